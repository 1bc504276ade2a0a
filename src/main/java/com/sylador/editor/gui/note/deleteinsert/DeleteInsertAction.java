package com.sylador.editor.gui.note.deleteinsert;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;

import org.w3c.dom.Element;

/**
 * A runner which performs a deletion or insertion operation. We accept (note)
 * positions at which delete/insert operations are to be performed, instead of
 * elements.
 * 
 */
public class DeleteInsertAction implements Runnable {

    /** Basic info needed to open any SVG element */
    protected Integer key = null;
    protected int notePositionInArray;

    /** Whether the performed action is pushed onto an undo stack */
    protected boolean isUndoable;

    /**
     * Switch Midi on/ off before and after action.
     */
    protected boolean midiOn;

    // Properties that are to be kept for redo() operation.
    /**
     * This is info that describes, whether this note was part of a beam. If
     * set, the beam is recreated when the note is restored.
     */
    protected boolean beamRecreate = false;

    /* Keys (for notePositionInArray of interest) of notes which are part of a beam */
    protected Integer firstElementOfBeamKey = null;
    protected Integer lastElementOfBeamKey = null;
    protected Integer middleElementOfBeamKey = null;

    /** Reference to the beam element */
    protected Beam beam = null;

    /**
     * Determines whether we push the undoable info into
     * SVGApplication.undoStack or CopyPasteMassDeleteInfo.undoStack1.
     */
    private boolean isRedoCopyPaste = false;

    /**
     * If this is set, the default note info is restored on the note before it
     * is inserted again.
     */
    public boolean isManualChordOrNoteAdding = false;

    /**
     * @param key
     * 
     * @param notePositionInArray
     * 
     * @param isUndoable
     * 
     * @param midiOn
     */
    public DeleteInsertAction(Integer key, int notePositionInArray,
	    boolean isUndoable, boolean midiOn) {
	this.key = key;
	this.notePositionInArray = notePositionInArray;
	this.isUndoable = isUndoable;
	this.midiOn = midiOn;
    }

