package com.sylador.editor.gui;

import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.score.timesignature.TimeSignListener;
import com.sylador.editor.midi.PlayChord;
import com.sylador.editor.util.ElementProperty;
import java.awt.Image;
import java.util.Map;
import java.util.Timer;
import java.util.Vector;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds the state for score playback, scrolling, colouring and the save menu. Most fields are
 * static and so shared by every instance; the play thread reaches the instance through
 * getInstance.
 */
public class SVGApplication {

    /**
     * Cancelled when play starts.
     */
    private Timer autoSaveTimer = null;

    /* Flag indicating whether the application is running from the applet or not */
    public static boolean runningFromApplet = false;

    /* Flag indicating whether the play button is pressed or not */
    public static boolean playButtonPressed = false;

    /* Flag indicating whether the application is running as player or not */
    public static boolean runningAsPlayer = false;

    /* The current selected key signature */
    public String currentKeySignature = null;
    /* The current time signature of the document */
    public String currentTimeSignature = null;

    /* Key Signature and time signature change indicators */
    private boolean timeSignatureChanged = false, keySignatureChanged = false;

    /* A scheduler timer object */
    private Timer timer = null;
    /* Object of class AutoScrollAction for autoscrolling svg contents */
    private AutoScrollAction autoScroll = null;
    /* The selected tempo from the tempo combo */
    private Integer tempo = null;
    /*
     * Variable to store the Thread object for controlling the process of
     * changing the colors of the notes in a particular chord
     */
    private Thread autoPlayColorChordThread = null;
    /*
     * Vector holding elements that make a chord, that are toggled between two
     * different colors regularly
     */
    public static Vector colorChordVector = null;
    /*
     * Vector holding lengths of sleep between coloring the next chord in the
     * colorChordVector
     */
    public static Vector sleepBetweenColoringNextChord = null;
    /*
     * Variable indicating whether the mouse is clicked on a chord or not
     */
    public boolean mouseClicked = false;
    /* Thread for playing the score */
    private Thread playThread = null;
    /* Flag to stop playing the score */
    private boolean stopPlaying = false;

    /* The Note Information for the document */
    public static NoteInformation noteInformation = null;
    /* The map storing the whole document as Element objects */
    public static Map noteInfoMap = null;

    /* The key and time signature combos */
    public static JComboBox keySignCombo = null, timeSignCombo = null;

    /**
     * Detached while the time signature combo is set from code.
     */
    private TimeSignListener timeSignListener = null;

    /*
     * Button and menu item for adding an empty bar
     */
    public JButton addEmptyBarButton = null;
    private JMenuItem addEmptyBarItem = null;

    /* Play button and the icon for it */
    public static Image startImage = null, stopImage = null;
    private ImageIcon playIcon = new ImageIcon();
    private JButton playButton = null;
    /* Tempo combo for the player */
    private JComboBox tempoCombo = null;
    /* MIDI flag indicator */
    private boolean midiOn = false;

    /* The JSVGCanvas object */
    public static JSVGCanvas svgCanvas = null;
    /* The current document displayed in the JSVGCanvas */
    public static Document document = null;
    /*
     * The array of Element objects which were last selected (clicked on the
     * chord)
     */
    public static Object[] lastSelectedArray = null;
    /*
     * The object which was last selected
     */
    public static Object lastSelectedObject = null;
    /*
     * This field tells how slow or fast the autoscrolling must be (High value
     * means fast movements and low values means slower movements)
     */
    private int multiplyingFactorForScrolling = 2;
    /* Save item and save to Harmony Grid item */
    public static JMenuItem saveItem = new JMenuItem("Save (to Disk)"), saveAsItem = new JMenuItem("SaveAs");
    public static JMenuItem saveToHarmonyGridItem = null, saveToForumItem = null;
    
    /* Flag telling whether the flip play mode is on */
    public static boolean flipPlayModeOn = false;
    
    /* Button which opens up a popup menu containing the actions of the JScore Builder */
    public static JButton builderPopUpButton = null;
    
    /* flag indicating whether the JScore is currently running in the Harmony Builder (basic) mode */
    public static boolean harmonyBuilderBasicType = false;
    
    /* flag indicating whether the JScore is currently running in the Harmony Builder (pro) mode */
    public static boolean harmonyBuilderProType = false;
    
