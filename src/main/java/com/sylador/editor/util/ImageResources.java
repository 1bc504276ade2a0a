/*
 * Holds the names of the editor's image files as public static final String constants, one field
 * per image, grouped under comments naming the panel or control each group belongs to. Nothing
 * here loads or checks an image: each value is only the text a caller hands to its own resource
 * lookup, so a value that matches no file fails only at that lookup. Every field is a String set
 * from a literal, so Java treats it as a compile-time constant and copies the text into each class
 * that reads it, and changing a value means recompiling those classes too. No field depends on
 * another, no state changes and no call order applies.
 */
package com.sylador.editor.util;

/** This class holds strings to all the graphical resources and images to be used throughout the program
 *  as constants. 
 * 
 * 
 */

public final class ImageResources {
	// Chords
	
	public static final String TRIADINACTIVE = "big_button(inactive).PNG";
	/**
	 * Both chord button names end in the (inactive) suffix and an upper-case .PNG extension.
	 * Lookups inside a jar or on a case-sensitive file system match letter case exactly, so the
	 * extension must stay exactly as written.
	 */
	public static final String SEVENTHINACTIVE = "small_button(inactive).PNG";
	
	/**
	 * The builder tab has only an out and an over image. That is two states, not the up, down and
	 * over triple most buttons below use.
	 */
	public static final String BUILDER_TABOFF = "builder_tab_icon(out).png";
	public static final String BUILDER_TABOVER = "builder_tab_icon(over).png";
	
	// Musical Notation Images
	
	// Add Bar 
	public static final String ADDBARBUTTONUP = "add_bar(up).bmp";
	/**
	 * The add-bar images share the base name add_bar and differ only in the bracketed state word,
	 * all as .bmp. The DOWN and ONOVER fields complete the trio that ADDBARBUTTONUP starts, and
	 * the ONOVER spelling is the field's real name.
	 */
	public static final String ADDBARBUTTONDOWN = "add_bar(down).bmp";
	public static final String ADDBARBUTTONONOVER = "add_bar(over).bmp";
	
	// Add Chord
	public static final String ADDCHORDBUTTONUP = "add_chord(up).bmp";;
	/**
	 * The add-chord trio follows the same pattern as add-bar: base name add_chord, state word in
	 * brackets, .bmp extension.
	 */
	public static final String ADDCHORDBUTTONDOWN = "add_chord(down).bmp";
	public static final String ADDCHORDBUTTONOVER = "add_chord(over).bmp";
	
	// Add note
	public static final String ADDBUTTONUP = "addup.gif";
	/**
	 * Unlike the bracketed names elsewhere, the add-note GIFs attach the state word directly to
	 * the base name, as in addup and adddown. This group also has a fourth file for the inactive
	 * state.
	 */
	public static final String ADDBUTTONDOWN = "adddown.gif";
	public static final String ADDBUTTONOVER = "addover.gif";
	public static final String ADDBUTTONINACTIVE = "addinactive.gif";
	
	// Split
	public static final String SPLITBUTTONUP = "splitup.gif";
	/**
	 * The split GIFs use the same joined style as the add-note group, with up, down and over but
	 * no inactive image.
	 */
	public static final String SPLITBUTTONDOWN = "splitdown.gif";
	public static final String SPLITBUTTONOVER = "splitover.gif";
	
	// Change Note Value
	// Shorter
	public static final String SHORTERBUTTONUP = "shorter(up).png";	
	/**
	 * Shorter and longer are declared in up, over, down order, not the up, down, over order above.
	 * Declaration order has no effect, because each field is read by its name.
	 */
	public static final String SHORTERBUTTONOVER = "shorter(over).png";
	public static final String SHORTERBUTTONDOWN = "shorter(down).png";
	
	// Longer
	public static final String LONGERBUTTONUP = "longer(up).png";
	/**
	 * The longer trio mirrors the shorter one: same bracketed states and the same lower-case .png
	 * extension.
	 */
	public static final String LONGERBUTTONOVER = "longer(over).png";
	public static final String LONGERBUTTONDOWN = "longer(down).png";
	
	// Triplets
	// Insert Triplet
	public static final String INSERTTRIPLETBUTTONUP = "yes(up).PNG";
	/**
	 * The insert-triplet button takes its artwork from files named yes, and remove-triplet below
	 * takes it from files named no. A search of the image folder for triplet-named files will
	 * therefore not find either set.
	 */
	public static final String INSERTTRIPLETBUTTONOVER = "yes(over).PNG";
	public static final String INSERTTRIPLETBUTTONDOWN = "yes(down).PNG";
	
	// Remove Triplet
	public static final String REMOVETRIPLETBUTTONUP = "no(up).PNG";
	/**
	 * These are the remove-triplet counterparts of the yes files above, with the same three states
	 * and upper-case .PNG.
	 */
	public static final String REMOVETRIPLETBUTTONOVER = "no(over).PNG";
	public static final String REMOVETRIPLETBUTTONDOWN = "no(down).PNG";
	
