/*
 * Starts the editor once through EditorFixture and checks the state it opens in without
 * activation: an empty score whose staff1 reports -1 bars, an answered no-Internet dialog, a demo
 * title with a menu bar, and Save and Print turned off.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

public class EditorStartTest {

	@BeforeClass
	public static void startEditor() throws Exception {
		EditorFixture.start();
	}

	@Test
	public void mainOpensTheEmptyScoreInDemoMode() throws Exception {
		assertNotNull(SVGApplication.document.getElementById("staff1"));
		assertEquals("-1", SVGApplication.document.getElementById("staff1").getAttributeNS(null, "TotalBars"));
		assertTrue(EditorFixture.answered.toString().contains("not connected to the Internet"));
		// The frame's title and menu bar are read on the event thread.
		assertTrue(EditorFixture.onEdt(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.frame.getTitle().endsWith("-Demo") && SVGApplication.frame.getJMenuBar() != null;
			}
		}));
		assertFalse(SVGApplication.saveItem.isEnabled());
		assertFalse(SVGApplication.printItem.isEnabled());
	}
}
