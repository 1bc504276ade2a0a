/*
 * Builds and switches the controls of a chord builder with three selection modes, kept in the
 * static mode field: 1 is next chord, 2 is set melody and 3 is set bass, and each has its own
 * function wheel, inversion, choice and colour-scheme widgets. The constructor only creates
 * components, icons and maps. createHarmonyBuilderGUI lays them out, then wires the listeners and
 * fills the name-to-button maps through builderInstance, which must already refer to this object.
 * The perform...OnClickAction methods empty builderPanel and re-add one mode's panels.
 * setDefaultBuilderValues and setColoredNoteImage turn a selected note element or the per-mode
 * info maps into combo selections, icons and enabled buttons.
 */
package com.sylador.harmonybuilder;

import com.sylador.editor.gui.ChordGridSelector;
import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonybuilder.actions.FixBassNoteSelectAction;
import com.sylador.harmonybuilder.actions.FixMelodyNoteSelectAction;
import com.sylador.harmonybuilder.actions.NextChordModeTargetKeySelectAction;
import com.sylador.harmonybuilder.actions.SetBassModeTargetKeySelectAction;
import com.sylador.harmonybuilder.actions.SetMelodyModeTargetKeySelectAction;
import com.sylador.harmonybuilder.actions.SetModeAction;
import com.sylador.harmonybuilder.data.HarmonyBuilderData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.w3c.dom.Element;

public class HarmonyBuilder {
	/**
	 * Container for every visible builder panel, given a GridBagLayout in createHarmonyBuilderGUI.
	 * Each mode switch calls removeAll on it and re-adds only that mode's panels, so its children
	 * change whenever the mode changes.
	 */
	public JLayeredPane builderPanel = null;
	/**
	 * Outer panel returned by createHarmonyBuilderGUI. builderPanel sits in the centre of its
	 * BorderLayout, and it carries the two-pixel line border.
	 */
	public JPanel builderFoundationPanel = null;
	/**
	 * The three mode buttons stacked in selectModePanel. Their clicks go to builderListener, and
	 * the perform...OnClickAction methods below rebuild builderPanel for mode 1, 2 or 3
	 * respectively.
	 */
	public JButton chooseNextChordButton = null;
	public JButton setMelodyButton = null;
	public JButton setBassNoteButton = null;
	/**
	 * Shows the key signature that setCurrentKeySign copies from a selected note's KeySignature
	 * attribute. getCurrentKeySignature reads it back trimmed, and the mode-1 switch copies that
	 * value into the next-chord target combo.
	 */
	public JLabel currentKeyBoxLabel = null;
	/**
	 * Target-key combos for bass and melody mode start empty; only the next-chord combo is filled
	 * in the constructor. A mode switch puts only the active mode's combo into modulationPanel,
	 * always at grid row 3.
	 */
	public JComboBox targetKeyComboBoxForBassMode = null;
	public JComboBox targetKeyComboBoxForMelodyMode = null;

	public JPanel selectModePanel = null;
	public JLabel modulationPanelTitle = null;
	public JLabel selectionModePanelTitle = null;

	public JPanel modulationPanel = null;
	public JLabel chordFunctionTitleLabel = null;
	public JLabel chordTypeTitleLabel = null;
	public JLabel chordInversionTitleLabel = null;
	public JLabel choicePriorityTitleLabel = null;
	public JLabel findNextChordTitleLabel = null;

	/**
	 * One chord-selector panel per mode. Each is filled by its createFunctionWheel... method with
	 * a three-column wheel of triad and seventh buttons around a centre arrow button.
	 */
	public JLayeredPane chordFunctionPanel = null;
	public JLayeredPane chordFunctionForSetMelodyPanel = null;
	public JLayeredPane chordFunctionForSetBassPanel = null;
	public JComboBox targetKeyComboBoxForNextChordMode = null;
	public JLabel currentKeyLabel = null;
	public JLabel targetKeyLabel = null;
	/**
	 * Triad buttons of the next-chord wheel, one per scale degree. createFunctionWheel gives them
	 * the action commands triad1 to triad7 in degree order, so the listener can tell them apart by
	 * command.
	 */
	public JButton chordFunctionButtonI = null;
	public JButton chordFunctionButtonii = null;
	public JButton chordFunctionButtoniii = null;
	public JButton chordFunctionButtonvi = null;
	public JButton chordFunctionButtonV = null;
	public JButton chordFunctionButtonIV = null;
	public JButton chordFunctionButtonvii = null;
	/**
	 * Seventh buttons of the next-chord wheel. sevenButtonN shares one wrapper button with the
	 * degree-N triad button and has the action command sevenButtonN.
	 */
	public JButton sevenButton1 = null;
	public JButton sevenButton2 = null;
	public JButton sevenButton3 = null;
	public JButton sevenButton4 = null;
	public JButton sevenButton5 = null;
	public JButton sevenButton6 = null;
	public JButton sevenButton7 = null;

	/**
	 * Function, type, inversion and choice picked in set-melody mode, under those four keys. The
	 * constructor puts an empty string under every key, and setColoredNoteImage calls equals on
	 * all four values when mode is 2, so none of them may be null.
	 */
	public HashMap<String, String> coloredNoteForSetMelodyModeInfoMap = null;

	/**
	 * This map is used in setMelodyMode.
	 */
	private HashMap<String, JButton> inversionBtnNameVsBtnObjForSetMelodyModeMap = null;

	/**
	 * This map is used in setMelodyMode.
	 */
	public HashMap<String, JButton> choiceBtnNameVsBtnObjForSetMelodyModeMap = null;
	
	/**
	 * This map is used in setMelodyMode.
	 */
	public HashMap<String, JButton> triadBtnNameVsBtnObjForSetMelodyModeMap = null;

	/**
	 * This map is used in setMelodyMode.
	 */
	public HashMap<String, JButton> seventhBtnNameVsBtnObjForSetMelodyModeMap = null;

	/**
	 * After selecting a colored note, the inversion buttons named in this list
	 * stay enabled.
	 */

	public ArrayList<String> enabledInversionBtnMelodyModeArrayList = null;

	/**
	 * After selecting a colored note, this list contains the names of the choice
	 * buttons that fit it.
	 */
	public ArrayList<String> enabledChoiceBtnMelodyModeArrayList = null;

	/**
	 * Rows of four strings, read as [function, type, inversion, choice] by
	 * disableBtnForWhichColoredNoteImageIsNullMelodyMode. While it is null or empty, that method
	 * enables every melody inversion button and leaves both enabled-name lists as they were.
	 */
	public Set<String[]> setForEnableBtnMelodyMode = null;

	/**
	 * Set-melody counterparts of the next-chord wheel buttons. They reuse the same triadN and
	 * sevenButtonN action commands, so only the listener they report to, builderSetMelodyListener,
	 * separates them from the other two wheels.
	 */
	public JButton chordFunctionSetMelodyButtonI = null;
	public JButton chordFunctionSetMelodyButtonii = null;
	public JButton chordFunctionSetMelodyButtoniii = null;
	public JButton chordFunctionSetMelodyButtonvi = null;
	public JButton chordFunctionSetMelodyButtonV = null;
	public JButton chordFunctionSetMelodyButtonIV = null;
	public JButton chordFunctionSetMelodyButtonvii = null;
	public JButton sevenSetMelodyButton1 = null;
	public JButton sevenSetMelodyButton2 = null;
	public JButton sevenSetMelodyButton3 = null;
	public JButton sevenSetMelodyButton4 = null;
	public JButton sevenSetMelodyButton5 = null;
	public JButton sevenSetMelodyButton6 = null;
	public JButton sevenSetMelodyButton7 = null;
	public ImageIcon seventhSetMelodyIcon = null;
	public ImageIcon triadSetMelodyIcon = null;
	public ImageIcon chordFunctionSetMelodyIconI = null;
	public ImageIcon chordFunctionSetMelodyIconii = null;
	public ImageIcon chordFunctionSetMelodyIconiii = null;
	public ImageIcon chordFunctionSetMelodyIconvi = null;
	public ImageIcon chordFunctionSetMelodyIconV = null;
	public ImageIcon chordFunctionSetMelodyIconIV = null;
	public ImageIcon chordFunctionSetMelodyIconvii = null;
	/**
	 * Seven separate ImageIcon objects built from one image, one per seventh button. Because each
	 * button holds its own icon object, a setImage on one of these changes only the button that
	 * holds it.
	 */
	public ImageIcon sevenSetMelodyIcon1 = null;
	public ImageIcon sevenSetMelodyIcon2 = null;
	public ImageIcon sevenSetMelodyIcon3 = null;
	public ImageIcon sevenSetMelodyIcon4 = null;
	public ImageIcon sevenSetMelodyIcon5 = null;
	public ImageIcon sevenSetMelodyIcon6 = null;
	public ImageIcon sevenSetMelodyIcon7 = null;
	
	/**
	 * Choice icons for set-melody mode. presetPriorityPanelMelodyMode puts all four back to their
	 * up images by calling setImage on these same objects, which the choice buttons hold.
	 */
	public ImageIcon firstSetMelodyIcon = null;
	public ImageIcon secondSetMelodyIcon = null;
	public ImageIcon thirdSetMelodyIcon = null;
	public ImageIcon fourthSetMelodyIcon = null;
	public ImageIcon arrowSetMelodyIcon = null;
	
	public JButton arrowButtonForSetMelody = null;
	public JPanel choicePrioritySetMelodyPanel = null;
	public JButton fstPrioritySetMelodyButton = null;
	public JButton secondPrioritySetMelodyButton = null;
	public JButton thirdPrioritySetMelodyButton = null;
	public JButton fourthPrioritySetMelodyButton = null;
	public JPanel chordInversionSetMelodyPanel = null;
	public JButton thirdInversionSetMelodyButton = null;
	public JButton secondInversionSetMelodyButton = null;
	public JButton firstInversionSetMelodyButton = null;
	public JButton rootInversionSetMelodyButton = null;
	/**
	 * Inversion icons for set-melody mode. presetInvrsnPanelMelodyMode resets all four to their up
	 * images in place, so the buttons holding them repaint with the new image.
	 */
	public ImageIcon firstInversionSetMelodyIcon = null;
	public ImageIcon secondInversionSetMelodyIcon = null;
	public ImageIcon thirdInversionSetMelodyIcon = null;
	public ImageIcon rootPositionSetMelodyIcon = null;
	/**
	 * Created in setItemListener, so it stays null until createHarmonyBuilderGUI has run.
	 */
	public SetMelodyModeTargetKeySelectAction setMelodyModeTargetKeySelectAction = null;
	/**
	 * Receives both action and mouse events from every set-melody wheel, inversion and choice
	 * button, as registered in addHarmonyBuilderActioinListener.
	 */
	public HarmonyBuilderActionListenerForSetMelody builderSetMelodyListener = null;

	/**
	 * Function, type, inversion and choice of the colored note selected in set
	 * bass mode.
	 */
	public HashMap<String, String> coloredNoteForSetBassModeInfoMap = null;

	/**
	 * Map for button name and jbutton for inversion panel in set bass mode.
	 */
	private HashMap<String, JButton> inversionBtnNameVsBtnObjForSetBassModeMap = null;

	/**
	 * Map for button name and jbutton for choice panel in set bass mode.
	 */
	public HashMap<String, JButton> choiceBtnNameVsBtnObjForSetBassModeMap = null;

	/**
	 * Map for button name and jbutton for triad panel in set bass mode.
	 */
	public HashMap<String, JButton> triadBtnNameVsBtnObjForSetBassModeMap = null;
	
	/**
	 * Map for button name and jbutton for seventh panel in set bass mode.
	 */
	public HashMap<String, JButton> seventhBtnNameVsBtnObjForSetBassModeMap = null;

	/**
	 * After selecting a colored note, the inversion buttons named in this list
	 * stay enabled.
	 */

	public ArrayList<String> enabledInversionBtnBassModeArrayList = null;

	/**
	 * After selecting a colored note, this list contains the names of the choice
	 * buttons that fit it.
	 */
	public ArrayList<String> enabledChoiceBtnBassModeArrayList = null;

	/**
	 * Bass-mode counterpart of setForEnableBtnMelodyMode: rows of [function, type, inversion,
	 * choice]. While it is null or empty, all bass inversion buttons stay enabled and the two bass
	 * lists are not rebuilt.
	 */
	public Set<String[]> setForEnableBtnBassMode = null;

	/**
	 * Set-bass wheel buttons. They carry the same triadN and sevenButtonN commands as the other
	 * wheels and report to builderSetBassListener.
	 */
	public JButton chordFunctionSetBassButtonI = null;
	public JButton chordFunctionSetBassButtonii = null;
	public JButton chordFunctionSetBassButtoniii = null;
	public JButton chordFunctionSetBassButtonvi = null;
	public JButton chordFunctionSetBassButtonV = null;
	public JButton chordFunctionSetBassButtonIV = null;
	public JButton chordFunctionSetBassButtonvii = null;
	public JButton sevenSetBassButton1 = null;
	public JButton sevenSetBassButton2 = null;
	public JButton sevenSetBassButton3 = null;
	public JButton sevenSetBassButton4 = null;
	public JButton sevenSetBassButton5 = null;
	public JButton sevenSetBassButton6 = null;
	public JButton sevenSetBassButton7 = null;
	public ImageIcon seventhSetBassIcon = null;
	public ImageIcon triadSetBassIcon = null;
	public ImageIcon chordFunctionSetBassIconI = null;
	public ImageIcon chordFunctionSetBassIconii = null;
	public ImageIcon chordFunctionSetBassIconiii = null;
	public ImageIcon chordFunctionSetBassIconvi = null;
	public ImageIcon chordFunctionSetBassIconV = null;
	public ImageIcon chordFunctionSetBassIconIV = null;
	public ImageIcon chordFunctionSetBassIconvii = null;
	/**
	 * One icon object per bass seventh button, all from the same off image, so images can later be
	 * changed per button.
	 */
	public ImageIcon sevenSetBassIcon1 = null;
	public ImageIcon sevenSetBassIcon2 = null;
	public ImageIcon sevenSetBassIcon3 = null;
	public ImageIcon sevenSetBassIcon4 = null;
	public ImageIcon sevenSetBassIcon5 = null;
	public ImageIcon sevenSetBassIcon6 = null;
	public ImageIcon sevenSetBassIcon7 = null;
	
	public ImageIcon firstSetBassIcon = null;
	public ImageIcon secondSetBassIcon = null;
	public ImageIcon thirdSetBassIcon = null;
	public ImageIcon fourthSetBassIcon = null;
	public ImageIcon arrowSetBassIcon = null;
	
	/**
	 * Centre button of the set-bass wheel. It is not focusable and has no listener registered in
	 * this class.
	 */
	public JButton arrowButtonForSetBass = null;
	public JPanel choicePrioritySetBassPanel = null;
	public JButton fstPrioritySetBassButton = null;
	public JButton secondPrioritySetBassButton = null;
	public JButton thirdPrioritySetBassButton = null;
	public JButton fourthPrioritySetBassButton = null;
	public JPanel chordInversionSetBassPanel = null;
	public JButton thirdInversionSetBassButton = null;
	public JButton secondInversionSetBassButton = null;
	public JButton firstInversionSetBassButton = null;
	public JButton rootInversionSetBassButton = null;
	public ImageIcon firstInversionSetBassIcon = null;
	public ImageIcon secondInversionSetBassIcon = null;
	public ImageIcon thirdInversionSetBassIcon = null;
	public ImageIcon rootPositionSetBassIcon = null;
	/**
	 * Both stay null until setItemListener runs (the action) or the constructor runs (the
	 * listener).
	 */
	public SetBassModeTargetKeySelectAction setBassModeTargetKeySelectAction = null;
	public HarmonyBuilderActionListenerForSetBass builderSetBassListener = null;

	/**
	 * Centre image of the next-chord wheel. It gets only the shared mouseListener, so clicking it
	 * closes the application's menu popups and entering it hides the chord-grid popup.
	 */
	public JButton arrowImageButton = null;
	/**
	 * Next-chord inversion buttons. In createHarmonyBuilderGUI the second, first and root buttons
	 * take their preferred height from thirdInversionIcon, so all four rows have that height.
	 */
	public JButton thirdInversionButton = null;
	public JButton secondInversionButton = null;
	public JButton firstInversionButton = null;
	public JButton rootInversionButton = null;
	public JPanel ChordTypePanel = null;
	public JPanel chordInversionPanel = null;
	/**
	 * Stacks the next-chord choice buttons from the bottom up: the 1st choice sits at grid row 3
	 * and the 4th at row 0.
	 */
	public JPanel choicePriorityPanel = null;
	public JButton fstPriorityButton = null;
	public JButton secondPriorityButton = null;
	public JButton thirdPriorityButton = null;
	public JButton fourthPriorityButton = null;
	/**
	 * Voicing-generator panel shared by all three modes. Every mode switch re-adds this same
	 * instance, and Swing moves a component that is added again instead of copying it.
	 */
	public JPanel findNextChordPanel = null;
	public JButton findButton = null;
	public JSpinner hearLastSpinner = null;
	public JLabel hearLastLabel = null;
	public JButton beatsButton = null;
	public JLabel beatsLabel = null;
	public JComboBox findNextChordCombo = null;
	public JComboBox tempFindNextChordCombo = null;
	public JCheckBox tempCheckBox = null;
	public JButton addRemoveButton = null;
	public JButton removeButton = null;

	public JPanel chordOptionPanel = null;
	/**
	 * Fixed-note panels holding a label and a note combo. The set-melody and set-bass switches
	 * give them a 90 by 75 preferred size and place them at grid column 1.
	 */
	public JPanel fixNotePanelForSetMelody = null;
	public JPanel fixNotePanelForSetBass = null;
	public JLabel bassNoteLabel = null;
	public JLabel sopranoLabel = null;
	public JLabel selectOneLabel = null;
	/**
	 * Fixed bass-note choices. Items are either single note names or two spellings joined by a
	 * slash, and setPreselectedSopranoOrBassNote matches a note against either side of the slash.
	 */
	public JComboBox fixNoteComboForSetBass = null;
	public JComboBox fixNoteComboForSetMelody = null;
	/**
	 * Figured-bass choices for the two fixed-note modes. They start empty with a 35-row drop-down,
	 * and their item events go to itemListener.
	 */
	public JComboBox selectFiguredBassForBassMode = null;
	
	public JComboBox selectFiguredBassForMelodyMode = null;
	Font font = new Font("Arial", Font.PLAIN, 10);
	/**
	 * Filters shown in findNextChordPanel. The spinner's model allows 0 to 4 in steps of 1 and
	 * starts at 0.
	 */
	public JCheckBox repeatedNotesCheckBox = null;
	public JCheckBox blockVoiceCrossingCheckBox = null;
	public JSpinner repeatedNotesSpinner = null;

