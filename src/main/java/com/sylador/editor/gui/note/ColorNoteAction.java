/*
 * Recolors a selected note element and every element tied after it. run() colors the starting
 * element, then asks Tie.getSecondElementOfTie for the next element in the tie and colors that,
 * until the call returns null. changeColor() finds the drawn note through the element's "noteId"
 * attribute in SVGApplication.document and sets its fill. For a non-rest note it also restyles the
 * bar element and the associated symbol.
 */
package com.sylador.editor.gui.note;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.tieuntie.Tie;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

	public class ColorNoteAction implements Runnable {

		public static Logger log = Logger.getLogger(ColorNoteAction.class);
		
		public Element selectedObject = null;
		public String color = null;
		
		public ColorNoteAction(Element selectedObject, String color) {
			this.selectedObject = selectedObject;
			this.color = color;
		}
		
		@Override
		public void run() {
		
			changeColor();
			// selectedObject is overwritten at each step, so it is null once run() returns. The
			// chain ends at the first element with no tie partner.
			while((selectedObject = Tie.getSecondElementOfTie(selectedObject)) != null) {
				changeColor();
			}
		}
		
		private void changeColor() {
			
			String noteId = selectedObject.getAttributeNS(null, "noteId");
			Element noteElement = SVGApplication.document.getElementById(noteId);
			
			if(noteElement == null) {
				return;
			}
			else if (noteElement.getAttribute("fill").equals("deeppink")) {
				return;
			}
			
			
			if(noteElement != null && !noteElement.getAttributeNS(null, "fill").equals(color)) {
				try {
					SVGApplication.document.getElementById(noteId).setAttributeNS(null, "fill", color);
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			
			//if selected note is real note, then change line and change the checked note symbol color ;
			if(ClassName.isNote(selectedObject.getAttributeNS(null, "className"))) {
				
				String barId = selectedObject.getAttributeNS(null, "barId");
				if(SVGApplication.document.getElementById(barId) != null) 
				{
					try {
						// The whole style attribute is replaced, so any other style entries on the
						// bar are lost.
						SVGApplication.document.getElementById(barId).setAttributeNS(null, "style", "stroke:" + color + ";stroke-width:17");
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}

				//change color of checked note symbol too
				String associatedSymbolId = selectedObject.getAttributeNS(null, "AssociatedSymbolId");
				if(SVGApplication.document.getElementById(associatedSymbolId) != null) 
				{
					try {
						SVGApplication.document.getElementById(associatedSymbolId).setAttributeNS(null, "fill", color);
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
