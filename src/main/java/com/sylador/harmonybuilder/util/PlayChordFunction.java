/*
 * Builds tables of four-note MIDI voicings and plays one of them as a chord on a background
 * sequencer thread. The three-argument constructor stores the chord function, target key and type,
 * fills two lookup maps, derives the functional lookup key from HarmonyBuilder's key-type map and
 * builds the per-key semitone offsets. play() reads the functional map and shifts every note by
 * the key's offset, while playChordGrid() reads the grid map and plays the voicing unchanged. Both
 * rely on state the constructor sets, and both pass notes, durations, instruments and voices taken
 * from SVGApplication to a PlayChord, then start it unless playback is already flagged.
 */
package com.sylador.harmonybuilder.util;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.midi.PlayChord;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.util.HashMap;

import javax.swing.JOptionPane;

/**
 * Each instance serves one chord request: the constructor arguments fix which map entry play() or
 * playChordGrid() will pick.
 */
public class PlayChordFunction {

	
	/**
	 * Degree used by play(), such as "V", or, for playChordGrid(), the row and column prefix with
	 * its trailing comma, such as "3,II,".
	 */
	String chordFunction = null;
	/**
	 * Looked up in keyOffsetMap and in HarmonyBuilder's key-type map; the value "--", in any case,
	 * stops the constructor before the offsets are built and makes play() return.
	 */
	String targetKey = null;
	/**
	 * Expected to equal the triad or seventh string, since it ends both kinds of lookup key; any
	 * other value finds no functional entry.
	 */
	String type = null;
	/**
	 * Voicings for play(), highest note first so they line up with the soprano-to-bass instrument
	 * order; Tr arrays go under the triad key and Major arrays under key type "1".
	 */
	public int[] chordArrayITrMajor = {54,49,46,42};
	public int[] chordArrayIITrMajor = {56,51,47,44};
	public int[] chordArrayIIITrMajor = {58,53,49,46};
	public int[] chordArrayIVTrMajor = {59,54,51,47};
	public int[] chordArrayVTrMajor = {61,56,53,49};
	public int[] chordArrayVITrMajor = {63,58,54,51};
	public int[] chordArrayVIITrMajor = {65,59,56,53};
	
	/**
	 * Seventh-type counterparts, stored under the seventh key; each Se array matches its Tr array
	 * except for a first note that is one to three lower.
	 */
	public int[] chordArrayISeMajor = {53,49,46,42};
	public int[] chordArrayIISeMajor = {54,51,47,44};
	public int[] chordArrayIIISeMajor = {56,53,49,46};
	public int[] chordArrayIVSeMajor = {58,54,51,47};
	public int[] chordArrayVSeMajor = {59,56,53,49};
	public int[] chordArrayVISeMajor = {61,58,54,51};
	public int[] chordArrayVIISeMajor = {63,59,56,53};
	
	/**
	 * Minor counterparts, stored under key type "0"; play() transposes these in the same way as
	 * the Major arrays.
	 */
	public int[] chordArrayITrMinor = {55,50,46,43};
	public int[] chordArrayIITrMinor = {57,51,48,45};
	public int[] chordArrayIIITrMinor = {58,54,50,46};
	public int[] chordArrayIVTrMinor = {60,55,51,48};
	public int[] chordArrayVTrMinor = {62,57,54,50};
	public int[] chordArrayVITrMinor = {63,58,55,51};
	public int[] chordArrayVIITrMinor = {66,60,57,54};
	
	public int[] chordArrayISeMinor = {54,50,46,43};
	public int[] chordArrayIISeMinor = {55,51,48,45};
	public int[] chordArrayIIISeMinor = {57,54,50,46};
	public int[] chordArrayIVSeMinor = {58,55,51,48};
	public int[] chordArrayVSeMinor = {60,57,54,50};
	public int[] chordArrayVISeMinor = {62,58,55,51};
	public int[] chordArrayVIISeMinor = {63,60,57,54};
	
	/**
	 * Grid voicings, lowest note first, played without any offset. Each family of twelve fills one
	 * column of gridChordArrayInfoMap in declaration order (m7 is column I, mMajor7 is column XI),
	 * with rows 1 to 12 taken in the order declared, C first and B last. Rows 6 to 12 begin at 41
	 * to 47, below rows 1 to 5, which begin at 48 to 52.
	 */
	public int[] chordArray_C_m7 = {48,55,63,70};
	public int[] chordArray_Db_m7 = {49,56,64,71};
	public int[] chordArray_D_m7 = {50,57,65,72};
	public int[] chordArray_Eb_m7 = {51,58,66,73};
	public int[] chordArray_E_m7 = {52,59,67,74};
	public int[] chordArray_F_m7 = {41,56,63,72};
	public int[] chordArray_Gb_m7 = {42,57,64,73};
	public int[] chordArray_G_m7 = {43,58,65,74};
	public int[] chordArray_Ab_m7 = {44,59,66,75};
	public int[] chordArray_A_m7 = {45,60,67,76};
	public int[] chordArray_Bb_m7 = {46,61,68,77};
	public int[] chordArray_B_m7 = {47,62,69,78};
	
