/*
 * Creates and manages straight black annotation lines in the SVG document. createArrow puts each
 * long enough line in its own group under a shared "arrowgroup" container and attaches click and
 * mousemove listeners. A click makes a line the selected arrowElement and shows the "arrow2"
 * direction pointer at its end. setPosition moves the selected line, and the delete shortcut
 * removes it together with the pointer. State lives in static fields shared by all instances.
 */
package com.sylador.editor.gui.tools;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.text.JScoreTextBox;
import com.sylador.editor.util.ShortcutKey;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventTarget;

public class Arrow {

	/**
	 * Line most recently built by createArrow; every instance getter and setter works on it.
	 */
	public static Element arrow = null;
	public static Element arrowHead = null;
	public static Element arrowTail = null;

	/**
	 * Currently selected line, set by createArrow and LineOnClick and read by setPosition and the
	 * delete key handler.
	 */
	public static Element arrowElement = null;

	private Element groupElement;

	public static LineOnClick lineonclick = new LineOnClick();
	public static LineCursorOnMouseOver mouseover = new LineCursorOnMouseOver();

	public Arrow() {
		// Each new Arrow registers one more key listener on the canvas.
		SVGApplication.svgCanvas.addKeyListener(new KeyPressAction());
	}

	public void createArrow(long x1, long y1, long x2, long y2) {

		// Example: (0,0) to (200,200) has length about 282.8 and is drawn, while (0,0) to
		// (150,200) has length exactly 250 and is skipped. No line is drawn while running as
		// player or with the line tool off.
		if((double)Math.sqrt((double)(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2))) > 250 && !SVGApplication.runningAsPlayer 
				&& SVGApplication.enableLineToolCheckBox.isSelected()){
			groupElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");	
			arrow = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");

			//Add points etc.
			setX1(x1);
			setY1(y1);
			setX2(x2);
			setY2(y2);
			setStroke(30);

			groupElement.appendChild(arrow);

			Element arrowGroupParent = SVGApplication.document.getElementById("arrowgroup");

			// The container is created on first use and appended to the root element.
			if(arrowGroupParent == null){
				arrowGroupParent = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				arrowGroupParent.setAttributeNS(null, "id", "arrowgroup");
				SVGApplication.document.getDocumentElement().appendChild(arrowGroupParent);
			}

			arrowGroupParent.appendChild(groupElement);

			arrowElement = arrow; 

			//Added the listeners to get whether its an arrow or any other thing...
			registerListener();	
		}
	}


	public static void setPosition(double arrow_x1, double arrow_y1) {
		
		if(!SVGApplication.enableLineToolCheckBox.isSelected()) {
			return;
		}
		double arrow_x2 = 0;
		double arrow_y2 = 0;

		double x1 =  Double.parseDouble(Arrow.arrowElement.getAttributeNS(null, "x1"));
		double y1 =  Double.parseDouble(Arrow.arrowElement.getAttributeNS(null, "y1"));
		double x2 =  Double.parseDouble(Arrow.arrowElement.getAttributeNS(null, "x2"));
		double y2 =  Double.parseDouble(Arrow.arrowElement.getAttributeNS(null, "y2"));

		// Keeps the line's direction and length: (100,100)-(400,200) moved to start (150,120) ends
		// at (450,220).
		arrow_x2 = x2 - x1 + arrow_x1;
		arrow_y2 = y2 - y1 + arrow_y1;

		arrowElement.setAttributeNS(null, "x1", String.valueOf(arrow_x1));
		arrowElement.setAttributeNS(null, "y1", String.valueOf(arrow_y1));
		arrowElement.setAttributeNS(null, "x2", String.valueOf(arrow_x2));
		arrowElement.setAttributeNS(null, "y2", String.valueOf(arrow_y2));

		//Move the direction pointer to the new end point.
		new DirectionPointer((double)arrow_x2, (double)arrow_y2).run();

	}

	/**
	 * The cast truncates toward zero, so "12.7" gives 12. Any failure, including a missing
	 * attribute or no line yet, yields 0, as in the other three getters.
	 */
	public long getX1(){
		try{
			return (long) Double.parseDouble(arrow.getAttributeNS(null, "x1"));
		}catch(Exception ex){
			return 0;
		}
	}
	public long getY1(){
		try{
			return (long) Double.parseDouble(arrow.getAttributeNS(null, "y1"));
		}catch(Exception ex){
			return 0;
		}		
	}
	public long getX2(){
		try{
			return (long) Double.parseDouble(arrow.getAttributeNS(null, "x2"));
		}catch(Exception ex){
			return 0;
		}		
	}
	public long getY2(){
		try{
			return (long) Double.parseDouble(arrow.getAttributeNS(null, "y2"));
		}catch(Exception ex){
			return 0;
		}		
	}

	public void setX1(long value){
		arrow.setAttributeNS(null, "x1", String.valueOf(value));
	}
	public void setY1(long value){
		arrow.setAttributeNS(null, "y1", String.valueOf(value));	
	}
	public void setX2(long value){
		arrow.setAttributeNS(null, "x2", String.valueOf(value));
	}
	public void setY2(long value){
		arrow.setAttributeNS(null, "y2", String.valueOf(value));	
	}
	public void setStroke(int value){
		arrow.setAttributeNS(null, "style", "stroke:black;stroke-width:" + String.valueOf(value));	
	}
	public void setColor(String colorValue){
		arrow.setAttributeNS(null, "fill", colorValue);
	}

	public static void registerListener() {
		// Listeners are added only while no "arrow2" pointer exists.
		if(SVGApplication.document.getElementById("arrowgroup") != null && SVGApplication.document.getElementById("arrow2") == null) {
			NodeList elements = SVGApplication.document.getElementById("arrowgroup").getChildNodes();
			for(int count = 0; count < elements.getLength(); count++) {
				Element arrows = (Element)elements.item(count);
				((EventTarget) arrows).addEventListener("click", lineonclick, false);
				((EventTarget) arrows).addEventListener("mousemove",mouseover, false);
			}
		}

	}

	class KeyPressAction implements KeyListener {

		public void keyPressed(KeyEvent e) {

			if (e != null) {
				// The extended modifier mask and the key code are summed and compared with the
				// ShortcutKey constants.
				int combo = e.getModifiersEx() + e.getKeyCode();
				if(combo == ShortcutKey.deleteText || combo == ShortcutKey.deleteTextForMac){
					// Deletion needs a selected line, no selected text element and a visible
					// "arrow2" pointer.
					if(Arrow.arrowElement != null && JScoreTextBox.textElement == null){
						if(SVGApplication.document.getElementById("arrow2") != null) {
							// Captured in a final local because the queued runnable runs later,
							// when Arrow.arrowElement may point elsewhere.
							final Element line = Arrow.arrowElement;
							// The document is changed on the canvas's update thread.
							SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable(){
								public void run(){
									try{
										line.getParentNode().removeChild(line);
										SVGApplication.document.getElementById("arrow2").getParentNode().removeChild(SVGApplication.document.getElementById("arrow2"));
									}catch(Exception ex){} //Ignored if the nodes are already removed
								}
							});
						}
					}
				}
			}
		}

		public void keyReleased(KeyEvent e) {

		}

		public void keyTyped(KeyEvent e) {

		}

	}

}
