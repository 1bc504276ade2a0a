/*
 * Toggles a tie between a note and the next note at the same array position. If the note starts no
 * tie, it searches forward through the noteInfoMap keys for a neighbour and checks that neither
 * note is a rest and that both share the same description index. It then builds a group of three
 * arcs under the "g" element and links the notes through Tie. If the note already starts a tie, it
 * recolours the second note, clears the links and removes that tie group. Either way, it then
 * records an undo entry when isUndoable is set.
 */
package com.sylador.editor.gui.note.tieuntie;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;

import org.w3c.dom.Element;

public class TieUnTieAction implements Runnable{
	
	protected Integer key = null;
	protected int notePositionInArray;
	protected boolean isUndoable;
	private final String stroke = "blue";
	private final String stroke_width = "12";
	private final String fill = "none";
	/**
	 * When set, the undo entry goes to CopyPasteMassDeleteInfo.undoStack1 instead of the main undo
	 * stack.
	 */
	private boolean isRedoCopyPaste = false;
	
	public TieUnTieAction(Integer key, int notePositionInArray,boolean isUndoable){
		this.key = key;
		this.notePositionInArray = notePositionInArray;
		this.isUndoable = isUndoable;
	}

	//action perform method
	@Override
	public void run() {
		Element element = (Element) ((Object [])(Object [])SVGApplication.noteInfoMap.get(key))[notePositionInArray];
		//rests cannot be tied
		if (ClassName.isRest(element.getAttributeNS(null, "className"))){
			return;
		}
		Element tieElement = SVGApplication.document.getElementById("g");
		Element startingTiedElement = Tie.getStartingTiedElement(element);
		if(startingTiedElement == null) {
			Object keyArray[] = SVGApplication.noteInfoMap.keySet().toArray();
			Element toElement =null;
			Integer toElementKey= null;
			boolean found = false;
			// Keys are visited in the map's own iteration order, and the loop stops one short so
			// i+1 stays valid. Once the current key is met, found stays true, so the scan moves
			// past later keys whose array is empty or has no note at this position. If key is the
			// last key, no neighbour is found.
			mainloop:for (int i = 0; i < keyArray.length-1; i++){
				if(key.equals(keyArray[i]) || found){
					found = true;
					Object[] nextArray = (Object[])(Object [])SVGApplication.noteInfoMap.get(keyArray[i+1]);
					if(nextArray!= null && nextArray.length!= 0) {
						
							Element element2 = (Element) nextArray[notePositionInArray];
							if(element2 != null) {
								toElement = element2;
								toElementKey = (Integer)keyArray[i+1];
								break mainloop;
							}
					}
				}//if
			}//for
			//if the neighbor is not found
			if(toElement == null){
				// Every early return here happens before pushActionToStack, so no undo entry is
				// recorded.
				return;
			}
			//if neighbor is rest
			if(!handleNextEle(toElement)){
				return;
			}
			//if the neighbor has different y position
			if (!handleYPosition(element,toElement)){
				return;
			}
			Note[] keyWithTemp  = new Note[2];
			keyWithTemp[0] = Note.getTransform(element);
			keyWithTemp[1] = Note.getTransform(toElement);
			
			
			int X = keyWithTemp[0].x;
			int Y = keyWithTemp[0].y;
			int Y3_4= 0;
			//for Tie
			//to handle up and down case.
			int heightSize = 150;
			Y3_4= heightSize-25;
			int heightSign = 1;
			
			// Positions 1 and 3 put the arc 650 below the note with positive height; positions 0
			// and 2 put it 450 below with negative height; any other position keeps the note's y
			// and a positive sign.
			if(notePositionInArray == 3 || notePositionInArray == 1) {
				Y = Y + 650;
			}
			else if (notePositionInArray == 2 || notePositionInArray == 0 ) {
				Y = Y + 450;
				heightSign = -1;
			}
			
			X += 200;
			// For example, a first note at x 1000 and a neighbour at x 2000 make X 1200 and the
			// width 800.
			int differenceBetween2Notes = keyWithTemp[1].x - X;

			Element defs = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			defs.setAttributeNS(null, "id", "Curve" + UUID.randomUUID());
			defs.setAttributeNS(null, "style", "stroke:" + stroke + ";" + "stroke-width:" + stroke_width + ";");
			defs.setAttributeNS(null, "fill", fill); 
			defs.setAttributeNS(null, "BarNumber", element.getAttributeNS(null, "BarNumber"));
			Element path;
			path = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "path");
			path.setAttributeNS(null, "BarNumber", element.getAttributeNS(null, "BarNumber"));
			Curve curve = new Curve(path);
			// The three paths share start point, end point and width, and differ only in control
			// height: 150, 125 and 100, each times the sign.
			curve.save(X, Y, heightSize*heightSign, differenceBetween2Notes);
			
			Element path2 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "path");
			path2.setAttributeNS(null, "BarNumber", element.getAttributeNS(null, "BarNumber"));
			curve = new Curve(path2);
			curve.save(X, Y, Y3_4*heightSign, differenceBetween2Notes);
			
			Element path3 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "path");
			path3.setAttributeNS(null, "BarNumber", element.getAttributeNS(null, "BarNumber"));
			curve = new Curve(path3);
			curve.save(X, Y, (Y3_4-25)*heightSign, differenceBetween2Notes);
			defs.appendChild(path);
			defs.appendChild(path2);
			defs.appendChild(path3);
				
			tieElement.appendChild(defs);
			// The group's id is set above, so it can be stored on both notes here.
			Tie.setInfoAfterTyingNotes(element, toElement, defs);
			SVGApplication.getInstance().clickEventDispatch(element);
		}//if
		else {
			
			Element toElement = Tie.getSecondElementOfTie(element);
			//to color.
			ColorNoteAction direction = new ColorNoteAction(toElement,ElementProperty.fill_Attribute);
			direction.run();
			// The links are cleared before the group is removed, because the clearing finds the
			// tie by id in the document.
			Tie.removeInfoBeforeUnTyingOnFirstElement(element);
			tieElement.removeChild(startingTiedElement);
			SVGApplication.getInstance().clickEventDispatch(element);
		}
	
		try {
			pushActionToStack();
		} catch(RuntimeException e) {
			e.printStackTrace();
		}
	}

	protected boolean handleNextEle(Element element) {
		if (ClassName.isRest(element.getAttributeNS(null, "className"))){
			return false;
		}
		else{
			return true;
		}
	}
	
	protected boolean handleYPosition(Element element,Element element2){
		// Ties only join notes with the same "row:col" index, so "12:3" and "12:4" are refused.
		if (!element.getAttributeNS(null, "description-index").equals(element2.getAttributeNS(null, "description-index"))){
			return false;
		}else{
			return true;
		}
		
	}
	
	public void pushActionToStack() {
		if(isUndoable) {
			// Tie and untie both push action code 10; a redo keeps the redo stack, and any other
			// action clears it.
			TieUnTieInfo undo = new TieUnTieInfo(10, key, notePositionInArray);
			if(!isRedoCopyPaste){
				SVGApplication.undoStack.push(undo);
			}
			else{
				CopyPasteMassDeleteInfo.undoStack1.push(undo);
			}
			if(!SVGApplication.performingRedo) {
				SVGApplication.redoStack.removeAllElements();
			}
			
			SVGApplication.performingRedo = false;
		}
	}

	public boolean isRedoCopyPaste() {
		return isRedoCopyPaste;
	}

	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		this.isRedoCopyPaste = isRedoCopyPaste;
	}
}
