/*
 * Checks the harmony checker panel on a Professional-edition editor. Tests enter four-voice chords
 * into fresh bars, click one, and read what the checker produced: the nomenclature labels, each
 * note's fill colour, or the error marks that HarmonyScore.marks counts by shape and colour. Rule
 * buttons are toggles. check presses the rules on, clicks the chord, records the marks and presses
 * the rules off again, so each call leaves the rules off. Swing calls run on the event thread
 * through EditorFixture.onEdt, and each action is followed by settle.
 */
package com.sylador.harmonychecker;

import static com.sylador.harmonychecker.HarmonyScore.addBar;
import static com.sylador.harmonychecker.HarmonyScore.chord;
import static com.sylador.harmonychecker.HarmonyScore.click;
import static com.sylador.harmonychecker.HarmonyScore.enter;
import static com.sylador.harmonychecker.HarmonyScore.marks;
import static com.sylador.harmonychecker.HarmonyScore.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import com.sylador.editor.gui.EditorFixture;
import com.sylador.editor.gui.SVGApplication;

public class HarmonyCheckerTest {

	/**
	 * The rule toggle buttons live on this single checker instance, which is fetched once when the
	 * class loads.
	 */
	private static final HarmonyChecker checker = HarmonyChecker.getHarmonyCheckerInstnce();

	@BeforeClass
	public static void startEditor() throws Exception {
		HarmonyScore.startProfessional();
	}

	/**
	 * Searches the children depth first and returns the first component whose name matches, or
	 * null when none does.
	 */
	private static Component named(Container container, String name) {
		for (Component c : container.getComponents()) {
			if (name.equals(c.getName())) {
				return c;
			}
			if (c instanceof Container && named((Container) c, name) != null) {
				return named((Container) c, name);
			}
		}
		return null;
	}

	private static String text(String name) throws Exception {
		// The label is read on the event thread. The cast assumes the named component is a JLabel.
		return EditorFixture.onEdt(() -> ((JLabel) named(SVGApplication.harmonyCheckerPanel, name)).getText());
	}

	private static String fill(int chord, int voice) {
		// Voice 0 is the bass and voice 3 the soprano. The chord entry's note carries a noteId,
		// the id of the drawn note whose fill holds the colour.
		Element note = (Element) chord(chord)[voice];
		return SVGApplication.document.getElementById(note.getAttributeNS(null, "noteId")).getAttributeNS(null, "fill");
	}

	private static void press(JButton... buttons) throws Exception {
		EditorFixture.onEdt(() -> {
			for (JButton button : buttons) {
				button.doClick();
			}
			return null;
		});
		settle();
	}

	/** Enters the chords in a new bar, clicks the one at index at with the rules on, and returns the marks. */
	private static String check(String progression, int at, JButton... rules) throws Exception {
		int first = addBar();
		// split takes a regular expression, so the bar is escaped. "A|B" enters chord A at first
		// and chord B at first + 1.
		String[] chords = progression.split("\\|");
		for (int i = 0; i < chords.length; i++) {
			enter(first + i, chords[i]);
		}
		press(rules);
		// at counts from the bar's first chord.
		click(first + at);
		// The marks are read before the rules are pressed off, because turning a rule off clears
		// its marks.
		String found = marks().toString();
		press(rules);
		return found;
	}

	@Test
	public void clickingAChordNamesItInTheNomenclaturePanel() throws Exception {
		int first = addBar();
		enter(first, "C2; G2; E3; C4");
		click(first);
		// A C major chord in C is degree I, and the label holds HTML.
		assertEquals("<html><B>I</B></html>", text("figuredBassNumenal"));
		assertEquals("C", text("chordSymbolLabel"));
		JComboBox keys = (JComboBox) named(SVGApplication.harmonyCheckerPanel, "inputKeyCombo");
		assertEquals(5, keys.getItemCount());
		EditorFixture.onEdt(() -> {
			// Selecting G names the same chord IV, its degree in G.
			keys.setSelectedItem("G");
			return null;
		});
		assertEquals("<html><B>IV</B></html>", text("figuredBassNumenal"));
		int next = addBar();
		enter(next, "F#2; C#3; A#3; F#4");
		click(next);
		EditorFixture.onEdt(() -> {
			// An F# major chord in F# is degree I, and the symbol keeps the sharp.
			keys.setSelectedItem("F#");
			return null;
		});
		assertEquals("<html><B>I</B></html>", text("figuredBassNumenal"));
		assertEquals("F#", text("chordSymbolLabel"));
	}

