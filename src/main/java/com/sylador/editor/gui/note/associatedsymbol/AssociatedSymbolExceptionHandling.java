package com.sylador.editor.gui.note.associatedsymbol;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.score.keysignature.KeySignature;

import org.w3c.dom.Element;

/**
 * Adjusts the accidental symbols of a selected note and of later or earlier notes in the same bar
 * whose descriptions share its first and last characters. handleExceptions scans earlier chords,
 * then later ones. removeExceptions scans later ones only. All edits go through
 * SVGApplication.application.
 */
public class AssociatedSymbolExceptionHandling
{
	/**
	 * key and notePositionInArray locate the selected note: noteInfoMap maps the key to an
	 * Object[] chord, and the position indexes into that array.
	 */
	private Integer key;
	private int notePositionInArray;
	
	private Element selectedObject;
	private int barNumber;
	private String noteDescription;
	private String associatedSymbolId;
	private String keySignature;
	
	public static char naturalSymbol_UTF = '\u266e';
	/**
	 * Return codes of compare().
	 */
	public static int DIFFERENT = -1;
	public static int IDENTICAL = 0;
	public static int SAME_LEVEL = 1;
	
	/**
	 * Creates a new, empty handler.
	 */
	public AssociatedSymbolExceptionHandling()
	{
	}
	
	/**
	 * Creates a new handler for the note stored at the given key
	 * and position in the note info map.
	 * @param key Integer
	 * @param notePositionInArray int
	 */
	public AssociatedSymbolExceptionHandling(Integer key, 
			int notePositionInArray)
	{
		// Precondition: key must be present in noteInfoMap, otherwise indexing the null result
		// throws NullPointerException. A null slot leaves description, symbol id and key signature
		// null, and both scanning methods then do nothing.
		this.key = key;
		this.notePositionInArray = (notePositionInArray);
		
		selectedObject = (Element) ((Object[])
			SVGApplication.noteInfoMap.get(key))[notePositionInArray];
		
		// Selected object shall not be null
		if (selectedObject != null) {
			Note noteDescriptionIndex = Note.getDescriptionIndex(selectedObject);
			noteDescription = NoteInformation.NOTEDESCRIPTIONARRAY[noteDescriptionIndex.rowIndex][noteDescriptionIndex.columnIndex];
			associatedSymbolId = Note.getAssociatedSymbolId(selectedObject);
			keySignature = Note.getKeySignature(selectedObject);
		}
	}
	
	/**
	 * This method handles the exceptions for the selected note for inserting 
	 * the associated symbols
	 */
	public void handleExceptions()
	{
		// proceed only if note is not a 'rest' and is not null
		if (selectedObject != null && !ClassName.isRest(Note.getClassName(selectedObject))) {
			
			// parseInt throws NumberFormatException unless the attribute holds an integer. This
			// bar number bounds both scans.
			barNumber = Integer.parseInt(selectedObject.getAttributeNS(null, "BarNumber"));
			
			boolean defaultNaturalSymbolPresent = false;
			
			// True when the description has two characters or its second character is the natural
			// sign. A three-character description with '#' at index 1 gives false.
			if (noteDescription.length() == 2
				|| (noteDescription.length() != 2 && noteDescription.charAt(1) == naturalSymbol_UTF)) {
				defaultNaturalSymbolPresent = true;
			}
			
			/* END OF PRELIMINARY STEPS */
			
			// Moving in Upward direction of the same Bar
			Integer trackKey = key;
			int trackPositionInArray = notePositionInArray;
			boolean outOfArrayBoundLeft = false;
			boolean outOfArrayBoundRight = false;
			// Both flags start equal. For positions 1 and 3 the first step fetches the previous
			// chord and reads slot p-1. Otherwise the first read is slot p+1 of the current chord.
			// Either way the scan only visits the pair (0,1) or (2,3) that holds p, alternating
			// between its two slots.
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				outOfArrayBoundLeft = true;
			}
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				outOfArrayBoundRight = true;
			}
			Element trackObject;
			Object[] trackObjectArray = (Object[]) 
				SVGApplication.noteInfoMap.get(key);
			
