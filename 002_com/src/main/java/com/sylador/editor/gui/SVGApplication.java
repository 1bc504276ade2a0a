package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.listeners.CanvasMouseListener;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceListener;
import com.sylador.editor.gui.score.keysignature.KeySignListener;
import com.sylador.editor.gui.score.timesignature.TimeSignListener;
import com.sylador.editor.midi.PlayNote;
import com.sylador.harmonybuilder.util.PlayChordFunction;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Score editor application: shared flags, panels, navigation and tie
 * buttons, and the many button and icon images used by the score editor.
 */
public class SVGApplication {
	public static boolean isInternetConnected = true;
/**
 * Null until a bundle is assigned; looking up a string before then throws a NullPointerException.
 */
public static ResourceBundle harmonyBundle = null;
public static PlayChordFunction playChordFunction = null;
public static JPanel insertPanel = null;
/**
 * Instance field, not static, so each SVGApplication has its own copy, although the value is
 * always 80.
 */
protected final int DEFAULT_TEMPO = 80;
/**
 * This is java.util.Timer, not the Swing timer, so its tasks run on the timer's own background
 * thread, and any Swing update they make must be handed to the event dispatch thread.
 */
private Timer autoSaveTimer = null;
private JButton upArrowButton = new JButton();
private JButton downArrowButton = new JButton();
private JButton rightArrowButton = new JButton();
private JButton leftArrowButton = new JButton();
private JButton homeButton = new JButton();
private JButton endButton = new JButton();
private JButton goToButton = new JButton();
private JButton goToNextBarButton = new JButton();
private JButton goToPrevBarButton = new JButton();
/**
 * The diamond on a raw-typed field infers JComboBox<Object>, so items are unchecked Objects and
 * need casting when read.
 */
public JComboBox goToCombo = new JComboBox<>();
/**
 * These sizes are final only as references; Dimension is mutable, so calling setSize or assigning
 * width on one changes it for every component that shares it.
 */
public static final Dimension playButtonDimension = new Dimension(82, 45);
public static final Dimension buttonStandardDimension = new Dimension(73, 25);
public static final Dimension buttonDimensionForAddChord = new Dimension(92, 25);
public static final Dimension buttonDimensionForAddBar = new Dimension(92, 25);
public static final Dimension buttonDimensionForNotePanel = new Dimension(82, 25);
public static final Dimension buttonDimensionForNoteEditPanel = new Dimension(66, 20);
public static final Dimension buttonUndoRedoDimension = new Dimension(40, 25);
public static final Dimension buttonTripletDimension = new Dimension(54, 20);
/**
 * Panels, frame, menu bar and combos here are static and null until built, so they are shared by
 * every instance and must not be read before construction.
 */
public static JPanel mainPanel = null;
public static JPanel addChordPanel = null;
public Font font = null;
/**
 * Style 0 is Font.PLAIN. If the named family is not installed, Java substitutes its default
 * logical font, so glyph coverage for accidentals depends on the machine.
 */
public Font enharmonicFont = new Font("Lucida Sans Unicode", 0, 12);
/**
 * Not final, unlike the button sizes above, so both the reference and its contents can be replaced
 * at run time.
 */
public static Dimension svgCanvasDimension = new Dimension(922, 510);
public static boolean runningFromApplet = false;
/**
 * Static flags, shared across all instances and any threads that read them.
 */
public static boolean performingRedo = false;
public static boolean performingUndo = false;
public boolean changeColorOfSecondTiedNote = false;
public static boolean playButtonPressed = false;
/**
 * Starts at a negative x coordinate rather than 0.
 */
public int barNumberX = -100;
/**
 * Every static Image below starts as null and stays null until assigned, so painting code must
 * allow for a null image.
 */
public static Image tieUntieButtonUpImage = null;
public static Image tieUntieButtonDownImage = null;
public static Image tieUntieButtonOverImage = null;
private ImageIcon tieUntieIcon = new ImageIcon();
private JButton tieUntieButton = new JButton("Tie/UnTie");
private Thread colorNoteThread = null;
public CanvasMouseListener canvasMouseListener = new CanvasMouseListener();
public boolean pickupBar = true;
/**
 * Starts at -1, not 0, so code that treats this as a count of bars must allow for the negative
 * start value.
 */
public static int totalBars = -1;
public static boolean runningAsPlayer = false;
public String currentKeySignature = null;
public String currentTimeSignature = null;
private boolean timeSignatureChanged = false;
private boolean keySignatureChanged = false;
/**
 * Unboxing this to int while it is still null throws a NullPointerException.
 */
public static Integer keyOfFirstChordOnEmptyBar = null;
/**
 * Both staff positions start equal at 500; code comparing the current and last position sees no
 * change until one of them is assigned.
 */
public static int xPositionOfStaff = 500;
public static int lastXPositionOfStaff = 500;

/**
 * Also a java.util.Timer; its tasks run off the event dispatch thread.
 */
private Timer timer = null;
private AutoScrollAction autoScroll = null;
/**
 * Unset tempo is null, kept apart from DEFAULT_TEMPO. Unboxing it to int while still null throws a
 * NullPointerException.
 */
private Integer tempo =  null; 
private Thread autoPlayColorChordThread = null;
/**
 * Vector synchronizes each single call, but a check followed by a get or remove is not atomic when
 * play threads and the event thread touch the same vector.
 */
public static Vector colorChordVector = null;
/**
 * This is the only chord vector created up front; the two beside it are null until assigned, so
 * code that reads them must check for null first.
 */
public static Vector coloredChordsVector = new Vector<>();
public static Vector sleepBetweenColoringNextChord = null;
private String fileName = null;
private String svgDocFileName = null;
private String filePath = ".";
public boolean mouseClicked = false;
private Thread playThread = null;
private boolean stopPlaying = false;
public static Thread playChordThread = null;

/**
 * Static reference shared by all code in the process; it is null until assigned, so static helpers
 * that reach the instance through it fail before then.
 */
public static SVGApplication application = null;
public static Thread playNoteThread = null;
public static PlayNote playSingleNote = null;
public static NoteInformation noteInformation = null;
/**
 * Undo and redo stacks are static and null until created; pushing before then throws a
 * NullPointerException.
 */
public static CustomizedStack redoStack = null;
public static CustomizedStack undoStack = null;
public static java.util.Map noteInfoMap = null;
public static java.util.Map lineInfoMap = null;
public static JFrame frame = null;
public static JMenuBar menuBar = null;
public static JComboBox keySignCombo = null;
public static JComboBox timeSignCombo = null;
private JLabel label = new JLabel();
private JLabel enharmonicEquivalenceLabel = new JLabel("Rename");
public JComboBox enharmonicEquivalenceCombo = null;
private EnharmonicEquivalenceListener enharmonicEquivalenceListener = null;
/**
 * Swing renders a label text starting with <html> as HTML, which is how the <br> tags split the
 * hint over three lines.
 */
private JLabel navigationNoteLabel = new JLabel("<html><center>Please focus on the white canvas using<br>your mouse and then use the 4 arrow keys<br>on keyboard to select any note or rest<center></html>");

public KeySignListener keySignListener = null;
private TimeSignListener timeSignListener = null;
public static Image deleteInsertButtonUpImage = null;
public static Image deleteInsertButtonDownImage = null;
public static Image deleteInsertButtonOverImage = null;
private ImageIcon deleteInsertIcon = new ImageIcon();
public JButton deleteInsertNoteButton = null;
/**
 * No access modifier, so this icon is visible to every class in the gui package.
 */
ImageIcon endButtonImageIcon = new ImageIcon();
private ImageIcon builderTabOffIcon = new ImageIcon();
private ImageIcon builderTabOnIcon = new ImageIcon();
public static Image builderTabOffImage = null;
public static Image builderTabOverImage = null;
public static Image addButtonUpImage = null;
public static Image addButtonDownImage = null;
public static Image addButtonOverImage = null;
public static Image addBarButtonUpImage = null;
public static Image addBarButtonDownImage = null;
public static Image addBarButtonOverImage = null;
public static Image addChordButtonUpImage = null;
public static Image addChordButtonDownImage = null;
public static Image addChordButtonOverImage = null;
public static Image addButtonInactiveImage = null;
public static Image removeButtonInactiveImage = null;
private ImageIcon addEmptyBarIcon = new ImageIcon();
public JButton addEmptyBarButton = null;
private ImageIcon addChordIcon = new ImageIcon();
public JButton addNewChordButton = null;
public static Image undoButtonUpImage = null;
public static Image undoButtonDownImage = null;
public static Image undoButtonOverImage = null;
private ImageIcon undoIcon = new ImageIcon();
private JButton undoButton = null;
public static Image redoButtonUpImage = null;
public static Image redoButtonDownImage = null;
public static Image redoButtonOverImage = null;
private ImageIcon redoIcon = new ImageIcon();
private ImageIcon gotoImageIcon = new ImageIcon();
private ImageIcon homeButtonImageIcon = new ImageIcon();
private JButton redoButton = null;
/**
 * The radio buttons only become mutually exclusive after being added to this group; creating the
 * group does not link them.
 */
private ButtonGroup splitMeldButtonGroup = new ButtonGroup();
public JRadioButton binaryRadioButton = new JRadioButton("Binary");
private JRadioButton ternaryRadioButton = new JRadioButton("Ternary");
private JRadioButton flipScrolling = new JRadioButton("Line Flip");
private JRadioButton cinematicScrolling = new JRadioButton("Cinematic");
public static Image splitButtonUpImage = null;
public static Image shorterButtonUpImage = null;
public static Image splitButtonDownImage = null;
public static Image shorterButtonDownImage = null;
public static Image splitButtonOverImage = null;
public static Image shorterButtonOverImage = null;

public static Image gotoUpImage = null;
public static Image gotoDownImage = null;
public static Image gotoOverImage = null;
public static Image homeButtonUpImage = null;
public static Image homeButtonDownImage = null;
public static Image homeButtonOverImage = null;
public static Image upArrowButtonImage = null;
public static Image downArrowButtonImage = null;
public static Image rightArrowButtonImage = null;
public static Image leftArrowButtonImage = null;
public static Image endButtonUpImage = null;
public static Image endButtonDownImage = null;
public static Image endButtonOverImage = null;
public static Image loadingImage = null;


public static Image rangesImageOn = null;
public static Image rangesImageOff = null;
public static Image dimFifthsOn = null;
public static Image dimFifthsOff = null;
public static Image ExceptionAOn = null;
public static Image ExceptionAOff = null;
public static Image ExceptionBOn = null;
public static Image ExceptionBOff = null;
public static Image intLimitsOn = null;
public static Image intLimitsOff = null;
public static Image leadingToneOn = null;
public static Image leadingToneOFF = null;
public static Image limitVoiceRangeOn = null;
public static Image limitVoiceRangeOff = null;
public static Image preparationsOn = null;
public static Image preparationsOff = null;
public static Image relationsOn = null;
public static Image relationsOff = null;
public static Image seventhsOn = null;
public static Image seventhsOff = null;
public static Image successionsOn = null;
public static Image successionsOff = null;
public static Image unisons_1_On = null;
public static Image unisons_1_Off = null;
public static Image unisons_2_On = null;
public static Image unisons_2_Off = null;
public static Image unisons_3_On = null;
public static Image unisons_3_Off = null;
public static Image unisons_4_On = null;
public static Image unisons_4_Off = null;



/**
 * The first set has up, down and over images but no inactive image; only second to fourth have
 * one.
 */
public static Image firstDown = null;
public static Image firstOver = null;
public static Image firstUp = null;
public static Image secondDown = null;
public static Image secondOver = null;
public static Image secondInactive = null;
public static Image secondUp = null;

public static Image thirdDown = null;
public static Image thirdOver = null;
public static Image thirdInactive = null;
public static Image thirdUp = null;
public static Image fourthDown = null;
public static Image fourthOver = null;
public static Image fourthInactive = null;
public static Image fourthUp = null;

/**
 * The first melody set likewise has no inactive image.
 */
public static Image firstSetMelodyDown = null;
public static Image firstSetMelodyOver = null;
public static Image firstSetMelodyUp = null;
public static Image secondSetMelodyDown = null;
public static Image secondSetMelodyOver = null;
public static Image secondSetMelodyUp = null;
public static Image thirdSetMelodyDown = null;
public static Image thirdSetMelodyOver = null;
public static Image thirdSetMelodyUp = null;
public static Image fourthSetMelodyDown = null;
public static Image fourthSetMelodyOver = null;
public static Image fourthSetMelodyUp = null;
public static Image secondSetMelodyInactive = null;
public static Image thirdSetMelodyInactive = null;
public static Image fourthSetMelodyInactive = null;

/**
 * The first bass set likewise has no inactive image.
 */
public static Image firstSetBassDown = null;
public static Image firstSetBassOver = null;
public static Image firstSetBassUp = null;
public static Image secondSetBassDown = null;
public static Image secondSetBassOver = null;
public static Image secondSetBassUp = null;
public static Image thirdSetBassDown = null;
public static Image thirdSetBassOver = null;
public static Image thirdSetBassUp = null;
public static Image fourthSetBassDown = null;
public static Image fourthSetBassOver = null;
public static Image fourthSetBassUp = null;
public static Image secondSetBassInactive = null;
public static Image thirdSetBassInactive = null;
public static Image fourthSetBassInactive = null;

public static Image triadInactiveImg = null;
public static Image seventhInactiveImg = null;

/**
 * Among inversions, only the third has an inactive image.
 */
public static Image firstInversionDown = null;
public static Image firstInversionOver = null;
public static Image firstInversionUp = null;
public static Image secondInversionDown = null;
public static Image secondInversionOver = null;
public static Image secondInversionUp = null;
public static Image thirdInversionDown = null;
public static Image thirdInversionOver = null;
public static Image thirdInversionInactive = null;
public static Image thirdInversionUp = null;
public static Image rootPositionDown = null;
public static Image rootPositionOver = null;
public static Image rootPositionUp = null;
public static Image firstInversionSetMelodyDown = null;
public static Image firstInversionSetMelodyOver = null;
public static Image firstInversionSetMelodyUp = null;
public static Image secondInversionSetMelodyDown = null;
public static Image secondInversionSetMelodyOver = null;
public static Image secondInversionSetMelodyUp = null;
public static Image thirdInversionSetMelodyDown = null;
public static Image thirdInversionSetMelodyOver = null;
public static Image thirdInversionSetMelodyUp = null;
public static Image rootPositionSetMelodyDown = null;
public static Image rootPositionSetMelodyOver = null;
public static Image rootPositionSetMelodyUp = null;
public static Image thirdInversionSetMelodyInactive = null;

public static Image firstInversionSetBassDown = null;
public static Image firstInversionSetBassOver = null;
public static Image firstInversionSetBassUp = null;
public static Image secondInversionSetBassDown = null;
public static Image secondInversionSetBassOver = null;
public static Image secondInversionSetBassUp = null;
public static Image thirdInversionSetBassDown = null;
public static Image thirdInversionSetBassOver = null;
public static Image thirdInversionSetBassUp = null;
public static Image rootPositionSetBassDown = null;
public static Image rootPositionSetBassOver = null;
public static Image rootPositionSetBassUp = null;
public static Image thirdInversionSetBassInactive = null;

public static Image seventhDown = null;
public static Image seventhUp = null;
public static Image triadDown = null;
public static Image triadUp = null;
public static Image seventhSetMelodyDown = null;
public static Image seventhSetMelodyUp = null;
public static Image triadSetMelodyDown = null;
public static Image triadSetMelodyUp = null;
public static Image seventhSetBassDown = null;
public static Image seventhSetBassUp = null;
public static Image triadSetBassDown = null;
public static Image triadSetBassUp = null;

public static Image addRemoveUp = null;
public static Image addRemoveDown = null;
public static Image addRemoveOver = null;
public static Image removeDown = null;
public static Image removeUp = null;
public static Image removeOver = null;
public static Image findUp = null;
public static Image findDown = null;
public static Image findOver = null;
public static Image logo = null;
public static Image playDownH = null;
public static Image playUpH = null;

