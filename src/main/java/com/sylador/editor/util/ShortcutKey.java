/*
 * Holds one int per editor action as a public static field, so code that compares a key press
 * against a binding reads these values directly. Plain keys are KeyEvent virtual key codes, and
 * some bindings are raw integers. None of the fields is final, so assigning one changes the
 * binding for every later read.
 */
package com.sylador.editor.util;

import java.awt.event.KeyEvent;

// Key codes for the editor shortcuts; combinations carry the Ctrl/Shift modifier masks OR'ed into the key code.
public  class ShortcutKey {			
	
	public static int navigateUpward = KeyEvent.VK_UP;
	public static int navigateDownward = KeyEvent.VK_DOWN;
	public static int navigateRight = KeyEvent.VK_RIGHT;
	public static int navigateLeft = KeyEvent.VK_LEFT;
	
	public static int navigateRightFast = KeyEvent.VK_NUMPAD7;
	public static int navigateLeftFast = KeyEvent.VK_NUMPAD5;
	public static int home = KeyEvent.VK_HOME;
	public static int end = KeyEvent.VK_END;
	public static int play = KeyEvent.VK_ENTER;
	/**
	 * CTRL_DOWN_MASK is 128 and VK_SPACE is 32, so this holds 160. A press matches only if the
	 * compared value is built from the event the same way, with the key code OR'ed with the Ctrl
	 * mask.
	 */
	public static int addEmptyBar = KeyEvent.CTRL_DOWN_MASK|KeyEvent.VK_SPACE;
	public static int removeEmptyBar = 224;
	

	public static int deleteInsert = KeyEvent.VK_DELETE;
	public static int deleteInsertForMac = 136;
	public static int split = 211;
	public static int meld = 205;
	public static int tieUntie = KeyEvent.CTRL_DOWN_MASK|KeyEvent.VK_T;
	public static int nudgeUpward = KeyEvent.VK_NUMPAD6;
	public static int nudgeDownward = KeyEvent.VK_NUMPAD8;
	public static int undo = 217;
	public static int redo = 218;
	public static int zoomIn = 201;
	public static int zoomOut = 207;
	
	
	
	public static int binarySplit = KeyEvent.CTRL_DOWN_MASK|KeyEvent.VK_2;
	/**
	 * SHIFT_DOWN_MASK (64) plus the Ctrl mask (128) and VK_2 (50) gives 242, while binarySplit is
	 * 178. The Shift bit is the only difference between split and meld.
	 */
	public static int binaryMeld = KeyEvent.CTRL_DOWN_MASK|KeyEvent.SHIFT_DOWN_MASK|KeyEvent.VK_2;
	public static int ternarySplit =KeyEvent.CTRL_DOWN_MASK|KeyEvent.VK_3;      		
	public static int ternaryMeld = KeyEvent.CTRL_DOWN_MASK|KeyEvent.SHIFT_DOWN_MASK|KeyEvent.VK_3;		
	
	
	public static int deleteText = 191;  
	public static int deleteTextForMac = KeyEvent.VK_H;	                         
		
	
	public static int openBuilderPanel = 194;
	public static int paste = KeyEvent.CTRL_DOWN_MASK|KeyEvent.VK_V;  // ctrl V
	public static int deselectChordsORText = KeyEvent.VK_ESCAPE;
	public static int massNoteDeletion = KeyEvent.CTRL_DOWN_MASK|KeyEvent.VK_DELETE;
	public static int massNoteDeletionForMac = KeyEvent.VK_BACK_SPACE;
	
		
	public static int goToShortCutLeft = 0x122;
	public static int goToShortCutRight = 0x123;
	
	public static int playNoteOrChord = KeyEvent.VK_SPACE;
	public static int shorter = KeyEvent.VK_COMMA;
	public static int longer = KeyEvent.VK_PERIOD;

	public static int noteContains_A = KeyEvent.VK_A;
	public static int noteContains_B = KeyEvent.VK_B;
	public static int noteContains_C = KeyEvent.VK_C;
	public static int noteContains_D = KeyEvent.VK_D;
	public static int noteContains_E = KeyEvent.VK_E;
	public static int noteContains_F = KeyEvent.VK_F;
	public static int noteContains_G = KeyEvent.VK_G;	
	
}
