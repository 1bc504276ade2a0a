/*
 * Reads and writes the "d" attribute of an SVG path as one relative quadratic curve, "M x y q d/2
 * h d 0", so a tie arc can be loaded, adjusted through its fields and saved back.
 */
package com.sylador.editor.gui.note.tieuntie;

import org.w3c.dom.Element;

public class Curve {
	private Element element;
	private int x;
	private int y;
	private int height;
	private int differenceBetween2Notes;
	
	public Curve(Element element){
		this.element = element;
	}
	
	public void load() {
		String pathData = element.getAttributeNS(null, "d");
		// Tokens 1, 2, 5 and 6 are x, y, height and width, the layout that save writes; any other
		// spacing or command makes parseInt fail.
		String [] data = pathData.split(" ");
		x = Integer.parseInt(data[1]);
		y = Integer.parseInt(data[2]);
		height = Integer.parseInt(data[5]);
		differenceBetween2Notes = Integer.parseInt(data[6]);
	}
	
	public void save() {
		// The control point sits at half the width, using integer division: width 800 with height
		// -150 gives "q 400 -150 800 0".
		String pathData = "M " + x + " " + y + " q " + differenceBetween2Notes/2 + " " + height + " " + differenceBetween2Notes + " 0";
		element.setAttributeNS(null, "d", pathData);
	}
	
	/**
	 * Writes the given values without storing them in the fields.
	 */
	public void save(int x, int y, int height, int differenceBetween2Notes) {
	String pathData = "M " + x + " " + y + " q " + differenceBetween2Notes/2 + " " + height + " " + differenceBetween2Notes + " 0";
	element.setAttributeNS(null, "d", pathData);
	}
	
	public int getDifferenceBetween2Notes() {
		return differenceBetween2Notes;
	}

	public void setDifferenceBetween2Notes(int differenceBetween2Notes) {
		this.differenceBetween2Notes = differenceBetween2Notes;
	}

	public Element getElement() {
		return element;
	}
	public void setElement(Element element) {
		this.element = element;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
}