   public static Image chooseNextChordDown = null;
   public static Image chooseNextChordUp = null;
   public static Image setMelodyDown = null;
   public static Image setMelodyUp = null;
   public static Image setBassDown = null;
   public static Image setBassUp = null;
   
   /**
    * For each chord there are three states: Off, On and Press.
    */
   public static Image vii7majorOff= null;
   public static Image vii7majorOn= null;
   public static Image vii7majorPress = null;
   public static Image ii7majorOff= null;
   public static Image ii7majorOn= null;
   public static Image ii7majorPress= null;
   public static Image iii7majorOff= null;
   public static Image iii7majorOn= null;
   public static Image iii7majorPress= null;
   public static Image I7majorOff= null;
   public static Image I7majorOn= null;
   public static Image I7majorPress= null;
   public static Image vi7majorOff= null;
   public static Image vi7majorOn= null;
   public static Image vi7majorPress= null;
   public static Image IV7majorOff= null;
   public static Image IV7majorOn= null;
   public static Image IV7majorPress= null;
   public static Image V7majorOff= null;
   public static Image V7majorOn= null;
   public static Image V7majorPress = null;
   public static Image viimajorOff= null;
   public static Image viimajorOn= null;
   public static Image viimajorPress= null;
   public static Image iimajorOff= null;
   public static Image iimajorOn= null;
   public static Image iimajorPress= null;
   public static Image iiimajorOff= null;
   public static Image iiimajorOn= null;
   public static Image iiimajorPress= null;
   public static Image ImajorOff= null;
   public static Image ImajorOn= null;
   public static Image ImajorPress= null;
   public static Image vimajorOff= null;
   public static Image vimajorOn= null;
   public static Image vimajorPress= null;
   public static Image IVmajorOff= null;
   public static Image IVmajorOn= null;
   public static Image IVmajorPress= null;
   public static Image VmajorOff= null;
   public static Image VmajorOn= null;
   public static Image VmajorPress = null;
   
