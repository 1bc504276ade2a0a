/*
 * Reacts to a click on a note element of the SVG score by moving the shared highlight rectangle
 * (id "square") onto that note. It then refreshes editor controls and autoscroll/autoplay state,
 * plays the note, and runs the harmony checks that the current play mode asks for. State is shared
 * through static fields of SVGApplication, AutoScrollAction and AutoplayColorChordAction, and the
 * rectangle's selectedObjectId attribute records which note is selected. handleEvent remembers the
 * last description-index so that a repeat click on the same note does not restart playback that is
 * still running.
 */
package com.sylador.editor.gui.note;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.tools.selector.CopyPasteAction;
import com.sylador.editor.midi.PlayChord;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.actions.FindChordAction;
import com.sylador.harmonychecker.HarmonyChecker;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class OnClickAction implements EventListener{
	/**
	 * Holds the description-index of the last note that got past the repeat check; it is null
	 * until the first such click and is kept per listener instance.
	 */
	private String prevDescriptionIndex;
	public Logger getLogger() {
		return Logger.getLogger(SVGApplication.class);
	}
	public void handleEvent(Event e) {
		try {
			// While the color-chord thread runs, clicks are ignored entirely, including the
			// key-signature update at the end, because this return leaves the method from inside
			// the try.
			if(SVGApplication.application.getColorChordThread() != null && SVGApplication.application.getColorChordThread().isAlive()) {
				return;
			}
			Element selectedElement = ((Element)(e.getTarget()));
			Element Rectangle = SVGApplication.document.getElementById("square");
			if(Rectangle == null) {
				Rectangle = SVGApplication.getInstance().createSquareBox(selectedElement);
			}
			SVGApplication.application.handleAddChordButtonActivation(selectedElement);
			SVGApplication.getInstance().updateEnharmonicEquiComboBox(selectedElement);
			// Folds the shift built up since the last selection into the discrete total and
			// restarts the running shift at zero, so totals of 300 and 50 become 350 and 0.
			AutoScrollAction.discreteScrollTotalXPositionShift += AutoScrollAction.totalShiftedXPosition;
			AutoScrollAction.totalShiftedXPosition = 0;
			AutoplayColorChordAction.noteSelectd = true;
			AutoplayColorChordAction.setNoOfShifts(selectedElement); 
			
			if(HarmonyBuilder.builderInstance != null){
				if(SVGApplication.application.BuilderPopUp.isVisible()){
					HarmonyBuilder.builderInstance.setDefaultBuilderValues(selectedElement);
				}
				FindChordAction.enableDisableCheckerButtons();
			}
			
			String descriptionIndex = selectedElement.getAttributeNS(null, "description-index");
			
			String rectangleElementAssociatedNoteId = Rectangle.getAttributeNS(null, "selectedObjectId");
			Element rectangleElementAssociatedNote = SVGApplication.document.getElementById(rectangleElementAssociatedNoteId);
			
			// Skips playing again when the clicked note is the one already highlighted, has the
			// same description-index as last time, and a note thread or the chord sequencer is
			// still playing; prevDescriptionIndex stays unchanged in that case.
			if((rectangleElementAssociatedNote != null && (selectedElement == rectangleElementAssociatedNote )
					&& (prevDescriptionIndex != null &&  descriptionIndex.equals(prevDescriptionIndex)) )
							&&(
								(SVGApplication.playNoteThread != null && SVGApplication.playNoteThread.isAlive())
									|| 
								(PlayChord.sequencer != null && PlayChord.sequencer.isRunning() == true)) ) {
				return;
			}
			prevDescriptionIndex = descriptionIndex;
			
			Rectangle.setAttributeNS(null, "transform", selectedElement.getAttributeNS(null, "transform"));
			Rectangle.setAttributeNS(null, "selectedObjectId", selectedElement.getAttributeNS(null, "id"));
			boolean firefoxOS = false;
			
			// Go-to navigation and copy-paste select notes without sounding them.
			if(SVGApplication.isGoToAction  || CopyPasteAction.copyPasteOperation) {
				
			}else {
				SVGApplication.getInstance().play(selectedElement , firefoxOS);
			}
			if(SVGApplication.application.isPlayChordAllMode()||SVGApplication.application.isPlayChordMode()) {
				SVGApplication.harmonyChecker = HarmonyChecker.getHarmonyCheckerInstnce();
				SVGApplication.harmonyChecker.performFiguredBassCalculation(selectedElement);
			}
			if(SVGApplication.application.isPlayNoteMode()) {
				SVGApplication.harmonyChecker.performErrorCheckingForNoteAndStepNavigation(selectedElement);
			}
			
			if(SVGApplication.application.debugCheckBox.isSelected()) {
				JOptionPane.showMessageDialog(null, "key: "+selectedElement.getAttribute("splitMeldInfo"));
			}
		}catch (Exception exception) {
			exception.printStackTrace();
			getLogger().error(exception.getMessage(),exception);
		}
		// Sits outside the try, so it still runs after a caught exception, but not after either
		// early return.
		if(SVGApplication.getInstance().keySignCombo.isEnabled()) {
			SVGApplication.getInstance().changeToSelectedKeySignature();
		}
	
	}
	
	
	
	/**
	 * Applies the same highlight, scroll and autoplay updates as a click, for selecting a note
	 * from code, with no control refresh, playback, harmony check or change to the repeat-click
	 * state.
	 */
	public static void  setSelectedObject(Element selectedObjectParam) {		
		Element selectedElement = selectedObjectParam;
		Element Rectangle = SVGApplication.document.getElementById("square");
		if(Rectangle == null) {
			Rectangle = SVGApplication.getInstance().createSquareBox(selectedElement);
		}
		AutoScrollAction.discreteScrollTotalXPositionShift += AutoScrollAction.totalShiftedXPosition;
		AutoScrollAction.totalShiftedXPosition = 0;
		AutoplayColorChordAction.noteSelectd = true;
		AutoplayColorChordAction.setNoOfShifts(selectedElement);
		Rectangle.setAttributeNS(null, "transform", selectedElement.getAttributeNS(null, "transform"));
		Rectangle.setAttributeNS(null, "selectedObjectId", selectedElement.getAttributeNS(null, "id"));
	}
}
