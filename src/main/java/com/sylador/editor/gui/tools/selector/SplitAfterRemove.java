/*
 * Splits one note of the score into two (binary) or three (ternary) notes of the next shorter
 * class, taking the vertical positions, description indexes and accidental ids for the middle and
 * last notes from static fields of MeldForRemoveTriplet. doAction reads the note from
 * SVGApplication.noteInfoMap at key and slot notePositionInArray, and works out the map keys for
 * the later notes. It then creates and stores the new notes, positions them and carries over
 * split/meld history, accidentals, ties, beams and triplet brackets. Only after that does it
 * remove the original note's elements from the SVG group. The MeldForRemoveTriplet fields must be
 * filled before doAction runs, and only a ternary split resets isTripletRemoved.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.split.SplitAction;
import com.sylador.editor.gui.note.split.SplitInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.util.ElementProperty;

import java.util.Set;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Split action used after a triplet has been removed. The new notes are placed
 * using the positions and descriptions saved by MeldForRemoveTriplet.
 */

public class SplitAfterRemove extends SplitAction{

	
	
	/**
	 * The arguments go to SplitAction. key selects the entry in SVGApplication.noteInfoMap,
	 * notePositionInArray selects the slot in that entry's array, and isBinary chooses a two-way
	 * rather than a three-way split. isUndoable and isRedoCopyPaste decide whether and where
	 * pushActionToStack records the split.
	 */
	public SplitAfterRemove(Integer key, int notePositionInArray, boolean isBinary, boolean isUndoable, boolean isRedoCopyPaste) {
		super(key, notePositionInArray, isBinary, isUndoable, isRedoCopyPaste);
	}

	@Override
	public void run() {
		// run only forwards to doAction, so starting the action as a Runnable and calling doAction
		// directly give the same result.
		doAction();	
	}
	
	@Override
	public void doAction(){

		// Each noteInfoMap value is an Object[] indexed by notePositionInArray, and the note to
		// split sits in the slot under this action's key.
		Object[] storedNotes = (Object[]) SVGApplication.noteInfoMap.get(key);
		Element noteEle = (Element) storedNotes[notePositionInArray];

		//Check if the note to be split has a starting Tied Element. If yes then display message and bail out.
		Element startingTieEle = Tie.getStartingTiedElement(noteEle);
		// A note that starts a tie is refused with a message, unless revertingBackFromMeld is set.
		// In that case the split goes ahead and the tie is later moved to the last new note.
		if(startingTieEle != null && !revertingBackFromMeld){
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,
					SVGApplication.harmonyBundle.getString("splitAction.message1"));
			return;
		}
		
		// Nothing changes unless ClassName.isSplitableNote accepts this class name and duration
		// for the chosen split kind.
		String className = noteEle.getAttributeNS(null, "className");
		int splitDuration = ClassName.getDuration(noteEle);

