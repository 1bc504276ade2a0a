/*
 * Draws and removes the short horizontal ledger lines for one note of the SVG score. The
 * constructor looks up the note element by key and array position. handleLedgerLine reads the
 * note's translate position, removes every existing ledger line of that note, and then adds lines
 * while y lies beyond the thresholds for its array slot. Each line is a line element appended to
 * the group with id "g". Its id is kept on the note in attributes LedgerLineId1 to LedgerLineId7,
 * which removeLedgerLine uses to find and delete it.
 */
package com.sylador.editor.gui.note.ledgerline;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;

import java.util.UUID;

import org.w3c.dom.Element;

public class LedgerLine {

    private Element selectedObject;
    private int YOFSELECTEDOBJECT;
    private int XOFSELECTEDOBJECT;
    private Integer key;
    private int notePositionInArray;
    
    /**
     * If the key is not in noteInfoMap, selectedObject stays null and every method returns without
     * doing anything.
     */
    public LedgerLine(Integer key, int notePositionInArray) {
    	this.key = key;
    	this.notePositionInArray = notePositionInArray;
        Object _o[] = (Object[]) SVGApplication.noteInfoMap.get(key);
        if(_o != null) {
            selectedObject = (Element)_o[notePositionInArray];
        }
    }

    public void handleLedgerLine() {
    	
    	if(selectedObject == null) {
    		return;
    	}
    	
        Note note = Note.getTransform(selectedObject);
        YOFSELECTEDOBJECT = note.y; 
        XOFSELECTEDOBJECT = note.x;
        
        // Clearing first means the loops below rebuild the lines from scratch for the current y.
        removeAllLedgerLines();
        
        int i = 0;
        
        // Slots 2 and up use the thresholds -675 and 225; slots 0 and 1 use 675 and 1575.
        if(notePositionInArray >= 2) {
            int start = -675;
            int start2 = 225;
            boolean ledgerLineDrawn = false;
            
            // Each pass adds one line and moves the threshold 150 further up. Because i is shared
            // with the next loop, at most seven lines are drawn in all. Example: y -900 draws
            // lines at -125 and -275, then stops at threshold -975.
            while(YOFSELECTEDOBJECT <= start && i < 7) {
                ledgerLineDrawn = true;
                String idString = selectedObject.getAttributeNS(null, "LedgerLineId" + (i+1));
                if(idString == null || idString.length() == 0) {
                    String id = UUID.randomUUID().toString();
                    // The line y for pass i is -(150 + 150i) + 25, giving -125, -275, -425 and so
                    // on.
                    insertLedgerLine(selectedObject, XOFSELECTEDOBJECT, -(75 * (2 + i * 2)) + 25, id);
                    selectedObject.setAttributeNS(null, "LedgerLineId" + (i+1), id);
	            }
                // Ids two and three slots ahead are cleared, and the bound 7 keeps the names
                // within LedgerLineId1 to LedgerLineId7.
                if(i+2 < 7) {
                    removeLedgerLine("LedgerLineId" + (i+2));
	            }
                if(i+3 < 7) {
                    removeLedgerLine("LedgerLineId" + (i+3));
	            }
                start = start - 150;
                i++;
            }
            
            // Below the staff, a y of 225 or more draws lines at 775, 925 and so on, one more for
            // every further 150 of y.
            while(YOFSELECTEDOBJECT >= start2 && i < 7) {
                ledgerLineDrawn = true;
                String idString = selectedObject.getAttributeNS(null, "LedgerLineId" + (i+1));
                if(idString == null || idString.length() == 0) {
                    String id = UUID.randomUUID().toString();
                    insertLedgerLine(selectedObject, XOFSELECTEDOBJECT, 75 * (10 + i * 2) + 25, id);
                    selectedObject.setAttributeNS(null, "LedgerLineId" + (i+1), id);
	            }
                if(i+2 < 7) {
                    removeLedgerLine("LedgerLineId" + (i+2));
	            }
                if(i+3 < 7) {
                    removeLedgerLine("LedgerLineId" + (i+3));
	            }
                start2 = start2 + 150;
                i++;
            }
            
            //handle the removal of unwanted line
            if (ledgerLineDrawn == false) {
            	// When no line is needed, the first two ids are cleared as well.
            	removeLedgerLine("LedgerLineId1");
            	removeLedgerLine("LedgerLineId2");
            }
        } else {
            int bstart = 675;
            int bstart2 = 1575;
            boolean ledgerLineDrawn = false;
            // For slots 0 and 1, a y at or under 675 draws lines at 1225, 1075 and so on upward,
            // and a y at or over 1575 draws lines at 2125, 2275 and so on.
            while(YOFSELECTEDOBJECT <= bstart && i < 7) {
                ledgerLineDrawn = true;
                String idString = selectedObject.getAttributeNS(null, "LedgerLineId" + (i+1));
                if(idString == null || idString.length() == 0) {
                    String id = UUID.randomUUID().toString();
                    insertLedgerLine(selectedObject, XOFSELECTEDOBJECT, 75 * (16 - i * 2) + 25, id);
                    selectedObject.setAttributeNS(null, "LedgerLineId" + (i+1), id);
                }
                if(i+2 < 7) {  
                    removeLedgerLine("LedgerLineId" + (i+2));
                }
                if(i+3 < 7) {  
                    removeLedgerLine("LedgerLineId" + (i+3));
                }
                bstart = bstart - 150;
                i++;
            }
            

            while(YOFSELECTEDOBJECT >= bstart2 && i < 7) {
                ledgerLineDrawn = true;
                String idString = selectedObject.getAttributeNS(null, "LedgerLineId" + (i+1));
                if(idString == null || idString.length() == 0) {
                    String id = UUID.randomUUID().toString();
                    insertLedgerLine(selectedObject, XOFSELECTEDOBJECT, 75 * (28 + i * 2) + 25, id);
                    selectedObject.setAttributeNS(null, "LedgerLineId" + (i+1), id);
                }
                if(i+2 < 7) {
                    removeLedgerLine("LedgerLineId" + (i+2));
                }
                if(i+3 < 7) {
                    removeLedgerLine("LedgerLineId" + (i+3));
                }
                bstart2 = bstart2 + 150;
                i++;
            }
            
            //handle the removal of unwanted line
            if (ledgerLineDrawn == false) {
            	removeLedgerLine("LedgerLineId1");
            	removeLedgerLine("LedgerLineId2");
            }
            
        }
    }

