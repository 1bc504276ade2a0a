/*
 * Tie/untie action for the selector tools that records its undo entries on the copy-paste stacks
 * and accepts any next element and y position, because both check hooks return true.
 * pushActionToStack pushes a TieUnTieInfo for the key and position onto undoStack1. It clears the
 * redo stack unless a redo is in progress, then lowers performingRedo. removeTieLine strips a tie
 * directly, without going through run.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.note.tieuntie.TieUnTieAction;
import com.sylador.editor.gui.note.tieuntie.TieUnTieInfo;
import com.sylador.editor.util.ElementProperty;

import org.w3c.dom.Element;

public class TieUntieActionExt extends TieUnTieAction {

	public TieUntieActionExt(Integer k2, int m, boolean isUndoAble) {
		super(k2, m, isUndoAble);
	}
	
	@Override
	public void pushActionToStack() {
		if(isUndoable){
			TieUnTieInfo obj = new TieUnTieInfo(10, key, notePositionInArray);
			CopyPasteMassDeleteInfo.undoStack1.push(obj);
			if(!SVGApplication.performingRedo){
				CopyPasteMassDeleteInfo.redoStack.removeAllElements();
			}
			// The flag is lowered after each undoable push, so it applies to one action only.
			SVGApplication.performingRedo = false;
		}
		
	}
	
    
    @Override
    protected boolean handleNextEle(Element nextEle){
    	return true;
    }

    @Override
    protected boolean handleYPosition(Element sourceElement, Element c) {
    	return true;
	   } 
    
	/**
	 * Rests return at once, and so does a note with no starting tie. For a tied note, the second
	 * note's fill is recoloured and tie data is cleared from the note. The starting tie element is
	 * then removed from the element with id g.
	 */
	public void removeTieLine(){
		Element noteEle = (Element)((Object[])SVGApplication.noteInfoMap.get(key))[notePositionInArray];
		String className = noteEle.getAttributeNS(null, "className");
		if(ClassName.isRest(className)){
			return;
		}
		Element g = SVGApplication.document.getElementById("g");
		Element firstTiedEle = Tie.getStartingTiedElement(noteEle);
		if(firstTiedEle!=null){
			Element secondTiedEle = Tie.getSecondElementOfTie(noteEle);			
			new ColorNoteAction(secondTiedEle,ElementProperty.fill_Attribute).run();
			Tie.removeInfoBeforeUnTyingOnFirstElement(noteEle);
			g.removeChild(firstTiedEle);
		}	
	}

    
}
