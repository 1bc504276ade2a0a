/*
 * Holds the hover help text for the editor's buttons, menu items, check boxes and panels, one
 * public static final String per tip. When a Swing component shows a string that starts with
 * <html>, it renders it as HTML, so <br> breaks the line; the other strings appear as plain
 * single-line text. Many tips quote their action's shortcut as literal text, and nothing ties that
 * text to ShortcutKey, so changing a binding there leaves the text here as it was. Each field is a
 * constant expression, so Java copies its value into the classes that read it, and those classes
 * must be rebuilt for an edit to take effect.
 */
package com.sylador.editor.util;

public class ToolTips {
	/**
	 * The shortcut is only quoted as text here. It agrees with ShortcutKey.addEmptyBar, Ctrl with
	 * the space bar, but nothing checks that the two stay the same.
	 */
	public static final String addEmptyBarTip = "<html>Add one empty bar containing only rests" + 
	"<br>Shortcut: Ctrl + Spacebar</html>"; 

	public static final String addChordTip = "<html> Add selected chord to score, at location of square cursor "+
			                                          "<br> Shortcut: Ctrl + A </html>";

	/**
	 * Enter agrees with ShortcutKey.play, which is VK_ENTER.
	 */
	public static final String playTip = "<html>Play composition from the selected note" +
       "<br>Shortcut: Enter</html>";
	/**
	 * Without the <html> prefix this is shown as plain text on one line, so any markup such as
	 * <br> would appear literally.
	 */
	public static final String tempoTip = "Set the Tempo for the composition";

	/**
	 * Ctrl + T matches ShortcutKey.tieUntie, which is the Ctrl mask OR'ed with VK_T.
	 */
	public static final String tieUnTieTip = "<html>Tie/Untie the selected note with the next note" + 
	"<br>Shortcut: Ctrl + T</html>";

	/**
	 * The two literals are joined with nothing between them. The space that opens the second piece
	 * is what separates "selected" from "location", and dropping it would run the words together.
	 */
	public static final String deleteInsertNoteToolTip = "<html> Delete or insert a note at the selected" +
    		" location. <br>Shortcut: Delete</html>";
	
	public static final String deleteInsertChordToolTip = "<html> Delete or insert a chord at the selected" +
	" location <br>Shortcut: Ctrl + Shift + A </html>";

	/**
	 * The shortcuts quoted here and in meldTip are the binary pair, ShortcutKey.binarySplit and
	 * binaryMeld. The ternary pair is quoted by the triplet tips further down.
	 */
	public static final String splitTip = "<html> Split selected note into 2 shorter notes" + 
	" <br> Shortcut: Ctrl + 2 </html>";
	public static final String meldTip = "<html> Combine selected note with next note (which must be of equal pitch and duration)" +
              " <br> Shortcut: Ctrl + Shift + 2 </html>";
	public static final String undoTip = "<html>Undo performed actions (one action per click)" +
	"<br>Shortcut: Ctrl + Z</html>";
	public static final String redoTip = "<html>Redo performed actions (one action per click)" + 
	"<br>Shortcut: Ctrl + y</html>";
			
	/**
	 * Home and End agree with ShortcutKey.home and end, the VK_HOME and VK_END codes.
	 */
	public static final String homeTip = "<html>Jump to the first chord in the composition <br>Shortcut: 'Home' key</html>";
	public static final String endTip = "<html>Jump to the last chord in the composition <br>Shortcut: 'End' key</html>";
	public static final String goToTip = "<html>Jump to the selected bar number</html>";
	
	/**
	 * From here to midiOnTip every tip is a plain string for a selector, mode or toggle, so each
	 * shows as a single line and quotes no shortcut.
	 */
	public static final String keySignatureTip = "Select a Key Signature for your composition";
	public static final String timeSignatureTip = "Select a Time Signature for your composition";
	public static final String enharmonicEquivalenceTip = "Select an Enharmonic Equivalent of the selected note";
    public static final String instrumentTip = "Select a different Instrument";
	public static final String volumeTip = "Select Instrument volume";
	public static final String voiceTip = "Mute this voice";
	public static final String binaryTip = "Set the mode for Split and Meld to Binary";
	public static final String ternaryTip = "Set the mode for Split and Meld to Ternary";
	
	public static final String noteModeTip = "Navigate through single notes";
	public static final String chordModeTip = "Navigate through single chords (part-wise)";		
	public static final String chordAllModeTip = "Navigate through single chords";
	public static final String previewModeTip = "Listen to composition one step at a time";
	public static final String midiOnTip = "Turn midi on or off";
	