   public static Image vii7melodyMajorOff= null;
   public static Image vii7melodyMajorOn= null;
   public static Image vii7melodyMajorPress=  null;
   public static Image ii7melodyMajorOff= null;
   public static Image ii7melodyMajorOn= null;
   public static Image ii7melodyMajorPress=  null;
   public static Image iii7melodyMajorOff= null;
   public static Image iii7melodyMajorOn= null;
   public static Image iii7melodyMajorPress=  null;
   public static Image I7melodyMajorOff= null;
   public static Image I7melodyMajorOn= null;
   public static Image I7melodyMajorPress= null;
   public static Image vi7melodyMajorOff= null;
   public static Image vi7melodyMajorOn= null;
   public static Image vi7melodyMajorPress= null;
   public static Image IV7melodyMajorOff= null;
   public static Image IV7melodyMajorOn= null;
   public static Image IV7melodyMajorPress= null;
   public static Image V7melodyMajorOff= null;
   public static Image V7melodyMajorOn= null;
   public static Image V7melodyMajorPress=  null;
   public static Image viimelodyMajorOff= null;
   public static Image viimelodyMajorOn= null;
   public static Image viimelodyMajorPress= null;
   public static Image iimelodyMajorOff= null;
   public static Image iimelodyMajorOn= null;
   public static Image iimelodyMajorPress= null;
   public static Image iiimelodyMajorOff= null;
   public static Image iiimelodyMajorOn= null;
   public static Image iiimelodyMajorPress= null;
   public static Image ImelodyMajorOff= null;
   public static Image ImelodyMajorOn= null;
   public static Image ImelodyMajorPress= null;
   public static Image vimelodyMajorOff= null;
   public static Image vimelodyMajorOn= null;
   public static Image vimelodyMajorPress= null;
   public static Image IVmelodyMajorOff= null;
   public static Image IVmelodyMajorOn= null;
   public static Image IVmelodyMajorPress= null;
   public static Image VmelodyMajorOff= null;
   public static Image VmelodyMajorOn= null;
   public static Image VmelodyMajorPress=  null;
   
