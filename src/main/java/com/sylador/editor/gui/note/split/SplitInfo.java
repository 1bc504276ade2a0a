/*
 * Undo record for a note split: the action code, note key, array position and isBinary flag are
 * fixed at construction, while the beam keys and the beamRecreate flag are filled in afterwards
 * through setters.
 */
package com.sylador.editor.gui.note.split;

import com.sylador.editor.gui.interfaces.Undoable;

public class SplitInfo implements Undoable{
	
	private int action = -1;
	private Integer Key = null;
	private int notePositionInArray = -1;
	private boolean isBinary = false;
	/**
	 * Keys of the first, last and middle beam elements; they stay null until set.
	 */
	private Integer firstElementOfBeamKey = null;
	private Integer lastElementOfBeamKey = null;
	private Integer middleElementOfBeamKey = null;
	/**
	 * Stays false unless setBeamRecreate is called.
	 */
	private boolean beamRecreate=false;
	
	
	public boolean isBeamRecreate() {
		return beamRecreate;
	}

	public void setBeamRecreate(boolean beamRecreate) {
		this.beamRecreate = beamRecreate;
	}

	/**
	 * The key is stored as passed, with no null check.
	 */
	public SplitInfo(int action, Integer key, int notePositionInArray, boolean isBinary) {
		this.action = action;
		this.Key = key;
		this.notePositionInArray = notePositionInArray;
		this.isBinary = isBinary;
	}

	public int getAction() {
		return action;
	}
	
	public Integer getKey() {
		return Key;
	}
	
	public int getNotePositionInArray() {
		return notePositionInArray;
	}
	
	public boolean isBinary() {
		return isBinary;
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
}