	public static final String createMidiFileCheckBoxTip = "Check this box to generate an additional Midi file" +
				" when saving your score as a HarmonyBuilder file";
	
	public static final String enharmonicEquivalentToolTip = "<html>Change the way the selected note is written" +  "<br> Shortcut: Ctrl + E</html>";
	
	/**
	 * Inside <html>, <b> shows Shift + Delete in bold, and <br> puts the two instructions on
	 * separate lines.
	 */
	public static final String enableLineToolTip = 	"<html>To create a line, click and drag arrow with mouse." +
											"<br>To delete a line, click on line to select, then press <b>Shift + Delete</b> key on keyboard.</html>";
		
	/**
	 * The two <br> tags give three lines, one each for creating, moving and editing text.
	 */
	public static final String enableTextToolTip = "<html>To create text, double-click to create text box, then start typing.<br>To move text, click on text once to select, " +
											"then click again and drag.<br>To edit text, double-click on text and use pop-up Text Editor</html>";
	
	/**
	 * TextEditorboldEtalicToolTip is wrapped in <html> although it holds a single line, so it is
	 * still rendered as HTML.
	 */
	public static final String TextEditorboldEtalicToolTip = "<html>For Bold, Italic and Underline, drag and select text first.</html>";
			
		
	/**
	 * Menu item tips start here. Only those opening with <html> render markup, and the two that
	 * contain <br> are shown on two lines.
	 */
	public static final String newItemToolTip = "Start a new composition ";
	public static final String openFromDiscItemToolTip = "<html>Open a HarmonyBuilder file (with .HAB extension)" + 
														"<br> residing on your local hard drive</html>";
	public static final String openFromHarmonyGridItemToolTip = 
			"<html>Open a HarmonyBuilder file residing on ScoreVault.example</html>";
	public static final String saveToHarmonyGridItemToolTip = "<html>Save your composition to ScoreVault.example. " +
						"To remove a <br>file from ScoreVault.example, please send a request to support@scorevault.example</html>";
	public static final String saveToHardDriveItemToolTip = 		
				"Save your composition to your local hard drive";
	public static final String saveAsItemToolTip = "Save your composition with a different name";
	public static final String exitItemToolTip = "Close HarmonyBuilder";
	public static final String printItemToolTip = "Open a printable version of the score";
		
	
	
	public static final String saveToForumItemToolTip  = "Temporarily save your composition; a message must be posted "+
	"to complete the save. ";
	public static final String emailThisScoreItemToolTip  = "<html>E-mail a link to this composition.<br>"+
	" It will be available on the server for 1 year</html>";
	public static final String nudgeUpItemToolTip = "<html>Move selected note up one step of the chromatic scale" +
	"<br> Shortcut: Shift + Up Arrow Key</html>";
	public static final String nudgeDownItemToolTip = "<html>Move selected note down one step of the chromatic scale" +
	"<br>Shortcut: Shift + Down Arrow Key</html>";
	public static final String enharmonicSelectItemToolTip = "Change the way the note is written";
	

