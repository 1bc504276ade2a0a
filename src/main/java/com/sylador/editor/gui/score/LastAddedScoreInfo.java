/*
 * Undo record for the last addition to the score, holding the same staff, bar and signature values
 * as AddEmptyBarInfo plus a settable key. Each field is a plain value with a getter and a setter,
 * so the record holds exactly what callers set and derives nothing itself.
 */
package com.sylador.editor.gui.score;

import com.sylador.editor.gui.interfaces.Undoable;

public class LastAddedScoreInfo implements Undoable{

	private int action = -1;
	private Integer key = null;
	private int lastXPositionOfStaff; 
	/**
	 * Starts null, so code that reads it before setTimeSignature is called must handle null.
	 */
	private String timeSignature = null;
	private int barNumberX;
	private int totalBars;
	private boolean isTimeSignatureChanged = false;
	private boolean isKeySignatureChanged = false;
	
	/**
	 * With this constructor the action stays -1, since no setter changes it.
	 */
	public LastAddedScoreInfo(){
		
	}
	
	/**
	 * Key, time signature and positions still start unset here and must be filled in through the
	 * setters.
	 */
	public LastAddedScoreInfo(int action){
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

	public void setKey(Integer key) {
		this.key = key;
	}

	public int getLastXPositionOfStaff() {
		return lastXPositionOfStaff;
	}

	public void setLastXPositionOfStaff(int lastXPositionOfStaff) {
		this.lastXPositionOfStaff = lastXPositionOfStaff;
	}

	public String getTimeSignature() {
		return timeSignature;
	}

	public void setTimeSignature(String timeSignature) {
		this.timeSignature = timeSignature;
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

	public boolean isTimeSignatureChanged() {
		return isTimeSignatureChanged;
	}

	public void setTimeSignatureChanged(boolean isTimeSignatureChanged) {
		this.isTimeSignatureChanged = isTimeSignatureChanged;
	}

	public boolean isKeySignatureChanged() {
		return isKeySignatureChanged;
	}

	public void setKeySignatureChanged(boolean isKeySignatureChanged) {
		this.isKeySignatureChanged = isKeySignatureChanged;
	}
}
