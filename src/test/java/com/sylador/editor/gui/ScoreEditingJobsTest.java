/*
 * Drives the editor's editing jobs through their toolbar buttons, Edit menu items and a canvas key
 * press, on one score that is built once for the whole class, and checks the outcome by reading
 * noteInfoMap. The setup picks D major and 4/4, adds two bars and puts the default chord on each
 * of their eight beats. Every step runs on the event thread or the update queue and is then
 * settled, so assertions see finished work. Each test that edits works on a beat no other test
 * touches, because JUnit does not fix the order of these tests. The last test only reads the
 * note-entry data.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.noteentries.NoteEntriesFactory;
import com.sylador.editor.gui.note.noteentries.data.NoteEntriesData;

/**
 * Editing jobs run as the main window joins them, on a score in D major and 4/4 with a pick-up
 * bar and a bar of D major chords in four voices.
 */
public class ScoreEditingJobsTest {
	/**
	 * Indexes into each noteInfoMap value array, whose four entries run from bass at 0 to soprano
	 * at 3; chord() and the ALTO selections depend on that order.
	 */
	private static final int SOPRANO = 3, ALTO = 2, BASS = 0;
	/** The eight beats of bars 0 and 1, each holding a chord. */
	private static final List<Integer> beats = new ArrayList<Integer>();

	/**
	 * Runs once for all tests, so every test shares the score built here.
	 */
	@BeforeClass
	public static void buildScore() throws Exception {
		EditorFixture.start();
		// The key and time must be chosen before any bar is added, so the bars and chords take D
		// major and 4/4.
		EditorFixture.onEdt(() -> {
			SVGApplication.keySignCombo.setSelectedItem("D");
			SVGApplication.timeSignCombo.setSelectedItem("4/4");
			return null;
		});
		// The first bar added here becomes the pick-up bar, as the Pick-Up Bar check in
		// barsAreAddedAndRemovedFromTheEditMenu shows.
		release("addEmptyBarButton");
		// A fixed pause separates the two presses, beyond the roughly 0.6 s that release() already
		// settles.
		Thread.sleep(1100);
		release("addEmptyBarButton");
		// Snapshots the eight chord keys before any split or triplet adds keys between them;
		// soprano() takes each entry's next entry as the following beat, so the list must rise.
		beats.addAll(keys());
		// Selecting the soprano rest of each beat and pressing the button fills that beat with the
		// D major chord checked in later tests.
		for (Integer beat : beats) {
			select(beat, SOPRANO);
			release("addNewChordButton");
		}
		// Gives the last chord time to finish before the first test reads the score.
		Thread.sleep(1100);
	}

	@Test
	public void keyAndTimeSignatureShapeTheBarsAndChords() throws Exception {
		assertEquals(4, SVGApplication.document.getElementById("KeySign-1").getElementsByTagName("path").getLength());
		assertNotNull(SVGApplication.document.getElementById("TimeSign-1"));
		assertEquals(8, beats.size());
		// chord() lists bass first, so D2 is the bass and D4 the soprano of the last beat.
		assertEquals("q:D2 q:A2 q:F#3 q:D4", chord(beats.get(7)));
	}

	@Test
	public void barsAreAddedAndRemovedFromTheEditMenu() throws Exception {
		// The answered dialogs must include the Pick-Up Bar question raised while the setup added
		// its first bar.
		assertTrue(EditorFixture.answered.toString().contains("Pick-Up Bar"));
		// The bar and chord counts are taken here rather than fixed, so the check holds whatever
		// other tests have added.
		int bars = SVGApplication.totalBars, chords = keys().size();
		menu("Add Empty Bar");
		assertEquals(bars + 1, SVGApplication.totalBars);
		// One 4/4 bar adds four chord keys. With 8 keys before, keys().get(8) is the first new
		// key, which is filled with rests.
		assertEquals(chords + 4, keys().size());
		assertEquals("qR qR qR qR", chord(keys().get(chords)));
		menu("Remove Last Bar");
		assertEquals(bars, SVGApplication.totalBars);
		assertEquals(chords, keys().size());
	}

	@Test
	public void chordIsDeletedFromTheMenuAndAddedWithTheButton() throws Exception {
		// The alto is selected, but the menu item clears all four voices of the beat.
		select(beats.get(1), ALTO);
		menu("Delete/Insert Chord");
		assertEquals("qR qR qR qR", chord(beats.get(1)));
		// With the beat now holding rests, the same button that built the setup's chords brings
		// the default chord back.
		release("addNewChordButton");
		assertEquals("q:D2 q:A2 q:F#3 q:D4", chord(beats.get(1)));
	}

