/*
 * Checks which notes the chord grid and the harmony builder send to playback once the editor is
 * switched to its professional edition. Setup sets the edition flags on the event thread and lets
 * ActivationUtil apply them. Each test presses a button by calling its mouse listeners with press,
 * then compares the first notes PlaybackTest reports, as "note:velocity", against a fixed list.
 */
package com.sylador.editor.gui;

import static org.junit.Assert.assertEquals;

import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

/** Chords heard from the chord grid and the harmony builder, in the professional edition. */
public class ChordPlayTest {

	@BeforeClass
	public static void professionalEdition() throws Exception {
		EditorFixture.start();
		PlaybackTest.edt(new Runnable() {
			public void run() {
				// The demo flag is turned off and every edition level on, and then
				// handleActivation applies them to the interface.
				SVGApplication.HarmonyBuilderDemoType = false;
				SVGApplication.harmonyBuilderBasicType = true;
				SVGApplication.harmonyBuilderEduType = true;
				SVGApplication.harmonyBuilderProType = true;
				new ActivationUtil().handleActivation();
			}
		});
	}

	@Test
	public void gridCellPlaysItsChordWithEachNoteInItsOwnVoice() throws Exception {
		// Volume 3 is set to 0 before the press and back to 64 after it, so the expected list
		// marks the note played by the silenced voice with velocity 0.
		PlaybackTest.select("Volume", 3, "0");
		// The first grid button found is pressed; the expected notes show it is the C m7 cell.
		press(PlaybackTest.all(ChordGridSelector.gridPanel, JButton.class).get(0), MouseEvent.MOUSE_PRESSED);
		PlaybackTest.select("Volume", 3, "64");
		// C m7 from the bass up: the silenced bass voice takes the lowest note.
		assertEquals(Arrays.asList("48:0", "55:64", "63:64", "70:64"), PlaybackTest.firstNotes(PlaybackTest.playing()));
	}

	@Test
	public void builderFunctionButtonPlaysItsChordInTheTargetKey() throws Exception {
		press(SVGApplication.builderPopUpButton, MouseEvent.MOUSE_CLICKED);
		// The builder instance is polled for before its controls are read, since the click need
		// not have created it yet.
		PlaybackTest.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return HarmonyBuilder.getBuilderInstance() != null;
			}
		});
		final JComboBox targetKey = HarmonyBuilder.getBuilderInstance().targetKeyComboBoxForNextChordMode;
		PlaybackTest.edt(new Runnable() {
			public void run() {
				targetKey.setSelectedItem("C");
			}
		});
		press(HarmonyBuilder.getBuilderInstance().chordFunctionButtonI, MouseEvent.MOUSE_PRESSED);
		assertEquals(Arrays.asList("48:64", "52:64", "55:64", "60:64"), PlaybackTest.firstNotes(PlaybackTest.playing()));
	}

	/** Gives the button's mouse listeners a press or a click, as the mouse does. */
	static void press(final JButton button, final int id) throws Exception {
		PlaybackTest.edt(new Runnable() {
			public void run() {
				// Each listener is called directly, with its own new event at (1, 1) and a click
				// count of 1.
				for (MouseListener listener : button.getMouseListeners()) {
					MouseEvent event = new MouseEvent(button, id, 0, 0, 1, 1, 1, false);
					// Only MOUSE_CLICKED goes to mouseClicked; any other id is delivered as a
					// press.
					if (id == MouseEvent.MOUSE_CLICKED) {
						listener.mouseClicked(event);
					} else {
						listener.mousePressed(event);
					}
				}
			}
		});
	}
}