			// Upward pass over earlier chords. Every exit here is a break, so the downward pass
			// still runs. A bar change, a null previous chord or any SAME_LEVEL or IDENTICAL match
			// ends it.
			while (trackKey != null) {
				if (outOfArrayBoundRight) {
					trackObjectArray = Note
							.getPrevChord(trackKey);
					trackKey = (Integer) Note.getPrevKey(trackKey);
				}
				if (trackObjectArray == null)
					break;

				if (outOfArrayBoundLeft) {
					trackObject = (Element) trackObjectArray[trackPositionInArray - 1];
					if (trackObject != null && !ClassName.isRest(Note.getClassName(trackObject))) {
						int trackObjectBarNumber = Note.getBarNumber(trackObject);
						// Check if another bar is encountered
						if (barNumber != trackObjectBarNumber) {
							break;
						}

						// Check if match is found
						int result = compare(trackObject);
						// A SAME_LEVEL match here edits only the selected note, never the tracked
						// one, and always ends the upward pass.
						if (result == SAME_LEVEL) {
									
							// Check if the track object is associated with a
							// natural symbol
							String trackedObjectAssociatedSymbol = Note
									.getAssociatedSymbolId(trackObject);

							// If not, add a natural symbol
							if (defaultNaturalSymbolPresent
									&& trackedObjectAssociatedSymbol
											.indexOf("Natural") == -1) {
								if (associatedSymbolId == null
										|| associatedSymbolId.length() == 0) {
									
									// insert a natural symbol
									SVGApplication.application
											.insertNaturalSymbol(
													key, notePositionInArray);
								}
							}
							
							// addressing the preservation condition of the
							// existing associated symbol.
							associatedSymbolId = Note.getAssociatedSymbolId(selectedObject);
							// The field is re-read because insertNaturalSymbol may have just given
							// the selected note a symbol. An existing symbol is kept and the
							// key-signature checks are skipped. The flat check runs before the
							// sharp one and wins if both apply. The refreshed field is also what
							// the downward pass tests.
							if (associatedSymbolId != null && associatedSymbolId.length() != 0)
								break;
							
							// If not, check if a flat symbol is present
							if (KeySignature.isFlatSymbolReferredFromKeySignature(
											keySignature, selectedObject)) {
								
								// Insert a flat symbol for the key
								SVGApplication.application.insertFlatSymbol(key, notePositionInArray);
								break;
							}

							// If not, check if a sharp symbol is present
							if (KeySignature.isSharpSymbolReferredFromKeySignature(
											keySignature, selectedObject)) {
								
								// insert a sharp symbol for the key
								SVGApplication.application.insertSharpSymbol(key, notePositionInArray);
							}
							
							break;
						}

						// An identical earlier note makes the selected note's own symbol
						// redundant, so it is removed from (key, notePositionInArray).
						if (result == IDENTICAL) {
							// remove associated symbol
							SVGApplication.application.removeAssociatedSymbol(key, notePositionInArray);
							break;
						}
					}
					// The next iteration reads slot (p-1)+1 = p of the same chord without
					// fetching, so both slots of the pair are checked.
					outOfArrayBoundRight = false;
					outOfArrayBoundLeft = false;
					trackPositionInArray--;
					continue;
				}
				
				// For an even starting position, the first time through this reads the partner
				// slot in the selected note's own chord. For 1 and 3, the downward pass reads that
				// slot instead.
				trackObject = (Element) trackObjectArray[trackPositionInArray + 1];
				if (trackObject != null && !ClassName.isRest(Note.getClassName(trackObject))) {
					int trackObjectBarNumber = Note.getBarNumber(trackObject);
					// Check if another bar is encountered
					if (barNumber != trackObjectBarNumber) {
						break;
					}

					// Check if match is found
					int result = compare(trackObject);
					if (result == SAME_LEVEL) {
								
						// Check if the track object is associated with a
						// natural symbol
						String trackedObjectAssociatedSymbol = Note
								.getAssociatedSymbolId(trackObject);
							
						// If not, add a natural symbol
						if (defaultNaturalSymbolPresent
								&& trackedObjectAssociatedSymbol.indexOf("Natural") == -1) {
							if (associatedSymbolId == null
									|| associatedSymbolId.length() == 0) {
								
								// Insert a Natural Symbol
								SVGApplication.application.insertNaturalSymbol(key, notePositionInArray);
							}
						}
							
						// addressing the preservation condition of the
						// existing associated symbol.
						associatedSymbolId = Note.getAssociatedSymbolId(selectedObject);
						if (associatedSymbolId != null && associatedSymbolId.length() != 0)
							break;
						
						// If not, check if a flat symbol is present
						if (KeySignature.isFlatSymbolReferredFromKeySignature(
										keySignature, selectedObject)) {
								
							// Insert a flat symbol for the key
							SVGApplication.application.insertFlatSymbol(key, notePositionInArray);
							break;
						}
							
						// If not, check if a sharp symbol is present
						if (KeySignature.isSharpSymbolReferredFromKeySignature(
										keySignature, selectedObject)) {
								
							// insert a sharp symbol for the key
							SVGApplication.application.insertSharpSymbol(key, notePositionInArray);
						}
						break;
					}
					if (result == IDENTICAL) {
						// remove associated symbol
						SVGApplication.application.removeAssociatedSymbol(key, notePositionInArray);
						break;
					}
				}
				// The next iteration fetches the previous chord and reads slot (p+1)-1 = p there.
				outOfArrayBoundRight = true;
				outOfArrayBoundLeft = true;
				trackPositionInArray++;
			}
			
