/*
 * Pastes the current chord or text selection starting at the selected note. performPaste snapshots
 * the selected chord keys and text keys, pushes an undo entry and queues CopyPasteThread on the
 * canvas update queue. That thread either rewrites the chords that follow the selected note or
 * clones text elements to the last clicked x. For each of four positions, chord pasting reshapes
 * the target to match the source by replaying split and meld steps and then copying transform,
 * accidentals, position and ties. The copied lists and first selected key live in fields shared by
 * these steps, so copyChords depends on performPaste having filled copiedChordList.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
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

/**
 * Each instance serves one SVGContentSelector and keeps its own copy state.
 */
public class CopyPasteAction implements ActionListener {

    final Logger log = Logger.getLogger(CopyPasteAction.class);

    /**
     * Shared instance read by getInstance. It stays null until setCopyPasteListener stores one,
     * because the constructor does not set it.
     */
    private static CopyPasteAction copyPasteListener = null;
    private Util copyPasteUtil = null;
    private SVGContentSelector svgContentSelector;
    /**
     * Key and note position of the note selected when copyChords starts. CopyPasteThread uses them
     * after the paste to dispatch a click that reselects that note.
     */
    private Integer firstSelectedKey = null;
    private int firstNotePositionInArray;
    /**
     * Snapshots of the selection taken in performPaste, so the lists being pasted are not affected
     * by later changes in the selection listeners.
     */
    private List<Integer> copiedChordList = null;
    private List<Integer> copiedTextEleList = null;
    /**
     * Index into copiedChordList of the chord copyChords is currently pasting.
     */
    private int currentCopiedChordIndex = 0;
    /**
     * Source element of the position copyChord is handling, exposed through getCurrentCopiedNote.
     */
    private Element currentCopiedNote = null;

    /**
     * True only while CopyPasteThread.run executes. It is static, so it is shared by all
     * instances.
     */
    public static boolean copyPasteOperation = false;
    /**
     * X of the first pasted text element of the last text paste. copyTextElements returns early
     * when the new click x equals it, so pasting again at the same click point adds nothing.
     */
    public static double xPositionOfLastPastedTextEle = 0d;

    public CopyPasteAction(SVGContentSelector contentSelector) {
        this.svgContentSelector = contentSelector;
        copyPasteUtil = new Util();
    }


    public List<Integer> getCopiedChordList() {
        return copiedChordList;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the paste command is handled; any other command is ignored.
        if (e.getActionCommand().equals("paste")) {
            performPaste();
        }
    }

    public void performPaste() {

        CopyPasteMassDeleteInfo copyPasteMassDeleteInfo = new CopyPasteMassDeleteInfo();
        copiedChordList = new ArrayList<Integer>(svgContentSelector.getChordSelectionListener().getSelectedChordKeys());
        copiedTextEleList = new ArrayList<Integer>(svgContentSelector.getTextSelectionListener().getSelectedTextElements());

        // invokeLater only queues the work, so the chord or text copy runs later on the canvas
        // update queue, while the undo entry below is pushed at once.
        SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new CopyPasteThread());

        try {
            // A RuntimeException from the push is printed and not rethrown, so the queued paste
            // still runs.
            pushActionToStack(copyPasteMassDeleteInfo);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }


    /**
     * A new action invalidates the redo history, so the redo stack is cleared unless this push
     * comes from a redo. performingRedo is reset in every case, so the flag covers only one push.
     */
    public void pushActionToStack(Undoable action) {
        SVGApplication.undoStack.push(action);
        if (!SVGApplication.performingRedo)
            SVGApplication.redoStack.removeAllElements();
        SVGApplication.performingRedo = false;
    }

