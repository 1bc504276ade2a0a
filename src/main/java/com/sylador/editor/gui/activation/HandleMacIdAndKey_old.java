/*
 * Builds and reads back a dash-separated activation string that carries an activation key, a MAC
 * identifier and a product id. obbfuscateMacId reverses and upper-cases the key and product id,
 * splits all three inputs on dashes into static token arrays, then lengthens each key group with
 * product and MAC tokens and random capital letters at fixed positions. resolveMacId,
 * resolveProductId and resolveKey cut those fixed positions back out. The token arrays and their
 * indexes are static, so every instance shares them; the constructor sets the indexes to zero and
 * obbfuscateMacId only advances them, so each call relies on a preceding construction.
 */
package com.sylador.editor.gui.activation;

import java.util.Random;
import java.util.StringTokenizer;

public class HandleMacIdAndKey_old {
	/**
	 * Holds the dash-separated groups of the reversed, upper-cased activation key; five slots, so
	 * a key with more groups overflows it.
	 */
	static String[] KeyTokensArray = new String[5];
	/**
	 * Holds the MAC tokens split on dashes; six slots, one per two-character pair of a MAC such as
	 * "0A-1B-2C-3D-4E-5F".
	 */
	static String[] MacTokensArray = new String[6];
	static String[] productIdTokensArray = new String[5];
	/**
	 * Write positions into the three token arrays; obbfuscateMacId increments them without
	 * resetting.
	 */
	static int keyTokensArrayIndex = 0;
	static int macTokensArrayIndex = 0;
	static int productIdTokensArrayIndex = 0;
	private static String alphabat = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Filled from alphabat inside obbfuscateMacId, so it is null until that method runs.
	 */
	private static char[] alphabatArray = null;
	private static Random randomNoGenerator = new Random();
	/**
	 * Three two-pair pieces of the MAC that resolveMacId recovers before joining them.
	 */
	private static String[] resolvedMacIdArray = new String[3];

	public HandleMacIdAndKey_old() {
		KeyTokensArray = new String[5];
		MacTokensArray = new String[6];
		keyTokensArrayIndex = 0;
		macTokensArrayIndex = 0;

		alphabat = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		alphabatArray = null;
		randomNoGenerator = new Random();
		resolvedMacIdArray = new String[3];
		keyTokensArrayIndex = 0;
		macTokensArrayIndex = 0;
	    productIdTokensArrayIndex = 0;
	}

