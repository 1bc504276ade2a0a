/*
 * Drives the chord builder's Swing controls on a Professional-edition editor. Each test enters a
 * chord in a new bar and selects the rest after it. It then picks a mode, a chord function, an
 * inversion and a key, presses Find, and checks the voicings listed in findNextChordCombo.
 * Voicings are note names written bass first and joined by "; ". Every click or selection runs on
 * the event thread through EditorFixture.onEdt and is followed by settle, so the score has updated
 * before the next step. The builder is opened once and shared, so the tests press their toggles
 * and settings back to how they found them.
 */
package com.sylador.harmonybuilder;

import static com.sylador.harmonychecker.HarmonyScore.addBar;
import static com.sylador.harmonychecker.HarmonyScore.chord;
import static com.sylador.harmonychecker.HarmonyScore.click;
import static com.sylador.harmonychecker.HarmonyScore.enter;
import static com.sylador.harmonychecker.HarmonyScore.marks;
import static com.sylador.harmonychecker.HarmonyScore.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import com.sylador.editor.gui.EditorFixture;
import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonychecker.HarmonyChecker;
import com.sylador.harmonychecker.HarmonyScore;

public class HarmonyBuilderTest {

	/**
	 * This is the instance the panel shows, read after handleBuilderPanel has opened it.
	 */
	private static HarmonyBuilder builder;

	@BeforeClass
	public static void openTheBuilder() throws Exception {
		HarmonyScore.startProfessional();
		// Opening the panel touches Swing components, so it runs on the event thread.
		EditorFixture.onEdt(() -> {
			SVGApplication.getInstance().handleBuilderPanel();
			return null;
		});
		builder = HarmonyBuilder.builderInstance;
	}

	/**
	 * Clicks the buttons in one event-thread task, in the order given. A mode button must come
	 * before the options that belong to that mode, so the order matters.
	 */
	private static void press(AbstractButton... buttons) throws Exception {
		EditorFixture.onEdt(() -> {
			for (AbstractButton button : buttons) {
				button.doClick();
			}
			return null;
		});
		settle();
	}

	/**
	 * setSelectedItem fires the combo's action listeners when the selection changes, just as a
	 * user's choice would.
	 */
	private static void choose(JComboBox combo, Object item) throws Exception {
		EditorFixture.onEdt(() -> {
			combo.setSelectedItem(item);
			return null;
		});
		settle();
	}

	/**
	 * Copies the items on the event thread. The cast assumes every item is a String.
	 */
	private static List<String> items(JComboBox combo) throws Exception {
		return EditorFixture.onEdt(() -> {
			List<String> items = new ArrayList<String>();
			for (int i = 0; i < combo.getItemCount(); i++) {
				items.add((String) combo.getItemAt(i));
			}
			return items;
		});
	}

	/** Enters the chord in a new bar and selects the rest after it, where the next chord goes. */
	private static int afterChord(String notes) throws Exception {
		// With eight chords already in the map, addBar returns 8. The chord is entered at index 8,
		// and index 9 is clicked and returned.
		int first = addBar();
		enter(first, notes);
		click(first + 1);
		return first + 1;
	}

