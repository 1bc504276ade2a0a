package com.melreria.simone.code;

/**
 * This class contains a Range of Integers
 */

public class Range {
	
	/*
	 * Lower bound
	 */
	int lower;
	
	/*
	 * Upper bound
	 */
	int upper;
}