			// Moving in downward direction in the same Bar
			trackKey = key;
			trackPositionInArray = notePositionInArray;
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				outOfArrayBoundLeft = true;
				outOfArrayBoundRight = false;
			} else {
				outOfArrayBoundLeft = false;
				outOfArrayBoundRight = true;
			}
			
			trackObjectArray = (Object[]) SVGApplication.noteInfoMap.get(key);
			// the first chord fetched is the one after the current key
			boolean firstRead = true;
			while (trackKey != null) {
				if (outOfArrayBoundRight) {
					trackObjectArray = Note.getNextChord(trackKey);
					if (!firstRead)
						trackKey = (Integer) Note.getNextKey(trackKey);
					else
						firstRead = false;
				}
				if (trackObjectArray == null)
					break;

				if (outOfArrayBoundLeft) {
					trackObject = (Element) trackObjectArray[trackPositionInArray - 1];
					if (trackObject != null
							&& !ClassName.isRest(Note.getClassName(trackObject))) {
						int trackObjectBarNumber = Note.getBarNumber(trackObject);
						// Check if another bar is encountered
						if (barNumber != trackObjectBarNumber) {
							return;
						}

						// Check if match is found
						int result = compare(trackObject);
						// A downward SAME_LEVEL match edits the later tracked note, located
						// through getKeyAndPositionInArray, not the selected note.
						if (result == SAME_LEVEL) {
							
							Note noteDescriptionIndex = Note
									.getDescriptionIndex(trackObject);
							String trackedObjectDescription = NoteInformation.NOTEDESCRIPTIONARRAY[noteDescriptionIndex.rowIndex][noteDescriptionIndex.columnIndex];
							String trackedObjectAssociatedSymbol = Note
									.getAssociatedSymbolId(trackObject);
							
							// If the tracked object is a default note or it is
							// without an
							// associated symbol, check if there is an +ve
							// associated symbol.
							if (trackedObjectDescription.length() == 2
									&& associatedSymbolId.indexOf("Natural") == -1) {
								// A natural goes on the later note only if its description has two
								// characters, it has no symbol, and the selected note's symbol is
								// not a natural.
								if (trackedObjectAssociatedSymbol == null
										|| trackedObjectAssociatedSymbol
												.length() == 0) {

									// insert a natural symbol for the
									// concerned note.
									noteDescriptionIndex = Note
											.getKeyAndPositionInArray(trackObject);
									SVGApplication.application.insertNaturalSymbol(
													noteDescriptionIndex.key,
															noteDescriptionIndex.notePositionInArray);
								}
							}

							// If not, check if flat symbol is associated with
							// key
							// Also ensure that current note description does
							// not carry a 'b'
							
							// addressing the preservation condition of the
							// existing associated symbol.
							trackedObjectAssociatedSymbol = Note
									.getAssociatedSymbolId(trackObject);
							// A later note that already carries a symbol, including one just
							// inserted, is left as it is.
							if (trackedObjectAssociatedSymbol != null && trackedObjectAssociatedSymbol.length() != 0)
								return;
							
							noteDescriptionIndex = Note
									.getKeyAndPositionInArray(trackObject);
							// substring(1, length-1) is the middle of the description. For "Xb4"
							// it gives "b", and a two-character description gives "", which never
							// matches. The flat is applied only when the selected note isn't
							// itself flat. The sharp is applied only when '#' is not at index 1.
							// Otherwise, differing second characters restore the associated
							// symbol.
							if (KeySignature.isFlatSymbolReferredFromKeySignature(keySignature, trackObject)
									&& !noteDescription.substring(1, 
											noteDescription.length() - 1).equals("b")) {

								// insert a flat symbol for the key
								SVGApplication.application.insertFlatSymbol(
										noteDescriptionIndex.key,
										noteDescriptionIndex.notePositionInArray);
							} else if (KeySignature.isSharpSymbolReferredFromKeySignature(keySignature, trackObject)
											&& noteDescription.lastIndexOf('#') != 1) {

								// insert a sharp symbol for the key
								SVGApplication.application.insertSharpSymbol(
										noteDescriptionIndex.key, 
										noteDescriptionIndex.notePositionInArray);
							} else if (noteDescription
									.charAt(1) != trackedObjectDescription
									.charAt(1)) {

								// change the symbol back to the associated one
								SVGApplication.application.createAssociatedSymbol(
										noteDescriptionIndex.key,
										noteDescriptionIndex.notePositionInArray);
							}
							trackObject = null;
							return;
						}

						// An identical later note repeats the selected note's accidental, so its
						// own symbol is removed.
						if (result == IDENTICAL) {
							Note noteDescriptionIndex = Note
									.getKeyAndPositionInArray(trackObject);

							// Identical note: remove its associated symbol
							SVGApplication.application.removeAssociatedSymbol(
									noteDescriptionIndex.key,
									noteDescriptionIndex.notePositionInArray);
							trackObject = null;
							return;
						}
					}
					// The next iteration fetches the next chord and reads slot (p-1)+1 = p there.
					outOfArrayBoundRight = true;
					outOfArrayBoundLeft = false;
					trackPositionInArray--;
					continue;
				}

				trackObject = (Element) trackObjectArray[trackPositionInArray + 1];
				if (trackObject != null && !ClassName.isRest(Note.getClassName(trackObject))) {
					int trackObjectBarNumber = Note.getBarNumber(trackObject);
					// Check if another bar is encountered
					if (barNumber != trackObjectBarNumber) {
						return;
					}

					// Check if match is found
					int result = compare(trackObject);
					if (result == SAME_LEVEL) {
					
						Note noteDescriptionIndex = Note
								.getDescriptionIndex(trackObject);
						String trackedObjectDescription = NoteInformation.NOTEDESCRIPTIONARRAY[noteDescriptionIndex.rowIndex][noteDescriptionIndex.columnIndex];
						String trackedObjectAssociatedSymbol = Note
						.getAssociatedSymbolId(trackObject);
						
						// If the tracked object is a default note or it is
						// without an
						// associated symbol, check if there is an +ve
						// associated symbol.
						if (trackedObjectDescription.length() == 2
								&& associatedSymbolId.indexOf("Natural") == -1) { 
							if (trackedObjectAssociatedSymbol == null
								|| trackedObjectAssociatedSymbol.length() == 0) {
										
								// insert a natural symbol for the concerned note.
								noteDescriptionIndex = Note.getKeyAndPositionInArray(trackObject);
								SVGApplication.application.insertNaturalSymbol(
									noteDescriptionIndex.key,
									noteDescriptionIndex.notePositionInArray);
							}
						}
					
						// If not, check if flat symbol is associated with key
						// Also ensure that current note description does not carry a 'b'
						
						// addressing the preservation condition of the
						// existing associated symbol.
						trackedObjectAssociatedSymbol = Note
								.getAssociatedSymbolId(trackObject);
						if (trackedObjectAssociatedSymbol !=
							null && trackedObjectAssociatedSymbol.length() != 0)
							return;
						
						noteDescriptionIndex = Note
								.getKeyAndPositionInArray(trackObject);
						if (KeySignature
								.isFlatSymbolReferredFromKeySignature(keySignature, trackObject)
								&& !noteDescription.substring(1,
											noteDescription.length() - 1).
										equals("b")) {
									
									// insert a flat symbol for the key
									SVGApplication.application.insertFlatSymbol(noteDescriptionIndex.key,
											noteDescriptionIndex.notePositionInArray);
								} else if (KeySignature.isSharpSymbolReferredFromKeySignature(keySignature,
										trackObject)
										&& noteDescription.lastIndexOf('#') != 1) {
									// insert a sharp symbol for the key
									SVGApplication.application.insertSharpSymbol(noteDescriptionIndex.key,
											noteDescriptionIndex.notePositionInArray);
								} else if (noteDescription.charAt(1) != trackedObjectDescription.charAt(1)) {
									// change the symbol back to the associated one
									SVGApplication.application.createAssociatedSymbol(noteDescriptionIndex.key,
											noteDescriptionIndex.notePositionInArray);
								}
								trackObject = null;
								return;
							}

							if (result == IDENTICAL) {
								Note noteDescriptionIndex = Note
								.getKeyAndPositionInArray(trackObject);

								// Identical note: remove its associated symbol
								SVGApplication.application.removeAssociatedSymbol(
									noteDescriptionIndex.key,
									noteDescriptionIndex.notePositionInArray);
								trackObject = null;
								return;
							}
						}
						// The next iteration stays on this chord and reads slot (p+1)-1 = p.
						outOfArrayBoundRight = false;
						outOfArrayBoundLeft = true;
						trackPositionInArray++;
					}
		}
	}
	
	/**
	 * This method compares and returns the status of the
	 * given element with respect to the selected note
	 * in the SVG Document
	 * @param element SVGElement
	 * @return int IDENTICAL or DIFFERENT or SAME_LEVEL
	 */
	public int compare(Element element) {
		// IDENTICAL needs equal descriptions. SAME_LEVEL needs the same first and last characters.
		// For example, "Cb4" against "C4" is SAME_LEVEL, "C4" against "C4" is IDENTICAL, and "C4"
		// against "D4" is DIFFERENT.
		Note noteDescriptionIndex = Note.getDescriptionIndex(element);
		String trackedObjectDescription = NoteInformation.NOTEDESCRIPTIONARRAY[
			noteDescriptionIndex.rowIndex][noteDescriptionIndex.columnIndex];
		element = null;
		
		if (noteDescription.equals(trackedObjectDescription)) {
			return IDENTICAL;
		} else if (
			noteDescription.charAt(0) == trackedObjectDescription.charAt(0)
				&& noteDescription.charAt(noteDescription.length() - 1) ==
					trackedObjectDescription.charAt(trackedObjectDescription.length() - 1)) {
			return SAME_LEVEL;
		}
		
		return DIFFERENT;
	}
	
	/**
	 * Checks if there is a default natural symbol present for the note
	 * @return boolean
	 */
	public boolean isDefaultNaturalSymbolPresent()
	{
		// Returns false only when the length is not 2 and the second character is not the natural
		// sign. Otherwise the result depends on whether the first character is listed for
		// keySignature. A key signature with no entry gives false.
		if (noteDescription.length() != 2
			&& noteDescription.charAt(1) != naturalSymbol_UTF) {
			return false;
		}
		
		char letter = noteDescription.charAt(0);
		char[] letterArray = (char[])
			NoteInformation._MAP_DEFAULT_NATURAL_SYMBOL_OCCURRENCES_FOR_KEYSIGNATURE.get(
				keySignature);
		if (letterArray != null) {
			for (int i = 0; i < letterArray.length; i++) {
				if (letter == letterArray[i]) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * This method sets the note description for the selected object
	 * @param noteDescription String
	 */
	public void setNoteDescription(String noteDescription)
	{
		this.noteDescription = noteDescription;
	}
	
	/**
	 * This method sets the key signature for the selected note
	 * @param keySignature String
	 */
	public void setKeySignature(String keySignature)
	{
		this.keySignature = keySignature;
	}
	
	/**
	 * This method removes the exception handing to the selected object
	 * @return Element the element on which the removal is applied, or null
	 */
	public Element removeExceptions()
	{
		// proceed only if note is not a 'rest'
		if (selectedObject != null 
			&& !ClassName.isRest(Note.getClassName(selectedObject))) {
			
			// removeExceptions uses the same forward slot walk as the downward pass of
			// handleExceptions. It returns the first matching later note in the bar, after editing
			// it. It returns null when the selected note is null or a rest, when the bar ends, or
			// when the chords run out.
			barNumber = Integer.parseInt(selectedObject.getAttributeNS(null, "BarNumber"));
			
			/* END OF PRELIMINARY STEPS */
			
			// Moving in downward direction of the same Bar
			Integer trackKey = key;
			int trackPositionInArray = notePositionInArray;
			boolean outOfArrayBoundLeft;
			boolean outOfArrayBoundRight;

			Element trackObject;
			String trackedObjectDescription;
			Object[] trackObjectArray;
			
			if (notePositionInArray == 3 || notePositionInArray == 1) {
				outOfArrayBoundLeft = true;
				outOfArrayBoundRight = false;
			} else {
				outOfArrayBoundLeft = false;
				outOfArrayBoundRight = true;
			}
			trackObjectArray = (Object[]) SVGApplication.noteInfoMap.get(key);
			// the first chord fetched is the one after the current key
			boolean firstRead = true;
			while (trackKey != null) {
				if (outOfArrayBoundRight) {
					trackObjectArray = Note.getNextChord(trackKey);
					if (!firstRead)
						trackKey = (Integer) Note.getNextKey(trackKey);
					else
						firstRead = false;
				}
				if (trackObjectArray == null)
					break;

				if (outOfArrayBoundLeft) {
					trackObject = (Element) trackObjectArray[trackPositionInArray - 1];
					if (trackObject != null
							&& !ClassName.isRest(Note.getClassName(trackObject))) {
						int trackObjectBarNumber = Note.getBarNumber(trackObject);
						// Check if another bar is encountered
						if (barNumber != trackObjectBarNumber) {
							// Returning null here gives the same result as the break in the other
							// branch, which falls through to the final return null.
							return null;
						}

						// Check if match is found
						int result = compare(trackObject);
						// SAME_LEVEL: a two-character later note loses any natural. Its symbol is
						// then also removed if its middle character is the key signature's flat or
						// sharp.
						if (result == SAME_LEVEL) {
							Note noteDescriptionIndex = Note
									.getDescriptionIndex(trackObject);
							trackedObjectDescription = NoteInformation.NOTEDESCRIPTIONARRAY[noteDescriptionIndex.rowIndex][noteDescriptionIndex.columnIndex];
							String trackedObjectAssociatedSymbol = Note
									.getAssociatedSymbolId(trackObject);
							
							// If the tracked object is a default note carrying
							// a natural symbol, remove that symbol.
							if (trackedObjectDescription.length() == 2
									&& trackedObjectAssociatedSymbol != null
										&& trackedObjectAssociatedSymbol.length() > 0
										&& trackedObjectAssociatedSymbol
												.indexOf("Natural") != -1) {

								// If there is a natural symbol then remove it.
								noteDescriptionIndex = Note
										.getKeyAndPositionInArray(trackObject);
								SVGApplication.application
										.removeAssociatedSymbol(
												noteDescriptionIndex.key,
												noteDescriptionIndex.notePositionInArray);
							}
							
							// If the tracked note carries the flat or sharp
							// of the key signature, remove its symbol
							noteDescriptionIndex = Note
									.getKeyAndPositionInArray(trackObject);
							if (KeySignature.isFlatSymbolReferredFromKeySignature(keySignature, trackObject)
									&& trackedObjectDescription.substring(1,
										trackedObjectDescription.length() - 1).equals("b")) {
									
								// remove flat symbol on key
								SVGApplication.application.removeAssociatedSymbol(
									noteDescriptionIndex.key,
									noteDescriptionIndex.notePositionInArray);
											
							} else if (KeySignature.isSharpSymbolReferredFromKeySignature(keySignature, trackObject)
									&& trackedObjectDescription.substring(1,
										trackedObjectDescription.length() - 1).equals("#")) {
								// remove the sharp symbol from the key
								SVGApplication.application.removeAssociatedSymbol(
									noteDescriptionIndex.key,
									noteDescriptionIndex.notePositionInArray);
							}
							return trackObject;
						}

						// IDENTICAL: the later note gets its associated symbol back. If it still
						// has none and the selected note's symbol is a natural, that natural is
						// inserted on the later note. associatedSymbolId is the value last read by
						// the constructor or by handleExceptions.
						if (result == IDENTICAL) {
							// Equal
							Note noteDescriptionIndex = Note
								.getKeyAndPositionInArray(trackObject);
							// Change the symbol to associated one and retaining
							// the same note
							SVGApplication.application
									.createAssociatedSymbol(noteDescriptionIndex.key,
											noteDescriptionIndex.notePositionInArray);

							String trackedObjectAssociatedSymbol = Note
									.getAssociatedSymbolId(trackObject);
							if ((trackedObjectAssociatedSymbol == null || trackedObjectAssociatedSymbol
									.length() == 0)) {
									
								if (associatedSymbolId != null
										&& associatedSymbolId.length() > 0
										&& associatedSymbolId.indexOf("Natural") != -1) {
									// maintain a natural symbol
									SVGApplication.application.insertNaturalSymbol(
											noteDescriptionIndex.key, noteDescriptionIndex.notePositionInArray);
								}
							}
							return trackObject;
						}
					}
					outOfArrayBoundRight = true;
					outOfArrayBoundLeft = false;
					trackPositionInArray--;
					continue;
				}

				trackObject = (Element) trackObjectArray[trackPositionInArray + 1];
				if (trackObject != null && !ClassName.isRest(Note.getClassName(trackObject))) {
					int trackObjectBarNumber = Note.getBarNumber(trackObject);
					// Check if another bar is encountered
					if (barNumber != trackObjectBarNumber) {
						// Leaving the loop reaches the final return null, so a bar change never
						// returns an element.
						break;
					}

					// Check if match is found
					int result = compare(trackObject);
					if (result == SAME_LEVEL) {
						Note keyAndPositionInArray = Note
								.getKeyAndPositionInArray(trackObject);
						Note noteDescriptionIndex = Note
								.getDescriptionIndex(trackObject);
						trackedObjectDescription = NoteInformation.NOTEDESCRIPTIONARRAY[noteDescriptionIndex.rowIndex][noteDescriptionIndex.columnIndex];
						String trackedObjectAssociatedSymbol = Note
								.getAssociatedSymbolId(trackObject);
						
						// If the tracked object is a default note carrying
						// a natural symbol, remove that symbol.
						if (trackedObjectDescription.length() == 2
								&& trackedObjectAssociatedSymbol != null
									&& trackedObjectAssociatedSymbol.length() > 0
									&& trackedObjectAssociatedSymbol.indexOf("Natural") != -1) {
							// If there is a natural symbol then remove it.
							noteDescriptionIndex = Note
								.getKeyAndPositionInArray(trackObject);
							SVGApplication.application
									.removeAssociatedSymbol(
										noteDescriptionIndex.key,
										noteDescriptionIndex.notePositionInArray);
						}
						
						// If the tracked note carries the flat or sharp
						// of the key signature, remove its symbol
						if (KeySignature.isFlatSymbolReferredFromKeySignature(keySignature, trackObject)
								&& trackedObjectDescription.substring(1, 
									trackedObjectDescription.length() - 1).equals("b")) {
								// remove flat symbol on key
								SVGApplication.application.removeAssociatedSymbol(
										keyAndPositionInArray.key, keyAndPositionInArray.notePositionInArray);
										
						} else if (KeySignature.isSharpSymbolReferredFromKeySignature(keySignature,
										trackObject)
										&& trackedObjectDescription.substring(1, 
											trackedObjectDescription.length() - 1).equals("#")) {
										// remove the sharp symbol from the key
										SVGApplication.application
												.removeAssociatedSymbol(
														keyAndPositionInArray.key,
														keyAndPositionInArray.notePositionInArray);
									}

									return trackObject;
								}
								if (result == IDENTICAL) {
									// Identical note
									Note noteDescriptionIndex = Note
											.getKeyAndPositionInArray(trackObject);

									// Change the symbol to associated one and
									// retaining the same note
									SVGApplication.application
											.createAssociatedSymbol(
													noteDescriptionIndex.key,
													noteDescriptionIndex.notePositionInArray);

									String trackedObjectAssociatedSymbol = Note
											.getAssociatedSymbolId(trackObject);
									if ((trackedObjectAssociatedSymbol == null || trackedObjectAssociatedSymbol
											.length() == 0)) {
										if (associatedSymbolId != null
												&& associatedSymbolId.length() > 0
												&& associatedSymbolId
														.indexOf("Natural") != -1) {

											// change this note to natural
											// symbol note
											SVGApplication.application
													.insertNaturalSymbol(
															noteDescriptionIndex.key,
															noteDescriptionIndex.notePositionInArray);
										}
									}
									return trackObject;
								}
							}
							// The next iteration stays on this chord and reads slot (p+1)-1 = p.
							outOfArrayBoundRight = false;
							outOfArrayBoundLeft = true;
							trackPositionInArray++;
						}
	
			return null;
		}
		
		return null;
	}
}