	public int[] chordArray_C_m7b5 = {48,54,63,70};
	public int[] chordArray_Db_m7b5 = {49,55,64,71};
	public int[] chordArray_D_m7b5 = {50,56,65,72};
	public int[] chordArray_Eb_m7b5 = {51,57,66,73};
	public int[] chordArray_E_m7b5 = {52,58,67,74};
	public int[] chordArray_F_m7b5 = {41,56,63,71};
	public int[] chordArray_Gb_m7b5 = {42,57,64,72};
	public int[] chordArray_G_m7b5 = {43,58,65,73};
	public int[] chordArray_Ab_m7b5 = {44,59,66,74};
	public int[] chordArray_A_m7b5 = {45,60,67,75};
	public int[] chordArray_Bb_m7b5 = {46,61,68,76};
	public int[] chordArray_B_m7b5 = {47,62,69,77};
	
	public int[] chordArray_C_7 = {48,55,64,70};
	public int[] chordArray_Db_7 = {49,56,65,71};
	public int[] chordArray_D_7 = {50,57,66,72};
	public int[] chordArray_Eb_7 = {51,58,67,73};
	public int[] chordArray_E_7 = {52,59,68,74};
	public int[] chordArray_F_7 = {41,57,63,72};
	public int[] chordArray_Gb_7 = {42,58,64,73};
	public int[] chordArray_G_7 = {43,59,65,74};
	public int[] chordArray_Ab_7 = {44,60,66,75};
	public int[] chordArray_A_7 = {45,61,67,76};
	public int[] chordArray_Bb_7 = {46,62,68,77};
	
	/**
	 * Closes the dominant-seventh family, which fills column III; the blank line before it does
	 * not split the group.
	 */
	public int[] chordArray_B_7 = {47,63,69,78};
	
	public int[] chordArray_C_dim = {48,54,63,72};
	public int[] chordArray_Db_dim = {49,55,64,73};
	public int[] chordArray_D_dim = {50,56,65,74};
	public int[] chordArray_Eb_dim = {51,57,66,75};
	public int[] chordArray_E_dim = {52,58,67,76};
	public int[] chordArray_F_dim = {41,56,65,71};
	public int[] chordArray_Gb_dim = {42,57,66,72};
	public int[] chordArray_G_dim = {43,58,67,73};
	public int[] chordArray_Ab_dim = {44,59,68,74};
	public int[] chordArray_A_dim = {45,60,69,75};
	public int[] chordArray_Bb_dim = {46,61,70,76};
	public int[] chordArray_B_dim = {47,62,71,77};
	
	public int[] chordArray_C_dim7 = {48,54,63,69};
	public int[] chordArray_Db_dim7 = {49,55,64,70};
	public int[] chordArray_D_dim7 = {50,56,65,71};
	public int[] chordArray_Eb_dim7 = {51,57,66,72};
	public int[] chordArray_E_dim7 = {52,58,67,73};
	public int[] chordArray_F_dim7 = {41,56,62,71};
	public int[] chordArray_Gb_dim7 = {42,57,63,72};
	public int[] chordArray_G_dim7 = {43,58,64,73};
	public int[] chordArray_Ab_dim7 = {44,59,65,74};
	public int[] chordArray_A_dim7 = {45,60,66,75};
	public int[] chordArray_Bb_dim7 = {46,61,67,76};
	public int[] chordArray_B_dim7 = {47,62,68,77};
	
	public int[] chordArray_C_aug = {48,56,64,72};
	public int[] chordArray_Db_aug = {49,57,65,73};
	public int[] chordArray_D_aug = {50,58,66,74};
	public int[] chordArray_Eb_aug = {51,59,67,75};
	public int[] chordArray_E_aug = {52,60,68,76};
	public int[] chordArray_F_aug = {41,57,65,73};
	public int[] chordArray_Gb_aug = {42,58,66,74};
	public int[] chordArray_G_aug = {43,59,67,75};
	public int[] chordArray_Ab_aug = {44,60,68,76};
	public int[] chordArray_A_aug = {45,61,69,77};
	public int[] chordArray_Bb_aug = {46,62,70,78};
	public int[] chordArray_B_aug = {47,63,71,79};
	
	/**
	 * The major family fills column VII; the major7, major7Aug, m and mMajor7 families that follow
	 * fill columns VIII to XI.
	 */
	public int[] chordArray_C_major = {48,55,64,72};
	public int[] chordArray_Db_major = {49,56,65,73};
	public int[] chordArray_D_major = {50,57,66,74};
	public int[] chordArray_Eb_major = {51,58,67,75};
	public int[] chordArray_E_major = {52,59,68,76};
	public int[] chordArray_F_major = {41,57,65,72};
	public int[] chordArray_Gb_major = {42,58,66,73};
	public int[] chordArray_G_major = {43,59,67,74};
	public int[] chordArray_Ab_major = {44,60,68,75};
	public int[] chordArray_A_major = {45,61,69,76};
	public int[] chordArray_Bb_major = {46,62,70,77};
	public int[] chordArray_B_major = {47,63,71,78};
	
