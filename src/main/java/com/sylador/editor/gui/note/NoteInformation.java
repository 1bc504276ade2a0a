/*
 * Fills, from one constructor, the shared static tables that describe 88 note rows and 26 key
 * names. For each row it writes up to three spellings, a vertical position for each spelling and a
 * MIDI number. For each key it stores an 88-entry accidental sequence and a four-row chord, and
 * some keys also get letter lists in two further maps. The row index links all of these tables: a
 * chord entry is a list of rows, and the spelling, position, MIDI number and sequence value of one
 * note all sit at the same row. Callers read the tables through the public fields or the two
 * getters, and neither getter checks its arguments.
 */
package com.sylador.editor.gui.note;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables for 88 note rows: spellings, MIDI numbers, vertical positions and
 * per-key-signature maps. All of them are public static and stay empty (null rows, zeros, empty
 * maps) until the first NoteInformation is constructed. Each later construction writes the same
 * values again and replaces every map entry with a fresh array.
 */
public class NoteInformation {

	/**
	 * The 88 rows are 46 in the first range (rows 0..45, C0 to A3) and 42 in the second (rows
	 * 46..87, G2 to C6). Every row-indexed array, including each key's sequence, is created with
	 * this length. Changing it therefore means changing the hand-written rows, both MIDI loops and
	 * the counter bounds of every sequence loop together.
	 */
	public static final int NOTEARRAYRANGE = 88;// total 88
	/**
	 * Rows 0..45 run from C0 to A3. Rows 46..87 start over at G2 and run to C6, so G2..A3 exist
	 * twice (rows 31..45 and 46..60) with different positions. The literal 45 in the MIDI loop and
	 * the guards in the sequence loops depend on this value.
	 */
	public static final int NOTEARRAYRANGEFORBASSCLEF = 45;// last index of the bass clef range (A3)

	/**
	 * Row r holds up to three spellings of one pitch. Column 0 is the preferred name and is not
	 * always a natural: rows 1, 3 and 8 hold Db0, D#0 and Ab0. The G#/Ab rows (8, 20, 32, 44, 47,
	 * 59, 71, 83) set only columns 0 and 1, so their column 2 stays null.
	 */
	public static String[][] NOTEDESCRIPTIONARRAY = new String[NOTEARRAYRANGE][3];

	/**
	 * MIDI number per row, filled by the two loops at the end of the constructor. Because the two
	 * ranges overlap, the mapping is not one-to-one: rows 31 and 46 both hold 55.
	 */
	public static int[] midiNoteNumberArray = new int[NOTEARRAYRANGE];
	/**
	 * Vertical position per row and spelling column, parallel to NOTEDESCRIPTIONARRAY. One letter
	 * step is 75 units, and a higher letter gets a smaller value. The accidental does not move a
	 * note, so F0 and F#0 both sit at 2025. Column 2 of the G#/Ab rows is never written and holds
	 * 0.
	 */
	public static int[][] NOTEPOSITION = new int[NOTEARRAYRANGE][3];

	/**
	 * {@link NoteInformation#_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE} stores key signature
	 * with respective accidental sequence for a nuance, a subtile difference in tone.<br>
	 * Values: 0 represents natural, 1 represents sharp, 2 represents flat<br>
	 * Number of components of the int array must match {@link NoteInformation#NOTEARRAYRANGE}<br>
	 * The Map key is the name of the key signature
	 * 
	 */
	public static Map _MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE = new HashMap();
	/**
	 * Key-signature name to an int[4] of row indices; see the chord block in the constructor. The
	 * map is a raw type, so get returns Object that must be cast to int[], and an unknown key
	 * returns null.
	 */
	public static Map _MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE = new HashMap();
	/**
	 * Key-signature name to a char[] of upper-case letter names. Only the listed keys have an
	 * entry, and get returns null for any other key, for example "C".
	 */
	public static Map _MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS = new HashMap();
	/**
	 * Key-signature name to a char[] of upper-case letter names. It has a different key set from
	 * the enharmonic map; neither holds "C" or "Am", and a missing key gives null, not an empty
	 * array.
	 */
	public static Map _MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE = new HashMap();

