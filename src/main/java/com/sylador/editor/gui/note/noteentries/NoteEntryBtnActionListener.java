/*
 * Handles the seven note-entry buttons. Each press inserts or nudges a note at a height chosen
 * either by the button or by the selected note's key signature. Each click reads the selected
 * element id from the "square" element. It then schedules work on the Swing event thread, which
 * runs in this order: resolve the voice name, load up/down toggle levels into ToggleNudgeAction,
 * compute the default height, then queue a ToggleInsertNoteAction on the SVG canvas update thread.
 * The NoteEntriesData, the last clicked element and the up/down alternation flag are static, so
 * every instance shares them.
 */
package com.sylador.editor.gui.note.noteentries;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.deleteinsert.ToggleInsertNoteAction;
import com.sylador.editor.gui.note.noteentries.data.NoteEntriesData;
import com.sylador.editor.gui.note.nudge.ToggleNudgeAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.w3c.dom.Element;

public class NoteEntryBtnActionListener implements ActionListener {

	/**
	 * These index values match the note's notePositionInArray. Because they are constant
	 * variables, setNotePositionInArray can use them as switch case labels.
	 */
	private final int sopranoPosition = 3;
	private final int altoPosition = 2;
	private final int tenorPosition = 1;
	private final int bassPosition = 0;

	private String notePositionStr = null;
	/**
	 * Rebuilt on every click that finds a "square" element. setToggleParams reads it later from
	 * the deferred Runnable.
	 */
	private static NoteEntriesData noteEntriesData = null;
	/**
	 * When true, the next press on a note uses nudge code 4; when false, it uses code 5.
	 * toggleNote flips it after each press on a note.
	 */
	private static boolean toggleNoteFlag = true;
	/**
	 * Captured when the click happens. The deferred getDefaultYPosition call uses this value,
	 * while toggleNote and performInsert look the selection up again through "square".
	 */
	private static Element selectedObject = null;

