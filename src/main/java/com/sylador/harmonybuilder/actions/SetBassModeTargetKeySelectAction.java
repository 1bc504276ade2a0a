/*
 * Switches the Set Bass chord pads between major and minor artwork when the bass-mode target key
 * changes. Construction takes the ImageIcon objects already on the seven Set Bass buttons and
 * snapshots the current active image fields of SVGApplication into the bassMajor_ fields.
 * performAction looks up the selected key's type code. It copies either that major snapshot or the
 * bassMinor_ set into the shared active fields. resetImages then pushes the triad or seventh Off
 * images into the held icons and clears the seven toggles and the arrow before the panel is
 * repainted. Nearly all state touched here is static in SVGApplication or lives on the shared
 * HarmonyBuilder instance.
 */
package com.sylador.harmonybuilder.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * an action class to set the images for Set Bass Mode, and
 * copy them to the correct application images.
 */
public class SetBassModeTargetKeySelectAction {
	/**
	 * Type codes as stored in keyVsKeyTypeMap: a key mapped to 1 gets the major artwork, and a key
	 * mapped to 0 gets the minor artwork.
	 */
	private int major = 1;
	private int minor = 0;
	
	/**
	 * These hold the very icon objects shown by the seven Set Bass buttons, not copies of their
	 * images. resetImages calls setImage on them, so the buttons change on the next repaint
	 * without any setIcon call. They stay null until the constructor runs.
	 */
	private ImageIcon iconI = null;
	private ImageIcon iconiii = null;
	private ImageIcon iconii = null;
	private ImageIcon iconvii = null;
	private ImageIcon iconV = null;
	private ImageIcon iconIV = null;
	private ImageIcon iconvi = null;
	
	/**
	 * Requires builderInstance to exist with its seven Set Bass buttons already carrying ImageIcon
	 * instances, otherwise the casts fail.
	 */
	public SetBassModeTargetKeySelectAction() {
		iconI = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtonI.getIcon();
		iconiii = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtoniii.getIcon();
		iconii = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtonii.getIcon();
		iconvii = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtonvii.getIcon();
		iconV = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtonV.getIcon();
		iconIV = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtonIV.getIcon();
		iconvi = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetBassButtonvi.getIcon();
		// Runs once per object and before any key change. In this class it is the only place the
		// bassMajor_ fields are filled, so setMajorImages later restores whatever the active
		// fields held at this moment.
		loadImages();
	}
	
	public void performAction() {
		// check if selected key on the combobox is a major key or minor key and renew
		// the rom number of the pads to reflect the change.

        String key = (String) HarmonyBuilder.getBuilderInstance().targetKeyComboBoxForBassMode.getSelectedItem();
        // The placeholder entry, compared without regard to case, means no key is chosen yet, so
        // every image is left as it is.
        if (key.equalsIgnoreCase("select")) {
        	return;
        }
        // Raw map from key name to an Integer type code. Every other selectable key must be
        // present, because its value is cast and unboxed directly.
        HashMap keyVsKeyTypeMap = HarmonyBuilder.builderInstance.harmonyBuilderData.keyVsKeyTypeMap;
        // Example: a key mapped to 1 takes this branch. The second test then compares 1 with 0 and
        // is skipped, so at most one branch runs, and a code other than 1 or 0 changes nothing.
        if( ((Integer) keyVsKeyTypeMap.get(key)).intValue() == major ) {
                // Order matters: the active fields must be swapped before resetImages reads them,
                // otherwise the pads would show the previous mode's Off artwork.
                setMajorImages();
 		           resetImages();
             // now re-paint the Images
                HarmonyBuilder.builderInstance.builderPanel.repaint();
       }
        // Same three steps as the major branch, with the bassMinor_ set as the source.
        if( ((Integer) keyVsKeyTypeMap.get(key)).intValue() == minor ) {
               setMinorImages(); 
		           resetImages();
		        // now re-paint the Images
	           HarmonyBuilder.builderInstance.builderPanel.repaint();
       }
	}
	
