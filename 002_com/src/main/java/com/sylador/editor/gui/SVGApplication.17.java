package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.SaveCompositionBeforeExit;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.score.LastAddedScoreInfo;
import com.sylador.editor.gui.score.keysignature.KeySignListener;
import com.sylador.editor.gui.score.timesignature.LastAddedScoreTimeSignInfo;
import com.sylador.editor.gui.score.timesignature.TimeSignListener;
import com.sylador.editor.gui.svgparser.SAXSVGDocumentFacotryForScoreEditor;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.gui.tools.selector.SVGContentSelector;
import com.sylador.editor.util.ElementProperty;
import com.sylador.harmonybuilder.HarmonyBuilder;
import java.awt.Dimension;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication {
    public static JPanel mainPanel = null;

    public static boolean runningFromApplet = false;


    public boolean changeColorOfSecondTiedNote = false;

    public static boolean runningAsPlayer = false;



    public String currentKeySignature = null;
    public String currentTimeSignature = null;

    private String fileName = null;

    public static CustomizedStack redoStack = null;
    public static CustomizedStack undoStack = null;


    public static Map noteInfoMap = null;
    public static JComboBox keySignCombo = null;
    public static JComboBox  timeSignCombo = null;
    public JComboBox enharmonicEquivalenceCombo = null;

    public KeySignListener keySignListener = null;
    private TimeSignListener timeSignListener = null;

    private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");


    private JComboBox tempoCombo = null;



    private JCheckBox sopranoCheck = new JCheckBox("Soprano");
    private JCheckBox altoCheck = new JCheckBox("Alto");
    private JCheckBox tenorCheck = new JCheckBox("Tenor");
    private JCheckBox bassCheck = new JCheckBox("Bass");

    private JComboBox sopranoVoiceCombo = null;
    private JComboBox altoVoiceCombo = null;
    private JComboBox tenorVoiceCombo = null;
    private JComboBox bassVoiceCombo = null;

    private JComboBox sopranoInstrumentCombo = null;
    private JComboBox altoInstrumentCombo = null;
    private JComboBox tenorInstrumentCombo = null;
    private JComboBox bassInstrumentCombo = null;

    public static JSVGCanvas svgCanvas = null;
    public static String parser = null;
    public static Document document = null;

    public static Object[] lastSelectedArray = null;
    public static Object lastSelectedObject = null ;

    public JPopupMenu BuilderPopUp = null;

    private SVGContentSelector svgContentSelector;
    public static Stack<LastAddedScoreInfo> lastBarInfoStack = null;
    public static Stack<LastAddedScoreTimeSignInfo> lastAddedTimeSignInfoStack = null;

    public static boolean isCompositionFileOpened = false;
    private static JLabel fileNameLabel = null;


    public void setKeySignatureInTimeSignCombo(String keySign)
    {
        // The listener is detached while the selection is set in code, so restoring a key
        // signature does not fire KeySignListener as if the user had picked it. The listener is
        // re-added afterwards.
        keySignCombo.removeItemListener(keySignListener);
        keySignCombo.setSelectedItem(keySign);
        keySignCombo.addItemListener(keySignListener);
    }


    public void cleanUpMemoryB4LoadingNewFile() {
        if (lastSelectedObject != null) {
            lastSelectedObject = null;
        }

        if (lastSelectedArray != null) {
            lastSelectedArray = null;
        }

        // enharmonicEquivalenceCombo must already exist, or this throws NullPointerException.
        enharmonicEquivalenceCombo.removeAllItems();

        noteInfoMap = null;
        noteInfoMap = new TreeMap();

        undoStack = null;
        redoStack = null;
        undoStack = new CustomizedStack();
        redoStack = new CustomizedStack();

        lastBarInfoStack = new Stack();
        lastAddedTimeSignInfoStack = new Stack();

        // The copy/paste history is cleared only when both of its stacks exist.
        if (CopyPasteMassDeleteInfo.undoStack1 != null && CopyPasteMassDeleteInfo.redoStack != null) {
            CopyPasteMassDeleteInfo.undoStack1.removeAllElements();
            CopyPasteMassDeleteInfo.redoStack.removeAllElements();
        }


        if (svgContentSelector != null) {
            if (svgContentSelector.getChordSelectionListener().getSelectedChordKeys() != null) {
                // removeAll with the collection itself as argument empties it in place.
                svgContentSelector.getChordSelectionListener().getSelectedChordKeys().removeAll(svgContentSelector.getChordSelectionListener().getSelectedChordKeys());

            }
            if (svgContentSelector.getTextSelectionListener().getSelectedTextElements() != null) {
                svgContentSelector.getTextSelectionListener().getSelectedTextElements().removeAll(svgContentSelector.getTextSelectionListener().getSelectedTextElements());
            }
        }
        System.gc();
    }




    public boolean isMidiCheckBoxSelected() {
        return midiOnCheckBox.isSelected();
    }

    public void setInitialConstantsAfterLoadingSVG()
    {
        // Returns early while the canvas has no viewing transform yet, leaving the scroll
        // constants as they were.
        AffineTransform xform = svgCanvas.getViewingTransform();
        if (xform == null) {
            return;
        }

        AffineTransform newAffineTransform = null;

        //for setting up the displayed score to initial start value
        if (runningFromApplet && runningAsPlayer) {
            //Set Up AffineTransform
            ZoomAction compoZoom = null;
            // In player mode inside an applet the score starts at 1.2x scale, and the auto-scroll
            // zoom level is lowered by 0.2 to match.
            newAffineTransform = AffineTransform.getScaleInstance(1.2, 1.2);
            compoZoom = new ZoomAction(newAffineTransform);
            AutoScrollAction.zoomLevel -= 0.2;
        }

        if (!runningAsPlayer) {
            newAffineTransform = null;
        }
        //Set Up documentToPixelConversionFactor
        xform.getScaleX();
        // Document units to pixels, taken from the horizontal scale of the current view.
        AutoScrollAction.documentToPixelConversionFactor = xform.getScaleX();

        //Set Up svgCanvasWidth
        Dimension d = svgCanvas.getSize();
        AutoScrollAction.svgCanvasWidth = d.width;

        //Set Up PlayerTotalDiscreteXPositionShift
        if (!runningAsPlayer) {
            // Scrolling starts from half the canvas width; for an 800-pixel canvas, both shifts
            // become 400.
            AutoScrollAction.discreteScrollTotalXPositionShift = (int) (d.width / 2);
            AutoScrollAction.initialXPositionShift = (int) (d.width / 2);
            AutoScrollAction.totalShiftedXPosition = 0;
        }

        if (runningAsPlayer) {
            AutoScrollAction.discreteScrollTotalXPositionShift = (int) (d.width / 2);
            AutoScrollAction.initialXPositionShift = (int) (d.width / 2);
            AutoScrollAction.totalShiftedXPosition = 0;
        }
    }


    public void loadPrevoiusSettings()
    {
        // The document must already be loaded; there is no null check here.
        Element fileSettingsElement = document.getElementById("FileSettings");

        if (fileSettingsElement != null)
        {

            String temp = fileSettingsElement.getAttributeNS(null, "Tempo");
            // getAttributeNS returns "" for an absent attribute, so each setting is applied only
            // when the file stored it. Otherwise the control keeps its current value.
            if (!temp.equals(""))
            {
                // A Tempo value that is not an integer throws NumberFormatException here, and the
                // settings after it are not loaded.
                tempoCombo.setSelectedItem(new Integer(temp));
            }

            temp = fileSettingsElement.getAttributeNS(null, "SopranoInstrument");
            if (!temp.equals(""))
            {
                sopranoInstrumentCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "AltoInstrument");
            if (!temp.equals(""))
            {
                altoInstrumentCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "TenorInstrument");
            if (!temp.equals(""))
            {
                tenorInstrumentCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "BassInstrument");
            if (!temp.equals(""))
            {
                bassInstrumentCombo.setSelectedItem(temp);
            }

            temp= fileSettingsElement.getAttributeNS(null, "SopranoVolume");
            if (!temp.equals(""))
            {
                sopranoVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "AltoVolume");
            if (!temp.equals(""))
            {
                altoVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "TenorVolume");
            if (!temp.equals(""))
            {
                tenorVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "BassVolume");
            if (!temp.equals(""))
            {
                bassVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "Soprano");
            if (!temp.equals(""))
            {
                // Any text other than "true" (any case) turns the voice off.
                sopranoCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Alto");
            if (!temp.equals(""))
            {
                altoCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Tenor");
            if (!temp.equals(""))
            {
                tenorCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Bass");
            if (!temp.equals(""))
            {
                bassCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Midi");
            if (!temp.equals(""))
            {
                midiOnCheckBox.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "KeySignature");
            if (!temp.equals(""))
            {
                currentKeySignature = temp;
                // Same detach and re-attach as setKeySignatureInTimeSignCombo, so a loaded key
                // signature is not handled as a user change.
                keySignCombo.removeItemListener(keySignListener);
                keySignCombo.setSelectedItem(currentKeySignature);
                keySignCombo.addItemListener(keySignListener);
            }


            temp = fileSettingsElement.getAttributeNS(null, "TimeSignature");
            if (!temp.equals(""))
            {
                currentTimeSignature = temp;

                // The time signature listener is detached the same way, so loading a file does not
                // fire a user change.
                timeSignCombo.removeItemListener(timeSignListener);
                timeSignCombo.setSelectedItem(currentTimeSignature);
                timeSignCombo.addItemListener(timeSignListener);
            }
        }
    }

    public void saveCurrentSettings()
    {
        if (document != null)
        {
            Element fileSettingsElement = document.getElementById("FileSettings");
            if (fileSettingsElement == null)
            {
                // Created only on the first save; the attribute names written below are the ones
                // loadPrevoiusSettings reads back.
                fileSettingsElement = document.createElementNS("http://www.w3.org/2000/svg", "g");

                fileSettingsElement.setAttributeNS(null, "id", "FileSettings");
            }

            // Every combo needs a selected item, or toString throws NullPointerException. The
            // instrument items must be Strings for the casts below.
            fileSettingsElement.setAttributeNS(null, "Tempo", tempoCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "Midi", String.valueOf(isMidiOn()));
            fileSettingsElement.setAttributeNS(null, "Soprano", String.valueOf(isSopranoVoiceOn()));
            fileSettingsElement.setAttributeNS(null, "Alto", String.valueOf(isAltoVoiceOn()));
            fileSettingsElement.setAttributeNS(null, "Tenor", String.valueOf(isTenorVoiceOn()));
            fileSettingsElement.setAttributeNS(null, "Bass", String.valueOf(isBassVoiceOn()));

            fileSettingsElement.setAttributeNS(null, "SopranoInstrument", (String) sopranoInstrumentCombo.getSelectedItem());
            fileSettingsElement.setAttributeNS(null, "AltoInstrument", (String) altoInstrumentCombo.getSelectedItem());
            fileSettingsElement.setAttributeNS(null, "TenorInstrument", (String) tenorInstrumentCombo.getSelectedItem());
            fileSettingsElement.setAttributeNS(null, "BassInstrument", (String) bassInstrumentCombo.getSelectedItem());

            fileSettingsElement.setAttributeNS(null, "SopranoVolume", sopranoVoiceCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "AltoVolume", altoVoiceCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "TenorVolume", tenorVoiceCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "BassVolume", bassVoiceCombo.getSelectedItem().toString());

            fileSettingsElement.setAttributeNS(null, "KeySignature", currentKeySignature);
            fileSettingsElement.setAttributeNS(null, "TimeSignature", currentTimeSignature);

            // appendChild first detaches a node that already has a parent, so an existing
            // FileSettings group is moved to the end of the root rather than copied.
            document.getDocumentElement().appendChild(fileSettingsElement);
        }
    }

    public void removeUnnecessaryStuffB4SavingFile(Element addedNote) {

        // Cleared so that recolouring does not also recolour the second note of a tie while the
        // selection colours are removed.
        changeColorOfSecondTiedNote = false;
        if (lastSelectedObject != null) {
            // The selection highlight is replaced by the plain fill so it is not written into the
            // saved file. restoreRemovedStuffAfterSavingFile puts it back.
            changeNoteColor((Element) lastSelectedObject, ElementProperty.fill_Attribute, false);
        }

        if (lastSelectedArray != null) {
            for (int i = 0; i < lastSelectedArray.length; i++) {
                Element lastSelectedObjectWithoutStroke_WithOldColor = (Element) lastSelectedArray[i];

                if (lastSelectedObjectWithoutStroke_WithOldColor != null) {
                    changeNoteColor(lastSelectedObjectWithoutStroke_WithOldColor, ElementProperty.fill_Attribute, false);
                }
            }
        }
        changeColorOfSecondTiedNote = false;


        if (addedNote != null)
        {
            // The added note holds the id of the chord element it belongs to; that whole chord is
            // reset to the plain fill.
            String selectedObjectId = addedNote.getAttributeNS(null, "selectedObjectId");
            Element objectInSVGImage = document.getElementById(selectedObjectId);
            if (objectInSVGImage != null) {
                Integer key = Note.getKeyAndPositionInArray(objectInSVGImage).key;
                Object[] chordElements = null;
                chordElements = Note.getChordByKey(key);

                for (int i = 0; i < chordElements.length; i++) {
                    Element lastSelectedObjectWithoutStroke_WithOldColor = (Element) chordElements[i];

                    if (lastSelectedObjectWithoutStroke_WithOldColor != null) {
                        changeNoteColor(lastSelectedObjectWithoutStroke_WithOldColor, ElementProperty.fill_Attribute, false);
                    }
                }
            }
        }


        // the added note is taken out of the "g" group while the file is saved
        if (addedNote != null) {
            // addedNote must be a direct child of the element with id "g". Each call must be
            // paired with restoreRemovedStuffAfterSavingFile, which appends it again.
            document.getElementById("g").removeChild(addedNote);
        }

    }

    public void openFileFromDisk(String filePath) throws IOException {
        // The check ignores case, so ".HAB" is accepted too.
        if (!filePath.toLowerCase().endsWith(".hab")) {
            JOptionPane.showMessageDialog(mainPanel, "Invalid File", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Selections, undo/redo history and the note map from the previous file are reset before
        // the new one is parsed.
        cleanUpMemoryB4LoadingNewFile();

        parser = null;
        SAXSVGDocumentFacotryForScoreEditor f = new SAXSVGDocumentFacotryForScoreEditor(parser);
        document = null;
        try {

            // If parsing fails the exception is only printed and document stays null; the canvas
            // is still pointed at the file below.
            document = f.createDocument(filePath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Outside an applet the canvas loads the file from its URI itself; inside one it shows the
        // document parsed above.
        if (!runningFromApplet) {
            svgCanvas.setURI(filePath);
            restoreFileSettings();
            isCompositionFileOpened = true;
        } else if (runningFromApplet) {
            svgCanvas.setDocument(document);
        }

        if (HarmonyBuilder.builderInstance != null) {
            BuilderPopUp.setVisible(false);
            BuilderPopUp.removeAll();
        }
        // Example: "file:/C:/scores/a.hab" becomes "C:/scores/a.hab".
        if (filePath.startsWith("file:/")) {
            filePath = replaceAllString(filePath, "file:/", "");
        }

        fileName = filePath;



        // Only "/" separates folders here; a path written with backslashes stays whole as the file
        // name.
        String[] chonk = fileName.split("/");
        String fileNameToSave = chonk[chonk.length - 1];
        setSvgDocFileName(fileNameToSave);




        if (document != null) {

            SaveCompositionBeforeExit sbt = new SaveCompositionBeforeExit();            
            try {
                byte[] docInByteArray = null;
                // The composition size is the length of the serialized document in bytes, not the
                // size of the file on disk.
                docInByteArray = sbt.docTobytes(document);
                setSizeOfComposition(docInByteArray.length);
                fileNameLabel.setText("File name: " + getSvgDocFileName());
                fileNameLabel.revalidate();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    // replaces every occurrence of pattern, scanning from the end of the string
    private String replaceAllString(String str, String pattern, String replaceWith) {
        if (str == null) {
            return null;
        }
        StringBuffer result = new StringBuffer(str);
        String s = "";
        if (replaceWith == null) {
            s = "";
        } else {
            s = replaceWith;
        }
        int index = str.length();
        // The loop ends once lastIndexOf returns -1, which includes a negative start index. A null
        // replaceWith deletes each match.
        for (; index > -1;) {
            // Replacing from the end keeps the earlier match positions valid even when the
            // replacement has a different length; after each hit the scan moves back by the
            // pattern length, so only non-overlapping matches are replaced. Example:
            // "file:/C:/a.hab" with "file:/" and "" gives "C:/a.hab".
            index = str.lastIndexOf(pattern, index);
            if (index > -1) {
                int index2 = index + pattern.length();
                result.replace(index, index2, s);
                index = index - pattern.length();
            }
        }
        return result.toString();
    }

    public void restoreRemovedStuffAfterSavingFile(Element addedNote)
    {
        // In play-chord mode the flag lets changeNoteColor also colour the second tied note; it is
        // reset to false below.
        if (isPlayChordMode()) {
            changeColorOfSecondTiedNote = true;
        }
        // A single selected object takes priority; the selected array is recoloured only when
        // there is no single selection.
        if (lastSelectedObject != null) {
            changeNoteColor((Element) lastSelectedObject, ElementProperty.selectedObject_fill_Attribute, false);
        } else if (lastSelectedArray != null) {
            for (int i = 0; i < lastSelectedArray.length; i++) {
                Element lastSelectedArrayElement = (Element) lastSelectedArray[i];

                if (lastSelectedArrayElement != null) {
                    changeNoteColor(lastSelectedArrayElement, ElementProperty.selectedObject_fill_Attribute, false);
                }
            }
        }
        changeColorOfSecondTiedNote = false;

        if (addedNote != null) {
            // The note is appended as the last child of "g", not at its former position.
            document.getElementById("g").appendChild(addedNote);
        }
    }
}
