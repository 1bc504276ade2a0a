/*
 * Builds the Swing controls of a harmony analysis side panel and analyses the four-note chord that
 * contains a selected note element. performFiguredBassCalculation takes the element, gets its
 * chord from Note, turns each note into a description string, then a MIDI adapter number, then an
 * interval name above the bass. It then derives a Roman numeral from the bass note and key and
 * looks up numeral-plus-interval keys in FiguredBassToChordSymbolData to fill labels, color notes
 * and feed ErrorChecker. The single instance, the static selectedElement and the interval fields
 * carry state between that method and the listeners, and the public static flags record which rule
 * buttons are on. getHarmonyCheckerInstnce must run first, and createHarmonyCheckerPanel must run
 * before any calculation or listener, because it stores the panel that later lookups walk by
 * component name.
 */
package com.sylador.harmonychecker;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.util.ElementProperty;
import com.sylador.harmonychecker.util.PermutationGenerator;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.w3c.dom.Element;

/**
 * Singleton that owns the panels, the last analysed chord's strings and the rule-toggle state;
 * every method runs on the shared instance returned by getHarmonyCheckerInstnce.
 */
public class HarmonyChecker {

	/**
	 * Regular 12-point face applied to the "Key :" label and to the chord symbol label in
	 * createHarmonyCheckerPanel.
	 */
	public Font font = new Font("Times New Roman", 0, 12);

	public Font fontI = new Font("Times New Roman", 0, 10);

	/**
	 * Top interval row; shows the soprano interval name when "Show Intervals" is checked and is
	 * blanked otherwise.
	 */
	private JLabel figuredBassLabel1 = null; // soprano Interval

	/**
	 * Middle row; shows the alto interval, or the second comma token of the shorthand figured bass
	 * when "Show Intervals" is off.
	 */
	private JLabel figuredBassLabel2 = null; // alto Interval

	/**
	 * Bottom row; shows the tenor interval, or the first comma token of the shorthand figured bass
	 * when "Show Intervals" is off.
	 */
	private JLabel figuredBassLabel3 = null; // tenor Interval

	/**
	 * Roman numeral display; holds either the bass-degree numeral or the function numeral
	 * depending on which radio button is selected.
	 */
	private JLabel figuredBassNumenal = null; // figuredBassNumenal

	/**
	 * Shows the chord symbol assembled by getChordSymbol, or "" when no table key matched.
	 */
	private JLabel chordSymbolLabel = null;

	/**
	 * Static so the lookups in setReferenceToComponentsAndAddListeners find the panel built by
	 * createHarmonyCheckerPanel; it is null until that method runs, and both the calculation and
	 * the common listener dereference it.
	 */
	private static JPanel nomenClaturePanel = null; // nomenClaturePanelComponent

	/**
	 * Created lazily by getHarmonyCheckerInstnce and never replaced afterwards.
	 */
	private static HarmonyChecker harmonyCheckerInstance = null; // HarmonyChecker

	/**
	 * Last element given to performFiguredBassCalculation; the coloration and common listeners
	 * recompute from it and do nothing while it is null.
	 */
	private static Element selectedElement = null; // reference of selected
													// Element

	private String s_interval = null; // soprano Interval

	/**
	 * Interval name of the alto above the bass, trimmed; null after a reset and "" when the
	 * interval could not be resolved.
	 */
	private String al_interval = null; // alto Interval

	/**
	 * Interval name of the tenor above the bass, set the same way as the soprano and alto fields.
	 */
	private String te_interval = null; // tenor Interval

	/**
	 * Roman numeral of the bass note in the chosen key, from
	 * HarmonyCheckerData.bassNoteToFiguredBassNumenalTable; "" when the note or key cannot be
	 * mapped.
	 */
	private String figuredBassNumenalString = null; // figuredBassNumenalString

	/**
	 * First '-' token of the matched raw chord symbol. It is not among the fields cleared at the
	 * start of a calculation, so it keeps the previous value until a new match; the label code
	 * blanks the display when chordSymbolString is null.
	 */
	private String figuredFunctionNumenalString = null; // figuredFunctionNumenalString

	/**
	 * Lookup key made of the trimmed numeral followed by one interval permutation; after the
	 * search it holds the matching key, or the last key tried when none matched, and that value
	 * drives shorthand lookup and recoloring.
	 */
	private String figuredBassString = null;

	/**
	 * Final text shown in chordSymbolLabel; null when no permutation matched, which is also the
	 * signal to blank the function numeral.
	 */
	private String chordSymbolString = null;

	/**
	 * Value found in figuredBassToFiguredFunction_and_ChordPart2_Map for figuredBassString; a '-'
	 * separated string whose first token is the function numeral and whose optional second token
	 * is the chord suffix.
	 */
	private String rawStringForChordSymbol = null;

	/**
	 * Set only by setReferenceToComponentsAndAddListeners, because createHarmonyCheckerPanel
	 * builds the radio buttons as locals; these stay null until that lookup has run.
	 */
	private JRadioButton figuredFunctionRadioButton = null;

	private JRadioButton figuredBassRadioButton = null;

	/**
	 * "Show Intervals" toggle; when checked the three labels show raw interval names, otherwise
	 * the shorthand figures.
	 */
	private JCheckBox shortHandCheckBox = null;

	/**
	 * Initial items of the key combo with a "select" placeholder first; after a calculation the
	 * combo is refilled from keySignSet and no longer contains this list.
	 */
	public String[] keySignArray = { "select", "C", "Cm", "C#m", "Db", "D",
			"Dm", "D#m", "Eb", "Ebm", "E", "Em", "F", "Fm", "F#", "F#m", "Gb",
			"G", "Gm", "G#m", "Ab", "A", "Am", "Bb", "Bbm", "B", "Bm" };

	/**
	 * The 26 keys tried one by one during a calculation to find every key in which the chord's
	 * figured bass has an entry in the table.
	 */
	public String[] tempKeySignArray = { "C", "Cm", "C#m", "Db", "D", "Dm",
			"D#m", "Eb", "Ebm", "E", "Em", "F", "Fm", "F#", "F#m", "Gb", "G",
			"Gm", "G#m", "Ab", "A", "Am", "Bb", "Bbm", "B", "Bm" };

	/**
	 * TreeSet so that the refilled key combo lists keys in String order without duplicates; a new
	 * set replaces it on each calculation.
	 */
	public static Set<String> keySignSet = new TreeSet<String>();

	/**
	 * Hex strings passed to Color.decode. Brown, blue, green, red and gray are also compared with
	 * the coloration table's column values in fillColorToNotes, so changing one of them changes
	 * which checkbox controls that color.
	 */
	public static final String brownColor = "#A52A2A";

	public static final String blueColor = "#00008B";

	public static final String greenColor = "#7CFC00";

	public static final String redColor = "#FF0000";

	public static final String grayColor = "#A9A9A9";

	public static final String violetColor = "#8B008B";

	public static final String oliveColor = "#698B22";

	public static final String pinkColor = "#EE6AA7";

	public static final String orangeColor = "#FF8600";

	public static final String tealColor = "#008080";

	/**
	 * Key selector; its current item is the key used for numerals and chord symbols, and
	 * performFiguredBassCalculation both selects and repopulates it.
	 */
	private JComboBox inputKeyCombo = null;

	/**
	 * Master toggle for the five color checkboxes; its listener copies its state to all five.
	 */
	public JCheckBox selectAllCheckBox = new JCheckBox();

	/**
	 * Each color checkbox is added inside a small JButton whose border is painted in the matching
	 * color, so the button acts as a swatch around the box.
	 */
	public JCheckBox brown_Checkbox = new JCheckBox();

	public JCheckBox blue_Checkbox = new JCheckBox();

	public JCheckBox green_Checkbox = new JCheckBox();

	public JCheckBox red_Checkbox = new JCheckBox();

	public JCheckBox gray_Checkbox = new JCheckBox();

	/**
	 * Swatch holders for the checkboxes; only their border is used, and
	 * setEnabledHarmonyCheckerPanel hides it when the panel is disabled.
	 */
	public JButton brown_Checkbox_base = new JButton();

	public JButton blue_Checkbox_base = new JButton();

	public JButton green_Checkbox_base = new JButton();

	public JButton red_Checkbox_base = new JButton();

	public JButton gray_Checkbox_base = new JButton();

	/**
	 * Rule toggle buttons; each listener decides whether to turn on or off by comparing the
	 * button's current icon with its off icon, so the icon instance is the stored state.
	 */
	public JButton succession_btn = new JButton();

	public JButton relation_btn = new JButton();

	public JButton exceptionA_btn = new JButton();

	public JButton exceptionB_btn = new JButton();

	public JButton unison1_btn = new JButton();

	public JButton unison2_btn = new JButton();

	public JButton unison3_btn = new JButton();

	public JButton unison4_btn = new JButton();

	public JButton preparation_btn = new JButton();

	public JButton sevenths_btn = new JButton();

	public JButton leadingTone_btn = new JButton();

	public JButton dimFifths_btn = new JButton();

	public JButton ranges_btn = new JButton();

	public JButton limitVoiceRange_btn = new JButton();

	public JButton inLimitsOff_btn = new JButton();

	// icons [OFF: Normal State(Before Click)]

	public ImageIcon successionOff_Button_Ico = new ImageIcon();

	/**
	 * Off icons start empty and receive their images in createHarmonyCheckerTabbedPanel; ImageIcon
	 * keeps Object identity for equals, so the listeners' comparisons test which instance is set.
	 */
	public ImageIcon relatiionOff_Button_Ico = new ImageIcon();

	public ImageIcon exceptionAOff_Button_Ico = new ImageIcon();

	public ImageIcon ExceptionBOff_Button_Ico = new ImageIcon();

	public ImageIcon unison1Off_Button_Ico = new ImageIcon();

	public ImageIcon unison2Off_Button_Ico = new ImageIcon();

	public ImageIcon unison3Off_Button_Ico = new ImageIcon();

	public ImageIcon unison4Off_Button_Ico = new ImageIcon();

	public ImageIcon preprationOff_Button_Ico = new ImageIcon();

	public ImageIcon seventhsOff_Button_Ico = new ImageIcon();

	public ImageIcon leadingToneOff_Button_Ico = new ImageIcon();

	public ImageIcon dimFifthOff_Button_Ico = new ImageIcon();

	public ImageIcon limitVoiceRangeOff_Button_Ico = new ImageIcon();

	public ImageIcon rangesOff_Button_Ico = new ImageIcon();

	public ImageIcon intLimitsOff_Button_Ico = new ImageIcon();

	// icons [ON: After Click]

	public ImageIcon successionOn_Button_Ico = new ImageIcon();

	/**
	 * On icons, filled alongside the off icons; swapping between the two instances is how each
	 * button records being toggled.
	 */
	public ImageIcon relatiionOn_Button_Ico = new ImageIcon();

	public ImageIcon exceptionAOn_Button_Ico = new ImageIcon();

	public ImageIcon ExceptionBOn_Button_Ico = new ImageIcon();

	public ImageIcon unison1On_Button_Ico = new ImageIcon();

	public ImageIcon unison2On_Button_Ico = new ImageIcon();

	public ImageIcon unison3On_Button_Ico = new ImageIcon();

	public ImageIcon unison4On_Button_Ico = new ImageIcon();

	public ImageIcon preprationOn_Button_Ico = new ImageIcon();

	public ImageIcon seventhsOn_Button_Ico = new ImageIcon();

	public ImageIcon leadingToneOn_Button_Ico = new ImageIcon();

	public ImageIcon dimFifthOn_Button_Ico = new ImageIcon();

	public ImageIcon limitVoiceRangeOn_Button_Ico = new ImageIcon();

	public ImageIcon rangesOn_Button_Ico = new ImageIcon();

	public ImageIcon intLimitsOn_Button_Ico = new ImageIcon();

	/**
	 * Public static rule flags, each set to true or false only by its toggle button's listener.
	 */
	public static boolean bic_successorCheck = false;

	public static boolean relationCheck = false;

	public static boolean relationCheckExcep_A = false;

	public static boolean relationCheckExcep_B = false;

	/**
	 * Remembers the user's exception A choice while the relation rule is off, so that turning
	 * relation back on restores the exception; the relation-off branch clears relationCheckExcep_A
	 * but leaves this flag as is.
	 */
	public static boolean isRelationCheckExcep_A_Select = false;

	public static boolean isRelationCheckExcep_B_Select = false;

	public static boolean unison_1_Check = false;

	public static boolean unison_2_Check = false;

	public static boolean unison_3_Check = false;

	public static boolean unison_4_Check = false;

	public static boolean preparation_Check = false;

	public static boolean dropperSeventh_Check = false;

	public static boolean leadingTone_Check = false;

	public static boolean diminishedFifth_Check = false;

	public static boolean ranges_Check = false;

	public static boolean limitVoiceRange_Check = false;

	public static boolean intervalLimits_Check = false;

	public static Vector<Element> tempStorageForLineEle_vector = new Vector<Element>();

	public static Vector<Element> tempStorageForCircleEle_vector = new Vector<Element>();

	public static Vector<Element> tempStorageForCrossEle_vector = new Vector<Element>();

	public static Vector<Element> tempStorageForBracketEle_vector = new Vector<Element>();

	/**
	 * Private so the only instance comes from getHarmonyCheckerInstnce.
	 */
	private HarmonyChecker() {
		// private constructor
	}

	/**
	 * Synchronized so two threads cannot both see null and create two instances.
	 */
	public static synchronized HarmonyChecker getHarmonyCheckerInstnce() {
		if (harmonyCheckerInstance == null) {
			harmonyCheckerInstance = new HarmonyChecker();
			// The two data objects are constructed once, together with the first instance, and are
			// not stored; the static maps that later lookups read come from these data classes.
			new HarmonyCheckerData();
			new FiguredBassToChordSymbolData();
		}
		return harmonyCheckerInstance;
	}

