/*
 * Saves the editor's score to the score-share server and opens it again through the editor's menus
 * and through JScoreApplet file calls. Before the tests, EditorFixture starts the server and the
 * editor, the Educational 365 flags are set and activation handled, and a bar is added in C major,
 * 4/4. Each test writes a unique title on staff1 with mark() before saving, so a matching title
 * after reopening shows that the saved score came back. waitFor() polls conditions on the event
 * thread, because the combos and the add-bar button only become enabled after earlier steps.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sylador.editor.gui.activation.ActivationUtil;

/** Scores kept on the score-share stand-in, tried behind the licence check as Educational 365. */
public class ScoreShareTest {

	@BeforeClass
	public static void startEditor() throws Exception {
		// The server is started before the editor, so the editor can reach it.
		EditorFixture.startServer();
		EditorFixture.start();
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() {
				// These flags are set before handleActivation() runs, so activation sees the
				// Educational 365 licence.
				SVGApplication.HarmonyBuilderDemoType = false;
				SVGApplication.harmonyBuilderBasicType = true;
				SVGApplication.harmonyBuilderEdu365Type = true;
				new ActivationUtil().handleActivation();
				SVGApplication.getInstance().enableKeySignCombo(true);
				SVGApplication.keySignCombo.setSelectedItem("C");
				return null;
			}
		});
		// The time combo is set only once it is enabled after the key was chosen.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.timeSignCombo.isEnabled();
			}
		});
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() {
				SVGApplication.timeSignCombo.setSelectedItem("4/4");
				return null;
			}
		});
		final JButton addBar = SVGApplication.getInstance().addEmptyBarButton;
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return addBar.isEnabled();
			}
		});
		// Press, release and click are dispatched in a user's order, so whichever of them the
		// button listens for is seen.
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() {
				for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
					addBar.dispatchEvent(new MouseEvent(addBar, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
				}
				return null;
			}
		});
		// The square cursor appearing in the document is taken as the sign that the bar has been
		// drawn.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.document.getElementById("square") != null;
			}
		});
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// The condition is checked every 200 ms, for up to 30 s, before the test fails with "timed
		// out".
		long end = System.currentTimeMillis() + 30000;
		while (!EditorFixture.onEdt(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(200);
		}
	}

	/** Marks the current score so that it can be known again, and returns the mark. */
	private static String mark() throws Exception {
		// nanoTime makes each mark differ, so a title left by an earlier save cannot match.
		final String mark = "score " + System.nanoTime();
		EditorFixture.onUpdateQueue(new Runnable() {
			public void run() {
				SVGApplication.document.getElementById("staff1").setAttributeNS(null, "title", mark);
			}
		});
		return mark;
	}

	/** Waits until the canvas shows a score other than before, and returns its staff1 title. */
	private static String openedMark(final Document before) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The check compares object identity: a new Document means another score was
				// loaded, and a non-null update manager means the canvas is ready for it to be
				// read.
				return SVGApplication.document != before && SVGApplication.svgCanvas.getUpdateManager() != null;
			}
		});
		return SVGApplication.document.getElementById("staff1").getAttributeNS(null, "title");
	}

	private static Window window(String title) {
		// Returns the first visible Frame or Dialog with the title, or null when none is shown.
		for (Window window : Window.getWindows()) {
			if (window.isVisible() && (window instanceof Frame && title.equals(((Frame) window).getTitle())
					|| window instanceof Dialog && title.equals(((Dialog) window).getTitle()))) {
				return window;
			}
		}
		return null;
	}

	@Test
	public void savedScoreIsListedAndOpensAgain() throws Exception {
		final String mark = mark();
		final Document before = SVGApplication.document;
		final Element square = before.getElementById("square");
		final String name = "Chorale " + mark;
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() {
				SVGApplication.saveToHarmonyGridItem.doClick();
				Window form = window("Form");
				EditorFixture.find(form, JComboBox.class, null).setSelectedItem("Compositions");
				// Fields of the form are found by name, which must match the names the form gives
				// them.
				EditorFixture.find(form, JTextComponent.class, "NameOfComposition").setText(name);
				EditorFixture.find(form, JTextComponent.class, "Description").setText("four voices");
				EditorFixture.find(form, JTextComponent.class, "Author").setText("Tester");
				EditorFixture.find(form, AbstractButton.class, "Save").doClick();
				return null;
			}
		});
		// The answered messages must include the save confirmation.
		assertTrue(EditorFixture.answered.toString().contains("saved successfully"));
		// The element taken before saving must still have a parent, so the save did not detach the
		// cursor.
		assertNotNull("the square cursor stays in the score", square.getParentNode());

		final JTable table = EditorFixture.onEdt(new Callable<JTable>() {
			public JTable call() {
				SVGApplication.openItemFromHarmonyGrid.doClick();
				return EditorFixture.find((Container) window("ArchiveListing"), JTable.class, null);
			}
		});
		// View columns 1 and 2 show name and author, while model column 1 holds the category, so
		// the view and the model order their columns differently.
		assertEquals(1, table.getRowCount());
		assertEquals(name, table.getValueAt(0, 1));
		assertEquals("Tester", table.getValueAt(0, 2));
		assertEquals("Compositions", table.getModel().getValueAt(0, 1));
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() {
				SVGApplication.OpenButtonForJTable.doClick();
				return null;
			}
		});
		// The reopened score must carry the mark written before saving.
		assertEquals(mark, openedMark(before));
	}

	@Test
	public void fileMembersKeepScoresInFolders() throws Exception {
		final String mark = mark();
		Document before = SVGApplication.document;
		final JScoreApplet applet = new JScoreApplet();
		// The folder is made first, so the save path me/song has a folder to go into.
		assertTrue(applet.createNewFolder("me"));
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() throws Exception {
				assertEquals("success", applet.saveOnServer("me/song", null));
				applet.openFileFromServer("me/song");
				return null;
			}
		});
		assertEquals(mark, openedMark(before));
		// The first delete removes the folder; the second fails because it is gone.
		assertTrue(applet.deleteFile("me"));
		assertFalse(applet.deleteFile("me"));
	}
}
