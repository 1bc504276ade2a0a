/*
 * Holds edition names and product identifier strings as public static fields. They are not final,
 * so any code can reassign them at runtime.
 */
package com.sylador.editor.gui.activation;

public class DefaultActivationConstants {
	public static String HARMONYBUILDERDEMO="Harmony-Builder-Demo";
	public static String HARMONYBUILDERBASIC="HarmonyBuilder-Basic";
	public static String HARMONYBUILDEREDU="HarmonyBuilder-Educational";
	public static String HARMONYBUILDERPRO="HarmonyBuilder-Professional";
	public static String HARMONYBUILDEREDU365="HarmonyBuilder-Educational-365";
	public static String HARMONYBUILDERBASICPRODUCTID="YOUR_BASIC_PRODUCT_ID";
	public static String HARMONYBUILDEREDUPRODUCTID="YOUR_EDU_PRODUCT_ID";
	public static String HARMONYBUILDERPROPRODUCTID="YOUR_PRO_PRODUCT_ID";
}
