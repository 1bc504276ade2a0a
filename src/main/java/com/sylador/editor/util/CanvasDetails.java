/*
 * Reads the root SVG element's viewBox once and keeps its x, y, width and height as integers in a
 * lazily created singleton. SVGApplication.document must be loaded before the first getInstance,
 * and the values are never refreshed after that.
 */
package com.sylador.editor.util;

import com.sylador.editor.gui.SVGApplication;

import java.awt.geom.AffineTransform;

import org.w3c.dom.Element;

public class CanvasDetails {
	private int x,y,width,height;
	private static CanvasDetails canvasDetails;
	public CanvasDetails() {
		Element root = SVGApplication.document.getDocumentElement();
		String viewBox = root.getAttribute("viewBox");
		// Splits on spaces or commas, so "0 0 800 600" and "0,0,800,600" both work; the int casts
		// truncate decimals, so 10.7 becomes 10.
		String[] arr = viewBox.trim().split("[\\s,]+");
		x = (int) Double.parseDouble(arr[0]);
		y = (int) Double.parseDouble(arr[1]);
		width = (int) Double.parseDouble(arr[2]);
		height = (int) Double.parseDouble(arr[3]);
		AffineTransform atf = SVGApplication.svgCanvas.getViewBoxTransform();
		System.out.println(atf.getTranslateX()+" "+atf.getTranslateY());
		SVGApplication.svgCanvas.getRenderRect();
		
}
	
	public static CanvasDetails getInstance()
	{
		if(canvasDetails == null)
			canvasDetails = new CanvasDetails();
		return canvasDetails;
	}
	
	public int getHeight() {
		return height;
	}
	public int getWidth() {
		return width;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	

}
