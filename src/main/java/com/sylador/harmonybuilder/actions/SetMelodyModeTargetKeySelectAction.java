/*
 * Swaps the melody-mode chord button artwork between a major and a minor set when a target key is
 * chosen. The constructor takes the seven ImageIcon objects the degree buttons already display and
 * snapshots the current working images in SVGApplication into the melodyMajor_ slots. From then on
 * the major set is whatever was loaded at that moment. performAction looks up the chosen key's
 * type and copies either that snapshot or the melodyMinor_ images into the shared working fields.
 * resetImages then pushes the Off state of those fields into the held icons before the panel
 * repaints. All image references here are static SVGApplication fields, so every change is visible
 * program-wide.
 */
package com.sylador.harmonybuilder.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.util.HashMap;

import javax.swing.ImageIcon;

public class SetMelodyModeTargetKeySelectAction
{
    /**
     * Key-type codes compared with the Integer values in keyVsKeyTypeMap: major is 1 and minor is
     * 0, and any other map value matches neither branch, so performAction then changes nothing.
     */
    private int major = 1;
    private int minor = 0;
    /**
     * These seven fields hold the same ImageIcon objects the degree buttons show, so calling
     * setImage on them changes the buttons' artwork without installing a new icon.
     */
    private ImageIcon iconI = null;
    private ImageIcon iconiii = null;
    private ImageIcon iconii = null;
    private ImageIcon iconvii = null;
    private ImageIcon iconV = null;
    private ImageIcon iconIV = null;
    private ImageIcon iconvi = null;
    
    public SetMelodyModeTargetKeySelectAction()
    {
        // The cast requires each button's icon to be an ImageIcon; any other Icon type throws
        // ClassCastException here.
        iconI = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonI.getIcon();
        iconiii = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtoniii.getIcon();
        iconii = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonii.getIcon();
        iconvii = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonvii.getIcon();
        iconV = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonV.getIcon();
        iconIV = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonIV.getIcon();
        iconvi = (ImageIcon)HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonvi.getIcon();
        // Must run before setMinorImages is ever called, because it copies the current working
        // images into the melodyMajor_ slots that setMajorImages later restores from; a snapshot
        // taken while minor art is active would leave major keys showing minor art. Each new
        // instance takes the snapshot again.
        loadImages();
    }
    
    /**
     * Reacts to a target-key choice: "select" in any letter case is the placeholder entry and
     * leaves everything untouched; otherwise the key type picks the image set, the seven buttons
     * are reset to Off and the builder panel is repainted.
     */
    public void performAction()
    {
        // The combo box must have a selection, since a null item would make equalsIgnoreCase
        // throw.
        String selectedItem = (String)HarmonyBuilder.getBuilderInstance().targetKeyComboBoxForMelodyMode.getSelectedItem();
        if (selectedItem.equalsIgnoreCase("select"))
        {
            return;
        }
        // The selected key name must be present in this map; a missing key yields null and the
        // Integer unboxing below throws NullPointerException.
        HashMap keyVsKeyTypeMap = HarmonyBuilder.builderInstance.harmonyBuilderData.keyVsKeyTypeMap;
        // Example: an entry of 1 for the chosen key matches major and restores the major snapshot,
        // while an entry of 0 takes the minor branch instead; since the two values differ, at most
        // one branch runs.
        if (((Integer)keyVsKeyTypeMap.get(selectedItem)).intValue() == major)
        {
            setMajorImages();
            // resetImages must come after the set switch because it reads the working fields just
            // overwritten, and the repaint is what makes the new artwork appear.
            resetImages();
            HarmonyBuilder.builderInstance.builderPanel.repaint();
        }
        if (((Integer)keyVsKeyTypeMap.get(selectedItem)).intValue() == minor)
        {
            setMinorImages();
            resetImages();
            HarmonyBuilder.builderInstance.builderPanel.repaint();
        }
    }
    
