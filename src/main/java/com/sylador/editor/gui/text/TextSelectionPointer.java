/*
 * Draws and controls the text selection marker, kept in the SVG document as the group with id
 * "arrow" under the "comments" element. Instances are queued on the canvas update queue. run
 * builds the three-line group if it is missing and the text tool is on, then translates the group
 * to the given point. removeArrow and changeColor queue their own runnables that find the same
 * group by id, so every change to the marker happens on the update thread.
 */
package com.sylador.editor.gui.text;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TextSelectionPointer implements Runnable{

	private static TextSelectionPointer arrowPointerSingleton = null;

	public static final String SELECTION_MODE_COLOR = "red";
	public static final String EDIT_MODE_COLOR = "green";

	/**
	 * Fixed shape geometry in the group's own coordinates; the translate in run moves the whole
	 * shape without touching these values.
	 */
	private int x1 = -150;
	private int y1 = -30;
	private int width = 120;
	private int height = 50;

	private double x, y; 

	public TextSelectionPointer(double X, double Y) {
		this.x = X;
		this.y = Y; 
	}

	public void run() {

		//Check for a previous arrow node. If no arrow node present, at any time if required simply create it.
		if (SVGApplication.document.getElementById("arrow") == null) {
			// A missing group is created only while the text tool is enabled; an existing group is
			// still moved.
			if(!SVGApplication.enableTextToolCheckBox.isSelected()) {
				return;
			}

			Element group = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			group.setAttributeNS(null, "id", "arrow");

			// Traced with the defaults, node1 is the shaft from (-150,-30) to (-30,-30). node2
			// runs from (-70,-80) to (-30,-24) and node3 from (-70,20) to (-30,-36). The head
			// therefore meets near (-30,-30), 30 units left of and above the translated point, and
			// points right.
			Element node1 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
			Element node2 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
			Element node3 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");

			//Set the Line attributes - points etc, color etc.
			node1.setAttributeNS(null, "x1", String.valueOf(x1));
			node1.setAttributeNS(null, "y1", String.valueOf(y1));
			node1.setAttributeNS(null, "x2", String.valueOf(x1 + width));
			node1.setAttributeNS(null, "y2", String.valueOf(y1));

			node2.setAttributeNS(null, "x1", String.valueOf(x1 + width - 40));
			node2.setAttributeNS(null, "y1", String.valueOf(y1 - height));
			node2.setAttributeNS(null, "x2", String.valueOf(x1 + width));
			node2.setAttributeNS(null, "y2", String.valueOf(y1 + 6));

			node3.setAttributeNS(null, "x1", String.valueOf(x1 + width - 40));
			node3.setAttributeNS(null, "y1", String.valueOf(y1 + height));
			node3.setAttributeNS(null, "x2", String.valueOf(x1 + width));
			node3.setAttributeNS(null, "y2", String.valueOf(y1 - 6));

			node1.setAttributeNS(null, "stroke-width", "20");
			node2.setAttributeNS(null, "stroke-width", "20");
			node3.setAttributeNS(null, "stroke-width", "20");

			//Set the color to RED by default. If we have a selection we set to Green - means editmode etc.
			node1.setAttributeNS(null, "stroke", SELECTION_MODE_COLOR);
			node2.setAttributeNS(null, "stroke", SELECTION_MODE_COLOR);
			node3.setAttributeNS(null, "stroke", SELECTION_MODE_COLOR);

			group.appendChild(node1);
			group.appendChild(node2);
			group.appendChild(node3);

			// Requires a "comments" element in the document to attach to.
			SVGApplication.document.getElementById("comments").appendChild(group);	

		}

		//Transform the direction arrow, keeping base as fixed.
		String transformation = "translate(" + x + "," + y + ")";
		SVGApplication.document.getElementById("arrow").setAttributeNS(null, "transform", transformation);	
	}

	//Removes the arrow from the document.
	public static void removeArrow() {
		SVGApplication.svgCanvas.getUpdateManager()
		.getUpdateRunnableQueue().invokeLater(
				new Runnable() {
					public void run() {
						// Guard: the group may never have been created or may already be removed.
						if (SVGApplication.document.getElementById("arrow") != null) {
							SVGApplication.document.getElementById("comments").removeChild(SVGApplication.document.getElementById("arrow"));

						}
						TextSelectionPointer.arrowPointerSingleton = null;
					}
				}
				);
	}


	public static void changeColor(int mode) {
		SVGApplication.svgCanvas.getUpdateManager()
		.getUpdateRunnableQueue().invokeLater(
				new Runnable() {
					public void run() {
						Element arrowLine = SVGApplication.document.getElementById("arrow");
						if(arrowLine != null){
							NodeList childNodes = arrowLine.getChildNodes();
							// Each child is cast to Element, which holds for the group built in
							// run because it contains only line elements.
							for(int count = 0; count < childNodes.getLength(); count++) {
								Element elem = (Element)childNodes.item(count);
								// Mode 2 (edit) gives green; any other mode, including 1, gives
								// red.
								if(mode == 2) {
									elem.setAttributeNS(null, "stroke", EDIT_MODE_COLOR);
								}else {
									elem.setAttributeNS(null, "stroke", SELECTION_MODE_COLOR);
								}
							}

						}
					}
				});
	}

}