	/**
	 * the constructur defines the attributes which are placed as array globally.
	 */
	public NoteInformation() {

		/* there are arrays:
		 * 1.) NOTEDESCRIPTIONARRAY: contains the note name in first position and the possible enharmonic series
		 * 2.) midiNoteNumberArray: contains the midi keyboard note representation, starting with 24 
		 * 3.) NOTEPOSITION: contains the vertical position for each of the three spellings in NOTEDESCRIPTIONARRAY*/
		// C0
		NOTEDESCRIPTIONARRAY[0][0] = "C0";
		// The octave digit follows the letter, not the row: B#-1 sits in row C0. Its position is
		// one letter step below C (2250 + 75 = 2325), and Dbb0 is one step above (2250 - 75 =
		// 2175).
		NOTEDESCRIPTIONARRAY[0][1] = "B#-1";
		NOTEDESCRIPTIONARRAY[0][2] = "Dbb0";
		// C0's 2250 is the largest column-0 value in the table. Each higher letter subtracts 75,
		// so seven letters, one octave, take 525 off.
		NOTEPOSITION[0][0] = 2250;
		NOTEPOSITION[0][1] = 2325;
		NOTEPOSITION[0][2] = 2175;

		// C#0
		NOTEDESCRIPTIONARRAY[1][0] = "Db0";
		// In this row column 0 is the flat spelling and column 1 the sharp one. The D# and F# rows
		// use a different order, so no column is always the sharp.
		NOTEDESCRIPTIONARRAY[1][1] = "C#0";
		// Only rows 0 and 1 carry the octave digit -1, both on B spellings. B#-1 and B##-1 name
		// pitches in the C0 octave but use the letter and octave digit of the octave below.
		NOTEDESCRIPTIONARRAY[1][2] = "B##-1";
		// Db0 is one letter above C (2250 - 75 = 2175). C#0 keeps C's 2250 and B##-1 keeps B's
		// 2325.
		NOTEPOSITION[1][0] = 2175;
		NOTEPOSITION[1][1] = 2250;
		NOTEPOSITION[1][2] = 2325;

		// D0
		NOTEDESCRIPTIONARRAY[2][0] = "D0";
		NOTEDESCRIPTIONARRAY[2][1] = "C##0";
		NOTEDESCRIPTIONARRAY[2][2] = "Ebb0";
		// D0 and C##0 reuse the D and C letter positions (2175 and 2250) that rows 0 and 1 already
		// hold. Positions repeat across rows whenever two rows spell with the same letter.
		NOTEPOSITION[2][0] = 2175;
		NOTEPOSITION[2][1] = 2250;
		NOTEPOSITION[2][2] = 2100;

		// D#0
		NOTEDESCRIPTIONARRAY[3][0] = "D#0";
		NOTEDESCRIPTIONARRAY[3][1] = "Eb0";
		// Fbb0 sits two letters above D (2175 - 150 = 2025), which is the value row 5 gives F0.
		// Column 2 can therefore reach the position of a letter two steps away.
		NOTEDESCRIPTIONARRAY[3][2] = "Fbb0";
		NOTEPOSITION[3][0] = 2175;
		NOTEPOSITION[3][1] = 2100;
		NOTEPOSITION[3][2] = 2025;

		// E0
		NOTEDESCRIPTIONARRAY[4][0] = "E0";
		NOTEDESCRIPTIONARRAY[4][1] = "D##0";
		// Fb0 is written with F's position 2025, not E's 2100. Because a spelling's position
		// follows its letter, the pitch E0 has three different positions across this row.
		NOTEDESCRIPTIONARRAY[4][2] = "Fb0";
		NOTEPOSITION[4][0] = 2100;
		NOTEPOSITION[4][1] = 2175;
		NOTEPOSITION[4][2] = 2025;

		// F0
		NOTEDESCRIPTIONARRAY[5][0] = "F0";
		NOTEDESCRIPTIONARRAY[5][1] = "E#0";
		NOTEDESCRIPTIONARRAY[5][2] = "Gbb0";
		// F0 is only a semitone above E0, yet it sits a full step of 75 lower in value (2100 to
		// 2025), because the step counts letters, not semitones.
		NOTEPOSITION[5][0] = 2025;
		NOTEPOSITION[5][1] = 2100;
		NOTEPOSITION[5][2] = 1950;

		// F#0
		NOTEDESCRIPTIONARRAY[6][0] = "F#0";
		NOTEDESCRIPTIONARRAY[6][1] = "E##0";
		// The flat spelling Gb0 goes to column 2 here, while rows 1, 8 and 10 put their flat in
		// column 0. Its position 1950 is G's, the same as G0 in row 7.
		NOTEDESCRIPTIONARRAY[6][2] = "Gb0";
		NOTEPOSITION[6][0] = 2025;
		NOTEPOSITION[6][1] = 2100;
		NOTEPOSITION[6][2] = 1950;

		// G0
		NOTEDESCRIPTIONARRAY[7][0] = "G0";
		NOTEDESCRIPTIONARRAY[7][1] = "F##0";
		// Abb0 reads A's position 1875, the value A0 has in row 9 and Ab0 has in row 8, so several
		// rows share that number in some column.
		NOTEDESCRIPTIONARRAY[7][2] = "Abb0";
		NOTEPOSITION[7][0] = 1950;
		NOTEPOSITION[7][1] = 2025;
		NOTEPOSITION[7][2] = 1875;

		// G#0
		NOTEDESCRIPTIONARRAY[8][0] = "Ab0";
		// No third spelling in this row. Column 2 stays null in NOTEDESCRIPTIONARRAY and 0 in
		// NOTEPOSITION, and the same holds for every G#/Ab row.
		NOTEDESCRIPTIONARRAY[8][1] = "G#0";
		NOTEPOSITION[8][0] = 1875;
		// G#0 keeps G's 1950, the value row 7 gives G0 in column 0 and row 6 gives Gb0 in column
		// 2.
		NOTEPOSITION[8][1] = 1950;

		// A0
		NOTEDESCRIPTIONARRAY[9][0] = "A0";
		NOTEDESCRIPTIONARRAY[9][1] = "G##0";
		// G##0 and Bbb0 spell A0 with its neighbouring letters, at 1950 (G) and 1800 (B), one step
		// on either side of A's 1875.
		NOTEDESCRIPTIONARRAY[9][2] = "Bbb0";
		NOTEPOSITION[9][0] = 1875;
		NOTEPOSITION[9][1] = 1950;
		NOTEPOSITION[9][2] = 1800;

		// A#0
		NOTEDESCRIPTIONARRAY[10][0] = "Bb0";
		NOTEDESCRIPTIONARRAY[10][1] = "A#0";
		// Cbb1 takes octave digit 1 because C begins a new octave. Its 1725 is C1's position, 525
		// less than C0's 2250.
		NOTEDESCRIPTIONARRAY[10][2] = "Cbb1";
		NOTEPOSITION[10][0] = 1800;
		NOTEPOSITION[10][1] = 1875;
		NOTEPOSITION[10][2] = 1725;

		// B0
		NOTEDESCRIPTIONARRAY[11][0] = "B0";
		NOTEDESCRIPTIONARRAY[11][1] = "A##0";
		// Cb1 is the same pitch as B0 but gets C1's position 1725, one letter step above B0's
		// 1800.
		NOTEDESCRIPTIONARRAY[11][2] = "Cb1";
		NOTEPOSITION[11][0] = 1800;
		NOTEPOSITION[11][1] = 1875;
		NOTEPOSITION[11][2] = 1725;

		// C1
		NOTEDESCRIPTIONARRAY[12][0] = "C1";
		// Row 12 repeats row 0's spelling pattern one octave up, and every position is exactly 525
		// below row 0's: 2250, 2325 and 2175 become 1725, 1800 and 1650.
		NOTEDESCRIPTIONARRAY[12][1] = "B#0";
		NOTEDESCRIPTIONARRAY[12][2] = "Dbb1";
		NOTEPOSITION[12][0] = 1725;
		NOTEPOSITION[12][1] = 1800;
		NOTEPOSITION[12][2] = 1650;

		// C#1
		NOTEDESCRIPTIONARRAY[13][0] = "Db1";
		NOTEDESCRIPTIONARRAY[13][1] = "C#1";
		NOTEDESCRIPTIONARRAY[13][2] = "B##0";
		NOTEPOSITION[13][0] = 1650;
		NOTEPOSITION[13][1] = 1725;
		NOTEPOSITION[13][2] = 1800;

		// D1
		NOTEDESCRIPTIONARRAY[14][0] = "D1";
		NOTEDESCRIPTIONARRAY[14][1] = "C##1";
		NOTEDESCRIPTIONARRAY[14][2] = "Ebb1";
		NOTEPOSITION[14][0] = 1650;
		NOTEPOSITION[14][1] = 1725;
		NOTEPOSITION[14][2] = 1575;

		// D#1
		NOTEDESCRIPTIONARRAY[15][0] = "D#1";
		NOTEDESCRIPTIONARRAY[15][1] = "Eb1";
		NOTEDESCRIPTIONARRAY[15][2] = "Fbb1";
		NOTEPOSITION[15][0] = 1650;
		NOTEPOSITION[15][1] = 1575;
		NOTEPOSITION[15][2] = 1500;

		// E1
		NOTEDESCRIPTIONARRAY[16][0] = "E1";
		NOTEDESCRIPTIONARRAY[16][1] = "D##1";
		NOTEDESCRIPTIONARRAY[16][2] = "Fb1";
		NOTEPOSITION[16][0] = 1575;
		NOTEPOSITION[16][1] = 1650;
		NOTEPOSITION[16][2] = 1500;

		// F1
		NOTEDESCRIPTIONARRAY[17][0] = "F1";
		NOTEDESCRIPTIONARRAY[17][1] = "E#1";
		NOTEDESCRIPTIONARRAY[17][2] = "Gbb1";
		NOTEPOSITION[17][0] = 1500;
		NOTEPOSITION[17][1] = 1575;
		NOTEPOSITION[17][2] = 1425;

		// F#1
		NOTEDESCRIPTIONARRAY[18][0] = "F#1";
		NOTEDESCRIPTIONARRAY[18][1] = "E##1";
		NOTEDESCRIPTIONARRAY[18][2] = "Gb1";
		NOTEPOSITION[18][0] = 1500;
		NOTEPOSITION[18][1] = 1575;
		NOTEPOSITION[18][2] = 1425;

		// G1
		NOTEDESCRIPTIONARRAY[19][0] = "G1";
		NOTEDESCRIPTIONARRAY[19][1] = "F##1";
		NOTEDESCRIPTIONARRAY[19][2] = "Abb1";
		NOTEPOSITION[19][0] = 1425;
		NOTEPOSITION[19][1] = 1500;
		NOTEPOSITION[19][2] = 1350;

		// G#1
		NOTEDESCRIPTIONARRAY[20][0] = "Ab1";
		NOTEDESCRIPTIONARRAY[20][1] = "G#1";
		// Ab1 at 1350 has the value A1 gets in row 21, and G#1 at 1425 has the value G1 gets in
		// row 19. Only the spelling separates each pair.
		NOTEPOSITION[20][0] = 1350;
		NOTEPOSITION[20][1] = 1425;

		// A1
		NOTEDESCRIPTIONARRAY[21][0] = "A1";
		NOTEDESCRIPTIONARRAY[21][1] = "G##1";
		NOTEDESCRIPTIONARRAY[21][2] = "Bbb1";
		NOTEPOSITION[21][0] = 1350;
		NOTEPOSITION[21][1] = 1425;
		NOTEPOSITION[21][2] = 1275;

		// A#1
		NOTEDESCRIPTIONARRAY[22][0] = "Bb1";
		NOTEDESCRIPTIONARRAY[22][1] = "A#1";
		NOTEDESCRIPTIONARRAY[22][2] = "Cbb2";
		NOTEPOSITION[22][0] = 1275;
		NOTEPOSITION[22][1] = 1350;
		NOTEPOSITION[22][2] = 1200;

		// B1
		NOTEDESCRIPTIONARRAY[23][0] = "B1";
		NOTEDESCRIPTIONARRAY[23][1] = "A##1";
		NOTEDESCRIPTIONARRAY[23][2] = "Cb2";
		NOTEPOSITION[23][0] = 1275;
		NOTEPOSITION[23][1] = 1350;
		NOTEPOSITION[23][2] = 1200;

		// C2
		NOTEDESCRIPTIONARRAY[24][0] = "C2";
		NOTEDESCRIPTIONARRAY[24][1] = "B#1";
		NOTEDESCRIPTIONARRAY[24][2] = "Dbb2";
		// C2 is 2250 - 2 * 525 = 1200. Row 24 is also the root row of the C chord entry near the
		// end of the constructor.
		NOTEPOSITION[24][0] = 1200;
		NOTEPOSITION[24][1] = 1275;
		NOTEPOSITION[24][2] = 1125;

		// C#2
		NOTEDESCRIPTIONARRAY[25][0] = "Db2";
		NOTEDESCRIPTIONARRAY[25][1] = "C#2";
		NOTEDESCRIPTIONARRAY[25][2] = "B##1";
		NOTEPOSITION[25][0] = 1125;
		NOTEPOSITION[25][1] = 1200;
		NOTEPOSITION[25][2] = 1275;

		// D2
		NOTEDESCRIPTIONARRAY[26][0] = "D2";
		NOTEDESCRIPTIONARRAY[26][1] = "C##2";
		NOTEDESCRIPTIONARRAY[26][2] = "Ebb2";
		NOTEPOSITION[26][0] = 1125;
		NOTEPOSITION[26][1] = 1200;
		NOTEPOSITION[26][2] = 1050;

		// D#2
		NOTEDESCRIPTIONARRAY[27][0] = "D#2";
		NOTEDESCRIPTIONARRAY[27][1] = "Eb2";
		NOTEDESCRIPTIONARRAY[27][2] = "Fbb2";
		NOTEPOSITION[27][0] = 1125;
		NOTEPOSITION[27][1] = 1050;
		NOTEPOSITION[27][2] = 975;

		// E2
		NOTEDESCRIPTIONARRAY[28][0] = "E2";
		NOTEDESCRIPTIONARRAY[28][1] = "D##2";
		NOTEDESCRIPTIONARRAY[28][2] = "Fb2";
		NOTEPOSITION[28][0] = 1050;
		NOTEPOSITION[28][1] = 1125;
		NOTEPOSITION[28][2] = 975;

		// F2
		NOTEDESCRIPTIONARRAY[29][0] = "F2";
		NOTEDESCRIPTIONARRAY[29][1] = "E#2";
		NOTEDESCRIPTIONARRAY[29][2] = "Gbb2";
		// F2 is three letters (D, E, F) above C2, so its position is 1200 - 3 * 75 = 975.
		NOTEPOSITION[29][0] = 975;
		NOTEPOSITION[29][1] = 1050;
		NOTEPOSITION[29][2] = 900;

		// F#2
		NOTEDESCRIPTIONARRAY[30][0] = "F#2";
		NOTEDESCRIPTIONARRAY[30][1] = "E##2";
		NOTEDESCRIPTIONARRAY[30][2] = "Gb2";
		NOTEPOSITION[30][0] = 975;
		NOTEPOSITION[30][1] = 1050;
		NOTEPOSITION[30][2] = 900;

		// G2
		NOTEDESCRIPTIONARRAY[31][0] = "G2";
		NOTEDESCRIPTIONARRAY[31][1] = "F##2";
		NOTEDESCRIPTIONARRAY[31][2] = "Abb2";
		// G2 has 900 here and 450 in row 46, two positions for one pitch. Row 31 is the second
		// entry of the C chord, seven semitones above its root, so that chord draws G2 from the
		// first range.
		NOTEPOSITION[31][0] = 900;
		NOTEPOSITION[31][1] = 975;
		NOTEPOSITION[31][2] = 825;

		// G#2
		NOTEDESCRIPTIONARRAY[32][0] = "Ab2";
		NOTEDESCRIPTIONARRAY[32][1] = "G#2";
		NOTEPOSITION[32][0] = 825;
		NOTEPOSITION[32][1] = 900;

		// A2
		NOTEDESCRIPTIONARRAY[33][0] = "A2";
		NOTEDESCRIPTIONARRAY[33][1] = "G##2";
		NOTEDESCRIPTIONARRAY[33][2] = "Bbb2";
		NOTEPOSITION[33][0] = 825;
		NOTEPOSITION[33][1] = 900;
		NOTEPOSITION[33][2] = 750;

		// A#2
		NOTEDESCRIPTIONARRAY[34][0] = "Bb2";
		NOTEDESCRIPTIONARRAY[34][1] = "A#2";
		NOTEDESCRIPTIONARRAY[34][2] = "Cbb3";
		NOTEPOSITION[34][0] = 750;
		NOTEPOSITION[34][1] = 825;
		NOTEPOSITION[34][2] = 675;

		// B2
		NOTEDESCRIPTIONARRAY[35][0] = "B2";
		NOTEDESCRIPTIONARRAY[35][1] = "A##2";
		NOTEDESCRIPTIONARRAY[35][2] = "Cb3";
		NOTEPOSITION[35][0] = 750;
		NOTEPOSITION[35][1] = 825;
		NOTEPOSITION[35][2] = 675;

		// C3
		NOTEDESCRIPTIONARRAY[36][0] = "C3";
		NOTEDESCRIPTIONARRAY[36][1] = "B#2";
		NOTEDESCRIPTIONARRAY[36][2] = "Dbb3";
		// C3 is 2250 - 3 * 525 = 675. Row 36 starts the last 12-row group of the first range,
		// where each sequence loop runs with counter 3.
		NOTEPOSITION[36][0] = 675;
		NOTEPOSITION[36][1] = 750;
		NOTEPOSITION[36][2] = 600;

		// C#3
		NOTEDESCRIPTIONARRAY[37][0] = "Db3";
		NOTEDESCRIPTIONARRAY[37][1] = "C#3";
		NOTEDESCRIPTIONARRAY[37][2] = "B##2";
		NOTEPOSITION[37][0] = 600;
		NOTEPOSITION[37][1] = 675;
		NOTEPOSITION[37][2] = 750;

		// D3
		NOTEDESCRIPTIONARRAY[38][0] = "D3";
		NOTEDESCRIPTIONARRAY[38][1] = "C##3";
		NOTEDESCRIPTIONARRAY[38][2] = "Ebb3";
		NOTEPOSITION[38][0] = 600;
		NOTEPOSITION[38][1] = 675;
		NOTEPOSITION[38][2] = 525;

		// D#3
		NOTEDESCRIPTIONARRAY[39][0] = "D#3";
		NOTEDESCRIPTIONARRAY[39][1] = "Eb3";
		NOTEDESCRIPTIONARRAY[39][2] = "Fbb3";
		NOTEPOSITION[39][0] = 600;
		NOTEPOSITION[39][1] = 525;
		NOTEPOSITION[39][2] = 450;

		// E3
		NOTEDESCRIPTIONARRAY[40][0] = "E3";
		NOTEDESCRIPTIONARRAY[40][1] = "D##3";
		NOTEDESCRIPTIONARRAY[40][2] = "Fb3";
		// E3 is two letters above C3 in row 36, so its position is 675 - 2 * 75 = 525.
		NOTEPOSITION[40][0] = 525;
		NOTEPOSITION[40][1] = 600;
		NOTEPOSITION[40][2] = 450;

		// F3
		NOTEDESCRIPTIONARRAY[41][0] = "F3";
		NOTEDESCRIPTIONARRAY[41][1] = "E#3";
		NOTEDESCRIPTIONARRAY[41][2] = "Gbb3";
		NOTEPOSITION[41][0] = 450;
		NOTEPOSITION[41][1] = 525;
		NOTEPOSITION[41][2] = 375;

		// F#3
		NOTEDESCRIPTIONARRAY[42][0] = "F#3";
		NOTEDESCRIPTIONARRAY[42][1] = "E##3";
		NOTEDESCRIPTIONARRAY[42][2] = "Gb3";
		NOTEPOSITION[42][0] = 450;
		NOTEPOSITION[42][1] = 525;
		NOTEPOSITION[42][2] = 375;

		// G3
		NOTEDESCRIPTIONARRAY[43][0] = "G3";
		NOTEDESCRIPTIONARRAY[43][1] = "F##3";
		NOTEDESCRIPTIONARRAY[43][2] = "Abb3";
		NOTEPOSITION[43][0] = 375;
		NOTEPOSITION[43][1] = 450;
		NOTEPOSITION[43][2] = 300;

		// G#3
		NOTEDESCRIPTIONARRAY[44][0] = "Ab3";
		NOTEDESCRIPTIONARRAY[44][1] = "G#3";
		NOTEPOSITION[44][0] = 300;
		NOTEPOSITION[44][1] = 375;

		// A3
		NOTEDESCRIPTIONARRAY[45][0] = "A3";
		NOTEDESCRIPTIONARRAY[45][1] = "G##3";
		NOTEDESCRIPTIONARRAY[45][2] = "Bbb3";
		// Row 45 is the last row of the first range. Its 300 reappears in the second range in rows
		// 48 to 52 (Bbb2, Bb2, B2, B#2, B##2), so a position value alone does not identify its
		// row.
		NOTEPOSITION[45][0] = 300;
		NOTEPOSITION[45][1] = 375;
		NOTEPOSITION[45][2] = 225;

		// new from here (is from 46-87)
		// G2
		NOTEDESCRIPTIONARRAY[46][0] = "G2";
		// Row 46 is G2 again, now the first row of the second range. Its positions are 450 (six
		// letter steps) below row 31's: 900 becomes 450. The same pitch therefore has a different
		// vertical value in each range.
		NOTEDESCRIPTIONARRAY[46][1] = "F##2";
		NOTEDESCRIPTIONARRAY[46][2] = "Abb2";
		NOTEPOSITION[46][0] = 450;
		NOTEPOSITION[46][1] = 525;
		NOTEPOSITION[46][2] = 375;

		// G#2
		NOTEDESCRIPTIONARRAY[47][0] = "Ab2";
		NOTEDESCRIPTIONARRAY[47][1] = "G#2";
		NOTEPOSITION[47][0] = 375;
		NOTEPOSITION[47][1] = 450;

		// A2
		NOTEDESCRIPTIONARRAY[48][0] = "A2";
		NOTEDESCRIPTIONARRAY[48][1] = "G##2";
		NOTEDESCRIPTIONARRAY[48][2] = "Bbb2";
		// Row 48 (A2) is where the second sequence loop's first 12-row group starts. Its 375
		// continues one letter on from row 46's G2 (450 - 75).
		NOTEPOSITION[48][0] = 375;
		NOTEPOSITION[48][1] = 450;
		NOTEPOSITION[48][2] = 300;

		// A#2
		NOTEDESCRIPTIONARRAY[49][0] = "Bb2";
		NOTEDESCRIPTIONARRAY[49][1] = "A#2";
		NOTEDESCRIPTIONARRAY[49][2] = "Cbb3";
		NOTEPOSITION[49][0] = 300;
		NOTEPOSITION[49][1] = 375;
		NOTEPOSITION[49][2] = 225;

		// B2
		NOTEDESCRIPTIONARRAY[50][0] = "B2";
		NOTEDESCRIPTIONARRAY[50][1] = "A##2";
		NOTEDESCRIPTIONARRAY[50][2] = "Cb3";
		NOTEPOSITION[50][0] = 300;
		NOTEPOSITION[50][1] = 375;
		NOTEPOSITION[50][2] = 225;

		// C3
		NOTEDESCRIPTIONARRAY[51][0] = "C3";
		NOTEDESCRIPTIONARRAY[51][1] = "B#2";
		NOTEDESCRIPTIONARRAY[51][2] = "Dbb3";
		// Second-range C3 sits at 225, while first-range C3 in row 36 sits at 675. The 450 gap
		// holds in every column for each pitch found in both rows 31..45 and rows 46..60.
		NOTEPOSITION[51][0] = 225;
		NOTEPOSITION[51][1] = 300;
		NOTEPOSITION[51][2] = 150;

		// C#3
		NOTEDESCRIPTIONARRAY[52][0] = "Db3";
		NOTEDESCRIPTIONARRAY[52][1] = "C#3";
		NOTEDESCRIPTIONARRAY[52][2] = "B##2";
		NOTEPOSITION[52][0] = 150;
		NOTEPOSITION[52][1] = 225;
		NOTEPOSITION[52][2] = 300;

		// D3
		NOTEDESCRIPTIONARRAY[53][0] = "D3";
		NOTEDESCRIPTIONARRAY[53][1] = "C##3";
		NOTEDESCRIPTIONARRAY[53][2] = "Ebb3";
		// Second-range D3 is 150, one letter above C3's 225 in row 51. First-range D3 in row 38
		// reads 600, again 450 higher.
		NOTEPOSITION[53][0] = 150;
		NOTEPOSITION[53][1] = 225;
		NOTEPOSITION[53][2] = 75;

		// D#3
		NOTEDESCRIPTIONARRAY[54][0] = "D#3";
		NOTEDESCRIPTIONARRAY[54][1] = "Eb3";
		NOTEDESCRIPTIONARRAY[54][2] = "Fbb3";
		NOTEPOSITION[54][0] = 150;
		NOTEPOSITION[54][1] = 75;
		NOTEPOSITION[54][2] = 0;

		// E3
		NOTEDESCRIPTIONARRAY[55][0] = "E3";
		NOTEDESCRIPTIONARRAY[55][1] = "D##3";
		NOTEDESCRIPTIONARRAY[55][2] = "Fb3";
		NOTEPOSITION[55][0] = 75;
		NOTEPOSITION[55][1] = 150;
		NOTEPOSITION[55][2] = 0;

		// F3
		NOTEDESCRIPTIONARRAY[56][0] = "F3";
		NOTEDESCRIPTIONARRAY[56][1] = "E#3";
		NOTEDESCRIPTIONARRAY[56][2] = "Gbb3";
		// Position 0 is the F letter step of the second range, shared by Fbb3, Fb3, F3 and F#3.
		// Column 2 of the G#/Ab rows also reads 0, so the value 0 alone does not identify a
		// spelling.
		NOTEPOSITION[56][0] = 0;
		NOTEPOSITION[56][1] = 75;
		NOTEPOSITION[56][2] = -75;

		// F#3
		NOTEDESCRIPTIONARRAY[57][0] = "F#3";
		NOTEDESCRIPTIONARRAY[57][1] = "E##3";
		NOTEDESCRIPTIONARRAY[57][2] = "Gb3";
		NOTEPOSITION[57][0] = 0;
		NOTEPOSITION[57][1] = 75;
		NOTEPOSITION[57][2] = -75;

		// G3
		NOTEDESCRIPTIONARRAY[58][0] = "G3";
		NOTEDESCRIPTIONARRAY[58][1] = "F##3";
		NOTEDESCRIPTIONARRAY[58][2] = "Abb3";
		// From this row on, every column-0 position is negative. The first negative value in the
		// table is -75, for Gbb3 in column 2 of row 56.
		NOTEPOSITION[58][0] = -75;
		NOTEPOSITION[58][1] = 0;
		NOTEPOSITION[58][2] = -150;

		// G#3
		NOTEDESCRIPTIONARRAY[59][0] = "Ab3";
		NOTEDESCRIPTIONARRAY[59][1] = "G#3";
		NOTEPOSITION[59][0] = -150;
		NOTEPOSITION[59][1] = -75;

		// A3
		NOTEDESCRIPTIONARRAY[60][0] = "A3";
		NOTEDESCRIPTIONARRAY[60][1] = "G##3";
		NOTEDESCRIPTIONARRAY[60][2] = "Bbb3";
		NOTEPOSITION[60][0] = -150;
		NOTEPOSITION[60][1] = -75;
		NOTEPOSITION[60][2] = -225;

		// A#3
		NOTEDESCRIPTIONARRAY[61][0] = "Bb3";
		NOTEDESCRIPTIONARRAY[61][1] = "A#3";
		NOTEDESCRIPTIONARRAY[61][2] = "Cbb4";
		NOTEPOSITION[61][0] = -225;
		NOTEPOSITION[61][1] = -150;
		NOTEPOSITION[61][2] = -300;

		// B3
		NOTEDESCRIPTIONARRAY[62][0] = "B3";
		NOTEDESCRIPTIONARRAY[62][1] = "A##3";
		NOTEDESCRIPTIONARRAY[62][2] = "Cb4";
		NOTEPOSITION[62][0] = -225;
		NOTEPOSITION[62][1] = -150;
		NOTEPOSITION[62][2] = -300;

		// C4
		NOTEDESCRIPTIONARRAY[63][0] = "C4";
		NOTEDESCRIPTIONARRAY[63][1] = "B#3";
		NOTEDESCRIPTIONARRAY[63][2] = "Dbb4";
		// C4 is 225 - 525 = -300, one octave above second-range C3. Row 63 is also the fourth and
		// highest entry of the C chord.
		NOTEPOSITION[63][0] = -300;
		NOTEPOSITION[63][1] = -225;
		NOTEPOSITION[63][2] = -375;

		// C#4
		NOTEDESCRIPTIONARRAY[64][0] = "Db4";
		NOTEDESCRIPTIONARRAY[64][1] = "C#4";
		NOTEDESCRIPTIONARRAY[64][2] = "B##3";
		NOTEPOSITION[64][0] = -375;
		NOTEPOSITION[64][1] = -300;
		NOTEPOSITION[64][2] = -225;

		// D4
		NOTEDESCRIPTIONARRAY[65][0] = "D4";
		NOTEDESCRIPTIONARRAY[65][1] = "C##4";
		NOTEDESCRIPTIONARRAY[65][2] = "Ebb4";
		NOTEPOSITION[65][0] = -375;
		NOTEPOSITION[65][1] = -300;
		NOTEPOSITION[65][2] = -450;

		// D#4
		NOTEDESCRIPTIONARRAY[66][0] = "D#4";
		NOTEDESCRIPTIONARRAY[66][1] = "Eb4";
		NOTEDESCRIPTIONARRAY[66][2] = "Fbb4";
		NOTEPOSITION[66][0] = -375;
		NOTEPOSITION[66][1] = -450;
		NOTEPOSITION[66][2] = -525;

		// E4
		NOTEDESCRIPTIONARRAY[67][0] = "E4";
		NOTEDESCRIPTIONARRAY[67][1] = "D##4";
		NOTEDESCRIPTIONARRAY[67][2] = "Fb4";
		NOTEPOSITION[67][0] = -450;
		NOTEPOSITION[67][1] = -375;
		NOTEPOSITION[67][2] = -525;

		// F4
		NOTEDESCRIPTIONARRAY[68][0] = "F4";
		NOTEDESCRIPTIONARRAY[68][1] = "E#4";
		NOTEDESCRIPTIONARRAY[68][2] = "Gbb4";
		// F4 at -525 is exactly 525 below F3's 0 in row 56, so the octave spacing carries on
		// through the negative values.
		NOTEPOSITION[68][0] = -525;
		NOTEPOSITION[68][1] = -450;
		NOTEPOSITION[68][2] = -600;

		// F#4
		NOTEDESCRIPTIONARRAY[69][0] = "F#4";
		NOTEDESCRIPTIONARRAY[69][1] = "E##4";
		NOTEDESCRIPTIONARRAY[69][2] = "Gb4";
		NOTEPOSITION[69][0] = -525;
		NOTEPOSITION[69][1] = -450;
		NOTEPOSITION[69][2] = -600;

		// G4
		NOTEDESCRIPTIONARRAY[70][0] = "G4";
		NOTEDESCRIPTIONARRAY[70][1] = "F##4";
		NOTEDESCRIPTIONARRAY[70][2] = "Abb4";
		NOTEPOSITION[70][0] = -600;
		NOTEPOSITION[70][1] = -525;
		NOTEPOSITION[70][2] = -675;

		// G#4
		NOTEDESCRIPTIONARRAY[71][0] = "Ab4";
		NOTEDESCRIPTIONARRAY[71][1] = "G#4";
		NOTEPOSITION[71][0] = -675;
		NOTEPOSITION[71][1] = -600;

		// A4
		NOTEDESCRIPTIONARRAY[72][0] = "A4";
		NOTEDESCRIPTIONARRAY[72][1] = "G##4";
		NOTEDESCRIPTIONARRAY[72][2] = "Bbb4";
		NOTEPOSITION[72][0] = -675;
		NOTEPOSITION[72][1] = -600;
		NOTEPOSITION[72][2] = -750;

		// A#4
		NOTEDESCRIPTIONARRAY[73][0] = "Bb4";
		NOTEDESCRIPTIONARRAY[73][1] = "A#4";
		NOTEDESCRIPTIONARRAY[73][2] = "Cbb5";
		NOTEPOSITION[73][0] = -750;
		NOTEPOSITION[73][1] = -675;
		NOTEPOSITION[73][2] = -825;

		// B4
		NOTEDESCRIPTIONARRAY[74][0] = "B4";
		NOTEDESCRIPTIONARRAY[74][1] = "A##4";
		NOTEDESCRIPTIONARRAY[74][2] = "Cb5";
		NOTEPOSITION[74][0] = -750;
		NOTEPOSITION[74][1] = -675;
		NOTEPOSITION[74][2] = -825;

		// C5
		NOTEDESCRIPTIONARRAY[75][0] = "C5";
		NOTEDESCRIPTIONARRAY[75][1] = "B#4";
		NOTEDESCRIPTIONARRAY[75][2] = "Dbb5";
		// C5 at -825 is -300 - 525, one octave above C4 in row 63.
		NOTEPOSITION[75][0] = -825;
		NOTEPOSITION[75][1] = -750;
		NOTEPOSITION[75][2] = -900;

		// C#5
		NOTEDESCRIPTIONARRAY[76][0] = "Db5";
		NOTEDESCRIPTIONARRAY[76][1] = "C#5";
		NOTEDESCRIPTIONARRAY[76][2] = "B##4";
		NOTEPOSITION[76][0] = -900;
		NOTEPOSITION[76][1] = -825;
		NOTEPOSITION[76][2] = -750;

		// D5
		NOTEDESCRIPTIONARRAY[77][0] = "D5";
		NOTEDESCRIPTIONARRAY[77][1] = "C##5";
		NOTEDESCRIPTIONARRAY[77][2] = "Ebb5";
		NOTEPOSITION[77][0] = -900;
		NOTEPOSITION[77][1] = -825;
		NOTEPOSITION[77][2] = -975;

		// D#5
		NOTEDESCRIPTIONARRAY[78][0] = "D#5";
		NOTEDESCRIPTIONARRAY[78][1] = "Eb5";
		NOTEDESCRIPTIONARRAY[78][2] = "Fbb5";
		NOTEPOSITION[78][0] = -900;
		NOTEPOSITION[78][1] = -975;
		NOTEPOSITION[78][2] = -1050;

		// E5
		NOTEDESCRIPTIONARRAY[79][0] = "E5";
		NOTEDESCRIPTIONARRAY[79][1] = "D##5";
		NOTEDESCRIPTIONARRAY[79][2] = "Fb5";
		NOTEPOSITION[79][0] = -975;
		NOTEPOSITION[79][1] = -900;
		NOTEPOSITION[79][2] = -1050;

		// F5
		NOTEDESCRIPTIONARRAY[80][0] = "F5";
		NOTEDESCRIPTIONARRAY[80][1] = "E#5";
		NOTEDESCRIPTIONARRAY[80][2] = "Gbb5";
		// F5 at -1050 is -525 - 525, one octave above F4 in row 68.
		NOTEPOSITION[80][0] = -1050;
		NOTEPOSITION[80][1] = -975;
		NOTEPOSITION[80][2] = -1125;

		// F#5
		NOTEDESCRIPTIONARRAY[81][0] = "F#5";
		NOTEDESCRIPTIONARRAY[81][1] = "E##5";
		NOTEDESCRIPTIONARRAY[81][2] = "Gb5";
		NOTEPOSITION[81][0] = -1050;
		NOTEPOSITION[81][1] = -975;
		NOTEPOSITION[81][2] = -1125;

		// G5
		NOTEDESCRIPTIONARRAY[82][0] = "G5";
		NOTEDESCRIPTIONARRAY[82][1] = "F##5";
		NOTEDESCRIPTIONARRAY[82][2] = "Abb5";
		NOTEPOSITION[82][0] = -1125;
		NOTEPOSITION[82][1] = -1050;
		NOTEPOSITION[82][2] = -1200;

		// G#5
		NOTEDESCRIPTIONARRAY[83][0] = "Ab5";
		NOTEDESCRIPTIONARRAY[83][1] = "G#5";
		NOTEPOSITION[83][0] = -1200;
		NOTEPOSITION[83][1] = -1125;

		// A5
		NOTEDESCRIPTIONARRAY[84][0] = "A5";
		NOTEDESCRIPTIONARRAY[84][1] = "G##5";
		NOTEDESCRIPTIONARRAY[84][2] = "Bbb5";
		NOTEPOSITION[84][0] = -1200;
		NOTEPOSITION[84][1] = -1125;
		NOTEPOSITION[84][2] = -1275;

		// A#5
		NOTEDESCRIPTIONARRAY[85][0] = "Bb5";
		NOTEDESCRIPTIONARRAY[85][1] = "A#5";
		NOTEDESCRIPTIONARRAY[85][2] = "Cbb6";
		NOTEPOSITION[85][0] = -1275;
		NOTEPOSITION[85][1] = -1200;
		NOTEPOSITION[85][2] = -1350;

		// B5
		NOTEDESCRIPTIONARRAY[86][0] = "B5";
		NOTEDESCRIPTIONARRAY[86][1] = "A##5";
		NOTEDESCRIPTIONARRAY[86][2] = "Cb6";
		NOTEPOSITION[86][0] = -1275;
		NOTEPOSITION[86][1] = -1200;
		NOTEPOSITION[86][2] = -1350;

		// C6
		NOTEDESCRIPTIONARRAY[87][0] = "C6";
		NOTEDESCRIPTIONARRAY[87][1] = "B#5";
		NOTEDESCRIPTIONARRAY[87][2] = "Dbb6";
		// Row 87 is the last row. Its -1350 in column 0 and -1425 for Dbb6 in column 2 are the
		// lowest values in the table, against 2325 at the top in rows 0 and 1.
		NOTEPOSITION[87][0] = -1350;
		NOTEPOSITION[87][1] = -1275;
		NOTEPOSITION[87][2] = -1425;

		// Rows 0..45 count semitones up from 24: row 0 gives 24 and row 45 gives 69. The literal
		// 45 is the same boundary as NOTEARRAYRANGEFORBASSCLEF, and the two must change together.
		for (int count = 0; count <= 45; count++) {
			// Row 12 (C1) therefore gives 36 and row 36 (C3) gives 60. The step of one per row
			// holds because consecutive rows in this range are one semitone apart.
			midiNoteNumberArray[count] = count + 24;
		}

		// The second range restarts 15 rows lower in pitch (row 46 repeats row 31), so the offset
		// is 24 - 15 = 9. Row 46 gives 55, the same as row 31, and row 87 gives 96.
		for (int count = 46; count < NOTEARRAYRANGE; count++) {
			// In the second range, row 51 (C3) gives 60 again and row 63 (C4) gives 72. Every C
			// row, 51, 63, 75 and 87, gets a multiple of 12, as the C rows 0, 12, 24 and 36 do in
			// the first range.
			midiNoteNumberArray[count] = count + 9;
		}

		// Every key's sequence below uses the same layout. The first loop walks rows 0..45 in
		// groups of 12, where k = 0 is C (rows 0, 12, 24, 36). Rows 46 and 47 are set by hand. The
		// second loop starts its groups at row 48, which is A2, so its k is shifted: k = 0 is A, k
		// = 3 is C and k = 10 is G. A pitch class at k in the first loop therefore sits at (k + 3)
		// mod 12 in the second. Here Bb is k = 10 in the first loop and k = 1 in the second. Rows
		// that no loop writes keep Java's default 0.
		int[] sequenceC = new int[NoteInformation.NOTEARRAYRANGE];
		// counter 0..3 covers rows 0..45 exactly. counter 3 stops at row 45 (A3), the last row of
		// the first range.
		for (int counter = 0; counter <= 3; counter++) {
			// In every key table in this constructor, the second loop's value at k equals the
			// first loop's value at (k - 3) mod 12, and rows 46 and 47 copy the first loop's k = 7
			// and k = 8. Each pitch class therefore gets one value across all 88 rows. Editing one
			// loop without the matching place in the other loop or in rows 46 and 47 breaks that.
			sequenceC[12 * counter + 0] = 0;
			sequenceC[12 * counter + 1] = 0;
			sequenceC[12 * counter + 2] = 0;
			sequenceC[12 * counter + 3] = 0;
			sequenceC[12 * counter + 4] = 0;
			sequenceC[12 * counter + 5] = 0;
			sequenceC[12 * counter + 6] = 0;
			sequenceC[12 * counter + 7] = 0;
			sequenceC[12 * counter + 8] = 0;
			sequenceC[12 * counter + 9] = 0;
			// For counter 3, k = 10 and 11 would be rows 46 and 47, which belong to the second
			// range and are written after the loop.
			if (counter < 3) {
				// Bb (k = 10) is the only nonzero pitch class for C. Rows 10, 22 and 34 read 1
				// from here, and rows 49, 61, 73 and 85 read 1 from the second loop's k = 1.
				sequenceC[12 * counter + 10] = 1;
				sequenceC[12 * counter + 11] = 0;
			}
		}

		// Rows 46 (G2) and 47 (G#2/Ab2) open the second range ahead of the second loop's first
		// full group at row 48. They are the pitch classes k = 7 and k = 8 of the first loop, both
		// 0 here.
		sequenceC[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceC[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		// counter 4..7 starts groups at rows 48, 60, 72 and 84. Together with rows 46 and 47 this
		// reaches row 87.
		for (int counter = 4; counter <= 7; counter++) {
			sequenceC[12 * counter + 0] = 0;
			sequenceC[12 * counter + 1] = 1;
			sequenceC[12 * counter + 2] = 0;
			sequenceC[12 * counter + 3] = 0;
			// The last group only has rows 84..87 (A5..C6). Writing k = 4 would hit index 12 * 7 +
			// 4 = 88, one past the end, and throw ArrayIndexOutOfBoundsException.
			if (counter < 7) {
				sequenceC[12 * counter + 4] = 0;
				sequenceC[12 * counter + 5] = 0;
				sequenceC[12 * counter + 6] = 0;
				sequenceC[12 * counter + 7] = 0;
				sequenceC[12 * counter + 8] = 0;
				sequenceC[12 * counter + 9] = 0;
				sequenceC[12 * counter + 10] = 0;
				sequenceC[12 * counter + 11] = 0;
			}
		}
		// The map stores this array itself. Code that fetches it and writes into it changes the
		// table for every later lookup of "C".
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("C", sequenceC);

		// ************************************************************
		// G key signature as Map for default nudges
		// **********************************************************************************************
		int[] sequenceG = new int[NoteInformation.NOTEARRAYRANGE];
		// Same layout as sequenceC. The first loop sets k = 1, 3, 5 and 10 to 1. The second loop
		// repeats the first three three steps later at k = 4, 6 and 8, and k = 10 becomes k = 1.
		for (int counter = 0; counter <= 3; counter++) {
			sequenceG[12 * counter + 0] = 0;
			sequenceG[12 * counter + 1] = 1;
			sequenceG[12 * counter + 2] = 0;
			sequenceG[12 * counter + 3] = 1;
			sequenceG[12 * counter + 4] = 0;
			sequenceG[12 * counter + 5] = 1;
			sequenceG[12 * counter + 6] = 0;
			sequenceG[12 * counter + 7] = 0;
			sequenceG[12 * counter + 8] = 0;
			sequenceG[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceG[12 * counter + 10] = 1;
				sequenceG[12 * counter + 11] = 0;
			}
		}
		sequenceG[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceG[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceG[12 * counter + 0] = 0;
			sequenceG[12 * counter + 1] = 1;
			sequenceG[12 * counter + 2] = 0;
			sequenceG[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceG[12 * counter + 4] = 1;
				sequenceG[12 * counter + 5] = 0;
				sequenceG[12 * counter + 6] = 1;
				sequenceG[12 * counter + 7] = 0;
				sequenceG[12 * counter + 8] = 1;
				sequenceG[12 * counter + 9] = 0;
				sequenceG[12 * counter + 10] = 0;
				sequenceG[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("G", sequenceG);

		// ************************************************************************************************
		// key signature as Map for default nuances
		// ************************************************************************************************
		int[] sequenceD = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// D sets 1 at k = 0, 1, 3, 5, 8 and 10 (C, C#/Db, D#/Eb, F, G#/Ab, A#/Bb), six of
			// twelve pitch classes. Row 0 (C0) reads 1, while row 2 (D0) reads 0.
			sequenceD[12 * counter + 0] = 1;
			sequenceD[12 * counter + 1] = 1;
			sequenceD[12 * counter + 2] = 0;
			sequenceD[12 * counter + 3] = 1;
			sequenceD[12 * counter + 4] = 0;
			sequenceD[12 * counter + 5] = 1;
			sequenceD[12 * counter + 6] = 0;
			sequenceD[12 * counter + 7] = 0;
			sequenceD[12 * counter + 8] = 1;
			sequenceD[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceD[12 * counter + 10] = 1;
				sequenceD[12 * counter + 11] = 0;
			}
		}
		sequenceD[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		// Row 47 (G#2/Ab2) is 1, copying k = 8 above, and row 46 (G2) stays 0 like k = 7.
		sequenceD[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			// Shifted by three, D's pitch classes land here at k = 3, 4, 6, 8, 11 and 1. For
			// example, row 51 (C3) reads 1, just as row 36 (C3) does in the first range.
			sequenceD[12 * counter + 0] = 0;
			sequenceD[12 * counter + 1] = 1;
			sequenceD[12 * counter + 2] = 0;
			sequenceD[12 * counter + 3] = 1;
			if (counter < 7) {
				sequenceD[12 * counter + 4] = 1;
				sequenceD[12 * counter + 5] = 0;
				sequenceD[12 * counter + 6] = 1;
				sequenceD[12 * counter + 7] = 0;
				sequenceD[12 * counter + 8] = 1;
				sequenceD[12 * counter + 9] = 0;
				sequenceD[12 * counter + 10] = 0;
				sequenceD[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("D", sequenceD);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceA = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// A sets 1 at k = 0, 1, 7 and 8 (C, C#/Db, G, G#/Ab). Because two of these are k = 7
			// and k = 8, both hand-written rows 46 and 47 become 1.
			sequenceA[12 * counter + 0] = 1;
			sequenceA[12 * counter + 1] = 1;
			sequenceA[12 * counter + 2] = 0;
			sequenceA[12 * counter + 3] = 0;
			sequenceA[12 * counter + 4] = 0;
			sequenceA[12 * counter + 5] = 0;
			sequenceA[12 * counter + 6] = 0;
			sequenceA[12 * counter + 7] = 1;
			sequenceA[12 * counter + 8] = 1;
			sequenceA[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceA[12 * counter + 10] = 0;
				sequenceA[12 * counter + 11] = 0;
			}
		}
		sequenceA[NOTEARRAYRANGEFORBASSCLEF + 1] = 1;
		sequenceA[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			// The shifted positions are k = 3, 4, 10 and 11, so in the group starting at row 48,
			// rows 51 (C3), 52 (Db3), 58 (G3) and 59 (Ab3) read 1.
			sequenceA[12 * counter + 0] = 0;
			sequenceA[12 * counter + 1] = 0;
			sequenceA[12 * counter + 2] = 0;
			sequenceA[12 * counter + 3] = 1;
			if (counter < 7) {
				sequenceA[12 * counter + 4] = 1;
				sequenceA[12 * counter + 5] = 0;
				sequenceA[12 * counter + 6] = 0;
				sequenceA[12 * counter + 7] = 0;
				sequenceA[12 * counter + 8] = 0;
				sequenceA[12 * counter + 9] = 0;
				sequenceA[12 * counter + 10] = 1;
				sequenceA[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("A", sequenceA);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceE = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// E sets 1 at k = 1, 2, 7, 8 and 10. Row 26 (D2) reads 1, and after the shift to k = 5
			// so does row 53 (D3).
			sequenceE[12 * counter + 0] = 0;
			sequenceE[12 * counter + 1] = 1;
			sequenceE[12 * counter + 2] = 1;
			sequenceE[12 * counter + 3] = 0;
			sequenceE[12 * counter + 4] = 0;
			sequenceE[12 * counter + 5] = 0;
			sequenceE[12 * counter + 6] = 0;
			sequenceE[12 * counter + 7] = 1;
			sequenceE[12 * counter + 8] = 1;
			sequenceE[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceE[12 * counter + 10] = 1;
				sequenceE[12 * counter + 11] = 0;
			}
		}
		sequenceE[NOTEARRAYRANGEFORBASSCLEF + 1] = 1;
		sequenceE[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceE[12 * counter + 0] = 0;
			sequenceE[12 * counter + 1] = 1;
			sequenceE[12 * counter + 2] = 0;
			sequenceE[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceE[12 * counter + 4] = 1;
				sequenceE[12 * counter + 5] = 1;
				sequenceE[12 * counter + 6] = 0;
				sequenceE[12 * counter + 7] = 0;
				sequenceE[12 * counter + 8] = 0;
				sequenceE[12 * counter + 9] = 0;
				sequenceE[12 * counter + 10] = 1;
				sequenceE[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("E", sequenceE);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceB = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// B sets 1 at k = 1, 2, 5, 8, 9 and 10. A2 appears twice in the table, and both row 33
			// (counter 2, k = 9) and row 48 (counter 4, k = 0) read 1, which is the shift rule at
			// work.
			sequenceB[12 * counter + 0] = 0;
			sequenceB[12 * counter + 1] = 1;
			sequenceB[12 * counter + 2] = 1;
			sequenceB[12 * counter + 3] = 0;
			sequenceB[12 * counter + 4] = 0;
			sequenceB[12 * counter + 5] = 1;
			sequenceB[12 * counter + 6] = 0;
			sequenceB[12 * counter + 7] = 0;
			sequenceB[12 * counter + 8] = 1;
			sequenceB[12 * counter + 9] = 1;
			if (counter < 3) {
				sequenceB[12 * counter + 10] = 1;
				sequenceB[12 * counter + 11] = 0;
			}
		}
		sequenceB[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceB[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceB[12 * counter + 0] = 1;
			sequenceB[12 * counter + 1] = 1;
			sequenceB[12 * counter + 2] = 0;
			sequenceB[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceB[12 * counter + 4] = 1;
				sequenceB[12 * counter + 5] = 1;
				sequenceB[12 * counter + 6] = 0;
				sequenceB[12 * counter + 7] = 0;
				sequenceB[12 * counter + 8] = 1;
				sequenceB[12 * counter + 9] = 0;
				sequenceB[12 * counter + 10] = 0;
				sequenceB[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("B", sequenceB);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceFSharp = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// F# has seven pitch classes at 1 (k = 0, 1, 4, 5, 8, 9, 10), the most of the major
			// tables. Only k = 2, 3, 6, 7 and 11 stay 0.
			sequenceFSharp[12 * counter + 0] = 1;
			sequenceFSharp[12 * counter + 1] = 1;
			sequenceFSharp[12 * counter + 2] = 0;
			sequenceFSharp[12 * counter + 3] = 0;
			sequenceFSharp[12 * counter + 4] = 1;
			sequenceFSharp[12 * counter + 5] = 1;
			sequenceFSharp[12 * counter + 6] = 0;
			sequenceFSharp[12 * counter + 7] = 0;
			sequenceFSharp[12 * counter + 8] = 1;
			sequenceFSharp[12 * counter + 9] = 1;
			if (counter < 3) {
				sequenceFSharp[12 * counter + 10] = 1;
				sequenceFSharp[12 * counter + 11] = 0;
			}
		}
		sequenceFSharp[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceFSharp[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceFSharp[12 * counter + 0] = 1;
			sequenceFSharp[12 * counter + 1] = 1;
			sequenceFSharp[12 * counter + 2] = 0;
			sequenceFSharp[12 * counter + 3] = 1;
			if (counter < 7) {
				sequenceFSharp[12 * counter + 4] = 1;
				sequenceFSharp[12 * counter + 5] = 0;
				sequenceFSharp[12 * counter + 6] = 0;
				sequenceFSharp[12 * counter + 7] = 1;
				sequenceFSharp[12 * counter + 8] = 1;
				sequenceFSharp[12 * counter + 9] = 0;
				sequenceFSharp[12 * counter + 10] = 0;
				sequenceFSharp[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("F#", sequenceFSharp);

		// **********************************************************************************************
		// key signature as Map for default nuance
		// **********************************************************************************************
		int[] sequenceGFlat = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// Gb mixes values: 2 at k = 2, 6, 7 and 11 (D, F#/Gb, G, B), 1 at k = 3 (D#/Eb), and 0
			// for every other class.
			sequenceGFlat[12 * counter + 0] = 0;
			sequenceGFlat[12 * counter + 1] = 0;
			// First table that uses 2. Every value in these sequences is 0, 1 or 2.
			sequenceGFlat[12 * counter + 2] = 2;
			sequenceGFlat[12 * counter + 3] = 1;
			sequenceGFlat[12 * counter + 4] = 0;
			sequenceGFlat[12 * counter + 5] = 0;
			sequenceGFlat[12 * counter + 6] = 2;
			sequenceGFlat[12 * counter + 7] = 2;
			sequenceGFlat[12 * counter + 8] = 0;
			sequenceGFlat[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceGFlat[12 * counter + 10] = 0;
				sequenceGFlat[12 * counter + 11] = 2;
			}
		}
		// Row 46 (G2) gets 2 because G is k = 7 above, and row 31 (G2, counter 2) holds the same
		// 2.
		sequenceGFlat[NOTEARRAYRANGEFORBASSCLEF + 1] = 2;
		sequenceGFlat[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			// After the shift, the 2s sit at k = 2, 5, 9 and 10 and the 1 at k = 6. For example,
			// row 50 (B2) reads 2, like row 35 (B2) in the first range.
			sequenceGFlat[12 * counter + 0] = 0;
			sequenceGFlat[12 * counter + 1] = 0;
			sequenceGFlat[12 * counter + 2] = 2;
			sequenceGFlat[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceGFlat[12 * counter + 4] = 0;
				sequenceGFlat[12 * counter + 5] = 2;
				sequenceGFlat[12 * counter + 6] = 1;
				sequenceGFlat[12 * counter + 7] = 0;
				sequenceGFlat[12 * counter + 8] = 0;
				sequenceGFlat[12 * counter + 9] = 2;
				sequenceGFlat[12 * counter + 10] = 2;
				sequenceGFlat[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Gb", sequenceGFlat);

		// **********************************************************************************************
		// key signature as Map for default nuance
		// **********************************************************************************************
		int[] sequenceDFlat = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Db shares Gb's values at k = 2, 3 and 6. It drops Gb's 2s at k = 7 and 11 and adds a
			// 2 at k = 9 (A).
			sequenceDFlat[12 * counter + 0] = 0;
			sequenceDFlat[12 * counter + 1] = 0;
			sequenceDFlat[12 * counter + 2] = 2;
			sequenceDFlat[12 * counter + 3] = 1;
			sequenceDFlat[12 * counter + 4] = 0;
			sequenceDFlat[12 * counter + 5] = 0;
			sequenceDFlat[12 * counter + 6] = 2;
			sequenceDFlat[12 * counter + 7] = 0;
			sequenceDFlat[12 * counter + 8] = 0;
			sequenceDFlat[12 * counter + 9] = 2;
			if (counter < 3) {
				sequenceDFlat[12 * counter + 10] = 0;
				sequenceDFlat[12 * counter + 11] = 0;
			}
		}
		sequenceDFlat[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceDFlat[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			// k = 0 is A in this loop, so the 2 that the first loop put at k = 9 appears here at
			// rows 48, 60, 72 and 84.
			sequenceDFlat[12 * counter + 0] = 2;
			sequenceDFlat[12 * counter + 1] = 0;
			sequenceDFlat[12 * counter + 2] = 0;
			sequenceDFlat[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceDFlat[12 * counter + 4] = 0;
				sequenceDFlat[12 * counter + 5] = 2;
				sequenceDFlat[12 * counter + 6] = 1;
				sequenceDFlat[12 * counter + 7] = 0;
				sequenceDFlat[12 * counter + 8] = 0;
				sequenceDFlat[12 * counter + 9] = 2;
				sequenceDFlat[12 * counter + 10] = 0;
				sequenceDFlat[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Db", sequenceDFlat);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceAFlat = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Ab sets 1 at k = 3 (D#/Eb) and 2 at k = 4 (E) and k = 9 (A), so row 4 (E0) and row 9
			// (A0) both read 2.
			sequenceAFlat[12 * counter + 0] = 0;
			sequenceAFlat[12 * counter + 1] = 0;
			sequenceAFlat[12 * counter + 2] = 0;
			sequenceAFlat[12 * counter + 3] = 1;
			sequenceAFlat[12 * counter + 4] = 2;
			sequenceAFlat[12 * counter + 5] = 0;
			sequenceAFlat[12 * counter + 6] = 0;
			sequenceAFlat[12 * counter + 7] = 0;
			sequenceAFlat[12 * counter + 8] = 0;
			sequenceAFlat[12 * counter + 9] = 2;
			if (counter < 3) {
				sequenceAFlat[12 * counter + 10] = 0;
				sequenceAFlat[12 * counter + 11] = 0;
			}
		}
		sequenceAFlat[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceAFlat[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceAFlat[12 * counter + 0] = 2;
			sequenceAFlat[12 * counter + 1] = 0;
			sequenceAFlat[12 * counter + 2] = 0;
			sequenceAFlat[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceAFlat[12 * counter + 4] = 0;
				sequenceAFlat[12 * counter + 5] = 0;
				sequenceAFlat[12 * counter + 6] = 1;
				sequenceAFlat[12 * counter + 7] = 2;
				sequenceAFlat[12 * counter + 8] = 0;
				sequenceAFlat[12 * counter + 9] = 0;
				sequenceAFlat[12 * counter + 10] = 0;
				sequenceAFlat[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Ab", sequenceAFlat);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceEFlat = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Eb sets 1 at k = 1 and 3 and 2 at k = 4 (E) and k = 11 (B). Compared with Ab, it
			// adds a 1 at k = 1, and its second 2 sits at k = 11 instead of k = 9.
			sequenceEFlat[12 * counter + 0] = 0;
			sequenceEFlat[12 * counter + 1] = 1;
			sequenceEFlat[12 * counter + 2] = 0;
			sequenceEFlat[12 * counter + 3] = 1;
			sequenceEFlat[12 * counter + 4] = 2;
			sequenceEFlat[12 * counter + 5] = 0;
			sequenceEFlat[12 * counter + 6] = 0;
			sequenceEFlat[12 * counter + 7] = 0;
			sequenceEFlat[12 * counter + 8] = 0;
			sequenceEFlat[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceEFlat[12 * counter + 10] = 0;
				sequenceEFlat[12 * counter + 11] = 2;
			}
		}
		sequenceEFlat[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceEFlat[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceEFlat[12 * counter + 0] = 0;
			sequenceEFlat[12 * counter + 1] = 0;
			sequenceEFlat[12 * counter + 2] = 2;
			sequenceEFlat[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceEFlat[12 * counter + 4] = 1;
				sequenceEFlat[12 * counter + 5] = 0;
				sequenceEFlat[12 * counter + 6] = 1;
				sequenceEFlat[12 * counter + 7] = 2;
				sequenceEFlat[12 * counter + 8] = 0;
				sequenceEFlat[12 * counter + 9] = 0;
				sequenceEFlat[12 * counter + 10] = 0;
				sequenceEFlat[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Eb", sequenceEFlat);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceBFlat = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Bb sets 1 at k = 1, 3 and 8 and 2 at k = 6 and 11. Its 1 at k = 8 makes row 47
			// (G#2/Ab2) read 1 below.
			sequenceBFlat[12 * counter + 0] = 0;
			sequenceBFlat[12 * counter + 1] = 1;
			sequenceBFlat[12 * counter + 2] = 0;
			sequenceBFlat[12 * counter + 3] = 1;
			sequenceBFlat[12 * counter + 4] = 0;
			sequenceBFlat[12 * counter + 5] = 0;
			sequenceBFlat[12 * counter + 6] = 2;
			sequenceBFlat[12 * counter + 7] = 0;
			sequenceBFlat[12 * counter + 8] = 1;
			sequenceBFlat[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceBFlat[12 * counter + 10] = 0;
				sequenceBFlat[12 * counter + 11] = 2;
			}
		}
		sequenceBFlat[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceBFlat[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceBFlat[12 * counter + 0] = 0;
			sequenceBFlat[12 * counter + 1] = 0;
			sequenceBFlat[12 * counter + 2] = 2;
			sequenceBFlat[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceBFlat[12 * counter + 4] = 1;
				sequenceBFlat[12 * counter + 5] = 0;
				sequenceBFlat[12 * counter + 6] = 1;
				sequenceBFlat[12 * counter + 7] = 0;
				sequenceBFlat[12 * counter + 8] = 0;
				sequenceBFlat[12 * counter + 9] = 2;
				sequenceBFlat[12 * counter + 10] = 0;
				sequenceBFlat[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Bb", sequenceBFlat);

		// **********************************************************************************************
		// key signature as Map for default nuances
		// **********************************************************************************************
		int[] sequenceF = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// F has only two nonzero classes: 2 at k = 6 (F#/Gb) and 1 at k = 8 (G#/Ab). Row 42
			// (F#3) reads 2, and so does row 57 (F#3) from the second loop's k = 9.
			sequenceF[12 * counter + 0] = 0;
			sequenceF[12 * counter + 1] = 0;
			sequenceF[12 * counter + 2] = 0;
			sequenceF[12 * counter + 3] = 0;
			sequenceF[12 * counter + 4] = 0;
			sequenceF[12 * counter + 5] = 0;
			sequenceF[12 * counter + 6] = 2;
			sequenceF[12 * counter + 7] = 0;
			sequenceF[12 * counter + 8] = 1;
			sequenceF[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceF[12 * counter + 10] = 0;
				sequenceF[12 * counter + 11] = 0;
			}
		}
		sequenceF[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceF[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceF[12 * counter + 0] = 0;
			sequenceF[12 * counter + 1] = 0;
			sequenceF[12 * counter + 2] = 0;
			sequenceF[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceF[12 * counter + 4] = 0;
				sequenceF[12 * counter + 5] = 0;
				sequenceF[12 * counter + 6] = 0;
				sequenceF[12 * counter + 7] = 0;
				sequenceF[12 * counter + 8] = 0;
				sequenceF[12 * counter + 9] = 2;
				sequenceF[12 * counter + 10] = 0;
				sequenceF[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("F", sequenceF);

		// key signature Am
		int[] sequenceAm = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// Am sets 1 at k = 1, 7 and 8. It differs from A only at k = 0 (C), which A sets to 1
			// and Am leaves at 0.
			sequenceAm[12 * counter + 0] = 0;
			sequenceAm[12 * counter + 1] = 1;
			sequenceAm[12 * counter + 2] = 0;
			sequenceAm[12 * counter + 3] = 0;
			sequenceAm[12 * counter + 4] = 0;
			sequenceAm[12 * counter + 5] = 0;
			sequenceAm[12 * counter + 6] = 0;
			sequenceAm[12 * counter + 7] = 1;
			sequenceAm[12 * counter + 8] = 1;
			sequenceAm[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceAm[12 * counter + 10] = 0;
				sequenceAm[12 * counter + 11] = 0;
			}
		}
		sequenceAm[NOTEARRAYRANGEFORBASSCLEF + 1] = 1;
		sequenceAm[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceAm[12 * counter + 0] = 0;
			sequenceAm[12 * counter + 1] = 0;
			sequenceAm[12 * counter + 2] = 0;
			sequenceAm[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceAm[12 * counter + 4] = 1;
				sequenceAm[12 * counter + 5] = 0;
				sequenceAm[12 * counter + 6] = 0;
				sequenceAm[12 * counter + 7] = 0;
				sequenceAm[12 * counter + 8] = 0;
				sequenceAm[12 * counter + 9] = 0;
				sequenceAm[12 * counter + 10] = 1;
				sequenceAm[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Am", sequenceAm);

		// key signature Em
		int[] sequenceEm = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// Em matches E except at k = 7 (G), where E has 1 and Em has 0. That difference also
			// leaves row 46 at 0 below, where E's row 46 is 1.
			sequenceEm[12 * counter + 0] = 0;
			sequenceEm[12 * counter + 1] = 1;
			sequenceEm[12 * counter + 2] = 1;
			sequenceEm[12 * counter + 3] = 0;
			sequenceEm[12 * counter + 4] = 0;
			sequenceEm[12 * counter + 5] = 0;
			sequenceEm[12 * counter + 6] = 0;
			sequenceEm[12 * counter + 7] = 0;
			sequenceEm[12 * counter + 8] = 1;
			sequenceEm[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceEm[12 * counter + 10] = 1;
				sequenceEm[12 * counter + 11] = 0;
			}
		}
		sequenceEm[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceEm[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceEm[12 * counter + 0] = 0;
			sequenceEm[12 * counter + 1] = 1;
			sequenceEm[12 * counter + 2] = 0;
			sequenceEm[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceEm[12 * counter + 4] = 1;
				sequenceEm[12 * counter + 5] = 1;
				sequenceEm[12 * counter + 6] = 0;
				sequenceEm[12 * counter + 7] = 0;
				sequenceEm[12 * counter + 8] = 0;
				sequenceEm[12 * counter + 9] = 0;
				sequenceEm[12 * counter + 10] = 0;
				sequenceEm[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Em", sequenceEm);

		// key signature Bm
		int[] sequenceBm = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// Bm matches B except at k = 2 (D), where B has 1 and Bm has 0.
			sequenceBm[12 * counter + 0] = 0;
			sequenceBm[12 * counter + 1] = 1;
			sequenceBm[12 * counter + 2] = 0;
			sequenceBm[12 * counter + 3] = 0;
			sequenceBm[12 * counter + 4] = 0;
			sequenceBm[12 * counter + 5] = 1;
			sequenceBm[12 * counter + 6] = 0;
			sequenceBm[12 * counter + 7] = 0;
			sequenceBm[12 * counter + 8] = 1;
			sequenceBm[12 * counter + 9] = 1;
			if (counter < 3) {
				sequenceBm[12 * counter + 10] = 1;
				sequenceBm[12 * counter + 11] = 0;
			}
		}
		sequenceBm[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceBm[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceBm[12 * counter + 0] = 1;
			sequenceBm[12 * counter + 1] = 1;
			sequenceBm[12 * counter + 2] = 0;
			sequenceBm[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceBm[12 * counter + 4] = 1;
				sequenceBm[12 * counter + 5] = 0;
				sequenceBm[12 * counter + 6] = 0;
				sequenceBm[12 * counter + 7] = 0;
				sequenceBm[12 * counter + 8] = 1;
				sequenceBm[12 * counter + 9] = 0;
				sequenceBm[12 * counter + 10] = 0;
				sequenceBm[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Bm", sequenceBm);

		// key signature F#m
		int[] sequenceFSharpMinor = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// F#m matches F# except at k = 9 (A), which is 1 in F# and 0 here.
			sequenceFSharpMinor[12 * counter + 0] = 1;
			sequenceFSharpMinor[12 * counter + 1] = 1;
			sequenceFSharpMinor[12 * counter + 2] = 0;
			sequenceFSharpMinor[12 * counter + 3] = 0;
			sequenceFSharpMinor[12 * counter + 4] = 1;
			sequenceFSharpMinor[12 * counter + 5] = 1;
			sequenceFSharpMinor[12 * counter + 6] = 0;
			sequenceFSharpMinor[12 * counter + 7] = 0;
			sequenceFSharpMinor[12 * counter + 8] = 1;
			sequenceFSharpMinor[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceFSharpMinor[12 * counter + 10] = 1;
				sequenceFSharpMinor[12 * counter + 11] = 0;
			}
		}
		sequenceFSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceFSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceFSharpMinor[12 * counter + 0] = 0;
			sequenceFSharpMinor[12 * counter + 1] = 1;
			sequenceFSharpMinor[12 * counter + 2] = 0;
			sequenceFSharpMinor[12 * counter + 3] = 1;

			if (counter < 7) {
				sequenceFSharpMinor[12 * counter + 4] = 1;
				sequenceFSharpMinor[12 * counter + 5] = 0;
				sequenceFSharpMinor[12 * counter + 6] = 0;
				sequenceFSharpMinor[12 * counter + 7] = 1;
				sequenceFSharpMinor[12 * counter + 8] = 1;
				sequenceFSharpMinor[12 * counter + 9] = 0;
				sequenceFSharpMinor[12 * counter + 10] = 0;
				sequenceFSharpMinor[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("F#m", sequenceFSharpMinor);

		// key signature C#m
		int[] sequenceCSharpMinor = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// C#m sets 1 at k = 0, 1, 5, 7, 8, 10 and 11. It is the first table built here with a
			// 1 at k = 11 (B); Gb, Eb and Bb hold 2 there.
			sequenceCSharpMinor[12 * counter + 0] = 1;
			sequenceCSharpMinor[12 * counter + 1] = 1;
			sequenceCSharpMinor[12 * counter + 2] = 0;
			sequenceCSharpMinor[12 * counter + 3] = 0;
			sequenceCSharpMinor[12 * counter + 4] = 0;
			sequenceCSharpMinor[12 * counter + 5] = 1;
			sequenceCSharpMinor[12 * counter + 6] = 0;
			sequenceCSharpMinor[12 * counter + 7] = 1;
			sequenceCSharpMinor[12 * counter + 8] = 1;
			sequenceCSharpMinor[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceCSharpMinor[12 * counter + 10] = 1;
				sequenceCSharpMinor[12 * counter + 11] = 1;
			}
		}
		sequenceCSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 1] = 1;
		sequenceCSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceCSharpMinor[12 * counter + 0] = 0;
			sequenceCSharpMinor[12 * counter + 1] = 1;
			sequenceCSharpMinor[12 * counter + 2] = 1;
			sequenceCSharpMinor[12 * counter + 3] = 1;
			if (counter < 7) {
				sequenceCSharpMinor[12 * counter + 4] = 1;
				sequenceCSharpMinor[12 * counter + 5] = 0;
				sequenceCSharpMinor[12 * counter + 6] = 0;
				sequenceCSharpMinor[12 * counter + 7] = 0;
				sequenceCSharpMinor[12 * counter + 8] = 1;
				sequenceCSharpMinor[12 * counter + 9] = 0;
				sequenceCSharpMinor[12 * counter + 10] = 1;
				sequenceCSharpMinor[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("C#m", sequenceCSharpMinor);

		// key signature G#m
		int[] sequenceGSharpMinor = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// G#m has eight classes at 1 (k = 0, 1, 2, 5, 6, 7, 8, 10), the most 1s of any table.
			// Only k = 3, 4, 9 and 11 stay 0.
			sequenceGSharpMinor[12 * counter + 0] = 1;
			sequenceGSharpMinor[12 * counter + 1] = 1;
			sequenceGSharpMinor[12 * counter + 2] = 1;
			sequenceGSharpMinor[12 * counter + 3] = 0;
			sequenceGSharpMinor[12 * counter + 4] = 0;
			sequenceGSharpMinor[12 * counter + 5] = 1;
			sequenceGSharpMinor[12 * counter + 6] = 1;
			sequenceGSharpMinor[12 * counter + 7] = 1;
			sequenceGSharpMinor[12 * counter + 8] = 1;
			sequenceGSharpMinor[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceGSharpMinor[12 * counter + 10] = 1;
				sequenceGSharpMinor[12 * counter + 11] = 0;
			}
		}
		sequenceGSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 1] = 1;
		sequenceGSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceGSharpMinor[12 * counter + 0] = 0;
			sequenceGSharpMinor[12 * counter + 1] = 1;
			sequenceGSharpMinor[12 * counter + 2] = 0;
			sequenceGSharpMinor[12 * counter + 3] = 1;
			if (counter < 7) {
				sequenceGSharpMinor[12 * counter + 4] = 1;
				sequenceGSharpMinor[12 * counter + 5] = 1;
				sequenceGSharpMinor[12 * counter + 6] = 0;
				sequenceGSharpMinor[12 * counter + 7] = 0;
				sequenceGSharpMinor[12 * counter + 8] = 1;
				sequenceGSharpMinor[12 * counter + 9] = 1;
				sequenceGSharpMinor[12 * counter + 10] = 1;
				sequenceGSharpMinor[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("G#m", sequenceGSharpMinor);

		// key signature D#m
		int[] sequenceDSharpMinor = new int[NoteInformation.NOTEARRAYRANGE];
		for (int counter = 0; counter <= 3; counter++) {
			// D#m is the only sharp-named table that uses 2: k = 1 (C#/Db) holds 2 among seven 1s.
			sequenceDSharpMinor[12 * counter + 0] = 1;
			sequenceDSharpMinor[12 * counter + 1] = 2;
			sequenceDSharpMinor[12 * counter + 2] = 1;
			sequenceDSharpMinor[12 * counter + 3] = 0;
			sequenceDSharpMinor[12 * counter + 4] = 0;
			sequenceDSharpMinor[12 * counter + 5] = 1;
			sequenceDSharpMinor[12 * counter + 6] = 0;
			sequenceDSharpMinor[12 * counter + 7] = 1;
			sequenceDSharpMinor[12 * counter + 8] = 1;
			sequenceDSharpMinor[12 * counter + 9] = 1;
			if (counter < 3) {
				sequenceDSharpMinor[12 * counter + 10] = 1;
				sequenceDSharpMinor[12 * counter + 11] = 0;
			}
		}
		// Both rows are 1 because D#m has 1 at k = 7 and k = 8 in the first loop.
		sequenceDSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 1] = 1;
		sequenceDSharpMinor[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceDSharpMinor[12 * counter + 0] = 1;
			sequenceDSharpMinor[12 * counter + 1] = 1;
			sequenceDSharpMinor[12 * counter + 2] = 0;
			sequenceDSharpMinor[12 * counter + 3] = 1;
			if (counter < 7) {
				// k = 4 is C#/Db in this loop (rows 52, 64 and 76), so the 2 from k = 1 above
				// lands here. Row 37 (Db3) and row 52 (Db3) therefore both read 2.
				sequenceDSharpMinor[12 * counter + 4] = 2;
				sequenceDSharpMinor[12 * counter + 5] = 1;
				sequenceDSharpMinor[12 * counter + 6] = 0;
				sequenceDSharpMinor[12 * counter + 7] = 0;
				sequenceDSharpMinor[12 * counter + 8] = 1;
				sequenceDSharpMinor[12 * counter + 9] = 0;
				sequenceDSharpMinor[12 * counter + 10] = 1;
				sequenceDSharpMinor[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("D#m", sequenceDSharpMinor);

		// key signature Ebm
		int[] sequenceEFlatMinor = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Ebm matches Eb except at k = 6 (F#/Gb), which is 2 here and 0 in Eb.
			sequenceEFlatMinor[12 * counter + 0] = 0;
			sequenceEFlatMinor[12 * counter + 1] = 1;
			sequenceEFlatMinor[12 * counter + 2] = 0;
			sequenceEFlatMinor[12 * counter + 3] = 1;
			sequenceEFlatMinor[12 * counter + 4] = 2;
			sequenceEFlatMinor[12 * counter + 5] = 0;
			sequenceEFlatMinor[12 * counter + 6] = 2;
			sequenceEFlatMinor[12 * counter + 7] = 0;
			sequenceEFlatMinor[12 * counter + 8] = 0;
			sequenceEFlatMinor[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceEFlatMinor[12 * counter + 10] = 0;
				sequenceEFlatMinor[12 * counter + 11] = 2;
			}
		}
		sequenceEFlatMinor[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceEFlatMinor[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceEFlatMinor[12 * counter + 0] = 0;
			sequenceEFlatMinor[12 * counter + 1] = 0;
			sequenceEFlatMinor[12 * counter + 2] = 2;
			sequenceEFlatMinor[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceEFlatMinor[12 * counter + 4] = 1;
				sequenceEFlatMinor[12 * counter + 5] = 0;
				sequenceEFlatMinor[12 * counter + 6] = 1;
				sequenceEFlatMinor[12 * counter + 7] = 2;
				sequenceEFlatMinor[12 * counter + 8] = 0;
				sequenceEFlatMinor[12 * counter + 9] = 2;
				sequenceEFlatMinor[12 * counter + 10] = 0;
				sequenceEFlatMinor[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Ebm", sequenceEFlatMinor);

		// key signature Bbm
		int[] sequenceBFlatMinor = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Bbm matches Bb except at k = 1 (C#/Db), which is 1 in Bb and 0 here.
			sequenceBFlatMinor[12 * counter + 0] = 0;
			sequenceBFlatMinor[12 * counter + 1] = 0;
			sequenceBFlatMinor[12 * counter + 2] = 0;
			sequenceBFlatMinor[12 * counter + 3] = 1;
			sequenceBFlatMinor[12 * counter + 4] = 0;
			sequenceBFlatMinor[12 * counter + 5] = 0;
			sequenceBFlatMinor[12 * counter + 6] = 2;
			sequenceBFlatMinor[12 * counter + 7] = 0;
			sequenceBFlatMinor[12 * counter + 8] = 1;
			sequenceBFlatMinor[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceBFlatMinor[12 * counter + 10] = 0;
				sequenceBFlatMinor[12 * counter + 11] = 2;
			}
		}

		sequenceBFlatMinor[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceBFlatMinor[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceBFlatMinor[12 * counter + 0] = 0;
			sequenceBFlatMinor[12 * counter + 1] = 0;
			sequenceBFlatMinor[12 * counter + 2] = 2;
			sequenceBFlatMinor[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceBFlatMinor[12 * counter + 4] = 0;
				sequenceBFlatMinor[12 * counter + 5] = 0;
				sequenceBFlatMinor[12 * counter + 6] = 1;
				sequenceBFlatMinor[12 * counter + 7] = 0;
				sequenceBFlatMinor[12 * counter + 8] = 0;
				sequenceBFlatMinor[12 * counter + 9] = 2;
				sequenceBFlatMinor[12 * counter + 10] = 0;
				sequenceBFlatMinor[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Bbm", sequenceBFlatMinor);

		// key signature Fm
		int[] sequenceFm = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Fm's only nonzero class is k = 6 (F#/Gb), with 2. F also has 1 at k = 8, so row 47
			// reads 0 here and 1 in F.
			sequenceFm[12 * counter + 0] = 0;
			sequenceFm[12 * counter + 1] = 0;
			sequenceFm[12 * counter + 2] = 0;
			sequenceFm[12 * counter + 3] = 0;
			sequenceFm[12 * counter + 4] = 0;
			sequenceFm[12 * counter + 5] = 0;
			sequenceFm[12 * counter + 6] = 2;
			sequenceFm[12 * counter + 7] = 0;
			sequenceFm[12 * counter + 8] = 0;
			sequenceFm[12 * counter + 9] = 0;
			if (counter < 2) {
				sequenceFm[12 * counter + 10] = 0;
				sequenceFm[12 * counter + 11] = 0;
			}
		}
		sequenceFm[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceFm[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceFm[12 * counter + 0] = 0;
			sequenceFm[12 * counter + 1] = 0;
			sequenceFm[12 * counter + 2] = 0;
			sequenceFm[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceFm[12 * counter + 4] = 0;
				sequenceFm[12 * counter + 5] = 0;
				sequenceFm[12 * counter + 6] = 0;
				sequenceFm[12 * counter + 7] = 0;
				sequenceFm[12 * counter + 8] = 0;
				// k = 9 here is F#/Gb (rows 57, 69 and 81), which holds the single 2 of Fm's
				// second range.
				sequenceFm[12 * counter + 9] = 2;
				sequenceFm[12 * counter + 10] = 0;
				sequenceFm[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Fm", sequenceFm);

		// key signature Cm
		int[] sequenceCm = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Cm sets 1 at k = 3 (D#/Eb) and k = 10 (A#/Bb), while C has only the value at k = 10.
			sequenceCm[12 * counter + 0] = 0;
			sequenceCm[12 * counter + 1] = 0;
			sequenceCm[12 * counter + 2] = 0;
			sequenceCm[12 * counter + 3] = 1;
			sequenceCm[12 * counter + 4] = 0;
			sequenceCm[12 * counter + 5] = 0;
			sequenceCm[12 * counter + 6] = 0;
			sequenceCm[12 * counter + 7] = 0;
			sequenceCm[12 * counter + 8] = 0;
			sequenceCm[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceCm[12 * counter + 10] = 1;
				sequenceCm[12 * counter + 11] = 0;
			}
		}
		sequenceCm[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceCm[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceCm[12 * counter + 0] = 0;
			sequenceCm[12 * counter + 1] = 1;
			sequenceCm[12 * counter + 2] = 0;
			sequenceCm[12 * counter + 3] = 0;
			if (counter < 7) {
				sequenceCm[12 * counter + 4] = 0;
				sequenceCm[12 * counter + 5] = 0;
				sequenceCm[12 * counter + 6] = 1;
				sequenceCm[12 * counter + 7] = 0;
				sequenceCm[12 * counter + 8] = 0;
				sequenceCm[12 * counter + 9] = 0;
				sequenceCm[12 * counter + 10] = 0;
				sequenceCm[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Cm", sequenceCm);

		// key signature Gm
		int[] sequenceGm = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Gm sets 1 at k = 1, 3 and 5, and G has those three plus k = 10.
			sequenceGm[12 * counter + 0] = 0;
			sequenceGm[12 * counter + 1] = 1;
			sequenceGm[12 * counter + 2] = 0;
			sequenceGm[12 * counter + 3] = 1;
			sequenceGm[12 * counter + 4] = 0;
			sequenceGm[12 * counter + 5] = 1;
			sequenceGm[12 * counter + 6] = 0;
			sequenceGm[12 * counter + 7] = 0;
			sequenceGm[12 * counter + 8] = 0;
			sequenceGm[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceGm[12 * counter + 10] = 0;
				sequenceGm[12 * counter + 11] = 0;
			}
		}
		sequenceGm[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceGm[NOTEARRAYRANGEFORBASSCLEF + 2] = 0;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceGm[12 * counter + 0] = 0;
			sequenceGm[12 * counter + 1] = 0;
			sequenceGm[12 * counter + 2] = 0;
			sequenceGm[12 * counter + 3] = 0;
			if (counter < 7) {
				// With k = 10 at 0 in the first loop, Gm's second loop has 0 at k = 1, where G has
				// 1.
				sequenceGm[12 * counter + 4] = 1;
				sequenceGm[12 * counter + 5] = 0;
				sequenceGm[12 * counter + 6] = 1;
				sequenceGm[12 * counter + 7] = 0;
				sequenceGm[12 * counter + 8] = 1;
				sequenceGm[12 * counter + 9] = 0;
				sequenceGm[12 * counter + 10] = 0;
				sequenceGm[12 * counter + 11] = 0;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Gm", sequenceGm);

		// key signature Dm
		int[] sequenceDm = new int[NoteInformation.NOTEARRAYRANGE];

		for (int counter = 0; counter <= 3; counter++) {
			// Dm sets 1 at k = 0, 1, 3 and 8, and D has those four plus k = 5 and 10.
			sequenceDm[12 * counter + 0] = 1;
			sequenceDm[12 * counter + 1] = 1;
			sequenceDm[12 * counter + 2] = 0;
			sequenceDm[12 * counter + 3] = 1;
			sequenceDm[12 * counter + 4] = 0;
			sequenceDm[12 * counter + 5] = 0;
			sequenceDm[12 * counter + 6] = 0;
			sequenceDm[12 * counter + 7] = 0;
			sequenceDm[12 * counter + 8] = 1;
			sequenceDm[12 * counter + 9] = 0;
			if (counter < 3) {
				sequenceDm[12 * counter + 10] = 0;
				sequenceDm[12 * counter + 11] = 0;
			}
		}

		sequenceDm[NOTEARRAYRANGEFORBASSCLEF + 1] = 0;
		sequenceDm[NOTEARRAYRANGEFORBASSCLEF + 2] = 1;

		for (int counter = 4; counter <= 7; counter++) {
			sequenceDm[12 * counter + 0] = 0;
			sequenceDm[12 * counter + 1] = 0;
			sequenceDm[12 * counter + 2] = 0;
			sequenceDm[12 * counter + 3] = 1;
			if (counter < 7) {
				sequenceDm[12 * counter + 4] = 1;
				sequenceDm[12 * counter + 5] = 0;
				sequenceDm[12 * counter + 6] = 1;
				sequenceDm[12 * counter + 7] = 0;
				sequenceDm[12 * counter + 8] = 0;
				sequenceDm[12 * counter + 9] = 0;
				sequenceDm[12 * counter + 10] = 0;
				sequenceDm[12 * counter + 11] = 1;
			}
		}
		_MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.put("Dm", sequenceDm);
		// *******************************************************************
		// Map chord reference
		// **********************************************************************
		int[] chordReferenceC = { 24, 31, 55, 63 };
		// Each entry holds four row indices into the 88-row arrays, not MIDI numbers. Root row r
		// and r + 7 come from the first range; r + 31 (r + 30 for minor keys) and r + 39 come from
		// the second. For C, rows 24, 31, 55, 63 are C2, G2, E3, C4, with MIDI numbers 48, 55, 64,
		// 72.
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("C", chordReferenceC);

		// Through midiNoteNumberArray, Cm's rows give 48, 55, 63 and 72. Only the third moves, one
		// semitone down from C's 64.
		int[] chordReferenceCm = { 24, 31, 54, 63 };
		// A minor key differs from its major only in the third index: row 54 (D#3/Eb3) instead of
		// row 55 (E3).
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Cm", chordReferenceCm);

		// C#m's third, row 55 (E3), is the same row as C's third. Its root 25 and fifth 32 are C's
		// rows plus one.
		int[] chordReferenceCSharpMinor = { 25, 32, 55, 64 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("C#m", chordReferenceCSharpMinor);

		// Db shares root 25 and fifth 32 with C#m. Its third is row 56 (F3), one row above C#m's.
		int[] chordReferenceDFlat = { 25, 32, 56, 64 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Db", chordReferenceDFlat);

		// Each major entry from C to F# is C's four rows plus the key's semitone offset. D adds 2
		// to 24, 31, 55 and 63 to get 26, 33, 57 and 65.
		int[] chordReferenceD = { 26, 33, 57, 65 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("D", chordReferenceD);

		// Dm is D with the third lowered by one row, from 57 (F#3) to 56 (F3).
		int[] chordReferenceDm = { 26, 33, 56, 65 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Dm", chordReferenceDm);

		// D#m's rows 27, 34, 57 and 66 give MIDI 51, 58, 66 and 75, which are the root, +7, +15
		// and +24 semitones.
		int[] chordReferenceDSharpMinor = { 27, 34, 57, 66 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("D#m", chordReferenceDSharpMinor);

		// Eb shares its root and fifth rows, 27 and 34, with D#m and Ebm. Its third is row 58
		// (G3), one above theirs.
		int[] chordReferenceEFlat = { 27, 34, 58, 66 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Eb", chordReferenceEFlat);

		int[] chordReferenceEFlatMinor = { 27, 34, 57, 66 };
		// Ebm uses the same rows as D#m, because both names spell the same pitches.
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Ebm", chordReferenceEFlatMinor);

		// E is C shifted by 4: 28, 35, 59 and 67.
		int[] chordReferenceE = { 28, 35, 59, 67 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("E", chordReferenceE);

		int[] chordReferenceEm = { 28, 35, 58, 67 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Em", chordReferenceEm);

		// F's root row 29 (F2) and its third, row 60 (second-range A3), are 31 rows apart, the
		// same as in every major entry.
		int[] chordReferenceF = { 29, 36, 60, 68 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("F", chordReferenceF);

		int[] chordReferenceFm = { 29, 36, 59, 68 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Fm", chordReferenceFm);

		// F# has the highest root row, 30, which it shares with F#m. Its fourth entry, 69 (F#4),
		// is the largest index in this map.
		int[] chordReferenceFSharp = { 30, 37, 61, 69 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("F#", chordReferenceFSharp);

		int[] chordReferenceFSharpMinor = { 30, 37, 60, 69 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("F#m", chordReferenceFSharpMinor);

		int[] chordReferenceGFlat = { 18, 25, 49, 57 };
		// From Gb on, the root row drops to 18..23 (F#1..B1) instead of continuing past row 30.
		// The r + 7, r + 30/31 and r + 39 pattern stays the same: 18, 25, 49, 57.
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Gb", chordReferenceGFlat);

		// G's rows give MIDI 43, 50, 59 and 67, so this chord starts below C's root of 48.
		int[] chordReferenceG = { 19, 26, 50, 58 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("G", chordReferenceG);

		// Gm lowers G's third from row 50 to row 49, so its MIDI numbers are 43, 50, 58 and 67.
		int[] chordReferenceGm = { 19, 26, 49, 58 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Gm", chordReferenceGm);

		// G#m and Ab share rows 20, 27 and 59; only the third differs, 50 against 51.
		int[] chordReferenceGSharpMinor = { 20, 27, 50, 59 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("G#m", chordReferenceGSharpMinor);

		int[] chordReferenceAFlat = { 20, 27, 51, 59 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Ab", chordReferenceAFlat);

		// A is C shifted by -3: 21, 28, 52 and 60.
		int[] chordReferenceA = { 21, 28, 52, 60 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("A", chordReferenceA);

		int[] chordReferenceAm = { 21, 28, 51, 60 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Am", chordReferenceAm);

		// Bb is C shifted by -2: 22, 29, 53 and 61. Bbm below lowers only the third, to 52.
		int[] chordReferenceBFlat = { 22, 29, 53, 61 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Bb", chordReferenceBFlat);

		int[] chordReferenceBFlatMinor = { 22, 29, 52, 61 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Bbm", chordReferenceBFlatMinor);

		// B's fifth, row 30 (F#2), is the same row that F# uses as its root.
		int[] chordReferenceB = { 23, 30, 54, 62 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("B", chordReferenceB);

		// Bm has the highest root row of the keys that start below row 24. Its third, 53 (D3), is
		// one row under B's 54.
		int[] chordReferenceBm = { 23, 30, 53, 62 };
		_MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.put("Bm", chordReferenceBm);

		// *****************************************************************************
		// default natural symbols in key signature for enharmonic
		// matches
		// *****************************************************************************
		char[] enharmonicSymbolsCSharpMinor = { 'F', 'C', 'G' };
		// Entries are upper-case letters without accidentals. Map lookups need the exact key
		// string, so "C#m" has an entry but "Dbm" does not.
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("C#m", enharmonicSymbolsCSharpMinor);

		// Db maps to {'A', 'D'}. A key with no entry in this map, such as "G" or "F", makes get
		// return null, which callers must test before reading the array.
		char[] enharmonicSymbolsDFlat = { 'A', 'D' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Db", enharmonicSymbolsDFlat);

		char[] enharmonicSymbolsD = { 'F' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("D", enharmonicSymbolsD);

		// D#m has five letters, the longest list in this map. Ebm, the same pitches under flat
		// names, has only {'E', 'B'}.
		char[] enharmonicSymbolsDSharpMinor = { 'D', 'G', 'A', 'C', 'F' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("D#m", enharmonicSymbolsDSharpMinor);

		// Eb and Ebm below hold equal contents in two separate arrays, so writing into one fetched
		// from the map leaves the other as it was.
		char[] enharmonicSymbolsEFlat = { 'E', 'B' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Eb", enharmonicSymbolsEFlat);

		char[] enharmonicSymbolsEFlatMinor = { 'E', 'B' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Ebm", enharmonicSymbolsEFlatMinor);

		char[] enharmonicSymbolsE = { 'G' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("E", enharmonicSymbolsE);

		// The letters are not in any sorted order ({'F', 'C', 'A'} here), so finding a letter
		// means scanning the whole array.
		char[] enharmonicSymbolsFSharp = { 'F', 'C', 'A' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("F#", enharmonicSymbolsFSharp);

		char[] enharmonicSymbolsFSharpMinor = { 'F', 'C' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("F#m", enharmonicSymbolsFSharpMinor);

		char[] enharmonicSymbolsGFlat = { 'G', 'D', 'B' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Gb", enharmonicSymbolsGFlat);

		char[] enharmonicSymbolsGSharpMinor = { 'C', 'D', 'F', 'G' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("G#m", enharmonicSymbolsGSharpMinor);

		char[] enharmonicSymbolsAFlat = { 'A', 'E' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Ab", enharmonicSymbolsAFlat);

		char[] enharmonicSymbolsA = { 'C' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("A", enharmonicSymbolsA);

		// Bb and Bbm both map to {'B'}, again as two distinct arrays.
		char[] enharmonicSymbolsBFlat = { 'B' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Bb", enharmonicSymbolsBFlat);

		char[] enharmonicSymbolsBFlatMinor = { 'B' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Bbm", enharmonicSymbolsBFlatMinor);

		// B maps to {'D', 'F'} here and to {'C', 'G', 'A'} in the key-signature map, so the two
		// maps are not interchangeable for the same key.
		char[] enharmonicSymbolsB = { 'D', 'F' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("B", enharmonicSymbolsB);

		char[] enharmonicSymbolsBm = { 'F' };
		_MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.put("Bm", enharmonicSymbolsBm);

		// **************************************************************************
		// G_
		// **************************************************************************
		char[] keySignatureSymbolsG = { 'F' };
		// A key missing here, for example "C" or "Am", makes get return null.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("G", keySignatureSymbolsG);

		// **************************************************************************
		// D_
		// **************************************************************************
		char[] keySignatureSymbolsD = { 'C' };
		// Each value in this map is an unsorted char[] of one to four letters, keyed by the exact
		// key string; D's single letter is 'C'.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("D", keySignatureSymbolsD);

		// **************************************************************************
		// A_
		// **************************************************************************
		char[] keySignatureSymbolsA = { 'F', 'G' };
		// A's two letters, 'F' and 'G', share nothing with its entry {'C'} in the enharmonic map.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("A", keySignatureSymbolsA);

		// **************************************************************************
		// E_
		// **************************************************************************
		char[] keySignatureSymbolsE = { 'F', 'C', 'D' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("E", keySignatureSymbolsE);

		// **************************************************************************
		// B_
		// **************************************************************************
		char[] keySignatureSymbolsB = { 'C', 'G', 'A' };
		// B's list here shares no letter with its enharmonic list {'D', 'F'}.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("B", keySignatureSymbolsB);

		// **************************************************************************
		// F#
		// **************************************************************************
		char[] keySignatureSymbolsFSharp = { 'G', 'D', 'E' };
		// F#'s {'G', 'D', 'E'} shares no letter with its enharmonic list {'F', 'C', 'A'}.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("F#", keySignatureSymbolsFSharp);

		// **************************************************************************
		// Gb
		// **************************************************************************
		char[] keySignatureSymbolsGFlat = { 'A', 'C', 'E' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Gb", keySignatureSymbolsGFlat);

		// **************************************************************************
		// Db
		// **************************************************************************
		char[] keySignatureSymbolsDFlat = { 'E', 'G', 'B' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Db", keySignatureSymbolsDFlat);

		// **************************************************************************
		// Ab
		// **************************************************************************
		char[] keySignatureSymbolsAFlat = { 'B', 'D' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Ab", keySignatureSymbolsAFlat);

		// **************************************************************************
		// Eb
		// **************************************************************************
		char[] keySignatureSymbolsEFlat = { 'A' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Eb", keySignatureSymbolsEFlat);

		// **************************************************************************
		// Bb
		// **************************************************************************
		char[] keySignatureSymbolsBFlat = { 'E' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Bb", keySignatureSymbolsBFlat);

		// **************************************************************************
		// F_
		// **************************************************************************
		char[] keySignatureSymbolsF = { 'B' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("F", keySignatureSymbolsF);

		// **************************************************************************
		// Em
		// **************************************************************************
		char[] keySignatureSymbolsEm = { 'F' };
		// Em holds {'F'}, the same letter as G at the top of this block, but in a separate array.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Em", keySignatureSymbolsEm);

		// **************************************************************************
		// Bm
		// **************************************************************************
		char[] keySignatureSymbolsBm = { 'C' };
		// Bm holds {'C'}, the same letter as D, again in its own array.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Bm", keySignatureSymbolsBm);

		// **************************************************************************
		// F#m
		// **************************************************************************
		char[] keySignatureSymbolsFSharpMinor = { 'G' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("F#m", keySignatureSymbolsFSharpMinor);

		// **************************************************************************
		// C#m
		// **************************************************************************
		char[] keySignatureSymbolsCSharpMinor = { 'D' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("C#m", keySignatureSymbolsCSharpMinor);

		// **************************************************************************
		// G#m
		// **************************************************************************
		char[] keySignatureSymbolsGSharpMinor = { 'A' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("G#m", keySignatureSymbolsGSharpMinor);

		// **************************************************************************
		// D#m
		// **************************************************************************
		char[] keySignatureSymbolsDSharpMinor = { 'E' };
		// D#m's single letter 'E' contrasts with Ebm's four letters below, although the chord map
		// gives both keys the same rows.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("D#m", keySignatureSymbolsDSharpMinor);

		// **************************************************************************
		// Ebm
		// **************************************************************************
		char[] keySignatureSymbolsEFlatMinor = { 'G', 'A', 'C', 'D' };
		// Ebm, Bbm and Fm each hold four letters, the longest lists in this map.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Ebm", keySignatureSymbolsEFlatMinor);

		// **************************************************************************
		// Bbm
		// **************************************************************************
		char[] keySignatureSymbolsBFlatMinor = { 'D', 'E', 'G', 'A' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Bbm", keySignatureSymbolsBFlatMinor);

		// **************************************************************************
		// Fm
		// **************************************************************************
		char[] keySignatureSymbolsFm = { 'A', 'B', 'D', 'E' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Fm", keySignatureSymbolsFm);

		// **************************************************************************
		// Cm
		// **************************************************************************
		char[] keySignatureSymbolsCm = { 'E', 'A', 'B' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Cm", keySignatureSymbolsCm);

		// **************************************************************************
		// Gm
		// **************************************************************************
		char[] keySignatureSymbolsGm = { 'E', 'B' };
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Gm", keySignatureSymbolsGm);

		// **************************************************************************
		// Dm
		// **************************************************************************
		char[] keySignatureSymbolsDm = { 'B' };
		// Dm holds {'B'}, the same letter as F.
		_MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.put("Dm", keySignatureSymbolsDm);

	}

	/**
	 * No bounds check. A row outside 0..87 or a column outside 0..2 throws
	 * ArrayIndexOutOfBoundsException, and column 2 of a G#/Ab row returns null. The arrays are
	 * static, so every instance reads the same data.
	 */
	public String getNoteDescription(int positionInNoteArrayRange, int positionInNoteDescriptorArray) {
		// For example, (8, 0) returns "Ab0" and (8, 1) returns "G#0". Before any constructor call,
		// every in-range call returns null.
		return NOTEDESCRIPTIONARRAY[positionInNoteArrayRange][positionInNoteDescriptorArray];
	}

	/**
	 * Rows 31..45 and 46..60 return the same numbers, so a MIDI number alone does not tell which
	 * range a row belongs to. A row outside 0..87 throws ArrayIndexOutOfBoundsException.
	 */
	public int getMidiNumberFrom(int positionInNoteArrayrange) {
		// For example, getMidiNumberFrom(46) returns 55 and getMidiNumberFrom(87) returns 96.
		// Before any constructor call, every row reads 0.
		return midiNoteNumberArray[positionInNoteArrayrange];
	}
}
