/*
 * Reacts to clicks, presses, hovers and exits on the set-bass panel of the harmony builder.
 * actionPerformed turns a click into selection state: it writes "type", "function", "inversion"
 * and "choice" into the builder's coloredNoteForSetBassModeInfoMap, swaps the matching icons,
 * refreshes the panel and then hands off to a preparation check. mousePressed shows a pressed
 * image and plays the chord for the pressed degree, and mouseEntered shows hover images on the
 * choice buttons. mouseExited puts pressed and hover images back, using the static degree flags
 * that actionPerformed and setBtnOnImage keep. Swing fires a button's action on release, so a
 * click reaches mousePressed before actionPerformed, and every handler reloads the builder from
 * HarmonyBuilder before using it.
 */
package com.sylador.harmonybuilder;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.actions.HandleCheckerButtonActivationThread;
import com.sylador.harmonybuilder.util.PlayChordFunction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * This Class added for Bass where all the action performed for set-bass mode.
 */
public class HarmonyBuilderActionListenerForSetBass implements ActionListener, MouseListener {
	
	/**
	 * All state in this class is static, so every instance of the listener shares one builder
	 * reference and one set of flags. The per-degree flags record which chord function is lit, and
	 * mouseExited reads them to choose the on or off image.
	 */
	private static HarmonyBuilder builderInstance = null;
	private static boolean IOnImage = false;
	private static boolean iiOnImage = false;
	private static boolean iiiOnImage = false;
	private static boolean IVOnImage = false;
	private static boolean VOnImage = false;
	private static boolean viOnImage = false;
	private static boolean viiONImage = false;
	/**
	 * Seventh degree flags, one per degree. In seventh mode, mouseExited reads them to choose
	 * between a chord-function icon's seventh on and off images, the same role the triad flags
	 * above play for the triad images.
	 */
	private static boolean I7OnImage = false;
	private static boolean ii7OnImage = false;
	private static boolean iii7OnImage = false;
	private static boolean IV7OnImage = false;
	private static boolean V7OnImage = false;
	private static boolean vi7OnImage = false;
	private static boolean vii7OnImage = false;
	private static boolean addImageUp = true;
	private static boolean removeImageUp = true;
	private static boolean findImageUp = true;
	private static boolean firstInversionUp = false;
	private static boolean secondInversionUp = false;
	private static boolean thirdInversionUp = false;
	private static boolean rootPositionUp = false;
	private static boolean firstChoice = false;
	private static boolean secondChoice = false;
	private static boolean thirdChoice = false;
	private static boolean fourthChoice = false;
	/**
	 * isSeventh is set true by a seven button's action or press. It is set false by a triad
	 * command, by a second click on the lit degree, or by a press on any other button.
	 */
	private static boolean isSeventh = false;
	

