package com.sylador.editor.gui;

import com.sylador.editor.gui.chordselector.ChordSelectorData;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.Timer;
import com.sylador.harmonybuilder.util.PlayChordFunction;
import java.awt.GridLayout;
import java.awt.Point;
import javax.swing.PopupFactory;
import java.awt.Color;
import java.awt.Cursor;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.actions.AddChordAction;
import com.sylador.harmonybuilder.util.Utils;
import org.w3c.dom.Element;
import javax.swing.event.MouseInputListener;

/**
 * Single shared chord grid made of three tables, subdominant, dominant and tonic, each with a
 * header image above it. Most of its state is static, so every caller sees the same grid, icons,
 * popup and flags.
 *
 * Builds the sub-dominant part of the chord grid: 24 image buttons, 12 roots by 2 chord types.
 * Each button loads its own images and plays its own chord when pressed. Button state, the last
 * chord chosen and the drag flags are static, so every instance of this class shares them.
 *
 * Every field below that is static holds selection and pointer state for all instances at once. A
 * press in any instance's grid overwrites what every other instance reads.
 *
 * This panel contain Chord Grid graph.
 * User Drag and Drop Chord from this Panel.
 *
 * Holds the chord grid buttons, one field per chord kind and number 1 to 12. It also holds a table
 * of suggested next buttons and a listener that records which button was last pressed.
 *
 * Holds the root buttons and the chord grid buttons, plus the listener that marks a root button
 * with its selected-state image when a grid cell is released on. Several fields are static, so
 * every instance of this class shares them.
 *
 * Holds the twelve root buttons and the chord buttons of each column. Column N (suffix _N) belongs
 * to the Nth root in the order C, Db, D, Eb, E, F, Gb, G, Ab, A, Bb, B, so column 1 is C and
 * column 12 is B.
 *
 * Holds the chord grid: one root note button per chromatic pitch, plus rows of chord buttons with
 * twelve columns each, in the same root order. rowIndex_ForChordGrid is static, so every instance
 * shares one selected root. Its default of 0 matches no column, so until a root is selected, every
 * exit turns that column's root off.
 */
@SuppressWarnings("serial")
public class ChordGridSelector {

	private static final long serialVersionUID = 1L;
	private static ChordGridSelector gridSelector = null;
	/**
	 * This is static, so one instance is shared by every ChordGridSelector. It must be assigned
	 * before addChordOfGridToScore is called.
	 */
	private static ChordSelectorData data = null;
	/**
	 * Set by mouseReleased to the same array as tempValue, not to a copy of it, and only when the
	 * release lands on the pressed button. It is null until then.
	 */
	public int[] value = null;
	/**
	 * Whatever array this refers to becomes value on a release over the pressed button.
	 */
	//this is global variable of which temporary value is
	//used to find the MIDI values of all notes of one chord
	public int[] tempValue = null;
	//row & column that are used to get the unique combination for data from
	//the harmony engine for current selected button on grid .
	/**
	 * Initial values hold until the first press. Being static, they are one selection shared by
	 * all instances.
	 */
	/**
	 * This panel writes one of the twelve roots C, Db, D, Eb, E, F, Gb, G, Ab, A, Bb, B here,
	 * matching row i from 0 to 11.
	 */
	// declare fields
	private static String chordRow = "C";
	/**
	 * This is the chord column whose suggestion pattern suggestNextGridIcons applies, and it
	 * starts at "m7". It is static, so every selector and adapter shares it.
	 */
	/**
	 * These are static defaults shared by all instances, and they feed the mother-key lookup in
	 * addChordOfGridToScore.
	 */
	/**
	 * This panel writes the symbols "7", "o", "o7" and "+", while it passes "7", "dim", "dim7" and
	 * "aug" to playChordFunction. The two notations differ for three of the four columns. The
	 * starting value "m7" is not one this panel produces.
	 */
	/**
	 * chordRow and chordColumn start as "C" and "m7", the values the first m7 cell writes when
	 * pressed. Until some cell is pressed they describe that cell. Each press overwrites both.
	 */
	private static String chordColumn = "m7";
	/**
	 * This is to get the letters of the notes of the chords . we are getting values in a numbered manner for e.g
	 * 60,63,67,70 and then every chord button will get its value from this and will store the note letters in
	 * this string buffer.
	 */
	public StringBuffer noteLetter = null;

	/**
	 * The popup offsets below depend on this size: +58 is the width, and each 22 px row step is
	 * the height plus the layout's 2 px gap. Changing it moves the popup away from the column
	 * unless the offsets change too.
	 */
	// chord grid variables
	private static final Dimension btnChordDimension = new Dimension(58, 20);
	/**
	 * Preferred size of every grid button. With 12 rows and a 2-pixel vertical gap, the grid asks
	 * for 5*36 = 180 by 12*20 + 11*2 = 262 pixels before insets.
	 */
	/**
	 * Every cell asks for 36 x 20 pixels. With the 12 x 2 grid and its 2 pixel row gap, the
	 * panel's preferred size is 2*36 = 72 wide and 12*20 + 11*2 = 262 high. GridLayout gives every
	 * cell the same size, so resizing the panel stretches all buttons alike.
	 */
	private static final Dimension ButtonDim = new Dimension(36, 20);

	public static Boolean isAddEmptyBarButtonPressed = false;
	/**
	 * Static and boxed, so it is shared by all instances. Every release sets it to true, including
	 * a drag release that returns early.
	 */
	public static Boolean isAnyChordGridButtonClicked = false;

	/**
	 * Selected root row, from 1 (C) to 12 (B). It is static, so every instance shares one
	 * selection. At 0, or any value outside 1 to 12, no root is excluded and every column's root
	 * can take the hover image.
	 * Static, 1-based index of the last grid column released on: 1 for the _1 buttons (root C)
	 * through 12 for the _12 buttons (root B). It is 0 before any release. A release whose source
	 * is not a grid button leaves it unchanged.
	 */
	// ChordGridSelector: objects and variables.
	public static int      rowIndex_ForChordGrid = 0; //Default values for chord grid.
	/**
	 * This is the key into nextSuggetion.suggetionKeyVsButton that picks which button array
	 * receives the suggestion icons.
	 */
	/**
	 * Number of the last pressed cell. Being static, it is shared by every instance. Each cell
	 * sets 7 + 11*y + x, with y the row (0 = C ... 11 = B) and x the column (0..4), so this panel
	 * sets values from 7 to 132. Each row steps by 11 while only 5 columns are used, so values
	 * such as 12..17 are never set here.
	 */
	/**
	 * The number follows 11 * i + j + 3 for row i and column j of this panel. It runs from 3 (C,
	 * column 0) to 127 (B, column 3), and within each block of 11 this panel writes offsets 3 to 6
	 * and no others.
	 */
	/**
	 * Starts at 0, which no cell writes, so 0 means nothing has been pressed yet. A press sets it
	 * to 11*row + 1 for the m7 column and 11*row + 2 for the m7b5 column, with row counted from 0.
	 * For example, row 0 gives 1 and 2, row 1 gives 12 and 13, and row 11 gives 122 and 123.
	 */
	private static int selectedCellNo = 0;  // this variable is used to determine the current button location
	//cell no and button is mapped here. Cell no is the combination of row and column
	private static HashMap<Integer, JButton> gridCellVsButton = new HashMap<>();
	/**
	 * Static scratch fields shared by all instances. They are overwritten on every mouseEntered
	 * and hold only the last hovered button.
	 */
	/**
	 * Scratch state from the latest release: the source button and its icon's string form. Both
	 * are static, so two selectors overwrite each other's values.
	 */
	/**
	 * Read by every button's enter and exit handler. It is null until set elsewhere.
	 */
	/**
	 * Every hover and exit handler calls contains on this string, so it has to hold a value before
	 * the first mouse event reaches any grid button. It starts out null. Whether it contains
	 * "teal" decides whether hovering swaps icons at all.
	 */
	/**
	 * Every enter and exit handler below calls contains on this field. It has to hold a non-null
	 * icon name before the first mouse event reaches any grid button. It is one shared field, not
	 * the icon of the button under the pointer.
	 */
	private static String gridButtonIconStr = null;
	private static JButton tmpButton = null;

	/**
	 * These static fields are shared by every instance. All selectors therefore use one popup, one
	 * anchor point and one chord selection.
	 */
	/**
	 * Shared by every user of the grid. The canvas listener hides it and sets it to null when the
	 * mouse enters the canvas.
	 */
	public static Popup popup = null;

	private JLabel lblSubdom = null;
	private JLabel lblDominant = null;
	private JLabel lblTonic = null;
	private GridBagConstraints constraintsForSubdomPanel = null;// container 1
	private GridBagConstraints constraintsForSubdomLabel = null;// container 1
	private GridBagConstraints constraintsForDominantPanel = null;// container 2
	private GridBagConstraints constraintsForDominantLabel = null;// container 2
	private GridBagConstraints constraintsForTonicPanel = null;// container 3
	private GridBagConstraints constraintsForTonicLabel = null;// container 3

	/**
	 * This must be set before the first hover, because PopupFactory.getPopup rejects null contents
	 * with IllegalArgumentException.
	 */
	public static JPanel gridPanel = null;
	// Specify Panels Containing Chord Gird Buttons
	private JPanel subdomPanel = null;
	private JPanel dominantPanel = null;
	/**
	 * Null until addTonicPanelToChordGrid runs. Each call replaces it with a new panel.
	 */
	private JPanel tonicPanel = null;

	/**
	 * Root note buttons in order from C to B. A root's position, counted from 1, is the value
	 * rowIndex_ForChordGrid holds when that root is selected: C is 1, Gb is 7, B is 12.
	 */
	// Chord grid root buttons
	/**
	 * The twelve root buttons in chromatic order from C to B. Grid columns _1 to _12 map onto them
	 * in this order. Column n sits n−1 semitones above C, so column 7 is 6 semitones up, which is
	 * Gb.
	 */
	public JButton buttonChord_C = null;
	public JButton buttonChord_Db = null;
	public JButton buttonChord_D = null;
	public JButton buttonChord_Eb = null;
	public JButton buttonChord_E = null;
	public JButton buttonChord_F = null;
	public JButton buttonChord_Gb = null;
	public JButton buttonChord_G = null;
	public JButton buttonChord_Ab = null;
	public JButton buttonChord_A = null;
	public JButton buttonChord_Bb = null;
	public JButton buttonChord_B = null;

	/**
	 * In every chord row the suffix _n is the column of the nth root above, so btnSubDomM7_1
	 * belongs to C and btnSubDomM7_12 to B. A new row must keep this order, or the exit handler
	 * dims the wrong root.
	 */
	/**
	 * Each chord row has one button per column. The numeric suffix, not the field order, decides
	 * which root mouseEntered highlights.
	 */
	/**
	 * One grid button per chord type and column, with the _N suffix naming the column. A field
	 * that is still null never equals an event source, so its branch cannot fire.
	 */
	/**
	 * Every button field starts as null and keeps a number from 1 to 12 as its suffix. The
	 * suggestion arrays hold whatever these fields contain when ChordGridNextSuggetion is
	 * constructed.
	 */
	// Specify Buttons for Sub-Dominant Chords
	private JButton btnSubDomM7_1 = null;
	private JButton btnSubDomM7_2 = null;
	private JButton btnSubDomM7_3 = null;
	private JButton btnSubDomM7_4 = null;
	private JButton btnSubDomM7_5 = null;
	private JButton btnSubDomM7_6 = null;
	private JButton btnSubDomM7_7 = null;
	private JButton btnSubDomM7_8 = null;
	private JButton btnSubDomM7_9 = null;
	private JButton btnSubDomM7_10 = null;
	private JButton btnSubDomM7_11 = null;
	private JButton btnSubDomM7_12 = null;
	/**
	 * Second grid column, with the same 12 roots as the m7 buttons above and in the same order.
	 */
	private JButton btnSubDomm7b5_1 = null;// m7b5
	private JButton btnSubDomm7b5_2 = null;// m7b5
	private JButton btnSubDomm7b5_3 = null;// m7b5
	private JButton btnSubDomm7b5_4 = null;// m7b5
	private JButton btnSubDomm7b5_5 = null;// m7b5
	private JButton btnSubDomm7b5_6 = null;// m7b5
	private JButton btnSubDomm7b5_7 = null;// m7b5
	private JButton btnSubDomm7b5_8 = null;// m7b5
	private JButton btnSubDomm7b5_9 = null;// m7b5
	private JButton btnSubDomm7b5_10 = null;// m7b5
	private JButton btnSubDomm7b5_11 = null;// m7b5
	private JButton btnSubDomm7b5_12 = null;// m7b5
	private JButton btnDominant7_1 = null;// dom7
	private JButton btnDominant7_2 = null;// dom7
	private JButton btnDominant7_3 = null;// dom7
	private JButton btnDominant7_4 = null;// dom7
	private JButton btnDominant7_5 = null;// dom7
	private JButton btnDominant7_6 = null;// dom7
	private JButton btnDominant7_7 = null;// dom7
	private JButton btnDominant7_8 = null;//dom7
	private JButton btnDominant7_9 = null;// dom7
	private JButton btnDominant7_10 = null;// dom7
	private JButton btnDominant7_11 = null;// dom7
	private JButton btnDominant7_12 = null;// dom7
	private JButton btnDominantdim_1 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_2 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_3 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_4 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_5 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_6 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_7 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_8 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_9 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_10 = null;//CHORD,  Dominant Diminished
	private JButton btnDominantdim_11 = null;//CHORD,  Dominant Diminished
	private JButton btnDominantdim_12 = null;//CHORD,  Dominant Diminished
	private JButton btnDominantdim7_1 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_2 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_3 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_4 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_5 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_6 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_7 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_8 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_9 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_10 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_11 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_12 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantAug_1 = null;// dominant Aug
	private JButton btnDominantAug_2 = null;// dominant Aug
	private JButton btnDominantAug_3 = null;// dominant Aug
	private JButton btnDominantAug_4 = null;// dominant Aug
	private JButton btnDominantAug_5 = null;// dominant Aug
	private JButton btnDominantAug_6 = null;// dominant Aug
	private JButton btnDominantAug_7 = null;// dominant Aug
	private JButton btnDominantAug_8 = null;// dominant Aug
	private JButton btnDominantAug_9 = null;// dominant Aug
	private JButton btnDominantAug_10 = null;// dominant Aug
	private JButton btnDominantAug_11 = null;// dominant Aug
	private JButton btnDominantAug_12 = null;// dominant Aug
	/**
	 * One field per cell. The suffix is the row counted from 1 (1 = C, 2 = Db ... 12 = B). This
	 * group is column x=0: maj images, code M, played as major. The handlers read these fields
	 * when an event fires, not a captured local, so they act on whatever button the field holds at
	 * that moment.
	 */
	private JButton btnTonicMaj_1 = null;// tonic M1
	private JButton btnTonicMaj_2 = null;// tonic M2
	private JButton btnTonicMaj_3 = null;// tonic M3
	private JButton btnTonicMaj_4 = null;// tonic M4
	private JButton btnTonicMaj_5 = null;// tonic M5
	private JButton btnTonicMaj_6 = null;// tonic M6
	private JButton btnTonicMaj_7 = null;// tonic M7
	private JButton btnTonicMaj_8 = null;// tonic M8
	private JButton btnTonicMaj_9 = null;// tonic M9
	private JButton btnTonicMaj_10 = null;// tonic M10
	private JButton btnTonicMaj_11 = null;// tonic M11
	private JButton btnTonicMaj_12 = null;// tonic M12
	/**
	 * Column x=1: maj7 images, code M7, played as major7 with numeral VIII.
	 */
	private JButton btnTonicMaj7_1 = null;// tonic Major seventh
	private JButton btnTonicMaj7_2 = null;// tonic Major seventh
	private JButton btnTonicMaj7_3 = null;// tonic Major seventh
	private JButton btnTonicMaj7_4 = null;// tonic Major seventh
	private JButton btnTonicMaj7_5 = null;// tonic Major seventh
	private JButton btnTonicMaj7_6 = null;// tonic Major seventh
	private JButton btnTonicMaj7_7 = null;// tonic Major seventh
	private JButton btnTonicMaj7_8 = null;// tonic Major seventh
	private JButton btnTonicMaj7_9 = null;// tonic Major seventh
	private JButton btnTonicMaj7_10 = null;// tonic Major seventh
	private JButton btnTonicMaj7_11 = null;// tonic Major seventh
	private JButton btnTonicMaj7_12 = null;// tonic Major seventh
	/**
	 * Column x=2: maj7+ images, code M7+, played as major7+ with numeral IX.
	 */
	private JButton btnTonicMaj7Plus_1 = null;
	private JButton btnTonicMaj7Plus_2 = null;
	private JButton btnTonicMaj7Plus_3 = null;
	private JButton btnTonicMaj7Plus_4 = null;
	private JButton btnTonicMaj7Plus_5 = null;
	private JButton btnTonicMaj7Plus_6 = null;
	private JButton btnTonicMaj7Plus_7 = null;
	private JButton btnTonicMaj7Plus_8 = null;
	private JButton btnTonicMaj7Plus_9 = null;
	private JButton btnTonicMaj7Plus_10 = null;
	private JButton btnTonicMaj7Plus_11 = null;
	private JButton btnTonicMaj7Plus_12 = null;
	/**
	 * Column x=3: m images, code m, played as m with numeral X.
	 */
	private JButton btnTonicM_1 = null;
	private JButton btnTonicM_2 = null;
	private JButton btnTonicM_3 = null;
	private JButton btnTonicM_4 = null;
	private JButton btnTonicM_5 = null;
	private JButton btnTonicM_6 = null;
	private JButton btnTonicM_7 = null;
	private JButton btnTonicM_8 = null;
	private JButton btnTonicM_9 = null;
	private JButton btnTonicM_10 = null;
	private JButton btnTonicM_11 = null;
	private JButton btnTonicM_12 = null;
	/**
	 * Column x=4: mM7 images, code mM7, played as mMajor7 with numeral XI.
	 */
	private JButton btnTonicmM7_1 = null;
	private JButton btnTonicmM7_2 = null;
	private JButton btnTonicmM7_3 = null;
	private JButton btnTonicmM7_4 = null;
	private JButton btnTonicmM7_5 = null;
	private JButton btnTonicmM7_6 = null;
	private JButton btnTonicmM7_7 = null;
	private JButton btnTonicmM7_8 = null;
	private JButton btnTonicmM7_9 = null;
	private JButton btnTonicmM7_10 = null;
	private JButton btnTonicmM7_11 = null;
	private JButton btnTonicmM7_12 = null;

	private JButton button = null;

	public static int Curx = 0;
	public static int Cury = 0;

	/**
	 * These icons stay null until assigned, and passing null to setIcon leaves the button with no
	 * icon.
	 */
	// --------------------------------------------------
	// icon loading
	private static ImageIcon tealImageIcon_m7 = null;
	private static ImageIcon tealImageIcon_m7b5 = null;
	private static ImageIcon tealImageIcon_7 = null;
	private static ImageIcon tealImageIcon_dim = null;
	private static ImageIcon tealImageIcon_dim7 = null;
	private static ImageIcon tealImageIcon_aug = null;
	private static ImageIcon tealImageIcon_maj = null;
	private static ImageIcon tealImageIcon_maj7 = null;
	private static ImageIcon tealImageIcon_maj7plus = null;
	private static ImageIcon tealImageIcon_m = null;
	private static ImageIcon tealImageIcon_mMaj7 = null;

	private static ChordGridNextSuggetion nextSuggetion = null;

	private final String tealImagePath_m7 = "images/tealIcons/m7(teal).png";
	private final String tealImagePath_m7b5 = "images/tealIcons/m7b5(teal).png";
	private final String tealImagePath_7 = "images/tealIcons/7(teal).PNG";
	private final String tealImagePath_dim = "images/tealIcons/dim(teal).png";
	private final String tealImagePath_dim7 = "images/tealIcons/dim7(teal).png";
	private final String tealImagePath_aug = "images/tealIcons/aug(teal).png";
	private final String tealImagePath_maj = "images/tealIcons/maj(teal).png";
	private final String tealImagePath_maj7 = "images/tealIcons/maj7(teal).png";
	private final String tealImagePath_maj7plus = "images/tealIcons/maj7+(teal).png";
	private final String tealImagePath_m = "images/tealIcons/m(teal).png";
	private final String tealImagePath_mMaj7 = "images/tealIcons/mM7(teal).png";

	/**
	 * Instance field initialised at construction, so it is non-null by the time the buttons are
	 * built. A null here would be dropped without error by addMouseListener. One instance serves
	 * all 60 buttons as both mouse and motion listener.
	 */
	/**
	 * One instance serves all 48 buttons, registered as both mouse and motion listener, so any
	 * state it keeps is shared by the whole grid.
	 */
	/**
	 * One instance serves all 24 buttons, both as mouse listener and as motion listener. Anything
	 * it keeps applies across the whole grid, not to one button.
	 */
	ChordGridButtonMouseAdapter mouseAdapter = new ChordGridButtonMouseAdapter();
	/**
	 * Compared by reference in every release handler; the hover image returns only when both hold
	 * the same button.
	 * Both references are read by every release handler in the grid.
	 * Public and static, so other classes can read and replace them. mouseReleased below compares
	 * the two by reference only.
	 */
	/**
	 * Because this field is static, it is shared by every ChordGridSelector. A press on any
	 * instance's buttons overwrites it. It stays null until the first press.
	 */
	public static JButton pressedButton = null;//to know which button was pressed
	public static JButton mouseOverButton = null;
	public static boolean isMouseDraggedOverChordGrid = false;
	/**
	 * Every drag event sets this to true, and it is static and public, so it is shared by all
	 * selectors.
	 */
	/**
	 * Read in every exit handler to force the off image while a drag is under way.
	 */
	/**
	 * When true, leaving a button restores its off icon even under a teal icon set.
	 */
	/**
	 * When true, mouseExited puts the off image back even on a cell whose stored icon name marks
	 * it as selected.
	 */
	public static boolean isMouseDragged = false;
	private static JButton mouseMovedButton = null;
	/**
	 * This holds the toString of the last hovered button's icon. For an ImageIcon built from a
	 * URL, that is the URL text. It is static, so it is shared across instances.
	 */
	private static String mouseMovedButtonStr = null;
	/**
	 * Unlike the other fields this one is per instance, which is why the adapter is a non-static
	 * inner class. It must be non-null before a drag event arrives, because mouseDragged calls
	 * contains on it.
	 */
	/**
	 * This field belongs to the instance whose listener saw the press. It therefore pairs with
	 * pressedButton only for presses handled by that same instance. It is null until the first
	 * press on a button with an icon.
	 */
	private String mousePressedButtonStr = null;//icon string of the pressed jbutton
	private Timer mousePressedTimer = null;

	// playChord function requirement
	public static String chordFunction = null;
	public static String targetKey = null;
	public static String chordType = null;

	private JButton pressedRootButton = null;

	//this is to keep the data for which the chord will play.
	private ArrayList<String> playChordFunParameter = null;

	/**
	 *	 This is to store the flag for the chord/notes in chord grid . if
	 *   the chord/notes is added from chord grid this flag will be true
	 */
	// flag telling whether a chord was added from the chord grid
	public boolean isChordAddedFromChordGrid = false;

	// constructor
	private ChordGridSelector() {
	}

	// singleton object
	public static ChordGridSelector getInstance() {
		// Creates the instance on the first call, and every later call returns that same object.
		// The constructor is private, so this is the only way to obtain one.
		if (gridSelector == null) {
			gridSelector = new ChordGridSelector();
		}
		return gridSelector;
	}

	/**
	 * Puts the 12 root buttons and every grid cell back to their (off) images.
	 */
	public void resetAllRootAndGridButtonImages() {
		JButton[] rootButtons = { buttonChord_C, buttonChord_Db, buttonChord_D, buttonChord_Eb, buttonChord_E, buttonChord_F,
				buttonChord_Gb, buttonChord_G, buttonChord_Ab, buttonChord_A, buttonChord_Bb, buttonChord_B };
		String[] rootNames = { "C", "Db", "D", "Eb", "E", "F", "Gb", "G", "Ab", "A", "Bb", "B" };
		for (int i = 0; i < rootButtons.length; i++) {
			rootButtons[i].setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_" + rootNames[i] + "(off).png")));
		}
		// cellNoVsButton numbers the cells in blocks of 11, one chord type per position
		String[] cellTypes = { "m7", "m7b5", "7", "dim", "dim7", "aug", "maj", "maj7", "maj7+", "m", "mM7" };
		for (Integer cellNo : gridCellVsButton.keySet()) {
			gridCellVsButton.get(cellNo).setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/" + cellTypes[(cellNo - 1) % 11] + "(off).png")));
		}
	}

