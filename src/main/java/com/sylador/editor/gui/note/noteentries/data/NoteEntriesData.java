/*
 * Answers a three-name query with a stored "first:second" string. getToggleLevels turns a voice
 * name, a note spelling and a key name into three array indexes through separate HashMaps, then
 * returns the one cell they select. Nothing is computed at lookup time: every value comes from the
 * constructor, which fills the maps and then writes the cells one key column at a time. No field
 * is static, so each instance builds its own copy. The constructor has to finish before any
 * lookup, since a cell it has not yet written still holds null.
 */
package com.sylador.editor.gui.note.noteentries.data;

import java.util.HashMap;

/**
 * Lookup table from a voice position, a note spelling and a key name to a "first:second" string.
 * The three maps turn names into indexes, and notePairs3D holds the strings. All of it is built in
 * the constructor, and no method of this class changes it afterwards.
 */
public class NoteEntriesData {
    
    /**
     * Note spelling to row index 0..21 of notePairs3D. The rows are grouped by letter. C has four
     * spellings (C, C#, Cx, Cb); every other letter has three: the plain letter, its # form, then
     * one more. Each spelling is its own row with its own contents, so two names for one pitch are
     * not interchangeable. In the "Db" key, Soprano "Db" gives "0:12" but "C#" gives "". The
     * values must stay exactly 0..21 with no duplicates. A duplicate would make two spellings
     * share a row, and a gap would leave a row that no name can reach.
     */
    private HashMap<String, Integer> noteMap = new HashMap<String, Integer>();
    /**
     * Key name to column index 0..25 of notePairs3D. Only these exact strings work. "C#m" and "Db"
     * are listed but "C#" and "Dbm" are not, and both "F#" (13) and "Gb" (15) exist as separate
     * columns with different rows filled. Some strings appear in both this map and noteMap with
     * different numbers: "Eb" is key 7 but note 9, and "F" is key 11 but note 10.
     */
    private HashMap<String, Integer> keyMap = new HashMap<String, Integer>();
    /**
     * Voice name to the first index of notePairs3D. The values run from Bass 0 up to Soprano 3,
     * but the constructor fills each key block from 3 down to 0. Renumbering a voice here silently
     * points it at another voice's rows; nothing checks this.
     */
    private HashMap<String, Integer> notePositionMap = new HashMap<String, Integer>();
    String [][] notePairs = new String[4][22];
    //notePairs3D = 4 position array. note array of 22. key array of 26.
    String [][][] notePairs3D = new String[4][22][26];
    