	/**
	 * Handles every action from the set-bass panel in one pass of independent tests rather than a
	 * single dispatch. A seven command first runs its own branch and is then checked against every
	 * later source test as well. Every event then ends with either the panel reset or the choice
	 * enabling, followed by the preparation check, the repaint and the focus grab. The chosen
	 * type, degree, inversion and choice end up as entries of the builder's info map, which is the
	 * result other code reads.
	 */
	@Override
	public void actionPerformed(ActionEvent deltaEvent) {
		// The builder is re-read on every event, so this static field follows whatever
		// HarmonyBuilder.builderInstance holds when the event arrives. If that is null, the first
		// builder field access below throws NullPointerException and the rest of the handler is
		// skipped.
		builderInstance = HarmonyBuilder.builderInstance;
		// The command prefix picks the chord type. "sevenButton" followed by a digit selects a
		// seventh on that degree, and a command starting with "triad" selects triads. Any other
		// command skips both branches and is handled only by the source tests further down.
		if(deltaEvent.getActionCommand().startsWith("sevenButton")) {
			String actionEvent = deltaEvent.getActionCommand();
			// The seven arrow images are static fields on SVGApplication, so this swap holds for
			// the whole application. Every later arrow update uses the seventh set until a "triad"
			// command swaps it back, including the chord-function branches further down in this
			// same call.
			SVGApplication.bassArrow1Image = SVGApplication.bassArrow1ImageSe;
			SVGApplication.bassArrow2Image = SVGApplication.bassArrow2ImageSe;
			SVGApplication.bassArrow3Image = SVGApplication.bassArrow3ImageSe;
			SVGApplication.bassArrow4Image = SVGApplication.bassArrow4ImageSe;
			SVGApplication.bassArrow5Image = SVGApplication.bassArrow5ImageSe;
			SVGApplication.bassArrow6Image = SVGApplication.bassArrow6ImageSe;
			SVGApplication.bassArrow7Image = SVGApplication.bassArrow7ImageSe;
			// isSeventh and the image swap are set before the degree is parsed. If the last
			// character of the command is not a digit, parseInt throws NumberFormatException with
			// these two changes already made, and the map updates, repaint and focus grab of this
			// handler do not run.
			isSeventh = true;
			// the last character of the action command is the degree of the seventh button
			int extensionNumber = Integer.parseInt(((JButton)deltaEvent.getSource()).getActionCommand().substring(actionEvent.length()-1,actionEvent.length()));
			// Switching chord type clears the inversion and choice entries, so a value picked for
			// the other type does not stay in the map.
			builderInstance.coloredNoteForSetBassModeInfoMap.put("inversion", "");
			// The entries are set to empty strings rather than removed, so readers of the map
			// still find both keys, with empty values, until a new inversion or choice is picked.
			builderInstance.coloredNoteForSetBassModeInfoMap.put("choice", "");
			builderInstance.coloredNoteForSetBassModeInfoMap.put("type", "Seventh");
			// Worked example: "sevenButton5" ends in 5, so case 5 lights seventh marker 5 and
			// degree V, sets the arrow to bassArrow5Image (which now holds the seventh image) and
			// stores "V" under "function". The digits 0, 8 and 9 reach default, so no marker or
			// degree changes and "function" keeps its previous value.
			switch(extensionNumber) {
			case 1 : {
				setBtnOnImage(1);
				setBtnOnImage(1);
				// The arrow reads the field that was swapped to the seventh set at the top of this
				// branch, so this line must stay after that swap.
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow1Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "I");
				break;
			} case 2 : {
				setBtnOnImage(2);
				setBtnOnImage(2);
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow2Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "II");
				break;
			} case 3 : {
				setBtnOnImage(3);
				setBtnOnImage(3);
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow3Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "III");
				break;
			} case 4 : {
				setBtnOnImage(4);
				setBtnOnImage(4);
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow4Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "IV");
				break;
			} case 5 : {
				setBtnOnImage(5);
				setBtnOnImage(5);
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow5Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "V");
				break;
			} case 6 : {
				setBtnOnImage(6);
				setBtnOnImage(6);
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow6Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "VI");
				break;
			} case 7 : {
				setBtnOnImage(7);
				setBtnOnImage(7);
				builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow7Image);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "VII");
				break;
			}
			default : {
				// Default also leaves the arrow icon as it was; only the image fields it would
				// have read were swapped.
				break;
			}
			}
			// The map ends with "type" equal to "Seventh" whichever case ran, default included.
			builderInstance.coloredNoteForSetBassModeInfoMap.put("type", "Seventh");	
		} 
		else if (deltaEvent.getActionCommand().startsWith("triad")) {
			// Same swap as the seventh branch, but to the triad image set; later arrow icons use
			// whichever set was swapped in last.
			SVGApplication.bassArrow1Image = SVGApplication.bassArrow1ImageTr;
			SVGApplication.bassArrow2Image = SVGApplication.bassArrow2ImageTr;
			SVGApplication.bassArrow3Image = SVGApplication.bassArrow3ImageTr;
			SVGApplication.bassArrow4Image = SVGApplication.bassArrow4ImageTr;
			SVGApplication.bassArrow5Image = SVGApplication.bassArrow5ImageTr;
			SVGApplication.bassArrow6Image = SVGApplication.bassArrow6ImageTr;
			SVGApplication.bassArrow7Image = SVGApplication.bassArrow7ImageTr;
			// Only the flag and the arrow image set change here. The seventh markers, the lit
			// degree icon and the "function" entry stay as they were, so the previously chosen
			// degree remains in the map after a switch to triads.
			isSeventh = false;
			builderInstance.coloredNoteForSetBassModeInfoMap.put("inversion", "");
			builderInstance.coloredNoteForSetBassModeInfoMap.put("choice", "");
			// No arrow icon is set in this branch. The triad arrow appears only when a later
			// chord-function click sets the arrow from these fields, and a seven command in
			// between swaps them back to the seventh set.
			builderInstance.coloredNoteForSetBassModeInfoMap.put("type", "Triad");
		}
		// The four inversion buttons act as a radio group: the clicked one goes down and the other
		// three go up. The map entry is written only on the move from up or hover to down, so
		// clicking a button that is already down changes neither its image nor "inversion".
		if (deltaEvent.getSource().equals(builderInstance.thirdInversionSetBassButton)) {
			// equals on an Image falls back to identity unless its class overrides it, so these
			// tests expect the icon to hold the very Image instance stored in SVGApplication. An
			// icon holding an image from anywhere else counts as neither up, hover nor down, and a
			// click on it stores nothing.
			if (builderInstance.thirdInversionSetBassIcon.getImage().equals(SVGApplication.thirdInversionSetBassUp) || builderInstance.thirdInversionSetBassIcon.getImage().equals(SVGApplication.thirdInversionSetBassOver)) {
				builderInstance.thirdInversionSetBassIcon.setImage(SVGApplication.thirdInversionSetBassDown);
				// The stored text is the full label "Third Inversion", not a number. The other
				// three buttons store "Second Inversion", "First Inversion" and "Root Position",
				// and a reader of the map must match these strings exactly.
				builderInstance.coloredNoteForSetBassModeInfoMap.put("inversion", "Third Inversion");
			}
			// The other three are reset to up even when the clicked button was already down, so
			// the group never shows more than one down button.
			builderInstance.secondInversionSetBassIcon.setImage(SVGApplication.secondInversionSetBassUp);
			builderInstance.firstInversionSetBassIcon.setImage(SVGApplication.firstInversionSetBassUp);
			builderInstance.rootPositionSetBassIcon.setImage(SVGApplication.rootPositionSetBassUp);
		}
		
		// The four inversion tests are separate ifs rather than an else chain, so each event is
		// compared against all four buttons.
		if (deltaEvent.getSource().equals(builderInstance.secondInversionSetBassButton)) {
			if (builderInstance.secondInversionSetBassIcon.getImage().equals(SVGApplication.secondInversionSetBassUp) || builderInstance.secondInversionSetBassIcon.getImage().equals(SVGApplication.secondInversionOver)) {
				builderInstance.secondInversionSetBassIcon.setImage(SVGApplication.secondInversionSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("inversion", "Second Inversion");
			}
			builderInstance.thirdInversionSetBassIcon.setImage(SVGApplication.thirdInversionSetBassUp);
			builderInstance.firstInversionSetBassIcon.setImage(SVGApplication.firstInversionSetBassUp);
			builderInstance.rootPositionSetBassIcon.setImage(SVGApplication.rootPositionSetBassUp);
			
		}
		
		// Worked example: with first inversion showing up, a click sets it down, stores "First
		// Inversion" and forces second, third and root position up. A second click finds it down,
		// skips the store and still forces the other three up.
		if (deltaEvent.getSource().equals(builderInstance.firstInversionSetBassButton)) {
			if (builderInstance.firstInversionSetBassIcon.getImage().equals(SVGApplication.firstInversionSetBassUp) || builderInstance.firstInversionSetBassIcon.getImage().equals(SVGApplication.firstInversionSetBassOver)) {
				builderInstance.firstInversionSetBassIcon.setImage(SVGApplication.firstInversionSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("inversion", "First Inversion");
			}
			builderInstance.secondInversionSetBassIcon.setImage(SVGApplication.secondInversionSetBassUp);
			builderInstance.thirdInversionSetBassIcon.setImage(SVGApplication.thirdInversionSetBassUp);
			builderInstance.rootPositionSetBassIcon.setImage(SVGApplication.rootPositionSetBassUp);
			
		}
		
		// This button's icon field is rootPositionSetBassIcon. mouseExited uses the same pairing
		// when it gives the button a fresh icon.
		if (deltaEvent.getSource().equals(builderInstance.rootInversionSetBassButton)) {
			if (builderInstance.rootPositionSetBassIcon.getImage().equals(SVGApplication.rootPositionSetBassUp) || builderInstance.rootPositionSetBassIcon.getImage().equals(SVGApplication.rootPositionSetBassOver)) {
				builderInstance.rootPositionSetBassIcon.setImage(SVGApplication.rootPositionSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("inversion", "Root Position");
			}
			builderInstance.secondInversionSetBassIcon.setImage(SVGApplication.secondInversionSetBassUp);
			builderInstance.firstInversionSetBassIcon.setImage(SVGApplication.firstInversionSetBassUp);
			builderInstance.thirdInversionSetBassIcon.setImage(SVGApplication.thirdInversionSetBassUp);
			
		}
		
		// The four choice buttons follow the same radio rule as the inversion buttons, under the
		// "choice" key, with values "1st Choice" to "4th Choice".
		if (deltaEvent.getSource().equals(builderInstance.fstPrioritySetBassButton)) {
			// The choice buttons pair with their icons in order, from fstPrioritySetBassButton
			// with firstSetBassIcon to fourthPrioritySetBassButton with fourthSetBassIcon.
			if (builderInstance.firstSetBassIcon.getImage().equals(SVGApplication.firstSetBassUp)|| builderInstance.firstSetBassIcon.getImage().equals(SVGApplication.firstSetBassOver)) {
				builderInstance.firstSetBassIcon.setImage(SVGApplication.firstSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("choice", "1st Choice");
			}
			builderInstance.secondSetBassIcon.setImage(SVGApplication.secondSetBassUp);
			builderInstance.thirdSetBassIcon.setImage(SVGApplication.thirdSetBassUp);
			builderInstance.fourthSetBassIcon.setImage(SVGApplication.fourthSetBassUp);
			
		}
		
		// Worked example: with the second choice hovered, its icon shows secondSetBassOver, which
		// this test accepts like up, so the click sets it down and stores "2nd Choice".
		if (deltaEvent.getSource().equals(builderInstance.secondPrioritySetBassButton)) {
			if (builderInstance.secondSetBassIcon.getImage().equals(SVGApplication.secondSetBassUp)  || builderInstance.secondSetBassIcon.getImage().equals(SVGApplication.secondSetBassOver)) {
				builderInstance.secondSetBassIcon.setImage(SVGApplication.secondSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("choice", "2nd Choice");
			}
			builderInstance.firstSetBassIcon.setImage(SVGApplication.firstSetBassUp);
			builderInstance.thirdSetBassIcon.setImage(SVGApplication.thirdSetBassUp);
			builderInstance.fourthSetBassIcon.setImage(SVGApplication.fourthSetBassUp);
			
		}
		
		// Worked example: clicking the third choice while the fourth is down sets third down,
		// stores "3rd Choice" over the earlier "4th Choice" and puts first, second and fourth up.
		if (deltaEvent.getSource().equals(builderInstance.thirdPrioritySetBassButton)) {
			if (builderInstance.thirdSetBassIcon.getImage().equals(SVGApplication.thirdSetBassUp)  || builderInstance.thirdSetBassIcon.getImage().equals(SVGApplication.thirdSetBassOver)) {
				builderInstance.thirdSetBassIcon.setImage(SVGApplication.thirdSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("choice", "3rd Choice");
			}
			builderInstance.secondSetBassIcon.setImage(SVGApplication.secondSetBassUp);
			builderInstance.firstSetBassIcon.setImage(SVGApplication.firstSetBassUp);
			builderInstance.fourthSetBassIcon.setImage(SVGApplication.fourthSetBassUp);
		}
		
		if (deltaEvent.getSource().equals(builderInstance.fourthPrioritySetBassButton)) {
			if (builderInstance.fourthSetBassIcon.getImage().equals(SVGApplication.fourthSetBassUp)  || builderInstance.fourthSetBassIcon.getImage().equals(SVGApplication.fourthSetBassOver)) {
				builderInstance.fourthSetBassIcon.setImage(SVGApplication.fourthSetBassDown);
				builderInstance.coloredNoteForSetBassModeInfoMap.put("choice", "4th Choice");
			}
			builderInstance.secondSetBassIcon.setImage(SVGApplication.secondSetBassUp);
			builderInstance.thirdSetBassIcon.setImage(SVGApplication.thirdSetBassUp);
			builderInstance.firstSetBassIcon.setImage(SVGApplication.firstSetBassUp);
			
		}
		
		// Each chord-function button stores an upper-case numeral under "function" whatever the
		// case of the button name; button ii, for example, stores "II". These are the same values
		// the seventh switch writes, so both paths leave the map in one form.
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonI)) {
			// The map entry is written first. This path never sets "type", so "type" keeps
			// whatever the last triad or seven command stored.
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "I");
			// Turning the six other degree icons off leaves a single lit degree icon, matching the
			// single true triad flag set below.
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOn);
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			
			// The markers of the other six degrees go off; marker 1 is decided by the second-click
			// check below.
			builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			// A second click on the degree that is already lit turns its own seventh marker off
			// and drops back to triad. The first click on a new degree leaves that degree's
			// seventh marker as it was, since the six lines above skip it.
			if(IOnImage) {
				isSeventh = false;
				builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			}
			// After this block exactly one triad degree flag is true.
			IOnImage=true;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
			
			// Every chord-function click clears all the seventh degree flags.
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			// The arrow comes from whichever image set the last "sevenButton" or "triad" command
			// swapped in.
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow1Image);
		}
		
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonii)) {
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "II");
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOn);
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			
			// The second-click test for ii uses iiOnImage, which is set true only by an earlier ii
			// click or by setBtnOnImage(2) from a seven command.
			builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			if(iiOnImage){
				isSeventh = false;
				builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			}
			IOnImage=false;
			iiOnImage=true;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
			
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow2Image);
		}
		
		// Same sequence for degree iii, storing "III", checking iiiOnImage and setting arrow 3
		// from the current image set.
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtoniii)) {
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "III");
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOn);
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			
			builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			if(iiiOnImage) {
				isSeventh = false;
				builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			}
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=true;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
			
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow3Image);
		}
		
		// Same sequence for degree IV, storing "IV", checking IVOnImage and setting arrow 4.
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonIV)) {
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "IV");
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOn);
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			
			builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			if(IVOnImage) {
				isSeventh = false;
				builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			}
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=true;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
			
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow4Image);
		}
		
		// Same sequence for degree V, storing "V", checking VOnImage and setting arrow 5.
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonV)) {
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "V");
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOn);
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			
			builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			if(VOnImage) {
				isSeventh = false;
				builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			}
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=true;
			viOnImage=false;
			viiONImage=false;
			
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow5Image);
		}
		
		// Same sequence for degree vi, storing "VI", checking viOnImage and setting arrow 6.
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvi)) {
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "VI");
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOn);
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			
			builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			if(viOnImage) {
				isSeventh = false;
				builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			}
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=true;
			viiONImage=false;
			
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow6Image);
		}
		
		// Same sequence for degree vii, whose flag is named viiONImage, storing "VII" and setting
		// arrow 7.
		if (deltaEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvii)) {
			builderInstance.coloredNoteForSetBassModeInfoMap.put("function", "VII");
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOn);
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			
			builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
			builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
			if(viiONImage) {
				isSeventh = false;
				builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
			}
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=true;
			
			I7OnImage=false;
			ii7OnImage=false;
			iii7OnImage=false;
			IV7OnImage=false;
			V7OnImage=false;
			vi7OnImage=false;
			vii7OnImage=false;
			builderInstance.arrowSetBassIcon.setImage(SVGApplication.bassArrow7Image);
		}
		
		// Any event that is not one of the eight inversion or choice buttons resets the inversion
		// and choice panel. Those eight only refresh the colored note, so a pick made on that
		// panel does not reset the panel it was made on. This test and the next are exact
		// complements, so every event takes one of the two paths.
		if ((!deltaEvent.getSource().equals(builderInstance.secondInversionSetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.firstInversionSetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.thirdInversionSetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.rootInversionSetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.fstPrioritySetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.secondPrioritySetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.thirdPrioritySetBassButton)) && (!deltaEvent.getSource().equals(builderInstance.fourthPrioritySetBassButton))) {
			// For a chord-function click, this runs after the degree, the map entry and the arrow
			// above have been updated, so the panel call and the note refresh run with the new
			// degree already stored under "function".
			builderInstance.presetInvrsnAndPriorityPanelBassMode();
			builderInstance.setColoredNoteImage(null);
			
		}
		
		if ((deltaEvent.getSource().equals(builderInstance.secondInversionSetBassButton)) || (deltaEvent.getSource().equals(builderInstance.firstInversionSetBassButton)) || (deltaEvent.getSource().equals(builderInstance.rootInversionSetBassButton)) || (deltaEvent.getSource().equals(builderInstance.thirdInversionSetBassButton)) || (deltaEvent.getSource().equals(builderInstance.fstPrioritySetBassButton)) || (deltaEvent.getSource().equals(builderInstance.secondPrioritySetBassButton)) || (deltaEvent.getSource().equals(builderInstance.thirdPrioritySetBassButton)) || (deltaEvent.getSource().equals(builderInstance.fourthPrioritySetBassButton))) {
			// Inversion and choice picks refresh the colored note here without the panel reset,
			// after their own radio step above has stored the new map entry.
			builderInstance.setColoredNoteImage(null);
			// With a null or empty list nothing here runs, so the choice buttons keep whatever
			// enabled state they already had.
			if((builderInstance.enabledChoiceBtnBassModeArrayList!= null) && !(builderInstance.enabledChoiceBtnBassModeArrayList.isEmpty())){
				// enable every choice button, then disable those not in the enabled list
				Set set = builderInstance.choiceBtnNameVsBtnObjForSetBassModeMap.keySet();
				// The key set is walked twice, each time through a fresh iterator. The keys are
				// cast to String in the second pass, so every key must be a String; any other key
				// throws ClassCastException, which ends the handler.
				Iterator iterator = set.iterator();
				// The first pass enables every mapped button, including the ones the second pass
				// then disables. The final state therefore depends only on the list and not on
				// what was enabled before.
				while(iterator.hasNext()){
					// Every key must map to a button; a key with no button makes get return null,
					// and setEnabled then throws.
					builderInstance.choiceBtnNameVsBtnObjForSetBassModeMap.get((iterator.next())).setEnabled(true);
				}
				// Worked example: with keys k1 to k4 and an enabled list holding only k2, the
				// first pass enables all four and this pass disables k1, k3 and k4, leaving k2 as
				// the only enabled choice button. A listed name that is not a key is never
				// visited, so it changes nothing.
				iterator = set.iterator();
				while(iterator.hasNext()){
					// str keeps the key taken in the condition, so the lookup below uses that same
					// key. Calling next again there would move on to a different key.
					String str = null;
					// A name missing from the list is disabled right after the first pass enabled
					// it. The net effect is that exactly the listed names end enabled and every
					// other choice button ends disabled.
					if(!builderInstance.enabledChoiceBtnBassModeArrayList.contains(str=(String) iterator.next())){
						// contains compares with equals, so a listed name must match its key
						// exactly, case included, for the button to stay enabled.
						builderInstance.choiceBtnNameVsBtnObjForSetBassModeMap.get(str).setEnabled(false);
					}
				}
			}
		}
		
		// A failure in handlePreparationButton is printed and swallowed, so the revalidate,
		// repaint and focus steps below still run.
		try {
			
			// A new checker is created for every event and not stored by this handler. It is
			// called only after all the map, icon and enabled-state changes above are in place.
			new HandleCheckerButtonActivationThread().handlePreparationButton();
			
		} catch (Exception e) {
			// Only Exception is caught, so an Error thrown by the call still leaves the handler
			// before the repaint and the focus grab.
			e.printStackTrace();
		}
		// Revalidate and repaint make the icon changes above show at once.
		builderInstance.builderFoundationPanel.revalidate();
		builderInstance.builderFoundationPanel.repaint();
		// Gives keyboard focus back to the canvas after every action, so key input goes to it and
		// not to the button just used.
		SVGApplication.svgCanvas.grabFocus();	
			
	}


	/**
	 * Clicks are ignored here; selection happens in actionPerformed and playback in mousePressed.
	 */
	@Override
	public void mouseClicked(MouseEvent arg0) {
		
	}


	/**
	 * Plays the chord and shows the pressed image as soon as the button goes down, not on click.
	 * isSeventh is recomputed here from the pressed button's command, so the value left by
	 * actionPerformed does not decide which kind of chord plays.
	 */
	@Override
	public void mousePressed(MouseEvent mouseEvent) {
		 // The source is cast to JButton before the instanceof test, so every component this
		 // listener is added to must be a JButton.
		 JButton buttonObj = (JButton) mouseEvent.getSource();
		 if(mouseEvent.getSource() instanceof JButton ) {
			if(buttonObj.getActionCommand().startsWith("sevenButton")) {
					isSeventh=true;
			}
			else {
				isSeventh=false;
			}
		}
		// The builder is refreshed here too, so a press that comes before any action still finds
		// the current builder rather than the null the field starts with.
		builderInstance = HarmonyBuilder.builderInstance;
		// Triad playback needs the button enabled and a target key chosen. A null selection or the
		// "select" placeholder means no key, so nothing plays, though the pressed image still
		// shows.
		if((!isSeventh)) {
			// "triad" or "seventh" is passed on as the chord type for PlayChordFunction.
			String str = "triad";
			// Worked example: with a key other than "select" chosen, pressing enabled button V
			// shows VBassMajorPress and plays "V" in that key as a triad. A press on any other
			// button whose command does not start with "sevenButton" matches none of these seven
			// tests, so nothing plays and no image changes.
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonI)) {
			builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorPress);
				// The selected combo box item is cast to String, so every item in that box must be
				// a String.
				if (builderInstance.chordFunctionSetBassButtonI.isEnabled() &&( builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null)&& (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					// playChordFunction gets the numeral, the selected key text and "triad". Each
					// degree below makes the same call, and only the numeral changes.
					playChordFunction("I", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
		if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonii)) {
			builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorPress);
				if (builderInstance.chordFunctionSetBassButtonii.isEnabled() && (builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					playChordFunction("II", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
		if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtoniii)) {
			builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorPress);
				if (builderInstance.chordFunctionSetBassButtoniii.isEnabled() && (builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					playChordFunction("III", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
		if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonIV)) {
			builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorPress);
				if (builderInstance.chordFunctionSetBassButtonIV.isEnabled() && (builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null)  && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					playChordFunction("IV", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
		if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonV)) {
			builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorPress);
				if (builderInstance.chordFunctionSetBassButtonV.isEnabled() && (builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					playChordFunction("V", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
		if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvi)) {
			builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorPress);
				if (builderInstance.chordFunctionSetBassButtonvi.isEnabled() && (builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					playChordFunction("VI", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
		// vii is the last triad test; its numeral is passed as "VII", the same value
		// actionPerformed stores under "function".
		if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvii)) {
			builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorPress);
				if (builderInstance.chordFunctionSetBassButtonvii.isEnabled() && (builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
					playChordFunction("VII", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
				}
		}
	}
		// Seventh buttons are matched by the last character of their command, for example
		// "sevenButton3" plays "III". Here the enabled test guards both the pressed image and
		// playback, unlike the triad branch, where the image changes even on a disabled button.
		if(isSeventh) {
			String str = "seventh";
			if(buttonObj.isEnabled()){
				// The seven endsWith tests are separate ifs, but a command has one last character,
				// so at most one matches. A last character outside 1 to 7 plays nothing and
				// changes no marker.
				if (buttonObj.getActionCommand().endsWith("1")) {
					builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_press);
					// The key check matches the triad branch: a null selection or "select" means
					// nothing plays, though the marker still shows pressed.
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("I", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
				}
		
				// Worked example: a press on "sevenButton2" with a key chosen shows
				// bassSeven_press on marker 2 and plays "II" in that key as a seventh.
				if (buttonObj.getActionCommand().endsWith("2")) {
					builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_press);
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("II", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
				}
		
				if (buttonObj.getActionCommand().endsWith("3")) {
					builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_press);
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("III", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
				}
		
				if (buttonObj.getActionCommand().endsWith("4")) {
					builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_press);
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("IV", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
				}
		
				if (buttonObj.getActionCommand().endsWith("5")) {
					builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_press);
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("V", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
				}
		
				if (buttonObj.getActionCommand().endsWith("6")) {

					builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_press);
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("VI", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
			
				}

				if (buttonObj.getActionCommand().endsWith("7")) {
					builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_press);
					if ((builderInstance.targetKeyComboBoxForBassMode.getSelectedItem() != null) && (!((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()).equals("select"))) {
						playChordFunction("VII", ((String) builderInstance.targetKeyComboBoxForBassMode.getSelectedItem()), str);
					}
				}
			}
		}
		// Focus returns to the canvas on every press, whether or not a chord played.
		SVGApplication.svgCanvas.grabFocus();
	}

		


	/**
	 * Nothing is restored on release. The action that follows sets the final image, and
	 * mouseExited clears a pressed image left behind.
	 */
	@Override
	public void mouseReleased(MouseEvent arg0) {
		
	}


	/**
	 * Hover affects only the four choice buttons, and only one that shows its up image. A selected
	 * (down) button keeps its down image while the pointer is over it.
	 */
	@Override
	public void mouseEntered(MouseEvent mouseEvent) {
		builderInstance = HarmonyBuilder.builderInstance;
		if (mouseEvent.getSource().equals(builderInstance.fstPrioritySetBassButton)) {
			if (builderInstance.firstSetBassIcon.getImage().equals(SVGApplication.firstSetBassUp)) {
				builderInstance.firstSetBassIcon.setImage(SVGApplication.firstSetBassOver);
			}
		}
		
		// Worked example: entering the second choice while it shows secondSetBassUp switches it to
		// secondSetBassOver. actionPerformed accepts that hover image like up, so a click still
		// selects it.
		if (mouseEvent.getSource().equals(builderInstance.secondPrioritySetBassButton)) {
			if (builderInstance.secondSetBassIcon.getImage().equals(SVGApplication.secondSetBassUp)) {
				builderInstance.secondSetBassIcon.setImage(SVGApplication.secondSetBassOver);
			}
		}
		
		if (mouseEvent.getSource().equals(builderInstance.thirdPrioritySetBassButton)) {
			if (builderInstance.thirdSetBassIcon.getImage().equals(SVGApplication.thirdSetBassUp)) {
				builderInstance.thirdSetBassIcon.setImage(SVGApplication.thirdSetBassOver);
			}
		}
		
		if (mouseEvent.getSource().equals(builderInstance.fourthPrioritySetBassButton)) {
			if (builderInstance.fourthSetBassIcon.getImage().equals(SVGApplication.fourthSetBassUp)) {
				builderInstance.fourthSetBassIcon.setImage(SVGApplication.fourthSetBassOver);
			}
		}
		// Focus goes back to the canvas even on a plain hover with no image change.
		SVGApplication.svgCanvas.grabFocus();
	}


	/**
	 * Undoes pressed and hover images when the pointer leaves a button. The triad block runs only
	 * while the triad selector shows its down image, and the seventh block only while the seventh
	 * selector does. Both conditions are checked on every exit.
	 */
	@Override
	public void mouseExited(MouseEvent mouseEvent) {
		builderInstance = HarmonyBuilder.builderInstance;
		// The mode is read from the triad selector's image, not from isSeventh, so this follows
		// what the panel shows rather than the chord type of the last press.
		if (builderInstance.triadSetBassIcon.getImage().equals(SVGApplication.triadSetBassDown)) {
			// A pressed icon on a degree that is not lit returns to off. A lit degree is always
			// put back to on, whatever it showed.
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonI)) {
				if (builderInstance.chordFunctionSetBassIconI.getImage().equals(SVGApplication.IBassMajorPress)) {
					// A false flag means no completed click lit this degree, so the pressed image
					// is replaced by off.
					if(IOnImage == false) {
						builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
					}
				}
				if (IOnImage) {
					builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOn);
				}
			}
		
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonii)) {
				if (builderInstance.chordFunctionSetBassIconii.getImage().equals(SVGApplication.iiBassMajorPress)) {
						if(iiOnImage == false) {
							builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
						}
				}
				if (iiOnImage) {
					builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOn);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtoniii)) {
				if (builderInstance.chordFunctionSetBassIconiii.getImage().equals(SVGApplication.iiiBassMajorPress)) {
						if(iiiOnImage == false) {
							builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
						}
				}
				if (iiiOnImage) {
					builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOn);
				}
			}
			
			// The degree blocks run in the order I, ii, iii, vi, V, IV, vii. Each is a separate
			// test on the source, so the order has no effect.
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvi)) {
				if (builderInstance.chordFunctionSetBassIconvi.getImage().equals(SVGApplication.viBassMajorPress)) {
					if(viOnImage == false) {
						builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
					}
				}
				if (viOnImage) {
					builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOn);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonV)) {
				if (builderInstance.chordFunctionSetBassIconV.getImage().equals(SVGApplication.VBassMajorPress)) {
						if(VOnImage == false) {
							builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
						}
				}
				if (VOnImage) {
					builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOn);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonIV)) {
				if (builderInstance.chordFunctionSetBassIconIV.getImage().equals(SVGApplication.IVBassMajorPress)) {
						if(IVOnImage == false) {
							builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
						}
				}
				if (IVOnImage) {
					builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOn);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvii)) {
				if (builderInstance.chordFunctionSetBassIconvii.getImage().equals(SVGApplication.viiBassMajorPress)) {
						if(viiONImage == false) {
							builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
						}
				}
				if (viiONImage) {
					builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOn);
				}
			}
		
			// A new ImageIcon is put on the button and stored back in the builder field, so later
			// image comparisons on that field see the new icon. Any reference to the old icon kept
			// elsewhere no longer drives this button. Only a button that is not down is reset, so
			// the selected inversion stays down.
			if (mouseEvent.getSource().equals(builderInstance.thirdInversionSetBassButton)) {
				if (!builderInstance.thirdInversionSetBassIcon.getImage().equals(SVGApplication.thirdInversionSetBassDown)) {
					// The icon is replaced before the up image is set, so the button shows the up
					// image on a fresh ImageIcon. The three inversion blocks below do the same.
					builderInstance.thirdInversionSetBassButton.setIcon((builderInstance.thirdInversionSetBassIcon = new ImageIcon()));
					builderInstance.thirdInversionSetBassIcon.setImage(SVGApplication.thirdInversionSetBassUp);
				}
			}
		
			if (mouseEvent.getSource().equals(builderInstance.secondInversionSetBassButton)) {
				// Worked example: if second inversion is down and the pointer leaves third
				// inversion, only third is reset; second keeps its down icon because only the
				// button the pointer left is tested. Like the rest of this block, these resets run
				// only in triad mode.
				if (!builderInstance.secondInversionSetBassIcon.getImage().equals(SVGApplication.secondInversionSetBassDown)) {
					builderInstance.secondInversionSetBassButton.setIcon((builderInstance.secondInversionSetBassIcon = new ImageIcon()));
					builderInstance.secondInversionSetBassIcon.setImage(SVGApplication.secondInversionSetBassUp);
				}
			}
		
			if (mouseEvent.getSource().equals(builderInstance.firstInversionSetBassButton)) {
				if (!builderInstance.firstInversionSetBassIcon.getImage().equals(SVGApplication.firstInversionSetBassDown)) {
					builderInstance.firstInversionSetBassButton.setIcon((builderInstance.firstInversionSetBassIcon = new ImageIcon()));
					builderInstance.firstInversionSetBassIcon.setImage(SVGApplication.firstInversionSetBassUp);
				}
			}
		
			if (mouseEvent.getSource().equals(builderInstance.rootInversionSetBassButton)) {
				if (!builderInstance.rootPositionSetBassIcon.getImage().equals(SVGApplication.rootPositionSetBassDown)) {
					builderInstance.rootInversionSetBassButton.setIcon((builderInstance.rootPositionSetBassIcon = new ImageIcon()));
					builderInstance.rootPositionSetBassIcon.setImage(SVGApplication.rootPositionSetBassUp);
				}
			}
		
			// Choice buttons go back from hover to up unless they are selected.
			if (mouseEvent.getSource().equals(builderInstance.fstPrioritySetBassButton)) {
				// Any image that is not down, hover included, is reset to up, since only the down
				// image is tested.
				if (!builderInstance.firstSetBassIcon.getImage().equals(SVGApplication.firstSetBassDown)) {
					builderInstance.firstSetBassIcon.setImage(SVGApplication.firstSetBassUp);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.secondPrioritySetBassButton)) {
				if (!builderInstance.secondSetBassIcon.getImage().equals(SVGApplication.secondSetBassDown)) {
					builderInstance.secondSetBassIcon.setImage(SVGApplication.secondSetBassUp);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.thirdPrioritySetBassButton)) {
				if (!builderInstance.thirdSetBassIcon.getImage().equals(SVGApplication.thirdSetBassDown)) {
					builderInstance.thirdSetBassIcon.setImage(SVGApplication.thirdSetBassUp);
				}
			}
			
			if (mouseEvent.getSource().equals(builderInstance.fourthPrioritySetBassButton)) {
				if (!builderInstance.fourthSetBassIcon.getImage().equals(SVGApplication.fourthSetBassDown)) {
					builderInstance.fourthSetBassIcon.setImage(SVGApplication.fourthSetBassUp);
				}
			}
			 // Any JButton whose command ends in a digit from 1 to 7 is checked against the
			 // matching seventh marker. The else-if chain means only the last character picks the
			 // marker. A marker changes only if it shows the pressed image, so a marker turned on
			 // by an action stays on.
			 if(mouseEvent.getSource() instanceof JButton ) {
				 // This reset sits inside the triad block, so it runs only while the triad
				 // selector shows down. In seventh mode, a marker left showing bassSeven_press
				 // keeps that image after the pointer leaves.
				 JButton buttonObj = (JButton) mouseEvent.getSource();
				 if(buttonObj.getActionCommand().endsWith("1")) {
					if(builderInstance.sevenSetBassIcon1.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
					}
				}
				
				else if(buttonObj.getActionCommand().endsWith("2")) {
					if(builderInstance.sevenSetBassIcon2.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
					}
				}
				
				else if(buttonObj.getActionCommand().endsWith("3")) {
					if(builderInstance.sevenSetBassIcon3.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
					}
				}
				else if(buttonObj.getActionCommand().endsWith("4")) {
					if(builderInstance.sevenSetBassIcon4.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
					}
				}
				else if(buttonObj.getActionCommand().endsWith("5")) {
					if(builderInstance.sevenSetBassIcon5.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
					}
				}
				else if(buttonObj.getActionCommand().endsWith("6")) {
					if(builderInstance.sevenSetBassIcon6.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
					}
				}
		
				else if(buttonObj.getActionCommand().endsWith("7")) {
					if(builderInstance.sevenSetBassIcon7.getImage().equals(SVGApplication.bassSeven_press)) {
						builderInstance.sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
					}
				}
			}
		}
		
		// In seventh mode a pressed icon always goes back to its off image first, and then to on
		// if its seventh flag is set. Every chord-function click in actionPerformed clears those
		// flags.
		if (builderInstance.seventhSetBassIcon.getImage().equals(SVGApplication.seventhSetBassDown)) {
			// This block matches only the seventh press images such as I7BassMajorPress. An icon
			// showing a triad press image is not switched off here and changes only if its seventh
			// flag is set.
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonI)) {
				if (builderInstance.chordFunctionSetBassIconI.getImage().equals(SVGApplication.I7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.I7BassMajorOff);
				}
				if (I7OnImage) {
					builderInstance.chordFunctionSetBassIconI.setImage(SVGApplication.I7BassMajorOn);
				}
				}
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonii)) {
				if (builderInstance.chordFunctionSetBassIconii.getImage().equals(SVGApplication.ii7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.ii7BassMajorOff);
				}
				if (ii7OnImage) {
					builderInstance.chordFunctionSetBassIconii.setImage(SVGApplication.ii7BassMajorOn);
				}
			}
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtoniii)) {
				if (builderInstance.chordFunctionSetBassIconiii.getImage().equals(SVGApplication.iii7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iii7BassMajorOff);
				}
				if (iii7OnImage) {
					builderInstance.chordFunctionSetBassIconiii.setImage(SVGApplication.iii7BassMajorOn);
				}
			}
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvi)) {
				if (builderInstance.chordFunctionSetBassIconvi.getImage().equals(SVGApplication.vi7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.vi7BassMajorOff);
				}
				if (vi7OnImage) {
					builderInstance.chordFunctionSetBassIconvi.setImage(SVGApplication.vi7BassMajorOn);
				}
			}
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonV)) {
				if (builderInstance.chordFunctionSetBassIconV.getImage().equals(SVGApplication.V7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.V7BassMajorOff);
				}
				if (V7OnImage) {
					builderInstance.chordFunctionSetBassIconV.setImage(SVGApplication.V7BassMajorOn);
				}
			}
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonIV)) {
				if (builderInstance.chordFunctionSetBassIconIV.getImage().equals(SVGApplication.IV7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IV7BassMajorOff);
				}
				if (IV7OnImage) {
					builderInstance.chordFunctionSetBassIconIV.setImage(SVGApplication.IV7BassMajorOn);
				}
			}
			if (mouseEvent.getSource().equals(builderInstance.chordFunctionSetBassButtonvii)) {
				if (builderInstance.chordFunctionSetBassIconvii.getImage().equals(SVGApplication.vii7BassMajorPress)) {
						builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.vii7BassMajorOff);
				}
				if (vii7OnImage) {
					builderInstance.chordFunctionSetBassIconvii.setImage(SVGApplication.vii7BassMajorOn);
				}
			}
		}
		// Focus returns to the canvas after every exit, whichever block ran.
		SVGApplication.svgCanvas.grabFocus();
	}	

	/**
	 * Lights seventh marker buttonNo and chord-function icon buttonNo, turns the other six of each
	 * off, and makes the matching degree flag the only true one. Values outside 1 to 7 change
	 * nothing. The builder comes from getBuilderInstance rather than the cached field, and the
	 * seventh degree flags are not touched.
	 */
	public void setBtnOnImage (int buttonNo) {
		// Worked example: buttonNo 3 lights sevenSetBassIcon3 and chordFunctionSetBassIconiii,
		// turns the other twelve icons off and leaves iiiOnImage as the only true flag.
		if (buttonNo ==1) {
			// Each line calls getBuilderInstance again, so every write goes to whatever builder
			// that call returns at that moment.
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			// isSeventh is not changed here; the seven branch of actionPerformed sets it before
			// calling.
			IOnImage=true;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
		}
		else if (buttonNo ==2) {
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			IOnImage=false;
			iiOnImage=true;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
		}
		else if (buttonNo ==3) {

			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=true;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
		}
		// This if starts a second chain for 4 to 7. buttonNo holds one value, so across both
		// chains at most one branch runs.
		if (buttonNo ==4) {
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
			// Branches 4 to 7 write the degree icons in a different order from branches 1 to 3.
			// Each write is independent, so only which icon is lit matters.
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=true;
			VOnImage=false;
			viOnImage=false;
			viiONImage=false;
			
		}
		else if (buttonNo ==5) {
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=true;
			viOnImage=false;
			viiONImage=false;

		}
		else if (buttonNo ==6) {
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOff);

			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=true;
			viiONImage=false;

		}
		else if (buttonNo ==7) {
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off) ;
			HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_on) ;
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvi.setImage(SVGApplication.viBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconV.setImage(SVGApplication.VBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconiii.setImage(SVGApplication.iiiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconii.setImage(SVGApplication.iiBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconI.setImage(SVGApplication.IBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconIV.setImage(SVGApplication.IVBassMajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionSetBassIconvii.setImage(SVGApplication.viiBassMajorOn);
			IOnImage=false;
			iiOnImage=false;
			iiiOnImage=false;
			IVOnImage=false;
			VOnImage=false;
			viOnImage=false;
			viiONImage=true;
		}
	}
	
	/**
	 * Builds a new PlayChordFunction for each press. chordFunction is an upper-case numeral from
	 * "I" to "VII", targetNote is the selected key text, and str is "triad" or "seventh" as passed
	 * from mousePressed.
	 */
	public void playChordFunction(String chordFunction, String targetNote, String str) {
		// In this class, play is called only from mousePressed, which Swing runs on the event
		// dispatch thread, so any time play takes before returning delays the handling of later
		// events.
		new PlayChordFunction(chordFunction, targetNote,str).play();

	}

}
