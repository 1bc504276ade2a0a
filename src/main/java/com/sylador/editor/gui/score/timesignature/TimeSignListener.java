/*
 * Handles selections in the time signature combo by drawing the chosen signature onto the score
 * and recording it for undo. On a SELECTED event with an open document, the matching branch builds
 * an SVG group holding four digit glyphs, one numerator and one denominator for each of two
 * staves. The group is then appended to staff1 and recorded both in a TimeSignInfo on the undo
 * stack and in a new LastAddedScoreTimeSignInfo on its own stack. After that, the key and time
 * combos are disabled, a bar line is added in some cases, the current Bar element is tagged, and
 * the staff x position advances by 300. The redo stack is cleared unless
 * SVGApplication.performingRedo is set.
 */
package com.sylador.editor.gui.score.timesignature;

import com.sylador.editor.gui.SVGApplication;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.w3c.dom.Element;

public class TimeSignListener implements ItemListener {

	@Override
	public void itemStateChanged(ItemEvent event) {
		// A combo change fires a DESELECTED event for the old item and a SELECTED event for the
		// new one, so acting only on SELECTED handles each choice once.
		if (event.getStateChange() != ItemEvent.SELECTED) {

			return;
		}

		// This cast assumes every combo item is a String; any other item type throws
		// ClassCastException here.
		String timesignSelected = (String) event.getItem();
		boolean changed = false;
		Element g = null;
		// Without a document there is nothing to draw on, so even the "select" placeholder returns
		// before the combo is reset.
		if (SVGApplication.document == null) {
			return;
		}
		// The placeholder is matched ignoring case and only resets the combo to the current
		// signature. changed stays false, so control falls through to the refocus at the end.
		if (timesignSelected.equalsIgnoreCase("select")) {
			SVGApplication.application.setTimeSignatureInTimeSignCombo(SVGApplication.application.getCurrentTimeSignature());
		}
		else if (timesignSelected.equals(TimeSignature.oneByTwo)) {
			// Each branch follows the same shape: create an SVG-namespaced group, create four
			// digit glyphs through createTimeSignatureSymbol, give each a translate transform, and
			// append them to the group.
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String one = TimeSignature.one;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			// All four glyphs in a branch share this one x offset read from the global; only their
			// y offsets differ.
			long timeSignX = SVGApplication.timeSignX;
			// For fractions with two different digits, numerator and denominator on the same staff
			// get identical translates. In this branch both sit at y 0 on the first staff and both
			// at y 1350 on the second.
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			one = TimeSignature.two;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			transform = "translate(" + timeSignX + "," + 0 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			one = TimeSignature.one;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			transform = "translate(" + (timeSignX) + "," + 1350 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			one = TimeSignature.two;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			transform = "translate(" + (timeSignX) + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.twoByTwo)) {
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String two = TimeSignature.two;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			two = TimeSignature.two;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			// In this branch and the 4/4 and 2/4 branches the two digits of each staff are
			// separated by 300 units. The first staff uses y 0 and -300 and the second uses y 1050
			// and 1350, keeping the 1350 gap between staves.
			transform = "translate(" + timeSignX + "," + -300 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			two = TimeSignature.two;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			transform = "translate(" + (timeSignX) + "," + 1050 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			two = TimeSignature.two;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			transform = "translate(" + (timeSignX) + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.oneByFour)) {
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String one = TimeSignature.one;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			one = TimeSignature.four;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			transform = "translate(" + timeSignX + "," + 0 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			one = TimeSignature.one;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			transform = "translate(" + (timeSignX) + "," + 1350 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			one = TimeSignature.four;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(one);
			transform = "translate(" + (timeSignX) + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.fiveByFour)) {
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String five = TimeSignature.five;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(five);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			five = TimeSignature.four;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(five);
			transform = "translate(" + timeSignX + "," + 0 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			five = TimeSignature.five;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(five);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			five = TimeSignature.four;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(five);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.nineByEight)) {
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String nine = TimeSignature.nine;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(nine);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			nine = TimeSignature.eight;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(nine);
			transform = "translate(" + timeSignX + "," + 0 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			nine = TimeSignature.nine;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(nine);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			nine = TimeSignature.eight;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(nine);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.twelveByEight)) {
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String twelve = TimeSignature.twelve;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(twelve);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			twelve = TimeSignature.eight;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(twelve);
			transform = "translate(" + timeSignX + "," + 0 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			twelve = TimeSignature.twelve;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(twelve);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			twelve = TimeSignature.eight;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(twelve);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.fourByFour)) {
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			changed = true;
			String four = TimeSignature.four;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(four);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			four = TimeSignature.four;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(four);
			transform = "translate(" + timeSignX + "," + -300 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			four = TimeSignature.four;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(four);
			transform = "translate(" + timeSignX + "," + 1050 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			four = TimeSignature.four;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(four);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.threeByTwo)) {
			changed = true;
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			String three = TimeSignature.three;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + timeSignX + "," + 0 + ")";
			temp1.setAttributeNS(null, "transform", transform);
			three = TimeSignature.two;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			transform = "translate(" + timeSignX + "," + 0 + ")";
			temp2.setAttributeNS(null, "transform", transform);
			three = TimeSignature.three;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp3.setAttributeNS(null, "transform", transform);
			three = TimeSignature.two;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			transform = "translate(" + timeSignX + "," + 1350 + ")";
			temp4.setAttributeNS(null, "transform", transform);
			// Children are appended with both denominators first and both numerators last. SVG
			// paints later children on top, so here the numerator glyphs are drawn over the
			// denominator glyphs.
			g.appendChild(temp2);
			g.appendChild(temp4);
			g.appendChild(temp1);
			g.appendChild(temp3);
		}
		else if (timesignSelected.equals(TimeSignature.twoByFour)) {
			changed = true;
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			// In this branch the glyph at y 0 and the glyph at y 1350 are the fours, while the
			// twos sit 300 units above them at -300 and 1050.
			String two = TimeSignature.four;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + (timeSignX) + "," + (0) + ")";
			temp1.setAttributeNS(null, "transform", transform);
			two = TimeSignature.two;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			transform = "translate(" + (timeSignX) + "," + (-300) + ")";
			temp2.setAttributeNS(null, "transform", transform);
			two = TimeSignature.two;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			transform = "translate(" + (timeSignX) + "," + (1050) + ")";
			temp3.setAttributeNS(null, "transform", transform);
			two = TimeSignature.four;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(two);
			transform = "translate(" + (timeSignX) + "," + (1350) + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.sixByFour)) {
			changed = true;
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			String six = TimeSignature.six;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			long timeSignX = SVGApplication.timeSignX;
			String transform = "translate(" + (timeSignX) + "," + (0) + ")";
			temp1.setAttributeNS(null, "transform", transform);
			six = TimeSignature.four;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			transform = "translate(" + (timeSignX) + "," + (0) + ")";
			temp2.setAttributeNS(null, "transform", transform);
			six = TimeSignature.six;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			transform = "translate(" + (timeSignX) + "," + (1350) + ")";
			temp3.setAttributeNS(null, "transform", transform);
			six = TimeSignature.four;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			transform = "translate(" + (timeSignX) + "," + (1350) + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.threeByFour)) {
			changed = true;
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			String three = TimeSignature.three;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			long timeSignX = SVGApplication.timeSignX;
			// This branch and the 6/8 branch carry the y offset in a variable: 0 for the first
			// staff's pair, then 1350 for the second staff's pair.
			int yOffset = 0;
			String transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp1.setAttributeNS(null, "transform", transform);
			three = TimeSignature.four;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp2.setAttributeNS(null, "transform", transform);
			three = TimeSignature.three;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			yOffset = 1350;
			transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp3.setAttributeNS(null, "transform", transform);
			three = TimeSignature.four;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(three);
			transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		else if (timesignSelected.equals(TimeSignature.sixByEight)) {
			changed = true;
			g = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
			String six = TimeSignature.six;
			Element temp1 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			long timeSignX = SVGApplication.timeSignX;
			int yOffset = 0;
			String transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp1.setAttributeNS(null, "transform", transform);
			six = TimeSignature.eight;
			Element temp2 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp2.setAttributeNS(null, "transform", transform);
			six = TimeSignature.six;
			Element temp3 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			yOffset = 1350;
			transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp3.setAttributeNS(null, "transform", transform);
			six = TimeSignature.eight;
			Element temp4 = SVGApplication.getInstance().createTimeSignatureSymbol(six);
			transform = "translate(" + timeSignX + "," + yOffset + ")";
			temp4.setAttributeNS(null, "transform", transform);
			g.appendChild(temp1);
			g.appendChild(temp2);
			g.appendChild(temp3);
			g.appendChild(temp4);
		}
		// Any selection that matched no branch, including "select", reaches here with g still null
		// and only returns focus to the canvas.
		if (!changed) {
			SVGApplication.getInstance().setFocusOnSVGCanvas();
			return;
		}

		// The document must contain an element with id staff1, and later one with id
		// Bar<totalBars>. getElementById returns null otherwise, and the following attribute calls
		// would throw NullPointerException.
		Element staff1 = SVGApplication.document.getElementById("staff1");
		// The group id carries the current bar count; for example, with totalBars 3 the group gets
		// id "TimeSign3".
		g.setAttributeNS(null, "id", "TimeSign" + SVGApplication.totalBars);
		staff1.appendChild(g);
		// The previous signature is read here, before setCurrentTimeSignature runs further down.
		// Reversing that order would record the new signature as the "last" one in both records.
		TimeSignInfo timeSignInfo = new TimeSignInfo(1);
		timeSignInfo.setTimeSignatureSelected(timesignSelected);
		timeSignInfo.setLastTimeSignature(SVGApplication.getInstance().getCurrentTimeSignature());
		timeSignInfo.setTimeSignElement(g);
		timeSignInfo.setXPositionOfStaff(SVGApplication.xPositionOfStaff);
		// A new record replaces the global reference on every addition, while the stack keeps the
		// earlier records. Its x position is the value before the 300 advance.
		SVGApplication.addedScoreTimeSignInfo = new LastAddedScoreTimeSignInfo();
		SVGApplication.addedScoreTimeSignInfo.setTimeSignatureSelected(timesignSelected);
		SVGApplication.addedScoreTimeSignInfo.setLastTimeSignature(SVGApplication.getInstance().getCurrentTimeSignature());
		SVGApplication.addedScoreTimeSignInfo.setTimeSignElement(g);
		SVGApplication.addedScoreTimeSignInfo.setxPositionOfStaff(SVGApplication.xPositionOfStaff);
		SVGApplication.lastAddedTimeSignInfoStack.push(SVGApplication.addedScoreTimeSignInfo);
		// Both combos are disabled once a time signature is placed, so another selection cannot
		// fire this handler until other code re-enables them.
		SVGApplication.getInstance().enableKeySignCombo(false);// time sign added now no more key signature can be added
		SVGApplication.getInstance().enableTimeSignCombo(false);
		SVGApplication.getInstance().setTimeSignatureChanged(true);
		SVGApplication.getInstance().enableAddEmptyChordButton(true);

		// A vertical bar line is drawn only when no key signature change preceded this addition
		// and at least two bars exist. It sits 40 units left of the current staff x and spans y 25
		// to 1975. For example, with xPositionOfStaff 1200 the line runs at x 1160.
		if (!SVGApplication.getInstance().isKeySignatureChanged()) {
			if (SVGApplication.totalBars > 1) {
				Element line = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
				line.setAttributeNS(null, "x1", String.valueOf(SVGApplication.xPositionOfStaff - 40));
				line.setAttributeNS(null, "y1", String.valueOf(25));
				line.setAttributeNS(null, "x2", String.valueOf(SVGApplication.xPositionOfStaff - 40));
				line.setAttributeNS(null, "y2", String.valueOf(1975));
				line.setAttributeNS(null, "style", "stroke:black;stroke-width:10");
				// The line is a child of the time signature group and has no transform of its own,
				// so it uses the group's coordinates and leaves the DOM whenever the group is
				// removed.
				g.appendChild(line);
			}
		}

		if (!SVGApplication.getInstance().isKeySignatureChanged()) {
			timeSignInfo.setKeySignSelected(false);
		}
		// From this point getCurrentTimeSignature returns the new choice.
		SVGApplication.getInstance().setCurrentTimeSignature(timesignSelected);
		Element currentBar = SVGApplication.document.getElementById("Bar" + SVGApplication.totalBars);
		// The current bar stores the chosen text as an attribute; for example, Bar3 gets
		// TimeSignature="3/4".
		currentBar.setAttributeNS(null, "TimeSignature", timesignSelected);
		// The staff advances 300 units past the glyphs, and the staff is lengthened to the new
		// position; for example, 900 becomes 1200.
		SVGApplication.xPositionOfStaff = SVGApplication.xPositionOfStaff + 300;
		SVGApplication.getInstance().increaseStaffLength(SVGApplication.xPositionOfStaff);
		SVGApplication.undoStack.push(timeSignInfo);
		// A fresh user choice invalidates pending redos. When this event replays a redo,
		// performingRedo keeps the redo stack intact. The flag is reset unconditionally afterward,
		// so it applies to one event only.
		if (!SVGApplication.performingRedo) {
			SVGApplication.redoStack.removeAllElements();
		}
		SVGApplication.performingRedo = false;
		SVGApplication.application.enableSaveItem(false);
		SVGApplication.application.enableSaveAsItem(false);
		SVGApplication.getInstance().setFocusOnSVGCanvas();
		
	}
}
