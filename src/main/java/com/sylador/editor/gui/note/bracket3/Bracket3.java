/*
 * Creates and repositions bracket groups in the SVG score, each made of two vertical lines, two
 * horizontal lines and a symbol path, with notes and groups pointing at each other by id
 * attributes. createBracket3 builds a new group over a start, middle and end note, and first moves
 * any eighth, quarter or half bracket already on the start note further out by
 * differenceBetween2Brcket3 so the brackets stack. save writes every child's coordinates from a
 * first x, a last x and a base y, and load rebuilds those three values from HorizontalLine1 alone,
 * so their offsets must change together. handleBracket3Position reloads each bracket a note
 * belongs to, gets a new base y from getMaxY over the bracket's notes, and saves it again. Notes
 * at array positions 1 and 3 get brackets at smaller y; all other positions get them at larger y.
 */
package com.sylador.editor.gui.note.bracket3;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.beam.BeamObject;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps one bracket group element and caches its first x, last x and base y between a load and a
 * save; the static helpers resolve the links between notes and bracket groups.
 */
public class Bracket3 {

	/**
	 * Null after the no-arg constructor, in which case load, save and getMaxY throw
	 * NullPointerException.
	 */
	private Element bracket3Element = null;
	/**
	 * Filled only by load, as the first note x, the last note x and the base y that save was
	 * given; a new instance holds 0 until load finds a HorizontalLine1 child.
	 */
	private int x1, x2, y1;
	
	/**
	 * Step between stacked brackets: an outer bracket moves this far from the one inside it,
	 * towards smaller y for positions 1 and 3 and towards larger y otherwise.
	 */
	public static final int differenceBetween2Brcket3 =  150;
	
	/**
	 * Names of the note attributes that hold the id of the bracket group at each level, so one
	 * note can belong to one bracket per level at once.
	 */
	public static final String halfNoteBracket3ElementAttr = "halfnoteBracket3Element";
	public static final String quarterNoteBracket3ElementAttr = "quarternoteBracket3Element";
	public static final String eighthNoteBracket3ElementAttr = "eighthnoteBracket3Element";
	public static final String sixteenthNoteBracket3ElementAttr = "sixteenthnoteBracket3Element";

	/**
	 * Names of the group attributes that hold the ids of the first and last note the bracket
	 * spans, one pair per level.
	 */
	public static final String firstHalfNoteOfBracket3Attr = "FirstHalfNoteOfBracket3";
	public static final String lastHalfNoteOfBracket3Attr = "LastHalfNoteOfBracket3";

	public static final String firstQuarterNoteOfBracket3Attr = "FirstQuarterNoteOfBracket3";
	public static final String lastQuarterNoteOfBracket3Attr = "LastQuarterNoteOfBracket3";

	public static final String firstEighthNoteOfBracket3Attr = "FirstEighthNoteOfBracket3";
	public static final String lastEighthNoteOfBracket3Attr = "LastEighthNoteOfBracket3";

	public static final String firstSixteenthNoteOfBracket3Attr = "FirstSixteenthNoteOfBracket3";
	public static final String lastSixteenthNoteOfBracket3Attr = "LastSixteenthNoteOfBracket3";

	/**
	 * className values of the group's children; save and load pick a child by these exact strings.
	 */
	public static final String symbolThreeAttr = "SymbolThree";
	public static final String horizontalLine1Attr = "HorizontalLine1";
	public static final String horizontalLine2Attr = "HorizontalLine2";
	public static final String VerticalLine1Attr = "VerticalLine1";
	public static final String VerticalLine2Attr = "VerticalLine2";
	
	public Bracket3() {
		super();
	}

	public Bracket3(Element bracket3Element) {
		super();
		this.bracket3Element = bracket3Element;
	}
	
