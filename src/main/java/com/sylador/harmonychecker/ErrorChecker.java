/*
 * Marks errors in the four-slot chords of an SVG score by drawing lines, circles, crosses and
 * brackets over the offending notes. performErrorChecking is the entry point: it takes one note
 * element, fetches the current, previous and next chords as arrays of elements, and turns each
 * slot into a number through HarmonyCheckerData.noteVsMidiAdptrNoMap. It then clears earlier marks
 * unless keepErrors is set, and runs each check that a HarmonyChecker flag enables, storing that
 * check's colour in the static color field first. The checks either test pitch differences between
 * slots against fixed lists (checkBelonging, checkBelongingForDropperSeventh) or look up a key
 * built from errorChecker1's fields in the static tables that the constructor fills. The number
 * arrays are shared and changed in place, so each check sees the placeholder values left by the
 * checks before it.
 */
package com.sylador.harmonychecker;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.harmonychecker.util.PermutationGenerator;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.batik.bridge.UpdateManager;
import org.w3c.dom.Element;

/**
 * Slot indexes mean the same thing in every method: 3, 2, 1 and 0, which checkNoteRanges tests
 * against the soprano, alto, tenor and bass limits in that order. Each check takes all three
 * chords, both as numbers and as elements, and picks the chord it compares against from a
 * direction flag. Apart from the static tables, the only state the checks share is the static
 * color and the key fields on errorChecker1.
 */
public class ErrorChecker
{
    /**
     * Colour passed to every drawing task created afterwards. performErrorChecking sets it before
     * each check. The draw methods hand its current value to the task when they build it, so
     * changing it later does not recolour tasks already queued. drawCircle also widens the stroke
     * when the value is yellow, so the preparation check's colour changes how its circles look.
     */
    public static String color = "red";
    /**
     * Static initializers run in textual order, so this construction runs right after color is set
     * and fills every static table before any check can run. The table checks read
     * figuredBassNumenalString and the three interval fields from this instance rather than from
     * this, so callers must store the current chord's values here before those checks run.
     */
    public static ErrorChecker errorChecker1            = new ErrorChecker();
    /**
     * Prefix of every lookup key: the table checks prepend it to each candidate interval string,
     * so "II" plus "m3P5m7" gives "IIm3P5m7". No code in this class assigns it. If it is still
     * null, Java concatenation places the text "null" in front, and no table entry then matches.
     */
    public String        figuredBassNumenalString       = null;
    /**
     * Interval tied to slot 3. When a table digit selects an interval equal to this value, the
     * check tests or circles the slot-3 note. It is trimmed when keys are built but compared as
     * stored when a slot is chosen, so it should be stored without surrounding spaces. If it is
     * null, the trim in the table checks throws.
     */
    public String        s_interval                     = null;
    /**
     * Interval tied to slot 2: a selected interval equal to this value makes the table checks test
     * or circle the slot-2 note. It is trimmed for key building and compared as stored when
     * choosing the slot.
     */
    public String        al_interval                    = null;
    /**
     * Interval tied to slot 1. Slot 0 has no interval field; table digit "0" addresses slot 0
     * directly instead.
     */
    public String        te_interval                    = null;
    
    /**
     * These tables have no initializers on purpose, because errorChecker1's constructor runs
     * during class initialization, before the declarations below it are processed. Adding an
     * initializer such as "= null" to any of them would run after that construction and wipe the
     * filled table. Entries are strings of the form key, comma, then one or more tokens.
     */
    public static Vector <String> vectorOFChordsForPreparationError;
    /**
     * Searched in order 1, 2, 3 by checkDropperSeventh. The position of the table that matched (0,
     * 1 or 2) also selects which difference list checkBelongingForDropperSeventh uses to judge the
     * motion of the flagged voice.
     */
    public static Vector <String> vectorOFChordsForDropperSeventhError1;
    public static Vector <String> vectorOFChordsForDropperSeventhError2;
    public static Vector <String> vectorOFChordsForDropperSeventhError3;
    /**
     * Table read by checkLeadingTone. Its motions are always tested against the first list of
     * checkBelongingForDropperSeventh, and some entries carry two digits that are both processed.
     */
    public static Vector <String> vectorOFChordsForLeadingToneError;
    /**
     * Error1 and Error2 are searched with permuted interval keys, and their position (0 or 1)
     * selects the difference list. Error3 and Error4 are searched first, with the key in written
     * order. A hit in either of them skips the permuted search entirely.
     */
    public static Vector <String> vectorOFChordsForDiminishedFifthError1;
    public static Vector <String> vectorOFChordsForDiminishedFifthError2;
    public static Vector <String> vectorOFChordsForDiminishedFifthError3;
    public static Vector <String> vectorOFChordsForDiminishedFifthError4;
    /**
     * When true, performErrorChecking leaves earlier marks on the canvas and draws the new ones on
     * top. When false, it queues removal of all four kinds of mark before any check runs.
     */
    public static boolean keepErrors = false;

