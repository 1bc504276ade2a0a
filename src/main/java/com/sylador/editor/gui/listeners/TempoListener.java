/*
 * Listens to tempo selection items and checks only for the SELECTED state change.
 */
package com.sylador.editor.gui.listeners;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener for the tempo selection
 */

public class TempoListener implements ItemListener{
	
		public void itemStateChanged(ItemEvent e) {
		    if(e.getStateChange() == ItemEvent.SELECTED) {
		    }   	
		}
	}