   public static Image  vii7BassMajorOff= null;
   public static Image  vii7BassMajorOn= null;
   public static Image  vii7BassMajorPress =  null;
   public static Image  ii7BassMajorOff= null;
   public static Image  ii7BassMajorOn= null;
   public static Image  ii7BassMajorPress =  null;
   public static Image  iii7BassMajorOff= null;
   public static Image  iii7BassMajorOn= null;
   public static Image  iii7BassMajorPress =  null;
   public static Image  I7BassMajorOff= null;
   public static Image  I7BassMajorOn= null;
   public static Image  I7BassMajorPress = null;
   public static Image  vi7BassMajorOff= null;
   public static Image  vi7BassMajorOn= null;
   public static Image  vi7BassMajorPress = null;
   public static Image  IV7BassMajorOff= null;
   public static Image  IV7BassMajorOn= null;
   public static Image  IV7BassMajorPress = null;
   public static Image  V7BassMajorOff= null;
   public static Image  V7BassMajorOn= null;
   public static Image  V7BassMajorPress = null;
   public static Image  viiBassMajorOff= null;
   public static Image  viiBassMajorOn= null;
   public static Image  viiBassMajorPress = null;
   public static Image  iiBassMajorOff= null;
   public static Image  iiBassMajorOn= null;
   public static Image  iiBassMajorPress = null;
   public static Image  iiiBassMajorOff= null;
   public static Image  iiiBassMajorOn= null;
   public static Image  iiiBassMajorPress = null;
   public static Image  IBassMajorOff= null;
   public static Image  IBassMajorOn= null;
   public static Image  IBassMajorPress = null;
   public static Image  viBassMajorOff= null;
   public static Image  viBassMajorOn= null;
   public static Image  viBassMajorPress = null;
   public static Image  IVBassMajorOff= null;
   public static Image  IVBassMajorOn= null;
   public static Image  IVBassMajorPress = null;
   public static Image  VBassMajorOff= null;
   public static Image  VBassMajorOn= null;
   public static Image  VBassMajorPress = null;
   
