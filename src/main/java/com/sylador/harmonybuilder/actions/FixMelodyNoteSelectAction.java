/*
 * Narrows the melody-mode combo boxes and chord-wheel buttons of the shared HarmonyBuilder
 * instance to the choices that can sound a fixed note. For a candidate chord, the bass note of a
 * scale degree gets a MIDI number, three offsets parsed from numbersToGet3TopNotesFromBassNote are
 * added to it, and the three resulting notes are looked up by name and compared with the fix note.
 * Choosing a fix note fills the target-key list and stores it in targetKeyArray. Choosing a target
 * key then filters the chord options and the wheel buttons, and choosing a chord filters the
 * target keys through performActionOnTargetKeySelection1, which reads targetKeyArray and so needs
 * a fix-note choice first. Each method detaches the shared item listener while it repopulates a
 * combo box and attaches it again afterwards.
 */
package com.sylador.harmonybuilder.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.data.HarmonyBuilderData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.ImageIcon;

public class FixMelodyNoteSelectAction {

	/**
	 * Sorted snapshot of the keys found by the last fix-note choice; it stays null until
	 * performActionOnFixNoteSelection runs, and performActionOnTargetKeySelection1 iterates it.
	 */
	private Object[] targetKeyArray = null;
	/**
	 * Taken from the builder's data at construction, so HarmonyBuilder.builderInstance must be set
	 * before this action is created.
	 */
	public HarmonyBuilderData dataForSetMelody = null;

	public FixMelodyNoteSelectAction() {
		dataForSetMelody = HarmonyBuilder.builderInstance.harmonyBuilderData;
	}

