/*
 * Builds static lookup tables that turn a bass note, plus the three intervals above it, into a
 * chord label, a figure shorthand and a colour row. There are 26 key maps, 13 major and 13 minor,
 * and each gives the Roman numeral for every spelled note it lists; an outer map selects one of
 * them by key name. A string made of a numeral followed by three interval tokens such as M3, P5
 * and P8 is the shared key for three more maps: function-and-chord text, figure shorthand, and a
 * coloration label. The label selects one row of a 28-by-5 table through a row-index map, and a
 * second map gives one colour per column. Every table is a public static field that stays empty
 * until the constructor has run once.
 */
package com.sylador.harmonychecker;

import java.util.HashMap;

/**
 * The class holds no instance state, because every field is static. Creating an instance is the
 * only way the shared tables get filled, and all readers see whatever the most recent constructor
 * call wrote. Code that reads a field before the first construction finds empty maps and a table
 * whose cells are all null.
 */
public class FiguredBassToChordSymbolData {
    /**
     * Maps a note spelling to its Roman numeral in C major. Keys are letter names written exactly
     * as given, with an optional "#", "##" or "b", so "C#" and "Db" are separate entries. A scale
     * note gets an upper-case numeral; every other listed spelling gets an empty string.
     */
    public static HashMap<String,String> noteStringVsRomanNumenalMap_C = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Db= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_D = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Eb= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_E = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_F = new HashMap<>();
    /**
     * Serves the F# major key. The outer map registers it under the string "F#", so lookups use
     * that key name and never this field name.
     */
    public static HashMap<String,String> noteStringVsRomanNumenalMap_F_sahrp = new HashMap<>();
    /**
     * Gb major is kept apart from F# major even though the two sound alike, because numerals are
     * attached to spellings. Here "Cb" is IV, while the F# map gives IV to "B", and each map
     * leaves the other spelling empty.
     */
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Gb= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_G = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Ab= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_A = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Bb= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_B = new HashMap<>();
    /**
     * The minor-key maps start here. Their numerals are lower case, i through vii, so a numeral
     * taken from a minor map matches the lower-case keys of the figured-bass maps. Numerals from
     * the major maps match the upper-case keys.
     */
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Cm = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_C_sharp_m= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Dm = new HashMap<>();
    /**
     * D# minor and Eb minor are both present, just as F# and Gb major are, and each uses its own
     * spellings. For example, the seventh degree is "C##" in D# minor but "D" in Eb minor.
     */
    public static HashMap<String,String> noteStringVsRomanNumenalMap_D_sharp_m= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Ebm = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Em = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Fm = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_F_sharp_m = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Gm= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_G_sharp_m = new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Am= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Bbm= new HashMap<>();
    public static HashMap<String,String> noteStringVsRomanNumenalMap_Bm = new HashMap<>();

    /**
     * Keyed by key name: a bare tonic spelling for major keys and a name ending in "m" for minor
     * keys, 26 entries in all. The values are the same map objects held in the fields above, not
     * copies, so a change made through either path shows up in both. A name that was never
     * registered returns null from get.
     */
    public static HashMap<String,HashMap<String,String>> keySignVsnoteStringToRomanNumenalMap_map = new HashMap<>();

    /**
     * Keys join a bass Roman numeral with three interval tokens measured upward from the bass,
     * each a quality letter M, m, P, d or A followed by a size, for example "IM3P5P8". A value
     * gives the chord's own numeral, a hyphen, the chord-quality text, and a trailing slash when
     * the bass numeral differs from the chord numeral. For example, "IIIm3m6m6" gives "I-/",
     * because the bass is on III while the chord is built on I.
     */
    static public HashMap<String,String> figuredBassToFiguredFunction_and_ChordPart2_Map = new HashMap<>();
    /**
     * Uses the same keys as the function map and returns figure digits separated by commas;
     * root-position triads map to an empty string. Some values end in a comma and some do not.
     * String.split(",") drops trailing empty strings, so "6," and "6" both split to the single
     * piece "6".
     */
    static public HashMap<String,String> figuredBassToShortHand_Map = new HashMap<>();
    /**
     * Uses the same keys again and returns a two-character label made of a letter A to D and a
     * digit 1 to 7. The letter shows which chord member is in the bass: A when the bass numeral
     * equals the chord numeral, then B, C and D as the bass moves up to the third, fifth and
     * seventh. The digit selects the set of intervals stored in the matching table row.
     */
    static public HashMap<String,String> colorationMap = new HashMap<>();
    /**
     * The constructor replaces the 28-by-5 array created here with a literal of the same shape, so
     * these null cells can only be seen before construction. Rows 0 to 6 hold the A labels, 7 to
     * 13 the B labels, 14 to 20 the C labels and 21 to 27 the D labels. Column 0 reads "bassNote"
     * in A rows and is empty in all other rows. The bass marker appears in column 1 for B rows,
     * column 2 for C rows and column 3 for D rows.
     */
    static public Object[][] colorationTable = new Object[28][5];  // 28 rows, 5 columns
    /**
     * Turns a coloration label into a row index of colorationTable. A label that is not listed,
     * including null, returns null from get, and assigning that result to an int unboxes it and
     * throws NullPointerException.
     */
    static public HashMap<String,Integer> colorationTableRowVsValueMap = new HashMap<>();
    /**
     * Gives a colour string in "#RRGGBB" hex form for each column index 0 to 4 of colorationTable;
     * any other index returns null.
     */
    static public HashMap<Integer,String> colorationTableColumnVsValueMap = new HashMap<>();