	public int[] chordArray_C_major7 = {48,55,64,71};
	public int[] chordArray_Db_major7 = {49,56,65,72};
	public int[] chordArray_D_major7 = {50,57,66,73};
	public int[] chordArray_Eb_major7 = {51,58,67,74};
	public int[] chordArray_E_major7 = {52,59,68,75};
	public int[] chordArray_F_major7 = {41,57,64,72};
	public int[] chordArray_Gb_major7 = {42,58,65,73};
	public int[] chordArray_G_major7 = {43,59,66,74};
	public int[] chordArray_Ab_major7 = {44,60,67,75};
	public int[] chordArray_A_major7 = {45,61,68,76};
	public int[] chordArray_Bb_major7 = {46,62,69,77};
	public int[] chordArray_B_major7 = {47,63,70,78};
	
	public int[] chordArray_C_major7Aug = {48,56,64,71};
	public int[] chordArray_Db_major7Aug = {49,57,65,72};
	public int[] chordArray_D_major7Aug = {50,	58,66,73};
	public int[] chordArray_Eb_major7Aug = {51,	59,67,74};	
	public int[] chordArray_E_major7Aug = {52,60,68,75};
	public int[] chordArray_F_major7Aug = {41,57,64,73};
	public int[] chordArray_Gb_major7Aug = {42,58,65,74};
	public int[] chordArray_G_major7Aug = {43,59,66,75};
	public int[] chordArray_Ab_major7Aug = {44,60,67,76};
	public int[] chordArray_A_major7Aug = {45,61,68,77};
	public int[] chordArray_Bb_major7Aug = {46,62,69,78};
	public int[] chordArray_B_major7Aug = {47,63,70,79};
	
	public int[] chordArray_C_m = {48,55,63,72};
	public int[] chordArray_Db_m = {49,56,64,73};
	public int[] chordArray_D_m = {50,57,65,74};
	public int[] chordArray_Eb_m = {51,58,66,75};
	public int[] chordArray_E_m = {52,59,67,76};
	public int[] chordArray_F_m = {41,56,65,72};
	public int[] chordArray_Gb_m = {42,57,66,73};
	public int[] chordArray_G_m = {43,58,67,74};
	public int[] chordArray_Ab_m = {44,59,68,75};
	public int[] chordArray_A_m = {45,60,69,76};
	public int[] chordArray_Bb_m = {46,61,70,77};
	public int[] chordArray_B_m = {47,62,71,78};
	
	public int[] chordArray_C_mMajor7 = {48,55,63,71};
	public int[] chordArray_Db_mMajor7 = {49,56,64,72};
	public int[] chordArray_D_mMajor7 = {50,57,65,73};
	public int[] chordArray_Eb_mMajor7 = {51,58,66,74};
	public int[] chordArray_E_mMajor7 = {52,59,67,75};
	public int[] chordArray_F_mMajor7 = {41,56,64,72};
	public int[] chordArray_Gb_mMajor7 = {42,57,65,73};
	public int[] chordArray_G_mMajor7 = {43,58,66,74};
	public int[] chordArray_Ab_mMajor7 = {44,59,67,75};
	public int[] chordArray_A_mMajor7 = {45,60,68,76};
	public int[] chordArray_Bb_mMajor7 = {46,61,69,77};
	public int[] chordArray_B_mMajor7 = {47,62,70,78};
	
	
	
	
	// semitone offset added to the base voicing for each target key
	HashMap<String,Integer> keyOffsetMap = null;
	
	/**
	 * Both strings form the last part of the chordArrayInfoMap keys, so the type argument must
	 * equal one of them for play() to find a voicing.
	 */
	String triad = "triad";
	String seventh = "seventh";
	/**
	 * Holds "keyType,function,type", for example "1,V,triad", and is set in the constructor only
	 * when a HarmonyBuilder instance exists and the key is not "--".
	 */
	String keyToChordArray = null;
	
	// keys are "keyType,function,triad|seventh"
	public HashMap<String,int[]> chordArrayInfoMap = new HashMap<String,int[]>();
	// keys are "root,chordTypeColumn," followed by target key and type
	public HashMap<String,int[]> gridChordArrayInfoMap = new HashMap<String,int[]>();
	
