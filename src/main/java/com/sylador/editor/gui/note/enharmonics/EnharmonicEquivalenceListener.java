/*
 * Applies an enharmonic respelling chosen in a combo box to the selected note of the SVG score.
 * itemStateChanged reads the selected note's id from the "square" element and queues a runnable on
 * the canvas update queue. That runnable stores the combo text in noteString and calls
 * showEnharmonicEquivalenceWithUndo, which pushes an undo entry only when
 * showEnharmonicEquivalence reports that it moved the note. showEnharmonicEquivalence repositions
 * the note, its group, its bar and the selection square, and resolves collisions with the paired
 * neighbour note. It then redraws the accidental, readjusts beams and bracket3, and re-applies the
 * symbol exceptions it removed at the start.
 */
package com.sylador.editor.gui.note.enharmonics;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.score.keysignature.KeySignature;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class EnharmonicEquivalenceListener implements ItemListener {

	/**
	 * Holds the thread created for the last selection; it is handed to the update queue as a
	 * Runnable and is not started here.
	 */
	private Thread th = null;
	/**
	 * Combo text of the last queued selection, written by showEnharmononicListenerWithUndo.run and
	 * read in showEnharmonicEquivalence when deciding on a natural symbol; it keeps its old value
	 * until the next queued selection runs.
	 */
	String noteString = "";

	public Logger getLogger() {
		return Logger.getLogger(SVGApplication.class);
	}

	public void itemStateChanged(ItemEvent aEvent) {

		// The cast assumes this listener is registered only on a JComboBox; any other event source
		// throws ClassCastException here.
		JComboBox itemBox = (JComboBox) aEvent.getSource();

		Element square = SVGApplication.document.getElementById("square");
		//clear the items if there is no square element
		if (square == null) {
			// Without a selection square there is no selected note to respell, so the box is
			// emptied.
			itemBox.removeAllItems();
		} else {
			//anything selected?
			if (aEvent.getStateChange() == ItemEvent.SELECTED) {
				// Deselection events are ignored, so each change of choice is handled once, on its
				// SELECTED event.
				final int selectedIndex = itemBox.getSelectedIndex();
				// The selected text travels with the queued task, which stores it on the listener
				// before showEnharmonicEquivalence reads it.
				final String selectedText = (String) itemBox.getSelectedItem();

				// The square carries the id of the selected note in its selectedObjectId
				// attribute.
				final String SELECTEDOBJECTNAME = square
						.getAttributeNS(null, "selectedObjectId");
				Element selectedObject = SVGApplication.document
						.getElementById(SELECTEDOBJECTNAME);
				
				// The DOM is not touched on this thread; the change is packed into a runnable and
				// run on the canvas update queue.
				showEnharmononicListenerWithUndo r = new showEnharmononicListenerWithUndo();
				
				r.selectedObject = selectedObject;
				r.selectedIndex = selectedIndex;
				r.selectedNoteString = selectedText;
				try {
					// Thread.run delegates to r, so when the queue runs th it runs r.run on the
					// queue's own thread.
					th = new Thread(r);
					if (!th.isAlive())
						SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(th);
				} catch (Exception ex) {
					ex.printStackTrace();
					getLogger().error(ex.getMessage(), ex);
				}

			} // statechange - selected

		} // document

		// Focus returns to the canvas after every event, including the cleared and ignored cases.
		SVGApplication.getInstance().setFocusOnSVGCanvas();
	}

	/**
	 * Parses the previous combo index from the second part of description-index, and the key and
	 * array position from the key attribute; for example, "4:2" and "1200:1" give previous index
	 * 2, key 1200 and position 1.
	 */
	public void showEnharmonicEquivalenceWithUndo(Element element, int selectedIndex) {
		String noteIndex = element.getAttributeNS(null, "description-index");
		int previousIndexInComboBox = new Integer(noteIndex.split(":")[1])
				.intValue();
		String key_notePositionInArray = element.getAttributeNS(null, "key");
		String[] keySplit = key_notePositionInArray.split(":");
		Integer key = new Integer(keySplit[0]);
		int notePositionInArray = Integer.parseInt(keySplit[1]);
		
		// Choosing the spelling already shown changes nothing and records no undo entry.
		if(previousIndexInComboBox != selectedIndex) {
			if(showEnharmonicEquivalence(key, notePositionInArray, selectedIndex)) {
				// Action code 6 marks this entry; both the new and the previous index are stored
				// with it.
				EnharmonicEquivalenceInfo enharmonicEquivalenceInfo = new EnharmonicEquivalenceInfo(6, key, notePositionInArray, selectedIndex, previousIndexInComboBox);
				SVGApplication.undoStack.push(enharmonicEquivalenceInfo);
				// A fresh change empties the redo stack, a redo keeps it, and the flag is reset
				// afterward either way.
				if(!SVGApplication.performingRedo) {
					SVGApplication.redoStack.removeAllElements();
				}
				SVGApplication.performingRedo = false;	
			}
		}
		// Ledger lines are recomputed even when the spelling did not change.
		SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);
	}
	
	/**
	 * Returns false with nothing moved when the description table has no spelling for the chosen
	 * index; otherwise moves the note, redraws its symbols and returns true.
	 */
	public boolean showEnharmonicEquivalence(Integer key, int notePositionInArray, int selectedIndex) {
		// The key is both the map key and the note's x coordinate, as noteX below shows.
		Object objectArray[] = (Object[]) SVGApplication.noteInfoMap.get(key);
		Element svgElement = (Element) objectArray[notePositionInArray];
		AssociatedSymbolExceptionHandling associatedSymbolExceptionHandling = new AssociatedSymbolExceptionHandling(key, notePositionInArray);
		// Exceptions are taken off before anything moves. They are re-applied before returning for
		// this note and for the note returned here.
		Element exceptionsObject = associatedSymbolExceptionHandling
			.removeExceptions();

		// description-index holds "row:comboIndex"; only the row is used here, and the combo index
		// comes from the caller.
		String noteIndex = svgElement.getAttributeNS(null, "description-index");
		
		int descriptionIndex = new Integer(noteIndex.split(":")[0])
				.intValue();
		String noteDescription = SVGApplication.noteInformation
				.getNoteDescription(descriptionIndex,
						selectedIndex);
		
		if (noteDescription == null || noteDescription.equals("")) {
			// The exceptions removed above are put back for both notes before giving up, so a
			// failed lookup leaves the score as it was.
			new AssociatedSymbolExceptionHandling(key, notePositionInArray).handleExceptions();
			if(exceptionsObject != null) {
				Note note = Note.getKeyAndPositionInArray(exceptionsObject);
				new AssociatedSymbolExceptionHandling(note.key, note.notePositionInArray).handleExceptions();
			}
			return false;
		}

		int noteX = key.intValue();
		// The new spelling's y position comes from NOTEPOSITION for this row and the selected
		// index.
		int noteY = NoteInformation.NOTEPOSITION[descriptionIndex][selectedIndex];
		
		boolean hasRest = false;;
		int restArrayIndex = -1;
		Element previousElement = null;
		Element nextElement = null;
		//positions 1 and 3 check the previous element, the others check the next element
		if (notePositionInArray == 1 || notePositionInArray == 3) {
			// Array slots pair as 0-1 and 2-3: the second of a pair checks the first and the first
			// checks the second, so the two notes of a pair at the same x are spread apart when
			// close.
			previousElement = (Element) objectArray[notePositionInArray - 1];
			if (previousElement != null) {
				String className = previousElement.getAttributeNS(null, "className");
				if(className.equals("wholenote")
						|| className.equals("halfnote")
						|| className.equals("quarternote")
						|| className.equals("eighthnote")
						|| className.equals("sixteenthnote")) {
					String position = previousElement.getAttributeNS(null, "transform");
					// The translate is parsed as the text between the parentheses, split on a
					// space, so "translate(1200 450)" gives x 1200 and y 450.
					String[] positionOfPreviousNote = position.substring(position.indexOf("(") + 1, position.indexOf(")")).split(" ");
					Integer yPosition = new Integer(positionOfPreviousNote[1]);
					// Example: previous y 450 and new y 400 gives 400 >= 375, so the previous note
					// shifts to key + 210; at new y 300 the test fails and the previous note is
					// moved back to key x if it had been shifted.
					if(noteY >= yPosition - 75) {
						//the notes are too close, so the previous note is moved to the right
						String newPosition = "translate(" + (key.intValue() + 210) + " " + yPosition + ")";
						// The note group and the bar get the same transform as the element, so all
						// three stay aligned.
						Element pNote = SVGApplication.document.getElementById(previousElement.getAttributeNS(null, "noteId"));
						pNote.setAttributeNS(null, "transform", newPosition);
						//bar
						String barId = previousElement.getAttributeNS(null, "barId");
						if(barId.length() > 0) {
							Element bar = SVGApplication.document.getElementById(barId);
							bar.setAttributeNS(null, "transform", newPosition);
						}
						previousElement.setAttributeNS(null, "transform", newPosition);
					} else if (new Integer(positionOfPreviousNote[0]).intValue() != noteX) {
						//move the previous note back to the note's x position
						String newPosition = "translate(" + noteX + " " + yPosition + ")";
						Element pNote = SVGApplication.document.getElementById(previousElement.getAttributeNS(null, "noteId"));
						pNote.setAttributeNS(null, "transform", newPosition);
						//bar
						String barId = previousElement.getAttributeNS(null, "barId");
						if(barId.length() > 0) {
							Element bar = SVGApplication.document.getElementById(barId);
							bar.setAttributeNS(null, "transform", newPosition);
						}
						previousElement.setAttributeNS(null, "transform", newPosition);
					}
				} else {
					// A neighbour that is not one of the five note classes is treated as a rest
					// and repositioned after this note moves.
					hasRest = true;
					restArrayIndex = notePositionInArray - 1;
				}
			}
		} else {
			nextElement = (Element) objectArray[notePositionInArray + 1];
			if (nextElement != null) {
				String className = nextElement.getAttributeNS(null, "className");;
				if(className.equals("wholenote")
						|| className.equals("halfnote")
						|| className.equals("quarternote")
						|| className.equals("eighthnote")
						|| className.equals("sixteenthnote")) {
					String position = nextElement.getAttributeNS(null, "transform");
					String positionOfNextNote = position.substring(position.indexOf("(") + 1, position.indexOf(")")).split(" ")[1];
					Integer yPosition = new Integer(positionOfNextNote);
					// Here this note, not the neighbour, shifts: next y 500 and new y 560 gives
					// 500 >= 485, so noteX becomes key + 210.
					if(yPosition >= noteY - 75) {
						//the notes are too close, so this note is moved to the right
						noteX = key.intValue() + 210;
					}
				} else {
					hasRest = true;
					restArrayIndex = notePositionInArray + 1;
				}
			}
		}	
		
		String newPosition = "translate(" + noteX + " " + noteY + ")";
		// Storing the selected index makes it the previous index read on the next change.
		svgElement.setAttributeNS(null, "description-index", descriptionIndex
				+ ":" + selectedIndex);
		svgElement.setAttributeNS(null, "transform", newPosition);
		
		if (hasRest) {
			SVGApplication.getInstance().handleRestPositioning(key, restArrayIndex);
		}
		
		// The selection square follows the note to its new position.
		if (SVGApplication.document.getElementById("square") != null) {
			SVGApplication.document.getElementById("square").setAttributeNS(
					null, "transform", newPosition);
		}
		
		//Note
		String idOfGRoup = svgElement.getAttributeNS(null, "noteId");
		SVGApplication.document.getElementById(idOfGRoup).setAttributeNS(null, "transform", newPosition);
		//bar
		String barId = svgElement.getAttributeNS(null, "barId");
		if(!barId.equals("")) {
			SVGApplication.document.getElementById(barId).setAttributeNS(null, "transform", newPosition);
		}
		

		// The old accidental is removed first; the branches below then add at most one new
		// accidental.
		SVGApplication.getInstance().removeAssociatedSymbol(key,
				notePositionInArray);

		String keySignatureString = Note.getKeySignature(svgElement);
		// This is the default index for this key signature and row; a sharp or flat that the key
		// signature already implies is drawn only when the chosen index differs from it.
		final int defaultNudgingSequenceReferredValue = ((int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(keySignatureString))[descriptionIndex];
		//insert the associated symbol, if any
		if (noteDescription.substring(1, noteDescription.length() - 1).equals(
				"##")) {
			SVGApplication.getInstance().insertDoubleSharpSymbol(key,
					notePositionInArray);
		} else if (noteDescription.charAt(1) == '#') {
			if (!KeySignature.isSharpSymbolReferredFromKeySignature(keySignatureString, svgElement)
					|| selectedIndex != defaultNudgingSequenceReferredValue) {
				SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
			}
		} else if (noteDescription.substring(1, noteDescription.length() - 1)
				.equals("b")) {
			if (!KeySignature.isFlatSymbolReferredFromKeySignature(keySignatureString, svgElement)
					|| selectedIndex != defaultNudgingSequenceReferredValue) {
				SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
			}
		} else if (noteDescription.substring(1, noteDescription.length() - 1)
				.equals("bb")) {
			SVGApplication.getInstance().insertDoubleFlatSymbol(key,
					notePositionInArray);
		} else if (noteDescription.substring(1, noteDescription.length() - 1)
				.equalsIgnoreCase("\u266e")
				|| (!noteString.equals("") && noteString.substring(1,
						noteString.length() - 1).equalsIgnoreCase("\u266e"))) {
			SVGApplication.getInstance().insertNaturalSymbol(key,
					notePositionInArray);
		}
		
		String keySignature = Note.getKeySignature(svgElement);
		String associatedSymbolId = Note.getAssociatedSymbolId(svgElement);
		final String noteDesc = NoteInformation.NOTEDESCRIPTIONARRAY[descriptionIndex][selectedIndex];
		if (associatedSymbolId == null || associatedSymbolId.length() == 0) { //skipped if an associated symbol is already set on the note

			// For key signatures listed in the map, a two-character spelling whose first character
			// is in the list gets a natural.
			char[] naturalOccurrence = (char[]) NoteInformation._MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.get(keySignature);
			if (naturalOccurrence != null) {
				for (int i = 0; i < naturalOccurrence.length; i++) {
					if (noteDesc.charAt(0) == naturalOccurrence[i] && noteDesc.length() == 2) {
						SVGApplication.application.insertNaturalSymbol(key, notePositionInArray);
						break;
					}
				}
			}
		}

		// Beams are recomputed for the moved note and for whichever neighbour was examined, since
		// either of them may have shifted right.
		Beam beam = new Beam(svgElement);
		beam.adjustSingleBeam();
		
		//adjust the beam or the flag of the other note that was moved to right 
		if(previousElement != null) {
			Beam beam2 = new Beam(previousElement);
			beam2.adjustSingleBeam();
			
			//handle bracket3 position of the previous element, if any
			Bracket3.handleBracket3Position(previousElement);
		}
		if(nextElement != null) {
			Beam beam2 = new Beam(nextElement);
			beam2.adjustSingleBeam();
			
			//handle bracket3 position of the next element, if any
			Bracket3.handleBracket3Position(nextElement);
	
		}
		
		//handle bracket3 position of the element, if any
		Bracket3.handleBracket3Position(svgElement);

		// The exceptions removed at the start are re-applied now that every position is final.
		new AssociatedSymbolExceptionHandling(key, notePositionInArray).handleExceptions();
		
		//handle exceptions for exceptionsObject that was returned by removing the exceptions
		if(exceptionsObject != null) {
			Note note = Note.getKeyAndPositionInArray(exceptionsObject);
			AssociatedSymbolExceptionHandling myAssociatedSymbolExceptionHandling = new AssociatedSymbolExceptionHandling(note.key, note.notePositionInArray);
			myAssociatedSymbolExceptionHandling.handleExceptions();
		}
		
		// The click is dispatched only after all moves and symbols are in place.
		SVGApplication.getInstance().clickEventDispatch(svgElement);
		return true;
	}
	
	/**
	 * Carries one selection to the update queue; run copies the text into noteString before
	 * calling showEnharmonicEquivalenceWithUndo, which reads it further down.
	 */
	class showEnharmononicListenerWithUndo implements Runnable {

		Element selectedObject = null;
		int selectedIndex = 0;
		String selectedNoteString = "";

		public void run() {
			noteString = selectedNoteString;
			showEnharmonicEquivalenceWithUndo(selectedObject, selectedIndex);
		}
	}

	public Thread getTh() {
		return th;
	}

	public void setTh(Thread th) {
		this.th = th;
	} 
}
