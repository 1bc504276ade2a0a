package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertInfo;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceInfo;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceListener;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.nudge.NudgeAction;
import com.sylador.editor.gui.note.nudge.NudgeInfo;
import com.sylador.editor.gui.note.split.SplitAction;
import com.sylador.editor.gui.note.split.SplitInfo;
import com.sylador.editor.gui.note.tieuntie.TieUnTieAction;
import com.sylador.editor.gui.note.tieuntie.TieUnTieInfo;
import com.sylador.editor.gui.score.AddEmptyBarInfo;
import com.sylador.editor.gui.score.AddNewChordInfo;
import com.sylador.editor.gui.score.keysignature.KeySignInfo;
import com.sylador.editor.gui.score.keysignature.KeySignListener;
import com.sylador.editor.gui.score.keysignature.KeySignature;
import com.sylador.editor.gui.score.timesignature.TimeSignInfo;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.gui.tools.selector.MeldActionForLonger;
import com.sylador.editor.gui.tools.selector.MeldForRemoveTriplet;
import com.sylador.editor.gui.tools.selector.SplitActionForShorter;
import com.sylador.harmonybuilder.HarmonyBuilder;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Editor state lives in static fields shared across the GUI; most note edits are queued on the
 * Batik update manager's runnable queue instead of being made on the calling thread.
 */
public class SVGApplication 
{
	/**
	 * performRedo raises this before it triggers the matching edit, and nothing in this class
	 * lowers it again.
	 */
	public static boolean performingRedo=false;
	public static int totalBars = -1;
    public static int xPositionOfStaff = 500;
    public static SVGApplication application = null;
    public static NoteInformation noteInformation = null;
    public static CustomizedStack undoStack = null;
    
    public static Map noteInfoMap = null;
    
    public static JComboBox keySignCombo = null;
    
    public static JComboBox timeSignCombo = null;
    
    public JComboBox enharmonicEquivalenceCombo = null;
    
    private EnharmonicEquivalenceListener enharmonicEquivalenceListener = null;
	    
    public KeySignListener keySignListener = null;
    
    public JButton addEmptyBarButton = null;   
                  
    private JMenuItem addEmptyBarItem = null;
    
    /**
     * The canvas to display the SVG.
     */
    public static JSVGCanvas svgCanvas = null;

    /**
     * The SVG document.
     */
    public static Document document = null;
        
    public static long timeSignX = 400, keyX = 400;
    
    public static Stack trackForRemoveLastBar = new Stack();
    
