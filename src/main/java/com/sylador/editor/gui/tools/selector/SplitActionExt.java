/*
 * Extends the base split so that the new note elements, noteEle2 and, when the split is not
 * binary, noteEle3, take over the description index, position and accidental of the notes held by
 * a pending meld action. run lets the base split finish first and then calls doActionExt. In
 * copy-paste mode, doActionExt first passes each new note through Util.performDeleteInsert. It
 * then gets the temporary MeldActionExt from getMeldInfo and, for each of its notes, parses
 * "row:col" from description-index, repositions the matching new note, copies the index and
 * recreates its associated symbol. pushActionToStack records a SplitInfo on the shared copy-paste
 * undo stack, and handleAssociatedSymbol re-inserts an accidental chosen by the prefix of the
 * note's AssociatedSymbolId.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.split.SplitAction;
import com.sylador.editor.gui.note.split.SplitInfo;

import org.w3c.dom.Element;

public class SplitActionExt extends SplitAction {
	
	
	public SplitActionExt(Integer k, int n, boolean b,boolean isRightClicked,boolean isUndoable) {
		super(k, n,  b,isRightClicked,isUndoable);
	}
	
	@Override
	public void run() {
		// The base run comes first, so doActionExt works on the note elements it leaves in
		// noteEle2 and noteEle3.
		super.run();
		doActionExt();
	}
	
	public void doActionExt()
	{
		int[] defaultPositions =  (int[]) NoteInformation
		._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE
		.get(SVGApplication.getInstance().currentKeySignature);
		
		int[] nudgeSequence =  (int[]) NoteInformation
		._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE
		.get(SVGApplication.getInstance().currentKeySignature);
		
		
		// A binary split has only noteEle2 to update; otherwise both noteEle2 and noteEle3 are
		// handled.
		if(isBinary)
		{
			if(CopyPasteAction.copyPasteOperation){
				new Util().performDeleteInsert(noteEle2);

			}
			
			Element singleNoteNEW = null, tempNoteNEW = null;;
			
			MeldActionExt  meldAction = null;
			
			// With no meld info or no temporary meld action, nothing is copied over.
			MeldInfo info_ = getMeldInfo();
			if(info_ != null)
			{
				meldAction =  info_.getTempMeldAction();
			}
			
			if(meldAction != null)
			{
				tempNoteNEW =  meldAction.getNoteEle2();
			}
			
			
		    if(tempNoteNEW != null)
			{
				Note.getKeyAndPositionInArray(tempNoteNEW);

				String revisedDescriptionIndex = tempNoteNEW.getAttribute("description-index");

			    //Make necessary fixes if description-index was changed at any case
				String[] str = revisedDescriptionIndex.split(":");
				String rowStr = str[0];
				String colStr = str[1];

				int rowNum = new Integer(rowStr);
				int colNum = new Integer(colStr);

				int positionReferredByOriginalNote = NoteInformation.NOTEPOSITION[rowNum][colNum];
				
				// Note.getKeyAndPositionInArray is called again for each argument to get the
				// note's key and array position.
				SVGApplication.getInstance().handleNotePositioning(
						Note.getKeyAndPositionInArray(noteEle2).key,
						Note.getKeyAndPositionInArray(noteEle2).notePositionInArray,
						positionReferredByOriginalNote);
				
				// The index is copied after the note has been repositioned.
				noteEle2.setAttribute("description-index", revisedDescriptionIndex);
				

				SVGApplication.getInstance().createAssociatedSymbol(
						Note.getKeyAndPositionInArray(noteEle2).key, 
						Note.getKeyAndPositionInArray(noteEle2).notePositionInArray);

				

				String contentForAssociatedSymbol = NoteInformation.NOTEDESCRIPTIONARRAY[rowNum][colNum];

				// Extra handling applies when the description has exactly two characters or when
				// its second character is the natural sign U+266E.
				if((contentForAssociatedSymbol.length() == 2) 
						||(contentForAssociatedSymbol.charAt(1) == '\u266e'))
				{
					new AssociatedSymbolExceptionHandling(
							Note.getKeyAndPositionInArray(noteEle2).key, 
							Note.getKeyAndPositionInArray(noteEle2).notePositionInArray)
							.handleExceptions();
				}
				
				

				
			}
		}
		else
		{
			// In the non-binary branch any exception is printed and the remaining steps are
			// skipped.
			try{
	
				if(CopyPasteAction.copyPasteOperation){
					new Util().performDeleteInsert(noteEle2);

					new Util().performDeleteInsert(noteEle3);

				}

				Element singleNoteNEW = null, tempNoteNEW1 = null , tempNoteNEW2 = null;
				
				MeldActionExt  meldAction = null;
				
				MeldInfo info_ = getMeldInfo();
				if(info_ != null)
				{
					meldAction =  info_.getTempMeldAction();
				}
				
				if(meldAction != null)
				{
					tempNoteNEW1 =  meldAction.getNoteEle2();
					tempNoteNEW2 =  meldAction.getNoteEle3();
				}
				
			    // The meld's first note drives noteEle2 and its second note drives noteEle3; each
			    // is handled only if it is present.
			    if(tempNoteNEW1 != null)
				{
					Note.getKeyAndPositionInArray(tempNoteNEW1);

					String revisedDescriptionIndex = tempNoteNEW1.getAttribute("description-index");

				    //Make necessary fixes if description-index was changed at any case
					
					String[] str = revisedDescriptionIndex.split(":");
					String rowStr = str[0];
					String colStr = str[1];

					int rowNum = new Integer(rowStr);
					int colNum = new Integer(colStr);

					int positionReferredByOriginalNote = NoteInformation.NOTEPOSITION[rowNum][colNum];
					
					
					
					SVGApplication.getInstance().handleNotePositioning(
							Note.getKeyAndPositionInArray(noteEle2).key,
							Note.getKeyAndPositionInArray(noteEle2).notePositionInArray,
							positionReferredByOriginalNote);
					
					noteEle2.setAttribute("description-index", revisedDescriptionIndex);
					

					SVGApplication.getInstance().createAssociatedSymbol(
							Note.getKeyAndPositionInArray(noteEle2).key, 
							Note.getKeyAndPositionInArray(noteEle2).notePositionInArray);

					

					String contentForAssociatedSymbol = NoteInformation.NOTEDESCRIPTIONARRAY[rowNum][colNum];

					if((contentForAssociatedSymbol.length() == 2) 
							||(contentForAssociatedSymbol.charAt(1) == '\u266e'))
					{
						new AssociatedSymbolExceptionHandling(
								Note.getKeyAndPositionInArray(noteEle2).key, 
								Note.getKeyAndPositionInArray(noteEle2).notePositionInArray)
								.handleExceptions();
					}
					
					
					
					
				}
				
				if(tempNoteNEW2 != null)
				{
					Note.getKeyAndPositionInArray(tempNoteNEW2);

					String revisedDescriptionIndex = tempNoteNEW2.getAttribute("description-index");

				    //Make necessary fixes if description-index was changed at any case
					String[] str = revisedDescriptionIndex.split(":");
					String rowStr = str[0];
					String colStr = str[1];

					int rowNum = new Integer(rowStr);
					int colNum = new Integer(colStr);

					int positionReferredByOriginalNote = NoteInformation.NOTEPOSITION[rowNum][colNum];
					
					
					
					SVGApplication.getInstance().handleNotePositioning(
							Note.getKeyAndPositionInArray(noteEle3).key,
							Note.getKeyAndPositionInArray(noteEle3).notePositionInArray,
							positionReferredByOriginalNote);
					
					noteEle3.setAttribute("description-index", revisedDescriptionIndex);
					

					SVGApplication.getInstance().createAssociatedSymbol(
							Note.getKeyAndPositionInArray(noteEle3).key, 
							Note.getKeyAndPositionInArray(noteEle3).notePositionInArray);

					

					String contentForAssociatedSymbol = NoteInformation.NOTEDESCRIPTIONARRAY[rowNum][colNum];

					if((contentForAssociatedSymbol.length() == 2) 
							||(contentForAssociatedSymbol.charAt(1) == '\u266e'))
					{
						new AssociatedSymbolExceptionHandling(
								Note.getKeyAndPositionInArray(noteEle3).key, 
								Note.getKeyAndPositionInArray(noteEle3).notePositionInArray)
								.handleExceptions();
					}
					
					
					
					
				}
				
				
			}catch(Exception s)
			{
				s.printStackTrace();
			}
		}
		
	}

	public void pushActionToStack(Undoable actionElement)
	{
	    if(isUndoable)
	    {
	    	SplitInfo mi_new = new
			SplitInfo(
				8,
				key,
				notePositionInArray,
				isBinary);
		
		CopyPasteMassDeleteInfo.undoStack1.push(mi_new);
	    
		// Pushing a new action clears the redo stack unless the push comes from a redo; the redo
		// flag is reset in both cases.
		if(!SVGApplication.performingRedo)
		{
		    CopyPasteMassDeleteInfo.redoStack.removeAllElements();
		}
		SVGApplication.performingRedo = false;}
		
	}
	
	public void handleAssociatedSymbol(Element noteElm)
	{
		   String associatedSymbolId = noteElm.getAttributeNS(null,
	       "AssociatedSymbolId");
		   
		   // A null or empty id inserts nothing.
		   if(associatedSymbolId!=null && associatedSymbolId.length()>0)
		   {
			   // "sharpsharp" and "flatflat" are tested before "sharp" and "flat", so double
			   // accidentals are not taken for single ones; the "Natural" test is case-sensitive.
			   if(associatedSymbolId.startsWith("sharpsharp"))
			   {
				   SVGApplication.getInstance().insertDoubleSharpSymbol(key,
							notePositionInArray);
			   }else if(associatedSymbolId.startsWith("flatflat"))
			   {
				   SVGApplication.getInstance().insertDoubleFlatSymbol(key,
							notePositionInArray);
			   }else if(associatedSymbolId.startsWith("sharp"))
			   {
				   SVGApplication.getInstance().insertSharpSymbol(key,
							notePositionInArray);
			   }else if(associatedSymbolId.startsWith("flat"))
			   {
				   SVGApplication.getInstance().insertFlatSymbol(key,
							notePositionInArray);
			   }else if(associatedSymbolId.startsWith("Natural"))
			   {
				   SVGApplication.getInstance().insertNaturalSymbol(key,
							notePositionInArray);
			   }
		   }
	}

}
