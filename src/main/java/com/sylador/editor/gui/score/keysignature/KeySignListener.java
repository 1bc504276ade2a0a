/*
 * Handles a key-signature choice from a combo box by building an SVG group of sharp or flat glyphs
 * for both staves inside the document's staff1 element. Glyph positions come from the static keyX
 * and keyXShift values on SVGApplication. The staff grows by keyXShift times one more than the
 * number of accidentals per staff. An applied choice pushes a KeySignInfo onto the shared undo
 * stack and moves timeSignX past the glyphs. It then hands input over from the key-signature combo
 * to the time-signature combo and records the key on the current bar. Choosing "select" only
 * resets the combo to the current key.
 */
package com.sylador.editor.gui.score.keysignature;

import com.sylador.editor.gui.SVGApplication;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.w3c.dom.Element;

/**
 * Has no fields, so all state it reads and writes lives in static members of SVGApplication and in
 * the SVG document.
 */
public class KeySignListener implements ItemListener {

	/**
	 * Acts only on SELECTED events; a DESELECTED event skips straight to refocusing the canvas.
	 * The branch chain matches the item text exactly, so an unrecognised string adds nothing but
	 * still refocuses.
	 */
	public void itemStateChanged(ItemEvent e){
		// Set by every recognised key branch; it gates the undo record, layout updates and DOM
		// insertion, so "select" and unknown strings change nothing.
		boolean addKeySign = false;
		// Working x cursor for the lower-staff glyphs. Where it ends up after a branch decides
		// timeSignX (keyXPos + 200).
		long keyXPos = SVGApplication.keyX;
		// Width added to xPositionOfStaff, always keyXShift multiplied by (accidentals per staff +
		// 1).
		int lengthIncreased = 0;
		Element keySignatureElement = null;
		// The item is cast to String, so the combo must hold String entries.
		if (e.getStateChange() == ItemEvent.SELECTED){
			String keySignatureSelected = (String)e.getItem();
			// Returning here also skips setFocusOnSVGCanvas at the end, unlike every other path.
			if (SVGApplication.document == null)
				return;
			// Assumes a staff1 element exists; if it does not, the next line throws a
			// NullPointerException.
			Element elementStaff = SVGApplication.document.getElementById("staff1");
			// The staff's TotalBars attribute must be a parseable integer or this throws
			// NumberFormatException. It is used only to build the group and bar-line ids and is
			// separate from the static SVGApplication.totalBars used further down.
			int totalBars = Integer.parseInt(elementStaff.getAttributeNS(null, "TotalBars"));
			// A "select" placeholder entry leaves addKeySign false and just puts the combo back on
			// the key already in force.
			if (keySignatureSelected.equalsIgnoreCase("select")){
				SVGApplication.application.setKeySignatureInTimeSignCombo(SVGApplication.application.getCurrentKeySignature());
			}else if (keySignatureSelected.equals("C") || keySignatureSelected.equals("Am")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				// Pulling the cursor back by 200 makes timeSignX = keyXPos + 200 equal exactly
				// keyX, so the time signature starts where the key would have.
				keyXPos = SVGApplication.keyX - 200;
				lengthIncreased += SVGApplication.keyXShift*1;
			}else if (keySignatureSelected.equals("G") || keySignatureSelected.equals("Em")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				// Single sharp per staff, both at keyX; keyXPos is not advanced, so timeSignX
				// becomes keyX + 200.
				int yPosition = -525;
				Element e1 = SVGApplication.getInstance().createSharpSymbol();
				e1.setAttributeNS(null, "transform", "translate("+keyXPos+","+yPosition+")");
				int y2 = 975;
				Element e2 = SVGApplication.getInstance().createSharpSymbol();
				e2.setAttributeNS(null, "transform", "translate("+keyXPos+","+y2+")");
				// One sharp per staff gives 2 × keyXShift, the same width as one flat in the F
				// branch.
				lengthIncreased += SVGApplication.keyXShift*2;

				// Append order interleaves upper and lower glyphs. Placement comes from each
				// glyph's own transform, so the order fixes only DOM child order.
				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e2);
			}else if (keySignatureSelected.equals("D") || keySignatureSelected.equals("Bm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				int yPosition = -525;
				Element e1 = SVGApplication.getInstance().createSharpSymbol();
				e1.setAttributeNS(null, "transform", "translate("+keyXPos+","+yPosition+")");
				int y2 = 975;
				Element e2 = SVGApplication.getInstance().createSharpSymbol();
				e2.setAttributeNS(null, "transform", "translate("+keyXPos+","+y2+")");
				// Advancing keyXPos itself (not a local copy) carries the second column's x into
				// timeSignX, giving keyX + keyXShift + 200.
				keyXPos += SVGApplication.keyXShift;
				// -300 is 225 above -525, i.e. -525 + 225, the second step of the upper sharp
				// sequence.
				int y3 = -300;
				Element e3 = SVGApplication.getInstance().createSharpSymbol();
				e3.setAttributeNS(null, "transform", "translate("+keyXPos+","+y3+")");
				int y4 = 1200;
				Element e4 = SVGApplication.getInstance().createSharpSymbol();
				e4.setAttributeNS(null, "transform", "translate("+keyXPos+","+y4+")");
				// Two sharps per staff: (2 + 1) × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*3;
			
				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e4);
			}else if (keySignatureSelected.equals("A") || keySignatureSelected.equals("F#m")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				// Upper-staff cursor copy. Changing it leaves the lower staff's starting x
				// untouched.
				long xPos = keyXPos;
				int yPosition = -525;
				Element e1 = SVGApplication.getInstance().createSharpSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition + 225;
				Element e2 = SVGApplication.getInstance().createSharpSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				// -300 + -300 = -600, the third sharp of the sequence, above the first.
				int y3 = y2 - 300;
				Element e3 = SVGApplication.getInstance().createSharpSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				// Lower staff restarts at the key x position
				int y4 = 975;
				Element e4 = SVGApplication.getInstance().createSharpSymbol();
				e4.setAttributeNS(null, "transform", "translate("+keyXPos+","+y4+")");
				// Lower staff mirrors the upper x steps, so after three glyphs keyXPos = keyX + 2
				// × keyXShift.
				keyXPos += SVGApplication.keyXShift;
				int y5 = y4 + 225;
				Element e5 = SVGApplication.getInstance().createSharpSymbol();
				e5.setAttributeNS(null, "transform", "translate("+keyXPos+","+y5+")");
				keyXPos += SVGApplication.keyXShift;
				int y6 = y5 - 300;
				Element e6 = SVGApplication.getInstance().createSharpSymbol();
				e6.setAttributeNS(null, "transform", "translate("+keyXPos+","+y6+")");
				// Three sharps per staff: 4 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*4;

				// Pairs each upper glyph with its lower twin in the group: e1/e4, e2/e5, e3/e6.
				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e6);
			}else if (keySignatureSelected.equals("E") || keySignatureSelected.equals("C#m")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -525;
				Element e1 = SVGApplication.getInstance().createSharpSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition + 225;
				Element e2 = SVGApplication.getInstance().createSharpSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				int y3 = y2 - 300;
				Element e3 = SVGApplication.getInstance().createSharpSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				// Local xPos reaches keyX + 3 × keyXShift for the fourth upper sharp. The lower
				// chain reaches the same x through keyXPos.
				xPos += SVGApplication.keyXShift;
				int y4 = y3 + 225;
				Element e4 = SVGApplication.getInstance().createSharpSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				// Lower staff restarts at keyX. Its y values are the upper ones shifted by 1500.
				int y5 = 975;
				Element e5 = SVGApplication.getInstance().createSharpSymbol();
				e5.setAttributeNS(null, "transform", "translate("+keyXPos+","+y5+")");
				keyXPos += SVGApplication.keyXShift;
				int y6 = y5 + 225;
				Element e6 = SVGApplication.getInstance().createSharpSymbol();
				e6.setAttributeNS(null, "transform", "translate("+keyXPos+","+y6+")");
				keyXPos += SVGApplication.keyXShift;
				int y7 = y6 - 300;
				Element e7 = SVGApplication.getInstance().createSharpSymbol();
				e7.setAttributeNS(null, "transform", "translate("+keyXPos+","+y7+")");
				keyXPos += SVGApplication.keyXShift;
				int y8 = y7 + 225;
				Element e8 = SVGApplication.getInstance().createSharpSymbol();
				e8.setAttributeNS(null, "transform", "translate("+keyXPos+","+y8+")");
				// Four sharps: 5 × keyXShift, and timeSignX ends at keyX + 3 × keyXShift + 200.
				lengthIncreased += SVGApplication.keyXShift*5;

				// Interleaving pattern continues: upper glyph k followed by lower glyph k.
				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e6);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e7);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e8);
			}else if (keySignatureSelected.equals("B") || keySignatureSelected.equals("G#m")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -525;
				Element e1 = SVGApplication.getInstance().createSharpSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition + 225;
				Element e2 = SVGApplication.getInstance().createSharpSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				int y3 = y2 - 300;
				Element e3 = SVGApplication.getInstance().createSharpSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				xPos += SVGApplication.keyXShift;
				int y4 = y3 + 225;
				Element e4 = SVGApplication.getInstance().createSharpSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				xPos += SVGApplication.keyXShift;
				int y5 = y4 + 225;
				Element e5 = SVGApplication.getInstance().createSharpSymbol();
				e5.setAttributeNS(null, "transform", "translate("+xPos+","+y5+")");
				// Lower staff starts at keyX again and repeats the same +225/-300/+225/+225 steps
				// from 975.
				int y6 = 975;
				Element e6 = SVGApplication.getInstance().createSharpSymbol();
				e6.setAttributeNS(null, "transform", "translate("+keyXPos+","+y6+")");
				keyXPos += SVGApplication.keyXShift;
				int y7 = y6 + 225;
				Element e7 = SVGApplication.getInstance().createSharpSymbol();
				e7.setAttributeNS(null, "transform", "translate("+keyXPos+","+y7+")");
				keyXPos += SVGApplication.keyXShift;
				int y8 = y7 - 300;
				Element e8 = SVGApplication.getInstance().createSharpSymbol();
				e8.setAttributeNS(null, "transform", "translate("+keyXPos+","+y8+")");
				keyXPos += SVGApplication.keyXShift;
				int y9 = y8 + 225;
				Element e9 = SVGApplication.getInstance().createSharpSymbol();
				e9.setAttributeNS(null, "transform", "translate("+keyXPos+","+y9+")");
				keyXPos += SVGApplication.keyXShift;
				int y10 = y9 + 225;
				Element e10 = SVGApplication.getInstance().createSharpSymbol();
				e10.setAttributeNS(null, "transform", "translate("+keyXPos+","+y10+")");
				// Five sharps: 6 × keyXShift; keyXPos finishes at keyX + 4 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*6;

				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e6);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e7);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e8);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e9);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e10);
			}else if (keySignatureSelected.equals("F#") || keySignatureSelected.equals("D#m")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -525;
				Element e1 = SVGApplication.getInstance().createSharpSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition + 225;
				Element e2 = SVGApplication.getInstance().createSharpSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				int y3 = y2 - 300;
				Element e3 = SVGApplication.getInstance().createSharpSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				xPos += SVGApplication.keyXShift;
				int y4 = y3 + 225;
				Element e4 = SVGApplication.getInstance().createSharpSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				xPos += SVGApplication.keyXShift;
				int y5 = y4 + 225;
				Element e5 = SVGApplication.getInstance().createSharpSymbol();
				e5.setAttributeNS(null, "transform", "translate("+xPos+","+y5+")");
				xPos += SVGApplication.keyXShift;
				int y6 = y5 - 300;
				Element e6 = SVGApplication.getInstance().createSharpSymbol();
				e6.setAttributeNS(null, "transform", "translate("+xPos+","+y6+")");
				int y7 = 975;
				Element e7 = SVGApplication.getInstance().createSharpSymbol();
				e7.setAttributeNS(null, "transform", "translate("+keyXPos+","+y7+")");
				keyXPos += SVGApplication.keyXShift;
				int y8 = y7 + 225;
				Element e8 = SVGApplication.getInstance().createSharpSymbol();
				e8.setAttributeNS(null, "transform", "translate("+keyXPos+","+y8+")");
				keyXPos += SVGApplication.keyXShift;
				int y9 = y8 - 300;
				Element e9 = SVGApplication.getInstance().createSharpSymbol();
				e9.setAttributeNS(null, "transform", "translate("+keyXPos+","+y9+")");
				keyXPos += SVGApplication.keyXShift;
				int y10 = y9 + 225;
				Element e10 = SVGApplication.getInstance().createSharpSymbol();
				e10.setAttributeNS(null, "transform", "translate("+keyXPos+","+y10+")");
				keyXPos += SVGApplication.keyXShift;
				int y11 = y10 + 225;
				Element e11 = SVGApplication.getInstance().createSharpSymbol();
				e11.setAttributeNS(null, "transform", "translate("+keyXPos+","+y11+")");
				keyXPos += SVGApplication.keyXShift;
				int y12 = y11 - 300;
				Element e12 = SVGApplication.getInstance().createSharpSymbol();
				e12.setAttributeNS(null, "transform", "translate("+keyXPos+","+y12+")");
				// Six sharps: 7 × keyXShift, the widest sharp group here; timeSignX ends at keyX +
				// 5 × keyXShift + 200.
				lengthIncreased += SVGApplication.keyXShift*7;

				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e7);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e8);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e9);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e10);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e11);
				keySignatureElement.appendChild(e6);
				keySignatureElement.appendChild(e12);
			}else if (keySignatureSelected.equals("F") || keySignatureSelected.equals("Dm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				// One flat per staff at keyX; keyXPos stays put, so timeSignX = keyX + 200 as in
				// the G branch.
				int yPosition = -225;
				Element e1 = SVGApplication.getInstance().createFlatSymbol();
				e1.setAttributeNS(null, "transform", "translate("+keyXPos+","+yPosition+")");
				int y2 = 1275;
				Element e2 = SVGApplication.getInstance().createFlatSymbol();
				e2.setAttributeNS(null, "transform", "translate("+keyXPos+","+y2+")");
				// One flat per staff: 2 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*2;

				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e2);
			}else if (keySignatureSelected.equals("Bb") || keySignatureSelected.equals("Gm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -225;
				Element e1 = SVGApplication.getInstance().createFlatSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition - 225;
				Element e2 = SVGApplication.getInstance().createFlatSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				// Resets the local cursor to keyX for the lower staff. The local copy leaves
				// keyXPos unchanged.
				xPos = keyXPos;
				int y3 = 1275;
				Element e3 = SVGApplication.getInstance().createFlatSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				// Only keyXPos moves for the lower staff's second flat. With the flat at keyX +
				// keyXShift, timeSignX becomes keyX + keyXShift + 200.
				keyXPos += SVGApplication.keyXShift;
				int y4 = y3 - 225;
				Element e4 = SVGApplication.getInstance().createFlatSymbol();
				e4.setAttributeNS(null, "transform", "translate("+keyXPos+","+y4+")");
				// Two flats per staff: 3 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*3;
	
				// Unlike the other branches, the glyphs are appended upper pair first, then lower
				// pair. Rendering is the same, since each glyph has its own translate.
				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e4);
			}else if (keySignatureSelected.equals("Eb") || keySignatureSelected.equals("Cm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -225;
				Element e1 = SVGApplication.getInstance().createFlatSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition - 225;
				Element e2 = SVGApplication.getInstance().createFlatSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				
				// +300 reverses the previous -225 step, giving the zig-zag flat pattern.
				int y3 = y2 + 300;
				Element e3 = SVGApplication.getInstance().createFlatSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				// The lower staff begins again at keyX. keyXPos itself walks the following lower
				// flats so that timeSignX follows them.
				xPos = keyXPos;
				int y4 = 1275;
				Element e4 = SVGApplication.getInstance().createFlatSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				keyXPos += SVGApplication.keyXShift;
	
				int y5 = y4 - 225;
				Element e5 = SVGApplication.getInstance().createFlatSymbol();
				e5.setAttributeNS(null, "transform", "translate("+keyXPos+","+y5+")");
				keyXPos += SVGApplication.keyXShift;
				int y6 = y5 + 300;
				Element e6 = SVGApplication.getInstance().createFlatSymbol();
				e6.setAttributeNS(null, "transform", "translate("+keyXPos+","+y6+")");
				// Three flats per staff: 4 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*4;

				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e6);
			}else if (keySignatureSelected.equals("Ab") || keySignatureSelected.equals("Fm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -225;
				Element e1 = SVGApplication.getInstance().createFlatSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition - 225;
				Element e2 = SVGApplication.getInstance().createFlatSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				int y3 = y2 + 300;
				Element e3 = SVGApplication.getInstance().createFlatSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				xPos += SVGApplication.keyXShift;
				int y4 = y3 - 225;
				Element e4 = SVGApplication.getInstance().createFlatSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				int y5 = 1275;
				Element e5 = SVGApplication.getInstance().createFlatSymbol();
				e5.setAttributeNS(null, "transform", "translate("+keyXPos+","+y5+")");
				keyXPos += SVGApplication.keyXShift;
				int y6 = y5 - 225;
				Element e6 = SVGApplication.getInstance().createFlatSymbol();
				e6.setAttributeNS(null, "transform", "translate("+keyXPos+","+y6+")");
				keyXPos += SVGApplication.keyXShift;
				// +300 step, so the third lower flat sits at 1050 + 300 = 1350.
				int y7 = y6 + 300;
				Element e7 = SVGApplication.getInstance().createFlatSymbol();
				e7.setAttributeNS(null, "transform", "translate("+keyXPos+","+y7+")");
				keyXPos += SVGApplication.keyXShift;
				int y8 = y7 - 225;
				Element e8 = SVGApplication.getInstance().createFlatSymbol();
				e8.setAttributeNS(null, "transform", "translate("+keyXPos+","+y8+")");
				// Four flats: 5 × keyXShift; keyXPos ends at keyX + 3 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*5;

				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e6);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e7);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e8);
			}else if (keySignatureSelected.equals("Db") || keySignatureSelected.equals("Bbm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -225;
				Element e1 = SVGApplication.getInstance().createFlatSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition - 225;
				Element e2 = SVGApplication.getInstance().createFlatSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				int y3 = y2 + 300;
				Element e3 = SVGApplication.getInstance().createFlatSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				xPos += SVGApplication.keyXShift;
				int y4 = y3 - 225;
				Element e4 = SVGApplication.getInstance().createFlatSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				xPos += SVGApplication.keyXShift;
				// Last upper flat of this key at keyX + 4 × keyXShift.
				int y5 = y4 + 300;
				Element e5 = SVGApplication.getInstance().createFlatSymbol();
				e5.setAttributeNS(null, "transform", "translate("+xPos+","+y5+")");
				int y6 = 1275;
				Element e6 = SVGApplication.getInstance().createFlatSymbol();
				e6.setAttributeNS(null, "transform", "translate("+keyXPos+","+y6+")");
				keyXPos += SVGApplication.keyXShift;
				int y7 = y6 - 225;
				Element e7 = SVGApplication.getInstance().createFlatSymbol();
				e7.setAttributeNS(null, "transform", "translate("+keyXPos+","+y7+")");
				keyXPos += SVGApplication.keyXShift;
				int y8 = y7 + 300;
				Element e8 = SVGApplication.getInstance().createFlatSymbol();
				e8.setAttributeNS(null, "transform", "translate("+keyXPos+","+y8+")");
				keyXPos += SVGApplication.keyXShift;
				int y9 = y8 - 225;
				Element e9 = SVGApplication.getInstance().createFlatSymbol();
				e9.setAttributeNS(null, "transform", "translate("+keyXPos+","+y9+")");
				keyXPos += SVGApplication.keyXShift;
				int y10 = y9 + 300;
				Element e10 = SVGApplication.getInstance().createFlatSymbol();
				e10.setAttributeNS(null, "transform", "translate("+keyXPos+","+y10+")");
				// Five flats: 6 × keyXShift.
				lengthIncreased += SVGApplication.keyXShift*6;

				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e6);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e7);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e8);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e9);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e10);
			}else if (keySignatureSelected.equals("Gb") || keySignatureSelected.equals("Ebm")){
				addKeySign = true;
				keySignatureElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				long xPos = keyXPos;
				int yPosition = -225;
				Element e1 = SVGApplication.getInstance().createFlatSymbol();
				e1.setAttributeNS(null, "transform", "translate("+xPos+","+yPosition+")");
				xPos += SVGApplication.keyXShift;
				int y2 = yPosition - 225;
				Element e2 = SVGApplication.getInstance().createFlatSymbol();
				e2.setAttributeNS(null, "transform", "translate("+xPos+","+y2+")");
				xPos += SVGApplication.keyXShift;
				int y3 = y2 + 300;
				Element e3 = SVGApplication.getInstance().createFlatSymbol();
				e3.setAttributeNS(null, "transform", "translate("+xPos+","+y3+")");
				xPos += SVGApplication.keyXShift;
				int y4 = y3 - 225;
				Element e4 = SVGApplication.getInstance().createFlatSymbol();
				e4.setAttributeNS(null, "transform", "translate("+xPos+","+y4+")");
				xPos += SVGApplication.keyXShift;
				int y5 = y4 + 300;
				Element e5 = SVGApplication.getInstance().createFlatSymbol();
				e5.setAttributeNS(null, "transform", "translate("+xPos+","+y5+")");
				xPos += SVGApplication.keyXShift;
				int y6 = y5 - 225;
				Element e6 = SVGApplication.getInstance().createFlatSymbol();
				e6.setAttributeNS(null, "transform", "translate("+xPos+","+y6+")");
				int y7 = 1275;
				Element e7 = SVGApplication.getInstance().createFlatSymbol();
				e7.setAttributeNS(null, "transform", "translate("+keyXPos+","+y7+")");
				keyXPos += SVGApplication.keyXShift;
				int y8 = y7 - 225;
				Element e8 = SVGApplication.getInstance().createFlatSymbol();
				e8.setAttributeNS(null, "transform", "translate("+keyXPos+","+y8+")");
				keyXPos += SVGApplication.keyXShift;
				int y9 = y8 + 300;
				Element e9 = SVGApplication.getInstance().createFlatSymbol();
				e9.setAttributeNS(null, "transform", "translate("+keyXPos+","+y9+")");
				keyXPos += SVGApplication.keyXShift;
				int y10 = y9 - 225;
				Element e10 = SVGApplication.getInstance().createFlatSymbol();
				e10.setAttributeNS(null, "transform", "translate("+keyXPos+","+y10+")");
				keyXPos += SVGApplication.keyXShift;
				int y11 = y10 + 300;
				Element e11 = SVGApplication.getInstance().createFlatSymbol();
				e11.setAttributeNS(null, "transform", "translate("+keyXPos+","+y11+")");
				keyXPos += SVGApplication.keyXShift;
				int y12 = y11 - 225;
				Element e12 = SVGApplication.getInstance().createFlatSymbol();
				e12.setAttributeNS(null, "transform", "translate("+keyXPos+","+y12+")");
				// Six flats: 7 × keyXShift; keyXPos ends at keyX + 5 × keyXShift, the widest flat
				// group.
				lengthIncreased += SVGApplication.keyXShift*7;

				// Same upper/lower interleaving used by the sharp branches.
				keySignatureElement.appendChild(e1);
				keySignatureElement.appendChild(e7);
				keySignatureElement.appendChild(e2);
				keySignatureElement.appendChild(e8);
				keySignatureElement.appendChild(e3);
				keySignatureElement.appendChild(e9);
				keySignatureElement.appendChild(e4);
				keySignatureElement.appendChild(e10);
				keySignatureElement.appendChild(e5);
				keySignatureElement.appendChild(e11);
				keySignatureElement.appendChild(e6);
				keySignatureElement.appendChild(e12);
			}

			// Everything below runs once per applied key and relies on keySignatureElement having
			// been created in the branch that set addKeySign.
			if (addKeySign){
				// The id carries the staff's TotalBars value, e.g. TotalBars 3 gives "KeySign3".
				if (keySignatureElement != null)
					keySignatureElement.setAttributeNS(null, "id", "KeySign"+totalBars);

				KeySignInfo keySignInfo = new KeySignInfo(0);
				keySignInfo.setKeySignatureSelected(keySignatureSelected);
				keySignInfo.setXPositionOfStaff(SVGApplication.xPositionOfStaff);
				keySignInfo.setKeySignElement(keySignatureElement);
				// Must read the current key before setCurrentKeySignature replaces it below, or
				// undo would restore the new key.
				keySignInfo.setLastKeySignatureSelected(SVGApplication.getInstance().getCurrentKeySignature());
				// Pushed on every applied key, including the empty C/Am group.
				SVGApplication.undoStack.push(keySignInfo);
				// A fresh change invalidates redo history. A change replayed by redo keeps it, and
				// the flag is then cleared so the next ordinary change clears redo again.
				if (!SVGApplication.performingRedo)
					SVGApplication.redoStack.removeAllElements();	
				SVGApplication.performingRedo = false;
				// Increase key x position for time signature
				SVGApplication.timeSignX = keyXPos + 200;
				// Disable key sign
				SVGApplication.getInstance().enableKeySignCombo(false);
				// Enable time sign
				SVGApplication.getInstance().enableTimeSignCombo(true);
				// Marks the key signature as changed on the application; the flag is read
				// elsewhere.
				SVGApplication.getInstance().setKeySignatureChanged(true);
				
				// Vertical bar line added to the key signature group
				if (SVGApplication.totalBars >= 1){
					// Bar-line id shares the TotalBars suffix with the group, e.g. "SecondBar3".
					String vertureLineId = "SecondBar"+totalBars;
					Element vertureLineElement = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
					vertureLineElement.setAttributeNS(null, "id", vertureLineId);
					vertureLineElement.setAttributeNS(null, "x1", String.valueOf(SVGApplication.xPositionOfStaff-40));
					vertureLineElement.setAttributeNS(null, "y1", String.valueOf(25));
					vertureLineElement.setAttributeNS(null, "x2", String.valueOf(SVGApplication.xPositionOfStaff-40));
					vertureLineElement.setAttributeNS(null, "y2", String.valueOf(1975));
					vertureLineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");

					// Putting the line inside the key-signature group means it is held by the same
					// element the undo record stores.
					keySignatureElement.appendChild(vertureLineElement);
				}
				// The group joins the staff only after all glyphs and the optional bar line are
				// attached.
				elementStaff.appendChild(keySignatureElement);
				// Example: for D (two sharps) the staff x grows by 3 × keyXShift.
				SVGApplication.xPositionOfStaff += lengthIncreased;
				// Only keys with accidentals ask for a longer staff. C/Am still advances
				// xPositionOfStaff by one keyXShift without that call.
				if (!keySignatureSelected.equals("C") && !keySignatureSelected.equals("Am")){
					SVGApplication.getInstance().increaseStaffLength(SVGApplication.xPositionOfStaff);
				}	
				// Becomes the key that a later "select" choice restores into the combo.
				SVGApplication.getInstance().setCurrentKeySignature(keySignatureSelected);
				// Looks up the bar by the static totalBars count. It assumes that Bar element
				// exists, otherwise setAttributeNS throws a NullPointerException.
				Element currentBar = SVGApplication.document.getElementById("Bar"+SVGApplication.totalBars);
				currentBar.setAttributeNS(null,"KeySignature", keySignatureSelected);
				// Save and Save As are disabled after a key is placed.
				SVGApplication.application.enableSaveItem(false);
				SVGApplication.application.enableSaveAsItem(false);
			}
		}
		// Runs for every event except the early return when no document is loaded, so keyboard
		// focus goes back to the score canvas.
		SVGApplication.getInstance().setFocusOnSVGCanvas();
	}

}
