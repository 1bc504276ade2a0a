/*
 * Enumerates four-voice chords that can follow a given chord and that pass a chosen set of
 * voice-leading checks, and holds lookup tables that turn keys, Roman numerals, inversions and
 * MIDI numbers into note names and back. NCGA is the entry point: it derives a pitch range for
 * each voice from the previous chord, expands the allowed note names into MIDI lists with
 * letterToMidi, and hands them to generateChords. generateChords walks the candidates in ascending
 * order, removing each chosen pitch class from the pool offered to the voices above. It keeps a
 * chord only when applyAlgorithms returns 1. The other methods are stateless tables keyed on
 * strings and chars, and the only shared state is the pair of static outer bounds.
 */
package com.melreria.simone.code;

import com.sylador.harmonybuilder.Chord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Algorithms_new {
	
	/**
	 * Top of the fourth voice's range in NCGA. 81 is also the highest value any letterToMidi list
	 * holds (an A), so no candidate can lie above it.
	 */
	private static int ABSOLUTE_UPPER=81;
	/**
	 * Bottom of the bass range. 41 is the lowest value letterToMidi produces (an F), so the bass
	 * can reach every octave the tables hold.
	 */
	private static int ABSOLUTE_LOWER=41;
	
	/**
	 * b1..b4 are the previous chord. voice1 names the bass's allowed note, and voice2..voice4 name
	 * notes that the three upper voices share. The strings from rules onward and both ints go
	 * unchanged to applyAlgorithms for each candidate. Returns one "P1;P2;P3;P4" string per
	 * accepted chord in generation order, and an empty array when none pass.
	 */
	public static String [] NCGA (int b1, int b2, int b3, int b4, String voice1, String voice2, String voice3, String voice4, String rules, String key, String chord, String numenals, int tipo, int limite_soundung){
		Chord fondamentale = new Chord (b1,b2,b3,b4);
		Range c1 = new Range();
		Range c2 = new Range();
		Range c3 = new Range();
		Range c4 = new Range();
		List<Integer> boh = new ArrayList<Integer>();
		List<Integer> free_notes_vett = new ArrayList<Integer>();
		List<Integer> c1_vett = new ArrayList<Integer>();
		List<Integer> c2_vett = new ArrayList<Integer>();
		List<Integer> c3_vett = new ArrayList<Integer>();
		List<Integer> c4_vett = new ArrayList<Integer>();
		// Each voice is boxed between the neighbouring voices of the previous chord: bass from 41
		// to P2, voice 2 from P1 to P3, voice 3 from P2 to P4, and voice 4 from P3 to 81, all
		// inclusive. With (48,55,64,72) the ranges are 41-55, 48-64, 55-72 and 64-81.
		c1.lower = ABSOLUTE_LOWER;
		c1.upper = getUpperBound(1, fondamentale);
		c2.lower = getLowerBound(2, fondamentale);
		c2.upper = getUpperBound(2, fondamentale);
		c3.lower = getLowerBound(3, fondamentale);
		c3.upper = getUpperBound(3, fondamentale);
		c4.lower = getLowerBound(4, fondamentale);
		c4.upper = ABSOLUTE_UPPER;
		
		
    	// Each name becomes every octave of that pitch class, in ascending order. An unrecognised
    	// name gives an empty list, and an empty bass list makes generateChords return no chords.
    	List<Integer> c1_notes = letterToMidi(voice1);
    	List<Integer> c2_notes = letterToMidi(voice2);
    	List<Integer> c3_notes = letterToMidi(voice3);
    	List<Integer> c4_notes = letterToMidi(voice4);
    	// The three upper voices draw from one sorted pool rather than from their own lists, so
    	// which voice takes which note is decided later by range and by delLetter. Starting from
    	// the empty boh list makes the first merge a sorted copy of c2_notes. A pitch class named
    	// by two voices appears twice in the pool.
    	free_notes_vett = Algorithms_new.mergeFree(Algorithms_new.mergeFree(Algorithms_new.mergeFree(boh,c2_notes,1),c3_notes,1),c4_notes,1);

    	List<Chord> accordi_generati = Algorithms_new.generateChords(fondamentale, c1_notes, free_notes_vett, c1, c2, c3, c4, rules, key, chord, numenals, tipo, limite_soundung);
		
		// Sized to the accepted list, so the array has no empty slots.
		String [] notes = new String[accordi_generati.size()];
		for(int i=0;i<accordi_generati.size();i++){
			Chord chord_tmp = accordi_generati.get(i);
			// Fields are joined with ';' in P1..P4 order with the bass first, e.g. "48;48;55;64".
			notes[i]= chord_tmp.getP1()+";"+chord_tmp.getP2()+";"+chord_tmp.getP3()+";"+chord_tmp.getP4();
		}
		return notes;
	}

	
/**
 * Four nested loops pick one note per voice, lowest first. Each support list records the notes its
 * voice has already tried and is emptied whenever an outer voice moves on, so every inner voice
 * restarts from its lowest candidate. Traced with previous chord (48,55,64,72), bass C and pool
 * E,G,C: bass 48, then voice 2 48, then voice 3 55 (C removed), then voice 4 64 (G removed), then
 * 76.
 */
public static List<Chord> generateChords(Chord fondamentale, List<Integer> c1_notes, List<Integer> c2, Range c1, Range c2_range, Range c3_range, Range c4_range, String rules, String key, String chord, String numenals, int tipo, int limite_soundung){
    	
    	//c1_notes --> vettore con tutti i possibili MIDI del basso, c1 --> range upper e lower del basso, c2 --> vettore con tutti i possibili MIDI delle voci superiori
    	//c2_range, c3_range, c4_range --> range upper e lower delle altre voci calcolati a partire dall'accordo
    	int i=0,j=0,l=0,r=0;
    	// -1 is only a starting value. Each loop condition overwrites it before use, and a 0 from
    	// findMinInRange is what ends a loop.
    	int c1_sup = -1;
    	int c2_sup = -1;
    	int c3_sup = -1;
    	int c4_sup = -1;
    	// These hold the notes already used by each voice at the current level. findMinInRange
    	// skips anything in them, which advances each loop and makes it end.
    	List<Integer> c1_support = new ArrayList<Integer>();
    	List<Integer> c2_support = new ArrayList<Integer>();
    	List<Integer> c3_support = new ArrayList<Integer>();
    	List<Integer> c4_support = new ArrayList<Integer>();
    	List<Chord> voci_generate = new ArrayList<Chord>();
    	
    	
    	// The bass loop runs until no untried bass note lies in c1. 0 works as the stop value
    	// because every MIDI number from letterToMidi is at least 41.
    	while ( (c1_sup=findMinInRange(c1_notes, c1, c1_support))!=0 ){
    		i=i+1;
    		c1_support.add(new Integer (c1_sup));		//aggiungo il nuovo elemento a c1_support
    		
    		// Clearing these lets voice 2 restart from its lowest note under the new bass. Without
    		// this, voice 2 would only try notes it had not used under earlier basses.
    		if(c2_support.size()>0)						//elimino i vettori di supporto ad ogni iterazione
    			c2_support.removeAll(c2_support);
    		
    		if(c3_support.size()>0)
    			c3_support.removeAll(c3_support);
    		
    		if(c4_support.size()>0)
    			c4_support.removeAll(c4_support);
    		
    		
    		// The pool is sorted ascending, so the first untried in-range value is also the
    		// smallest. A duplicated pool value is tried once, since the support list already
    		// holds that number after the first pick.
    		while( (c2_sup=findMinInRange(c2,c2_range,c2_support))!=0 ){
    			c2_support.add(new Integer (c2_sup));
    			
    			
    			j=j+1;
    			
    			// Only voice 2 is compared with the bass here. A lower note is still recorded as
    			// tried, but nothing is built on it. Voices 3 and 4 are ordered only through their
    			// ranges.
    			if(c2_sup>=c1_sup){
    			
    			// Reset so that voice 3 restarts from its lowest candidate for this voice-2 note.
    			if(c3_support.size()>0)
    				c3_support.removeAll(c3_support);
    			
    			if(c4_support.size()>0)
    				c4_support.removeAll(c4_support);
    			
    			
    			
    			// Removes the octaves of voice 2's pitch class from the pool, e.g. 48 gives "C"
    			// and takes out 48, 60 and 72. MIDIToLetter covers every value letterToMidi can
    			// produce, so a name is always found here.
    			List<Integer> c3 = Algorithms_new.delLetter(c2,Algorithms_new.MIDIToLetter(c2_sup));
    			
    			
    				// Voice 3 draws from the reduced pool, so it cannot repeat voice 2's pitch
    				// class unless that class was in the pool twice.
    				while( (c3_sup=Algorithms_new.findMinInRange(c3,c3_range,c3_support)) != 0){
    					
        				c3_support.add(new Integer (c3_sup));
        				
        				
        				l=l+1;
        				
        				// Reset so that voice 4 restarts from its lowest candidate for each
        				// voice-3 note.
        				if(c4_support.size()>0)
            				c4_support.removeAll(c4_support);

        				// Same removal for voice 3's pitch class. Voice 4 therefore sees the pool
        				// minus both voice 2's and voice 3's classes, while the bass's class stays
        				// available.
        				List<Integer> c4 = Algorithms_new.delLetter(c3, Algorithms_new.MIDIToLetter(c3_sup));
        				
        					while( (c4_sup=Algorithms_new.findMinInRange(c4,c4_range,c4_support)) != 0){
            					
            					c4_support.add(new Integer (c4_sup));
            					
            					r=r+1;
            					
            					// A new Chord is made per candidate because accepted ones are
            					// stored in voci_generate, and reusing one object would overwrite
            					// them.
            					Chord voce_corrente = new Chord();
            					voce_corrente.setP1(c1_sup);
            					voce_corrente.setP2(c2_sup);
            					voce_corrente.setP3(c3_sup);
            					voce_corrente.setP4(c4_sup);
            					// The previous chord is passed first and the candidate second. By
            					// position, this method's chord argument fills applyAlgorithms's
            					// numenal parameter and numenals fills its shorthand parameter.
            					if(Algorithms_new.applyAlgorithms(fondamentale,voce_corrente,rules,key,chord,numenals, tipo, limite_soundung) == 1)	//controllo che le voci siano corrette dopo mi segno le voci generate
        							voci_generate.add(voce_corrente);
            				}
        			}
    			}
    		}																
    	}	
    	
    	// Empty when no combination passes. Otherwise the chords are ordered ascending by bass,
    	// then by voice 2, 3 and 4.
    	return voci_generate;
    	
		
    }
	
	
	/**
	 * Returns a copy of c with one occurrence of each octave of c_letter removed, leaving c itself
	 * unchanged. Passing an Integer makes remove drop a value rather than an index. If the pool
	 * holds C twice, one copy each of 48, 60 and 72 survives.
	 */
	public static List<Integer> delLetter (List<Integer> c, String c_letter){
		List<Integer> c_group = Algorithms_new.letterToMidi(c_letter);
		List<Integer> c_out = new ArrayList<Integer>(c);
		
		for (int index=0; index<c_group.size(); index++){
			c_out.remove(new Integer(c_group.get(index).intValue()));
		}
		
		return c_out;
	}
	
	/**
	 * A voice's upper bound is the next-higher voice of ac: P2 for the bass, P3 for voice 2, P4
	 * for voice 3. Any other number, including 4, gives 0, so NCGA takes voice 4's top from
	 * ABSOLUTE_UPPER.
	 */
	public static int getUpperBound (int voice, Chord ac){
		if (voice == 1)
			return ac.getP2();
		else if (voice==2)
			return ac.getP3();
		else if (voice == 3)
			return ac.getP4();
		else
			return 0;
		
	}
	
	/**
	 * A voice's lower bound is the next-lower voice of ac: P1 for voice 2, P2 for voice 3, P3 for
	 * voice 4. The bass gets 0, so NCGA uses ABSOLUTE_LOWER for it.
	 */
	public static int getLowerBound (int voice, Chord ac){
		if (voice==2)
			return ac.getP1();
		else if (voice==3)
			return ac.getP2();
		else if (voice == 4)
			return ac.getP3();
		else
			return 0;
	}
	
	/**
	 * Maps a MIDI number in 41-81 to a sharp spelling, inverting letterToMidi; e.g. 60 and 72 both
	 * give "C", and 46 gives "A#". Numbers outside the table, such as 40 or 82, return "". Only
	 * sharp spellings are produced, and each one matches a branch of letterToMidi.
	 */
	public static String MIDIToLetter (int m){
		if (m==48 || m==60 || m==72)
			return "C";
		else if (m==49 || m==61 || m==73)
			return "C#";
		else if (m==50 || m==62 || m==74)
			return "D";
		else if (m==51 || m==63 || m==75)
			return "D#";
		else if (m==52 || m==64 || m==76)
			return "E";
		else if (m==41 || m==53 || m==65 || m==77)
			return "F";
		else if (m==42 || m==54 || m==66 || m==78)
			return "F#";
		else if (m==43 || m==55 || m==67 || m==79)
			return "G";
		else if (m==44 || m==56 || m==68 || m==80)
			return "G#";
		else if (m==45 || m==57 || m==69 || m==81)
			return "A";
		else if (m==46 || m==58 || m==70)
			return "A#";
		else if (m==47 || m==59 || m==71)
			return "B";
		else
			return "";
	}
	
	/**
	 * Returns every octave of the named pitch class in ascending order: three values for C to E
	 * and for A# to B, four for F to A, all within 41-81. A trailing "m" is accepted, so "Am"
	 * gives A's octaves, and enharmonic names share a list (Db and C# both give 49, 61, 73). Other
	 * strings, including Fb, double flats, double sharps other than F## and C##, and "", give an
	 * empty list.
	 */
	public static List<Integer> letterToMidi (String input){
    	List<Integer> tmp = new ArrayList<Integer>();
    	
    	if (input.equals("C") || input.equals("Cm") || input.equals("B#") || input.equals("B#m")){
    		tmp.add(new Integer (48));
    		tmp.add(new Integer (60));
    		tmp.add(new Integer(72));
    	}
    	
    	if (input.equals("C#") || input.equals("C#m") || input.equals("Db") || input.equals("Dbm")){
    		tmp.add(new Integer(49));
    		tmp.add(new Integer(61));
    		tmp.add(new Integer(73));
    	}
    	
    	if (input.equals("D") || input.equals("Dm")){
    		tmp.add(new Integer(50));
    		tmp.add(new Integer(62));
    		tmp.add(new Integer(74));
    	}
    	
    	if (input.equals("D#") || input.equals("D#m") || input.equals("Eb") || input.equals("Ebm")){
    		tmp.add(new Integer(51));
    		tmp.add(new Integer(63));
    		tmp.add(new Integer(75));
    	}
    	
    	if (input.equals("E") || input.equals("Em")){
    		tmp.add(new Integer(52));
    		tmp.add(new Integer(64));
    		tmp.add(new Integer(76));
    	}
    	
    	if (input.equals("F") || input.equals("Fm") || input.equals("E#") || input.equals("E#m")){
    		tmp.add(new Integer(41));
    		tmp.add(new Integer(53));
    		tmp.add(new Integer(65));
    		tmp.add(new Integer(77));
    	}
    	
    	if (input.equals("F#") || input.equals("F#m") || input.equals("Gb") || input.equals("Gbm")){
    		tmp.add(new Integer(42));
    		tmp.add(new Integer(54));
    		tmp.add(new Integer(66));
    		tmp.add(new Integer(78));
    	}
    		
    	if (input.equals("G") || input.equals("Gm") || input.equals("F##") || input.equals("F##m")){
    		tmp.add(new Integer(43));
    		tmp.add(new Integer(55));
    		tmp.add(new Integer(67));
    		tmp.add(new Integer(79));
    	}
    	
    	if (input.equals("G#") || input.equals("G#m") || input.equals("Ab") || input.equals("Abm")){
    		tmp.add(new Integer(44));
    		tmp.add(new Integer(56));
    		tmp.add(new Integer(68));
    		tmp.add(new Integer(80));
    	}
    	
    	if (input.equals("A") || input.equals("Am")){
    		tmp.add(new Integer(45));
    		tmp.add(new Integer(57));
    		tmp.add(new Integer(69));
    		tmp.add(new Integer(81));
    	}
    	
    	if (input.equals("A#") || input.equals("A#m") || input.equals("Bb") || input.equals("Bbm")){
    		tmp.add(new Integer(46));
    		tmp.add(new Integer(58));
    		tmp.add(new Integer(70));
    	}
    	
    	if (input.equals("B") || input.equals("Bm") || input.equals("Cb") || input.equals("Cbm")){
    		tmp.add(new Integer(47));
    		tmp.add(new Integer(59));
    		tmp.add(new Integer(71));
    	}
    	
    	// C## is spelled D here and reuses D's 50, 62 and 74, so a template step spelled this way
    	// still finds MIDI values.
    	if (input.equals("C##")){
    		tmp.add(new Integer(50));
    		tmp.add(new Integer(62));
    		tmp.add(new Integer(74));
    	}
    	
    	return tmp;
    }
	
	/**
	 * When both lists are present, the result is a new list holding every element of both,
	 * duplicates kept, sorted ascending. When one is null the other is returned as is, not copied,
	 * and two nulls give null.
	 */
	public static List<Integer> mergeFree(List<Integer> a, List<Integer> b, int type){
    	List<Integer> c = new ArrayList<Integer>();
    	if (a == null && b == null)
    		return null;
    	if (a == null)
    		return b;
    	if (b == null)
    		return a;
    	else{	
    		c.addAll(a);
    		c.addAll(b);
    		Collections.sort(c);	
    		return c;
    	}
    }
	
	/**
	 * Returns the first value of voici that lies in the inclusive range and is not in c_support,
	 * scanning from the front. It is the smallest such value only when voici is ascending. Returns
	 * 0 when none qualifies, e.g. voici 48,60,72 with range 41-55 and support {48}. Callers read 0
	 * as done.
	 */
	public static int findMinInRange(List<Integer> voici, Range c, List<Integer> c_support){
		int i=0;
		while (i < voici.size()){
			if (voici.get(i)>=c.lower && voici.get(i)<=c.upper)
				if(!c_support.contains(voici.get(i)))
					return voici.get(i);
			i++;
		}
		return 0;
	}
	
	/**
	 * Returns the name of the note a given number of semitones above a major tonic: 'a' is the
	 * tonic and each letter up to 'l' is one semitone higher, so for "C" 'h' gives G and 'l' gives
	 * B. Thirteen keys are listed. An unlisted key, or a letter outside 'a'-'l', returns "".
	 */
	public static String KeyTemplateMajor(char c, char[] keychar){
		String keystring=new String(keychar);
		if(keystring.equals("C")){
			if(c == 'a')
				return "C";
			if(c == 'b')
				return "Db";
			if(c == 'c')
				return "D";
			if(c == 'd')
				return "D#";
			if(c == 'e')
				return "E";
			if(c == 'f')
				return "F";
			if(c == 'g')
				return "F#";
			if(c == 'h')
				return "G";
			if(c == 'i')
				return "Ab";
			if(c == 'j')
				return "A";
			if(c == 'k')
				return "A#";
			if(c == 'l')
				return "B";
		}
		if(keystring.equals("G")){
			if(c == 'a')
				return "G";
			if(c == 'b')
				return "Ab";
			if(c == 'c')
				return "A";
			if(c == 'd')
				return "A#";
			if(c == 'e')
				return "B";
			if(c == 'f')
				return "C";
			if(c == 'g')
				return "C#";
			if(c == 'h')
				return "D";
			if(c == 'i')
				return "Eb";
			if(c == 'j')
				return "E";
			if(c == 'k')
				return "E#";
			if(c == 'l')
				return "F#";
		}
		if(keystring.equals("D")){
			if(c == 'a')
				return "D";
			if(c == 'b')
				return "Eb";
			if(c == 'c')
				return "E";
			if(c == 'd')
				return "E#";
			if(c == 'e')
				return "F#";
			if(c == 'f')
				return "G";
			if(c == 'g')
				return "G#";
			if(c == 'h')
				return "A";
			if(c == 'i')
				return "Bb";
			if(c == 'j')
				return "B";
			if(c == 'k')
				return "B#";
			if(c == 'l')
				return "C#";
		}
		if(keystring.equals("A")){
			if(c == 'a')
				return "A";
			if(c == 'b')
				return "Bb";
			if(c == 'c')
				return "B";
			if(c == 'd')
				return "B#";
			if(c == 'e')
				return "C#";
			if(c == 'f')
				return "D";
			if(c == 'g')
				return "D#";
			if(c == 'h')
				return "E";
			if(c == 'i')
				return "F";
			if(c == 'j')
				return "F#";
			if(c == 'k')
				return "F##";
			if(c == 'l')
				return "G#";
		}
		if(keystring.equals("E")){
			if(c == 'a')
				return "E";
			if(c == 'b')
				return "F";
			if(c == 'c')
				return "F#";
			if(c == 'd')
				return "F##";
			if(c == 'e')
				return "G#";
			if(c == 'f')
				return "A";
			if(c == 'g')
				return "A#";
			if(c == 'h')
				return "B";
			if(c == 'i')
				return "C";
			if(c == 'j')
				return "C#";
			if(c == 'k')
				return "C##";
			if(c == 'l')
				return "D#";
		}
		if(keystring.equals("B")){
			if(c == 'a')
				return "B";
			if(c == 'b')
				return "C";
			if(c == 'c')
				return "C#";
			if(c == 'd')
				return "C##";
			if(c == 'e')
				return "D#";
			if(c == 'f')
				return "E";
			if(c == 'g')
				return "E#";
			if(c == 'h')
				return "F#";
			if(c == 'i')
				return "G";
			if(c == 'j')
				return "G#";
			if(c == 'k')
				return "G##";
			if(c == 'l')
				return "A#";                          
		}
		// The flat keys spell some lowered steps with double flats, e.g. 'b' gives Abb and 'i'
		// gives Ebb here. letterToMidi returns an empty list for those names, so membership tests
		// on them never match.
		if(keystring.equals("Gb")){
			if(c == 'a')
				return "Gb";
			if(c == 'b')
				return "Abb";
			if(c == 'c')
				return "Ab";
			if(c == 'd')
				return "A";
			if(c == 'e')
				return "Bb";
			if(c == 'f')
				return "Cb";
			if(c == 'g')
				return "C";
			if(c == 'h')
				return "Db";                         
			if(c == 'i')
				return "Ebb";
			if(c == 'j')
				return "Eb";  
			if(c == 'k')
				return "E";
			if(c == 'l')
				return "F";
		}
		// 'd' and 'k' give G## and D##, which letterToMidi does not recognise, so MIDI lookups for
		// those two steps in this key come back empty.
		if(keystring.equals("F#")){
			if(c == 'a')
				return "F#";
			if(c == 'b')
				return "G";
			if(c == 'c')
				return "G#";
			if(c == 'd')
				return "G##";
			if(c == 'e')
				return "A#";
			if(c == 'f')
				return "B";
			if(c == 'g')
				return "B#";
			if(c == 'h')
				return "C#";                         
			if(c == 'i')
				return "D";
			if(c == 'j')
				return "D#";  
			if(c == 'k')
				return "D##";
			if(c == 'l')
				return "E#";
		}
		if(keystring.equals("Db")){
			if(c == 'a')
				return "Db";
			if(c == 'b')
				return "Ebb";
			if(c == 'c')
				return "Eb";
			if(c == 'd')
				return "E";
			if(c == 'e')
				return "F";
			if(c == 'f')
				return "Gb";
			if(c == 'g')
				return "G";
			if(c == 'h')
				return "Ab";                         
			if(c == 'i')
				return "Bbb";
			if(c == 'j')
				return "Bb";  
			if(c == 'k')
				return "B";
			if(c == 'l')
				return "C";
		}
		if(keystring.equals("Ab")){
			if(c == 'a')
				return "Ab";
			if(c == 'b')
				return "Bbb";
			if(c == 'c')
				return "Bb";
			if(c == 'd')
				return "B";
			if(c == 'e')
				return "C";
			if(c == 'f')
				return "Db";
			if(c == 'g')
				return "D";
			if(c == 'h')
				return "Eb";                         
			if(c == 'i')
				return "Fb";
			if(c == 'j')
				return "F";  
			if(c == 'k')
				return "F#";
			if(c == 'l')
				return "G";
		}
		if(keystring.equals("Eb")){
			if(c == 'a')
				return "Eb";
			if(c == 'b')
				return "Fb";
			if(c == 'c')
				return "F";
			if(c == 'd')
				return "F#";
			if(c == 'e')
				return "G";
			if(c == 'f')
				return "Ab";
			if(c == 'g')
				return "A";
			if(c == 'h')
				return "Bb";                         
			if(c == 'i')
				return "Cb";
			if(c == 'j')
				return "C";  
			if(c == 'k')
				return "C#";
			if(c == 'l')
				return "D";
		}
		if(keystring.equals("Bb")){
			if(c == 'a')
				return "Bb";
			if(c == 'b')
				return "Cb";
			if(c == 'c')
				return "C";
			if(c == 'd')
				return "C#";
			if(c == 'e')
				return "D";
			if(c == 'f')
				return "Eb";
			if(c == 'g')
				return "E";
			if(c == 'h')
				return "F";                         
			if(c == 'i')
				return "Gb";
			if(c == 'j')
				return "G";  
			if(c == 'k')
				return "G#";
			if(c == 'l')
				return "A";
		}
		if(keystring.equals("F")){
			if(c == 'a')
				return "F";
			if(c == 'b')
				return "Gb";
			if(c == 'c')
				return "G";
			if(c == 'd')
				return "G#";
			if(c == 'e')
				return "A";
			if(c == 'f')
				return "Bb";
			if(c == 'g')
				return "B";
			if(c == 'h')
				return "C";                         
			if(c == 'i')
				return "Db";
			if(c == 'j')
				return "D";  
			if(c == 'k')
				return "D#";
			if(c == 'l')
				return "E";
		}
		
		// Reached for an unknown key, or for a letter outside 'a'-'l' in a known key.
		return "";
	}
	
	
	/**
	 * Uses the same 12-step layout as the major table but is keyed by minor names ending in "m",
	 * and the names it returns carry no "m". For "Am", 'h' gives E and 'l' gives G#. 'd' and 'i'
	 * sit three and eight semitones up, the steps NumenalToNoteMinor uses for III and VI.
	 */
	public static String KeyTemplateMinor (char c, char[] keychar){
		String keystring=new String(keychar);

		if(keystring.equals("Am")){
			if(c == 'a')
				return "A";
					if(c == 'b')
						return "Bb";
					if(c == 'c')
						return "B";
					if(c == 'd')
						return "C";
					if(c == 'e')
						return "C#";
					if(c == 'f')
						return "D";
					if(c == 'g')
						return "D#";
					if(c == 'h')
						return "E";
					if(c == 'i')
						return "F";
					if(c == 'j')
						return "F#";
					if(c == 'k')
						return "F##";
					if(c == 'l')
						return "G#";
				}
		if(keystring.equals("Em")){
			if(c == 'a')
				return "E";
					if(c == 'b')
						return "F";
					if(c == 'c')
						return "F#";
					if(c == 'd')
						return "G";
					if(c == 'e')
						return "G#";
					if(c == 'f')
						return "A";
					if(c == 'g')
						return "A#";
					if(c == 'h')
						return "B";
					if(c == 'i')
						return "C";
					if(c == 'j')
						return "C#";
					if(c == 'k')
						return "C##";
					if(c == 'l')
						return "D#";
				}
		if(keystring.equals("Bm")){
			if(c == 'a')
				return "B";
					if(c == 'b')
						return "C";
					if(c == 'c')
						return "C#";
					if(c == 'd')
						return "D";
					if(c == 'e')
						return "D#";
					if(c == 'f')
						return "E";
					if(c == 'g')
						return "E#";
					if(c == 'h')
						return "F#";
					if(c == 'i')
						return "G";
					if(c == 'j')
						return "G#";
					if(c == 'k')
						return "G##";
					if(c == 'l')
						return "A#";
				}																			
		if(keystring.equals("F#m")){
			if(c == 'a')
				return "F#";
					if(c == 'b')
						return "G";
					if(c == 'c')
						return "G#";
					if(c == 'd')
						return "A";
					if(c == 'e')
						return "A#";
					if(c == 'f')
						return "B";
					if(c == 'g')
						return "B#";
					if(c == 'h')
						return "C#";
					if(c == 'i')
						return "D";
					if(c == 'j')
						return "D#";
					if(c == 'k')
						return "D##";
					if(c == 'l')
						return "E#";
				}
		if(keystring.equals("C#m")){
			if(c == 'a')
				return "C#";
					if(c == 'b')
						return "D";
					if(c == 'c')
						return "D#";
					if(c == 'd')
						return "E";
					if(c == 'e')
						return "E#";
					if(c == 'f')
						return "F#";
					if(c == 'g')
						return "F##";
					if(c == 'h')
						return "G#";
					if(c == 'i')
						return "A";
					if(c == 'j')
						return "A#";
					if(c == 'k')
						return "A##";
					if(c == 'l')
						return "B#";
				}		
		if(keystring.equals("G#m")){
			if(c == 'a')
				return "G#";
					if(c == 'b')
						return "A";
					if(c == 'c')
						return "A#";
					if(c == 'd')
						return "B";
					if(c == 'e')
						return "B#";
					if(c == 'f')
						return "C#";
					if(c == 'g')
						return "C##";
					if(c == 'h')
						return "D#";
					if(c == 'i')
						return "E";
					if(c == 'j')
						return "E#";
					if(c == 'k')
						return "E##";
					if(c == 'l')
						return "F##";
				}	
			// D#m and Ebm are both listed, with different spellings of the same pitches; e.g.
			// D#m's 'e' is F## while Ebm's 'e' is G.
			if(keystring.equals("D#m")){
				if(c == 'a')
					return "D#";
						if(c == 'b')
							return "E";
						if(c == 'c')
							return "E#";
						if(c == 'd')
							return "F#";
						if(c == 'e')
							return "F##";
						if(c == 'f')
							return "G#";
						if(c == 'g')
							return "G##";
						if(c == 'h')
							return "A#";
						if(c == 'i')
							return "B";
						if(c == 'j')
							return "B#";
						if(c == 'k')
							return "B##";
						if(c == 'l')
							return "C##";
					}		
			if(keystring.equals("Ebm")){
				if(c == 'a')
					return "Eb";
						if(c == 'b')
							return "Fb";
						if(c == 'c')
							return "F";
						if(c == 'd')
							return "Gb";
						if(c == 'e')
							return "G";
						if(c == 'f')
							return "Ab";
						if(c == 'g')
							return "A";
						if(c == 'h')
							return "Bb";
						if(c == 'i')
							return "Cb";
						if(c == 'j')
							return "C";
						if(c == 'k')
							return "C#";
						if(c == 'l')
							return "D";
					}		
			if(keystring.equals("Bbm")){
				if(c == 'a')
					return "Bb";
						if(c == 'b')
							return "Cb";
						if(c == 'c')
							return "C";
						if(c == 'd')
							return "Db";
						if(c == 'e')
							return "D";
						if(c == 'f')
							return "Eb";
						if(c == 'g')
							return "E";
						if(c == 'h')
							return "F";
						if(c == 'i')
							return "Gb";
						if(c == 'j')
							return "G";
						if(c == 'k')
							return "G#";
						if(c == 'l')
							return "A";
					}		
			if(keystring.equals("Fm")){
				if(c == 'a')
					return "F";
						if(c == 'b')
							return "Gb";
						if(c == 'c')
							return "G";
						if(c == 'd')
							return "Ab";
						if(c == 'e')
							return "A";
						if(c == 'f')
							return "Bb";
						if(c == 'g')
							return "B";
						if(c == 'h')
							return "C";
						if(c == 'i')
							return "Db";
						if(c == 'j')
							return "D";
						if(c == 'k')
							return "D#";
						if(c == 'l')
							return "E";
					}		
			if(keystring.equals("Cm")){
				if(c == 'a')
					return "C";
						if(c == 'b')
							return "Db";
						if(c == 'c')
							return "D";
						if(c == 'd')
							return "Eb";
						if(c == 'e')
							return "E";
						if(c == 'f')
							return "F";
						if(c == 'g')
							return "F#";
						if(c == 'h')
							return "G";
						if(c == 'i')
							return "Ab";
						if(c == 'j')
							return "A";
						if(c == 'k')
							return "A#";
						if(c == 'l')
							return "B";
					}		
			if(keystring.equals("Gm")){
				if(c == 'a')
					return "G";
						if(c == 'b')
							return "Ab";
						if(c == 'c')
							return "A";
						if(c == 'd')
							return "Bb";
						if(c == 'e')
							return "B";
						if(c == 'f')
							return "C";
						if(c == 'g')
							return "C#";
						if(c == 'h')
							return "D";
						if(c == 'i')
							return "Eb";
						if(c == 'j')
							return "E";
						if(c == 'k')
							return "E#";
						if(c == 'l')
							return "F#";
					}		
			if(keystring.equals("Dm")){
				if(c == 'a')
					return "D";
						if(c == 'b')
							return "Eb";
						if(c == 'c')
							return "E";
						if(c == 'd')
							return "F";
						if(c == 'e')
							return "F#";
						if(c == 'f')
							return "G";
						if(c == 'g')
							return "G#";
						if(c == 'h')
							return "A";
						if(c == 'i')
							return "Bb";
						if(c == 'j')
							return "B";
						if(c == 'k')
							return "B#";
						if(c == 'l')
							return "C#";
					}		
					// Reached for an unknown minor key name, including major names such as "C", or
					// for a letter outside 'a'-'l'.
					return "";
				}
	
	
	/**
	 * type 1 selects the major table; every other value, such as 0 or 2, uses the minor one.
	 */
	public static String keyTemplate (String k, char c, int type){
		if (type==1)
			return Algorithms_new.KeyTemplateMajor(c, k.toCharArray());
		else
			return Algorithms_new.KeyTemplateMinor(c, k.toCharArray());
	}
	
	/**
	 * Turns a Roman numeral, a chord type ("triad" or "seventh") and an inversion name into the
	 * shorthand compared elsewhere, e.g. ("V","seventh","first") gives "VII56" and
	 * ("I","triad","second") gives "V46". The numeral moves up two scale steps per inversion and
	 * wraps after VII, so VI in first inversion gives "I6". Triads have no "third" entry, so that
	 * case, like any unknown input, returns "".
	 */
	public static String getShortHand(String c, String t, String i){
    	if (c.equals("I") && t.equals("triad")){
    		if (i.equals("root"))
    			return "I";
    		if (i.equals("first"))
    			return "III6";
    		if (i.equals("second"))
    			return "V46";
    	}
    	if (c.equals("I") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "I7";
    		if (i.equals("first"))
    			return "III56";
    		if (i.equals("second"))
    			return "V34";
    		if (i.equals("third"))
    			return "VII24";
    	}
    	if (c.equals("II") && t.equals("triad")){
    		if (i.equals("root"))
    			return "II";
    		if (i.equals("first"))
    			return "IV6";
    		if (i.equals("second"))
    			return "VI46";
    	}
    	if (c.equals("II") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "II7";
    		if (i.equals("first"))
    			return "IV56";
    		if (i.equals("second"))
    			return "VI34";
    		if (i.equals("third"))
    			return "I24";
    	}
    	if (c.equals("III") && t.equals("triad")){
    		if (i.equals("root"))
    			return "III";
    		if (i.equals("first"))
    			return "V6";
    		if (i.equals("second"))
    			return "VII46";
    	}
    	if (c.equals("III") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "III7";
    		if (i.equals("first"))
    			return "V56";
    		if (i.equals("second"))
    			return "VII34";
    		if (i.equals("third"))
    			return "II24";
    	}
    	if (c.equals("IV") && t.equals("triad")){
    		if (i.equals("root"))
    			return "IV";
    		if (i.equals("first"))
    			return "VI6";
    		if (i.equals("second"))
    			return "I46";
    	}
    	if (c.equals("IV") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "IV7";
    		if (i.equals("first"))
    			return "VI56";
    		if (i.equals("second"))
    			return "I34";
    		if (i.equals("third"))
    			return "III24";
    	}
    	if (c.equals("V") && t.equals("triad")){
    		if (i.equals("root"))
    			return "V";
    		if (i.equals("first"))
    			return "VII6";
    		if (i.equals("second"))
    			return "II46";
    	}
    	if (c.equals("V") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "V7";
    		if (i.equals("first"))
    			return "VII56";
    		if (i.equals("second"))
    			return "II34";
    		if (i.equals("third"))
    			return "IV24";
    	}
    	if (c.equals("VI") && t.equals("triad")){
    		if (i.equals("root"))
    			return "VI";
    		if (i.equals("first"))
    			return "I6";
    		if (i.equals("second"))
    			return "III46";
    	}
    	if (c.equals("VI") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "VI7";
    		if (i.equals("first"))
    			return "I56";
    		if (i.equals("second"))
    			return "III34";
    		if (i.equals("third"))
    			return "V24";
    	}
    	if (c.equals("VII") && t.equals("triad")){
    		if (i.equals("root"))
    			return "VII";
    		if (i.equals("first"))
    			return "II6";
    		if (i.equals("second"))
    			return "IV46";
    	}
    	if (c.equals("VII") && t.equals("seventh")){
    		if (i.equals("root"))
    			return "VII7";
    		if (i.equals("first"))
    			return "II56";
    		if (i.equals("second"))
    			return "IV34";
    		if (i.equals("third"))
    			return "VI24";
    	}
    	return "";
    }
	
	/**
	 * Builds the 12 note names of a key in step order, index 0 for 'a' through index 11 for 'l'.
	 * An unknown key gives 12 empty strings.
	 */
	public static String [] keyTemplateRow(String key, int tipo){
		String [] local= new String[12];
		int i = 0;
		if (tipo==1){
			for (i=0; i<12; i++){
				// 'a' plus i yields the letters 'a' to 'l' for i from 0 to 11.
				char c=(char)(((int)'a')+i);
				local[i]=KeyTemplateMajor(c, key.toCharArray());
			}
		}
		else{
			for(i=0; i<12; i++){
				char c=(char)(((int)'a')+i);
				local[i]=KeyTemplateMinor (c, key.toCharArray());
			}
		}
		return local;
	}
	
	public static int NumenalToNoteMajor(String n){
    	if (n.equals("I"))
    		return 97;
    	if (n.equals("II"))
    		return 99;
    	if (n.equals("III"))
    		return 101;
    	if (n.equals("IV"))
    		return 102;
    	if (n.equals("V"))
    		return 104;
    	if (n.equals("VI"))
    		return 106;
    	if (n.equals("VII"))
    		return 108;
    		
    	return -1;
    }
    
    /**
     * Differs from the major table only at III (100, 'd', three semitones) and VI (105, 'i', eight
     * semitones). VII stays at 108, 'l', eleven semitones up.
     */
    public static int NumenalToNoteMinor(String n){
    	if (n.equals("I"))
    		return 97;
    	if (n.equals("II"))
    		return 99;
    	if (n.equals("III"))
    		return 100;
    	if (n.equals("IV"))
    		return 102;
    	if (n.equals("V"))
    		return 104;
    	if (n.equals("VI"))
    		return 105;
    	if (n.equals("VII"))
    		return 108;
    		
    	return -1;
    }
	
	public static char numenalToNote (String n, int type){
		
		// This start value is always overwritten. An unknown numeral still ends as 0xFFFF, because
		// -1 cast to char is 0xFFFF, and that character matches no template letter, so a later
		// KeyTemplate lookup returns "".
		char c = 0xFFFF;
		
		if (type == 1)
			c=(char)(NumenalToNoteMajor(n));
		else
			c=(char)(NumenalToNoteMinor(n));	
		
		return c;			
	}
	
	/**
	 * Returns the v-th option for a numeral, chord type and inversion. The leading numeral follows
	 * getShortHand's two-step shift, and three digits follow, e.g. ("I","triad","root",1) gives
	 * "I358" and ("V","seventh","first",2) gives "VII566". "nochoice" marks a v with no option,
	 * "none" a triad's third inversion, and "undefinable" the second option of a seventh's second
	 * inversion. "" comes back for unlisted input or a v outside 1-4.
	 */
	public static String numericGeneratingTableNumenal (String c, String t, String i, int v){
    	if (c.equals("I") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "I358";
    			if (v==2)
    				return "I355";
    			if (v==3)
    				return "I335";
    			if (v==4)
    				return "I388";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "III366";
    			if (v==2)
    				return "III336";
    			if (v==3)
    				return "III368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "V468";
       			if (v==2)
    				return "V446";
       			if (v==3)
    				return "V466";
       			if (v==4)
       				return "nochoice";
       		}
       		if (i.equals("third")){
       			if (v==1)
       				return "none";
       			if (v==2)
       				return "none";
       			if (v==3)
       				return "none";
       			if (v==4)
       				return "none";
       		}
    	}
    	if (c.equals("I") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "I357"; 
    			if (v==2)
    				return "I378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return  "III356";
    			if (v==2)
    				return "III566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		// A seventh chord's second inversion has a single real option ("V346" here); v 2 gives
    		// "undefinable" and v 3 or 4 give "nochoice".
    		if (i.equals("second")){
    			if (v==1)
    				return "V346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "VII246";
    			if (v==2)
    				return "VII224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	
    	if (c.equals("II") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "II358";
    			if (v==2)
    				return "II355";
    			if (v==3)
    				return "II335";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "IV366";
    			if (v==2)
    				return "IV336";
    			if (v==3)
    				return "IV368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "VI468";
    			if (v==2)
    				return "VI446";
    			if (v==3)
    				return "VI466";
    			if (v==4)
    				return "nochoice";
    		}
    		// For triads, "third" returns "none" for all four v values, so callers can tell a
    		// missing inversion apart from a missing option.
    		if (i.equals("third")){
    			if (v==1)
    				return "none";
    			if (v==2)
    				return "none";
    			if (v==3)
    				return "none";
    			if (v==4)
    				return "none";
    		}
    	}																			 
    	if (c.equals("II") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "II357";
    			if (v==2)
    				return "II378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "IV356";
    			if (v==2)
    				return "IV566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "VI346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "I246";
    			if (v==2)
    				return "I224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	
    	if (c.equals("III") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "III358";
    			if (v==2)
    				return "III355";
    			if (v==3)
    				return "III335";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "V366";
    			if (v==2)
    				return "V336";
    			if (v==3)
    				return "V368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "VII468";
    			if (v==2)
    				return "VII446";
    			if (v==3)
    				return "VII466";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "none";
    			if (v==2)
    				return "none";
    			if (v==3)
    				return "none";
    			if (v==4)
    				return "none";
    		}
    	}
    	
    	if (c.equals("III") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "III357";
    			if (v==2)
    				return "III378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "V356";
    			if (v==2)
    				return "V566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "VII346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "II246";
    			if (v==2)
    				return "II224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	if (c.equals("IV") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "IV358";
    			if (v==2)
    				return "IV355";
    			if (v==3)
    				return "IV335";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "VI366";
    			if (v==2)
    				return "VI336";
    			if (v==3)
    				return "VI368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "I468";
    			if (v==2)
    				return "I446";
    			if (v==3)
    				return "I466";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "none";
    			if (v==2)
    				return "none";
    			if (v==3)
    				return "none";
    			if (v==4)
    				return "none";
    		}
    	}	
    	
    	if (c.equals("IV") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "IV357";
    			if (v==2)
    				return "IV378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "VI356";
    			if (v==2)
    				return "VI566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "I346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "III246";
    			if (v==2)
    				return "III224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	
    	if (c.equals("V") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "V358";
    			if (v==2)
    				return "V355";
    			if (v==3)
    				return "V335";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "VII366";
    			if (v==2)
    				return "VII336";
    			if (v==3)
    				return "VII368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "II468";
    			if (v==2)
    				return "II446";
    			if (v==3)
    				return "II466";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "none";
    			if (v==2)
    				return "none";
    			if (v==3)
    				return "none";
    			if (v==4)
    				return "none";
    		}
    	}
    	if (c.equals("V") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "V357";
    			if (v==2)
    				return "V378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "VII356";
    			if (v==2)
    				return "VII566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "II346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "IV246";
    			if (v==2)
    				return "IV224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	
    	if (c.equals("VI") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "VI358";
    			if (v==2)
    				return "VI355";
    			if (v==3)
    				return "VI335";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "I366";
    			if (v==2)
    				return "I336";
    			if (v==3)
    				return "I368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "III468";
    			if (v==2)
    				return "III446";
    			if (v==3)
    				return "III466";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "none";
    			if (v==2)
    				return "none";
    			if (v==3)
    				return "none";
    			if (v==4)
    				return "none";
    		}
    	}
    	if (c.equals("VI") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "VI357";
    			if (v==2)
    				return "VI378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "I356";
    			if (v==2)
    				return "I566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "III346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "V246";
    			if (v==2)
    				return "V224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	
    	if (c.equals("VII") && t.equals("triad")){
    		if (i.equals("root")){
    			if (v==1)
    				return "VII358";
    			if (v==2)
    				return "VII355";
    			if (v==3)
    				return "VII335";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return "II366";
    			if (v==2)
    				return "II336";
    			if (v==3)
    				return "II368";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "IV468";
       			if (v==2)
    				return "IV446";
       			if (v==3)
    				return "IV466";
       			if (v==4)
       				return "nochoice";
       		}
       		// Same "none" marking as the other triads; VII is the last numeral, so any other c or
       		// t falls through to "".
       		if (i.equals("third")){
       			if (v==1)
       				return "none";
       			if (v==2)
       				return "none";
       			if (v==3)
       				return "none";
       			if (v==4)
       				return "none";
       		}
    	}
    	if (c.equals("VII") && t.equals("seventh")){
    		if (i.equals("root")){
    			if (v==1)
    				return "VII357"; 
    			if (v==2)
    				return "VII378";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("first")){
    			if (v==1)
    				return  "II356";
    			if (v==2)
    				return "II566";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("second")){
    			if (v==1)
    				return "IV346";
    			if (v==2)
    				return "undefinable";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    		if (i.equals("third")){
    			if (v==1)
    				return "VI246";
    			if (v==2)
    				return "VI224";
    			if (v==3)
    				return "nochoice";
    			if (v==4)
    				return "nochoice";
    		}
    	}
    	return "";
    }
	
	/**
	 * type 1 routes to the major converter and any other value to the minor one. The String result
	 * becomes a char array, so an empty result gives a zero-length array.
	 */
	public static char[] numericToNote (String input, int type){
		
		String ret="";
		if(type==1)
    		ret=NumericToNoteMajor.numericToNoteMajor(input);
    	else
    		ret=NumericToNoteMinor.numericToNoteMinor(input);
		
		return ret.toCharArray();
	}
	
	
	/**
	 * Checks the move from chord i to chord f against up to twelve rules. checked needs at least
	 * 12 characters, since each position is read with charAt and a shorter string throws
	 * StringIndexOutOfBoundsException. A '1' at position n runs rule n+1, and any other character
	 * skips it. Returns 1 only if every rule that ran returned 1; e.g. "110000000001" runs rules
	 * 1, 2 and 12 only.
	 */
	public static int applyAlgorithms (Chord i, Chord f, String checked, String key, String numenal, String shorthand, int type, int allowed_soundungs){
		
		// Every rule starts at 1, so a skipped rule can never reject a candidate.
		int rule_1 = 1;
		int rule_2 = 1;
		int rule_3 = 1;
		int rule_4 = 1;
		int rule_5 = 1;
		int rule_6 = 1;
		int rule_7 = 1;
		int rule_8 = 1;
		int rule_9 = 1;
		int rule_10 = 1;
		int rule_11 = 1;
		int rule_12 = 1;
		
		
		
		if(checked.charAt(0)=='1')
			rule_1 = HarmonyCheckerMethods.checkBICRelations(i,f);
		
		if(checked.charAt(1)=='1')
			rule_2 = HarmonyCheckerMethods.checkBICSuccessions(i,f);
			 
		if(checked.charAt(2)=='1')
			rule_3 = HarmonyCheckerMethods.checkBICUnisons(i,f);
		
		if(checked.charAt(3)=='1')
			rule_4 = HarmonyCheckerMethods.checkBICRelationsInnerPair(i,f);
		
		// Rules 5 to 9 take the shorthand and type; rules 6, 7 and 9 also take key, and rule 8
		// takes numenal.
		if(checked.charAt(4)=='1')
			rule_5 = HarmonyCheckerMethods.checkBICRelationsOuterPair(i,f,shorthand,type);  
		
		if(checked.charAt(5)=='1')
			rule_6 = HarmonyCheckerMethods.checkDiminishedFifthsDropper(shorthand, key, i, f, type);
		
		if(checked.charAt(6)=='1')
			rule_7 = HarmonyCheckerMethods.checkLeadingNoteRaiser (shorthand, key, i, f, type);
		
		if(checked.charAt(7)=='1')
			rule_8 = HarmonyCheckerMethods.checkPreparations(shorthand, numenal, i, f, type);
		
		if(checked.charAt(8)=='1')
			rule_9 = HarmonyCheckerMethods.checkSeventhsDropper(shorthand, key, i, f, type);
		
		// Rules 10 and 12 look only at the new chord f. Rule 11 also receives allowed_soundungs,
		// which NCGA passes in as limite_soundung.
		if(checked.charAt(9)=='1')
			rule_10 = HarmonyCheckerMethods.intervalLimits(f);
		
		if(checked.charAt(10)=='1')
			rule_11 = HarmonyCheckerMethods.repeatedNotes(i, f, allowed_soundungs);
		
		if(checked.charAt(11)=='1')
			rule_12 = HarmonyCheckerMethods.checkVoiceCrossing(f);
		
		
		// A check that returns anything other than 1, not only 0, rejects the chord.
		if(rule_1 == 1 && rule_2 == 1 && rule_3 == 1 && rule_4 == 1 && rule_5 == 1 && rule_6 == 1 && rule_7 == 1 && rule_8 == 1 && rule_9 == 1 && rule_10 == 1 && rule_11 == 1 && rule_12 == 1)
			return 1;
		else
			return 0;
		
	}
	
	//check_dim = 1 --> major key
	//otherwise --> minor key
	
	public static int checkDiminishedFifths (int check_dim, int b1, int b2, int b3, int b4, String shorthand, String key ){
		// note holds the upper pitch of the difference being tested, and dim is the result: 1 when
		// some flagged difference has its upper note on a tested key step, else 0. A shorthand
		// outside every list returns 0 without any test.
		int note=0;
		int dim=0;
		Integer []v = new Integer[6];
		Integer []vflag = new Integer[6];
		String sh = shorthand;
		String k = key;
		
		// v holds the six pairwise differences, higher voice minus lower: v[0..2] end at b4,
		// v[3..4] at b3, v[5] at b2. With b1..b4 = 47,53,59,65, v is 6,12,18,6,12,6.
		v[0] = b4-b3;
		v[1] = b4-b2;
		v[2] = b4-b1;
		v[3] = b3-b2;
		v[4] = b3-b1;
		v[5] = b2-b1;
		
		// Set to 0 because Integer array slots start as null, and the later vflag[i]==1 test
		// unboxes, so a null slot would throw NullPointerException.
		vflag[0]=0;
		vflag[1]=0;
		vflag[2]=0;
		vflag[3]=0;
		vflag[4]=0;
		vflag[5]=0;
		
		int counter = 0;
		// The major branch has one shorthand list and tests key steps 'f' and 'i'. The minor side
		// has three lists, each testing 'f', 'i' or both.
		if (check_dim == 1){
				if(shorthand.equals("II6") || shorthand.equals("II56") || shorthand.equals("II34") || shorthand.equals("IV46") || shorthand.equals("IV34") || shorthand.equals("IV24") || shorthand.equals("V7") || shorthand.equals("VI24") || shorthand.equals("VII") || shorthand.equals("VII7") || shorthand.equals("VII56")){
					for (int i=0; i<6; i++){
						// Each difference is tested with Commons.checkBelonging against 7; those
						// that pass are flagged and counted.
						if (Commons.checkBelonging(v[i],7)){
							counter = counter + 1;
							vflag[i] = 1;
						}
					}
					if (counter == 0)
						dim = 0;
						
					for (int i=0; i<6;i++){
						// The upper note of a flagged difference is the voice it was taken from:
						// b4 for indices 0-2, b3 for 3-4, b2 for 5.
						if (vflag[i]==1){
							//upper note of the interval
							if (i < 3)
								note = b4;
							if (i >= 3 && i < 5)
								note = b3;
							if (i == 5)
								note = b2;
							// A flagged upper note counts when it is any octave of the key's step
							// 'f' or 'i'. For key "C" those are F (41, 53, 65, 77) and Ab (44, 56,
							// 68, 80), so 65 as b4 sets dim to 1 if its difference was flagged.
							if (letterToMidi(KeyTemplateMajor('f', key.toCharArray())).contains(new Integer(note)) || letterToMidi(KeyTemplateMajor('i', key.toCharArray())).contains(new Integer(note))){
								dim = 1;
							}
						}													
					}	
				}
		}
		else{
			// First minor group: only step 'f' is tested, e.g. D for "Am". key must be a minor
			// name here; a major name gives "" from KeyTemplateMinor, an empty MIDI list, and no
			// match.
			if(shorthand.equals("II6") || shorthand.equals("II34") || shorthand.equals("IV46") || shorthand.equals("IV24") || shorthand.equals("V7") || shorthand.equals("VII") || shorthand.equals("VII56")){
				for (int i=0; i<6; i++){
					if (Commons.checkBelonging(v[i],7)){
						counter = counter + 1;
						vflag[i] = 1;
					}
				}
				if (counter == 0)
					dim = 0;
					
				for (int i=0; i<6; i++){
					if(vflag[i]==1){
						if (i < 3)
							note = b4;
						if (i >= 3 && i < 5)
							note = b3;
						if (i == 5)
							note = b2;
						if(letterToMidi(KeyTemplateMinor('f', key.toCharArray())).contains(new Integer(note))){
							dim = 1;
						}
					}
				}
			}
			else{
				// Second minor group: only step 'i' is tested, e.g. F for "Am".
				if (sh.equals("II") || sh.equals("II7") || sh.equals("IV6") || sh.equals("IV56") || sh.equals("I24") || sh.equals("VI46") || sh.equals("VI34")){
					for(int i=0;i<6;i++){
						if(Commons.checkBelonging(v[i],7)){
							counter=counter+1;
							vflag[i]=1;
						}
					}
					if(counter==0)
						dim=0;
					
					for(int i=0; i<6; i++){
						if (vflag[i]==1){
							if (i < 3)
								note = b4;
							if (i >= 3 && i < 5)
								note = b3;
							if (i == 5)
								note = b2;
							if(letterToMidi(KeyTemplateMinor('i', key.toCharArray())).contains(new Integer(note))){
								dim=1;
							}
						}
					}
				}
				else{ 
					// Third minor group tests both steps, 'f' and 'i'. Shorthands in no minor
					// group, such as "V" or "I", leave dim at 0.
					if (sh.equals("II56") || sh.equals("IV34") || sh.equals("VI24") || sh.equals("VII7")){
						for(int i=0;i<6;i++){
							if(Commons.checkBelonging(v[i],7)){
								counter=counter+1;
								vflag[i]=1;
							}
						}
						if(counter==0)
							dim=0;
						
						for(int i=0;i<6;i++){
							if(vflag[i]==1){
								if (i < 3)
									note = b4;
								if (i >= 3 && i < 5)
									note = b3;
								if (i == 5)
									note = b2;
								if(letterToMidi(KeyTemplateMinor('f', key.toCharArray())).contains(new Integer(note)) || letterToMidi(KeyTemplateMinor('i', key.toCharArray())).contains(new Integer(note))){
									dim=1;
								}
							}
						}
					}
				}
				
			}
		}
							
		// Once dim is 1 it stays 1, since no later flag resets it.
		return dim;
	}
	

}
