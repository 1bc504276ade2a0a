package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertInfo;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceInfo;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceListener;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.nudge.NudgeAction;
import com.sylador.editor.gui.note.nudge.NudgeInfo;
import com.sylador.editor.gui.note.split.SplitAction;
import com.sylador.editor.gui.note.split.SplitInfo;
import com.sylador.editor.gui.note.tieuntie.TieUnTieAction;
import com.sylador.editor.gui.note.tieuntie.TieUnTieInfo;
import com.sylador.editor.gui.score.AddNewChordInfo;
import com.sylador.editor.gui.score.RemoveChordInfo;
import com.sylador.editor.gui.svgparser.SAXSVGDocumentFacotryForScoreEditor;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.gui.tools.selector.DeleteInsertActionForPaste;
import com.sylador.editor.gui.tools.selector.MeldActionExt;
import com.sylador.editor.gui.tools.selector.SplitActionExt;
import com.sylador.editor.gui.tools.selector.SplitAfterRemove;
import com.sylador.harmonychecker.HarmonyChecker;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;

/**
 * Holds the editor state shared through static fields: undo/redo stacks, the key-to-voices note
 * map, the canvas and the loaded document.
 */
public class SVGApplication {
    public JComboBox goToCombo = new JComboBox();
    public static JPanel mainPanel = null;
    public static boolean runningFromApplet = false;
    /**
     * Set by redo replay so addNewChord keeps the redo stack. addNewChord clears it after
     * recording.
     */
    public static boolean performingRedo = false;
    public static boolean performingUndo = false;
    public int barNumberX = -100;    
    public String currentKeySignature = null;
    public String currentTimeSignature = null;
        
    public static CustomizedStack redoStack =  null;
    public static CustomizedStack undoStack =  null;
        
    /**
     * Maps a chord key to an Object[4] of voice elements, indexed 0 to 3.
     */
    public static Map noteInfoMap = null;
    public static JComboBox keySignCombo = null;
    public static JComboBox timeSignCombo = null;
    public JComboBox enharmonicEquivalenceCombo = null;
    private EnharmonicEquivalenceListener enharmonicEquivalenceListener = null;
        
    public JButton addEmptyBarButton = null;
    public JButton addNewChordButton = null;
    private JMenuItem addEmptyBarItem = null;
    private boolean midiOn = false;
        
    public static JSVGCanvas svgCanvas = null;
        
    public static String parser = null; 
    public static SAXSVGDocumentFactory factory = null;
    public static Document document = null;
    public static AbstractDocument doc = null;    
	
    public static HashMap<Integer, String> barnoVsTimeSignMap=null;
    public static HashMap<Integer, String> barnoVsKeySignMap=null;
    public static Vector<String> KeysignVector=null;
    
    public static boolean ISDEBUG = true;
    
    public static HarmonyChecker harmonyChecker=null;
    
    public JPopupMenu BuilderPopUp=null;    
    
    private JButton deleteInsertChordButton=null;
        	
	
	public static Stack trackForRemoveLastBar=new Stack();    	    

    /**
     * Removes backuprepeat from its parent if given. A failure is logged, and the end line is
     * styled regardless.
     */
    public void addEndingLine(Element endline, Element backuprepeat, Element forwardruprepeat) {
        try {
            if(backuprepeat!=null) {
                backuprepeat.getParentNode().removeChild(backuprepeat);
            }
        } catch(Exception e) {
            e.printStackTrace();                
            // Caught exceptions are logged only in debug mode and outside the applet.
            if(ISDEBUG) {
                if(!runningFromApplet) {
                    getLogger().error(e.getMessage(), e);
                }
            }            
        }
        endline.setAttributeNS(null, "style", "stroke:black;stroke-width:70");

    }
    
    /**
     * Uses the selection stored on the "square" element. Without a document or square, the warning
     * is shown only when a chord button is enabled. An empty selectedObjectId does nothing.
     */
    public void addNewChord() {
        int x = -1;
        int y = -1;
        
        Element square = null;
        Element beam = null;
        
        if(document != null && (square = document.getElementById("square")) != null) {
            String selectedObjectId = square.getAttributeNS(null, "selectedObjectId");
            if(selectedObjectId != null && selectedObjectId.length() > 0) {
                Element eln = document.getElementById(selectedObjectId);
                
                beam = null;
                int notePosition = -1;
                Note info = Note.getKeyAndPositionInArray(eln);
                Integer key = info.key;
                notePosition = info.notePositionInArray;
                
                Object borderobj = null;
                addNewChord(key, notePosition, true);    
                setFocusOnSVGCanvas();
				
				// Every chord added here appends the whole current undo stack, in stack order.
				trackForRemoveLastBar.addAll(undoStack);
            }
        } else {
			if(addNewChordButton.isEnabled() || deleteInsertChordButton.isEnabled()) 
			{
				JOptionPane.showMessageDialog(mainPanel, "Please select a rest first!", "Warning", JOptionPane.WARNING_MESSAGE);
			}
        }
    }

