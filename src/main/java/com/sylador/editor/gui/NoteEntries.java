package com.sylador.editor.gui;

import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.noteentries.NoteEntriesFactory;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.border.Border;

/**
 * The Class NoteEntries.
 */
public class NoteEntries{
	
 /** The note entries instance. */
 private static NoteEntries noteEntriesInstance=null;
	
 /** The note entries panel pop up. */
 public Popup noteEntriesPanelPopUp=null;
	
 /** The note entries panel. */
 private JPanel noteEntriesPanel=null;
 
 /** The note entries factory. */
 private static NoteEntriesFactory noteEntriesFactory=null;
	
	
	private static int Curx = 0,Cury = 0;
	
	/**
	 * Private, so instances only come from getInstance.
	 */
	private NoteEntries(){}
	
	/**
	 * Gets the single instance of NoteEntries.
	 * 
	 * @return single instance of NoteEntries
	 */
	public static NoteEntries getInstance(){
		// The instance is created lazily on the first call and reused afterwards.
		if(noteEntriesInstance == null){
			noteEntriesInstance = new NoteEntries();
 	    }
	 	return noteEntriesInstance;
	}
	
	/**
	 * Creates the note entries panel.
	 */
	public void createNoteEntriesPanel(){
		try
		{
			addNoteEntriesPanel();
		} catch (Exception e) {
			System.out.println("Error in createNoteEntriesPanel()!");
			e.printStackTrace();
		}

	}
	
	/**
	 * Adds the note entries panel.
	 * 
	 * @throws Exception
	 *            the exception
	 */
	private void addNoteEntriesPanel() throws Exception
	{
		// Nothing is built unless the document has a "square" element. The factory is then rebuilt
		// from the selected note's KeySignature attribute.
		if(SVGApplication.document.getElementById("square") != null)
		{
			noteEntriesFactory=new NoteEntriesFactory(Note.getSelectedObject().getAttribute("KeySignature"));
			// The panel is only set when the factory yields an entry panel, so a non-null panel
			// implies a non-null factory.
			if(NoteEntries.noteEntriesFactory.getNoteEntryPanel() != null)
			{
				noteEntriesPanel=new JPanel(new GridBagLayout());
				noteEntriesPanel.setBackground(new Color(255,206,99));
				
				GridBagConstraints gbc_SteprecordingButton = new GridBagConstraints();
				gbc_SteprecordingButton.anchor=GridBagConstraints.WEST;
				gbc_SteprecordingButton.insets=new Insets(15,0,15,0);
				
				noteEntriesPanel.add(noteEntriesFactory.getNoteEntryPanel(), gbc_SteprecordingButton);
				
				Border borderOfRecordPanel = BorderFactory.createLineBorder(Color.GRAY, 2);
				
				noteEntriesPanel.setBorder(borderOfRecordPanel);
				
			}
		}
	}
	
	
	/**
	 * Invoke note entry pop up.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public void invokeNoteEntryPopUp() throws Exception {
		// This throws if the button is not showing on screen.
		Point p = SVGApplication.getInstance().deleteInsertNoteButton.getLocationOnScreen();
		Curx = p.x;Cury = p.y;
		
		// The popup is rebuilt on each call, so a panel built by a later createNoteEntriesPanel
		// call replaces it. Checking the panel first keeps the factory from being read
		// while it is still null.
		if(noteEntriesPanel != null && noteEntriesFactory.getNoteEntryPanel() != null)
		{
			if(noteEntriesPanelPopUp != null)
			{
				noteEntriesPanelPopUp.hide();
			}
			// Places the popup 66 px right of and 18 px above the button's top-left corner.
			noteEntriesPanelPopUp = new PopupFactory().getPopup(null, noteEntriesPanel, Curx + 66, Cury - 18);
		}
		// The popup only appears while the "square" element exists.
		if(SVGApplication.document.getElementById("square") != null)
		{
			if(noteEntriesPanelPopUp != null)
			{
				noteEntriesPanelPopUp.show();
			}
		}
	}
	
	
}
