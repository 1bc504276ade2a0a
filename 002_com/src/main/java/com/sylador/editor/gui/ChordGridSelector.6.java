package com.sylador.editor.gui;

import com.sylador.editor.gui.chordselector.ChordSelectorData;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.actions.AddChordAction;
import com.sylador.harmonybuilder.util.PlayChordFunction;
import com.sylador.harmonybuilder.util.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.JButton;

import org.w3c.dom.Element;

public class ChordGridSelector {

	/**
	 * This is static, so one instance is shared by every ChordGridSelector. It must be assigned
	 * before addChordOfGridToScore is called.
	 */
	private static ChordSelectorData data = null;
	
	//this is global variable of which temporary value is 
	//used to find the MIDI values of all notes of one chord
	public int[] tempValue = null;
	
	//row & column that are used to get the unique combination for data from
	//the harmony engine for current selected button on grid .
	private static String chordRow = "C";
	/**
	 * These are static defaults shared by all instances, and they feed the mother-key lookup in
	 * addChordOfGridToScore.
	 */
	private static String chordColumn = "m7";
	
	/**
	 * This is to get the letters of the notes of the chords . we are getting values in a numbered manner for e.g 
	 * 60,63,67,70 and then every chord button will get its value from this and will store the note letters in 
	 * this string buffer.
	 */
	public StringBuffer noteLetter = null;
	
	//cell no and button is mapped here. Cell no is the combination of row and column
	private static HashMap<Integer,JButton> gridCellVsButton = new HashMap<Integer,JButton>();
	private JButton btnSubDomM7_1 = null;
	private JButton btnSubDomM7_2 = null;
	private JButton btnSubDomM7_3 = null;
	private JButton btnSubDomM7_4 = null;
	private JButton btnSubDomM7_5 = null;
	private JButton btnSubDomM7_6 = null;
	private JButton btnSubDomM7_7 = null;
	private JButton btnSubDomM7_8 = null;
	private JButton btnSubDomM7_9 = null;
	private JButton btnSubDomM7_10 = null;
	private JButton btnSubDomM7_11 = null;
	private JButton btnSubDomM7_12 = null;
	
	private JButton btnSubDomm7b5_1 = null;
	private JButton btnSubDomm7b5_2 = null;
	private JButton btnSubDomm7b5_3 = null;
	private JButton btnSubDomm7b5_4 = null;
	private JButton btnSubDomm7b5_5 = null;
	private JButton btnSubDomm7b5_6 = null;
	private JButton btnSubDomm7b5_7 = null;
	private JButton btnSubDomm7b5_8 = null;
	private JButton btnSubDomm7b5_9 = null;
	private JButton btnSubDomm7b5_10 = null;
	private JButton btnSubDomm7b5_11 = null;
	private JButton btnSubDomm7b5_12 = null;
	
	private JButton btnDominant7_1 = null;
	private JButton btnDominant7_2 = null;
	private JButton btnDominant7_3 = null;
	private JButton btnDominant7_4 = null;
	private JButton btnDominant7_5 = null;
	private JButton btnDominant7_6 = null;
	private JButton btnDominant7_7 = null;
	private JButton btnDominant7_8 = null;
	private JButton btnDominant7_9 = null;
	private JButton btnDominant7_10 = null;
	private JButton btnDominant7_11 = null;
	private JButton btnDominant7_12 = null;
	
	private JButton btnDominantdim_1 = null;
	private JButton btnDominantdim_2 = null;
	private JButton btnDominantdim_3 = null;
	private JButton btnDominantdim_4 = null;
	private JButton btnDominantdim_5 = null;
	private JButton btnDominantdim_6 = null;
	private JButton btnDominantdim_7 = null;
	private JButton btnDominantdim_8 = null;
	private JButton btnDominantdim_9 = null;
	private JButton btnDominantdim_10 = null;
	private JButton btnDominantdim_11 = null;
	private JButton btnDominantdim_12 = null;
	
