/*
 * Draws the direction marker for a selected line, kept as the group with id "arrow2" under the
 * "comments" element. LineOnClick queues an instance at the clicked line's end point, and
 * Arrow.setPosition runs one directly after moving the line. run builds the three-line group when
 * it is missing and moves it with a translate; both attaching and moving happen only while the
 * line tool is on. removeArrow and changeColor queue runnables that look the group up by id.
 */
package com.sylador.editor.gui.tools;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.text.TextSelectionPointer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DirectionPointer implements Runnable{

	private static TextSelectionPointer arrowPointerSingleton = null;

	public static final String SELECTION_MODE_COLOR = "red";
	public static final String EDIT_MODE_COLOR = "green";

	private int x1 = -150;
	private int y1 = -30;
	/**
	 * Same geometry as the text pointer: the head tip sits near (-30,-30), so after translating to
	 * a line end (x2, y2) it points at (x2-30, y2-30).
	 */
	private int width = 120;
	private int height = 50;

	private double x, y; 

	public DirectionPointer(double X, double Y) {
		this.x = X;
		this.y = Y; 
	}

	public void run() {

		Element element2 = SVGApplication.document.getElementById("arrow2");
		
		//Check for a previous arrow node. If no arrow node present, at any time if required simply create it.
		if (element2 == null) {

			Element group = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			group.setAttributeNS(null, "id", "arrow2");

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
			// With the line tool off the new group is built but never attached, so the next run
			// builds it again.
			if(SVGApplication.enableLineToolCheckBox.isSelected()) {
				SVGApplication.document.getElementById("comments").appendChild(group);	

			}
		}
		
		//Transform the direction arrow, keeping base as fixed.
		if(SVGApplication.enableLineToolCheckBox.isSelected()) {
			String transformation = "translate(" + x + "," + y + ")";
			// Looked up again by id because element2 is still null when the group was just added
			// above.
			SVGApplication.document.getElementById("arrow2").setAttributeNS(null, "transform", transformation);	
		}
	}

	//Removes the direction arrow from the document.
	public static void removeArrow() {
		SVGApplication.svgCanvas.getUpdateManager()
		.getUpdateRunnableQueue().invokeLater(
				new Runnable() {
					public void run() {
						// Guard against a pointer that was never added or is already gone.
						if (SVGApplication.document.getElementById("arrow2") != null) {
							SVGApplication.document.getElementById("comments").removeChild(SVGApplication.document.getElementById("arrow2"));
						}
						DirectionPointer.arrowPointerSingleton = null;
					}
				}
				);
	}


	public static void changeColor(int mode) {
		SVGApplication.svgCanvas.getUpdateManager()
		.getUpdateRunnableQueue().invokeLater(
				new Runnable() {
					public void run() {
						Element lineGroup2 = SVGApplication.document.getElementById("arrow2");
						if(lineGroup2 != null){
							NodeList childNodes = lineGroup2.getChildNodes();
							for(int count = 0; count < childNodes.getLength(); count++) {
								// The group built in run holds only line elements, so each child
								// casts to Element.
								Element elem = (Element)childNodes.item(count);
								// Mode 2 (edit) gives green; any other mode gives red.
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