	// Up nudge
	public static final String UPNUDGEBUTTONUP = "nudge_up(up).PNG";
	/**
	 * The up-nudge and down-nudge groups share the nudge_ prefix and differ only in the word
	 * before the bracket, each with three states in upper-case .PNG.
	 */
	public static final String UPNUDGEBUTTONOVER = "nudge_up(over).PNG";
	public static final String UPNUDGEBUTTONDOWN = "nudge_up(down).PNG";
	
	// Down nudge
	public static final String DOWNNUDGEBUTTONUP = "nudge_down(up).PNG";
	public static final String DOWNNUDGEBUTTONOVER = "nudge_down(over).PNG";
	public static final String DOWNNUDGEBUTTONDOWN = "nudge_down(down).PNG";
	
	// Meld
	public static final String MELDBUTTONUP = "meldup.gif";
	/**
	 * Meld uses the joined GIF naming of add-note and split, as in meldup, rather than bracketed
	 * state words.
	 */
	public static final String MELDBUTTONDOWN = "melddown.gif";
	public static final String MELDBUTTONOVER = "meldover.gif";
	
	// Insert/Delete note
	public static final String DELETEINSERTBUTTONUP = "note(up).PNG";
	/**
	 * One trio of note images serves a control whose field names cover both insert and delete, so
	 * there is no separate delete artwork to keep in step.
	 */
	public static final String DELETEINSERTBUTTONDOWN = "note(down).PNG";
	public static final String DELETEINSERTBUTTONOVER = "note(over).PNG";
	
	// Insert/Delete chord
	public static final String INSERTDELETECHORDBUTTONUP = "chord(up).PNG";
	/**
	 * As with notes, a single chord trio covers both inserting and deleting a chord; the files are
	 * named chord with upper-case .PNG.
	 */
	public static final String INSERTDELETECHORDBUTTONDOWN = "chord(down).PNG";
	public static final String INSERTDELETECHORDBUTTONOVER = "chord(over).PNG";
	
	// Undo Button
	public static final String UNDOBUTTONUP = "undo(up).bmp";
	/**
	 * Undo and redo both use .bmp files with bracketed state words, so each toolbar button has
	 * three images.
	 */
	public static final String UNDOBUTTONDOWN = "undo(down).bmp";
	public static final String UNDOBUTTONOVER = "undo(over).bmp";
	
	// Redo Button
	public static final String REDOBUTTONUP = "redo(up).bmp";
	public static final String REDOBUTTONDOWN = "redo(down).bmp";
	public static final String REDOBUTTONOVER = "redo(over).bmp";

	// Tie/untie note
	public static final String TIEUNTIEBUTTONUP = "tie-untie(up).PNG";
	/**
	 * The hyphen in tie-untie is part of the file name itself, so one trio serves both tying and
	 * untying.
	 */
	public static final String TIEUNTIEBUTTONDOWN = "tie-untie(down).PNG";
	public static final String TIEUNTIEBUTTONOVER = "tie-untie(over).PNG";
	
	// Play Panel Images
	public static final String START = "play.jpg";
	/**
	 * These two inactive names put a space before the bracket and use .jpg. Unlike the
	 * neighbouring go_to names, the spacing must be kept exactly when these files are renamed or
	 * replaced.
	 */
	public static final String ADDBUTTONINACTIVRIMAGE = "add (inactive).jpg";
	public static final String REMOVEBUTTONINACTIVRIMAGE = "remove (inactive).jpg";
	/**
	 * STOP is a GIF while START above is a JPG. Each is a single file with no state variants.
	 */
	public static final String STOP = "stop.gif";
	/**
	 * The go-to button follows the usual three-state bracketed pattern in upper-case .PNG.
	 */
	public static final String GOTOUP = "go_to(up).PNG";
	public static final String GOTODOWN = "go_to(down).PNG";
	public static final String GOTOOVER = "go_to(over).PNG";
	
	/**
	 * The jump-to-end trio is declared down, up, over and the jump-to-home trio up, down, over.
	 * Only each field's name matters to callers, not its position.
	 */
	public static final String ENDDOWN = "jump_to_end(down).PNG";
	public static final String ENDUP = "jump_to_end(up).PNG";
	public static final String ENDOVER = "jump_to_end(over).PNG";
	public static final String HOMEUP = "jump_to_home(up).PNG";
	public static final String HOMEDOWN = "jump_to_home(down).PNG";
	public static final String HOMEOVER = "jump_to_home(over).PNG";
	