	private JButton btnDominantdim7_1 = null;
	private JButton btnDominantdim7_2 = null;
	private JButton btnDominantdim7_3 = null;
	private JButton btnDominantdim7_4 = null;
	private JButton btnDominantdim7_5 = null;
	private JButton btnDominantdim7_6 = null;
	private JButton btnDominantdim7_7 = null;
	private JButton btnDominantdim7_8 = null;
	private JButton btnDominantdim7_9 = null;
	private JButton btnDominantdim7_10 = null;
	private JButton btnDominantdim7_11 = null;
	private JButton btnDominantdim7_12 = null;
	
	private JButton btnDominantAug_1 = null;
	private JButton btnDominantAug_2 = null;
	private JButton btnDominantAug_3 = null;
	private JButton btnDominantAug_4 = null;
	private JButton btnDominantAug_5 = null;
	private JButton btnDominantAug_6 = null;
	private JButton btnDominantAug_7 = null;
	private JButton btnDominantAug_8 = null;
	private JButton btnDominantAug_9 = null;
	private JButton btnDominantAug_10 = null;
	private JButton btnDominantAug_11 = null;
	private JButton btnDominantAug_12 = null;
	
	private JButton btnTonicMaj_1 = null;
	private JButton btnTonicMaj_2 = null;
	private JButton btnTonicMaj_3 = null;
	private JButton btnTonicMaj_4 = null;
	private JButton btnTonicMaj_5 = null;
	private JButton btnTonicMaj_6 = null;
	private JButton btnTonicMaj_7 = null;
	private JButton btnTonicMaj_8 = null;
	private JButton btnTonicMaj_9 = null;
	private JButton btnTonicMaj_10 = null;
	private JButton btnTonicMaj_11 = null;
	private JButton btnTonicMaj_12 = null;
	
	private JButton btnTonicMaj7_1 = null;
	private JButton btnTonicMaj7_2 = null;
	private JButton btnTonicMaj7_3 = null;
	private JButton btnTonicMaj7_4 = null;
	private JButton btnTonicMaj7_5 = null;
	private JButton btnTonicMaj7_6 = null;
	private JButton btnTonicMaj7_7 = null;
	private JButton btnTonicMaj7_8 = null;
	
	//this is to keep the data for which the chord will play.
	private ArrayList<String> playChordFunParameter = null;
	
	/**
	 *	 This is to store the flag for the chord/notes in chord grid . if 
	 *   the chord/notes is added from chord grid this flag will be true
	 */
	public boolean isChordAddedFromChordGrid = false;
	
	
	/**
	 * this is the implementation of the method which will play the chord from chord-grid. 
	 */
	public void playChordFunction(String pRow,String pColumn, String key) {
		// The chord is played before its parameters are stored, so a failure in playback leaves
		// the previous parameters and tempValue in place.
		PlayChordFunction pChordFun = new PlayChordFunction(pRow,pColumn,key);
		pChordFun.playChordGrid();
		// A new list is made on every call, holding row at index 0, column at index 1 and key at
		// index 2.
		playChordFunParameter = new ArrayList<String>();
		playChordFunParameter.add(0, pRow);
		playChordFunParameter.add(1, pColumn);
		playChordFunParameter.add(2, key);
		// The lookup key is the plain concatenation of row, column and key, in that order.
		// tempValue is replaced on every call.
		tempValue = pChordFun.getGridChordArrayInfoMapValue(pRow + pColumn + key);
	}
	