	@Test
	public void noteIsDeletedAndInsertedAndEnteredByName() throws Exception {
		select(beats.get(2), ALTO);
		// Delete/Insert Note toggles: the first use turns the selected alto into a rest, the
		// second puts F#3 back.
		menu("Delete/Insert Note");
		assertEquals("q:D2 q:A2 qR q:D4", chord(beats.get(2)));
		menu("Delete/Insert Note");
		assertEquals("q:D2 q:A2 q:F#3 q:D4", chord(beats.get(2)));
		// Building the panel for D sets the static note-entry buttons; the seventh then enters its
		// note on the selected alto.
		EditorFixture.onEdt(() -> {
			new NoteEntriesFactory("D").getNoteEntryPanel();
			NoteEntriesFactory.noteEntryButton7.doClick();
			return null;
		});
		// The button click is not followed by a settle inside onEdt, so it is done here.
		settle();
		// The octave of the entered C# is not fixed here, so 3 or 4 both pass; the chord text is
		// the failure message.
		assertTrue(chord(beats.get(2)), chord(beats.get(2)).matches("q:D2 q:A2 q:C#[34] q:D4"));
	}

	@Test
	public void notesAreSplitMeldedShortenedLengthenedAndMadeTriplets() throws Exception {
		select(beats.get(3), SOPRANO);
		// Split turns the quarter into two eighths that share a beam, which the SingleBeamId
		// attribute shows.
		menu("Split");
		assertEquals("8:D4 8:D4", soprano(beats.get(3)));
		Element first = note(beats.get(3), SOPRANO);
		assertFalse(first.getAttributeNS(null, "SingleBeamId").isEmpty());
		menu("Meld");
		assertEquals("q:D4", soprano(beats.get(3)));
		// The triplet button turns the quarter into three eighths, and the first note names its
		// bracket element by id.
		release("insertTripletButton");
		assertEquals("8:D4 8:D4 8:D4", soprano(beats.get(3)));
		assertNotNull(SVGApplication.document.getElementById(note(beats.get(3), SOPRANO).getAttributeNS(null, "eighthnoteBracket3Element")));
		release("removeTripletButton");
		assertEquals("q:D4", soprano(beats.get(3)));
		// Shortening halves the note and fills the freed half with an eighth rest; lengthening
		// takes the rest back in.
		release("shorterNoteLengthButton");
		assertEquals("8:D4 8R", soprano(beats.get(3)));
		release("longerNoteLengthButton");
		assertEquals("q:D4", soprano(beats.get(3)));
		// a note followed by rests of another length takes them in once they are melded
		release("shorterNoteLengthButton");
		// Selects the key that follows the beat, which is the eighth rest left by the shortening,
		// and halves it into two sixteenth rests.
		select(keys().get(keys().indexOf(beats.get(3)) + 1), SOPRANO);
		release("shorterNoteLengthButton");
		assertEquals("8:D4 16R 16R", soprano(beats.get(3)));
		select(beats.get(3), SOPRANO);
		release("longerNoteLengthButton");
		assertEquals("q:D4", soprano(beats.get(3)));
	}

	@Test
	public void notesAreTiedNudgedAndRespelled() throws Exception {
		select(beats.get(4), SOPRANO);
		// Tie/Untie toggles: the attribute is set after the first use and empty after the second.
		menu("Tie/Untie");
		assertFalse(note(beats.get(4), SOPRANO).getAttributeNS(null, "StartingTiedElementId").isEmpty());
		menu("Tie/Untie");
		assertTrue(note(beats.get(4), SOPRANO).getAttributeNS(null, "StartingTiedElementId").isEmpty());
		// One click nudges D4 up a step to Eb4 in this key's spelling, and one click down brings
		// D4 back.
		mouse("upNudgeButton", MouseEvent.MOUSE_CLICKED);
		assertEquals("q:Eb4", soprano(beats.get(4)));
		mouse("downNudgeButton", MouseEvent.MOUSE_CLICKED);
		assertEquals("q:D4", soprano(beats.get(4)));
		int row = Note.getDescriptionIndex(note(beats.get(4), SOPRANO)).rowIndex;
		// A press held for 700 ms before its release must move the note down by at least two rows
		// of NOTEDESCRIPTIONARRAY, whereas the single click moved it one step.
		mouse("downNudgeButton", MouseEvent.MOUSE_PRESSED);
		Thread.sleep(700);
		mouse("downNudgeButton", MouseEvent.MOUSE_RELEASED);
		assertTrue(row - Note.getDescriptionIndex(note(beats.get(4), SOPRANO)).rowIndex >= 2);
		select(beats.get(6), SOPRANO);
		// The beat 6 soprano is still the setup's D4, respelled here as C##4.
		menu("Enharmonic Equivalent");
		assertEquals("q:C##4", soprano(beats.get(6)));
	}