	/**
	 * Pops the last action from the given stack and performs it again.
	 */	
	public void performRedo(Stack undoStack1, boolean redoCopyPaste) 
	{
		// An empty stack or a missing document makes this a no-op, and the stack is left
		// untouched.
		if(document == null || undoStack1.empty()) return;
		
		// The entry's action code picks the branch below; codes 4 and 5 are also passed on as the
		// nudge direction. A null entry skips straight to refocusing the canvas.
		Undoable info = (Undoable)undoStack1.pop();
		
		if(info!=null)
		{
			if(info.getAction() == 0) //key signature
			{
				String keySign = ((KeySignInfo)info).getKeySignatureSelected();
				// The flag is raised before setSelectedItem, because changing a combo's selection
				// fires its item listeners during that same call.
				performingRedo = true;
				keySignCombo.setSelectedItem(keySign);
			}
			else if(info.getAction() == 1) //time signature
			{
				String timeSign = ((TimeSignInfo)info).getTimeSignatureSelected();
				performingRedo = true;
				timeSignCombo.setSelectedItem(timeSign);
			}
			else if(info.getAction() == 2) //empty bar
			{
				int tblShownInDlgBox = ((AddEmptyBarInfo)info).getTotalBars();
				performingRedo = true;
				addEmptyBar(tblShownInDlgBox,false);
			}
			else if(info.getAction() == 3) //new chord
			{
				AddNewChordInfo temp = (AddNewChordInfo)info;
				performingRedo = true;
				addNewChord(temp.getKey(), temp.getNotePositionInArray(),true);
			}
			else if(info.getAction() == 12) //remove selected chord
			{
				removeSelectedChord();
			}		
			else if(info.getAction() == 4) //nudge upward
			{
				// Edits that change the score DOM go through the Batik update queue. If no update
				// manager is running, the popped entry is dropped and not redone.
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					NudgeInfo nInfo = (NudgeInfo)info;
					performingRedo = true;
					NudgeAction aN= new NudgeAction(nInfo.getKey(),nInfo.getNotePositionInArray(),4, true);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 5) //nudge downward
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					NudgeInfo nInfo = (NudgeInfo)info;
					performingRedo = true;
					NudgeAction aN= new NudgeAction(nInfo.getKey(),nInfo.getNotePositionInArray(),5, true);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}	
			}
			else if(info.getAction() == 7) //delete / insert note
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					DeleteInsertInfo nInfo = (DeleteInsertInfo)info;
					performingRedo = true;
					DeleteInsertAction aN = new DeleteInsertAction(nInfo.getKey(), nInfo.getNotePositionInArray(), true, true);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}	
			}
			else if(info.getAction() == 6) //enharmonic equivalence
			{				
				EnharmonicEquivalenceInfo temp = (EnharmonicEquivalenceInfo)info;
				Object[] noteElements = (Object[])noteInfoMap.get(temp.getKey());
				// The listener is detached while the index is set. It is already invoked directly
				// below, and the selection change would otherwise run it a second time.
				enharmonicEquivalenceCombo.removeItemListener(enharmonicEquivalenceListener);
				performingRedo = true;
				enharmonicEquivalenceListener.showEnharmonicEquivalenceWithUndo((Element)noteElements[temp.getNotePositionInArray()],temp.getSelectedIndexOfComboBox());
				enharmonicEquivalenceCombo.setSelectedIndex(temp.getSelectedIndexOfComboBox());                
				enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
			}
			else if(info.getAction() == 8) //split notes
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					SplitInfo sI = (SplitInfo)info;
					performingRedo = true;
					SplitAction aN= new SplitAction(sI.getKey(),sI.getNotePositionInArray(), sI.isBinary(), true, false);
					aN.setRedoCopyPaste(true);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 9) //meld notes
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					MeldInfo sI = (MeldInfo)info;
					performingRedo = true;
					MeldAction aN= new MeldAction(sI.getKey(),sI.getNotePositionInArray(), sI.isBinary(), true);
					aN.setRedoCopyPaste(redoCopyPaste);	
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 15) //meld notes for removing a triplet
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					MeldInfo sI = (MeldInfo)info;
					performingRedo = true;
					MeldForRemoveTriplet aN = new MeldForRemoveTriplet(sI.getKey(),sI.getNotePositionInArray(), sI.isBinary(), true);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 10) //tie / untie notes
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					TieUnTieInfo nInfo = (TieUnTieInfo)info;
					performingRedo = true;
					TieUnTieAction aN= new TieUnTieAction(nInfo.getKey(),nInfo.getNotePositionInArray(), true);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			// This check sits outside the else-if chain, so with redoCopyPaste set it runs after
			// any action, including the ones handled above.
			if(info.getAction() == 14 || redoCopyPaste == true) //copy paste / mass delete
			{
				// A copy/paste or mass delete entry goes back onto the shared undoStack, not onto
				// the stack it was popped from.
				if(info.getAction() == 14)
					undoStack.push(info);
				performingRedo = true;
				for(int i=0;i<CopyPasteMassDeleteInfo.redoStack.size();i++)			
					performRedo(CopyPasteMassDeleteInfo.redoStack, true);								
			}
		}
		// Runs on every call that gets past the first check, even when the popped entry was null.
		setFocusOnSVGCanvas();
	}
	
	/**
	 * Deletes or inserts the note selected by the cursor.
	 */
	public void performDeleteInsertNote()
	{		
		if(document == null) return;
		Element element =null;
		// The element with id "square" carries, in selectedObjectId, the id of the element under
		// the cursor.
		if( (element = document.getElementById("square")) !=null
				&& svgCanvas.getUpdateManager() != null
				&& svgCanvas.getUpdateManager().isRunning())
		{
			String elementIdStr = element.getAttributeNS(null, "selectedObjectId");
			Note note = Note.getKeyAndPositionInArray(document.getElementById(elementIdStr));
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			DeleteInsertAction aN= new DeleteInsertAction(key, notePositionInArray,true,true);   		
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
			// The action has only been queued, so this copy of the undo stack may be taken before
			// the action runs.
			trackForRemoveLastBar.addAll(undoStack);
		}
	}
	
	/**
	 * Melds the rhythm of the note selected by the cursor.
	 * @param binary
	 */
	public void performMeldRhythm(boolean binary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
		// Without a running update manager nothing is queued and the call does nothing.
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			MeldAction aMA= new MeldAction(key, notePositionInArray,binary,true);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMA);
		}
	}
	
	/**
	 * Melds the rhythm of the note selected by the cursor in order to remove a triplet.
	 * @param isBinary
	 */
	public void performMeldRhythmForRemoveTriplet(boolean isBinary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
        	 
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			MeldForRemoveTriplet aMFRT= new MeldForRemoveTriplet(key, notePositionInArray,isBinary,true);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMFRT);
		}
	}


	public void performSplitRhythm(boolean binary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			SplitAction aMA= new SplitAction(key, notePositionInArray,binary,true, false);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMA);   		
		}
	}	
	
	public void performLongerNoteLength(boolean isBinary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			MeldActionForLonger aMALR= new MeldActionForLonger(key, notePositionInArray,isBinary,true);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMALR);   				   		
		}
	}
	
	public void performShorterNoteLength(boolean isBinary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
       	 return;
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			SplitActionForShorter aMALS= new SplitActionForShorter(key, notePositionInArray,isBinary,true, false);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMALS);   				   		
		}
	}

	/**
	 * Nudges the selected note one step upward.
	 */
	public void nudgeUpward() 
	{
		Object elementId =null;
		Element element=null;
		boolean trueFalse = false;
		Element tempElement = document.getElementById("square");
		if(tempElement!=null)
		{
			elementId = tempElement.getAttributeNS(null, "selectedObjectId");
			element = document.getElementById((String)elementId);
			trueFalse =true;
		}
		if(trueFalse)
		{
			// Only elements whose className marks a note are nudged; a selected element of any
			// other class is ignored.
			if(ClassName.isNote(element.getAttributeNS(null,"className")))
			{
				Note note = Note.getKeyAndPositionInArray(element);
				Integer key = note.key;
				int notePositionInArray = note.notePositionInArray;
				// 4 is the upward direction, the same code performRedo uses for nudge upward.
				NudgeAction aN= new NudgeAction(key, notePositionInArray,4,
						true);
				svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
			}
		}
	}

	/**
	 * Nudges the selected note one step downward.
	 */
	public void nudgeDownward() 
	{
		Object elementId =null;
		Element element=null;
		boolean trueFalse = false;
		Element tempElement = document.getElementById("square");
		if(tempElement!=null)
		{
			elementId = tempElement.getAttributeNS(null, "selectedObjectId");
			element = document.getElementById((String)elementId);
			trueFalse =true;
		}
		if(trueFalse)
		{		
			if(ClassName.isNote(element.getAttributeNS(null,"className")))
			{		
				Note note = Note.getKeyAndPositionInArray(element);
				Integer key = note.key;
				int notePositionInArray = note.notePositionInArray;
				// 5 is the downward direction, matching the nudge downward code in performRedo.
				NudgeAction aN= new NudgeAction(key, notePositionInArray,5,
						true);
				svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
			}
		}
	}

	/**
	 * To get the nearest position representation in the staff. 
	 * @param treeSet
	 * @param pitch
	 * @return
	 */
	public Integer getCloseKey(Set treeSet, Float pitch) 
	{
		// The pitch is rounded, then the search moves outward up to 4 steps, trying above before
		// below at each distance. Example: 60.4 rounds to 60; if 58 and 62 are in the set and 59
		// and 61 are not, 62 is returned. If nothing lies within 4, the rounded pitch is returned
		// even though the set lacks it. A null pitch throws NullPointerException.
		Integer pitchInteger=new Integer(Math.round(pitch.floatValue()));
		int pitchInt=Math.round(pitch.floatValue());
		Integer key =null; 	
		if(treeSet.contains(new Integer(pitchInt)))
		{
			key = new Integer(pitchInt);
			return key;
		}
		for(int i=1;i<5;i++)
		{
			if(treeSet.contains(new Integer(pitchInt+i)))
			{
				key = new Integer(pitchInt+i);
				return key;
			}
			else if(treeSet.contains(new Integer(pitchInt-i)))
			{
				key = new Integer(pitchInt-i);
				return key;
			}
		}
		key =  new Integer(pitchInteger.intValue());
		return key;
	}
	
	public void removeSelectedChord()
	{
		svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new RemoveChordThread());
	}
	
	/**
	 * This method adds the notes one by one on the selected chord.
	 * @param noteArr
	 * @param notePositionsArray
	 * @return
	 */
	public boolean renderNotesOnSelectedEmptyChord(Object[] noteArr, int[][] notePositionsArray) 
	{
		Element noteElement=null;
		String invdId = "";
		String idOfNoteElement = "";
		Integer newKey=null;
		int noteSequenceNumber = 0;
		int[] pitchesArray = ((int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(HarmonyBuilder.builderInstance.getCurrentKeySignature()));
		for(int i=0;i<noteArr.length;i++)
		{
			noteElement = (Element)noteArr[i];
			invdId = noteElement.getAttribute("noteId");
			idOfNoteElement = noteElement.getAttribute("id");
			Element rhythmParentElement =  (Element)document.getElementById(invdId);
			document.getElementById(idOfNoteElement);
			
			Note note = Note.getKeyAndPositionInArray(noteElement);
			noteSequenceNumber = i;
			newKey = note.key;
			
			// notePositionsArray needs at least one row per note, each holding a row and a column
			// into NoteInformation's description and position tables.
			int rowIndex = notePositionsArray[i][0];
			int columnIndex = notePositionsArray[i][1];
			
			String description = NoteInformation.NOTEDESCRIPTIONARRAY[rowIndex][columnIndex];
			
			// Stored as "row:column", for example "3:1".
			noteElement.setAttributeNS(null, "description-index", rowIndex+":"+columnIndex);
			
			//Modify note position
			int newPosition = NoteInformation.NOTEPOSITION[rowIndex][columnIndex];			
			// Order for each note: move it, drop its old associated symbol, draw a new one for
			// note elements, and run the exception handling. Only after that is a natural added,
			// and only if no symbol ended up attached.
			handleNotePositioning(newKey,noteSequenceNumber,newPosition);
			
			removeAssociatedSymbol(newKey, noteSequenceNumber);
			if(ClassName.isNote(noteElement.getAttributeNS(null,"className")))
			{
				createAssociatedSymbol(newKey ,noteSequenceNumber);
			}
			
			AssociatedSymbolExceptionHandling exH = new AssociatedSymbolExceptionHandling(newKey,noteSequenceNumber);
			exH.handleExceptions();
			String id = Note.getAssociatedSymbolId(noteElement);
			if(id==null || id.length() == 0)
			{
				char[] flatOccurrences = (char[])NoteInformation._MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.get(HarmonyBuilder.builderInstance.getCurrentKeySignature());
				if(null != flatOccurrences){
					for(int j=0;j<flatOccurrences.length;j++)
					{
						// A natural is added when the description is exactly two characters and
						// its first character is listed for the current key signature; the first
						// match is enough.
						if(description.charAt(0) == flatOccurrences[j] && description.length() == 2)
						{
							application.insertNaturalSymbol(newKey,noteSequenceNumber);
							break;
						}
					}
				}
			}
		} 
		// Always true.
		return true;      
	}
	
	public void createAssociatedSymbol(Integer newKey, int noteSequenceNumber){
		Object[] noteInfoMapValues = (Object[])noteInfoMap.get(newKey);		
		Element element = (Element)noteInfoMapValues[noteSequenceNumber];
            		
    	Note note = Note.getDescriptionIndex(element);
    	int rowIndex = note.rowIndex;
    	int columnIndex = note.columnIndex;
    	String description = noteInformation.getNoteDescription(rowIndex, columnIndex);
    	// The first and last characters are dropped. A three-character description yields a
    	// one-character symbol, and a two-character description yields an empty one.
    	String symbol = description.substring(1,description.length() - 1);
    	String currentKeySig = Note.getKeySignature(element);
    	int[] nugdingArray = (int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySig);
    	// The nudging array for the element's key signature must have an entry at rowIndex, or
    	// this lookup throws.
    	int defaulRowIndex = nugdingArray[rowIndex];
    	
        if(symbol != null && symbol.equals("b"))
        {
        	// A flat is left out only when the key signature already refers to it and the column
        	// equals this row's default entry. Sharps follow the same rule below.
        	if(!KeySignature.isFlatSymbolReferredFromKeySignature(currentKeySig,element) ||
        			(KeySignature.isFlatSymbolReferredFromKeySignature(currentKeySig,element) && columnIndex != defaulRowIndex)){
        	     getInstance().insertFlatSymbol(newKey,noteSequenceNumber);
        	}
        }
        else if(symbol != null && symbol.equals("bb"))
        {
        	getInstance().insertDoubleFlatSymbol(newKey,noteSequenceNumber);        		
        }
        else if(symbol != null && symbol.equals("##"))
        {
        	getInstance().insertDoubleSharpSymbol(newKey,noteSequenceNumber);
        }        
        else if(description.charAt(1)=='#'){
        		if(!KeySignature.isSharpSymbolReferredFromKeySignature(currentKeySig,element) ||
        				(KeySignature.isSharpSymbolReferredFromKeySignature(currentKeySig,element) && columnIndex != defaulRowIndex)){
        	     getInstance().insertSharpSymbol(newKey,noteSequenceNumber);
        		}
        }
        // Insert a natural symbol where the note needs one and has no symbol yet
        if((description.length() == 2 || description.charAt(1)=='\u266e') &&
        		(new AssociatedSymbolExceptionHandling(newKey,noteSequenceNumber)).isDefaultNaturalSymbolPresent())
        {
        	String id = Note.getAssociatedSymbolId(element);
    		if(id==null || id.length() == 0)
           		getInstance().insertNaturalSymbol(newKey,noteSequenceNumber);
		}
	}
	
	public void removeKeySignature(Undoable info){
		KeySignInfo ktI = (KeySignInfo)info;
		String lastKey = ktI.getLastKeySignatureSelected();
		
		// Restores the staff x position saved with the entry and moves the time signature x with
		// it.
		xPositionOfStaff = ktI.getXPositionOfStaff();
		timeSignX = xPositionOfStaff;
		increaseStaffLength(xPositionOfStaff);
		
		Element el = ktI.getKeySignElement();
		if(el!=null)
    		document.getElementById("staff1").removeChild(el);
		// One bar or fewer disables the bar controls. The two checks below re-enable them when
		// Bar0 exists with totalBars 0, or when Bar0 is absent with totalBars 1.
		if(totalBars<=1)
			{
        	timeSignCombo.setEnabled(false);
        	addEmptyBarButton.setEnabled(false);
        	addEmptyBarItem.setEnabled(false);
		}
		if(document.getElementById("Bar0")!=null && totalBars == 0)
		{
			timeSignCombo.setEnabled(true);
        	addEmptyBarButton.setEnabled(true);
        	addEmptyBarItem.setEnabled(true);
		}
		if(document.getElementById("Bar0")==null && totalBars == 1)
		{
			timeSignCombo.setEnabled(true);
        	addEmptyBarButton.setEnabled(true);
		}
    	keySignCombo.setEnabled(true);
	    	
		// Detached so that restoring the previous selection does not fire keySignListener.
		keySignCombo.removeItemListener(keySignListener);
		// A null or empty previous key falls back to the first combo item, while
		// setCurrentKeySignature still receives the raw value.
		if(lastKey!=null && !lastKey.equals(""))
			keySignCombo.setSelectedItem(lastKey);
		else keySignCombo.setSelectedIndex(0);
    	
		setCurrentKeySignature(lastKey);
		keySignCombo.addItemListener(keySignListener);
		// Needs a Bar element numbered totalBars to exist.
		document.getElementById("Bar"+totalBars).setAttributeNS(null,"KeySignature",lastKey);
		
		keyX = xPositionOfStaff;    		
		timeSignX = xPositionOfStaff;    		
		// Saving is enabled only once Bar0 or Bar1 exists.
		if(document.getElementById("Bar0") != null || document.getElementById("Bar1") != null)
		{
			enableSaveItem(true);
			enableSaveAsItem(true);
		}
		setKeySignatureChanged(false);
	}
    
}
