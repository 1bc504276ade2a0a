/*
 * Static helpers that convert between MIDI note numbers and spelled note names carrying an octave
 * digit, parse chord strings, and build figured-bass style labels for four-voice chords.
 * MIDIToLetterNumbered picks a spelling by looking in the key's row from
 * Algorithms_new.keyTemplateRow, and letterNumberedToMIDI maps any of those spellings back to a
 * number. numericCalculator uses both: it reads the bass letter against the key row to get a Roman
 * numeral, and turns the semitone distances of the upper voices above the bass into figures. The
 * compare methods rank keys and figure strings through fixed lookup tables. No state is shared,
 * and mergeFree is the one instance method.
 */
package com.sylador.harmonybuilder.util;

import com.melreria.simone.code.Algorithms_new;
import com.sylador.harmonybuilder.Chord;
import com.sylador.harmonybuilder.FullNumeric;

import java.util.StringTokenizer;

public class Utils 
{
    /**
     * The constructor sets no state; an instance is needed only to call mergeFree, the one
     * non-static method.
     */
    public Utils()
    {
        
    }
   
    /**
     * Covers MIDI numbers 41 to 81 and numbers octaves so that 60 is C3. The octave digit belongs
     * to the written letter, so 59 spelled flat becomes Cb3 and 60 spelled sharp becomes B#2.
     */
    public static String MIDIToLetterNumbered(String key, int mode, int midiNumber)
    {
        // Every branch below asks whether one spelling is present in this row; if it is absent,
        // the other enharmonic name is returned.
        String[] keyRow = Algorithms_new.keyTemplateRow(key,mode);

        // The natural or plain sharp spelling is tried first, with a fallback to a neighbouring
        // letter; for example, 42 gives F#1 when the key row contains F#, and Gb1 otherwise.
        if (midiNumber == 41) //F
        {
            if (isInRow(keyRow,"F"))
                return "F1";
            else
                return "E#1";
        }
        else if (midiNumber==42) //F#
        {
            if (isInRow(keyRow,"F#"))
                return "F#1";
            else
                return "Gb1";
        }
        else if (midiNumber==43) //G
        {
            if (isInRow(keyRow,"G"))
                return "G1";
            else
                return "F##1";
        }
        else if (midiNumber==44) //G#
        {
            if (isInRow(keyRow,"G#"))
                return "G#1";
            else
                return "Ab1";
        }
        else if (midiNumber==45) //A
        {
           // A is returned without looking at the key, so no other spelling of this pitch is ever
           // produced in any octave.
           return "A1";
        }
        else if (midiNumber==46) //A#
        {
           if (isInRow(keyRow,"A#"))
                return "A#1";
            else
                return "Bb1";
        }
        else if (midiNumber==47) //B
        {
           // The flat fallback for B raises the octave digit, because Cb is written in the octave
           // above B.
           if (isInRow(keyRow,"B"))
                return "B1";
            else
                return "Cb2";
        }
        else if (midiNumber==48) //C
        {
           // For C the order is reversed: B#, in the octave below, is tried first, and C is the
           // fallback, so a key row without B# gives C2.
           if (isInRow(keyRow,"B#"))
                return "B#1";
            else
                return "C2";
        }
        else if (midiNumber==49) //C#
        {
           if (isInRow(keyRow,"C#"))
                return "C#2";
            else
                return "Db2";
        }
        else if (midiNumber==50) //D
        {
           // D is also tested against its alternative spelling first, returning C##2 only when C##
           // is in the key row.
           if ( isInRow(keyRow,"C##"))
               return "C##2";
           else
               return "D2";
        }
        else if (midiNumber==51) //D#
        {
           if (isInRow(keyRow,"D#"))
               return "D#2";
           else
               return "Eb2";
        }
        else if (midiNumber==52) //E
        {
           if (isInRow(keyRow,"E"))
               return "E2";
           else
               return "Fb2";
        }
        else if (midiNumber==53) //F
        {
           if (isInRow(keyRow,"F"))
               return "F2";
           else
               return "E#2";
        }
        else if (midiNumber==54) //F#
        {
           if (isInRow(keyRow,"F#"))
                return "F#2";
            else
                return "Gb2";
        }
        else if (midiNumber==55) //G
        {
           if (isInRow(keyRow,"G"))
                return "G2";
            else
                return "F##2";
        }
        else if (midiNumber==56) //G#
        {
           if (isInRow(keyRow,"G#"))
                return "G#2";
            else
                return "Ab2";
        }
        else if (midiNumber==57) //A
        {
           return "A2";
        }
        else if (midiNumber==58) //A#
        {
           if (isInRow(keyRow,"A#"))
                return "A#2";
            else
                return "Bb2";
        }
        else if (midiNumber==59) //B
        {
           if (isInRow(keyRow,"B"))
                return "B2";
            else
                return "Cb3";
        }
        else if (midiNumber==60) //C
        {
           if (isInRow(keyRow,"B#"))
                return "B#2";
            else
                return "C3";
        }
        else if (midiNumber==61) //C#
        {
           if (isInRow(keyRow,"C#"))
                return "C#3";
            else
                return "Db3";
        }
        else if (midiNumber==62) //D
        {
           if ( isInRow(keyRow,"C##"))
               return "C##3";
           else
                return "D3";
        }
        else if (midiNumber==63) //D#
        {
           if (isInRow(keyRow,"D#"))
               return "D#3";
           else
               return "Eb3";
        }
        else if (midiNumber==64) //E
        {
           if (isInRow(keyRow,"E"))
               return "E3";
           else
               return "Fb3";
        }
        else if (midiNumber==65) //F
        {
           if (isInRow(keyRow,"F"))
               return "F3";
           else
               return "E#3";
        }
        else if (midiNumber==66) //F#
        {
           if (isInRow(keyRow,"F#"))
                return "F#3";
            else
                return "Gb3";
        }
        else if (midiNumber==67) //G
        {
           if (isInRow(keyRow,"G"))
                return "G3";
            else
                return "F##3";
        }
        else if (midiNumber==68) //G#
        {
           if (isInRow(keyRow,"G#"))
                return "G#3";
            else
                return "Ab3";
        }
        else if (midiNumber==69) //A
        {
           return "A3";
        }
        else if (midiNumber==70) //A#
        {
           if (isInRow(keyRow,"A#"))
                return "A#3";
            else
                return "Bb3";
        }
        else if (midiNumber==71) //B
        {
           if (isInRow(keyRow,"B"))
                return "B3";
            else
                return "Cb4";
        }
        else if (midiNumber==72) //C
        {
           if (isInRow(keyRow,"B#"))
                return "B#3";
            else
                return "C4";
        }
        else if (midiNumber==73) //C#
        {
           if (isInRow(keyRow,"C#"))
                return "C#4";
            else
                return "Db4";
        }
        else if (midiNumber==74) //D
        {
           if ( isInRow(keyRow,"C##"))
               return "C##4";
           else
                return "D4";
        }
        else if (midiNumber==75) //D#
        {
           if (isInRow(keyRow,"D#"))
               return "D#4";
           else
               return "Eb4";
        }
        else if (midiNumber==76) //E
        {
           if (isInRow(keyRow,"E"))
               return "E4";
           else
               return "Fb4";
        }
        else if (midiNumber==77) //F
        {
           if (isInRow(keyRow,"F"))
               return "F4";
           else
               return "E#4";
        }
        else if (midiNumber==78) //F#
        {
           if (isInRow(keyRow,"F#"))
                return "F#4";
            else
                return "Gb4";
        }
        else if (midiNumber==79) //G
        {
           if (isInRow(keyRow,"G"))
                return "G4";
            else
                return "F##4";
        }
        else if (midiNumber==80) //G#
        {
           if (isInRow(keyRow,"G#"))
                return "G#4";
            else
                return "Ab4";
        }
        else if (midiNumber==81) //A
        {
           // 81 is the top of the covered range; any number outside 41–81 falls through to null.
           return "A4";
        }
        else 
           return null;
    }
    
 
    /**
     * Reverses MIDIToLetterNumbered: each pitch accepts both of its spellings, so B1 and Cb2 both
     * give 47, and E#1 and F1 both give 41.
     */
    public static int letterNumberedToMIDI(String lName)
    {
        // 0 is the answer for null, for a name outside the covered range, and for an unknown
        // spelling, so callers cannot tell these cases apart.
        if (lName == null)
            return 0;

        // Surrounding spaces are removed, but the match stays exact and case-sensitive, so "c3"
        // gives 0.
        lName = lName.trim();
        
        if (lName.equals("F1") || lName.equals("E#1"))
            return 41;
        else if (lName.equals("F#1") || lName.equals("Gb1"))
            return 42;
        else if (lName.equals("G1") || lName.equals("F##1"))
            return 43;
        else if (lName.equals("G#1") || lName.equals("Ab1"))
            return 44;
        else if (lName.equals("A1") )
            return 45;
        else if (lName.equals("A#1") || lName.equals("Bb1") )
            return 46;
        else if (lName.equals("B1") || lName.equals("Cb2") )
            return 47;
        else if (lName.equals("B#1") || lName.equals("C2") )
            return 48;
        else if (lName.equals("C#2") || lName.equals("Db2") )
            return 49;
        else if (lName.equals("D2") || lName.equals("C##2") )
            return 50;
        else if (lName.equals("D#2") || lName.equals("Eb2") )
            return 51;
        else if (lName.equals("E2") || lName.equals("Fb2") )
            return 52;
        else if (lName.equals("F2") || lName.equals("E#2") )
            return 53;
        else if (lName.equals("F#2") || lName.equals("Gb2") )
            return 54;
        else if (lName.equals("G2") || lName.equals("F##2") )
            return 55;
        else if (lName.equals("G#2") || lName.equals("Ab2") )
            return 56;
        else if (lName.equals("A2") )
            return 57;
        else if (lName.equals("A#2") || lName.equals("Bb2") )
            return 58;
        else if (lName.equals("B2") || lName.equals("Cb3") )
            return 59;
        else if (lName.equals("B#2") || lName.equals("C3") )
            return 60;
        else if (lName.equals("C#3") || lName.equals("Db3") )
            return 61;
        else if (lName.equals("D3") || lName.equals("C##3") )
            return 62;
        else if (lName.equals("D#3") || lName.equals("Eb3") )
            return 63;
        else if (lName.equals("E3") || lName.equals("Fb3") )
            return 64;
        else if (lName.equals("F3") || lName.equals("E#3") )
            return 65;
        else if (lName.equals("F#3") || lName.equals("Gb3") )
            return 66;
        else if (lName.equals("G3") || lName.equals("F##3") )
            return 67;
        else if (lName.equals("G#3") || lName.equals("Ab3") )
            return 68;
        else if (lName.equals("A3") )
            return 69;
        else if (lName.equals("A#3") || lName.equals("Bb3") )
            return 70;
        else if (lName.equals("B3") || lName.equals("Cb4") )
            return 71;
        else if (lName.equals("B#3") || lName.equals("C4") )
            return 72;
        else if (lName.equals("C#4") || lName.equals("Db4") )
            return 73;
        else if (lName.equals("D4") || lName.equals("C##4") )
            return 74;
        else if (lName.equals("D#4") || lName.equals("Eb4") )
            return 75;
        else if (lName.equals("E4") || lName.equals("Fb4") )
            return 76;
        else if (lName.equals("F4") || lName.equals("E#4") )
            return 77;
        else if (lName.equals("F#4") || lName.equals("Gb4") )
            return 78;
        else if (lName.equals("G4") || lName.equals("F##4") )
            return 79;
        else if (lName.equals("G#4") || lName.equals("Ab4") )
            return 80;
        else if (lName.equals("A4") )
            return 81;
        else 
            return 0;       
    }
    
