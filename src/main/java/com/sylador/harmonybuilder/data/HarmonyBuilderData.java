/*
 * Fills, on every construction, the lookup data for building chords over a bass note. That data is
 * three index-aligned vectors of 226 entries (chord option labels, upper-note semitone offsets,
 * bass numerals), note-name and MIDI-number maps in both directions, a 113-row color-code table, a
 * letter-to-icon map, a 36-row inactive-button table and a key-name flag map. The pieces fit
 * together so that a bass name such as "G" maps to 67, 67 plus each offset of an entry stays
 * inside 61 to 84, and every such sum has a label in the reverse map. Column 5 of the color table
 * is the key into the icon map.
 */
package com.sylador.harmonybuilder.data;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonychecker.FiguredBassToChordSymbolData;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Adds data only, no methods, so callers reach everything through the public fields, and a change
 * a caller makes to a vector, map or table is seen by every later reader of this instance. The
 * three initializer blocks below run after the FiguredBassToChordSymbolData constructor returns.
 * While that constructor runs, every field declared here is still at its Java default.
 */
public class HarmonyBuilderData extends FiguredBassToChordSymbolData{
	/**
	 * Created at its declaration and filled in the third block. Indices 0 to 112 hold the
	 * uppercase-numeral labels and 113 to 225 hold the lowercase ones. Each label has four
	 * comma-separated parts: numeral, Triad or Seventh, position and choice. This vector,
	 * numbersToGet3TopNotesFromBassNote and figuredBassVector each hold 226 entries in the same
	 * grouping, so index i in one pairs with index i in the others. Adding or removing a label
	 * without doing the same in both other vectors shifts every later pairing.
	 */
	public Vector<String> chordOptionVector = new Vector<String>();
	/**
	 * Set to null here and replaced by a filled Vector in the third block. Java runs field
	 * initializers and instance blocks in text order, and this declaration sits above that block,
	 * so its null is assigned first and does not overwrite the filled vector. Moving this
	 * declaration below the block would leave the field null after construction.
	 */
	public Vector<String> numbersToGet3TopNotesFromBassNote =null;
	/**
	 * Bass numerals, one per chord label and in the same order, uppercase for the first 113 and
	 * lowercase for the rest. Within each numeral's group the value moves with the position. For
	 * example, index 4 ("I, Triad, First Inversion, 1st Choice") holds "III" where the
	 * root-position rows before it hold "I".
	 */
	public Vector<String> figuredBassVector= new Vector<String>();
    /**
     * Six columns per row: numeral, chord type, position, choice, a four-word color string and a
     * one-letter image code. The 113 rows match, row for row, the uppercase half of
     * chordOptionVector. The lowercase chord options have no rows here, so a search by their
     * labels finds nothing. The third block writes every one of the 678 cells, so none is left
     * null.
     */
    public Object[][] coloredCodeImageSchemeTable = null;
    /**
     * Static, so one array is shared by every instance and by all code that reads it. Index 0
     * holds the "Select" placeholder. Indices 1 to 12 hold, in order, the same labels that
     * midiNoVsNoteMapForHarmonyBuilder gives for MIDI 60 to 71, so index i corresponds to MIDI 59
     * + i. For example, index 8 is "G/F##", the label of 67.
     */
    public static String[] fixNotesForSetMelodyStringArray =
		{ "Select","C/B#",  "C#/Db",  "D/C##",  "D#/Eb",  "E",  "F/E#",  "F#/Gb",  "G/F##",  "G#/Ab",  "A",  "A#/Bb", "B/Cb"};
	/**
	 * Static and shared like the array above. After "Select" at index 0 come 23 names that are
	 * exactly the 23 keys of noteVsMidiNoMapForHarmonyBuilder, in the same order, so every entry
	 * past index 0 converts to a MIDI number. "Select" is not a key, and HashMap.get returns null
	 * for it. Spellings that share a number, such as "C#" and "Db", are kept as separate entries.
	 */
	public static String[] fixNotesForSetBassStringArray = 
		{ "Select","C", "C#",  "C##",  "Db",  "D",  "D#",  "Eb",  "E",  "E#",  "Fb",  "F",  "F#",  "F##",  "Gb",  "G",  "G#",  "Ab",  "A",  "A#",  "Bb",  "B","B#",  "Cb" };
	/**
	 * Note name to MIDI number, filled in the third block. Every value lies between 60 and 72.
	 * Keys are matched exactly and are case-sensitive, so "c", "bb" or a name with a trailing
	 * space gets null back from get.
	 */
	public HashMap<String,Integer> noteVsMidiNoMapForHarmonyBuilder = new HashMap<String,Integer>();
	/**
	 * MIDI number to display label, for 60 through 84. That range covers every bass value from the
	 * forward map (60 to 72) plus every offset in numbersToGet3TopNotesFromBassNote (1 to 12). The
	 * largest case, "B#" at 72 plus 12, lands on 84, the last key.
	 */
	public HashMap<Integer,String> midiNoVsNoteMapForHarmonyBuilder = new HashMap<Integer,String>();
	/**
	 * Replaced by the second initializer block, which follows this declaration in the text and so
	 * runs after its null assignment. The map holds the icons that column 5 of
	 * coloredCodeImageSchemeTable points to.
	 */
	public HashMap<String,ImageIcon> imageCodeVsImageIconMap = null;
	public Object[][] inactiveButtonCombinationsTable = null;
	/**
	 * The null here is overwritten by the first block, which comes after this declaration. Minor
	 * keys carry a trailing "m", so "C" and "Cm" are separate entries with different flags.
	 */
	public HashMap<String,Integer> keyVsKeyTypeMap = null;
	{
		// The first initializer block runs at each construction, before the other two and after
		// every field initializer written above it. Creating the map here rather than at the
		// declaration gives the same result, as long as the declaration stays above this block.
		keyVsKeyTypeMap = new HashMap<String,Integer>();
		//keyTypeKey=1 for Major key and 0 for minor key
		keyVsKeyTypeMap.put("C",1);
		// Thirteen major-key names are listed, including both "F#" and "Gb" for the same pitch. A
		// name not listed, such as "C#" or "G#", makes get return null. Unboxing that null into an
		// int would throw a NullPointerException.
		keyVsKeyTypeMap.put("Db",1);
		keyVsKeyTypeMap.put("D",1);
		keyVsKeyTypeMap.put("Eb",1);
		keyVsKeyTypeMap.put("E",1);
		keyVsKeyTypeMap.put("F",1);
		keyVsKeyTypeMap.put("F#",1);
		keyVsKeyTypeMap.put("Gb",1);
		keyVsKeyTypeMap.put("G",1);
		keyVsKeyTypeMap.put("Ab",1);
		keyVsKeyTypeMap.put("A",1);
		keyVsKeyTypeMap.put("Bb",1);
		keyVsKeyTypeMap.put("B",1);
		// Thirteen minor-key names follow, each ending in "m". Both "D#m" and "Ebm" are present,
		// while names such as "Abm" or "A#m" are not and give null.
		keyVsKeyTypeMap.put("Cm",0);
		keyVsKeyTypeMap.put("C#m",0);
		keyVsKeyTypeMap.put("Dm",0);
		keyVsKeyTypeMap.put("D#m",0);
		keyVsKeyTypeMap.put("Ebm",0);
		keyVsKeyTypeMap.put("Em",0);
		keyVsKeyTypeMap.put("Fm",0);
		keyVsKeyTypeMap.put("F#m",0);
		keyVsKeyTypeMap.put("Gm",0);
		keyVsKeyTypeMap.put("G#m",0);
		keyVsKeyTypeMap.put("Am",0);
		keyVsKeyTypeMap.put("Bbm",0);
		// The map now holds 26 keys. HashMap keeps no order, so code that iterates it cannot rely
		// on major keys coming before minor ones.
		keyVsKeyTypeMap.put("Bm",0);
		
	}
	{
		// The second initializer block builds a fresh ImageIcon per letter on every construction,
		// so each instance owns its own 17 icon objects. The sources are static fields of
		// SVGApplication, read when this block runs. A later change to those fields does not
		// affect icons already built here.
		imageCodeVsImageIconMap = new HashMap<String,ImageIcon>();
		// "A" is the code in column 5 of rows 0, 17, 33, 49, 65, 81 and 97 of
		// coloredCodeImageSchemeTable, the first root-position triad choice of each numeral. Those
		// seven rows therefore share this one icon.
		imageCodeVsImageIconMap.put("A",new ImageIcon(SVGApplication.colorCodeImageA));
		imageCodeVsImageIconMap.put("B",new ImageIcon(SVGApplication.colorCodeImageB));
		imageCodeVsImageIconMap.put("C",new ImageIcon(SVGApplication.colorCodeImageC));
		// "D" appears in column 5 only for I's fourth root-position triad choice. The other
		// numerals have no fourth choice, so their blocks jump from "C" to "E".
		imageCodeVsImageIconMap.put("D",new ImageIcon(SVGApplication.colorCodeImageD));
		imageCodeVsImageIconMap.put("E",new ImageIcon(SVGApplication.colorCodeImageE));
		imageCodeVsImageIconMap.put("F",new ImageIcon(SVGApplication.colorCodeImageF));
		imageCodeVsImageIconMap.put("G",new ImageIcon(SVGApplication.colorCodeImageG));
		imageCodeVsImageIconMap.put("H",new ImageIcon(SVGApplication.colorCodeImageH));
		imageCodeVsImageIconMap.put("I",new ImageIcon(SVGApplication.colorCodeImageI));
		imageCodeVsImageIconMap.put("J",new ImageIcon(SVGApplication.colorCodeImageJ));
		// "I" here is an image letter, not a numeral. The same string "I" appears in column 0 of
		// coloredCodeImageSchemeTable as a numeral, so the two columns must not be mixed up when
		// looking up icons.
		imageCodeVsImageIconMap.put("K",new ImageIcon(SVGApplication.colorCodeImageK));
		imageCodeVsImageIconMap.put("L",new ImageIcon(SVGApplication.colorCodeImageL));
		imageCodeVsImageIconMap.put("M",new ImageIcon(SVGApplication.colorCodeImageM));
		imageCodeVsImageIconMap.put("N",new ImageIcon(SVGApplication.colorCodeImageN));
		imageCodeVsImageIconMap.put("O",new ImageIcon(SVGApplication.colorCodeImageO));
		imageCodeVsImageIconMap.put("P",new ImageIcon(SVGApplication.colorCodeImageP));
		// With "Q" the map holds 17 keys, A to Q. That equals the number of distinct letters used
		// in column 5 of coloredCodeImageSchemeTable, so a lookup with any letter from that column
		// finds an icon. Any other string gives null.
		imageCodeVsImageIconMap.put("Q",new ImageIcon(SVGApplication.colorCodeImageQ));
	}
	
