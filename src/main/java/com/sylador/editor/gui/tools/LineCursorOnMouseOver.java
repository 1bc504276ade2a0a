/*
 * Mousemove listener for line groups; each event queues one shared CursorThread on the canvas
 * update queue, which sets the hand cursor.
 */
package com.sylador.editor.gui.tools;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class LineCursorOnMouseOver implements EventListener{
	CursorThread cursorThread;
	
	public LineCursorOnMouseOver() {
		cursorThread = new CursorThread();
	}

	public void handleEvent(Event evt) {
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue()
		.invokeLater(cursorThread);
	}
}