    /**
     * Parses four semicolon-separated integers in order into a Chord; for example, "60;64;67;72"
     * gives Chord(60,64,67,72).
     */
    public static Chord createChord(String spChord)
    {
        StringTokenizer st = new StringTokenizer(spChord,";");
        
        // Each call to nextToken takes the next field. With fewer than four fields it throws
        // NoSuchElementException, and a field that is not a decimal integer throws
        // NumberFormatException. Fields after the fourth are ignored.
        int v1 = new Integer(st.nextToken()).intValue();
        int v2 = new Integer(st.nextToken()).intValue();
        int v3 = new Integer(st.nextToken()).intValue();
        int v4 = new Integer(st.nextToken()).intValue();
        
        return new Chord(v1,v2,v3,v4);
    }
    
    /**
     * Returns -1, 0 or 1 by the position of each key name in keyToInt's table, which runs from B#
     * (0) up to Cb (22).
     */
    public static int compareKeys(String k1, String k2)
    {
        int rv =0;
        
        // A name missing from the table maps to -1, so two unknown keys compare as equal, and an
        // unknown key sorts below B#.
        int v1 = keyToInt(k1);
        int v2 = keyToInt(k2);

        if (v1==v2)
            rv = 0;
        else if (v1>v2)
            rv = 1;
        else if (v1<v2)
            rv = -1;
        
        return rv;

    }
    
