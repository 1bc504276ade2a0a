/*
 * Restores one entry of a chord column on the SVG score and records the change for undo. run()
 * looks up the element at notePositionInArray in the column that key selects in
 * SVGApplication.noteInfoMap. If the element is already a note, only its noteTransform is
 * recomputed; otherwise insertNote turns the rest back into the matching note, restores the
 * deleted note, bar, accidental and beams, and refreshes a neighbour's ledger lines. Both branches
 * then queue a ToggleNudgeAction on the canvas update queue, push a DeleteInsertInfo carrying the
 * beam settings, dispatch a click on the element and restore the MIDI flag.
 */
package com.sylador.editor.gui.note.deleteinsert;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.nudge.ToggleNudgeAction;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.util.ElementProperty;

import org.w3c.dom.Element;

public class ToggleInsertNoteAction implements Runnable {
	/**
	 * Column key into SVGApplication.noteInfoMap; restoreDefaultNoteInfo and restoreNoteEntryInfo
	 * also write it as the x value of the generated transform.
	 */
	protected Integer key = null;
	protected int notePositionInArray;
	protected boolean isUndoable;
	protected boolean midiOn;
	// for Beam recreation
	protected boolean beamRecreate = false;
	/**
	 * Keys of the beam's end columns and optional middle column; they are read only when
	 * beamRecreate is true and the entry was an eighth or sixteenth rest, and they are copied into
	 * the undo record.
	 */
	protected Integer firstElementOfBeamKey = null;
	protected Integer lastElementOfBeamKey = null;
	protected Integer middleElementOfBeamKey = null;
	protected Beam beam = null;
	
	/**
	 * Selects the undo stack that pushActionToStack writes to.
	 */
	private boolean isRedoCopyPaste=false;
	public boolean isManualChordOrNoteAdding=false;//this is to check whether the note is being added manually.
	public boolean isNoteAddingFromNoteEntryPopUp=false;//this is to check whether the note is being added using NoteEntryPopUp 
	
	/**
	 * Nudge value handed to ToggleNudgeAction in run, and a y offset subtracted in
	 * restoreNoteEntryInfo; set both before run.
	 */
	public int nudgeAction=0;
	public int NoteYPosition=0;
	/**
	 * Holds the last nudge action queued by run.
	 */
	private ToggleNudgeAction toggleNudge=null;
	
	/**
	 * Only stores arguments; no lookup happens until run, so the column may change between
	 * construction and execution.
	 */
	public ToggleInsertNoteAction(Integer key,int notePositionInArray,boolean isUndoable,boolean midiOn)
	{
		this.key=key;
		this.notePositionInArray=notePositionInArray;
		this.isUndoable=isUndoable;
		this.midiOn=midiOn;
	}

	public void run()
	{
		// These stay false and null here, so every undo record from run carries these defaults.
		boolean isMultiSelected=false;
		Integer previousFocusedObj=null;
		// The MIDI flag is set from the constructor, then forced off when the checkbox is cleared
		// or BuilderPopUp is visible; the popup case also clears the field, so the check at the
		// end turns MIDI back on whenever the checkbox is selected.
		SVGApplication.getInstance().setMidiOn(midiOn);
		
		if(!SVGApplication.application.isMidiCheckBoxSelected())
		{
			SVGApplication.getInstance().setMidiOn(false);
		}
		if(SVGApplication.application.BuilderPopUp.isVisible())
		{
			SVGApplication.getInstance().setMidiOn(false);
			midiOn=false;
		}
		// A key missing from noteInfoMap makes noteInformations null, and the next line throws.
		Object[] noteInformations=(Object[])SVGApplication.noteInfoMap.get(key);
		Element element=(Element)noteInformations[notePositionInArray];
		
		// Parent from which insertNote removes the current note element.
		Element rootElement=SVGApplication.document.getElementById("g");
		String className=element.getAttributeNS(null, "className");
		
		if(ClassName.isNote(className))
		{
			restoreNoteEntryInfo(element);
			// Queued rather than run directly, so the nudge runs later on the update queue, after
			// the new noteTransform has been written.
			toggleNudge=new ToggleNudgeAction(key, notePositionInArray,getNudgeAction(), true);
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(toggleNudge);
		}
		else
		{
			restoreDefaultNoteInfo(element);
			insertNote(element, rootElement, className, noteInformations);
			toggleNudge=new ToggleNudgeAction(key, notePositionInArray,getNudgeAction(), true);
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(toggleNudge);
		}
		// A RuntimeException from undo bookkeeping is printed, so the click dispatch and MIDI
		// restore below still run.
		try
		{
			pushActionToStack(previousFocusedObj,isMultiSelected);
		}catch(RuntimeException e){e.printStackTrace();}
		SVGApplication.getInstance().clickEventDispatch(element);
		if(!midiOn && SVGApplication.application.isMidiCheckBoxSelected())
		{
			SVGApplication.getInstance().setMidiOn(true);
		}
	}
	
