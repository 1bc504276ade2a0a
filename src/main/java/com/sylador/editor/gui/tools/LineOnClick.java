/*
 * Click listener for line groups: it makes the clicked line the selected Arrow.arrowElement and
 * queues a DirectionPointer at that line's end point (x2, y2) on the canvas update queue.
 */
package com.sylador.editor.gui.tools;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class LineOnClick implements EventListener {
	CursorThread cursorThread;

	public LineOnClick() {
		cursorThread = new CursorThread();
	}

	public void handleEvent(Event e) {

		Arrow.arrowElement = (Element) e.getTarget();
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue()
		.invokeLater(new DirectionPointer(Double.parseDouble(Arrow.arrowElement.getAttributeNS(null, "x2")), Double.parseDouble(Arrow.arrowElement.getAttributeNS(null, "y2")))); 
	}

}
