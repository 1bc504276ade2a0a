package com.sylador.editor.gui;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.midi.PlayChord;
import com.sylador.editor.midi.PlayNote;
import com.sylador.editor.util.ElementProperty;
import java.util.Map;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Plays elements of an SVG score and tracks which ones are highlighted. All playback and selection
 * state is static and shared by every instance. Only changeColorOfSecondTiedNote belongs to an
 * instance.
 */
public class SVGApplication {

    /**
     * When true, a failure to start a chord is printed but not sent to the logger.
     */
    public static boolean runningFromApplet = false;

    /**
     * True while the notes of a chord are being colored
     */
    public boolean changeColorOfSecondTiedNote = false;
    /**
     * Thread for playing chords
     */
    public static Thread playChordThread = null;
    /**
     * Thread running playSingleNote. A new one is created for every single note.
     */
    public static Thread playNoteThread = null;
    /**
     * To play an individual note
     */
    public static PlayNote playSingleNote = null;
    /**
     * Note information, used to look up the MIDI number of a row.
     */
    public static NoteInformation noteInformation = null;
    /**
     * Map from a key to the object array holding the elements of the four
     * voices at that key.
     */
    public static Map noteInfoMap = null;
    /**
     * Canvas showing the score
     */
    public static JSVGCanvas svgCanvas = null;
    /**
     * Document of the the jsvg file
     */
    public static Document document = null;
    /**
     * Last Selected array that stores the last selected notes. Used in the next
     * selection to change the color of the previous element array.
     */
    public static Object[] lastSelectedArray = null;
    /**
     * Element highlighted by the last single-note selection. It is compared with equals, so
     * selecting the same element again keeps its color.
     */
    public static Object lastSelectedObject = null;
    /**
     * Together with runningFromApplet, decides whether playback failures reach the logger.
     */
    public static boolean ISDEBUG = true;

