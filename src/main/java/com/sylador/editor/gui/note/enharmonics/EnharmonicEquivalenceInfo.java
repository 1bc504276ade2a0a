/*
 * Records one enharmonic change as an Undoable entry. It holds the action code, the note's key and
 * position in its array, and the combo box index that was chosen together with the index it
 * replaced. All values are fixed by the constructor and only read afterward, so both the old and
 * the new spelling can be read back from one entry.
 */
package com.sylador.editor.gui.note.enharmonics;

import com.sylador.editor.gui.interfaces.Undoable;

public class EnharmonicEquivalenceInfo implements Undoable {
	private int action = 0 ;
	private Integer key = null;
	private int notePositionInArray;
	private int previousIndexInComboBox = 0;
	private int selectedIndexOfComboBox = 0;
	
	
	
	public EnharmonicEquivalenceInfo(int action, Integer key, int notePositionInArray, int selectedIndexOfComboBox, int previousIndexInComboBox) {
		super();
		this.action = action;
		this.key = key;
		this.notePositionInArray = notePositionInArray;
		this.selectedIndexOfComboBox = selectedIndexOfComboBox;
		this.previousIndexInComboBox = previousIndexInComboBox;
	}

	@Override
	public int getAction() {
		return action;
	}

	@Override
	public Integer getKey() {
		return key;
	}

	public int getNotePositionInArray() {
		return notePositionInArray;
	}

	public int getPreviousIndexInComboBox() {
		return previousIndexInComboBox;
	}

	public int getSelectedIndexOfComboBox() {
		return selectedIndexOfComboBox;
	}

}
