/*
 * Places the symbol drawn to the left of a note and moves a neighbouring note's symbol so the two
 * do not overlap. Notes at one position are stored as an array in SVGApplication.noteInfoMap under
 * an integer key, and that key also serves as the x position. Array slots pair up as 0 with 1 and
 * 2 with 3.
 */
package com.sylador.editor.gui.note.associatedsymbol;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

public class AssociatedSymbol {
	private Integer key;
	private int notePositionInArray;
	private Element selectedObject;
	private Object[] objects;
	private Element associatedSymbolEle;
	
	public AssociatedSymbol(Element associatedSymbolParam,Integer keyParam,int notePositionInArrayParam) {
		key = keyParam;
		notePositionInArray = notePositionInArrayParam;
		
		objects = (Object[]) SVGApplication.noteInfoMap.get(key);
		selectedObject = (Element)objects[notePositionInArray];
		associatedSymbolEle=associatedSymbolParam; 
		
	}

	public void handlePositioning() { 
		Element neighborNote = null;
		
		String transformValue = selectedObject.getAttributeNS(null, "transform");
		// Takes the text between the brackets of "translate(x y)" and splits it on one space, so
		// parts[1] is the y value.
		String[] parts = transformValue.substring(transformValue.indexOf("(")+1, transformValue.indexOf(")")).split(" ");
		 int selectedElementXPos = Integer.valueOf(key);
		 int selectedElementYPos = new Integer(parts[1]);
		 Element rightNeighborNote= null;
		
		// Slots 1 and 3 look back at the other note of their pair; when the two notes are within
		// 150 in y, the neighbour's symbol goes to key-460 (key 1000 gives 540), otherwise to
		// key-230, keeping its own y.
		if(notePositionInArray==1 || notePositionInArray==3) {
			 
			 neighborNote =  (Element)objects[notePositionInArray-1];
			 
			if(neighborNote!=null) {
				String xNeighbor = neighborNote.getAttributeNS(null, "transform");
				String[] xParts = xNeighbor.substring(xNeighbor.indexOf("(")+1, xNeighbor.indexOf(")")).split(" ");
				int neighborNoteYPositon = new Integer(xParts[1]);
				String associatedSymboleId = neighborNote.getAttributeNS(null, "AssociatedSymbolId");
		
				
				Element  neighbourAssociatedSymbolNote = SVGApplication.document.getElementById(associatedSymboleId);
				if(selectedElementYPos>=neighborNoteYPositon-150 && selectedElementYPos<=neighborNoteYPositon+150 ) {
					// notes close together: move the neighbour's symbol one step further left
					if(neighbourAssociatedSymbolNote!=null) {
						int neighbourNoteXPos = selectedElementXPos-460;
			 			int neighbourNoteYPos = neighborNoteYPositon;
			 			neighbourAssociatedSymbolNote.setAttributeNS(null, "transform", "translate(" + (neighbourNoteXPos) + " " + neighbourNoteYPos+ ")");
					} 
				}else {
					if(neighbourAssociatedSymbolNote!=null) { 
						int neighbourNoteXPos =selectedElementXPos-230; 
						int neighbourNoteYPos = neighborNoteYPositon;
						neighbourAssociatedSymbolNote.setAttributeNS(null, "transform", "translate(" + (neighbourNoteXPos) + " " + neighbourNoteYPos+ ")");
					}
				}
			}			
		}else {
			// All other slots look forward at the next note; when that note is within 150 in y and
			// already has a symbol, this symbol moves 230 further left, so key 1000 gives 540
			// instead of 770.
			rightNeighborNote = (Element)objects[notePositionInArray+1];
			if(rightNeighborNote!=null) {
				String xNeighbor = rightNeighborNote.getAttributeNS(null, "transform");
				String[] xParts = xNeighbor.substring(xNeighbor.indexOf("(")+1, xNeighbor.indexOf(")")).split(" ");
				int neighborNoteYPositon = new Integer(xParts[1]);
				
				if(neighborNoteYPositon>=selectedElementYPos-150 && neighborNoteYPositon<=selectedElementYPos+150) {
					if(rightNeighborNote.getAttributeNS(null, "AssociatedSymbolId").length()>0 ) {
						selectedElementXPos -=230;
					}					
				}
			}
		}
		
		
		// Places the symbol 230 left of the x, whether shifted or not, at the note's own y.
		String startPartOfTranformPath = "translate(" + (selectedElementXPos-230) + " ";
        String endpartFotTranformPath = selectedElementYPos+ ")";
        associatedSymbolEle.setAttributeNS(null, "transform", startPartOfTranformPath+endpartFotTranformPath);
        
		
	}
	
}