	@Test
	public void clickingAChordColoursItsMembers() throws Exception {
		int first = addBar();
		// A G7 in root position has G as root, F as seventh, B as third and D as fifth. The
		// colours follow the member: root brown, seventh red, third blue, fifth green.
		enter(first, "G2; F3; B3; D4");
		click(first);
		assertEquals(HarmonyChecker.brownColor, fill(first, 0));
		assertEquals(HarmonyChecker.redColor, fill(first, 1));
		assertEquals(HarmonyChecker.blueColor, fill(first, 2));
		assertEquals(HarmonyChecker.greenColor, fill(first, 3));
	}

	@Test
	public void parallelFifthsAreMarkedWithLinesUntilTheRuleIsTurnedOff() throws Exception {
		int first = addBar();
		enter(first, "C2; G2; E3; C4");
		// The whole chord moves up a step, so its intervals move in parallel. Turning the rule off
		// removes the red lines.
		enter(first + 1, "D2; A2; F3; D4");
		press(checker.succession_btn);
		click(first + 1);
		assertEquals("{line:red=4}", marks().toString());
		press(checker.succession_btn);
		assertEquals("{}", marks().toString());
	}

	@Test
	public void forcedMotionAndRangeRulesMarkOnlyTheFaultyProgression() throws Exception {
		// The leading tone B3 falling to G3 gets a blue circle, while rising to C4 gets none.
		assertEquals("{circle:blue=1}", check("G2; D3; B3; G4|C2; E3; G3; G4", 0, checker.leadingTone_btn));
		assertEquals("{}", check("G2; D3; B3; G4|C2; E3; C4; G4", 0, checker.leadingTone_btn));
		// The seventh F3 rising to G3 gets a red circle, while falling to E3 gets none.
		assertEquals("{circle:red=1}", check("G2; F3; B3; D4|C2; G3; C4; E4", 0, checker.sevenths_btn));
		assertEquals("{}", check("G2; F3; B3; D4|C2; E3; C4; C4", 0, checker.sevenths_btn));
		// The second chord is clicked, and its C4 seventh is unprepared after E4 but prepared when
		// C4 is held.
		assertEquals("{circle:yellow=1}", check("C2; G2; E3; E4|D2; A2; F3; C4", 1, checker.preparation_btn));
		assertEquals("{}", check("C2; G2; E3; C4|D2; A2; F3; C4", 1, checker.preparation_btn));
		// C1 in the bass and C5 in the soprano lie outside the voice ranges, and a normal spacing
		// gets no marks.
		assertEquals("{line:teal=4}", check("C1; G2; E3; C5", 0, checker.ranges_btn));
		assertEquals("{}", check("C2; G2; E3; C4", 0, checker.ranges_btn));
	}

	@Test
	public void intervalLimitsBracketVoicesTooFarApartOrTenorTooClose() throws Exception {
		// E3 to G4 between alto and soprano is a tenth. check leaves the rule off, so the marks
		// are cleared afterwards.
		assertEquals("{line:brown=3}", check("C2; G2; E3; G4", 0, checker.inLimitsOff_btn));
		assertTrue(marks().isEmpty());
		// C2 to A3 between bass and tenor is a thirteenth.
		assertEquals("{line:brown=3}", check("C2; A3; C4; E4", 0, checker.inLimitsOff_btn));
		// C3 to E3 puts the tenor only a third above the bass.
		assertEquals("{line:brown=3}", check("C3; E3; G3; C4", 0, checker.inLimitsOff_btn));
		assertEquals("{}", check("C2; G2; E3; C4", 0, checker.inLimitsOff_btn));
	}
}
