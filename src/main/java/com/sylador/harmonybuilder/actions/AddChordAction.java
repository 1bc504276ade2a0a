/*
 * Fills the selected empty chord with four notes taken from a semicolon-separated sequence chosen
 * in the next-chord combo box. addSuggestedChord adds a new chord, queues an AddChordAction on the
 * canvas update queue and writes the sequence onto the target element's noteLetter attribute. When
 * the queue runs the action, each note name is matched to a row and column of the note description
 * table, the notes are rendered, and a click on the selected object is dispatched again.
 */
package com.sylador.harmonybuilder.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class AddChordAction implements Runnable,Undoable {
	Integer key = null;
    /**
     * Per instance, so each queued action keeps the sequence it was constructed with.
     */
    String chordSequence = null;
	
	public int getAction() {
		return 13;
	}

	/**
	 * Stays null until setNotesYPosition has run.
	 */
	public Integer getKey() {
		return key;
	}

	public AddChordAction(String chordSequence)
	{
		this.chordSequence = chordSequence;
	}
	
	public void setNotesYPosition()
	{
		
		Integer positionOfStartNote = null;
		StringTokenizer  noteTokens = null;
		
		// Key and position are read from the selection when the action runs, not when it was
		// constructed.
		key = Note.getKeyAndPositionInArray
								(Note.getSelectedObject()).key;
		
		positionOfStartNote = Note.getKeyAndPositionInArray
								(Note.getSelectedObject()).notePositionInArray;
		
		Object[] currentChord = Note.getChordByKey(key);		
		
		try {
			noteTokens = new StringTokenizer(chordSequence,";"); 
		}catch (Exception e ){}
		
		// Row 0 to 3 holds bass, second, third and top; column 0 is the table row and column 1 the
		// table column. A note with no match stays at 0,0.
		int[][] noteYPositionArray = new int[4][4];
		
		String bassNote = null;
		String secondNote = null;
		String thirdNote = null;
		String topNote = null;
			
		if (noteTokens != null )
		{
			// Each pass reads four tokens, so only the last four of a longer sequence are kept;
			// fewer than four makes nextToken throw NoSuchElementException.
			while(noteTokens.hasMoreTokens())
			{
				bassNote = noteTokens.nextToken().trim();
				secondNote = noteTokens.nextToken().trim();
				thirdNote = noteTokens.nextToken().trim();
				topNote = noteTokens.nextToken().trim();
			}
		}
		
		// Each row is scanned over its first three columns until a null. A later match overwrites
		// an earlier one, but bass and second accept only rows below 46. For example, a name found
		// in rows 20 and 50 gives row 20 to bass and row 50 to top.
		for (int p = 0 ; p < NoteInformation.NOTEDESCRIPTIONARRAY.length ; p++)
		{			
				for (int q = 0 ; q < 3 ; q++)
				{
					if (NoteInformation.NOTEDESCRIPTIONARRAY[p][q] == null)
					{
						break;
					}
		
							if (NoteInformation.NOTEDESCRIPTIONARRAY[p][q].equals(bassNote))
							{
								
								if (p < 46){
								noteYPositionArray [0][0] = p;
								noteYPositionArray [0][1] = q;
								}
							}
		
							if (NoteInformation.NOTEDESCRIPTIONARRAY[p][q].equals(secondNote))
							{
								if (p < 46){
								noteYPositionArray [1][0] = p;
								noteYPositionArray [1][1] = q;
								}
							}
							
							if (NoteInformation.NOTEDESCRIPTIONARRAY[p][q].equals(thirdNote))
							{
								noteYPositionArray [2][0] = p;
								noteYPositionArray [2][1] = q;
							}
							
							if (NoteInformation.NOTEDESCRIPTIONARRAY[p][q].equals(topNote))
							{
								noteYPositionArray [3][0] = p;
								noteYPositionArray [3][1] = q;
							}
						}
			}

		    
        if (chordSequence != null )
        {
        	SVGApplication.getInstance().renderNotesOnSelectedEmptyChord(currentChord,noteYPositionArray);
        }
	}

	public static void addSuggestedChord()
	{
		Object[] chordObject = Note.getChordByKey(Note.getKeyAndPositionInArray(Note.getSelectedObject()).key);
		
		// Nothing happens if the selected chord already holds notes.
		if (Note.isSelectedChordEmpty (chordObject)){
			
		SVGApplication.getInstance().addNewChord();

		String nextChordSequence = (String)HarmonyBuilder.builderInstance.findNextChordCombo.getSelectedItem();
		// Queued so the notes are placed on the canvas update thread after addNewChord.
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().
		invokeLater(new AddChordAction(nextChordSequence));
		
		//Update the chord letter.
	       Element target=null;
		   // The "square" element's selectedObjectId names the element that receives the
		   // noteLetter.
		   Element newChord = SVGApplication.document.getElementById("square");
	       
		   if (newChord!=null)
		   {
			   String selectedObjectID = newChord.getAttributeNS(null, "selectedObjectId");
			   target = SVGApplication.document.getElementById(selectedObjectID);
		   }
		   
		   if (target!=null && nextChordSequence!=null)
		   {
	     		Element square = target ;
	     		// nextChordSequence is the sequence just passed to the queued action above.
	     		square.setAttributeNS(null, "noteLetter", nextChordSequence );
		   }   
		   
		}
	
	}

	public void run() {
		setNotesYPosition();
	    SVGApplication.getInstance().clickEventDispatch(Note.getSelectedObject());		
	}	
}