	// Go to previous/next bar
	public static final String GOTONEXTBARUP = "1_bar_right(up).png";
	/**
	 * Next and previous bar share the 1_bar prefix and differ in right versus left. These files
	 * end in lower-case .png, unlike the upper-case .PNG of the neighbouring groups.
	 */
	public static final String GOTONEXTBARDOWN = "1_bar_right(down).png";	
	public static final String GOTONEXTBAROVER = "1_bar_right(over).png";
	public static final String GOTOPREVBARUP = "1_bar_left(up).png";
	public static final String GOTOPREVBARDOWN = "1_bar_left(down).png";	
	public static final String GOTOPREVBAROVER = "1_bar_left(over).png";
	
	// Directions
	public static final String UPDIRECTIONUP = "up_arrow(up).PNG";
	/**
	 * Four directions times three states gives twelve constants. Each file is named after its
	 * direction's arrow, for example up_arrow(down).PNG for UPDIRECTIONDOWN.
	 */
	public static final String UPDIRECTIONDOWN = "up_arrow(down).PNG";
	public static final String UPDIRECTIONOVER = "up_arrow(over).PNG";
	public static final String RIGHTDIRECTIONUP = "right_arrow(up).PNG";
	public static final String RIGHTDIRECTIONDOWN = "right_arrow(down).PNG";
	public static final String RIGHTDIRECTIONOVER = "right_arrow(over).PNG";
	public static final String DOWNDIRECTIONUP = "down_arrow(up).PNG";
	public static final String DOWNDIRECTIONDOWN = "down_arrow(down).PNG";
	public static final String DOWNDIRECTIONOVER = "down_arrow(over).PNG";
	public static final String LEFTDIRECTIONUP = "left_arrow(up).PNG";
	public static final String LEFTDIRECTIONDOWN = "left_arrow(down).PNG";
	public static final String LEFTDIRECTIONOVER = "left_arrow(over).PNG";
	
	/**
	 * The play-note-or-chord button reads its artwork from files named hear, in three states with
	 * lower-case .png.
	 */
	public static final String PLAYNOTEORCHORDUP = "hear(up).png";
	public static final String PLAYNOTEORCHORDDOWN = "hear(down).png";
	public static final String PLAYNOTEORCHORDOVER = "hear(over).png";
	
	/**
	 * These four JPG arrows have no state suffix, so each is a single image. They are separate
	 * from the twelve stateful direction files above.
	 */
	public static final String UPARROW = "arrowup.jpg";
	public static final String DOWNARROW = "arrowdown.jpg";
	public static final String RIGHTARROW = "arrowright.jpg";
	public static final String LEFTARROW = "arrowleft.jpg";

	/**
	 * The loading image is one GIF with no state variants.
	 */
	public static final String LOADINGANIMATION = "loadingImage.gif";
	
	
	// Settings Panel Images
	public static final String LOGO = "HarmonyScoreIco.bmp";
	/**
	 * Settings toggles come in on/off pairs, but the naming style varies: RANGESON is
	 * ranges_on.jpg with an underscore, while DIMFIFTHSON is dim_fifths(on).jpg with brackets.
	 * Extensions also vary between .jpg, .png and .bmp, so each value must be copied exactly.
	 */
	public static final String RANGESOFF = "ranges_off.jpg";
	public static final String RANGESON = "ranges_on.jpg";
	public static final String DIMFIFTHSOFF = "dim_fifths(off).jpg";
	public static final String DIMFIFTHSON = "dim_fifths(on).jpg";
	/**
	 * The exceptions A and B pairs are declared on before off, the reverse of the ranges and
	 * fifths pairs. Only the field names tie each value to its use.
	 */
	public static final String EXCEPTIONSAON = "exceptionsA_on.png";
	public static final String EXCEPTIONSAOFF = "exceptionsA_off.png";
	public static final String EXCEPTIONSBON = "exceptionsB_on.png";
	public static final String EXCEPTIONSBOFF = "exceptionsB_off.png";
	/**
	 * The int.limits base name contains a dot. Only the last dotted part is the extension, so
	 * int.limits_on.png is still a .png file.
	 */
	public static final String INTLIMITSON = "int.limits_on.png";
	public static final String INTLIMITSOFF = "int.limits_off.png";
	public static final String LEADINGTONEOFF = "leading_tone(off).jpg";
	public static final String LEADINGTONEON = "leading_tone(on).jpg";
	public static final String LIMITVOICERANGEOFF = "limitvoicerange_off.png";
	public static final String LIMITVOICERANGEON = "limitvoicerange_on.png";
	public static final String PREPARATIONSOFF = "preparations(off).jpg";
	public static final String PREPARATIONSON = "preparations(on).jpg";
	public static final String RELATIONSOFF = "relations_off.png";
	public static final String RELATIONSON = "relations_on.png";
	public static final String SEVENTHSOFF = "sevenths_off.jpg";
	public static final String SEVENTHSON = "sevenths_on.jpg";
	/**
	 * The successions pair is stored as .bmp, unlike the .jpg and .png toggles around it.
	 */
	public static final String SUCCESSIONSOFF = "successions_off.bmp";
	public static final String SUCCESSIONSON = "successions_on.bmp";
	/**
	 * Four numbered unison toggles give eight constants, each unisonsN_on or unisonsN_off with
	 * .png.
	 */
	public static final String UNISONS1OFF = "unisons1_off.png";
	public static final String UNISONS1ON = "unisons1_on.png";
	public static final String UNISONS2OFF = "unisons2_off.png";
	public static final String UNISONS2ON = "unisons2_on.png";
	public static final String UNISONS3OFF = "unisons3_off.png";
	public static final String UNISONS3ON = "unisons3_on.png";
	public static final String UNISONS4OFF = "unisons4_off.png";
	public static final String UNISONS4ON = "unisons4_on.png";
	