    /**
     * Plays the selected element with a fixed velocity of 64. Outside play note
     * mode only the element itself is played; in play note mode the notes of the
     * voices at its key are played and colored.
     * @param obj1 the element, in this case either notehead or restmark
     * @param continueSearch whether to go on through the remaining keys once the
     * matching key has been played
     */
    public void playChord(Element obj1, boolean continueSearch) {

        if (!isMidiOn()) {
            return;
        }

        if (!isPlayNoteMode()) {
            int duration = -1;
            int rowIndex = 0;
            Element duObj = null;

            // playSingleNote is one shared object, so a note still sounding is stopped before its
            // instrument, velocity and duration are changed for the next one.
            if (playNoteThread != null && playNoteThread.isAlive()) {
                playSingleNote.stopNote();
                playNoteThread.interrupt();
                playNoteThread = null;
            }

            // Restores the colors of the chord highlighted by the previous selection. It is set to
            // null so the chord branches do not reset those elements again.
            if (lastSelectedArray != null) {
                for (int i = 0; i < lastSelectedArray.length; i++) {
                    duObj = (Element) lastSelectedArray[i];
                    if (duObj != null) {
                        document.getElementById(duObj.getAttribute("noteId"));
                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                    }
                }//for(int i = 0; i < lastSelectedArray.length; i++)
                lastSelectedArray = null;
            }//if(lastSelectedArray != null)

            // Colors change only when the selection changes. Selecting the same element again
            // keeps its highlight.
            if(!obj1.equals(lastSelectedObject)){
                if(lastSelectedObject != null){
                    changeNoteColor((Element)lastSelectedObject, ElementProperty.fill_Attribute, false);
                }
                changeNoteColor(obj1, ElementProperty.selectedObject_fill_Attribute, false);
            }
            lastSelectedObject= obj1;

            // Rests are highlighted above but never played.
            String className = obj1.getAttributeNS(null, "className");

            if (!ClassName.isRest(className)) {
                String[] noteKey = null;
                int voiceOfObject = 0;
                // Only an element that does not end a tie gets a duration. For a tie ending,
                // duration stays -1 and nothing sounds, because the note its tie starts from sums
                // its length.
                if (Tie.getEndingTiedElement(obj1) == null) {
                    duration = ClassName.getDuration(obj1);
                    Object nextElem = (Object) obj1;

                    // Adds every following tied element. A note of duration 4 tied to one of 2,
                    // which is tied to one of 1, plays for 4 + 2 + 1 = 7.
                    while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                        duration += ClassName.getDuration((Element) nextElem);
                    }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)
                }

                if (duration != -1) {
                    // The key attribute must have the form "<key>:<voice>" with numeric parts.
                    // Otherwise indexing or parseInt throws. Voice 0 is bass, 1 tenor, 2 alto, and
                    // any other value soprano.
                    noteKey = obj1.getAttributeNS(null, "key").split(":");
                    voiceOfObject = Integer.parseInt(noteKey[1]);

                    int duOf = 0;

                    // A muted voice returns without sound, but the highlight set above remains.
                    if (voiceOfObject == 0) {
                        if (!isBassVoiceOn()) {
                            return;
                        }
                        getBassVoice();
                        duOf = getBassInstrumentComboIndex();
                    }else if (voiceOfObject == 1) {
                        if (!isTenorVoiceOn()) {
                            return;
                        }
                        getTenorVoice();
                        duOf = getTenorInstrumentComboIndex();
                    }else if (voiceOfObject == 2) {
                        if (!isAltoVoiceOn()) {
                            return;
                        }
                        getAltoVoice();
                        duOf = getAltoInstrumentComboIndex();
                    }else {
                        if (!isSopranoVoiceOn()) {
                            return;
                        }
                        getSopranoVoice();
                        duOf = getSopranoInstrumentComboIndex();
                    }
                    // The element's row index is mapped to a MIDI number through noteInformation.
                    rowIndex = Note.getDescriptionIndex(obj1).rowIndex;

                    playSingleNote.setInstrument(duOf);
                    // The velocity is fixed at 64, the middle of the MIDI range 0 to 127, whatever
                    // the voice's own setting.
                    playSingleNote.setVelocity(64);
                    playSingleNote.setDuration(duration);

                    playSingleNote.setNote(noteInformation.getMidiNumberFrom(rowIndex));

                    playNoteThread = new Thread(playSingleNote);
                    playNoteThread.start();

                }//if(duration != -1)
            }//if(!ClassName.isRest(className))

        } else {//if(!isPlayNoteMode())
            // The voice-by-voice branch runs unless both play chord mode and play chord all mode
            // are on.
            if (!isPlayChordMode() || !isPlayChordAllMode()) {
                changeColorOfSecondTiedNote = true;
                PlayChord obj2 = new PlayChord();
                Element duObj = null;

                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");

                // Map keys must be Integer values. equals against another number type, such as
                // Long, never matches, and then nothing plays.
                Integer keyOfObj1 = new Integer(noteKey[0]);
                Object[] keys = noteInfoMap.keySet().toArray();

                boolean flag = false;

                for (int i = 0; i < keys.length; i++) {

                    if ((!flag && keys[i].equals(keyOfObj1)) || flag) {

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether an element was found for the current voice
                        boolean next = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];
                        Object[] ugElements = new Object[4];

                        // Counts down once for each voice whose element had to be taken from an
                        // earlier key. At 0, no voice has an element at this key, and the key is
                        // skipped without sounding.
                        int traverseCount = 4;
                        int[] tickStart = new int[4];

                        // Voices run from the last index down to 0. Index k is the voice in all
                        // four-element arrays, so elementArray must not hold more than four
                        // entries.
                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            int def = i;
                            Element elem = (Element) elementArray[k];
                            if (elem == null) {
                                next = false;
                            } else {
                                next = true;
                            }
                            //Looks for the element of this voice at the earlier keys when it is missing at this key
                            while (!next && def >= 0) {
                                // Walks back through earlier keys, starting with this key itself,
                                // until this voice has an element. A lower index in keys counts as
                                // an earlier key. def is decremented after the lookup, so index 0
                                // is the last key tried. elem is dereferenced below, so each voice
                                // needs an element at this key or an earlier one.
                                elem = (Element) ((Object[]) noteInfoMap.get(keys[def--]))[k];
                                if (elem != null) {
                                    next = true;
                                    --traverseCount;
                                }
                            }//while(!next && def >= 0)

                            if (lastSelectedArray != null) {
                                duObj = (Element) lastSelectedArray[k];

                                if (duObj != null) {
                                    Element ohAlso = Tie.getFirstElementOfTie(elem);
                                    Element uhAlso = Tie.getSecondElementOfTie(elem);

                                    // Identity comparison. The previous element keeps its
                                    // highlight when it is the first or second element of the tie
                                    // for elem, so a tied pair stays colored together.
                                    if (ohAlso != duObj && uhAlso != duObj) {
                                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                    }

                                }
                            }//if(lastSelectedArray != null)

                            // Stores the element actually used, which may come from an earlier
                            // key, so the next selection resets its color too.
                            ugElements[k] = elem;

                            String className = elem.getAttributeNS(null, "className");

                            boolean hasPlayed = false;

                            if (ClassName.isNote(className)) {

                                // Only a voice that is switched on gets an instrument and
                                // velocity. A muted voice keeps 0 in both arrays, so PlayChord
                                // receives velocity 0 for it.
                                if (k == 0 && isBassVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getBassInstrumentComboIndex();
                                }
                                if (k == 1 && isTenorVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getTenorInstrumentComboIndex();
                                }
                                if (k == 2 && isAltoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getAltoInstrumentComboIndex();
                                }
                                if (k == 3 && isSopranoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getSopranoInstrumentComboIndex();
                                }

                                // Repaints after each voice's recoloring.
                                svgCanvas.revalidate();

                                if (hasPlayed) {
                                    String descIndex = elem.getAttributeNS(null, "description-index");
                                    String[] firstPart = descIndex.split(":");

                                    int rowIndex = Integer.parseInt(firstPart[0]);
                                    // rowIndex is the part of description-index before the first
                                    // colon.
                                    noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);
                                    // Every voice gets the fixed length 1296 in this branch. Tied
                                    // durations are not summed here.
                                    durationArray[k] = 1296;

                                }//if(hasPlayed)
                            }//if(ClassName.isNote(className))
                        }//Voice for
                        changeColorOfSecondTiedNote = false;

                        // Every voice was borrowed from an earlier key, so the sequencer and
                        // lastSelectedArray are left untouched.
                        if (traverseCount == 0) {
                            continue;
                        }

                        obj2.setMidiNoteNumers(noteArray);
                        obj2.setDurations(durationArray);
                        obj2.setInstrumentNumbers(duArray);
                        obj2.setVoices(voiceArray);
                        // tickStart is never filled, so every voice starts at tick 0 and the
                        // voices sound together.
                        obj2.setStartOfTickLength(tickStart);

                        try {

                            // Stops whatever the sequencer is playing before the next chord's
                            // thread starts, so two chords never overlap.
                            PlayChord.stopSequencer();
                            playChordThread = new Thread(obj2);
                            playChordThread.start();

                        } catch (RuntimeException e) {
                            // If the thread cannot start, lastSelectedArray is not updated, even
                            // though the new colors are already applied. The stack trace is always
                            // printed. The logger is used only in debug mode and outside an
                            // applet.
                            e.printStackTrace();
                            if (ISDEBUG && !runningFromApplet) {
                                getLogger().error(e.getMessage(), e);
                            }

                            return;
                        }//try
                        lastSelectedArray = null;
                        lastSelectedArray = ugElements;
                        // Returns after the first key that sounds, so later keys are never played
                        // in this branch.
                        return;
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            } else {
                PlayChord obj2 = new PlayChord();
                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");
                Integer keyOfObj1 = new Integer(noteKey[0]);

                Object[] keys = noteInfoMap.keySet().toArray();

                for (int i = 0; i < keys.length; i++) {

                    if (keys[i].equals(keyOfObj1)) {

                        Element duObj = null;

                        // Here the whole previous selection is reset, including tied partners,
                        // unlike the voice-by-voice branch.
                        if (lastSelectedArray != null) {
                            for (int j = 0; j < lastSelectedArray.length; j++) {
                                duObj = (Element) lastSelectedArray[j];
                                if (duObj != null) {
                                    changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                }
                            }//for(int j = 0; j < lastSelectedArray.length; j++)
                            lastSelectedArray = null;
                        }//if(lastSelectedArray != null)

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether a note was found at this key
                        boolean hasNote = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];

                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            Element elem = (Element) elementArray[k];

                            // Tie endings are dropped here because the element their tie starts
                            // from sums their duration below. hasNote is not set for them.
                            if (Tie.getEndingTiedElement(elem) != null) {
                                elem = null;
                            }

                            if (elem != null) {

                                String className = elem.getAttributeNS(null, "className");
                                boolean hasPlayed = false;

                                if (ClassName.isNote(className)) {
                                    // Set for any note, even when its voice is off. The chord is
                                    // then still sent, with velocity 0 for that voice.
                                    hasNote = true;

                                    if (k == 0 && isBassVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getBassInstrumentComboIndex();
                                    }
                                    if (k == 1 && isTenorVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getTenorInstrumentComboIndex();
                                    }
                                    if (k == 2 && isAltoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getAltoInstrumentComboIndex();
                                    }
                                    if (k == 3 && isSopranoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getSopranoInstrumentComboIndex();
                                    }

                                    if (hasPlayed) {
                                        elem = (Element) elementArray[k];
                                        changeNoteColor(elem, ElementProperty.selectedObject_fill_Attribute, false);
                                        String descIndex = elem.getAttributeNS(null, "description-index");
                                        String[] firstPart = descIndex.split(":");

                                        int rowIndex = Integer.parseInt(firstPart[0]);
                                        noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);

                                        int duration = ClassName.getDuration(elem);
                                        Object nextElem = (Object) elem;

                                        // Sums the whole chain of ties. For example, 4 tied to 2
                                        // gives 6.
                                        while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                                            duration += ClassName.getDuration((Element) nextElem);
                                        }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)

                                        durationArray[k] = duration;

                                    }//if(hasPlayed)
                                }//if(ClassName.isNote(className))
                            }//if(elem != null)
                        }//Voice for

                        if (hasNote) {
                            obj2.setMidiNoteNumers(noteArray);
                            obj2.setDurations(durationArray);
                            obj2.setInstrumentNumbers(duArray);
                            obj2.setVoices(voiceArray);
                            // All voices start at tick 0, so the voices of the key sound together.
                            int [] startOfTickLength = new int[4];
                            obj2.setStartOfTickLength(startOfTickLength);

                            try {

                                PlayChord.stopSequencer();
                                playChordThread = new Thread(obj2);
                                playChordThread.start();

                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                if (ISDEBUG && !runningFromApplet) {
                                    getLogger().error(e.getMessage(), e);
                                }

                                return;
                            }//try
                            // Keeps the map's own array, not a copy. The next selection therefore
                            // resets every element at this key, including tie endings and muted
                            // voices.
                            lastSelectedArray = elementArray;
                        }//if(hasNote)
                        if (!continueSearch) {
                            return;
                        }
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            }
        }
    }

    /**
     * Plays the selected element with the velocities set for the voices. In
     * play note mode only the element itself is played; otherwise the notes of
     * the voices at its key are played and colored.
     * @param obj1 the element, in this case either notehead or restmark
     * @param continueSearch whether to go on through the remaining keys once the
     * matching key has been played
     */
    public void play(Element obj1, boolean continueSearch) {

        if (!isMidiOn()) {
            return;
        }

        if (isPlayNoteMode()) {
            int duration = -1;
            int rowIndex = 0;
            Element duObj = null;

            // playSingleNote is one shared object, so a note still sounding is stopped before its
            // instrument, velocity and duration are changed for the next one.
            if (playNoteThread != null && playNoteThread.isAlive()) {
                playSingleNote.stopNote();
                playNoteThread.interrupt();
                playNoteThread = null;
            }

            // Restores the colors of the chord highlighted by the previous selection. It is set to
            // null so the chord branches do not reset those elements again.
            if (lastSelectedArray != null) {
                for (int i = 0; i < lastSelectedArray.length; i++) {
                    duObj = (Element) lastSelectedArray[i];
                    if (duObj != null) {
                        document.getElementById(duObj.getAttribute("noteId"));
                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                    }
                }//for(int i = 0; i < lastSelectedArray.length; i++)
                lastSelectedArray = null;
            }//if(lastSelectedArray != null)

            // Colors change only when the selection changes. Selecting the same element again
            // keeps its highlight.
            if(!obj1.equals(lastSelectedObject)){
                if(lastSelectedObject != null){
                    changeNoteColor((Element)lastSelectedObject, ElementProperty.fill_Attribute, false);
                }
                changeNoteColor(obj1, ElementProperty.selectedObject_fill_Attribute, false);
            }
            lastSelectedObject= obj1;

            // Rests are highlighted above but never played.
            String className = obj1.getAttributeNS(null, "className");

            if (!ClassName.isRest(className)) {
                String[] noteKey = null;
                int voiceOfObject = 0;
                // Only an element that does not end a tie gets a duration. For a tie ending,
                // duration stays -1 and nothing sounds, because the note its tie starts from sums
                // its length.
                if (Tie.getEndingTiedElement(obj1) == null) {
                    duration = ClassName.getDuration(obj1);
                    Object nextElem = (Object) obj1;

                    // Adds every following tied element. A note of duration 4 tied to one of 2,
                    // which is tied to one of 1, plays for 4 + 2 + 1 = 7.
                    while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                        duration += ClassName.getDuration((Element) nextElem);
                    }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)
                }

                if (duration != -1) {
                    // The key attribute must have the form "<key>:<voice>" with numeric parts.
                    // Otherwise indexing or parseInt throws. Voice 0 is bass, 1 tenor, 2 alto, and
                    // any other value soprano.
                    noteKey = obj1.getAttributeNS(null, "key").split(":");
                    voiceOfObject = Integer.parseInt(noteKey[1]);

                    int duOf = 0;
                    int velocity = 0;

                    // A muted voice returns without sound, but the highlight set above remains.
                    if (voiceOfObject == 0) {
                        if (!isBassVoiceOn()) {
                            return;
                        }
                        velocity = getBassVoice();
                        duOf = getBassInstrumentComboIndex();
                    }else if (voiceOfObject == 1) {
                        if (!isTenorVoiceOn()) {
                            return;
                        }
                        velocity = getTenorVoice();
                        duOf = getTenorInstrumentComboIndex();
                    }else if (voiceOfObject == 2) {
                        if (!isAltoVoiceOn()) {
                            return;
                        }
                        velocity = getAltoVoice();
                        duOf = getAltoInstrumentComboIndex();
                    }else {
                        if (!isSopranoVoiceOn()) {
                            return;
                        }
                        velocity = getSopranoVoice();
                        duOf = getSopranoInstrumentComboIndex();
                    }

                    // A voice velocity of 0 plays nothing, and the element stays highlighted.
                    if (velocity != 0) {

                        // The element's row index is mapped to a MIDI number through
                        // noteInformation.
                        rowIndex = Note.getDescriptionIndex(obj1).rowIndex;

                        playSingleNote.setInstrument(duOf);
                        playSingleNote.setVelocity(velocity);
                        playSingleNote.setDuration(duration);

                        playSingleNote.setNote(noteInformation.getMidiNumberFrom(rowIndex));

                        playNoteThread = new Thread(playSingleNote);
                        playNoteThread.start();
                    }
                }//if(duration != -1)

            }//if(!ClassName.isRest(className))

        } else {//if(isPlayNoteMode())
            // Either chord mode selects the voice-by-voice branch. Otherwise the whole key is
            // played with each voice's tied duration.
            if (isPlayChordMode() || isPlayChordAllMode()) {
                changeColorOfSecondTiedNote = true;
                PlayChord obj2 = new PlayChord();
                Element duObj = null;

                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");

                // Map keys must be Integer values. equals against another number type, such as
                // Long, never matches, and then nothing plays.
                Integer keyOfObj1 = new Integer(noteKey[0]);
                Object[] keys = noteInfoMap.keySet().toArray();

                boolean flag = false;

                for (int i = 0; i < keys.length; i++) {

                    if ((!flag && keys[i].equals(keyOfObj1)) || flag) {

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether an element was found for the current voice
                        boolean next = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];
                        Object[] ugElements = new Object[4];

                        // Counts down once for each voice whose element had to be taken from an
                        // earlier key. At 0, no voice has an element at this key, and the key is
                        // skipped without sounding.
                        int traverseCount = 4;
                        int[] tickStart = new int[4];

                        // Voices run from the last index down to 0. Index k is the voice in all
                        // four-element arrays, so elementArray must not hold more than four
                        // entries.
                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            int def = i;
                            Element elem = (Element) elementArray[k];
                            if (elem == null) {
                                next = false;
                            } else {
                                next = true;
                            }
                            //Looks for the element of this voice at the earlier keys when it is missing at this key
                            while (!next && def >= 0) {
                                // Walks back through earlier keys, starting with this key itself,
                                // until this voice has an element. elem is dereferenced below, so
                                // each voice needs an element at this key or an earlier one.
                                elem = (Element) ((Object[]) noteInfoMap.get(keys[def--]))[k];
                                if (elem != null) {
                                    next = true;
                                    --traverseCount;
                                }
                            }//while(!next && def >= 0)

                            if (lastSelectedArray != null) {
                                duObj = (Element) lastSelectedArray[k];

                                if (duObj != null) {
                                    Element ohAlso = Tie.getFirstElementOfTie(elem);
                                    Element uhAlso = Tie.getSecondElementOfTie(elem);

                                    // Identity comparison. The previous element keeps its
                                    // highlight when it is the first or second element of the tie
                                    // for elem, so a tied pair stays colored together.
                                    if (ohAlso != duObj && uhAlso != duObj) {
                                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                    }

                                }
                            }//if(lastSelectedArray != null)

                            // Stores the element actually used, which may come from an earlier
                            // key, so the next selection resets its color too.
                            ugElements[k] = elem;

                            String className = elem.getAttributeNS(null, "className");

                            boolean hasPlayed = false;

                            if (ClassName.isNote(className)) {

                                // Only a voice that is switched on gets an instrument and
                                // velocity, here the voice's own velocity. A muted voice keeps 0
                                // in both arrays.
                                if (k == 0 && isBassVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getBassVoice();
                                    duArray[k] = getBassInstrumentComboIndex();
                                }
                                if (k == 1 && isTenorVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getTenorVoice();
                                    duArray[k] = getTenorInstrumentComboIndex();
                                }
                                if (k == 2 && isAltoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getAltoVoice();
                                    duArray[k] = getAltoInstrumentComboIndex();
                                }
                                if (k == 3 && isSopranoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getSopranoVoice();
                                    duArray[k] = getSopranoInstrumentComboIndex();
                                }

                                svgCanvas.revalidate();

                                if (hasPlayed) {
                                    String descIndex = elem.getAttributeNS(null, "description-index");
                                    String[] firstPart = descIndex.split(":");

                                    int rowIndex = Integer.parseInt(firstPart[0]);
                                    // rowIndex is the part of description-index before the first
                                    // colon.
                                    noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);
                                    // Every voice gets the fixed length 1296 in this branch. Tied
                                    // durations are not summed here.
                                    durationArray[k] = 1296;

                                }//if(hasPlayed)
                            }//if(ClassName.isNote(className))
                        }//Voice for
                        changeColorOfSecondTiedNote = false;

                        // Every voice was borrowed from an earlier key, so the sequencer and
                        // lastSelectedArray are left untouched.
                        if (traverseCount == 0) {
                            continue;
                        }

                        obj2.setMidiNoteNumers(noteArray);
                        obj2.setDurations(durationArray);
                        obj2.setInstrumentNumbers(duArray);
                        obj2.setVoices(voiceArray);
                        // tickStart is never filled, so every voice starts at tick 0 and the
                        // voices sound together.
                        obj2.setStartOfTickLength(tickStart);

                        try {

                            // Stops whatever the sequencer is playing before the next chord's
                            // thread starts, so two chords never overlap.
                            PlayChord.stopSequencer();
                            playChordThread = new Thread(obj2);
                            playChordThread.start();

                        } catch (RuntimeException e) {
                            // If the thread cannot start, lastSelectedArray is not updated, even
                            // though the new colors are already applied. The stack trace is always
                            // printed. The logger is used only in debug mode and outside an
                            // applet.
                            e.printStackTrace();
                            if (ISDEBUG && !runningFromApplet) {
                                getLogger().error(e.getMessage(), e);
                            }

                            return;
                        }//try
                        lastSelectedArray = null;
                        lastSelectedArray = ugElements;
                        // Returns after the first key that sounds, so later keys are never played
                        // in this branch.
                        return;
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            } else {
                PlayChord obj2 = new PlayChord();
                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");
                Integer keyOfObj1 = new Integer(noteKey[0]);

                Object[] keys = noteInfoMap.keySet().toArray();

                for (int i = 0; i < keys.length; i++) {

                    if (keys[i].equals(keyOfObj1)) {

                        Element duObj = null;

                        // Here the whole previous selection is reset, including tied partners,
                        // unlike the voice-by-voice branch.
                        if (lastSelectedArray != null) {
                            for (int j = 0; j < lastSelectedArray.length; j++) {
                                duObj = (Element) lastSelectedArray[j];
                                if (duObj != null) {
                                    changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                }
                            }//for(int j = 0; j < lastSelectedArray.length; j++)
                            lastSelectedArray = null;
                        }//if(lastSelectedArray != null)

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether a note was found at this key
                        boolean hasNote = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];

                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            Element elem = (Element) elementArray[k];

                            // Tie endings are dropped here because the element their tie starts
                            // from sums their duration below. hasNote is not set for them.
                            if (Tie.getEndingTiedElement(elem) != null) {
                                elem = null;
                            }

                            if (elem != null) {

                                String className = elem.getAttributeNS(null, "className");
                                boolean hasPlayed = false;

                                if (ClassName.isNote(className)) {
                                    // Set for any note, even when its voice is off. The chord is
                                    // then still sent, with velocity 0 for that voice.
                                    hasNote = true;

                                    if (k == 0 && isBassVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getBassVoice();
                                        duArray[k] = getBassInstrumentComboIndex();
                                    }
                                    if (k == 1 && isTenorVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getTenorVoice();
                                        duArray[k] = getTenorInstrumentComboIndex();
                                    }
                                    if (k == 2 && isAltoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getAltoVoice();
                                        duArray[k] = getAltoInstrumentComboIndex();
                                    }
                                    if (k == 3 && isSopranoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getSopranoVoice();
                                        duArray[k] = getSopranoInstrumentComboIndex();
                                    }

                                    if (hasPlayed) {
                                        elem = (Element) elementArray[k];
                                        changeNoteColor(elem, ElementProperty.selectedObject_fill_Attribute, false);
                                        String descIndex = elem.getAttributeNS(null, "description-index");
                                        String[] firstPart = descIndex.split(":");

                                        int rowIndex = Integer.parseInt(firstPart[0]);
                                        noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);

                                        int duration = ClassName.getDuration(elem);
                                        Object nextElem = (Object) elem;

                                        // Sums the whole chain of ties. For example, 4 tied to 2
                                        // gives 6.
                                        while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                                            duration += ClassName.getDuration((Element) nextElem);
                                        }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)

                                        durationArray[k] = duration;

                                    }//if(hasPlayed)
                                }//if(ClassName.isNote(className))
                            }//if(elem != null)
                        }//Voice for

                        if (hasNote) {
                            obj2.setMidiNoteNumers(noteArray);
                            obj2.setDurations(durationArray);
                            obj2.setInstrumentNumbers(duArray);
                            obj2.setVoices(voiceArray);
                            // All voices start at tick 0, so the voices of the key sound together.
                            int [] startOfTickLength = new int[4];
                            obj2.setStartOfTickLength(startOfTickLength);

                            try {

                                PlayChord.stopSequencer();
                                playChordThread = new Thread(obj2);
                                playChordThread.start();

                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                if (ISDEBUG && !runningFromApplet) {
                                    getLogger().error(e.getMessage(), e);
                                }

                                return;
                            }//try
                            // Keeps the map's own array, not a copy. The next selection therefore
                            // resets every element at this key, including tie endings and muted
                            // voices.
                            lastSelectedArray = elementArray;
                        }//if(hasNote)
                        if (!continueSearch) {
                            return;
                        }
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            }
        }
    }
}