    /**
     * Fills every static table in a fixed order: the 26 note maps, the outer key map, the function
     * map, the shorthand map, the coloration map, the table, and finally the column and row index
     * maps. A second call puts the same pairs again, which leaves each map's size unchanged
     * because put replaces an existing value. It does assign a new array to colorationTable,
     * though, so code that still holds the old array keeps reading the old one.
     */
    public FiguredBassToChordSymbolData(){

        //keyofC
        noteStringVsRomanNumenalMap_C.put("C","I");
        noteStringVsRomanNumenalMap_C.put("C#","");
        noteStringVsRomanNumenalMap_C.put("C##","");
        noteStringVsRomanNumenalMap_C.put("Db","");
        noteStringVsRomanNumenalMap_C.put("D","II");
        noteStringVsRomanNumenalMap_C.put("D#","");
        noteStringVsRomanNumenalMap_C.put("Eb","");
        noteStringVsRomanNumenalMap_C.put("E","III");
        noteStringVsRomanNumenalMap_C.put("E#","");
        noteStringVsRomanNumenalMap_C.put("Fb","");
        noteStringVsRomanNumenalMap_C.put("F","IV");
        noteStringVsRomanNumenalMap_C.put("F#","");
        noteStringVsRomanNumenalMap_C.put("F##","");
        noteStringVsRomanNumenalMap_C.put("Gb","");
        noteStringVsRomanNumenalMap_C.put("G","V");
        noteStringVsRomanNumenalMap_C.put("G#","");
        noteStringVsRomanNumenalMap_C.put("Ab","");
        noteStringVsRomanNumenalMap_C.put("A","VI");
        noteStringVsRomanNumenalMap_C.put("A#","");
        noteStringVsRomanNumenalMap_C.put("Bb","");
        noteStringVsRomanNumenalMap_C.put("B","VII");
        noteStringVsRomanNumenalMap_C.put("B#","");
        noteStringVsRomanNumenalMap_C.put("Cb","");

        //keyofDb
        noteStringVsRomanNumenalMap_Db.put("C","VII");
        // Db major uses the flat spellings: the tonic is "Db" while "C#" stays empty, and the
        // seventh degree is plain "C". A caller must pass the key's own spelling to get a numeral
        // back.
        noteStringVsRomanNumenalMap_Db.put("C#","");
        noteStringVsRomanNumenalMap_Db.put("C##","");
        noteStringVsRomanNumenalMap_Db.put("Db","I");
        noteStringVsRomanNumenalMap_Db.put("D","");
        noteStringVsRomanNumenalMap_Db.put("D#","");
        noteStringVsRomanNumenalMap_Db.put("Eb","II");
        noteStringVsRomanNumenalMap_Db.put("E","");
        noteStringVsRomanNumenalMap_Db.put("E#","");
        noteStringVsRomanNumenalMap_Db.put("Fb","");
        noteStringVsRomanNumenalMap_Db.put("F","III");
        noteStringVsRomanNumenalMap_Db.put("F#","");
        noteStringVsRomanNumenalMap_Db.put("F##","");
        noteStringVsRomanNumenalMap_Db.put("Gb","IV");
        noteStringVsRomanNumenalMap_Db.put("G","");
        noteStringVsRomanNumenalMap_Db.put("G#","");
        noteStringVsRomanNumenalMap_Db.put("Ab","V");
        noteStringVsRomanNumenalMap_Db.put("A","");
        noteStringVsRomanNumenalMap_Db.put("A#","");
        noteStringVsRomanNumenalMap_Db.put("Bb","VI");
        noteStringVsRomanNumenalMap_Db.put("B","");
        noteStringVsRomanNumenalMap_Db.put("B#","");
        noteStringVsRomanNumenalMap_Db.put("Cb","");

        //keyofD
        noteStringVsRomanNumenalMap_D.put("C","");
        // In D major the sharp degrees are spelled "F#" and "C#" (III and VII). The flat spellings
        // of the same pitches, "Gb" and "Db", stay empty.
        noteStringVsRomanNumenalMap_D.put("C#","VII");
        noteStringVsRomanNumenalMap_D.put("C##","");
        noteStringVsRomanNumenalMap_D.put("Db","");
        noteStringVsRomanNumenalMap_D.put("D","I");
        noteStringVsRomanNumenalMap_D.put("D#","");
        noteStringVsRomanNumenalMap_D.put("Eb","");
        noteStringVsRomanNumenalMap_D.put("E","II");
        noteStringVsRomanNumenalMap_D.put("E#","");
        noteStringVsRomanNumenalMap_D.put("Fb","");
        noteStringVsRomanNumenalMap_D.put("F","");
        noteStringVsRomanNumenalMap_D.put("F#","III");
        noteStringVsRomanNumenalMap_D.put("F##","");
        noteStringVsRomanNumenalMap_D.put("Gb","");
        noteStringVsRomanNumenalMap_D.put("G","IV");
        noteStringVsRomanNumenalMap_D.put("G#","");
        noteStringVsRomanNumenalMap_D.put("Ab","");
        noteStringVsRomanNumenalMap_D.put("A","V");
        noteStringVsRomanNumenalMap_D.put("A#","");
        noteStringVsRomanNumenalMap_D.put("Bb","");
        noteStringVsRomanNumenalMap_D.put("B","VI");
        noteStringVsRomanNumenalMap_D.put("B#","");
        noteStringVsRomanNumenalMap_D.put("Cb","");

        //keyofEb
        noteStringVsRomanNumenalMap_Eb.put("C","VI");
        // In Eb major three flat spellings carry numerals: "Eb" is I, "Ab" is IV and "Bb" is V. C
        // and D keep their natural names as VI and VII.
        noteStringVsRomanNumenalMap_Eb.put("C#","");
        noteStringVsRomanNumenalMap_Eb.put("C##","");
        noteStringVsRomanNumenalMap_Eb.put("Db","");
        noteStringVsRomanNumenalMap_Eb.put("D","VII");
        noteStringVsRomanNumenalMap_Eb.put("D#","");
        noteStringVsRomanNumenalMap_Eb.put("Eb","I");
        noteStringVsRomanNumenalMap_Eb.put("E","");
        noteStringVsRomanNumenalMap_Eb.put("E#","");
        noteStringVsRomanNumenalMap_Eb.put("Fb","");
        noteStringVsRomanNumenalMap_Eb.put("F","II");
        noteStringVsRomanNumenalMap_Eb.put("F#","");
        noteStringVsRomanNumenalMap_Eb.put("F##","");
        noteStringVsRomanNumenalMap_Eb.put("Gb","");
        noteStringVsRomanNumenalMap_Eb.put("G","III");
        noteStringVsRomanNumenalMap_Eb.put("G#","");
        noteStringVsRomanNumenalMap_Eb.put("Ab","IV");
        noteStringVsRomanNumenalMap_Eb.put("A","");
        noteStringVsRomanNumenalMap_Eb.put("A#","");
        noteStringVsRomanNumenalMap_Eb.put("Bb","V");
        noteStringVsRomanNumenalMap_Eb.put("B","");
        noteStringVsRomanNumenalMap_Eb.put("B#","");
        noteStringVsRomanNumenalMap_Eb.put("Cb","");

        //keyofE
        noteStringVsRomanNumenalMap_E.put("C","");
        // In E major four sharp spellings carry numerals; for example "G#" is III, while its flat
        // twin "Ab" maps to an empty string.
        noteStringVsRomanNumenalMap_E.put("C#","VI");
        noteStringVsRomanNumenalMap_E.put("C##","");
        noteStringVsRomanNumenalMap_E.put("Db","");
        noteStringVsRomanNumenalMap_E.put("D","");
        noteStringVsRomanNumenalMap_E.put("D#","VII");
        noteStringVsRomanNumenalMap_E.put("Eb","");
        noteStringVsRomanNumenalMap_E.put("E","I");
        noteStringVsRomanNumenalMap_E.put("E#","");
        noteStringVsRomanNumenalMap_E.put("Fb","");
        noteStringVsRomanNumenalMap_E.put("F","");
        noteStringVsRomanNumenalMap_E.put("F#","II");
        noteStringVsRomanNumenalMap_E.put("F##","");
        noteStringVsRomanNumenalMap_E.put("Gb","");
        noteStringVsRomanNumenalMap_E.put("G","");
        noteStringVsRomanNumenalMap_E.put("G#","III");
        noteStringVsRomanNumenalMap_E.put("Ab","");
        noteStringVsRomanNumenalMap_E.put("A","IV");
        noteStringVsRomanNumenalMap_E.put("A#","");
        noteStringVsRomanNumenalMap_E.put("Bb","");
        noteStringVsRomanNumenalMap_E.put("B","V");
        noteStringVsRomanNumenalMap_E.put("B#","");
        noteStringVsRomanNumenalMap_E.put("Cb","");

        //keyofF
        noteStringVsRomanNumenalMap_F.put("C","V");
        // In F major "Bb" is IV, while "A#" stays empty, so a bass written as A# gets no numeral
        // in this key.
        noteStringVsRomanNumenalMap_F.put("C#","");
        noteStringVsRomanNumenalMap_F.put("C##","");
        noteStringVsRomanNumenalMap_F.put("Db","");
        noteStringVsRomanNumenalMap_F.put("D","VI");
        noteStringVsRomanNumenalMap_F.put("D#","");
        noteStringVsRomanNumenalMap_F.put("Eb","");
        noteStringVsRomanNumenalMap_F.put("E","VII");
        noteStringVsRomanNumenalMap_F.put("E#","");
        noteStringVsRomanNumenalMap_F.put("Fb","");
        noteStringVsRomanNumenalMap_F.put("F","I");
        noteStringVsRomanNumenalMap_F.put("F#","");
        noteStringVsRomanNumenalMap_F.put("F##","");
        noteStringVsRomanNumenalMap_F.put("Gb","");
        noteStringVsRomanNumenalMap_F.put("G","II");
        noteStringVsRomanNumenalMap_F.put("G#","");
        noteStringVsRomanNumenalMap_F.put("Ab","");
        noteStringVsRomanNumenalMap_F.put("A","III");
        noteStringVsRomanNumenalMap_F.put("A#","");
        noteStringVsRomanNumenalMap_F.put("Bb","IV");
        noteStringVsRomanNumenalMap_F.put("B","");
        noteStringVsRomanNumenalMap_F.put("B#","");
        noteStringVsRomanNumenalMap_F.put("Cb","");

        //keyofF#
        noteStringVsRomanNumenalMap_F_sahrp.put("C","");
        // In F# major the seventh degree is spelled "E#", so plain "F" maps to an empty string
        // even though it names the same pitch. "B" is IV, and "Cb" stays empty.
        noteStringVsRomanNumenalMap_F_sahrp.put("C#","V");
        noteStringVsRomanNumenalMap_F_sahrp.put("C##","");
        noteStringVsRomanNumenalMap_F_sahrp.put("Db","");
        noteStringVsRomanNumenalMap_F_sahrp.put("D","");
        noteStringVsRomanNumenalMap_F_sahrp.put("D#","VI");
        noteStringVsRomanNumenalMap_F_sahrp.put("Eb","");
        noteStringVsRomanNumenalMap_F_sahrp.put("E","");
        noteStringVsRomanNumenalMap_F_sahrp.put("E#","VII");
        noteStringVsRomanNumenalMap_F_sahrp.put("Fb","");
        noteStringVsRomanNumenalMap_F_sahrp.put("F","");
        noteStringVsRomanNumenalMap_F_sahrp.put("F#","I");
        noteStringVsRomanNumenalMap_F_sahrp.put("F##","");
        noteStringVsRomanNumenalMap_F_sahrp.put("Gb","");
        noteStringVsRomanNumenalMap_F_sahrp.put("G","");
        noteStringVsRomanNumenalMap_F_sahrp.put("G#","II");
        noteStringVsRomanNumenalMap_F_sahrp.put("Ab","");
        noteStringVsRomanNumenalMap_F_sahrp.put("A","");
        noteStringVsRomanNumenalMap_F_sahrp.put("A#","III");
        noteStringVsRomanNumenalMap_F_sahrp.put("Bb","");
        noteStringVsRomanNumenalMap_F_sahrp.put("B","IV");
        noteStringVsRomanNumenalMap_F_sahrp.put("B#","");
        noteStringVsRomanNumenalMap_F_sahrp.put("Cb","");

        //keyofGb
        noteStringVsRomanNumenalMap_Gb.put("C","");
        // In Gb major the degrees fall on flat spellings, plus plain "F" for VII.
        noteStringVsRomanNumenalMap_Gb.put("C#","");
        noteStringVsRomanNumenalMap_Gb.put("C##","");
        noteStringVsRomanNumenalMap_Gb.put("Db","V");
        noteStringVsRomanNumenalMap_Gb.put("D","");
        noteStringVsRomanNumenalMap_Gb.put("D#","");
        noteStringVsRomanNumenalMap_Gb.put("Eb","VI");
        noteStringVsRomanNumenalMap_Gb.put("E","");
        noteStringVsRomanNumenalMap_Gb.put("E#","");
        noteStringVsRomanNumenalMap_Gb.put("Fb","");
        noteStringVsRomanNumenalMap_Gb.put("F","VII");
        noteStringVsRomanNumenalMap_Gb.put("F#","");
        noteStringVsRomanNumenalMap_Gb.put("F##","");
        noteStringVsRomanNumenalMap_Gb.put("Gb","I");
        noteStringVsRomanNumenalMap_Gb.put("G","");
        noteStringVsRomanNumenalMap_Gb.put("G#","");
        noteStringVsRomanNumenalMap_Gb.put("Ab","II");
        noteStringVsRomanNumenalMap_Gb.put("A","");
        noteStringVsRomanNumenalMap_Gb.put("A#","");
        noteStringVsRomanNumenalMap_Gb.put("Bb","III");
        noteStringVsRomanNumenalMap_Gb.put("B","");
        noteStringVsRomanNumenalMap_Gb.put("B#","");
        // Among the major blocks only Gb gives "Cb" a numeral; among the minor blocks only Eb
        // minor does, as vi. "B", the same pitch, stays empty here.
        noteStringVsRomanNumenalMap_Gb.put("Cb","IV");

        //keyofG
        noteStringVsRomanNumenalMap_G.put("C","IV");
        // In G major "F#" is VII and plain "F" is empty, so each key has only one spelling for its
        // seventh degree.
        noteStringVsRomanNumenalMap_G.put("C#","");
        noteStringVsRomanNumenalMap_G.put("C##","");
        noteStringVsRomanNumenalMap_G.put("Db","");
        noteStringVsRomanNumenalMap_G.put("D","V");
        noteStringVsRomanNumenalMap_G.put("D#","");
        noteStringVsRomanNumenalMap_G.put("Eb","");
        noteStringVsRomanNumenalMap_G.put("E","VI");
        noteStringVsRomanNumenalMap_G.put("E#","");
        noteStringVsRomanNumenalMap_G.put("Fb","");
        noteStringVsRomanNumenalMap_G.put("F","");
        noteStringVsRomanNumenalMap_G.put("F#","VII");
        noteStringVsRomanNumenalMap_G.put("F##","");
        noteStringVsRomanNumenalMap_G.put("Gb","");
        noteStringVsRomanNumenalMap_G.put("G","I");
        noteStringVsRomanNumenalMap_G.put("G#","");
        noteStringVsRomanNumenalMap_G.put("Ab","");
        noteStringVsRomanNumenalMap_G.put("A","II");
        noteStringVsRomanNumenalMap_G.put("A#","");
        noteStringVsRomanNumenalMap_G.put("Bb","");
        noteStringVsRomanNumenalMap_G.put("B","III");
        noteStringVsRomanNumenalMap_G.put("B#","");
        noteStringVsRomanNumenalMap_G.put("Cb","");

        //keyofAb
        noteStringVsRomanNumenalMap_Ab.put("C","III");
        // In Ab major four flat spellings, "Ab", "Bb", "Db" and "Eb", carry numerals, and natural
        // "G" is VII.
        noteStringVsRomanNumenalMap_Ab.put("C#","");
        noteStringVsRomanNumenalMap_Ab.put("C##","");
        noteStringVsRomanNumenalMap_Ab.put("Db","IV");
        noteStringVsRomanNumenalMap_Ab.put("D","");
        noteStringVsRomanNumenalMap_Ab.put("D#","");
        noteStringVsRomanNumenalMap_Ab.put("Eb","V");
        noteStringVsRomanNumenalMap_Ab.put("E","");
        noteStringVsRomanNumenalMap_Ab.put("E#","");
        noteStringVsRomanNumenalMap_Ab.put("Fb","");
        noteStringVsRomanNumenalMap_Ab.put("F","VI");
        noteStringVsRomanNumenalMap_Ab.put("F#","");
        noteStringVsRomanNumenalMap_Ab.put("F##","");
        noteStringVsRomanNumenalMap_Ab.put("Gb","");
        noteStringVsRomanNumenalMap_Ab.put("G","VII");
        noteStringVsRomanNumenalMap_Ab.put("G#","");
        noteStringVsRomanNumenalMap_Ab.put("Ab","I");
        noteStringVsRomanNumenalMap_Ab.put("A","");
        noteStringVsRomanNumenalMap_Ab.put("A#","");
        noteStringVsRomanNumenalMap_Ab.put("Bb","II");
        noteStringVsRomanNumenalMap_Ab.put("B","");
        noteStringVsRomanNumenalMap_Ab.put("B#","");
        noteStringVsRomanNumenalMap_Ab.put("Cb","");

        //keyofA
        noteStringVsRomanNumenalMap_A.put("C","");
        // In A major "C#", "F#" and "G#" carry III, VI and VII; their flat spellings stay empty.
        noteStringVsRomanNumenalMap_A.put("C#","III");
        noteStringVsRomanNumenalMap_A.put("C##","");
        noteStringVsRomanNumenalMap_A.put("Db","");
        noteStringVsRomanNumenalMap_A.put("D","IV");
        noteStringVsRomanNumenalMap_A.put("D#","");
        noteStringVsRomanNumenalMap_A.put("Eb","");
        noteStringVsRomanNumenalMap_A.put("E","V");
        noteStringVsRomanNumenalMap_A.put("E#","");
        noteStringVsRomanNumenalMap_A.put("Fb","");
        noteStringVsRomanNumenalMap_A.put("F","");
        noteStringVsRomanNumenalMap_A.put("F#","VI");
        noteStringVsRomanNumenalMap_A.put("F##","");
        noteStringVsRomanNumenalMap_A.put("Gb","");
        noteStringVsRomanNumenalMap_A.put("G","");
        noteStringVsRomanNumenalMap_A.put("G#","VII");
        noteStringVsRomanNumenalMap_A.put("Ab","");
        noteStringVsRomanNumenalMap_A.put("A","I");
        noteStringVsRomanNumenalMap_A.put("A#","");
        noteStringVsRomanNumenalMap_A.put("Bb","");
        noteStringVsRomanNumenalMap_A.put("B","II");
        noteStringVsRomanNumenalMap_A.put("B#","");
        noteStringVsRomanNumenalMap_A.put("Cb","");

        //keyofBb
        noteStringVsRomanNumenalMap_Bb.put("C","II");
        noteStringVsRomanNumenalMap_Bb.put("C#","");
        noteStringVsRomanNumenalMap_Bb.put("C##","");
        noteStringVsRomanNumenalMap_Bb.put("Db","");
        noteStringVsRomanNumenalMap_Bb.put("D","III");
        noteStringVsRomanNumenalMap_Bb.put("D#","");
        noteStringVsRomanNumenalMap_Bb.put("Eb","IV");
        noteStringVsRomanNumenalMap_Bb.put("E","");
        noteStringVsRomanNumenalMap_Bb.put("E#","");
        noteStringVsRomanNumenalMap_Bb.put("Fb","");
        noteStringVsRomanNumenalMap_Bb.put("F","V");
        noteStringVsRomanNumenalMap_Bb.put("F#","");
        noteStringVsRomanNumenalMap_Bb.put("F##","");
        noteStringVsRomanNumenalMap_Bb.put("Gb","");
        noteStringVsRomanNumenalMap_Bb.put("G","VI");
        noteStringVsRomanNumenalMap_Bb.put("G#","");
        noteStringVsRomanNumenalMap_Bb.put("Ab","");
        noteStringVsRomanNumenalMap_Bb.put("A","VII");
        noteStringVsRomanNumenalMap_Bb.put("A#","");
        noteStringVsRomanNumenalMap_Bb.put("Bb","I");
        noteStringVsRomanNumenalMap_Bb.put("B","");
        noteStringVsRomanNumenalMap_Bb.put("B#","");
        noteStringVsRomanNumenalMap_Bb.put("Cb","");

        //keyofB
        noteStringVsRomanNumenalMap_B.put("C","");
        // In B major five sharp spellings, "C#", "D#", "F#", "G#" and "A#", carry numerals, and
        // the tonic is plain "B". "Bb" and "Cb" both stay empty.
        noteStringVsRomanNumenalMap_B.put("C#","II");
        noteStringVsRomanNumenalMap_B.put("C##","");
        noteStringVsRomanNumenalMap_B.put("Db","");
        noteStringVsRomanNumenalMap_B.put("D","");
        noteStringVsRomanNumenalMap_B.put("D#","III");
        noteStringVsRomanNumenalMap_B.put("Eb","");
        noteStringVsRomanNumenalMap_B.put("E","IV");
        noteStringVsRomanNumenalMap_B.put("E#","");
        noteStringVsRomanNumenalMap_B.put("Fb","");
        noteStringVsRomanNumenalMap_B.put("F","");
        noteStringVsRomanNumenalMap_B.put("F#","V");
        noteStringVsRomanNumenalMap_B.put("F##","");
        noteStringVsRomanNumenalMap_B.put("Gb","");
        noteStringVsRomanNumenalMap_B.put("G","");
        noteStringVsRomanNumenalMap_B.put("G#","VI");
        noteStringVsRomanNumenalMap_B.put("Ab","");
        noteStringVsRomanNumenalMap_B.put("A","");
        noteStringVsRomanNumenalMap_B.put("A#","VII");
        noteStringVsRomanNumenalMap_B.put("Bb","");
        noteStringVsRomanNumenalMap_B.put("B","I");
        noteStringVsRomanNumenalMap_B.put("B#","");
        noteStringVsRomanNumenalMap_B.put("Cb","");

        //keyofCm
        noteStringVsRomanNumenalMap_Cm.put("C","i");
        // In C minor the numerals are lower case and follow a minor scale with a raised seventh:
        // "Eb" is iii and "Ab" is vi, but the seventh degree is "B", not "Bb".
        noteStringVsRomanNumenalMap_Cm.put("C#","");
        noteStringVsRomanNumenalMap_Cm.put("C##","");
        noteStringVsRomanNumenalMap_Cm.put("Db","");
        noteStringVsRomanNumenalMap_Cm.put("D","ii");
        noteStringVsRomanNumenalMap_Cm.put("D#","");
        noteStringVsRomanNumenalMap_Cm.put("Eb","iii");
        noteStringVsRomanNumenalMap_Cm.put("E","");
        noteStringVsRomanNumenalMap_Cm.put("E#","");
        noteStringVsRomanNumenalMap_Cm.put("Fb","");
        noteStringVsRomanNumenalMap_Cm.put("F","iv");
        noteStringVsRomanNumenalMap_Cm.put("F#","");
        noteStringVsRomanNumenalMap_Cm.put("F##","");
        noteStringVsRomanNumenalMap_Cm.put("Gb","");
        noteStringVsRomanNumenalMap_Cm.put("G","v");
        noteStringVsRomanNumenalMap_Cm.put("G#","");
        noteStringVsRomanNumenalMap_Cm.put("Ab","vi");
        noteStringVsRomanNumenalMap_Cm.put("A","");
        noteStringVsRomanNumenalMap_Cm.put("A#","");
        noteStringVsRomanNumenalMap_Cm.put("Bb","");
        // Because vii sits on "B", a chord key built in C minor with B in the bass starts with
        // "vii". That prefix matches entries of the figured-bass maps such as "viim3d5P8".
        noteStringVsRomanNumenalMap_Cm.put("B","vii");
        noteStringVsRomanNumenalMap_Cm.put("B#","");
        noteStringVsRomanNumenalMap_Cm.put("Cb","");

        //keyofC#m
        noteStringVsRomanNumenalMap_C_sharp_m.put("C","");
        // In C# minor "E" is iii and "A" is vi. The raised seventh is spelled "B#", so plain "C"
        // is empty.
        noteStringVsRomanNumenalMap_C_sharp_m.put("C#","i");
        noteStringVsRomanNumenalMap_C_sharp_m.put("C##","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Db","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("D","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("D#","ii");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Eb","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("E","iii");
        noteStringVsRomanNumenalMap_C_sharp_m.put("E#","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Fb","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("F","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("F#","iv");
        noteStringVsRomanNumenalMap_C_sharp_m.put("F##","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Gb","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("G","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("G#","v");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Ab","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("A","vi");
        noteStringVsRomanNumenalMap_C_sharp_m.put("A#","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Bb","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("B","");
        noteStringVsRomanNumenalMap_C_sharp_m.put("B#","vii");
        noteStringVsRomanNumenalMap_C_sharp_m.put("Cb","");

        //keyofdm
        noteStringVsRomanNumenalMap_Dm.put("C","");
        // In D minor "Bb" is vi and the raised seventh is "C#", while plain "C" stays empty.
        noteStringVsRomanNumenalMap_Dm.put("C#","vii");
        noteStringVsRomanNumenalMap_Dm.put("C##","");
        noteStringVsRomanNumenalMap_Dm.put("Db","");
        noteStringVsRomanNumenalMap_Dm.put("D","i");
        noteStringVsRomanNumenalMap_Dm.put("D#","");
        noteStringVsRomanNumenalMap_Dm.put("Eb","");
        noteStringVsRomanNumenalMap_Dm.put("E","ii");
        noteStringVsRomanNumenalMap_Dm.put("E#","");
        noteStringVsRomanNumenalMap_Dm.put("Fb","");
        noteStringVsRomanNumenalMap_Dm.put("F","iii");
        noteStringVsRomanNumenalMap_Dm.put("F#","");
        noteStringVsRomanNumenalMap_Dm.put("F##","");
        noteStringVsRomanNumenalMap_Dm.put("Gb","");
        noteStringVsRomanNumenalMap_Dm.put("G","iv");
        noteStringVsRomanNumenalMap_Dm.put("G#","");
        noteStringVsRomanNumenalMap_Dm.put("Ab","");
        noteStringVsRomanNumenalMap_Dm.put("A","v");
        noteStringVsRomanNumenalMap_Dm.put("A#","");
        noteStringVsRomanNumenalMap_Dm.put("Bb","vi");
        noteStringVsRomanNumenalMap_Dm.put("B","");
        noteStringVsRomanNumenalMap_Dm.put("B#","");
        noteStringVsRomanNumenalMap_Dm.put("Cb","");

        //keyofD#m
        noteStringVsRomanNumenalMap_D_sharp_m.put("C","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("C#","");
        // D# minor needs the double-sharp spelling "C##" for vii. It is the only block, major or
        // minor, in which "C##" carries a numeral.
        noteStringVsRomanNumenalMap_D_sharp_m.put("C##","vii");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Db","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("D","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("D#","i");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Eb","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("E","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("E#","ii");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Fb","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("F","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("F#","iii");
        noteStringVsRomanNumenalMap_D_sharp_m.put("F##","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Gb","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("G","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("G#","iv");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Ab","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("A","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("A#","v");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Bb","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("B","vi");
        noteStringVsRomanNumenalMap_D_sharp_m.put("B#","");
        noteStringVsRomanNumenalMap_D_sharp_m.put("Cb","");

        //keyofEb m
        noteStringVsRomanNumenalMap_Ebm.put("C","");
        // In Eb minor "Gb" is iii, "Cb" is vi and the raised seventh is plain "D".
        noteStringVsRomanNumenalMap_Ebm.put("C#","");
        noteStringVsRomanNumenalMap_Ebm.put("C##","");
        noteStringVsRomanNumenalMap_Ebm.put("Db","");
        noteStringVsRomanNumenalMap_Ebm.put("D","vii");
        noteStringVsRomanNumenalMap_Ebm.put("D#","");
        noteStringVsRomanNumenalMap_Ebm.put("Eb","i");
        noteStringVsRomanNumenalMap_Ebm.put("E","");
        noteStringVsRomanNumenalMap_Ebm.put("E#","");
        noteStringVsRomanNumenalMap_Ebm.put("Fb","");
        noteStringVsRomanNumenalMap_Ebm.put("F","ii");
        noteStringVsRomanNumenalMap_Ebm.put("F#","");
        noteStringVsRomanNumenalMap_Ebm.put("F##","");
        noteStringVsRomanNumenalMap_Ebm.put("Gb","iii");
        noteStringVsRomanNumenalMap_Ebm.put("G","");
        noteStringVsRomanNumenalMap_Ebm.put("G#","");
        noteStringVsRomanNumenalMap_Ebm.put("Ab","iv");
        noteStringVsRomanNumenalMap_Ebm.put("A","");
        noteStringVsRomanNumenalMap_Ebm.put("A#","");
        noteStringVsRomanNumenalMap_Ebm.put("Bb","v");
        noteStringVsRomanNumenalMap_Ebm.put("B","");
        noteStringVsRomanNumenalMap_Ebm.put("B#","");
        noteStringVsRomanNumenalMap_Ebm.put("Cb","vi");

        //keyofE m
        noteStringVsRomanNumenalMap_Em.put("C","vi");
        // In E minor "C" is vi and the raised seventh is "D#", while plain "D" stays empty.
        noteStringVsRomanNumenalMap_Em.put("C#","");
        noteStringVsRomanNumenalMap_Em.put("C##","");
        noteStringVsRomanNumenalMap_Em.put("Db","");
        noteStringVsRomanNumenalMap_Em.put("D","");
        noteStringVsRomanNumenalMap_Em.put("D#","vii");
        noteStringVsRomanNumenalMap_Em.put("Eb","");
        noteStringVsRomanNumenalMap_Em.put("E","i");
        noteStringVsRomanNumenalMap_Em.put("E#","");
        noteStringVsRomanNumenalMap_Em.put("Fb","");
        noteStringVsRomanNumenalMap_Em.put("F","");
        noteStringVsRomanNumenalMap_Em.put("F#","ii");
        noteStringVsRomanNumenalMap_Em.put("F##","");
        noteStringVsRomanNumenalMap_Em.put("Gb","");
        noteStringVsRomanNumenalMap_Em.put("G","iii");
        noteStringVsRomanNumenalMap_Em.put("G#","");
        noteStringVsRomanNumenalMap_Em.put("Ab","");
        noteStringVsRomanNumenalMap_Em.put("A","iv");
        noteStringVsRomanNumenalMap_Em.put("A#","");
        noteStringVsRomanNumenalMap_Em.put("Bb","");
        noteStringVsRomanNumenalMap_Em.put("B","v");
        noteStringVsRomanNumenalMap_Em.put("B#","");
        noteStringVsRomanNumenalMap_Em.put("Cb","");

        //keyofF m
        noteStringVsRomanNumenalMap_Fm.put("C","v");
        // In F minor "Db" is vi, "Ab" is iii and the raised seventh is plain "E".
        noteStringVsRomanNumenalMap_Fm.put("C#","");
        noteStringVsRomanNumenalMap_Fm.put("C##","");
        noteStringVsRomanNumenalMap_Fm.put("Db","vi");
        noteStringVsRomanNumenalMap_Fm.put("D","");
        noteStringVsRomanNumenalMap_Fm.put("D#","");
        noteStringVsRomanNumenalMap_Fm.put("Eb","");
        noteStringVsRomanNumenalMap_Fm.put("E","vii");
        noteStringVsRomanNumenalMap_Fm.put("E#","");
        noteStringVsRomanNumenalMap_Fm.put("Fb","");
        noteStringVsRomanNumenalMap_Fm.put("F","i");
        noteStringVsRomanNumenalMap_Fm.put("F#","");
        noteStringVsRomanNumenalMap_Fm.put("F##","");
        noteStringVsRomanNumenalMap_Fm.put("Gb","");
        noteStringVsRomanNumenalMap_Fm.put("G","ii");
        noteStringVsRomanNumenalMap_Fm.put("G#","");
        noteStringVsRomanNumenalMap_Fm.put("Ab","iii");
        noteStringVsRomanNumenalMap_Fm.put("A","");
        noteStringVsRomanNumenalMap_Fm.put("A#","");
        noteStringVsRomanNumenalMap_Fm.put("Bb","iv");
        noteStringVsRomanNumenalMap_Fm.put("B","");
        noteStringVsRomanNumenalMap_Fm.put("B#","");
        noteStringVsRomanNumenalMap_Fm.put("Cb","");

        //keyofF# m
        noteStringVsRomanNumenalMap_F_sharp_m.put("C","");
        // In F# minor "D" is vi and the raised seventh is "E#", so plain "F" is empty.
        noteStringVsRomanNumenalMap_F_sharp_m.put("C#","v");
        noteStringVsRomanNumenalMap_F_sharp_m.put("C##","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Db","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("D","vi");
        noteStringVsRomanNumenalMap_F_sharp_m.put("D#","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Eb","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("E","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("E#","vii");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Fb","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("F","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("F#","i");
        noteStringVsRomanNumenalMap_F_sharp_m.put("F##","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Gb","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("G","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("G#","ii");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Ab","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("A","iii");
        noteStringVsRomanNumenalMap_F_sharp_m.put("A#","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Bb","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("B","iv");
        noteStringVsRomanNumenalMap_F_sharp_m.put("B#","");
        noteStringVsRomanNumenalMap_F_sharp_m.put("Cb","");

        //keyofgm
        noteStringVsRomanNumenalMap_Gm.put("C","iv");
        // In G minor "Bb" is iii, "Eb" is vi and the raised seventh is "F#".
        noteStringVsRomanNumenalMap_Gm.put("C#","");
        noteStringVsRomanNumenalMap_Gm.put("C##","");
        noteStringVsRomanNumenalMap_Gm.put("Db","");
        noteStringVsRomanNumenalMap_Gm.put("D","v");
        noteStringVsRomanNumenalMap_Gm.put("D#","");
        noteStringVsRomanNumenalMap_Gm.put("Eb","vi");
        noteStringVsRomanNumenalMap_Gm.put("E","");
        noteStringVsRomanNumenalMap_Gm.put("E#","");
        noteStringVsRomanNumenalMap_Gm.put("Fb","");
        noteStringVsRomanNumenalMap_Gm.put("F","");
        noteStringVsRomanNumenalMap_Gm.put("F#","vii");
        noteStringVsRomanNumenalMap_Gm.put("F##","");
        noteStringVsRomanNumenalMap_Gm.put("Gb","");
        noteStringVsRomanNumenalMap_Gm.put("G","i");
        noteStringVsRomanNumenalMap_Gm.put("G#","");
        noteStringVsRomanNumenalMap_Gm.put("Ab","");
        noteStringVsRomanNumenalMap_Gm.put("A","ii");
        noteStringVsRomanNumenalMap_Gm.put("A#","");
        noteStringVsRomanNumenalMap_Gm.put("Bb","iii");
        noteStringVsRomanNumenalMap_Gm.put("B","");
        noteStringVsRomanNumenalMap_Gm.put("B#","");
        noteStringVsRomanNumenalMap_Gm.put("Cb","");

        //keyofg# m
        noteStringVsRomanNumenalMap_G_sharp_m.put("C","");
        // In G# minor "E" is vi. The raised seventh is "F##", which is the only double sharp
        // carrying a numeral apart from "C##" in D# minor.
        noteStringVsRomanNumenalMap_G_sharp_m.put("C#","iv");
        noteStringVsRomanNumenalMap_G_sharp_m.put("C##","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Db","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("D","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("D#","v");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Eb","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("E","vi");
        noteStringVsRomanNumenalMap_G_sharp_m.put("E#","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Fb","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("F","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("F#","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("F##","vii");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Gb","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("G","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("G#","i");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Ab","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("A","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("A#","ii");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Bb","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("B","iii");
        noteStringVsRomanNumenalMap_G_sharp_m.put("B#","");
        noteStringVsRomanNumenalMap_G_sharp_m.put("Cb","");

        //keyofA m
        noteStringVsRomanNumenalMap_Am.put("C","iii");
        // A minor uses natural names for every degree except the raised seventh, "G#"; plain "G"
        // stays empty.
        noteStringVsRomanNumenalMap_Am.put("C#","");
        noteStringVsRomanNumenalMap_Am.put("C##","");
        noteStringVsRomanNumenalMap_Am.put("Db","");
        noteStringVsRomanNumenalMap_Am.put("D","iv");
        noteStringVsRomanNumenalMap_Am.put("D#","");
        noteStringVsRomanNumenalMap_Am.put("Eb","");
        noteStringVsRomanNumenalMap_Am.put("E","v");
        noteStringVsRomanNumenalMap_Am.put("E#","");
        noteStringVsRomanNumenalMap_Am.put("Fb","");
        noteStringVsRomanNumenalMap_Am.put("F","vi");
        noteStringVsRomanNumenalMap_Am.put("F#","");
        noteStringVsRomanNumenalMap_Am.put("F##","");
        noteStringVsRomanNumenalMap_Am.put("Gb","");
        noteStringVsRomanNumenalMap_Am.put("G","");
        noteStringVsRomanNumenalMap_Am.put("G#","vii");
        noteStringVsRomanNumenalMap_Am.put("Ab","");
        noteStringVsRomanNumenalMap_Am.put("A","i");
        noteStringVsRomanNumenalMap_Am.put("A#","");
        noteStringVsRomanNumenalMap_Am.put("Bb","");
        noteStringVsRomanNumenalMap_Am.put("B","ii");
        noteStringVsRomanNumenalMap_Am.put("B#","");
        noteStringVsRomanNumenalMap_Am.put("Cb","");

        //keyofBb m
        noteStringVsRomanNumenalMap_Bbm.put("C","ii");
        // In Bb minor "Db", "Eb" and "Gb" carry iii, iv and vi, and the raised seventh is plain
        // "A".
        noteStringVsRomanNumenalMap_Bbm.put("C#","");
        noteStringVsRomanNumenalMap_Bbm.put("C##","");
        noteStringVsRomanNumenalMap_Bbm.put("Db","iii");
        noteStringVsRomanNumenalMap_Bbm.put("D","");
        noteStringVsRomanNumenalMap_Bbm.put("D#","");
        noteStringVsRomanNumenalMap_Bbm.put("Eb","iv");
        noteStringVsRomanNumenalMap_Bbm.put("E","");
        noteStringVsRomanNumenalMap_Bbm.put("E#","");
        noteStringVsRomanNumenalMap_Bbm.put("Fb","");
        noteStringVsRomanNumenalMap_Bbm.put("F","v");
        noteStringVsRomanNumenalMap_Bbm.put("F#","");
        noteStringVsRomanNumenalMap_Bbm.put("F##","");
        noteStringVsRomanNumenalMap_Bbm.put("Gb","vi");
        noteStringVsRomanNumenalMap_Bbm.put("G","");
        noteStringVsRomanNumenalMap_Bbm.put("G#","");
        noteStringVsRomanNumenalMap_Bbm.put("Ab","");
        noteStringVsRomanNumenalMap_Bbm.put("A","vii");
        noteStringVsRomanNumenalMap_Bbm.put("A#","");
        noteStringVsRomanNumenalMap_Bbm.put("Bb","i");
        noteStringVsRomanNumenalMap_Bbm.put("B","");
        noteStringVsRomanNumenalMap_Bbm.put("B#","");
        noteStringVsRomanNumenalMap_Bbm.put("Cb","");

        //keyofb m
        noteStringVsRomanNumenalMap_Bm.put("C","");
        // In B minor "C#" is ii, "F#" is v and the raised seventh is "A#".
        noteStringVsRomanNumenalMap_Bm.put("C#","ii");
        noteStringVsRomanNumenalMap_Bm.put("C##","");
        noteStringVsRomanNumenalMap_Bm.put("Db","");
        noteStringVsRomanNumenalMap_Bm.put("D","iii");
        noteStringVsRomanNumenalMap_Bm.put("D#","");
        noteStringVsRomanNumenalMap_Bm.put("Eb","");
        noteStringVsRomanNumenalMap_Bm.put("E","iv");
        noteStringVsRomanNumenalMap_Bm.put("E#","");
        noteStringVsRomanNumenalMap_Bm.put("Fb","");
        noteStringVsRomanNumenalMap_Bm.put("F","");
        noteStringVsRomanNumenalMap_Bm.put("F#","v");
        noteStringVsRomanNumenalMap_Bm.put("F##","");
        noteStringVsRomanNumenalMap_Bm.put("Gb","");
        noteStringVsRomanNumenalMap_Bm.put("G","vi");
        noteStringVsRomanNumenalMap_Bm.put("G#","");
        noteStringVsRomanNumenalMap_Bm.put("Ab","");
        noteStringVsRomanNumenalMap_Bm.put("A","");
        noteStringVsRomanNumenalMap_Bm.put("A#","vii");
        noteStringVsRomanNumenalMap_Bm.put("Bb","");
        noteStringVsRomanNumenalMap_Bm.put("B","i");
        noteStringVsRomanNumenalMap_Bm.put("B#","");
        noteStringVsRomanNumenalMap_Bm.put("Cb","");


        // Registers each key map under its key name. The outer map stores references, so later
        // edits to a field's map also show through here.
        keySignVsnoteStringToRomanNumenalMap_map.put("C",noteStringVsRomanNumenalMap_C);
        keySignVsnoteStringToRomanNumenalMap_map.put("Db",noteStringVsRomanNumenalMap_Db);
        keySignVsnoteStringToRomanNumenalMap_map.put("D",noteStringVsRomanNumenalMap_D);
        keySignVsnoteStringToRomanNumenalMap_map.put("Eb",noteStringVsRomanNumenalMap_Eb);
        keySignVsnoteStringToRomanNumenalMap_map.put("E",noteStringVsRomanNumenalMap_E);
        keySignVsnoteStringToRomanNumenalMap_map.put("F",noteStringVsRomanNumenalMap_F);
        // The key name "F#" points to the field spelled noteStringVsRomanNumenalMap_F_sahrp, so
        // renaming that field means changing this line as well.
        keySignVsnoteStringToRomanNumenalMap_map.put("F#",noteStringVsRomanNumenalMap_F_sahrp);
        keySignVsnoteStringToRomanNumenalMap_map.put("Gb",noteStringVsRomanNumenalMap_Gb);
        keySignVsnoteStringToRomanNumenalMap_map.put("G",noteStringVsRomanNumenalMap_G);
        keySignVsnoteStringToRomanNumenalMap_map.put("Ab",noteStringVsRomanNumenalMap_Ab);
        keySignVsnoteStringToRomanNumenalMap_map.put("A",noteStringVsRomanNumenalMap_A);
        keySignVsnoteStringToRomanNumenalMap_map.put("Bb",noteStringVsRomanNumenalMap_Bb);
        keySignVsnoteStringToRomanNumenalMap_map.put("B",noteStringVsRomanNumenalMap_B);
        // A minor key is named by its tonic spelling plus "m", for example "C#m" or "Dm". Nothing
        // is registered under "Dbm", "Gbm" or "A#m", so those names return null.
        keySignVsnoteStringToRomanNumenalMap_map.put("Cm",noteStringVsRomanNumenalMap_Cm);
        keySignVsnoteStringToRomanNumenalMap_map.put("C#m",noteStringVsRomanNumenalMap_C_sharp_m);
        keySignVsnoteStringToRomanNumenalMap_map.put("Dm",noteStringVsRomanNumenalMap_Dm);
        keySignVsnoteStringToRomanNumenalMap_map.put("D#m",noteStringVsRomanNumenalMap_D_sharp_m);
        keySignVsnoteStringToRomanNumenalMap_map.put("Ebm",noteStringVsRomanNumenalMap_Ebm);
        keySignVsnoteStringToRomanNumenalMap_map.put("Em",noteStringVsRomanNumenalMap_Em);
        keySignVsnoteStringToRomanNumenalMap_map.put("Fm",noteStringVsRomanNumenalMap_Fm);
        keySignVsnoteStringToRomanNumenalMap_map.put("F#m",noteStringVsRomanNumenalMap_F_sharp_m);
        keySignVsnoteStringToRomanNumenalMap_map.put("Gm",noteStringVsRomanNumenalMap_Gm);
        keySignVsnoteStringToRomanNumenalMap_map.put("G#m",noteStringVsRomanNumenalMap_G_sharp_m);
        keySignVsnoteStringToRomanNumenalMap_map.put("Am",noteStringVsRomanNumenalMap_Am);
        keySignVsnoteStringToRomanNumenalMap_map.put("Bbm",noteStringVsRomanNumenalMap_Bbm);
        keySignVsnoteStringToRomanNumenalMap_map.put("Bm",noteStringVsRomanNumenalMap_Bm);

        // Root-position major triad on I, with its tokens in ascending interval size. A key that
        // lists the same intervals in another order, such as "IP5M3P8", finds no entry.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3P5P8","I-");
        // Repeated tokens are kept: "P5P5" stands for a voicing with a doubled fifth, so each
        // doubling needs its own entry.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3P5P5","I-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3M3P5","I-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3P8P8","I-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3m6m6","I-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3m3m6","I-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3m6P8","I-/");
        // Bass four degrees above the chord numeral: V under I. In C major, P4 and M6 above G give
        // C and E.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VP4M6P8","I-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VP4P4M6","I-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VP4M6M6","I-/");
        // The M7 token turns the chord text into "maj7". There are two spellings, one with the
        // fifth present and one with a doubled root in its place.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3P5M7","I-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3M7P8","I-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3P5m6","I-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIP5m6m6","I-maj7/");
        // Bass on the fifth of the seventh chord has a single spelling. In C major, M3, P4 and M6
        // above G give B, C and E.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3P4M6","I-maj7/");
        // Bass on the seventh: VII under I. In C major, m2 and P4 above B give the root C and the
        // third E, and the second spelling doubles the m2.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm2P4m6","I-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm2m2P4","I-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3P5P8","II-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3P5P5","II-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3m3P5","II-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3M6M6","II-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3M3M6","II-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3M6P8","II-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIP4m6P8","II-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIP4P4m6","II-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIP4m6m6","II-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3P5m7","II-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3m7P8","II-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3P5M6","II-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVP5M6M6","II-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3P4m6","II-m7/");
        // A key can start with "I" and still belong to another chord: "IM2P4M6" is a II chord with
        // its seventh in the bass. The leading numeral names the bass degree, and only the value
        // gives the chord numeral.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM2P4M6","II-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM2M2P4","II-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3P5P8","III-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3P5P5","III-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3m3P5","III-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3M6M6","III-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3M3M6","III-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3M6P8","III-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIP4m6P8","III-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIP4P4m6","III-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIP4m6m6","III-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3P5m7","III-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3m7P8","III-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3P5M6","III-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VP5M6M6","III-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3P4m6","III-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIM2P4M6","III-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIM2M2P4","III-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3P5P8","IV-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3P5P5","IV-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3M3P5","IV-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3m6m6","IV-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3m3m6","IV-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3m6P8","IV-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IP4M6P8","IV-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IP4P4M6","IV-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IP4M6M6","IV-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3P5M7","IV-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3M7P8","IV-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3P5m6","IV-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIP5m6m6","IV-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3P4M6","IV-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm2P4m6","IV-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm2m2P4","IV-maj7/");
        // V group: M3 with m7 above the bass gives "V-7" rather than "maj7".
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3P5P8","V-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3P5P5","V-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3M3P5","V-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3m6m6","V-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3m3m6","V-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3m6P8","V-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIP4M6P8","V-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIP4P4M6","V-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIP4M6M6","V-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3P5m7","V-7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM3m7P8","V-7");
        // Bass on the third of V-7: in C major, m3, d5 and m6 above B give D, F and G.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3d5m6","V-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIId5m6m6","V-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3P4M6","V-7/");
        // Bass on the seventh of V-7: in C major, M2, A4 and M6 above F give G, B and D.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM2A4M6","V-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM2M2A4","V-7/");
        // VI group: minor triad on VI, with text "VI-m", and "VI-m7" when m7 is present.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3P5P8","VI-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3P5P5","VI-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3m3P5","VI-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3M6M6","VI-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3M3M6","VI-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3M6P8","VI-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIP4m6P8","VI-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIP4P4m6","VI-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIP4m6m6","VI-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3P5m7","VI-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIm3m7P8","VI-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IM3P5M6","VI-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IP5M6M6","VI-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIIm3P4m6","VI-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM2P4M6","VI-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VM2M2P4","VI-m7/");
        // VII group: d5 above VII marks the "dim" triad, and with m7 the text becomes "m7b5".
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3d5P8","VII-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3d5d5","VII-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3m3d5","VII-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3M6M6","VII-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3m3M6","VII-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3M6P8","VII-dim/");
        // Bass on the fifth of VII-dim: in C major, A4 and M6 above F give B and D.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVA4M6P8","VII-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVA4A4M6","VII-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVA4M6M6","VII-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3d5m7","VII-m7b5");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIIm3m7P8","VII-m7b5");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIm3P5M6","VII-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IIP5M6M6","VII-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("IVM3A4M6","VII-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIM2P4m6","VII-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("VIM2M2P4","VII-m7b5/");
        // Minor-key group. "im3P5P8" and "IM3P5P8" are distinct keys, because String equality in
        // HashMap is case sensitive.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3P5P8","i-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3P5P5","i-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3m3P5","i-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3P8P8","i-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3M6M6","i-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3M3M6","i-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3M6P8","i-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vP4m6P8","i-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vP4P4m6","i-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vP4m6m6","i-m/");
        // A minor tonic with M7 above it gives "i-m(maj7)"; the M7 comes from the raised seventh
        // in the minor note maps.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3P5M7","i-m(maj7)");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3M7P8","i-m(maj7)");
        // Bass on iii under the minor-major seventh: in C minor, M3, A5 and M6 above Eb give G, B
        // and C.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3A5M6","i-m(maj7)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiA5M6M6","i-m(maj7)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3P4m6","i-m(maj7)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim2d4m6","i-m(maj7)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim2m2d4","i-m(maj7)/");
        // Minor ii group: d5 above ii gives "ii-dim", and the m7 spelling gives "ii-m7b5".
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3d5P8","ii-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3d5d5","ii-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3m3d5","ii-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3M6M6","ii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3m3M6","ii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3M6P8","ii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viA4M6P8","ii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viA4A4M6","ii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viA4M6M6","ii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3d5m7","ii-m7b5");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3m7P8","ii-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3P5M6","ii-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivP5M6M6","ii-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3A4M6","ii-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iM2P4m6","ii-m7b5/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iM2M2P4","ii-m7/");
        // Minor iii group: M3 and A5 above iii give "iii-(#5)". In C minor these are G and B above
        // Eb, with B as the raised seventh.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3A5P8","iii-(#5)");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3A5A5","iii-(#5)");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3M3A5","iii-(#5)");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3m6m6","iii-(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3M3m6","iii-(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3m6P8","iii-(#5)/");
        // Bass on the raised seventh under iii-(#5): in C minor, d4 and m6 above B give Eb and G.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viid4m6P8","iii-(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viid4d4m6","iii-(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viid4m6m6","iii-(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3A5M7","iii-maj7(#5)");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3M7P8","iii-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3P5m6","iii-maj7(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vP5m6m6","iii-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3d4m6","iii-maj7(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim2P4M6","iii-maj7(#5)/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim2m2P4","iii-maj7/");
        // Minor iv group: minor triad "iv-m", and "iv-m7" when m7 is present.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3P5P8","iv-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3P5P5","iv-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3m3P5","iv-m");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3M6M6","iv-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3M3M6","iv-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3M6P8","iv-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iP4m6P8","iv-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iP4P4m6","iv-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iP4m6m6","iv-m/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3P5m7","iv-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3m7P8","iv-m7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3P5M6","iv-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viP5M6M6","iv-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3P4m6","iv-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM2P4M6","iv-m7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM2M2P4","iv-m7/");
        // Minor v group: the note maps put vii on the raised seventh, so the chord on v has M3 and
        // its text is "v-" with no "m"; with m7 it becomes "v-7".
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3P5P8","v-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3P5P5","v-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3M3P5","v-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3m6m6","v-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3m3m6","v-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3m6P8","v-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiP4M6P8","v-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiP4P4M6","v-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiP4M6M6","v-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3P5m7","v-7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vM3m7P8","v-7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3d5m6","v-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viid5m6m6","v-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3P4M6","v-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivM2A4M6","v-7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivM2M2A4","v-7/");
        // Minor vi group: M3 and P5 above vi give the major "vi-", and M7 gives "vi-maj7".
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3P5P8","vi-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3P5P5","vi-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3M3P5","vi-");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3m6m6","vi-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3m3m6","vi-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3m6P8","vi-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiP4M6P8","vi-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiP4P4M6","vi-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiP4M6M6","vi-/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3P5M7","vi-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viM3M7P8","vi-maj7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("im3P5m6","vi-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iP5m6m6","vi-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iiiM3P4M6","vi-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vm2P4m6","vi-maj7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("vm2m2P4","vi-maj7/");
        // Minor vii group: diminished triad on the raised seventh, "vii-dim".
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3d5P8","vii-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3d5d5","vii-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3m3d5","vii-dim");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3M6M6","vii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3m3M6","vii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3M6P8","vii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivA4M6P8","vii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivA4A4M6","vii-dim/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivA4M6M6","vii-dim/");
        // A d7 token gives "vii-dim7": in C minor, m3, d5 and d7 above B give D, F and Ab.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3d5d7","vii-dim7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viim3d7P8","vii-dim7");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iim3d5M6","vii-dim7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("iid5M6M6","vii-dim7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("ivm3A4M6","vii-dim7/");
        // Bass on the seventh of vii-dim7: in C minor, A2, A4 and M6 above Ab give B, D and F.
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viA2A4M6","vii-dim7/");
        figuredBassToFiguredFunction_and_ChordPart2_Map.put("viA2A2A4","vii-dim7/");


        //short Hand
        figuredBassToShortHand_Map.put("IM3P5P8","");
        figuredBassToShortHand_Map.put("IM3P5P5","");
        figuredBassToShortHand_Map.put("IM3M3P5","");
        figuredBassToShortHand_Map.put("IM3P8P8","");
        // A bass two degrees above the chord numeral gives "6,".
        figuredBassToShortHand_Map.put("IIIm3m6m6","6,");
        figuredBassToShortHand_Map.put("IIIm3m3m6","6,");
        figuredBassToShortHand_Map.put("IIIm3m6P8","6,");
        // A bass four degrees above gives "4,6,". Split on commas this yields ["4", "6"], the same
        // as the "4,6" used in the later groups.
        figuredBassToShortHand_Map.put("VP4M6P8","4,6,");
        figuredBassToShortHand_Map.put("VP4P4M6","4,6,");
        figuredBassToShortHand_Map.put("VP4M6M6","4,6,");
        // Seventh chords with the chord numeral in the bass give "7,".
        figuredBassToShortHand_Map.put("IM3P5M7","7,");
        figuredBassToShortHand_Map.put("IM3M7P8","7,");
        // Seventh chords give "5,6" with the bass on the third, "3,4" with it on the fifth, and
        // "2,4" with it on the seventh.
        figuredBassToShortHand_Map.put("IIIm3P5m6","5,6");
        figuredBassToShortHand_Map.put("IIIP5m6m6","5,6");
        figuredBassToShortHand_Map.put("VM3P4M6","3,4");
        figuredBassToShortHand_Map.put("VIIm2P4m6","2,4");
        figuredBassToShortHand_Map.put("VIIm2m2P4","2,4");

        figuredBassToShortHand_Map.put("IIm3P5P8","");
        figuredBassToShortHand_Map.put("IIm3P5P5","");
        figuredBassToShortHand_Map.put("IIm3m3P5","");
        figuredBassToShortHand_Map.put("IVM3M6M6","6,");
        figuredBassToShortHand_Map.put("IVM3M3M6","6,");
        figuredBassToShortHand_Map.put("IVM3M6P8","6,");
        figuredBassToShortHand_Map.put("VIP4m6P8","4,6");
        figuredBassToShortHand_Map.put("VIP4P4m6","4,6");
        figuredBassToShortHand_Map.put("VIP4m6m6","4,6");
        figuredBassToShortHand_Map.put("IIm3P5m7","7,");
        figuredBassToShortHand_Map.put("IIm3m7P8","7,");
        figuredBassToShortHand_Map.put("IVM3P5M6","5,6");
        figuredBassToShortHand_Map.put("IVP5M6M6","5,6");
        figuredBassToShortHand_Map.put("VIm3P4m6","3,4");
        figuredBassToShortHand_Map.put("IM2P4M6","2,4");
        figuredBassToShortHand_Map.put("IM2M2P4","2,4");

        figuredBassToShortHand_Map.put("IIIm3P5P8","");
        figuredBassToShortHand_Map.put("IIIm3P5P5","");
        figuredBassToShortHand_Map.put("IIIm3m3P5","");
        figuredBassToShortHand_Map.put("VM3M6M6","6,");
        figuredBassToShortHand_Map.put("VM3M3M6","6,");
        figuredBassToShortHand_Map.put("VM3M6P8","6,");
        figuredBassToShortHand_Map.put("VIIP4m6P8","4,6");
        figuredBassToShortHand_Map.put("VIIP4P4m6","4,6");
        figuredBassToShortHand_Map.put("VIIP4m6m6","4,6");
        figuredBassToShortHand_Map.put("IIIm3P5m7","7,");
        figuredBassToShortHand_Map.put("IIIm3m7P8","7,");
        figuredBassToShortHand_Map.put("VM3P5M6","5,6");
        figuredBassToShortHand_Map.put("VP5M6M6","5,6");
        figuredBassToShortHand_Map.put("VIIm3P4m6","3,4");
        figuredBassToShortHand_Map.put("IIM2P4M6","2,4");
        figuredBassToShortHand_Map.put("IIM2M2P4","2,4");

        figuredBassToShortHand_Map.put("IVM3P5P8","");
        figuredBassToShortHand_Map.put("IVM3P5P5","");
        figuredBassToShortHand_Map.put("IVM3M3P5","");
        figuredBassToShortHand_Map.put("VIm3m6m6","6,");
        figuredBassToShortHand_Map.put("VIm3m3m6","6,");
        figuredBassToShortHand_Map.put("VIm3m6P8","6,");
        figuredBassToShortHand_Map.put("IP4M6P8","4,6");
        figuredBassToShortHand_Map.put("IP4P4M6","4,6");
        figuredBassToShortHand_Map.put("IP4M6M6","4,6");
        figuredBassToShortHand_Map.put("IVM3P5M7","7,");
        figuredBassToShortHand_Map.put("IVM3M7P8","7,");
        figuredBassToShortHand_Map.put("VIm3P5m6","5,6");
        figuredBassToShortHand_Map.put("VIP5m6m6","5,6");
        figuredBassToShortHand_Map.put("IM3P4M6","3,4");
        figuredBassToShortHand_Map.put("IIIm2P4m6","2,4");
        figuredBassToShortHand_Map.put("IIIm2m2P4","2,4");

        figuredBassToShortHand_Map.put("VM3P5P8","");
        figuredBassToShortHand_Map.put("VM3P5P5","");
        figuredBassToShortHand_Map.put("VM3M3P5","");
        figuredBassToShortHand_Map.put("VIIm3m6m6","6,");
        figuredBassToShortHand_Map.put("VIIm3m3m6","6,");
        figuredBassToShortHand_Map.put("VIIm3m6P8","6,");
        figuredBassToShortHand_Map.put("IIP4M6P8","4,6");
        figuredBassToShortHand_Map.put("IIP4P4M6","4,6");
        figuredBassToShortHand_Map.put("IIP4M6M6","4,6");
        figuredBassToShortHand_Map.put("VM3P5m7","7,");
        figuredBassToShortHand_Map.put("VM3m7P8","7,");
        figuredBassToShortHand_Map.put("VIIm3d5m6","5,6");
        figuredBassToShortHand_Map.put("VIId5m6m6","5,6");
        figuredBassToShortHand_Map.put("IIm3P4M6","3,4");
        figuredBassToShortHand_Map.put("IVM2A4M6","2,4");
        figuredBassToShortHand_Map.put("IVM2M2A4","2,4");

        figuredBassToShortHand_Map.put("VIm3P5P8","");
        figuredBassToShortHand_Map.put("VIm3P5P5","");
        figuredBassToShortHand_Map.put("VIm3m3P5","");
        figuredBassToShortHand_Map.put("IM3M6M6","6,");
        figuredBassToShortHand_Map.put("IM3M3M6","6,");
        figuredBassToShortHand_Map.put("IM3M6P8","6,");
        figuredBassToShortHand_Map.put("IIIP4m6P8","4,6");
        figuredBassToShortHand_Map.put("IIIP4P4m6","4,6");
        figuredBassToShortHand_Map.put("IIIP4m6m6","4,6");
        figuredBassToShortHand_Map.put("VIm3P5m7","7,");
        figuredBassToShortHand_Map.put("VIm3m7P8","7,");
        figuredBassToShortHand_Map.put("IM3P5M6","5,6");
        figuredBassToShortHand_Map.put("IP5M6M6","5,6");
        figuredBassToShortHand_Map.put("IIIm3P4m6","3,4");
        figuredBassToShortHand_Map.put("VM2P4M6","2,4");
        figuredBassToShortHand_Map.put("VM2M2P4","2,4");

        figuredBassToShortHand_Map.put("VIIm3d5P8","");
        figuredBassToShortHand_Map.put("VIIm3d5d5","");
        figuredBassToShortHand_Map.put("VIIm3m3d5","");
        // Two entries here read "6" with no trailing comma, while the third reads "6,". A comma
        // split gives "6" for all three, but a direct comparison with "6," matches only the third.
        figuredBassToShortHand_Map.put("IIm3M6M6","6");
        figuredBassToShortHand_Map.put("IIm3m3M6","6");
        figuredBassToShortHand_Map.put("IIm3M6P8","6,");
        figuredBassToShortHand_Map.put("IVA4M6P8","4,6");
        figuredBassToShortHand_Map.put("IVA4A4M6","4,6");
        figuredBassToShortHand_Map.put("IVA4M6M6","4,6");
        figuredBassToShortHand_Map.put("VIIm3d5m7","7,");
        figuredBassToShortHand_Map.put("VIIm3m7P8","7,");
        figuredBassToShortHand_Map.put("IIm3P5M6","5,6");
        figuredBassToShortHand_Map.put("IIP5M6M6","5,6");
        figuredBassToShortHand_Map.put("IVM3A4M6","3,4");
        figuredBassToShortHand_Map.put("VIM2P4m6","2,4");
        figuredBassToShortHand_Map.put("VIM2M2P4","2,4");

        // The minor groups reuse the same figure strings. A figure depends only on where the bass
        // sits in the chord, not on the numeral's case or the chord quality.
        figuredBassToShortHand_Map.put("im3P5P8","");
        figuredBassToShortHand_Map.put("im3P5P5","");
        figuredBassToShortHand_Map.put("im3m3P5","");
        figuredBassToShortHand_Map.put("im3P8P8","");
        figuredBassToShortHand_Map.put("iiiM3M6M6","6,");
        figuredBassToShortHand_Map.put("iiiM3M3M6","6,");
        figuredBassToShortHand_Map.put("iiiM3M6P8","6,");
        figuredBassToShortHand_Map.put("vP4m6P8","4,6");
        figuredBassToShortHand_Map.put("vP4P4m6","4,6");
        figuredBassToShortHand_Map.put("vP4m6m6","4,6");
        figuredBassToShortHand_Map.put("im3P5M7","7,");
        figuredBassToShortHand_Map.put("im3M7P8","7,");
        figuredBassToShortHand_Map.put("iiiM3A5M6","5,6");
        figuredBassToShortHand_Map.put("iiiA5M6M6","5,6");
        figuredBassToShortHand_Map.put("vM3P4m6","3,4");
        figuredBassToShortHand_Map.put("viim2d4m6","2,4");
        figuredBassToShortHand_Map.put("viim2m2d4","2,4");

        figuredBassToShortHand_Map.put("iim3d5P8","");
        figuredBassToShortHand_Map.put("iim3d5d5","");
        figuredBassToShortHand_Map.put("iim3m3d5","");
        figuredBassToShortHand_Map.put("ivm3M6M6","6,");
        figuredBassToShortHand_Map.put("ivm3m3M6","6,");
        figuredBassToShortHand_Map.put("ivm3M6P8","6,");
        figuredBassToShortHand_Map.put("viA4M6P8","4,6");
        figuredBassToShortHand_Map.put("viA4A4M6","4,6");
        figuredBassToShortHand_Map.put("viA4M6M6","4,6");
        figuredBassToShortHand_Map.put("iim3d5m7","7,");
        figuredBassToShortHand_Map.put("iim3m7P8","7,");
        figuredBassToShortHand_Map.put("ivm3P5M6","5,6");
        figuredBassToShortHand_Map.put("ivP5M6M6","5,6");
        figuredBassToShortHand_Map.put("viM3A4M6","3,4");
        figuredBassToShortHand_Map.put("iM2P4m6","2,4");
        figuredBassToShortHand_Map.put("iM2M2P4","2,4");

        figuredBassToShortHand_Map.put("iiiM3A5P8","");
        figuredBassToShortHand_Map.put("iiiM3A5A5","");
        figuredBassToShortHand_Map.put("iiiM3M3A5","");
        figuredBassToShortHand_Map.put("vM3m6m6","6,");
        figuredBassToShortHand_Map.put("vM3M3m6","6,");
        figuredBassToShortHand_Map.put("vM3m6P8","6,");
        figuredBassToShortHand_Map.put("viid4m6P8","4,6");
        figuredBassToShortHand_Map.put("viid4d4m6","4,6");
        figuredBassToShortHand_Map.put("viid4m6m6","4,6");
        figuredBassToShortHand_Map.put("iiiM3A5M7","7,");
        figuredBassToShortHand_Map.put("iiiM3M7P8","7,");
        figuredBassToShortHand_Map.put("vM3P5m6","5,6");
        figuredBassToShortHand_Map.put("vP5m6m6","5,6");
        figuredBassToShortHand_Map.put("viim3d4m6","3,4");
        figuredBassToShortHand_Map.put("iim2P4M6","2,4");
        figuredBassToShortHand_Map.put("iim2m2P4","2,4");

        figuredBassToShortHand_Map.put("ivm3P5P8","");
        figuredBassToShortHand_Map.put("ivm3P5P5","");
        figuredBassToShortHand_Map.put("ivm3m3P5","");
        figuredBassToShortHand_Map.put("viM3M6M6","6,");
        figuredBassToShortHand_Map.put("viM3M3M6","6,");
        figuredBassToShortHand_Map.put("viM3M6P8","6,");
        figuredBassToShortHand_Map.put("iP4m6P8","4,6");
        figuredBassToShortHand_Map.put("iP4P4m6","4,6");
        figuredBassToShortHand_Map.put("iP4m6m6","4,6");
        figuredBassToShortHand_Map.put("ivm3P5m7","7,");
        figuredBassToShortHand_Map.put("ivm3m7P8","7,");
        figuredBassToShortHand_Map.put("viM3P5M6","5,6");
        figuredBassToShortHand_Map.put("viP5M6M6","5,6");
        figuredBassToShortHand_Map.put("im3P4m6","3,4");
        figuredBassToShortHand_Map.put("iiiM2P4M6","2,4");
        figuredBassToShortHand_Map.put("iiiM2M2P4","2,4");

        figuredBassToShortHand_Map.put("vM3P5P8","");
        figuredBassToShortHand_Map.put("vM3P5P5","");
        figuredBassToShortHand_Map.put("vM3M3P5","");
        figuredBassToShortHand_Map.put("viim3m6m6","6,");
        figuredBassToShortHand_Map.put("viim3m3m6","6,");
        figuredBassToShortHand_Map.put("viim3m6P8","6,");
        figuredBassToShortHand_Map.put("iiP4M6P8","4,6");
        figuredBassToShortHand_Map.put("iiP4P4M6","4,6");
        figuredBassToShortHand_Map.put("iiP4M6M6","4,6");
        figuredBassToShortHand_Map.put("vM3P5m7","7,");
        figuredBassToShortHand_Map.put("vM3m7P8","7,");
        figuredBassToShortHand_Map.put("viim3d5m6","5,6");
        figuredBassToShortHand_Map.put("viid5m6m6","5,6");
        figuredBassToShortHand_Map.put("iim3P4M6","3,4");
        figuredBassToShortHand_Map.put("ivM2A4M6","2,4");
        figuredBassToShortHand_Map.put("ivM2M2A4","2,4");

        figuredBassToShortHand_Map.put("viM3P5P8","");
        figuredBassToShortHand_Map.put("viM3P5P5","");
        figuredBassToShortHand_Map.put("viM3M3P5","");
        figuredBassToShortHand_Map.put("im3m6m6","6,");
        figuredBassToShortHand_Map.put("im3m3m6","6,");
        figuredBassToShortHand_Map.put("im3m6P8","6,");
        figuredBassToShortHand_Map.put("iiiP4M6P8","4,6");
        figuredBassToShortHand_Map.put("iiiP4P4M6","4,6");
        figuredBassToShortHand_Map.put("iiiP4M6M6","4,6");
        figuredBassToShortHand_Map.put("viM3P5M7","7,");
        figuredBassToShortHand_Map.put("viM3M7P8","7,");
        figuredBassToShortHand_Map.put("im3P5m6","5,6");
        figuredBassToShortHand_Map.put("iP5m6m6","5,6");
        figuredBassToShortHand_Map.put("iiiM3P4M6","3,4");
        figuredBassToShortHand_Map.put("vm2P4m6","2,4");
        figuredBassToShortHand_Map.put("vm2m2P4","2,4");

        figuredBassToShortHand_Map.put("viim3d5P8","");
        figuredBassToShortHand_Map.put("viim3d5d5","");
        figuredBassToShortHand_Map.put("viim3m3d5","");
        figuredBassToShortHand_Map.put("iim3M6M6","6,");
        figuredBassToShortHand_Map.put("iim3m3M6","6,");
        figuredBassToShortHand_Map.put("iim3M6P8","6,");
        figuredBassToShortHand_Map.put("ivA4M6P8","4,6");
        figuredBassToShortHand_Map.put("ivA4A4M6","4,6");
        figuredBassToShortHand_Map.put("ivA4M6M6","4,6");
        // The diminished-seventh root-position entries also give "7,", like the other
        // root-position sevenths.
        figuredBassToShortHand_Map.put("viim3d5d7","7,");
        figuredBassToShortHand_Map.put("viim3d7P8","7,");
        figuredBassToShortHand_Map.put("iim3d5M6","5,6");
        figuredBassToShortHand_Map.put("iid5M6M6","5,6");
        figuredBassToShortHand_Map.put("ivm3A4M6","3,4");
        figuredBassToShortHand_Map.put("viA2A4M6","2,4");
        figuredBassToShortHand_Map.put("viA2A2A4","2,4");

        //Coloration
        colorationMap.put("IM3P5P8","A1");
        colorationMap.put("IM3P5P5","A1");
        colorationMap.put("IM3M3P5","A1");
        colorationMap.put("IM3P8P8","A1");
        colorationMap.put("IIIm3m6m6","B1");
        colorationMap.put("IIIm3m3m6","B1");
        colorationMap.put("IIIm3m6P8","B1");
        colorationMap.put("VP4M6P8","C1");
        colorationMap.put("VP4P4M6","C1");
        colorationMap.put("VP4M6M6","C1");
        // The maj7 spellings reuse A1, the row whose cells are bassNote, M3, P5, M7 and P8, so a
        // triad and its seventh chord share one row.
        colorationMap.put("IM3P5M7","A1");
        colorationMap.put("IM3M7P8","A1");
        colorationMap.put("IIIm3P5m6","B1");
        colorationMap.put("IIIP5m6m6","B1");
        colorationMap.put("VM3P4M6","C1");
        colorationMap.put("VIIm2P4m6","D1");
        colorationMap.put("VIIm2m2P4","D1");

        // II takes digit 2, whose A row holds m3, P5, m7 and P8.
        colorationMap.put("IIm3P5P8","A2");
        colorationMap.put("IIm3P5P5","A2");
        colorationMap.put("IIm3m3P5","A2");
        colorationMap.put("IVM3M6M6","B2");
        colorationMap.put("IVM3M3M6","B2");
        colorationMap.put("IVM3M6P8","B2");
        colorationMap.put("VIP4m6P8","C2");
        colorationMap.put("VIP4P4m6","C2");
        colorationMap.put("VIP4m6m6","C2");
        colorationMap.put("IIm3P5m7","A2");
        colorationMap.put("IIm3m7P8","A2");
        colorationMap.put("IVM3P5M6","B2");
        colorationMap.put("IVP5M6M6","B2");
        colorationMap.put("VIm3P4m6","C2");
        colorationMap.put("IM2P4M6","D2");
        colorationMap.put("IM2M2P4","D2");

        // III shares digit 2 with II; both are minor triads with m7 in the function map.
        colorationMap.put("IIIm3P5P8","A2");
        colorationMap.put("IIIm3P5P5","A2");
        colorationMap.put("IIIm3m3P5","A2");
        colorationMap.put("VM3M6M6","B2");
        colorationMap.put("VM3M3M6","B2");
        colorationMap.put("VM3M6P8","B2");
        colorationMap.put("VIIP4m6P8","C2");
        colorationMap.put("VIIP4P4m6","C2");
        colorationMap.put("VIIP4m6m6","C2");
        colorationMap.put("IIIm3P5m7","A2");
        colorationMap.put("IIIm3m7P8","A2");
        colorationMap.put("VM3P5M6","B2");
        colorationMap.put("VP5M6M6","B2");
        colorationMap.put("VIIm3P4m6","C2");
        colorationMap.put("IIM2P4M6","D2");
        colorationMap.put("IIM2M2P4","D2");

        colorationMap.put("IVM3P5P8","A1");
        colorationMap.put("IVM3P5P5","A1");
        colorationMap.put("IVM3M3P5","A1");
        colorationMap.put("VIm3m6m6","B1");
        colorationMap.put("VIm3m3m6","B1");
        colorationMap.put("VIm3m6P8","B1");
        colorationMap.put("IP4M6P8","C1");
        colorationMap.put("IP4P4M6","C1");
        colorationMap.put("IP4M6M6","C1");
        colorationMap.put("IVM3P5M7","A1");
        colorationMap.put("IVM3M7P8","A1");
        colorationMap.put("VIm3P5m6","B1");
        colorationMap.put("VIP5m6m6","B1");
        colorationMap.put("IM3P4M6","C1");
        colorationMap.put("IIIm2P4m6","D1");
        colorationMap.put("IIIm2m2P4","D1");

        // V takes digit 4, whose A row holds M3, P5, m7 and P8.
        colorationMap.put("VM3P5P8","A4");
        colorationMap.put("VM3P5P5","A4");
        colorationMap.put("VM3M3P5","A4");
        colorationMap.put("VIIm3m6m6","B4");
        colorationMap.put("VIIm3m3m6","B4");
        colorationMap.put("VIIm3m6P8","B4");
        colorationMap.put("IIP4M6P8","C4");
        colorationMap.put("IIP4P4M6","C4");
        colorationMap.put("IIP4M6M6","C4");
        colorationMap.put("VM3P5m7","A4");
        colorationMap.put("VM3m7P8","A4");
        colorationMap.put("VIIm3d5m6","B4");
        colorationMap.put("VIId5m6m6","B4");
        colorationMap.put("IIm3P4M6","C4");
        colorationMap.put("IVM2A4M6","D4");
        colorationMap.put("IVM2M2A4","D4");

        // VI shares digit 2 with II and III.
        colorationMap.put("VIm3P5P8","A2");
        colorationMap.put("VIm3P5P5","A2");
        colorationMap.put("VIm3m3P5","A2");
        colorationMap.put("IM3M6M6","B2");
        colorationMap.put("IM3M3M6","B2");
        colorationMap.put("IM3M6P8","B2");
        colorationMap.put("IIIP4m6P8","C2");
        colorationMap.put("IIIP4P4m6","C2");
        colorationMap.put("IIIP4m6m6","C2");
        colorationMap.put("VIm3P5m7","A2");
        colorationMap.put("VIm3m7P8","A2");
        colorationMap.put("IM3P5M6","B2");
        colorationMap.put("IP5M6M6","B2");
        colorationMap.put("IIIm3P4m6","C2");
        colorationMap.put("VM2P4M6","D2");
        colorationMap.put("VM2M2P4","D2");

        // VII takes digit 3, whose A row holds m3, d5, m7 and P8.
        colorationMap.put("VIIm3d5P8","A3");
        colorationMap.put("VIIm3d5d5","A3");
        colorationMap.put("VIIm3m3d5","A3");
        colorationMap.put("IIm3M6M6","B3");
        colorationMap.put("IIm3m3M6","B3");
        colorationMap.put("IIm3M6P8","B3");
        colorationMap.put("IVA4M6P8","C3");
        colorationMap.put("IVA4A4M6","C3");
        colorationMap.put("IVA4M6M6","C3");
        colorationMap.put("VIIm3d5m7","A3");
        colorationMap.put("VIIm3m7P8","A3");
        colorationMap.put("IIm3P5M6","B3");
        colorationMap.put("IIP5M6M6","B3");
        colorationMap.put("IVM3A4M6","C3");
        colorationMap.put("VIM2P4m6","D3");
        colorationMap.put("VIM2M2P4","D3");

        // The minor tonic takes digit 5, whose A row holds m3, P5, M7 and P8, matching the
        // i-m(maj7) spellings.
        colorationMap.put("im3P5P8","A5");
        colorationMap.put("im3P5P5","A5");
        colorationMap.put("im3m3P5","A5");
        colorationMap.put("im3P8P8","A5");
        colorationMap.put("iiiM3M6M6","B5");
        colorationMap.put("iiiM3M3M6","B5");
        colorationMap.put("iiiM3M6P8","B5");
        colorationMap.put("vP4m6P8","C5");
        colorationMap.put("vP4P4m6","C5");
        colorationMap.put("vP4m6m6","C5");
        colorationMap.put("im3P5M7","A5");
        colorationMap.put("im3M7P8","A5");
        colorationMap.put("iiiM3A5M6","B5");
        colorationMap.put("iiiA5M6M6","B5");
        colorationMap.put("vM3P4m6","C5");
        colorationMap.put("viim2d4m6","D5");
        colorationMap.put("viim2m2d4","D5");

        // Minor ii shares digit 3, the d5 row, with major VII.
        colorationMap.put("iim3d5P8","A3");
        colorationMap.put("iim3d5d5","A3");
        colorationMap.put("iim3m3d5","A3");
        colorationMap.put("ivm3M6M6","B3");
        colorationMap.put("ivm3m3M6","B3");
        colorationMap.put("ivm3M6P8","B3");
        colorationMap.put("viA4M6P8","C3");
        colorationMap.put("viA4A4M6","C3");
        colorationMap.put("viA4M6M6","C3");
        colorationMap.put("iim3d5m7","A3");
        colorationMap.put("iim3m7P8","A3");
        colorationMap.put("ivm3P5M6","B3");
        colorationMap.put("ivP5M6M6","B3");
        colorationMap.put("viM3A4M6","C3");
        colorationMap.put("iM2P4m6","D3");
        colorationMap.put("iM2M2P4","D3");

        // Minor iii takes digit 6, whose A row holds M3, A5, M7 and P8 for the augmented fifth.
        colorationMap.put("iiiM3A5P8","A6");
        colorationMap.put("iiiM3A5A5","A6");
        colorationMap.put("iiiM3M3A5","A6");
        colorationMap.put("vM3m6m6","B6");
        colorationMap.put("vM3M3m6","B6");
        colorationMap.put("vM3m6P8","B6");
        colorationMap.put("viid4m6P8","C6");
        colorationMap.put("viid4d4m6","C6");
        colorationMap.put("viid4m6m6","C6");
        colorationMap.put("iiiM3A5M7","A6");
        colorationMap.put("iiiM3M7P8","A6");
        colorationMap.put("vM3P5m6","B6");
        colorationMap.put("vP5m6m6","B6");
        colorationMap.put("viim3d4m6","C6");
        colorationMap.put("iim2P4M6","D6");
        colorationMap.put("iim2m2P4","D6");

        // Minor iv shares digit 2 with the major II, III and VI groups.
        colorationMap.put("ivm3P5P8","A2");
        colorationMap.put("ivm3P5P5","A2");
        colorationMap.put("ivm3m3P5","A2");
        colorationMap.put("viM3M6M6","B2");
        colorationMap.put("viM3M3M6","B2");
        colorationMap.put("viM3M6P8","B2");
        colorationMap.put("iP4m6P8","C2");
        colorationMap.put("iP4P4m6","C2");
        colorationMap.put("iP4m6m6","C2");
        colorationMap.put("ivm3P5m7","A2");
        colorationMap.put("ivm3m7P8","A2");
        colorationMap.put("viM3P5M6","B2");
        colorationMap.put("viP5M6M6","B2");
        colorationMap.put("im3P4m6","C2");
        colorationMap.put("iiiM2P4M6","D2");
        colorationMap.put("iiiM2M2P4","D2");


        // Minor v shares digit 4 with major V, since both carry M3, P5 and m7.
        colorationMap.put("vM3P5P8","A4");
        colorationMap.put("vM3P5P5","A4");
        colorationMap.put("vM3M3P5","A4");
        colorationMap.put("viim3m6m6","B4");
        colorationMap.put("viim3m3m6","B4");
        colorationMap.put("viim3m6P8","B4");
        colorationMap.put("iiP4M6P8","C4");
        colorationMap.put("iiP4P4M6","C4");
        colorationMap.put("iiP4M6M6","C4");
        colorationMap.put("vM3P5m7","A4");
        colorationMap.put("vM3m7P8","A4");
        colorationMap.put("viim3d5m6","B4");
        colorationMap.put("viid5m6m6","B4");
        colorationMap.put("iim3P4M6","C4");
        colorationMap.put("ivM2A4M6","D4");
        colorationMap.put("ivM2M2A4","D4");

        colorationMap.put("viM3P5P8","A1");
        colorationMap.put("viM3P5P5","A1");
        colorationMap.put("viM3M3P5","A1");
        colorationMap.put("im3m6m6","B1");
        colorationMap.put("im3m3m6","B1");
        colorationMap.put("im3m6P8","B1");
        colorationMap.put("iiiP4M6P8","C1");
        colorationMap.put("iiiP4P4M6","C1");
        colorationMap.put("iiiP4M6M6","C1");
        colorationMap.put("viM3P5M7","A1");
        colorationMap.put("viM3M7P8","A1");
        colorationMap.put("im3P5m6","B1");
        colorationMap.put("iP5m6m6","B1");
        colorationMap.put("iiiM3P4M6","C1");
        colorationMap.put("vm2P4m6","D1");
        colorationMap.put("vm2m2P4","D1");

        // Minor vii takes digit 7, whose A row holds m3, d5, d7 and P8; it is the only row that
        // contains d7.
        colorationMap.put("viim3d5P8","A7");
        colorationMap.put("viim3d5d5","A7");
        colorationMap.put("viim3m3d5","A7");
        colorationMap.put("iim3M6M6","B7");
        colorationMap.put("iim3m3M6","B7");
        colorationMap.put("iim3M6P8","B7");
        colorationMap.put("ivA4M6P8","C7");
        colorationMap.put("ivA4A4M6","C7");
        colorationMap.put("ivA4M6M6","C7");
        colorationMap.put("viim3d5d7","A7");
        colorationMap.put("viim3d7P8","A7");
        colorationMap.put("iim3d5M6","B7");
        colorationMap.put("iid5M6M6","B7");
        colorationMap.put("ivm3A4M6","C7");
        colorationMap.put("viA2A4M6","D7");
        colorationMap.put("viA2A2A4","D7");

        // each row holds the interval found in each of the five colour columns
        colorationTable = new Object[][] {
                {"bassNote","M3","P5","M7","P8"},   // A1
                {"bassNote","m3","P5","m7","P8"},   // A2
                {"bassNote","m3","d5","m7","P8"},   // A3
                {"bassNote","M3","P5","m7","P8"},   // A4
                {"bassNote","m3","P5","M7","P8"},   // A5
                {"bassNote","M3","A5","M7","P8"},   // A6
                {"bassNote","m3","d5","d7","P8"},   // A7

                {"","bassNote,P8","m3","P5","m6"},   // B1
                {"","bassNote,P8","M3","P5","M6"},   // B2
                {"","bassNote,P8","m3","P5","M6"},   // B3
                {"","bassNote,P8","m3","d5","m6"},   // B4
                {"","bassNote,P8","M3","A5","M6"},   // B5
                {"","bassNote,P8","M3","P5","m6"},   // B6
                {"","bassNote,P8","m3","d5","M6"},   // B7


                {"","M6","bassNote,P8","M3","P4"},   // C1
                {"","m6","bassNote,P8","m3","P4"},   // C2
                {"","M6","bassNote,P8","M3","A4"},   // C3
                {"","M6","bassNote,P8","m3","P4"},   // C4
                {"","m6","bassNote,P8","M3","P4"},   // C5
                {"","m6","bassNote,P8","m3","d4"},   // C6
                {"","M6","bassNote,P8","m3","A4"},   // C7

                {"","P4","m6","bassNote","m2"},   // D1
                {"","P4","M6","bassNote","M2"},   // D2
                {"","P4","m6","bassNote","M2"},   // D3
                {"","A4","M6","bassNote","M2"},   // D4
                {"","d4","m6","bassNote","m2"},   // D5
                {"","P4","M6","bassNote","m2"},   // D6
                {"","A4","M6","bassNote","A2"},   // D7

        };


        // One colour per column index of any colorationTable row. In A1 the cells read bassNote,
        // M3, P5, M7, P8. In B1, with E as the bass in C major, column 1 is the bass (E), column 2
        // m3 (G), column 3 P5 (B) and column 4 m6 (C). So in both rows column 1 holds the third,
        // column 2 the fifth, column 3 the seventh and column 4 the root.
        colorationTableColumnVsValueMap.put(0,"#A52A2A");
        colorationTableColumnVsValueMap.put(1,"#00008B");
        colorationTableColumnVsValueMap.put(2,"#7CFC00");
        colorationTableColumnVsValueMap.put(3,"#FF0000");
        colorationTableColumnVsValueMap.put(4,"#A9A9A9");

        // coloration label vs colorationTable row index
        colorationTableRowVsValueMap.put("A1", 0);
        // Row index = 7 × (letter position, with A = 0 up to D = 3) + digit − 1. For example, "C4"
        // gives 7 × 2 + 3 = 17, the row "", M6, "bassNote,P8", m3, P4.
        colorationTableRowVsValueMap.put("A2", 1);
        colorationTableRowVsValueMap.put("A3", 2);
        colorationTableRowVsValueMap.put("A4", 3);
        colorationTableRowVsValueMap.put("A5", 4);
        colorationTableRowVsValueMap.put("A6", 5);
        colorationTableRowVsValueMap.put("A7", 6);

        // The B labels occupy rows 7 to 13, the rows whose column 1 reads "bassNote,P8".
        colorationTableRowVsValueMap.put("B1", 7);
        colorationTableRowVsValueMap.put("B2", 8);
        colorationTableRowVsValueMap.put("B3", 9);
        colorationTableRowVsValueMap.put("B4", 10);
        colorationTableRowVsValueMap.put("B5", 11);
        colorationTableRowVsValueMap.put("B6", 12);
        colorationTableRowVsValueMap.put("B7", 13);

        // The C labels occupy rows 14 to 20, the rows whose column 2 reads "bassNote,P8".
        colorationTableRowVsValueMap.put("C1", 14);
        colorationTableRowVsValueMap.put("C2", 15);
        colorationTableRowVsValueMap.put("C3", 16);
        colorationTableRowVsValueMap.put("C4", 17);
        colorationTableRowVsValueMap.put("C5", 18);
        colorationTableRowVsValueMap.put("C6", 19);
        colorationTableRowVsValueMap.put("C7", 20);

        // The D labels occupy rows 21 to 27, where column 3 holds plain "bassNote" with no P8
        // attached.
        colorationTableRowVsValueMap.put("D1", 21);
        colorationTableRowVsValueMap.put("D2", 22);
        colorationTableRowVsValueMap.put("D3", 23);
        colorationTableRowVsValueMap.put("D4", 24);
        colorationTableRowVsValueMap.put("D5", 25);
        colorationTableRowVsValueMap.put("D6", 26);
        // D7 maps to 27, one less than the table's 28 rows, so every label listed here indexes
        // inside the array bounds.
        colorationTableRowVsValueMap.put("D7", 27);

    }

}