    /**
     * If the element at the given position is a note, it is turned into the
     * referring rest type. Otherwise the rest is turned back into the note it
     * was created from. The resulting DeleteInsertInfo is added to the stack.
     */
    @Override
    public void run() {
	boolean isStartOfTie = false;

	Integer keyOfFirstElementOfTie = null;
	// An unchecked MIDI checkbox always overrides the requested midiOn.
	SVGApplication.getInstance().setMidiOn(midiOn);

	if (SVGApplication.application.isMidiCheckBoxSelected() == false) {
	    SVGApplication.getInstance().setMidiOn(false);
	}

	// If BuilderPopUp is on (shadowed by the keyboard), turn off midi at
	// all costs.
	if (SVGApplication.application.BuilderPopUp.isVisible()) {
	    // Clearing the field as well makes the end of run() switch MIDI back on if the checkbox is
	    // selected.
	    SVGApplication.getInstance().setMidiOn(false);
	    this.midiOn = false;
	}

	// Get the note
	Object[] obj = (Object[]) SVGApplication.noteInfoMap.get(this.key);
	// Precondition: key must map to an Object[] whose element at notePositionInArray is present.
	Element note = (Element) obj[this.notePositionInArray];

	String noteId, restId;
	Element superElement = SVGApplication.document.getElementById("g");

	Element ignoredExceptionElement;

	String className = note.getAttributeNS(null, "className");

	// The action toggles: a note becomes a rest, anything else is treated as a rest and turned
	// back into its note. The same action therefore serves for delete and insert.
	if (ClassName.isNote(className)) {

	    // Exceptions are removed before ties, symbols and shape change, and the returned element
	    // has its exceptions handled again once the rest is in place.
	    ignoredExceptionElement = new AssociatedSymbolExceptionHandling(
		    this.key, this.notePositionInArray)
		    .removeExceptions();

	    // Tie information is read before the ties are removed below, so the undo record can carry
	    // it.
	    if (Tie.getStartingTiedElement(note) != null) {
		isStartOfTie = true;
	    }

	    Element firstElementOfTieWithKeyOfInterest = null;
	    if ((firstElementOfTieWithKeyOfInterest = Tie
		    .getFirstElementOfTie(note)) != null) {
		Note instance = Note.getKeyAndPositionInArray(firstElementOfTieWithKeyOfInterest);
		keyOfFirstElementOfTie = instance.key;
	    }

	    // remove notes associated with a tie
	    Tie.removeAllTiedElementsAssociatedWith(note);

	    noteId = note.getAttributeNS(null, "noteId");

	    Element noteToBeHidden = SVGApplication.document
		    .getElementById(noteId);
	    // The glyph is hidden, not removed; the restore branch shows it again by removing this
	    // attribute.
	    noteToBeHidden.setAttributeNS(null, "visibility", "hidden");

	    String barId = note.getAttributeNS(null, "barId");
	    if (barId.length() > 0) {
		Element barToBeHidden = SVGApplication.document
			.getElementById(barId);
		barToBeHidden.setAttributeNS(null, "visibility", "hidden");
		barToBeHidden.setAttributeNS(null, "style",
			"stroke:#000000;stroke-width:17");
	    }

	    // Make sure to delete associated symbols too
	    String associatedSymbolId = note.getAttributeNS(null,
		    "AssociatedSymbolId");

	    if (associatedSymbolId.length() > 0) {
		note.removeAttributeNS(null, "AssociatedSymbolId");
		Element associatedSymbol = SVGApplication.document
			.getElementById(associatedSymbolId);
		superElement.removeChild(associatedSymbol);
	    }

	    // When a note is deleted, we have to set its fill to black.
	    noteToBeHidden.setAttribute("fill", "#000000");

	    // Make the note to be deleted into a rest note.
	    // The transform attribute isn't inserted onto the rest, since it is a
	    // new symbol.
	    // To ensure, we even after a redo() operation have the note's
	    // position,
	    // insert the transform attribute of the previous information onto
	    // the
	    // note.

	    String noteTransform = note.getAttributeNS(null, "transform");
	    // The rest is a new element without this transform, so it is saved on the note. The
	    // restore branch copies it back, including after a redo.
	    note.setAttributeNS(null, "noteTransform", noteTransform);

	    restId = "rest" + UUID.randomUUID();

	    Element restElement = SVGApplication.document.createElementNS(
		    "http://www.w3.org/2000/svg", "path");
	    restElement.setAttributeNS(null, "id", restId);
	    // The corresponding "d" attribute is obtained as a string from the
	    // ElementProperty utility class.

	    // Inserting the BarNumber info into the restElement
	    restElement.setAttributeNS(null, "BarNumber", note
		    .getAttributeNS(null, "BarNumber"));

	    if (className.equals("wholenote")) {
		restElement.setAttributeNS(null, "d",
			ElementProperty.wholeNoteRest_d_Attribute);
		restElement.setAttributeNS(null, "BarNumber", note
			.getAttributeNS(null, "BarNumber"));

		note.setAttributeNS(null, "d",
			ElementProperty.wholeNoteRest_d_Attribute);
		note.setAttributeNS(null, "className", "wholenoterest");
	    } else if (className.equals("halfnote")) {
		restElement.setAttributeNS(null, "d",
			ElementProperty.halfNoteRest_d_Attribute);
		restElement.setAttributeNS(null, "BarNumber", note
			.getAttributeNS(null, "BarNumber"));

		note.setAttributeNS(null, "d",
			ElementProperty.halfNoteRest_d_Attribute);
		note.setAttributeNS(null, "className", "halfnoterest");
	    } else if (className.equals("quarternote")) {
		restElement.setAttributeNS(null, "d",
			ElementProperty.quarterNoteRest_d_Attribute);
		restElement.setAttributeNS(null, "BarNumber", note
			.getAttributeNS(null, "BarNumber"));

		note.setAttributeNS(null, "d",
			ElementProperty.quarterNoteRest_d_Attribute);
		note.setAttributeNS(null, "className", "quarternoterest");
	    } else if (className.equals("eighthnote")) {
		// store the information about all 3 elements which are being
		// connected by a beam

		Beam beam = new Beam(note);

		Element singleBeam = beam.getSingleBeam();
		if (singleBeam != null) {
		    Element first, last, middle;
		    first = Beam.getFirstElementOfBeam(singleBeam);
		    last = Beam.getLastElementOfBeam(singleBeam);
		    middle = Beam.getMiddleElementOfBeam(singleBeam);

		    // Only keys are stored, not elements. On restore each member is looked up in
		    // noteInfoMap at this same notePositionInArray.
		    this.firstElementOfBeamKey = Note.getKeyAndPositionInArray(
			    first).key;
		    this.lastElementOfBeamKey = Note
			    .getKeyAndPositionInArray(last).key;
		    if (middle != null) {
			this.middleElementOfBeamKey = Note
				.getKeyAndPositionInArray(middle).key;
		    }

		    // set beamRecreate to true
		    this.beamRecreate = true;
		}
		// The beam is removed even when no single beam was found.
		this.beam = beam;
		removeBeam(this.beam);

		restElement.setAttributeNS(null, "d",
			ElementProperty.eighthNoteRest_d_Attribute);
		restElement.setAttributeNS(null, "BarNumber", note
			.getAttributeNS(null, "BarNumber"));

		note.setAttributeNS(null, "d",
			ElementProperty.eighthNoteRest_d_Attribute);
		note.setAttributeNS(null, "className", "eighthnoterest");
	    } else if (className.equals("sixteenthnote")) {
		// store the information about all 3 elements which are being
		// connected by a beam

		Beam beam = new Beam(note);

		Element singleBeam = beam.getSingleBeam();

		if (singleBeam != null) {
		    Element first, last, middle;
		    first = Beam.getFirstElementOfBeam(singleBeam);
		    last = Beam.getLastElementOfBeam(singleBeam);
		    middle = Beam.getMiddleElementOfBeam(singleBeam);

		    this.firstElementOfBeamKey = Note.getKeyAndPositionInArray(
			    first).key;
		    this.lastElementOfBeamKey = Note
			    .getKeyAndPositionInArray(last).key;
		    if (middle != null) {
			this.middleElementOfBeamKey = Note
				.getKeyAndPositionInArray(middle).key;
		    }

		    // set beamRecreate to true
		    this.beamRecreate = true;
		}
		this.beam = beam;
		removeBeam(this.beam);

		restElement.setAttributeNS(null, "d",
			ElementProperty.sixteenthNoteRest_d_Attribute);
		restElement.setAttributeNS(null, "BarNumber", note
			.getAttributeNS(null, "BarNumber"));

		note.setAttributeNS(null, "d",
			ElementProperty.sixteenthNoteRest_d_Attribute);
		note.setAttributeNS(null, "className", "sixteenthnoterest");
	    }

	    restElement.setAttributeNS(null, "stroke",
		    ElementProperty.stroke_Attribute);
	    restElement.setAttributeNS(null, "fill",
		    ElementProperty.fill_Attribute);

	    restElement.setAttributeNS(null, "deletedNoteId", noteId);
	    // From here on, the note's noteId names the rest, and the rest's deletedNoteId names the
	    // hidden glyph. The restore branch follows this pair in reverse.
	    note.setAttributeNS(null, "noteId", restId);

	    superElement.appendChild(restElement);
	    superElement.removeChild(note);
	    // Removing and re-appending moves the note to the end of the group's children, after the
	    // new rest. SVG paints later children on top.
	    superElement.appendChild(note);

	    // Exceptions are handled only after the rest has been appended, so they are computed
	    // against the new layout.
	    new AssociatedSymbolExceptionHandling(this.key,
		    this.notePositionInArray).handleExceptions();

	    // Handle the exceptions of the element returned by removeExceptions()
	    if (ignoredExceptionElement != null) {
		Note o = Note.getKeyAndPositionInArray(ignoredExceptionElement);
		AssociatedSymbolExceptionHandling instance = new AssociatedSymbolExceptionHandling(
			o.key, o.notePositionInArray);
		instance.handleExceptions();
	    }

	    // Add ledgerLines for rest
	    SVGApplication.getInstance().handleRestPositioning(this.key,
		    this.notePositionInArray);

	    // Make sure, we delete all items from enharomonic combo-box
	    // while handling rests
	    if (SVGApplication.getInstance().enharmonicEquivalenceCombo
		    .getItemCount() > 0) {
		SVGApplication.getInstance().enharmonicEquivalenceCombo
			.removeAllItems();
	    }
	    // Remove all ledgerLines of the deleted note
	    LedgerLine ledgerLine = new LedgerLine(this.key,
		    this.notePositionInArray);
	    ledgerLine.removeAllLedgerLines();
	} else {

	    // Overwrites noteTransform from the key signature defaults before it is read back below.
	    if (isManualChordOrNoteAdding) {
		// Setup position information of the note element which is
		// being restored as noteTransform attribute
		restoreDefaultNoteInfo(note);
	    }

	    noteId = note.getAttributeNS(null, "noteId");

	    // After a delete, noteId points at the rest element, so the rest is looked up first to
	    // recover the original glyph id.
	    Element rest = SVGApplication.document.getElementById(noteId);

	    String deletedNoteId = rest.getAttributeNS(null, "deletedNoteId");
	    note.setAttributeNS(null, "noteId", deletedNoteId);

	    Element noteElementRestored = SVGApplication.document
		    .getElementById(deletedNoteId);
	    noteElementRestored.removeAttributeNS(null, "visibility");

	    String barId = note.getAttributeNS(null, "barId");
	    // The bar is optional; it is only touched when an element with that id exists.
	    if (SVGApplication.document.getElementById(barId) != null) {
		SVGApplication.document.getElementById(barId)
			.removeAttributeNS(null, "visibility");
	    }

	    // Make sure that note is restored to it's original position

	    String noteTransform = note.getAttributeNS(null, "noteTransform");

	    // Set the transform to the actual note
	    note.setAttributeNS(null, "transform", noteTransform);
	    // Set transform to the corresponding note in SVG
	    noteElementRestored.setAttributeNS(null, "transform", noteTransform);

	    if (SVGApplication.document.getElementById(barId) != null) {
		SVGApplication.document.getElementById(barId).setAttributeNS(
			null, "transform", noteTransform);
	    }

	    // reuse the noteTransform reference
	    noteTransform = noteTransform.substring(noteTransform.indexOf("(")
		    + 1, noteTransform.indexOf(")"));

	    String[] x_y_pos = noteTransform.split(" ");

	    int note_ypos = new Integer(x_y_pos[1]).intValue();

	    // Restoring associated symbol (if any)
	    String associatedSymbolId = note.getAttributeNS(null,
		    "AssociatedSymbolId");

	    // handle the deleted associatedSymbol - restore it back.
	    if (associatedSymbolId != null && associatedSymbolId.length() > 0) {

		// The double symbols are tested before the single ones because startsWith("sharp") also
		// matches "sharpsharp..." and startsWith("flat") also matches "flatflat..."; swapping the
		// order would restore a double sharp or flat as a single one.
		if (associatedSymbolId.startsWith("sharpsharp")) {
		    SVGApplication.getInstance().insertDoubleSharpSymbol(
			    this.key, this.notePositionInArray);
		} else if (associatedSymbolId.startsWith("flatflat")) {
		    SVGApplication.getInstance().insertDoubleFlatSymbol(this.key,
			    this.notePositionInArray);
		} else if (associatedSymbolId.startsWith("sharp")) {
		    SVGApplication.getInstance().insertSharpSymbol(this.key,
			    this.notePositionInArray);
		} else if (associatedSymbolId.startsWith("flat")) {
		    SVGApplication.getInstance().insertFlatSymbol(this.key,
			    this.notePositionInArray);
		} else if (associatedSymbolId.startsWith("Natural")) {
		    SVGApplication.getInstance().insertNaturalSymbol(this.key,
			    this.notePositionInArray);
		}
	    }

	    // Remove the rest element
	    superElement.removeChild(SVGApplication.document
		    .getElementById(noteId));

	    if (className.equals("wholenoterest")) {
		note.setAttributeNS(null, "className", "wholenote");
		note.setAttributeNS(null, "d",
			ElementProperty.quarterNote_d_Attribute);
	    } else if (className.equals("halfnoterest")) {
		note.setAttributeNS(null, "className", "halfnote");
		note.setAttributeNS(null, "d",
			ElementProperty.quarterNote_d_Attribute);
	    } else if (className.equals("quarternoterest")) {
		note.setAttributeNS(null, "className", "quarternote");
		note.setAttributeNS(null, "d",
			ElementProperty.quarterNote_d_Attribute);
	    } else if (className.equals("eighthnoterest")) {
		note.setAttributeNS(null, "className", "eighthnote");
		note.setAttributeNS(null, "d",
			ElementProperty.quarterNote_d_Attribute);
		// if notes are beamed, restore the beam element
		// whenever restoring an eighth-rest

		if (this.beamRecreate) {
		    Beam beam = new Beam(note);

		    Element first;
		    Element middle = null; // Initialize the middle element to
					   // null

		    first = (Element) ((Object[]) SVGApplication.noteInfoMap
			    .get(this.firstElementOfBeamKey))[this.notePositionInArray];
		    Element last = (Element) ((Object[]) SVGApplication.noteInfoMap
			    .get(this.lastElementOfBeamKey))[this.notePositionInArray];

		    // If a middle element was detected, its key is not null.
		    if (middleElementOfBeamKey != null) {
			middle = (Element) ((Object[]) SVGApplication.noteInfoMap
				.get(this.middleElementOfBeamKey))[this.notePositionInArray];
		    }

		    // The middle element may be null when no middle key was recorded.
		    beam.createBeam(first, last, middle, "SingleBeam");
		}
	    } else if (className.equals("sixteenthnoterest")) {
		note.setAttributeNS(null, "className", "sixteenthnote");
		note.setAttributeNS(null, "d",
			ElementProperty.quarterNote_d_Attribute);
		// if notes are beamed, restore the beam elements
		// whenever restoring a sixteenth-rest

		if (this.beamRecreate) {
		    Beam beam = new Beam(note);

		    Element first;
		    Element middle = null; // Initialize the middle element to
					   // null

		    first = (Element) ((Object[]) SVGApplication.noteInfoMap
			    .get(this.firstElementOfBeamKey))[this.notePositionInArray];
		    Element last = (Element) ((Object[]) SVGApplication.noteInfoMap
			    .get(this.lastElementOfBeamKey))[this.notePositionInArray];

		    // If a middle element was detected, its key is not null.
		    if (this.middleElementOfBeamKey != null) {
			middle = (Element) ((Object[]) SVGApplication.noteInfoMap
				.get(this.middleElementOfBeamKey))[this.notePositionInArray];
		    }

		    // This creates 2 beams. We call createBeam twice, with
		    // varying beamTypes
		    beam.createBeam(first, last, middle, "SingleBeam");
		    beam.createBeam(first, last, middle, "DoubleBeam");
		}
	    }

	    AssociatedSymbolExceptionHandling instance = new AssociatedSymbolExceptionHandling(
		    this.key, this.notePositionInArray);
	    // Add symbol
	    SVGApplication.getInstance().createAssociatedSymbol(this.key,
		    this.notePositionInArray);

	    instance.handleExceptions();
	    SVGApplication.getInstance().handleNotePositioning(this.key,
		    this.notePositionInArray, note_ypos);

	    // Set Enharmonic Equivalent note information
	    SVGApplication.getInstance().updateEnharmonicEquiComboBox(note);

	    Element neighbourNote = null;
	    String neighbour_className = null;
	    int neighbourposition = -1;
	    // Display neighbourNote's ledgerLines too
	    if (this.notePositionInArray == 3 || this.notePositionInArray == 1) {
		neighbourNote = (Element) obj[this.notePositionInArray - 1];
		neighbourposition = this.notePositionInArray - 1;
	    } else {
		neighbourNote = (Element) obj[this.notePositionInArray + 1];
		neighbourposition = this.notePositionInArray + 1;
	    }

	    if (neighbourNote != null) {
		neighbour_className = neighbourNote
			.getAttributeNS(null, "className");

		// If a neighboring element is available
		if (ClassName.isNote(neighbour_className)) {
		    SVGApplication.getInstance().handleLedgerLineDisplay(
			    this.key, neighbourposition);
		}
	    }

	}

	// A failure while pushing the undo record is printed only, so highlighting and the MIDI reset
	// still happen.
	try {
	    pushActionToStack(keyOfFirstElementOfTie, isStartOfTie);
	} catch (RuntimeException runtimeException) {
	    runtimeException.printStackTrace();
	}

	// After completing the deletion/insertion operation, highlight the
	// note
	SVGApplication.getInstance().clickEventDispatch(note);

	// After insertion, we will get back to the normal state
	if (!this.midiOn) {
	    if (SVGApplication.application.isMidiCheckBoxSelected() == true) {
		SVGApplication.getInstance().setMidiOn(true);
	    }
	}
    }

