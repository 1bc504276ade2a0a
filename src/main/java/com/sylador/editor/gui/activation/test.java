/*
 * Prints a 12-character MAC-style string as dash-separated pairs: BCAEC528FA12 becomes
 * BC-AE-C5-28-FA-12 after dropping the leading dash.
 */
package com.sylador.editor.gui.activation;

public class test {

	public static void main(String[] args) {
		String macIdFromTEMP = "BCAEC528FA12";
		StringBuffer macIdFromTEMPStrBfr = new StringBuffer(macIdFromTEMP.trim());
		for (int i=0; i< macIdFromTEMPStrBfr.length(); i++){
			if(i%3==0)
			macIdFromTEMPStrBfr.insert(i, "-");
		}
		macIdFromTEMPStrBfr = macIdFromTEMPStrBfr.deleteCharAt(0);
		System.out.println("macIdFromTEMPStrBfr >>> "+macIdFromTEMPStrBfr);

	}

}
