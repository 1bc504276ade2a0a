package com.sylador.editor.gui.note;

import org.w3c.dom.Element;

	/**
	 * Names here are the exact className attribute values. Every check is a case-sensitive equals,
	 * so a null type throws NullPointerException.
	 */
	public final class ClassName {
		
		/**
		 * 5184 = 64 * 81, so every fraction below is an exact integer: /8 = 648, /81 = 64, *16/81
		 * = 1024. A new divisor that does not divide 5184 truncates and the equality silently
		 * misses.
		 */
		public static final int wholeNoteDuration = 5184;
		
		public static final String wholeNote = "wholenote";
		public static final String wholeNoteRest = "wholenoterest";
		
		public static final String halfNote = "halfnote";
		public static final String halfNoteRest = "halfnoterest";
		
		public static final String quarterNote = "quarternote";
		public static final String quarterNoteRest = "quarternoterest";
		
		public static final String eighthNote = "eighthnote";
		public static final String eighthNoteRest = "eighthnoterest";
		
		public static final String sixteenthNote = "sixteenthnote";
		public static final String sixteenthNoteRest = "sixteenthnoterest";
		
		/**
		 * getNoteOrRestType returns fractions of this value: 1, 0.5, 0.25, 0.125 and 0.0625.
		 */
		public static double wholeNoteNo = 1;
		
		/**
		 * This function decide whether the note type is a (non rest) note or not
		 * @param noteType
		 * @return true if note type is a note. Returns false for mismatch
		 */
		public static boolean isNote(String noteType) {
			if(noteType.equals(wholeNote)) return true;
			if(noteType.equals(halfNote)) return true;
			if(noteType.equals(quarterNote)) return true;
			if(noteType.equals(eighthNote)) return true;
			if(noteType.equals(sixteenthNote)) return true;
			return false;
		}
		
		/**
		 * Checks whether a note of the given type and duration can be split into smaller notes
		 * @param noteType
		 * @param duration
		 * @param tupletAdded true to also accept the extended rhythmic values
		 * @return true if the note can be split
		 */
		public static boolean isSplitableNote(String noteType, int duration, boolean tupletAdded) {
			boolean tupletFound, singleFound;
			// Sixteenth notes and all rests are never splittable, since getClassNameAfterSplit has
			// no lower type for them.
			if(noteType.equals(wholeNote) || noteType.equals(halfNote) || noteType.equals(quarterNote) || noteType.equals(eighthNote)) {
				// The duration must equal a listed value exactly. Plain values stop at an eighth
				// (648), so a sixteenth-length duration (324) is rejected.
				singleFound = (duration == wholeNoteDuration) || (duration == wholeNoteDuration/2 ) || 
							(duration == wholeNoteDuration/4 ) || (duration == wholeNoteDuration/8 );
				tupletFound = (duration == wholeNoteDuration/3 ) || (duration == wholeNoteDuration/6 ) ||
							(duration == wholeNoteDuration/9 ) || (duration == wholeNoteDuration/12 ) ||
							(duration == wholeNoteDuration/18 ) || (duration == wholeNoteDuration/27 );
				// Multiplication runs before division, so *2/3 gives 10368 / 3 = 3456 with no
				// truncation. The largest product, 5184 * 16, stays far inside int range.
				if(tupletAdded) tupletFound = tupletFound || (duration == wholeNoteDuration/24 ) || (duration == wholeNoteDuration/36 ) ||
						(duration == wholeNoteDuration/54 ) || (duration == wholeNoteDuration/81 ) ||
						(duration == wholeNoteDuration*2/3 ) || (duration == wholeNoteDuration*2/9 ) ||
						(duration == wholeNoteDuration*4/9 ) || (duration == wholeNoteDuration*8/9 ) ||
						(duration == wholeNoteDuration*2/27 ) || (duration == wholeNoteDuration*4/27 ) ||
						(duration == wholeNoteDuration*8/27 ) || (duration == wholeNoteDuration*16/27 ) ||
						(duration == wholeNoteDuration*2/81 ) || (duration == wholeNoteDuration*4/81 ) ||
						(duration == wholeNoteDuration*8/81 ) || (duration == wholeNoteDuration*16/81 );
			}
			else {
				tupletFound = false;
				singleFound = false;
			}
			return singleFound || tupletFound;
		}

		/**
		 * Checks whether a note of the given type and duration can be melded with another note
		 * @param noteType
		 * @param duration
		 * @param tupletAdded true to also accept the extended rhythmic values
		 * @return true if the note can be melded
		 */
		public static boolean isMeldableNote(String noteType, int duration, boolean tupletAdded) {
			boolean tupletFound, singleFound;
			// A whole note is never meldable, since getClassNameAfterMeld has no higher type for
			// it.
			if(noteType.equals(halfNote) || noteType.equals(quarterNote) || noteType.equals(eighthNote) || noteType.equals(sixteenthNote)) {
				singleFound = false;
				tupletFound = (duration == wholeNoteDuration/3 ) || (duration == wholeNoteDuration/6 ) ||
						(duration == wholeNoteDuration/9 ) || (duration == wholeNoteDuration/12 ) ||
						(duration == wholeNoteDuration/18 ) || (duration == wholeNoteDuration/24 ) ||
						(duration == wholeNoteDuration/27 ) || (duration == wholeNoteDuration/36 ) ||
						(duration == wholeNoteDuration/54 ) || (duration == wholeNoteDuration/81 );
				if(tupletAdded) {
					// Plain durations count only when tupletAdded is set. Without it, only the
					// tuplet values above qualify.
					singleFound = (duration == wholeNoteDuration/2 ) || (duration == wholeNoteDuration/4 ) || 
							(duration == wholeNoteDuration/8 ) || (duration == wholeNoteDuration/16 );
					tupletFound = tupletFound || (duration == wholeNoteDuration*2/3 ) || (duration == wholeNoteDuration*2/9 ) ||
							(duration == wholeNoteDuration*4/9 ) || (duration == wholeNoteDuration*2/27 ) ||
							(duration == wholeNoteDuration*4/27 ) || (duration == wholeNoteDuration*8/27 ) ||
							(duration == wholeNoteDuration*2/81 ) || (duration == wholeNoteDuration*4/81 ) ||
							(duration == wholeNoteDuration*8/81 );
				}
			}
			else {
				tupletFound = false;
				singleFound = false;
			}
			return singleFound || tupletFound;
		}
		
		/**
		 * Checks if the note type is rest or not
		 * @param noteType
		 * @return true if note type is a rest. Returns false for mismatch
		 */
		public static boolean isRest(String noteType) {
			if(noteType.equals(wholeNoteRest)) return true;
			if(noteType.equals(halfNoteRest)) return true;
			if(noteType.equals(quarterNoteRest)) return true;
			if(noteType.equals(eighthNoteRest)) return true;
			if(noteType.equals(sixteenthNoteRest)) return true;
			return false;
		}
		
		/**
		 * This function returns true if an Element is a rest
		 * @param noteObject
		 * @return
		 */
		public static boolean isRest(Object noteObject) {
			// The argument must be an Element, or this throws ClassCastException. A missing
			// className attribute yields "", which is not a rest.
			if(isRest(((Element)noteObject).getAttribute("className"))) return true;
			return false;
		}
		
		/**
		 * Checks if the note type is a whole note or a whole note rest
		 * @param noteType
		 * @return true on match. Returns false for mismatch
		 */
		public static boolean isWholeNoteOrRest(String noteType) {
			if(noteType.equals(wholeNote)) return true;
			if(noteType.equals(wholeNoteRest)) return true;
			return false;
		}
		
		/**
		 * Checks if the note type is a half note or a half note rest
		 * @param noteType
		 * @return true on match. Returns false for mismatch
		 */
		public static boolean isHalfNoteOrRest(String noteType) {
			if(noteType.equals(halfNote)) return true;
			if(noteType.equals(halfNoteRest)) return true;
			return false;
		}
		
		/**
		 * Checks if the note type is a quarter note or a quarter note rest
		 * @param noteType
		 * @return true on match. Returns false for mismatch
		 */
		public static boolean isQuarterNoteOrRest(String noteType) {
			if(noteType.equals(quarterNote)) return true;
			if(noteType.equals(quarterNoteRest)) return true;
			return false;
		}
		
		/**
		 * Checks if the note type is an eighth note or an eighth note rest
		 * @param noteType
		 * @return true on match. Returns false for mismatch
		 */
		public static boolean isEighthNoteOrRest(String noteType) {
			if(noteType.equals(eighthNote)) return true;
			if(noteType.equals(eighthNoteRest)) return true;
			return false;
		}
		
		/**
		 * Checks if the note type is a sixteenth note or a sixteenth note rest
		 * @param noteType
		 * @return true on match. Returns false for mismatch
		 */
		public static boolean isSixteenthNoteOrRest(String noteType) {
			if(noteType.equals(sixteenthNote)) return true;
			if(noteType.equals(sixteenthNoteRest)) return true;
			return false;
		}
		
		/**
		 * get duration of an element 
		 * @param element
		 * @return duration in int.. returns 0 if duration attribute not found
		 */
		public static int getDuration(Element element) {
			String durationString=  element.getAttributeNS(null, "duration");
			// An absent attribute gives 0, but non-numeric text still throws
			// NumberFormatException.
			if(durationString==null || durationString.equals("")) return 0;
			return Integer.parseInt(durationString);
		}
		
		/**
		 * get lower note type of current note type
		 * @param currentNoteType
		 * @return empty for mismatch
		 */
		public static String getClassNameAfterSplit(String currentNoteType) {
			// Sixteenth notes and every rest map to "", so callers must check for empty before
			// using the result as a class name.
			String lowerNoteType = "";
			if(currentNoteType.equals(wholeNote)) lowerNoteType = halfNote;
			else if(currentNoteType.equals(halfNote)) lowerNoteType = quarterNote;
			else if(currentNoteType.equals(quarterNote)) lowerNoteType = eighthNote;
			else if(currentNoteType.equals(eighthNote)) lowerNoteType = sixteenthNote;
			
			return lowerNoteType;
		}
		
		/**
		 * Decides the result note type (full name, not rest) after meld
		 * @param noteType
		 * @return empty if note type didn't matched
		 */
		public static String getClassNameAfterMeld(String noteType) {
			
			// Whole notes and every rest map to "". This is the inverse of getClassNameAfterSplit.
			String resultantNoteTypeAfterMerge = "";
			if(noteType.equals(halfNote)) resultantNoteTypeAfterMerge = wholeNote;
			else if(noteType.equals(quarterNote)) resultantNoteTypeAfterMerge =  halfNote;
			else if(noteType.equals(eighthNote)) resultantNoteTypeAfterMerge = quarterNote;
			else if(noteType.equals(sixteenthNote)) resultantNoteTypeAfterMerge = eighthNote;
			
			return resultantNoteTypeAfterMerge;
		}
		
		/**
		 * get class name of note object
		 * @param note
		 * @return "" (empty string) if the attribute is missing
		 */
		public static String getClassNameOfNote(Element note) {
			String classNameOfNote = "";
			classNameOfNote = note.getAttributeNS(null, "className");
			return classNameOfNote;
		}
		
		/**
		 * get note or rest type (whole, half...) in decimal (1, 0.5, 0.25...)
		 * @param element
		 * @return 0 for error, else positive decimal number
		 */
		public static double getNoteOrRestType(Element element) {
			String className = element.getAttributeNS(null, "className");
			// compareTo returning 0 is plain string equality. A note and the rest of the same
			// value share one fraction.
			if(0==className.compareTo(wholeNote) ||
					0 == className.compareTo(wholeNoteRest))
			{
				return wholeNoteNo;
			}
			else if(0 ==className.compareTo(halfNote) ||
					0 == className.compareTo(halfNoteRest))
			{
				return wholeNoteNo/2;
			}
			else if(0 ==className.compareTo(quarterNote) ||
					0 == className.compareTo(quarterNoteRest))
			{
				return wholeNoteNo/4;
			}
			else if(0 ==className.compareTo(eighthNote) ||
					0 == className.compareTo(eighthNoteRest))
			{
				return wholeNoteNo/8;
			}
			else if(0 ==className.compareTo(sixteenthNote) ||
					0 == className.compareTo(sixteenthNoteRest))
			{
				return wholeNoteNo/16;
			}
			// 0 marks an unknown class name, so callers that divide by the result must test for it
			// first.
			return 0;
		}
	}
