/*
 * Undo record for a key-signature change, holding the staff x position, the newly and previously
 * selected signature names, and two DOM elements. Everything except the action is filled in
 * through setters after construction. getKey always returns null, because this record carries no
 * key.
 */
package com.sylador.editor.gui.score.keysignature;

import com.sylador.editor.gui.interfaces.Undoable;

import org.w3c.dom.Element;

public class KeySignInfo implements Undoable {
	private int action = -1;
	/**
	 * Stays -1 until setXPositionOfStaff is called.
	 */
	private int xPositionOfStaff = -1;
	/**
	 * Starts as an empty string, while lastKeySignatureSelected starts null.
	 */
	private String keySignatureSelected = "";
	private String lastKeySignatureSelected = null;
	/**
	 * Both elements are stored as the references passed in, so later DOM edits made through them
	 * are seen here.
	 */
	private Element keySignElement = null;
	private Element secondLineElement = null;
	
	public KeySignInfo(int action){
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

	public String getLastKeySignatureSelected() {
		return lastKeySignatureSelected;
	}

	public void setLastKeySignatureSelected(String lastKeySignatureSelected) {
		this.lastKeySignatureSelected = lastKeySignatureSelected;
	}

	public int getXPositionOfStaff() {
		return xPositionOfStaff;
	}

	public void setXPositionOfStaff(int positionOfStaff) {
		xPositionOfStaff = positionOfStaff;
	}

	public String getKeySignatureSelected() {
		return keySignatureSelected;
	}

	public void setKeySignatureSelected(String keySignatureSelected) {
		this.keySignatureSelected = keySignatureSelected;
	}

	public Element getKeySignElement() {
		return keySignElement;
	}

	public void setKeySignElement(Element keySignElement) {
		this.keySignElement = keySignElement;
	}

	public Element getSecondLineElement() {
		return secondLineElement;
	}

	public void setSecondLineElement(Element secondLineElement) {
		this.secondLineElement = secondLineElement;
	}
}
