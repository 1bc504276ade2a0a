/*
 * Decides which harmony-checker buttons are enabled by matching chord descriptions against fixed
 * string tables. run reads the four notes of the chord before the selected note and derives their
 * interval names and the bass note's figured-bass numeral. It then tests each sequence generated
 * from the three interval names against the diminished-fifth, sevenths and leading-tone checks,
 * and enables or disables those three buttons. handlePreparationButton builds a
 * 'function,type,inversion,choice' key from the builder's colored-note map and sets the
 * preparation button from activatePrepartionButton. Both paths read static state in HarmonyBuilder
 * and the HarmonyChecker instance, and pick maps and combo boxes by HarmonyBuilder.mode (1, 2 or
 * 3).
 */
package com.sylador.harmonybuilder.actions;

import com.melreria.simone.code.Algorithms_new;
import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.util.Utils;
import com.sylador.harmonychecker.FiguredBassToChordSymbolData;
import com.sylador.harmonychecker.HarmonyChecker;
import com.sylador.harmonychecker.util.PermutationGenerator;

import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Holds no state of its own: every method reads and writes only through HarmonyBuilder,
 * HarmonyChecker, Note and SVGApplication.
 */
public class HandleCheckerButtonActivationThread implements Runnable {

	public HandleCheckerButtonActivationThread() {

	}

	/**
	 * Builds the key for activatePrepartionButton from the colored-note map of the current mode.
	 * The function is trimmed and uppercased, then type, inversion and choice are appended with
	 * commas. For example, function ' ii ', type 'Seventh', inversion 'Root Position' and choice
	 * '1st Choice' give 'II,Seventh,Root Position,1st Choice'. When mode is not 1, 2 or 3 the key
	 * stays empty, no combo box is read, and the button ends up disabled.
	 */
	public void handlePreparationButton() {

		Object currentNoteEl = null;
		Object prevNoteEl = null;
		Object firstChordNoteEl = null;
		Object secondChordEl = null;
		String selectedFunctionColoredNote = "";
		String selectedTypeColoredNote = "";
		String selectedInversionColoredNote = "";
		String selectedChoiceColoredNote = "";

		if (HarmonyBuilder.mode == 1) {
			// The map must hold a 'function' entry, since it is trimmed with no null check. A null
			// type, inversion or choice is appended as the text 'null' and so matches no listed
			// key.
			selectedFunctionColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("function");
			selectedFunctionColoredNote = selectedFunctionColoredNote.trim();
			selectedTypeColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("type");
			selectedInversionColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("inversion");
			selectedChoiceColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteInfoMap.get("choice");

			// Uppercasing happens before the parts are joined, so only the function part changes
			// case; type, inversion and choice keep the case stored in the map.
			selectedFunctionColoredNote = selectedFunctionColoredNote.toUpperCase();
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedTypeColoredNote;
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedInversionColoredNote;
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedChoiceColoredNote;

		}
		if (HarmonyBuilder.mode == 2) {
			// Same key layout as mode 1, but read from the map kept for set-melody mode, so each
			// mode's selection is tracked separately.
			selectedFunctionColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("function");
			selectedFunctionColoredNote = selectedFunctionColoredNote.trim();
			selectedTypeColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("type");
			selectedInversionColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap
					.get("inversion");
			selectedChoiceColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.get("choice");

			selectedFunctionColoredNote = selectedFunctionColoredNote.toUpperCase();
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedTypeColoredNote;
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedInversionColoredNote;
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedChoiceColoredNote;

		}
		// set bass mode
		if (HarmonyBuilder.mode == 3) {
			selectedFunctionColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("function");
			selectedFunctionColoredNote = selectedFunctionColoredNote.trim();
			selectedTypeColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("type");
			selectedInversionColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("inversion");
			selectedChoiceColoredNote = (String) HarmonyBuilder.builderInstance.coloredNoteForSetBassModeInfoMap.get("choice");

			selectedFunctionColoredNote = selectedFunctionColoredNote.toUpperCase();
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedTypeColoredNote;
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedInversionColoredNote;
			selectedFunctionColoredNote += ",";
			selectedFunctionColoredNote += selectedChoiceColoredNote;

		}

		// The button state is written on every call, so a key that no longer qualifies disables a
		// button that an earlier call enabled.
		boolean preparationActivate = activatePrepartionButton(selectedFunctionColoredNote);
		if (preparationActivate) {
			HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.setEnabled(true);
		} else {
			HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.setEnabled(false);
		}

	}

