/*
 * Links two notes through a tie element using id-valued attributes: the tie stores the ids of its
 * first and second note, the first note stores the tie id under StartingTiedElementId, and the
 * second note stores it under EndingTiedElementId. The lookups resolve these ids through
 * SVGApplication.document, so a tie or note removed from the document is no longer found. The
 * getters step from a note to its tie and from the tie to the neighbouring note, which lets
 * callers walk a chain of ties in either direction. The remaining helpers write or clear these
 * links and redraw the arcs inside a tie group.
 */
package com.sylador.editor.gui.note.tieuntie;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class Tie {
	
	public static final String firstElementOfTieKey = "firstElementOfTie";
	public static final String secondElementOfTieKey = "secondElementOfTie";
	public static final String startingTyingKey =  "StartingTiedElementId";
	public static final String endingTyingKey =  "EndingTiedElementId";
	 
	public static Element getStartingTiedElement(Element element) {
		Element tiedElement = null;
		String tiedElementId = null;
		
		// A null element makes this call throw, and the exception is turned into a null result.
		try {
			tiedElementId  = element.getAttributeNS(null, startingTyingKey);
		} catch(Exception ex) {
			return null;
		}
			
		// A missing attribute reads as an empty string, which is treated as not tied.
		if(tiedElementId!= null && !tiedElementId.equals("")) {
			tiedElement = SVGApplication.document.getElementById(tiedElementId);
			return tiedElement;
		}
		return null;
	}
	
	public static Element getEndingTiedElement(Element element) {
		Element tiedElement = null;
		String tiedElementId = null;
		
		try {
			tiedElementId  = element.getAttributeNS(null, endingTyingKey);
		} catch(Exception ex) {
			return null;
		}
			
		if(tiedElementId!= null && !tiedElementId.equals("")) {
			tiedElement = SVGApplication.document.getElementById(tiedElementId);
			return tiedElement;
		}
		return null;
	}
	
	public static Element getSecondElementOfTie(Element element) {
		Element tiedElement = null;
		String tiedElementId = null;
		
		// Goes from the note to its starting tie, then to that tie's second note, which is the
		// next note in the chain.
		tiedElement = getStartingTiedElement(element);
		if(tiedElement == null) {
			return null;
		}
		
		tiedElementId  = tiedElement.getAttributeNS(null, secondElementOfTieKey);
		
		if(tiedElementId!= null && !tiedElementId.equals("")) {
			tiedElement = SVGApplication.document.getElementById(tiedElementId);
			return tiedElement;
		}
		return null;
	}
	
	public static Element getFirstElementOfTie(Element element) {
		Element tiedElement = null;
		String tiedElementId = null;
		
		// Goes from the note to its ending tie, then to that tie's first note, which is the
		// previous note in the chain.
		tiedElement = getEndingTiedElement(element);
		if(tiedElement == null) {
			return null;
		}
		
		tiedElementId  = tiedElement.getAttributeNS(null, firstElementOfTieKey);
		
		if(tiedElementId!= null && !tiedElementId.equals("")) {
			tiedElement = SVGApplication.document.getElementById(tiedElementId);
			return tiedElement;
		}
		return null;
	}
	
	/**
	 * All three elements must already carry ids.
	 */
	public static void setInfoAfterTyingNotes(Element firstElement, Element secondElement, Element tieElement) {
		String firstElementId = firstElement.getAttributeNS(null, "id");
		String secondElementId = secondElement.getAttributeNS(null, "id");
		String tieElementId = tieElement.getAttributeNS(null, "id");
		tieElement.setAttributeNS(null, firstElementOfTieKey, firstElementId);
		tieElement.setAttributeNS(null, secondElementOfTieKey, secondElementId);
		
		firstElement.setAttributeNS(null, startingTyingKey, tieElementId);
		secondElement.setAttributeNS(null, endingTyingKey, tieElementId);
	}
	
	/**
	 * The note must start a tie, since the second note's id is read from that tie. Only the notes'
	 * link attributes are cleared; the tie element and its own attributes stay, and the caller
	 * must still remove it. This must run while the tie is in the document, because the tie is
	 * found by id.
	 */
	public static void removeInfoBeforeUnTyingOnFirstElement(Element firstElement) {
		Element curve = getStartingTiedElement(firstElement);
		String secondElementId = curve.getAttributeNS(null, secondElementOfTieKey);
		Element secondElement = SVGApplication.document.getElementById(secondElementId);
		
		firstElement.removeAttributeNS(null, startingTyingKey);
		secondElement.removeAttributeNS(null, endingTyingKey);
	}
	
	public static void removeAllTiedElementsAssociatedWith(Element element) {
		// Tie groups are appended as children of the element with id "g"; removeChild throws
		// unless they are direct children of it.
		Element tieElement = SVGApplication.document.getElementById("g");
		//check if this notes has tie on forward side
		Element startingTiedElement = getStartingTiedElement(element);
		if(startingTiedElement != null) {
			String secondElementId = startingTiedElement.getAttributeNS(null, secondElementOfTieKey);
			Element secondElement = SVGApplication.document.getElementById(secondElementId);
			element.removeAttributeNS(null, startingTyingKey);
			secondElement.removeAttributeNS(null, endingTyingKey);
			tieElement.removeChild(startingTiedElement);
		}
		//check if this note has tie on backword side (previous note)
		Element endingTiedElement = getEndingTiedElement(element);
		if(endingTiedElement != null) {
			String firstElementId = endingTiedElement.getAttributeNS(null, firstElementOfTieKey);
			Element firstElement = SVGApplication.document.getElementById(firstElementId);
			firstElement.removeAttributeNS(null, startingTyingKey);
			element.removeAttributeNS(null, endingTyingKey);
			tieElement.removeChild(endingTiedElement);
		}
	}
	
	/**
	 * Parses the element's "description-index": for example, "7:2" gives row 7 and column 2. The
	 * passed string is replaced by that attribute.
	 */
	public static Note getDescriptionIndex(Element element,String descriptionIndex){
		Note note =new Note();
		descriptionIndex = element.getAttributeNS(null, "description-index");
		String splitValue[] = descriptionIndex.split(":");
		String rowInd = splitValue[0];
		String colInd = splitValue[1];
		note.rowIndex = new Integer(rowInd);
		note.columnIndex = new Integer(colInd);
		return note;
	}
	/**
	 * element is a tie group; each path child is redrawn from the current positions of its two
	 * notes and keeps its loaded height.
	 */
	public static void adjustTiedElement(Element element, int notePositionInArray) {
		NodeList childNode = element.getChildNodes();
			for (int	 i = 0; i < childNode.getLength(); i++){
				Node node = childNode.item(i);
				if(!(node instanceof Element)){
					continue;
				}
				//get second note.
				String secondElementId = element.getAttributeNS(null, secondElementOfTieKey);
				Element secondElementOfTie = SVGApplication.document.getElementById(secondElementId);
				
				//get first note
				String firstElementId = element.getAttributeNS(null, firstElementOfTieKey);
				Element firstElementOfTie = SVGApplication.document.getElementById(firstElementId);
				
				int secondNoteX = Note.getTransform(secondElementOfTie).x;
				
				Note firstNoteInfo = Note.getTransform(firstElementOfTie);
				int firstNoteX = firstNoteInfo.x;
				int firstNoteY = firstNoteInfo.y;
							
				Element pathElement = (Element)node;
				Curve curve = new Curve(pathElement);
				//Load
				curve.load();

				// Same geometry as when the tie is created: a first note at x 1000 and a second at
				// 2000 give a start of 1200 and a width of 800.
				int x = firstNoteX + 200;
				int differnce = secondNoteX - firstNoteX - 200;
				curve.setX(x);
				curve.setDifferenceBetween2Notes(differnce);
				int y = 0;
				// Positions 1 and 3 sit 650 below the first note's y; all other positions sit 450
				// below.
				if((notePositionInArray == 3) || (notePositionInArray == 1)) {
					y = firstNoteY + 650;
				} else {
					y = firstNoteY + 450;
			   
				}
				curve.setY(y);

				//Save
				curve.save();
			}
		
		}
	}
