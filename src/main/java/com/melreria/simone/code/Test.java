/*
 * Exercises List.remove on a list of five 5s.
 */
package com.melreria.simone.code;

import java.util.ArrayList;
import java.util.List;

public class Test {

	public static void main(String[] args) {
		List<Integer> pivotCache = new ArrayList<Integer>();
		
		
		pivotCache.add(5);
		pivotCache.add(5);
		pivotCache.add(5);
		pivotCache.add(5);
		pivotCache.add(5);
		
		
	
		
		List<Integer> intervalsOneVoice = new ArrayList<Integer>();
		intervalsOneVoice.add(5);
		
		// Casting picks remove(Object), which removes one 5 and leaves four; uncast, remove(5)
		// means index 5 and throws.
		pivotCache.remove((Integer) 5);
		
		
		
		
	}

}