	/**
	 * Expects the children to have been written by save with the same notePositionInArray, since
	 * the offset it removes depends on that position.
	 */
	public void load(int notePositionInArray) {
		NodeList nl = bracket3Element.getChildNodes();
		Node node = null;
		Element element = null;
		for (int i=0; i<nl.getLength(); i++) {
			node = nl.item(i);
			if (!(node instanceof Element)) {
				continue;
			}
			element = (Element)node;
			
			// Only HorizontalLine1 is read; the other children are skipped, and if none matches,
			// the fields keep their old values.
			String className = element.getAttributeNS(null, "className");
			
			if (className.equals(horizontalLine1Attr)) {
				// Integer.parseInt throws NumberFormatException if a coordinate attribute is
				// missing or empty.
				x1 = Integer.parseInt(element.getAttributeNS(null, "x1"));
				int x2Temp = Integer.parseInt(element.getAttributeNS(null, "x2"));
				y1 = Integer.parseInt(element.getAttributeNS(null, "y1"));
				
				// reverses the offsets applied in save()
				if (notePositionInArray == 3 || notePositionInArray == 1) {
					x1 -= 200;
					y1 += 150;
					// Example: first x 1000, last x 2001 saves x2 as 1000 + 1001/2 + 150 = 1650;
					// here (1650 - 1000 - 150) * 2 = 1000, so x2 comes back as 2000, one short
					// because save halved an odd span.
					x2 = x1 + (x2Temp - x1 - 150) * 2;
				} else {
					x1 -= 30;
					y1 -= 1250;  
					// Example: first x 1000, last x 2000 saves x1 as 1030 and x2 as 1000 + 500 -
					// 50 + 30 = 1480; x1 comes back as 1000 and x2 as 1000 + (1480 - 1000 + 20) *
					// 2 = 2000.
					x2 = x1 + (x2Temp - x1 + 50 - 30) * 2;
				}
			}
		}
	}
	
	/**
	 * Stacks the existing brackets on the start note outward first, then builds the new group and
	 * saves it at the notes' own height, so the newest bracket takes the place nearest the notes.
	 */
	public void  createBracket3(Element noteStart, Element notePlay, Element end, Element unused) {
		Note note = Note.getTransform(noteStart);
		int currentTranslateY = note.y;
		int currentTranslateX = note.x;
		Element parentElement = null;
		Note lastNote = Note.getTransform(end);
		int lastNoteTranslateY = lastNote.y;
		int lastNoteTranslateX = lastNote.x;
		// This position decides both the side the brackets sit on and the direction existing
		// brackets move.
		int notePositionInArray = Note.getKeyAndPositionInArray(noteStart).notePositionInArray;
		
		// Holds the base y of the level just handled, so each outer level is compared against the
		// level inside it after any move.
		int parentTranslateY = currentTranslateY;
		
		// Levels are checked from the inside out, eighth, then quarter, then half; an empty or
		// unknown id makes getElementById return null and the level is skipped.
		String refId = noteStart.getAttributeNS(null, eighthNoteBracket3ElementAttr);
		parentElement = SVGApplication.document.getElementById(refId);
		String startId = noteStart.getAttributeNS(null, "id");
		String endId = end.getAttributeNS(null, "id");
		if (parentElement != null) {
			Bracket3 bracket3 = new Bracket3(parentElement);
			bracket3.load(notePositionInArray);
			int bracket3Y1 = bracket3.getY1(); 
			int bracket3X1 = bracket3.getX1(); 
			int bracket3X2 = 0;
			// If the existing bracket ends on the same end note, that note's current x is used
			// rather than the x2 rebuilt by load, which can be one short after halving.
			if (parentElement.getAttributeNS(null, lastEighthNoteOfBracket3Attr).equals(endId)) {
				bracket3X2 = lastNoteTranslateX;
			} else {
				bracket3X2 = bracket3.getX2();
			}
			
			// Example at position 1: note y 500 and an eighth bracket at base 500 moves to 350; a
			// quarter bracket at 350 then moves to 200. A level at any other y stays where it is.
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				if (currentTranslateY == bracket3Y1) {
					bracket3Y1 -= Bracket3.differenceBetween2Brcket3;
					bracket3.save(notePositionInArray, bracket3X1, bracket3X2, bracket3Y1);
				}
			} else {
				if (currentTranslateY == bracket3Y1) {
					bracket3Y1 += Bracket3.differenceBetween2Brcket3;
					bracket3.save(notePositionInArray, bracket3X1, bracket3X2, bracket3Y1);
				}
			}
			// Set whether or not the bracket moved, so a level that did not collide becomes the
			// reference for the next level out.
			parentTranslateY = bracket3Y1;
		}
		
