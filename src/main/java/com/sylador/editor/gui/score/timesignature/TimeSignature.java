/*
 * String constants for the time signatures handled by TimeSignListener and for the single digits
 * drawn for them. The listener matches combo selections against the fraction strings with exact
 * equals, then passes the digit strings to createTimeSignatureSymbol.
 */
package com.sylador.editor.gui.score.timesignature;

public final class TimeSignature {
	
	/**
	 * Fraction values must match the combo item text exactly, because the listener compares them
	 * with equals rather than ignoring case.
	 */
	public static final String fourByFour = "4/4";
	public static final String threeByFour = "3/4";
	public static final String twoByFour = "2/4";
	public static final String threeByTwo = "3/2";
	public static final String sixByFour = "6/4";
	public static final String sixByEight = "6/8";
	/**
	 * Single digit values name the glyphs requested from createTimeSignatureSymbol; "12" is passed
	 * as one string, not two digits.
	 */
	public static final String four = "4";
	public static final String three = "3";
	public static final String two = "2";
	public static final String six = "6";
	public static final String eight = "8";
	public static final String oneByTwo = "1/2";
	public static final String twoByTwo = "2/2";
	public static final String oneByFour = "1/4";
	public static final String fiveByFour = "5/4";
	public static final String nineByEight = "9/8";
	public static final String twelveByEight = "12/8";
	public static final String one = "1";
	public static final String five = "5";
	public static final String nine = "9";
	public static final String twelve = "12";
}