    /**
     * Builds a Roman numeral from where the bass's letter sits in the key row, then one figure for
     * each upper voice from its semitone distance above the bass. voice1 is taken as the bass.
     */
    public static FullNumeric numericCalculator(String key, int mode, String voice1, String voice2, String voice3, String voice4)
    {
        String roman="";
        //scale degree of the bass, counted from 97 for the tonic
        int index = 97;
        
        //get the letter value of the bass
        int a;
        // Stops at the first digit, so a is the length of the letter part; in "Bb2" that is 2,
        // which gives "Bb".
        for (a=0; a<voice1.length(); a++)
        {
            if (Character.isDigit(voice1.charAt(a)))
                break;
        }
        
        String letterValue = voice1.substring(0,a);
        
        String[] keyRow;
        // Only the first 12 entries are searched, so the row must hold at least 12 entries.
        keyRow = Algorithms_new.keyTemplateRow(key,mode);
        
        // index ends as 97 plus the position of the first matching entry. If no entry matches, it
        // reaches 109, which no branch below handles, so roman stays empty.
        for (int i=0; i<12; i++)
        {
            if (keyRow[i].equals(letterValue))
                break;
            else
                index++;
        }
        
        // Mode 1 uses the major labels and mode 0 the minor ones; any other mode leaves roman
        // empty.
        if (mode==1) //major
        {
            if (index == 97) // I
            {
                roman += "I";
            }
            else if (index == 98) // #I
            {
                roman += "#I";
            }
            else if (index == 99) // ii
            {
                roman += "ii";
            }
            else if (index == 100) // #ii
            {
                roman += "#ii";
            }
            else if (index == 101) // iii
            {
                roman += "iii";
            }
            else if (index == 102) // IV
            {
                roman += "IV";
            }
            else if (index == 103) // #IV
            {
                roman += "#IV";
            }
            else if (index == 104) // V
            {
                roman += "V";
            }            
            else if (index == 105) // #V
            {
                roman += "#V";
            }
            else if (index == 106) // vi
            {
                roman += "vi";
            }                
            else if (index == 107) // #vi
            {
                roman += "#vi";
            }                
            else if (index == 108) // vii
            {
                roman += "vii";
            }            
        }
        else if (mode==0) //minor
        {
            if (index == 97) // i
            {
                roman += "i";
            }
            else if (index == 98) // #i
            {
                roman += "#i";
            }
            else if (index == 99) // ii
            {
                roman += "ii";
            }
            else if (index == 100) // III+
            {
                roman += "III+";
            }
            else if (index == 101) // #III+
            {
                roman += "#III+";
            }
            else if (index == 102) // iv
            {
                roman += "iv";
            }
            else if (index == 103) // #iv
            {
                roman += "#iv";
            }
            else if (index == 104) // V
            {
                roman += "V";
            }            
            else if (index == 105) // VI
            {
                roman += "VI";
            }
            else if (index == 106) // #VI
            {
                roman += "#VI";
            }                
            else if (index == 107) // vii
            {
                // Positions 10 and 11 (index 107 and 108) both give "vii" in minor.
                roman += "vii";
            }                
            else if (index == 108) // vii
            {
                roman += "vii";
            }                        
        }
            
        //calculate the intervals of the upper voices above the bass
        int voice4Num = letterNumberedToMIDI(voice4);
        int voice3Num = letterNumberedToMIDI(voice3);
        int voice2Num = letterNumberedToMIDI(voice2);
        // An unrecognised name becomes 0, so its difference from the bass turns negative and its
        // figure comes out as an empty string.
        int voice1Num = letterNumberedToMIDI(voice1);
        
        
        // Each difference is the upper voice minus the bass in semitones. For example, C3, E3, G3,
        // C4 give 60, 64, 67, 72, so the differences are 4, 7 and 12, which become the figures
        // "3", "5" and "8".
        int diff4 = voice4Num - voice1Num;
        int diff3 = voice3Num - voice1Num;
        int diff2 = voice2Num - voice1Num;
        
        
        // The figures are passed in voice order 2, 3, 4, after the Roman numeral.
        return new FullNumeric(roman, calculateNumenalNumber(diff2),calculateNumenalNumber(diff3),calculateNumenalNumber(diff4));
        
    }
    
