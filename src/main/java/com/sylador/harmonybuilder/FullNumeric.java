/*
 * Holds four string parts and keeps the last three in ascending order as judged by
 * Utils.compareNumericValue. Both filling constructors end in that sort, and toString joins the
 * parts back in sequence. The one-string constructor splits its text into the leading letters plus
 * the next three single characters.
 */
package com.sylador.harmonybuilder;

import com.sylador.harmonybuilder.util.Utils;

public class FullNumeric {
	
	private String first = "";
	private String second = "";
	private String third = "";
	private String fourth = "";
	
	public FullNumeric(){
	}
	
	public FullNumeric(String one, String two, String three, String four){
		
		this.first = one;

		this.second = two;

		this.third = three;
		
		this.fourth = four;
		
		order();
	}
	
	public FullNumeric(String fNString){
		FullNumeric fn = createStandardFullNumeric(fNString);
		first = fn.getFirst();
		second = fn.getSecond();
		third = fn.getThird();
		fourth = fn.getFourth();
	}
	
	/**
	 * Two bubble passes over three slots are enough to sort them. A swap happens only when the
	 * comparison returns exactly 1, so tied values keep their order.
	 */
	public void order(){
		String[] tree = new String[3];
		tree[0] = second;
		tree[1] = third;
		tree[2] = fourth;

		for (int m = 1; m < 3; m ++){
			for (int w = 0; w < 2; w ++){
				if (Utils.compareNumericValue(tree[w], tree[w + 1]) == 1){ // test to see if tree[w] is > tree[w + 1]
					String temp = tree[w];
					tree[w] = tree[w + 1];
					tree[w + 1] = temp;
				}	
			}
		}

		second = tree[0];
		third = tree[1];
		fourth = tree[2];
	}
	public String getFirst(){
		return first;
	}
	public String getFourth(){
		return fourth;
	}
	public String getSecond(){
		return second;
	}
	public String getThird(){
		return third;
	}
	public String toString(){
		return first + second + third + fourth;
	}
	/**
	 * Input needs at least three characters after its letters, or charAt throws
	 * StringIndexOutOfBoundsException; any further characters are ignored, so "Ab12x9" splits into
	 * "Ab", "1", "2", "x".
	 */
	private FullNumeric createStandardFullNumeric(String fNString){
		String massimoString = "";
		String letters = "";
		String secondChar = "";
		String thirdChar = "";
		int i = 0;
		while (Character.isLetter(fNString.charAt(i))){
			letters += fNString.charAt(i);
			i ++;
		}
		secondChar += fNString.charAt(i);
		i ++;
		thirdChar += fNString.charAt(i);
		i ++;
		massimoString += fNString.charAt(i);
	
		return new FullNumeric(letters, secondChar, thirdChar, massimoString);	
	}
}