	/**
	 * this is to add the chords of grid to the score.
	 */
	public void addChordOfGridToScore(int[] chordNumber) {
		// chordNumber needs at least four entries and only the first four are used; a shorter
		// array throws ArrayIndexOutOfBoundsException partway through. The result looks like
		// "a;b;c;d", with no trailing separator.
		noteLetter = new StringBuffer();
		// The key comes from the static chordRow and chordColumn, not from the values passed to
		// playChordFunction. It needs data to be assigned first.
		String motherKey = data.getMotherKey(chordRow, chordColumn);
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[0]) + ";");
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[1]) + ";");
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[2]) + ";");
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[3]));
		
		/**
		 * Note: if the selected chord/notes is EMPTY then the chord/notes from chord grid will be added in the current EMPTY chord/notes, 
		 * otherwise a new chord is added.
		 */
		isChordAddedFromChordGrid = true;
		// The selected chord's key and the "square" element are both read before addNewChord is
		// called. The emptiness test below depends on the selection as it stands here.
		Integer keyInt = com.sylador.editor.gui.note.Note.getKeyAndPositionInArray(Note.getSelectedObject()).key;
		Element nextElement = null;
		Element el = SVGApplication.document.getElementById("square");
		
		// The "square" element names the selected object through its selectedObjectId attribute.
		// Without it, nextElement stays null and no noteLetter attribute is written.
		if(el != null) {
			String id = el.getAttributeNS(null,"selectedObjectId");
			nextElement = SVGApplication.document.getElementById(id);
		}
		
		if(Note.isSelectedChordEmpty(Note.getChordByKey(keyInt))) {
				SVGApplication.getInstance().addNewChord();
				
				//Updating SVG
				SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().
				invokeLater(new AddChordAction(noteLetter.toString()));
				
				if(nextElement != null) {
					nextElement.setAttributeNS(null,"noteLetter",noteLetter.toString());
				}
			
		} else {
			
			// When the selected chord is not empty, only a new chord is added and the note letters
			// computed above are not applied to it.
			SVGApplication.getInstance().addNewChord();
		}
	}
	
	
	/**
	 * This is to undo the adding of a chord from the chord grid.
	 */
	public void undoAddChordOfGridToScore(Integer keyInt, int preStart, String noteLetter) {
			
		 /* NOTE: if the selected chord/notes is EMPTY and note letters are given, the chord is added again
		 * at the given key and position; otherwise a new chord is added.
		 */
		 
		if(Note.isSelectedChordEmpty(Note.getChordByKey(keyInt)) && (noteLetter != null && !noteLetter.trim().equals(""))) {
			// The chord is restored at its recorded key and start position rather than appended.
			SVGApplication.getInstance().addNewChord(keyInt, preStart, false);
			
			//Updating SVG
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().
			invokeLater(new AddChordAction(noteLetter.toString()));
		} else {
			SVGApplication.getInstance().addNewChord();
		}
	}
	
	
	/**
	 * This is to map the Button values with cell No.
	 */
	private void cellNoVsButton() {
		// Cell numbers run in blocks of 11, one block per suffix 1 to 12, with the chord types
		// always in this order: SubDomM7, SubDomm7b5, Dominant7, Dominantdim, Dominantdim7,
		// DominantAug, TonicMaj, TonicMaj7, TonicMaj7Plus, TonicM, TonicmM7. So cell = (suffix -
		// 1) * 11 + type position; btnDominant7_3 is (3 - 1) * 11 + 3 = 25. Keys run from 1 to
		// 132, and reordering any line breaks that formula.
		gridCellVsButton.put(1, btnSubDomM7_1);
		gridCellVsButton.put(2, btnSubDomm7b5_1);
		gridCellVsButton.put(3, btnDominant7_1);
		gridCellVsButton.put(4, btnDominantdim_1);
		gridCellVsButton.put(5, btnDominantdim7_1);
		gridCellVsButton.put(6, btnDominantAug_1);		
		gridCellVsButton.put(7, btnTonicMaj_1);
		gridCellVsButton.put(8, btnTonicMaj7_1);
		gridCellVsButton.put(9, btnTonicMaj7Plus_1);
		gridCellVsButton.put(10, btnTonicM_1);
		gridCellVsButton.put(11, btnTonicmM7_1);
		gridCellVsButton.put(12, btnSubDomM7_2);
		gridCellVsButton.put(13, btnSubDomm7b5_2);
		gridCellVsButton.put(14, btnDominant7_2);
		gridCellVsButton.put(15, btnDominantdim_2);
		gridCellVsButton.put(16, btnDominantdim7_2);
		gridCellVsButton.put(17, btnDominantAug_2);		
		gridCellVsButton.put(18, btnTonicMaj_2);
		gridCellVsButton.put(19, btnTonicMaj7_2);
		gridCellVsButton.put(20, btnTonicMaj7Plus_2);
		gridCellVsButton.put(21, btnTonicM_2);
		gridCellVsButton.put(22, btnTonicmM7_2);
		gridCellVsButton.put(23, btnSubDomM7_3);
		gridCellVsButton.put(24, btnSubDomm7b5_3);
		gridCellVsButton.put(25, btnDominant7_3);
		gridCellVsButton.put(26, btnDominantdim_3);
		gridCellVsButton.put(27, btnDominantdim7_3);
		gridCellVsButton.put(28, btnDominantAug_3);
		gridCellVsButton.put(29, btnTonicMaj_3);
		gridCellVsButton.put(30, btnTonicMaj7_3);
		gridCellVsButton.put(31, btnTonicMaj7Plus_3);
		gridCellVsButton.put(32, btnTonicM_3);
		gridCellVsButton.put(33, btnTonicmM7_3);
		gridCellVsButton.put(34, btnSubDomM7_4);
		gridCellVsButton.put(35, btnSubDomm7b5_4);
		gridCellVsButton.put(36, btnDominant7_4);
		gridCellVsButton.put(37, btnDominantdim_4);
		gridCellVsButton.put(38, btnDominantdim7_4);		
		gridCellVsButton.put(39, btnDominantAug_4);
		gridCellVsButton.put(40, btnTonicMaj_4);
		gridCellVsButton.put(41, btnTonicMaj7_4);
		gridCellVsButton.put(42, btnTonicMaj7Plus_4);
		gridCellVsButton.put(43, btnTonicM_4);
		gridCellVsButton.put(44, btnTonicmM7_4);
		gridCellVsButton.put(45, btnSubDomM7_5);
		gridCellVsButton.put(46, btnSubDomm7b5_5);
		gridCellVsButton.put(47, btnDominant7_5);
		gridCellVsButton.put(48, btnDominantdim_5);
		gridCellVsButton.put(49, btnDominantdim7_5);	
		gridCellVsButton.put(50, btnDominantAug_5);
		gridCellVsButton.put(51, btnTonicMaj_5);
		gridCellVsButton.put(52, btnTonicMaj7_5);
		gridCellVsButton.put(53, btnTonicMaj7Plus_5);
		gridCellVsButton.put(54, btnTonicM_5);
		gridCellVsButton.put(55, btnTonicmM7_5);
		gridCellVsButton.put(56, btnSubDomM7_6);
		gridCellVsButton.put(57, btnSubDomm7b5_6);
		gridCellVsButton.put(58, btnDominant7_6);
		gridCellVsButton.put(59, btnDominantdim_6);
		gridCellVsButton.put(60, btnDominantdim7_6);
		gridCellVsButton.put(61, btnDominantAug_6);
		gridCellVsButton.put(62, btnTonicMaj_6);
		gridCellVsButton.put(63, btnTonicMaj7_6);
		gridCellVsButton.put(64, btnTonicMaj7Plus_6);
		gridCellVsButton.put(65, btnTonicM_6);
		gridCellVsButton.put(66, btnTonicmM7_6);
		gridCellVsButton.put(67, btnSubDomM7_7);
		gridCellVsButton.put(68, btnSubDomm7b5_7);		
		gridCellVsButton.put(69, btnDominant7_7);
		gridCellVsButton.put(70, btnDominantdim_7);
		gridCellVsButton.put(71, btnDominantdim7_7);
		gridCellVsButton.put(72, btnDominantAug_7);
		gridCellVsButton.put(73, btnTonicMaj_7);
		gridCellVsButton.put(74, btnTonicMaj7_7);
		gridCellVsButton.put(75, btnTonicMaj7Plus_7);
		gridCellVsButton.put(76, btnTonicM_7);
		gridCellVsButton.put(77, btnTonicmM7_7);
		gridCellVsButton.put(78, btnSubDomM7_8);
		gridCellVsButton.put(79, btnSubDomm7b5_8);
		gridCellVsButton.put(80, btnDominant7_8);
		gridCellVsButton.put(81, btnDominantdim_8);
		gridCellVsButton.put(82, btnDominantdim7_8);
		gridCellVsButton.put(83, btnDominantAug_8);
		gridCellVsButton.put(84, btnTonicMaj_8);
		gridCellVsButton.put(85, btnTonicMaj7_8);
		gridCellVsButton.put(86, btnTonicMaj7Plus_8);
		gridCellVsButton.put(87, btnTonicM_8);
		gridCellVsButton.put(88, btnTonicmM7_8);
		gridCellVsButton.put(89, btnSubDomM7_9);
		gridCellVsButton.put(90, btnSubDomm7b5_9);
		gridCellVsButton.put(91, btnDominant7_9);
		gridCellVsButton.put(92, btnDominantdim_9);
		gridCellVsButton.put(93, btnDominantdim7_9);
		gridCellVsButton.put(94, btnDominantAug_9);
		gridCellVsButton.put(95, btnTonicMaj_9);
		gridCellVsButton.put(96, btnTonicMaj7_9);
		gridCellVsButton.put(97, btnTonicMaj7Plus_9);
		gridCellVsButton.put(98, btnTonicM_9);
		gridCellVsButton.put(99, btnTonicmM7_9);
		gridCellVsButton.put(100, btnSubDomM7_10);
		gridCellVsButton.put(101, btnSubDomm7b5_10);
		gridCellVsButton.put(102, btnDominant7_10);
		gridCellVsButton.put(103, btnDominantdim_10);
		gridCellVsButton.put(104, btnDominantdim7_10);
		gridCellVsButton.put(105, btnDominantAug_10);
		gridCellVsButton.put(106, btnTonicMaj_10);
		gridCellVsButton.put(107, btnTonicMaj7_10);
		gridCellVsButton.put(108, btnTonicMaj7Plus_10);
		gridCellVsButton.put(109, btnTonicM_10);
		gridCellVsButton.put(110, btnTonicmM7_10);
		gridCellVsButton.put(111, btnSubDomM7_11);
		gridCellVsButton.put(112, btnSubDomm7b5_11);	
		gridCellVsButton.put(113, btnDominant7_11);
		gridCellVsButton.put(114, btnDominantdim_11);
		gridCellVsButton.put(115, btnDominantdim7_11);
		gridCellVsButton.put(116, btnDominantAug_11);
		gridCellVsButton.put(117, btnTonicMaj_11);
		gridCellVsButton.put(118, btnTonicMaj7_11);
		gridCellVsButton.put(119, btnTonicMaj7Plus_11);
		gridCellVsButton.put(120, btnTonicM_11);
		gridCellVsButton.put(121, btnTonicmM7_11);
		gridCellVsButton.put(122, btnSubDomM7_12);
		gridCellVsButton.put(123, btnSubDomm7b5_12);
		gridCellVsButton.put(124, btnDominant7_12);
		gridCellVsButton.put(125, btnDominantdim_12);
		gridCellVsButton.put(126, btnDominantdim7_12);
		gridCellVsButton.put(127, btnDominantAug_12);
		gridCellVsButton.put(128, btnTonicMaj_12);
		gridCellVsButton.put(129, btnTonicMaj7_12);
		gridCellVsButton.put(130, btnTonicMaj7Plus_12);
		gridCellVsButton.put(131, btnTonicM_12);
		gridCellVsButton.put(132, btnTonicmM7_12);
	}
		
	/**
	 * This class holds the buttons of the next chord suggestions, keyed by an integer.
	 */
	class ChordGridNextSuggetion {
		/**
		 * Each integer key maps to the whole array of suggestion buttons for that entry.
		 */
		HashMap<Integer,JButton[]> suggetionKeyVsButton = new HashMap<Integer,JButton[]>();
	}
	
}
