/*
 * Packs a product key, a product ID and one or more MAC addresses into a single dash-separated
 * token, and reads each part back from fixed character offsets in that token. The encoding method
 * reverses and uppercases the key and ID and splits every input on dashes into shared static
 * arrays. It then places MAC pieces and ID segments between random A–Z letters after each key
 * segment; several addresses go through sprinkledMultipleMacId, which adds extra segments.
 * resolveMacId, resolveKey and resolveProductId read the same positions back. All arrays and
 * indices are static and only the constructor resets the indices, so a new instance must be
 * created before each encoding call.
 */
package com.sylador.editor.gui.activation;

import java.util.Random;
import java.util.StringTokenizer;

public class HandleMacIdAndKey {
	/**
	 * Segments of the reversed, uppercased key, five slots; the multi-address path replaces it
	 * with a longer array.
	 */
	static String[]	KeyTokensArray		= new String[5];
	static String[]	MacTokensArray		= new String[6];
	static String[]	productIdTokensArray	= new String[5];
	/**
	 * Next free slot in each token array; only the constructor sets these back to zero, and they
	 * are shared by every instance.
	 */
	static int			keyTokensArrayIndex	= 0;
	static int			macTokensArrayIndex	= 0;
	static int			productIdTokensArrayIndex	= 0;

	/**
	 * Pool of filler letters; stringArray is refilled from it at the start of each encode, and
	 * nextInt(26) picks any of its 26 positions.
	 */
	private static String			alphabat				= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static char[]		stringArray			= null;
	private static Random		randomNoGenerator	= new Random();
	/**
	 * Decoded two-piece MAC groups: three groups for one address, grown to 3n groups for n
	 * addresses.
	 */
	private static String[]	resolvedMacIdArray	= new String[3];

	/**
	 * Reallocates the static arrays and zeroes all three indices, which resets state for every
	 * instance; productIdTokensArray is not reallocated, but with its index at zero the next
	 * encode overwrites it.
	 */
	public HandleMacIdAndKey() {
		KeyTokensArray = new String[5];
		MacTokensArray = new String[6];
		keyTokensArrayIndex = 0;
		macTokensArrayIndex = 0;

		alphabat = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		stringArray = null;
		randomNoGenerator = new Random();
		resolvedMacIdArray = new String[3];

		keyTokensArrayIndex = 0;
		macTokensArrayIndex = 0;
		productIdTokensArrayIndex = 0;

	}

