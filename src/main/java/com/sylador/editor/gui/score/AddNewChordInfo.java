/*
 * Undo record for an added chord, carrying the action, the key and the note's index in an array,
 * all given to the constructor; after that, only the note position can be changed.
 */
package com.sylador.editor.gui.score;

import com.sylador.editor.gui.interfaces.Undoable;

public class AddNewChordInfo implements Undoable{
	private int action = -1;
	private Integer key = null;
	private int notePositionInArray = -1;
	
	public AddNewChordInfo(int action, Integer key, int notePositionInArray){
		this.action = action;
		this.key = key;
		this.notePositionInArray = notePositionInArray;
	}
	
	@Override
	public int getAction() {
		return action;
	}
	
	@Override
	public Integer getKey(){
		return key;
	}

	public int getNotePositionInArray() {
		return notePositionInArray;
	}

	public void setNotePositionInArray(int notePositionInArray) {
		this.notePositionInArray = notePositionInArray;
	}
}