	/**
	 * Shared instance read by getBuilderInstance, setItemListener and setCurrentKeySign. This
	 * class never assigns it, so outside code must set it before createHarmonyBuilderGUI runs, or
	 * setItemListener throws a NullPointerException.
	 */
	public static HarmonyBuilder builderInstance = null;
	/**
	 * One constraints object reused for every add to builderPanel, here and in the three mode
	 * switches. GridBagLayout copies the constraints on each add, which makes the reuse possible.
	 * Any field not reset before an add, such as anchor, keeps its last value, including one left
	 * by an earlier mode switch.
	 */
	private GridBagConstraints builderPanelGridBagCons = null;
	/**
	 * Next-chord icons. The 2nd, 3rd and 4th choice icons and the third-inversion icon are the
	 * objects whose images disableButtonsForWhichColoredNoteImageIsNull swaps between the up and
	 * inactive versions.
	 */
	public ImageIcon firstIcon = null;
	public ImageIcon secondIcon = null;
	public ImageIcon thirdIcon = null;
	public ImageIcon fourthIcon = null;
	public ImageIcon firstInversionIcon = null;
	public ImageIcon secondInversionIcon = null;
	public ImageIcon thirdInversionIcon = null;
	public ImageIcon rootPositionIcon = null;
	public ImageIcon seventhIcon = null;
	public ImageIcon triadIcon = null;
	public ImageIcon addRemoveChordIcon = null;
	public ImageIcon removeIcon = null;
	public ImageIcon findIcon = null;
	public ImageIcon playDownIcon = null;
	public ImageIcon playUpIcon = null;
	public ImageIcon chooseNextChordIcon = null;
	public ImageIcon setMelodyIcon = null;
	public ImageIcon setBassIcon = null;
	
	/**
	 * Wheel icons for next-chord mode, all built from the off images in the constructor.
	 */
	public ImageIcon chordFunctionIconI = null;
	public ImageIcon chordFunctionIconii = null;
	public ImageIcon chordFunctionIconiii = null;
	public ImageIcon chordFunctionIconvi = null;
	public ImageIcon chordFunctionIconV = null;
	public ImageIcon chordFunctionIconIV = null;
	public ImageIcon chordFunctionIconvii = null;
	
	public ImageIcon sevenIcon1 = null;
	public ImageIcon sevenIcon2 = null;
	public ImageIcon sevenIcon3 = null;
	public ImageIcon sevenIcon4 = null;
	public ImageIcon sevenIcon5 = null;
	public ImageIcon sevenIcon6 = null;
	public ImageIcon sevenIcon7 = null;
	public ImageIcon arrowIcon = null;

	/**
	 * Supplies the fixed-note arrays, the image-code map and the two lookup tables read by
	 * setColoredNoteImage and disableButtonsForWhichColoredNoteImageIsNull.
	 */
	public HarmonyBuilderData harmonyBuilderData = null;
	/**
	 * The five combo-selection action objects are all created in setItemListener and stay null
	 * until createHarmonyBuilderGUI has run.
	 */
	public FixMelodyNoteSelectAction fixMelodyNoteSelectAction = null;
	public FixBassNoteSelectAction fixBassNoteSelectAction = null;
	public NextChordModeTargetKeySelectAction nextChordModeTargetKeySelectAction = null;
	/**
	 * One item listener shared by all seven combo boxes, attached in setItemListener.
	 */
	public HarmonyBuilderItemListener itemListener = null;
	/**
	 * Action and mouse listener for the next-chord widgets, the three mode buttons, the find, add
	 * and remove buttons, the block-voice-crossing box and the Fixed and Auto radio buttons.
	 */
	public HarmonyBuilderActionListener builderListener = null;
	/**
	 * Static mode shared by every instance, starting at 1. Code here treats 1 as next chord, 2 as
	 * set melody and 3 as set bass, the same numbers the mode switches pass to SetModeAction.
	 * setColoredNoteImage needs one of these three values, because otherwise its lookup strings
	 * stay null.
	 */
	public static int mode = 1;
	/**
	 * Column indexes into the rows of coloredCodeImageSchemeTable and
	 * inactiveButtonCombinationsTable. For example, tableData[i][CHOICE] reads column 3, and
	 * tableData[i][IMAGECODE] reads column 5, the key looked up in imageCodeVsImageIconMap.
	 */
	public int FUNCTION = 0;
	public int TYPE = 1;
	public int INVERSION = 2;
	public int CHOICE = 3;
	public int COLOURSCHEME = 4;
	public int IMAGECODE = 5;

	/**
	 * Buttons used only to display the colour-scheme icon for modes 1, 2 and 3. Each sits to the
	 * right of its mode's inversion buttons and spans four rows, and setColoredNoteImage changes
	 * only the active mode's icon.
	 */
	public JButton noteColorSchemeLabelForMode1 = null;
	public JButton noteColorSchemeLabelForMode2 = null;
	public JButton noteColorSchemeLabelForMode3 = null;

	/**
	 * Next-chord selection state under the keys type, function, choice and inversion. The defaults
	 * name the same type, choice and inversion whose icons the constructor loads from down images.
	 */
	public HashMap<String, String> coloredNoteInfoMap = null;

	/**
	 * Buttons of the next chord mode that can be disabled, by name.
	 */
	private HashMap<String, JButton> buttonNameVsButtonObjectMap = null;

	/**
	 * Created in createHarmonyBuilderGUI and shared by several panels and two buttons.
	 */
	public MouseListener mouseListener = null;
	/**
	 * Fixed and Auto radio buttons, grouped in createHarmonyBuilderGUI with Fixed selected. In
	 * mode 1, setDefaultBuilderValues presets the target key from a note only while Auto is
	 * selected.
	 */
	JRadioButton fixButton = null;
	JRadioButton autoButton = null;
	public JPanel radioButtonPanel = null;