    public void copyChords() {
        List<Integer> selectedChordList = new ArrayList<Integer>(copiedChordList);
        // The paste target starts at the note currently selected. Its key and note position are
        // kept in fields so the note can be reselected after the paste.
        Integer keyOfFirstSelectedNote = Note.getKeyAndPositionInArray(Note.getSelectedObject()).key;
        Integer notePosInArrayOfFirstSelectedNote = Note.getKeyAndPositionInArray(Note.getSelectedObject()).notePositionInArray;
        firstSelectedKey = keyOfFirstSelectedNote;
        firstNotePositionInArray = notePosInArrayOfFirstSelectedNote;
        Integer prevChordKey = null;
        Object[] prevChord = null;
        int size = selectedChordList.size();
        Element svgRoot = SVGApplication.document.getElementById("g");

        for (int i = 0; i < size; i++) {
            currentCopiedChordIndex = i;
            Object[] selectedChord = Note.getChordByKey(selectedChordList.get(i));
            boolean isLastChordInGroup = false;
            Object[] copyftobeChord = null;

            // The first copied chord is written onto the chord of the selected note. prevChord is
            // assigned only here, so later iterations compare against the first copied chord.
            if (i == 0) {
                // starting chord
                copyftobeChord = Note.getChordByKey(keyOfFirstSelectedNote);
                prevChordKey = keyOfFirstSelectedNote;
                prevChord = selectedChord;
            } else {
                // check if it is the last chord in the group
                for (int k = 0; k < 4; k++) {
                    if (selectedChord[k] != null && prevChord[k] != null) {
                        if (!selectedChord[k].equals(prevChord[k])) {
                            Integer parrentId_CurrChord = copyPasteUtil.getParrentKey(selectedChord[k]);
                            Integer parrentId_PrevChord = copyPasteUtil.getParrentKey(prevChord[k]);
                            if (parrentId_CurrChord.equals(parrentId_PrevChord)) {
                                isLastChordInGroup = true;
                            } else {
                                isLastChordInGroup = false;
                            }
                        }
                    }
                }

                // Partial chords are handled once, on the second iteration, for the first target
                // chord.
                if (i==1){
                    // handle Partial chords
                    copyPasteUtil.hanldlePartialChords(prevChord, prevChordKey, isLastChordInGroup);
                }

                // get next of prevChord
                copyftobeChord = (Object[]) Note.getNextChord_modiFied(prevChordKey);
                Integer temp = null;
                // prevChordKey becomes the largest key among the target chord's non-null slots, so
                // the next iteration continues after it. For slot keys 12, 14, null and 13 it is
                // 14. It becomes null when the target chord is null or empty.
                for (int k = 0; k < 4; k++) {
                    if (copyftobeChord != null)
                        if (copyftobeChord[k] != null)
                            if (temp == null)
                                temp = Note.getKeyAndPositionInArray((Element) copyftobeChord[k]).key;
                            else if (Note.getKeyAndPositionInArray((Element) copyftobeChord[k]).key > temp)
                                temp = Note.getKeyAndPositionInArray((Element) copyftobeChord[k]).key;
                }
                prevChordKey = temp;

            }

            copyChord(selectedChord, copyftobeChord);


        }
    }

