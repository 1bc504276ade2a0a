/*
 * Answers whether an int appears in one of seven fixed integer lists, chosen by a set number from
 * 1 to 7, by scanning that list from the start.
 */
package com.melreria.simone.code;

/**
 * This class contains support functions
 *
 */

public class Commons {
	
	/*
	 * This will check if a value belongs to a set
	 * 
	 */
	public static boolean checkBelonging(int note, int set)
	{
		Integer part1[] = {6, 7, 18, 19, 30, 31, 42, 43};
		Integer part2[] = {7, 19, 31, 43};
		Integer part3[] = {12, 24, 36};
		Integer part4[] = {1, 2};
		Integer part5[] = {35, 47, 59, 71, 83};
		Integer part6[] = {0, 1};
		Integer part7[] = {6, 18, 30};
		if(set == 1)
		{
			// The bound 8 must equal part1's length, and each loop below hardcodes its own array's
			// length the same way, so editing an array means editing its bound too.
			for(Integer i = 0; i < 8; i++)
			{
				// part1[i] is unboxed, so this compares values: for example, note 19 returns true
				// with set 1 or 2 and false with set 3.
				if(part1[i] == note)
					return true;
			}
		}
		if(set == 2)
		{
			for(Integer i = 0; i < 4; i++)
			{
				if(part2[i] == note)
					return true;
			}
		}
		if(set == 3)
		{
			for(Integer i = 0; i < 3; i++)
			{
				if(part3[i] == note)
					return true;
			}
		}
		if(set == 4)
		{
			for(Integer i = 0; i < 2; i++)
			{
				if(part4[i] == note)
					return true;
			}
		}
		if(set == 5)
		{
			for(Integer i = 0; i < 5; i++)
			{
				if(part5[i] == note)
					return true;
			}
		}
		if(set == 6)
		{
			for(Integer i = 0; i < 2; i++)
			{
				if(part6[i] == note)
					return true;
			}
		}
		if(set == 7)
		{
			for(Integer i = 0; i < 3; i++)
			{
				if(part7[i] == note)
					return true;
			}
		}
		// Any set outside 1 to 7, or a note not in the chosen list, ends here.
		return false;
	}
}