    /**
     * Fills every one of the 4 x 22 x 26 = 2288 cells, and repeats this for every new instance.
     * The blocks below follow keyMap order, from column 0 ("C") to 25 ("Bm"). Each key block lists
     * Soprano (3), Alto (2), Tenor (1), Bass (0) in that order, with rows 0 to 21 in noteMap
     * order. A cell holds either "" or two integers joined by a colon. Either number can be
     * negative or two digits long, for example "-11:11" and "19:-7".
     */
    public NoteEntriesData() {
        // Values 0 to 3 fill the first dimension's range of 4 exactly. Adding a fifth voice would
        // take a new value 4, a first dimension of 5 and 572 new assignments (22 rows x 26 keys).
        // Without all three, its lookups throw ArrayIndexOutOfBoundsException or return null
        // cells.
        notePositionMap.put("Soprano", 3);
        notePositionMap.put("Alto", 2);
        notePositionMap.put("Tenor", 1);
        notePositionMap.put("Bass", 0);
        
        // The numbers here are the middle index of notePairs3D. Changing one without moving the
        // matching row in every key block makes lookups return another spelling's data.
        noteMap.put("C", 0);
        noteMap.put("C#", 1);
        noteMap.put("Cx", 2);
        // Row 3 holds pairs only under "Ebm" (8) and "Gb" (15). In the other 24 key columns, "Cb"
        // returns "" for every voice.
        noteMap.put("Cb", 3);
        noteMap.put("D", 4);
        noteMap.put("D#", 5);
        // Row 6 is filled only under "Db", "Fm", "Gb", "Ab" and "Bbm" (3, 12, 15, 19, 23). Under
        // "C#m", for example, the filled row is "C#", so "Db" there returns "".
        noteMap.put("Db", 6);
        noteMap.put("E", 7);
        // Row 8 is filled only under "D#m", "F#" and "F#m" (6, 13, 14). getToggleLevels("E#",
        // "Soprano", "C") reads [3][8][0] and returns "", while "F" in the same call returns
        // "5:7".
        noteMap.put("E#", 8);
        noteMap.put("Eb", 9);
        noteMap.put("F", 10);
        noteMap.put("F#", 11);
        noteMap.put("Fx", 12);
        noteMap.put("G", 13);
        // Row 14 is filled under nine keys: 2, 6, 9, 13, 14, 18, 20, 21 and 24. Under every other
        // key, "G#" returns "".
        noteMap.put("G#", 14);
        // Row 15 is filled only under "Db", "Ebm", "Gb" and "Bbm" (3, 8, 15, 23). Under "F#" (13)
        // the sharp row 11 carries the data, so "Gb" there returns "".
        noteMap.put("Gb", 15);
        noteMap.put("A", 16);
        noteMap.put("A#", 17);
        // Row 18 is filled under exactly seven keys: 1, 3, 7, 8, 12, 15 and 19. "Bb" (22) and
        // "Bbm" (23) leave it empty and fill row 16 ("A") instead, with "11:1" in Soprano for
        // both.
        noteMap.put("Ab", 18);
        noteMap.put("B", 19);
        // Row 20 is filled only under "C#m" (2), where Soprano gives "-1:1" and Bass "11:1". Even
        // key "B" (24) returns "" for "B#".
        noteMap.put("B#", 20);
        // Bb takes the last row, 21. Another spelling would need value 22, a middle dimension of
        // 23 and 104 new assignments (26 keys x 4 voices), because any cell left unwritten stays
        // null.
        noteMap.put("Bb", 21);

        // The numbers here are the last index of notePairs3D. Reordering them without reordering
        // the 26 key blocks below pairs each name with another key's data.
        keyMap.put("C", 0);
        keyMap.put("Cm", 1);
        keyMap.put("C#m", 2);
        keyMap.put("Db", 3);
        keyMap.put("D", 4);
        keyMap.put("Dm", 5);
        keyMap.put("D#m", 6);
        keyMap.put("Eb", 7);
        keyMap.put("Ebm", 8);
        keyMap.put("E", 9);
        keyMap.put("Em", 10);
        keyMap.put("F", 11);
        keyMap.put("Fm", 12);
        keyMap.put("F#", 13);
        keyMap.put("F#m", 14);
        keyMap.put("Gb", 15);
        keyMap.put("G", 16);
        keyMap.put("Gm", 17);
        keyMap.put("G#m", 18);
        keyMap.put("Ab", 19);
        keyMap.put("A", 20);
        keyMap.put("Am", 21);
        keyMap.put("Bb", 22);
        keyMap.put("Bbm", 23);
        keyMap.put("B", 24);
        // Bm takes the last column, 25. Adding a key would need value 26, a last dimension of 27
        // and 88 new assignments (4 voices x 22 rows), because any cell left unwritten stays null.
        keyMap.put("Bm", 25);
        
        // Key column 0 ("C"). All four positions fill the rows for C, D, E, F, G, A and B (0, 4,
        // 7, 10, 13, 16, 19); the other fifteen rows are "". Soprano B, for example, is "-1:1".
        // Every key block below uses this same Soprano, Alto, Tenor, Bass order.
        notePairs3D[3][0][0] = "0:12";
        // Empty cells get "" on purpose. A new String array starts out filled with null, so
        // removing one of these assignments would make getToggleLevels return null for that cell
        // instead of an empty string. A caller that splits or compares the result would then
        // throw.
        notePairs3D[3][1][0] = "";
        notePairs3D[3][2][0] = "";
        notePairs3D[3][3][0] = "";
        notePairs3D[3][4][0] = "2:10";
        notePairs3D[3][5][0] = "";
        notePairs3D[3][6][0] = "";
        notePairs3D[3][7][0] = "4:8";
        notePairs3D[3][8][0] = "";
        notePairs3D[3][9][0] = "";
        notePairs3D[3][10][0] = "5:7";
        notePairs3D[3][11][0] = "";
        notePairs3D[3][12][0] = "";
        notePairs3D[3][13][0] = "7:5";
        notePairs3D[3][14][0] = "";
        notePairs3D[3][15][0] = "";
        notePairs3D[3][16][0] = "9:3";
        notePairs3D[3][17][0] = "";
        notePairs3D[3][18][0] = "";
        // This is the only pair in this Soprano block whose numbers sum to 0. In every other
        // filled row the second number is 12 minus the first (0:12 through 9:3), so editing a
        // first number means editing the second to match.
        notePairs3D[3][19][0] = "-1:1";
        notePairs3D[3][20][0] = "";
        notePairs3D[3][21][0] = "";
        
        // Alto, index 2, key "C". getToggleLevels("D", "Alto", "C") comes from the D row of this
        // block.
        notePairs3D[2][0][0] = "8:4";
        notePairs3D[2][1][0] = "";
        notePairs3D[2][2][0] = "";
        notePairs3D[2][3][0] = "";
        notePairs3D[2][4][0] = "10:2";
        notePairs3D[2][5][0] = "";
        notePairs3D[2][6][0] = "";
        // E ("0:0") and F ("1:-1") are the Alto rows here that sum to 0. The other five sum to 12,
        // for example C "8:4" and G "3:9".
        notePairs3D[2][7][0] = "0:0";
        notePairs3D[2][8][0] = "";
        notePairs3D[2][9][0] = "";
        notePairs3D[2][10][0] = "1:-1";
        notePairs3D[2][11][0] = "";
        notePairs3D[2][12][0] = "";
        notePairs3D[2][13][0] = "3:9";
        notePairs3D[2][14][0] = "";
        notePairs3D[2][15][0] = "";
        notePairs3D[2][16][0] = "5:7";
        notePairs3D[2][17][0] = "";
        notePairs3D[2][18][0] = "";
        notePairs3D[2][19][0] = "7:5";
        notePairs3D[2][20][0] = "";
        notePairs3D[2][21][0] = "";
        
        // Tenor, index 1, key "C". The row set matches the Soprano and Alto blocks above.
        notePairs3D[1][0][0] = "5:7";
        notePairs3D[1][1][0] = "";
        notePairs3D[1][2][0] = "";
        notePairs3D[1][3][0] = "";
        notePairs3D[1][4][0] = "7:5";
        notePairs3D[1][5][0] = "";
        notePairs3D[1][6][0] = "";
        notePairs3D[1][7][0] = "9:3";
        notePairs3D[1][8][0] = "";
        notePairs3D[1][9][0] = "";
        notePairs3D[1][10][0] = "10:2";
        notePairs3D[1][11][0] = "";
        notePairs3D[1][12][0] = "";
        notePairs3D[1][13][0] = "12:0";
        notePairs3D[1][14][0] = "";
        notePairs3D[1][15][0] = "";
        notePairs3D[1][16][0] = "14:-2";
        notePairs3D[1][17][0] = "";
        notePairs3D[1][18][0] = "";
        // B is the only Tenor row in this column that sums to 0. Every Tenor first number here is
        // the Soprano first number plus 5: C 0 gives 5, A 9 gives 14, B -1 gives 4.
        notePairs3D[1][19][0] = "4:-4";
        notePairs3D[1][20][0] = "";
        notePairs3D[1][21][0] = "";
        
        // Bass, index 0, key "C". This is the last of the four position blocks for column 0.
        notePairs3D[0][0][0] = "12:0";
        notePairs3D[0][1][0] = "";
        notePairs3D[0][2][0] = "";
        notePairs3D[0][3][0] = "";
        notePairs3D[0][4][0] = "14:-2";
        notePairs3D[0][5][0] = "";
        notePairs3D[0][6][0] = "";
        // From E to A the Bass first numbers equal Soprano's (4, 5, 7, 9). For C, D and B they are
        // 12 higher (12, 14, 11 against 0, 2, -1). E "4:-4" is the only Bass pair here that sums
        // to 0.
        notePairs3D[0][7][0] = "4:-4";
        notePairs3D[0][8][0] = "";
        notePairs3D[0][9][0] = "";
        notePairs3D[0][10][0] = "5:7";
        notePairs3D[0][11][0] = "";
        notePairs3D[0][12][0] = "";
        notePairs3D[0][13][0] = "7:5";
        notePairs3D[0][14][0] = "";
        notePairs3D[0][15][0] = "";
        notePairs3D[0][16][0] = "9:3";
        notePairs3D[0][17][0] = "";
        notePairs3D[0][18][0] = "";
        notePairs3D[0][19][0] = "11:1";
        notePairs3D[0][20][0] = "";
        notePairs3D[0][21][0] = "";
       
        
        // Key column 1 ("Cm"). All four positions fill the rows for C, D, Eb, F, G, Ab and B (0,
        // 4, 9, 10, 13, 18, 19). For example, getToggleLevels("C", "Bass", "Cm") reads [0][0][1],
        // which is "12:0".
        notePairs3D[3][0][1] = "0:12";
        notePairs3D[3][1][1] = "";
        notePairs3D[3][2][1] = "";
        notePairs3D[3][3][1] = "";
        notePairs3D[3][4][1] = "2:10";
        notePairs3D[3][5][1] = "";
        notePairs3D[3][6][1] = "";
        notePairs3D[3][7][1] = "";
        notePairs3D[3][8][1] = "";
        // Compared with the Soprano block of "C", two rows move: E "4:8" there becomes Eb "3:9"
        // here, and A "9:3" becomes Ab "8:4". C, D, F, G and B keep the same strings.
        notePairs3D[3][9][1] = "3:9";
        notePairs3D[3][10][1] = "5:7";
        notePairs3D[3][11][1] = "";
        notePairs3D[3][12][1] = "";
        notePairs3D[3][13][1] = "7:5";
        notePairs3D[3][14][1] = "";
        notePairs3D[3][15][1] = "";
        notePairs3D[3][16][1] = "";
        notePairs3D[3][17][1] = "";
        notePairs3D[3][18][1] = "8:4";
        notePairs3D[3][19][1] = "-1:1";
        notePairs3D[3][20][1] = "";
        notePairs3D[3][21][1] = "";
        
        // Alto, key "Cm". Eb "0:0" and F "2:-2" sum to 0 and the other five sum to 12. Alto first
        // numbers are Soprano's plus 9 for C, D and B (0 to 9, 2 to 11, -1 to 8) and Soprano's
        // minus 3 for Eb through Ab.
        notePairs3D[2][0][1] = "9:3";
        notePairs3D[2][1][1] = "";
        notePairs3D[2][2][1] = "";
        notePairs3D[2][3][1] = "";
        notePairs3D[2][4][1] = "11:1";
        notePairs3D[2][5][1] = "";
        notePairs3D[2][6][1] = "";
        notePairs3D[2][7][1] = "";
        notePairs3D[2][8][1] = "";
        notePairs3D[2][9][1] = "0:0";
        notePairs3D[2][10][1] = "2:-2";
        notePairs3D[2][11][1] = "";
        notePairs3D[2][12][1] = "";
        notePairs3D[2][13][1] = "4:8";
        notePairs3D[2][14][1] = "";
        notePairs3D[2][15][1] = "";
        notePairs3D[2][16][1] = "";
        notePairs3D[2][17][1] = "";
        notePairs3D[2][18][1] = "5:7";
        notePairs3D[2][19][1] = "8:4";
        notePairs3D[2][20][1] = "";
        notePairs3D[2][21][1] = "";
        
        // Tenor, key "Cm". Each first number is Soprano's plus 5 (C 0 to 5, Ab 8 to 13, B -1 to
        // 4). Only B "4:-4" sums to 0; the rest sum to 12.
        notePairs3D[1][0][1] = "5:7";
        notePairs3D[1][1][1] = "";
        notePairs3D[1][2][1] = "";
        notePairs3D[1][3][1] = "";
        notePairs3D[1][4][1] = "7:5";
        notePairs3D[1][5][1] = "";
        notePairs3D[1][6][1] = "";
        notePairs3D[1][7][1] = "";
        notePairs3D[1][8][1] = "";
        notePairs3D[1][9][1] = "8:4";
        notePairs3D[1][10][1] = "10:2";
        notePairs3D[1][11][1] = "";
        notePairs3D[1][12][1] = "";
        notePairs3D[1][13][1] = "12:0";
        notePairs3D[1][14][1] = "";
        notePairs3D[1][15][1] = "";
        notePairs3D[1][16][1] = "";
        notePairs3D[1][17][1] = "";
        notePairs3D[1][18][1] = "13:-1";
        notePairs3D[1][19][1] = "4:-4";
        notePairs3D[1][20][1] = "";
        notePairs3D[1][21][1] = "";
        
        // Bass, key "Cm". First numbers match Soprano's from Eb to Ab and are 12 higher for C, D
        // and B (12, 14, 11). Eb "3:-3" is the only pair summing to 0. In that row, a new first
        // number needs a second number equal to its negative; elsewhere the second is 12 minus the
        // first.
        notePairs3D[0][0][1] = "12:0";
        notePairs3D[0][1][1] = "";
        notePairs3D[0][2][1] = "";
        notePairs3D[0][3][1] = "";
        notePairs3D[0][4][1] = "14:-2";
        notePairs3D[0][5][1] = "";
        notePairs3D[0][6][1] = "";
        notePairs3D[0][7][1] = "";
        notePairs3D[0][8][1] = "";
        notePairs3D[0][9][1] = "3:-3";
        notePairs3D[0][10][1] = "5:7";
        notePairs3D[0][11][1] = "";
        notePairs3D[0][12][1] = "";
        notePairs3D[0][13][1] = "7:5";
        notePairs3D[0][14][1] = "";
        notePairs3D[0][15][1] = "";
        notePairs3D[0][16][1] = "";
        notePairs3D[0][17][1] = "";
        notePairs3D[0][18][1] = "8:4";
        notePairs3D[0][19][1] = "11:1";
        notePairs3D[0][20][1] = "";
        notePairs3D[0][21][1] = "";
       
        
        // Key column 2 ("C#m"). All four positions fill the rows for C#, D#, E, F#, G#, A and B#
        // (1, 5, 7, 11, 14, 16, 20). The C row is empty here, so getToggleLevels("C", "Soprano",
        // "C#m") returns "" while "C#" returns "0:12".
        notePairs3D[3][0][2] = "";
        notePairs3D[3][1][2] = "0:12";
        notePairs3D[3][2][2] = "";
        notePairs3D[3][3][2] = "";
        notePairs3D[3][4][2] = "";
        notePairs3D[3][5][2] = "2:10";
        notePairs3D[3][6][2] = "";
        // In row order, these Soprano strings equal the "Cm" block's ("0:12" through "-1:1"),
        // placed on the sharp rows. The Cm C row lands on C#, Eb on E, Ab on A and B on B#.
        notePairs3D[3][7][2] = "3:9";
        notePairs3D[3][8][2] = "";
        notePairs3D[3][9][2] = "";
        notePairs3D[3][10][2] = "";
        notePairs3D[3][11][2] = "5:7";
        notePairs3D[3][12][2] = "";
        notePairs3D[3][13][2] = "";
        notePairs3D[3][14][2] = "7:5";
        notePairs3D[3][15][2] = "";
        notePairs3D[3][16][2] = "8:4";
        notePairs3D[3][17][2] = "";
        notePairs3D[3][18][2] = "";
        notePairs3D[3][19][2] = "";
        notePairs3D[3][20][2] = "-1:1";
        notePairs3D[3][21][2] = "";
        
        // Alto, key "C#m". Read in row order, these seven strings are exactly those of the "Cm"
        // Alto block ("9:3", "11:1", "0:0", "2:-2", "4:8", "5:7", "8:4"). Only the rows they sit
        // in differ, so E and F# are the zero-sum pairs.
        notePairs3D[2][0][2] = "";
        notePairs3D[2][1][2] = "9:3";
        notePairs3D[2][2][2] = "";
        notePairs3D[2][3][2] = "";
        notePairs3D[2][4][2] = "";
        notePairs3D[2][5][2] = "11:1";
        notePairs3D[2][6][2] = "";
        notePairs3D[2][7][2] = "0:0";
        notePairs3D[2][8][2] = "";
        notePairs3D[2][9][2] = "";
        notePairs3D[2][10][2] = "";
        notePairs3D[2][11][2] = "2:-2";
        notePairs3D[2][12][2] = "";
        notePairs3D[2][13][2] = "";
        notePairs3D[2][14][2] = "4:8";
        notePairs3D[2][15][2] = "";
        notePairs3D[2][16][2] = "5:7";
        notePairs3D[2][17][2] = "";
        notePairs3D[2][18][2] = "";
        notePairs3D[2][19][2] = "";
        notePairs3D[2][20][2] = "8:4";
        notePairs3D[2][21][2] = "";
        
        // Tenor, key "C#m". Same strings as the "Cm" Tenor block except the fifth filled row: G#
        // holds "0:0" where "Cm" has G "12:0". G# is the one row here where Tenor's first number
        // is 12 below Soprano's plus 5 (7 + 5 = 12, stored 0).
        notePairs3D[1][0][2] = "";
        notePairs3D[1][1][2] = "5:7";
        notePairs3D[1][2][2] = "";
        notePairs3D[1][3][2] = "";
        notePairs3D[1][4][2] = "";
        notePairs3D[1][5][2] = "7:5";
        notePairs3D[1][6][2] = "";
        notePairs3D[1][7][2] = "8:4";
        notePairs3D[1][8][2] = "";
        notePairs3D[1][9][2] = "";
        notePairs3D[1][10][2] = "";
        notePairs3D[1][11][2] = "10:2";
        notePairs3D[1][12][2] = "";
        notePairs3D[1][13][2] = "";
        notePairs3D[1][14][2] = "0:0";
        notePairs3D[1][15][2] = "";
        notePairs3D[1][16][2] = "13:-1";
        notePairs3D[1][17][2] = "";
        notePairs3D[1][18][2] = "";
        notePairs3D[1][19][2] = "";
        notePairs3D[1][20][2] = "4:-4";
        notePairs3D[1][21][2] = "";
        
        // Bass, key "C#m". Matches the "Cm" Bass sequence except the second filled row: D# is
        // "2:-2" where "Cm" has D "14:-2". D# and E both sum to 0. C# and B# are 12 above
        // Soprano's first numbers (0 to 12, -1 to 11).
        notePairs3D[0][0][2] = "";
        notePairs3D[0][1][2] = "12:0";
        notePairs3D[0][2][2] = "";
        notePairs3D[0][3][2] = "";
        notePairs3D[0][4][2] = "";
        notePairs3D[0][5][2] = "2:-2";
        notePairs3D[0][6][2] = "";
        notePairs3D[0][7][2] = "3:-3";
        notePairs3D[0][8][2] = "";
        notePairs3D[0][9][2] = "";
        notePairs3D[0][10][2] = "";
        notePairs3D[0][11][2] = "5:7";
        notePairs3D[0][12][2] = "";
        notePairs3D[0][13][2] = "";
        notePairs3D[0][14][2] = "7:5";
        notePairs3D[0][15][2] = "";
        notePairs3D[0][16][2] = "8:4";
        notePairs3D[0][17][2] = "";
        notePairs3D[0][18][2] = "";
        notePairs3D[0][19][2] = "";
        notePairs3D[0][20][2] = "11:1";
        notePairs3D[0][21][2] = "";
        
        // Key column 3 ("Db"). All four positions fill the rows for C, Db, Eb, F, Gb, Ab and Bb
        // (0, 6, 9, 10, 15, 18, 21). Soprano "Db" gives "0:12", but Soprano "C#" reads row 1,
        // which is "" in this column.
        notePairs3D[3][0][3] = "-1:13";
        notePairs3D[3][1][3] = "";
        notePairs3D[3][2][3] = "";
        notePairs3D[3][3][3] = "";
        notePairs3D[3][4][3] = "";
        notePairs3D[3][5][3] = "";
        notePairs3D[3][6][3] = "0:12";
        notePairs3D[3][7][3] = "";
        notePairs3D[3][8][3] = "";
        notePairs3D[3][9][3] = "2:10";
        notePairs3D[3][10][3] = "4:8";
        notePairs3D[3][11][3] = "";
        notePairs3D[3][12][3] = "";
        notePairs3D[3][13][3] = "";
        notePairs3D[3][14][3] = "";
        notePairs3D[3][15][3] = "5:7";
        notePairs3D[3][16][3] = "";
        notePairs3D[3][17][3] = "";
        notePairs3D[3][18][3] = "7:5";
        notePairs3D[3][19][3] = "";
        notePairs3D[3][20][3] = "";
        // Bb is the only Soprano row in this column that sums to 0. C "-1:13" shows that a
        // negative first number can still pair to a sum of 12.
        notePairs3D[3][21][3] = "-3:3";

        // Alto, key "Db". Three rows sum to 0: Eb "-2:2", F "0:0" and Gb "1:-1". C, Db, Ab and Bb
        // sum to 12. For example, getToggleLevels("F", "Alto", "Db") reads [2][10][3] and returns
        // "0:0".
        notePairs3D[2][0][3] = "7:5";
        notePairs3D[2][1][3] = "";
        notePairs3D[2][2][3] = "";
        notePairs3D[2][3][3] = "";
        notePairs3D[2][4][3] = "";
        notePairs3D[2][5][3] = "";
        notePairs3D[2][6][3] = "8:4";
        notePairs3D[2][7][3] = "";
        notePairs3D[2][8][3] = "";
        notePairs3D[2][9][3] = "-2:2";
        notePairs3D[2][10][3] = "0:0";
        notePairs3D[2][11][3] = "";
        notePairs3D[2][12][3] = "";
        notePairs3D[2][13][3] = "";
        notePairs3D[2][14][3] = "";
        notePairs3D[2][15][3] = "1:-1";
        notePairs3D[2][16][3] = "";
        notePairs3D[2][17][3] = "";
        notePairs3D[2][18][3] = "3:9";
        notePairs3D[2][19][3] = "";
        notePairs3D[2][20][3] = "";
        notePairs3D[2][21][3] = "5:7";
        
        // Tenor, key "Db". Each first number is Soprano's plus 5 (C -1 to 4, Bb -3 to 2). Bb
        // "2:-2" is the only pair summing to 0.
        notePairs3D[1][0][3] = "4:8";
        notePairs3D[1][1][3] = "";
        notePairs3D[1][2][3] = "";
        notePairs3D[1][3][3] = "";
        notePairs3D[1][4][3] = "";
        notePairs3D[1][5][3] = "";
        notePairs3D[1][6][3] = "5:7";
        notePairs3D[1][7][3] = "";
        notePairs3D[1][8][3] = "";
        notePairs3D[1][9][3] = "7:5";
        notePairs3D[1][10][3] = "9:3";
        notePairs3D[1][11][3] = "";
        notePairs3D[1][12][3] = "";
        notePairs3D[1][13][3] = "";
        notePairs3D[1][14][3] = "";
        notePairs3D[1][15][3] = "10:2";
        notePairs3D[1][16][3] = "";
        notePairs3D[1][17][3] = "";
        notePairs3D[1][18][3] = "12:0";
        notePairs3D[1][19][3] = "";
        notePairs3D[1][20][3] = "";
        notePairs3D[1][21][3] = "2:-2";
        
        // Bass, key "Db". First numbers equal Soprano's from Eb to Ab and sit 12 above for C, Db
        // and Bb (11, 12, 9 against -1, 0, -3). Only Eb "2:-2" sums to 0.
        notePairs3D[0][0][3] = "11:1";
        notePairs3D[0][1][3] = "";
        notePairs3D[0][2][3] = "";
        notePairs3D[0][3][3] = "";
        notePairs3D[0][4][3] = "";
        notePairs3D[0][5][3] = "";
        notePairs3D[0][6][3] = "12:0";
        notePairs3D[0][7][3] = "";
        notePairs3D[0][8][3] = "";
        notePairs3D[0][9][3] = "2:-2";
        notePairs3D[0][10][3] = "4:8";
        notePairs3D[0][11][3] = "";
        notePairs3D[0][12][3] = "";
        notePairs3D[0][13][3] = "";
        notePairs3D[0][14][3] = "";
        notePairs3D[0][15][3] = "5:7";
        notePairs3D[0][16][3] = "";
        notePairs3D[0][17][3] = "";
        notePairs3D[0][18][3] = "7:5";
        notePairs3D[0][19][3] = "";
        notePairs3D[0][20][3] = "";
        notePairs3D[0][21][3] = "9:3";
        
        // Key column 4 ("D"). All four positions fill the rows for C#, D, E, F#, G, A and B (1, 4,
        // 7, 11, 13, 16, 19). For example, getToggleLevels("C#", "Soprano", "D") reads [3][1][4],
        // which is "-1:13".
        notePairs3D[3][0][4] = "";
        notePairs3D[3][1][4] = "-1:13";
        notePairs3D[3][2][4] = "";
        notePairs3D[3][3][4] = "";
        notePairs3D[3][4][4] = "0:12";
        notePairs3D[3][5][4] = "";
        notePairs3D[3][6][4] = "";
        notePairs3D[3][7][4] = "2:10";
        notePairs3D[3][8][4] = "";
        notePairs3D[3][9][4] = "";
        notePairs3D[3][10][4] = "";
        notePairs3D[3][11][4] = "4:8";
        notePairs3D[3][12][4] = "";
        notePairs3D[3][13][4] = "5:7";
        notePairs3D[3][14][4] = "";
        notePairs3D[3][15][4] = "";
        notePairs3D[3][16][4] = "7:5";
        notePairs3D[3][17][4] = "";
        notePairs3D[3][18][4] = "";
        notePairs3D[3][19][4] = "-3:3";
        notePairs3D[3][20][4] = "";
        notePairs3D[3][21][4] = "";
        
        // Alto, key "D". In row order this block repeats the "Db" Alto strings except the fifth: G
        // holds "1:11" where "Db" has Gb "1:-1". So only E and F# sum to 0 here, not three rows as
        // in "Db".
        notePairs3D[2][0][4] = "";
        notePairs3D[2][1][4] = "7:5";
        notePairs3D[2][2][4] = "";
        notePairs3D[2][3][4] = "";
        notePairs3D[2][4][4] = "8:4";
        notePairs3D[2][5][4] = "";
        notePairs3D[2][6][4] = "";
        notePairs3D[2][7][4] = "-2:2";
        notePairs3D[2][8][4] = "";
        notePairs3D[2][9][4] = "";
        notePairs3D[2][10][4] = "";
        notePairs3D[2][11][4] = "0:0";
        notePairs3D[2][12][4] = "";
        notePairs3D[2][13][4] = "1:11";
        notePairs3D[2][14][4] = "";
        notePairs3D[2][15][4] = "";
        notePairs3D[2][16][4] = "3:9";
        notePairs3D[2][17][4] = "";
        notePairs3D[2][18][4] = "";
        notePairs3D[2][19][4] = "5:7";
        notePairs3D[2][20][4] = "";
        notePairs3D[2][21][4] = "";
        
        // Tenor, key "D". The seven strings equal the "Db" Tenor block in order ("4:8" to "2:-2").
        // Each first number is again Soprano's plus 5, and the Soprano blocks of both columns hold
        // the same sequence too.
        notePairs3D[1][0][4] = "";
        notePairs3D[1][1][4] = "4:8";
        notePairs3D[1][2][4] = "";
        notePairs3D[1][3][4] = "";
        notePairs3D[1][4][4] = "5:7";
        notePairs3D[1][5][4] = "";
        notePairs3D[1][6][4] = "";
        notePairs3D[1][7][4] = "7:5";
        notePairs3D[1][8][4] = "";
        notePairs3D[1][9][4] = "";
        notePairs3D[1][10][4] = "";
        notePairs3D[1][11][4] = "9:3";
        notePairs3D[1][12][4] = "";
        notePairs3D[1][13][4] = "10:2";
        notePairs3D[1][14][4] = "";
        notePairs3D[1][15][4] = "";
        notePairs3D[1][16][4] = "12:0";
        notePairs3D[1][17][4] = "";
        notePairs3D[1][18][4] = "";
        notePairs3D[1][19][4] = "2:-2";
        notePairs3D[1][20][4] = "";
        notePairs3D[1][21][4] = "";
        
        // Bass, key "D". This block is also string-for-string equal to the "Db" Bass block, so of
        // the four voices only Alto differs between columns 3 and 4, in one cell.
        // getToggleLevels("D", "Bass", "D") reads [0][4][4], which is "12:0".
        notePairs3D[0][0][4] = "";
        notePairs3D[0][1][4] = "11:1";
        notePairs3D[0][2][4] = "";
        notePairs3D[0][3][4] = "";
        notePairs3D[0][4][4] = "12:0";
        notePairs3D[0][5][4] = "";
        notePairs3D[0][6][4] = "";
        notePairs3D[0][7][4] = "2:-2";
        notePairs3D[0][8][4] = "";
        notePairs3D[0][9][4] = "";
        notePairs3D[0][10][4] = "";
        notePairs3D[0][11][4] = "4:8";
        notePairs3D[0][12][4] = "";
        notePairs3D[0][13][4] = "5:7";
        notePairs3D[0][14][4] = "";
        notePairs3D[0][15][4] = "";
        notePairs3D[0][16][4] = "7:5";
        notePairs3D[0][17][4] = "";
        notePairs3D[0][18][4] = "";
        notePairs3D[0][19][4] = "9:3";
        notePairs3D[0][20][4] = "";
        notePairs3D[0][21][4] = "";

        // Key column 5 ("Dm"). All four positions fill the rows for C#, D, E, F, G, A and Bb (1,
        // 4, 7, 10, 13, 16, 21). For example, getToggleLevels("Bb", "Soprano", "Dm") reads
        // [3][21][5], which is "-4:4".
        notePairs3D[3][0][5] = "";
        notePairs3D[3][1][5] = "-1:13";
        notePairs3D[3][2][5] = "";
        notePairs3D[3][3][5] = "";
        notePairs3D[3][4][5] = "0:12";
        notePairs3D[3][5][5] = "";
        notePairs3D[3][6][5] = "";
        notePairs3D[3][7][5] = "2:10";
        notePairs3D[3][8][5] = "";
        notePairs3D[3][9][5] = "";
        notePairs3D[3][10][5] = "3:9";
        notePairs3D[3][11][5] = "";
        notePairs3D[3][12][5] = "";
        notePairs3D[3][13][5] = "5:7";
        notePairs3D[3][14][5] = "";
        notePairs3D[3][15][5] = "";
        notePairs3D[3][16][5] = "7:5";
        notePairs3D[3][17][5] = "";
        notePairs3D[3][18][5] = "";
        notePairs3D[3][19][5] = "";
        notePairs3D[3][20][5] = "";
        // Bb is the only Soprano pair in this column that sums to 0. Its first number, -4, is the
        // lowest in the block.
        notePairs3D[3][21][5] = "-4:4";

        // Alto, key "Dm". E "-1:1" and F "0:0" sum to 0; the other five sum to 12. Alto first
        // numbers are Soprano's plus 9 for C#, D and Bb (-1 to 8, 0 to 9, -4 to 5) and Soprano's
        // minus 3 for E through A.
        notePairs3D[2][0][5] = "";
        notePairs3D[2][1][5] = "8:4";
        notePairs3D[2][2][5] = "";
        notePairs3D[2][3][5] = "";
        notePairs3D[2][4][5] = "9:3";
        notePairs3D[2][5][5] = "";
        notePairs3D[2][6][5] = "";
        notePairs3D[2][7][5] = "-1:1";
        notePairs3D[2][8][5] = "";
        notePairs3D[2][9][5] = "";
        notePairs3D[2][10][5] = "0:0";
        notePairs3D[2][11][5] = "";
        notePairs3D[2][12][5] = "";
        notePairs3D[2][13][5] = "2:10";
        notePairs3D[2][14][5] = "";
        notePairs3D[2][15][5] = "";
        notePairs3D[2][16][5] = "4:8";
        notePairs3D[2][17][5] = "";
        notePairs3D[2][18][5] = "";
        notePairs3D[2][19][5] = "";
        notePairs3D[2][20][5] = "";
        notePairs3D[2][21][5] = "5:7";
        
        // Tenor, key "Dm". Every first number is Soprano's plus 5 (C# -1 to 4, Bb -4 to 1). Bb
        // "1:-1" is the single pair that sums to 0.
        notePairs3D[1][0][5] = "";
        notePairs3D[1][1][5] = "4:8";
        notePairs3D[1][2][5] = "";
        notePairs3D[1][3][5] = "";
        notePairs3D[1][4][5] = "5:7";
        notePairs3D[1][5][5] = "";
        notePairs3D[1][6][5] = "";
        notePairs3D[1][7][5] = "7:5";
        notePairs3D[1][8][5] = "";
        notePairs3D[1][9][5] = "";
        notePairs3D[1][10][5] = "8:4";
        notePairs3D[1][11][5] = "";
        notePairs3D[1][12][5] = "";
        notePairs3D[1][13][5] = "10:2";
        notePairs3D[1][14][5] = "";
        notePairs3D[1][15][5] = "";
        notePairs3D[1][16][5] = "12:0";
        notePairs3D[1][17][5] = "";
        notePairs3D[1][18][5] = "";
        notePairs3D[1][19][5] = "";
        notePairs3D[1][20][5] = "";
        notePairs3D[1][21][5] = "1:-1";
        
        // Bass, key "Dm". Only E "2:-2" sums to 0. The first numbers for C#, D and Bb are
        // Soprano's plus 12 (11, 12, 8); the other four rows copy Soprano's first numbers.
        notePairs3D[0][0][5] = "";
        notePairs3D[0][1][5] = "11:1";
        notePairs3D[0][2][5] = "";
        notePairs3D[0][3][5] = "";
        notePairs3D[0][4][5] = "12:0";
        notePairs3D[0][5][5] = "";
        notePairs3D[0][6][5] = "";
        notePairs3D[0][7][5] = "2:-2";
        notePairs3D[0][8][5] = "";
        notePairs3D[0][9][5] = "";
        notePairs3D[0][10][5] = "3:9";
        notePairs3D[0][11][5] = "";
        notePairs3D[0][12][5] = "";
        notePairs3D[0][13][5] = "5:7";
        notePairs3D[0][14][5] = "";
        notePairs3D[0][15][5] = "";
        notePairs3D[0][16][5] = "7:5";
        notePairs3D[0][17][5] = "";
        notePairs3D[0][18][5] = "";
        notePairs3D[0][19][5] = "";
        notePairs3D[0][20][5] = "";
        notePairs3D[0][21][5] = "8:4";
        
        // Key column 6 ("D#m"). All four positions fill the rows for Cx, D#, E#, F#, G#, A# and B
        // (2, 5, 8, 11, 14, 17, 19). This is the only column that fills the Cx row. For example,
        // getToggleLevels("Cx", "Soprano", "D#m") is "-1:13".
        notePairs3D[3][0][6] = "";
        notePairs3D[3][1][6] = "";
        notePairs3D[3][2][6] = "-1:13";
        notePairs3D[3][3][6] = "";
        notePairs3D[3][4][6] = "";
        notePairs3D[3][5][6] = "0:12";
        notePairs3D[3][6][6] = "";
        notePairs3D[3][7][6] = "";
        notePairs3D[3][8][6] = "2:10";
        notePairs3D[3][9][6] = "";
        notePairs3D[3][10][6] = "";
        notePairs3D[3][11][6] = "3:9";
        notePairs3D[3][12][6] = "";
        notePairs3D[3][13][6] = "";
        notePairs3D[3][14][6] = "5:7";
        notePairs3D[3][15][6] = "";
        notePairs3D[3][16][6] = "";
        // Compared with the "Dm" Soprano block, only the sixth filled row changes: A# is "-5:5"
        // where "Dm" has A "7:5". A# and B are the two Soprano rows here that sum to 0.
        notePairs3D[3][17][6] = "-5:5";
        notePairs3D[3][18][6] = "";
        notePairs3D[3][19][6] = "-4:4";
        notePairs3D[3][20][6] = "";
        notePairs3D[3][21][6] = "";

        // Alto, key "D#m". One row differs from the "Dm" Alto sequence: D# is "-3:3" where "Dm"
        // has D "9:3". D#, E# and F# sum to 0 and the rest sum to 12.
        notePairs3D[2][0][6] = "";
        notePairs3D[2][1][6] = "";
        notePairs3D[2][2][6] = "8:4";
        notePairs3D[2][3][6] = "";
        notePairs3D[2][4][6] = "";
        notePairs3D[2][5][6] = "-3:3";
        notePairs3D[2][6][6] = "";
        notePairs3D[2][7][6] = "";
        notePairs3D[2][8][6] = "-1:1";
        notePairs3D[2][9][6] = "";
        notePairs3D[2][10][6] = "";
        notePairs3D[2][11][6] = "0:0";
        notePairs3D[2][12][6] = "";
        notePairs3D[2][13][6] = "";
        notePairs3D[2][14][6] = "2:10";
        notePairs3D[2][15][6] = "";
        notePairs3D[2][16][6] = "";
        notePairs3D[2][17][6] = "4:8";
        notePairs3D[2][18][6] = "";
        notePairs3D[2][19][6] = "5:7";
        notePairs3D[2][20][6] = "";
        notePairs3D[2][21][6] = "";
        
        // Tenor, key "D#m". Each first number is Soprano's plus 5, including A# (-5 to 0) and B
        // (-4 to 1), the two rows that sum to 0. "Dm" has "12:0" in the matching A row.
        notePairs3D[1][0][6] = "";
        notePairs3D[1][1][6] = "";
        notePairs3D[1][2][6] = "4:8";
        notePairs3D[1][3][6] = "";
        notePairs3D[1][4][6] = "";
        notePairs3D[1][5][6] = "5:7";
        notePairs3D[1][6][6] = "";
        notePairs3D[1][7][6] = "";
        notePairs3D[1][8][6] = "7:5";
        notePairs3D[1][9][6] = "";
        notePairs3D[1][10][6] = "";
        notePairs3D[1][11][6] = "8:4";
        notePairs3D[1][12][6] = "";
        notePairs3D[1][13][6] = "";
        notePairs3D[1][14][6] = "10:2";
        notePairs3D[1][15][6] = "";
        notePairs3D[1][16][6] = "";
        notePairs3D[1][17][6] = "0:0";
        notePairs3D[1][18][6] = "";
        notePairs3D[1][19][6] = "1:-1";
        notePairs3D[1][20][6] = "";
        notePairs3D[1][21][6] = "";
        
        // Bass, key "D#m". D# "0:0" replaces the "12:0" of the "Dm" D row, so in each voice
        // columns 5 and 6 differ in exactly one cell. Cx, A# and B are 12 above Soprano's first
        // numbers (11, 7, 8 against -1, -5, -4).
        notePairs3D[0][0][6] = "";
        notePairs3D[0][1][6] = "";
        notePairs3D[0][2][6] = "11:1";
        notePairs3D[0][3][6] = "";
        notePairs3D[0][4][6] = "";
        notePairs3D[0][5][6] = "0:0";
        notePairs3D[0][6][6] = "";
        notePairs3D[0][7][6] = "";
        notePairs3D[0][8][6] = "2:-2";
        notePairs3D[0][9][6] = "";
        notePairs3D[0][10][6] = "";
        notePairs3D[0][11][6] = "3:9";
        notePairs3D[0][12][6] = "";
        notePairs3D[0][13][6] = "";
        notePairs3D[0][14][6] = "5:7";
        notePairs3D[0][15][6] = "";
        notePairs3D[0][16][6] = "";
        notePairs3D[0][17][6] = "7:5";
        notePairs3D[0][18][6] = "";
        notePairs3D[0][19][6] = "8:4";
        notePairs3D[0][20][6] = "";
        notePairs3D[0][21][6] = "";

        // Key column 7 ("Eb"). All four positions fill the rows for C, D, Eb, F, G, Ab and Bb (0,
        // 4, 9, 10, 13, 18, 21). For example, getToggleLevels("C", "Soprano", "Eb") reads
        // [3][0][7], which is "-3:15".
        notePairs3D[3][0][7] = "-3:15";
        notePairs3D[3][1][7] = "";
        notePairs3D[3][2][7] = "";
        notePairs3D[3][3][7] = "";
        notePairs3D[3][4][7] = "-1:13";
        notePairs3D[3][5][7] = "";
        notePairs3D[3][6][7] = "";
        notePairs3D[3][7][7] = "";
        notePairs3D[3][8][7] = "";
        notePairs3D[3][9][7] = "0:12";
        notePairs3D[3][10][7] = "2:10";
        notePairs3D[3][11][7] = "";
        notePairs3D[3][12][7] = "";
        notePairs3D[3][13][7] = "4:8";
        notePairs3D[3][14][7] = "";
        notePairs3D[3][15][7] = "";
        notePairs3D[3][16][7] = "";
        notePairs3D[3][17][7] = "";
        notePairs3D[3][18][7] = "5:7";
        notePairs3D[3][19][7] = "";
        notePairs3D[3][20][7] = "";
        // Bb "-5:5" is the only Soprano pair in this column that sums to 0. C "-3:15" sums to 12
        // despite its negative first number.
        notePairs3D[3][21][7] = "-5:5";

        // Alto, key "Eb". Eb "-4:4" and F "-2:2" sum to 0. G holds "0:12", not "0:0", so a first
        // number of 0 alone does not decide the second; copy the stored string exactly.
        notePairs3D[2][0][7] = "5:7";
        notePairs3D[2][1][7] = "";
        notePairs3D[2][2][7] = "";
        notePairs3D[2][3][7] = "";
        notePairs3D[2][4][7] = "7:5";
        notePairs3D[2][5][7] = "";
        notePairs3D[2][6][7] = "";
        notePairs3D[2][7][7] = "";
        notePairs3D[2][8][7] = "";
        notePairs3D[2][9][7] = "-4:4";
        notePairs3D[2][10][7] = "-2:2";
        notePairs3D[2][11][7] = "";
        notePairs3D[2][12][7] = "";
        notePairs3D[2][13][7] = "0:12";
        notePairs3D[2][14][7] = "";
        notePairs3D[2][15][7] = "";
        notePairs3D[2][16][7] = "";
        notePairs3D[2][17][7] = "";
        notePairs3D[2][18][7] = "1:11";
        notePairs3D[2][19][7] = "";
        notePairs3D[2][20][7] = "";
        notePairs3D[2][21][7] = "3:9";
        
        // Tenor, key "Eb". First numbers are Soprano's plus 5 in every row (C -3 to 2, Bb -5 to
        // 0). Bb "0:0" is the one pair summing to 0.
        notePairs3D[1][0][7] = "2:10";
        notePairs3D[1][1][7] = "";
        notePairs3D[1][2][7] = "";
        notePairs3D[1][3][7] = "";
        notePairs3D[1][4][7] = "4:8";
        notePairs3D[1][5][7] = "";
        notePairs3D[1][6][7] = "";
        notePairs3D[1][7][7] = "";
        notePairs3D[1][8][7] = "";
        notePairs3D[1][9][7] = "5:7";
        notePairs3D[1][10][7] = "7:5";
        notePairs3D[1][11][7] = "";
        notePairs3D[1][12][7] = "";
        notePairs3D[1][13][7] = "9:3";
        notePairs3D[1][14][7] = "";
        notePairs3D[1][15][7] = "";
        notePairs3D[1][16][7] = "";
        notePairs3D[1][17][7] = "";
        notePairs3D[1][18][7] = "10:2";
        notePairs3D[1][19][7] = "";
        notePairs3D[1][20][7] = "";
        notePairs3D[1][21][7] = "0:0";
        
        // Bass, key "Eb". C and D are 12 above Soprano's first numbers (-3 to 9, -1 to 11), and so
        // is Bb (-5 to 7); Eb through Ab match Soprano. Eb "0:0" is the only pair here that sums
        // to 0.
        notePairs3D[0][0][7] = "9:3";
        notePairs3D[0][1][7] = "";
        notePairs3D[0][2][7] = "";
        notePairs3D[0][3][7] = "";
        notePairs3D[0][4][7] = "11:1";
        notePairs3D[0][5][7] = "";
        notePairs3D[0][6][7] = "";
        notePairs3D[0][7][7] = "";
        notePairs3D[0][8][7] = "";
        notePairs3D[0][9][7] = "0:0";
        notePairs3D[0][10][7] = "2:10";
        notePairs3D[0][11][7] = "";
        notePairs3D[0][12][7] = "";
        notePairs3D[0][13][7] = "4:8";
        notePairs3D[0][14][7] = "";
        notePairs3D[0][15][7] = "";
        notePairs3D[0][16][7] = "";
        notePairs3D[0][17][7] = "";
        notePairs3D[0][18][7] = "5:7";
        notePairs3D[0][19][7] = "";
        notePairs3D[0][20][7] = "";
        notePairs3D[0][21][7] = "7:5";

        // Key column 8 ("Ebm"). All four positions fill the rows for Cb, D, Eb, F, Gb, Ab and Bb
        // (3, 4, 9, 10, 15, 18, 21). The Cb row shows how far the numbers can range: Soprano
        // "-4:4", Alto "5:7", Tenor "-11:11", Bass "-4:16".
        notePairs3D[3][0][8] = "";
        notePairs3D[3][1][8] = "";
        notePairs3D[3][2][8] = "";
        notePairs3D[3][3][8] = "-4:4";
        notePairs3D[3][4][8] = "-1:13";
        notePairs3D[3][5][8] = "";
        notePairs3D[3][6][8] = "";
        notePairs3D[3][7][8] = "";
        notePairs3D[3][8][8] = "";
        notePairs3D[3][9][8] = "0:12";
        notePairs3D[3][10][8] = "2:10";
        notePairs3D[3][11][8] = "";
        notePairs3D[3][12][8] = "";
        notePairs3D[3][13][8] = "";
        notePairs3D[3][14][8] = "";
        notePairs3D[3][15][8] = "3:9";
        notePairs3D[3][16][8] = "";
        notePairs3D[3][17][8] = "";
        notePairs3D[3][18][8] = "5:7";
        notePairs3D[3][19][8] = "";
        notePairs3D[3][20][8] = "";
        notePairs3D[3][21][8] = "-5:5";

        // Alto, key "Ebm". Eb "-3:3", F "-1:1" and Gb "0:0" sum to 0. Cb "5:7" sums to 12, even
        // though the Soprano Cb cell "-4:4" sums to 0.
        notePairs3D[2][0][8] = "";
        notePairs3D[2][1][8] = "";
        notePairs3D[2][2][8] = "";
        notePairs3D[2][3][8] = "5:7";
        notePairs3D[2][4][8] = "8:4";
        notePairs3D[2][5][8] = "";
        notePairs3D[2][6][8] = "";
        notePairs3D[2][7][8] = "";
        notePairs3D[2][8][8] = "";
        notePairs3D[2][9][8] = "-3:3";
        notePairs3D[2][10][8] = "-1:1";
        notePairs3D[2][11][8] = "";
        notePairs3D[2][12][8] = "";
        notePairs3D[2][13][8] = "";
        notePairs3D[2][14][8] = "";
        notePairs3D[2][15][8] = "0:0";
        notePairs3D[2][16][8] = "";
        notePairs3D[2][17][8] = "";
        notePairs3D[2][18][8] = "2:10";
        notePairs3D[2][19][8] = "";
        notePairs3D[2][20][8] = "";
        notePairs3D[2][21][8] = "4:8";

        // Tenor, key "Ebm". Every row except Cb has Soprano's first number plus 5 (D -1 to 4, Bb
        // -5 to 0). At Cb, plus 5 would give 1, but the stored first number is -11, twelve lower,
        // paired as "-11:11".
        notePairs3D[1][0][8] = "";
        notePairs3D[1][1][8] = "";
        notePairs3D[1][2][8] = "";
        notePairs3D[1][3][8] = "-11:11";
        notePairs3D[1][4][8] = "4:8";
        notePairs3D[1][5][8] = "";
        notePairs3D[1][6][8] = "";
        notePairs3D[1][7][8] = "";
        notePairs3D[1][8][8] = "";
        notePairs3D[1][9][8] = "5:7";
        notePairs3D[1][10][8] = "7:5";
        notePairs3D[1][11][8] = "";
        notePairs3D[1][12][8] = "";
        notePairs3D[1][13][8] = "";
        notePairs3D[1][14][8] = "";
        notePairs3D[1][15][8] = "8:4";
        notePairs3D[1][16][8] = "";
        notePairs3D[1][17][8] = "";
        notePairs3D[1][18][8] = "10:2";
        notePairs3D[1][19][8] = "";
        notePairs3D[1][20][8] = "";
        notePairs3D[1][21][8] = "0:0";

        // Bass, key "Ebm". Cb "-4:16" has the same first number as Soprano's "-4:4" but sums to 12
        // where Soprano sums to 0, so one row's second numbers can disagree between voices. D and
        // Bb are Soprano's plus 12 (11, 7).
        notePairs3D[0][0][8] = "";
        notePairs3D[0][1][8] = "";
        notePairs3D[0][2][8] = "";
        notePairs3D[0][3][8] = "-4:16";
        notePairs3D[0][4][8] = "11:1";
        notePairs3D[0][5][8] = "";
        notePairs3D[0][6][8] = "";
        notePairs3D[0][7][8] = "";
        notePairs3D[0][8][8] = "";
        notePairs3D[0][9][8] = "0:0";
        notePairs3D[0][10][8] = "2:10";
        notePairs3D[0][11][8] = "";
        notePairs3D[0][12][8] = "";
        notePairs3D[0][13][8] = "";
        notePairs3D[0][14][8] = "";
        notePairs3D[0][15][8] = "3:9";
        notePairs3D[0][16][8] = "";
        notePairs3D[0][17][8] = "";
        notePairs3D[0][18][8] = "5:7";
        notePairs3D[0][19][8] = "";
        notePairs3D[0][20][8] = "";
        notePairs3D[0][21][8] = "7:5";

        // Key column 9 ("E"). All four positions fill the rows for C#, D#, E, F#, G#, A and B (1,
        // 5, 7, 11, 14, 16, 19). For example, getToggleLevels("E", "Alto", "E") reads [2][7][9],
        // which is "-4:4".
        notePairs3D[3][0][9] = "";
        // In row order, these Soprano strings are the same as those of "Eb" (column 7), from
        // "-3:15" down to "-5:5".
        notePairs3D[3][1][9] = "-3:15";
        notePairs3D[3][2][9] = "";
        notePairs3D[3][3][9] = "";
        notePairs3D[3][4][9] = "";
        notePairs3D[3][5][9] = "-1:13";
        notePairs3D[3][6][9] = "";
        notePairs3D[3][7][9] = "0:12";
        notePairs3D[3][8][9] = "";
        notePairs3D[3][9][9] = "";
        notePairs3D[3][10][9] = "";
        notePairs3D[3][11][9] = "2:10";
        notePairs3D[3][12][9] = "";
        notePairs3D[3][13][9] = "";
        notePairs3D[3][14][9] = "4:8";
        notePairs3D[3][15][9] = "";
        notePairs3D[3][16][9] = "5:7";
        notePairs3D[3][17][9] = "";
        notePairs3D[3][18][9] = "";
        notePairs3D[3][19][9] = "-5:5";
        notePairs3D[3][20][9] = "";
        notePairs3D[3][21][9] = "";

        // Alto, key "E". Matches the "Eb" Alto sequence except the second filled row: D# "-5:5"
        // here against D "7:5" there. That makes D#, E and F# the rows summing to 0.
        notePairs3D[2][0][9] = "";
        notePairs3D[2][1][9] = "5:7";
        notePairs3D[2][2][9] = "";
        notePairs3D[2][3][9] = "";
        notePairs3D[2][4][9] = "";
        notePairs3D[2][5][9] = "-5:5";
        notePairs3D[2][6][9] = "";
        notePairs3D[2][7][9] = "-4:4";
        notePairs3D[2][8][9] = "";
        notePairs3D[2][9][9] = "";
        notePairs3D[2][10][9] = "";
        notePairs3D[2][11][9] = "-2:2";
        notePairs3D[2][12][9] = "";
        notePairs3D[2][13][9] = "";
        notePairs3D[2][14][9] = "0:12";
        notePairs3D[2][15][9] = "";
        notePairs3D[2][16][9] = "1:11";
        notePairs3D[2][17][9] = "";
        notePairs3D[2][18][9] = "";
        notePairs3D[2][19][9] = "3:9";
        notePairs3D[2][20][9] = "";
        notePairs3D[2][21][9] = "";
        
        // Tenor, key "E". String-for-string the same as the "Eb" Tenor block, and each first
        // number is Soprano's plus 5. getToggleLevels("B", "Tenor", "E") reads [1][19][9] and
        // returns "0:0".
        notePairs3D[1][0][9] = "";
        notePairs3D[1][1][9] = "2:10";
        notePairs3D[1][2][9] = "";
        notePairs3D[1][3][9] = "";
        notePairs3D[1][4][9] = "";
        notePairs3D[1][5][9] = "4:8";
        notePairs3D[1][6][9] = "";
        notePairs3D[1][7][9] = "5:7";
        notePairs3D[1][8][9] = "";
        notePairs3D[1][9][9] = "";
        notePairs3D[1][10][9] = "";
        notePairs3D[1][11][9] = "7:5";
        notePairs3D[1][12][9] = "";
        notePairs3D[1][13][9] = "";
        notePairs3D[1][14][9] = "9:3";
        notePairs3D[1][15][9] = "";
        notePairs3D[1][16][9] = "10:2";
        notePairs3D[1][17][9] = "";
        notePairs3D[1][18][9] = "";
        notePairs3D[1][19][9] = "0:0";
        notePairs3D[1][20][9] = "";
        notePairs3D[1][21][9] = "";
        
        // Bass, key "E". The "Eb" Bass sequence again, except D# "-1:1" for D "11:1". D# copies
        // Soprano's first number (-1) instead of sitting 12 above it. D# and E sum to 0.
        notePairs3D[0][0][9] = "";
        notePairs3D[0][1][9] = "9:3";
        notePairs3D[0][2][9] = "";
        notePairs3D[0][3][9] = "";
        notePairs3D[0][4][9] = "";
        notePairs3D[0][5][9] = "-1:1";
        notePairs3D[0][6][9] = "";
        notePairs3D[0][7][9] = "0:0";
        notePairs3D[0][8][9] = "";
        notePairs3D[0][9][9] = "";
        notePairs3D[0][10][9] = "";
        notePairs3D[0][11][9] = "2:10";
        notePairs3D[0][12][9] = "";
        notePairs3D[0][13][9] = "";
        notePairs3D[0][14][9] = "4:8";
        notePairs3D[0][15][9] = "";
        notePairs3D[0][16][9] = "5:7";
        notePairs3D[0][17][9] = "";
        notePairs3D[0][18][9] = "";
        notePairs3D[0][19][9] = "7:5";
        notePairs3D[0][20][9] = "";
        notePairs3D[0][21][9] = "";

        // Key column 10 ("Em"). All four positions fill the rows for C, D#, E, F#, G, A and B (0,
        // 5, 7, 11, 13, 16, 19). For example, getToggleLevels("C", "Soprano", "Em") reads
        // [3][0][10], which is "-4:16".
        notePairs3D[3][0][10] = "-4:16";
        notePairs3D[3][1][10] = "";
        notePairs3D[3][2][10] = "";
        notePairs3D[3][3][10] = "";
        notePairs3D[3][4][10] = "";
        notePairs3D[3][5][10] = "-1:13";
        notePairs3D[3][6][10] = "";
        notePairs3D[3][7][10] = "0:12";
        notePairs3D[3][8][10] = "";
        notePairs3D[3][9][10] = "";
        notePairs3D[3][10][10] = "";
        notePairs3D[3][11][10] = "2:10";
        notePairs3D[3][12][10] = "";
        notePairs3D[3][13][10] = "3:9";
        notePairs3D[3][14][10] = "";
        notePairs3D[3][15][10] = "";
        notePairs3D[3][16][10] = "5:7";
        notePairs3D[3][17][10] = "";
        notePairs3D[3][18][10] = "";
        // B "-5:5" is the only Soprano pair in this column that sums to 0. C "-4:16" pairs a
        // negative first number with a second above 12.
        notePairs3D[3][19][10] = "-5:5";
        notePairs3D[3][20][10] = "";
        notePairs3D[3][21][10] = "";

        // Alto, key "Em". D# "-4:4", E "-3:3" and F# "-1:1" sum to 0; C, G, A and B sum to 12.
        // getToggleLevels("G", "Alto", "Em") reads [2][13][10] and returns "0:12".
        notePairs3D[2][0][10] = "5:7";
        notePairs3D[2][1][10] = "";
        notePairs3D[2][2][10] = "";
        notePairs3D[2][3][10] = "";
        notePairs3D[2][4][10] = "";
        notePairs3D[2][5][10] = "-4:4";
        notePairs3D[2][6][10] = "";
        notePairs3D[2][7][10] = "-3:3";
        notePairs3D[2][8][10] = "";
        notePairs3D[2][9][10] = "";
        notePairs3D[2][10][10] = "";
        notePairs3D[2][11][10] = "-1:1";
        notePairs3D[2][12][10] = "";
        notePairs3D[2][13][10] = "0:12";
        notePairs3D[2][14][10] = "";
        notePairs3D[2][15][10] = "";
        notePairs3D[2][16][10] = "2:10";
        notePairs3D[2][17][10] = "";
        notePairs3D[2][18][10] = "";
        notePairs3D[2][19][10] = "4:8";
        notePairs3D[2][20][10] = "";
        notePairs3D[2][21][10] = "";
        
        // Tenor, key "Em". C "1:11" is Soprano's -4 plus 5. The same rule holds in every row down
        // to B "0:0", the only pair that sums to 0.
        notePairs3D[1][0][10] = "1:11";
        notePairs3D[1][1][10] = "";
        notePairs3D[1][2][10] = "";
        notePairs3D[1][3][10] = "";
        notePairs3D[1][4][10] = "";
        notePairs3D[1][5][10] = "4:8";
        notePairs3D[1][6][10] = "";
        notePairs3D[1][7][10] = "5:7";
        notePairs3D[1][8][10] = "";
        notePairs3D[1][9][10] = "";
        notePairs3D[1][10][10] = "";
        notePairs3D[1][11][10] = "7:5";
        notePairs3D[1][12][10] = "";
        notePairs3D[1][13][10] = "8:4";
        notePairs3D[1][14][10] = "";
        notePairs3D[1][15][10] = "";
        notePairs3D[1][16][10] = "10:2";
        notePairs3D[1][17][10] = "";
        notePairs3D[1][18][10] = "";
        notePairs3D[1][19][10] = "0:0";
        notePairs3D[1][20][10] = "";
        notePairs3D[1][21][10] = "";
       
        
        // Bass, key "Em". C and B are Soprano's first numbers plus 12 (-4 to 8, -5 to 7); D#
        // through A copy Soprano. D# "-1:1" and E "0:0" are the pairs that sum to 0.
        notePairs3D[0][0][10] = "8:4";
        notePairs3D[0][1][10] = "";
        notePairs3D[0][2][10] = "";
        notePairs3D[0][3][10] = "";
        notePairs3D[0][4][10] = "";
        notePairs3D[0][5][10] = "-1:1";
        notePairs3D[0][6][10] = "";
        notePairs3D[0][7][10] = "0:0";
        notePairs3D[0][8][10] = "";
        notePairs3D[0][9][10] = "";
        notePairs3D[0][10][10] = "";
        notePairs3D[0][11][10] = "2:10";
        notePairs3D[0][12][10] = "";
        notePairs3D[0][13][10] = "3:9";
        notePairs3D[0][14][10] = "";
        notePairs3D[0][15][10] = "";
        notePairs3D[0][16][10] = "5:7";
        notePairs3D[0][17][10] = "";
        notePairs3D[0][18][10] = "";
        notePairs3D[0][19][10] = "7:5";
        notePairs3D[0][20][10] = "";
        notePairs3D[0][21][10] = "";

        // Key column 11 ("F"). All four positions fill the rows for C, D, E, F, G, A and Bb (0, 4,
        // 7, 10, 13, 16, 21). For example, getToggleLevels("C", "Soprano", "F") reads [3][0][11],
        // which is "-5:17".
        notePairs3D[3][0][11] = "-5:17";
        notePairs3D[3][1][11] = "";
        notePairs3D[3][2][11] = "";
        notePairs3D[3][3][11] = "";
        notePairs3D[3][4][11] = "-3:15";
        notePairs3D[3][5][11] = "";
        notePairs3D[3][6][11] = "";
        notePairs3D[3][7][11] = "-1:13";
        notePairs3D[3][8][11] = "";
        notePairs3D[3][9][11] = "";
        notePairs3D[3][10][11] = "0:12";
        notePairs3D[3][11][11] = "";
        notePairs3D[3][12][11] = "";
        notePairs3D[3][13][11] = "2:10";
        notePairs3D[3][14][11] = "";
        notePairs3D[3][15][11] = "";
        notePairs3D[3][16][11] = "4:8";
        notePairs3D[3][17][11] = "";
        notePairs3D[3][18][11] = "";
        notePairs3D[3][19][11] = "";
        notePairs3D[3][20][11] = "";
        // Bb "-7:7" is the only Soprano pair here that sums to 0, and every other first number in
        // this block is also 4 or lower.
        notePairs3D[3][21][11] = "-7:7";

        // Alto, key "F". E "-5:5" and F "-4:4" sum to 0, while G "-2:14" sums to 12 despite its
        // negative first number. The sign of the first number does not pick the form of the
        // second.
        notePairs3D[2][0][11] = "3:9";
        notePairs3D[2][1][11] = "";
        notePairs3D[2][2][11] = "";
        notePairs3D[2][3][11] = "";
        notePairs3D[2][4][11] = "5:7";
        notePairs3D[2][5][11] = "";
        notePairs3D[2][6][11] = "";
        notePairs3D[2][7][11] = "-5:5";
        notePairs3D[2][8][11] = "";
        notePairs3D[2][9][11] = "";
        notePairs3D[2][10][11] = "-4:4";
        notePairs3D[2][11][11] = "";
        notePairs3D[2][12][11] = "";
        notePairs3D[2][13][11] = "-2:14";
        notePairs3D[2][14][11] = "";
        notePairs3D[2][15][11] = "";
        notePairs3D[2][16][11] = "0:12";
        notePairs3D[2][17][11] = "";
        notePairs3D[2][18][11] = "";
        notePairs3D[2][19][11] = "";
        notePairs3D[2][20][11] = "";
        notePairs3D[2][21][11] = "1:11";
        
        // Tenor, key "F". Each first number is Soprano's plus 5 (C -5 to 0, Bb -7 to -2). Only Bb
        // "-2:2" sums to 0. getToggleLevels("C", "Tenor", "F") reads [1][0][11] and returns
        // "0:12".
        notePairs3D[1][0][11] = "0:12";
        notePairs3D[1][1][11] = "";
        notePairs3D[1][2][11] = "";
        notePairs3D[1][3][11] = "";
        notePairs3D[1][4][11] = "2:10";
        notePairs3D[1][5][11] = "";
        notePairs3D[1][6][11] = "";
        notePairs3D[1][7][11] = "4:8";
        notePairs3D[1][8][11] = "";
        notePairs3D[1][9][11] = "";
        notePairs3D[1][10][11] = "5:7";
        notePairs3D[1][11][11] = "";
        notePairs3D[1][12][11] = "";
        notePairs3D[1][13][11] = "7:5";
        notePairs3D[1][14][11] = "";
        notePairs3D[1][15][11] = "";
        notePairs3D[1][16][11] = "9:3";
        notePairs3D[1][17][11] = "";
        notePairs3D[1][18][11] = "";
        notePairs3D[1][19][11] = "";
        notePairs3D[1][20][11] = "";
        notePairs3D[1][21][11] = "-2:2";
       
        
        // Bass, key "F". C, D and Bb are Soprano's plus 12 (7, 9, 5 against -5, -3, -7); E through
        // A copy Soprano's first numbers. E "-1:1" is the only zero-sum pair.
        notePairs3D[0][0][11] = "7:5";
        notePairs3D[0][1][11] = "";
        notePairs3D[0][2][11] = "";
        notePairs3D[0][3][11] = "";
        notePairs3D[0][4][11] = "9:3";
        notePairs3D[0][5][11] = "";
        notePairs3D[0][6][11] = "";
        notePairs3D[0][7][11] = "-1:1";
        notePairs3D[0][8][11] = "";
        notePairs3D[0][9][11] = "";
        notePairs3D[0][10][11] = "0:12";
        notePairs3D[0][11][11] = "";
        notePairs3D[0][12][11] = "";
        notePairs3D[0][13][11] = "2:10";
        notePairs3D[0][14][11] = "";
        notePairs3D[0][15][11] = "";
        notePairs3D[0][16][11] = "4:8";
        notePairs3D[0][17][11] = "";
        notePairs3D[0][18][11] = "";
        notePairs3D[0][19][11] = "";
        notePairs3D[0][20][11] = "";
        notePairs3D[0][21][11] = "5:7";

        // Key column 12 ("Fm"). All four positions fill the rows for C, Db, E, F, G, Ab and Bb (0,
        // 6, 7, 10, 13, 18, 21). For example, getToggleLevels("Db", "Soprano", "Fm") reads
        // [3][6][12], which is "-4:16".
        notePairs3D[3][0][12] = "-5:17";
        notePairs3D[3][1][12] = "";
        notePairs3D[3][2][12] = "";
        notePairs3D[3][3][12] = "";
        notePairs3D[3][4][12] = "";
        notePairs3D[3][5][12] = "";
        notePairs3D[3][6][12] = "-4:16";
        notePairs3D[3][7][12] = "-1:13";
        notePairs3D[3][8][12] = "";
        notePairs3D[3][9][12] = "";
        notePairs3D[3][10][12] = "0:12";
        notePairs3D[3][11][12] = "";
        notePairs3D[3][12][12] = "";
        notePairs3D[3][13][12] = "2:10";
        notePairs3D[3][14][12] = "";
        notePairs3D[3][15][12] = "";
        notePairs3D[3][16][12] = "";
        notePairs3D[3][17][12] = "";
        notePairs3D[3][18][12] = "3:9";
        notePairs3D[3][19][12] = "";
        notePairs3D[3][20][12] = "";
        notePairs3D[3][21][12] = "-7:7";

        // Alto, key "Fm". E "-4:4" and F "-3:3" sum to 0; G "-1:13" sums to 12. These seven
        // strings reappear in the same order in the "F#m" Alto block (column 14).
        notePairs3D[2][0][12] = "4:8";
        notePairs3D[2][1][12] = "";
        notePairs3D[2][2][12] = "";
        notePairs3D[2][3][12] = "";
        notePairs3D[2][4][12] = "";
        notePairs3D[2][5][12] = "";
        notePairs3D[2][6][12] = "5:7";
        notePairs3D[2][7][12] = "-4:4";
        notePairs3D[2][8][12] = "";
        notePairs3D[2][9][12] = "";
        notePairs3D[2][10][12] = "-3:3";
        notePairs3D[2][11][12] = "";
        notePairs3D[2][12][12] = "";
        notePairs3D[2][13][12] = "-1:13";
        notePairs3D[2][14][12] = "";
        notePairs3D[2][15][12] = "";
        notePairs3D[2][16][12] = "";
        notePairs3D[2][17][12] = "";
        notePairs3D[2][18][12] = "0:12";
        notePairs3D[2][19][12] = "";
        notePairs3D[2][20][12] = "";
        notePairs3D[2][21][12] = "2:10";
        
        // Tenor, key "Fm". First numbers are Soprano's plus 5 throughout (Db -4 to 1, Ab 3 to 8).
        // Bb "-2:2" is the one pair summing to 0; the sequence recurs unchanged under "F#m".
        notePairs3D[1][0][12] = "0:12";
        notePairs3D[1][1][12] = "";
        notePairs3D[1][2][12] = "";
        notePairs3D[1][3][12] = "";
        notePairs3D[1][4][12] = "";
        notePairs3D[1][5][12] = "";
        notePairs3D[1][6][12] = "1:11";
        notePairs3D[1][7][12] = "4:8";
        notePairs3D[1][8][12] = "";
        notePairs3D[1][9][12] = "";
        notePairs3D[1][10][12] = "5:7";
        notePairs3D[1][11][12] = "";
        notePairs3D[1][12][12] = "";
        notePairs3D[1][13][12] = "7:5";
        notePairs3D[1][14][12] = "";
        notePairs3D[1][15][12] = "";
        notePairs3D[1][16][12] = "";
        notePairs3D[1][17][12] = "";
        notePairs3D[1][18][12] = "8:4";
        notePairs3D[1][19][12] = "";
        notePairs3D[1][20][12] = "";
        notePairs3D[1][21][12] = "-2:2";
       
        
        // Bass, key "Fm". C, Db and Bb sit 12 above Soprano (7, 8, 5); E through Ab copy it, and E
        // "-1:1" alone sums to 0. Column 14 repeats this block string for string.
        notePairs3D[0][0][12] = "7:5";
        notePairs3D[0][1][12] = "";
        notePairs3D[0][2][12] = "";
        notePairs3D[0][3][12] = "";
        notePairs3D[0][4][12] = "";
        notePairs3D[0][5][12] = "";
        notePairs3D[0][6][12] = "8:4";
        notePairs3D[0][7][12] = "-1:1";
        notePairs3D[0][8][12] = "";
        notePairs3D[0][9][12] = "";
        notePairs3D[0][10][12] = "0:12";
        notePairs3D[0][11][12] = "";
        notePairs3D[0][12][12] = "";
        notePairs3D[0][13][12] = "2:10";
        notePairs3D[0][14][12] = "";
        notePairs3D[0][15][12] = "";
        notePairs3D[0][16][12] = "";
        notePairs3D[0][17][12] = "";
        notePairs3D[0][18][12] = "3:9";
        notePairs3D[0][19][12] = "";
        notePairs3D[0][20][12] = "";
        notePairs3D[0][21][12] = "5:7";

        // Key column 13 ("F#"). All four positions fill the rows for C#, D#, E#, F#, G#, A# and B
        // (1, 5, 8, 11, 14, 17, 19). For example, getToggleLevels("F#", "Soprano", "F#") reads
        // [3][11][13], which is "0:12".
        notePairs3D[3][0][13] = "";
        // In row order, the Soprano strings repeat the "F" block (column 11), from "-5:17" to
        // "-7:7".
        notePairs3D[3][1][13] = "-5:17";
        notePairs3D[3][2][13] = "";
        notePairs3D[3][3][13] = "";
        notePairs3D[3][4][13] = "";
        notePairs3D[3][5][13] = "-3:15";
        notePairs3D[3][6][13] = "";
        notePairs3D[3][7][13] = "";
        notePairs3D[3][8][13] = "-1:13";
        notePairs3D[3][9][13] = "";
        notePairs3D[3][10][13] = "";
        notePairs3D[3][11][13] = "0:12";
        notePairs3D[3][12][13] = "";
        notePairs3D[3][13][13] = "";
        notePairs3D[3][14][13] = "2:10";
        notePairs3D[3][15][13] = "";
        notePairs3D[3][16][13] = "";
        notePairs3D[3][17][13] = "4:8";
        notePairs3D[3][18][13] = "";
        notePairs3D[3][19][13] = "-7:7";
        notePairs3D[3][20][13] = "";
        notePairs3D[3][21][13] = "";

        // Alto, key "F#". This is the "F" Alto sequence with one change: D# "-7:7" where "F" has D
        // "5:7". That adds D# to E# and F# as rows summing to 0.
        notePairs3D[2][0][13] = "";
        notePairs3D[2][1][13] = "3:9";
        notePairs3D[2][2][13] = "";
        notePairs3D[2][3][13] = "";
        notePairs3D[2][4][13] = "";
        notePairs3D[2][5][13] = "-7:7";
        notePairs3D[2][6][13] = "";
        notePairs3D[2][7][13] = "";
        notePairs3D[2][8][13] = "-5:5";
        notePairs3D[2][9][13] = "";
        notePairs3D[2][10][13] = "";
        notePairs3D[2][11][13] = "-4:4";
        notePairs3D[2][12][13] = "";
        notePairs3D[2][13][13] = "";
        notePairs3D[2][14][13] = "-2:14";
        notePairs3D[2][15][13] = "";
        notePairs3D[2][16][13] = "";
        notePairs3D[2][17][13] = "0:12";
        notePairs3D[2][18][13] = "";
        notePairs3D[2][19][13] = "1:11";
        notePairs3D[2][20][13] = "";
        notePairs3D[2][21][13] = "";
        
        // Tenor, key "F#". Matches the "F" Tenor sequence except A# "-3:3" for A "9:3". That cell
        // breaks the plus-5 rule: Soprano's 4 plus 5 is 9, but the stored first number is 12 lower
        // at -3. A# and B sum to 0.
        notePairs3D[1][0][13] = "";
        notePairs3D[1][1][13] = "0:12";
        notePairs3D[1][2][13] = "";
        notePairs3D[1][3][13] = "";
        notePairs3D[1][4][13] = "";
        notePairs3D[1][5][13] = "2:10";
        notePairs3D[1][6][13] = "";
        notePairs3D[1][7][13] = "";
        notePairs3D[1][8][13] = "4:8";
        notePairs3D[1][9][13] = "";
        notePairs3D[1][10][13] = "";
        notePairs3D[1][11][13] = "5:7";
        notePairs3D[1][12][13] = "";
        notePairs3D[1][13][13] = "";
        notePairs3D[1][14][13] = "7:5";
        notePairs3D[1][15][13] = "";
        notePairs3D[1][16][13] = "";
        notePairs3D[1][17][13] = "-3:3";
        notePairs3D[1][18][13] = "";
        notePairs3D[1][19][13] = "-2:2";
        notePairs3D[1][20][13] = "";
        notePairs3D[1][21][13] = "";
       
        
        // Bass, key "F#". This is the "F" Bass sequence except D# "-3:3" for D "9:3"; D# copies
        // Soprano's -3. C# and B stay 12 above Soprano (7 and 5 against -5 and -7).
        notePairs3D[0][0][13] = "";
        notePairs3D[0][1][13] = "7:5";
        notePairs3D[0][2][13] = "";
        notePairs3D[0][3][13] = "";
        notePairs3D[0][4][13] = "";
        notePairs3D[0][5][13] = "-3:3";
        notePairs3D[0][6][13] = "";
        notePairs3D[0][7][13] = "";
        notePairs3D[0][8][13] = "-1:1";
        notePairs3D[0][9][13] = "";
        notePairs3D[0][10][13] = "";
        notePairs3D[0][11][13] = "0:12";
        notePairs3D[0][12][13] = "";
        notePairs3D[0][13][13] = "";
        notePairs3D[0][14][13] = "2:10";
        notePairs3D[0][15][13] = "";
        notePairs3D[0][16][13] = "";
        notePairs3D[0][17][13] = "4:8";
        notePairs3D[0][18][13] = "";
        notePairs3D[0][19][13] = "5:7";
        notePairs3D[0][20][13] = "";
        notePairs3D[0][21][13] = "";
        
        

        // Key column 14 ("F#m"). All four positions fill the rows for C#, D, E#, F#, G#, A and B
        // (1, 4, 8, 11, 14, 16, 19). For example, getToggleLevels("D", "Soprano", "F#m") reads
        // [3][4][14], which is "-4:16".
        notePairs3D[3][0][14] = "";
        // In row order, these Soprano strings equal the "Fm" block's, although the rows differ
        // (C#, D, E#, F#, G#, A, B against C, Db, E, F, G, Ab, Bb).
        notePairs3D[3][1][14] = "-5:17";
        notePairs3D[3][2][14] = "";
        notePairs3D[3][3][14] = "";
        notePairs3D[3][4][14] = "-4:16";
        notePairs3D[3][5][14] = "";
        notePairs3D[3][6][14] = "";
        notePairs3D[3][7][14] = "";
        notePairs3D[3][8][14] = "-1:13";
        notePairs3D[3][9][14] = "";
        notePairs3D[3][10][14] = "";
        notePairs3D[3][11][14] = "0:12";
        notePairs3D[3][12][14] = "";
        notePairs3D[3][13][14] = "";
        notePairs3D[3][14][14] = "2:10";
        notePairs3D[3][15][14] = "";
        notePairs3D[3][16][14] = "3:9";
        notePairs3D[3][17][14] = "";
        notePairs3D[3][18][14] = "";
        notePairs3D[3][19][14] = "-7:7";
        notePairs3D[3][20][14] = "";
        notePairs3D[3][21][14] = "";

        // Alto, key "F#m". Same strings in the same order as the "Fm" Alto block; E# "-4:4" and F#
        // "-3:3" are the zero-sum pairs.
        notePairs3D[2][0][14] = "";
        notePairs3D[2][1][14] = "4:8";
        notePairs3D[2][2][14] = "";
        notePairs3D[2][3][14] = "";
        notePairs3D[2][4][14] = "5:7";
        notePairs3D[2][5][14] = "";
        notePairs3D[2][6][14] = "";
        notePairs3D[2][7][14] = "";
        notePairs3D[2][8][14] = "-4:4";
        notePairs3D[2][9][14] = "";
        notePairs3D[2][10][14] = "";
        notePairs3D[2][11][14] = "-3:3";
        notePairs3D[2][12][14] = "";
        notePairs3D[2][13][14] = "";
        notePairs3D[2][14][14] = "-1:13";
        notePairs3D[2][15][14] = "";
        notePairs3D[2][16][14] = "0:12";
        notePairs3D[2][17][14] = "";
        notePairs3D[2][18][14] = "";
        notePairs3D[2][19][14] = "2:10";
        notePairs3D[2][20][14] = "";
        notePairs3D[2][21][14] = "";
        
        // Tenor, key "F#m". This is also a copy of the "Fm" Tenor order. C# "0:12" is Soprano's -5
        // plus 5, and B "-2:2" is the one zero-sum pair.
        notePairs3D[1][0][14] = "";
        notePairs3D[1][1][14] = "0:12";
        notePairs3D[1][2][14] = "";
        notePairs3D[1][3][14] = "";
        notePairs3D[1][4][14] = "1:11";
        notePairs3D[1][5][14] = "";
        notePairs3D[1][6][14] = "";
        notePairs3D[1][7][14] = "";
        notePairs3D[1][8][14] = "4:8";
        notePairs3D[1][9][14] = "";
        notePairs3D[1][10][14] = "";
        notePairs3D[1][11][14] = "5:7";
        notePairs3D[1][12][14] = "";
        notePairs3D[1][13][14] = "";
        notePairs3D[1][14][14] = "7:5";
        notePairs3D[1][15][14] = "";
        notePairs3D[1][16][14] = "8:4";
        notePairs3D[1][17][14] = "";
        notePairs3D[1][18][14] = "";
        notePairs3D[1][19][14] = "-2:2";
        notePairs3D[1][20][14] = "";
        notePairs3D[1][21][14] = "";
       
        
        // Bass, key "F#m". A copy of the "Fm" Bass order as well, so columns 12 and 14 hold the
        // same 28 strings on different rows. getToggleLevels("F#", "Bass", "F#m") reads
        // [0][11][14] and returns "0:12".
        notePairs3D[0][0][14] = "";
        notePairs3D[0][1][14] = "7:5";
        notePairs3D[0][2][14] = "";
        notePairs3D[0][3][14] = "";
        notePairs3D[0][4][14] = "8:4";
        notePairs3D[0][5][14] = "";
        notePairs3D[0][6][14] = "";
        notePairs3D[0][7][14] = "";
        notePairs3D[0][8][14] = "-1:1";
        notePairs3D[0][9][14] = "";
        notePairs3D[0][10][14] = "";
        notePairs3D[0][11][14] = "0:12";
        notePairs3D[0][12][14] = "";
        notePairs3D[0][13][14] = "";
        notePairs3D[0][14][14] = "2:10";
        notePairs3D[0][15][14] = "";
        notePairs3D[0][16][14] = "3:9";
        notePairs3D[0][17][14] = "";
        notePairs3D[0][18][14] = "";
        notePairs3D[0][19][14] = "5:7";
        notePairs3D[0][20][14] = "";
        notePairs3D[0][21][14] = "";

        // Key column 15 ("Gb"). All four positions fill the rows for Cb, Db, Eb, F, Gb, Ab and Bb
        // (3, 6, 9, 10, 15, 18, 21). This column is separate from "F#" (13), which fills the sharp
        // rows instead. For example, getToggleLevels("Gb", "Soprano", "Gb") is "12:0".
        notePairs3D[3][0][15] = "";
        notePairs3D[3][1][15] = "";
        notePairs3D[3][2][15] = "";
        // Unlike every Soprano block in columns 0 to 14, no first number here is negative; they
        // run from 4 to 14. Cb "5:-5" and Bb "4:-4" are the pairs that sum to 0.
        notePairs3D[3][3][15] = "5:-5";
        notePairs3D[3][4][15] = "";
        notePairs3D[3][5][15] = "";
        notePairs3D[3][6][15] = "7:5";
        notePairs3D[3][7][15] = "";
        notePairs3D[3][8][15] = "";
        notePairs3D[3][9][15] = "9:3";
        notePairs3D[3][10][15] = "11:1";
        notePairs3D[3][11][15] = "";
        notePairs3D[3][12][15] = "";
        notePairs3D[3][13][15] = "";
        notePairs3D[3][14][15] = "";
        notePairs3D[3][15][15] = "12:0";
        notePairs3D[3][16][15] = "";
        notePairs3D[3][17][15] = "";
        notePairs3D[3][18][15] = "14:-2";
        notePairs3D[3][19][15] = "";
        notePairs3D[3][20][15] = "";
        notePairs3D[3][21][15] = "4:-4";

        // Alto, key "Gb". Eb "5:-5", F "7:-7" and Gb "8:-8" sum to 0; the other four sum to 12,
        // for example Ab "10:2". getToggleLevels("Db", "Alto", "Gb") reads [2][6][15] and returns
        // "15:-3".
        notePairs3D[2][0][15] = "";
        notePairs3D[2][1][15] = "";
        notePairs3D[2][2][15] = "";
        notePairs3D[2][3][15] = "13:-1";
        notePairs3D[2][4][15] = "";
        notePairs3D[2][5][15] = "";
        notePairs3D[2][6][15] = "15:-3";
        notePairs3D[2][7][15] = "";
        notePairs3D[2][8][15] = "";
        notePairs3D[2][9][15] = "5:-5";
        notePairs3D[2][10][15] = "7:-7";
        notePairs3D[2][11][15] = "";
        notePairs3D[2][12][15] = "";
        notePairs3D[2][13][15] = "";
        notePairs3D[2][14][15] = "";
        notePairs3D[2][15][15] = "8:-8";
        notePairs3D[2][16][15] = "";
        notePairs3D[2][17][15] = "";
        notePairs3D[2][18][15] = "10:2";
        notePairs3D[2][19][15] = "";
        notePairs3D[2][20][15] = "";
        notePairs3D[2][21][15] = "12:0";
        
        // Tenor, key "Gb". Plus 5 on Soprano's first number holds from Db (7 to 12) through Bb (4
        // to 9), but Cb holds -2, twelve below 5 + 5. Cb "-2:2" and Bb "9:-9" sum to 0.
        notePairs3D[1][0][15] = "";
        notePairs3D[1][1][15] = "";
        notePairs3D[1][2][15] = "";
        notePairs3D[1][3][15] = "-2:2";
        notePairs3D[1][4][15] = "";
        notePairs3D[1][5][15] = "";
        notePairs3D[1][6][15] = "12:0";
        notePairs3D[1][7][15] = "";
        notePairs3D[1][8][15] = "";
        notePairs3D[1][9][15] = "14:-2";
        notePairs3D[1][10][15] = "16:-4";
        notePairs3D[1][11][15] = "";
        notePairs3D[1][12][15] = "";
        notePairs3D[1][13][15] = "";
        notePairs3D[1][14][15] = "";
        notePairs3D[1][15][15] = "17:-5";
        notePairs3D[1][16][15] = "";
        notePairs3D[1][17][15] = "";
        notePairs3D[1][18][15] = "19:-7";
        notePairs3D[1][19][15] = "";
        notePairs3D[1][20][15] = "";
        notePairs3D[1][21][15] = "9:-9";
       
        
        // Bass, key "Gb". Db and Bb are 12 above Soprano (19 and 16 against 7 and 4); the rest
        // copy it, Cb at 5 included. Cb "5:7" sums to 12 though Soprano's Cb "5:-5" sums to 0. Eb
        // "9:-9" is the one zero-sum pair here.
        notePairs3D[0][0][15] = "";
        notePairs3D[0][1][15] = "";
        notePairs3D[0][2][15] = "";
        notePairs3D[0][3][15] = "5:7";
        notePairs3D[0][4][15] = "";
        notePairs3D[0][5][15] = "";
        notePairs3D[0][6][15] = "19:-7";
        notePairs3D[0][7][15] = "";
        notePairs3D[0][8][15] = "";
        notePairs3D[0][9][15] = "9:-9";
        notePairs3D[0][10][15] = "11:1";
        notePairs3D[0][11][15] = "";
        notePairs3D[0][12][15] = "";
        notePairs3D[0][13][15] = "";
        notePairs3D[0][14][15] = "";
        notePairs3D[0][15][15] = "12:0";
        notePairs3D[0][16][15] = "";
        notePairs3D[0][17][15] = "";
        notePairs3D[0][18][15] = "14:-2";
        notePairs3D[0][19][15] = "";
        notePairs3D[0][20][15] = "";
        notePairs3D[0][21][15] = "16:-4";
        
        

        // Key column 16 ("G"). All four positions fill the rows for C, D, E, F#, G, A and B (0, 4,
        // 7, 11, 13, 16, 19). For example, getToggleLevels("G", "Soprano", "G") reads [3][13][16],
        // which is "12:0".
        notePairs3D[3][0][16] = "5:7";
        notePairs3D[3][1][16] = "";
        notePairs3D[3][2][16] = "";
        notePairs3D[3][3][16] = "";
        notePairs3D[3][4][16] = "7:5";
        notePairs3D[3][5][16] = "";
        notePairs3D[3][6][16] = "";
        notePairs3D[3][7][16] = "9:3";
        notePairs3D[3][8][16] = "";
        notePairs3D[3][9][16] = "";
        notePairs3D[3][10][16] = "";
        notePairs3D[3][11][16] = "11:1";
        notePairs3D[3][12][16] = "";
        notePairs3D[3][13][16] = "12:0";
        notePairs3D[3][14][16] = "";
        notePairs3D[3][15][16] = "";
        notePairs3D[3][16][16] = "14:-2";
        notePairs3D[3][17][16] = "";
        notePairs3D[3][18][16] = "";
        // Compared with the "Gb" Soprano block, only the first filled row changes: C "5:7" here,
        // Cb "5:-5" there. B "4:-4" is now the only Soprano pair that sums to 0.
        notePairs3D[3][19][16] = "4:-4";
        notePairs3D[3][20][16] = "";
        notePairs3D[3][21][16] = "";

        // Alto, key "G". Matches the "Gb" Alto strings in order except the fifth: G "8:4" against
        // Gb "8:-8". E "5:-5" and F# "7:-7" are the remaining zero-sum pairs.
        notePairs3D[2][0][16] = "13:-1";
        notePairs3D[2][1][16] = "";
        notePairs3D[2][2][16] = "";
        notePairs3D[2][3][16] = "";
        notePairs3D[2][4][16] = "15:-3";
        notePairs3D[2][5][16] = "";
        notePairs3D[2][6][16] = "";
        notePairs3D[2][7][16] = "5:-5";
        notePairs3D[2][8][16] = "";
        notePairs3D[2][9][16] = "";
        notePairs3D[2][10][16] = "";
        notePairs3D[2][11][16] = "7:-7";
        notePairs3D[2][12][16] = "";
        notePairs3D[2][13][16] = "8:4";
        notePairs3D[2][14][16] = "";
        notePairs3D[2][15][16] = "";
        notePairs3D[2][16][16] = "10:2";
        notePairs3D[2][17][16] = "";
        notePairs3D[2][18][16] = "";
        notePairs3D[2][19][16] = "12:0";
        notePairs3D[2][20][16] = "";
        notePairs3D[2][21][16] = "";
        
        // Tenor, key "G". Plus 5 holds in every row here (C 5 to 10, B 4 to 9), so C "10:2" takes
        // the place of the "-2:2" that "Gb" stores for Cb. The other six strings match that block.
        notePairs3D[1][0][16] = "10:2";
        notePairs3D[1][1][16] = "";
        notePairs3D[1][2][16] = "";
        notePairs3D[1][3][16] = "";
        notePairs3D[1][4][16] = "12:0";
        notePairs3D[1][5][16] = "";
        notePairs3D[1][6][16] = "";
        notePairs3D[1][7][16] = "14:-2";
        notePairs3D[1][8][16] = "";
        notePairs3D[1][9][16] = "";
        notePairs3D[1][10][16] = "";
        notePairs3D[1][11][16] = "16:-4";
        notePairs3D[1][12][16] = "";
        notePairs3D[1][13][16] = "17:-5";
        notePairs3D[1][14][16] = "";
        notePairs3D[1][15][16] = "";
        notePairs3D[1][16][16] = "19:-7";
        notePairs3D[1][17][16] = "";
        notePairs3D[1][18][16] = "";
        notePairs3D[1][19][16] = "9:-9";
        notePairs3D[1][20][16] = "";
        notePairs3D[1][21][16] = "";
       
        
        // Bass, key "G". C, D and B are 12 above Soprano's first numbers (17, 19, 16), and E
        // "9:-9" is the only zero-sum pair. Only C differs from the "Gb" Bass sequence ("17:-5"
        // against Cb "5:7").
        notePairs3D[0][0][16] = "17:-5";
        notePairs3D[0][1][16] = "";
        notePairs3D[0][2][16] = "";
        notePairs3D[0][3][16] = "";
        notePairs3D[0][4][16] = "19:-7";
        notePairs3D[0][5][16] = "";
        notePairs3D[0][6][16] = "";
        notePairs3D[0][7][16] = "9:-9";
        notePairs3D[0][8][16] = "";
        notePairs3D[0][9][16] = "";
        notePairs3D[0][10][16] = "";
        notePairs3D[0][11][16] = "11:1";
        notePairs3D[0][12][16] = "";
        notePairs3D[0][13][16] = "12:0";
        notePairs3D[0][14][16] = "";
        notePairs3D[0][15][16] = "";
        notePairs3D[0][16][16] = "14:-2";
        notePairs3D[0][17][16] = "";
        notePairs3D[0][18][16] = "";
        notePairs3D[0][19][16] = "16:-4";
        notePairs3D[0][20][16] = "";
        notePairs3D[0][21][16] = "";

        // Key column 17 ("Gm"). All four positions fill the rows for C, D, Eb, F#, G, A and Bb (0,
        // 4, 9, 11, 13, 16, 21). For example, getToggleLevels("Bb", "Soprano", "Gm") reads
        // [3][21][17], which is "3:-3".
        notePairs3D[3][0][17] = "5:7";
        notePairs3D[3][1][17] = "";
        notePairs3D[3][2][17] = "";
        notePairs3D[3][3][17] = "";
        notePairs3D[3][4][17] = "7:5";
        notePairs3D[3][5][17] = "";
        notePairs3D[3][6][17] = "";
        notePairs3D[3][7][17] = "";
        notePairs3D[3][8][17] = "";
        notePairs3D[3][9][17] = "8:4";
        notePairs3D[3][10][17] = "";
        notePairs3D[3][11][17] = "11:1";
        notePairs3D[3][12][17] = "";
        notePairs3D[3][13][17] = "12:0";
        notePairs3D[3][14][17] = "";
        notePairs3D[3][15][17] = "";
        notePairs3D[3][16][17] = "14:-2";
        notePairs3D[3][17][17] = "";
        notePairs3D[3][18][17] = "";
        notePairs3D[3][19][17] = "";
        notePairs3D[3][20][17] = "";
        // Bb "3:-3" is the only Soprano pair here that sums to 0; A "14:-2" sums to 12 despite its
        // negative second number.
        notePairs3D[3][21][17] = "3:-3";

        // Alto, key "Gm". Eb "5:-5" and F# "8:-8" sum to 0. C "14:-2" and D "16:-4" sum to 12 with
        // negative second numbers, so a minus sign does not mark the zero-sum form.
        notePairs3D[2][0][17] = "14:-2";
        notePairs3D[2][1][17] = "";
        notePairs3D[2][2][17] = "";
        notePairs3D[2][3][17] = "";
        notePairs3D[2][4][17] = "16:-4";
        notePairs3D[2][5][17] = "";
        notePairs3D[2][6][17] = "";
        notePairs3D[2][7][17] = "";
        notePairs3D[2][8][17] = "";
        notePairs3D[2][9][17] = "5:-5";
        notePairs3D[2][10][17] = "";
        notePairs3D[2][11][17] = "8:-8";
        notePairs3D[2][12][17] = "";
        notePairs3D[2][13][17] = "9:3";
        notePairs3D[2][14][17] = "";
        notePairs3D[2][15][17] = "";
        notePairs3D[2][16][17] = "11:1";
        notePairs3D[2][17][17] = "";
        notePairs3D[2][18][17] = "";
        notePairs3D[2][19][17] = "";
        notePairs3D[2][20][17] = "";
        notePairs3D[2][21][17] = "12:0";
        
        // Tenor, key "Gm". Each row has Soprano's first number plus 5 (Eb 8 to 13, Bb 3 to 8). Bb
        // "8:-8" is the one pair summing to 0.
        notePairs3D[1][0][17] = "10:2";
        notePairs3D[1][1][17] = "";
        notePairs3D[1][2][17] = "";
        notePairs3D[1][3][17] = "";
        notePairs3D[1][4][17] = "12:0";
        notePairs3D[1][5][17] = "";
        notePairs3D[1][6][17] = "";
        notePairs3D[1][7][17] = "";
        notePairs3D[1][8][17] = "";
        notePairs3D[1][9][17] = "13:-1";
        notePairs3D[1][10][17] = "";
        notePairs3D[1][11][17] = "16:-4";
        notePairs3D[1][12][17] = "";
        notePairs3D[1][13][17] = "17:-5";
        notePairs3D[1][14][17] = "";
        notePairs3D[1][15][17] = "";
        notePairs3D[1][16][17] = "19:-7";
        notePairs3D[1][17][17] = "";
        notePairs3D[1][18][17] = "";
        notePairs3D[1][19][17] = "";
        notePairs3D[1][20][17] = "";
        notePairs3D[1][21][17] = "8:-8";
       
        
        // Bass, key "Gm". C, D and Bb are Soprano's plus 12 (17, 19, 15). Eb "8:-8" sums to 0 and
        // copies Soprano's first number, as do F# through A.
        notePairs3D[0][0][17] = "17:-5";
        notePairs3D[0][1][17] = "";
        notePairs3D[0][2][17] = "";
        notePairs3D[0][3][17] = "";
        notePairs3D[0][4][17] = "19:-7";
        notePairs3D[0][5][17] = "";
        notePairs3D[0][6][17] = "";
        notePairs3D[0][7][17] = "";
        notePairs3D[0][8][17] = "";
        notePairs3D[0][9][17] = "8:-8";
        notePairs3D[0][10][17] = "";
        notePairs3D[0][11][17] = "11:1";
        notePairs3D[0][12][17] = "";
        notePairs3D[0][13][17] = "12:0";
        notePairs3D[0][14][17] = "";
        notePairs3D[0][15][17] = "";
        notePairs3D[0][16][17] = "14:-2";
        notePairs3D[0][17][17] = "";
        notePairs3D[0][18][17] = "";
        notePairs3D[0][19][17] = "";
        notePairs3D[0][20][17] = "";
        notePairs3D[0][21][17] = "15:-3";
        
        

        // Key column 18 ("G#m"). All four positions fill the rows for C#, D#, E, Fx, G#, A# and B
        // (1, 5, 7, 12, 14, 17, 19). This is the only column that fills the Fx row. For example,
        // getToggleLevels("Fx", "Soprano", "G#m") is "11:1".
        notePairs3D[3][0][18] = "";
        notePairs3D[3][1][18] = "5:7";
        notePairs3D[3][2][18] = "";
        notePairs3D[3][3][18] = "";
        notePairs3D[3][4][18] = "";
        notePairs3D[3][5][18] = "7:5";
        notePairs3D[3][6][18] = "";
        notePairs3D[3][7][18] = "8:4";
        notePairs3D[3][8][18] = "";
        notePairs3D[3][9][18] = "";
        notePairs3D[3][10][18] = "";
        notePairs3D[3][11][18] = "";
        notePairs3D[3][12][18] = "11:1";
        notePairs3D[3][13][18] = "";
        notePairs3D[3][14][18] = "12:0";
        notePairs3D[3][15][18] = "";
        notePairs3D[3][16][18] = "";
        // Compared with the "Gm" Soprano block, only the sixth filled row differs: A# "2:-2" here,
        // A "14:-2" there. A# and B are the zero-sum Soprano pairs.
        notePairs3D[3][17][18] = "2:-2";
        notePairs3D[3][18][18] = "";
        notePairs3D[3][19][18] = "3:-3";
        notePairs3D[3][20][18] = "";
        notePairs3D[3][21][18] = "";

        // Alto, key "G#m". This is the "Gm" Alto order except D# "4:-4" against D "16:-4". D#, E
        // and Fx all sum to 0 here.
        notePairs3D[2][0][18] = "";
        notePairs3D[2][1][18] = "14:-2";
        notePairs3D[2][2][18] = "";
        notePairs3D[2][3][18] = "";
        notePairs3D[2][4][18] = "";
        notePairs3D[2][5][18] = "4:-4";
        notePairs3D[2][6][18] = "";
        notePairs3D[2][7][18] = "5:-5";
        notePairs3D[2][8][18] = "";
        notePairs3D[2][9][18] = "";
        notePairs3D[2][10][18] = "";
        notePairs3D[2][11][18] = "";
        notePairs3D[2][12][18] = "8:-8";
        notePairs3D[2][13][18] = "";
        notePairs3D[2][14][18] = "9:3";
        notePairs3D[2][15][18] = "";
        notePairs3D[2][16][18] = "";
        notePairs3D[2][17][18] = "11:1";
        notePairs3D[2][18][18] = "";
        notePairs3D[2][19][18] = "12:0";
        notePairs3D[2][20][18] = "";
        notePairs3D[2][21][18] = "";
        
        // Tenor, key "G#m". This is the "Gm" Tenor order except A# "7:-7" against A "19:-7". Plus
        // 5 still holds in every row, A# included (2 to 7).
        notePairs3D[1][0][18] = "";
        notePairs3D[1][1][18] = "10:2";
        notePairs3D[1][2][18] = "";
        notePairs3D[1][3][18] = "";
        notePairs3D[1][4][18] = "";
        notePairs3D[1][5][18] = "12:0";
        notePairs3D[1][6][18] = "";
        notePairs3D[1][7][18] = "13:-1";
        notePairs3D[1][8][18] = "";
        notePairs3D[1][9][18] = "";
        notePairs3D[1][10][18] = "";
        notePairs3D[1][11][18] = "";
        notePairs3D[1][12][18] = "16:-4";
        notePairs3D[1][13][18] = "";
        notePairs3D[1][14][18] = "17:-5";
        notePairs3D[1][15][18] = "";
        notePairs3D[1][16][18] = "";
        notePairs3D[1][17][18] = "7:-7";
        notePairs3D[1][18][18] = "";
        notePairs3D[1][19][18] = "8:-8";
        notePairs3D[1][20][18] = "";
        notePairs3D[1][21][18] = "";
       
        
        // Bass, key "G#m". This is the "Gm" Bass order except D# "7:-7" against D "19:-7", so in
        // every voice "G#m" differs from "Gm" in one cell. C#, A# and B are 12 above Soprano (17,
        // 14, 15).
        notePairs3D[0][0][18] = "";
        notePairs3D[0][1][18] = "17:-5";
        notePairs3D[0][2][18] = "";
        notePairs3D[0][3][18] = "";
        notePairs3D[0][4][18] = "";
        notePairs3D[0][5][18] = "7:-7";
        notePairs3D[0][6][18] = "";
        notePairs3D[0][7][18] = "8:-8";
        notePairs3D[0][8][18] = "";
        notePairs3D[0][9][18] = "";
        notePairs3D[0][10][18] = "";
        notePairs3D[0][11][18] = "";
        notePairs3D[0][12][18] = "11:1";
        notePairs3D[0][13][18] = "";
        notePairs3D[0][14][18] = "12:0";
        notePairs3D[0][15][18] = "";
        notePairs3D[0][16][18] = "";
        notePairs3D[0][17][18] = "14:-2";
        notePairs3D[0][18][18] = "";
        notePairs3D[0][19][18] = "15:-3";
        notePairs3D[0][20][18] = "";
        notePairs3D[0][21][18] = "";
        
        

        // Key column 19 ("Ab"). All four positions fill the rows for C, Db, Eb, F, G, Ab and Bb
        // (0, 6, 9, 10, 13, 18, 21). For example, getToggleLevels("Ab", "Soprano", "Ab") reads
        // [3][18][19], which is "12:0".
        notePairs3D[3][0][19] = "4:8";
        notePairs3D[3][1][19] = "";
        notePairs3D[3][2][19] = "";
        notePairs3D[3][3][19] = "";
        notePairs3D[3][4][19] = "";
        notePairs3D[3][5][19] = "";
        notePairs3D[3][6][19] = "5:7";
        notePairs3D[3][7][19] = "";
        notePairs3D[3][8][19] = "";
        notePairs3D[3][9][19] = "7:5";
        notePairs3D[3][10][19] = "9:3";
        notePairs3D[3][11][19] = "";
        notePairs3D[3][12][19] = "";
        notePairs3D[3][13][19] = "11:1";
        notePairs3D[3][14][19] = "";
        notePairs3D[3][15][19] = "";
        notePairs3D[3][16][19] = "";
        notePairs3D[3][17][19] = "";
        notePairs3D[3][18][19] = "12:0";
        notePairs3D[3][19][19] = "";
        notePairs3D[3][20][19] = "";
        // Bb "2:-2" is the only Soprano pair here that sums to 0. Ab "12:0" carries the largest
        // first number in the block.
        notePairs3D[3][21][19] = "2:-2";

        // Alto, key "Ab". Eb "3:-3" and F "5:-5" sum to 0, while Db "13:-1" sums to 12. The "A"
        // Alto block (column 20) repeats these strings in this order.
        notePairs3D[2][0][19] = "12:0";
        notePairs3D[2][1][19] = "";
        notePairs3D[2][2][19] = "";
        notePairs3D[2][3][19] = "";
        notePairs3D[2][4][19] = "";
        notePairs3D[2][5][19] = "";
        notePairs3D[2][6][19] = "13:-1";
        notePairs3D[2][7][19] = "";
        notePairs3D[2][8][19] = "";
        notePairs3D[2][9][19] = "3:-3";
        notePairs3D[2][10][19] = "5:-5";
        notePairs3D[2][11][19] = "";
        notePairs3D[2][12][19] = "";
        notePairs3D[2][13][19] = "7:5";
        notePairs3D[2][14][19] = "";
        notePairs3D[2][15][19] = "";
        notePairs3D[2][16][19] = "";
        notePairs3D[2][17][19] = "";
        notePairs3D[2][18][19] = "8:4";
        notePairs3D[2][19][19] = "";
        notePairs3D[2][20][19] = "";
        notePairs3D[2][21][19] = "10:2";
        
        // Tenor, key "Ab". First numbers are Soprano's plus 5 (C 4 to 9, Bb 2 to 7), and only Bb
        // "7:-7" sums to 0.
        notePairs3D[1][0][19] = "9:3";
        notePairs3D[1][1][19] = "";
        notePairs3D[1][2][19] = "";
        notePairs3D[1][3][19] = "";
        notePairs3D[1][4][19] = "";
        notePairs3D[1][5][19] = "";
        notePairs3D[1][6][19] = "10:2";
        notePairs3D[1][7][19] = "";
        notePairs3D[1][8][19] = "";
        notePairs3D[1][9][19] = "12:0";
        notePairs3D[1][10][19] = "14:-2";
        notePairs3D[1][11][19] = "";
        notePairs3D[1][12][19] = "";
        notePairs3D[1][13][19] = "16:-4";
        notePairs3D[1][14][19] = "";
        notePairs3D[1][15][19] = "";
        notePairs3D[1][16][19] = "";
        notePairs3D[1][17][19] = "";
        notePairs3D[1][18][19] = "17:-5";
        notePairs3D[1][19][19] = "";
        notePairs3D[1][20][19] = "";
        notePairs3D[1][21][19] = "7:-7";
       
        
        // Bass, key "Ab". C, Db and Bb sit 12 above Soprano (16, 17, 14); Eb "7:-7" is the one
        // zero-sum pair. getToggleLevels("Eb", "Bass", "Ab") reads [0][9][19] and returns "7:-7".
        notePairs3D[0][0][19] = "16:-4";
        notePairs3D[0][1][19] = "";
        notePairs3D[0][2][19] = "";
        notePairs3D[0][3][19] = "";
        notePairs3D[0][4][19] = "";
        notePairs3D[0][5][19] = "";
        notePairs3D[0][6][19] = "17:-5";
        notePairs3D[0][7][19] = "";
        notePairs3D[0][8][19] = "";
        notePairs3D[0][9][19] = "7:-7";
        notePairs3D[0][10][19] = "9:3";
        notePairs3D[0][11][19] = "";
        notePairs3D[0][12][19] = "";
        notePairs3D[0][13][19] = "11:1";
        notePairs3D[0][14][19] = "";
        notePairs3D[0][15][19] = "";
        notePairs3D[0][16][19] = "";
        notePairs3D[0][17][19] = "";
        notePairs3D[0][18][19] = "12:0";
        notePairs3D[0][19][19] = "";
        notePairs3D[0][20][19] = "";
        notePairs3D[0][21][19] = "14:-2";
        
        

        // Key column 20 ("A"). All four positions fill the rows for C#, D, E, F#, G#, A and B (1,
        // 4, 7, 11, 14, 16, 19). For example, getToggleLevels("A", "Soprano", "A") reads
        // [3][16][20], which is "12:0".
        notePairs3D[3][0][20] = "";
        // All four voice blocks of this column hold, in row order, the same strings as those of
        // "Ab" (column 19). Only the rows differ: C#, D, E, F#, G#, A, B here against C, Db, Eb,
        // F, G, Ab, Bb there.
        notePairs3D[3][1][20] = "4:8";
        notePairs3D[3][2][20] = "";
        notePairs3D[3][3][20] = "";
        notePairs3D[3][4][20] = "5:7";
        notePairs3D[3][5][20] = "";
        notePairs3D[3][6][20] = "";
        notePairs3D[3][7][20] = "7:5";
        notePairs3D[3][8][20] = "";
        notePairs3D[3][9][20] = "";
        notePairs3D[3][10][20] = "";
        notePairs3D[3][11][20] = "9:3";
        notePairs3D[3][12][20] = "";
        notePairs3D[3][13][20] = "";
        notePairs3D[3][14][20] = "11:1";
        notePairs3D[3][15][20] = "";
        notePairs3D[3][16][20] = "12:0";
        notePairs3D[3][17][20] = "";
        notePairs3D[3][18][20] = "";
        notePairs3D[3][19][20] = "2:-2";
        notePairs3D[3][20][20] = "";
        notePairs3D[3][21][20] = "";

        // Alto, key "A". E "3:-3" and F# "5:-5" are the zero-sum pairs. getToggleLevels("C#",
        // "Alto", "A") reads [2][1][20] and returns "12:0".
        notePairs3D[2][0][20] = "";
        notePairs3D[2][1][20] = "12:0";
        notePairs3D[2][2][20] = "";
        notePairs3D[2][3][20] = "";
        notePairs3D[2][4][20] = "13:-1";
        notePairs3D[2][5][20] = "";
        notePairs3D[2][6][20] = "";
        notePairs3D[2][7][20] = "3:-3";
        notePairs3D[2][8][20] = "";
        notePairs3D[2][9][20] = "";
        notePairs3D[2][10][20] = "";
        notePairs3D[2][11][20] = "5:-5";
        notePairs3D[2][12][20] = "";
        notePairs3D[2][13][20] = "";
        notePairs3D[2][14][20] = "7:5";
        notePairs3D[2][15][20] = "";
        notePairs3D[2][16][20] = "8:4";
        notePairs3D[2][17][20] = "";
        notePairs3D[2][18][20] = "";
        notePairs3D[2][19][20] = "10:2";
        notePairs3D[2][20][20] = "";
        notePairs3D[2][21][20] = "";
        
        // Tenor, key "A". Each first number is Soprano's plus 5 (C# 4 to 9, B 2 to 7), and B
        // "7:-7" alone sums to 0.
        notePairs3D[1][0][20] = "";
        notePairs3D[1][1][20] = "9:3";
        notePairs3D[1][2][20] = "";
        notePairs3D[1][3][20] = "";
        notePairs3D[1][4][20] = "10:2";
        notePairs3D[1][5][20] = "";
        notePairs3D[1][6][20] = "";
        notePairs3D[1][7][20] = "12:0";
        notePairs3D[1][8][20] = "";
        notePairs3D[1][9][20] = "";
        notePairs3D[1][10][20] = "";
        notePairs3D[1][11][20] = "14:-2";
        notePairs3D[1][12][20] = "";
        notePairs3D[1][13][20] = "";
        notePairs3D[1][14][20] = "16:-4";
        notePairs3D[1][15][20] = "";
        notePairs3D[1][16][20] = "17:-5";
        notePairs3D[1][17][20] = "";
        notePairs3D[1][18][20] = "";
        notePairs3D[1][19][20] = "7:-7";
        notePairs3D[1][20][20] = "";
        notePairs3D[1][21][20] = "";
        
        
        // Bass, key "A". C#, D and B are 12 above Soprano (16, 17, 14). E "7:-7" is the one
        // zero-sum pair, and E through A copy Soprano's first numbers.
        notePairs3D[0][0][20] = "";
        notePairs3D[0][1][20] = "16:-4";
        notePairs3D[0][2][20] = "";
        notePairs3D[0][3][20] = "";
        notePairs3D[0][4][20] = "17:-5";
        notePairs3D[0][5][20] = "";
        notePairs3D[0][6][20] = "";
        notePairs3D[0][7][20] = "7:-7";
        notePairs3D[0][8][20] = "";
        notePairs3D[0][9][20] = "";
        notePairs3D[0][10][20] = "";
        notePairs3D[0][11][20] = "9:3";
        notePairs3D[0][12][20] = "";
        notePairs3D[0][13][20] = "";
        notePairs3D[0][14][20] = "11:1";
        notePairs3D[0][15][20] = "";
        notePairs3D[0][16][20] = "12:0";
        notePairs3D[0][17][20] = "";
        notePairs3D[0][18][20] = "";
        notePairs3D[0][19][20] = "14:-2";
        notePairs3D[0][20][20] = "";
        notePairs3D[0][21][20] = "";

        // Key column 21 ("Am"). All four positions fill the rows for C, D, E, F, G#, A and B (0,
        // 4, 7, 10, 14, 16, 19). For example, getToggleLevels("G#", "Alto", "Am") reads
        // [2][14][21], which is "8:4", while the G row is "".
        notePairs3D[3][0][21] = "3:9";
        notePairs3D[3][1][21] = "";
        notePairs3D[3][2][21] = "";
        notePairs3D[3][3][21] = "";
        notePairs3D[3][4][21] = "5:7";
        notePairs3D[3][5][21] = "";
        notePairs3D[3][6][21] = "";
        notePairs3D[3][7][21] = "7:5";
        notePairs3D[3][8][21] = "";
        notePairs3D[3][9][21] = "";
        notePairs3D[3][10][21] = "8:4";
        notePairs3D[3][11][21] = "";
        notePairs3D[3][12][21] = "";
        notePairs3D[3][13][21] = "";
        notePairs3D[3][14][21] = "11:1";
        notePairs3D[3][15][21] = "";
        notePairs3D[3][16][21] = "12:0";
        notePairs3D[3][17][21] = "";
        notePairs3D[3][18][21] = "";
        // B "2:-2" is the only Soprano pair in this column that sums to 0. G# "11:1" above sums to
        // 12.
        notePairs3D[3][19][21] = "2:-2";
        notePairs3D[3][20][21] = "";
        notePairs3D[3][21][21] = "";

        // Alto, key "Am". E "4:-4" and F "5:-5" sum to 0. Alto first numbers are Soprano's plus 9
        // for C, D and B (3 to 12, 5 to 14, 2 to 11) and Soprano's minus 3 for E through A.
        notePairs3D[2][0][21] = "12:0";
        notePairs3D[2][1][21] = "";
        notePairs3D[2][2][21] = "";
        notePairs3D[2][3][21] = "";
        notePairs3D[2][4][21] = "14:-2";
        notePairs3D[2][5][21] = "";
        notePairs3D[2][6][21] = "";
        notePairs3D[2][7][21] = "4:-4";
        notePairs3D[2][8][21] = "";
        notePairs3D[2][9][21] = "";
        notePairs3D[2][10][21] = "5:-5";
        notePairs3D[2][11][21] = "";
        notePairs3D[2][12][21] = "";
        notePairs3D[2][13][21] = "";
        notePairs3D[2][14][21] = "8:4";
        notePairs3D[2][15][21] = "";
        notePairs3D[2][16][21] = "9:3";
        notePairs3D[2][17][21] = "";
        notePairs3D[2][18][21] = "";
        notePairs3D[2][19][21] = "11:1";
        notePairs3D[2][20][21] = "";
        notePairs3D[2][21][21] = "";
        
        // Tenor, key "Am". Plus 5 on Soprano's first number holds in every row (G# 11 to 16), and
        // B "7:-7" is the only zero-sum pair.
        notePairs3D[1][0][21] = "8:4";
        notePairs3D[1][1][21] = "";
        notePairs3D[1][2][21] = "";
        notePairs3D[1][3][21] = "";
        notePairs3D[1][4][21] = "10:2";
        notePairs3D[1][5][21] = "";
        notePairs3D[1][6][21] = "";
        notePairs3D[1][7][21] = "12:0";
        notePairs3D[1][8][21] = "";
        notePairs3D[1][9][21] = "";
        notePairs3D[1][10][21] = "13:-1";
        notePairs3D[1][11][21] = "";
        notePairs3D[1][12][21] = "";
        notePairs3D[1][13][21] = "";
        notePairs3D[1][14][21] = "16:-4";
        notePairs3D[1][15][21] = "";
        notePairs3D[1][16][21] = "17:-5";
        notePairs3D[1][17][21] = "";
        notePairs3D[1][18][21] = "";
        notePairs3D[1][19][21] = "7:-7";
        notePairs3D[1][20][21] = "";
        notePairs3D[1][21][21] = "";
        
        
        // Bass, key "Am". C, D and B are Soprano's plus 12 (15, 17, 14), and E "7:-7" sums to 0.
        // getToggleLevels("G#", "Bass", "Am") reads [0][14][21] and returns "11:1".
        notePairs3D[0][0][21] = "15:-3";
        notePairs3D[0][1][21] = "";
        notePairs3D[0][2][21] = "";
        notePairs3D[0][3][21] = "";
        notePairs3D[0][4][21] = "17:-5";
        notePairs3D[0][5][21] = "";
        notePairs3D[0][6][21] = "";
        notePairs3D[0][7][21] = "7:-7";
        notePairs3D[0][8][21] = "";
        notePairs3D[0][9][21] = "";
        notePairs3D[0][10][21] = "8:4";
        notePairs3D[0][11][21] = "";
        notePairs3D[0][12][21] = "";
        notePairs3D[0][13][21] = "";
        notePairs3D[0][14][21] = "11:1";
        notePairs3D[0][15][21] = "";
        notePairs3D[0][16][21] = "12:0";
        notePairs3D[0][17][21] = "";
        notePairs3D[0][18][21] = "";
        notePairs3D[0][19][21] = "14:-2";
        notePairs3D[0][20][21] = "";
        notePairs3D[0][21][21] = "";
       

        // Key column 22 ("Bb"). All four positions fill the rows for C, D, Eb, F, G, A and Bb (0,
        // 4, 9, 10, 13, 16, 21). For example, getToggleLevels("Bb", "Soprano", "Bb") reads
        // [3][21][22], which is "0:0".
        notePairs3D[3][0][22] = "2:10";
        notePairs3D[3][1][22] = "";
        notePairs3D[3][2][22] = "";
        notePairs3D[3][3][22] = "";
        notePairs3D[3][4][22] = "4:8";
        notePairs3D[3][5][22] = "";
        notePairs3D[3][6][22] = "";
        notePairs3D[3][7][22] = "";
        notePairs3D[3][8][22] = "";
        notePairs3D[3][9][22] = "5:7";
        notePairs3D[3][10][22] = "7:5";
        notePairs3D[3][11][22] = "";
        notePairs3D[3][12][22] = "";
        notePairs3D[3][13][22] = "9:3";
        notePairs3D[3][14][22] = "";
        notePairs3D[3][15][22] = "";
        notePairs3D[3][16][22] = "11:1";
        notePairs3D[3][17][22] = "";
        notePairs3D[3][18][22] = "";
        notePairs3D[3][19][22] = "";
        notePairs3D[3][20][22] = "";
        // Bb "0:0" is the only Soprano pair here that sums to 0. C "2:10" above shows the sum-12
        // form used in the other six rows.
        notePairs3D[3][21][22] = "0:0";

        // Alto, key "Bb". Eb "1:-1" and F "3:-3" sum to 0, the rest to 12. Alto first numbers are
        // Soprano's plus 8 for C, D and Bb (2 to 10, 4 to 12, 0 to 8) and Soprano's minus 4 for Eb
        // through A.
        notePairs3D[2][0][22] = "10:2";
        notePairs3D[2][1][22] = "";
        notePairs3D[2][2][22] = "";
        notePairs3D[2][3][22] = "";
        notePairs3D[2][4][22] = "12:0";
        notePairs3D[2][5][22] = "";
        notePairs3D[2][6][22] = "";
        notePairs3D[2][7][22] = "";
        notePairs3D[2][8][22] = "";
        notePairs3D[2][9][22] = "1:-1";
        notePairs3D[2][10][22] = "3:-3";
        notePairs3D[2][11][22] = "";
        notePairs3D[2][12][22] = "";
        notePairs3D[2][13][22] = "5:7";
        notePairs3D[2][14][22] = "";
        notePairs3D[2][15][22] = "";
        notePairs3D[2][16][22] = "7:5";
        notePairs3D[2][17][22] = "";
        notePairs3D[2][18][22] = "";
        notePairs3D[2][19][22] = "";
        notePairs3D[2][20][22] = "";
        notePairs3D[2][21][22] = "8:4";
        
        // Tenor, key "Bb". Each first number is Soprano's plus 5 (C 2 to 7, Bb 0 to 5). Bb "5:-5"
        // is the one zero-sum pair.
        notePairs3D[1][0][22] = "7:5";
        notePairs3D[1][1][22] = "";
        notePairs3D[1][2][22] = "";
        notePairs3D[1][3][22] = "";
        notePairs3D[1][4][22] = "9:3";
        notePairs3D[1][5][22] = "";
        notePairs3D[1][6][22] = "";
        notePairs3D[1][7][22] = "";
        notePairs3D[1][8][22] = "";
        notePairs3D[1][9][22] = "10:2";
        notePairs3D[1][10][22] = "12:0";
        notePairs3D[1][11][22] = "";
        notePairs3D[1][12][22] = "";
        notePairs3D[1][13][22] = "14:-2";
        notePairs3D[1][14][22] = "";
        notePairs3D[1][15][22] = "";
        notePairs3D[1][16][22] = "16:-4";
        notePairs3D[1][17][22] = "";
        notePairs3D[1][18][22] = "";
        notePairs3D[1][19][22] = "";
        notePairs3D[1][20][22] = "";
        notePairs3D[1][21][22] = "5:-5";
       
        
        // Bass, key "Bb". C, D and Bb are 12 above Soprano (14, 16, 12), and Eb "5:-5" is the only
        // pair summing to 0. The "B" column keeps this order except its second row, D# "4:-4" in
        // place of D "16:-4".
        notePairs3D[0][0][22] = "14:-2";
        notePairs3D[0][1][22] = "";
        notePairs3D[0][2][22] = "";
        notePairs3D[0][3][22] = "";
        notePairs3D[0][4][22] = "16:-4";
        notePairs3D[0][5][22] = "";
        notePairs3D[0][6][22] = "";
        notePairs3D[0][7][22] = "";
        notePairs3D[0][8][22] = "";
        notePairs3D[0][9][22] = "5:-5";
        notePairs3D[0][10][22] = "7:5";
        notePairs3D[0][11][22] = "";
        notePairs3D[0][12][22] = "";
        notePairs3D[0][13][22] = "9:3";
        notePairs3D[0][14][22] = "";
        notePairs3D[0][15][22] = "";
        notePairs3D[0][16][22] = "11:1";
        notePairs3D[0][17][22] = "";
        notePairs3D[0][18][22] = "";
        notePairs3D[0][19][22] = "";
        notePairs3D[0][20][22] = "";
        notePairs3D[0][21][22] = "12:0";
        
        

        // Key column 23 ("Bbm"). All four positions fill the rows for C, Db, Eb, F, Gb, A and Bb
        // (0, 6, 9, 10, 15, 16, 21). For example, getToggleLevels("A", "Soprano", "Bbm") reads
        // [3][16][23], which is "11:1".
        notePairs3D[3][0][23] = "2:10";
        notePairs3D[3][1][23] = "";
        notePairs3D[3][2][23] = "";
        notePairs3D[3][3][23] = "";
        notePairs3D[3][4][23] = "";
        notePairs3D[3][5][23] = "";
        notePairs3D[3][6][23] = "3:9";
        notePairs3D[3][7][23] = "";
        notePairs3D[3][8][23] = "";
        notePairs3D[3][9][23] = "5:7";
        notePairs3D[3][10][23] = "7:5";
        notePairs3D[3][11][23] = "";
        notePairs3D[3][12][23] = "";
        notePairs3D[3][13][23] = "";
        notePairs3D[3][14][23] = "";
        notePairs3D[3][15][23] = "8:4";
        notePairs3D[3][16][23] = "11:1";
        notePairs3D[3][17][23] = "";
        notePairs3D[3][18][23] = "";
        notePairs3D[3][19][23] = "";
        notePairs3D[3][20][23] = "";
        notePairs3D[3][21][23] = "0:0";

        // Alto, key "Bbm". Eb "2:-2", F "4:-4" and Gb "5:-5" sum to 0. Alto first numbers are
        // Soprano's plus 9 for C, Db and Bb (2 to 11, 3 to 12, 0 to 9) and Soprano's minus 3 for
        // Eb through A.
        notePairs3D[2][0][23] = "11:1";
        notePairs3D[2][1][23] = "";
        notePairs3D[2][2][23] = "";
        notePairs3D[2][3][23] = "";
        notePairs3D[2][4][23] = "";
        notePairs3D[2][5][23] = "";
        notePairs3D[2][6][23] = "12:0";
        notePairs3D[2][7][23] = "";
        notePairs3D[2][8][23] = "";
        notePairs3D[2][9][23] = "2:-2";
        notePairs3D[2][10][23] = "4:-4";
        notePairs3D[2][11][23] = "";
        notePairs3D[2][12][23] = "";
        notePairs3D[2][13][23] = "";
        notePairs3D[2][14][23] = "";
        notePairs3D[2][15][23] = "5:-5";
        notePairs3D[2][16][23] = "8:4";
        notePairs3D[2][17][23] = "";
        notePairs3D[2][18][23] = "";
        notePairs3D[2][19][23] = "";
        notePairs3D[2][20][23] = "";
        notePairs3D[2][21][23] = "9:3";
        
        // Tenor, key "Bbm". First numbers are Soprano's plus 5 throughout (Gb 8 to 13, A 11 to
        // 16), and only Bb "5:-5" sums to 0.
        notePairs3D[1][0][23] = "7:5";
        notePairs3D[1][1][23] = "";
        notePairs3D[1][2][23] = "";
        notePairs3D[1][3][23] = "";
        notePairs3D[1][4][23] = "";
        notePairs3D[1][5][23] = "";
        notePairs3D[1][6][23] = "8:4";
        notePairs3D[1][7][23] = "";
        notePairs3D[1][8][23] = "";
        notePairs3D[1][9][23] = "10:2";
        notePairs3D[1][10][23] = "12:0";
        notePairs3D[1][11][23] = "";
        notePairs3D[1][12][23] = "";
        notePairs3D[1][13][23] = "";
        notePairs3D[1][14][23] = "";
        notePairs3D[1][15][23] = "13:-1";
        notePairs3D[1][16][23] = "16:-4";
        notePairs3D[1][17][23] = "";
        notePairs3D[1][18][23] = "";
        notePairs3D[1][19][23] = "";
        notePairs3D[1][20][23] = "";
        notePairs3D[1][21][23] = "5:-5";
       
        
        // Bass, key "Bbm". C, Db and Bb are Soprano's plus 12 (14, 15, 12), and Eb "5:-5" is the
        // zero-sum pair. The "Bm" Bass block (column 25) repeats these seven strings in the same
        // order.
        notePairs3D[0][0][23] = "14:-2";
        notePairs3D[0][1][23] = "";
        notePairs3D[0][2][23] = "";
        notePairs3D[0][3][23] = "";
        notePairs3D[0][4][23] = "";
        notePairs3D[0][5][23] = "";
        notePairs3D[0][6][23] = "15:-3";
        notePairs3D[0][7][23] = "";
        notePairs3D[0][8][23] = "";
        notePairs3D[0][9][23] = "5:-5";
        notePairs3D[0][10][23] = "7:5";
        notePairs3D[0][11][23] = "";
        notePairs3D[0][12][23] = "";
        notePairs3D[0][13][23] = "";
        notePairs3D[0][14][23] = "";
        notePairs3D[0][15][23] = "8:4";
        notePairs3D[0][16][23] = "11:1";
        notePairs3D[0][17][23] = "";
        notePairs3D[0][18][23] = "";
        notePairs3D[0][19][23] = "";
        notePairs3D[0][20][23] = "";
        notePairs3D[0][21][23] = "12:0";
        
        

        // Key column 24 ("B"). All four positions fill the rows for C#, D#, E, F#, G#, A# and B
        // (1, 5, 7, 11, 14, 17, 19). For example, getToggleLevels("B", "Soprano", "B") reads
        // [3][19][24], which is "0:0".
        notePairs3D[3][0][24] = "";
        notePairs3D[3][1][24] = "2:10";
        notePairs3D[3][2][24] = "";
        notePairs3D[3][3][24] = "";
        notePairs3D[3][4][24] = "";
        notePairs3D[3][5][24] = "4:8";
        notePairs3D[3][6][24] = "";
        notePairs3D[3][7][24] = "5:7";
        notePairs3D[3][8][24] = "";
        notePairs3D[3][9][24] = "";
        notePairs3D[3][10][24] = "";
        notePairs3D[3][11][24] = "7:5";
        notePairs3D[3][12][24] = "";
        notePairs3D[3][13][24] = "";
        notePairs3D[3][14][24] = "9:3";
        notePairs3D[3][15][24] = "";
        notePairs3D[3][16][24] = "";
        // Compared with the "Bb" Soprano block, only the sixth filled row changes: A# "-1:1" here,
        // A "11:1" there. A# and B are the zero-sum pairs.
        notePairs3D[3][17][24] = "-1:1";
        notePairs3D[3][18][24] = "";
        notePairs3D[3][19][24] = "0:0";
        notePairs3D[3][20][24] = "";
        notePairs3D[3][21][24] = "";

        // Alto, key "B". This is the "Bb" Alto order except D# "0:0" against D "12:0". D#, E and
        // F# sum to 0.
        notePairs3D[2][0][24] = "";
        notePairs3D[2][1][24] = "10:2";
        notePairs3D[2][2][24] = "";
        notePairs3D[2][3][24] = "";
        notePairs3D[2][4][24] = "";
        notePairs3D[2][5][24] = "0:0";
        notePairs3D[2][6][24] = "";
        notePairs3D[2][7][24] = "1:-1";
        notePairs3D[2][8][24] = "";
        notePairs3D[2][9][24] = "";
        notePairs3D[2][10][24] = "";
        notePairs3D[2][11][24] = "3:-3";
        notePairs3D[2][12][24] = "";
        notePairs3D[2][13][24] = "";
        notePairs3D[2][14][24] = "5:7";
        notePairs3D[2][15][24] = "";
        notePairs3D[2][16][24] = "";
        notePairs3D[2][17][24] = "7:5";
        notePairs3D[2][18][24] = "";
        notePairs3D[2][19][24] = "8:4";
        notePairs3D[2][20][24] = "";
        notePairs3D[2][21][24] = "";
        
        // Tenor, key "B". This is the "Bb" Tenor order except A# "4:-4" against A "16:-4". Plus 5
        // still holds (A# -1 to 4), and A# and B sum to 0.
        notePairs3D[1][0][24] = "";
        notePairs3D[1][1][24] = "7:5";
        notePairs3D[1][2][24] = "";
        notePairs3D[1][3][24] = "";
        notePairs3D[1][4][24] = "";
        notePairs3D[1][5][24] = "9:3";
        notePairs3D[1][6][24] = "";
        notePairs3D[1][7][24] = "10:2";
        notePairs3D[1][8][24] = "";
        notePairs3D[1][9][24] = "";
        notePairs3D[1][10][24] = "";
        notePairs3D[1][11][24] = "12:0";
        notePairs3D[1][12][24] = "";
        notePairs3D[1][13][24] = "";
        notePairs3D[1][14][24] = "14:-2";
        notePairs3D[1][15][24] = "";
        notePairs3D[1][16][24] = "";
        notePairs3D[1][17][24] = "4:-4";
        notePairs3D[1][18][24] = "";
        notePairs3D[1][19][24] = "5:-5";
        notePairs3D[1][20][24] = "";
        notePairs3D[1][21][24] = "";
       
        
        // Bass, key "B". Only D# differs from the "Bb" Bass order. C#, A# and B are 12 above
        // Soprano (14, 11, 12), while D# "4:-4" and E "5:-5" sum to 0.
        notePairs3D[0][0][24] = "";
        notePairs3D[0][1][24] = "14:-2";
        notePairs3D[0][2][24] = "";
        notePairs3D[0][3][24] = "";
        notePairs3D[0][4][24] = "";
        notePairs3D[0][5][24] = "4:-4";
        notePairs3D[0][6][24] = "";
        notePairs3D[0][7][24] = "5:-5";
        notePairs3D[0][8][24] = "";
        notePairs3D[0][9][24] = "";
        notePairs3D[0][10][24] = "";
        notePairs3D[0][11][24] = "7:5";
        notePairs3D[0][12][24] = "";
        notePairs3D[0][13][24] = "";
        notePairs3D[0][14][24] = "9:3";
        notePairs3D[0][15][24] = "";
        notePairs3D[0][16][24] = "";
        notePairs3D[0][17][24] = "11:1";
        notePairs3D[0][18][24] = "";
        notePairs3D[0][19][24] = "12:0";
        notePairs3D[0][20][24] = "";
        notePairs3D[0][21][24] = "";
        
        

        // Key column 25 ("Bm"), the last index keyMap hands out. All four positions fill the rows
        // for C#, D, E, F#, G, A# and B (1, 4, 7, 11, 13, 17, 19). For example,
        // getToggleLevels("D", "Soprano", "Bm") reads [3][4][25], which is "3:9".
        notePairs3D[3][0][25] = "";
        notePairs3D[3][1][25] = "2:10";
        notePairs3D[3][2][25] = "";
        notePairs3D[3][3][25] = "";
        notePairs3D[3][4][25] = "3:9";
        notePairs3D[3][5][25] = "";
        notePairs3D[3][6][25] = "";
        notePairs3D[3][7][25] = "5:7";
        notePairs3D[3][8][25] = "";
        notePairs3D[3][9][25] = "";
        notePairs3D[3][10][25] = "";
        notePairs3D[3][11][25] = "7:5";
        notePairs3D[3][12][25] = "";
        notePairs3D[3][13][25] = "8:4";
        notePairs3D[3][14][25] = "";
        notePairs3D[3][15][25] = "";
        notePairs3D[3][16][25] = "";
        // Compared with the "Bbm" Soprano block, only the sixth filled row differs: A# "-1:1"
        // here, A "11:1" there. A# and B are the zero-sum pairs.
        notePairs3D[3][17][25] = "-1:1";
        notePairs3D[3][18][25] = "";
        notePairs3D[3][19][25] = "0:0";
        notePairs3D[3][20][25] = "";
        notePairs3D[3][21][25] = "";

        // Alto, key "Bm". This is the "Bbm" Alto order except G "5:7" against Gb "5:-5", which
        // leaves E and F# as the zero-sum pairs.
        notePairs3D[2][0][25] = "";
        notePairs3D[2][1][25] = "11:1";
        notePairs3D[2][2][25] = "";
        notePairs3D[2][3][25] = "";
        notePairs3D[2][4][25] = "12:0";
        notePairs3D[2][5][25] = "";
        notePairs3D[2][6][25] = "";
        notePairs3D[2][7][25] = "2:-2";
        notePairs3D[2][8][25] = "";
        notePairs3D[2][9][25] = "";
        notePairs3D[2][10][25] = "";
        notePairs3D[2][11][25] = "4:-4";
        notePairs3D[2][12][25] = "";
        notePairs3D[2][13][25] = "5:7";
        notePairs3D[2][14][25] = "";
        notePairs3D[2][15][25] = "";
        notePairs3D[2][16][25] = "";
        notePairs3D[2][17][25] = "8:4";
        notePairs3D[2][18][25] = "";
        notePairs3D[2][19][25] = "9:3";
        notePairs3D[2][20][25] = "";
        notePairs3D[2][21][25] = "";
        
        // Tenor, key "Bm". This is the "Bbm" Tenor order except A# "4:-4" against A "16:-4". A#
        // and B are the zero-sum pairs, and plus 5 holds in every row.
        notePairs3D[1][0][25] = "";
        notePairs3D[1][1][25] = "7:5";
        notePairs3D[1][2][25] = "";
        notePairs3D[1][3][25] = "";
        notePairs3D[1][4][25] = "8:4";
        notePairs3D[1][5][25] = "";
        notePairs3D[1][6][25] = "";
        notePairs3D[1][7][25] = "10:2";
        notePairs3D[1][8][25] = "";
        notePairs3D[1][9][25] = "";
        notePairs3D[1][10][25] = "";
        notePairs3D[1][11][25] = "12:0";
        notePairs3D[1][12][25] = "";
        notePairs3D[1][13][25] = "13:-1";
        notePairs3D[1][14][25] = "";
        notePairs3D[1][15][25] = "";
        notePairs3D[1][16][25] = "";
        notePairs3D[1][17][25] = "4:-4";
        notePairs3D[1][18][25] = "";
        notePairs3D[1][19][25] = "5:-5";
        notePairs3D[1][20][25] = "";
        notePairs3D[1][21][25] = "";
       
        
        // Bass, key "Bm", the last block the constructor writes. Its seven strings match the "Bbm"
        // Bass block in order. E "5:-5" is the zero-sum pair, and C#, D and B are 12 above Soprano
        // (14, 15, 12).
        notePairs3D[0][0][25] = "";
        notePairs3D[0][1][25] = "14:-2";
        notePairs3D[0][2][25] = "";
        notePairs3D[0][3][25] = "";
        notePairs3D[0][4][25] = "15:-3";
        notePairs3D[0][5][25] = "";
        notePairs3D[0][6][25] = "";
        notePairs3D[0][7][25] = "5:-5";
        notePairs3D[0][8][25] = "";
        notePairs3D[0][9][25] = "";
        notePairs3D[0][10][25] = "";
        notePairs3D[0][11][25] = "7:5";
        notePairs3D[0][12][25] = "";
        notePairs3D[0][13][25] = "8:4";
        notePairs3D[0][14][25] = "";
        notePairs3D[0][15][25] = "";
        notePairs3D[0][16][25] = "";
        notePairs3D[0][17][25] = "11:1";
        notePairs3D[0][18][25] = "";
        notePairs3D[0][19][25] = "12:0";
        notePairs3D[0][20][25] = "";
        notePairs3D[0][21][25] = "";
        
    }
    
