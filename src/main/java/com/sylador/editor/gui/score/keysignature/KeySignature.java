package com.sylador.editor.gui.score.keysignature;

import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;

import org.w3c.dom.Element;

/**
 * Names the major and minor key signatures as string constants and answers whether a staff
 * position is altered by the flats or sharps of a given key. Both methods look up the marker
 * element's row and column through Note.getDescriptionIndex, read the matching entry of
 * NoteInformation.NOTEDESCRIPTIONARRAY, and test only that entry's first character against the
 * letters the key alters. Key names are compared ignoring case, and each relative major and minor
 * pair shares one branch. A name not matched by any branch, such as C or Am, gives false.
 */
public final class KeySignature {
	
	/**
	 * Names are compared with equalsIgnoreCase in both methods, so "cm" matches key_C_m just as
	 * "Cm" does.
	 */
	public static final String key_C = "C";
	public static final String key_C_m = "Cm";
	public static final String key_C_Sharp_m = "C#m";
	public static final String key_D_Flat = "Db";
	public static final String key_D = "D";
	public static final String key_D_m = "Dm";
	public static final String key_D_Sharp_m = "D#m";
	public static final String key_E_Flat = "Eb";
	public static final String key_E_Flat_m = "Ebm";
	public static final String key_E = "E";
	public static final String key_E_m = "Em";
	public static final String key_F = "F";
	public static final String key_F_m = "Fm";
	public static final String key_F_Sharp = "F#";
	public static final String key_F_Sharp_m = "F#m";
	public static final String key_G_Flat = "Gb";
	public static final String key_G = "G";
	public static final String key_G_m = "Gm";
	public static final String key_G_Sharp_m = "G#m";
	public static final String key_A_Flat = "Ab";
	public static final String key_A = "A";
	public static final String key_A_m = "Am";
	public static final String key_B_Flat = "Bb";
	public static final String key_B_Flat_m = "Bbm";
	public static final String key_B = "B";
	public static final String key_B_m = "Bm";
	
