/*
 * Moves a note one row up (code 4) or down (code 5) in its key signature's note table, then
 * repeats the move for every note linked to it by ties. run nudges the selected note, follows the
 * tie chain backward with getFirstElementOfTie and forward with getSecondElementOfTie, and clears
 * isUndoable after the first move so that only that move is pushed on the undo stack. Each nudge
 * takes down the note's associated symbols and exceptions, rewrites "description-index" and
 * "noteLetter", repositions the note, and then restores those symbols and exceptions.
 */
package com.sylador.editor.gui.note.nudge;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.tieuntie.Tie;

import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * Nudges a note one step up or down, together with the notes tied to the selected note.
 */
public class NudgeAction implements Runnable {
	/**
	 * run replaces this with each tied note's key while walking the tie chain. notePositionInArray
	 * stays the same, so tied notes are assumed to occupy the same voice slot.
	 */
	private Integer key=null;
	private int notePositionInArray;
	/**
	 * Code 4 raises chordRow by one; any other value lowers it.
	 */
	private int nudge;
	private boolean isUndoable;

	public NudgeAction(Integer key, int notePositionInArray, int nudge, boolean isUndoable)
	{
		this.key=key;
		this.notePositionInArray=notePositionInArray;
		this.nudge=nudge;
		this.isUndoable=isUndoable;
	}

	@Override
	public void run()
	{
		try
		{
			// MIDI is switched off while notes move and switched back on only if the checkbox is
			// selected.
			SVGApplication.getInstance().setMidiOn(false);
			nudge();


			Element firstElement, secondElement, targetElement=null;
			Element squareEl=SVGApplication.document.getElementById("square");
			String selectedObjectId=null;
			if(squareEl!=null)
			{
				selectedObjectId=squareEl.getAttributeNS(null, "selectedObjectId");
				targetElement=SVGApplication.document.getElementById(selectedObjectId);
			}


			// Cleared before the tied notes are moved, so undoing restores the first nudge only.
			isUndoable=false;
			firstElement=Tie.getFirstElementOfTie(targetElement);
			while(firstElement!=null)
			{
				key=Note.getKeyAndPositionInArray(firstElement).key;
				nudge();
				firstElement=Tie.getFirstElementOfTie(firstElement);

			}
			secondElement=Tie.getSecondElementOfTie(targetElement);
			while(secondElement!=null)
			{
				key=Note.getKeyAndPositionInArray(secondElement).key;
				nudge();
				secondElement=Tie.getSecondElementOfTie(secondElement);

			}
			if(SVGApplication.application.isMidiCheckBoxSelected()==true)
			{
				SVGApplication.getInstance().setMidiOn(true);
			}

			// Re-dispatches a click on the originally selected element so that the selection
			// reflects its new position.
			SVGApplication.getInstance().clickEventDispatch(targetElement);
		} catch(Exception e) {e.printStackTrace();}
	}