    /**
     * Returns one cell of notePairs3D, chosen by three names. The argument order (note, position,
     * key) is not the array's index order (position, note, key), but each name goes through its
     * own map, so each one always lands in its own dimension. Example: getToggleLevels("D",
     * "Alto", "C") reads Alto=2, D=4, C=0 and returns notePairs3D[2][4][0], which is "10:2". The
     * string is returned as stored, so the caller splits it on the colon and must accept a leading
     * minus sign on either number. Swapping the note and key arguments does not fail when both
     * names exist in both maps; it just reads another cell. ("Eb", "Soprano", "C") returns "" from
     * [3][9][0], while ("C", "Soprano", "Eb") returns "-3:15" from [3][0][7].
     */
    public String getToggleLevels(String note, String position, String key) {
        // Each get returns an Integer that is unboxed to an int index. A name missing from its map
        // gives null, and the unboxing then throws NullPointerException. That covers wrong case
        // ("soprano", "c"), spellings the maps don't list (noteMap has no "Fb" and keyMap has no
        // "Abm" or "C#"), and a null argument, which HashMap accepts as a key and maps to nothing.
        // Java evaluates the indexes left to right, so a bad position throws before the note or
        // key is looked up. If a map ever holds a value past 3, 21 or 25, this line throws
        // ArrayIndexOutOfBoundsException instead.
        return this.notePairs3D[this.notePositionMap.get(position)][this.noteMap.get(note)][this.keyMap.get(key)];
    }
}
