/*
 * Moves a note up or down by a shared, configurable number of rows in its "row:col" description
 * index, then repositions it and rebuilds its accidental symbols. run nudges the note at key and
 * notePositionInArray. It then walks the tie chain of the currently selected element in both
 * directions, and nudges each tied note at the same array position by reassigning key and calling
 * toggleNudge again. toggleNudge does the per-note work: it checks range limits, derives the new
 * row and column, updates and redraws the element, and may record a NudgeInfo for undo. The two
 * nudge levels are static, so every instance reads the same values.
 */
package com.sylador.editor.gui.note.nudge;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.tieuntie.Tie;

import org.w3c.dom.Element;

public class ToggleNudgeAction implements Runnable{
	/**
	 * Key into SVGApplication.noteInfoMap; run overwrites it for each tied note, so after run it
	 * holds the key of the last tied note visited.
	 */
	private Integer key = null;
	private int notePositionInArray;
	/**
	 * 4 moves up by the up level; any other value takes the down branch, and only value 5 gets the
	 * lower range check.
	 */
	private int toggleNudge;
	private boolean isUndoable;
	/**
	 * Shared by all instances and set through the static setters before nudging.
	 */
	public static int upToggleNudgeLevel;
	public static int downToggleNudgeLevel;
	
	
	public ToggleNudgeAction(Integer key , int notePositionInArray, int toggleNudge ,boolean isUndoable){
		this.key = key;
		this.notePositionInArray = notePositionInArray;
		this.toggleNudge = toggleNudge;
		this.isUndoable = isUndoable;
	}
	