    /**
     * Restores the major artwork by copying the melodyMajor_ snapshot into the working fields:
     * Off, On and Press states for the seven seventh-chord degrees first, then the seven triad
     * degrees. The working fields carry "melodyMajor" in their names, but resetImages reads them
     * whichever mode is active.
     */
    public void setMajorImages()
    {
        SVGApplication.vii7melodyMajorOff = SVGApplication.melodyMajor_vii7majorOff;
        SVGApplication.vii7melodyMajorOn = SVGApplication.melodyMajor_vii7majorOn;
        SVGApplication.vii7melodyMajorPress = SVGApplication.melodyMajor_vii7majorPress;

        SVGApplication.ii7melodyMajorOff = SVGApplication.melodyMajor_ii7majorOff;
        SVGApplication.ii7melodyMajorOn = SVGApplication.melodyMajor_ii7majorOn;
        SVGApplication.ii7melodyMajorPress = SVGApplication.melodyMajor_ii7majorPress;

        SVGApplication.iii7melodyMajorOff = SVGApplication.melodyMajor_iii7majorOff;
        SVGApplication.iii7melodyMajorOn = SVGApplication.melodyMajor_iii7majorOn;
        SVGApplication.iii7melodyMajorPress = SVGApplication.melodyMajor_iii7majorPress;

        SVGApplication.I7melodyMajorOff = SVGApplication.melodyMajor_I7majorOff;
        SVGApplication.I7melodyMajorOn = SVGApplication.melodyMajor_I7majorOn;
        SVGApplication.I7melodyMajorPress = SVGApplication.melodyMajor_I7majorPress;

        SVGApplication.vi7melodyMajorOff = SVGApplication.melodyMajor_vi7majorOff;
        SVGApplication.vi7melodyMajorOn = SVGApplication.melodyMajor_vi7majorOn;
        SVGApplication.vi7melodyMajorPress = SVGApplication.melodyMajor_vi7majorPress;

        SVGApplication.IV7melodyMajorOff = SVGApplication.melodyMajor_IV7majorOff;
        SVGApplication.IV7melodyMajorOn = SVGApplication.melodyMajor_IV7majorOn;
        SVGApplication.IV7melodyMajorPress = SVGApplication.melodyMajor_IV7majorPress;

        SVGApplication.V7melodyMajorOff = SVGApplication.melodyMajor_V7majorOff;
        SVGApplication.V7melodyMajorOn = SVGApplication.melodyMajor_V7majorOn;
        SVGApplication.V7melodyMajorPress = SVGApplication.melodyMajor_V7majorPress;

        // Triad degrees start here; the seven blocks above cover the seventh chords.
        SVGApplication.viimelodyMajorOff = SVGApplication.melodyMajor_viimajorOff;
        SVGApplication.viimelodyMajorOn = SVGApplication.melodyMajor_viimajorOn;
        SVGApplication.viimelodyMajorPress = SVGApplication.melodyMajor_viimajorPress;


        SVGApplication.iimelodyMajorOff = SVGApplication.melodyMajor_iimajorOff;
        SVGApplication.iimelodyMajorOn = SVGApplication.melodyMajor_iimajorOn;
        SVGApplication.iimelodyMajorPress = SVGApplication.melodyMajor_iimajorPress;

        SVGApplication.iiimelodyMajorOff = SVGApplication.melodyMajor_iiimajorOff;
        SVGApplication.iiimelodyMajorOn = SVGApplication.melodyMajor_iiimajorOn;
        SVGApplication.iiimelodyMajorPress = SVGApplication.melodyMajor_iiimajorPress;

        SVGApplication.ImelodyMajorOff = SVGApplication.melodyMajor_ImajorOff;
        SVGApplication.ImelodyMajorOn = SVGApplication.melodyMajor_ImajorOn;
        SVGApplication.ImelodyMajorPress = SVGApplication.melodyMajor_ImajorPress;

        SVGApplication.vimelodyMajorOff = SVGApplication.melodyMajor_vimajorOff;
        SVGApplication.vimelodyMajorOn = SVGApplication.melodyMajor_vimajorOn;
        SVGApplication.vimelodyMajorPress = SVGApplication.melodyMajor_vimajorPress;

        SVGApplication.IVmelodyMajorOff = SVGApplication.melodyMajor_IVmajorOff;
        SVGApplication.IVmelodyMajorOn = SVGApplication.melodyMajor_IVmajorOn;
        SVGApplication.IVmelodyMajorPress = SVGApplication.melodyMajor_IVmajorPress;

        SVGApplication.VmelodyMajorOff = SVGApplication.melodyMajor_VmajorOff;
        SVGApplication.VmelodyMajorOn = SVGApplication.melodyMajor_VmajorOn;
        SVGApplication.VmelodyMajorPress = SVGApplication.melodyMajor_VmajorPress;
    }
    
