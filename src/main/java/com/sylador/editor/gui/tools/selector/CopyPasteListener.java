/*
 * Pastes copied chords or text into the SVG score. A "paste" command snapshots the selected chord
 * keys and text keys, then queues CopyPasteThread on the canvas update queue. That thread pauses
 * MIDI, sets the static copyPasteOperation flag and runs copyChords or copyTextElements, depending
 * on isCopyChord and isCopyText. copyChords walks the copied chords and picks, for each, the
 * target chord after the last one pasted. copyChord then adjusts each of its four voices through
 * rest copies, note copies and replayed split/meld actions done by Util. copyTextElements clones
 * text nodes into the comments group, shifted to the clicked x.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.text.ColorTextThread;
import com.sylador.editor.gui.text.JScoreTextBox;
import com.sylador.editor.util.UUID;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CopyPasteListener implements ActionListener {
    final Logger log = Logger.getLogger(CopyPasteListener.class);
    /**
     * Shared instance returned by getInstance; it stays null until setCopyPasteListener stores
     * one.
     */
    private static CopyPasteListener copyPasteListener = null;
    private Util copyPasteUtil = null;
    private Element meldedNoteReference = null;
    private SVGContentSelector chordSelector;
    /**
     * Key and array position of the note selected when chord pasting starts, kept so
     * CopyPasteThread can reselect that slot after copyChords has rebuilt it.
     */
    private Integer firstSelectedKey = null;
    private int firstNotePositionInArray;
    /**
     * Snapshots taken in performPaste; copyChord passes copiedChordList to Util tie handling so it
     * can see which chords were part of the copy.
     */
    private List<Integer> copiedChordList = null;
    private List<Integer> copiedTextEleList = null;
    private int currentCopiedChordIndex = 0;
    /**
     * The copied voice element currently being pasted, updated for each of the four slots in
     * copyChord.
     */
    private Element currentCopiedNote = null;
    /**
     * True only while CopyPasteThread.run executes; its finally block resets it.
     */
    public static boolean copyPasteOperation = false;

    /**
     * Selects which paste CopyPasteThread runs; chord pasting wins if both are set.
     */
    private boolean isCopyChord = false;
    private boolean isCopyText = false;

    public CopyPasteListener(SVGContentSelector chordSelector) {
        this.chordSelector = chordSelector;
        copyPasteUtil = new Util();
    }

    public List<Integer> getCopiedChordList() {
        return copiedChordList;
    }

    public void actionPerformed(ActionEvent ae) {
        // Any other command is ignored.
        if (ae.getActionCommand().equals("paste")) {
            performPaste();
        }
    }

    /**
     * Copy/paste chord and text.
     */
    public void performPaste() {
        // New lists are built so later selection changes don't alter what the queued paste works
        // on.
        copiedChordList = new ArrayList<Integer>(chordSelector.getChordSelectionListener().getSelectedChordKeys());
        copiedTextEleList = new ArrayList<Integer>(chordSelector.getTextSelectionListener().getSelectedTextElements());

        // The paste runs later on the canvas update manager's queue, so the DOM edits happen there
        // rather than on the calling thread.
        SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new CopyPasteThread());
    }

    /**
     * Copys chords from selected chord keys to selected staff.
     */
    public void copyChords() {
        List chordKeys = new ArrayList<Integer>(copiedChordList);

        // The first copied chord lands on the chord of the currently selected object; its key and
        // position are saved for reselection after the paste.
        Integer key = Note.getKeyAndPositionInArray(Note.getSelectedObject()).key;
        Integer firstPosition = Note.getKeyAndPositionInArray(Note.getSelectedObject()).notePositionInArray;

        firstSelectedKey = key;
        firstNotePositionInArray = firstPosition;
        Integer prevKey = null;

        Object[] prevChord = null;
        int size = chordKeys.size();
        Element g = (Element) SVGApplication.document.getElementById("g");

        // Each later chord goes to the chord after prevKey, so three copied keys fill the selected
        // chord and the next two in order.
        for (int k = 0; k < size; k++) {
            currentCopiedChordIndex = k;
            Object[] copiedChord = Note.getChordByKey((Integer) chordKeys.get(k));
            Object[] requiredChord = null;

            if (k == 0) {
                requiredChord = Note.getChordByKey(key);
                prevKey = key;
                prevChord = copiedChord;
            } else {
                // prevChord is assigned only when k is 0, so each copied chord is compared with
                // the first one. For every slot where both hold different elements, isPaste takes
                // whether their parent keys match, and the last such slot decides.
                boolean isPaste = false;
                for (int t = 0; t < 4; t++) {
                    if (copiedChord[t] != null && prevChord[t] != null && !copiedChord[t].equals(prevChord[t])) {
                        if (copyPasteUtil.getParrentKey(copiedChord[t]).equals(copyPasteUtil.getParrentKey(prevChord[t]))) {

                            isPaste = true;
                        } else {
                            isPaste = false;
                        }
                    }
                }
                // Partial-chord handling for the first chord runs once, when the second chord is
                // reached, using the flag computed from it.
                if (k == 1) {
                    copyPasteUtil.hanldlePartialChords(prevChord, prevKey, isPaste);
                }
                // requdKey becomes the largest key among the target chord's non-null elements, so
                // the next iteration continues after the furthest-reaching voice.
                requiredChord = (Object[]) Note.getNextChord_modiFied(prevKey);
                Integer requdKey = null;
                for (int p = 0; p < 4; p++) {
                    if (requiredChord != null && requiredChord[p] != null) {
                        if (requdKey == null) {
                            requdKey = Note.getKeyAndPositionInArray((Element) requiredChord[p]).key;
                        } else if (Note.getKeyAndPositionInArray((Element) requiredChord[p]).key > requdKey) {
                            requdKey = Note.getKeyAndPositionInArray((Element) requiredChord[p]).key;
                        }
                    }
                }
                prevKey = requdKey;
            }
            copyChord(copiedChord, requiredChord);
        }
    }

    /**
     * Pastes the four voices of copiedChord onto the same slots of requiredChord. Every slot of
     * requiredChord is dereferenced without a null check, so both arrays must hold an element at
     * indices 0 to 3. Copied rests go to copyRest. Other voices change only when the target's
     * className is not a note; the copy factor then chooses between a direct note copy and
     * replaying split/meld actions.
     */
    public void copyChord(Object[] copiedChord, Object[] requiredChord) {

        for (int index = 0; index < 4; index++) {
            Element chordElement = (Element) copiedChord[index];
            currentCopiedNote = chordElement;
            Element angleElement = (Element) requiredChord[index];
            String noteElementId = (String) angleElement.getAttribute("noteId");
            Element newNote = null;
            Element svgNoteElement = SVGApplication.document.getElementById(noteElementId);
            // Ratio of copied and target note types; see getCopyFactor.
            double type = getCopyFactor(chordElement, angleElement);

            if (ClassName.isRest(copiedChord[index])) {
                copyRest(angleElement, svgNoteElement, chordElement, type);
            } else if (!ClassName.isNote(((Element) requiredChord[index]).getAttribute("className"))) {
                long chordElementduration = ClassName.getDuration(chordElement);
                long angleElementduration = ClassName.getDuration(angleElement);

                // With the same type and duration, copyNote replaces the target (first argument is
                // the slot to overwrite, second the copied note), and ties are then matched to the
                // copy.
                if (type == 1 && chordElementduration == angleElementduration && !ClassName.isNote(ClassName.getClassNameOfNote(angleElement))) {
                    newNote = copyNote(angleElement, chordElement);
                    copyPasteUtil.performTieUntieAction(newNote, chordElement, copiedChordList);
                }

                // With the same type but a different duration, the copied note's split/meld
                // entries beyond the target's own count are replayed on the target. For example,
                // with three copied entries and one target entry, p runs 0 and 1 and applies
                // entries 1 and 2, each acting on the element the previous one returned.
                if (type == 1 && angleElementduration != chordElementduration) {
                    ArrayList spliteMeldArrayOfCopiedNote = copyPasteUtil.getSplitMeldInfoArray(chordElement);
                    ArrayList spliteMeldArrayOfAngleNote = copyPasteUtil.getSplitMeldInfoArray(angleElement);
                    String spliteMeld = null;
                    Element tempNote = null;
                    for (int p = 0; p < spliteMeldArrayOfCopiedNote.size() - spliteMeldArrayOfAngleNote.size(); p++) {

                        spliteMeld = (String) spliteMeldArrayOfCopiedNote.get(p + spliteMeldArrayOfAngleNote.size());
                        if (tempNote == null) {
                            tempNote = angleElement;
                        }
                        tempNote = performAction(spliteMeld, chordElement, tempNote, false);
                    }

                    // Positioning and tie errors are printed, and the remaining voices are still
                    // pasted.
                    try {
                        copyPasteUtil.HandleNotePosition(tempNote, chordElement);
                        copyPasteUtil.performTieUntieAction(tempNote, chordElement, copiedChordList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (type > 1) {
                    ArrayList spliteMeldArrayOfCopiedNote = copyPasteUtil.getSplitMeldInfoArray(chordElement);
                    ArrayList spliteMeldArrayOfAngleNote = copyPasteUtil.getSplitMeldInfoArray(angleElement);
                    String action = null;
                    Element tempNote = null;

                    // add split actions to angle element
                    if (type == 2 || type == 4 || type == 8) {

                        for (int p = 0; p < spliteMeldArrayOfCopiedNote.size() - spliteMeldArrayOfAngleNote.size(); p++) {
                            action = (String) spliteMeldArrayOfCopiedNote.get(p + spliteMeldArrayOfAngleNote.size());

                            if (tempNote == null) {
                                tempNote = angleElement;
                            }
                            tempNote = performAction(action, chordElement, tempNote, false);

                        }

                        try {
                            copyPasteUtil.HandleNotePosition(tempNote, chordElement);
                            copyPasteUtil.performTieUntieAction(tempNote, chordElement, copiedChordList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (type < 1) {
                    ArrayList spliteMeldArrayOfCopiedNote = copyPasteUtil.getSplitMeldInfoArray(chordElement);
                    ArrayList spliteMeldArrayOfAngleNote = copyPasteUtil.getSplitMeldInfoArray(angleElement);
                    String action = null;
                    Element tempNote = null;
                    if (type == 0.5 || type == 0.25 || type == 0.125) {
                        for (int p = 0; p < spliteMeldArrayOfCopiedNote.size() - spliteMeldArrayOfAngleNote.size(); p++) {
                            action = (String) spliteMeldArrayOfCopiedNote.get(p + spliteMeldArrayOfAngleNote.size());

                            if (tempNote == null) {
                                tempNote = angleElement;
                            }
                            tempNote = performAction(action, chordElement, tempNote, false);
                        }

                        try {
                            copyPasteUtil.HandleNotePosition(tempNote, chordElement);
                            copyPasteUtil.performTieUntieAction(tempNote, chordElement, copiedChordList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwrites the first element via Util.performDeleteInsert and returns the inserted note. The
     * new note keeps its own x from noteTransform but takes the y and description-index of the
     * second element. The same transform is set on the linked SVG note and bar elements, found
     * through the noteId and barId attributes.
     */
    public Element copyNote(Element chordElement, Element angleElement) {

        Element newNote = copyPasteUtil.performDeleteInsert(chordElement);
        Element newNoteElement = SVGApplication.document.getElementById(newNote.getAttribute("noteId"));
        Element newBarElement = SVGApplication.document.getElementById(newNote.getAttribute("barId"));
        String newNoteTransformValue = newNote.getAttribute("noteTransform");
        String angleElementTransformValue = angleElement.getAttribute("transform");
        String angleElementXY[] = copyPasteUtil.getXYFromTransformString(angleElementTransformValue);
        String newElementXY[] = copyPasteUtil.getXYFromTransformString(newNoteTransformValue);
        String transformValue = copyPasteUtil.setXYToTransformString(newElementXY[0], angleElementXY[1]);
        newNote.setAttributeNS(null, "transform", transformValue);
        newNote.setAttribute("description-index", angleElement.getAttribute("description-index"));

        newNoteElement.setAttribute("transform", transformValue);
        newBarElement.setAttribute("transform", transformValue);

        String symbolId = angleElement.getAttributeNS(null, "AssociatedSymbolId");
        Note keyAndPos = Note.getKeyAndPositionInArray(newNote);
        // Re-creates the accidental named by the second element's AssociatedSymbolId prefix. The
        // doubled prefixes are tested first because "sharpsharp..." also starts with "sharp" and
        // "flatflat..." with "flat".
        if (symbolId != null && symbolId.length() > 0) {
            if (symbolId.startsWith("sharpsharp")) {
                SVGApplication.getInstance().insertDoubleSharpSymbol(keyAndPos.key, keyAndPos.notePositionInArray);
            } else if (symbolId.startsWith("flatflat")) {
                SVGApplication.getInstance().insertDoubleFlatSymbol(keyAndPos.key, keyAndPos.notePositionInArray);
            } else if (symbolId.startsWith("sharp")) {
                SVGApplication.getInstance().insertSharpSymbol(keyAndPos.key, keyAndPos.notePositionInArray);
            } else if (symbolId.startsWith("flat")) {
                SVGApplication.getInstance().insertFlatSymbol(keyAndPos.key, keyAndPos.notePositionInArray);
            } else if (symbolId.startsWith("Natural")) {
                SVGApplication.getInstance().insertNaturalSymbol(keyAndPos.key, keyAndPos.notePositionInArray);
            }

        }
        // Symbol clashes are resolved after the accidental is added. The note is then positioned
        // at the copied y parsed as an Integer, so a non-integer y throws NumberFormatException.
        new AssociatedSymbolExceptionHandling(keyAndPos.key, keyAndPos.notePositionInArray).handleExceptions();
        SVGApplication.getInstance().handleNotePositioning(keyAndPos.key, keyAndPos.notePositionInArray, new Integer(angleElementXY[1]));

        SVGApplication.getInstance().updateEnharmonicEquiComboBox(newNote);
        return newNote;
    }

    /**
     * Does nothing when factor 1 and equal durations show the rests already match. Otherwise the
     * target goes through performDeleteInsert, and the copied rest's surplus split/meld actions
     * are replayed with beam removal on. The result goes through performDeleteInsert again and is
     * then positioned and tied.
     */
    public void copyRest(Element angleelement, Element svgNoteElement, Element chordElement, double type) {

        long chordElementduration = ClassName.getDuration(chordElement);
        long angleElementduration = ClassName.getDuration(angleelement);

        if (!(type == 1 && chordElementduration == angleElementduration)) {
            List splitAndMeldInfoOfChordElement = copyPasteUtil.getSplitMeldInfoArray(chordElement);
            List splitAndMeldInfoOfAngeleElement = copyPasteUtil.getSplitMeldInfoArray(angleelement);
            Element tempNewNote = null;

            // delete rest
            copyPasteUtil.performDeleteInsert(angleelement);

            for (int p = 0; p < splitAndMeldInfoOfChordElement.size() - splitAndMeldInfoOfAngeleElement.size(); p++) {
                String action = (String) splitAndMeldInfoOfChordElement.get(p + splitAndMeldInfoOfAngeleElement.size());
                if (tempNewNote == null) {
                    tempNewNote = angleelement;
                }
                tempNewNote = performAction(action, chordElement, tempNewNote, true);
            }

            copyPasteUtil.performDeleteInsert(tempNewNote);
            try {
                copyPasteUtil.HandleNotePosition(tempNewNote, chordElement);
                copyPasteUtil.performTieUntieAction(tempNewNote, chordElement, copiedChordList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * performs split/meld action
     */
    private Element performAction(String action, Element resultElement, Element newElement, boolean removeBeam) {

        if (ClassName.isRest(newElement)) {
            newElement = copyPasteUtil.performDeleteInsert(newElement);
        }
        if (action.equals("SB")) {
            Note keyAndPos = Note.getKeyAndPositionInArray(newElement);
            SplitActionExt split = new SplitActionExt(keyAndPos.key, keyAndPos.notePositionInArray, true, true, false);
            split.run();
            newElement = split.getNoteEle1();
        } else if (action.equals("ST")) {
            Note keyAndPos = Note.getKeyAndPositionInArray(newElement);
            SplitActionExt split = new SplitActionExt(keyAndPos.key, keyAndPos.notePositionInArray, false, true, false);
            split.run();
            newElement = split.getNoteEle1();
        } else if (action.equals("MB")) {
            newElement = copyPasteUtil.performMeld(newElement, resultElement, removeBeam);

        } else if (action.equals("MT")) {

        }
        return newElement;
    }

    /**
     * Divides the copied element's note-or-rest type by the target's; for example, a copied value
     * of 8 against a target value of 4 gives 2, which selects the type > 1 branch in copyChord.
     */
    public double getCopyFactor(Element chordElement, Element angleElement) {
        double type = 0;
        type = ClassName.getNoteOrRestType(chordElement) / ClassName.getNoteOrRestType(angleElement);
        return type;

    }

    /**
     * Maps the five listed rest class names to their note class, for example halfnoterest to
     * halfnote; any other name gives null.
     */
    public String getClassNameForNote(String restClassName) {
        if (restClassName.equals("quarternoterest")) {
            return "quarternote";
        } else if (restClassName.equals("wholenoterest")) {
            return "wholenote";
        } else if (restClassName.equals("halfnoterest")) {
            return "halfnote";
        } else if (restClassName.equals("eighthnoterest")) {
            return "eighthnote";
        } else if (restClassName.equals("sixteenthnoterest")) {
            return "sixteenthnote";
        } else {
            return null;
        }
    }

    /**
     * Copys texts from selected indices of text element to current editing staff.
     */
    public void copyTextElements() {
        // Entries are read by the copied integer keys, and an entry is pasted only if the map also
        // has a key equal to its own x truncated to int.
        Map textElements = SVGApplication.application.domUtil.getTextElements();
        Double prevX = null;
        double clickedX = chordSelector.getTextSelectionListener().mouseClickSVGPointX;
        // Sorting makes the lowest key the anchor that lands at the clicked x.
        Collections.sort(copiedTextEleList);
        for (int k = 0; k < copiedTextEleList.size(); k++) {
            Element textEleTemp = (Element) textElements.get(copiedTextEleList.get(k));
            if (textEleTemp != null) {
                if (textElements.containsKey(new Double(Double.parseDouble(textEleTemp.getAttribute("x"))).intValue()) || textEleTemp == null) {

                    Element textEle = (Element) textEleTemp.cloneNode(true);

                    Double newXPos = null;
                    // The first pasted element goes to clickedX, and the rest keep their distance
                    // from it: source x values 100 and 140 with a click at 300 land at 300 and
                    // 340.
                    if (prevX == null) {
                        prevX = Double.parseDouble(textEle.getAttribute("x"));
                        newXPos = clickedX;
                    } else {
                        newXPos = (Double.valueOf(Double.parseDouble(textEle.getAttribute("x"))) - prevX) + clickedX;
                    }

                    textEle.setAttribute("x", String.valueOf(newXPos));

                    NodeList nl = textEle.getChildNodes();

                    // Child elements get the parent's new x, not their own shifted value.
                    for (int i = 0; i < nl.getLength(); i++) {
                        if (nl.item(i) instanceof Element) {
                            ((Element) nl.item(i)).setAttribute("x", String.valueOf(newXPos));
                        }
                    }

                    // The clone is recoloured black through the update queue.
                    ColorTextThread thread = new ColorTextThread(textEle, "#000000");
                    SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(thread);
                    // Each clone is wrapped in its own g with a fresh Text-prefixed id and
                    // appended to the element with id comments.
                    Element dup = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
                    String id = "Text" + com.sylador.editor.util.UUID.randomUUID().toString();
                    dup.setAttribute("id", id);
                    dup.appendChild(textEle);
                    Element g = (Element) SVGApplication.document.getElementById("comments");
                    g.appendChild(dup);
                    // registerListeners is called while the static textElement points at the
                    // clone, and the field is cleared right after.
                    JScoreTextBox.textElement = textEle;
                    JScoreTextBox.registerListeners();
                    JScoreTextBox.textElement = null;
                }
            }
        }
    }

    public Element getCurrentCopiedNote() {
        return currentCopiedNote;
    }

    public void setCurrentCopiedNote(Element currentCopiedNote) {
        this.currentCopiedNote = currentCopiedNote;
    }

    /**
     * @return the copyPasteListener
     */
    public static CopyPasteListener getInstance() {
        // Returns the instance stored with setCopyPasteListener, or null if none was stored.
        return copyPasteListener;
    }

    /**
     * @param copyPasteListener the copyPasteListener to set
     */
    public static void setCopyPasteListener(CopyPasteListener copyPasteListener) {
        CopyPasteListener.copyPasteListener = copyPasteListener;
    }

    /**
     * @return the isCopyChord
     */
    public boolean isCopyChord() {
        return isCopyChord;
    }

    /**
     * @param isCopyChord the isCopyChord to set
     */
    public void setCopyChord(boolean isCopyChord) {
        this.isCopyChord = isCopyChord;
    }

    /**
     * @return the isCopyText
     */
    public boolean isCopyText() {
        return isCopyText;
    }

    /**
     * @param isCopyText the isCopyText to set
     */
    public void setCopyText(boolean isCopyText) {
        this.isCopyText = isCopyText;
    }

    /**
     * Runs the queued paste. MIDI is switched off for the duration and switched back on in finally
     * only if it was on before. copyPasteOperation is cleared there even when the paste throws.
     */
    private class CopyPasteThread implements Runnable {

        public void run() {

            CopyPasteListener.copyPasteOperation = true;
            boolean midiOn = false;
            try {
                if (SVGApplication.getInstance().isMidiOn()) {
                    midiOn = true;
                    SVGApplication.getInstance().setMidiOn(false);
                }

                if (isCopyChord) {
                    // The validator checks the copied keys against the current selection; on
                    // failure a dialog is shown and nothing is changed.
                    PasteOperationValidator pasteOperationValidator = new PasteOperationValidator(copiedChordList, Note.getSelectedObject());
                    boolean isPaste = pasteOperationValidator.isPastOperationValid();
                    if (isPaste) {
                        copyChords();
                        // Selects the note at the stored starting slot.
                        Object[] newChordArray = Note.getChordByKey(firstSelectedKey);
                        Element newElement = (Element) newChordArray[firstNotePositionInArray];
                        SVGApplication.getInstance().clickEventDispatch(newElement);
                    } else {
                        JOptionPane.showMessageDialog(SVGApplication.frame, "can not perform paste !");
                    }
                } else if (isCopyText) {
                    copyTextElements();
                }
            } finally {
                if (midiOn) {
                    SVGApplication.getInstance().setMidiOn(true);
                }
                CopyPasteListener.copyPasteOperation = false;
            }

        }
    }
}
