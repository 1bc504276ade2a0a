/*
 * Runs the File menu jobs and the Auto-Save settings against the live editor after raising the
 * edition flags to the professional level. The editor, its static document and the temp folder are
 * shared by all tests, so each test builds its own score, mostly with scoreWithANote. Swing work
 * goes through edt or click, which run it on the event thread and wait for it; edt also drains the
 * canvas's update queue so the document holds the result. Scores are compared as sorted note lists
 * taken from the live document or parsed from a saved file.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.batik.swing.JSVGCanvas;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.print.PrintUtilities;

/** The File menu's jobs and Auto-Save, run in the professional edition. */
public class FileJobsTest {
	/**
	 * Exit attempts caught by the security manager; the Exit test zeroes it first so it counts
	 * only its own.
	 */
	static int exits;
	/**
	 * Temp folder for saved scores; the Auto-Save tests also make it user.home, so the backup
	 * lands inside it.
	 */
	static File dir;

	@BeforeClass
	public static void startEditor() throws Exception {
		EditorFixture.start();
		dir = Files.createTempDirectory("filejobs").toFile();
		// Every permission is granted, but System.exit becomes a counted SecurityException, so
		// Exit can be clicked without ending the test JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				exits++;
				throw new SecurityException("exit");
			}
		});
		edt(new Runnable() {
			public void run() {
				// what checkMachine sets and handleActivation enables for the professional edition
				SVGApplication.HarmonyBuilderDemoType = false;
				SVGApplication.harmonyBuilderBasicType = true;
				SVGApplication.harmonyBuilderEduType = true;
				SVGApplication.harmonyBuilderProType = true;
				new ActivationUtil().enableHarmonyBuilderBasicLevel();
				new ActivationUtil().enableHarmonyBuilderEduLevel();
				new ActivationUtil().enableHarmonyBuilderproLevel();
			}
		});
		waitForScore();
	}

	@AfterClass
	public static void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void newWarnsOfUnsavedChangesThenGivesAnEmptyScore() throws Exception {
		// A score with a note gives New unsaved changes to warn about; click returns the texts of
		// the dialogs it answered.
		scoreWithANote(1);
		String said = click(SVGApplication.newItem);
		waitForScore();
		assertTrue(said, said.contains("start new composition without saving"));
		// Bar count -1 belongs to the empty score, and a null file name means the new score is not
		// tied to any file.
		assertEquals("-1", SVGApplication.document.getElementById("staff1").getAttributeNS(null, "TotalBars"));
		assertNull(SVGApplication.getInstance().getSvgDocFileName());
	}

	@Test
	public void saveAsWritesAHabThatOpensToTheSameScore() throws Exception {
		scoreWithANote(2);
		// Notes are taken before saving and New then clears the score, so the comparison after
		// Open passes only if the file restored them, along with key C and time 4/4.
		List<String> notes = notes();
		File file = saveAs("tune");
		click(SVGApplication.newItem);
		waitForScore();
		open(file);
		assertEquals(notes, notes());
		assertEquals("tune.HaB", SVGApplication.getInstance().getSvgDocFileName());
		assertEquals("C", SVGApplication.keySignCombo.getSelectedItem());
		assertEquals("4/4", SVGApplication.timeSignCombo.getSelectedItem());
	}

	@Test
	public void openRefusesAFileNotEndingInHab() throws Exception {
		// The test never creates tune.svg, and only dialogs answered after this offset count
		// toward the refusal.
		int before = EditorFixture.answered.length();
		open(new File(dir, "tune.svg"));
		assertTrue(EditorFixture.answered.substring(before).contains("Invalid File"));
	}

	@Test
	public void saveWritesAnOpenedScoreBackToItsFile() throws Exception {
		scoreWithANote(1);
		File file = saveAs("opened");
		open(file);
		nudgeUp();
		// After the nudge the shown notes must differ from the file's, so the final equality can
		// come only from Save writing back.
		assertFalse(notes().equals(notesIn(file)));
		String said = click(SVGApplication.saveItem);
		assertFalse(said, said.contains("Error"));
		assertEquals(notes(), notesIn(file));
	}

	@Test
	public void autoSaveWritesTheBackupInTheAutoSaveFolder() throws Exception {
		// With user.home in the temp folder, the backup is expected at
		// Auto-Save/autosaved_backup.HaB inside it.
		System.setProperty("user.home", dir.getPath());
		scoreWithANote(1);
		// Opened with invokeLater so this thread stays free to find the settings dialog while the
		// click is still under way.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SVGApplication.autoSaveMenuItem.doClick();
			}
		});
		final Container settings = ((JDialog) waitForWindow("Auto-Save Settings")).getContentPane();
		File backup = new File(dir, "Auto-Save/autosaved_backup.HaB");
		// Deleted first, so the wait below ends only on a backup written after these settings.
		backup.delete();
		edt(new Runnable() {
			public void run() {
				// all its controls fit in the dialog
				assertTrue(settings.getWidth() >= settings.getPreferredSize().width
						&& settings.getHeight() >= settings.getPreferredSize().height);
				// doClick toggles the box, so this enables auto-saving only if the box starts
				// unchecked.
				button(settings, "Enable auto-saving").doClick();
				button(settings, "OK").doClick();
			}
		});
		// Polls up to 50 times at 200 ms, 10 seconds in all, for the backup, then waits one more
		// second before reading it.
		for (int i = 0; i < 50 && !backup.exists(); i++) {
			Thread.sleep(200);
		}
		Thread.sleep(1000);
		button(settings, "Enable auto-saving").setSelected(false);
		assertEquals(notes(), notesIn(backup));
	}

	@Test
	public void autoSaveSettingsArmItAgainAfterAPlay() throws Exception {
		System.setProperty("user.home", dir.getPath());
		scoreWithANote(1);
		PlaybackTest.play();
		PlaybackTest.playing();
		PlaybackTest.play();
		PlaybackTest.idle();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SVGApplication.autoSaveMenuItem.doClick();
			}
		});
		final Container settings = ((JDialog) waitForWindow("Auto-Save Settings")).getContentPane();
		File backup = new File(dir, "Auto-Save/autosaved_backup.HaB");
		backup.delete();
		edt(new Runnable() {
			public void run() {
				// setSelected, unlike doClick, leaves the box checked whatever state the previous
				// test left it in.
				button(settings, "Enable auto-saving").setSelected(true);
				button(settings, "OK").doClick();
			}
		});
		for (int i = 0; i < 50 && !backup.exists(); i++) {
			Thread.sleep(200);
		}
		Thread.sleep(1000);
		button(settings, "Enable auto-saving").setSelected(false);
		assertFalse(settings.isShowing());
		assertEquals(notes(), notesIn(backup));
	}

	@Test
	public void previewShowsTheBarsFiveToAPageAndEachPagePrints() throws Exception {
		// Six bars at five to a page give two preview pages; the dialog answered on Print must
		// mention print selected errors.
		scoreWithANote(6);
		assertTrue(click(SVGApplication.printItem).contains("print selected errors"));
		final Window preview = waitForWindow("HarmonyBuilder Print Preview");
		final Vector<JSVGCanvas> pages = new Vector<JSVGCanvas>();
		collect(preview, pages, JSVGCanvas.class);
		assertEquals(2, pages.size());
		// The page canvases may not have built their graphics tree yet, so printing waits for the
		// first one's.
		while (pages.get(0).getGraphicsNode() == null) {
			Thread.sleep(200);
		}
		// Print target of 595 by 842 pixels, the size of an A4 page in points.
		final BufferedImage page = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
		int[] printed = EditorFixture.onEdt(new Callable<int[]>() {
			public int[] call() throws Exception {
				PrintUtilities printable = new PrintUtilities(pages);
				// Index 0 is the first page; index 2 lies past the two pages, so it must give
				// NO_SUCH_PAGE.
				int first = printable.print(page.createGraphics(), new PageFormat(), 0);
				int third = printable.print(page.createGraphics(), new PageFormat(), 2);
				button(preview, "close").doClick();
				return new int[] { first, third };
			}
		});
		assertEquals(Printable.PAGE_EXISTS, printed[0]);
		assertEquals(Printable.NO_SUCH_PAGE, printed[1]);
		// Counts pixels whose lowest byte, the blue channel, is below 128, and requires more than
		// 1000 of them.
		int dark = 0;
		for (int x = 0; x < 595; x++) {
			for (int y = 0; y < 842; y++) {
				dark += (page.getRGB(x, y) & 0xff) < 128 ? 1 : 0;
			}
		}
		assertTrue(dark > 1000);
	}

	@Test
	public void previewOfAnEmptyScoreAsksForABar() throws Exception {
		click(SVGApplication.newItem);
		waitForScore();
		int before = EditorFixture.answered.length();
		click(SVGApplication.printItem);
		// No preview is expected to open, so the test waits a fixed two seconds for the dialog
		// instead of polling for a window.
		Thread.sleep(2000);
		assertTrue(EditorFixture.answered.substring(before).contains("Please add at least one bar for Print Preview"));
	}

	@Test
	public void exitWarnsOnlyWhenTheOpenedScoreChanged() throws Exception {
		scoreWithANote(1);
		// Saving and reopening leaves an opened score with no changes, so Exit should not warn.
		open(saveAs("exit"));
		exits = 0;
		// The security manager turns the exit into a SecurityException, so exits at 1 shows the
		// exit was reached without a warning.
		String said = click(SVGApplication.exitItem);
		assertFalse(said, said.contains("close without saving"));
		assertEquals(1, exits);
		nudgeUp();
		int before = EditorFixture.answered.length();
		// A WINDOW_CLOSING event on the frame, after the nudge changed the score, must bring the
		// warning.
		edt(new Runnable() {
			public void run() {
				SVGApplication.frame.dispatchEvent(new WindowEvent(SVGApplication.frame, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertTrue(EditorFixture.answered.substring(before).contains("close without saving"));
	}

	/** Starts a new score in C and 4/4 with the given bars and turns the first soprano rest into a note. */
	static void scoreWithANote(int bars) throws Exception {
		click(SVGApplication.newItem);
		waitForScore();
		edt(new Runnable() {
			public void run() {
				SVGApplication.keySignCombo.setSelectedItem("C");
				SVGApplication.timeSignCombo.setSelectedItem("4/4");
			}
		});
		// Each bar gets its own edt call, so the update queue is drained after every bar.
		for (int i = 0; i < bars; i++) {
			edt(new Runnable() {
				public void run() {
					SVGApplication.getInstance().addEmptyBar();
				}
			});
		}
		edt(new Runnable() {
			public void run() {
				SVGApplication.getInstance().goToHome();
				SVGApplication.getInstance().performDeleteInsertNote();
			}
		});
		assertEquals(1, notes().size());
	}

	/**
	 * Moves the selected note up and drains the update queue, so notes() sees the change.
	 */
	static void nudgeUp() throws Exception {
		edt(new Runnable() {
			public void run() {
				SVGApplication.getInstance().nudgeUpward();
			}
		});
	}

	/** Save As, choosing the name in the file chooser; the chooser adds the extension. */
	static File saveAs(String name) throws Exception {
		saveAs(new File(dir, name));
		return new File(dir, name + ".HaB");
	}

	/** Save As, choosing the file in the file chooser. */
	static void saveAs(final File file) throws Exception {
		// Started before the click, which runs Save As on the event thread and waits for it; this
		// thread polls every 200 ms, with no time limit, for a showing JFileChooser, approves the
		// file on the event thread and only prints errors.
		new Thread(new Runnable() {
			public void run() {
				try {
					List<JFileChooser> choosers = new ArrayList<JFileChooser>();
					while (choosers.isEmpty()) {
						Thread.sleep(200);
						for (Window window : Window.getWindows()) {
							if (window.isShowing()) {
								collect(window, choosers, JFileChooser.class);
							}
						}
					}
					final JFileChooser chooser = choosers.get(0);
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							chooser.setSelectedFile(file);
							chooser.approveSelection();
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
		click(SVGApplication.saveAsItem);
	}

	/** Opens the file as the Open item does with the chooser's file. */
	static void open(final File file) throws Exception {
		EditorFixture.onEdt(new Callable<Object>() {
			public Object call() throws Exception {
				// openFileFromDisk takes the file's URL string; waitForScore then holds until the
				// new document is shown.
				SVGApplication.getInstance().openFileFromDisk(file.toURL().toString());
				return null;
			}
		});
		waitForScore();
	}

	/** Clicks on the event thread and returns the texts of the dialogs answered meanwhile. */
	static String click(final AbstractButton item) throws Exception {
		int before = EditorFixture.answered.length();
		// Executors.callable wraps the click so onEdt can run it and wait; its result is null.
		EditorFixture.onEdt(Executors.callable(new Runnable() {
			public void run() {
				item.doClick();
			}
		}));
		return EditorFixture.answered.substring(before);
	}

	/** Runs the job on the event thread, then lets the canvas's update thread finish what it queued. */
	static void edt(Runnable job) throws Exception {
		EditorFixture.onEdt(Executors.callable(job));
		// An empty job on the update queue returns only after the jobs queued before it, so it
		// works as a barrier.
		EditorFixture.onUpdateQueue(new Runnable() {
			public void run() {
			}
		});
	}

	/** Waits until the canvas shows a freshly loaded and rendered document. */
	static void waitForScore() throws Exception {
		// The first second keeps the check below from matching the document that was shown before
		// the load began.
		Thread.sleep(1000);
		while (!EditorFixture.onEdt(new Callable<Boolean>() {
			public Boolean call() {
				// Ready when the update manager is running, the view has a transform, and the
				// static document is the one the canvas shows.
				return SVGApplication.svgCanvas.getUpdateManager() != null && SVGApplication.svgCanvas.getUpdateManager().isRunning()
						&& SVGApplication.svgCanvas.getViewingTransform() != null
						&& SVGApplication.document == SVGApplication.svgCanvas.getSVGDocument();
			}
		})) {
			Thread.sleep(200);
		}
		edt(new Runnable() {
			public void run() {
			}
		});
	}

	/** The id, class and place of every note in the shown score, sorted. */
	static List<String> notes() throws Exception {
		final List<String> notes = new ArrayList<String>();
		// Read on the update queue, the thread on which Batik changes the document.
		EditorFixture.onUpdateQueue(new Runnable() {
			public void run() {
				notes.addAll(notesOf(SVGApplication.document.getElementById("g").getChildNodes()));
			}
		});
		return notes;
	}

	static List<String> notesIn(File file) throws Exception {
		// A plain parser marks no attribute as an id, so the group is found by scanning every g
		// for id g; null comes back if none has it.
		NodeList groups = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("g");
		for (int i = 0; i < groups.getLength(); i++) {
			if ("g".equals(((Element) groups.item(i)).getAttribute("id"))) {
				return notesOf(groups.item(i).getChildNodes());
			}
		}
		return null;
	}

	static List<String> notesOf(NodeList children) {
		List<String> notes = new ArrayList<String>();
		for (int i = 0; i < children.getLength(); i++) {
			// Only direct element children are checked; each one ClassName.isNote accepts is kept
			// as its id, class and transform joined by spaces.
			if (children.item(i) instanceof Element) {
				Element e = (Element) children.item(i);
				if (ClassName.isNote(e.getAttribute("className"))) {
					notes.add(e.getAttribute("id") + " " + e.getAttribute("className") + " " + e.getAttribute("transform"));
				}
			}
		}
		Collections.sort(notes);
		return notes;
	}

	static Window waitForWindow(String title) throws Exception {
		// Up to 100 checks 200 ms apart, 20 seconds in all, for a showing JDialog with exactly
		// that title.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog && title.equals(((JDialog) window).getTitle())) {
					return window;
				}
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no window " + title);
	}

	@SuppressWarnings("unchecked")
	static <T> void collect(Container container, List<T> found, Class<T> type) {
		for (Component component : container.getComponents()) {
			// A matching component is added and not searched further; other containers are
			// searched depth first.
			if (type.isInstance(component)) {
				found.add((T) component);
			} else if (component instanceof Container) {
				collect((Container) component, found, type);
			}
		}
	}

	/**
	 * Returns the first button in that depth-first order whose text is equal; when none matches,
	 * an AssertionError fails the test.
	 */
	static AbstractButton button(Container container, String text) {
		List<AbstractButton> buttons = new ArrayList<AbstractButton>();
		collect(container, buttons, AbstractButton.class);
		for (AbstractButton button : buttons) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}
}
