/*
 * Fills the lookup data that harmony checking works from. There are five containers: a numeric
 * code for each spelled note with octave, an interval label for each difference of two codes, a
 * row index for each letter and accidental, a column index for each key name, and a 35 by 26 grid
 * of Roman numeral strings addressed by that row and column. Data takes two paths through them.
 * Two note codes are parsed, subtracted and turned back into a decimal string to look up an
 * interval. A note's spelling and a key name give a grid cell that names the note's scale degree
 * in that key. The constructor writes all five containers in one pass, and the class has no method
 * that reads them back.
 */
package com.sylador.harmonychecker;

import java.util.HashMap;

/**
 * Lookup data for the harmony checker, held in public static fields so every user shares one copy.
 * The maps start empty and the table cells start null. Nothing fills them until a
 * HarmonyCheckerData is constructed, so code that reads them before that finds empty maps and null
 * cells.
 */
public class HarmonyCheckerData {

	/**
	 * note names (with accidental and octave) mapped to midi adaptor numbers
	 */
	public static HashMap<String, String> noteVsMidiAdptrNoMap = new HashMap<String, String>();
	/**
	 * Maps a decimal string to an interval label. The keys match differences between two
	 * noteVsMidiAdptrNoMap values, higher minus lower: C4 to E4 is 760 - 720 = 40, and key "40" is
	 * labelled M3. Only non-negative keys exist, written without sign or leading zeros. Any other
	 * string gives null from get, and so does every gap between blocks, such as 3 to 8.
	 */
	public static HashMap<String, String> intervalVsMidiAdptrNoMap = new HashMap<String, String>();

	/**
	 * row index of a note and column index of a key signature in the figured bass table
	 */
	public static HashMap<String, Integer> noteToRowIndexMap = new HashMap<String, Integer>();
	/**
	 * Columns 0 to 12 are major keys and 13 to 25 minor keys. These 26 columns, together with the
	 * 35 rows of noteToRowIndexMap, fix the table at 35 by 26, so adding a key or a spelling means
	 * growing the array as well. Every cell is assigned a String, but the element type is Object,
	 * so readers must cast.
	 */
	public static HashMap<String, Integer> keySignToColumnIndexMap = new HashMap<String, Integer>();

	/**
	 * table lookup containing all combinations of bass note ,accidental and keysign
	 */
	public static Object[][] bassNoteToFiguredBassNumenalTable = new Object[35][26];

