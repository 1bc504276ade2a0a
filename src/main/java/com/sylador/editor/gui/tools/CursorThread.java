/*
 * Runnable that sets the SVG canvas cursor to a hand cursor created once per instance.
 */
package com.sylador.editor.gui.tools;

import com.sylador.editor.gui.SVGApplication;

import java.awt.Cursor;

public class CursorThread implements Runnable{
	Cursor handtool = new Cursor(Cursor.HAND_CURSOR);		
	public void run() {
		SVGApplication.svgCanvas.setCursor(handtool);
	}

}
