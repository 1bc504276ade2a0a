/*
 * Passes a newly selected size, cast to Integer, to JScoreTextEditor's static setter and ignores
 * deselection events.
 */
package com.sylador.editor.gui.text;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class FontSizeItemListener implements ItemListener {

    public void itemStateChanged(final ItemEvent event) {
    	if (event.getStateChange() == ItemEvent.SELECTED) {
    		JScoreTextEditor.setFontSize((Integer) event.getItem());
    	}
    }
}
