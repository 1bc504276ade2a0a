/*
 * Holds a fixed lookup grid that turns a chord root name and a chord-type suffix into a key name
 * for the chord popup. The constructor fills two maps that give the row for each of 12 root names
 * and the column for each of 11 type suffixes, then fills every cell of a 12 by 11 string table.
 * getMotherKey turns both strings into indices through the maps and reads that cell. Nothing
 * changes after construction.
 */
package com.sylador.editor.gui.chordselector;

import java.util.HashMap;

/**
 * Data structure to store chords info for chord popup grid
 */

public class ChordSelectorData
{

	/**
	 * Keys are flat spellings only, so a sharp spelling such as "C#" has no entry and its lookup
	 * returns null.
	 */
	HashMap<String,Integer> motherKeyRowNo = new HashMap<String,Integer>();
	/**
	 * Keys match exactly and by case, so "m7" and "M7" are different columns.
	 */
	HashMap<String,Integer> motherKeyColumnNo = new HashMap<String,Integer>();
	/**
	 * The 12 by 11 size must match the largest indices in the two maps, 11 and 10; every cell is
	 * assigned below, so no lookup returns null from the table itself.
	 */
	String[][] motherKeyTable=new String[12][11];
	
    /**
     * Populate HashMap and String array to display mother key for chord popup
     * grid
     */ 
	public ChordSelectorData()
	{

		// Row numbers must stay within 0 to 11, or getMotherKey throws
		// ArrayIndexOutOfBoundsException.
		motherKeyRowNo.put("C", 0);
		motherKeyRowNo.put("Db", 1);
		motherKeyRowNo.put("D", 2);
		motherKeyRowNo.put("Eb", 3);
		motherKeyRowNo.put("E", 4);
		motherKeyRowNo.put("F", 5);
		motherKeyRowNo.put("Gb", 6);
		motherKeyRowNo.put("G", 7);
		motherKeyRowNo.put("Ab", 8);
		motherKeyRowNo.put("A", 9);
		motherKeyRowNo.put("Bb", 10);
		motherKeyRowNo.put("B", 11);
		
		// Column numbers must stay within 0 to 10, the second dimension of motherKeyTable.
		motherKeyColumnNo.put("m7", 0);
		motherKeyColumnNo.put("57", 1);
		motherKeyColumnNo.put("7", 2);
		motherKeyColumnNo.put("o", 3);
		motherKeyColumnNo.put("o7", 4);
		motherKeyColumnNo.put("+", 5);
		motherKeyColumnNo.put("M", 6);
		motherKeyColumnNo.put("M7", 7);
		motherKeyColumnNo.put("M7+", 8);
		motherKeyColumnNo.put("m", 9);
		motherKeyColumnNo.put("mM7", 10);
		
		// In every row, columns 1 and 3, 5 and 8, 6 and 7, and 9 and 10 hold equal values, so a
		// change to one cell of a pair must be made to the other as well. Column 6 always repeats
		// the row's own root name, here "C" for row 0.
		motherKeyTable[0][0] = "Bb";
		motherKeyTable[0][1] = "Db";
		motherKeyTable[0][2] = "F";
		motherKeyTable[0][3] = "Db";
		// Cells mix sharp and flat spellings and carry an "m" suffix, so a value such as "C#m" is
		// not a key of motherKeyRowNo and cannot be passed back into getMotherKey.
		motherKeyTable[0][4] = "C#m";
		motherKeyTable[0][5] = "Am";
		motherKeyTable[0][6] = "C";
		motherKeyTable[0][7] = "C";
		motherKeyTable[0][8] = "Am";
		motherKeyTable[0][9] = "Cm";
		motherKeyTable[0][10] = "Cm";
		

		motherKeyTable[1][0] = "B";
		motherKeyTable[1][1] = "D";
		motherKeyTable[1][2] = "Gb";
		motherKeyTable[1][3] = "D";
		motherKeyTable[1][4] = "Dm";
		motherKeyTable[1][5] = "Bbm";
		motherKeyTable[1][6] = "Db";
		motherKeyTable[1][7] = "Db";
		motherKeyTable[1][8] = "Bbm";
		motherKeyTable[1][9] = "C#m";
		motherKeyTable[1][10] = "C#m";
		
		
		motherKeyTable[2][0] = "C";
		motherKeyTable[2][1] = "Eb";
		motherKeyTable[2][2] = "G";
		motherKeyTable[2][3] = "Eb";
		motherKeyTable[2][4] = "Ebm";
		motherKeyTable[2][5] = "Bm";
		motherKeyTable[2][6] = "D";
		motherKeyTable[2][7] = "D";
		motherKeyTable[2][8] = "Bm";
		motherKeyTable[2][9] = "Dm";
		motherKeyTable[2][10] = "Dm";
		
		
		motherKeyTable[3][0] = "Db";
		motherKeyTable[3][1] = "E";
		motherKeyTable[3][2] = "Ab";
		motherKeyTable[3][3] = "E";
		motherKeyTable[3][4] = "Em";
		motherKeyTable[3][5] = "Cm";
		motherKeyTable[3][6] = "Eb";
		motherKeyTable[3][7] = "Eb";
		motherKeyTable[3][8] = "Cm";
		motherKeyTable[3][9] = "Ebm";
		motherKeyTable[3][10] = "Ebm";
		
		motherKeyTable[4][0] = "D";
		motherKeyTable[4][1] = "F";
		motherKeyTable[4][2] = "A";
		motherKeyTable[4][3] = "F";
		motherKeyTable[4][4] = "Fm";
		motherKeyTable[4][5] = "C#m";
		motherKeyTable[4][6] = "E";
		motherKeyTable[4][7] = "E";
		motherKeyTable[4][8] = "C#m";
		motherKeyTable[4][9] = "Em";
		motherKeyTable[4][10] = "Em";
		
		motherKeyTable[5][0] = "Eb";
		motherKeyTable[5][1] = "Gb";
		motherKeyTable[5][2] = "Bb";
		motherKeyTable[5][3] = "Gb";
		motherKeyTable[5][4] = "F#m";
		motherKeyTable[5][5] = "Dm";
		motherKeyTable[5][6] = "F";
		motherKeyTable[5][7] = "F";
		motherKeyTable[5][8] = "Dm";
		motherKeyTable[5][9] = "Fm";
		motherKeyTable[5][10] = "Fm";
		
		motherKeyTable[6][0] = "E";
		motherKeyTable[6][1] = "G";
		motherKeyTable[6][2] = "B";
		motherKeyTable[6][3] = "G";
		motherKeyTable[6][4] = "Gm";
		motherKeyTable[6][5] = "Ebm";
		motherKeyTable[6][6] = "Gb";
		motherKeyTable[6][7] = "Gb";
		motherKeyTable[6][8] = "Ebm";
		motherKeyTable[6][9] = "F#m";
		motherKeyTable[6][10] = "F#m";
		
		
		motherKeyTable[7][0] = "F";
		motherKeyTable[7][1] = "Ab";
		motherKeyTable[7][2] = "C";
		motherKeyTable[7][3] = "Ab";
		motherKeyTable[7][4] = "G#m";
		motherKeyTable[7][5] = "Em";
		motherKeyTable[7][6] = "G";
		motherKeyTable[7][7] = "G";
		motherKeyTable[7][8] = "Em";
		motherKeyTable[7][9] = "Gm";
		motherKeyTable[7][10] = "Gm";
		
		
		motherKeyTable[8][0] = "Gb";
		motherKeyTable[8][1] = "A";
		motherKeyTable[8][2] = "Db";
		motherKeyTable[8][3] = "A";
		motherKeyTable[8][4] = "Am";
		motherKeyTable[8][5] = "Fm";
		motherKeyTable[8][6] = "Ab";
		motherKeyTable[8][7] = "Ab";
		motherKeyTable[8][8] = "Fm";
		motherKeyTable[8][9] = "G#m";
		motherKeyTable[8][10] = "G#m";

		motherKeyTable[9][0] = "G";
		motherKeyTable[9][1] = "Bb";
		motherKeyTable[9][2] = "D";
		motherKeyTable[9][3] = "Bb";
		motherKeyTable[9][4] = "Bbm";
		motherKeyTable[9][5] = "F#m";
		motherKeyTable[9][6] = "A";
		motherKeyTable[9][7] = "A";
		motherKeyTable[9][8] = "F#m";
		motherKeyTable[9][9] = "Am";
		motherKeyTable[9][10] = "Am";
		
		
		motherKeyTable[10][0] = "Ab";
		motherKeyTable[10][1] = "B";
		motherKeyTable[10][2] = "Eb";
		motherKeyTable[10][3] = "B";
		motherKeyTable[10][4] = "Bm";
		motherKeyTable[10][5] = "Gm";
		motherKeyTable[10][6] = "Bb";
		motherKeyTable[10][7] = "Bb";
		motherKeyTable[10][8] = "Gm";
		motherKeyTable[10][9] = "Bbm";
		motherKeyTable[10][10] = "Bbm";
		
		
		motherKeyTable[11][0] = "A" ;
		motherKeyTable[11][1] = "C";
		motherKeyTable[11][2] = "E";
		motherKeyTable[11][3] = "C";
		motherKeyTable[11][4] = "Cm";
		motherKeyTable[11][5] = "G#m";
		motherKeyTable[11][6] = "B";
		motherKeyTable[11][7] = "B";
		motherKeyTable[11][8] = "G#m";
		motherKeyTable[11][9] = "Bm";
		motherKeyTable[11][10] = "Bm";
		
	}
	
	/**
	 * Get mother key name from String Array 
	 * @param chordLabel
	 * @param type
	 * @return
	 */
	public String getMotherKey(String chordLabel,String type)
	{
		// Both map lookups unbox to int, so an unknown label or type gives null and throws
		// NullPointerException. Example: ("Eb", "o7") gives row 3 and column 4, and returns
		// motherKeyTable[3][4], which is "Em".
		return motherKeyTable[motherKeyRowNo.get(chordLabel)][motherKeyColumnNo.get(type)];
	}
	
}