    /**
     * Inserts a chord only when the four voices under key are all rests. notePosition only reads
     * the class name, which the loop then overwrites.
     */
    public void addNewChord(Integer key, int notePosition, boolean insertToUndoStack) {
        Element beam = null;
        Object[] eln = (Object[])noteInfoMap.get(key);
        beam = (Element)eln[notePosition];
        String className = beam.getAttributeNS(null, "className");

        // a new chord is inserted only when all four voices hold rests
        boolean insert = true;        
        Object borderobj = null;
        String rest = null;
        // A null voice ends the scan without inserting. Each voice that holds a note clears the
        // redo stack and removes the selected chord instead.
        for(int k = 0; k < 4; k++) {
            beam = (Element)eln[k];
            if(beam == null) {
                insert = false;
                break;
            }            
            if(beam != null)
                className = beam.getAttributeNS(null, "className");
            if(ClassName.isNote(className)) {
                insert = false;
                redoStack.removeAllElements();
                removeSelectedChord();                
            }
        }
        if(insert) {
            for(int k = 0; k < 4; k++) {
                beam = (Element)eln[k];
                DeleteInsertAction anction = null;
                midiOn = false;
                anction = new DeleteInsertAction(key, k, false, midiOn);
                // Chords from the chord grid are marked as not manually added.
                if (!ChordGridSelector.getInstance().isChordAddedFromChordGrid) {
                    anction.isManualChordOrNoteAdding = true;
                } else {
                    anction.isManualChordOrNoteAdding = false;
                }
                
                // DOM changes to the displayed document go through Batik's update queue. If the
                // update manager is not running, no voice is changed, but the undo entry below is
                // still pushed.
                if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                    svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                }
            }
            if(insertToUndoStack) {
                // Code 3 is the one performUndo dispatches to deleteChord.
                AddNewChordInfo info = new AddNewChordInfo(3, key, notePosition);
                undoStack.push(info);
                // A fresh edit invalidates redo history, while a replayed redo keeps it. The flag
                // is reset here only when an undo entry is recorded.
                if(!performingRedo) {
                    redoStack.removeAllElements();
                }
                performingRedo = false;
            }
        }
    }

    /**
     * Builds the four voices of a new chord. Voice k takes row chordReferral[k] and column
     * nudgeReferral[row] of NOTEPOSITION, with id "row:col". For example, if chordReferral[0] is 2
     * and nudgeReferral[2] is 1, voice 0 uses NOTEPOSITION[2][1] and id "2:1".
     */
    public void addNewChord(Integer key, String chordLetter, String sourceOfInitiation) {
        Element eln = null;
        Object[] objs = new Object[4];
        Note info = null;
        int notePosition = -1;
        // Both referral arrays must exist for currentKeySignature, and they are indexed without
        // checks.
        int[] chordReferral = (int[])NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature);
        int[] nudgeReferral = (int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature);
        int pos = 0;
        String notePositionnudge_id = "";
        int index = 0;

        index = chordReferral[0];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 0, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[0] = eln;
        // The same objs array is stored under key each time, so later voices become visible
        // through the map as they are filled.
        noteInfoMap.put(key, objs);

        index  = chordReferral[1];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 1, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[1] = eln;
        noteInfoMap.put(key, objs);

        index  = chordReferral[2];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 2, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[2] = eln;
        noteInfoMap.put(key, objs);

        index  = chordReferral[3];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 3, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[3] = eln;
        noteInfoMap.put(key, objs);

        String keyString = "";        
        // The parent key and associated symbols are set only after all four voices are in the map.
        for(int k = 0; k < 4; k++) {
            keyString = key.toString();
            ((Element)objs[k]).setAttribute("parentKey", keyString);
            createAssociatedSymbol(key, k);
        }
    }

    /**
     * Resets signature state and controls before the old score is cleaned up, then loads the
     * bundled score.svg.
     */
    public void loadNewScore() {
        KeysignVector=new Vector<String>() ;
        barnoVsTimeSignMap = new HashMap<Integer, String>();
        barnoVsKeySignMap = new HashMap<Integer, String>();
        barNumberX = -100;
        currentTimeSignature = null;
        currentKeySignature = null;
        keySignCombo.setSelectedIndex(0);
        timeSignCombo.setSelectedIndex(0);
        timeSignCombo.setEnabled(false);
        addEmptyBarButton.setEnabled(false);
        addEmptyBarItem.setEnabled(false);
        enharmonicEquivalenceCombo.removeAllItems();
        goToCombo.removeAllItems();

        cleanUpMemoryB4LoadingNewFile();

        String uri = null;
        if(runningFromApplet) {
            String newScoreUrl = JScoreApplet.getNewScoreURL();
            uri = getClass().getResource("score.svg").toString();
            SAXSVGDocumentFacotryForScoreEditor factory = new SAXSVGDocumentFacotryForScoreEditor(null);
            SVGDocument doc = null;
            try {
                // A failed load is logged, and the canvas receives a null document.
                doc = factory.createSVGDocument(uri);
            } catch(Exception e) {
                getLogger().error(e.getMessage(), e);
            }
            int width = 1;
            Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
            width = (int)dimension.getWidth();
            int height = (int)dimension.getHeight();
            svgCanvas.setSVGDocument(doc);
        } else {
            uri = getClass().getResource("score.svg").toString();            
        }

        if(!runningFromApplet) {            
            // Create an SVGDocument using the Batik framework.
            parser = XMLResourceDescriptor.getXMLParserClassName();
            factory = new SAXSVGDocumentFactory(parser);
            // Old document references are dropped before the collection hint so the previous DOM
            // can be reclaimed.
            document = null;
            doc = null;
            System.gc();
            try {
                // If loading fails, document stays null, and addNewChord and performUndo then do
                // nothing.
                document = factory.createDocument(uri);                
                svgCanvas.setDocument(document);
            } catch (IOException e) {
                e.printStackTrace();
                if(ISDEBUG) {
                    if(!runningFromApplet) {
                        getLogger().error(e.getMessage(), e);
                    }
                }                
            }			

            // The harmony checker and builder popup are reset only outside the applet.
            harmonyChecker.clearHarmonyChecker();
            if(BuilderPopUp!=null)
            {
		BuilderPopUp.setVisible(false);
		BuilderPopUp.removeAll();
            }            
        }
    }
   
    /**
     * Pops one entry and reverses it according to its action code. With no document or an empty
     * stack nothing is undone, and a popped null is discarded. performingUndo is cleared on every
     * exit.
     */
    public void performUndo(Stack undostack, Stack redostack, boolean isInsideCopyPaste) {
        performingUndo = true;
        if(document != null && !undostack.empty()) {
            Undoable un = (Undoable)undostack.pop();
            if(un != null) {                    
                if(un.getAction() == 0) {
                    redostack.push(un);
                    removeKeySignature(un);
                } else if (un.getAction() == 12) {
                    RemoveChordInfo info = (RemoveChordInfo)un;                        
                    ChordGridSelector.getInstance().undoAddChordOfGridToScore(info.getKey(), info.getNotePositionInArray(), info.getNoteLetter());
                    redostack.push(un);
                } else if(un.getAction() == 1) {
                    redostack.push(un);
                    removeTimeSignature(un);
                } else if(un.getAction() == 2) {
                    redostack.push(un);                        
                    removeEmptyBar(un);
                } else if(un.getAction() == 3) {
                    redostack.push(un);                        
                    deleteChord(un);
                } else if(un.getAction() == 4) {
                    // For this and the other queued branches, the entry goes onto the redo stack
                    // only if the update manager is running. Otherwise it has already been popped
                    // and is lost from both stacks.
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);                        
                        NudgeInfo info = (NudgeInfo)un;
                        // The entry's own key and voice are replayed as a nudge on the update
                        // queue.
                        NudgeAction anction = new NudgeAction(info.getKey(), info.getNotePositionInArray(), 5, false);                        
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                    }
                } else if(un.getAction() == 7) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        DeleteInsertInfo info = (DeleteInsertInfo)un;
                        DeleteInsertAction anction = null;
                        boolean manual = false;
                        if (!isInsideCopyPaste) {
                            anction = new DeleteInsertAction(info.getKey(), info.getNotePositionInArray(), manual, true);
                            anction.setBeamRecreate(info.isBeamRecreate());
                        } else {
                            // Inside a paste undo, beam recreation is always off, whatever the
                            // entry recorded.
                            anction = new DeleteInsertActionForPaste(info.getKey(), info.getNotePositionInArray(), manual, true);
                            anction.setBeamRecreate(false);
                        }
                        anction.setFirstElementOfBeamKey(info.getFirstElementOfBeamKey());
                        anction.setLastElementOfBeamKey(info.getLastElementOfBeamKey());
                        anction.setMiddleElementOfBeamKey(info.getMiddleElementOfBeamKey());
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                        // Ties are re-toggled after the insert is queued, so they apply to the
                        // restored note.
                        if(info.isFirstElementOfTie()) {
                            svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new TieUnTieAction(info.getKey(), info.getNotePositionInArray(), manual));
                        }
                        if(info.getKeyOfFirstElementOfTie() != null) {
                            svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new TieUnTieAction(info.getKeyOfFirstElementOfTie(), info.getNotePositionInArray(), manual));
                        }                        
                    }
                } else if(un.getAction() == 8) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        SplitInfo info = (SplitInfo)un;
                        Object[] eln = (Object[])SVGApplication.noteInfoMap.get(info.getKey());
                        boolean manual = false;
                        MeldAction anction = null;
                        if (!isInsideCopyPaste) {
                            anction = new MeldAction(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual);
                        }else {
                            anction = new MeldActionExt(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual);
                        }
                        anction.setBeamRecreate(info.isBeamRecreate());
                        anction.setFirstElementOfBeamKey(info.getFirstElementOfBeamKey());
                        anction.setLastElementOfBeamKey(info.getLastElementOfBeamKey());
                        anction.setMiddleElementOfBeamKey(info.getMiddleElementOfBeamKey());

                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                    }
                } else if(un.getAction() == 9) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        MeldInfo info = (MeldInfo)un;
                        boolean manual = false;
                        SplitAction anction = null;
                        boolean isSplitDefault = true;
                        if (!isInsideCopyPaste) {
                            anction = new SplitAction(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        } else {
                            anction = new SplitActionExt(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        }
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                    }
                } else if(un.getAction() == 15) {
					if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        MeldInfo info = (MeldInfo)un;
                        boolean manual = false;
                        SplitAction anction = null;
                        boolean isSplitDefault = true;
                        if (!isInsideCopyPaste) {
                            anction = new SplitAfterRemove(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        } else {
                            anction = new SplitActionExt(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        }
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
					}
                } else if (un.getAction() == 10) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        TieUnTieInfo info = (TieUnTieInfo)un;
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new TieUnTieAction(info.getKey(), info.getNotePositionInArray(), false));
                    }
                } else if(un.getAction() == 6) {
                    // An enharmonic entry is never pushed onto the redo stack.
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        EnharmonicEquivalenceInfo info = (EnharmonicEquivalenceInfo)un;
                        // listeners are detached so restoring the selection does not fire them
                        ItemListener[] itemListeners = enharmonicEquivalenceCombo.getItemListeners();
                        for(int m = 0; m < itemListeners.length; m++) {
                            enharmonicEquivalenceCombo.removeItemListener(itemListeners[m]);
                        }
                        enharmonicEquivalenceListener.showEnharmonicEquivalence(info.getKey(), info.getNotePositionInArray(), info.getPreviousIndexInComboBox());
                        enharmonicEquivalenceCombo.setSelectedIndex(info.getPreviousIndexInComboBox());
                        // Only enharmonicEquivalenceListener is attached again. Any other listener
                        // removed above stays detached.
                        enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
                    }
                }
                // a paste is undone together with the actions recorded in the copy/paste stack
                if((un.getAction() == 14)||(isInsideCopyPaste)) {
                    // The first nested call already empties undoStack1. Each nested call pops one
                    // entry and, with isInsideCopyPaste true, recurses again while entries remain,
                    // so this loop ends after one pass and the recursion depth equals the number
                    // of entries.
                    for(int k = 0; k < (CopyPasteMassDeleteInfo.undoStack1.size()); k++){
                        performUndo(CopyPasteMassDeleteInfo.undoStack1, CopyPasteMassDeleteInfo.redoStack, true);
                    }
                    // This clears the static redoStack field, not the redostack argument, and only
                    // when a paste entry (code 14) is undone.
                    if(un.getAction() == 14) {
                        redoStack.clear();
                    }
                }
            }
            setFocusOnSVGCanvas();
        }
        performingUndo = false;
    }
    
    
}