    /**
     * Overridable. Pushes a <code>DeleteInsertInfo</code> describing this
     * action onto the undo stack, if the action is undoable.
     * 
     * @param keyOfFirstElementOfTie
     * @param startOfTie
     */
    public void pushActionToStack(Integer keyOfFirstElementOfTie,
	    boolean startOfTie) {

	if (isUndoable == true) {
	    // After building stack element, we push it onto our undosystem
	    DeleteInsertInfo actionPerformed = new DeleteInsertInfo(
		    7, key, notePositionInArray,
		    keyOfFirstElementOfTie, startOfTie);

	    actionPerformed.setBeamRecreate(beamRecreate);

	    actionPerformed.setFirstElementOfBeamKey(firstElementOfBeamKey);
	    actionPerformed.setLastElementOfBeamKey(lastElementOfBeamKey);
	    actionPerformed.setMiddleElementOfBeamKey(middleElementOfBeamKey);

	    // isRedoCopyPaste picks the stack; both receive the same record.
	    if (!isRedoCopyPaste) {
		SVGApplication.undoStack.push(actionPerformed);
	    } else {
		CopyPasteMassDeleteInfo.undoStack1.push(actionPerformed);
	    }
	    // If user makes changes after an undo action
	    // redo no longer makes sense

	    if (SVGApplication.performingRedo == false) {
		SVGApplication.redoStack.removeAllElements();
	    }
	    SVGApplication.performingRedo = false;
	}
    }