	/**
	 * Leaves both maps empty and every string null, so play() returns at its null check and
	 * getGridChordArrayInfoMapValue() returns null for any key.
	 */
	public PlayChordFunction(){
		
	}
	public PlayChordFunction(String chordFunction, String targetKey, String type){
		this.chordFunction = chordFunction;
		this.targetKey = targetKey;
		this.type = type;
		
		// Adds 28 entries: seven degrees, each under key type "1" (Major arrays) and "0" (Minor
		// arrays) and under triad and seventh. The map holds the field arrays themselves, so a
		// change made through one is seen through the other.
		chordArrayInfoMap.put("1"+","+"I"+","+triad,chordArrayITrMajor);
		chordArrayInfoMap.put("1"+","+"I"+","+seventh,chordArrayISeMajor);
		chordArrayInfoMap.put("0"+","+"I"+","+triad,chordArrayITrMinor);
		chordArrayInfoMap.put("0"+","+"I"+","+seventh,chordArrayISeMinor);
		
		chordArrayInfoMap.put("1"+","+"II"+","+triad,chordArrayIITrMajor);
		chordArrayInfoMap.put("1"+","+"II"+","+seventh,chordArrayIISeMajor);
		chordArrayInfoMap.put("0"+","+"II"+","+triad,chordArrayIITrMinor);
		chordArrayInfoMap.put("0"+","+"II"+","+seventh,chordArrayIISeMinor);
		
		chordArrayInfoMap.put("1"+","+"III"+","+triad,chordArrayIIITrMajor);
		chordArrayInfoMap.put("1"+","+"III"+","+seventh,chordArrayIIISeMajor);
		chordArrayInfoMap.put("0"+","+"III"+","+triad,chordArrayIIITrMinor);
		chordArrayInfoMap.put("0"+","+"III"+","+seventh,chordArrayIIISeMinor);
		
		chordArrayInfoMap.put("1"+","+"IV"+","+triad,chordArrayIVTrMajor);
		chordArrayInfoMap.put("1"+","+"IV"+","+seventh,chordArrayIVSeMajor);
		chordArrayInfoMap.put("0"+","+"IV"+","+triad,chordArrayIVTrMinor);
		chordArrayInfoMap.put("0"+","+"IV"+","+seventh,chordArrayIVSeMinor);
		
		chordArrayInfoMap.put("1"+","+"V"+","+triad,chordArrayVTrMajor);
		chordArrayInfoMap.put("1"+","+"V"+","+seventh,chordArrayVSeMajor);
		chordArrayInfoMap.put("0"+","+"V"+","+triad,chordArrayVTrMinor);
		chordArrayInfoMap.put("0"+","+"V"+","+seventh,chordArrayVSeMinor);
		
		chordArrayInfoMap.put("1"+","+"VI"+","+triad,chordArrayVITrMajor);
		chordArrayInfoMap.put("1"+","+"VI"+","+seventh,chordArrayVISeMajor);
		chordArrayInfoMap.put("0"+","+"VI"+","+triad,chordArrayVITrMinor);
		chordArrayInfoMap.put("0"+","+"VI"+","+seventh,chordArrayVISeMinor);
		
		chordArrayInfoMap.put("1"+","+"VII"+","+triad,chordArrayVIITrMajor);
		chordArrayInfoMap.put("1"+","+"VII"+","+seventh,chordArrayVIISeMajor);
		chordArrayInfoMap.put("0"+","+"VII"+","+triad,chordArrayVIITrMinor);
		chordArrayInfoMap.put("0"+","+"VII"+","+seventh,chordArrayVIISeMinor);
		
		
		// Grid keys run row, column and then targetKey and type with no separator between the last
		// two, so targetKey "C" and type "triad" give "1,I,Ctriad". All 132 entries carry this
		// instance's key and type, and they are built before the "--" check, so even a "--"
		// instance has a full grid map.
		gridChordArrayInfoMap.put("1"+","+"I"+","+targetKey+type,chordArray_C_m7);
		gridChordArrayInfoMap.put("2"+","+"I"+","+targetKey+type,chordArray_Db_m7);
		gridChordArrayInfoMap.put("3"+","+"I"+","+targetKey+type,chordArray_D_m7);
		gridChordArrayInfoMap.put("4"+","+"I"+","+targetKey+type,chordArray_Eb_m7);
		gridChordArrayInfoMap.put("5"+","+"I"+","+targetKey+type,chordArray_E_m7);
		gridChordArrayInfoMap.put("6"+","+"I"+","+targetKey+type,chordArray_F_m7);
		gridChordArrayInfoMap.put("7"+","+"I"+","+targetKey+type,chordArray_Gb_m7);
		gridChordArrayInfoMap.put("8"+","+"I"+","+targetKey+type,chordArray_G_m7);
		gridChordArrayInfoMap.put("9"+","+"I"+","+targetKey+type,chordArray_Ab_m7);
		gridChordArrayInfoMap.put("10"+","+"I"+","+targetKey+type,chordArray_A_m7);
		gridChordArrayInfoMap.put("11"+","+"I"+","+targetKey+type,chordArray_Bb_m7);
		gridChordArrayInfoMap.put("12"+","+"I"+","+targetKey+type,chordArray_B_m7);
		
		gridChordArrayInfoMap.put("1"+","+"II"+","+targetKey+type,chordArray_C_m7b5);
		gridChordArrayInfoMap.put("2"+","+"II"+","+targetKey+type,chordArray_Db_m7b5);
		gridChordArrayInfoMap.put("3"+","+"II"+","+targetKey+type,chordArray_D_m7b5);
		gridChordArrayInfoMap.put("4"+","+"II"+","+targetKey+type,chordArray_Eb_m7b5);
		gridChordArrayInfoMap.put("5"+","+"II"+","+targetKey+type,chordArray_E_m7b5);
		gridChordArrayInfoMap.put("6"+","+"II"+","+targetKey+type,chordArray_F_m7b5);
		gridChordArrayInfoMap.put("7"+","+"II"+","+targetKey+type,chordArray_Gb_m7b5);
		gridChordArrayInfoMap.put("8"+","+"II"+","+targetKey+type,chordArray_G_m7b5);
		gridChordArrayInfoMap.put("9"+","+"II"+","+targetKey+type,chordArray_Ab_m7b5);
		gridChordArrayInfoMap.put("10"+","+"II"+","+targetKey+type,chordArray_A_m7b5);
		gridChordArrayInfoMap.put("11"+","+"II"+","+targetKey+type,chordArray_Bb_m7b5);
		gridChordArrayInfoMap.put("12"+","+"II"+","+targetKey+type,chordArray_B_m7b5);
		
		gridChordArrayInfoMap.put("1"+","+"III"+","+targetKey+type,chordArray_C_7);
		gridChordArrayInfoMap.put("2"+","+"III"+","+targetKey+type,chordArray_Db_7);
		gridChordArrayInfoMap.put("3"+","+"III"+","+targetKey+type,chordArray_D_7);
		gridChordArrayInfoMap.put("4"+","+"III"+","+targetKey+type,chordArray_Eb_7);
		gridChordArrayInfoMap.put("5"+","+"III"+","+targetKey+type,chordArray_E_7);
		gridChordArrayInfoMap.put("6"+","+"III"+","+targetKey+type,chordArray_F_7);
		gridChordArrayInfoMap.put("7"+","+"III"+","+targetKey+type,chordArray_Gb_7);
		gridChordArrayInfoMap.put("8"+","+"III"+","+targetKey+type,chordArray_G_7);
		gridChordArrayInfoMap.put("9"+","+"III"+","+targetKey+type,chordArray_Ab_7);
		gridChordArrayInfoMap.put("10"+","+"III"+","+targetKey+type,chordArray_A_7);
		gridChordArrayInfoMap.put("11"+","+"III"+","+targetKey+type,chordArray_Bb_7);
		gridChordArrayInfoMap.put("12"+","+"III"+","+targetKey+type,chordArray_B_7);
		
		gridChordArrayInfoMap.put("1"+","+"IV"+","+targetKey+type,chordArray_C_dim);
		gridChordArrayInfoMap.put("2"+","+"IV"+","+targetKey+type,chordArray_Db_dim);
		gridChordArrayInfoMap.put("3"+","+"IV"+","+targetKey+type,chordArray_D_dim);
		gridChordArrayInfoMap.put("4"+","+"IV"+","+targetKey+type,chordArray_Eb_dim);
		gridChordArrayInfoMap.put("5"+","+"IV"+","+targetKey+type,chordArray_E_dim);
		gridChordArrayInfoMap.put("6"+","+"IV"+","+targetKey+type,chordArray_F_dim);
		gridChordArrayInfoMap.put("7"+","+"IV"+","+targetKey+type,chordArray_Gb_dim);
		gridChordArrayInfoMap.put("8"+","+"IV"+","+targetKey+type,chordArray_G_dim);
		gridChordArrayInfoMap.put("9"+","+"IV"+","+targetKey+type,chordArray_Ab_dim);
		gridChordArrayInfoMap.put("10"+","+"IV"+","+targetKey+type,chordArray_A_dim);
		gridChordArrayInfoMap.put("11"+","+"IV"+","+targetKey+type,chordArray_Bb_dim);
		gridChordArrayInfoMap.put("12"+","+"IV"+","+targetKey+type,chordArray_B_dim);
		
		gridChordArrayInfoMap.put("1"+","+"V"+","+targetKey+type,chordArray_C_dim7);
		gridChordArrayInfoMap.put("2"+","+"V"+","+targetKey+type,chordArray_Db_dim7);
		gridChordArrayInfoMap.put("3"+","+"V"+","+targetKey+type,chordArray_D_dim7);
		gridChordArrayInfoMap.put("4"+","+"V"+","+targetKey+type,chordArray_Eb_dim7);
		gridChordArrayInfoMap.put("5"+","+"V"+","+targetKey+type,chordArray_E_dim7);
		gridChordArrayInfoMap.put("6"+","+"V"+","+targetKey+type,chordArray_F_dim7);
		gridChordArrayInfoMap.put("7"+","+"V"+","+targetKey+type,chordArray_Gb_dim7);
		gridChordArrayInfoMap.put("8"+","+"V"+","+targetKey+type,chordArray_G_dim7);
		gridChordArrayInfoMap.put("9"+","+"V"+","+targetKey+type,chordArray_Ab_dim7);
		gridChordArrayInfoMap.put("10"+","+"V"+","+targetKey+type,chordArray_A_dim7);
		gridChordArrayInfoMap.put("11"+","+"V"+","+targetKey+type,chordArray_Bb_dim7);
		gridChordArrayInfoMap.put("12"+","+"V"+","+targetKey+type,chordArray_B_dim7);
		
		gridChordArrayInfoMap.put("1"+","+"VI"+","+targetKey+type,chordArray_C_aug);
		gridChordArrayInfoMap.put("2"+","+"VI"+","+targetKey+type,chordArray_Db_aug);
		gridChordArrayInfoMap.put("3"+","+"VI"+","+targetKey+type,chordArray_D_aug);
		gridChordArrayInfoMap.put("4"+","+"VI"+","+targetKey+type,chordArray_Eb_aug);
		gridChordArrayInfoMap.put("5"+","+"VI"+","+targetKey+type,chordArray_E_aug);
		gridChordArrayInfoMap.put("6"+","+"VI"+","+targetKey+type,chordArray_F_aug);
		gridChordArrayInfoMap.put("7"+","+"VI"+","+targetKey+type,chordArray_Gb_aug);
		gridChordArrayInfoMap.put("8"+","+"VI"+","+targetKey+type,chordArray_G_aug);
		gridChordArrayInfoMap.put("9"+","+"VI"+","+targetKey+type,chordArray_Ab_aug);
		gridChordArrayInfoMap.put("10"+","+"VI"+","+targetKey+type,chordArray_A_aug);
		gridChordArrayInfoMap.put("11"+","+"VI"+","+targetKey+type,chordArray_Bb_aug);
		gridChordArrayInfoMap.put("12"+","+"VI"+","+targetKey+type,chordArray_B_aug);
		
		gridChordArrayInfoMap.put("1"+","+"VII"+","+targetKey+type,chordArray_C_major);
		gridChordArrayInfoMap.put("2"+","+"VII"+","+targetKey+type,chordArray_Db_major);
		gridChordArrayInfoMap.put("3"+","+"VII"+","+targetKey+type,chordArray_D_major);
		gridChordArrayInfoMap.put("4"+","+"VII"+","+targetKey+type,chordArray_Eb_major);
		gridChordArrayInfoMap.put("5"+","+"VII"+","+targetKey+type,chordArray_E_major);
		gridChordArrayInfoMap.put("6"+","+"VII"+","+targetKey+type,chordArray_F_major);
		gridChordArrayInfoMap.put("7"+","+"VII"+","+targetKey+type,chordArray_Gb_major);
		gridChordArrayInfoMap.put("8"+","+"VII"+","+targetKey+type,chordArray_G_major);
		gridChordArrayInfoMap.put("9"+","+"VII"+","+targetKey+type,chordArray_Ab_major);
		gridChordArrayInfoMap.put("10"+","+"VII"+","+targetKey+type,chordArray_A_major);
		gridChordArrayInfoMap.put("11"+","+"VII"+","+targetKey+type,chordArray_Bb_major);
		gridChordArrayInfoMap.put("12"+","+"VII"+","+targetKey+type,chordArray_B_major);
		
		
		
		gridChordArrayInfoMap.put("1"+","+"VIII"+","+targetKey+type,chordArray_C_major7);
		gridChordArrayInfoMap.put("2"+","+"VIII"+","+targetKey+type,chordArray_Db_major7);
		gridChordArrayInfoMap.put("3"+","+"VIII"+","+targetKey+type,chordArray_D_major7);
		gridChordArrayInfoMap.put("4"+","+"VIII"+","+targetKey+type,chordArray_Eb_major7);
		gridChordArrayInfoMap.put("5"+","+"VIII"+","+targetKey+type,chordArray_E_major7);
		gridChordArrayInfoMap.put("6"+","+"VIII"+","+targetKey+type,chordArray_F_major7);
		gridChordArrayInfoMap.put("7"+","+"VIII"+","+targetKey+type,chordArray_Gb_major7);
		gridChordArrayInfoMap.put("8"+","+"VIII"+","+targetKey+type,chordArray_G_major7);
		gridChordArrayInfoMap.put("9"+","+"VIII"+","+targetKey+type,chordArray_Ab_major7);
		gridChordArrayInfoMap.put("10"+","+"VIII"+","+targetKey+type,chordArray_A_major7);
		gridChordArrayInfoMap.put("11"+","+"VIII"+","+targetKey+type,chordArray_Bb_major7);
		gridChordArrayInfoMap.put("12"+","+"VIII"+","+targetKey+type,chordArray_B_major7);
		
		
		gridChordArrayInfoMap.put("1"+","+"IX"+","+targetKey+type,chordArray_C_major7Aug);
		gridChordArrayInfoMap.put("2"+","+"IX"+","+targetKey+type,chordArray_Db_major7Aug);
		gridChordArrayInfoMap.put("3"+","+"IX"+","+targetKey+type,chordArray_D_major7Aug);
		gridChordArrayInfoMap.put("4"+","+"IX"+","+targetKey+type,chordArray_Eb_major7Aug);
		gridChordArrayInfoMap.put("5"+","+"IX"+","+targetKey+type,chordArray_E_major7Aug);
		gridChordArrayInfoMap.put("6"+","+"IX"+","+targetKey+type,chordArray_F_major7Aug);
		gridChordArrayInfoMap.put("7"+","+"IX"+","+targetKey+type,chordArray_Gb_major7Aug);
		gridChordArrayInfoMap.put("8"+","+"IX"+","+targetKey+type,chordArray_G_major7Aug);
		gridChordArrayInfoMap.put("9"+","+"IX"+","+targetKey+type,chordArray_Ab_major7Aug);
		gridChordArrayInfoMap.put("10"+","+"IX"+","+targetKey+type,chordArray_A_major7Aug);
		gridChordArrayInfoMap.put("11"+","+"IX"+","+targetKey+type,chordArray_Bb_major7Aug);
		gridChordArrayInfoMap.put("12"+","+"IX"+","+targetKey+type,chordArray_B_major7Aug);
		
		gridChordArrayInfoMap.put("1"+","+"X"+","+targetKey+type,chordArray_C_m);
		gridChordArrayInfoMap.put("2"+","+"X"+","+targetKey+type,chordArray_Db_m);
		gridChordArrayInfoMap.put("3"+","+"X"+","+targetKey+type,chordArray_D_m);
		gridChordArrayInfoMap.put("4"+","+"X"+","+targetKey+type,chordArray_Eb_m);
		gridChordArrayInfoMap.put("5"+","+"X"+","+targetKey+type,chordArray_E_m);
		gridChordArrayInfoMap.put("6"+","+"X"+","+targetKey+type,chordArray_F_m);
		gridChordArrayInfoMap.put("7"+","+"X"+","+targetKey+type,chordArray_Gb_m);
		gridChordArrayInfoMap.put("8"+","+"X"+","+targetKey+type,chordArray_G_m);
		gridChordArrayInfoMap.put("9"+","+"X"+","+targetKey+type,chordArray_Ab_m);
		gridChordArrayInfoMap.put("10"+","+"X"+","+targetKey+type,chordArray_A_m);
		gridChordArrayInfoMap.put("11"+","+"X"+","+targetKey+type,chordArray_Bb_m);
		gridChordArrayInfoMap.put("12"+","+"X"+","+targetKey+type,chordArray_B_m);
		
		gridChordArrayInfoMap.put("1"+","+"XI"+","+targetKey+type,chordArray_C_mMajor7);
		gridChordArrayInfoMap.put("2"+","+"XI"+","+targetKey+type,chordArray_Db_mMajor7);
		gridChordArrayInfoMap.put("3"+","+"XI"+","+targetKey+type,chordArray_D_mMajor7);
		gridChordArrayInfoMap.put("4"+","+"XI"+","+targetKey+type,chordArray_Eb_mMajor7);
		gridChordArrayInfoMap.put("5"+","+"XI"+","+targetKey+type,chordArray_E_mMajor7);
		gridChordArrayInfoMap.put("6"+","+"XI"+","+targetKey+type,chordArray_F_mMajor7);
		gridChordArrayInfoMap.put("7"+","+"XI"+","+targetKey+type,chordArray_Gb_mMajor7);
		gridChordArrayInfoMap.put("8"+","+"XI"+","+targetKey+type,chordArray_G_mMajor7);
		gridChordArrayInfoMap.put("9"+","+"XI"+","+targetKey+type,chordArray_Ab_mMajor7);
		gridChordArrayInfoMap.put("10"+","+"XI"+","+targetKey+type,chordArray_A_mMajor7);
		gridChordArrayInfoMap.put("11"+","+"XI"+","+targetKey+type,chordArray_Bb_mMajor7);
		gridChordArrayInfoMap.put("12"+","+"XI"+","+targetKey+type,chordArray_B_mMajor7);
		
		
		
		// Returns after the dialog and leaves keyToChordArray and keyOffsetMap null; play() then
		// stops at its own "--" check before it reads the offset map.
		if(targetKey.equalsIgnoreCase("--"))
		{
			JOptionPane.showMessageDialog(SVGApplication.frame,"You must select the target key");
			return;
		}
		if(HarmonyBuilder.getBuilderInstance()!=null){
			// The key type's string form must be "1" or "0" to match chordArrayInfoMap. For
			// example, type "1" with function "V" and type "triad" gives "1,V,triad", which finds
			// chordArrayVTrMajor.
			keyToChordArray = HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(targetKey).toString()+","+chordFunction+","+type;
		}
	
		// Offsets are added to every note in play(). Major names count up from Gb at 0 to F# at
		// 12, and minor names count up from Gm at 0 to F#m at 11, with D#m and Ebm both at 8.
		keyOffsetMap = new HashMap<String,Integer>();
		keyOffsetMap.put("Gb",0);
		keyOffsetMap.put("G",1);
		keyOffsetMap.put("Ab",2);
		keyOffsetMap.put("A",3);
		keyOffsetMap.put("Bb",4);
		keyOffsetMap.put("B",5);
		keyOffsetMap.put("C",6);
		keyOffsetMap.put("Db",7);
		keyOffsetMap.put("D",8);
		keyOffsetMap.put("Eb",9);
		keyOffsetMap.put("E",10);
		keyOffsetMap.put("F",11);
		keyOffsetMap.put("F#",12);
		
		keyOffsetMap.put("Gm",0);
		keyOffsetMap.put("G#m",1);
		keyOffsetMap.put("Am",2);
		keyOffsetMap.put("Bbm",3);
		keyOffsetMap.put("Bm",4);
		keyOffsetMap.put("Cm",5);
		keyOffsetMap.put("C#m",6);
		keyOffsetMap.put("Dm",7);
		keyOffsetMap.put("D#m",8);
		keyOffsetMap.put("Ebm",8);
		keyOffsetMap.put("Em",9);
		keyOffsetMap.put("Fm",10);
		keyOffsetMap.put("F#m",11);
		
		
	}
	