	/** A shortcut typed on the canvas reaches its job once, though its menu item has it too. */
	@Test
	public void menuShortcutTypedOnTheCanvasSplitsOnce() throws Exception {
		select(beats.get(5), SOPRANO);
		// Focus is moved to the canvas and settled first, so the typed key meets the canvas as it
		// would when a user types there.
		EditorFixture.onEdt(() -> {
			SVGApplication.svgCanvas.requestFocusInWindow();
			return null;
		});
		settle();
		EditorFixture.onEdt(() -> {
			// Ctrl+2 is the Split shortcut; a split run twice would leave more than the two
			// eighths asserted below.
			SVGApplication.svgCanvas.dispatchEvent(new KeyEvent(SVGApplication.svgCanvas, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_2, '2'));
			return null;
		});
		settle();
		assertEquals("8:D4 8:D4", soprano(beats.get(5)));
	}

	/** Each note-entry button of each key, pressed up and then down, gives its own note name. */
	@Test
	public void noteEntryButtonsGiveTheirNoteInEveryKeyAndVoice() throws Exception {
		NoteEntriesData data = new NoteEntriesData();
		String[] voices = { "Bass", "Tenor", "Alto", "Soprano" };
		List<String> wrong = new ArrayList<String>();
		// Covers every key signature listed, so each key's entry in both NoteInformation maps is
		// used.
		for (String key : new String[] { "C", "Cm", "C#m", "Db", "D", "Dm", "D#m", "Eb", "Ebm", "E", "Em", "F", "Fm",
				"F#", "F#m", "Gb", "G", "Gm", "G#m", "Ab", "A", "Am", "Bb", "Bbm", "B", "Bm" }) {
			// Per key, chordRows holds the default chord's row for each voice, and spelling picks
			// the column of each row's name.
			int[] chordRows = (int[]) NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(key);
			int[] spelling = (int[]) NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(key);
			// The buttons are static and rebuilt for each key on the event thread; their action
			// commands are the note names they enter.
			List<String> names = EditorFixture.onEdt(() -> {
				new NoteEntriesFactory(key).getNoteEntryPanel();
				List<String> commands = new ArrayList<String>();
				for (JButton button : new JButton[] { NoteEntriesFactory.noteEntryButton1, NoteEntriesFactory.noteEntryButton2,
						NoteEntriesFactory.noteEntryButton3, NoteEntriesFactory.noteEntryButton4, NoteEntriesFactory.noteEntryButton5,
						NoteEntriesFactory.noteEntryButton6, NoteEntriesFactory.noteEntryButton7 }) {
					commands.add(button.getActionCommand());
				}
				return commands;
			});
			for (int voice = 0; voice < 4; voice++) {
				for (String name : names) {
					// getToggleLevels returns two numbers joined by a colon, the steps up and down
					// from the voice's chord row.
					String[] levels = data.getToggleLevels(name, voices[voice], key).split(":");
					// A reply without two parts, or with an empty first part, cannot be parsed, so
					// it is recorded and skipped.
					if (levels.length < 2 || levels[0].isEmpty()) {
						wrong.add(key + " " + voices[voice] + " " + name + " has no levels");
						continue;
					}
					// For levels "2:5" the rows checked are chordRows[voice] + 2 and
					// chordRows[voice] - 5; both must spell the button's note.
					for (int row : new int[] { chordRows[voice] + Integer.parseInt(levels[0]), chordRows[voice] - Integer.parseInt(levels[1]) }) {
						// Double sharps are written with x here to match the button names, and the
						// last character, a one-digit octave, is cut off before comparing.
						String got = NoteInformation.NOTEDESCRIPTIONARRAY[row][spelling[row]].replace("##", "x");
						if (!got.substring(0, got.length() - 1).equals(name)) {
							wrong.add(key + " " + voices[voice] + " " + name + " gives " + got);
						}
					}
				}
			}
		}
		// Mismatches are gathered instead of failing at the first, so a failure lists every key,
		// voice and button that is wrong.
		assertEquals("[]", wrong.toString());
	}