    /**
     * Sets the "description-index" attribute of the given element and its
     * "noteTransform" attribute, calculated from the default chord and nudging
     * sequence of the current key signature.
     * 
     * @param element
     */
    protected void restoreDefaultNoteInfo(Element element) {
	// Calculate the key here
	Note note = Note.getKeyAndPositionInArray(element);
	// The key is taken from the element itself, not from this action's key.
	Integer key = note.key;

	// Array required for the positioning
	int[] descriptionIndexArray = (int[]) NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE
		.get(SVGApplication.getInstance().currentKeySignature);

	int[] nudgingSequenceArray = (int[]) NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE
		.get(SVGApplication.getInstance().currentKeySignature);

	String description = "";

	// Position at which, the given note gets fitted into it's respective
	// chord
	int positionInArray = note.notePositionInArray;

	int chordArrayReferralIndex = 0;
	int nudgingArrayReferralIndex = 0;

	// The current key signature must have entries in both maps. For example, with chord index 2
	// and nudging index 1, the description becomes "2:1".
	chordArrayReferralIndex = descriptionIndexArray[positionInArray];
	nudgingArrayReferralIndex = nudgingSequenceArray[chordArrayReferralIndex];

	description += chordArrayReferralIndex + ":"
		+ nudgingArrayReferralIndex;

	element.setAttributeNS(null, "description-index", description);

	// The y-position is taken from
	// NoteInformation.NOTEPOSITION[descriptionIndex][nudgingIndex]
	int y_position = NoteInformation.NOTEPOSITION[chordArrayReferralIndex][nudgingArrayReferralIndex];

	// Calculate transform string
	String transform = "translate(" + new Integer(key.intValue()).toString() + " "
		+ new Integer(y_position).toString() + ")";

	// Set transform-move operation on element
	element.setAttribute("noteTransform", transform);
    }

