/*
 * Lengthens a note or rest in one voice slot of the score by melding it with the occupied cells
 * that follow it in the same bar, and replaces them all with one longer note element. doAction
 * reads the selected cell array for key from SVGApplication.noteInfoMap and scans later keys, in
 * the map's key order, for the next occupied cells at the same notePositionInArray. It checks
 * ties, bar numbers, rests and triplet brackets before it changes the SVG document or the map. A
 * binary meld doubles the duration and a ternary meld triples it; the new element takes over the
 * old note's ties, accidental, bracket endpoints and splitMeldInfo string. The action is then
 * pushed to an undo stack and a click is dispatched on the new note, and any beam keys and flags
 * set through the setters must be in place before run, since doAction reads them at its end.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.util.ElementProperty;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Represents an action that makes the <code>implemented</code> note element longer by ONE or TWO steps.
 * 
 * It is also used in the undo and redo framework.
 */
@SuppressWarnings("serial")
public class LongerAction extends MeldAction {

	/**
	 * Key of the selected note's cell in SVGApplication.noteInfoMap; doAction, both scan helpers
	 * and pushActionToStack read it, and setKey changes it for later runs.
	 */
	protected Integer key = null;

	/**
	 * Index into each cell array that names the voice slot; every neighbour cell is examined at
	 * this same index, and slots 1 and 3 are paired with 0 and 2 when the other voice of a freed
	 * cell is repositioned.
	 */
	protected int notePositionInArray;

	/**
	 * True doubles the duration and absorbs one or two following cells; false triples it, absorbs
	 * exactly two, refuses a tie starting at the first neighbour and deletes triplet brackets of
	 * the old value.
	 */
	protected boolean isBinary;

	/**
	 * Only when true does pushActionToStack record a MeldInfo; the flag has no effect on the meld
	 * itself.
	 */
	protected boolean isUndoable;

	/**
	 * When true, doAction rebuilds a single beam after the meld from the notes at the beam keys
	 * below; it stays false unless a caller uses setBeamRecreate.
	 */
	protected boolean beamRecreate = false;

	/**
	 * Cell key of the beam's first note, read only when beamRecreate is true; after the meld that
	 * cell must still hold an element at notePositionInArray.
	 */
	protected Integer firstElementOfBeamKey = null;

	/**
	 * Cell key of the beam's last note, read under the same rule as the first key.
	 */
	protected Integer lastElementOfBeamKey = null;

	/**
	 * When non-null, the note in this cell is passed to createBeam as the third element.
	 */
	protected Integer middleElementOfBeamKey = null;//may be null in case of binary melding 

	/**
	 * The note built by the most recent successful doAction; it stays null when a check returns
	 * early, and getMeldedNoteEle and performInnerMelding pass that null on.
	 */
	protected Element newNoteEle = null;

	/**
	 * When true the MeldInfo is pushed onto CopyPasteMassDeleteInfo.undoStack1 instead of
	 * SVGApplication.undoStack.
	 */
	private boolean isRedoCopyPaste = false; // used to detect whether this action is being performed in a redo Copy Paste action.

	/**
	 * Set by doAction when the selected element is a rest, and then makes doAction run
	 * performShortNote on the old element; nothing here sets it back to false.
	 */
	private boolean isRestNoteSelected = false;

	// ///////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Instantiates a action.
	 * 
	 * @param key								The key of parent note cell of the <code>implemented</code> note element.
	 * @param notePositionInArray				The position of <code>implemented</code> note element in its parent note cell.			
	 * @param isBinary							Whether this meld is binary or ternary.
	 * @param isUndoable						Whether this action is undoable.
	 */
	public LongerAction(Integer key, int notePositionInArray, boolean isBinary, boolean isUndoable) {
		// The same four values go to MeldAction and are also kept in this class's own fields,
		// which are the ones every method here reads.
		super(key, notePositionInArray, isBinary, isUndoable);
		this.key = key;
		this.notePositionInArray = notePositionInArray;
		this.isBinary = isBinary;
		this.isUndoable = isUndoable;
	}

	/**
	 * Begins to perform this action.
	 */
	public void run() {
		// Delegates to doAction; a refused meld ends there with a dialog or a silent return and
		// leaves nothing to undo.
		doAction();
	}

	/**
	 * Every check that can refuse the meld returns before the first change to the document, the
	 * ledger line removal for note2 or note1, so a refused meld leaves the map and the SVG as they
	 * were.
	 */
	protected void doAction() {

		Object noteInfoArray[] = (Object[]) SVGApplication.noteInfoMap.get(key);		
		Element note = (Element) noteInfoArray[notePositionInArray];
		// A note that starts a tie cannot be lengthened; the user sees the message and nothing
		// changes.
		if (Tie.getStartingTiedElement(note) != null) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message1"));
			return;
		}
		
		int barNumber = Integer.parseInt(note.getAttributeNS(null, "BarNumber"));
		String className = note.getAttributeNS(null, "className");
		// Starting duration, multiplied by 2 or 3 during the scan and handed as a string to
		// createNewNote; for example a duration of 4 becomes 8 in a binary meld and 12 in a
		// ternary one.
		int duration = ClassName.getDuration(note);
		Integer key1 = null, key2 = null, key3 = null;
		Element note1 = null, note2 = null, note3 = null;
		// flag marks that the scan has reached key, isDone ends the scan when a found cell matched
		// no branch, and flag1 records that all the neighbours the meld needs were collected.
		boolean flag = false, isDone = false, flag1 = false;
		String barNumberTemp = null;
		String timeSignature = note.getAttributeNS(null, "TimeSignature");
		int count = 0;

		// The scan treats entries after key in this key order as the cells that follow the
		// selected note in time.
		Object notesKeyArray[] = SVGApplication.noteInfoMap.keySet().toArray();

