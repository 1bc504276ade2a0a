package com.sylador.harmonychecker.util;

import java.util.Vector;

/**
 * Builds every ordering of a set of interval names, each ordering joined into one string, so that
 * callers can look a chord's intervals up in tables whatever order the voices give them in.
 */
public class PermutationGenerator {

	/**
	 * Returns every ordering of the given strings, each joined with no separator, without repeats
	 * and in the order they are first produced (the first one is the given order). Never null.
	 */
	public static Vector<String> generateSequenceOfStrings(String[] strings) {
		Vector<String> sequences = new Vector<String>();
		addSequences("", strings, new boolean[strings.length], sequences);
		return sequences;
	}

	private static void addSequences(String prefix, String[] strings, boolean[] used, Vector<String> sequences) {
		boolean complete = true;
		for (int i = 0; i < strings.length; i++) {
			if (!used[i]) {
				complete = false;
				used[i] = true;
				addSequences(prefix + strings[i], strings, used, sequences);
				used[i] = false;
			}
		}
		if (complete && !sequences.contains(prefix)) {
			sequences.add(prefix);
		}
	}
}