   /**
    * Only the plain set starts at index 0; the Tr and Se sets below start at 1.
    */
   public static Image arrow0Image = null;
   public static Image arrow1Image = null;
   public static Image arrow2Image = null;
   public static Image arrow3Image = null;
   public static Image arrow4Image = null;
   public static Image arrow5Image = null;
   public static Image arrow6Image = null;
   public static Image arrow7Image = null;
   
   public static Image arrow1ImageTr = null;
   public static Image arrow2ImageTr = null;
   public static Image arrow3ImageTr = null;
   public static Image arrow4ImageTr = null;
   public static Image arrow5ImageTr = null;
   public static Image arrow6ImageTr = null;
   public static Image arrow7ImageTr = null;
   
   public static Image arrow1ImageSe = null;
   public static Image arrow2ImageSe = null;
   public static Image arrow3ImageSe = null;
   public static Image arrow4ImageSe = null;
   public static Image arrow5ImageSe = null;
   public static Image arrow6ImageSe = null;
   public static Image arrow7ImageSe = null;
   
   /**
    * Melody arrows follow the same numbering: 0 to 7 plain, Tr and Se from 1.
    */
   public static Image melodyArrow0Image = null;
   public static Image melodyArrow1Image = null;
   public static Image melodyArrow2Image = null;
   public static Image melodyArrow3Image = null;
   public static Image melodyArrow4Image = null;
   public static Image melodyArrow5Image = null;
   public static Image melodyArrow6Image = null;
   public static Image melodyArrow7Image = null;
   