    /**
     * Each of the four positions is handled on its own. The target chord must hold an element in
     * every position, because getAttribute is called on it without a null check.
     */
    public void copyChord(Object[] selectedChord, Object[] copyFTOBeChord) {
        for (int position = 0; position < 4; position++) {
            Element temp = (Element) selectedChord[position];
            currentCopiedNote = temp;
            Element copyFTOBeEle = (Element) copyFTOBeChord[position];
            String copyFTOBeEleId = copyFTOBeEle.getAttribute("noteId");
            Element svgCopyFTOBeEle = SVGApplication.document.getElementById(copyFTOBeEleId);
            // The type ratio decides the branch below: 1.0 means the same type, above 1 means
            // splits are needed and below 1 means melds are needed.
            double noteCopyFactor = getCopyFactor(temp, copyFTOBeEle);
            Element tempEle = null;

            // types of copying : DT, DR, TD , RD, DD, TT, RR
            if (ClassName.isRest(selectedChord[position])) {
                copyRest(copyFTOBeEle, svgCopyFTOBeEle, temp, noteCopyFactor);

            } else if (!ClassName.isNote(((Element) copyFTOBeChord[position]).getAttribute("className"))) {
                long durationOfCurrNote = ClassName.getDuration(temp);
                long durationOfCopyFtoBeEle = ClassName.getDuration(copyFTOBeEle);
                // Same type and same duration: the source note is copied straight onto the target,
                // with no split or meld steps.
                if (noteCopyFactor == 1.0 && durationOfCurrNote == durationOfCopyFtoBeEle && !ClassName.isNote(ClassName.getClassNameOfNote(copyFTOBeEle))) {
                    // if both are of same duration and if souceNote has no tie/UN tie symbol
                    tempEle = copyNote(copyFTOBeEle, temp);
                    copyPasteUtil.performTieUntieAction(tempEle, temp, copiedChordList);
                }
                // insert splits and melds
                if (noteCopyFactor == 1.0 && durationOfCopyFtoBeEle != durationOfCurrNote) {
                    // same note type but different durations
                    List<String> currEleList = copyPasteUtil.getSplitMeldInfoArray(temp);
                    List<String> copyFtoBEleList = copyPasteUtil.getSplitMeldInfoArray(copyFTOBeEle);

                    tempEle = null;
                    // Replays only the source's split/meld codes beyond the length of the target's
                    // list. For example, source SB, ST, MB against target SB applies ST and then
                    // MB. When the source list is not longer, the loop does not run and tempEle
                    // stays null.
                    for (int i = 0; i < currEleList.size() - copyFtoBEleList.size(); i++) {
                        String string = currEleList.get(i + copyFtoBEleList.size());
                        if (tempEle == null)
                            tempEle = copyFTOBeEle;
                        tempEle = performAction(string, temp, tempEle, false);
                    }

                    // Position and tie failures are printed and do not stop the remaining
                    // positions.
                    try {
                        copyPasteUtil.HandleNotePosition(tempEle, temp);
                        copyPasteUtil.performTieUntieAction(tempEle, temp, copiedChordList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (noteCopyFactor > 1.0) {
                    // insert splits
                    ArrayList<String> currEleList = copyPasteUtil.getSplitMeldInfoArray(temp);
                    ArrayList<String> copyFtoBEleList = copyPasteUtil.getSplitMeldInfoArray(copyFTOBeEle);
                    tempEle = null;

                    // Only factors 2, 4 and 8 are handled, and these compare exactly as powers of
                    // two. Any other factor above 1 leaves the position unchanged.
                    if (noteCopyFactor == 2.0 || noteCopyFactor == 4.0 || noteCopyFactor == 8.0) {
                        for (int i = 0; i < currEleList.size() - copyFtoBEleList.size(); i++) {
                            String string = currEleList.get((i + copyFtoBEleList.size()));
                            if (tempEle == null)
                                tempEle = copyFTOBeEle;
                            tempEle = performAction(string, temp, tempEle, false);

                        }

                        try {
                            copyPasteUtil.HandleNotePosition(tempEle, temp);
                            copyPasteUtil.performTieUntieAction(tempEle, temp, copiedChordList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (noteCopyFactor < 1.0) {
                    // insert melds
                    ArrayList<String> currEleList = copyPasteUtil.getSplitMeldInfoArray(temp);
                    ArrayList<String> copyFtoBEleList = copyPasteUtil.getSplitMeldInfoArray(copyFTOBeEle);
                    tempEle = null;
                    // Only factors 0.5, 0.25 and 0.125 are handled. Any other factor below 1
                    // leaves the position unchanged.
                    if (noteCopyFactor == 0.5 || noteCopyFactor == 0.25 || noteCopyFactor == (1d / 8d)) {
                        for (int i = 0; i < currEleList.size() - copyFtoBEleList.size(); i++) {
                            String string = currEleList.get((i + copyFtoBEleList.size()));
                            if (tempEle == null)
                                tempEle = copyFTOBeEle;
                            tempEle = performAction(string, temp, tempEle, false);

                        }

                        try {
                            copyPasteUtil.HandleNotePosition(tempEle, temp);
                            copyPasteUtil.performTieUntieAction(tempEle, temp, copiedChordList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public Element copyNote(Element copyFTOBeEle, Element temp) {
        Note keyAndPositionInArray = Note.getKeyAndPositionInArray(copyFTOBeEle);

        Integer keyOfChord = keyAndPositionInArray.key;
        int noteNo = keyAndPositionInArray.notePositionInArray;
        DeleteInsertAction action = new DeleteInsertAction(keyOfChord, noteNo, true, false);
        action.isManualChordOrNoteAdding = true;
        action.setRedoCopyPaste(true);
        // Calling run on a Thread executes the action on the current thread, so the inserted note
        // and bar exist when they are looked up just after.
        new Thread(action).run();
        Element insertedEle = SVGApplication.document.getElementById(copyFTOBeEle.getAttribute("noteId"));
        Element insertedBar = SVGApplication.document.getElementById(copyFTOBeEle.getAttribute("barId"));
        //setting the tranform
        String transform = copyFTOBeEle.getAttribute("noteTransform");
        String transformOfPrevEle = (String) temp.getAttribute("transform");
        String yValueofPrevEle[] = copyPasteUtil.getXYFromTransformString(transformOfPrevEle);
        String yValueofCopyFtoB[] = copyPasteUtil.getXYFromTransformString(transform);
        // The new transform takes x from the target's noteTransform and y from the source's
        // transform. It is written to the target, the inserted note and its bar.
        String TransString = copyPasteUtil.setXYToTransformString(yValueofCopyFtoB[0], yValueofPrevEle[1]);
        copyFTOBeEle.setAttributeNS(null, "transform", TransString);
        copyFTOBeEle.setAttribute("description-index", temp.getAttribute("description-index"));
        insertedEle.setAttribute("transform", TransString);
        insertedBar.setAttribute("transform", TransString);

        //TO Adjust the Accidentals
        String copyFTOBeAssociatedsymbolId = (String) temp.getAttributeNS(null, "AssociatedSymbolId");
        Note keyAndPositionInArray1 = Note.getKeyAndPositionInArray(copyFTOBeEle);
        String currEleAssociatedSymbolId = Note.getAssociatedSymbolId(copyFTOBeEle);
        String descriptionIndex[] = copyFTOBeEle.getAttributeNS(null, "description-index").split(":");
        // Parses the part before the first colon of description-index; text that is not an integer
        // throws NumberFormatException.
        int descrIndex = new Integer(descriptionIndex[0]).intValue();
        // The natural-symbol path runs when the target already has an associated symbol id of at
        // least five characters, or when the source has none. Otherwise the source's accidental is
        // recreated on the target.
        if ((currEleAssociatedSymbolId != null && currEleAssociatedSymbolId.length() >= 5) || copyFTOBeAssociatedsymbolId == null || copyFTOBeAssociatedsymbolId.length() <= 0) {
            boolean handled = false;

            // insert a natural symbol if the note needs its default natural and has no associated symbol
            if (new AssociatedSymbolExceptionHandling(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray).isDefaultNaturalSymbolPresent()) {
                if (currEleAssociatedSymbolId == null || currEleAssociatedSymbolId.length() == 0) {
                    SVGApplication.getInstance().insertNaturalSymbol(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray);
                    handled = true;
                }
            }

            if (!handled) {
                String keysignature = Note.getKeySignature(copyFTOBeEle);
                String descriptionAtDescrIndex = NoteInformation.NOTEDESCRIPTIONARRAY[descrIndex][0];
                if (currEleAssociatedSymbolId == null || currEleAssociatedSymbolId.length() == 0) {
                    // A natural is added when the key signature's entry lists the first character
                    // of a two-character note description. Because of the break it is added at
                    // most once.
                    char[] krishna = (char[]) NoteInformation._MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.get(keysignature);
                    if (krishna != null) {
                        for (int p = 0; p < krishna.length; p++) {
                            if (descriptionAtDescrIndex.charAt(0) == krishna[p] && descriptionAtDescrIndex.length() == 2) {
                                SVGApplication.application.insertNaturalSymbol(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // Double sharp and double flat are tested first, because startsWith("sharp") or
            // startsWith("flat") would also match them.
            if (copyFTOBeAssociatedsymbolId.startsWith("sharpsharp")) {
                SVGApplication.getInstance().insertDoubleSharpSymbol(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray);
            } else if (copyFTOBeAssociatedsymbolId.startsWith("flatflat")) {
                SVGApplication.getInstance().insertDoubleFlatSymbol(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray);
            } else if (copyFTOBeAssociatedsymbolId.startsWith("sharp")) {
                SVGApplication.getInstance().insertSharpSymbol(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray);
            } else if (copyFTOBeAssociatedsymbolId.startsWith("flat")) {
                SVGApplication.getInstance().insertFlatSymbol(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray);
            }
            new AssociatedSymbolExceptionHandling(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray).handleExceptions();

        }

        // to handle the position of the note
        SVGApplication.getInstance().handleNotePositioning(keyAndPositionInArray1.key, keyAndPositionInArray1.notePositionInArray, new Integer(yValueofPrevEle[1]));
        SVGApplication.getInstance().updateEnharmonicEquiComboBox(copyFTOBeEle);
        return copyFTOBeEle;
    }

    /**
     * A rest source is applied only when the type factor or the duration differs; otherwise the
     * target is left unchanged. The target goes through performDeleteInsert, the extra split/meld
     * codes are replayed with isRest true, and the result goes through performDeleteInsert again
     * before position and ties are set.
     */
    public void copyRest(Element copyFTOBeEle, Element svgCopyFTOBeEle, Element temp, double noteCopyFactor) {
        long durationOfCurrNote = ClassName.getDuration(temp);
        long durationOfCopyFtoBeEle = ClassName.getDuration(copyFTOBeEle);
        if (noteCopyFactor != 1.0 || durationOfCopyFtoBeEle != durationOfCurrNote) {
            // note type or duration differs
            List<String> currEleList = copyPasteUtil.getSplitMeldInfoArray(temp);
            List<String> copyFtoBEleList = copyPasteUtil.getSplitMeldInfoArray(copyFTOBeEle);
            Element tempEle = null;

            copyPasteUtil.performDeleteInsert(copyFTOBeEle);

            for (int i = 0; i < currEleList.size() - copyFtoBEleList.size(); i++) {
                String string = currEleList.get(i + copyFtoBEleList.size());
                if (tempEle == null)
                    tempEle = copyFTOBeEle;
                tempEle = performAction(string, temp, tempEle, true);
            }

            copyPasteUtil.performDeleteInsert(tempEle);
            try {
                copyPasteUtil.HandleNotePosition(tempEle, temp);
                copyPasteUtil.performTieUntieAction(tempEle, temp, copiedChordList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Applies one split/meld code and returns the element to continue with. SB and ST split the
     * note, differing in the first SplitActionExt flag, and continue with its first resulting
     * element. MB melds through Util, and MT or any other code returns the element unchanged. A
     * rest element is first passed through performDeleteInsert.
     */
    private Element performAction(String string, Element temp, Element tempEle, boolean isRest) {
        if (ClassName.isRest(tempEle))
            tempEle = copyPasteUtil.performDeleteInsert(tempEle);

        if (string.equals("SB")) {
            Note noteInfo = Note.getKeyAndPositionInArray(tempEle);
            SplitActionExt action = new SplitActionExt(noteInfo.key, noteInfo.notePositionInArray, true, true, false);
            action.run();
            tempEle = action.getNoteEle1();
        } else if (string.equals("ST")) {
            Note noteInfo = Note.getKeyAndPositionInArray(tempEle);
            SplitActionExt action = new SplitActionExt(noteInfo.key, noteInfo.notePositionInArray, false, true, false);
            action.run();
            tempEle = action.getNoteEle1();
        } else if (string.equals("MB")) {
            tempEle = copyPasteUtil.performMeld(tempEle, temp, isRest);
        } else if (string.equals("MT")) {
        }
        return tempEle;
    }

    public double getCopyFactor(Element temp, Element copyFTOBeEle) {
        // Source type value divided by target type value; for example, types 8 and 4 give 2.0.
        double tempRatio = (ClassName.getNoteOrRestType(temp) / ClassName.getNoteOrRestType(copyFTOBeEle));
        return tempRatio;
    }

    /**
     * Maps a rest class name to the note class name of the same value, for example halfnoterest to
     * halfnote. Any other name, including note names, gives null.
     */
    public String getClassNameForNote(String className) {

        if (className.equals("quarternoterest"))
            return "quarternote";
        else if (className.equals("wholenoterest"))
            return "wholenote";
        else if (className.equals("halfnoterest"))
            return "halfnote";
        else if (className.equals("eighthnoterest"))
            return "eighthnote";
        else if (className.equals("sixteenthnoterest"))
            return "sixteenthnote";
        else
            return null;
    }

    public void copyTextElements() {
        Map textElemMap = SVGApplication.application.domUtil.getTextElements();
        Double prevLeftX = null;
        // Text is pasted at the x of the last mouse click recorded by the text selection listener.
        double _startX = svgContentSelector.getTextSelectionListener().mouseClickSVGPointX;

        if (xPositionOfLastPastedTextEle == _startX)
            return;

        // Sorting the keys in ascending order fixes which element is first, and the first element
        // is the one the others are offset from.
        Collections.sort(copiedTextEleList);

        for (int i = 0; i < copiedTextEleList.size(); i++) {
            Integer textEleKey = copiedTextEleList.get(i);
            Element element = (Element) textElemMap.get(textEleKey);
            if (element != null)
                if (element == null || textElemMap.containsKey(new Double(Double.parseDouble(element.getAttribute("x"))).intValue())) {
                    Element copiedText = (Element) element.cloneNode(true);
                    Double startX = null;
                    // The first pasted element lands at the click x, and the others keep their
                    // distance from it. For example, with elements at x 100 and 160 and a click at
                    // 400, they land at 400 and 460.
                    if (prevLeftX != null) {
                        startX = (Double.parseDouble(copiedText.getAttribute("x")) - prevLeftX) + _startX;
                    } else {
                        prevLeftX = Double.parseDouble(copiedText.getAttribute("x"));
                        startX = _startX;
                    }
                    copiedText.setAttribute("x", String.valueOf(startX));
                    // Child elements get the same x, so the inner text moves with its parent.
                    NodeList list = copiedText.getChildNodes();
                    for (int j = 0; j < list.getLength(); j++) {
                        if (list.item(j) instanceof Element)
                            ((Element) list.item(j)).setAttribute("x", String.valueOf(startX));

                    }
                    ColorTextThread colorTextThread = new ColorTextThread(copiedText, "#000000");
                    SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(colorTextThread);

                    // Each copy is wrapped in its own g with a fresh Text-prefixed id and appended
                    // under the comments element.
                    Element g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
                    String id = "Text" + UUID.randomUUID().toString();
                    g.setAttribute("id", id);
                    g.appendChild(copiedText);

                    SVGApplication.document.getElementById("comments").appendChild(g);
                    // registerListeners reads the static textElement, so it is set just before the
                    // call and cleared right after.
                    JScoreTextBox.textElement = copiedText;
                    JScoreTextBox.registerListeners();
                    JScoreTextBox.textElement = null;
                    // Only the first sorted key records its x. If that element was skipped, the
                    // value from the previous paste remains.
                    if (i == 0) {
                        xPositionOfLastPastedTextEle = startX;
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

    public static CopyPasteAction getInstance() {
        return copyPasteListener;
    }

    public static void setCopyPasteListener(CopyPasteAction ptr) {
        copyPasteListener = ptr;
    }

    /**
     * Runs on the canvas update queue. MIDI is switched off during the paste and switched back on
     * only if it was on before. Chords take priority: text is pasted only when no chord is
     * selected at run time.
     */
    private class CopyPasteThread implements Runnable {

        @Override
        public void run() {

            copyPasteOperation = true;
            int flag = 0;
            if (SVGApplication.getInstance().isMidiOn()) {
                flag = 1;
                SVGApplication.getInstance().setMidiOn(false);
            }
            // Checks the live selection at run time, not the snapshot taken in performPaste.
            if (svgContentSelector.getChordSelectionListener().getSelectedChordKeys().size() > 0) {
                // When the validator rejects the paste, only a message dialog is shown and no
                // chord changes.
                if (new PasteOperationValidator(copiedChordList, Note.getSelectedObject()).isPastOperationValid())
                    copyChords();
                else
                    JOptionPane.showMessageDialog(SVGApplication.frame, "can not perform paste !");

                // Reselects the note that was selected before the paste by dispatching a click on
                // it. Any exception raised here is silently swallowed.
                try {
                    Object[] selectedChordByKey = Note.getChordByKey(firstSelectedKey);
                    SVGApplication.getInstance().clickEventDispatch((Element) selectedChordByKey[firstNotePositionInArray]);

                } catch (Exception ex) {

                }
            } else if (svgContentSelector.getTextSelectionListener().getSelectedTextElements().size() > 0) {
                copyTextElements();
            }
            if (flag != 0) {
                SVGApplication.getInstance().setMidiOn(true);
            }
            copyPasteOperation = false;
        }
    }

}