	/**
	 * Returns the joined token with trialDays appended as decimal digits after the last segment.
	 * If any step throws, the stack trace is printed, macIdToken stays null and the result is
	 * "null" followed by the days.
	 */
	public String obbfuscateMacId(String productKey, String macId, String productId, int trialDays) {
		String macIdToken=null;
		try {
			stringArray = alphabat.toCharArray();
			// Reversing the whole string reverses both the segment order and the characters within
			// each segment; resolveKey and resolveProductId undo this by reversing each segment
			// and joining them in reverse order.
			productKey = new StringBuffer(productKey).reverse().toString();
			productId = new StringBuffer(productId).reverse().toString();
			productKey = productKey.toUpperCase();
			productId = productId.toUpperCase();
			StringTokenizer productIdTokensEnum = new StringTokenizer(productId, "-");
			StringTokenizer keyTokensEnum = new StringTokenizer(productKey, "-");
			String token = null;
			// Each of the key and ID is expected to have exactly five segments; a sixth overruns
			// the five-slot array and ends in the catch block.
			while (productIdTokensEnum.hasMoreTokens()) {
				token = productIdTokensEnum.nextToken();
				productIdTokensArray[productIdTokensArrayIndex] = token;
				productIdTokensArrayIndex++;
			}
			while (keyTokensEnum.hasMoreTokens()) {
				token = keyTokensEnum.nextToken();
				KeyTokensArray[keyTokensArrayIndex] = token;
				keyTokensArrayIndex++;
			}
			// "|" separates addresses; each address is itself split on "-" and is expected to
			// yield six pieces.
			if (macId.contains("|")) {
				StringTokenizer macIdEnum = new StringTokenizer(macId, "|");
				int totalMACIdFound = macIdEnum.countTokens();
				System.out.println("Multiple mac_id found, totalMACIdFound :: " + totalMACIdFound);
				StringBuffer buffer = new StringBuffer();
				while (macIdEnum.hasMoreTokens()) {
					buffer.append(macIdEnum.nextToken());
					buffer.append("-");
				}
				// Joining with "-" lets one tokenizer below fill MacTokensArray in order, address
				// by address; the trailing dash is dropped first.
				buffer.deleteCharAt(buffer.toString().lastIndexOf('-'));

				// Six slots per address, so two addresses need 12; the new slots start as empty
				// strings.
				MacTokensArray = this.expandStringArraySize(MacTokensArray, totalMACIdFound*6);
				StringTokenizer macIdTokens = new StringTokenizer(buffer.toString(), "-");

				while (macIdTokens.hasMoreTokens()) {
					token = macIdTokens.nextToken();
					MacTokensArray[macTokensArrayIndex] = token;
					macTokensArrayIndex++;
				}
				System.out.println("Before sprinkledMultipleMacId size of KeyTokensArray :: " + KeyTokensArray.length);
				macIdToken = sprinkledMultipleMacId(totalMACIdFound);
			} else {
				System.out.println("Only One mac_id found !!!");
				StringTokenizer macIdEnum = new StringTokenizer(macId, "-");
				while (macIdEnum.hasMoreTokens()) {
					token = macIdEnum.nextToken();
					MacTokensArray[macTokensArrayIndex] = token;
					macTokensArrayIndex++;
				}
				// Segment 0 is the 12 key characters followed by ID segment 0. Segments 1–3 are 4
				// key characters, a letter, a MAC piece, a letter, a MAC piece, two letters, 4 ID
				// characters and nine letters. With two-character pieces, the MAC pieces sit at
				// offsets 5–6 and 8–9 and the ID at 12–15, which are the offsets the resolve
				// methods read.
				KeyTokensArray[0] = KeyTokensArray[0] + productIdTokensArray[0];
				KeyTokensArray[1] = KeyTokensArray[1] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[0] + stringArray[randomNoGenerator.nextInt(26)]
						+ MacTokensArray[1] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[1]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
				KeyTokensArray[2] = KeyTokensArray[2] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[2] + stringArray[randomNoGenerator.nextInt(26)]
						+ MacTokensArray[3] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[2]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
				KeyTokensArray[3] = KeyTokensArray[3] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[4] + stringArray[randomNoGenerator.nextInt(26)]
						+ MacTokensArray[5] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[3]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
				// Last segment: 8 key characters, four letters, the 8 ID characters at offsets
				// 12–19, then four letters; no MAC pieces go here when there is only one address.
				KeyTokensArray[4] = KeyTokensArray[4] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[4]
						+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
						+ stringArray[randomNoGenerator.nextInt(26)];
				macIdToken = KeyTokensArray[0] + "-" + KeyTokensArray[1] + "-" + KeyTokensArray[2] + "-" + KeyTokensArray[3] + "-" + KeyTokensArray[4];
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return macIdToken+trialDays;
	}

	/**
	 * For n addresses, builds 3n+1 segments. Segments 0–4 follow the single-address layout, and
	 * MAC pieces 6 and 7 are appended to segment 4 at offsets 20–23. Then 3n−4 extra segments
	 * carry two pieces each, so 8 + 2(3n−4) = 6n pieces are used, all of them.
	 */
	private String sprinkledMultipleMacId(int totalMACIdFound) {
		String macIdToken = null;
		// Growth comes in two steps, +2 and then +3(n−2); for n = 3 the array goes from 5 to 7 to
		// 10 segments, and for n = 2 it has 7.
		if (totalMACIdFound == 2) {
			KeyTokensArray = expandStringArraySize(KeyTokensArray, KeyTokensArray.length + 2);
		} else if (totalMACIdFound > 2) {
			KeyTokensArray = expandStringArraySize(KeyTokensArray, KeyTokensArray.length + 2);
			KeyTokensArray = expandStringArraySize(KeyTokensArray, KeyTokensArray.length + 3 * (totalMACIdFound - 2));
			System.out.println("KeyTokensArray new size :: " + KeyTokensArray.length);
		}
		KeyTokensArray[0] = KeyTokensArray[0] + productIdTokensArray[0];
		KeyTokensArray[1] = KeyTokensArray[1] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[0] + stringArray[randomNoGenerator.nextInt(26)]
				+ MacTokensArray[1] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[1]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
		KeyTokensArray[2] = KeyTokensArray[2] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[2] + stringArray[randomNoGenerator.nextInt(26)]
				+ MacTokensArray[3] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[2]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
		KeyTokensArray[3] = KeyTokensArray[3] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[4] + stringArray[randomNoGenerator.nextInt(26)]
				+ MacTokensArray[5] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[3]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
		KeyTokensArray[4] = KeyTokensArray[4] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
				+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + productIdTokensArray[4] + MacTokensArray[6]
				+ MacTokensArray[7];

		// Extra segments begin with "H" and four letters, so their pieces also land at offsets 5–6
		// and 8–9. macIdIndex advances twice per segment, once by the pre-increment inside the
		// expression and once after it; segment 5 takes pieces 8 and 9, and segment 6 takes 10 and
		// 11.
		int macIdIndex = 8;
		for (int i = 5; i < KeyTokensArray.length; i++) {
			KeyTokensArray[i] = "H" + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
					+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + MacTokensArray[macIdIndex] + stringArray[randomNoGenerator.nextInt(26)]
					+MacTokensArray[++macIdIndex] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
					+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
					+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
					+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)]
					+ stringArray[randomNoGenerator.nextInt(26)] + stringArray[randomNoGenerator.nextInt(26)];
			macIdIndex++;
		}

		StringBuffer hex = new StringBuffer();
		// Joins every segment, including the extra ones, with "-" and then drops the final dash.
		for (int i = 0; i < KeyTokensArray.length; i++) {
			hex.append(KeyTokensArray[i]).append('-');
		}
		hex.deleteCharAt(hex.toString().lastIndexOf('-'));
		macIdToken = hex.toString();
		return macIdToken;
	}