		refId = noteStart.getAttributeNS(null, quarterNoteBracket3ElementAttr);
		parentElement = SVGApplication.document.getElementById(refId);
		if (parentElement != null) {
			Bracket3 bracket3 = new Bracket3(parentElement);
			bracket3.load(notePositionInArray);
			int bracket3Y1 = bracket3.getY1(); 
			int bracket3X1 = bracket3.getX1(); 
			int bracket3X2 = 0;
			if (parentElement.getAttributeNS(null, lastQuarterNoteOfBracket3Attr).equals(endId)) {
				bracket3X2 = lastNoteTranslateX;
			} else {
				bracket3X2 = bracket3.getX2();
			}
			
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				if (parentTranslateY == bracket3Y1) {
					bracket3Y1 -= Bracket3.differenceBetween2Brcket3;
					bracket3.save(notePositionInArray, bracket3X1, bracket3X2, bracket3Y1);
				}
			} else {
				if (parentTranslateY == bracket3Y1) {
					bracket3Y1 += Bracket3.differenceBetween2Brcket3;
					bracket3.save(notePositionInArray, bracket3X1, bracket3X2, bracket3Y1);
				}
			}
			parentTranslateY = bracket3Y1;
		}
		
		refId = noteStart.getAttributeNS(null, halfNoteBracket3ElementAttr);
		parentElement = SVGApplication.document.getElementById(refId);
		if (parentElement != null) {
			Bracket3 bracket3 = new Bracket3(parentElement);
			bracket3.load(notePositionInArray);
			int bracket3Y1 = bracket3.getY1(); 
			int bracket3X1 = bracket3.getX1(); 
			int bracket3X2 = 0;
			if (parentElement.getAttributeNS(null, lastHalfNoteOfBracket3Attr).equals(endId)) {
				bracket3X2 = lastNoteTranslateX;
			} else {
				bracket3X2 = bracket3.getX2();
			}
			
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				if (parentTranslateY == bracket3Y1) {
					bracket3Y1 -= Bracket3.differenceBetween2Brcket3;
					bracket3.save(notePositionInArray, bracket3X1, bracket3X2, bracket3Y1);
				}
			} else {
				if (parentTranslateY == bracket3Y1) {
					bracket3Y1 += Bracket3.differenceBetween2Brcket3;
					bracket3.save(notePositionInArray, bracket3X1, bracket3X2, bracket3Y1);
				}
			}
			
			parentTranslateY = bracket3Y1;
		}
		
		// The group goes under the element with id "g"; if there is none, svg is null and
		// appendChild throws NullPointerException.
		Element svg = SVGApplication.document.getElementById("g");
		Element e = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","g");
		// The id is the prefix Bracket3 plus a random UUID, and the notes store it so the
		// getBracket3ElementFor lookups can find this group.
		String bracket3Uuid = "Bracket3"+UUID.randomUUID();
		e.setAttributeNS(null, "id", bracket3Uuid);
		e.setAttributeNS(null, "bracket3", "true");
		
		// The start note's className picks the attribute names used on all three notes and on the
		// group; if it matches none of the four, the group is still drawn but no note or group
		// link is written.
		String noteStartClassName = noteStart.getAttributeNS(null, "className");
		if (noteStartClassName.equals("halfnote")) {
			noteStart.setAttributeNS(null, halfNoteBracket3ElementAttr, bracket3Uuid);
			notePlay.setAttributeNS(null, halfNoteBracket3ElementAttr, bracket3Uuid);
			end.setAttributeNS(null, halfNoteBracket3ElementAttr, bracket3Uuid);
			
			e.setAttributeNS(null, firstHalfNoteOfBracket3Attr, startId);
			e.setAttributeNS(null, lastHalfNoteOfBracket3Attr, endId);
		} else if (noteStartClassName.equals("quarternote")) {
			noteStart.setAttributeNS(null, quarterNoteBracket3ElementAttr, bracket3Uuid);
			notePlay.setAttributeNS(null, quarterNoteBracket3ElementAttr, bracket3Uuid);
			end.setAttributeNS(null, quarterNoteBracket3ElementAttr, bracket3Uuid);
			
			e.setAttributeNS(null, firstQuarterNoteOfBracket3Attr, startId);
			e.setAttributeNS(null, lastQuarterNoteOfBracket3Attr, endId);
		} else if (noteStartClassName.equals("eighthnote")) {
			noteStart.setAttributeNS(null, eighthNoteBracket3ElementAttr, bracket3Uuid);
			notePlay.setAttributeNS(null, eighthNoteBracket3ElementAttr, bracket3Uuid);
			end.setAttributeNS(null, eighthNoteBracket3ElementAttr, bracket3Uuid);
			
			e.setAttributeNS(null, firstEighthNoteOfBracket3Attr, startId);
			e.setAttributeNS(null, lastEighthNoteOfBracket3Attr, endId);
		} else if (noteStartClassName.equals("sixteenthnote")) {
			noteStart.setAttributeNS(null, sixteenthNoteBracket3ElementAttr, bracket3Uuid);
			notePlay.setAttributeNS(null, sixteenthNoteBracket3ElementAttr, bracket3Uuid);
			end.setAttributeNS(null, sixteenthNoteBracket3ElementAttr, bracket3Uuid);
			
			e.setAttributeNS(null, firstSixteenthNoteOfBracket3Attr, startId);
			e.setAttributeNS(null, lastSixteenthNoteOfBracket3Attr, endId);
		}
		
		// The children are created without coordinates; the save call at the end writes them. save
		// matches on className, not on the separate lowercase classname attribute set below.
		Element lineElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
		lineElement.setAttributeNS(null, "className", "VerticalLine1");
		lineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");
		
		String barNumber = noteStart.getAttributeNS(null, "BarNumber");
		lineElement.setAttributeNS(null, "BarNumber", barNumber);
		lineElement.setAttributeNS(null, "classname", "bracket");
		e.appendChild(lineElement);
		
		lineElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
		lineElement.setAttributeNS(null, "className", "VerticalLine2");
		lineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");
		lineElement.setAttributeNS(null, "BarNumber", noteStart.getAttributeNS(null, "BarNumber"));
		lineElement.setAttributeNS(null, "classname", "bracket");
		e.appendChild(lineElement);
		
		lineElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
		lineElement.setAttributeNS(null, "className", "HorizontalLine1");
		lineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");
		lineElement.setAttributeNS(null, "BarNumber", noteStart.getAttributeNS(null, "BarNumber"));
		lineElement.setAttributeNS(null, "classname", "bracket");
		e.appendChild(lineElement);
		
		lineElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
		lineElement.setAttributeNS(null, "className", "HorizontalLine2");
		lineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");
		lineElement.setAttributeNS(null, "BarNumber", noteStart.getAttributeNS(null, "BarNumber"));		
		lineElement.setAttributeNS(null, "classname", "bracket");
		e.appendChild(lineElement);
		
		lineElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","path");
		lineElement.setAttributeNS(null, "className", "SymbolThree");
		lineElement.setAttributeNS(null, "BarNumber", noteStart.getAttributeNS(null, "BarNumber"));
		lineElement.setAttributeNS(null, "threesymbol", "true");
		// The path shape comes from ElementProperty.bracket3Symbol, and save places it with
		// Note.setTransform rather than through line coordinates.
		lineElement.setAttributeNS(null, "d", ElementProperty.bracket3Symbol);
		lineElement.setAttributeNS(null, "BarNumber", noteStart.getAttributeNS(null, "BarNumber"));
		lineElement.setAttributeNS(null, "TimeSignature", noteStart.getAttribute("TimeSignature"));
		
		e.appendChild(lineElement);
		
		e.setAttributeNS(null, "BarNumber",  noteStart.getAttributeNS(null, "BarNumber"));
		
		
		svg.appendChild(e);
		
		// Wraps the group just built so save can place its children; x runs from the start note to
		// the end note.
		Bracket3 bracket3 = new Bracket3(e);
		// The base y is the smaller of the two note y values for positions 1 and 3, otherwise the larger.
		if ((currentTranslateY > lastNoteTranslateY) == (notePositionInArray == 3 || notePositionInArray == 1)) {
			bracket3.save(notePositionInArray, currentTranslateX, lastNoteTranslateX, lastNoteTranslateY);
		} else {
			bracket3.save(notePositionInArray,currentTranslateX, lastNoteTranslateX, currentTranslateY);
		}

	}
	
	/**
	 * Example at position 1 with first x 1000, last x 2000, base y 500: the midpoint is 1500,
	 * HorizontalLine1 runs from x 1200 to 1650 and HorizontalLine2 from 1750 to 2200, both at y
	 * 350, the vertical lines stand at x 1200 and 2200 from y 420 to 345, and the symbol sits at
	 * (1650, 300).
	 */
	public void save(int notePositionInArray, int firstNoteTranslateX, int SecondNoteTranslateX, int inputParentTranslateY) {
		NodeList nl = bracket3Element.getChildNodes();
		Node node = null;
		Element element = null;
		for (int i=0; i<nl.getLength(); i++) {
			node = nl.item(i);
			if (!(node instanceof Element)) {
				continue;
			}
			
			element = (Element)node;
			
			String className = element.getAttributeNS(null, "className");
			
			// Vertical lines hang from the horizontal line's height towards the notes: at
			// positions 1 and 3 they reach from 80 to 155 below the base y, otherwise from 1180 to
			// 1255 above it.
			if (className.equals(VerticalLine1Attr)) {
				if (notePositionInArray == 3 || notePositionInArray == 1) {
					element.setAttributeNS(null, "x1", String.valueOf(firstNoteTranslateX+200));
					element.setAttributeNS(null, "x2", String.valueOf(firstNoteTranslateX+200));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY-80));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY-80 - 75));
				} else {
					element.setAttributeNS(null, "x1", String.valueOf(firstNoteTranslateX+30));
					element.setAttributeNS(null, "x2", String.valueOf(firstNoteTranslateX+30));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY+1180));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY+1180 + 75));
				}
			} else if (className.equals(VerticalLine2Attr)) {
				if (notePositionInArray == 3 || notePositionInArray == 1) {
					element.setAttributeNS(null, "x1", String.valueOf(SecondNoteTranslateX+200));
					element.setAttributeNS(null, "x2", String.valueOf(SecondNoteTranslateX+200));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY-80));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY-80 - 75));
				} else {
					element.setAttributeNS(null, "x1", String.valueOf(SecondNoteTranslateX+30));
					element.setAttributeNS(null, "x2", String.valueOf(SecondNoteTranslateX+30));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY+1180));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY+1180 + 75));
				}
			} else if (className.equals(horizontalLine1Attr)) {
				// The horizontal line is split at the midpoint of the span, leaving a 100-unit gap
				// for the symbol; load depends on this x2 formula to rebuild the last note x.
				if (notePositionInArray == 3 || notePositionInArray == 1) {
					element.setAttributeNS(null, "x1", String.valueOf(firstNoteTranslateX+200));
					// Integer division of the span makes an odd span lose one unit, which load
					// cannot recover.
					element.setAttributeNS(null, "x2", String.valueOf(firstNoteTranslateX+(SecondNoteTranslateX-firstNoteTranslateX)/2+150));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY-150));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY-150));
					}
				else {
					element.setAttributeNS(null, "x1", String.valueOf(firstNoteTranslateX+30));
					element.setAttributeNS(null, "x2", String.valueOf(firstNoteTranslateX+(SecondNoteTranslateX-firstNoteTranslateX)/2-50+30));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY+1250));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY+1250));
				}
			} else if (className.equals(horizontalLine2Attr)) {
				if (notePositionInArray == 3 || notePositionInArray == 1) {
					element.setAttributeNS(null, "x1", String.valueOf(firstNoteTranslateX+(SecondNoteTranslateX-firstNoteTranslateX)/2+250));
					element.setAttributeNS(null, "x2", String.valueOf(SecondNoteTranslateX+200));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY-150));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY-150));
				}
				else {
					// Below the notes, the second segment starts 100 past where HorizontalLine1
					// ends, matching the gap left at positions 1 and 3.
					element.setAttributeNS(null, "x1", String.valueOf(firstNoteTranslateX+(SecondNoteTranslateX-firstNoteTranslateX)/2+50+30));
					element.setAttributeNS(null, "x2", String.valueOf(SecondNoteTranslateX+30));
					
					element.setAttributeNS(null, "y1", String.valueOf(inputParentTranslateY+1250));
					element.setAttributeNS(null, "y2", String.valueOf(inputParentTranslateY+1250));
				}
			} else if (className.equals(symbolThreeAttr)) {
				if (notePositionInArray == 3 || notePositionInArray == 1) {
					// The symbol's x is the end of HorizontalLine1, so it starts at the left edge
					// of the gap between the two segments.
					Note.setTransform(element, firstNoteTranslateX+(SecondNoteTranslateX-firstNoteTranslateX)/2+150,inputParentTranslateY-150-50);
				}
				else
					Note.setTransform(element, firstNoteTranslateX+(SecondNoteTranslateX-firstNoteTranslateX)/2-50+30,inputParentTranslateY+1200);							
				
			}
		}
	}
	
	/**
	 * For each level the note belongs to, reloads that bracket, finds a base y that clears every
	 * note it spans, takes the note's current x if the note is the bracket's first or last note,
	 * and saves the bracket again.
	 */
	public static void handleBracket3Position(Element note) {		
		Element bracket3Element16thNote = Bracket3.getBracket3ElementForSixteenthNote(note);
		Element bracket3ElementEighthNote = Bracket3.getBracket3ElementForEighthNote(note);
		Element bracket3ElementQuarterNote = Bracket3.getBracket3ElementForQuarterNote(note);
		Element bracket3ElementHalfNote = Bracket3.getBracket3ElementForHalfNote(note);
		// The side each bracket is drawn on follows this note's position, while getMaxY finds its
		// notes from the bracket's first note position.
		Note kapia = Note.getKeyAndPositionInArray(note);
		int notePositionInArray = kapia.notePositionInArray;
		int noteTranslateX = Note.getTransform(note).x;
		
		Bracket3 bracket3 = null;
		int inputParentTranslateY = 0;
		int bracket3FirstNoteTranslateX = 0;
		int bracket3LastNoteTranslateX = 0;
		// getMaxY reads note transforms, beams and bracket links, not the geometry of other
		// brackets, so a level's height does not depend on levels saved before it.
		if (bracket3Element16thNote != null) {
			bracket3 = new Bracket3(bracket3Element16thNote);
			bracket3.load(notePositionInArray);
			inputParentTranslateY = bracket3.getMaxY("sixteenthnote");
			bracket3FirstNoteTranslateX = bracket3.getX1();
			bracket3LastNoteTranslateX = bracket3.getX2();
			Element firstNoteSixteenth = Bracket3.getFirstSixteenthNoteOfBracket3(bracket3Element16thNote);
			Element lastNoteSixteenth = Bracket3.getLastSixteenthNoteOfBracket3(bracket3Element16thNote);

			// Elements are compared with equals; if the note is neither end, the x values rebuilt
			// by load are written back unchanged.
			if (note.equals(firstNoteSixteenth))
				bracket3FirstNoteTranslateX = noteTranslateX;
			if (note.equals(lastNoteSixteenth))
				bracket3LastNoteTranslateX = noteTranslateX;

			bracket3.save(notePositionInArray, bracket3FirstNoteTranslateX, bracket3LastNoteTranslateX, inputParentTranslateY);
		}

		if (bracket3ElementEighthNote != null) {
			bracket3 = new Bracket3(bracket3ElementEighthNote);
			bracket3.load(notePositionInArray);
			inputParentTranslateY = bracket3.getMaxY("eighthnote");

			bracket3FirstNoteTranslateX = bracket3.getX1();
			bracket3LastNoteTranslateX = bracket3.getX2();
			Element firstNoteEighth = Bracket3.getFirstEighthNoteOfBracket3(bracket3ElementEighthNote);
			Element lastNoteEighth = Bracket3.getLastEighthNoteOfBracket3(bracket3ElementEighthNote);

			if (note.equals(firstNoteEighth))
				bracket3FirstNoteTranslateX = noteTranslateX;
			if (note.equals(lastNoteEighth))
				bracket3LastNoteTranslateX = noteTranslateX;

			bracket3.save(notePositionInArray, bracket3FirstNoteTranslateX, bracket3LastNoteTranslateX, inputParentTranslateY);
		}

		if (bracket3ElementQuarterNote != null) {
				bracket3 = new Bracket3(bracket3ElementQuarterNote);
				bracket3.load(notePositionInArray);
				inputParentTranslateY = bracket3.getMaxY("quarternote");
	
				bracket3FirstNoteTranslateX = bracket3.getX1();
				bracket3LastNoteTranslateX = bracket3.getX2();
				Element firstNoteQuarter = Bracket3.getFirstQuarterNoteOfBracket3(bracket3ElementQuarterNote);
				Element lastNoteQuarter = Bracket3.getLastQuarterNoteOfBracket3(bracket3ElementQuarterNote);
	
				if (note.equals(firstNoteQuarter))
					bracket3FirstNoteTranslateX = noteTranslateX;
				if (note.equals(lastNoteQuarter))
					bracket3LastNoteTranslateX = noteTranslateX;
	
				bracket3.save(notePositionInArray, bracket3FirstNoteTranslateX, bracket3LastNoteTranslateX, inputParentTranslateY);
		}

		if (bracket3ElementHalfNote != null) {
			bracket3 = new Bracket3(bracket3ElementHalfNote);
			bracket3.load(notePositionInArray);
			inputParentTranslateY = bracket3.getMaxY("halfnote");

			bracket3FirstNoteTranslateX = bracket3.getX1();
			bracket3LastNoteTranslateX = bracket3.getX2();
			Element firstNoteHalf = Bracket3.getFirstHalfNoteOfBracket3(bracket3ElementHalfNote);
			Element lastNoteHalf = Bracket3.getLastHalfNoteOfBracket3(bracket3ElementHalfNote);

			if (note.equals(firstNoteHalf))
				bracket3FirstNoteTranslateX = noteTranslateX;
			if (note.equals(lastNoteHalf))
				bracket3LastNoteTranslateX = noteTranslateX;

			bracket3.save(notePositionInArray, bracket3FirstNoteTranslateX, bracket3LastNoteTranslateX, inputParentTranslateY);
		}

	}
	
	/**
	 * Returns the smallest y at positions 1 and 3 and the largest y otherwise, taken over the
	 * bracket's notes from its first note to its last, each raised by one step per inner bracket
	 * the note carries; with no notes found it returns 99999 or -99999.
	 */
	public int getMaxY(String noteClassName) {
		int max = -99999;
		Element firstNote = null;
		Element lastNote = null; 	
		
		if (noteClassName.equals("halfnote")) {
			firstNote = Bracket3.getFirstHalfNoteOfBracket3(bracket3Element);
			lastNote = Bracket3.getLastHalfNoteOfBracket3(bracket3Element);
		} else if (noteClassName.equals("quarternote")) {
			firstNote = Bracket3.getFirstQuarterNoteOfBracket3(bracket3Element);
			lastNote = Bracket3.getLastQuarterNoteOfBracket3(bracket3Element);
		} else if (noteClassName.equals("eighthnote")) {
			firstNote = Bracket3.getFirstEighthNoteOfBracket3(bracket3Element);
			lastNote = Bracket3.getLastEighthNoteOfBracket3(bracket3Element);
		} else if (noteClassName.equals("sixteenthnote")) {
			firstNote = Bracket3.getFirstSixteenthNoteOfBracket3(bracket3Element);
			lastNote = Bracket3.getLastSixteenthNoteOfBracket3(bracket3Element);
		}
		
		// Only the first note's key and position are used; each later note is read from the same
		// position under every later key.
		Note kapia = Note.getKeyAndPositionInArray(firstNote);
		Integer firstKey = kapia.key;
		int positionInArray = kapia.notePositionInArray;
		
		// At positions 1 and 3 the value starts high and the loop keeps the lowest y, despite the
		// variable name.
		if (positionInArray == 3 || positionInArray == 1) {
			max = 99999;
		}

		int tempTranslateY = -99999;

		// The walk follows the key order of SVGApplication.noteInfoMap, so "between first and
		// last" means whatever order that map gives.
		Object[] noteArray = SVGApplication.noteInfoMap.keySet().toArray();
		Note note = null;
		Element noteElement = null;
		boolean isAfterFirstKey = false;
		for (int i=0; i<noteArray.length; i++) {
			// Keys are skipped until the first note's key, and every key after that is visited.
			if (!isAfterFirstKey && !(firstKey.equals(noteArray[i]))) {
				continue;
			} else {
				isAfterFirstKey = true;
			}

			// Each map value must be an Object[] holding note elements by position; a null slot
			// means no note at that position under this key and is skipped.
			noteElement = (Element)((Object[])(SVGApplication.noteInfoMap.get(noteArray[i])))[positionInArray];
			
			if (noteElement != null) {
				note = Note.getTransform(noteElement);
				tempTranslateY = note.y;
				
				// beamed eighth and sixteenth notes take their height from the beam
				String className = noteElement.getAttributeNS(null, "className");
				// For a beamed note, at positions 1 and 3 the lower beam end y is used; otherwise
				// the higher beam end y less 1100 is used in place of the note's y.
				if (className.equals("eighthnote") || className.equals("sixteenthnote")) {
					Beam beam = new Beam(noteElement);
					Element beamElement = beam.getSingleBeam();
					if (beamElement != null) {
						BeamObject beamObject = new BeamObject(beamElement);
						int y1 = beamObject.getY1();
						int y2 = beamObject.getY2();
						if (positionInArray == 3 || positionInArray == 1) {
							if (y1 <= y2) {
								tempTranslateY = y1;
							} else {
								tempTranslateY = y2;
							}
						} else {
							if (y1 >= y2) {
								tempTranslateY = y1 - 1100;
							} else {
								tempTranslateY = y2 - 1100;
							}
						}
					}
				}
				
				// A note in N brackets of shorter levels is moved N steps outward, so this bracket
				// clears those inner ones; for example a half-level check on a note at y 400 in an
				// eighth and a sixteenth bracket at position 1 gives 400 - 300 = 100.
				if (noteClassName.equals("halfnote")) {
					if (Bracket3.getBracket3ElementForQuarterNote(noteElement) != null) {
						if (positionInArray == 3 || positionInArray == 1) {
							tempTranslateY = tempTranslateY - Bracket3.differenceBetween2Brcket3;
						} else {
							tempTranslateY = tempTranslateY + Bracket3.differenceBetween2Brcket3;
						}
					}
					
					if (Bracket3.getBracket3ElementForEighthNote(noteElement) != null) {
						if (positionInArray == 3 || positionInArray == 1) {
							tempTranslateY = tempTranslateY - Bracket3.differenceBetween2Brcket3;
						} else {
							tempTranslateY = tempTranslateY + Bracket3.differenceBetween2Brcket3;
						}
					}
					
					if (Bracket3.getBracket3ElementForSixteenthNote(noteElement) != null) {
						if (positionInArray == 3 || positionInArray == 1) {
							tempTranslateY = tempTranslateY - Bracket3.differenceBetween2Brcket3;
						} else {
							tempTranslateY = tempTranslateY + Bracket3.differenceBetween2Brcket3;
						}
					}
				} else if (noteClassName.equals("quarternote")) {
					if (Bracket3.getBracket3ElementForEighthNote(noteElement) != null) {
						if (positionInArray == 3 || positionInArray == 1) {
							tempTranslateY = tempTranslateY - Bracket3.differenceBetween2Brcket3;
						} else {
							tempTranslateY = tempTranslateY + Bracket3.differenceBetween2Brcket3;
						}
					}
					
					if (Bracket3.getBracket3ElementForSixteenthNote(noteElement) != null) {
						if (positionInArray == 3 || positionInArray == 1) {
							tempTranslateY = tempTranslateY - Bracket3.differenceBetween2Brcket3;
						} else {
							tempTranslateY = tempTranslateY + Bracket3.differenceBetween2Brcket3;
						}
					}
				} else if (noteClassName.equals("eighthnote")) {
					if (Bracket3.getBracket3ElementForSixteenthNote(noteElement) != null) {
						if (positionInArray == 3 || positionInArray == 1) {
							tempTranslateY = tempTranslateY - Bracket3.differenceBetween2Brcket3;
						} else {
							tempTranslateY = tempTranslateY + Bracket3.differenceBetween2Brcket3;
						}
					}
				}
				
				// Example at position 1: notes at y 500, 420 and 460 give 420; at any other
				// position they give 500.
				if (positionInArray == 3 || positionInArray == 1) {
					if (max > tempTranslateY) 
						max = tempTranslateY;	
				} else {
					if (max < tempTranslateY) 
						max = tempTranslateY;	
				}

				// The walk ends at the last note; if it is never met, every note at this position
				// under every later key is counted.
				if (noteElement.equals(lastNote)) {
					return max;
				}
			}
		}
		return max;
	}

	/**
	 * Each of these four lookups returns the group for its level, or null when the note has no id
	 * stored or no element has that id.
	 */
	public static Element getBracket3ElementForHalfNote(Element note) {
		Element eElement = null;
		String bracket3ElementId = note.getAttributeNS(null, halfNoteBracket3ElementAttr);

		if (bracket3ElementId != null && !bracket3ElementId.equals(""))
			eElement = SVGApplication.document.getElementById(bracket3ElementId); 
		return eElement;
	}
	
	public static Element getBracket3ElementForQuarterNote(Element note) {
		Element eElement = null;
		String bracket3ElementId = note.getAttributeNS(null, quarterNoteBracket3ElementAttr);

		if (bracket3ElementId != null && !bracket3ElementId.equals(""))
			eElement = SVGApplication.document.getElementById(bracket3ElementId); 
		return eElement;
	}
	
	public static Element getBracket3ElementForEighthNote(Element note) {
		Element eElement = null;
		String bracket3ElementId = note.getAttributeNS(null, eighthNoteBracket3ElementAttr);

		if (bracket3ElementId != null && !bracket3ElementId.equals(""))
			eElement = SVGApplication.document.getElementById(bracket3ElementId); 
		return eElement;
	}
	
	public static Element getBracket3ElementForSixteenthNote(Element note) {
		Element eElement = null;
		String bracket3ElementId = note.getAttributeNS(null, sixteenthNoteBracket3ElementAttr);

		if (bracket3ElementId != null && !bracket3ElementId.equals(""))
			eElement = SVGApplication.document.getElementById(bracket3ElementId); 
		return eElement;
	}
	
	/**
	 * These lookups resolve a group's first or last note id for one level, returning null when the
	 * attribute is empty or the id is not found.
	 */
	public static Element getFirstHalfNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, firstHalfNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}

	public static Element getLastHalfNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, lastHalfNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}
	
	public static Element getFirstQuarterNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, firstQuarterNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}
	
	public static Element getLastQuarterNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, lastQuarterNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}
	
	public static Element getFirstEighthNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, firstEighthNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}
	
	public static Element getLastEighthNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, lastEighthNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}
	
	public static Element getFirstSixteenthNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, firstSixteenthNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}
	
	public static Element getLastSixteenthNoteOfBracket3(Element bracket3Element) {
		Element eElement = null;
		String cId = bracket3Element.getAttributeNS(null, lastSixteenthNoteOfBracket3Attr);
		
		if (cId != null && !cId.equals(""))
			eElement = SVGApplication.document.getElementById(cId); 
		return eElement;
	}

	/**
	 * The getters return what load last read, and the setters change only these fields; nothing
	 * reaches the document until save is called.
	 */
	public int getX1() {
		return x1;
	}
	
	public void setX1(int x1) {
		this.x1 = x1;
	}

	public int getX2() {
		return x2;
	}

	public void setX2(int x2) {
		this.x2 = x2;
	}

	public int getY1() {
		return y1;
	}

	public void setY1(int y1) {
		this.y1 = y1;
	}
	
}