	/**
	 * Restores the major snapshot taken by loadImages into the active fields. It covers fourteen
	 * chord functions, seven seventh and seven triad, each with Off, On and Press states. Only the
	 * static fields change, and nothing on screen updates until resetImages and a repaint follow.
	 */
	public void setMajorImages() {
		SVGApplication.vii7BassMajorOff = SVGApplication.bassMajor_vii7majorOff;
		SVGApplication.vii7BassMajorOn = SVGApplication.bassMajor_vii7majorOn;
		SVGApplication.vii7BassMajorPress = SVGApplication.bassMajor_vii7majorPress;

		SVGApplication.ii7BassMajorOff = SVGApplication.bassMajor_ii7majorOff;
		SVGApplication.ii7BassMajorOn = SVGApplication.bassMajor_ii7majorOn;
		SVGApplication.ii7BassMajorPress = SVGApplication.bassMajor_ii7majorPress;
		
		SVGApplication.iii7BassMajorOff = SVGApplication.bassMajor_iii7majorOff;
		SVGApplication.iii7BassMajorOn = SVGApplication.bassMajor_iii7majorOn;
		SVGApplication.iii7BassMajorPress = SVGApplication.bassMajor_iii7majorPress;
		
		SVGApplication.I7BassMajorOff =SVGApplication.bassMajor_I7majorOff;
		SVGApplication.I7BassMajorOn =SVGApplication.bassMajor_I7majorOn;
		SVGApplication.I7BassMajorPress = SVGApplication.bassMajor_I7majorPress;
		
		SVGApplication.vi7BassMajorOff = SVGApplication.bassMajor_vi7majorOff;
		SVGApplication.vi7BassMajorOn = SVGApplication.bassMajor_vi7majorOn;
		SVGApplication.vi7BassMajorPress = SVGApplication.bassMajor_vi7majorPress;
		
		SVGApplication.IV7BassMajorOff = SVGApplication.bassMajor_IV7majorOff;
		SVGApplication.IV7BassMajorOn = SVGApplication.bassMajor_IV7majorOn;
		SVGApplication.IV7BassMajorPress = SVGApplication.bassMajor_IV7majorPress;
		
		SVGApplication.V7BassMajorOff = SVGApplication.bassMajor_V7majorOff;
		SVGApplication.V7BassMajorOn = SVGApplication.bassMajor_V7majorOn;
		SVGApplication.V7BassMajorPress = SVGApplication.bassMajor_V7majorPress;
		

		// The triad functions follow, using the same Off, On and Press layout as the seventh-chord
		// group above.
		SVGApplication.viiBassMajorOff = SVGApplication.bassMajor_viimajorOff;
		SVGApplication.viiBassMajorOn = SVGApplication.bassMajor_viimajorOn;
		SVGApplication.viiBassMajorPress = SVGApplication.bassMajor_viimajorPress;

		SVGApplication.iiBassMajorOff = SVGApplication.bassMajor_iimajorOff;
		SVGApplication.iiBassMajorOn = SVGApplication.bassMajor_iimajorOn;
		SVGApplication.iiBassMajorPress = SVGApplication.bassMajor_iimajorPress;
		
		SVGApplication.iiiBassMajorOff = SVGApplication.bassMajor_iiimajorOff;
		SVGApplication.iiiBassMajorOn = SVGApplication.bassMajor_iiimajorOn;
		SVGApplication.iiiBassMajorPress = SVGApplication.bassMajor_iiimajorPress;
		
		SVGApplication.IBassMajorOff = SVGApplication.bassMajor_ImajorOff;
		SVGApplication.IBassMajorOn = SVGApplication.bassMajor_ImajorOn;
		SVGApplication.IBassMajorPress = SVGApplication.bassMajor_ImajorPress;
		
		SVGApplication.viBassMajorOff = SVGApplication.bassMajor_vimajorOff;
		SVGApplication.viBassMajorOn = SVGApplication.bassMajor_vimajorOn;
		SVGApplication.viBassMajorPress = SVGApplication.bassMajor_vimajorPress;
		
		SVGApplication.IVBassMajorOff = SVGApplication.bassMajor_IVmajorOff;
		SVGApplication.IVBassMajorOn = SVGApplication.bassMajor_IVmajorOn;
		SVGApplication.IVBassMajorPress = SVGApplication.bassMajor_IVmajorPress;
		
		SVGApplication.VBassMajorOff = SVGApplication.bassMajor_VmajorOff;
		SVGApplication.VBassMajorOn = SVGApplication.bassMajor_VmajorOn;
		SVGApplication.VBassMajorPress = SVGApplication.bassMajor_VmajorPress;
		
	}
	