	/**
	 * There is one tip per colour check box. The wording separates bass-note roots (brown) from
	 * non-bass roots (gray), so those two boxes between them cover all roots.
	 */
	public static final String brownCheckBoxToolTip = "Color all bass-note roots brown";	
	public static final String blueCheckBoxToolTip = "Color all 3rds blue";		
	public static final String greenCheckBoxToolTip ="Color all 5ths green";
	public static final String redCheckBoxToolTip = "Color all 7ths red";
	public static final String grayCheckBoxToolTip = "Color all non-bass roots gray";
	
	
	/**
	 * Most voice-leading rules come as a pair: the plain name checks or marks a rule, and the
	 * Builder name prevents or ensures it, so a new rule normally needs both constants.
	 * relationExceptionA and relationExceptionB are the only entries in this group without a
	 * partner, and they qualify the relation rule.
	 */
	public static final String successionToolTip = "Check successive fifths and octaves";
	public static final String successionBuilderToolTip = "Prevent successive fifths and octaves";
	public static final String relationToolTip = "Check fifths and octaves approached by similar (but not successive) motion";
	public static final String relationBuilderToolTip = "Prevent fifths and octaves approached by similar (but not successive) motion";
	public static final String relationExceptionA = "Admit inner pair - top voice - one step";
	public static final String relationExceptionB = "Admit outer pair - top voice - leading tone";		
	public static final String unison1ToolTip = "Check unison to unison";
	public static final String unison1BuilderToolTip = "Prevent unison to unison";
	public static final String unison2ToolTip = "Check 2nd to unison by oblique motion";
	public static final String unison2BuilderToolTip = "Prevent 2nd to unison by oblique motion";
	public static final String unison3ToolTip = "Check approach to unison by similar motion";
	public static final String unison3BuilderToolTip = "Prevent approach to unison by similar motion";
	public static final String unison4ToolTip = "Check departure from unison by similar motion";
	public static final String unison4BuilderToolTip = "Prevent departure from unison by similar motion";
	public static final String preparationToolTip = "Check the preparation of specific 7ths, and 5ths when in bass";
	public static final String preparationBuilderToolTip = "Ensure the preparation of specific 7ths, and 5ths when in bass";
	public static final String seventhsToolTip = "Check that 7th of chord drops to scale degree below";
	public static final String seventhsBuilderToolTip = "Ensure that 7th of chord drops to scale degree below";
	public static final String leadingToneRaiserTooltip = "Check that Leading Tone rises to scale degree above";
	public static final String leadingToneRaiserBuilderTooltip = "Ensure that Leading Tone rises to scale degree above";
	/**
	 * This string and diminishedFifthBuilderToolTip begin with a space, which becomes part of the
	 * shown text. intervalLimitToolTip and its Builder partner do the same.
	 */
	public static final String diminishedFifthToolTip = " Check that Diminished 5th drops to scale degree below";
	public static final String diminishedFifthBuilderToolTip = " Ensure that Diminished 5th drops to scale degree below";
	public static final String overlappingToolTip = "Mark any voice that goes beyond neighboring voice position in previous chord";
	public static final String overlappingBuilderToolTip = "Prevent any voice from going beyond neighboring voice position in previous chord";
	public static final String rangeToolTip = "Mark notes that exceed predefined range for each part";
	public static final String rangeBuilderToolTip = "Ensure that chord notes fall within predefined range for each part";
	public static final String intervalLimitToolTip = " Mark intervals between adjacent notes that exceed predefined limit";
	public static final String intervalLimitBuilderToolTip = " Ensure that intervals between adjacent notes do not exceed predefined limits";
	
	
	/**
	 * Tips for the chord display options and the chord-finding panel follow. Up to
	 * insertTimeSignTooltip all are plain strings except selectOneLabelToolTip, which needs <br>
	 * for its long note.
	 */
	public static final String keyToolTip = "Select other Key in which selected chord is present";
	public static final String showIntervalsToolTip = "Show intervals between Bass note and upper 3 notes";
	public static final String figuredFunctionToolTip = "Display Roman Numeral as chord function";
	public static final String figuredBassToolTip = "Display Roman Numeral as scale degree of bass note";
	public static final String lineFlipToolTip = "Flip to new line of music when square cursor moves off the screen";
	public static final String cinematicToolTip = "Scroll score so that active notes move to center of screen";
	public static final String chooseNextChordToolTip = "Find the next chord by specifying the key and the chord function";
	public static final String setMelodyToolTip = "Find the next chord by specifying the melody note and the Target Key";
	public static final String setBassNoteToolTip = "Find the next chord by specifying the bass note and the Target Key";
	
	public static final String fixNoteSopranoToolTip = "All chord solutions will have this note in the soprano part";
	public static final String fixNoteBassNoteToolTip = "All chord solutions will have this note in the bass part";
	public static final String targetKeyToolTip = "All chord solutions will be within the selected Key";
	public static final String selectOneLabelToolTip = "<html>Describe the chord you wish to search for. N.B.: Upper case roman numerals are chords on the major scale," +
			"<br> and lower case roman numerals are chords on the harmonic minor scale</html>";
	public static final String numberOfRepeatedNotesToolTip = "Only include chords that have the specified number of identical notes in the previous chord";
	public static final String blockVoiceCrossingToolTip = "Eliminate chords in which a note moves above or below its neighboring note";
	/**
	 * The two literals join into one plain string with no line break, so this tip shows as a
	 * single wide line.
	 */
	public static final String findButtonTooTip = "Search for all possible voicings of the chord you selected." +
				" N.B.: Selected filters and error checks will limit the search results";
	public static final String addButtonToolTip = "Add the selected chord to the location of the square cursor";
	public static final String removeButtonToolTip = "Remove the chord from the location of the square cursor";
	public static final String insertKeyToolTip = "Select a new Key Signature";
	public static final String insertTimeSignTooltip = "Select a new Time Signature";
	
	
	/**
	 * The next four tips describe upgrade activation and the editions. Only the last is wrapped in
	 * <html>, because it needs a line break.
	 */
	public static final String activateAnUpgradeItemToolTip = "Copy and paste the Unique Activation Key obtained from the Purchase menu.";
	
