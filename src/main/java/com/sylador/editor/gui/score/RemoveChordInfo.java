/*
 * Undo record for a removed chord, holding the action, the key, the note's array position and its
 * note letter. All four are set once by the constructor, and there are no setters, so the values
 * stay as constructed.
 */
package com.sylador.editor.gui.score;

import com.sylador.editor.gui.interfaces.Undoable;

public class RemoveChordInfo  implements Undoable  {
	private int action = -1;
	private Integer key = null;
	private int notePositionInArray = -1;
	private String noteLetter = null;
	
	
	public RemoveChordInfo(int action, Integer key, int notePositionInArray, String noteLetter){
		this.action = action;
		this.key = key;
		this.notePositionInArray = notePositionInArray;
		this.noteLetter = noteLetter;
	}
	
	public String getNoteLetter(){
		return noteLetter;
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
}