    /**
     * Removes the given beam.
     * 
     * @param beam
     */
    public void removeBeam(Beam beam) {
	beam.removeBeam();
    }

    public boolean isBeamRecreate() {
	return beamRecreate;
    }

    public void setBeamRecreate(boolean beamRecreate) {
	this.beamRecreate = beamRecreate;
    }

    public Integer getFirstElementOfBeamKey() {
	return firstElementOfBeamKey;
    }

    public void setFirstElementOfBeamKey(Integer firstElementOfBeamKey) {
	this.firstElementOfBeamKey = firstElementOfBeamKey;
    }

    public Integer getLastElementOfBeamKey() {
	return lastElementOfBeamKey;
    }

    public void setLastElementOfBeamKey(Integer lastElementOfBeamKey) {
	this.lastElementOfBeamKey = lastElementOfBeamKey;
    }

    public Integer getMiddleElementOfBeamKey() {
	return middleElementOfBeamKey;
    }

    public void setMiddleElementOfBeamKey(Integer middleElementOfBeamKey) {
	this.middleElementOfBeamKey = middleElementOfBeamKey;
    }

    public boolean isRedoCopyPaste() {
	return isRedoCopyPaste;
    }

    public void setRedoCopyPaste(boolean isRedoCopyPaste) {
	this.isRedoCopyPaste = isRedoCopyPaste;
    }

    public boolean isManualChordOrNoteAdding() {
	return isManualChordOrNoteAdding;
    }

    public void setManualChordOrNoteAdding(boolean isManualChordOrNoteAdding) {
	this.isManualChordOrNoteAdding = isManualChordOrNoteAdding;
    }
}
