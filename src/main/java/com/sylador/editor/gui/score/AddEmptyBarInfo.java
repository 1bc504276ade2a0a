/*
 * Undo record for an added empty bar, holding the staff end position, the bar number x position,
 * the bar total, the time signature and flags for whether the time or key signature changed. Only
 * the action is set by the constructor; every other value comes in through a setter afterwards,
 * and no setter exists for the key, so getKey always returns null.
 */
package com.sylador.editor.gui.score;

import com.sylador.editor.gui.interfaces.Undoable;

public class AddEmptyBarInfo implements Undoable {
	
	private int action = -1;
	private Integer key = null;
	private int lastXPositionOfStaff;
	/**
	 * Starts as an empty string, while the same field in LastAddedScoreInfo starts null.
	 */
	private String timeSignature = "";
	private int barNumberX;
	private int totalBars;
	private boolean isTimeSignatureChanged = false;
	private boolean isKeySignatureChanged = false;
	

	public String getTimeSignature() {
		return timeSignature;
	}

	public void setTimeSignature(String timeSignature) {
		this.timeSignature = timeSignature;
	}

	/**
	 * The other values keep their defaults (0, false, empty time signature) until their setters
	 * are called.
	 */
	public AddEmptyBarInfo(int action){
		this.action = action;
	}
	
	@Override
	public int getAction(){
		return action;
	}

	@Override
	public Integer getKey() {
		return key;
	}
	
	public int getLastXPositionOfStaff(){
		return lastXPositionOfStaff;
	}
	
	public void setLastXPositionOfStaff(int lastXStaff){
		lastXPositionOfStaff = lastXStaff;
	}

	public int getBarNumberX() {
		return barNumberX;
	}

	public void setBarNumberX(int barNumberX) {
		this.barNumberX = barNumberX;
	}

	public int getTotalBars() {
		return totalBars;
	}

	public void setTotalBars(int totalBars) {
		this.totalBars = totalBars;
	}

	public boolean isKeySignatureChanged() {
		return isKeySignatureChanged;
	}

	public void setKeySignatureChanged(boolean isKeySignatureChanged) {
		this.isKeySignatureChanged = isKeySignatureChanged;
	}

	public boolean isTimeSignatureChanged() {
		return isTimeSignatureChanged;
	}

	public void setTimeSignatureChanged(boolean isTimeSignatureChanged) {
		this.isTimeSignatureChanged = isTimeSignatureChanged;
	}
}