		// Each step examines entry i+1, so the loop stops one short of the end; cells empty at
		// this slot are skipped and only occupied ones count as neighbours.
		for (int i = 0; i < notesKeyArray.length - 1; i++) {

			// Once key has been seen flag stays true, so every later entry is examined until a
			// break.
			if (key.equals(notesKeyArray[i]) || flag) {
				flag = true;
			} else {
				if (isDone) {
					break;
				}
				continue;
			}

			Object noteInfoArray1[] = (Object[]) SVGApplication.noteInfoMap.get(notesKeyArray[i + 1]);

			// Missing or empty cell arrays are skipped without ending the scan.
			if (noteInfoArray1 == null || noteInfoArray1.length == 0) {
				continue;
			}		

			Element noteTemp = (Element) noteInfoArray1[notePositionInArray];

			if (noteTemp == null) {
				continue;
			} else {
				if (noteTemp != null) {
					isDone = true;

					// Single-cell binary case: a note or rest shorter or longer than a half that
					// is not the 6/8 quarter case takes only the next occupied cell, doubles the
					// duration and ends the scan with flag1 set; for example an eighth note in 4/4
					// absorbs its next neighbour.
					if (isBinary && !ClassName.isHalfNoteOrRest(className)) {

						if (!findNextNoteElementIsLongableOrNot(notesKeyArray, barNumber, note)) {
							key1 = (Integer) notesKeyArray[i + 1];
							note1 = noteTemp;
							duration = duration * 2;
							flag1 = true;
							isDone = false;
						}

					}

					// Two-cell binary case: a half note or rest outside 6/8, or a quarter note or
					// rest in a 6/8 bar with exactly four following notes. The first occupied cell
					// becomes note1 and doubles the duration; a later one becomes note3, and flag1
					// is set only when that cell lies in the same bar. A binary half note in 6/8
					// matches no branch, so isDone stays true and the scan stops without a meld.
					if (isBinary && ((ClassName.isHalfNoteOrRest(className) && !timeSignature.equals("6/8")) || findNextNoteElementIsLongableOrNot(notesKeyArray, barNumber, note))) {
						if (count == 0) {
							key1 = (Integer) notesKeyArray[i + 1];
							note1 = noteTemp;
							duration = duration * 2;
							flag1 = false;
							isDone = false;
						} else {
							if ((i + 1) < notesKeyArray.length) {
								key3 = (Integer) notesKeyArray[i + 1];
								barNumberTemp = noteTemp.getAttributeNS(null, "BarNumber");
								if (barNumber == Integer.parseInt(barNumberTemp)) {
									note3 = noteTemp;
									flag1 = true;
								}
								isDone = false;
							}
						}
					} else {
						// Ternary case: the first two following occupied cells become note1 and
						// note2, and the duration is tripled only once the second is found.
						if (!isBinary) {

							if (count == 0) {
								key1 = (Integer) notesKeyArray[i + 1];
								note1 = noteTemp;								
								isDone = false;
							} else {
								if ((i + 1) < notesKeyArray.length) {
									key2 = (Integer) notesKeyArray[i + 1];
									note2 = noteTemp;
									duration = duration * 3;
									flag1 = true;
									isDone = false;
								}
							}
						}
					}

					// Reached only when a found cell matched no branch; the scan stops with flag1
					// false, so doAction returns below.
					if (isDone) {
						break;
					}

					// count tells the first collected neighbour apart from the later ones.
					count++;
				}
			}			
			
			if(flag1){
				break;
			}
			
		}//for

		// The scan did not collect every cell this kind of meld needs, so nothing is changed.
		if (!flag1) {
			return;//meaning that no melding can be done for the given note
		}

		if(key1 == null){
			return;		
		}
		
		// The cell arrays of the absorbed neighbours are fetched again so their slot can be set to
		// null once the new note exists.
		Object noteInfoArray1[] = (Object[]) SVGApplication.noteInfoMap.get(key1);
		Object noteInfoArray3[] = null;
		if (key3 != null) {
			noteInfoArray3 = (Object[]) SVGApplication.noteInfoMap.get(key3);
		}
		Object noteInfoArray2[] = null;

		if (!isBinary) {
			noteInfoArray2 = (Object[]) SVGApplication.noteInfoMap.get(key2);
		}

		String origString = null;

		// The first neighbour must lie in the selected note's bar; a meld never crosses a bar
		// line.
		if (note1 != null) {

			barNumberTemp = note1.getAttributeNS(null, "BarNumber");

			if (barNumber != Integer.parseInt(barNumberTemp)) {
				return;
			}

		} else {
			return;
		}
				
		// In a binary meld a tie that starts at note1 is kept in tieElement and moved to the new
		// note later; a ternary meld refuses it.
		Element tieElement = Tie.getStartingTiedElement(note1);
	
