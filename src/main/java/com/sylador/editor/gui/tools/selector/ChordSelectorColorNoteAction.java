/*
 * Recolors a note and each note tied after it. run colors the given element, then follows
 * Tie.getSecondElementOfTie until it returns null, so selectedObject ends as null. For each
 * element, the node named by its noteId gets the new fill. Note-class elements also recolor their
 * bar and their associated symbol.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.tieuntie.Tie;

import org.w3c.dom.Element;

public class ChordSelectorColorNoteAction extends ColorNoteAction {
	
	private Element selectedObject;

	private String color;

	public ChordSelectorColorNoteAction(Element selectedObject,String color) {
		super(selectedObject,color);
		this.selectedObject=selectedObject;
		this.color=color;
	}

	
	@Override
	public void run() {
		
		changeColor();
		// also color every note tied to the current one
		while((this.selectedObject=Tie.getSecondElementOfTie(this.selectedObject))!=null){
			changeColor();
		}
		
	}

	private void changeColor() {
		String id=selectedObject.getAttributeNS(null, "noteId");
		Element toBeColored=SVGApplication.document.getElementById(id);
		
		// Skips a missing node and one whose fill already equals the color; failures are printed
		// and coloring goes on.
		if (toBeColored!=null && !toBeColored.getAttributeNS(null, "fill").equals(color)) {
		
			try {
			
				SVGApplication.document.getElementById(id).setAttributeNS(null,"fill",
						color);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (ClassName.isNote(selectedObject.getAttributeNS(null, "className"))) {
			String barId = selectedObject.getAttributeNS(null, "barId");
			if (SVGApplication.document.getElementById(barId) != null) {

				try {
					// Replaces the whole style attribute, giving the bar the color and a stroke
					// width of 17.
					SVGApplication.document.getElementById(barId).setAttributeNS(null, "style",
							"stroke:" + color + ";stroke-width:17");
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
			String symbolId = selectedObject.getAttributeNS(null, "AssociatedSymbolId");
			if (SVGApplication.document.getElementById(symbolId) != null) {

				try {
					SVGApplication.document.getElementById(symbolId).setAttributeNS(null, "fill", color);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}
	}
}