    /**
     * Returns -1, 0 or 1 by the rank that fullNumericValueToInt gives each figure string.
     */
    public static int compareNumericValue(String nv1, String nv2)
    {
        int rv=0;
        
        // Strings missing from the rank table, including the "*" that calculateNumenalNumber can
        // return, rank as -1 and sort below "#1(b2)".
        int v1 = fullNumericValueToInt(nv1);
        int v2 = fullNumericValueToInt(nv2);

        if (v1==v2)
            rv = 0;
        else if (v1>v2)
            rv = 1;
        else if (v1<v2)
            rv = -1;
        
        return rv;        
    }
    
    /**
     * A linear scan with exact, case-sensitive matching. Entries must be non-null, because equals
     * is called on each one.
     */
    private static boolean isInRow(String[] keyRow, String checkValue)
    {
        for (int i=0; i<keyRow.length; i++)
        {
            if (keyRow[i].equals(checkValue))
                return true;
        }
        
        return false;
        
    }
    
    /**
     * The rank follows the order of the key names in the chain below, with B# lowest (0) and Cb
     * highest (22). 11 is never returned, and any other name gives -1.
     */
    private static int keyToInt(String key)
    {
        if (key.equals("Cb"))
            return 22;
        else if (key.equals("B"))
            return 21;
        else if (key.equals("Bb"))
            return 20;
        else if (key.equals("A#"))
            return 19;
        else if (key.equals("A"))
            return 18;
        else if (key.equals("Ab"))
            return 17;
        else if (key.equals("G#"))
            return 16;
        else if (key.equals("F##"))
            return 15;
        else if (key.equals("G"))
            return 14;
        else if (key.equals("Gb"))
            return 13;
        else if (key.equals("F#"))
            return 12;
        else if (key.equals("E#"))
            return 10;
        else if (key.equals("F"))
            return 9;
        else if (key.equals("Fb"))
            return 8;
        else if (key.equals("E"))
            return 7;
        else if (key.equals("Eb"))
            return 6;
        else if (key.equals("D#"))
            return 5;
        else if (key.equals("D"))
            return 4;
        else if (key.equals("Db"))
            return 3;
        else if (key.equals("C#"))
            return 2;
        else if (key.equals("C"))
            return 1;
        else if (key.equals("B#"))
            return 0;
        else 
            return -1;
    }
            