   public static Image melodyArrow1ImageTr = null;
   public static Image melodyArrow2ImageTr = null;
   public static Image melodyArrow3ImageTr = null;
   public static Image melodyArrow4ImageTr = null;
   public static Image melodyArrow5ImageTr = null;
   public static Image melodyArrow6ImageTr = null;
   public static Image melodyArrow7ImageTr = null;
   
   public static Image melodyArrow1ImageSe = null;
   public static Image melodyArrow2ImageSe = null;
   public static Image melodyArrow3ImageSe = null;
   public static Image melodyArrow4ImageSe = null;
   public static Image melodyArrow5ImageSe = null;
   public static Image melodyArrow6ImageSe = null;
   public static Image melodyArrow7ImageSe = null;
   
   /**
    * Bass arrows follow the same numbering for the plain and Tr sets.
    */
   public static Image bassArrow0Image = null;
   public static Image bassArrow1Image = null;
   public static Image bassArrow2Image = null;
   public static Image bassArrow3Image = null;
   public static Image bassArrow4Image = null;
   public static Image bassArrow5Image = null;
   public static Image bassArrow6Image = null;
   public static Image bassArrow7Image = null;
   
   public static Image bassArrow1ImageTr = null;
   public static Image bassArrow2ImageTr = null;
   public static Image bassArrow3ImageTr = null;
   public static Image bassArrow4ImageTr = null;
   public static Image bassArrow5ImageTr = null;
   public static Image bassArrow6ImageTr = null;
   public static Image bassArrow7ImageTr = null;
   
   public static Image bassArrow1ImageSe = null;
   public static Image bassArrow2ImageSe = null;
   public static Image bassArrow3ImageSe = null;
   public static Image bassArrow4ImageSe = null;
   
	
	}