	/**
	 * Returns five dash-joined groups, or null when any step throws, for example when the key has
	 * more than five groups. With the common 8-4-4-4-12 layout, reversing the whole key gives
	 * groups of 12, 4, 4, 4 and 8 characters, and the resolve methods rely on those widths. The
	 * MAC id is split as given, neither reversed nor upper-cased.
	 */
	public String obbfuscateMacId(String activationKey, String MacId , String productId) {
		String retkey = null;
		try {
			alphabatArray = alphabat.toCharArray();
			
			// Reversing the whole string reverses the group order as well as the characters in
			// each group, so "abcd-ef" becomes "fe-dcba".
			activationKey = new StringBuffer(activationKey).reverse().toString();
			productId = new StringBuffer(productId).reverse().toString();
			activationKey = activationKey.toUpperCase();
			productId = productId.toUpperCase();
			StringTokenizer productIdTokens = new StringTokenizer(productId,"-");
            StringTokenizer tokens = new StringTokenizer(activationKey,"-");
            while (productIdTokens.hasMoreTokens()) {
            	String token = productIdTokens.nextToken();
				productIdTokensArray[productIdTokensArrayIndex] = token;
				productIdTokensArrayIndex++;
            }
			while (tokens.hasMoreTokens()) {
				String token = tokens.nextToken();
				KeyTokensArray[keyTokensArrayIndex] = token;
				keyTokensArrayIndex++;
			}
			StringTokenizer Mactokens = new StringTokenizer(MacId,"-");
			while (Mactokens.hasMoreTokens()) {
				String MacAddress = Mactokens.nextToken();
				MacTokensArray[macTokensArrayIndex] = MacAddress;
				macTokensArrayIndex++;
			}
			
		    // Group 0 is the 12-character key group followed directly by product token 0, so
		    // resolveKey reads characters 0 to 11 and resolveProductId reads from 12 onward.
		    KeyTokensArray[0] = KeyTokensArray[0] + productIdTokensArray[0];  
			// Layout with a 4-character key group and 2-character MAC pairs: key at 0-3, random at
			// 4, MAC pair 0 at 5-6, random at 7, MAC pair 1 at 8-9, randoms at 10-11, product
			// token at 12-15, then seven randoms; resolveMacId and resolveProductId read exactly
			// these offsets.
			KeyTokensArray[1] = KeyTokensArray[1] + alphabatArray[randomNoGenerator.nextInt(26)]+ MacTokensArray[0]+alphabatArray[randomNoGenerator.nextInt(26)] + MacTokensArray[1] + alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)] +productIdTokensArray[1]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)] +alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)];
			// Same layout as group 1, carrying MAC pairs 2 and 3 and product token 2.
			KeyTokensArray[2] = KeyTokensArray[2] + alphabatArray[randomNoGenerator.nextInt(26)]+ MacTokensArray[2]+ alphabatArray[randomNoGenerator.nextInt(26)] + MacTokensArray[3] + alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)] +productIdTokensArray[2]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)] + alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)];
			KeyTokensArray[3] = KeyTokensArray[3] + alphabatArray[randomNoGenerator.nextInt(26)]+ MacTokensArray[4]+alphabatArray[randomNoGenerator.nextInt(26)] + MacTokensArray[5] + alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)] +productIdTokensArray[3]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)] +alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)];
		    // Group 4 is the 8-character key group, four randoms at 8-11, the product token at
		    // 12-19, then four randoms, matching resolveKey's substring(0, 8) and
		    // resolveProductId's substring(12, 20).
		    KeyTokensArray[4] = KeyTokensArray[4]+ alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+ productIdTokensArray[4]+ alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)]+alphabatArray[randomNoGenerator.nextInt(26)]+ alphabatArray[randomNoGenerator.nextInt(26)];
			retkey = KeyTokensArray[0] + "-" + KeyTokensArray[1] + "-" + KeyTokensArray[2] + "-" +KeyTokensArray[3] + "-" + KeyTokensArray[4];
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retkey;
	}
	
	/**
	 * Expects the five-group string made by obbfuscateMacId; any failure, such as fewer than four
	 * groups or a group shorter than 10 characters, is printed and null is returned.
	 */
	public String resolveMacId(String activationKey) {
		String MACId = null;
        try {
			String[] grpArray = new String[5];
			int i = 0;
			StringTokenizer tknizer = new StringTokenizer(activationKey, "-");
			while (tknizer.hasMoreTokens()) {
				String grp = tknizer.nextToken();
				grpArray[i] = grp;
				i++;
			}
			// Offsets 5-6 and 8-9 of groups 1 to 3 hold the two MAC pairs placed there by
			// obbfuscateMacId.
			resolvedMacIdArray[0] = grpArray[1].substring(5, 7) +"-"+ grpArray[1].substring(8, 10);
			resolvedMacIdArray[1] = grpArray[2].substring(5, 7) +"-"+ grpArray[2].substring(8, 10);
			resolvedMacIdArray[2] = grpArray[3].substring(5, 7) +"-"+ grpArray[3].substring(8, 10);
			MACId = new String(resolvedMacIdArray[0] + "-" + resolvedMacIdArray[1]+ "-" + resolvedMacIdArray[2]);
			// Dashes are dropped, so pieces "0A-1B", "2C-3D" and "4E-5F" give "0A1B2C3D4E5F"
			// rather than the dashed form that went in.
			MACId = MACId.replaceAll("-", "").trim();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return MACId;
	}

	/**
	 * Reverses obbfuscateMacId's placement of the product id; with no try block, a short or
	 * malformed string throws to the caller.
	 */
	public static String resolveProductId(String activationKey) {
		String productId = null;
		StringTokenizer productIdTokens = new StringTokenizer(activationKey, "-");
		// Group 0 holds 12 key characters first, so everything after offset 12 is product token 0.
		String productIdDigit1 = productIdTokens.nextToken().substring(12)
				.toLowerCase();
		String productIdDigit2 = productIdTokens.nextToken().substring(12, 16)
				.toLowerCase();
		String productIdDigit3 = productIdTokens.nextToken().substring(12, 16)
				.toLowerCase();
		String productIdDigit4 = productIdTokens.nextToken().substring(12, 16)
				.toLowerCase();
		String productIdDigit5 = productIdTokens.nextToken().substring(12, 20)
				.toLowerCase();

		// Reversing each token and then joining them in reverse group order undoes the
		// whole-string reverse; for example tokens "fe" and "dcba" become "ef" and "abcd", joined
		// as "abcd-ef".
		productIdDigit1 = new StringBuffer(productIdDigit1).reverse().toString();
		productIdDigit2 = new StringBuffer(productIdDigit2).reverse().toString();
		productIdDigit3 = new StringBuffer(productIdDigit3).reverse().toString();
		productIdDigit4 = new StringBuffer(productIdDigit4).reverse().toString();
		productIdDigit5 = new StringBuffer(productIdDigit5).reverse().toString();

		// Lower-casing above undoes the upper-casing, so a lower-case product id comes back
		// unchanged.
		productId = productIdDigit5 + "-" + productIdDigit4 + "-"
				+ productIdDigit3 + "-" + productIdDigit2 + "-"
				+ productIdDigit1;
		return productId;
	}

	/**
	 * Recovers the key from the leading 12, 4, 4, 4 and 8 characters of the five groups, undoing
	 * the reversal the same way resolveProductId does.
	 */
	public static String resolveKey(String activationKey) {
		StringTokenizer Ktknizer = new StringTokenizer(activationKey, "-");
		String key5TokenSubstr = Ktknizer.nextToken().substring(0, 12);
		key5TokenSubstr = new StringBuffer(key5TokenSubstr).reverse()
				.toString().trim();
		String key4TokenSubstr = Ktknizer.nextToken().substring(0, 4);
		key4TokenSubstr = new StringBuffer(key4TokenSubstr).reverse()
				.toString().trim();
		String key3TokenSubstr = Ktknizer.nextToken().substring(0, 4);
		key3TokenSubstr = new StringBuffer(key3TokenSubstr).reverse()
				.toString().trim();
		String key2TokenSubstr = Ktknizer.nextToken().substring(0, 4);
		key2TokenSubstr = new StringBuffer(key2TokenSubstr).reverse()
				.toString().trim();
		String key1TokenSubstr = Ktknizer.nextToken().substring(0, 8);
		key1TokenSubstr = new StringBuffer(key1TokenSubstr).reverse()
				.toString().trim();

		String key = key1TokenSubstr + "-" + key2TokenSubstr + "-"
				+ key3TokenSubstr + "-" + key4TokenSubstr + "-"
				+ key5TokenSubstr;

		// The key was upper-cased when built, so the result is lower case whatever the original
		// case was.
		return key.toLowerCase();

	}
	
}
