package com.sylador.editor.gui;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.MouseInputListener;

/**
 * Holds the root buttons and the chord grid buttons, plus the listener that marks a root button
 * with its selected-state image when a grid cell is released on. Several fields are static, so
 * every instance of this class shares them.
 */
public class ChordGridSelector {

	/**
	 * Set by mouseReleased to the same array as tempValue, not to a copy of it, and only when the
	 * release lands on the pressed button. It is null until then.
	 */
	public int value[] = null;
	/**
	 * Whatever array this refers to becomes value on a release over the pressed button.
	 */
	public int tempValue[] = null;
	/**
	 * Static and boxed, so it is shared by all instances. Every release sets it to true, including
	 * a drag release that returns early.
	 */
	public static Boolean isAnyChordGridButtonClicked  = false;
	/**
	 * Static, 1-based index of the last grid column released on: 1 for the _1 buttons (root C)
	 * through 12 for the _12 buttons (root B). It is 0 before any release. A release whose source
	 * is not a grid button leaves it unchanged.
	 */
	public static int rowIndex_ForChordGrid = 0;
	/**
	 * Scratch state from the latest release: the source button and its icon's string form. Both
	 * are static, so two selectors overwrite each other's values.
	 */
	private static String gridButtonIconStr = null;
	private static JButton tmpButton = null;
	/**
	 * The twelve root buttons in chromatic order from C to B. Grid columns _1 to _12 map onto them
	 * in this order. Column n sits n−1 semitones above C, so column 7 is 6 semitones up, which is
	 * Gb.
	 */
	public JButton buttonChord_C = null;
	public JButton buttonChord_Db = null;
	public JButton buttonChord_D = null;
	public JButton buttonChord_Eb = null;
	public JButton buttonChord_E = null;
	public JButton buttonChord_F = null;
	public JButton buttonChord_Gb = null;
	public JButton buttonChord_G = null;
	public JButton buttonChord_Ab = null;
	public JButton buttonChord_A = null;
	public JButton buttonChord_Bb = null;
	public JButton buttonChord_B = null;
	/**
	 * One grid button per chord type and column, with the _N suffix naming the column. A field
	 * that is still null never equals an event source, so its branch cannot fire.
	 */
	private JButton btnSubDomM7_1 = null;
	private JButton btnSubDomM7_2 = null;
	private JButton btnSubDomM7_3 = null;
	private JButton btnSubDomM7_4 = null;
	private JButton btnSubDomM7_5 = null;
	private JButton btnSubDomM7_6 = null;
	private JButton btnSubDomM7_7 = null;
	private JButton btnSubDomM7_8 = null;
	private JButton btnSubDomM7_9 = null;
	private JButton btnSubDomM7_10 = null;
	private JButton btnSubDomM7_11 = null;
	private JButton btnSubDomM7_12 = null;
	private JButton btnSubDomm7b5_1 = null;
	private JButton btnSubDomm7b5_2 = null;
	private JButton btnSubDomm7b5_3 = null;
	private JButton btnSubDomm7b5_4 = null;
	private JButton btnSubDomm7b5_5 = null;
	private JButton btnSubDomm7b5_6 = null;
	private JButton btnSubDomm7b5_7 = null;
	private JButton btnSubDomm7b5_8 = null;
	private JButton btnSubDomm7b5_9 = null;
	private JButton btnSubDomm7b5_10 = null;
	private JButton btnSubDomm7b5_11 = null;
	private JButton btnSubDomm7b5_12 = null;
	private JButton btnDominant7_1 = null;
	private JButton btnDominant7_2 = null;
	private JButton btnDominant7_3 = null;
	private JButton btnDominant7_4 = null;
	private JButton btnDominant7_5 = null;
	private JButton btnDominant7_6 = null;
	private JButton btnDominant7_7 = null;
	private JButton btnDominant7_8 = null;
	private JButton btnDominant7_9 = null;
	private JButton btnDominant7_10 = null;
	private JButton btnDominant7_11 = null;
	private JButton btnDominant7_12 = null;
	private JButton btnDominantdim_1 = null;
	private JButton btnDominantdim_2 = null;
	private JButton btnDominantdim_3 = null;
	private JButton btnDominantdim_4 = null;
	private JButton btnDominantdim_5 = null;
	private JButton btnDominantdim_6 = null;
	private JButton btnDominantdim_7 = null;
	private JButton btnDominantdim_8 = null;
	private JButton btnDominantdim_9 = null;
	private JButton btnDominantdim_10 = null;
	private JButton btnDominantdim_11 = null;
	private JButton btnDominantdim_12 = null;
	private JButton btnDominantdim7_1 = null;
	private JButton btnDominantdim7_2 = null;
	private JButton btnDominantdim7_3 = null;
	private JButton btnDominantdim7_4 = null;
	private JButton btnDominantdim7_5 = null;
	private JButton btnDominantdim7_6 = null;
	private JButton btnDominantdim7_7 = null;
	private JButton btnDominantdim7_8 = null;
	private JButton btnDominantdim7_9 = null;
	private JButton btnDominantdim7_10 = null;
	private JButton btnDominantdim7_11 = null;
	private JButton btnDominantdim7_12 = null;
	private JButton btnDominantAug_1 = null;
	private JButton btnDominantAug_2 = null;
	private JButton btnDominantAug_3 = null;
	private JButton btnDominantAug_4 = null;
	private JButton btnDominantAug_5 = null;
	private JButton btnDominantAug_6 = null;
	private JButton btnDominantAug_7 = null;
	private JButton btnDominantAug_8 = null;
	private JButton btnDominantAug_9 = null;
	private JButton btnDominantAug_10 = null;
	private JButton btnDominantAug_11 = null;
	private JButton btnDominantAug_12 = null;
	private JButton btnTonicMaj_1 = null;
	private JButton btnTonicMaj_2 = null;
	private JButton btnTonicMaj_3 = null;
	private JButton btnTonicMaj_4 = null;
	private JButton btnTonicMaj_5 = null;
	private JButton btnTonicMaj_6 = null;
	private JButton btnTonicMaj_7 = null;
	private JButton btnTonicMaj_8 = null;
	private JButton btnTonicMaj_9 = null;
	private JButton btnTonicMaj_10 = null;
	private JButton btnTonicMaj_11 = null;
	private JButton btnTonicMaj_12 = null;
	private JButton btnTonicMaj7_1 = null;