	public static final String harmonyBuilderBasicItemToolTip = "The easy-to-use notation software for composing and sharing music scores.";

	public static final String harmonyBuilderEduItemToolTip = "The music score editor that checks voice-leading errors in 4-part harmony.";

	public static final String harmonyBuilderProToolTip = "<html> The smart music composition software that helps build perfectly <br>harmonized melodies and chord progressions.</html>";


	/**
	 * This has the same text as removeButtonToolTip. The names differ only in letter case, so they
	 * are separate constants, and editing one leaves the other unchanged.
	 */
	public static final String removeButtonTooltip = "Remove the chord from the location of the square cursor";
	
	/**
	 * Two <br> tags split this into three lines, and the last line is the edition note.
	 */
	public static final String builderPopUpBtnToolTip = "<html> Build chord sequences, melody harmonizations or bass note <br>harmonizations with computer-assisted chord choices and error-free voicing generation.<br>"+
														"Note: this feature is only available in HarmonyBuilder-Professional </html>";
	
	public static final String quietModeToolTip = "Mute all sounds";
	
	
	/**
	 * The navigation tips quote their keys as text. The plain arrow keys agree with
	 * ShortcutKey.navigateUpward, navigateDownward, navigateLeft and navigateRight.
	 */
	public static final String 	goToNextBarToolTip = "<html> Go to next bar <br> Shortcut: Shift + Right Arrow </html>";
	public static final String 	goToPrevBarToolTip = "<html> Go to previous bar <br> Shortcut: Shift + Left Arrow </html>";
	public static final String 	upArrowToolTip = "<html> Move square cursor up <br> Shortcut: Up Arrow  </html>";
	public static final String 	downArrowToolTip = "<html> Move square cursor down <br> Shortcut: Down Arrow </html>";
	public static final String 	leftArrowToolTip = "<html> Move square cursor left <br> Shortcut: Left Arrow </html>";
	public static final String 	rightArrowToolTip = "<html> Move square cursor right <br> Shortcut: Right Arrow </html>";
			
	/**
	 * Spacebar agrees with ShortcutKey.playNoteOrChord, which is VK_SPACE without modifiers. Ctrl
	 * with Space is addEmptyBar, so the modifier alone tells the two apart.
	 */
	public static final String 	playNoteOrChordToolTip = "<html> Play selected note/chord <br> Shortcut: Spacebar </html>";
	
	/**
	 * &lt; and &gt; are HTML entities. A bare < inside an <html> string would be read as the start
	 * of a tag and not shown.
	 */
	public static final String 	shorterBtnToolTip = "<html> Make selected note or rest shorter <br> Shortcut: &lt;  </html>";
	public static final String 	longerBtnToolTip = "<html> Make selected note or rest longer <br> Shortcut: &gt;  </html>";

	public static final String fromGridToolTip = "Use chord selected in Chord Grid";
	/**
	 * Ctrl + 3 and Ctrl + Shift + 3 match ShortcutKey.ternarySplit and ternaryMeld. Like the
	 * binary pair, they differ only by SHIFT_DOWN_MASK.
	 */
	public static final String tripletYesToolTip = "<html> Convert this note to a triplet <br> Shortcut: Ctrl + 3 </html>";
	public static final String tripletNoToolTip = "<html> Remove this triplet (first note must be selected) <br> Shortcut: Ctrl + Shift + 3 </html>";
	public static final String staticCursorToolTip = "Navigate through the score with square cursor fixed in one location";

	/**
	 * Ctrl + Delete matches ShortcutKey.massNoteDeletion, the Ctrl mask OR'ed with VK_DELETE.
	 * Plain Delete on its own is deleteInsert, which deleteInsertNoteToolTip quotes.
	 */
	public static final String massDeleteItemToolTip = "<html>Delete the drag-selected chord or chords" +
			"<br>Shortcut: Ctrl + Delete</html>";
	public static final String removeLastBarToolTip = "Remove the last bar of the composition";
	/**
	 * By its wording this menu item sets the per-part ranges that rangeToolTip and
	 * rangeBuilderToolTip refer to when notes are marked or kept in range.
	 */
	public static final String rangesItemToolTip = "Select the ranges outside of which notes will be marked by the Checker";

}
