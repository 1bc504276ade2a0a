/*
 * Splits one note of the score into two notes of half its duration (binary) or three notes of a
 * third (ternary), replacing the original SVG element in place. doAction reads the note from
 * SVGApplication.noteInfoMap by its key and slot, computes the keys where the extra notes go,
 * builds the new note elements through SVGApplication.createNewNote and stores each one in the map
 * under its key. It then carries the original note's accidental, ties, meld markers, beams and
 * Bracket3 memberships over to the new notes and records a SplitInfo for undo. Last, it removes
 * the original note and its attached elements from the "g" group. All of this works on the shared
 * static SVGApplication state, and the removal has to stay last because every earlier step still
 * reads attributes of the original note.
 */
package com.sylador.editor.gui.note.split;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.util.ElementProperty;

import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

public class SplitAction implements Runnable{

	/**
	 * Map key of the note to split; the first new note reuses it, and the keys of the later notes
	 * are derived from it.
	 */
	protected Integer key= null;  
	/**
	 * Index of the note's slot inside the Object array stored under the key; the arrays created
	 * here have four slots, so it has to be below four for them.
	 */
	protected int notePositionInArray;
	/**
	 * True splits into two notes of half the duration; false splits into three notes of a third,
	 * grouped by a new triplet Bracket3.
	 */
	protected boolean isBinary;
	/**
	 * When false, no SplitInfo is created and nothing is pushed to any undo stack.
	 */
	protected boolean isUndoable;
	/**
	 * Lets a note that starts a tie be split; without it such a note is refused with a message.
	 */
	protected boolean revertingBackFromMeld;
	/**
	 * First, second and third new notes; the third stays null in a binary split, and later code
	 * checks it for null to tell the two cases apart.
	 */
	protected Element noteEle1 = null;
	protected Element noteEle2 = null;
	protected Element noteEle3 = null;
	/**
	 * Stem elements found at index 1 of each createNewNote result; here only their BarNumber is
	 * set.
	 */
	protected Element stemEle1 = null;
	protected Element stemEle2 = null;
	protected Element stemEle3 = null;
	/**
	 * Elements at index 2 of each createNewNote result, which the code calls the accidental rest;
	 * they also get the BarNumber of the original note.
	 */
	protected Element noteEleC1 = null;
	protected Element noteEleC2 = null;
	protected Element noteEleC3 = null;
	/**
	 * Whole vectors returned by createNewNote for each new note: the note, its stem, then the
	 * extra element.
	 */
	protected Vector vectorOfNoteEle1 = null;
	protected Vector vectorOfNoteEle2 = null;
	protected Vector vectorOfNoteEle3 = null;
	/**
	 * When true, the undo record goes to CopyPasteMassDeleteInfo.undoStack1 instead of
	 * SVGApplication.undoStack.
	 */
	protected boolean isRedoCopyPaste = false;
	private MeldInfo MeldInfo = null;
	
	/**
	 * Stores the parameters only; nothing in the score changes until run or doAction is called.
	 */
	public SplitAction(Integer noteKey, int notePositionInArray, boolean isBinary, boolean isUndoable, boolean revertingBackFromMeld) {
		super();
		this.key = noteKey;
		this.notePositionInArray = notePositionInArray;
		this.isBinary = isBinary;
		this.isUndoable = isUndoable;
		this.revertingBackFromMeld = revertingBackFromMeld;
	}
	/**
	 * Runnable entry point that performs the split through doAction.
	 */
	@Override
	public void run() {
		
		doAction();
		
	}
	/**
	 * Returns early, with no change at all, when the note is tied and not being reverted from a
	 * meld, when it is not splittable, or when no second key is found, so the new-note fields may
	 * still be null after it returns.
	 */
	public void doAction(){
				
		// get the current note from the note map
		Object[] noteArray = (Object[])SVGApplication.noteInfoMap.get(key);
		// The map value is an array of notes indexed by slot, so the same key can hold notes in
		// several slots at the same time position.
		Element currentNote = (Element)noteArray[notePositionInArray];
		
		// if we are tied, inform the user that you cannot split and return
		Element tiedElementParent = Tie.getStartingTiedElement(currentNote);
		// A note that starts a tie is refused here unless the split undoes a meld; in that case
		// the tie is rewired to the last new note further down.
		if(tiedElementParent!=null && !this.revertingBackFromMeld){
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("splitAction.message1"));
			return;
		}
		
		String classNameOfNote = currentNote.getAttributeNS(null, "className");	
		int currentNoteDuration = ClassName.getDuration(currentNote);
		
