/*
 * Reads and rewrites the SVG path of a note's stem as a vertical line "M x y2 L x y1 z"; the stem
 * is the element whose id is the note's barId attribute.
 */
package com.sylador.editor.gui.note;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

public class Stem {
	public static int yOfSopranoOrTenorDefault = 1;
	public static int yLimitOfSopranoOrTenor = 245;
	
	public static int yOfAltoOrBassDefault = 1090;
	public static int yLimitOfAltoOrBass = 850;
	
	private Element stemElement;
	private int x;
	private int y1;
	private int y2;
	
	public Stem(Element selectedElement) {
		String barId = selectedElement.getAttributeNS(null, "barId");
		
		stemElement = SVGApplication.document.getElementById(barId);
		
		// For "M744 245L744 230z", splitting on spaces gives "M744", "245L744" and "230z", which
		// yields y2=245, x=744 from the part after L, and y1=230; the x after M is never read.
		String d = stemElement.getAttributeNS(null, "d");
		String[] parts = d.split(" ");
		String[] x_and_y2 = parts[1].split("L");
		x = Integer.parseInt(x_and_y2[1]);
		y2 = Integer.parseInt(x_and_y2[0]);
		y1 = Integer.parseInt(parts[2].split("z")[0]);
		
	}
	
	/**
	 * Writes the given path straight to the stem and leaves this object's fields unset.
	 */
	public Stem(Element selectedElement, String d) {
		 String barId = selectedElement.getAttributeNS(null, "barId");
		 Element stem = SVGApplication.document.getElementById(barId);
		 stem.setAttributeNS(null, "d", d);
	}
	
	public void save() {
		/*
		 * d="M744 245L744 230z"
		 */
		String d = "M"+x+" "+y2+"L"+x+" "+y1+"z";
		stemElement.setAttributeNS(null, "d",d);
	}
	
	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY1() {
		return y1;
	}

	public void setY1(int y1) {
		this.y1 = y1;
	}

	public int getY2() {
		return y2;
	}

	public void setY2(int y2) {
		this.y2 = y2;
	}

	
}