	// Key Voice Range
	public static final String FIRSTDOWN = "1st (down).jpg";
	/**
	 * The key voice range buttons put a space before the bracket and use .jpg. Only the second,
	 * third and fourth buttons have an inactive image; the first has only down, over and up.
	 */
	public static final String FIRSTOVER = "1st (over).jpg";
	public static final String FIRSTUP = "1st (up).jpg";
	public static final String SECONDDOWN = "2nd (down).jpg";
	public static final String SECONDOVER = "2nd (over).jpg";
	public static final String SECONDINACTIVE = "2nd (inactive).jpg";
	public static final String SECONDUP = "2nd (up).jpg";
	public static final String THIRDDOWN = "3rd (down).jpg";
	public static final String THIRDOVER = "3rd (over).jpg";
	public static final String THIRDINACTIVE = "3rd (inactive).jpg";
	public static final String THIRDUP = "3rd (up).jpg";
	public static final String FOURTHDOWN = "4th (down).jpg";
	public static final String FOURTHOVER = "4th (over).jpg";
	public static final String FOURTHINACTIVE = "4th (inactive).jpg";
	public static final String FOURTHUP = "4th (up).jpg";
	
	//Inversions
	public static final String FIRSTINVERSIONDOWN = "1st inversion (down).jpg";
	/**
	 * Root position and the first and second inversions each have down, over and up. The third
	 * inversion also has an inactive image, matching the extra inactive state on the second to
	 * fourth voice range buttons.
	 */
	public static final String FIRSTINVERSIONOVER = "1st inversion (over).jpg";
	public static final String FIRSTINVERSIONUP = "1st inversion (up).jpg";
	public static final String SECONDINVERSIONDOWN = "2nd inversion (down).jpg";
	public static final String SECONDINVERSIONOVER = "2nd inversion (over).jpg";
	public static final String SECONDINVERSIONUP = "2nd inversion (up).jpg";
	public static final String THIRDINVERSIONDOWN = "3rd inversion (down).jpg";
	public static final String THIRDINVERSIONOVER = "3rd inversion (over).jpg";
	public static final String THIRDINVERSIONINACTIVE = "3rd inversion (inactive).jpg";
	public static final String THIRDINVERSIONUP = "3rd inversion (up).jpg";
	public static final String ROOTPOSITIONDOWN = "root position (down).jpg";
	public static final String ROOTPOSITIONOVER = "root position (over).jpg";
	public static final String ROOTPOSITIONUP = "root position (up).jpg";
	
	//Triads and Sevenths
	public static final String SEVENTHDOWN = "seventh (down).jpg";
	/**
	 * The seventh and triad buttons have only down and up images, with no over state.
	 */
	public static final String SEVENTHUP = "seventh (up).jpg";
	public static final String TRIADDOWN = "triad (down).jpg";
	public static final String TRIADUP = "triad (up).jpg";
	
	//Add/Remove Chord Section
	public static final String ADDDOWN = "add (down).jpg";
	/**
	 * Add and remove each have down, up and over with a space before the bracket. The combined
	 * add-remove trio is hyphenated and has no space, so the two naming styles sit side by side.
	 */
	public static final String REMOVEDOWN = "remove (down).jpg";
	public static final String ADDUP = "add (up).jpg";
	public static final String REMOVEUP = "remove (up).jpg";
	public static final String ADDOVER = "add (over).jpg";
	public static final String REMOVEOVER = "remove (over).jpg";
	public static final String ADDREMOVEDOWN = "add-remove(down).jpg";
	public static final String ADDREMOVEUP = "add-remove(up).jpg";
	public static final String ADDREMOVEOVER = "add-remove(over).jpg";
	
	
	//Find Section
	public static final String FINDDOWN = "find (down).jpg";
	/**
	 * The find button follows the spaced, bracketed .jpg style of the add and remove images, with
	 * three states.
	 */
	public static final String FINDUP = "find (up).jpg";
	public static final String FINDOVER = "find (over).jpg";
	
	//Play
	public static final String PLAYDOWNH = "play_upH.jpg";
	public static final String PLAYUPH = "play_upH.jpg";
	