    /**
     * Rebuilds every static table from literals. Because the tables are static, constructing any
     * further instance replaces the tables that errorChecker1 uses, with the same contents. Within
     * a table, order matters: checkPreparation and checkLeadingTone stop at the first matching
     * entry for a two-token entry. A duplicate key placed later would therefore never be reached
     * for those.
     */
    public ErrorChecker()
    {
    	vectorOFChordsForPreparationError = new Vector<String>();
    	// Entry format: a prefix, three two-character interval codes, a comma, then a digit. For a
    	// key that equals "IM2P4M6", digit 0 makes checkPreparation circle the current slot-0 note
    	// when it differs from the previous chord's slot 0. Digits 1 to 3 instead pick the first,
    	// second or third interval, and through it a slot.
    	vectorOFChordsForPreparationError.add("IM2P4M6,0");
    	vectorOFChordsForPreparationError.add("IM2M2P4,0");   

    	vectorOFChordsForPreparationError.add("IM3P5M7,3");
    	vectorOFChordsForPreparationError.add("IM3M7P8,2");
    	vectorOFChordsForPreparationError.add("IM3P5M6,2");
    	vectorOFChordsForPreparationError.add("IP5M6M6,1");
    	// An entry with more than two tokens takes checkPreparation's separate branch. That branch
    	// reads only the key, then checks slot 0 and the slot tied to the key's first interval.
    	// The trailing tokens are counted but never read by the shown code.
    	vectorOFChordsForPreparationError.add("IM3P4M6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("IIm3P5m7,3");
    	vectorOFChordsForPreparationError.add("IIm3m7P8,2");
    	vectorOFChordsForPreparationError.add("IIM2P4M6,0");
    	vectorOFChordsForPreparationError.add("IIM2M2P4,0");
    	                 
    	vectorOFChordsForPreparationError.add("IIIm3P5m7,3");
    	vectorOFChordsForPreparationError.add("IIIm3m7P8,2");
    	vectorOFChordsForPreparationError.add("IIIm3P5m6,2");
    	vectorOFChordsForPreparationError.add("IIIP5m6m6,1");
    	vectorOFChordsForPreparationError.add("IIIm2P4m6,0");
    	vectorOFChordsForPreparationError.add("IIIm2m2P4,0");
    	vectorOFChordsForPreparationError.add("IIIm3P4m6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("IVM3P5M6,2");
    	vectorOFChordsForPreparationError.add("IVP5M6M6,1");
    	
    	vectorOFChordsForPreparationError.add("IVM3P5M7,3");
    	vectorOFChordsForPreparationError.add("IVM3M7P8,2");
    	
    	vectorOFChordsForPreparationError.add("VM3P5M6,2");
    	vectorOFChordsForPreparationError.add("VP5M6M6,1");
    	vectorOFChordsForPreparationError.add("VM2P4M6,0");
    	vectorOFChordsForPreparationError.add("VM2M2P4,0");
    	vectorOFChordsForPreparationError.add("VM3P4M6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("VIm3P5m7,3");
    	vectorOFChordsForPreparationError.add("VIm3m7P8,2");
    	vectorOFChordsForPreparationError.add("VIm3P5m6,2");
    	vectorOFChordsForPreparationError.add("VIP5m6m6,1");
    	vectorOFChordsForPreparationError.add("VIM2P4m6,0");
    	vectorOFChordsForPreparationError.add("VIM2M2P4,0");
    	vectorOFChordsForPreparationError.add("VIm3P4m6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("VIIm2P4m6,0");
    	vectorOFChordsForPreparationError.add("VIIm2m2P4,0");
    	vectorOFChordsForPreparationError.add("VIIm3P4m6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("iM2P4m6,0");
    	vectorOFChordsForPreparationError.add("iM2M2P4,0");   
      
    	vectorOFChordsForPreparationError.add("im3P5M7,3");
    	vectorOFChordsForPreparationError.add("im3M7P8,2");
    	vectorOFChordsForPreparationError.add("im3P5m6,2");
    	vectorOFChordsForPreparationError.add("iP5m6m6,1");
    	vectorOFChordsForPreparationError.add("im3P4m6,0,g,1,r");
    	                  
    	vectorOFChordsForPreparationError.add("iim3d5m7,3");
    	vectorOFChordsForPreparationError.add("iim3m7P8,2");
    	vectorOFChordsForPreparationError.add("iim2P4M6,0");
    	vectorOFChordsForPreparationError.add("iim2m2P4,0");
    	                 
    	vectorOFChordsForPreparationError.add("iiiM3A5M7,3");
    	vectorOFChordsForPreparationError.add("iiiM3M7P8,2");
    	vectorOFChordsForPreparationError.add("iiiM3A5M6,2");
    	vectorOFChordsForPreparationError.add("iiiA5M6M6,1");
    	vectorOFChordsForPreparationError.add("iiiM2P4M6,0");
    	vectorOFChordsForPreparationError.add("iiiM2M2P4,0");
    	vectorOFChordsForPreparationError.add("iiiM3P4M6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("ivm3P5M6,2");
    	vectorOFChordsForPreparationError.add("ivP5M6M6,1");
    	
    	vectorOFChordsForPreparationError.add("ivm3P5m7,3");
    	vectorOFChordsForPreparationError.add("ivm3m7P8,2");
    	
    	vectorOFChordsForPreparationError.add("vM3P5m6,2");
    	vectorOFChordsForPreparationError.add("vP5m6m6,1");
    	vectorOFChordsForPreparationError.add("vm2P4m6,0");
    	vectorOFChordsForPreparationError.add("vm2m2P4,0");
    	vectorOFChordsForPreparationError.add("vM3P4m6,0,g,1,r");
    	
    	vectorOFChordsForPreparationError.add("viM3P5M7,3");
    	vectorOFChordsForPreparationError.add("viM3M7P8,2");
    	vectorOFChordsForPreparationError.add("viM3P5M6,2");
    	vectorOFChordsForPreparationError.add("viP5M6M6,1");
    	vectorOFChordsForPreparationError.add("viM3A4M6,1");
    	vectorOFChordsForPreparationError.add("viim2d4m6,0");
    	vectorOFChordsForPreparationError.add("viim2m2d4,0");
    	vectorOFChordsForPreparationError.add("viim3d4m6,1");

    	
    	// All three dropper-seventh tables are created before any is filled. Every entry has
    	// exactly two tokens, which checkDropperSeventh relies on, since it reads the second token
    	// without counting tokens first.
    	vectorOFChordsForDropperSeventhError1 = new Vector<String>();
    	vectorOFChordsForDropperSeventhError2 = new Vector<String>();
    	vectorOFChordsForDropperSeventhError3 = new Vector<String>();
    	
    	// Table 1 (index 0): a match tests the falling motion from current to next against the
    	// list {1, 10, 19, 28} of checkBelongingForDropperSeventh. The note is circled when the
    	// motion is not in that list.
    	vectorOFChordsForDropperSeventhError1.add("IM2P4M6,0");
    	vectorOFChordsForDropperSeventhError1.add("IM2M2P4,0"); 
    	vectorOFChordsForDropperSeventhError1.add("IIm3P5m7,3");
    	vectorOFChordsForDropperSeventhError1.add("IIm3m7P8,2");
    	vectorOFChordsForDropperSeventhError1.add("IIm3P4M6,1");
    	vectorOFChordsForDropperSeventhError1.add("IVM3P5M6,2");
    	vectorOFChordsForDropperSeventhError1.add("IVP5M6M6,1");
    	vectorOFChordsForDropperSeventhError1.add("IVM2A4M6,0");
    	vectorOFChordsForDropperSeventhError1.add("IVM2M2A4,0");
    	vectorOFChordsForDropperSeventhError1.add("VM3P5m7,3");
    	vectorOFChordsForDropperSeventhError1.add("VM3m7P8,2");
    	vectorOFChordsForDropperSeventhError1.add("VIm3P4m6,1");
    	vectorOFChordsForDropperSeventhError1.add("VIIm3d5m6,2");
    	vectorOFChordsForDropperSeventhError1.add("VIId5m6m6,1");
    	vectorOFChordsForDropperSeventhError1.add("iM2P4m6,0");
    	vectorOFChordsForDropperSeventhError1.add("iM2M2P4,0");
    	vectorOFChordsForDropperSeventhError1.add("im3P4m6,1");
    	vectorOFChordsForDropperSeventhError1.add("iim3d5m7,3");
    	vectorOFChordsForDropperSeventhError1.add("iim3m7P8,2");
    	vectorOFChordsForDropperSeventhError1.add("iim3d5M6,2");
    	vectorOFChordsForDropperSeventhError1.add("iid5M6M6,1");
    	vectorOFChordsForDropperSeventhError1.add("iiiM2P4M6,0");
    	vectorOFChordsForDropperSeventhError1.add("iiiM2M2P4,0");
    	vectorOFChordsForDropperSeventhError1.add("ivm3P5M6,2");
    	vectorOFChordsForDropperSeventhError1.add("ivP5M6M6,1");
    	vectorOFChordsForDropperSeventhError1.add("ivm3A4M6,1");
		vectorOFChordsForDropperSeventhError1.add("ivm3P5m7,3");
		vectorOFChordsForDropperSeventhError1.add("ivm3m7P8,2");
		vectorOFChordsForDropperSeventhError1.add("viM3A4M6,1");
		vectorOFChordsForDropperSeventhError1.add("viA2A4M6,0");
		vectorOFChordsForDropperSeventhError1.add("viA2A2A4,0");
		vectorOFChordsForDropperSeventhError1.add("viM3P5M6,2");
		vectorOFChordsForDropperSeventhError1.add("viP5M6M6,1");
		vectorOFChordsForDropperSeventhError1.add("viim3d5d7,3");
		vectorOFChordsForDropperSeventhError1.add("viim3d7P8,2");
		
    	
		// Table 2 (index 1): a key found here, and not in table 1, is tested against the second
		// difference list of checkBelongingForDropperSeventh.
		vectorOFChordsForDropperSeventhError2.add("IM3P5M7,3");
		vectorOFChordsForDropperSeventhError2.add("IM3M7P8,2");
		vectorOFChordsForDropperSeventhError2.add("IM3P5M6,2");
		vectorOFChordsForDropperSeventhError2.add("IP5M6M6,1");
		vectorOFChordsForDropperSeventhError2.add("IM3P4M6,1");
		vectorOFChordsForDropperSeventhError2.add("IIm3P5M6,2");
		vectorOFChordsForDropperSeventhError2.add("IIP5M6M6,1");
		vectorOFChordsForDropperSeventhError2.add("IIM2P4M6,0");
		vectorOFChordsForDropperSeventhError2.add("IIM2M2P4,0");   
		vectorOFChordsForDropperSeventhError2.add("IIIm2P4m6,0");
		vectorOFChordsForDropperSeventhError2.add("IIIm2m2P4,0");
		vectorOFChordsForDropperSeventhError2.add("IIIm3P5m6,2");
		vectorOFChordsForDropperSeventhError2.add("IIIP5m6m6,1");
		vectorOFChordsForDropperSeventhError2.add("IIIm3P4m6,1");
		vectorOFChordsForDropperSeventhError2.add("IIIm3P5m7,3");
		vectorOFChordsForDropperSeventhError2.add("IIIm3m7P8,2");
		vectorOFChordsForDropperSeventhError2.add("IVM3A4M6,1");
		
		vectorOFChordsForDropperSeventhError2.add("IVM3P5M7,3");
		vectorOFChordsForDropperSeventhError2.add("IVM3M7P8,2");
		
		vectorOFChordsForDropperSeventhError2.add("VM3P5M6,2");
		vectorOFChordsForDropperSeventhError2.add("VP5M6M6,1");
		vectorOFChordsForDropperSeventhError2.add("VM2P4M6,0");
		vectorOFChordsForDropperSeventhError2.add("VM2M2P4,0");
		vectorOFChordsForDropperSeventhError2.add("VM3P4M6,1");
		
		vectorOFChordsForDropperSeventhError2.add("VIM2P4m6,0");
		vectorOFChordsForDropperSeventhError2.add("VIM2M2P4,0");
		vectorOFChordsForDropperSeventhError2.add("VIm3P5m6,2");
		vectorOFChordsForDropperSeventhError2.add("VIP5m6m6,1");
		
		vectorOFChordsForDropperSeventhError2.add("VIm3P5m7,3");
		vectorOFChordsForDropperSeventhError2.add("VIm3m7P8,2");
		
		vectorOFChordsForDropperSeventhError2.add("VIIm3d5m7,3");
		vectorOFChordsForDropperSeventhError2.add("VIIm3m7P8,2");
		vectorOFChordsForDropperSeventhError2.add("VIIm3P4m6,1");
		
		vectorOFChordsForDropperSeventhError2.add("VIIm2P4m6,0");
		vectorOFChordsForDropperSeventhError2.add("VIIm2m2P4,0");
		
		vectorOFChordsForDropperSeventhError2.add("im3P5m6,2");
		vectorOFChordsForDropperSeventhError2.add("iP5m6m6,1");
		
		vectorOFChordsForDropperSeventhError2.add("iim3P4M6,1");
		vectorOFChordsForDropperSeventhError2.add("iim2P4M6,0");
		vectorOFChordsForDropperSeventhError2.add("iim2m2P4,0");
		
		vectorOFChordsForDropperSeventhError2.add("iiiM3P4M6,1");
		vectorOFChordsForDropperSeventhError2.add("iiiM3A5M7,3");
		vectorOFChordsForDropperSeventhError2.add("iiiM3M7P8,2");
		
		vectorOFChordsForDropperSeventhError2.add("ivM2A4M6,0");
		vectorOFChordsForDropperSeventhError2.add("ivM2M2A4,0");
		
		vectorOFChordsForDropperSeventhError2.add("vM3P5m6,2");
		vectorOFChordsForDropperSeventhError2.add("vP5m6m6,1");
		vectorOFChordsForDropperSeventhError2.add("vm2P4m6,0");
		vectorOFChordsForDropperSeventhError2.add("vm2m2P4,0");
		vectorOFChordsForDropperSeventhError2.add("vM3P5m7,3");
		vectorOFChordsForDropperSeventhError2.add("vM3m7P8,2");
		
		vectorOFChordsForDropperSeventhError2.add("viM3P5M7,3");
		vectorOFChordsForDropperSeventhError2.add("viM3M7P8,2");
		
		vectorOFChordsForDropperSeventhError2.add("viim3d5m6,2");
		vectorOFChordsForDropperSeventhError2.add("viid5m6m6,1");
		vectorOFChordsForDropperSeventhError2.add("viim3d4m6,1");
		
		
		// Table 3 (index 2) is reached only when neither earlier table matched. Its motions use
		// the third difference list, which is the longest of the three.
		vectorOFChordsForDropperSeventhError3.add("im3P5M7,3");
		vectorOFChordsForDropperSeventhError3.add("im3M7P8,2");
		vectorOFChordsForDropperSeventhError3.add("iiiM3A5M6,2");
		vectorOFChordsForDropperSeventhError3.add("iiiA5M6M6,1");
		vectorOFChordsForDropperSeventhError3.add("vM3P4m6,1");
		vectorOFChordsForDropperSeventhError3.add("viim2d4m6,0");
		vectorOFChordsForDropperSeventhError3.add("viim2m2d4,0");
    	

    	// Leading-tone motions are taken as next minus current, so a rise from 640 to 650 gives
    	// 10. A note is circled when that value is not in the first list of
    	// checkBelongingForDropperSeventh.
    	vectorOFChordsForLeadingToneError = new Vector<String>();
    	vectorOFChordsForLeadingToneError.add("IIP4M6P8,2");
    	vectorOFChordsForLeadingToneError.add("IIP4P4M6,3");
    	// Three tokens, so checkLeadingTone's multi-digit branch runs. It applies digit 2 and then
    	// digit 3 to the same key, and can circle two notes of the next chord.
    	vectorOFChordsForLeadingToneError.add("IIP4M6M6,2,3");	
    	vectorOFChordsForLeadingToneError.add("IIm3P4M6,3");
    	vectorOFChordsForLeadingToneError.add("IIm3M6M6,2,3");
    	vectorOFChordsForLeadingToneError.add("IIm3m3M6,3");
    	vectorOFChordsForLeadingToneError.add("IIm3M6P8,2");
    	vectorOFChordsForLeadingToneError.add("IIm3P5M6,3");
    	vectorOFChordsForLeadingToneError.add("IIP5M6M6,2,3");
    	vectorOFChordsForLeadingToneError.add("IVM2A4M6,2");
    	vectorOFChordsForLeadingToneError.add("IVM2M2A4,3");
    	vectorOFChordsForLeadingToneError.add("IVA4M6P8,1");
    	vectorOFChordsForLeadingToneError.add("IVA4A4M6,1,2");
    	vectorOFChordsForLeadingToneError.add("IVA4M6M6,1");
    	vectorOFChordsForLeadingToneError.add("IVM3A4M6,2");
    	vectorOFChordsForLeadingToneError.add("VM3P5P8,1");
    	vectorOFChordsForLeadingToneError.add("VM3P5P5,1");
    	vectorOFChordsForLeadingToneError.add("VM3M3P5,1,2");
    	vectorOFChordsForLeadingToneError.add("VM3P5m7,1");
    	vectorOFChordsForLeadingToneError.add("VM3m7P8,1");
    	vectorOFChordsForLeadingToneError.add("VIM2P4m6,1");
    	vectorOFChordsForLeadingToneError.add("VIM2M2P4,1");
    	vectorOFChordsForLeadingToneError.add("VIIm3d5m6,0");
    	vectorOFChordsForLeadingToneError.add("VIId5m6m6,0");
    	vectorOFChordsForLeadingToneError.add("VIIm3d5P8,0,3");
    	vectorOFChordsForLeadingToneError.add("VIIm3d5d5,0");
    	vectorOFChordsForLeadingToneError.add("VIIm3m3d5,0");
    	vectorOFChordsForLeadingToneError.add("VIIm3d5m7,0");
    	vectorOFChordsForLeadingToneError.add("VIIm3m7P8,0,3");
    	vectorOFChordsForLeadingToneError.add("VIIm3m6m6,0");
    	vectorOFChordsForLeadingToneError.add("VIIm3m3m6,0");
    	vectorOFChordsForLeadingToneError.add("VIIm3m6P8,0,3");
    	
    	vectorOFChordsForLeadingToneError.add("iiP4M6P8,2");
    	vectorOFChordsForLeadingToneError.add("iiP4P4M6,3");
    	vectorOFChordsForLeadingToneError.add("iiP4M6M6,2,3");	
    	vectorOFChordsForLeadingToneError.add("iim3P4M6,3");
    	vectorOFChordsForLeadingToneError.add("iim3M6M6,2,3");
    	vectorOFChordsForLeadingToneError.add("iim3m3M6,3");
    	vectorOFChordsForLeadingToneError.add("iim3M6P8,2");
    	vectorOFChordsForLeadingToneError.add("iim3d5M6,3");
    	vectorOFChordsForLeadingToneError.add("iid5M6M6,2,3");
    	vectorOFChordsForLeadingToneError.add("ivM2A4M6,2");
    	vectorOFChordsForLeadingToneError.add("ivM2M2A4,3");
    	vectorOFChordsForLeadingToneError.add("ivA4M6P8,1");
    	vectorOFChordsForLeadingToneError.add("ivA4A4M6,1,2");
    	vectorOFChordsForLeadingToneError.add("ivA4M6M6,1");
    	vectorOFChordsForLeadingToneError.add("ivm3A4M6,2");
    	vectorOFChordsForLeadingToneError.add("vM3P5P8,1");
    	vectorOFChordsForLeadingToneError.add("vM3P5P5,1");
    	vectorOFChordsForLeadingToneError.add("vM3M3P5,1,2");
    	vectorOFChordsForLeadingToneError.add("vM3P5m7,1");
    	vectorOFChordsForLeadingToneError.add("vM3m7P8,1");
    	vectorOFChordsForLeadingToneError.add("viA2A4M6,1");
    	vectorOFChordsForLeadingToneError.add("viA2A2A4,1");
    	vectorOFChordsForLeadingToneError.add("viim3d5m6,0");
    	vectorOFChordsForLeadingToneError.add("viid5m6m6,0");
    	vectorOFChordsForLeadingToneError.add("viim3d5P8,0,3");
    	vectorOFChordsForLeadingToneError.add("viim3d5d5,0");
    	vectorOFChordsForLeadingToneError.add("viim3m3d5,0");
    	vectorOFChordsForLeadingToneError.add("viim3d5d7,0");
    	vectorOFChordsForLeadingToneError.add("viim3d7P8,0,3");
    	vectorOFChordsForLeadingToneError.add("viim3m6m6,0");
    	vectorOFChordsForLeadingToneError.add("viim3m3m6,0");
    	vectorOFChordsForLeadingToneError.add("viim3m6P8,0,3");
    	
    	

    	// All four diminished-fifth tables are created here before any is filled.
    	// checkDiminishedFifthTone reads Error1 and Error2 through permuted keys, and Error3 and
    	// Error4 through the key in written order.
    	vectorOFChordsForDiminishedFifthError1 = new Vector<String>();
    	vectorOFChordsForDiminishedFifthError2 = new Vector<String>();
    	vectorOFChordsForDiminishedFifthError3 = new Vector<String>();
    	vectorOFChordsForDiminishedFifthError4 = new Vector<String>();
    	
    	// Entries with two digits, such as "iim3d5d5,2,3", are processed twice by the permuted
    	// search, reading one digit per pass. In both passes the motion is tested against the
    	// difference list chosen by the table's position.
    	vectorOFChordsForDiminishedFifthError1.add("iim3d5P8,2");
    	vectorOFChordsForDiminishedFifthError1.add("iim3d5d5,2,3");
    	vectorOFChordsForDiminishedFifthError1.add("iim3m3d5,3");
    	vectorOFChordsForDiminishedFifthError1.add("iim3d5m7,2");
    	vectorOFChordsForDiminishedFifthError1.add("VIIm3d5P8,2");
    	vectorOFChordsForDiminishedFifthError1.add("VIIm3d5d5,2,3");
    	vectorOFChordsForDiminishedFifthError1.add("VIIm3m3d5,3");
    	vectorOFChordsForDiminishedFifthError1.add("VIIm3d5m7,2"); 
    	
    	vectorOFChordsForDiminishedFifthError2.add("viim3d5P8,2");
    	vectorOFChordsForDiminishedFifthError2.add("viim3d5d5,2,3");
    	vectorOFChordsForDiminishedFifthError2.add("viim3m3d5,3");
    	vectorOFChordsForDiminishedFifthError2.add("viim3d5d7,2");
    	

		// Matched against the prefix followed by te, al and s intervals in that order. Here the
		// digits 1, 2 and 3 name slots directly rather than selecting an interval. The
		// current-to-next fall of each named slot is tested against the first difference list.
		vectorOFChordsForDiminishedFifthError3.add("IIM6m3M6,2");
		vectorOFChordsForDiminishedFifthError3.add("IIM6M6m3,3");
		vectorOFChordsForDiminishedFifthError3.add("IIM6m3m3,2,3");
		vectorOFChordsForDiminishedFifthError3.add("IIm3M6m3,3");
		vectorOFChordsForDiminishedFifthError3.add("IIM6m3P8,2");
		vectorOFChordsForDiminishedFifthError3.add("IIM6P8m3,3");
		vectorOFChordsForDiminishedFifthError3.add("IIP8M6m3,3");
		vectorOFChordsForDiminishedFifthError3.add("IIM6m3P5,2");
		vectorOFChordsForDiminishedFifthError3.add("IIM6P5m3,3");
		vectorOFChordsForDiminishedFifthError3.add("IIP5M6m3,3");
		
		vectorOFChordsForDiminishedFifthError3.add("VIM2m6P4,2");
		vectorOFChordsForDiminishedFifthError3.add("VIM2P4m6,3");
		vectorOFChordsForDiminishedFifthError3.add("VIP4M2m6,3"); 
		
		vectorOFChordsForDiminishedFifthError3.add("ivM6m3M6,2");
		vectorOFChordsForDiminishedFifthError3.add("ivM6M6m3,3");
		vectorOFChordsForDiminishedFifthError3.add("ivM6m3m3,2,3");
		vectorOFChordsForDiminishedFifthError3.add("ivm3M6m3,3");
		vectorOFChordsForDiminishedFifthError3.add("ivM6P8m3,3");
		vectorOFChordsForDiminishedFifthError3.add("ivM6m3P8,2");
		vectorOFChordsForDiminishedFifthError3.add("ivP8M6m3,3");
		vectorOFChordsForDiminishedFifthError3.add("ivM6m3P5,2");
		vectorOFChordsForDiminishedFifthError3.add("ivM6P5m3,3");
		vectorOFChordsForDiminishedFifthError3.add("ivP5M6m3,3");
		
		vectorOFChordsForDiminishedFifthError3.add("iM2m6P4,2");
		vectorOFChordsForDiminishedFifthError3.add("iM2P4m6,3");
		vectorOFChordsForDiminishedFifthError3.add("iP4M2m6,3"); 
		
		
		// Matched like Error3 with the key in written order, but the motions are tested against
		// the second difference list of checkBelongingForDropperSeventh. Only one of the two
		// written-order tables is scanned to completion per match, because each loop breaks at its
		// first hit.
		vectorOFChordsForDiminishedFifthError4.add("iiM6m3M6,2");
		vectorOFChordsForDiminishedFifthError4.add("iiM6M6m3,3");
		vectorOFChordsForDiminishedFifthError4.add("iiM6m3m3,2,3");
		vectorOFChordsForDiminishedFifthError4.add("iim3M6m3,3");
		vectorOFChordsForDiminishedFifthError4.add("iiM6m3P8,2");
		vectorOFChordsForDiminishedFifthError4.add("iiM6P8m3,3");
		
		vectorOFChordsForDiminishedFifthError4.add("iiM6d5m3,3");
		vectorOFChordsForDiminishedFifthError4.add("iiM6m3d5,2");
		vectorOFChordsForDiminishedFifthError4.add("iid5M6m3,3");
		
		vectorOFChordsForDiminishedFifthError4.add("viA2A4M6,3");
		vectorOFChordsForDiminishedFifthError4.add("viA2M6A4,2");
		vectorOFChordsForDiminishedFifthError4.add("viA4A2M6,3");
    }

    /**
     * Runs every enabled check for the chord containing the given note element. The chord order
     * matters: the three element arrays and the three number arrays are built once and passed to
     * every check, and several checks overwrite null slots in those number arrays. Any exception
     * ends the remaining checks for this call. Marks already queued stay on the canvas.
     */
    public void performErrorChecking(Element note)
    {
        try
        {
            // One number per slot. A slot stays null when getNoteString yields null for that
            // element, and later checks replace such nulls with 1 or 0 in place.
            Integer[] nextChordMidi = new Integer[4];
            Integer[] prevChordMidi = new Integer[4];
            Integer[] currentChordMidi = new Integer[4];
            
            // The key identifies the note's chord, and all three chord lookups below are made from
            // it.
            Integer noteKey = Note.getKeyAndPositionInArray(note).key;
            Object[] nextChord = null;
            Object[] prevChord = null;
            Object[] currentChord = null;
            
            nextChord = Note.getNextChord_modiFied(noteKey);    //i got this chord from the data
            prevChord = Note.getPrevChord_modified(noteKey);    //and i need to use the adapter number before i use.
            currentChord = Note.getChordByKey(noteKey);
                    
            // Without a previous chord, the current chord stands in, so backward checks compare
            // the chord with itself. In checkSuccession, for example, every slot then equals its
            // counterpart and nothing is drawn.
            if(prevChord == null) prevChord = currentChord;
            
            // Without a next chord, the current chord stands in. chordsCoInsides then finds all
            // four slots equal, so the dropper-seventh, leading-tone and diminished-fifth checks
            // are skipped for the last chord.
            if(nextChord == null) nextChord = currentChord;
            
            //gettingMidiNumbersForNotes
            
            String nodeString = null;
            // The loop bound comes from nextChord, but the same index is used for all three chords
            // and for the four-entry number arrays. The chords must therefore have the same
            // length, and no more than four slots.
            for(int i=0;i<nextChord.length;i++)
            {
                nodeString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element)nextChord[i]);
                if(nodeString != null)
                {
                    // The map value is a string that is trimmed and parsed, so a stored " 640 "
                    // becomes 640. A string that is not a number throws, and the catch below then
                    // ends the whole pass.
                    nextChordMidi[i] = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(nodeString)).trim());
                }
                nodeString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element)prevChord[i]);
                if(nodeString != null)
                {
                    prevChordMidi[i] = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(nodeString)).trim());
                }
                nodeString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString((Element)currentChord[i]);
                if(nodeString != null)
                {
                    currentChordMidi[i] = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(nodeString)).trim());
                }
            }
            // Here Removing All Errors
            if(!keepErrors)
            {
                 // The removal tasks go onto the same canvas update queue as the drawing tasks,
                 // ahead of them. Old marks are therefore cleared before this pass's marks are
                 // drawn.
                 removeLines();
                 removeCircles();
                 removeCross();
                 removeBrackets();
            }
           
            // Each check is preceded by its own colour assignment, because the draw methods read
            // the shared color field when they build a task. A check added here without setting
            // color would inherit the previous check's colour.
            if ( HarmonyChecker.bic_successorCheck )
            {
            	color = "red";
                // The true call compares the current chord with the previous one, and the false
                // call compares it with the next one. Both calls fill null slots of the arrays
                // they touch with 1.
                this.checkSuccession(nextChordMidi, prevChordMidi, currentChordMidi, nextChord, prevChord, currentChord,true);
                this.checkSuccession(nextChordMidi, prevChordMidi, currentChordMidi, nextChord, prevChord, currentChord,false);
            }
            
            if ( HarmonyChecker.relationCheck )
            {
            	color = "darkmagenta";
                this.checkRelation(nextChordMidi, prevChordMidi, currentChordMidi, nextChord, prevChord, currentChord,true);
                this.checkRelation(nextChordMidi, prevChordMidi, currentChordMidi, nextChord, prevChord, currentChord,false);
            }
            
            if ( HarmonyChecker.unison_1_Check )
            {
            	color = "orange";
                this.checkUnison_1(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , true);
                this.checkUnison_1(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , false);
            }
            
            if ( HarmonyChecker.unison_3_Check )
            {
            	color = "orange";
                this.checkUnison_3(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , true);
                this.checkUnison_3(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , false);
            }
            
            
            if ( HarmonyChecker.unison_2_Check )
            {
            	color = "orange";
            	
                this.checkUnison_2(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , true);
                this.checkUnison_2(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , false);
            }
         
            if ( HarmonyChecker.unison_4_Check )
            {
            	color = "orange";
            	
                this.checkUnison_4(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , true);
                this.checkUnison_4(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord , false);
            }
            
            // Preparation is checked against the previous chord only, so a single call covers it.
            if ( HarmonyChecker.preparation_Check )
            {
            	color = "yellow";
            
                this.checkPreparation(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
            }
            
            if ( HarmonyChecker.dropperSeventh_Check )
            {
            	color = "red";
            
                // Skipped when the next chord shares any slot element with the current one. This
                // covers the last chord, where next was set to current above, and keeps forward
                // checks from comparing a note with itself.
                if(!chordsCoInsides(nextChord, currentChord))
                {
                    this.checkDropperSeventh(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
                }
            }

            if ( HarmonyChecker.leadingTone_Check )
            {
            	color = "blue";
            
                if(!chordsCoInsides(nextChord, currentChord))
                {
                    this.checkLeadingTone(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
                }
            }  
            
            if ( HarmonyChecker.diminishedFifth_Check )
            {
            	color = "lawngreen";
            
                if(!chordsCoInsides(nextChord, currentChord))
                {
                    this.checkDiminishedFifthTone(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
                }
            }
            
            // By this point any enabled earlier check has already replaced null slots with 1.
            // checkOverLap's own replacement with 0 therefore only takes effect when those checks
            // are off.
            if ( HarmonyChecker.limitVoiceRange_Check )
            {
            	color = "olive";
            
                this.checkOverLap(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
            }
            
            // Range limits come from the ranges dialog when it exists, and from built-in defaults
            // otherwise.
            if ( HarmonyChecker.ranges_Check )
            {
            	color = "teal";
            
                this.checkNoteRanges(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
            }
            
            // Spacing within the current chord only; neighbouring chords play no part in this
            // check.
            if ( HarmonyChecker.intervalLimits_Check )
            {
            	color = "brown";
            
                this.checkIntervalLimits(currentChordMidi, prevChordMidi, nextChordMidi, currentChord, prevChord, nextChord);
            }

        } catch (Exception e)
        {
            // Printed and swallowed. A failure in one check, for instance a missing map entry or a
            // malformed transform attribute, silently skips every check after it in this call.
            e.printStackTrace();
        }
    }
    

    /**
     * Looks for two slots that move while their spacing stays in a listed set, for the current
     * chord against the previous one (flag true) or the next one (flag false). Each slot pair gets
     * two tests: one with direction-dependent lists and one with list 3 on both sides. A hit draws
     * two lines labelled "Parallel 5ths" joining the moved notes.
     */
    public void checkSuccession(Integer[] nextChordMidi, Integer[] prevChordMidi, 
                         Integer[] currentChordMidi,
                         Object[] nextChord, Object[] prevChord, 
                         Object[] currentChord, boolean checkPrevSuccession)
    {
        try
        {
            //Declarations
            Integer curDiff3_2 = null,curDiff3_1 = null, curDiff3_0 = null;
            Integer curDiff2_1 = null, curDiff2_0 = null, curDiff1_0 = null;
            Integer otherDiff3_2 = null,otherDiff3_1 = null, otherDiff3_0 = null;
            Integer otherDiff2_1 = null, otherDiff2_0 = null, otherDiff1_0 = null;
            
            Object eq,bs,al,te;
            Object[] otherChord = null;
            Integer[] otherChordMidi = null;
            // Current is the later chord when looking back and the earlier chord when looking
            // forward. With this swap, the earlier chord's spacing is always tested against list 1
            // and the later chord's spacing against list 2.
            int s_Belonging = 1, other_sBelonging = 2;
            if(checkPrevSuccession)
            {
                otherChordMidi = prevChordMidi;
                otherChord = prevChord;
                s_Belonging = 2;
                other_sBelonging = 1;
            } else
            {
                otherChordMidi = nextChordMidi;
                otherChord = nextChord;
                s_Belonging = 1;
                other_sBelonging = 2;
            }
            // Null slots become 1 in the caller's arrays, not in copies. Later checks in the same
            // pass therefore see 1 where there was no note string.
            for(int i=0; i<4; i++)
            {
                if(currentChordMidi[i] == null)
                {
                    currentChordMidi[i] = 1;
                }
                if(otherChordMidi[i] == null)
                {
                    otherChordMidi[i] = 1;
                }
            }
            
            // Spacing is always the higher slot index minus the lower one. With slot 3 at 700 and
            // slot 2 at 630, curDiff3_2 is 70.
            if(currentChordMidi[3] != null &&
               currentChordMidi[2] != null)
                curDiff3_2 = Integer.valueOf(currentChordMidi[3].intValue() - 
                                             currentChordMidi[2].intValue());
            if(currentChordMidi[3] != null &&
               currentChordMidi[1] != null)
                curDiff3_1 = Integer.valueOf(currentChordMidi[3].intValue() - 
                                             currentChordMidi[1].intValue());
            if(currentChordMidi[3] != null &&
               currentChordMidi[0] != null)
                curDiff3_0 = Integer.valueOf(currentChordMidi[3].intValue() - 
                                             currentChordMidi[0].intValue());
            if(currentChordMidi[2] != null &&
               currentChordMidi[1] != null)
                curDiff2_1 = Integer.valueOf(currentChordMidi[2].intValue() -
                                             currentChordMidi[1].intValue());
            if(currentChordMidi[2] != null &&
               currentChordMidi[0] != null)
                curDiff2_0 = Integer.valueOf(currentChordMidi[2].intValue() -
                                             currentChordMidi[0].intValue());
            if(currentChordMidi[1] != null &&
               currentChordMidi[0] != null)
                curDiff1_0 = Integer.valueOf(currentChordMidi[1].intValue() -
                                             currentChordMidi[0].intValue());

            
            // The same six spacings are taken for the other chord, so a current difference and an
            // other difference with the same suffix always describe the same slot pair.
            if(otherChordMidi[3] != null & otherChordMidi[2] != null)
            {
                otherDiff3_2 = Integer.valueOf(otherChordMidi[3].intValue() - 
                                               otherChordMidi[2].intValue());
            }
            if(otherChordMidi[3] != null & otherChordMidi[1] != null)
            {
                otherDiff3_1 = Integer.valueOf(otherChordMidi[3].intValue() - 
                                               otherChordMidi[1].intValue());
            }
            if(otherChordMidi[3] != null & otherChordMidi[0] != null)
            {
                otherDiff3_0 = Integer.valueOf(otherChordMidi[3].intValue() -
                                               otherChordMidi[0].intValue());
            }
            if(otherChordMidi[2] != null & otherChordMidi[1] != null)
            {
                otherDiff2_1 = Integer.valueOf(otherChordMidi[2].intValue() -
                                               otherChordMidi[1].intValue());
            }
            if(otherChordMidi[3] != null & otherChordMidi[0] != null)
            {
                otherDiff2_0 = Integer.valueOf(otherChordMidi[2].intValue() -
                                               otherChordMidi[0].intValue());
            }
            if(otherChordMidi[1] != null & otherChordMidi[0] != null)
            {
                otherDiff1_0 = Integer.valueOf(otherChordMidi[1].intValue() -
                                               otherChordMidi[0].intValue());
            }
            
            // Slot elements are kept under fixed names: eq for 3, bs for 2, al for 1 and te for 0.
            // Each test below draws from one matching current and other pair.
            eq = currentChord[3];
            bs = currentChord[2];
            al = currentChord[1];
            te = currentChord[0];
           
            Element currentEq = (Element)eq;
            Element currentBs = (Element)bs;
            Element currentAl = (Element)al;
            Element currentTe = (Element)te;
          
            eq = otherChord[3];
            bs = otherChord[2];
            al = otherChord[1];
            te = otherChord[0];
            
            Element otherEq = (Element)eq;
            Element otherBs = (Element)bs;
            Element otherAl = (Element)al;
            Element otherTe = (Element)te;
            
            
            // Tests of a pair are skipped when the higher slot holds the same number in both
            // chords. Both slots of the pair must change before a line is considered.
            if(currentChordMidi[3].intValue() == otherChordMidi[3].intValue())
            {
                
            }
            else{
	            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()
	               &&  currentChordMidi[2].intValue() != otherChordMidi[2].intValue()
	               )
	            {  
	                // Looking back with spacing 70 now (in list 2) and 60 before (in list 1), the
	                // pair is flagged. A current spacing of 60 fails, because list 2 lacks 60.
	                if(checkBelonging(curDiff3_2,s_Belonging) && checkBelonging(otherDiff3_2, other_sBelonging))
	                {
	                	// These four lookups only act as a guard: the pair of lines is drawn only
	                	// when getNoteString gives a non-null string for every one of the four
	                	// elements. Their variable names do not match the elements they hold.
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
	                    	drawLine(currentEq,otherEq,"Parallel 5ths");
		                    drawLine(currentBs,otherBs,"Parallel 5ths");
	                    }
	                    
	                }
	            }else{}
            }
            if(currentChordMidi[3].intValue() == otherChordMidi[3].intValue())
            {
                
            }
            else 
            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()){
            {
	            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()
	               &&  currentChordMidi[2].intValue() != otherChordMidi[2].intValue()
	               )
	            {  
	                // This second test ignores direction and requires both spacings to be in list
	                // 3. A pair can therefore be flagged by either test, and drawn twice when both
	                // pass.
	                if(checkBelonging(curDiff3_2,3) && checkBelonging(otherDiff3_2, 3))
	                {  
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
	                    	drawLine(currentEq,otherEq,"Parallel 5ths");
		                    drawLine(currentBs,otherBs,"Parallel 5ths");
	                    }
	                }
	            }else{}
            }
            }
            if(currentChordMidi[3].intValue() == otherChordMidi[3].intValue())
            {
                
            }
            else 
            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue())
            {
	            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()
	               &&  currentChordMidi[1].intValue() != otherChordMidi[1].intValue()
	               )
	            {  
	                // Pair 3 and 1 uses the same two-test scheme, with the spacing curDiff3_1 and
	                // the elements eq and al.
	                if(checkBelonging(curDiff3_1,s_Belonging) && checkBelonging(otherDiff3_1, other_sBelonging))
	                {
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
	                    	drawLine(currentEq,otherEq,"Parallel 5ths");
		                    drawLine(currentAl,otherAl,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            
            if(currentChordMidi[3].intValue() == otherChordMidi[3].intValue())
            {
                
            }
            else 
            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue())
            {
	            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()
	               &&  currentChordMidi[1].intValue() != otherChordMidi[1].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff3_1,3) && checkBelonging(otherDiff3_1, 3))
	                {  
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentEq,otherEq,"Parallel 5ths");
		                    drawLine(currentAl,otherAl,"Parallel 5ths");
	                    }    
	                }
	            }
            }{}
            if(currentChordMidi[3].intValue() == otherChordMidi[3].intValue())
            {
                
            }
            else 
           if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue())
            {
	            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()
	               &&  currentChordMidi[0].intValue() != otherChordMidi[0].intValue()
	               )
	            {  
	                // Pair 3 and 0 follows the same scheme using curDiff3_0, and the lines join
	                // the eq and te notes.
	                if(checkBelonging(curDiff3_0,s_Belonging) && checkBelonging(otherDiff3_0, other_sBelonging))
	                {   
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentEq,otherEq,"Parallel 5ths");
		                    drawLine(currentTe,otherTe,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            if(currentChordMidi[3].intValue() == otherChordMidi[3].intValue())
            {
                
            }
            else 
           if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue())
            {
	            if(currentChordMidi[3].intValue() != otherChordMidi[3].intValue()
	               &&  currentChordMidi[0].intValue() != otherChordMidi[0].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff3_0,3) && checkBelonging(otherDiff3_0, 3))
	                {  
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentEq,otherEq,"Parallel 5ths");
		                    drawLine(currentTe,otherTe,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            // Pairs that leave out slot 3 are gated on slot 2 instead, so a held slot 2 suppresses
            // the 2-1 and 2-0 tests.
            if(currentChordMidi[2].intValue() == otherChordMidi[2].intValue())
            {
                
            }
            else 
            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue())
            {
	            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue()
	               &&  currentChordMidi[1].intValue() != otherChordMidi[1].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff2_1,s_Belonging) && checkBelonging(otherDiff2_1, other_sBelonging))
	                {   
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentBs,otherBs,"Parallel 5ths");
		                    drawLine(currentAl,otherAl,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            if(currentChordMidi[2].intValue() == otherChordMidi[2].intValue())
            {
                
            }
            else 
            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue())
            {
	            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue()
	               &&  currentChordMidi[1].intValue() != otherChordMidi[1].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff2_1,3) && checkBelonging(otherDiff2_1, 3))
	                {  
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentBs,otherBs,"Parallel 5ths");
		                    drawLine(currentAl,otherAl,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            if(currentChordMidi[2].intValue() == otherChordMidi[2].intValue())
            {
                
            }
            else 
            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue())
            {
	            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue()
	               &&  currentChordMidi[0].intValue() != otherChordMidi[0].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff2_0,s_Belonging) && checkBelonging(otherDiff2_0, other_sBelonging))
	                {   
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentBs,otherBs,"Parallel 5ths");
		                    drawLine(currentTe,otherTe,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            if(currentChordMidi[2].intValue() == otherChordMidi[2].intValue())
            {
                
            }
            else 
            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue())
            {
	            if(currentChordMidi[2].intValue() != otherChordMidi[2].intValue()
	               &&  currentChordMidi[0].intValue() != otherChordMidi[0].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff2_0,3) && checkBelonging(otherDiff2_0, 3))
	                {  
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentBs,otherBs,"Parallel 5ths");
		                    drawLine(currentTe,otherTe,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            // The last pair, 1 and 0, is gated on slot 1 and draws lines between the al and te
            // notes.
            if(currentChordMidi[1].intValue() == otherChordMidi[1].intValue())
            {
                
            }
            else 
            if(currentChordMidi[1].intValue() != otherChordMidi[1].intValue())
            {
	            if(currentChordMidi[1].intValue() != otherChordMidi[1].intValue()
	               &&  currentChordMidi[0].intValue() != otherChordMidi[0].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff1_0,s_Belonging) && checkBelonging(otherDiff1_0, other_sBelonging))
	                {   
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentAl,otherAl,"Parallel 5ths");
		                    drawLine(currentTe,otherTe,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            if(currentChordMidi[1].intValue() == otherChordMidi[1].intValue())
            {
                
            }
            else 
            if(currentChordMidi[1].intValue() != otherChordMidi[1].intValue())
            {
	            if(currentChordMidi[1].intValue() != otherChordMidi[1].intValue()
	               &&  currentChordMidi[0].intValue() != otherChordMidi[0].intValue()
	               )
	            {  
	                if(checkBelonging(curDiff1_0,3) && checkBelonging(otherDiff1_0, 3))
	                {  
	                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
	                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
	                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
	                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
	                    if ( eqString != null && bsString != null && alString != null && teString != null )
	                    {
		                    drawLine(currentAl,otherAl,"Parallel 5ths");
		                    drawLine(currentTe,otherTe,"Parallel 5ths");
	                    }
	                }
	            }
            }{}
            
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Flags two slots that move in the same direction into a listed spacing from a spacing outside
     * that list. Two optional exception rules and an enharmonic test can suppress a finding. Hits
     * draw two unlabelled lines joining each moved note to its counterpart.
     */
    public void checkRelation(Integer[] nextChordMidi, Integer[] prevChordMidi, 
                       Integer[] currentChordMidi,
                       Object[] nextChord, Object[] prevChord, 
                       Object[] currentChord,boolean checkPrevSuccession)
    {
        //Declarations
        Integer curDiff3_2 = null,curDiff3_1 = null,curDiff3_0 = null;
        Integer curDiff2_1 = null,curDiff2_0 = null,curDiff1_0 = null;
        Integer otherDiff3_2 = null,otherDiff3_1 = null,otherDiff3_0 = null;
        Integer otherDiff2_1 = null,otherDiff2_0 = null,otherDiff1_0 = null;
        Object eq = null,bs = null,al = null,te = null;
        Object[] otherChord = null;
        Integer[] otherChordMidi = null;
        // Looking forward, the arrays are reassigned so that current holds the next chord and
        // other holds the current one. In both directions, current is therefore the later chord.
        if(checkPrevSuccession)
        {
            otherChordMidi = prevChordMidi;
            otherChord = prevChord;
        } else
        {
            // compare the next chord against the current one
            otherChordMidi = currentChordMidi;
            otherChord = currentChord;
            currentChordMidi = nextChordMidi;
            currentChord = nextChord;
        }
        // Null slots become 1 in place, so the arrays passed back to performErrorChecking keep
        // these placeholders for later checks.
        for(int i=0; i<4; i++)
        {
            if(currentChordMidi[i] == null)
            {
                currentChordMidi[i] = 1;
            }
            if(otherChordMidi[i] == null)
            {
                otherChordMidi[i] = 1;
            }
        }
        if(currentChordMidi[3] != null &&
           currentChordMidi[2] != null)
            curDiff3_2 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[2].intValue());
        if(currentChordMidi[3] != null &&
           currentChordMidi[1] != null)
            curDiff3_1 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[1].intValue());
        if(currentChordMidi[3] != null &&
           currentChordMidi[0] != null)
            curDiff3_0 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[0].intValue());
        if(currentChordMidi[2] != null &&
           currentChordMidi[1] != null)
            curDiff2_1 = Integer.valueOf(currentChordMidi[2].intValue() -
                                         currentChordMidi[1].intValue());
        if(currentChordMidi[2] != null &&
           currentChordMidi[0] != null)
            curDiff2_0 = Integer.valueOf(currentChordMidi[2].intValue() -
                                         currentChordMidi[0].intValue());
        if(currentChordMidi[1] != null &&
           currentChordMidi[0] != null)
            curDiff1_0 = Integer.valueOf(currentChordMidi[1].intValue() -
                                         currentChordMidi[0].intValue());
        if(otherChordMidi[3] != null & otherChordMidi[2] != null)
        {
            otherDiff3_2 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[2].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[1] != null)
        {
            otherDiff3_1 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[1].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[0] != null)
        {
            otherDiff3_0 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[0].intValue());
        }
        if(otherChordMidi[2] != null & otherChordMidi[1] != null)
        {
            otherDiff2_1 = Integer.valueOf(otherChordMidi[2].intValue() -
                                           otherChordMidi[1].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[0] != null)
        {
            otherDiff2_0 = Integer.valueOf(otherChordMidi[2].intValue() -
                                           otherChordMidi[0].intValue());
        }
        if(otherChordMidi[1] != null & otherChordMidi[0] != null)
        {
            otherDiff1_0 = Integer.valueOf(otherChordMidi[1].intValue() -
                                           otherChordMidi[0].intValue());
        }
        
        eq = currentChord[3];
        bs = currentChord[2];
        al = currentChord[1];
        te = currentChord[0];
        
        Element currentEq = (Element)eq;
        Element currentBs = (Element)bs;
        Element currentAl = (Element)al;
        Element currentTe = (Element)te;
        
        eq = otherChord[3];
        bs = otherChord[2];
        al = otherChord[1];
        te = otherChord[0];

        Element otherEq = (Element)eq;
        Element otherBs = (Element)bs;
        Element otherAl = (Element)al;
        Element otherTe = (Element)te;
        
        // The later spacing must be in list 2, and both slots must rise, or both fall, from the
        // earlier chord. Slots 3 and 2 moving from 690/600 to 700/630 both rise to spacing 70,
        // which is in list 2.
        if(checkBelonging(curDiff3_2,2) &&
           (((currentChordMidi[3].intValue() > otherChordMidi[3].intValue()) &&
             (currentChordMidi[2].intValue() > otherChordMidi[2].intValue())) ||
            ((currentChordMidi[3].intValue() < otherChordMidi[3].intValue()) && 
             (currentChordMidi[2].intValue() < otherChordMidi[2].intValue()))))
        {
            // An earlier spacing already in list 1 means no new arrival, so nothing is flagged. In
            // the example above, 90 is not in list 1 and the test goes on.
            if(!checkBelonging(otherDiff3_2,1)) 
            {
                // Both filters must pass. In the example, slot 3 moved by 10, which is in list 4,
                // so with exception A switched on the finding is suppressed.
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 3) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 3,2))
                {
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentEq,otherEq,"");
                        drawLine(currentBs,otherBs,"");
                    	
                    }
                    
                }
            }
        }
        // The list-3 variant requires the later spacing to be in list 3 and the earlier one to be
        // outside it, with the same joint-motion condition.
        if(checkBelonging(curDiff3_2,3) &&
           (((currentChordMidi[3].intValue() > otherChordMidi[3].intValue()) &&
             (currentChordMidi[2].intValue() > otherChordMidi[2].intValue())) ||
            ((currentChordMidi[3].intValue() < otherChordMidi[3].intValue()) && 
             (currentChordMidi[2].intValue() < otherChordMidi[2].intValue()))))
        {
            if(!checkBelonging(otherDiff3_2,3)) 
            {
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 3) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 3,2))
                {
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentEq,otherEq,"");
                        drawLine(currentBs,otherBs,"");
                    }
                    
                }
            }
        }
        // Pair 3 and 1 uses the same joint-motion and list rules. The enharmonic test looks at the
        // motion of slots 3 and 1.
        if(checkBelonging(curDiff3_1,2) &&
           (((currentChordMidi[3].intValue() > otherChordMidi[3].intValue()) &&
             (currentChordMidi[1].intValue() > otherChordMidi[1].intValue())) ||
            ((currentChordMidi[3].intValue() < otherChordMidi[3].intValue()) && 
             (currentChordMidi[1].intValue() < otherChordMidi[1].intValue()))))
        {
            if(!checkBelonging(otherDiff3_1,1)) 
            {
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 3) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 3,1))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentEq,otherEq,"");
                        drawLine(currentAl,otherAl,"");
                    }
                    
                }
            }
        }
        if(checkBelonging(curDiff3_1,3) &&
           (((currentChordMidi[3].intValue() > otherChordMidi[3].intValue()) &&
             (currentChordMidi[1].intValue() > otherChordMidi[1].intValue())) ||
            ((currentChordMidi[3].intValue() < otherChordMidi[3].intValue()) && 
             (currentChordMidi[1].intValue() < otherChordMidi[1].intValue()))))
        {
            if(!checkBelonging(otherDiff3_1,3)) 
            {
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 3) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 3,1))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentEq,otherEq,"");
                        drawLine(currentAl,otherAl,"");
                    }
                    
                }
            }
        }
        // Pair 3 and 0 is the only pair filtered by exception B, which also consults the harmony
        // string of the earlier chord's slot-3 element.
        if(checkBelonging(curDiff3_0,2) &&
           (((currentChordMidi[3].intValue() > otherChordMidi[3].intValue()) &&
             (currentChordMidi[0].intValue() > otherChordMidi[0].intValue())) ||
            ((currentChordMidi[3].intValue() < otherChordMidi[3].intValue()) && 
             (currentChordMidi[0].intValue() < otherChordMidi[0].intValue()))))
        {
            if(!checkBelonging(otherDiff3_0,1)) 
            {
                if(checkRelationExceptionB(currentChordMidi, otherChordMidi, 
                                           currentChord, otherChord, 3) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 3, 0))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentEq,otherEq,"");
                        drawLine(currentTe,otherTe,"");
                    }

                }
            }
        }
        if(checkBelonging(curDiff3_0,3) &&
           (((currentChordMidi[3].intValue() > otherChordMidi[3].intValue()) &&
             (currentChordMidi[0].intValue() > otherChordMidi[0].intValue())) ||
            ((currentChordMidi[3].intValue() < otherChordMidi[3].intValue()) && 
             (currentChordMidi[0].intValue() < otherChordMidi[0].intValue()))))
        {
            
            if(!checkBelonging(otherDiff3_0,3)) 
            {
                if(checkRelationExceptionB(currentChordMidi, otherChordMidi, 
                                           currentChord, otherChord, 3) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 3, 0))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentEq);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherEq);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentEq,otherEq,"");
                        drawLine(currentTe,otherTe,"");
                    }

                }
            }
        }
        // Pairs below slot 3 pass their higher slot index to exception A, so the motion tested
        // there is slot 2's, and later slot 1's.
        if(checkBelonging(curDiff2_1,2) &&
           (((currentChordMidi[2].intValue() > otherChordMidi[2].intValue()) &&
             (currentChordMidi[1].intValue() > otherChordMidi[1].intValue())) ||
            ((currentChordMidi[2].intValue() < otherChordMidi[2].intValue()) && 
             (currentChordMidi[1].intValue() < otherChordMidi[1].intValue()))))
        {
            
            if(!checkBelonging(otherDiff2_1,1)) 
            {
                
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 2) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 2, 1))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentBs,otherBs,"");
                        drawLine(currentAl,otherAl,"");
                    }
                    
                }
            }
        }
        if(checkBelonging(curDiff2_1,3) &&
           (((currentChordMidi[2].intValue() > otherChordMidi[2].intValue()) &&
             (currentChordMidi[1].intValue() > otherChordMidi[1].intValue())) ||
            ((currentChordMidi[2].intValue() < otherChordMidi[2].intValue()) && 
             (currentChordMidi[1].intValue() < otherChordMidi[1].intValue()))))
        {
            
            if(!checkBelonging(otherDiff2_1,3)) 
            {
                
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 2) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 2, 1))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentBs,otherBs,"");
                        drawLine(currentAl,otherAl,"");
                    }
                    
                }
            }
        }
        if(checkBelonging(curDiff2_0,2) &&
           (((currentChordMidi[2].intValue() > otherChordMidi[2].intValue()) &&
             (currentChordMidi[0].intValue() > otherChordMidi[0].intValue())) ||
            ((currentChordMidi[2].intValue() < otherChordMidi[2].intValue()) && 
             (currentChordMidi[0].intValue() < otherChordMidi[0].intValue()))))
        {
            
            if(!checkBelonging(otherDiff2_0,1)) 
            {
                
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 2) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 2, 0))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentBs,otherBs,"");
                        drawLine(currentTe,otherTe,"");
                    }
                    
                }
            }
        }
        if(checkBelonging(curDiff2_0,3) &&
           (((currentChordMidi[2].intValue() > otherChordMidi[2].intValue()) &&
             (currentChordMidi[0].intValue() > otherChordMidi[0].intValue())) ||
            ((currentChordMidi[2].intValue() < otherChordMidi[2].intValue()) && 
             (currentChordMidi[0].intValue() < otherChordMidi[0].intValue()))))
        {
            
            if(!checkBelonging(otherDiff2_0,3)) 
            {
                
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 2) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 2, 0))
                {
                	
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentBs);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherBs);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentBs,otherBs,"");
                        drawLine(currentTe,otherTe,"");
                    }
                    
                }
            }
        }
        // For pair 1 and 0, exception A tests slot 1's motion, and the enharmonic test covers both
        // slots.
        if(checkBelonging(curDiff1_0,2) &&
           (((currentChordMidi[1].intValue() > otherChordMidi[1].intValue()) &&
             (currentChordMidi[0].intValue() > otherChordMidi[0].intValue())) ||
            ((currentChordMidi[1].intValue() < otherChordMidi[1].intValue()) && 
             (currentChordMidi[0].intValue() < otherChordMidi[0].intValue()))))
        {
            
            if(!checkBelonging(otherDiff1_0,1)) 
            {
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 1) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 1, 0))
                {
                	
                	// The guard strings are fetched in a different order here, but the same four
                	// elements are required to have note strings.
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentAl,otherAl,"");
                        drawLine(currentTe,otherTe,"");
                    }
                    
                }
            }
        }
        if(checkBelonging(curDiff1_0,3) &&
           (((currentChordMidi[1].intValue() > otherChordMidi[1].intValue()) &&
             (currentChordMidi[0].intValue() > otherChordMidi[0].intValue())) ||
            ((currentChordMidi[1].intValue() < otherChordMidi[1].intValue()) && 
             (currentChordMidi[0].intValue() < otherChordMidi[0].intValue()))))
        {
            
            if(!checkBelonging(otherDiff1_0,3)) 
            {
                
                if(checkRelationExceptionA(currentChordMidi, otherChordMidi, 1) &&
                   checkEnharmonicForRelation(currentChordMidi, otherChordMidi, 1, 0))
                {
                	String eqString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentAl);
                    String bsString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherAl);
                    String alString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(currentTe);
                    String teString = HarmonyChecker.getHarmonyCheckerInstnce().getNoteString(otherTe);
                    if ( eqString != null && bsString != null && alString != null && teString != null )
                    {
                    	drawLine(currentAl,otherAl,"");
                        drawLine(currentTe,otherTe,"");
                    }
                    
                }
            }
        }
    }
 
    
    /**
     * Returns false to suppress a relation finding only when relationCheckExcep_A is on and the
     * given slot moved by a value in list 4. For example, a motion of 10 (in list 4) returns
     * false, while 5 returns true. With the flag off, the result is always true.
     */
    public boolean checkRelationExceptionA(Integer[] _chordMidi, 
                                    Integer[] _otherChordMidi, int s_Belong)
    {
        if(HarmonyChecker.relationCheckExcep_A)
        {
            // The motion is the later chord minus the earlier chord at the higher slot of the
            // pair, so a rise from 690 to 700 is 10.
            if(!checkBelonging(_chordMidi[s_Belong].intValue() - 
                               _otherChordMidi[s_Belong].intValue(),4))
            {
                return true;
            } else
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * When relationCheckExcep_B is on, this returns true only if the slot's motion is outside list
     * 5 and the earlier chord's harmony string is neither "VII" nor "vii". With the flag off, it
     * always returns true.
     */
    public boolean checkRelationExceptionB(Integer[] currentChordMidi, 
                                    Integer[] otherChordMidi, 
                                    Object[] _currentChord, 
                                    Object[] _otherChord, int s_Belong)
    {
        if(HarmonyChecker.relationCheckExcep_B)
        {
            // Uses the element from the earlier chord, read through _otherChord, together with its
            // KeySignature attribute to ask HarmonyChecker for the harmony string.
            Element currentElement = (Element)_otherChord[s_Belong];
            String currentKeySignature = currentElement.getAttribute("KeySignature");
            
            String harmonyString = 
                HarmonyChecker.getHarmonyCheckerInstnce().getFiguredBassNumenalString(currentElement, 
                                                                                      currentKeySignature);
            // List 5 holds only ±1, ±10, ±19 and ±28. A motion of -10 therefore blocks the
            // finding, while -5 does not.
            if(!checkBelonging(currentChordMidi[s_Belong].intValue() - 
                               otherChordMidi[s_Belong].intValue(), 5) &&
               !harmonyString.equals("VII") && !harmonyString.equals("vii"))
            {
                return true;
            } else
            {
                return false;
            }
        }
         return true;    
    }
    
    /**
     * Returns false, suppressing a relation finding, when either slot moved by exactly ±9 or ±18
     * between the two chords. Any other motion returns true.
     */
    public boolean checkEnharmonicForRelation(Integer[] currentChordMidi, 
                                       Integer[] otherChordMidi, 
                                       int s1_Belonging, int s2_Belonging)
    {
        int val1 = currentChordMidi[s1_Belonging].intValue() - 
                   otherChordMidi[s1_Belonging].intValue();
        int val2 = currentChordMidi[s2_Belonging].intValue() - 
                   otherChordMidi[s2_Belonging].intValue();

        // For example, slot 3 moving from 700 to 709 gives 9 and suppresses the finding, whatever
        // slot 2 did.
        if(val1 == 9 || val1 == -9 || val1 == 18 || val1 == -18 ||
           val2 == 9 || val2 == -9 || val2 == 18 || val2 == -18)
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Flags two adjacent slots that hold the same number in both the current chord and the chosen
     * neighbour. There are three adjacent pairs: 3-2, 2-1 and 1-0. A finding draws lines from each
     * of the two current notes to its counterpart.
     */
    public void checkUnison_1(Integer[] _currentChordMidi, Integer[] _prevChordMidi,
                       Integer[] _nextChordMidi,
                       Object[] _currentChord, Object[] _prevChord, 
                       Object[] _nextChord,  boolean checkPrevChord)
    {
        boolean check = true;
        Object[] otherChord = null;
        Integer[] otherChordMidi = null;
        if(checkPrevChord)
        {
            otherChord = _prevChord;
            otherChordMidi = _prevChordMidi;
        } else
        {
            otherChord = _nextChord;
            otherChordMidi = _nextChordMidi;
        }
        
        // Null slots become 1 in place. Two missing notes in adjacent slots therefore compare as
        // equal here, and only the rest test below keeps them from being flagged.
        for(int i=0; i<4; i++)
        {
            if(_currentChordMidi[i] == null)
            {
                _currentChordMidi[i] = 1;
            }
            if(otherChordMidi[i] == null)
            {
                otherChordMidi[i] = 1;
            }
        }
        
        Integer currentEq = _currentChordMidi[3];
        Integer currentBs = _currentChordMidi[2];
        Integer currentAl = _currentChordMidi[1];
        Integer currentTe = _currentChordMidi[0];
        
        Integer otherEq = otherChordMidi[3];
        Integer otherBs = otherChordMidi[2];
        Integer otherAl = otherChordMidi[1];
        Integer otherTe = otherChordMidi[0];
        
        // Slots 3 and 2 both at 650 now, and both at 600 in the neighbour, satisfy this test.
        // Non-adjacent pairs such as 3 and 1 are never compared.
        if((currentEq.intValue() == currentBs.intValue()) &&
           (otherEq.intValue() == otherBs.intValue()))
        {
            // A finding is dropped when any of the four elements is a rest, because rests can
            // carry numbers that coincide.
            if(!ClassName.isRest(_currentChord[3]) &&
               !ClassName.isRest(_currentChord[2]) &&
               !ClassName.isRest(otherChord[3]) &&
               !ClassName.isRest(otherChord[2]))
            {   
                drawLine((Element)_currentChord[3],(Element)otherChord[3],"");
                drawLine((Element)_currentChord[2],(Element)otherChord[2],""); 
            }
        }
        if((currentBs.intValue() == currentAl.intValue()) && 
           (otherBs.intValue() == otherAl.intValue()))
        {
            if(!ClassName.isRest(_currentChord[2]) &&
               !ClassName.isRest(_currentChord[1]) &&
               !ClassName.isRest(otherChord[2]) &&
               !ClassName.isRest(otherChord[1]))
            {
                drawLine((Element)_currentChord[2],(Element)otherChord[2],"");
                drawLine((Element)_currentChord[1],(Element)otherChord[1],"");
            }
        }
        if((currentAl.intValue() == currentTe.intValue()) &&
           (otherAl.intValue() == otherTe.intValue()))
        {
            if(!ClassName.isRest(_currentChord[1]) &&
               !ClassName.isRest(_currentChord[0]) &&
               !ClassName.isRest(otherChord[1]) && 
               !ClassName.isRest(otherChord[0]))
            {
                drawLine((Element)_currentChord[1],(Element)otherChord[1],"");
                drawLine((Element)_currentChord[0],(Element)otherChord[0],"");
            }
        }
    }
    
    /**
     * Flags a unison reached in the later chord from two notes that both lay above it, or both
     * below it, in the earlier chord. The two directions cover the previous-to-current move and
     * the current-to-next move. Lines join each unison note to its earlier counterpart.
     */
    public void checkUnison_2(Integer[] currentChordMidi, Integer[] prevChordMidi,
                       Integer[] nextChordMidi,
                       Object[] currentChord, Object[] prevChord, 
                       Object[] nextChord, boolean checkPrevChord)
    {
        boolean check = true;
        // Looking back needs no rearrangement: current is already the later chord, and prev the
        // earlier one.
        if(checkPrevChord)
        {
        } else
        {
            // compare the next chord against the current one
            Integer[] temp = null;
            // After both swaps, current holds the next chord, prev holds the current chord and
            // next holds the previous one. The code below then reads only current and prev.
            temp = currentChordMidi;
            currentChordMidi = nextChordMidi;
            nextChordMidi = temp;
            
            temp = nextChordMidi;
            nextChordMidi = prevChordMidi;
            prevChordMidi = temp;
            
            Object[] temp1 = currentChord;
            currentChord = nextChord;
            nextChord = temp1;
            
            temp1 = nextChord;
            nextChord = prevChord;
            prevChord = temp1;
        }
        
        // Only the two arrays compared below get their nulls replaced with 1; the third array is
        // left as it was.
        for(int i=0; i<4; i++)
        {
            if(currentChordMidi[i] == null)
            {
                currentChordMidi[i] = 1;
            }
            if(prevChordMidi[i] == null)
            {
                prevChordMidi[i] = 1;
            }
        }

        Integer currentEq = currentChordMidi[3];
        Integer currentBs = currentChordMidi[2];
        Integer currentAl = currentChordMidi[1];
        Integer currentTe = currentChordMidi[0];
        
        Integer otherEq = prevChordMidi[3];
        Integer otherBs = prevChordMidi[2];
        Integer otherAl = prevChordMidi[1];
        Integer otherTe = prevChordMidi[0];
        
        // Since currentEq equals currentBs here, the test asks whether both earlier notes lay
        // above the unison, or both below it. Moving from 700/680 to 650/650 is flagged; moving
        // from 700/600 to 650/650 is not.
        if((currentEq.intValue() == currentBs.intValue()) &&
           (otherEq.intValue() != otherBs.intValue()))
        {
            if(((otherEq.intValue() > currentEq.intValue()) && 
                (otherBs.intValue() > currentEq.intValue())) ||
               ((otherEq.intValue() < currentEq.intValue()) &&
                (otherBs.intValue() < currentBs.intValue())))
            {
                if(!ClassName.isRest(currentChord[3]) &&
                   !ClassName.isRest(currentChord[2]) &&
                   !ClassName.isRest(prevChord[3]) && 
                   !ClassName.isRest(prevChord[2]))
                {
                    drawLine((Element)currentChord[3],(Element)prevChord[3],"");
                    drawLine((Element)currentChord[2], (Element)prevChord[2],"");
                }
            }
        }
        // The same rule applies to slots 2 and 1, with the unison value taken from currentBs.
        if((currentBs.intValue() == currentAl.intValue()) && 
           (otherBs.intValue() != otherAl.intValue()))
        {
            if(((otherBs.intValue() > currentBs.intValue()) && 
                (otherAl.intValue() > currentBs.intValue())) ||
               ((otherBs.intValue() < currentBs.intValue()) &&
                (otherAl.intValue() < currentBs.intValue())))
            {
                if(!ClassName.isRest(currentChord[2]) && 
                   !ClassName.isRest(currentChord[1]) && 
                   !ClassName.isRest(prevChord[2]) && 
                   !ClassName.isRest(prevChord[1]))
                {
                    drawLine((Element)currentChord[2], (Element)prevChord[2],"");
                    drawLine((Element)currentChord[1],(Element)prevChord[1],"");
                }
            }
        }
        // The references differ, but since currentAl equals currentTe, this again means both
        // earlier notes lay above or both below the unison.
        if((currentAl.intValue() == currentTe.intValue()) && 
           (otherAl.intValue() != otherTe.intValue()))
        {
            if(((otherAl.intValue() > currentTe.intValue()) &&
                (otherTe.intValue() > currentAl.intValue())) ||
               ((otherAl.intValue() < currentAl.intValue()) && 
                (otherTe.intValue() < currentAl.intValue())))
            {
                if(!ClassName.isRest(currentChord[1]) && 
                   !ClassName.isRest(currentChord[0]) && 
                   !ClassName.isRest(prevChord[1]) &&
                   !ClassName.isRest(prevChord[0]))
                {
                    drawLine((Element)currentChord[1],(Element)prevChord[1],"");
                    drawLine((Element)currentChord[0],(Element)prevChord[0],"");
                }
            }
        }
    }

    /**
     * Flags a unison reached when one voice of an adjacent pair holds its note and the other moves
     * onto it by a value in list 4. The later chord is always current, and lines join the pair's
     * notes across the two chords.
     */
    public void checkUnison_3(Integer[] currentChordMidi, Integer[] prevChordMidi,
                       Integer[] nextChordMidi,
                       Object[] currentChord, Object[] prevChord, 
                       Object[] nextChord, boolean checkPrevSuccession)
        
    {
        boolean check = true;
        Object[] otherChord = null;
        Integer[] otherChordMidi = null;
        // Looking forward, current becomes the next chord and other becomes the current chord. The
        // move is therefore always read from the earlier chord to the later one.
        if(checkPrevSuccession)
        {
            otherChord = prevChord;
            otherChordMidi = prevChordMidi;
        } else
        {
            // compare the next chord against the current one
            otherChord = currentChord;
            otherChordMidi = currentChordMidi;
            currentChord = nextChord;
            currentChordMidi = nextChordMidi;
        }
        
        for(int i=0; i<4; i++)
        {
            if(currentChordMidi[i] == null)
            {
                currentChordMidi[i] = 1;
            }
            if(otherChordMidi[i] == null)
            {
                otherChordMidi[i] = 1;
            }
        }

        Integer currentEq = currentChordMidi[3];
        Integer currentBs = currentChordMidi[2];
        Integer currentAl = currentChordMidi[1];
        Integer currentTe = currentChordMidi[0];
        
        Integer otherEq = otherChordMidi[3];
        Integer otherBs = otherChordMidi[2];
        Integer otherAl = otherChordMidi[1];
        Integer otherTe = otherChordMidi[0];
        
        // The spacings computed here are not used by the tests below; they compare slot numbers
        // directly.
        Integer curDiff3_2 = null,curDiff3_1 = null,curDiff3_0 = null;
        Integer curDiff2_1 = null,curDiff2_0 = null,curDiff1_0 = null;
        Integer otherDiff3_2 = null,otherDiff3_1 = null,otherDiff3_0 = null;
        Integer otherDiff2_1 = null,otherDiff2_0 = null,otherDiff1_0 = null;
        
        
        if(currentChordMidi[3] != null &&
           currentChordMidi[2] != null)
            curDiff3_2 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[2].intValue());
        if(currentChordMidi[3] != null &&
           currentChordMidi[1] != null)
            curDiff3_1 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[1].intValue());
        if(currentChordMidi[3] != null &&
           currentChordMidi[0] != null)
            curDiff3_0 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[0].intValue());
        if(currentChordMidi[2] != null &&
           currentChordMidi[1] != null)
            curDiff2_1 = Integer.valueOf(currentChordMidi[2].intValue() -
                                         currentChordMidi[1].intValue());
        if(currentChordMidi[2] != null &&
           currentChordMidi[0] != null)
            curDiff2_0 = Integer.valueOf(currentChordMidi[2].intValue() -
                                         currentChordMidi[0].intValue());
        if(currentChordMidi[1] != null &&
           currentChordMidi[0] != null)
            curDiff1_0 = Integer.valueOf(currentChordMidi[1].intValue() -
                                         currentChordMidi[0].intValue());
        
        if(otherChordMidi[3] != null & otherChordMidi[2] != null)
        {
            otherDiff3_2 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[2].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[1] != null)
        {
            otherDiff3_1 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[1].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[0] != null)
        {
            otherDiff3_0 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[0].intValue());
        }
        if(otherChordMidi[2] != null & otherChordMidi[1] != null)
        {
            otherDiff2_1 = Integer.valueOf(otherChordMidi[2].intValue() -
                                           otherChordMidi[1].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[0] != null)
        {
            otherDiff2_0 = Integer.valueOf(otherChordMidi[2].intValue() -
                                           otherChordMidi[0].intValue());
        }
        if(otherChordMidi[1] != null & otherChordMidi[0] != null)
        {
            otherDiff1_0 = Integer.valueOf(otherChordMidi[1].intValue() -
                                           otherChordMidi[0].intValue());
        }

        
        // Because && binds tighter than ||, a unison passes when either voice stayed put and the
        // other moved by a list-4 value. Moving from 650/640 to 650/650 gives a motion of 10 and
        // is flagged.
        if((currentEq.intValue() == currentBs.intValue()) &&
           ((otherEq.intValue() == currentEq.intValue()) &&
            checkBelonging(currentBs.intValue() - otherBs.intValue(),4) ||
           (otherBs.intValue() == currentBs.intValue()) &&
            checkBelonging(currentEq.intValue() - otherEq.intValue(),4)))
        {
            if(!ClassName.isRest(currentChord[3]) &&
               !ClassName.isRest(currentChord[2]) &&
               !ClassName.isRest(otherChord[3]) &&
               !ClassName.isRest(otherChord[2]))
            {   
                drawLine((Element)currentChord[3],(Element)otherChord[3],"");
                drawLine((Element)currentChord[2],(Element)otherChord[2],""); 
            }
        }
        // The same hold-and-step test applies to slots 2 and 1.
        if((currentBs.intValue() == currentAl.intValue()) && 
           ((otherBs.intValue() == currentBs.intValue()) &&
            checkBelonging(currentAl.intValue() - otherAl.intValue(), 4) ||
           (otherAl.intValue() == currentAl.intValue()) &&
            checkBelonging(currentBs.intValue() - otherBs.intValue(),4)))
        {
            if(!ClassName.isRest(currentChord[2]) &&
               !ClassName.isRest(currentChord[1]) &&
               !ClassName.isRest(otherChord[2]) &&
               !ClassName.isRest(otherChord[1]))
            {
                drawLine((Element)currentChord[2],(Element)otherChord[2],"");
                drawLine((Element)currentChord[1],(Element)otherChord[1],"");
            }
        }
        // The same test applies to slots 1 and 0; the rest guard below still drops findings that
        // involve rests.
        if((currentAl.intValue() == currentTe.intValue()) &&
           ((otherAl.intValue() == currentAl.intValue()) &&
            checkBelonging(currentTe.intValue() - otherTe.intValue(),4) ||
           (otherTe.intValue() == currentTe.intValue()) &&
            checkBelonging(currentAl.intValue() - otherAl.intValue(),4)))
        {
            if(!ClassName.isRest(currentChord[1]) &&
               !ClassName.isRest(currentChord[0]) && 
               !ClassName.isRest(otherChord[1]) && 
               !ClassName.isRest(otherChord[0]))
            {
                drawLine((Element)currentChord[1],(Element)otherChord[1],"");
                drawLine((Element)currentChord[0],(Element)otherChord[0],"");
            }
        }
    }
    
    /**
     * Flags two adjacent slots that leave a unison in the earlier chord while moving in the same
     * direction. The later chord is always current. Lines join the pair's notes across the two
     * chords.
     */
    public void checkUnison_4(Integer[] currentChordMidi, Integer[] prevChordMidi,
                       Integer[] nextChordMidi,
                       Object[] currentChord, Object[] prevChord, 
                       Object[] nextChord, boolean checkPrevSuccession)
        
    {
        boolean check = true;
        Object[] otherChord = null;
        Integer[] otherChordMidi = null;
        if(checkPrevSuccession)
        {
            otherChord = prevChord;
            otherChordMidi = prevChordMidi;
        } else
        {
            // compare the next chord against the current one
            otherChord = currentChord;
            otherChordMidi = currentChordMidi;
            currentChord = nextChord;
            currentChordMidi = nextChordMidi;
        }
        
        for(int i=0; i<4; i++)
        {
            if(currentChordMidi[i] == null)
            {
                currentChordMidi[i] = 1;
            }
            if(otherChordMidi[i] == null)
            {
                otherChordMidi[i] = 1;
            }
        }

        Integer currentEq = currentChordMidi[3];
        Integer currentBs = currentChordMidi[2];
        Integer currentAl = currentChordMidi[1];
        Integer currentTe = currentChordMidi[0];
        
        Integer otherEq = otherChordMidi[3];
        Integer otherBs = otherChordMidi[2];
        Integer otherAl = otherChordMidi[1];
        Integer otherTe = otherChordMidi[0];
        
        Integer curDiff3_2 = null,curDiff3_1 = null,curDiff3_0 = null;
        Integer curDiff2_1 = null,curDiff2_0 = null,curDiff1_0 = null;
        
        if(currentChordMidi[3] != null &&
           currentChordMidi[2] != null)
            curDiff3_2 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[2].intValue());
        if(currentChordMidi[3] != null &&
           currentChordMidi[1] != null)
            curDiff3_1 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[1].intValue());
        if(currentChordMidi[3] != null &&
           currentChordMidi[0] != null)
            curDiff3_0 = Integer.valueOf(currentChordMidi[3].intValue() -
                                         currentChordMidi[0].intValue());
        if(currentChordMidi[2] != null &&
           currentChordMidi[1] != null)
            curDiff2_1 = Integer.valueOf(currentChordMidi[2].intValue() -
                                         currentChordMidi[1].intValue());
        if(currentChordMidi[2] != null &&
           currentChordMidi[0] != null)
            curDiff2_0 = Integer.valueOf(currentChordMidi[2].intValue() -
                                         currentChordMidi[0].intValue());
        if(currentChordMidi[1] != null &&
           currentChordMidi[0] != null)
            curDiff1_0 = Integer.valueOf(currentChordMidi[1].intValue() -
                                         currentChordMidi[0].intValue());

        Integer otherDiff3_2 = null,otherDiff3_1 = null,otherDiff3_0 = null;
        Integer otherDiff2_1 = null,otherDiff2_0 = null,otherDiff1_0 = null;
        
        if(otherChordMidi[3] != null & otherChordMidi[2] != null)
        {
            otherDiff3_2 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[2].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[1] != null)
        {
            otherDiff3_1 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[1].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[0] != null)
        {
            otherDiff3_0 = Integer.valueOf(otherChordMidi[3].intValue() -
                                           otherChordMidi[0].intValue());
        }
        if(otherChordMidi[2] != null & otherChordMidi[1] != null)
        {
            otherDiff2_1 = Integer.valueOf(otherChordMidi[2].intValue() -
                                           otherChordMidi[1].intValue());
        }
        if(otherChordMidi[3] != null & otherChordMidi[0] != null)
        {
            otherDiff2_0 = Integer.valueOf(otherChordMidi[2].intValue() -
                                           otherChordMidi[0].intValue());
        }
        if(otherChordMidi[1] != null & otherChordMidi[0] != null)
        {
            otherDiff1_0 = Integer.valueOf(otherChordMidi[1].intValue() -
                                           otherChordMidi[0].intValue());
        }

        
        // An earlier unison at 650/650 that becomes 700/660 has both notes rising and is flagged.
        // Becoming 700/600 splits the two notes and is not.
        if((otherEq.intValue() == otherBs.intValue()) &&
           (currentEq.intValue() != currentBs.intValue()))
        {
            if(((currentEq.intValue() > otherEq.intValue()) && 
                (currentBs.intValue() > otherBs.intValue())) ||
               ((currentEq.intValue() < otherEq.intValue()) &&
                (currentBs.intValue() < otherBs.intValue())))
            {
                if(!ClassName.isRest(currentChord[3]) &&
                   !ClassName.isRest(currentChord[2]) &&
                   !ClassName.isRest(otherChord[3]) &&
                   !ClassName.isRest(otherChord[2]))
                {
                    drawLine((Element)currentChord[3],(Element)otherChord[3],"");
                    drawLine((Element)currentChord[2],(Element)otherChord[2],"");
                }
            }
        }
        // Joint motion is measured for each voice against its own earlier note, not against the
        // unison value.
        if((otherBs.intValue() == otherAl.intValue()) && 
           (currentBs.intValue() != currentAl.intValue()))
        {
            if(((currentBs.intValue() > otherBs.intValue()) && 
                (currentAl.intValue() > otherAl.intValue())) ||
               ((currentBs.intValue() < otherBs.intValue()) &&
                (currentAl.intValue() < otherAl.intValue())))
            {
                if(!ClassName.isRest(currentChord[2]) &&
                   !ClassName.isRest(currentChord[1]) &&
                   !ClassName.isRest(otherChord[2]) &&
                   !ClassName.isRest(otherChord[1]))
                {
                    drawLine((Element)currentChord[2],(Element)otherChord[2],"");
                    drawLine((Element)currentChord[1],(Element)otherChord[1],"");
                }
            }
        }
        // The last adjacent pair, 1 and 0, uses the same same-direction test.
        if((otherAl.intValue() == otherTe.intValue()) && 
           (currentAl.intValue() != currentTe.intValue()))
        {
            if(((currentAl.intValue() > otherAl.intValue()) &&
                (currentTe.intValue() > otherTe.intValue())) ||
               ((currentAl.intValue() < otherAl.intValue()) && 
                (currentTe.intValue() < otherTe.intValue())))
            {
                if(!ClassName.isRest(currentChord[1]) && 
                   !ClassName.isRest(currentChord[0]) && 
                   !ClassName.isRest(otherChord[1]) &&
                   !ClassName.isRest(otherChord[0]))
                {
                    drawLine((Element)currentChord[1],(Element)otherChord[1],"");
                    drawLine((Element)currentChord[0],(Element)otherChord[0],"");
                }
            }
        }
    }

    /**
     * Reports whether a difference appears in one of five fixed lists, chosen by checkBelonging
     * values 1 to 5. Any other selector returns false.
     */
    public boolean checkBelonging(int difference, int checkBelonging)
    {
        // List 1 contains every value of list 2 plus further entries, so a spacing in list 2 also
        // passes list 1. For example, 60 is in list 1 but not in list 2, and 70 is in both.
        int[] checkArray1 = {60,61,69,70,180,181,189,190,300,301,309,310,420,
                            421,429,430,540,541,549,550,660,661,669,670,52,172,292,
                            412,532,652,79,88,199,208,319,
                            328,439,448,559,568,679,688};
        
        int[] checkArray2 = {61,70,181,190,301,310,421,430,541,550,661,670,
                             52,172,292,412,532,652,79,88,199,208,319,328,
                             439,448,559,568,679,688};
        
        // Lists 1 to 3 hold only positive values, so a negative difference, for a crossed pair or
        // a falling motion, never matches them.
        int[] checkArray3 = {120,240,360,480,600,720,129,138,249,258,369,378,
                             489,498,609,618,729,102,111,222,
                             231,342,351,462,471,582,591,702,711};
        
        // List 4 is symmetric around zero, so rises and falls of the same size match alike. List 5
        // is contained in list 4.
        int[] checkArray4 = {1,2,10,11,19,20,28,29,38,-1,-2,-10,-11,-19,-20,-28,
                             -29,-38};
        
        int[] checkArray5 = {1,10,19,28,-1,-10,-19,-28};
        // The list scans are linear, each returning as soon as a value matches. An unmatched value
        // falls through to false.
        if(checkBelonging == 1){
            for(int i=0; i<checkArray1.length; i++)
            {
                if(difference == checkArray1[i])
                {
                    return true;
                }
            }
        }else
        if(checkBelonging == 2){
            for(int i=0; i<checkArray2.length; i++)
            {
        
                if(difference == checkArray2[i])
                {
                    return true;
                }
            }
        }else
        if(checkBelonging == 3){
            for(int i=0; i<checkArray3.length; i++)
            {
                if(difference == checkArray3[i])
                {
                    return true;
                }
            }
        }else
        if(checkBelonging == 4){
            for(int i=0; i<checkArray4.length; i++)
            {
                if(difference == checkArray4[i])
                {
                    return true;
                }
            }
        }else
        if(checkBelonging == 5){
            for(int i=0; i<checkArray5.length; i++)
            {
                if(difference == checkArray5[i])
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    
    /**
     * Looks up the current chord's key in the preparation table and circles current notes that the
     * matched entry names, when they changed from the previous chord. Candidate keys come from
     * PermutationGenerator, and the search ends at the first matching entry. All circles use the
     * yellow colour.
     */
    public void checkPreparation(Integer[] _currentChordMidi, Integer[] _prevChordMidi,
                          Integer[] _nextChordMidi,
                          Object[] _currentChord, Object[] _prevChord, 
                          Object[] _nextChord)
    {
        // The three interval fields are trimmed before being handed over, so each candidate is
        // built from trimmed values. A null field throws here, and the exception reaches the catch
        // in performErrorChecking.
        Vector<String> permutationSet = PermutationGenerator.generateSequenceOfStrings(new String[] {errorChecker1.s_interval.trim(),errorChecker1.al_interval.trim(),errorChecker1.te_interval.trim()});
        boolean found = false;
        Iterator iter = permutationSet.iterator();
        while (iter.hasNext())
        {
            String keyString = (String)iter.next();
            // The key is the prefix followed by the candidate, so "I" plus "M3P5M7" gives
            // "IM3P5M7", which matches an entry whose first token is exactly that.
            keyString = errorChecker1.figuredBassNumenalString+keyString;
            keyString = keyString.trim();
            
            // The table is scanned in order for each candidate; the first entry whose first token
            // equals the key decides everything.
            for (int i=0;i<vectorOFChordsForPreparationError.size();i++)
            {
                String toBeCompared = vectorOFChordsForPreparationError.get(i);
                StringTokenizer stk = new StringTokenizer(toBeCompared,",");
                int ct = stk.countTokens();
                // A two-token entry carries one digit that chooses which note to test.
                if(ct == 2)
                {
                  
                    String tokenValue = stk.nextToken();        
                    if ( keyString.equals(tokenValue))
                    {
                        found = true;
                        String mandatoryOrNot = stk.nextToken();
                        // Digit 0 always refers to slot 0 and needs no interval lookup. A held
                        // note, with the same number in both chords, is not circled.
                        if ( mandatoryOrNot.equals("0"))
                        {	
                            // The comparison is against the previous chord only. For the first
                            // chord, previous is the chord itself, so nothing is circled.
                            if(_currentChordMidi[0].intValue() != _prevChordMidi[0].intValue())
                            {
                                drawCircle(_currentChord[0]);
                            }
                        }
                        
                        if ( mandatoryOrNot.equals("1") )
                        {
                        	// This reverses the order of the key's last three two-character
                        	// intervals. For "IIm3P5m7" it gives "m7P5m3". It depends on every
                        	// interval code being exactly two characters long.
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
            				tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
            				tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	// From "m7P5m3" this takes "m3", the key's first interval. Digits 2
                        	// and 3 take "P5" and "m7", so digit n selects the n-th interval after
                        	// the prefix.
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(4); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && _currentChordMidi[3].intValue() != _prevChordMidi[3].intValue() )
                        	{
                        		drawCircle(_currentChord[3]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && _currentChordMidi[2].intValue() != _prevChordMidi[2].intValue() )
                        	{
                        		drawCircle(_currentChord[2]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && _currentChordMidi[1].intValue() != _prevChordMidi[1].intValue() )
                        	{
                        		drawCircle(_currentChord[1]);
                        	}
                        		
                        }
                        
                        if (mandatoryOrNot.equals("2"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	// Digit 2 selects the middle interval. Whichever of s, al and te
                        	// equals it picks slot 3, 2 or 1, and more than one slot is circled if
                        	// several are equal.
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(2,4); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && _currentChordMidi[3].intValue() != _prevChordMidi[3].intValue() )
                        	{
                        		drawCircle(_currentChord[3]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && _currentChordMidi[2].intValue() != _prevChordMidi[2].intValue() )
                        	{
                        		drawCircle(_currentChord[2]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && _currentChordMidi[1].intValue() != _prevChordMidi[1].intValue() )
                        	{
                        		drawCircle(_currentChord[1]);
                        	}
                        }
                        
                        if (mandatoryOrNot.equals("3"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	// Digit 3 selects the last interval, for example "m7" from "IIm3P5m7".
                        	// The circled slot still depends on which interval field holds that
                        	// value.
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(0,2); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && _currentChordMidi[3].intValue() != _prevChordMidi[3].intValue() )
                        	{
                        		drawCircle(_currentChord[3]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && _currentChordMidi[2].intValue() != _prevChordMidi[2].intValue() )
                        	{
                        		drawCircle(_currentChord[2]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && _currentChordMidi[1].intValue() != _prevChordMidi[1].intValue() )
                        	{
                        		drawCircle(_currentChord[1]);
                        	}
                        }
                        
                        
                    }
                }
                // Entries with more than two tokens always test slot 0 and the slot tied to the
                // key's first interval; none of the tokens after the key are read.
                if(ct > 2)
                {
                    String tokenValue = stk.nextToken();    
                    if(keyString.equals(tokenValue))
                    {    
                    	found = true;
                    	
                        // The colour is set again here so that these circles keep the yellow
                        // stroke width that drawCircle applies.
                        color = "yellow";
                    	if ( _currentChordMidi[0].intValue() != _prevChordMidi[0].intValue() )
                        {
                        	drawCircle(_currentChord[0]);
                        }
                    	
                    	//Checking For others
                    	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
				tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
				tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                    	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(4); 
                    	color = "yellow";
                    	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && _currentChordMidi[3].intValue() != _prevChordMidi[3].intValue() )
                    	{
                    		drawCircle(_currentChord[3]);
                    	}
                    	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && _currentChordMidi[2].intValue() != _prevChordMidi[2].intValue() )
                    	{
                    		drawCircle(_currentChord[2]);
                    	}
                    	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && _currentChordMidi[1].intValue() != _prevChordMidi[1].intValue() )
                    	{
                    		drawCircle(_currentChord[1]);
                    	}
                    }
                }
                // Once an entry has matched, the break here and the one after the candidate loop
                // end the whole search, so later candidates are never tried.
                if ( found )
                {
                    break;
                }
            }
            if ( found )
            {
                break;
            }
        }
    }
    
    
    /**
     * Looks up the current chord's key in the three dropper-seventh tables and circles next-chord
     * notes whose motion fails the matched table's difference list. Motion is measured as current
     * minus next, so a fall counts as positive. The search runs over every candidate key from
     * PermutationGenerator.
     */
    public void checkDropperSeventh(Integer[] currentChordMidi, Integer[] prevChordMidi,
                             Integer[] nextChordMidi,
                             Object[] currentChord, Object[] prevChord,
                             Object[] nextChord)
    {
        // Each candidate is a string built from the trimmed interval fields; it gets the same
        // prefix as in checkPreparation.
        Vector<String> permutationSet = PermutationGenerator.generateSequenceOfStrings(new String[] {errorChecker1.s_interval.trim(),errorChecker1.al_interval.trim(),errorChecker1.te_interval.trim()});
        Iterator iter = permutationSet.iterator();
        boolean found = false;
        
        while ( iter.hasNext())
        {
        	String keyString = (String) iter.next();
        	keyString = errorChecker1.figuredBassNumenalString+keyString;
        	keyString = keyString.trim();
        	Vector <String> chordsVector = null;
        	
        	// Tables are tried in order 1, 2, 3, and i is passed on as the difference-list
        	// selector, so the table that matched decides which motions are accepted.
        	for (int i = 0; i < 3; i++ )
        	{
        		if ( i == 0 )
        			chordsVector = vectorOFChordsForDropperSeventhError1;
        		if ( i == 1 )
        			chordsVector = vectorOFChordsForDropperSeventhError2;
        		if ( i == 2 )
        			chordsVector = vectorOFChordsForDropperSeventhError3;
        		
        		for (int j=0; j < chordsVector.size(); j++ )
        		{
        			String toBeCompared = (String) chordsVector.get(j);
        			StringTokenizer stk = new StringTokenizer(toBeCompared,",");
        			// Only the first token is read before the match test; the second is read only
        			// after a match, which every entry here provides.
        			String tokenValue = stk.nextToken();
        			if ( keyString.equals(tokenValue))
        			{
        				found = true;
            			String mandatoryOrNot = stk.nextToken();
            			if ( mandatoryOrNot.equals("0"))
            			{
            				// With table 1 (i = 0), slot 0 falling from 640 to 630 gives 10, which
            				// is in {1, 10, 19, 28}, so nothing is drawn. Rising to 645 gives -5,
            				// and the next-chord note is circled.
            				if ( !checkBelongingForDropperSeventh(currentChordMidi[0].intValue()-nextChordMidi[0].intValue(),i))
            				{
            					drawCircle(nextChord[0]);
            				}
            			}
            			
            			if ( mandatoryOrNot.equals("1"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
        					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
        					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	// Digit 1 picks the key's first interval and, through the matching
                        	// interval field, the slot whose current-to-next motion is tested.
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(4); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),i))
                        	{
                        		drawCircle(nextChord[3]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),i) )
                        	{
                        		drawCircle(nextChord[2]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),i) )
                        	{
                        		drawCircle(nextChord[1]);
                        	}
                            		
                        }
                        
                        if (mandatoryOrNot.equals("2"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(2,4); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),i) )
                        	{
                        		drawCircle(nextChord[3]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),i) )
                        	{
                        		drawCircle(nextChord[2]);
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),i) )
                        	{
                        		drawCircle(nextChord[1]);
                        	}
                        }
                        
                        if (mandatoryOrNot.equals("3"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(0,2); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval))
                        	{
                        		// Any exception in this test is swallowed, so the remaining
                        		// digit-3 slots are still tested and the search continues.
                        		try {
									if ( !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),i) )
									{
										drawCircle(nextChord[3]);
									}
								} catch (Exception e) {
								}
                        		
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval))
                        	{
                        		try {
									if ( !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),i) )
									{
										drawCircle(nextChord[2]);
									} 
								} catch (Exception e) {
								}
                        	}
		            		if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval))
		            		{
		            			try {
									if ( !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),i) )
									{
										drawCircle(nextChord[1]);
									}
								} catch (Exception e) {
								}
		            		}
                        }
        			}
        			// Once an entry has matched, found stays set and cuts short every later table
        			// scan.
        			if ( found )
	            	{
	            		break;
	            	}
        		}
        		if ( found )
            	{
            		break;
            	}
        	}
        }      
    }
    
    
    /**
     * Looks up the current chord's key in the leading-tone table and circles next-chord notes
     * whose rise is not in the first difference list. Rests in the next chord are never circled.
     * Two-digit entries test both named notes.
     */
    public void checkLeadingTone(Integer[] currentChordMidi, Integer[] prevChordMidi,
    					  Integer[] nextChordMidi, 
    					  Object[] currentChord, Object[] prevChord, Object[] nextChord)
    {
    	Vector<String> permutationSet = PermutationGenerator.generateSequenceOfStrings(new String[] {errorChecker1.s_interval.trim(),errorChecker1.al_interval.trim(),errorChecker1.te_interval.trim()});
        boolean found = false;
        Iterator iter = permutationSet.iterator();
        while ( iter.hasNext() )
        {
        	String keyString = (String) iter.next();
        	keyString = errorChecker1.figuredBassNumenalString+keyString;
        	keyString = keyString.trim();
        	
        	for(int i=0; i<vectorOFChordsForLeadingToneError.size(); i++)
            {
                String toBeCompared = vectorOFChordsForLeadingToneError.get(i);
                StringTokenizer stk = new StringTokenizer(toBeCompared,",");
                int ct = stk.countTokens();
                if(ct == 2)
                {					
                    String tokenValue = stk.nextToken();
                    if ( keyString.equals(tokenValue))
                    {
                    	found = true;
                    	String mandatoryOrNot = stk.nextToken();
                    	if ( mandatoryOrNot.equals("0"))
                    	{
                    		// Rise is next minus current, so slot 0 moving from 640 to 650 gives
                    		// 10 and is accepted. Staying at 640 gives 0, and the next note is
                    		// circled.
                    		if ( !checkBelongingForDropperSeventh(nextChordMidi[0].intValue()-currentChordMidi[0].intValue(),0) )
                    		{
                    			
                    			// The rest test sits after the motion test, so a rest in the next
                    			// chord is never circled, whatever number its slot holds.
                    			if(!ClassName.isRest(nextChord[0]))
                    			{
                    				drawCircle(nextChord[0]);
                    				
                    			}
                    			
                    		}
                    	}
                    	
                    	// Digits 1 to 3 select an interval exactly as in checkPreparation, and the
                    	// slot comes from whichever interval field holds that value.
                    	if (mandatoryOrNot.equals("1"))
                    	{
                    		String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(4); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(nextChordMidi[3].intValue()-currentChordMidi[3].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[3]))
                        		{
                        			drawCircle(nextChord[3]);
                        		}
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(nextChordMidi[2].intValue()-currentChordMidi[2].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[2]))
                        		{
                        			drawCircle(nextChord[2]);
                        		}
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(nextChordMidi[1].intValue()-currentChordMidi[1].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[1]))
                        		{
                        			drawCircle(nextChord[1]);
                        		}
                        	}
                    	}        	
                    	
                    	if (mandatoryOrNot.equals("2"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(2,4); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(nextChordMidi[3].intValue()-currentChordMidi[3].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[3]))
                        		{
                        			drawCircle(nextChord[3]);
                        		}
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(nextChordMidi[2].intValue()-currentChordMidi[2].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[2]))
                        		{
                        			drawCircle(nextChord[2]);
                        		}
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(nextChordMidi[1].intValue()-currentChordMidi[1].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[1]))
                        		{
                        			drawCircle(nextChord[1]);
                        		}
                        	}
                        }
                        
                        if (mandatoryOrNot.equals("3"))
                        {
                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(0,2); 
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(nextChordMidi[3].intValue()-currentChordMidi[3].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[3]))
                        		{
                        			drawCircle(nextChord[3]);
                        		}
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(nextChordMidi[2].intValue()-currentChordMidi[2].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[2]))
                        		{
                        			drawCircle(nextChord[2]);
                        		}
                        	}
                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(nextChordMidi[1].intValue()-currentChordMidi[1].intValue(),0) )
                        	{
                        		if(!ClassName.isRest(nextChord[1]))
                        		{
                        			drawCircle(nextChord[1]);
                        		}
                        	}
                        }
                        
                    }
                }
                
                // Entries such as "VIIm3d5P8,0,3" carry two digits. Both are read up front, before
                // the loop below.
                if(ct > 2)
                {
                    String tokenValue = stk.nextToken();    
                    if(keyString.equals(tokenValue))
                    {                      	
                        String mandatoryOrNot1 = stk.nextToken();
                        String mandatoryOrNot2 = stk.nextToken();
                        
                        // Each pass applies one digit with the same rules as the two-token branch,
                        // so "0,3" tests slot 0 first and then the slot tied to the last interval.
                        for ( int j = 0; j< 2; j++ )
                        {
                        	String chh = null;
                        	if ( j == 0 )
                        	{
                        		chh = mandatoryOrNot1;
                        	}
                        	if ( j == 1 )
                        	{
                        		chh = mandatoryOrNot2;
                        	}
                        	
                        	if ( chh.equals("0"))
                            {
                        		if ( !checkBelongingForDropperSeventh(nextChordMidi[0].intValue()-currentChordMidi[0].intValue(),0) )
                        		{
                        			if(!ClassName.isRest(nextChord[0]))
                        			{
                        				drawCircle(nextChord[0]);
                        			}
                        		}
                            }
                        	if ( chh.equals("1"))
                            {
                        		String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
    					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
    					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                            	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(4); 
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(nextChordMidi[3].intValue()-currentChordMidi[3].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[3]))
                            		{
                            			drawCircle(nextChord[3]);
                            		}
                            	}
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(nextChordMidi[2].intValue()-currentChordMidi[2].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[2]))
                            		{
                            			drawCircle(nextChord[2]);
                            		}
                            	}
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(nextChordMidi[1].intValue()-currentChordMidi[1].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[1]))
                            		{
                            			drawCircle(nextChord[1]);
                            		}
                            	}
                            		
                            }
                            
                            if (chh.equals("2"))
                            {
                            	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                            	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(2,4); 
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(nextChordMidi[3].intValue()-currentChordMidi[3].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[3]))
                            		{
                            			drawCircle(nextChord[3]);
                            		}
                            	}
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(nextChordMidi[2].intValue()-currentChordMidi[2].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[2]))
                            		{
                            			drawCircle(nextChord[2]);
                            		}
                            	}
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(nextChordMidi[1].intValue()-currentChordMidi[1].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[1]))
                            		{
                            			drawCircle(nextChord[1]);
                            		}
                            	}
                            }
                            
                            if (chh.equals("3"))
                            {
                            	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
                            	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(0,2); 
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(nextChordMidi[3].intValue()-currentChordMidi[3].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[3]))
                            		{
                            			drawCircle(nextChord[3]);
                            		}
                            	}
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(nextChordMidi[2].intValue()-currentChordMidi[2].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[2]))
                            		{
                            			drawCircle(nextChord[2]);
                            		}
                            	}
                            	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(nextChordMidi[1].intValue()-currentChordMidi[1].intValue(),0) )
                            	{
                            		if(!ClassName.isRest(nextChord[1]))
                            		{
                            			drawCircle(nextChord[1]);
                            		}
                            	}
                            }
                        }
                       
                        
                    }
                }
                
                if ( found )
                {
                    break;
                }
            }
            
            if ( found )
            {
                break;
            }
        }
        
    }
    
    /**
     * Searches the Error3 and Error4 tables first, with the key in written order, and circles
     * next-chord notes whose falls fail the difference list. Only when neither table matches does
     * it search Error1 and Error2 with permuted keys. Motion is always current minus next.
     */
    public void checkDiminishedFifthTone(Integer[] currentChordMidi, Integer[] prevChordMidi,
			  Integer[] nextChordMidi,
			  Object[] currentChord, Object[] prevChord, Object[] nextChord)
	{
    	// Trimmed in s, al, te order. The written-order key below reverses that order, becoming
    	// te, al, s.
    	String[] iters = {errorChecker1.s_interval.trim(),errorChecker1.al_interval.trim(),errorChecker1.te_interval.trim()};
    	Vector<String> permutationSet = PermutationGenerator.generateSequenceOfStrings(iters);
        
        boolean found = false;
        boolean flag = true;
        Iterator iter = permutationSet.iterator();
        Iterator iter1 = vectorOFChordsForDiminishedFifthError3.iterator();
        Iterator iter2 = vectorOFChordsForDiminishedFifthError4.iterator();
        
        // The chord as written is looked up first; the permutations are only tried when it is not listed
        String diminishedChordString = iters[2]+iters[1]+iters[0];
        // With te "M6", al "m3", s "M6" and the prefix "II", the key is "IIM6m3M6", which is an
        // Error3 entry.
        String chord = errorChecker1.figuredBassNumenalString+diminishedChordString;
        while(iter1.hasNext())
        {
        	
        	String toBeCompared = (String)iter1.next();
        	StringTokenizer stk = new StringTokenizer(toBeCompared,",");
        	// countTokens is called before the first token is consumed, so token minus 1 is the
        	// number of digits. Error4's loop counts after consuming and uses token itself.
        	int token = stk.countTokens();
        	String chord1 = stk.nextToken();
        	if ( chord.equals(chord1))
        	{
        		flag = false;
        		// Here the digits name slots directly: 1, 2 and 3 test slots 1, 2 and 3. Digit 0
        		// has no branch in this table.
        		for ( int i =0; i< token-1; i++ )
        		{
        			String mandatoryOrNot = stk.nextToken();
        			if ( mandatoryOrNot.equals("1"))
        			{	
        				// Slot 1 falling from 660 to 650 gives 10, which is in the first
        				// difference list, so no circle is drawn. Any other change, including no
        				// change, circles the next-chord note.
        				if ( !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),0))
            			{
        					drawCircle(nextChord[1]);
            			}
        			}
        			
        			if ( mandatoryOrNot.equals("2"))
        			{
        				if ( !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),0))
            			{
        					drawCircle(nextChord[2]);
            			}
        			}
        			
        			if ( mandatoryOrNot.equals("3"))
        			{
        				if ( !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),0))
            			{
        					drawCircle(nextChord[3]);
            			}
        			}
        		}
        		// Only the first matching Error3 entry is used. Error4 is still scanned afterwards
        		// with the same key.
        		break;
        	}
        }
        
        while(iter2.hasNext())
        {
        	String toBeCompared = (String)iter2.next();
        	StringTokenizer stk = new StringTokenizer(toBeCompared,",");
        	
        	String chord1 = stk.nextToken();
        	// Counted after the key token is consumed, so this is already the number of digits.
        	int token = stk.countTokens();
        	
        	if ( chord.equals(chord1))
        	{
        		flag = false;
        		for ( int i =0; i< token; i++ )
        		{
        			String mandatoryOrNot = stk.nextToken();
        			if ( mandatoryOrNot.equals("1"))
        			{
        				// Error4 motions are tested against the second difference list, {2, 11,
        				// 20, 29}.
        				if ( !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),1))
            			{
        					drawCircle(nextChord[3]);
            			}
        			}
        			
        			if ( mandatoryOrNot.equals("2"))
        			{
        				if ( !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),1))
            			{
        					drawCircle(nextChord[2]);
            			}
        			}
        			
        			if ( mandatoryOrNot.equals("3"))
        			{
        				if ( !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),1))
            			{
        					drawCircle(nextChord[3]);
            			}
        			}
        		}
        		break;
        	}
        }
        
        // The flag is cleared by a match in either Error3 or Error4, and the permuted search below
        // is then skipped entirely.
        if ( flag )
        {
        	while ( iter.hasNext() )
            {
            	String keyString1 = (String) iter.next();
            	keyString1 = errorChecker1.figuredBassNumenalString+keyString1;
            	keyString1 = keyString1.trim();
            	Vector <String> chordsVector = null;
            	
            	// Error1 is searched with difference list 0 and Error2 with list 1, so the table
            	// position chooses which falls are accepted.
            	for (int i = 0; i < 2; i++ )
            	{
            		if ( i == 0 )
            			chordsVector = vectorOFChordsForDiminishedFifthError1;
            		if ( i == 1 )
            			chordsVector = vectorOFChordsForDiminishedFifthError2;
            		
        			for (int j=0; j < chordsVector.size(); j++ )
            		{
            			String toBeCompared = (String) chordsVector.get(j);
            			StringTokenizer stk = new StringTokenizer(toBeCompared,",");
            			int token = stk.countTokens();
            			String tokenValue = stk.nextToken(); 
            			// An entry with more than two tokens is processed twice. Each pass reads
            			// one more digit, so "iim3d5d5,2,3" applies digit 2 and then digit 3.
            			int times = 1;
            			if ( token == 2 ) times = 1;
            			if ( token > 2 ) times = 2;
            			
            			for ( int k = 0; k < times; k++ )
            			{
            				if ( keyString1.equals(tokenValue))
                			{
    	        				found = true;
    	            			String mandatoryOrNot = stk.nextToken();
    	            			if ( mandatoryOrNot.equals("0"))
    	            			{
    	            				// Digit 0 tests slot 0's fall from current to next against the
    	            				// list chosen by the table position.
    	            				if ( !checkBelongingForDropperSeventh(currentChordMidi[0].intValue()-nextChordMidi[0].intValue(),i))
    	            				{
    	            					drawCircle(nextChord[0]);
    	            				}
    	            			}
    	            			
    	            			if ( mandatoryOrNot.equals("1"))
    	                        {
    	                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
    	        					tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
    	        					tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
    	                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(4); 
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),i))
    	                        	{
    	                        		drawCircle(nextChord[3]);
    	                        	}
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[2]);
    	                        	}
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[1]);
    	                        	}
    	                            		
    	                        }
    	                        
    	                        if (mandatoryOrNot.equals("2"))
    	                        {
    	                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
    						tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
    						tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
    	                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(2,4); 
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[3]);
    	                        	}
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[2]);
    	                        	}
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[1]);
    	                        	}
    	                        }
    	                        
    	                        if (mandatoryOrNot.equals("3"))
    	                        {
    	                        	String stringForIntervalTobeChecked = tokenValue.substring(tokenValue.length()-2)+
    						tokenValue.substring(tokenValue.length()-4,tokenValue.length()-2)+
    						tokenValue.substring(tokenValue.length()-6,tokenValue.length()-4); 
    	                        	stringForIntervalTobeChecked = stringForIntervalTobeChecked.substring(0,2); 
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.s_interval) && !checkBelongingForDropperSeventh(currentChordMidi[3].intValue()-nextChordMidi[3].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[3]);
    	                        	}
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.al_interval) && !checkBelongingForDropperSeventh(currentChordMidi[2].intValue()-nextChordMidi[2].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[2]);
    	                        	}
    	                        	if ( stringForIntervalTobeChecked.equals(errorChecker1.te_interval) && !checkBelongingForDropperSeventh(currentChordMidi[1].intValue()-nextChordMidi[1].intValue(),i) )
    	                        	{
    	                        		drawCircle(nextChord[1]);
    	                        	}
    	                        }
                			}
            			}
            		}
            		if ( found )
    	            	{
    	            		break;
    	            	}
            	}
            	if ( found )
            	{
            		break;
            	}
            }
        }   
	}
    
    /**
     * Crosses current notes that pass beyond a neighbouring voice of the previous chord. Slot 0
     * may not rise above the previous slot 1. Slots 1 and 2 must stay between their previous
     * neighbours. Slot 3 may not fall below the previous slot 2. Any pair involving a rest is
     * skipped.
     */
    public void checkOverLap(Integer[] currentChordMidi, Integer[] prevChordMidi,
            Integer[] nextChordMidi,
            Object[] currentChord, Object[] prevChord, Object[] nextChord)
    {
    	 
    	// The test below runs only when this lookup, made from the current chord's slot-0 element,
    	// returns a chord; otherwise nothing is checked.
    	Integer num1 = Note.getKeyAndPositionInArray((Element)currentChord[0]).key;
    	Object[] nextoneOfCurrent = Note.getPrevChord(num1);
           
        // Nulls become 0 here, but only if no earlier check in the pass has already replaced them
        // with 1.
        if(currentChordMidi[0] == null)
        {
            currentChordMidi[0] = 0;
        }
        if(currentChordMidi[1] == null)
        {
            currentChordMidi[1] = 0;
        }
        if(currentChordMidi[2] == null)
        {
            currentChordMidi[2] = 0;
        }
        if(currentChordMidi[3] == null)
        {
            currentChordMidi[3] = 0;
        }   
        if(prevChordMidi[0] == null)
        {
            prevChordMidi[0] = 0;
        }
        if(prevChordMidi[1] == null)
        {
            prevChordMidi[1] = 0;
        }
        if(prevChordMidi[2] == null)
        {
            prevChordMidi[2] = 0;
        }
        if(prevChordMidi[3] == null)
        {
            prevChordMidi[3] = 0;
        }
        
        
        
        if ( nextoneOfCurrent != null )
        {
        	// Voice crossing against the neighbouring voices of the previous chord
        	if(!ClassName.isRest(prevChord[1]))
        	{
        		if(!ClassName.isRest(currentChord[0]))
        		{
		        	// A previous slot 1 at 600 and a current slot 0 at 610 cross the current
		        	// slot-0 note.
		        	if ( currentChordMidi[0].intValue() > prevChordMidi[1].intValue() )
		        	{
		        			if(!ClassName.isRest(currentChord[0]))
		        			{
		        				drawCross(currentChord[0]);
		        			}
		        	}
        		}
        	}
        	
        	if(!ClassName.isRest(prevChord[0]))
        	{
        		if(!ClassName.isRest(currentChord[1]))
        		{
		        	// Slot 1 is bounded on both sides: below by the previous slot 0, and above by
		        	// the previous slot 2 in the next test.
		        	if ( currentChordMidi[1].intValue() < prevChordMidi[0].intValue() )
		        	{
		        			if(!ClassName.isRest(currentChord[1]))
		        			{
		        				drawCross(currentChord[1]);
		        			}
		        	}
        		}
        	}
        	
        	if(!ClassName.isRest(prevChord[2]))
        	{
        		if(!ClassName.isRest(currentChord[1]))
        		{
		        	if ( currentChordMidi[1].intValue() > prevChordMidi[2].intValue() )
		        	{
		        			if ( !ClassName.isRest(currentChord[1]))
		        			{
		        				drawCross(currentChord[1]);
		        			}
		        	}
        		}
        	}
        	
        	if(!ClassName.isRest(prevChord[1]))
        	{
        		if(!ClassName.isRest(currentChord[2]))
        		{
		        	// Slot 2 is bounded below by the previous slot 1 here, and above by the
		        	// previous slot 3 in the next test.
		        	if ( currentChordMidi[2].intValue() < prevChordMidi[1].intValue() )
		        	{
		        			if ( !ClassName.isRest(currentChord[2]))
		        			{
		        				drawCross(currentChord[2]);
		        			}
		        	}
        		}
        	}
        	
        	if(!ClassName.isRest(prevChord[3]))
        	{
        		if(!ClassName.isRest(currentChord[2]))
        		{
		        	if ( currentChordMidi[2].intValue() > prevChordMidi[3].intValue() )
		        	{
		        			if ( !ClassName.isRest(currentChord[2]))
		        			{
		        				drawCross(currentChord[2]);
		        			}
		        	}
        		}
        	}
        	
        	if(!ClassName.isRest(prevChord[2]))
        	{
        		if(!ClassName.isRest(currentChord[3]))
        		{
		        	// Slot 3 only has a lower bound, the previous slot 2, since no slot lies above
		        	// it.
		        	if ( currentChordMidi[3].intValue() < prevChordMidi[2].intValue() )
		        	{
		        			if(!ClassName.isRest(currentChord[3]))
		        			{
		        				drawCross(currentChord[3]);
		        			}
		        	}
        		}
        	}
        }
        
    }
    
    /**
     * Crosses each current note that lies outside its voice's range: slot 0 bass, 1 tenor, 2 alto,
     * 3 soprano. Limits come from the ranges dialog when it exists, otherwise from defaults. Rests
     * and null slots are never crossed.
     */
    public void checkNoteRanges(Integer[] currentChordMidi, Integer[] prevChordMidi,
            Integer[] nextChordMidi,
            Object[] currentChord, Object[] prevChord, Object[] nextChord)
    {
    	String keyString = null;
    	// Defaults are in the same units as the chord numbers, so they compare directly with the
    	// mapped values.
    	int bassL = 410;
        int bassH = 620;
        int tenorL = 480;
        int tenorH = 690;
        int altoL = 550;
        int altoH = 740;
        int sopranoL = 600;
        int sopranoH = 810;
        Object[] prevChord1 = null;
        Object[] prevChord2 = null;
        Object[] nextChord1 = null;
        Object[] nextChord2 = null;
        
        String sopranoHighNoteString = null;
        String altoHighNoteString = null;
        String tenorHighNoteString = null;
        String bassHighNoteString = null;
        String sopranoLowNoteString = null;
        String altoLowNoteString = null;
        String tenorLowNoteString = null;
        String bassLowNoteString = null;
        int sH = 0;
        int aH = 0;
        int tH = 0;
        int bH = 0;
        int sL = 0;
        int aL = 0;
        int tL = 0;
        int bL = 0;
        // With the dialog present, all eight limits are replaced, and the defaults no longer
        // apply.
        if ( SVGApplication.application.rangesDialogBox!=null )
        {
	        sopranoHighNoteString = (String)SVGApplication.application.rangesDialogBox.sopranoHighest.getSelectedItem();
	        altoHighNoteString = (String)SVGApplication.application.rangesDialogBox.altoHighest.getSelectedItem();
	        tenorHighNoteString = (String)SVGApplication.application.rangesDialogBox.tenorHighest.getSelectedItem();
	        bassHighNoteString = (String)SVGApplication.application.rangesDialogBox.bassHighest.getSelectedItem();
	        
	        sopranoLowNoteString = (String)SVGApplication.application.rangesDialogBox.sopranoLowest.getSelectedItem();
	        altoLowNoteString = (String)SVGApplication.application.rangesDialogBox.altoLowest.getSelectedItem();
	        tenorLowNoteString = (String)SVGApplication.application.rangesDialogBox.tenorLowest.getSelectedItem();
	        bassLowNoteString = (String)SVGApplication.application.rangesDialogBox.bassLowest.getSelectedItem();
	        
	        // Each selected note name is converted through the same map the chords use, so dialog
	        // limits and chord numbers share one scale. A selection missing from the map throws,
	        // which ends the pass.
	        sH = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(sopranoHighNoteString)).trim());
	        aH = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(altoHighNoteString)).trim());
	        tH = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(tenorHighNoteString)).trim());
	        bH = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(bassHighNoteString)).trim());
	        sL = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(sopranoLowNoteString)).trim());
	        aL = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(altoLowNoteString)).trim());
	        tL = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(tenorLowNoteString)).trim());
	        bL = Integer.parseInt(((String)HarmonyCheckerData.noteVsMidiAdptrNoMap.get(bassLowNoteString)).trim());
	        
	        bassL = bL;
	        bassH = bH;
	        tenorL = tL;
	        tenorH = tH;
	        altoL = aL;
	        altoH = aH;
	        sopranoL = sL;
	        sopranoH = sH;
	    }
        
    	// Low and high bounds are separate tests, but both can never fire for one note when low is
    	// below high. With the default alto low of 550, a slot-2 value of 540 gets a cross.
    	if ( currentChordMidi[0] != null && ( currentChordMidi[0].intValue() < bassL ) && !ClassName.isRest(currentChord[0]))
    	{
    		drawCross(currentChord[0]);
    	}
    	
    	if ( currentChordMidi[0] != null && ( currentChordMidi[0].intValue() > bassH ) && !ClassName.isRest(currentChord[0]) )
    	{
    		drawCross(currentChord[0]);
    	}
    	
    	if ( currentChordMidi[1] != null && ( currentChordMidi[1].intValue() < tenorL ) && !ClassName.isRest(currentChord[1]) )
    	{
    		drawCross(currentChord[1]);
    	}
    	
    	if ( currentChordMidi[1] != null && ( currentChordMidi[1].intValue() > tenorH ) && !ClassName.isRest(currentChord[1]) )
    	{
    		drawCross(currentChord[1]);
    	}
    	
    	if ( currentChordMidi[2] != null && ( currentChordMidi[2].intValue() < altoL ) && !ClassName.isRest(currentChord[2]) )
    	{
    		drawCross(currentChord[2]);
    	}
    	
    	if ( currentChordMidi[2] != null && ( currentChordMidi[2].intValue() > altoH ) && !ClassName.isRest(currentChord[2]) )
    	{
    		drawCross(currentChord[2]);
    	}
    	
    	if ( currentChordMidi[3] != null && ( currentChordMidi[3].intValue() < sopranoL ) && !ClassName.isRest(currentChord[3]) )
    	{
    		drawCross(currentChord[3]);
    	}
    	
    	if ( currentChordMidi[3] != null && ( currentChordMidi[3].intValue() > sopranoH ) && !ClassName.isRest(currentChord[3]) )
    	{
    		drawCross(currentChord[3]);
    	}
    	
    }

    /**
     * Draws a bracket between adjacent current notes whose spacing breaks a fixed limit. The
     * limits are more than 120 for slots 3-2 and 2-1, more than 160 for slots 1-0, and less than
     * 50 for slots 1-0. Rests and null slots are skipped.
     */
    public void checkIntervalLimits(Integer[] currentChordMidi, Integer[] prevChordMidi,
            Integer[] nextChordMidi,
            Object[] currentChord, Object[] prevChord, Object[] nextChord)
    {
    	// For example, slot 3 at 700 and slot 2 at 570 give a spacing of 130, so they are
    	// bracketed.
    	if( currentChordMidi[3] != null && currentChordMidi[2] != null && ( currentChordMidi[3].intValue() - currentChordMidi[2].intValue() ) > 120 && !ClassName.isRest(currentChord[3]) && !ClassName.isRest(currentChord[2]) )
    	{
    		drawBracket(currentChord[3],currentChord[2]);
    	}
    	if ( currentChordMidi[2] != null && currentChordMidi[1] != null && ( currentChordMidi[2].intValue() - currentChordMidi[1].intValue() ) > 120 && !ClassName.isRest(currentChord[2]) && !ClassName.isRest(currentChord[1]) )
    	{
    		drawBracket(currentChord[2],currentChord[1]);
    	}
    	if ( currentChordMidi[1] != null && currentChordMidi[0] != null && ( currentChordMidi[1].intValue() - currentChordMidi[0].intValue() ) > 160 && !ClassName.isRest(currentChord[1]) && !ClassName.isRest(currentChord[0]) )
    	{
    		drawBracket(currentChord[1],currentChord[0]);
    	}
    	// Slots 1 and 0 also have a lower bound. Slot 1 at 560 and slot 0 at 520 give 40, which is
    	// bracketed, and so is any negative spacing where slot 0 lies above slot 1.
    	if ( currentChordMidi[1] != null && currentChordMidi[0] != null && ( currentChordMidi[1].intValue() - currentChordMidi[0].intValue() ) < 50 && !ClassName.isRest(currentChord[1]) && !ClassName.isRest(currentChord[0]) )
    	{
    		drawBracket(currentChord[1],currentChord[0]);
    	}
    }
    
    /**
     * Reports whether a motion appears in one of three lists chosen by index 0 to 2. The lists
     * hold only positive values, so a negative motion never matches, and any other index returns
     * false.
     */
    public boolean checkBelongingForDropperSeventh(int difference, int checkBelongingArr)
    {
        int[] checkArray1 = {1,10,19,28};
        int[] checkArray2 = {2,11,20,29};
        int[] checkArray3 = {3,12,21,30,39,48};

        // These are independent if blocks rather than an else chain, but since the index has one
        // value, at most one list is scanned.
        if(checkBelongingArr == 0){
            for(int i=0; i<checkArray1.length; i++)
            {
                if(difference == checkArray1[i])
                {
                    return true;
                }
            }
        }
        if(checkBelongingArr == 1){
            for(int i=0; i<checkArray2.length; i++)
            {
                if(difference == checkArray2[i])
                {
                    return true;
                }
            }
        }
        if(checkBelongingArr == 2){
            for(int i=0; i<checkArray3.length; i++)
            {
                if(difference == checkArray3[i])
                {
                    return true;
                }
            }
        }
        return false;
    }

    
    /**
     * Draws a bracket from note1 to note2, using the note points from the single-note coordinate
     * extractor. The shape is a line at x + 40 joining the two notes, plus three points at x +
     * 140. The drawing is queued on the canvas update queue in the current colour.
     */
    public void drawBracket(Object note1,Object note2)
    {
    	Vector coOrd1 = this.extractCoordinatesFromNote((Element)note1);
    	Vector coOrd2 = this.extractCoordinatesFromNote((Element)note2);
    	
    	Iterator iter1 = coOrd1.iterator();
    	Iterator iter2 = coOrd2.iterator();
    	
    	// The extractor always returns two entries, so exactly two values are read from each
    	// vector.
    	String str1 = (String)iter1.next();
        String str2 = (String)iter1.next();
        
        String str3 = (String)iter2.next();
        String str4 = (String)iter2.next();
        
        DrawErrorBracketTh drawBracketTh = new DrawErrorBracketTh();
        
        Integer x1 = Integer.parseInt(str1);
        Integer y1 = Integer.parseInt(str2);
        Integer x2 = Integer.parseInt(str3);
        Integer y2 = Integer.parseInt(str4);
        
        // With note1 at 225/750 and note2 at 225/900, the left line runs from 265/750 to 265/900.
        Integer lx1 = x1.intValue() + 40;
        Integer lx2 = x2.intValue() + 40;
        Integer ly1 = y1.intValue();
        Integer ly2 = y2.intValue();
        
        // The right-hand points sit 100 further out: 365/750, then note2's x plus 140 at y 900,
        // and 365/900 again.
        Integer rlx1 = x1.intValue() + 40 + 100;
        Integer rly1 = y1.intValue();
        Integer rlx2 = x1.intValue() + 40 + 100;
        Integer rlx3 = x2.intValue() + 40 + 100;
        Integer rly2 = y1.intValue();
        Integer rly3 = y2.intValue();
        Integer rlx4 = x1.intValue() + 40 + 100;
        Integer rly4 = y2.intValue();
        
        String lx1String = lx1.toString();
        String lx2String = lx2.toString();
        String ly1String = ly1.toString();
        String ly2String = ly2.toString();
        
        String rlx1String = rlx1.toString();
        String rly1String = rly1.toString();
        
        String rlx2String = rlx2.toString();
        String rly2String = rly2.toString();
        
        String rlx3String = rlx3.toString();
        String rly3String = rly3.toString();
        
        String rlx4String = rlx4.toString();
        String rly4String = rly4.toString();
        
        // The drawing task receives plain strings and the colour value at this moment, and it is
        // passed to itself as well.
        drawBracketTh.setLineCoordinates(lx1String,ly1String,lx2String,ly2String,rlx1String,rly1String,rlx2String,rly2String,rlx3String,rly3String,rlx4String,rly4String,drawBracketTh,color);
        UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        // invokeLater only queues the task, so the drawing happens later on the canvas update
        // thread, where DOM changes belong, and this method returns at once.
        updater.getUpdateRunnableQueue().invokeLater(drawBracketTh);

    }
    
    /**
     * Queues a cross at a single note's offset point in the current colour. Unlike drawCircle, it
     * does not skip rests or tied notes; callers test for rests themselves.
     */
    public void drawCross(Object note1)
    {
    	Vector coOrd1 = this.extractCoordinatesFromNote((Element)note1);
    	Iterator iter1 = coOrd1.iterator();
    	String str1 = (String)iter1.next();
        String str2 = (String)iter1.next();
        DrawErrorCrossTh drawCrossTh = new DrawErrorCrossTh();
        drawCrossTh.setLineCoordinates(str1,str2,drawCrossTh,color);
        UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        updater.getUpdateRunnableQueue().invokeLater(drawCrossTh);
    }
    
    /**
     * Queues a circle of radius 150 at a note's offset point, except on rests and on notes that
     * end a tie. The circle uses the current colour, and yellow gets a stroke width of 35.
     */
    public void drawCircle(Object note1)
    {
    	// Coordinates are extracted before the rest test, so even a note that will be skipped
    	// needs a resolvable noteId and a readable transform.
    	Vector coOrd1 = this.extractCoordinatesFromNote((Element)note1);
    	Iterator iter1 = coOrd1.iterator();
    	String str1 = (String)iter1.next();
        String str2 = (String)iter1.next();
        
        DrawErrorCirclesTh drawCircleTh = new DrawErrorCirclesTh();
        
        // The stroke width is set only for yellow; other colours keep whatever the drawing task
        // defaults to.
        if ( color.equalsIgnoreCase("yellow") )
        {
        	drawCircleTh.strokeWidth = "35";
        }
        String radiusOfCircle = "150";
        
        Element chordA = (Element)note1;
        // rests and notes that end a tie get no circle
        if ( ClassName.isRest(chordA) || Tie.getEndingTiedElement(chordA) != null )
        {
        }
        else {
        	drawCircleTh.setCircleCoordinates(str1,str2,radiusOfCircle,drawCircleTh,color);
        	UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        	updater.getUpdateRunnableQueue().invokeLater(drawCircleTh);
        	} 
    }
    
    /**
     * Queues a line joining two notes, using their own transform coordinates without offsets, in
     * the current colour. The label text goes to the drawing task unchanged: checkSuccession
     * passes "Parallel 5ths", and the other checks pass an empty label.
     */
    public void drawLine(Element note1,Element note2,String relationType)
    {
        // The two-note extractor reads the passed elements' transform attributes directly, with no
        // noteId lookup, unlike the single-note version.
        Vector coOrd1 = this.extractCoordinatesFromNote(note1,note2);
        Iterator iter1 = coOrd1.iterator();
        String str1 = (String)iter1.next();
        String str2 = (String)iter1.next();
        String str3 = (String)iter1.next();
        String str4 = (String)iter1.next();
        DrawErrorLinesTh drawLineTh = new DrawErrorLinesTh();
        drawLineTh.setLineCoordinates(str1,str2,str3,str4,drawLineTh,relationType,color);
        UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        updater.getUpdateRunnableQueue().invokeLater(drawLineTh);
    }
    
    /**
     * Returns x1, y1, x2, y2 as strings taken from the transform attributes of the two elements.
     * If note2 is null, the last two entries are null. If note2 has no transform, it reuses
     * note1's coordinates.
     */
    public Vector<String> extractCoordinatesFromNote(Element note1,Element note2)
    {
        Vector<String> retVec = new Vector<String>();
        Element element = note1;
        String attrString = element.getAttribute("transform");
        String transformString = null;
        // note1 must carry a non-empty transform; without one, transformString stays null and the
        // split below throws.
        if(attrString != null && attrString != "")
        {
            // Takes the text between the first "(" and the first ")". For a transform of
            // "translate(120 340)", that is "120 340".
            transformString = attrString.substring(attrString.indexOf("(")+1, attrString.indexOf(")"));
        }
        // Coordinates must be separated by a single space. A comma-only form yields one element,
        // and reading the second one throws.
        String[] coordinates = transformString.split(" ");
        String x1 = coordinates[0];
        String y1 = coordinates[1];
        
        Element element1 = note2;
        String attrString1 = null;
        if(element1 != null)
        {
        	attrString1 = element1.getAttribute("transform");
        }
        // falls back to the first note's translation when the second has none
        String transformString1 = transformString;
        if(attrString1 != null && attrString1 != "")
        {
            transformString1 = attrString1.substring(attrString1.indexOf("(")+1, attrString1.indexOf(")"));
        }
        String x2 =null, y2 =null;
        // The second pair is parsed only when note2 exists; otherwise x2 and y2 stay null in the
        // returned vector.
        if(element1 != null)
        {
        	String[] coordinates1 = transformString1.split(" ");
        	x2 = coordinates1[0];
        	y2 = coordinates1[1];
        }
        
        retVec.add(x1);
        retVec.add(y1);
        retVec.add(x2);
        retVec.add(y2);
        return retVec;
    }
    
    /**
     * Returns a single note's x and y as strings. The coordinates come from the element named by
     * its noteId attribute, shifted by +125 and +550.
     */
    public Vector<String> extractCoordinatesFromNote(Element note1)     // only one 
    {
        Vector<String> retVec = new Vector<String>();
        Element element = note1;
        
        // The attribute is read with no namespace. The element actually positioned on the canvas
        // is the one with this id in SVGApplication.document, not the note passed in.
        String id = element.getAttributeNS(null, "noteId");
        Element element1 = SVGApplication.document.getElementById(id);
        String attrString = element1.getAttribute("transform");
        String transformString = null;
        if(attrString != null && attrString != "")
        {
            transformString = attrString.substring(attrString.indexOf("(")+1, attrString.indexOf(")"));
        }
        String[] coordinates = transformString.split(" ");
        String x1 = coordinates[0];
        String y1 = coordinates[1];
        String x2 =null, y2 =null;
        
        // Integer.parseInt accepts whole numbers only, so a transform holding decimals such as
        // "100.5" throws a NumberFormatException.
        Integer x11 = Integer.parseInt(x1);
        Integer y11 = Integer.parseInt(y1);
        
        // A transform of "translate(100 200)" becomes 225 and 750, which places marks at a fixed
        // offset from the note's origin.
        x11 = x11.intValue() + 125;
        y11 = y11.intValue() + 550;
        
        String x = x11.toString();
        String y = y11.toString();
        
        retVec.add(x);
        retVec.add(y);
        
        return retVec;
    }
    
    /**
     * Queues removal of all circles, so they disappear only when the update thread runs the task,
     * after any tasks queued before it.
     */
    public void removeCircles()
    {
        RemoveErrorCirclesTh eraseErrors = new RemoveErrorCirclesTh();
        UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        updater.getUpdateRunnableQueue().invokeLater(eraseErrors);
    }
    
    /**
     * Queues removal of all crosses on the same update queue.
     */
    public void removeCross()
    {
        RemoveErrorCrossTh eraseErrors1 = new RemoveErrorCrossTh();
        UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        updater.getUpdateRunnableQueue().invokeLater(eraseErrors1);
    }
    
    /**
     * Queues removal of all lines; performErrorChecking calls this first among the four removals.
     */
    public void removeLines()
    {
        
        RemoveErrorLinesTh eraseErrors = new RemoveErrorLinesTh();
        UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
        updater.getUpdateRunnableQueue().invokeLater(eraseErrors);
    }

    /**
     * Queues removal of all brackets on the canvas update queue.
     */
    public void removeBrackets()
    {
    	RemoveErrorBracketTh eraseErrors = new RemoveErrorBracketTh();
    	UpdateManager updater = SVGApplication.svgCanvas.getUpdateManager();
    	updater.getUpdateRunnableQueue().invokeLater(eraseErrors);
    }
    /**
     * Queues the same four removals as performErrorChecking does when keepErrors is false, in a
     * different order. Since the four removals affect different kinds of mark, the order does not
     * change the result.
     */
    public void removeAllErrors()
    {
    	this.removeBrackets();
    	this.removeCircles();
    	this.removeCross();
    	this.removeLines();
    }
    
    /**
     * Returns true as soon as any of the first four slots holds equal elements in both chords, and
     * false only when all four differ. Both arrays need at least four non-null entries in
     * firstChord.
     */
    public boolean chordsCoInsides(Object[] firstChord, Object[] secondChord)
    {
        for(int i=0; i<4; i++)
        {
            // A next chord sharing only its slot-2 element with the current chord, for example
            // through a held note, still counts as coinciding, and the forward checks are skipped.
            if(firstChord[i].equals(secondChord[i]))
            {
                return true;
            }
        }
        return false;
    }
}
