/*
 * Merges consecutive notes of equal duration in one voice slot into a single longer note on the
 * SVG score. In binary mode two notes become the next longer type with doubled duration; otherwise
 * three notes become one with tripled duration. doAction reads the shared
 * SVGApplication.noteInfoMap, whose values are Object[] arrays indexed by notePositionInArray, and
 * finds the following matching notes. It checks bar, tie, bracket3 and description-index
 * constraints, then creates the new element and moves ties, accidentals and bracket3 endpoints
 * onto it before removing the old elements from the "g" group. The absorbed notes' map slots are
 * nulled, neighbouring slots are repositioned and rebeamed, an optional beam is rebuilt from keys
 * set through the setters before run, and an undo record is pushed.
 */
package com.sylador.editor.gui.note.meld;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.util.ElementProperty;

import java.util.Vector;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Runnable, so run just performs doAction. The beam keys and beamRecreate must be set before run
 * for them to take effect, and newNoteEle is the only field doAction writes.
 */
public class MeldAction implements Runnable {
	/**
	 * Key of the first note's entry in SVGApplication.noteInfoMap; the melded note replaces the
	 * element in that entry's slot.
	 */
	protected Integer key = null;
	/**
	 * Index into each noteInfoMap Object[] that picks the voice slot, used alike for the first,
	 * second and third notes and for bracket3 load and save. Positions 1 and 3 pair with the slot
	 * below them and get an upward eighth stem; any other position pairs with the slot above.
	 */
	protected int notePositionInArray;
	/**
	 * True melds two equal notes into doubled duration and writes MB markers; false melds three
	 * into tripled duration, writes MT markers and deletes a bracket3 of the old note type.
	 */
	protected boolean isBinary;
	/**
	 * isUndoable gates pushActionToStack; beamRecreate makes doAction build a SingleBeam from the
	 * three beam keys after the old elements are removed.
	 */
	protected boolean isUndoable, beamRecreate = false;
	/**
	 * Map keys whose elements at notePositionInArray become the first, last and optional middle
	 * beam members when beamRecreate is set. They are looked up after the map is updated, so
	 * passing key here yields the new note.
	 */
	protected Integer firstElementOfBeamKey = null;
	protected Integer lastElementOfBeamKey = null;
	protected Integer middleElementOfBeamKey = null;

	/**
	 * Reset and reassigned only once every check has passed; an early return leaves whatever value
	 * it held before.
	 */
	protected Element newNoteEle = null;
	/**
	 * Chooses the undo stack pushActionToStack writes to: CopyPasteMassDeleteInfo.undoStack1 when
	 * true, SVGApplication.undoStack otherwise.
	 */
	private boolean isRedoCopyPaste = false;

	public MeldAction(Integer key, int notePositionInArray, boolean isBinary,
			boolean isUndoable) {
		this.key = key;
		this.notePositionInArray = notePositionInArray;
		this.isBinary = isBinary;
		this.isUndoable = isUndoable;
	}

	public void run() {
		doAction();
	}