		// Only class names and durations accepted by ClassName.isSplitableNote go on; otherwise
		// the method ends with no change.
		if(ClassName.isSplitableNote(classNameOfNote, currentNoteDuration,isBinary)){
				
			// so we are going to break this note up	
			int divisionFactor = 648;
			
			// find the keys at which the new notes are placed
			
			Set<Integer> keys = SVGApplication.noteInfoMap.keySet();
			Object[] keyArray=keys.toArray();
			Integer key2=null;
			Integer key3=null;
			// The loop only confirms that key is among the map keys before computing the others;
			// if it is not, key2 stays null and the split is abandoned below.
			for(int i=0; i < keyArray.length; i++){
				if(key.equals(keyArray[i])){
					if(this.isBinary)	
					{
						// The offset is computed in integer arithmetic before the 0.5 is added:
						// for a duration of 648 it is 800*648/648 = 800, so the existing key
						// closest to key+800.5 is looked up.
						float temp =  key + ( (800 * currentNoteDuration)/divisionFactor) + 0.5f;
						key2 = SVGApplication.getInstance().getCloseKey(keys,new Float(temp));
					}
					else{
						
						// Each step is 800*2d/(3*648), truncated: for d = 648 it is 1036800/1944 =
						// 533, giving a second key near key+533.5 and a third, built from it, near
						// key+1067.0.
						float prev = key + ( (800 * (2*currentNoteDuration))/(3*divisionFactor)) + 0.5f;
						key2 = SVGApplication.getInstance().getCloseKey(keys,new Float(prev));
						
						float temp = prev + ( (800 * (2*currentNoteDuration))/(3*divisionFactor)) + 0.5f;
						key3 = SVGApplication.getInstance().getCloseKey(keys,new Float(temp));
					
					}
					break;
				}
				
			}		
			
			// Nothing has been changed yet, so returning here leaves the score untouched; in a
			// ternary split only key2 is checked.
			if(key2==null){
				return;
			}
		
			// grab the key signature on the current note and save the current parent
			String keySignature =currentNote.getAttributeNS(null,"KeySignature");
			// The note, bar and symbol elements removed at the end are all taken out of this
			// group.
			Element parentNode = (Element)SVGApplication.document.getElementById("g");
	
			// find the best staff location
			String restNoteMatrixFactor = currentNote.getAttributeNS(null,"transform");
			// The second number inside the transform's parentheses is the vertical position:
			// "translate(120 45)" yields 45. It is passed to every new note so they stay on the
			// same staff line.
			int yValue = Integer.parseInt(restNoteMatrixFactor.substring(restNoteMatrixFactor.indexOf("(")+1,restNoteMatrixFactor.indexOf(")")).split(" ")[1]);
			
			
			String placeHolderNoteDesIndex = currentNote.getAttributeNS(null,"description-index");

			String timeSignature = currentNote.getAttributeNS(null,"TimeSignature");
			
			// checked the note so set the last selected object to null
			if(SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(currentNote))
				SVGApplication.lastSelectedObject = null;
	
			// checked the note so set the last selected object to null
			if(SVGApplication.lastSelectedArray != null && SVGApplication.lastSelectedArray[notePositionInArray] != null && SVGApplication.lastSelectedArray[notePositionInArray].equals(currentNote))
				SVGApplication.lastSelectedArray[notePositionInArray] = null;
			
			// remove any ledger lines
			LedgerLine ledgerLine = new LedgerLine(key, notePositionInArray);
			// The ledger lines belong to the old note; new ones are drawn by
			// handleLedgerLineDisplay once the new notes are positioned.
			ledgerLine.removeAllLedgerLines();
						
			// create a new note since we are going to split
			// class name must be one less than the existing note type
			if(classNameOfNote.equals("wholenote"))
			{
				classNameOfNote = "halfnote";
			}
			else if(classNameOfNote.equals("halfnote"))
			{
				classNameOfNote = "quarternote";
			}
			else if(classNameOfNote.equals("quarternote"))
			{
				classNameOfNote = "eighthnote";
			}
			else if(classNameOfNote.equals("eighthnote"))
			{
				classNameOfNote = "sixteenthnote";
			}		
			int duration=0; 
			// Integer division: a duration of 648 gives 324 per half or 216 per third, and any
			// remainder is dropped.
			if(isBinary)
				duration = currentNoteDuration/2;
			else 
				duration = currentNoteDuration/3;
			
			// The first new note takes the original key, so it sits at the original note's time
			// position.
			vectorOfNoteEle1 = SVGApplication.getInstance().createNewNote(classNameOfNote,yValue,placeHolderNoteDesIndex,key,notePositionInArray,String.valueOf(duration));
			// this is the note
			noteEle1 = (Element)vectorOfNoteEle1.get(0);
			// parentKey, TimeSignature and KeySignature are copied so that each new note carries
			// the same bar context as the original.
			noteEle1.setAttribute("parentKey", currentNote.getAttribute("parentKey"));
						
			// set the same time and key signature on the new notes
			noteEle1.setAttributeNS(null,"TimeSignature",timeSignature);
			noteEle1.setAttributeNS(null,"KeySignature",keySignature);
			// the stem element
			stemEle1 = (Element)vectorOfNoteEle1.get(1);
			// the accidental rest
			noteEleC1 = (Element)vectorOfNoteEle1.get(2);
			stemEle1.setAttributeNS(null,"BarNumber",currentNote.getAttributeNS(null,"BarNumber"));
			noteEleC1.setAttributeNS(null,"BarNumber",currentNote.getAttributeNS(null,"BarNumber"));
			
			// create a new note since we are going to split
			vectorOfNoteEle2 = SVGApplication.getInstance().createNewNote(classNameOfNote,yValue,placeHolderNoteDesIndex,key2,notePositionInArray,String.valueOf(duration));
			// this is the note
			noteEle2 = (Element)vectorOfNoteEle2.get(0);
			noteEle2.setAttribute("parentKey",currentNote.getAttribute("parentKey"));
			// set the same time and key signature on the new notes
			noteEle2.setAttributeNS(null,"TimeSignature",timeSignature);
			noteEle2.setAttributeNS(null,"KeySignature",keySignature);
			// the stem element
			stemEle2 = (Element)vectorOfNoteEle2.get(1);
			// the accidental rest
			noteEleC2 = (Element)vectorOfNoteEle2.get(2);
			stemEle2.setAttributeNS(null,"BarNumber",currentNote.getAttributeNS(null,"BarNumber"));
			noteEleC2.setAttributeNS(null,"BarNumber",currentNote.getAttributeNS(null,"BarNumber"));

			// create a new note since we are going to split
			// barLine holds the last of the new notes
			Element barLine = noteEle2;
			if(!isBinary)
			{
				vectorOfNoteEle3 = SVGApplication.getInstance().createNewNote(classNameOfNote,yValue,placeHolderNoteDesIndex,key3,notePositionInArray,String.valueOf(duration));
				noteEle3 = (Element)vectorOfNoteEle3.get(0);
				noteEle3.setAttribute("parentKey",currentNote.getAttribute("parentKey"));			
				// set the same time and key signature on the new notes
				noteEle3.setAttributeNS(null,"TimeSignature",timeSignature);
				noteEle3.setAttributeNS(null,"KeySignature",keySignature);
				// the stem element
				stemEle3 = (Element)vectorOfNoteEle3.get(1);
				stemEle3.setAttributeNS(null,"BarNumber",currentNote.getAttributeNS(null,"BarNumber"));
				// the accidental rest
				noteEleC3 = (Element)vectorOfNoteEle3.get(2);
				noteEleC3.setAttributeNS(null,"BarNumber",currentNote.getAttributeNS(null,"BarNumber"));
				barLine = noteEle3;
			}			
			// check for meld info 
			String meldInfo = currentNote.getAttribute("splitMeldInfo");	
			// splitMeldInfo holds a chain of colon-prefixed tags. If the last tag is the matching
			// meld tag (MB for binary, MT for ternary), the new notes get the chain without its
			// last three characters, so ":SB:MB" becomes ":SB"; otherwise the split tag is
			// appended, so ":ST" becomes ":ST:SB". An empty value yields just the split tag.
			if(isBinary)
			{
				if( meldInfo != null && !meldInfo.equals("")){					
					String meldBetweenLastTwoNotes = meldInfo.substring(meldInfo.length()-2);
					// check if meld info has MB for this current note and make changes accordingly
					StringBuilder sb = new StringBuilder(currentNote.getAttribute("splitMeldInfo"));
					if( ! meldBetweenLastTwoNotes.equals("MB"))
					{						
						sb.append(":SB");
	  					noteEle1.setAttribute("splitMeldInfo", sb.toString());
	  					noteEle2.setAttribute("splitMeldInfo", sb.toString());
					}
					if(meldBetweenLastTwoNotes.equals("MB"))
					{		
						String splitMeldInfo  = meldInfo.substring(0,meldInfo.length()-3);
	  					noteEle1.setAttribute("splitMeldInfo", splitMeldInfo);
	  					noteEle2.setAttribute("splitMeldInfo", splitMeldInfo);						
					}
					
				}
				else{
					noteEle1.setAttribute("splitMeldInfo", ":SB");
					noteEle2.setAttribute("splitMeldInfo", ":SB");
				}
					
			}
			else{		
				if( meldInfo != null && !meldInfo.equals("")){
					String meldBetweenLastTwoNotes = meldInfo.substring(meldInfo.length()-2);
					// check if meld info has MT for this current note and make changes accordingly
					StringBuilder sb = new StringBuilder(currentNote.getAttribute("splitMeldInfo"));
					if( ! meldBetweenLastTwoNotes.equals("MT"))
					{
						sb = new StringBuilder(currentNote.getAttribute("splitMeldInfo"));
						sb.append(":ST");
	  					noteEle1.setAttribute("splitMeldInfo", sb.toString());
	  					noteEle2.setAttribute("splitMeldInfo", sb.toString());
	  					noteEle3.setAttribute("splitMeldInfo", sb.toString());
					}
					if(meldBetweenLastTwoNotes.equals("MT"))
					{		
						String splitMeldInfo  = meldInfo.substring(0,meldInfo.length()-3);
	  					noteEle1.setAttribute("splitMeldInfo", splitMeldInfo);
	  					noteEle2.setAttribute("splitMeldInfo", splitMeldInfo);
	  					noteEle3.setAttribute("splitMeldInfo", splitMeldInfo);
					}
				}
				else{
					noteEle1.setAttribute("splitMeldInfo", ":ST");
					noteEle2.setAttribute("splitMeldInfo", ":ST");
					noteEle3.setAttribute("splitMeldInfo", ":ST");
				}
			}
			// splitNoteIndex marks each new note's place in the group; in a binary split the
			// second note is marked middle and no note is marked last.
			noteEle1.setAttribute("splitNoteIndex","first");	
			noteEle2.setAttribute("splitNoteIndex","middle");
			if(noteEle3!=null)
				noteEle3.setAttribute("splitNoteIndex",	"last");
			
			// The first new note replaces the original in its own slot, leaving the other slots
			// under that key as they were.
			noteArray[notePositionInArray]=noteEle1;
			SVGApplication.noteInfoMap.put(key,noteArray);
			SVGApplication.getInstance().handleNotePositioning(key,notePositionInArray,yValue);
	
			Object[] noteArray2=null;
			// A fresh four-slot array is used when key2 is not yet in the map or its array is
			// empty; otherwise the new note is put into the existing array, keeping the notes of
			// other slots at that time.
			if(!keys.contains(key2)){
				noteArray2 = new Object[4];
			}else{
				noteArray2 = (Object[])SVGApplication.noteInfoMap.get(key2);			
				if(noteArray2.length==0){
					noteArray2 = new Object[4];
				}
			}
			
				
			noteArray2[notePositionInArray]=noteEle2;
			SVGApplication.noteInfoMap.put(key2,noteArray2);
			
			SVGApplication.getInstance().handleNotePositioning(key2,notePositionInArray,yValue);
	 
			if(!isBinary)
			{
				Object[] noteArray3=null;
				if(!keys.contains(key3)){
					noteArray3 = new Object[4];
				}else{
					noteArray3 = (Object[])SVGApplication.noteInfoMap.get(key3);			
					if(noteArray3.length==0){
						noteArray3 = new Object[4];
					}
				}
				
				noteArray3[notePositionInArray]=noteEle3;
				SVGApplication.noteInfoMap.put(key3,noteArray3);
				
				SVGApplication.getInstance().handleNotePositioning(key3,notePositionInArray,yValue);
				// The third note's ledger lines are drawn here; those for key and key2 follow
				// after the accidental is copied.
				SVGApplication.getInstance().handleLedgerLineDisplay(key3,notePositionInArray);
			}
			
			// copy the sharp or flat or natural if there is one
			// grab the ID of the associated symbol from the currentNote
			String associatedSymbolId = currentNote.getAttributeNS(null,"AssociatedSymbolId");
			// Double prefixes are tested before single ones because an id starting with
			// "sharpsharp" also starts with "sharp"; in the other order a double sharp would come
			// back as a single sharp. Only the first new note gets the accidental.
			if(associatedSymbolId!=null && associatedSymbolId.length() >0 )  {
				if(associatedSymbolId.startsWith("sharpsharp")){
					SVGApplication.getInstance().insertDoubleSharpSymbol(key,notePositionInArray);
				}else if(associatedSymbolId.startsWith("flatflat")){
					SVGApplication.getInstance().insertDoubleFlatSymbol(key,notePositionInArray);
				}else if(associatedSymbolId.startsWith("sharp")){
					SVGApplication.getInstance().insertSharpSymbol(key,notePositionInArray);
				}else if(associatedSymbolId.startsWith("flat")){
					SVGApplication.getInstance().insertFlatSymbol(key,notePositionInArray);
				}else if(associatedSymbolId.startsWith("Natural")){
					SVGApplication.getInstance().insertNaturalSymbol(key,notePositionInArray);
				}
			}
			SVGApplication.getInstance().handleLedgerLineDisplay(key,notePositionInArray);
			SVGApplication.getInstance().handleLedgerLineDisplay(key2,notePositionInArray);


			// If the current note was tied
			if(tiedElementParent != null)
			{
				// get the element id that is after the selected note
				String secondElementOfTieEleId =(String)tiedElementParent.getAttributeNS(null,"secondElementOfTie");
				// Only reached when revertingBackFromMeld let a tied note through. The tie is
				// moved so it runs from the last new note to the note that followed the original,
				// and that following note's fill is reset through ColorNoteAction.
				Element secondElementOfTieEle = (Element)SVGApplication.document.getElementById((String)secondElementOfTieEleId);
				
				Tie.setInfoAfterTyingNotes(barLine,secondElementOfTieEle ,tiedElementParent);
				Tie.adjustTiedElement(tiedElementParent,notePositionInArray);
				//adjust the tied note's color back to normal 
				
				ColorNoteAction setNoteToNormalRunnable = new ColorNoteAction(secondElementOfTieEle,ElementProperty.fill_Attribute);
				setNoteToNormalRunnable.run();	
			}
			// If the current note was a firstelement of Tie
			Element firstElementOfTie = Tie.getEndingTiedElement(currentNote);
			String noteElement1Id = noteEle1.getAttributeNS(null, "id");
			
			// If a previous note was tied into the original, that tie now ends on the first new
			// note, with the link set on both notes.
			if(firstElementOfTie != null)
			{
				String firstElementOfTieId =  firstElementOfTie.getAttributeNS(null, "id");
				noteEle1.setAttributeNS(null,"EndingTiedElementId",firstElementOfTieId);
				firstElementOfTie.setAttributeNS(null, "secondElementOfTie", noteElement1Id);
			}
							
			
			SplitInfo splitInfo = null;
			
			try {
				// With isUndoable false, splitInfo stays null, pushActionToStack does nothing and
				// the beam keys below are not recorded. A RuntimeException while recording is
				// printed and the split carries on.
				if (isUndoable) splitInfo = new SplitInfo(8,key,notePositionInArray,isBinary);
				pushActionToStack(splitInfo);
			} catch (RuntimeException e) {
				    		
				e.printStackTrace();
			}
									
			// When the new notes are eighths they get one single beam; createBeam takes the first
			// note, the last note and an optional middle one, so in a ternary split the third note
			// is passed as last and the second as middle.
			if(classNameOfNote.equals("eighthnote")){
				Beam beam = new Beam(noteEle1);
				if(isBinary)
				{
					beam.createBeam(noteEle1,(Element)noteEle2,null,"SingleBeam");

				}
				else
				{
					beam.createBeam(noteEle1,(Element)noteEle3,(Element)noteEle2,"SingleBeam");
				}

			}
			
			// If the note was a sixteenth note the stems of the other notes on the existing beam
			// are reoriented and the new notes get a single and a double beam.
			if(classNameOfNote.equals("sixteenthnote")){	
				// If the original sixteenth sat on a beam, the other notes of that beam get their
				// stems redrawn, up for slots 1 and 3 and down for the others. The note that is
				// being split is skipped.
				Beam oldBeam = new Beam(currentNote);
				Element existingBeamEle =oldBeam.getSingleBeam();
				
				if(existingBeamEle != null){
					// first element of the existing beam
					Element firstElementOfBeam = Beam.getFirstElementOfBeam(existingBeamEle);					
					// reorient the stem of the first element if it is not the split note
					if(!currentNote.equals(firstElementOfBeam))
					{
						if(notePositionInArray ==3 ||notePositionInArray==1 )
						{
							// orient the stem up
							@SuppressWarnings("unused")
							Stem stemEle = new Stem(firstElementOfBeam,ElementProperty.eighthNoteStemUp_d_Attribute);
						}
						else
						{
							// orient the stem down
							@SuppressWarnings("unused")
							Stem stemEle = new Stem(firstElementOfBeam,ElementProperty.eighthNoteStemDown_d_Attribute);
						}
					}
					
					Element lastElementOfBeam = Beam.getLastElementOfBeam(existingBeamEle);
					if(!currentNote.equals(lastElementOfBeam))
					{
						if(notePositionInArray ==3 ||notePositionInArray==1 )
						{
							// orient the stem up
							@SuppressWarnings("unused")
							Stem stemEle = new Stem(lastElementOfBeam,ElementProperty.eighthNoteStemUp_d_Attribute);
						}
						else
						{
							// orient the stem down
							@SuppressWarnings("unused")
							Stem stemEle = new Stem(lastElementOfBeam,ElementProperty.eighthNoteStemDown_d_Attribute);
						}
					}
					
					Element middleElementOfBeam = Beam.getMiddleElementOfBeam(existingBeamEle);
					if(middleElementOfBeam!=null)
					{
						if(!currentNote.equals(middleElementOfBeam))
						{
							if(notePositionInArray ==3 ||notePositionInArray==1 )
							{
								// orient the stem up
								@SuppressWarnings("unused")
								Stem stemEle = new Stem(middleElementOfBeam,ElementProperty.eighthNoteStemUp_d_Attribute);
							}
							else
							{
								// orient the stem down
								@SuppressWarnings("unused")
								Stem stemEle = new Stem(middleElementOfBeam,ElementProperty.eighthNoteStemDown_d_Attribute);
							}
						}
					}
					// The map keys of the old beam's notes are taken from
					// Note.getKeyAndPositionInArray and stored only when an undo record exists.
					if(splitInfo != null)
					{
						splitInfo.setFirstElementOfBeamKey(Note.getKeyAndPositionInArray(firstElementOfBeam).key);
						splitInfo.setLastElementOfBeamKey(Note.getKeyAndPositionInArray(lastElementOfBeam).key);
						if(middleElementOfBeam != null)
							splitInfo.setMiddleElementOfBeamKey(Note.getKeyAndPositionInArray(middleElementOfBeam).key);
						
						splitInfo.setBeamRecreate(true);
						
					}
										
				}
				
				// The old beam is removed whether or not one was found, and the new notes then get
				// both a single and a double beam, one for each beam line of a sixteenth.
				if(isBinary)
				{
					oldBeam.removeBeam();
					Beam beam = new Beam(noteEle1);
					beam.createBeam(noteEle1,(Element)noteEle2,null,"SingleBeam");
					beam.createBeam(noteEle1,(Element)noteEle2,null,"DoubleBeam");
				}
				else{
					oldBeam.removeBeam();
					Beam beam = new Beam(noteEle1);
					beam.createBeam(noteEle1,(Element)noteEle3,(Element)noteEle2,"SingleBeam");
					beam.createBeam(noteEle1,(Element)noteEle3,(Element)noteEle2,"DoubleBeam");
				}
			}
			
			
			// Update the sixteenth note Bracket3 for the new notes.
			Element bracket3ForSixteenthNote = Bracket3.getBracket3ElementForSixteenthNote(currentNote);
			
			// If the original was the last note of a sixteenth Bracket3, the second new note
			// becomes the bracket's last note and the bracket's end x is moved to that note's x,
			// keeping x1 and y1 from load. If it was the first, the first note id moves to the
			// first new note. Both checks can apply to the same bracket.
			if(bracket3ForSixteenthNote != null)
				{
				String bracket3ID = bracket3ForSixteenthNote.getAttributeNS(null,"id");
				Element firstElementOfBracket3= Bracket3.getFirstSixteenthNoteOfBracket3(bracket3ForSixteenthNote);
				Element lastElementOfBracket3 = Bracket3.getLastSixteenthNoteOfBracket3(bracket3ForSixteenthNote);
				int noteMiddleX1 = 0;
				if(lastElementOfBracket3 != null &&  currentNote.equals(lastElementOfBracket3) )
				{
					bracket3ForSixteenthNote.setAttributeNS(null, "LastSixteenthNoteOfBracket3", noteEle2.getAttributeNS(null, "id"));
					noteMiddleX1 = Note.getTransform(noteEle2).x;
					
					Bracket3 bracketNew = null;
					bracketNew = new Bracket3(bracket3ForSixteenthNote);				
					bracketNew.load(notePositionInArray);
					bracketNew.save(notePositionInArray,bracketNew.getX1(),noteMiddleX1,bracketNew.getY1());
					
					noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3ID );
				}
				if(firstElementOfBracket3 != null && currentNote.equals(firstElementOfBracket3) )
				{
					noteEle1.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3ID);
					noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3ID );
					bracket3ForSixteenthNote.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", noteElement1Id);
				}
			}
			
			// Update the eighth note Bracket3 for the new notes.
			Element bracket3ForEighthNote = Bracket3.getBracket3ElementForEighthNote(currentNote);
			
			// The eighth-note bracket follows the same pattern, but its last note becomes the
			// third new note in a ternary split and the second in a binary one; every new note is
			// tagged with the bracket id.
			if(bracket3ForEighthNote != null)
				{
				String bracket3ID = bracket3ForEighthNote.getAttributeNS(null,"id");				

				noteEle1.setAttributeNS(null, "eighthnoteBracket3Element", bracket3ID );
				
				Element firstElementOfBracket3= Bracket3.getFirstEighthNoteOfBracket3(bracket3ForEighthNote);
				Element lastElementOfBracket3 = Bracket3.getLastEighthNoteOfBracket3(bracket3ForEighthNote);
				int noteMiddleX1 = 0;
				
				if(firstElementOfBracket3 != null && currentNote.equals(firstElementOfBracket3) )
				{
					bracket3ForEighthNote.setAttributeNS(null, "FirstEighthNoteOfBracket3", noteElement1Id);
				}
				else if(lastElementOfBracket3 != null &&  currentNote.equals(lastElementOfBracket3) )
				{
					if(noteEle3 != null)
					{
						bracket3ForEighthNote.setAttributeNS(null, "LastEighthNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
						noteMiddleX1 = Note.getTransform(noteEle3).x;
						
						Bracket3 oldBracketNew = null;
						oldBracketNew = new Bracket3(bracket3ForEighthNote);				
						oldBracketNew.load(notePositionInArray);
						oldBracketNew.save(notePositionInArray,oldBracketNew.getX1(),noteMiddleX1,oldBracketNew.getY1());
					}
					else
					{
						bracket3ForEighthNote.setAttributeNS(null, "LastEighthNoteOfBracket3", noteEle2.getAttributeNS(null, "id"));
						noteMiddleX1 = Note.getTransform(noteEle2).x;
						
						Bracket3 oldBracketNew = null;
						oldBracketNew = new Bracket3(bracket3ForEighthNote);				
						oldBracketNew.load(notePositionInArray);
						oldBracketNew.save(notePositionInArray,oldBracketNew.getX1(),noteMiddleX1,oldBracketNew.getY1());
					}
										
				}
				
				noteEle2.setAttributeNS(null, "eighthnoteBracket3Element", bracket3ID );
				if(noteEle3 != null)
					noteEle3.setAttributeNS(null, "eighthnoteBracket3Element", bracket3ID );
			}
			
			// Update the quarter note Bracket3 for the new notes.
			String bracket3QuarterIDFromCurrentNote = currentNote.getAttributeNS(null,"quarternoteBracket3Element");
			
			// Quarter-note brackets are found by the id stored on the original note; the first or
			// last note reference is reassigned as for eighth brackets, with the end x moved to
			// the new last note.
			if(bracket3QuarterIDFromCurrentNote != null  && !bracket3QuarterIDFromCurrentNote.equals(""))
			{
				noteEle1.setAttributeNS(null, "quarternoteBracket3Element", bracket3QuarterIDFromCurrentNote );
				Element bracket3EleProperty = SVGApplication.document.getElementById(bracket3QuarterIDFromCurrentNote);
				String FirstQuarterNoteOfBracket3ID = bracket3EleProperty.getAttributeNS(null,"FirstQuarterNoteOfBracket3");
				String LastQuarterNoteOfBracket3ID = bracket3EleProperty.getAttributeNS(null,"LastQuarterNoteOfBracket3");
				Element FirstQuarterNoteOfBracket3Ele =null;
				Element LastQuarterNoteOfBracket3Ele  =null;
				int noteMiddleX1 = 0;
				if((FirstQuarterNoteOfBracket3Ele =SVGApplication.document.getElementById(FirstQuarterNoteOfBracket3ID))!=null
						&& currentNote.equals(FirstQuarterNoteOfBracket3Ele))
				{
					bracket3EleProperty.setAttributeNS(null, "FirstQuarterNoteOfBracket3", noteElement1Id);
				}
				else if((LastQuarterNoteOfBracket3Ele=SVGApplication.document.getElementById(LastQuarterNoteOfBracket3ID))!=null
						&& currentNote.equals(LastQuarterNoteOfBracket3Ele))
				{
					if(noteEle3 != null)
					{
						bracket3EleProperty.setAttributeNS(null, "LastQuarterNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
						noteMiddleX1 = Note.getTransform(noteEle3).x;
						
						Bracket3 bracketNew = null;
						bracketNew = new Bracket3(bracket3EleProperty);				
						bracketNew.load(notePositionInArray);
						bracketNew.save(notePositionInArray,bracketNew.getX1(),noteMiddleX1,bracketNew.getY1());
					}
					else
					{
						bracket3EleProperty.setAttributeNS(null, "LastQuarterNoteOfBracket3", noteEle2.getAttributeNS(null, "id"));
						noteMiddleX1 = Note.getTransform(noteEle2).x;						
						
						Bracket3 bracketNew = null;
						bracketNew = new Bracket3(bracket3EleProperty);				
						bracketNew.load(notePositionInArray);
						bracketNew.save(notePositionInArray,bracketNew.getX1(),noteMiddleX1,bracketNew.getY1());
					}
				}
				
				noteEle2.setAttributeNS(null, "quarternoteBracket3Element", bracket3QuarterIDFromCurrentNote );
				if(noteEle3!=null)
				noteEle3.setAttributeNS(null, "quarternoteBracket3Element", bracket3QuarterIDFromCurrentNote );
			}
			
			// Update the half note Bracket3 for the new notes.
			String bracket3HalfIDFromCurrentNote = currentNote.getAttributeNS(null,"halfnoteBracket3Element");
			
			// The half-note bracket is handled the same way as the quarter-note one, using the
			// half-note attribute names.
			if(bracket3HalfIDFromCurrentNote != null  && !bracket3HalfIDFromCurrentNote.equals(""))
			{
				noteEle1.setAttributeNS(null, "halfnoteBracket3Element", bracket3HalfIDFromCurrentNote );
				Element bracket3HalfEleProperty = SVGApplication.document.getElementById(bracket3HalfIDFromCurrentNote);
				String FirstHalfNoteOfBracket3ID = bracket3HalfEleProperty.getAttributeNS(null,"FirstHalfNoteOfBracket3");
				String LastHalfNoteOfBracket3ID = bracket3HalfEleProperty.getAttributeNS(null,"LastHalfNoteOfBracket3");
				Element FirstHalfNoteOfBracket3Ele =null;
				Element LastHalfNoteOfBracket3Ele  =null;
				int noteMiddleX1 = 0;
				if((FirstHalfNoteOfBracket3Ele =SVGApplication.document.getElementById(FirstHalfNoteOfBracket3ID))!=null
						&& currentNote.equals(FirstHalfNoteOfBracket3Ele))
				{
					bracket3HalfEleProperty.setAttributeNS(null, "FirstHalfNoteOfBracket3", noteElement1Id);
				}
				else if((LastHalfNoteOfBracket3Ele=SVGApplication.document.getElementById(LastHalfNoteOfBracket3ID))!=null
						&& currentNote.equals(LastHalfNoteOfBracket3Ele))
				{
					if(noteEle3 != null)
					{
						bracket3HalfEleProperty.setAttributeNS(null, "LastHalfNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
						noteMiddleX1 = Note.getTransform(noteEle3).x;
						
						Bracket3 bracketNew = null;
						bracketNew = new Bracket3(bracket3HalfEleProperty);				
						bracketNew.load(notePositionInArray);
						bracketNew.save(notePositionInArray,bracketNew.getX1(),noteMiddleX1,bracketNew.getY1());
					}
					else
					{
						bracket3HalfEleProperty.setAttributeNS(null, "LastHalfNoteOfBracket3", noteEle2.getAttributeNS(null, "id"));
						noteMiddleX1 = Note.getTransform(noteEle2).x;						
						
						Bracket3 bracketNew = null;
						bracketNew = new Bracket3(bracket3HalfEleProperty);				
						bracketNew.load(notePositionInArray);
						bracketNew.save(notePositionInArray,bracketNew.getX1(),noteMiddleX1,bracketNew.getY1());
					}
				}
				
				noteEle2.setAttributeNS(null, "halfnoteBracket3Element", bracket3HalfIDFromCurrentNote );
				if(noteEle3!=null)
				noteEle3.setAttributeNS(null, "halfnoteBracket3Element", bracket3HalfIDFromCurrentNote );
			}
			// BarNumber is set on the new notes again after all beam and bracket changes.
			String barLineID =currentNote.getAttributeNS(null,"BarNumber");
			noteEle1.setAttributeNS(null,"BarNumber",barLineID);
			noteEle2.setAttributeNS(null,"BarNumber",barLineID);
			if(!isBinary)
			{
				noteEle3.setAttributeNS(null,"BarNumber",barLineID);
				
				// A ternary split always gets its own triplet Bracket3 over the three new notes,
				// with the original note passed in as well.
				Bracket3 newBracket3=new Bracket3();
				// Create Bracket For Triplet.
				newBracket3.createBracket3(noteEle1, noteEle2, noteEle3, currentNote);
			}
			
			// Removal comes only now because every earlier step reads attributes or beam and
			// bracket links of the original note. The element named by its noteId, the bar element
			// and the accidental symbol are removed first, then the note itself.
			String currentNoteID = currentNote.getAttributeNS(null,"noteId");
			parentNode.removeChild((Element)SVGApplication.document.getElementById(currentNoteID));

			
			// get the bar id and remove it
			String barID = currentNote.getAttributeNS(null, "barId");
			
			// The bar element may not exist, so it is removed only when the lookup finds it.
			if(SVGApplication.document.getElementById(barID)!=null){
				parentNode.removeChild((Element)SVGApplication.document.getElementById(barID));
			}
			
			// remove any associated sharp or flat that was in the note
			if(SVGApplication.document.getElementById(associatedSymbolId) != null) {
				parentNode.removeChild((Element)SVGApplication.document.getElementById(associatedSymbolId));
			}
						
			// remove the current note
			parentNode.removeChild(currentNote);
			
			// The first new note is passed to clickEventDispatch and the canvas gets the focus
			// back.
			SVGApplication.getInstance().clickEventDispatch(noteEle1);
			SVGApplication.getInstance().setFocusOnSVGCanvas();
		}
	}
	
	/**
	 * Pushes the record onto the main or the copy-paste undo stack, then clears the redo stack
	 * unless a redo is running. performingRedo is reset to false either way, so it covers only one
	 * action.
	 */
	@SuppressWarnings("deprecation")
	private void pushActionToStack(Undoable action) 
	{
			if (isUndoable){
				SplitInfo splitInfo = (SplitInfo)action;
				if(!isRedoCopyPaste)SVGApplication.undoStack.push(splitInfo);
				else CopyPasteMassDeleteInfo.undoStack1.push(splitInfo);
				if(!SVGApplication.performingRedo)
					SVGApplication.redoStack.removeAllElements();
				SVGApplication.performingRedo = false;
				
			}
	}

	public void HandleBeam() {
		
	}

	/**
	 * Each note getter returns null until doAction has created that note; getNoteEle3 also stays
	 * null after a binary split.
	 */
	public Element getNoteEle1() {
		return noteEle1;
	}

	public void setNoteEle1(Element noteEle1) {
		this.noteEle1 = noteEle1;
	}

	public Element getNoteEle2() {
		return noteEle2;
	}

	public void setNoteEle2(Element noteEle2) {
		this.noteEle2 = noteEle2;
	}

	public Element getNoteEle3() {
		return noteEle3;
	}

	public void setNoteEle3(Element noteEle3) {
		this.noteEle3 = noteEle3;
	}

	public boolean isRedoCopyPaste() {
		return isRedoCopyPaste;
	}

	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		this.isRedoCopyPaste = isRedoCopyPaste;
	}

	/**
	 * Holds a MeldInfo set by callers; doAction itself does not read it.
	 */
	public MeldInfo getMeldInfo() {
		return MeldInfo;
	}

	public void setMeldInfo(MeldInfo meldInfo) {
		MeldInfo = meldInfo;
	}

}
