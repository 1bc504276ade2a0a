/*
 * Swaps the shared chord-button images between a major set and a minor set when a target key is
 * picked for next-chord mode, then redraws the seven chord function buttons. The constructor takes
 * the ImageIcon objects already shown on the builder's chord buttons and copies the current live
 * SVGApplication chord images into the major_ fields through loadImages. performAction reads the
 * selected key and looks up its type code in keyVsKeyTypeMap. It copies the matching major_ or
 * minor_ set into the live static fields, and then resetImages puts the Off images into the button
 * icons before the panel is repainted. All of this state sits in static fields on SVGApplication
 * and in the HarmonyBuilder.builderInstance singleton. An instance should therefore be constructed
 * while the live fields still hold the major images, or the major snapshot will capture whatever
 * set is live at that moment.
 */
package com.sylador.harmonybuilder.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.util.HashMap;

import javax.swing.ImageIcon;

public class NextChordModeTargetKeySelectAction {

	/**
	 * Type codes compared with the Integer values in keyVsKeyTypeMap: 1 selects the major set and
	 * 0 the minor set. Any other stored value matches neither branch in performAction, so the
	 * images stay as they are.
	 */
	int major = 1;
	int minor = 0;

	/**
	 * These end up holding the same icon objects the chord buttons display, so calling setImage on
	 * them in resetImages changes what the buttons draw without a setIcon call.
	 */
	ImageIcon iconI = null;
	ImageIcon iconiii = null;
	ImageIcon iconii = null;
	ImageIcon iconvii = null;
	ImageIcon iconV = null;
	ImageIcon iconIV = null;
	ImageIcon iconvi = null;

	public NextChordModeTargetKeySelectAction() {

		// Each chord button must already carry an ImageIcon when this runs; any other Icon type
		// fails this cast.
		iconI = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtonI.getIcon();
		iconiii = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtoniii.getIcon();
		iconii = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtonii.getIcon();
		iconvii = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtonvii.getIcon();
		iconV = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtonV.getIcon();
		iconIV = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtonIV.getIcon();
		iconvi = (ImageIcon) HarmonyBuilder.builderInstance.chordFunctionButtonvi.getIcon();

		// Runs after the icons are captured and copies the live images into the major_ fields, so
		// the major set is whatever was loaded before this instance existed.
		loadImages();

	}

	public void performAction() {

		// The combo box must have a selected String item, because the value is used directly in
		// equalsIgnoreCase below.
		String selectedItem = (String) HarmonyBuilder.getBuilderInstance().targetKeyComboBoxForNextChordMode
				.getSelectedItem();

		// "--" is the placeholder entry that means no target key, so the method leaves every image
		// and icon untouched.
		if (selectedItem.equalsIgnoreCase("--")) {

			return;

		}

		// Raw map from key name to an Integer type code; every selectable key other than "--" must
		// be present, because the value is unboxed with intValue straight away.
		HashMap keyVsKeyTypeMap = HarmonyBuilder.builderInstance.harmonyBuilderData.keyVsKeyTypeMap;

		// For example, a key stored with 1 takes this branch and a key stored with 0 takes the
		// next one. Because major and minor differ, at most one branch runs per call.
		if (((Integer) keyVsKeyTypeMap.get(selectedItem)).intValue() == major) {

			// The live fields must be switched before resetImages, since resetImages reads those
			// same fields. Reversing the two calls would show the previous key's images.
			setMajorImages();
			resetImages();
			// ImageIcon.setImage does not by itself repaint the buttons, so the whole panel is
			// repainted to show the new images.
			HarmonyBuilder.builderInstance.builderPanel.repaint();

		}
		if (((Integer) keyVsKeyTypeMap.get(selectedItem)).intValue() == minor) {

			setMinorImages();
			resetImages();
			HarmonyBuilder.builderInstance.builderPanel.repaint();

		}

	}