	@Override
	public void run() {
		try {
		// MIDI output is switched off while notes move, and is turned back on only if the MIDI
		// checkbox is selected.
		SVGApplication.getInstance().setMidiOn(false);
		toggleNudge();
		Element selected_element=null;
		// The selection marker's "selectedObjectId" attribute names the selected element; with no
		// marker, selected_element stays null, the Tie lookups below return null, and neither loop
		// runs.
		Element square = SVGApplication.document.getElementById("square");
		if(square != null){
			String selectedObjectId = square.getAttributeNS(null,"selectedObjectId");
		 	selected_element = SVGApplication.document.getElementById(selectedObjectId);
		}
		// notes tied to the selected one follow the same nudge, without separate undo entries
		isUndoable = false;
		// getFirstElementOfTie follows a note's ending tie back to the note that starts it, so
		// this loop walks backwards through the chain; the next loop follows starting ties
		// forward.
		for(Element next =Tie.getFirstElementOfTie(selected_element); next != null;
				next =Tie.getFirstElementOfTie(next)){
			key = Note.getKeyAndPositionInArray(next).key;
			toggleNudge();		
		}
		for(Element previous = Tie.getSecondElementOfTie(selected_element); previous != null; 
				previous = Tie.getSecondElementOfTie(previous)){
			key = Note.getKeyAndPositionInArray(previous).key;
			toggleNudge();					
		}
		if(SVGApplication.application.isMidiCheckBoxSelected()){
			SVGApplication.getInstance().setMidiOn(true);
		}
		// Re-dispatching a click on the selection refreshes it after the moves.
		SVGApplication.getInstance().clickEventDispatch(selected_element);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void toggleNudge(){
		try {
		// noteInfoMap values are Object arrays indexed by note position; description-index holds
		// "row:col".
		Element element = (Element) ((Object[]) SVGApplication.noteInfoMap.get(key))[notePositionInArray];
		String description_index = element.getAttributeNS(null, "description-index");
		String splitValue[] = description_index.split(":");
		int rowInd = new Integer(splitValue[0]);
		int colInd = new Integer(splitValue[1]);
		//to handle the special case (wrt upper line) - if there is no key in map to referral..
		if (toggleNudge==4 &&((rowInd<=NoteInformation.NOTEARRAYRANGEFORBASSCLEF && rowInd+getUpToggleNudgeLevel()>NoteInformation.NOTEARRAYRANGEFORBASSCLEF)||(rowInd+getUpToggleNudgeLevel()>=NoteInformation.NOTEARRAYRANGE))){
			return;
		}
		//to handled the special case (wrt Lower Line).. if no key in map to refferal
		else if (toggleNudge==5&&((rowInd>NoteInformation.NOTEARRAYRANGEFORBASSCLEF && rowInd-getDownToggleNudgeLevel()<=NoteInformation.NOTEARRAYRANGEFORBASSCLEF)||(rowInd-getDownToggleNudgeLevel()<0))){
			return;
		}
		// Runs before the move; the element it returns is revisited after the move so its
		// exceptions are handled again.
		Element associatedSymbol= new AssociatedSymbolExceptionHandling(key,notePositionInArray).removeExceptions();
	
		int oldRow =0;
		int newRow=0;
		
		//also to manage nudge/toggle operation (up and down level..)
		int newCol = 0;
		oldRow = rowInd;
		int oldColumn = colInd;
		newCol = 0;
		if(toggleNudge==4){
			   // For example, index "12:3" with an up level of 2 gives row 14.
			   newRow=rowInd + getUpToggleNudgeLevel();
		}
		else{
		   newRow=rowInd - getDownToggleNudgeLevel();
		}
		String[] headSplit;
		String oldDescription = SVGApplication.noteInformation.getNoteDescription(oldRow, oldColumn);
		headSplit= new String[2];
		headSplit[0]= oldDescription.substring(0,1);
		headSplit[1]= oldDescription.substring(1,SVGApplication.noteInformation.getNoteDescription(oldRow, oldColumn).length()-1);
		SVGApplication.getInstance().removeAssociatedSymbol(key, notePositionInArray);
			//to obey default nudge array.
			String property = element.getAttributeNS(null, "KeySignature");
			// The old column is not carried over: the new column is looked up for the new row in
			// the default sequence kept for this note's "KeySignature".
			newCol = ((int[]) NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(property))[newRow];

			String newDescription = SVGApplication.noteInformation.getNoteDescription(newRow, newCol);
			headSplit= new String[2];
			headSplit[0]= newDescription.substring(0,1);
			headSplit[1]= newDescription.substring(1,SVGApplication.noteInformation.getNoteDescription(newRow, newCol).length()-1);
			element.setAttributeNS(null, "description-index", newRow+":"+newCol);
			int changeNotePostion= NoteInformation.NOTEPOSITION[newRow][newCol];
			// NOTEPOSITION maps the new row and column to the value passed to
			// handleNotePositioning, and the associated symbol is recreated only after that.
			SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, changeNotePostion);
			SVGApplication.application.createAssociatedSymbol(key, notePositionInArray);
			
			// When the old description was two characters long or its second character is the
			// Unicode natural sign, a natural symbol is inserted if the default natural is present
			// and the note has no associated symbol id.
			if(oldDescription.length()==2 || oldDescription.charAt(1)=='\u266e'){
				if(new AssociatedSymbolExceptionHandling(key,notePositionInArray).isDefaultNaturalSymbolPresent()){
					String associatedId= Note.getAssociatedSymbolId(element);
					if(associatedId==null||associatedId.length()==0)
					SVGApplication.getInstance().insertNaturalSymbol(key,notePositionInArray);
				}
			}
			SVGApplication.getInstance().updateEnharmonicEquiComboBox(element);
			new AssociatedSymbolExceptionHandling(key,notePositionInArray).handleExceptions();
			if(associatedSymbol!=null){
				Note accKeyAndInd=Note.getKeyAndPositionInArray(associatedSymbol);
				AssociatedSymbolExceptionHandling accHandling= new AssociatedSymbolExceptionHandling(accKeyAndInd.key,accKeyAndInd.notePositionInArray);
				accHandling.handleExceptions();
			}
			  
			
			// Tied notes reach here with isUndoable already false, so only the directly nudged
			// note is recorded; a new action clears the redo stack, while a redo leaves it and the
			// flag is reset.
			if(isUndoable) {
				NudgeInfo nudgeInfo = new NudgeInfo(toggleNudge, key, notePositionInArray);
				SVGApplication.undoStack.push(nudgeInfo);
				if(!SVGApplication.performingRedo) {
					SVGApplication.redoStack.removeAllElements();
				}
				
				SVGApplication.performingRedo = false;
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
		
	public static int getUpToggleNudgeLevel() {
		return upToggleNudgeLevel;
	}

	public static void setUpToggleNudgeLevel(int upToggleNudgeLevel) {
		ToggleNudgeAction.upToggleNudgeLevel = upToggleNudgeLevel;
	}

	public static int getDownToggleNudgeLevel() {
		return downToggleNudgeLevel;
	}

	public static void setDownToggleNudgeLevel(int downToggleNudgeLevel) {
		ToggleNudgeAction.downToggleNudgeLevel = downToggleNudgeLevel;
	}
}
