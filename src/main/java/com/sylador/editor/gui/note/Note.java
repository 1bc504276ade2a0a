/*
 * Static helpers that parse note data stored as string attributes on DOM elements, and that move
 * between chords in the shared SVGApplication.noteInfoMap. Each map value is an Object array of
 * note columns, and the order of chords is the iteration order of the map's key set. Attribute
 * parsers fill the fields of a Note object. Every navigation method copies the key set to an
 * array, finds the given key by equals, and steps to its neighbours. getChordByKey and the
 * "modified" variants return new four-slot arrays in which empty columns are filled from earlier
 * chords. The plain chord getters return the map's own arrays.
 */
package com.sylador.editor.gui.note;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

	public class Note {
		
		/**
		 * The integer before the colon in the "key" attribute. It stays null unless
		 * getKeyAndPositionInArray sets it.
		 */
		public Integer key = null;
		public int notePositionInArray;
		/**
		 * x and y are set only by getTransform; rowIndex and columnIndex are set only by
		 * getDescriptionIndex.
		 */
		public int x;
		public int y;
		public int rowIndex;
		public int columnIndex;
		
		/**
		 * Parses a "key" attribute of the form "key:position", so "12:3" gives key 12 and position
		 * 3. A null element gives null, and a value without a colon makes arr[1] throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public static Note getKeyAndPositionInArray(Element note) {
			Note noteObj = new Note();
			if(note != null) {
				String keyStr = note.getAttributeNS(null, "key");
				String[] arr = keyStr.split(":");
				noteObj.key = new Integer(arr[0]);
				noteObj.notePositionInArray = Integer.parseInt(arr[1]);				
			}
			else return null;
			
			return noteObj;
		}
		
		/**
		 * Takes the text between the first "(" and the first ")" and splits it on one space, so
		 * "translate(120 45)" gives x 120 and y 45. Decimal values make parseInt throw
		 * NumberFormatException.
		 */
		public static Note getTransform(Element note) {
			Note noteObj = new Note();
			
			String transformStr = note.getAttributeNS(null, "transform");
			String matchFound = transformStr.substring(transformStr.indexOf("(") + 1, transformStr.indexOf(")"));
			
			String []arr = matchFound.split(" ");
			noteObj.x = Integer.parseInt(arr[0]);
			noteObj.y = Integer.parseInt(arr[1]);
			
			return noteObj;
		}
		
		/**
		 * Writes the same "translate(x y)" form that getTransform reads, replacing any transform
		 * already on the element.
		 */
		public static void setTransform(Element element, int xValue, int yValue) {
			element.setAttributeNS(null, "transform", "translate(" + xValue + " " + yValue + ")");
		}
		
		/**
		 * Reads "description-index" as "row:column", so "2:5" gives row 2 and column 5.
		 * getNoteString uses these two values.
		 */
		public static Note getDescriptionIndex(Element note) {
			Note noteObj = new Note();
			
			String indexStr = note.getAttributeNS(null, "description-index");
			String [] indexArr = indexStr.split(":");
			
			noteObj.rowIndex = Integer.parseInt(indexArr[0]);
			noteObj.columnIndex = Integer.parseInt(indexArr[1]);
			
			return noteObj;
		}
		
		public static String getKeySignature(Element note) {
			return note.getAttributeNS(null, "KeySignature");
		}
		
		public static String getTimeSignature(Element note) {
			return note.getAttributeNS(null, "TimeSignature");
		}
		
		/**
		 * Once the key matches, nextFound stays true, so later chords are probed as well. The
		 * result is the first non-null note in columnIndex after the key. With keys [10, 20, 30],
		 * key 10, and the column empty at 20 but filled at 30, it returns the note at 30. It
		 * returns null if the key is absent or last, or if no later chord has a note in that
		 * column.
		 */
		public static Element getNextNote(Integer keyToCompare_, int columnIndex) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Element nextNote_ = null;
			boolean nextFound = false;
			
			for(int i = 0; i < nextKeyArr.length - 1; i++) {
				if(keyToCompare_.equals(nextKeyArr[i]) || nextFound) {
					nextFound = true;
					nextNote_ = (Element)((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + 1])))[columnIndex];
					if(nextNote_ != null) {
						return nextNote_;
					}
				}
			}
			return nextNote_;
		}
		
		/**
		 * Mirror of getNextNote: it scans from the last key down to index 1, probing the chord at
		 * i - 1. The first key therefore never matches, and the result is null.
		 */
		public static Element getPreviousNote(Integer keyToCompare_, int columnIndex) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Element prevNote_ = null;
			boolean prevFound = false;
			
			for(int i = nextKeyArr.length - 1; i > 0; i--) {
				if(keyToCompare_.equals(nextKeyArr[i]) || prevFound) {
					prevFound = true;
					prevNote_ = (Element)((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i - 1])))[columnIndex];
					if(prevNote_ != null) {
						return prevNote_;
					}
				}
			}
			return prevNote_;
		}
		
		/**
		 * Returns a new array for the chord at the key, with each empty column taken from the
		 * nearest earlier chord. The method returns at the first match, so setting nextFound has
		 * no effect. It returns null if the key is absent. The result has four slots, so chords
		 * with more columns would overflow it.
		 */
		public static Object [] getChordByKey(Integer keyToCompare_) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object nextChord_ [] = null;
			boolean nextFound = false;
			
			nextChord_ = new Object[4];
			
			for(int i = 0; i < nextKeyArr.length; i++) {
				if(keyToCompare_.equals(nextKeyArr[i]) || nextFound) {
					nextFound = true;
					Object [] chordToClone_ = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i])));
					for(int j = 0; j < chordToClone_.length; j++) {
						if(chordToClone_[j] == null) {
							// take the note of this column from the nearest earlier chord that has one
							Object [] prevChordTmp = new Object[4];
							// counter is the distance back from i. With column j empty at indexes
							// 3 and 2 and filled at 1, the search probes 2 and then 1, and copies
							// from 1.
							int counter = 1;
							
							// prevChordTmp starts empty, so the loop runs whenever an earlier chord
							// exists. If no earlier chord has a note in column j, the loop stops at
							// index zero and the column stays empty.
							while(prevChordTmp[j] == null && i - counter >= 0) {
								prevChordTmp = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i - counter])));
								counter++;
								if(prevChordTmp[j] != null) {
									nextChord_[j] = prevChordTmp[j];
									break;
								}
							}
						}
						else {
							nextChord_[j] = chordToClone_[j];
						}
					}
					return nextChord_;
				}
			}
			return null;
		}
		
		/**
		 * Returns the array stored after the key itself, not a copy, so changes to it change
		 * noteInfoMap. It returns null when the key is absent or last.
		 */
		public static Object [] getNextChord(Integer keyToCompare_) {
			
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object nextChord_ [] = null;
			boolean nextFound = false;
			
			for(int i = 0; i < nextKeyArr.length - 1; i++) {
				if(keyToCompare_.equals(nextKeyArr[i]) || nextFound) {
					nextFound = true;
					nextChord_ = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + 1])));
					return nextChord_;
				}
			}
			return nextChord_;
		}
		
		/**
		 * Returns the stored array at the key itself, or null when the key is absent.
		 */
		public static Object [] getSelectedChord(Integer keyToCompare_) {
			
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object nextChord_ [] = null;
			boolean nextFound = false;
			
			for(int i = 0; i < nextKeyArr.length; i++) {
				if(keyToCompare_.equals(nextKeyArr[i]) || nextFound) {
					nextFound = true;
					nextChord_ = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i])));
					return nextChord_;
				}
			}
			return nextChord_;
		}
		
		/**
		 * Returns the stored array before the key, or null when the key is the first or is absent.
		 */
		public static Object [] getPrevChord(Integer keyToCompare_) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object prevChord_ [] = null;
			boolean prevFound = false;
			
			for(int i = nextKeyArr.length - 1; i >= 1; i--) {
				if(keyToCompare_.equals(nextKeyArr[i]) || prevFound) {
					prevFound = true;
					prevChord_ = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i - 1])));
					return prevChord_;
				}
			}
			return prevChord_;
		}
		/*
		 *This method will return the chord following the given key, skipping up to three chords without any note. 
		 *Empty columns of that chord are filled with the last earlier note of the same column 
		 */
		
		public static Object [] getNextChord_modiFied(Integer keyToCompare_) {
			
			// If the chord at i + 1 has no notes, the method tries i + 2, then i + 3, then i + 4,
			// and counter records which offset was used. The chord at i + 4 is taken even if it is
			// empty too.
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object nextChord_ [] = null;
			boolean nextFound = false;
			
			nextChord_ = new Object[4];
			
			// Any exception, such as running past the end of the key array when the key is last,
			// makes the method return null.
			try {
				for(int i = 0; i < nextKeyArr.length; i++) {
					if(keyToCompare_.equals(nextKeyArr[i]) || nextFound) {
						nextFound = true;
						Object [] currObjArr = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + 1])));
						int counter = 1;				
						if(allNotesNull(currObjArr)) {
							currObjArr = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + 2])));
							counter = 2;
							if(allNotesNull(currObjArr)) {
								currObjArr = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + 3])));
								counter = 3;
								if(allNotesNull(currObjArr)) {
									currObjArr = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + 4])));
									counter = 4;
								}
							}
						}
											
						for(int j = 0; j < currObjArr.length; j++) {
							if(currObjArr[j] == null) {
								int inCounter = 1;
								Object [] chordToClone_ = new Object[4];
								// Searches back from i + counter - 1, which is the key's own chord
								// when counter is 1, and has no lower bound. If no earlier chord
								// holds column j, the index drops below zero and the whole result
								// becomes null.
								while(chordToClone_[j] == null) {
									chordToClone_ = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i + counter - inCounter])));
									if(chordToClone_[j] != null) {
										nextChord_[j] = chordToClone_[j];
										break;
									}
									  inCounter++;
								}
							}
							else {
								nextChord_[j] = currObjArr[j];
							}
						}
						return nextChord_;
					}
				}
			}
			catch(Exception e) {
				return null;
			}
			return null;
		}
		
		/**
		 * Checks exactly four slots, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public static boolean allNotesNull(Object [] keyObjArr) {
			if(keyObjArr[0] == null && keyObjArr[1] == null && keyObjArr[2] == null && keyObjArr[3] == null) return true;
			return false;
		}
		
		/**
		 * True only when every slot holds an element whose className is a rest. A null slot or a
		 * non-rest note gives false, and so does a null array. A zero-length array gives true.
		 */
		public static boolean isSelectedChordEmpty(Object [] selectedObjArr) {
			if(selectedObjArr == null) return false;
			boolean emptyAnswer = true;
			
			for(int i = 0; i < selectedObjArr.length; i++) {
				if(selectedObjArr[i] != null) {
					if(!ClassName.isRest((Element)(selectedObjArr[i]))) {
						emptyAnswer = false;
						break;
					}
				}
				
				if(selectedObjArr[i] == null) {
					emptyAnswer = false;
					break;
				}
			}
			
			return emptyAnswer;
		}
		
		public boolean isDefaultEmptyChord(Object [] selectedObjArr) {
			
			return true;
		}
		
		/**
		 * Builds a filled copy of the chord before the key, in the same way as getChordByKey. The
		 * loop stops at i > 0, so the first key or an absent key gives null.
		 */
		public static Object [] getPrevChord_modified(Integer keyToCompare_) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object prevChord_ [] = null;
			boolean prevFound = false;
			
			prevChord_ = new Object[4];
			
			for(int i = nextKeyArr.length - 1; i > 0; i--) {
				if(keyToCompare_.equals(nextKeyArr[i]) || prevFound) {
					prevFound = true;
					Object [] chordToClone_ = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i - 1])));
					for(int j = 0; j < chordToClone_.length; j++) {
						if(chordToClone_[j] == null) {
							Object [] prevChordTmp = new Object[4];
							int counter = 1;
							// The first probe, at i - 1, re-reads chordToClone_ itself, so the
							// real search starts at i - 2. As in getChordByKey, the search stops at
							// index zero and the column stays empty.
							while(prevChordTmp[j] == null && i - counter >= 0) {
								prevChordTmp = ((Object [])(SVGApplication.noteInfoMap.get(nextKeyArr[i - counter])));
								counter++;
								if(prevChordTmp[j] != null) {
									prevChord_[j] = prevChordTmp[j];
									break;
								}
							}
						}
						else {
							prevChord_[j] = chordToClone_[j];
						}
					}
					return prevChord_;
				}
			}
			return null;
		}
		
		/**
		 * Returns the following key, or null if the key is absent or last.
		 */
		public static Object getNextKey(Integer keyToCompare_) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object nextKey_ = null;
			for(int i = 0; i < nextKeyArr.length - 1; i++) {
				if(keyToCompare_.equals(nextKeyArr[i])) {
					nextKey_ = nextKeyArr[i + 1];
					return nextKey_;
				}
			}
			
			return nextKey_;
		}
		
		/**
		 * Returns the preceding key, or null if the key is absent or first.
		 */
		public static Object getPrevKey(Integer keyToCompare_) {
			Object nextKeyArr[] = SVGApplication.noteInfoMap.keySet().toArray();
			Object prevKey_ = null;
			
			for(int i = nextKeyArr.length - 1; i >= 1; i--) {
				if(keyToCompare_.equals(nextKeyArr[i])) {
					prevKey_ = nextKeyArr[i - 1];
					return prevKey_;
				}
			}
			
			return prevKey_;
		}
		
		public static String getAssociatedSymbolId(Element note) {
			return note.getAttributeNS(null, "AssociatedSymbolId");
		}
		
		public static String getClassName(Element note) {
			return note.getAttributeNS(null, "className");
		}
		
		public static String getBarId(Element note) {
			return note.getAttributeNS(null, "barId");
		}
		
		/**
		 * Returns -1 if "BarNumber" is missing or not an integer, after printing the stack trace.
		 */
		public static int getBarNumber(Element note) {
			String barNumberStr = note.getAttributeNS(null, "BarNumber");
			int barNumber = -1;
			try {
				barNumber = Integer.parseInt(barNumberStr);
			}
			catch (Exception exp) {
				exp.printStackTrace();
			}
			return barNumber;
		}
		
		/**
		 * The element with id "square" stores the id of the selected element in its
		 * "selectedObjectId" attribute. The result is null if there is no square element.
		 */
		public static Element getSelectedObject() {
			Element squareElement = SVGApplication.document.getElementById("square");
			if(squareElement != null) {
				String selectedObjectId = squareElement.getAttributeNS(null, "selectedObjectId");
				return SVGApplication.document.getElementById(selectedObjectId);
			}
			return null;
		}
		
		//This function returns the note String like E, F, G..... etc for the element passesd as parameter. 
		public static String getNoteString(Element note) {
			// Turns the element's row and column into a note name through the shared
			// noteInformation table.
			Note idx = getDescriptionIndex(note);
			return SVGApplication.noteInformation.getNoteDescription(idx.rowIndex, idx.columnIndex);
		}
	}
