/*
 * Mutable record of the most recent time signature added to the score. TimeSignListener creates a
 * fresh instance for each addition, fills in the chosen signature, the previous signature, the SVG
 * group element and the staff x position, then stores it in SVGApplication.addedScoreTimeSignInfo
 * and pushes it onto lastAddedTimeSignInfoStack.
 */
package com.sylador.editor.gui.score.timesignature;

import org.w3c.dom.Element;

public class LastAddedScoreTimeSignInfo {

	/**
	 * Stays -1 until set; the listener stores the staff x position from before it advances that
	 * position by 300.
	 */
	private int		 xPositionOfStaff			= -1;
	private String	timeSignatureSelected	= null;
	private String	lastTimeSignature			= null;
	private Element timeSignElement				= null;
	/**
	 * TimeSignListener never sets this flag on this class, so it keeps its default of true there.
	 */
	private boolean isKeySignSelected			= true;
	private Element secondLineElement			= null;

	public LastAddedScoreTimeSignInfo() {
	}

	public int getxPositionOfStaff() {
		return xPositionOfStaff;
	}

	public void setxPositionOfStaff(int xPositionOfStaff) {
		this.xPositionOfStaff = xPositionOfStaff;
	}

	public String getTimeSignatureSelected() {
		return timeSignatureSelected;
	}

	public void setTimeSignatureSelected(String timeSignatureSelected) {
		this.timeSignatureSelected = timeSignatureSelected;
	}

	public String getLastTimeSignature() {
		return lastTimeSignature;
	}

	public void setLastTimeSignature(String lastTimeSignature) {
		this.lastTimeSignature = lastTimeSignature;
	}

	public Element getTimeSignElement() {
		return timeSignElement;
	}

	public void setTimeSignElement(Element timeSignElement) {
		this.timeSignElement = timeSignElement;
	}

	public boolean isKeySignSelected() {
		return isKeySignSelected;
	}

	public void setKeySignSelected(boolean isKeySignSelected) {
		this.isKeySignSelected = isKeySignSelected;
	}

	public Element getSecondLineElement() {
		return secondLineElement;
	}

	public void setSecondLineElement(Element secondLineElement) {
		this.secondLineElement = secondLineElement;
	}
}