	@Override
	public void actionPerformed(ActionEvent e) {
		// Without a "square" element nothing is selected, so the click does nothing at all.
		Element squareEl = SVGApplication.document.getElementById("square");

		String selectedObjectId;

		if (squareEl != null) {
			selectedObjectId = squareEl.getAttributeNS(null, "selectedObjectId");
			selectedObject = SVGApplication.document.getElementById(selectedObjectId);
			noteEntriesData = new NoteEntriesData();

			// The panel returned here is discarded. Only the factory's construction and the static
			// noteEntryButton1..7 fields it compares against are used below.
			NoteEntriesFactory noteEntriesFactory = new NoteEntriesFactory(Note.getSelectedObject().getAttribute("KeySignature"));
			noteEntriesFactory.getNoteEntryPanel();

			// Each button differs only in the fixed height it passes to toggleNote: 525 for button
			// 1, rising by 75 per button to 975 for button 7. That height is used only when the
			// selection is not a note.
			if(e.getSource().equals(NoteEntriesFactory.noteEntryButton1)) {

				final String cmd = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(cmd, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						// Java evaluates getDefaultYPosition before toggleNote runs, so
						// "description-index" is already rewritten by the time the insert is
						// queued. This happens even when the fixed height wins.
						NoteEntryBtnActionListener.this.toggleNote(525, getDefaultYPosition(selectedObject));
					}

				});

			} else if(e.getSource().equals(NoteEntriesFactory.noteEntryButton2)) {
				final String actionCommand = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(actionCommand, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						NoteEntryBtnActionListener.this.toggleNote(600, getDefaultYPosition(selectedObject));
					}

				});

			} else if(e.getSource().equals(NoteEntriesFactory.noteEntryButton3)) {
				final String actionCommand = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(actionCommand, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						NoteEntryBtnActionListener.this.toggleNote(675, getDefaultYPosition(selectedObject));
					}

				});

			} else if(e.getSource().equals(NoteEntriesFactory.noteEntryButton4)) {
				final String actionCommand = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(actionCommand, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						NoteEntryBtnActionListener.this.toggleNote(750, getDefaultYPosition(selectedObject));
					}

				});

			} else if(e.getSource().equals(NoteEntriesFactory.noteEntryButton5)) {
				final String actionCommand = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(actionCommand, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						NoteEntryBtnActionListener.this.toggleNote(825, getDefaultYPosition(selectedObject));
					}

				});

			} else if(e.getSource().equals(NoteEntriesFactory.noteEntryButton6)) {
				final String actionCommand = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(actionCommand, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						NoteEntryBtnActionListener.this.toggleNote(900, getDefaultYPosition(selectedObject));
					}

				});

			} else if(e.getSource().equals(NoteEntriesFactory.noteEntryButton7)) {
				final String actionCommand = e.getActionCommand();
				SwingUtilities.invokeLater(
				new Runnable() {


					@Override
					public void run() {
						NoteEntryBtnActionListener.this.setNotePositionInArray();
						NoteEntryBtnActionListener.this.setToggleParams(actionCommand, getNotePositionStr(), Note.getSelectedObject().getAttribute("KeySignature"));
						NoteEntryBtnActionListener.this.toggleNote(975, getDefaultYPosition(selectedObject));
					}

				});

			}
		}
	}

	/**
	 * Uses two lookups keyed by the selected note's key signature. The note's position indexes the
	 * default chord table, and that result indexes the nudging sequence table. For example,
	 * position 2 with chordTable[2]=30 and sequence[30]=1 writes "30:1" and returns
	 * NOTEPOSITION[30][1].
	 */
	private int getDefaultYPosition(Element targetElement) {
		Note note = Note.getKeyAndPositionInArray(targetElement);

		int[] defaultNoteDescriptionIndexArray = (int[]) NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(Note.getSelectedObject().getAttribute("KeySignature"));
		int[] nuggingReferralIndexArray = (int[]) NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(Note.getSelectedObject().getAttribute("KeySignature"));

		int noteDescriptionIndex,
			oldRow = 0;

		// Get the ChordRow|MeldPos reference index
		noteDescriptionIndex = defaultNoteDescriptionIndexArray[note. notePositionInArray];

		// Now get the NuggingRowIndex
		oldRow = nuggingReferralIndexArray[noteDescriptionIndex];

		// Side effect: it stores the chosen rows as "chordRow:row". NudgeAction.nudge later parses
		// this attribute back in that same format.
		targetElement.setAttributeNS(null, "description-index", noteDescriptionIndex + ":" + oldRow);
		return NoteInformation.NOTEPOSITION[noteDescriptionIndex][oldRow];
	}

	/**
	 * Turns the selected note's array index into the voice name that NoteEntriesData expects. An
	 * index outside 0..3 leaves notePositionStr at its previous value, which is null on the first
	 * use.
	 */
	private void setNotePositionInArray() {
		Element squareEl = SVGApplication.document.getElementById("square");
		Element targetElement = null;
		String selectedObjectId = null;

		if(squareEl != null) {
			selectedObjectId = squareEl.getAttributeNS(null, "selectedObjectId");
			targetElement = SVGApplication.document.getElementById(selectedObjectId);
		}

		Note note = Note.getKeyAndPositionInArray(targetElement);

		// If "square" is missing, targetElement is null here and is handed to
		// Note.getKeyAndPositionInArray as it is.
		int positionInArray = note.notePositionInArray;
		switch (positionInArray) {
			case bassPosition:
				this.setNotePositionStr("Bass");
				break;
			case tenorPosition:
				this.setNotePositionStr("Tenor");
				break;
			case altoPosition:
				this.setNotePositionStr("Alto");
				break;
			case sopranoPosition:
				this.setNotePositionStr("Soprano");
				break;
			default:
				break;
		}
	}

	/**
	 * NoteEntriesData returns "up:down". Splitting with limit -1 keeps trailing empty fields, so
	 * "3:" becomes ["3", ""] and hits the early return instead of losing the second field.
	 */
	private void setToggleParams(String action, String noteName, String keySignature) {
		String toggleParams = noteEntriesData.getToggleLevels(action, noteName, keySignature);
		String[] toggleLevels = toggleParams.split(":", -1);
		// If either level is blank, neither ToggleNudgeAction level is changed, so the previous
		// press's levels stay in effect.
		if(toggleLevels[0].equals("") || toggleLevels[1].equals("")) {
			return;
		}
		ToggleNudgeAction.setUpToggleNudgeLevel(Integer.parseInt(toggleLevels[0]));
		ToggleNudgeAction.setDownToggleNudgeLevel(Integer.parseInt(toggleLevels[1]));
	}

	/**
	 * A selected note is nudged from its key-signature default height and alternates between codes
	 * 4 and 5 on each press. Any other selected element gets the button's fixed height with code
	 * 4.
	 */
	private void toggleNote(final int noteY, final int defaultYPosition) {
		int noteSelectedFlag = 0;
		Element squareEl = SVGApplication.document.getElementById("square");
		Element targetElement = null;
		String selectedObjectId = null;

		if(squareEl != null) {
			selectedObjectId = squareEl.getAttributeNS(null, "selectedObjectId");
			targetElement = SVGApplication.document.getElementById(selectedObjectId);
			noteSelectedFlag = 1;
		}


		if(noteSelectedFlag != 0) {
			// "className" decides which branch runs, so the same button behaves differently for
			// notes and for other elements.
			if(ClassName.isNote(targetElement.getAttributeNS(null, "className"))) {
				// alternate between the two nudge actions on each press
				if(NoteEntryBtnActionListener.toggleNoteFlag) {
					NoteEntryBtnActionListener.this.performInsert(defaultYPosition, 4);
				} else {
					NoteEntryBtnActionListener.this.performInsert(defaultYPosition, 5);
				}

				NoteEntryBtnActionListener.toggleNoteFlag = !NoteEntryBtnActionListener.toggleNoteFlag;
			} else {
				NoteEntryBtnActionListener.this.performInsert(noteY, 4);

				// After a non-note insert the flag always ends false, so the next press on a note
				// uses code 5.
				if(NoteEntryBtnActionListener.toggleNoteFlag) {
					NoteEntryBtnActionListener.toggleNoteFlag = !NoteEntryBtnActionListener.toggleNoteFlag;
				}
			}
		}
	}

	/**
	 * Does nothing unless the document, the "square" element and a running canvas update manager
	 * all exist. This guard means a press made before the canvas is ready is silently dropped.
	 */
	private void performInsert(final int yPosition, final int action) {
		Runnable r = null;
		Element selectedObject = null;
		String selectedObjectId = null;
		Element square;
		if((SVGApplication.document != null) && ((square = SVGApplication.document.getElementById("square")) != null) && (SVGApplication.svgCanvas.getUpdateManager() != null) && SVGApplication.svgCanvas.getUpdateManager().isRunning()) {

			selectedObjectId = square.getAttribute("selectedObjectId");
			selectedObject = SVGApplication.document.getElementById(selectedObjectId);
			Note note = Note.getKeyAndPositionInArray(selectedObject);
			Integer key = note.key;
			int positionInArray = note.notePositionInArray;

			// The key and array position come from the current selection, not from the element
			// captured at click time.
			r = new ToggleInsertNoteAction(key, positionInArray, true, false);
			((ToggleInsertNoteAction)r).setNoteYPosition(yPosition);
			((ToggleInsertNoteAction)r).setNudgeAction(action);
			// Queuing on the canvas update manager's runnable queue makes the DOM change run on
			// the SVG update thread rather than the Swing thread.
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(r);
		}
	}

	/**
	 * @return the notePositionStr
	 */
	public String getNotePositionStr() {
		// Null until setNotePositionInArray first matches an index from 0 to 3.
		return notePositionStr;
	}

	/**
	 * @param notePositionStr the notePositionStr to set
	 */
	public void setNotePositionStr(String notePositionStr) {
		this.notePositionStr = notePositionStr;
	}
}