	/**
	 * Fills all the static lookups. Every put uses a fixed key, so building a second instance
	 * overwrites each entry with an equal value and leaves the sizes unchanged. The full fill
	 * still runs again for each new instance.
	 */
	public HarmonyCheckerData() {
		// Value rule for this map: 240 + 120 * octave + letter step + accidental. Letter steps are
		// C 0, D 20, E 40, F 50, G 70, A 90, B 110, and each sharp adds 1 while each flat
		// subtracts 1. So Eb4 = 240 + 480 + 40 - 1 = 759. The gaps of 10 (E to F, B to C) and 20
		// elsewhere follow the half and whole steps of the natural scale. Octave 6 stops at Dbb6 =
		// 978, and notes above it are absent, so get returns null.
		noteVsMidiAdptrNoMap.put("Dbb6", "978");
		// C6 = 240 + 720 + 0 = 960. Apart from Dbb6, octave 6 holds only C6, Cb6 and Cbb6, so C#6
		// and C##6 have no entry either, and get returns null for them.
		noteVsMidiAdptrNoMap.put("C6", "960");
		noteVsMidiAdptrNoMap.put("Cb6", "959");
		// Cbb6 = 958 is the lowest value in octave 6 and still lies above every octave-5 value,
		// the highest of which is B##5 = 952.
		noteVsMidiAdptrNoMap.put("Cbb6", "958");
		// B##5 = 240 + 600 + 110 + 2 = 952 lies below Cbb6 = 958, even though B## sounds higher
		// than Cbb. Values order spellings by octave and letter first, and the accidental only
		// shifts a note inside its own letter slot, so a larger value does not always mean a
		// higher pitch.
		noteVsMidiAdptrNoMap.put("B##5", "952");
		noteVsMidiAdptrNoMap.put("B#5", "951");
		// Each letter owns a slot of five values, from step - 2 to step + 2, which for B5 runs
		// from 948 to 952. Slots of neighbouring letters are at least 10 apart and never overlap,
		// so each value in this map belongs to exactly one spelling.
		noteVsMidiAdptrNoMap.put("B5", "950");
		noteVsMidiAdptrNoMap.put("Bb5", "949");
		noteVsMidiAdptrNoMap.put("Bbb5", "948");
		noteVsMidiAdptrNoMap.put("A##5", "932");
		noteVsMidiAdptrNoMap.put("A#5", "931");
		// A5 = 240 + 600 + 90 = 930. A4 is 810, exactly 120 lower, and that gap of 120 holds
		// between any spelling and the same spelling one octave away.
		noteVsMidiAdptrNoMap.put("A5", "930");
		noteVsMidiAdptrNoMap.put("Ab5", "929");
		noteVsMidiAdptrNoMap.put("Abb5", "928");
		noteVsMidiAdptrNoMap.put("G##5", "912");
		noteVsMidiAdptrNoMap.put("G#5", "911");
		// G5 = 240 + 600 + 70 = 910. G5 minus C5 is 910 - 840 = 70, the key the interval map
		// labels P5.
		noteVsMidiAdptrNoMap.put("G5", "910");
		noteVsMidiAdptrNoMap.put("Gb5", "909");
		noteVsMidiAdptrNoMap.put("Gbb5", "908");
		noteVsMidiAdptrNoMap.put("F##5", "892");
		noteVsMidiAdptrNoMap.put("F#5", "891");
		// F5 = 890 is only 10 above E5 = 880, so E##5 = 882 and Fbb5 = 888 are the closest pair of
		// neighbouring letter slots in the octave.
		noteVsMidiAdptrNoMap.put("F5", "890");
		noteVsMidiAdptrNoMap.put("Fb5", "889");
		noteVsMidiAdptrNoMap.put("Fbb5", "888");
		noteVsMidiAdptrNoMap.put("E##5", "882");
		// E#5 = 881 and F5 = 890 sound alike but differ by 9, which the interval map reads as d2,
		// so the two spellings of one pitch stay apart by letter.
		noteVsMidiAdptrNoMap.put("E#5", "881");
		noteVsMidiAdptrNoMap.put("E5", "880");
		noteVsMidiAdptrNoMap.put("Eb5", "879");
		noteVsMidiAdptrNoMap.put("Ebb5", "878");
		noteVsMidiAdptrNoMap.put("D##5", "862");
		noteVsMidiAdptrNoMap.put("D#5", "861");
		// D5 = 240 + 600 + 20 = 860, which is 20 above C5 because C to D is a whole step.
		noteVsMidiAdptrNoMap.put("D5", "860");
		noteVsMidiAdptrNoMap.put("Db5", "859");
		noteVsMidiAdptrNoMap.put("Dbb5", "858");
		// C##5 = 840 + 2 = 842 is the top of C's slot in octave 5. The next slot, D's, starts at
		// Dbb5 = 858.
		noteVsMidiAdptrNoMap.put("C##5", "842");
		noteVsMidiAdptrNoMap.put("C#5", "841");
		// C5 = 240 + 600 = 840. Cb5 = 839 and Cbb5 = 838 carry octave 5 in their names but sit
		// just under the C5 value, between B##4 = 832 and 840.
		noteVsMidiAdptrNoMap.put("C5", "840");
		noteVsMidiAdptrNoMap.put("Cb5", "839");
		noteVsMidiAdptrNoMap.put("Cbb5", "838");
		// Each octave from 1 to 5 lists 35 spellings, from B## down to Cbb. This is the same
		// letter and accidental order the row map uses further down.
		noteVsMidiAdptrNoMap.put("B##4", "832");
		noteVsMidiAdptrNoMap.put("B#4", "831");
		noteVsMidiAdptrNoMap.put("B4", "830");
		noteVsMidiAdptrNoMap.put("Bb4", "829");
		noteVsMidiAdptrNoMap.put("Bbb4", "828");
		noteVsMidiAdptrNoMap.put("A##4", "812");
		noteVsMidiAdptrNoMap.put("A#4", "811");
		// A4 = 240 + 480 + 90 = 810. Ab4 = 809 and A#4 = 811 show that one flat or sharp moves a
		// value by exactly 1.
		noteVsMidiAdptrNoMap.put("A4", "810");
		noteVsMidiAdptrNoMap.put("Ab4", "809");
		noteVsMidiAdptrNoMap.put("Abb4", "808");
		noteVsMidiAdptrNoMap.put("G##4", "792");
		noteVsMidiAdptrNoMap.put("G#4", "791");
		// G4 = 790. G4 minus B3 is 790 - 710 = 80, the m6 key: the span crosses B to C and E to F,
		// which are 10 wide, plus three steps that are 20 wide.
		noteVsMidiAdptrNoMap.put("G4", "790");
		noteVsMidiAdptrNoMap.put("Gb4", "789");
		noteVsMidiAdptrNoMap.put("Gbb4", "788");
		noteVsMidiAdptrNoMap.put("F##4", "772");
		noteVsMidiAdptrNoMap.put("F#4", "771");
		// F4 = 240 + 480 + 50 = 770. Fb4 to F4 is 770 - 769 = 1, the same key as a
		// natural-to-sharp gap, which reads A8.
		noteVsMidiAdptrNoMap.put("F4", "770");
		noteVsMidiAdptrNoMap.put("Fb4", "769");
		noteVsMidiAdptrNoMap.put("Fbb4", "768");
		noteVsMidiAdptrNoMap.put("E##4", "762");
		noteVsMidiAdptrNoMap.put("E#4", "761");
		noteVsMidiAdptrNoMap.put("E4", "760");
		noteVsMidiAdptrNoMap.put("Eb4", "759");
		noteVsMidiAdptrNoMap.put("Ebb4", "758");
		noteVsMidiAdptrNoMap.put("D##4", "742");
		noteVsMidiAdptrNoMap.put("D#4", "741");
		// D4 = 240 + 480 + 20 = 740. D4 minus C#4 is 740 - 721 = 19, the m2 key, while D4 minus
		// Db4 is 1.
		noteVsMidiAdptrNoMap.put("D4", "740");
		noteVsMidiAdptrNoMap.put("Db4", "739");
		noteVsMidiAdptrNoMap.put("Dbb4", "738");
		noteVsMidiAdptrNoMap.put("C##4", "722");
		// C#4 = 721 and Db4 = 739 sound alike but lie 18 apart, which reads d2. Two spellings of
		// one pitch therefore give a diminished second, not a unison.
		noteVsMidiAdptrNoMap.put("C#4", "721");
		// Every natural C sits on a multiple of 120: C4 = 240 + 4 * 120 = 720.
		noteVsMidiAdptrNoMap.put("C4", "720");
		// Enharmonic spellings keep distinct values: Cb4 is 719 while B3 is 710, and B#3 is 711
		// while C4 is 720. A difference of two values therefore carries the letter distance as
		// well as the pitch distance, which is what the interval keys below depend on.
		noteVsMidiAdptrNoMap.put("Cb4", "719");
		// Cbb4 = 720 - 2 = 718 is the bottom of C's slot in octave 4. B##3 = 712, just below it,
		// is the top of B's slot in octave 3.
		noteVsMidiAdptrNoMap.put("Cbb4", "718");
		noteVsMidiAdptrNoMap.put("B##3", "712");
		noteVsMidiAdptrNoMap.put("B#3", "711");
		// B3 = 240 + 360 + 110 = 710 is the top natural of octave 3, and C4 = 720 follows 10 above
		// it.
		noteVsMidiAdptrNoMap.put("B3", "710");
		noteVsMidiAdptrNoMap.put("Bb3", "709");
		noteVsMidiAdptrNoMap.put("Bbb3", "708");
		noteVsMidiAdptrNoMap.put("A##3", "692");
		noteVsMidiAdptrNoMap.put("A#3", "691");
		noteVsMidiAdptrNoMap.put("A3", "690");
		noteVsMidiAdptrNoMap.put("Ab3", "689");
		noteVsMidiAdptrNoMap.put("Abb3", "688");
		noteVsMidiAdptrNoMap.put("G##3", "672");
		noteVsMidiAdptrNoMap.put("G#3", "671");
		// G3 = 240 + 360 + 70 = 670. G3 to C4 is 720 - 670 = 50, which reads P4.
		noteVsMidiAdptrNoMap.put("G3", "670");
		noteVsMidiAdptrNoMap.put("Gb3", "669");
		noteVsMidiAdptrNoMap.put("Gbb3", "668");
		noteVsMidiAdptrNoMap.put("F##3", "652");
		noteVsMidiAdptrNoMap.put("F#3", "651");
		// F3 = 650. F3 to C4 is 720 - 650 = 70, which reads P5, and F3 to F4 is 770 - 650 = 120,
		// which reads P8.
		noteVsMidiAdptrNoMap.put("F3", "650");
		noteVsMidiAdptrNoMap.put("Fb3", "649");
		noteVsMidiAdptrNoMap.put("Fbb3", "648");
		noteVsMidiAdptrNoMap.put("E##3", "642");
		noteVsMidiAdptrNoMap.put("E#3", "641");
		noteVsMidiAdptrNoMap.put("E3", "640");
		noteVsMidiAdptrNoMap.put("Eb3", "639");
		noteVsMidiAdptrNoMap.put("Ebb3", "638");
		noteVsMidiAdptrNoMap.put("D##3", "622");
		noteVsMidiAdptrNoMap.put("D#3", "621");
		noteVsMidiAdptrNoMap.put("D3", "620");
		noteVsMidiAdptrNoMap.put("Db3", "619");
		noteVsMidiAdptrNoMap.put("Dbb3", "618");
		noteVsMidiAdptrNoMap.put("C##3", "602");
		noteVsMidiAdptrNoMap.put("C#3", "601");
		// C3 = 240 + 360 = 600. C3 to G4 is 790 - 600 = 190, a span of more than an octave that
		// still reads P5.
		noteVsMidiAdptrNoMap.put("C3", "600");
		noteVsMidiAdptrNoMap.put("Cb3", "599");
		noteVsMidiAdptrNoMap.put("Cbb3", "598");
		noteVsMidiAdptrNoMap.put("B##2", "592");
		noteVsMidiAdptrNoMap.put("B#2", "591");
		noteVsMidiAdptrNoMap.put("B2", "590");
		noteVsMidiAdptrNoMap.put("Bb2", "589");
		noteVsMidiAdptrNoMap.put("Bbb2", "588");
		noteVsMidiAdptrNoMap.put("A##2", "572");
		noteVsMidiAdptrNoMap.put("A#2", "571");
		noteVsMidiAdptrNoMap.put("A2", "570");
		noteVsMidiAdptrNoMap.put("Ab2", "569");
		noteVsMidiAdptrNoMap.put("Abb2", "568");
		noteVsMidiAdptrNoMap.put("G##2", "552");
		noteVsMidiAdptrNoMap.put("G#2", "551");
		noteVsMidiAdptrNoMap.put("G2", "550");
		noteVsMidiAdptrNoMap.put("Gb2", "549");
		noteVsMidiAdptrNoMap.put("Gbb2", "548");
		noteVsMidiAdptrNoMap.put("F##2", "532");
		// F#2 = 240 + 240 + 50 + 1 = 531. C2 to F#2 is 531 - 480 = 51, the A4 key, while C2 to Gb2
		// is 549 - 480 = 69, the d5 key, so two spellings of one pitch give different labels.
		noteVsMidiAdptrNoMap.put("F#2", "531");
		noteVsMidiAdptrNoMap.put("F2", "530");
		noteVsMidiAdptrNoMap.put("Fb2", "529");
		noteVsMidiAdptrNoMap.put("Fbb2", "528");
		noteVsMidiAdptrNoMap.put("E##2", "522");
		noteVsMidiAdptrNoMap.put("E#2", "521");
		noteVsMidiAdptrNoMap.put("E2", "520");
		noteVsMidiAdptrNoMap.put("Eb2", "519");
		noteVsMidiAdptrNoMap.put("Ebb2", "518");
		noteVsMidiAdptrNoMap.put("D##2", "502");
		noteVsMidiAdptrNoMap.put("D#2", "501");
		noteVsMidiAdptrNoMap.put("D2", "500");
		noteVsMidiAdptrNoMap.put("Db2", "499");
		noteVsMidiAdptrNoMap.put("Dbb2", "498");
		noteVsMidiAdptrNoMap.put("C##2", "482");
		noteVsMidiAdptrNoMap.put("C#2", "481");
		// C2 = 240 + 240 = 480. C2 to C4 is 720 - 480 = 240, two octaves, which reads P8.
		noteVsMidiAdptrNoMap.put("C2", "480");
		noteVsMidiAdptrNoMap.put("Cb2", "479");
		noteVsMidiAdptrNoMap.put("Cbb2", "478");
		noteVsMidiAdptrNoMap.put("B##1", "472");
		noteVsMidiAdptrNoMap.put("B#1", "471");
		noteVsMidiAdptrNoMap.put("B1", "470");
		noteVsMidiAdptrNoMap.put("Bb1", "469");
		// Bbb1 = 240 + 120 + 110 - 2 = 468, two below B1 = 470.
		noteVsMidiAdptrNoMap.put("Bbb1", "468");
		noteVsMidiAdptrNoMap.put("A##1", "452");
		noteVsMidiAdptrNoMap.put("A#1", "451");
		noteVsMidiAdptrNoMap.put("A1", "450");
		noteVsMidiAdptrNoMap.put("Ab1", "449");
		noteVsMidiAdptrNoMap.put("Abb1", "448");
		noteVsMidiAdptrNoMap.put("G##1", "432");
		noteVsMidiAdptrNoMap.put("G#1", "431");
		noteVsMidiAdptrNoMap.put("G1", "430");
		noteVsMidiAdptrNoMap.put("Gb1", "429");
		noteVsMidiAdptrNoMap.put("Gbb1", "428");
		noteVsMidiAdptrNoMap.put("F##1", "412");
		noteVsMidiAdptrNoMap.put("F#1", "411");
		noteVsMidiAdptrNoMap.put("F1", "410");
		noteVsMidiAdptrNoMap.put("Fb1", "409");
		noteVsMidiAdptrNoMap.put("Fbb1", "408");
		noteVsMidiAdptrNoMap.put("E##1", "402");
		noteVsMidiAdptrNoMap.put("E#1", "401");
		noteVsMidiAdptrNoMap.put("E1", "400");
		noteVsMidiAdptrNoMap.put("Eb1", "399");
		noteVsMidiAdptrNoMap.put("Ebb1", "398");
		noteVsMidiAdptrNoMap.put("D##1", "382");
		noteVsMidiAdptrNoMap.put("D#1", "381");
		noteVsMidiAdptrNoMap.put("D1", "380");
		noteVsMidiAdptrNoMap.put("Db1", "379");
		noteVsMidiAdptrNoMap.put("Dbb1", "378");
		noteVsMidiAdptrNoMap.put("C##1", "362");
		noteVsMidiAdptrNoMap.put("C#1", "361");
		// C1 = 240 + 120 = 360. C1 to C4 is 720 - 360 = 360, three octaves, which also reads P8.
		noteVsMidiAdptrNoMap.put("C1", "360");
		noteVsMidiAdptrNoMap.put("Cb1", "359");
		noteVsMidiAdptrNoMap.put("Cbb1", "358");
		noteVsMidiAdptrNoMap.put("B##0", "352");
		noteVsMidiAdptrNoMap.put("B#0", "351");
		// B0 = 240 + 0 + 110 = 350. With octave 0 the formula reduces to 240 plus the letter step.
		noteVsMidiAdptrNoMap.put("B0", "350");
		noteVsMidiAdptrNoMap.put("Bb0", "349");
		noteVsMidiAdptrNoMap.put("Bbb0", "348");
		noteVsMidiAdptrNoMap.put("A##0", "332");
		noteVsMidiAdptrNoMap.put("A#0", "331");
		noteVsMidiAdptrNoMap.put("A0", "330");
		noteVsMidiAdptrNoMap.put("Ab0", "329");
		noteVsMidiAdptrNoMap.put("Abb0", "328");
		noteVsMidiAdptrNoMap.put("G##0", "312");
		noteVsMidiAdptrNoMap.put("G#0", "311");
		noteVsMidiAdptrNoMap.put("G0", "310");
		noteVsMidiAdptrNoMap.put("Gb0", "309");
		noteVsMidiAdptrNoMap.put("Gbb0", "308");
		noteVsMidiAdptrNoMap.put("F##0", "292");
		noteVsMidiAdptrNoMap.put("F#0", "291");
		noteVsMidiAdptrNoMap.put("F0", "290");
		noteVsMidiAdptrNoMap.put("Fb0", "289");
		noteVsMidiAdptrNoMap.put("Fbb0", "288");
		noteVsMidiAdptrNoMap.put("E##0", "282");
		noteVsMidiAdptrNoMap.put("E#0", "281");
		noteVsMidiAdptrNoMap.put("E0", "280");
		noteVsMidiAdptrNoMap.put("Eb0", "279");
		noteVsMidiAdptrNoMap.put("Ebb0", "278");
		noteVsMidiAdptrNoMap.put("D##0", "262");
		// D#0 = 240 + 20 + 1 = 261.
		noteVsMidiAdptrNoMap.put("D#0", "261");
		noteVsMidiAdptrNoMap.put("D0", "260");
		noteVsMidiAdptrNoMap.put("Db0", "259");
		noteVsMidiAdptrNoMap.put("Dbb0", "258");
		noteVsMidiAdptrNoMap.put("C##0", "242");
		noteVsMidiAdptrNoMap.put("C#0", "241");
		// Octave 0 has no Cb0 or Cbb0. The only spellings below C0 are B#-1 and B##-1, so 231 is
		// the smallest value, and an octave part of a key can be "-1".
		noteVsMidiAdptrNoMap.put("C0", "240");
		// B##-1 = 240 - 120 + 110 + 2 = 232. Octave -1 goes through the same formula as every
		// other entry.
		noteVsMidiAdptrNoMap.put("B##-1", "232");
		// B#-1 = 231 is the smallest value in the map. The largest difference between any two
		// entries is therefore Dbb6 minus B#-1 = 978 - 231 = 747, which lies past the highest
		// interval key and gives null.
		noteVsMidiAdptrNoMap.put("B#-1", "231");

		// Labels repeat every 120 keys, once per octave of span, so 0, 120, 240 ... 720 all read
		// P8 and a difference of 0 gives P8 as well.
		intervalVsMidiAdptrNoMap.put("0", "P8");
		// A gap of 1 is a natural against its own sharp, or a flat against its natural, such as C4
		// to C#4 = 721 - 720. It reads A8, the augmented form of the label that key 0 gives to the
		// unison.
		intervalVsMidiAdptrNoMap.put("1", "A8");
		// A gap of 2 spans two accidentals on one letter: C4 to C##4 = 722 - 720 = 2 reads AA8. A
		// gap of three accidentals, such as Cb4 to C##4 = 3, has no key.
		intervalVsMidiAdptrNoMap.put("2", "AA8");
		
		// A flat lowers a value by 1 or 2, so keys ending in 8 or 9 belong to the next interval
		// block. C4 to Dbb4 = 738 - 720 = 18 reads d2, and C4 to Db4 = 739 - 720 = 19 reads m2.
		intervalVsMidiAdptrNoMap.put("9", "d2");
		// Seconds fall into two blocks because letter steps are 10 or 20 wide. E4 to F4 = 770 -
		// 760 = 10 is m2, and C4 to Db4 = 19 is m2 too.
		intervalVsMidiAdptrNoMap.put("10", "\tm2");
		// E4 to F#4 = 771 - 760 = 11 reads M2. Labels from key 10 up to 99 begin with a tab
		// character, while keys 0, 1, 2 and 9 and every key from 100 up have none, so callers that
		// compare or print labels must strip the leading whitespace.
		intervalVsMidiAdptrNoMap.put("11", "\tM2");
		// E4 to F##4 = 772 - 760 = 12 reads A2.
		intervalVsMidiAdptrNoMap.put("12", "\tA2");
		
		// Seconds across a 20-wide step start here: D4 to Ebb4 = 758 - 740 = 18 reads d2.
		intervalVsMidiAdptrNoMap.put("18", "\td2");
		intervalVsMidiAdptrNoMap.put("19", "\tm2");
		// C4 to D4 = 740 - 720 = 20 reads M2, and A4 to B4 = 830 - 810 = 20 reads the same.
		intervalVsMidiAdptrNoMap.put("20", "\tM2");
		intervalVsMidiAdptrNoMap.put("21", "\tA2");
		// C4 to D##4 = 742 - 720 = 22 reads AA2, and so does Cb4 to D#4 = 741 - 719 = 22.
		intervalVsMidiAdptrNoMap.put("22", "\tAA2");
		
		// Thirds split the same way. D4 to F4 = 770 - 740 = 30 and C4 to Eb4 = 759 - 720 = 39 are
		// both m3, while C4 to E4 = 40 is M3.
		intervalVsMidiAdptrNoMap.put("28", "\tdd3");
		// D4 to Fb4 = 769 - 740 = 29 reads d3. C4 to Ebb4 = 38, in the next block, reads d3 as
		// well.
		intervalVsMidiAdptrNoMap.put("29", "\td3");
		intervalVsMidiAdptrNoMap.put("30", "\tm3");
		// D4 to F#4 = 771 - 740 = 31 reads M3, so a major third over a 10-wide step lands one
		// above its minor form at 30.
		intervalVsMidiAdptrNoMap.put("31", "\tM3");
		// D4 to F##4 = 772 - 740 = 32 reads A3.
		intervalVsMidiAdptrNoMap.put("32", "\tA3");
		
		// C4 to Ebb4 = 758 - 720 = 38 reads d3.
		intervalVsMidiAdptrNoMap.put("38", "\td3");
		intervalVsMidiAdptrNoMap.put("39", "\tm3");
		intervalVsMidiAdptrNoMap.put("40", "\tM3");
		// C4 to E#4 = 761 - 720 = 41 reads A3.
		intervalVsMidiAdptrNoMap.put("41", "\tA3");
		// C4 to E##4 = 762 - 720 = 42 reads AA3.
		intervalVsMidiAdptrNoMap.put("42", "\tAA3");
		
		// Every fourth except those starting on F spans one of the 10-wide letter steps. So C4 to
		// F4 = 770 - 720 = 50 and E4 to A4 = 810 - 760 = 50 are both P4.
		intervalVsMidiAdptrNoMap.put("48", "\tdd4");
		// C4 to Fb4 = 769 - 720 = 49 reads d4.
		intervalVsMidiAdptrNoMap.put("49", "\td4");
		intervalVsMidiAdptrNoMap.put("50", "\tP4");
		// C4 to F#4 = 771 - 720 = 51 reads A4. This label has a space after A4, as do the labels
		// at 291, 411 and 651, so an exact match against "A4" fails for these keys unless the
		// label is trimmed.
		intervalVsMidiAdptrNoMap.put("51", "\tA4 ");
		// C4 to F##4 = 772 - 720 = 52 reads AA4.
		intervalVsMidiAdptrNoMap.put("52", "\tAA4");
		
		// F4 to B4 = 830 - 770 = 60 is a fourth, and B4 to F5 = 890 - 830 = 60 is a fifth. The
		// difference alone cannot tell them apart, so each label in this block names both
		// readings. Likewise B4 to F#5 = 891 - 830 = 61 lands on "AA4 or P5".
		intervalVsMidiAdptrNoMap.put("58", "\td4 or ddd5");
		// F4 to Bb4 = 829 - 770 = 59 is P4, and B4 to Fb5 = 889 - 830 = 59 is dd5, so the label
		// names both.
		intervalVsMidiAdptrNoMap.put("59", "\tP4 or dd5");
		intervalVsMidiAdptrNoMap.put("60", "\tA4 or d5");
		intervalVsMidiAdptrNoMap.put("61", "\tAA4 or P5");
		// F4 to B##4 = 832 - 770 = 62 is AAA4, and B4 to F##5 = 892 - 830 = 62 is A5.
		intervalVsMidiAdptrNoMap.put("62", "\tAAA4 or A5");
		
		// A fifth that spans one 10-wide step lands here: C4 to G4 = 790 - 720 = 70 is P5.
		intervalVsMidiAdptrNoMap.put("68", "\tdd5");
		// C4 to Gb4 = 789 - 720 = 69 reads d5. E4 to Bb4 = 829 - 760 = 69 reads the same.
		intervalVsMidiAdptrNoMap.put("69", "\td5");
		intervalVsMidiAdptrNoMap.put("70", "\tP5");
		// C4 to G#4 = 791 - 720 = 71 reads A5.
		intervalVsMidiAdptrNoMap.put("71", "\tA5");
		intervalVsMidiAdptrNoMap.put("72", "\tAA5");
		
		// Sixths again fall into two blocks: E4 to C5 = 840 - 760 = 80 is m6, and C4 to A4 = 810 -
		// 720 = 90 is M6.
		intervalVsMidiAdptrNoMap.put("78", "\tdd6");
		// E4 to Cb5 = 839 - 760 = 79 reads d6.
		intervalVsMidiAdptrNoMap.put("79", "\td6");
		intervalVsMidiAdptrNoMap.put("80", "\tm6");
		// E4 to C#5 = 841 - 760 = 81 reads M6, so a major sixth over a 10-wide step sits one above
		// m6 at 80.
		intervalVsMidiAdptrNoMap.put("81", "\tM6");
		intervalVsMidiAdptrNoMap.put("82", "\tA6");
		
		// C4 to Abb4 = 808 - 720 = 88 reads d6.
		intervalVsMidiAdptrNoMap.put("88", "\td6");
		intervalVsMidiAdptrNoMap.put("89", "\tm6");
		intervalVsMidiAdptrNoMap.put("90", "\tM6");
		intervalVsMidiAdptrNoMap.put("91", "\tA6");
		// C4 to A##4 = 812 - 720 = 92 reads AA6.
		intervalVsMidiAdptrNoMap.put("92", "\tAA6");
		// Cb4 to A##4 = 812 - 719 = 93 reads AAA6. This is the only block that reaches three above
		// its natural value. The same six-key run recurs at 208 to 213 and every 120 after that.
		intervalVsMidiAdptrNoMap.put("93", "\tAAA6");
		
		// Sevenths: D4 to C5 = 840 - 740 = 100 is m7, and C4 to B4 = 830 - 720 = 110 is M7.
		intervalVsMidiAdptrNoMap.put("98", "\tdd7");
		// D4 to Cb5 = 839 - 740 = 99 reads d7.
		intervalVsMidiAdptrNoMap.put("99", "\td7");
		// From 100 up the labels have no leading tab, unlike keys 10 to 99. The same interval can
		// therefore print with or without one, depending on how wide the span is.
		intervalVsMidiAdptrNoMap.put("100", "m7");
		intervalVsMidiAdptrNoMap.put("101", "M7");
		// D4 to C##5 = 842 - 740 = 102 reads A7.
		intervalVsMidiAdptrNoMap.put("102", "A7");
		
		// C4 to Bbb4 = 828 - 720 = 108 reads d7.
		intervalVsMidiAdptrNoMap.put("108", "d7");
		intervalVsMidiAdptrNoMap.put("109", "m7");
		intervalVsMidiAdptrNoMap.put("110", "M7");
		// C4 to B#4 = 831 - 720 = 111 reads A7. The block ends here, with no key for 112.
		intervalVsMidiAdptrNoMap.put("111", "A7");
		
		// C4 to Cb5 = 839 - 720 = 119 reads d8, and C4 to C5 = 120 reads P8.
		intervalVsMidiAdptrNoMap.put("119", "d8");
		intervalVsMidiAdptrNoMap.put("120", "P8");
		// C4 to C#5 = 841 - 720 = 121 reads A8.
		intervalVsMidiAdptrNoMap.put("121", "A8");
		intervalVsMidiAdptrNoMap.put("122", "AA8");
		
		// From here the 120-key pattern repeats with the same labels, so a span past an octave
		// keeps its simple name. C4 to E5 = 880 - 720 = 160 reads M3.
		intervalVsMidiAdptrNoMap.put("129", "d2");
		// E4 to F5 = 890 - 760 = 130 reads m2: 120 for the octave plus the 10-wide step, giving
		// the same label as key 10.
		intervalVsMidiAdptrNoMap.put("130", "m2");
		intervalVsMidiAdptrNoMap.put("131", "M2");
		intervalVsMidiAdptrNoMap.put("132", "A2");
		
		// D4 to Ebb5 = 878 - 740 = 138 reads d2, matching key 18 one octave higher.
		intervalVsMidiAdptrNoMap.put("138", "d2");
		intervalVsMidiAdptrNoMap.put("139", "m2");
		// C4 to D5 = 860 - 720 = 140 reads M2.
		intervalVsMidiAdptrNoMap.put("140","M2");
		intervalVsMidiAdptrNoMap.put("141","A2");
		intervalVsMidiAdptrNoMap.put("142","AA2");
		
		intervalVsMidiAdptrNoMap.put("148","dd3");
		intervalVsMidiAdptrNoMap.put("149","d3");
		// D4 to F5 = 890 - 740 = 150 reads m3.
		intervalVsMidiAdptrNoMap.put("150","m3");
		intervalVsMidiAdptrNoMap.put("151","M3");
		intervalVsMidiAdptrNoMap.put("152","A3");

		intervalVsMidiAdptrNoMap.put("158","d3");
		intervalVsMidiAdptrNoMap.put("159","m3");
		intervalVsMidiAdptrNoMap.put("160","M3");
		intervalVsMidiAdptrNoMap.put("161","A3");
		intervalVsMidiAdptrNoMap.put("162","AA3");
		
		intervalVsMidiAdptrNoMap.put("168","dd4");
		intervalVsMidiAdptrNoMap.put("169","d4");
		// C4 to F5 = 890 - 720 = 170 reads P4.
		intervalVsMidiAdptrNoMap.put("170","P4");
		intervalVsMidiAdptrNoMap.put("171","A4");
		intervalVsMidiAdptrNoMap.put("172","AA4");
		
		intervalVsMidiAdptrNoMap.put("178","d4 or ddd5");
		intervalVsMidiAdptrNoMap.put("179","P4 or dd5");
		// F4 to B5 = 950 - 770 = 180 reads "A4 or d5", and so does B3 to F5 = 890 - 710 = 180, so
		// this block keeps both readings past the octave.
		intervalVsMidiAdptrNoMap.put("180","A4 or d5");
		intervalVsMidiAdptrNoMap.put("181","AA4 or P5");
		intervalVsMidiAdptrNoMap.put("182","AAA4 or A5");
		
		intervalVsMidiAdptrNoMap.put("188","dd5");
		intervalVsMidiAdptrNoMap.put("189","d5");
		// C4 to G5 = 910 - 720 = 190 reads P5.
		intervalVsMidiAdptrNoMap.put("190","P5");
		intervalVsMidiAdptrNoMap.put("191","A5");
		intervalVsMidiAdptrNoMap.put("192","AA5");
		
		intervalVsMidiAdptrNoMap.put("198","dd6");
		intervalVsMidiAdptrNoMap.put("199","d6");
		// E4 to C6 = 960 - 760 = 200 reads m6.
		intervalVsMidiAdptrNoMap.put("200","m6");
		intervalVsMidiAdptrNoMap.put("201","M6");
		intervalVsMidiAdptrNoMap.put("202","A6");
		
		intervalVsMidiAdptrNoMap.put("208","d6");
		intervalVsMidiAdptrNoMap.put("209","m6");
		// C4 to A5 = 930 - 720 = 210 reads M6.
		intervalVsMidiAdptrNoMap.put("210","M6");
		intervalVsMidiAdptrNoMap.put("211","A6");
		intervalVsMidiAdptrNoMap.put("212","AA6");
		intervalVsMidiAdptrNoMap.put("213","AAA6");
		
		intervalVsMidiAdptrNoMap.put("218","dd7");
		intervalVsMidiAdptrNoMap.put("219","d7");
		// D4 to C6 = 960 - 740 = 220 reads m7.
		intervalVsMidiAdptrNoMap.put("220","m7");
		intervalVsMidiAdptrNoMap.put("221","M7");
		intervalVsMidiAdptrNoMap.put("222","A7");
		
		intervalVsMidiAdptrNoMap.put("228","d7");
		intervalVsMidiAdptrNoMap.put("229","m7");
		// C4 to B5 = 950 - 720 = 230 reads M7.
		intervalVsMidiAdptrNoMap.put("230","M7");
		intervalVsMidiAdptrNoMap.put("231","A7");
		
		// C4 to Cb6 = 959 - 720 = 239 reads d8.
		intervalVsMidiAdptrNoMap.put("239","d8");
		// C4 to C6 = 960 - 720 = 240 reads P8, so two octaves share the label of one.
		intervalVsMidiAdptrNoMap.put("240","P8");
		intervalVsMidiAdptrNoMap.put("241","A8");
		intervalVsMidiAdptrNoMap.put("242","AA8");
		
		intervalVsMidiAdptrNoMap.put("249","d2");
		// E3 to F5 = 890 - 640 = 250 reads m2.
		intervalVsMidiAdptrNoMap.put("250","m2");
		intervalVsMidiAdptrNoMap.put("251","M2");
		intervalVsMidiAdptrNoMap.put("252","A2");
		
		intervalVsMidiAdptrNoMap.put("258","d2");
		intervalVsMidiAdptrNoMap.put("259","m2");
		// C3 to D5 = 860 - 600 = 260 reads M2.
		intervalVsMidiAdptrNoMap.put("260","M2");
		intervalVsMidiAdptrNoMap.put("261","A2");
		intervalVsMidiAdptrNoMap.put("262","AA2");
		
		intervalVsMidiAdptrNoMap.put("268","dd3");
		intervalVsMidiAdptrNoMap.put("269","d3");
		intervalVsMidiAdptrNoMap.put("270","m3");
		intervalVsMidiAdptrNoMap.put("271","M3");
		intervalVsMidiAdptrNoMap.put("272","A3");

		intervalVsMidiAdptrNoMap.put("278","d3");
		intervalVsMidiAdptrNoMap.put("279","m3");
		intervalVsMidiAdptrNoMap.put("280","M3");
		intervalVsMidiAdptrNoMap.put("281","A3");
		intervalVsMidiAdptrNoMap.put("282","AA3");
		
		intervalVsMidiAdptrNoMap.put("288","dd4");
		intervalVsMidiAdptrNoMap.put("289","d4");
		intervalVsMidiAdptrNoMap.put("290","P4");
		// C2 to F#4 = 771 - 480 = 291 reads A4, and this label also ends with a space.
		intervalVsMidiAdptrNoMap.put("291","A4 ");
		intervalVsMidiAdptrNoMap.put("292","AA4");
		
		intervalVsMidiAdptrNoMap.put("298","d4 or ddd5");
		intervalVsMidiAdptrNoMap.put("299","P4 or dd5");
		intervalVsMidiAdptrNoMap.put("300","A4 or d5");
		intervalVsMidiAdptrNoMap.put("301","AA4 or P5");
		intervalVsMidiAdptrNoMap.put("302","AAA4 or A5");
		
		intervalVsMidiAdptrNoMap.put("308","dd5");
		intervalVsMidiAdptrNoMap.put("309","d5");
		intervalVsMidiAdptrNoMap.put("310","P5");
		intervalVsMidiAdptrNoMap.put("311","A5");
		intervalVsMidiAdptrNoMap.put("312","AA5");
		
		intervalVsMidiAdptrNoMap.put("318","dd6");
		intervalVsMidiAdptrNoMap.put("319","d6");
		intervalVsMidiAdptrNoMap.put("320","m6");
		intervalVsMidiAdptrNoMap.put("321","M6");
		intervalVsMidiAdptrNoMap.put("322","A6");
		
		intervalVsMidiAdptrNoMap.put("328","d6");
		intervalVsMidiAdptrNoMap.put("329","m6");
		intervalVsMidiAdptrNoMap.put("330","M6");
		intervalVsMidiAdptrNoMap.put("331","A6");
		intervalVsMidiAdptrNoMap.put("332","AA6");
		intervalVsMidiAdptrNoMap.put("333","AAA6");
		
		intervalVsMidiAdptrNoMap.put("338","dd7");
		intervalVsMidiAdptrNoMap.put("339","d7");
		intervalVsMidiAdptrNoMap.put("340","m7");
		intervalVsMidiAdptrNoMap.put("341","M7");
		intervalVsMidiAdptrNoMap.put("342","A7");
		
		intervalVsMidiAdptrNoMap.put("348","d7");
		intervalVsMidiAdptrNoMap.put("349","m7");
		intervalVsMidiAdptrNoMap.put("350","M7");
		intervalVsMidiAdptrNoMap.put("351","A7");
		
		intervalVsMidiAdptrNoMap.put("359","d8");
		// C1 to C4 = 720 - 360 = 360 reads P8, three octaves.
		intervalVsMidiAdptrNoMap.put("360","P8");
		intervalVsMidiAdptrNoMap.put("361","A8");
		intervalVsMidiAdptrNoMap.put("362","AA8");
		
		intervalVsMidiAdptrNoMap.put("369","d2");
		intervalVsMidiAdptrNoMap.put("370","m2");
		intervalVsMidiAdptrNoMap.put("371","M2");
		intervalVsMidiAdptrNoMap.put("372","A2");
		
		intervalVsMidiAdptrNoMap.put("378","d2");
		intervalVsMidiAdptrNoMap.put("379","m2");
		intervalVsMidiAdptrNoMap.put("380","M2");
		intervalVsMidiAdptrNoMap.put("381","A2");
		intervalVsMidiAdptrNoMap.put("382","AA2");
		
		intervalVsMidiAdptrNoMap.put("388","dd3");
		intervalVsMidiAdptrNoMap.put("389","d3");
		intervalVsMidiAdptrNoMap.put("390","m3");
		intervalVsMidiAdptrNoMap.put("391","M3");
		intervalVsMidiAdptrNoMap.put("392","A3");

		intervalVsMidiAdptrNoMap.put("398","d3");
		intervalVsMidiAdptrNoMap.put("399","m3");
		intervalVsMidiAdptrNoMap.put("400","M3");
		intervalVsMidiAdptrNoMap.put("401","A3");
		intervalVsMidiAdptrNoMap.put("402","AA3");
		
		intervalVsMidiAdptrNoMap.put("408","dd4");
		intervalVsMidiAdptrNoMap.put("409","d4");
		intervalVsMidiAdptrNoMap.put("410","P4");
		intervalVsMidiAdptrNoMap.put("411","A4 ");
		intervalVsMidiAdptrNoMap.put("412","AA4");
		
		intervalVsMidiAdptrNoMap.put("418","d4 or ddd5");
		intervalVsMidiAdptrNoMap.put("419","P4 or dd5");
		intervalVsMidiAdptrNoMap.put("420","A4 or d5");
		intervalVsMidiAdptrNoMap.put("421","AA4 or P5");
		intervalVsMidiAdptrNoMap.put("422","AAA4 or A5");
		
		intervalVsMidiAdptrNoMap.put("428","dd5");
		intervalVsMidiAdptrNoMap.put("429","d5");
		intervalVsMidiAdptrNoMap.put("430","P5");
		intervalVsMidiAdptrNoMap.put("431","A5");
		intervalVsMidiAdptrNoMap.put("432","AA5");
		
		intervalVsMidiAdptrNoMap.put("438","dd6");
		intervalVsMidiAdptrNoMap.put("439","d6");
		intervalVsMidiAdptrNoMap.put("440","m6");
		intervalVsMidiAdptrNoMap.put("441","M6");
		intervalVsMidiAdptrNoMap.put("442","A6");
		
		intervalVsMidiAdptrNoMap.put("448","d6");
		intervalVsMidiAdptrNoMap.put("449","m6");
		intervalVsMidiAdptrNoMap.put("450","M6");
		intervalVsMidiAdptrNoMap.put("451","A6");
		intervalVsMidiAdptrNoMap.put("452","AA6");
		intervalVsMidiAdptrNoMap.put("453","AAA6");
		
		intervalVsMidiAdptrNoMap.put("458","dd7");
		intervalVsMidiAdptrNoMap.put("459","d7");
		intervalVsMidiAdptrNoMap.put("460","m7");
		intervalVsMidiAdptrNoMap.put("461","M7");
		intervalVsMidiAdptrNoMap.put("462","A7");
		
		intervalVsMidiAdptrNoMap.put("468","d7");
		intervalVsMidiAdptrNoMap.put("469","m7");
		intervalVsMidiAdptrNoMap.put("470","M7");
		intervalVsMidiAdptrNoMap.put("471","A7");
		
		intervalVsMidiAdptrNoMap.put("479","d8");
		// C1 to C5 = 840 - 360 = 480 reads P8, four octaves.
		intervalVsMidiAdptrNoMap.put("480","P8");
		intervalVsMidiAdptrNoMap.put("481","A8");
		intervalVsMidiAdptrNoMap.put("482","AA8");
		
		intervalVsMidiAdptrNoMap.put("489","d2");
		intervalVsMidiAdptrNoMap.put("490","m2");
		intervalVsMidiAdptrNoMap.put("491","M2");
		intervalVsMidiAdptrNoMap.put("492","A2");
		
		intervalVsMidiAdptrNoMap.put("498","d2");
		intervalVsMidiAdptrNoMap.put("499","m2");
		intervalVsMidiAdptrNoMap.put("500","M2");
		intervalVsMidiAdptrNoMap.put("501","A2");
		intervalVsMidiAdptrNoMap.put("502","AA2");
		
		intervalVsMidiAdptrNoMap.put("508","dd3");
		intervalVsMidiAdptrNoMap.put("509","d3");
		intervalVsMidiAdptrNoMap.put("510","m3");
		intervalVsMidiAdptrNoMap.put("511","M3");
		intervalVsMidiAdptrNoMap.put("512","A3");

		intervalVsMidiAdptrNoMap.put("518","d3");
		intervalVsMidiAdptrNoMap.put("519","m3");
		intervalVsMidiAdptrNoMap.put("520","M3");
		intervalVsMidiAdptrNoMap.put("521","A3");
		intervalVsMidiAdptrNoMap.put("522","AA3");
		
		intervalVsMidiAdptrNoMap.put("528","dd4");
		intervalVsMidiAdptrNoMap.put("529","d4");
		intervalVsMidiAdptrNoMap.put("530","P4");
		// C1 to F#5 = 891 - 360 = 531 reads A4. This label ends with two spaces, where the labels
		// at 51, 291, 411 and 651 end with one.
		intervalVsMidiAdptrNoMap.put("531","A4  ");
		intervalVsMidiAdptrNoMap.put("532","AA4");
		
		intervalVsMidiAdptrNoMap.put("538","d4 or ddd5");
		intervalVsMidiAdptrNoMap.put("539","P4 or dd5");
		intervalVsMidiAdptrNoMap.put("540","A4 or d5");
		intervalVsMidiAdptrNoMap.put("541","AA4 or P5");
		intervalVsMidiAdptrNoMap.put("542","AAA4 or A5");
		
		intervalVsMidiAdptrNoMap.put("548","dd5");
		intervalVsMidiAdptrNoMap.put("549","d5");
		intervalVsMidiAdptrNoMap.put("550","P5");
		intervalVsMidiAdptrNoMap.put("551","A5");
		intervalVsMidiAdptrNoMap.put("552","AA5");
		
		intervalVsMidiAdptrNoMap.put("558","dd6");
		intervalVsMidiAdptrNoMap.put("559","d6");
		intervalVsMidiAdptrNoMap.put("560","m6");
		intervalVsMidiAdptrNoMap.put("561","M6");
		intervalVsMidiAdptrNoMap.put("562","A6");
		
		intervalVsMidiAdptrNoMap.put("568","d6");
		intervalVsMidiAdptrNoMap.put("569","m6");
		intervalVsMidiAdptrNoMap.put("570","M6");
		intervalVsMidiAdptrNoMap.put("571","A6");
		intervalVsMidiAdptrNoMap.put("572","AA6");
		intervalVsMidiAdptrNoMap.put("573","AAA6");
		
		intervalVsMidiAdptrNoMap.put("578","dd7");
		intervalVsMidiAdptrNoMap.put("579","d7");
		intervalVsMidiAdptrNoMap.put("580","m7");
		intervalVsMidiAdptrNoMap.put("581","M7");
		intervalVsMidiAdptrNoMap.put("582","A7");
		
		intervalVsMidiAdptrNoMap.put("588","d7");
		intervalVsMidiAdptrNoMap.put("589","m7");
		intervalVsMidiAdptrNoMap.put("590","M7");
		intervalVsMidiAdptrNoMap.put("591","A7");
		
		intervalVsMidiAdptrNoMap.put("599","d8");
		// C0 to C5 = 840 - 240 = 600 reads P8, five octaves.
		intervalVsMidiAdptrNoMap.put("600","P8");
		intervalVsMidiAdptrNoMap.put("601","A8");
		intervalVsMidiAdptrNoMap.put("602","AA8");
		
		intervalVsMidiAdptrNoMap.put("609","d2");
		intervalVsMidiAdptrNoMap.put("610","m2");
		intervalVsMidiAdptrNoMap.put("611","M2");
		intervalVsMidiAdptrNoMap.put("612","A2");
		
		intervalVsMidiAdptrNoMap.put("618","d2");
		intervalVsMidiAdptrNoMap.put("619","m2");
		intervalVsMidiAdptrNoMap.put("620","M2");
		intervalVsMidiAdptrNoMap.put("621","A2");
		intervalVsMidiAdptrNoMap.put("622","AA2");
		
		intervalVsMidiAdptrNoMap.put("628","dd3");
		intervalVsMidiAdptrNoMap.put("629","d3");
		intervalVsMidiAdptrNoMap.put("630","m3");
		intervalVsMidiAdptrNoMap.put("631","M3");
		intervalVsMidiAdptrNoMap.put("632","A3");

		intervalVsMidiAdptrNoMap.put("638","d3");
		intervalVsMidiAdptrNoMap.put("639","m3");
		intervalVsMidiAdptrNoMap.put("640","M3");
		intervalVsMidiAdptrNoMap.put("641","A3");
		intervalVsMidiAdptrNoMap.put("642","AA3");
		
		intervalVsMidiAdptrNoMap.put("648","dd4");
		intervalVsMidiAdptrNoMap.put("649","d4");
		intervalVsMidiAdptrNoMap.put("650","P4");
		intervalVsMidiAdptrNoMap.put("651","A4 ");
		intervalVsMidiAdptrNoMap.put("652","AA4");
		
		intervalVsMidiAdptrNoMap.put("658","d4 or ddd5");
		intervalVsMidiAdptrNoMap.put("659","P4 or dd5");
		intervalVsMidiAdptrNoMap.put("660","A4 or d5");
		intervalVsMidiAdptrNoMap.put("661","AA4 or P5");
		intervalVsMidiAdptrNoMap.put("662","AAA4 or A5");
		
		intervalVsMidiAdptrNoMap.put("668","dd5");
		intervalVsMidiAdptrNoMap.put("669","d5");
		intervalVsMidiAdptrNoMap.put("670","P5");
		intervalVsMidiAdptrNoMap.put("671","A5");
		intervalVsMidiAdptrNoMap.put("672","AA5");
		
		intervalVsMidiAdptrNoMap.put("678","dd6");
		intervalVsMidiAdptrNoMap.put("679","d6");
		intervalVsMidiAdptrNoMap.put("680","m6");
		intervalVsMidiAdptrNoMap.put("681","M6");
		intervalVsMidiAdptrNoMap.put("682","A6");
		
		intervalVsMidiAdptrNoMap.put("688","d6");
		intervalVsMidiAdptrNoMap.put("689","m6");
		intervalVsMidiAdptrNoMap.put("690","M6");
		intervalVsMidiAdptrNoMap.put("691","A6");
		intervalVsMidiAdptrNoMap.put("692","AA6");
		intervalVsMidiAdptrNoMap.put("693","AAA6");
		
		intervalVsMidiAdptrNoMap.put("698","dd7");
		intervalVsMidiAdptrNoMap.put("699","d7");
		intervalVsMidiAdptrNoMap.put("700","m7");
		intervalVsMidiAdptrNoMap.put("701","M7");
		intervalVsMidiAdptrNoMap.put("702","A7");
		
		intervalVsMidiAdptrNoMap.put("708","d7");
		intervalVsMidiAdptrNoMap.put("709","m7");
		intervalVsMidiAdptrNoMap.put("710","M7");
		intervalVsMidiAdptrNoMap.put("711","A7");
		
		// C0 to Cb6 = 959 - 240 = 719 reads d8.
		intervalVsMidiAdptrNoMap.put("719","d8");
		intervalVsMidiAdptrNoMap.put("720","P8");
		// B#-1 to B##5 = 952 - 231 = 721 reads A8, the augmented unison spread over six octaves.
		intervalVsMidiAdptrNoMap.put("721","A8");
		intervalVsMidiAdptrNoMap.put("722","AA8");
		
		// 729 is the highest key. The widest span from C0, C0 to C6 = 960 - 240 = 720, reads P8,
		// and any difference above 729 gives null.
		intervalVsMidiAdptrNoMap.put("729","d2");
		
		// build note to row index map
		
		noteToRowIndexMap.put("B##", 0);
		// Spellings without an octave map to rows 0 to 34: five rows per letter, B first down to
		// C, each in the order ##, #, natural, b, bb. Row = 5 * letter block + accidental slot, so
		// Eb is 5 * 4 + 3 = 23. The octave must be stripped from a noteVsMidiAdptrNoMap key before
		// looking it up here; "Eb4" is not a key. Triple accidentals are absent and give null.
		noteToRowIndexMap.put("B#", 1);
		// Natural B is row 2. The natural of each letter sits in the middle slot of its five, at
		// rows 2, 7, 12, 17, 22, 27 and 32.
		noteToRowIndexMap.put("B", 2);
		noteToRowIndexMap.put("Bb", 3);
		noteToRowIndexMap.put("Bbb", 4);
		noteToRowIndexMap.put("A##", 5);
		noteToRowIndexMap.put("A#", 6);
		noteToRowIndexMap.put("A", 7);
		noteToRowIndexMap.put("Ab", 8);
		noteToRowIndexMap.put("Abb", 9);
		noteToRowIndexMap.put("G##", 10);
		noteToRowIndexMap.put("G#", 11);
		// G is letter block 2, counting B as 0, and the natural slot is 2, so its row is 5 * 2 + 2
		// = 12.
		noteToRowIndexMap.put("G", 12);
		noteToRowIndexMap.put("Gb", 13);
		noteToRowIndexMap.put("Gbb", 14);
		noteToRowIndexMap.put("F##", 15);
		noteToRowIndexMap.put("F#", 16);
		noteToRowIndexMap.put("F", 17);
		noteToRowIndexMap.put("Fb", 18);
		noteToRowIndexMap.put("Fbb", 19);
		noteToRowIndexMap.put("E##", 20);
		noteToRowIndexMap.put("E#", 21);
		noteToRowIndexMap.put("E", 22);
		noteToRowIndexMap.put("Eb", 23);
		noteToRowIndexMap.put("Ebb", 24);
		noteToRowIndexMap.put("D##", 25);
		noteToRowIndexMap.put("D#", 26);
		noteToRowIndexMap.put("D", 27);
		noteToRowIndexMap.put("Db", 28);
		noteToRowIndexMap.put("Dbb", 29);
		noteToRowIndexMap.put("C##", 30);
		noteToRowIndexMap.put("C#", 31);
		// C is the last letter block, 6, so natural C is row 5 * 6 + 2 = 32.
		noteToRowIndexMap.put("C", 32);
		noteToRowIndexMap.put("Cb", 33);
		// Cbb at row 34 is the highest row index, matching the table's first dimension of 35. A
		// row index of 35 or more would throw ArrayIndexOutOfBoundsException.
		noteToRowIndexMap.put("Cbb", 34);
		
		//build key sign to index map
		
		keySignToColumnIndexMap.put("C",0);
		// Major columns run C, then through the sharp keys up to F#, then through the flat keys
		// from Gb down to F; each step moves the tonic up a fifth. Only these spellings are keys,
		// so "C#", "Cb" and other enharmonic tonics give null. Unboxing that null Integer into an
		// int throws NullPointerException.
		keySignToColumnIndexMap.put("G",1);
		// D major is column 2, two fifths above C.
		keySignToColumnIndexMap.put("D",2);
		keySignToColumnIndexMap.put("A",3);
		keySignToColumnIndexMap.put("E",4);
		keySignToColumnIndexMap.put("B",5);
		// F# at column 6 and Gb at column 7 name keys that sound the same, and each has its own
		// column. A numeral is therefore spelled against the tonic letter the caller passes.
		keySignToColumnIndexMap.put("F#",6);
		keySignToColumnIndexMap.put("Gb",7);
		keySignToColumnIndexMap.put("Db",8);
		keySignToColumnIndexMap.put("Ab",9);
		keySignToColumnIndexMap.put("Eb",10);
		keySignToColumnIndexMap.put("Bb",11);
		// F at column 12 is the last major column, and the minor columns start at 13.
		keySignToColumnIndexMap.put("F",12);
		// Minor keys carry an "m" suffix and matching is case-sensitive, so "am" gives null. Each
		// step from Cm to Gm moves the tonic down a fifth: Cm, Fm, Bbm and Ebm, then D#m through
		// the sharp keys to Am, then Dm and Gm.
		keySignToColumnIndexMap.put("Cm",13);
		keySignToColumnIndexMap.put("Fm",14);
		keySignToColumnIndexMap.put("Bbm",15);
		keySignToColumnIndexMap.put("Ebm",16);
		// D#m at column 17 and Ebm at column 16 are the two spellings of one minor key, each with
		// its own column, just as F# and Gb are among the majors.
		keySignToColumnIndexMap.put("D#m",17);
		keySignToColumnIndexMap.put("G#m",18);
		keySignToColumnIndexMap.put("C#m",19);
		keySignToColumnIndexMap.put("F#m",20);
		keySignToColumnIndexMap.put("Bm",21);
		keySignToColumnIndexMap.put("Em",22);
		keySignToColumnIndexMap.put("Am",23);
		keySignToColumnIndexMap.put("Dm",24);
		// Gm at column 25 is the last index, matching the table's second dimension of 26. No key
		// maps to 26 or above.
		keySignToColumnIndexMap.put("Gm",25);
		
		
		// build the bass Note to Figured Bass table
		//bass note roman numeral for all keysignature, one column per key signature
		
		bassNoteToFiguredBassNumenalTable[0][0] = "##VII";
		// Column 0 (C major): since C has no accidentals, the prefix copies the row's accidental
		// and the numeral follows the letter. Lookup is
		// table[noteToRowIndexMap.get(note)][keySignToColumnIndexMap.get(key)], so G in C is
		// table[12][0] = "V".
		bassNoteToFiguredBassNumenalTable[1][0] = "#VII";
		bassNoteToFiguredBassNumenalTable[2][0] = "VII";
		bassNoteToFiguredBassNumenalTable[3][0] = "bVII";
		bassNoteToFiguredBassNumenalTable[4][0] = "bbVII";
		bassNoteToFiguredBassNumenalTable[5][0] = "##VI";
		bassNoteToFiguredBassNumenalTable[6][0] = "#VI";
		bassNoteToFiguredBassNumenalTable[7][0] = "VI";
		bassNoteToFiguredBassNumenalTable[8][0] = "bVI";
		bassNoteToFiguredBassNumenalTable[9][0] = "bbVI";
		bassNoteToFiguredBassNumenalTable[10][0] = "##V";
		bassNoteToFiguredBassNumenalTable[11][0] = "#V";
		bassNoteToFiguredBassNumenalTable[12][0] = "V";
		bassNoteToFiguredBassNumenalTable[13][0] = "bV";
		bassNoteToFiguredBassNumenalTable[14][0] = "bbV";
		bassNoteToFiguredBassNumenalTable[15][0] = "##IV";
		bassNoteToFiguredBassNumenalTable[16][0] = "#IV";
		bassNoteToFiguredBassNumenalTable[17][0] = "IV";
		bassNoteToFiguredBassNumenalTable[18][0] = "bIV";
		bassNoteToFiguredBassNumenalTable[19][0] = "bbIV";
		bassNoteToFiguredBassNumenalTable[20][0] = "##III";
		bassNoteToFiguredBassNumenalTable[21][0] = "#III";
		bassNoteToFiguredBassNumenalTable[22][0] = "III";
		bassNoteToFiguredBassNumenalTable[23][0] = "bIII";
		bassNoteToFiguredBassNumenalTable[24][0] = "bbIII";
		bassNoteToFiguredBassNumenalTable[25][0] = "##II";
		bassNoteToFiguredBassNumenalTable[26][0] = "#II";
		bassNoteToFiguredBassNumenalTable[27][0] = "II";
		bassNoteToFiguredBassNumenalTable[28][0] = "bII";
		bassNoteToFiguredBassNumenalTable[29][0] = "bbII";
		bassNoteToFiguredBassNumenalTable[30][0] = "##I";
		bassNoteToFiguredBassNumenalTable[31][0] = "#I";
		// C natural at row 32 is I. Each column has exactly one numeral with no prefix at its
		// tonic's row, and every other cell in that letter block adds sharps or flats to it.
		bassNoteToFiguredBassNumenalTable[32][0] = "I";
		bassNoteToFiguredBassNumenalTable[33][0] = "bI";
		bassNoteToFiguredBassNumenalTable[34][0] = "bbI";
		
		// Column 1 (G major): G at row 12 is I. The key's own F# at row 16 is the plain VII, and F
		// natural at row 17 reads bVII. Prefixes count distance from the key's scale note, not the
		// row's accidental, so they can reach three flats, as Fbb at row 19 does.
		bassNoteToFiguredBassNumenalTable[0][1] = "##III"; 
		bassNoteToFiguredBassNumenalTable[1][1] = "#III";
		bassNoteToFiguredBassNumenalTable[2][1] = "III";
		bassNoteToFiguredBassNumenalTable[3][1] = "bIII";
		bassNoteToFiguredBassNumenalTable[4][1] = "bbIII";
		bassNoteToFiguredBassNumenalTable[5][1] = "##II";
		bassNoteToFiguredBassNumenalTable[6][1] = "#II";
		bassNoteToFiguredBassNumenalTable[7][1] = "II";
		bassNoteToFiguredBassNumenalTable[8][1] = "bII";
		bassNoteToFiguredBassNumenalTable[9][1] = "bbII";
		bassNoteToFiguredBassNumenalTable[10][1] = "##I";
		bassNoteToFiguredBassNumenalTable[11][1] = "#I";
		bassNoteToFiguredBassNumenalTable[12][1] = "I";
		bassNoteToFiguredBassNumenalTable[13][1] = "bI";
		bassNoteToFiguredBassNumenalTable[14][1] = "bbI";
		bassNoteToFiguredBassNumenalTable[15][1] = "#VII";
		bassNoteToFiguredBassNumenalTable[16][1] = "VII";
		bassNoteToFiguredBassNumenalTable[17][1] = "bVII";
		bassNoteToFiguredBassNumenalTable[18][1] = "bbVII";
		bassNoteToFiguredBassNumenalTable[19][1] = "bbbVII";
		bassNoteToFiguredBassNumenalTable[20][1] = "##VI";
		bassNoteToFiguredBassNumenalTable[21][1] = "#VI";
		bassNoteToFiguredBassNumenalTable[22][1] = "VI";
		bassNoteToFiguredBassNumenalTable[23][1] = "bVI";
		bassNoteToFiguredBassNumenalTable[24][1] = "bbVI";
		bassNoteToFiguredBassNumenalTable[25][1] = "##V";
		bassNoteToFiguredBassNumenalTable[26][1] = "#V";
		bassNoteToFiguredBassNumenalTable[27][1] = "V";
		bassNoteToFiguredBassNumenalTable[28][1] = "bV";
		bassNoteToFiguredBassNumenalTable[29][1] = "bbV";
		bassNoteToFiguredBassNumenalTable[30][1] = "##IV";
		bassNoteToFiguredBassNumenalTable[31][1] = "#IV";
		// In G major the key's own C is the plain IV, so C# at row 31 reads #IV and Cbb at row 34
		// reads bbIV.
		bassNoteToFiguredBassNumenalTable[32][1] = "IV";
		bassNoteToFiguredBassNumenalTable[33][1] = "bIV";
		bassNoteToFiguredBassNumenalTable[34][1] = "bbIV";
		
		// Column 2 (D major): D at row 27 is I. The key's F# at row 16 and C# at row 31 read plain
		// III and VII, so F and C natural read bIII and bVII. Cbb is three flats under C# and
		// reads bbbVII at row 34, and Fbb reads bbbIII at row 19. Sharp prefixes here stop at two.
		bassNoteToFiguredBassNumenalTable[0][2] = "##VI";
		bassNoteToFiguredBassNumenalTable[1][2] = "#VI";
		bassNoteToFiguredBassNumenalTable[2][2] = "VI";
		bassNoteToFiguredBassNumenalTable[3][2] = "bVI";
		bassNoteToFiguredBassNumenalTable[4][2] = "bbVI";
		bassNoteToFiguredBassNumenalTable[5][2] = "##V";
		bassNoteToFiguredBassNumenalTable[6][2] = "#V";
		bassNoteToFiguredBassNumenalTable[7][2] = "V";
		bassNoteToFiguredBassNumenalTable[8][2] = "bV";
		bassNoteToFiguredBassNumenalTable[9][2] = "bbV";
		bassNoteToFiguredBassNumenalTable[10][2] = "##IV";
		bassNoteToFiguredBassNumenalTable[11][2] = "#IV";
		bassNoteToFiguredBassNumenalTable[12][2] = "IV";
		bassNoteToFiguredBassNumenalTable[13][2] = "bIV";
		bassNoteToFiguredBassNumenalTable[14][2] = "bbIV";
		bassNoteToFiguredBassNumenalTable[15][2] = "#III";
		bassNoteToFiguredBassNumenalTable[16][2] = "III";
		bassNoteToFiguredBassNumenalTable[17][2] = "bIII";
		bassNoteToFiguredBassNumenalTable[18][2] = "bbIII";
		bassNoteToFiguredBassNumenalTable[19][2] = "bbbIII";
		bassNoteToFiguredBassNumenalTable[20][2] = "##II";
		bassNoteToFiguredBassNumenalTable[21][2] = "#II";
		bassNoteToFiguredBassNumenalTable[22][2] = "II";
		bassNoteToFiguredBassNumenalTable[23][2] = "bII";
		bassNoteToFiguredBassNumenalTable[24][2] = "bbII";
		bassNoteToFiguredBassNumenalTable[25][2] = "##I";
		bassNoteToFiguredBassNumenalTable[26][2] = "#I";
		bassNoteToFiguredBassNumenalTable[27][2] = "I";
		bassNoteToFiguredBassNumenalTable[28][2] = "bI";
		bassNoteToFiguredBassNumenalTable[29][2] = "bbI";
		bassNoteToFiguredBassNumenalTable[30][2] = "#VII";
		bassNoteToFiguredBassNumenalTable[31][2] = "VII";
		bassNoteToFiguredBassNumenalTable[32][2] = "bVII";
		bassNoteToFiguredBassNumenalTable[33][2] = "bbVII";
		bassNoteToFiguredBassNumenalTable[34][2] = "bbbVII";
		
		bassNoteToFiguredBassNumenalTable[0][3] = "##II";
		bassNoteToFiguredBassNumenalTable[1][3] = "#II";
		bassNoteToFiguredBassNumenalTable[2][3] = "II";
		bassNoteToFiguredBassNumenalTable[3][3] = "bII";
		bassNoteToFiguredBassNumenalTable[4][3] = "bbII";
		bassNoteToFiguredBassNumenalTable[5][3] = "##I";
		bassNoteToFiguredBassNumenalTable[6][3] = "#I";
		bassNoteToFiguredBassNumenalTable[7][3] = "I";
		bassNoteToFiguredBassNumenalTable[8][3] = "bI";
		bassNoteToFiguredBassNumenalTable[9][3] = "bbI";
		bassNoteToFiguredBassNumenalTable[10][3] = "#VII";
		bassNoteToFiguredBassNumenalTable[11][3] = "VII";
		bassNoteToFiguredBassNumenalTable[12][3] = "bVII";
		bassNoteToFiguredBassNumenalTable[13][3] = "bbVII";
		bassNoteToFiguredBassNumenalTable[14][3] = "bbbVII";
		bassNoteToFiguredBassNumenalTable[15][3] = "#VI";
		bassNoteToFiguredBassNumenalTable[16][3] = "VI";
		bassNoteToFiguredBassNumenalTable[17][3] = "bVI";
		bassNoteToFiguredBassNumenalTable[18][3] = "bbVI";
		bassNoteToFiguredBassNumenalTable[19][3] = "bbbVI";
		bassNoteToFiguredBassNumenalTable[20][3] = "##V";
		bassNoteToFiguredBassNumenalTable[21][3] = "#V";
		bassNoteToFiguredBassNumenalTable[22][3] = "V";
		bassNoteToFiguredBassNumenalTable[23][3] = "bV";
		bassNoteToFiguredBassNumenalTable[24][3] = "bbV";
		bassNoteToFiguredBassNumenalTable[25][3] = "##IV";
		bassNoteToFiguredBassNumenalTable[26][3] = "#IV";
		bassNoteToFiguredBassNumenalTable[27][3] = "IV";
		bassNoteToFiguredBassNumenalTable[28][3] = "bIV";
		bassNoteToFiguredBassNumenalTable[29][3] = "bbIV";
		bassNoteToFiguredBassNumenalTable[30][3] = "#III";
		bassNoteToFiguredBassNumenalTable[31][3] = "III";
		bassNoteToFiguredBassNumenalTable[32][3] = "bIII";
		bassNoteToFiguredBassNumenalTable[33][3] = "bbIII";
		bassNoteToFiguredBassNumenalTable[34][3] = "bbbIII";
		
		bassNoteToFiguredBassNumenalTable[0][4] = "##V";
		bassNoteToFiguredBassNumenalTable[1][4] = "#V";
		bassNoteToFiguredBassNumenalTable[2][4] = "V";
		bassNoteToFiguredBassNumenalTable[3][4] = "bV";
		bassNoteToFiguredBassNumenalTable[4][4] = "bbV";
		bassNoteToFiguredBassNumenalTable[5][4] = "##IV";
		bassNoteToFiguredBassNumenalTable[6][4] = "#IV";
		bassNoteToFiguredBassNumenalTable[7][4] = "IV";
		bassNoteToFiguredBassNumenalTable[8][4] = "bIV";
		bassNoteToFiguredBassNumenalTable[9][4] = "bbIV";
		bassNoteToFiguredBassNumenalTable[10][4] = "#III";
		bassNoteToFiguredBassNumenalTable[11][4] = "III";
		bassNoteToFiguredBassNumenalTable[12][4] = "bIII";
		bassNoteToFiguredBassNumenalTable[13][4] = "bbIII";
		bassNoteToFiguredBassNumenalTable[14][4] = "bbbIII";
		bassNoteToFiguredBassNumenalTable[15][4] = "#II";
		bassNoteToFiguredBassNumenalTable[16][4] = "II";
		bassNoteToFiguredBassNumenalTable[17][4] = "bII";
		bassNoteToFiguredBassNumenalTable[18][4] = "bbII";
		bassNoteToFiguredBassNumenalTable[19][4] = "bbbII";
		bassNoteToFiguredBassNumenalTable[20][4] = "##I";
		bassNoteToFiguredBassNumenalTable[21][4] = "#I";
		bassNoteToFiguredBassNumenalTable[22][4] = "I";
		bassNoteToFiguredBassNumenalTable[23][4] = "bI";
		bassNoteToFiguredBassNumenalTable[24][4] = "bbI";
		bassNoteToFiguredBassNumenalTable[25][4] = "#VII";
		bassNoteToFiguredBassNumenalTable[26][4] = "VII";
		bassNoteToFiguredBassNumenalTable[27][4] = "bVII";
		bassNoteToFiguredBassNumenalTable[28][4] = "bbVII";
		bassNoteToFiguredBassNumenalTable[29][4] = "bbbVII";
		bassNoteToFiguredBassNumenalTable[30][4] = "#VI";
		bassNoteToFiguredBassNumenalTable[31][4] = "VI";
		bassNoteToFiguredBassNumenalTable[32][4] = "bVI";
		bassNoteToFiguredBassNumenalTable[33][4] = "bbVI";
		bassNoteToFiguredBassNumenalTable[34][4] = "bbbVI";
	
		bassNoteToFiguredBassNumenalTable[0][5] = "##I";
		bassNoteToFiguredBassNumenalTable[1][5] = "#I";
		bassNoteToFiguredBassNumenalTable[2][5] = "I";
		bassNoteToFiguredBassNumenalTable[3][5] = "bI";
		bassNoteToFiguredBassNumenalTable[4][5] = "bbI";
		bassNoteToFiguredBassNumenalTable[5][5] = "#VII";
		bassNoteToFiguredBassNumenalTable[6][5] = "VII";
		bassNoteToFiguredBassNumenalTable[7][5] = "bVII";
		bassNoteToFiguredBassNumenalTable[8][5] = "bbVII";
		bassNoteToFiguredBassNumenalTable[9][5] = "bbbVII";
		bassNoteToFiguredBassNumenalTable[10][5] = "#VI";
		bassNoteToFiguredBassNumenalTable[11][5] = "VI";
		bassNoteToFiguredBassNumenalTable[12][5] = "bVI";
		bassNoteToFiguredBassNumenalTable[13][5] = "bbVI";
		bassNoteToFiguredBassNumenalTable[14][5] = "bbbVI";
		bassNoteToFiguredBassNumenalTable[15][5] = "#V";
		bassNoteToFiguredBassNumenalTable[16][5] = "V";
		bassNoteToFiguredBassNumenalTable[17][5] = "bV";
		bassNoteToFiguredBassNumenalTable[18][5] = "bbV";
		bassNoteToFiguredBassNumenalTable[19][5] = "bbbV";
		bassNoteToFiguredBassNumenalTable[20][5] = "##IV";
		bassNoteToFiguredBassNumenalTable[21][5] = "#IV";
		bassNoteToFiguredBassNumenalTable[22][5] = "IV";
		bassNoteToFiguredBassNumenalTable[23][5] = "bIV";
		bassNoteToFiguredBassNumenalTable[24][5] = "bbIV";
		bassNoteToFiguredBassNumenalTable[25][5] = "#III";
		bassNoteToFiguredBassNumenalTable[26][5] = "III";
		bassNoteToFiguredBassNumenalTable[27][5] = "bIII";
		bassNoteToFiguredBassNumenalTable[28][5] = "bbIII";
		bassNoteToFiguredBassNumenalTable[29][5] = "bbbIII";
		bassNoteToFiguredBassNumenalTable[30][5] = "#II";
		bassNoteToFiguredBassNumenalTable[31][5] = "II";
		bassNoteToFiguredBassNumenalTable[32][5] = "bII";
		bassNoteToFiguredBassNumenalTable[33][5] = "bbII";
		bassNoteToFiguredBassNumenalTable[34][5] = "bbbII";
		
		bassNoteToFiguredBassNumenalTable[0][6] = "##IV";
		bassNoteToFiguredBassNumenalTable[1][6] = "#IV";
		bassNoteToFiguredBassNumenalTable[2][6] = "IV";
		bassNoteToFiguredBassNumenalTable[3][6] = "bIV";
		bassNoteToFiguredBassNumenalTable[4][6] = "bbIV";
		bassNoteToFiguredBassNumenalTable[5][6] = "#III";
		bassNoteToFiguredBassNumenalTable[6][6] = "III";
		bassNoteToFiguredBassNumenalTable[7][6] = "bIII";
		bassNoteToFiguredBassNumenalTable[8][6] = "bbIII";
		bassNoteToFiguredBassNumenalTable[9][6] = "bbbIII";
		bassNoteToFiguredBassNumenalTable[10][6] = "#II";
		bassNoteToFiguredBassNumenalTable[11][6] = "II";
		bassNoteToFiguredBassNumenalTable[12][6] = "bII";
		bassNoteToFiguredBassNumenalTable[13][6] = "bbII";
		bassNoteToFiguredBassNumenalTable[14][6] = "bbbII";
		bassNoteToFiguredBassNumenalTable[15][6] = "#I";
		bassNoteToFiguredBassNumenalTable[16][6] = "I";
		bassNoteToFiguredBassNumenalTable[17][6] = "bI";
		bassNoteToFiguredBassNumenalTable[18][6] = "bbI";
		bassNoteToFiguredBassNumenalTable[19][6] = "bbbI";
		bassNoteToFiguredBassNumenalTable[20][6] = "#VII";
		bassNoteToFiguredBassNumenalTable[21][6] = "VII";
		bassNoteToFiguredBassNumenalTable[22][6] = "bVII";
		bassNoteToFiguredBassNumenalTable[23][6] = "bbVII";
		bassNoteToFiguredBassNumenalTable[24][6] = "bbbVII";
		bassNoteToFiguredBassNumenalTable[25][6] = "#VI";
		bassNoteToFiguredBassNumenalTable[26][6] = "VI";
		bassNoteToFiguredBassNumenalTable[27][6] = "bVI";
		bassNoteToFiguredBassNumenalTable[28][6] = "bbVI";
		bassNoteToFiguredBassNumenalTable[29][6] = "bbbVI";
		bassNoteToFiguredBassNumenalTable[30][6] = "#V";
		bassNoteToFiguredBassNumenalTable[31][6] = "V";
		bassNoteToFiguredBassNumenalTable[32][6] = "bV";
		bassNoteToFiguredBassNumenalTable[33][6] = "bbV";
		bassNoteToFiguredBassNumenalTable[34][6] = "bbbV";
		
		// Column 7 (Gb major): Gb at row 13 is I, and G natural at row 12 reads #I. From this
		// column through F major the prefixes flip: sharp prefixes reach three, while flat
		// prefixes stop at two. F is the only natural degree, so F at row 17 is plain VII and F##
		// at row 15 reads only ##VII. The other six double-sharp rows all read ###.
		bassNoteToFiguredBassNumenalTable[0][7] = "###III";
		bassNoteToFiguredBassNumenalTable[1][7] = "##III";
		bassNoteToFiguredBassNumenalTable[2][7] = "#III";
		bassNoteToFiguredBassNumenalTable[3][7] = "III";
		bassNoteToFiguredBassNumenalTable[4][7] = "bIII";
		bassNoteToFiguredBassNumenalTable[5][7] = "###II";
		bassNoteToFiguredBassNumenalTable[6][7] = "##II";
		bassNoteToFiguredBassNumenalTable[7][7] = "#II";
		bassNoteToFiguredBassNumenalTable[8][7] = "II";
		bassNoteToFiguredBassNumenalTable[9][7] = "bII";
		bassNoteToFiguredBassNumenalTable[10][7] = "###I";
		bassNoteToFiguredBassNumenalTable[11][7] = "##I";
		bassNoteToFiguredBassNumenalTable[12][7] = "#I";
		bassNoteToFiguredBassNumenalTable[13][7] = "I";
		bassNoteToFiguredBassNumenalTable[14][7] = "bI";
		bassNoteToFiguredBassNumenalTable[15][7] = "##VII";
		bassNoteToFiguredBassNumenalTable[16][7] = "#VII";
		bassNoteToFiguredBassNumenalTable[17][7] = "VII";
		bassNoteToFiguredBassNumenalTable[18][7] = "bVII";
		bassNoteToFiguredBassNumenalTable[19][7] = "bbVII";
		bassNoteToFiguredBassNumenalTable[20][7] = "###VI";
		bassNoteToFiguredBassNumenalTable[21][7] = "##VI";
		bassNoteToFiguredBassNumenalTable[22][7] = "#VI";
		bassNoteToFiguredBassNumenalTable[23][7] = "VI";
		bassNoteToFiguredBassNumenalTable[24][7] = "bVI";
		bassNoteToFiguredBassNumenalTable[25][7] = "###V";
		bassNoteToFiguredBassNumenalTable[26][7] = "##V";
		bassNoteToFiguredBassNumenalTable[27][7] = "#V";
		bassNoteToFiguredBassNumenalTable[28][7] = "V";
		bassNoteToFiguredBassNumenalTable[29][7] = "bV";
		bassNoteToFiguredBassNumenalTable[30][7] = "###IV";
		bassNoteToFiguredBassNumenalTable[31][7] = "##IV";
		bassNoteToFiguredBassNumenalTable[32][7] = "#IV";
		bassNoteToFiguredBassNumenalTable[33][7] = "IV";
		bassNoteToFiguredBassNumenalTable[34][7] = "bIV";
		
		bassNoteToFiguredBassNumenalTable[0][8] = "###VI";
		bassNoteToFiguredBassNumenalTable[1][8] = "##VI";
		bassNoteToFiguredBassNumenalTable[2][8] = "#VI";
		bassNoteToFiguredBassNumenalTable[3][8] = "VI";
		bassNoteToFiguredBassNumenalTable[4][8] = "bVI";
		bassNoteToFiguredBassNumenalTable[5][8] = "###V";
		bassNoteToFiguredBassNumenalTable[6][8] = "##V";
		bassNoteToFiguredBassNumenalTable[7][8] = "#V";
		bassNoteToFiguredBassNumenalTable[8][8] = "V";
		bassNoteToFiguredBassNumenalTable[9][8] = "bV";
		bassNoteToFiguredBassNumenalTable[10][8] = "###IV";
		bassNoteToFiguredBassNumenalTable[11][8] = "##IV";
		bassNoteToFiguredBassNumenalTable[12][8] = "#IV";
		bassNoteToFiguredBassNumenalTable[13][8] = "IV";
		bassNoteToFiguredBassNumenalTable[14][8] = "bIV";
		bassNoteToFiguredBassNumenalTable[15][8] = "##III";
		bassNoteToFiguredBassNumenalTable[16][8] = "#III";
		bassNoteToFiguredBassNumenalTable[17][8] = "III";
		bassNoteToFiguredBassNumenalTable[18][8] = "bIII";
		bassNoteToFiguredBassNumenalTable[19][8] = "bbIII";
		bassNoteToFiguredBassNumenalTable[20][8] = "###II";
		bassNoteToFiguredBassNumenalTable[21][8] = "##II";
		bassNoteToFiguredBassNumenalTable[22][8] = "#II";
		bassNoteToFiguredBassNumenalTable[23][8] = "II";
		bassNoteToFiguredBassNumenalTable[24][8] = "bII";
		bassNoteToFiguredBassNumenalTable[25][8] = "###I";
		bassNoteToFiguredBassNumenalTable[26][8] = "##I";
		bassNoteToFiguredBassNumenalTable[27][8] = "#I";
		bassNoteToFiguredBassNumenalTable[28][8] = "I";
		bassNoteToFiguredBassNumenalTable[29][8] = "bI";
		bassNoteToFiguredBassNumenalTable[30][8] = "##VII";
		bassNoteToFiguredBassNumenalTable[31][8] = "#VII";
		bassNoteToFiguredBassNumenalTable[32][8] = "VII";
		bassNoteToFiguredBassNumenalTable[33][8] = "bVII";
		bassNoteToFiguredBassNumenalTable[34][8] = "bbVII";
		
		bassNoteToFiguredBassNumenalTable[0][9] = "###II";
		bassNoteToFiguredBassNumenalTable[1][9] = "##II";
		bassNoteToFiguredBassNumenalTable[2][9] = "#II";
		bassNoteToFiguredBassNumenalTable[3][9] = "II";
		bassNoteToFiguredBassNumenalTable[4][9] = "bII";
		bassNoteToFiguredBassNumenalTable[5][9] = "###I";
		bassNoteToFiguredBassNumenalTable[6][9] = "##I";
		bassNoteToFiguredBassNumenalTable[7][9] = "#I";
		bassNoteToFiguredBassNumenalTable[8][9] = "I";
		bassNoteToFiguredBassNumenalTable[9][9] = "bI";
		bassNoteToFiguredBassNumenalTable[10][9] = "##VII";
		bassNoteToFiguredBassNumenalTable[11][9] = "#VII";
		bassNoteToFiguredBassNumenalTable[12][9] = "VII";
		bassNoteToFiguredBassNumenalTable[13][9] = "bVII";
		bassNoteToFiguredBassNumenalTable[14][9] = "bbVII";
		bassNoteToFiguredBassNumenalTable[15][9] = "##VI";
		bassNoteToFiguredBassNumenalTable[16][9] = "#VI";
		bassNoteToFiguredBassNumenalTable[17][9] = "VI";
		bassNoteToFiguredBassNumenalTable[18][9] = "bVI";
		bassNoteToFiguredBassNumenalTable[19][9] = "bbVI";
		bassNoteToFiguredBassNumenalTable[20][9] = "###V";
		bassNoteToFiguredBassNumenalTable[21][9] = "##V";
		bassNoteToFiguredBassNumenalTable[22][9] = "#V";
		bassNoteToFiguredBassNumenalTable[23][9] = "V";
		bassNoteToFiguredBassNumenalTable[24][9] = "bV";
		bassNoteToFiguredBassNumenalTable[25][9] = "###IV";
		bassNoteToFiguredBassNumenalTable[26][9] = "##IV";
		bassNoteToFiguredBassNumenalTable[27][9] = "#IV";
		bassNoteToFiguredBassNumenalTable[28][9] = "IV";
		bassNoteToFiguredBassNumenalTable[29][9] = "bIV";
		bassNoteToFiguredBassNumenalTable[30][9] = "##III";
		bassNoteToFiguredBassNumenalTable[31][9] = "#III";
		bassNoteToFiguredBassNumenalTable[32][9] = "III";
		bassNoteToFiguredBassNumenalTable[33][9] = "bIII";
		bassNoteToFiguredBassNumenalTable[34][9] = "bbIII";
		
		bassNoteToFiguredBassNumenalTable[0][10] = "###V";
		bassNoteToFiguredBassNumenalTable[1][10] = "##V";
		bassNoteToFiguredBassNumenalTable[2][10] = "#V";
		bassNoteToFiguredBassNumenalTable[3][10] = "V";
		bassNoteToFiguredBassNumenalTable[4][10] = "bV";
		bassNoteToFiguredBassNumenalTable[5][10] = "###IV";
		bassNoteToFiguredBassNumenalTable[6][10] = "##IV";
		bassNoteToFiguredBassNumenalTable[7][10] = "#IV";
		bassNoteToFiguredBassNumenalTable[8][10] = "IV";
		bassNoteToFiguredBassNumenalTable[9][10] = "bIV";
		bassNoteToFiguredBassNumenalTable[10][10] = "##III";
		bassNoteToFiguredBassNumenalTable[11][10] = "#III";
		bassNoteToFiguredBassNumenalTable[12][10] = "III";
		bassNoteToFiguredBassNumenalTable[13][10] = "bIII";
		bassNoteToFiguredBassNumenalTable[14][10] = "bbIII";
		bassNoteToFiguredBassNumenalTable[15][10] = "##II";
		bassNoteToFiguredBassNumenalTable[16][10] = "#II";
		bassNoteToFiguredBassNumenalTable[17][10] = "II";
		bassNoteToFiguredBassNumenalTable[18][10] = "bII";
		bassNoteToFiguredBassNumenalTable[19][10] = "bbII";
		bassNoteToFiguredBassNumenalTable[20][10] = "###I";
		bassNoteToFiguredBassNumenalTable[21][10] = "##I";
		bassNoteToFiguredBassNumenalTable[22][10] = "#I";
		bassNoteToFiguredBassNumenalTable[23][10] = "I";
		bassNoteToFiguredBassNumenalTable[24][10] = "bI";
		bassNoteToFiguredBassNumenalTable[25][10] = "##VII";
		bassNoteToFiguredBassNumenalTable[26][10] = "#VII";
		bassNoteToFiguredBassNumenalTable[27][10] = "VII";
		bassNoteToFiguredBassNumenalTable[28][10] = "bVII";
		bassNoteToFiguredBassNumenalTable[29][10] = "bbVII";
		bassNoteToFiguredBassNumenalTable[30][10] = "##VI";
		bassNoteToFiguredBassNumenalTable[31][10] = "#VI";
		bassNoteToFiguredBassNumenalTable[32][10] = "VI";
		bassNoteToFiguredBassNumenalTable[33][10] = "bVI";
		bassNoteToFiguredBassNumenalTable[34][10] = "bbVI";
		
		bassNoteToFiguredBassNumenalTable[0][11] = "###I";
		bassNoteToFiguredBassNumenalTable[1][11] = "##I";
		bassNoteToFiguredBassNumenalTable[2][11] = "#I";
		bassNoteToFiguredBassNumenalTable[3][11] = "I";
		bassNoteToFiguredBassNumenalTable[4][11] = "bI";
		bassNoteToFiguredBassNumenalTable[5][11] = "##VII";
		bassNoteToFiguredBassNumenalTable[6][11] = "#VII";
		bassNoteToFiguredBassNumenalTable[7][11] = "VII";
		bassNoteToFiguredBassNumenalTable[8][11] = "bVII";
		bassNoteToFiguredBassNumenalTable[9][11] = "bbVII";
		bassNoteToFiguredBassNumenalTable[10][11] = "##VI";
		bassNoteToFiguredBassNumenalTable[11][11] = "#VI";
		bassNoteToFiguredBassNumenalTable[12][11] = "VI";
		bassNoteToFiguredBassNumenalTable[13][11] = "bVI";
		bassNoteToFiguredBassNumenalTable[14][11] = "bbVI";
		bassNoteToFiguredBassNumenalTable[15][11] = "##V";
		bassNoteToFiguredBassNumenalTable[16][11] = "#V";
		bassNoteToFiguredBassNumenalTable[17][11] = "V";
		bassNoteToFiguredBassNumenalTable[18][11] = "bV";
		bassNoteToFiguredBassNumenalTable[19][11] = "bbV";
		bassNoteToFiguredBassNumenalTable[20][11] = "###IV";
		bassNoteToFiguredBassNumenalTable[21][11] = "##IV";
		bassNoteToFiguredBassNumenalTable[22][11] = "#IV";
		bassNoteToFiguredBassNumenalTable[23][11] = "IV";
		bassNoteToFiguredBassNumenalTable[24][11] = "bIV";
		bassNoteToFiguredBassNumenalTable[25][11] = "##III";
		bassNoteToFiguredBassNumenalTable[26][11] = "#III";
		bassNoteToFiguredBassNumenalTable[27][11] = "III";
		bassNoteToFiguredBassNumenalTable[28][11] = "bIII";
		bassNoteToFiguredBassNumenalTable[29][11] = "bbIII";
		bassNoteToFiguredBassNumenalTable[30][11] = "##II";
		bassNoteToFiguredBassNumenalTable[31][11] = "#II";
		bassNoteToFiguredBassNumenalTable[32][11] = "II";
		bassNoteToFiguredBassNumenalTable[33][11] = "bII";
		bassNoteToFiguredBassNumenalTable[34][11] = "bbII";
		
		bassNoteToFiguredBassNumenalTable[0][12] = "###IV";
		bassNoteToFiguredBassNumenalTable[1][12] = "##IV";
		bassNoteToFiguredBassNumenalTable[2][12] = "#IV";
		bassNoteToFiguredBassNumenalTable[3][12] = "IV";
		bassNoteToFiguredBassNumenalTable[4][12] = "bIV";
		bassNoteToFiguredBassNumenalTable[5][12] = "##III";
		bassNoteToFiguredBassNumenalTable[6][12] = "#III";
		bassNoteToFiguredBassNumenalTable[7][12] = "III";
		bassNoteToFiguredBassNumenalTable[8][12] = "bIII";
		bassNoteToFiguredBassNumenalTable[9][12] = "bbIII";
		bassNoteToFiguredBassNumenalTable[10][12] = "##II";
		bassNoteToFiguredBassNumenalTable[11][12] = "#II";
		bassNoteToFiguredBassNumenalTable[12][12] = "II";
		bassNoteToFiguredBassNumenalTable[13][12] = "bII";
		bassNoteToFiguredBassNumenalTable[14][12] = "bbII";
		bassNoteToFiguredBassNumenalTable[15][12] = "##I";
		bassNoteToFiguredBassNumenalTable[16][12] = "#I";
		bassNoteToFiguredBassNumenalTable[17][12] = "I";
		bassNoteToFiguredBassNumenalTable[18][12] = "bI";
		bassNoteToFiguredBassNumenalTable[19][12] = "bbI";
		bassNoteToFiguredBassNumenalTable[20][12] = "##VII";
		bassNoteToFiguredBassNumenalTable[21][12] = "#VII";
		bassNoteToFiguredBassNumenalTable[22][12] = "VII";
		bassNoteToFiguredBassNumenalTable[23][12] = "bVII";
		bassNoteToFiguredBassNumenalTable[24][12] = "bbVII";
		bassNoteToFiguredBassNumenalTable[25][12] = "##VI";
		bassNoteToFiguredBassNumenalTable[26][12] = "#VI";
		bassNoteToFiguredBassNumenalTable[27][12] = "VI";
		bassNoteToFiguredBassNumenalTable[28][12] = "bVI";
		bassNoteToFiguredBassNumenalTable[29][12] = "bbVI";
		bassNoteToFiguredBassNumenalTable[30][12] = "##V";
		bassNoteToFiguredBassNumenalTable[31][12] = "#V";
		bassNoteToFiguredBassNumenalTable[32][12] = "V";
		bassNoteToFiguredBassNumenalTable[33][12] = "bV";
		bassNoteToFiguredBassNumenalTable[34][12] = "bbV";
		
		// minor key signatures
		
		bassNoteToFiguredBassNumenalTable[0][13] = "##vii";
		// Columns 13 to 25 use lowercase numerals for minor keys, with the same row and column
		// rule. C in Cm is table[32][13] = "i", and Eb at row 23 is "iii".
		bassNoteToFiguredBassNumenalTable[1][13] = "#vii";
		// The minor columns measure each note against a minor scale with a raised seventh. B
		// natural at row 2 is the plain vii of C minor, Bb at row 3 reads bvii and Bbb at row 4
		// reads bbvii.
		bassNoteToFiguredBassNumenalTable[2][13] = "vii";
		bassNoteToFiguredBassNumenalTable[3][13] = "bvii";
		bassNoteToFiguredBassNumenalTable[4][13] = "bbvii";
		bassNoteToFiguredBassNumenalTable[5][13] = "###vi";
		bassNoteToFiguredBassNumenalTable[6][13] = "##vi";
		bassNoteToFiguredBassNumenalTable[7][13] = "#vi";
		// The sixth is not raised: Ab at row 8 is the plain vi and A natural at row 7 reads #vi,
		// which is why ### shows up on A## in this column.
		bassNoteToFiguredBassNumenalTable[8][13] = "vi";
		bassNoteToFiguredBassNumenalTable[9][13] = "bvi";
		bassNoteToFiguredBassNumenalTable[10][13] = "##v";
		bassNoteToFiguredBassNumenalTable[11][13] = "#v";
		bassNoteToFiguredBassNumenalTable[12][13] = "v";
		bassNoteToFiguredBassNumenalTable[13][13] = "bv";
		bassNoteToFiguredBassNumenalTable[14][13] = "bbv";
		bassNoteToFiguredBassNumenalTable[15][13] = "##iv";
		bassNoteToFiguredBassNumenalTable[16][13] = "#iv";
		bassNoteToFiguredBassNumenalTable[17][13] = "iv";
		bassNoteToFiguredBassNumenalTable[18][13] = "biv";
		bassNoteToFiguredBassNumenalTable[19][13] = "bbiv";
		bassNoteToFiguredBassNumenalTable[20][13] = "###iii";
		bassNoteToFiguredBassNumenalTable[21][13] = "##iii";
		bassNoteToFiguredBassNumenalTable[22][13] = "#iii";
		bassNoteToFiguredBassNumenalTable[23][13] = "iii";
		bassNoteToFiguredBassNumenalTable[24][13] = "biii";
		bassNoteToFiguredBassNumenalTable[25][13] = "##ii";
		bassNoteToFiguredBassNumenalTable[26][13] = "#ii";
		bassNoteToFiguredBassNumenalTable[27][13] = "ii";
		bassNoteToFiguredBassNumenalTable[28][13] = "bii";
		bassNoteToFiguredBassNumenalTable[29][13] = "bbii";
		bassNoteToFiguredBassNumenalTable[30][13] = "##i";
		bassNoteToFiguredBassNumenalTable[31][13] = "#i";
		bassNoteToFiguredBassNumenalTable[32][13] = "i";
		bassNoteToFiguredBassNumenalTable[33][13] = "bi";
		bassNoteToFiguredBassNumenalTable[34][13] = "bbi";
		
		// Column 14 (F minor): F at row 17 is i and C at row 32 is v. E natural at row 22 is the
		// raised vii, which leaves Eb at row 23 as bvii. Db at row 28 is the plain vi and Ab at
		// row 8 the plain iii. B##, A## and D## at rows 0, 5 and 25 reach ###.
		bassNoteToFiguredBassNumenalTable[0][14] = "###iv";
		bassNoteToFiguredBassNumenalTable[1][14] = "##iv";
		bassNoteToFiguredBassNumenalTable[2][14] = "#iv";
		bassNoteToFiguredBassNumenalTable[3][14] = "iv";
		bassNoteToFiguredBassNumenalTable[4][14] = "biv";
		bassNoteToFiguredBassNumenalTable[5][14] = "###iii";
		bassNoteToFiguredBassNumenalTable[6][14] = "##iii";
		bassNoteToFiguredBassNumenalTable[7][14] = "#iii";
		bassNoteToFiguredBassNumenalTable[8][14] = "iii";
		bassNoteToFiguredBassNumenalTable[9][14] = "biii";
		bassNoteToFiguredBassNumenalTable[10][14] = "##ii";
		bassNoteToFiguredBassNumenalTable[11][14] = "#ii";
		bassNoteToFiguredBassNumenalTable[12][14] = "ii";
		bassNoteToFiguredBassNumenalTable[13][14] = "bii";
		bassNoteToFiguredBassNumenalTable[14][14] = "bbii";
		bassNoteToFiguredBassNumenalTable[15][14] = "##i";
		bassNoteToFiguredBassNumenalTable[16][14] = "#i";
		bassNoteToFiguredBassNumenalTable[17][14] = "i";
		bassNoteToFiguredBassNumenalTable[18][14] = "bi";
		bassNoteToFiguredBassNumenalTable[19][14] = "bbi";
		bassNoteToFiguredBassNumenalTable[20][14] = "##vii";
		bassNoteToFiguredBassNumenalTable[21][14] = "#vii";
		bassNoteToFiguredBassNumenalTable[22][14] = "vii";
		bassNoteToFiguredBassNumenalTable[23][14] = "bvii";
		bassNoteToFiguredBassNumenalTable[24][14] = "bbvii";
		bassNoteToFiguredBassNumenalTable[25][14] = "###vi";
		bassNoteToFiguredBassNumenalTable[26][14] = "##vi";
		bassNoteToFiguredBassNumenalTable[27][14] = "#vi";
		bassNoteToFiguredBassNumenalTable[28][14] = "vi";
		bassNoteToFiguredBassNumenalTable[29][14] = "bvi";
		bassNoteToFiguredBassNumenalTable[30][14] = "##v";
		bassNoteToFiguredBassNumenalTable[31][14] = "#v";
		bassNoteToFiguredBassNumenalTable[32][14] = "v";
		bassNoteToFiguredBassNumenalTable[33][14] = "bv";
		bassNoteToFiguredBassNumenalTable[34][14] = "bbv";
		
		// Column 15 (Bb minor): Bb at row 3 is i and F at row 17 is v. A natural at row 7 is the
		// raised vii, so Ab at row 8 reads bvii. Gb at row 13 is vi and Db at row 28 is iii. The
		// ### cells are at rows 0, 10, 20 and 25.
		bassNoteToFiguredBassNumenalTable[0][15] = "###i";
		bassNoteToFiguredBassNumenalTable[1][15] = "##i";
		bassNoteToFiguredBassNumenalTable[2][15] = "#i";
		bassNoteToFiguredBassNumenalTable[3][15] = "i";
		bassNoteToFiguredBassNumenalTable[4][15] = "bi";
		bassNoteToFiguredBassNumenalTable[5][15] = "##vii";
		bassNoteToFiguredBassNumenalTable[6][15] = "#vii";
		bassNoteToFiguredBassNumenalTable[7][15] = "vii";
		bassNoteToFiguredBassNumenalTable[8][15] = "bvii";
		bassNoteToFiguredBassNumenalTable[9][15] = "bbvii";
		bassNoteToFiguredBassNumenalTable[10][15] = "###vi";
		bassNoteToFiguredBassNumenalTable[11][15] = "##vi";
		bassNoteToFiguredBassNumenalTable[12][15] = "#vi";
		bassNoteToFiguredBassNumenalTable[13][15] = "vi";
		bassNoteToFiguredBassNumenalTable[14][15] = "bvi";
		bassNoteToFiguredBassNumenalTable[15][15] = "##v";
		bassNoteToFiguredBassNumenalTable[16][15] = "#v";
		bassNoteToFiguredBassNumenalTable[17][15] = "v";
		bassNoteToFiguredBassNumenalTable[18][15] = "bv";
		bassNoteToFiguredBassNumenalTable[19][15] = "bbv";
		bassNoteToFiguredBassNumenalTable[20][15] = "###iv";
		bassNoteToFiguredBassNumenalTable[21][15] = "##iv";
		bassNoteToFiguredBassNumenalTable[22][15] = "#iv";
		bassNoteToFiguredBassNumenalTable[23][15] = "iv";
		bassNoteToFiguredBassNumenalTable[24][15] = "biv";
		bassNoteToFiguredBassNumenalTable[25][15] = "###iii";
		bassNoteToFiguredBassNumenalTable[26][15] = "##iii";
		bassNoteToFiguredBassNumenalTable[27][15] = "#iii";
		bassNoteToFiguredBassNumenalTable[28][15] = "iii";
		bassNoteToFiguredBassNumenalTable[29][15] = "biii";
		bassNoteToFiguredBassNumenalTable[30][15] = "##ii";
		bassNoteToFiguredBassNumenalTable[31][15] = "#ii";
		bassNoteToFiguredBassNumenalTable[32][15] = "ii";
		bassNoteToFiguredBassNumenalTable[33][15] = "bii";
		bassNoteToFiguredBassNumenalTable[34][15] = "bbii";
		
		// Column 16 (Eb minor): Eb at row 23 is i and Bb at row 3 is v. D natural at row 27 is the
		// raised vii, so Db at row 28 reads bvii. Cb at row 33 is vi and Gb at row 13 is iii. The
		// ### cells are at rows 0, 5, 10, 20 and 30, while D## at row 25 reads only ##vii.
		bassNoteToFiguredBassNumenalTable[0][16] = "###v";
		bassNoteToFiguredBassNumenalTable[1][16] = "##v";
		bassNoteToFiguredBassNumenalTable[2][16] = "#v";
		bassNoteToFiguredBassNumenalTable[3][16] = "v";
		bassNoteToFiguredBassNumenalTable[4][16] = "bv";
		bassNoteToFiguredBassNumenalTable[5][16] = "###iv";
		bassNoteToFiguredBassNumenalTable[6][16] = "##iv";
		bassNoteToFiguredBassNumenalTable[7][16] = "#iv";
		bassNoteToFiguredBassNumenalTable[8][16] = "iv";
		bassNoteToFiguredBassNumenalTable[9][16] = "biv";
		bassNoteToFiguredBassNumenalTable[10][16] = "###iii";
		bassNoteToFiguredBassNumenalTable[11][16] = "##iii";
		bassNoteToFiguredBassNumenalTable[12][16] = "#iii";
		bassNoteToFiguredBassNumenalTable[13][16] = "iii";
		bassNoteToFiguredBassNumenalTable[14][16] = "biii";
		bassNoteToFiguredBassNumenalTable[15][16] = "##ii";
		bassNoteToFiguredBassNumenalTable[16][16] = "#ii";
		bassNoteToFiguredBassNumenalTable[17][16] = "ii";
		bassNoteToFiguredBassNumenalTable[18][16] = "bii";
		bassNoteToFiguredBassNumenalTable[19][16] = "bbii";
		bassNoteToFiguredBassNumenalTable[20][16] = "###i";
		bassNoteToFiguredBassNumenalTable[21][16] = "##i";
		bassNoteToFiguredBassNumenalTable[22][16] = "#i";
		bassNoteToFiguredBassNumenalTable[23][16] = "i";
		bassNoteToFiguredBassNumenalTable[24][16] = "bi";
		bassNoteToFiguredBassNumenalTable[25][16] = "##vii";
		bassNoteToFiguredBassNumenalTable[26][16] = "#vii";
		bassNoteToFiguredBassNumenalTable[27][16] = "vii";
		bassNoteToFiguredBassNumenalTable[28][16] = "bvii";
		bassNoteToFiguredBassNumenalTable[29][16] = "bbvii";
		bassNoteToFiguredBassNumenalTable[30][16] = "###vi";
		bassNoteToFiguredBassNumenalTable[31][16] = "##vi";
		bassNoteToFiguredBassNumenalTable[32][16] = "#vi";
		bassNoteToFiguredBassNumenalTable[33][16] = "vi";
		bassNoteToFiguredBassNumenalTable[34][16] = "bvi";
		
		// Column 17 (D# minor): D# at row 26 is i and A# at row 6 is v. The raised seventh is C##,
		// so C# at row 31 reads bvii. B at row 2 is vi and F# at row 16 is iii. Sharps reach only
		// two, at B## with ##vi, while flats reach three in many rows; Abb at row 9, for example,
		// reads bbbv.
		bassNoteToFiguredBassNumenalTable[0][17] = "##vi";
		bassNoteToFiguredBassNumenalTable[1][17] = "#vi";
		bassNoteToFiguredBassNumenalTable[2][17] = "vi";
		bassNoteToFiguredBassNumenalTable[3][17] = "bvi";
		bassNoteToFiguredBassNumenalTable[4][17] = "bbvi";
		bassNoteToFiguredBassNumenalTable[5][17] = "#v";
		bassNoteToFiguredBassNumenalTable[6][17] = "v";
		bassNoteToFiguredBassNumenalTable[7][17] = "bv";
		bassNoteToFiguredBassNumenalTable[8][17] = "bbv";
		bassNoteToFiguredBassNumenalTable[9][17] = "bbbv";
		bassNoteToFiguredBassNumenalTable[10][17] = "#iv";
		bassNoteToFiguredBassNumenalTable[11][17] = "iv";
		bassNoteToFiguredBassNumenalTable[12][17] = "biv";
		bassNoteToFiguredBassNumenalTable[13][17] = "bbiv";
		bassNoteToFiguredBassNumenalTable[14][17] = "bbbiv";
		bassNoteToFiguredBassNumenalTable[15][17] = "#iii";
		bassNoteToFiguredBassNumenalTable[16][17] = "iii";
		bassNoteToFiguredBassNumenalTable[17][17] = "biii";
		bassNoteToFiguredBassNumenalTable[18][17] = "bbiii";
		bassNoteToFiguredBassNumenalTable[19][17] = "bbbiii";
		bassNoteToFiguredBassNumenalTable[20][17] = "#ii";
		bassNoteToFiguredBassNumenalTable[21][17] = "ii";
		bassNoteToFiguredBassNumenalTable[22][17] = "bii";
		bassNoteToFiguredBassNumenalTable[23][17] = "bbii";
		bassNoteToFiguredBassNumenalTable[24][17] = "bbbii";
		bassNoteToFiguredBassNumenalTable[25][17] = "#i";
		bassNoteToFiguredBassNumenalTable[26][17] = "i";
		bassNoteToFiguredBassNumenalTable[27][17] = "bi";
		bassNoteToFiguredBassNumenalTable[28][17] = "bbi";
		bassNoteToFiguredBassNumenalTable[29][17] = "bbbi";
		// C## at row 30 is the plain vii of D# minor, so this letter block runs vii, bvii, bbvii
		// and bbbvii down to Cb at row 33.
		bassNoteToFiguredBassNumenalTable[30][17] = "vii";
		bassNoteToFiguredBassNumenalTable[31][17] = "bvii";
		bassNoteToFiguredBassNumenalTable[32][17] = "bbvii";
		bassNoteToFiguredBassNumenalTable[33][17] = "bbbvii";
		
		// This cell (Cbb in D#m) and table[19][18] (Fbb in G#m) hold "-" instead of a numeral, so
		// readers of the table must allow for a cell that is not a numeral.
		bassNoteToFiguredBassNumenalTable[34][17] = "-";
		
		// Column 18 (G# minor): G# at row 11 is i and D# at row 26 is v. F## at row 15 is the
		// raised vii, so F# at row 16 reads bvii and Fb at row 18 reads bbbvii. E at row 22 is vi
		// and B at row 2 is iii.
		bassNoteToFiguredBassNumenalTable[0][18] = "##iii";
		bassNoteToFiguredBassNumenalTable[1][18] = "#iii";
		bassNoteToFiguredBassNumenalTable[2][18] = "iii";
		bassNoteToFiguredBassNumenalTable[3][18] = "biii";
		bassNoteToFiguredBassNumenalTable[4][18] = "bbiii";
		bassNoteToFiguredBassNumenalTable[5][18] = "#ii";
		bassNoteToFiguredBassNumenalTable[6][18] = "ii";
		bassNoteToFiguredBassNumenalTable[7][18] = "bii";
		bassNoteToFiguredBassNumenalTable[8][18] = "bbii";
		bassNoteToFiguredBassNumenalTable[9][18] = "bbbii";
		bassNoteToFiguredBassNumenalTable[10][18] = "#i";
		bassNoteToFiguredBassNumenalTable[11][18] = "i";
		bassNoteToFiguredBassNumenalTable[12][18] = "bi";
		bassNoteToFiguredBassNumenalTable[13][18] = "bbi";
		bassNoteToFiguredBassNumenalTable[14][18] = "bbbi";
		bassNoteToFiguredBassNumenalTable[15][18] = "vii";
		bassNoteToFiguredBassNumenalTable[16][18] = "bvii";
		bassNoteToFiguredBassNumenalTable[17][18] = "bbvii";
		bassNoteToFiguredBassNumenalTable[18][18] = "bbbvii";
		
		// The F letter block falls from vii at F## to bbbvii at Fb. Its last slot, Fbb, holds "-"
		// instead of a numeral with four flats.
		bassNoteToFiguredBassNumenalTable[19][18] = "-";
		
		bassNoteToFiguredBassNumenalTable[20][18] = "##vi";
		bassNoteToFiguredBassNumenalTable[21][18] = "#vi";
		bassNoteToFiguredBassNumenalTable[22][18] = "vi";
		bassNoteToFiguredBassNumenalTable[23][18] = "bvi";
		bassNoteToFiguredBassNumenalTable[24][18] = "bbvi";
		bassNoteToFiguredBassNumenalTable[25][18] = "#v";
		bassNoteToFiguredBassNumenalTable[26][18] = "v";
		bassNoteToFiguredBassNumenalTable[27][18] = "bv";
		bassNoteToFiguredBassNumenalTable[28][18] = "bbv";
		bassNoteToFiguredBassNumenalTable[29][18] = "bbbv";
		bassNoteToFiguredBassNumenalTable[30][18] = "#iv";
		bassNoteToFiguredBassNumenalTable[31][18] = "iv";
		bassNoteToFiguredBassNumenalTable[32][18] = "biv";
		bassNoteToFiguredBassNumenalTable[33][18] = "bbiv";
		bassNoteToFiguredBassNumenalTable[34][18] = "bbbiv";
		
		// Column 19 (C# minor): C# at row 31 is i and G# at row 11 is v. B# at row 1 is the raised
		// vii, so B natural at row 2 reads bvii and B## at row 0 reads only #vii. A at row 7 is vi
		// and E at row 22 is iii.
		bassNoteToFiguredBassNumenalTable[0][19] = "#vii";
		bassNoteToFiguredBassNumenalTable[1][19] = "vii";
		bassNoteToFiguredBassNumenalTable[2][19] = "bvii";
		bassNoteToFiguredBassNumenalTable[3][19] = "bbvii";
		bassNoteToFiguredBassNumenalTable[4][19] = "bbbvii";
		bassNoteToFiguredBassNumenalTable[5][19] = "##vi";
		bassNoteToFiguredBassNumenalTable[6][19] = "#vi";
		bassNoteToFiguredBassNumenalTable[7][19] = "vi";
		bassNoteToFiguredBassNumenalTable[8][19] = "bvi";
		bassNoteToFiguredBassNumenalTable[9][19] = "bbvi";
		bassNoteToFiguredBassNumenalTable[10][19] = "#v";
		bassNoteToFiguredBassNumenalTable[11][19] = "v";
		bassNoteToFiguredBassNumenalTable[12][19] = "bv";
		bassNoteToFiguredBassNumenalTable[13][19] = "bbv";
		bassNoteToFiguredBassNumenalTable[14][19] = "bbbv";
		bassNoteToFiguredBassNumenalTable[15][19] = "#iv";
		bassNoteToFiguredBassNumenalTable[16][19] = "iv";
		bassNoteToFiguredBassNumenalTable[17][19] = "biv";
		bassNoteToFiguredBassNumenalTable[18][19] = "bbiv";
		bassNoteToFiguredBassNumenalTable[19][19] = "bbbiv";
		bassNoteToFiguredBassNumenalTable[20][19] = "##iii";
		bassNoteToFiguredBassNumenalTable[21][19] = "#iii";
		bassNoteToFiguredBassNumenalTable[22][19] = "iii";
		bassNoteToFiguredBassNumenalTable[23][19] = "biii";
		bassNoteToFiguredBassNumenalTable[24][19] = "bbiii";
		bassNoteToFiguredBassNumenalTable[25][19] = "#ii";
		bassNoteToFiguredBassNumenalTable[26][19] = "ii";
		bassNoteToFiguredBassNumenalTable[27][19] = "bii";
		bassNoteToFiguredBassNumenalTable[28][19] = "bbii";
		bassNoteToFiguredBassNumenalTable[29][19] = "bbbii";
		bassNoteToFiguredBassNumenalTable[30][19] = "#i";
		bassNoteToFiguredBassNumenalTable[31][19] = "i";
		bassNoteToFiguredBassNumenalTable[32][19] = "bi";
		bassNoteToFiguredBassNumenalTable[33][19] = "bbi";
		bassNoteToFiguredBassNumenalTable[34][19] = "bbbi";
		
		// Column 20 (F# minor): F# at row 16 is i and C# at row 31 is v. E# at row 21 is the
		// raised vii, so E at row 22 reads bvii. D at row 27 is vi and A at row 7 is iii. No cell
		// in this column carries three sharps.
		bassNoteToFiguredBassNumenalTable[0][20] = "##iv";
		bassNoteToFiguredBassNumenalTable[1][20] = "#iv";
		bassNoteToFiguredBassNumenalTable[2][20] = "iv";
		bassNoteToFiguredBassNumenalTable[3][20] = "biv";
		bassNoteToFiguredBassNumenalTable[4][20] = "bbiv";
		bassNoteToFiguredBassNumenalTable[5][20] = "##iii";
		bassNoteToFiguredBassNumenalTable[6][20] = "#iii";
		bassNoteToFiguredBassNumenalTable[7][20] = "iii";
		bassNoteToFiguredBassNumenalTable[8][20] = "biii";
		bassNoteToFiguredBassNumenalTable[9][20] = "bbiii";
		bassNoteToFiguredBassNumenalTable[10][20] = "#ii";
		bassNoteToFiguredBassNumenalTable[11][20] = "ii";
		bassNoteToFiguredBassNumenalTable[12][20] = "bii";
		bassNoteToFiguredBassNumenalTable[13][20] = "bbii";
		bassNoteToFiguredBassNumenalTable[14][20] = "bbbii";
		bassNoteToFiguredBassNumenalTable[15][20] = "#i";
		bassNoteToFiguredBassNumenalTable[16][20] = "i";
		bassNoteToFiguredBassNumenalTable[17][20] = "bi";
		bassNoteToFiguredBassNumenalTable[18][20] = "bbi";
		bassNoteToFiguredBassNumenalTable[19][20] = "bbbi";
		bassNoteToFiguredBassNumenalTable[20][20] = "#vii";
		bassNoteToFiguredBassNumenalTable[21][20] = "vii";
		bassNoteToFiguredBassNumenalTable[22][20] = "bvii";
		bassNoteToFiguredBassNumenalTable[23][20] = "bbvii";
		bassNoteToFiguredBassNumenalTable[24][20] = "bbbvii";
		bassNoteToFiguredBassNumenalTable[25][20] = "##vi";
		bassNoteToFiguredBassNumenalTable[26][20] = "#vi";
		bassNoteToFiguredBassNumenalTable[27][20] = "vi";
		bassNoteToFiguredBassNumenalTable[28][20] = "bvi";
		bassNoteToFiguredBassNumenalTable[29][20] = "bbvi";
		bassNoteToFiguredBassNumenalTable[30][20] = "#v";
		bassNoteToFiguredBassNumenalTable[31][20] = "v";
		bassNoteToFiguredBassNumenalTable[32][20] = "bv";
		bassNoteToFiguredBassNumenalTable[33][20] = "bbv";
		bassNoteToFiguredBassNumenalTable[34][20] = "bbbv";
		
		// Column 21 (B minor): B at row 2 is i and F# at row 16 is v. A# at row 6 is the raised
		// vii, so A at row 7 reads bvii. G at row 12 is vi and D at row 27 is iii. Flats reach bbb
		// on Abb, Fbb and Cbb at rows 9, 19 and 34, and sharps stop at two.
		bassNoteToFiguredBassNumenalTable[0][21] = "##i";
		bassNoteToFiguredBassNumenalTable[1][21] = "#i";
		bassNoteToFiguredBassNumenalTable[2][21] = "i";
		bassNoteToFiguredBassNumenalTable[3][21] = "bi";
		bassNoteToFiguredBassNumenalTable[4][21] = "bbi";
		bassNoteToFiguredBassNumenalTable[5][21] = "#vii";
		bassNoteToFiguredBassNumenalTable[6][21] = "vii";
		bassNoteToFiguredBassNumenalTable[7][21] = "bvii";
		bassNoteToFiguredBassNumenalTable[8][21] = "bbvii";
		bassNoteToFiguredBassNumenalTable[9][21] = "bbbvii";
		bassNoteToFiguredBassNumenalTable[10][21] = "##vi";
		bassNoteToFiguredBassNumenalTable[11][21] = "#vi";
		bassNoteToFiguredBassNumenalTable[12][21] = "vi";
		bassNoteToFiguredBassNumenalTable[13][21] = "bvi";
		bassNoteToFiguredBassNumenalTable[14][21] = "bbvi";
		bassNoteToFiguredBassNumenalTable[15][21] = "#v";
		bassNoteToFiguredBassNumenalTable[16][21] = "v";
		bassNoteToFiguredBassNumenalTable[17][21] = "bv";
		bassNoteToFiguredBassNumenalTable[18][21] = "bbv";
		bassNoteToFiguredBassNumenalTable[19][21] = "bbbv";
		bassNoteToFiguredBassNumenalTable[20][21] = "##iv";
		bassNoteToFiguredBassNumenalTable[21][21] = "#iv";
		bassNoteToFiguredBassNumenalTable[22][21] = "iv";
		bassNoteToFiguredBassNumenalTable[23][21] = "biv";
		bassNoteToFiguredBassNumenalTable[24][21] = "bbiv";
		bassNoteToFiguredBassNumenalTable[25][21] = "##iii";
		bassNoteToFiguredBassNumenalTable[26][21] = "#iii";
		bassNoteToFiguredBassNumenalTable[27][21] = "iii";
		bassNoteToFiguredBassNumenalTable[28][21] = "biii";
		bassNoteToFiguredBassNumenalTable[29][21] = "bbiii";
		bassNoteToFiguredBassNumenalTable[30][21] = "#ii";
		bassNoteToFiguredBassNumenalTable[31][21] = "ii";
		bassNoteToFiguredBassNumenalTable[32][21] = "bii";
		bassNoteToFiguredBassNumenalTable[33][21] = "bbii";
		bassNoteToFiguredBassNumenalTable[34][21] = "bbbii";
		
		// Column 22 (E minor): E at row 22 is i and B at row 2 is v. D# at row 26 is the raised
		// vii, so D at row 27 reads bvii. C at row 32 is vi and G at row 12 is iii. The bbb cells
		// are Fbb at row 19 and Dbb at row 29, for the key's two sharpened letters.
		bassNoteToFiguredBassNumenalTable[0][22] = "##v";
		bassNoteToFiguredBassNumenalTable[1][22] = "#v";
		bassNoteToFiguredBassNumenalTable[2][22] = "v";
		bassNoteToFiguredBassNumenalTable[3][22] = "bv";
		bassNoteToFiguredBassNumenalTable[4][22] = "bbv";
		bassNoteToFiguredBassNumenalTable[5][22] = "##iv";
		bassNoteToFiguredBassNumenalTable[6][22] = "#iv";
		bassNoteToFiguredBassNumenalTable[7][22] = "iv";
		bassNoteToFiguredBassNumenalTable[8][22] = "biv";
		bassNoteToFiguredBassNumenalTable[9][22] = "bbiv";
		bassNoteToFiguredBassNumenalTable[10][22] = "##iii";
		bassNoteToFiguredBassNumenalTable[11][22] = "#iii";
		bassNoteToFiguredBassNumenalTable[12][22] = "iii";
		bassNoteToFiguredBassNumenalTable[13][22] = "biii";
		bassNoteToFiguredBassNumenalTable[14][22] = "bbiii";
		bassNoteToFiguredBassNumenalTable[15][22] = "#ii";
		bassNoteToFiguredBassNumenalTable[16][22] = "ii";
		bassNoteToFiguredBassNumenalTable[17][22] = "bii";
		bassNoteToFiguredBassNumenalTable[18][22] = "bbii";
		bassNoteToFiguredBassNumenalTable[19][22] = "bbbii";
		bassNoteToFiguredBassNumenalTable[20][22] = "##i";
		bassNoteToFiguredBassNumenalTable[21][22] = "#i";
		bassNoteToFiguredBassNumenalTable[22][22] = "i";
		bassNoteToFiguredBassNumenalTable[23][22] = "bi";
		bassNoteToFiguredBassNumenalTable[24][22] = "bbi";
		bassNoteToFiguredBassNumenalTable[25][22] = "#vii";
		bassNoteToFiguredBassNumenalTable[26][22] = "vii";
		bassNoteToFiguredBassNumenalTable[27][22] = "bvii";
		bassNoteToFiguredBassNumenalTable[28][22] = "bbvii";
		bassNoteToFiguredBassNumenalTable[29][22] = "bbbvii";
		bassNoteToFiguredBassNumenalTable[30][22] = "##vi";
		bassNoteToFiguredBassNumenalTable[31][22] = "#vi";
		bassNoteToFiguredBassNumenalTable[32][22] = "vi";
		bassNoteToFiguredBassNumenalTable[33][22] = "bvi";
		bassNoteToFiguredBassNumenalTable[34][22] = "bbvi";
		
		// Column 23 (A minor): A at row 7 is "i", G# at row 11 is "vii", and G natural at row 12
		// is "bvii".
		bassNoteToFiguredBassNumenalTable[0][23] = "##ii";
		bassNoteToFiguredBassNumenalTable[1][23] = "#ii";
		bassNoteToFiguredBassNumenalTable[2][23] = "ii";
		bassNoteToFiguredBassNumenalTable[3][23] = "bii";
		bassNoteToFiguredBassNumenalTable[4][23] = "bbii";
		bassNoteToFiguredBassNumenalTable[5][23] = "##i";
		bassNoteToFiguredBassNumenalTable[6][23] = "#i";
		bassNoteToFiguredBassNumenalTable[7][23] = "i";
		bassNoteToFiguredBassNumenalTable[8][23] = "bi";
		bassNoteToFiguredBassNumenalTable[9][23] = "bbi";
		bassNoteToFiguredBassNumenalTable[10][23] = "#vii";
		bassNoteToFiguredBassNumenalTable[11][23] = "vii";
		bassNoteToFiguredBassNumenalTable[12][23] = "bvii";
		bassNoteToFiguredBassNumenalTable[13][23] = "bbvii";
		bassNoteToFiguredBassNumenalTable[14][23] = "bbbvii";
		bassNoteToFiguredBassNumenalTable[15][23] = "##vi";
		bassNoteToFiguredBassNumenalTable[16][23] = "#vi";
		// F natural at row 17 reads vi and F# at row 16 reads #vi. As in the other minor columns,
		// the sixth stays lowered and only the seventh is raised.
		bassNoteToFiguredBassNumenalTable[17][23] = "vi";
		bassNoteToFiguredBassNumenalTable[18][23] = "bvi";
		bassNoteToFiguredBassNumenalTable[19][23] = "bbvi";
		bassNoteToFiguredBassNumenalTable[20][23] = "##v";
		bassNoteToFiguredBassNumenalTable[21][23] = "#v";
		bassNoteToFiguredBassNumenalTable[22][23] = "v";
		bassNoteToFiguredBassNumenalTable[23][23] = "bv";
		bassNoteToFiguredBassNumenalTable[24][23] = "bbv";
		bassNoteToFiguredBassNumenalTable[25][23] = "##iv";
		bassNoteToFiguredBassNumenalTable[26][23] = "#iv";
		bassNoteToFiguredBassNumenalTable[27][23] = "iv";
		bassNoteToFiguredBassNumenalTable[28][23] = "biv";
		bassNoteToFiguredBassNumenalTable[29][23] = "bbiv";
		bassNoteToFiguredBassNumenalTable[30][23] = "##iii";
		bassNoteToFiguredBassNumenalTable[31][23] = "#iii";
		bassNoteToFiguredBassNumenalTable[32][23] = "iii";
		bassNoteToFiguredBassNumenalTable[33][23] = "biii";
		bassNoteToFiguredBassNumenalTable[34][23] = "bbiii";
		
		// Column 24 (D minor): D at row 27 is i and A at row 7 is v. C# at row 31 is the raised
		// vii, so C at row 32 reads bvii. Bb at row 3 is vi and F at row 17 is iii, so B natural
		// at row 2 reads #vi. B## at row 0 is the one ### cell, and Cbb at row 34, reading bbbvii,
		// is the one bbb cell.
		bassNoteToFiguredBassNumenalTable[0][24] = "###vi";
		bassNoteToFiguredBassNumenalTable[1][24] = "##vi";
		bassNoteToFiguredBassNumenalTable[2][24] = "#vi";
		bassNoteToFiguredBassNumenalTable[3][24] = "vi";
		bassNoteToFiguredBassNumenalTable[4][24] = "bvi";
		bassNoteToFiguredBassNumenalTable[5][24] = "##v";
		bassNoteToFiguredBassNumenalTable[6][24] = "#v";
		bassNoteToFiguredBassNumenalTable[7][24] = "v";
		bassNoteToFiguredBassNumenalTable[8][24] = "bv";
		bassNoteToFiguredBassNumenalTable[9][24] = "bbv";
		bassNoteToFiguredBassNumenalTable[10][24] = "##iv";
		bassNoteToFiguredBassNumenalTable[11][24] = "#iv";
		bassNoteToFiguredBassNumenalTable[12][24] = "iv";
		bassNoteToFiguredBassNumenalTable[13][24] = "biv";
		bassNoteToFiguredBassNumenalTable[14][24] = "bbiv";
		bassNoteToFiguredBassNumenalTable[15][24] = "##iii";
		bassNoteToFiguredBassNumenalTable[16][24] = "#iii";
		bassNoteToFiguredBassNumenalTable[17][24] = "iii";
		bassNoteToFiguredBassNumenalTable[18][24] = "biii";
		bassNoteToFiguredBassNumenalTable[19][24] = "bbiii";
		bassNoteToFiguredBassNumenalTable[20][24] = "##ii";
		bassNoteToFiguredBassNumenalTable[21][24] = "#ii";
		bassNoteToFiguredBassNumenalTable[22][24] = "ii";
		bassNoteToFiguredBassNumenalTable[23][24] = "bii";
		bassNoteToFiguredBassNumenalTable[24][24] = "bbii";
		bassNoteToFiguredBassNumenalTable[25][24] = "##i";
		bassNoteToFiguredBassNumenalTable[26][24] = "#i";
		bassNoteToFiguredBassNumenalTable[27][24] = "i";
		bassNoteToFiguredBassNumenalTable[28][24] = "bi";
		bassNoteToFiguredBassNumenalTable[29][24] = "bbi";
		bassNoteToFiguredBassNumenalTable[30][24] = "#vii";
		bassNoteToFiguredBassNumenalTable[31][24] = "vii";
		bassNoteToFiguredBassNumenalTable[32][24] = "bvii";
		bassNoteToFiguredBassNumenalTable[33][24] = "bbvii";
		bassNoteToFiguredBassNumenalTable[34][24] = "bbbvii";
		
		// Column 25 (G minor): G at row 12 is i and D at row 27 is v. F# at row 16 is the raised
		// vii, so F at row 17 reads bvii and Fbb at row 19 reads bbbvii. Eb at row 23 is vi and Bb
		// at row 3 is iii, so B## at row 0 and E## at row 20 reach ###.
		bassNoteToFiguredBassNumenalTable[0][25] = "###iii";
		bassNoteToFiguredBassNumenalTable[1][25] = "##iii";
		bassNoteToFiguredBassNumenalTable[2][25] = "#iii";
		bassNoteToFiguredBassNumenalTable[3][25] = "iii";
		bassNoteToFiguredBassNumenalTable[4][25] = "biii";
		bassNoteToFiguredBassNumenalTable[5][25] = "##ii";
		bassNoteToFiguredBassNumenalTable[6][25] = "#ii";
		bassNoteToFiguredBassNumenalTable[7][25] = "ii";
		bassNoteToFiguredBassNumenalTable[8][25] = "bii";
		bassNoteToFiguredBassNumenalTable[9][25] = "bbii";
		bassNoteToFiguredBassNumenalTable[10][25] = "##i";
		bassNoteToFiguredBassNumenalTable[11][25] = "#i";
		bassNoteToFiguredBassNumenalTable[12][25] = "i";
		bassNoteToFiguredBassNumenalTable[13][25] = "bi";
		bassNoteToFiguredBassNumenalTable[14][25] = "bbi";
		bassNoteToFiguredBassNumenalTable[15][25] = "#vii";
		bassNoteToFiguredBassNumenalTable[16][25] = "vii";
		bassNoteToFiguredBassNumenalTable[17][25] = "bvii";
		bassNoteToFiguredBassNumenalTable[18][25] = "bbvii";
		bassNoteToFiguredBassNumenalTable[19][25] = "bbbvii";
		bassNoteToFiguredBassNumenalTable[20][25] = "###vi";
		bassNoteToFiguredBassNumenalTable[21][25] = "##vi";
		bassNoteToFiguredBassNumenalTable[22][25] = "#vi";
		bassNoteToFiguredBassNumenalTable[23][25] = "vi";
		bassNoteToFiguredBassNumenalTable[24][25] = "bvi";
		bassNoteToFiguredBassNumenalTable[25][25] = "##v";
		bassNoteToFiguredBassNumenalTable[26][25] = "#v";
		bassNoteToFiguredBassNumenalTable[27][25] = "v";
		bassNoteToFiguredBassNumenalTable[28][25] = "bv";
		bassNoteToFiguredBassNumenalTable[29][25] = "bbv";
		bassNoteToFiguredBassNumenalTable[30][25] = "##iv";
		bassNoteToFiguredBassNumenalTable[31][25] = "#iv";
		bassNoteToFiguredBassNumenalTable[32][25] = "iv";
		bassNoteToFiguredBassNumenalTable[33][25] = "biv";
		// Cbb in G minor reads bbiv because C is the plain iv. This is the constructor's last
		// assignment, after which all five static containers hold their full data.
		bassNoteToFiguredBassNumenalTable[34][25] = "bbiv";
	}
}
