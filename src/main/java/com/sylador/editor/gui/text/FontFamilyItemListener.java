/*
 * Passes a newly selected font family name to JScoreTextEditor's static setter and ignores
 * deselection events.
 */
package com.sylador.editor.gui.text;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class FontFamilyItemListener implements ItemListener {

    public void itemStateChanged(final ItemEvent event) {

        if (event.getStateChange() == ItemEvent.SELECTED) {
            JScoreTextEditor.setFont((String) event.getItem());
        }
    }
}