	public void setMajorImages() {

		// Points each live field at its major_ counterpart: seven seventh-chord variants and seven
		// triad variants, each with Off, On and Press images, give 42 assignments. Despite the
		// "major" in their names, the live fields hold whichever mode was chosen last.
		SVGApplication.vii7majorOff = SVGApplication.major_vii7majorOff;
		SVGApplication.vii7majorOn = SVGApplication.major_vii7majorOn;
		SVGApplication.vii7majorPress = SVGApplication.major_vii7majorPress;
		SVGApplication.ii7majorOff = SVGApplication.major_ii7majorOff;
		SVGApplication.ii7majorOn = SVGApplication.major_ii7majorOn;
		SVGApplication.ii7majorPress = SVGApplication.major_ii7majorPress;
		SVGApplication.iii7majorOff = SVGApplication.major_iii7majorOff;
		SVGApplication.iii7majorOn = SVGApplication.major_iii7majorOn;
		SVGApplication.iii7majorPress = SVGApplication.major_iii7majorPress;

		SVGApplication.I7majorOff = SVGApplication.major_I7majorOff;
		SVGApplication.I7majorOn = SVGApplication.major_I7majorOn;
		SVGApplication.I7majorPress = SVGApplication.major_I7majorPress;
		SVGApplication.vi7majorOff = SVGApplication.major_vi7majorOff;
		SVGApplication.vi7majorOn = SVGApplication.major_vi7majorOn;
		SVGApplication.vi7majorPress = SVGApplication.major_vi7majorPress;
		SVGApplication.IV7majorOff = SVGApplication.major_IV7majorOff;
		SVGApplication.IV7majorOn = SVGApplication.major_IV7majorOn;
		SVGApplication.IV7majorPress = SVGApplication.major_IV7majorPress;
		SVGApplication.V7majorOff = SVGApplication.major_V7majorOff;
		SVGApplication.V7majorOn = SVGApplication.major_V7majorOn;
		SVGApplication.V7majorPress = SVGApplication.major_V7majorPress;

		SVGApplication.viimajorOff = SVGApplication.major_viimajorOff;
		SVGApplication.viimajorOn = SVGApplication.major_viimajorOn;
		SVGApplication.viimajorPress = SVGApplication.major_viimajorPress;
		SVGApplication.iimajorOff = SVGApplication.major_iimajorOff;
		SVGApplication.iimajorOn = SVGApplication.major_iimajorOn;
		SVGApplication.iimajorPress = SVGApplication.major_iimajorPress;
		SVGApplication.iiimajorOff = SVGApplication.major_iiimajorOff;
		SVGApplication.iiimajorOn = SVGApplication.major_iiimajorOn;
		SVGApplication.iiimajorPress = SVGApplication.major_iiimajorPress;

		SVGApplication.ImajorOff = SVGApplication.major_ImajorOff;
		SVGApplication.ImajorOn = SVGApplication.major_ImajorOn;
		SVGApplication.ImajorPress = SVGApplication.major_ImajorPress;
		SVGApplication.vimajorOff = SVGApplication.major_vimajorOff;
		SVGApplication.vimajorOn = SVGApplication.major_vimajorOn;
		SVGApplication.vimajorPress = SVGApplication.major_vimajorPress;
		SVGApplication.IVmajorOff = SVGApplication.major_IVmajorOff;
		SVGApplication.IVmajorOn = SVGApplication.major_IVmajorOn;
		SVGApplication.IVmajorPress = SVGApplication.major_IVmajorPress;
		SVGApplication.VmajorOff = SVGApplication.major_VmajorOff;
		SVGApplication.VmajorOn = SVGApplication.major_VmajorOn;
		SVGApplication.VmajorPress = SVGApplication.major_VmajorPress;

	}