	/**
	 * The element's noteId must name an existing element that holds a deletedNoteId attribute, and
	 * that id must also exist; otherwise a null dereference follows.
	 */
	private void insertNote(Element element,Element rootElement,String className,Object noteInformations[])
	{
		String currentNoteId=element.getAttributeNS(null, "noteId");
		Element currentNote=SVGApplication.document.getElementById(currentNoteId);
		Element enharmonicEquiNote=null;
		Element pairedEnharEquiNote=null;
		//if note was previously Deleted,the deleted note needs to be re-created.
		String deletedNoteId=currentNote.getAttributeNS(null, "deletedNoteId");
		// After this, the entry points at the restored note and no longer at the placeholder that
		// is removed further down.
		element.setAttributeNS(null, "noteId", deletedNoteId);// adding deleted noteId
		Element restoredNote=SVGApplication.document.getElementById(deletedNoteId);
		/****************************************************************/
		/*restoring the note which has been deleted to visibility stage*/
		/****************************************************************/
		restoredNote.removeAttributeNS(null, "visibility");
		String barId=element.getAttributeNS(null, "barId");
		// The bar element is optional, so each use is guarded by a null lookup.
		if(SVGApplication.document.getElementById(barId)!=null)
		{
			Element barEl=SVGApplication.document.getElementById(barId);
			barEl.removeAttributeNS(null, "visibility");
		}
		/******************************************************/
		/*copying the transform-values from current note*/		
		/******************************************************/
		String transformValue=element.getAttributeNS(null, "noteTransform");
		// noteTransform was written by restoreDefaultNoteInfo earlier in run, so the entry, the
		// restored note and the bar share one position.
		element.setAttributeNS(null, "transform",transformValue);
		restoredNote.setAttributeNS(null, "transform",transformValue);
		if(SVGApplication.document.getElementById(barId)!=null)
		{
			Element barEl=SVGApplication.document.getElementById(barId);
			barEl.setAttributeNS(null,"transform",transformValue);
		}
		//get the value of Y-Co-ordinate from transform attribure.In the format--transform="translate(200 572)"
		//first retrieve the array: "200 572"
		String coordinates[]=(transformValue.substring((transformValue.indexOf("(")+1),transformValue.indexOf(")"))).split(" ");
		// Example: "translate(200 572)" gives the substring "200 572", split to ["200","572"], so
		// yCoordinate is 572; a comma or a double space as separator would break the parse.
		int yCoordinate=new Integer(coordinates[1]);
		/******************************************************/
		/*copying the AssociatedSymbol based on AssociatedSymbol Id*/		
		/******************************************************/
		String AssociatedSymbolElementId=element.getAttributeNS(null, "AssociatedSymbolId");
		if(AssociatedSymbolElementId!=null&&AssociatedSymbolElementId.length()>0)
		{
			// The doubled prefixes are tested first because "sharpsharp" and "flatflat" also start
			// with "sharp" and "flat"; the match is case-sensitive, so only "Natural" with a
			// capital letter is recognised.
			if(AssociatedSymbolElementId.startsWith("sharpsharp"))
			{
				SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
			} 
			else if(AssociatedSymbolElementId.startsWith("flatflat"))
			{
				SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
			} 
			else if(AssociatedSymbolElementId.startsWith("sharp"))
			{
				SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
			}
			else if(AssociatedSymbolElementId.startsWith("flat"))
			{
				SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
			}
			else if(AssociatedSymbolElementId.startsWith("Natural"))
			{
				SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
			}
		}
		
		/****************************************************************/
		/*removing the current note from the children*/		
		/******************************************************/
		rootElement.removeChild(SVGApplication.document.getElementById(currentNoteId));
		
		//turning the rest into the matching note
		if(className.equals("wholenoterest"))
		{
			// Every rest class gets the same quarter note path data and only the className
			// differs; any other class name keeps its className and path.
			element.setAttributeNS(null, "className", "wholenote");
			element.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
		}
		else if(className.equals("halfnoterest"))
		{
			element.setAttributeNS(null, "className", "halfnote");
			element.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
		}
		else if(className.equals("quarternoterest"))
		{
			element.setAttributeNS(null, "className", "quarternote");
			element.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
		}
		else if(className.equals("eighthnoterest"))
		{
			element.setAttributeNS(null, "className", "eighthnote");
			element.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
			// The beam ends are taken at the same notePositionInArray in their own columns; an
			// eighth note gets one single beam.
			if(beamRecreate)
			{
				Beam beam=new Beam(element);
				Object beamObjs1[]=(Object[])SVGApplication.noteInfoMap.get(firstElementOfBeamKey);
				Element beamElement=(Element)beamObjs1[notePositionInArray];
				Object beamObjs2[]=(Object[])SVGApplication.noteInfoMap.get(lastElementOfBeamKey);
				Element beamElement2=(Element)beamObjs2[notePositionInArray];
				Element beamElement3=null;
				if(middleElementOfBeamKey!=null)
				{
					Object beamObjs3[]=(Object[])SVGApplication.noteInfoMap.get(this.middleElementOfBeamKey);
					beamElement3=(Element)beamObjs3[notePositionInArray];
				}
				beam.createBeam(beamElement,beamElement2,beamElement3,"SingleBeam");
			}
		}
		else if(className.equals("sixteenthnoterest"))
		{
			element.setAttributeNS(null, "className", "sixteenthnote");
			element.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
			if(beamRecreate)
			{
				// A sixteenth note gets both a single and a double beam across the same elements.
				Beam beam=new Beam(element);
				Object beamObjs1[]=(Object[])SVGApplication.noteInfoMap.get(firstElementOfBeamKey);
				Element beamElement=(Element)beamObjs1[notePositionInArray];
				Object beamObjs2[]=(Object[])SVGApplication.noteInfoMap.get(lastElementOfBeamKey);
				Element beamElement2=(Element)beamObjs2[notePositionInArray];
				Element beamElement3=null;
				if(middleElementOfBeamKey!=null)
				{
					Object beamObjs3[]=(Object[])SVGApplication.noteInfoMap.get(this.middleElementOfBeamKey);
					beamElement3=(Element)beamObjs3[notePositionInArray];
				}
				beam.createBeam(beamElement,beamElement2,beamElement3,"SingleBeam");
				beam.createBeam(beamElement,beamElement2,beamElement3,"DoubleBeam");
			}
		}

		// The handler is built before createAssociatedSymbol runs, and handleExceptions is called
		// after it.
		AssociatedSymbolExceptionHandling assex=new AssociatedSymbolExceptionHandling(key, notePositionInArray);
		SVGApplication.getInstance().createAssociatedSymbol(key, notePositionInArray);
		assex.handleExceptions();
		
		// Positioning uses the y value parsed from the restored transform.
		SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, yCoordinate);

