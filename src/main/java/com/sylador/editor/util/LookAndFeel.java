package com.sylador.editor.util;

import com.sylador.editor.gui.SVGApplication;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
* This Class is used to create the look and feel i.e., option of selecting different type of 
* looks for the editor like java look and feel,windows look and feel etc.
*/
public class LookAndFeel {
	
	/**
	 * All items share this group, so only one look-and-feel item can be selected at a time.
	 */
	private ButtonGroup buttonGroup = new ButtonGroup();
	JMenu lookAndFeelOptionMenu = null;
	JRadioButtonMenuItem item = null;
	
	public HashMap<String,String> LookAndFeelMap = new HashMap<String, String>();
	
	public LookAndFeel() 
	{
		this.lookAndFeelOptionMenu = new JMenu("Select Look And Feel");
	}
	
	public JMenu createRadioButtonItemForLookAndFeelOption(final String name) 
	{
		// Kept in a field, so it always refers to the most recently created item.
		item = new JRadioButtonMenuItem(name);
		item.setText(name);
		item.setActionCommand(name);
		buttonGroup.add(item);
		lookAndFeelOptionMenu.add(item);
		item.setAction(new AbstractAction(name) 
		{
			public void actionPerformed(ActionEvent e) 
			{
			}
		});
		// Every call adds to and returns the same menu instance.
		return lookAndFeelOptionMenu;	
	}
	
	private void updateLookAndFeel(String group) 
	{
	        try 
	        {	        		            
	            // group must be a look-and-feel class name UIManager can load. If loading fails,
	            // the frame is not refreshed.
	            UIManager.setLookAndFeel(group);
	            SwingUtilities.updateComponentTreeUI(SVGApplication.frame);
	        } 
	        catch(Exception e) 
	        {
	    		e.printStackTrace();
	        }	   
	}
	
	public JMenu addLookAndFeelOptions() 
	{
		return lookAndFeelOptionMenu;
	}
}