	//Harmonize
	public static final String CHOOSENEXTCHORDDOWN = "choose next chord (down).jpg";
	/**
	 * Each harmonize control has only down and up images, and its base name contains spaces, as in
	 * choose next chord (up).jpg.
	 */
	public static final String CHOOSENEXTCHORDUP = "choose next chord (up).jpg";
	public static final String SETMELODYDOWN = "set melody (down).jpg";
	public static final String SETMELODYUP = "set melody (up).jpg";
	public static final String SETBASSDOWN = "set bass note (down).jpg";
	public static final String SETBASSUP = "set bass note (up).jpg";
	
	//Harmonic Motion Grid Buttons
	// ARROWS
	public static final String ARROW_o = "arrows 0.png";
	/**
	 * Fifteen arrow images: ARROW_o, then seven triad numerals and seven seventh numerals. The
	 * field ARROW_o ends in the letter o while its file is arrows 0.png with the digit 0 and no
	 * brackets; the other fourteen bracket the numeral, as in arrows (v7).png.
	 */
	public static final String ARROW_i = "arrows (i).png";
	public static final String ARROW_ii = "arrows (ii).png";
	public static final String ARROW_iii = "arrows (iii).png";
	public static final String ARROW_iv = "arrows (iv).png";
	public static final String ARROW_v = "arrows (v).png";
	public static final String ARROW_vi = "arrows (vi).png";
	public static final String ARROW_vii = "arrows (vii).png";
	public static final String ARROW_i7 = "arrows (i7).png";
	public static final String ARROW_ii7 = "arrows (ii7).png";
	public static final String ARROW_iii7 = "arrows (iii7).png";
	public static final String ARROW_iv7 = "arrows (iv7).png";
	public static final String ARROW_v7 = "arrows (v7).png";
	public static final String ARROW_vi7 = "arrows (vi7).png";
	public static final String ARROW_vii7 = "arrows (vii7).png";
	
	// I7
	public static final String I7MAJOROFF = "I7 major (off).png";
	/**
	 * The harmonic motion grid buttons use off, on and press states instead of up, down and over.
	 * The case of each numeral in the file name follows the field, as in I7 major (on).png and ii7
	 * major (on).png, so seven chords give twenty-one constants here.
	 */
	public static final String I7MAJORON = "I7 major (on).png";
	public static final String I7MAJORPRESS = "I7 major (press).png";
	// ii7
	public static final String ii7MAJOROFF = "ii7 major (off).png";
	public static final String ii7MAJORON = "ii7 major (on).png";
	public static final String ii7MAJORPRESS = "ii7 major (press).png";
	// iii7
	public static final String iii7MAJOROFF = "iii7 major (off).png";
	public static final String iii7MAJORON = "iii7 major (on).png";
	public static final String iii7MAJORPRESS = "iii7 major (press).png";
	// IV7
	public static final String IV7MAJOROFF = "IV7 major (off).png";
	public static final String IV7MAJORON = "IV7 major (on).png";
	public static final String IV7MAJORPRESS = "IV7 major (press).png";
	// V7
	public static final String V7MAJOROFF = "V7 major (off).png";
	public static final String V7MAJORON = "V7 major (on).png";
	public static final String V7MAJORPRESS = "V7 major (press).png";
	// vi7
	public static final String vi7MAJOROFF = "vi7 major (off).png";
	public static final String vi7MAJORON = "vi7 major (on).png";
	public static final String vi7MAJORPRESS = "vi7 major (press).png";
	// vii7
	public static final String vii7MAJOROFF = "vii7 major (off).png";
	public static final String vii7MAJORON = "vii7 major (on).png";
	public static final String vii7MAJORPRESS = "vii7 major (press).png";
	
	// I
	public static final String IMAJOROFF = "I major (off).png";
	public static final String IMAJORON = "I major (on).png";
	public static final String IMAJORPRESS = "I major (press).png";
	// ii
	public static final String iiMAJOROFF = "ii major (off).png";
	public static final String iiMAJORON = "ii major (on).png";
	public static final String iiMAJORPRESS = "ii major (press).png";
	// iii
	public static final String iiiMAJOROFF = "iii major (off).png";
	public static final String iiiMAJORON = "iii major (on).png";
	public static final String iiiMAJORPRESS = "iii major (press).png";
	// IV
	public static final String IVMAJOROFF = "IV major (off).png";
	public static final String IVMAJORON = "IV major (on).png";
	public static final String IVMAJORPRESS = "IV major (press).png";
	// V
	public static final String VMAJOROFF = "V major (off).png";
	public static final String VMAJORON = "V major (on).png";
	public static final String VMAJORPRESS = "V major (press).png";
	// vi
	public static final String viMAJOROFF = "vi major (off).png";
	public static final String viMAJORON = "vi major (on).png";
	public static final String viMAJORPRESS = "vi major (press).png";
	// vii
	public static final String viiMAJOROFF = "vii major (off).png";
	public static final String viiMAJORON = "vii major (on).png";
	public static final String viiMAJORPRESS = "vii major (press).png";
	
