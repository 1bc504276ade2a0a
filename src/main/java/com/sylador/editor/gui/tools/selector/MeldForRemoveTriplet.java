/*
 * Merges one note with the next note (isBinary) or the next two notes of the same duration, in the
 * same voice slot and bar, into a single longer note, and drops the triplet bracket when all three
 * of its notes are consumed. doAction finds the following notes by walking the noteInfoMap keys
 * after this note's key. It checks bar, tie and bracket rules, showing a dialog when it refuses,
 * and otherwise builds the new note through SVGApplication. It then re-links ties, accidentals,
 * beams and bracket end points, and detaches the old notes' SVG parts from the root group "g".
 * Static fields keep details of the removed notes after the action, and pushActionToStack records
 * a MeldInfo undo entry on the stack chosen by isRedoCopyPaste.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.util.ElementProperty;

import java.util.Vector;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Each instance works on one voice slot (notePositionInArray) of one noteInfoMap entry (key); the
 * inherited isBinary flag chooses between merging two notes and merging three.
 */
public class MeldForRemoveTriplet extends MeldAction {

	/**
	 * When true, pushActionToStack pushes the undo entry onto CopyPasteMassDeleteInfo.undoStack1
	 * instead of SVGApplication.undoStack.
	 */
	private boolean isRedoCopyPaste = false;
	/**
	 * Set to true only when a three-note meld removes its last note; this class never sets it back
	 * to false, so it stays true for later instances as well.
	 */
	public static boolean isTripletRemoved = false;
	/**
	 * Accidental id of the removed last note, captured just before that accidental is detached
	 * from the root group.
	 */
	public static String associatedSymbolOfLastNote = null;
	/**
	 * Accidental id of the removed middle note; it is written on every completed meld, binary or
	 * ternary.
	 */
	public static String associatedSymbolOfMiddleNote = null;
	/**
	 * Y coordinates read from the removed notes' transforms just before their slots are nulled;
	 * being static, they keep the value from the most recent meld.
	 */
	public static int yPositionOfMiddleNote = 0;
	public static int yPositionOfLastNote = 0;
	/**
	 * Description indexes of the middle and last notes; they are stored during validation, so they
	 * can change even when a later class check abandons the meld.
	 */
	public static String descriptionIndexOfNextElement = null;
	public static String descriptionIndexOfNextNextElement = null;

	public MeldForRemoveTriplet(Integer key, int notePositionInArray, boolean meldDirectionBinary,
			boolean isUndoable) {
		super(key, notePositionInArray, meldDirectionBinary, isUndoable);
	}

	@Override
	public void run() {
		doAction();
	}
	
	@Override
	public void doAction() {

		// The map value is an array of voice slots; only the slot at notePositionInArray is
		// replaced, and the other voices at the same key keep their notes.
		Object[] _noteElement = (Object[]) SVGApplication.noteInfoMap.get(key);
		Element noteElement = (Element)_noteElement[notePositionInArray];
		// A note for which Tie reports a starting tied element cannot open a meld: the user sees a
		// dialog and nothing changes.
		if(Tie.getStartingTiedElement(noteElement)!=null) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message1"));
			return;
		}
		int barNumber = Integer.parseInt(noteElement.getAttributeNS(null, "BarNumber"));
		String className = noteElement.getAttributeNS(null, "className");
		int duration = ClassName.getDuration(noteElement);
		