		if (tieElement != null && !isBinary) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message3"));
			return;
		}		
	
		String classNameTemp1 = null;

		// In a two-cell binary meld the second neighbour must also be in the same bar, and its
		// class is checked below to be a rest.
		if (note3 != null && isBinary) {

			barNumberTemp = note3.getAttributeNS(null, "BarNumber");

			if (barNumber != Integer.parseInt(barNumberTemp)) {
				return;
			}

			classNameTemp1 = note3.getAttributeNS(null, "className");
		}
		
		String classNameTemp = note1.getAttributeNS(null, "className");			
		
		// A neighbour that is the first note of a triplet bracket of its own value cannot be
		// absorbed; the message is shown and nothing changes.
		if (classNameTemp.equals("halfnote") || classNameTemp.equals("halfnoterest")) {
			Element halfBracket3Ele = Bracket3.getBracket3ElementForHalfNote(note1);
			if (halfBracket3Ele != null) {
				Element firstHalf = Bracket3.getFirstHalfNoteOfBracket3(halfBracket3Ele);
				if (firstHalf.equals(note1)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
					return;
				}
			}

		} else if (classNameTemp.equals("quarternote") || classNameTemp.equals("quarternoterest")) {
			Element quarterBracket3Ele = Bracket3.getBracket3ElementForQuarterNote(note1);
			if (quarterBracket3Ele != null) {
				Element firstquarter = Bracket3.getFirstQuarterNoteOfBracket3(quarterBracket3Ele);
				if (firstquarter.equals(note1)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
					return;
				}
			}

		} else if (classNameTemp.equals("eighthnote") || classNameTemp.equals("eighthnoterest")) {
			Element eighthBracket3Ele = Bracket3.getBracket3ElementForEighthNote(note1);
			if (eighthBracket3Ele != null) {
				Element firstEighth = Bracket3.getFirstEighthNoteOfBracket3(eighthBracket3Ele);
				if (firstEighth.equals(note1)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
					return;
				}
			}

		} else if (classNameTemp.equals("sixteenthnote") || classNameTemp.equals("sixteenthnoterest")) {
			Element sixteenthBracket3Ele = Bracket3.getBracket3ElementForSixteenthNote(note1);

			if (sixteenthBracket3Ele != null) {
				Element firstSixteenth = Bracket3.getFirstSixteenthNoteOfBracket3(sixteenthBracket3Ele);

				if (firstSixteenth.equals(note1)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
					return;
				}
			}
		}

		// A ternary meld later requires note2 to carry this same description-index.
		String descriptionIndex = note.getAttributeNS(null, "description-index");
		String description1 = note1.getAttributeNS(null, "description-index");

		// Only rests can be absorbed. When note1 is not a rest this message is the only effect:
		// the block below is skipped and the method ends with no change.
		if (!ClassName.isRest(classNameTemp)) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel, "To make this selection longer, create enough rests to its right.");
		}

		String newNoteClassName = null;

		if (ClassName.isRest(classNameTemp)) {

			// Both neighbours of a two-cell binary meld must be rests.
			if (note3 != null) {
				if (!ClassName.isRest(classNameTemp1)) {
					JOptionPane.showMessageDialog(SVGApplication.mainPanel, "To make this selection longer, create enough rests to its right.");					
					return;
				}
			}

			// Parent group from which every removed note, bar, symbol and bracket element is
			// detached below; each must be a direct child of it, because DOM removeChild throws
			// otherwise.
			Element gElement = SVGApplication.document.getElementById("g");

			// The result class is one step longer by name: half to whole, quarter to half, eighth
			// to quarter, sixteenth to eighth; a ternary meld uses the same names with a tripled
			// duration.
			if (!ClassName.isRest(className)) {

				if (className.equals("halfnote")) {
					newNoteClassName = "wholenote";
				} else if (className.equals("quarternote")) {
					newNoteClassName = "halfnote";
				} else if (className.equals("eighthnote")) {
					newNoteClassName = "quarternote";
				} else if (className.equals("sixteenthnote")) {
					newNoteClassName = "eighthnote";
				}

			} else {
				// A selected rest also becomes a note class, for example eighthnoterest becomes
				// quarternote, and performShortNote then runs on the old element at the end.
				isRestNoteSelected = true;

				if (className.equals("halfnoterest")) {
					newNoteClassName = "wholenote";
				} else if (className.equals("quarternoterest")) {
					newNoteClassName = "halfnote";
				} else if (className.equals("eighthnoterest")) {
					newNoteClassName = "quarternote";
				} else if (className.equals("sixteenthnoterest")) {
					newNoteClassName = "eighthnote";
				}

			}

			// A whole note or any class not listed above cannot be lengthened.
			if (newNoteClassName == null) {
				return;
			}

			// Ternary checks on the second neighbour: same bar, not the first note of a triplet
			// bracket, and the same class and description-index as the selected note.
			if (note2 != null && !isBinary) {

				barNumberTemp = note2.getAttributeNS(null, "BarNumber");

				if (barNumber != Integer.parseInt(barNumberTemp)) {
					return;
				}

				origString = note2.getAttributeNS(null, "className");

				if (origString.equals("halfnote")) {
					Element halfBracket3Ele = Bracket3.getBracket3ElementForHalfNote(note2);
					if (halfBracket3Ele != null) {
						Element firstHalf = Bracket3.getFirstHalfNoteOfBracket3(halfBracket3Ele);
						if (firstHalf.equals(note2)) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				} else if (origString.equals("quarternote")) {
					Element quarterBracket3Ele = Bracket3.getBracket3ElementForQuarterNote(note2);
					if (quarterBracket3Ele != null) {
						Element firstquarter = Bracket3.getFirstQuarterNoteOfBracket3(quarterBracket3Ele);
						if (firstquarter.equals(note2)) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				} else if (origString.equals("eighthnote")) {
					Element eighthBracket3Ele = Bracket3.getBracket3ElementForEighthNote(note2);
					if (eighthBracket3Ele != null) {
						Element firstEighth = Bracket3.getFirstEighthNoteOfBracket3(eighthBracket3Ele);
						if (firstEighth.equals(note2)) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}

				} else if (origString.equals("sixteenthnote")) {
					Element sixteenthBracket3Ele = Bracket3.getBracket3ElementForSixteenthNote(note2);

					if (sixteenthBracket3Ele != null) {
						Element firstSixteenth = Bracket3.getFirstSixteenthNoteOfBracket3(sixteenthBracket3Ele);

						if (firstSixteenth.equals(note2)) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("meldAction.message4"));
							return;
						}
					}
				}
				String description2 = note2.getAttributeNS(null, "description-index");
				// Example: a selected "eighthnote" with description-index "3" accepts a note2 of
				// class "eighthnote" and index "3"; a rest there or another index ends the meld
				// before any change.
				if (!origString.equals(className) || !descriptionIndex.equals(description2)) {
					return;
				}
				
				// In a ternary meld the tie that matters is the one starting at note2, the last
				// absorbed note, and it replaces the value read from note1.
				tieElement = Tie.getStartingTiedElement(note2);				
				
				Note noteTemp1 = Note.getKeyAndPositionInArray(note2);
				LedgerLine ledgerLineTemp = new LedgerLine(noteTemp1.key, noteTemp1.notePositionInArray);
				// First change to the document; from here on no check returns early.
				ledgerLineTemp.removeAllLedgerLines();
				Element lineElement = null;
			}//if note2	

			String timeSignatureTemp = note.getAttributeNS(null, "TimeSignature");
			String keySignatureTemp = note.getAttributeNS(null, "KeySignature");			
	
			// Ledger lines of note1 and of the selected note are cleared; the new note's come from
			// handleLedgerLineDisplay below.
			Note noteTemp2 = Note.getKeyAndPositionInArray(note1);
			LedgerLine ledgerLineTemp = new LedgerLine(noteTemp2.key, noteTemp2.notePositionInArray);
			ledgerLineTemp.removeAllLedgerLines();

			Element lineElement = null;

			ledgerLineTemp = new LedgerLine(key, notePositionInArray);			
			ledgerLineTemp.removeAllLedgerLines();
			
			// The y coordinate is the second number inside the transform's parentheses, for
			// example "translate(140 75)" gives 75; it must be an integer or parseInt throws.
			String transform = note.getAttributeNS(null, "transform");
			int index1 = transform.indexOf("(");
			int index2 = transform.indexOf(")");
			String substr = transform.substring(index1 + 1, index2);
			String[] substr1 = substr.split(" ");
			int yPositionInSVGSpaceCoords = Integer.parseInt(substr1[1]);

			// Selection references to the old element are dropped so nothing keeps pointing at a
			// node about to be removed.
			if (SVGApplication.lastSelectedObject != null) {
				if (SVGApplication.lastSelectedObject.equals(note)) {
					SVGApplication.lastSelectedObject = null;
				}
			}

			if (SVGApplication.lastSelectedArray != null) {
				if (SVGApplication.lastSelectedArray[notePositionInArray] != null) {
					if (SVGApplication.lastSelectedArray[notePositionInArray].equals(note)) {
						SVGApplication.lastSelectedArray[notePositionInArray] = null;
					}
				}
			}

			newNoteEle = null;
			Vector vector = new Vector();

			// Element 0 of the returned vector is the new note; elements 1 and 2, when present,
			// get the bar number below.
			vector = SVGApplication.getInstance().createNewNote(newNoteClassName, yPositionInSVGSpaceCoords, descriptionIndex, key, notePositionInArray, String.valueOf(duration));
			newNoteEle = (Element) vector.elementAt(0);
			newNoteEle.setAttributeNS(null, "TimeSignature", timeSignatureTemp);
			newNoteEle.setAttributeNS(null, "BarNumber", String.valueOf(barNumber));
			newNoteEle.setAttributeNS(null, "KeySignature", keySignatureTemp);
			newNoteEle.setAttribute("parentKey", note.getAttribute("parentKey"));
			String splitMeldInfo = note.getAttribute("splitMeldInfo");

			// splitMeldInfo is a colon-separated string of step codes. A binary meld drops a
			// trailing ":SB" by cutting the last three characters and otherwise appends ":MB"; a
			// ternary meld does the same with ":ST" and ":MT". Example: "X:SB" becomes "X", "X:ST"
			// in a binary meld becomes "X:ST:MB", and an empty value becomes ":MB".
			if (isBinary) {
				if (splitMeldInfo != null && !splitMeldInfo.equals("")) {
					String substr2 = splitMeldInfo.substring(splitMeldInfo.length() - 2);
					StringBuilder buildTemp = new StringBuilder(note.getAttribute("splitMeldInfo"));

					if (!substr2.equals("SB")) {
						buildTemp.append(":MB");
						newNoteEle.setAttribute("splitMeldInfo", buildTemp.toString());
					}

					if (substr2.equals("SB")) {
						String temp3 = splitMeldInfo.substring(0, splitMeldInfo.length() - 3);
						newNoteEle.setAttribute("splitMeldInfo", temp3);
					}

				} else {

					newNoteEle.setAttribute("splitMeldInfo", ":MB");
				}

			} else {
				if (splitMeldInfo != null && !splitMeldInfo.equals("")) {
					String substr2 = splitMeldInfo.substring(splitMeldInfo.length() - 2);
					StringBuilder buildTemp = new StringBuilder(note.getAttribute("splitMeldInfo"));

					if (!substr2.equals("ST")) {
						buildTemp.append(":MT");
						newNoteEle.setAttribute("splitMeldInfo", buildTemp.toString());
					}

					if (substr2.equals("ST")) {
						String temp3 = splitMeldInfo.substring(0, splitMeldInfo.length() - 3);
						newNoteEle.setAttribute("splitMeldInfo", temp3);
					}

				} else {

					newNoteEle.setAttribute("splitMeldInfo", ":MT");
				}
			}

			// Failures while setting the bar number on elements 1 and 2, including a vector
			// shorter than three, are ignored.
			try {
				((Element) vector.elementAt(1)).setAttributeNS(null, "BarNumber", note.getAttributeNS(null, "BarNumber"));
				((Element) vector.elementAt(2)).setAttributeNS(null, "BarNumber", note.getAttributeNS(null, "BarNumber"));
			} catch (Exception e) {
				// ignore exception				
			}

			// The new element takes over the selected cell and is positioned at the old note's y;
			// the absorbed cells are then emptied at this slot.
			noteInfoArray[notePositionInArray] = newNoteEle;
			SVGApplication.noteInfoMap.put(key, noteInfoArray);
			SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, yPositionInSVGSpaceCoords);

			noteInfoArray1[notePositionInArray] = null;
			SVGApplication.noteInfoMap.put(key1, noteInfoArray1);

			if (noteInfoArray3 != null) {
				noteInfoArray3[notePositionInArray] = null;
				SVGApplication.noteInfoMap.put(key3, noteInfoArray3);
			}

			if (!isBinary) {
				noteInfoArray2[notePositionInArray] = null;
				SVGApplication.noteInfoMap.put(key2, noteInfoArray2);
			}

			// If the old note ends a tie, the tie's first note and the new note are linked to each
			// other through their ids.
			Element note4 = Tie.getEndingTiedElement(note);
			
			String id1 = newNoteEle.getAttributeNS(null, "id");
			
			if (note4 != null) {
				String id = note4.getAttributeNS(null, "id");
				newNoteEle.setAttributeNS(null, "EndingTiedElementId", id);
				note4.setAttributeNS(null, "secondElementOfTie", id1);
			}

			// A tie that started at the last absorbed neighbour is reattached: its second element
			// is looked up by id and the tie then starts at the new note.
			if (tieElement != null) {
				String strId = tieElement.getAttributeNS(null, "secondElementOfTie");
				Element elementTemp = SVGApplication.document.getElementById(strId);				
				Tie.setInfoAfterTyingNotes(newNoteEle, elementTemp, tieElement);		
				Tie.adjustTiedElement(tieElement, notePositionInArray);
			}

			Element elementTemp = null;

			// reposition the note of the other voice in the freed cell and adjust its beam
			int tempPos = -1;

			// The other voice slot in the same cell: 1 pairs with 0 and 3 with 2, so slot 2 gives
			// 3 and slot 1 gives 0. Its note in note1's freed cell is repositioned at its own y
			// and its beam adjusted.
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				tempPos = notePositionInArray - 1;
			} else {
				tempPos = notePositionInArray + 1;
			}

			elementTemp = (Element) noteInfoArray1[tempPos];

			if (elementTemp != null) {

				int beamPosition = -1;

				transform = elementTemp.getAttributeNS(null, "transform");
				index1 = transform.indexOf("(");
				index2 = transform.indexOf(")");
				substr = transform.substring(index1 + 1, index2);
				substr1 = substr.split(" ");
				beamPosition = Integer.parseInt(substr1[1]);
				SVGApplication.getInstance().handleNotePositioning(key1, tempPos, beamPosition);
				Beam beamForMelding = new Beam(key1, tempPos);
				beamForMelding.adjustSingleBeam();
			}

			String associateSymbolId = note.getAttributeNS(null, "AssociatedSymbolId");

			// The old note's accidental is rebuilt on the new note; the doubled prefixes are
			// tested first because "sharpsharp" also starts with "sharp" and "flatflat" with
			// "flat".
			if (associateSymbolId != null && associateSymbolId.length() > 0) {
				if (associateSymbolId.startsWith("sharpsharp")) {
					SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
				} else if (associateSymbolId.startsWith("flatflat")) {
					SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
				} else if (associateSymbolId.startsWith("sharp")) {
					SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
				} else if (associateSymbolId.startsWith("flat")) {
					SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
				} else if (associateSymbolId.startsWith("Natural")) {
					SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
				}
			}

			// Ledger lines are drawn for the new note at its cell and slot.
			SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);

			// Beams are removed from every old note while its element is still in the document.
			Beam beamNote = new Beam(note);
			beamNote.removeBeam();

			beamNote = new Beam(note1);
			beamNote.removeBeam();

			if (note3 != null) {
				beamNote = new Beam(note3);
				beamNote.removeBeam();
			}

			if (note2 != null) {
				beamNote = new Beam(note2);
				beamNote.removeBeam();
			}

			// An eighth-note result gets a stem: slots 1 and 3 use the up path data and the other
			// slots the down path data.
			if (newNoteClassName.equals("eighthnote")) {
				if (notePositionInArray != 3 && notePositionInArray != 1) {
					Stem stem1 = new Stem(newNoteEle, ElementProperty.eighthNoteStemDown_d_Attribute);

				} else {
					Stem stem1 = new Stem(newNoteEle, ElementProperty.eighthNoteStemUp_d_Attribute);
				}
			}

			// Companion elements are found by ids stored on the old note; the noteId element is
			// removed without a presence check, while the bar and symbol elements are removed only
			// if found.
			String noteIdTemp1 = note.getAttributeNS(null, "noteId");
			gElement.removeChild(SVGApplication.document.getElementById(noteIdTemp1));
			String barIdTemp = note.getAttributeNS(null, "barId");

			if (SVGApplication.document.getElementById(barIdTemp) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(barIdTemp));
			}

			if (SVGApplication.document.getElementById(associateSymbolId) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(associateSymbolId));
			}

			// Eighth-note triplet: the new note inherits the bracket reference; if the old note
			// was its first note, or the absorbed note2 or note1 was its last, that endpoint id
			// moves to the new note and the bracket's right x is set to the new note's x.
			String eighthnoteBracket3Element = note.getAttributeNS(null, "eighthnoteBracket3Element");

			if (eighthnoteBracket3Element != null && !eighthnoteBracket3Element.equals("")) {
				newNoteEle.setAttributeNS(null, "eighthnoteBracket3Element", eighthnoteBracket3Element);
				Element bracket3Ele = SVGApplication.document.getElementById(eighthnoteBracket3Element);					
				String firstNote = bracket3Ele.getAttributeNS(null, "FirstEighthNoteOfBracket3");						
				String lastNote = bracket3Ele.getAttributeNS(null, "LastEighthNoteOfBracket3");
				Element lastElement = null;
				Element noteTemp1 = null;
				Element firsTemp = null;

				if ((firsTemp = SVGApplication.document.getElementById(firstNote)) != null) {
					if (note.equals(firsTemp)) {
						bracket3Ele.setAttributeNS(null, "FirstEighthNoteOfBracket3", id1);
					}
				}

				if (note2 != null && ((lastElement = SVGApplication.document.getElementById(lastNote)) != null) && note2.equals(lastElement)) {
					bracket3Ele.setAttributeNS(null, "LastEighthNoteOfBracket3", id1);
					int newx2 = Note.getTransform(newNoteEle).x;
					Bracket3 bracket3 = new Bracket3(bracket3Ele);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
				} else if (note1 != null && (lastElement = SVGApplication.document.getElementById(lastNote)) != null && note1.equals(lastElement)) {
					bracket3Ele.setAttributeNS(null, "LastEighthNoteOfBracket3", id1);
					int newx2 = Note.getTransform(newNoteEle).x;
					Bracket3 bracket3 = new Bracket3(bracket3Ele);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
				}
			}

			// Sixteenth in a triplet: a ternary meld deletes the bracket, while a binary meld
			// moves its first or last endpoint to the new note and keeps the reference only in
			// those two cases.
			if (className.equals("sixteenthnote")) {
				if (!isBinary) {
					String sixteenthNoteBracket3Element = note.getAttributeNS(null, "sixteenthnoteBracket3Element");
					Element bracket3Ele = null;

					// means has a bracket
					if ((bracket3Ele = SVGApplication.document.getElementById(sixteenthNoteBracket3Element)) != null) {
						newNoteEle.removeAttributeNS(null, "sixteenthnoteBracket3Element");
						gElement.removeChild(bracket3Ele);
					}
				} else {
					String sixteenthNoteBracket3Element = note.getAttributeNS(null, "sixteenthnoteBracket3Element");					
					Element bracket3Ele = null;

					if ((bracket3Ele = SVGApplication.document.getElementById(sixteenthNoteBracket3Element)) != null) {
						String lastNote = bracket3Ele.getAttributeNS(null, "LastSixteenthNoteOfBracket3");
						Element lastElement = null;

						if ((lastElement = SVGApplication.document.getElementById(lastNote)) != null) {
							if (note1.equals(lastElement)) {
								bracket3Ele.setAttributeNS(null, "LastSixteenthNoteOfBracket3", id1);
								int newx2 = Note.getTransform(newNoteEle).x;
								Bracket3 bracket3 = new Bracket3(bracket3Ele);
								bracket3.load(notePositionInArray);
								bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
								newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", sixteenthNoteBracket3Element);
							}
						}

						String firstNote = bracket3Ele.getAttributeNS(null, "FirstSixteenthNoteOfBracket3");
						Element firstTemp = null;

						if ((firstTemp = SVGApplication.document.getElementById(firstNote)) != null) {
							if (note.equals(firstTemp)) {
								newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", sixteenthNoteBracket3Element);
								bracket3Ele.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", id1);
							}
						}
					}
				}
			}

			// Quarter-note triplets get the same endpoint update as the eighth-note case.
			String quarternoteBracket3Element = note.getAttributeNS(null, "quarternoteBracket3Element");

			if (quarternoteBracket3Element != null && !quarternoteBracket3Element.equals("")) {
				newNoteEle.setAttributeNS(null, "quarternoteBracket3Element", quarternoteBracket3Element);

				Element bracket3Ele = SVGApplication.document.getElementById(quarternoteBracket3Element);
				String firstNote = bracket3Ele.getAttributeNS(null, "FirstQuarterNoteOfBracket3");
				String lastNote = bracket3Ele.getAttributeNS(null, "LastQuarterNoteOfBracket3");
				Element lastElement = null;
				Element noteTemp1 = null;
				Element firsTemp = null;

				if ((firsTemp = SVGApplication.document.getElementById(firstNote)) != null) {
					if (note.equals(firsTemp)) {
						bracket3Ele.setAttributeNS(null, "FirstQuarterNoteOfBracket3", id1);
					}
				}

				if (note2 != null && (lastElement = SVGApplication.document.getElementById(lastNote)) != null && note2.equals(lastElement)) {
					bracket3Ele.setAttributeNS(null, "LastQuarterNoteOfBracket3", id1);
					int newx2 = Note.getTransform(newNoteEle).x;
					Bracket3 bracket3 = new Bracket3(bracket3Ele);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
				} else if (note1 != null && (lastElement = SVGApplication.document.getElementById(lastNote)) != null && note1.equals(lastElement)) {
					bracket3Ele.setAttributeNS(null, "LastQuarterNoteOfBracket3", id1);
					int newx2 = Note.getTransform(newNoteEle).x;
					Bracket3 bracket3 = new Bracket3(bracket3Ele);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
				}
			}

			//check to remove the bracket
			if (className.equals("eighthnote")) {

				// A ternary meld of an eighth note deletes the eighth-note bracket and drops the
				// reference copied onto the new note above.
				if (!isBinary) {
					Element bracket3Ele = null;

					// means bracket needs to be removed
					if ((bracket3Ele = SVGApplication.document.getElementById(eighthnoteBracket3Element)) != null) {
						newNoteEle.removeAttributeNS(null, "eighthnoteBracket3Element");
						gElement.removeChild(bracket3Ele);
					}
				}
			}

			// Half-note triplets get the same endpoint update as the eighth-note case.
			String halfnoteBracket3Element = note.getAttributeNS(null, "halfnoteBracket3Element");

			if (halfnoteBracket3Element != null && !halfnoteBracket3Element.equals("")) {
				newNoteEle.setAttributeNS(null, "halfnoteBracket3Element", halfnoteBracket3Element);
				Element bracket3Ele = SVGApplication.document.getElementById(halfnoteBracket3Element);
				String firstNote = bracket3Ele.getAttributeNS(null, "FirstHalfNoteOfBracket3");
				String lastNote = bracket3Ele.getAttributeNS(null, "LastHalfNoteOfBracket3");
				Element lastElement = null;
				Element noteTemp1 = null;
				Element firsTemp = null;

				if ((firsTemp = SVGApplication.document.getElementById(firstNote)) != null) {
					if (note.equals(firsTemp)) {
						bracket3Ele.setAttributeNS(null, "FirstHalfNoteOfBracket3", id1);
					}
				}

				if (note2 != null && (lastElement = SVGApplication.document.getElementById(lastNote)) != null && note2.equals(lastElement)) {
					bracket3Ele.setAttributeNS(null, "LastHalfNoteOfBracket3", id1);
					int newx2 = Note.getTransform(newNoteEle).x;
					Bracket3 bracket3 = new Bracket3(bracket3Ele);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
				} else if (note1 != null && (lastElement = SVGApplication.document.getElementById(lastNote)) != null && note1.equals(lastElement)) {
					bracket3Ele.setAttributeNS(null, "LastHalfNoteOfBracket3", id1);
					int newx2 = Note.getTransform(newNoteEle).x;
					Bracket3 bracket3 = new Bracket3(bracket3Ele);
					bracket3.load(notePositionInArray);
					bracket3.save(notePositionInArray, bracket3.getX1(), newx2, bracket3.getY1());
				}
			}

			//check to remove the bracket for a quarter note
			if (className.equals("quarternote")) {

				// A ternary meld of a quarter note deletes its bracket and the copied reference.
				if (!isBinary) {
					Element bracket3Ele = null;

					// means bracket needs to be removed
					if ((bracket3Ele = SVGApplication.document.getElementById(quarternoteBracket3Element)) != null) {
						newNoteEle.removeAttributeNS(null, "quarternoteBracket3Element");
						gElement.removeChild(bracket3Ele);
					}
				}
			}

			//check to remove the bracket
			if (className.equals("halfnote")) {

				// A ternary meld of a half note deletes its bracket and the copied reference.
				if (!isBinary) {
					Element bracket3Ele = null;

					// means bracket needs to be removed
					if ((bracket3Ele = SVGApplication.document.getElementById(halfnoteBracket3Element)) != null) {
						newNoteEle.removeAttributeNS(null, "halfnoteBracket3Element");
						gElement.removeChild(bracket3Ele);
					}
				}
			}

			// note1's companion elements are removed under the same rules as the selected note's.
			String noteIdTemp2 = note1.getAttributeNS(null, "noteId");					
			gElement.removeChild(SVGApplication.document.getElementById(noteIdTemp2));			
			String barIdTemp1 = note1.getAttributeNS(null, "barId");

			if (SVGApplication.document.getElementById(barIdTemp1) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(barIdTemp1));
			}

			String associateSymbolId1 = note1.getAttributeNS(null, "AssociatedSymbolId");

			if (SVGApplication.document.getElementById(associateSymbolId1) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(associateSymbolId1));
			}

			// barNumberTemp holds the bar of the last neighbour read, which the checks above
			// required to equal barNumber.
			newNoteEle.setAttributeNS(null, "BarNumber", barNumberTemp);

			// For the ternary note2, the other voice of its cell is repositioned and re-beamed,
			// then its companions and the element itself are removed.
			if (note2 != null) {

				elementTemp = null;
				tempPos = -1;

				if (notePositionInArray == 3 || notePositionInArray == 1) {
					tempPos = notePositionInArray - 1;
				} else {
					tempPos = notePositionInArray + 1;
				}

				elementTemp = (Element) noteInfoArray2[tempPos];

				if (elementTemp != null) {

					int beamPosition = -1;

					transform = elementTemp.getAttributeNS(null, "transform");
					index1 = transform.indexOf("(");
					index2 = transform.indexOf(")");
					substr = transform.substring(index1 + 1, index2);
					substr1 = substr.split(" ");
					beamPosition = Integer.parseInt(substr1[1]);
					SVGApplication.getInstance().handleNotePositioning(key2, tempPos, beamPosition);
					Beam beamForMelding = new Beam(key2, tempPos);
					beamForMelding.adjustSingleBeam();
				}

				String noteIdTemp = note2.getAttributeNS(null, "noteId");
				gElement.removeChild(SVGApplication.document.getElementById(noteIdTemp));
				String barIdTemp2 = note2.getAttributeNS(null, "barId");

				if (SVGApplication.document.getElementById(barIdTemp2) != null) {
					gElement.removeChild(SVGApplication.document.getElementById(barIdTemp2));
				}

				String associateSymbolId2 = note2.getAttributeNS(null, "AssociatedSymbolId");

				if (SVGApplication.document.getElementById(associateSymbolId2) != null) {
					gElement.removeChild(SVGApplication.document.getElementById(associateSymbolId2));
				}

				gElement.removeChild(note2);
			}

			// For the binary note3, its cell gets the same other-voice handling and removal as
			// note2's.
			if (note3 != null) {

				elementTemp = null;
				tempPos = -1;

				if (notePositionInArray == 3 || notePositionInArray == 1) {
					tempPos = notePositionInArray - 1;
				} else {
					tempPos = notePositionInArray + 1;
				}

				elementTemp = (Element) noteInfoArray3[tempPos];

				if (elementTemp != null) {

					int beamPosition = -1;

					transform = elementTemp.getAttributeNS(null, "transform");
					index1 = transform.indexOf("(");
					index2 = transform.indexOf(")");
					substr = transform.substring(index1 + 1, index2);
					substr1 = substr.split(" ");
					beamPosition = Integer.parseInt(substr1[1]);
					SVGApplication.getInstance().handleNotePositioning(key3, tempPos, beamPosition);
					Beam beamForMelding = new Beam(key3, tempPos);
					beamForMelding.adjustSingleBeam();
				}

				String noteIdTemp = note3.getAttributeNS(null, "noteId");
				gElement.removeChild(SVGApplication.document.getElementById(noteIdTemp));
				String barIdTemp2 = note3.getAttributeNS(null, "barId");

				if (SVGApplication.document.getElementById(barIdTemp2) != null) {
					gElement.removeChild(SVGApplication.document.getElementById(barIdTemp2));
				}

				String associateSymbolId2 = note3.getAttributeNS(null, "AssociatedSymbolId");

				if (SVGApplication.document.getElementById(associateSymbolId2) != null) {
					gElement.removeChild(SVGApplication.document.getElementById(associateSymbolId2));
				}

				gElement.removeChild(note3);
			}

			// The old elements are detached last, after every step that reads their attributes.
			gElement.removeChild(note1);
			gElement.removeChild(note);

			//check if note is not null
			if (note != null && isRestNoteSelected) {
				performShortNote(note);
			}

			// Runs only when a caller set beamRecreate and the keys; each key's cell must hold an
			// element at this slot, or createBeam receives null for it.
			if (beamRecreate) {
				
				Beam beamForMelding = new Beam(newNoteEle);
				
				Object []objectArray = (Object[])SVGApplication.noteInfoMap.get(firstElementOfBeamKey);
				Element tempEle1 = (Element)objectArray[notePositionInArray];
				objectArray = (Object[])SVGApplication.noteInfoMap.get(lastElementOfBeamKey);				
				Element tempEle2 = (Element)objectArray[notePositionInArray];
				Element tempEle3 = null;
				
				if(middleElementOfBeamKey != null){
					objectArray = (Object[])SVGApplication.noteInfoMap.get(middleElementOfBeamKey);
					tempEle3 = (Element)objectArray[notePositionInArray];						
				}
				
				beamForMelding.createBeam(tempEle1, tempEle2, tempEle3, "SingleBeam");						
			}

			// A runtime failure while recording undo is printed and swallowed so the click below
			// still selects the new note.
			try {
				pushActionToStack();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}

			// call to perform click event for melded element
			clickDispatchEvent(newNoteEle);
		}

	}

	/**
	 * Resolves the cell key and slot of the given element through Note.getKeyAndPositionInArray
	 * and runs an undoable DeleteInsertAction there at once, with its third argument set to true.
	 */
	private void performShortNote(Element noteToRemove) {
		Note note = Note.getKeyAndPositionInArray(noteToRemove);
		Integer key = note.key;
		int notePositionInArray = note.notePositionInArray;
		boolean isUndoable = true;
		DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key, notePositionInArray, true, isUndoable);
		deleteInsertAction.run();
	}

	/**
	 * Decides the 6/8 quarter case: collects occupied cells at this slot after the field key until
	 * the first one in another bar, and returns true only when the time signature is 6/8, exactly
	 * four notes were collected and imgElement is a quarter note or rest. Example: four later
	 * notes in the bar give true, three or five give false.
	 */
	private boolean findNextNoteElementIsLongableOrNot(Object notesKeyArray[], int barNumber, Element imgElement) {

		String timeSignatureTemp = imgElement.getAttributeNS(null, "TimeSignature");
		String origString = imgElement.getAttributeNS(null, "className");
		ArrayList arrayList = new ArrayList();
		int i = 0;
		boolean flag = false;
		int restCounter = 0;

		for (i = 0; i < notesKeyArray.length - 1; i++) {

			Element noteTemp = null;

			// Entries before key are skipped; a note in another bar ends the collection, while
			// empty cells do not.
			if (key.equals(notesKeyArray[i]) || flag) {
				flag = true;
			} else {
				continue;
			}

			Object noteInfoArray1[] = (Object[]) SVGApplication.noteInfoMap.get(notesKeyArray[i + 1]);
			noteTemp = (Element) noteInfoArray1[notePositionInArray];

			if (noteTemp != null) {
				int barNumberTemp = Integer.parseInt(noteTemp.getAttributeNS(null, "BarNumber"));

				if (barNumber != barNumberTemp) {
					break;
				} else {
					arrayList.add(noteTemp);
					String className = noteTemp.getAttributeNS(null, "className");
					if (className.contains("rest")) {
						restCounter++;
					}
				}
			}
		}

		if (arrayList.size() == restCounter) {
		}

		// The only case that returns true; every other combination falls through to false.
		if (arrayList != null && arrayList.size() == 4 && timeSignatureTemp.equals("6/8")) {
			if (origString.equals("quarternote") || origString.equals("quarternoterest")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Collects the following same-bar notes at this slot as findNextNoteElementIsLongableOrNot
	 * does, and when all of them are rests, there are at least two and imgElement's class contains
	 * "halfnote", removes them through removeAllNextRestElements.
	 */
	private void isNextRestElementLongable(Object notesKeyArray[], int barNumber, Element imgElement) {

		String timeSignatureTemp = imgElement.getAttributeNS(null, "TimeSignature");
		String origString = imgElement.getAttributeNS(null, "className");
		ArrayList arrayList = new ArrayList();
		int i = 0;
		boolean flag = false;
		int restCounter = 0;

		for (i = 0; i < notesKeyArray.length - 1; i++) {

			Element noteTemp = null;

			if (key.equals(notesKeyArray[i]) || flag) {
				flag = true;
			} else {
				continue;
			}

			Object noteInfoArray1[] = (Object[]) SVGApplication.noteInfoMap.get(notesKeyArray[i + 1]);
			noteTemp = (Element) noteInfoArray1[notePositionInArray];

			if (noteTemp != null) {
				int barNumberTemp = Integer.parseInt(noteTemp.getAttributeNS(null, "BarNumber"));

				if (barNumber != barNumberTemp) {
					break;
				} else {
					arrayList.add(noteTemp);
					String className = noteTemp.getAttributeNS(null, "className");
					if (className.contains("rest")) {
						restCounter++;
					}
				}
			}
		}

		if (arrayList != null && arrayList.size() == restCounter && origString.contains("halfnote")) {
			if (arrayList.size() > 1) {
				removeAllNextRestElements(arrayList, notesKeyArray, barNumber);
			}
		}
	}

	/**
	 * For each listed rest, picks a cell to clear by walking the key array with index i, which
	 * starts at 0 and is shared across all rests, so each search resumes after the cell found for
	 * the previous rest and stops at the next key whose slot is occupied. That cell is emptied in
	 * the map, the rest's beam removed, the other voice in that cell repositioned, and the rest's
	 * graphics and element detached from the g group.
	 */
	private void removeAllNextRestElements(ArrayList<Element> arrayList, Object notesKeyArray[], int barNumber) {

		Element gElement = SVGApplication.document.getElementById("g");
		int size = arrayList.size();
		int counter = 0;

		Integer keyTemp = null;
		Object noteInfoArray1[] = null, noteInfoArray2[] = null;
		int i = 0;

		for (Element tempEle : arrayList) {

			for (int j = 0; j < notesKeyArray.length - 1; j++) {
				if ((j + 1) < notesKeyArray.length) {
					keyTemp = (Integer) notesKeyArray[i + 1];
					noteInfoArray1 = (Object[]) SVGApplication.noteInfoMap.get(keyTemp);
					Element tempEle1 = (Element) noteInfoArray1[notePositionInArray];
					i++;
					if (tempEle1 != null) {
						break;
					}
				}
			}

			// When no occupied cell was found, keyTemp and noteInfoArray1 keep the last values
			// visited and that cell is the one cleared.
			noteInfoArray1[notePositionInArray] = null;
			SVGApplication.noteInfoMap.put(keyTemp, noteInfoArray1);

			Beam beamNote = new Beam(tempEle);
			beamNote.removeBeam();

			Element elementTemp = null;
			int tempPos = -1;

			// Same slot pairing as in doAction: 1 with 0 and 3 with 2.
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				tempPos = notePositionInArray - 1;
			} else {
				tempPos = notePositionInArray + 1;
			}
			
			elementTemp = (Element) noteInfoArray1[tempPos];
						
			if (elementTemp != null) {

				int beamPosition = -1;

				String transform = elementTemp.getAttributeNS(null, "transform");
				int index1 = transform.indexOf("(");
				int index2 = transform.indexOf(")");
				String substr = transform.substring(index1 + 1, index2);
				String[] substr1 = substr.split(" ");
				beamPosition = Integer.parseInt(substr1[1]);
				SVGApplication.getInstance().handleNotePositioning(keyTemp, tempPos, beamPosition);
				Beam beamForMelding = new Beam(keyTemp, tempPos);
				beamForMelding.adjustSingleBeam();
			}

			String elementIdTemp = tempEle.getAttributeNS(null, "noteId");
			gElement.removeChild(SVGApplication.document.getElementById(elementIdTemp));

			elementIdTemp = tempEle.getAttributeNS(null, "barId");

			if (SVGApplication.document.getElementById(elementIdTemp) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(elementIdTemp));
			}

			elementIdTemp = tempEle.getAttributeNS(null, "AssociatedSymbolId");

			if (SVGApplication.document.getElementById(elementIdTemp) != null) {
				gElement.removeChild(SVGApplication.document.getElementById(elementIdTemp));
			}

			gElement.removeChild(tempEle);

		}
	}

	/**
	 * Records the meld as MeldInfo type 9 with the key, slot and binary flag, and only for
	 * undoable actions. A new action clears the redo stack; during a redo the redo stack is kept,
	 * and performingRedo is reset to false either way so the next action counts as new.
	 */
	public void pushActionToStack() {
		if (isUndoable) {
			MeldInfo info = new MeldInfo(9, key, notePositionInArray, isBinary);
			// will use another stack to push the redo Copy Paste actions.
			if (!isRedoCopyPaste) {
				SVGApplication.undoStack.push(info);
			} else {
				CopyPasteMassDeleteInfo.undoStack1.push(info);
			}
			if (!SVGApplication.performingRedo) {
				SVGApplication.redoStack.removeAllElements();
			}
			SVGApplication.performingRedo = false;
		}
	}

	protected void clickDispatchEvent(Element noteEle) {
		// doAction calls this last, after the undo push, with the new note.
		SVGApplication.getInstance().clickEventDispatch(noteEle);
	}

	/**
	 * 
	 * @return Returns {@link #setFirstElementOfBeamKey(Integer)}
	 */
	public Integer getFirstElementOfBeamKey() {
		return firstElementOfBeamKey;
	}

	/**
	 * @param firstElementOfBeamKey the firstElementOfBeamKey to set
	 */
	public void setFirstElementOfBeamKey(Integer firstElementOfBeamKey) {
		this.firstElementOfBeamKey = firstElementOfBeamKey;
	}

	/**
	 * 
	 * @return	Returns {@link #setLastElementOfBeamKey(Integer)}
	 */
	public Integer getLastElementOfBeamKey() {
		return lastElementOfBeamKey;
	}

	/**
	 * @param lastElementOfBeamKey the lastElementOfBeamKey to set
	 */
	public void setLastElementOfBeamKey(Integer lastElementOfBeamKey) {
		this.lastElementOfBeamKey = lastElementOfBeamKey;
	}

	/**
	 * 
	 * @return	Returns {@link #setMiddleElementOfBeamKey(Integer)}
	 */
	public Integer getMiddleElementOfBeamKey() {
		return middleElementOfBeamKey;
	}

	/**
	 * @param middleElementOfBeamKey the middleElementOfBeamKey to set
	 */
	public void setMiddleElementOfBeamKey(Integer middleElementOfBeamKey) {
		this.middleElementOfBeamKey = middleElementOfBeamKey;
	}

	/**
	 * 
	 * @return	Returns {@link #setBeamRecreate(boolean)}
	 */
	public boolean isBeamRecreate() {
		return beamRecreate;
	}

	/**
	 * @param beamRecreate the beamRecreate to set
	 */
	public void setBeamRecreate(boolean beamRecreate) {
		this.beamRecreate = beamRecreate;
	}

	/**
	 * 
	 * @return	Returns {@link #setMeldedNoteEle(Element)}
	 */
	public Element getMeldedNoteEle() {
		// Null until a doAction run has created the new note.
		return newNoteEle;
	}

	/**
	 * 
	 * @param meldedNoteEle	The melded element
	 */
	public void setMeldedNoteEle(Element meldedNoteEle) {
		this.newNoteEle = meldedNoteEle;
	}

	/**
	 * 
	 * @return	Returns {@link #setRedoCopyPaste(boolean)}
	 */
	public boolean isRedoCopyPaste() {
		return isRedoCopyPaste;
	}

	/**
	 * 
	 * @param isRedoCopyPaste	Whether this action is performed in a redo Copy Paste action
	 */
	public void setRedoCopyPaste(boolean isRedoCopyPaste) {
		this.isRedoCopyPaste = isRedoCopyPaste;
	}

	/**
	 * @return the key
	 */
	public Integer getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(Integer key) {
		// Changes which cell later doAction and pushActionToStack calls use.
		this.key = key;
	}

	/**
	 * @return the notePositionInArray
	 */
	public int getNotePositionInArray() {
		return notePositionInArray;
	}

	/**
	 * @param notePositionInArray the notePositionInArray to set
	 */
	public void setNotePositionInArray(int notePositionInArray) {
		this.notePositionInArray = notePositionInArray;
	}

	/**
	 * Performs an undoable longer action on the given note and returns the melded note.
	 * 
	 * @param ele1		The note to make longer
	 * @param ele2		Not used
	 * @param isBinary	Whether the meld is binary or ternary
	 * @return			The melded note
	 */
	private Element performInnerMelding(Element ele1, Element ele2, boolean isBinary) {
		// Builds a fresh undoable action for ele1's cell, with beamRecreate and isRedoCopyPaste
		// false, and calls doAction directly; the result is null when that meld was refused.
		Note note = Note.getKeyAndPositionInArray(ele1);
		LongerAction action = new LongerAction(note.key, note.notePositionInArray, isBinary, true);
		action.doAction();
		return action.newNoteEle;
	}

}
