/*
 * Drives the editor's chord grid with synthetic mouse events and menu clicks, checking the notes
 * it hands the sequencer, the icons it shows and the notes it writes into the score. The tests run
 * in name order, job1 to job4 and then rule_, and all of them share one editor started in setup
 * with a C major, 4/4 score that holds one empty bar. Every Swing read or write goes through
 * onEdt, which holds Batik's update queue still meanwhile. Score nodes are read on that update
 * queue, and settle waits for the work queued on both threads to finish.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Element;

import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.midi.PlayChord;

/** The chord grid jobs, run behind the edition check with the enabling calls of a Basic edition. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChordGridTest {
	/** The row of G (C is 0) and the column of the dominant sevenths (m7 is 0). */
	private static final int G = 7, DOM7 = 2;

	@BeforeClass
	public static void startEditorWithAScore() throws Exception {
		EditorFixture.start();
		// Waits with no time limit until a dialog containing "not connected" has been answered and
		// the canvas's update manager is running, so later steps neither race that dialog nor find
		// no update queue.
		while (!EditorFixture.answered.toString().contains("not connected") || !onEdt(() -> SVGApplication.svgCanvas.getUpdateManager().isRunning())) {
			Thread.sleep(200);
		}
		EditorFixture.onEdt(new Callable<Void>() {
			public Void call() throws Exception {
				ActivationUtil activation = new ActivationUtil();
				activation.enableHarmonyBuilderBasicLevel();
				// The grid panel switch is private in ActivationUtil, so after the Basic-level
				// enabling it is called through reflection with true.
				Method grid = ActivationUtil.class.getDeclaredMethod("enabledOrDisabledChordGridPanel", boolean.class);
				grid.setAccessible(true);
				grid.invoke(activation, true);
				SVGApplication.keySignCombo.setSelectedItem("C");
				SVGApplication.timeSignCombo.setSelectedItem("4/4");
				// The added bar holds the empty chord that Add Chord fills in job3.
				SVGApplication.getInstance().addEmptyBar();
				return null;
			}
		});
		settle();
	}

	@Test
	public void job1_hoveringARootShowsTheGridAndTheCanvasHidesIt() throws Exception {
		// Only MOUSE_ENTERED is sent: hovering alone opens the popup, and entering the canvas must
		// close it and set popup back to null.
		fire(ChordGridSelector.getInstance().buttonChord_G, MouseEvent.MOUSE_ENTERED);
		assertTrue(onEdt(() -> ChordGridSelector.popup != null && ChordGridSelector.gridPanel.isShowing()));
		fire(SVGApplication.svgCanvas, MouseEvent.MOUSE_ENTERED);
		assertTrue(onEdt(() -> ChordGridSelector.popup == null && !ChordGridSelector.gridPanel.isShowing()));
	}

	@Test
	public void job2_aCellSoundsIsSelectedSuggestsAndItsRootReplaysIt() throws Exception {
		// MIDI note numbers of the expected G7 voicing; the cells helper only builds a sorted set
		// of them.
		Set<Integer> g7 = cells(43, 59, 65, 74);
		click(cell(G, DOM7));
		// Passing null accepts whatever non-empty sequence the sequencer holds; the later wait
		// passes this sequence, so only a fresh replay counts.
		Sequence played = playedAfter(null);
		assertEquals(g7, notesOf(played));
		assertTrue(onEdt(() -> ChordGridSelector.getInstance().buttonChord_G.getIcon().toString().contains("G7(selected)")));
		// cells row * 11 + column: the table for G7 names Ab maj and maj7, C maj, maj7, m and mM7, A m and m7
		assertEquals(cells(8 * 11 + 6, 8 * 11 + 7, 6, 7, 9, 10, 9 * 11 + 9, 9 * 11), tealCells());
		// Pressing the root button must play the same notes again as a new Sequence object, which
		// playedAfter tells apart by identity.
		fire(ChordGridSelector.getInstance().buttonChord_G, MouseEvent.MOUSE_PRESSED);
		assertEquals(g7, notesOf(playedAfter(played)));
	}

	@Test
	public void job3_addChordPutsTheGridChordIntoTheEmptyChordAndUndoTakesItOut() throws Exception {
		click(cell(G, DOM7));
		// The key of the selected note's chord is captured before the menu click, so the same
		// chord can be looked up again after Add Chord and after Undo.
		final Integer key = onEdt(() -> Note.getKeyAndPositionInArray(Note.getSelectedObject()).key);
		menuItem("Edit", "Add Chord").doClick();
		settle();
		final String[] names = new String[4];
		EditorFixture.onUpdateQueue(() -> {
			Object[] chord = Note.getChordByKey(key);
			for (int i = 0; i < 4; i++) {
				// Each note element keeps a "row:column" description-index; both parts are parsed
				// and used to index NOTEDESCRIPTIONARRAY for the note's name.
				String[] index = ((Element) chord[i]).getAttributeNS(null, "description-index").split(":");
				names[i] = NoteInformation.NOTEDESCRIPTIONARRAY[Integer.parseInt(index[0])][Integer.parseInt(index[1])];
			}
		});
		// The chord's four elements, in array order, carry G, B, F and D, the same pitches job2
		// hears.
		assertEquals("G1 B2 F3 D4", String.join(" ", names));
		menuItem("Edit", "Undo").doClick();
		settle();
		final boolean[] empty = new boolean[1];
		// Read on the update queue, where the program changes the score, so the change made by
		// Undo has landed before the check.
		EditorFixture.onUpdateQueue(() -> empty[0] = Note.isSelectedChordEmpty(Note.getChordByKey(key)));
		assertTrue(empty[0]);
	}

	@Test
	public void job4_fileNewPutsTheGridImagesBack() throws Exception {
		click(cell(G, DOM7));
		assertFalse(tealCells().isEmpty());
		// doClick runs the item's listeners at once on the calling thread, so it is called inside
		// onEdt.
		onEdt(() -> { SVGApplication.newItem.doClick(); return null; });
		assertTrue(onEdt(() -> ChordGridSelector.getInstance().buttonChord_G.getIcon().toString().contains("root_G(off)")));
		assertEquals(new TreeSet<Integer>(), tealCells());
	}

	/** Every root's suggestions are those of C moved up by as many semitones. */
	@Test
	public void rule_suggestionsMoveWithTheRoot() throws Exception {
		// Walks 11 columns by 12 rows; for each column, the C cell (row 0) is clicked first to
		// record the reference suggestions.
		for (int column = 0; column < 11; column++) {
			click(cell(0, column));
			Set<Integer> fromC = tealCells();
			for (int row = 1; row < 12; row++) {
				click(cell(row, column));
				Set<Integer> moved = new TreeSet<Integer>();
				for (int c : fromC) {
					// Moves a cell's row by the root's distance from C, wrapping past B, and keeps
					// its column. For example, cell 94 (row 8, column 6) with row 7 gives (8 + 7)
					// % 12 = 3, so 3 * 11 + 6 = 39.
					moved.add((c / 11 + row) % 12 * 11 + c % 11);
				}
				assertEquals("row " + row + " column " + column, moved, tealCells());
			}
		}
	}

	/** The grid's cell at a row (0 = C ... 11 = B) and column (0 = m7 ... 10 = mM7), as laid out. */
	private static JButton cell(int row, int column) {
		JPanel gridPanel = ChordGridSelector.gridPanel;
		// The grid panel holds the three button panels at indexes 1, 3 and 5, with 2, 4 and 5
		// columns per row. For G7 (row 7, column 2) this is panel 3, index 7 * 4 + 0 = 28.
		if (column < 2) {
			return (JButton) ((JPanel) gridPanel.getComponent(1)).getComponent(row * 2 + column);
		} else if (column < 6) {
			return (JButton) ((JPanel) gridPanel.getComponent(3)).getComponent(row * 4 + column - 2);
		}
		return (JButton) ((JPanel) gridPanel.getComponent(5)).getComponent(row * 5 + column - 6);
	}

	/** Cells (row * 11 + column) showing a suggestion icon. */
	private static Set<Integer> tealCells() throws Exception {
		return onEdt(() -> {
			Set<Integer> teal = new TreeSet<Integer>();
			// 132 = 12 rows * 11 columns; a cell counts when the string form of its icon contains
			// "teal".
			for (int i = 0; i < 132; i++) {
				if (cell(i / 11, i % 11).getIcon().toString().contains("teal")) {
					teal.add(i);
				}
			}
			return teal;
		});
	}

	private static Set<Integer> cells(Integer... numbers) {
		return new TreeSet<Integer>(Arrays.asList(numbers));
	}

	private static void click(JButton button) throws Exception {
		// The four events go in the order a real click produces them, entering first so that the
		// hover handlers run too.
		for (int id : new int[] { MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_EXITED }) {
			fire(button, id);
		}
	}

	private static void fire(final Component component, final int id) throws Exception {
		onEdt(() -> {
			// dispatchEvent delivers the event synchronously to the component's listeners on the
			// event thread: at (5, 5), with no modifiers, a click count of 1 and button 1.
			component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	/** Waits for the sequencer to be given a sequence other than the one before, and returns it. */
	private static Sequence playedAfter(Sequence before) throws Exception {
		// Polls up to 100 times at 100 ms, about ten seconds, before failing.
		for (int i = 0; i < 100; i++) {
			Sequence now = PlayChord.sequencer == null ? null : PlayChord.sequencer.getSequence();
			// Identity rather than equality tells a new sequence from the previous one; a sequence
			// with no NOTE_ON is skipped and polling goes on.
			if (now != null && now != before && !notesOf(now).isEmpty()) {
				return now;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("nothing was played");
	}

	private static Set<Integer> notesOf(Sequence sequence) {
		Set<Integer> notes = new TreeSet<Integer>();
		for (Track track : sequence.getTracks()) {
			for (int i = 0; i < track.size(); i++) {
				MidiEvent event = track.get(i);
				// Only NOTE_ON commands count, whatever their velocity, and the set keeps each
				// pitch once even when several tracks play it.
				if (event.getMessage() instanceof ShortMessage && ((ShortMessage) event.getMessage()).getCommand() == ShortMessage.NOTE_ON) {
					notes.add(((ShortMessage) event.getMessage()).getData1());
				}
			}
		}
		return notes;
	}

	private static JMenuItem menuItem(String menuName, String itemName) throws Exception {
		return onEdt(() -> {
			for (Component menu : SVGApplication.frame.getJMenuBar().getComponents()) {
				if (menu instanceof JMenu && ((JMenu) menu).getText().equals(menuName)) {
					// getMenuComponents also returns separators, which the instanceof check passes
					// over.
					for (Component item : ((JMenu) menu).getMenuComponents()) {
						if (item instanceof JMenuItem && itemName.equals(((JMenuItem) item).getText())) {
							return (JMenuItem) item;
						}
					}
				}
			}
			// The error is caught by onEdt's FutureTask and comes back from task.get wrapped in an
			// ExecutionException, failing the test.
			throw new AssertionError("no menu item " + itemName);
		});
	}

	/** Lets the score changes queued on the canvas's update thread and the Swing queue run. */
	private static void settle() throws Exception {
		// Three rounds of a 300 ms pause plus an empty task on each thread: an empty task waits
		// behind everything queued before it, so work that one queue posts onto the other still
		// gets run.
		for (int i = 0; i < 3; i++) {
			Thread.sleep(300);
			onEdt(() -> null);
			EditorFixture.onUpdateQueue(() -> { });
		}
	}

	private static <T> T onEdt(Callable<T> callable) throws Exception {
		// Goes through EditorFixture, so the update queue stays suspended while the callable
		// touches Swing and the score.
		return EditorFixture.onEdt(callable);
	}
}