		/*******************************************************/
		/*----------Updating the enharmonicEquivalent ComboBox.----------*/
		/*******************************************************/
		SVGApplication.getInstance().updateEnharmonicEquiComboBox(element);
		
		 //refreshing the ledger lines of the neighbouring note.
		  Element previousNote=null;
		  // Positions 1 and 3 look one slot back and all others one slot forward, so 0 refreshes
		  // 1, 2 refreshes 3, 1 refreshes 0 and 3 refreshes 2; any other position needs a slot
		  // after it, or the array read throws.
		  int previousIndex=-1;
		  if(notePositionInArray!=3
				  && notePositionInArray!=1)					
		  {
			  previousNote=(Element)noteInformations[notePositionInArray+1];
			  previousIndex=notePositionInArray+1;
		  }
		  else						
		  {
			  previousNote=(Element)noteInformations[notePositionInArray-1];
			  previousIndex=notePositionInArray-1;
		  }
		  // Empty slots and non-note entries such as rests get no ledger line refresh.
		  if(previousNote!=null)
		  {
			  String noteClassName=previousNote.getAttributeNS(null, "className");
			  if(ClassName.isNote(noteClassName))
				  SVGApplication.getInstance().handleLedgerLineDisplay(key, previousIndex);
		  }
	}

	
	/**
	 * Does nothing unless the action was built as undoable.
	 */
	public void pushActionToStack(Integer previousFocusedNoteObject,boolean isMultiSelected)
	{					
		if(isUndoable)
		{
			// Built with action code 7 plus the column, position, focus and multi-select values;
			// the beam settings follow, so an undo or redo of this record can rebuild the beam.
			DeleteInsertInfo info=new DeleteInsertInfo(7,key,notePositionInArray,previousFocusedNoteObject,isMultiSelected);
			info.setBeamRecreate(this.beamRecreate);
			info.setFirstElementOfBeamKey(this.firstElementOfBeamKey);
			info.setLastElementOfBeamKey(this.lastElementOfBeamKey);
			info.setMiddleElementOfBeamKey(this.middleElementOfBeamKey);
			
			// Redo of a copy-paste keeps its records on CopyPasteMassDeleteInfo.undoStack1 instead
			// of the main undo stack.
			if(!isRedoCopyPaste)
			{
				//pushing the DeleteInsertInfo onto the stack.
				SVGApplication.undoStack.push(info);
			}
			else
			{
				CopyPasteMassDeleteInfo.undoStack1.push(info);	
			}
			
			//Emptying the redoStack whenever the first undoable action is performed.So when we undo a number of times,a new undoable action is done,the redoStack has to be cleared.
			//Else While doing redo, we may encounter stale information.
			if(!SVGApplication.performingRedo)
			{
				SVGApplication.redoStack.removeAllElements();			
			}
			// Reset after each push, so the next undoable push clears redoStack unless
			// performingRedo is set again first.
			SVGApplication.performingRedo=false;
		}
	}
	
	/**
	 * Uses the selected object's KeySignature to look up two tables: the first maps the entry's
	 * position to restoredIndex, the second maps that to nineteenIndex, and NOTEPOSITION gives the
	 * y value; a key signature missing from either table throws.
	 */
	private	void restoreDefaultNoteInfo(Element element)
	{
		Note note= Note.getKeyAndPositionInArray(element) ;
		Integer key=note.key;
		int restoredIndex=((int[])NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(Note.getSelectedObject().getAttribute("KeySignature")))[note.notePositionInArray];
		int nineteenIndex=((int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(Note.getSelectedObject().getAttribute("KeySignature")))[restoredIndex];
		// Stored as "restoredIndex:nineteenIndex", for example "4:7".
		element.setAttributeNS(null, "description-index", restoredIndex+":"+nineteenIndex);
		int yCoordinate=NoteInformation.NOTEPOSITION[restoredIndex][nineteenIndex];
		// With key 200 and y 572 this writes "translate(200 572)", the form insertNote parses
		// back.
		element.setAttribute("noteTransform","translate("+new Integer(key)+" "+new Integer(yCoordinate)+")");
	}
	
	/**
	 * Same lookup as restoreDefaultNoteInfo, but the y value is lowered by NoteYPosition; with 0
	 * the two results match.
	 */
	private	void restoreNoteEntryInfo(Element element)
	{
		Note note= Note.getKeyAndPositionInArray(element) ;
		Integer key=note.key;
		int restoredIndex=((int[])NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(Note.getSelectedObject().getAttribute("KeySignature")))[note.notePositionInArray];
		int nineteenIndex=((int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(Note.getSelectedObject().getAttribute("KeySignature")))[restoredIndex];
		element.setAttributeNS(null, "description-index", restoredIndex+":"+nineteenIndex);
		int yCoordinate=NoteInformation.NOTEPOSITION[restoredIndex][nineteenIndex];
		// Example: y 572 with NoteYPosition 12 gives "translate(200 560)".
		element.setAttribute("noteTransform","translate("+new Integer(key)+" "+new Integer(yCoordinate-getNoteYPosition())+")");
	}
   
 // For Beam Undo/Redo
    public void removeBeam(Beam beam)
    {
    	// Acts on the Beam passed in, not on the beam field.
    	beam.removeBeam();
    }
	
	/**
	 * The beam settings below are copied into the undo record by pushActionToStack, and insertNote
	 * reads them, so set them before run.
	 */
	public boolean isBeamRecreate() 
	{
		return beamRecreate;
	}
	public void setBeamRecreate(boolean beamRecreate) 
	{
		this.beamRecreate = beamRecreate;
	}
	
	public Integer getFirstElementOfBeamKey() 
	{
		return firstElementOfBeamKey;
	}
	public void setFirstElementOfBeamKey(Integer firstElementOfBeamKey) 
	{
		this.firstElementOfBeamKey = firstElementOfBeamKey;
	}
	public Integer getLastElementOfBeamKey() 
	{
		return lastElementOfBeamKey;
	}
	public void setLastElementOfBeamKey(Integer lastElementOfBeamKey) 
	{
		this.lastElementOfBeamKey = lastElementOfBeamKey;
	}
	public Integer getMiddleElementOfBeamKey() 
	{
		return middleElementOfBeamKey;
	}
	public void setMiddleElementOfBeamKey(Integer middleElementOfBeamKey)
	{
		this.middleElementOfBeamKey = middleElementOfBeamKey;
	}

	/**
	 * Read by pushActionToStack to choose the undo stack.
	 */
	public boolean isRedoCopyPaste() 
	{
		return isRedoCopyPaste;
	}

	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		this.isRedoCopyPaste = isRedoCopyPaste;
	}

	public boolean isManualChordOrNoteAdding() {
		return isManualChordOrNoteAdding;
	}

	public void setManualChordOrNoteAdding(boolean isManualChordOrNoteAdding) {
		this.isManualChordOrNoteAdding = isManualChordOrNoteAdding;
	}

	public boolean isNoteAddingFromNoteEntryPopUp() {
		return isNoteAddingFromNoteEntryPopUp;
	}

	public void setNoteAddingFromNoteEntryPopUp(boolean isNoteAddingFromNoteEntryPopUp) {
		this.isNoteAddingFromNoteEntryPopUp = isNoteAddingFromNoteEntryPopUp;
	}

	/**
	 * Read by restoreNoteEntryInfo when the entry is already a note.
	 */
	public int getNoteYPosition() 
	{
		return NoteYPosition;
	}

	public void setNoteYPosition(int noteYPosition) 
	{
		this.NoteYPosition = noteYPosition;
	}

	/**
	 * Read once in run when the ToggleNudgeAction is created; a later change does not affect an
	 * action already queued.
	 */
	public int getNudgeAction() {
		return nudgeAction;
	}

	public void setNudgeAction(int nudgeAction) {
		this.nudgeAction = nudgeAction;
	}
}