	{
		// The third block allocates its containers first. It then fills, in order: offsets, chord
		// labels, bass numerals, the two note maps, the color table column by column, and the
		// inactive-button table. No step reads an earlier step's result. Order matters only within
		// each vector, where the add order fixes the indices.
		numbersToGet3TopNotesFromBassNote= new Vector<String>();
		// 113 rows by 6 columns. Every cell is written further down. A write to a row index above
		// 112 would throw ArrayIndexOutOfBoundsException, so adding a chord option here means
		// enlarging this allocation too.
		coloredCodeImageSchemeTable = new Object[113][6];
		// 36 rows by 4 columns. All of rows 0 to 35 are written below.
		inactiveButtonCombinationsTable = new Object[36][4];
		// Semitone offsets of the three upper notes above the bass note

		numbersToGet3TopNotesFromBassNote.add("4,7,12");
		// Index 1. A repeated number puts two upper notes on the same MIDI number. From bass "G"
		// (67), "4,7,7" gives 71, 74 and 74.
		numbersToGet3TopNotesFromBassNote.add("4,7,7");
		numbersToGet3TopNotesFromBassNote.add("4,4,7");
		numbersToGet3TopNotesFromBassNote.add("4,12,12");
		numbersToGet3TopNotesFromBassNote.add("3,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,3,8");
		numbersToGet3TopNotesFromBassNote.add("3,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,9");
		numbersToGet3TopNotesFromBassNote.add("5,9,9");
		// Index 10 starts the seventh-chord entries of the first group (indices 10 to 16). The top
		// number here is 11 rather than 12. From bass "C" the notes are 64, 67 and 71, labelled
		// "E", "G/F##" and "B/Cb".
		numbersToGet3TopNotesFromBassNote.add("4,7,11");
		numbersToGet3TopNotesFromBassNote.add("4,11,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,8");
		numbersToGet3TopNotesFromBassNote.add("7,8,8");
		numbersToGet3TopNotesFromBassNote.add("4,5,9");
		// Index 15 pairs with I's first third-inversion seventh. Its lowest number, 1, is the
		// smallest offset in the list and puts the lowest upper note a single semitone above the
		// bass.
		numbersToGet3TopNotesFromBassNote.add("1,5,8");
		// Index 16 ends the 17-entry first group. Every later uppercase group has 16 entries,
		// because the other numerals lack a fourth root-position triad choice.
		numbersToGet3TopNotesFromBassNote.add("1,1,5");
		// Index 17 starts the II group (17 to 32). Its first entry, "3,7,12", from bass "D" (62)
		// gives 65, 69 and 74: "F/E#", "A" and "D/C##".
		numbersToGet3TopNotesFromBassNote.add("3,7,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,7");
		numbersToGet3TopNotesFromBassNote.add("3,3,7");
		numbersToGet3TopNotesFromBassNote.add("4,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,4,9");
		numbersToGet3TopNotesFromBassNote.add("4,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,8");
		numbersToGet3TopNotesFromBassNote.add("5,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,7,10");
		numbersToGet3TopNotesFromBassNote.add("3,10,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,9");
		numbersToGet3TopNotesFromBassNote.add("7,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,5,8");
		numbersToGet3TopNotesFromBassNote.add("2,5,9");
		numbersToGet3TopNotesFromBassNote.add("2,2,5");
		// Index 33 starts the III group (33 to 48). Its sixteen entries repeat the II group's
		// value for value, so an edit to one group is not mirrored in the other.
		numbersToGet3TopNotesFromBassNote.add("3,7,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,7");
		numbersToGet3TopNotesFromBassNote.add("3,3,7");
		numbersToGet3TopNotesFromBassNote.add("4,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,4,9");
		numbersToGet3TopNotesFromBassNote.add("4,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,8");
		numbersToGet3TopNotesFromBassNote.add("5,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,7,10");
		numbersToGet3TopNotesFromBassNote.add("3,10,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,9");
		numbersToGet3TopNotesFromBassNote.add("7,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,5,8");
		numbersToGet3TopNotesFromBassNote.add("2,5,9");
		numbersToGet3TopNotesFromBassNote.add("2,2,5");
		numbersToGet3TopNotesFromBassNote.add("4,7,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,7");
		numbersToGet3TopNotesFromBassNote.add("4,4,7");
		numbersToGet3TopNotesFromBassNote.add("3,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,3,8");
		numbersToGet3TopNotesFromBassNote.add("3,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,9");
		numbersToGet3TopNotesFromBassNote.add("5,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,7,11");
		numbersToGet3TopNotesFromBassNote.add("4,11,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,8");
		numbersToGet3TopNotesFromBassNote.add("7,8,8");
		numbersToGet3TopNotesFromBassNote.add("4,5,9");
		numbersToGet3TopNotesFromBassNote.add("1,5,8");
		numbersToGet3TopNotesFromBassNote.add("1,1,5");
		// Index 65 starts the V group. Its triad entries match IV's, but its seventh entries use
		// 10 where IV uses 11. For example, "4,7,10" from bass "G" (67) gives 71, 74 and 77.
		numbersToGet3TopNotesFromBassNote.add("4,7,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,7");
		numbersToGet3TopNotesFromBassNote.add("4,4,7");
		numbersToGet3TopNotesFromBassNote.add("3,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,3,8");
		numbersToGet3TopNotesFromBassNote.add("3,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,9");
		numbersToGet3TopNotesFromBassNote.add("5,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,7,10");
		numbersToGet3TopNotesFromBassNote.add("4,10,12");
		numbersToGet3TopNotesFromBassNote.add("3,6,8");
		numbersToGet3TopNotesFromBassNote.add("6,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,5,9");
		numbersToGet3TopNotesFromBassNote.add("2,6,9");
		numbersToGet3TopNotesFromBassNote.add("2,2,6");
		// Index 81 starts the VI group, whose values equal those of the II and III groups.
		numbersToGet3TopNotesFromBassNote.add("3,7,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,7");
		numbersToGet3TopNotesFromBassNote.add("3,3,7");
		numbersToGet3TopNotesFromBassNote.add("4,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,4,9");
		numbersToGet3TopNotesFromBassNote.add("4,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,8");
		numbersToGet3TopNotesFromBassNote.add("5,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,7,10");
		numbersToGet3TopNotesFromBassNote.add("3,10,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,9");
		numbersToGet3TopNotesFromBassNote.add("7,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,5,8");
		numbersToGet3TopNotesFromBassNote.add("2,5,9");
		numbersToGet3TopNotesFromBassNote.add("2,2,5");
		// Index 97 starts the VII group, the only uppercase group whose first entry is "3,6,12".
		// From bass "B" (71) that gives 74, 77 and 83, labelled "D/C##", "F/E#" and "B/Cb".
		numbersToGet3TopNotesFromBassNote.add("3,6,12");
		numbersToGet3TopNotesFromBassNote.add("3,6,6");
		numbersToGet3TopNotesFromBassNote.add("3,3,6");
		numbersToGet3TopNotesFromBassNote.add("3,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,3,9");
		numbersToGet3TopNotesFromBassNote.add("3,9,12");
		numbersToGet3TopNotesFromBassNote.add("6,9,12");
		numbersToGet3TopNotesFromBassNote.add("6,6,9");
		numbersToGet3TopNotesFromBassNote.add("6,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,6,10");
		numbersToGet3TopNotesFromBassNote.add("3,10,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,9");
		numbersToGet3TopNotesFromBassNote.add("7,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,6,9");
		numbersToGet3TopNotesFromBassNote.add("2,5,8");
		numbersToGet3TopNotesFromBassNote.add("2,2,5");
		// Index 113 begins the lowercase half, which mirrors the uppercase layout: a 17-entry i
		// group (113 to 129), then 16 entries for each of ii to vii, ending at 225. "3,7,12" from
		// bass "A" (69) gives 72, 76 and 81, labelled "C/B#", "E" and "A".
		numbersToGet3TopNotesFromBassNote.add("3,7,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,7");
		numbersToGet3TopNotesFromBassNote.add("3,3,7");
		numbersToGet3TopNotesFromBassNote.add("3,12,12");
		numbersToGet3TopNotesFromBassNote.add("4,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,4,9");
		numbersToGet3TopNotesFromBassNote.add("4,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,8");
		numbersToGet3TopNotesFromBassNote.add("5,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,7,11");
		numbersToGet3TopNotesFromBassNote.add("3,11,12");
		numbersToGet3TopNotesFromBassNote.add("4,8,9");
		numbersToGet3TopNotesFromBassNote.add("8,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,5,8");
		numbersToGet3TopNotesFromBassNote.add("1,4,8");
		numbersToGet3TopNotesFromBassNote.add("1,1,4");
		// Index 130 starts the ii group, whose sixteen values equal those of the uppercase VII
		// group.
		numbersToGet3TopNotesFromBassNote.add("3,6,12");
		numbersToGet3TopNotesFromBassNote.add("3,6,6");
		numbersToGet3TopNotesFromBassNote.add("3,3,6");
		numbersToGet3TopNotesFromBassNote.add("3,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,3,9");
		numbersToGet3TopNotesFromBassNote.add("3,9,12");
		numbersToGet3TopNotesFromBassNote.add("6,9,12");
		numbersToGet3TopNotesFromBassNote.add("6,6,9");
		numbersToGet3TopNotesFromBassNote.add("6,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,6,10");
		numbersToGet3TopNotesFromBassNote.add("3,10,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,9");
		numbersToGet3TopNotesFromBassNote.add("7,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,6,9");
		numbersToGet3TopNotesFromBassNote.add("2,5,8");
		numbersToGet3TopNotesFromBassNote.add("2,2,5");
		// Index 146 starts the iii group. Its nine triad entries use only 4, 8 and 12. From bass
		// "C" (60), "4,8,12" gives 64, 68 and 72.
		numbersToGet3TopNotesFromBassNote.add("4,8,12");
		numbersToGet3TopNotesFromBassNote.add("4,8,8");
		numbersToGet3TopNotesFromBassNote.add("4,4,8");
		numbersToGet3TopNotesFromBassNote.add("4,8,8");
		numbersToGet3TopNotesFromBassNote.add("4,4,8");
		numbersToGet3TopNotesFromBassNote.add("4,8,12");
		numbersToGet3TopNotesFromBassNote.add("4,8,12");
		numbersToGet3TopNotesFromBassNote.add("4,4,8");
		numbersToGet3TopNotesFromBassNote.add("4,8,8");
		numbersToGet3TopNotesFromBassNote.add("4,8,11");
		numbersToGet3TopNotesFromBassNote.add("4,11,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,8");
		numbersToGet3TopNotesFromBassNote.add("7,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,4,8");
		numbersToGet3TopNotesFromBassNote.add("1,5,9");
		numbersToGet3TopNotesFromBassNote.add("1,1,5");
		// Index 162 starts the iv group, whose values equal those of the uppercase II group.
		numbersToGet3TopNotesFromBassNote.add("3,7,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,7");
		numbersToGet3TopNotesFromBassNote.add("3,3,7");
		numbersToGet3TopNotesFromBassNote.add("4,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,4,9");
		numbersToGet3TopNotesFromBassNote.add("4,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,8");
		numbersToGet3TopNotesFromBassNote.add("5,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,7,10");
		numbersToGet3TopNotesFromBassNote.add("3,10,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,9");
		numbersToGet3TopNotesFromBassNote.add("7,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,5,8");
		numbersToGet3TopNotesFromBassNote.add("2,5,9");
		numbersToGet3TopNotesFromBassNote.add("2,2,5");
		// Index 178 starts the v group. Its values equal the uppercase V group's, including the 10
		// in its seventh entries.
		numbersToGet3TopNotesFromBassNote.add("4,7,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,7");
		numbersToGet3TopNotesFromBassNote.add("4,4,7");
		numbersToGet3TopNotesFromBassNote.add("3,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,3,8");
		numbersToGet3TopNotesFromBassNote.add("3,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,9");
		numbersToGet3TopNotesFromBassNote.add("5,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,7,10");
		numbersToGet3TopNotesFromBassNote.add("4,10,12");
		numbersToGet3TopNotesFromBassNote.add("3,6,8");
		numbersToGet3TopNotesFromBassNote.add("6,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,5,9");
		numbersToGet3TopNotesFromBassNote.add("2,6,9");
		numbersToGet3TopNotesFromBassNote.add("2,2,6");
		// Index 194 starts the vi group, whose values equal the uppercase IV group's.
		numbersToGet3TopNotesFromBassNote.add("4,7,12");
		numbersToGet3TopNotesFromBassNote.add("4,7,7");
		numbersToGet3TopNotesFromBassNote.add("4,4,7");
		numbersToGet3TopNotesFromBassNote.add("3,8,8");
		numbersToGet3TopNotesFromBassNote.add("3,3,8");
		numbersToGet3TopNotesFromBassNote.add("3,8,12");
		numbersToGet3TopNotesFromBassNote.add("5,9,12");
		numbersToGet3TopNotesFromBassNote.add("5,5,9");
		numbersToGet3TopNotesFromBassNote.add("5,9,9");
		numbersToGet3TopNotesFromBassNote.add("4,7,11");
		numbersToGet3TopNotesFromBassNote.add("4,11,12");
		numbersToGet3TopNotesFromBassNote.add("3,7,8");
		numbersToGet3TopNotesFromBassNote.add("7,8,8");
		numbersToGet3TopNotesFromBassNote.add("4,5,9");
		numbersToGet3TopNotesFromBassNote.add("1,5,8");
		numbersToGet3TopNotesFromBassNote.add("1,1,5");
		// Index 210 starts the vii group. Its seventh entries, from index 219, use only 3, 6, 9
		// and 12. From bass "B" (71), "3,6,9" gives 74, 77 and 80.
		numbersToGet3TopNotesFromBassNote.add("3,6,12");
		numbersToGet3TopNotesFromBassNote.add("3,6,6");
		numbersToGet3TopNotesFromBassNote.add("3,3,6");
		numbersToGet3TopNotesFromBassNote.add("3,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,3,9");
		numbersToGet3TopNotesFromBassNote.add("3,9,12");
		numbersToGet3TopNotesFromBassNote.add("6,9,12");
		numbersToGet3TopNotesFromBassNote.add("6,6,9");
		numbersToGet3TopNotesFromBassNote.add("6,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,6,9");
		numbersToGet3TopNotesFromBassNote.add("3,9,12");
		numbersToGet3TopNotesFromBassNote.add("3,6,9");
		numbersToGet3TopNotesFromBassNote.add("6,9,9");
		numbersToGet3TopNotesFromBassNote.add("3,6,9");
		numbersToGet3TopNotesFromBassNote.add("3,6,9");
		// Index 225 is the last entry. The vector now holds 226 entries, the same count as
		// chordOptionVector and figuredBassVector.
		numbersToGet3TopNotesFromBassNote.add("3,3,6");
		chordOptionVector.add("I, Triad, Root Position, 1st Choice");
		chordOptionVector.add("I, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("I, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("I, Triad, Root Position, 4th Choice");
		chordOptionVector.add("I, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("I, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("I, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("I, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("I, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("I, Triad, Second Inversion, 3rd Choice");
		// Index 10. Each numeral has seven seventh-chord labels: two root-position, two
		// first-inversion, one second-inversion and two third-inversion choices. These counts
		// agree with the label lists in inactiveButtonCombinationsTable, where second-inversion
		// sevenths list "2nd, 3rd, 4th".
		chordOptionVector.add("I, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("I, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("I, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("I, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("I, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("I, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("I, Seventh, Third Inversion, 2nd Choice");
		// Index 17. From here each uppercase numeral has nine triad labels, three per position.
		chordOptionVector.add("II, Triad, Root Position, 1st Choice");
		chordOptionVector.add("II, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("II, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("II, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("II, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("II, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("II, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("II, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("II, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("II, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("II, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("II, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("II, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("II, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("II, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("II, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("III, Triad, Root Position, 1st Choice");
		chordOptionVector.add("III, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("III, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("III, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("III, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("III, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("III, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("III, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("III, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("III, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("III, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("III, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("III, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("III, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("III, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("III, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("IV, Triad, Root Position, 1st Choice");
		chordOptionVector.add("IV, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("IV, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("IV, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("IV, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("IV, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("IV, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("IV, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("IV, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("IV, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("IV, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("IV, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("IV, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("IV, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("IV, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("IV, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("V, Triad, Root Position, 1st Choice");
		chordOptionVector.add("V, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("V, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("V, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("V, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("V, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("V, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("V, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("V, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("V, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("V, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("V, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("V, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("V, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("V, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("V, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("VI, Triad, Root Position, 1st Choice");
		chordOptionVector.add("VI, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("VI, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("VI, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("VI, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("VI, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("VI, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("VI, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("VI, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("VI, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("VI, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("VI, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("VI, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("VI, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("VI, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("VI, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("VII, Triad, Root Position, 1st Choice");
		chordOptionVector.add("VII, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("VII, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("VII, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("VII, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("VII, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("VII, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("VII, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("VII, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("VII, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("VII, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("VII, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("VII, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("VII, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("VII, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("VII, Seventh, Third Inversion, 2nd Choice");
		// Index 113. The lowercase half begins with the same 17-then-16 layout, so index 113 + k
		// has the same type, position and choice as index k.
		chordOptionVector.add("i, Triad, Root Position, 1st Choice");
		chordOptionVector.add("i, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("i, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("i, Triad, Root Position, 4th Choice");
		chordOptionVector.add("i, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("i, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("i, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("i, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("i, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("i, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("i, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("i, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("i, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("i, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("i, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("i, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("i, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("ii, Triad, Root Position, 1st Choice");
		chordOptionVector.add("ii, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("ii, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("ii, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("ii, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("ii, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("ii, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("ii, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("ii, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("ii, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("ii, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("ii, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("ii, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("ii, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("ii, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("ii, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("iii, Triad, Root Position, 1st Choice");
		chordOptionVector.add("iii, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("iii, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("iii, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("iii, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("iii, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("iii, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("iii, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("iii, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("iii, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("iii, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("iii, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("iii, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("iii, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("iii, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("iii, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("iv, Triad, Root Position, 1st Choice");
		chordOptionVector.add("iv, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("iv, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("iv, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("iv, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("iv, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("iv, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("iv, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("iv, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("iv, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("iv, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("iv, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("iv, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("iv, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("iv, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("iv, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("v, Triad, Root Position, 1st Choice");
		chordOptionVector.add("v, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("v, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("v, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("v, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("v, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("v, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("v, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("v, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("v, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("v, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("v, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("v, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("v, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("v, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("v, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("vi, Triad, Root Position, 1st Choice");
		chordOptionVector.add("vi, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("vi, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("vi, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("vi, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("vi, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("vi, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("vi, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("vi, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("vi, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("vi, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("vi, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("vi, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("vi, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("vi, Seventh, Third Inversion, 1st Choice");
		chordOptionVector.add("vi, Seventh, Third Inversion, 2nd Choice");
		chordOptionVector.add("vii, Triad, Root Position, 1st Choice");
		chordOptionVector.add("vii, Triad, Root Position, 2nd Choice");
		chordOptionVector.add("vii, Triad, Root Position, 3rd Choice");
		chordOptionVector.add("vii, Triad, First Inversion, 1st Choice");
		chordOptionVector.add("vii, Triad, First Inversion, 2nd Choice");
		chordOptionVector.add("vii, Triad, First Inversion, 3rd Choice");
		chordOptionVector.add("vii, Triad, Second Inversion, 1st Choice");
		chordOptionVector.add("vii, Triad, Second Inversion, 2nd Choice");
		chordOptionVector.add("vii, Triad, Second Inversion, 3rd Choice");
		chordOptionVector.add("vii, Seventh, Root Position, 1st Choice");
		chordOptionVector.add("vii, Seventh, Root Position, 2nd Choice");
		chordOptionVector.add("vii, Seventh, First Inversion, 1st Choice");
		chordOptionVector.add("vii, Seventh, First Inversion, 2nd Choice");
		chordOptionVector.add("vii, Seventh, Second Inversion, 1st Choice");
		chordOptionVector.add("vii, Seventh, Third Inversion, 1st Choice");
		// Index 225 is the last label. coloredCodeImageSchemeTable covers only indices 0 to 112 of
		// this vector.
		chordOptionVector.add("vii, Seventh, Third Inversion, 2nd Choice");
		// Bass numerals in chord-label order. Within each numeral's group, the value advances two
		// degrees per inversion and wraps past VII. Root-position rows hold the group's own
		// numeral, first-inversion rows the numeral two above, second-inversion rows four above,
		// and third-inversion rows six above.
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		// Indices 10 and 11, I's root-position seventh chords, hold "I" again after the triad rows
		// that ended on "V".
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("V");
		// Indices 15 and 16, I's third-inversion sevenths, hold "VII", six degrees above I.
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
     	// Index 17 starts the II group. Root-position rows hold "II", first-inversion rows "IV",
     	// second-inversion rows "VI", and the third-inversion sevenths at indices 31 and 32 hold
     	// "I" after wrapping past VII.
     	figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("VI");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("VII");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("I");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		// Index 65 starts the V group. After V come "VII" for first inversion, "II" for second
		// inversion after the wrap, and "IV" for the third-inversion sevenths.
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("II");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("III");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		figuredBassVector.add("I");
		figuredBassVector.add("I");
		figuredBassVector.add("III");
		figuredBassVector.add("V");
		figuredBassVector.add("V");
		// Index 97 starts the VII group. First-inversion rows hold "II", second-inversion rows
		// "IV" and third-inversion rows "VI".
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("IV");
		figuredBassVector.add("VII");
		figuredBassVector.add("VII");
		figuredBassVector.add("II");
		figuredBassVector.add("II");
		figuredBassVector.add("IV");
		figuredBassVector.add("VI");
		figuredBassVector.add("VI");
		// Index 113. The lowercase half repeats the uppercase pattern in lowercase, so index 113 +
		// k holds the lowercase form of index k's numeral.
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("v");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
     	figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("vi");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("vii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("i");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("ii");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("iii");
		figuredBassVector.add("vi");
		figuredBassVector.add("vi");
		figuredBassVector.add("i");
		figuredBassVector.add("i");
		figuredBassVector.add("iii");
		figuredBassVector.add("v");
		figuredBassVector.add("v");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("iv");
		figuredBassVector.add("vii");
		figuredBassVector.add("vii");
		figuredBassVector.add("ii");
		figuredBassVector.add("ii");
		figuredBassVector.add("iv");
		figuredBassVector.add("vi");
		// Index 225, the 226th numeral, brings the three parallel vectors to equal length.
		figuredBassVector.add("vi");

		
		// "C" is 60, and each other name counts semitones up from it, with a sharp adding one and
		// a flat taking one away: "D" is 62, and "D#" and "Eb" are both 63. The forward and
		// reverse maps do not depend on the vectors above and could be filled in either order.
		noteVsMidiNoMapForHarmonyBuilder.put("C", 60);
		noteVsMidiNoMapForHarmonyBuilder.put("C#", 61);
		// "C##" shares 62 with "D". Converting a name to a number and back yields the joined label
		// "D/C##", not the original spelling.
		noteVsMidiNoMapForHarmonyBuilder.put("C##", 62);
		noteVsMidiNoMapForHarmonyBuilder.put("Db", 61);
		noteVsMidiNoMapForHarmonyBuilder.put("D", 62);
		noteVsMidiNoMapForHarmonyBuilder.put("D#", 63);
		noteVsMidiNoMapForHarmonyBuilder.put("Eb", 63);
		noteVsMidiNoMapForHarmonyBuilder.put("E", 64);
		// "E#" and "F" share 65, and "Fb" on the next line shares 64 with "E". The reverse map
		// labels 64 as plain "E", with no "Fb" in the label.
		noteVsMidiNoMapForHarmonyBuilder.put("E#", 65);
		noteVsMidiNoMapForHarmonyBuilder.put("Fb", 64);
		noteVsMidiNoMapForHarmonyBuilder.put("F", 65);
		noteVsMidiNoMapForHarmonyBuilder.put("F#", 66);
		noteVsMidiNoMapForHarmonyBuilder.put("F##", 67);
		noteVsMidiNoMapForHarmonyBuilder.put("Gb", 66);
		noteVsMidiNoMapForHarmonyBuilder.put("G", 67);
		noteVsMidiNoMapForHarmonyBuilder.put("G#", 68);
		noteVsMidiNoMapForHarmonyBuilder.put("Ab", 68);
		noteVsMidiNoMapForHarmonyBuilder.put("A", 69);
		noteVsMidiNoMapForHarmonyBuilder.put("A#", 70);
		noteVsMidiNoMapForHarmonyBuilder.put("Bb", 70);
		noteVsMidiNoMapForHarmonyBuilder.put("B", 71);
		// "B#" is 72, twelve above "C" rather than equal to it, so it is the highest bass number
		// this map can give. 72 plus the largest offset, 12, is 84, the top key of the reverse
		// map.
		noteVsMidiNoMapForHarmonyBuilder.put("B#", 72);
		// "Cb" is 71, the same as "B", not an octave lower. Keeping it inside 60 to 72 means no
		// bass name leads to a number below the reverse map's first key, 60.
		noteVsMidiNoMapForHarmonyBuilder.put("Cb", 71);
		
		// Keys run from 60 to 84 with no gaps, 25 in all. Where two names share a pitch, the label
		// joins them with "/", as in 61 "C#/Db".
		midiNoVsNoteMapForHarmonyBuilder.put(60,"C/B#");
		midiNoVsNoteMapForHarmonyBuilder.put(61,"C#/Db");
		midiNoVsNoteMapForHarmonyBuilder.put(62,"D/C##");
		midiNoVsNoteMapForHarmonyBuilder.put(63,"D#/Eb");
		// 64 and 69 carry single names, "E" and "A", unlike the joined labels around them.
		midiNoVsNoteMapForHarmonyBuilder.put(64,"E");
		midiNoVsNoteMapForHarmonyBuilder.put(65,"F/E#");
		midiNoVsNoteMapForHarmonyBuilder.put(66,"F#/Gb");
		midiNoVsNoteMapForHarmonyBuilder.put(67,"G/F##");
		midiNoVsNoteMapForHarmonyBuilder.put(68,"G#/Ab");
		midiNoVsNoteMapForHarmonyBuilder.put(69,"A");
		midiNoVsNoteMapForHarmonyBuilder.put(70,"A#/Bb");
		midiNoVsNoteMapForHarmonyBuilder.put(71,"B/Cb");
		// From 72 the labels repeat those for 60 to 71. A label alone does not distinguish an
		// upper note from the one an octave lower: 60 and 72 both read "C/B#".
		midiNoVsNoteMapForHarmonyBuilder.put(72,"C/B#");
		midiNoVsNoteMapForHarmonyBuilder.put(73,"C#/Db");
		midiNoVsNoteMapForHarmonyBuilder.put(74,"D/C##");
		midiNoVsNoteMapForHarmonyBuilder.put(75,"D#/Eb");
		midiNoVsNoteMapForHarmonyBuilder.put(76,"E");
		midiNoVsNoteMapForHarmonyBuilder.put(77,"F/E#");
		midiNoVsNoteMapForHarmonyBuilder.put(78,"F#/Gb");
		midiNoVsNoteMapForHarmonyBuilder.put(79,"G/F##");
		midiNoVsNoteMapForHarmonyBuilder.put(80,"G#/Ab");
		midiNoVsNoteMapForHarmonyBuilder.put(81,"A");
		midiNoVsNoteMapForHarmonyBuilder.put(82,"A#/Bb");
		midiNoVsNoteMapForHarmonyBuilder.put(83,"B/Cb");
		// 84 is the highest key. A sum above it, which the data here never produces, would make
		// get return null.
		midiNoVsNoteMapForHarmonyBuilder.put(84,"C/B#");

		// Column 0 holds the numeral of each row, uppercase only. Rows 0 to 16 are I, then sixteen
		// rows each for II to VII. This is the same split as the first 113 entries of
		// chordOptionVector, so each row index equals the index of its label in that vector.
		coloredCodeImageSchemeTable[0][0]="I"; 
		coloredCodeImageSchemeTable[1][0]="I";
		coloredCodeImageSchemeTable[2][0]="I";
		coloredCodeImageSchemeTable[3][0]="I";
		coloredCodeImageSchemeTable[4][0]="I";
		coloredCodeImageSchemeTable[5][0]="I";
		coloredCodeImageSchemeTable[6][0]="I";
		coloredCodeImageSchemeTable[7][0]="I";
		coloredCodeImageSchemeTable[8][0]="I";
		coloredCodeImageSchemeTable[9][0]="I";
		coloredCodeImageSchemeTable[10][0]="I";
		coloredCodeImageSchemeTable[11][0]="I";
		coloredCodeImageSchemeTable[12][0]="I";
		coloredCodeImageSchemeTable[13][0]="I";
		coloredCodeImageSchemeTable[14][0]="I";
		coloredCodeImageSchemeTable[15][0]="I";
		coloredCodeImageSchemeTable[16][0]="I";
		// Row 17 is the first II row. Columns 0 to 3 of a row spell out the four parts of the
		// chordOptionVector label at the same index.
		coloredCodeImageSchemeTable[17][0]="II";
		coloredCodeImageSchemeTable[18][0]="II";
		coloredCodeImageSchemeTable[19][0]="II";
		coloredCodeImageSchemeTable[20][0]="II";
		coloredCodeImageSchemeTable[21][0]="II";
		coloredCodeImageSchemeTable[22][0]="II";
		coloredCodeImageSchemeTable[23][0]="II";
		coloredCodeImageSchemeTable[24][0]="II";
		coloredCodeImageSchemeTable[25][0]="II";
		coloredCodeImageSchemeTable[26][0]="II";
		coloredCodeImageSchemeTable[27][0]="II";
		coloredCodeImageSchemeTable[28][0]="II";
		coloredCodeImageSchemeTable[29][0]="II";
		coloredCodeImageSchemeTable[30][0]="II";
		coloredCodeImageSchemeTable[31][0]="II";
		coloredCodeImageSchemeTable[32][0]="II";
		coloredCodeImageSchemeTable[33][0]="III";
		coloredCodeImageSchemeTable[34][0]="III";
		coloredCodeImageSchemeTable[35][0]="III";
		coloredCodeImageSchemeTable[36][0]="III";
		coloredCodeImageSchemeTable[37][0]="III";
		coloredCodeImageSchemeTable[38][0]="III";
		coloredCodeImageSchemeTable[39][0]="III";
		coloredCodeImageSchemeTable[40][0]="III";
		coloredCodeImageSchemeTable[41][0]="III";
		coloredCodeImageSchemeTable[42][0]="III";
		coloredCodeImageSchemeTable[43][0]="III";
		coloredCodeImageSchemeTable[44][0]="III";
		coloredCodeImageSchemeTable[45][0]="III";
		coloredCodeImageSchemeTable[46][0]="III";
		coloredCodeImageSchemeTable[47][0]="III";
		coloredCodeImageSchemeTable[48][0]="III";
     	// Row 49 starts the IV block.
     	coloredCodeImageSchemeTable[49][0]="IV";
		coloredCodeImageSchemeTable[50][0]="IV";
		coloredCodeImageSchemeTable[51][0]="IV";
		coloredCodeImageSchemeTable[52][0]="IV";
		coloredCodeImageSchemeTable[53][0]="IV";
		coloredCodeImageSchemeTable[54][0]="IV";
		coloredCodeImageSchemeTable[55][0]="IV";
		coloredCodeImageSchemeTable[56][0]="IV";
		coloredCodeImageSchemeTable[57][0]="IV";
		coloredCodeImageSchemeTable[58][0]="IV";
		coloredCodeImageSchemeTable[59][0]="IV";
		coloredCodeImageSchemeTable[60][0]="IV";
		coloredCodeImageSchemeTable[61][0]="IV";
		coloredCodeImageSchemeTable[62][0]="IV";
		coloredCodeImageSchemeTable[63][0]="IV";
		coloredCodeImageSchemeTable[64][0]="IV";
     	coloredCodeImageSchemeTable[65][0]="V"; 
		coloredCodeImageSchemeTable[66][0]="V";
		coloredCodeImageSchemeTable[67][0]="V";
		coloredCodeImageSchemeTable[68][0]="V";
		coloredCodeImageSchemeTable[69][0]="V";
		coloredCodeImageSchemeTable[70][0]="V";
		coloredCodeImageSchemeTable[71][0]="V";
		coloredCodeImageSchemeTable[72][0]="V";
		coloredCodeImageSchemeTable[73][0]="V";
		coloredCodeImageSchemeTable[74][0]="V";
		coloredCodeImageSchemeTable[75][0]="V";
		coloredCodeImageSchemeTable[76][0]="V";
		coloredCodeImageSchemeTable[77][0]="V";
		coloredCodeImageSchemeTable[78][0]="V";
		coloredCodeImageSchemeTable[79][0]="V";
		coloredCodeImageSchemeTable[80][0]="V";
     	coloredCodeImageSchemeTable[81][0]="VI"; 
		coloredCodeImageSchemeTable[82][0]="VI";
		coloredCodeImageSchemeTable[83][0]="VI";
		coloredCodeImageSchemeTable[84][0]="VI";
		coloredCodeImageSchemeTable[85][0]="VI";
		coloredCodeImageSchemeTable[86][0]="VI";
		coloredCodeImageSchemeTable[87][0]="VI";
		coloredCodeImageSchemeTable[88][0]="VI";
		coloredCodeImageSchemeTable[89][0]="VI";
		coloredCodeImageSchemeTable[90][0]="VI";
		coloredCodeImageSchemeTable[91][0]="VI";
		coloredCodeImageSchemeTable[92][0]="VI";
		coloredCodeImageSchemeTable[93][0]="VI";
		coloredCodeImageSchemeTable[94][0]="VI";
		coloredCodeImageSchemeTable[95][0]="VI";
		coloredCodeImageSchemeTable[96][0]="VI";
     	coloredCodeImageSchemeTable[97][0]="VII"; 
		coloredCodeImageSchemeTable[98][0]="VII";
		coloredCodeImageSchemeTable[99][0]="VII";
		coloredCodeImageSchemeTable[100][0]="VII";
		coloredCodeImageSchemeTable[101][0]="VII";
		coloredCodeImageSchemeTable[102][0]="VII";
		coloredCodeImageSchemeTable[103][0]="VII";
		coloredCodeImageSchemeTable[104][0]="VII";
		coloredCodeImageSchemeTable[105][0]="VII";
		coloredCodeImageSchemeTable[106][0]="VII";
		coloredCodeImageSchemeTable[107][0]="VII";
		coloredCodeImageSchemeTable[108][0]="VII";
		coloredCodeImageSchemeTable[109][0]="VII";
		coloredCodeImageSchemeTable[110][0]="VII";
		coloredCodeImageSchemeTable[111][0]="VII";
		// Row 112 is the last VII row and the last row of the table. All 113 rows now have a
		// numeral.
		coloredCodeImageSchemeTable[112][0]="VII";
	
		coloredCodeImageSchemeTable[0][1]="Triad";
		coloredCodeImageSchemeTable[1][1]="Triad";
		coloredCodeImageSchemeTable[2][1]="Triad";
		coloredCodeImageSchemeTable[3][1]="Triad";
		coloredCodeImageSchemeTable[4][1]="Triad";
		coloredCodeImageSchemeTable[5][1]="Triad";
		coloredCodeImageSchemeTable[6][1]="Triad";
		coloredCodeImageSchemeTable[7][1]="Triad";
		coloredCodeImageSchemeTable[8][1]="Triad";
		coloredCodeImageSchemeTable[9][1]="Triad";
		// Rows 10 to 16 are I's seventh chords. In every block the seven seventh-chord rows are
		// the ones whose column 4 strings contain "Red".
		coloredCodeImageSchemeTable[10][1]="Seventh";
		coloredCodeImageSchemeTable[11][1]="Seventh";
		coloredCodeImageSchemeTable[12][1]="Seventh";
		coloredCodeImageSchemeTable[13][1]="Seventh";
		coloredCodeImageSchemeTable[14][1]="Seventh";
		coloredCodeImageSchemeTable[15][1]="Seventh";
		coloredCodeImageSchemeTable[16][1]="Seventh";
		// Rows 17 to 25 are II's nine triads. The row after the third root-position choice is
		// already first inversion, because there is no fourth choice.
		coloredCodeImageSchemeTable[17][1]="Triad";
		coloredCodeImageSchemeTable[18][1]="Triad";
		coloredCodeImageSchemeTable[19][1]="Triad";
		coloredCodeImageSchemeTable[20][1]="Triad";
		coloredCodeImageSchemeTable[21][1]="Triad";
		coloredCodeImageSchemeTable[22][1]="Triad";
		coloredCodeImageSchemeTable[23][1]="Triad";
		coloredCodeImageSchemeTable[24][1]="Triad";
		coloredCodeImageSchemeTable[25][1]="Triad";
		coloredCodeImageSchemeTable[26][1]="Seventh";
		coloredCodeImageSchemeTable[27][1]="Seventh";
		coloredCodeImageSchemeTable[28][1]="Seventh";
		coloredCodeImageSchemeTable[29][1]="Seventh";
		coloredCodeImageSchemeTable[30][1]="Seventh";
		coloredCodeImageSchemeTable[31][1]="Seventh";
		coloredCodeImageSchemeTable[32][1]="Seventh";
		coloredCodeImageSchemeTable[33][1]="Triad";
		coloredCodeImageSchemeTable[34][1]="Triad";
		coloredCodeImageSchemeTable[35][1]="Triad";
		coloredCodeImageSchemeTable[36][1]="Triad";
		coloredCodeImageSchemeTable[37][1]="Triad";
		coloredCodeImageSchemeTable[38][1]="Triad";
		coloredCodeImageSchemeTable[39][1]="Triad";
		coloredCodeImageSchemeTable[40][1]="Triad";
		coloredCodeImageSchemeTable[41][1]="Triad";
		coloredCodeImageSchemeTable[42][1]="Seventh";
		coloredCodeImageSchemeTable[43][1]="Seventh";
		coloredCodeImageSchemeTable[44][1]="Seventh";
		coloredCodeImageSchemeTable[45][1]="Seventh";
		coloredCodeImageSchemeTable[46][1]="Seventh";
		coloredCodeImageSchemeTable[47][1]="Seventh";
		coloredCodeImageSchemeTable[48][1]="Seventh";
     	coloredCodeImageSchemeTable[49][1]="Triad"; 
		coloredCodeImageSchemeTable[50][1]="Triad";
		coloredCodeImageSchemeTable[51][1]="Triad";
		coloredCodeImageSchemeTable[52][1]="Triad";
		coloredCodeImageSchemeTable[53][1]="Triad";
		coloredCodeImageSchemeTable[54][1]="Triad";
		coloredCodeImageSchemeTable[55][1]="Triad";
		coloredCodeImageSchemeTable[56][1]="Triad";
		coloredCodeImageSchemeTable[57][1]="Triad";
		coloredCodeImageSchemeTable[58][1]="Seventh";
		coloredCodeImageSchemeTable[59][1]="Seventh";
		coloredCodeImageSchemeTable[60][1]="Seventh";
		coloredCodeImageSchemeTable[61][1]="Seventh";
		coloredCodeImageSchemeTable[62][1]="Seventh";
		coloredCodeImageSchemeTable[63][1]="Seventh";
		coloredCodeImageSchemeTable[64][1]="Seventh";
     	coloredCodeImageSchemeTable[65][1]="Triad"; 
		coloredCodeImageSchemeTable[66][1]="Triad";
		coloredCodeImageSchemeTable[67][1]="Triad";
		coloredCodeImageSchemeTable[68][1]="Triad";
		coloredCodeImageSchemeTable[69][1]="Triad";
		coloredCodeImageSchemeTable[70][1]="Triad";
		coloredCodeImageSchemeTable[71][1]="Triad";
		coloredCodeImageSchemeTable[72][1]="Triad";
		coloredCodeImageSchemeTable[73][1]="Triad";
		coloredCodeImageSchemeTable[74][1]="Seventh";
		coloredCodeImageSchemeTable[75][1]="Seventh";
		coloredCodeImageSchemeTable[76][1]="Seventh";
		coloredCodeImageSchemeTable[77][1]="Seventh";
		coloredCodeImageSchemeTable[78][1]="Seventh";
		coloredCodeImageSchemeTable[79][1]="Seventh";
		coloredCodeImageSchemeTable[80][1]="Seventh";
     	coloredCodeImageSchemeTable[81][1]="Triad"; 
		coloredCodeImageSchemeTable[82][1]="Triad";
		coloredCodeImageSchemeTable[83][1]="Triad";
		coloredCodeImageSchemeTable[84][1]="Triad";
		coloredCodeImageSchemeTable[85][1]="Triad";
		coloredCodeImageSchemeTable[86][1]="Triad";
		coloredCodeImageSchemeTable[87][1]="Triad";
		coloredCodeImageSchemeTable[88][1]="Triad";
		coloredCodeImageSchemeTable[89][1]="Triad";
		coloredCodeImageSchemeTable[90][1]="Seventh";
		coloredCodeImageSchemeTable[91][1]="Seventh";
		coloredCodeImageSchemeTable[92][1]="Seventh";
		coloredCodeImageSchemeTable[93][1]="Seventh";
		coloredCodeImageSchemeTable[94][1]="Seventh";
		coloredCodeImageSchemeTable[95][1]="Seventh";
		coloredCodeImageSchemeTable[96][1]="Seventh";
     	coloredCodeImageSchemeTable[97][1]="Triad"; 
		coloredCodeImageSchemeTable[98][1]="Triad";
		coloredCodeImageSchemeTable[99][1]="Triad";
		coloredCodeImageSchemeTable[100][1]="Triad";
		coloredCodeImageSchemeTable[101][1]="Triad";
		coloredCodeImageSchemeTable[102][1]="Triad";
		coloredCodeImageSchemeTable[103][1]="Triad";
		coloredCodeImageSchemeTable[104][1]="Triad";
		coloredCodeImageSchemeTable[105][1]="Triad";
		coloredCodeImageSchemeTable[106][1]="Seventh";
		coloredCodeImageSchemeTable[107][1]="Seventh";
		coloredCodeImageSchemeTable[108][1]="Seventh";
		coloredCodeImageSchemeTable[109][1]="Seventh";
		coloredCodeImageSchemeTable[110][1]="Seventh";
		coloredCodeImageSchemeTable[111][1]="Seventh";
		coloredCodeImageSchemeTable[112][1]="Seventh";
		// Column 2 holds the position. Triad rows run Root Position, First Inversion, Second
		// Inversion; seventh rows add Third Inversion. No triad row holds Third Inversion.
		coloredCodeImageSchemeTable[0][2]="Root Position"; 
		coloredCodeImageSchemeTable[1][2]="Root Position";
		coloredCodeImageSchemeTable[2][2]="Root Position";
		coloredCodeImageSchemeTable[3][2]="Root Position";
		coloredCodeImageSchemeTable[4][2]="First Inversion";
		coloredCodeImageSchemeTable[5][2]="First Inversion";
		coloredCodeImageSchemeTable[6][2]="First Inversion";
		coloredCodeImageSchemeTable[7][2]="Second Inversion";
		coloredCodeImageSchemeTable[8][2]="Second Inversion";
		coloredCodeImageSchemeTable[9][2]="Second Inversion";
		// Rows 10 and 11 are root position again because the seventh-chord positions restart after
		// the triads.
		coloredCodeImageSchemeTable[10][2]="Root Position";
		coloredCodeImageSchemeTable[11][2]="Root Position";
		coloredCodeImageSchemeTable[12][2]="First Inversion";
		coloredCodeImageSchemeTable[13][2]="First Inversion";
		coloredCodeImageSchemeTable[14][2]="Second Inversion";
		coloredCodeImageSchemeTable[15][2]="Third Inversion";
		coloredCodeImageSchemeTable[16][2]="Third Inversion";
     	// Row 17. From here each block's position column has three root-position triad rows rather
     	// than I's four.
     	coloredCodeImageSchemeTable[17][2]="Root Position"; 
		coloredCodeImageSchemeTable[18][2]="Root Position";
		coloredCodeImageSchemeTable[19][2]="Root Position";
		coloredCodeImageSchemeTable[20][2]="First Inversion";
		coloredCodeImageSchemeTable[21][2]="First Inversion";
		coloredCodeImageSchemeTable[22][2]="First Inversion";
		coloredCodeImageSchemeTable[23][2]="Second Inversion";
		coloredCodeImageSchemeTable[24][2]="Second Inversion";
		coloredCodeImageSchemeTable[25][2]="Second Inversion";
		coloredCodeImageSchemeTable[26][2]="Root Position";
		coloredCodeImageSchemeTable[27][2]="Root Position";
		coloredCodeImageSchemeTable[28][2]="First Inversion";
		coloredCodeImageSchemeTable[29][2]="First Inversion";
		coloredCodeImageSchemeTable[30][2]="Second Inversion";
		coloredCodeImageSchemeTable[31][2]="Third Inversion";
		coloredCodeImageSchemeTable[32][2]="Third Inversion";
		coloredCodeImageSchemeTable[33][2]="Root Position"; 
		coloredCodeImageSchemeTable[34][2]="Root Position";
		coloredCodeImageSchemeTable[35][2]="Root Position";
		coloredCodeImageSchemeTable[36][2]="First Inversion";
		coloredCodeImageSchemeTable[37][2]="First Inversion";
		coloredCodeImageSchemeTable[38][2]="First Inversion";
		coloredCodeImageSchemeTable[39][2]="Second Inversion";
		coloredCodeImageSchemeTable[40][2]="Second Inversion";
		coloredCodeImageSchemeTable[41][2]="Second Inversion";
		coloredCodeImageSchemeTable[42][2]="Root Position";
		coloredCodeImageSchemeTable[43][2]="Root Position";
		coloredCodeImageSchemeTable[44][2]="First Inversion";
		coloredCodeImageSchemeTable[45][2]="First Inversion";
		coloredCodeImageSchemeTable[46][2]="Second Inversion";
		coloredCodeImageSchemeTable[47][2]="Third Inversion";
		coloredCodeImageSchemeTable[48][2]="Third Inversion";
     	coloredCodeImageSchemeTable[49][2]="Root Position"; 
		coloredCodeImageSchemeTable[50][2]="Root Position";
		coloredCodeImageSchemeTable[51][2]="Root Position";
		coloredCodeImageSchemeTable[52][2]="First Inversion";
		coloredCodeImageSchemeTable[53][2]="First Inversion";
		coloredCodeImageSchemeTable[54][2]="First Inversion";
		coloredCodeImageSchemeTable[55][2]="Second Inversion";
		coloredCodeImageSchemeTable[56][2]="Second Inversion";
		coloredCodeImageSchemeTable[57][2]="Second Inversion";
		coloredCodeImageSchemeTable[58][2]="Root Position";
		coloredCodeImageSchemeTable[59][2]="Root Position";
		coloredCodeImageSchemeTable[60][2]="First Inversion";
		coloredCodeImageSchemeTable[61][2]="First Inversion";
		coloredCodeImageSchemeTable[62][2]="Second Inversion";
		coloredCodeImageSchemeTable[63][2]="Third Inversion";
		coloredCodeImageSchemeTable[64][2]="Third Inversion";
     	coloredCodeImageSchemeTable[65][2]="Root Position"; 
		coloredCodeImageSchemeTable[66][2]="Root Position";
		coloredCodeImageSchemeTable[67][2]="Root Position";
		coloredCodeImageSchemeTable[68][2]="First Inversion";
		coloredCodeImageSchemeTable[69][2]="First Inversion";
		coloredCodeImageSchemeTable[70][2]="First Inversion";
		coloredCodeImageSchemeTable[71][2]="Second Inversion";
		coloredCodeImageSchemeTable[72][2]="Second Inversion";
		coloredCodeImageSchemeTable[73][2]="Second Inversion";
		coloredCodeImageSchemeTable[74][2]="Root Position";
		coloredCodeImageSchemeTable[75][2]="Root Position";
		coloredCodeImageSchemeTable[76][2]="First Inversion";
		coloredCodeImageSchemeTable[77][2]="First Inversion";
		coloredCodeImageSchemeTable[78][2]="Second Inversion";
		coloredCodeImageSchemeTable[79][2]="Third Inversion";
		coloredCodeImageSchemeTable[80][2]="Third Inversion";
     	coloredCodeImageSchemeTable[81][2]="Root Position"; 
		coloredCodeImageSchemeTable[82][2]="Root Position";
		coloredCodeImageSchemeTable[83][2]="Root Position";
		coloredCodeImageSchemeTable[84][2]="First Inversion";
		coloredCodeImageSchemeTable[85][2]="First Inversion";
		coloredCodeImageSchemeTable[86][2]="First Inversion";
		coloredCodeImageSchemeTable[87][2]="Second Inversion";
		coloredCodeImageSchemeTable[88][2]="Second Inversion";
		coloredCodeImageSchemeTable[89][2]="Second Inversion";
		coloredCodeImageSchemeTable[90][2]="Root Position";
		coloredCodeImageSchemeTable[91][2]="Root Position";
		coloredCodeImageSchemeTable[92][2]="First Inversion";
		coloredCodeImageSchemeTable[93][2]="First Inversion";
		coloredCodeImageSchemeTable[94][2]="Second Inversion";
		coloredCodeImageSchemeTable[95][2]="Third Inversion";
		coloredCodeImageSchemeTable[96][2]="Third Inversion";
     	coloredCodeImageSchemeTable[97][2]="Root Position"; 
		coloredCodeImageSchemeTable[98][2]="Root Position";
		coloredCodeImageSchemeTable[99][2]="Root Position";
		coloredCodeImageSchemeTable[100][2]="First Inversion";
		coloredCodeImageSchemeTable[101][2]="First Inversion";
		coloredCodeImageSchemeTable[102][2]="First Inversion";
		coloredCodeImageSchemeTable[103][2]="Second Inversion";
		coloredCodeImageSchemeTable[104][2]="Second Inversion";
		coloredCodeImageSchemeTable[105][2]="Second Inversion";
		coloredCodeImageSchemeTable[106][2]="Root Position";
		coloredCodeImageSchemeTable[107][2]="Root Position";
		coloredCodeImageSchemeTable[108][2]="First Inversion";
		coloredCodeImageSchemeTable[109][2]="First Inversion";
		coloredCodeImageSchemeTable[110][2]="Second Inversion";
		coloredCodeImageSchemeTable[111][2]="Third Inversion";
		coloredCodeImageSchemeTable[112][2]="Third Inversion";
		// Column 3 holds the choice label, which restarts at "1st Choice" whenever the position or
		// chord type changes.
		coloredCodeImageSchemeTable[0][3]="1st Choice";  
		coloredCodeImageSchemeTable[1][3]="2nd Choice";
		coloredCodeImageSchemeTable[2][3]="3rd Choice";
		// Row 3 is the only "4th Choice" in the table. In inactiveButtonCombinationsTable, row 0
		// (I, Triad, Root Position) lists only "3rd Inversion", leaving "4th" out of its list.
		coloredCodeImageSchemeTable[3][3]="4th Choice";
		coloredCodeImageSchemeTable[4][3]="1st Choice";  
		coloredCodeImageSchemeTable[5][3]="2nd Choice";
		coloredCodeImageSchemeTable[6][3]="3rd Choice";
		coloredCodeImageSchemeTable[7][3]="1st Choice";  
		coloredCodeImageSchemeTable[8][3]="2nd Choice";
		coloredCodeImageSchemeTable[9][3]="3rd Choice";
		coloredCodeImageSchemeTable[10][3]="1st Choice";  
		coloredCodeImageSchemeTable[11][3]="2nd Choice";
		coloredCodeImageSchemeTable[12][3]="1st Choice";
		coloredCodeImageSchemeTable[13][3]="2nd Choice";
		// Rows 14 and 15 both read "1st Choice". The single second-inversion seventh is followed
		// at once by the third-inversion rows, which start counting again.
		coloredCodeImageSchemeTable[14][3]="1st Choice";  
		coloredCodeImageSchemeTable[15][3]="1st Choice";
		coloredCodeImageSchemeTable[16][3]="2nd Choice";
     	coloredCodeImageSchemeTable[17][3]="1st Choice"; 
		coloredCodeImageSchemeTable[18][3]="2nd Choice";
		coloredCodeImageSchemeTable[19][3]="3rd Choice";
		coloredCodeImageSchemeTable[20][3]="1st Choice";
		coloredCodeImageSchemeTable[21][3]="2nd Choice";
		coloredCodeImageSchemeTable[22][3]="3rd Choice";
		coloredCodeImageSchemeTable[23][3]="1st Choice";  
		coloredCodeImageSchemeTable[24][3]="2nd Choice";
		coloredCodeImageSchemeTable[25][3]="3rd Choice";
		coloredCodeImageSchemeTable[26][3]="1st Choice";
		coloredCodeImageSchemeTable[27][3]="2nd Choice";
		coloredCodeImageSchemeTable[28][3]="1st Choice";
		coloredCodeImageSchemeTable[29][3]="2nd Choice";
		coloredCodeImageSchemeTable[30][3]="1st Choice";  
		coloredCodeImageSchemeTable[31][3]="1st Choice";
		coloredCodeImageSchemeTable[32][3]="2nd Choice";
		coloredCodeImageSchemeTable[33][3]="1st Choice";  
		coloredCodeImageSchemeTable[34][3]="2nd Choice";
		coloredCodeImageSchemeTable[35][3]="3rd Choice";
		coloredCodeImageSchemeTable[36][3]="1st Choice";
		coloredCodeImageSchemeTable[37][3]="2nd Choice";
		coloredCodeImageSchemeTable[38][3]="3rd Choice";
		coloredCodeImageSchemeTable[39][3]="1st Choice";  
		coloredCodeImageSchemeTable[40][3]="2nd Choice";
		coloredCodeImageSchemeTable[41][3]="3rd Choice";
		coloredCodeImageSchemeTable[42][3]="1st Choice";
		coloredCodeImageSchemeTable[43][3]="2nd Choice";
		coloredCodeImageSchemeTable[44][3]="1st Choice";
		coloredCodeImageSchemeTable[45][3]="2nd Choice";
		coloredCodeImageSchemeTable[46][3]="1st Choice";  
		coloredCodeImageSchemeTable[47][3]="1st Choice";
		coloredCodeImageSchemeTable[48][3]="2nd Choice";
     	coloredCodeImageSchemeTable[49][3]="1st Choice"; 
		coloredCodeImageSchemeTable[50][3]="2nd Choice";
		coloredCodeImageSchemeTable[51][3]="3rd Choice";
		coloredCodeImageSchemeTable[52][3]="1st Choice";
		coloredCodeImageSchemeTable[53][3]="2nd Choice";
		coloredCodeImageSchemeTable[54][3]="3rd Choice";
		coloredCodeImageSchemeTable[55][3]="1st Choice";  
		coloredCodeImageSchemeTable[56][3]="2nd Choice";
		coloredCodeImageSchemeTable[57][3]="3rd Choice";
		coloredCodeImageSchemeTable[58][3]="1st Choice";
		coloredCodeImageSchemeTable[59][3]="2nd Choice";
		coloredCodeImageSchemeTable[60][3]="1st Choice";
		coloredCodeImageSchemeTable[61][3]="2nd Choice";
		coloredCodeImageSchemeTable[62][3]="1st Choice";  
		coloredCodeImageSchemeTable[63][3]="1st Choice";
		coloredCodeImageSchemeTable[64][3]="2nd Choice";
     	coloredCodeImageSchemeTable[65][3]="1st Choice";  
		coloredCodeImageSchemeTable[66][3]="2nd Choice";
		coloredCodeImageSchemeTable[67][3]="3rd Choice";
		coloredCodeImageSchemeTable[68][3]="1st Choice";
		coloredCodeImageSchemeTable[69][3]="2nd Choice";
		coloredCodeImageSchemeTable[70][3]="3rd Choice";
		coloredCodeImageSchemeTable[71][3]="1st Choice";  
		coloredCodeImageSchemeTable[72][3]="2nd Choice";
		coloredCodeImageSchemeTable[73][3]="3rd Choice";
		coloredCodeImageSchemeTable[74][3]="1st Choice";
		coloredCodeImageSchemeTable[75][3]="2nd Choice";
		coloredCodeImageSchemeTable[76][3]="1st Choice";
		coloredCodeImageSchemeTable[77][3]="2nd Choice";
		coloredCodeImageSchemeTable[78][3]="1st Choice";  
		coloredCodeImageSchemeTable[79][3]="1st Choice";
		coloredCodeImageSchemeTable[80][3]="2nd Choice";
     	coloredCodeImageSchemeTable[81][3]="1st Choice";  
		coloredCodeImageSchemeTable[82][3]="2nd Choice";
		coloredCodeImageSchemeTable[83][3]="3rd Choice";
		coloredCodeImageSchemeTable[84][3]="1st Choice";
		coloredCodeImageSchemeTable[85][3]="2nd Choice";
		coloredCodeImageSchemeTable[86][3]="3rd Choice";
		coloredCodeImageSchemeTable[87][3]="1st Choice";  
		coloredCodeImageSchemeTable[88][3]="2nd Choice";
		coloredCodeImageSchemeTable[89][3]="3rd Choice";
		coloredCodeImageSchemeTable[90][3]="1st Choice";
		coloredCodeImageSchemeTable[91][3]="2nd Choice";
		coloredCodeImageSchemeTable[92][3]="1st Choice";
		coloredCodeImageSchemeTable[93][3]="2nd Choice";
		coloredCodeImageSchemeTable[94][3]="1st Choice";  
		coloredCodeImageSchemeTable[95][3]="1st Choice";
		coloredCodeImageSchemeTable[96][3]="2nd Choice";
     	coloredCodeImageSchemeTable[97][3]="1st Choice";  
		coloredCodeImageSchemeTable[98][3]="2nd Choice";
		coloredCodeImageSchemeTable[99][3]="3rd Choice";
		coloredCodeImageSchemeTable[100][3]="1st Choice";
		coloredCodeImageSchemeTable[101][3]="2nd Choice";
		coloredCodeImageSchemeTable[102][3]="3rd Choice";
		coloredCodeImageSchemeTable[103][3]="1st Choice";  
		coloredCodeImageSchemeTable[104][3]="2nd Choice";
		coloredCodeImageSchemeTable[105][3]="3rd Choice";
		coloredCodeImageSchemeTable[106][3]="1st Choice";
		coloredCodeImageSchemeTable[107][3]="2nd Choice";
		coloredCodeImageSchemeTable[108][3]="1st Choice";
		coloredCodeImageSchemeTable[109][3]="2nd Choice";
		coloredCodeImageSchemeTable[110][3]="1st Choice";  
		coloredCodeImageSchemeTable[111][3]="1st Choice";
		coloredCodeImageSchemeTable[112][3]="2nd Choice";
		
		// Column 4 holds a color string of four hyphen-separated words, one more than the three
		// numbers of an offset entry. Where an offset entry repeats a number, the words repeat at
		// the matching place: row 1 pairs with "4,7,7" and ends "Green-Green", and row 2 pairs
		// with "4,4,7" and has "Blue-Blue".
		coloredCodeImageSchemeTable[0][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[1][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[2][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[3][4]="Brown-Blue-Gray-Grey";
		// Row 4 begins the first-inversion strings. In every block the first word is Brown for
		// root position, Blue for first inversion, Green for second inversion and Red for third
		// inversion.
		coloredCodeImageSchemeTable[4][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[5][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[6][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[7][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[8][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[9][4]="Green-Grey-Blue-Blue";
		// Row 10, the first seventh-chord string, introduces "Red". Both third-inversion rows, 15
		// and 16, start with it.
		coloredCodeImageSchemeTable[10][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[11][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[12][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[13][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[14][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[15][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[16][4]="Red-Grey-Grey-Blue";
		// Row 17 restarts the sixteen-string sequence used for every block after I: I's seventeen
		// strings without row 3's. The same position and choice therefore get the same colors
		// whatever the numeral.
		coloredCodeImageSchemeTable[17][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[18][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[19][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[20][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[21][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[22][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[23][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[24][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[25][4]="Green-Grey-Blue-Blue";
		coloredCodeImageSchemeTable[26][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[27][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[28][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[29][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[30][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[31][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[32][4]="Red-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[33][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[34][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[35][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[36][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[37][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[38][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[39][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[40][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[41][4]="Green-Grey-Blue-Blue";
		coloredCodeImageSchemeTable[42][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[43][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[44][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[45][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[46][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[47][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[48][4]="Red-Grey-Grey-Blue";
     	// Row 49, the IV block, repeats the same sixteen strings in the same order as the II and
     	// III blocks.
     	coloredCodeImageSchemeTable[49][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[50][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[51][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[52][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[53][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[54][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[55][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[56][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[57][4]="Green-Grey-Blue-Blue";
		coloredCodeImageSchemeTable[58][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[59][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[60][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[61][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[62][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[63][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[64][4]="Red-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[65][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[66][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[67][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[68][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[69][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[70][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[71][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[72][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[73][4]="Green-Grey-Blue-Blue";
		coloredCodeImageSchemeTable[74][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[75][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[76][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[77][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[78][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[79][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[80][4]="Red-Grey-Grey-Blue";
     	coloredCodeImageSchemeTable[81][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[82][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[83][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[84][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[85][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[86][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[87][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[88][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[89][4]="Green-Grey-Blue-Blue";
		coloredCodeImageSchemeTable[90][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[91][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[92][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[93][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[94][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[95][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[96][4]="Red-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[97][4]="Brown-Blue-Green-Grey";
		coloredCodeImageSchemeTable[98][4]="Brown-Blue-Green-Green";
		coloredCodeImageSchemeTable[99][4]="Brown-Blue-Blue-Green";
		coloredCodeImageSchemeTable[100][4]="Blue-Green-Grey-Grey";
		coloredCodeImageSchemeTable[101][4]="Blue-Green-Green-Grey";
		coloredCodeImageSchemeTable[102][4]="Blue-Green-Grey-Blue";
		coloredCodeImageSchemeTable[103][4]="Green-Grey-Blue-Green";
		coloredCodeImageSchemeTable[104][4]="Green-Grey-Grey-Blue";
		coloredCodeImageSchemeTable[105][4]="Green-Grey-Blue-Blue";
		coloredCodeImageSchemeTable[106][4]="Brown-Blue-Green-Red";
		coloredCodeImageSchemeTable[107][4]="Brown-Blue-Red-Grey";
		coloredCodeImageSchemeTable[108][4]="Blue-Green-Red-Grey";
		coloredCodeImageSchemeTable[109][4]="Blue-Red-Grey-Grey";
		coloredCodeImageSchemeTable[110][4]="Green-Red-Grey-Blue";
		coloredCodeImageSchemeTable[111][4]="Red-Grey-Blue-Green";
	    coloredCodeImageSchemeTable[112][4]="Red-Grey-Grey-Blue";

		// Column 5 holds the one-letter key into imageCodeVsImageIconMap. The letter follows the
		// color string: rows with the same column 4 text carry the same letter. For example, rows
		// 10 and 26 both read "Brown-Blue-Green-Red" and "K", so both show the icon built from
		// colorCodeImageK.
		coloredCodeImageSchemeTable[0][5]="A";   //I, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[1][5]="B";   //I, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[2][5]="C";   //I, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[3][5]="D";   //I, Triad, Root Position, 4th Choice
		coloredCodeImageSchemeTable[4][5]="E";   //I, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[5][5]="F";   //I, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[6][5]="G";   //I, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[7][5]="H";   //I, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[8][5]="I";   //I, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[9][5]="J";   //I, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[10][5]="K";  //I, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[11][5]="L";  //I, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[12][5]="M";  //I, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[13][5]="N";  //I, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[14][5]="O";  //I, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[15][5]="P";  //I, Seventh, Third Inversion, 1st Choice
		coloredCodeImageSchemeTable[16][5]="Q";  //I, Seventh, Third Inversion, 2nd Choice
		// Row 17 reuses "A". After I's block, the letters run A to C and then E to Q, skipping
		// "D", which only row 3 uses.
		coloredCodeImageSchemeTable[17][5]="A"; //II, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[18][5]="B"; //II, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[19][5]="C"; //II, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[20][5]="E"; //II, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[21][5]="F"; //II, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[22][5]="G"; //II, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[23][5]="H"; //II, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[24][5]="I"; //II, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[25][5]="J"; //II, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[26][5]="K"; //II, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[27][5]="L"; //II, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[28][5]="M"; //II, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[29][5]="N"; //II, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[30][5]="O"; //II, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[31][5]="P"; //II, Seventh, Third Inversion, 1st Choice
		coloredCodeImageSchemeTable[32][5]="Q"; //II, Seventh, Third Inversion, 2nd Choice
		coloredCodeImageSchemeTable[33][5]="A"; //III, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[34][5]="B"; //III, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[35][5]="C"; //III, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[36][5]="E"; //III, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[37][5]="F"; //III, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[38][5]="G"; //III, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[39][5]="H"; //III, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[40][5]="I"; //III, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[41][5]="J"; //III, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[42][5]="K"; //III, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[43][5]="L"; //III, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[44][5]="M"; //III, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[45][5]="N"; //III, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[46][5]="O"; //III, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[47][5]="P"; //III, Seventh, Third Inversion, 1st Choice
		coloredCodeImageSchemeTable[48][5]="Q"; //III, Seventh, Third Inversion, 2nd Choice
		// Row 49. Because letters depend only on type, position and choice, the IV rows reuse
		// exactly the letters of the II and III rows.
		coloredCodeImageSchemeTable[49][5]="A"; //IV, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[50][5]="B"; //IV, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[51][5]="C"; //IV, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[52][5]="E"; //IV, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[53][5]="F"; //IV, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[54][5]="G"; //IV, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[55][5]="H"; //IV, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[56][5]="I"; //IV, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[57][5]="J"; //IV, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[58][5]="K"; //IV, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[59][5]="L"; //IV, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[60][5]="M"; //IV, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[61][5]="N"; //IV, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[62][5]="O"; //IV, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[63][5]="P"; //IV, Seventh, Third Inversion, 1st Choice
		coloredCodeImageSchemeTable[64][5]="Q"; //IV, Seventh, Third Inversion, 2nd Choice
		coloredCodeImageSchemeTable[65][5]="A"; //V, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[66][5]="B"; //V, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[67][5]="C"; //V, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[68][5]="E"; //V, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[69][5]="F"; //V, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[70][5]="G"; //V, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[71][5]="H"; //V, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[72][5]="I"; //V, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[73][5]="J"; //V, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[74][5]="K"; //V, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[75][5]="L"; //V, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[76][5]="M"; //V, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[77][5]="N"; //V, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[78][5]="O"; //V, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[79][5]="P"; //V, Seventh, Third Inversion, 1st Choice
		coloredCodeImageSchemeTable[80][5]="Q"; //V, Seventh, Third Inversion, 2nd Choice
		coloredCodeImageSchemeTable[81][5]="A"; //VI, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[82][5]="B"; //VI, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[83][5]="C"; //VI, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[84][5]="E"; //VI, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[85][5]="F"; //VI, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[86][5]="G"; //VI, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[87][5]="H"; //VI, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[88][5]="I"; //VI, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[89][5]="J"; //VI, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[90][5]="K"; //VI, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[91][5]="L"; //VI, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[92][5]="M"; //VI, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[93][5]="N"; //VI, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[94][5]="O"; //VI, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[95][5]="P"; //VI, Seventh, Third Inversion, 1st Choice
		coloredCodeImageSchemeTable[96][5]="Q"; //VI, Seventh, Third Inversion, 2nd Choice
		coloredCodeImageSchemeTable[97][5]="A"; //VII, Triad, Root Position, 1st Choice
		coloredCodeImageSchemeTable[98][5]="B"; //VII, Triad, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[99][5]="C"; //VII, Triad, Root Position, 3rd Choice
		coloredCodeImageSchemeTable[100][5]="E"; //VII, Triad, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[101][5]="F"; //VII, Triad, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[102][5]="G"; //VII, Triad, First Inversion, 3rd Choice
		coloredCodeImageSchemeTable[103][5]="H"; //VII, Triad, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[104][5]="I"; //VII, Triad, Second Inversion, 2nd Choice
		coloredCodeImageSchemeTable[105][5]="J"; //VII, Triad, Second Inversion, 3rd Choice
		coloredCodeImageSchemeTable[106][5]="K"; //VII, Seventh, Root Position, 1st Choice
		coloredCodeImageSchemeTable[107][5]="L"; //VII, Seventh, Root Position, 2nd Choice
		coloredCodeImageSchemeTable[108][5]="M"; //VII, Seventh, First Inversion, 1st Choice
		coloredCodeImageSchemeTable[109][5]="N"; //VII, Seventh, First Inversion, 2nd Choice
		coloredCodeImageSchemeTable[110][5]="O"; //VII, Seventh, Second Inversion, 1st Choice
		coloredCodeImageSchemeTable[111][5]="P"; //VII, Seventh, Third Inversion, 1st Choice
		// Row 112 closes column 5. Every letter used is one of the 17 keys A to Q, so each row's
		// lookup in imageCodeVsImageIconMap finds an icon.
		coloredCodeImageSchemeTable[112][5]="Q"; //VII, Seventh, Third Inversion, 2nd Choice
		 
		inactiveButtonCombinationsTable[0][0]="I";
		inactiveButtonCombinationsTable[1][0]="I";
		inactiveButtonCombinationsTable[2][0]="I";
		inactiveButtonCombinationsTable[3][0]="I";
		inactiveButtonCombinationsTable[4][0]="I";
		inactiveButtonCombinationsTable[5][0]="I";
		inactiveButtonCombinationsTable[6][0]="II";
		inactiveButtonCombinationsTable[7][0]="II";
		inactiveButtonCombinationsTable[8][0]="II";
		inactiveButtonCombinationsTable[9][0]="II";
		inactiveButtonCombinationsTable[10][0]="II";
		inactiveButtonCombinationsTable[11][0]="III";
		inactiveButtonCombinationsTable[12][0]="III";
		inactiveButtonCombinationsTable[13][0]="III";
		inactiveButtonCombinationsTable[14][0]="III";
		inactiveButtonCombinationsTable[15][0]="III";
		inactiveButtonCombinationsTable[16][0]="IV";
		inactiveButtonCombinationsTable[17][0]="IV";
		inactiveButtonCombinationsTable[18][0]="IV";
		inactiveButtonCombinationsTable[19][0]="IV";
		inactiveButtonCombinationsTable[20][0]="IV";
		inactiveButtonCombinationsTable[21][0]="V";
		inactiveButtonCombinationsTable[22][0]="V";
		inactiveButtonCombinationsTable[23][0]="V";
		inactiveButtonCombinationsTable[24][0]="V";
		inactiveButtonCombinationsTable[25][0]="V";
		inactiveButtonCombinationsTable[26][0]="VI";
		inactiveButtonCombinationsTable[27][0]="VI";
		inactiveButtonCombinationsTable[28][0]="VI";
		inactiveButtonCombinationsTable[29][0]="VI";
		inactiveButtonCombinationsTable[30][0]="VI";
		inactiveButtonCombinationsTable[31][0]="VII";
		inactiveButtonCombinationsTable[32][0]="VII";
		inactiveButtonCombinationsTable[33][0]="VII";
		inactiveButtonCombinationsTable[34][0]="VII";
		inactiveButtonCombinationsTable[35][0]="VII";
		// Column 1. Each numeral lists its Triad rows first (two for I, one for the others), then
		// four Seventh rows, one per position from root to third inversion.
		inactiveButtonCombinationsTable[0][1]="Triad";
		inactiveButtonCombinationsTable[1][1]="Triad";
		inactiveButtonCombinationsTable[2][1]="Seventh";
		inactiveButtonCombinationsTable[3][1]="Seventh";
		inactiveButtonCombinationsTable[4][1]="Seventh";
		inactiveButtonCombinationsTable[5][1]="Seventh";
		inactiveButtonCombinationsTable[6][1]="Triad";
		inactiveButtonCombinationsTable[7][1]="Seventh";
		inactiveButtonCombinationsTable[8][1]="Seventh";
		inactiveButtonCombinationsTable[9][1]="Seventh";
		inactiveButtonCombinationsTable[10][1]="Seventh";
		inactiveButtonCombinationsTable[11][1]="Triad";
		inactiveButtonCombinationsTable[12][1]="Seventh";
		inactiveButtonCombinationsTable[13][1]="Seventh";
		inactiveButtonCombinationsTable[14][1]="Seventh";
		inactiveButtonCombinationsTable[15][1]="Seventh";
		inactiveButtonCombinationsTable[16][1]="Triad";
		inactiveButtonCombinationsTable[17][1]="Seventh";
		inactiveButtonCombinationsTable[18][1]="Seventh";
		inactiveButtonCombinationsTable[19][1]="Seventh";
		inactiveButtonCombinationsTable[20][1]="Seventh";
		inactiveButtonCombinationsTable[21][1]="Triad";
		inactiveButtonCombinationsTable[22][1]="Seventh";
		inactiveButtonCombinationsTable[23][1]="Seventh";
		inactiveButtonCombinationsTable[24][1]="Seventh";
		inactiveButtonCombinationsTable[25][1]="Seventh";
		inactiveButtonCombinationsTable[26][1]="Triad";
		inactiveButtonCombinationsTable[27][1]="Seventh";
		inactiveButtonCombinationsTable[28][1]="Seventh";
		inactiveButtonCombinationsTable[29][1]="Seventh";
		inactiveButtonCombinationsTable[30][1]="Seventh";
		inactiveButtonCombinationsTable[31][1]="Triad";
		inactiveButtonCombinationsTable[32][1]="Seventh";
		inactiveButtonCombinationsTable[33][1]="Seventh";
		inactiveButtonCombinationsTable[34][1]="Seventh";
		inactiveButtonCombinationsTable[35][1]="Seventh";

		inactiveButtonCombinationsTable[0][2]="Root Position";
		// Row 1 (I, Triad, "-") lists "3rd Inversion, 4th", while row 0 (I, Triad, Root Position)
		// leaves out "4th". This matches chordOptionVector, where only I's root-position triads
		// reach a 4th Choice and its inverted triads stop at the 3rd.
		inactiveButtonCombinationsTable[1][2]="-";
		inactiveButtonCombinationsTable[2][2]="Root Position";
		inactiveButtonCombinationsTable[3][2]="First Inversion";
		inactiveButtonCombinationsTable[4][2]="Second Inversion";
		inactiveButtonCombinationsTable[5][2]="Third Inversion";
		inactiveButtonCombinationsTable[6][2]="-";
		inactiveButtonCombinationsTable[7][2]="Root Position";
		inactiveButtonCombinationsTable[8][2]="First Inversion";
		inactiveButtonCombinationsTable[9][2]="Second Inversion";
		inactiveButtonCombinationsTable[10][2]="Third Inversion";
		inactiveButtonCombinationsTable[11][2]="-";
		inactiveButtonCombinationsTable[12][2]="Root Position";
		inactiveButtonCombinationsTable[13][2]="First Inversion";
		inactiveButtonCombinationsTable[14][2]="Second Inversion";
		inactiveButtonCombinationsTable[15][2]="Third Inversion";
		inactiveButtonCombinationsTable[16][2]="-";
		inactiveButtonCombinationsTable[17][2]="Root Position";
		inactiveButtonCombinationsTable[18][2]="First Inversion";
		inactiveButtonCombinationsTable[19][2]="Second Inversion";
		inactiveButtonCombinationsTable[20][2]="Third Inversion";
		inactiveButtonCombinationsTable[21][2]="-";
		inactiveButtonCombinationsTable[22][2]="Root Position";
		inactiveButtonCombinationsTable[23][2]="First Inversion";
		inactiveButtonCombinationsTable[24][2]="Second Inversion";
		inactiveButtonCombinationsTable[25][2]="Third Inversion";
		inactiveButtonCombinationsTable[26][2]="-";
		inactiveButtonCombinationsTable[27][2]="Root Position";
		inactiveButtonCombinationsTable[28][2]="First Inversion";
		inactiveButtonCombinationsTable[29][2]="Second Inversion";
		inactiveButtonCombinationsTable[30][2]="Third Inversion";
		inactiveButtonCombinationsTable[31][2]="-";
		inactiveButtonCombinationsTable[32][2]="Root Position";
		inactiveButtonCombinationsTable[33][2]="First Inversion";
		inactiveButtonCombinationsTable[34][2]="Second Inversion";
		inactiveButtonCombinationsTable[35][2]="Third Inversion";

		// Column 3 holds labels separated by a comma and a space. For seventh chords the lists
		// name the choices chordOptionVector lacks. Root, first and third inversion have two
		// choices each, so those rows list "3rd, 4th"; second inversion has one choice, so it
		// lists "2nd, 3rd, 4th".
		inactiveButtonCombinationsTable[0][3]="3rd Inversion";
		// "3rd Inversion" appears only on triad rows, and chordOptionVector has no third-inversion
		// triad labels.
		inactiveButtonCombinationsTable[1][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[2][3]="3rd, 4th";
		inactiveButtonCombinationsTable[3][3]="3rd, 4th";
		inactiveButtonCombinationsTable[4][3]="2nd, 3rd, 4th";
		inactiveButtonCombinationsTable[5][3]="3rd, 4th";
		inactiveButtonCombinationsTable[6][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[7][3]="3rd, 4th";
		inactiveButtonCombinationsTable[8][3]="3rd, 4th";
		inactiveButtonCombinationsTable[9][3]="2nd, 3rd, 4th";
		inactiveButtonCombinationsTable[10][3]="3rd, 4th";
		inactiveButtonCombinationsTable[11][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[12][3]="3rd, 4th";
		inactiveButtonCombinationsTable[13][3]="3rd, 4th";
		inactiveButtonCombinationsTable[14][3]="2nd, 3rd, 4th";
		inactiveButtonCombinationsTable[15][3]="3rd, 4th";
		inactiveButtonCombinationsTable[16][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[17][3]="3rd, 4th";
		inactiveButtonCombinationsTable[18][3]="3rd, 4th";
		inactiveButtonCombinationsTable[19][3]="2nd, 3rd, 4th";
		inactiveButtonCombinationsTable[20][3]="3rd, 4th";
		inactiveButtonCombinationsTable[21][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[22][3]="3rd, 4th";
		inactiveButtonCombinationsTable[23][3]="3rd, 4th";
		inactiveButtonCombinationsTable[24][3]="2nd, 3rd, 4th";
		inactiveButtonCombinationsTable[25][3]="3rd, 4th";
		inactiveButtonCombinationsTable[26][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[27][3]="3rd, 4th";
		inactiveButtonCombinationsTable[28][3]="3rd, 4th";
		inactiveButtonCombinationsTable[29][3]="2nd, 3rd, 4th";
		inactiveButtonCombinationsTable[30][3]="3rd, 4th";
		inactiveButtonCombinationsTable[31][3]="3rd Inversion, 4th";
		inactiveButtonCombinationsTable[32][3]="3rd, 4th";
		inactiveButtonCombinationsTable[33][3]="3rd, 4th";
		inactiveButtonCombinationsTable[34][3]="2nd, 3rd, 4th";
		// Row 35 closes the table and the third block. By this point every cell of all three
		// arrays and every vector entry holds a String.
		inactiveButtonCombinationsTable[35][3]="3rd, 4th";

	}
}