	/**
	 * Recomputes the dimFifths, sevenths and leadingTone buttons for the chord before the selected
	 * note. With no usable selection it returns and leaves all buttons as they are. With no
	 * earlier chord, or an empty one, it disables all three. If reading notes or the key type
	 * fails, it returns with the buttons unchanged.
	 */
	@Override
	public void run() {

		// The key of the selected note locates the chord to check; without a result or a key there
		// is nothing to evaluate.
		Note selectedObjectEl = Note.getKeyAndPositionInArray(Note.getSelectedObject());

		
		if (selectedObjectEl == null || selectedObjectEl.key == null) {
			return;
		}

		// Indexes 0 to 3 of this array are read below without a length check, so a non-empty chord
		// must hold at least four elements.
		Object[] prevChordArray = Note.getPrevChord_modified(selectedObjectEl.key);
		
		// With no earlier chord none of the three checks can apply, so all three buttons are
		// switched off together before returning.
		if (prevChordArray == null || Note.isSelectedChordEmpty(prevChordArray)) {
			HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.setEnabled(false);
			HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.setEnabled(false);
			HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.setEnabled(false);
			return;
		}
		
		String firstChordNoteString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) prevChordArray[0]);
		String secondChordString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) prevChordArray[1]);
		String thirdChordString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) prevChordArray[2]);
		String fourthChordString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) prevChordArray[3]);
		// These four MIDI numbers, in chord order, are used only by the diminished-fifth check.
		int firstChord = Utils.letterNumberedToMIDI(firstChordNoteString);
		int secondChord = Utils.letterNumberedToMIDI(secondChordString);
		int thirdChord = Utils.letterNumberedToMIDI(thirdChordString);
		int fourthChord = Utils.letterNumberedToMIDI(fourthChordString);

		String[] chordNotes = new String[4];
		String keySig = null;
		// The default of 1 is overwritten inside the loop from keyVsKeyTypeMap before it is used.
		int keyType = 1;

		// The key signature and key type are recomputed on each pass from element 0, so they end
		// the same every time. Any exception returns early after printing the trace, leaving all
		// buttons unchanged. This covers a keySig missing from keyVsKeyTypeMap, whose null fails
		// on unboxing, and a chord longer than the four slots of chordNotes.
		for (int i = 0; i < prevChordArray.length; i++) {
			try {
				chordNotes[i] = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element) prevChordArray[i]);
				// key signature is taken from the first note of the chord
				keySig = ((Element) prevChordArray[0]).getAttribute("KeySignature");
				// An absent or empty KeySignature attribute falls back to the application's
				// current key signature, so notes without their own attribute still get a key
				// type.
				if(keySig == null || keySig.equals("")){
					keySig = SVGApplication.application.getCurrentKeySignature();
				}
				keyType = (Integer) HarmonyBuilder.builderInstance.harmonyBuilderData.keyVsKeyTypeMap.get(keySig);

			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		
		// Chains three HarmonyChecker helpers: note strings to MIDI adapter numbers, those to
		// intervals, and the intervals with the note strings to interval names.
		// firstChordNoteNumerical is the numeral of element 0 in keySig and prefixes every lookup
		// below.
		String[] midiAdapterNo = HarmonyChecker.getHarmonyCheckerInstnce().findMidiAdapterNo(chordNotes);
		Integer[] midiInterval = HarmonyChecker.getHarmonyCheckerInstnce().findMidiInterval(midiAdapterNo);
		String[] intervalNames = HarmonyChecker.getHarmonyCheckerInstnce().findInterval(midiInterval, chordNotes);
		String firstChordNoteNumerical = HarmonyChecker.getHarmonyCheckerInstnce().getFiguredBassNumenalString((Element) prevChordArray[0], keySig);

		
		// Only the first three interval names are used. A null among them becomes an empty string,
		// so the trim calls that follow cannot throw.
		for (int i = 0; i < 3; i++) {
			if (intervalNames[i] == null) {
				intervalNames[i] = "";
				intervalNames[i] = intervalNames[i].trim();
			}
		}

		
		String property1 = intervalNames[0].trim();
		String property2 = intervalNames[1].trim();
		String property3 = intervalNames[2].trim();
		String[] propertiesArray = { property1, property2, property3 };

		// Each generated sequence is a single string compared whole against the tables, so a
		// sequence only matches if it is built in the same order a table lists it.
		Vector sequencesVector = PermutationGenerator.generateSequenceOfStrings(propertiesArray);

		boolean activateDiminishedFifthDropper = false;
		boolean activateSeventhsDropper = false;
		boolean activateLeadingNote = false;
		int index = 0;
		int lengthOfSequencesVector = sequencesVector.size();
		String model = null;

		// for each button only the first matching sequence switches it on
		boolean firstDimTimeNotFound = true;
		// A true value here enables the dimFifths button at the end of run; the seventh and
		// leading-note flags work the same way.
		boolean disableDimFifthDropper = false;
		
		boolean firstSeventhTimeNotFound = true;
		boolean disableSeventhDropper = false;
		
		boolean firstLeadingTimeNotFound = true;
		boolean disableLeadingNote = false;
		
		Vector shortHandNotations = new Vector();
		String bulletStr = null;
		String bulletSymbol = null;
		
		for (index = 0; index < lengthOfSequencesVector; index++) {

			String figuredBassKey = (String) sequencesVector.get(index);


			model = figuredBassKey;


			// The lookup key is the bass numeral followed by the interval sequence, so numeral 'V'
			// and sequence 'M3P5P8' give 'VM3P5P8'. The same key is passed to the leading-note
			// check.
			String temp = firstChordNoteNumerical + model;
			
			
			String notNullMapValue = (String) FiguredBassToChordSymbolData.figuredBassToShortHand_Map.get(temp);

			// A non-empty entry is split on commas. If one token results, it is appended to the
			// numeral. If two result, both are appended in order, so 'V' with tokens 'x' and 'y'
			// gives 'Vxy'. Any other count leaves bulletSymbol as it was.
			if (notNullMapValue != null && !notNullMapValue .equals("")) {
				StringTokenizer tokenizer = new StringTokenizer(notNullMapValue, ",");
				while (tokenizer.hasMoreTokens()) {
					shortHandNotations.add(tokenizer.nextToken());
				}
				if (shortHandNotations.size() == 1) {
					bulletStr = (String) shortHandNotations.get(0);
					bulletSymbol = firstChordNoteNumerical + bulletStr;
				} else if (shortHandNotations.size() == 2) {
					bulletStr = (String) shortHandNotations.get(0);
					bulletStr += (String) shortHandNotations.get(1);
					bulletSymbol = firstChordNoteNumerical + bulletStr;
				}
							
			}
			// An entry mapped to the empty string means the numeral alone, trimmed, is the symbol.
			if (notNullMapValue != null && notNullMapValue.equals("")) {
				bulletSymbol = firstChordNoteNumerical.trim();
			}
		
			String bulletPoints = bulletSymbol;
			
			// If no sequence has yet found a map entry, the symbol becomes 'noshorthand',
			// uppercased to 'NOSHORTHAND' below, and the diminished-fifth check still runs with
			// it.
			if(bulletPoints == null) bulletPoints = "noshorthand";
			
			if (!bulletPoints.equals("")) {
				bulletPoints = bulletPoints.toUpperCase();
			}
			// bulletSymbol is declared outside the loop, so a sequence with no map entry reuses
			// the uppercased symbol of the last sequence that had one.
			bulletSymbol = bulletPoints.toUpperCase();
			
			// An empty symbol, which arises when the numeral trims to empty, skips the
			// diminished-fifth check for this sequence and leaves its flag as it was.
			if (!bulletSymbol.equals("")) {
				// The key type is looked up again from keySig, giving the same value as keyType.
				// The four MIDI numbers are passed in chord order.
				activateDiminishedFifthDropper = activateDiminishedFifthDropper( (Integer)HarmonyBuilder.builderInstance.harmonyBuilderData.keyVsKeyTypeMap.get(keySig), firstChord, secondChord, thirdChord, fourthChord, bulletSymbol,keySig);

				// Once a sequence sets the flag, later results are ignored. Before that, a false
				// result keeps it false, so the flag ends true exactly when at least one sequence
				// matched.
				if(activateDiminishedFifthDropper){
					if(firstDimTimeNotFound){
						firstDimTimeNotFound = false;
						disableDimFifthDropper = true;
					}
				}
				else{
					if(firstDimTimeNotFound){
						disableDimFifthDropper = false;
					}	
				}
			}
			

			// Takes the interval sequence alone, without the numeral, so this check ignores the
			// chord's degree.
			activateSeventhsDropper = activateSeventhsDropper(model, keyType);

			if(activateSeventhsDropper){
				if(firstSeventhTimeNotFound){
					firstSeventhTimeNotFound = false;
					disableSeventhDropper = true;
				}
			}
			else{
				if(firstSeventhTimeNotFound){
					disableSeventhDropper = false;
				}	
			}
			
			// Takes numeral plus sequence, so this check depends on the chord's degree as well as
			// its intervals.
			activateLeadingNote = activateLeadingNote(temp, keyType);

			if(activateLeadingNote ){
				if(firstLeadingTimeNotFound){
					firstLeadingTimeNotFound = false;
					disableLeadingNote = true;
				}
			}
			else{
				if(firstLeadingTimeNotFound){
					disableLeadingNote = false;
				}	
			}


		}
		
		// Buttons are set only after every sequence has been tested, from the latched flags, so
		// the order of sequences does not change the outcome.
		if(!disableSeventhDropper ) {
			HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.setEnabled(false);
		}
		else{
			HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.setEnabled(true);
		}
		
		if(!disableLeadingNote) {
			HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.setEnabled(false);
		}
		else{
			HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.setEnabled(true);
		}

		if(!disableDimFifthDropper){
			HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.setEnabled(false);
		}
		else{
			HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.setEnabled(true);
		}
	}

	/**
	 * Returns true only when the joined interval names exactly equal one listed sequence, e.g.
	 * 'M3P5M7'. Matching is case-sensitive, keyType does not affect the result, and a null model
	 * throws.
	 */
	public boolean activateSeventhsDropper(String modelToVerify, int keyType) {

		boolean activateSeventhsDropper = false;
		
		if(modelToVerify.equals("M3P5M7")
				|| modelToVerify.equals("M3M7P8")
				|| modelToVerify.equals("m3P5m6")
				|| modelToVerify.equals("P5m6m6")
				|| modelToVerify.equals("M3P4M6")
				|| modelToVerify.equals("m2P4m6")
				|| modelToVerify.equals("m2m2P4")
				|| modelToVerify.equals("m3P5M7")
				|| modelToVerify.equals("m3M7P8")
				|| modelToVerify.equals("M3A5M6")
				|| modelToVerify.equals("A5M6M6")
				|| modelToVerify.equals("M3P4m6")
				|| modelToVerify.equals("m2d4m6")
				|| modelToVerify.equals("m2m2d4")
				|| modelToVerify.equals("m3P5m7")
				|| modelToVerify.equals("m3m7P8")
				|| modelToVerify.equals("M3P5M6")
				|| modelToVerify.equals("P5M6M6")
				|| modelToVerify.equals("m3P4m6")
				|| modelToVerify.equals("M2P4M6")
				|| modelToVerify.equals("M2M2P4")
				|| modelToVerify.equals("m3d5m7")
				|| modelToVerify.equals("m3m7P8")
				|| modelToVerify.equals("m3P5M6")
				|| modelToVerify.equals("P5M6M6")
				|| modelToVerify.equals("M3A4M6")
				|| modelToVerify.equals("M2P4m6")
				|| modelToVerify.equals("M2M2P4")
				|| modelToVerify.equals("M3A5M7")
				|| modelToVerify.equals("M3M7P8")
				|| modelToVerify.equals("M3P5m6")
				|| modelToVerify.equals("vP5m6m6")
				|| modelToVerify.equals("m3d4m6")
				|| modelToVerify.equals("m2P4M6")
				|| modelToVerify.equals("m2m2P4")
				|| modelToVerify.equals("M3P5m7")
				|| modelToVerify.equals("M3m7P8")
				|| modelToVerify.equals("m3d5m6")
				|| modelToVerify.equals("d5m6m6")
				|| modelToVerify.equals("m3P4M6")
				|| modelToVerify.equals("M2A4M6")
				|| modelToVerify.equals("M2M2A4")
				|| modelToVerify.equals("m3d5d7")
				|| modelToVerify.equals("m3d7P8")
				|| modelToVerify.equals("m3d5M6")
				|| modelToVerify.equals("d5M6M6")
				|| modelToVerify.equals("m3A4M6")
				|| modelToVerify.equals("A2A4M6")
				|| modelToVerify.equals("A2A2A4"))
		{
			return true;
		}
		
		
			// Reached only when no listed sequence matched, so this always returns false.
			return  activateSeventhsDropper;
	}

	/**
	 * Returns true only when chordName exactly equals a listed entry; chordName is the bass
	 * numeral followed by the interval sequence, e.g. 'VM3P5P8'. Uppercase and lowercase numerals
	 * are listed separately, as are the '#vi' and 'bVI' prefixes. keyType does not affect the
	 * result.
	 */
	public boolean activateLeadingNote(String chordName, int keyType) {

		boolean activateLeadingNote = false;

		if(chordName.equals("VM3P5P8") || 
				chordName.equals("VM3P5P5") ||
				chordName.equals("VM3M3P5") ||
		chordName.equals("VIIm3m6m6") ||
		chordName.equals("VIIm3m3m6") ||
		chordName.equals("VIIm3m6P8") ||
		chordName.equals("IIP4M6P8") ||
		chordName.equals("IIP4P4M6") ||
		chordName.equals("IIP4M6M6") ||
		chordName.equals("VM3P5m7") ||
		chordName.equals("VM3m7P8") ||
		chordName.equals("VIIm3d5m6") ||
		chordName.equals("VIId5m6m6") ||
		chordName.equals("IIm3P4M6") ||
		chordName.equals("IVM2A4M6") ||
		chordName.equals("IVM2M2A4") ||
		chordName.equals("VIIm3d5d5") ||
		chordName.equals("VIIm3d5P8") ||
		chordName.equals("VIIm3m3d5") ||
		chordName.equals("IIm3M6M6") ||
		chordName.equals("IIm3m3M6") ||
		chordName.equals("IIm3M6P8") ||
		chordName.equals("IVA4M6P8") ||
		chordName.equals("IVA4A4M6") ||
		chordName.equals("IVA4M6M6") ||
		chordName.equals("VIIm3d5m7") ||
		chordName.equals("VIIm3m7P8") ||
		chordName.equals("IIm3P5M6") ||
		chordName.equals("IIP5M6M6") ||
		chordName.equals("IVM3A4M6") ||
		chordName.equals("VIM2P4m6") ||
		chordName.equals("VIM2M2P4") ||
		chordName.equals("vM3P5P8") ||
		chordName.equals("vM3P5P5") ||
		chordName.equals("vM3M3P5") ||
		chordName.equals("viim3m6m6") ||
		chordName.equals("viim3m3m6") ||
		chordName.equals("viim3m6P8") ||
		chordName.equals("iiP4M6P8") ||
		chordName.equals("iiP4P4M6") ||
		chordName.equals("iiP4M6M6") ||
		chordName.equals("vM3P5m7") ||
		chordName.equals("vM3m7P8") ||
		chordName.equals("viim3d5m6") ||
		chordName.equals("viid5m6m6") ||
		chordName.equals("iim3P4M6") ||
		chordName.equals("ivM2A4M6") ||
		chordName.equals("ivM2M2A4") ||
		chordName.equals("viim3d5P8") ||
		chordName.equals("viim3d5d5") ||
		chordName.equals("viim3m3d5") ||
		chordName.equals("iim3M6M6") ||
		chordName.equals("iim3m3M6") ||
		chordName.equals("iim3M6P8") ||
		chordName.equals("ivA4M6P8") ||
		chordName.equals("ivA4A4M6") ||
		chordName.equals("ivA4M6M6") ||
		chordName.equals("viim3d5d7") ||
		chordName.equals("viim3d7P8") ||
		chordName.equals("iim3d5M6") ||
		chordName.equals("iid5M6M6") ||
		chordName.equals("ivm3A4M6") ||
		chordName.equals("viA2A4M6") ||
		chordName.equals("viA2A2A4") ||
		chordName.equals("viim3d5m7") ||
		chordName.equals("viim3m7P8") ||
		chordName.equals("iim3P5M6") ||
		chordName.equals("iiP5M6M6") ||
		chordName.equals("ivM3A4M6") ||
		chordName.equals("#viM2P4m6") ||
		chordName.equals("#viM2M2P4") ||
		chordName.equals("VIIm3d5d7") ||
		chordName.equals("VIIm3d7P8") ||
		chordName.equals("IIm3d5M6") ||
		chordName.equals("IId5M6M6") ||
		chordName.equals("IVm3A4M6") ||
		chordName.equals("bVIA2A4M6") ||
		chordName.equals("bVIA2A2A4")){
			
			return true;
		}
		
		
		// Reached only when no entry matched, so this always returns false.
		return activateLeadingNote;
	}

	/**
	 * Returns true for any key whose function is I, i, II, ii, III, iii, IV, iv, VI or vi with
	 * type Seventh, since each exact entry also starts with one of the prefixes tested next. A
	 * null key returns false. Other keys are decided by the target-key combo box of the current
	 * mode.
	 */
	public boolean activatePrepartionButton(String selectedFunctionColoredNote) {

		if (selectedFunctionColoredNote == null) {
			return false;
		}

		if (
				selectedFunctionColoredNote.equals("I,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("I,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("I,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("I,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("I,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("I,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("I,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("i,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("II,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("ii,Seventh,Third Inversion,2nd Choice ")
						|| selectedFunctionColoredNote.equals("III,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("III,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("III,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("III,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("III,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("III,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("III,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("iii,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("IV,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("iv,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("VI,Seventh,Third Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,Root Position,1st Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,Root Position,2nd Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,First Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,First Inversion,2nd Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,Second Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,Third Inversion,1st Choice")
						|| selectedFunctionColoredNote.equals("vi,Seventh,Third Inversion,2nd Choice")) {

			return true;

		} else {

			// Accepts any inversion and choice text, including text not in the exact list above,
			// as long as the function and type prefix match.
			if (
					selectedFunctionColoredNote.startsWith("I,Seventh")
							|| selectedFunctionColoredNote.startsWith("I,Seventh")
							|| selectedFunctionColoredNote.startsWith("i,Seventh")
							|| selectedFunctionColoredNote.startsWith("II,Seventh")
							|| selectedFunctionColoredNote.startsWith("ii,Seventh")
							|| selectedFunctionColoredNote.startsWith("III,Seventh")
							|| selectedFunctionColoredNote.startsWith("iii,Seventh")
							|| selectedFunctionColoredNote.startsWith("IV,Seventh")
							|| selectedFunctionColoredNote.startsWith("iv,Seventh")
							|| selectedFunctionColoredNote.startsWith("VI,Seventh")
							|| selectedFunctionColoredNote.startsWith("vi,Seventh")) {

				return true;
			} else {

				// Reached for keys with any other function or type, for example 'VII,Seventh,Third
				// Inversion,1st Choice'. The combo box read depends on mode, and a null selection
				// or '--' returns false.
				String selectedKeyTargetChord = null;
				if (HarmonyBuilder.mode == 1) {
					selectedKeyTargetChord = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForNextChordMode.getSelectedItem();
					if (selectedKeyTargetChord == null || selectedKeyTargetChord.equalsIgnoreCase("--")) {

						return false;
					}
				} else if (HarmonyBuilder.mode == 2) {
					selectedKeyTargetChord = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem();
					if (selectedKeyTargetChord == null || selectedKeyTargetChord.equalsIgnoreCase("--")) {

						return false;
					}
				} else if (HarmonyBuilder.mode == 3) {
					selectedKeyTargetChord = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForBassMode.getSelectedItem();
					if (selectedKeyTargetChord == null || selectedKeyTargetChord.equalsIgnoreCase("--")) {
						return false;
					}
				}
				// Still null only when mode is outside 1 to 3, which also returns false.
				if (selectedKeyTargetChord != null) {
					selectedKeyTargetChord = selectedKeyTargetChord.trim();

					// The trimmed target key must be present in keyVsKeyTypeMap, as a missing
					// entry throws on unboxing; a key type of 0 returns false.
					int selectedKeyType = (Integer) HarmonyBuilder.builderInstance.harmonyBuilderData.keyVsKeyTypeMap.get(selectedKeyTargetChord);

					if (selectedKeyType != 0) {
						// With a nonzero key type, only the VII seventh in third inversion, first
						// or second choice, enables the button.
						if(selectedFunctionColoredNote.equals("VII,Seventh,Third Inversion,1st Choice") || selectedFunctionColoredNote.equals("VII,Seventh,Third Inversion,2nd Choice")){
						return true;
						}else
							return false;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		}

	}

	/**
	 * Delegates to Algorithms_new.checkDiminishedFifths. In run, the four int arguments are the
	 * MIDI numbers of chord elements 0 to 3 in order. Returns true only when that call returns 1;
	 * any other value gives false.
	 */
	public boolean activateDiminishedFifthDropper(int keyType, int tonic,int supertonic, int mediant, int subdominant,String bulletPoints, String keySig) {

		boolean activateDiminishedFifthDropper = false;
		int keyTypeInt = Algorithms_new.checkDiminishedFifths(keyType, tonic, supertonic,mediant, subdominant, bulletPoints,keySig);
		if(keyTypeInt == 1){
			activateDiminishedFifthDropper = true;
		}else{
			activateDiminishedFifthDropper = false;
		}

		return activateDiminishedFifthDropper;
	}

}