	// I7
	public static final String I7MINOROFF = "i minor 7 (off).png";
	/**
	 * For minor sevenths the 7 comes after the word minor, as in i minor 7 (off).png. The numeral
	 * case in the file can differ from the field, for example iii7MINOROFF reads III minor 7
	 * (off).png, so search for images by value rather than by field name.
	 */
	public static final String I7MINORON = "i minor 7 (on).png";
	public static final String I7MINORPRESS = "i minor 7 (press).png";
	// ii7
	public static final String ii7MINOROFF = "ii minor 7 (off).png";
	public static final String ii7MINORON = "ii minor 7 (on).png";
	public static final String ii7MINORPRESS = "ii minor 7 (press).png";
	// iii7
	public static final String iii7MINOROFF = "III minor 7 (off).png";
	public static final String iii7MINORON = "III minor 7 (on).png";
	public static final String iii7MINORPRESS = "III minor 7 (press).png";
	// IV7
	public static final String IV7MINOROFF = "iv minor 7 (off).png";
	public static final String IV7MINORON = "iv minor 7 (on).png";
	public static final String IV7MINORPRESS = "iv minor 7 (press).png";
	// V7
	public static final String V7MINOROFF = "V minor 7 (off).png";
	public static final String V7MINORON = "V minor 7 (on).png";
	public static final String V7MINORPRESS = "V minor 7 (press).png";
	// vi7
	public static final String vi7MINOROFF = "VI minor 7 (off).png";
	public static final String vi7MINORON = "VI minor 7 (on).png";
	public static final String vi7MINORPRESS = "VI minor 7 (press).png";
	// vii7
	public static final String vii7MINOROFF = "vii minor 7 (off).png";
	public static final String vii7MINORON = "vii minor 7 (on).png";
	public static final String vii7MINORPRESS = "vii minor 7 (press).png";
	
	// I
	public static final String IMINOROFF = "i minor (off).png";
	/**
	 * The minor triad numerals also follow the file names, not the fields: iiiMINOROFF reads III+
	 * minor (off).png and IVMINOROFF reads iv minor (off).png.
	 */
	public static final String IMINORON = "i minor (on).png";
	public static final String IMINORPRESS = "i minor (press).png";
	// ii
	public static final String iiMINOROFF = "ii minor (off).png";
	public static final String iiMINORON = "ii minor (on).png";
	public static final String iiMINORPRESS = "ii minor (press).png";
	// iii
	public static final String iiiMINOROFF = "III+ minor (off).png";
	public static final String iiiMINORON = "III+ minor (on).png";
	public static final String iiiMINORPRESS = "III+ minor (press).png";
	// IV
	public static final String IVMINOROFF = "iv minor (off).png";
	public static final String IVMINORON = "iv minor (on).png";
	public static final String IVMINORPRESS = "iv minor (press).png";
	// V
	public static final String VMINOROFF = "V major (off).png";
	/**
	 * The off and on fields for minor V hold the same file names as VMAJOROFF and VMAJORON, so one
	 * file serves both grids. Press has its own V minor (press).png file.
	 */
	public static final String VMINORON = "V major (on).png";
	public static final String VMINORPRESS = "V minor (press).png";
	// vi
	public static final String viMINOROFF = "VI minor (off).png";
	public static final String viMINORON = "VI minor (on).png";
	public static final String viMINORPRESS = "VI minor (press).png";
	// vii
	public static final String viiMINOROFF = "vii major (off).png";
	/**
	 * The off and on fields for minor vii likewise share vii major (off).png and vii major
	 * (on).png with the major grid, while press reads vii minor (press).png.
	 */
	public static final String viiMINORON = "vii major (on).png";
	public static final String viiMINORPRESS = "vii minor (press).png";
	
	// Seventh Button
	public static final String seventhButtonOn = "Seven(on).png";
	/**
	 * The seventh toggle uses the grid's on, off and press states, but its fields are in camel
	 * case rather than upper case.
	 */
	public static final String seventhButtonOff = "Seven(off)l.png";
	public static final String seventhButtonPress = "Seven(press).png";
	
	
	// Color Code Images
	public static final String ColorCodeImageA = "A.bmp";
	/**
	 * Seventeen colour code images, A through Q, each a single .bmp named by one letter. The
	 * field's last letter matches its file, so ColorCodeImageA is A.bmp.
	 */
	public static final String ColorCodeImageB = "B.bmp";
	public static final String ColorCodeImageC = "C.bmp";
	public static final String ColorCodeImageD = "D.bmp";
	public static final String ColorCodeImageE = "E.bmp";
	public static final String ColorCodeImageF = "F.bmp";
	public static final String ColorCodeImageG = "G.bmp";
	public static final String ColorCodeImageH = "H.bmp";
	public static final String ColorCodeImageI = "I.bmp";
	public static final String ColorCodeImageJ = "J.bmp";
	public static final String ColorCodeImageK = "K.bmp";
	public static final String ColorCodeImageL = "L.bmp";
	public static final String ColorCodeImageM = "M.bmp";
	public static final String ColorCodeImageN = "N.bmp";
	public static final String ColorCodeImageO = "O.bmp";
	public static final String ColorCodeImageP = "P.bmp";
	public static final String ColorCodeImageQ = "Q.bmp";