	/**
	 * Mirrors setMajorImages but reads the bassMinor_ set. The destination fields keep their Major
	 * names, so any code reading them sees minor artwork under the same names.
	 */
	public void setMinorImages() {
		SVGApplication.vii7BassMajorOff = SVGApplication.bassMinor_vii7majorOff;
		SVGApplication.vii7BassMajorOn = SVGApplication.bassMinor_vii7majorOn;
		SVGApplication.vii7BassMajorPress = SVGApplication.bassMinor_vii7majorPress;

		SVGApplication.ii7BassMajorOff = SVGApplication.bassMinor_ii7majorOff;
		SVGApplication.ii7BassMajorOn = SVGApplication.bassMinor_ii7majorOn;
		SVGApplication.ii7BassMajorPress = SVGApplication.bassMinor_ii7majorPress;
		
		SVGApplication.iii7BassMajorOff = SVGApplication.bassMinor_iii7majorOff;
		SVGApplication.iii7BassMajorOn = SVGApplication.bassMinor_iii7majorOn;
		SVGApplication.iii7BassMajorPress = SVGApplication.bassMinor_iii7majorPress;
		
		SVGApplication.I7BassMajorOff =SVGApplication.bassMinor_I7majorOff;
		SVGApplication.I7BassMajorOn =SVGApplication.bassMinor_I7majorOn;
		SVGApplication.I7BassMajorPress = SVGApplication.bassMinor_I7majorPress;
		
		SVGApplication.vi7BassMajorOff = SVGApplication.bassMinor_vi7majorOff;
		SVGApplication.vi7BassMajorOn = SVGApplication.bassMinor_vi7majorOn;
		SVGApplication.vi7BassMajorPress = SVGApplication.bassMinor_vi7majorPress;
		
		SVGApplication.IV7BassMajorOff = SVGApplication.bassMinor_IV7majorOff;
		SVGApplication.IV7BassMajorOn = SVGApplication.bassMinor_IV7majorOn;
		SVGApplication.IV7BassMajorPress = SVGApplication.bassMinor_IV7majorPress;
		
		SVGApplication.V7BassMajorOff = SVGApplication.bassMinor_V7majorOff;
		SVGApplication.V7BassMajorOn = SVGApplication.bassMinor_V7majorOn;
		SVGApplication.V7BassMajorPress = SVGApplication.bassMinor_V7majorPress;
		

		// Triad functions for the minor set, in the same order as in setMajorImages.
		SVGApplication.viiBassMajorOff = SVGApplication.bassMinor_viimajorOff;
		SVGApplication.viiBassMajorOn = SVGApplication.bassMinor_viimajorOn;
		SVGApplication.viiBassMajorPress = SVGApplication.bassMinor_viimajorPress;

		SVGApplication.iiBassMajorOff = SVGApplication.bassMinor_iimajorOff;
		SVGApplication.iiBassMajorOn = SVGApplication.bassMinor_iimajorOn;
		SVGApplication.iiBassMajorPress = SVGApplication.bassMinor_iimajorPress;
		
		SVGApplication.iiiBassMajorOff = SVGApplication.bassMinor_iiimajorOff;
		SVGApplication.iiiBassMajorOn = SVGApplication.bassMinor_iiimajorOn;
		SVGApplication.iiiBassMajorPress = SVGApplication.bassMinor_iiimajorPress;
		
		SVGApplication.IBassMajorOff = SVGApplication.bassMinor_ImajorOff;
		SVGApplication.IBassMajorOn = SVGApplication.bassMinor_ImajorOn;
		SVGApplication.IBassMajorPress = SVGApplication.bassMinor_ImajorPress;
		
		SVGApplication.viBassMajorOff = SVGApplication.bassMinor_vimajorOff;
		SVGApplication.viBassMajorOn = SVGApplication.bassMinor_vimajorOn;
		SVGApplication.viBassMajorPress = SVGApplication.bassMinor_vimajorPress;
		
		SVGApplication.IVBassMajorOff = SVGApplication.bassMinor_IVmajorOff;
		SVGApplication.IVBassMajorOn = SVGApplication.bassMinor_IVmajorOn;
		SVGApplication.IVBassMajorPress = SVGApplication.bassMinor_IVmajorPress;
		
		SVGApplication.VBassMajorOff = SVGApplication.bassMinor_VmajorOff;
		SVGApplication.VBassMajorOn = SVGApplication.bassMinor_VmajorOn;
		SVGApplication.VBassMajorPress = SVGApplication.bassMinor_VmajorPress;
		
	}
	
