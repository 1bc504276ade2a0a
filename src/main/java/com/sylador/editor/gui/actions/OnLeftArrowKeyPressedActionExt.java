/*
 * Moves the note focus for the left arrow. It reads selectedObjectId from the "square" element,
 * looks up that element, and passes it to the inherited horizontal shift with false. It does
 * nothing if either lookup finds no element.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

public class OnLeftArrowKeyPressedActionExt extends OnKeyPressAction implements Runnable {

	public OnLeftArrowKeyPressedActionExt() {
		super();
	}
	
	public void run() {
		Element e = null;

		Element squareElement = SVGApplication.document.getElementById("square");
		if (squareElement != null) {
			String oid = squareElement.getAttributeNS(null,"selectedObjectId");
			e = SVGApplication.document.getElementById(oid);
		}
		
		if(e != null) {
			super.shiftFocusHorizontallyOnStaffNotes(e, false);
		}
	}
}