	/**
	 * Unlike the bare file names above, these values carry a folder path. The header numbers map
	 * as sub-dominant to 1, dominant to 2 and tonic to 3.
	 */
	public static final String SUBDOMTABLEHEADER = "images/chordGridImages/Table Header 1.PNG";
	public static final String DOMINANTTABLEHEADER = "images/chordGridImages/Table Header 2.PNG";
	public static final String TONICTABLEHEADER = "images/chordGridImages/Table Header 3.PNG";
	
	// Grid Button Images for harmonic motion table headers.
	public static final String C_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_C(off).png";
	/**
	 * Twelve root chord images, one for each of the twelve pitch names, with flats spelled as b.
	 * Each has only an off image, and the path includes the chordGridImages folder.
	 */
	public static final String Db_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_Db(off).png";
	public static final String D_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_D(off).png";
	public static final String Eb_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_Eb(off).png";
	public static final String E_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_E(off).png";
	public static final String F_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_F(off).png";
	public static final String Gb_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_Gb(off).png";
	public static final String G_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_G(off).png";
	public static final String Ab_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_Ab(off).png";
	public static final String A_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_A(off).png";
	public static final String Bb_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_Bb(off).png";
	public static final String B_OFF_ROOTCHORDBTNIMG = "images/chordGridImages/root_B(off).png";
	
	
	// Grid Button Images for note entry buttons in notation panel
	
	// C
	public static final String C_Note = "images/noteEntryBtnImages/C note.PNG";
	/**
	 * Each note entry button has a plain, an Over and a Down image; the plain file has no state
	 * word. The Down extension case varies: C_Note_Down ends in .png while C_SharpNote_Down ends
	 * in .PNG, so copy each value exactly.
	 */
	public static final String C_Note_Over = "images/noteEntryBtnImages/C note (over).PNG";
	public static final String C_Note_Down = "images/noteEntryBtnImages/C note (down).png";
	
	/**
	 * C flat sits in the C group. Every natural except F has a flat image in this class, and no F
	 * flat image exists.
	 */
	public static final String Cb_Note = "images/noteEntryBtnImages/C flat.PNG";
	public static final String Cb_Note_Over = "images/noteEntryBtnImages/C flat (over).PNG";
	public static final String Cb_Note_Down = "images/noteEntryBtnImages/C flat (down).png";
	
	public static final String C_SharpNote = "images/noteEntryBtnImages/C sharp.PNG";
	public static final String C_SharpNote_Over = "images/noteEntryBtnImages/C sharp (over).PNG";
	public static final String C_SharpNote_Down = "images/noteEntryBtnImages/C sharp (down).PNG";
	
	/**
	 * Only C and F have double-sharp images among the note entry constants, each with the usual
	 * three states.
	 */
	public static final String C_DoubleSharpNote = "images/noteEntryBtnImages/C double sharp.PNG";
	public static final String C_DoubleSharpNote_Over = "images/noteEntryBtnImages/C double sharp (over).PNG";
	public static final String C_DoubleSharpNote_Down = "images/noteEntryBtnImages/C double sharp (down).PNG";
	
	
	// D
	public static final String D_Note = "images/noteEntryBtnImages/D note.PNG";
	/**
	 * The D group declares natural, sharp, then flat, unlike C's order of natural, flat, sharp.
	 * Order does not matter, since callers select each value by its field name.
	 */
	public static final String D_Note_Over = "images/noteEntryBtnImages/D note (over).PNG";
	public static final String D_Note_Down = "images/noteEntryBtnImages/D note (down).PNG";
	
	public static final String D_SharpNote = "images/noteEntryBtnImages/D sharp.PNG";
	public static final String D_SharpNote_Over = "images/noteEntryBtnImages/D sharp (over).PNG";
	public static final String D_SharpNote_Down = "images/noteEntryBtnImages/D sharp (down).PNG";
	
	public static final String Db_Note = "images/noteEntryBtnImages/D flat.PNG";
	public static final String Db_Note_Over = "images/noteEntryBtnImages/D flat (over).PNG";
	public static final String Db_Note_Down = "images/noteEntryBtnImages/D flat (down).png";
	
	
	// E
	public static final String E_Note = "images/noteEntryBtnImages/E note.PNG";
	/**
	 * E has flat and sharp images but no double sharp. Its sharp is E sharp.PNG rather than an F
	 * file.
	 */
	public static final String E_Note_Over = "images/noteEntryBtnImages/E note (over).PNG";
	public static final String E_Note_Down = "images/noteEntryBtnImages/E note (down).PNG";
	