	/**
	 * Works in the reverse direction of setMajorImages, copying the active fields into the
	 * bassMajor_ snapshot. If it ran after setMinorImages, the snapshot would be overwritten with
	 * minor artwork and the major images could no longer be restored. That is why it is called
	 * only from the constructor.
	 */
	public void loadImages() {
		SVGApplication.bassMajor_vii7majorOff = SVGApplication.vii7BassMajorOff;
		SVGApplication.bassMajor_vii7majorOn = SVGApplication.vii7BassMajorOn;
		SVGApplication.bassMajor_vii7majorPress = SVGApplication.vii7BassMajorPress;

		SVGApplication.bassMajor_ii7majorOff = SVGApplication.ii7BassMajorOff;
		SVGApplication.bassMajor_ii7majorOn = SVGApplication.ii7BassMajorOn;
		SVGApplication.bassMajor_ii7majorPress = SVGApplication.ii7BassMajorPress;
		
		SVGApplication.bassMajor_iii7majorOff = SVGApplication.iii7BassMajorOff;
		SVGApplication.bassMajor_iii7majorOn = SVGApplication.iii7BassMajorOn;
		SVGApplication.bassMajor_iii7majorPress = SVGApplication.iii7BassMajorPress;
		
		SVGApplication.bassMajor_I7majorOff =SVGApplication.I7BassMajorOff;
		SVGApplication.bassMajor_I7majorOn =SVGApplication.I7BassMajorOn;
		SVGApplication.bassMajor_I7majorPress = SVGApplication.I7BassMajorPress;
		
		SVGApplication.bassMajor_vi7majorOff = SVGApplication.vi7BassMajorOff;
		SVGApplication.bassMajor_vi7majorOn = SVGApplication.vi7BassMajorOn;
		SVGApplication.bassMajor_vi7majorPress = SVGApplication.vi7BassMajorPress;
		
		SVGApplication.bassMajor_IV7majorOff = SVGApplication.IV7BassMajorOff;
		SVGApplication.bassMajor_IV7majorOn = SVGApplication.IV7BassMajorOn;
		SVGApplication.bassMajor_IV7majorPress = SVGApplication.IV7BassMajorPress;
		
		SVGApplication.bassMajor_V7majorOff = SVGApplication.V7BassMajorOff;
		SVGApplication.bassMajor_V7majorOn = SVGApplication.V7BassMajorOn;
		SVGApplication.bassMajor_V7majorPress = SVGApplication.V7BassMajorPress;
		

		// The triad snapshot follows the seventh-chord one, field for field.
		SVGApplication.bassMajor_viimajorOff = SVGApplication.viiBassMajorOff;
		SVGApplication.bassMajor_viimajorOn = SVGApplication.viiBassMajorOn;
		SVGApplication.bassMajor_viimajorPress = SVGApplication.viiBassMajorPress;

		SVGApplication.bassMajor_iimajorOff = SVGApplication.iiBassMajorOff;
		SVGApplication.bassMajor_iimajorOn = SVGApplication.iiBassMajorOn;
		SVGApplication.bassMajor_iimajorPress = SVGApplication.iiBassMajorPress;
		
		SVGApplication.bassMajor_iiimajorOff = SVGApplication.iiiBassMajorOff;
		SVGApplication.bassMajor_iiimajorOn = SVGApplication.iiiBassMajorOn;
		SVGApplication.bassMajor_iiimajorPress = SVGApplication.iiiBassMajorPress;
		
		SVGApplication.bassMajor_ImajorOff = SVGApplication.IBassMajorOff;
		SVGApplication.bassMajor_ImajorOn = SVGApplication.IBassMajorOn;
		SVGApplication.bassMajor_ImajorPress = SVGApplication.IBassMajorPress;
		
		SVGApplication.bassMajor_vimajorOff = SVGApplication.viBassMajorOff;
		SVGApplication.bassMajor_vimajorOn = SVGApplication.viBassMajorOn;
		SVGApplication.bassMajor_vimajorPress = SVGApplication.viBassMajorPress;
		
		SVGApplication.bassMajor_IVmajorOff = SVGApplication.IVBassMajorOff;
		SVGApplication.bassMajor_IVmajorOn = SVGApplication.IVBassMajorOn;
		SVGApplication.bassMajor_IVmajorPress = SVGApplication.IVBassMajorPress;
		
		SVGApplication.bassMajor_VmajorOff = SVGApplication.VBassMajorOff;
		SVGApplication.bassMajor_VmajorOn = SVGApplication.VBassMajorOn;
		SVGApplication.bassMajor_VmajorPress = SVGApplication.VBassMajorPress;
	}
	