	/**
	 * this contain all logic for Table 1 to Table 3
	 */
	public void createChordGridPanel() {
		// Every call rebuilds the icons, labels, layout constraints, gridPanel and data, replacing
		// the static values left by any earlier call.
		try {

			// assigning images on chord button
			tealImageIcon_m7 = new ImageIcon(getClass().getResource(tealImagePath_m7));
			// getResource resolves these paths relative to this class's package. A missing file
			// gives null, and new ImageIcon(null URL) throws, so the catch below skips every later
			// step, including building gridPanel.
			tealImageIcon_m7b5 = new ImageIcon(getClass().getResource(tealImagePath_m7b5));
			// The upper-case extension must match the file name exactly, because resource lookup
			// inside a jar is case-sensitive.
			tealImageIcon_7 = new ImageIcon(getClass().getResource(tealImagePath_7));
			tealImageIcon_dim = new ImageIcon(getClass().getResource(tealImagePath_dim));
			tealImageIcon_dim7 = new ImageIcon(getClass().getResource(tealImagePath_dim7));
			tealImageIcon_aug = new ImageIcon(getClass().getResource(tealImagePath_aug));
			tealImageIcon_maj = new ImageIcon(getClass().getResource(tealImagePath_maj));
			tealImageIcon_maj7 = new ImageIcon(getClass().getResource(tealImagePath_maj7));
			tealImageIcon_maj7plus = new ImageIcon(getClass().getResource(tealImagePath_maj7plus));
			tealImageIcon_m = new ImageIcon(getClass().getResource(tealImagePath_m));
			tealImageIcon_mMaj7 = new ImageIcon(getClass().getResource(tealImagePath_mMaj7));
			
			
			// end icon loading logic

			addRootButton();

			// subdomPanel, dominantPanel and tonicPanel stay null unless something sets them
			// before the gridPanel.add calls below. These builder calls must therefore keep
			// running first, since adding a null component to a container throws.
			addSubDomPanelToChordGrid();

			addDominantPanelToChordGrid();

			addTonicPanelToChordGrid();
			cellNoVsButton();

			// Header file names contain spaces and an upper-case extension, and must match the
			// resource names exactly.
			lblSubdom = new JLabel(new ImageIcon(
					getClass().getResource("images/chordGridImages/Table Header 1.PNG")));

			lblDominant = new JLabel(new ImageIcon(
					getClass().getResource("images/chordGridImages/Table Header 2.PNG")));
			lblTonic = new JLabel(new ImageIcon(
					getClass().getResource("images/chordGridImages/Table Header 3.PNG")));

			
			// Layout: headers sit in row 0 and their tables in row 1. Columns are 0 for
			// subdominant, 1 for dominant and 2 for tonic.
			constraintsForSubdomLabel = new GridBagConstraints();
			constraintsForSubdomLabel.gridx = 0;
			constraintsForSubdomLabel.gridy = 0;

			constraintsForSubdomPanel = new GridBagConstraints();
			constraintsForSubdomPanel.gridx = 0;
			constraintsForSubdomPanel.gridy = 1;

			constraintsForDominantLabel = new GridBagConstraints();
			constraintsForDominantLabel.gridx = 1;
			constraintsForDominantLabel.gridy = 0;

			constraintsForDominantPanel = new GridBagConstraints();
			constraintsForDominantPanel.gridx = 1;
			constraintsForDominantPanel.gridy = 1;

			constraintsForTonicLabel = new GridBagConstraints();
			constraintsForTonicLabel.gridx = 2;
			constraintsForTonicLabel.gridy = 0;

			constraintsForTonicPanel = new GridBagConstraints();
			constraintsForTonicPanel.gridx = 2;
			constraintsForTonicPanel.gridy = 1;

			// A new panel replaces any earlier gridPanel. Containers still holding the old panel
			// keep showing it until they are given this one.
			gridPanel = new JPanel(new GridBagLayout());
			gridPanel.add(lblSubdom, constraintsForSubdomLabel);
			gridPanel.add(subdomPanel, constraintsForSubdomPanel);
			gridPanel.add(lblDominant, constraintsForDominantLabel);
			gridPanel.add(dominantPanel, constraintsForDominantPanel);
			gridPanel.add(lblTonic, constraintsForTonicLabel);
			gridPanel.add(tonicPanel, constraintsForTonicPanel);
			// The selector data is created only after the layout succeeds, so it stays at its
			// previous value (null on the first call) if an earlier step throws.
			data = new ChordSelectorData();
			
			
			// close any open popup when the mouse enters the canvas
			SVGApplication.svgCanvas.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseEntered(MouseEvent e) {
					super.mouseEntered(e);
					if (popup != null) {
						popup.hide();
						// A Swing Popup must not be shown again once hidden, so the field is
						// cleared. Later code then sees null and knows it has to create a new
						// popup.
						popup = null;
					}
				}
			});

		} catch (Exception e) {
			// Any failure is only printed. Icons, labels and panels assigned before the failure
			// keep their new values, and gridPanel may still be null or hold the previous grid.
			e.printStackTrace();
		}

	}

    /**
     * Builds the column of root-note buttons. Hovering a button shows the chord grid popup
     * beside the column; pressing a selected root plays the current chord.
     */
    private void addRootButton() throws Exception{
    	// Each call replaces SVGApplication.addChordPanel with a new twelve-row panel. Buttons
    	// fill it top to bottom in loop order, C through B.
    	SVGApplication.addChordPanel = new JPanel( new GridLayout( 12, 0, 1, 2) );
        
    	// gridX selects the root by row. The inner loop runs exactly once, so gridY is always 0.
    	for (int gridX=0; gridX<12;gridX++){
			for (int gridY=0; gridY<1;gridY++){

				if (gridX==0 && gridY ==0){
					// The image path is resolved relative to this class's package. If the image is
					// missing, getResource returns null, the ImageIcon constructor throws, and the
					// rest of the column is never built.
					buttonChord_C = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_C(off).png")) );
					buttonChord_C.setPreferredSize(btnChordDimension);
					buttonChord_C.setBorderPainted(false);
					buttonChord_C.setFocusable(false);
					buttonChord_C.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							// Curx and Cury are overwritten on every hover, but only the values
							// from the first hover are used to place the popup.
							Point pos = buttonChord_C.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								// The popup is built only on the first hover, so its screen
								// position is fixed then and every later hover reuses it. Its left
								// edge goes at the button's right edge (the button is 58 px wide).
								// Its top goes 24 px above the column: for C at row 0 that is Cury
								// - 24.
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-24);
							}
							// A disabled button still creates the popup on its first hover, but
							// never shows it.
							if (buttonChord_C.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							// This is always buttonChord_C, since the listener is attached only to
							// that button.
							pressedRootButton = (JButton) e.getSource();
							// A chord plays only when all three static strings are set and the
							// pressed button's icon is marked as selected. The check reads
							// ImageIcon.toString(), which for a URL-built icon is the resource
							// location. So "selected" must appear in the path of whatever icon
							// replaces the "(off)" one, and a freshly built button never plays.
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_C);
				}
				else if (gridX==1 && gridY ==0){
					buttonChord_Db = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Db(off).png")) );
					buttonChord_Db.setPreferredSize(btnChordDimension);
					buttonChord_Db.setBorderPainted(false);
					buttonChord_Db.setFocusable(false);
					buttonChord_Db.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Db.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								// Each row is 20 px high plus a 2 px gap, so Db sits 22 px below
								// C. Subtracting 46 (22 + 24) gives the same popup y as C. Every
								// later row adds another 22, for example B at row 11 gives 11 * 22
								// + 24 = 266.
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-46);
							}
							if (buttonChord_Db.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Db);
				}
				else if (gridX==2 && gridY ==0){
					buttonChord_D = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_D(off).png")) );
					buttonChord_D.setPreferredSize(btnChordDimension);
					buttonChord_D.setBorderPainted(false);
					buttonChord_D.setFocusable(false);
					buttonChord_D.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_D.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-68);
							}
							if (buttonChord_D.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_D);
				}
				else if (gridX==3 && gridY ==0){
					buttonChord_Eb = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Eb(off).png")) );
					buttonChord_Eb.setPreferredSize(btnChordDimension);
					buttonChord_Eb.setBorderPainted(false);
					buttonChord_Eb.setFocusable(false);
					buttonChord_Eb.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Eb.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-90);
							}
							if (buttonChord_Eb.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Eb);
				}
				else if (gridX==4 && gridY ==0){
					buttonChord_E = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_E(off).png")) );
					buttonChord_E.setPreferredSize(btnChordDimension);
					buttonChord_E.setBorderPainted(false);
					buttonChord_E.setFocusable(false);
					buttonChord_E.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_E.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-112);
							}
							if (buttonChord_E.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_E);
				}
				else if (gridX==5 && gridY ==0){
					buttonChord_F = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_F(off).png")) );
					buttonChord_F.setPreferredSize(btnChordDimension);
					buttonChord_F.setBorderPainted(false);
					buttonChord_F.setFocusable(false);
					buttonChord_F.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_F.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-134);
							}
							if (buttonChord_F.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_F);
				}
				else if (gridX==6 && gridY ==0){
					buttonChord_Gb = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Gb(off).png")) );
					buttonChord_Gb.setPreferredSize(btnChordDimension);
					buttonChord_Gb.setBorderPainted(false);
					buttonChord_Gb.setFocusable(false);
					buttonChord_Gb.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Gb.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-156);
							}
							if (buttonChord_Gb.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Gb);
				}
				else if (gridX==7 && gridY ==0){
					buttonChord_G = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_G(off).png")) );
					buttonChord_G.setPreferredSize(btnChordDimension);
					buttonChord_G.setBorderPainted(false);
					buttonChord_G.setFocusable(false);
					buttonChord_G.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_G.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-178);
							}
							if (buttonChord_G.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_G);
				}
				else if (gridX==8 && gridY ==0){
					buttonChord_Ab = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Ab(off).png")) );
					buttonChord_Ab.setPreferredSize(btnChordDimension);
					buttonChord_Ab.setBorderPainted(false);
					buttonChord_Ab.setFocusable(false);
					buttonChord_Ab.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Ab.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-200);
							}
							if (buttonChord_Ab.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Ab);
				}
				else if (gridX==9 && gridY ==0){
					buttonChord_A = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_A(off).png")) );
					buttonChord_A.setPreferredSize(btnChordDimension);
					buttonChord_A.setBorderPainted(false);
					buttonChord_A.setFocusable(false);
					buttonChord_A.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_A.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-222);
							}
							if (buttonChord_A.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_A);
				}
				else if (gridX==10 && gridY ==0){
					buttonChord_Bb = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Bb(off).png")) );
					buttonChord_Bb.setPreferredSize(btnChordDimension);
					buttonChord_Bb.setBorderPainted(false);
					buttonChord_Bb.setFocusable(false);
					buttonChord_Bb.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Bb.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-244);
							}
							if (buttonChord_Bb.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Bb);
				}
				else if (gridX==11 && gridY ==0){
					buttonChord_B = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_B(off).png")) );
					buttonChord_B.setPreferredSize(btnChordDimension);
					buttonChord_B.setBorderPainted(false);
					buttonChord_B.setFocusable(false);
					buttonChord_B.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_B.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-266);
							}
							if (buttonChord_B.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_B);
				}
			      
			}
        } 
    }
	   
   /**
    * Add Sub Dominate Buttons Chord Grid
    * @throws Exception
    */
   private void addSubDomPanelToChordGrid() throws Exception {
       // Twelve rows and two columns, no horizontal gap and a 2 pixel vertical gap. GridLayout
       // places children in the order they are added, left to right and then top to bottom. The
       // chord a cell plays is set by its handler, but where it appears depends only on the order
       // of the add calls.
       subdomPanel = new JPanel(new GridLayout(12, 2, 0, 2));	// (row, col)

		// Row outer and column inner, so additions go (0,0), (0,1), (1,0), (1,1) and so on. This
		// puts m7 in the left column and m7b5 in the right column of each row. Swapping the loops
		// would add all m7 cells first, and the grid would fill them across both columns.
		for(int rowCount = 0 ; rowCount < 12 ; rowCount++) {
			for(int colCount = 0 ; colCount < 2 ; colCount++) {		
			
				// Each of the 24 row and column pairs matches exactly one branch, so every button
				// is built and added exactly once. The order of the branches in this chain does
				// not affect the layout.
				if((rowCount == 0) && (colCount == 0)) {
					
						// The path has no leading slash, so getResource resolves it next to this
						// class's package. If the image is missing, getResource returns null and
						// the ImageIcon constructor throws, which ends grid construction at this
						// cell.
						btnSubDomM7_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
						btnSubDomM7_1.setPreferredSize(ButtonDim);
						// With no border painted, the off, over and down images alone show the
						// cell's state.
						btnSubDomM7_1.setBorderPainted(false);
						// The shared adapter is registered before the per-button adapter below, so
						// each button has two mouse listeners.
						btnSubDomM7_1.addMouseListener(mouseAdapter);
						btnSubDomM7_1.addMouseMotionListener(mouseAdapter);
						
					    // The anonymous handlers read the button field when the event arrives, not
					    // when they are created. If this method runs again, buttons from the
					    // earlier panel would change the icons of the newly built buttons. Inside
					    // the anonymous class, getClass returns that inner class, which is in the
					    // same package, so the relative image paths resolve the same way.
					    btnSubDomM7_1.addMouseListener(new MouseAdapter() {				
							public void mouseEntered(MouseEvent e) {						
								btnSubDomM7_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
								// don't update button border if cell already selected
								// check if name of icon contains teal. If yes cell is selected 
								if (!(gridButtonIconStr.contains("teal"))) {	
									// Hover art appears only while the shared icon name does not
									// contain "teal". While it does, no cell in the grid shows
									// hover art, including cells other than the selected one.
									btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
								}									
							}
							// The off image comes back when the shared icon name has no "teal" or
							// a drag is in progress. Otherwise the cell keeps whatever image it
							// last had.
							public void mouseExited(MouseEvent e) {
								
								// check if name of icon contains teal. If yes cell is selected 
								if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
									// don't update button border if cell already selected
									btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
								}																		
							}
							// A press always shows the down image, whatever the stored icon name
							// holds.
							public void mousePressed(MouseEvent evt) {
								// Row 0 of the m7 column: 11*0 + 1 = 1.
								selectedCellNo=1;
								btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
								playChordFunction("1,I,", "C", "m7");
								chordRow = "C";
								chordColumn = "m7";							
							}							
							public void mouseReleased(MouseEvent evt) {
								// Comparing by reference: if the release happens while another
								// button is recorded as under the pointer, this button keeps its
								// down image.
								if (mouseOverButton != pressedButton) {
									return;
								}
								btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}
						});
				         // This must stay the first add, so that it lands in the top-left cell.
				         subdomPanel.add(btnSubDomM7_1);	// Adding to panel
					
				 }else if(((rowCount == 1) && (colCount == 0))) {
					
					btnSubDomM7_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_2.setPreferredSize(ButtonDim);
					btnSubDomM7_2.setBorderPainted(false);
					btnSubDomM7_2.addMouseListener(mouseAdapter);
					btnSubDomM7_2.addMouseMotionListener(mouseAdapter);						
						
				    btnSubDomM7_2.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
						}
						public void mouseExited(MouseEvent e) {							
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
									// don't update button border if cell already selected
								btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}									
						}						
						public void mousePressed(MouseEvent evt) {
							// Row 1 of the m7 column: 11*1 + 1 = 12.
							selectedCellNo=12;
							btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("2,I,", "Db", "m7");
							chordRow = "Db";
							chordColumn = "m7";
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_2);					
				
				}else if(((rowCount == 2) && (colCount == 0))) {
					
					btnSubDomM7_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_3.setPreferredSize(ButtonDim);
					btnSubDomM7_3.setBorderPainted(false);
					btnSubDomM7_3.addMouseListener(mouseAdapter);
					btnSubDomM7_3.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_3.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {							
								btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}							
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=23;
							btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							// Same argument form as the other cells: row number 3, column mark I,
							// then a comma.
							playChordFunction("3,I,", "D", "m7");
							chordRow = "D";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_3);					

				}else if(((rowCount == 3) && (colCount == 0))) {
					
					btnSubDomM7_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_4.setPreferredSize(ButtonDim);
					btnSubDomM7_4.setBorderPainted(false);
					btnSubDomM7_4.addMouseListener(mouseAdapter);
					btnSubDomM7_4.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_4.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}							
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=34;
							btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("4,I,", "Eb", "m7");
							chordRow = "Eb";
							chordColumn = "m7";
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_4);					
				
				
				}else if(((rowCount == 4) && (colCount == 0))) {
					
					btnSubDomM7_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_5.setPreferredSize(ButtonDim);
					btnSubDomM7_5.setBorderPainted(false);
					btnSubDomM7_5.addMouseListener(mouseAdapter);
					btnSubDomM7_5.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_5.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=45;
							btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("5,I,", "E", "m7");
							chordRow = "E";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_5);					
					
				}else if(((rowCount == 5) && (colCount == 0))) {
					
					btnSubDomM7_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_6.setPreferredSize(ButtonDim);
					btnSubDomM7_6.setBorderPainted(false);
					btnSubDomM7_6.addMouseListener(mouseAdapter);
					btnSubDomM7_6.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_6.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}							
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=56;
							btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("6,I,", "F", "m7");
							chordRow = "F";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_6);
					
				}else if(((rowCount == 6) && (colCount == 0))) {
					
					btnSubDomM7_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_7.setPreferredSize(ButtonDim);
					btnSubDomM7_7.setBorderPainted(false);
					btnSubDomM7_7.addMouseListener(mouseAdapter);
					btnSubDomM7_7.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_7.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));	
							}							
							btnSubDomM7_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=67;
							btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							// Roots go up by one semitone per row: C, Db, D, Eb, E, F, Gb, G, Ab,
							// A, Bb, B. Row 6 is Gb.
							playChordFunction("7,I,", "Gb", "m7");
							chordRow = "Gb";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_7);
				
				}else if(((rowCount == 7) && (colCount == 0))) {
					
					btnSubDomM7_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_8.setPreferredSize(ButtonDim);
					btnSubDomM7_8.setBorderPainted(false);
					btnSubDomM7_8.addMouseListener(mouseAdapter);
					btnSubDomM7_8.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_8.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=78;
							btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("8,I,", "G", "m7");
							chordRow = "G";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_8);
					
				}else if(((rowCount == 8) && (colCount == 0))) {
					
					btnSubDomM7_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_9.setPreferredSize(ButtonDim);
					btnSubDomM7_9.setBorderPainted(false);
					btnSubDomM7_9.addMouseListener(mouseAdapter);
					btnSubDomM7_9.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_9.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=89;
							btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("9,I,", "Ab", "m7");
							chordRow = "Ab";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_9);
				
				}else if(((rowCount == 9) && (colCount == 0))) {
					
					btnSubDomM7_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_10.setPreferredSize(ButtonDim);
					btnSubDomM7_10.setBorderPainted(false);
					btnSubDomM7_10.addMouseListener(mouseAdapter);
					btnSubDomM7_10.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_10.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							// Row 9 of the m7 column: 11*9 + 1 = 100.
							selectedCellNo=100;
							btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("10,I,", "A", "m7");
							chordRow = "A";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_10);
					
				}else if(((rowCount == 10) && (colCount == 0))) {
					
					btnSubDomM7_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_11.setPreferredSize(ButtonDim);
					btnSubDomM7_11.setBorderPainted(false);
					btnSubDomM7_11.addMouseListener(mouseAdapter);
					btnSubDomM7_11.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_11.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=111;
							btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("11,I,", "Bb", "m7");
							chordRow = "Bb";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_11);
					
				}else if(((rowCount == 11) && (colCount == 0))) {
					
					btnSubDomM7_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_12.setPreferredSize(ButtonDim);
					btnSubDomM7_12.setBorderPainted(false);
					btnSubDomM7_12.addMouseListener(mouseAdapter);
					btnSubDomM7_12.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_12.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=122;
							btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							// Last row of the first column, and the highest root, B. Its cell
							// number 122 is the largest in the m7 column.
							playChordFunction("12,I,", "B", "m7");
							chordRow = "B";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					// This is the twenty-third add, because each row adds its m7 cell and then its
					// m7b5 cell. It fills the left cell of the bottom row.
					subdomPanel.add(btnSubDomM7_12);
					
				}
				
				else if(((rowCount == 0) && (colCount == 1))) {
					
					// Right-hand column, added right after the m7 cell of the same row. It uses
					// the m7b5 images and the column mark II.
					btnSubDomm7b5_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_1.setPreferredSize(ButtonDim);
					btnSubDomm7b5_1.setBorderPainted(false);
					btnSubDomm7b5_1.addMouseListener(mouseAdapter);
					btnSubDomm7b5_1.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_1.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomm7b5_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}									
						}
						public void mouseExited(MouseEvent e) {
							
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}																		
						}
						public void mousePressed(MouseEvent evt) {
							// Row 0 of the m7b5 column: 11*0 + 2 = 2. That is one more than the m7
							// cell beside it.
							selectedCellNo=2;
							btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							// Column mark II instead of I. The row number and root match the m7
							// cell in the same row.
							playChordFunction("1,II,", "C", "m7b5");
							chordRow = "C";
							chordColumn = "57";
						}							
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    // The second add, so it sits to the right of the C m7 cell in the top row.
				    subdomPanel.add(btnSubDomm7b5_1);
					
				}else if(((rowCount == 1) && (colCount == 1))) {
					
					btnSubDomm7b5_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_2.setPreferredSize(ButtonDim);
					btnSubDomm7b5_2.setBorderPainted(false);
					btnSubDomm7b5_2.addMouseListener(mouseAdapter);
					btnSubDomm7b5_2.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_2.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							// The same shared "teal" rule as the other cells applies here. The
							// icon changes before the cursor is set, which makes no visible
							// difference.
							if(!(gridButtonIconStr.contains("teal"))) {							
								btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}
							btnSubDomm7b5_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							// Row 1 of the m7b5 column: 11*1 + 2 = 13.
							selectedCellNo=13;
							btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("2,II,", "Db", "m7b5");
							chordRow = "Db";
							chordColumn = "57";
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_2);
					
				}else if(((rowCount == 2) && (colCount == 1))) {
					
					btnSubDomm7b5_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_3.setPreferredSize(ButtonDim);
					btnSubDomm7b5_3.setBorderPainted(false);
					btnSubDomm7b5_3.addMouseListener(mouseAdapter);
					btnSubDomm7b5_3.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_3.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=24;						
							btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("3,II,", "D", "m7b5");
							chordRow = "D";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_3);
					
				}else if(((rowCount == 3) && (colCount == 1))) {
					
					btnSubDomm7b5_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_4.setPreferredSize(ButtonDim);
					btnSubDomm7b5_4.setBorderPainted(false);
					btnSubDomm7b5_4.addMouseListener(mouseAdapter);
					btnSubDomm7b5_4.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_4.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=35;						
							btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("4,II,", "Eb", "m7b5");
							chordRow = "Eb";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_4);
					
				}else if(((rowCount == 4) && (colCount == 1))) {
					
					btnSubDomm7b5_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_5.setPreferredSize(ButtonDim);
					btnSubDomm7b5_5.setBorderPainted(false);
					btnSubDomm7b5_5.addMouseListener(mouseAdapter);
					btnSubDomm7b5_5.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_5.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=46;						
							btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("5,II,", "E", "m7b5");
							chordRow = "E";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_5);
					
				}else if(((rowCount == 5) && (colCount == 1))) {
					
					btnSubDomm7b5_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_6.setPreferredSize(ButtonDim);
					btnSubDomm7b5_6.setBorderPainted(false);
					btnSubDomm7b5_6.addMouseListener(mouseAdapter);
					btnSubDomm7b5_6.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_6.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=57;						
							btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("6,II,", "F", "m7b5");
							chordRow = "F";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_6);
					
				}else if(((rowCount == 6) && (colCount == 1))) {
					
					btnSubDomm7b5_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_7.setPreferredSize(ButtonDim);
					btnSubDomm7b5_7.setBorderPainted(false);
					btnSubDomm7b5_7.addMouseListener(mouseAdapter);
					btnSubDomm7b5_7.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_7.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=68;						
							btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("7,II,", "Gb", "m7b5");
							chordRow = "Gb";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_7);
					
				}else if(((rowCount == 7) && (colCount == 1))) {
					
					btnSubDomm7b5_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_8.setPreferredSize(ButtonDim);
					btnSubDomm7b5_8.setBorderPainted(false);
					btnSubDomm7b5_8.addMouseListener(mouseAdapter);
					btnSubDomm7b5_8.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_8.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=79;						
							btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("8,II,", "G", "m7b5");
							chordRow = "G";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_8);
					
				}else if(((rowCount == 8) && (colCount == 1))) {
					
					btnSubDomm7b5_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_9.setPreferredSize(ButtonDim);
					btnSubDomm7b5_9.setBorderPainted(false);
					btnSubDomm7b5_9.addMouseListener(mouseAdapter);
					btnSubDomm7b5_9.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_9.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=90;						
							btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("9,II,", "Ab", "m7b5");
							chordRow = "Ab";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_9);
					
				}else if(((rowCount == 9) && (colCount == 1))) {
					
					btnSubDomm7b5_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_10.setPreferredSize(ButtonDim);
					btnSubDomm7b5_10.setBorderPainted(false);
					btnSubDomm7b5_10.addMouseListener(mouseAdapter);
					btnSubDomm7b5_10.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_10.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							// Row 9 of the m7b5 column: 11*9 + 2 = 101.
							selectedCellNo=101;						
							btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("10,II,", "A", "m7b5");
							chordRow = "A";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_10);
					
				}else if(((rowCount == 10) && (colCount == 1))) {
					
					btnSubDomm7b5_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_11.setPreferredSize(ButtonDim);
					btnSubDomm7b5_11.setBorderPainted(false);
					btnSubDomm7b5_11.addMouseListener(mouseAdapter);
					btnSubDomm7b5_11.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_11.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=112;						
							btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("11,II,", "Bb", "m7b5");
							chordRow = "Bb";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_11);
					
				}else if(((rowCount == 11) && (colCount == 1))) {
					
					btnSubDomm7b5_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_12.setPreferredSize(ButtonDim);
					btnSubDomm7b5_12.setBorderPainted(false);
					btnSubDomm7b5_12.addMouseListener(mouseAdapter);
					btnSubDomm7b5_12.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_12.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							// The highest cell number in the grid: 11*11 + 2 = 123.
							selectedCellNo=123;						
							btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("12,II,", "B", "m7b5");
							chordRow = "B";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    // The twenty-fourth and last add, which fills the bottom-right cell.
				    subdomPanel.add(btnSubDomm7b5_12);
					
				}
			
			
		 }// End of inner for			
		}// End of outer for
	   
		// The background shows only in the 2 pixel gaps between rows, and wherever an image leaves
		// part of its cell uncovered. The columns have no gap, so nothing shows between them.
		subdomPanel.setBackground(new Color(0, 51, 255));
   }
	
	// Builds the 12 x 4 panel of dominant chord buttons (7, dim, dim7, aug) for the twelve roots
	private void addDominantPanelToChordGrid() throws Exception
	{
		// The grid has 12 rows and 4 columns, no horizontal gap and a 2-pixel vertical gap.
		// GridLayout gives every cell the same size and bases the panel's preferred size on the
		// largest child. With 36 x 20 buttons and no insets that comes to 4 * 36 = 144 pixels wide
		// and 12 * 20 + 11 * 2 = 262 pixels high.
		dominantPanel = new JPanel( new GridLayout( 12, 4, 0, 2 ) );
		
		// GridLayout fills cells row by row in the order components are added, so i has to stay
		// the outer loop. Row i is the root and column j the chord type, and swapping the loops
		// would put buttons in the wrong cells. Each (i, j) pair matches exactly one branch below,
		// so all 48 cells get a button.
		for ( int i = 0;i < 12;i++ )
		{
			for ( int j = 0;j < 4;j++ )
			{
				// Every branch below repeats this pattern with its own field, icon prefix, cell
				// number and chord arguments. Only the row, the column and those values change.
				if ( i == 0 && j == 0 )
				{
					// The image path is relative to the package of the class getClass() returns. A
					// missing file gives a null URL, which ImageIcon(URL) dereferences, so
					// building the grid stops with an exception.
					btnDominant7_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_1.setPreferredSize( ButtonDim );
					btnDominant7_1.setBorderPainted( false );
					btnDominant7_1.addMouseListener( mouseAdapter );
					btnDominant7_1.addMouseMotionListener( mouseAdapter );
					// This second adapter belongs to this button alone, and the shared adapter
					// above receives the same events as well. It reaches the button through the
					// field, read when the event fires rather than when the adapter was made. The
					// field must therefore keep pointing at this button: building the panel again
					// re-points the handlers of any older buttons at the new ones.
					btnDominant7_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								btnDominant7_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
								
								// With a teal icon set, hovering leaves the icon alone, so the
								// button keeps whatever it last showed.
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
							}
							
							public void mouseExited( MouseEvent e )
							{
								// The off icon comes back on exit unless the icon set contains
								// "teal" and no drag is under way. In that case the icon left by
								// the last press or release stays after the pointer leaves.
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 0: 11 * 0 + 0 + 3 = 3. The cell number is
								// stored before playChordFunction runs, but chordRow and
								// chordColumn are assigned only after it returns. So during the
								// call they still hold the previous selection while selectedCellNo
								// already holds the new one.
								selectedCellNo = 3;
								// The down icon is set on every press, whatever the icon set.
								btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								// The first argument is the one-based row number, the Roman
								// numeral of the column (III for the 7 column) and a trailing
								// comma. The third argument is the long chord name, not the symbol
								// kept in chordColumn.
								playChordFunction( "1,III,", "C", "7" );
								chordRow = "C";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								// The two static references are compared by identity, and two
								// nulls count as a match. A release over a different button than
								// the one pressed leaves this button showing its down icon. A
								// release over the pressed button brings back the over icon, with
								// no teal test here.
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_1 );
				}
				else if ( i == 1 && j == 0 )
				{
					btnDominant7_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_2.setPreferredSize( ButtonDim );
					btnDominant7_2.setBorderPainted( false );
					btnDominant7_2.addMouseListener( mouseAdapter );
					btnDominant7_2.addMouseMotionListener( mouseAdapter );
					btnDominant7_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 0: 11 * 1 + 0 + 3 = 14.
								selectedCellNo = 14;
								btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "2,III,", "Db", "7" );
								chordRow = "Db";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_2 );
				}
				else if ( i == 2 && j == 0 )
				{
					btnDominant7_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_3.setPreferredSize( ButtonDim );
					btnDominant7_3.setBorderPainted( false );
					btnDominant7_3.addMouseListener( mouseAdapter );
					btnDominant7_3.addMouseMotionListener( mouseAdapter );
					btnDominant7_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 0: 11 * 2 + 0 + 3 = 25.
								selectedCellNo = 25;
								btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "3,III,", "D", "7" );
								chordRow = "D";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_3 );
				}
				else if ( i == 3 && j == 0 )
				{
					btnDominant7_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_4.setPreferredSize( ButtonDim );
					btnDominant7_4.setBorderPainted( false );
					btnDominant7_4.addMouseListener( mouseAdapter );
					btnDominant7_4.addMouseMotionListener( mouseAdapter );
					btnDominant7_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 0: 11 * 3 + 0 + 3 = 36.
								selectedCellNo = 36;
								btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "4,III,", "Eb", "7" );
								chordRow = "Eb";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_4 );
				}
				else if ( i == 4 && j == 0 )
				{
					btnDominant7_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_5.setPreferredSize( ButtonDim );
					btnDominant7_5.setBorderPainted( false );
					btnDominant7_5.addMouseListener( mouseAdapter );
					btnDominant7_5.addMouseMotionListener( mouseAdapter );
					btnDominant7_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 0: 11 * 4 + 0 + 3 = 47.
								selectedCellNo = 47;
								btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "5,III,", "E", "7" );
								chordRow = "E";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_5 );
				}
				else if ( i == 5 && j == 0 )
				{
					btnDominant7_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_6.setPreferredSize( ButtonDim );
					btnDominant7_6.setBorderPainted( false );
					btnDominant7_6.addMouseListener( mouseAdapter );
					btnDominant7_6.addMouseMotionListener( mouseAdapter );
					btnDominant7_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 0: 11 * 5 + 0 + 3 = 58.
								selectedCellNo = 58;
								btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "6,III,", "F", "7" );
								chordRow = "F";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_6 );
				}
				else if ( i == 6 && j == 0 )
				{
					btnDominant7_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_7.setPreferredSize( ButtonDim );
					btnDominant7_7.setBorderPainted( false );
					btnDominant7_7.addMouseListener( mouseAdapter );
					btnDominant7_7.addMouseMotionListener( mouseAdapter );
					btnDominant7_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 0: 11 * 6 + 0 + 3 = 69.
								selectedCellNo = 69;
								btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "7,III,", "Gb", "7" );
								chordRow = "Gb";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_7 );
				}
				else if ( i == 7 && j == 0 )
				{
					btnDominant7_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_8.setPreferredSize( ButtonDim );
					btnDominant7_8.setBorderPainted( false );
					btnDominant7_8.addMouseListener( mouseAdapter );
					btnDominant7_8.addMouseMotionListener( mouseAdapter );
					btnDominant7_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 0: 11 * 7 + 0 + 3 = 80.
								selectedCellNo = 80;
								btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "8,III,", "G", "7" );
								chordRow = "G";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_8 );
				}
				else if ( i == 8 && j == 0 )
				{
					btnDominant7_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_9.setPreferredSize( ButtonDim );
					btnDominant7_9.setBorderPainted( false );
					btnDominant7_9.addMouseListener( mouseAdapter );
					btnDominant7_9.addMouseMotionListener( mouseAdapter );
					btnDominant7_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 0: 11 * 8 + 0 + 3 = 91.
								selectedCellNo = 91;
								btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "9,III,", "Ab", "7" );
								chordRow = "Ab";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_9 );
				}
				else if ( i == 9 && j == 0 )
				{
					btnDominant7_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_10.setPreferredSize( ButtonDim );
					btnDominant7_10.setBorderPainted( false );
					btnDominant7_10.addMouseListener( mouseAdapter );
					btnDominant7_10.addMouseMotionListener( mouseAdapter );
					btnDominant7_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 0: 11 * 9 + 0 + 3 = 102.
								selectedCellNo = 102;
								btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "10,III,", "A", "7" );
								chordRow = "A";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_10 );
				}
				else if ( i == 10 && j == 0 )
				{
					btnDominant7_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_11.setPreferredSize( ButtonDim );
					btnDominant7_11.setBorderPainted( false );
					btnDominant7_11.addMouseListener( mouseAdapter );
					btnDominant7_11.addMouseMotionListener( mouseAdapter );
					btnDominant7_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 0: 11 * 10 + 0 + 3 = 113.
								selectedCellNo = 113;
								btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "11,III,", "Bb", "7" );
								chordRow = "Bb";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_11 );
				}
				else if ( i == 11 && j == 0 )
				{
					btnDominant7_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_12.setPreferredSize( ButtonDim );
					btnDominant7_12.setBorderPainted( false );
					btnDominant7_12.addMouseListener( mouseAdapter );
					btnDominant7_12.addMouseMotionListener( mouseAdapter );
					btnDominant7_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 0: 11 * 11 + 0 + 3 = 124.
								selectedCellNo = 124;
								btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "12,III,", "B", "7" );
								chordRow = "B";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_12 );
				}
				else if ( i == 0 && j == 1 )
				{
					// Column 1 uses the dim icons, the numeral IV, the chord name "dim" and the
					// symbol "o".
					btnDominantdim_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_1.setPreferredSize( ButtonDim );
					btnDominantdim_1.setBorderPainted( false );
					btnDominantdim_1.addMouseListener( mouseAdapter );
					btnDominantdim_1.addMouseMotionListener( mouseAdapter );
					btnDominantdim_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								btnDominantdim_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
								
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 1: 11 * 0 + 1 + 3 = 4.
								selectedCellNo = 4;
								btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "1,IV,", "C", "dim" );
								chordRow = "C";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_1 );
				}
				else if ( i == 1 && j == 1 )
				{
					btnDominantdim_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_2.setPreferredSize( ButtonDim );
					btnDominantdim_2.setBorderPainted( false );
					btnDominantdim_2.addMouseListener( mouseAdapter );
					btnDominantdim_2.addMouseMotionListener( mouseAdapter );
					btnDominantdim_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 1: 11 * 1 + 1 + 3 = 15.
								selectedCellNo = 15;
								btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "2,IV,", "Db", "dim" );
								chordRow = "Db";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_2 );
				}
				else if ( i == 2 && j == 1 )
				{
					btnDominantdim_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_3.setPreferredSize( ButtonDim );
					btnDominantdim_3.setBorderPainted( false );
					btnDominantdim_3.addMouseListener( mouseAdapter );
					btnDominantdim_3.addMouseMotionListener( mouseAdapter );
					btnDominantdim_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 1: 11 * 2 + 1 + 3 = 26.
								selectedCellNo = 26;
								btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "3,IV,", "D", "dim" );
								chordRow = "D";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_3 );
				}
				else if ( i == 3 && j == 1 )
				{
					btnDominantdim_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_4.setPreferredSize( ButtonDim );
					btnDominantdim_4.setBorderPainted( false );
					btnDominantdim_4.addMouseListener( mouseAdapter );
					btnDominantdim_4.addMouseMotionListener( mouseAdapter );
					btnDominantdim_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 1: 11 * 3 + 1 + 3 = 37.
								selectedCellNo = 37;
								btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "4,IV,", "Eb", "dim" );
								chordRow = "Eb";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_4 );
				}
				else if ( i == 4 && j == 1 )
				{
					btnDominantdim_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_5.setPreferredSize( ButtonDim );
					btnDominantdim_5.setBorderPainted( false );
					btnDominantdim_5.addMouseListener( mouseAdapter );
					btnDominantdim_5.addMouseMotionListener( mouseAdapter );
					btnDominantdim_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 1: 11 * 4 + 1 + 3 = 48.
								selectedCellNo = 48;
								btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "5,IV,", "E", "dim" );
								chordRow = "E";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_5 );
				}
				else if ( i == 5 && j == 1 )
				{
					btnDominantdim_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_6.setPreferredSize( ButtonDim );
					btnDominantdim_6.setBorderPainted( false );
					btnDominantdim_6.addMouseListener( mouseAdapter );
					btnDominantdim_6.addMouseMotionListener( mouseAdapter );
					btnDominantdim_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 1: 11 * 5 + 1 + 3 = 59.
								selectedCellNo = 59;
								btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "6,IV,", "F", "dim" );
								chordRow = "F";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_6 );
				}
				else if ( i == 6 && j == 1 )
				{
					btnDominantdim_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_7.setPreferredSize( ButtonDim );
					btnDominantdim_7.setBorderPainted( false );
					btnDominantdim_7.addMouseListener( mouseAdapter );
					btnDominantdim_7.addMouseMotionListener( mouseAdapter );
					btnDominantdim_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 1: 11 * 6 + 1 + 3 = 70.
								selectedCellNo = 70;
								btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "7,IV,", "Gb", "dim" );
								chordRow = "Gb";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_7 );
				}
				else if ( i == 7 && j == 1 )
				{
					btnDominantdim_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_8.setPreferredSize( ButtonDim );
					btnDominantdim_8.setBorderPainted( false );
					btnDominantdim_8.addMouseListener( mouseAdapter );
					btnDominantdim_8.addMouseMotionListener( mouseAdapter );
					btnDominantdim_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 1: 11 * 7 + 1 + 3 = 81.
								selectedCellNo = 81;
								btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "8,IV,", "G", "dim" );
								chordRow = "G";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_8 );
				}
				else if ( i == 8 && j == 1 )
				{
					btnDominantdim_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_9.setPreferredSize( ButtonDim );
					btnDominantdim_9.setBorderPainted( false );
					btnDominantdim_9.addMouseListener( mouseAdapter );
					btnDominantdim_9.addMouseMotionListener( mouseAdapter );
					btnDominantdim_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 1: 11 * 8 + 1 + 3 = 92.
								selectedCellNo = 92;
								btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "9,IV,", "Ab", "dim" );
								chordRow = "Ab";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_9 );
				}
				else if ( i == 9 && j == 1 )
				{
					btnDominantdim_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_10.setPreferredSize( ButtonDim );
					btnDominantdim_10.setBorderPainted( false );
					btnDominantdim_10.addMouseListener( mouseAdapter );
					btnDominantdim_10.addMouseMotionListener( mouseAdapter );
					btnDominantdim_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 1: 11 * 9 + 1 + 3 = 103.
								selectedCellNo = 103;
								btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "10,IV,", "A", "dim" );
								chordRow = "A";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_10 );
				}
				else if ( i == 10 && j == 1 )
				{
					btnDominantdim_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_11.setPreferredSize( ButtonDim );
					btnDominantdim_11.setBorderPainted( false );
					btnDominantdim_11.addMouseListener( mouseAdapter );
					btnDominantdim_11.addMouseMotionListener( mouseAdapter );
					btnDominantdim_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 1: 11 * 10 + 1 + 3 = 114.
								selectedCellNo = 114;
								btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "11,IV,", "Bb", "dim" );
								chordRow = "Bb";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_11 );
				}
				else if ( i == 11 && j == 1 )
				{
					btnDominantdim_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_12.setPreferredSize( ButtonDim );
					btnDominantdim_12.setBorderPainted( false );
					btnDominantdim_12.addMouseListener( mouseAdapter );
					btnDominantdim_12.addMouseMotionListener( mouseAdapter );
					btnDominantdim_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 1: 11 * 11 + 1 + 3 = 125.
								selectedCellNo = 125;
								btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "12,IV,", "B", "dim" );
								chordRow = "B";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_12 );
				}
				else if ( i == 0 && j == 2 )
				{
					// Column 2 uses the dim7 icons, the numeral V, the chord name "dim7" and the
					// symbol "o7".
					btnDominantdim7_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_1.setPreferredSize( ButtonDim );
					btnDominantdim7_1.setBorderPainted( false );
					btnDominantdim7_1.addMouseListener( mouseAdapter );
					btnDominantdim7_1.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 2: 11 * 0 + 2 + 3 = 5.
								selectedCellNo = 5;
								btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "1,V,", "C", "dim7" );
								chordRow = "C";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_1 );
				}
				else if ( i == 1 && j == 2 )
				{
					btnDominantdim7_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_2.setPreferredSize( ButtonDim );
					btnDominantdim7_2.setBorderPainted( false );
					btnDominantdim7_2.addMouseListener( mouseAdapter );
					btnDominantdim7_2.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 2: 11 * 1 + 2 + 3 = 16.
								selectedCellNo = 16;
								btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "2,V,", "Db", "dim7" );
								chordRow = "Db";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_2 );
				}
				else if ( i == 2 && j == 2 )
				{
					btnDominantdim7_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_3.setPreferredSize( ButtonDim );
					btnDominantdim7_3.setBorderPainted( false );
					btnDominantdim7_3.addMouseListener( mouseAdapter );
					btnDominantdim7_3.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 2: 11 * 2 + 2 + 3 = 27.
								selectedCellNo = 27;
								btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "3,V,", "D", "dim7" );
								chordRow = "D";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_3 );
				}
				else if ( i == 3 && j == 2 )
				{
					btnDominantdim7_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_4.setPreferredSize( ButtonDim );
					btnDominantdim7_4.setBorderPainted( false );
					btnDominantdim7_4.addMouseListener( mouseAdapter );
					btnDominantdim7_4.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 2: 11 * 3 + 2 + 3 = 38.
								selectedCellNo = 38;
								btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "4,V,", "Eb", "dim7" );
								chordRow = "Eb";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_4 );
				}
				else if ( i == 4 && j == 2 )
				{
					btnDominantdim7_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_5.setPreferredSize( ButtonDim );
					btnDominantdim7_5.setBorderPainted( false );
					btnDominantdim7_5.addMouseListener( mouseAdapter );
					btnDominantdim7_5.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 2: 11 * 4 + 2 + 3 = 49.
								selectedCellNo = 49;
								btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "5,V,", "E", "dim7" );
								chordRow = "E";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_5 );
				}
				else if ( i == 5 && j == 2 )
				{
					btnDominantdim7_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_6.setPreferredSize( ButtonDim );
					btnDominantdim7_6.setBorderPainted( false );
					btnDominantdim7_6.addMouseListener( mouseAdapter );
					btnDominantdim7_6.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 2: 11 * 5 + 2 + 3 = 60.
								selectedCellNo = 60;
								btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "6,V,", "F", "dim7" );
								chordRow = "F";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_6 );
				}
				else if ( i == 6 && j == 2 )
				{
					btnDominantdim7_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_7.setPreferredSize( ButtonDim );
					btnDominantdim7_7.setBorderPainted( false );
					btnDominantdim7_7.addMouseListener( mouseAdapter );
					btnDominantdim7_7.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 2: 11 * 6 + 2 + 3 = 71.
								selectedCellNo = 71;
								btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "7,V,", "Gb", "dim7" );
								chordRow = "Gb";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_7 );
				}
				else if ( i == 7 && j == 2 )
				{
					btnDominantdim7_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_8.setPreferredSize( ButtonDim );
					btnDominantdim7_8.setBorderPainted( false );
					btnDominantdim7_8.addMouseListener( mouseAdapter );
					btnDominantdim7_8.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 2: 11 * 7 + 2 + 3 = 82.
								selectedCellNo = 82;
								btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "8,V,", "G", "dim7" );
								chordRow = "G";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_8 );
				}
				else if ( i == 8 && j == 2 )
				{
					btnDominantdim7_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_9.setPreferredSize( ButtonDim );
					btnDominantdim7_9.setBorderPainted( false );
					btnDominantdim7_9.addMouseListener( mouseAdapter );
					btnDominantdim7_9.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 2: 11 * 8 + 2 + 3 = 93.
								selectedCellNo = 93;
								btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "9,V,", "Ab", "dim7" );
								chordRow = "Ab";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_9 );
				}
				else if ( i == 9 && j == 2 )
				{
					btnDominantdim7_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_10.setPreferredSize( ButtonDim );
					btnDominantdim7_10.setBorderPainted( false );
					btnDominantdim7_10.addMouseListener( mouseAdapter );
					btnDominantdim7_10.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 2: 11 * 9 + 2 + 3 = 104.
								selectedCellNo = 104;
								btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "10,V,", "A", "dim7" );
								chordRow = "A";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_10 );
				}
				else if ( i == 10 && j == 2 )
				{
					btnDominantdim7_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_11.setPreferredSize( ButtonDim );
					btnDominantdim7_11.setBorderPainted( false );
					btnDominantdim7_11.addMouseListener( mouseAdapter );
					btnDominantdim7_11.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 2: 11 * 10 + 2 + 3 = 115.
								selectedCellNo = 115;
								btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "11,V,", "Bb", "dim7" );
								chordRow = "Bb";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_11 );
				}
				else if ( i == 11 && j == 2 )
				{
					btnDominantdim7_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_12.setPreferredSize( ButtonDim );
					btnDominantdim7_12.setBorderPainted( false );
					btnDominantdim7_12.addMouseListener( mouseAdapter );
					btnDominantdim7_12.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 2: 11 * 11 + 2 + 3 = 126.
								selectedCellNo = 126;
								btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "12,V,", "B", "dim7" );
								chordRow = "B";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_12 );
				}
				else if ( i == 0 && j == 3 )
				{
					// Column 3 uses the aug icons, the numeral VI, the chord name "aug" and the
					// symbol "+".
					btnDominantAug_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_1.setPreferredSize( ButtonDim );
					btnDominantAug_1.setBorderPainted( false );
					btnDominantAug_1.addMouseListener( mouseAdapter );
					btnDominantAug_1.addMouseMotionListener( mouseAdapter );
					btnDominantAug_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 3: 11 * 0 + 3 + 3 = 6.
								selectedCellNo = 6;
								btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "1,VI,", "C", "aug" );
								chordRow = "C";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_1 );
				}
				else if ( i == 1 && j == 3 )
				{
					btnDominantAug_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_2.setPreferredSize( ButtonDim );
					btnDominantAug_2.setBorderPainted( false );
					btnDominantAug_2.addMouseListener( mouseAdapter );
					btnDominantAug_2.addMouseMotionListener( mouseAdapter );
					btnDominantAug_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 3: 11 * 1 + 3 + 3 = 17.
								selectedCellNo = 17;
								btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "2,VI,", "Db", "aug" );
								chordRow = "Db";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_2 );
				}
				else if ( i == 2 && j == 3 )
				{
					btnDominantAug_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_3.setPreferredSize( ButtonDim );
					btnDominantAug_3.setBorderPainted( false );
					btnDominantAug_3.addMouseListener( mouseAdapter );
					btnDominantAug_3.addMouseMotionListener( mouseAdapter );
					btnDominantAug_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 3: 11 * 2 + 3 + 3 = 28.
								selectedCellNo = 28;
								btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "3,VI,", "D", "aug" );
								chordRow = "D";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_3 );
				}
				else if ( i == 3 && j == 3 )
				{
					btnDominantAug_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_4.setPreferredSize( ButtonDim );
					btnDominantAug_4.setBorderPainted( false );
					btnDominantAug_4.addMouseListener( mouseAdapter );
					btnDominantAug_4.addMouseMotionListener( mouseAdapter );
					btnDominantAug_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 3: 11 * 3 + 3 + 3 = 39.
								selectedCellNo = 39;
								btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "4,VI,", "Eb", "aug" );
								chordRow = "Eb";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_4 );
				}
				else if ( i == 4 && j == 3 )
				{
					btnDominantAug_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_5.setPreferredSize( ButtonDim );
					btnDominantAug_5.setBorderPainted( false );
					btnDominantAug_5.addMouseListener( mouseAdapter );
					btnDominantAug_5.addMouseMotionListener( mouseAdapter );
					btnDominantAug_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 3: 11 * 4 + 3 + 3 = 50.
								selectedCellNo = 50;
								btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "5,VI,", "E", "aug" );
								chordRow = "E";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_5 );
				}
				else if ( i == 5 && j == 3 )
				{
					btnDominantAug_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_6.setPreferredSize( ButtonDim );
					btnDominantAug_6.setBorderPainted( false );
					btnDominantAug_6.addMouseListener( mouseAdapter );
					btnDominantAug_6.addMouseMotionListener( mouseAdapter );
					btnDominantAug_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 3: 11 * 5 + 3 + 3 = 61.
								selectedCellNo = 61;
								btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "6,VI,", "F", "aug" );
								chordRow = "F";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_6 );
				}
				else if ( i == 6 && j == 3 )
				{
					btnDominantAug_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_7.setPreferredSize( ButtonDim );
					btnDominantAug_7.setBorderPainted( false );
					btnDominantAug_7.addMouseListener( mouseAdapter );
					btnDominantAug_7.addMouseMotionListener( mouseAdapter );
					btnDominantAug_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 3: 11 * 6 + 3 + 3 = 72.
								selectedCellNo = 72;
								btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "7,VI,", "Gb", "aug" );
								chordRow = "Gb";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_7 );
				}
				else if ( i == 7 && j == 3 )
				{
					btnDominantAug_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_8.setPreferredSize( ButtonDim );
					btnDominantAug_8.setBorderPainted( false );
					btnDominantAug_8.addMouseListener( mouseAdapter );
					btnDominantAug_8.addMouseMotionListener( mouseAdapter );
					btnDominantAug_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 3: 11 * 7 + 3 + 3 = 83.
								selectedCellNo = 83;
								btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "8,VI,", "G", "aug" );
								chordRow = "G";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_8 );
				}
				else if ( i == 8 && j == 3 )
				{
					btnDominantAug_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_9.setPreferredSize( ButtonDim );
					btnDominantAug_9.setBorderPainted( false );
					btnDominantAug_9.addMouseListener( mouseAdapter );
					btnDominantAug_9.addMouseMotionListener( mouseAdapter );
					btnDominantAug_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 3: 11 * 8 + 3 + 3 = 94.
								selectedCellNo = 94;
								btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "9,VI,", "Ab", "aug" );
								chordRow = "Ab";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_9 );
				}
				else if ( i == 9 && j == 3 )
				{
					btnDominantAug_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_10.setPreferredSize( ButtonDim );
					btnDominantAug_10.setBorderPainted( false );
					btnDominantAug_10.addMouseListener( mouseAdapter );
					btnDominantAug_10.addMouseMotionListener( mouseAdapter );
					btnDominantAug_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 3: 11 * 9 + 3 + 3 = 105.
								selectedCellNo = 105;
								btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "10,VI,", "A", "aug" );
								chordRow = "A";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_10 );
				}
				else if ( i == 10 && j == 3 )
				{
					btnDominantAug_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_11.setPreferredSize( ButtonDim );
					btnDominantAug_11.setBorderPainted( false );
					btnDominantAug_11.addMouseListener( mouseAdapter );
					btnDominantAug_11.addMouseMotionListener( mouseAdapter );
					btnDominantAug_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 3: 11 * 10 + 3 + 3 = 116.
								selectedCellNo = 116;
								btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "11,VI,", "Bb", "aug" );
								chordRow = "Bb";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_11 );
				}
				else if ( i == 11 && j == 3 )
				{
					btnDominantAug_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_12.setPreferredSize( ButtonDim );
					btnDominantAug_12.setBorderPainted( false );
					btnDominantAug_12.addMouseListener( mouseAdapter );
					btnDominantAug_12.addMouseMotionListener( mouseAdapter );
					btnDominantAug_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 3: 11 * 11 + 3 + 3 = 127, the highest number
								// this panel writes.
								selectedCellNo = 127;
								btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "12,VI,", "B", "aug" );
								chordRow = "B";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_12 );
				}
			}
		}
		// The red background shows through the 2-pixel gaps between rows. Columns sit flush
		// because the horizontal gap is 0.
		dominantPanel.setBackground( new Color( 255, 0, 0 ) );
	}

	// Builds the tonic panel: 12 roots (rows) by 5 chord types (columns)
	private void addTonicPanelToChordGrid() throws Exception {
		// Every (x, y) pair from the two loops matches exactly one branch below, so exactly 60
		// buttons are added in row order. A missing branch would leave no gap; GridLayout would
		// shift every later button back one slot.
		int x, y;
		// GridLayout fills row by row from the top left, and the loops add with y outer and x
		// inner, so each grid row is one root and each column one chord type. Swapping the loop
		// nesting would transpose the grid. With rows fixed at 12, the column count comes from the
		// component count: ceil(60 / 12) = 5. The 2 is the vertical gap between rows; columns have
		// no gap.
		tonicPanel = new JPanel(new GridLayout(12, 5, 0, 2));
		for (y=0; y<12; y++) {
			for (x=0; x<5; x++) {
				if (x==0 && y==0) {
					// getResource resolves this path against the package of the class it is called
					// on. The anonymous listeners below share that package, so the same relative
					// paths work there too. A missing image gives null, and the ImageIcon
					// constructor then throws, ending the build with only the buttons added so
					// far.
					btnTonicMaj_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_1.setPreferredSize(ButtonDim);
					// Only the icon is drawn, so the off, over and down images are the whole
					// visible state of the button.
					btnTonicMaj_1.setBorderPainted(false);
					// The shared adapter is registered for motion events as well. Without that, it
					// would get no drag events from this button.
					btnTonicMaj_1.addMouseListener(mouseAdapter);
					btnTonicMaj_1.addMouseMotionListener(mouseAdapter);
					// Per-button listener that swaps between the off, over and down images and
					// records the chord. It is added after the shared adapter, and both receive
					// every mouse event on this button.
					btnTonicMaj_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							// The cursor is a property of this button, so Swing shows it only
							// while the pointer is over it. That is why no exit handler resets it.
							btnTonicMaj_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// While gridButtonIconStr contains "teal", the hover image is not
							// shown and the current icon stays. The field starts null and contains
							// is called on it directly, so it must be set before the first enter
							// or exit event on any button.
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
						}
						public void mouseExited(MouseEvent e) {
							// The off image comes back when not in teal mode, and also whenever
							// isMouseDragged is set. A drag that leaves the button therefore
							// resets it even in teal mode.
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						// A press shows the down image, plays the chord, then records the row and
						// column codes. All of these targets are static, so a press in any
						// instance overwrites the shared selection.
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=0: 7 + 11*0 + 0 = 7.
							selectedCellNo = 7;
							btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							// The first argument is "row,numeral," with the row counted from 1 and
							// the numeral VII..XI for x = 0..4, the same 7 + x offset that
							// selectedCellNo uses. The trailing comma is part of the string. The
							// third argument is the long chord name (major, major7, major7+, m,
							// mMajor7), not the short code stored in chordColumn, so a new column
							// needs both names kept in step.
							playChordFunction("1,VII,","C","major");
							// Row and column codes are stored only after playChordFunction
							// returns, so that call still sees the previous pair. If it throws,
							// selectedCellNo has already changed but these two have not.
							chordRow = "C";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							// Restores the hover image only when the release comes over the same
							// button object that was pressed; otherwise this listener leaves the
							// icon as it is. The reference comparison also passes when both fields
							// are null.
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					// Its grid slot depends only on the order of add calls. This first add lands
					// top left.
					tonicPanel.add(btnTonicMaj_1);
				} 
				else if (x==0 && y==1) {
					btnTonicMaj_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_2.setPreferredSize(ButtonDim);
					btnTonicMaj_2.setBorderPainted(false);
					btnTonicMaj_2.addMouseListener(mouseAdapter);
					btnTonicMaj_2.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=0: 7 + 11*1 + 0 = 18.
							selectedCellNo = 18;
							btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("2,VII,","Db","major");
							chordRow = "Db";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_2);
				}
				else if (x==0 && y==2) {
					btnTonicMaj_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_3.setPreferredSize(ButtonDim);
					btnTonicMaj_3.setBorderPainted(false);
					btnTonicMaj_3.addMouseListener(mouseAdapter);
					btnTonicMaj_3.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=0: 7 + 22 + 0 = 29.
							selectedCellNo = 29;
							btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("3,VII,","D","major");
							chordRow = "D";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_3);
				}
				else if (x==0 && y==3) {
					btnTonicMaj_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_4.setPreferredSize(ButtonDim);
					btnTonicMaj_4.setBorderPainted(false);
					btnTonicMaj_4.addMouseListener(mouseAdapter);
					btnTonicMaj_4.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=0: 7 + 33 + 0 = 40.
							selectedCellNo = 40;
							btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("4,VII,","Eb","major");
							chordRow = "Eb";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_4);
				}
				else if (x==0 && y==4) {
					btnTonicMaj_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_5.setPreferredSize(ButtonDim);
					btnTonicMaj_5.setBorderPainted(false);
					btnTonicMaj_5.addMouseListener(mouseAdapter);
					btnTonicMaj_5.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=0: 7 + 44 + 0 = 51.
							selectedCellNo = 51;
							btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("5,VII,","E","major");
							chordRow = "E";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_5);
				}
				else if (x==0 && y==5) {
					btnTonicMaj_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_6.setPreferredSize(ButtonDim);
					btnTonicMaj_6.setBorderPainted(false);
					btnTonicMaj_6.addMouseListener(mouseAdapter);
					btnTonicMaj_6.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=0: 7 + 55 + 0 = 62.
							selectedCellNo = 62;
							btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("6,VII,","F","major");
							chordRow = "F";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_6);
				}
				else if (x==0 && y==6) {
					btnTonicMaj_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_7.setPreferredSize(ButtonDim);
					btnTonicMaj_7.setBorderPainted(false);
					btnTonicMaj_7.addMouseListener(mouseAdapter);
					btnTonicMaj_7.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=0: 7 + 66 + 0 = 73.
							selectedCellNo = 73;
							btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("7,VII,","Gb","major");
							chordRow = "Gb";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_7);
				}
				else if (x==0 && y==7) {
					btnTonicMaj_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_8.setPreferredSize(ButtonDim);
					btnTonicMaj_8.setBorderPainted(false);
					btnTonicMaj_8.addMouseListener(mouseAdapter);
					btnTonicMaj_8.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=0: 7 + 77 + 0 = 84.
							selectedCellNo = 84;
							btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("8,VII,","G","major");
							chordRow = "G";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_8);
				}
				else if (x==0 && y==8) {
					btnTonicMaj_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_9.setPreferredSize(ButtonDim);
					btnTonicMaj_9.setBorderPainted(false);
					btnTonicMaj_9.addMouseListener(mouseAdapter);
					btnTonicMaj_9.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=0: 7 + 88 + 0 = 95.
							selectedCellNo = 95;
							btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("9,VII,","Ab","major");
							chordRow = "Ab";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_9);
				}
				else if (x==0 && y==9) {
					btnTonicMaj_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_10.setPreferredSize(ButtonDim);
					btnTonicMaj_10.setBorderPainted(false);
					btnTonicMaj_10.addMouseListener(mouseAdapter);
					btnTonicMaj_10.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=0: 7 + 99 + 0 = 106.
							selectedCellNo = 106;
							btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("10,VII,","A","major");
							chordRow = "A";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_10);
				}
				else if (x==0 && y==10) {
					btnTonicMaj_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_11.setPreferredSize(ButtonDim);
					btnTonicMaj_11.setBorderPainted(false);
					btnTonicMaj_11.addMouseListener(mouseAdapter);
					btnTonicMaj_11.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=0: 7 + 110 + 0 = 117.
							selectedCellNo = 117;
							btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("11,VII,","Bb","major");
							chordRow = "Bb";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_11);
				}
				else if (x==0 && y==11) {
					btnTonicMaj_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_12.setPreferredSize(ButtonDim);
					btnTonicMaj_12.setBorderPainted(false);
					btnTonicMaj_12.addMouseListener(mouseAdapter);
					btnTonicMaj_12.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=0: 7 + 121 + 0 = 128.
							selectedCellNo = 128;
							btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("12,VII,","B","major");
							chordRow = "B";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_12);
				}
				else if (x==1 && y==0) {
					btnTonicMaj7_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_1.setPreferredSize(ButtonDim);
					btnTonicMaj7_1.setBorderPainted(false);
					btnTonicMaj7_1.addMouseListener(mouseAdapter);
					btnTonicMaj7_1.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=1: 7 + 0 + 1 = 8.
							selectedCellNo = 8;
							btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("1,VIII,","C","major7");
							chordRow = "C";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_1);
				} 
				else if (x==1 && y==1) {
					btnTonicMaj7_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_2.setPreferredSize(ButtonDim);
					btnTonicMaj7_2.setBorderPainted(false);
					btnTonicMaj7_2.addMouseListener(mouseAdapter);
					btnTonicMaj7_2.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=1: 7 + 11 + 1 = 19.
							selectedCellNo = 19;
							btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("2,VIII,","Db","major7");
							chordRow = "Db";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_2);
				}
				else if (x==1 && y==2) {
					btnTonicMaj7_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_3.setPreferredSize(ButtonDim);
					btnTonicMaj7_3.setBorderPainted(false);
					btnTonicMaj7_3.addMouseListener(mouseAdapter);
					btnTonicMaj7_3.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=1: 7 + 22 + 1 = 30.
							selectedCellNo = 30;
							btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("3,VIII,","D","major7");
							chordRow = "D";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_3);
				}
				else if (x==1 && y==3) {
					btnTonicMaj7_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_4.setPreferredSize(ButtonDim);
					btnTonicMaj7_4.setBorderPainted(false);
					btnTonicMaj7_4.addMouseListener(mouseAdapter);
					btnTonicMaj7_4.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=1: 7 + 33 + 1 = 41.
							selectedCellNo = 41;
							btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("4,VIII,","Eb","major7");
							chordRow = "Eb";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_4);
				}
				else if (x==1 && y==4) {
					btnTonicMaj7_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_5.setPreferredSize(ButtonDim);
					btnTonicMaj7_5.setBorderPainted(false);
					btnTonicMaj7_5.addMouseListener(mouseAdapter);
					btnTonicMaj7_5.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=1: 7 + 44 + 1 = 52.
							selectedCellNo = 52;
							btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("5,VIII,","E","major7");
							chordRow = "E";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_5);
				}
				else if (x==1 && y==5) {
					btnTonicMaj7_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_6.setPreferredSize(ButtonDim);
					btnTonicMaj7_6.setBorderPainted(false);
					btnTonicMaj7_6.addMouseListener(mouseAdapter);
					btnTonicMaj7_6.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=1: 7 + 55 + 1 = 63.
							selectedCellNo = 63;
							btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("6,VIII,","F","major7");						
							chordRow = "F";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_6);
				}
				else if (x==1 && y==6) {
					btnTonicMaj7_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_7.setPreferredSize(ButtonDim);
					btnTonicMaj7_7.setBorderPainted(false);
					btnTonicMaj7_7.addMouseListener(mouseAdapter);
					btnTonicMaj7_7.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=1: 7 + 66 + 1 = 74.
							selectedCellNo = 74;
							btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("7,VIII,","Gb","major7");
							chordRow = "Gb";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_7);
				}
				else if (x==1 && y==7) {
					btnTonicMaj7_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_8.setPreferredSize(ButtonDim);
					btnTonicMaj7_8.setBorderPainted(false);
					btnTonicMaj7_8.addMouseListener(mouseAdapter);
					btnTonicMaj7_8.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=1: 7 + 77 + 1 = 85.
							selectedCellNo = 85;
							btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("8,VIII,","G","major7");
							chordRow = "G";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_8);
				}
				else if (x==1 && y==8) {
					btnTonicMaj7_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_9.setPreferredSize(ButtonDim);
					btnTonicMaj7_9.setBorderPainted(false);
					btnTonicMaj7_9.addMouseListener(mouseAdapter);
					btnTonicMaj7_9.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=1: 7 + 88 + 1 = 96.
							selectedCellNo = 96;
							btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("9,VIII,","Ab","major7");
							chordRow = "Ab";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_9);
				}
				else if (x==1 && y==9) {
					btnTonicMaj7_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_10.setPreferredSize(ButtonDim);
					btnTonicMaj7_10.setBorderPainted(false);
					btnTonicMaj7_10.addMouseListener(mouseAdapter);
					btnTonicMaj7_10.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=1: 7 + 99 + 1 = 107.
							selectedCellNo = 107;
							btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("10,VIII,","A","major7");
							chordRow = "A";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_10);
				}
				else if (x==1 && y==10) {
					btnTonicMaj7_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_11.setPreferredSize(ButtonDim);
					btnTonicMaj7_11.setBorderPainted(false);
					btnTonicMaj7_11.addMouseListener(mouseAdapter);
					btnTonicMaj7_11.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=1: 7 + 110 + 1 = 118.
							selectedCellNo = 118;
							btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("11,VIII,","Bb","major7");
							chordRow = "Bb";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_11);
				}
				else if (x==1 && y==11) {
					btnTonicMaj7_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_12.setPreferredSize(ButtonDim);
					btnTonicMaj7_12.setBorderPainted(false);
					btnTonicMaj7_12.addMouseListener(mouseAdapter);
					btnTonicMaj7_12.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=1: 7 + 121 + 1 = 129.
							selectedCellNo = 129;
							btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("12,VIII,","B","major7");
							chordRow = "B";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_12);
				}
				else if (x==2 && y==0) {
					btnTonicMaj7Plus_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_1.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_1.setBorderPainted(false);
					btnTonicMaj7Plus_1.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_1.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=2: 7 + 0 + 2 = 9.
							selectedCellNo = 9;
							btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("1,IX,","C","major7+");
							chordRow = "C";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_1);
				}	
				else if (x==2 && y==1) {
					btnTonicMaj7Plus_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_2.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_2.setBorderPainted(false);
					btnTonicMaj7Plus_2.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_2.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=2: 7 + 11 + 2 = 20.
							selectedCellNo = 20;
							btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("2,IX,","Db","major7+");
							chordRow = "Db";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_2);
				}
				else if (x==2 && y==2) {
					btnTonicMaj7Plus_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_3.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_3.setBorderPainted(false);
					btnTonicMaj7Plus_3.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_3.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=2: 7 + 22 + 2 = 31.
							selectedCellNo = 31;
							btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("3,IX,","D","major7+");
							chordRow = "D";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_3);
				}
				else if (x==2 && y==3) {
					btnTonicMaj7Plus_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_4.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_4.setBorderPainted(false);
					btnTonicMaj7Plus_4.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_4.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=2: 7 + 33 + 2 = 42.
							selectedCellNo = 42;
							btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("4,IX,","Eb","major7+");
							chordRow = "Eb";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_4);
				}
				else if (x==2 && y==4) {
					btnTonicMaj7Plus_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_5.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_5.setBorderPainted(false);
					btnTonicMaj7Plus_5.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_5.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=2: 7 + 44 + 2 = 53.
							selectedCellNo = 53;
							btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("5,IX,","E","major7+");
							chordRow = "E";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_5);
				}
				else if (x==2 && y==5) {
					btnTonicMaj7Plus_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_6.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_6.setBorderPainted(false);
					btnTonicMaj7Plus_6.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_6.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=2: 7 + 55 + 2 = 64.
							selectedCellNo = 64;
							btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("6,IX,","F","major7+");
							chordRow = "F";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_6);
				}
				else if (x==2 && y==6) {
					btnTonicMaj7Plus_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_7.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_7.setBorderPainted(false);
					btnTonicMaj7Plus_7.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_7.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=2: 7 + 66 + 2 = 75.
							selectedCellNo = 75;
							btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("7,IX,","Gb","major7+");
							chordRow = "Gb";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_7);
				}
				else if (x==2 && y==7) {
					btnTonicMaj7Plus_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_8.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_8.setBorderPainted(false);
					btnTonicMaj7Plus_8.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_8.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=2: 7 + 77 + 2 = 86.
							selectedCellNo = 86;
							btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("8,IX,","G","major7+");
							chordRow = "G";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_8);
				}
				else if (x==2 && y==8) {
					btnTonicMaj7Plus_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_9.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_9.setBorderPainted(false);
					btnTonicMaj7Plus_9.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_9.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=2: 7 + 88 + 2 = 97.
							selectedCellNo = 97;
							btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("9,IX,","Ab","major7+");
							chordRow = "Ab";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_9);
				}
				else if (x==2 && y==9) {
					btnTonicMaj7Plus_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_10.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_10.setBorderPainted(false);
					btnTonicMaj7Plus_10.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_10.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=2: 7 + 99 + 2 = 108.
							selectedCellNo = 108;
							btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("10,IX,","A","major7+");
							chordRow = "A";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_10);
				}
				else if (x==2 && y==10) {
					btnTonicMaj7Plus_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_11.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_11.setBorderPainted(false);
					btnTonicMaj7Plus_11.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_11.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=2: 7 + 110 + 2 = 119.
							selectedCellNo = 119;
							btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("11,IX,","Bb","major7+");
							chordRow = "Bb";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_11);
				}
				else if (x==2 && y==11) {
					btnTonicMaj7Plus_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_12.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_12.setBorderPainted(false);
					btnTonicMaj7Plus_12.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_12.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=2: 7 + 121 + 2 = 130.
							selectedCellNo = 130;
							btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("12,IX,","B","major7+");
							chordRow = "B";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_12);
				}
				else if (x==3 && y==0) {
					btnTonicM_1= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_1.setPreferredSize(ButtonDim);
					btnTonicM_1.setBorderPainted(false);
					btnTonicM_1.addMouseListener(mouseAdapter);
					btnTonicM_1.addMouseMotionListener(mouseAdapter);
					btnTonicM_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=3: 7 + 0 + 3 = 10.
							selectedCellNo = 10;
							btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("1,X,","C","m");
							chordRow = "C";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_1);
				}
				else if (x==3 && y==1) {
					btnTonicM_2= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_2.setPreferredSize(ButtonDim);
					btnTonicM_2.setBorderPainted(false);
					btnTonicM_2.addMouseListener(mouseAdapter);
					btnTonicM_2.addMouseMotionListener(mouseAdapter);
					btnTonicM_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=3: 7 + 11 + 3 = 21.
							selectedCellNo = 21;
							btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("2,X,","Db","m");
							chordRow = "Db";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_2);
				}
				else if (x==3 && y==2) {
					btnTonicM_3= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_3.setPreferredSize(ButtonDim);
					btnTonicM_3.setBorderPainted(false);
					btnTonicM_3.addMouseListener(mouseAdapter);
					btnTonicM_3.addMouseMotionListener(mouseAdapter);
					btnTonicM_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=3: 7 + 22 + 3 = 32.
							selectedCellNo = 32;
							btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("3,X,","D","m");
							chordRow = "D";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_3);
				}

				else if (x==3 && y==3) {
					btnTonicM_4= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_4.setPreferredSize(ButtonDim);
					btnTonicM_4.setBorderPainted(false);
					btnTonicM_4.addMouseListener(mouseAdapter);
					btnTonicM_4.addMouseMotionListener(mouseAdapter);
					btnTonicM_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=3: 7 + 33 + 3 = 43.
							selectedCellNo = 43;
							btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("4,X,","Eb","m");
							chordRow = "Eb";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_4);
				}
				else if (x==3 && y==4) {
					btnTonicM_5= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_5.setPreferredSize(ButtonDim);
					btnTonicM_5.setBorderPainted(false);
					btnTonicM_5.addMouseListener(mouseAdapter);
					btnTonicM_5.addMouseMotionListener(mouseAdapter);
					btnTonicM_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=3: 7 + 44 + 3 = 54.
							selectedCellNo = 54;
							btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("5,X,","E","m");
							chordRow = "E";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_5);
				}
				else if (x==3 && y==5) {
					btnTonicM_6= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_6.setPreferredSize(ButtonDim);
					btnTonicM_6.setBorderPainted(false);
					btnTonicM_6.addMouseListener(mouseAdapter);
					btnTonicM_6.addMouseMotionListener(mouseAdapter);
					btnTonicM_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=3: 7 + 55 + 3 = 65.
							selectedCellNo = 65;
							btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("6,X,","F","m");
							chordRow = "F";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_6);
				}
				else if (x==3 && y==6) {
					btnTonicM_7= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_7.setPreferredSize(ButtonDim);
					btnTonicM_7.setBorderPainted(false);
					btnTonicM_7.addMouseListener(mouseAdapter);
					btnTonicM_7.addMouseMotionListener(mouseAdapter);
					btnTonicM_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=3: 7 + 66 + 3 = 76.
							selectedCellNo = 76;
							btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("7,X,","Gb","m");
							chordRow = "Gb";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_7);
				}
				else if (x==3 && y==7) {
					btnTonicM_8= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_8.setPreferredSize(ButtonDim);
					btnTonicM_8.setBorderPainted(false);
					btnTonicM_8.addMouseListener(mouseAdapter);
					btnTonicM_8.addMouseMotionListener(mouseAdapter);
					btnTonicM_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=3: 7 + 77 + 3 = 87.
							selectedCellNo = 87;
							btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("8,X,","G","m");
							chordRow = "G";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_8);
				}
				else if (x==3 && y==8) {
					btnTonicM_9= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_9.setPreferredSize(ButtonDim);
					btnTonicM_9.setBorderPainted(false);
					btnTonicM_9.addMouseListener(mouseAdapter);
					btnTonicM_9.addMouseMotionListener(mouseAdapter);
					btnTonicM_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=3: 7 + 88 + 3 = 98.
							selectedCellNo = 98;
							btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("9,X,","Ab","m");
							chordRow = "Ab";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_9);
				}
				else if (x==3 && y==9) {
					btnTonicM_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_10.setPreferredSize(ButtonDim);
					btnTonicM_10.setBorderPainted(false);
					btnTonicM_10.addMouseListener(mouseAdapter);
					btnTonicM_10.addMouseMotionListener(mouseAdapter);
					btnTonicM_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=3: 7 + 99 + 3 = 109.
							selectedCellNo = 109;
							btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("10,X,","A","m");
							chordRow = "A";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_10);
				}
				else if (x==3 && y==10) {
					btnTonicM_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_11.setPreferredSize(ButtonDim);
					btnTonicM_11.setBorderPainted(false);
					btnTonicM_11.addMouseListener(mouseAdapter);
					btnTonicM_11.addMouseMotionListener(mouseAdapter);
					btnTonicM_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=3: 7 + 110 + 3 = 120.
							selectedCellNo = 120;
							btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("11,X,","Bb","m");
							chordRow = "Bb";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_11);
				}
				else if (x==3 && y==11) {
					btnTonicM_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_12.setPreferredSize(ButtonDim);
					btnTonicM_12.setBorderPainted(false);
					btnTonicM_12.addMouseListener(mouseAdapter);
					btnTonicM_12.addMouseMotionListener(mouseAdapter);
					btnTonicM_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=3: 7 + 121 + 3 = 131.
							selectedCellNo = 131;
							btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("12,X,","B","m");
							chordRow = "B";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_12);
				}
				else if (x==4 && y==0) {
					btnTonicmM7_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_1.setPreferredSize(ButtonDim);
					btnTonicmM7_1.setBorderPainted(false);
					btnTonicmM7_1.addMouseListener(mouseAdapter);
					btnTonicmM7_1.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=4: 7 + 0 + 4 = 11, the last cell of the first
							// row.
							selectedCellNo = 11;
							btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("1,XI,","C","mMajor7");
							chordRow = "C";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_1);
				}
				else if (x==4 && y==1) {
					btnTonicmM7_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_2.setPreferredSize(ButtonDim);
					btnTonicmM7_2.setBorderPainted(false);
					btnTonicmM7_2.addMouseListener(mouseAdapter);
					btnTonicmM7_2.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=4: 7 + 11 + 4 = 22.
							selectedCellNo = 22;
							btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("2,XI,","Db","mMajor7");
							chordRow = "Db";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_2);
				}

				else if (x==4 && y==2) {
					btnTonicmM7_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_3.setPreferredSize(ButtonDim);
					btnTonicmM7_3.setBorderPainted(false);
					btnTonicmM7_3.addMouseListener(mouseAdapter);
					btnTonicmM7_3.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=4: 7 + 22 + 4 = 33.
							selectedCellNo = 33;
							btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("3,XI,","D","mMajor7");
							chordRow = "D";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_3);
				}

				else if (x==4 && y==3) {
					btnTonicmM7_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_4.setPreferredSize(ButtonDim);
					btnTonicmM7_4.setBorderPainted(false);
					btnTonicmM7_4.addMouseListener(mouseAdapter);
					btnTonicmM7_4.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=4: 7 + 33 + 4 = 44.
							selectedCellNo = 44;
							btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("4,XI,","Eb","mMajor7");
							chordRow = "Eb";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_4);
				}

				else if (x==4 && y==4) {
					btnTonicmM7_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_5.setPreferredSize(ButtonDim);
					btnTonicmM7_5.setBorderPainted(false);
					btnTonicmM7_5.addMouseListener(mouseAdapter);
					btnTonicmM7_5.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=4: 7 + 44 + 4 = 55.
							selectedCellNo = 55;
							btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("5,XI,","E","mMajor7");
							chordRow = "E";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_5);
				}

				else if (x==4 && y==5) {
					btnTonicmM7_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_6.setPreferredSize(ButtonDim);
					btnTonicmM7_6.setBorderPainted(false);
					btnTonicmM7_6.addMouseListener(mouseAdapter);
					btnTonicmM7_6.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=4: 7 + 55 + 4 = 66.
							selectedCellNo = 66;
							btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("6,XI,","F","mMajor7");
							chordRow = "F";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_6);
				}

				else if (x==4 && y==6) {
					btnTonicmM7_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_7.setPreferredSize(ButtonDim);
					btnTonicmM7_7.setBorderPainted(false);
					btnTonicmM7_7.addMouseListener(mouseAdapter);
					btnTonicmM7_7.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=4: 7 + 66 + 4 = 77.
							selectedCellNo = 77;
							btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("7,XI,","Gb","mMajor7");
							chordRow = "Gb";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_7);
				}

				else if (x==4 && y==7) {
					btnTonicmM7_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_8.setPreferredSize(ButtonDim);
					btnTonicmM7_8.setBorderPainted(false);
					btnTonicmM7_8.addMouseListener(mouseAdapter);
					btnTonicmM7_8.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=4: 7 + 77 + 4 = 88.
							selectedCellNo = 88;
							btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("8,XI,","G","mMajor7");
							chordRow = "G";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_8);
				}

				else if (x==4 && y==8) {
					btnTonicmM7_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_9.setPreferredSize(ButtonDim);
					btnTonicmM7_9.setBorderPainted(false);
					btnTonicmM7_9.addMouseListener(mouseAdapter);
					btnTonicmM7_9.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=4: 7 + 88 + 4 = 99.
							selectedCellNo = 99;
							btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("9,XI,","Ab","mMajor7");
							chordRow = "Ab";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_9);
				}

				else if (x==4 && y==9) {
					btnTonicmM7_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_10.setPreferredSize(ButtonDim);
					btnTonicmM7_10.setBorderPainted(false);
					btnTonicmM7_10.addMouseListener(mouseAdapter);
					btnTonicmM7_10.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=4: 7 + 99 + 4 = 110.
							selectedCellNo = 110;
							btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("10,XI,","A","mMajor7");
							chordRow = "A";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_10);
				}

				else if (x==4 && y==10) {
					btnTonicmM7_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_11.setPreferredSize(ButtonDim);
					btnTonicmM7_11.setBorderPainted(false);
					btnTonicmM7_11.addMouseListener(mouseAdapter);
					btnTonicmM7_11.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=4: 7 + 110 + 4 = 121.
							selectedCellNo = 121;
							btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("11,XI,","Bb","mMajor7");
							chordRow = "Bb";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_11);
				}

				else if (x==4 && y==11) {
					btnTonicmM7_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_12.setPreferredSize(ButtonDim);
					btnTonicmM7_12.setBorderPainted(false);
					btnTonicmM7_12.addMouseListener(mouseAdapter);
					btnTonicmM7_12.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=4: 7 + 121 + 4 = 132, the highest number this
							// panel sets.
							selectedCellNo = 132;
							btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("12,XI,","B","mMajor7");
							chordRow = "B";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_12);
				}
			}
		}
		// The buttons are stretched to fill their cells and columns have no gap, so this colour
		// shows only in the 2-pixel gaps between rows and in any insets.
		tonicPanel.setBackground(new Color(204, 102, 0));
		// Created once the grid is built. Being static, each call replaces the instance shared by
		// every ChordGridSelector.
		nextSuggetion = new ChordGridNextSuggetion();
	}
	
	
	/**
	 * this is the implementation of the method which will play the chord from chord-grid. 
	 */
	public void playChordFunction(String pRow,String pColumn, String key) {
		// The chord is played before its parameters are stored, so a failure in playback leaves
		// the previous parameters and tempValue in place.
		PlayChordFunction pChordFun = new PlayChordFunction(pRow,pColumn,key);
		pChordFun.playChordGrid();
		// A new list is made on every call, holding row at index 0, column at index 1 and key at
		// index 2.
		playChordFunParameter = new ArrayList<String>();
		playChordFunParameter.add(0, pRow);
		playChordFunParameter.add(1, pColumn);
		playChordFunParameter.add(2, key);
		// The lookup key is the plain concatenation of row, column and key, in that order.
		// tempValue is replaced on every call.
		tempValue = pChordFun.getGridChordArrayInfoMapValue(pRow + pColumn + key);
	}
	
	/**
	 * this is to add the chords of grid to the score.
	 */
	public void addChordOfGridToScore(int[] chordNumber) {
		// chordNumber needs at least four entries and only the first four are used; a shorter
		// array throws ArrayIndexOutOfBoundsException partway through. The result looks like
		// "a;b;c;d", with no trailing separator.
		noteLetter = new StringBuffer();
		// The key comes from the static chordRow and chordColumn, not from the values passed to
		// playChordFunction. It needs data to be assigned first.
		String motherKey = data.getMotherKey(chordRow, chordColumn);
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[0]) + ";");
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[1]) + ";");
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[2]) + ";");
		noteLetter.append(Utils.MIDIToLetterNumbered(motherKey,HarmonyBuilder.getBuilderInstance().harmonyBuilderData.keyVsKeyTypeMap.get(motherKey),chordNumber[3]));
		
		/**
		 * Note: if the selected chord/notes is EMPTY then the chord/notes from chord grid will be added in the current EMPTY chord/notes, 
		 * otherwise a new chord is added.
		 */
		isChordAddedFromChordGrid = true;
		// The selected chord's key and the "square" element are both read before addNewChord is
		// called. The emptiness test below depends on the selection as it stands here.
		Integer keyInt = com.sylador.editor.gui.note.Note.getKeyAndPositionInArray(Note.getSelectedObject()).key;
		Element nextElement = null;
		Element el = SVGApplication.document.getElementById("square");
		
		// The "square" element names the selected object through its selectedObjectId attribute.
		// Without it, nextElement stays null and no noteLetter attribute is written.
		if(el != null) {
			String id = el.getAttributeNS(null,"selectedObjectId");
			nextElement = SVGApplication.document.getElementById(id);
		}
		
		if(Note.isSelectedChordEmpty(Note.getChordByKey(keyInt))) {
				SVGApplication.getInstance().addNewChord();
				
				//Updating SVG
				SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().
				invokeLater(new AddChordAction(noteLetter.toString()));
				
				if(nextElement != null) {
					nextElement.setAttributeNS(null,"noteLetter",noteLetter.toString());
				}
			
		} else {
			
			// When the selected chord is not empty, only a new chord is added and the note letters
			// computed above are not applied to it.
			SVGApplication.getInstance().addNewChord();
		}
	}
	
	
	/**
	 * This is to undo the adding of a chord from the chord grid.
	 */
	public void undoAddChordOfGridToScore(Integer keyInt, int preStart, String noteLetter) {
			
		 /* NOTE: if the selected chord/notes is EMPTY and note letters are given, the chord is added again
		 * at the given key and position; otherwise the chord at that key and position is toggled, with no undo entry.
		 */
		 
		if(Note.isSelectedChordEmpty(Note.getChordByKey(keyInt)) && (noteLetter != null && !noteLetter.trim().equals(""))) {
			// The chord is restored at its recorded key and start position rather than appended.
			SVGApplication.getInstance().addNewChord(keyInt, preStart, false);
			
			//Updating SVG
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().
			invokeLater(new AddChordAction(noteLetter.toString()));
		} else {
			SVGApplication.getInstance().addNewChord(keyInt, preStart, false);
		}
	}
	
	
	/**
	 * This is to map the Button values with cell No.
	 */
	private void cellNoVsButton() {
		// Cell numbers run in blocks of 11, one block per suffix 1 to 12, with the chord types
		// always in this order: SubDomM7, SubDomm7b5, Dominant7, Dominantdim, Dominantdim7,
		// DominantAug, TonicMaj, TonicMaj7, TonicMaj7Plus, TonicM, TonicmM7. So cell = (suffix -
		// 1) * 11 + type position; btnDominant7_3 is (3 - 1) * 11 + 3 = 25. Keys run from 1 to
		// 132, and reordering any line breaks that formula.
		gridCellVsButton.put(1, btnSubDomM7_1);
		gridCellVsButton.put(2, btnSubDomm7b5_1);
		gridCellVsButton.put(3, btnDominant7_1);
		gridCellVsButton.put(4, btnDominantdim_1);
		gridCellVsButton.put(5, btnDominantdim7_1);
		gridCellVsButton.put(6, btnDominantAug_1);		
		gridCellVsButton.put(7, btnTonicMaj_1);
		gridCellVsButton.put(8, btnTonicMaj7_1);
		gridCellVsButton.put(9, btnTonicMaj7Plus_1);
		gridCellVsButton.put(10, btnTonicM_1);
		gridCellVsButton.put(11, btnTonicmM7_1);
		gridCellVsButton.put(12, btnSubDomM7_2);
		gridCellVsButton.put(13, btnSubDomm7b5_2);
		gridCellVsButton.put(14, btnDominant7_2);
		gridCellVsButton.put(15, btnDominantdim_2);
		gridCellVsButton.put(16, btnDominantdim7_2);
		gridCellVsButton.put(17, btnDominantAug_2);		
		gridCellVsButton.put(18, btnTonicMaj_2);
		gridCellVsButton.put(19, btnTonicMaj7_2);
		gridCellVsButton.put(20, btnTonicMaj7Plus_2);
		gridCellVsButton.put(21, btnTonicM_2);
		gridCellVsButton.put(22, btnTonicmM7_2);
		gridCellVsButton.put(23, btnSubDomM7_3);
		gridCellVsButton.put(24, btnSubDomm7b5_3);
		gridCellVsButton.put(25, btnDominant7_3);
		gridCellVsButton.put(26, btnDominantdim_3);
		gridCellVsButton.put(27, btnDominantdim7_3);
		gridCellVsButton.put(28, btnDominantAug_3);
		gridCellVsButton.put(29, btnTonicMaj_3);
		gridCellVsButton.put(30, btnTonicMaj7_3);
		gridCellVsButton.put(31, btnTonicMaj7Plus_3);
		gridCellVsButton.put(32, btnTonicM_3);
		gridCellVsButton.put(33, btnTonicmM7_3);
		gridCellVsButton.put(34, btnSubDomM7_4);
		gridCellVsButton.put(35, btnSubDomm7b5_4);
		gridCellVsButton.put(36, btnDominant7_4);
		gridCellVsButton.put(37, btnDominantdim_4);
		gridCellVsButton.put(38, btnDominantdim7_4);		
		gridCellVsButton.put(39, btnDominantAug_4);
		gridCellVsButton.put(40, btnTonicMaj_4);
		gridCellVsButton.put(41, btnTonicMaj7_4);
		gridCellVsButton.put(42, btnTonicMaj7Plus_4);
		gridCellVsButton.put(43, btnTonicM_4);
		gridCellVsButton.put(44, btnTonicmM7_4);
		gridCellVsButton.put(45, btnSubDomM7_5);
		gridCellVsButton.put(46, btnSubDomm7b5_5);
		gridCellVsButton.put(47, btnDominant7_5);
		gridCellVsButton.put(48, btnDominantdim_5);
		gridCellVsButton.put(49, btnDominantdim7_5);	
		gridCellVsButton.put(50, btnDominantAug_5);
		gridCellVsButton.put(51, btnTonicMaj_5);
		gridCellVsButton.put(52, btnTonicMaj7_5);
		gridCellVsButton.put(53, btnTonicMaj7Plus_5);
		gridCellVsButton.put(54, btnTonicM_5);
		gridCellVsButton.put(55, btnTonicmM7_5);
		gridCellVsButton.put(56, btnSubDomM7_6);
		gridCellVsButton.put(57, btnSubDomm7b5_6);
		gridCellVsButton.put(58, btnDominant7_6);
		gridCellVsButton.put(59, btnDominantdim_6);
		gridCellVsButton.put(60, btnDominantdim7_6);
		gridCellVsButton.put(61, btnDominantAug_6);
		gridCellVsButton.put(62, btnTonicMaj_6);
		gridCellVsButton.put(63, btnTonicMaj7_6);
		gridCellVsButton.put(64, btnTonicMaj7Plus_6);
		gridCellVsButton.put(65, btnTonicM_6);
		gridCellVsButton.put(66, btnTonicmM7_6);
		gridCellVsButton.put(67, btnSubDomM7_7);
		gridCellVsButton.put(68, btnSubDomm7b5_7);		
		gridCellVsButton.put(69, btnDominant7_7);
		gridCellVsButton.put(70, btnDominantdim_7);
		gridCellVsButton.put(71, btnDominantdim7_7);
		gridCellVsButton.put(72, btnDominantAug_7);
		gridCellVsButton.put(73, btnTonicMaj_7);
		gridCellVsButton.put(74, btnTonicMaj7_7);
		gridCellVsButton.put(75, btnTonicMaj7Plus_7);
		gridCellVsButton.put(76, btnTonicM_7);
		gridCellVsButton.put(77, btnTonicmM7_7);
		gridCellVsButton.put(78, btnSubDomM7_8);
		gridCellVsButton.put(79, btnSubDomm7b5_8);
		gridCellVsButton.put(80, btnDominant7_8);
		gridCellVsButton.put(81, btnDominantdim_8);
		gridCellVsButton.put(82, btnDominantdim7_8);
		gridCellVsButton.put(83, btnDominantAug_8);
		gridCellVsButton.put(84, btnTonicMaj_8);
		gridCellVsButton.put(85, btnTonicMaj7_8);
		gridCellVsButton.put(86, btnTonicMaj7Plus_8);
		gridCellVsButton.put(87, btnTonicM_8);
		gridCellVsButton.put(88, btnTonicmM7_8);
		gridCellVsButton.put(89, btnSubDomM7_9);
		gridCellVsButton.put(90, btnSubDomm7b5_9);
		gridCellVsButton.put(91, btnDominant7_9);
		gridCellVsButton.put(92, btnDominantdim_9);
		gridCellVsButton.put(93, btnDominantdim7_9);
		gridCellVsButton.put(94, btnDominantAug_9);
		gridCellVsButton.put(95, btnTonicMaj_9);
		gridCellVsButton.put(96, btnTonicMaj7_9);
		gridCellVsButton.put(97, btnTonicMaj7Plus_9);
		gridCellVsButton.put(98, btnTonicM_9);
		gridCellVsButton.put(99, btnTonicmM7_9);
		gridCellVsButton.put(100, btnSubDomM7_10);
		gridCellVsButton.put(101, btnSubDomm7b5_10);
		gridCellVsButton.put(102, btnDominant7_10);
		gridCellVsButton.put(103, btnDominantdim_10);
		gridCellVsButton.put(104, btnDominantdim7_10);
		gridCellVsButton.put(105, btnDominantAug_10);
		gridCellVsButton.put(106, btnTonicMaj_10);
		gridCellVsButton.put(107, btnTonicMaj7_10);
		gridCellVsButton.put(108, btnTonicMaj7Plus_10);
		gridCellVsButton.put(109, btnTonicM_10);
		gridCellVsButton.put(110, btnTonicmM7_10);
		gridCellVsButton.put(111, btnSubDomM7_11);
		gridCellVsButton.put(112, btnSubDomm7b5_11);	
		gridCellVsButton.put(113, btnDominant7_11);
		gridCellVsButton.put(114, btnDominantdim_11);
		gridCellVsButton.put(115, btnDominantdim7_11);
		gridCellVsButton.put(116, btnDominantAug_11);
		gridCellVsButton.put(117, btnTonicMaj_11);
		gridCellVsButton.put(118, btnTonicMaj7_11);
		gridCellVsButton.put(119, btnTonicMaj7Plus_11);
		gridCellVsButton.put(120, btnTonicM_11);
		gridCellVsButton.put(121, btnTonicmM7_11);
		gridCellVsButton.put(122, btnSubDomM7_12);
		gridCellVsButton.put(123, btnSubDomm7b5_12);
		gridCellVsButton.put(124, btnDominant7_12);
		gridCellVsButton.put(125, btnDominantdim_12);
		gridCellVsButton.put(126, btnDominantdim7_12);
		gridCellVsButton.put(127, btnDominantAug_12);
		gridCellVsButton.put(128, btnTonicMaj_12);
		gridCellVsButton.put(129, btnTonicMaj7_12);
		gridCellVsButton.put(130, btnTonicMaj7Plus_12);
		gridCellVsButton.put(131, btnTonicM_12);
		gridCellVsButton.put(132, btnTonicmM7_12);
	}
		
	/**
	 * Fills suggetionKeyVsButton with the chord buttons that are suggested next
	 * for each chord grid key. Within one suggestion group the keys step by 11.
	 */
	/**
	 * This class holds the buttons of the next chord suggestions, keyed by an integer.
	 */
	class ChordGridNextSuggetion {
		/**
		 * Each integer key maps to the whole array of suggestion buttons for that entry.
		 */
		HashMap<Integer,JButton[]> suggetionKeyVsButton = new HashMap<Integer,JButton[]>();

		/**
		 * Each of the eleven groups below owns twelve keys: g, g + 11, g + 22, up to g + 121. So
		 * the group of a key is ((key - 1) % 11) + 1 and its step is (key - 1) / 11. Together the
		 * keys cover 1 to 132, each exactly once. For example, key 35 is group 2, step 3, which is
		 * buttons15, whose first entry is btnTonicMaj_5 (2 + 3).
		 */
		public ChordGridNextSuggetion() {

			// rows of 3 and 6 and their relatives, shifted by one number per key

			JButton[] buttons = {btnSubDomM7_3, btnSubDomm7b5_3,
					btnDominant7_3, btnDominantdim_3,
					btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicMaj_3, btnTonicM_3,
					btnSubDomM7_6, btnDominant7_6,
					btnTonicMaj_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnSubDomm7b5_10,
					btnDominantdim_10, btnDominant7_11,
					btnTonicM_6, btnTonicMaj_11};
			// Java array initializers copy the field references as they are at this moment, and
			// the fields start as null. The buttons must therefore be created before this class is
			// constructed. Assigning a field later does not change any array already stored in the
			// table.
			suggetionKeyVsButton.put(1, buttons);
			JButton[] buttons1 = {btnSubDomM7_4, btnSubDomm7b5_4,
					btnDominant7_4, btnDominantdim_4,
					btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicMaj_4, btnTonicM_4,
					btnSubDomM7_7, btnDominant7_7,
					btnTonicMaj_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnSubDomm7b5_11,
					btnDominantdim_11, btnDominant7_12,
					btnTonicM_7, btnTonicMaj_12};
			// Each step adds one to every button number in the row. Key 1 starts at btnSubDomM7_3,
			// key 12 at _4, and key 122 at _2 (3 + 11 = 14, which wraps past 12 to 2).
			suggetionKeyVsButton.put(12, buttons1);
			JButton[] buttons2 = {btnSubDomM7_5, btnSubDomm7b5_5,
					btnDominant7_5, btnDominantdim_5,
					btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicMaj_5, btnTonicM_5,
					btnSubDomM7_8, btnDominant7_8,
					btnTonicMaj_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnSubDomm7b5_12,
					btnDominantdim_12, btnDominant7_1,
					btnTonicM_8, btnTonicMaj_1};
			suggetionKeyVsButton.put(23, buttons2);
			JButton[] buttons3 = {btnSubDomM7_6, btnSubDomm7b5_6,
					btnDominant7_6, btnDominantdim_6,
					btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicMaj_6, btnTonicM_6,
					btnSubDomM7_9, btnDominant7_9,
					btnTonicMaj_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnSubDomm7b5_1,
					btnDominantdim_1, btnDominant7_2,
					btnTonicM_9, btnTonicMaj_2};
			suggetionKeyVsButton.put(34, buttons3);
			JButton[] buttons4 = {btnSubDomM7_7, btnSubDomm7b5_7,
					btnDominant7_7, btnDominantdim_7,
					btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicMaj_7, btnTonicM_7,
					btnSubDomM7_10, btnDominant7_10,
					btnTonicMaj_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnSubDomm7b5_2,
					btnDominantdim_2, btnDominant7_3,
					btnTonicM_10, btnTonicMaj_3};
			suggetionKeyVsButton.put(45, buttons4);
			JButton[] buttons5 = {btnSubDomM7_8, btnSubDomm7b5_8,
					btnDominant7_8, btnDominantdim_8,
					btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicMaj_8, btnTonicM_8,
					btnSubDomM7_11, btnDominant7_11,
					btnTonicMaj_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnSubDomm7b5_3,
					btnDominantdim_3, btnDominant7_4,
					btnTonicM_11, btnTonicMaj_4};
			suggetionKeyVsButton.put(56, buttons5);
			JButton[] buttons6 = {btnSubDomM7_9, btnSubDomm7b5_9,
					btnDominant7_9, btnDominantdim_9,
					btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicMaj_9, btnTonicM_9,
					btnSubDomM7_12, btnDominant7_12,
					btnTonicMaj_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnSubDomm7b5_4,
					btnDominantdim_4, btnDominant7_5,
					btnTonicM_12, btnTonicMaj_5};
			suggetionKeyVsButton.put(67, buttons6);
			JButton[] buttons7 = {btnSubDomM7_10, btnSubDomm7b5_10,
					btnDominant7_10, btnDominantdim_10,
					btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicMaj_10, btnTonicM_10,
					btnSubDomM7_1, btnDominant7_1,
					btnTonicMaj_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnSubDomm7b5_5,
					btnDominantdim_5, btnDominant7_6,
					btnTonicM_1, btnTonicMaj_6};
			suggetionKeyVsButton.put(78, buttons7);
			JButton[] buttons8 = {btnSubDomM7_11, btnSubDomm7b5_11,
					btnDominant7_11, btnDominantdim_11,
					btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicMaj_11, btnTonicM_11,
					btnSubDomM7_2, btnDominant7_2,
					btnTonicMaj_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnSubDomm7b5_6,
					btnDominantdim_6, btnDominant7_7,
					btnTonicM_2, btnTonicMaj_7};
			suggetionKeyVsButton.put(89, buttons8);
			JButton[] buttons9 = {btnSubDomM7_12, btnSubDomm7b5_12,
					btnDominant7_12, btnDominantdim_12,
					btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicMaj_12, btnTonicM_12,
					btnSubDomM7_3, btnDominant7_3,
					btnTonicMaj_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnSubDomm7b5_7,
					btnDominantdim_7, btnDominant7_8,
					btnTonicM_3, btnTonicMaj_8};
			suggetionKeyVsButton.put(100, buttons9);
			JButton[] buttons10 = {btnSubDomM7_1, btnSubDomm7b5_1,
					btnDominant7_1, btnDominantdim_1,
					btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicMaj_1, btnTonicM_1,
					btnSubDomM7_4, btnDominant7_4,
					btnTonicMaj_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnSubDomm7b5_8,
					btnDominantdim_8, btnDominant7_9,
					btnTonicM_4, btnTonicMaj_9};
			// Numbers wrap from 12 back to 1. The btnSubDomM7_12 that leads key 100 becomes
			// btnSubDomM7_1 here, and every other entry in the row wraps the same way.
			suggetionKeyVsButton.put(111, buttons10);
			JButton[] buttons11 = {btnSubDomM7_2, btnSubDomm7b5_2,
					btnDominant7_2, btnDominantdim_2,
					btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicMaj_2, btnTonicM_2,
					btnSubDomM7_5, btnDominant7_5,
					btnTonicMaj_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnSubDomm7b5_9,
					btnDominantdim_9, btnDominant7_10,
					btnTonicM_5, btnTonicMaj_10};
			suggetionKeyVsButton.put(122, buttons11);

			// Gound tone majors

			JButton[] buttons12 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnDominantAug_2, btnTonicMaj7Plus_2,
					btnTonicMaj_6, btnDominant7_6,
					btnDominantdim_10, btnDominantdim7_10};
			// Every array in this group holds eight buttons, in the same positions for all twelve
			// keys; only the numbers move. Key 2 leads with btnTonicMaj_2 and key 123 with
			// btnTonicMaj_1.
			suggetionKeyVsButton.put(2, buttons12);
			JButton[] buttons13 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnDominantAug_3, btnTonicMaj7Plus_3,
					btnTonicMaj_7, btnDominant7_7,
					btnDominantdim_11, btnDominantdim7_11};
			suggetionKeyVsButton.put(13, buttons13);
			JButton[] buttons14 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnDominantAug_4, btnTonicMaj7Plus_4,
					btnTonicMaj_8, btnDominant7_8,
					btnDominantdim_12, btnDominantdim7_12};
			suggetionKeyVsButton.put(24, buttons14);
			JButton[] buttons15 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnDominantAug_5, btnTonicMaj7Plus_5,
					btnTonicMaj_9, btnDominant7_9,
					btnDominantdim_1, btnDominantdim7_1};
			suggetionKeyVsButton.put(35, buttons15);
			JButton[] buttons16 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnDominantAug_6, btnTonicMaj7Plus_6,
					btnTonicMaj_10, btnDominant7_10,
					btnDominantdim_2, btnDominantdim7_2};
			suggetionKeyVsButton.put(46, buttons16);
			JButton[] buttons17 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnDominantAug_7, btnTonicMaj7Plus_7,
					btnTonicMaj_11, btnDominant7_11,
					btnDominantdim_3, btnDominantdim7_3};
			suggetionKeyVsButton.put(57, buttons17);
			JButton[] buttons18 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnDominantAug_8, btnTonicMaj7Plus_8,
					btnTonicMaj_12, btnDominant7_12,
					btnDominantdim_4, btnDominantdim7_4};
			suggetionKeyVsButton.put(68, buttons18);
			JButton[] buttons19 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnDominantAug_9, btnTonicMaj7Plus_9,
					btnTonicMaj_1, btnDominant7_1,
					btnDominantdim_5, btnDominantdim7_5};
			suggetionKeyVsButton.put(79, buttons19);
			JButton[] buttons20 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnDominantAug_10, btnTonicMaj7Plus_10,
					btnTonicMaj_2, btnDominant7_2,
					btnDominantdim_6, btnDominantdim7_6};
			suggetionKeyVsButton.put(90, buttons20);
			JButton[] buttons21 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnDominantAug_11, btnTonicMaj7Plus_11,
					btnTonicMaj_3, btnDominant7_3,
					btnDominantdim_7, btnDominantdim7_7};
			suggetionKeyVsButton.put(101, buttons21);
			JButton[] buttons22 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnDominantAug_12, btnTonicMaj7Plus_12,
					btnTonicMaj_4, btnDominant7_4,
					btnDominantdim_8, btnDominantdim7_8};
			suggetionKeyVsButton.put(112, buttons22);
			JButton[] buttons23 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnDominantAug_1, btnTonicMaj7Plus_1,
					btnTonicMaj_5, btnDominant7_5,
					btnDominantdim_9, btnDominantdim7_9};
			suggetionKeyVsButton.put(123, buttons23);

			// Gound tone Maj to Relative minors

			JButton[] buttons24 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicM_6, btnTonicmM7_6,
					btnTonicM_3, btnSubDomM7_3};
			// Arrays in this group hold eight buttons each. Key 3 leads with btnTonicMaj_2, the
			// same number as key 2, so the two groups line up at every step.
			suggetionKeyVsButton.put(3, buttons24);
			JButton[] buttons25 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicM_7, btnTonicmM7_7,
					btnTonicM_4, btnSubDomM7_4};
			suggetionKeyVsButton.put(14, buttons25);
			JButton[] buttons26 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicM_8, btnTonicmM7_8,
					btnTonicM_5, btnSubDomM7_5};
			suggetionKeyVsButton.put(25, buttons26);
			JButton[] buttons27 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicM_9, btnTonicmM7_9,
					btnTonicM_6, btnSubDomM7_6};
			suggetionKeyVsButton.put(36, buttons27);
			JButton[] buttons28 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicM_10, btnTonicmM7_10,
					btnTonicM_7, btnSubDomM7_7};
			suggetionKeyVsButton.put(47, buttons28);
			JButton[] buttons29 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicM_11, btnTonicmM7_11,
					btnTonicM_8, btnSubDomM7_8};
			suggetionKeyVsButton.put(58, buttons29);
			JButton[] buttons30 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicM_12, btnTonicmM7_12,
					btnTonicM_9, btnSubDomM7_9};
			suggetionKeyVsButton.put(69, buttons30);
			JButton[] buttons31 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicM_1, btnTonicmM7_1,
					btnTonicM_10, btnSubDomM7_10};
			suggetionKeyVsButton.put(80, buttons31);
			JButton[] buttons32 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicM_2, btnTonicmM7_2,
					btnTonicM_11, btnSubDomM7_11};
			suggetionKeyVsButton.put(91, buttons32);
			JButton[] buttons33 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicM_3, btnTonicmM7_3,
					btnTonicM_12, btnSubDomM7_12};
			suggetionKeyVsButton.put(102, buttons33);
			JButton[] buttons34 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicM_4, btnTonicmM7_4,
					btnTonicM_1, btnSubDomM7_1};
			suggetionKeyVsButton.put(113, buttons34);
			JButton[] buttons35 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicM_5, btnTonicmM7_5,
					btnTonicM_2, btnSubDomM7_2};
			suggetionKeyVsButton.put(124, buttons35);

			// Tonic m to mM7, dom7 and dims

			JButton[] buttons36 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicmM7_2, btnTonicM_2,
					btnDominant7_6, btnTonicMaj_10,
					btnDominantdim_10, btnDominantdim7_10,
					btnTonicM_11, btnDominantdim7_1,
					btnTonicMaj_6};
			// Arrays in this group hold eleven buttons each. Key 4 leads with btnTonicMaj_2 and
			// key 125 with btnTonicMaj_1.
			suggetionKeyVsButton.put(4, buttons36);
			JButton[] buttons37 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicmM7_3, btnTonicM_3,
					btnDominant7_7, btnTonicMaj_11,
					btnDominantdim_11, btnDominantdim7_11,
					btnTonicM_12, btnDominantdim7_2,
					btnTonicMaj_7};
			suggetionKeyVsButton.put(15, buttons37);
			JButton[] buttons38 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicmM7_4, btnTonicM_4,
					btnDominant7_8, btnTonicMaj_12,
					btnDominantdim_12, btnDominantdim7_12,
					btnTonicM_1, btnDominantdim7_3,
					btnTonicMaj_8};
			suggetionKeyVsButton.put(26, buttons38);
			JButton[] buttons39 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicmM7_5, btnTonicM_5,
					btnDominant7_9, btnTonicMaj_1,
					btnDominantdim_1, btnDominantdim7_1,
					btnTonicM_2, btnDominantdim7_4,
					btnTonicMaj_9};
			suggetionKeyVsButton.put(37, buttons39);
			JButton[] buttons40 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicmM7_6, btnTonicM_6,
					btnDominant7_10, btnTonicMaj_2,
					btnDominantdim_2, btnDominantdim7_2,
					btnTonicM_3, btnDominantdim7_5,
					btnTonicMaj_10};
			suggetionKeyVsButton.put(48, buttons40);
			JButton[] buttons41 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicmM7_7, btnTonicM_7,
					btnDominant7_11, btnTonicMaj_3,
					btnDominantdim_3, btnDominantdim7_3,
					btnTonicM_4, btnDominantdim7_6,
					btnTonicMaj_11};
			suggetionKeyVsButton.put(59, buttons41);
			JButton[] buttons42 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicmM7_8, btnTonicM_8,
					btnDominant7_12, btnTonicMaj_4,
					btnDominantdim_4, btnDominantdim7_4,
					btnTonicM_5, btnDominantdim7_7,
					btnTonicMaj_12};
			suggetionKeyVsButton.put(70, buttons42);
			JButton[] buttons43 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicmM7_9, btnTonicM_9,
					btnDominant7_1, btnTonicMaj_5,
					btnDominantdim_5, btnDominantdim7_5,
					btnTonicM_6, btnDominantdim7_8,
					btnTonicMaj_1};
			suggetionKeyVsButton.put(81, buttons43);
			JButton[] buttons44 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicmM7_10, btnTonicM_10,
					btnDominant7_2, btnTonicMaj_6,
					btnDominantdim_6, btnDominantdim7_6,
					btnTonicM_7, btnDominantdim7_9,
					btnTonicMaj_2};
			suggetionKeyVsButton.put(92, buttons44);
			JButton[] buttons45 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicmM7_11, btnTonicM_11,
					btnDominant7_3, btnTonicMaj_7,
					btnDominantdim_7, btnDominantdim7_7,
					btnTonicM_8, btnDominantdim7_10,
					btnTonicMaj_3};
			suggetionKeyVsButton.put(103, buttons45);
			JButton[] buttons46 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicmM7_12, btnTonicM_12,
					btnDominant7_4, btnTonicMaj_8,
					btnDominantdim_8, btnDominantdim7_8,
					btnTonicM_9, btnDominantdim7_11,
					btnTonicMaj_4};
			suggetionKeyVsButton.put(114, buttons46);
			JButton[] buttons47 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicmM7_1, btnTonicM_1,
					btnDominant7_5, btnTonicMaj_9,
					btnDominantdim_9, btnDominantdim7_9,
					btnTonicM_10, btnDominantdim7_12,
					btnTonicMaj_5};
			suggetionKeyVsButton.put(125, buttons47);

			// Tonic m and tonic m-M7 of the same number

			JButton[] buttons48 = {btnTonicM_2, btnTonicmM7_2};
			// Each array here pairs the two buttons of one number, starting at 2 for key 5. Key
			// 126 is the step where the number wraps to 1.
			suggetionKeyVsButton.put(5, buttons48);
			JButton[] buttons49 = {btnTonicM_3, btnTonicmM7_3};
			suggetionKeyVsButton.put(16, buttons49);
			JButton[] buttons50 = {btnTonicM_4, btnTonicmM7_4};
			suggetionKeyVsButton.put(27, buttons50);
			JButton[] buttons51 = {btnTonicM_5, btnTonicmM7_5};
			suggetionKeyVsButton.put(38, buttons51);
			JButton[] buttons52 = {btnTonicM_6, btnTonicmM7_6};
			suggetionKeyVsButton.put(49, buttons52);
			JButton[] buttons53 = {btnTonicM_7, btnTonicmM7_7};
			suggetionKeyVsButton.put(60, buttons53);
			JButton[] buttons54 = {btnTonicM_8, btnTonicmM7_8};
			suggetionKeyVsButton.put(71, buttons54);
			JButton[] buttons55 = {btnTonicM_9, btnTonicmM7_9};
			suggetionKeyVsButton.put(82, buttons55);
			JButton[] buttons56 = {btnTonicM_10, btnTonicmM7_10};
			suggetionKeyVsButton.put(93, buttons56);
			JButton[] buttons57 = {btnTonicM_11, btnTonicmM7_11};
			suggetionKeyVsButton.put(104, buttons57);
			JButton[] buttons58 = {btnTonicM_12, btnTonicmM7_12};
			suggetionKeyVsButton.put(115, buttons58);
			JButton[] buttons59 = {btnTonicM_1, btnTonicmM7_1};
			suggetionKeyVsButton.put(126, buttons59);

			// Dom dim to Tonic m

			JButton[] buttons60 = {btnDominantdim_12, btnTonicM_3,
					btnSubDomM7_3, btnTonicMaj_5,
					btnDominant7_5, btnTonicMaj_6,
					btnTonicMaj7_6, btnDominantdim_9,
					btnDominantdim7_9};
			// This group starts one number below the others. Key 6 leads with btnDominantdim_12
			// and key 17 with btnDominantdim_1, so the first entry's number is ((step + 11) % 12)
			// + 1.
			suggetionKeyVsButton.put(6, buttons60);
			JButton[] buttons61 = {btnDominantdim_1, btnTonicM_4,
					btnSubDomM7_4, btnTonicMaj_6,
					btnDominant7_6, btnTonicMaj_7,
					btnTonicMaj7_7, btnDominantdim_10,
					btnDominantdim7_10};
			suggetionKeyVsButton.put(17, buttons61);
			JButton[] buttons62 = {btnDominantdim_2, btnTonicM_5,
					btnSubDomM7_5, btnTonicMaj_7,
					btnDominant7_7, btnTonicMaj_8,
					btnTonicMaj7_8, btnDominantdim_11,
					btnDominantdim7_11};
			suggetionKeyVsButton.put(28, buttons62);
			JButton[] buttons63 = {btnDominantdim_3, btnTonicM_6,
					btnSubDomM7_6, btnTonicMaj_8,
					btnDominant7_8, btnTonicMaj_9,
					btnTonicMaj7_9, btnDominantdim_12,
					btnDominantdim7_12};
			suggetionKeyVsButton.put(39, buttons63);
			JButton[] buttons64 = {btnDominantdim_4, btnTonicM_7,
					btnSubDomM7_7, btnTonicMaj_9,
					btnDominant7_9, btnTonicMaj_10,
					btnTonicMaj7_10, btnDominantdim_1,
					btnDominantdim7_1};
			suggetionKeyVsButton.put(50, buttons64);
			JButton[] buttons65 = {btnDominantdim_5, btnTonicM_8,
					btnSubDomM7_8, btnTonicMaj_10,
					btnDominant7_10, btnTonicMaj_11,
					btnTonicMaj7_11, btnDominantdim_2,
					btnDominantdim7_2};
			suggetionKeyVsButton.put(61, buttons65);
			JButton[] buttons66 = {btnDominantdim_6, btnTonicM_9,
					btnSubDomM7_9, btnTonicMaj_11,
					btnDominant7_11, btnTonicMaj_12,
					btnTonicMaj7_12, btnDominantdim_3,
					btnDominantdim7_3};
			suggetionKeyVsButton.put(72, buttons66);
			JButton[] buttons67 = {btnDominantdim_7, btnTonicM_10,
					btnSubDomM7_10, btnTonicMaj_12,
					btnDominant7_12, btnTonicMaj_1,
					btnTonicMaj7_1, btnDominantdim_4,
					btnDominantdim7_4};
			suggetionKeyVsButton.put(83, buttons67);
			JButton[] buttons68 = {btnDominantdim_8, btnTonicM_11,
					btnSubDomM7_11, btnTonicMaj_1,
					btnDominant7_1, btnTonicMaj_2,
					btnTonicMaj7_2, btnDominantdim_5,
					btnDominantdim7_5};
			suggetionKeyVsButton.put(94, buttons68);
			JButton[] buttons69 = {btnDominantdim_9, btnTonicM_12,
					btnSubDomM7_12, btnTonicMaj_2,
					btnDominant7_2, btnTonicMaj_3,
					btnTonicMaj7_3, btnDominantdim_6,
					btnDominantdim7_6};
			suggetionKeyVsButton.put(105, buttons69);
			JButton[] buttons70 = {btnDominantdim_10, btnTonicM_1,
					btnSubDomM7_1, btnTonicMaj_3,
					btnDominant7_3, btnTonicMaj_4,
					btnTonicMaj7_4, btnDominantdim_7,
					btnDominantdim7_7};
			suggetionKeyVsButton.put(116, buttons70);
			JButton[] buttons71 = {btnDominantdim_11, btnTonicM_2,
					btnSubDomM7_2, btnTonicMaj_4,
					btnDominant7_4, btnTonicMaj_5,
					btnTonicMaj7_5, btnDominantdim_8,
					btnDominantdim7_8};
			suggetionKeyVsButton.put(127, buttons71);

			// all possible subdom triads

			JButton[] buttons72 = {btnTonicM_10, btnSubDomM7_10,
					btnTonicM_11, btnTonicMaj_12,
					btnDominant7_12, btnDominantdim_12,
					btnSubDomm7b5_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnTonicM_3,
					btnSubDomM7_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicM_5,
					btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicM_6, btnTonicmM7_6,
					btnDominantdim_7, btnSubDomm7b5_7,
					btnTonicMaj_8, btnDominant7_8,
					btnTonicMaj_11, btnDominant7_1,
					btnTonicMaj_3, btnDominant7_3};
			// Arrays in this group hold twenty-six buttons each. Key 7 leads with btnTonicM_10,
			// and key 73 is where that lead wraps to btnTonicM_4 after btnTonicM_3 at key 62.
			suggetionKeyVsButton.put(7, buttons72);
			JButton[] buttons73 = {btnTonicM_11, btnSubDomM7_11,
					btnTonicM_12, btnTonicMaj_1,
					btnDominant7_1, btnDominantdim_1,
					btnSubDomm7b5_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnTonicM_4,
					btnSubDomM7_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicM_6,
					btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicM_7, btnTonicmM7_7,
					btnDominantdim_8, btnSubDomm7b5_8,
					btnTonicMaj_9, btnDominant7_9,
					btnTonicMaj_12, btnDominant7_2,
					btnTonicMaj_4, btnDominant7_4};
			suggetionKeyVsButton.put(18, buttons73);
			JButton[] buttons74 = {btnTonicM_12, btnSubDomM7_12,
					btnTonicM_1, btnTonicMaj_2,
					btnDominant7_2, btnDominantdim_2,
					btnSubDomm7b5_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnTonicM_5,
					btnSubDomM7_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicM_7,
					btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicM_8, btnTonicmM7_8,
					btnDominantdim_9, btnSubDomm7b5_9,
					btnTonicMaj_10, btnDominant7_10,
					btnTonicMaj_1, btnDominant7_3,
					btnTonicMaj_5, btnDominant7_5};
			suggetionKeyVsButton.put(29, buttons74);
			JButton[] buttons75 = {btnTonicM_1, btnSubDomM7_1,
					btnTonicM_2, btnTonicMaj_3,
					btnDominant7_3, btnDominantdim_3,
					btnSubDomm7b5_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnTonicM_6,
					btnSubDomM7_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicM_8,
					btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicM_9, btnTonicmM7_9,
					btnDominantdim_10, btnSubDomm7b5_10,
					btnTonicMaj_11, btnDominant7_11,
					btnTonicMaj_2, btnDominant7_4,
					btnTonicMaj_6, btnDominant7_6};
			suggetionKeyVsButton.put(40, buttons75);
			JButton[] buttons76 = {btnTonicM_2, btnSubDomM7_2,
					btnTonicM_3, btnTonicMaj_4,
					btnDominant7_4, btnDominantdim_4,
					btnSubDomm7b5_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnTonicM_7,
					btnSubDomM7_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicM_9,
					btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicM_10, btnTonicmM7_10,
					btnDominantdim_11, btnSubDomm7b5_11,
					btnTonicMaj_12, btnDominant7_12,
					btnTonicMaj_3, btnDominant7_5,
					btnTonicMaj_7, btnDominant7_7};
			suggetionKeyVsButton.put(51, buttons76);
			JButton[] buttons77 = {btnTonicM_3, btnSubDomM7_3,
					btnTonicM_4, btnTonicMaj_5,
					btnDominant7_5, btnDominantdim_5,
					btnSubDomm7b5_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnTonicM_8,
					btnSubDomM7_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicM_10,
					btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicM_11, btnTonicmM7_11,
					btnDominantdim_12, btnSubDomm7b5_12,
					btnTonicMaj_1, btnDominant7_1,
					btnTonicMaj_4, btnDominant7_6,
					btnTonicMaj_8, btnDominant7_8};
			suggetionKeyVsButton.put(62, buttons77);
			JButton[] buttons78 = {btnTonicM_4, btnSubDomM7_4,
					btnTonicM_5, btnTonicMaj_6,
					btnDominant7_6, btnDominantdim_6,
					btnSubDomm7b5_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnTonicM_9,
					btnSubDomM7_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicM_11,
					btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicM_12, btnTonicmM7_12,
					btnDominantdim_1, btnSubDomm7b5_1,
					btnTonicMaj_2, btnDominant7_2,
					btnTonicMaj_5, btnDominant7_7,
					btnTonicMaj_9, btnDominant7_9};
			suggetionKeyVsButton.put(73, buttons78);
			JButton[] buttons79 = {btnTonicM_5, btnSubDomM7_5,
					btnTonicM_6, btnTonicMaj_7,
					btnDominant7_7, btnDominantdim_7,
					btnSubDomm7b5_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnTonicM_10,
					btnSubDomM7_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicM_12,
					btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicM_1, btnTonicmM7_1,
					btnDominantdim_2, btnSubDomm7b5_2,
					btnTonicMaj_3, btnDominant7_3,
					btnTonicMaj_6, btnDominant7_8,
					btnTonicMaj_10, btnDominant7_10};
			suggetionKeyVsButton.put(84, buttons79);
			JButton[] buttons80 = {btnTonicM_6, btnSubDomM7_6,
					btnTonicM_7, btnTonicMaj_8,
					btnDominant7_8, btnDominantdim_8,
					btnSubDomm7b5_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnTonicM_11,
					btnSubDomM7_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicM_1,
					btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicM_2, btnTonicmM7_2,
					btnDominantdim_3, btnSubDomm7b5_3,
					btnTonicMaj_4, btnDominant7_4,
					btnTonicMaj_7, btnDominant7_9,
					btnTonicMaj_11, btnDominant7_11};
			suggetionKeyVsButton.put(95, buttons80);
			JButton[] buttons81 = {btnTonicM_7, btnSubDomM7_7,
					btnTonicM_8, btnTonicMaj_9,
					btnDominant7_9, btnDominantdim_9,
					btnSubDomm7b5_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnTonicM_12,
					btnSubDomM7_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicM_2,
					btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicM_3, btnTonicmM7_3,
					btnDominantdim_4, btnSubDomm7b5_4,
					btnTonicMaj_5, btnDominant7_5,
					btnTonicMaj_8, btnDominant7_10,
					btnTonicMaj_12, btnDominant7_12};
			suggetionKeyVsButton.put(106, buttons81);
			JButton[] buttons82 = {btnTonicM_8, btnSubDomM7_8,
					btnTonicM_9, btnTonicMaj_10,
					btnDominant7_10, btnDominantdim_10,
					btnSubDomm7b5_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnTonicM_1,
					btnSubDomM7_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicM_3,
					btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicM_4, btnTonicmM7_4,
					btnDominantdim_5, btnSubDomm7b5_5,
					btnTonicMaj_6, btnDominant7_6,
					btnTonicMaj_9, btnDominant7_11,
					btnTonicMaj_1, btnDominant7_1};
			suggetionKeyVsButton.put(117, buttons82);
			JButton[] buttons83 = {btnTonicM_9, btnSubDomM7_9,
					btnTonicM_10, btnTonicMaj_11,
					btnDominant7_11, btnDominantdim_11,
					btnSubDomm7b5_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnTonicM_2,
					btnSubDomM7_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicM_4,
					btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicM_5, btnTonicmM7_5,
					btnDominantdim_6, btnSubDomm7b5_6,
					btnTonicMaj_7, btnDominant7_7,
					btnTonicMaj_10, btnDominant7_12,
					btnTonicMaj_2, btnDominant7_2};
			suggetionKeyVsButton.put(128, buttons83);

			// all possible subdom triads

			JButton[] buttons84 = {btnTonicM_10, btnSubDomM7_10,
					btnSubDomm7b5_12, btnDominant7_12,
					btnTonicM_3, btnSubDomM7_3,
					btnDominant7_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnDominantdim_7,
					btnSubDomm7b5_7, btnTonicMaj_3};
			// Each array in this group is a subset of the array at the same step in the group
			// above. All fourteen entries for key 8 also appear among the twenty-six for key 7. An
			// edit to one group needs the matching edit in the other to keep this true.
			suggetionKeyVsButton.put(8, buttons84);
			JButton[] buttons85 = {btnTonicM_11, btnSubDomM7_11,
					btnSubDomm7b5_1, btnDominant7_1,
					btnTonicM_4, btnSubDomM7_4,
					btnDominant7_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnDominantdim_8,
					btnSubDomm7b5_8, btnTonicMaj_4};
			suggetionKeyVsButton.put(19, buttons85);
			JButton[] buttons86 = {btnTonicM_12, btnSubDomM7_12,
					btnSubDomm7b5_2, btnDominant7_2,
					btnTonicM_5, btnSubDomM7_5,
					btnDominant7_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnDominantdim_9,
					btnSubDomm7b5_9, btnTonicMaj_5};
			suggetionKeyVsButton.put(30, buttons86);
			JButton[] buttons87 = {btnTonicM_1, btnSubDomM7_1,
					btnSubDomm7b5_3, btnDominant7_3,
					btnTonicM_6, btnSubDomM7_6,
					btnDominant7_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnDominantdim_10,
					btnSubDomm7b5_10, btnTonicMaj_6};
			suggetionKeyVsButton.put(41, buttons87);
			JButton[] buttons88 = {btnTonicM_2, btnSubDomM7_2,
					btnSubDomm7b5_4, btnDominant7_4,
					btnTonicM_7, btnSubDomM7_7,
					btnDominant7_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnDominantdim_11,
					btnSubDomm7b5_11, btnTonicMaj_7};
			suggetionKeyVsButton.put(52, buttons88);
			JButton[] buttons89 = {btnTonicM_3, btnSubDomM7_3,
					btnSubDomm7b5_5, btnDominant7_5,
					btnTonicM_8, btnSubDomM7_8,
					btnDominant7_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnDominantdim_12,
					btnSubDomm7b5_12, btnTonicMaj_8};
			suggetionKeyVsButton.put(63, buttons89);
			JButton[] buttons90 = {btnTonicM_4, btnSubDomM7_4,
					btnSubDomm7b5_6, btnDominant7_6,
					btnTonicM_9, btnSubDomM7_9,
					btnDominant7_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnDominantdim_1,
					btnSubDomm7b5_1, btnTonicMaj_9};
			suggetionKeyVsButton.put(74, buttons90);
			JButton[] buttons91 = {btnTonicM_5, btnSubDomM7_5,
					btnSubDomm7b5_7, btnDominant7_7,
					btnTonicM_10, btnSubDomM7_10,
					btnDominant7_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnDominantdim_2,
					btnSubDomm7b5_2, btnTonicMaj_10};
			suggetionKeyVsButton.put(85, buttons91);
			JButton[] buttons92 = {btnTonicM_6, btnSubDomM7_6,
					btnSubDomm7b5_8, btnDominant7_8,
					btnTonicM_11, btnSubDomM7_11,
					btnDominant7_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnDominantdim_3,
					btnSubDomm7b5_3, btnTonicMaj_11};
			suggetionKeyVsButton.put(96, buttons92);
			JButton[] buttons93 = {btnTonicM_7, btnSubDomM7_7,
					btnSubDomm7b5_9, btnDominant7_9,
					btnTonicM_12, btnSubDomM7_12,
					btnDominant7_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnDominantdim_4,
					btnSubDomm7b5_4, btnTonicMaj_12};
			suggetionKeyVsButton.put(107, buttons93);
			JButton[] buttons94 = {btnTonicM_8, btnSubDomM7_8,
					btnSubDomm7b5_10, btnDominant7_10,
					btnTonicM_1, btnSubDomM7_1,
					btnDominant7_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnDominantdim_5,
					btnSubDomm7b5_5, btnTonicMaj_1};
			suggetionKeyVsButton.put(118, buttons94);
			JButton[] buttons95 = {btnTonicM_9, btnSubDomM7_9,
					btnSubDomm7b5_11, btnDominant7_11,
					btnTonicM_2, btnSubDomM7_2,
					btnDominant7_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnDominantdim_6,
					btnSubDomm7b5_6, btnTonicMaj_2};
			suggetionKeyVsButton.put(129, buttons95);

			// tonic m, sub-dom M7 and tonic M / M7

			JButton[] buttons96 = {btnTonicM_3, btnSubDomM7_3,
					btnTonicMaj_6, btnTonicMaj7_6};
			// Arrays in this group hold four buttons each. Key 9 leads with btnTonicM_3, and key
			// 119 leads with btnTonicM_1 (3 + 10 = 13, which wraps to 1).
			suggetionKeyVsButton.put(9, buttons96);
			JButton[] buttons97 = {btnTonicM_4, btnSubDomM7_4,
					btnTonicMaj_7, btnTonicMaj7_7};
			suggetionKeyVsButton.put(20, buttons97);
			JButton[] buttons98 = {btnTonicM_5, btnSubDomM7_5,
					btnTonicMaj_8, btnTonicMaj7_8};
			suggetionKeyVsButton.put(31, buttons98);
			JButton[] buttons99 = {btnTonicM_6, btnSubDomM7_6,
					btnTonicMaj_9, btnTonicMaj7_9};
			suggetionKeyVsButton.put(42, buttons99);
			JButton[] buttons100 = {btnTonicM_7, btnSubDomM7_7,
					btnTonicMaj_10, btnTonicMaj7_10};
			suggetionKeyVsButton.put(53, buttons100);
			JButton[] buttons101 = {btnTonicM_8, btnSubDomM7_8,
					btnTonicMaj_11, btnTonicMaj7_11};
			suggetionKeyVsButton.put(64, buttons101);
			JButton[] buttons102 = {btnTonicM_9, btnSubDomM7_9,
					btnTonicMaj_12, btnTonicMaj7_12};
			suggetionKeyVsButton.put(75, buttons102);
			JButton[] buttons103 = {btnTonicM_10, btnSubDomM7_10,
					btnTonicMaj_1, btnTonicMaj7_1};
			suggetionKeyVsButton.put(86, buttons103);
			JButton[] buttons104 = {btnTonicM_11, btnSubDomM7_11,
					btnTonicMaj_2, btnTonicMaj7_2};
			suggetionKeyVsButton.put(97, buttons104);
			JButton[] buttons105 = {btnTonicM_12, btnSubDomM7_12,
					btnTonicMaj_3, btnTonicMaj7_3};
			suggetionKeyVsButton.put(108, buttons105);
			JButton[] buttons106 = {btnTonicM_1, btnSubDomM7_1,
					btnTonicMaj_4, btnTonicMaj7_4};
			suggetionKeyVsButton.put(119, buttons106);
			JButton[] buttons107 = {btnTonicM_2, btnSubDomM7_2,
					btnTonicMaj_5, btnTonicMaj7_5};
			suggetionKeyVsButton.put(130, buttons107);

			// tonic M / M7 with dims, dom7 and dominant Aug

			JButton[] buttons108 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnSubDomm7b5_10, btnDominantdim_10,
					btnTonicMaj_11, btnDominant7_11,
					btnTonicM_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnTonicMaj_3,
					btnDominant7_3, btnSubDomm7b5_3,
					btnDominantdim_3, btnTonicMaj_4,
					btnDominant7_4, btnTonicMaj_6,
					btnDominant7_6, btnTonicM_6,
					btnSubDomM7_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_8,
					btnDominant7_8, btnTonicM_8,
					btnDominantdim_8, btnSubDomm7b5_8,
					btnDominantAug_4};
			// Arrays in this group hold twenty-nine buttons each, and the btnDominantAug entry
			// always comes last. Its number is seven above the leading btnTonicMaj, with wrapping.
			// For key 10 that is 9 + 7 = 16, which wraps to 4. For key 120 it is 7 + 7 = 14, which
			// wraps to 2.
			suggetionKeyVsButton.put(10, buttons108);
			JButton[] buttons109 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnSubDomm7b5_11, btnDominantdim_11,
					btnTonicMaj_12, btnDominant7_12,
					btnTonicM_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnTonicMaj_4,
					btnDominant7_4, btnSubDomm7b5_4,
					btnDominantdim_4, btnTonicMaj_5,
					btnDominant7_5, btnTonicMaj_7,
					btnDominant7_7, btnTonicM_7,
					btnSubDomM7_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_9,
					btnDominant7_9, btnTonicM_9,
					btnDominantdim_9, btnSubDomm7b5_9,
					btnDominantAug_5};
			suggetionKeyVsButton.put(21, buttons109);
			JButton[] buttons110 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnSubDomm7b5_12, btnDominantdim_12,
					btnTonicMaj_1, btnDominant7_1,
					btnTonicM_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnTonicMaj_5,
					btnDominant7_5, btnSubDomm7b5_5,
					btnDominantdim_5, btnTonicMaj_6,
					btnDominant7_6, btnTonicMaj_8,
					btnDominant7_8, btnTonicM_8,
					btnSubDomM7_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_10,
					btnDominant7_10, btnTonicM_10,
					btnDominantdim_10, btnSubDomm7b5_10,
					btnDominantAug_6};
			suggetionKeyVsButton.put(32, buttons110);
			JButton[] buttons111 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnSubDomm7b5_1, btnDominantdim_1,
					btnTonicMaj_2, btnDominant7_2,
					btnTonicM_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnTonicMaj_6,
					btnDominant7_6, btnSubDomm7b5_6,
					btnDominantdim_6, btnTonicMaj_7,
					btnDominant7_7, btnTonicMaj_9,
					btnDominant7_9, btnTonicM_9,
					btnSubDomM7_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_11,
					btnDominant7_11, btnTonicM_11,
					btnDominantdim_11, btnSubDomm7b5_11,
					btnDominantAug_7};
			suggetionKeyVsButton.put(43, buttons111);
			JButton[] buttons112 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnSubDomm7b5_2, btnDominantdim_2,
					btnTonicMaj_3, btnDominant7_3,
					btnTonicM_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnTonicMaj_7,
					btnDominant7_7, btnSubDomm7b5_7,
					btnDominantdim_7, btnTonicMaj_8,
					btnDominant7_8, btnTonicMaj_10,
					btnDominant7_10, btnTonicM_10,
					btnSubDomM7_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_12,
					btnDominant7_12, btnTonicM_12,
					btnDominantdim_12, btnSubDomm7b5_12,
					btnDominantAug_8};
			suggetionKeyVsButton.put(54, buttons112);
			JButton[] buttons113 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnSubDomm7b5_3, btnDominantdim_3,
					btnTonicMaj_4, btnDominant7_4,
					btnTonicM_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnTonicMaj_8,
					btnDominant7_8, btnSubDomm7b5_8,
					btnDominantdim_8, btnTonicMaj_9,
					btnDominant7_9, btnTonicMaj_11,
					btnDominant7_11, btnTonicM_11,
					btnSubDomM7_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_1,
					btnDominant7_1, btnTonicM_1,
					btnDominantdim_1, btnSubDomm7b5_1,
					btnDominantAug_9};
			suggetionKeyVsButton.put(65, buttons113);
			JButton[] buttons114 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnSubDomm7b5_4, btnDominantdim_4,
					btnTonicMaj_5, btnDominant7_5,
					btnTonicM_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnTonicMaj_9,
					btnDominant7_9, btnSubDomm7b5_9,
					btnDominantdim_9, btnTonicMaj_10,
					btnDominant7_10, btnTonicMaj_12,
					btnDominant7_12, btnTonicM_12,
					btnSubDomM7_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_2,
					btnDominant7_2, btnTonicM_2,
					btnDominantdim_2, btnSubDomm7b5_2,
					btnDominantAug_10};
			suggetionKeyVsButton.put(76, buttons114);
			JButton[] buttons115 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnSubDomm7b5_5, btnDominantdim_5,
					btnTonicMaj_6, btnDominant7_6,
					btnTonicM_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnTonicMaj_10,
					btnDominant7_10, btnSubDomm7b5_10,
					btnDominantdim_10, btnTonicMaj_11,
					btnDominant7_11, btnTonicMaj_1,
					btnDominant7_1, btnTonicM_1,
					btnSubDomM7_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_3,
					btnDominant7_3, btnTonicM_3,
					btnDominantdim_3, btnSubDomm7b5_3,
					btnDominantAug_11};
			suggetionKeyVsButton.put(87, buttons115);
			JButton[] buttons116 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnSubDomm7b5_6, btnDominantdim_6,
					btnTonicMaj_7, btnDominant7_7,
					btnTonicM_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnTonicMaj_11,
					btnDominant7_11, btnSubDomm7b5_11,
					btnDominantdim_11, btnTonicMaj_12,
					btnDominant7_12, btnTonicMaj_2,
					btnDominant7_2, btnTonicM_2,
					btnSubDomM7_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_4,
					btnDominant7_4, btnTonicM_4,
					btnDominantdim_4, btnSubDomm7b5_4,
					btnDominantAug_12};
			suggetionKeyVsButton.put(98, buttons116);
			JButton[] buttons117 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnSubDomm7b5_7, btnDominantdim_7,
					btnTonicMaj_8, btnDominant7_8,
					btnTonicM_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnTonicMaj_12,
					btnDominant7_12, btnSubDomm7b5_12,
					btnDominantdim_12, btnTonicMaj_1,
					btnDominant7_1, btnTonicMaj_3,
					btnDominant7_3, btnTonicM_3,
					btnSubDomM7_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_5,
					btnDominant7_5, btnTonicM_5,
					btnDominantdim_5, btnSubDomm7b5_5,
					btnDominantAug_1};
			suggetionKeyVsButton.put(109, buttons117);
			JButton[] buttons118 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnSubDomm7b5_8, btnDominantdim_8,
					btnTonicMaj_9, btnDominant7_9,
					btnTonicM_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnTonicMaj_1,
					btnDominant7_1, btnSubDomm7b5_1,
					btnDominantdim_1, btnTonicMaj_2,
					btnDominant7_2, btnTonicMaj_4,
					btnDominant7_4, btnTonicM_4,
					btnSubDomM7_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_6,
					btnDominant7_6, btnTonicM_6,
					btnDominantdim_6, btnSubDomm7b5_6,
					btnDominantAug_2};
			suggetionKeyVsButton.put(120, buttons118);
			JButton[] buttons119 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnSubDomm7b5_9, btnDominantdim_9,
					btnTonicMaj_10, btnDominant7_10,
					btnTonicM_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnTonicMaj_2,
					btnDominant7_2, btnSubDomm7b5_2,
					btnDominantdim_2, btnTonicMaj_3,
					btnDominant7_3, btnTonicMaj_5,
					btnDominant7_5, btnTonicM_5,
					btnSubDomM7_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_7,
					btnDominant7_7, btnTonicM_7,
					btnDominantdim_7, btnSubDomm7b5_7,
					btnDominantAug_3};
			suggetionKeyVsButton.put(131, buttons119);

			// tonic M / M7 with dims and tonic m

			JButton[] buttons120 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnDominantdim7_12, btnSubDomm7b5_3,
					btnDominantdim_3, btnTonicM_6,
					btnSubDomM7_6};
			// Arrays in this group hold seven buttons each. Key 132, the last step of this group,
			// is the highest key in the table; it leads with btnTonicMaj_8 (9 + 11 = 20, which
			// wraps to 8).
			suggetionKeyVsButton.put(11, buttons120);
			JButton[] buttons121 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnDominantdim7_1, btnSubDomm7b5_4,
					btnDominantdim_4, btnTonicM_7,
					btnSubDomM7_7};
			suggetionKeyVsButton.put(22, buttons121);
			JButton[] buttons122 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnDominantdim7_2, btnSubDomm7b5_5,
					btnDominantdim_5, btnTonicM_8,
					btnSubDomM7_8};
			suggetionKeyVsButton.put(33, buttons122);
			JButton[] buttons123 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnDominantdim7_3, btnSubDomm7b5_6,
					btnDominantdim_6, btnTonicM_9,
					btnSubDomM7_9};
			suggetionKeyVsButton.put(44, buttons123);
			JButton[] buttons124 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnDominantdim7_4, btnSubDomm7b5_7,
					btnDominantdim_7, btnTonicM_10,
					btnSubDomM7_10};
			suggetionKeyVsButton.put(55, buttons124);
			JButton[] buttons125 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnDominantdim7_5, btnSubDomm7b5_8,
					btnDominantdim_8, btnTonicM_11,
					btnSubDomM7_11};
			suggetionKeyVsButton.put(66, buttons125);
			JButton[] buttons126 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnDominantdim7_6, btnSubDomm7b5_9,
					btnDominantdim_9, btnTonicM_12,
					btnSubDomM7_12};
			suggetionKeyVsButton.put(77, buttons126);
			JButton[] buttons127 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnDominantdim7_7, btnSubDomm7b5_10,
					btnDominantdim_10, btnTonicM_1,
					btnSubDomM7_1};
			suggetionKeyVsButton.put(88, buttons127);
			JButton[] buttons128 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnDominantdim7_8, btnSubDomm7b5_11,
					btnDominantdim_11, btnTonicM_2,
					btnSubDomM7_2};
			suggetionKeyVsButton.put(99, buttons128);
			JButton[] buttons129 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnDominantdim7_9, btnSubDomm7b5_12,
					btnDominantdim_12, btnTonicM_3,
					btnSubDomM7_3};
			suggetionKeyVsButton.put(110, buttons129);
			JButton[] buttons130 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnDominantdim7_10, btnSubDomm7b5_1,
					btnDominantdim_1, btnTonicM_4,
					btnSubDomM7_4};
			suggetionKeyVsButton.put(121, buttons130);
			JButton[] buttons131 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnDominantdim7_11, btnSubDomm7b5_2,
					btnDominantdim_2, btnTonicM_5,
					btnSubDomM7_5};
			suggetionKeyVsButton.put(132, buttons131);
		}
	}

	// Listen for mouse events on the chord grid.
	// On exit, turn the matching root note icon off unless that root is the selected row.
	/**
	 * One listener serves the whole grid. It tells buttons apart by reference identity against the
	 * column fields, so a button must be one of those exact fields to be recognised.
	 */
	/**
	 * Listener for the grid buttons. mouseReleased compares mouseOverButton with pressedButton by
	 * reference to tell a plain click from a drag that ended elsewhere.
	 */
	/**
	 * Records the button under a mouse press. MouseInputListener requires all seven handlers, but
	 * only the press handler does anything. Clicks, releases, drags, moves, enters and exits are
	 * ignored.
	 */
	class ChordGridButtonMouseAdapter implements MouseInputListener {

		/**
		 * Left empty on purpose, as are the other handlers except mousePressed; nothing is
		 * recorded for these events.
		 */
		@Override
		public void mouseClicked(MouseEvent event) {
		}


        @Override
        public void mouseDragged(MouseEvent e) {
            // The flag is set before the icon check, so it is recorded even when the pressed
            // button is not a teal one.
            ChordGridSelector.isMouseDragged = true;
            // The event source must be a JButton, or the cast throws ClassCastException.
            JButton button = (JButton)e.getSource();
            // Only icons whose description contains "teal" are reloaded on drag.
            if (mousePressedButtonStr.contains("teal")) {
                // the icon description is a resource URL; reload it from the "images" part onward
                int i = mousePressedButtonStr.indexOf("images");
                // The description must contain "images", because with indexOf at -1 the substring
                // call throws. For example, a description ending in ".../gui/images/x.png" yields
                // "images/x.png".
                String subs = mousePressedButtonStr.substring(i);
                // The path is resolved against this class's package, com/sylador/editor/gui. If
                // no resource is found there, getResource returns null and the ImageIcon
                // constructor throws.
                button.setIcon(new ImageIcon(getClass().getResource(subs)));
            }
        }

        @Override
        public void mouseEntered(MouseEvent event) {

            // Entering any grid button ends a drag in progress, so a drag released over another
            // button does not stay flagged.
            if (isMouseDragged) {
                isMouseDragged = false;
            }
            tmpButton = null;
            gridButtonIconStr = null;
            // The listener may only be attached to JButtons. Any other event source throws
            // ClassCastException here.
            tmpButton = (JButton) event.getSource();

            // Every grid button needs an icon before the listener is attached. A button without
            // one throws NullPointerException here, before any highlighting happens.
            gridButtonIconStr = tmpButton.getIcon().toString();

            mouseOverButton = (JButton) event.getSource();

            // Highlight the root button of the hovered button's column, unless that root's row is the selected one
            if (event.getSource() == btnSubDomM7_1 || event.getSource() == btnSubDomm7b5_1
                    || event.getSource() == btnDominant7_1 || event.getSource() == btnDominantdim_1
                    || event.getSource() == btnDominantdim7_1 || event.getSource() == btnDominantAug_1
                    || event.getSource() == btnTonicMaj_1 || event.getSource() == btnTonicMaj7_1
                    || event.getSource() == btnTonicMaj7Plus_1 || event.getSource() == btnTonicM_1
                    || event.getSource() == btnTonicmM7_1) {
                // The selected root keeps its own icon. For example, with rowIndex_ForChordGrid at
                // 3, hovering btnDominant7_3 leaves buttonChord_D unchanged, while hovering
                // btnDominant7_4 gives buttonChord_Eb its over image. Only the first matching
                // column runs, and a button in no column changes nothing.
                if (rowIndex_ForChordGrid != 1) {
                    // The image path is resolved relative to this class's package. If the file is
                    // missing, getResource returns null and the ImageIcon constructor throws
                    // instead of showing a blank icon. A new ImageIcon is built on every hover.
                    buttonChord_C.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_C(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_2 || event.getSource() == btnSubDomm7b5_2
                    || event.getSource() == btnDominant7_2 || event.getSource() == btnDominantdim_2
                    || event.getSource() == btnDominantdim7_2 || event.getSource() == btnDominantAug_2
                    || event.getSource() == btnTonicMaj_2 || event.getSource() == btnTonicMaj7_2
                    || event.getSource() == btnTonicMaj7Plus_2 || event.getSource() == btnTonicM_2
                    || event.getSource() == btnTonicmM7_2) {
                if (rowIndex_ForChordGrid != 2) {
                    buttonChord_Db.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Db(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_3 || event.getSource() == btnSubDomm7b5_3
                    || event.getSource() == btnDominant7_3 || event.getSource() == btnDominantdim_3
                    || event.getSource() == btnDominantdim7_3 || event.getSource() == btnDominantAug_3
                    || event.getSource() == btnTonicMaj_3 || event.getSource() == btnTonicMaj7_3
                    || event.getSource() == btnTonicMaj7Plus_3 || event.getSource() == btnTonicM_3
                    || event.getSource() == btnTonicmM7_3) {
                if (rowIndex_ForChordGrid != 3) {
                    buttonChord_D.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_D(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_4 || event.getSource() == btnSubDomm7b5_4
                    || event.getSource() == btnDominant7_4 || event.getSource() == btnDominantdim_4
                    || event.getSource() == btnDominantdim7_4 || event.getSource() == btnDominantAug_4
                    || event.getSource() == btnTonicMaj_4 || event.getSource() == btnTonicMaj7_4
                    || event.getSource() == btnTonicMaj7Plus_4 || event.getSource() == btnTonicM_4
                    || event.getSource() == btnTonicmM7_4) {
                if (rowIndex_ForChordGrid != 4) {
                    buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Eb(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_5 || event.getSource() == btnSubDomm7b5_5
                    || event.getSource() == btnDominant7_5 || event.getSource() == btnDominantdim_5
                    || event.getSource() == btnDominantdim7_5 || event.getSource() == btnDominantAug_5
                    || event.getSource() == btnTonicMaj_5 || event.getSource() == btnTonicMaj7_5
                    || event.getSource() == btnTonicMaj7Plus_5 || event.getSource() == btnTonicM_5
                    || event.getSource() == btnTonicmM7_5) {
                if (rowIndex_ForChordGrid != 5) {
                    buttonChord_E.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_E(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_6 || event.getSource() == btnSubDomm7b5_6
                    || event.getSource() == btnDominant7_6 || event.getSource() == btnDominantdim_6
                    || event.getSource() == btnDominantdim7_6 || event.getSource() == btnDominantAug_6
                    || event.getSource() == btnTonicMaj_6 || event.getSource() == btnTonicMaj7_6
                    || event.getSource() == btnTonicMaj7Plus_6 || event.getSource() == btnTonicM_6
                    || event.getSource() == btnTonicmM7_6) {
                if (rowIndex_ForChordGrid != 6) {
                    buttonChord_F.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_F(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_7 || event.getSource() == btnSubDomm7b5_7
                    || event.getSource() == btnDominant7_7 || event.getSource() == btnDominantdim_7
                    || event.getSource() == btnDominantdim7_7 || event.getSource() == btnDominantAug_7
                    || event.getSource() == btnTonicMaj_7 || event.getSource() == btnTonicMaj7_7
                    || event.getSource() == btnTonicMaj7Plus_7 || event.getSource() == btnTonicM_7
                    || event.getSource() == btnTonicmM7_7) {
                // Column 7 maps to Gb; the roots use flat names only, so there is no F# button.
                if (rowIndex_ForChordGrid != 7) {
                    buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Gb(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_8 || event.getSource() == btnSubDomm7b5_8
                    || event.getSource() == btnDominant7_8 || event.getSource() == btnDominantdim_8
                    || event.getSource() == btnDominantdim7_8 || event.getSource() == btnDominantAug_8
                    || event.getSource() == btnTonicMaj_8 || event.getSource() == btnTonicMaj7_8
                    || event.getSource() == btnTonicMaj7Plus_8 || event.getSource() == btnTonicM_8
                    || event.getSource() == btnTonicmM7_8) {
                if (rowIndex_ForChordGrid != 8) {
                    buttonChord_G.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_G(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_9 || event.getSource() == btnSubDomm7b5_9
                    || event.getSource() == btnDominant7_9 || event.getSource() == btnDominantdim_9
                    || event.getSource() == btnDominantdim7_9 || event.getSource() == btnDominantAug_9
                    || event.getSource() == btnTonicMaj_9 || event.getSource() == btnTonicMaj7_9
                    || event.getSource() == btnTonicMaj7Plus_9 || event.getSource() == btnTonicM_9
                    || event.getSource() == btnTonicmM7_9) {
                if (rowIndex_ForChordGrid != 9) {
                    buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Ab(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_10 || event.getSource() == btnSubDomm7b5_10
                    || event.getSource() == btnDominant7_10 || event.getSource() == btnDominantdim_10
                    || event.getSource() == btnDominantdim7_10 || event.getSource() == btnDominantAug_10
                    || event.getSource() == btnTonicMaj_10 || event.getSource() == btnTonicMaj7_10
                    || event.getSource() == btnTonicMaj7Plus_10 || event.getSource() == btnTonicM_10
                    || event.getSource() == btnTonicmM7_10) {
                if (rowIndex_ForChordGrid != 10) {
                    buttonChord_A.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_A(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_11 || event.getSource() == btnSubDomm7b5_11
                    || event.getSource() == btnDominant7_11 || event.getSource() == btnDominantdim_11
                    || event.getSource() == btnDominantdim7_11 || event.getSource() == btnDominantAug_11
                    || event.getSource() == btnTonicMaj_11 || event.getSource() == btnTonicMaj7_11
                    || event.getSource() == btnTonicMaj7Plus_11 || event.getSource() == btnTonicM_11
                    || event.getSource() == btnTonicmM7_11) {
                if (rowIndex_ForChordGrid != 11) {
                    buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Bb(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_12 || event.getSource() == btnSubDomm7b5_12
                    || event.getSource() == btnDominant7_12 || event.getSource() == btnDominantdim_12
                    || event.getSource() == btnDominantdim7_12 || event.getSource() == btnDominantAug_12
                    || event.getSource() == btnTonicMaj_12 || event.getSource() == btnTonicMaj7_12
                    || event.getSource() == btnTonicMaj7Plus_12 || event.getSource() == btnTonicM_12
                    || event.getSource() == btnTonicmM7_12) {
                // Column 12 is the last. A suffix above 12 has no branch and no root.
                if (rowIndex_ForChordGrid != 12) {
                    buttonChord_B.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_B(over).png")));
                }
            }
        }

		/**
		 * Each column test is a separate if rather than an else chain. A button object stored
		 * under two columns would therefore switch off both roots. A chord field that is still
		 * null never matches, because equals on the non-null event source returns false for null.
		 * The root buttons must be assigned before this listener fires, since the matched one is
		 * used without a check.
		 */
		@Override
		public void mouseExited(MouseEvent event) {
			
			// CHROMATIC ROOT NOTES.
				if (event.getSource().equals(btnSubDomM7_1) || event.getSource().equals(btnSubDomm7b5_1) ||
					event.getSource().equals(btnDominant7_1)|| event.getSource().equals(btnDominantdim_1) ||
					event.getSource().equals(btnDominantdim7_1) || event.getSource().equals(btnDominantAug_1) ||
					event.getSource().equals(btnTonicMaj_1) || event.getSource().equals(btnTonicMaj7_1) ||
                    event.getSource().equals(btnTonicMaj7Plus_1)|| event.getSource().equals(btnTonicM_1) ||
					event.getSource().equals(btnTonicmM7_1)){
					
					// The selected root keeps its lit icon. With rowIndex_ForChordGrid at 3,
					// leaving btnDominant7_3 leaves D as it is, while leaving btnDominant7_4 sets
					// Eb to its off image. The image path is relative, so getResource looks under
					// the package of this class, in images/chordGridImages. The file name must
					// match the root label exactly, including "(off)".
					if (rowIndex_ForChordGrid != 1)	
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_C(off).png")));
				}
				// The same pattern repeats for every column. The column suffix, the index compared
				// and the root button and image name must stay in step, or a root is dimmed while
				// it is selected.
				if (event.getSource().equals(btnSubDomM7_2) || event.getSource().equals(btnSubDomm7b5_2) ||
					event.getSource().equals(btnDominant7_2) || event.getSource().equals(btnDominantdim_2) ||
				    event.getSource().equals(btnDominantdim7_2) || event.getSource().equals(btnDominantAug_2) ||
					event.getSource().equals(btnTonicMaj_2) || event.getSource().equals(btnTonicMaj7_2) ||
                    event.getSource().equals(btnTonicMaj7Plus_2)|| event.getSource().equals(btnTonicM_2) ||
					event.getSource().equals(btnTonicmM7_2)){
					
					// Column 2 is Db, so index 2 protects it.
					if (rowIndex_ForChordGrid != 2)	
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Db(off).png")));
				}			
				if (event.getSource().equals(btnSubDomM7_3) || event.getSource().equals(btnSubDomm7b5_3) ||
					event.getSource().equals(btnDominant7_3) || event.getSource().equals(btnDominantdim_3) ||
					event.getSource().equals(btnDominantdim7_3) || event.getSource().equals(btnDominantAug_3) ||
					event.getSource().equals(btnTonicMaj_3) || event.getSource().equals(btnTonicMaj7_3) ||
                    event.getSource().equals(btnTonicMaj7Plus_3)|| event.getSource().equals(btnTonicM_3) ||
					event.getSource().equals(btnTonicmM7_3)){
					
					if (rowIndex_ForChordGrid != 3)	
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_D(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_4) || event.getSource().equals(btnSubDomm7b5_4) ||
					event.getSource().equals(btnDominant7_4) || event.getSource().equals(btnDominantdim_4) ||
					event.getSource().equals(btnDominantdim7_4) || event.getSource().equals(btnDominantAug_4) ||
					event.getSource().equals(btnTonicMaj_4) || event.getSource().equals(btnTonicMaj7_4) ||
                    event.getSource().equals(btnTonicMaj7Plus_4)|| event.getSource().equals(btnTonicM_4) ||
					event.getSource().equals(btnTonicmM7_4)){
					
					if (rowIndex_ForChordGrid != 4)	
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Eb(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_5) || event.getSource().equals(btnSubDomm7b5_5) ||
					event.getSource().equals(btnDominant7_5) || event.getSource().equals(btnDominantdim_5) ||
					event.getSource().equals(btnDominantdim7_5) || event.getSource().equals(btnDominantAug_5) ||
					event.getSource().equals(btnTonicMaj_5) || event.getSource().equals(btnTonicMaj7_5) ||
                    event.getSource().equals(btnTonicMaj7Plus_5)|| event.getSource().equals(btnTonicM_5) ||
					event.getSource().equals(btnTonicmM7_5)){
				    
					if (rowIndex_ForChordGrid != 5)	
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_E(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_6) || event.getSource().equals(btnSubDomm7b5_6) ||
					event.getSource().equals(btnDominant7_6) || event.getSource().equals(btnDominantdim_6) ||
					event.getSource().equals(btnDominantdim7_6) || event.getSource().equals(btnDominantAug_6) ||
					event.getSource().equals(btnTonicMaj_6) || event.getSource().equals(btnTonicMaj7_6) ||
                    event.getSource().equals(btnTonicMaj7Plus_6)|| event.getSource().equals(btnTonicM_6) ||
					event.getSource().equals(btnTonicmM7_6)){
					
					if (rowIndex_ForChordGrid != 6)	
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_F(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_7) || event.getSource().equals(btnSubDomm7b5_7) ||
					event.getSource().equals(btnDominant7_7) || event.getSource().equals(btnDominantdim_7) ||
					event.getSource().equals(btnDominantdim7_7) || event.getSource().equals(btnDominantAug_7) ||
					event.getSource().equals(btnTonicMaj_7) || event.getSource().equals(btnTonicMaj7_7) ||
                    event.getSource().equals(btnTonicMaj7Plus_7)|| event.getSource().equals(btnTonicM_7) ||
					event.getSource().equals(btnTonicmM7_7)){
				    
					// Column 7 uses the flat spelling Gb, both for the root button and for the
					// image file name.
					if (rowIndex_ForChordGrid != 7)	
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Gb(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_8) || event.getSource().equals(btnSubDomm7b5_8) ||
					event.getSource().equals(btnDominant7_8) || event.getSource().equals(btnDominantdim_8) ||
					event.getSource().equals(btnDominantdim7_8) || event.getSource().equals(btnDominantAug_8) ||
					event.getSource().equals(btnTonicMaj_8) || event.getSource().equals(btnTonicMaj7_8) ||
                    event.getSource().equals(btnTonicMaj7Plus_8)|| event.getSource().equals(btnTonicM_8) ||
					event.getSource().equals(btnTonicmM7_8)){
					
					if (rowIndex_ForChordGrid != 8)	
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_G(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_9) || event.getSource().equals(btnSubDomm7b5_9) ||
					event.getSource().equals(btnDominant7_9) || event.getSource().equals(btnDominantdim_9) ||
					event.getSource().equals(btnDominantdim7_9) || event.getSource().equals(btnDominantAug_9) ||
					event.getSource().equals(btnTonicMaj_9) || event.getSource().equals(btnTonicMaj7_9) ||
                    event.getSource().equals(btnTonicMaj7Plus_9)|| event.getSource().equals(btnTonicM_9) ||
					event.getSource().equals(btnTonicmM7_9)){
				    
					if (rowIndex_ForChordGrid != 9)	
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Ab(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_10) || event.getSource().equals(btnSubDomm7b5_10) ||
					event.getSource().equals(btnDominant7_10) || event.getSource().equals(btnDominantdim_10) ||
					event.getSource().equals(btnDominantdim7_10) || event.getSource().equals(btnDominantAug_10) ||
					event.getSource().equals(btnTonicMaj_10) || event.getSource().equals(btnTonicMaj7_10) ||
                    event.getSource().equals(btnTonicMaj7Plus_10)|| event.getSource().equals(btnTonicM_10) ||
					event.getSource().equals(btnTonicmM7_10)){
					
					if (rowIndex_ForChordGrid != 10)	
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_A(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_11) || event.getSource().equals(btnSubDomm7b5_11) ||
					event.getSource().equals(btnDominant7_11) || event.getSource().equals(btnDominantdim_11) ||
					event.getSource().equals(btnDominantdim7_11) || event.getSource().equals(btnDominantAug_11) ||
					event.getSource().equals(btnTonicMaj_11) || event.getSource().equals(btnTonicMaj7_11) ||
                    event.getSource().equals(btnTonicMaj7Plus_11)|| event.getSource().equals(btnTonicM_11) ||
					event.getSource().equals(btnTonicmM7_11)){
					
					if (rowIndex_ForChordGrid != 11)	
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_Bb(off).png")));
				}
				if (event.getSource().equals(btnSubDomM7_12) || event.getSource().equals(btnSubDomm7b5_12) ||
					event.getSource().equals(btnDominant7_12) || event.getSource().equals(btnDominantdim_12) ||
					event.getSource().equals(btnDominantdim7_12) || event.getSource().equals(btnDominantAug_12) ||
					event.getSource().equals(btnTonicMaj_12) || event.getSource().equals(btnTonicMaj7_12) ||
                    event.getSource().equals(btnTonicMaj7Plus_12)|| event.getSource().equals(btnTonicM_12) ||
					event.getSource().equals(btnTonicmM7_12)){
					
					// Column 12 is the last root, B. The index range checked here is 1 to 12, so
					// no value outside that range ever keeps a root lit.
					if (rowIndex_ForChordGrid != 12)	
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/root_B(off).png")));
				}
		}

        @Override
        public void mouseMoved(MouseEvent e) {
            // The hovered button must carry an icon, or the toString call throws a
            // NullPointerException.
            mouseMovedButtonStr = ((JButton)e.getSource()).getIcon().toString();
        }

		@Override
		public void mousePressed(MouseEvent event) {
			// The cast requires that this listener is only added to JButton instances. Any other
			// event source throws ClassCastException here, before either field is updated.
			pressedButton = (JButton)event.getSource();
			// The pressed button must have an icon, or getIcon() returns null and this line
			// throws. In that case pressedButton is already set while mousePressedButtonStr keeps
			// its previous value. The stored string is whatever the icon's toString gives, so
			// buttons whose icons print the same string cannot be told apart by it.
			mousePressedButtonStr= pressedButton.getIcon().toString();
		}

		/**
		 * The order of steps matters. The selection and the flags are updated first. The images
		 * are then reset and suggested. The matched root icon is set last, so those calls cannot
		 * overwrite it.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {

			// Reference comparison: it is true only when the release lands on the button that got
			// the press, or when both are null. Only then is the chord taken from
			// playChordFunParameter.
			if(mouseOverButton == pressedButton){
				// Entries 0, 1 and 2 are read as chord function, target key and chord type. Each
				// cast throws ClassCastException if its entry is not a String.
				chordFunction = (String) playChordFunParameter.get(0);
				targetKey = (String) playChordFunParameter.get(1);
				chordType = (String) playChordFunParameter.get(2);
				
				// This assigns the reference, so value and tempValue now share one array. A later
				// write through either one shows in both.
				value = tempValue;
			}
			// AWT delivers a release to the component that received the press. The source here is
			// therefore the pressed button, even when the pointer ended over another one. The cast
			// throws ClassCastException if this listener is added to anything other than a
			// JButton.
			tmpButton = null;
			gridButtonIconStr = null;
			tmpButton = (JButton) e.getSource();
			// Throws NullPointerException when the source button has no icon. The "down" test
			// below works on this string, not on the icon object.
			gridButtonIconStr = tmpButton.getIcon().toString();
			// Set before the early return below, so an ignored drag still counts as a click.
			isAnyChordGridButtonClicked = true;
			// A drag that ended over a different button goes on only when the pressed button's
			// icon string contains "down". Otherwise nothing is reset and no root icon changes.
			if(mouseOverButton != pressedButton){
				isMouseDraggedOverChordGrid = true;
				if (!gridButtonIconStr.contains("down")) {
					return;
				}
			}
			else{
				isMouseDraggedOverChordGrid = false;
				isMouseDragged = true;
			}
			// These run before the column checks, so the selected root icon set below is applied
			// last and stays.
			resetAllRootAndGridButtonImages();
			suggestNextGridIcons();
			// Each of the twelve column blocks tests the source against the eleven buttons of that
			// column. The blocks are not chained with else, so all twelve tests run on every
			// release. JButton keeps Object's identity equals, so matching is by identity. If no
			// block matches, rowIndex_ForChordGrid and the root icons stay as the reset left them.
			if (e.getSource().equals(btnSubDomM7_1) || e.getSource().equals(btnSubDomm7b5_1)|| e.getSource().equals(btnDominant7_1)||
					e.getSource().equals(btnDominantdim_1)||e.getSource().equals(btnDominantdim7_1)||e.getSource().equals(btnDominantAug_1)||
					e.getSource().equals(btnTonicMaj_1)||e.getSource().equals(btnTonicMaj7_1)||e.getSource().equals(btnTonicMaj7Plus_1)||
					e.getSource().equals(btnTonicM_1)||e.getSource().equals(btnTonicmM7_1)) {
				// Example: releasing btnDominant7_1 sets column 1 and gives buttonChord_C the
				// C7(selected) image.
				rowIndex_ForChordGrid = 1;				
				// The chord type of the matched button picks the image for the root button.
				// Exactly one of these eleven branches runs for a matched source.
				if (e.getSource().equals(btnSubDomM7_1)) {
					// The path has no leading slash, so getResource resolves it relative to this
					// class's package, under com/sylador/editor/gui/images/selectedRootStates/.
					// If the name does not match exactly, the URL is null and the ImageIcon
					// constructor throws NullPointerException. Inside a jar this includes the case
					// of ".PNG".
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_1)) {
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_1)) {
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/C7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/C+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/CM7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Cm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_1)){
					buttonChord_C.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/CmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_2) || e.getSource().equals(btnSubDomm7b5_2)|| e.getSource().equals(btnDominant7_2)|| 
					e.getSource().equals(btnDominantdim_2)||e.getSource().equals(btnDominantdim7_2)||e.getSource().equals(btnDominantAug_2)||
					e.getSource().equals(btnTonicMaj_2)||e.getSource().equals(btnTonicMaj7_2)||e.getSource().equals(btnTonicMaj7Plus_2)||
					e.getSource().equals(btnTonicM_2)||e.getSource().equals(btnTonicmM7_2)) {
				// Column 2 maps to Db, one semitone above C. For example, btnTonicM_2 shows
				// Dbm(selected) on buttonChord_Db.
				rowIndex_ForChordGrid = 2;
				if (e.getSource().equals(btnSubDomM7_2)) {
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_2)) {
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_2)) {
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Db7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbdim(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim7_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbdim7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantAug_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Db+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbmaj(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj7_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DbM7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dbm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_2)){
					buttonChord_Db.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_3) || e.getSource().equals(btnSubDomm7b5_3)|| e.getSource().equals(btnDominant7_3)|| 
					e.getSource().equals(btnDominantdim_3)||e.getSource().equals(btnDominantdim7_3)||e.getSource().equals(btnDominantAug_3)||
					e.getSource().equals(btnTonicMaj_3)||e.getSource().equals(btnTonicMaj7_3)||e.getSource().equals(btnTonicMaj7Plus_3)||
					e.getSource().equals(btnTonicM_3)||e.getSource().equals(btnTonicmM7_3)) {
				rowIndex_ForChordGrid = 3;
				if (e.getSource().equals(btnSubDomM7_3)) {
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_3)) {
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_3)) {
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/D7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ddim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ddim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/D+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DM+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Dm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_3)){
					buttonChord_D.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/DmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_4) || e.getSource().equals(btnSubDomm7b5_4)|| e.getSource().equals(btnDominant7_4)|| 
					e.getSource().equals(btnDominantdim_4)||e.getSource().equals(btnDominantdim7_4)||e.getSource().equals(btnDominantAug_4)||
					e.getSource().equals(btnTonicMaj_4)||e.getSource().equals(btnTonicMaj7_4)||e.getSource().equals(btnTonicMaj7Plus_4)||
					e.getSource().equals(btnTonicM_4)||e.getSource().equals(btnTonicmM7_4)) {
				rowIndex_ForChordGrid = 4;
				if (e.getSource().equals(btnSubDomM7_4)) {
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_4)) {
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_4)) {
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Eb7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Eb+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ebm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_4)){
					buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/EbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_5) || e.getSource().equals(btnSubDomm7b5_5)|| e.getSource().equals(btnDominant7_5)|| 
					e.getSource().equals(btnDominantdim_5)||e.getSource().equals(btnDominantdim7_5)||e.getSource().equals(btnDominantAug_5)||
					e.getSource().equals(btnTonicMaj_5)||e.getSource().equals(btnTonicMaj7_5)||e.getSource().equals(btnTonicMaj7Plus_5)||
					e.getSource().equals(btnTonicM_5)||e.getSource().equals(btnTonicmM7_5)) {
				// Example: btnDominant7_5 sets column 5 and shows E7(selected) on buttonChord_E,
				// four semitones above C.
				rowIndex_ForChordGrid = 5;
				if (e.getSource().equals(btnSubDomM7_5)) {
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Em7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_5)) {
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Em7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_5)) {
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/E7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Edim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Edim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/E+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Emaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Emaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Emaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Em(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_5)){
					buttonChord_E.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/EmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_6) || e.getSource().equals(btnSubDomm7b5_6)|| e.getSource().equals(btnDominant7_6)|| 
					e.getSource().equals(btnDominantdim_6)||e.getSource().equals(btnDominantdim7_6)||e.getSource().equals(btnDominantAug_6)||
					e.getSource().equals(btnTonicMaj_6)||e.getSource().equals(btnTonicMaj7_6)||e.getSource().equals(btnTonicMaj7Plus_6)||
					e.getSource().equals(btnTonicM_6)||e.getSource().equals(btnTonicmM7_6)) {
				rowIndex_ForChordGrid = 6;
				if (e.getSource().equals(btnSubDomM7_6)) {
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_6)) {
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_6)) {
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/F7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/F+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Fm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_6)){
					buttonChord_F.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/FmM7(selected).PNG")));
				}
			}

			// Column 7 maps to Gb, six semitones above C.
			if (e.getSource().equals(btnSubDomM7_7) || e.getSource().equals(btnSubDomm7b5_7)|| e.getSource().equals(btnDominant7_7)|| 
					e.getSource().equals(btnDominantdim_7)||e.getSource().equals(btnDominantdim7_7)||e.getSource().equals(btnDominantAug_7)||
					e.getSource().equals(btnTonicMaj_7)||e.getSource().equals(btnTonicMaj7_7)||e.getSource().equals(btnTonicMaj7Plus_7)||
					e.getSource().equals(btnTonicM_7)||e.getSource().equals(btnTonicmM7_7)) {
				rowIndex_ForChordGrid = 7;
				if (e.getSource().equals(btnSubDomM7_7)) {
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_7)) {
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_7)) {
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gb7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gb+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gbm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_7)){
					buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/GbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_8) || e.getSource().equals(btnSubDomm7b5_8)|| e.getSource().equals(btnDominant7_8)|| 
					e.getSource().equals(btnDominantdim_8)||e.getSource().equals(btnDominantdim7_8)||e.getSource().equals(btnDominantAug_8)||
					e.getSource().equals(btnTonicMaj_8)||e.getSource().equals(btnTonicMaj7_8)||e.getSource().equals(btnTonicMaj7Plus_8)||
					e.getSource().equals(btnTonicM_8)||e.getSource().equals(btnTonicmM7_8)) {
				rowIndex_ForChordGrid = 8;
				if (e.getSource().equals(btnSubDomM7_8)) {
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_8)) {
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_8)) {
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/G7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/G+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Gm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_8)){
					buttonChord_G.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/GmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_9) || e.getSource().equals(btnSubDomm7b5_9)|| e.getSource().equals(btnDominant7_9)|| 
					e.getSource().equals(btnDominantdim_9)||e.getSource().equals(btnDominantdim7_9)||e.getSource().equals(btnDominantAug_9)||
					e.getSource().equals(btnTonicMaj_9)||e.getSource().equals(btnTonicMaj7_9)||e.getSource().equals(btnTonicMaj7Plus_9)||
					e.getSource().equals(btnTonicM_9)||e.getSource().equals(btnTonicmM7_9)) {
				rowIndex_ForChordGrid = 9;
				if (e.getSource().equals(btnSubDomM7_9)) {
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_9)) {
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_9)) {
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ab7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abdim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abdim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Ab+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abmaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abmaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Abm(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_9)){
					buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/AbmM7(selected).PNG")));
				}
			}
			// Column 10 maps to A, nine semitones above C.
			if (e.getSource().equals(btnSubDomM7_10) || e.getSource().equals(btnSubDomm7b5_10)|| e.getSource().equals(btnDominant7_10)|| 
					e.getSource().equals(btnDominantdim_10)||e.getSource().equals(btnDominantdim7_10)||e.getSource().equals(btnDominantAug_10)||
					e.getSource().equals(btnTonicMaj_10)||e.getSource().equals(btnTonicMaj7_10)||e.getSource().equals(btnTonicMaj7Plus_10)||
					e.getSource().equals(btnTonicM_10)||e.getSource().equals(btnTonicmM7_10)) {
				rowIndex_ForChordGrid = 10;
				if (e.getSource().equals(btnSubDomM7_10)) {
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Am7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_10)) {
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Am7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_10)) {
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/A7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Adim(selected).PNG")));
				} else if(e.getSource().equals(btnDominantdim7_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Adim7(selected).PNG")));
				} else if(e.getSource().equals(btnDominantAug_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/A+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Amaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Amaj7(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7Plus_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Amaj7+(selected).PNG")));
				} else if(e.getSource().equals(btnTonicM_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Am(selected).PNG")));
				} else if(e.getSource().equals(btnTonicmM7_10)){
					buttonChord_A.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/AmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_11) || e.getSource().equals(btnSubDomm7b5_11)|| e.getSource().equals(btnDominant7_11)|| 
					e.getSource().equals(btnDominantdim_11)||e.getSource().equals(btnDominantdim7_11)||e.getSource().equals(btnDominantAug_11)||
					e.getSource().equals(btnTonicMaj_11)||e.getSource().equals(btnTonicMaj7_11)||e.getSource().equals(btnTonicMaj7Plus_11)||
					e.getSource().equals(btnTonicM_11)||e.getSource().equals(btnTonicmM7_11)) {
				rowIndex_ForChordGrid = 11;
				if (e.getSource().equals(btnSubDomM7_11)) {
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_11)) {
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_11)) {
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bb7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbdim(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim7_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbdim7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantAug_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bb+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbmaj7(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj7Plus_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbmaj7+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicM_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bbm(selected).PNG")));
				}else if(e.getSource().equals(btnTonicmM7_11)){
					buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/BbmM7(selected).PNG")));
				}
			}
			if (e.getSource().equals(btnSubDomM7_12) || e.getSource().equals(btnSubDomm7b5_12)|| e.getSource().equals(btnDominant7_12)|| 
					e.getSource().equals(btnDominantdim_12)||e.getSource().equals(btnDominantdim7_12)||e.getSource().equals(btnDominantAug_12)||
					e.getSource().equals(btnTonicMaj_12)||e.getSource().equals(btnTonicMaj7_12)||e.getSource().equals(btnTonicMaj7Plus_12)||
					e.getSource().equals(btnTonicM_12)||e.getSource().equals(btnTonicmM7_12)) {
				// The last column: 12 maps to buttonChord_B, and no branch sets a value above 12.
				rowIndex_ForChordGrid = 12;
				if (e.getSource().equals(btnSubDomM7_12)) {
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bm7(selected).PNG")));
				} else if (e.getSource().equals(btnSubDomm7b5_12)) {
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bm7b5(selected).PNG")));
				} else if (e.getSource().equals(btnDominant7_12)) {
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/B7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bdim(selected).PNG")));
				}else if(e.getSource().equals(btnDominantdim7_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bdim7(selected).PNG")));
				}else if(e.getSource().equals(btnDominantAug_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/B+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bmaj(selected).PNG")));
				} else if(e.getSource().equals(btnTonicMaj7_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bmaj7(selected).PNG")));
				}else if(e.getSource().equals(btnTonicMaj7Plus_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bmaj7+(selected).PNG")));
				}else if(e.getSource().equals(btnTonicM_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/Bm(selected).PNG")));
				}else if(e.getSource().equals(btnTonicmM7_12)){
					buttonChord_B.setIcon(new ImageIcon(getClass().getResource("images/selectedRootStates/BmM7(selected).PNG")));
				}
			}
		}

        /**
         * 設定下一片即時導引圖標
         */
        private void suggestNextGridIcons() {
            // The map lookup by selectedCellNo must find an array, and that array must be at least
            // as long as the highest index the current column writes. That is 20 for "m7", 8 for
            // "57" and "7", 11 for "o", 2 for "o7", 9 for "+", 26 for "M", 14 for "M7", 4 for
            // "M7+", 29 for "m" and 7 for "mM7". Otherwise a NullPointerException or
            // ArrayIndexOutOfBoundsException is thrown.
            JButton[] nextSuggetionButtons = nextSuggetion.suggetionKeyVsButton.get(selectedCellNo);
            // The column match is exact and case-sensitive, so "M" and "m", or "M7" and "m7", take
            // different branches. A column that matches no branch changes no icons. Buttons past
            // the count a branch writes keep whatever icon they had before.
            if ( chordColumn.equals("m7") ) {
                // Positions are fixed slots, and the same icon may appear at several of them, so
                // an icon does not identify its slot.
                nextSuggetionButtons[0].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[2].setIcon(tealImageIcon_7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[4].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[5].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[7].setIcon(tealImageIcon_m);
                nextSuggetionButtons[8].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_7);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[11].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[12].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[13].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[14].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[15].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[16].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[17].setIcon(tealImageIcon_7);
                nextSuggetionButtons[18].setIcon(tealImageIcon_m);
                nextSuggetionButtons[19].setIcon(tealImageIcon_maj);
            } else if ( chordColumn.equals("57") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_aug);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj7plus);
                nextSuggetionButtons[4].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[5].setIcon(tealImageIcon_7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim7);
            } else if ( chordColumn.equals("7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[4].setIcon(tealImageIcon_m);
                nextSuggetionButtons[5].setIcon(tealImageIcon_mMaj7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m);
                nextSuggetionButtons[7].setIcon(tealImageIcon_m7);
            } else if ( chordColumn.equals("o") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_mMaj7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_m);
                nextSuggetionButtons[4].setIcon(tealImageIcon_7);
                nextSuggetionButtons[5].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[6].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[8].setIcon(tealImageIcon_m);
                nextSuggetionButtons[9].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj);
            } else if ( chordColumn.equals("o7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_mMaj7);
            } else if ( chordColumn.equals("+") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[4].setIcon(tealImageIcon_7);
                nextSuggetionButtons[5].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[6].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[8].setIcon(tealImageIcon_dim7);
            } else if ( chordColumn.equals("M") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[4].setIcon(tealImageIcon_7);
                nextSuggetionButtons[5].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[7].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[8].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_m);
                nextSuggetionButtons[10].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[11].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[12].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[13].setIcon(tealImageIcon_m);
                nextSuggetionButtons[14].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[15].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[16].setIcon(tealImageIcon_m);
                nextSuggetionButtons[17].setIcon(tealImageIcon_mMaj7);
                nextSuggetionButtons[18].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[19].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[20].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[21].setIcon(tealImageIcon_7);
                nextSuggetionButtons[22].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[23].setIcon(tealImageIcon_7);
                nextSuggetionButtons[24].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[25].setIcon(tealImageIcon_7);
            } else if ( chordColumn.equals("M7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[3].setIcon(tealImageIcon_7);
                nextSuggetionButtons[4].setIcon(tealImageIcon_m);
                nextSuggetionButtons[5].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_7);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[8].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[11].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[12].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[13].setIcon(tealImageIcon_maj);
            } else if ( chordColumn.equals("M7+") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj7);
            } else if ( chordColumn.equals( "m" ) ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[3].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[4].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[5].setIcon(tealImageIcon_7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[8].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[11].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[12].setIcon(tealImageIcon_7);
                nextSuggetionButtons[13].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[14].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[15].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[16].setIcon(tealImageIcon_7);
                nextSuggetionButtons[17].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[18].setIcon(tealImageIcon_7);
                nextSuggetionButtons[19].setIcon(tealImageIcon_m);
                nextSuggetionButtons[20].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[21].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[22].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[23].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[24].setIcon(tealImageIcon_7);
                nextSuggetionButtons[25].setIcon(tealImageIcon_m);
                nextSuggetionButtons[26].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[27].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[28].setIcon(tealImageIcon_aug);
            } else if ( chordColumn.equals("mM7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[4].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[5].setIcon(tealImageIcon_m);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m7);
            }
        }
	}
}