    /**
     * Turns a semitone distance into a generic interval figure; the pattern repeats every 12
     * semitones. For example, 19 reduces to 7, which gives "5", and 0, 12, 24 and 36 all give "8".
     */
    private static String calculateNumenalNumber(int diff)
    {
        // Pairs of neighbouring distances share a figure (1 and 2 give "2", 3 and 4 give "3", 8
        // and 9 give "6", 10 and 11 give "7"), while 6 gives "*". Distances below 0 or above 40
        // give an empty string.
        if (diff==0)
            return "8";
        else if (diff==1)
            return "2";
        else if (diff==2)
            return "2";
        else if (diff==3)
            return "3";
        else if (diff==4)
            return "3";
        else if (diff==5)
            return "4";
        else if (diff==6)
            return "*";
        else if (diff==7)
            return "5";
        else if (diff==8)
            return "6";
        else if (diff==9)
            return "6";
        else if (diff==10)
            return "7";
        else if (diff==11)
            return "7";
        else if (diff==12)
            return "8";
        else if (diff==13)
            return "2";
        else if (diff==14)
            return "2";
        else if (diff==15)
            return "3";
        else if (diff==16)
            return "3";
        else if (diff==17)
            return "4";
        else if (diff==18)
            return "*";
        else if (diff==19)
            return "5";
        else if (diff==20)
            return "6";
        else if (diff==21)
            return "6";
        else if (diff==22)
            return "7";
        else if (diff==23)
            return "7";
        else if (diff==24)
            return "8";
        else if (diff==25)
            return "2";
        else if (diff==26)
            return "2";
        else if (diff==27)
            return "3";
        else if (diff==28)
            return "3";
        else if (diff==29)
            return "4";
        else if (diff==30)
            return "*";
        else if (diff==31)
            return "5";
        else if (diff==32)
            return "6";
        else if (diff==33)
            return "6";
        else if (diff==34)
            return "7";
        else if (diff==35)
            return "7";
        else if (diff==36)
            return "8";
        else if (diff==37)
            return "2";
        else if (diff==38)
            return "2";
        else if (diff==39)
            return "3";
        else if (diff==40)
            return "3";
        else 
            return "";
    

    }
    
    /**
     * Ranks figure strings from "8" (9) down to "#1(b2)" (0); any other string, including "*",
     * returns -1.
     */
    private static int fullNumericValueToInt(String number)
    {
        if (number.equals("8"))
            return 9;
        else if (number.equals("7"))
            return 8;
        else if (number.equals("6"))
            return 7;
        else if (number.equals("#5(b6)"))
            return 6;
        else if (number.equals("5"))
            return 5;
        else if (number.equals("#4(b5)"))
            return 4;
        else if (number.equals("4"))
            return 3;
        else if (number.equals("3"))
            return 2;
        else if (number.equals("2"))
            return 1;
        else if (number.equals("#1(b2)"))
            return 0;
        else
           return -1; 
    }
    
    /**
     * Returns null when both arguments are null, and the non-null one when only one is null. index
     * does not affect the result.
     */
    public Integer mergeFree(Integer dsctInterval1, Integer dsctInterval2, int index)
    {
        if (dsctInterval1 ==null && dsctInterval2 == null)
            return null;
        else if (dsctInterval1 == null)
            return dsctInterval2;
        else if (dsctInterval2 == null)
            return dsctInterval1;
        else
        {
            // When both intervals are present, the result is 0 whatever their values are.
            return 0;
        }
    }

}
