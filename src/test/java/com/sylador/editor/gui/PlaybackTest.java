/*
 * Plays a two-bar score of eight like chords through the editor and checks what PlayChord's
 * sequence and sequencer hold, which note heads are coloured, how the mode boxes and the volume,
 * tempo and instrument controls change the notes, and what Save As writes as MIDI. twoBarScore
 * builds the score once; each test starts from home(), which waits for any playing to stop and
 * moves the cursor home. Controls are found by their text or by the titled panel that holds them
 * and are clicked on the event thread, while reads of notes and clicks on them go through the
 * canvas update queue.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.editor.midi.PlayChord;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

/** The playback jobs on two bars of eight C3-G3-E4-C5 chords, through the silent sound device. */
public class PlaybackTest {
	/**
	 * First note-on of each voice as note:velocity, sorted: the four chord notes at velocity 64.
	 */
	static final List<String> CHORD = Arrays.asList("48:64", "55:64", "64:64", "72:64");
	/**
	 * noteInfoMap keys in its iteration order, one per chord; the colouring test expects the
	 * chords to light up in this order.
	 */
	static Object[] keys;
	static boolean homeBeforeFirstDraw;
	static Throwable homeError;

	@BeforeClass
	public static void twoBarScore() throws Exception {
		// Home pressed as soon as the window shows, before the empty score is first drawn.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Queues itself again until the application exists and the frame is visible, then
				// records whether a viewing transform is still missing and runs Home, keeping any
				// throwable for the test.
				if (SVGApplication.application == null || !SVGApplication.frame.isVisible()) {
					SwingUtilities.invokeLater(this);
					return;
				}
				homeBeforeFirstDraw = SVGApplication.svgCanvas.getViewingTransform() == null;
				try {
					SVGApplication.application.goToHome();
				} catch (Throwable error) {
					homeError = error;
				}
			}
		});
		EditorFixture.start();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.svgCanvas.getUpdateManager().isRunning();
			}
		});
		edt(new Runnable() {
			public void run() {
				SVGApplication.keySignCombo.setSelectedItem("C");
				SVGApplication.timeSignCombo.setSelectedItem("4/4");
				SVGApplication.application.addEmptyBar();
				SVGApplication.application.addEmptyBar();
			}
		});
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.noteInfoMap.size() == 8;
			}
		});
		keys = SVGApplication.noteInfoMap.keySet().toArray();
		// Voice 0 of each chord is clicked, then addNewChord runs on that selection.
		for (int i = 0; i < keys.length; i++) {
			click(element(i, 0));
			edt(new Runnable() {
				public void run() {
					SVGApplication.application.addNewChord();
				}
			});
		}
	}

	@Test
	public void homeBeforeTheScoreIsFirstDrawnLoadsTheChordColouring() {
		assertTrue(homeBeforeFirstDraw);
		assertEquals(null, homeError);
	}

	@Test
	public void playButtonPlaysTheScoreToItsEndColouringEachChordInTurn() throws Exception {
		home();
		final List<Object> coloured = new ArrayList<Object>();
		long end = System.currentTimeMillis() + 20000;
		play();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.playButtonPressed;
			}
		});
		// Every 20 ms the update queue is read for the last chord in key order whose head has fill
		// #1E90FF; a chord is recorded the first time it becomes that latest one, so the list
		// gives the order of colouring.
		while (SVGApplication.playButtonPressed) {
			EditorFixture.onUpdateQueue(new Runnable() {
				public void run() {
					Object latest = null;
					for (int i = 0; i < keys.length; i++) {
						Element head = SVGApplication.document.getElementById(element(i, 0).getAttributeNS(null, "noteId"));
						if ("#1E90FF".equals(head.getAttributeNS(null, "fill"))) {
							latest = keys[i];
						}
					}
					if (latest != null && !coloured.contains(latest)) {
						coloured.add(latest);
					}
				}
			});
			assertTrue(System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
		assertEquals(Arrays.asList(keys), coloured);
		// Line Flip has turned the page, and the bars on it are drawn, not clipped away.
		Thread.sleep(1000);
		assertTrue(SVGApplication.svgCanvas.getRenderingTransform().getTranslateX() < 0);
		// Any opaque pure-black pixel in the off-screen image counts as drawn bars.
		BufferedImage view = SVGApplication.svgCanvas.getOffScreen();
		boolean drawn = false;
		for (int x = 0; x < view.getWidth(); x++) {
			for (int y = 0; y < view.getHeight(); y++) {
				drawn |= view.getRGB(x, y) == 0xff000000;
			}
		}
		assertTrue(drawn);
	}

	@Test
	public void playAgainStopsThePlay() throws Exception {
		home();
		play();
		playing();
		play();
		Thread.sleep(300);
		Thread colour = SVGApplication.application.getColorChordThread();
		assertFalse(PlayChord.sequencer.isRunning() || SVGApplication.playButtonPressed || colour != null && colour.isAlive());
	}

	@Test
	public void clickOnANotePlaysTheNoteInNoteModeAndItsChordInChordAndStepModes() throws Exception {
		home();
		mode("Note");
		// In Note mode, voice 3 of chord 1 must sound alone as 72, the top note of the chord.
		click(element(1, 3));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.playNoteThread != null && SVGApplication.playNoteThread.isAlive();
			}
		});
		assertEquals(72, SVGApplication.playSingleNote.getNote());
		String[] modes = {"Step", "Chord"};
		// Step mode, then Chord mode, must each sound the whole chord when voice 3 of another
		// chord is clicked, once the earlier play is over.
		for (int i = 0; i < modes.length; i++) {
			idle();
			mode(modes[i]);
			click(element(2 + i, 3));
			assertEquals(CHORD, firstNotes(playing()));
		}
	}

	@Test
	public void hearButtonPlaysTheChordOfTheSelectedNoteInNoteMode() throws Exception {
		home();
		mode("Note");
		click(element(1, 3));
		edt(new Runnable() {
			public void run() {
				AbstractButton hear = SVGApplication.application.playNoteOrChordButton;
				// A synthetic press goes straight to each of the Hear button's mouse listeners.
				for (MouseListener listener : hear.getMouseListeners()) {
					listener.mousePressed(new MouseEvent(hear, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
				}
			}
		});
		List<String> notes = firstNotes(playing());
		// Chord mode is clicked back on before the assert, so it is restored even when the assert
		// fails.
		mode("Chord");
		assertEquals(CHORD, notes);
	}

	@Test
	public void tempoVoiceInstrumentAndVolumeShapeWhatPlays() throws Exception {
		home();
		// Sets tempo 120 in the Play panel's first combo, clicks Alto, picks instrument item 40
		// and sets the fourth Volume combo to 100.
		select("Play", 0, Integer.valueOf(120));
		mode("Alto");
		select("Instrument", 0, in("Instrument", JComboBox.class, 0).getItemAt(40));
		select("Volume", 3, "100");
		play();
		Sequence sequence = playing();
		Thread.sleep(300);
		List<String> notes = firstNotes(sequence);
		// The tempo meta event's data is three bytes of microseconds per quarter note, and the
		// program change is the first event on track 1.
		byte[] tempo = ((MetaMessage) sequence.getTracks()[0].get(0).getMessage()).getData();
		ShortMessage program = (ShortMessage) sequence.getTracks()[1].get(0).getMessage();
		play();
		mode("Alto");
		select("Instrument", 0, in("Instrument", JComboBox.class, 0).getItemAt(0));
		select("Volume", 3, "64");
		select("Play", 0, Integer.valueOf(80));
		// The voice on 48 carries velocity 100, and after the Alto click no first note is 64.
		assertEquals(Arrays.asList("48:100", "55:64", "72:64"), notes);
		// 120 beats per minute is 60,000,000 / 120 = 500,000 microseconds per quarter note.
		assertEquals(500000, (tempo[0] & 0xff) << 16 | (tempo[1] & 0xff) << 8 | tempo[2] & 0xff);
		assertEquals(ShortMessage.PROGRAM_CHANGE, program.getCommand());
		assertEquals(40, program.getData1());
	}

	@Test
	public void quietModeMutesThePlayAndGivesTheVolumesBack() throws Exception {
		home();
		// With Volume at 90, Quiet Mode must play every note at velocity 0 and show 90 again once
		// it is clicked off.
		select("Volume", 0, "90");
		mode("Quiet Mode");
		play();
		List<String> notes = firstNotes(playing());
		play();
		mode("Quiet Mode");
		assertEquals(Arrays.asList("48:0", "55:0", "64:0", "72:0"), notes);
		assertEquals("90", in("Volume", JComboBox.class, 0).getSelectedItem());
		select("Volume", 0, "64");
	}

	@Test
	public void midiOffSilencesThePlayAndLocksTheVoiceControls() throws Exception {
		home();
		// midiOnCheckBox is private, so it is read from the application by reflection.
		java.lang.reflect.Field field = SVGApplication.class.getDeclaredField("midiOnCheckBox");
		field.setAccessible(true);
		final AbstractButton midiOn = (AbstractButton) field.get(SVGApplication.application);
		edt(new Runnable() {
			public void run() {
				midiOn.doClick();
			}
		});
		play();
		Thread.sleep(1500);
		// Captured while MIDI is off; MIDI is clicked back on before the asserts.
		boolean silent = PlayChord.sequence == null && !SVGApplication.application.isMidiOn() && !button("Soprano").isEnabled();
		play();
		edt(new Runnable() {
			public void run() {
				midiOn.doClick();
			}
		});
		assertTrue(silent);
		assertTrue(button("Soprano").isEnabled() && SVGApplication.application.isMidiOn());
	}

	@Test
	public void saveAsWithMidiOnAlsoWritesTheScoreAsAMidiFile() throws Exception {
		idle();
		final File hab = File.createTempFile("two-bars", ".hab");
		File mid = new File(hab.getPath().replace(".hab", ".mid"));
		hab.deleteOnExit();
		mid.deleteOnExit();
		edt(new Runnable() {
			public void run() {
				SVGApplication.HarmonyBuilderDemoType = false;
				SVGApplication.harmonyBuilderBasicType = true;
				new ActivationUtil().handleActivation();
			}
		});
		FileJobsTest.saveAs(hab);
		List<String> written = new ArrayList<String>();
		// Note-ons with velocity above 0 from every track are collected as tick@note.
		for (Track track : MidiSystem.getSequence(mid).getTracks()) {
			for (int i = 0; i < track.size(); i++) {
				if (track.get(i).getMessage() instanceof ShortMessage) {
					ShortMessage on = (ShortMessage) track.get(i).getMessage();
					if (on.getCommand() == ShortMessage.NOTE_ON && on.getData2() > 0) {
						written.add(track.get(i).getTick() + "@" + on.getData1());
					}
				}
			}
		}
		List<String> score = new ArrayList<String>();
		for (int i = 0; i < keys.length; i++) {
			for (String note : CHORD) {
				// Chord i is expected at tick i * 1296 with each CHORD note, so chord 3 gives
				// 3888@48 and the rest; both lists are sorted because the tracks interleave.
				score.add(i * 1296 + "@" + note.split(":")[0]);
			}
		}
		Collections.sort(written);
		Collections.sort(score);
		assertEquals(score, written);
	}

	/** The sequence PlayChord has started playing. */
	static Sequence playing() throws Exception {
		// A one-element array lets the anonymous Callable hand back the sequence it saw while the
		// sequencer was running.
		final Sequence[] sequence = new Sequence[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				sequence[0] = PlayChord.sequence;
				return sequence[0] != null && PlayChord.sequencer.isRunning();
			}
		});
		return sequence[0];
	}

	/** The first note-on (note:velocity) of each voice's track, sorted. */
	static List<String> firstNotes(Sequence sequence) {
		List<String> notes = new ArrayList<String>();
		for (Track track : sequence.getTracks()) {
			for (int i = 0; i < track.size(); i++) {
				// Only the first NOTE_ON of each track is kept, velocity 0 included, which is how
				// Quiet Mode's muted notes show up; a track with none adds nothing.
				if (track.get(i).getMessage() instanceof ShortMessage && ((ShortMessage) track.get(i).getMessage()).getCommand() == ShortMessage.NOTE_ON) {
					ShortMessage on = (ShortMessage) track.get(i).getMessage();
					notes.add(on.getData1() + ":" + on.getData2());
					break;
				}
			}
		}
		Collections.sort(notes);
		return notes;
	}

	static Element element(int chord, int voice) {
		return (Element) ((Object[]) SVGApplication.noteInfoMap.get(keys[chord]))[voice];
	}

	static void click(final Element element) throws Exception {
		// The editor's click handling runs on the update queue, where the document may be changed.
		EditorFixture.onUpdateQueue(new Runnable() {
			public void run() {
				SVGApplication.application.clickEventDispatch(element);
			}
		});
	}

	/** Home, as its key does, once nothing plays and the score's queued changes are done. */
	static void home() throws Exception {
		// Waits for idle first, then an empty update-queue job drains pending document changes
		// before Home, and idle is awaited again afterwards.
		idle();
		EditorFixture.onUpdateQueue(new Runnable() {
			public void run() {
			}
		});
		edt(new Runnable() {
			public void run() {
				SVGApplication.application.goToHome();
			}
		});
		idle();
	}

	static void play() throws Exception {
		edt(new Runnable() {
			public void run() {
				// First button in the Play panel, which both starts and stops the play.
				in("Play", AbstractButton.class, 0).doClick();
			}
		});
	}

	static void idle() throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				Thread colour = SVGApplication.application.getColorChordThread();
				// Idle means no sequence, a stopped or absent sequencer, no live colour thread and
				// the play button not pressed.
				return PlayChord.sequence == null && (PlayChord.sequencer == null || !PlayChord.sequencer.isRunning())
						&& (colour == null || !colour.isAlive()) && !SVGApplication.playButtonPressed;
			}
		});
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Polls every 5 ms, and the assert fails once 20 seconds have passed.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			assertTrue(System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	static void edt(Runnable job) throws Exception {
		EditorFixture.onEdt(Executors.callable(job));
	}

	/** Clicks the check box or radio button with that text, as the user does. */
	static void mode(final String text) throws Exception {
		edt(new Runnable() {
			public void run() {
				// doClick toggles a check box, so two calls with one text restore it.
				button(text).doClick();
			}
		});
	}

	static void select(final String title, final int n, final Object item) throws Exception {
		edt(new Runnable() {
			public void run() {
				in(title, JComboBox.class, n).setSelectedItem(item);
			}
		});
	}

	static AbstractButton button(String text) {
		// First button in the frame whose text is exactly this one, or null when none is.
		for (AbstractButton button : all(SVGApplication.frame, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		return null;
	}

	/** The n-th component of the type inside the panel with that title. */
	static <T> T in(String title, Class<T> type, int n) {
		// Only the first JComponent with a TitledBorder of that title is searched; with too few
		// matches, get throws IndexOutOfBoundsException.
		for (JComponent panel : all(SVGApplication.frame, JComponent.class)) {
			if (panel.getBorder() instanceof TitledBorder && ((TitledBorder) panel.getBorder()).getTitle().equals(title)) {
				return all(panel, type).get(n);
			}
		}
		return null;
	}

	static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			// A match is added and also searched, so nested matches follow their parent in
			// depth-first order.
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(all((Container) component, type));
			}
		}
		return found;
	}
}
