/*
 * Deletes a set of selected chords in three passes and records the deletion as one undo entry. The
 * first pass detaches the symbols attached to each note. The second unwinds each note's split and
 * meld history in reverse, clearing tie lines and running split or meld actions. The third
 * recolours rests and deletes every other note. Passes one and three go in ascending key order,
 * while pass two walks the caller's set.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.util.ElementProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.Element;

//This class performs the deletion of all the selected elements
public class MassDeleteAction implements Runnable{

	/**
	 * Supplies each note's split/meld history as a list of codes, which is read from its end
	 * backwards.
	 */
	Util util = null;
	/**
	 * The caller's set itself, kept without copying.
	 */
	Set<Integer> selectedChordKeys = null;
	
	public void run(){
		performMassDeletion();
	}
	public MassDeleteAction(Set<Integer> selectedChordKeys){
		this.selectedChordKeys = selectedChordKeys;
		util = new Util();
	}
	
	//starts the mass deletion
	public void performMassDeletion(){

		CopyPasteMassDeleteInfo info = new CopyPasteMassDeleteInfo();

		Iterator it = selectedChordKeys.iterator();
		Object[] currentNote = null;

		// Sorted copy of the keys, so {7, 2, 5} is processed as 2, 5, 7 in passes one and three.
		Set<Integer> temp = new TreeSet<Integer>();
		temp.addAll(selectedChordKeys);

		//This removes the attached symbols from the notes when it is deleted from the score
		List noteKeyList = new ArrayList(temp);
		for(int i=0;i<noteKeyList.size();i++){
			currentNote = Note.getChordByKey((Integer)noteKeyList.get(i));

			// Reads exactly four entries per chord, each needing two integers joined by ':', so
			// '3:1' picks row 3, column 1 of the description table. A missing entry or a bad value
			// throws here and ends the whole deletion.
			for(int j=0;j<4;j++){

				String [] descriptionCodeSplit = ((Element)currentNote[j]).getAttribute("description-index").split(":");
				int descriptionIndex = (new Integer(descriptionCodeSplit[0])).intValue();
				int colorIndex = (new Integer(descriptionCodeSplit[1])).intValue();

				String desccriptionText = NoteInformation.NOTEDESCRIPTIONARRAY[descriptionIndex][colorIndex];

				Note w = Note.getKeyAndPositionInArray(((Element)currentNote[j]));

				// Symbols go before pass three deletes anything, while the key and position still
				// point at this note.
				SVGApplication.application.removeAssociatedSymbol(w.key, w.notePositionInArray);
				
			}
		}

		//remove tie/untie 
		while (it.hasNext()) {
			currentNote = Note.getChordByKey((Integer) it.next());

			for (int i = 0; i < currentNote.length; i++) {
				if (currentNote[i] != null){

					List splitMeldInfoArray = util.getSplitMeldInfoArray(((Element)currentNote[i]));
					
					if(splitMeldInfoArray.size()>0){
						Element workingNote = (Element)currentNote[i];

						for(int ii=0;ii<splitMeldInfoArray.size();ii++){
							// Walks the history from its last entry back, so [SB, MT] runs MT
							// first, then SB.
							String previousAction = (String)splitMeldInfoArray.get(splitMeldInfoArray.size()-(ii+1));

							// Tested on the current working note, so once an undo step yields a
							// half note the remaining steps for this slot are skipped.
							if(! workingNote.getAttributeNS(null, "className").equals("halfnote") ){
								// The returned element is kept, so each undo starts from the
								// note left by the previous one.
								workingNote = performAction(previousAction, workingNote, workingNote);

							}


						}
					}

				}
			}
		}

		//remove chords
		for(Integer chordKey : temp){
			Object[] note = Note.getChordByKey(chordKey);
			for(int j = 0; j < note.length; j++){
				try{
					Note w = null;
					// Rests are only recoloured, with the flag true, and stay in place; every
					// other note is recoloured with false and then deleted.
					if(ClassName.isRest(note[j])){
						SVGApplication.getInstance().changeNoteColor((Element)note[j], ElementProperty.fill_Attribute, true);
					}else{
						w = Note.getKeyAndPositionInArray((Element)note[j]);
						DeleteInsertActionForPaste d = new DeleteInsertActionForPaste(w.key, w.notePositionInArray , true, false);

						SVGApplication.getInstance().changeNoteColor((Element)note[j], ElementProperty.fill_Attribute, false);
						d.setManualChordOrNoteAdding(true);
						d.run();
					}

				}catch(RuntimeException r){
					// A failure on one note is printed and the loop moves on, so the undo entry is
					// still pushed when some notes were not deleted.
					r.printStackTrace();
				}
			}
		}
		pushActionToStack(info);
	}

	//undoes the split or meld previously applied to the note
	private Element performAction(String a, Element previousNote, Element startingNote){

		// MB and MT differ only in the split's second flag. Both clear the tie line first and
		// return the split's first note for the next history step.
		if(a.equals("MB")){
			Note w = Note.getKeyAndPositionInArray(previousNote);

			SplitActionExt d = new SplitActionExt(w.key, w.notePositionInArray, true, true,false);
			performTieUntieAction(previousNote, previousNote, new ArrayList(selectedChordKeys));
			d.run();

			previousNote = d.getNoteEle1();


		}else if(a.equals("MT")){
			Note w = Note.getKeyAndPositionInArray(previousNote);

			SplitActionExt d = new SplitActionExt(w.key, w.notePositionInArray, false, true, false);
			performTieUntieAction(previousNote, previousNote, new ArrayList(selectedChordKeys));
			d.run();

			previousNote = d.getNoteEle1();


		}else if(a.equals("SB")){
			// SB clears the tie line, then melds with the flag true and retries once with the same
			// arguments on a false result; ST clears no tie.
			performTieUntieAction(previousNote, previousNote, new ArrayList(selectedChordKeys));
			if(!attemptMeldingOriginalNote(previousNote, true)){
				attemptMeldingOriginalNote(previousNote, true);

			}

		}
		else if(a.equals("ST")){
			attemptMeldingOriginalNote(previousNote, false);

		}

		return previousNote;
	}

	//performing the tie untie action
	public void performTieUntieAction(Element beforeDeleteEle, Element afterDeleteEle, List<Integer> nextNotesList){
		// Only afterDeleteEle matters: its chord key and position select the tie line that is
		// removed.
		Note w = Note.getKeyAndPositionInArray(afterDeleteEle);

		TieUntieActionExt z = new TieUntieActionExt(w.key, w.notePositionInArray, true);
		z.removeTieLine();
	}

	
	/**
	 * A new entry invalidates redo history, so the redo stack is emptied unless a redo is pushing;
	 * the flag is reset either way.
	 */
	public void pushActionToStack(Undoable action){
		SVGApplication.undoStack.push(action);
		if(SVGApplication.performingRedo == false){
			SVGApplication.redoStack.removeAllElements();	
		}   
		SVGApplication.performingRedo = false;
	}

	
	
	public boolean attemptMeldingOriginalNote(Element previousNote, boolean attemptThisNote){
		Note w = Note.getKeyAndPositionInArray(previousNote);
		Element nextNote = Note.getNextNote(w.key, w.notePositionInArray);


		if(ClassName.getDuration(nextNote)==ClassName.getDuration(previousNote)){
			//meld the note

			MeldActionExt doMeld = null;

			doMeld = new MeldActionExt(w.key, w.notePositionInArray, attemptThisNote, true);


			// A next note under a different parentKey ends the attempt with false, and no meld
			// runs.
			if(nextNote.getAttribute("parentKey").equals(previousNote.getAttribute("parentKey"))){

				// With the flag true the meld joins this note and the next; with false it also
				// gets the note after next as a third note.
				if(attemptThisNote == true){
					doMeld.setNoteEle2(nextNote);
				}else{
					Element noteEle3 = Note.getNextNote(Note.getKeyAndPositionInArray(nextNote).key, Note.getKeyAndPositionInArray(nextNote).notePositionInArray);
					doMeld.setNoteEle2(nextNote);
					doMeld.setNoteEle3(noteEle3);
				}
			}else{
				//previous note and next note are not in the same parent 
				return false;
			}

			doMeld.run();

			Element currentEle = doMeld.getMeldedNoteEle();

			if(currentEle !=null){
				isMeldingStillPossible(currentEle);
			}

			return true;
		}else{
			//previous and next notes are not of equal duration
			List splitMeldInfoArray = util.getSplitMeldInfoArray(nextNote);

			// The recursive call passes true only when the next note's latest history entry is SB;
			// an empty history gives false.
			boolean attemptMeld = false;
			if(splitMeldInfoArray.size()>0){
				String a  = (String) splitMeldInfoArray.get(splitMeldInfoArray.size()-1);
				if(a.equals("SB")){
					attemptMeld = true;
				}else{
					attemptMeld = false;
				}
			}
			// The recursion's result is discarded, so this branch returns false even if a later
			// note gets melded.
			attemptMeldingOriginalNote(nextNote, attemptMeld);	

		}


		return false;
	}

	//checks if melding is possible further.
	public boolean isMeldingStillPossible(Element newlyMeldedEle){
		//checks if further melding is possible
		return false;
	}
}