	/**
	 * Collects every key in which some figured-bass entry, built on the note with the matching
	 * roman numeral, has the fix note among its three upper notes; the TreeSet keeps those keys
	 * unique and sorted.
	 */
	public void performActionOnFixNoteSelection(String fixNote) {
		HashMap<String, String> noteRomanNum = null;
		String key = null;
		Set<String> available_keys = new TreeSet<String>();
		// Starts at 1, so element 0 of keySignArray is never tested as a key.
		for (int i = 1; i < SVGApplication.keySignArray.length; i++) {
			key = SVGApplication.keySignArray[i];

			noteRomanNum = dataForSetMelody.keySignVsnoteStringToRomanNumenalMap_map
					.get(key);

			Iterator<String> itFB = dataForSetMelody.figuredBassVector
					.iterator();
		
			HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode
					.removeAllItems();
			// index follows the position in figuredBassVector and picks the offset string at the
			// same position in numbersToGet3TopNotesFromBassNote, so both lists must line up entry
			// for entry.
			int index = 0;
			while (itFB.hasNext()) {
				String fb = itFB.next();
				// loop thru noteRomanNum and check if fb equals the roman numeral of the note
				Iterator<String> itRNNote = noteRomanNum.keySet().iterator();
				while (itRNNote.hasNext()) {
					String bassNote = itRNNote.next();
					String romanNumObtained = noteRomanNum.get(bassNote);
					// Only notes whose numeral equals the current figured-bass entry are voiced;
					// one entry can match several notes.
					if (fb.equals(romanNumObtained)) {
						bassNote = bassNote.trim();
					
						int midiNo = dataForSetMelody.noteVsMidiNoMapForHarmonyBuilder
								.get(bassNote).intValue();
						String first_index_val = dataForSetMelody.numbersToGet3TopNotesFromBassNote.get(index);
						int[] nums = getFixNosToObtainUpperNotesMidiNo(first_index_val);
						// Example: a bass at MIDI 48 with offsets "4,7,12" gives 52, 55 and 60,
						// and each is turned back into a note name for the comparison.
						int s_midiNo = midiNo + nums[0];
						int a_midiNo = midiNo + nums[1];
						int b_midiNo = midiNo + nums[2];
					
						String s_bassNote = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder.get(s_midiNo);
						String a_bassNote = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder.get(a_midiNo);
						String b_bassNote = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder.get(b_midiNo);
						
						// A MIDI number missing from the reverse map yields null, which never
						// equals the fix note.
						boolean contains = fixNote.equals(s_bassNote) || fixNote.equals(a_bassNote) || fixNote.equals(b_bassNote);
						if (contains) {
							available_keys.add(key);
						}
					}
				}
				index++;
			}
		}

		// Both listeners come off before any combo is rebuilt, so the add and remove calls below
		// do not fire item events back into these actions.
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.removeItemListener(HarmonyBuilder.builderInstance.itemListener);
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.removeItemListener(HarmonyBuilder.builderInstance.itemListener);
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.removeAllItems();
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.addItem("select");
		Iterator<String> itt = available_keys.iterator();
		// Built from the same TreeSet as the combo entries, so targetKeyArray holds the keys in
		// the combo's order, without the leading "select".
		targetKeyArray = available_keys.toArray();
		while (itt.hasNext()) {
			HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.addItem(itt.next());
		}
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.removeAllItems();


		
		// The chord list is reset to every option in chordOptionVector, not only those that match
		// the fix note; narrowing happens once a target key is chosen.
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.addItem("select");
		Iterator<String> it_chordOptionVector = dataForSetMelody.chordOptionVector.iterator();
		while(it_chordOptionVector.hasNext()) {
			HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.addItem(it_chordOptionVector.next());
		}
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);
	}

	/**
	 * Parses a comma-separated triple into three offsets, for example "4,7,12" gives {4, 7, 12}.
	 * Tokens past the third are ignored, fewer than three throw NoSuchElementException, and a
	 * token with spaces or non-digits throws NumberFormatException.
	 */
	public int[] getFixNosToObtainUpperNotesMidiNo(String fix) {
		StringTokenizer st = new StringTokenizer(fix, ",");
		int[] el = new int[3];
		el[0] = Integer.parseInt(st.nextToken());
		el[1] = Integer.parseInt(st.nextToken());
		el[2] = Integer.parseInt(st.nextToken());
		return el;
	}

	/**
	 * Rebuilds the chord list for the chosen target key with the chord options that can voice the
	 * fix note, then updates the chord-wheel buttons from the same matches.
	 */
	public void performActionOnTargetKeySelection(String fixNote)  {
		String targetKeyselected = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
				.getSelectedItem();

		HashMap<Integer,String> mapRomanNoVsFB = new HashMap<Integer,String>();
		// Matches are numbered from 0 without gaps, so the map keys are exactly 0 to size-1 and
		// can be read back with get(i).
		int index = 0; 
		// With "select" chosen the map stays empty, so every wheel button ends up disabled.
		if (!targetKeyselected.equals("select")) {
			HashMap<String, String> noteRomanNum = null;
			try {

				String targetKey = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
						.getSelectedItem();
			
				// get figured bass from fixNote of target key
				String keyItem = null;
				Iterator<String> it = dataForSetMelody.figuredBassVector
						.iterator();
				 // chordOptionVector is walked in step with figuredBassVector; if it is shorter,
				 // next() throws and the catch below keeps only the matches found so far.
				 Iterator<String> itFBChordOption = dataForSetMelody.chordOptionVector.iterator();
				int num = 0;
				while (it.hasNext()) {
					keyItem = it.next();
					String chordOpt = itFBChordOption.next();
					noteRomanNum = dataForSetMelody.keySignVsnoteStringToRomanNumenalMap_map
							.get(targetKey);
					Iterator<String> itRNNote = noteRomanNum.keySet()
							.iterator();
					while (itRNNote.hasNext()) {
						String note = itRNNote.next();
						String romanNo = noteRomanNum.get(note);
						String first_index_val = dataForSetMelody.numbersToGet3TopNotesFromBassNote
								.get(num);
						int[] el = getFixNosToObtainUpperNotesMidiNo(first_index_val);
						int midiNo_bassNote = dataForSetMelody.noteVsMidiNoMapForHarmonyBuilder.get(note.trim());
					
						int midiNo_B = midiNo_bassNote + el[2];
						int midiNo_A = midiNo_bassNote + el[1];
						int midiNo_S = midiNo_bassNote + el[0]; // 0th index val
											

						String B = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder
								.get(midiNo_B);
						String S = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder
								.get(midiNo_S);
						String A = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder
								.get(midiNo_A);
					
						// An option is recorded only when the note's numeral matches this entry
						// and one of its three upper notes is the fix note; the same option can be
						// recorded more than once when several notes match.
						if (romanNo.equals(keyItem) && (fixNote.equals(B) || fixNote.equals(S) || fixNote.equals(A))) {
							mapRomanNoVsFB.put(index, chordOpt);
							index++;
						}
					}
					num++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// avoid triggering the ItemStateChanged while populating
		// ComboBoxes
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.removeItemListener(HarmonyBuilder.builderInstance.itemListener);
		// Read before the combo is cleared, because removeAllItems drops the selection.
		String currenctlySetFB=(String)HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.getSelectedItem();
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode
				.removeAllItems();
		Object[] keyArray = mapRomanNoVsFB.keySet().toArray();
		Arrays.sort(keyArray);
		// A chord that is already chosen is kept as the only entry, instead of being replaced by
		// the filtered list.
		if(currenctlySetFB.equalsIgnoreCase("select")){
			HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.addItem("select");
			for (int i = 0; i < keyArray.length; i++) {
				HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode
						.addItem(mapRomanNoVsFB.get(i));
			}
		}else{
			// keep the already chosen chord
			HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode
			.addItem(currenctlySetFB);
				}
		HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);	
		// enable disable the buttons
		setDisabledButtonsOnMelodyChordWheel(mapRomanNoVsFB);
	}
	
	
	
	/**
	 * Enables all triad and seventh buttons, then disables each button whose map key is not built
	 * from one of the given options. Each option is split on ", " and named as its first part
	 * upper-cased, a dash, then its second part, so "x, 7" becomes "X-7". An option without ", "
	 * has no second part and throws ArrayIndexOutOfBoundsException.
	 */
	private void setDisabledButtonsOnMelodyChordWheel(HashMap<Integer,String> mapRomanNoVsFB) {
		Set<String> keySet = HarmonyBuilder.builderInstance.triadBtnNameVsBtnObjForSetMelodyModeMap.keySet();
		Set<String> seventhbtnskeySet = HarmonyBuilder.builderInstance.seventhBtnNameVsBtnObjForSetMelodyModeMap.keySet();
		//first enable them all and then disable
		for(String s:keySet){
			HarmonyBuilder.builderInstance.triadBtnNameVsBtnObjForSetMelodyModeMap.get(s).setEnabled(true);
		}
		for(String s:seventhbtnskeySet){
			HarmonyBuilder.builderInstance.seventhBtnNameVsBtnObjForSetMelodyModeMap.get(s).setEnabled(true);
		}

		// Replaced on each call, so the builder's set holds only the split options from this call.
		HarmonyBuilder.builderInstance.setForEnableBtnMelodyMode = new HashSet<>();
 		Set<String[]> pairSet = new HashSet<String[]>();
 		// Reads keys 0 to size-1, which relies on the gap-free numbering made by
 		// performActionOnTargetKeySelection.
 		for(int i =0; i<mapRomanNoVsFB.size();i++) {
 			String[] pairedChordOpt = null;
 			pairedChordOpt = mapRomanNoVsFB.get(i).split(", ");
 			pairSet.add(pairedChordOpt);
			HarmonyBuilder.builderInstance.setForEnableBtnMelodyMode.add(pairedChordOpt);
		}
 		
 		ArrayList<String> enabledBtns = new ArrayList<String>();
 		Iterator<String[]> it = pairSet.iterator();
 		while(it.hasNext()){
 			String[] str = it.next();
 			enabledBtns.add(str[0].toUpperCase() + "-" + str[1]);
 		}
 		//disable the button
		for(String key: keySet) {
			if(!enabledBtns.contains(key)) {
				HarmonyBuilder.builderInstance.triadBtnNameVsBtnObjForSetMelodyModeMap.get(key).setEnabled(false);
				// A disabled button also gets the inactive triad image as its disabled icon;
				// seventh buttons get their own image below.
				HarmonyBuilder.builderInstance.triadBtnNameVsBtnObjForSetMelodyModeMap.get(key).setDisabledIcon(new ImageIcon(SVGApplication.triadInactiveImg));
			}
		}
		for(String key: seventhbtnskeySet) {
			if(!enabledBtns.contains(key)) {
				HarmonyBuilder.builderInstance.seventhBtnNameVsBtnObjForSetMelodyModeMap.get(key).setEnabled(false);
				HarmonyBuilder.builderInstance.seventhBtnNameVsBtnObjForSetMelodyModeMap.get(key).setDisabledIcon(new ImageIcon(SVGApplication.seventhInactiveImg));
			}
		}
		
	}

	// for each available target key, collect the chord options that contain the fix note
	public HashMap<String, Set<String>> performActionOnTargetKeySelection1(
			String fixNote) {
		HashMap<String, String> noteRomanNum = null;
		// Throws NullPointerException if no fix note has been chosen yet, since targetKeyArray is
		// still null.
		int availableKeyLen = targetKeyArray.length;
		String key = null;
		HashMap<String, Set<String>> map_con = new HashMap<String, Set<String>>();
		for (int k = 0; k < availableKeyLen; k++) {
			key = (String) targetKeyArray[k];
			if (key.equals("select"))
				continue;
			// Each key gets its own sorted set. A key with no matches still maps to an empty set,
			// and an exception inside one key keeps the options already found for that key.
			TreeSet<String> avail_chord_options = new TreeSet<String>();
			try {
				String targetKey = key;
				// get figured bass from fixNote of target key
				String keyItem = null;
				Iterator<String> it = dataForSetMelody.figuredBassVector
					.iterator();
				 Iterator<String> itFBChordOption = dataForSetMelody.chordOptionVector.iterator();
								
				
				int num = 0;
				while (it.hasNext()) {
					keyItem = it.next();
					String chordOpt = itFBChordOption.next();					
					noteRomanNum = dataForSetMelody.keySignVsnoteStringToRomanNumenalMap_map
							.get(targetKey);
					Iterator<String> itRNNote = noteRomanNum.keySet()
							.iterator();
					while (itRNNote.hasNext()) {
						String note = itRNNote.next();
						String romanNo = noteRomanNum.get(note);
						String first_index_val = dataForSetMelody.numbersToGet3TopNotesFromBassNote
								.get(num);
						
						int[] el = getFixNosToObtainUpperNotesMidiNo(first_index_val);						
						int midiNo_bassNote = dataForSetMelody.noteVsMidiNoMapForHarmonyBuilder
								.get(note.trim()).intValue();
						
						int midiNo_B = midiNo_bassNote + el[2];
						int midiNo_A = midiNo_bassNote + el[1];
						int midiNo_S = midiNo_bassNote + el[0]; // 0th index val

						String B = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder
								.get(midiNo_B);
						String S = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder
								.get(midiNo_S);
						String A = dataForSetMelody.midiNoVsNoteMapForHarmonyBuilder
								.get(midiNo_A);

						if (romanNo.equals(keyItem)
								&& (fixNote.equals(B) || fixNote.equals(S) || fixNote
										.equals(A))) {
							avail_chord_options.add(chordOpt);
						}
					}
					num++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			map_con.put(key, avail_chord_options);
		}
		return map_con;
	}

	/**
	 * Limits the target-key combo to keys whose chord options include the chosen chord, using the
	 * fix note currently shown in fixNoteComboForSetMelody.
	 */
	public void performActionOnChordSelection(String selectedItem) {
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
				.removeItemListener(HarmonyBuilder.builderInstance.itemListener);
		// Read while the listener is detached and before the list is rebuilt, so the earlier
		// choice can be restored.
		String selectedTargetKKey = (String) HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
				.getSelectedItem();
		ArrayList<String> possibleTargetKey = new ArrayList<String>();
		HashMap<String, Set<String>> item = performActionOnTargetKeySelection1((String) HarmonyBuilder.builderInstance.fixNoteComboForSetMelody
				.getSelectedItem());
		// Keys come from a HashMap, so possibleTargetKey and the combo follow hash order, not the
		// sorted order used when the fix note was chosen.
		Object[] itemKey = item.keySet().toArray();
		for (int i = 0; i < itemKey.length; i++) {
			Object[] fbOptns_intarget_key = item.get(itemKey[i]).toArray();
			for (int j = 0; j < fbOptns_intarget_key.length; j++) {
				try {
					if (selectedItem.equals(fbOptns_intarget_key[j])) {
						possibleTargetKey.add((String) itemKey[i]);
					}
				} catch (Exception e) {
				}
			}
		}
		// populate the target key
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
				.removeAllItems();
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
				.addItem("select");
		for (int i = 0; i < possibleTargetKey.size(); i++) {
			HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
					.addItem(possibleTargetKey.get(i));
		}
		// If a key was already chosen, "select" and every other entry are removed so that only
		// that key remains, and it is then selected again.
		if (!selectedTargetKKey.equals("select")) {
			HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
					.removeItem("select");
			for (int i = 0; i < possibleTargetKey.size(); i++) {
				if (!possibleTargetKey.get(i).equals(selectedTargetKKey)) {
					HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode
							.removeItem(possibleTargetKey.get(i));
				}
			}
			HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.setSelectedItem(selectedTargetKKey);
		}
		
		// Only the target-key listener was detached here; the chord combo is left untouched.
		HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);
		
	}
}
