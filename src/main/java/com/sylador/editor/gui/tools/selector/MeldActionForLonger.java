/*
 * Replaces a selected note or rest with one longer note. It does this by melding the selection
 * with the next one (binary) or next two (ternary) elements found at the same array position in
 * later entries of SVGApplication.noteInfoMap. run calls doAction, which finds those partners and
 * checks their bar numbers, ties, bracket3 groups and whether they are rests. When a partner has a
 * different length, doAction first runs a nested MeldActionForLonger on it and uses the result. It
 * then creates the new element through SVGApplication, moves tie, accidental, beam, stem and
 * bracket3 links onto it, removes the old elements from the "g" group, records an undo entry and
 * dispatches a click on the new note. Callers that want a beam rebuilt must set beamRecreate and
 * the beam keys before calling run.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.util.ElementProperty;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.w3c.dom.Element;

/**
 *
 * This class provides some operations based on the meld action for longer note.
 * 
 */
public class MeldActionForLonger extends MeldAction
{
	/**
	 * Key into noteInfoMap of the selected entry. It is stored here as well as in the superclass,
	 * and doAction and pushActionToStack read this copy.
	 */
	protected Integer key = null;
	/**
	 * Index within each noteInfoMap array. The same index is used to find the partner elements in
	 * the following entries.
	 */
	protected int notePositionInArray;
	/**
	 * True melds two elements of the selected length and doubles the duration; false melds three
	 * and triples it.
	 */
	protected boolean isBinary;
	/**
	 * When true, pushActionToStack records a MeldInfo entry for undo.
	 */
	protected boolean isUndoable;
	/**
	 * Set through setBeamRecreate. When true, doAction builds a single beam from the beam keys
	 * after the meld, so firstElementOfBeamKey and lastElementOfBeamKey must then name entries
	 * present in noteInfoMap.
	 */
	protected boolean beamRecreate = false;
	protected Integer firstElementOfBeamKey = null;
	protected Integer lastElementOfBeamKey = null;
	/**
	 * Optional; when null, the recreated beam has no middle element.
	 */
	protected Integer middleElementOfBeamKey = null;
	
	/**
	 * Melded element made by doAction. It stays null when doAction returns before creating it,
	 * which is how performInnerMelding sees that a nested meld changed nothing.
	 */
	protected Element newNoteEle = null;
	/**
	 * Selects the undo stack used by pushActionToStack: CopyPasteMassDeleteInfo.undoStack1 when
	 * true, SVGApplication.undoStack otherwise.
	 */
	private boolean isRedoCopyPaste = false;
	/**
	 * Set in doAction when the selection is a rest, so that performShortNote runs after the old
	 * elements are removed.
	 */
	private boolean isRestNoteSelected = false;
	
	private static boolean isRecursionExecuted = false;
	/**
	 * Static, so shared by every instance; holds the element returned by the nested meld of a
	 * second element of a different length.
	 */
	private static Element intermediateMeldedElement = null;

    /**
     * Passes the values to MeldAction and also stores them in this class's own fields, which are
     * the ones doAction reads.
     */
    public MeldActionForLonger(Integer key, int notePositionInArray, boolean isBinary, boolean isUndoable)
    {
    	super(key, notePositionInArray, isBinary, isUndoable);
    	this.key = key;
    	this.notePositionInArray = notePositionInArray;
    	this.isBinary = isBinary;
    	this.isUndoable = isUndoable;
    }

    /**
     * Perform action.
     */
    public void run()
    {
    	doAction();
    }