	/**
	 * Public and usable on its own. When called directly, each call pushes an undo entry if
	 * isUndoable is still true.
	 */
	public void nudge()
	{
		try
		{
			Object[] elementArray=(Object[])SVGApplication.noteInfoMap.get(key);
			Element selectedElement=(Element)elementArray[notePositionInArray];
			String selectedElementDescriptionIndex=selectedElement.getAttributeNS(null, "description-index");

			// "description-index" must be "chordRow:melRow", the format that
			// NoteEntryBtnActionListener.getDefaultYPosition writes.
			String[] descriptionIndexArray=selectedElementDescriptionIndex.split(":");
			int chordRow=new Integer(descriptionIndexArray[0]).intValue();
			int melRow=new Integer(descriptionIndexArray[1]).intValue();

			// Rows 45 and 87 are treated as tops and rows 0 and 46 as bottoms, so a nudge never
			// crosses between rows 45 and 46. These early returns skip all the later steps,
			// including the undo push.
			if((nudge==4) && ((chordRow==45) || (chordRow==87)))
			{
				// already at the highest row
				return;
			}

			if((nudge==5) && ((chordRow==0) || (chordRow==46)))
			{
				// already at the lowest row
				return;
			}

			// Remove the hanging exceptions before the nudge
			AssociatedSymbolExceptionHandling exceptionsnh=new AssociatedSymbolExceptionHandling(key, notePositionInArray);
			// Returns another element whose exceptions were removed too, or null. That element's
			// exceptions are restored near the end of this method.
			Element exceptionElement=exceptionsnh.removeExceptions();

			int staffPositionIndex=0;
			int oldChordRow=chordRow;
			int oldMelRow=melRow;
			int i=0;

			if(nudge==4)
			{
				chordRow=chordRow+1;
			}
			else
			{
				chordRow=chordRow-1;
			}

			String noteDescriptionArray[]=new String [2];
			String selectedElementDescriptionString=SVGApplication.noteInformation.getNoteDescription(oldChordRow, oldMelRow);
			noteDescriptionArray[i]=selectedElementDescriptionString.substring(0, 1);
			noteDescriptionArray[++i]=selectedElementDescriptionString.substring(1, SVGApplication.noteInformation.getNoteDescription(oldChordRow, oldMelRow).length()-1);


			// First remove the associated symbols
			SVGApplication.getInstance().removeAssociatedSymbol(key, notePositionInArray);


			// Then update the CHORDDESCRIPTION|MINDESCR Information
			i=0;
			melRow=0;

			String keySignature=selectedElement.getAttributeNS(null, "KeySignature");
			// The new melody row is not carried over from the old one. It comes from the key
			// signature's nudging sequence at the new chordRow. For example, "12:3" nudged up
			// becomes "13:" followed by sequence[13].
			melRow=((int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(keySignature))[chordRow];

			String newNoteDescriptionArray[]=new String [2];
			String newNoteDescriptionString=SVGApplication.noteInformation.getNoteDescription(chordRow, melRow);
			newNoteDescriptionArray[i]=newNoteDescriptionString.substring(0, 1);
			newNoteDescriptionArray[++i]=newNoteDescriptionString.substring(1, SVGApplication.noteInformation.getNoteDescription(chordRow, melRow).length()-1);

			selectedElement.setAttributeNS(null, "description-index", chordRow+":"+melRow);



			// Time to update the NotePosition
			int newNotePosition=NoteInformation.NOTEPOSITION[chordRow][melRow] ;

			// Now lets handle this since the note may be entered on a ledger line
			SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, newNotePosition);


			SVGApplication.application.createAssociatedSymbol(key, notePositionInArray);
			String noteLetterString=selectedElement.getAttributeNS(null, "noteLetter");
			if((noteLetterString!=null) && (!noteLetterString.equals("")))
			{
				String bassNoteString=null,
						tenorNoteString=null,
						altoNoteString=null,
						sopranoNoteString=null;
		
		
				// "noteLetter" holds four ';'-separated names in bass, tenor, alto, soprano order.
				// Each loop pass reads four tokens, so the last group of four is the one kept.
				StringTokenizer snt=new StringTokenizer(selectedElement.getAttributeNS(null, "noteLetter"), ";");
				if(snt!=null)
				{
					while(snt.hasMoreTokens())
					{
						bassNoteString=snt.nextToken().trim();
						tenorNoteString=snt.nextToken().trim();
						altoNoteString=snt.nextToken().trim();
						sopranoNoteString=snt.nextToken().trim();
					}
				}
				
				// Only this note's voice slot is replaced with its current name; the other three
				// names are written back unchanged.
				if(notePositionInArray==3)
				{
					sopranoNoteString=Note.getNoteString(selectedElement);
				} else if(notePositionInArray==2)
				{
					altoNoteString=Note.getNoteString(selectedElement);
				} else if(notePositionInArray==1)
				{
					tenorNoteString=Note.getNoteString(selectedElement);
				} else if(notePositionInArray==0)
				{
					bassNoteString=Note.getNoteString(selectedElement);
				}
	
	
				StringBuffer sb=new StringBuffer();
				sb.append(bassNoteString + ";" + tenorNoteString + ";" + altoNoteString + ";" + sopranoNoteString);
	
				selectedElement.setAttributeNS(null, "noteLetter", sb.toString());
			}
			


			// A natural note gets a NATURAL SYMBOL when it has no associated symbol yet
			if((selectedElementDescriptionString.length()==2) || (selectedElementDescriptionString.charAt(1)=='\u266e'))
			{
				// The check uses the description from before the nudge. A natural symbol is
				// inserted only when the default is present and the note has no associated symbol
				// id.
				boolean isDefaultNaturalSymbolPresent=new AssociatedSymbolExceptionHandling(key, notePositionInArray).isDefaultNaturalSymbolPresent();
				if(isDefaultNaturalSymbolPresent == true)
				{
					// only if old associated symbol is null, do we add a NATURAL symbol
					String prevAssociatedSymbolId = Note.getAssociatedSymbolId(selectedElement);
					if((prevAssociatedSymbolId == null) || (prevAssociatedSymbolId.length() == 0))
					{
						SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
					}
				}
			}

			// Now time to update combo box for the selected note
			SVGApplication.getInstance().updateEnharmonicEquiComboBox(selectedElement);

			// Restore the hanging exceptions of this note
			exceptionsnh=new AssociatedSymbolExceptionHandling(key, notePositionInArray);
			exceptionsnh.handleExceptions();

			// Restore the exceptions of the note whose exceptions were removed before the nudge
			if(exceptionElement!=null)
			{
				Note note=Note.getKeyAndPositionInArray(exceptionElement);
				exceptionsnh=new AssociatedSymbolExceptionHandling(note.key, note.notePositionInArray);
				exceptionsnh.handleExceptions();
			}


			// Every successful nudge that still has isUndoable set pushes a NudgeInfo with the
			// same code, key and position.
			if(isUndoable==true)
			{
				NudgeInfo undoable=new NudgeInfo(nudge, key, notePositionInArray);
				SVGApplication.undoStack.push(undoable);
	
				// A nudge performed as a redo keeps the redo stack. A new nudge clears it, and the
				// flag is reset after each undoable nudge either way.
				if(SVGApplication.performingRedo==false)
				{
					SVGApplication.redoStack.removeAllElements();
				}
				SVGApplication.performingRedo=false;
	
			}

		} catch(Exception e) {e.printStackTrace();}
	}
}