	public static final String Eb_Note = "images/noteEntryBtnImages/E flat.PNG";
	public static final String Eb_Note_Over = "images/noteEntryBtnImages/E flat (over).PNG";
	public static final String Eb_Note_Down = "images/noteEntryBtnImages/E flat (down).png";
	
	public static final String E_SharpNote = "images/noteEntryBtnImages/E sharp.PNG";
	public static final String E_SharpNote_Over = "images/noteEntryBtnImages/E sharp (over).PNG";
	public static final String E_SharpNote_Down = "images/noteEntryBtnImages/E sharp (down).png";
	
	
	// F
	public static final String F_Note = "images/noteEntryBtnImages/F note.PNG";
	/**
	 * Every natural note from C to B has a sharp image, including E and B, whose sharps are not
	 * named after a neighbouring letter.
	 */
	public static final String F_Note_Over = "images/noteEntryBtnImages/F note (over).PNG";
	public static final String F_Note_Down = "images/noteEntryBtnImages/F note (down).png";
	
	public static final String F_SharpNote = "images/noteEntryBtnImages/F sharp.PNG";
	public static final String F_SharpNote_Over = "images/noteEntryBtnImages/F sharp (over).PNG";
	public static final String F_SharpNote_Down = "images/noteEntryBtnImages/F sharp (down).PNG";
	
	public static final String F_DoubleSharpNote = "images/noteEntryBtnImages/F double sharp.PNG";
	public static final String F_DoubleSharpNote_Over = "images/noteEntryBtnImages/F double sharp (over).PNG";
	public static final String F_DoubleSharpNote_Down = "images/noteEntryBtnImages/F double sharp (down).PNG";
	
	// G
	public static final String G_Note = "images/noteEntryBtnImages/G note.PNG";
	/**
	 * G follows the natural, flat, sharp order, and only its plain and over files share the .PNG
	 * case.
	 */
	public static final String G_Note_Over = "images/noteEntryBtnImages/G note (over).PNG";
	public static final String G_Note_Down = "images/noteEntryBtnImages/G note (down).png";
	
	public static final String Gb_Note = "images/noteEntryBtnImages/G flat.PNG";
	public static final String Gb_Note_Over = "images/noteEntryBtnImages/G flat (over).PNG";
	public static final String Gb_Note_Down = "images/noteEntryBtnImages/G flat (down).PNG";
	
	public static final String G_SharpNote = "images/noteEntryBtnImages/G sharp.PNG";
	public static final String G_SharpNote_Over = "images/noteEntryBtnImages/G sharp (over).PNG";
	public static final String G_SharpNote_Down = "images/noteEntryBtnImages/G sharp (down).PNG";
	
	// A
	public static final String A_Note = "images/noteEntryBtnImages/A note.PNG";
	/**
	 * A mirrors G: natural, flat, sharp, each in three states under the noteEntryBtnImages folder.
	 */
	public static final String A_Note_Over = "images/noteEntryBtnImages/A note (over).PNG";
	public static final String A_Note_Down = "images/noteEntryBtnImages/A note (down).png";
	
	public static final String Ab_Note = "images/noteEntryBtnImages/A flat.PNG";
	public static final String Ab_Note_Over = "images/noteEntryBtnImages/A flat (over).PNG";
	public static final String Ab_Note_Down = "images/noteEntryBtnImages/A flat (down).PNG";
	
	public static final String A_SharpNote = "images/noteEntryBtnImages/A sharp.PNG";
	public static final String A_SharpNote_Over = "images/noteEntryBtnImages/A sharp (over).PNG";
	public static final String A_SharpNote_Down = "images/noteEntryBtnImages/A sharp (down).PNG";
	
	
	//B
	public static final String B_Note = "images/noteEntryBtnImages/B note.PNG";
	/**
	 * B closes the note entry set with natural, flat and sharp. Its flat and sharp Down images end
	 * in lower-case .png, while its plain Down image ends in .PNG.
	 */
	public static final String B_Note_Over = "images/noteEntryBtnImages/B note (over).PNG";
	public static final String B_Note_Down = "images/noteEntryBtnImages/B note (down).PNG";
	
	public static final String Bb_Note = "images/noteEntryBtnImages/B flat.PNG";
	public static final String Bb_Note_Over = "images/noteEntryBtnImages/B flat (over).PNG";
	public static final String Bb_Note_Down = "images/noteEntryBtnImages/B flat (down).png";
	
	public static final String B_SharpNote = "images/noteEntryBtnImages/B sharp.PNG";
	public static final String B_SharpNote_Over = "images/noteEntryBtnImages/B sharp (over).PNG";
	public static final String B_SharpNote_Down = "images/noteEntryBtnImages/B sharp (down).png";
	
	
}