    /**
     * Mirror of setMajorImages that fills the same working fields from the melodyMinor_ images, so
     * after this call the fields named melodyMajor hold minor artwork. The major snapshot is not
     * touched, which is why a later switch back to a major key still finds it intact.
     */
    public void setMinorImages()
    {
        SVGApplication.vii7melodyMajorOff = SVGApplication.melodyMinor_vii7majorOff;
        SVGApplication.vii7melodyMajorOn = SVGApplication.melodyMinor_vii7majorOn;
        SVGApplication.vii7melodyMajorPress = SVGApplication.melodyMinor_vii7majorPress;

        SVGApplication.ii7melodyMajorOff = SVGApplication.melodyMinor_ii7majorOff;
        SVGApplication.ii7melodyMajorOn = SVGApplication.melodyMinor_ii7majorOn;
        SVGApplication.ii7melodyMajorPress = SVGApplication.melodyMinor_ii7majorPress;

        SVGApplication.iii7melodyMajorOff = SVGApplication.melodyMinor_iii7majorOff;
        SVGApplication.iii7melodyMajorOn = SVGApplication.melodyMinor_iii7majorOn;
        SVGApplication.iii7melodyMajorPress = SVGApplication.melodyMinor_iii7majorPress;

        SVGApplication.I7melodyMajorOff = SVGApplication.melodyMinor_I7majorOff;
        SVGApplication.I7melodyMajorOn = SVGApplication.melodyMinor_I7majorOn;
        SVGApplication.I7melodyMajorPress = SVGApplication.melodyMinor_I7majorPress;

        SVGApplication.vi7melodyMajorOff = SVGApplication.melodyMinor_vi7majorOff;
        SVGApplication.vi7melodyMajorOn = SVGApplication.melodyMinor_vi7majorOn;
        SVGApplication.vi7melodyMajorPress = SVGApplication.melodyMinor_vi7majorPress;

        SVGApplication.IV7melodyMajorOff = SVGApplication.melodyMinor_IV7majorOff;
        SVGApplication.IV7melodyMajorOn = SVGApplication.melodyMinor_IV7majorOn;
        SVGApplication.IV7melodyMajorPress = SVGApplication.melodyMinor_IV7majorPress;

        SVGApplication.V7melodyMajorOff = SVGApplication.melodyMinor_V7majorOff;
        SVGApplication.V7melodyMajorOn = SVGApplication.melodyMinor_V7majorOn;
        SVGApplication.V7melodyMajorPress = SVGApplication.melodyMinor_V7majorPress;

        SVGApplication.viimelodyMajorOff = SVGApplication.melodyMinor_viimajorOff;
        SVGApplication.viimelodyMajorOn = SVGApplication.melodyMinor_viimajorOn;
        SVGApplication.viimelodyMajorPress = SVGApplication.melodyMinor_viimajorPress;


        SVGApplication.iimelodyMajorOff = SVGApplication.melodyMinor_iimajorOff;
        SVGApplication.iimelodyMajorOn = SVGApplication.melodyMinor_iimajorOn;
        SVGApplication.iimelodyMajorPress = SVGApplication.melodyMinor_iimajorPress;

        SVGApplication.iiimelodyMajorOff = SVGApplication.melodyMinor_iiimajorOff;
        SVGApplication.iiimelodyMajorOn = SVGApplication.melodyMinor_iiimajorOn;
        SVGApplication.iiimelodyMajorPress = SVGApplication.melodyMinor_iiimajorPress;

        SVGApplication.ImelodyMajorOff = SVGApplication.melodyMinor_ImajorOff;
        SVGApplication.ImelodyMajorOn = SVGApplication.melodyMinor_ImajorOn;
        SVGApplication.ImelodyMajorPress = SVGApplication.melodyMinor_ImajorPress;

        SVGApplication.vimelodyMajorOff = SVGApplication.melodyMinor_vimajorOff;
        SVGApplication.vimelodyMajorOn = SVGApplication.melodyMinor_vimajorOn;
        SVGApplication.vimelodyMajorPress = SVGApplication.melodyMinor_vimajorPress;

        SVGApplication.IVmelodyMajorOff = SVGApplication.melodyMinor_IVmajorOff;
        SVGApplication.IVmelodyMajorOn = SVGApplication.melodyMinor_IVmajorOn;
        SVGApplication.IVmelodyMajorPress = SVGApplication.melodyMinor_IVmajorPress;

        SVGApplication.VmelodyMajorOff = SVGApplication.melodyMinor_VmajorOff;
        SVGApplication.VmelodyMajorOn = SVGApplication.melodyMinor_VmajorOn;
        SVGApplication.VmelodyMajorPress = SVGApplication.melodyMinor_VmajorPress;
    }
    