	/**
	 * More than five segments marks the multi-address layout. Returns all MAC pieces run together
	 * with no separators, so two addresses come back as one string of twelve pieces; if any step
	 * throws, it prints the trace and returns null.
	 */
	public String resolveMacId(String macIdToken) {
		String resolvedMacId = null;
		try {
			StringBuffer buffer = new StringBuffer();
			int i = 0;
			StringTokenizer st = new StringTokenizer(macIdToken, "-");
			String[] arr = new String[st.countTokens()];
			String str = null;
			while (st.hasMoreTokens()) {
				str = st.nextToken();
				arr[i] = str;
				i++;
			}
			if (arr.length > 5) {
				// Grows to arr.length−1 = 3n groups. Index 3 reads segment 4, where pieces 6 and 7
				// follow the 8 ID characters at offsets 20–23; every other index reads segment
				// index+1 at offsets 5–6 and 8–9. For n = 2, groups 0–2 give pieces 0–5, group 3
				// gives 6–7, and groups 4–5 read segments 5–6 for pieces 8–11.
				resolvedMacIdArray = this.expandStringArraySize(resolvedMacIdArray, arr.length - 1);
				int j = 0;
				for (int index = 0; index < resolvedMacIdArray.length; index++) {
					j = index;
					if (index == 3) {
						resolvedMacIdArray[j] = arr[index + 1].substring(20, 22) + "-" + arr[index + 1].substring(22, 24);
						buffer.append(resolvedMacIdArray[j]).append('-');
					} else {
						resolvedMacIdArray[j] = arr[index + 1].substring(5, 7) + "-" + arr[index + 1].substring(8, 10);
						buffer.append(resolvedMacIdArray[j]).append('-');
					}
				}
				buffer.deleteCharAt(buffer.toString().lastIndexOf('-'));
				resolvedMacId = buffer.toString();
			} else {
				// Segments 1–3 each hold two pieces; segment 4, which carries the appended trial
				// days, is not read.
				resolvedMacIdArray[0] = arr[1].substring(5, 7) + "-" + arr[1].substring(8, 10);
				resolvedMacIdArray[1] = arr[2].substring(5, 7) + "-" + arr[2].substring(8, 10);
				resolvedMacIdArray[2] = arr[3].substring(5, 7) + "-" + arr[3].substring(8, 10);
				resolvedMacId = new String(resolvedMacIdArray[0] + "-" + resolvedMacIdArray[1] + "-" + resolvedMacIdArray[2]);
			}
			// Removes the dashes inserted between groups, leaving only the piece characters.
			resolvedMacId = resolvedMacId.replaceAll("-", "");
			resolvedMacId=resolvedMacId.trim();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return resolvedMacId;
	}

	/**
	 * Reads the ID characters from each segment, reverses each one and joins them in reverse
	 * order, which restores the order before encoding but in lowercase. There is no catch here, so
	 * fewer than five segments or short segments throw to the caller.
	 */
	public static String resolveProductId(String productId) {
		StringTokenizer st = null;
		st = new StringTokenizer(productId, "-");
		// Everything after the 12 key characters of segment 0 is ID segment 0, because the encoder
		// appends nothing else to that segment.
		String refToken1 = st.nextToken().substring(12);
		refToken1 = refToken1.toLowerCase();
		String refToken2 = st.nextToken().substring(12, 16);
		refToken2 = refToken2.toLowerCase();
		String refToken3 = st.nextToken().substring(12, 16);
		refToken3 = refToken3.toLowerCase();
		String refToken4 = st.nextToken().substring(12, 16);
		refToken4 = refToken4.toLowerCase();
		// In the last segment the ID occupies offsets 12–19, after 8 key characters and four
		// letters; any MAC pieces or trial days come after offset 20.
		String refToken5 = st.nextToken().substring(12, 20);
		refToken5 = refToken5.toLowerCase();
		String refToken1Rev = new StringBuffer(refToken1).reverse().toString();
		String refToken2Rev = new StringBuffer(refToken2).reverse().toString();
		String refToken3Rev = new StringBuffer(refToken3).reverse().toString();
		String refToken4Rev = new StringBuffer(refToken4).reverse().toString();
		String refToken5Rev = new StringBuffer(refToken5).reverse().toString();
		return refToken5Rev + "-" + refToken4Rev + "-" + refToken3Rev + "-" + refToken2Rev + "-" + refToken1Rev;
	}

	/**
	 * Takes the leading 12, 4, 4, 4 and 8 characters of the five segments, which are the reversed
	 * key segments. Reversing each one and joining them in reverse order gives the key's original
	 * segment order, lowercased.
	 */
	public static String resolveKey(String key) {
		StringTokenizer st = null;
		st = new StringTokenizer(key, "-");
		String refToken1 = st.nextToken().substring(0, 12);
		String refToken1Rev = new StringBuffer(refToken1).reverse().toString().trim();
		String refToken2 = st.nextToken().substring(0, 4);
		String refToken2Rev = new StringBuffer(refToken2).reverse().toString().trim();
		String refToken3 = st.nextToken().substring(0, 4);
		String refToken3Rev = new StringBuffer(refToken3).reverse().toString().trim();
		String refToken4 = st.nextToken().substring(0, 4);
		String refToken4Rev = new StringBuffer(refToken4).reverse().toString().trim();
		String refToken5 = st.nextToken().substring(0, 8);
		String refToken5Rev = new StringBuffer(refToken5).reverse().toString().trim();

		String retrunStr = refToken5Rev + "-" + refToken4Rev + "-" + refToken3Rev + "-" + refToken2Rev + "-" + refToken1Rev;
		retrunStr = retrunStr.toLowerCase();
		return retrunStr;
	}

	/**
	 * Returns a new array of the requested size with the input copied to the front and the
	 * remaining slots set to "". The size must be at least the input length, or arraycopy throws
	 * IndexOutOfBoundsException.
	 */
	private String[] expandStringArraySize(String[] inputArray, int sizeToBeExpanded) {
		String[] expandedArray = new String[sizeToBeExpanded];
		System.arraycopy(inputArray, 0, expandedArray, 0, inputArray.length);
		for (int i = inputArray.length; i < sizeToBeExpanded; i++)
			expandedArray[i] = "";
		return expandedArray;
	}
}
