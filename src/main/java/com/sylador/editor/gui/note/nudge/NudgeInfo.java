/*
 * Undo record for one nudge: it stores the nudge code together with the key and array position of
 * the note that NudgeAction moved.
 */
package com.sylador.editor.gui.note.nudge;

import com.sylador.editor.gui.interfaces.Undoable;

public class NudgeInfo implements Undoable {
	/**
	 * Holds the nudge code passed by NudgeAction, 4 for up and 5 for down.
	 */
	private int action;
	private Integer key=null;
	private int notePositionInArray;

	public NudgeInfo(int action, Integer key, int notePositionInArray)
	{
		this.action=action;
		this.key=key;
		this.notePositionInArray=notePositionInArray;
	}
	public int getAction()
	{
		return action;
	}
	public Integer getKey()
	{
		return key;
	}
	public int getNotePositionInArray()
	{
		return notePositionInArray;
	}
}