	/**
	 * Six rounds of a short pause and an empty job on each queue; each call returns only after its
	 * queue reaches it, so work queued earlier on either queue has run, including work one queue
	 * hands to the other.
	 */
	private static void settle() throws Exception {
		for (int i = 0; i < 6; i++) {
			Thread.sleep(100);
			EditorFixture.onEdt(() -> null);
			EditorFixture.onUpdateQueue(() -> {});
		}
	}

	/**
	 * Reads a private field of the running application by reflection; a wrong name throws
	 * NoSuchFieldException.
	 */
	private static Component field(String name) throws Exception {
		Field field = SVGApplication.class.getDeclaredField(name);
		field.setAccessible(true);
		return (Component) field.get(SVGApplication.application);
	}

	/** Sends a mouse event of the given id to the button's ButtonMouseAdapter. */
	private static void mouse(String button, int id) throws Exception {
		Component component = field(button);
		EditorFixture.onEdt(() -> {
			MouseEvent event = new MouseEvent(component, id, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1);
			for (MouseListener listener : component.getMouseListeners()) {
				if (listener instanceof SVGApplication.ButtonMouseAdapter) {
					if (id == MouseEvent.MOUSE_CLICKED) listener.mouseClicked(event);
					else if (id == MouseEvent.MOUSE_PRESSED) listener.mousePressed(event);
					else listener.mouseReleased(event);
				}
			}
			return null;
		});
		settle();
	}

	/**
	 * The toolbar buttons used here act on a released event alone, without a preceding press.
	 */
	private static void release(String button) throws Exception {
		mouse(button, MouseEvent.MOUSE_RELEASED);
	}

	/**
	 * Clicks every Edit menu item with this text; items inside submenus are not searched, and a
	 * text that matches nothing does nothing.
	 */
	private static void menu(String text) throws Exception {
		EditorFixture.onEdt(() -> {
			for (Component item : SVGApplication.application.editMenu.getMenuComponents()) {
				if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
					((JMenuItem) item).doClick(0);
				}
			}
			return null;
		});
		settle();
	}

	/** The keys of the score's chords, leaving out keys whose voices are all gone. */
	private static List<Integer> keys() throws Exception {
		List<Integer> keys = new ArrayList<Integer>();
		EditorFixture.onUpdateQueue(() -> {
			for (Object key : SVGApplication.noteInfoMap.keySet()) {
				if (!Note.allNotesNull((Object[]) SVGApplication.noteInfoMap.get(key))) keys.add((Integer) key);
			}
		});
		return keys;
	}

	/**
	 * Reads the map directly; a voice that is gone gives null.
	 */
	private static Element note(Integer key, int voice) {
		return (Element) ((Object[]) SVGApplication.noteInfoMap.get(key))[voice];
	}

	/**
	 * Hands the note element to the application's click dispatch on the update queue, as a click
	 * on that note would.
	 */
	private static void select(Integer key, int voice) throws Exception {
		EditorFixture.onUpdateQueue(() -> SVGApplication.application.clickEventDispatch(note(key, voice)));
		settle();
	}

	/** "q:D4" for a quarter note D4, "8R" for an eighth rest. */
	private static String name(Element note) {
		String className = note.getAttributeNS(null, "className");
		String name = className.replace("whole", "w").replace("half", "h").replace("quarter", "q").replace("eighth", "8")
				.replace("sixteenth", "16").replace("noterest", "R").replace("note", "");
		if (ClassName.isNote(className)) {
			Note index = Note.getDescriptionIndex(note);
			name += ":" + NoteInformation.NOTEDESCRIPTIONARRAY[index.rowIndex][index.columnIndex];
		}
		return name;
	}

	/** The four voices at the key, bass first. */
	private static String chord(Integer key) {
		List<String> names = new ArrayList<String>();
		for (int voice = BASS; voice <= SOPRANO; voice++) names.add(name(note(key, voice)));
		return String.join(" ", names);
	}

	/** The soprano's notes and rests from the beat up to the next beat. */
	private static String soprano(Integer beat) throws Exception {
		List<String> names = new ArrayList<String>();
		Integer next = beat.equals(beats.get(beats.size() - 1)) ? Integer.MAX_VALUE : beats.get(beats.indexOf(beat) + 1);
		for (Integer key : keys()) {
			if (key >= beat && key < next && note(key, SOPRANO) != null) names.add(name(note(key, SOPRANO)));
		}
		return String.join(" ", names);
	}
}