    /**
     * Runs the opposite direction to setMajorImages: each working field is copied into its
     * melodyMajor_ slot, covering the same fourteen degrees with Off, On and Press each, forty-two
     * assignments in all. No melodyMinor_ field is read or written.
     */
    public void loadImages()
    {
        SVGApplication.melodyMajor_vii7majorOff = SVGApplication.vii7melodyMajorOff;
        SVGApplication.melodyMajor_vii7majorOn = SVGApplication.vii7melodyMajorOn;
        SVGApplication.melodyMajor_vii7majorPress = SVGApplication.vii7melodyMajorPress;

        SVGApplication.melodyMajor_ii7majorOff = SVGApplication.ii7melodyMajorOff;
        SVGApplication.melodyMajor_ii7majorOn = SVGApplication.ii7melodyMajorOn;
        SVGApplication.melodyMajor_ii7majorPress = SVGApplication.ii7melodyMajorPress;

        SVGApplication.melodyMajor_iii7majorOff = SVGApplication.iii7melodyMajorOff;
        SVGApplication.melodyMajor_iii7majorOn = SVGApplication.iii7melodyMajorOn;
        SVGApplication.melodyMajor_iii7majorPress = SVGApplication.iii7melodyMajorPress;

        SVGApplication.melodyMajor_I7majorOff = SVGApplication.I7melodyMajorOff;
        SVGApplication.melodyMajor_I7majorOn = SVGApplication.I7melodyMajorOn;
        SVGApplication.melodyMajor_I7majorPress = SVGApplication.I7melodyMajorPress;

        SVGApplication.melodyMajor_vi7majorOff = SVGApplication.vi7melodyMajorOff;
        SVGApplication.melodyMajor_vi7majorOn = SVGApplication.vi7melodyMajorOn;
        SVGApplication.melodyMajor_vi7majorPress = SVGApplication.vi7melodyMajorPress;

        SVGApplication.melodyMajor_IV7majorOff = SVGApplication.IV7melodyMajorOff;
        SVGApplication.melodyMajor_IV7majorOn = SVGApplication.IV7melodyMajorOn;
        SVGApplication.melodyMajor_IV7majorPress = SVGApplication.IV7melodyMajorPress;

        SVGApplication.melodyMajor_V7majorOff = SVGApplication.V7melodyMajorOff;
        SVGApplication.melodyMajor_V7majorOn = SVGApplication.V7melodyMajorOn;
        SVGApplication.melodyMajor_V7majorPress = SVGApplication.V7melodyMajorPress;

        SVGApplication.melodyMajor_viimajorOff = SVGApplication.viimelodyMajorOff;
        SVGApplication.melodyMajor_viimajorOn = SVGApplication.viimelodyMajorOn;
        SVGApplication.melodyMajor_viimajorPress = SVGApplication.viimelodyMajorPress;


        SVGApplication.melodyMajor_iimajorOff = SVGApplication.iimelodyMajorOff;
        SVGApplication.melodyMajor_iimajorOn = SVGApplication.iimelodyMajorOn;
        SVGApplication.melodyMajor_iimajorPress = SVGApplication.iimelodyMajorPress;

        SVGApplication.melodyMajor_iiimajorOff = SVGApplication.iiimelodyMajorOff;
        SVGApplication.melodyMajor_iiimajorOn = SVGApplication.iiimelodyMajorOn;
        SVGApplication.melodyMajor_iiimajorPress = SVGApplication.iiimelodyMajorPress;

        SVGApplication.melodyMajor_ImajorOff = SVGApplication.ImelodyMajorOff;
        SVGApplication.melodyMajor_ImajorOn = SVGApplication.ImelodyMajorOn;
        SVGApplication.melodyMajor_ImajorPress = SVGApplication.ImelodyMajorPress;

        SVGApplication.melodyMajor_vimajorOff = SVGApplication.vimelodyMajorOff;
        SVGApplication.melodyMajor_vimajorOn = SVGApplication.vimelodyMajorOn;
        SVGApplication.melodyMajor_vimajorPress = SVGApplication.vimelodyMajorPress;

        SVGApplication.melodyMajor_IVmajorOff = SVGApplication.IVmelodyMajorOff;
        SVGApplication.melodyMajor_IVmajorOn = SVGApplication.IVmelodyMajorOn;
        SVGApplication.melodyMajor_IVmajorPress = SVGApplication.IVmelodyMajorPress;

        SVGApplication.melodyMajor_VmajorOff = SVGApplication.VmelodyMajorOff;
        SVGApplication.melodyMajor_VmajorOn = SVGApplication.VmelodyMajorOn;
        SVGApplication.melodyMajor_VmajorPress = SVGApplication.VmelodyMajorPress;
    }
    