	/**
	 * Performs the whole meld in place on the DOM and on noteInfoMap. Every rejection returns
	 * before anything is changed. Some show a localized harmonyBundle message; others (no complete
	 * group of followers, a different bar, a third note of another type) return silently.
	 */
	protected void doAction() {
		Object[] noteInfo = (Object[]) ((Object[]) (SVGApplication.noteInfoMap
				.get(key)));
		// The note being melded is the first of the group; the scan below only looks at keys after
		// it.
		Element note = (Element) noteInfo[notePositionInArray];
		// If Tie reports a starting tied element for this note, the meld is refused with message1
		// before any state is read further.
		if (Tie.getStartingTiedElement(note) != null) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,
					SVGApplication.harmonyBundle
							.getString("meldAction.message1"));
			return;
		}

		// BarNumber must parse as an integer; each follower's bar is compared with it, so the
		// group stays inside one bar.
		int barNumber = Integer.parseInt(note.getAttributeNS(null, "BarNumber"));
		String className = note.getAttributeNS(null, "className");
		// duration is later multiplied by 2 or 3 and passed as a string to createNewNote as the
		// new note's duration.
		int duration = ClassName.getDuration(note);

		// The meldability check runs twice, once to warn and once to guard the work, so an
		// unmeldable note shows message2 and then changes nothing.
		if (!ClassName.isMeldableNote(className, duration, isBinary))
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,
					SVGApplication.harmonyBundle
							.getString("meldAction.message2"));

		if (ClassName.isMeldableNote(className, duration, isBinary)) {
			int counter = 0;
			Element nextNote = null;
			String noteId = null;
			String barId = null;
			String associatedSymbolId = null;
			String unMeldNoteId = null;
			String unMeldBarId = null;
			String unMeldAssociatedSymbolId = null;

			// Followers are taken in the iteration order of noteInfoMap's key set, as the next
			// keys after key that hold an element in this slot.
			Object[] noteKeys = SVGApplication.noteInfoMap.keySet().toArray();
			Element secondNote = null, thirdNote = null;
			Integer secondNoteKey = null, thirdNoteKey = null;
			boolean found = false;
			boolean canTie = false;
			boolean ifFound = false;

			// Look for the following note(s) of the same duration in this voice
			for (int i = 0; i < noteKeys.length - 1 && !found; i++) {
				// ifFound latches once the starting key is reached, so every later iteration
				// examines key i+1. Entries that are missing, empty or have no element in this
				// slot are skipped, so gaps in this voice are stepped over.
				if (key.equals(noteKeys[i]) || ifFound) {
					ifFound = true;
					Object[] nextNoteInfo = (Object[]) ((Object[]) (SVGApplication.noteInfoMap
							.get(noteKeys[i + 1])));

					if (nextNoteInfo == null || nextNoteInfo.length == 0)
						continue;
					nextNote = (Element) nextNoteInfo[notePositionInArray];
					if (nextNote == null) {
						continue;
					}

					// found is set in advance and cleared only when the follower has the same
					// duration. Otherwise the loop breaks with canTie still false, so a follower
					// of another length ends the meld silently.
					found = true;
					// Binary example with duration 4: the first equal follower becomes secondNote,
					// duration becomes 8 and canTie ends the scan. Ternary with 4: the first equal
					// follower becomes secondNote (counter 0 to 1), the next equal one becomes
					// thirdNote and duration becomes 12.
					if (duration == ClassName.getDuration(nextNote))
						if (isBinary) {
							secondNoteKey = (Integer) noteKeys[i + 1];
							secondNote = nextNote;
							duration *= 2;
							canTie = true;
							found = false;
						} else {
							if (counter == 0) {
								secondNoteKey = (Integer) noteKeys[i + 1];
								secondNote = nextNote;

								found = false;
							} else if (i + 1 < noteKeys.length) {
								thirdNoteKey = (Integer) noteKeys[i + 1];
								thirdNote = nextNote;
								duration *= 3;
								canTie = true;
								found = false;
							}
						}
					if (found) {
						break;
					}
					// counter counts the equal followers already taken; a mismatch breaks out
					// before reaching this increment.
					counter++;
				}
				if (canTie) {
					break;
				}
			}
			// No complete group of equal followers was found before the keys ran out or a
			// different duration appeared.
			if (!canTie) {
				return;
			}

			// These arrays are the live map values; their slots are overwritten in place further
			// down and put back into the map.
			Object[] secondNoteInfo = (Object[]) (SVGApplication.noteInfoMap
					.get(secondNoteKey));
			Object[] thirdNoteInfo = null;
			if (!isBinary) {
				thirdNoteInfo = (Object[]) (SVGApplication.noteInfoMap
						.get(thirdNoteKey));
			}

			if (secondNote != null) {
				String secondNoteBarNumber = secondNote.getAttributeNS(null,
						"BarNumber");
				// A follower in another bar ends the meld without a message.
				if (barNumber != Integer.parseInt(secondNoteBarNumber)) {
					return;
				}

				Element secondNoteStartingTiedElement = Tie
						.getStartingTiedElement(secondNote);

				// In ternary mode the middle note may not start a tie, because only the third
				// note's outgoing tie is carried over; in binary mode the second note's tie is
				// carried over below.
				if (secondNoteStartingTiedElement != null && !isBinary) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel,
							SVGApplication.harmonyBundle
									.getString("meldAction.message3"));
					return;
				}

				String secondNoteClassName = secondNote.getAttributeNS(null,
						"className");
				// Refused with message4 when the follower is the first note of the bracket3
				// attached to it; the four branches are the same check for each note type.
				if (secondNoteClassName.equals("halfnote")
						&& Bracket3
								.getBracket3ElementForHalfNote(secondNote) != null
						&& Bracket3
								.getFirstHalfNoteOfBracket3(
										Bracket3.getBracket3ElementForHalfNote(secondNote))
								.equals(secondNote)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel,
							SVGApplication.harmonyBundle
									.getString("meldAction.message4"));
					return;
				} else if (secondNoteClassName.equals("quarternote")
						&& Bracket3
								.getBracket3ElementForQuarterNote(secondNote) != null
						&& Bracket3
								.getFirstQuarterNoteOfBracket3(
										Bracket3.getBracket3ElementForQuarterNote(secondNote))
								.equals(secondNote)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel,
							SVGApplication.harmonyBundle
									.getString("meldAction.message4"));
					return;
				} else if (secondNoteClassName.equals("eighthnote")
						&& Bracket3
								.getBracket3ElementForEighthNote(secondNote) != null
						&& Bracket3
								.getFirstEighthNoteOfBracket3(
										Bracket3.getBracket3ElementForEighthNote(secondNote))
								.equals(secondNote)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel,
							SVGApplication.harmonyBundle
									.getString("meldAction.message4"));
					return;
				} else if (secondNoteClassName.equals("sixteenthnote")
						&& Bracket3
								.getBracket3ElementForSixteenthNote(secondNote) != null
						&& Bracket3
								.getFirstSixteenthNoteOfBracket3(
										Bracket3.getBracket3ElementForSixteenthNote(secondNote))
								.equals(secondNote)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel,
							SVGApplication.harmonyBundle
									.getString("meldAction.message4"));
					return;
				}
				// description-index must match across the melded notes; the shared value is also
				// passed to createNewNote for the new element.
				String DescriptionIndex = note.getAttributeNS(null,
						"description-index");
				String secondNoteDescriptionIndex = secondNote.getAttributeNS(
						null, "description-index");

				// Same type but a different description-index shows message5; the guarded block
				// below then does not run, so nothing is changed.
				if (secondNoteClassName.equals(className)
						&& !DescriptionIndex
								.equals(secondNoteDescriptionIndex)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel,
							SVGApplication.harmonyBundle
									.getString("meldAction.message5"));
				}

				if (secondNoteClassName.equals(className)
						&& DescriptionIndex
								.equals(secondNoteDescriptionIndex)) {

					// Every note, bar, symbol and bracket3 element removed below must be a direct
					// child of the element with id g, since removeChild throws a DOMException for
					// anything that is not its child.
					Element g = SVGApplication.document.getElementById("g");

					if (thirdNote != null && !isBinary) {

						// secondNoteBarNumber is reused for the third note's bar, and this is the
						// value written to the new note near the end; after the check it equals
						// barNumber in either mode.
						secondNoteBarNumber = thirdNote.getAttributeNS(null,
								"BarNumber");
						if (barNumber != Integer.parseInt(secondNoteBarNumber)) {
							return;
						}
						String thirdNoteClassName = thirdNote.getAttributeNS(
								null, "className");
						if (thirdNoteClassName.equals("halfnote")
								&& Bracket3
										.getBracket3ElementForHalfNote(thirdNote) != null
								&& Bracket3
										.getFirstHalfNoteOfBracket3(
												Bracket3.getBracket3ElementForHalfNote(thirdNote))
										.equals(thirdNote)) {
							JOptionPane.showMessageDialog(
									SVGApplication.mainPanel, SVGApplication.harmonyBundle
											.getString("meldAction.message4"));
							return;
						} else if (thirdNoteClassName.equals("quarternote")
								&& Bracket3
										.getBracket3ElementForQuarterNote(thirdNote) != null
								&& Bracket3
										.getFirstQuarterNoteOfBracket3(
												Bracket3.getBracket3ElementForQuarterNote(thirdNote))
										.equals(thirdNote)) {
							JOptionPane.showMessageDialog(
									SVGApplication.mainPanel, SVGApplication.harmonyBundle
											.getString("meldAction.message4"));
							return;
						} else if (thirdNoteClassName.equals("eighthnote")
								&& Bracket3
										.getBracket3ElementForEighthNote(thirdNote) != null
								&& Bracket3
										.getFirstEighthNoteOfBracket3(
												Bracket3.getBracket3ElementForEighthNote(thirdNote))
										.equals(thirdNote)) {
							JOptionPane.showMessageDialog(
									SVGApplication.mainPanel, SVGApplication.harmonyBundle
											.getString("meldAction.message4"));
							return;
						} else if (thirdNoteClassName.equals("sixteenthnote")
								&& Bracket3
										.getBracket3ElementForSixteenthNote(thirdNote) != null
								&& Bracket3
										.getFirstSixteenthNoteOfBracket3(
												Bracket3.getBracket3ElementForSixteenthNote(thirdNote))
										.equals(thirdNote)) {
							JOptionPane.showMessageDialog(
									SVGApplication.mainPanel, SVGApplication.harmonyBundle
											.getString("meldAction.message4"));
							return;
						}
						String thirdNoteDescriptionIndex = thirdNote
								.getAttributeNS(null, "description-index");


						// Unlike the second note, a third note of another type or
						// description-index is rejected without a message.
						if (!thirdNoteClassName.equals(className)
								|| !DescriptionIndex
										.equals(thirdNoteDescriptionIndex)) {
							return;
						}

						// In ternary mode the outgoing tie to carry over is the third note's,
						// replacing the one read from the second note.
						secondNoteStartingTiedElement = Tie
								.getStartingTiedElement(thirdNote);
						Note noteInfo1 = Note.getKeyAndPositionInArray(thirdNote);

						// Ledger lines of each old note are removed before its element goes; the
						// new note's lines are drawn later by handleLedgerLineDisplay.
						LedgerLine aLedgerLine = new LedgerLine(
								noteInfo1.key,
								noteInfo1.notePositionInArray);
						aLedgerLine.removeAllLedgerLines();
						aLedgerLine = null;

					}

					// Read from the first note now and copied onto the new element once it exists,
					// since the old element is removed from g later.
					String TimeSignature = note.getAttributeNS(null,
							"TimeSignature");
					String KeySignature = note.getAttributeNS(null,
							"KeySignature");


					Note noteInfo2 = Note.getKeyAndPositionInArray(secondNote);

					LedgerLine aLedgerLine = new LedgerLine(
							noteInfo2.key,
							noteInfo2.notePositionInArray);
					aLedgerLine.removeAllLedgerLines();
					aLedgerLine = null;


					LedgerLine anotherLedgerLine = new LedgerLine(
							key, notePositionInArray);
					anotherLedgerLine.removeAllLedgerLines();
					anotherLedgerLine = null;

					String splitMeldInfoAttribute = null;
					int xCoordinateOFNewNote = 0;
					// xCoordinateOFNewNote is the second space-separated number inside the
					// parentheses of the transform attribute, e.g. "(12 240)" yields 240. A
					// transform without parentheses or with fewer than two numbers throws here.
					String trans = note.getAttributeNS(null, "transform");
					xCoordinateOFNewNote = Integer.parseInt(trans.substring(
							trans.indexOf("(") + 1, trans.indexOf(")")).split(
							" ")[1]);
					// Selection references to the old element are cleared so the selection does
					// not keep pointing at a node that is removed below.
					if (SVGApplication.lastSelectedObject != null
							&& SVGApplication.lastSelectedObject.equals(note)) {
						SVGApplication.lastSelectedObject = null;
					}

					if (SVGApplication.lastSelectedArray != null
							&& SVGApplication.lastSelectedArray[notePositionInArray] != null
							&& SVGApplication.lastSelectedArray[notePositionInArray]
									.equals(note)) {
						SVGApplication.lastSelectedArray[notePositionInArray] = null;
					}

					newNoteEle = null;
					Vector createdNoteInfo = new Vector();
					// The new type is one step longer than the old one; the mapping covers
					// halfnote, quarternote, eighthnote and sixteenthnote.
					String newNoteType = null;
					if (className.equals("halfnote")) {
						newNoteType = "wholenote";
					} else if (className.equals("quarternote")) {
						newNoteType = "halfnote";
					} else if (className.equals("eighthnote")) {
						newNoteType = "quarternote";
					} else if (className.equals("sixteenthnote")) {
						newNoteType = "eighthnote";
					}

					// createNewNote returns a Vector whose first element is the new note; entries
					// 1 and 2, when present, are a whole-measure rest element and its region
					// rectangle, which get the bar number below.
					createdNoteInfo = SVGApplication.getInstance().createNewNote(
							newNoteType, xCoordinateOFNewNote, DescriptionIndex,
							key, notePositionInArray, String.valueOf(duration));
					newNoteEle = (Element) createdNoteInfo.get(0);

					newNoteEle.setAttributeNS(null, "TimeSignature",
							TimeSignature);
					newNoteEle.setAttributeNS(null, "BarNumber",
							String.valueOf(barNumber));
					newNoteEle.setAttributeNS(null, "KeySignature",
							KeySignature);
					newNoteEle.setAttribute("parentKey", note
							.getAttribute("parentKey"));

					// splitMeldInfo holds colon-separated two-letter markers. In binary mode a
					// trailing SB is dropped with the character before it (":MT:SB" becomes
					// ":MT"); otherwise ":MB" is appended (":MT" becomes ":MT:MB"), and an empty
					// value becomes ":MB".
					splitMeldInfoAttribute = note.getAttribute("splitMeldInfo");
					if (isBinary) {
						if (splitMeldInfoAttribute != null
								&& !splitMeldInfoAttribute.equals("")) {
							String sub = splitMeldInfoAttribute
									.substring(splitMeldInfoAttribute.length() - 2);
							StringBuilder sb = new StringBuilder(note
									.getAttribute("splitMeldInfo"));
							if (!sub.equals("SB")) {
								sb.append(":MB");
								newNoteEle.setAttribute("splitMeldInfo", sb
										.toString());
							}
							if (sub.equals("SB")) {
								splitMeldInfoAttribute = splitMeldInfoAttribute
										.substring(
												0,
												splitMeldInfoAttribute.length() - 3);
								newNoteEle.setAttribute("splitMeldInfo",
										splitMeldInfoAttribute);
							}
						} else {
							newNoteEle.setAttribute("splitMeldInfo", ":MB");
						}
					} else {
						// Ternary mode mirrors this with ST and MT, e.g. ":ST" becomes the empty
						// string and ":MB" becomes ":MB:MT".
						if (splitMeldInfoAttribute != null
								&& !splitMeldInfoAttribute.equals("")) {
							String sub = splitMeldInfoAttribute
									.substring(splitMeldInfoAttribute.length() - 2);
							StringBuilder sb = new StringBuilder(note
									.getAttribute("splitMeldInfo"));
							if (!sub.equals("ST")) {
								sb.append(":MT");
								newNoteEle.setAttribute("splitMeldInfo", sb
										.toString());
							}
							if (sub.equals("ST")) {
								splitMeldInfoAttribute = splitMeldInfoAttribute
										.substring(
												0,
												splitMeldInfoAttribute.length() - 3);
								newNoteEle.setAttribute("splitMeldInfo",
										splitMeldInfoAttribute);
							}
						} else {
							newNoteEle.setAttribute("splitMeldInfo", ":MT");
						}
					}

					// Vector.get throws when createNewNote returned fewer than three entries; the
					// catch swallows that and the rest elements are left alone.
					try {
						Element singleWholeMeasureRestEle = (Element) createdNoteInfo
								.get(1);
						singleWholeMeasureRestEle.setAttributeNS(null,
								"BarNumber", note.getAttributeNS(null,
										"BarNumber"));
						singleWholeMeasureRestEle = null;

						Element sigleWholeMeasureRestRegionRectangle = (Element) createdNoteInfo
								.get(2);
						sigleWholeMeasureRestRegionRectangle.setAttributeNS(
								null, "BarNumber", note.getAttributeNS(null,
										"BarNumber"));
						sigleWholeMeasureRestRegionRectangle = null;
					} catch (Exception e1) {
					}
					// The new element takes the first note's slot and the followers' slots are
					// nulled before positions, ties and beams are handled, so later lookups
					// through noteInfoMap already see the melded state.
					noteInfo[notePositionInArray] = newNoteEle;
					SVGApplication.noteInfoMap.put(key, noteInfo);
					SVGApplication.getInstance().handleNotePositioning(key,
							notePositionInArray, xCoordinateOFNewNote);

					secondNoteInfo[notePositionInArray] = null;
					SVGApplication.noteInfoMap.put(secondNoteKey,
							secondNoteInfo);

					if (!isBinary) {
						thirdNoteInfo[notePositionInArray] = null;
						SVGApplication.noteInfoMap.put(thirdNoteKey,
								thirdNoteInfo);
					}

					// An incoming tie is moved: the element tied to the first note now names the
					// new note in secondElementOfTie, and the new note records it as
					// EndingTiedElementId.
					Element trialEle5 = Tie.getEndingTiedElement(note);
					noteId = newNoteEle.getAttributeNS(null, "id");
					if (trialEle5 != null) {	
						String endingTiedElementId = null;
						endingTiedElementId = trialEle5.getAttributeNS(null,
								"id");
						newNoteEle.setAttributeNS(null,
								"EndingTiedElementId",
								endingTiedElementId);
						trialEle5.setAttributeNS(null,
								"secondElementOfTie", noteId);
						endingTiedElementId = null;
					}

					// The outgoing tie of the last absorbed note is re-linked from the new note to
					// its existing partner, found by the id in secondElementOfTie, and then
					// adjusted for this slot.
					Element trialEle1 = secondNoteStartingTiedElement;
					if (trialEle1 != null) {
						String secondElementOfTieEleId = trialEle1
								.getAttributeNS(null,
										"secondElementOfTie");
						Element secondElementOfTieEle = SVGApplication.document
								.getElementById(secondElementOfTieEleId);
						Tie.setInfoAfterTyingNotes(newNoteEle,
								secondElementOfTieEle, trialEle1);
						secondElementOfTieEle = null;
						Tie.adjustTiedElement(trialEle1, notePositionInArray);
					}

					xCoordinateOFNewNote = 0;
					trialEle1 = null;
					noteInfo2 = null;
					aLedgerLine = null;

					trialEle5 = null;
					int newNoteXCoordinate = -1;
					int nearestNote = 0;
					// Slots pair up as 0-1 and 2-3. For example, position 2 checks slot 3 of the
					// second note's entry; if a note is there it is repositioned at its own x and
					// its beam is readjusted.
					if (notePositionInArray == 3 || notePositionInArray == 1) {
						nearestNote = notePositionInArray - 1;
					} else {
						nearestNote = notePositionInArray + 1;
					}
					Element secondElement = (Element) secondNoteInfo[nearestNote];

					if (secondElement != null) {
						newNoteXCoordinate = -1;
						trans = secondElement.getAttributeNS(null, "transform");
						newNoteXCoordinate = Integer.parseInt(trans.substring(
								trans.indexOf("(") + 1, trans.indexOf(")"))
								.split(" ")[1]);

						SVGApplication.getInstance().handleNotePositioning(
								secondNoteKey, nearestNote, newNoteXCoordinate);
						Beam secondClass = new Beam(secondNoteKey,
								nearestNote);
						secondClass.adjustSingleBeam();
						secondClass = null;
					}

					// The old accidental is reproduced on the new note. sharpsharp and flatflat
					// are tested before sharp and flat because those shorter prefixes also match
					// the doubled names.
					associatedSymbolId = note.getAttributeNS(null,
							"AssociatedSymbolId");

					if (associatedSymbolId != null
							&& associatedSymbolId.length() > 0) {
						if (associatedSymbolId.startsWith("sharpsharp")) {
							SVGApplication.getInstance().insertDoubleSharpSymbol(key,
									notePositionInArray);
						} else if (associatedSymbolId.startsWith("flatflat")) {
							SVGApplication.getInstance().insertDoubleFlatSymbol(key,
									notePositionInArray);
						} else if (associatedSymbolId.startsWith("sharp")) {
							SVGApplication.getInstance().insertSharpSymbol(key,
									notePositionInArray);
						} else if (associatedSymbolId.startsWith("flat")) {
							SVGApplication.getInstance().insertFlatSymbol(key,
									notePositionInArray);
						} else if (associatedSymbolId.startsWith("Natural")) {
							SVGApplication.getInstance().insertNaturalSymbol(key,
									notePositionInArray);
						}
					}
					SVGApplication.getInstance().handleLedgerLineDisplay(key,
							notePositionInArray);
					// Beams are detached from every absorbed note while their elements are still
					// in the document.
					new Beam(note).removeBeam();
					new Beam(secondNote).removeBeam();

					if (thirdNote != null)
						new Beam(thirdNote).removeBeam();

					// Only a new eighth note gets an explicit stem here: up for positions 1 and 3,
					// down otherwise.
					if (newNoteType.equals("eighthnote")) {
						if (notePositionInArray == 3
								|| notePositionInArray == 1) {

							new Stem(
									newNoteEle,
									ElementProperty.eighthNoteStemUp_d_Attribute);

						} else {

							new Stem(newNoteEle,
									ElementProperty.eighthNoteStemDown_d_Attribute);
						}
					}

					// The old note's noteId, barId and AssociatedSymbolId elements are separate
					// children of g and are removed one by one; the bar and symbol removals are
					// skipped when the id is not found.
					String oldNoteId = note.getAttributeNS(null, "noteId");
					g.removeChild(SVGApplication.document.getElementById(oldNoteId));
					barId = note.getAttributeNS(null, "barId");
					if (SVGApplication.document.getElementById(barId) != null) {
						g.removeChild(SVGApplication.document.getElementById(barId));
					}
					if (SVGApplication.document.getElementById(associatedSymbolId) != null) {
						g.removeChild(SVGApplication.document
								.getElementById(associatedSymbolId));
					}

					String eighthNoteOfBracket3ForBarNumberAttribute = null;
					Element bracket3 = null;
					String firstEighthNoteOfBracket3ForBarNumber = null;
					String lastEighthNoteOfBracket3ForBarNumber = null;
					// Eighth-note bracket3: if the old first note was the bracket's first member,
					// the new id takes its place. If the third note, or failing that the second,
					// was its last member, the new id takes over there too, and the bracket is
					// saved with its second x moved to the new note's x, keeping x1 and y1.
					eighthNoteOfBracket3ForBarNumberAttribute = note
							.getAttributeNS(null, "eighthnoteBracket3Element");
					if (eighthNoteOfBracket3ForBarNumberAttribute != null
							&& !eighthNoteOfBracket3ForBarNumberAttribute
									.equals("")) {

						newNoteEle.setAttributeNS(null,
								"eighthnoteBracket3Element",
								eighthNoteOfBracket3ForBarNumberAttribute);

						bracket3 = SVGApplication.document
								.getElementById(eighthNoteOfBracket3ForBarNumberAttribute);
						firstEighthNoteOfBracket3ForBarNumber = bracket3
								.getAttributeNS(null,
										"FirstEighthNoteOfBracket3");
						lastEighthNoteOfBracket3ForBarNumber = bracket3
								.getAttributeNS(null,
										"LastEighthNoteOfBracket3");
						String newFirstEighthNoteOfBracket3ForBarNumber = null;
						String newLastEighthNoteOfBracket3ForBarNumber = null;
						Element just = null;

						if ((just = SVGApplication.document
								.getElementById(firstEighthNoteOfBracket3ForBarNumber)) != null
								&& note.equals(just)) {
							newFirstEighthNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"FirstEighthNoteOfBracket3",
									newFirstEighthNoteOfBracket3ForBarNumber);

						}
						if (thirdNote != null
								&& (just = SVGApplication.document
										.getElementById(lastEighthNoteOfBracket3ForBarNumber)) != null
								&& thirdNote.equals(just)) {
							newLastEighthNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"LastEighthNoteOfBracket3",
									newLastEighthNoteOfBracket3ForBarNumber);
							// The bracket is reloaded for this slot so that save keeps its stored
							// x1 and y1 and changes only the end point.
							int newXCoordinate = Note.getTransform(newNoteEle).x;
							Element description = null;
							Bracket3 bracket3Class = new Bracket3(
									bracket3);
							bracket3Class.load(notePositionInArray);
							bracket3Class
									.save(notePositionInArray, bracket3Class
											.getX1(), newXCoordinate,
											bracket3Class.getY1());
							bracket3Class = null;
						} else if (secondNote != null
								&& (just = SVGApplication.document
										.getElementById(lastEighthNoteOfBracket3ForBarNumber)) != null
								&& secondNote.equals(just)) {
							newLastEighthNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"LastEighthNoteOfBracket3",
									newLastEighthNoteOfBracket3ForBarNumber);
							int newXCoordinate = Note.getTransform(newNoteEle).x;
							Element description = null;
							Bracket3 bracket3Class = new Bracket3(
									bracket3);
							bracket3Class.load(notePositionInArray);
							bracket3Class
									.save(notePositionInArray, bracket3Class
											.getX1(), newXCoordinate,
											bracket3Class.getY1());
						}
					}

					String sixteenthNoteOfBracket3ForBarNumberAttribute = null;

					// For sixteenth notes, a ternary meld deletes the bracket3 altogether. A
					// binary meld moves the bracket's last or first reference to the new note and
					// attaches the bracket to it.
					if (className.equals("sixteenthnote")) {
						if (!isBinary) {
							sixteenthNoteOfBracket3ForBarNumberAttribute = note
									.getAttributeNS(null,
											"sixteenthnoteBracket3Element");
							bracket3 = null;
							if ((bracket3 = SVGApplication.document
									.getElementById(sixteenthNoteOfBracket3ForBarNumberAttribute)) != null) {
								newNoteEle.removeAttributeNS(null,
										"sixteenthnoteBracket3Element");
								
								g.removeChild(bracket3);
								bracket3 = null;
							}
						} else {
							sixteenthNoteOfBracket3ForBarNumberAttribute = note
									.getAttributeNS(null,
											"sixteenthnoteBracket3Element");
							Element just = null;
							bracket3 = null;
							if ((bracket3 = SVGApplication.document
									.getElementById(sixteenthNoteOfBracket3ForBarNumberAttribute)) != null) {
								String lastSixteenthNoteOfBracket3ForBarNumber = null;
								lastSixteenthNoteOfBracket3ForBarNumber = bracket3
										.getAttributeNS(null,
												"LastSixteenthNoteOfBracket3");
								// When the second note closed the bracket, the bracket is
								// shortened to end at the new note's x.
								if ((just = SVGApplication.document
										.getElementById(lastSixteenthNoteOfBracket3ForBarNumber)) != null
										&& secondNote.equals(just)) {
									lastSixteenthNoteOfBracket3ForBarNumber = noteId;
									bracket3.setAttributeNS(
											null,
											"LastSixteenthNoteOfBracket3",
											lastSixteenthNoteOfBracket3ForBarNumber);
									int newXCoordinate = Note.getTransform(newNoteEle).x;
									Element description = null;
									Bracket3 bracket3Class = new Bracket3(
											bracket3);
									bracket3Class.load(notePositionInArray);
									bracket3Class.save(notePositionInArray,
											bracket3Class.getX1(),
											newXCoordinate, bracket3Class
													.getY1());
									newNoteEle
											.setAttributeNS(
													null,
													"sixteenthnoteBracket3Element",
													sixteenthNoteOfBracket3ForBarNumberAttribute);
									bracket3Class = null;
									lastSixteenthNoteOfBracket3ForBarNumber = null;
								}
								String firstSixteenthNoteOfBracket3ForBarNumber = null;
								firstSixteenthNoteOfBracket3ForBarNumber = bracket3
										.getAttributeNS(null,
												"FirstSixteenthNoteOfBracket3");
								if ((just = SVGApplication.document
										.getElementById(firstSixteenthNoteOfBracket3ForBarNumber)) != null
										&& note.equals(just)) {
									newNoteEle.setAttributeNS(null,
											"sixteenthnoteBracket3Element",
											sixteenthNoteOfBracket3ForBarNumberAttribute);
									firstSixteenthNoteOfBracket3ForBarNumber = noteId;
									bracket3.setAttributeNS(null,
											"FirstSixteenthNoteOfBracket3",
											firstSixteenthNoteOfBracket3ForBarNumber);
									firstSixteenthNoteOfBracket3ForBarNumber = null;

								}
								just = null;
							}
						}
					}

					// Quarter-note and half-note brackets follow the same endpoint pattern as the
					// eighth-note bracket above.
					String quarterNoteOfBracket3ForBarNumberAttribute = null;
					quarterNoteOfBracket3ForBarNumberAttribute = note
							.getAttributeNS(null, "quarternoteBracket3Element");
					if (quarterNoteOfBracket3ForBarNumberAttribute != null
							&& !quarterNoteOfBracket3ForBarNumberAttribute
									.equals("")) {
						newNoteEle.setAttributeNS(null,
								"quarternoteBracket3Element",
								quarterNoteOfBracket3ForBarNumberAttribute);
						bracket3 = SVGApplication.document
								.getElementById(quarterNoteOfBracket3ForBarNumberAttribute);

						String firstQuarterNoteOfBracket3ForBarNumber = null;
						String lastQuarterNoteOfBracket3ForBarNumber = null;
						String newFirstQuarterNoteOfBracket3ForBarNumber = null;
						String newLastQuarterNoteOfBracket3ForBarNumber = null;
						Element just = null;
						firstQuarterNoteOfBracket3ForBarNumber = bracket3
								.getAttributeNS(null,
										"FirstQuarterNoteOfBracket3");
						lastQuarterNoteOfBracket3ForBarNumber = bracket3
								.getAttributeNS(null,
										"LastQuarterNoteOfBracket3");

						if ((just = SVGApplication.document
								.getElementById(firstQuarterNoteOfBracket3ForBarNumber)) != null
								&& note.equals(just)) {
							newFirstQuarterNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"FirstQuarterNoteOfBracket3",
									newFirstQuarterNoteOfBracket3ForBarNumber);
						}
						if (thirdNote != null
								&& (just = SVGApplication.document
										.getElementById(lastQuarterNoteOfBracket3ForBarNumber)) != null
								&& thirdNote.equals(just)) {
							newLastQuarterNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"LastQuarterNoteOfBracket3",
									newLastQuarterNoteOfBracket3ForBarNumber);
							int newXCoordinate = Note.getTransform(newNoteEle).x;
							Element description = null;
							Bracket3 bracket3Class = new Bracket3(
									bracket3);
							bracket3Class.load(notePositionInArray);
							bracket3Class
									.save(notePositionInArray, bracket3Class
											.getX1(), newXCoordinate,
											bracket3Class.getY1());
							bracket3Class = null;

						} else if (secondNote != null
								&& (just = SVGApplication.document
										.getElementById(lastQuarterNoteOfBracket3ForBarNumber)) != null
								&& secondNote.equals(just)) {
							newLastQuarterNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"LastQuarterNoteOfBracket3",
									newLastQuarterNoteOfBracket3ForBarNumber);

							int newXCoordinate = Note.getTransform(newNoteEle).x;
							Element description = null;
							Bracket3 bracket3Class = new Bracket3(
									bracket3);
							bracket3Class.load(notePositionInArray);
							bracket3Class
									.save(notePositionInArray, bracket3Class
											.getX1(), newXCoordinate,
											bracket3Class.getY1());
							bracket3Class = null;
						}

						just = null;
						firstQuarterNoteOfBracket3ForBarNumber = null;
						lastQuarterNoteOfBracket3ForBarNumber = null;
						newFirstQuarterNoteOfBracket3ForBarNumber = null;
						newLastQuarterNoteOfBracket3ForBarNumber = null;
					}
					// After its endpoints were updated, a ternary meld of eighth notes deletes the
					// bracket3 from g and detaches it from the new note; quarter and half notes
					// get the same treatment further down.
					if (className.equals("eighthnote") && !isBinary) {
						bracket3 = null;
						if ((bracket3 = SVGApplication.document
								.getElementById(eighthNoteOfBracket3ForBarNumberAttribute)) != null) {
							newNoteEle.removeAttributeNS(null,
									"eighthnoteBracket3Element");
							
							g.removeChild(bracket3);
							bracket3 = null;
							eighthNoteOfBracket3ForBarNumberAttribute = null;
						}
					}
					String halfNoteOfBracket3ForBarNumberAttribute = null;
					halfNoteOfBracket3ForBarNumberAttribute = note
							.getAttributeNS(null, "halfnoteBracket3Element");
					if (halfNoteOfBracket3ForBarNumberAttribute != null
							&& !halfNoteOfBracket3ForBarNumberAttribute
									.equals("")) {
						newNoteEle.setAttributeNS(null,
								"halfnoteBracket3Element",
								halfNoteOfBracket3ForBarNumberAttribute);
						bracket3 = SVGApplication.document
								.getElementById(halfNoteOfBracket3ForBarNumberAttribute);
						String firstHalfNoteOfBracket3ForBarNumber = null;
						String lastHalfNoteOfBracket3ForBarNumber = null;
						String newFirstHalfNoteOfBracket3ForBarNumber = null;
						String newLastHalfNoteOfBracket3ForBarNumber = null;
						Element just = null;
						firstHalfNoteOfBracket3ForBarNumber = bracket3
								.getAttributeNS(null,
										"FirstHalfNoteOfBracket3");
						lastHalfNoteOfBracket3ForBarNumber = bracket3
								.getAttributeNS(null, "LastHalfNoteOfBracket3");

						if ((just = SVGApplication.document
								.getElementById(firstHalfNoteOfBracket3ForBarNumber)) != null
								&& note.equals(just)) {
							newFirstHalfNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"FirstHalfNoteOfBracket3",
									newFirstHalfNoteOfBracket3ForBarNumber);
						}
						if (thirdNote != null
								&& (just = SVGApplication.document
										.getElementById(lastHalfNoteOfBracket3ForBarNumber)) != null
								&& thirdNote.equals(just)) {
							newLastHalfNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"LastHalfNoteOfBracket3",
									newLastHalfNoteOfBracket3ForBarNumber);
							int newXCoordinate = Note.getTransform(newNoteEle).x;
							Element description = null;
							Bracket3 bracket3Class = new Bracket3(
									bracket3);
							bracket3Class.load(notePositionInArray);
							bracket3Class
									.save(notePositionInArray, bracket3Class
											.getX1(), newXCoordinate,
											bracket3Class.getY1());
							bracket3Class = null;

						} else if (secondNote != null
								&& (just = SVGApplication.document
										.getElementById(lastHalfNoteOfBracket3ForBarNumber)) != null
								&& secondNote.equals(just)) {
							newLastHalfNoteOfBracket3ForBarNumber = noteId;
							bracket3.setAttributeNS(null,
									"LastHalfNoteOfBracket3",
									newLastHalfNoteOfBracket3ForBarNumber);

							int newXCoordinate = Note.getTransform(newNoteEle).x;
							Element description = null;
							Bracket3 bracket3Class = new Bracket3(
									bracket3);
							bracket3Class.load(notePositionInArray);
							bracket3Class
									.save(notePositionInArray, bracket3Class
											.getX1(), newXCoordinate,
											bracket3Class.getY1());
							bracket3Class = null;
						}
						just = null;
						firstHalfNoteOfBracket3ForBarNumber = null;
						lastHalfNoteOfBracket3ForBarNumber = null;
						newFirstHalfNoteOfBracket3ForBarNumber = null;
						newLastHalfNoteOfBracket3ForBarNumber = null;
					}

					if (className.equals("quarternote") && !isBinary) {
						bracket3 = null;
						if ((bracket3 = SVGApplication.document
								.getElementById(quarterNoteOfBracket3ForBarNumberAttribute)) != null) {
							newNoteEle.removeAttributeNS(null,
									"quarternoteBracket3Element");
							g.removeChild(bracket3);
							bracket3 = null;
							quarterNoteOfBracket3ForBarNumberAttribute = null;
						}
					}
					if (className.equals("halfnote") && !isBinary) {
						bracket3 = null;
						if ((bracket3 = SVGApplication.document
								.getElementById(halfNoteOfBracket3ForBarNumberAttribute)) != null) {
							newNoteEle.removeAttributeNS(null,
									"halfnoteBracket3Element");
							g.removeChild(bracket3);
							bracket3 = null;
							halfNoteOfBracket3ForBarNumberAttribute = null;
						}
					}
					// The second note's separate note, bar and symbol elements are removed next,
					// mirroring the first note's cleanup.
					unMeldNoteId = secondNote.getAttributeNS(null, "noteId");
					g.removeChild(SVGApplication.document
							.getElementById(unMeldNoteId));
					unMeldBarId = secondNote.getAttributeNS(null, "barId");
					if (SVGApplication.document.getElementById(unMeldBarId) != null) {
						g.removeChild(SVGApplication.document
								.getElementById(unMeldBarId));
					}
					unMeldAssociatedSymbolId = (secondNote).getAttributeNS(null,
							"AssociatedSymbolId");
					if (SVGApplication.document.getElementById(unMeldAssociatedSymbolId) != null) {
						g.removeChild(SVGApplication.document
								.getElementById(unMeldAssociatedSymbolId));
					}
					// Written again at the end with the follower's bar, which the earlier checks
					// proved equal to barNumber.
					newNoteEle.setAttributeNS(null, "BarNumber",
							secondNoteBarNumber);

					// The third note's neighbouring slot is repositioned and rebeamed exactly as
					// the second note's was, and then the third note's own elements are removed.
					if (thirdNote != null) {
						Element thirdNextNote = null;
						int nearestNoteToThirdNote = 0;
						if (notePositionInArray == 3
								|| notePositionInArray == 1) {
							nearestNoteToThirdNote = notePositionInArray - 1;
						} else {
							nearestNoteToThirdNote = notePositionInArray + 1;
						}

						thirdNextNote = (Element) thirdNoteInfo[nearestNoteToThirdNote];

						if (thirdNextNote != null) {
							newNoteXCoordinate = -1;
							trans = thirdNextNote.getAttributeNS(null,
									"transform");
							newNoteXCoordinate = Integer.parseInt(trans
									.substring(trans.indexOf("(") + 1,
											trans.indexOf(")")).split(" ")[1]);

							SVGApplication.getInstance().handleNotePositioning(
									thirdNoteKey, nearestNoteToThirdNote,
									newNoteXCoordinate);
							Beam secondClass = new Beam(
									thirdNoteKey, nearestNoteToThirdNote);
							secondClass.adjustSingleBeam();
							secondClass = null;
						}

						unMeldNoteId = thirdNote.getAttributeNS(null, "noteId");
						g.removeChild(SVGApplication.document
								.getElementById(unMeldNoteId));
						unMeldBarId = thirdNote.getAttributeNS(null, "barId");
						if (SVGApplication.document.getElementById(unMeldBarId) != null) {
							g.removeChild(SVGApplication.document
									.getElementById(unMeldBarId));
						}
						unMeldAssociatedSymbolId = (thirdNote).getAttributeNS(
								null, "AssociatedSymbolId");
						if (SVGApplication.document
								.getElementById(unMeldAssociatedSymbolId) != null) {
							g
									.removeChild(SVGApplication.document
											.getElementById(unMeldAssociatedSymbolId));
						}
						g.removeChild(thirdNote);
					}

					// The note elements themselves are removed last, after every attribute and id
					// lookup that needs them has finished.
					g.removeChild(secondNote);
					g.removeChild(note);

					// beamRecreate rebuilds one SingleBeam across the configured keys. The first
					// and last keys must map to existing entries at this point; a null middle key
					// leaves middleElement null.
					if (beamRecreate) {
						Beam beamInstance = new Beam(
								newNoteEle);
						Element firstElement = (Element) ((Object[]) (SVGApplication.noteInfoMap
								.get(firstElementOfBeamKey)))[notePositionInArray];
						Element lastElement = (Element) ((Object[]) (SVGApplication.noteInfoMap
								.get(lastElementOfBeamKey)))[notePositionInArray];
						Element middleElement = null;
						if (middleElementOfBeamKey != null) {
							middleElement = (Element) ((Object[]) (SVGApplication.noteInfoMap
									.get(middleElementOfBeamKey)))[notePositionInArray];
						}

						beamInstance.createBeam(firstElement, lastElement,
								middleElement, "SingleBeam");

						beamInstance = null;
						firstElement = null;
						lastElement = null;

					}

					// A failure while recording undo is printed, and the meld is neither rolled
					// back nor kept from reaching the click dispatch.
					try {
						pushActionToStack();
					} catch (RuntimeException re) {
						re.printStackTrace();
					}
					clickDispatchEvent(newNoteEle);
				}

			}
		}

	}

	/**
	 * Records the meld as a MeldInfo built from key, slot and mode, on the copy-paste stack when
	 * isRedoCopyPaste is set and on the main undo stack otherwise. The redo stack is cleared
	 * unless a redo is in progress, and performingRedo is reset either way, so the flag covers a
	 * single action.
	 */
	public void pushActionToStack() {
		if (isUndoable) {
			MeldInfo mInfo = new MeldInfo(9,
					key,
					notePositionInArray, isBinary);
			if (!isRedoCopyPaste)
				SVGApplication.undoStack.push(mInfo);
			else
				CopyPasteMassDeleteInfo.undoStack1.push(mInfo);
			if (!SVGApplication.performingRedo)
				SVGApplication.redoStack.removeAllElements();

			SVGApplication.performingRedo = false;
		}

	}

	/**
	 * Protected so a subclass can change what follows a successful meld; here the melded note goes
	 * to SVGApplication.clickEventDispatch.
	 */
	protected void clickDispatchEvent(Element elem) {
		SVGApplication.getInstance().clickEventDispatch(elem);
	}

	public Integer getFirstElementOfBeamKey() {
		return firstElementOfBeamKey;
	}

	public void setFirstElementOfBeamKey(Integer firstElementOfBeamKey) {
		this.firstElementOfBeamKey = firstElementOfBeamKey;
	}

	public Integer getLastElementOfBeamKey() {
		return lastElementOfBeamKey;
	}

	public void setLastElementOfBeamKey(Integer lastElementOfBeamKey) {
		this.lastElementOfBeamKey = lastElementOfBeamKey;
	}

	public Integer getMiddleElementOfBeamKey() {
		return middleElementOfBeamKey;
	}

	public void setMiddleElementOfBeamKey(Integer middleElementOfBeamKey) {
		this.middleElementOfBeamKey = middleElementOfBeamKey;
	}

	/**
	 * Read by doAction only after the old elements have been removed, so it must be set before
	 * run.
	 */
	public boolean isBeamRecreate() {
		return beamRecreate;
	}

	public void setBeamRecreate(boolean beamRecreate) {
		this.beamRecreate = beamRecreate;
	}

	/**
	 * Returns the element created by the last successful meld, or whatever setMeldedNoteEle stored
	 * before.
	 */
	public Element getMeldedNoteEle() {
		return newNoteEle;
	}

	public void setMeldedNoteEle(Element newNoteEle) {
		this.newNoteEle = newNoteEle;
	}

	public boolean isRedoCopyPaste() {
		return isRedoCopyPaste;
	}

	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		this.isRedoCopyPaste = isRedoCopyPaste;
	}

	public Integer getKey() {
		return key;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public int getNotePositionInArray() {
		return notePositionInArray;
	}

	public void setNotePositionInArray(int notePositionInArray) {
		this.notePositionInArray = notePositionInArray;
	}
}