	public void setMinorImages() {

		// Mirror of setMajorImages that reads the minor_ fields into the same 42 live fields.
		// Whatever those minor_ fields hold at call time is what the buttons will show.
		SVGApplication.vii7majorOff = SVGApplication.minor_vii7majorOff;
		SVGApplication.vii7majorOn = SVGApplication.minor_vii7majorOn;
		SVGApplication.vii7majorPress = SVGApplication.minor_vii7majorPress;
		SVGApplication.ii7majorOff = SVGApplication.minor_ii7majorOff;
		SVGApplication.ii7majorOn = SVGApplication.minor_ii7majorOn;
		SVGApplication.ii7majorPress = SVGApplication.minor_ii7majorPress;
		SVGApplication.iii7majorOff = SVGApplication.minor_iii7majorOff;
		SVGApplication.iii7majorOn = SVGApplication.minor_iii7majorOn;
		SVGApplication.iii7majorPress = SVGApplication.minor_iii7majorPress;

		SVGApplication.I7majorOff = SVGApplication.minor_I7majorOff;
		SVGApplication.I7majorOn = SVGApplication.minor_I7majorOn;
		SVGApplication.I7majorPress = SVGApplication.minor_I7majorPress;
		SVGApplication.vi7majorOff = SVGApplication.minor_vi7majorOff;
		SVGApplication.vi7majorOn = SVGApplication.minor_vi7majorOn;
		SVGApplication.vi7majorPress = SVGApplication.minor_vi7majorPress;
		SVGApplication.IV7majorOff = SVGApplication.minor_IV7majorOff;
		SVGApplication.IV7majorOn = SVGApplication.minor_IV7majorOn;
		SVGApplication.IV7majorPress = SVGApplication.minor_IV7majorPress;
		SVGApplication.V7majorOff = SVGApplication.minor_V7majorOff;
		SVGApplication.V7majorOn = SVGApplication.minor_V7majorOn;
		SVGApplication.V7majorPress = SVGApplication.minor_V7majorPress;

		SVGApplication.viimajorOff = SVGApplication.minor_viimajorOff;
		SVGApplication.viimajorOn = SVGApplication.minor_viimajorOn;
		SVGApplication.viimajorPress = SVGApplication.minor_viimajorPress;
		SVGApplication.iimajorOff = SVGApplication.minor_iimajorOff;
		SVGApplication.iimajorOn = SVGApplication.minor_iimajorOn;
		SVGApplication.iimajorPress = SVGApplication.minor_iimajorPress;
		SVGApplication.iiimajorOff = SVGApplication.minor_iiimajorOff;
		SVGApplication.iiimajorOn = SVGApplication.minor_iiimajorOn;
		SVGApplication.iiimajorPress = SVGApplication.minor_iiimajorPress;

		SVGApplication.ImajorOff = SVGApplication.minor_ImajorOff;
		SVGApplication.ImajorOn = SVGApplication.minor_ImajorOn;
		SVGApplication.ImajorPress = SVGApplication.minor_ImajorPress;
		SVGApplication.vimajorOff = SVGApplication.minor_vimajorOff;
		SVGApplication.vimajorOn = SVGApplication.minor_vimajorOn;
		SVGApplication.vimajorPress = SVGApplication.minor_vimajorPress;
		SVGApplication.IVmajorOff = SVGApplication.minor_IVmajorOff;
		SVGApplication.IVmajorOn = SVGApplication.minor_IVmajorOn;
		SVGApplication.IVmajorPress = SVGApplication.minor_IVmajorPress;
		SVGApplication.VmajorOff = SVGApplication.minor_VmajorOff;
		SVGApplication.VmajorOn = SVGApplication.minor_VmajorOn;
		SVGApplication.VmajorPress = SVGApplication.minor_VmajorPress;

	}