	/**
	 * Looks up the voicing named by keyToChordArray, shifts its four notes by the target key's
	 * offset and plays them together, with the first, highest note on the soprano instrument and
	 * voice and the last on the bass.
	 */
	public void play()
	{
		PlayChord playChord = new PlayChord();
		// This lookup runs before the key check; when keyToChordArray is null, HashMap.get simply
		// returns null here.
		int[] noteArray = chordArrayInfoMap.get(keyToChordArray);
		// Covers the no-argument constructor, where the key is null, and the "--" case, where
		// keyOffsetMap was never built.
		if(targetKey == null || targetKey.equalsIgnoreCase("--"))
			return;
		// For targetKey "A", offset 3 turns chordArrayITrMajor {54,49,46,42} into {57,52,49,45}.
		int offset = keyOffsetMap.get(targetKey);
		// Runs over exactly four positions, the length of every voicing, and writes each shifted
		// value back into the array taken from the map.
		for (int i=0;i<4;i++)
		{
			noteArray[i] = noteArray[i]+offset;
		}
		
		// All four notes get the same duration and the start ticks below are all 0, so the notes
		// sound as one chord.
		int durationArray[] = {1296,1296,1296,1296};
		// Soprano-to-bass order pairs each instrument with the matching position of a
		// highest-first voicing.
		int[] instrumentNumberArray =
		{
				SVGApplication.application.getSopranoInstrumentComboIndex(),
				 SVGApplication.application.getAltoInstrumentComboIndex(),
				 SVGApplication.application.getTenorInstrumentComboIndex(),
				 SVGApplication.application.getBassInstrumentComboIndex()
		
		};
		// Each of the five arrays handed to PlayChord has four entries, one per note position, in
		// the same order.
		playChord.setMidiNoteNumers(noteArray);
		playChord.setDurations(durationArray);
		playChord.setInstrumentNumbers(instrumentNumberArray);
		playChord.setVoices(new int[]{SVGApplication.application.getSopranoVoice(),
										SVGApplication.application.getAltoVoice(),
										SVGApplication.application.getTenorVoice(),
										SVGApplication.application.getBassVoice()
    		  						 });
		playChord.setStartOfTickLength(new int[]{0,0,0,0});
	    try {

		    	// If playback is already flagged, the method leaves before it stops the sequencer
		    	// or starts a thread, so the request is dropped.
		    	if(SVGApplication.playButtonPressed)
						return; // already playing, can't play again

		    	// Stops the previous sequencer run first, then plays on a new thread so that this
		    	// method returns without waiting for the chord to finish.
		    	PlayChord.stopSequencer();
				Thread seqThread = new Thread(playChord);
				seqThread.start();
		    
		    
		} catch (RuntimeException me) {
			// Runtime failures from stopping or starting are printed and not rethrown, so the
			// caller sees a normal return.
			me.printStackTrace();
		}
	}
	
