package com.sylador.harmonychecker.util;

/**
 * Store the name of components for the headerPanel
 */
public class ComponentNames {
	/**
	 * For the figuredBassInputKeyPanel
	 */
	public final static String figuredBassInputKeyPanel="figuredBassInputKeyPanel";
	/**
	 * For the shortHandPanel
	 */
	public final static String shortHandPanel="shortHandPanel";
	/**
	 * For the chordSymbolPanel
	 */
	public final static String chordSymbolPanel = "chordSymbolPanel";
	/**
	 * For the figuredBassPanel
	 */
	public final static String figuredBassPanel="figuredBassPanel";
	
	/**
	 * For the sopranoInterval in the headerPanel
	 */
	public final static String figuredBassLabel1="sopranoInterval";
	/**
	 * For the altoInterval in the headerPanel
	 */
	public final static String figuredBassLabel2="altoInterval";
	/**
	 * For the tenorInterval in the headerPanel
	 */
	public final static String figuredBassLabel3="tenorInterval";
	/**
	 * For the figuredBassNumenal in the figuredBassPanel
	 */
	public final static String figuredBassNumenal="figuredBassNumenal";
	/**
	 * For the chordSymbol in the chordSymbolPanel
	 */
	public final static String chordSymbolLabel="chordSymbolLabel";
	/**
	 * For the checkbox that used to switch on/off the figuredBassNumenal
	 */
	public final static String figuredBassCheckBox="figuredBassCheckBox";
	/**
	 * For the figuredBassRadioButton in the headerPanel
	 */
	public final static String figuredBassRadioButton="figuredBassRadioButton";
	/**
	 * For the figuredFunctionRadioButton in the headerPanel
	 */
	public final static String figuredFunctionRadioButton="figuredFunctionRadioButton";
	/**
	 * For the shortHandCheckBoxLabel on the headerPanel
	 */
	public final static String shortHandCheckBoxLabel="shortHandCheckBoxLabel";
	/**
	 * For the label for the figuredBassRadioButton on the headerPanel
	 */
	public final static String figuredBassRadioButtonLabel="figuredBassRadioButtonLabel";
	/**
	 * For the label for the figuredFunctionRadioButton on the headerPanel
	 */
	public final static String figuredFunctionRadioButtonLabel="figuredFunctionRadioButtonLabel";
	/**
	 * For the label used to describe the inputKeyCombo box in the headerPanel
	 */
	public final static String inputKeyLabel="inputKeyLabel";
	/**
	 * The component to store all the elements contains in the inputKey combo box on the headerPanel
	 */
	public final static String inputKeyPanel="inputKeyPanel";
	/**
	 * The combo box for choosing different inputkey in the headerPanel
	 */
	public final static String inputKeyCombo="inputKeyCombo";
}
