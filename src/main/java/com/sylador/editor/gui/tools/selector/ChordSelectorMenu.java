/*
 * Popup menu with a single Paste item, bound to Ctrl+V and handled by the selector's copy-paste
 * listener. The chord selection listener also receives the menu's mouse events.
 */
package com.sylador.editor.gui.tools.selector;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public class ChordSelectorMenu  extends JPopupMenu	{
	
private SVGContentSelector selector=null; 
private  JMenuItem pasteItem;
	
	public ChordSelectorMenu(SVGContentSelector selector)
	 {
		  this.selector=selector;
		  addMouseListener(selector.getChordSelectionListener());
		  pasteItem = new JMenuItem("Paste");
		  pasteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,InputEvent.CTRL_MASK));
		  pasteItem.setActionCommand("paste");
		  pasteItem.addActionListener(selector.getCopyPasteListener());
		  add(pasteItem);
	 }

	public void showPopup(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			
			this.show(e.getComponent(), e.getX(), e.getY());
			// Paste is enabled only when some chord key or text element is selected; this is set
			// after show.
			if (selector.getChordSelectionListener().getSelectedChordKeys().size() == 0 && 
				selector.getTextSelectionListener().getSelectedTextElements().size() == 0)
			{
				pasteItem.setEnabled(false);
			} 
			else 
			{
				pasteItem.setEnabled(true);
			}

		}
	}
	
	public JMenuItem getPasteItem()
	{
		return pasteItem;
	}

	/**
	 * Only swaps the field; the constructor's item stays in the menu.
	 */
	public void setPasteItem(JMenuItem item)
	{
		this.pasteItem = item;
	}
}