	/**
	 * Builds the "Nomenclature" panel: interval labels and numeral, key combo, the shorthand and
	 * radio controls, and the chord symbol row. The names given to components here are the keys
	 * setReferenceToComponentsAndAddListeners searches for, and every direct child of the outer
	 * panel and of the figured-bass and key sub-panels must carry a name, because that lookup
	 * calls getName().equals on them.
	 */
	public JPanel createHarmonyCheckerPanel() {
		JPanel harmonyCheckerPanel = new JPanel(new GridBagLayout()); // nomenclaturePanel

		JPanel figuredBassPanel = new JPanel(new GridBagLayout()); // figuredBassPanel
		figuredBassPanel.setName("figuredBassPanel");
		JPanel inputKeyPanel = new JPanel(new GridBagLayout()); // inputKeyPanel
		inputKeyPanel.setName("inputKeyPanel");
		JPanel shortHandPanel = new JPanel(new GridBagLayout()); // shortHandPanel
		JPanel chordSymbolPanel = new JPanel(new GridBagLayout()); // chordSymbolPanel
		chordSymbolPanel.setName("chordSymbolPanel");
		JPanel figuredBassInputKeyPanel = new JPanel(new GridBagLayout()); // figuredBassInputKeyPanel

		/**
		 * for FiguredBass
		 */
		figuredBassLabel1 = new JLabel("");
		// Label names must match the strings tested in setReferenceToComponentsAndAddListeners;
		// renaming one leaves the corresponding field pointing at the old label.
		figuredBassLabel1.setName("sopranoInterval");
		figuredBassLabel2 = new JLabel("");
		figuredBassLabel2.setName("altoInterval");
		figuredBassLabel3 = new JLabel("");
		figuredBassLabel3.setName("tenorInterval");
		figuredBassNumenal = new JLabel("");
		figuredBassNumenal.setName("figuredBassNumenal");
		chordSymbolLabel = new JLabel("");
		chordSymbolLabel.setName("chordSymbolLabel");
		figuredBassNumenal.setFont(new Font("Times New Roman", 0, 14));
		/**
		 * for InputKey
		 */
		JLabel inputKeyLabel = new JLabel("Key :");
		inputKeyLabel.setName("inputKeyLabel");
		inputKeyLabel.setFont(font);
		// Built from keySignArray, so the first item is the "select" placeholder until a
		// calculation repopulates the combo.
		inputKeyCombo = new JComboBox(keySignArray);
		// Forty rows exceed the 27 initial items, so the whole list drops down without a
		// scrollbar.
		inputKeyCombo.setMaximumRowCount(40);
		inputKeyCombo.setName("inputKeyCombo");
		inputKeyCombo.setPreferredSize(new Dimension(50, 25));
		/**
		 * for FiguredBass Checkbox
		 */
		shortHandCheckBox = new JCheckBox();
		shortHandCheckBox.setName("figuredBassCheckBox");
		JRadioButton figuredBassRadio = new JRadioButton();
		figuredBassRadio.setName("figuredBassRadioButton");
		JRadioButton figuredFunctionRadio = new JRadioButton();
		figuredFunctionRadio.setName("figuredFunctionRadioButton");

		ButtonGroup radioGroup = new ButtonGroup();
		radioGroup.add(figuredBassRadio);
		radioGroup.add(figuredFunctionRadio);
		// The function numeral is the default display; the ButtonGroup keeps exactly one of the
		// two radios selected.
		figuredFunctionRadio.setSelected(true);

		JLabel showIntervalsLabel = new JLabel("Show Intervals");
		showIntervalsLabel.setName("shortHandCheckBoxLabel");
		JLabel figuredBassRadioLabel = new JLabel("Figured Bass");
		figuredBassRadioLabel.setName("figuredBassRadioButtonLabel");
		JLabel figuredFunctionRadioLabel = new JLabel("Figured Function");
		figuredFunctionRadioLabel.setName("figuredFunctionRadioButtonLabel");
		/**
		 * for ChordSymbol
		 */
		chordSymbolLabel.setFont(font);
		JLabel chordLabel = new JLabel("Chord");
		JLabel symbolLabel = new JLabel("Symbol");
		/**
		 * FiguredBass Panel
		 */
		GridBagConstraints figuredbassPanelGridBag = new GridBagConstraints();
		// Intervals stack in column 1, soprano in row 0 down to tenor in row 2; the numeral sits
		// in column 0 of row 2, beside the tenor line.
		figuredbassPanelGridBag.gridwidth = 1;
		figuredbassPanelGridBag.gridx = 1;
		figuredbassPanelGridBag.gridy = 0;
		figuredBassLabel1.setPreferredSize(new Dimension(25, 12));
		figuredBassPanel.add(figuredBassLabel1, figuredbassPanelGridBag);

		figuredbassPanelGridBag.gridwidth = 1;
		figuredbassPanelGridBag.gridx = 1;
		figuredbassPanelGridBag.gridy = 1;
		figuredBassLabel2.setPreferredSize(new Dimension(25, 12));
		figuredBassPanel.add(figuredBassLabel2, figuredbassPanelGridBag);

		figuredbassPanelGridBag.gridwidth = 1;
		figuredbassPanelGridBag.gridx = 1;
		figuredbassPanelGridBag.gridy = 2;
		figuredBassLabel3.setPreferredSize(new Dimension(25, 12));
		figuredBassPanel.add(figuredBassLabel3, figuredbassPanelGridBag);

		figuredbassPanelGridBag.gridwidth = 1;
		figuredbassPanelGridBag.gridx = 0;
		figuredbassPanelGridBag.gridy = 2;
		figuredbassPanelGridBag.insets = new Insets(0, 5, 0, 0);
		figuredBassNumenal.setPreferredSize(new Dimension(35, 12));
		figuredBassPanel.add(figuredBassNumenal, figuredbassPanelGridBag);

		/**
		 * inputKey Panel
		 */
		GridBagConstraints inputKeyPanelGridBag = new GridBagConstraints();
		// The key label is placed above the combo, in the same column.
		inputKeyPanelGridBag.gridwidth = 1;
		inputKeyPanelGridBag.gridx = 0;
		inputKeyPanelGridBag.gridy = 0;
		inputKeyPanel.add(inputKeyLabel, inputKeyPanelGridBag);

		inputKeyPanelGridBag.gridwidth = 1;
		inputKeyPanelGridBag.gridx = 0;
		inputKeyPanelGridBag.gridy = 1;
		inputKeyPanelGridBag.insets = new Insets(3, 5, 0, 0);
		inputKeyPanel.add(inputKeyCombo, inputKeyPanelGridBag);

		/**
		 * short hand Panel
		 */
		GridBagConstraints shortHandCheckBoxPanelGridBag = new GridBagConstraints();

		// Checkbox column 0 and text column 1; "Show Intervals" is row 0, "Figured Function" row 1
		// and "Figured Bass" row 2, so the constraints are not added in row order.
		shortHandCheckBoxPanelGridBag.gridy = 0;
		shortHandCheckBoxPanelGridBag.gridx = 0;
		shortHandCheckBoxPanelGridBag.insets = new Insets(0, 0, 0, 4);
		shortHandCheckBoxPanelGridBag.anchor = GridBagConstraints.FIRST_LINE_START;
		shortHandPanel.add(shortHandCheckBox, shortHandCheckBoxPanelGridBag);
		shortHandCheckBoxPanelGridBag.gridy = 0;
		shortHandCheckBoxPanelGridBag.gridx = 1;
		shortHandCheckBoxPanelGridBag.insets = new Insets(3, 0, 0, 0);
		shortHandPanel.add(showIntervalsLabel, shortHandCheckBoxPanelGridBag);

		shortHandCheckBoxPanelGridBag.gridy = 2;
		shortHandCheckBoxPanelGridBag.gridx = 0;
		shortHandCheckBoxPanelGridBag.insets = new Insets(0, 0, 0, 4);
		shortHandPanel.add(figuredBassRadio, shortHandCheckBoxPanelGridBag);
		shortHandCheckBoxPanelGridBag.gridy = 2;
		shortHandCheckBoxPanelGridBag.gridx = 1;
		shortHandCheckBoxPanelGridBag.insets = new Insets(3, 0, 0, 0);
		shortHandPanel.add(figuredBassRadioLabel, shortHandCheckBoxPanelGridBag);

		shortHandCheckBoxPanelGridBag.gridy = 1;
		shortHandCheckBoxPanelGridBag.gridx = 0;
		shortHandCheckBoxPanelGridBag.insets = new Insets(0, 0, 0, 4);
		shortHandPanel
				.add(figuredFunctionRadio, shortHandCheckBoxPanelGridBag);
		shortHandCheckBoxPanelGridBag.gridy = 1;
		shortHandCheckBoxPanelGridBag.gridx = 1;
		shortHandCheckBoxPanelGridBag.insets = new Insets(3, 0, 0, 0);
		shortHandPanel.add(figuredFunctionRadioLabel,
				shortHandCheckBoxPanelGridBag);

		/**
		 * ChordSymbolPanel
		 */
		GridBagConstraints chordSymbolGridBag = new GridBagConstraints();
		// The symbol label spans two rows in column 1, beside the stacked words "Chord" and
		// "Symbol" in column 0.
		chordSymbolGridBag.gridx = 1;
		chordSymbolGridBag.gridheight = 2;
		chordSymbolGridBag.insets = new Insets(0, 0, 0, 10);
		chordSymbolLabel.setPreferredSize(new Dimension(60, 20));
		chordSymbolPanel.add(chordSymbolLabel, chordSymbolGridBag);

		chordSymbolGridBag.gridx = 0;
		chordSymbolGridBag.gridheight = 1;
		chordSymbolGridBag.gridy = 0;
		chordSymbolPanel.add(chordLabel, chordSymbolGridBag);

		chordSymbolGridBag.gridx = 0;
		chordSymbolGridBag.gridheight = 1;
		chordSymbolGridBag.gridy = 1;
		chordSymbolPanel.add(symbolLabel, chordSymbolGridBag);
		/**
		 * figuredBass-inputKey Panel
		 */
		GridBagConstraints figuredBassInputKeyPanelGridBag = new GridBagConstraints();

		// Default gridx is RELATIVE, so the figured-bass block and the key block sit side by side
		// in one row.
		figuredBassInputKeyPanelGridBag.insets = new Insets(0, 0, 0, 0);
		figuredBassInputKeyPanel.add(figuredBassPanel,
				figuredBassInputKeyPanelGridBag);
		figuredBassInputKeyPanel.add(inputKeyPanel,
				figuredBassInputKeyPanelGridBag);

		/**
		 * nomenclature Panel
		 */

		GridBagConstraints nomenClaturePanelGridBag = new GridBagConstraints();
		// The three sub-panels are stacked in rows 0, 1 and 2, anchored to the top-left corner.
		nomenClaturePanelGridBag.gridwidth = 1;
		nomenClaturePanelGridBag.gridx = 0;
		nomenClaturePanelGridBag.insets = new Insets(4, 0, 4, 0);
		nomenClaturePanelGridBag.anchor = GridBagConstraints.FIRST_LINE_START;
		figuredBassInputKeyPanel.setName("figuredBassInputKeyPanel");
		harmonyCheckerPanel.add(figuredBassInputKeyPanel,
				nomenClaturePanelGridBag);

		nomenClaturePanelGridBag.gridx = 0;
		nomenClaturePanelGridBag.gridy = 1;
		nomenClaturePanelGridBag.insets = new Insets(3, 0, 3, 0);
		nomenClaturePanelGridBag.anchor = GridBagConstraints.FIRST_LINE_START;
		shortHandPanel.setName("shortHandPanel");
		harmonyCheckerPanel.add(shortHandPanel, nomenClaturePanelGridBag);

		nomenClaturePanelGridBag.gridx = 0;
		nomenClaturePanelGridBag.gridy = 2;
		nomenClaturePanelGridBag.insets = new Insets(2, 0, 2, 0);
		nomenClaturePanelGridBag.anchor = GridBagConstraints.FIRST_LINE_START;
		chordSymbolPanel.setName("chordSymbolPanel");
		harmonyCheckerPanel.add(chordSymbolPanel, nomenClaturePanelGridBag);

		harmonyCheckerPanel.setBorder(BorderFactory
				.createTitledBorder("Nomenclature"));

		/**
		 * ActionListeners for ComboBox, RadioButtons and CheckBox
		 */
		inputKeyCombo.addActionListener(commonListener);
		figuredBassRadio.addActionListener(commonListener);
		figuredFunctionRadio.addActionListener(commonListener);
		shortHandCheckBox.addActionListener(commonListener);
		// Must be stored before any calculation, since performFiguredBassCalculation reads its
		// enabled state and the reference lookup walks its children.
		nomenClaturePanel = harmonyCheckerPanel;

		// ///////////Tool Tips///////////

		showIntervalsLabel
				.setToolTipText("Show intervals between Bass note and upper 3 notes");
		figuredBassRadioLabel
				.setToolTipText("Display Roman Numeral as scale degree of bass note");
		figuredFunctionRadio
				.setToolTipText("Display Roman Numeral as chord function");
		inputKeyLabel
				.setToolTipText("Select other Key in which selected chord is present");
		figuredFunctionRadioLabel
				.setToolTipText("Display Roman Numeral as chord function");
		return harmonyCheckerPanel;

	}