    /**
     * Start the play.
     */
    public void play() {
        // With no document, play does nothing.
        if (document != null) {
            /*
             * First check if the color chord thread is still running, if yes then
             * stop the whole thing
             */
            if ((autoPlayColorChordThread != null) && (autoPlayColorChordThread.isAlive())) {
                // While the colour thread is alive, play acts as stop. The play thread is stopped
                // first so that no further chords are queued while colouring, the sequencer and
                // scrolling are shut down.
                stopPlayThread();
                stopColorChordThread();
                PlayChord.stopSequencer();
                AutoplayColorChordAction.deColorLastColoredChord();
                stopScrolling();
                playButtonSetImage(true);
            } else {
                playThread = new Thread(new Runnable() {
                    public void run() {
                        getInstance().playTillEnd(false);
                    }
                });
                // java.util.Timer takes no new tasks once cancelled.
                if(autoSaveTimer != null){
                    autoSaveTimer.cancel();
                }
                try {
                    playThread.start();
                } catch (Exception x) {
                    x.printStackTrace();
                    getLogger().error(x.getMessage(), x);
                }
            }
        }
    }
    
    /**
     * This method starts the coloring and playing of the score until the end of the score.
     * The start point can be the selected chord IF THE unselectAll flag is false,
     * otherwise the start point is the beginning of the score.
     * @param unselectAll
     *      If false, the currently selected notes are unselected and the chords are
     *      colored and scrolled while playing; if true, the score is only played
     *      from its beginning.
     */
    public void playTillEnd(boolean unselectAll){
        
        int deltaTime = -1;
        // One Timer is created on first use and reused by later plays. stopScrolling cancels only
        // its task.
        if (timer == null) {
            timer = new Timer();
        }
        
        /*
         * de-select the Element objects in the array variable lastSelectedArray
         * only if the unselectAll flag is false
         */
        if ((lastSelectedArray != null) && (!unselectAll)) {
            // The previous selection is uncoloured and forgotten before playing. With unselectAll
            // true it is left as it is.
            for (int i = 0; i < lastSelectedArray.length; i++) {
                Element tempElem0 = (Element) lastSelectedArray[i];
                if (tempElem0 != null) {
                    changeNoteColor(tempElem0, ElementProperty.fill_Attribute, false);
                }
            }
            lastSelectedArray = null;
        }
        /* create a Chord object */
        PlayChord chord = new PlayChord();
        /* From the tempo combo set the tempo */
        tempo = (Integer) tempoCombo.getSelectedItem();
        chord.tempo = tempo;
        /* pass on the tempo to the AutoScrollAction class */
        AutoScrollAction.tempo = tempo;
        Element tempElem1 = null;
        Integer doneUntillMeasure = null;
        // Without a map there is nothing to play, but the tempo has already been read and the
        // selection uncoloured.
        if (noteInfoMap == null) {
            return;
        }

        Object[] keys = noteInfoMap.keySet().toArray();

        if (keys == null) {
            return;
        }
        // Cleared before the loop so that a stop requested during an earlier play does not end
        // this one at its first measure.
        stopPlaying = false;

        Element tempElemSingle1 = null;
        // The square element's selectedObjectId names the selected element. That element's key
        // attribute gives the measure to start from.
        if ((tempElemSingle1 = (Element) document.getElementById("square")) != null) {
            String AstaKeras = tempElemSingle1.getAttributeNS(null, "selectedObjectId");
            Element tempElemSingle2 = null;
            String SBRaja = null;
            if ((tempElemSingle2 = (Element) document.getElementById(AstaKeras)) != null) {
                SBRaja = tempElemSingle2.getAttributeNS(null, "key");
                SBRaja = SBRaja.split(":")[0];
                // For a key of "7:2" the measure is 7. A non-numeric prefix throws
                // NumberFormatException.
                doneUntillMeasure = new Integer(SBRaja);
            }
        }
        // Playback starts at the selected measure only when one was found and unselectAll is
        // false. Otherwise every measure is played.
        boolean execute = false;
        if (doneUntillMeasure != null && !unselectAll) {
            execute = false;
        } else {
            execute = true;
        }
        /* End positions of the notes of the four parts */
        int[] vekAL = new int[4];
        /*
         * begin at position 3, or at 0 when the score is played from its beginning
         */
        int currentPosInDeltaScore = 3;
        if (unselectAll) {
            currentPosInDeltaScore = 0;
        }
        /* Start positions of the notes of the four parts */
        int[] startTicks = new int[]{-1, -1, -1, -1};

        // Upper bound for the shortest end position in a measure; it is moved forward after each
        // processed measure.
        int endPointInDeltaScore = 5184 * 1;
        /* Loop through the whole noteInfoMap */
        for (int i = 0; i < keys.length; i++) {
            // While execute is false, measures are skipped until a key equals doneUntillMeasure.
            // The comparison uses equals, so it matches only if the map keys are Integer objects.
            // execute becomes true once an element of an enabled voice is processed, so every
            // later measure plays.
            if (execute || keys[i].equals(doneUntillMeasure)) {
                /* change the image of the playButton */
                if (!unselectAll) {
                    // Runs for every processed measure, and only when colouring follows.
                    playButtonSetImage(false);
                }
                /*
                 * Flag indicating whether all of the voices are off
                 * for this measure number
                 */
                boolean allAreOff = true;
                /* Index of the current key (measure number) */
                int xi = i;
                /*
                 * Get the Element array having the same key (measure number) and store it into xiar
                 */
                Object[] xiar = (Object[]) noteInfoMap.get(keys[xi]);
                /* Array of the four Element objects forming the valid chord */
                Object[] chordArray = new Object[4];
                /* Array of the note numbers calculated from Element object properties */
                int[] carr = new int[4];
                /* Array of the voice numbers of the parts */
                int[] tracks = new int[4];
                /* Array of the instrument numbers calculated from Element object properties */
                int[] ins = new int[4];
                /*
                 * Translate all the note elements in the current Chord into there
                 * respective pitch numbers and voice numbers, so as to play the
                 * whole chord.
                 */
                for (int k = xiar.length - 1; k >= 0; k--) {
                    /* collect the note data for the corresp. Element */
                    Element colorES = null;
                    // k picks the part: 0 bass, 1 tenor, 2 alto, 3 soprano. Entries past index 3
                    // match no part and are ignored.
                    tempElem1 = (Element) xiar[k];
                    // Elements for which getEndingTiedElement returns an element are skipped here.
                    // The while loop below adds the lengths of every element reached through
                    // getSecondElementOfTie to the element being processed.
                    if ((Tie.getEndingTiedElement(tempElem1)) != null) {
                        tempElem1 = null;
                    }
                    if (tempElem1 != null) {
                        String className = tempElem1.getAttributeNS(null, "className");
                        boolean isRest = false;
                        if (ClassName.isRest(className)) {
                            isRest = true;
                        }
                        /* proceed if the current element is a note or a rest */
                        if ((isRest) || (ClassName.isNote(className))) {
                            boolean found = false;
                            int no = -1;
                            /*
                             * Get the voice and instrument for the part of the
                             * current element
                             */
                            if ((k == 0) && isBassVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                // A rest gets voice 0 but still adds its duration below, which
                                // keeps that part's timing in step.
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getBassVoice();
                                }
                                /*
                                 * Take the appropriate Midi instrument number selected
                                 * in the instrument combo
                                 */
                                ins[k] = getBassInstrumentComboIndex();
                            } else if ((k == 1) && isTenorVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getTenorVoice();
                                }
                                ins[k] = getTenorInstrumentComboIndex();
                            } else if ((k == 2) && isAltoVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getAltoVoice();
                                }
                                ins[k] = getAltoInstrumentComboIndex();
                            } else if ((k == 3) && isSopranoVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getSopranoVoice();
                                }
                                ins[k] = getSopranoInstrumentComboIndex();
                            }
                            // found is false when the part's voice is switched off. Such an
                            // element adds nothing to chordArray, carr or vekAL, so it neither
                            // sounds nor shortens the chord.
                            if (found) {
                                /* Store the Element array elements into chordArray */
                                chordArray[k] = (Object) xiar[k];
                                /*
                                 * Get the note index from the description-index attribute
                                 */
                                String descriptionIndexString = tempElem1.getAttributeNS(null, "description-index");
                                // For "12:0" the index is 12. The prefix must parse as an int.
                                descriptionIndexString = descriptionIndexString.split(":")[0];
                                /*
                                 * Initialize no variable with the note number from the
                                 * note information object of the current chord
                                 */
                                no = Integer.parseInt(descriptionIndexString);
                                carr[k] = noteInformation.getMidiNumberFrom(no);
                                /* Calculate the delta times */
                                int dur1 = ClassName.getDuration(tempElem1);
                                colorES = tempElem1;

                                /*
                                 * add the durations of the Elements tied to the
                                 * current Element
                                 */
                                while ((colorES = Tie.getSecondElementOfTie(colorES)) != null) {
                                    dur1 += ClassName.getDuration(colorES);
                                }
                                // The first sounding element of a part starts at the opening
                                // position (3, or 0 when playing from the beginning). Each later
                                // one starts where that part's previous element ended, so every
                                // part keeps its own running time.
                                if (startTicks[k] == -1) {
                                    startTicks[k] = currentPosInDeltaScore;
                                } else {
                                    startTicks[k] = vekAL[k];
                                }
                                deltaTime = startTicks[k] + dur1;
                                vekAL[k] = deltaTime;
                                execute = true;
                            }
                        }
                    }
                }
                /* get the lowest end position that is not 0 */
                double leastShift = endPointInDeltaScore;

                // A zero end position belongs to a part with no element yet and is skipped. The
                // starting value caps the result at endPointInDeltaScore.
                for (int j = 0; j < vekAL.length; j++) {
                    if ((leastShift > vekAL[j]) && (vekAL[j] != 0)) {
                        leastShift = vekAL[j];
                    }
                }
                // The chord lasts until the earliest part ends. Example: at position 3 with end
                // positions {1299, 651, 0, 1299}, the zero is skipped, leastShift is 651,
                // chordDuration is 648 and the position moves to 651.
                int chordDuration = (int) leastShift - currentPosInDeltaScore;
                currentPosInDeltaScore += chordDuration;

                // When every voice is off for this measure, nothing is played or coloured, but the
                // position has still advanced.
                if (!allAreOff) {
                    // meriBan is 5184 divided by the chord length, e.g. 5184 / 1296 = 4.0. This is
                    // double division, so a chord length of 0 gives Infinity rather than an
                    // exception.
                    double meriBan = 5184.00 / (double) chordDuration;
                    /* CODE FOR STARTING PLAY AND COLORING */
                    chord.setMidiNoteNumers(carr);
                    chord.setDurations(vekAL);
                    chord.setInstrumentNumbers(ins);
                    chord.setVoices(tracks);
                    chord.setStartOfTickLength(startTicks);
                    /* Time to sleep before coloring the next chord */
                    long ms = (long) ((1000.00 * 4 * 60) / ((double) tempo.intValue() * meriBan));
                    if (!unselectAll) {
                        /*
                         * Queue the chord and its sleep time for the thread
                         * which colors the notes of the chords
                         */
                        if (colorChordVector == null) {
                            colorChordVector = new Vector();
                        }
                        if (sleepBetweenColoringNextChord == null) {
                            sleepBetweenColoringNextChord = new Vector();
                        }
                        // The two vectors are appended in step, so index i of
                        // sleepBetweenColoringNextChord is the wait after chord i. One colour
                        // thread serves all measures and is started only when none is alive.
                        colorChordVector.add(chordArray);
                        sleepBetweenColoringNextChord.add(new Long(ms));
                        if ((autoPlayColorChordThread == null) || (!autoPlayColorChordThread.isAlive())) {
                            AutoplayColorChordAction actualAutoplayColorChordAction = new AutoplayColorChordAction();
                            autoPlayColorChordThread = 
                                    new Thread(actualAutoplayColorChordAction);
                            autoPlayColorChordThread.setPriority(Thread.MAX_PRIORITY);
                            autoPlayColorChordThread.start();
                        }
                        // Scrolling is scheduled once per play. stopScrolling sets autoScroll back
                        // to null so that the next play can schedule it again.
                        if (autoScroll == null) {
                            if (!runningAsPlayer) {
                                /*
                                 * Calculate the XPosition shift based on the only
                                 * known flag which tells how slow or fast the
                                 * scrolling should be done.
                                 */
                                AutoScrollAction.setXPositionShiftFromMovementFactor(
                                        (double) multiplyingFactorForScrolling * 4.40);
                                /* Setting the correct scrolling xshift */
                                double currentScale =
                                        svgCanvas.getViewingTransform().getScaleX();
                                // The 4.40 default set above stays when the scale falls in no
                                // band. Otherwise the band's factor replaces it; e.g. with the
                                // factor 2, the band 0.022 to 0.025 gives 2.5.
                                if ((currentScale >= 0.022) && (currentScale <= 0.025)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 1.25);
                                } else if ((currentScale >= 0.073) && (currentScale <= 0.077)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.40);
                                } else if ((currentScale > 0.077) && (currentScale <= 0.081)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.50);
                                } else if ((currentScale > 0.081) && (currentScale <= 0.085)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.085) && (currentScale <= 0.089)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.089) && (currentScale <= 0.093)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.80);
                                } else if ((currentScale > 0.093) && (currentScale <= 0.095)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.90);
                                } else if ((currentScale > 0.099) && (currentScale <= 0.103)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.00);
                                } else if ((currentScale > 0.103) && (currentScale <= 0.107)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.10);
                                } else if ((currentScale > 0.107) && (currentScale <= 0.111)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.20);
                                } else if ((currentScale > 0.111) && (currentScale <= 0.115)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.00);
                                } else if ((currentScale > 0.115) && (currentScale <= 0.120)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.90);
                                }
                                /* TIMER schedule BEGINS for this contraption */
                                if(SVGApplication.flipPlayModeOn == false){
                                    autoScroll = new AutoScrollAction();
                                    // In the editor the task is scheduled from the canvas update
                                    // queue, so scrolling starts only after updates queued earlier
                                    // have run. The first delay, 90000 / tempo, is integer
                                    // division: tempo 120 gives 750 ms, after which the task runs
                                    // every 71 ms.
                                    svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {
                                        public void run() {
                                            timer.scheduleAtFixedRate(
                                                    autoScroll,
                                                    90000 / tempo.intValue(),
                                                    71L);
                                        }
                                    });
                                }
                            }// end of if(!runningAsPlayer){
                            if (runningAsPlayer) {

                                /*
                                 * Calculate the XPosition shift based on the only
                                 * known flag which tells how slow or fast the
                                 * scrolling should be done.
                                 */
                                AutoScrollAction.setXPositionShiftFromMovementFactor(
                                        (double) multiplyingFactorForScrolling * 4.40);
                                /* Setting the correct scrolling xshift */
                                double currentScale =
                                        svgCanvas.getViewingTransform().getScaleX();
                                if ((currentScale >= 0.022) && (currentScale <= 0.026)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 1.25);
                                } else if ((currentScale >= 0.026) && (currentScale <= 0.035)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 1.8);
                                } else if ((currentScale >= 0.073) && (currentScale <= 0.077)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.40);
                                } else if ((currentScale > 0.077) && (currentScale <= 0.081)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.50);
                                } else if ((currentScale > 0.081) && (currentScale <= 0.085)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.085) && (currentScale <= 0.089)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.089) && (currentScale <= 0.093)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.80);
                                } else if ((currentScale > 0.093) && (currentScale <= 0.095)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.90);
                                } else if ((currentScale > 0.099) && (currentScale <= 0.103)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.00);
                                } else if ((currentScale > 0.103) && (currentScale <= 0.107)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.10);
                                } else if ((currentScale > 0.107) && (currentScale <= 0.111)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.20);
                                } else if ((currentScale > 0.111) && (currentScale <= 0.115)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.00);
                                } else if ((currentScale > 0.115) && (currentScale <= 0.120)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.90);
                                }
                                /* TIMER schedule BEGINS for this contraption */
                                if(SVGApplication.flipPlayModeOn == false){
                                    autoScroll = new AutoScrollAction();
                                    // The player schedules directly, with a 68 ms period.
                                    timer.scheduleAtFixedRate(autoScroll,
                                            90000 / tempo.intValue(),
                                            68L);
                                }
                            }
                        }// end of if(autoScroll == null){
                    }
                    // The second argument carries unselectAll. Chords are sent only when MIDI is
                    // on, while colouring and scrolling run regardless.
                    if (midiOn) {
                        if (!unselectAll) {
                            chord.playChord(true, false);
                        } else {
                            chord.playChord(true, true);
                        }
                    }
                }
                /* Getting the correct value of the ending time position */
                endPointInDeltaScore = currentPosInDeltaScore + 5184 * 1;
            }
            if (stopPlaying) {
                /* Stops the play but does not stop the looping autoScroll timer */
                break;
            }
        }
    }
    
    /**
     *  changes the image property of the play button depending on the selected boolean state
     *  @param playOff
     *      If set to true, the start image is shown and the number of shifts is taken
     *      from the currently selected Element in the SVG DOM tree; otherwise the
     *      stop image is shown
     *
     */
    public void playButtonSetImage(boolean playOff) {
        if (playOff) {
            playIcon.setImage(startImage);
            // Only pro mode re-enables the builder button.
            if(SVGApplication.harmonyBuilderProType)
                SVGApplication.builderPopUpButton.setEnabled(true);
            String AstaKeras = null;
            /* Set the number of shifts from the currently selected element */
            Element tempElemSingle1 = null;
            if ((tempElemSingle1 = (Element) SVGApplication.document.getElementById("square")) != null) {
                AstaKeras = tempElemSingle1.getAttributeNS(null, "selectedObjectId");
                Element tempElemSingle2 = null;
                if ((tempElemSingle2 = (Element) SVGApplication.document.getElementById(AstaKeras)) != null) {
                    AutoplayColorChordAction.setNoOfShifts(tempElemSingle2);
                }
            }
            playButtonPressed = false;
        } else {
            playIcon.setImage(stopImage);
            // This path always uses builderPopUpButton, so it must be set even outside pro mode.
            SVGApplication.builderPopUpButton.setEnabled(false);
            playButtonPressed = true;
        }
        // Focus ends on the canvas; the button is focused first.
        playButton.grabFocus();
        svgCanvas.grabFocus();
    }
    
    /**
     * This method enables and disables all the zoom and scroll actions depending 
     * on the value of the boolean input passed
     * 
     * @param enable 
     *      Value indicating whether to enable or disable all the zooming and
     *      scrolling actions of the SVGCanvas
     */
    public void setScrollActionEnabled(boolean enable){
        ActionMap svgMap = SVGApplication.svgCanvas.getActionMap();
        // Each of these names must be present in the canvas ActionMap. A missing one returns null
        // and throws NullPointerException.
        svgMap.get("ScrollRight").setEnabled(enable);
        svgMap.get("ScrollLeft").setEnabled(enable);
        svgMap.get("ScrollUp").setEnabled(enable);
        svgMap.get("ScrollDown").setEnabled(enable);
        svgMap.get("FastScrollRight").setEnabled(enable);
        svgMap.get("FastScrollLeft").setEnabled(enable);
        svgMap.get("FastScrollDown").setEnabled(enable);
        svgMap.get("FastScrollUp").setEnabled(enable);
        svgMap.get("ZoomOut").setEnabled(enable);
        svgMap.get("ZoomIn").setEnabled(enable);
        svgMap.get("ResetTransform").setEnabled(enable);
    }
    
    /**
     * Method createTimeSignatureSymbol creates the image of the time signature number.
     * @param timeSignature
     *      the time string denoting the time signature.
     * @return
     *      Element object in the current SVG DOM Tree of the particular java
     *      string time signature
     */
    public Element createTimeSignatureSymbol(String timeSignature) {
        /* Return a null object if the document is null */
        if (document == null) {
            return null;
        }
        // The path is created in the SVG namespace but not attached to the document; the caller
        // must insert it.
        Element path = document.createElementNS("http://www.w3.org/2000/svg", "path");
        path.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
        /* Set the path data of the matching number */
        if (timeSignature.equals("4")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignFour);
        } else if (timeSignature.equals("3")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignThree);
        } else if (timeSignature.equals("2")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignTwo);
        } else if (timeSignature.equals("6")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignSix);
        } else if (timeSignature.equals("8")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignEight);
        } else if (timeSignature.equals("1")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignOne);
        } else if (timeSignature.equals("5")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignFive);
        } else if (timeSignature.equals("9")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignNine);
        } else if (timeSignature.equals("12")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignTwelve);
        }
        return path;
    }

    /**
     *  de-schedule the timer for scrolling
     */
    public void stopScrolling() {
        if (autoScroll != null) {
            autoScroll.cancel();
            autoScroll = null;
            // purge drops the cancelled task from the timer queue, and the timer stays usable for
            // the next play.
            timer.purge();
        }
    }

    /**
     *  method which stops the thread which colors the notes of the chords
     */
    public void stopColorChordThread() {
        if ((autoPlayColorChordThread != null) && (autoPlayColorChordThread.isAlive())) {
            // Interrupting only requests a stop. Clearing the reference lets play start a new
            // colour thread at once.
            autoPlayColorChordThread.interrupt();
            autoPlayColorChordThread = null;
        }
    }

    /**
     *  method to stop the thread which plays the chords
     */
    public void stopPlayThread() {
        if ((playThread != null) && (playThread.isAlive())) {
            // The flag is set before interrupting because playTillEnd reads it after each measure
            // and does not check the interrupt status.
            stopPlaying = true;
            playThread.interrupt();
            playThread = null;
        }
    }
    
    /**
     * Method to return the canvas object
     * @return
     *      SVGCanvas Object
     */
    public JSVGCanvas getSVGCanvas(){
        return svgCanvas; 
    }
    
    /**
     * Method to check the state of the mouseClicked flag
     * @return
     *      boolean state of the mouseClicked flag
     */
    public boolean isMouseClicked(){
        return mouseClicked;
    }
    
    /**
     * Method to set the mouseClicked flag
     * @param isClicked
     *      state to which the mouseClicked flag will be set to.
     */
    public void setMouseClicked(boolean isClicked){
        mouseClicked = isClicked;
    }
    
    /**
     * Method to return the Object array of Element objects which were colored
     * @return
     *      ElementArray
     */
    public Object[] getLastSelectedArray(){
            return lastSelectedArray;
    }
    /**
     * Method to set the Object array of Element objects which will be colored
     * @param ElmArr
     *      ElementArray to be set
     */
    public void setLastSelectedArray(Object[] ElmArr){
            lastSelectedArray = ElmArr;
    }
    /**
     * Method to return the last selected Object
     * @return
     *      the last selected Object
     */
    public Object getLastSelectedObject(){
            return lastSelectedObject;
    }
    /**
     * Sets the last Selected Object in the Document
     * @param obj
     *      Object to be set
     */
    public void setLastSelectedObject(Object obj){
            lastSelectedObject = obj;
    }
    
    /**
     * This method sets the end of the horizontal staff lines to the value specified by increaseBy parameter
     * @param increaseBy
     *      The new end x coordinate of the horizontal staff lines
     */
    public void increaseStaffLength(long increaseBy){
        Element staff = document.getElementById("staff1");
        // Only direct children of staff1 are examined. staff1 must exist, or getChildNodes throws
        // NullPointerException.
        NodeList staffnl = staff.getChildNodes();
        for(int i = 0; i < staffnl.getLength(); i++){
            if (staffnl.item(i) instanceof Element) {
                Element tempElem = (Element) staffnl.item(i);
                if (tempElem.getAttributeNS(null, "className").equals("HorizontalLine")) {
                    tempElem.setAttributeNS(null, "x2", String.valueOf(increaseBy));
                }
            }
        }
    }
    
    /**
     * This method controls whether the keysignature combo box is selectable or not
     * @param setTrue
     *      Enables combo box if true, disables it if not true.
     */
    public void enableKeySignCombo(boolean setTrue){
        SVGApplication.keySignCombo.setEnabled(setTrue);
    }
    
    /**
     * This method controls whether the time signature combo box is selectable or not
     * @param setTrue
     *      Enables combo box if true, disables it if not true.
     */
    public void enableTimeSignCombo(boolean setTrue){
        SVGApplication.timeSignCombo.setEnabled(setTrue);
    }
    
    /**
     * This method controls whether the add empty chord button is selectable or not
     * @param setTrue
     *      Enables the add chord button if true, disables it if not true.
     */
    public void enableAddEmptyChordButton(boolean setTrue){
        addEmptyBarButton.setEnabled(setTrue);
        // addEmptyBarItem is touched only outside player mode.
        if(!runningAsPlayer)
            addEmptyBarItem.setEnabled(setTrue);
    }
    
    /**
     * This method returns the current time signature of the document
     */
    public String getCurrentTimeSignature(){
        return currentTimeSignature;
    }
    
    /**
     * This method sets the current time signature of the document
     */
    public void setCurrentTimeSignature(String newTimeSignature){
        currentTimeSignature = newTimeSignature;
    }
    
    /**
     * This method returns the timeSignatureChanged value
     */
    public boolean isTimeSignatureChanged(){
        return timeSignatureChanged;
    }
    
    /**
     * This method sets the timeSignatureChanged value of the document
     */
    public void setTimeSignatureChanged(boolean isTimeSignatureChanged){
        timeSignatureChanged = isTimeSignatureChanged;
    }
    
    /**
     * This method returns the keySignatureChanged value
     */
    public boolean isKeySignatureChanged(){
        return keySignatureChanged;
    }
    
    /**
     * This method sets the keySignatureChanged value of the document
     */
    public void setKeySignatureChanged(boolean isKeySignatureChanged){
        keySignatureChanged = isKeySignatureChanged;
    }
    
    /**
     *  This method resets the parameters of a new score; at present it does nothing.
     */
    public void resetParameters(){
    }
    
    /**
     * This method returns the current key signature of the document
     */
    public String getCurrentKeySignature(){
        return currentKeySignature;
    }
    
    /**
     * This method sets the current key signature of the document
     */
    public void setCurrentKeySignature(String newKeySignature){
        currentKeySignature = newKeySignature;
    }
    
    /*
     * Associated methods for MIDI
     */
    /**
     * Method to decide whether to turn MIDI on or off
     */
    public void setMidiOn(boolean value) {
        midiOn = value;
    }

    /**
     * This method selectively enables or disables the individual jmenuitems of save item
     * based on the user access mode
     * @param setTrue
     *      Flag indicating whether to enable the Save Item or not
     */
    public void enableSaveItem(boolean setTrue){
        // Outside the applet, the save items stay off unless harmonyBuilderBasicType is set.
        if(((runningFromApplet==false) && (harmonyBuilderBasicType==false)))
            setTrue = false;
        if(!runningAsPlayer){
            saveItem.setEnabled(setTrue);
            saveAsItem.setEnabled(setTrue);
        }
        // In the applet editor, Save and SaveAs are always disabled and the forum item follows
        // setTrue. saveToHarmonyGridItem is enabled only when runningAsDemo is true.
        if(runningFromApplet && (!runningAsPlayer)){
            saveItem.setEnabled(false); 
                    saveToForumItem.setEnabled(setTrue);
                    saveAsItem.setEnabled(false);
                    if(JScoreEmbedApplet.runningAsDemo == false)
                        saveToHarmonyGridItem.setEnabled(false);
                    else
                        saveToHarmonyGridItem.setEnabled(true);
        }
        // Outside the applet, including player mode, saveToHarmonyGridItem follows setTrue after
        // the override above.
        if (!runningFromApplet) {
            saveToHarmonyGridItem.setEnabled(setTrue);
        }
    }
    
    /**
     * This method selectively enables or disables the individual jmenuitems of Save As item
     * based on the user access mode
     * @param setTrue
     *      Flag indicating whether to enable the Save As Item or not
     */
    public void enableSaveAsItem(boolean setTrue){
        // Only outside the applet and in basic mode is SaveAs changed; elsewhere the call does
        // nothing.
        if(!runningFromApplet && harmonyBuilderBasicType)
            saveAsItem.setEnabled(setTrue);
    }
    
    /**
     * This method sets the correct time signature in the time signature combo
     * @param timeSign
     *      The correct time signature to be set in the time signature combo
     */
    public void setTimeSignatureInTimeSignCombo(String timeSign){
        // The listener is detached while the selection is set so that TimeSignListener does not
        // react to this change made from code. It is reattached afterwards.
        timeSignCombo.removeItemListener(timeSignListener);
        timeSignCombo.setSelectedItem(timeSign);
        timeSignCombo.addItemListener(timeSignListener);
    }
}