		// Refusal path: it only shows the message, and the following block tests the same
		// condition, so nothing else runs.
		if( !ClassName.isMeldableNote(className, duration, isBinary)) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message2"));
		}
		
		
		if( ClassName.isMeldableNote(className, duration, isBinary)) {

			// Followers are whatever keys come after this note's key in keySet order; the scan
			// relies on that order matching the order of notes.
			Object[] set = SVGApplication.noteInfoMap.keySet().toArray();
			int length = set.length;
			Element middleNote = null;
			Element lastNote = null;
			Integer middleKey  = null;
			Integer lastKey  = null;
			// isSearch stays true once the current key has been met, so every later key is
			// examined; flag2 means enough matching notes were found, flag3 stops the scan at a
			// note of another duration, and index2 counts non-empty slots seen so far.
			boolean isSearch = false;
			boolean flag2 = false;
			boolean flag3 = false;
			int index2 = 0;
			Object[] objects2 = null;
			Object[] objects3 = null;
			
			// The bound is length-1 because each pass reads the next key, set[i+1].
			for(int i=0; i<length-1 && !flag3; ++i) {
				
				if( key.equals(set[i]) || isSearch ) {

					isSearch = true;
					
					Object[] objects = (Object[]) SVGApplication.noteInfoMap.get(set[i+1]);
					
					// Keys without a slot array are skipped and do not count toward index2.
					if(objects==null || objects.length==0) {
						continue;
					}
					
					Element _middleNote = (Element)objects[notePositionInArray];
					
					// A key whose slot in this voice is empty is passed over, so notes at keys
					// used only by other voices do not break the search.
					if( _middleNote!=null ) {
						flag3 = true;
						// Trace with duration d: in binary mode the first follower of duration d
						// becomes the middle note and the duration becomes 2d; in ternary mode the
						// first match (index2 0) is the middle note and the second becomes the
						// last note, giving 3d. For example, d=4 gives 8 or 12.
						if( duration == ClassName.getDuration( _middleNote ) ) {
							if( isBinary ) {
								middleKey = (Integer)set[i+1];
								middleNote = _middleNote;
								duration *= 2;
								flag2 = true;
								flag3 = false;
							} else {
								if( index2==0 ) {
									middleKey = (Integer)set[i+1];
									middleNote = _middleNote;
									flag3 = false;
								} else if( i+1 < length ){
									lastKey = (Integer)set[i+1];
									lastNote = _middleNote;
									duration *= 3;
									flag2 = true;
									flag3 = false;
								}  
							}
						}

						// A follower of a different duration ends the scan with flag2 still false,
						// which makes the method return below.
						if( flag3 ) {
							break;
						}
							
						index2++;
					}
					
				}
				if( flag2 ) {
					break;
				}
				
			}
			
			// Too few matching followers: the method returns silently with no dialog and no
			// change.
			if( !flag2 ) {
				return;
			}
			
			// The followers' slot arrays are fetched here so their slots can be nulled and stored
			// back once the new note exists.
			objects2 = (Object[]) SVGApplication.noteInfoMap.get(middleKey);
			if(!isBinary) {
				objects3 = (Object[]) SVGApplication.noteInfoMap.get(lastKey);
			}
			
			if( middleNote != null ) {
				String barNumber2 = middleNote.getAttributeNS(null, "BarNumber");
				// The middle note must be in the same bar. In ternary mode it also must not start
				// a tie; in binary mode such a tie is allowed and is later moved onto the new
				// note.
				if( barNumber!=Integer.parseInt(barNumber2) ) {
					return;
				}
				
				Element startingTiedElement = Tie.getStartingTiedElement(middleNote);
				if( startingTiedElement!=null && !isBinary) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message3"));
					return;
				}
				
				String className2 = middleNote.getAttributeNS(null, "className");
				
				// For each note length, the follower is refused if it is the first note of a
				// triplet bracket of that length, so a meld never reaches into a bracket that
				// begins at the follower.
				if( className2.equals( "halfnote" )  ) {
					Element bracket3ElementForHalfNote = Bracket3.getBracket3ElementForHalfNote(middleNote);
					if( bracket3ElementForHalfNote != null ) {
						Element firstHalfNoteOfBracket3 = Bracket3.getFirstHalfNoteOfBracket3( bracket3ElementForHalfNote );
						if( firstHalfNoteOfBracket3.equals(middleNote) ) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				} 
				else if( className2.equals( "quarternote" ) ) {

					Element bracket3ElementForQuarterNote = Bracket3.getBracket3ElementForQuarterNote(middleNote);
					if( bracket3ElementForQuarterNote != null ) {	
						Element firstQuarterNoteOfBracket3 = Bracket3.getFirstQuarterNoteOfBracket3( bracket3ElementForQuarterNote );
						if( firstQuarterNoteOfBracket3.equals(middleNote) ) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				}
				else if( className2.equals( "eighthnote" )) {
					Element bracket3ElementForEighthNote = Bracket3.getBracket3ElementForEighthNote(middleNote);
					if(bracket3ElementForEighthNote!=null) {
						Element firstEighthNoteOfBracket3 = Bracket3.getFirstEighthNoteOfBracket3( bracket3ElementForEighthNote );
						if( firstEighthNoteOfBracket3.equals(middleNote) ) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				}
				else if( className2.equals( "sixteenthnote" ) ) {
					Element bracket3ElementForSixteenthNote = Bracket3.getBracket3ElementForSixteenthNote(middleNote);
					if( bracket3ElementForSixteenthNote!=null ) {
						Element firstSixteenthNoteOfBracket3 = Bracket3.getFirstSixteenthNoteOfBracket3( bracket3ElementForSixteenthNote );
						if( firstSixteenthNoteOfBracket3.equals(middleNote) ) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				}
				
				// The first note's description index is reused for the new note.
				String descriptionIndex = noteElement.getAttributeNS(null, "description-index");
				descriptionIndexOfNextElement = middleNote.getAttributeNS(null, "description-index");
				
				// Only a follower of the same class goes ahead; a class mismatch returns quietly
				// with the document unchanged.
				if( className2.equals(className) ) {
					
					// Root SVG group with id "g"; every note part detached below is removed from
					// this group.
					Element rootGroup = SVGApplication.document.getElementById("g");

						// The ternary last note goes through the same bar and bracket checks as
						// the middle note.
						if( lastNote != null && !isBinary ) {

						barNumber2 = lastNote.getAttributeNS(null, "BarNumber");
						if( barNumber!=Integer.parseInt(barNumber2) ) {
							return;
						}
						
						String className3 = lastNote.getAttributeNS(null, "className");
						if( className3.equals( "halfnote" ) ) {
							Element bracket3ElementForHalfNote = Bracket3.getBracket3ElementForHalfNote(lastNote);
							if( bracket3ElementForHalfNote != null ) {
								Element firstHalfNoteOfBracket3 = Bracket3.getFirstHalfNoteOfBracket3( bracket3ElementForHalfNote );
								if( firstHalfNoteOfBracket3.equals(lastNote) ) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						} 
						else if( className3.equals( "quarternote" ) ) {
							Element bracket3ElementForQuarterNote = Bracket3.getBracket3ElementForQuarterNote(lastNote);
							if( bracket3ElementForQuarterNote != null ) {
								Element firstQuarterNoteOfBracket3 = Bracket3.getFirstQuarterNoteOfBracket3( bracket3ElementForQuarterNote );
								if( firstQuarterNoteOfBracket3.equals(lastNote) ) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}
						else if( className3.equals( "eighthnote" )) {
							Element bracket3ElementForEighthNote = Bracket3.getBracket3ElementForEighthNote(lastNote);
							if(bracket3ElementForEighthNote!=null) {
								Element firstEighthNoteOfBracket3 = Bracket3.getFirstEighthNoteOfBracket3( bracket3ElementForEighthNote );
								if( firstEighthNoteOfBracket3.equals(lastNote) ) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}
						else if( className3.equals( "sixteenthnote" ) ) {
							Element bracket3ElementForSixteenthNote = Bracket3.getBracket3ElementForSixteenthNote(lastNote);
							if( bracket3ElementForSixteenthNote!=null ) {
								Element firstSixteenthNoteOfBracket3 = Bracket3.getFirstSixteenthNoteOfBracket3( bracket3ElementForSixteenthNote );
								if( firstSixteenthNoteOfBracket3.equals(lastNote) ) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}
						
						descriptionIndexOfNextNextElement = lastNote.getAttributeNS(null, "description-index");
						// A last note of another class returns here, before any ledger line or
						// document change.
						if( !className3.equals(className) ) {
							return;
						}
						
						// This replaces the middle note's tied element (already null in ternary
						// mode, or the method would have returned), so the tie leaving the last
						// note is the one re-attached to the new note.
						startingTiedElement = Tie.getStartingTiedElement(lastNote);
	
						// LedgerLine is addressed by key and slot, so the ledger lines must be
						// removed while the old notes still occupy their slots, before the first
						// slot is overwritten below.
						Note note = Note.getKeyAndPositionInArray(lastNote);
						LedgerLine removeLedgerLineObj = new LedgerLine(note.key,note.notePositionInArray);
						removeLedgerLineObj.removeAllLedgerLines();					

						removeLedgerLineObj = null;
					}
					
					// createNewNote receives neither signature, so both are copied from the first
					// note afterwards.
					String timeSignature = noteElement.getAttributeNS(null, "TimeSignature");
					String keySignature = noteElement.getAttributeNS(null, "KeySignature");
					
					Note note2 = Note.getKeyAndPositionInArray(middleNote);
					LedgerLine obj = new LedgerLine(note2.key,note2.notePositionInArray);
					obj.removeAllLedgerLines();
					obj = null;
					
							
					LedgerLine obj2 = new LedgerLine(key,notePositionInArray);
					obj2.removeAllLedgerLines();
					obj2 = null;
					
					String transform = noteElement.getAttributeNS(null, "transform");
					// The transform is read as "name(x y)": the text between the parentheses is
					// split at the space and the second token is the y value. For example,
					// "translate(140 96)" gives 96; any other layout throws.
					String number1 = transform.substring(transform.indexOf("(") + 1, transform.indexOf(")"));
					int yPosition = Integer.parseInt( number1.split(" ")[1] );
					
					// The selection references are cleared so they no longer point at an element
					// that is about to be detached.
					if( SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(noteElement) ) {
						SVGApplication.lastSelectedObject = null;
					}
					if( SVGApplication.lastSelectedArray != null && SVGApplication.lastSelectedArray[notePositionInArray]!=null 
							&& SVGApplication.lastSelectedArray[notePositionInArray].equals(noteElement) ) {
						SVGApplication.lastSelectedArray[notePositionInArray] = null;
					}
					
					
					newNoteEle = null;
					Vector newNoteParts = new Vector();
					
					String className4 = null;
					// The new class is one step longer than the old one. Three triplet eighths
					// therefore become a quarternote class, while the tripled duration is passed
					// as the duration argument.
					if( className.equals("halfnote") ) {
						className4 = "wholenote";
					}
					else if( className.equals("quarternote") ) {
						className4 = "halfnote";
					}
					else if( className.equals("eighthnote") ) {
						className4 = "quarternote";
					}
					else if( className.equals("sixteenthnote") ) {
						className4 = "eighthnote";
					}

					// Part 0 of the returned Vector is the note element; parts 1 and 2 receive the
					// bar number below.
					newNoteParts = SVGApplication.getInstance().createNewNote(className4, yPosition, descriptionIndex, key, notePositionInArray, String.valueOf(duration) );
					newNoteEle = (Element)newNoteParts.get(0);
					newNoteEle.setAttributeNS(null, "TimeSignature", timeSignature);
					newNoteEle.setAttributeNS(null, "BarNumber", String.valueOf(barNumber) );
					newNoteEle.setAttributeNS(null, "KeySignature", keySignature);

					newNoteEle.setAttribute("parentKey", noteElement.getAttribute("parentKey"));
					// splitMeldInfo is a history of colon-prefixed two-letter marks. A binary meld
					// removes a trailing "SB" together with its colon; otherwise it appends ":MB".
					// For example, ":MT:SB" becomes ":MT", ":MT" becomes ":MT:MB", and an empty
					// value becomes ":MB". The ternary branch does the same with ST and MT.
					String splitMeldInfo = noteElement.getAttribute("splitMeldInfo");
					if( isBinary ) {
						if( splitMeldInfo!=null && !splitMeldInfo.equals(""))  {
					    	String substring = splitMeldInfo.substring(splitMeldInfo.length()-2);
					    	StringBuilder sb = new StringBuilder(noteElement.getAttribute("splitMeldInfo"));
					    	if( !substring.equals("SB") ) {
					    		sb.append(":MB");
					    		newNoteEle.setAttribute("splitMeldInfo",sb.toString() );
					    	}

					    	if( substring.equals("SB") )  {
					    		substring = splitMeldInfo.substring(0,splitMeldInfo.length()-3);
						    	newNoteEle.setAttribute("splitMeldInfo",substring );
					    	}
						    	
					    }
						else {
							newNoteEle.setAttribute("splitMeldInfo", ":MB" );
						}
					}
					else {
						if( splitMeldInfo!=null && !splitMeldInfo.equals("") ) {
					    	String substring = splitMeldInfo.substring(splitMeldInfo.length()-2);
					    	StringBuilder sb = new StringBuilder(noteElement.getAttribute("splitMeldInfo"));
					    	if( !substring.equals("ST") ) {
					    		sb.append(":MT");
						    	newNoteEle.setAttribute("splitMeldInfo", sb.toString() );
					    	}

					    	if( substring.equals("ST") ) {
					    		substring = splitMeldInfo.substring(0,splitMeldInfo.length()-3);
						    	newNoteEle.setAttribute("splitMeldInfo",substring );
					    	}
						    	
					    }
						else {
							newNoteEle.setAttribute("splitMeldInfo",":MT");
						}
					}

					// If a part is missing or is not an Element, the exception is swallowed and
					// only the note element carries the bar number.
					try {
						((Element)newNoteParts.get(1)).setAttributeNS(null, "BarNumber", noteElement.getAttributeNS(null, "BarNumber") );
						((Element)newNoteParts.get(2)).setAttributeNS(null, "BarNumber", noteElement.getAttributeNS(null, "BarNumber") );
					}
					catch( Exception e ) {
					}					
					
					// The new note takes the first note's slot and is positioned at the first
					// note's y value.
					_noteElement[notePositionInArray] = newNoteEle;
					SVGApplication.noteInfoMap.put(key, _noteElement);
					SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, yPosition);

					// The middle slot is nulled and its array stored back, so the map no longer
					// refers to the old middle note.
					if( objects2[notePositionInArray]!=null ) {
						yPositionOfMiddleNote = getYPositionOfElement( (Element)objects2[notePositionInArray] );
					}
					objects2[notePositionInArray]=null;
					SVGApplication.noteInfoMap.put(middleKey, objects2);
					
					// In ternary mode the last note's y value is recorded and its slot cleared the
					// same way.
					if( !isBinary ) {
						if( objects3[notePositionInArray]!=null ) {
							yPositionOfLastNote = getYPositionOfElement( (Element)objects3[notePositionInArray] );
						}
						objects3[notePositionInArray]=null;
						SVGApplication.noteInfoMap.put(lastKey, objects3);
					}
					
					// A tie that ended on the first note is relinked: the new note records the
					// partner's id, and the partner's secondElementOfTie now names the new note.
					Element endingTiedElement = Tie.getEndingTiedElement(noteElement);
					String id = newNoteEle.getAttributeNS(null, "id");

					if( endingTiedElement != null ) {
						String middleNoteId = endingTiedElement.getAttributeNS(null, "id");
						newNoteEle.setAttributeNS(null, "EndingTiedElementId", middleNoteId);				
						endingTiedElement.setAttributeNS(null, "secondElementOfTie", id);	
					}
					// The outgoing tie taken from the middle note (binary) or the last note
					// (ternary) is re-attached to start at the new note.
					if( startingTiedElement != null ) {
						String secondElementOfTie = startingTiedElement.getAttributeNS(null, "secondElementOfTie");
						Element elementById = SVGApplication.document.getElementById(secondElementOfTie);
						Tie.setInfoAfterTyingNotes(newNoteEle, elementById, startingTiedElement);	
						Tie.adjustTiedElement(startingTiedElement, notePositionInArray);
					}

					Element arpeggioIndicationOfNote = null;

					int length2 = 0;
					// Partner slot: 1 pairs with 0 and 3 with 2, and any other slot uses the next
					// one, so 0 gives 1 and 2 gives 3. The partner voice at the middle key is
					// repositioned and its single beam adjusted, because this voice's middle note
					// is gone.
					if( notePositionInArray==3 || notePositionInArray==1 ) { 
						length2 = notePositionInArray - 1;
					}
					else {
						length2 = notePositionInArray + 1;
					}
					Element middleNote2 = (Element)objects2[length2];
					if( middleNote2!=null ) {
						int yPosition2 = -1;

						String transform2 = middleNote2.getAttributeNS(null, "transform");
						String number2 = transform2.substring(transform2.indexOf("(") + 1, transform2.indexOf(")"));
						yPosition2 = Integer.parseInt( number2.split(" ")[1] );

						SVGApplication.getInstance().handleNotePositioning(middleKey,length2,yPosition2);
						Beam beamObj3 = new Beam(middleKey, length2);
						beamObj3.adjustSingleBeam();

					}
					
					// The first note's accidental is recreated on the new note. The double
					// prefixes are tested first because "sharpsharp" and "flatflat" also start
					// with "sharp" and "flat"; any other prefix inserts nothing.
					String associatedSymbolId = noteElement.getAttributeNS(null, "AssociatedSymbolId");
					if( associatedSymbolId != null && associatedSymbolId.length() > 0 ) {

						if( associatedSymbolId.startsWith("sharpsharp") ) {
							SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
						}
						else if( associatedSymbolId.startsWith("flatflat") ) {
							SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
						}
						else {
							if( associatedSymbolId.startsWith("sharp") ) {
								SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
							}
							else if( associatedSymbolId.startsWith("flat") ) {
								SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
							}
							else if( associatedSymbolId.startsWith("Natural") ) {
								SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
							}
						}
					}

					SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);

					// Beams on all the old notes are removed; a beam is rebuilt at the end only
					// when beamRecreate is set.
					Beam beamObj = new Beam((Element)noteElement);
					 beamObj.removeBeam();
					
					Beam beamObj2 = new Beam((Element)middleNote);
					 beamObj2.removeBeam();
					
					if( lastNote != null ) {
						beamObj2 = new Beam((Element)lastNote);
						 beamObj2.removeBeam();
					} 
					
					// Only a new eighthnote gets a stem path here: slots 1 and 3 take the up-stem
					// path data, and the other slots take the down-stem one.
					if( className4.equals("eighthnote") ) {
						if( notePositionInArray==3 || notePositionInArray==1 ) {
							Stem stemObj = new Stem(newNoteEle, ElementProperty.eighthNoteStemUp_d_Attribute );
						}
						else {
							Stem stemObj = new Stem(newNoteEle, ElementProperty.eighthNoteStemDown_d_Attribute );
						}
						
					}

					// The first note's noteId part, bar value and accidental are detached now. The
					// note element itself stays attached until the end, so the bracket lookups by
					// id below can still match it.
					String id_N = noteElement.getAttributeNS(null, "noteId");
					Element elementById = SVGApplication.document.getElementById(id_N);
					rootGroup.removeChild(elementById);

					String barValueId = noteElement.getAttributeNS(null, "barId");
					if( SVGApplication.document.getElementById(barValueId)!= null ) {
						Element barValue = SVGApplication.document.getElementById(barValueId);
						rootGroup.removeChild(barValue);
					}
					if( SVGApplication.document.getElementById(associatedSymbolId)!= null ) {
						Element associatedSymbol = SVGApplication.document.getElementById(associatedSymbolId);
						rootGroup.removeChild(associatedSymbol);
					}

					/************************ Recreate 3連符 start *****************************/
					String noteElementBracket3Element = noteElement.getAttributeNS(null, "eighthnoteBracket3Element");
					// The new note inherits the eighth bracket. If the first note was the
					// bracket's first note, the bracket now points to the new id. If the last note
					// (ternary) or middle note (binary) was the bracket's last note, that end also
					// points to the new id, and the bracket is saved with its right end at the new
					// note's x, keeping x1 and y1.
					if( noteElementBracket3Element!=null && !noteElementBracket3Element.equals("") ) {
						newNoteEle.setAttributeNS(null, "eighthnoteBracket3Element", noteElementBracket3Element);

						Element elementById2 = SVGApplication.document.getElementById(noteElementBracket3Element);
						String firstEighthNoteId = elementById2.getAttributeNS(null, "FirstEighthNoteOfBracket3");
						String lastEighthNoteId = elementById2.getAttributeNS(null, "LastEighthNoteOfBracket3");
					
						Element firstEighthNote_ = null;
						Element lastEighthNote_ = null;
						
						firstEighthNote_ = SVGApplication.document.getElementById(firstEighthNoteId);
						if( firstEighthNote_ != null ) {
							if( noteElement.equals(firstEighthNote_) ) {
								elementById2.setAttributeNS(null, "FirstEighthNoteOfBracket3", id);
							}
						}
						lastEighthNote_ = SVGApplication.document.getElementById(lastEighthNoteId);
						if( lastNote!=null && lastEighthNote_ != null && lastNote.equals(lastEighthNote_) ) {
							elementById2.setAttributeNS(null, "LastEighthNoteOfBracket3", id);
							int transform2 = Note.getTransform(newNoteEle).x;
							Bracket3 bracket3 = new Bracket3(elementById2);
							bracket3.load(notePositionInArray);
							bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
						}
						else if( middleNote!=null && lastEighthNote_ != null && middleNote.equals(lastEighthNote_) ) {
							elementById2.setAttributeNS(null, "LastEighthNoteOfBracket3", id);
							int transform2 = Note.getTransform(newNoteEle).x;
							Bracket3 bracket3 = new Bracket3(elementById2);
							bracket3.load(notePositionInArray);
							bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
						}
					}

					if( className.equals("sixteenthnote") ) {

						// A sixteenth triplet melded as three notes consumes the whole bracket, so
						// the bracket element is removed and the new note does not keep its
						// reference.
						if( !isBinary ) { 
							/* 16分音符のトリプレットの場合、元になる音符(この処理の対象音符)に連桁に加えて、
							 3連符も存在している、両方とも取り除く */
							String bracket_3 = noteElement.getAttributeNS(null, "sixteenthnoteBracket3Element");
							Element bracket3Element = SVGApplication.document.getElementById(bracket_3);
							if( bracket3Element != null ) {
								newNoteEle.removeAttributeNS(null, "sixteenthnoteBracket3Element");
								rootGroup.removeChild(bracket3Element);
							}
						}
						else { 
							/* 16分音符のダブルトリプレットの場合、取り除く音符は3連符の最後の音符となる。
							 元になる音符(この処理の対象音符)に関する情報を、このメルドの処理で作成した音符に指定*/
							String bracket_3 = noteElement.getAttributeNS(null, "sixteenthnoteBracket3Element");
							// In binary mode the new note takes the bracket reference only when
							// the middle note was the bracket's last note or the first note was
							// its first note; the matching end is repointed to the new id.
							Element bracket3Element = SVGApplication.document.getElementById(bracket_3);
							if( bracket3Element != null ) {

								String lastSixteenthNoteId = bracket3Element.getAttributeNS(null, "LastSixteenthNoteOfBracket3");
								Element lastSixteenthNote_ = SVGApplication.document.getElementById(lastSixteenthNoteId);
								if( lastSixteenthNote_ != null ) {
									if( middleNote.equals(lastSixteenthNote_) ) {
										bracket3Element.setAttributeNS(null, "LastSixteenthNoteOfBracket3", id);
										int transform2 = Note.getTransform(newNoteEle).x;
										Bracket3 bracket3 = new Bracket3(bracket3Element);
										bracket3.load(notePositionInArray);
										bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
										newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket_3);
									}
								}

								String firstSixteenthNoteId = bracket3Element.getAttributeNS(null, "FirstSixteenthNoteOfBracket3");
								Element firstSixteenthNote_ = SVGApplication.document.getElementById(firstSixteenthNoteId);
								if( firstSixteenthNote_ != null ) {
									if( noteElement.equals(firstSixteenthNote_) ) {

										newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket_3);
										bracket3Element.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", id);
									}
								}
							}
						}
					}
					// Quarter brackets are carried over like eighth brackets: the first or last
					// end is repointed to the new note, and the bracket is stretched to its x.
					String noteElementBracket3Element2 = noteElement.getAttributeNS(null, "quarternoteBracket3Element");
					if( noteElementBracket3Element2!=null && !noteElementBracket3Element2.equals("") ) {
						newNoteEle.setAttributeNS(null, "quarternoteBracket3Element", noteElementBracket3Element2);

						Element elementById2 = SVGApplication.document.getElementById(noteElementBracket3Element2);
						String firstQuarterNoteId = elementById2.getAttributeNS(null, "FirstQuarterNoteOfBracket3");
						String lastQuarterNoteId = elementById2.getAttributeNS(null, "LastQuarterNoteOfBracket3");
						Element firstQuarterNote_ = null;
						Element lastQuarterNote_ = null;
						
						firstQuarterNote_ = SVGApplication.document.getElementById(firstQuarterNoteId);
						if( firstQuarterNote_ != null ) {
							if( noteElement.equals(firstQuarterNote_) ) {
								elementById2.setAttributeNS(null, "FirstQuarterNoteOfBracket3", id);
							}
						}
						lastQuarterNote_ = SVGApplication.document.getElementById(lastQuarterNoteId);
						if( lastNote!=null && lastQuarterNote_ != null && lastNote.equals(lastQuarterNote_) ) {
							elementById2.setAttributeNS(null, "LastQuarterNoteOfBracket3", id);
							int transform2 = Note.getTransform(newNoteEle).x;
							Bracket3 bracket3 = new Bracket3(elementById2);
							bracket3.load(notePositionInArray);
							bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
						}
						else if( middleNote!=null && lastQuarterNote_ != null && middleNote.equals(lastQuarterNote_) ) {
							elementById2.setAttributeNS(null, "LastQuarterNoteOfBracket3", id);
							int transform2 = Note.getTransform(newNoteEle).x;
							Bracket3 bracket3 = new Bracket3(elementById2);
							bracket3.load(notePositionInArray);
							bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
						}
					}

					// For an eighth triplet melded as three notes, the bracket reference copied
					// above is dropped again and the bracket element removed.
					if( className.equals("eighthnote") ) { 

						if( !isBinary ) {

							String bracket_3 = noteElement.getAttributeNS(null, "eighthnoteBracket3Element");
							Element bracket3Element = SVGApplication.document.getElementById(bracket_3);
							if( bracket3Element != null ) {
								newNoteEle.removeAttributeNS(null, "eighthnoteBracket3Element");
								rootGroup.removeChild(bracket3Element);
							}
						}
						
					}

					// Half brackets are carried over in the same way as quarter and eighth
					// brackets.
					String noteElementBracket3Element3 = noteElement.getAttributeNS(null, "halfnoteBracket3Element");
					if( noteElementBracket3Element3!=null && !noteElementBracket3Element3.equals("") ) {
						newNoteEle.setAttributeNS(null, "halfnoteBracket3Element", noteElementBracket3Element3);

						Element elementById2 = SVGApplication.document.getElementById(noteElementBracket3Element3);
						String firstHalfNoteId = elementById2.getAttributeNS(null, "FirstHalfNoteOfBracket3");
						String lastHalfNoteId = elementById2.getAttributeNS(null, "LastHalfNoteOfBracket3");

						Element firstHalfNote_ = null;
						Element lastHalfNote_ = null;
						firstHalfNote_ = SVGApplication.document.getElementById(firstHalfNoteId);
						if( firstHalfNote_ != null ) {
							if( noteElement.equals(firstHalfNote_) ) {
								elementById2.setAttributeNS(null, "FirstHalfNoteOfBracket3", id);
							} 
						}
						lastHalfNote_ = SVGApplication.document.getElementById(lastHalfNoteId);
						if( lastNote!=null && lastHalfNote_ != null && lastNote.equals(lastHalfNote_) ) {
							elementById2.setAttributeNS(null, "LastHalfNoteOfBracket3", id);
							int transform2 = Note.getTransform(newNoteEle).x;
							Bracket3 bracket3 = new Bracket3(elementById2);
							bracket3.load(notePositionInArray);
							bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
						}
						else if( middleNote!=null && lastHalfNote_ != null && middleNote.equals(lastHalfNote_) ) {
							elementById2.setAttributeNS(null, "LastHalfNoteOfBracket3", id);
							int transform2 = Note.getTransform(newNoteEle).x;
							Bracket3 bracket3 = new Bracket3(elementById2);
							bracket3.load(notePositionInArray);
							bracket3.save(notePositionInArray, bracket3.getX1(), transform2,bracket3.getY1());
						}
					}

					// A quarter or half triplet melded as three notes removes its bracket, undoing
					// the attribute copy made above.
					if( className.equals("quarternote") && !isBinary ) {
						String bracket_3 = noteElement.getAttributeNS(null, "quarternoteBracket3Element");
						Element bracket3Element = SVGApplication.document.getElementById(bracket_3);
						if( bracket3Element != null ) {
							newNoteEle.removeAttributeNS(null, "quarternoteBracket3Element");
							rootGroup.removeChild(bracket3Element);
						}
					}
					
					if( className.equals("halfnote") && !isBinary ) {
						String bracket_3 = noteElement.getAttributeNS(null, "halfnoteBracket3Element");
						Element bracket3Element = SVGApplication.document.getElementById(bracket_3);
						if( bracket3Element != null ) {
							newNoteEle.removeAttributeNS(null, "halfnoteBracket3Element");
							rootGroup.removeChild(bracket3Element);
						}
					}

					/************************ Recreate 3連符 end *****************************/
					
					String middleNoteId = middleNote.getAttributeNS(null, "noteId");
					// The middle note's noteId part, bar value and accidental are detached, and
					// the accidental id is kept in the static field first.
					Element middleNoteTmp = SVGApplication.document.getElementById(middleNoteId);
					rootGroup.removeChild(middleNoteTmp);

					String middleBarNum = middleNote.getAttributeNS(null, "barId");
					if( SVGApplication.document.getElementById(middleBarNum)!= null ) {
						Element barValueMiddleNote = SVGApplication.document.getElementById(middleBarNum);
						rootGroup.removeChild(barValueMiddleNote);
					}

					String associateSymbolIdOfMiddleNote = middleNote.getAttributeNS(null, "AssociatedSymbolId");
					associatedSymbolOfMiddleNote = associateSymbolIdOfMiddleNote;  
					if( SVGApplication.document.getElementById(associateSymbolIdOfMiddleNote)!= null ) {
						Element associatedSymbolMiddleNote = SVGApplication.document.getElementById(associateSymbolIdOfMiddleNote);
						rootGroup.removeChild(associatedSymbolMiddleNote);
					}
					
					// barNumber2 holds the last note's bar (ternary) or the middle note's bar
					// (binary); both were already checked to parse to the same bar as the first
					// note.
					newNoteEle.setAttributeNS(null, "BarNumber", barNumber2);	
					
					// For a removed last note, the partner voice at lastKey is repositioned and
					// its beam adjusted, just as for the middle key.
					if( lastNote != null ) {

						Element middleNote3 = null;
						int length3 = 0;

						if( notePositionInArray==3 || notePositionInArray==1 ) {
							length3 = notePositionInArray - 1;
						}
						else {
							length3 = notePositionInArray + 1;
						}
						middleNote3 = (Element)objects3[length3];
						
						if( middleNote3!=null ) {
							int yPosition2 = -1;
							String middleNoteYPosition = middleNote3.getAttributeNS(null, "transform");
							String middleNoteStr = middleNoteYPosition.substring(middleNoteYPosition.indexOf("(") + 1, middleNoteYPosition.indexOf(")"));
							yPosition2 = Integer.parseInt( middleNoteStr.split(" ")[1] );

							SVGApplication.getInstance().handleNotePositioning(lastKey,length3,yPosition2);
							Beam beamObj3 = new Beam(lastKey, length3);
							beamObj3.adjustSingleBeam();
						}
						
						// The last note's noteId part, bar value and accidental are detached; only
						// this path sets isTripletRemoved.
						String lastNoteId = lastNote.getAttributeNS(null, "noteId");
						Element lastNoteTmp = SVGApplication.document.getElementById(lastNoteId);
						rootGroup.removeChild(lastNoteTmp);
						
						String lastBarNum = lastNote.getAttributeNS(null, "barId");
						if( SVGApplication.document.getElementById(lastBarNum)!= null ) {
							Element barValueLastNote = SVGApplication.document.getElementById(lastBarNum);
							rootGroup.removeChild(barValueLastNote);
						}

						String associateSymbolIdOfLastNote = lastNote.getAttributeNS(null, "AssociatedSymbolId");
						MeldForRemoveTriplet.associatedSymbolOfLastNote = associateSymbolIdOfLastNote;
						if( SVGApplication.document.getElementById(associateSymbolIdOfLastNote)!= null ) {
							Element associatedSymbolLastNote = SVGApplication.document.getElementById(associateSymbolIdOfLastNote);
							rootGroup.removeChild(associatedSymbolLastNote);
						}
						isTripletRemoved = true;
						rootGroup.removeChild(lastNote);
					}
					// The old note elements are detached last, after every bracket end comparison
					// that needed them.
					rootGroup.removeChild(middleNote);
					rootGroup.removeChild(noteElement);

					// When the inherited beamRecreate flag is set, a single beam is rebuilt from
					// the new note through the notes in this voice at firstElementOfBeamKey and
					// lastElementOfBeamKey, and at middleElementOfBeamKey when that key is
					// non-null.
					if( beamRecreate ) { 
						Beam newBeamObj = new Beam(newNoteEle);
						Object[] objects4 = (Object[]) SVGApplication.noteInfoMap.get(firstElementOfBeamKey);
						Element firstElementOfBeam = (Element)objects4[notePositionInArray];
						objects4 = (Object[]) SVGApplication.noteInfoMap.get(lastElementOfBeamKey);
						
						Element lastElementOfBeam = (Element)objects4[notePositionInArray];
						Element middleElementOfBeam = null;

						if(middleElementOfBeamKey!=null) {
							objects4 = (Object[]) SVGApplication.noteInfoMap.get(middleElementOfBeamKey);
							middleElementOfBeam = (Element)objects4[notePositionInArray];
						}
						
						newBeamObj.createBeam(firstElementOfBeam, lastElementOfBeam, middleElementOfBeam, "SingleBeam");
					}

					// A RuntimeException while recording undo is printed and does not stop the
					// click dispatch to the new note.
					try {
						pushActionToStack();
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
					clickDispatchEvent(newNoteEle);
				}  
			}
		}
	}
	
	/**
	 * Uses the same "name(x y)" parsing as doAction and returns the y token; any other transform
	 * layout throws.
	 */
	private int getYPositionOfElement(Element element) {

		String middleNoteYPosition = element.getAttributeNS(null, "transform");
		String middleNoteStr = middleNoteYPosition.substring(middleNoteYPosition.indexOf("(") + 1, middleNoteYPosition.indexOf(")"));
		return Integer.parseInt( middleNoteStr.split(" ")[1] );
	}
	
	@Override
	public void pushActionToStack() {
			// Non-undoable instances leave both the undo and the redo stacks untouched.
			if( isUndoable ) {
				// The entry stores this action's key, slot and isBinary flag, together with the
				// type code 15 passed as is.
				MeldInfo meldInfoObj = new MeldInfo(15,this.key,this.notePositionInArray,this.isBinary);
				if( !isRedoCopyPaste ) {
					SVGApplication.undoStack.push(meldInfoObj);
				}
				else {
					CopyPasteMassDeleteInfo.undoStack1.push(meldInfoObj);
				}
				// A new action clears the redo stack. During a redo the performingRedo flag is
				// consumed instead, so the next action clears redo again.
				if( !SVGApplication.performingRedo ) {
					SVGApplication.redoStack.removeAllElements();
				}
				else {
					SVGApplication.performingRedo = false;
				}
			}
	}

	@Override
	public boolean isRedoCopyPaste() {
		return isRedoCopyPaste;
	}

	@Override
	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		// It must be set before doAction runs, because pushActionToStack is called from inside
		// doAction and reads it there.
		this.isRedoCopyPaste = isRedoCopyPaste;
	}
}