	/**
	 * Melds the selected note with the following note (binary) or the following two notes
	 * of the same bar into one longer note.
	 */
	protected void doAction()
	{			
		// The selected entry's array is edited in place and put back under the same key once the
		// new note exists.
		Object[] keyNotes = (Object[])SVGApplication.noteInfoMap.get(key);
	
		Element element = (Element) keyNotes[notePositionInArray];		
		// A selection that starts a tie is refused with a message before anything is changed.
		Element startingTiedElement = Tie.getStartingTiedElement(element);
		if( startingTiedElement != null )
		{
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message1"));
			return;
		}		
		
		int barNumber = Integer.parseInt(element.getAttributeNS(null, "BarNumber"));
		String className =  element.getAttributeNS(null, "className");
		// Base duration of one element. It is multiplied by 2 or 3 once all partners are found,
		// then passed as a string to createNewNote.
		int duration = ClassName.getDuration(element);
		
		Element element2 = null;
		Element element3 = null;		
		Integer key2 = null;
		Integer key3 = null;
		Object[] object2 = null;
		Object[] object3 = null;
		
		// Partners are looked for in the order of this key array, starting after the selected key.
		Object[] keys = SVGApplication.noteInfoMap.keySet().toArray();
		int i = 0;

		boolean found = false;
		boolean foundAllNotes = false;
		boolean stopSearch = false;

		int count = 0;

		// Once the selected key is met, found stays true, so each later entry is examined in turn.
		// Entries that are null, empty or hold null at notePositionInArray are skipped. Example
		// for ternary: with keys 4, 5, 6, 7, a selection at 4 and entry 5 empty at this position,
		// key2 becomes 6 and key3 becomes 7. The bound is keys.length-1 because keys[i+1] is read.
		for( i =0; i < keys.length-1 && !stopSearch; i++ )
		{			
			if( key.equals(keys[i]) || found )
			{
				found = true;
				object2 = (Object[])SVGApplication.noteInfoMap.get(keys[i+1]);
				if( object2 == null ) continue;
				if( object2.length == 0 ) continue;
				Element nextElement = (Element) object2[notePositionInArray];
				if( nextElement != null )
				{
					// Every branch that takes the element clears stopSearch again, so the search
					// ends through foundAllNotes or the end of the key array.
					stopSearch = true;
					if( isBinary )
					{
						key2 = (Integer)keys[i+1];
						element2 = nextElement;
						// Example: a base duration of d becomes 2d for a binary meld.
						duration = duration * 2;
						foundAllNotes = true;
						stopSearch = false;
					}
					else
					{
						// count tells whether this element is the first or the second partner of a
						// ternary meld.
						if( count == 0 )
						{
							key2 = (Integer)keys[i+1];
							element2 = nextElement;
							stopSearch = false;
						}
						else
						{
							if( i+1 < keys.length )
							{
								key3 = (Integer)keys[i+1];
								element3 = nextElement;
								// Example: a base duration of d becomes 3d for a ternary meld.
								duration = duration *3;
								foundAllNotes = true;
								stopSearch = false;
							}
						}					
					}

					if( stopSearch )
					{
						break;
					}
					else
					{
						count++;
					}
				}				
			}
			
			if( foundAllNotes == true )
			{
				break;
			}
		}

		// Too few partners after the selection: nothing is changed and no message is shown.
		if( foundAllNotes == false )return;		


		// Arrays of the partners' entries. Their slots at notePositionInArray are cleared after
		// the new note is stored.
		object2 = (Object[])SVGApplication.noteInfoMap.get(key2);
		if( !isBinary )
		{
			object3 = (Object[])SVGApplication.noteInfoMap.get(key3);
		}		

		if( element2 != null )
		{
			String barNumber2 = element2.getAttributeNS(null, "BarNumber");
			// A partner in another bar ends the action silently.
			if( barNumber != Integer.parseInt(barNumber2) )
			{
				return;
			}
			
			startingTiedElement = Tie.getStartingTiedElement(element2);
			// A tie starting on the second element blocks only a ternary meld. In a binary meld
			// that tie is carried over to the new note further down.
			if( startingTiedElement != null && !isBinary )
			{
				JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message3"));
				return;
			}
			
			String element2ClassName = element2.getAttributeNS(null, "className");

			// The second element may not be the first note of a bracket3 group of its own length.
			// Each length has its own bracket3 lookup, and notes and rests are both checked.
			if( element2ClassName.equals("halfnote") || element2ClassName.equals("halfnoterest") )
			{
				Element bracket3 = Bracket3.getBracket3ElementForHalfNote(element2);
				if( bracket3 != null )
				{
					Element firstHalfNoteElement = Bracket3.getFirstHalfNoteOfBracket3(bracket3);

					if( firstHalfNoteElement.equals(element2) )
					{
						JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
						return;
					}
				}
			}
			else if( element2ClassName.equals("quarternote") || element2ClassName.equals("quarternoterest") )
			{
				Element bracket3 = Bracket3.getBracket3ElementForQuarterNote(element2);
				if( bracket3 != null )
				{
					Element firstQuarterNoteElement = Bracket3.getFirstQuarterNoteOfBracket3(bracket3);

					if( firstQuarterNoteElement.equals(element2) )
					{
						JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
						return;
					}
				}
			}
			else if( element2ClassName.equals("eighthnote") || element2ClassName.equals("eighthnoterest") )
			{
				Element bracket3 = Bracket3.getBracket3ElementForEighthNote(element2);
				if( bracket3 != null )
				{
					Element firstEighthNoteElement = Bracket3.getFirstEighthNoteOfBracket3(bracket3);

					if( firstEighthNoteElement.equals(element2) )
					{
						JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
						return;
					}
				}
			}
			else if( element2ClassName.equals("sixteenthnote") || element2ClassName.equals("sixteenthnoterest") )
			{
				Element bracket3 = Bracket3.getBracket3ElementForSixteenthNote(element2);
				if( bracket3 != null )
				{
					Element firstSixteenthNoteElement = Bracket3.getFirstSixteenthNoteOfBracket3(bracket3);

					if( firstSixteenthNoteElement.equals(element2) )
					{
						JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
						return;
					}
				}
			}			

			// descIndexElement1 is passed to createNewNote for the new note and compared with the
			// third element's value.
			String descIndexElement1 = element.getAttributeNS(null, "description-index");
			String descIndexElement2 = element2.getAttributeNS(null, "description-index");

			// The second element must be a rest; a note there ends the action with a message.
			if(ClassName.isNote(element2ClassName))
			{
				JOptionPane.showMessageDialog(SVGApplication.mainPanel, "To make this selection longer, create enough rests to its right.");
				return;
			}

			// A following element of a different length is melded first, in its own nested action.
			// Its result, kept in intermediateMeldedElement, then stands as the second element, so
			// the selection is melded with it when the lengths now match.
			if(!element2ClassName.equals(className) && !element2ClassName.equals(className+"rest"))
			{
				intermediateMeldedElement = performInnerMelding(element2, element, isBinary);
				// The nested action dispatches a click on its own melded note, so the original
				// selection is dispatched again before continuing.
				SVGApplication.getInstance().clickEventDispatch(element);
				// If the nested meld returned early, element2 keeps its class name, the length
				// test below fails, and nothing more is done.
				if(intermediateMeldedElement != null)
				{
					element2 = intermediateMeldedElement;
					element2ClassName = element2.getAttributeNS(null, "className");
				}
			}
			
			if(element2ClassName.equals(className) || element2ClassName.equals(className+"rest"))
			{
				// Container from which the old notes, bars, symbols and brackets are removed.
				Element g =  (Element)SVGApplication.document.getElementById("g");
				// Only a rest may be absorbed; see isMeldPossible.
				if(!isMeldPossible(className, element2ClassName))
				{
					return;
				}

				// These checks run only for a ternary meld; in a binary meld element3 is null.
				if( element3 != null && !isBinary )
				{
					barNumber2 = element3.getAttributeNS(null, "BarNumber");
					if( barNumber != Integer.parseInt(barNumber2) )
					{
						return;
					}

					String element3ClassName = element3.getAttributeNS(null, "className");
					
					if( element3ClassName.equals("halfnote") )
					{
						Element bracket3 = Bracket3.getBracket3ElementForHalfNote(element3);
						if( bracket3 != null )
						{
							Element firstHalfNoteElement = Bracket3.getFirstHalfNoteOfBracket3(bracket3);

							if( firstHalfNoteElement.equals(element3) )
							{
								JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
								return;
							}
						}
					}
					else if( element3ClassName.equals("quarternote") )
					{
						Element bracket3 = Bracket3.getBracket3ElementForQuarterNote(element3);
						if( bracket3 != null )
						{
							Element firstQuarterNoteElement = Bracket3.getFirstQuarterNoteOfBracket3(bracket3);

							if( firstQuarterNoteElement.equals(element3) )
							{
								JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
								return;
							}
						}
					}
					else if( element3ClassName.equals("eighthnote") )
					{
						Element bracket3 = Bracket3.getBracket3ElementForEighthNote(element3);
						if( bracket3 != null )
						{
							Element firstEighthNoteElement = Bracket3.getFirstEighthNoteOfBracket3(bracket3);

							if( firstEighthNoteElement.equals(element3) )
							{
								JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
								return;
							}
						}
					}
					else if( element3ClassName.equals("sixteenthnote") )
					{
						Element bracket3 = Bracket3.getBracket3ElementForSixteenthNote(element3);
						if( bracket3 != null )
						{
							Element firstSixteenthNoteElement = Bracket3.getFirstSixteenthNoteOfBracket3(bracket3);

							if( firstSixteenthNoteElement.equals(element3) )
							{
								JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
								return;
							}
						}
					}

					String descIndexElement3 = element3.getAttributeNS(null, "description-index");

					// The third element must be of the selected length, meldable like the second
					// one, and have the same description-index. Otherwise nothing is changed.
					if( (!element3ClassName.equals(className) && !element3ClassName.equals(className+"rest")) || !isMeldPossible(className, element3ClassName) || !descIndexElement1.equals(descIndexElement3) )
					{
						return;
					}

					// In a ternary meld this replaces the value read for element2, which was null
					// because a tie there would already have returned. The tie starting on the
					// last melded element is the one moved to the new note.
					startingTiedElement = Tie.getStartingTiedElement(element3);

					// Clear the ledger lines of the third note before deleting it.
					Note note = Note.getKeyAndPositionInArray(element3);					
					LedgerLine ledgerLine = new LedgerLine(note.key,note.notePositionInArray);
					ledgerLine.removeAllLedgerLines();	
				}
				
				// Read before the selection is removed, so the new note keeps its time and key
				// signature.
				String timeSignature = element.getAttributeNS(null, "TimeSignature");
	    		String keySignature = element.getAttributeNS(null, "KeySignature");
	    		
				// Ledger lines of the partner and of the selection are removed before their notes
				// are deleted; handleLedgerLineDisplay draws them for the new note later.
				Note note = Note.getKeyAndPositionInArray(element2);					
				LedgerLine ledgerLine = new LedgerLine(note.key,note.notePositionInArray);
				ledgerLine.removeAllLedgerLines();	

				// Reused below for the neighbouring beam adjustment, the beam removals and the
				// optional beam rebuild.
				Beam beam = null;

			//to remove ledger line of the current note(key and notePositionInArray).
				LedgerLine ledgerLine_element = new LedgerLine(key,notePositionInArray);
				ledgerLine_element.removeAllLedgerLines();

				// The transform is read as name(x y): the text between the first parentheses is
				// split on a space, and the second value is the vertical position. Example:
				// translate(120 85) gives yPoint 85.
				String transform = element.getAttributeNS(null, "transform");
				int xIndex = transform.indexOf("(");
				int yIndex = transform.indexOf(")");
				String callout = transform.substring(xIndex+1, yIndex);
				String[] coords = callout.split(" ");
				int yPoint = Integer.parseInt(coords[1]);	
				
				// References to the selection are dropped so no later action holds an element that
				// is about to leave the document.
				if(SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(element))
				{
					SVGApplication.lastSelectedObject = null;
				}
				
				if(SVGApplication.lastSelectedArray != null && SVGApplication.lastSelectedArray[notePositionInArray] != null && SVGApplication.lastSelectedArray[notePositionInArray].equals(element))
				{
					SVGApplication.lastSelectedArray[notePositionInArray] = null;
				}
				
				// Create new Melded note at the current note(key and notePositionInArray) position
				String newNoteName = null;
				newNoteEle = null;
				Vector<Element> newNotes = new Vector<Element>();
				// Each length maps to the next longer note, for binary and ternary melds alike; a
				// ternary meld differs only in the duration passed on. A rest also yields a note
				// name here, and isRestNoteSelected marks that case.
				if(!ClassName.isRest(className))
				{
					if(className.equals("halfnote"))								// if User selects halfnote
			        {
			    		newNoteName = "wholenote";
			        }
			        else if(className.equals("quarternote"))						// if User selects quarternote
			        {
			    		newNoteName = "halfnote";
			        }
			        else if(className.equals("eighthnote"))						// if User selects eighthnote
			        {
			    		newNoteName = "quarternote";
			        }
			        else if(className.equals("sixteenthnote"))					// if User selects sixteenthnote
			        {
			    		newNoteName = "eighthnote";
			        }
				}
				else
				{
			        isRestNoteSelected = true;
					if(className.equals("halfnoterest"))							// if User selects halfnoterest
			        {
			    		newNoteName = "wholenote";
			        }
			        else if(className.equals("quarternoterest"))					// if User selects quarternoterest
			        {
			    		newNoteName = "halfnote";
			        }
			        else if(className.equals("eighthnoterest"))					// if User selects eighthnoterest
			        {
			    		newNoteName = "quarternote";
			        }
			        else if(className.equals("sixteenthnoterest"))					// if User selects sixteenthnoterest
			        {
			    		newNoteName = "eighthnote";
			        }
				}
				
				// Any other class name, such as a whole note, has no longer form and ends the
				// action.
				if( newNoteName == null) return;
				
				// The first element of the returned vector is the note itself; any others only
				// receive the bar number below.
				newNotes = SVGApplication.getInstance().createNewNote(newNoteName, yPoint, descIndexElement1, key, notePositionInArray, String.valueOf(duration));
			
				newNoteEle = newNotes.get(0);
				newNoteEle.setAttributeNS(null, "TimeSignature", timeSignature);
				newNoteEle.setAttributeNS(null, "BarNumber", String.valueOf(barNumber));
				newNoteEle.setAttributeNS(null, "KeySignature", keySignature);
				newNoteEle.setAttribute("parentKey", element.getAttribute("parentKey"));
				// splitMeldInfo records the split and meld history. A meld that follows the
				// matching split removes the last three characters instead of adding a new step.
				String  splitMeldInfo = element.getAttribute("splitMeldInfo");
				if(isBinary)
				{
					if(splitMeldInfo != null && !splitMeldInfo.equals(""))
					{
						// The last two characters give the previous step. Example: for a binary
						// meld, :SB:SB becomes :SB, while :ST becomes :ST:MB.
						String substring = splitMeldInfo.substring(splitMeldInfo.length() - 2);
						StringBuilder  historyString = new StringBuilder(element.getAttribute("splitMeldInfo"));
						if(!substring.equals("SB"))
						{
							historyString.append(":MB");
							newNoteEle.setAttribute("splitMeldInfo", historyString.toString());
						}
						if(substring.equals("SB"))
						{
							splitMeldInfo = splitMeldInfo.substring(0, splitMeldInfo.length() - 3);
							newNoteEle.setAttribute("splitMeldInfo", splitMeldInfo);
						}
					}
					else
					{
						newNoteEle.setAttribute("splitMeldInfo", ":MB");
					}
				}
				else
				{
					if(splitMeldInfo != null && !splitMeldInfo.equals(""))
					{
						// Same rule for a ternary meld with ST and MT. Example: :MB becomes
						// :MB:MT, and :SB:ST becomes :SB.
						String substring = splitMeldInfo.substring(splitMeldInfo.length() - 2);
						StringBuilder  historyString = new StringBuilder(element.getAttribute("splitMeldInfo"));
						if(!substring.equals("ST"))
						{
							historyString.append(":MT");
							newNoteEle.setAttribute("splitMeldInfo", historyString.toString());
						}
						if(substring.equals("ST"))
						{
							splitMeldInfo = splitMeldInfo.substring(0, splitMeldInfo.length() - 3);
							newNoteEle.setAttribute("splitMeldInfo", splitMeldInfo);
							
						}
					}
					else
					{
						newNoteEle.setAttribute("splitMeldInfo", ":MT");
					}
				}
			
				// If the vector holds fewer than three elements, the out-of-range access is caught
				// and ignored.
				try
				{
					newNotes.get(1).setAttributeNS(null, "BarNumber", element.getAttributeNS(null,"BarNumber"));
					newNotes.get(2).setAttributeNS(null, "BarNumber", element.getAttributeNS(null,"BarNumber"));
				}
				catch(Exception e){}

				// The selection's slot now holds the new note, so later lookups by key and
				// position find it.
				keyNotes[notePositionInArray] = newNoteEle;
				SVGApplication.noteInfoMap.put(key, keyNotes);

				SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, yPoint);
				// Set the second and the third (if any) note of this melded note to null
				object2[notePositionInArray] = null;
				SVGApplication.noteInfoMap.put(key2, object2);

				if( !isBinary )
				{
					// object3 is null in a binary meld, so this clearing must stay inside the
					// ternary branch.
					object3[notePositionInArray] = null;
					SVGApplication.noteInfoMap.put(key3, object3);
				}
				
				// Move the tie information over to the melded note.
				Element endingTiedElement = Tie.getEndingTiedElement(element);
				String newNoteId = newNoteEle.getAttributeNS(null, "id");
				// A tie that ends on the selection is re-pointed so that its second element is the
				// new note.
				if( endingTiedElement != null )
				{
					String endingTiedElementId = endingTiedElement.getAttributeNS(null, "id");
					newNoteEle.setAttributeNS(null, "EndingTiedElementId", endingTiedElementId);
					endingTiedElement.setAttributeNS(null, "secondElementOfTie", newNoteId);
				}
				// The tie that started on the last melded element is re-linked to start from the
				// new note.
				if( startingTiedElement != null )
				{
					String startingTiedElementId = startingTiedElement.getAttributeNS(null, "secondElementOfTie");
					Element startingTiedElement2 = SVGApplication.document.getElementById(startingTiedElementId);
					Tie.setInfoAfterTyingNotes(newNoteEle, startingTiedElement2, startingTiedElement);
					Tie.adjustTiedElement(startingTiedElement, notePositionInArray);
				}
				
				Element element4 = null;
				int key4 = -1;
				//Adjust beam of the note to the left or right of the melded note if any
				if( notePositionInArray == 3 || notePositionInArray == 1 )
				{
					key4 = notePositionInArray - 1;
				}
				else
				{
					key4 = notePositionInArray + 1;
				}
				
				// If the partner slot of the second entry holds an element, that element is
				// repositioned at its own y and its beam is adjusted.
				element4 = (Element)object2[key4];
				if( element4 != null )
				{
					int yPoint2 = -1;
					String transform2 = element4.getAttributeNS(null, "transform");
					int xIndex2 = transform2.indexOf("(");
					int yIndex2 = transform2.indexOf(")");
					String callout2 = transform2.substring(xIndex2+1, yIndex2);
					String[] coords2 = callout2.split(" ");
					yPoint2 = Integer.parseInt(coords2[1]);	

					SVGApplication.getInstance().handleNotePositioning(key2,key4,yPoint2);
				
					beam = new Beam(key2,key4);
					beam.adjustSingleBeam();
				}
				
				// if sharp/flat(if any) are there, then insert sharp/flat symbol
				
				String associatedSymbolId = element.getAttributeNS(null, "AssociatedSymbolId");
				
				// Longer prefixes are tested first because a sharpsharp or flatflat id also starts
				// with sharp or flat. The matching accidental is inserted for the new note.
				if( associatedSymbolId != null && associatedSymbolId.length() > 0 )
				{
					if( associatedSymbolId.startsWith("sharpsharp") )
					{
						SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
					}
					else if(	associatedSymbolId.startsWith("flatflat") )
					{
						SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
					}
					else if( associatedSymbolId.startsWith("sharp") )
					{
						SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
					}
					else if(	associatedSymbolId.startsWith("flat") )
					{
						SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
					}
					else if(	associatedSymbolId.startsWith("Natural") )
					{
						SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
					}                
				}		
				
				SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);
				
				// delete all beams
				beam = new Beam(element);
				// Beams are removed from every melded element while those elements are still in
				// the document.
				beam.removeBeam();
				beam = new Beam(element2);
				beam.removeBeam();
				if( element3 != null )
				{
					beam = new Beam(element3);
					beam.removeBeam();
				}
				// An eighth-note result gets a stem that points up at positions 1 and 3 and down
				// elsewhere.
				if( newNoteName.equals("eighthnote") )
				{
					if( notePositionInArray == 3 || notePositionInArray == 1 )
					{
						new Stem(newNoteEle,ElementProperty.eighthNoteStemUp_d_Attribute);		
					}
					else
					{
						new Stem(newNoteEle,ElementProperty.eighthNoteStemDown_d_Attribute);	
					}
				}

				// delete note, its bar and its symbol(flat,natural,sharp symbol)
				
				String noteId = element.getAttributeNS(null, "noteId");			
				// The noteId part is removed without a check, so it must be present in g. The bar
				// and the symbol are looked up first and removed only if found.
				g.removeChild(SVGApplication.document.getElementById(noteId));
				String barId = element.getAttributeNS(null, "barId");
				
				if(SVGApplication.document.getElementById(barId) != null)
				{
					g.removeChild(SVGApplication.document.getElementById(barId));
				}
				
				if(SVGApplication.document.getElementById(associatedSymbolId) != null)
				{
					g.removeChild(SVGApplication.document.getElementById(associatedSymbolId));
				}
				
				// Adjust bracket3 info of the melded note
				String bracket3ElementId = element.getAttributeNS(null, "eighthnoteBracket3Element");
				// A bracket3 of eighth notes that holds the selection is passed to the new note.
				// If the selection was its first note, or the last melded element was its last
				// note, that end of the bracket is re-pointed to the new note.
				if( bracket3ElementId != null && !bracket3ElementId.equals("") )
				{
					newNoteEle.setAttributeNS(null, "eighthnoteBracket3Element", bracket3ElementId);
					Element bracket3Element = (Element)SVGApplication.document.getElementById(bracket3ElementId);
					String firstEighthNoteId = bracket3Element.getAttributeNS(null, "FirstEighthNoteOfBracket3");
					String lastEighthNoteId = bracket3Element.getAttributeNS(null,"LastEighthNoteOfBracket3");
					Element firstEighthNote = null;
					Element lastEighthNote = null;
					firstEighthNote = (Element)SVGApplication.document.getElementById(firstEighthNoteId);
					if( firstEighthNote != null && element.equals(firstEighthNote) )
					{
						bracket3Element.setAttributeNS(null, "FirstEighthNoteOfBracket3", newNoteId);
					}
					lastEighthNote = (Element)SVGApplication.document.getElementById(lastEighthNoteId);
					if( element3 != null && lastEighthNote != null && element3.equals(lastEighthNote) )
					{
						bracket3Element.setAttributeNS(null, "LastEighthNoteOfBracket3", newNoteId);

						// The bracket keeps its start and height and is redrawn to end at the new
						// note's x.
						int x2 = Note.getTransform(newNoteEle).x;
			
						Bracket3 Bracket3 = null;
						Bracket3 = new Bracket3(bracket3Element);
						Bracket3.load(notePositionInArray);
						Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());
					}
					else if( element2 != null && lastEighthNote != null && element2.equals(lastEighthNote) )
					{
						bracket3Element.setAttributeNS(null, "LastEighthNoteOfBracket3", newNoteId);

						int x2 = Note.getTransform(newNoteEle).x;

						Bracket3 Bracket3 = null;
						Bracket3 = new Bracket3(bracket3Element);
						Bracket3.load(notePositionInArray);
						Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());
					}
				}
				// For sixteenth notes, a ternary meld removes the selection's bracket3 outright. A
				// binary meld keeps it and moves its first or last reference to the new note when
				// the selection or the second element held that place.
				if( className.equals("sixteenthnote") )
				{
					if( !isBinary )
					{
						String bracket3Sixteenth_id = element.getAttributeNS(null, "sixteenthnoteBracket3Element");
						Element bracket3_Sixteenth = null;
						bracket3_Sixteenth = (Element)SVGApplication.document.getElementById(bracket3Sixteenth_id);
						if( bracket3_Sixteenth != null )
						{
							newNoteEle.removeAttributeNS(null, "sixteenthnoteBracket3Element");
							g.removeChild(bracket3_Sixteenth);
						}
					}
					else
					{
						String bracket3Sixteenth_id = element.getAttributeNS(null, "sixteenthnoteBracket3Element");
						Element bracket3_Sixteenth = null;
						bracket3_Sixteenth = (Element)SVGApplication.document.getElementById(bracket3Sixteenth_id);
						if( bracket3_Sixteenth != null )
						{
							String lastSixteenthNoteId = bracket3_Sixteenth.getAttributeNS(null, "LastSixteenthNoteOfBracket3");
							Element lastSixteenthNote = (Element)SVGApplication.document.getElementById(lastSixteenthNoteId);
							if( lastSixteenthNote != null && element2.equals(lastSixteenthNote) )
							{
								bracket3_Sixteenth.setAttributeNS(null, "LastSixteenthNoteOfBracket3", newNoteId);

								int x2 = Note.getTransform(newNoteEle).x;

								Bracket3 Bracket3 = null;
								Bracket3 = new Bracket3(bracket3_Sixteenth);
								Bracket3.load(notePositionInArray);
								Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());

								newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Sixteenth_id);
							}
							String firstSixteenthNoteId = bracket3_Sixteenth.getAttributeNS(null, "FirstSixteenthNoteOfBracket3");
							Element firstSixteenthNote = (Element)SVGApplication.document.getElementById(firstSixteenthNoteId);
							if( firstSixteenthNote != null && element.equals(firstSixteenthNote) )
							{
								newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Sixteenth_id);
								bracket3_Sixteenth.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", newNoteId);
							}
						}
					}
					
				}
				// Quarter-note bracket3 handling follows the same pattern as the eighth-note case
				// above.
				String quarterBracket3ElementId = element.getAttributeNS(null, "quarternoteBracket3Element");
				if( quarterBracket3ElementId != null && !quarterBracket3ElementId.equals("") )
				{
					
					newNoteEle.setAttributeNS(null, "quarternoteBracket3Element", quarterBracket3ElementId);
					Element bracket3Element = (Element)SVGApplication.document.getElementById(quarterBracket3ElementId);
					String firstQuarterNoteId = bracket3Element.getAttributeNS(null, "FirstQuarterNoteOfBracket3");
					String lastQuarterNoteId = bracket3Element.getAttributeNS(null, "LastQuarterNoteOfBracket3");
					Element firstQuarterNote = null;
					Element lastQuarterNote = null;
					firstQuarterNote = (Element)SVGApplication.document.getElementById(firstQuarterNoteId);
					if( firstQuarterNote != null && element.equals(firstQuarterNote) )
					{
						bracket3Element.setAttributeNS(null, "FirstQuarterNoteOfBracket3", newNoteId);
					}
					lastQuarterNote = (Element)SVGApplication.document.getElementById(lastQuarterNoteId);
					if( element3 != null && lastQuarterNote != null && element3.equals(lastQuarterNote) )
					{
						bracket3Element.setAttributeNS(null, "LastQuarterNoteOfBracket3", newNoteId);
			
						int x2 = Note.getTransform(newNoteEle).x;
			
						Bracket3 Bracket3 = null;
						Bracket3 = new Bracket3(bracket3Element);
						Bracket3.load(notePositionInArray);
						Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());
					}
					else if( element2 != null && lastQuarterNote != null && element2.equals(lastQuarterNote) )
					{
						bracket3Element.setAttributeNS(null, "LastQuarterNoteOfBracket3", newNoteId);
			
						int x2 = Note.getTransform(newNoteEle).x;
			
						Bracket3 Bracket3 = null;
						Bracket3 = new Bracket3(bracket3Element);
						Bracket3.load(notePositionInArray);
						Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());
					}
				}
				// A ternary meld of eighth notes removes the bracket3 from g and drops the
				// reference just copied to the new note.
				if( className.equals("eighthnote") && !isBinary )
				{
					Element bracket3 = null;
					bracket3 = (Element)SVGApplication.document.getElementById(bracket3ElementId);
					if( bracket3 != null )
					{
						newNoteEle.removeAttributeNS(null, "eighthnoteBracket3Element");
						g.removeChild(bracket3);
					}
				}
				// Half-note bracket3 handling follows the same pattern.
				String halfBracket3ElementId = element.getAttributeNS(null, "halfnoteBracket3Element");
				if( halfBracket3ElementId != null && !halfBracket3ElementId.equals("") )
				{
					newNoteEle.setAttributeNS(null, "halfnoteBracket3Element", halfBracket3ElementId);
					Element bracket3Element = (Element)SVGApplication.document.getElementById(halfBracket3ElementId);
					String firstHalfNoteId = bracket3Element.getAttributeNS(null, "FirstHalfNoteOfBracket3");
					String lastHalfNoteId = bracket3Element.getAttributeNS(null, "LastHalfNoteOfBracket3");
					Element firstHalfNote = null;
					Element lastHalfNote = null;
					firstHalfNote = (Element)SVGApplication.document.getElementById(firstHalfNoteId);
					if( firstHalfNote != null && element.equals(firstHalfNote) )
					{
						bracket3Element.setAttributeNS(null, "FirstHalfNoteOfBracket3", newNoteId);
					}
					lastHalfNote = (Element)SVGApplication.document.getElementById(lastHalfNoteId);
					if( element3 != null && lastHalfNote != null && element3.equals(lastHalfNote) )
					{
						bracket3Element.setAttributeNS(null, "LastHalfNoteOfBracket3", newNoteId);
			
						int x2 = Note.getTransform(newNoteEle).x;
			
						Bracket3 Bracket3 = null;
						Bracket3 = new Bracket3(bracket3Element);
						Bracket3.load(notePositionInArray);
						Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());
					}
					else if( element2 != null && lastHalfNote != null && element2.equals(lastHalfNote) )
					{
						bracket3Element.setAttributeNS(null, "LastHalfNoteOfBracket3", newNoteId);
			
						int x2 = Note.getTransform(newNoteEle).x;
			
						Bracket3 Bracket3 = null;
						Bracket3 = new Bracket3(bracket3Element);
						Bracket3.load(notePositionInArray);
						Bracket3.save(notePositionInArray,Bracket3.getX1(), x2, Bracket3.getY1());
					}
				}
				// As with eighth notes, a ternary meld removes the quarter-note bracket3 here and
				// the half-note one below.
				if( className.equals("quarternote") && !isBinary )
				{
					Element bracket3 = null;
					bracket3 = (Element)SVGApplication.document.getElementById(quarterBracket3ElementId);
					if( bracket3 != null )
					{
						newNoteEle.removeAttributeNS(null, "quarternoteBracket3Element");
						g.removeChild(bracket3);
					}
				}
				if( className.equals("halfnote") && !isBinary )
				{
					Element bracket3 = null;
					bracket3 = (Element)SVGApplication.document.getElementById(halfBracket3ElementId);
					if( bracket3 != null )
					{
						newNoteEle.removeAttributeNS(null, "halfnoteBracket3Element");
						g.removeChild(bracket3);
					}
				}

				// delete    the second note, its bar, its symbol(flat,natural,sharp symbol)
				
				
				String noteId2 = element2.getAttributeNS(null, "noteId");	
				// The second element's note part, bar and accidental are removed the same way as
				// the selection's.
				Element noteElement2 = SVGApplication.document.getElementById(noteId2);				
				g.removeChild(noteElement2);
				String barId2 = element2.getAttributeNS(null, "barId");
								
				if(SVGApplication.document.getElementById(barId2) != null)
				{
					g.removeChild(SVGApplication.document.getElementById(barId2));
				}
				
				String associatedSymbolId2 = element2.getAttributeNS(null, "AssociatedSymbolId");
				
				if(SVGApplication.document.getElementById(associatedSymbolId2) != null)
				{
					g.removeChild(SVGApplication.document.getElementById(associatedSymbolId2));
				}
				
				
				// barNumber2 comes from the second element, or from the third in a ternary meld.
				// Both were checked to equal barNumber, so the value stays the same.
				newNoteEle.setAttributeNS(null, "BarNumber", barNumber2);
				

				// delete the third note(if needed), its bar, its symbol(flat,natural,sharp symbol)
				if( element3 != null )
				{
					Beam beam2 = null;				
					int key5 = -1;
					// Same partner-slot rule as key4, applied to the third entry.
					if( notePositionInArray == 3 || notePositionInArray == 1 )
					{
						key5 = notePositionInArray - 1;
					}
					else
					{
						key5 = notePositionInArray + 1;
					}
					
					Element element5 = (Element)object3[key5];
					if( element5 != null )
					{
						int yPoint3 = -1;
						String transform3 = element5.getAttributeNS(null, "transform");
						int xIndex3 = transform3.indexOf("(");
						int yIndex3 = transform3.indexOf(")");
						String callout3 = transform3.substring(xIndex3+1, yIndex3);
						String[] coords3 = callout3.split(" ");
						yPoint3 = Integer.parseInt(coords3[1]);	

						SVGApplication.getInstance().handleNotePositioning(key3,key5,yPoint3);					
						
						beam2 = new Beam(key3,key5);			
						beam2.adjustSingleBeam();	  
					}
					
					String noteId3 = element3.getAttributeNS(null, "noteId");				
					g.removeChild(SVGApplication.document.getElementById(noteId3));
					
					String barId3 = element3.getAttributeNS(null, "barId");
					
					if(SVGApplication.document.getElementById(barId3) != null)
					{
						g.removeChild(SVGApplication.document.getElementById(barId3));
					}					
					
					String associatedSymbolId3 = element3.getAttributeNS(null, "AssociatedSymbolId");
					
					if(SVGApplication.document.getElementById(associatedSymbolId3) != null)
					{
						g.removeChild(SVGApplication.document.getElementById(associatedSymbolId3));
					}
					// The group elements themselves leave g last: the third, then the second, then
					// the selection.
					g.removeChild(element3);
				}
				
				g.removeChild(element2);
			
				g.removeChild(element);
				// After a rest was melded, a DeleteInsertAction is run at the key and position
				// found for the removed selection.
				if(element != null && isRestNoteSelected){
					performShortNote(element);
				}

				if( beamRecreate )
				{
					beam = new Beam(newNoteEle);
					// The beam elements are taken at notePositionInArray from the entries named by
					// the beam keys; a null middle key builds the beam from the first and last
					// elements only.
					Object[] firstBeamElements = (Object[])SVGApplication.noteInfoMap.get(firstElementOfBeamKey);
					Object[] lastBeamElements = (Object[])SVGApplication.noteInfoMap.get(lastElementOfBeamKey);
					Object[] middleBeamElements = null;
					Element firstBeamElement = (Element)firstBeamElements[notePositionInArray];
					Element lastBeamElement = (Element)lastBeamElements[notePositionInArray];
					Element middleBeamElement = null;
					if (middleElementOfBeamKey != null)
					{
						middleBeamElements = (Object[])SVGApplication.noteInfoMap.get(middleElementOfBeamKey);
						middleBeamElement = (Element)middleBeamElements[notePositionInArray];
					}
					beam.createBeam(firstBeamElement,lastBeamElement,middleBeamElement,"SingleBeam");
				}			
				// A failure while recording undo is printed and does not stop the click dispatch
				// on the new note.
				try
				{
					pushActionToStack();
				}
				catch(RuntimeException e)
				{
					e.printStackTrace();
				}
				// Selects the new note by dispatching a click on it.
				clickDispatchEvent(newNoteEle);
			}
		}
	}

	/**
	 * Allows a meld only when the absorbed element is a rest: rest on rest and note on rest give
	 * true. A note in second place, or class names that are neither note nor rest, give false.
	 */
	private boolean isMeldPossible(String meldingElementClassName, String meldedElementClassName)
	{
		if(ClassName.isRest(meldingElementClassName) && ClassName.isRest(meldedElementClassName))
		{
			return true;
		}
		else if(ClassName.isRest(meldingElementClassName) && ClassName.isNote(meldedElementClassName))
		{
			return false;
		}
		else if(ClassName.isNote(meldingElementClassName) && ClassName.isNote(meldedElementClassName))
		{
			return false;
		}
		else if(ClassName.isNote(meldingElementClassName) && ClassName.isRest(meldedElementClassName))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Finds the key and position of the given element through Note and runs a DeleteInsertAction
	 * there synchronously, with both boolean flags true.
	 */
	private void performShortNote(Element ele)
	{
		Note delNoteInfo = Note.getKeyAndPositionInArray(ele);
		Integer delNoteKey= delNoteInfo.key;
		int delNotePositionInArray = delNoteInfo.notePositionInArray;
		DeleteInsertAction insertAction = null;

		insertAction = new DeleteInsertAction(delNoteKey, delNotePositionInArray, true, true);
		insertAction.run();
		
	}
	
	public void pushActionToStack()
	{
		if(isUndoable)
		{
			// The entry holds the fixed code 9 with the key, position and mode of this meld.
			MeldInfo mInfo = new MeldInfo(9, key, notePositionInArray, isBinary);
			if(!isRedoCopyPaste){
				// The entry goes to the copy-paste stack instead when setRedoCopyPaste(true) was
				// called.
				SVGApplication.undoStack.push(mInfo);
			} else{
				CopyPasteMassDeleteInfo.undoStack1.push(mInfo);
			}
			// A new action clears the redo stack, while one run as part of a redo keeps it.
			// performingRedo is reset either way, so it applies to a single action only.
			if( !SVGApplication.performingRedo )
			{
				SVGApplication.redoStack.removeAllElements();
			}
			SVGApplication.performingRedo = false;
		}
	}

	/**
	 * Overridable by subclasses; doAction calls it once, with the new note, at the end of a
	 * successful meld.
	 */
	protected void clickDispatchEvent(Element ele)
	{
		SVGApplication.getInstance().clickEventDispatch(ele);
	}
	
	public Integer getFirstElementOfBeamKey() {
		return firstElementOfBeamKey;
	}

	public void setFirstElementOfBeamKey(Integer firstElementOfBeamKey) {
		this.firstElementOfBeamKey = firstElementOfBeamKey;
	}

	public Integer getLastElementOfBeamKey() {
		return lastElementOfBeamKey;
	}

	public void setLastElementOfBeamKey(Integer lastElementOfBeamKey) {
		this.lastElementOfBeamKey = lastElementOfBeamKey;
	}

	public Integer getMiddleElementOfBeamKey() {
		return middleElementOfBeamKey;
	}

	public void setMiddleElementOfBeamKey(Integer middleElementOfBeamKey) {
		this.middleElementOfBeamKey = middleElementOfBeamKey;
	}

	public boolean isBeamRecreate() {
		return beamRecreate;
	}

	public void setBeamRecreate(boolean beamRecreate) {
		this.beamRecreate = beamRecreate;
	}

	/**
	 * Returns the element made by the last doAction run, or null if that run returned early.
	 */
	public Element getMeldedNoteEle() {
		return newNoteEle;
	}

	public void setMeldedNoteEle(Element meldedNoteEle) {
		this.newNoteEle = meldedNoteEle;
	}

	public boolean isRedoCopyPaste() {
		return isRedoCopyPaste;
	}

	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		this.isRedoCopyPaste = isRedoCopyPaste;
	}

	public Integer getKey() {
		return key;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public int getNotePositionInArray() {
		return notePositionInArray;
	}

	public void setNotePositionInArray(int notePositionInArray) {
		this.notePositionInArray = notePositionInArray;
	}

	/**
	 * Melds the given element with its following note(s) first and returns the melded note.
	 */
	private Element performInnerMelding(Element element2, Element element, boolean isBinary) {
		// Runs a full nested MeldActionForLonger, undoable and in the same mode, at the key and
		// position of element2, so that meld gets its own undo entry and click dispatch. The
		// nested action may recurse again when its own partner differs in length. Returns its new
		// note, or null if it changed nothing.
		Note delNoteInfo = Note.getKeyAndPositionInArray(element2);
		Integer delNoteKey= delNoteInfo.key;
		int delNotePositionInArray = delNoteInfo.notePositionInArray;
		MeldActionForLonger meldAction = null;
		meldAction = new MeldActionForLonger(delNoteKey, delNotePositionInArray, isBinary, true);
		meldAction.doAction();
		return meldAction.newNoteEle;
	}
}
