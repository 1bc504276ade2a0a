package com.sylador.harmonybuilder.actions;

import com.melreria.simone.code.Algorithms_new;
import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.harmonybuilder.Chord;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.util.Utils;
import com.sylador.harmonychecker.FiguredBassToChordSymbolData;
import com.sylador.harmonychecker.HarmonyChecker;
import com.sylador.harmonychecker.util.PermutationGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Collects the chord-search settings from the builder and checker, runs NCGA and fills the
 * next-chord combos with the results.
 */
public class FindChordAction {

	public static Runnable handleErrorCheckerButtonState = null;

	/**
	 * This function calls the NCGA Harmony Finding algorithm in the
	 * "Algorithms_new" class and passes all the required parameters to it
	 */

	public static String[] NCGA(int i1, int i2, int i3, int i4, String s1, String s2, String s3, String s4, String op,
			String s5, String shortHand, String key, int keyType, int rep) {
		// Pass-through, so callers in this class depend only on this signature.
		return Algorithms_new.NCGA(i1, i2, i3, i4, s1, s2, s3, s4, op, s5, shortHand, key, keyType, rep);
	}

	/**
	 * This function is responsible for making the calls to the algorithms and
	 * filtering the returned chord results based on user search preferences.
	 */
	public static void performAction() {
		String function = null;
		String type = null;
		String inversion = null;
		String choice = null;

		// Only modes 1, 2 and 3 fill these values. The code below dereferences type, inversion and
		// choice, so one of these branches must have run and the map must hold all four entries.
		if (HarmonyBuilder.mode == 1) {
			// Fetch the function values
			function = HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("function");
			function = function.trim();

			// Fetch the chord type values
			type = HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("type");

			// Fetch the chord inversion value
			inversion = HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("inversion");

			// Fetch the chord choice value
			choice = HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("choice");

		}

		if (HarmonyBuilder.mode == 2) {
			// Fetch the function values
			function = HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("function");
			function = function.trim();

			// Fetch the chord type values
			type = HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("type");

			// Fetch the chord inversion value
			inversion = HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("inversion");

			// Fetch the chord choice value
			choice = HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("choice");

		}

		if (HarmonyBuilder.mode == 3) {
			// Fetch the function values
			function = HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("function");
			function = function.trim();

			// Fetch the chord type values
			type = HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("type");

			// Fetch the chord inversion value
			inversion = HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("inversion");

			// Fetch the chord choice value
			choice = HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("choice");
		}

		/**
		 * Manipulating the inversion and choice values for set in the correct
		 * format
		 */
		type = type.toLowerCase();

		// Labels other than the four listed are passed on unchanged.
		if (inversion.equals("Root Position")) {
			inversion = "root";
		} else if (inversion.equals("First Inversion")) {
			inversion = "first";
		} else if (inversion.equals("Second Inversion")) {
			inversion = "second";
		} else if (inversion.equals("Third Inversion")) {
			inversion = "third";
		}

		// A choice label that matches none of the four listed keeps the default of 1.
		int choiceNumber = 1;
		if (choice.equals("1st Choice")) {
			choiceNumber = 1;
		} else if (choice.equals("2nd Choice")) {
			choiceNumber = 2;
		} else if (choice.equals("3rd Choice")) {
			choiceNumber = 3;
		} else if (choice.equals("4th Choice")) {
			choiceNumber = 4;
		}

		int midi1;
		int midi2;
		int midi3;
		int midi4;

		// Get the selected Note
		Element selectedNote = Note.getSelectedObject();

		if (selectedNote == null) {
			// No note has been selected. Do nothing and exit.
			return;
		}

		// Get the Harmony Numbers for the previous chord, using the key of the selected note
		Object[] previousHNs = Note.getPrevChord_modified(Note.getKeyAndPositionInArray(selectedNote).key);

		/**
		 * No Harmony Numbers for the previous chords have been found. So do
		 * nothing and exit.
		 */
		if (previousHNs == null) {
			return;
		}

		// Retrieving the Harmony Numbers
		String h1 = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) previousHNs[0]);
		String h2 = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) previousHNs[1]);
		String h3 = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) previousHNs[2]);
		String h4 = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) previousHNs[3]);

		// Converting the Harmony Numbers into MIDI pitches
		midi1 = Utils.letterNumberedToMIDI(h1);
		midi2 = Utils.letterNumberedToMIDI(h2);
		midi3 = Utils.letterNumberedToMIDI(h3);
		midi4 = Utils.letterNumberedToMIDI(h4);

		String llr = Algorithms_new.numericGeneratingTableNumenal(function, type, inversion, choiceNumber);
		String shortHand = Algorithms_new.getShortHand(function, type, inversion);

		// Getting the target key selection from the Builder
		String key = "";
		// In any other mode key stays "", which passes the "select" test.
		if (HarmonyBuilder.mode == 1) {
			key = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForNextChordMode.getSelectedItem();
		}

		if (HarmonyBuilder.mode == 2) {
			key = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem();
		}

		if (HarmonyBuilder.mode == 3) {
			key = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForBassMode.getSelectedItem();
		}

		// If user has not selected a key then return an error
		if (key.equalsIgnoreCase("select")) {
			// User has not selected the key
			JOptionPane.showMessageDialog(SVGApplication.frame, "You must select the target key");
			return;
		}

		/**
		 * We determine the Numenal for this key: it is made of the leading
		 * letters of the llr string, up to the first char which is not a letter
		 */
		int index = 0;

		/**
		 * Nothing was generated for the current selection, so do nothing and
		 * exit
		 */
		if (llr.trim().equals("")) {
			return;
		}

		// The loop has no length check, so llr must hold a non-letter after its leading letters.
		// For example "ab1c" stops at index 2 and gives the numenal "ab".
		while (Character.isLetter(((llr).charAt(index))) == true) {
			index++;
		}

		// The selected key must be present in keyVsKeyTypeMap. Unboxing a missing entry throws
		// here.
		int toneOfKey = (Integer) (HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(key));

		String numenalChosen = llr.substring(0, index);

		// convert the numenal to letter called numenal tone
		char numenalTone = Algorithms_new.numenalToNote(numenalChosen, toneOfKey);

		String numenal = new String(Algorithms_new.numericToNote(llr, toneOfKey));

		// numericToNote must yield at least three characters; the third is read without a check.
		char t1 = numenal.charAt(0);
		char t2 = numenal.charAt(1);
		char t3 = numenal.charAt(2);

		String numenalTemplate = Algorithms_new.keyTemplate(key, numenalTone, toneOfKey);
		String t1Template = Algorithms_new.keyTemplate(key, t1, toneOfKey);
		String t2Template = Algorithms_new.keyTemplate(key, t2, toneOfKey);
		String t3Template = Algorithms_new.keyTemplate(key, t3, toneOfKey);

		Chord ch1;
		Vector<Chord> chords = new Vector<Chord>();

		/**
		 * The shorthand or figured bass based string passed to the algorithm
		 * is called secondaryString.
		 */
		String secondaryString = "";

		/**
		 * Convert the harmony numbers of the previous chords into figured bass
		 * numbers.
		 */
		String intervalStringHNs = HarmonyChecker.getHarmonyCheckerInstnce()
				.getFiguredBassNumenalString((Element) previousHNs[0], key);

		/**
		 * The below function calls give us the intervals between the notes of
		 * the previous chord
		 */
		String[] hns = new String[] { h1, h2, h3, h4 };
		String[] midiArray = HarmonyChecker.getHarmonyCheckerInstnce().findMidiAdapterNo(hns);
		Integer[] midinums = HarmonyChecker.getHarmonyCheckerInstnce().findMidiInterval(midiArray);
		String[] result = HarmonyChecker.getHarmonyCheckerInstnce().findInterval(midinums, hns);

		// Only the first three interval results are read below, so only those have nulls replaced
		// with empty strings.
		for (int j = 0; j < 3; j++) {
			if (result[j] == null) {
				result[j] = "";
				result[j] = result[j].trim();
			}
		}

		String h1h2 = result[0].trim();
		String h1h3 = result[1].trim();
		String h1h4 = result[2].trim();

		// Here we generate all possible permutations of the interval order
		Vector<String> intervals = PermutationGenerator.generateSequenceOfStrings(new String[] { h1h2, h1h3, h1h4 });

		String tmpStr = null;
		String symbolString = null;

		Vector<String> vec = new Vector<String>();
		// The search stops at the first permutation whose key, the figured-bass prefix plus that
		// interval order, exists in the map. vec therefore only ever holds tokens from that one
		// value.
		for (int j = 0; j < intervals.size(); j++) {
			tmpStr = intervalStringHNs + intervals.get(j);
			String intValue = FiguredBassToChordSymbolData.figuredBassToShortHand_Map.get(tmpStr);

			if (intValue == null)
				continue;

			// Split the value first
			StringTokenizer tokens = new StringTokenizer(intValue, ",");

			while (tokens.hasMoreTokens()) {
				vec.add((String) tokens.nextToken());
			}

			/**
			 * The above vector should contain either 1 or 2 shorthands for the
			 * matched figured bass. The first match ends the search.
			 */
			if (vec.size() == 1) {
				symbolString = intervalStringHNs + vec.get(0);
			} else if (vec.size() == 2) {
				// The two shorthands are joined with no separator.
				symbolString = intervalStringHNs + vec.get(0) + vec.get(1);
			} else if (intValue.equals("")) {
				/** The shorthand is omitted */
				symbolString = intervalStringHNs;
			}
			break;
		}

		// Applying the repeatedNotes constraint
		Integer repValue = (Integer) HarmonyBuilder.builderInstance.repeatedNotesSpinner.getValue();

		// The spinner value is passed only while the repeated-notes box is ticked; otherwise 0 is
		// passed.
		int repeatedNotes = 0;

		if (HarmonyBuilder.builderInstance.repeatedNotesCheckBox.isSelected()) {
			repeatedNotes = repValue;
		}

		/**
		 * Use the matched figured bass shorthand, or "noshorthand" when none
		 * was found.
		 */
		if ((symbolString == null) || (symbolString.equals(""))) {
			secondaryString = "noshorthand";
		} else {
			secondaryString = symbolString.trim().toUpperCase();
		}

		// Each of the three calls turns on exactly one of the relation, ex1 and ex2 slots. Results
		// are merged in call order, and the first occurrence of each chord is kept.
		if (HarmonyChecker.relationCheckExcep_A && HarmonyChecker.relationCheckExcep_B
				&& HarmonyChecker.relationCheck) {

			/**
			 * All three relation options are selected. We call the NCGA
			 * algorithm 3 times, each time setting one of the three "options"
			 * flags to 1 whereas the other 2 are set to 0, and merge the
			 * results without duplicates.
			 */

			String[] chords1 = NCGA(midi1, midi2, midi3, midi4, numenalTemplate, t1Template, t2Template, t3Template,
					getOptionsStringNew("1", "0", "0"), secondaryString, shortHand, key, toneOfKey, repeatedNotes);

			String[] chords2 = NCGA(midi1, midi2, midi3, midi4, numenalTemplate, t1Template, t2Template, t3Template,
					getOptionsStringNew("0", "1", "0"), secondaryString, shortHand, key, toneOfKey, repeatedNotes);

			String[] chords3 = NCGA(midi1, midi2, midi3, midi4, numenalTemplate, t1Template, t2Template, t3Template,
					getOptionsStringNew("0", "0", "1"), secondaryString, shortHand, key, toneOfKey, repeatedNotes);

			// This holds the unique set of chords
			List<String> chFilterArray = new ArrayList<String>();

			for (int i = 0; i < chords1.length; i++) {
				if (!(chFilterArray.contains(chords1[i]))) {
					chFilterArray.add(chords1[i]);
				}
			}

			for (int i = 0; i < chords2.length; i++) {
				if (!(chFilterArray.contains(chords2[i]))) {
					chFilterArray.add(chords2[i]);
				}
			}

			for (int i = 0; i < chords3.length; i++) {
				if (!(chFilterArray.contains(chords3[i]))) {
					chFilterArray.add(chords3[i]);
				}
			}

			// A null result can enter the merged list once, and it is skipped here. The
			// single-call branch below has no such skip.
			for (int i = 0; i < chFilterArray.size(); i++) {
				if (chFilterArray.get(i) != null) {
					ch1 = Utils.createChord(chFilterArray.get(i));
					chords.add(ch1);
				}
			}

			// Remove all the elements
			chFilterArray.clear();
		}

		else {

			String[] chordResults = NCGA(midi1, midi2, midi3, midi4, numenalTemplate, t1Template, t2Template,
					t3Template, getOptionsString(), secondaryString, shortHand, key, toneOfKey, repeatedNotes);

			for (int i = 0; i < chordResults.length; i++) {
				ch1 = Utils.createChord(chordResults[i]);
				chords.add(ch1);
			}
		}

		String hn1, hn2, hn3, hn4;
		hn1 = hn2 = hn3 = hn4 = null;

		for (Chord ch : chords) {
			// For each note in the chord, get the Harmony Numbers.
			hn1 = Utils.MIDIToLetterNumbered(key, toneOfKey, ch.getP1());
			hn2 = Utils.MIDIToLetterNumbered(key, toneOfKey, ch.getP2());
			hn3 = Utils.MIDIToLetterNumbered(key, toneOfKey, ch.getP3());
			hn4 = Utils.MIDIToLetterNumbered(key, toneOfKey, ch.getP4());

			// Convert the above Harmony Numbers into the lower string format
			String chordStr = hn1 + "; " + hn2 + "; " + hn3 + "; " + hn4;

			// chordStr lists bass, tenor, alto and soprano in that order. Only the soprano is
			// compared with the fixed melody note.
			if (HarmonyBuilder.mode == 2) {
				StringTokenizer strs = new StringTokenizer(chordStr, ";");
				strs.nextToken(); // bass
				strs.nextToken(); // tenor
				strs.nextToken(); // alto
				String soprano = null;
				String fixNote = (String) HarmonyBuilder.getBuilderInstance().fixNoteComboForSetMelody.getSelectedItem();
				soprano = strs.nextToken().trim();

				// Fetch the note name without the octave eg. in E#4, fetch E#.
				int i = 0;
				// Counts leading letters and '#'. "E#4" gives 2 ("E#"), and "Bb3" gives "Bb"
				// because 'b' is a letter. The note must be followed by a non-letter, such as its
				// octave digit.
				for (i = 0; Character.isLetter(soprano.charAt(i)) || soprano.charAt(i) == '#'; i++)
					;

				String sopranoStr = (soprano.trim()).substring(0, i);

				if (!fixNote.contains("/")) {
					if (sopranoStr.equals(fixNote)) {
						// Chords outside the voice ranges are not dropped. They go to
						// tempFindNextChordCombo instead of findNextChordCombo.
						if (filterChordsBasedOnRangesSelected(chordStr)) {
							HarmonyBuilder.builderInstance.findNextChordCombo.addItem(chordStr);
						} else {
							HarmonyBuilder.builderInstance.tempFindNextChordCombo.addItem(chordStr);
						}
					}
				}
				/**
				 * The fix note holds two alternatives separated by a "/";
				 * either of them may match.
				 */
				else {
					StringTokenizer tmp = new StringTokenizer(fixNote, "/");
					String tmp1 = null;
					String tmp2 = null;
					tmp1 = tmp.nextToken().trim();
					tmp2 = tmp.nextToken().trim();
					if ((sopranoStr.equals(tmp1)) || (sopranoStr.equals(tmp2))) {
						if (filterChordsBasedOnRangesSelected(chordStr)) {
							HarmonyBuilder.builderInstance.findNextChordCombo.addItem(chordStr);
						} else {
							HarmonyBuilder.builderInstance.tempFindNextChordCombo.addItem(chordStr);
						}
					}
				}

			}

			else if (HarmonyBuilder.mode == 1 || HarmonyBuilder.mode == 3) {
				if (filterChordsBasedOnRangesSelected(chordStr)) {
					HarmonyBuilder.builderInstance.findNextChordCombo.addItem(chordStr);
				} else {
					HarmonyBuilder.builderInstance.tempFindNextChordCombo.addItem(chordStr);
				}
			}

		}
	}

	/**
	 * This function creates the options string (consisting of 0s and 1s) passed
	 * to the NCGA algorithm.
	 * 
	 * @return a "String" object representing a series of 1s and 0s. It is
	 *         required by the NCGA algorithm.
	 */
	public static String getOptionsString() {
		// The layout is 12 characters: relation, bic, unison, ex1, ex2, diminished fifths, leading
		// tone, preparation, sevenths, interval limits, repeated notes, block voice crossing. For
		// example, with all buttons enabled and only bic and interval limits set, the result is
		// "010000000100".
		String options = "";

		// When either exception flag is set, the relation bit is forced to 0, whatever
		// relationCheck holds.
		if (HarmonyChecker.relationCheckExcep_A || HarmonyChecker.relationCheckExcep_B) {
			options = options + "0"; // relation
		} else {
			options = options + (HarmonyChecker.relationCheck ? "1" : "0"); // relation
		}

		options = options + (HarmonyChecker.bic_successorCheck ? "1" : "0"); // bic
		options = options + (HarmonyChecker.unison_1_Check ? "1" : "0"); // unison
		options = options + (HarmonyChecker.relationCheckExcep_A ? "1" : "0"); // ex1
		options = options + (HarmonyChecker.relationCheckExcep_B ? "1" : "0"); // ex2
		// Diminished Fifths
		if (HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.isEnabled()) {
			options = options + (HarmonyChecker.diminishedFifth_Check ? "1" : "0");
		} else {
			// A disabled checker button always contributes "0", even when its flag is set.
			options = options + 0;
		}

		// Leading Tone
		if (HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.isEnabled()) {
			options = options + (HarmonyChecker.leadingTone_Check ? "1" : "0");
		} else {
			options = options + 0;
		}

		// Preparation
		if (HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.isEnabled()) {
			options = options + (HarmonyChecker.preparation_Check ? "1" : "0");
		} else {
			options = options + 0;
		}
		// Dropper Sevenths
		if (HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.isEnabled()) {
			options = options + (HarmonyChecker.dropperSeventh_Check ? "1" : "0");
		} else {
			options = options + 0;
		}

		options = options + (HarmonyChecker.intervalLimits_Check ? "1" : "0"); // interval
																				// limits

		// Repeated Notes search constraint...
		options = options + (HarmonyBuilder.builderInstance.repeatedNotesCheckBox.isSelected() ? "1" : "0");

		// The below is for "Block Voice Crossing" search constraint
		options = options + (HarmonyBuilder.builderInstance.blockVoiceCrossingCheckBox.isSelected() ? "1" : "0");

		return options;
	}

	/**
	 * Builds the same 12-character layout as getOptionsString. The caller's three flags take the
	 * relation slot (first) and the ex1 and ex2 slots (fourth and fifth), so the relation bit is
	 * never forced to 0 here. The two methods must keep the same slot order.
	 */
	public static String getOptionsStringNew(String ex1, String ex2, String ex3) {
		String opString = "";

		opString = opString + "" + ex1;
		opString = opString + (HarmonyChecker.bic_successorCheck ? "1" : "0"); // bic
		opString = opString + (HarmonyChecker.unison_1_Check ? "1" : "0"); // unison
		opString = opString + ex2;
		opString = opString + ex3;

		// Diminished Fifths
		if (HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.isEnabled()) {
			opString = opString + (HarmonyChecker.diminishedFifth_Check ? "1" : "0");
		} else {
			opString = opString + 0;
		}

		// Leading Tone
		if (HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.isEnabled()) {
			opString = opString + (HarmonyChecker.leadingTone_Check ? "1" : "0");
		} else {
			opString = opString + 0;
		}

		// Preparation
		if (HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.isEnabled()) {
			opString = opString + (HarmonyChecker.preparation_Check ? "1" : "0");
		} else {
			opString = opString + 0;
		}
		// Dropper Sevenths
		if (HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.isEnabled()) {
			opString = opString + (HarmonyChecker.dropperSeventh_Check ? "1" : "0");
		} else {
			opString = opString + 0;
		}

		opString = opString + (HarmonyChecker.intervalLimits_Check ? "1" : "0"); // interval
																					// limits

		// Repeated Notes search constraint...
		opString = opString + (HarmonyBuilder.builderInstance.repeatedNotesCheckBox.isSelected() ? "1" : "0");

		// The below is for "Block Voice Crossing" search constraint
		opString = opString + (HarmonyBuilder.builderInstance.blockVoiceCrossingCheckBox.isSelected() ? "1" : "0");

		return opString;
	}

	/**
	 * This function enables and disables the various Harmony Checking buttons
	 * in the SVG Canvas
	 */
	public static void enableDisableCheckerButtons() {
		// Only act while the builder pop-up is visible
		if (!(SVGApplication.application.BuilderPopUp.isVisible())) {
			return;
		}

		// One runnable is created on first use and reused by every later call.
		if (handleErrorCheckerButtonState == null) {
			handleErrorCheckerButtonState = new HandleCheckerButtonActivationThread();
		}

		// The runnable is queued on the canvas update queue rather than run directly. Any
		// exception from getting the queue or queuing is printed, and the call then returns.
		try {
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue()
					.invokeLater(handleErrorCheckerButtonState);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This function is responsible for filtering the returned chord results
	 * from the algorithm based on user range preferences.
	 * 
	 * @param chord
	 *            - A String representing the results of a chord search.
	 * @return - A boolean representing whether to include the chord or not.
	 */
	public static boolean filterChordsBasedOnRangesSelected(String chord) {
		// Enharmonic spellings share a number, so "B#0" and "C1" are both 36. The octave digit
		// changes at C, so "Cb1" is 35, the same as "B0".
		HashMap<String, Integer> noteMidiMap = new HashMap<String, Integer>();

		noteMidiMap.put("C0", 24);
		noteMidiMap.put("C#0", 25);
		noteMidiMap.put("Db0", 25);
		noteMidiMap.put("D0", 26);
		noteMidiMap.put("D#0", 27);
		noteMidiMap.put("Eb0", 27);
		noteMidiMap.put("E0", 28);
		noteMidiMap.put("E#0", 29);
		noteMidiMap.put("F0", 29);
		noteMidiMap.put("F#0", 30);
		noteMidiMap.put("Gb0", 30);
		noteMidiMap.put("G0", 31);
		noteMidiMap.put("F##0", 31);
		noteMidiMap.put("G#0", 32);
		noteMidiMap.put("Ab0", 32);
		noteMidiMap.put("A0", 33);
		noteMidiMap.put("A#0", 34);
		noteMidiMap.put("Bb0", 34);
		noteMidiMap.put("B0", 35);
		noteMidiMap.put("Cb1", 35);
		noteMidiMap.put("B#0", 36);
		noteMidiMap.put("C1", 36);
		noteMidiMap.put("C#1", 37);
		noteMidiMap.put("Db1", 37);
		noteMidiMap.put("D1", 38);
		noteMidiMap.put("D#1", 39);
		noteMidiMap.put("Eb1", 39);
		noteMidiMap.put("E1", 40);
		noteMidiMap.put("Fb1", 40);
		noteMidiMap.put("F1", 41);
		noteMidiMap.put("E#1", 41);
		noteMidiMap.put("F#1", 42);
		noteMidiMap.put("Gb1", 42);
		noteMidiMap.put("G1", 43);
		noteMidiMap.put("F##1", 43);
		noteMidiMap.put("G#1", 44);
		noteMidiMap.put("Ab1", 44);
		noteMidiMap.put("A1", 45);
		noteMidiMap.put("A#1", 46);
		noteMidiMap.put("Bb1", 46);
		noteMidiMap.put("B1", 47);
		noteMidiMap.put("Cb2", 47);
		noteMidiMap.put("B#1", 48);
		noteMidiMap.put("C2", 48);
		noteMidiMap.put("C#2", 49);
		noteMidiMap.put("Db2", 49);
		noteMidiMap.put("D2", 50);
		noteMidiMap.put("C##2", 50);
		noteMidiMap.put("Eb2", 51);
		noteMidiMap.put("D#2", 51);
		noteMidiMap.put("E2", 52);
		noteMidiMap.put("Fb2", 52);
		noteMidiMap.put("F2", 53);
		noteMidiMap.put("E#2", 53);
		noteMidiMap.put("F#2", 54);
		noteMidiMap.put("Gb2", 54);
		noteMidiMap.put("G2", 55);
		noteMidiMap.put("F##2", 55);
		noteMidiMap.put("G#2", 56);
		noteMidiMap.put("Ab2", 56);
		noteMidiMap.put("A2", 57);
		noteMidiMap.put("A#2", 58);
		noteMidiMap.put("Bb2", 58);
		noteMidiMap.put("B2", 59);
		noteMidiMap.put("Cb3", 59);
		noteMidiMap.put("B#2", 60);
		noteMidiMap.put("C3", 60);
		noteMidiMap.put("C#3", 61);
		noteMidiMap.put("Db3", 61);
		noteMidiMap.put("D3", 62);
		noteMidiMap.put("C##3", 62);
		noteMidiMap.put("D#3", 63);
		noteMidiMap.put("Eb3", 63);
		noteMidiMap.put("E3", 64);
		noteMidiMap.put("Fb3", 64);
		noteMidiMap.put("F3", 65);
		noteMidiMap.put("E#3", 65);
		noteMidiMap.put("F#3", 66);
		noteMidiMap.put("Gb3", 66);
		noteMidiMap.put("G3", 67);
		noteMidiMap.put("F##3", 67);
		noteMidiMap.put("G#3", 68);
		noteMidiMap.put("Ab3", 68);
		noteMidiMap.put("A3", 69);
		noteMidiMap.put("A#3", 70);
		noteMidiMap.put("Bb3", 70);
		noteMidiMap.put("B3", 71);
		noteMidiMap.put("Cb4", 71);
		noteMidiMap.put("B#3", 72);
		noteMidiMap.put("C4", 72);
		noteMidiMap.put("C#4", 73);
		noteMidiMap.put("Db4", 73);
		noteMidiMap.put("D4", 74);
		noteMidiMap.put("C##4", 74);
		noteMidiMap.put("D#4", 75);
		noteMidiMap.put("Eb4", 75);
		noteMidiMap.put("E4", 76);
		noteMidiMap.put("Fb4", 76);
		noteMidiMap.put("F4", 77);
		noteMidiMap.put("E#4", 77);
		noteMidiMap.put("F#4", 78);
		noteMidiMap.put("Gb4", 78);
		noteMidiMap.put("G4", 79);
		noteMidiMap.put("F##4", 79);
		noteMidiMap.put("G#4", 80);
		noteMidiMap.put("Ab4", 80);
		noteMidiMap.put("A4", 81);
		noteMidiMap.put("A#4", 82);
		noteMidiMap.put("Bb4", 82);
		noteMidiMap.put("B4", 83);
		noteMidiMap.put("Cb5", 83);
		noteMidiMap.put("B#4", 84);
		noteMidiMap.put("C5", 84);
		noteMidiMap.put("C#5", 85);
		noteMidiMap.put("Db5", 85);
		noteMidiMap.put("D5", 86);
		noteMidiMap.put("D#5", 87);
		noteMidiMap.put("Eb5", 87);
		noteMidiMap.put("E5", 88);
		noteMidiMap.put("Fb5", 88);
		noteMidiMap.put("F5", 89);
		noteMidiMap.put("E#5", 89);
		noteMidiMap.put("F#5", 90);
		noteMidiMap.put("Gb5", 90);
		noteMidiMap.put("G5", 91);
		noteMidiMap.put("F##5", 91);
		noteMidiMap.put("G#5", 92);
		noteMidiMap.put("Ab5", 92);
		noteMidiMap.put("A5", 93);
		noteMidiMap.put("A#5", 94);
		noteMidiMap.put("Bb5", 94);
		noteMidiMap.put("B5", 95);
		noteMidiMap.put("Cb6", 95);
		noteMidiMap.put("B#5", 96);
		noteMidiMap.put("C6", 96);

		new NoteInformation();

		int sopranoLowest = 0;
		int sopranoHighest = 0;
		int altoLowest = 0;
		int altoHighest = 0;
		int tenorLowest = 0;
		int tenorHighest = 0;
		int bassLowest = 0;
		int bassHighest = 0;

		// chord must hold four ";"-separated names in bass, tenor, alto, soprano order.
		StringTokenizer tokens = new StringTokenizer(chord, ";");
		String bass = tokens.nextToken();
		bass = bass.trim();
		String tenor = tokens.nextToken();
		tenor = tenor.trim();
		String alto = tokens.nextToken();
		alto = alto.trim();
		String soprano = tokens.nextToken();
		soprano = soprano.trim();

		// These lookups sit outside the try block. A voice note that is not a key in the map
		// throws instead of returning false.
		int bassInt = ((Integer) noteMidiMap.get(bass)).intValue();
		int tenorInt = ((Integer) noteMidiMap.get(tenor)).intValue();
		int altoInt = ((Integer) noteMidiMap.get(alto)).intValue();
		int sopranoInt = ((Integer) noteMidiMap.get(soprano)).intValue();

		// Defaults used before the ranges dialog exists. On the map's scale, soprano 60..81 is
		// B#2/C3..A4 and bass 41..62 is F1..D3.
		if (SVGApplication.getInstance().rangesDialogBox == null) {
			sopranoHighest = 81;
			sopranoLowest = 60;
			altoHighest = 74;
			altoLowest = 55;
			tenorHighest = 69;
			tenorLowest = 48;
			bassHighest = 62;
			bassLowest = 41;
		}

		else {
			try {
				sopranoHighest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.sopranoHighest.getSelectedItem())).intValue();

				sopranoLowest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.sopranoLowest.getSelectedItem())).intValue();

				altoHighest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.altoHighest.getSelectedItem())).intValue();

				altoLowest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.altoLowest.getSelectedItem())).intValue();

				tenorHighest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.tenorHighest.getSelectedItem())).intValue();

				tenorLowest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.tenorLowest.getSelectedItem())).intValue();

				bassHighest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.bassHighest.getSelectedItem())).intValue();

				bassLowest = ((Integer) noteMidiMap
						.get(SVGApplication.getInstance().rangesDialogBox.bassLowest.getSelectedItem())).intValue();

			} catch (NullPointerException ne) {
				return false;
			}

		}

		// Both bounds are inclusive. A chord passes only if every voice is within its own range.
		if ((sopranoInt <= sopranoHighest) && (sopranoInt >= sopranoLowest)) {
			if ((altoInt <= altoHighest) && (altoInt >= altoLowest)) {
				if ((tenorInt <= tenorHighest) && (tenorInt >= tenorLowest)) {
					if ((bassInt <= bassHighest) && (bassInt >= bassLowest)) {
						return true;
					}

					else
						return false;
				}

				else
					return false;
			}

			else
				return false;
		}

		else
			return false;
	}

}