	/**
	 * Builds the "Coloration" panel: a select-all row at the top, then one checkbox-in-swatch per
	 * chord member. Rows run seventh (red) 1, fifth (green) 2, third (blue) 3, non-bass root
	 * (gray) 4 and root (brown) 5, regardless of the order in which they are added.
	 */
	public JPanel createCheckBoxPanelForColorSelection() {
		// all labels
		JLabel seventhLabel = new JLabel("Seventh");
		JLabel fifthLabel = new JLabel("Fifth");
		JLabel thirdLabel = new JLabel("Third");
		JLabel nonBassRootLabel = new JLabel("Non-bass Root");
		JLabel rootLabel = new JLabel("Root");
		JLabel selectAllLabel = new JLabel("Select all");

		// set preferred size of buttons
		brown_Checkbox_base.setPreferredSize(new Dimension(17, 17));
		blue_Checkbox_base.setPreferredSize(new Dimension(17, 17));
		green_Checkbox_base.setPreferredSize(new Dimension(17, 17));
		red_Checkbox_base.setPreferredSize(new Dimension(17, 17));
		gray_Checkbox_base.setPreferredSize(new Dimension(17, 17));

		JPanel colorationPanel = new JPanel(new GridBagLayout());
		/**
		 * Coloration Panel
		 */
		GridBagConstraints colorationGridBag = new GridBagConstraints();
		// The larger bottom inset separates the select-all row from the color rows.
		colorationGridBag.insets = new Insets(10, 8, 30, 0);
		colorationGridBag.gridx = 0;
		colorationGridBag.gridy = 0;
		colorationGridBag.anchor = GridBagConstraints.LINE_START;
		// Only the master box starts checked; the five color boxes start unchecked until the
		// select-all listener or clearHarmonyChecker selects them.
		selectAllCheckBox.setSelected(true);
		colorationPanel.add(selectAllCheckBox, colorationGridBag);

		colorationGridBag.gridx = 1;
		colorationPanel.add(selectAllLabel, colorationGridBag);

		colorationGridBag.insets = new Insets(0, 5, 0, 0);
		colorationGridBag.gridx = 0;
		colorationGridBag.gridy = 5;
		colorationGridBag.anchor = GridBagConstraints.LINE_START;
		brown_Checkbox_base.setBorder(BorderFactory.createLineBorder(Color
				.decode(brownColor), 2));
		brown_Checkbox_base.setBorderPainted(true);
		brown_Checkbox_base.add(brown_Checkbox);
		colorationPanel.add(brown_Checkbox_base, colorationGridBag);
		colorationGridBag.gridx = 1;
		colorationPanel.add(rootLabel, colorationGridBag);

		colorationGridBag.gridx = 0;
		colorationGridBag.gridy = 3;
		blue_Checkbox_base.setBorder(BorderFactory.createLineBorder(Color
				.decode(blueColor), 2));
		blue_Checkbox_base.setBorderPainted(true);
		blue_Checkbox_base.add(blue_Checkbox);
		colorationPanel.add(blue_Checkbox_base, colorationGridBag);
		colorationGridBag.gridx = 1;
		colorationPanel.add(thirdLabel, colorationGridBag);

		colorationGridBag.gridx = 0;
		colorationGridBag.gridy = 2;
		green_Checkbox_base.setBorder(BorderFactory.createLineBorder(Color
				.decode(greenColor), 2));
		green_Checkbox_base.setBorderPainted(true);
		green_Checkbox_base.add(green_Checkbox);
		colorationPanel.add(green_Checkbox_base, colorationGridBag);
		colorationGridBag.gridx = 1;
		colorationPanel.add(fifthLabel, colorationGridBag);

		colorationGridBag.gridx = 0;
		colorationGridBag.gridy = 1;
		red_Checkbox_base.setBorder(BorderFactory.createLineBorder(Color
				.decode(redColor), 2));
		red_Checkbox_base.setBorderPainted(true);
		red_Checkbox_base.add(red_Checkbox);
		colorationPanel.add(red_Checkbox_base, colorationGridBag);
		colorationGridBag.gridx = 1;
		colorationPanel.add(seventhLabel, colorationGridBag);

		colorationGridBag.gridx = 0;
		colorationGridBag.gridy = 4;
		gray_Checkbox_base.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 2));
		gray_Checkbox_base.setBorderPainted(true);
		gray_Checkbox_base.add(gray_Checkbox);
		colorationPanel.add(gray_Checkbox_base, colorationGridBag);
		colorationGridBag.gridx = 1;
		colorationPanel.add(nonBassRootLabel, colorationGridBag);

		colorationPanel
				.setBorder(BorderFactory.createTitledBorder("Coloration"));

		// Setting all five on and then all off when the master is unchecked leaves each color box
		// equal to the master's state. setSelected does not fire ActionEvents, so
		// colorationListener does not run and notes already colored keep their colors.
		selectAllCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {

				brown_Checkbox.setSelected(true);
				blue_Checkbox.setSelected(true);
				green_Checkbox.setSelected(true);
				red_Checkbox.setSelected(true);
				gray_Checkbox.setSelected(true);
				if (!selectAllCheckBox.isSelected()) {
					brown_Checkbox.setSelected(false);
					blue_Checkbox.setSelected(false);
					green_Checkbox.setSelected(false);
					red_Checkbox.setSelected(false);
					gray_Checkbox.setSelected(false);
				}
				// The instance is obtained before the static svgCanvas is read; the return value
				// itself is not used.
				SVGApplication.getInstance();
				SVGApplication.svgCanvas.grabFocus();
			}
		});
		/**
		 * ActionListeners for JCheckBoxes
		 */
		brown_Checkbox.addActionListener(colorationListener);
		blue_Checkbox.addActionListener(colorationListener);
		green_Checkbox.addActionListener(colorationListener);
		red_Checkbox.addActionListener(colorationListener);
		gray_Checkbox.addActionListener(colorationListener);

		// //////hover text for coloration panel

		brown_Checkbox.setToolTipText("Color all bass-note roots brown");
		blue_Checkbox.setToolTipText("Color all 3rds blue");
		green_Checkbox.setToolTipText("Color all 5ths green");
		red_Checkbox.setToolTipText("Color all 7ths red");
		gray_Checkbox.setToolTipText("Color all non-bass roots gray");

		return colorationPanel;
	}

	/**
	 * Builds the "Rules" column of toggle buttons and attaches their listeners. The icon images
	 * must be set before any preferred size is computed, because getIconWidth and getIconHeight of
	 * an ImageIcon without an image return -1.
	 */
	public JPanel createHarmonyCheckerTabbedPanel() {
		JPanel tabbedPanel = new JPanel(new GridBagLayout());
		GridBagConstraints tabbedPanelGridBag = new GridBagConstraints();

		// OFF ImageIcons for Buttons
		successionOff_Button_Ico.setImage(SVGApplication.successionsOff);
		relatiionOff_Button_Ico.setImage(SVGApplication.relationsOff);
		exceptionAOff_Button_Ico.setImage(SVGApplication.ExceptionAOff);
		ExceptionBOff_Button_Ico.setImage(SVGApplication.ExceptionBOff);

		unison1Off_Button_Ico.setImage(SVGApplication.unisons_1_Off);
		unison2Off_Button_Ico.setImage(SVGApplication.unisons_2_Off);
		unison3Off_Button_Ico.setImage(SVGApplication.unisons_3_Off);
		unison4Off_Button_Ico.setImage(SVGApplication.unisons_4_Off);
		preprationOff_Button_Ico.setImage(SVGApplication.preparationsOff);
		seventhsOff_Button_Ico.setImage(SVGApplication.seventhsOff);
		leadingToneOff_Button_Ico.setImage(SVGApplication.leadingToneOFF);
		dimFifthOff_Button_Ico.setImage(SVGApplication.dimFifthsOff);
		limitVoiceRangeOff_Button_Ico.setImage(SVGApplication.limitVoiceRangeOff);
		rangesOff_Button_Ico.setImage(SVGApplication.rangesImageOff);
		intLimitsOff_Button_Ico.setImage(SVGApplication.intLimitsOff);

		// ON ImageIcons for Buttons
		successionOn_Button_Ico.setImage(SVGApplication.successionsOn);
		relatiionOn_Button_Ico.setImage(SVGApplication.relationsOn);
		exceptionAOn_Button_Ico.setImage(SVGApplication.ExceptionAOn);
		ExceptionBOn_Button_Ico.setImage(SVGApplication.ExceptionBOn);

		unison1On_Button_Ico.setImage(SVGApplication.unisons_1_On);
		unison2On_Button_Ico.setImage(SVGApplication.unisons_2_On);
		unison3On_Button_Ico.setImage(SVGApplication.unisons_3_On);
		unison4On_Button_Ico.setImage(SVGApplication.unisons_4_On);
		preprationOn_Button_Ico.setImage(SVGApplication.preparationsOn);
		seventhsOn_Button_Ico.setImage(SVGApplication.seventhsOn);
		leadingToneOn_Button_Ico.setImage(SVGApplication.leadingToneOn);
		dimFifthOn_Button_Ico.setImage(SVGApplication.dimFifthsOn);
		limitVoiceRangeOn_Button_Ico.setImage(SVGApplication.limitVoiceRangeOn);
		rangesOn_Button_Ico.setImage(SVGApplication.rangesImageOn);
		intLimitsOn_Button_Ico.setImage(SVGApplication.intLimitsOn);

		// Labels for Tabbed Panel
		JLabel rulesLabel = new JLabel(
				"<html><Font size='3' color='#000000'><B>Rules</B></html></Font>");
		/**
		 * Set Buttons for Tabbed Panel
		 */
		succession_btn.setIcon(successionOff_Button_Ico);
		relation_btn.setIcon(relatiionOff_Button_Ico);
		exceptionA_btn.setIcon(exceptionAOff_Button_Ico);
		exceptionB_btn.setIcon(ExceptionBOff_Button_Ico);

		unison1_btn.setIcon(unison1Off_Button_Ico);
		unison2_btn.setIcon(unison2Off_Button_Ico);
		unison3_btn.setIcon(unison3Off_Button_Ico);
		unison4_btn.setIcon(unison4Off_Button_Ico);
		preparation_btn.setIcon(preprationOff_Button_Ico);
		sevenths_btn.setIcon(seventhsOff_Button_Ico);
		leadingTone_btn.setIcon(leadingToneOff_Button_Ico);
		dimFifths_btn.setIcon(dimFifthOff_Button_Ico);
		ranges_btn.setIcon(rangesOff_Button_Ico);
		limitVoiceRange_btn.setIcon(limitVoiceRangeOff_Button_Ico);
		inLimitsOff_btn.setIcon(intLimitsOff_Button_Ico);
		// ////////////////////////////// set HoverText////////////////////////
		succession_btn
				.setToolTipText("Check successive fifths and octaves");
		relation_btn
				.setToolTipText("Check fifths and octaves approached by similar (but not successive) motion");
		exceptionA_btn.setToolTipText("Admit inner pair - top voice - one step");
		exceptionB_btn.setToolTipText("Admit outer pair - top voice - leading tone");
		unison1_btn.setToolTipText("Check unison to unison");
		unison3_btn.setToolTipText("Check 2nd to unison by oblique motion");
		unison2_btn
				.setToolTipText("Check approach to unison by similar motion");
		unison4_btn
				.setToolTipText("Check departure from unison by similar motion");
		preparation_btn
				.setToolTipText("Check the preparation of specific 7ths, and 5ths when in bass");
		sevenths_btn
				.setToolTipText("Check that 7th of chord drops to scale degree below");
		leadingTone_btn
				.setToolTipText("Check that Leading Tone rises to scale degree above");
		dimFifths_btn
				.setToolTipText(" Check that Diminished 5th drops to scale degree below");
		limitVoiceRange_btn
				.setToolTipText("Mark any voice that goes beyond neighboring voice position in previous chord");
		inLimitsOff_btn.setToolTipText(" Mark intervals between adjacent notes that exceed predefined limit");
		ranges_btn
				.setToolTipText("Mark notes that exceed predefined range for each part");
		// ////////////////////////////////////////////////////////////////////
		succession_btn.setBorderPainted(true);
		relation_btn.setBorderPainted(true);
		exceptionA_btn.setBorderPainted(true);
		exceptionB_btn.setBorderPainted(true);
		unison1_btn.setBorderPainted(true);
		unison2_btn.setBorderPainted(true);
		unison3_btn.setBorderPainted(true);
		unison4_btn.setBorderPainted(true);
		preparation_btn.setBorderPainted(false);
		sevenths_btn.setBorderPainted(false);
		leadingTone_btn.setBorderPainted(false);
		dimFifths_btn.setBorderPainted(false);
		limitVoiceRange_btn.setBorderPainted(true);
		inLimitsOff_btn.setBorderPainted(true);
		ranges_btn.setBorderPainted(true);

		// Gray is the off border; the listeners switch to red, violet, orange, teal, olive or
		// brown when a rule is on and back to gray when it is off.
		succession_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));
		relation_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));
		exceptionA_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));
		exceptionB_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));

		unison1_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));
		unison2_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));
		unison3_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));
		unison4_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));

		limitVoiceRange_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));

		ranges_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));

		inLimitsOff_btn.setBorder(BorderFactory.createLineBorder(Color
				.decode(grayColor), 3));

		succession_btn
				.setPreferredSize(new Dimension(successionOff_Button_Ico
						.getIconWidth(), successionOff_Button_Ico
						.getIconWidth()));
		relation_btn.setPreferredSize(new Dimension(relatiionOff_Button_Ico
				.getIconWidth(), relatiionOff_Button_Ico.getIconHeight()));
		/**
		 * exception Label
		 */
		JLabel exceptionsLabel = new JLabel(
				"<html><Font size='2' color='#000000'><B>Exceptions:</B><Font></html>");
		/**
		 * exception Buttons
		 */
		exceptionA_btn.setPreferredSize(new Dimension(exceptionAOff_Button_Ico
				.getIconWidth(), exceptionAOff_Button_Ico.getIconHeight()));
		exceptionB_btn.setPreferredSize(new Dimension(ExceptionBOff_Button_Ico
				.getIconWidth(), ExceptionBOff_Button_Ico.getIconHeight()));
		/**
		 * Unison Buttons
		 */
		unison1_btn.setPreferredSize(new Dimension(unison1Off_Button_Ico
				.getIconWidth(), unison1Off_Button_Ico.getIconHeight()));
		unison2_btn.setPreferredSize(new Dimension(unison2Off_Button_Ico
				.getIconWidth(), unison1Off_Button_Ico.getIconHeight()));

		unison3_btn.setPreferredSize(new Dimension(unison3Off_Button_Ico
				.getIconWidth(), unison1Off_Button_Ico.getIconHeight()));
		unison4_btn.setPreferredSize(new Dimension(unison4Off_Button_Ico
				.getIconWidth(), unison1Off_Button_Ico.getIconHeight()));
		/**
		 * Forced Motion Label
		 */
		JLabel forcedMotionLabel = new JLabel(
				"<html><Font size='3' color='#000000'><B>Forced Motion</B><Font></html>");
		/**
		 * Forced Motion Buttons
		 */
		preparation_btn.setPreferredSize(new Dimension(preprationOff_Button_Ico
				.getIconWidth() + 5, preprationOff_Button_Ico.getIconHeight() + 5));

		// The forced-motion buttons get 5 extra pixels in each direction around the icon, since
		// they have no border.
		sevenths_btn.setPreferredSize(new Dimension(seventhsOff_Button_Ico
				.getIconWidth() + 5, seventhsOff_Button_Ico.getIconHeight() + 5));

		leadingTone_btn.setPreferredSize(new Dimension(leadingToneOff_Button_Ico
				.getIconWidth() + 5, leadingToneOff_Button_Ico.getIconHeight() + 5));

		dimFifths_btn.setPreferredSize(new Dimension(dimFifthOff_Button_Ico
				.getIconWidth() + 5, dimFifthOff_Button_Ico.getIconHeight() + 5));

		/**
		 * Restrictions label
		 */
		JLabel restrictionsLabel = new JLabel(
				"<html><Font size='3' color='#000000'><B>Restrictions</B><Font></html>");

		ranges_btn.setPreferredSize(new Dimension(rangesOff_Button_Ico
				.getIconWidth(), rangesOff_Button_Ico.getIconHeight()));

		/**
		 * restrictions Buttons
		 */
		limitVoiceRange_btn.setPreferredSize(new Dimension(limitVoiceRangeOff_Button_Ico
				.getIconWidth(), limitVoiceRangeOff_Button_Ico.getIconHeight()));

		inLimitsOff_btn.setPreferredSize(new Dimension(intLimitsOff_Button_Ico
				.getIconWidth(), intLimitsOff_Button_Ico.getIconHeight()));

		/**
		 * unison Panel
		 */
		JPanel unisonPanel = new JPanel(new GridBagLayout());
		// Two-by-two grid: unison1 top-left, unison2 bottom-left, unison3 top-right, unison4
		// bottom-right.
		GridBagConstraints unisonPanelGridBag = new GridBagConstraints();
		unisonPanelGridBag.gridx = 0;
		unisonPanelGridBag.gridy = 0;
		unisonPanelGridBag.insets = new Insets(3, 3, 3, 3);
		unisonPanel.add(unison1_btn, unisonPanelGridBag);

		unisonPanelGridBag.gridx = 0;
		unisonPanelGridBag.gridy = 1;
		unisonPanel.add(unison2_btn, unisonPanelGridBag);

		unisonPanelGridBag.gridx = 1;
		unisonPanelGridBag.gridy = 0;
		unisonPanel.add(unison3_btn, unisonPanelGridBag);

		unisonPanelGridBag.gridx = 1;
		unisonPanelGridBag.gridy = 1;
		unisonPanel.add(unison4_btn, unisonPanelGridBag);

		/**
		 * exception Panel
		 */
		JPanel exceptionPanel = new JPanel(new GridBagLayout());
		// The "Exceptions:" label spans both columns of row 0; the two buttons share row 1.
		GridBagConstraints exceptionPanelGridBag = new GridBagConstraints();
		exceptionPanelGridBag.insets = new Insets(1, 1, 1, 1);
		exceptionPanelGridBag.gridx = 0;
		exceptionPanelGridBag.gridy = 0;
		exceptionPanelGridBag.gridwidth = 2;
		exceptionPanel.add(exceptionsLabel, exceptionPanelGridBag);

		exceptionPanelGridBag.gridx = 1;
		exceptionPanelGridBag.gridy = 1;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so exception B ends row 1; the
		// gridwidth is set back to 1 for exception A at column 0.
		exceptionPanelGridBag.gridwidth = 0;
		exceptionPanelGridBag.insets = new Insets(1, 8, 1, 0);
		exceptionPanel.add(exceptionB_btn, exceptionPanelGridBag);

		exceptionPanelGridBag.gridx = 0;
		exceptionPanelGridBag.gridy = 1;
		exceptionPanelGridBag.gridwidth = 1;
		exceptionPanel.add(exceptionA_btn, exceptionPanelGridBag);

		/**
		 * Tabbed Panel
		 */
		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 0;
		tabbedPanelGridBag.insets = new Insets(1, 1, 1, 1);
		tabbedPanel.add(rulesLabel, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 1;
		tabbedPanelGridBag.insets = new Insets(1, 1, 1, 1);
		tabbedPanel.add(succession_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 2;
		tabbedPanelGridBag.insets = new Insets(3, 1, 3, 1);
		tabbedPanel.add(relation_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 3;
		tabbedPanelGridBag.insets = new Insets(7, 1, 7, 1);
		tabbedPanel.add(exceptionPanel, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 4;
		tabbedPanelGridBag.insets = new Insets(3, 1, 3, 1);
		tabbedPanel.add(unisonPanel, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 5;
		tabbedPanelGridBag.insets = new Insets(3, 1, 3, 1);
		tabbedPanel.add(preparation_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 6;
		tabbedPanelGridBag.insets = new Insets(3, 1, 3, 1);
		tabbedPanel.add(forcedMotionLabel, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 7;
		tabbedPanelGridBag.insets = new Insets(4, 1, 4, 1);
		tabbedPanel.add(sevenths_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 8;
		tabbedPanelGridBag.insets = new Insets(4, 1, 4, 1);
		tabbedPanel.add(leadingTone_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 9;
		tabbedPanelGridBag.insets = new Insets(4, 1, 4, 1);
		tabbedPanel.add(dimFifths_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 10;
		tabbedPanelGridBag.insets = new Insets(4, 1, 4, 1);
		tabbedPanel.add(restrictionsLabel, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 11;
		tabbedPanelGridBag.insets = new Insets(4, 1, 4, 1);
		tabbedPanel.add(limitVoiceRange_btn, tabbedPanelGridBag);
		
		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 12;
		tabbedPanelGridBag.insets = new Insets(3, 1, 3, 1);
		tabbedPanel.add(ranges_btn, tabbedPanelGridBag);

		tabbedPanelGridBag.gridx = 0;
		tabbedPanelGridBag.gridy = 13;
		// Wide side insets narrow the last button's cell compared with the rows above.
		tabbedPanelGridBag.insets = new Insets(4, 28, 4, 28);
		tabbedPanel.add(inLimitsOff_btn, tabbedPanelGridBag);

		// ////////////////////////////////////Action Listeners For All buttons
		// Of Error Panel////////////////////////////////

		succession_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (succession_btn.getIcon().equals(successionOff_Button_Ico)) {
					succession_btn.setIcon(successionOn_Button_Ico);
					bic_successorCheck = true;
					succession_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode("#FF0000"), 3));
					SVGApplication.svgCanvas.grabFocus();
				} else {
					succession_btn.setIcon(successionOff_Button_Ico);
					bic_successorCheck = false;
					succession_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode("#A9A9A9"), 3));
					SVGApplication.svgCanvas.grabFocus();
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeLines();
					errorChecker = null;
				}
			}
		});

		// Relation on also re-enables whichever exceptions were selected before; relation off
		// forces both exceptions' icons, flags and borders off but keeps their remembered
		// selection.
		relation_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (relation_btn.getIcon().equals(relatiionOff_Button_Ico)) {
					relation_btn.setIcon(relatiionOn_Button_Ico);
					relationCheck = true;
					relation_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode("#8B008B"), 3));
					// Restores exception A only if the user had selected it while relation was on
					// earlier.
					if (isRelationCheckExcep_A_Select) {
						relationCheckExcep_A = true;
						exceptionA_btn.setIcon(exceptionAOn_Button_Ico);
						exceptionA_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode("#8B008B"), 3));
					}
					if (isRelationCheckExcep_B_Select) {
						relationCheckExcep_B = true;
						exceptionB_btn.setIcon(ExceptionBOn_Button_Ico);
						exceptionB_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode("#8B008B"), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				} else {
					// Clears the active exception flags but not isRelationCheckExcep_A_Select or
					// _B_Select, which is what lets the next relation-on restore them.
					relation_btn.setIcon(relatiionOff_Button_Ico);
					exceptionA_btn.setIcon(exceptionAOff_Button_Ico);
					exceptionB_btn.setIcon(ExceptionBOff_Button_Ico);
					relationCheck = false;
					relationCheckExcep_A = false;
					relationCheckExcep_B = false;
					relation_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode("#A9A9A9"), 3));
					exceptionA_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode("#A9A9A9"), 3));
					exceptionB_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode("#A9A9A9"), 3));
					SVGApplication.svgCanvas.grabFocus();
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeLines();
					errorChecker = null;
					SVGApplication.svgCanvas.grabFocus();
				}
			}
		});

		// Clicks are ignored unless the relation button shows its on icon, so an exception can
		// only be toggled while relation checking is active.
		exceptionA_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (relation_btn.getIcon().equals(relatiionOn_Button_Ico)) {
					if (exceptionA_btn.getIcon().equals(
							exceptionAOff_Button_Ico)) {
						exceptionA_btn.setIcon(exceptionAOn_Button_Ico);
						relationCheckExcep_A = true;
						isRelationCheckExcep_A_Select = true;
						exceptionA_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode("#8B008B"), 3));
						SVGApplication.svgCanvas.grabFocus();

					} else {
						exceptionA_btn.setIcon(exceptionAOff_Button_Ico);
						relationCheckExcep_A = false;
						isRelationCheckExcep_A_Select = false;
						exceptionA_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode("#A9A9A9"), 3));
						SVGApplication.svgCanvas.grabFocus();
					}
				}

			}
		});
		// Same gating and toggling as exception A, for exception B's flags and icons.
		exceptionB_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (relation_btn.getIcon().equals(relatiionOn_Button_Ico)) {
					if (exceptionB_btn.getIcon().equals(
							ExceptionBOff_Button_Ico)) {
						exceptionB_btn.setIcon(ExceptionBOn_Button_Ico);
						relationCheckExcep_B = true;
						isRelationCheckExcep_B_Select = true;
						exceptionB_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode("#8B008B"), 3));
						SVGApplication.svgCanvas.grabFocus();
					} else {
						exceptionB_btn.setIcon(ExceptionBOff_Button_Ico);
						relationCheckExcep_B = false;
						isRelationCheckExcep_B_Select = false;
						exceptionB_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode("#A9A9A9"), 3));
						SVGApplication.svgCanvas.grabFocus();
					}
				}

			}

		});

		// While SVGApplication's BuilderPopUp is visible, the four unison toggles move together:
		// turning one on forces all four on and turning one off forces all four off. Otherwise
		// only this button changes.
		unison1_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (unison1_btn.getIcon().equals(unison1Off_Button_Ico)) {
					unison1_btn.setIcon(unison1On_Button_Ico);
					unison_1_Check = true;
					unison1_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(orangeColor), 3));
					// BuilderPopUp is read from SVGApplication.getInstance() on each click, so the
					// linked behaviour follows the popup's visibility at that moment.
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison2_btn.setIcon(unison2On_Button_Ico);
						unison_2_Check = true;
						unison2_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison3_btn.setIcon(unison3On_Button_Ico);
						unison_3_Check = true;
						unison3_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison4_btn.setIcon(unison4On_Button_Ico);
						unison_4_Check = true;
						unison4_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				} else {// Set Unison1,Unison2,Unison3,Unison4 them white again
					unison1_btn.setIcon(unison1Off_Button_Ico);
					unison_1_Check = false;
					unison1_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(grayColor), 3));
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison2_btn.setIcon(unison2Off_Button_Ico);
						unison_2_Check = false;
						unison2_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison3_btn.setIcon(unison3Off_Button_Ico);
						unison_3_Check = false;
						unison3_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison4_btn.setIcon(unison4Off_Button_Ico);
						unison_4_Check = false;
						unison4_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				}

			}
		});

		// Same pattern as unison1: toggles unison_2_Check, and while the popup is visible copies
		// the new state to the other three unison buttons.
		unison2_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (unison2_btn.getIcon().equals(unison2Off_Button_Ico)) {
					unison2_btn.setIcon(unison2On_Button_Ico);
					unison_2_Check = true;
					unison2_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(orangeColor), 3));
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison1_btn.setIcon(unison1On_Button_Ico);
						unison_1_Check = true;
						unison1_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison3_btn.setIcon(unison3On_Button_Ico);
						unison_3_Check = true;
						unison3_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison4_btn.setIcon(unison4On_Button_Ico);
						unison_4_Check = true;
						unison4_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				} else {// Set Unison1,Unison2,Unison3,Unison4 them white again
					unison2_btn.setIcon(unison2Off_Button_Ico);
					unison_2_Check = false;
					unison2_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(grayColor), 3));
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison1_btn.setIcon(unison1Off_Button_Ico);
						unison_1_Check = false;
						unison1_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison3_btn.setIcon(unison3Off_Button_Ico);
						unison_3_Check = false;
						unison3_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison4_btn.setIcon(unison4Off_Button_Ico);
						unison_4_Check = false;
						unison4_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				}
			}
		});

		// Same pattern for unison_3_Check, linking the other three buttons only while BuilderPopUp
		// is visible.
		unison3_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (unison3_btn.getIcon().equals(unison3Off_Button_Ico)) {
					unison3_btn.setIcon(unison3On_Button_Ico);
					unison_3_Check = true;
					unison3_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(orangeColor), 3));
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison1_btn.setIcon(unison1On_Button_Ico);
						unison_1_Check = true;
						unison1_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison2_btn.setIcon(unison2On_Button_Ico);
						unison_2_Check = true;
						unison2_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison4_btn.setIcon(unison4On_Button_Ico);
						unison_4_Check = true;
						unison4_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));

					}
					SVGApplication.svgCanvas.grabFocus();
				}

				else { // Set Unison1,Unison2,Unison3,Unison4 them white again

					unison3_btn.setIcon(unison3Off_Button_Ico);
					unison_3_Check = false;
					unison3_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(grayColor), 3));

					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison1_btn.setIcon(unison1Off_Button_Ico);
						unison_1_Check = false;
						unison1_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison2_btn.setIcon(unison2Off_Button_Ico);
						unison_2_Check = false;
						unison2_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison4_btn.setIcon(unison4Off_Button_Ico);
						unison_4_Check = false;
						unison4_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();

				}
			}
		});
		// Same pattern for unison_4_Check, with the popup-dependent linking of unison1 to unison3.
		unison4_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (unison4_btn.getIcon().equals(unison4Off_Button_Ico)) {
					unison4_btn.setIcon(unison4On_Button_Ico);
					unison_4_Check = true;
					unison4_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(orangeColor), 3));
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison1_btn.setIcon(unison1On_Button_Ico);
						unison_1_Check = true;
						unison1_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison2_btn.setIcon(unison2On_Button_Ico);
						unison_2_Check = true;
						unison2_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
						unison3_btn.setIcon(unison3On_Button_Ico);
						unison_3_Check = true;
						unison3_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(orangeColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				} else {// Set Unison1,Unison2,Unison3,Unison4 them white again
					unison4_btn.setIcon(unison4Off_Button_Ico);
					unison_4_Check = false;
					unison4_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(grayColor), 3));
					if (SVGApplication.getInstance().BuilderPopUp.isVisible()) {
						unison1_btn.setIcon(unison1Off_Button_Ico);
						unison_1_Check = false;
						unison1_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison2_btn.setIcon(unison2Off_Button_Ico);
						unison_2_Check = false;
						unison2_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
						unison3_btn.setIcon(unison3Off_Button_Ico);
						unison_3_Check = false;
						unison3_btn.setBorder(BorderFactory.createLineBorder(
								Color.decode(grayColor), 3));
					}
					SVGApplication.svgCanvas.grabFocus();
				}
			}
		});

		// Only the icon and the flag change, with no border. Turning off calls removeCircles, the
		// same call the sevenths, leading-tone and diminished-fifth buttons make when they are
		// turned off.
		preparation_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {

				if (preparation_btn.getIcon().equals(preprationOff_Button_Ico)) {
					preparation_btn.setIcon(preprationOn_Button_Ico);
					preparation_Check = true;
					SVGApplication.svgCanvas.grabFocus();
				} else {

					preparation_btn.setIcon(preprationOff_Button_Ico);
					preparation_Check = false;
					SVGApplication.svgCanvas.grabFocus();
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeCircles();
					SVGApplication.svgCanvas.grabFocus();
					errorChecker = null;
				}

			}
		});

		// Toggles dropperSeventh_Check; the off branch calls the shared removeCircles.
		sevenths_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (sevenths_btn.getIcon().equals(seventhsOff_Button_Ico)) {
					sevenths_btn.setIcon(seventhsOn_Button_Ico);
					dropperSeventh_Check = true;
					SVGApplication.svgCanvas.grabFocus();
				} else {
					sevenths_btn.setIcon(seventhsOff_Button_Ico);
					dropperSeventh_Check = false;
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeCircles();
					SVGApplication.svgCanvas.grabFocus();

					errorChecker = null;
				}

			}
		});

		// Toggles leadingTone_Check; the off branch calls the shared removeCircles.
		leadingTone_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (leadingTone_btn.getIcon().equals(leadingToneOff_Button_Ico)) {
					leadingTone_btn.setIcon(leadingToneOn_Button_Ico);
					leadingTone_Check = true;
					SVGApplication.svgCanvas.grabFocus();
				} else {
					leadingTone_btn.setIcon(leadingToneOff_Button_Ico);
					leadingTone_Check = false;
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeCircles();
					SVGApplication.svgCanvas.grabFocus();
					errorChecker = null;
				}

			}
		});

		// Toggles diminishedFifth_Check; the off branch calls the shared removeCircles.
		dimFifths_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (dimFifths_btn.getIcon().equals(dimFifthOff_Button_Ico)) {
					dimFifths_btn.setIcon(dimFifthOn_Button_Ico);
					diminishedFifth_Check = true;
					SVGApplication.svgCanvas.grabFocus();
				} else {
					dimFifths_btn.setIcon(dimFifthOff_Button_Ico);
					diminishedFifth_Check = false;
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeCircles();
					SVGApplication.svgCanvas.grabFocus();
					errorChecker = null;
				}

			}
		});

		// Teal border when on; turning off calls removeCross, which the voice-range limit button
		// also calls.
		ranges_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (ranges_btn.getIcon().equals(rangesOff_Button_Ico)) {
					ranges_btn.setIcon(rangesOn_Button_Ico);
					ranges_Check = true;
					ranges_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(tealColor), 3));
					SVGApplication.svgCanvas.grabFocus();
				} else {
					ranges_btn.setIcon(rangesOff_Button_Ico);
					ranges_Check = false;
					ranges_btn.setBorder(BorderFactory.createLineBorder(Color
							.decode(grayColor), 3));
					SVGApplication.svgCanvas.grabFocus();
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeCross();
					errorChecker = null;
				}
			}
		});

		// The whole click is ignored while BuilderPopUp is visible, so neither the icon nor
		// limitVoiceRange_Check can change then; here the popup is read through
		// SVGApplication.application rather than getInstance().
		limitVoiceRange_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (SVGApplication.application.BuilderPopUp.isVisible()) {
					return;
				}

				else {

					if (limitVoiceRange_btn.getIcon().equals(
							limitVoiceRangeOff_Button_Ico)) {
						limitVoiceRange_btn.setIcon(limitVoiceRangeOn_Button_Ico);
						limitVoiceRange_Check = true;
						limitVoiceRange_btn.setBorder(BorderFactory
								.createLineBorder(Color.decode(oliveColor), 3));
						SVGApplication.svgCanvas.grabFocus();

					} else {
						limitVoiceRange_btn
								.setIcon(limitVoiceRangeOff_Button_Ico);
						limitVoiceRange_Check = false;
						limitVoiceRange_btn
								.setBorder(BorderFactory.createLineBorder(Color
										.decode(grayColor), 3));
						SVGApplication.svgCanvas.grabFocus();
						ErrorChecker errorChecker = new ErrorChecker();
						errorChecker.removeCross();

						errorChecker = null;
					}
				}
			}
		});

		// Brown border when on; turning off calls removeBrackets.
		inLimitsOff_btn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (inLimitsOff_btn.getIcon().equals(intLimitsOff_Button_Ico)) {
					inLimitsOff_btn.setIcon(intLimitsOn_Button_Ico);
					intervalLimits_Check = true;
					inLimitsOff_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode(brownColor), 3));
					SVGApplication.svgCanvas.grabFocus();
				} else {
					inLimitsOff_btn.setIcon(intLimitsOff_Button_Ico);
					intervalLimits_Check = false;
					inLimitsOff_btn.setBorder(BorderFactory.createLineBorder(
							Color.decode(grayColor), 3));
					SVGApplication.svgCanvas.grabFocus();
					ErrorChecker errorChecker = new ErrorChecker();
					errorChecker.removeBrackets();
					errorChecker = null;
				}
			}
		});

		/**
		 * tabbedPanel border
		 */
		tabbedPanel.setBorder(BorderFactory.createMatteBorder(5, 1, 1, 1,
				Color.lightGray));
		// The panel has a 5-pixel light gray top edge and 1-pixel sides and bottom.
		return tabbedPanel;
	}

	/**
	 * Runs the full analysis for a clicked note and updates every nomenclature label, the key
	 * combo, the note colors and the error checker. The key list is rebuilt here, so the combo
	 * ends up holding only keys in which the chord has a table entry, plus the selected note's own
	 * key.
	 */
	public void performFiguredBassCalculation(Element selectedElement) {
		// selectedElement is the Element which is selected on click

		if (nomenClaturePanel.isEnabled() == false) {
			// A disabled nomenclature panel skips everything: labels keep their old text,
			// selectedElement is not updated, and no error checking runs.
			return;
		}
		// The previous chord's strings are cleared so that an early failure cannot show stale
		// intervals or symbols.
		this.s_interval = null;
		this.al_interval = null;
		this.te_interval = null;
		this.figuredBassNumenalString = null;
		this.figuredBassString = null;
		this.chordSymbolString = null;
		this.rawStringForChordSymbol = null;

		// Rebinds the label, combo and radio fields to the components found by name; the radio
		// button fields are null until this has run once.
		this.setReferenceToComponentsAndAddListeners();
		// A new set for each calculation, so keys from an earlier chord do not carry over.
		keySignSet = new TreeSet<String>();
		HarmonyChecker.selectedElement = selectedElement;
		// Note.getKeyAndPositionInArray maps the element to the key of its chord, and
		// getChordByKey returns that chord's note elements.
		Note notePropertyObject = Note
				.getKeyAndPositionInArray(selectedElement);
		Integer noteKey = notePropertyObject.key;
		Object[] chord = Note.getChordByKey(noteKey);
		// Holds one description per voice; if the chord has fewer than four notes the remaining
		// slots stay null and their intervals come out null.
		String[] tempArray = new String[4];
		String selectedKeySignature = null;
		/**
		 * Chord -> IndexArray - (0) = bassNote - (1) = tenorNote - (2) =
		 * altoNote - (3) = sopranoNote
		 */
		for (int i = 0; i < chord.length; i++) {
			// Exceptions are caught per note, so one unreadable note leaves only its own slot null
			// and the loop carries on.
			Element noteElement = (Element) chord[i];
			try {
				// The bass note's KeySignature attribute is selected in the combo first, so
				// selectedKeySignature, read back from the combo, is the bass note's key and not
				// the user's earlier choice.
				if (i == 0) {
					setKeySignatureToInputKeyCombo(noteElement);
				}
				tempArray[i] = this.getNoteString(noteElement);
				selectedKeySignature = (String) inputKeyCombo.getSelectedItem();
			} catch (Exception exe) {
				exe.printStackTrace();
			}
		}
		/**
		 * tempMidiAdapterNoArray - S = soprano - A = Alto - T = Tenor - B = Bass
		 */
		String[] tempMidiAdapterNoArray = this.findMidiAdapterNo(tempArray);

		// Each voice's number minus the bass number; for example, adapter numbers "48" for the
		// bass and "64" for the soprano give 16 for the soprano.
		Integer[] intervalMIDIValue = this
				.findMidiInterval(tempMidiAdapterNoArray);

		// Turns the differences into interval names; the bass description decides between the two
		// readings of an "or" entry.
		String[] intervalArray = this.findInterval(intervalMIDIValue, tempArray);
		// The numeral comes from the bass note and the selected key; it is "" when either cannot
		// be mapped, and then no chord symbol is searched for.
		this.figuredBassNumenalString = this.getFiguredBassNumenalString(
				(Element) chord[0], selectedKeySignature);
		Element bassNoteElement = (Element) chord[0];
		// With an empty numeral the interval fields stay null, so "Show Intervals" shows blank
		// labels and ErrorChecker receives null intervals.
		if (this.figuredBassNumenalString == null
				|| this.figuredBassNumenalString == "") {
			this.chordSymbolLabel.setText("");
		} else {
			/**
			 * Algorithm for chord Symbol
			 */
			try {
				// Unresolved intervals become "" so that the trims and concatenations below cannot
				// hit null.
				for (int i = 0; i < intervalArray.length; i++) {
					if (intervalArray[i] == null) {
						intervalArray[i] = "";
						intervalArray[i] = intervalArray[i].trim();
					}
				}

				this.s_interval = intervalArray[0].trim(); // SOPRANO Part
				this.al_interval = intervalArray[1].trim(); // ALTO Part
				this.te_interval = intervalArray[2].trim(); // TENOR Part

				/**
				 * generating permutation for the three string part
				 */
				Vector strVector = PermutationGenerator
						.generateSequenceOfStrings(new String[] { s_interval,
								al_interval, te_interval });

				// Tries each ordering of the three interval names produced by
				// PermutationGenerator, appended to the trimmed numeral; the first key found in
				// the table wins and ends the loop. For example, numeral N with permutation P
				// gives the key N followed by P.
				for (int i = 0; i < strVector.size(); i++) {
					String permutationString = (String) strVector.get(i);
					this.figuredBassString = this.figuredBassNumenalString
							.trim()
							+ permutationString;

					// collect the key signatures in which this chord is valid
					try {
						// For the permutation in hand, every one of the 26 keys is tried as the
						// key for the same bass note; a key goes into keySignSet when its numeral
						// plus this permutation has a table entry. Permutations tried before the
						// match also add their keys.
						for (int count = 0; count < tempKeySignArray.length; count++) {
							String figuredBassNumenalForTempKeySign = this
									.getFiguredBassNumenalString(bassNoteElement,
											tempKeySignArray[count]);
							// If the numeral for a key is "", the key is just the permutation
							// string.
							String keyForFiguredBass = figuredBassNumenalForTempKeySign
									.trim()
									+ permutationString;
							String valueOfRomanForTempKey = FiguredBassToChordSymbolData.figuredBassToFiguredFunction_and_ChordPart2_Map
									.get(keyForFiguredBass);
							if (valueOfRomanForTempKey != null) {
								keySignSet.add(tempKeySignArray[count]);
							}
						}
					} catch (Exception exe) {
						exe.printStackTrace();
					}

					// The trimmed string is the one used for the main table lookup, for coloration
					// and for the shorthand lookup.
					this.figuredBassString = this.figuredBassString.trim();
					this.rawStringForChordSymbol = FiguredBassToChordSymbolData.figuredBassToFiguredFunction_and_ChordPart2_Map
							.get(this.figuredBassString);
					// A match colors the chord's notes, takes the first '-' token as the function
					// numeral and builds the chord symbol in the selected key.
					if (this.rawStringForChordSymbol != null) {
						this.performColoration(chord, s_interval,
								al_interval, te_interval, this.figuredBassString);
						this.figuredFunctionNumenalString = this
								.getKeyTo1stPartOfChordSymbol(this.rawStringForChordSymbol);
						this.chordSymbolString = this.getChordSymbol(
								this.rawStringForChordSymbol,
								selectedKeySignature, this.figuredBassNumenalString);
						this.chordSymbolLabel.setText(this.chordSymbolString);
						break;
					} else {
						this.chordSymbolLabel.setText("");
					}
				}
			} catch (Exception exe) {
				exe.printStackTrace();
			}

		}

		// Interval mode shows the three raw names in soprano, alto, tenor order.
		if (this.shortHandCheckBox.isSelected()) {
			this.figuredBassLabel1.setText(this.s_interval);
			this.figuredBassLabel2.setText(this.al_interval);
			this.figuredBassLabel3.setText(this.te_interval);
		}

		else {
			// Shorthand mode splits the table value on commas: the first token goes to the bottom
			// label and the second to the middle label, so "a,b" shows b above a. A value with one
			// token leaves the middle label blank.
			this.figuredBassLabel1.setText("");
			String value = FiguredBassToChordSymbolData.figuredBassToShortHand_Map
					.get(this.figuredBassString);
			if (value == null || value.equals("")) {
				this.figuredBassLabel2.setText("");
				this.figuredBassLabel3.setText("");
			} else {
				String token1 = "";
				String token2 = "";
				StringTokenizer stringtokenizer = new StringTokenizer(value,
						",");

				if (stringtokenizer.hasMoreTokens()) {
					token1 = stringtokenizer.nextToken();
				}

				if (stringtokenizer.hasMoreTokens()) {
					token2 = stringtokenizer.nextToken();
				}
				this.figuredBassLabel2.setText(token2);
				this.figuredBassLabel3.setText(token1);
			}
		}
		// Here the numeral is shown as plain text; the common listener wraps it in bold HTML.
		if (this.figuredBassRadioButton.isSelected()) {
			this.figuredBassNumenal
					.setText(this.figuredBassNumenalString);
		} else if (this.figuredFunctionRadioButton.isSelected()) {
			// The function numeral is blanked when no chord symbol was found, because the field
			// may still hold a value from an earlier chord.
			this.figuredBassNumenal
					.setText(this.figuredFunctionNumenalString);
			if (this.chordSymbolString == null) {
				this.figuredBassNumenal.setText("");
			}
		}

		/**
		 * populate the key signature dropdown
		 */

		try {
			// The combo is emptied and refilled from keySignSet in sorted order; when no key
			// matched, the set is empty and only the note's own key ends up in the list.
			String selectedItem = (String) inputKeyCombo.getSelectedItem();
			inputKeyCombo.removeAllItems();
			Object[] s = keySignSet.toArray();
			for (int i = 0; i < s.length; i++) {
				inputKeyCombo.addItem(s[i]);
			}
			// Re-selects the clicked note's key signature, which is added to the combo if it was
			// not among the valid keys.
			this.setKeySignatureToInputKeyCombo(selectedElement);
		} catch (Exception exe) {
			exe.printStackTrace();
		}
		// The intervals and the numeral are handed over through errorChecker1's fields, which must
		// be set before performErrorChecking runs.
		ErrorChecker errorChecker = new ErrorChecker();
		errorChecker.errorChecker1.s_interval = this.s_interval;
		errorChecker.errorChecker1.al_interval = this.al_interval;
		errorChecker.errorChecker1.te_interval = this.te_interval;
		errorChecker.errorChecker1.figuredBassNumenalString = this.figuredBassNumenalString;
		errorChecker.performErrorChecking(selectedElement);
		errorChecker = null;
	}

	/**
	 * Recomputes only what the error checker needs for the given element, without touching labels,
	 * the combo, coloration or selectedElement, and without checking whether the panel is enabled.
	 * The key comes from the element's own KeySignature attribute, not from the combo.
	 */
	public void performErrorCheckingForNoteAndStepNavigation(
			Element selectedElement) {
		// selectedElement is the Element which is selected on click
		Note notePropertyObject = Note
				.getKeyAndPositionInArray(selectedElement);
		// Same chord lookup as performFiguredBassCalculation: key of the note, then the chord's
		// four elements, with index 0 as bass.
		Integer noteKey = notePropertyObject.key;
		Object[] chord = Note.getChordByKey(noteKey);
		String[] tempArray = new String[4];
		/**
		 * Chord -> IndexArray - (0) = bassNote - (1) = tenorNote - (2) =
		 * altoNote - (3) = sopranoNote
		 */
		for (int i = 0; i < chord.length; i++) {
			Element noteElement = (Element) chord[i];
			try {
				// A failing note leaves its slot null, and the matching interval later becomes "".
				tempArray[i] = this.getNoteString(noteElement);
			} catch (Exception exe) {
				exe.printStackTrace();
			}
		}
		String[] tempMidiAdapterNoArray = this.findMidiAdapterNo(tempArray);
		Integer[] intervalMIDIValue = this.findMidiInterval(tempMidiAdapterNoArray);
		String[] intervalArray = this.findInterval(intervalMIDIValue, tempArray);
		// getAttributeNS with a null namespace, unlike the combo setter, which reads the same
		// attribute through getAttribute.
		String selectedKeySignature = selectedElement
				.getAttributeNS(null, "KeySignature");
		String figuredBassNumenalString = this.getFiguredBassNumenalString(
				(Element) chord[0], selectedKeySignature);

		// Nulls become "" so that the trims below cannot throw.
		for (int i = 0; i < intervalArray.length; i++) {
			if (intervalArray[i] == null) {
				intervalArray[i] = "";
				intervalArray[i] = intervalArray[i].trim();
			}
		}
		// The values are passed the same way as at the end of performFiguredBassCalculation, but
		// as local values, leaving this object's fields unchanged.
		ErrorChecker errorChecker = new ErrorChecker();
		errorChecker.errorChecker1.s_interval = intervalArray[0].trim(); // SOPRANO
																			// Part
		errorChecker.errorChecker1.al_interval = intervalArray[1].trim(); // ALTO
																			// Part
		errorChecker.errorChecker1.te_interval = intervalArray[2].trim(); // TENOR
																			// Part
		errorChecker.errorChecker1.figuredBassNumenalString = figuredBassNumenalString;
		errorChecker.performErrorChecking(selectedElement);
		errorChecker = null;
	}

	/**
	 * Recolors the last analysed chord when a color checkbox changes, reusing the stored intervals
	 * and figuredBassString instead of repeating the analysis.
	 */
	ActionListener colorationListener = new ActionListener() {// ActionListener for the coloration checkboxes
		public void actionPerformed(ActionEvent evt) {

			try {
				// Focus goes back to the canvas first; the Robot block that follows only reads
				// values and has no effect on the coloring.
				SVGApplication.svgCanvas.grabFocus();
				Robot robo = new Robot();
				robo.getAutoDelay();
				// Check For Focus on canvas
				if (!SVGApplication.svgCanvas.hasFocus()) {
					Point dimension = ((JComponent) evt.getSource())
							.getLocation();
					int x = SVGApplication.svgCanvas.getLocation().x;
					int y = SVGApplication.svgCanvas.getLocation().y;
				}
			} catch (AWTException e) {
				e.printStackTrace();
			}

			// With nothing analysed yet, the click only moves focus.
			if (HarmonyChecker.selectedElement == null) {
				return;
			}

			Note notePropertyObject = Note
					.getKeyAndPositionInArray(HarmonyChecker.selectedElement);
			Integer noteKey = notePropertyObject.key;

			Object[] chord = Note.getChordByKey(noteKey);

			Object notes[] = null;
			try {
				notes = new Object[4];
				notes = chord;
				// Uses the fields from the last calculation or common-listener run, so the colors
				// match the analysis currently displayed.
				performColoration(notes, s_interval, al_interval, te_interval,
						figuredBassString);
			} catch (Exception exe) {
				SVGApplication.svgCanvas.grabFocus();
			}// to handle null pointer exception for chord
		}
	};

	/**
	 * CommonListener for ComboBox,RadioButtons,CheckBox
	 */

	ActionListener commonListener = new ActionListener() {
		// Reruns the analysis after the key, a radio button or the checkbox changes. Unlike
		// performFiguredBassCalculation it keeps the user's combo selection as the key, does not
		// collect valid keys, does not refill the combo, does not check that the panel is enabled
		// and does not call the error checker.
		public void actionPerformed(ActionEvent evt) {
			// reset the values of the previously shown chord
			s_interval = null;
			// The intervals, numeral and symbol of the previous run are cleared before
			// recomputing; figuredFunctionNumenalString is not cleared.
			al_interval = null;
			te_interval = null;
			figuredBassNumenalString = null;
			figuredBassString = null;
			chordSymbolString = null;
			rawStringForChordSymbol = null;
			// Rebinds the fields to the components by name before they are used below.
			setReferenceToComponentsAndAddListeners();

			// Returns after the reset but before touching labels, so the displayed values stay as
			// they were.
			if (HarmonyChecker.selectedElement == null) {
				return;
			}

			Note notePropertyObject = Note
					.getKeyAndPositionInArray(HarmonyChecker.selectedElement);
			Integer noteKey = notePropertyObject.key;
			Object[] chord = Note.getChordByKey(noteKey);

			String tempArray[] = new String[4];
			String selectedKeySignature = null;
			/**
			 * Chord -> IndexArray - (0) = bassNote - (1) = tenorNote - (2) =
			 * altoNote - (3) = sopranoNote
			 */
			for (int i = 0; i < chord.length; i++) {
				Element noteElement = (Element) chord[i];
				try {
					tempArray[i] = getNoteString(noteElement);
					// The key is whatever the user last chose in the combo, which is what makes
					// changing the key reinterpret the chord.
					selectedKeySignature = (String) inputKeyCombo
							.getSelectedItem();
				} catch (Exception exe) {
					exe.printStackTrace();
				}
			}
			/**
			 * tempMidiAdapterNoArray - S = soprano - A = Alto - T = Tenor - B =
			 * Bass
			 */
			String tempMidiAdapterNoArray[] = findMidiAdapterNo(tempArray);

			Integer intervalMIDIValue[] = findMidiInterval(tempMidiAdapterNoArray);

			String intervalArray[] = findInterval(intervalMIDIValue, tempArray);

			// Numeral of the bass in the chosen key; "" stops the chord symbol search, as in the
			// click path.
			figuredBassNumenalString = getFiguredBassNumenalString(
					(Element) chord[0], selectedKeySignature);

			if (figuredBassNumenalString == null
					|| figuredBassNumenalString == "") {
				chordSymbolLabel.setText("");
			}

			else {
				/**
				 * Algorithm for chord Symbol
				 */
				try {

					for (int i = 0; i < intervalArray.length; i++) {
						if (intervalArray[i] == null) {
							intervalArray[i] = "";
							intervalArray[i] = intervalArray[i].trim();
						}
					}
					// The trimmed names become the shared fields that colorationListener reuses
					// later.
					s_interval = intervalArray[0].trim(); // SOPRANO Part
					al_interval = intervalArray[1].trim(); // ALTO Part
					te_interval = intervalArray[2].trim(); // TENOR Part
					/**
					 * generating permutation for the three string part
					 */
					Vector permutationStr = PermutationGenerator
							.generateSequenceOfStrings(new String[] {
									s_interval, al_interval, te_interval });

					// Same first-match search over interval permutations as
					// performFiguredBassCalculation.
					for (int i = 0; i < permutationStr.size(); i++) {
						String permutationString = (String) permutationStr
								.get(i);

						figuredBassString = figuredBassNumenalString.trim()
								+ permutationString;

						// Here the lookup uses the key before the trim on the next line, while
						// performFiguredBassCalculation trims first; both build it from an
						// already-trimmed numeral.
						rawStringForChordSymbol = FiguredBassToChordSymbolData.figuredBassToFiguredFunction_and_ChordPart2_Map
								.get(figuredBassString);
						figuredBassString = figuredBassString.trim();
						if (rawStringForChordSymbol != null) {
							performColoration(chord, s_interval, al_interval,
									te_interval, figuredBassString);
							figuredFunctionNumenalString = getKeyTo1stPartOfChordSymbol(rawStringForChordSymbol);
							chordSymbolString = getChordSymbol(
									rawStringForChordSymbol,
									selectedKeySignature,
									figuredBassNumenalString);
							chordSymbolLabel.setText(chordSymbolString);
							break;
						} else {
							// Without a match the label is cleared and the next ordering is tried.
							chordSymbolLabel.setText("");
						}
					}
				} catch (Exception exe) {
					exe.printStackTrace();
				}
			}
			// show the intervals or the short hand of the figured bass
			if (shortHandCheckBox.isSelected()) { // for figured bass
				figuredBassLabel1.setText(s_interval);
				figuredBassLabel2.setText(al_interval);
				figuredBassLabel3.setText(te_interval);
			}

			else {
				// Same comma split as in performFiguredBassCalculation: the first token goes to
				// the bottom label and the second to the middle label.
				figuredBassLabel1.setText("");
				String value = FiguredBassToChordSymbolData.figuredBassToShortHand_Map
						.get(figuredBassString);
				if (value == null || value.equals("")) {
					figuredBassLabel2.setText("");
					figuredBassLabel3.setText("");
				} else {
					String token1 = "";
					String token2 = "";
					StringTokenizer stringtokenizer = new StringTokenizer(value,
							",");

					if (stringtokenizer.hasMoreTokens()) {
						token1 = stringtokenizer.nextToken();
					}

					if (stringtokenizer.hasMoreTokens()) {
						token2 = stringtokenizer.nextToken();
					}
					figuredBassLabel2.setText(token2);
					figuredBassLabel3.setText(token1);
				}
			}
			// The numeral is wrapped in bold HTML here, while the click path sets plain text.
			if (figuredBassRadioButton.isSelected()) {
				figuredBassNumenal
						.setText("<html><B>" + figuredBassNumenalString + "</B></html>");
			} else if (figuredFunctionRadioButton.isSelected()) {
				figuredBassNumenal
						.setText("<html><B>" + figuredFunctionNumenalString + "</B></html>");
				if (chordSymbolString == null) {
					figuredBassNumenal.setText("");
				}
			}
			// Focus goes back to the score canvas so that keyboard input reaches it after the
			// control is used.
			SVGApplication.svgCanvas.grabFocus();
		}

	};

	/**
	 * Colors the notes of the chord according to the coloration table of the
	 * given figured bass.
	 */

	private void performColoration(Object chord[], String s_interval,
			String al_interval, String te_interval,
			String figuredBassString) {
		/**
		 * colorationMap has keys as figured bass of combination of three
		 * intervals and values from these keys are from Number_and_alphabet
		 */
		/**
		 * colorationTable has the data as "interval + part" to color
		 */
		try {
			// The two-step lookup runs figuredBassString to a coloration key, then that key to a
			// row of the five-column colorationTable. Each column supplies a fill color and a cell
			// naming which interval gets it.
			HashMap<Element, String> coloredElements = new HashMap<Element, String>();
			// The trim makes keys built with trailing spaces still match the coloration map.
			String color_colorNo = figuredBassString.trim();
			String colorStr = FiguredBassToChordSymbolData.colorationMap
					.get(color_colorNo);
			// A figured bass with no coloration entry leaves all notes as they are.
			if (colorStr == null) {
				return;
			}
			String colorString = colorStr.trim();
			Integer selectedRowIndex = null;
			try {
				selectedRowIndex = FiguredBassToChordSymbolData.colorationTableRowVsValueMap
						.get(colorString);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			// A coloration key without a row in the table also leaves the colors unchanged.
			if (selectedRowIndex == null) {
				return;
			}
			// Five matches the column count that colorationTableColumnVsValueMap is indexed with;
			// a shorter row would throw and end up in the catch below.
			for (int i = 0; i < 5; i++) {
				// A cell is either "x,y", where only y is compared, or a single interval name or
				// "bassNote".
				String colorIntervalIdentification = (String) FiguredBassToChordSymbolData.colorationTable[selectedRowIndex
						.intValue()][i];
				// Color for column i; fillColorToNotes only acts on it if it equals one of the
				// five coloration constants.
				String colorOfFill = FiguredBassToChordSymbolData.colorationTableColumnVsValueMap
						.get(i);
				/*
				 * Color selection Code
				 */
				StringTokenizer st = new StringTokenizer(
						colorIntervalIdentification, ",");
				// Two tokens mean the second names an interval above the bass; a voice with that
				// interval gets the column's color together with the bass.
				int tokenCount = st.countTokens();
				if (tokenCount == 2) {
					// Soprano
					st.nextToken();
					String token2 = st.nextToken();

					// For example, the cell "p,q" with a soprano interval of q puts this column's
					// color on the soprano and on the bass.
					if (token2.equals(s_interval)) {
						coloredElements.put((Element) chord[3], colorOfFill);
						coloredElements.put((Element) chord[0], colorOfFill);
					}
					// Alto
					if (token2.equals(al_interval)) {
						coloredElements.put((Element) chord[2], colorOfFill);
						coloredElements.put((Element) chord[0], colorOfFill);
					}
					// tenor
					if (token2.equals(te_interval)) {
						coloredElements.put((Element) chord[1], colorOfFill);
						coloredElements.put((Element) chord[0], colorOfFill);
					}
					if (token2.equals("bassNote")) {
						coloredElements.put((Element) chord[0], colorOfFill);
					}

					// In comma cells the bass receives the column's color even when no voice
					// matched.
					coloredElements.put((Element) chord[0], colorOfFill);
				} else {// when in table there is no comma just direct Interval
						// one of the S,A,T,B
					if (colorIntervalIdentification.equals(s_interval)) {
						// In single-token cells only the matching voice is colored, without the
						// bass.
						coloredElements.put((Element) chord[3], colorOfFill);
					}
					// Alto
					if (colorIntervalIdentification.equals(al_interval)) {
						coloredElements.put((Element) chord[2], colorOfFill);
					}
					// tenor
					if (colorIntervalIdentification.equals(te_interval)) {
						coloredElements.put((Element) chord[1], colorOfFill);
					}

					// The literal "bassNote" selects the bass element directly.
					if (colorIntervalIdentification.equals("bassNote")) {
						coloredElements.put((Element) chord[0], colorOfFill);
					}
				}
				// Called after each column with the growing map, so a later column's put replaces
				// an earlier color for the same element, and elements already in the map are
				// painted again on each pass.
				fillColorToNotes(coloredElements);
			} // /end outer for loop
		} catch (Exception exe) {
			// Any failure in the lookups or casts only returns focus to the canvas, and no message
			// is shown.
			SVGApplication.svgCanvas.grabFocus();
		}
	}

	/**
	 * Paints each mapped note whose color checkbox is on, then restores the default fill on notes
	 * whose color checkbox is off; colors outside the five checkboxes are skipped in both passes.
	 */
	private void fillColorToNotes(HashMap<Element, String> coloredElements) {
		try {
			// A snapshot of the keys; each element appears once, with the last color given to it.
			Object[] fillColorKeys = coloredElements.keySet().toArray();
			for (int j = 0; j < fillColorKeys.length; j++) {
				Element tempEle = (Element) fillColorKeys[j];
				String fillColor = coloredElements.get(tempEle);
				// Tied-note recoloring is switched on only for the duration of each paint call and
				// switched off right after it.
				if ((fillColor.equals(brownColor)) && (brown_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor(tempEle,
							fillColor, false);
					SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				} else if ((fillColor.equals(blueColor)) && (blue_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor(tempEle,
							fillColor, false);
					SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				} else if ((fillColor.equals(greenColor)) && (green_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor(tempEle,
							fillColor, false);
					SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				} else if ((fillColor.equals(redColor)) && (red_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor(tempEle,
							fillColor, false);
					SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				} else if ((fillColor.equals(grayColor)) && (gray_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor(tempEle,
							fillColor, false);
					SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				}
			} // /end for

			// The second pass uses ElementProperty.selectedObject_fill_Attribute as the fill and
			// does not set the tied-note flag.
			for (int m = 0; m < fillColorKeys.length; m++) {
				Element tempEle = (Element) fillColorKeys[m];
				String fillColor = coloredElements.get(tempEle);
				if ((fillColor.equals(brownColor)) && !(brown_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeNoteColor(tempEle,
							ElementProperty.selectedObject_fill_Attribute, false);
				} else if ((fillColor.equals(blueColor)) && !(blue_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeNoteColor(tempEle,
							ElementProperty.selectedObject_fill_Attribute, false);
				} else if ((fillColor.equals(greenColor)) && !(green_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeNoteColor(tempEle,
							ElementProperty.selectedObject_fill_Attribute, false);
				} else if ((fillColor.equals(redColor)) && !(red_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeNoteColor(tempEle,
							ElementProperty.selectedObject_fill_Attribute, false);
				} else if ((fillColor.equals(grayColor)) && !(gray_Checkbox.isSelected())) {
					SVGApplication.getInstance().changeNoteColor(tempEle,
							ElementProperty.selectedObject_fill_Attribute, false);
				}
			}// /end second for

		} catch (Exception exe) {
			// Any exception here only refocuses the canvas, leaving some notes possibly recolored
			// and others not.
			SVGApplication.svgCanvas.grabFocus();
		}
	}

	/**
	 * Walks the children of nomenClaturePanel and rebinds the label, combo, radio and checkbox
	 * fields to the components whose names match; it adds no listeners. Components inside the
	 * figured-bass and key sub-panels must all have names, since their getName() results are used
	 * without a null check.
	 */
	private void setReferenceToComponentsAndAddListeners() {
		// Throws NullPointerException if createHarmonyCheckerPanel has not stored the panel yet.
		Component arr[] = nomenClaturePanel.getComponents();
		for (int i = 0; i < arr.length; i++) {
			// ///////////////////////FiguredBass-InputKey/////////////////////////
			String name = arr[i].getName();
			// Sub-panels are recognised by the names set in createHarmonyCheckerPanel, not by
			// position.
			if (name.equals("figuredBassInputKeyPanel")) {
				Component arrc[] = ((JPanel) arr[i]).getComponents();
				for (int j = 0; j < arrc.length; j++) {
					String firstName = arrc[j].getName();
					// The four labels of the figured-bass block are matched by their setName
					// values.
					if (firstName.equals("figuredBassPanel")) {
						Component temp[] = ((JPanel) arrc[j]).getComponents();
						for (int k = 0; k < temp.length; k++) {
							if (temp[k].getName().equals("sopranoInterval")) {
								figuredBassLabel1 = (JLabel) temp[k];

							} else if (temp[k].getName().equals("altoInterval")) {
								figuredBassLabel2 = (JLabel) temp[k];
							} else if (temp[k].getName().equals("tenorInterval")) {
								figuredBassLabel3 = (JLabel) temp[k];
							} else if (temp[k].getName().equals(
									"figuredBassNumenal")) {
								figuredBassNumenal = (JLabel) temp[k];
							}
						}
					} else if (firstName.equals("inputKeyPanel")) {
						// Only the combo is picked from the key panel; its label is named and is
						// skipped.
						Component temp[] = ((JPanel) arrc[j]).getComponents();
						for (int k = 0; k < temp.length; k++) {
							if (temp[k].getName().equals("inputKeyCombo")) {
								inputKeyCombo = (JComboBox) temp[k];
							}
						}
					}
				} // /end for
			}

			// ///////////////////////ChordSymbol/////////////////////////
			if (name.equals("chordSymbolPanel")) {
				// The chord and symbol text labels have no name, hence the null check.
				Component arrc[] = ((JPanel) arr[i]).getComponents();
				for (int j = 0; j < arrc.length; j++) {
					if (arrc[j].getName() != null) {
						if (arrc[j].getName().equals("chordSymbolLabel")) {
							chordSymbolLabel = (JLabel) arrc[j];
						}
					}
				}
			}
			// The "Show Intervals" label here is named but matches none of the three names, so
			// only the radios and the checkbox are rebound.
			if (name.equals("shortHandPanel")) {
				Component arrc[] = ((JPanel) arr[i]).getComponents();
				for (int j = 0; j < arrc.length; j++) {
					if (arrc[j].getName() != null) {
						if (arrc[j].getName().equals(
								"figuredFunctionRadioButton")) {
							figuredFunctionRadioButton = (JRadioButton) arrc[j];
						} else if (arrc[j].getName().equals(
								"figuredBassRadioButton")) {
							figuredBassRadioButton = (JRadioButton) arrc[j];
						} else if (arrc[j].getName()
								.equals("figuredBassCheckBox")) {
							shortHandCheckBox = (JCheckBox) arrc[j];
						}
					}
				}
			}
		}
	}

	/**
	 * Selects the key signature of the given note in the input key combo,
	 * adding it first if it is not present.
	 */
	private void setKeySignatureToInputKeyCombo(Element bassNote) {
		// A null note leaves the combo unchanged.
		if (bassNote != null) {
			// getAttribute is used without a namespace; the value is added to the combo as is.
			String keySignature = bassNote.getAttribute("KeySignature");
			boolean isExist = false;
			// Linear scan with equals; the loop stops at the first equal item.
			for (int i = 0; i < inputKeyCombo.getItemCount(); i++) {
				if (inputKeyCombo.getItemAt(i).equals(keySignature)) {
					isExist = true;
					break;
				} else {
					isExist = false;
				}
			}
			// A key that is not in the combo is appended before being selected, so the combo can
			// grow by one item per new key.
			if (isExist == false) {
				inputKeyCombo.addItem(keySignature);
			}
			// Selecting an item makes it the key that the analysis reads back from the combo.
			inputKeyCombo.setSelectedItem(keySignature);
		}
	}

	/**
	 * Returns the note description of the given note element, or null if the
	 * element is not a note.
	 */
	public String getNoteString(Element element) {
		// Stays null for a null or non-note element, which later turns into a null MIDI number and
		// a null interval.
		String notestring = null; // string = Note description
		if (element == null) {
			return notestring;
		}
		String className = element.getAttributeNS(null, "className");
		// Only elements whose className attribute passes ClassName.isNote are described.
		if (ClassName.isNote(className)) {
			Note notePropertyObject = Note.getKeyAndPositionInArray(element);
			Integer noteKey = notePropertyObject.key;
			int tempPositionInArray = notePropertyObject.notePositionInArray;
			// Row and column into NoteInformation.NOTEDESCRIPTIONARRAY come from
			// Note.getDescriptionIndex.
			Note noteDescription = Note.getDescriptionIndex(element);
			int rowIndex = noteDescription.rowIndex;
			int columnIndex = noteDescription.columnIndex;
			notestring = NoteInformation.NOTEDESCRIPTIONARRAY[rowIndex][columnIndex];
		}
		return notestring;
	}

	/**
	 * Returns the MIDI adapter number of each note description. Index 0 is the
	 * bass, 1 the tenor, 2 the alto and 3 the soprano.
	 */

	public String[] findMidiAdapterNo(String[] tempArray) {
		// Always four entries; the passed array must have at least four elements.
		String midiAdapterNo[] = new String[4];
		for (int i = 0; i < 4; i++) {
			// A description with no entry in noteVsMidiAdptrNoMap gives null, which
			// findMidiInterval turns into a null interval.
			midiAdapterNo[i] = HarmonyCheckerData.noteVsMidiAdptrNoMap
					.get(tempArray[i]);
		}

		return midiAdapterNo;
	}

	/**
	 * Returns the MIDI intervals of soprano, alto and tenor above the bass.
	 * Index 0 of the passed array is the bass, 1 the tenor, 2 the alto and 3
	 * the soprano.
	 */
	public Integer[] findMidiInterval(String[] tempArray) {

		// Each voice is computed in its own try block, so one bad number nulls only that voice; a
		// null or unparseable bass nulls all three.
		Integer intervalArray[] = new Integer[3];
		try {
			// For adapter numbers "48", "55", "60" and "64" (bass, tenor, alto, soprano) this
			// gives 16, 12 and 7 for soprano, alto and tenor; a voice below the bass gives a
			// negative value.
			intervalArray[0] = Integer.parseInt(tempArray[3])
					- Integer.parseInt(tempArray[0]); // SOPRANO Part
		} catch (Exception eXe) {
			intervalArray[0] = null;
		}

		try {
			intervalArray[1] = Integer.parseInt(tempArray[2])
					- Integer.parseInt(tempArray[0]); // ALTO Part
		} catch (Exception eXe) {
			intervalArray[1] = null;
		}
		try {
			intervalArray[2] = Integer.parseInt(tempArray[1])
					- Integer.parseInt(tempArray[0]); // TENOR Part
		} catch (Exception eXe) {
			intervalArray[2] = null;
		}
		return intervalArray;
	}

	/**
	 * This function returns the String Interval
	 */
	public String[] findInterval(Integer[] intervalMIDIValue, String[] tempArray) {
		// Maps each non-null MIDI difference to an interval name; null differences stay null in
		// the result.
		String[] intervalArray = new String[3];

		for (int i = 0; i < intervalArray.length; i++) {
			if (intervalMIDIValue[i] == null) {
				continue;
			}
			// The absolute value is written back into the caller's array, so the passed
			// intervalMIDIValue is changed in place; -7 becomes 7 before the lookup.
			if (intervalMIDIValue[i].intValue() < 0) {
				intervalMIDIValue[i] = (-1) * intervalMIDIValue[i].intValue();
			}

			// The map is keyed by the decimal string of the difference, for example "7".
			String value = HarmonyCheckerData.intervalVsMidiAdptrNoMap
					.get(intervalMIDIValue[i].toString());
			// An entry such as "AorB" holds two names, and the bass note's description picks one
			// of them.
			if (value != null && value.contains("or")) {
				// A bass description starting with "F" keeps the text before "or" ("A"); any other
				// keeps the text after it ("B"). Spaces around "or" are kept and callers trim
				// them.
				if (tempArray[0].startsWith("F")) {
					value = value.substring(0, value.indexOf("or"));
				} else {
					value = value.substring(value.indexOf("or") + 2);
				}
			}
			// An unknown difference stores null, which callers replace with "".
			intervalArray[i] = value;
		}
		return intervalArray;
	}

	/**
	 * Returns the Roman numeral of the given note in the given key from
	 * HarmonyCheckerData.bassNoteToFiguredBassNumenalTable, or "" when the note, the key or a map
	 * entry is missing. It reduces the note description to its name first: a trailing digit is
	 * dropped, then anything from the first '-' on is dropped, so "Q-R5" becomes "Q".
	 */
	public String getFiguredBassNumenalString(Element element, String keySign) {
		String returnString = "";
		try {
			String bassNoteDescription = getNoteString(element);
			if (bassNoteDescription != null) {
				bassNoteDescription = bassNoteDescription.trim();
				// The last character is tested as a digit with Integer.parseInt; if it is not a
				// digit the exception is printed and the description is used whole, '-' part
				// included.
				String noteNo = bassNoteDescription.substring(bassNoteDescription
						.length() - 1, bassNoteDescription.length());
				try {
					Integer.parseInt(noteNo);
					bassNoteDescription = bassNoteDescription.substring(0,
							bassNoteDescription.length() - 1);
					// The part before the first '-' is the name used as the row key.
					if (bassNoteDescription.contains("-")) {
						bassNoteDescription = bassNoteDescription.substring(0,
								bassNoteDescription.indexOf("-"));
					}
				} catch (Exception exe) {
					exe.printStackTrace();
				}

			}

			// A null key, such as a combo with no selection, or a non-note gives "".
			if ((keySign == null) || (bassNoteDescription == null)) {
				returnString = "";
			}

			else {

				// Unboxing a missing map entry throws NullPointerException, which the outer catch
				// absorbs, leaving "".
				int rowIndex = (HarmonyCheckerData.noteToRowIndexMap)
						.get(bassNoteDescription);
				int columnIndex = (HarmonyCheckerData.keySignToColumnIndexMap)
						.get(keySign);
				try {
					// The table cell is returned as is, so a null cell returns null; the click and
					// listener paths test for null as well as "".
					returnString = (String) HarmonyCheckerData.bassNoteToFiguredBassNumenalTable[rowIndex][columnIndex];
				} catch (Exception exe) {
					exe.printStackTrace();
				}
			}
		} catch (Exception exe) {
			exe.printStackTrace();
		}
		return returnString;
	}

	/**
	 * get second part of the ChordSymbol from chord symbol separated by
	 * delimiter '-'.
	 * 
	 */
	private String get2ndPartOfChordSymbol(String chordSymbol) {
		// Returns the suffix of a raw chord symbol: the second '-' token when there are exactly
		// two tokens, otherwise "".
		String chordStringParts = "";
		// StringTokenizer skips empty tokens, so "P--Q" yields two tokens, the same as "P-Q".
		StringTokenizer stringtokenizer = new StringTokenizer(chordSymbol, "-");
		Vector<String> tokens = new Vector<String>();
		while (stringtokenizer.hasMoreTokens()) {
			tokens.add(stringtokenizer.nextToken());
		}
		// "P-Q" gives "Q"; both "P" and "P-Q-R" give "".
		if (tokens.size() == 2) {
			chordStringParts = tokens.get(1);
		} else {
			chordStringParts = "";
		}
		return chordStringParts;
	}

	/*
	 * get the first Key1 part of the ChordSymbol from chord symbol separated by
	 * delimiter '-'. Key1 is not the key by keysignature but is derived from
	 * chord symbol.
	 */
	private String getKeyTo1stPartOfChordSymbol(String chordSymbol) {
		// Returns the first '-' token trimmed; "N-Q" gives "N".
		String chordStringParts = "";
		StringTokenizer stringtokenizer = new StringTokenizer(chordSymbol, "-");
		Vector<String> tokens = new Vector<String>();
		while (stringtokenizer.hasMoreTokens()) {
			tokens.add(stringtokenizer.nextToken());
		}
		// A string that is empty or made only of '-' has no tokens, and get(0) throws
		// ArrayIndexOutOfBoundsException, which the callers' try blocks catch.
		chordStringParts = tokens.get(0).trim();
		return chordStringParts;
	}

	/**
	 * Reverse lookup in the key's note-to-numeral map: returns the note string whose numeral
	 * equals firstPart, or null if none does.
	 */
	private String get1stPartOfChordSymbol(String firstPart, String keySign) {
		String returnString = null;
		HashMap<String, String> mapWithKey = null;
		// A key absent from the outer map gives null here and a NullPointerException at keySet(),
		// caught by the callers.
		mapWithKey = FiguredBassToChordSymbolData.keySignVsnoteStringToRomanNumenalMap_map
				.get(keySign);
		Set<String> keySet = mapWithKey.keySet();
		Object[] s = null;
		try {
			s = keySet.toArray();
		} catch (Exception exe) {
			exe.printStackTrace();
		}
		// The scan does not stop at the first match, so when several notes share the numeral the
		// last one in the map's iteration order is returned.
		for (int l = 0; l < s.length; l++) {
			String value = mapWithKey.get((String) s[l]);
			if (value != null) {
				if (value.trim().equals(firstPart)) {
					returnString = (String) s[l];
				}
			}
		}
		return returnString;
	}

	/**
	 * Same reverse lookup as get1stPartOfChordSymbol, applied to the bass numeral to name the bass
	 * note for the part after the chord.
	 */
	private String get3rdPartOfString(String thirdPart, String keySignature) {
		thirdPart = thirdPart.trim();
		String returnString = null;
		HashMap<String, String> mapWithKey = null;

		mapWithKey = FiguredBassToChordSymbolData.keySignVsnoteStringToRomanNumenalMap_map
				.get(keySignature);
		Object[] keySet = mapWithKey.keySet().toArray();

		// Also keeps the last match in iteration order and returns null when no numeral matches.
		for (int l = 0; l < keySet.length; l++) {
			String value = mapWithKey.get((String) keySet[l]);
			if (value != null) {
				if (value.trim().equals(thirdPart)) {
					returnString = (String) keySet[l];
				}
			}
		}
		return returnString;
	}

	/**
	 * Assembles the chord symbol: the note named by the chord's function numeral, then the suffix,
	 * then the bass note when the bass numeral differs from the function numeral.
	 */
	private String getChordSymbol(String rawChordSymbol,
			String selectedKeySignature, String figuredBassNumenalString) {
		String chordSymbolString = "";
		// For raw symbol "N-Q" with bass numeral "M", key1part is "N", the first part is the note
		// whose numeral is N, the second part is "Q", and the third is the note whose numeral is
		// M.
		String key1part = getKeyTo1stPartOfChordSymbol(rawChordSymbol);
		String firstPart = this.get1stPartOfChordSymbol(key1part,
				selectedKeySignature);
		String secondPart = this.get2ndPartOfChordSymbol(rawChordSymbol);
		String thirdPart = "";
		// When the bass numeral equals the function numeral, no bass note is appended.
		if (!(key1part.trim().equals(figuredBassNumenalString.trim()))) {
			thirdPart = get3rdPartOfString(figuredBassNumenalString.trim(),
					selectedKeySignature);
		}
		// Plain concatenation with no separators; a null part is written into the result as the
		// text "null".
		chordSymbolString = firstPart + secondPart + thirdPart;
		return chordSymbolString;
	}

	/**
	 * Enables or disables the passed panel, each direct child and the children of those children;
	 * it also toggles the coloration controls held in fields. Every direct child of the passed
	 * panel must be a JPanel, since each one is cast.
	 */
	public void setEnabledHarmonyCheckerPanel(JPanel panel, boolean flag) {
		Component component[] = panel.getComponents();
		// outer panel
		panel.setEnabled(flag);
		for (int i = 0; i < component.length; i++) {
			// The nomenclature panel's three children are all JPanels; any other component here
			// would throw ClassCastException.
			JPanel innerPanel = (JPanel) component[i];
			innerPanel.setEnabled(flag);
			// /////////////////////////
			Component[] innerComponent = innerPanel.getComponents();
			for (int p = 0; p < innerComponent.length; p++) {
				innerComponent[p].setEnabled(flag);
				// Only the first child's key panel is opened one level deeper, so the combo and
				// its label are toggled while the figured-bass labels two levels down are not
				// toggled individually.
				if (i == 0) {
					String cName = innerComponent[p].getName();
					if (cName != null && cName.equals("inputKeyPanel")) {
						Component[] c = ((JPanel) innerComponent[p])
								.getComponents();
						for (int j = 0; j < c.length; j++) {
							c[j].setEnabled(flag);
						}
					}
				}

			} // /end inner component for loop

		} // /end first for loop /// end for set outer and inner components
			// Enable/Disable
		selectAllCheckBox.setEnabled(flag);
		// Disabling the panel that was stored in nomenClaturePanel also makes
		// performFiguredBassCalculation return at once.
		brown_Checkbox.setEnabled(flag);
		blue_Checkbox.setEnabled(flag);
		green_Checkbox.setEnabled(flag);
		red_Checkbox.setEnabled(flag);
		gray_Checkbox.setEnabled(flag);

		// Hiding the swatch borders greys out the color cues together with the disabled
		// checkboxes.
		brown_Checkbox_base.setBorderPainted(flag);
		blue_Checkbox_base.setBorderPainted(flag);
		green_Checkbox_base.setBorderPainted(flag);
		red_Checkbox_base.setBorderPainted(flag);
		gray_Checkbox_base.setBorderPainted(flag);
	}

	/**
	 * Changes only whether the rule buttons accept clicks; their icons, borders and static flags
	 * keep their current state.
	 */
	public void setEnabledHarmonyCheckerErrorPanel(boolean flag) {
		succession_btn.setEnabled(flag);
		relation_btn.setEnabled(flag);
		exceptionA_btn.setEnabled(flag);
		exceptionB_btn.setEnabled(flag);

		unison1_btn.setEnabled(flag);
		unison2_btn.setEnabled(flag);
		unison3_btn.setEnabled(flag);
		unison4_btn.setEnabled(flag);

		preparation_btn.setEnabled(flag);
		sevenths_btn.setEnabled(flag);
		leadingTone_btn.setEnabled(flag);
		dimFifths_btn.setEnabled(flag);

		ranges_btn.setEnabled(flag);
		limitVoiceRange_btn.setEnabled(flag);
		inLimitsOff_btn.setEnabled(flag);
	}

	/**
	 * Blanks every nomenclature label and re-checks all five color boxes; it does not touch the
	 * select-all box, selectedElement, the stored interval strings or the colors already on notes.
	 * The labels must exist, so createHarmonyCheckerPanel has to have run.
	 */
	public void clearHarmonyChecker() {
		// Harmony Checker
		figuredBassLabel1.setText("");
		figuredBassLabel2.setText("");
		figuredBassLabel3.setText("");
		figuredBassNumenal.setText(""); /* Roman Numeral */
		chordSymbolLabel.setText("");
		// coloration checkboxes
		brown_Checkbox.setSelected(true);
		// setSelected fires no ActionEvent, so colorationListener does not repaint any notes here.
		blue_Checkbox.setSelected(true);
		green_Checkbox.setSelected(true);
		red_Checkbox.setSelected(true);
		gray_Checkbox.setSelected(true);
	}
}
