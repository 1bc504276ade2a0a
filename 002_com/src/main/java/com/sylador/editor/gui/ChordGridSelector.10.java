package com.sylador.editor.gui;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.MouseInputListener;

/**
 * Holds the chord grid: one root note button per chromatic pitch, plus rows of chord buttons with
 * twelve columns each, in the same root order. rowIndex_ForChordGrid is static, so every instance
 * shares one selected root. Its default of 0 matches no column, so until a root is selected, every
 * exit turns that column's root off.
 */
public class ChordGridSelector {

	// ChordGridSelector: objects and variables.
	public static int      rowIndex_ForChordGrid = 0; //Default values for chord grid.
	/**
	 * Root note buttons in order from C to B. A root's position, counted from 1, is the value
	 * rowIndex_ForChordGrid holds when that root is selected: C is 1, Gb is 7, B is 12.
	 */
	public  JButton        buttonChord_C  = null, buttonChord_Db = null, buttonChord_D  = null, 
	                       buttonChord_Eb = null, buttonChord_E  = null, buttonChord_F  = null,
	                       buttonChord_Gb = null, buttonChord_G  = null, buttonChord_Ab = null,
	                       buttonChord_A  = null, buttonChord_Bb = null, buttonChord_B  = null; //Root note.
   /**
    * In every chord row the suffix _n is the column of the nth root above, so btnSubDomM7_1
    * belongs to C and btnSubDomM7_12 to B. A new row must keep this order, or the exit handler
    * dims the wrong root.
    */
   private JButton        btnSubDomM7_1 = null, btnSubDomM7_2  = null, btnSubDomM7_3  = null, 
   						  btnSubDomM7_4 = null, btnSubDomM7_5  = null, btnSubDomM7_6  = null, 
   						  btnSubDomM7_7 = null, btnSubDomM7_8  = null, btnSubDomM7_9  = null,
   						  btnSubDomM7_10= null, btnSubDomM7_11 = null, btnSubDomM7_12 = null; //Subdomminat row.
   private JButton            btnSubDomm7b5_1 = null, btnSubDomm7b5_2  = null, btnSubDomm7b5_3  = null, 
   						      btnSubDomm7b5_4 = null, btnSubDomm7b5_5  = null, btnSubDomm7b5_6  = null, 
   						      btnSubDomm7b5_7 = null, btnSubDomm7b5_8  = null, btnSubDomm7b5_9  = null,
   						      btnSubDomm7b5_10= null, btnSubDomm7b5_11 = null, btnSubDomm7b5_12 = null; //Subdomminat m7b5 row.
   private JButton        btnDominant7_1 = null, btnDominant7_2  = null, btnDominant7_3  = null, 
   						  btnDominant7_4 = null, btnDominant7_5  = null, btnDominant7_6  = null, 
   						  btnDominant7_7 = null, btnDominant7_8  = null, btnDominant7_9  = null, 
   						  btnDominant7_10= null, btnDominant7_11 = null, btnDominant7_12 = null;  //Dominant Dominant 7 row.
   private JButton        btnDominantdim_1 = null, btnDominantdim_2  = null, btnDominantdim_3  = null, 
                          btnDominantdim_4 = null, btnDominantdim_5  = null, btnDominantdim_6  = null, 
                          btnDominantdim_7 = null, btnDominantdim_8  = null, btnDominantdim_9  = null, 
                          btnDominantdim_10= null, btnDominantdim_11 = null, btnDominantdim_12 = null;  //Dominant Dominant Dim. row.
   private JButton        btnDominantdim7_1 = null, btnDominantdim7_2  = null, btnDominantdim7_3  = null, 
                          btnDominantdim7_4 = null, btnDominantdim7_5  = null, btnDominantdim7_6  = null, 
                          btnDominantdim7_7 = null, btnDominantdim7_8  = null, btnDominantdim7_9  = null, 
                          btnDominantdim7_10= null, btnDominantdim7_11 = null, btnDominantdim7_12 = null; //Dominant Dominant Dim 7 row.
   private JButton        btnDominantAug_1 = null, btnDominantAug_2  = null, btnDominantAug_3  = null, 
                          btnDominantAug_4 = null, btnDominantAug_5  = null, btnDominantAug_6  = null, 
                          btnDominantAug_7 = null, btnDominantAug_8  = null, btnDominantAug_9  = null, 
                          btnDominantAug_10= null, btnDominantAug_11 = null, btnDominantAug_12 = null; //Dominant AUG row.
   private JButton        btnTonicMaj_1 = null, btnTonicMaj_2  = null, btnTonicMaj_3  = null, 
                          btnTonicMaj_4 = null, btnTonicMaj_5  = null, btnTonicMaj_6  = null, 
                          btnTonicMaj_7 = null, btnTonicMaj_8  = null, btnTonicMaj_9  = null, 
                          btnTonicMaj_10= null, btnTonicMaj_11 = null, btnTonicMaj_12 = null; //Tonic Major row.
   private JButton        btnTonicMaj7_1 = null, btnTonicMaj7_2  = null, btnTonicMaj7_3  = null, 
                          btnTonicMaj7_4 = null, btnTonicMaj7_5  = null; //Tonic Major7 row.

    
    // Listen for mouse events on the chord grid.
    // On exit, turn the matching root note icon off unless that root is the selected row.
    class ChordGridButtonMouseAdapter implements MouseInputListener{