	/**
	 * Puts every pad and toggle of the Set Bass panel into its idle look for the mode now in
	 * effect. It reads only the active fields, so it shows major or minor artwork depending on
	 * which setter ran last. It uses the icons cached by the constructor, and the caller repaints
	 * afterwards.
	 */
	public void resetImages()
	{
		// Triad mode is chosen only when the triad toggle currently shows its down image. Any
		// other image counts as seventh mode.
		String buttonMode = "";
		//check for triad or seven mode
		if (HarmonyBuilder.builderInstance.triadSetBassIcon
				.getImage().equals(SVGApplication.triadSetBassDown)) {
			buttonMode = "triad";
        	} else {
        		buttonMode = "seventh";
        	}
		
		if (buttonMode.equals("triad"))	{
			// Every pad goes to its Off state, so no pad looks selected after the key changes. The
			// On and Press images are not applied here.
			iconI.setImage(SVGApplication.IBassMajorOff);
			iconii.setImage(SVGApplication.iiBassMajorOff);
			iconiii.setImage(SVGApplication.iiiBassMajorOff);
			iconvii.setImage(SVGApplication.viiBassMajorOff);
			iconV.setImage(SVGApplication.VBassMajorOff);
			iconIV.setImage(SVGApplication.IVBassMajorOff);
			iconvi.setImage(SVGApplication.viBassMajorOff);
		}
		else {
			// Seventh mode sets the 7 variants of the same seven functions onto the same seven
			// icons.
			iconI.setImage(SVGApplication.I7BassMajorOff);
			iconii.setImage(SVGApplication.ii7BassMajorOff);
			iconiii.setImage(SVGApplication.iii7BassMajorOff);
			iconvii.setImage(SVGApplication.vii7BassMajorOff);
			iconV.setImage(SVGApplication.V7BassMajorOff);
			iconIV.setImage(SVGApplication.IV7BassMajorOff);
			iconvi.setImage(SVGApplication.vi7BassMajorOff);		
		}
	    // turn all seven toggles off
		HarmonyBuilder.getBuilderInstance().sevenSetBassIcon1.setImage(SVGApplication.bassSeven_off);
        // The seven toggles are cleared in both modes, so a seventh chosen under the old key does
        // not carry over to the new one.
        HarmonyBuilder.getBuilderInstance().sevenSetBassIcon2.setImage(SVGApplication.bassSeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetBassIcon3.setImage(SVGApplication.bassSeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetBassIcon4.setImage(SVGApplication.bassSeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetBassIcon5.setImage(SVGApplication.bassSeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetBassIcon6.setImage(SVGApplication.bassSeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetBassIcon7.setImage(SVGApplication.bassSeven_off);
        // reset the arrow
        HarmonyBuilder.getBuilderInstance().arrowSetBassIcon.setImage(SVGApplication.bassArrow0Image);
	}

}
