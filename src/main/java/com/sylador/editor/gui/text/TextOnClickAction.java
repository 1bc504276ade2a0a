/*
 * Handles clicks on score text. Clicks are ignored while the color-chord thread is alive, and text
 * is only handled at zoom level 1. The parent of the clicked node goes into
 * JScoreTextBox.textElement. A double click sets mode 2, turns the pointer green and queues a
 * JScoreTextEditor. A single click sets mode 1, clears insertTextBoxPossible and queues a red
 * TextSelectionPointer at the text's position.
 */
package com.sylador.editor.gui.text;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.ZoomAction;

import java.awt.geom.AffineTransform;

import javax.swing.JOptionPane;

import org.apache.batik.dom.events.DOMMouseEvent;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class TextOnClickAction implements EventListener {
	
	public static final String ZOOMMESSAGE = "<html>You can not move/edit the text in zoom mode.<br>Do you want to restore the default settings and continue ?</html>";  
	
	public TextOnClickAction() {
    }

	public void handleEvent(Event e) {
		
		if(SVGApplication.application.getColorChordThread() != null &&	SVGApplication.application.getColorChordThread().isAlive()){
			return;
		}
		
		// Text can only be moved or edited at zoom level 1. Answering No drops the click.
		// Answering Yes steps the level back in 0.2 steps until it is 1 again.
		if(Math.abs(AutoScrollAction.zoomLevel - 1) > .1) {
			int response = JOptionPane.showConfirmDialog(SVGApplication.svgCanvas, ZOOMMESSAGE, "Confirm", JOptionPane.YES_NO_OPTION);
    		if(response == JOptionPane.YES_OPTION) {
    			// Example: at level 1.4 the loop runs twice, from 1.4 to 1.2 to about 1.0, and
    			// each pass builds a ZoomAction with scale 1.3333; a level below 1 is raised with
    			// scale 0.75 instead.
    			while(Math.abs(AutoScrollAction.zoomLevel - 1) > .1) {
    				if(AutoScrollAction.zoomLevel >= 1) {
    					ZoomAction action = new ZoomAction(AffineTransform.getScaleInstance(1.3333, 1.3333));
    					AutoScrollAction.zoomLevel -= .2;
    				}else {
    					ZoomAction action = new ZoomAction(AffineTransform.getScaleInstance(.75, .75));
    					AutoScrollAction.zoomLevel += .2;
    				}
    			}
    			// Set to exactly 1 because repeated 0.2 steps leave floating-point drift.
    			AutoScrollAction.zoomLevel = 1;
    		}else {
    			return;
    		}
			
		}
		
		// Both branches below and the queued editor read this static, so it is set before the mode
		// is chosen.
		JScoreTextBox.textElement = (Element) ((Node) e.getTarget()).getParentNode();
    	DOMMouseEvent mouseEvent = (DOMMouseEvent) e;
    	// DOM mouse events report the left button as 0
    	if (mouseEvent.getButton() == 0 && mouseEvent.getDetail() == 2) {
    		JScoreTextBox.MODE = 2;
    		TextSelectionPointer.changeColor(2);
    		
    		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(
    				new Runnable() {
    					public void run() {
    						// Rechecked because the runnable runs later on the update thread and
    						// the static may be cleared in between.
    						if(JScoreTextBox.textElement != null) {
    							JScoreTextBoxBean textBean = new JScoreTextBoxBean(JScoreTextBox.textElement) ;
    							Element textElem = textBean.getTextElement();
    							JScoreTextEditor jTextEdit =	new JScoreTextEditor(textElem);
    						}

    					}
    				});
    	
    	}else if(mouseEvent.getButton() == 0 && mouseEvent.getDetail() == 1) {
    		JScoreTextBox.insertTextBoxPossible = false;
    		JScoreTextBox.MODE = 1;
    		TextSelectionPointer.changeColor(1);
    		// The text element must carry numeric x and y attributes; they become the pointer's
    		// translate position.
    		SVGApplication.svgCanvas.getUpdateManager()
			.getUpdateRunnableQueue().invokeLater(new TextSelectionPointer(Double.parseDouble(JScoreTextBox.textElement.getAttributeNS(null, "x")), 
					Double.parseDouble(JScoreTextBox.textElement.getAttributeNS(null, "y"))));	
    	}
    }
	
}