		/**
		 * Each column test is a separate if rather than an else chain. A button object stored
		 * under two columns would therefore switch off both roots. A chord field that is still
		 * null never matches, because equals on the non-null event source returns false for null.
		 * The root buttons must be assigned before this listener fires, since the matched one is
		 * used without a check.
		 */
		@Override
		public void mouseExited(MouseEvent event) {
			
			// CHROMATIC ROOT NOTES.
				if (event.getSource().equals(btnSubDomM7_1) || event.getSource().equals(btnSubDomm7b5_1) ||
					event.getSource().equals(btnDominant7_1)|| event.getSource().equals(btnDominantdim_1) ||
					event.getSource().equals(btnDominantdim7_1) || event.getSource().equals(btnDominantAug_1) ||
					event.getSource().equals(btnTonicMaj_1) || event.getSource().equals(btnTonicMaj7_1) ||
                    event.getSource().equals(btnTonicMaj7Plus_1)|| event.getSource().equals(btnTonicM_1) ||
					event.getSource().equals(btnTonicmM7_1)){
					
					// The selected root keeps its lit icon. With rowIndex_ForChordGrid at 3,
					// leaving btnDominant7_3 leaves D as it is, while leaving btnDominant7_4 sets
					// Eb to its off image. The image path is relative, so getResource looks under
					// the package of this class, in images/chordGridImages. The file name must
					// match the root label exactly, including "(off)".
					if (rowIndex_ForChordGrid != 1)	
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_C(off).png")));
				}
				// The same pattern repeats for every column. The column suffix, the index compared
				// and the root button and image name must stay in step, or a root is dimmed while
				// it is selected.
				if (event.getSource().equals(btnSubDomM7_2) || event.getSource().equals(btnSubDomm7b5_2) ||
					event.getSource().equals(btnDominant7_2) || event.getSource().equals(btnDominantdim_2) ||
				    event.getSource().equals(btnDominantdim7_2) || event.getSource().equals(btnDominantAug_2) ||
					event.getSource().equals(btnTonicMaj_2) || event.getSource().equals(btnTonicMaj7_2) ||
                    event.getSource().equals(btnTonicMaj7Plus_2)|| event.getSource().equals(btnTonicM_2) ||
					event.getSource().equals(btnTonicmM7_2)){
					
					// Column 2 is Db, so index 2 protects it.
					if (rowIndex_ForChordGrid != 2)	
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Db(off).png")));
				}			
				if (event.getSource().equals(btnSubDomM7_3) || event.getSource().equals(btnSubDomm7b5_3) ||
					event.getSource().equals(btnDominant7_3) || event.getSource().equals(btnDominantdim_3) ||
					event.getSource().equals(btnDominantdim7_3) || event.getSource().equals(btnDominantAug_3) ||
					event.getSource().equals(btnTonicMaj_3) || event.getSource().equals(btnTonicMaj7_3) ||
                    event.getSource().equals(btnTonicMaj7Plus_3)|| event.getSource().equals(btnTonicM_3) ||
					event.getSource().equals(btnTonicmM7_3)){
					
					if (rowIndex_ForChordGrid != 3)	
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_D(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_4) || event.getSource().equals(btnSubDomm7b5_4) ||
					event.getSource().equals(btnDominant7_4) || event.getSource().equals(btnDominantdim_4) ||
					event.getSource().equals(btnDominantdim7_4) || event.getSource().equals(btnDominantAug_4) ||
					event.getSource().equals(btnTonicMaj_4) || event.getSource().equals(btnTonicMaj7_4) ||
                    event.getSource().equals(btnTonicMaj7Plus_4)|| event.getSource().equals(btnTonicM_4) ||
					event.getSource().equals(btnTonicmM7_4)){
					
					if (rowIndex_ForChordGrid != 4)	
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Eb(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_5) || event.getSource().equals(btnSubDomm7b5_5) ||
					event.getSource().equals(btnDominant7_5) || event.getSource().equals(btnDominantdim_5) ||
					event.getSource().equals(btnDominantdim7_5) || event.getSource().equals(btnDominantAug_5) ||
					event.getSource().equals(btnTonicMaj_5) || event.getSource().equals(btnTonicMaj7_5) ||
                    event.getSource().equals(btnTonicMaj7Plus_5)|| event.getSource().equals(btnTonicM_5) ||
					event.getSource().equals(btnTonicmM7_5)){
				    
					if (rowIndex_ForChordGrid != 5)	
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_E(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_6) || event.getSource().equals(btnSubDomm7b5_6) ||
					event.getSource().equals(btnDominant7_6) || event.getSource().equals(btnDominantdim_6) ||
					event.getSource().equals(btnDominantdim7_6) || event.getSource().equals(btnDominantAug_6) ||
					event.getSource().equals(btnTonicMaj_6) || event.getSource().equals(btnTonicMaj7_6) ||
                    event.getSource().equals(btnTonicMaj7Plus_6)|| event.getSource().equals(btnTonicM_6) ||
					event.getSource().equals(btnTonicmM7_6)){
					
					if (rowIndex_ForChordGrid != 6)	
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_F(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_7) || event.getSource().equals(btnSubDomm7b5_7) ||
					event.getSource().equals(btnDominant7_7) || event.getSource().equals(btnDominantdim_7) ||
					event.getSource().equals(btnDominantdim7_7) || event.getSource().equals(btnDominantAug_7) ||
					event.getSource().equals(btnTonicMaj_7) || event.getSource().equals(btnTonicMaj7_7) ||
                    event.getSource().equals(btnTonicMaj7Plus_7)|| event.getSource().equals(btnTonicM_7) ||
					event.getSource().equals(btnTonicmM7_7)){
				    
					// Column 7 uses the flat spelling Gb, both for the root button and for the
					// image file name.
					if (rowIndex_ForChordGrid != 7)	
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Gb(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_8) || event.getSource().equals(btnSubDomm7b5_8) ||
					event.getSource().equals(btnDominant7_8) || event.getSource().equals(btnDominantdim_8) ||
					event.getSource().equals(btnDominantdim7_8) || event.getSource().equals(btnDominantAug_8) ||
					event.getSource().equals(btnTonicMaj_8) || event.getSource().equals(btnTonicMaj7_8) ||
                    event.getSource().equals(btnTonicMaj7Plus_8)|| event.getSource().equals(btnTonicM_8) ||
					event.getSource().equals(btnTonicmM7_8)){
					
					if (rowIndex_ForChordGrid != 8)	
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_G(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_9) || event.getSource().equals(btnSubDomm7b5_9) ||
					event.getSource().equals(btnDominant7_9) || event.getSource().equals(btnDominantdim_9) ||
					event.getSource().equals(btnDominantdim7_9) || event.getSource().equals(btnDominantAug_9) ||
					event.getSource().equals(btnTonicMaj_9) || event.getSource().equals(btnTonicMaj7_9) ||
                    event.getSource().equals(btnTonicMaj7Plus_9)|| event.getSource().equals(btnTonicM_9) ||
					event.getSource().equals(btnTonicmM7_9)){
				    
					if (rowIndex_ForChordGrid != 9)	
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Ab(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_10) || event.getSource().equals(btnSubDomm7b5_10) ||
					event.getSource().equals(btnDominant7_10) || event.getSource().equals(btnDominantdim_10) ||
					event.getSource().equals(btnDominantdim7_10) || event.getSource().equals(btnDominantAug_10) ||
					event.getSource().equals(btnTonicMaj_10) || event.getSource().equals(btnTonicMaj7_10) ||
                    event.getSource().equals(btnTonicMaj7Plus_10)|| event.getSource().equals(btnTonicM_10) ||
					event.getSource().equals(btnTonicmM7_10)){
					
					if (rowIndex_ForChordGrid != 10)	
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_A(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_11) || event.getSource().equals(btnSubDomm7b5_11) ||
					event.getSource().equals(btnDominant7_11) || event.getSource().equals(btnDominantdim_11) ||
					event.getSource().equals(btnDominantdim7_11) || event.getSource().equals(btnDominantAug_11) ||
					event.getSource().equals(btnTonicMaj_11) || event.getSource().equals(btnTonicMaj7_11) ||
                    event.getSource().equals(btnTonicMaj7Plus_11)|| event.getSource().equals(btnTonicM_11) ||
					event.getSource().equals(btnTonicmM7_11)){
					
					if (rowIndex_ForChordGrid != 11)	
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Bb(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_12) || event.getSource().equals(btnSubDomm7b5_12) ||
					event.getSource().equals(btnDominant7_12) || event.getSource().equals(btnDominantdim_12) ||
					event.getSource().equals(btnDominantdim7_12) || event.getSource().equals(btnDominantAug_12) ||
					event.getSource().equals(btnTonicMaj_12) || event.getSource().equals(btnTonicMaj7_12) ||
                    event.getSource().equals(btnTonicMaj7Plus_12)|| event.getSource().equals(btnTonicM_12) ||
					event.getSource().equals(btnTonicmM7_12)){
					
					// Column 12 is the last root, B. The index range checked here is 1 to 12, so
					// no value outside that range ever keeps a root lit.
					if (rowIndex_ForChordGrid != 12)	
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_B(off).png")));
				}
		}

    }

}