	/**
	 * Plays a grid voicing exactly as stored, with no offset added. chordFunction must hold the
	 * row and column with a trailing comma, for example "3,II,". The lookup then appends targetKey
	 * and type, matching the keys built in the constructor. The grid voicing is stored lowest note
	 * first, so the instrument and voice arrays run from bass to soprano, the reverse of play().
	 */
	public void playChordGrid()
	{
		PlayChord playChord = new PlayChord();
		// No offset is applied. The map returns null when the joined key was not built by this
		// instance's constructor, for example when chordFunction lacks its trailing comma or names
		// a row outside 1 to 12.
		int[] noteArray = gridChordArrayInfoMap.get(chordFunction+targetKey+type);
	
		// Same timing as play(): four equal durations, with all start ticks set to 0 further down.
		int durationArray[] = {1296,1296,1296,1296};
		int[] instrumentNumberArray =
		{
				SVGApplication.application.getBassInstrumentComboIndex(),
				 SVGApplication.application.getTenorInstrumentComboIndex(),
				 SVGApplication.application.getAltoInstrumentComboIndex(),
				 SVGApplication.application.getSopranoInstrumentComboIndex()
		
		};
		playChord.setMidiNoteNumers(noteArray);
		playChord.setDurations(durationArray);
		playChord.setInstrumentNumbers(instrumentNumberArray);
		playChord.setVoices(new int[]{SVGApplication.application.getBassVoice(),
										SVGApplication.application.getTenorVoice(),
										SVGApplication.application.getAltoVoice(),
										SVGApplication.application.getSopranoVoice()
    		  						 });
		playChord.setStartOfTickLength(new int[]{0,0,0,0});
	    try {

		    	// Same guard as play(): a request made while playback is flagged is dropped before
		    	// the sequencer is touched.
		    	if(SVGApplication.playButtonPressed)
						return; // already playing, can't play again

		    	// The earlier run is stopped before the new thread starts, as in play().
		    	PlayChord.stopSequencer();
				Thread seqThread = new Thread(playChord);
				seqThread.start();
		    
		    
		} catch (RuntimeException me) {
			// Failures are printed and not rethrown, matching play().
			me.printStackTrace();
		}
	}
	
	/**
	 * Returns the stored grid array for a full key such as "3,II,Ctriad", or null when that key is
	 * absent; the result is the array held in the map, not a copy.
	 */
	public int[] getGridChordArrayInfoMapValue(String key)
	{
		int[] value = null;
		// containsKey guards the lookup, so the only null result comes from a missing key, since
		// every stored value is a non-null field array.
		if(gridChordArrayInfoMap.containsKey(key))
			return gridChordArrayInfoMap.get(key);
		
		return value;
		
		
	}
	
	
}