	/**
	 * Returns true when the key flattens the marker's note letter; for example, key "F" enters the
	 * F/Dm branch, where an entry starting with 'B' gives true and one starting with 'E' gives
	 * false. A null key name throws NullPointerException at the first comparison.
	 */
	public static boolean isFlatSymbolReferredFromKeySignature(String keySignatureName, Element currentLeftMarkerSVGElement){
	    Note noteDescription = Note.getDescriptionIndex(currentLeftMarkerSVGElement);
	    int markerRow = noteDescription.rowIndex;
	    int markerColumn = noteDescription.columnIndex;
	    String descriptionPoint = null;
	    // Only the first character of this entry is tested, so anything that follows the letter
	    // does not affect the result.
	    descriptionPoint = NoteInformation.NOTEDESCRIPTIONARRAY[markerRow][markerColumn];
	    // No two key names in these branches are equal even ignoring case, so at most one branch
	    // can match and the order of the branches does not change any result.
	    if(keySignatureName.equalsIgnoreCase(key_D_Flat) || keySignatureName.equalsIgnoreCase(key_B_Flat_m)){
	    	//Flat symbol at A, B, D, E, G point
	    	if((descriptionPoint.charAt(0) != 'A') && (descriptionPoint.charAt(0) != 'B')
	    			&& (descriptionPoint.charAt(0) != 'D') && (descriptionPoint.charAt(0) != 'E')
	    				&& (descriptionPoint.charAt(0) != 'G'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_F) || keySignatureName.equalsIgnoreCase(key_D_m)){
	    	//Flat symbol at B point
	    	if(descriptionPoint.charAt(0) != 'B')
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_B_Flat) || keySignatureName.equalsIgnoreCase(key_G_m)){
	    	//Flat symbol at B & E point
	    	if((descriptionPoint.charAt(0) != 'B') && (descriptionPoint.charAt(0) != 'E'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_E_Flat) || keySignatureName.equalsIgnoreCase(key_C_m)){
	    	//Flat symbol at A, B & E point
	    	if((descriptionPoint.charAt(0) != 'A') && (descriptionPoint.charAt(0) != 'B') 
	    			&& (descriptionPoint.charAt(0) != 'E'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_F_m) || keySignatureName.equalsIgnoreCase(key_A_Flat)){
	    	//Flat symbol at A, B, D & E point
	    	if((descriptionPoint.charAt(0) != 'A') && (descriptionPoint.charAt(0) != 'B') 
	    			&& (descriptionPoint.charAt(0) != 'D') && (descriptionPoint.charAt(0) != 'E'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_G_Flat) || keySignatureName.equalsIgnoreCase(key_E_Flat_m)){
	    	//Flat symbol at A, B, C, D, E & G point
	    	if((descriptionPoint.charAt(0) != 'A') && (descriptionPoint.charAt(0) != 'B') 
	    			&& (descriptionPoint.charAt(0) != 'C') && (descriptionPoint.charAt(0) != 'D')
	    				&& (descriptionPoint.charAt(0) != 'E') && (descriptionPoint.charAt(0) != 'G'))
	    		return false;
	    	return true;
	    }
	    // Sharp keys and keys without flats end here; for example, "G" returns false even for a
	    // position whose entry starts with 'B'.
	    return false;	    
	}

	/**
	 * Mirrors the flat check for sharp keys; for example, key "D" enters the D/Bm branch, where an
	 * entry starting with 'F' gives true and one starting with 'G' gives false.
	 */
	public static boolean isSharpSymbolReferredFromKeySignature(String keySignatureName, Element currentLeftMarkerSVGElement){
	    Note noteDescription = Note.getDescriptionIndex(currentLeftMarkerSVGElement);
	    int markerRow = noteDescription.rowIndex;
	    int markerColumn = noteDescription.columnIndex;
	    String descriptionPoint = null;
	    descriptionPoint = NoteInformation.NOTEDESCRIPTIONARRAY[markerRow][markerColumn];
	    // This branch lists every letter except B, so with F# or D#m an entry starting with 'B' is
	    // the only letter that gives false.
	    if(keySignatureName.equalsIgnoreCase(key_F_Sharp) || keySignatureName.equalsIgnoreCase(key_D_Sharp_m)){
	    	//Sharp symbol at A, C, D, E, F & G point
	    	if((descriptionPoint.charAt(0) != 'A') && (descriptionPoint.charAt(0) != 'C') && (descriptionPoint.charAt(0) != 'D') 
	    			&& (descriptionPoint.charAt(0) != 'E') && (descriptionPoint.charAt(0) != 'F') && (descriptionPoint.charAt(0) != 'G'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_B) || keySignatureName.equalsIgnoreCase(key_G_Sharp_m)){
	    	//Sharp symbol at A, C, D, F & G point
	    	if((descriptionPoint.charAt(0) != 'A') && (descriptionPoint.charAt(0) != 'C') && (descriptionPoint.charAt(0) != 'D') 
	    			&& (descriptionPoint.charAt(0) != 'F') && (descriptionPoint.charAt(0) != 'G'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_E) || keySignatureName.equalsIgnoreCase(key_C_Sharp_m)){
	    	//Sharp symbol at C, D, F & G point
	    	if((descriptionPoint.charAt(0) != 'C') && (descriptionPoint.charAt(0) != 'D') && (descriptionPoint.charAt(0) != 'F') 
	    			&& (descriptionPoint.charAt(0) != 'G'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_A) || keySignatureName.equalsIgnoreCase(key_F_Sharp_m)){
	    	//Sharp symbol at C, F & G point
	    	if((descriptionPoint.charAt(0) != 'C') && (descriptionPoint.charAt(0) != 'F') && (descriptionPoint.charAt(0) != 'G'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_D) || keySignatureName.equalsIgnoreCase(key_B_m)){
	    	//Sharp symbol at C & F point
	    	if((descriptionPoint.charAt(0) != 'C') && (descriptionPoint.charAt(0) != 'F'))
	    		return false;
	    	return true;
	    }
	    else if(keySignatureName.equalsIgnoreCase(key_G) || keySignatureName.equalsIgnoreCase(key_E_m)){
	    	//Sharp symbol at F point
	    	if(descriptionPoint.charAt(0) == 'F')
	    		return true;
	    	return false;
	    }
	   // Flat keys and unmatched names end here; for example, "F" returns false for every
	   // position, since its flats are checked by the other method.
	   return false;
	}
}
