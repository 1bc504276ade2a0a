package com.sylador.editor.gui.print;

import com.sylador.editor.gui.SVGApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Vector;

import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.dom.util.DOMUtilities;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.svg.SVGDocument;

/**
 * Fields are shared between calls: one transpose method fills DocToWrite, Xpositions or TotalBars
 * and later ones read them, and several methods reuse nodelist as a scratch list and set it back
 * to null at their end.
 */
public class Transpose {
	
	/**
	 * Null until transposeNotes builds it; later methods append imported copies to its root
	 * element or edit the copies under its "g" group, and getDocument serialises and returns it.
	 */
	public SVGDocument DocToWrite = null;
	Element staffEle = null;
	public String namespaceURI = null;
	/**
	 * Static, so every instance shares it and each constructor call replaces it with a fresh map.
	 * Keys are a bar's TimeSignature attribute and the divisor used throughout is the value plus
	 * 2500, so every bar must carry one of the six keys put here or the intValue() calls meet a
	 * null.
	 */
	public static HashMap<String, Integer> divideByLengthMap = new HashMap<String, Integer>();
	/**
	 * Scratch node list reused by many methods; its content only matters inside the method that
	 * last assigned it.
	 */
	NodeList nodelist = null;
	/**
	 * Set by getNoOfBars from staff1's TotalBars attribute, without the pickup that getNoOfBars
	 * adds only to its return value; findbarNumber and transposeSecondBarlines read it, and it
	 * stays 0 until getNoOfBars has run.
	 */
	int TotalBars = 0;
	/**
	 * Added to 1847 and 103 wherever rows are shifted, giving 4050 units per score row.
	 */
	int verticalGapBtwnScores = 2100;
	/**
	 * Receives one entry per vector element each time transposeNotes or transposeErrorCircles runs
	 * and is never cleared; lookups index from the start, so the entry read for a bar at barNumber
	 * - factor - 1 comes from the first appended vector.
	 */
	Vector<Integer> Xpositions = new Vector<Integer>();
	/**
	 * Output file of getDocument, reassigned on each call.
	 */
	File file;

	public Transpose() {
		divideByLengthMap = new HashMap<String, Integer>();
		Xpositions = new Vector<Integer>();

		// bar length used to scale x positions, per time signature
		divideByLengthMap.put("2/4", 7000);
		// 6/8 shares 10200 with 3/4, and 6/4 shares 19800 with 3/2, so those pairs scale
		// identically; for 4/4 the divisor becomes 13400 + 2500 = 15900.
		divideByLengthMap.put("4/4", 13400);
		divideByLengthMap.put("3/4", 10200);
		divideByLengthMap.put("3/2", 19800);
		divideByLengthMap.put("6/4", 19800);
		divideByLengthMap.put("6/8", 10200);

		DocToWrite = null;
		staffEle = null;
		namespaceURI = null;
		nodelist = null;
		TotalBars = 0;
	}

	 /**
	  * this method returns No of bars.
	  * 
	  * @return NumBars
	  */
	public int getNoOfBars() {
		// Reads the editor document on every call, so the count follows the current score;
		// parseInt throws NumberFormatException if staff1 has no numeric TotalBars attribute.
		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element staff = document.getElementById("staff1");
		// Side effect: refreshes the TotalBars field that findbarNumber and
		// transposeSecondBarlines read, with the attribute value and no pickup added.
		TotalBars = Integer.parseInt(staff.getAttributeNS(null, "TotalBars"));

		// this if condition is for checking if the pickup exists..
		// if it exists the no of bars has to be incremented by one
		if (document.getElementById("Bar0") != null) {
			// For example TotalBars "8" with a Bar0 element present returns 9.
			return TotalBars + 1;
		}
		return TotalBars;
	}



	  /**
	  * this method checks whether the score has a pick up bar or no.
	  * 
	  * @return boolean
	  */
	public static boolean checkForPickUpBar() {
		// The pickup test is only whether an element with id Bar0 exists; callers turn it into
		// factor, 0 with a pickup and 1 without, which is the number of the first bar.
		SVGDocument document = (SVGDocument) SVGApplication.document;
		if (document.getElementById("Bar0") == null) {
			return false;
		}
		return true;
	}



	/**
	 * this method adjusts an x position of the first bar for the key and
	 * time signature changes of that bar.
	 * 
	 * @param x
	 *            the x position
	 * @param barFactor
	 *            the barnumber to which the note belongs.
	 * @return double the adjusted x position.
	 */

	public double performLevelingForFirstBar(double x, int barFactor) {
		// A fixed 960 (400 + 200 + 360) comes off before the key and time corrections, so x = 3000
		// starts at 2040.
		double tapeLength = x - 400 - 200 - 360;

		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element barNoElement = document
				.getElementById("no" + String.valueOf(barFactor));

		// getAttribute yields an empty string for an absent attribute, so a bar without a key
		// change matches no group below; the groups share no key, so at most one subtraction
		// applies. Continuing the example, "D" takes 2040 to 1660.
		String num = barNoElement.getAttribute("KeySignatureChanged");
		if (num != null) {
			if (num.equals("Cm") || num.equals("A") || num.equals("F#m")
					|| num.equals("Eb")) {
				tapeLength = tapeLength - 520;
			}
			if (num.equals("G") || num.equals("Em") || num.equals("F")
					|| num.equals("Dm")) {
				tapeLength = tapeLength - 240;
			}
			if (num.equals("D") || num.equals("Bm") || num.equals("Bb")
					|| num.equals("Gm")) {
				tapeLength = tapeLength - 380;
			}
			if (num.equals("E") || num.equals("C#m") || num.equals("Ab")
					|| num.equals("Fm")) {
				tapeLength = tapeLength - 660;
			}
			if (num.equals("B") || num.equals("G#m") || num.equals("Db")
					|| num.equals("Bbm")) {
				tapeLength = tapeLength - 800;
			}
			if (num.equals("F#") || num.equals("D#m") || num.equals("Gb")
					|| num.equals("Ebm")) {
				tapeLength = tapeLength - 940;
			}
		}

		// A time signature change moves the position right again: 50 for 4/4, 100 for 3/4, 6/8,
		// 3/2 and 6/4, nothing for 2/4. In the example a change to "4/4" gives 1710.
		String tsc = barNoElement.getAttribute("TimeSignatureChanged");
		if (tsc != null) {
			if (tsc.equals("4/4")) {
				tapeLength = tapeLength + 50;
			}
			if (tsc.equals("3/4") || tsc.equals("6/8")) {
				tapeLength = tapeLength + 100;
			}
			if (tsc.equals("3/2") || tsc.equals("6/4")) {
				tapeLength = tapeLength + 100;
			}
			if (tsc.equals("2/4")) {
			}
		}

		// The result is still in editor units; callers divide it by the bar's length plus 2500,
		// multiply by 15000 and add 1600.
		return tapeLength;
	}