	/**
	 * Creates every component, icon, map and listener object but places nothing in a container.
	 * Layout, listener registration and map filling wait for createHarmonyBuilderGUI. All icon
	 * images come from static image fields of SVGApplication.
	 */
	public HarmonyBuilder() {
		harmonyBuilderData = new HarmonyBuilderData();
		noteColorSchemeLabelForMode1 = new JButton();
		noteColorSchemeLabelForMode2 = new JButton();
		noteColorSchemeLabelForMode3 = new JButton();

		// Initially put values in Map to display the color of colored
		// notes.
		// change these while selecting the colored notes.
		coloredNoteInfoMap = new HashMap<String, String>();
		// All four keys must be present, because setColoredNoteImage calls equals on each value it
		// reads.
		coloredNoteInfoMap.put("type", "Triad");
		coloredNoteInfoMap.put("function", "");
		coloredNoteInfoMap.put("choice", "1st Choice");
		coloredNoteInfoMap.put("inversion", "Root Position");

		coloredNoteForSetMelodyModeInfoMap = new HashMap<String, String>();
		// Empty strings rather than missing keys, so setColoredNoteImage can compare the mode 2
		// and mode 3 maps before anything has been picked.
		coloredNoteForSetMelodyModeInfoMap.put("type", "");
		coloredNoteForSetMelodyModeInfoMap.put("function", "");
		coloredNoteForSetMelodyModeInfoMap.put("choice", "");
		coloredNoteForSetMelodyModeInfoMap.put("inversion", "");

		coloredNoteForSetBassModeInfoMap = new HashMap<String, String>();
		coloredNoteForSetBassModeInfoMap.put("type", "");
		coloredNoteForSetBassModeInfoMap.put("function", "");
		coloredNoteForSetBassModeInfoMap.put("choice", "");
		coloredNoteForSetBassModeInfoMap.put("inversion", "");
		builderPanel = new JLayeredPane();
		builderFoundationPanel = new JPanel();

		selectModePanel = new JPanel();

		chooseNextChordButton = new JButton();
		chooseNextChordButton.setBorderPainted(false);
		setMelodyButton = new JButton();
		setMelodyButton.setBorderPainted(false);
		setBassNoteButton = new JButton();
		setBassNoteButton.setBorderPainted(false);

		modulationPanel = new JPanel(new GridBagLayout());
		modulationPanelTitle = new JLabel("<html><font face=''" + " " + "size='2'>Modulation--></font></html>");
		selectionModePanelTitle = new JLabel(
				"<html><font face=''" + " " + "size='2'>Selection Mode--></font></html>");

		chordFunctionTitleLabel = new JLabel(
				"<html><font face=''" + " " + "size='2'>Chord Function--></font></html>");
		chordTypeTitleLabel = new JLabel("<html><font face=''" + " " + "size='2'>Chord Type--></font></html>");
		chordInversionTitleLabel = new JLabel(
				"<html><font face=''" + " " + "size='2'>Chord Inversion--></font></html>");
		choicePriorityTitleLabel = new JLabel(
				"<html><font face=''" + " " + "size='2'>Choice Priority--></font></html>");
		findNextChordTitleLabel = new JLabel("<html><font face=''" + " " + "size='2'>Find Next Chord</font></html>");

		chordFunctionPanel = new JLayeredPane();
		chordFunctionForSetMelodyPanel = new JLayeredPane();
		chordFunctionForSetBassPanel = new JLayeredPane();
		currentKeyBoxLabel = new JLabel();
		targetKeyComboBoxForBassMode = new JComboBox();
		targetKeyComboBoxForMelodyMode = new JComboBox();
		// Only the next-chord target combo is filled here, from SVGApplication.keySignArray. The
		// bass and melody target combos start with no items.
		targetKeyComboBoxForNextChordMode = new JComboBox(SVGApplication.keySignArray);
		targetKeyComboBoxForBassMode.setMaximumRowCount(40);
		targetKeyComboBoxForMelodyMode.setMaximumRowCount(40);
		targetKeyComboBoxForNextChordMode.setMaximumRowCount(40);
		currentKeyLabel = new JLabel("Current Key:");
		targetKeyLabel = new JLabel("Target Key:");

		ChordTypePanel = new JPanel();
		chordInversionPanel = new JPanel();
		thirdInversionButton = new JButton();
		thirdInversionButton.setBorderPainted(false);
		secondInversionButton = new JButton();
		secondInversionButton.setBorderPainted(false);
		firstInversionButton = new JButton();
		firstInversionButton.setBorderPainted(false);
		rootInversionButton = new JButton();
		rootInversionButton.setBorderPainted(false);
		choicePriorityPanel = new JPanel();
		fstPriorityButton = new JButton();
		secondPriorityButton = new JButton();
		thirdPriorityButton = new JButton();
		fourthPriorityButton = new JButton();
		fstPriorityButton.setBorderPainted(false);
		secondPriorityButton.setBorderPainted(false);
		thirdPriorityButton.setBorderPainted(false);
		fourthPriorityButton.setBorderPainted(false);
		findNextChordPanel = new JPanel();
		hearLastSpinner = new JSpinner();
		hearLastLabel = new JLabel("Hear Last");
		beatsButton = new JButton();
		beatsButton.setBorderPainted(false);
		beatsLabel = new JLabel("beats");
		int maxRowCount = 40;
		findNextChordCombo = new JComboBox();
		findNextChordCombo.setMaximumRowCount(maxRowCount);
		tempFindNextChordCombo = new JComboBox();
		tempFindNextChordCombo.setMaximumRowCount(maxRowCount);
		tempCheckBox = new JCheckBox();
		addRemoveButton = new JButton();
		removeButton = new JButton();
		findButton = new JButton();
		addRemoveButton.setBorderPainted(false);

		// Shows the addRemoveOver image while the pointer is over the add button; the normal icon
		// is set later in createHarmonyBuilderGUI.
		addRemoveButton.setRolloverIcon(new ImageIcon(SVGApplication.addRemoveOver));
		addRemoveButton.setRolloverEnabled(true);

		removeButton.setBorderPainted(false);
		findButton.setBorderPainted(false);

		// Items come from a static array in HarmonyBuilderData. setPreselectedSopranoOrBassNote
		// later searches them by text.
		fixNoteComboForSetMelody = new JComboBox(HarmonyBuilderData.fixNotesForSetMelodyStringArray);
		fixNoteComboForSetMelody.setMaximumRowCount(maxRowCount);
		chordOptionPanel = new JPanel();
		fixNotePanelForSetMelody = new JPanel();
		fixNotePanelForSetBass = new JPanel();
		fixNoteComboForSetBass = new JComboBox(HarmonyBuilderData.fixNotesForSetBassStringArray);
		fixNoteComboForSetBass = new JComboBox(HarmonyBuilderData.fixNotesForSetMelodyStringArray);
		fixNoteComboForSetBass.setMaximumRowCount(maxRowCount);
		// Appends a select entry after the note names. When no item matches,
		// setPreselectedSopranoOrBassNote falls back to index 0, not to this entry.
		fixNoteComboForSetBass.addItem("select");
		selectOneLabel = new JLabel("Scale Degree/Chord Type/Inversion/Choice:");
		sopranoLabel = new JLabel("Soprano:");
		bassNoteLabel = new JLabel("Bass Note:");

		int figuredBassRowCount = 35;
		selectFiguredBassForBassMode = new JComboBox();
		selectFiguredBassForBassMode.setMaximumRowCount(figuredBassRowCount);

		selectFiguredBassForMelodyMode = new JComboBox();
		selectFiguredBassForMelodyMode.setMaximumRowCount(figuredBassRowCount);
		// The first choice, root position and triad icons, like the next-chord mode button later,
		// start from down images; the other choice and inversion icons start from up images.
		firstIcon = new ImageIcon(SVGApplication.firstDown);
		secondIcon = new ImageIcon(SVGApplication.secondUp);
		thirdIcon = new ImageIcon(SVGApplication.thirdUp);
		fourthIcon = new ImageIcon(SVGApplication.fourthUp);
		firstInversionIcon = new ImageIcon(SVGApplication.firstInversionUp);
		secondInversionIcon = new ImageIcon(SVGApplication.secondInversionUp);
		thirdInversionIcon = new ImageIcon(SVGApplication.thirdInversionUp);
		rootPositionIcon = new ImageIcon(SVGApplication.rootPositionDown);
		seventhIcon = new ImageIcon(SVGApplication.seventhUp);
		triadIcon = new ImageIcon(SVGApplication.triadDown);
		addRemoveChordIcon = new ImageIcon(SVGApplication.addRemoveUp);
		removeIcon = new ImageIcon(SVGApplication.removeUp);
		findIcon = new ImageIcon(SVGApplication.findUp);

		playDownIcon = new ImageIcon(SVGApplication.playDownH);
		playUpIcon = new ImageIcon(SVGApplication.playUpH);
		chooseNextChordIcon = new ImageIcon(SVGApplication.chooseNextChordDown);
		setMelodyIcon = new ImageIcon(SVGApplication.setMelodyUp);
		setBassIcon = new ImageIcon(SVGApplication.setBassUp);

		chordFunctionIconI = new ImageIcon(SVGApplication.ImajorOff);
		chordFunctionIconii = new ImageIcon(SVGApplication.iimajorOff);
		chordFunctionIconiii = new ImageIcon(SVGApplication.iiimajorOff);
		chordFunctionIconvi = new ImageIcon(SVGApplication.vimajorOff);
		chordFunctionIconV = new ImageIcon(SVGApplication.VmajorOff);
		chordFunctionIconIV = new ImageIcon(SVGApplication.IVmajorOff);
		chordFunctionIconvii = new ImageIcon(SVGApplication.viimajorOff);
		
		// Separate ImageIcon objects for the same off image, so each seventh button can later show
		// a different image.
		sevenIcon1 = new ImageIcon(SVGApplication.seven_off);
		sevenIcon2 = new ImageIcon(SVGApplication.seven_off);
		sevenIcon3 = new ImageIcon(SVGApplication.seven_off);
		sevenIcon4 = new ImageIcon(SVGApplication.seven_off);
		sevenIcon5 = new ImageIcon(SVGApplication.seven_off);
		sevenIcon6 = new ImageIcon(SVGApplication.seven_off);
		sevenIcon7 = new ImageIcon(SVGApplication.seven_off);
		
		arrowIcon = new ImageIcon(SVGApplication.arrow0Image);
		sevenButton1 = new JButton();
		sevenButton2 = new JButton();
		sevenButton3 = new JButton();
		sevenButton4 = new JButton();
		sevenButton5 = new JButton();
		sevenButton6 = new JButton();
		sevenButton7 = new JButton();
		sevenButton1.setBorderPainted(false);
		sevenButton2.setBorderPainted(false);
		sevenButton3.setBorderPainted(false);
		sevenButton4.setBorderPainted(false);
		sevenButton5.setBorderPainted(false);
		sevenButton6.setBorderPainted(false);
		sevenButton7.setBorderPainted(false);
		// Every seven button is sized from sevenIcon1, plus two pixels in height. This works
		// because all seven icons are built from the same image and so have the same size.
		sevenButton1.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		sevenButton2.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		sevenButton3.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		sevenButton4.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		sevenButton5.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		sevenButton6.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		sevenButton7.setPreferredSize(new Dimension(sevenIcon1.getIconWidth(), sevenIcon1.getIconHeight() + 2));
		
		sevenButton1.setIcon(sevenIcon1);
		sevenButton2.setIcon(sevenIcon2);
		sevenButton3.setIcon(sevenIcon3);
		sevenButton4.setIcon(sevenIcon4);
		sevenButton5.setIcon(sevenIcon5);
		sevenButton6.setIcon(sevenIcon6);
		sevenButton7.setIcon(sevenIcon7);
		chordFunctionButtonI = new JButton();
		chordFunctionButtonI.setIcon(chordFunctionIconI);
		chordFunctionButtonI
				.setPreferredSize(new Dimension(chordFunctionIconI.getIconWidth(), chordFunctionIconI.getIconHeight() + 2));
		chordFunctionButtonii = new JButton();
		chordFunctionButtonii.setIcon(chordFunctionIconii);
		chordFunctionButtonii
				.setPreferredSize(new Dimension(chordFunctionIconii.getIconWidth(), chordFunctionIconii.getIconHeight() + 3));
		chordFunctionButtoniii = new JButton();
		chordFunctionButtoniii.setIcon(chordFunctionIconiii);
		chordFunctionButtoniii
				.setPreferredSize(new Dimension(chordFunctionIconiii.getIconWidth(), chordFunctionIconiii.getIconHeight() + 3));
		chordFunctionButtonvi = new JButton();
		chordFunctionButtonvi.setIcon(chordFunctionIconvi);
		chordFunctionButtonvi
				.setPreferredSize(new Dimension(chordFunctionIconvi.getIconWidth(), chordFunctionIconvi.getIconHeight() + 3));
		chordFunctionButtonV = new JButton();
		chordFunctionButtonV.setIcon(chordFunctionIconV);
		chordFunctionButtonV.setPreferredSize(new Dimension(chordFunctionIconV.getIconWidth(), chordFunctionIconV.getIconHeight() + 3));
		chordFunctionButtonIV = new JButton();
		chordFunctionButtonIV.setIcon(chordFunctionIconIV);
		chordFunctionButtonIV
				.setPreferredSize(new Dimension(chordFunctionIconIV.getIconWidth(), chordFunctionIconIV.getIconHeight() + 3));
		chordFunctionButtonvii = new JButton();
		chordFunctionButtonvii.setIcon(chordFunctionIconvii);
		chordFunctionButtonvii
				.setPreferredSize(new Dimension(chordFunctionIconvii.getIconWidth(), chordFunctionIconvii.getIconHeight() + 2));
		chordFunctionButtonI.setBorderPainted(false);
		chordFunctionButtonii.setBorderPainted(false);
		chordFunctionButtoniii.setBorderPainted(false);

		chordFunctionButtonIV.setBorderPainted(false);
		chordFunctionButtonV.setBorderPainted(false);
		chordFunctionButtonvi.setBorderPainted(false);
		chordFunctionButtonvii.setBorderPainted(false);

		// Not focusable, so clicking it does not take keyboard focus from other controls.
		arrowImageButton = new JButton();
		arrowImageButton.setBorderPainted(false);
		arrowImageButton.setPreferredSize(new Dimension(arrowIcon.getIconWidth(), arrowIcon.getIconHeight()));
		arrowImageButton.setIcon(arrowIcon);
		arrowImageButton.setFocusable(false);

		// The four set-melody name-to-button maps start empty and are filled in setItemListener.
		triadBtnNameVsBtnObjForSetMelodyModeMap = new HashMap<String, JButton>();
		seventhBtnNameVsBtnObjForSetMelodyModeMap = new HashMap<String, JButton>();
		inversionBtnNameVsBtnObjForSetMelodyModeMap = new HashMap<String, JButton>();
		choiceBtnNameVsBtnObjForSetMelodyModeMap = new HashMap<String, JButton>();
		seventhSetMelodyIcon = new ImageIcon(SVGApplication.seventhSetMelodyUp);
		triadSetMelodyIcon = new ImageIcon(SVGApplication.triadSetMelodyDown);
		choicePrioritySetMelodyPanel = new JPanel();
		fstPrioritySetMelodyButton = new JButton();
		secondPrioritySetMelodyButton = new JButton();
		thirdPrioritySetMelodyButton = new JButton();
		fourthPrioritySetMelodyButton = new JButton();
		fstPrioritySetMelodyButton.setBorderPainted(false);
		secondPrioritySetMelodyButton.setBorderPainted(false);
		thirdPrioritySetMelodyButton.setBorderPainted(false);
		fourthPrioritySetMelodyButton.setBorderPainted(false);

		chordInversionSetMelodyPanel = new JPanel();
		thirdInversionSetMelodyButton = new JButton();
		thirdInversionSetMelodyButton.setBorderPainted(false);
		secondInversionSetMelodyButton = new JButton();
		secondInversionSetMelodyButton.setBorderPainted(false);
		firstInversionSetMelodyButton = new JButton();
		firstInversionSetMelodyButton.setBorderPainted(false);
		rootInversionSetMelodyButton = new JButton();
		rootInversionSetMelodyButton.setBorderPainted(false);
		
		firstSetMelodyIcon = new ImageIcon(SVGApplication.firstSetMelodyUp);
		secondSetMelodyIcon = new ImageIcon(SVGApplication.secondSetMelodyUp);
		thirdSetMelodyIcon = new ImageIcon(SVGApplication.thirdSetMelodyUp);
		fourthSetMelodyIcon = new ImageIcon(SVGApplication.fourthSetMelodyUp);
		
		
		firstInversionSetMelodyIcon = new ImageIcon(SVGApplication.firstInversionSetMelodyUp);
		secondInversionSetMelodyIcon = new ImageIcon(SVGApplication.secondInversionSetMelodyUp);
		thirdInversionSetMelodyIcon = new ImageIcon(SVGApplication.thirdInversionSetMelodyUp);
		rootPositionSetMelodyIcon = new ImageIcon(SVGApplication.rootPositionSetMelodyUp);

		chordFunctionSetMelodyIconI = new ImageIcon(SVGApplication.ImelodyMajorOff);
		chordFunctionSetMelodyIconii = new ImageIcon(SVGApplication.iimelodyMajorOff);
		chordFunctionSetMelodyIconiii = new ImageIcon(SVGApplication.iiimelodyMajorOff);
		chordFunctionSetMelodyIconvi = new ImageIcon(SVGApplication.vimelodyMajorOff);
		chordFunctionSetMelodyIconV = new ImageIcon(SVGApplication.VmelodyMajorOff);
		chordFunctionSetMelodyIconIV = new ImageIcon(SVGApplication.IVmelodyMajorOff);
		chordFunctionSetMelodyIconvii = new ImageIcon(SVGApplication.viimelodyMajorOff);

		sevenSetMelodyIcon1 = new ImageIcon(SVGApplication.melodySeven_off);
		sevenSetMelodyIcon2 = new ImageIcon(SVGApplication.melodySeven_off);
		sevenSetMelodyIcon3 = new ImageIcon(SVGApplication.melodySeven_off);
		sevenSetMelodyIcon4 = new ImageIcon(SVGApplication.melodySeven_off);
		sevenSetMelodyIcon5 = new ImageIcon(SVGApplication.melodySeven_off);
		sevenSetMelodyIcon6 = new ImageIcon(SVGApplication.melodySeven_off);
		sevenSetMelodyIcon7 = new ImageIcon(SVGApplication.melodySeven_off);

		arrowSetMelodyIcon = new ImageIcon(SVGApplication.melodyArrow0Image);
		sevenSetMelodyButton1 = new JButton();
		sevenSetMelodyButton2 = new JButton();
		sevenSetMelodyButton3 = new JButton();
		sevenSetMelodyButton4 = new JButton();
		sevenSetMelodyButton5 = new JButton();
		sevenSetMelodyButton6 = new JButton();
		sevenSetMelodyButton7 = new JButton();
		sevenSetMelodyButton1.setBorderPainted(false);
		sevenSetMelodyButton2.setBorderPainted(false);
		sevenSetMelodyButton3.setBorderPainted(false);
		sevenSetMelodyButton4.setBorderPainted(false);
		sevenSetMelodyButton5.setBorderPainted(false);
		sevenSetMelodyButton6.setBorderPainted(false);
		sevenSetMelodyButton7.setBorderPainted(false);
		sevenSetMelodyButton1.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));
		sevenSetMelodyButton2.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));
		sevenSetMelodyButton3.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));
		sevenSetMelodyButton4.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));
		sevenSetMelodyButton5.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));
		sevenSetMelodyButton6.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));
		sevenSetMelodyButton7.setPreferredSize(
				new Dimension(sevenSetMelodyIcon1.getIconWidth(), sevenSetMelodyIcon1.getIconHeight() + 2));

		sevenSetMelodyButton1.setIcon(sevenSetMelodyIcon1);
		sevenSetMelodyButton2.setIcon(sevenSetMelodyIcon2);
		sevenSetMelodyButton3.setIcon(sevenSetMelodyIcon3);
		sevenSetMelodyButton4.setIcon(sevenSetMelodyIcon4);
		sevenSetMelodyButton5.setIcon(sevenSetMelodyIcon5);
		sevenSetMelodyButton6.setIcon(sevenSetMelodyIcon6);
		sevenSetMelodyButton7.setIcon(sevenSetMelodyIcon7);

		chordFunctionSetMelodyButtonI = new JButton();
		chordFunctionSetMelodyButtonI.setIcon(chordFunctionSetMelodyIconI);
		chordFunctionSetMelodyButtonI
				.setPreferredSize(new Dimension(chordFunctionSetMelodyIconI.getIconWidth(), chordFunctionSetMelodyIconI.getIconHeight() + 2));
		chordFunctionSetMelodyButtonii = new JButton();
		chordFunctionSetMelodyButtonii.setIcon(chordFunctionSetMelodyIconii);
		chordFunctionSetMelodyButtonii.setPreferredSize(
				new Dimension(chordFunctionSetMelodyIconii.getIconWidth(), chordFunctionSetMelodyIconii.getIconHeight() + 3));
		chordFunctionSetMelodyButtoniii = new JButton();
		chordFunctionSetMelodyButtoniii.setIcon(chordFunctionSetMelodyIconiii);
		chordFunctionSetMelodyButtoniii.setPreferredSize(new Dimension(chordFunctionSetMelodyIconiii.getIconWidth(),
				chordFunctionSetMelodyIconiii.getIconHeight() + 3));
		chordFunctionSetMelodyButtonvi = new JButton();
		chordFunctionSetMelodyButtonvi.setIcon(chordFunctionSetMelodyIconvi);
		chordFunctionSetMelodyButtonvi.setPreferredSize(
				new Dimension(chordFunctionSetMelodyIconvi.getIconWidth(), chordFunctionSetMelodyIconvi.getIconHeight() + 3));
		chordFunctionSetMelodyButtonV = new JButton();
		chordFunctionSetMelodyButtonV.setIcon(chordFunctionSetMelodyIconV);
		chordFunctionSetMelodyButtonV.setPreferredSize(
				new Dimension(chordFunctionSetMelodyIconV.getIconWidth(), chordFunctionSetMelodyIconV.getIconHeight() + 3));
		chordFunctionSetMelodyButtonIV = new JButton();
		chordFunctionSetMelodyButtonIV.setIcon(chordFunctionSetMelodyIconIV);
		chordFunctionSetMelodyButtonIV.setPreferredSize(
				new Dimension(chordFunctionSetMelodyIconIV.getIconWidth(), chordFunctionSetMelodyIconIV.getIconHeight() + 3));
		chordFunctionSetMelodyButtonvii = new JButton();
		chordFunctionSetMelodyButtonvii.setIcon(chordFunctionSetMelodyIconvii);
		chordFunctionSetMelodyButtonvii.setPreferredSize(
				new Dimension(chordFunctionSetMelodyIconvii.getIconWidth(), chordFunctionSetMelodyIconvii.getIconHeight() + 2));
		chordFunctionSetMelodyButtonI.setBorderPainted(false);
		chordFunctionSetMelodyButtonii.setBorderPainted(false);
		chordFunctionSetMelodyButtoniii.setBorderPainted(false);

		chordFunctionSetMelodyButtonIV.setBorderPainted(false);
		chordFunctionSetMelodyButtonV.setBorderPainted(false);
		chordFunctionSetMelodyButtonvi.setBorderPainted(false);
		chordFunctionSetMelodyButtonvii.setBorderPainted(false);

		arrowButtonForSetMelody = new JButton();
		arrowButtonForSetMelody.setBorderPainted(false);
		arrowButtonForSetMelody
				.setPreferredSize(new Dimension(arrowSetMelodyIcon.getIconWidth(), arrowSetMelodyIcon.getIconHeight()));
		arrowButtonForSetMelody.setIcon(arrowSetMelodyIcon);
		arrowButtonForSetMelody.setFocusable(false);

		// The set-bass maps start empty as well and are filled in setItemListener under the same
		// key names as the melody maps.
		triadBtnNameVsBtnObjForSetBassModeMap = new HashMap<String, JButton>();
		seventhBtnNameVsBtnObjForSetBassModeMap = new HashMap<String, JButton>();
		inversionBtnNameVsBtnObjForSetBassModeMap = new HashMap<String, JButton>();
		choiceBtnNameVsBtnObjForSetBassModeMap = new HashMap<String, JButton>();
		seventhSetBassIcon = new ImageIcon(SVGApplication.seventhSetBassUp);
		triadSetBassIcon = new ImageIcon(SVGApplication.triadSetBassDown);
		choicePrioritySetBassPanel = new JPanel();
		fstPrioritySetBassButton = new JButton();
		secondPrioritySetBassButton = new JButton();
		thirdPrioritySetBassButton = new JButton();
		fourthPrioritySetBassButton = new JButton();
		fstPrioritySetBassButton.setBorderPainted(false);
		secondPrioritySetBassButton.setBorderPainted(false);
		thirdPrioritySetBassButton.setBorderPainted(false);
		fourthPrioritySetBassButton.setBorderPainted(false);

		chordInversionSetBassPanel = new JPanel();
		thirdInversionSetBassButton = new JButton();
		thirdInversionSetBassButton.setBorderPainted(false);
		secondInversionSetBassButton = new JButton();
		secondInversionSetBassButton.setBorderPainted(false);
		firstInversionSetBassButton = new JButton();
		firstInversionSetBassButton.setBorderPainted(false);
		rootInversionSetBassButton = new JButton();
		rootInversionSetBassButton.setBorderPainted(false);

		firstSetBassIcon = new ImageIcon(SVGApplication.firstSetBassUp);
		secondSetBassIcon = new ImageIcon(SVGApplication.secondSetBassUp);
		thirdSetBassIcon = new ImageIcon(SVGApplication.thirdSetBassUp);
		fourthSetBassIcon = new ImageIcon(SVGApplication.fourthSetBassUp);
		
		firstInversionSetBassIcon = new ImageIcon(SVGApplication.firstInversionSetBassUp);
		secondInversionSetBassIcon = new ImageIcon(SVGApplication.secondInversionSetBassUp);
		thirdInversionSetBassIcon = new ImageIcon(SVGApplication.thirdInversionSetBassUp);
		rootPositionSetBassIcon = new ImageIcon(SVGApplication.rootPositionSetBassUp);

		chordFunctionSetBassIconI = new ImageIcon(SVGApplication.IBassMajorOff);
		chordFunctionSetBassIconii = new ImageIcon(SVGApplication.iiBassMajorOff);
		chordFunctionSetBassIconiii = new ImageIcon(SVGApplication.iiiBassMajorOff);
		chordFunctionSetBassIconvi = new ImageIcon(SVGApplication.viBassMajorOff);
		chordFunctionSetBassIconV = new ImageIcon(SVGApplication.VBassMajorOff);
		chordFunctionSetBassIconIV = new ImageIcon(SVGApplication.IVBassMajorOff);
		chordFunctionSetBassIconvii = new ImageIcon(SVGApplication.viiBassMajorOff);

		sevenSetBassIcon1 = new ImageIcon(SVGApplication.bassSeven_off);
		sevenSetBassIcon2 = new ImageIcon(SVGApplication.bassSeven_off);
		sevenSetBassIcon3 = new ImageIcon(SVGApplication.bassSeven_off);
		sevenSetBassIcon4 = new ImageIcon(SVGApplication.bassSeven_off);
		sevenSetBassIcon5 = new ImageIcon(SVGApplication.bassSeven_off);
		sevenSetBassIcon6 = new ImageIcon(SVGApplication.bassSeven_off);
		sevenSetBassIcon7 = new ImageIcon(SVGApplication.bassSeven_off);
		arrowSetBassIcon = new ImageIcon(SVGApplication.bassArrow0Image);
		sevenSetBassButton1 = new JButton();
		sevenSetBassButton2 = new JButton();
		sevenSetBassButton3 = new JButton();
		sevenSetBassButton4 = new JButton();
		sevenSetBassButton5 = new JButton();
		sevenSetBassButton6 = new JButton();
		sevenSetBassButton7 = new JButton();
		sevenSetBassButton1.setBorderPainted(false);
		sevenSetBassButton2.setBorderPainted(false);
		sevenSetBassButton3.setBorderPainted(false);
		sevenSetBassButton4.setBorderPainted(false);
		sevenSetBassButton5.setBorderPainted(false);
		sevenSetBassButton6.setBorderPainted(false);
		sevenSetBassButton7.setBorderPainted(false);
		sevenSetBassButton1
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));
		sevenSetBassButton2
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));
		sevenSetBassButton3
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));
		sevenSetBassButton4
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));
		sevenSetBassButton5
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));
		sevenSetBassButton6
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));
		sevenSetBassButton7
				.setPreferredSize(new Dimension(sevenSetBassIcon1.getIconWidth(), sevenSetBassIcon1.getIconHeight() + 2));

		sevenSetBassButton1.setIcon(sevenSetBassIcon1);
		sevenSetBassButton2.setIcon(sevenSetBassIcon2);
		sevenSetBassButton3.setIcon(sevenSetBassIcon3);
		sevenSetBassButton4.setIcon(sevenSetBassIcon4);
		sevenSetBassButton5.setIcon(sevenSetBassIcon5);
		sevenSetBassButton6.setIcon(sevenSetBassIcon6);
		sevenSetBassButton7.setIcon(sevenSetBassIcon7);

		chordFunctionSetBassButtonI = new JButton();
		chordFunctionSetBassButtonI.setIcon(chordFunctionSetBassIconI);
		chordFunctionSetBassButtonI
				.setPreferredSize(new Dimension(chordFunctionSetBassIconI.getIconWidth(), chordFunctionSetBassIconI.getIconHeight() + 2));
		chordFunctionSetBassButtonii = new JButton();
		chordFunctionSetBassButtonii.setIcon(chordFunctionSetBassIconii);
		chordFunctionSetBassButtonii
				.setPreferredSize(new Dimension(chordFunctionSetBassIconii.getIconWidth(), chordFunctionSetBassIconii.getIconHeight() + 3));
		chordFunctionSetBassButtoniii = new JButton();
		chordFunctionSetBassButtoniii.setIcon(chordFunctionSetBassIconiii);
		chordFunctionSetBassButtoniii.setPreferredSize(
				new Dimension(chordFunctionSetBassIconiii.getIconWidth(), chordFunctionSetBassIconiii.getIconHeight() + 3));
		chordFunctionSetBassButtonvi = new JButton();
		chordFunctionSetBassButtonvi.setIcon(chordFunctionSetBassIconvi);
		chordFunctionSetBassButtonvi
				.setPreferredSize(new Dimension(chordFunctionSetBassIconvi.getIconWidth(), chordFunctionSetBassIconvi.getIconHeight() + 3));
		chordFunctionSetBassButtonV = new JButton();
		chordFunctionSetBassButtonV.setIcon(chordFunctionSetBassIconV);
		chordFunctionSetBassButtonV
				.setPreferredSize(new Dimension(chordFunctionSetBassIconV.getIconWidth(), chordFunctionSetBassIconV.getIconHeight() + 3));
		chordFunctionSetBassButtonIV = new JButton();
		chordFunctionSetBassButtonIV.setIcon(chordFunctionSetBassIconIV);
		chordFunctionSetBassButtonIV.setPreferredSize(
				new Dimension(chordFunctionSetBassIconIV.getIconWidth(), chordFunctionSetBassIconIV.getIconHeight() + 3));
		chordFunctionSetBassButtonvii = new JButton();
		chordFunctionSetBassButtonvii.setIcon(chordFunctionSetBassIconvii);
		chordFunctionSetBassButtonvii.setPreferredSize(
				new Dimension(chordFunctionSetBassIconvii.getIconWidth(), chordFunctionSetBassIconvii.getIconHeight() + 2));
		chordFunctionSetBassButtonI.setBorderPainted(false);
		chordFunctionSetBassButtonii.setBorderPainted(false);
		chordFunctionSetBassButtoniii.setBorderPainted(false);

		chordFunctionSetBassButtonIV.setBorderPainted(false);
		chordFunctionSetBassButtonV.setBorderPainted(false);
		chordFunctionSetBassButtonvi.setBorderPainted(false);
		chordFunctionSetBassButtonvii.setBorderPainted(false);

		arrowButtonForSetBass = new JButton();
		arrowButtonForSetBass.setBorderPainted(false);
		arrowButtonForSetBass
				.setPreferredSize(new Dimension(arrowSetBassIcon.getIconWidth(), arrowSetBassIcon.getIconHeight()));
		arrowButtonForSetBass.setIcon(arrowSetBassIcon);
		arrowButtonForSetBass.setFocusable(false);

		repeatedNotesCheckBox = new JCheckBox("Number of repeated notes ");
		blockVoiceCrossingCheckBox = new JCheckBox("Block voice-crossing");
		// Initial value 0, minimum 0, maximum 4 and step 1, so the arrows move through the whole
		// numbers 0 to 4.
		SpinnerNumberModel model = new SpinnerNumberModel(0, 0, 4, 1);
		repeatedNotesSpinner = new JSpinner(model);

		// Filled in setItemListener with the only four next-chord buttons that
		// disableButtonsForWhichColoredNoteImageIsNull can turn off.
		buttonNameVsButtonObjectMap = new HashMap<String, JButton>();
		builderListener = new HarmonyBuilderActionListener();
		builderSetMelodyListener = new HarmonyBuilderActionListenerForSetMelody();
		builderSetBassListener = new HarmonyBuilderActionListenerForSetBass();
		// The radio buttons get builderListener here in the constructor, unlike the other
		// controls, which get it in addHarmonyBuilderActioinListener.
		fixButton = new JRadioButton();
		autoButton = new JRadioButton();
		fixButton.addActionListener(builderListener);
		autoButton.addActionListener(builderListener);
		addToolTips();

	}

	/**
	 * Returns the static field as it stands, which is null until other code assigns
	 * builderInstance.
	 */
	public static HarmonyBuilder getBuilderInstance() {
		return builderInstance;
	}

	/**
	 * Registers builderListener, builderSetMelodyListener and builderSetBassListener on the
	 * buttons of their modes. createHarmonyBuilderGUI calls it once at its end. Adding a listener
	 * a second time registers it twice, so every click would then be handled twice.
	 */
	public void addHarmonyBuilderActioinListener() {
		chooseNextChordButton.addActionListener(builderListener);
		setMelodyButton.addActionListener(builderListener);
		setBassNoteButton.addActionListener(builderListener);
		chordFunctionButtonI.addActionListener(builderListener);
		chordFunctionButtonii.addActionListener(builderListener);
		chordFunctionButtoniii.addActionListener(builderListener);
		chordFunctionButtonvi.addActionListener(builderListener);
		chordFunctionButtonV.addActionListener(builderListener);
		chordFunctionButtonIV.addActionListener(builderListener);
		chordFunctionButtonvii.addActionListener(builderListener);
		thirdInversionButton.addActionListener(builderListener);
		secondInversionButton.addActionListener(builderListener);
		firstInversionButton.addActionListener(builderListener);
		rootInversionButton.addActionListener(builderListener);
		fstPriorityButton.addActionListener(builderListener);
		secondPriorityButton.addActionListener(builderListener);
		thirdPriorityButton.addActionListener(builderListener);
		fourthPriorityButton.addActionListener(builderListener);
		sevenButton1.addActionListener(builderListener);
		sevenButton2.addActionListener(builderListener);
		sevenButton3.addActionListener(builderListener);
		sevenButton4.addActionListener(builderListener);
		sevenButton5.addActionListener(builderListener);
		sevenButton6.addActionListener(builderListener);
		sevenButton7.addActionListener(builderListener);
		// The same builderListener object also receives mouse events from the wheel, inversion,
		// choice and find, add and remove buttons, so it handles both event kinds.
		chordFunctionButtonI.addMouseListener(builderListener);
		chordFunctionButtonii.addMouseListener(builderListener);
		chordFunctionButtoniii.addMouseListener(builderListener);
		chordFunctionButtonvi.addMouseListener(builderListener);
		chordFunctionButtonV.addMouseListener(builderListener);
		chordFunctionButtonIV.addMouseListener(builderListener);
		chordFunctionButtonvii.addMouseListener(builderListener);

		findButton.addActionListener(builderListener);
		addRemoveButton.addActionListener(builderListener);
		removeButton.addActionListener(builderListener);

		findButton.addMouseListener(builderListener);
		addRemoveButton.addMouseListener(builderListener);
		removeButton.addMouseListener(builderListener);
		thirdInversionButton.addMouseListener(builderListener);
		secondInversionButton.addMouseListener(builderListener);
		firstInversionButton.addMouseListener(builderListener);
		rootInversionButton.addMouseListener(builderListener);
		fstPriorityButton.addMouseListener(builderListener);
		secondPriorityButton.addMouseListener(builderListener);
		thirdPriorityButton.addMouseListener(builderListener);
		fourthPriorityButton.addMouseListener(builderListener);
		// The block-voice-crossing box gets an action listener here, while the repeated-notes box
		// and spinner get none in this method.
		blockVoiceCrossingCheckBox.addActionListener(builderListener);
		sevenButton1.addMouseListener(builderListener);
		sevenButton2.addMouseListener(builderListener);
		sevenButton3.addMouseListener(builderListener);
		sevenButton4.addMouseListener(builderListener);
		sevenButton5.addMouseListener(builderListener);
		sevenButton6.addMouseListener(builderListener);
		sevenButton7.addMouseListener(builderListener);

		// These events are for set melody mode start here.
		chordFunctionSetMelodyButtonI.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonii.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtoniii.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonvi.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonV.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonIV.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonvii.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton1.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton2.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton3.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton4.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton5.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton6.addActionListener(builderSetMelodyListener);
		sevenSetMelodyButton7.addActionListener(builderSetMelodyListener);
		thirdInversionSetMelodyButton.addActionListener(builderSetMelodyListener);
		secondInversionSetMelodyButton.addActionListener(builderSetMelodyListener);
		firstInversionSetMelodyButton.addActionListener(builderSetMelodyListener);
		rootInversionSetMelodyButton.addActionListener(builderSetMelodyListener);
		fstPrioritySetMelodyButton.addActionListener(builderSetMelodyListener);
		secondPrioritySetMelodyButton.addActionListener(builderSetMelodyListener);
		thirdPrioritySetMelodyButton.addActionListener(builderSetMelodyListener);
		fourthPrioritySetMelodyButton.addActionListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonI.addMouseListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonii.addMouseListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtoniii.addMouseListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonvi.addMouseListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonV.addMouseListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonIV.addMouseListener(builderSetMelodyListener);
		chordFunctionSetMelodyButtonvii.addMouseListener(builderSetMelodyListener);

		sevenSetMelodyButton1.addMouseListener(builderSetMelodyListener);
		sevenSetMelodyButton2.addMouseListener(builderSetMelodyListener);
		sevenSetMelodyButton3.addMouseListener(builderSetMelodyListener);
		sevenSetMelodyButton4.addMouseListener(builderSetMelodyListener);
		sevenSetMelodyButton5.addMouseListener(builderSetMelodyListener);
		sevenSetMelodyButton6.addMouseListener(builderSetMelodyListener);
		sevenSetMelodyButton7.addMouseListener(builderSetMelodyListener);

		thirdInversionSetMelodyButton.addMouseListener(builderSetMelodyListener);
		secondInversionSetMelodyButton.addMouseListener(builderSetMelodyListener);
		firstInversionSetMelodyButton.addMouseListener(builderSetMelodyListener);
		rootInversionSetMelodyButton.addMouseListener(builderSetMelodyListener);

		fstPrioritySetMelodyButton.addMouseListener(builderSetMelodyListener);
		secondPrioritySetMelodyButton.addMouseListener(builderSetMelodyListener);
		thirdPrioritySetMelodyButton.addMouseListener(builderSetMelodyListener);
		fourthPrioritySetMelodyButton.addMouseListener(builderSetMelodyListener);

		// These events are for set melody mode ends here.

		// These events are for set Bass mode start here.
		chordFunctionSetBassButtonI.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtonii.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtoniii.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtonvi.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtonV.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtonIV.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtonvii.addActionListener(builderSetBassListener);
		sevenSetBassButton1.addActionListener(builderSetBassListener);
		sevenSetBassButton2.addActionListener(builderSetBassListener);
		sevenSetBassButton3.addActionListener(builderSetBassListener);
		sevenSetBassButton4.addActionListener(builderSetBassListener);
		sevenSetBassButton5.addActionListener(builderSetBassListener);
		sevenSetBassButton6.addActionListener(builderSetBassListener);
		sevenSetBassButton7.addActionListener(builderSetBassListener);
		thirdInversionSetBassButton.addActionListener(builderSetBassListener);
		secondInversionSetBassButton.addActionListener(builderSetBassListener);
		firstInversionSetBassButton.addActionListener(builderSetBassListener);
		rootInversionSetBassButton.addActionListener(builderSetBassListener);
		fstPrioritySetBassButton.addActionListener(builderSetBassListener);
		secondPrioritySetBassButton.addActionListener(builderSetBassListener);
		thirdPrioritySetBassButton.addActionListener(builderSetBassListener);
		fourthPrioritySetBassButton.addActionListener(builderSetBassListener);
		chordFunctionSetBassButtonI.addMouseListener(builderSetBassListener);
		chordFunctionSetBassButtonii.addMouseListener(builderSetBassListener);
		chordFunctionSetBassButtoniii.addMouseListener(builderSetBassListener);
		chordFunctionSetBassButtonvi.addMouseListener(builderSetBassListener);
		chordFunctionSetBassButtonV.addMouseListener(builderSetBassListener);
		chordFunctionSetBassButtonIV.addMouseListener(builderSetBassListener);
		chordFunctionSetBassButtonvii.addMouseListener(builderSetBassListener);

		sevenSetBassButton1.addMouseListener(builderSetBassListener);
		sevenSetBassButton2.addMouseListener(builderSetBassListener);
		sevenSetBassButton3.addMouseListener(builderSetBassListener);
		sevenSetBassButton4.addMouseListener(builderSetBassListener);
		sevenSetBassButton5.addMouseListener(builderSetBassListener);
		sevenSetBassButton6.addMouseListener(builderSetBassListener);
		sevenSetBassButton7.addMouseListener(builderSetBassListener);

		thirdInversionSetBassButton.addMouseListener(builderSetBassListener);
		secondInversionSetBassButton.addMouseListener(builderSetBassListener);
		firstInversionSetBassButton.addMouseListener(builderSetBassListener);
		rootInversionSetBassButton.addMouseListener(builderSetBassListener);

		fstPrioritySetBassButton.addMouseListener(builderSetBassListener);
		secondPrioritySetBassButton.addMouseListener(builderSetBassListener);
		thirdPrioritySetBassButton.addMouseListener(builderSetBassListener);
		fourthPrioritySetBassButton.addMouseListener(builderSetBassListener);

		// These events are for set Bass mode ends here.
	}

	/**
	 * Creates the five combo-selection action objects and the shared item listener, attaches that
	 * listener to all seven combos, and fills the name-to-button maps. Buttons are read through
	 * HarmonyBuilder.builderInstance rather than this, so the maps hold the buttons of whichever
	 * object that field refers to.
	 */
	public void setItemListener() {
		fixBassNoteSelectAction = new FixBassNoteSelectAction();

		fixMelodyNoteSelectAction = new FixMelodyNoteSelectAction();
		nextChordModeTargetKeySelectAction = new NextChordModeTargetKeySelectAction();

		setMelodyModeTargetKeySelectAction = new SetMelodyModeTargetKeySelectAction();

		setBassModeTargetKeySelectAction = new SetBassModeTargetKeySelectAction();
		itemListener = new HarmonyBuilderItemListener();
		// From here on, programmatic selection changes on these combos, such as
		// setPreSelectedTargetKey's setSelectedItem calls, fire item events to itemListener, just
		// like user choices.
		fixNoteComboForSetBass.addItemListener(itemListener);
		targetKeyComboBoxForBassMode.addItemListener(itemListener);
		selectFiguredBassForBassMode.addItemListener(itemListener);

		fixNoteComboForSetMelody.addItemListener(itemListener);
		targetKeyComboBoxForMelodyMode.addItemListener(itemListener);
		selectFiguredBassForMelodyMode.addItemListener(itemListener);
		targetKeyComboBoxForNextChordMode.addItemListener(itemListener);

		// Only these four next-chord buttons can be turned off by
		// disableButtonsForWhichColoredNoteImageIsNull. A name in the choice column of the table
		// must equal one of these keys exactly for map.get to find the button.
		buttonNameVsButtonObjectMap.put("3rd Inversion", HarmonyBuilder.builderInstance.thirdInversionButton);
		buttonNameVsButtonObjectMap.put("4th", HarmonyBuilder.builderInstance.fourthPriorityButton);
		buttonNameVsButtonObjectMap.put("3rd", HarmonyBuilder.builderInstance.thirdPriorityButton);
		buttonNameVsButtonObjectMap.put("2nd", HarmonyBuilder.builderInstance.secondPriorityButton);
		// Triad keys use upper-case numerals, such as II-Triad and VI-Triad, even for the buttons
		// whose field names use lower-case ii and vi.
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("I-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonI);
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("II-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonii);
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("III-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtoniii);
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("IV-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonIV);
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("V-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonV);
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("VI-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonvi);
		triadBtnNameVsBtnObjForSetMelodyModeMap.put("VII-Triad", HarmonyBuilder.builderInstance.chordFunctionSetMelodyButtonvii);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("I-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton1);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("II-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton2);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("III-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton3);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("IV-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton4);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("V-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton5);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("VI-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton6);
		seventhBtnNameVsBtnObjForSetMelodyModeMap.put("VII-Seventh", HarmonyBuilder.builderInstance.sevenSetMelodyButton7);

		// Keys are the inversion strings that the disable helpers compare with column 2 of the
		// enable rows, so an inversion button stays enabled only when a matching row names it
		// exactly.
		inversionBtnNameVsBtnObjForSetMelodyModeMap.put("Third Inversion",
				HarmonyBuilder.builderInstance.thirdInversionSetMelodyButton);
		inversionBtnNameVsBtnObjForSetMelodyModeMap.put("Second Inversion",
				HarmonyBuilder.builderInstance.secondInversionSetMelodyButton);
		inversionBtnNameVsBtnObjForSetMelodyModeMap.put("First Inversion",
				HarmonyBuilder.builderInstance.firstInversionSetMelodyButton);
		inversionBtnNameVsBtnObjForSetMelodyModeMap.put("Root Position",
				HarmonyBuilder.builderInstance.rootInversionSetMelodyButton);

		// Choice keys use the same strings as the choice column, for example 1st Choice, which the
		// melody disable helper can also add explicitly.
		choiceBtnNameVsBtnObjForSetMelodyModeMap.put("4th Choice",
				HarmonyBuilder.builderInstance.fourthPrioritySetMelodyButton);
		choiceBtnNameVsBtnObjForSetMelodyModeMap.put("3rd Choice",
				HarmonyBuilder.builderInstance.thirdPrioritySetMelodyButton);
		choiceBtnNameVsBtnObjForSetMelodyModeMap.put("2nd Choice",
				HarmonyBuilder.builderInstance.secondPrioritySetMelodyButton);
		choiceBtnNameVsBtnObjForSetMelodyModeMap.put("1st Choice",
				HarmonyBuilder.builderInstance.fstPrioritySetMelodyButton);

		// Bass maps use exactly the same key strings as the melody maps, so code that builds a key
		// such as V-Triad can use it in either mode.
		triadBtnNameVsBtnObjForSetBassModeMap.put("I-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtonI);
		triadBtnNameVsBtnObjForSetBassModeMap.put("II-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtonii);
		triadBtnNameVsBtnObjForSetBassModeMap.put("III-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtoniii);
		triadBtnNameVsBtnObjForSetBassModeMap.put("IV-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtonIV);
		triadBtnNameVsBtnObjForSetBassModeMap.put("V-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtonV);
		triadBtnNameVsBtnObjForSetBassModeMap.put("VI-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtonvi);
		triadBtnNameVsBtnObjForSetBassModeMap.put("VII-Triad", HarmonyBuilder.builderInstance.chordFunctionSetBassButtonvii);

		seventhBtnNameVsBtnObjForSetBassModeMap.put("I-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton1);
		seventhBtnNameVsBtnObjForSetBassModeMap.put("II-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton2);
		seventhBtnNameVsBtnObjForSetBassModeMap.put("III-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton3);
		seventhBtnNameVsBtnObjForSetBassModeMap.put("IV-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton4);
		seventhBtnNameVsBtnObjForSetBassModeMap.put("V-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton5);
		seventhBtnNameVsBtnObjForSetBassModeMap.put("VI-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton6);
		seventhBtnNameVsBtnObjForSetBassModeMap.put("VII-Seventh", HarmonyBuilder.builderInstance.sevenSetBassButton7);

		inversionBtnNameVsBtnObjForSetBassModeMap.put("Third Inversion",
				HarmonyBuilder.builderInstance.thirdInversionSetBassButton);
		inversionBtnNameVsBtnObjForSetBassModeMap.put("Second Inversion",
				HarmonyBuilder.builderInstance.secondInversionSetBassButton);
		inversionBtnNameVsBtnObjForSetBassModeMap.put("First Inversion",
				HarmonyBuilder.builderInstance.firstInversionSetBassButton);
		inversionBtnNameVsBtnObjForSetBassModeMap.put("Root Position",
				HarmonyBuilder.builderInstance.rootInversionSetBassButton);

		choiceBtnNameVsBtnObjForSetBassModeMap.put("4th Choice", HarmonyBuilder.builderInstance.fourthPrioritySetBassButton);
		choiceBtnNameVsBtnObjForSetBassModeMap.put("3rd Choice", HarmonyBuilder.builderInstance.thirdPrioritySetBassButton);
		choiceBtnNameVsBtnObjForSetBassModeMap.put("2nd Choice", HarmonyBuilder.builderInstance.secondPrioritySetBassButton);
		choiceBtnNameVsBtnObjForSetBassModeMap.put("1st Choice", HarmonyBuilder.builderInstance.fstPrioritySetBassButton);
	}

	/**
	 * Attaches hover help to the main controls. The HTML tooltip uses a br tag to break its two
	 * sentences over two lines.
	 */
	public void addToolTips() {
		addRemoveButton.setToolTipText("Add the selected chord to the location of the square cursor");

		findButton.setToolTipText("Search for all possible voicings of the chord you selected."
				+ " N.B.: Selected filters and error checks will limit the search results");

		selectOneLabel.setToolTipText("<html>Describe the chord you wish to search for. N.B.: Upper case roman numerals are chords on the major scale,<br>"
				+ " and lower case roman numerals are chords on the harmonic minor scale</html>");

		chooseNextChordButton
				.setToolTipText("Find the next chord by specifying the key and the chord function");

		setBassNoteButton.setToolTipText("Find the next chord by specifying the bass note and the Target Key");

		setMelodyButton.setToolTipText("Find the next chord by specifying the melody note and the Target Key");

		sopranoLabel.setToolTipText("All chord solutions will have this note in the soprano part");

		bassNoteLabel.setToolTipText("All chord solutions will have this note in the bass part");

		targetKeyLabel.setToolTipText("All chord solutions will be within the selected Key");

		targetKeyComboBoxForMelodyMode.setToolTipText("All chord solutions will be within the selected Key");

		targetKeyComboBoxForNextChordMode.setToolTipText("All chord solutions will be within the selected Key");

		repeatedNotesCheckBox.setToolTipText(
				"Only include chords that have the specified number of identical notes in the previous chord");

		blockVoiceCrossingCheckBox
				.setToolTipText("Eliminate chords in which a note moves above or below its neighboring note");

		removeButton.setToolTipText("Remove the chord from the location of the square cursor");

	}

	/**
	 * Lays out every panel, wires the listeners and returns the outer panel. It must be called
	 * once, after builderInstance is set. The first layout places the function, inversion and
	 * choice panels of all three modes side by side at grid columns 2 to 21, with the voicing
	 * generator at 22. The mode switches later replace this with one mode's set.
	 */
	public JPanel createHarmonyBuilderGUI() {
		builderPanel.setLayout(new GridBagLayout());
		builderPanelGridBagCons = new GridBagConstraints();

		selectModePanel.setLayout(new GridBagLayout());

		GridBagConstraints cons = new GridBagConstraints();
		// The mode buttons go in rows 0 to 2 of one column. The first gets a larger top inset and
		// the last a larger bottom inset, to pad the group inside its border.
		cons.gridx = 0;
		cons.gridy = 0;
		cons.insets = new Insets(15, 4, 8, 4);
		chooseNextChordButton.setIcon(chooseNextChordIcon);
		chooseNextChordButton
				.setPreferredSize(new Dimension(chooseNextChordIcon.getIconWidth(), chooseNextChordIcon.getIconHeight()));
		selectModePanel.add(chooseNextChordButton, cons);
		cons.gridx = 0;
		cons.gridy = 1;
		cons.insets = new Insets(5, 4, 5, 4);
		setMelodyButton.setIcon(setMelodyIcon);
		setMelodyButton.setPreferredSize(new Dimension(setMelodyIcon.getIconWidth(), setMelodyIcon.getIconHeight()));
		selectModePanel.add(setMelodyButton, cons);
		cons.gridx = 0;
		cons.gridy = 2;
		cons.insets = new Insets(8, 4, 15, 4);
		setBassNoteButton.setIcon(setBassIcon);
		setBassNoteButton.setPreferredSize(new Dimension(setBassIcon.getIconWidth(), setBassIcon.getIconHeight()));
		selectModePanel.add(setBassNoteButton, cons);

		// Shared by the container panels, the arrow button and the set-melody button. Entering any
		// of them hides and clears the chord-grid popup, and clicking one hides the file, edit,
		// help and setting menu popups.
		mouseListener = new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				// The popup is cleared after it is hidden, so a second mouseEntered finds null and
				// does nothing.
				if (ChordGridSelector.popup != null) {
					ChordGridSelector.popup.hide();
					ChordGridSelector.popup = null;
				}
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				SVGApplication application = SVGApplication.application;
				SVGApplication.fileMenu.getPopupMenu().setVisible(false);
				SVGApplication.application.editMenu.getPopupMenu().setVisible(false);
				SVGApplication.application.helpMenu.getPopupMenu().setVisible(false);
				SVGApplication.application.settingMenu.getPopupMenu().setVisible(false);
			}

		};
		modulationPanel.addMouseListener(mouseListener);
		selectModePanel.addMouseListener(mouseListener);

		chordFunctionPanel.addMouseListener(mouseListener);
		chordFunctionForSetMelodyPanel.addMouseListener(mouseListener);
		chordFunctionForSetBassPanel.addMouseListener(mouseListener);
		ChordTypePanel.addMouseListener(mouseListener);
		fixNotePanelForSetBass.addMouseListener(mouseListener);
		fixNotePanelForSetMelody.addMouseListener(mouseListener);

		chordOptionPanel.addMouseListener(mouseListener);

		arrowImageButton.addMouseListener(mouseListener);
		setMelodyButton.addMouseListener(mouseListener);

		modulationPanel.setLayout(new GridBagLayout());

		GridBagConstraints cons3 = new GridBagConstraints();
		cons3.gridx = 0;
		cons3.gridy = 0;
		cons3.insets = new Insets(0, 0, 6, 0);
		// Modulation rows: 0 holds the current-key caption, 1 the key box, 2 the target caption, 3
		// the active mode's target combo, and 4 the Fixed and Auto panel, which only mode 1 keeps.
		modulationPanel.add(currentKeyLabel, cons3);

		cons3.insets = new Insets(0, 0, 0, 0);
		cons3.gridx = 0;
		cons3.gridy = 1;
		// Fixed 70 by 25 box, the same size as the three target combos, so both key displays line
		// up.
		currentKeyBoxLabel.setPreferredSize(new Dimension(70, 25));
		currentKeyBoxLabel.setHorizontalAlignment(SwingConstants.CENTER);

		currentKeyBoxLabel.setBorder(BorderFactory.createEtchedBorder());
		cons3.insets = new Insets(0, 0, 10, 0);

		modulationPanel.add(currentKeyBoxLabel, cons3);

		cons3.insets = new Insets(0, 0, 4, 0);
		cons3.gridx = 0;
		cons3.gridy = 2;
		modulationPanel.add(targetKeyLabel, cons3);
		cons3.gridx = 0;
		cons3.gridy = 3;
		cons3.insets = new Insets(4, 4, 0, 4);
		targetKeyComboBoxForBassMode.setPreferredSize(new Dimension(70, 25));
		targetKeyComboBoxForMelodyMode.setPreferredSize(new Dimension(70, 25));
		targetKeyComboBoxForNextChordMode.setPreferredSize(new Dimension(70, 25));
		modulationPanel.add(targetKeyComboBoxForNextChordMode, cons3);

		// Small grid with the Fixed and Auto captions in row 0 above their radio buttons in row 1,
		// Fixed on the left and Auto on the right.
		radioButtonPanel = new JPanel();
		radioButtonPanel.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JLabel lblAuto = new JLabel("Auto");
		JLabel lblFixed = new JLabel("Fixed");
		gridBagConstraints.insets = new Insets(2, 5, 2, 5);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		radioButtonPanel.add(lblFixed, gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		radioButtonPanel.add(lblAuto, gridBagConstraints);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		radioButtonPanel.add(fixButton, gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		radioButtonPanel.add(autoButton, gridBagConstraints);
		ButtonGroup group = new ButtonGroup();
		group.add(fixButton);
		group.add(autoButton);
		// Fixed starts selected, so in mode 1 setDefaultBuilderValues leaves the target key alone
		// until Auto is chosen.
		fixButton.setSelected(true);

		cons3.gridx = 0;
		cons3.gridy = 4;
		modulationPanel.add(radioButtonPanel, cons3);

		// Builds the three wheels into their panels before those panels are placed in builderPanel
		// below.
		createFunctionWheel();
		createFunctionWheelForSetMelody();
		createFunctionWheelForSetBass();

		GridBagConstraints cons5 = new GridBagConstraints();

		cons5.gridx = 0;
		cons5.gridy = 3;
		cons5.gridwidth = 1;
		cons5.gridheight = 1;
		cons5.insets = new Insets(38, 1, 17, 1);

		cons5.gridx = 1;
		cons5.gridy = 3;
		cons5.gridwidth = 1;
		cons5.gridheight = 1;

		// Next-chord inversion column, with the third inversion at row 0 down to root position at
		// row 3. The 20-pixel outer insets pad only the top of the first button and the bottom of
		// the last.
		chordInversionPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons7 = new GridBagConstraints();
		cons7.gridx = 0;
		cons7.gridy = 0;
		cons7.insets = new Insets(20, 7, 5, 8);
		thirdInversionButton.setIcon(thirdInversionIcon);
		thirdInversionButton.setPreferredSize(new Dimension(thirdInversionIcon.getIconWidth(), thirdInversionIcon.getIconHeight()));
		chordInversionPanel.add(thirdInversionButton, cons7);
		cons7.insets = new Insets(5, 7, 5, 8);
		cons7.gridx = 0;
		cons7.gridy = 1;
		secondInversionButton.setIcon(secondInversionIcon);
		secondInversionButton
				.setPreferredSize(new Dimension(secondInversionIcon.getIconWidth(), thirdInversionIcon.getIconHeight()));
		chordInversionPanel.add(secondInversionButton, cons7);
		cons7.gridx = 0;
		cons7.gridy = 2;
		firstInversionButton.setIcon(firstInversionIcon);
		firstInversionButton.setPreferredSize(new Dimension(firstInversionIcon.getIconWidth(), thirdInversionIcon.getIconHeight()));
		chordInversionPanel.add(firstInversionButton, cons7);
		cons7.gridx = 0;
		cons7.gridy = 3;
		cons7.insets = new Insets(5, 7, 20, 8);
		rootInversionButton.setIcon(rootPositionIcon);
		rootInversionButton.setPreferredSize(new Dimension(rootPositionIcon.getIconWidth(), thirdInversionIcon.getIconHeight()));
		chordInversionPanel.add(rootInversionButton, cons7);

		// Sized from the icon stored under key A in imageCodeVsImageIconMap, plus 5 pixels of
		// height, so that map must hold an A entry when this runs. All three colour-scheme buttons
		// get this same size.
		noteColorSchemeLabelForMode1.setPreferredSize(new Dimension(
				harmonyBuilderData.imageCodeVsImageIconMap.get("A").getIconWidth(), harmonyBuilderData.imageCodeVsImageIconMap
						.get("A").getIconHeight() + 5));
		cons7.gridx = 1;
		cons7.gridy = 0;
		// Spans the four inversion rows in column 1, so the colour-scheme icon sits beside the
		// whole column.
		cons7.gridheight = 4;
		cons7.insets = new Insets(0, 10, 0, 10);
		chordInversionPanel.add(noteColorSchemeLabelForMode1, cons7);

		chordInversionSetMelodyPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons8 = new GridBagConstraints();
		cons8.gridx = 0;
		cons8.gridy = 0;
		cons8.insets = new Insets(20, 7, 5, 8);
		thirdInversionSetMelodyButton.setIcon(thirdInversionSetMelodyIcon);
		thirdInversionSetMelodyButton.setPreferredSize(
				new Dimension(thirdInversionSetMelodyIcon.getIconWidth(), thirdInversionSetMelodyIcon.getIconHeight()));
		chordInversionSetMelodyPanel.add(thirdInversionSetMelodyButton, cons8);
		cons8.insets = new Insets(5, 7, 5, 8);
		cons8.gridx = 0;
		cons8.gridy = 1;
		secondInversionSetMelodyButton.setIcon(secondInversionSetMelodyIcon);
		secondInversionSetMelodyButton.setPreferredSize(
				new Dimension(secondInversionSetMelodyIcon.getIconWidth(), secondInversionSetMelodyIcon.getIconHeight()));
		chordInversionSetMelodyPanel.add(secondInversionSetMelodyButton, cons8);
		cons8.gridx = 0;
		cons8.gridy = 2;
		firstInversionSetMelodyButton.setIcon(firstInversionSetMelodyIcon);
		firstInversionSetMelodyButton.setPreferredSize(
				new Dimension(firstInversionSetMelodyIcon.getIconWidth(), firstInversionSetMelodyIcon.getIconHeight()));
		chordInversionSetMelodyPanel.add(firstInversionSetMelodyButton, cons8);
		cons8.gridx = 0;
		cons8.gridy = 3;
		cons8.insets = new Insets(5, 7, 20, 8);
		rootInversionSetMelodyButton.setIcon(rootPositionSetMelodyIcon);
		// One pixel of right margin on the root-position button only. The bass panel below does
		// the same.
		rootInversionSetMelodyButton.setMargin(new Insets(0, 0, 0 , 1));
		rootInversionSetMelodyButton
				.setPreferredSize(new Dimension(rootPositionSetMelodyIcon.getIconWidth(), thirdInversionSetMelodyIcon.getIconHeight()));
		chordInversionSetMelodyPanel.add(rootInversionSetMelodyButton, cons8);
		noteColorSchemeLabelForMode2.setPreferredSize(new Dimension(
				harmonyBuilderData.imageCodeVsImageIconMap.get("A").getIconWidth(), harmonyBuilderData.imageCodeVsImageIconMap
						.get("A").getIconHeight() + 5));
		cons8.gridx = 1;
		cons8.gridy = 0;
		cons8.gridheight = 4;
		cons8.insets = new Insets(0, 10, 0, 10);
		chordInversionSetMelodyPanel.add(noteColorSchemeLabelForMode2, cons8);

		chordInversionSetBassPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons10 = new GridBagConstraints();
		cons10.gridx = 0;
		cons10.gridy = 0;
		cons10.insets = new Insets(20, 7, 5, 8);
		thirdInversionSetBassButton.setIcon(thirdInversionSetBassIcon);
		thirdInversionSetBassButton
				.setPreferredSize(new Dimension(thirdInversionSetBassIcon.getIconWidth(), thirdInversionSetBassIcon.getIconHeight()));
		chordInversionSetBassPanel.add(thirdInversionSetBassButton, cons10);
		cons10.insets = new Insets(5, 7, 5, 8);
		cons10.gridx = 0;
		cons10.gridy = 1;
		secondInversionSetBassButton.setIcon(secondInversionSetBassIcon);
		secondInversionSetBassButton
				.setPreferredSize(new Dimension(secondInversionSetBassIcon.getIconWidth(), secondInversionSetBassIcon.getIconHeight()));
		chordInversionSetBassPanel.add(secondInversionSetBassButton, cons10);
		cons10.gridx = 0;
		cons10.gridy = 2;
		firstInversionSetBassButton.setIcon(firstInversionSetBassIcon);
		firstInversionSetBassButton
				.setPreferredSize(new Dimension(firstInversionSetBassIcon.getIconWidth(), firstInversionSetBassIcon.getIconHeight()));
		chordInversionSetBassPanel.add(firstInversionSetBassButton, cons10);
		cons10.gridx = 0;
		cons10.gridy = 3;
		cons10.insets = new Insets(5, 7, 20, 8);
		rootInversionSetBassButton.setIcon(rootPositionSetBassIcon);
		rootInversionSetBassButton.setMargin(new Insets(0, 0, 0, 1));
		rootInversionSetBassButton
				.setPreferredSize(new Dimension(rootPositionSetBassIcon.getIconWidth(), thirdInversionSetBassIcon.getIconHeight()));
		chordInversionSetBassPanel.add(rootInversionSetBassButton, cons10);
		noteColorSchemeLabelForMode3.setPreferredSize(new Dimension(
				harmonyBuilderData.imageCodeVsImageIconMap.get("A").getIconWidth(), harmonyBuilderData.imageCodeVsImageIconMap
						.get("A").getIconHeight() + 5));
		cons10.gridx = 1;
		cons10.gridy = 0;
		cons10.gridheight = 4;
		cons10.insets = new Insets(0, 10, 0, 10);
		chordInversionSetBassPanel.add(noteColorSchemeLabelForMode3, cons10);

		// Choice column built from the bottom up: the 1st choice at row 3 with the larger bottom
		// inset, and the 4th at row 0 with the larger top inset.
		choicePriorityPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons11 = new GridBagConstraints();
		cons11.gridx = 0;
		cons11.gridy = 3;
		cons11.insets = new Insets(5, 5, 20, 5);
		choicePriorityPanel.add(fstPriorityButton, cons11);
		fstPriorityButton.setIcon(firstIcon);
		fstPriorityButton.setPreferredSize(new Dimension(firstIcon.getIconWidth(), firstIcon.getIconHeight()));
		cons11.gridx = 0;
		cons11.gridy = 2;
		cons11.insets = new Insets(5, 5, 5, 5);
		choicePriorityPanel.add(secondPriorityButton, cons11);
		secondPriorityButton.setIcon(secondIcon);
		secondPriorityButton.setPreferredSize(new Dimension(secondIcon.getIconWidth(), secondIcon.getIconHeight()));
		cons11.gridx = 0;
		cons11.gridy = 1;
		thirdPriorityButton.setIcon(thirdIcon);
		thirdPriorityButton.setPreferredSize(new Dimension(thirdIcon.getIconWidth(), thirdIcon.getIconHeight()));
		choicePriorityPanel.add(thirdPriorityButton, cons11);
		cons11.gridx = 0;
		cons11.gridy = 0;
		cons11.insets = new Insets(20, 5, 5, 5);
		choicePriorityPanel.add(fourthPriorityButton, cons11);
		fourthPriorityButton.setIcon(fourthIcon);
		fourthPriorityButton.setPreferredSize(new Dimension(fourthIcon.getIconWidth(), fourthIcon.getIconHeight()));

		// Set-melody choice column, laid out exactly like the next-chord one but with the melody
		// icons.
		choicePrioritySetMelodyPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons22 = new GridBagConstraints();
		cons22.gridx = 0;
		cons22.gridy = 3;
		cons22.insets = new Insets(5, 5, 20, 5);
		choicePrioritySetMelodyPanel.add(fstPrioritySetMelodyButton, cons22);
		fstPrioritySetMelodyButton.setIcon(firstSetMelodyIcon);
		fstPrioritySetMelodyButton.setPreferredSize(new Dimension(firstSetMelodyIcon.getIconWidth(), firstSetMelodyIcon.getIconHeight()));
		cons22.gridx = 0;
		cons22.gridy = 2;
		cons22.insets = new Insets(5, 5, 5, 5);
		choicePrioritySetMelodyPanel.add(secondPrioritySetMelodyButton, cons22);
		secondPrioritySetMelodyButton.setIcon(secondSetMelodyIcon);
		secondPrioritySetMelodyButton.setPreferredSize(new Dimension(secondSetMelodyIcon.getIconWidth(), secondSetMelodyIcon.getIconHeight()));
		cons22.gridx = 0;
		cons22.gridy = 1;
		thirdPrioritySetMelodyButton.setIcon(thirdSetMelodyIcon);
		thirdPrioritySetMelodyButton.setPreferredSize(new Dimension(thirdSetMelodyIcon.getIconWidth(), thirdSetMelodyIcon.getIconHeight()));
		choicePrioritySetMelodyPanel.add(thirdPrioritySetMelodyButton, cons22);
		cons22.gridx = 0;
		cons22.gridy = 0;
		cons22.insets = new Insets(20, 5, 5, 5);
		choicePrioritySetMelodyPanel.add(fourthPrioritySetMelodyButton, cons22);
		fourthPrioritySetMelodyButton.setIcon(fourthSetMelodyIcon);
		fourthPrioritySetMelodyButton.setPreferredSize(new Dimension(fourthSetMelodyIcon.getIconWidth(), fourthSetMelodyIcon.getIconHeight()));
		
		choicePrioritySetBassPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons24 = new GridBagConstraints();
		cons24.gridx = 0;
		cons24.gridy = 3;
		cons24.insets = new Insets(5, 5, 20, 5);
		choicePrioritySetBassPanel.add(fstPrioritySetBassButton, cons24);
		fstPrioritySetBassButton.setIcon(firstSetBassIcon);
		fstPrioritySetBassButton.setPreferredSize(new Dimension(firstSetBassIcon.getIconWidth(), firstSetBassIcon.getIconHeight()));
		cons24.gridx = 0;
		cons24.gridy = 2;
		cons24.insets = new Insets(5, 5, 5, 5);
		choicePrioritySetBassPanel.add(secondPrioritySetBassButton, cons24);
		secondPrioritySetBassButton.setIcon(secondSetBassIcon);
		secondPrioritySetBassButton.setPreferredSize(new Dimension(secondSetBassIcon.getIconWidth(), secondSetBassIcon.getIconHeight()));
		cons24.gridx = 0;
		cons24.gridy = 1;
		thirdPrioritySetBassButton.setIcon(thirdSetBassIcon);
		thirdPrioritySetBassButton.setPreferredSize(new Dimension(thirdSetBassIcon.getIconWidth(), thirdSetBassIcon.getIconHeight()));
		choicePrioritySetBassPanel.add(thirdPrioritySetBassButton, cons24);
		cons24.gridx = 0;
		cons24.gridy = 0;
		cons24.insets = new Insets(20, 5, 5, 5);
		choicePrioritySetBassPanel.add(fourthPrioritySetBassButton, cons24);
		fourthPrioritySetBassButton.setIcon(fourthSetBassIcon);
		fourthPrioritySetBassButton.setPreferredSize(new Dimension(fourthSetBassIcon.getIconWidth(), fourthSetBassIcon.getIconHeight()));

		// Voicing-generator rows: 0 holds the find button, 1 the repeated-notes box and spinner, 2
		// block voice-crossing, 3 the result combo, and 4 the add-button panel spanning three
		// columns.
		findNextChordPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons16 = new GridBagConstraints();

		cons16.insets = new Insets(7, 5, 4, 0);
		cons16.gridwidth = 1;
		cons16.gridx = 1;
		cons16.gridy = 0;
		// weightx 0.5 and the west anchor carry over to rows 1 to 3, because they are not reset
		// until row 4, which sets weightx back to 0.
		cons16.weightx = 0.5;
		cons16.anchor = GridBagConstraints.WEST;
		findButton.setIcon(findIcon);
		findButton.setPreferredSize(new Dimension(findIcon.getIconWidth(), findIcon.getIconHeight()));
		findNextChordPanel.add(findButton, cons16);

		cons16.insets = new Insets(4, 0, 4, 0);

		// Flow-layout panel that keeps the repeated-notes box and its 38 by 28 spinner together in
		// one grid cell.
		JPanel panel = new JPanel();
		panel.add(repeatedNotesCheckBox);
		repeatedNotesSpinner.setPreferredSize(new Dimension(38, 28));
		panel.add(repeatedNotesSpinner);
		cons16.gridx = 1;
		cons16.gridy = 1;
		cons16.gridwidth = 3;
		findNextChordPanel.add(panel, cons16);
		cons16.gridx = 1;
		cons16.gridy = 2;
		cons16.gridwidth = 3;
		cons16.insets = new Insets(0, 5, 0, 0);
		findNextChordPanel.add(blockVoiceCrossingCheckBox, cons16);
		cons16.gridx = 1;
		cons16.gridy = 3;
		cons16.gridwidth = 1;
		cons16.insets = new Insets(6, 5, 0, 2);
		// Both result combos get the same 150 by 20 size, but only findNextChordCombo is added to
		// the panel here.
		findNextChordCombo.setPreferredSize(new Dimension(150, 20));
		tempFindNextChordCombo.setPreferredSize(new Dimension(150, 20));
		findNextChordPanel.add(findNextChordCombo, cons16);

		addRemoveButton.setIcon(addRemoveChordIcon);
		addRemoveButton.setPreferredSize(new Dimension(addRemoveChordIcon.getIconWidth(), addRemoveChordIcon.getIconHeight()));
		removeButton.setIcon(removeIcon);
		removeButton.setPreferredSize(new Dimension(removeIcon.getIconWidth(), removeIcon.getIconHeight()));

		JPanel panel1 = new JPanel(new GridBagLayout());
		GridBagConstraints cons20 = new GridBagConstraints();
		cons20.insets = new Insets(0, 5, 0, 8);
		cons20.gridx = 0;
		panel1.add(addRemoveButton, cons20);
		cons20.insets = new Insets(0, 8, 0, 0);
		cons20.gridx = 1;
		cons16.gridx = 0;
		cons16.gridy = 4;
		cons16.gridwidth = 3;
		cons16.weightx = 0;
		cons16.insets = new Insets(11, 0, 7, 0);
		findNextChordPanel.add(panel1, cons16);

		builderFoundationPanel.setLayout(new BorderLayout());

		// Caption across two columns in row 0, and the note combo in row 1 with a 35-pixel bottom
		// inset.
		fixNotePanelForSetBass.setLayout(new GridBagLayout());
		GridBagConstraints cons17 = new GridBagConstraints();
		cons17.gridwidth = 2;
		cons17.gridx = 0;
		cons17.gridy = 0;
		cons17.insets = new Insets(13, 28, 0, 28);
		fixNotePanelForSetBass.add(bassNoteLabel, cons17);
		cons17.gridwidth = 1;
		cons17.gridx = 0;
		cons17.gridy = 1;
		cons17.insets = new Insets(10, 28, 35, 28);
		fixNotePanelForSetBass.add(fixNoteComboForSetBass, cons17);

		fixNotePanelForSetMelody.setLayout(new GridBagLayout());
		GridBagConstraints cons211 = new GridBagConstraints();
		cons211.gridwidth = 2;
		cons211.gridx = 0;
		cons211.gridy = 0;
		cons211.insets = new Insets(13, 28, 0, 28);
		fixNotePanelForSetMelody.add(sopranoLabel, cons211);
		cons211.gridwidth = 1;
		cons211.gridx = 0;
		cons211.gridy = 1;
		cons211.insets = new Insets(10, 28, 35, 28);
		fixNotePanelForSetMelody.add(fixNoteComboForSetMelody, cons211);

		chordOptionPanel.setLayout(new GridBagLayout());
		GridBagConstraints consForChordOptionPanel = new GridBagConstraints();
		consForChordOptionPanel.gridwidth = 1;
		consForChordOptionPanel.gridx = 0;
		consForChordOptionPanel.gridy = 0;
		consForChordOptionPanel.insets = new Insets(10, 10, 10, 50);
		chordOptionPanel.add(selectOneLabel, consForChordOptionPanel);
		consForChordOptionPanel.insets = new Insets(10, 10, 59, 50);
		consForChordOptionPanel.gridwidth = 4;
		consForChordOptionPanel.gridx = 0;
		consForChordOptionPanel.gridy = 1;
		selectFiguredBassForBassMode.setPreferredSize(new Dimension(260, 20));

		builderFoundationPanel.setBorder(BorderFactory.createLineBorder(Color.decode("#96B9D8"), 2));
		fixNotePanelForSetBass.setBorder(BorderFactory.createTitledBorder("Fixed Note"));
		fixNotePanelForSetMelody.setBorder(BorderFactory.createTitledBorder("Fixed Note"));
		chordOptionPanel.setBorder(BorderFactory.createTitledBorder("Chord Options"));

		// Starts the first builderPanel row at column 0 with no insets; the next additions move
		// right along gridx.
		builderPanelGridBagCons.insets = new Insets(0, 0, 0, 0);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 0;
		builderPanelGridBagCons.gridy = 0;
		selectModePanel.setBorder(BorderFactory.createTitledBorder("Selection Mode"));
		builderPanel.add(selectModePanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 1;
		builderPanelGridBagCons.gridy = 0;
		modulationPanel.setBorder(BorderFactory.createTitledBorder("Modulation"));
		builderPanel.add(modulationPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 2;
		builderPanelGridBagCons.gridy = 0;
		chordFunctionPanel.setBorder(BorderFactory.createTitledBorder("Chord Selector"));
		builderPanel.add(chordFunctionPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 5;
		builderPanelGridBagCons.gridy = 0;
		chordFunctionForSetMelodyPanel.setBorder(BorderFactory.createTitledBorder("Chord Selector"));
		builderPanel.add(chordFunctionForSetMelodyPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 8;
		builderPanelGridBagCons.gridy = 0;
		chordFunctionForSetBassPanel.setBorder(BorderFactory.createTitledBorder("Chord Selector"));
		builderPanel.add(chordFunctionForSetBassPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 11;
		builderPanelGridBagCons.gridy = 0;

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 13;
		builderPanelGridBagCons.gridy = 0;
		chordInversionPanel.setBorder(BorderFactory.createTitledBorder("Chord Inversion"));
		builderPanel.add(chordInversionPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 15;
		builderPanelGridBagCons.gridy = 0;
		chordInversionSetMelodyPanel.setBorder(BorderFactory.createTitledBorder("Chord Inversion"));
		builderPanel.add(chordInversionSetMelodyPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 17;
		builderPanelGridBagCons.gridy = 0;
		chordInversionSetBassPanel.setBorder(BorderFactory.createTitledBorder("Chord Inversion"));
		builderPanel.add(chordInversionSetBassPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 19;
		builderPanelGridBagCons.gridy = 0;
		choicePriorityPanel.setBorder(BorderFactory.createTitledBorder("Choice"));
		builderPanel.add(choicePriorityPanel, builderPanelGridBagCons);
		
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 20;
		builderPanelGridBagCons.gridy = 0;
		choicePrioritySetMelodyPanel.setBorder(BorderFactory.createTitledBorder("Choice"));
		builderPanel.add(choicePrioritySetMelodyPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 21;
		builderPanelGridBagCons.gridy = 0;
		choicePrioritySetBassPanel.setBorder(BorderFactory.createTitledBorder("Choice"));
		builderPanel.add(choicePrioritySetBassPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 22;
		builderPanelGridBagCons.gridy = 0;
		findNextChordPanel.setBorder(BorderFactory.createTitledBorder("Voicing Generator"));
		builderPanel.add(findNextChordPanel, builderPanelGridBagCons);

		// Listener wiring and map filling run last, after every component exists and has been
		// placed.
		builderFoundationPanel.add(builderPanel, BorderLayout.CENTER);
		addHarmonyBuilderActioinListener();
		setItemListener();
		return builderFoundationPanel;

	}

	public void createFunctionWheel() {
		// Commands sevenButton1 to sevenButton7 and triad1 to triad7 follow scale degree, whatever
		// order the buttons take on screen.
		sevenButton1.setActionCommand("sevenButton1");
		sevenButton2.setActionCommand("sevenButton2");
		sevenButton3.setActionCommand("sevenButton3");
		sevenButton4.setActionCommand("sevenButton4");
		sevenButton5.setActionCommand("sevenButton5");
		sevenButton6.setActionCommand("sevenButton6");
		sevenButton7.setActionCommand("sevenButton7");
		chordFunctionButtonI.setActionCommand("triad1");
		chordFunctionButtonii.setActionCommand("triad2");
		chordFunctionButtoniii.setActionCommand("triad3");

		chordFunctionButtonIV.setActionCommand("triad4");
		chordFunctionButtonV.setActionCommand("triad5");
		chordFunctionButtonvi.setActionCommand("triad6");
		chordFunctionButtonvii.setActionCommand("triad7");
		chordFunctionPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons1 = new GridBagConstraints();

		JPanel vistaButtonPanel1 = new JPanel();
		vistaButtonPanel1.setLayout(new GridBagLayout());

		Dimension d = new Dimension();
		d.width = chordFunctionButtonI.getPreferredSize().width + sevenButton1.getPreferredSize().width;
		d.height = chordFunctionButtonI.getPreferredSize().height + 4;

		JButton vistaButton11 = new JButton();
		vistaButton11.setBorderPainted(false);
		vistaButton11.setLayout(new BorderLayout());
		vistaButton11.add(chordFunctionButtonvii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton11.add(sevenButton7, BorderLayout.AFTER_LINE_ENDS);

		JButton vistaButton12 = new JButton();
		vistaButton12.setBorderPainted(false);
		vistaButton12.setLayout(new BorderLayout());
		vistaButton12.add(chordFunctionButtonI, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton12.add(sevenButton1, BorderLayout.AFTER_LINE_ENDS);

		GridBagConstraints cons18 = new GridBagConstraints();
		cons18.gridy = 0;
		vistaButtonPanel1.add(vistaButton11, cons18);
		cons18.gridy = 1;
		vistaButtonPanel1.add(arrowImageButton, cons18);
		cons18.gridy = 2;
		vistaButtonPanel1.add(vistaButton12, cons18);
		JPanel vistaButtonPanel2 = new JPanel();
		vistaButtonPanel2.setLayout(new GridBagLayout());
		GridBagConstraints cons13 = new GridBagConstraints();

		JButton vistaButton21 = new JButton();
		vistaButton21.setBorderPainted(false);
		vistaButton21.setLayout(new BorderLayout());
		vistaButton21.add(chordFunctionButtonV, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton21.add(sevenButton5, BorderLayout.AFTER_LINE_ENDS);

		JButton vistaButton22 = new JButton();
		vistaButton22.setBorderPainted(false);
		vistaButton22.setLayout(new BorderLayout());
		vistaButton22.add(chordFunctionButtonIV, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton22.add(sevenButton4, BorderLayout.AFTER_LINE_ENDS);
		JButton vistaButton23 = new JButton();
		vistaButton23.setBorderPainted(false);

		vistaButton23.setLayout(new BorderLayout());
		vistaButton23.add(chordFunctionButtonvi, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton23.add(sevenButton6, BorderLayout.AFTER_LINE_ENDS);
		cons13.gridx = 0;
		cons13.gridy = 0;
		vistaButtonPanel2.add(vistaButton21, cons13);
		cons13.gridx = 0;
		cons13.gridy = 1;
		vistaButtonPanel2.add(vistaButton22, cons13);
		cons13.gridx = 0;
		cons13.gridy = 2;
		vistaButtonPanel2.add(vistaButton23, cons13);

		JButton vistaButton31 = new JButton();
		vistaButton31.setBorderPainted(false);
		vistaButton31.setLayout(new BorderLayout());
		vistaButton31.add(chordFunctionButtoniii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton31.add(sevenButton3, BorderLayout.AFTER_LINE_ENDS);
		JButton vistaButton32 = new JButton();
		vistaButton32.setBorderPainted(false);
		vistaButton32.setLayout(new BorderLayout());
		vistaButton32.add(chordFunctionButtonii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton32.add(sevenButton2, BorderLayout.AFTER_LINE_ENDS);

		JPanel vistaButtonPanel3 = new JPanel();
		vistaButtonPanel3.setLayout(new GridBagLayout());
		GridBagConstraints consForvistaButtonPanel3 = new GridBagConstraints();
		consForvistaButtonPanel3.gridx = 0;
		consForvistaButtonPanel3.gridy = 1;
		consForvistaButtonPanel3.anchor = GridBagConstraints.LINE_END;

		vistaButtonPanel3.add(vistaButton32, consForvistaButtonPanel3);
		consForvistaButtonPanel3.gridx = 0;
		consForvistaButtonPanel3.gridy = 2;

		vistaButtonPanel3.add(vistaButton31, consForvistaButtonPanel3);
		// One row of three columns. The left column is anchored to its line end and the right one
		// to its line start, so both sit against the centre column.
		GridBagConstraints cons14 = new GridBagConstraints();
		cons14.gridx = 0;
		cons14.insets = new Insets(2, 0, 2, 0);
		cons14.anchor = GridBagConstraints.LINE_END;
		chordFunctionPanel.add(vistaButtonPanel3, cons14);
		cons14.gridx = 1;
		cons14.anchor = GridBagConstraints.CENTER;
		chordFunctionPanel.add(vistaButtonPanel1, cons14);
		cons14.gridx = 2;
		cons14.anchor = GridBagConstraints.LINE_START;
		chordFunctionPanel.add(vistaButtonPanel2, cons14);
		vistaButton12.setMargin(new Insets(0, 0, 0, 0));
		vistaButton32.setMargin(new Insets(0, 0, 0, 0));
		vistaButton31.setMargin(new Insets(0, 0, 0, 0));
		vistaButton22.setMargin(new Insets(0, 0, 0, 0));
		vistaButton21.setMargin(new Insets(0, 0, 0, 0));
		vistaButton23.setMargin(new Insets(0, 0, 0, 0));
		vistaButton11.setMargin(new Insets(0, 0, 0, 0));
		
		vistaButton12.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue() - 5));
		vistaButton32.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton31.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton22.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton21.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton23.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton11.setMaximumSize(new Dimension(
				new Double(chordFunctionButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenButton1.getPreferredSize().getHeight()).intValue() - 5));
	}

	/**
	 * Builds the same three-column wheel as createFunctionWheel, from the set-melody buttons into
	 * chordFunctionForSetMelodyPanel, with arrowButtonForSetMelody in the centre and the same
	 * action commands.
	 */
	public void createFunctionWheelForSetMelody() {
		sevenSetMelodyButton1.setActionCommand("sevenButton1");
		sevenSetMelodyButton2.setActionCommand("sevenButton2");
		sevenSetMelodyButton3.setActionCommand("sevenButton3");
		sevenSetMelodyButton4.setActionCommand("sevenButton4");
		sevenSetMelodyButton5.setActionCommand("sevenButton5");
		sevenSetMelodyButton6.setActionCommand("sevenButton6");
		sevenSetMelodyButton7.setActionCommand("sevenButton7");

		chordFunctionSetMelodyButtonI.setActionCommand("triad1");
		chordFunctionSetMelodyButtonii.setActionCommand("triad2");
		chordFunctionSetMelodyButtoniii.setActionCommand("triad3");

		chordFunctionSetMelodyButtonIV.setActionCommand("triad4");
		chordFunctionSetMelodyButtonV.setActionCommand("triad5");
		chordFunctionSetMelodyButtonvi.setActionCommand("triad6");
		chordFunctionSetMelodyButtonvii.setActionCommand("triad7");

		chordFunctionForSetMelodyPanel.setLayout(new GridBagLayout());

		JPanel vistaButtonPanel1 = new JPanel();
		vistaButtonPanel1.setLayout(new GridBagLayout());

		Dimension d = new Dimension();
		d.width = chordFunctionSetMelodyButtonI.getPreferredSize().width + sevenSetMelodyButton1.getPreferredSize().width;
		d.height = chordFunctionSetMelodyButtonI.getPreferredSize().height + 4;

		JButton vistaButton11 = new JButton();
		vistaButton11.setBorderPainted(false);
		vistaButton11.setLayout(new BorderLayout());
		vistaButton11.add(chordFunctionSetMelodyButtonvii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton11.add(sevenSetMelodyButton7, BorderLayout.AFTER_LINE_ENDS);

		JButton vistaButton12 = new JButton();
		vistaButton12.setBorderPainted(false);
		vistaButton12.setLayout(new BorderLayout());
		vistaButton12.add(chordFunctionSetMelodyButtonI, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton12.add(sevenSetMelodyButton1, BorderLayout.AFTER_LINE_ENDS);

		GridBagConstraints cons18 = new GridBagConstraints();
		cons18.gridy = 0;
		vistaButtonPanel1.add(vistaButton11, cons18);
		cons18.gridy = 1;
		vistaButtonPanel1.add(arrowButtonForSetMelody, cons18);
		cons18.gridy = 2;
		vistaButtonPanel1.add(vistaButton12, cons18);
		JPanel vistaButtonPanel2 = new JPanel();
		vistaButtonPanel2.setLayout(new GridBagLayout());
		GridBagConstraints cons13 = new GridBagConstraints();

		JButton vistaButton21 = new JButton();
		vistaButton21.setBorderPainted(false);
		vistaButton21.setLayout(new BorderLayout());
		vistaButton21.add(chordFunctionSetMelodyButtonV, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton21.add(sevenSetMelodyButton5, BorderLayout.AFTER_LINE_ENDS);

		JButton vistaButton22 = new JButton();
		vistaButton22.setBorderPainted(false);
		vistaButton22.setLayout(new BorderLayout());
		vistaButton22.add(chordFunctionSetMelodyButtonIV, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton22.add(sevenSetMelodyButton4, BorderLayout.AFTER_LINE_ENDS);
		JButton vistaButton23 = new JButton();
		vistaButton23.setBorderPainted(false);
		vistaButton23.setLayout(new BorderLayout());
		vistaButton23.add(chordFunctionSetMelodyButtonvi, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton23.add(sevenSetMelodyButton6, BorderLayout.AFTER_LINE_ENDS);
		cons13.gridx = 0;
		cons13.gridy = 0;
		vistaButtonPanel2.add(vistaButton21, cons13);
		cons13.gridx = 0;
		cons13.gridy = 1;
		vistaButtonPanel2.add(vistaButton22, cons13);
		cons13.gridx = 0;
		cons13.gridy = 2;
		vistaButtonPanel2.add(vistaButton23, cons13);

		JButton vistaButton31 = new JButton();
		vistaButton31.setBorderPainted(false);
		vistaButton31.setLayout(new BorderLayout());
		vistaButton31.add(chordFunctionSetMelodyButtoniii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton31.add(sevenSetMelodyButton3, BorderLayout.AFTER_LINE_ENDS);
		JButton vistaButton32 = new JButton();
		vistaButton32.setBorderPainted(false);
		vistaButton32.setLayout(new BorderLayout());
		vistaButton32.add(chordFunctionSetMelodyButtonii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton32.add(sevenSetMelodyButton2, BorderLayout.AFTER_LINE_ENDS);

		JPanel vistaButtonPanel3 = new JPanel();
		vistaButtonPanel3.setLayout(new GridBagLayout());
		GridBagConstraints consForvistaButtonPanel3 = new GridBagConstraints();
		consForvistaButtonPanel3.gridx = 0;
		consForvistaButtonPanel3.gridy = 1;
		consForvistaButtonPanel3.anchor = GridBagConstraints.LINE_END;

		vistaButtonPanel3.add(vistaButton32, consForvistaButtonPanel3);
		consForvistaButtonPanel3.gridx = 0;
		consForvistaButtonPanel3.gridy = 2;

		vistaButtonPanel3.add(vistaButton31, consForvistaButtonPanel3);
		GridBagConstraints consForMelodyModeFunction = new GridBagConstraints();
		consForMelodyModeFunction.gridx = 0;
		consForMelodyModeFunction.insets = new Insets(2, 0, 2, 0);
		consForMelodyModeFunction.anchor = GridBagConstraints.LINE_END;
		chordFunctionForSetMelodyPanel.add(vistaButtonPanel3, consForMelodyModeFunction);
		consForMelodyModeFunction.gridx = 1;
		consForMelodyModeFunction.anchor = GridBagConstraints.CENTER;
		chordFunctionForSetMelodyPanel.add(vistaButtonPanel1, consForMelodyModeFunction);
		consForMelodyModeFunction.gridx = 2;
		consForMelodyModeFunction.anchor = GridBagConstraints.LINE_START;
		chordFunctionForSetMelodyPanel.add(vistaButtonPanel2, consForMelodyModeFunction);

		vistaButton12.setMargin(new Insets(0, 0, 0, 0));
		vistaButton32.setMargin(new Insets(0, 0, 0, 0));
		vistaButton31.setMargin(new Insets(0, 0, 0, 0));
		vistaButton22.setMargin(new Insets(0, 0, 0, 0));
		vistaButton21.setMargin(new Insets(0, 0, 0, 0));
		vistaButton23.setMargin(new Insets(0, 0, 0, 0));
		vistaButton11.setMargin(new Insets(0, 0, 0, 0));
		vistaButton12.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue() - 5));
		vistaButton32.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton31.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton22.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton21.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton23.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton11.setMaximumSize(new Dimension(
				new Double(chordFunctionSetMelodyButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetMelodyButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetMelodyButton1.getPreferredSize().getHeight()).intValue() - 5));
	}

	/**
	 * Builds the same wheel again from the set-bass buttons into chordFunctionForSetBassPanel,
	 * with arrowButtonForSetBass in the centre.
	 */
	public void createFunctionWheelForSetBass() {
		sevenSetBassButton1.setActionCommand("sevenButton1");
		sevenSetBassButton2.setActionCommand("sevenButton2");
		sevenSetBassButton3.setActionCommand("sevenButton3");
		sevenSetBassButton4.setActionCommand("sevenButton4");
		sevenSetBassButton5.setActionCommand("sevenButton5");
		sevenSetBassButton6.setActionCommand("sevenButton6");
		sevenSetBassButton7.setActionCommand("sevenButton7");

		chordFunctionSetBassButtonI.setActionCommand("triad1");
		chordFunctionSetBassButtonii.setActionCommand("triad2");
		chordFunctionSetBassButtoniii.setActionCommand("triad3");

		chordFunctionSetBassButtonIV.setActionCommand("triad4");
		chordFunctionSetBassButtonV.setActionCommand("triad5");
		chordFunctionSetBassButtonvi.setActionCommand("triad6");
		chordFunctionSetBassButtonvii.setActionCommand("triad7");

		chordFunctionForSetBassPanel.setLayout(new GridBagLayout());
		JPanel vistaButtonPanel1 = new JPanel();
		vistaButtonPanel1.setLayout(new GridBagLayout());

		Dimension d = new Dimension();
		d.width = chordFunctionSetBassButtonI.getPreferredSize().width + sevenSetBassButton1.getPreferredSize().width;
		d.height = chordFunctionSetBassButtonI.getPreferredSize().height + 4;

		JButton vistaButton11 = new JButton();
		vistaButton11.setBorderPainted(false);
		vistaButton11.setLayout(new BorderLayout());
		vistaButton11.add(chordFunctionSetBassButtonvii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton11.add(sevenSetBassButton7, BorderLayout.AFTER_LINE_ENDS);

		JButton vistaButton12 = new JButton();
		vistaButton12.setBorderPainted(false);
		vistaButton12.setLayout(new BorderLayout());
		vistaButton12.add(chordFunctionSetBassButtonI, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton12.add(sevenSetBassButton1, BorderLayout.AFTER_LINE_ENDS);

		GridBagConstraints consForVistaButtonPanel1 = new GridBagConstraints();
		consForVistaButtonPanel1.gridy = 0;
		vistaButtonPanel1.add(vistaButton11, consForVistaButtonPanel1);
		consForVistaButtonPanel1.gridy = 1;
		vistaButtonPanel1.add(arrowButtonForSetBass, consForVistaButtonPanel1);
		consForVistaButtonPanel1.gridy = 2;
		vistaButtonPanel1.add(vistaButton12, consForVistaButtonPanel1);

		JPanel vistaButtonPanel2 = new JPanel();
		vistaButtonPanel2.setLayout(new GridBagLayout());
		GridBagConstraints consForVistaButtonPanel2 = new GridBagConstraints();

		JButton vistaButton21 = new JButton();
		vistaButton21.setBorderPainted(false);
		vistaButton21.setLayout(new BorderLayout());
		vistaButton21.add(chordFunctionSetBassButtonV, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton21.add(sevenSetBassButton5, BorderLayout.AFTER_LINE_ENDS);

		JButton vistaButton22 = new JButton();
		vistaButton22.setBorderPainted(false);
		vistaButton22.setLayout(new BorderLayout());
		vistaButton22.add(chordFunctionSetBassButtonIV, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton22.add(sevenSetBassButton4, BorderLayout.AFTER_LINE_ENDS);
		JButton vistaButton23 = new JButton();
		vistaButton23.setBorderPainted(false);

		vistaButton23.setLayout(new BorderLayout());
		vistaButton23.add(chordFunctionSetBassButtonvi, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton23.add(sevenSetBassButton6, BorderLayout.AFTER_LINE_ENDS);
		consForVistaButtonPanel2.gridx = 0;
		consForVistaButtonPanel2.gridy = 0;
		vistaButtonPanel2.add(vistaButton21, consForVistaButtonPanel2);
		consForVistaButtonPanel2.gridx = 0;
		consForVistaButtonPanel2.gridy = 1;
		vistaButtonPanel2.add(vistaButton22, consForVistaButtonPanel2);
		consForVistaButtonPanel2.gridx = 0;
		consForVistaButtonPanel2.gridy = 2;
		vistaButtonPanel2.add(vistaButton23, consForVistaButtonPanel2);

		JButton vistaButton31 = new JButton();
		vistaButton31.setBorderPainted(false);
		vistaButton31.setLayout(new BorderLayout());
		vistaButton31.add(chordFunctionSetBassButtoniii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton31.add(sevenSetBassButton3, BorderLayout.AFTER_LINE_ENDS);
		JButton vistaButton32 = new JButton();
		vistaButton32.setBorderPainted(false);
		vistaButton32.setLayout(new BorderLayout());
		vistaButton32.add(chordFunctionSetBassButtonii, BorderLayout.BEFORE_LINE_BEGINS);
		vistaButton32.add(sevenSetBassButton2, BorderLayout.AFTER_LINE_ENDS);

		JPanel vistaButtonPanel3 = new JPanel();
		vistaButtonPanel3.setLayout(new GridBagLayout());
		GridBagConstraints consForvistaButtonPanel3 = new GridBagConstraints();
		consForvistaButtonPanel3.gridx = 0;
		consForvistaButtonPanel3.gridy = 1;
		consForvistaButtonPanel3.anchor = GridBagConstraints.LINE_END;

		vistaButtonPanel3.add(vistaButton32, consForvistaButtonPanel3);
		consForvistaButtonPanel3.gridx = 0;
		consForvistaButtonPanel3.gridy = 2;

		vistaButtonPanel3.add(vistaButton31, consForvistaButtonPanel3);
		GridBagConstraints consForBassModeFunction = new GridBagConstraints();
		consForBassModeFunction.gridx = 0;
		consForBassModeFunction.insets = new Insets(2, 0, 2, 0);
		consForBassModeFunction.anchor = GridBagConstraints.LINE_END;
		chordFunctionForSetBassPanel.add(vistaButtonPanel3, consForBassModeFunction);
		consForBassModeFunction.gridx = 1;
		consForBassModeFunction.anchor = GridBagConstraints.CENTER;
		chordFunctionForSetBassPanel.add(vistaButtonPanel1, consForBassModeFunction);
		consForBassModeFunction.gridx = 2;
		consForBassModeFunction.anchor = GridBagConstraints.LINE_START;
		chordFunctionForSetBassPanel.add(vistaButtonPanel2, consForBassModeFunction);

		vistaButton12.setMargin(new Insets(0, 0, 0, 0));
		vistaButton32.setMargin(new Insets(0, 0, 0, 0));
		vistaButton31.setMargin(new Insets(0, 0, 0, 0));
		vistaButton22.setMargin(new Insets(0, 0, 0, 0));
		vistaButton21.setMargin(new Insets(0, 0, 0, 0));
		vistaButton23.setMargin(new Insets(0, 0, 0, 0));
		vistaButton11.setMargin(new Insets(0, 0, 0, 0));
		vistaButton12.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue() - 5));
		vistaButton32.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton31.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton22.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton21.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton23.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue()));
		vistaButton11.setMaximumSize(new Dimension(
				new Double(chordFunctionSetBassButtonI.getPreferredSize().getWidth()).intValue()
						+ new Double(sevenSetBassButton1.getPreferredSize().getWidth()).intValue() + 5,
				new Double(sevenSetBassButton1.getPreferredSize().getHeight()).intValue() - 5));
	}

	/**
	 * Switches to mode 1. It clears builderPanel, then re-adds the mode panel, the modulation
	 * panel with the next-chord target combo and the Fixed and Auto panel, the next-chord wheel,
	 * the inversion and choice panels and the voicing generator at columns 0, 1, 2, 7, 9 and 10.
	 * Finally it selects the current key in the target combo.
	 */
	public void performChooseNextChordButtonOnClickAction() {
		builderPanel.removeAll();
		builderPanelGridBagCons.insets = new Insets(0, 0, 0, 0);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 0;
		builderPanelGridBagCons.gridy = 0;
		// Passes mode 1 to SetModeAction before any panel is rebuilt; the other two switches do
		// the same with 2 and 3.
		SetModeAction action = new SetModeAction();
		action.setMode(1);

		// This anchor stays on the shared constraints for every later add in this method, because
		// nothing resets it.
		builderPanelGridBagCons.anchor = GridBagConstraints.FIRST_LINE_START;
		builderPanel.add(selectModePanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 1;
		builderPanelGridBagCons.gridy = 0;
		// Removing a component that is not in the panel has no effect, so these calls are correct
		// whichever mode was active before.
		modulationPanel.remove(targetKeyComboBoxForBassMode);
		modulationPanel.remove(targetKeyComboBoxForMelodyMode);

		GridBagConstraints consTargetKey = new GridBagConstraints();
		consTargetKey.gridx = 0;
		consTargetKey.gridy = 3;
		consTargetKey.insets = new Insets(4, 5, 17, 5);
		// Adding the combo again at row 3 moves it if it is already there, and the new insets,
		// with 17 pixels below, take effect.
		modulationPanel.add(targetKeyComboBoxForNextChordMode, consTargetKey);

		consTargetKey.gridx = 0;
		consTargetKey.gridy = 4;

		modulationPanel.add(radioButtonPanel, consTargetKey);

		builderPanelGridBagCons.anchor = GridBagConstraints.FIRST_LINE_START;
		builderPanel.add(modulationPanel, builderPanelGridBagCons);

		// GridBagLayout.getConstraints returns a copy, so the changed insets only apply once the
		// label is removed and added again with that copy.
		GridBagLayout gridBagLayout = (GridBagLayout) modulationPanel.getLayout();
		GridBagConstraints consForCurrentKey = gridBagLayout.getConstraints(currentKeyBoxLabel);
		consForCurrentKey.insets = new Insets(0, 0, 10, 0);
		modulationPanel.remove(currentKeyBoxLabel);
		modulationPanel.add(currentKeyBoxLabel, consForCurrentKey);
		
		gridBagLayout =  (GridBagLayout) modulationPanel.getLayout();
		// Same copy, remove and re-add step for the Fixed and Auto panel, giving it a 4-pixel top
		// inset in this mode.
		GridBagConstraints consForModeComponent = gridBagLayout.getConstraints(radioButtonPanel);
		consForModeComponent.insets = new Insets(4, 0, 0, 0);
		modulationPanel.remove(radioButtonPanel);
		modulationPanel.add(radioButtonPanel,consForModeComponent);

		// Recomputes the modulation layout after the removals and additions above, then repaints
		// it.
		modulationPanel.revalidate();
		modulationPanel.repaint();

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 2;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(chordFunctionPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 5;
		builderPanelGridBagCons.gridy = 0;
		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 7;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(chordInversionPanel, builderPanelGridBagCons);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 9;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(choicePriorityPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 10;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(findNextChordPanel, builderPanelGridBagCons);

		// Hides and reshows the application's builder popup, then refreshes the UI of the rebuilt
		// tree so the new panel set is displayed.
		SVGApplication.application.BuilderPopUp.setVisible(false);
		SVGApplication.application.BuilderPopUp.setVisible(true);
		SwingUtilities.updateComponentTreeUI(builderPanel);
		// Fires an item event to itemListener if the selection changes. If the combo holds no item
		// equal to the current key, the selection stays as it was, because the combo is not
		// editable.
		targetKeyComboBoxForNextChordMode.setSelectedItem(getCurrentKeySignature());

	}

	/**
	 * Switches to mode 2. The set-melody fixed-note panel and the modulation panel are both added
	 * at grid column 1, one anchored top-left and the other at the page end. The melody target
	 * combo replaces the other two, the Fixed and Auto panel is removed, and the set-melody wheel,
	 * inversion and choice panels follow at columns 2, 7 and 9, with the voicing generator at 10.
	 */
	public void performsetMelodyButtonOnClickAction() {
		SetModeAction action = new SetModeAction();
		action.setMode(2);

		builderPanel.removeAll();
		builderPanelGridBagCons.insets = new Insets(0, 0, 0, 0);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 0;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(selectModePanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 1;
		builderPanelGridBagCons.gridy = 0;

		builderPanelGridBagCons.anchor = GridBagConstraints.FIRST_LINE_START;
		// Fixed 90 by 75 preferred size for the fixed-note panel in this layout.
		fixNotePanelForSetMelody.setPreferredSize(new Dimension(90, 75));

		builderPanel.add(fixNotePanelForSetMelody, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 1;
		builderPanelGridBagCons.gridy = 0;

		// PAGE_END stays on the shared constraints for the rest of this method's adds, since
		// nothing resets the anchor.
		builderPanelGridBagCons.anchor = GridBagConstraints.PAGE_END;

		// Takes out the other modes' combos and the Fixed and Auto panel, so in this mode the
		// modulation panel shows only the key labels and the melody target combo.
		modulationPanel.remove(targetKeyComboBoxForBassMode);
		modulationPanel.remove(targetKeyComboBoxForNextChordMode);
		modulationPanel.remove(radioButtonPanel);

		GridBagConstraints consForMelodyMode = new GridBagConstraints();
		consForMelodyMode.gridx = 0;
		consForMelodyMode.gridy = 3;
		consForMelodyMode.insets = new Insets(4, 5, 0, 5);
		modulationPanel.add(targetKeyComboBoxForMelodyMode, consForMelodyMode);

		builderPanel.add(modulationPanel, builderPanelGridBagCons);

		// Re-adds the key box with a 5-pixel bottom inset, using a copy of its constraints as in
		// the mode-1 switch.
		GridBagLayout gridBagLayout = (GridBagLayout) modulationPanel.getLayout();
		GridBagConstraints consForCurrentKey2 = gridBagLayout.getConstraints(currentKeyBoxLabel);
		consForCurrentKey2.insets = new Insets(0, 0, 5, 0);
		modulationPanel.remove(currentKeyBoxLabel);
		modulationPanel.add(currentKeyBoxLabel, consForCurrentKey2);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 2;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(chordFunctionForSetMelodyPanel, builderPanelGridBagCons);
		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 7;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(chordInversionSetMelodyPanel, builderPanelGridBagCons);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 9;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(choicePrioritySetMelodyPanel, builderPanelGridBagCons);
		builderPanelGridBagCons.gridwidth = 4;
		builderPanelGridBagCons.gridx = 10;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(findNextChordPanel, builderPanelGridBagCons);

		SVGApplication.application.BuilderPopUp.setVisible(false);
		SVGApplication.application.BuilderPopUp.setVisible(true);
		SwingUtilities.updateComponentTreeUI(builderPanel);
	}

	/**
	 * Switches to mode 3, with the same arrangement as the set-melody switch but using the
	 * set-bass fixed-note panel, target combo, wheel, inversion and choice panels.
	 */
	public void performsetBassButtonOnClickAction() {
		SetModeAction action = new SetModeAction();
		action.setMode(3);
		builderPanel.removeAll();
		builderPanelGridBagCons.insets = new Insets(0, 0, 0, 0);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 0;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(selectModePanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 1;
		builderPanelGridBagCons.gridy = 0;

		builderPanelGridBagCons.anchor = GridBagConstraints.FIRST_LINE_START;

		// Same 90 by 75 preferred size as the melody fixed-note panel, so the two modes look
		// alike.
		fixNotePanelForSetBass.setPreferredSize(new Dimension(90, 75));

		builderPanel.add(fixNotePanelForSetBass, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 1;
		builderPanelGridBagCons.gridy = 0;

		modulationPanel.remove(targetKeyComboBoxForMelodyMode);
		modulationPanel.remove(targetKeyComboBoxForNextChordMode);
		modulationPanel.remove(radioButtonPanel);

		// PAGE_END applies to the modulation panel and to every later add in this method.
		builderPanelGridBagCons.anchor = GridBagConstraints.PAGE_END;
		GridBagConstraints consForBassMode = new GridBagConstraints();
		consForBassMode.gridx = 0;
		consForBassMode.gridy = 3;
		consForBassMode.insets = new Insets(4, 5, 0, 5);
		modulationPanel.add(targetKeyComboBoxForBassMode, consForBassMode);

		GridBagLayout gridBagLayout = (GridBagLayout) modulationPanel.getLayout();
		GridBagConstraints consForCurrentKey3 = gridBagLayout.getConstraints(currentKeyBoxLabel);
		consForCurrentKey3.insets = new Insets(0, 0, 5, 0);
		modulationPanel.remove(currentKeyBoxLabel);
		modulationPanel.add(currentKeyBoxLabel, consForCurrentKey3);
		builderPanel.add(modulationPanel, builderPanelGridBagCons);

		builderPanelGridBagCons.gridwidth = 3;
		builderPanelGridBagCons.gridx = 2;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(chordFunctionForSetBassPanel, builderPanelGridBagCons);
		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 5;
		builderPanelGridBagCons.gridy = 0;
		builderPanelGridBagCons.gridwidth = 2;
		builderPanelGridBagCons.gridx = 7;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(chordInversionSetBassPanel, builderPanelGridBagCons);
		builderPanelGridBagCons.gridwidth = 1;
		builderPanelGridBagCons.gridx = 9;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(choicePrioritySetBassPanel, builderPanelGridBagCons);

		// Refreshes the look of the two figured-bass combos separately from the builderPanel
		// refresh at the end.
		SwingUtilities.updateComponentTreeUI(selectFiguredBassForBassMode);
		SwingUtilities.updateComponentTreeUI(selectFiguredBassForMelodyMode);

		builderPanelGridBagCons.gridwidth = 4;
		builderPanelGridBagCons.gridx = 10;
		builderPanelGridBagCons.gridy = 0;
		builderPanel.add(findNextChordPanel, builderPanelGridBagCons);

		SVGApplication.application.BuilderPopUp.setVisible(false);
		SVGApplication.application.BuilderPopUp.setVisible(true);
		SwingUtilities.updateComponentTreeUI(builderPanel);
	}

	/**
	 * Presets the fixed note, the current key and, depending on the mode, the
	 * target key from the given note element.
	 */
	public void setDefaultBuilderValues(Element selectedNote) {
		if (selectedNote == null) {
			return;
		}
		// Sets the fixed note, then the current key. The target key is preset when Auto is
		// selected, or when Fixed is selected in mode 2 or 3. For example, with Fixed selected in
		// mode 1, the target combo keeps the key the user chose.
		setPreselectedSopranoOrBassNote(selectedNote);
		setCurrentKeySign(selectedNote);
		if (!fixButton.isSelected()) {
			setPreSelectedTargetKey(selectedNote);
		} else {
			if (mode != 1) {
				setPreSelectedTargetKey(selectedNote);
			}
		}
	}

	/**
	 * Copies the note's KeySignature attribute unchanged into the current-key box.
	 */
	private void setCurrentKeySign(Element selectedNote) {
		String attributeValue = selectedNote.getAttribute("KeySignature");
		HarmonyBuilder.getBuilderInstance().currentKeyBoxLabel.setText(attributeValue);
	}

	/**
	 * Trims the box text, so padding around the key name does not affect a later setSelectedItem
	 * match; a null text is returned as null.
	 */
	public String getCurrentKeySignature() {
		String currentKeyString = currentKeyBoxLabel.getText();
		if (currentKeyString != null) {
			return currentKeyString.trim();
		}
		return null;
	}

	/**
	 * Selects the note's key in the target combo of the active mode, then sets the fixed note
	 * again. When mode is not 1, 2 or 3, no combo changes, but the fixed note is still set.
	 */
	private void setPreSelectedTargetKey(Element element) {
		if (element == null) {
			return;
		}
		String attributeValue = element.getAttribute("KeySignature");
		// Each setSelectedItem fires itemListener only if the selection actually changes to an
		// item in the list.
		if (mode == 1) {
			targetKeyComboBoxForNextChordMode.setSelectedItem(attributeValue);
		} else if (mode == 2) {
			targetKeyComboBoxForMelodyMode.setSelectedItem(attributeValue);
		} else if (mode == 3) {
			targetKeyComboBoxForBassMode.setSelectedItem(attributeValue);
		}
		setPreselectedSopranoOrBassNote(element);
	}

	/**
	 * Selects, in the bass or melody fixed-note combo, the item that matches the given note
	 * element. A rest resets both combos to index 0.
	 */
	private void setPreselectedSopranoOrBassNote(Element element) {

		// Both combos go to their first item for a rest, whatever part the rest is in.
		if (ClassName.isRest(element)) {
			fixNoteComboForSetBass.setSelectedIndex(0);
			fixNoteComboForSetMelody.setSelectedIndex(0);

		} else {
			String noteString = Note.getNoteString(element);

			// Strip a trailing octave digit
			String lastChar = noteString.substring(noteString.length() - 1, noteString.length());
			// For C#4 the last character 4 parses, so noteString becomes C#. For a string ending
			// in a letter, parseInt throws, the stack trace is printed and the whole string is
			// kept.
			try {
				Integer.parseInt(lastChar);
				noteString = noteString.substring(0, noteString.length() - 1);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

			// Position 0 selects in the bass combo and position 3 in the melody combo. Any other
			// position changes neither combo.
			if (Note.getKeyAndPositionInArray(element).notePositionInArray == 0) {
				// This is in case of bass mode
				int selected = 0;
				// Stops at the first item that equals the note, or whose slash-separated halves
				// include it. For example, C# selects C#/Db. If nothing matches, index 0 is
				// selected.
				for (int i = 0; i < fixNoteComboForSetBass.getItemCount(); i++) {
					if (!fixNoteComboForSetBass.getItemAt(i).toString().contains("/")
							&& noteString.equals(fixNoteComboForSetBass.getItemAt(i).toString())) {
						selected = i;
						break;
					} else if (fixNoteComboForSetBass.getItemAt(i).toString().contains("/")) {
						String noteStringArray[] = fixNoteComboForSetBass.getItemAt(i).toString().split("/");
						if (noteString.equals(noteStringArray[0]) || noteString.equals(noteStringArray[1])) {
							selected = i;
							break;
						}
					}
				}
				fixNoteComboForSetBass.setSelectedIndex(selected);
			} else if (Note.getKeyAndPositionInArray(element).notePositionInArray == 3) {
				// This is in case of set Melody Mode.

				int selected = 0;
				// This loop has no break, so the last matching item wins. If both C# and C#/Db are
				// present, the melody combo picks whichever comes later, while the bass loop picks
				// the earlier one.
				for (int i = 0; i < fixNoteComboForSetMelody.getItemCount(); i++) {
					if (!fixNoteComboForSetMelody.getItemAt(i).toString().contains("/")
							&& noteString.equals(fixNoteComboForSetMelody.getItemAt(i).toString())) {
						selected = i;
					} else if (fixNoteComboForSetMelody.getItemAt(i).toString().contains("/")) {
						String noteStringArray[] = fixNoteComboForSetMelody.getItemAt(i).toString().split("/");
						if (noteString.equals(noteStringArray[0]) || noteString.equals(noteStringArray[1])) {
							selected = i;
						}
					}
				}
				fixNoteComboForSetMelody.setSelectedIndex(selected);
			}

		}
	}

	/**
	 * Reads the active mode's function, type, inversion and choice, updates which buttons are
	 * enabled, then finds the first row of coloredCodeImageSchemeTable whose first four columns
	 * equal them all. It shows that row's image on the mode's colour-scheme button. In mode 1 a
	 * miss clears the icon, while modes 2 and 3 keep their previous icon.
	 */
	public void setColoredNoteImage(String noteIdentifier) {

		String function = null;
		String type = null;
		String inversion = null;
		String choice = null;

		if (mode == 2) {
			function = coloredNoteForSetMelodyModeInfoMap.get("function");
			type = coloredNoteForSetMelodyModeInfoMap.get("type");
			inversion = coloredNoteForSetMelodyModeInfoMap.get("inversion");
			choice = coloredNoteForSetMelodyModeInfoMap.get("choice");
			// The enable and disable helpers run before the table lookup, so button states change
			// even when no table row matches.
			disableBtnForWhichColoredNoteImageIsNullMelodyMode(function, type, inversion);
		}
		if (mode == 3) {

			function = coloredNoteForSetBassModeInfoMap.get("function");
			type = coloredNoteForSetBassModeInfoMap.get("type");
			inversion = coloredNoteForSetBassModeInfoMap.get("inversion");
			choice = coloredNoteForSetBassModeInfoMap.get("choice");
			disableBtnForWhichColoredNoteImageIsNullBassMode(function, type, inversion);
		}
		if (mode == 1) {
			function = coloredNoteInfoMap.get("function");
			type = coloredNoteInfoMap.get("type");
			inversion = coloredNoteInfoMap.get("inversion");
			choice = coloredNoteInfoMap.get("choice");
			disableButtonsForWhichColoredNoteImageIsNull(function, type, inversion);
		}

		// Exact, case-sensitive string comparison against every column, so for example a function
		// of v does not match a row whose function is V.
		Object[][] tableData = harmonyBuilderData.coloredCodeImageSchemeTable;
		int length = tableData.length;
		for (int i = 0; i < length; i++) {
			String functionForRow = (String) tableData[i][FUNCTION];
			String typeForRow = (String) tableData[i][TYPE];
			String inversionForRow = (String) tableData[i][INVERSION];
			String choiceForRow = (String) tableData[i][CHOICE];
			if (function.equals(functionForRow) && type.equals(typeForRow) && inversion.equals(inversionForRow)
					&& choice.equals(choiceForRow)) {
				if (mode == 1) {
					noteColorSchemeLabelForMode1
							.setIcon(harmonyBuilderData.imageCodeVsImageIconMap.get(tableData[i][IMAGECODE]));
				}
				if (mode == 2) {
					noteColorSchemeLabelForMode2
							.setIcon(harmonyBuilderData.imageCodeVsImageIconMap.get(tableData[i][IMAGECODE]));
				}
				if (mode == 3) {
					noteColorSchemeLabelForMode3
							.setIcon(harmonyBuilderData.imageCodeVsImageIconMap.get(tableData[i][IMAGECODE]));
				}
				return;

			} else if (mode == 1) {
				// Mode 1 clears the icon at every row that does not match. If row 3 matches, rows
				// 0 to 2 clear it, row 3 sets it and the loop returns; with no match it ends up
				// null.
				noteColorSchemeLabelForMode1.setIcon(null);
			}

		}

	}

	/**
	 * Resets the four mapped next-chord buttons to enabled with their up images, then applies the
	 * first row of inactiveButtonCombinationsTable that matches function, type and inversion,
	 * disabling the buttons it names and showing their inactive images.
	 */
	private void disableButtonsForWhichColoredNoteImageIsNull(String function, String type, String inversion) {

		Object[][] tableData = harmonyBuilderData.inactiveButtonCombinationsTable;

		// Reset phase: any of the four shared icons still showing its inactive image gets its up
		// image back, and every mapped button is enabled, which clears the previous selection's
		// restrictions.
		for (String buttonName : buttonNameVsButtonObjectMap.keySet()) {
			if (buttonName.equalsIgnoreCase("3rd Inversion")) {
				ImageIcon imageIcon = (ImageIcon) buttonNameVsButtonObjectMap.get(buttonName).getIcon();
				if (thirdInversionIcon.getImage().equals(SVGApplication.thirdInversionInactive)) {
					thirdInversionIcon.setImage(SVGApplication.thirdInversionUp);
				}
			}
			if (buttonName.equalsIgnoreCase("3rd")) {
				ImageIcon imageIcon = (ImageIcon) buttonNameVsButtonObjectMap.get(buttonName).getIcon();
				if (thirdIcon.getImage().equals(SVGApplication.thirdInactive)) {
					thirdIcon.setImage(SVGApplication.thirdUp);
				}
			}

			if (buttonName.equalsIgnoreCase("2nd")) {
				ImageIcon imageIcon = (ImageIcon) buttonNameVsButtonObjectMap.get(buttonName).getIcon();
				if (secondIcon.getImage().equals(SVGApplication.secondInactive)) {
					secondIcon.setImage(SVGApplication.secondUp);
				}
			}
			if (buttonName.equalsIgnoreCase("4th")) {
				ImageIcon imageIcon = (ImageIcon) buttonNameVsButtonObjectMap.get(buttonName).getIcon();
				if (fourthIcon.getImage().equals(SVGApplication.fourthInactive)) {
					fourthIcon.setImage(SVGApplication.fourthUp);
				}
			}

			buttonNameVsButtonObjectMap.get(buttonName).setEnabled(true);
		}

		for (int i = 0; i < tableData.length; i++) {
			// Columns 0 to 2 of each row hold the function, type and inversion to match; function
			// and type are compared exactly.
			String functionForRow = (String) tableData[i][FUNCTION];
			String typeForRow = (String) tableData[i][TYPE];
			String inversionForRow = (String) tableData[i][INVERSION];

			// "-" in the inversion column matches any inversion
			if (function.equals(functionForRow) && type.equals(typeForRow)
					&& (inversion.equals(inversionForRow) || inversionForRow.equals("-"))) {
				// Column 3 holds comma-separated button names, and spaces around each name are
				// trimmed. For example, a value of 3rd Inversion, 4th disables the third-inversion
				// and fourth-choice buttons; a lone - names none.
				String choicesForRow = (String) tableData[i][3];

				StringTokenizer tokenizer = new StringTokenizer(choicesForRow, ",");
				while (tokenizer.hasMoreTokens()) {
					String buttonName = tokenizer.nextToken().trim();
					if (!buttonName.equals("-")) {
						try {
							if (buttonName.equalsIgnoreCase("3rd Inversion")) {
								thirdInversionIcon.setImage(SVGApplication.thirdInversionInactive);

							}
							if (buttonName.equalsIgnoreCase("3rd")) {
								thirdIcon.setImage(SVGApplication.thirdInactive);

							}

							if (buttonName.equalsIgnoreCase("2nd")) {
								secondIcon.setImage(SVGApplication.secondInactive);
							}
							if (buttonName.equalsIgnoreCase("4th")) {
								fourthIcon.setImage(SVGApplication.fourthInactive);

							}

							// A name with no entry in the map makes get return null, so the
							// exception is caught and printed, and the remaining names are still
							// processed.
							buttonNameVsButtonObjectMap.get(buttonName).setEnabled(false);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
				// Only the first matching row is applied; later rows for the same selection are
				// never read.
				return;
			}
		}

	}

	/**
	 * Enables all four set-melody inversion buttons. When enable rows exist, it rebuilds two lists
	 * from them: inversions allowed for the current function and type, and choices allowed for the
	 * current function, type and inversion. It then disables every inversion button missing from
	 * the first list. The choice list is only stored in its public field here.
	 */
	private void disableBtnForWhichColoredNoteImageIsNullMelodyMode(String function, String type, String inversion) {
		Set<String> keySet = inversionBtnNameVsBtnObjForSetMelodyModeMap.keySet();
		for (String btnName : keySet) {
			inversionBtnNameVsBtnObjForSetMelodyModeMap.get(btnName).setEnabled(true);
		}
		// New lists are built only when there are rows to read; otherwise the lists from the
		// previous call stay in the fields.
		if (setForEnableBtnMelodyMode != null && !setForEnableBtnMelodyMode.isEmpty()) {
			enabledInversionBtnMelodyModeArrayList = new ArrayList<String>();
			enabledChoiceBtnMelodyModeArrayList = new ArrayList<String>();
			for (String[] stringArray : setForEnableBtnMelodyMode) {
				// Function is compared ignoring case, and type and inversion exactly. For example,
				// with function V, type Triad and inversion Root Position, the rows [v, Triad,
				// Root Position, 1st Choice] and [V, Triad, First Inversion, 2nd Choice] give the
				// inversions Root Position and First Inversion and the single choice 1st Choice.
				if (function.equalsIgnoreCase(stringArray[0]) && type.equals(stringArray[1])) {
					enabledInversionBtnMelodyModeArrayList.add(stringArray[2]);
				}

				if (function.equalsIgnoreCase(stringArray[0]) && type.equals(stringArray[1])
						&& inversion.equals(stringArray[2])) {
					enabledChoiceBtnMelodyModeArrayList.add(stringArray[3]);

					// A first-inversion i seventh also allows the first choice
					if (stringArray[0].equals("i") && stringArray[1].equals("Seventh")
							&& stringArray[2].equals("First Inversion")) {

						// The extra choice is added only for rows whose function column is exactly
						// lower-case i, even though the match above ignores case.
						enabledChoiceBtnMelodyModeArrayList.add("1st Choice");

					}
				}
			}
			// An inversion button stays enabled only if some row for this function and type names
			// its key exactly. A name listed twice has the same effect as once.
			for (String btnName : keySet) {
				if (!enabledInversionBtnMelodyModeArrayList.contains(btnName)) {
					inversionBtnNameVsBtnObjForSetMelodyModeMap.get(btnName).setEnabled(false);
				}
			}
		}

	}

	/**
	 * Bass-mode version of the melody helper, using the bass map, set and lists, without the extra
	 * first-choice rule.
	 */
	private void disableBtnForWhichColoredNoteImageIsNullBassMode(String function, String type, String inversion) {
		Set<String> keySet = inversionBtnNameVsBtnObjForSetBassModeMap.keySet();
		for (String btnName : keySet) {
			inversionBtnNameVsBtnObjForSetBassModeMap.get(btnName).setEnabled(true);
		}
		// As in melody mode, the lists are rebuilt only when setForEnableBtnBassMode has rows, and
		// otherwise keep their earlier contents.
		if (setForEnableBtnBassMode != null && !setForEnableBtnBassMode.isEmpty()) {
			enabledInversionBtnBassModeArrayList = new ArrayList<String>();
			enabledChoiceBtnBassModeArrayList = new ArrayList<String>();
			for (String[] stringArray : setForEnableBtnBassMode) {
				if (function.equalsIgnoreCase(stringArray[0]) && type.equals(stringArray[1])) {
					enabledInversionBtnBassModeArrayList.add(stringArray[2]);
				}

				if (function.equalsIgnoreCase(stringArray[0]) && type.equals(stringArray[1])
						&& inversion.equals(stringArray[2])) {
					enabledChoiceBtnBassModeArrayList.add(stringArray[3]);
				}
			}
			for (String btnName : keySet) {
				if (!enabledInversionBtnBassModeArrayList.contains(btnName)) {
					inversionBtnNameVsBtnObjForSetBassModeMap.get(btnName).setEnabled(false);
				}
			}
		}

	}

	/**
	 * Puts the four set-melody inversion icons back to their up images in place, without changing
	 * which buttons are enabled.
	 */
	public void presetInvrsnPanelMelodyMode() {

		thirdInversionSetMelodyIcon.setImage(SVGApplication.thirdInversionSetMelodyUp);
		secondInversionSetMelodyIcon.setImage(SVGApplication.secondInversionSetMelodyUp);
		firstInversionSetMelodyIcon.setImage(SVGApplication.firstInversionSetMelodyUp);
		rootPositionSetMelodyIcon.setImage(SVGApplication.rootPositionSetMelodyUp);

	}
	
	/**
	 * Puts the four set-melody choice icons back to their up images; the enabled state of the
	 * buttons is left alone.
	 */
	public void presetPriorityPanelMelodyMode() {
		fourthSetMelodyIcon.setImage(SVGApplication.fourthSetMelodyUp);
		thirdSetMelodyIcon.setImage(SVGApplication.thirdSetMelodyUp);
		secondSetMelodyIcon.setImage(SVGApplication.secondSetMelodyUp);
		firstSetMelodyIcon.setImage(SVGApplication.firstSetMelodyUp);
	}

	/**
	 * Bass-mode reset covering both the inversion and the choice icons in one call, again changing
	 * images only and not the enabled state.
	 */
	public void presetInvrsnAndPriorityPanelBassMode() {
		thirdInversionSetBassIcon.setImage(SVGApplication.thirdInversionSetBassUp);
		secondInversionSetBassIcon.setImage(SVGApplication.secondInversionSetBassUp);
		firstInversionSetBassIcon.setImage(SVGApplication.firstInversionSetBassUp);
		rootPositionSetBassIcon.setImage(SVGApplication.rootPositionSetBassUp);
		
		fourthSetBassIcon.setImage(SVGApplication.fourthSetBassUp);
		thirdSetBassIcon.setImage(SVGApplication.thirdSetBassUp);
		secondSetBassIcon.setImage(SVGApplication.secondSetBassUp);
		firstSetBassIcon.setImage(SVGApplication.firstSetBassUp);
		
	}
	
	
}
