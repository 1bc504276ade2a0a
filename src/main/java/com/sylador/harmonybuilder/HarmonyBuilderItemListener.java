/*
 * Routes each combo-box item event to the matching action on the shared
 * HarmonyBuilder.builderInstance, finding the component with equals on the event source. Changing
 * a target key reruns that mode's key action, then reapplies its fix-note action with the note
 * currently shown. Picking a figured-bass entry also refreshes the colored note image. Focus
 * returns to the SVG canvas after every event, whether or not a branch matched.
 */
package com.sylador.harmonybuilder;

import com.sylador.editor.gui.SVGApplication;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class HarmonyBuilderItemListener implements ItemListener {

	/**
	 * getStateChange is not checked. A JComboBox reports a selection change as a DESELECTED event
	 * followed by a SELECTED event, so the matching branch runs once for each.
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		if (ie.getSource().equals(HarmonyBuilder.builderInstance.targetKeyComboBoxForNextChordMode)) {
			HarmonyBuilder.builderInstance.nextChordModeTargetKeySelectAction.performAction();
		}

		if(ie.getSource().equals(HarmonyBuilder.builderInstance.targetKeyComboBoxForMelodyMode)) {
			HarmonyBuilder.builderInstance.setMelodyModeTargetKeySelectAction.performAction();

			// Runs after the key action and passes the fix-note combo's current selection, which
			// getSelectedItem returns as null when that combo has no selection.
			HarmonyBuilder.builderInstance.fixMelodyNoteSelectAction.performActionOnTargetKeySelection( (String)(HarmonyBuilder.builderInstance.fixNoteComboForSetMelody.getSelectedItem()) );
		}

		if(ie.getSource().equals(HarmonyBuilder.builderInstance.targetKeyComboBoxForBassMode)) {
			HarmonyBuilder.builderInstance.setBassModeTargetKeySelectAction.performAction();

			HarmonyBuilder.builderInstance.fixBassNoteSelectAction.performActionOnTargetKeySelection( (String)(HarmonyBuilder.builderInstance.fixNoteComboForSetBass.getSelectedItem()) );
		}

		if(ie.getSource().equals(HarmonyBuilder.builderInstance.fixNoteComboForSetBass)){
			HarmonyBuilder.builderInstance.fixBassNoteSelectAction.performActionOnFixNoteSelection( (String)(HarmonyBuilder.builderInstance.fixNoteComboForSetBass.getSelectedItem()) );
		}

		if(ie.getSource().equals(HarmonyBuilder.builderInstance.selectFiguredBassForBassMode)){
			HarmonyBuilder.builderInstance.fixBassNoteSelectAction.performActionOnChordSelection( (String)(HarmonyBuilder.builderInstance.selectFiguredBassForBassMode.getSelectedItem()) );

			HarmonyBuilder.builderInstance.setColoredNoteImage( (String)(HarmonyBuilder.builderInstance.selectFiguredBassForBassMode.getSelectedItem()) );
		}

		if(ie.getSource().equals(HarmonyBuilder.builderInstance.fixNoteComboForSetMelody)){
			HarmonyBuilder.builderInstance.fixMelodyNoteSelectAction.performActionOnFixNoteSelection( (String)(HarmonyBuilder.builderInstance.fixNoteComboForSetMelody.getSelectedItem()) );
		}

		if(ie.getSource().equals(HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode)){
			HarmonyBuilder.builderInstance.fixMelodyNoteSelectAction.performActionOnChordSelection( (String)(HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.getSelectedItem()) );

			HarmonyBuilder.builderInstance.setColoredNoteImage( (String)(HarmonyBuilder.builderInstance.selectFiguredBassForMelodyMode.getSelectedItem()) );
		}

		// at the end of actions, place the focus back to the SVG canvas
		SVGApplication.svgCanvas.grabFocus();
	}

}
