package com.melreria.simone.code;

/**
 * This will translate a numeric chord into a major chord
 *
 */
public class NumericToNoteMajor {
	
	/*
	 * Numeric chord to major chord
	 */
	public static String numericToNoteMajor(String chord) 
	{
		if(chord.equals("I358"))
			return "aeh";
		if(chord.equals("I366"))
			return "ejj";
		if(chord.equals("I468"))
			return "afj";
		if(chord.equals("I357"))
			return "ehl";
		if(chord.equals("I356"))
			return "ehj";
		if(chord.equals("I346"))
			return "efj";
		if(chord.equals("I246"))
			return "cfj";
		if(chord.equals("I355"))
			return "ehh";
		if(chord.equals("I336"))
			return "eej";
		if(chord.equals("I446"))
			return "ffj";
		if(chord.equals("I378"))
			return "ael";
		if(chord.equals("I566"))
			return "hjj";
		if(chord.equals("I224"))
			return "ccf";
		if(chord.equals("I335"))
			return "eeh";
		if(chord.equals("I368"))
			return "aej";
		if(chord.equals("I466"))
			return "fjj";
		if(chord.equals("I388"))
			return "aae";
		// II358 yields cfj, the same result as I246 above, so different keys may share a result
		// and the mapping cannot be reversed from result to key.
		if(chord.equals("II358"))
			return "cfj";
		if(chord.equals("II368"))
			return "cfl";
		if(chord.equals("II468"))
			return "chl";
		if(chord.equals("II357"))
			return "afj";
		if(chord.equals("II356"))
			return "fjl";
		if(chord.equals("II346"))
			return "fhl";
		if(chord.equals("II246"))
			return "ehl";
		if(chord.equals("II355"))
			return "fjj";
		if(chord.equals("II336"))
			return "ffl";
		if(chord.equals("II446"))
			return "hhl";
		if(chord.equals("II378"))
			return "acf";
		if(chord.equals("II566"))
			return "jll";
		if(chord.equals("II224"))
			return "eeh";
		if(chord.equals("II335"))
			return "ffj";
		if(chord.equals("II366"))
			return "fll";
		if(chord.equals("II466"))
			return "hll";
		if(chord.equals("III358"))
			return "ehl";
		if(chord.equals("III366"))
			return "aah";
		if(chord.equals("III468"))
			return "aej";
		if(chord.equals("III357"))
			return "chl";
		if(chord.equals("III356"))
			return "ahl";
		if(chord.equals("III346"))
			return "ahj";
		if(chord.equals("III246"))
			return "afj";
		if(chord.equals("III355"))
			return "hll";
		if(chord.equals("III336"))
			return "ahh";
		if(chord.equals("III446"))
			return "ajj";
		if(chord.equals("III378"))
			return "ceh";
		if(chord.equals("III566"))
			return "aal";
		if(chord.equals("III224"))
			return "ffj";
		if(chord.equals("III335"))
			return "hhl";
		if(chord.equals("III368"))
			return "aeh";
		if(chord.equals("III466"))
			return "aaj";
		// The IV group lists 466 third and 468 tenth, unlike the other numerals. All 113 keys are
		// distinct, so order affects only how many comparisons run before a hit.
		if(chord.equals("IV358"))
			return "afj";
		if(chord.equals("IV366"))
			return "ccj";
		if(chord.equals("IV466"))
			return "ccl";
		if(chord.equals("IV357"))
			return "aej";
		if(chord.equals("IV356"))
			return "acj";
		if(chord.equals("IV346"))
			return "cjl";
		if(chord.equals("IV246"))
			return "chl";
		if(chord.equals("IV355"))
			return "aaj";
		if(chord.equals("IV336"))
			return "cjj";
		if(chord.equals("IV468"))
			return "cfl";
		if(chord.equals("IV378"))
			return "efj";
		if(chord.equals("IV566"))
			return "acc";
		if(chord.equals("IV224"))
			return "hhl";
		if(chord.equals("IV335"))
			return "ajj";
		if(chord.equals("IV368"))
			return "cfj";
		if(chord.equals("IV446"))
			return "cll";
		if(chord.equals("V358"))
			return "chl";
		if(chord.equals("V366"))
			return "eel";
		if(chord.equals("V468"))
			return "aeh";
		if(chord.equals("V357"))
			return "cfl";
		if(chord.equals("V356"))
			return "cel";
		if(chord.equals("V346"))
			return "ael";
		if(chord.equals("V246"))
			return "aej";
		if(chord.equals("V355"))
			return "ccl";
		if(chord.equals("V336"))
			return "ell";
		if(chord.equals("V446"))
			return "aae";
		if(chord.equals("V378"))
			return "fhl";
		if(chord.equals("V566"))
			return "cee";
		if(chord.equals("V224"))
			return "ajj";
		if(chord.equals("V335"))
			return "cll";
		if(chord.equals("V368"))
			return "ehl";
		if(chord.equals("V466"))
			return "aee";
		if(chord.equals("VI358"))
			return "aej";
		if(chord.equals("VI366"))
			return "aff";
		if(chord.equals("VI468"))
			return "cfj";
		if(chord.equals("VI357"))
			return "aeh";
		if(chord.equals("VI356"))
			return "aef";
		if(chord.equals("VI346"))
			return "acf";
		if(chord.equals("VI246"))
			return "cfl";
		if(chord.equals("VI355"))
			return "aee";
		if(chord.equals("VI336"))
			return "aaf";
		if(chord.equals("VI446"))
			return "ccf";
		if(chord.equals("VI378"))
			return "ahj";
		if(chord.equals("VI566"))
			return "eff";
		if(chord.equals("VI224"))
			return "cll";
		if(chord.equals("VI335"))
			return "aae";
		if(chord.equals("VI368"))
			return "afj";
		if(chord.equals("VI466"))
			return "cff";
		// The VII group starts with 335 and places 358 near its end. Lowercase numerals such as
		// vii358, or a key with trailing whitespace, match nothing and fall through to null.
		if(chord.equals("VII335"))
			return "ccf";
		if(chord.equals("VII366"))
			return "chh";
		if(chord.equals("VII468"))
			return "ehl";
		if(chord.equals("VII357"))
			return "cfj";
		if(chord.equals("VII356"))
			return "cfh";
		if(chord.equals("VII346"))
			return "ceh";
		if(chord.equals("VII246"))
			return "aeh";
		if(chord.equals("VII355"))
			return "cff";
		if(chord.equals("VII336"))
			return "cch";
		if(chord.equals("VII446"))
			return "eeh";
		if(chord.equals("VII378"))
			return "cjl";
		if(chord.equals("VII566"))
			return "fhh";
		if(chord.equals("VII224"))
			return "aae";
		if(chord.equals("VII358"))
			return "cfl";
		if(chord.equals("VII368"))
			return "chl";
		if(chord.equals("VII466"))
			return "ehh";
		
		// Reached for any unlisted key, including an empty string or a bare numeral like V.
		return null;
	}

}
