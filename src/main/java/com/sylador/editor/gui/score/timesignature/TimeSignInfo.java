/*
 * Undo-stack entry for one time signature addition, implementing Undoable. The action code is
 * fixed at construction and getKey always returns null, so the entry carries no key.
 * TimeSignListener builds it with action 1, stores the selected and previous signature strings,
 * the SVG group and the staff x position, and pushes it onto SVGApplication.undoStack. Unlike
 * LastAddedScoreTimeSignInfo, the strings default to "" rather than null.
 */
package com.sylador.editor.gui.score.timesignature;

import com.sylador.editor.gui.interfaces.Undoable;

import org.w3c.dom.Element;

public class TimeSignInfo implements Undoable {

	private int		action						= -1;
	private int		xPositionOfStaff	= -1;
	private String timeSignatureSelected	= "";
	private String lastTimeSignature			= "";
	private Element timeSignElement				= null;
	/**
	 * Defaults to true; TimeSignListener clears it when the time signature is added without a
	 * preceding key signature change.
	 */
	private boolean isKeySignSelected			= true;

	private Element secondLineElement			= null;

	/**
	 * No setter exists for the action, so the value given here is final for the entry's lifetime.
	 */
	public TimeSignInfo(int action) {
		super();
		this.action = action;
	}

	@Override
	public int getAction() {
		return action;
	}

	@Override
	public Integer getKey() {
		return null;
	}

	public String getTimeSignatureSelected() {
		return timeSignatureSelected;
	}

	public void setTimeSignatureSelected(String timeSignatureSelected) {
		this.timeSignatureSelected = timeSignatureSelected;
	}

	public Element getTimeSignElement() {
		return timeSignElement;
	}

	public void setTimeSignElement(Element timeSignElement) {
		this.timeSignElement = timeSignElement;
	}

	public int getXPositionOfStaff() {
		return xPositionOfStaff;
	}

	public void setXPositionOfStaff(int xPositionOfStaff) {
		this.xPositionOfStaff = xPositionOfStaff;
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

	public String getLastTimeSignature() {
		return lastTimeSignature;
	}

	public void setLastTimeSignature(String lastTimeSignature) {
		this.lastTimeSignature = lastTimeSignature;
	}
}
