/*
 * Drives chord selection on a score with chords at keys 1620 and 4820 in the pick-up bar, followed
 * by an empty bar, using UserSteps events sent to the canvas. Tests run in name order and share
 * the selection: b pastes the chords a selected, and c deletes them. Each test that changes the
 * score undoes it before d selects the chords again and clears them with Esc. e makes its own drag
 * and takes it back.
 */
package com.sylador.editor.gui;

import static com.sylador.editor.gui.UserSteps.app;
import static com.sylador.editor.gui.UserSteps.attr;
import static com.sylador.editor.gui.UserSteps.click;
import static com.sylador.editor.gui.UserSteps.control;
import static com.sylador.editor.gui.UserSteps.drag;
import static com.sylador.editor.gui.UserSteps.key;
import static com.sylador.editor.gui.UserSteps.keyEvent;
import static com.sylador.editor.gui.UserSteps.menuItem;
import static com.sylador.editor.gui.UserSteps.onCanvas;
import static com.sylador.editor.gui.UserSteps.onEdt;
import static com.sylador.editor.gui.UserSteps.select;
import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Ctrl+drag selection, paste, mass delete and Esc on a pick-up bar with two chords and an empty bar. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SelectionTest {

	@BeforeClass
	public static void buildScore() throws Exception {
		// Beats are 3200 apart, so the empty bar added next holds the keys 15020, 18220, 21420 and
		// 24620 used below.
		UserSteps.score(1620, 4820);
		onEdt(() -> app().addEmptyBar());
	}

	private static Set<Integer> selected() {
		return app().getSVGContentSelector().getChordSelectionListener().getSelectedChordKeys();
	}

	/** Ctrl+drag over the two chords of the pick-up bar, from above the staves to below them. */
	private static void selectBothChords() throws Exception {
		// Ctrl is pressed on the key listeners before the drag and released after it, as well as
		// carried in the drag's modifiers.
		keyEvent(KeyEvent.KEY_PRESSED, KeyEvent.VK_CONTROL, InputEvent.CTRL_DOWN_MASK, KeyEvent.CHAR_UNDEFINED);
		drag(onCanvas(1000, -300), onCanvas(5500, 2300), InputEvent.CTRL_DOWN_MASK);
		keyEvent(KeyEvent.KEY_RELEASED, KeyEvent.VK_CONTROL, 0, KeyEvent.CHAR_UNDEFINED);
	}

	@Test
	public void a_theFirstCtrlDragSelectsTheChordsItCrosses() throws Exception {
		selectBothChords();
		// The set must be exactly the two chords, with no beat of the empty bar.
		assertEquals(new HashSet<Integer>(Arrays.asList(1620, 4820)), selected());
	}

	@Test
	public void b_ctrlVAndThePopupPasteCopyTheChordsAndOneUndoTakesAPasteBack() throws Exception {
		// Pasting at 15020 writes the two copied chords onto 15020 and 18220, so the bass at 18220
		// becomes a note; one undo turns both back into rests.
		select(15020, 3);
		key(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK, 'v');
		assertEquals("quarternote", attr(18220, 0, "className"));
		click(control("undoButton"));
		assertEquals("quarternoterest", attr(15020, 3, "className"));
		assertEquals("quarternoterest", attr(18220, 0, "className"));
		onEdt(() -> menuItem("Redo").doClick());
		assertEquals("quarternote", attr(18220, 0, "className"));
		select(21420, 3);
		// The second paste, through the popup menu, lands at 21420 and 24620.
		onEdt(() -> app().getSVGContentSelector().getChordSelectorMenu().getPasteItem().doClick());
		assertEquals("quarternote", attr(24620, 0, "className"));
	}

	@Test
	public void c_massDeleteItemAndCtrlDeleteRemoveTheSelectedChords() throws Exception {
		// Mass Delete acts on the chords that test a selected and that are still selected.
		click(menuItem("Mass Delete"));
		assertEquals("quarternoterest", attr(1620, 3, "className"));
		assertEquals("quarternoterest", attr(4820, 0, "className"));
		click(control("undoButton"));
		assertEquals("quarternote", attr(4820, 0, "className"));
		// Ctrl+Delete removes the same selected chords; the undo that follows restores them for
		// later tests.
		key(KeyEvent.VK_DELETE, InputEvent.CTRL_DOWN_MASK, KeyEvent.CHAR_UNDEFINED);
		assertEquals("quarternoterest", attr(1620, 0, "className"));
		click(control("undoButton"));
	}

	@Test
	public void d_escDeselectsTheChords() throws Exception {
		selectBothChords();
		// Esc must empty the selection made just before.
		key(KeyEvent.VK_ESCAPE, 0, KeyEvent.CHAR_UNDEFINED);
		assertEquals(0, selected().size());
	}

	@Test
	public void e_draggingBackPastTheChordsDeselectsEachOfThem() throws Exception {
		// Press and drag hold both Ctrl and the left button; the release holds only Ctrl.
		int held = InputEvent.CTRL_DOWN_MASK | InputEvent.BUTTON1_DOWN_MASK;
		keyEvent(KeyEvent.KEY_PRESSED, KeyEvent.VK_CONTROL, InputEvent.CTRL_DOWN_MASK, KeyEvent.CHAR_UNDEFINED);
		UserSteps.mouse(MouseEvent.MOUSE_PRESSED, onCanvas(1000, -300), held, 1);
		UserSteps.mouse(MouseEvent.MOUSE_DRAGGED, onCanvas(5500, 2300), held, 0);
		assertEquals(2, selected().size());
		// Dragging back to x 1200, before the first chord at 1620, must drop both chords from the
		// selection.
		UserSteps.mouse(MouseEvent.MOUSE_DRAGGED, onCanvas(1200, 2300), held, 0);
		UserSteps.mouse(MouseEvent.MOUSE_RELEASED, onCanvas(1200, 2300), InputEvent.CTRL_DOWN_MASK, 1);
		keyEvent(KeyEvent.KEY_RELEASED, KeyEvent.VK_CONTROL, 0, KeyEvent.CHAR_UNDEFINED);
		assertEquals(0, selected().size());
	}
}