	private static String notes(int index) {
		// Builds the same format as the combo items, e.g. "C2; E3; C4; G4", so the two compare
		// directly as strings.
		StringBuilder notes = new StringBuilder();
		for (Object note : chord(index)) {
			notes.append(notes.length() == 0 ? "" : "; ").append(HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) note));
		}
		return notes.toString();
	}

	private static void chooseRange(String voiceBound, String note) throws Exception {
		// invokeLater does not wait for the click to return, so this thread can poll for the
		// dialog while it shows.
		SwingUtilities.invokeLater(() -> SVGApplication.rangesItem.doClick());
		RangesDialogBox dialog = null;
		// Polls up to 100 times, 100 ms apart, so it waits about ten seconds. If no dialog
		// appears, shown stays null and the okButton call fails.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof RangesDialogBox && window.isVisible()) {
					dialog = (RangesDialogBox) window;
				}
			}
		}
		// The lambda needs an effectively final variable, and dialog is reassigned in the loop.
		RangesDialogBox shown = dialog;
		EditorFixture.onEdt(() -> {
			((JComboBox) RangesDialogBox.class.getField(voiceBound).get(shown)).setSelectedItem(note);
			shown.okButton.doClick();
			return null;
		});
		settle();
	}

	@Test
	public void nextChordFindListsVoicingsAndAddPutsTheChosenOneInTheScore() throws Exception {
		// A G chord precedes a C target with the leading-tone rule on. The B3 in the third voice
		// must rise to C4, so every voicing has C4 at position 2.
		int rest = afterChord("G2; D3; B3; G4");
		press(builder.chooseNextChordButton, HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn, builder.chordFunctionButtonI);
		choose(builder.targetKeyComboBoxForNextChordMode, "C");
		press(builder.findButton);
		// The leading-tone rule is turned off again, since the checker is shared with later tests.
		press(HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn);
		List<String> found = items(builder.findNextChordCombo);
		assertTrue(found.contains("C2; E3; C4; G4"));
		for (String voicing : found) {
			assertTrue(voicing, voicing.startsWith("C") && voicing.split("; ")[2].equals("C4"));
		}
		choose(builder.findNextChordCombo, "C2; E3; C4; G4");
		press(builder.addRemoveButton);
		// The rest index now holds the chord that was added.
		assertEquals("C2; E3; C4; G4", notes(rest));
	}

	@Test
	public void nextChordFindBuildsTheSecondInversionOfTheThirdDegreeSeventh() throws Exception {
		afterChord("C2; G2; E3; C4");
		// iii7 in C is E, G, B, D, and its second inversion puts B in the bass.
		press(builder.chooseNextChordButton, builder.chordFunctionButtoniii, builder.sevenButton3, builder.secondInversionButton, builder.fstPriorityButton);
		choose(builder.targetKeyComboBoxForNextChordMode, "C");
		press(builder.findButton);
		List<String> found = items(builder.findNextChordCombo);
		assertFalse(found.isEmpty());
		for (String voicing : found) {
			assertTrue(voicing, voicing.startsWith("B") && voicing.contains("D") && voicing.contains("E") && voicing.contains("G"));
		}
		// Root inversion is restored so later tests start from it.
		press(builder.rootInversionButton);
	}

	@Test
	public void setMelodyFindKeepsTheFixedSopranoNote() throws Exception {
		afterChord("C2; G2; E3; C4");
		press(builder.setMelodyButton);
		choose(builder.fixNoteComboForSetMelody, "E");
		choose(builder.targetKeyComboBoxForMelodyMode, "C");
		press(builder.chordFunctionSetMelodyButtonI, builder.rootInversionSetMelodyButton, builder.fstPrioritySetMelodyButton, builder.findButton);
		List<String> found = items(builder.findNextChordCombo);
		assertFalse(found.isEmpty());
		for (String voicing : found) {
			// Position 3 is the soprano in a bass-first voicing, so it must start with the fixed E
			// in any octave.
			assertTrue(voicing, voicing.startsWith("C") && voicing.split("; ")[3].startsWith("E"));
		}
	}

	@Test
	public void setBassFindKeepsTheFixedBassNote() throws Exception {
		afterChord("C2; G2; E3; C4");
		press(builder.setBassNoteButton);
		choose(builder.fixNoteComboForSetBass, "G/F##");
		choose(builder.targetKeyComboBoxForBassMode, "C");
		// V in C in root position is G, B, D with G in the bass, e.g. "G1; G2; D3; B3".
		press(builder.chordFunctionSetBassButtonV, builder.rootInversionSetBassButton, builder.fstPrioritySetBassButton, builder.findButton);
		List<String> found = items(builder.findNextChordCombo);
		assertTrue(found.contains("G1; G2; D3; B3"));
		for (String voicing : found) {
			assertTrue(voicing, voicing.startsWith("G"));
		}
	}

	@Test
	public void rangesChosenInTheDialogLimitTheCheckerAndTheBuilder() throws Exception {
		// The soprano's highest note is set to A3 before the chord is entered.
		chooseRange("sopranoHighest", "A3");
		int rest = afterChord("C2; G2; E3; C4");
		press(builder.chooseNextChordButton, builder.chordFunctionButtonV);
		choose(builder.targetKeyComboBoxForNextChordMode, "C");
		press(builder.findButton);
		// With a soprano limit of A3, "G1; B2; D3; G3" is offered. "G1; G2; D3; B3" is left out of
		// findNextChordCombo because of its B3 soprano, yet it still appears in
		// tempFindNextChordCombo.
		assertTrue(items(builder.findNextChordCombo).contains("G1; B2; D3; G3"));
		assertFalse(items(builder.findNextChordCombo).contains("G1; G2; D3; B3"));
		assertTrue(items(builder.tempFindNextChordCombo).contains("G1; G2; D3; B3"));
		press(HarmonyChecker.getHarmonyCheckerInstnce().ranges_btn);
		// rest - 1 is the C chord that afterChord entered, and its soprano C4 lies above A3.
		click(rest - 1);
		Integer crosses = marks().get("line:teal");
		// The rule and the A4 limit are restored before the assertion, so a failure does not leave
		// the shared editor limited.
		press(HarmonyChecker.getHarmonyCheckerInstnce().ranges_btn);
		chooseRange("sopranoHighest", "A4");
		assertEquals(Integer.valueOf(2), crosses);
	}
}