	// Keeps the currently loaded chord images as the major set
	public void loadImages() {

		// Copies in the opposite direction to setMajorImages. If it were called after
		// setMinorImages, the major_ snapshot would be overwritten with the minor images, and
		// later major selections would show minor art.
		SVGApplication.major_vii7majorOff = SVGApplication.vii7majorOff;
		SVGApplication.major_vii7majorOn = SVGApplication.vii7majorOn;
		SVGApplication.major_vii7majorPress = SVGApplication.vii7majorPress;
		SVGApplication.major_ii7majorOff = SVGApplication.ii7majorOff;
		SVGApplication.major_ii7majorOn = SVGApplication.ii7majorOn;
		SVGApplication.major_ii7majorPress = SVGApplication.ii7majorPress;
		SVGApplication.major_iii7majorOff = SVGApplication.iii7majorOff;
		SVGApplication.major_iii7majorOn = SVGApplication.iii7majorOn;
		SVGApplication.major_iii7majorPress = SVGApplication.iii7majorPress;

		SVGApplication.major_I7majorOff = SVGApplication.I7majorOff;
		SVGApplication.major_I7majorOn = SVGApplication.I7majorOn;
		SVGApplication.major_I7majorPress = SVGApplication.I7majorPress;
		SVGApplication.major_vi7majorOff = SVGApplication.vi7majorOff;
		SVGApplication.major_vi7majorOn = SVGApplication.vi7majorOn;
		SVGApplication.major_vi7majorPress = SVGApplication.vi7majorPress;
		SVGApplication.major_IV7majorOff = SVGApplication.IV7majorOff;
		SVGApplication.major_IV7majorOn = SVGApplication.IV7majorOn;
		SVGApplication.major_IV7majorPress = SVGApplication.IV7majorPress;
		SVGApplication.major_V7majorOff = SVGApplication.V7majorOff;
		SVGApplication.major_V7majorOn = SVGApplication.V7majorOn;
		SVGApplication.major_V7majorPress = SVGApplication.V7majorPress;

		SVGApplication.major_viimajorOff = SVGApplication.viimajorOff;
		SVGApplication.major_viimajorOn = SVGApplication.viimajorOn;
		SVGApplication.major_viimajorPress = SVGApplication.viimajorPress;
		SVGApplication.major_iimajorOff = SVGApplication.iimajorOff;
		SVGApplication.major_iimajorOn = SVGApplication.iimajorOn;
		SVGApplication.major_iimajorPress = SVGApplication.iimajorPress;
		SVGApplication.major_iiimajorOff = SVGApplication.iiimajorOff;
		SVGApplication.major_iiimajorOn = SVGApplication.iiimajorOn;
		SVGApplication.major_iiimajorPress = SVGApplication.iiimajorPress;

		SVGApplication.major_ImajorOff = SVGApplication.ImajorOff;
		SVGApplication.major_ImajorOn = SVGApplication.ImajorOn;
		SVGApplication.major_ImajorPress = SVGApplication.ImajorPress;
		SVGApplication.major_vimajorOff = SVGApplication.vimajorOff;
		SVGApplication.major_vimajorOn = SVGApplication.vimajorOn;
		SVGApplication.major_vimajorPress = SVGApplication.vimajorPress;
		SVGApplication.major_IVmajorOff = SVGApplication.IVmajorOff;
		SVGApplication.major_IVmajorOn = SVGApplication.IVmajorOn;
		SVGApplication.major_IVmajorPress = SVGApplication.IVmajorPress;
		SVGApplication.major_VmajorOff = SVGApplication.VmajorOff;
		SVGApplication.major_VmajorOn = SVGApplication.VmajorOn;
		SVGApplication.major_VmajorPress = SVGApplication.VmajorPress;

	}

	public void resetImages() {

		String triadSeventh = "";

		// The triad toggle counts as active when its icon currently holds the triadDown image,
		// compared with equals. Any other image makes the buttons use the seventh-chord images.
		if (HarmonyBuilder.builderInstance.triadIcon.getImage().equals(SVGApplication.triadDown)) {

			triadSeventh = "triad";

		} else {

			triadSeventh = "seventh";

		}

		// Only the Off variants are applied here, so after a key change every chord button starts
		// in its unpressed state. The On and Press images switched by setMajorImages or
		// setMinorImages are not drawn by this method.
		if (triadSeventh.equals("triad")) {

			iconI.setImage(SVGApplication.ImajorOff);
			iconii.setImage(SVGApplication.iimajorOff);
			iconiii.setImage(SVGApplication.iiimajorOff);
			iconvii.setImage(SVGApplication.viimajorOff);
			iconV.setImage(SVGApplication.VmajorOff);
			iconIV.setImage(SVGApplication.IVmajorOff);
			iconvi.setImage(SVGApplication.vimajorOff);
		} else {

			// Seventh mode uses the fields with 7 in the name, which the major/minor swap switched
			// along with the triad fields.
			iconI.setImage(SVGApplication.I7majorOff);
			iconii.setImage(SVGApplication.ii7majorOff);
			iconiii.setImage(SVGApplication.iii7majorOff);
			iconvii.setImage(SVGApplication.vii7majorOff);
			iconV.setImage(SVGApplication.V7majorOff);
			iconIV.setImage(SVGApplication.IV7majorOff);
			iconvi.setImage(SVGApplication.vi7majorOff);

		}

		// These seven icons and the arrow icon are reset on every key change, whichever mode is
		// active, so no earlier highlight carries over to the new key.
		HarmonyBuilder.getBuilderInstance().sevenIcon1.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().sevenIcon2.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().sevenIcon3.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().sevenIcon4.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().sevenIcon5.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().sevenIcon6.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().sevenIcon7.setImage(SVGApplication.seven_off);
		HarmonyBuilder.getBuilderInstance().arrowIcon.setImage(SVGApplication.arrow0Image);

	}

}