    /**
     * Deletes only when the attribute names an element still in the document. That element must be
     * a child of "g", where insertLedgerLine places it, or removeChild throws a DOMException.
     */
    private void removeLedgerLine(String attributeName) {
    	if(selectedObject == null) {
    		return;
    	}
        String idString = selectedObject.getAttributeNS(null, attributeName);
        if(idString != null && idString.length() > 0
                && SVGApplication.document.getElementById(idString) != null) {
            SVGApplication.document.getElementById("g").removeChild(SVGApplication.document.getElementById(idString));
            selectedObject.removeAttributeNS(null, attributeName);
        }
    }


    /**
     * Builds a 240-unit horizontal line of stroke width 10 at height y; E only supplies the
     * BarNumber and TimeSignature copied onto it.
     */
    private void insertLedgerLine(Element E, int x, int y, String id) {
        Element g = SVGApplication.document.getElementById("g");
        Element e = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
    	String sX1 = "" + x;
    	String sX2 = "" + (x + 240);
    	String y1 = "" + y;
        e.setAttributeNS(null, "id", id);
        e.setAttributeNS(null, "x1", sX1);
        e.setAttributeNS(null, "y1", y1);
        e.setAttributeNS(null, "x2", sX2);
        e.setAttributeNS(null, "y2", y1);
        e.setAttributeNS(null, "stroke-width", "10");
        e.setAttributeNS(null, "stroke", "black");
        e.setAttributeNS(null, "BarNumber", E.getAttributeNS(null, "BarNumber"));           
        e.setAttributeNS(null, "TimeSignature", E.getAttributeNS(null, "TimeSignature"));
        e.setAttributeNS(null, "ledgerline", "true");
        
        g.appendChild(e);
    }
    
    /**
     * Clears ids 1 to 7, the full range that handleLedgerLine can assign.
     */
    public void removeAllLedgerLines() {
    	for(int i = 0; i < 7; i++) {
    		removeLedgerLine("LedgerLineId" + (i+1));
    	}
    }
}
