/*
 * Holds the action code, key, note position and binary flag given to its constructor and exposes
 * them read-only as an Undoable entry, with one settable MeldActionExt slot that callers can fill
 * in later.
 */
package com.sylador.editor.gui.note.meld;

import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.tools.selector.MeldActionExt;

public class MeldInfo implements Undoable {
	/**
	 * These -1, null and false starting values are always overwritten, because the only
	 * constructor assigns all four fields.
	 */
	private int action=-1;
	private Integer Key=null;
	private int notePositionInArray=-1;
	private boolean isBinary=false;
	
	/**
	 * Stays null until setTempMeldAction is called, and the constructor never sets it.
	 */
	private MeldActionExt tempMeldAction;

	public MeldInfo(int action, Integer key, int notePositionInArray, boolean isBinary)
	{
		this.action=action;
		Key=key;
		this.notePositionInArray=notePositionInArray;
		this.isBinary=isBinary;
	}
	
	public int getAction()
	{
		return this.action;
	}
	
	public Integer getKey()
	{
		return Key;
	}
	public int getNotePositionInArray()
	{
		return this.notePositionInArray;
	}
	
	public boolean isBinary()
	{
		return isBinary;
	}

	public MeldActionExt getTempMeldAction() {
		return tempMeldAction;
	}

	public void setTempMeldAction(MeldActionExt tempMeldAction) {
		this.tempMeldAction = tempMeldAction;
	}

}