	/**
	 * Listener for the grid buttons. mouseReleased compares mouseOverButton with pressedButton by
	 * reference to tell a plain click from a drag that ended elsewhere.
	 */
	class ChordGridButtonMouseAdapter implements MouseInputListener {

		/**
		 * The order of steps matters. The selection and the flags are updated first. The images
		 * are then reset and suggested. The matched root icon is set last, so those calls cannot
		 * overwrite it.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {

			// Reference comparison: it is true only when the release lands on the button that got
			// the press, or when both are null. Only then is the chord taken from
			// playChordFunParameter.
			if(mouseOverButton == pressedButton){
				// Entries 0, 1 and 2 are read as chord function, target key and chord type. Each
				// cast throws ClassCastException if its entry is not a String.
				chordFunction = (String) playChordFunParameter.get(0);
				targetKey = (String) playChordFunParameter.get(1);
				chordType = (String) playChordFunParameter.get(2);
				
				// This assigns the reference, so value and tempValue now share one array. A later
				// write through either one shows in both.
				value = tempValue;
			}
			// AWT delivers a release to the component that received the press. The source here is
			// therefore the pressed button, even when the pointer ended over another one. The cast
			// throws ClassCastException if this listener is added to anything other than a
			// JButton.
			tmpButton = null;
			gridButtonIconStr = null;
			tmpButton = (JButton) e.getSource();
			// Throws NullPointerException when the source button has no icon. The "down" test
			// below works on this string, not on the icon object.
			gridButtonIconStr = tmpButton.getIcon().toString();
			// Set before the early return below, so an ignored drag still counts as a click.
			isAnyChordGridButtonClicked = true;
			// A drag that ended over a different button goes on only when the pressed button's
			// icon string contains "down". Otherwise nothing is reset and no root icon changes.
			if(mouseOverButton != pressedButton){
				isMouseDraggedOverChordGrid = true;
				if (!gridButtonIconStr.contains("down")) {
					return;
				}
			}
			else{
				isMouseDraggedOverChordGrid = false;
				isMouseDragged = true;
			}
			// These run before the column checks, so the selected root icon set below is applied
			// last and stays.
			resetAllRootAndGridButtonImages();
			suggestNextGridIcons();
			// Each of the twelve column blocks tests the source against the eleven buttons of that
			// column. The blocks are not chained with else, so all twelve tests run on every
			// release. JButton keeps Object's identity equals, so matching is by identity. If no
			// block matches, rowIndex_ForChordGrid and the root icons stay as the reset left them.
			if (e.getSource().equals(btnSubDomM7_1) || e.getSource().equals(btnSubDomm7b5_1)|| e.getSource().equals(btnDominant7_1)||
					e.getSource().equals(btnDominantdim_1)||e.getSource().equals(btnDominantdim7_1)||e.getSource().equals(btnDominantAug_1)||
					e.getSource().equals(btnTonicMaj_1)||e.getSource().equals(btnTonicMaj7_1)||e.getSource().equals(btnTonicMaj7Plus_1)||
					e.getSource().equals(btnTonicM_1)||e.getSource().equals(btnTonicmM7_1)) {
				// Example: releasing btnDominant7_1 sets column 1 and gives buttonChord_C the
				// C7(selected) image.
				rowIndex_ForChordGrid = 1;				
				// The chord type of the matched button picks the image for the root button.
				// Exactly one of these eleven branches runs for a matched source.
				if (e.getSource().equals(btnSubDomM7_1)) {
					// The path has no leading slash, so getResource resolves it relative to this
					// class's package, under com/sylador/editor/gui/images/selectedRootStates/.
					// If the name does not match exactly, the URL is null and the ImageIcon
					// constructor throws NullPointerException. Inside a jar this includes the case
					// of ".PNG".
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_1)) {
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_1)) {
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/C7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/C+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/CM7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/CmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_2) || e.getSource().equals(btnSubDomm7b5_2)|| e.getSource().equals(btnDominant7_2)|| 
					e.getSource().equals(btnDominantdim_2)||e.getSource().equals(btnDominantdim7_2)||e.getSource().equals(btnDominantAug_2)||
					e.getSource().equals(btnTonicMaj_2)||e.getSource().equals(btnTonicMaj7_2)||e.getSource().equals(btnTonicMaj7Plus_2)||
					e.getSource().equals(btnTonicM_2)||e.getSource().equals(btnTonicmM7_2)) {
				// Column 2 maps to Db, one semitone above C. For example, btnTonicM_2 shows
				// Dbm(selected) on buttonChord_Db.
				rowIndex_ForChordGrid = 2;
				if (e.getSource().equals(btnSubDomM7_2)) {
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_2)) {
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_2)) {
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Db7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbdim(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim7_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbdim7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantAug_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Db+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbmaj(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj7_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DbM7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_3) || e.getSource().equals(btnSubDomm7b5_3)|| e.getSource().equals(btnDominant7_3)|| 
					e.getSource().equals(btnDominantdim_3)||e.getSource().equals(btnDominantdim7_3)||e.getSource().equals(btnDominantAug_3)||
					e.getSource().equals(btnTonicMaj_3)||e.getSource().equals(btnTonicMaj7_3)||e.getSource().equals(btnTonicMaj7Plus_3)||
					e.getSource().equals(btnTonicM_3)||e.getSource().equals(btnTonicmM7_3)) {
				rowIndex_ForChordGrid = 3;
				if (e.getSource().equals(btnSubDomM7_3)) {
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_3)) {
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_3)) {
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/D7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ddim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ddim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/D+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DM+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_4) || e.getSource().equals(btnSubDomm7b5_4)|| e.getSource().equals(btnDominant7_4)|| 
					e.getSource().equals(btnDominantdim_4)||e.getSource().equals(btnDominantdim7_4)||e.getSource().equals(btnDominantAug_4)||
					e.getSource().equals(btnTonicMaj_4)||e.getSource().equals(btnTonicMaj7_4)||e.getSource().equals(btnTonicMaj7Plus_4)||
					e.getSource().equals(btnTonicM_4)||e.getSource().equals(btnTonicmM7_4)) {
				rowIndex_ForChordGrid = 4;
				if (e.getSource().equals(btnSubDomM7_4)) {
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_4)) {
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_4)) {
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Eb7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Eb+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/EbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_5) || e.getSource().equals(btnSubDomm7b5_5)|| e.getSource().equals(btnDominant7_5)|| 
					e.getSource().equals(btnDominantdim_5)||e.getSource().equals(btnDominantdim7_5)||e.getSource().equals(btnDominantAug_5)||
					e.getSource().equals(btnTonicMaj_5)||e.getSource().equals(btnTonicMaj7_5)||e.getSource().equals(btnTonicMaj7Plus_5)||
					e.getSource().equals(btnTonicM_5)||e.getSource().equals(btnTonicmM7_5)) {
				// Example: btnDominant7_5 sets column 5 and shows E7(selected) on buttonChord_E,
				// four semitones above C.
				rowIndex_ForChordGrid = 5;
				if (e.getSource().equals(btnSubDomM7_5)) {
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Em7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_5)) {
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Em7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_5)) {
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/E7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Edim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Edim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/E+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Emaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Emaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Emaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Em(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/EmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_6) || e.getSource().equals(btnSubDomm7b5_6)|| e.getSource().equals(btnDominant7_6)|| 
					e.getSource().equals(btnDominantdim_6)||e.getSource().equals(btnDominantdim7_6)||e.getSource().equals(btnDominantAug_6)||
					e.getSource().equals(btnTonicMaj_6)||e.getSource().equals(btnTonicMaj7_6)||e.getSource().equals(btnTonicMaj7Plus_6)||
					e.getSource().equals(btnTonicM_6)||e.getSource().equals(btnTonicmM7_6)) {
				rowIndex_ForChordGrid = 6;
				if (e.getSource().equals(btnSubDomM7_6)) {
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_6)) {
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_6)) {
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/F7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/F+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/FmM7(selected).PNG")));
				}
			}

			// Column 7 maps to Gb, six semitones above C.
			if (e.getSource().equals(btnSubDomM7_7) || e.getSource().equals(btnSubDomm7b5_7)|| e.getSource().equals(btnDominant7_7)|| 
					e.getSource().equals(btnDominantdim_7)||e.getSource().equals(btnDominantdim7_7)||e.getSource().equals(btnDominantAug_7)||
					e.getSource().equals(btnTonicMaj_7)||e.getSource().equals(btnTonicMaj7_7)||e.getSource().equals(btnTonicMaj7Plus_7)||
					e.getSource().equals(btnTonicM_7)||e.getSource().equals(btnTonicmM7_7)) {
				rowIndex_ForChordGrid = 7;
				if (e.getSource().equals(btnSubDomM7_7)) {
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_7)) {
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_7)) {
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gb7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gb+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/GbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_8) || e.getSource().equals(btnSubDomm7b5_8)|| e.getSource().equals(btnDominant7_8)|| 
					e.getSource().equals(btnDominantdim_8)||e.getSource().equals(btnDominantdim7_8)||e.getSource().equals(btnDominantAug_8)||
					e.getSource().equals(btnTonicMaj_8)||e.getSource().equals(btnTonicMaj7_8)||e.getSource().equals(btnTonicMaj7Plus_8)||
					e.getSource().equals(btnTonicM_8)||e.getSource().equals(btnTonicmM7_8)) {
				rowIndex_ForChordGrid = 8;
				if (e.getSource().equals(btnSubDomM7_8)) {
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_8)) {
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_8)) {
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/G7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/G+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/GmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_9) || e.getSource().equals(btnSubDomm7b5_9)|| e.getSource().equals(btnDominant7_9)|| 
					e.getSource().equals(btnDominantdim_9)||e.getSource().equals(btnDominantdim7_9)||e.getSource().equals(btnDominantAug_9)||
					e.getSource().equals(btnTonicMaj_9)||e.getSource().equals(btnTonicMaj7_9)||e.getSource().equals(btnTonicMaj7Plus_9)||
					e.getSource().equals(btnTonicM_9)||e.getSource().equals(btnTonicmM7_9)) {
				rowIndex_ForChordGrid = 9;
				if (e.getSource().equals(btnSubDomM7_9)) {
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_9)) {
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_9)) {
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ab7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ab+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/AbmM7(selected).PNG")));
				}
			}
			// Column 10 maps to A, nine semitones above C.
			if (e.getSource().equals(btnSubDomM7_10) || e.getSource().equals(btnSubDomm7b5_10)|| e.getSource().equals(btnDominant7_10)|| 
					e.getSource().equals(btnDominantdim_10)||e.getSource().equals(btnDominantdim7_10)||e.getSource().equals(btnDominantAug_10)||
					e.getSource().equals(btnTonicMaj_10)||e.getSource().equals(btnTonicMaj7_10)||e.getSource().equals(btnTonicMaj7Plus_10)||
					e.getSource().equals(btnTonicM_10)||e.getSource().equals(btnTonicmM7_10)) {
				rowIndex_ForChordGrid = 10;
				if (e.getSource().equals(btnSubDomM7_10)) {
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Am7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_10)) {
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Am7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_10)) {
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/A7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Adim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Adim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/A+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Amaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Amaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Amaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Am(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/AmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_11) || e.getSource().equals(btnSubDomm7b5_11)|| e.getSource().equals(btnDominant7_11)|| 
					e.getSource().equals(btnDominantdim_11)||e.getSource().equals(btnDominantdim7_11)||e.getSource().equals(btnDominantAug_11)||
					e.getSource().equals(btnTonicMaj_11)||e.getSource().equals(btnTonicMaj7_11)||e.getSource().equals(btnTonicMaj7Plus_11)||
					e.getSource().equals(btnTonicM_11)||e.getSource().equals(btnTonicmM7_11)) {
				rowIndex_ForChordGrid = 11;
				if (e.getSource().equals(btnSubDomM7_11)) {
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_11)) {
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_11)) {
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bb7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbdim(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim7_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbdim7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantAug_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bb+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbmaj7(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj7Plus_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbmaj7+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicM_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbm(selected).PNG")));
				}else if(e.getSource().equals(btnTonicmM7_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/BbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_12) || e.getSource().equals(btnSubDomm7b5_12)|| e.getSource().equals(btnDominant7_12)|| 
					e.getSource().equals(btnDominantdim_12)||e.getSource().equals(btnDominantdim7_12)||e.getSource().equals(btnDominantAug_12)||
					e.getSource().equals(btnTonicMaj_12)||e.getSource().equals(btnTonicMaj7_12)||e.getSource().equals(btnTonicMaj7Plus_12)||
					e.getSource().equals(btnTonicM_12)||e.getSource().equals(btnTonicmM7_12)) {
				// The last column: 12 maps to buttonChord_B, and no branch sets a value above 12.
				rowIndex_ForChordGrid = 12;
				if (e.getSource().equals(btnSubDomM7_12)) {
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_12)) {
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_12)) {
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/B7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bdim(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim7_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bdim7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantAug_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/B+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bmaj7(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj7Plus_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bmaj7+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicM_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bm(selected).PNG")));
				}else if(e.getSource().equals(btnTonicmM7_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/BmM7(selected).PNG")));
				}
			}
		}
	}
	
}
