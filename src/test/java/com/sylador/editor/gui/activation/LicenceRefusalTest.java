/*
 * Checks that the editor, started once for the class, stays in demo mode when the licence server
 * refuses it. Its startup messages must report an expired trial rather than a lost connection. A
 * made-up product key must be answered "Invalid Product Key" without a temp folder being made.
 * Both tests read the messages gathered in EditorFixture.answered, and inDemo reads the Swing
 * state on the event thread.
 */
package com.sylador.editor.gui.activation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sylador.editor.gui.EditorFixture;
import com.sylador.editor.gui.SVGApplication;

/** The editor started with no ./temp against the licence server stand-in, which refuses. */
public class LicenceRefusalTest {

	@BeforeClass
	public static void startEditor() throws Exception {
		EditorFixture.startServer();
		EditorFixture.start();
	}

	private static boolean inDemo() throws Exception {
		return EditorFixture.onEdt(new Callable<Boolean>() {
			public Boolean call() {
				// All three must hold for demo mode: the demo flag is set, the title ends in
				// -Demo, and the save-to-grid item is disabled.
				return SVGApplication.HarmonyBuilderDemoType && SVGApplication.frame.getTitle().endsWith("-Demo")
						&& !SVGApplication.saveToHarmonyGridItem.isEnabled();
			}
		});
	}

	@Test
	public void expiredTrialKeepsDemo() throws Exception {
		assertTrue(EditorFixture.answered.toString().contains("Your trial or license period has expired"));
		assertFalse(EditorFixture.answered.toString().contains("not connected to the Internet"));
		assertTrue(inDemo());
		// the machine is named by its mac address alone
		assertTrue(SVGApplication.macAddress, SVGApplication.macAddress.matches("[0-9A-Fa-f|-]+"));
	}

	@Test
	public void madeUpKeyIsRefused() throws Exception {
		// The key is set before the click, because the click is what starts the activation that
		// reads it.
		EditorFixture.input = "ABCD-1234-EFGH-5678";
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() {
				SVGApplication.ActivateToNextLevel.doClick();
				return null;
			}
		});
		assertTrue(EditorFixture.answered.toString().contains("Invalid Product Key"));
		assertTrue(inDemo());
		assertFalse(new File("temp").exists());
	}
}
