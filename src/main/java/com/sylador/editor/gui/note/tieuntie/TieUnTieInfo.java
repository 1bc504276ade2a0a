/*
 * Undo record for a tie toggle, holding the action code, note key and array position; only the
 * position can be changed after construction.
 */
package com.sylador.editor.gui.note.tieuntie;

import com.sylador.editor.gui.interfaces.Undoable;

public class TieUnTieInfo implements Undoable{
	
	private Integer key = null;
	private int action;
	private int notePositionInArray;
	
	public TieUnTieInfo(int action, Integer key, int notePositionInArray) {
		this.key = key;
		this.action = action;
		this.notePositionInArray = notePositionInArray;
	}
	
	public int getAction() {
		return action;
	}
	public Integer getKey() {
		return key;
	}
	public int getNotePositionInArray() {
		return notePositionInArray;
	}
	public void setNotePositionInArray(int notePositionInArray) {
		this.notePositionInArray = notePositionInArray;
	}
}