    /**
     * Puts the seven degree buttons back in their Off state for the currently chosen chord family,
     * then switches off the seven-chord markers and resets the arrow.
     */
    public void resetImages()
    {
        // The initial value never survives, since one of the two branches below always replaces
        // it.
        String chordType = ""; // seventh or triad
        // The triad toggle counts as pressed only when its icon's image equals triadSetMelodyDown;
        // any other image selects the seventh-chord set.
        if (HarmonyBuilder.builderInstance.triadSetMelodyIcon.getImage().equals(SVGApplication.triadSetMelodyDown))
        {
        	chordType = "triad";
        }
        else 
        {
        	chordType = "seventh";
        }
        
        if (chordType.equals("triad"))
        {
            // Triad path: each held button icon gets the Off image of its triad degree from the
            // working fields just filled by setMajorImages or setMinorImages.
            iconI.setImage(SVGApplication.ImelodyMajorOff);
            iconii.setImage(SVGApplication.iimelodyMajorOff);
            iconiii.setImage(SVGApplication.iiimelodyMajorOff);
            iconvii.setImage(SVGApplication.viimelodyMajorOff);
            iconV.setImage(SVGApplication.VmelodyMajorOff);
            iconIV.setImage(SVGApplication.IVmelodyMajorOff);
            iconvi.setImage(SVGApplication.vimelodyMajorOff);
        }
        else 
        {
        	// Seventh path: the same seven buttons, mapped to the seventh-chord Off images.
        	iconI.setImage(SVGApplication.I7melodyMajorOff);
            iconii.setImage(SVGApplication.ii7melodyMajorOff);
            iconiii.setImage(SVGApplication.iii7melodyMajorOff);
            iconvii.setImage(SVGApplication.vii7melodyMajorOff);
            iconV.setImage(SVGApplication.V7melodyMajorOff);
            iconIV.setImage(SVGApplication.IV7melodyMajorOff);
            iconvi.setImage(SVGApplication.vi7melodyMajorOff);
        }
        // All seven sevenSetMelodyIcon markers are set to melodySeven_off in both chord families.
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1.setImage(SVGApplication.melodySeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2.setImage(SVGApplication.melodySeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3.setImage(SVGApplication.melodySeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4.setImage(SVGApplication.melodySeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5.setImage(SVGApplication.melodySeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6.setImage(SVGApplication.melodySeven_off);
        HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7.setImage(SVGApplication.melodySeven_off);

        // The arrow icon goes back to melodyArrow0Image; like the other icon changes, it shows
        // only after a repaint, which performAction issues right after this call.
        HarmonyBuilder.getBuilderInstance().arrowSetMelodyIcon.setImage(SVGApplication.melodyArrow0Image);

    }
}
