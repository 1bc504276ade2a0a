/*
 * Each run sets the fill attribute of the held element to the colour given at construction; the
 * setter can swap which element gets recoloured.
 */
package com.sylador.editor.gui.text;

import org.w3c.dom.Element;

public class ColorTextThread implements Runnable {

	private Element textEle = null;
	
	private String selectionColor = null;
	
	public ColorTextThread(Element textElement, String color) {
		textEle = textElement;
		selectionColor = color;
	}
	
	public void run() {
		textEle.setAttribute("fill", selectionColor);
	}

	@SuppressWarnings("all")
	public Element getTextEle() {
		return textEle;
	}

	public void setTextEle(Element textEle) {
		this.textEle = textEle;
	}

}