		if (ClassName.isSplitableNote(className, splitDuration, isBinary)) {

			// Worked example with splitDuration 324 and integer arithmetic. Binary gives
			// 800*324/648 = 400, so the second note aims at key + 400.5. Ternary gives
			// 800*324*2/(648*3) = 266, so the second note aims at key + 266.5 and the third at key
			// + 533.
			int maxDurationForNoteDuration = 648;

			Set keySet = SVGApplication.noteInfoMap.keySet();
			Object[] keyArray = keySet.toArray();
			Integer secondNoteKey = null;
			Integer thirdNoteKey = null;
			// The loop only confirms that this action's key is in the map. If the key is absent,
			// secondNoteKey stays null and the method returns below. The float targets are turned
			// into map keys by getCloseKey against the current key set.
			for (int index = 0; index < keyArray.length; index++) {
				Object key1 = keyArray[index];

				if (key.equals(key1)) {
					if(isBinary){
						float secondNoteMicroUnit = key + ((800 * splitDuration) / maxDurationForNoteDuration) + 0.5F;
						secondNoteKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(secondNoteMicroUnit));
					}
					else{
						float secondNoteMicroUnit = key
						+ ((800 * splitDuration * 2) / (maxDurationForNoteDuration * 3)) + 0.5F;
						secondNoteKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(secondNoteMicroUnit));

						float thirdNoteMicroUnit = secondNoteMicroUnit
						+ ((800 * splitDuration * 2) / (maxDurationForNoteDuration * 3)) + 0.5F;
						thirdNoteKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(thirdNoteMicroUnit));
					}
					break;
				}
			}

			// This return happens before any element or map entry is touched, so a missing second
			// key leaves the score as it was.
			if(secondNoteKey == null){
				return ;
			}

			String keySignature = noteEle.getAttributeNS(null, "KeySignature");
			Element gElement = SVGApplication.document.getElementById("g");
			String transform = noteEle.getAttributeNS(null, "transform");
			// The y coordinate is the second space-separated number inside the transform's
			// parentheses. A value of the form name(120 45) gives "120 45" and y = 45. A transform
			// without parentheses or with a single number throws here.
			String subString = transform.substring(transform.indexOf("(") + 1, transform.indexOf(")"));
			String[] splitTransform = subString.split(" ");
			int yPoistion = Integer.parseInt(splitTransform[1]);

			String descriptionIndex = noteEle.getAttributeNS(null, "description-index");

			String timeSignatureValue = noteEle.getAttributeNS(null, "TimeSignature");

			// The selection references are cleared so they do not keep pointing at the note that
			// is removed at the end of this method.
			if(SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(noteEle)){
				SVGApplication.lastSelectedObject = null;
			}
			if(SVGApplication.lastSelectedArray != null && SVGApplication.lastSelectedArray[notePositionInArray] != null && SVGApplication.lastSelectedArray[notePositionInArray].equals(noteEle)){
				SVGApplication.lastSelectedArray[notePositionInArray] = null;
			}
			// The original note's ledger lines are removed now, and handleLedgerLineDisplay
			// redraws them for each new key further down.
			LedgerLine ledgerLine = new LedgerLine(key, notePositionInArray);
			ledgerLine.removeAllLedgerLines();

			// Each split halves the note class once, for example wholenote to halfnote. Any other
			// class name keeps the original name for the new notes.
			String newNoteClassName = className;
			if (className.equals("wholenote"))
				newNoteClassName = "halfnote";
			else if (className.equals("halfnote"))
				newNoteClassName = "quarternote";
			else if (className.equals("quarternote"))
				newNoteClassName = "eighthnote";
			else if (className.equals("eighthnote"))
				newNoteClassName = "sixteenthnote";

			// Call this method as this will create a new split note element
			int duration = 0;
			// Integer division. A duration of 324 gives 162 per note in a binary split and 108 per
			// note in a ternary one.
			if(isBinary){
				duration = splitDuration / 2;
			}else{
				duration = splitDuration / 3;
			}
			// createNewNote returns a vector with the note at index 0, its stem at index 1 and a
			// third element at index 2. The stem and the index-2 element get the original
			// BarNumber here.
			vectorOfNoteEle1 = SVGApplication.getInstance().createNewNote(newNoteClassName, yPoistion, descriptionIndex,
					key, notePositionInArray, String.valueOf(duration));
			noteEle1 = (Element) vectorOfNoteEle1.get(0);
			noteEle1.setAttribute("parentKey", noteEle.getAttribute("parentKey"));
			noteEle1.setAttributeNS(null, "TimeSignature", timeSignatureValue);
			noteEle1.setAttributeNS(null, "KeySignature", keySignature);

			stemEle1 = (Element) vectorOfNoteEle1.get(1);
			noteEleC1 = (Element)vectorOfNoteEle1.get(2);
			stemEle1.setAttributeNS(null, "BarNumber", noteEle.getAttributeNS(null, "BarNumber"));
			noteEleC1.setAttributeNS(null, "BarNumber", noteEle.getAttributeNS(null, "BarNumber"));

			// Unlike the first note, the second note takes its y position and description index
			// from MeldForRemoveTriplet, not from the original note.
			vectorOfNoteEle2 = SVGApplication.getInstance().createNewNote(newNoteClassName,MeldForRemoveTriplet.yPositionOfMiddleNote, MeldForRemoveTriplet.descriptionIndexOfNextElement,
					secondNoteKey, notePositionInArray, String.valueOf(duration));
			noteEle2 = (Element) vectorOfNoteEle2.get(0);
			noteEle2.setAttribute("parentKey", noteEle.getAttribute("parentKey"));
			noteEle2.setAttributeNS(null, "TimeSignature", timeSignatureValue);
			noteEle2.setAttributeNS(null, "KeySignature", keySignature);

			stemEle2 = (Element) vectorOfNoteEle2.get(1);
			noteEleC2 = (Element)vectorOfNoteEle2.get(2);
			stemEle2.setAttributeNS(null, "BarNumber", noteEle.getAttributeNS(null, "BarNumber"));
			noteEleC2.setAttributeNS(null, "BarNumber", noteEle.getAttributeNS(null, "BarNumber"));

			// the last of the new notes; a starting tie continues from it
			Element lastNoteEle = noteEle2;
			// Only the ternary split creates a third note. lastNoteEle then points to it, so a
			// starting tie continues from the third note instead of the second.
			if(!isBinary){
				vectorOfNoteEle3 = SVGApplication.getInstance().createNewNote(newNoteClassName, MeldForRemoveTriplet.yPositionOfLastNote, MeldForRemoveTriplet.descriptionIndexOfNextNextElement,
						thirdNoteKey, notePositionInArray, String.valueOf(duration));
				noteEle3 = (Element) vectorOfNoteEle3.get(0);
				noteEle3.setAttribute("parentKey", noteEle.getAttribute("parentKey"));
				noteEle3.setAttributeNS(null, "TimeSignature", timeSignatureValue);
				noteEle3.setAttributeNS(null, "KeySignature", keySignature);
				stemEle3 = (Element) vectorOfNoteEle3.get(1);
				stemEle3.setAttributeNS(null, "BarNumber", noteEle.getAttributeNS(null, "BarNumber"));
				noteEleC3 = (Element)vectorOfNoteEle3.get(2);
				noteEleC3.setAttributeNS(null, "BarNumber", noteEle.getAttributeNS(null, "BarNumber"));
				lastNoteEle = noteEle3;
			}

			// splitMeldInfo records the chain of split and meld steps. If it ends in the code that
			// undoes this split kind (MB for binary, MT for ternary), the last three characters
			// are dropped, so "X:MB" becomes "X". Otherwise ":SB" or ":ST" is appended, so ":ST"
			// becomes ":ST:SB". An empty history becomes just the split code.
			String splitMeldInfo = (String) noteEle.getAttribute("splitMeldInfo");
			if(isBinary){
				if (splitMeldInfo != null && !splitMeldInfo.equals("")) {
					String meldAction = splitMeldInfo.substring(splitMeldInfo.length() - 2);
					StringBuilder sb = new StringBuilder(noteEle.getAttribute("splitMeldInfo"));
					if (!meldAction.equals("MB")) {
						sb.append(":SB");

						noteEle1.setAttribute("splitMeldInfo", sb.toString());
						noteEle2.setAttribute("splitMeldInfo", sb.toString());
					}
					if (meldAction.equals("MB")) {
						String splitMeldTupletValue = splitMeldInfo.substring(0, splitMeldInfo.length() - 3);

						noteEle1.setAttribute("splitMeldInfo", splitMeldTupletValue);
						noteEle2.setAttribute("splitMeldInfo", splitMeldTupletValue);
					}

				} else {
					noteEle1.setAttribute("splitMeldInfo", ":SB");
					noteEle2.setAttribute("splitMeldInfo", ":SB");
				}
			}else{
				if (splitMeldInfo != null && !splitMeldInfo.equals("")) {
					String meldAction = splitMeldInfo.substring(splitMeldInfo.length() - 2);
					StringBuilder sb = new StringBuilder(noteEle.getAttribute("splitMeldInfo"));
					if (!meldAction.equals("MT")) {
						sb = new StringBuilder(noteEle.getAttribute("splitMeldInfo"));
						sb.append(":ST");

						noteEle1.setAttribute("splitMeldInfo", sb.toString());
						noteEle2.setAttribute("splitMeldInfo", sb.toString());
						noteEle3.setAttribute("splitMeldInfo", sb.toString());
					}
					if (meldAction.equals("MT")) {
						String splitMeldTupletValue = splitMeldInfo.substring(0, splitMeldInfo.length() - 3);

						noteEle1.setAttribute("splitMeldInfo", splitMeldTupletValue);
						noteEle2.setAttribute("splitMeldInfo", splitMeldTupletValue);
						noteEle3.setAttribute("splitMeldInfo", splitMeldTupletValue);
					}

				} else {
					noteEle1.setAttribute("splitMeldInfo", ":ST");
					noteEle2.setAttribute("splitMeldInfo", ":ST");
					noteEle3.setAttribute("splitMeldInfo", ":ST");
				}
			}

			// The first, middle and last roles are written as attributes so later code can tell
			// the new notes apart. A binary split has no "last" note.
			noteEle1.setAttribute("splitNoteIndex", "first");
			noteEle2.setAttribute("splitNoteIndex", "middle");
			if(noteEle3 != null)
				noteEle3.setAttribute("splitNoteIndex", "last");

			// The first new note takes over the original note's slot under the same key, so the
			// original is no longer reachable through noteInfoMap.
			storedNotes[notePositionInArray] = noteEle1;
			SVGApplication.noteInfoMap.put(key, storedNotes);

			SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, yPoistion);

			// A second key with no entry, or with an empty array, gets a fresh four-slot array.
			// Other voices already stored under that key keep their slots.
			Object[] value = null;
			if (!keySet.contains(secondNoteKey)) {
				value = new Object[4];
			} else {
				value = (Object[]) SVGApplication.noteInfoMap.get(secondNoteKey);
				if (value.length == 0)
					value = new Object[4];
			}
			value[notePositionInArray] = noteEle2;
			SVGApplication.noteInfoMap.put(secondNoteKey, value);

			// Read the Y position of the new note
			String transform1 = noteEle2.getAttributeNS(null, "transform");
			String subString1 = transform1.substring(transform1.indexOf("(") + 1, transform1.indexOf(")"));
			String[] splitTransform1 = subString1.split(" ");
			int yPosition2 = Integer.parseInt(splitTransform1[1]);

			// While MeldForRemoveTriplet.isTripletRemoved is false, the second note is positioned
			// at the original note's height. Otherwise it uses its own y read from its transform
			// and takes the middle note's saved accidental id.
			if(!MeldForRemoveTriplet.isTripletRemoved){
				SVGApplication.getInstance().handleNotePositioning(secondNoteKey, notePositionInArray, yPoistion);
			}else{
				SVGApplication.getInstance().handleNotePositioning(secondNoteKey, notePositionInArray, yPosition2);
				noteEle2.setAttributeNS(null, "AssociatedSymbolId", MeldForRemoveTriplet.associatedSymbolOfMiddleNote);
			}

			// The third note is stored and positioned the same way as the second. This branch is
			// the only place that resets isTripletRemoved, so a binary split leaves the flag set.
			if(!isBinary){
				value = null;
				if (!keySet.contains(thirdNoteKey)) {
					value = new Object[4];
				} else {
					value = (Object[]) SVGApplication.noteInfoMap.get(thirdNoteKey);
					if (value.length == 0)
						value = new Object[4];
				}
				value[notePositionInArray] = noteEle3;
				SVGApplication.noteInfoMap.put(thirdNoteKey, value);

				// Read the Y position of the new note
				transform1 = noteEle3.getAttributeNS(null, "transform");
				subString1 = transform1.substring(transform1.indexOf("(") + 1, transform1.indexOf(")"));
				splitTransform1 = subString1.split(" ");
				int yPosition3 = Integer.parseInt(splitTransform1[1]);

				if(!MeldForRemoveTriplet.isTripletRemoved){
					SVGApplication.getInstance().handleNotePositioning(thirdNoteKey, notePositionInArray, yPoistion);
				}else{
					MeldForRemoveTriplet.isTripletRemoved = false;
					SVGApplication.getInstance().handleNotePositioning(thirdNoteKey, notePositionInArray, yPosition3);
					noteEle3.setAttributeNS(null, "AssociatedSymbolId", MeldForRemoveTriplet.associatedSymbolOfLastNote);
				}
				SVGApplication.getInstance().handleLedgerLineDisplay(thirdNoteKey, notePositionInArray);
			}

			// The original note's accidental is re-inserted under the original key, whose slot now
			// holds the first new note.
			String noteAssociatedSymbolId = null;
			noteAssociatedSymbolId = noteEle.getAttributeNS(null, "AssociatedSymbolId");
			if (noteAssociatedSymbolId != null && noteAssociatedSymbolId.length() > 0) {
				// The double forms must be tested first, because an id starting with "sharpsharp"
				// also starts with "sharp" and would otherwise get a single sharp.
				if (noteAssociatedSymbolId.startsWith("sharpsharp")) {
					SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
				} else if (noteAssociatedSymbolId.startsWith("flatflat")) {
					SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
				} else if (noteAssociatedSymbolId.startsWith("sharp")) {
					SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
				} else if (noteAssociatedSymbolId.startsWith("flat")) {
					SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
				} else if (noteAssociatedSymbolId.startsWith("Natural")) {
					SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
				}
			}
			// The second note's accidental id may be the one copied from MeldForRemoveTriplet
			// above, so it is inserted at the second key.
			String noteAssociatedSymbolId1 = noteEle2.getAttributeNS(null, "AssociatedSymbolId");
			if (noteAssociatedSymbolId1 != null && noteAssociatedSymbolId1.length() > 0) {
				if (noteAssociatedSymbolId1.startsWith("sharpsharp")) {
					SVGApplication.getInstance().insertDoubleSharpSymbol(secondNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId1.startsWith("flatflat")) {
					SVGApplication.getInstance().insertDoubleFlatSymbol(secondNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId1.startsWith("sharp")) {
					SVGApplication.getInstance().insertSharpSymbol(secondNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId1.startsWith("flat")) {
					SVGApplication.getInstance().insertFlatSymbol(secondNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId1.startsWith("Natural")) {
					SVGApplication.getInstance().insertNaturalSymbol(secondNoteKey, notePositionInArray);
				}
			}
			// A binary split has no third note.
			String noteAssociatedSymbolId2 = noteEle3 == null ? "" : noteEle3.getAttributeNS(null, "AssociatedSymbolId");
			// For a binary split the empty string set above fails the length test, so no insertion
			// is attempted with a null third key.
			if (noteAssociatedSymbolId2 != null && noteAssociatedSymbolId2.length() > 0) {
				if (noteAssociatedSymbolId2.startsWith("sharpsharp")) {
					SVGApplication.getInstance().insertDoubleSharpSymbol(thirdNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId2.startsWith("flatflat")) {
					SVGApplication.getInstance().insertDoubleFlatSymbol(thirdNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId2.startsWith("sharp")) {
					SVGApplication.getInstance().insertSharpSymbol(thirdNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId2.startsWith("flat")) {
					SVGApplication.getInstance().insertFlatSymbol(thirdNoteKey, notePositionInArray);
				} else if (noteAssociatedSymbolId2.startsWith("Natural")) {
					SVGApplication.getInstance().insertNaturalSymbol(thirdNoteKey, notePositionInArray);
				}
			}

			// Ledger lines are redrawn for the first two keys only after their notes are
			// positioned and their accidentals inserted. The third key was handled inside the
			// ternary branch.
			SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);
			SVGApplication.getInstance().handleLedgerLineDisplay(secondNoteKey, notePositionInArray);

			Element tiedElementObject = null;
			// A tie that started at the original note is rebuilt from the last new note to the
			// note it was tied to. It is then adjusted and recolored.
			if (startingTieEle != null) { // If there is a "startingTiedElement" to the note
				String tiedElementId = startingTieEle.getAttributeNS(null, "secondElementOfTie");

				// get the second tied element
				tiedElementObject = SVGApplication.document.getElementById(tiedElementId);

				// Call method in Tie to set attributes
				Tie.setInfoAfterTyingNotes(lastNoteEle, tiedElementObject, startingTieEle);

				Tie.adjustTiedElement(startingTieEle, notePositionInArray);

				// Changes the color of the tied elements
				new ColorNoteAction(tiedElementObject, ElementProperty.fill_Attribute).run();

			}

			// An ending tie of the original note is moved to the first new note
			Element tiedEle = Tie.getEndingTiedElement(noteEle);

			String noteEle1Id = (String) noteEle1.getAttributeNS(null, "id");

			// A tie that ended at the original note now ends at the first new note. Both the
			// note's EndingTiedElementId and the tie's secondElementOfTie are updated.
			if (tiedEle != null) { // If there is a tied "endingTiedElement" to the note
				String tiedEleId = tiedEle.getAttributeNS(null, "id");

				// set the id of first tied element

				noteEle1.setAttributeNS(null, "EndingTiedElementId", tiedEleId);

				tiedEle.setAttributeNS(null, "secondElementOfTie", noteEle1Id);

			}

			// SplitInfo is only built when the action is undoable. A RuntimeException while
			// creating or pushing it is printed and the split continues. The same splitInfo also
			// receives the beam keys below.
			SplitInfo splitInfo = null;
			try {
				if (isUndoable) splitInfo = new SplitInfo(8, key, notePositionInArray, isBinary);
				pushActionToStack(splitInfo);
			} catch(RuntimeException re){
				re.printStackTrace();
			}

			// New eighth notes are joined by a single beam. In a ternary split the third note is
			// the end of the beam and the second note its middle.
			if (newNoteClassName.equals("eighthnote")) {
				Beam beam = new Beam(noteEle1);
				if(isBinary){
					beam.createBeam(noteEle1, noteEle2, null, "SingleBeam");
				}else{
					beam.createBeam(noteEle1, noteEle3, noteEle2, "SingleBeam");
				}
			}
			// When splitting gives sixteenth notes, the original note's single beam is looked up.
			// Each other note on that beam gets a Stem built with the eighth-note stem path,
			// pointing up only for slots 1 and 3. The beam's end keys are stored in splitInfo so
			// an undo can rebuild it.
			if (newNoteClassName.equals("sixteenthnote")) {
				Beam beam = new Beam(noteEle);
				Element singleBeamRectElement = beam.getSingleBeam();
				if (singleBeamRectElement != null) {
					Element firstElementOfBeam = Beam.getFirstElementOfBeam(singleBeamRectElement);
					if (!noteEle.equals(firstElementOfBeam)) {
						if (notePositionInArray != 3 && notePositionInArray != 1) {

							Stem stem = new Stem(firstElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
						} else {

							Stem stem = new Stem(firstElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);

						}
					}

					Element lastElementOfBeam = Beam.getLastElementOfBeam(singleBeamRectElement);
					if (!noteEle.equals(lastElementOfBeam)) {
						if (notePositionInArray != 3 && notePositionInArray != 1) {

							Stem stem = new Stem(lastElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);

						} else {

							Stem stem = new Stem(lastElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);

						}
					}

					Element middleElementOfBeam = Beam.getMiddleElementOfBeam(singleBeamRectElement);
					if (middleElementOfBeam != null && !noteEle.equals(middleElementOfBeam)) {
						if (notePositionInArray != 3 && notePositionInArray != 1) {

							Stem stem = new Stem(middleElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);

						} else {

							Stem stem = new Stem(middleElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);

						}
					}

					if (splitInfo != null) {
						splitInfo.setFirstElementOfBeamKey(Note.getKeyAndPositionInArray(firstElementOfBeam).key);
						splitInfo.setLastElementOfBeamKey(Note.getKeyAndPositionInArray(lastElementOfBeam).key);
						if (middleElementOfBeam != null)
							splitInfo.setMiddleElementOfBeamKey(Note.getKeyAndPositionInArray(middleElementOfBeam).key);
						splitInfo.setBeamRecreate(true);
					}
				}

				// Here beam is the original note's Beam object. It is removed, and a single and a
				// double beam are created over the new notes.
				if(isBinary){
					beam.removeBeam();
					Beam beam1 = new Beam(noteEle1);
					beam1.createBeam(noteEle1, noteEle2, null, "SingleBeam");
					beam1.createBeam(noteEle1, noteEle2, null, "DoubleBeam");
				}else{
					beam.removeBeam();
					Beam beam1 = new Beam(noteEle1);
					beam1.createBeam(noteEle1, noteEle3, noteEle2, "SingleBeam");
					beam1.createBeam(noteEle1, noteEle3, noteEle2, "DoubleBeam");
				}
			}

			// Bracket 3 handling
			Element sixteenthnoteBracket3Element = Bracket3.getBracket3ElementForSixteenthNote(noteEle);

			// For a sixteenth-note triplet bracket, the bracket's first or last note id is moved
			// to the new notes. When the original note was the last one, the bracket's end x
			// becomes the second note's x, found through load and save for this slot. The third
			// note is not attached to this bracket.
			if (sixteenthnoteBracket3Element != null) {

				String bracket3Id = sixteenthnoteBracket3Element.getAttributeNS(null, "id");

				Element firstSixteenthNoteEle = Bracket3.getFirstSixteenthNoteOfBracket3(sixteenthnoteBracket3Element);
				Element lastSixteenthNoteEle = Bracket3.getLastSixteenthNoteOfBracket3(sixteenthnoteBracket3Element);

				if (lastSixteenthNoteEle != null && noteEle.equals(lastSixteenthNoteEle)) {
					sixteenthnoteBracket3Element.setAttributeNS(null, "LastSixteenthNoteOfBracket3",
							noteEle2.getAttributeNS(null, "id"));

					// Get new end for bracket
					int xNew = 0;

					xNew = Note.getTransform(noteEle2).x;

					// Invoke Save method passing on new LOD and new end to update the bracket
					Bracket3 bracket3 = new Bracket3(sixteenthnoteBracket3Element);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), xNew, bracket3.getY1());

					noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id);

				}

				if (firstSixteenthNoteEle != null && noteEle.equals(firstSixteenthNoteEle)) {

					noteEle1.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id);
					noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id);

					sixteenthnoteBracket3Element.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", noteEle1Id);

				}
			}

			Element eighthnoteBracket3Element = Bracket3.getBracket3ElementForEighthNote(noteEle);

			// The eighth-note bracket id is always copied to every new note. The bracket's first
			// note becomes the first new note, or its last note and end x become the final new
			// note: the third in a ternary split, otherwise the second.
			if (eighthnoteBracket3Element != null) {

				String bracket3Id = eighthnoteBracket3Element.getAttributeNS(null,
						"id");
				noteEle1.setAttributeNS(null, "eighthnoteBracket3Element",
						bracket3Id);

				Element firstEighthNoteEle = Bracket3.getFirstEighthNoteOfBracket3(eighthnoteBracket3Element);
				Element lastEighthNoteEle = Bracket3.getLastEighthNoteOfBracket3(eighthnoteBracket3Element);

				if (firstEighthNoteEle != null && noteEle.equals(firstEighthNoteEle)) {
					eighthnoteBracket3Element.setAttributeNS(null, "FirstEighthNoteOfBracket3", noteEle1Id);
				}

				else if (lastEighthNoteEle != null && noteEle.equals(lastEighthNoteEle)) {

					int xNew = 0;
					if(noteEle3 != null){
						eighthnoteBracket3Element.setAttributeNS(null, "LastEighthNoteOfBracket3",
								noteEle3.getAttributeNS(null, "id"));

						xNew = Note.getTransform(noteEle3).x;
					}else{
						eighthnoteBracket3Element.setAttributeNS(null, "LastEighthNoteOfBracket3",
								noteEle2.getAttributeNS(null, "id"));

						xNew = Note.getTransform(noteEle2).x;
					}
					// Invoke Save method passing on new LOD and new end to
					// update the
					// bracket
					Bracket3 bracket3 = new Bracket3(eighthnoteBracket3Element);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), xNew,
							bracket3.getY1());
				}
				noteEle2.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id);
				if(noteEle3 != null){
					noteEle3.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id);
				}

			}

			// Quarter-note and half-note brackets are stored as an id attribute on the note, and
			// the bracket element is looked up by that id. Its first or last note reference is
			// redirected in the same way as for eighth notes.
			String quarternoteBracket3Element = noteEle.getAttributeNS(null, "quarternoteBracket3Element");

			if (quarternoteBracket3Element != null && !quarternoteBracket3Element.equals("")) {
				noteEle1.setAttributeNS(null, "quarternoteBracket3Element", quarternoteBracket3Element);
				Element bracket3Element = SVGApplication.document.getElementById(quarternoteBracket3Element);

				// If the note was the first or last note of the Bracket3,
				// point the bracket at the new notes

				String firstQuarterNoteId = bracket3Element.getAttributeNS(null, "FirstQuarterNoteOfBracket3");
				String lastQuarterNoteId = bracket3Element.getAttributeNS(null, "LastQuarterNoteOfBracket3");

				Element firstQuarterNoteEle = null;
				Element lastQuarterNoteEle = null;

				firstQuarterNoteEle = SVGApplication.document.getElementById(firstQuarterNoteId);

				if (firstQuarterNoteEle != null && noteEle.equals(firstQuarterNoteEle)) {

					bracket3Element.setAttributeNS(null, "FirstQuarterNoteOfBracket3", noteEle1Id);

				} else {
					lastQuarterNoteEle = SVGApplication.document.getElementById(lastQuarterNoteId);

					if (lastQuarterNoteEle != null && noteEle.equals(lastQuarterNoteEle)) {

						int xNew = 0;
						if(noteEle3 != null){
							bracket3Element.setAttributeNS(null, "LastQuarterNoteOfBracket3",
									noteEle3.getAttributeNS(null, "id"));

							xNew = Note.getTransform(noteEle3).x;
						}else{
							bracket3Element.setAttributeNS(null, "LastQuarterNoteOfBracket3",
									noteEle2.getAttributeNS(null, "id"));

							xNew = Note.getTransform(noteEle2).x;
						}

						// Invoke Save method passing on new LOD and new end to
						// update the
						// bracket
						Bracket3 bracket3 = new Bracket3(bracket3Element);
						bracket3.load(notePositionInArray);
						bracket3.save(notePositionInArray, bracket3.getX1(), xNew, bracket3.getY1());
					}

				}
				noteEle2.setAttributeNS(null, "quarternoteBracket3Element", quarternoteBracket3Element);
				if(noteEle3 != null){
					noteEle3.setAttributeNS(null, "quarternoteBracket3Element", quarternoteBracket3Element);
				}
			}
			String halfnoteBracket3Element = noteEle.getAttributeNS(null, "halfnoteBracket3Element");

			if (halfnoteBracket3Element != null && !halfnoteBracket3Element.equals("")) {
				noteEle1.setAttributeNS(null, "halfnoteBracket3Element", halfnoteBracket3Element);
				Element bracket3Element = SVGApplication.document.getElementById(halfnoteBracket3Element);

				// If the note was the first or last note of the Bracket3,
				// point the bracket at the new notes

				String firstHalfNoteId = bracket3Element.getAttributeNS(null, "FirstHalfNoteOfBracket3");
				String lastHalfNoteId = bracket3Element.getAttributeNS(null, "LastHalfNoteOfBracket3");

				Element firstHalfNoteEle = null;
				Element lastHalfNoteEle = null;
				firstHalfNoteEle = SVGApplication.document.getElementById(firstHalfNoteId);

				// xNew stays 0 unless the original note was the bracket's last note, and it is
				// only used in that case.
				int xNew = 0;
				if (firstHalfNoteEle != null && noteEle.equals(firstHalfNoteEle)) {

					bracket3Element.setAttributeNS(null, "FirstHalfNoteOfBracket3", noteEle1Id);
				} else {
					lastHalfNoteEle = SVGApplication.document.getElementById(lastHalfNoteId);

					if (lastHalfNoteEle != null && noteEle.equals(lastHalfNoteEle)) {

						if(noteEle3 != null){
							bracket3Element.setAttributeNS(null, "LastHalfNoteOfBracket3",
									noteEle3.getAttributeNS(null, "id"));

							xNew = Note.getTransform(noteEle3).x;
						}else{
							bracket3Element.setAttributeNS(null, "LastHalfNoteOfBracket3",
									noteEle2.getAttributeNS(null, "id"));

							xNew = Note.getTransform(noteEle2).x;
						}

						// Invoke Save method passing on new LOD and new end to
						// update the
						// bracket
						Bracket3 bracket3 = new Bracket3(bracket3Element);
						bracket3.load(notePositionInArray);
						bracket3.save(notePositionInArray, bracket3.getX1(), xNew, bracket3.getY1());
					}

				}
				noteEle2.setAttributeNS(null, "halfnoteBracket3Element", halfnoteBracket3Element);
				if(noteEle3 != null){
					noteEle3.setAttributeNS(null, "halfnoteBracket3Element", halfnoteBracket3Element);
				}

			}

			// BarNumber is set again on the new notes. A ternary split also gets a new Bracket3
			// spanning its three notes, built with the original note as the fourth argument,
			// before that note is removed.
			String barNumber = noteEle.getAttributeNS(null, "BarNumber");
			noteEle1.setAttributeNS(null, "BarNumber", barNumber);
			noteEle2.setAttributeNS(null, "BarNumber", barNumber);
			if(!isBinary){
				noteEle3.setAttributeNS(null, "BarNumber", barNumber);
				Bracket3 bracket3 = new Bracket3();
				bracket3.createBracket3(noteEle1, noteEle2, noteEle3, noteEle);
			}

			// remove the parts of the original note

			String noteId = noteEle.getAttributeNS(null, "noteId");
			gElement.removeChild(SVGApplication.document.getElementById(noteId));

			String barId = noteEle.getAttributeNS(null, "barId");
			if (SVGApplication.document.getElementById(barId) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(barId));
			}
			
			if (!(noteAssociatedSymbolId.equals(null)) && SVGApplication.document.getElementById(noteAssociatedSymbolId) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(noteAssociatedSymbolId));
			}
			
			if (!(noteAssociatedSymbolId1.equals(null)) && SVGApplication.document.getElementById(noteAssociatedSymbolId1) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(noteAssociatedSymbolId1));
			}

			if (!(noteAssociatedSymbolId2.equals(null)) && SVGApplication.document.getElementById(noteAssociatedSymbolId2) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(noteAssociatedSymbolId2));
			}

			gElement.removeChild(noteEle);
			
			// Select the first new note
			SVGApplication.getInstance().clickEventDispatch(noteEle1);
			SVGApplication.getInstance().setFocusOnSVGCanvas();

		}

	}
	
	// Records the split for undo and clears the redo stack unless a redo is in progress
	private void pushActionToStack(Undoable splitInfo) {
		// Nothing is recorded for a non-undoable split. During a copy-paste redo the record goes
		// to CopyPasteMassDeleteInfo.undoStack1 instead of the main undo stack. performingRedo is
		// reset after every push, so the next ordinary action clears the redo stack.
		if (isUndoable) {

			if (!isRedoCopyPaste) {
				SVGApplication.undoStack.push(splitInfo);
			} else {
				CopyPasteMassDeleteInfo.undoStack1.push(splitInfo);
			}

			if (SVGApplication.performingRedo != true)
				SVGApplication.redoStack.removeAllElements();
			SVGApplication.performingRedo = false;
		}
	}

}
