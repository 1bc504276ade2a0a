/*
 * Undo and redo run on one score with chords at 1620, 4820 and 8020, undone through the undoButton
 * control and redone through the Redo menu item. Tests run in name order: a leaves the added bar
 * in place, so b has a chord at 15020 to fill. The other tests each undo their own change, so
 * later ones start from the same notes.
 */
package com.sylador.editor.gui;

import static com.sylador.editor.gui.UserSteps.app;
import static com.sylador.editor.gui.UserSteps.attr;
import static com.sylador.editor.gui.UserSteps.click;
import static com.sylador.editor.gui.UserSteps.control;
import static com.sylador.editor.gui.UserSteps.menuItem;
import static com.sylador.editor.gui.UserSteps.onEdt;
import static com.sylador.editor.gui.UserSteps.select;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Undo and redo on a D major score in 4/4 with a pick-up bar. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UndoRedoTest {

	@BeforeClass
	public static void buildScore() throws Exception {
		UserSteps.score(1620, 4820, 8020);
	}

	private static void undo() throws Exception {
		click(control("undoButton"));
	}

	private static void redo() throws Exception {
		onEdt(() -> menuItem("Redo").doClick());
	}

	@Test
	public void a_undoingTheBarAfterThePickUpBarKeepsThePickUpBar() throws Exception {
		// totalBars counts 1 after this bar, so the pick-up bar alone counts as 0.
		onEdt(() -> app().addEmptyBar());
		assertEquals(1, SVGApplication.totalBars);
		undo();
		assertEquals(0, SVGApplication.totalBars);
		// The undo must also reset the TotalBars attribute that staff1 holds.
		assertEquals("0", SVGApplication.document.getElementById("staff1").getAttributeNS(null, "TotalBars"));
		redo();
		assertEquals(1, SVGApplication.totalBars);
	}

	@Test
	public void b_undoButtonAndRedoItemTakeBackAndRepeatAnAddedChord() throws Exception {
		select(15020, 3);
		// Filling the selected rest at 15020 gives a note in every voice, bass included.
		onEdt(() -> app().addNewChord());
		assertEquals("quarternote", attr(15020, 0, "className"));
		undo();
		assertEquals("quarternoterest", attr(15020, 0, "className"));
		redo();
		assertEquals("quarternote", attr(15020, 0, "className"));
	}

	@Test
	public void c_undoOfANudgeDownRestoresTheNote() throws Exception {
		String before = attr(1620, 3, "description-index");
		select(1620, 3);
		onEdt(() -> app().nudgeDownward());
		undo();
		assertEquals(before, attr(1620, 3, "description-index"));
	}

	@Test
	public void d_aRedoneSplitCanBeUndoneAgain() throws Exception {
		select(4820, 3);
		// The split, undone and redone, must still be one undo step from the quarter note.
		onEdt(() -> app().performSplitRhythm(true));
		undo();
		redo();
		assertEquals("eighthnote", attr(4820, 3, "className"));
		undo();
		assertEquals("quarternote", attr(4820, 3, "className"));
	}

	@Test
	public void e_anUndoneEnharmonicRespellingCanBeRedone() throws Exception {
		select(8020, 3);
		// Index 1 of the combo selects the respelling whose description-index is kept for
		// comparison.
		onEdt(() -> app().enharmonicEquivalenceCombo.setSelectedIndex(1));
		String respelled = attr(8020, 3, "description-index");
		undo();
		redo();
		assertEquals(respelled, attr(8020, 3, "description-index"));
		undo();
	}

	@Test
	public void f_undoOfARemovedChordTakesOneStep() throws Exception {
		String before = attr(1620, 3, "description-index");
		select(1620, 3);
		onEdt(() -> app().nudgeUpward());
		select(4820, 3);
		// addNewChord on a beat that already has a chord turns it to rests, as the next assertion
		// shows.
		onEdt(() -> app().addNewChord());
		assertEquals("quarternoterest", attr(4820, 3, "className"));
		undo();
		assertEquals("quarternote", attr(4820, 3, "className"));
		// The chord removal and the nudge are undone one step each, in reverse order.
		undo();
		assertEquals("quarternote", attr(4820, 3, "className"));
		assertEquals(before, attr(1620, 3, "description-index"));
	}
}