	/**
	 * this method adjusts an x position of the second or a later bar for the
	 * key and time signatures of that bar.
	 * 
	 * @param x
	 *            the value which has to be adjusted.
	 * @param barFactor
	 *            the barnumber to which the value belongs.
	 * @return double the adjusted x position.
	 */
	public double performLevelingForNextBars(double x, int barFactor) {
		// The adjustment is purely additive, so callers may subtract the bar's Xpositions entry
		// before or after calling; unlike the first bar, no fixed 960 is taken off.
		double tapeLength = x;

		String tsc = null;

		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element barNoElement = document
				.getElementById("no" + String.valueOf(barFactor));
		try {
			// Same key table as the first bar, plus C and Am, which take 100 off here; only one
			// group can match.
			tsc = barNoElement.getAttribute("KeySignatureChanged");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (tsc != null) {
			if (tsc.equals("C") || tsc.equals("Am")) {
				tapeLength = tapeLength - 100;
			}
			if (tsc.equals("Cm") || tsc.equals("A") || tsc.equals("F#m")
					|| tsc.equals("Eb")) {
				tapeLength = tapeLength - 520;
			}
			if (tsc.equals("G") || tsc.equals("Em") || tsc.equals("F")
					|| tsc.equals("Dm")) {
				tapeLength = tapeLength - 240;
			}
			if (tsc.equals("D") || tsc.equals("Bm") || tsc.equals("Bb")
					|| tsc.equals("Gm")) {
				tapeLength = tapeLength - 380;
			}
			if (tsc.equals("E") || tsc.equals("C#m") || tsc.equals("Ab")
					|| tsc.equals("Fm")) {
				tapeLength = tapeLength - 660;
			}
			if (tsc.equals("B") || tsc.equals("G#m") || tsc.equals("Db")
					|| tsc.equals("Bbm")) {
				tapeLength = tapeLength - 800;
			}
			if (tsc.equals("F#") || tsc.equals("D#m") || tsc.equals("Gb")
					|| tsc.equals("Ebm")) {
				tapeLength = tapeLength - 940;
			}

		}

		// A time signature change adds 200 for 4/4, 150 for 3/4 or 6/8, 400 for 3/2 or 6/4 and 70
		// for 2/4.
		String tscNext = barNoElement.getAttribute("TimeSignatureChanged");

		if (tscNext != null) {
			if (tscNext.equals("4/4")) {
				tapeLength = tapeLength + 200;
			}
			if (tscNext.equals("3/4") || tscNext.equals("6/8")) {
				tapeLength = tapeLength + 150;
			}
			if (tscNext.equals("3/2") || tscNext.equals("6/4")) {
				tapeLength = tapeLength + 400;
			}
			if (tscNext.equals("2/4")) {
				tapeLength = tapeLength + 70;
			}

		}

		String tsNext = barNoElement.getAttribute("TimeSignatureChanged");
		
		// Any non-empty change then takes 400 back, so a change to 3/4 nets 150 - 400 = -250.
		if (tsNext.equals("") == false) {
			tapeLength = tapeLength - 400;
		}

		
		// Without a change the bar's own TimeSignature decides: 3/2 adds 300 and the others add
		// nothing.
		if (barNoElement.getAttribute("TimeSignatureChanged").equals("") == true) {
			String ts = barNoElement.getAttribute("TimeSignature");
			if (ts.equals("3/2")) {
				tapeLength = tapeLength + 300;
			}
			if (ts.equals("2/4")) {
			}
		}
		// A final 200 comes off in every case; a bar-relative x of 3000 in a 4/4 bar with no
		// changes returns 2800.
		return tapeLength - 200;
	}

	
	
	/**
	 * this method transposes errorcircle
	 * 
	 * @param vector
	 *            the x positions of the bars.
	 */
	public void transposeErrorCircles(Vector<Integer> vector) {
		// Appends rather than replaces, so after transposeNotes has run the entries read by bar
		// lookups are still those from its vector.
		int size = vector.size();
		for (int i = 0; i < size; i++) {
			Xpositions.add(vector.get(i));
		}
		// Error circles are staff1 children with a non-empty errorCircle attribute. Their cx and
		// cy are overwritten on the editor's own elements while the copies go to the preview, and
		// are restored afterwards.
		nodelist = SVGApplication.document.getElementById("staff1").getChildNodes();

		// Only direct children of the editor's staff1 are examined; circles nested deeper are not
		// reached.
		for (int a = 0; a < nodelist.getLength(); a++) {

			// Any exception for one child is swallowed and the loop moves on to the next child.
			try {
				if ((nodelist.item(a) instanceof Element)) {
					Element ele = (Element) nodelist.item(a);
					String cxString = null;
					String cyString = null;
					SVGDocument document = (SVGDocument) SVGApplication.document;
					if (ele.getAttribute("errorCircle") != null
							&& (ele.getAttribute("errorCircle").equals("") == false)) {
						cxString = ele.getAttribute("cx");
						cyString = ele.getAttribute("cy");
						// cx and cy must be integer text here; a value such as 12.5 throws and the
						// circle is skipped by the catch.
						int cxInt = Integer.parseInt(cxString);
						int cyInt = Integer.parseInt(cyString);
						// Only cx decides the bar, as findbarNumber ignores y.
						int barFactor = findbarNumber(cxInt, cyInt);

						// factor is the number of the first bar: 0 with a pickup (Bar0), 1
						// without.
						int factor = 1;
						if (checkForPickUpBar() == false) {
							factor = 1;
						} else {
							factor = 0;
						}
						// First-bar circles keep their y and go to preview document 0.
						if (barFactor == factor) {

							double x = Double.parseDouble(ele
									.getAttribute("cx"));
							double y = Double.parseDouble(ele
									.getAttribute("cy"));

							x = performLevelingForFirstBar(x, barFactor);
							Element noEle = document.getElementById("no"
									+ String.valueOf(barFactor));
							String tsLength = noEle
									.getAttribute("TimeSignature");
							// Example in 3/4: the divisor is 12700, and a cx of 2000 with no key
							// or time change levels to 1040 and becomes 1040 / 12700 * 15000 +
							// 1600 ≈ 2828.3.
							double divisor = 2500 + divideByLengthMap
									.get(tsLength).intValue();

							ele.setAttribute("cx", Double.toString(x / divisor * 15000.0 + 1600.0));
							ele.setAttribute("cy", Double.toString(y));

							// Each preview document needs an element with id "g" to take the copy;
							// importNode copies the circle while it holds the new values, and the
							// editor element is then set back.
							Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
							.get(0);
							Element staffGroup = staffGroupDoc
							.getElementById("g");
							Node importNode = staffGroupDoc.importNode(ele, true);
							staffGroup.appendChild(importNode);

							// restore the source element
							ele.setAttribute("cx", cxString);
							ele.setAttribute("cy", cyString);
						}

						// Later-bar circles are also moved down by rows and may land in a later
						// preview document.
						if (barFactor > factor) {
							// Entry barFactor - factor - 1 is the position subtracted to make x
							// bar-relative; bar 3 without a pickup reads index 1.
							long Xposition = Xpositions
									.get(barFactor - factor - 1).intValue();
							double x = Double.parseDouble(ele.getAttribute("cx"));
							double y = Double.parseDouble(ele.getAttribute("cy"));

							// The leveling only adds constants, so subtracting Xposition after it
							// gives the same result as before it.
							x = performLevelingForNextBars(x, barFactor) - Xposition;

							// pageFactormap is keyed by barFactor - factor, the same offset used
							// for Xpositions.
							int page = SVGApplication
							.getInstance().preview.pageFactormap
							.get(barFactor
									- factor)
									.intValue();
							// The row shift is (barFactor - factor - page) * 4050; bar 7 without a
							// pickup on page 5 moves 1 * 4050, and its copy goes to document 5 / 5
							// = 1.
							y = y
							+ (barFactor - page - factor)
							* (verticalGapBtwnScores + 1847 + 103);

							double totalBarWidth = vector.get(barFactor - factor).intValue()
									- vector.get(barFactor - 1 - factor).intValue();

							Element noEle = document
							.getElementById("no"
									+ String
									.valueOf(barFactor));
							String tsLength = noEle
							.getAttribute("TimeSignature");

							// Same scaling as the first bar, with the next-bar leveling in place
							// of the 960 offset.
							ele.setAttribute("cx", Double.toString(x
									/ (divideByLengthMap.get(tsLength).intValue() + 2500.0)
									* 15000.0 + 1600.0));
							ele.setAttribute("cy", Double.toString(y));

							// Pages 0 to 4 share document 0, pages 5 to 9 document 1, and so on.
							Document staffGroupDoc = SVGApplication
							.getInstance().preview.vectorOfDocuments
							.get(page / 5 /* 5 no of scores */);
							Element staffGroup = staffGroupDoc
							.getElementById("g");
							Node importNode = staffGroupDoc.importNode(
									ele, true);
							staffGroup.appendChild(importNode);

							// restore the source element
							ele.setAttribute("cx", cxString);
							ele.setAttribute("cy", cyString);
						}

					}
				}
			} catch (Exception e) {

			}
		}

	}

	/**
	 * this method transposes checker errors (the errorline elements).
	 * 
	 * @param vector of Integer value.
	 */
	public void transposeCheckerErrors(Vector<Integer> vector) {

		// Same first-bar number as elsewhere: 0 with a pickup, 1 without.
		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}
		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element staffEle = document.getElementById("staff1");
		// Without a staff1 group the method returns before touching anything.
		if(staffEle==null){
			return;
		}
		nodelist = staffEle.getChildNodes();

		for (int a = 0; a < nodelist.getLength(); a++) {
			if ((nodelist.item(a) instanceof Element) == true) {
				Element ele = (Element) nodelist.item(a);
				// Only children with a non-empty errorLines attribute are copied.
				if (ele.getAttribute("errorLines") != null
						&& (ele.getAttribute("errorLines").equals("") == false)) {
					String x1String = ele.getAttributeNS(null, "x1");
					String x2String = ele.getAttributeNS(null, "x2");

					String y1String = ele.getAttributeNS(null, "y1");
					String y2String = ele.getAttributeNS(null, "y2");

					// The original strings are kept so the editor line can be set back to its
					// exact text after its copy is imported.
					String originalX1 = ele.getAttributeNS(null, "x1");
					String originalX2 = ele.getAttributeNS(null, "x2");
					String originalY1 = ele.getAttributeNS(null, "y1");
					String originalY2 = ele.getAttributeNS(null, "y2");

					// These parses run for every errorLines element and need integer text; nothing
					// in this method catches the NumberFormatException a value such as 12.5 would
					// raise.
					double x1 = Integer.parseInt(x1String);
					double x2 = Integer.parseInt(x2String);

					double y1 = Integer.parseInt(y1String);
					double y2 = Integer.parseInt(y2String);

					// Only the start point x1 decides the bar, so a line crossing a barline goes
					// wholly with its start.
					int barNumber = findbarNumber(x1, y1);

					document = (SVGDocument) SVGApplication.document;
					Element noElement = document.getElementById("no"
							+ String.valueOf(barNumber));

					
					// In the first bar only x changes; y1 and y2 stay as drawn and the copy goes
					// to preview document 0.
					if (barNumber == factor) {
						double totalBarWidth = ((Integer) vector
								.get(barNumber - factor)).intValue();

						String hiddenvalue = noElement
								.getAttribute("TimeSignature");
						double divisor = (2500 + ((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue());

						// The width is measured before leveling and reapplied after, so both ends
						// move together: x1 3000 and x2 3500 become 2040 and 2540 in a bar with no
						// changes.
						double barLength = x2 - x1;
						x1 = performLevelingForFirstBar((double) x1, barNumber);
						x2 = x1 + barLength;
						// Both ends are scaled, so the line's width is scaled by 15000 / divisor
						// as well.
						x1 = x1 / divisor * 15000.0D;
						x2 = x2 / divisor * 15000.0D;
						x1 = x1 + 1600;
						x2 = x2 + 1600;
						
						
						ele.setAttributeNS(null, "x1", String.valueOf(x1));
						ele.setAttributeNS(null, "x2", String.valueOf(x2));
						
						Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
						.get(0);
						Element staffGroup = staffGroupDoc
						.getElementById("g");
						Node importNode = staffGroupDoc.importNode(
								ele, true);
						staffGroup.appendChild(importNode);

						// restore the source element
						ele.setAttributeNS(null, "x1", String.valueOf(originalX1));
						ele.setAttributeNS(null, "x2", String.valueOf(originalX2));
						ele.setAttributeNS(null, "y1", String.valueOf(originalY1));
						ele.setAttributeNS(null, "y2", String.valueOf(originalY2));
					}
					
					// Later bars reread the attributes as doubles and also shift y1 and y2 by
					// whole rows.
					if (barNumber > factor) {
						String x1Str = ele.getAttributeNS(null, "x1");
						String x2Str = ele.getAttributeNS(null, "x2");

						String y1Str = ele.getAttributeNS(null, "y1");
						String y2Str = ele.getAttributeNS(null, "y2");

						double doubleX1 = Double.parseDouble(x1Str);
						double doubleX2 = Double.parseDouble(x2Str);

						double doubleY1 = Double.parseDouble(y1Str);
						double doubleY2 = Double.parseDouble(y2Str);

						Element noEle = document.getElementById("no"
								+ String.valueOf(barNumber));
						
						
						// Subtracting the stored bar position makes both ends bar-relative before
						// leveling.
						long Xposition = ((Integer) Xpositions
								.get(barNumber - factor - 1)).intValue();
						doubleX1 -= Xposition;
						doubleX2 -= Xposition;

						double totalBarWidth = ((Integer) vector
								.get(barNumber - factor)).intValue()
								- ((Integer) vector.get(barNumber - factor - 1))
										.intValue();

						String hiddenvalue = noEle.getAttribute("TimeSignature");
						double divisor1 = (((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue());

						// As in the first bar, only x1 is leveled and x2 keeps the width w.
						double w = doubleX2 - doubleX1;
						doubleX1 = performLevelingForNextBars(
								(double) doubleX1, barNumber);
						doubleX2 = doubleX1 + w;

						doubleX1 = doubleX1 / (divisor1 + 2500) * 15000.0D;
						doubleX2 = doubleX2 / (divisor1 + 2500) * 15000.0D;
						doubleX1 = doubleX1 + 1600;
						doubleX2 = doubleX2 + 1600;

						// Key barNumber - factor; rows moved = barNumber - factor - page, 4050
						// units each.
						int page = SVGApplication.getInstance().preview.pageFactormap
						.get(barNumber - factor).intValue();
						doubleY1 = doubleY1
						+ (barNumber - page - factor)
						* (verticalGapBtwnScores + 1847 + 103);
						doubleY2 = doubleY2
						+ (barNumber - page - factor)
						* (verticalGapBtwnScores + 1847 + 103);

						// Written onto the editor's own line so importNode copies the new values;
						// the saved strings are written back right after the import.
						ele.setAttributeNS(null, "x1", String.valueOf(doubleX1));
						ele.setAttributeNS(null, "x2", String.valueOf(doubleX2));
						ele.setAttributeNS(null, "y1", String.valueOf(doubleY1));
						ele.setAttributeNS(null, "y2", String.valueOf(doubleY2));
						
						// Document page / 5 receives the copy in its g group.
						Document staffGroupDoc = SVGApplication
						.getInstance().preview.vectorOfDocuments
						.get(page / 5 /* 5 no of scores */);

						Element staffGroup = staffGroupDoc
						.getElementById("g");
						Node importNode = staffGroupDoc
						.importNode(ele, true);
						staffGroup.appendChild(importNode);

						// restore the source element
						ele.setAttributeNS(null, "x1", String.valueOf(originalX1));
						ele.setAttributeNS(null, "x2", String.valueOf(originalX2));
						ele.setAttributeNS(null, "y1", String.valueOf(originalY1));
						ele.setAttributeNS(null, "y2", String.valueOf(originalY2));
					}
				}
			}
		}
	}

	 /**
	  *this method transposes notes
	  *
	  *@param vector the x positions of the bars
	  */
	public void transposeNotes(Vector<Integer> vector) {

		// Appends the vector to Xpositions; since this method is the one that creates DocToWrite,
		// it has to run before the others that use that document.
		int size = vector.size();
		for (int i = 0; i < size; i++) {
			Xpositions.add(vector.get(i));
		}

		// for creating the document to write
		try {
			// Batik's SVG DOM implementation creates a new svg document with two groups, staff1
			// and g, replacing any document from an earlier call.
			DOMImplementation impl = SVGDOMImplementation
					.getDOMImplementation();
			namespaceURI = "http://www.w3.org/2000/svg";
			DocToWrite = (SVGDocument) impl.createDocument(namespaceURI,
					"svg", null);
			System.gc();
			Element rootElt = DocToWrite.getDocumentElement();
			Element staffGroup = DocToWrite.createElementNS(namespaceURI, "g");
			staffGroup.setAttribute("id", "staff1");
			rootElt.appendChild(staffGroup);

			staffGroup = DocToWrite.createElementNS(namespaceURI, "g");
			staffGroup.setAttribute("id", "g");
			rootElt.appendChild(staffGroup);

			// The viewBox spans x 0 to 10000 and y -2000 to 5000 in user units.
			rootElt.setAttribute("viewBox", "0 -2000 10000 7000");
			rootElt.setAttribute("height", "100%");
			rootElt.setAttribute("height", "100%");
			rootElt.setAttribute("x", "0");
			rootElt.setAttribute("y", "-1000");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The empty g just created is swapped for a deep copy of the editor's g, so everything
		// below edits the copy and leaves the editor untouched; later methods find this copy by id
		// "g".
		Element docGele = ((SVGDocument) SVGApplication.document)
				.getElementById("g");
		Element gEle = DocToWrite.getElementById("g");
		Element rootEle = DocToWrite.getDocumentElement();
		rootEle.removeChild(gEle);
		Node importedgNode = DocToWrite.importNode(docGele, true);
		rootEle.appendChild(DocToWrite.importNode(docGele, true));

		// Only direct children of the copied g are moved here.
		nodelist = DocToWrite.getElementById("g").getChildNodes();
		for (int k = 0; k < nodelist.getLength(); k++) {
			if (nodelist.item(k) instanceof Element) {
				Element element = (Element) nodelist.item(k);
				// Notes take their bar from the BarNumber attribute, not from findbarNumber.
				String barno = element.getAttributeNS(null, "BarNumber");
				if (barno != "") {

					int barNumber = 0;
					barNumber = Integer.parseInt(barno);

					int factor = 1;
					if (!checkForPickUpBar()) {
						factor = 1;
					} else {
						factor = 0;
					}

					// First-bar notes keep y and are copied into preview document 0.
					if (barNumber == factor) {
						String coordinatePairs = element.getAttributeNS(null,
								"transform");
						if (coordinatePairs != null
								&& coordinatePairs != "") {
							// Expects a transform of the form translate(x y) with a single space;
							// for translate(5000 300) x is 5000 and y is 300.
							coordinatePairs = coordinatePairs.substring(
									coordinatePairs.indexOf("(") + 1,
									coordinatePairs.indexOf(")"));
							String[] valuesStrArray = coordinatePairs
							.split(" ");

							double xCoordinate = Double
							.parseDouble(valuesStrArray[0]);

							double yCoordinate = Double
							.parseDouble(valuesStrArray[1]);
							double x1 = performLevelingForFirstBar(
									(double) xCoordinate, barNumber);
							SVGDocument document = (SVGDocument) SVGApplication.document;
							Element noEle = document.getElementById("no"
									+ String.valueOf(barNumber));
							String hiddenvalue = noEle
							.getAttribute("TimeSignature");
							// Example in 4/4 with no key or time change: x 5000 levels to 4040,
							// giving 4040 / 15900 * 15000 + 1600 ≈ 5411.3.
							double divisor = (2500 + divideByLengthMap.get(
									hiddenvalue).intValue());
							double newXCoordinate = (x1 / divisor) * 15000.0D + 1600;

							// notes with an accidental are moved left
							String accidntalStr = element.getAttributeNS(null,
									"Symbol");

							// With a non-empty Symbol attribute the 5411.3 of the example becomes
							// 5361.3.
							if ((accidntalStr.equals("")) == false
									&& accidntalStr != null) {
								newXCoordinate -= 50;
							}

							// The transform is rewritten on the DocToWrite copy, which keeps the
							// print position; the editor note is not touched.
							element.setAttribute("transform",
									"translate(" + newXCoordinate + " " + yCoordinate + ")");


							Document staffGroupDoc = SVGApplication
							.getInstance().preview.vectorOfDocuments
							.get(0);
							Element staffGroup = staffGroupDoc
							.getElementById("g");
							Node importNode = staffGroupDoc.importNode(
									element, true);
							staffGroup.appendChild(importNode);
						}

					}


					// Later-bar notes are shifted in x relative to their bar and in y by rows.
					if (barNumber > factor) {
						// Read before the try, so an index outside Xpositions is not caught by it
						// and ends the method.
						long Xposition = ((Integer) Xpositions
								.get(barNumber - factor - 1)).intValue();
						String coordinatePairs = element.getAttributeNS(null,
								"transform");
						double xCoordinate;
						double yCoordinate;
						// A malformed transform or a time signature missing from the map is
						// printed and that note is not copied; the loop continues with the next
						// child.
						try {
							if (coordinatePairs != null
									&& coordinatePairs != "") {
								coordinatePairs = coordinatePairs.substring(
										coordinatePairs.indexOf("(") + 1,
										coordinatePairs.indexOf(")"));
								String[] valuesStrArray = coordinatePairs
								.split(" ");

								xCoordinate = Double
								.parseDouble(valuesStrArray[0]);

								yCoordinate = Double
								.parseDouble(valuesStrArray[1]);

								double noteXBeforeMp = performLevelingForNextBars(
										xCoordinate, barNumber)
								- Xposition;

								SVGDocument document = (SVGDocument) SVGApplication.document;

								double widthOfBar = ((Integer) vector
										.get(barNumber - factor)).intValue()
								- ((Integer) vector.get(barNumber - 1
										- factor)).intValue();

								Element gEle1 = document.getElementById("no"
										+ String.valueOf(barNumber));
								String hiddenvalue = gEle1
								.getAttribute("TimeSignature");
								// Example in 4/4: a bar-relative x of 3000 with no changes levels
								// to 2800, giving 2800 / 15900 * 15000 ≈ 2641.5, and ≈ 4241.5 once
								// the 1600 below is added.
								double noteXInMp = (noteXBeforeMp / (2500.0D + divideByLengthMap
										.get(hiddenvalue).intValue())) * 15000.0D;

								int page = SVGApplication.getInstance().preview.pageFactormap.get(
										barNumber - factor).intValue();
								// Rows moved = barNumber - factor - page, 4050 units each.
								yCoordinate = yCoordinate
								+ (barNumber - page - factor)
								* (verticalGapBtwnScores + 1847 + 103);
								noteXInMp += 1600;
								String accidntalStr = element
								.getAttributeNS(null, "Symbol");

								if ((accidntalStr.equals("")) == false
										&& accidntalStr != null)
									noteXInMp -= 50D;

								element.setAttribute("transform",
										"translate(" + noteXInMp + " " + yCoordinate + ")");

								// Copied into the g group of preview document page / 5.
								Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
								.get(page / 5 /* 5 no of scores */);
								Element staffGroup = staffGroupDoc.getElementById("g");
								Node importNode = staffGroupDoc.importNode(element, true);
								staffGroup.appendChild(importNode);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		nodelist = null;
	}

	 /**
	  *this method transposes the Keysignature of the first bar.
	  *
	  */
	public void transposeKeySignatureOfFirstBar() {

		// getting SVGDocument
		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element rootElt = DocToWrite.getDocumentElement();

		// Needs DocToWrite from transposeNotes; KeySign-1 is copied unchanged to the root of
		// DocToWrite and to the root of preview document 0, not into a g group.
		Element keySignGrp = document.getElementById("KeySign-1");
		rootElt.appendChild(DocToWrite.importNode(keySignGrp,
				true));

		Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
		.get(0);
		Element profDocRoot = staffGroupDoc.getDocumentElement();
		profDocRoot.appendChild(staffGroupDoc.importNode(keySignGrp,
				true));
	}

	  /**
	   *this method transposes Keysignature after bar no 1 till the end of the document.
	   *
	   *@param vector
	   */
	public void transposeKeyOfnextBars(Vector<Integer> vector) {

		// getting SVGDocument
		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element rootElt = DocToWrite.getDocumentElement();
		double transposeValue = 0.0;

		Element docGroupEle = null;

		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}

		// The bound calls getNoOfBars on every pass, rereading staff1 and refreshing TotalBars
		// each time; without a pickup, a one-bar score does nothing here.
		if (getNoOfBars() > factor)
			for (int i = 0; i < getNoOfBars(); i++) {
				String coordinatePairs = null;
				double xCordinate = 0;
				double yCordinate = 0;
				// check if it exists or not
				Element keySignGrp = document
				.getElementById("KeySign" + String.valueOf(i));
				// Groups KeySign0 up to the bar count minus one are tried, and absent ids are
				// skipped.
				if (keySignGrp != null) {
					rootElt.appendChild(DocToWrite.importNode(keySignGrp,
							true));
					// The copy is fetched back by id so the edits below change DocToWrite, not the
					// editor.
					keySignGrp = DocToWrite.getElementById("KeySign"
							+ String.valueOf(i));
					if (keySignGrp != null)
						keySignGrp.setAttributeNS(null, "BarNumber", String
								.valueOf(i + 1));

					nodelist = keySignGrp.getChildNodes();

					for (int j = 0; j < nodelist.getLength(); j++) {
						if (nodelist.item(j) instanceof Element) {
							Element ele = (Element) nodelist.item(j);
							coordinatePairs = null;
							xCordinate = 0.0;
							yCordinate = 0.0;
							coordinatePairs = ele.getAttributeNS(null,
							"transform");
							// barno is the i + 1 just set on the copy and selects the page entry
							// barno - factor.
							int barno = Integer.parseInt(keySignGrp
									.getAttribute("BarNumber"));

							int pageNo = 0;

							if (coordinatePairs != null
									&& coordinatePairs != "") {
								coordinatePairs = coordinatePairs.substring(
										coordinatePairs.indexOf("(") + 1,
										coordinatePairs.indexOf(")"));
								// Key signature transforms are read as comma-separated,
								// translate(x,y), but are written back with a space.
								String[] valuesStrArray = coordinatePairs
								.split(",");
								pageNo = 0;
								// If a lookup fails, the trace is printed and the element is still
								// placed with pageNo 0 and whatever x and y were reached, so it
								// lands in preview document 0.
								try {
									xCordinate = Double
									.parseDouble(valuesStrArray[0]);
									yCordinate = Double
									.parseDouble(valuesStrArray[1]);

									xCordinate = xCordinate
									- (long) Xpositions.get(i - factor).intValue();
									pageNo = SVGApplication.getInstance().preview.pageFactormap
									.get(barno - factor).intValue();
									
								} catch (Exception e) {
									e.printStackTrace();
								}

								// to transpose y corrdinate
								transposeValue = yCordinate
								+ (i - pageNo-factor + 1)
								* (verticalGapBtwnScores + 1847 + 103);
								// x is the bar-relative offset plus 400, without the divisor
								// scaling applied to notes.
								xCordinate = xCordinate
										+ 400;
								// i - pageNo - factor + 1 equals barno - factor - pageNo, the row
								// count used elsewhere; i 6 with no pickup and pageNo 5 gives 1
								// row, 4050 units.
								coordinatePairs = "translate(" + xCordinate
										+ " " + transposeValue + ")";
								ele.setAttribute("transform", coordinatePairs);

								// Appended to the root of document pageNo / 5 rather than to its g
								// group.
								docGroupEle = SVGApplication
								.getInstance().preview.vectorOfDocuments
								.get(pageNo / 5 /* 5 no of scores */)
								.getDocumentElement();
								Document staffGroupDoc = SVGApplication
								.getInstance().preview.vectorOfDocuments
								.get(pageNo / 5 /* 5 no of scores */);
								Node importNode = staffGroupDoc.importNode(ele,
										true);
								docGroupEle.appendChild(importNode);
							}

						}
					}

				}
			}
		nodelist = null;
	}

	 /**
	  *this method transposes the first bar time signatures.
	  *
	  */
	public void transposeTimeSignatureOfFirstBar() {

		SVGDocument document = (SVGDocument) SVGApplication.document;

		Element rootElt = DocToWrite.getDocumentElement();

		// TimeSign-1 is copied into DocToWrite and its children are edited there, so the editor
		// group keeps its positions.
		Element timeSignGrp = document.getElementById("TimeSign-1");
		rootElt.appendChild(DocToWrite.importNode(timeSignGrp, true));
		timeSignGrp = DocToWrite.getElementById("TimeSign-1");

		NodeList childNodes = timeSignGrp.getChildNodes();

		for (int j = 0; j < childNodes.getLength(); j++) {
			double xCordinate = 0;
			double yCordinate = 0;
			String coordinatePairs = null;
			if (childNodes.item(j) instanceof Element) {
				Element ele = (Element) childNodes.item(j);
				xCordinate = 0.0;
				yCordinate = 0.0;
				coordinatePairs = null;
				coordinatePairs = ele.getAttributeNS(null, "transform");

				if (coordinatePairs != null && coordinatePairs != "") {
					coordinatePairs = coordinatePairs.substring(coordinatePairs
							.indexOf("(") + 1, coordinatePairs.indexOf(")"));
					// Comma-separated like key signatures; only y survives, x is replaced by 1400,
					// and the pair is written back space-separated.
					String[] valuesStrArray = coordinatePairs.split(",");
					xCordinate = Double.parseDouble(valuesStrArray[0]);
					yCordinate = Double.parseDouble(valuesStrArray[1]);

					xCordinate = 1400;

					coordinatePairs = "translate(" + xCordinate + " "
							+ yCordinate + ")";
					ele.setAttribute("transform", coordinatePairs);
					xCordinate = 0.0;
					yCordinate = 0.0;
				}
			}
		}
		// The whole edited group goes to the root of preview document 0.
		Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
		.get(0);
		Element staffGroup = staffGroupDoc.getDocumentElement();
		Node importNode = staffGroupDoc.importNode(timeSignGrp, true);
		staffGroup.appendChild(importNode);
	}

	  /**
	   *this method transposes timesignature from barno 2 till the end of the
       *document .
	   *
	   *@param vector
	   */
	public void transposeTimeSignsOfnextBars(Vector<Integer> vector) {

		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element rootElt = DocToWrite.getDocumentElement();
		Element timeSignGrp;
		timeSignGrp = null;

		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}

		double transposeValue = 0.0;
		// The loop bound rereads the bar count on each pass, as in transposeKeyOfnextBars; ids
		// from TimeSign0 onward are tried and absent ones skipped.
		if (getNoOfBars() > factor)
			for (int i = 0; i < getNoOfBars(); i++) {

				String coordinatePairs = null;
				double xCordinate = 0;
				double yCordinate = 0;

				// check if it exists or not
				timeSignGrp = document.getElementById("TimeSign"
						+ String.valueOf(i));

				if (timeSignGrp != null) {
					Node importNode = DocToWrite.importNode(timeSignGrp,
							true);
					rootElt.appendChild(importNode);
					timeSignGrp = DocToWrite.getElementById("TimeSign"
							+ String.valueOf(i));
					// BarNumber is set to i + 1 on the copy and read back below to pick the page.
					timeSignGrp.setAttributeNS(null, "BarNumber", String
							.valueOf(i + 1));
					nodelist = timeSignGrp.getChildNodes();

					for (int j = 0; j < nodelist.getLength(); j++) {

						if (nodelist.item(j) instanceof Element) {
							Element ele = (Element) nodelist.item(j);
							coordinatePairs = ele
							.getAttributeNS(null, "transform");

							if (coordinatePairs != null
									&& coordinatePairs != "") {
								coordinatePairs = coordinatePairs
								.substring(coordinatePairs.indexOf("(") + 1,
										coordinatePairs.indexOf(")"));
								String[] valuesStrArray = coordinatePairs
								.split(",");
								xCordinate = Double
								.parseDouble(valuesStrArray[0]);
								yCordinate = Double
								.parseDouble(valuesStrArray[1]);

								// i - factor must be a valid Xpositions index; nothing in this
								// method catches the exception otherwise, and with i 0 and no
								// pickup the index is -1.
								long pos = Xpositions.get(i - factor).intValue();
								xCordinate = xCordinate - pos;

								int barNo = Integer.parseInt(timeSignGrp
										.getAttribute("BarNumber"));

								// Page key barNo - factor; the row shift below equals barNo -
								// factor - pageNo because barNo is i + 1.
								int pageNo = SVGApplication.getInstance().preview.pageFactormap.get(
										barNo-factor).intValue();

								// to transpose y corrdinate
								transposeValue = yCordinate
								+ (i - pageNo - factor + 1)
								* (verticalGapBtwnScores + 1847 + 103);

								// time signatures are placed at a fixed x position
								coordinatePairs = "translate(" + 1400.0
								+ " " + transposeValue + ")";
								ele.setAttribute("transform", coordinatePairs);

								// Unlike key signatures, these copies go into the g group of
								// document pageNo / 5.
								Document staffGroupDoc = SVGApplication
								.getInstance().preview.vectorOfDocuments
								.get(pageNo / 5 /* 5 no of scores */);
								Element staffGroup = staffGroupDoc
								.getElementById("g");

								Node node = staffGroupDoc.importNode(ele,
										true);
								staffGroup.appendChild(node);
							}
						}
					}

				}
			}

		nodelist = null;
	}

	 /**
	  *this method transposes the note values given with no3.
	  *
	  *@param vector
	  */
	public void transposeNo3Element(Vector<Integer> vector) {

		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}

		SVGDocument document = (SVGDocument) SVGApplication.document;
		// Reads the editor's own g, not the DocToWrite copy, so elements are changed in place and
		// set back after the import.
		Element docGrpElement = document.getElementById("g");
		// getElementsByTagName returns nested g elements at any depth, and the last child of each
		// is examined.
		NodeList gNodeList = docGrpElement.getElementsByTagName("g");
		for (int i = 0; i < gNodeList.getLength(); i++) {
			double xcod = 0.0d;
			double ycod = 0.0d;
			if (gNodeList.item(i) instanceof Element) {
				Element secondEle = (Element) gNodeList.item(i);
				// The last child is cast straight to Element, so each such group must end with an
				// element node.
				Element element = (Element) secondEle.getLastChild();
				// Only elements with a non-empty threesymbol attribute are moved.
				String threesymbol = element.getAttributeNS(null, "threesymbol");

				if (threesymbol.equals(null) == false
						&& threesymbol.equals("") == false) {

					String coordinatePairs = element.getAttributeNS(null,
					"transform");
					// An empty transform returns from the whole method, so the groups after it are
					// not processed.
					if (coordinatePairs.equals("")) {
						return;
					}

					double xCordinate=0.0;
					double yCordinate=0.0;

					// On a parse failure the trace is printed and x and y stay 0.
					try {
						coordinatePairs = coordinatePairs.substring(
								coordinatePairs.indexOf("(") + 1,
								coordinatePairs.indexOf(")"));
						String[] valuesStrArray = coordinatePairs.split(" ");


						xCordinate = Double.parseDouble(valuesStrArray[0]);
						yCordinate = Double.parseDouble(valuesStrArray[1]);
						xcod = xCordinate;
						ycod = yCordinate;
					} catch (Exception e) {
						e.printStackTrace();
					}

					// BarNumber must be integer text; this parse is outside the try.
					int barNumber = Integer.parseInt(element.getAttributeNS(
							null, "BarNumber"));

					Element gEle = null;
					double noteXBeforeMp = 0;

					document = (SVGDocument) SVGApplication.document;

					gEle = document.getElementById("no"
							+ String.valueOf(barNumber));

					// First-bar elements keep y and go to preview document 0.
					if (barNumber == factor) {
						
						String value = "";
						String hiddenvalue = gEle.getAttribute("TimeSignature");
						double divisor = (2500.0D + ((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue());

						xCordinate = performLevelingForFirstBar(xCordinate,
								barNumber);

						// Example in 6/4: divisor 19800 + 2500 = 22300; x 4000 with no changes
						// levels to 3040 and gives 3040 / 22300 * 15000 + 1600 ≈ 3644.8.
						double xCoordinateInMp = (xCordinate / divisor) * 15000.0D;
						xCoordinateInMp += 1600;

						value = String.valueOf(xCoordinateInMp) + " "
						+ String.valueOf(yCordinate);
						


						// The editor element is rewritten, imported, then rewritten back from the
						// parsed doubles, so its restored text is in Double form: translate(100
						// 200) comes back as translate(100.0 200.0).
						element.setAttribute("transform", "translate(" + value
								+ ")");

						Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
						.get(0);
						Element staffGroup = staffGroupDoc
						.getElementById("g");
						Node importNode = staffGroupDoc.importNode(element,
								true);
						staffGroup.appendChild(importNode);

						// restore the source element
						element.setAttribute("transform", "translate(" + xcod
								+ " " + yCordinate + ")");

					}

					// Later bars subtract the stored bar position, level, scale and shift y by
					// rows, then set both coordinates back from xcod and ycod.
					if (barNumber > factor) {
						double transposeValueCurrent;
						// Outside any try, so an index outside Xpositions ends the method.
						long Xposition = ((Integer) Xpositions.get(barNumber
								- factor - 1)).intValue();
						xCordinate = xCordinate - Xposition;

						noteXBeforeMp = performLevelingForNextBars(
								xCordinate, barNumber);

						double widthOfBar = ((Integer) vector.get(barNumber
								- factor)).intValue()
						- ((Integer) vector.get(barNumber - 1
								- factor)).intValue();

						gEle = document.getElementById("no"
								+ String.valueOf(barNumber));

						double divisor = ((2500.0D + ((Integer) divideByLengthMap
								.get(gEle.getAttribute("TimeSignature")))
								.intValue()));

						double noteXInMp = (noteXBeforeMp / divisor * 15000.0D);
						noteXInMp += 1600;
						int page = SVGApplication.getInstance().preview.pageFactormap.get(
								barNumber - factor).intValue();

						// Rows moved = barNumber - factor - page, 4050 units each.
						transposeValueCurrent = yCordinate
						+ (barNumber - page - factor)
						* (verticalGapBtwnScores + 1847 + 103);

						String value = String.valueOf(noteXInMp) + " "
						+ String.valueOf(transposeValueCurrent);

						element.setAttribute("transform", "translate(" + value
								+ ")");

						// Copied into the g group of document page / 5.
						Document staffGroupDoc = SVGApplication
						.getInstance().preview.vectorOfDocuments
						.get(page / 5 /* 5 no of scores */);
						Element staffGroup = staffGroupDoc
						.getElementById("g");
						Node importNode = staffGroupDoc.importNode(
								element, true);
						staffGroup.appendChild(importNode);

						// restore the source element
						element.setAttribute("transform", "translate(" + xcod
								+ " " + ycod + ")");
					}

				}
			}
		}
	}

	/**
	 * this method transpose the beams.
	 * 
	 * @param vector
	 */
	public void transposeBeams(Vector<Integer> vector) {

		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}
		// Works on the DocToWrite copy made by transposeNotes, so the new coordinates stay in that
		// document as well as in the preview copies; line elements at any depth under g are
		// visited.
		nodelist = DocToWrite.getElementById("g")
		.getElementsByTagName("line");

		// keeps the previous bar number when a line has none
		int barNumber = 0;
		for (int i = 0; i < nodelist.getLength(); i++) {
			if ((nodelist.item(i) instanceof Element) == true) {

				Element element = (Element) nodelist.item(i);

				String x1String = element.getAttributeNS(null, "x1");
				String x2String = element.getAttributeNS(null, "x2");

				String y1String = element.getAttributeNS(null, "y1");
				String y2String = element.getAttributeNS(null, "y2");

				// The four coordinates must be numeric; nothing in this method catches the
				// NumberFormatException otherwise.
				Double doubleX1 = Double.parseDouble(x1String);
				Double doubleX2 = Double.parseDouble(x2String);

				Double doubleY1 = Double.parseDouble(y1String);
				Double doubleY2 = Double.parseDouble(y2String);

				String barNoStr = element.getAttributeNS(null, "BarNumber");

				// A parsable BarNumber only acts as a gate: the bar actually used comes from
				// findbarNumber on x1.
				try {
					barNumber = Integer.parseInt(barNoStr);
					barNumber = findbarNumber(doubleX1, doubleY1);
				} catch (Exception e) {
					e.printStackTrace();
				}

				SVGDocument document = (SVGDocument) SVGApplication.document;

				Element noElement = document.getElementById("no"
						+ String.valueOf(barNumber));

				// First-bar lines keep y; the copy goes to preview document 0.
				if (barNumber == factor) {

					double totalBarWidth = ((Integer) vector.get(barNumber
							- factor)).intValue();
					String hiddenvalue = noElement
					.getAttribute("TimeSignature");
					double divisor = (2500.0D + ((Integer) divideByLengthMap
							.get(hiddenvalue)).intValue());

					// Only x1 is leveled; x2 follows at the original width, which is then scaled
					// with it.
					double barLength = (doubleX2 - doubleX1);
					doubleX1 = performLevelingForFirstBar((double) doubleX1,
							barNumber);
					doubleX2 = (doubleX1 + barLength);
					doubleX1 = (doubleX1 / divisor * 15000.0D);
					doubleX2 = (doubleX2 / divisor * 15000.0D);

					// Stem-up lines take their offset from the line's own TimeSignature attribute,
					// and only when bracket is empty; a stem-up line with a bracket, or with a
					// signature not listed below, gets none of these offsets, not even the 1600.
					if (element.getAttributeNS(null, "stemup") != null
							&& (element.getAttributeNS(null, "stemup")
									.equals("") == false)) {

						if (element.getAttributeNS(null, "TimeSignature")
								.equals("2/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = (doubleX1 - 100);
							doubleX2 = (doubleX2 - 100);
							doubleX1 += 1600;
							doubleX2 += 1600;

						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("4/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = (doubleX1 + 10);
							doubleX2 = (doubleX2 + 10);
							doubleX1 += 1600;
							doubleX2 += 1600;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("3/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 - 50;
							doubleX2 = doubleX2 + 1600 - 50;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("3/2")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							// 3/2 stem-up lines move 1100 + 570 = 1670, that is 70 more than the
							// plain 1600.
							doubleX1 += 1100;
							doubleX2 += 1100;
							doubleX1 += 570;
							doubleX2 += 570;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("6/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 + 70;
							doubleX2 = doubleX2 + 1600 + 70;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("6/8")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 - 30;
							doubleX2 = doubleX2 + 1600 - 30;
						}
					} else {
						doubleX1 += 1600;
						doubleX2 += 1600;
					}

					// Ledger lines are then nudged per signature, with net changes to x1 and x2
					// of: 2/4 -30 and -70, 4/4 -50 and +50, 3/4 +10 and +70, 3/2 and 6/4 -60 and
					// +140, 6/8 -40 and 0.
					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"2/4")) {

						doubleX1 = (doubleX1 - 50);
						doubleX2 = (doubleX2 - 50);
						doubleX1 = doubleX1 + 20;
						doubleX2 = doubleX2 - 20;
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"4/4")) {

						doubleX1 = (doubleX1 - 50);
						doubleX2 = (doubleX2 + 50);
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"3/4")) {
						doubleX1 = (doubleX1 + 40);
						doubleX2 = (doubleX2 + 40);

						doubleX1 = doubleX1 - 30;
						doubleX2 = doubleX2 + 30;

					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"3/2")) {

						doubleX1 = (doubleX1 + 40);
						doubleX2 = (doubleX2 + 40);

						doubleX1 = doubleX1 - 100;
						doubleX2 = doubleX2 + 100;
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"6/4")) {

						doubleX1 = (doubleX1 + 40);
						doubleX2 = (doubleX2 + 40);

						doubleX1 = doubleX1 - 100;
						doubleX2 = doubleX2 + 100;

					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"6/8")) {

						doubleX1 = (doubleX1 - 20);
						doubleX2 = (doubleX2 - 20);

						doubleX1 = doubleX1 - 20;
						doubleX2 = doubleX2 + 20;

					}

					// Only x is written for the first bar; y1 and y2 keep their original text.
					element.setAttributeNS(null, "x1", String.valueOf(doubleX1));
					element.setAttributeNS(null, "x2", String.valueOf(doubleX2));

					Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
					.get(0);
					Element staffGroup = staffGroupDoc.getElementById("g");
					Node importNode = staffGroupDoc.importNode(element, true);
					staffGroup.appendChild(importNode);

				}

				// Later-bar lines are made bar-relative, leveled, scaled, offset and moved down by
				// rows, in the same way as checker errors.
				if (barNumber > factor) {
					x1String = element.getAttributeNS(null, "x1");
					x2String = element.getAttributeNS(null, "x2");

					y1String = element.getAttributeNS(null, "y1");
					y2String = element.getAttributeNS(null, "y2");

					doubleX1 = Double.parseDouble(x1String);
					doubleX2 = Double.parseDouble(x2String);

					doubleY1 = Double.parseDouble(y1String);
					doubleY2 = Double.parseDouble(y2String);

					long Xposition = ((Integer) Xpositions.get(barNumber - factor
							- 1)).intValue();
					doubleX1 = doubleX1 - (long) Xposition;
					doubleX2 = doubleX2 - (long) Xposition;

					double totalBarWidth = ((Integer) vector.get(barNumber
							- factor)).intValue()
					- ((Integer) vector.get(barNumber - factor - 1))
							.intValue();

					String hiddenvalue = noElement.getAttribute("TimeSignature");
					double divisor1 = ((Integer) divideByLengthMap
							.get(hiddenvalue)).intValue();
					double w = doubleX2 - doubleX1;

					doubleX1 = performLevelingForNextBars((double) doubleX1,
							barNumber);
					doubleX2 = doubleX1 + w;
					doubleX1 = ((double) doubleX1 / (divisor1 + 2500.0D) * 15000.0D);
					doubleX2 = ((double) doubleX2 / (divisor1 + 2500.0D) * 15000.0D);

					// 2/4 ledger lines lose an extra 80 on both ends before the offsets below;
					// with the later 2/4 step their net change is -120 on x1 and -160 on x2.
					if (element.getAttributeNS(null, "ledgerline") != null
							&& element.getAttributeNS(null, "ledgerline").equals("") == false
							&& element.getAttributeNS(null, "TimeSignature").equals("2/4")) {
						doubleX1 = (doubleX1 - 80);
						doubleX2 = (doubleX2 - 80);
					}

					// Rows moved = barNumber - factor - page, 4050 units each.
					int page = SVGApplication.getInstance().preview.pageFactormap.get(barNumber - factor)
					.intValue();
					doubleY1 = (double) doubleY1
					+ (barNumber - page - factor)
					* (verticalGapBtwnScores + 1847 + 103);
					doubleY2 = (double) doubleY2
					+ (barNumber - page - factor)
					* (verticalGapBtwnScores + 1847 + 103);

					// Stem-up offsets for later bars, each on top of 1600: 2/4 -110, 4/4 none, 3/4
					// -30, 3/2 and 6/4 +60, 6/8 -50; bracketed or unlisted stem-up lines again get
					// no 1600.
					if (element.getAttributeNS(null, "stemup") != null
							&& (element.getAttributeNS(null, "stemup")
									.equals("") == false)) {
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("2/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {
							
							doubleX1 = (doubleX1 - 110);
							doubleX2 = (doubleX2 - 110);
							doubleX1 += 1600;
							doubleX2 += 1600;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("4/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {
							doubleX1 += 1600;
							doubleX2 += 1600;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("3/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 - 30;
							doubleX2 = doubleX2 + 1600 - 30;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("3/2")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 + 60;
							doubleX2 = doubleX2 + 1600 + 60;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("6/4")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 + 60;
							doubleX2 = doubleX2 + 1600 + 60;
						}
						if (element.getAttributeNS(null, "TimeSignature")
								.equals("6/8")
								&& element.getAttributeNS(null, "bracket")
										.equals("") == true) {

							doubleX1 = doubleX1 + 1600 - 50;
							doubleX2 = doubleX2 + 1600 - 50;
						}
					} else {
						doubleX1 += 1600;
						doubleX2 += 1600;
					}

					// Ledger nudges for later bars, net on x1 and x2: 2/4 -40 and -80 (besides the
					// 80 above), 4/4 -50 and +50, 3/4 -30 and -30, 3/2 and 6/4 -70 and +130, 6/8
					// -50 and -10.
					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"2/4")) {
						
						doubleX1 = (doubleX1 - 60);
						doubleX2 = (doubleX2 - 60);
						doubleX1 = doubleX1 + 20;
						doubleX2 = doubleX2 - 20;
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"4/4")) {
						doubleX1 = (doubleX1 - 50);
						doubleX2 = (doubleX2 + 50);
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"3/4")) {
						doubleX1 = (doubleX1 - 30);
						doubleX2 = (doubleX2 - 30);
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"3/2")) {
						doubleX1 = (doubleX1 + 30);
						doubleX2 = (doubleX2 + 30);
						doubleX1 = doubleX1 - 100;
						doubleX2 = doubleX2 + 100;
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"6/4")) {
						doubleX1 = (doubleX1 + 30);
						doubleX2 = (doubleX2 + 30);
						doubleX1 = doubleX1 - 100;
						doubleX2 = doubleX2 + 100;
					}

					if (element.getAttribute("ledgerline") != null
							&& (element.getAttribute("ledgerline").equals("") == false)
							&& element.getAttribute("TimeSignature").equals(
							"6/8")) {
						doubleX1 = (doubleX1 - 30);
						doubleX2 = (doubleX2 - 30);

						doubleX1 = doubleX1 - 20;
						doubleX2 = doubleX2 + 20;

					}

					element.setAttributeNS(null, "x1", String.valueOf(doubleX1));
					element.setAttributeNS(null, "x2", String.valueOf(doubleX2));
					element.setAttributeNS(null, "y1", String.valueOf(doubleY1));
					element.setAttributeNS(null, "y2", String.valueOf(doubleY2));
					// Copied into the g group of preview document page / 5.
					Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
					.get(page / 5 /* 5 no of scores */);
					Element staffGroup = staffGroupDoc.getElementById("g");

					Node node = staffGroupDoc.importNode(element, true);
					staffGroup.appendChild(node);
				}
			}
		}
		nodelist = null;
	}

	 /**
	  * this method transposes the first bar number.
	  * 
	  */
	public void transposeBarNoOfFirstBar() {

		// getting SVGDocument
		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element rootElt = DocToWrite.getDocumentElement();
		Element barNoGrp0;
		int factor;
		factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}
		// The first bar number group is BarNum0 with a pickup and BarNum1 without; it is copied
		// unchanged into the roots of DocToWrite and preview document 0.
		barNoGrp0 = document.getElementById("BarNum"
				+ String.valueOf(factor));
		rootElt.appendChild(DocToWrite.importNode(barNoGrp0, true));
		Document profDoc = SVGApplication.getInstance().preview.vectorOfDocuments
		.get(0);
		Element profDocgEle = profDoc.getDocumentElement();

		profDocgEle.appendChild(profDoc.importNode(barNoGrp0, true));
	}

	  /**
	   * this method transposes the barno from barno 2 till the end: each bar
	   * number group is imported into the document to write, its children are
	   * moved to their position and then copied into the preview pages.
	   *
	   * @param vector
	   */
	public void transposeBarNosOfnextBars(Vector<Integer> vector) {
		SVGDocument document = (SVGDocument) SVGApplication.document;
		Element rootElt = DocToWrite.getDocumentElement();
		Element barNoGrp;
		barNoGrp = null;
		double transposeValue = 0.0;
		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}
		// Only ArrayIndexOutOfBoundsException is caught, and the try surrounds the whole loop, so
		// one out-of-range lookup ends processing of the remaining bar numbers.
		try {
			if (getNoOfBars() > factor) {
				// i runs from 1 to the bar count inclusive, rereading the count on each pass; the
				// group id is BarNum(i + factor), so without a pickup BarNum2 onward are handled.
				for (int i = 1; i <= getNoOfBars(); i++) {
					barNoGrp = document.getElementById("BarNum"
							+ String.valueOf(i + factor));

					if (barNoGrp != null) {
						Node importNode = DocToWrite
						.importNode(barNoGrp, true);
						rootElt.appendChild(importNode);
						barNoGrp = DocToWrite.getElementById("BarNum"
								+ String.valueOf(i + factor));
						barNoGrp.setAttributeNS(null, "BarNumber", String
								.valueOf(i + factor));

						nodelist = barNoGrp.getChildNodes();

						for (int j = 0; j < nodelist.getLength(); j++) {
							if (nodelist.item(j) instanceof Element) {
								Element ele = (Element) nodelist.item(j);
								String coordinatePairs = null;
								coordinatePairs = ele.getAttributeNS(null,
								"transform");

								if (coordinatePairs != null
										&& coordinatePairs != "") {
									coordinatePairs = coordinatePairs
									.substring(coordinatePairs
											.indexOf("(") + 1,
											coordinatePairs.indexOf(")"));
									// Bar number transforms are space-separated, unlike key and
									// time signatures.
									String[] valuesStrArray = coordinatePairs
									.split(" ");
									double xCordinate = Double
									.parseDouble(valuesStrArray[0]);
									double yCordinate = Double
									.parseDouble(valuesStrArray[1]);

									// to transpose x corrdinate
									xCordinate = xCordinate
									- (long) ((Integer) Xpositions
											.get(i - 1)).intValue();
									// i equals the bar number minus factor, so Xpositions index i
									// - 1 and page key i match the barNumber - factor - 1 and
									// barNumber - factor used elsewhere; x is shifted by the bar
									// position but not scaled.
									int pageNo = SVGApplication.getInstance().preview.pageFactormap
									.get(i).intValue();

									// to transpose y corrdinate
									transposeValue = yCordinate
									+ (i - pageNo)
									* (verticalGapBtwnScores + 1847 + 103);
									// Rows moved = i - pageNo, 4050 units each.
									coordinatePairs = "translate("
										+ xCordinate + " "
										+ transposeValue + ")";
									ele
									.setAttribute("transform",
											coordinatePairs);

									// Appended to the root of document pageNo / 5, not to its g
									// group.
									Document staffGroupDoc = SVGApplication
									.getInstance().preview.vectorOfDocuments
									.get(pageNo / 5 /* 5 no of scores */);
									Element staffGroup = staffGroupDoc
									.getDocumentElement();
									Node node = staffGroupDoc.importNode(
											ele, true);
									staffGroup.appendChild(node);
								}
							}
						}
					}
				}
			}
			nodelist = null;
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

	 /**
	  *this method transposes the curves.
	  *
	  * @param vector
	  */
	public void transposeCurves(Vector<Integer> vector) {
		// take the g element of the document to write
		Element docGele = DocToWrite.getElementById("g");

		NodeList pathNodeList = null;
		// Reads the DocToWrite copy, so transposeNotes must have run; nested g elements at any
		// depth are visited, each with all its path descendants.
		nodelist = docGele.getElementsByTagName("g");
		for (int i = 0; i < nodelist.getLength(); i++) {
			if ((nodelist.item(i) instanceof Element) == true) {
				Element element = (Element) nodelist.item(i);
				pathNodeList = element.getElementsByTagName("path");
				for (int j = 0; j < pathNodeList.getLength(); j++) {
					if ((pathNodeList.item(j) instanceof Element) == false)
						continue;
					Element curveNode = (Element) pathNodeList.item(j);
					// The d attribute is split on single spaces and read by position: tokens 1 and
					// 2 are the start point, tokens 5 and 6 are taken as curve height and width.
					String coordinatePairs1 = curveNode.getAttribute("d");
					String[] valuesStrArray = null;

					valuesStrArray = coordinatePairs1.split(" ");

					// A start x whose text is longer than eight characters, such as "5411.3207",
					// leaves the path unchanged and uncopied.
					if (valuesStrArray[1].length() > 8) {
						continue;
					}

					double prsntP2CordinateX = 1.0D;
					double prsntP2CordinateY = 1.0D;
					double curveWidth = 1.0D;
					double curveHeight = 1.0D;
					prsntP2CordinateX = Double.parseDouble(valuesStrArray[1]);
					prsntP2CordinateY = Double.parseDouble(valuesStrArray[2]);

					curveHeight = Double.parseDouble(valuesStrArray[5]);
					curveWidth = Double.parseDouble(valuesStrArray[6]);
					Element gEle = null;
					// The bar comes from the enclosing group's BarNumber attribute, which must be
					// integer text.
					int barNumber = Integer.parseInt(element
							.getAttribute("BarNumber"));
					Document staffGroupDoc = null;
					Element staffGroup = null;
					int factor = 0;
					factor = 1;
					if (checkForPickUpBar() == false) {
						factor = 1;
					} else {
						factor = 0;
					}

					SVGDocument document = (SVGDocument) SVGApplication.document;
					gEle = document.getElementById("no"
							+ String.valueOf(barNumber));
					if (barNumber == factor) {
						double x = ((Integer) vector.get(barNumber - factor))
						.intValue();

						String hiddenvalue = gEle
						.getAttribute("TimeSignature");
						double divisor = (2500 + ((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue());

						prsntP2CordinateX = performLevelingForFirstBar(
								prsntP2CordinateX, barNumber);
						// Only the start x is leveled; the width is scaled by the same 15000 /
						// divisor but not leveled.
						prsntP2CordinateX = prsntP2CordinateX / divisor * 15000.0D;

						curveWidth = (curveWidth / divisor * 15000.0D);
						
						prsntP2CordinateX = prsntP2CordinateX + 1600;
						
						// The path is rebuilt as one quadratic segment with the control point at
						// half the width and the original height and the end point at the width
						// with zero vertical offset; width 1500 gives "q 750.0 h 1500.0 0".
						String values = "M " + prsntP2CordinateX + " "
						+ prsntP2CordinateY +
						" q " + (curveWidth / 2) + " " + curveHeight + " "
						+ curveWidth + " 0";

						curveNode.setAttributeNS(null, "d", values);

						staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
						.get(0);
						staffGroup = staffGroupDoc.getElementById("g");

						Node node = staffGroupDoc
						.importNode(curveNode, true);
						staffGroup.appendChild(node);
					}

					if ((barNumber > factor)) {

						long Xposition = ((Integer) Xpositions.get(barNumber
								- factor - 1)).intValue();
						// The start x is made bar-relative; in SVG a lowercase q takes coordinates
						// relative to the start, so the width needs no such shift.
						double sepValue = prsntP2CordinateX - Xposition;
						double totalBarWidth = ((Integer) vector.get(barNumber
								- factor)).intValue()
						- ((Integer) vector.get(barNumber - factor - 1))
								.intValue();

						String hiddenvalue = gEle
						.getAttribute("TimeSignature");
						double divisor = (2500 + ((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue());

						sepValue = performLevelingForNextBars(
								(double) sepValue, barNumber)
						/ divisor * 15000.0D;
						curveWidth = (curveWidth / divisor * 15000.0D);
						
						int page = SVGApplication.getInstance().preview.pageFactormap.get(
								barNumber - factor).intValue();
						
						// Rows moved = barNumber - factor - page, 4050 units each.
						prsntP2CordinateY = prsntP2CordinateY
						+ (barNumber - page - factor)
						* (verticalGapBtwnScores + 1847 + 103);
						// The 1600 is added here inside the string rather than to sepValue.
						String values = "M " + (sepValue + 1600) + " "
						+ prsntP2CordinateY + " q "
						+ (curveWidth / 2) + " " + curveHeight + " "
						+ curveWidth + " 0";
						
						curveNode.setAttribute("d", values);
						staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
						.get(page / 5 /* 5 no of scores */);
						staffGroup = staffGroupDoc.getElementById("g");

						Node importNode = staffGroupDoc.importNode(
								curveNode, true);
						staffGroup.appendChild(importNode);
					}
				}
			}
		}
		nodelist = null;
	}

	 /**
	  *this method transposes the double barlines.
	  *
	  * @param vector
	  */
	public void transposeSecondBarlines(Vector<Integer> vector) {

		// Same first-bar number as elsewhere, 0 with a pickup and 1 without, in a shorter form.
		int factor = 0;

		if (checkForPickUpBar() == false)
			factor = 1;

		// Bounded by the TotalBars field, so getNoOfBars must have run; ids SecondBar0 to
		// SecondBar(TotalBars - 1) are tried and absent ones skipped.
		for (int i = 0; i < TotalBars; i++) {
			// check if it exists or not
			Element elt = null;
			elt = ((SVGDocument) SVGApplication.document)
			.getElementById("SecondBar" + String.valueOf(i));
			if (elt != null) {
				Node ourNode;
				ourNode = DocToWrite.importNode(elt, true);

				Element rootElt = DocToWrite.getDocumentElement();
				rootElt.appendChild(ourNode);

				Element profelt = null;

				profelt = DocToWrite.getElementById("SecondBar"
						+ String.valueOf(i));

				// pageFactormap must hold an entry for i - factor of every SecondBar element. The
				// map key is i - factor, as in the row shift.
				Integer integerGnumber = SVGApplication.getInstance().preview.pageFactormap.get(i - factor);
				int pageNum = integerGnumber.intValue();
				String y1Str = profelt.getAttribute("y1");
				String y2Str = profelt.getAttribute("y2");

				double y1 = Double.parseDouble(y1Str);
				double y2 = Double.parseDouble(y2Str);

				String x1Str = profelt.getAttribute("x1");
				String x2Str = profelt.getAttribute("x2");

				double x1 = Double.parseDouble(x1Str);
				double x2 = Double.parseDouble(x2Str);

				// second barlines are drawn at a fixed x position
				x1 = 14850.0;
				x2 = 14850.0;
				// Rows moved = i - factor - pageNum; i 7 with no pickup and pageNum 5 gives 1 row,
				// 4050 units.
				y1 = y1
				+ (i - factor - pageNum)
				* (verticalGapBtwnScores + 1847 + 103);
				y2 = y2
				+ (i - factor - pageNum)
				* (verticalGapBtwnScores + 1847 + 103);

				profelt.setAttribute("x1", String.valueOf(x1));
				profelt.setAttribute("x2", String.valueOf(x2));
				profelt.setAttribute("y1", String.valueOf(y1));
				profelt.setAttribute("y2", String.valueOf(y2));

				// Copied into the g group of document pageNum / 5.
				Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
				.get(pageNum / 5 /* 5 no of scores */);
				Element staffGroup = staffGroupDoc.getElementById("g");
				Node importNode = staffGroupDoc.importNode(profelt, true);
				staffGroup.appendChild(importNode);
			}
		}
	}

	 /**
	  *this method transposes text comments.
	  *
	  * @param vector
	  */
	public void transposeText(Vector<Integer> vector) {
		// check if it exists or not
		Element elt = null;
		Element staffGroup;
		Node importNode;
		double x;
		double y;
		Integer integerGnumber;
		int factor = 0;
		int barNumber = 0;
		NodeList textNodeList = null;
		Document profDoc = null;
		// Without a comments group nothing is copied.
		if (((SVGDocument) SVGApplication.document)
				.getElementById("comments") != null) {
			elt = ((SVGDocument) SVGApplication.document).getElementById("comments");

			Node ourNode;
			// The group is copied into DocToWrite and its copy is edited, so the editor's comments
			// keep their positions.
			ourNode = DocToWrite.importNode(elt, true);
			Element rootElt = DocToWrite.getDocumentElement();
			rootElt.appendChild(ourNode);

			elt = null;

			elt = DocToWrite.getElementById("comments");
			NodeList commentNodeList = elt.getChildNodes();
			// Two levels are walked: element children of comments, then their element children,
			// whose x and y attributes hold the position.
			for (int k = 0; k < commentNodeList.getLength(); k++) {
				if ((commentNodeList.item(k) instanceof Element) == false) { 
					continue;
				}
				textNodeList = commentNodeList.item(k).getChildNodes();
				for (int j = 0; j < textNodeList.getLength(); j++) {

					if ((textNodeList.item(j) instanceof Element) == false) {
						continue;
					}
					Element element = (Element) textNodeList.item(j);

					barNumber = 0;
					factor = 1;

					if (checkForPickUpBar() == false) {
						factor = 1;
					} else {
						factor = 0;
					}

					x = 0.0;
					y = 0.0;
					// A missing or non-numeric x or y is silently left at 0.
					try {
						x = Double.parseDouble(element
								.getAttributeNS(null, "x"));

						y = Double.parseDouble(element
								.getAttributeNS(null, "y"));
					} catch (Exception e) {

					}

					// With x left at 0, the first bar whose x1 exceeds 0 is chosen.
					barNumber = findbarNumber(x, y);
					Element gEle = null;
					gEle = ((SVGDocument) SVGApplication.document)
					.getElementById("no" + String.valueOf(barNumber));

					// First-bar text keeps y and goes to preview document 0.
					if (barNumber == factor) {
						double width = ((Integer) vector.get(0)).intValue();
						String hiddenvalue = gEle
						.getAttribute("TimeSignature");
						double divisor = (2500 + ((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue());

						x = performLevelingForFirstBar(x, barNumber);

						x = ((x / divisor) * 15000.0D);

						x = x + 1600;
						// The new x and y are written on the element's first child; if that child
						// is not an Element, the exception is swallowed and the comment is not
						// copied.
						try {
							((Element) element.getFirstChild())
							.setAttributeNS(null, "x", String
									.valueOf(x));

							((Element) element.getFirstChild())
							.setAttributeNS(null, "y", String
									.valueOf(y));
							// Appended to the root of the preview document, not to its g group.
							profDoc = SVGApplication.getInstance().preview.vectorOfDocuments
							.get(0);
							staffGroup = profDoc.getDocumentElement();
							importNode = profDoc
							.importNode(element, true);
							staffGroup.appendChild(importNode);

						} catch (Exception es) {

						}
					}

					if (barNumber > factor) {
						double x_1 = 1.0;
						double distWidthSource = 0.0;
						// x is made bar-relative before leveling.
						distWidthSource = x
						- (long) ((Integer) Xpositions.get(barNumber
								- factor - 1)).intValue();

						x_1 = performLevelingForNextBars(distWidthSource,
								barNumber);

						double width = ((Integer) vector
								.get(barNumber - factor)).intValue()
						- ((Integer) vector.get(barNumber - 1
								- factor)).intValue();
						String hiddenvalue = gEle
						.getAttribute("TimeSignature");
						double divisor = ((Integer) divideByLengthMap
								.get(hiddenvalue)).intValue();

						x_1 = ((x_1 / (divisor + 2500.0D)) * 15000.0D)
						+ 1600.0D;

						integerGnumber = SVGApplication.getInstance().preview.pageFactormap.get(barNumber
								- factor);
						int pageNum = integerGnumber.intValue();
						// Rows moved = barNumber - factor - pageNum, 4050 units each.
						y = y
						+ (barNumber - pageNum - factor)
						* (verticalGapBtwnScores + 1847 + 103);
						try {
							((Element) element.getFirstChild())
							.setAttributeNS(null, "x", String
									.valueOf(x_1));

							((Element) element.getFirstChild())
							.setAttributeNS(null, "y", String
									.valueOf(y));
							// Document pageNum / 5 receives the copy at its root.
							profDoc = SVGApplication.getInstance().preview.vectorOfDocuments
							.get(pageNum / 5);
							staffGroup = profDoc.getDocumentElement();
							importNode = profDoc
							.importNode(element, true);

							staffGroup.appendChild(importNode);
						} catch (Exception es) {

						}
					}
				}

			}
		}
	}

	/**
	 * this method transposes lines given by the user.
	 *
	 * @param vector
	 */
	public void transposeLines(Vector<Integer> vector) {

		Element elt = null;

		int factor = 1;
		if (checkForPickUpBar() == false) {
			factor = 1;
		} else {
			factor = 0;
		}

		// Without an arrowgroup element the method ends without copying anything.
		elt = ((SVGDocument) SVGApplication.document).getElementById("arrowgroup");
		if (elt == null) {
			return;
		}
		Node ourNode;
		// Edits go to the DocToWrite copy of arrowgroup, leaving the editor's lines in place.
		ourNode = DocToWrite.importNode(elt, true);
		Element rootElt = DocToWrite.getDocumentElement();
		rootElt.appendChild(ourNode);
		elt = null;
		elt = DocToWrite.getElementById("arrowgroup");

		if (elt == null) {
			return;
		}
		// Nested g elements at any depth under arrowgroup are visited; their direct element
		// children are read as lines with x1, y1, x2 and y2.
		nodelist = elt.getElementsByTagName("g");
		for (int s = 0; s < nodelist.getLength(); s++) {
			if ((nodelist.item(s) instanceof Element) == false) {
				continue;
			}


			NodeList lineNodeList = nodelist.item(s).getChildNodes();
			for (int k = 0; k < lineNodeList.getLength(); k++) {
				if ((lineNodeList.item(k) instanceof Element) == false) {
					continue;
				}
				Element singleLineElt = (Element) lineNodeList.item(k);

				String x1String = singleLineElt.getAttributeNS(null, "x1");
				String x2String = singleLineElt.getAttributeNS(null, "x2");

				String y1String = singleLineElt.getAttributeNS(null, "y1");
				String y2String = singleLineElt.getAttributeNS(null, "y2");

				String originalX1 = singleLineElt.getAttributeNS(null, "x1");
				String originalX2 = singleLineElt.getAttributeNS(null, "x2");
				String originalY1 = singleLineElt.getAttributeNS(null, "y1");
				String originalY2 = singleLineElt.getAttributeNS(null, "y2");

				// Coordinates must be numeric; nothing in this method catches the
				// NumberFormatException otherwise.
				double x1 = Double.parseDouble(x1String);
				double x2 = Double.parseDouble(x2String);

				double y1 = Double.parseDouble(y1String);
				double y2 = Double.parseDouble(y2String);

				// The bar is picked from the start point's x only.
				int barNumber = findbarNumber(x1, y1);

				SVGDocument document = (SVGDocument) SVGApplication.document;
				Element noElement = document.getElementById("no"
						+ String.valueOf(barNumber));

				// First-bar lines keep y and are copied into the g group of preview document 0; x2
				// keeps the original width through leveling.
				if (barNumber == factor) {
					double totalBarWidth = ((Integer) vector.get(barNumber
							- factor)).intValue();

					String hiddenvalue = noElement
					.getAttribute("TimeSignature");
					double divisor = ((Integer) divideByLengthMap
							.get(hiddenvalue)).intValue();

					double barLength = x2 - x1;
					x1 = performLevelingForFirstBar(x1, barNumber);
					x2 = x1 + barLength;
					// Example in 2/4: divisor 9500; x1 3000 and x2 3400 with no changes level to
					// 2040 and 2440 and become ≈ 4821.1 and ≈ 5452.6.
					x1 = (x1 / (2500.0D + divisor) * 15000.0D);
					x2 = (x2 / (2500.0D + divisor) * 15000.0D);
					x1 = x1 + 1600;
					x2 = x2 + 1600;
					
					singleLineElt.setAttributeNS(null, "x1", String.valueOf(x1));
					singleLineElt.setAttributeNS(null, "x2", String.valueOf(x2));
					
					Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
					.get(0);
					Element staffGroup = staffGroupDoc
					.getElementById("g");

					Node node = staffGroupDoc.importNode(
							singleLineElt, true);
					staffGroup.appendChild(node);

					// restore the source element
					singleLineElt.setAttributeNS(null, "x1", String.valueOf(originalX1));
					singleLineElt.setAttributeNS(null, "x2", String.valueOf(originalX2));
					singleLineElt.setAttributeNS(null, "y1", String.valueOf(originalY1));
					singleLineElt.setAttributeNS(null, "y2", String.valueOf(originalY2));
				}
				// Later bars are made relative to the stored bar position, leveled, scaled and
				// shifted down by rows.
				if (barNumber > factor) {
					String x1Str = singleLineElt.getAttributeNS(null, "x1");
					String x2Str = singleLineElt.getAttributeNS(null, "x2");

					String y1Str = singleLineElt.getAttributeNS(null, "y1");
					String y2Str = singleLineElt.getAttributeNS(null, "y2");

					double doubleX1 = Double.parseDouble(x1Str);
					double doubleX2 = Double.parseDouble(x2Str);

					double doubleY1 = Double.parseDouble(y1Str);
					double doubleY2 = Double.parseDouble(y2Str);

					long Xposition = ((Integer) Xpositions.get(barNumber - factor
							- 1)).intValue();
					doubleX1 = doubleX1 - Xposition;
					doubleX2 = doubleX2 - Xposition;
					double totalBarWidth = ((Integer) vector.get(barNumber
							- factor)).intValue()
					- ((Integer) vector.get(barNumber - factor - 1))
							.intValue();
					String hiddenvalue = noElement
					.getAttribute("TimeSignature");
					double divisor1 = ((Integer) divideByLengthMap
							.get(hiddenvalue)).intValue();
					double w = doubleX2 - doubleX1;

					doubleX1 = performLevelingForNextBars((double) doubleX1,
							barNumber);

					doubleX2 = doubleX1 + w;
					doubleX1 = ((double) doubleX1 / (divisor1 + 2500.0D) * 15000.0D);
					doubleX2 = ((double) doubleX2 / (divisor1 + 2500.0D) * 15000.0D);

					doubleX1 = doubleX1 + 1600.0D;
					doubleX2 = doubleX2 + 1600.0D;

					// Rows moved = barNumber - factor - page, 4050 units each.
					int page = SVGApplication.getInstance().preview.pageFactormap.get(barNumber - factor)
					.intValue();
					doubleY1 = ((double) doubleY1 + (barNumber - page - factor)
							* (verticalGapBtwnScores + 1847 + 103));
					doubleY2 = ((double) doubleY2 + (barNumber - page - factor)
							* (verticalGapBtwnScores + 1847 + 103));

					singleLineElt.setAttributeNS(null, "x1", String
							.valueOf(doubleX1));
					singleLineElt.setAttributeNS(null, "x2", String
							.valueOf(doubleX2));
					singleLineElt.setAttributeNS(null, "y1", String
							.valueOf(doubleY1));
					singleLineElt.setAttributeNS(null, "y2", String
							.valueOf(doubleY2));
					// Copied into the g group of document page / 5.
					Document staffGroupDoc = SVGApplication.getInstance().preview.vectorOfDocuments
					.get(page / 5 /* 5 no of scores */);
					Element staffGroup = staffGroupDoc
					.getElementById("g");

					Node node = staffGroupDoc
					.importNode(singleLineElt, true);
					staffGroup.appendChild(node);
				}
			}
		}
	}

	 /**
	  *this method finds the barno for an x position in the staffline.
	  *
	  * @param x
	  * @param y
	  * @return barno
	  */
	public int findbarNumber(double x, double y) {

		// The local TotalBars shadows the field and adds one for a pickup, so with TotalBars 8 and
		// Bar0 present, Bar0 to Bar8 are scanned; without a pickup, Bar1 to Bar8.
		int TotalBars = this.TotalBars;
		double barXposition = 0.0D;
		int barNum = 0;
		if (checkForPickUpBar() == true) {
			TotalBars = this.TotalBars + 1;
		}

		int factor = 0;
		if (checkForPickUpBar() == false)
			factor = 1;

		// While the field is still 0 the loop does not run and 0 is returned; each BarN in range
		// must exist with a numeric x1.
		for (int i = 0; i < TotalBars; i++) {
			Element g = SVGApplication.document.getElementById("Bar"
					+ String.valueOf(i + factor));
			barXposition = Double.parseDouble(g.getAttributeNS(null, "x1"));
			barNum = i + factor;
			// Returns the first bar whose x1 lies right of x: with Bar1 at 3000 and Bar2 at 6000,
			// x 4000 gives 2; past the last bar the last number is returned, and y plays no part.
			if (x < barXposition) {
				break;
			}
		}
		return barNum;
	}

	/**
	 * this method writes the document to Doc.svg and returns it to the print
	 * class to print the document.
	 * 
	 * @return document.
	 */
	public SVGDocument getDocument() {
		// Doc.svg is a relative path, so it is written into the process's working directory and
		// overwritten on each call.
		file = new File("Doc.svg");
		// Any failure to open or write the file is swallowed.
		try {
			FileWriter fw = new FileWriter(file);
			PrintWriter pw = new PrintWriter(fw);
			try {
				DOMUtilities.writeDocument(DocToWrite, pw);
				pw.flush();
			} finally {
				// The finally closes the writer even when serialising throws.
				pw.close();
			}

		} catch (Exception e) {

		}
		// Returned whether or not the file was written, and null if transposeNotes never ran.
		return DocToWrite;
	}
}
