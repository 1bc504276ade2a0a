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
import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.EventQueue;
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
import com.sylador.editor.gui.listeners.TempoListener;
import com.sylador.editor.util.ExtensionFileFilter;
import com.sylador.harmonybuilder.RangesDialogBox;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import javax.sound.midi.Instrument;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;
import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import com.sylador.editor.gui.dom.util.Util;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.noteentries.NoteEntryBtnActionListener;
import com.sylador.editor.gui.print.Preview;
import com.sylador.editor.gui.score.AddEmptyBarInfo;
import com.sylador.editor.gui.score.LastAddedScoreInfo;
import com.sylador.editor.gui.score.timesignature.LastAddedScoreTimeSignInfo;
import com.sylador.editor.gui.tools.selector.SVGContentSelector;
import com.sylador.harmonychecker.ErrorChecker;
import com.sylador.harmonychecker.HarmonyChecker;
import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import javax.crypto.SecretKey;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.PopupFactory;
import javax.swing.SpinnerModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.undo.UndoManager;
import org.apache.batik.util.XMLResourceDescriptor;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.editor.gui.activation.MACFinder;
import com.sylador.editor.gui.activation.ReactivateAppListener;
import com.sylador.editor.gui.activation.UpgradeApplicationListener;
import com.sylador.editor.gui.note.noteentries.NoteEntriesFactory;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import org.w3c.dom.events.EventTarget;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.EventObject;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import com.sylador.editor.gui.actions.OnKeyPressAction;
import com.sylador.editor.gui.actions.SaveCompositionBeforeExit;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.activation.DefaultActivationConstants;
import com.sylador.editor.gui.activation.HandleMacIdAndKey;
import com.sylador.editor.gui.activation.trial.TrialUtil;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.tools.Arrow;
import com.sylador.editor.midi.PlayChord;
import com.sylador.editor.util.DesEncrypter;
import com.sylador.editor.util.GrantAllFilePermissions;
import com.sylador.harmonybuilder.HarmonyBuilderPopUp;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.geom.AffineTransform;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.util.StringTokenizer;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import org.apache.batik.dom.util.DOMUtilities;
import org.apache.batik.swing.gvt.GVTTreeRendererAdapter;
import org.apache.batik.swing.gvt.GVTTreeRendererEvent;
import org.apache.batik.swing.svg.GVTTreeBuilderAdapter;
import org.apache.batik.swing.svg.GVTTreeBuilderEvent;
import org.apache.batik.swing.svg.SVGDocumentLoaderAdapter;
import org.apache.batik.swing.svg.SVGDocumentLoaderEvent;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherAdapter;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherEvent;
import org.w3c.dom.NodeList;
import com.sylador.editor.gui.actions.ScrollCanvasAction;
import java.awt.Component;
import java.awt.Container;
import javax.swing.JScrollBar;
import javax.swing.SpinnerNumberModel;
import org.apache.batik.dom.events.DOMEvent;
import com.sylador.editor.gui.note.tieuntie.TieUnTieAction;
import com.sylador.editor.gui.tools.selector.SelectionScrollingThread;
import java.util.Set;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import org.w3c.dom.DOMException;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertInfo;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceInfo;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.nudge.NudgeAction;
import com.sylador.editor.gui.note.nudge.NudgeInfo;
import com.sylador.editor.gui.note.split.SplitAction;
import com.sylador.editor.gui.note.split.SplitInfo;
import com.sylador.editor.gui.note.tieuntie.TieUnTieInfo;
import com.sylador.editor.gui.score.AddNewChordInfo;
import com.sylador.editor.gui.score.RemoveChordInfo;
import com.sylador.editor.gui.svgparser.SAXSVGDocumentFacotryForScoreEditor;
import com.sylador.editor.gui.tools.selector.CopyPasteMassDeleteInfo;
import com.sylador.editor.gui.tools.selector.DeleteInsertActionForPaste;
import com.sylador.editor.gui.tools.selector.MeldActionExt;
import com.sylador.editor.gui.tools.selector.SplitActionExt;
import com.sylador.editor.gui.tools.selector.SplitAfterRemove;
import org.w3c.dom.svg.SVGDocument;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.score.keysignature.KeySignInfo;
import com.sylador.editor.gui.score.keysignature.KeySignature;
import com.sylador.editor.gui.score.timesignature.TimeSignInfo;
import com.sylador.editor.gui.tools.selector.MeldActionForLonger;
import com.sylador.editor.gui.tools.selector.MeldForRemoveTriplet;
import com.sylador.editor.gui.tools.selector.SplitActionForShorter;
import com.sylador.editor.gui.note.OnClickAction;
import org.apache.batik.dom.events.DOMMouseEvent;
import org.w3c.dom.events.EventListener;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbol;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.tools.selector.ChordSelectorColorNoteAction;
import javax.swing.ActionMap;
import java.util.TreeMap;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import com.sylador.editor.gui.activation.trial.Edu365Util;
import javax.net.ssl.HttpsURLConnection;
import com.sylador.editor.gui.actions.OnDownArrowKeyPressedActionExt;
import com.sylador.editor.gui.actions.OnLeftArrowKeyPressedActionExt;
import com.sylador.editor.gui.actions.OnRightArrowKeyPressedActionExt;
import com.sylador.editor.gui.actions.OnUpArrowKeyPressedActionExt;
import com.sylador.editor.gui.tools.selector.MassDeleteAction;
import java.util.Comparator;

/**
 * Score editor application: shared flags, panels, navigation and tie
 * buttons, and the many button and icon images used by the score editor.
 *
 * Declares the image resources, toolbar and menu widgets, playback and voice
 * controls, and shared state used by the score editor's user interface.
 *
 * Main editor window state. Most of it is held in public static fields that other classes read and
 * write directly, so constructing a second instance overwrites the shared canvas, panel, factory
 * and player.
 *
 * Holds most editor state in static fields, and each construction overwrites them.
 *
 * Central class of the score editor. Most of its state is static so the actions, listeners and
 * dialogs created in createComponents can reach it through the class or through the single
 * application instance. Fields declared null here are filled in later, either by createComponents
 * or before it runs.
 *
 * Holds the editor state shared through static fields: undo/redo stacks, the key-to-voices note
 * map, the canvas and the loaded document.
 *
 * Editor state lives in static fields shared across the GUI; most note edits are queued on the
 * Batik update manager's runnable queue instead of being made on the calling thread.
 *
 * Plays elements of an SVG score and tracks which ones are highlighted. All playback and selection
 * state is static and shared by every instance. Only changeColorOfSecondTiedNote belongs to an
 * instance.
 *
 * Holds the state for score playback, scrolling, colouring and the save menu. Most fields are
 * static and so shared by every instance; the play thread reaches the instance through
 * getInstance.
 *
 * Static holder for the pictures the editor uses on its buttons, toggles and function wheel. The
 * fields declared here start as null and stay null until loadImages assigns them. Because they are
 * static, one call to loadImages fills them for every instance at once.
 *
 * Holds the normal, over and down button images for each note spelling, plus the logic that moves
 * the selection square between chords stored in noteInfoMap.
 *
 * Holds the editor's toolbar buttons, menu items, hover images and shared score state; the static
 * fields are shared through the class rather than through any one instance.
 */
@SuppressWarnings("unchecked")
public class SVGApplication {
	public static boolean isInternetConnected = true;
/**
 * The Ui resource bundle.
 */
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
 * Cancelled when play starts.
 */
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
// This JButton for Goto Button
private JButton goToButton = new JButton();
private JButton goToNextBarButton = new JButton();
private JButton goToPrevBarButton = new JButton();
/**
 * The number of items in this combo is treated as the number of bars in the score.
 */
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
 * The main panel.
 */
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
/**
 * Read only at the start of loadImages, so it must be set before that call to have any effect.
 * When it is true, the method assigns nothing and the fields keep their current values, which
 * for the declarations here is null.
 */
/* Flag indicating whether the application is running from the applet or not */
/**
 * When true, a failure to start a chord is printed but not sent to the logger.
 */
public static boolean runningFromApplet = false;
/**
 * performRedo raises this before it triggers the matching edit, and nothing in this class
 * lowers it again.
 */
/**
 * Set by redo replay so addNewChord keeps the redo stack. addNewChord clears it after
 * recording.
 */
/**
 * Static flags, shared across all instances and any threads that read them.
 */
public static boolean performingRedo = false;
public static boolean performingUndo = false;
/**
 * True while the notes of a chord are being colored
 */
/**
 * When true, changeNoteColor also colours the first note of a tie instead of skipping the
 * tie's start.
 */
public boolean changeColorOfSecondTiedNote = false;
/* Flag indicating whether the play button is pressed or not */
public static boolean playButtonPressed = false;
/**
 * -100 is the bar number position used when the staff has no usable x1. It is reset on every
 * load.
 */
/**
 * Starts at a negative x coordinate rather than 0.
 */
public int barNumberX = -100;
/**
 * Button pictures come in up, down and over variants, each from its own file whose name ends
 * in "(up)", "(down)" or "(over)", as in "tie-untie(up).PNG".
 */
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
/**
 * This starts true and is only cleared, when a loaded document has no Bar0.
 */
public boolean pickupBar = true;
/**
 * Stays -1 until set, so the next-bar check totalBars >= nextBarNo never passes before then.
 */
/**
 * Stays -1 until a score sets it. The end-of-score line takes its id and bar number from this
 * value.
 */
/**
 * -1 means the score has no bars yet.
 */
/**
 * -1 means no score with bars has been loaded. Features such as e-mailing a score check for
 * it.
 */
/**
 * The total bars.
 */
/**
 * Starts at -1, not 0, so code that treats this as a count of bars must allow for the negative
 * start value.
 */
public static int totalBars = -1;
/* Flag indicating whether the application is running as player or not */
public static boolean runningAsPlayer = false;
/* The current selected key signature */
public String currentKeySignature = null;
/* The current time signature of the document */
public String currentTimeSignature = null;
/* Key Signature and time signature change indicators */
private boolean timeSignatureChanged = false;
private boolean keySignatureChanged = false;
/**
 * Unboxing this to int while it is still null throws a NullPointerException.
 */
public static Integer keyOfFirstChordOnEmptyBar = null;
/**
 * The x position of the end-of-score line. The back line is drawn 80 units to the left of it.
 */
/**
 * 500 is also the fallback used when a document gives no staff position or an x1 of 0.
 */
/**
 * Both staff positions start equal at 500; code comparing the current and last position sees no
 * change until one of them is assigned.
 */
public static int xPositionOfStaff = 500;
public static int lastXPositionOfStaff = 500;

/* A scheduler timer object */
/**
 * Also a java.util.Timer; its tasks run off the event dispatch thread.
 */
private Timer timer = null;
/* Object of class AutoScrollAction for autoscrolling svg contents */
private AutoScrollAction autoScroll = null;
/* The selected tempo from the tempo combo */
/**
 * Unset tempo is null, kept apart from DEFAULT_TEMPO. Unboxing it to int while still null throws a
 * NullPointerException.
 */
private Integer tempo =  null; 
/**
 * Variable to store the Thread object for controlling the process of
 * changing the colors of the notes in a particular chord
 */
private Thread autoPlayColorChordThread = null;
/**
 * Vector holding elements that make a chord, that are toggled between two
 * different colors regularly
 */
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
/**
 * Vector holding lengths of sleep between coloring the next chord in the
 * colorChordVector
 */
public static Vector sleepBetweenColoringNextChord = null;
private String fileName = null;
private String svgDocFileName = null;
private String filePath = ".";
/**
 * Variable indicating whether the mouse is clicked on a chord or not
 */
public boolean mouseClicked = false;
/* Thread for playing the score */
private Thread playThread = null;
/* Flag to stop playing the score */
private boolean stopPlaying = false;
/**
 * Thread for playing chords
 */
public static Thread playChordThread = null;

/**
 * The application.
 */
/**
 * Static reference shared by all code in the process; it is null until assigned, so static helpers
 * that reach the instance through it fail before then.
 */
public static SVGApplication application = null;
/**
 * Thread running playSingleNote. A new one is created for every single note.
 */
public static Thread playNoteThread = null;
/**
 * To play an individual note
 */
/**
 * The play single note.
 */
public static PlayNote playSingleNote = null;
/* The Note Information for the document */
/**
 * Note information, used to look up the MIDI number of a row.
 */
/**
 * The note info.
 */
public static NoteInformation noteInformation = null;
/**
 * Undo and redo stacks are static and null until created; pushing before then throws a
 * NullPointerException.
 */
public static CustomizedStack redoStack = null;
/**
 * Only redoStack is written as null. undoStack gets the default null of a static field.
 */
public static CustomizedStack undoStack = null;
/* The map storing the whole document as Element objects */
/**
 * Map from a key to the object array holding the elements of the four
 * voices at that key.
 */
/**
 * Maps a key, which handleNotePositioning also uses as the x translation, to an Object[] of
 * elements indexed by position in the chord. Slots may be null.
 */
/**
 * This is keyed by the staff x position as an Integer. Each value is an Object[] of chord
 * slots 0 to 3, and a slot is null when it is empty.
 */
/**
 * Maps a chord key to an Object[4] of voice elements, indexed 0 to 3.
 */
/**
 * Keys are Integer bar numbers. Values are Object[4] arrays holding the note or rest element
 * for voices 0 to 3 of that bar.
 */
/**
 * The note info map.
 */
public static java.util.Map noteInfoMap = null;
public static java.util.Map lineInfoMap = null;
public static JFrame frame = null;
public static JMenuBar menuBar = null;
/* The key and time signature combos */
public static JComboBox keySignCombo = null;
public static JComboBox timeSignCombo = null;
private JLabel label = new JLabel();
private JLabel enharmonicEquivalenceLabel = new JLabel("Rename");
/**
 * The enharmonic equivalence combo box.
 */
public JComboBox enharmonicEquivalenceCombo = null;
private EnharmonicEquivalenceListener enharmonicEquivalenceListener = null;
/**
 * Swing renders a label text starting with <html> as HTML, which is how the <br> tags split the
 * hint over three lines.
 */
private JLabel navigationNoteLabel = new JLabel("<html><center>Please focus on the white canvas using<br>your mouse and then use the 4 arrow keys<br>on keyboard to select any note or rest<center></html>");

public KeySignListener keySignListener = null;
/**
 * Detached while the time signature combo is set from code.
 */
private TimeSignListener timeSignListener = null;
/**
 * Loaded from the "note(...).PNG" files. The chord counterpart, deleteInsertChordButton*, uses
 * the "chord(...).PNG" files instead.
 */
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
/**
 * The builder tab has only an off and an over picture. The off picture loads from
 * "builder_tab_icon(out).png".
 */
public static Image builderTabOffImage = null;
public static Image builderTabOverImage = null;
/**
 * The plain add button loads gif files whose names have no parentheses: "addup.gif",
 * "adddown.gif" and "addover.gif".
 */
public static Image addButtonUpImage = null;
public static Image addButtonDownImage = null;
public static Image addButtonOverImage = null;
public static Image addBarButtonUpImage = null;
public static Image addBarButtonDownImage = null;
public static Image addBarButtonOverImage = null;
public static Image addChordButtonUpImage = null;
public static Image addChordButtonDownImage = null;
public static Image addChordButtonOverImage = null;
/**
 * Only the inactive form of add and remove is held in these two fields. Their file names, "add
 * (inactive).jpg" and "remove (inactive).jpg", have a space before the parenthesis, unlike
 * most button files.
 */
public static Image addButtonInactiveImage = null;
public static Image removeButtonInactiveImage = null;
private ImageIcon addEmptyBarIcon = new ImageIcon();
/**
 * Button and menu item for adding an empty bar
 */
public JButton addEmptyBarButton = null;
private ImageIcon addChordIcon = new ImageIcon();
public JButton addNewChordButton = null;
/**
 * Undo and redo load bitmap files, "undo(up).bmp" and so on, outside the try block.
 */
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
/**
 * The split and shorter fields are interleaved by state, but each loads its own files:
 * "splitup.gif" style names for split and "shorter(up).png" style names for shorter.
 */
public static Image splitButtonUpImage = null;
public static Image shorterButtonUpImage = null;
public static Image splitButtonDownImage = null;
public static Image shorterButtonDownImage = null;
public static Image splitButtonOverImage = null;
public static Image shorterButtonOverImage = null;

/**
 * Go-to, next bar, previous bar, home and end are loaded in down, up, over order. The order
 * among them does not matter, since each line assigns only its own field.
 */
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
/**
 * Loaded from "loadingImage.gif" outside the try block, so an exception from that load leaves
 * loadImages instead of being logged.
 */
public static Image loadingImage = null;


/**
 * The On/Off pairs from here down are toggle pictures. All of them are loaded inside the try
 * block, so a failing load leaves the pairs after it unassigned, while the pairs before it
 * keep their pictures.
 */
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
/**
 * The Off field of this pair is spelled leadingToneOFF. Java is case-sensitive, so every
 * reference must use that exact spelling.
 */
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
/**
 * The unisons pairs are numbered 1 to 4 and load "unisons1_on.png" through "unisons4_off.png".
 */
public static Image unisons_1_On = null;
public static Image unisons_1_Off = null;
public static Image unisons_2_On = null;
public static Image unisons_2_Off = null;
public static Image unisons_3_On = null;
public static Image unisons_3_Off = null;
public static Image unisons_4_On = null;
public static Image unisons_4_Off = null;



/**
 * The ordinal buttons have no inactive picture for first; only second to fourth carry an
 * Inactive field.
 */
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

// melody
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
/**
 * The inactive pictures for the melody set and the second bass button are declared apart from
 * their groups. loadImages fills them along with the rest of each set.
 */
public static Image secondSetMelodyInactive = null;
public static Image thirdSetMelodyInactive = null;
public static Image fourthSetMelodyInactive = null;

// bass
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
    public static Image bassArrow5ImageSe = null;
    public static Image bassArrow6ImageSe = null;
    public static Image bassArrow7ImageSe = null;

    /**
     * There are 17 color-code images, A to Q, each null until loaded.
     */
    public static Image colorCodeImageA = null;
    public static Image colorCodeImageB = null;
    public static Image colorCodeImageC = null;
    public static Image colorCodeImageD = null;
    public static Image colorCodeImageE = null;
    public static Image colorCodeImageF = null;
    public static Image colorCodeImageG = null;
    public static Image colorCodeImageH = null;
    public static Image colorCodeImageI = null;
    public static Image colorCodeImageJ = null;
    public static Image colorCodeImageK = null;
    public static Image colorCodeImageL = null;
    public static Image colorCodeImageM = null;
    public static Image colorCodeImageN = null;
    public static Image colorCodeImageO = null;
    public static Image colorCodeImageP = null;
    public static Image colorCodeImageQ = null;

    /**
     * Each name has three images, Off, On and Press, all null until loaded. The same 14 names
     * repeat in the same order in every major and minor block.
     */
    public static Image major_vii7majorOff = null;//Off state
    public static Image major_vii7majorOn = null;
    public static Image major_vii7majorPress = null;

    public static Image major_ii7majorOff = null;
    public static Image major_ii7majorOn = null;
    public static Image major_ii7majorPress = null;

    public static Image major_iii7majorOff = null;
    public static Image major_iii7majorOn = null;
    public static Image major_iii7majorPress = null;

    public static Image major_I7majorOff = null;
    public static Image major_I7majorOn = null;
    public static Image major_I7majorPress = null;

    public static Image major_vi7majorOff = null;
    public static Image major_vi7majorOn = null;
    public static Image major_vi7majorPress = null;

    public static Image major_IV7majorOff = null;
    public static Image major_IV7majorOn = null;
    public static Image major_IV7majorPress = null;

    public static Image major_V7majorOff = null;
    public static Image major_V7majorOn = null;
    public static Image major_V7majorPress = null;

    public static Image major_viimajorOff = null;
    public static Image major_viimajorOn = null;
    public static Image major_viimajorPress = null;

    public static Image major_iimajorOff = null;
    public static Image major_iimajorOn = null;
    public static Image major_iimajorPress = null;

    public static Image major_iiimajorOff = null;
    public static Image major_iiimajorOn = null;
    public static Image major_iiimajorPress = null;

    public static Image major_ImajorOff = null;
    public static Image major_ImajorOn = null;
    public static Image major_ImajorPress = null;

    public static Image major_vimajorOff = null;
    public static Image major_vimajorOn = null;
    public static Image major_vimajorPress = null;

    public static Image major_IVmajorOff = null;
    public static Image major_IVmajorOn = null;
    public static Image major_IVmajorPress = null;

    public static Image major_VmajorOff = null;
    public static Image major_VmajorOn = null;
    public static Image major_VmajorPress = null;

    public static Image minor_vii7majorOff = null;
    public static Image minor_vii7majorOn = null;
    public static Image minor_vii7majorPress = null;

    public static Image minor_ii7majorOff = null;
    public static Image minor_ii7majorOn = null;
    public static Image minor_ii7majorPress = null;

    public static Image minor_iii7majorOff = null;
    public static Image minor_iii7majorOn = null;
    public static Image minor_iii7majorPress = null;

    public static Image minor_I7majorOff = null;
    public static Image minor_I7majorOn = null;
    public static Image minor_I7majorPress = null;

    public static Image minor_vi7majorOff = null;
    public static Image minor_vi7majorOn = null;
    public static Image minor_vi7majorPress = null;

    public static Image minor_IV7majorOff = null;
    public static Image minor_IV7majorOn = null;
    public static Image minor_IV7majorPress = null;

    public static Image minor_V7majorOff = null;
    public static Image minor_V7majorOn = null;
    public static Image minor_V7majorPress = null;

    public static Image minor_viimajorOff = null;
    public static Image minor_viimajorOn = null;
    public static Image minor_viimajorPress = null;

    public static Image minor_iimajorOff = null;
    public static Image minor_iimajorOn = null;
    public static Image minor_iimajorPress = null;

    public static Image minor_iiimajorOff = null;
    public static Image minor_iiimajorOn = null;
    public static Image minor_iiimajorPress = null;

    public static Image minor_ImajorOff = null;
    public static Image minor_ImajorOn = null;
    public static Image minor_ImajorPress = null;

    public static Image minor_vimajorOff = null;
    public static Image minor_vimajorOn = null;
    public static Image minor_vimajorPress = null;

    public static Image minor_IVmajorOff = null;
    public static Image minor_IVmajorOn = null;
    public static Image minor_IVmajorPress = null;

    public static Image minor_VmajorOff = null;
    public static Image minor_VmajorOn = null;
    public static Image minor_VmajorPress = null;


    // Seventh button images
    public static Image seven_off = null;
    public static Image seven_on = null;
    public static Image seven_press = null;
    //Melody line image starting

    public static Image melodyMajor_vii7majorOff = null;//Off state
    /**
     * The melody blocks repeat the chord-button naming and order with a melody prefix.
     */
    public static Image melodyMajor_vii7majorOn = null;
    public static Image melodyMajor_vii7majorPress = null;

    public static Image melodyMajor_ii7majorOff = null;
    public static Image melodyMajor_ii7majorOn = null;
    public static Image melodyMajor_ii7majorPress = null;

    public static Image melodyMajor_iii7majorOff = null;
    public static Image melodyMajor_iii7majorOn = null;
    public static Image melodyMajor_iii7majorPress = null;

    public static Image melodyMajor_I7majorOff = null;
    public static Image melodyMajor_I7majorOn = null;
    public static Image melodyMajor_I7majorPress = null;

    public static Image melodyMajor_vi7majorOff = null;
    public static Image melodyMajor_vi7majorOn = null;
    public static Image melodyMajor_vi7majorPress = null;

    public static Image melodyMajor_IV7majorOff = null;
    public static Image melodyMajor_IV7majorOn = null;
    public static Image melodyMajor_IV7majorPress = null;

    public static Image melodyMajor_V7majorOff = null;
    public static Image melodyMajor_V7majorOn = null;
    public static Image melodyMajor_V7majorPress = null;

    public static Image melodyMajor_viimajorOff = null;
    public static Image melodyMajor_viimajorOn = null;
    public static Image melodyMajor_viimajorPress = null;

    public static Image melodyMajor_iimajorOff = null;
    public static Image melodyMajor_iimajorOn = null;
    public static Image melodyMajor_iimajorPress = null;

    public static Image melodyMajor_iiimajorOff = null;
    public static Image melodyMajor_iiimajorOn = null;
    public static Image melodyMajor_iiimajorPress = null;

    public static Image melodyMajor_ImajorOff = null;
    public static Image melodyMajor_ImajorOn = null;
    public static Image melodyMajor_ImajorPress = null;

    public static Image melodyMajor_vimajorOff = null;
    public static Image melodyMajor_vimajorOn = null;
    public static Image melodyMajor_vimajorPress = null;

    public static Image melodyMajor_IVmajorOff = null;
    public static Image melodyMajor_IVmajorOn = null;
    public static Image melodyMajor_IVmajorPress = null;

    public static Image melodyMajor_VmajorOff = null;
    public static Image melodyMajor_VmajorOn = null;
    public static Image melodyMajor_VmajorPress = null;

    public static Image melodyMinor_vii7majorOff = null;
    public static Image melodyMinor_vii7majorOn = null;
    public static Image melodyMinor_vii7majorPress = null;

    public static Image melodyMinor_ii7majorOff = null;
    public static Image melodyMinor_ii7majorOn = null;
    public static Image melodyMinor_ii7majorPress = null;

    public static Image melodyMinor_iii7majorOff = null;
    public static Image melodyMinor_iii7majorOn = null;
    public static Image melodyMinor_iii7majorPress = null;

    public static Image melodyMinor_I7majorOff = null;
    public static Image melodyMinor_I7majorOn = null;
    public static Image melodyMinor_I7majorPress = null;

    public static Image melodyMinor_vi7majorOff = null;
    public static Image melodyMinor_vi7majorOn = null;
    public static Image melodyMinor_vi7majorPress = null;

    public static Image melodyMinor_IV7majorOff = null;
    public static Image melodyMinor_IV7majorOn = null;
    public static Image melodyMinor_IV7majorPress = null;

    public static Image melodyMinor_V7majorOff = null;
    public static Image melodyMinor_V7majorOn = null;
    public static Image melodyMinor_V7majorPress = null;

    public static Image melodyMinor_viimajorOff = null;
    public static Image melodyMinor_viimajorOn = null;
    public static Image melodyMinor_viimajorPress = null;

    public static Image melodyMinor_iimajorOff = null;
    public static Image melodyMinor_iimajorOn = null;
    public static Image melodyMinor_iimajorPress = null;

    public static Image melodyMinor_iiimajorOff = null;
    public static Image melodyMinor_iiimajorOn = null;
    public static Image melodyMinor_iiimajorPress = null;

    public static Image melodyMinor_ImajorOff = null;
    public static Image melodyMinor_ImajorOn = null;
    public static Image melodyMinor_ImajorPress = null;

    public static Image melodyMinor_vimajorOff = null;
    public static Image melodyMinor_vimajorOn = null;
    public static Image melodyMinor_vimajorPress = null;

    public static Image melodyMinor_IVmajorOff = null;
    public static Image melodyMinor_IVmajorOn = null;
    public static Image melodyMinor_IVmajorPress = null;

    public static Image melodyMinor_VmajorOff = null;
    public static Image melodyMinor_VmajorOn = null;
    public static Image melodyMinor_VmajorPress = null;

    // Seventh button images
    public static Image melodySeven_off = null;
    public static Image melodySeven_on = null;
    public static Image melodySeven_press = null;
    //-------------------------------------------------------------
    // Melody Line image Ended 

    //Bass line image starting
    public static Image bassMajor_vii7majorOff = null;//Off state
    /**
     * The bass blocks repeat the same naming and order with a bass prefix.
     */
    public static Image bassMajor_vii7majorOn = null;
    public static Image bassMajor_vii7majorPress = null;

    public static Image bassMajor_ii7majorOff = null;
    public static Image bassMajor_ii7majorOn = null;
    public static Image bassMajor_ii7majorPress = null;

    public static Image bassMajor_iii7majorOff = null;
    public static Image bassMajor_iii7majorOn = null;
    public static Image bassMajor_iii7majorPress = null;

    public static Image bassMajor_I7majorOff = null;
    public static Image bassMajor_I7majorOn = null;
    public static Image bassMajor_I7majorPress = null;

    public static Image bassMajor_vi7majorOff = null;
    public static Image bassMajor_vi7majorOn = null;
    public static Image bassMajor_vi7majorPress = null;

    public static Image bassMajor_IV7majorOff = null;
    public static Image bassMajor_IV7majorOn = null;
    public static Image bassMajor_IV7majorPress = null;

    public static Image bassMajor_V7majorOff = null;
    public static Image bassMajor_V7majorOn = null;
    public static Image bassMajor_V7majorPress = null;

    public static Image bassMajor_viimajorOff = null;
    public static Image bassMajor_viimajorOn = null;
    public static Image bassMajor_viimajorPress = null;

    public static Image bassMajor_iimajorOff = null;
    public static Image bassMajor_iimajorOn = null;
    public static Image bassMajor_iimajorPress = null;

    public static Image bassMajor_iiimajorOff = null;
    public static Image bassMajor_iiimajorOn = null;
    public static Image bassMajor_iiimajorPress = null;

    public static Image bassMajor_ImajorOff = null;
    public static Image bassMajor_ImajorOn = null;
    public static Image bassMajor_ImajorPress = null;

    public static Image bassMajor_vimajorOff = null;
    public static Image bassMajor_vimajorOn = null;
    public static Image bassMajor_vimajorPress = null;

    public static Image bassMajor_IVmajorOff = null;
    public static Image bassMajor_IVmajorOn = null;
    public static Image bassMajor_IVmajorPress = null;

    public static Image bassMajor_VmajorOff = null;
    public static Image bassMajor_VmajorOn = null;
    public static Image bassMajor_VmajorPress = null;

    public static Image bassMinor_vii7majorOff = null;
    public static Image bassMinor_vii7majorOn = null;
    public static Image bassMinor_vii7majorPress = null;

    public static Image bassMinor_ii7majorOff = null;
    public static Image bassMinor_ii7majorOn = null;
    public static Image bassMinor_ii7majorPress = null;

    public static Image bassMinor_iii7majorOff = null;
    public static Image bassMinor_iii7majorOn = null;
    public static Image bassMinor_iii7majorPress = null;

    public static Image bassMinor_I7majorOff = null;
    public static Image bassMinor_I7majorOn = null;
    public static Image bassMinor_I7majorPress = null;

    public static Image bassMinor_vi7majorOff = null;
    public static Image bassMinor_vi7majorOn = null;
    public static Image bassMinor_vi7majorPress = null;

    public static Image bassMinor_IV7majorOff = null;
    public static Image bassMinor_IV7majorOn = null;
    public static Image bassMinor_IV7majorPress = null;

    public static Image bassMinor_V7majorOff = null;
    public static Image bassMinor_V7majorOn = null;
    public static Image bassMinor_V7majorPress = null;

    public static Image bassMinor_viimajorOff = null;
    public static Image bassMinor_viimajorOn = null;
    public static Image bassMinor_viimajorPress = null;

    public static Image bassMinor_iimajorOff = null;
    public static Image bassMinor_iimajorOn = null;
    public static Image bassMinor_iimajorPress = null;

    public static Image bassMinor_iiimajorOff = null;
    public static Image bassMinor_iiimajorOn = null;
    public static Image bassMinor_iiimajorPress = null;

    public static Image bassMinor_ImajorOff = null;
    public static Image bassMinor_ImajorOn = null;
    public static Image bassMinor_ImajorPress = null;

    public static Image bassMinor_vimajorOff = null;
    public static Image bassMinor_vimajorOn = null;
    public static Image bassMinor_vimajorPress = null;

    public static Image bassMinor_IVmajorOff = null;
    public static Image bassMinor_IVmajorOn = null;
    public static Image bassMinor_IVmajorPress = null;

    public static Image bassMinor_VmajorOff = null;
    public static Image bassMinor_VmajorOn = null;
    public static Image bassMinor_VmajorPress = null;

    // Seventh button images
    public static Image bassSeven_off = null;
    public static Image bassSeven_on = null;
    public static Image bassSeven_press = null;
    //-------------------------------------------------------------

    private ImageIcon splitIcon = new ImageIcon();
    private ImageIcon shorterIcon = new ImageIcon();

    private JButton splitRhythm = null;

    private JMenuItem splitBinaryItem = null;

    private JMenuItem meldBinaryItem = null;
    private JMenuItem tieUntieItem = null;
    private JMenuItem deleteInsertNoteItem = null;
    private JMenuItem deleteInsertChordItem = null;
    private JMenuItem massDeleteItem = null;
    private JMenuItem homeItem = null;
    private JMenuItem endItem = null;
    private JMenuItem addEmptyBarItem = null;
    private JMenuItem removeLastBarItem = null;
    private JMenuItem addChordItem = null;
    private JMenuItem zoomInItem = null;
    private JMenuItem zoomOutItem = null;
    final JButton cancelButtonForMyFrame = new JButton("Cancel");

    /**
     * These static menu items are created once at class load and shared by every instance; a Swing
     * component has one parent, so adding an item to a second menu removes it from the first.
     */
    public static JCheckBoxMenuItem createMidiFileCheckBox = new JCheckBoxMenuItem("Create Midi File");
    public static JCheckBoxMenuItem enableLineToolCheckBox = new JCheckBoxMenuItem("Enable Line Tool");
    public static JCheckBoxMenuItem enableTextToolCheckBox = new JCheckBoxMenuItem("Enable Text Tool");
    public static JMenuItem autoSaveMenuItem = new JMenuItem("Auto-Save");
    // auto save file
    public String autoSaveFilePath = "";
    public static Image meldButtonUpImage = null;
    public static Image longerButtonUpImage = null;
    public static Image meldButtonDownImage = null;
    public static Image longerButtonDownImage = null;
    public static Image meldButtonOverImage = null;
    public static Image longerButtonOverImage = null;
    /**
     * These icons also start empty rather than null.
     */
    private ImageIcon meldIcon = new ImageIcon();
    private ImageIcon longerIcon = new ImageIcon();

    private JButton meldRhythm = null;

    /**
     * The checkbox for the midi setting
     */
    private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");
    private JCheckBox quietModeCheckBox = new JCheckBox("Quiet Mode");
    private ButtonGroup playButtonGroup = new ButtonGroup();
    private JRadioButton playNoteRadioButton = new JRadioButton("Note");
    public JCheckBox playChordCheckBox = new JCheckBox("p/w");
    private JRadioButton playChordAllRadioButton = new JRadioButton("Chord");
    public JMenuItem userManualItem = null;
    public JMenuItem quickGuideItem = null;
    private JRadioButton playPreviewRadioButton = new JRadioButton("Step");
    public JCheckBox staticCursorPositionCheckBox = null;
    /* Play button and the icon for it */
    public static Image startImage = null;
    public static Image stopImage = null;
    /**
     * The play and arrow icons also start empty rather than null.
     */
    private ImageIcon playIcon = new ImageIcon();
    private ImageIcon upArrowIcon = new ImageIcon();
    private ImageIcon downArrowIcon = new ImageIcon();
    private ImageIcon rightArrowIcon = new ImageIcon();
    private ImageIcon leftArrowIcon = new ImageIcon();
    private JButton playButton = null;
    /* Tempo combo for the player */
    private JComboBox tempoCombo = null;
    private TempoListener tempoListener = null;
    /* MIDI flag indicator */
    /**
     * Turned off while a chord is deleted and restored from midiOnCheckBox afterwards.
     */
    /**
     * Boolean flag to check if midi is on
     */
    /**
     * MIDI starts off for every new instance.
     */
    private boolean midiOn = false;
    private JCheckBox sopranoCheck = new JCheckBox("Soprano");
    private JCheckBox altoCheck = new JCheckBox("Alto");
    private JCheckBox tenorCheck = new JCheckBox("Tenor");
    private JCheckBox bassCheck = new JCheckBox("Bass");
    /**
     * The voice and instrument combo boxes stay null until built; only the four voice check boxes
     * exist from construction.
     */
    private JComboBox sopranoVoiceCombo = null;
    private JComboBox altoVoiceCombo = null;
    private JComboBox tenorVoiceCombo = null;
    private JComboBox bassVoiceCombo = null;
    private JComboBox sopranoInstrumentCombo = null;
    private JComboBox altoInstrumentCombo = null;
    private JComboBox tenorInstrumentCombo = null;
    private JComboBox bassInstrumentCombo = null;
    /**
     * Static, so every instance and the timer callbacks share one canvas and one document.
     */
    /* The JSVGCanvas object */
    /**
     * Canvas showing the score
     */
    //used for drawing the SVG that we create
    /**
     * The canvas to display the SVG.
     */
    /**
     * The svg canvas.
     */
    //-------------------------------------------
    public static JSVGCanvas svgCanvas = null;
    public static String parser = null;
    /**
     * The factory.
     */
    public static SAXSVGDocumentFactory factory = null;
    /* The current document displayed in the JSVGCanvas */
    /**
     * Document of the the jsvg file
     */
    //The SVG document we will create.
    /**
     * The SVG document.
     */
    public static Document document = null;
    public static AbstractDocument doc = null;
    /**
     * SVG elements must be created with this namespace, or Batik treats them as generic XML and
     * does not render them.
     */
    public static final String namespaceURI = "http://www.w3.org/2000/svg";
    public static final int scrollShift = 100;
    public static final int noteShiftConstant = 210;
    public static final int noteAssociatedSymbolShiftConstant = 230;
    public static final int staffLineSpacing = 75;
    public static final int noteSpacingFactor = 800;
    /**
     * initialSpace starts at 400, the same value as timeSignX and keyX, but it is not final, so
     * any class can change it.
     */
    public static int initialSpace = 400;//Used to space the content from the beginning to right
    /**
     * The loaded instruments.
     */
    public static Instrument[] loadedInstruments = null;
    private MouseEvent mouseEvent = null;
    //variables for beginning section start
    public static String[] keySignArray = { "--", "C", "Cm", "C#m", "Db", "D", "Dm",
        "D#m", "Eb", "Ebm", "E", "Em", "F", "Fm", "F#", "F#m", "Gb", "G", "Gm", "G#m","Ab",
        "A", "Am", "Bb", "Bbm", "B", "Bm",};
    /**
     * This array has 13 entries, indices 0 to 12, with "--" at index 0. Unlike keySignArray, each
     * instance has its own private copy.
     */
    private String timeSignArray[] = {"--", "1/2", "2/2", "3/2", "1/4", "2/4",
        "3/4", "4/4", "5/4", "6/4", "6/8", "9/8", "12/8"};
    /**
     * timeSignX and keyX are long while initialSpace and keyXShift are int, so adding an int to
     * them is fine, but storing either back into an int needs a cast.
     */
    public static long timeSignX = 400;//variable used in calculating the x coordinate of placement TimeSign
    public static long keyX = 400;
    /**
     * Starting from keyX = 400, adding keyXShift once gives 540 and twice gives 680.
     */
    public static int keyXShift = 140;//after making a key signature , it adds a constant for next key sign x
    /**
     * The array of Element objects which were last selected (clicked on the
     * chord)
     */
    /**
     * Last Selected array that stores the last selected notes. Used in the next
     * selection to change the color of the previous element array.
     */
    //variables for beginning section -end
    public static Object[] lastSelectedArray = null;
    /**
     * The object which was last selected
     */
    /**
     * Element highlighted by the last single-note selection. It is compared with equals, so
     * selecting the same element again keeps its color.
     */
    public static Object lastSelectedObject = null;
    /**
     * This field tells how slow or fast the autoscrolling must be (High value
     * means fast movements and low values means slower movements)
     */
    private int multiplyingFactorForScrolling = 2;
    private FileFilter fileFilter = new ExtensionFileFilter("HaB", new String[]{"HaB"});
    public static JMenu fileMenu = null;
    public JMenu editMenu = null;
    public JMenu settingMenu = null;
    public static JMenu upGradeMenu = null;
    public JMenu helpMenu = null;
    
    public static JMenuItem upGradeToBasicMenuItem = null;
    public static JMenuItem upGradeToEduMenuItem = null;
    public static JMenuItem upGradeToProMenuItem = null;
    public static JMenuItem upGradeToEdu365MenuItem = null;
    /* Save item and save to Harmony Grid item */
    /**
     * These two items are built eagerly, unlike the other file-menu items, which stay null until
     * assigned.
     */
    public static JMenuItem saveItem = new JMenuItem("Save (to Disk)");
    public static JMenuItem saveAsItem = new JMenuItem("SaveAs");
    public static JMenuItem saveToHarmonyGridItem = null;
    public static JMenuItem saveToForumItem = null;
    public static JMenuItem openItem = null;
    public static JMenuItem openItemFromHarmonyGrid = null;
    public static JMenuItem newItem = null;
    public static JMenuItem printItem = null;
    public static JMenuItem refreshItem = null;
    public static JMenuItem exitItem = null;
    public static JMenuItem ActivateToNextLevel = null;
    public static JMenuItem Reactivate = null;
    public static JMenuItem EmailThisScoreItem = null;
    public RangesDialogBox rangesDialogBox = null;
    public JMenuItem enharmonicSelectItem = null;
    public JMenuItem harmonyBuilderSiteLinkItem = null;
    public JMenuItem harmonyGridSiteLinkItem = null;
    public static JMenuItem rangesItem = null;
    private JMenuItem debugMenu = null;
    public JCheckBoxMenuItem debugCheckBox = null;
    /**
     * If Helvetica is not installed, AWT falls back to a default logical font at the same style
     * and size.
     */
    private Font menuItemFont = new Font("Helvetica", Font.BOLD, 12);
    /**
     * This button is static, so one instance serves every table dialog.
     */
    public static JButton OpenButtonForJTable = new JButton("Open ");
    /**
     * This array must stay declared above the combo box that reads it, because instance fields
     * initialize in textual order and a later declaration would still be null here.
     */
    String[] sortingOptionForArchiveListing = {"Name Of Sequence", "Author", "Date", "Size"};
    public JComboBox sortingOptionForArchiveListingCombo = new JComboBox(sortingOptionForArchiveListing);
    /**
     * Only barnoVsTimeSignChangeInfoMap is created eagerly; the other two maps stay null until
     * assigned, so check them for null before reading. HashMap is not synchronized.
     */
    public static HashMap<Integer, String> barnoVsTimeSignMap = null;
    public static HashMap<Integer, String> barnoVsKeySignMap = null;
    public static HashMap<Integer, String> barnoVsTimeSignChangeInfoMap = new HashMap<Integer, String>();
    /**
     * KeysignVector is null until assigned. Vector synchronizes each call, but a sequence of calls
     * still needs outside locking.
     */
    public static Vector<String> KeysignVector = null;
    /**
     * Together with runningFromApplet, decides whether playback failures reach the logger.
     */
    /**
     * Together with runningFromApplet, this decides whether caught exceptions reach the logger.
     */
    /**
     * ISDEBUG is static but not final, so it can be switched at run time and affects all
     * instances.
     */
    public static boolean ISDEBUG = true;
    
    private int selectedrow = 0;
    /**
     * Being static, one dialog is shared across every instance.
     */
    private static JDialog myFrame = null;
    private JTable table = null;
    private JPanel tableHolder = null;
    /**
     * This array is declared before categoryComboBox for the same reason: field initializers run
     * top to bottom, so the combo box needs the array already assigned.
     */
    private String[] categoryForArchive = {"Select", "Fragments", "Compositions", "Music Theory"};
    private JComboBox categoryComboBox = new JComboBox(categoryForArchive);
    /**
     * mode is static, so changing it affects all instances.
     */
    public static int mode = 0;
    private JPanel panelForCancelButton = null;

	/**
	 * The column names.
	 */
	private String[] columnNames = { "<html><font size=3><b>No</b></font></html>",
			"<html><font size=3><b>Category</b></font></html>",
			"<html><font size=1.75><b>Name Of Sequence</b></font></html>",
			"<html><font size=1.75><b>Author</b></font></html>", "<html><font size=1.75><b>URL</b></font></html>",
			"<html><font size=1.75><b>Description</b></font></html>",
			"<html><font size=1.75><b>Date</b></font></html>", "<html><font size=1.75><b>Size(KB)</b></font></html>" };

	/**
	 * The loading dialog.
	 */
	private JDialog loadingFrame = null;

	/**
	 * The ascending.
	 */
	public static boolean ascending = true;

	/**
	 * The sec key.
	 */
	public static SecretKey secKey = null;

	/**
	 * The flip play mode item menu item.
	 */
	public JCheckBoxMenuItem flipPlayModeItem = null;

	/* Flag telling whether the flip play mode is on */
	/**
	 * The flip play mode on.
	 */
	public static boolean flipPlayModeOn = false;

	/**
	 * The mac address.
	 */
	public static String macAddress = null;

	/**
	 * The put hard coded mac id.
	 */
	public static boolean putHardCodedMacId = false;
	public static String HardCodedMacId = "AA-AA-AA-AA-AA-AA";

	/**
	 * The os name.
	 */
	public static String osName = null;

	/**
	 * The dialog to display Auto-save preferences
	 */
	private JDialog autoSaveSettingsDialog = null;

	/**
	 * Boolean flag to create the autosave file only if the option is set.
	 * Default is always OFF.
	 */
	private boolean enableAutoSaving = false;

	/**
	 * Flag to hold the type of existing product that the user is trying to
	 * upgrade
	 */
	public static String existingProductType = null;

	/**
	 * The checkbox for auto-saving preferences
	 */
	private JCheckBox autoSaveCheckBox = new JCheckBox("Enable auto-saving");

	/**
	 * JLabel required for the Dialog JComponents
	 */
	private JLabel label1 = null;

	/**
	 * The label2.
	 */
	private JLabel label2 = null;

	/**
	 * The label3.
	 */
	private JLabel label3 = null;

	/**
	 * The label4.
	 */
	private JLabel label4 = null;

	/**
	 * The autosave location text field.
	 */
	private JTextField autosaveLocationTextField = null;

	/**
	 * The nubermodel.
	 */
	private SpinnerModel nubermodel = null;

	/**
	 * The minutes spinner.
	 */
	private JSpinner minutesSpinner = null;

	/**
	 * Required JButton
	 */
	private JButton setButton = null;

	/**
	 * The ok button.
	 */
	private JButton okButton = null;

	/**
	 * The cancel button.
	 */
	private JButton cancelButton = null;

	/**
	 * Used to store the value of time which has to be set by the user for
	 * saving.
	 * 
	 */
	private int autoSaveTime = 1;

	/**
	 * The HarmonyChecker object.
	 */
	public static HarmonyChecker harmonyChecker = null;

	// Adding HarmonyChecker Panel
	/**
	 * The panel to show the harmonychecker notes info.
	 */
	public static JPanel harmonyCheckerPanel = null;

	/**
	 * The harmony checker error panel.
	 */
	private JPanel harmonyCheckerErrorPanel = null;

	/**
	 * The status.
	 */
	int status = 0;

	/**
	 * The progress bar.
	 */
	JProgressBar progressBar = null;

	/**
	 * For having HarmonyBuilderPopUp Menu
	 */
	public JPopupMenu BuilderPopUp = null;

	/**
	 * To get the Popup Factory to set the location of the Popup menu
	 */
	public PopupFactory popupFactory = null;

	/**
	 * Panel for having the options for Small Gui of the harmonyBuilder.
	 */
	public static JPanel builderPanel = null;

	/* Button which opens up a popup menu containing the actions of the JScore Builder */
	/**
	 * Button for displaying the PopUp Menu for 'Go To Bar' and 'Go To Character
	 * Position' Options.
	 */
	public static JButton builderPopUpButton = null;

	// Panel which holds the htmlpane and sgvcanvas
	/**
	 * The svg canvas holder.
	 */
	private JPanel svgCanvasHolder = null;

	/**
	 * The is go to action.
	 */
	public static boolean isGoToAction = false;

	/**
	 * The harmony builder demo type.
	 */
	/* It has all the five different types of harmonybuilder */
	public static boolean HarmonyBuilderDemoType = true;

	/* flag indicating whether the JScore is currently running in the Harmony Builder (basic) mode */
	/**
	 * The harmony builder basic type.
	 */
	public static boolean harmonyBuilderBasicType = false;

	/**
	 * The harmony builder edu type.
	 */
	public static boolean harmonyBuilderEduType = false;

	/* flag indicating whether the JScore is currently running in the Harmony Builder (pro) mode */
	/**
	 * The harmony builder pro type.
	 */
	public static boolean harmonyBuilderProType = false;

	/**
	 * The harmony builder edu365 type.
	 */
	public static boolean harmonyBuilderEdu365Type = false;

	/**
	 * The thread which shows the current note in red colour with elapsed time &
	 * also shows the current bar no. in the tool bar.
	 */
	private Thread colorFirstNoteThread = null;

	public static boolean isTrail = false;

	/**
	 * The thread which is nudging the notes
	 */
	private Thread nudgeThread = null;

	/**
	 * The JPanel holding the svgcanvas (rendering area)
	 */
	private JPanel editorPanel = null;

	/** The svg content selector */
	private SVGContentSelector svgContentSelector;

	/**
	 * The dom utility.
	 */
	public Util domUtil = null;

	/* GUI Components for LengthenShorten Note Functionality */
	/**
	 * The insert triplet button.
	 */
	private JButton insertTripletButton = null;

	/**
	 * The remove triplet button.
	 */
	private JButton removeTripletButton = null;

	/**
	 * The Images required to display the Insert Triplet Button
	 */
	public static Image insertTripletButtonUpImage = null;
	public static Image insertTripletButtonDownImage = null;
	public static Image insertTripletButtonOverImage = null;

	/**
	 * The Images required to display the Remove Triplet Button
	 */
	public static Image removeTripletButtonUpImage = null;
	public static Image removeTripletButtonDownImage = null;
	public static Image removeTripletButtonOverImage = null;

	/**
	 * The insert triplet imageicon.
	 */
	private ImageIcon insertTripletImageIcon = new ImageIcon();

	/**
	 * The remove triplet imageicon.
	 */
	private ImageIcon removeTripletImageIcon = new ImageIcon();

	/**
	 * The longer note length button.
	 */
	private JButton longerNoteLengthButton = null;

	/**
	 * The shorter note length button.
	 */
	private JButton shorterNoteLengthButton = null;

	/**
	 * The is binary mode.
	 */
	// Binary Mode is used to enter the notes in a special way
	private boolean isBinaryMode = true;

	/**
	 * The manager.
	 */
	public static UndoManager manager = null;

	/**
	 * The Constant builderButtonDimension.
	 */
	private static final Dimension builderButtonDimension = new Dimension(80, 21);

	/**
	 * The up direction button.
	 */
	/*
	 * New Buttons added to GUI to perform all the actions which are performed
	 * by arrows 1. Up Key - Press this key to go to the Higher Octave for the
	 * note.
	 * 
	 * 2. Right Key - Press this key to go to immediate next note/rest.(normal -
	 * no dots).
	 * 
	 * 3. Down Key - Press this key to go to the Lower Octave for the note.
	 * 
	 * 4. Left key - Press this key to go to immediate previous note/rest
	 * (normal - no dots).*
	 */

	public JButton upDirectionButton = new JButton();

	/**
	 * The right direction button.
	 */
	public JButton rightDirectionButton = new JButton();

	/**
	 * The down direction button.
	 */
	public JButton downDirectionButton = new JButton();

	/**
	 * The left direction button.
	 */
	public JButton leftDirectionButton = new JButton();

	/**
	 * The play note or chord button.
	 */
	public JButton playNoteOrChordButton = new JButton();

	/**
	 * The imageicon required for up key button.
	 */
	private ImageIcon upDirectionImageIcon = new ImageIcon();

	/**
	 * The right direction imageicon.
	 */
	private ImageIcon rightDirectionImageIcon = new ImageIcon();

	/**
	 * The imageicon required for down key button.
	 */
	private ImageIcon downDirectionImageIcon = new ImageIcon();

	/**
	 * The imageicon required for left key button.
	 */
	private ImageIcon leftDirectionImageIcon = new ImageIcon();

	/**
	 * The play note or chord image icon.
	 */
	private ImageIcon playNoteOrChordImageIcon = new ImageIcon();

	/**
	 * The up direction button up image.
	 */
	// Up Direction View Buttons Images
	public static Image upDirectionButtonUpImage = null;

	/**
	 * The up direction button down image.
	 */
	public static Image upDirectionButtonDownImage = null;

	/**
	 * The up direction button over image.
	 */
	public static Image upDirectionButtonOverImage = null;

	/**
	 * The right direction button up image.
	 */
	// Right Direction View Buttons Images
	public static Image rightDirectionButtonUpImage = null;

	/**
	 * The right direction button down image.
	 */
	public static Image rightDirectionButtonDownImage = null;

	/**
	 * The right direction button over image.
	 */
	public static Image rightDirectionButtonOverImage = null;

	/**
	 * The down direction button up image.
	 */
	// Down Direction View Buttons Images
	public static Image downDirectionButtonUpImage = null;

	/**
	 * The down direction button down image.
	 */
	public static Image downDirectionButtonDownImage = null;

	/**
	 * The down direction button over image.
	 */
	public static Image downDirectionButtonOverImage = null;

	/**
	 * The left direction button up image.
	 */
	// Left Direction View Buttons Images
	public static Image leftDirectionButtonUpImage = null;

	/**
	 * The left direction button down image.
	 */
	public static Image leftDirectionButtonDownImage = null;

	/**
	 * The left direction button over image.
	 */
	public static Image leftDirectionButtonOverImage = null;

	/**
	 * The play note or chord button up image.
	 */
	// Play Note Or Chord View Buttons Images
	public static Image playNoteOrChordButtonUpImage = null;

	/**
	 * The play note or chord button down image.
	 */
	public static Image playNoteOrChordButtonDownImage = null;

	/**
	 * The play note or chord button over image.
	 */
	public static Image playNoteOrChordButtonOverImage = null;

	// Nudge buttons
	// Code for Up Nudge and Down Nudge
	/**
	 * The up nudge button.
	 */
	// Nudge features added
	private JButton upNudgeButton = null;

	/**
	 * The down nudge button.
	 */
	private JButton downNudgeButton = null;

	/**
	 * The up nudge image icon.
	 */
	private ImageIcon upNudgeImageIcon = new ImageIcon();

	/**
	 * The down nudge image icon.
	 */
	private ImageIcon downNudgeImageIcon = new ImageIcon();

	/**
	 * The up nudge button up image.
	 */
	public static Image upNudgeButtonUpImage = null;

	/**
	 * The up nudge button down image.
	 */
	public static Image upNudgeButtonDownImage = null;

	/**
	 * The up nudge button over image.
	 */
	public static Image upNudgeButtonOverImage = null;

	/**
	 * The down nudge button up image.
	 */
	public static Image downNudgeButtonUpImage = null;

	/**
	 * The down nudge button down image.
	 */
	public static Image downNudgeButtonDownImage = null;

	/**
	 * The down nudge button over image.
	 */
	public static Image downNudgeButtonOverImage = null;

	// Delete Insert Button For Chord
	/**
	 * The delete insert chord button.
	 */
	// Button for Delete-Insert Chord
	private JButton deleteInsertChordButton = null;

	/**
	 * The delete insert chord image icon.
	 */
	private ImageIcon deleteInsertChordImageIcon = new ImageIcon();

	/**
	 * The delete insert chord button up image.
	 */
	public static Image deleteInsertChordButtonUpImage = null;

	/**
	 * The delete insert chord button down image.
	 */
	public static Image deleteInsertChordButtonDownImage = null;

	/**
	 * The delete insert chord button over image.
	 */
	public static Image deleteInsertChordButtonOverImage = null;

	/**
	 * The go to next bar image icon.
	 */
	// Button for Go To Next Bar
	private ImageIcon goToNextBarImageIcon = new ImageIcon();

	/**
	 * The go to prev bar image icon.
	 */
	private ImageIcon goToPrevBarImageIcon = new ImageIcon();

	/**
	 * The go to next bar button up image.
	 */
	public static Image goToNextBarButtonUpImage = null;

	/**
	 * The go to next bar button down image.
	 */
	public static Image goToNextBarButtonDownImage = null;

	/**
	 * The go to next bar button over image.
	 */
	public static Image goToNextBarButtonOverImage = null;

	/**
	 * The go to prev bar button up image.
	 */
	// Button for Go To Prev Bar
	public static Image goToPrevBarButtonUpImage = null;

	/**
	 * The go to prev bar button down image.
	 */
	public static Image goToPrevBarButtonDownImage = null;

	/**
	 * The go to prev bar button over image.
	 */
	public static Image goToPrevBarButtonOverImage = null;

	/**
	 * The from grid check box.
	 */
	// Check box to switch between old Col gap to new GridLayout.
	public JCheckBox fromGridCheckBox = null;

	/**
	 * The insets for clipped btn.
	 */
	/* Buttons cannot be clipped off with the toolbar */
	private final Insets insetsForClippedBtn = new Insets(1, 0, 0, 0);

	/**
	 * Stopped on every mouse release, whichever component fired it.
	 */
	/**
	 * Holds the repeat timer started by mousePressed. mouseReleased stops it and sets it back to
	 * null, and the null check there decides whether a release ends a repeat.
	 */
	/**
	 * The pressed timer.
	 */
	private javax.swing.Timer mousePressedTimer = null;

	/**
	 * The volume list.
	 */
	/* Holding the volumes ("mp","f",etc) */

	private static ArrayList<String> volumeList = new ArrayList<String>();

	/**
	 * While this thread is alive, further add-bar requests are dropped, so quick repeated clicks
	 * add only one bar.
	 */
	/**
	 * The delay thread add bar.
	 */
	private Thread delayThreadAddBar = null;

	//*****************************************************************************************************************************
	// Note manipulator variables
	/** The image of 'A' note */
	public ImageIcon aNoteImgIcon = new ImageIcon();

	/** The image of 'A' note (mouse over) */
	public ImageIcon aOverNoteImgIcon = new ImageIcon();

	/** The 'A' note pressed */
	public ImageIcon aDownNoteImgIcon = new ImageIcon();

	/** The 'Ab' note */
	public ImageIcon abNoteImgIcon = new ImageIcon();

	/** The 'Ab' note (over) */
	public ImageIcon abOverNoteImgIcon = new ImageIcon();

	/** The 'Ab' note (pressed) */
	public ImageIcon abDownNoteImgIcon = new ImageIcon();

	// asharp
	/**
	 * The 'A#' note.
	 */
	public ImageIcon asharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'A#' note (over).
	 */
	public ImageIcon asharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'A#' note (pressed).
	 */
	public ImageIcon asharpDownNoteImgIcon = new ImageIcon();

	// b
	/**
	 * The 'B' note.
	 */
	public ImageIcon bNoteImgIcon = new ImageIcon();

	/**
	 * The 'B' note (over).
	 */
	public ImageIcon bOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'B' note (pressed).
	 */
	public ImageIcon bDownNoteImgIcon = new ImageIcon();

	// bb
	/**
	 * The 'Bb' note'.
	 */
	public ImageIcon bbNoteImgIcon = new ImageIcon();

	/**
	 * The 'Bb' note' (over).
	 */
	public ImageIcon bbOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'Bb' note' (pressed).
	 */
	public ImageIcon bbDownNoteImgIcon = new ImageIcon();

	// bsharp
	/**
	 * The 'B#' note'.
	 */
	public ImageIcon bsharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'B#' note' (over).
	 */
	public ImageIcon bsharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'B#' note' (pressed).
	 */
	public ImageIcon bsharpDownNoteImgIcon = new ImageIcon();

	// c
	/**
	 * The 'C' note.
	 */
	public ImageIcon cNoteImgIcon = new ImageIcon();

	/**
	 * The 'C' note (over).
	 */
	public ImageIcon cOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'C' note (pressed).
	 */
	public ImageIcon cDownNoteImgIcon = new ImageIcon();

	// csharp
	/**
	 * The 'C#' note.
	 */
	public ImageIcon csharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'C#' note (over).
	 */
	public ImageIcon csharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'C#' note (pressed).
	 */
	public ImageIcon csharpDownNoteImgIcon = new ImageIcon();

	// cDoubleSharp
	/**
	 * The 'C**' note.
	 */
	public ImageIcon cDoubleSharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'C**' note (over).
	 */
	public ImageIcon cDoubleSharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'C**' note (pressed).
	 */
	public ImageIcon cDoubleSharpDownNoteImgIcon = new ImageIcon();

	// cb
	/**
	 * The 'Cb' note.
	 */
	public ImageIcon cbNoteImgIcon = new ImageIcon();

	/**
	 * The 'Cb' note (over).
	 */
	public ImageIcon cbOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'Cb' note (pressed).
	 */
	public ImageIcon cbDownNoteImgIcon = new ImageIcon();

	// d
	/**
	 * The 'D' note.
	 */
	public ImageIcon dNoteImgIcon = new ImageIcon();

	/**
	 * The 'D' note (over).
	 */
	public ImageIcon dOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'D' note (pressed).
	 */
	public ImageIcon dDownNoteImgIcon = new ImageIcon();

	// db
	/**
	 * The 'Db' note.
	 */
	public ImageIcon dbNoteImgIcon = new ImageIcon();

	/**
	 * The 'Db' note (over).
	 */
	public ImageIcon dbOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'Db' note (pressed).
	 */
	public ImageIcon dbDownNoteImgIcon = new ImageIcon();

	// dsharp
	/**
	 * The 'D#' note.
	 */
	public ImageIcon dsharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'D#' note (over).
	 */
	public ImageIcon dsharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'D#' note (pressed).
	 */
	public ImageIcon dsharpDownNoteImgIcon = new ImageIcon();

	// e
	/**
	 * The 'E' note.
	 */
	public ImageIcon eNoteImgIcon = new ImageIcon();

	/**
	 * The 'E' note (over).
	 */
	public ImageIcon eOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'E' note (pressed).
	 */
	public ImageIcon eDownNoteImgIcon = new ImageIcon();

	// eb
	/**
	 * The 'Eb' note.
	 */
	public ImageIcon ebNoteImgIcon = new ImageIcon();

	/**
	 * The 'Eb' note (over).
	 */
	public ImageIcon ebOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'Eb' note (pressed).
	 */
	public ImageIcon ebDownNoteImgIcon = new ImageIcon();

	// esharp
	/**
	 * The 'E#' note.
	 */
	public ImageIcon esharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'E#' note (over).
	 */
	public ImageIcon esharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'E#' note (pressed).
	 */
	public ImageIcon esharpDownNoteImgIcon = new ImageIcon();

	// f
	/**
	 * The 'F' note.
	 */
	public ImageIcon fNoteImgIcon = new ImageIcon();

	/**
	 * The 'F' note (over).
	 */
	public ImageIcon fOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'F' note (pressed).
	 */
	public ImageIcon fDownNoteImgIcon = new ImageIcon();

	// fsharp
	/**
	 * The 'F#' note.
	 */
	public ImageIcon fsharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'F#' note (over).
	 */
	public ImageIcon fsharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'F#' note (pressed).
	 */
	public ImageIcon fsharpDownNoteImgIcon = new ImageIcon();

	// fDoubleSharp
	/**
	 * The 'F**' note.
	 */
	public ImageIcon fDoubleSharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'F**' note (over).
	 */
	public ImageIcon fDoubleSharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'F**' note (pressed).
	 */
	public ImageIcon fDoubleSharpDownNoteImgIcon = new ImageIcon();

	// g
	/**
	 * The 'G' note.
	 */
	public ImageIcon gNoteImgIcon = new ImageIcon();

	/**
	 * The 'G' note (over).
	 */
	public ImageIcon gOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'G' note (pressed).
	 */
	public ImageIcon gDownNoteImgIcon = new ImageIcon();

	// gb
	/**
	 * The 'Gb' note.
	 */
	public ImageIcon gbNoteImgIcon = new ImageIcon();

	/**
	 * The 'Gb' note (over).
	 */
	public ImageIcon gbOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'Gb' note (pressed).
	 */
	public ImageIcon gbDownNoteImgIcon = new ImageIcon();

	// gsharp
	/**
	 * The 'G#' note.
	 */
	public ImageIcon gsharpNoteImgIcon = new ImageIcon();

	/**
	 * The 'G#' note (over).
	 */
	public ImageIcon gsharpOverNoteImgIcon = new ImageIcon();

	/**
	 * The 'G#' note (pressed).
	 */
	public ImageIcon gsharpDownNoteImgIcon = new ImageIcon();

	/**
	 * These stay null until loadNoteEntryImages runs. setNoteEntryImages then copies each one into
	 * the ImageIcon of the matching name.
	 */
	/*
	 * Images for the note buttons (the button button in the notePopUpMenu)
	 */
	// a
	/**
	 * The 'A' note.
	 */
	public Image aNoteImg = null;

	/**
	 * The 'A' note (over).
	 */
	public Image aOverNoteImg = null;

	/**
	 * The 'A' note (pressed).
	 */
	public Image aDownNoteImg = null;

	// ab
	/**
	 * The 'Ab' note.
	 */
	public Image abNoteImg = null;

	/**
	 * The 'Ab' note (over).
	 */
	public Image abOverNoteImg = null;

	/**
	 * The 'Ab' note (pressed).
	 */
	public Image abDownNoteImg = null;

	// asharp
	/**
	 * The 'A#' note.
	 */
	public Image asharpNoteImg = null;

	/**
	 * The 'A#' note (over).
	 */
	public Image asharpOverNoteImg = null;

	/**
	 * The 'A#' note (pressed).
	 */
	public Image asharpDownNoteImg = null;

	// b
	/**
	 * The 'B' note.
	 */
	public Image bNoteImg = null;

	/**
	 * The 'B' note (over).
	 */
	public Image bOverNoteImg = null;

	/**
	 * The 'B' note (pressed).
	 */
	public Image bDownNoteImg = null;

	// bb
	/**
	 * The 'Bb' note.
	 */
	public Image bbNoteImg = null;

	/**
	 * The 'Bb' note (over).
	 */
	public Image bbOverNoteImg = null;

	/**
	 * The 'Bb' note (pressed).
	 */
	public Image bbDownNoteImg = null;

	// bsharp
	/**
	 * The 'B#' note.
	 */
	public Image bsharpNoteImg = null;

	/**
	 * The 'B#' note (over).
	 */
	public Image bsharpOverNoteImg = null;

	/**
	 * The 'B#' note (pressed).
	 */
	public Image bsharpDownNoteImg = null;

	// c
	/**
	 * The 'C' note.
	 */
	public Image cNoteImg = null;

	/**
	 * The 'C' note (over).
	 */
	public Image cOverNoteImg = null;

	/**
	 * The 'C' note (pressed).
	 */
	public Image cDownNoteImg = null;

	// cb
	/**
	 * The 'Cb' note.
	 */
	public Image cbNoteImg = null;

	/**
	 * The 'Cb' note (over).
	 */
	public Image cbOverNoteImg = null;

	/**
	 * The 'Cb' note (pressed).
	 */
	public Image cbDownNoteImg = null;

	// csharp
	/**
	 * The 'C#' note.
	 */
	public Image csharpNoteImg = null;

	/**
	 * The 'C#' note (over).
	 */
	public Image csharpOverNoteImg = null;

	/**
	 * The 'C#' note (pressed).
	 */
	public Image csharpDownNoteImg = null;

	// cDoubleSharp
	/**
	 * The 'C**' note.
	 */
	public Image cDoubleSharpNoteImg = null;

	/**
	 * The 'C**' note (over).
	 */
	public Image cDoubleSharpOverNoteImg = null;

	/**
	 * The 'C**' note (pressed).
	 */
	public Image cDoubleSharpDownNoteImg = null;

	// d
	/**
	 * The 'D' note.
	 */
	public Image dNoteImg = null;

	/**
	 * The 'D' note (over).
	 */
	public Image dOverNoteImg = null;

	/**
	 * The 'D' note (pressed).
	 */
	public Image dDownNoteImg = null;

	// db
	/**
	 * The 'Db' note.
	 */
	public Image dbNoteImg = null;

	/**
	 * The 'Db' note (over).
	 */
	public Image dbOverNoteImg = null;

	/**
	 * The 'Db' note (pressed).
	 */
	public Image dbDownNoteImg = null;

	// dsharp
	/**
	 * The 'D#' note.
	 */
	public Image dsharpNoteImg = null;

	/**
	 * The 'D#' note (over).
	 */
	public Image dsharpOverNoteImg = null;

	/**
	 * The 'D#' note (pressed).
	 */
	public Image dsharpDownNoteImg = null;

	// e
	/**
	 * The 'E' note.
	 */
	public Image eNoteImg = null;

	/**
	 * The 'E' note (over).
	 */
	public Image eOverNoteImg = null;

	/**
	 * The 'E' note (pressed).
	 */
	public Image eDownNoteImg = null;

	// eb
	/**
	 * The 'Eb' note.
	 */
	public Image ebNoteImg = null;

	/**
	 * The 'Eb' note (over).
	 */
	public Image ebOverNoteImg = null;

	/**
	 * The 'Eb' note (pressed).
	 */
	public Image ebDownNoteImg = null;

	// esharp
	/**
	 * The 'E#' note.
	 */
	public Image esharpNoteImg = null;

	/**
	 * The 'E#' note (over).
	 */
	public Image esharpOverNoteImg = null;

	/**
	 * The 'E#' note (pressed).
	 */
	public Image esharpDownNoteImg = null;

	// f
	/**
	 * The 'F' note.
	 */
	public Image fNoteImg = null;

	/**
	 * The 'F' note (over).
	 */
	public Image fOverNoteImg = null;

	/**
	 * The 'F' note (pressed).
	 */
	public Image fDownNoteImg = null;

	// fsharp
	/**
	 * The 'F#' note.
	 */
	public Image fsharpNoteImg = null;

	/**
	 * The 'F#' note (over).
	 */
	public Image fsharpOverNoteImg = null;

	/**
	 * The 'F#' note (pressed).
	 */
	public Image fsharpDownNoteImg = null;

	// fDoubleSharp
	/**
	 * The 'F**' note.
	 */
	public Image fDoubleSharpNoteImg = null;

	/**
	 * The 'F**' note (over).
	 */
	public Image fDoubleSharpOverNoteImg = null;

	/**
	 * The 'F**' note (pressed).
	 */
	public Image fDoubleSharpDownNoteImg = null;

	// g
	/**
	 * The 'G' note.
	 */
	public Image gNoteImg = null;

	/**
	 * The 'G' note (over).
	 */
	public Image gOverNoteImg = null;

	/**
	 * The 'G' note (pressed).
	 */
	public Image gDownNoteImg = null;

	// gb
	/**
	 * The 'Gb' note.
	 */
	public Image gbNoteImg = null;

	/**
	 * The 'Gb' note (over).
	 */
	public Image gbOverNoteImg = null;

	/**
	 * The 'Gb' note (pressed).
	 */
	public Image gbDownNoteImg = null;

	// gsharp
	/**
	 * The 'G#' note.
	 */
	public Image gsharpNoteImg = null;

	/**
	 * The 'G#' note (over).
	 */
	public Image gsharpOverNoteImg = null;

	/**
	 * The 'G#' note (pressed).
	 */
	public Image gsharpDownNoteImg = null;

	/**
	 * Flag for NoteEntryPop Up Menu Visibility
	 */
	public static boolean isNoteEntryPopUpVisible = false;

	/**
	 * The Action Listener for NoteEntryBtn
	 */
	private NoteEntryBtnActionListener entryBtnActionAdapter = null;

	/**
	 * The Flag used for togging the behaviour of Note If it is true it means
	 * note otherwise it is means rest
	 */
	public static boolean toggleNoteFlag = true;

	/**
	 * Popped by "remove last bar"; an empty stack means there is nothing left to remove.
	 */
	/**
	 * The last bar info stack.
	 */
	public static Stack<LastAddedScoreInfo> lastBarInfoStack = null;

	/**
	 * The last added time sign info stack.
	 */
	public static Stack<LastAddedScoreTimeSignInfo> lastAddedTimeSignInfoStack = null;

	/**
	 * Holds the entry most recently popped from lastBarInfoStack, or null if that stack was empty.
	 */
	/**
	 * The last score info.
	 */
	public static LastAddedScoreInfo lastScoreInfo = null;

	/**
	 * The added score time sign info.
	 */
	public static LastAddedScoreTimeSignInfo addedScoreTimeSignInfo = new LastAddedScoreTimeSignInfo();

	/**
	 * Read only by the repeating previous-bar handler when it picks its target bar.
	 */
	/**
	 * The is barts from zero bar.
	 */
	// whether the intitalBar number started as zero bar or
	// not
	public static boolean isbarStartsFromZeroBar = false;

	/**
	 * The size of the composition.
	 */
	public int sizeOfComposition = 0;

	/**
	 * Boolean flag to check if the file was loaded from file.
	 */
	public static boolean isCompositionFileOpened = false;

	// label showing the current file name
	/**
	 * JLabel and related variables to keep track of File Name of the Score.
	 * whenever the name changes then JLabel's name also should be changed.
	 */
	private static JLabel fileNameLabel = null;

	/**
	 * The track for remove last bar.
	 */

	public static Stack trackForRemoveLastBar = new Stack();
	/** The previously selected object. */
	private Element prevSelectedObject = null;

	/** To store the bar no number */
	AddEmptyBarInfo emptyBarInfo = null;

	/**
	 * The preview.
	 */
	public Preview preview = null;

	/**
	 * The PreviewTh thread to whcih the preview runnable wil be passed, It will
	 * be used to pass the Preview Job to the EventDispatch Thread
	 * 
	 * 
	 */
	Thread PreviewTh = new Thread(new Runnable() {

		// Runs on the event dispatch thread because printLst hands this Thread object to
		// SwingUtilities.invokeLater, which calls run() directly and does not start a new thread.
		public void run() {

			// Created before the bar check, but used only when a preview is built.
			ErrorChecker checker = new ErrorChecker();

			// totalBars is -1 while the score has no bars, so the preview is built only when there
			// is at least one bar.
			if (totalBars > -1) {
				preview = new Preview();
				// transpose() runs before setDocuments(), matching the order the preview is filled
				// in.
				preview.transpose();
				preview.setDocuments();

				// Clears the field once the documents are set, so this instance no longer holds
				// the preview.
				preview = null;

				// After the preview is built, the brackets, circles, crosses and lines added to
				// the score are removed again.
				checker.removeBrackets();
				checker.removeCircles();

				checker.removeCross();
				checker.removeLines();
				// Resets the flag that printLst set to true before compiling, so later error
				// checks do not keep the marks from this print run.
				ErrorChecker.keepErrors = false;
				// Repaint so the removed marks also disappear from the canvas.
				svgCanvas.repaint();
			}

			// A separate test from the one above. Any value below -1 matches neither branch, so
			// nothing is shown.
			if (totalBars == -1) {
				JOptionPane.showMessageDialog(mainPanel, "Please add at least one bar for Print Preview");
			}
		}
	});

	/**
	 * The print lst.
	 */
	ActionListener printLst = new ActionListener() {

		// midiOn is cleared for the whole compile, so the simulated clicks below run with it off.
		// At the end it is set again only if the checkbox is still selected.
		public void actionPerformed(ActionEvent e) {

			// To compile errors for chords
			midiOn = false;
			Object[] chordByKey = null;
			Object[] nextChord_modiFied = null;
			// Yes returns 0 and No returns 1. Closing the dialog returns -1, which matches neither
			// branch below, so no preview is queued and the errors are not compiled.
			int r = JOptionPane.showConfirmDialog(mainPanel, "Do you want to print selected errors?", "",
					JOptionPane.YES_NO_OPTION);

			if (r == 0) {

				// Must be set before the clicks are dispatched, so the errors they raise are kept
				// for the preview. PreviewTh sets it back to false.
				ErrorChecker.keepErrors = true;

				Element tempChord = null;

				// noteInfoMap must be non-null here, and every key must be an Integer or the cast
				// throws ClassCastException.
				for (Iterator iter = noteInfoMap.keySet().iterator(); iter.hasNext();) {
					Integer key = (Integer) iter.next();
					// The result is indexed 0 to 3 below without a null check, so it must be
					// non-null with at least four entries. Null entries are skipped.
					chordByKey = Note.getChordByKey(key);

					// This may be null. The loop below checks it on every pass and does nothing
					// when it is null.
					nextChord_modiFied = Note.getNextChord_modiFied(key);

					// Only the first four entries are dispatched. Entries past index 3 are
					// ignored.
					for (int i = 0; i < 4; i++) {
						tempChord = (Element) chordByKey[i];
						if (tempChord != null) {
							clickEventDispatch(tempChord);
						}
					}
					for (int i = 0; i < 4; i++) {
						if (nextChord_modiFied != null) {

							tempChord = (Element) nextChord_modiFied[i];
							if (tempChord != null) {
								clickEventDispatch(tempChord);

							}
						}
					}
				}

			}
			// The message dialog is modal, so the preview is queued only after the user presses
			// OK.
			if (r == 0) {
				JOptionPane.showMessageDialog(mainPanel,
						"The selected errors have been compiled. Click \"OK\" to view the Print Preview");
				// Queues the preview to run after this handler returns, instead of running it
				// inside the handler.
				SwingUtilities.invokeLater(PreviewTh);
			}

			// No skips the compile step but still opens the preview. keepErrors is left as it was
			// before.
			if (r == 1) {
				SwingUtilities.invokeLater(PreviewTh);
			}

			// If the checkbox is unchecked, midiOn stays false after printing even if it was true
			// before.
			if (midiOnCheckBox.isSelected()) {
				// this menu item is selected

				midiOn = true;
			}
		}
	};

	/**
	 * Gets the application instance.
	 *
	 * @return the instance
	 */
	public static SVGApplication getInstance() {
		// Returns null until something assigns the static field application. This constructor does
		// not assign it.
		return application;
	}

	/**
	 * Gets the logger.
	 *
	 * @return the logger
	 */
	public static Logger getLogger() {
		// Looked up on each call. log4j returns the same logger for the same class name.
		return Logger.getLogger(SVGApplication.class);
	}

	/**
	 * Instantiates a new SVG application.
	 */
	public SVGApplication() {
		// This is outside the try block, so a missing "harmonyBundle" resource throws
		// MissingResourceException out of the constructor before any other field is set.
		harmonyBundle = ResourceBundle.getBundle("harmonyBundle");
		// These static fields are replaced on every construction, so code reading them through the
		// class always sees the latest instance's canvas and panel.
		svgCanvas = new JSVGCanvas();
		mainPanel = new JPanel(new BorderLayout());
		try {
			// The parser class must be set before the factory is created, because the factory
			// takes the class name read back on the next line.
			XMLResourceDescriptor.setXMLParserClassName("org.apache.xerces.parsers.SAXParser");
			String xmlParserClassName = XMLResourceDescriptor.getXMLParserClassName();
			factory = new SAXSVGDocumentFactory(xmlParserClassName);
			// The combo box starts disabled and has no items.
			enharmonicEquivalenceCombo = new JComboBox();
			enharmonicEquivalenceCombo.setEnabled(false);
			// If this or any later step in the block throws, the rest is skipped, and
			// playSingleNote, noteInformation and loadedInstruments stay as they were.
			loadImages();
			Toolkit defaultToolkit = Toolkit.getDefaultToolkit();
			playSingleNote = new PlayNote();
			noteInformation = new NoteInformation();
			// Depends on playSingleNote being assigned two lines above.
			loadedInstruments = playSingleNote.getLoadedInstruments();
			// The screen size is read but not stored.
			defaultToolkit.getScreenSize();
		} catch (Exception e) {
			// Failures are only printed, and construction goes on with whatever static state was
			// set before the exception.
			e.printStackTrace();
		}
		try {
			// Any failure here, such as a platform that does not support this look and feel, is
			// swallowed and the default stays. Components already created above and in the field
			// initializers keep the UI delegates they were made with, and only later components
			// pick up the new look.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e) {
			// keep the default look and feel
		}
	}

	/**
	 * Builds the canvas, SVG factory, sound objects and main window contents, then applies the
	 * look and feel. Failures are printed and logged rather than thrown.
	 */
	public SVGApplication(JFrame frame) {
		domUtil = new Util();
		harmonyBundle = ResourceBundle.getBundle("harmonyBundle");
		osName = System.getProperty("os.name");
		svgCanvas = new JSVGCanvas();
		svgCanvas.setEnableZoomInteractor(false);


		mainPanel = new JPanel(new BorderLayout());
		try {
			if (!runningFromApplet) {
				String mac = MACFinder.getMacAddress();
				// A fixed placeholder is used when no address is found, so macAddress is non-null
				// whenever the program is not run from an applet.
				if (mac == null) {
					mac = "AA-AA-AA-AA-AA-AA";
				}
				SVGApplication.macAddress = mac;
			}

			// If this resource is absent the stream is null, the ObjectInputStream constructor
			// throws, and the outer catch skips everything below, including adding the components
			// to the frame.
			InputStream os = getClass().getResourceAsStream("note/note.date");
			ObjectInputStream ooss = new ObjectInputStream(os);
			secKey = (SecretKey) ooss.readObject();
			XMLResourceDescriptor.setXMLParserClassName("org.apache.xerces.parsers.SAXParser");
			String p = XMLResourceDescriptor.getXMLParserClassName();
			factory = new SAXSVGDocumentFactory(p);
			enharmonicEquivalenceCombo = new JComboBox();

			enharmonicEquivalenceCombo.setFont(enharmonicFont);

			SVGApplication.frame = frame;

			loadImages();
			loadNoteEntryImages();
			setNoteEntryImages();
			initNoteEntryButtons();
			Toolkit toolkit = Toolkit.getDefaultToolkit();

			// A sound setup failure is contained here so the rest of the UI still builds;
			// playSingleNote and loadedInstruments may then stay null.
			try {

				playSingleNote = (new PlayNote());

				noteInformation = (new NoteInformation());

				loadedInstruments = playSingleNote.getLoadedInstruments();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Synthetic click on the canvas at (0, 0), with time 0, no modifiers, click count 1
			// and no popup trigger.
			mouseEvent = new MouseEvent(svgCanvas, MouseEvent.MOUSE_CLICKED, 0,
					0, 0, 0, 1, false);

			// Activation returns keyboard focus to the score canvas. Losing activation or focus
			// hides both popups and clears their references, so the next check finds none open.
			SVGApplication.frame.addWindowListener(new WindowAdapter() {
				public void windowActivated(WindowEvent e) {
					svgCanvas.requestFocusInWindow();
				}

				public void windowDeactivated(WindowEvent e) {
					super.windowDeactivated(e);
					if (ChordGridSelector.popup != null) {
						ChordGridSelector.popup.hide();
						ChordGridSelector.popup = null;
					}
					if (NoteEntries.getInstance().noteEntriesPanelPopUp != null) {

						NoteEntries.getInstance().noteEntriesPanelPopUp.hide();
						NoteEntries.getInstance().noteEntriesPanelPopUp = null;
					}
				}

				public void windowLostFocus(WindowEvent e) {

					super.windowLostFocus(e);
					if (ChordGridSelector.popup != null) {
						ChordGridSelector.popup.hide();
						ChordGridSelector.popup = null;
					}
					if (NoteEntries.getInstance().noteEntriesPanelPopUp != null) {

						NoteEntries.getInstance().noteEntriesPanelPopUp.hide();
						NoteEntries.getInstance().noteEntriesPanelPopUp = null;
					}
				}
			});

			// Must run after SVGApplication.frame is assigned and after the note entry buttons
			// exist. The menu items below are expected to be non-null once this returns; a null
			// there is caught by the outer catch and skips the frame sizing.
			frame.getContentPane().add(createComponents());
			if (!runningFromApplet) {
				new ActivationUtil().checkMachine();
				new ActivationUtil().handleActivation();
			}

			ActivateToNextLevel.addActionListener(new UpgradeApplicationListener());
			Reactivate.addActionListener(new ReactivateAppListener());

			frame.setSize(toolkit.getScreenSize());
		} catch (Exception e) {
			e.printStackTrace();
			if (SVGApplication.ISDEBUG && !runningFromApplet) {
				getLogger().error(e.getMessage(), e);
			}
		}

		try {
			try {
				// Set after the components are built, so the tree update below restyles existing
				// widgets. HarmonyBuilder panels are refreshed only when its instance exists.
				UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
				SwingUtilities.updateComponentTreeUI(SVGApplication.frame);

				if (HarmonyBuilder.builderInstance != null) {
					SwingUtilities.updateComponentTreeUI(builderPanel);
					SwingUtilities.updateComponentTreeUI(HarmonyBuilder.builderInstance.chordOptionPanel);
					SwingUtilities.updateComponentTreeUI(HarmonyBuilder.builderInstance.fixNotePanelForSetBass);
					SwingUtilities.updateComponentTreeUI(HarmonyBuilder.builderInstance.fixNotePanelForSetMelody);

				}
			} catch (Exception eee) {
				getLogger().error(eee.getMessage(), eee);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
			if (SVGApplication.ISDEBUG && !runningFromApplet) {
				getLogger().error(e.getMessage(), e);
			}
		}
		// This sits outside every try, so a null addEmptyBarButton makes the constructor throw.
		addEmptyBarButton.isEnabled();
		autoSaveTimer = new Timer();
		svgContentSelector = new SVGContentSelector();

	}

	/**
	 * All seven buttons share one listener instance.
	 */
	private  void initNoteEntryButtons() {
		NoteEntriesFactory.noteEntriesButtonPanel = new JPanel();
		NoteEntriesFactory.noteEntryButton1 =  new JButton();
		NoteEntriesFactory.noteEntryButton2 = new JButton();
		NoteEntriesFactory.noteEntryButton3 = new JButton();
		NoteEntriesFactory.noteEntryButton4 = new JButton();
		NoteEntriesFactory.noteEntryButton5 = new JButton();
		NoteEntriesFactory.noteEntryButton6 = new JButton();
		NoteEntriesFactory.noteEntryButton7 = new JButton();

		entryBtnActionAdapter = new NoteEntryBtnActionListener();

		NoteEntriesFactory.noteEntryButton1.addActionListener(entryBtnActionAdapter);
		NoteEntriesFactory.noteEntryButton2.addActionListener(entryBtnActionAdapter);
		NoteEntriesFactory.noteEntryButton3.addActionListener(entryBtnActionAdapter);
		NoteEntriesFactory.noteEntryButton4.addActionListener(entryBtnActionAdapter);
		NoteEntriesFactory.noteEntryButton5.addActionListener(entryBtnActionAdapter);
		NoteEntriesFactory.noteEntryButton6.addActionListener(entryBtnActionAdapter);
		NoteEntriesFactory.noteEntryButton7.addActionListener(entryBtnActionAdapter);



	}

	public HashMap<String, String> showEmailThisScoreDialog() {

		HashMap<String, String> retVal = new HashMap<String, String>();

		JFrame emailDialogFrame = new JFrame();
		emailDialogFrame.setPreferredSize(new Dimension(500, 200));
		emailDialogFrame.setVisible(true);
		JPanel emailDialogContentPane = (JPanel) emailDialogFrame.getContentPane();
		emailDialogContentPane.setPreferredSize(new Dimension(450, 190));
		emailDialogFrame.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		JTextField textField = new JTextField();
		JTextField textField_Copy = new JTextField();
		JTextField textField_Subject = new JTextField();
		JLabel label_To = new JLabel("Recipient's E-mail address");
		JLabel label_Cc = new JLabel("Add a short message to the recipient");
		JLabel label_From = new JLabel("Sender's E-mail address");

		// Add the components to the frame
		c.gridx = 0;
		c.gridy = 0;
		emailDialogContentPane.add(label_To, c);
		c.gridx = 1;
		c.gridy = 0;
		emailDialogContentPane.add(textField, c);

		emailDialogFrame.add(emailDialogContentPane);
		emailDialogFrame.pack();

		return retVal;
	}

	/**
	 * Builds a note as a visible head, an optional stem and an invisible overlay. All three are
	 * appended to group "g" and returned.
	 */
	public Vector createNewNote(String namettr, int height, String descriptionIndex,
								Integer hhtr, int y, String duration) {
		// The group with id "g" must exist; without it the appendChild calls below throw.
		Element barGroup = document.getElementById("g");
		Vector retVal = new Vector();
		Element bar = null;
		// Pairs the x position with y, e.g. hhtr 120 and y 3 give "120:3".
		String keyForNOte = hhtr.toString() + ":" + y;

		int x = hhtr.intValue();

		// Head, stem and overlay share this offset, e.g. x 120 and height 45 give "translate(120
		// 45)".
		String transformAttributeValue = "translate(" + x + " " + height + ")";
		bar = document.createElementNS("http://www.w3.org/2000/svg",
				"path");
		String barId = null;
		String d = "";
		if (namettr.equals("wholenote")) {
			barId = "Whole";

			bar.setAttributeNS(null, "d", ElementProperty.wholeNote_d_Attribute);
			// BarNumber is taken from totalBars, which holds -1 until it is assigned elsewhere.
			bar.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
			d = ElementProperty.wholeNote_d_Attribute;

		} else if (namettr.equals("halfnote")) {
			barId = "Half";

			bar.setAttributeNS(null, "d", ElementProperty.halfNote_d_Attribute);
			bar.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
			d = ElementProperty.halfNote_d_Attribute;

		} else if (namettr.equals("quarternote")) {
			barId = "Quarter";

			bar.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
			bar.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
			d = ElementProperty.quarterNote_d_Attribute;
		} else if (namettr.equals("eighthnote")) {
			// Eighth and sixteenth notes reuse the quarter note head path. Any name not listed
			// here leaves the head without a d attribute and gives it an id starting with "null".
			barId = "Eighth";
			bar.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
			d = ElementProperty.quarterNote_d_Attribute;
			bar.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));

		} else if (namettr.equals("sixteenthnote")) {
			barId = "Sixteenth";
			bar.setAttributeNS(null, "d", ElementProperty.quarterNote_d_Attribute);
			bar.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
			d = ElementProperty.quarterNote_d_Attribute;
		}
		String noteId = barId + UUID.randomUUID();
		bar.setAttributeNS(null, "id", noteId);
		bar.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		bar.setAttributeNS(null, "transform", transformAttributeValue);

		Element stemPath = null;
		String pathStemId = null;
		if (!namettr.equals("wholenote")) {
			stemPath = document.createElementNS("http://www.w3.org/2000/svg",
					"path");

			pathStemId = "Stem" + UUID.randomUUID();
			stemPath.setAttributeNS(null, "id", pathStemId);
			stemPath.setAttributeNS(null, "style", "stroke:" + ElementProperty.fill_Attribute + ";stroke-width:17");
			stemPath.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));

			// Positions 1 and 3 take an upward stem; every other y takes a downward stem.
			if (y == 3 || y == 1) {

				if (namettr.equals("halfnote") || namettr.equals("quarternote")
						|| namettr.equals("eighthnote") || namettr.equals("sixteenthnote")) {
					stemPath.setAttributeNS(null, "d", ElementProperty.stemUp_d_Attribute);
					stemPath.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
				}

			} else {
				if (namettr.equals("halfnote") || namettr.equals("quarternote")
						|| namettr.equals("eighthnote") || namettr.equals("sixteenthnote")) {
					stemPath.setAttributeNS(null, "d", ElementProperty.stemDown_d_Attribute);
					stemPath.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
				}
			}

			stemPath.setAttributeNS(null, "transform", transformAttributeValue);
		}

		// invisible copy of the note head that carries the note's data and receives events
		Element opaqueBar = document.createElementNS("http://www.w3.org/2000/svg",
				"path");
		String opaqueId = "Opaque" + barId + UUID.randomUUID();
		opaqueBar.setAttributeNS(null, "opacity", "0.0");
		opaqueBar.setAttributeNS(null, "id", opaqueId);
		opaqueBar.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		opaqueBar.setAttributeNS(null, "d", d);
		opaqueBar.setAttributeNS(null, "transform", transformAttributeValue);
		opaqueBar.setAttributeNS(null, "description-index", descriptionIndex);

		opaqueBar.setAttributeNS(null, "className", namettr);
		opaqueBar.setAttributeNS(null, "duration", duration);
		opaqueBar.setAttributeNS(null, "key", keyForNOte);
		opaqueBar.setAttributeNS(null, "BarNumber", String.valueOf(this.totalBars));
		opaqueBar.setAttributeNS(null, "noteId", noteId);
		if (!namettr.equals("wholenote")) {
			opaqueBar.setAttributeNS(null, "barId", pathStemId);
			barGroup.appendChild(stemPath);
		}
		opaqueBar.setAttributeNS(null,"KeySignature",this.currentKeySignature);

		barGroup.appendChild(bar);
		barGroup.appendChild(opaqueBar);
		registerListeners((EventTarget) opaqueBar);

		// The order is always overlay, stem, head; the stem slot is null for a whole note.
		retVal.add(opaqueBar);
		retVal.add(stemPath);
		retVal.add(bar);
		return retVal;
	}

	public JDialog createAndShowLoadingFrame() {
		loadingFrame = new LoadingDialog(this.frame);
		return loadingFrame;
	}

	public void hideLoadingFrame() {

		// Requires createAndShowLoadingFrame to have run first; otherwise loadingFrame is null.
		loadingFrame.setVisible(false);

		loadingFrame.dispose();
		setFocusOnSVGCanvas();
	}

	/**
	 * Rewrites the single FileSettings group from the current combo selections and checker flags.
	 * Each combo must have a selection, or the call throws outside the catch.
	 */
	public void applyFilesettings() {
		try {
			if (document.getElementById("FileSettings") != null) {
				// getElementById returns one match at a time, so this loops until every
				// FileSettings group is gone and at most one is written below. A group that is not
				// a direct child of the root makes removeChild throw; the catch then leaves it in
				// place, and the check below writes no new group.
				do {
					document.getDocumentElement().removeChild(
							document.getElementById("FileSettings"));
				} while (document.getElementById("FileSettings") != null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (SVGApplication.ISDEBUG && !runningFromApplet) {
				getLogger().error(e.getMessage(), e);
			}
		}

		if (document.getElementById("FileSettings") == null) {
			Element settings = document.createElementNS(
					"http://www.w3.org/2000/svg", "g");

			settings.setAttributeNS(null, "id", "FileSettings");

			settings.setAttributeNS(null, "AltoInstrument", altoInstrumentCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "BassInstrument", bassInstrumentCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "SopranoInstrument",
					sopranoInstrumentCombo.getSelectedItem().toString());

			settings.setAttributeNS(null, "TenorInstrument", tenorInstrumentCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "AltoVolume", altoVoiceCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "BassVolume", bassVoiceCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "SopranoVolume", sopranoVoiceCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "TenorVolume", tenorVoiceCombo
					.getSelectedItem().toString());

			settings.setAttributeNS(null, "Tempo", tempoCombo.getSelectedItem().toString());

			String blue = null;
			String brown = null;
			String green = null;
			String red = null;
			String gray = null;

			String blueCheckBoxId = "blueCheckBox";
			String brownCheckBoxId = "brownCheckBox";
			String greenCheckBoxId = "greenCheckBox";
			String redCheckBoxId = "redCheckBox";
			String grayCheckBoxId = "grayCheckBox";

			if (HarmonyChecker.getHarmonyCheckerInstnce().blue_Checkbox
					.isSelected()) {
				// Flags are stored as the strings "true" and "false", which restoreFileSettings
				// compares against.
				blue = "true";
			} else {
				blue = "false";
			}

			if (HarmonyChecker.getHarmonyCheckerInstnce().brown_Checkbox
					.isSelected()) {
				brown = "true";
			} else {
				brown = "false";
			}

			if (HarmonyChecker.getHarmonyCheckerInstnce().green_Checkbox
					.isSelected()) {
				green = "true";
			} else {
				green = "false";
			}

			if (HarmonyChecker.getHarmonyCheckerInstnce().red_Checkbox
					.isSelected()) {
				red = "true";
			} else {
				red = "false";
			}

			if (HarmonyChecker.getHarmonyCheckerInstnce().gray_Checkbox
					.isSelected()) {
				gray = "true";
			} else {
				gray = "false";
			}

			settings.setAttributeNS(null, brownCheckBoxId, brown);

			settings.setAttributeNS(null, blueCheckBoxId, blue);

			settings.setAttributeNS(null, greenCheckBoxId, green);

			settings.setAttributeNS(null, redCheckBoxId, red);

			settings.setAttributeNS(null, grayCheckBoxId, gray);

			document.getDocumentElement().appendChild(settings);
		}
	}


	public void restoreFileSettings() {
		String blueCheckBoxId = "blueCheckBox";
		String brownCheckBoxId = "brownCheckBox";
		String greenCheckBoxId = "greenCheckBox";
		String redCheckBoxId = "redCheckBox";
		String grayCheckBoxId = "grayCheckBox";

		Element settings = document.getElementById("FileSettings");
		String altoIns = null;
		String bassIns = null;
		String sopranoIns = null;
		String tenorIns = null;
		String altoVoule = null;
		String bassV = null;
		String sopranoV = null;
		String tenorV = null;
		String tempo = null;

		try {
			// A missing attribute reads as the empty string. setSelectedItem with a value the
			// combo does not list leaves its selection unchanged, and a null settings element
			// throws into this catch.
			altoIns = settings.getAttributeNS(null, "AltoInstrument");
			bassIns = settings.getAttributeNS(null, "BassInstrument");
			sopranoIns = settings.getAttributeNS(null, "SopranoInstrument");
			tenorIns = settings.getAttributeNS(null, "TenorInstrument");
			altoVoule = settings.getAttributeNS(null, "AltoVolume");
			bassV = settings.getAttributeNS(null, "BassVolume");
			sopranoV = settings.getAttributeNS(null, "SopranoVolume");
			tenorV = settings.getAttributeNS(null, "TenorVolume");
			tempo = settings.getAttributeNS(null, "Tempo");

			altoInstrumentCombo.setSelectedItem(altoIns);
			bassInstrumentCombo.setSelectedItem(bassIns);
			sopranoInstrumentCombo.setSelectedItem(sopranoIns);
			tenorInstrumentCombo.setSelectedItem(tenorIns);
			altoVoiceCombo.setSelectedItem(altoVoule);
			bassVoiceCombo.setSelectedItem(bassV);
			sopranoVoiceCombo.setSelectedItem(sopranoV);
			tenorVoiceCombo.setSelectedItem(tenorV);
			tempoCombo.setSelectedItem(tempo);
		} catch (Exception e) {
			e.printStackTrace();
			if (SVGApplication.ISDEBUG && !runningFromApplet) {
				getLogger().error(e.getMessage(), e);
			}
		}

		try {
			// Flags are only ever switched on here. A stored "false" or a missing attribute leaves
			// the checkbox as it already is, and a null settings element is caught and logged.
			if (settings.getAttribute(brownCheckBoxId).equals("true")) {
				HarmonyChecker.getHarmonyCheckerInstnce().brown_Checkbox
						.setSelected(true);
			}

			if (settings.getAttribute(redCheckBoxId).equals("true")) {
				HarmonyChecker.getHarmonyCheckerInstnce().red_Checkbox
						.setSelected(true);
			}

			if (settings.getAttribute(blueCheckBoxId).equals("true")) {
				HarmonyChecker.getHarmonyCheckerInstnce().blue_Checkbox
						.setSelected(true);
			}

			if (settings.getAttribute(greenCheckBoxId).equals("true")) {
				HarmonyChecker.getHarmonyCheckerInstnce().green_Checkbox
						.setSelected(true);
			}

			if (settings.getAttribute(grayCheckBoxId).equals("true")) {
				HarmonyChecker.getHarmonyCheckerInstnce().gray_Checkbox
						.setSelected(true);
			}
		} catch (Exception e) {
			getLogger().error(e.getMessage(), e);
		}

	}


	/**
	 * Returns null when no application instance exists.
	 */
	URLConnection getConnectionToArchiveAppletListener()
			throws MalformedURLException, IOException {
		if(null==application)return null;
		String servletName = "ArchiveAppletListener";
		StringBuffer servletURL = new StringBuffer();
		SVGApplication.getInstance();
		// The servlet name is appended directly, so server.url must end with a slash; a base
		// ending in "/app/" gives ".../app/ArchiveAppletListener".
		servletURL.append(harmonyBundle.getString("server.url")).append(servletName);
		String servletURLString = servletURL.toString();
		System.out.println("ServleturlString = " + servletURLString);
		URL servleteURL = new URL(servletURLString);
		URLConnection connection = servleteURL.openConnection();
		connection.setDoInput(true);
		// Output is enabled so a request body can be sent. Caching is disabled so each call
		// reaches the server, and the content type declares serialized Java objects.
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setRequestProperty("Content-Type",
				"application/x-java-serialized-object");
		return connection;
	}

//Decompress an input byte array.
	
	public  byte[] getDecompressedByteArray(byte[] input)
			throws DataFormatException, IOException {

		if(input==null)
			return null;
		Inflater decompresser = new Inflater();
		decompresser.setInput(input);
		ByteArrayOutputStream output = new ByteArrayOutputStream(
			input.length );
		byte[] buf = new byte[1024];
		while (!decompresser.finished()) {
			try {
				int numberOfBytesInflated = decompresser.inflate(buf);
				output.write(buf, 0, numberOfBytesInflated);
			} catch (DataFormatException e) {
				e.printStackTrace();
				if ( ISDEBUG ) {
					if ( runningFromApplet == false  ) {
						SVGApplication.getLogger().error( e.getMessage(), e);
						}
				}
				throw e;
			}
		}
		try {
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
			if ( ISDEBUG ) {
				if ( runningFromApplet == false  ) {
					SVGApplication.getLogger().error( e.getMessage(), e);
				}
			}
			throw e;
		}
		return output.toByteArray();
	}

	/**
	 * Sends the request map to the archive listener and returns the map it answers with,
	 * or null if the server could not be reached.
	 */
	public HashMap openFromArchive(HashMap hashMapRelatedToDownloadingSCORE) {

		HashMap mapRefOfDataForTabKey = null;
		try {
			URLConnection urlc = getConnectionToArchiveAppletListener();

			OutputStream out = urlc.getOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream( out );
			objectOutputStream.writeObject( hashMapRelatedToDownloadingSCORE );
			out.close();
			out.flush();

			InputStream ins = urlc.getInputStream();
			ObjectInputStream objectInputStream = new ObjectInputStream( ins );
			// The reply is a HashMap (read through a Map.Entry array) of texts, numbers, byte arrays
			// and object arrays; the filter rejects every other class before it is loaded.
			objectInputStream.setObjectInputFilter( ObjectInputFilter.Config.createFilter( "java.util.HashMap;java.util.Map$Entry;java.lang.*;!*" ) );
			mapRefOfDataForTabKey = ( HashMap ) objectInputStream.readObject();
			objectInputStream.close();
			ins.close();

		} catch ( Exception e ) {
			JOptionPane.showMessageDialog(myFrame, "server not responding" );
			if ( ISDEBUG ) {
				if ( runningFromApplet == false  ) {
					SVGApplication.getLogger().error( e.getMessage(), e);
				}
			}
		}
		return mapRefOfDataForTabKey;
	}


	public void sortAllRowsBy(DefaultTableModel model, int colIndex, boolean ascending) {
        Vector data = model.getDataVector();
        Collections.sort(data, new ColumnSorter(colIndex, ascending));
        model.fireTableStructureChanged();
        hideCategoryColumnAndSetSizeOfTable(); 
    }
	
	
	public void createGUIForArchive() {
		cancelButtonForMyFrame.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent event ) {
				myFrame.dispose();
			}
		} );
		
		final JButton sortingButton = new JButton(); 
		sortingButton.setPreferredSize(new Dimension(25, 25));
		URL url = (this.getClass()).getResource("images/arrowdown.gif");
		URL url2 = (this.getClass()).getResource("images/arrowup.gif");
		final ImageIcon downIcon = new ImageIcon(url);
		final ImageIcon upIcon = new ImageIcon(url2);
		sortingButton.setIcon(downIcon);
		sortingButton.addActionListener(new ActionListener(){

			public void actionPerformed( ActionEvent event ) {
				if(ascending){
					ascending=false;
					
					sortingButton.setIcon(downIcon);
					
				}
				else {
					ascending=true;
					sortingButton.setIcon(upIcon);
					
				}
				
				
				String ss = ( String ) sortingOptionForArchiveListingCombo
						.getSelectedItem();
				if ( ss.equalsIgnoreCase("Name Of Sequence")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 2, ascending);
					
				}
				
				if (ss.equalsIgnoreCase("Date")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 6, ascending);
					
				}
				if ( ss.equalsIgnoreCase("Size")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 7, ascending);
					
				}
				if (ss.equalsIgnoreCase("Author")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 3, ascending);
					
				}
			}
			
		});
	
		panelForCancelButton=new JPanel();
		panelForCancelButton.add(OpenButtonForJTable);
		panelForCancelButton.add( cancelButtonForMyFrame );
		myFrame = new JDialog(SVGApplication.frame);
		myFrame.setTitle("ArchiveListing");
		
		myFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		myFrame.setLayout(new BorderLayout());
		myFrame.setPreferredSize(new Dimension(700,300));
		
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(200,30));
		JLabel label=new JLabel("<html><font size=4><b>Sort By</b></font></html>");
		panel.add(label);
		
		panel.add( sortingOptionForArchiveListingCombo );
		panel.add(sortingButton);
		JLabel label1=new JLabel("<html><font size=4><b>Select Category</b></font></html>");
		panel.add(label1);
		panel.add( categoryComboBox );
		
		myFrame.add(panel,BorderLayout.PAGE_START);
		if( mode == 1) {
			myFrame.add(panelForCancelButton,BorderLayout.SOUTH);	
		}

		sortingOptionForArchiveListingCombo.addItemListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				String purpose = ( String ) sortingOptionForArchiveListingCombo
						.getSelectedItem();
				if ( purpose.equalsIgnoreCase("Name Of Sequence")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 2, ascending);
					
				}
				
				if (purpose.equalsIgnoreCase("Date")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 6, ascending);
					
				}
				if (purpose.equalsIgnoreCase("Size")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 7, ascending);
					
				}
				if (purpose.equalsIgnoreCase("Author")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 3, ascending);
					
				}
			}
		} );
		myFrame.pack();
		SwingUtilities.updateComponentTreeUI(myFrame);
	}

	public void hideCategoryColumnAndSetSizeOfTable() {
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getColumnModel().removeColumn( table.getColumnModel().getColumn(1));
		table.getColumnModel().getColumn(1).setPreferredWidth(200);
		table.getColumnModel().getColumn(3).setPreferredWidth(200);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		
	}

	public void loadCompositionFromArchive() {
		AutoplayColorChordAction.correctionFactorForGoto = 0;
		new Thread( new Runnable() {
			public void run() {
				createAndShowLoadingFrame();
			}
		} ).start();
		new Thread( new Runnable() {
			public void run() {
				myFrame.setVisible( false );
				
				table.getRowCount();
				
				table.getColumnCount();

				
				TableModel model = table.getModel();
				
				try {
					String id = ( String ) model.getValueAt( selectedrow, 0);
					
					HashMap map = new HashMap();
					map.put( "command", "getSvgDoc" );
					map.put( "key", id );
					if ( JScoreEmbedApplet.runningAsDemo == true  ) {
						map.put( "mode", "demo" );
					} else {
						map.put( "mode", "standalone" );
					}
					
					
					
					HashMap tempMap = openFromArchive( map );
					byte[] bytes = ( byte[] ) tempMap.get( "svgDoc" );
                    
                   bytes=  getDecompressedByteArray(bytes);
					

					
					if ( bytes != null && bytes.length > 0 ) {
						ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
						BufferedInputStream bis = new BufferedInputStream(bais);
						
						application.cleanUpMemoryB4LoadingNewFile();
						cleanUpMemoryB4LoadingNewFile();
						
						document = factory.createDocument(null, bis);
						svgCanvas.setDocument(document);
						
						frame.pack();
						restoreFileSettings();
						hideLoadingFrame();
						if ( HarmonyBuilder.builderInstance != null  ) {
							BuilderPopUp.setVisible(false);
							BuilderPopUp.removeAll();
						} 
						
					}
					
				}catch(Exception ee) {
					ee.printStackTrace();
					SVGApplication.getLogger().error(ee.getMessage() , ee );;
				}
			}
		} ).start();
	}

	public void createAndShowJTable(DefaultTableModel model) {
	
		table = new JTable(model ) {
			public boolean editCellAt(int row, int collumnNumber, EventObject e) {
				return false;
			}
		};
		table.setPreferredScrollableViewportSize( new Dimension( 600, 150 ) );
		JScrollPane scrollPane = new JScrollPane( table );

		tableHolder = new JPanel();
		tableHolder.add( scrollPane );
		table.getColumnModel().getColumn( 0 );
		myFrame.add( tableHolder, BorderLayout.CENTER );
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF ); // to show all the
		// collumns
		hideCategoryColumnAndSetSizeOfTable();
		sortingOptionForArchiveListingCombo.setSelectedItem(sortingOptionForArchiveListingCombo.getItemAt(2));
		ascending=false;
		if (((String)sortingOptionForArchiveListingCombo.getSelectedItem()).equalsIgnoreCase("Date")) {
			sortAllRowsBy((DefaultTableModel) table.getModel(), 6, ascending);
		}
		myFrame.setVisible( true );

		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						if ( e.getValueIsAdjusting() )
							return;
						ListSelectionModel lsm = ( ListSelectionModel ) e
								.getSource();
						if ( !lsm.isSelectionEmpty() ) {
							selectedrow = lsm.getMinSelectionIndex();

						}

					}

				} );

		// a double click opens the selected composition
		table.addMouseListener( new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if ( e.getClickCount() == 2 ) {
					try {
						loadCompositionFromArchive();

					} catch ( Exception e1 ) {
						e1.printStackTrace();
						if ( ISDEBUG ) {
							if ( runningFromApplet == false  ) {
								SVGApplication.getLogger().error
									( e1.getMessage(), e1);
								}
						}
					}

				}
			}
		} );
	}

	

	
	
	public boolean isEmailIdValid(String email )
	{
		String str = email;
		   char[] test = str.toCharArray();
		   
		   int numberOfCharacter = 0;
		   for( int i  = 0 ; i < test.length ;i++ ) {
			   if( test[i] == '@')
		    	numberOfCharacter++;
		    }
		   
		   Pattern p = Pattern.compile(".+@.+\\.[a-z]+");
		   Matcher m = p.matcher(str);
		   boolean matchFound = m.matches();
		    
		    if(matchFound && numberOfCharacter<2)
		    	return true;
		   
		    return false;
	}

	/**
	 * Builds the menus, the control panels and the canvas listeners, and returns mainPanel. Before
	 * this runs, frame, mainPanel, svgCanvas, saveItem and enharmonicEquivalenceCombo must already
	 * exist, because they are used here without being created. noteInfoMap must exist before a
	 * document loads.
	 */
	public JComponent createComponents()
	{
		svgCanvas.addSVGLoadEventDispatcherListener(new SVGLoadEventDispatcherAdapter(){
			public void svgLoadEventDispatchStarted
			(SVGLoadEventDispatcherEvent e){
				// This runs for every document the canvas loads, so all per-document state set
				// below is rebuilt each time a score is opened or started.
				document = null;
				document =  svgCanvas.getSVGDocument();
				svgCanvas.setEnablePanInteractor(false);
				svgCanvas.setEnableRotateInteractor(false);
				setScrollActionEnabled(false);
				// Every note and rest must be a direct child of the element with id "g". A
				// document without that element fails here with a NullPointerException before
				// anything else is set up.
				NodeList nodeList = document.getElementById("g").getChildNodes();
		
				int length = nodeList.getLength();

				for(int i = 0; i < length; i++){
					Element element = null;
					Object[] noteEntryArray = null;
					// The child list also holds text and other non-element nodes. The cast fails
					// for those, and the node is skipped.
					try{
						 element = (Element)nodeList.item(i);
					}
					catch ( Exception ex ) {

						continue;
					}
					EventTarget eventTarget = (EventTarget)element;
					String className = element.getAttributeNS(null,"className");

					// Only notes and rests get DOM event listeners and an entry in noteInfoMap.
					// Other children of "g" get neither here.
					if( ClassName.isNote(className) || ClassName.isRest(className))
					{ 
						registerListeners(eventTarget);
						String key = element.getAttributeNS(null,"key");
						// The key attribute has the form "bar:voice". For example, "3:2" stores
						// the element in slot 2 of bar 3's entry. The voice is used as an index
						// into a four-slot array, so it must be 0 to 3. A later element with the
						// same bar and voice replaces the earlier one.
						String[]  keySplits = key.split(":");
						Integer  barNo = new Integer(keySplits[0]);
						int  voiceNo = Integer.parseInt(keySplits[1]);
						// This loop only adds or replaces entries, keyed by Integer bar number.
						// The map must already be non-null.
						noteEntryArray = (Object[]) noteInfoMap.get(barNo);

						if(noteEntryArray == null){
							noteEntryArray = new Object[4];
						}
						noteEntryArray[voiceNo] = element;
						noteInfoMap.put(barNo,noteEntryArray);
					}
				}
			
				// A failure while setting up text elements is printed (and logged in debug runs
				// outside the applet) but does not stop the rest of the load.
				try {		
					domUtil.initializeTextElements();
				}
				catch(Exception ex){
					ex.printStackTrace();
					if(ISDEBUG&& !runningFromApplet )
						getLogger().error(ex.getMessage(),ex);
				}
				// The arrow tool is wired only when the document contains an "arrowgroup" element.
				// Any failure there is ignored without a trace.
				try{
					if(document.getElementById("arrowgroup")!= null)
						Arrow.registerListener();
				}
				catch ( Exception ex ) {

				}
				try {
					frame.pack();
				}
				catch (Exception ex){
					ex.printStackTrace();
					getLogger().error(ex.getMessage(),ex);
				}
				frame.setExtendedState(JFrame.MAXIMIZED_BOTH);

				barNumberX = -100;
			
				// The TotalBars attribute of staff1 gives the index of the last bar, whose element
				// id is "Bar" plus that number. For example, TotalBars 12 reads "Bar12". A missing
				// last-bar element makes the x1 read below fail.
				Element infoElement = document.getElementById("staff1");
				String s = infoElement.getAttributeNS(null,"TotalBars");

				if( s != null && s.length() > -1 ){ 

					totalBars = Integer.parseInt(s);
					Element barElement = document.getElementById("Bar" + totalBars);
					xPositionOfStaff = Integer.parseInt(barElement.getAttributeNS(null,"x1"));
					// An x1 of 0 falls back to a staff position of 500, with time and key
					// signatures at 400. Otherwise both signatures sit at x1 and the bar number
					// sits 100 units to its left, so x1 = 650 gives barNumberX 550.
					if (xPositionOfStaff == 0 ) {
					
						xPositionOfStaff = 500;
						timeSignX =  400;
						keyX =  400;
					}
					else { 
						timeSignX = xPositionOfStaff ;
						keyX =  xPositionOfStaff ;

						barNumberX = xPositionOfStaff - 100;
					}
					currentKeySignature = (document.getElementById("Bar" + totalBars)).getAttributeNS(null,"KeySignature");

					if( currentKeySignature != null && currentKeySignature.length() > 0 ) {
						// The item listener is detached while the selection is set from the
						// document, so loading a score does not run KeySignListener as if the user
						// had picked a key. Every programmatic key or time combo change in this
						// method follows the same remove, set, re-add pattern. The listener must
						// be re-added, or later user choices are ignored.
						keySignCombo.removeItemListener(keySignListener);
						keySignCombo.setSelectedItem(currentKeySignature);
						keySignCombo.addItemListener(keySignListener);
					}
					else{
						keySignCombo.removeItemListener(keySignListener);
						keySignCombo.setSelectedIndex(0);
						keySignCombo.addItemListener(keySignListener);
					}
					currentTimeSignature = (document.getElementById("Bar" + totalBars)).getAttributeNS(null,"TimeSignature");

					if( currentTimeSignature != null && currentTimeSignature.length() > 0 ) {
						timeSignCombo.removeItemListener(timeSignListener);
						timeSignCombo.setSelectedItem(currentTimeSignature);
						timeSignCombo.addItemListener(timeSignListener);
					}
					else{
						timeSignCombo.removeItemListener(timeSignListener);
						timeSignCombo.setSelectedIndex(0);
						timeSignCombo.addItemListener(timeSignListener);
					}
				}
				else{ 

					xPositionOfStaff = 500;
					timeSignX =  400;
					keyX =  400;
				}
				// This walk starts from the last bar and moves towards Bar0. For each signature,
				// the first non-empty attribute found is the one that counts. Missing bar elements
				// are skipped. When totalBars is -1, the loop body never runs.
				Element keySignTimeSignelementBar =  null;
				boolean  timeSignFound = false;
				boolean keySignFound = false;
			
				// Walk back from the last bar to find the latest time and key signatures
				for (int i = totalBars; i >= 0 ; i--){

					String barName = "Bar" + i  ;
					keySignTimeSignelementBar = document.getElementById(barName);

					if ( keySignTimeSignelementBar != null ) {

						String timeSignature = keySignTimeSignelementBar.getAttributeNS(null,"TimeSignature");

						// Finding a time signature selects it in the time combo and enables the
						// combo and the add-chord button. Nothing in this loop disables them when
						// none is found.
						if( timeSignature != null && timeSignature.length() > 0 && timeSignFound == false) {

							currentTimeSignature = timeSignature;
							timeSignCombo.removeItemListener(timeSignListener);
							timeSignCombo.setSelectedItem(currentTimeSignature);
							timeSignCombo.addItemListener(timeSignListener);
							enableTimeSignCombo(true);
							enableAddEmptyChordButton(true);
							timeSignFound = true;
						}
						else{
							timeSignCombo.removeItemListener(timeSignListener);
							timeSignCombo.setSelectedIndex(0);
							timeSignCombo.addItemListener(timeSignListener);
						}
						String keySignatureValue = keySignTimeSignelementBar.getAttributeNS(null,"KeySignature");

						if( keySignFound == false && keySignatureValue != null && keySignatureValue.length() > 0 ) {

							currentKeySignature  = keySignatureValue;

							keySignCombo.removeItemListener(keySignListener);
							keySignCombo.setSelectedItem(currentKeySignature);
							keySignCombo.addItemListener(keySignListener);
							keySignFound = true;
						}

						else{
							keySignCombo.removeItemListener(keySignListener);
							keySignCombo.setSelectedIndex(0);
							keySignCombo.addItemListener(keySignListener);
						}
						// The search stops as soon as both signatures are known, so earlier bars
						// are not visited.
						if ( keySignFound == true && timeSignFound == true) {
							break;
						}					
					}
				}
			
				if ( midiOnCheckBox.isSelected() )
					midiOn = true;
		
				// Scroll and zoom state restart for each loaded document: no accumulated shift,
				// zoom level 1.0, and 465.0 as the starting shift for both the continuous and the
				// discrete scroll position. The zoom menu limits are measured from this 1.0.
				AutoScrollAction.totalShift =  1.0;
				AutoScrollAction.zoomLevel =  1.0;
				AutoScrollAction.totalShiftedXPosition = 0.0;
				AutoScrollAction.discreteScrollTotalXPositionShift = 465.0;	
				AutoScrollAction.initialXPositionShift = 465.0;

				if(!runningFromApplet)
					enableKeySignCombo(true);
				else
					enableKeySignCombo(true);

				goToCombo.removeAllItems();
				int barNo = 0;

				// A Bar0 element marks a pickup bar.
				if ( document.getElementById("Bar0") == null )
					pickupBar = false;
			
				// The bar list starts at 0 when a pickup bar exists and at 1 otherwise. With a
				// pickup bar and totalBars 8, the combo holds 0 through 8, which is nine entries.
				barNo = document.getElementById("Bar0") == null ? 1 : 0;

				for ( ; barNo <= totalBars ; barNo++) {
					goToCombo.addItem(barNo);
				}

				binaryRadioButton.setSelected(true);
			
				// Save and Save As are enabled only when the score has a Bar0 or a Bar1 element,
				// meaning at least one bar exists.
				if ( document.getElementById("Bar0") == null && document.getElementById("Bar1") == null){
					enableSaveItem(false);
					enableSaveAsItem(false);
				}
				else{
					enableSaveItem(true);
					enableSaveAsItem(true);
				}

				// 80 is inside the 30 to 240 range the tempo combo is filled with. Because the
				// items are Integers, the selection must also be an Integer to match.
				tempoCombo.setSelectedItem(new Integer(80));
				loadPrevoiusSettings();
				setFocusOnSopranoOfFirstChord();

				String imageLocation = "";
				int resolutionCase = 1;
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension screenSize = toolkit.getScreenSize();
				double screenWidth = screenSize.getWidth();
				double screenHeight = screenSize.getHeight();

				// Screen sizes are matched exactly. Any size not listed keeps resolutionCase 1,
				// which is the same setting used for 1024x768 and 1280x768.
				if ( screenWidth == 1024 && screenHeight == 768) 
					resolutionCase = 1;
				else if ( screenWidth == 1280 && screenHeight == 768)
					resolutionCase = 1;		
				else if ( screenWidth == 1280 && screenHeight == 960)
					resolutionCase = 2;		    
				else if ( screenWidth == 1280 && screenHeight == 1024)
					resolutionCase = 3;		     

				try {
					// 927/svgCanvas.getWidth() is integer division. Any canvas wider than 927
					// pixels gives 0, and a width of 0 throws ArithmeticException, which goes to
					// the catch below. A 900-pixel canvas gives a quotient of 1, so the scale is
					// 1000.0.
					double scale = (( 1000 * ( 927/svgCanvas.getWidth() )));
					imageLocation = Double.valueOf(scale) .toString();

					// Each case changes only the x origin of the viewBox. Case 1 uses 1000 times
					// the quotient, case 2 uses 500 times it, and case 3 uses the bare quotient,
					// so a 900-pixel canvas gives 1000.0, 500.0 or 1.0. The y origin of -2300 and
					// the 10000 by 7000 size are the same in all three cases.
					if (resolutionCase == 1 ) {
						imageLocation = Double.valueOf((1000 * (927/svgCanvas.getWidth()))).toString();
						document.getDocumentElement().setAttribute("viewBox",imageLocation + " -2300 10000 7000");
					}
					else if (resolutionCase == 2 ){

						imageLocation = Double.valueOf((500 * (927/svgCanvas.getWidth()))).toString();
						document.getDocumentElement().setAttribute("viewBox",imageLocation + " -2300 10000 7000");
					}
					else if (resolutionCase == 3 ) {
						imageLocation = Double.valueOf(927/svgCanvas.getWidth()).toString();					
						document.getDocumentElement().setAttribute("viewBox",imageLocation + " -2300 10000 7000");
					}
				}
				catch (Exception ex) {
					// This is reached when the canvas width is 0. The document goes back to the
					// canvas with its viewBox unchanged.
					svgCanvas.setDocument(document);
				}
			}// End SVGLoadEventDispatchStarted
		});// End SVGLoadEventDispatcherAdapter            
		// These listeners only report load, build and render progress in the status label.
		svgCanvas.addSVGDocumentLoaderListener(new SVGDocumentLoaderAdapter(){
			public void documentLoadingStarted(SVGDocumentLoaderEvent e){
				label.setText("Document Loading...");
			}
			public void documentLoadingCompleted
			(SVGDocumentLoaderEvent e){
				label.setText("Document Loaded.");                 
			}
		});
		svgCanvas.addGVTTreeBuilderListener(new GVTTreeBuilderAdapter(){
			public void gvtBuildStarted(GVTTreeBuilderEvent e){
				label.setText("Build Started...");
			}
			// The frame is packed again once the graphics tree is built, so the layout reflects
			// the new document.
			public void gvtBuildCompleted
			(GVTTreeBuilderEvent e){
				label.setText("Build Done.");
				frame.pack();
			}
		});
		svgCanvas.addGVTTreeRendererListener
		(new GVTTreeRendererAdapter(){
			public void gvtRenderingPrepare(GVTTreeRendererEvent e){
				label.setText("Rendering Started...");
			}
			// Batik sends this event after every completed rendering, not only the first. The
			// constants are therefore set again on each repaint of the document.
			public void gvtRenderingCompleted(GVTTreeRendererEvent e){
				label.setText("");
				setInitialConstantsAfterLoadingSVG();
			}
		});
	
		editorPanel   = new JPanel ( new GridBagLayout());
		editorPanel.setBorder(BorderFactory.createMatteBorder(5,1,5,1,Color.lightGray));

		insertPanel   = new JPanel ( new GridBagLayout());
		insertPanel.setBorder(BorderFactory.createMatteBorder(5,1,1,1,Color.lightGray));

		//Code for file menu items
		fileMenu = new JMenu();
		fileMenu.getBackground();
		fileMenu.setText("File");
		fileMenu.setMnemonic('F');

		newItem = new JMenuItem();
		newItem.setToolTipText("Start a new composition ");
		newItem.setText("New");	
		newItem.setMnemonic('N');
	
		fileMenu.add(newItem);
	
		openItem = new JMenuItem();
		openItem.setText("Open (from Disk)");
		openItem.setMnemonic('O');
		// File shortcuts are F2 Save, F3 Open from disk, F4 Save to forum, F5 Refresh, F6 save to
		// the archive and F7 open from the archive. Alt+F4 is Exit and is a different stroke from
		// plain F4.
		openItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
		// Demo runs hide opening from and saving to the local disk. The archive items remain,
		// under the shorter labels "Open" and "Save".
		if(!JScoreEmbedApplet.runningAsDemo)
			fileMenu.add(openItem);

		openItemFromHarmonyGrid = new JMenuItem();
		if(!JScoreEmbedApplet.runningAsDemo)
			openItemFromHarmonyGrid.setText("Open (from ScoreShare.example)");
		else
			openItemFromHarmonyGrid.setText("Open");

		openItemFromHarmonyGrid.setMnemonic('O');
		openItemFromHarmonyGrid.setAccelerator(KeyStroke.getKeyStroke("F7"));
		fileMenu.add(openItemFromHarmonyGrid);
		openItemFromHarmonyGrid.setEnabled(true);
	
		fileMenu.addSeparator();
	
		saveToForumItem = new JMenuItem();
		saveToForumItem.setText("Save (to Forum)");
		saveToForumItem.setMnemonic('S');
		saveToForumItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
		// The forum item appears only inside the applet and never in demo runs.
		if(runningFromApplet && !JScoreEmbedApplet.runningAsDemo)
			fileMenu.add(saveToForumItem);
		
		saveToHarmonyGridItem = new JMenuItem();
		if(!JScoreEmbedApplet.runningAsDemo)
			saveToHarmonyGridItem.setText("Save (to ScoreShare.example)");
		else
			saveToHarmonyGridItem.setText("Save");
		saveToHarmonyGridItem.setMnemonic('S');
		saveToHarmonyGridItem.setAccelerator(KeyStroke.getKeyStroke("F6"));
		// The archive save item starts disabled, and nothing in this method enables it.
		saveToHarmonyGridItem.setEnabled(false);
		
		// saveItem is not created here. It must already exist, or this line throws.
		saveItem.setMnemonic('S');
		saveItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
		if(!JScoreEmbedApplet.runningAsDemo)
			fileMenu.add(saveItem);

		saveAsItem = new JMenuItem("Save As");
		if(!JScoreEmbedApplet.runningAsDemo)
			fileMenu.add(saveAsItem);
		fileMenu.add(saveToHarmonyGridItem);
		
		refreshItem = new JMenuItem();
		refreshItem.setText("Refresh");
		refreshItem.setMnemonic('F');
	
		refreshItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
		// Save As starts disabled. The load handler enables it once the score has a bar.
		saveAsItem.setEnabled(false);
	
		fileMenu.addSeparator();
		exitItem = new JMenuItem("Exit");
		exitItem.setMnemonic('x');
		exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4,InputEvent.ALT_MASK));
		printItem = new JMenuItem("Print");
	
		printItem.addActionListener(printLst);
		fileMenu.add(printItem);
		ActivateToNextLevel = new JMenuItem("Activate");
		Reactivate = new JMenuItem("Reactivate");
	
		goToButton.setBorderPainted(false);
		homeButton.setBorderPainted(false);
		endButton.setBorderPainted(false);
	
		// A jump happens only when a bar is chosen in the combo and the square cursor points at an
		// element that exists. The view first returns home and then moves to the chosen bar.
		goToButton.addActionListener(new ActionListener()	{
			public void actionPerformed (ActionEvent evt)	{
				if(goToCombo.getSelectedItem()!= null)
				{
					
					// isGoToAction is set before the jump and cleared after goToBarNo returns.
					isGoToAction = true;
					int  barNo = (Integer)goToCombo.getSelectedItem();
					Element selectedSquareElement = document.getElementById("square");

					if ( selectedSquareElement != null) {

						String selectedObjectId = selectedSquareElement.getAttributeNS(null,"selectedObjectId");
						Element note = document.getElementById(selectedObjectId);

						if(note== null){ 
							return;
						}
						goToHome();
						goToBarNo(note,barNo);
						isGoToAction = false;
					}
				}
			}
		});

		// Changing the category removes the current table from the archive frame and builds a new
		// one from the rows returned for that category.
		categoryComboBox.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent event)
			{
				try{
					// The request map holds the keys command, category and mode. mode is "demo" in
					// demo runs and "standalone" otherwise. The same three keys are built for
					// every archive data query in this class.
					myFrame.remove(tableHolder);
					System.gc();
					String command = "getData";
					String category =   (String) categoryComboBox.getSelectedItem();
					HashMap map = new HashMap();
					map.put("command", command);
					map.put("category", category);
					if(JScoreEmbedApplet.runningAsDemo)
						map.put("mode","demo");
					else
						map.put("mode","standalone");
					Map map1 = openFromArchive(map);
					Object[][] data=(Object[][]) map1.get("data");
					DefaultTableModel newModel = new DefaultTableModel(data,columnNames);
					createAndShowJTable(newModel);
					myFrame.repaint();
				}
				catch(Exception ex){
					ex.printStackTrace();

					if(ISDEBUG && !runningFromApplet )
						getLogger().error(ex.getMessage(),ex);
				}
			}
		});

		// mode is set to 1 before the archive window is created and filled.
		openItemFromHarmonyGrid.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				mode = 1;

				try{
					createGUIForArchive();
					String command = "getData";
					String category =   (String) categoryComboBox.getSelectedItem();
					HashMap map = new HashMap();
					map.put("command", command);
					map.put("category", category);
					if(JScoreEmbedApplet.runningAsDemo)
						map.put("mode","demo");
					else
						map.put("mode","standalone");
					DefaultTableModel dtm = null;
					try{
						 Map map1 = openFromArchive(map);
						Object[][] data=(Object[][]) map1.get("data");
						dtm = new DefaultTableModel(data, columnNames);
					}
					catch(Exception ex){
						ex.printStackTrace();
						getLogger().error(ex.getMessage(),ex);
					}
					createAndShowJTable(dtm);
				}
				catch(Exception ex){
					ex.printStackTrace();

					if(ISDEBUG && !runningFromApplet )
						getLogger().error(ex.getMessage(),ex);
				}
			}
		});

		EmailThisScoreItem = new JMenuItem("Email This Score");
		if(JScoreEmbedApplet.runningAsDemo || !runningFromApplet)
        	fileMenu.add(EmailThisScoreItem);
		if(!runningFromApplet)
			fileMenu.add(ActivateToNextLevel);
		fileMenu.addSeparator();
		fileMenu.add(exitItem);


		EmailThisScoreItem.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent event)
			{
				try{
					// totalBars stays -1 until a score with bars is loaded, so this blocks
					// e-mailing an empty score.
					if(totalBars < 0 )
					{
						JOptionPane.showMessageDialog(mainPanel,"You must add at least one bar" );	  	
						return;
					}
					// new JDialog() is modeless, so setVisible below returns at once. That is why
					// the OK listener can be attached after the dialog is shown and still be in
					// place before the user can press OK.
					final JDialog dialog = new JDialog();
					dialog.setTitle("'E-mail This Score'   form");
					JPanel contentPane = (JPanel) dialog.getContentPane();

					contentPane.setLayout(new GridBagLayout());
					JButton okBtn = new JButton("Ok");
					JButton cancelButton = new JButton("Cancel");
	
					okBtn.setPreferredSize(buttonStandardDimension);
					cancelButton.setPreferredSize(buttonStandardDimension);
	
					JPanel mainButtonPanel = new JPanel();
					mainButtonPanel.add(okBtn);
	
					JPanel separatorPanel = new JPanel();
	
					separatorPanel.setPreferredSize(new Dimension(10,10));
					mainButtonPanel.add(separatorPanel);
					mainButtonPanel.add(cancelButton);

					cancelButton.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent evet)
						{
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
		
					GridBagConstraints emailGridBagConstraints = new GridBagConstraints();
					JLabel emailRecipientIdLabel = new JLabel("<html><b><font size=3>Enter the recipient's e-mail address. For multiple recipients, separate each e-mail <br>address with a comma (,). Please do not enter more than 10 e-mails per batch.</font></b></html>");
					JLabel emailMessageLabel = new JLabel("<html><b><font size=3>Add a personal greeting for your recipient. Note: instructions for launching the <br>score in the browser will automatically be added to your greeting:</font></b></html>");
					JLabel senderEmailIdLabel = new JLabel("<html><b><font size=3>Your e-mail address: </font></b></html>");
					new Dimension(270,40);
					final JTextField recipientJTextField =  new JTextField(30);
					final JTextArea emailMessageJTextArea = new JTextArea();
					JScrollPane emailMessageJTextAreaScrollPanel = new JScrollPane(emailMessageJTextArea);
					emailMessageJTextArea.setRows(4);
					emailMessageJTextArea.setColumns(32);
					final JTextField senderEmailJTextField =  new JTextField(30);
		
					emailGridBagConstraints.insets = new Insets(10,5,5,0);
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 3;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 0;
					emailGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					contentPane.add(emailRecipientIdLabel,emailGridBagConstraints);
	
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 2;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 1;
					contentPane.add(recipientJTextField,emailGridBagConstraints);
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 3;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 2;
					emailGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					contentPane.add(emailMessageLabel,emailGridBagConstraints);
        
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 2;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 3;
					contentPane.add(emailMessageJTextAreaScrollPanel,emailGridBagConstraints);
		
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 2;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 4;
					emailGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					contentPane.add(senderEmailIdLabel,emailGridBagConstraints);
		
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 2;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 5;
					emailGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					contentPane.add(senderEmailJTextField,emailGridBagConstraints);
		
					emailGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
					emailGridBagConstraints.gridwidth = 3;
					emailGridBagConstraints.gridx = 0;
					emailGridBagConstraints.gridy = 6;
					emailGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					contentPane.add(mainButtonPanel, emailGridBagConstraints);
					dialog.setLocation((svgCanvas.getWidth()/2 )-200,svgCanvas.getHeight()/2);
					dialog.setResizable(false);
					dialog.pack();
					dialog.setVisible(true);
					okBtn.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event){

							String token = recipientJTextField.getText();
							// A StringTokenizer treats each of ';', ' ' and ',' as a separator.
							// The input "a;b, c" yields three tokens, and runs of separators never
							// produce empty tokens.
							StringTokenizer strToken = new StringTokenizer(token,"; ,");
							Vector emailVector = new Vector();
							Vector invalidEmailVector = new Vector();
							while(strToken.hasMoreTokens())
							{
								String emailString = (String)strToken.nextElement();
								if(!isEmailIdValid(emailString))
									invalidEmailVector.add(emailString);
								else
									emailVector.add(emailString);
							}
							// The limit of 10 counts valid addresses only. Invalid ones are shown
							// to the user but do not stop mail going to the valid ones.
							if(emailVector.size()>10)
							{
								JOptionPane.showMessageDialog(mainPanel,"You can enter maximum 10 addresses at a time ");
								return;
							}
  
							if(invalidEmailVector.size()>0)
							{
								JPanel invalidEmailAddressPanel = new JPanel();
								invalidEmailAddressPanel.setLayout(new BoxLayout(invalidEmailAddressPanel,BoxLayout.Y_AXIS));
								invalidEmailAddressPanel.add(new JLabel("<html><font color='blue'>E-mail will not to be sent to following invalid e-mail addresses:</font></html>"));
								invalidEmailAddressPanel.add(new JPanel());
								for(int i=0;i<invalidEmailVector.size();i++)
								{
									invalidEmailAddressPanel.add(new JLabel("<html><font color='red'>"+(String)invalidEmailVector.get(i)+"</html><font>"));
								}
								JOptionPane.showMessageDialog(mainPanel,invalidEmailAddressPanel);	  
							}
							// With no valid recipient, the dialog stays open for correction. An
							// invalid sender address instead closes it after the message.
							if(emailVector.size() == 0)
							{
								JOptionPane.showMessageDialog(mainPanel,"No valid e-email address was provided ");
								return;
							}
							else if(!isEmailIdValid(senderEmailJTextField.getText()))
							{
								JOptionPane.showMessageDialog(mainPanel,"Sender's email address  is not valid");
								dialog.setVisible(false);
								dialog.dispose();
								return;
							}
							// th1 shows and then hides the loading frame, while t builds and sends
							// the request off the event thread. The two threads are started
							// together and nothing orders one against the other.
							Thread th1 = new Thread(new Runnable(){
								public void run(){
									createAndShowLoadingFrame();								
									hideLoadingFrame();
								}
							});
	
							Thread t = new Thread(new Runnable(){
								public void run(){

									try{
										HashMap map = new HashMap();
										map.put("emailAdd",emailVector);
										map.put("message", emailMessageJTextArea.getText());
										map.put("senderEmail", senderEmailJTextField.getText());
										JScoreApplet applet = new JScoreApplet();
										applyFilesettings();
										// The document is serialized and compressed before the
										// request is built. The compressed bytes go in under
										// "fileContent".
										byte[] bytesOfComposition = applet.doc2bytes();
										bytesOfComposition = applet.getCompressedByteArray(bytesOfComposition);

										map.put("command","saveAndSendEmail");

										// Each send gets a new composition id, and the same id is
										// placed both in the map and in the link.
										String compositoinId = (UUID.randomUUID()).toString();
										map.put("compositionID", compositoinId);
										// String concatenation turns the null name into the
										// literal text "null" in the link. Demo runs also add
										// mode=demo.
										String link = null;		
										if(JScoreEmbedApplet.runningAsDemo)
											link =getInstance().harmonyBundle.getString("server.url")+"ArchiveListingAction?CompositionId="+ compositoinId+"&NameOfComposition="+ null + "&mode=demo";
										else
											link =getInstance().harmonyBundle.getString("server.url")+"ArchiveListingAction?CompositionId="+ compositoinId+"&NameOfComposition="+ null;
										map.put("link", link);

										applyFilesettings();
										map.put("fileContent", bytesOfComposition);
										if(JScoreEmbedApplet.runningAsDemo)
											map.put("mode","demo");
										else
											map.put("mode","standalone");
										openFromArchive(map);
										hideLoadingFrame();
										JOptionPane.showMessageDialog(mainPanel, "Score sent successfully");
										dialog.setVisible(false);
										dialog.dispose();
									}
									catch(Exception ex){ex.printStackTrace();
										getLogger().error(ex.getMessage(),ex);
									}
								}
							});
							th1.start();
							t.start();
						}
					});            
				}
				catch(Exception ex){
					ex.printStackTrace();
					getLogger().error(ex.getMessage(),ex);
				}
			}
		});

        	saveToHarmonyGridItem.addActionListener(new ActionListener(){

            	public void actionPerformed(ActionEvent event){

                	final JFrame formFrame = new JFrame("Form");
                	formFrame.setIconImage(logo);
                	formFrame.setLayout(new BorderLayout());
                	JButton saveBtn = new JButton("Save");
                	JButton cancelButton = new JButton("Cancel");

                	saveBtn.setPreferredSize(buttonStandardDimension);
                	cancelButton.setPreferredSize(buttonStandardDimension);

                	JPanel buttonPanel = new JPanel();
                	buttonPanel.add(saveBtn);
                	JPanel separatorPanel = new JPanel();
                	separatorPanel.setPreferredSize(new Dimension(10,10));
                	buttonPanel.add(separatorPanel);
                	buttonPanel.add(cancelButton);

                	cancelButton.addActionListener(new ActionListener(){
                    		public void actionPerformed(ActionEvent evet){

                        		formFrame.hide();
                        		formFrame.dispose();
                    		}
                	});
                	//	=================== create left panel containing labels =======
                	JPanel jp1 = new JPanel();
                	jp1.setPreferredSize(new Dimension(450,270));
                	jp1.setLayout(new BoxLayout(jp1,BoxLayout.Y_AXIS));
                	JPanel categoryPanel = new JPanel(new BorderLayout());
                	JLabel categoryLabel = new JLabel("<html><b><font size=3>Select Category :</font></b></html>");
				final JComboBox category = new JComboBox(categoryForArchive);
				JPanel jPann = new JPanel();
				jPann.setPreferredSize(new Dimension(500,300));
				jPann.add(jp1);
				jPann.setMaximumSize(new Dimension(500,300));
				JPanel NameofSequencePanel = new JPanel(new BorderLayout());
				JPanel descriptionPanel = new JPanel(new BorderLayout());
				JPanel authorPanel = new JPanel(new BorderLayout());
				JPanel authorsUrlPanel = new JPanel(new BorderLayout());

				JLabel NameOfSequenceLable = new JLabel("<html><b><font size=3>Name of Sequence :</font></b></html>");
				JLabel descriptionLable = new JLabel("<html><b><font size=3>Description :</font></b></html>");
				JLabel authorLable = new JLabel("<html><b><font size=3>Author :</font></b></html>");
				JLabel authorsURLLable = new JLabel("<html><b><font size=3>Authors URL(Optional) :</font></b></html>");

				Dimension dim = new Dimension(250,40);
				JPanel categoryLabelPanel = new JPanel();
				categoryLabelPanel.setPreferredSize(dim);
				categoryLabelPanel.add(category);
				category.setPreferredSize(new Dimension(247,20));

				categoryPanel.add(categoryLabel,BorderLayout.BEFORE_LINE_BEGINS);		
				categoryPanel.add(categoryLabelPanel,BorderLayout.AFTER_LINE_ENDS);

				JTextArea NameOfSequenceTF =new JTextArea (1,20);
				NameOfSequenceTF.setToolTipText("Max 40 Characters");
				JScrollPane scroll = new JScrollPane(NameOfSequenceTF);

				NameOfSequenceTF.setName("NameOfComposition");
				JPanel namePanel = new JPanel();
				scroll.setPreferredSize(new Dimension(248,25));
				namePanel.setPreferredSize(dim);
				namePanel.add(scroll);

				JTextArea descriptionTF =new JTextArea();

				JPanel descriptionJPanel = new JPanel();
				descriptionJPanel.setPreferredSize(new Dimension(248,110));

				JScrollPane scroll1 = new JScrollPane(descriptionTF);
				scroll1.setPreferredSize(new Dimension(248,100));
				descriptionJPanel.add(scroll1);
				descriptionTF.setRows(4);
				descriptionTF.setColumns(31);

				descriptionTF.setToolTipText("Max 200 Characters");
				descriptionTF.setName("Description");

				descriptionTF.setAutoscrolls(true);

				JTextArea authorTF =new JTextArea (1,20);
				JScrollPane scroll2 = new JScrollPane(authorTF);
				scroll2.setPreferredSize(new Dimension(248,25));
				authorTF.setToolTipText("Max 40 Characters");
				authorTF.setName("Author");
				JPanel authorPanel1 = new JPanel();
				authorPanel1.setPreferredSize(dim);
				authorPanel1.add(scroll2);

				JTextArea authorsURLTF =new JTextArea (1,20);
				JScrollPane scroll3 = new JScrollPane(authorsURLTF);
				authorsURLTF.setToolTipText("Max 40 Characters");
				scroll3.setPreferredSize(new Dimension(248,25));
				authorsURLTF.setName("AuthorsURL");
				JPanel authorsURLPanel1 = new JPanel();
				authorsURLPanel1.setPreferredSize(dim);
				authorsURLPanel1.add(scroll3);

				NameofSequencePanel.add(  NameOfSequenceLable,BorderLayout.BEFORE_LINE_BEGINS);
				descriptionPanel.add(  descriptionLable,BorderLayout.BEFORE_LINE_BEGINS);
				authorPanel.add(authorLable,BorderLayout.BEFORE_LINE_BEGINS);
				authorsUrlPanel.add(authorsURLLable,BorderLayout.BEFORE_LINE_BEGINS);

				NameofSequencePanel.add(namePanel,BorderLayout.AFTER_LINE_ENDS);
				descriptionPanel.add(descriptionJPanel,BorderLayout.AFTER_LINE_ENDS);

				authorPanel.add(authorPanel1,BorderLayout.AFTER_LINE_ENDS);
				authorsUrlPanel.add(authorsURLPanel1,BorderLayout.AFTER_LINE_ENDS);

				JPanel space = new JPanel();
				space.setPreferredSize(new Dimension(20,50));
				JPanel space1 = new JPanel();
				space1.setPreferredSize(new Dimension(20,50));
				JPanel space2 = new JPanel();
				space2.setPreferredSize(new Dimension(20,50));
				JPanel space3 = new JPanel();
				space3.setPreferredSize(new Dimension(20,50));
				JPanel space4 = new JPanel();
				space4.setPreferredSize(new Dimension(20,50));

				jp1.add(categoryPanel);
				jp1.add(NameofSequencePanel);
				jp1.add(descriptionPanel);
				jp1.add(authorPanel);
				jp1.add(authorsUrlPanel);
				jp1.add(buttonPanel);

				saveBtn.addActionListener(new ActionListener(){

					public void actionPerformed(ActionEvent event){

						try{
							applyFilesettings();
							HashMap parMap = new HashMap();
							parMap.put("command", "save");

							if(JScoreEmbedApplet.runningAsDemo)
								parMap.put("mode","demo");
							else
								parMap.put("mode","standalone");

							// removeUnnecessaryStuffB4SavingFile runs before doc2bytes, so the
							// stored bytes exclude whatever it removes from the document.
							Element selectedSquareElement = document.getElementById("square");
							getInstance().removeUnnecessaryStuffB4SavingFile(selectedSquareElement);

							applyFilesettings();
							JScoreApplet applet = new JScoreApplet();
							byte[] bytesOfComposition = applet.doc2bytes();
							getInstance().restoreRemovedStuffAfterSavingFile(selectedSquareElement);
							bytesOfComposition = applet.getCompressedByteArray(bytesOfComposition);

							// The checks run in this order and stop at the first failure. Name,
							// author and description must be non-empty. Name and author may be at
							// most 40 characters and the description at most 200. The category
							// must not be the "Select" entry.
							String NameOfComposition = NameOfSequenceTF.getText();

							if((NameOfComposition.equalsIgnoreCase("")))
							{
								JOptionPane.showMessageDialog(formFrame, "required field cant be left empty");
								return ;
							}
							else if((authorTF.getText().equalsIgnoreCase("")))
							{
								JOptionPane.showMessageDialog(formFrame, "required field cant be left empty");
								return ;
							}
							else if((descriptionTF.getText().equalsIgnoreCase("")))
							{
								JOptionPane.showMessageDialog(formFrame, "required field cant be left empty");
								return ;
							}
							if((NameOfSequenceTF.getText().length()>40))
							{
								JOptionPane.showMessageDialog(formFrame, "Name of sequence should not be more than 40 characters");
								return ;
							}

							else if((authorTF.getText().length()>40))
							{
								JOptionPane.showMessageDialog(formFrame, "Author name should not be more than 40 characters");
								return ;
							}
							else if((descriptionTF.getText().length()>200))
							{
								JOptionPane.showMessageDialog(formFrame, "Description should not be more than 200 characters");
								return ;
							}
							else if(category.getSelectedItem().toString().equalsIgnoreCase("Select"))
							{
								JOptionPane.showMessageDialog(formFrame, "Please select the category");
								return ;
							}
							// A new id is generated for every successful save and is used in the
							// request and in the link opened afterwards.
							String compositoinId = (UUID.randomUUID()).toString();
							parMap.put("compositionID", compositoinId);
							parMap.put("category",category.getSelectedItem());
							parMap.put("NameOfComposition",NameOfSequenceTF.getText());
							parMap.put("description", descriptionTF.getText());
							parMap.put("author", authorTF.getText());
							parMap.put("authorsURL",authorsURLTF.getText());
							parMap.put("fileContent", bytesOfComposition);
							openFromArchive(parMap);
							formFrame.hide();

							JOptionPane.showMessageDialog(formFrame,"<html></b>Your composition has been saved successfully !</b></html>" );
							String link = null;
							link =getInstance().harmonyBundle.getString("server.url")+"ArchiveListingAction?CompositionId="+ compositoinId+"&NameOfComposition="+ NameOfSequenceTF.getText();
							NameOfSequenceTF.setText("");
							descriptionTF.setText("");
							authorTF.setText("");
							authorsURLTF.setText("");

							// Demo runs do not open the link to the saved composition in a
							// browser.
							if(!JScoreEmbedApplet.runningAsDemo)
								BrowserLaunch.openURL(link);
						}
						catch(Exception ex){
							ex.printStackTrace();
							if(ISDEBUG && !runningFromApplet )
								getLogger().error(ex.getMessage(),ex);
						}
					}
				});
				
				String command = "getData";
				String cat =   (String) category.getSelectedItem();
				HashMap map = new HashMap();
				map.put("command", command);
				map.put("category", cat);
				if(JScoreEmbedApplet.runningAsDemo)
					map.put("mode","demo");
				else
					map.put("mode","standalone");
				Map queryMap = openFromArchive(map);
				Object[][] data=(Object[][]) queryMap.get("data");

				// Demo runs give the form a larger frame, 550 by 340 instead of 500 by 300.
				if(!JScoreEmbedApplet.runningAsDemo)
					formFrame.setPreferredSize(new Dimension(500,300));
				else
					formFrame.setPreferredSize(new Dimension(550,340));

				formFrame.add(jPann);
				formFrame.pack();
				formFrame.setVisible(true);
				formFrame.setResizable(false);
			}
		});
		// Starting a new score does nothing when no document is loaded. If the current bytes do
		// not match the saved ones, a Yes/No warning is shown and only Yes starts a new
		// composition. Without changes, it starts at once. Both warning branches behave the same;
		// the file name only appears in the dialog title.
		newItem.addActionListener (new  ActionListener(){
			public void actionPerformed(ActionEvent evt){

				// The goto correction is reset only in the standalone application.
				if( ! runningFromApplet )
					AutoplayColorChordAction.correctionFactorForGoto = 0.0;
			
				SaveCompositionBeforeExit saveComposition = new SaveCompositionBeforeExit();
				fileNameLabel.revalidate();
				String fileName = null;

				if( document == null ) {
					return ;
				}
				if ( getSvgDocFileName() != null ) {
					fileName = getSvgDocFileName() ;
				}

				try {
					if ( fileName == null && ! saveComposition.isBytesOfCompositionMatched()){

					
						if (JOptionPane.showOptionDialog(mainPanel,
														 "<html>WARNING! There are unsaved changes in the score!<BR> Do you really want to start new composition without saving the changes?<html>",
														 "File name: " + getInstance().getSvgDocFileName(),
														 JOptionPane.YES_NO_OPTION,
														 JOptionPane.WARNING_MESSAGE,
														 null,
														 null,
														 null) == JOptionPane.YES_OPTION){

							initParamsBeforeStartingNewComposition();
						}
					}
					else if ( fileName  != null && ! saveComposition.isBytesOfCompositionMatched()){
					
						if (JOptionPane.showOptionDialog(mainPanel,
														 "<html>WARNING! There are unsaved changes in the score!<BR> Do you really want to start new composition without saving the changes?<html>",
														 "File name: " + getInstance().getSvgDocFileName(),
														 JOptionPane.YES_NO_OPTION,
														 JOptionPane.WARNING_MESSAGE,
														 null,
														 null,
														 null) == JOptionPane.YES_OPTION){

							initParamsBeforeStartingNewComposition();
						}
					}
					else {
						initParamsBeforeStartingNewComposition();
					}
				}
				catch ( Exception e) {
					e.printStackTrace();
				}
			}
		}
		);
		openItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				// The chooser opens in the folder of the last file opened or saved. filePath
				// starts as ".".
				JFileChooser fileOpenDialog = new JFileChooser( filePath );
			
				fileOpenDialog.setFileFilter(fileFilter);
				if (fileOpenDialog.showOpenDialog(mainPanel) == JFileChooser.APPROVE_OPTION)
				{
					File file =fileOpenDialog.getSelectedFile ();

					filePath = file.getParent();
					try
					{
						String url = file.toURL().toString();
						openFileFromDisk(url);
					}
					catch(MalformedURLException me)
					{
						JOptionPane.showInternalMessageDialog(mainPanel,"File Open Failed");
						me.printStackTrace();

						if(ISDEBUG && !runningFromApplet )
							getLogger().error(me.getMessage(),me);

						
					}
					catch(IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		});
		refreshItem.addActionListener (

			new  ActionListener(){
				public void actionPerformed(ActionEvent evt){
			
					System.gc();
			
					// The relayout is queued on Batik's update queue, so it runs in step with
					// pending document changes. Without a running update manager, Refresh only
					// requests garbage collection.
					if (svgCanvas.getUpdateManager() != null
						&& svgCanvas.getUpdateManager().isRunning())
					{
						svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {
							public void run() {
								try {
									frame.getContentPane().invalidate();
									frame.getContentPane().validate();
								}								
								catch(Exception ex) {
									ex.printStackTrace();
									if(ISDEBUG && !runningFromApplet )
										getLogger().error(ex.getMessage(),ex);
								}
							}
						});
					}
				}
			}
		);
		// This works only in the applet with a loaded document.
		saveToForumItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt)
			{
				saveCurrentSettings();

				if(runningFromApplet)
				{
					if(document != null)
					{
						Element selectedSquareElement = document.getElementById("square");
						removeUnnecessaryStuffB4SavingFile(selectedSquareElement);
						try
						{
							JScoreApplet appletObject = new JScoreApplet();
							String result = null;
							try
							{
								result = appletObject.saveOnServer("",selectedSquareElement);
							}
							catch (Exception e)
							{
								e.printStackTrace();
								getLogger().error(e.getMessage(),e);
							}
							// If saveOnServer throws, result stays null. This call then fails, and
							// the outer catch reports the remote machine as not responding. Any
							// reply other than "success" is reported as the composition being too
							// large.
							if(result.equalsIgnoreCase("success"))
							{
								JOptionPane.showMessageDialog(mainPanel, "<html>The Composition has been temporarily saved. Post your message to<br>the Forum to complete the process</html>");       					
								frame.setVisible(false);
							}
							else 
								JOptionPane.showMessageDialog(mainPanel, "Composition is too large! Failed to save. You will have to Buy standalone version of HarmonyScoreEditor to save bigger compositions Thanks.");       					
						}
						catch(Exception e)
						{
							e.printStackTrace();
							if(ISDEBUG && !runningFromApplet )
								getLogger().error(e.getMessage(),e);
							JOptionPane.showMessageDialog(mainPanel, "Remote machine not responding..");       					
						}
					}
				}
	
			}
		});			

		// Save only works outside the applet. With a known file name it overwrites that file
		// without asking. Otherwise the user picks a name, and that name becomes the current one.
		saveItem.addActionListener(
			new  ActionListener(){
				public void  actionPerformed(ActionEvent actionEvt)
				{

					saveCurrentSettings();			
					if(!runningFromApplet)
					{
						new ErrorChecker().removeAllErrors();
						File file = null;
				
						if (fileName != null ) {
						
							file =  new File ( fileName );
						}
						else {
						
							applyFilesettings();

							JFileChooser fileSaveDialog = new JFileChooser(filePath);			
							fileSaveDialog.setFileFilter(fileFilter);
							if (fileSaveDialog.showSaveDialog(mainPanel) == JFileChooser.APPROVE_OPTION)
							{
								file =fileSaveDialog.getSelectedFile();

								filePath = file.getParent();
								String selectedFileName = file.toString();
				
								// When the "hab" filter is active and the name has no ".hab", the
								// filter description is appended, so "tune" becomes "tune.hab".
								// The comparison ignores case, so "Tune.HAB" is kept as it is.
								if(!(selectedFileName.toLowerCase()).endsWith(".hab")
									&& fileSaveDialog.getFileFilter().getDescription().toLowerCase().equals("hab")) {

									selectedFileName = selectedFileName + "." + fileFilter.getDescription();
								}
								// A name still lacking ".hab" here is rejected, and fileName keeps
								// its earlier value.
								if(!(selectedFileName.toLowerCase()).endsWith(".hab")) {
									JOptionPane.showMessageDialog(mainPanel,"Invalid File name extension! Try saving with \".hab\" as Extension");
									return;
								}
								fileName = selectedFileName;
							}
							else {
								return;
							}
						}
						if(fileName != null )
						{
							if ( document != null ) { 
								// Parts of the document are removed for the write and put back
								// right after it, whether or not the write succeeded. The file
								// therefore holds the reduced document while the canvas keeps the
								// full one.
								Element selectedSquareElement = document.getElementById("square"); 

								removeUnnecessaryStuffB4SavingFile(selectedSquareElement);
							
								BufferedWriter writer;
								try
								{
									// File permissions are granted before the writer opens the
									// file.
									GrantAllFilePermissions grantAllFilePermissions = new GrantAllFilePermissions(fileName);
									grantAllFilePermissions.permitAllFilePermission();
									writer = new BufferedWriter(new FileWriter(fileName));
									DOMUtilities.writeDocument(document, writer);
									writer.close();
								}
								catch (IOException e)
								{
									JOptionPane.showMessageDialog(mainPanel,"Error occured in saving the file");
									e.printStackTrace();

									if(ISDEBUG && !runningFromApplet )
										getLogger().error(e.getMessage(),e);
								}

								restoreRemovedStuffAfterSavingFile(selectedSquareElement);
			
								// The MIDI file uses the save name up to the first ".hab", found
								// without regard to case. "Tune.HAB" gives "Tune.mid".
								// playTillEnd(true) runs before saveMidiFile.
								if ( midiOn) {
									String fileNameForMidi = fileName;
									if(fileName.toLowerCase().endsWith(".hab"))
										fileNameForMidi = fileName.substring(0,(fileName.toLowerCase()).indexOf(".hab"));
									fileNameForMidi += ".mid";
									playTillEnd(true);
									String message = PlayChord.saveMidiFile(fileNameForMidi);
									JOptionPane.showMessageDialog(mainPanel,message);
								}
								isCompositionFileOpened = false;
								// Backslashes are turned into slashes so both path styles split
								// the same way. "C:\scores\tune.hab" is shown as "tune.hab".
								String splits[] = replaceAllString(fileName,"\\","/").split("/");

								int length = splits.length;
								String name = splits[length-1];

								setSvgDocFileName(name);

								if ( document != null ) { 

									SaveCompositionBeforeExit saveComposition = new SaveCompositionBeforeExit();

									try {
										// The byte length of the document just saved is recorded,
										// and the file name label is updated.
										setSizeOfComposition((saveComposition.docTobytes(document)).length);
										fileNameLabel.setText("File name: " + getSvgDocFileName());
										fileNameLabel.revalidate();
									}
									catch ( Exception e ) {
										e.printStackTrace();
									}
								}
								
							}
						}
					}
				}
			}
		);

		// Save As always asks for a name, even when one is known. The chosen name becomes
		// fileName, so a later Save writes to it without asking.
		saveAsItem.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
		
					if(!runningFromApplet)
					{
						new ErrorChecker().removeAllErrors();
						applyFilesettings();
			 
						JFileChooser fileSaveDialog = new JFileChooser(filePath);
						fileSaveDialog.setFileFilter(fileFilter);
						if (fileSaveDialog.showSaveDialog(mainPanel) == JFileChooser.APPROVE_OPTION)
						{
							File file =fileSaveDialog.getSelectedFile();

							filePath = file.getParent();
							String selectedFileName = file.toString();
			
							if(!(selectedFileName.toLowerCase()).endsWith(".hab")
								&& fileSaveDialog.getFileFilter().getDescription().toLowerCase().equals("hab")) {

								selectedFileName = selectedFileName + "." + fileFilter.getDescription();
							}
							if(!(selectedFileName.toLowerCase()).endsWith(".hab")) {

								JOptionPane.showMessageDialog(mainPanel,"Invalid File name extension! Try saving with \".hab\" as Extension");
								return;
							}
							fileName = selectedFileName;

							if ( document != null ) { 

								Element selectedSquareElement = document.getElementById("square"); 
					  
								removeUnnecessaryStuffB4SavingFile(selectedSquareElement);
				
								BufferedWriter writer;
								try
								{
									GrantAllFilePermissions grantAllFilePermissions = new GrantAllFilePermissions(fileName);
									grantAllFilePermissions.permitAllFilePermission();
									writer = new BufferedWriter(new FileWriter(fileName));
									DOMUtilities.writeDocument(document, writer);
									writer.close();
								}
								catch (IOException e)
								{
									JOptionPane.showInternalMessageDialog(mainPanel,"Error occured in saving the file");
								}
				 
								restoreRemovedStuffAfterSavingFile(selectedSquareElement);
			
								if ( midiOn) {
									String fileNameForMidi = fileName;
									if(fileName.toLowerCase().endsWith(".hab"))
										fileNameForMidi = fileName.substring(0,(fileName.toLowerCase()).indexOf(".hab"));
									fileNameForMidi += ".mid";
									playTillEnd(true);
									PlayChord.saveMidiFile(fileNameForMidi);
								}
								isCompositionFileOpened = false;

								String splits[] = replaceAllString(fileName,"\\","/").split("/");
								int length = splits.length;
								String name  =  splits[length-1];
								setSvgDocFileName(name);

								if ( document != null )  { 

									SaveCompositionBeforeExit saveComposition = new  SaveCompositionBeforeExit(); 

									try {
										setSizeOfComposition((saveComposition.docTobytes(document)).length);
										fileNameLabel.setText("File name: " + getSvgDocFileName());
										fileNameLabel.revalidate();
									}
									catch ( Exception e ) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
			}
		);
		// Any unsaved change hands over to the confirm-close popup. Only when the bytes match does
		// Exit close the note player and the open sequencer, update the trial info with "remove",
		// and end the JVM.
		exitItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				SaveCompositionBeforeExit saveComposition = new SaveCompositionBeforeExit();
				fileNameLabel.revalidate();
				String fileName = null;

				if( document == null ) {

					return ;
				}
				if ( getSvgDocFileName() != null ) {

					fileName = getSvgDocFileName() ;
				}
				try {
					if ( fileName == null && ! saveComposition.isBytesOfCompositionMatched()){

						saveComposition.showConfirmCloseAppPopUp();
					}
					else if ( fileName  != null && ! saveComposition.isBytesOfCompositionMatched()){

						saveComposition.showConfirmCloseAppPopUp();
					}
					else {

						if( playSingleNote != null )
							playSingleNote.close();
						if(PlayChord.sequencer != null && PlayChord.sequencer.isOpen())
							PlayChord.sequencer.close();
						new TrialUtil().updateUserInfo("remove");
						System.gc();
						System.exit(0);
					}
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
			}
		});
		// Edit menu started here
		ButtonMouseAdapter bmAdapter = new ButtonMouseAdapter();
		// Edit shortcuts are: Ctrl+2 split and Ctrl+Shift+2 meld; Ctrl+T tie/untie; Delete for
		// delete/insert note and Ctrl+Delete for mass delete; Ctrl+A add chord and Ctrl+Shift+A
		// delete/insert chord; Ctrl+Space add a bar and Ctrl+Shift+Space remove the last bar.
		editMenu = new JMenu();
		editMenu.setText("Edit");
		editMenu.setMnemonic('E');
	
		splitBinaryItem = new JMenuItem();
		splitBinaryItem.setText("Split");
		splitBinaryItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.CTRL_MASK));
	
		meldBinaryItem  = new JMenuItem();
		meldBinaryItem.setText("Meld");
		meldBinaryItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
	
		tieUntieItem  = new JMenuItem();
		tieUntieItem.setText("Tie/Untie");
		tieUntieItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));

		deleteInsertNoteItem = new JMenuItem();
		deleteInsertNoteItem.setText("Delete/Insert Note");	
		deleteInsertNoteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0));	

		deleteInsertChordItem = new JMenuItem();	
		deleteInsertChordItem.setText("Delete/Insert Chord");	
		deleteInsertChordItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
	
		// The grid chord is used only when From Grid is ticked and a grid chord is selected. In
		// every other case, the chord is added the normal way.
		deleteInsertChordItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)	{

				if ((fromGridCheckBox.isSelected()) && (ChordGridSelector.getInstance().value != null)) {
					if(HarmonyBuilder.builderInstance == null)
						HarmonyBuilder.builderInstance = new HarmonyBuilder();
					ChordGridSelector.getInstance().addChordOfGridToScore(ChordGridSelector.getInstance().value);
				}
				else {
					addNewChord();
				}
			}
		});

		massDeleteItem = new JMenuItem();	
		massDeleteItem.setText("Mass Delete");
		massDeleteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, InputEvent.CTRL_MASK));

		homeItem   = new JMenuItem("Home");
		homeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,0));	
	
		endItem    = new JMenuItem("End");
		endItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_END,0));	
	
		addEmptyBarItem    = new JMenuItem("Add Empty Bar");	
		removeLastBarItem  = new JMenuItem("Remove Last Bar");	
		addChordItem = new JMenuItem("Add Chord");	
		addChordItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));

		addChordItem.addActionListener(new ActionListener(){
            
			public void actionPerformed(ActionEvent evnt)
			{
				// Unlike the Delete/Insert Chord item, this uses the grid chord whenever one is
				// selected and ignores the From Grid box.
				if(ChordGridSelector.getInstance().value == null)
				{
					Thread th = new Thread(new Runnable()
						{
							public void run ()
							{
								createAndShowLoadingFrame();
								hideLoadingFrame();				
							}
						});
					th.start();
					addNewChord();
				}
				else
				{
					// HarmonyBuilder.builderInstance is created if it is missing, before the grid
					// chord is added.
					if(HarmonyBuilder.builderInstance == null)
						HarmonyBuilder.builderInstance = new HarmonyBuilder();

					Thread th = new Thread(new Runnable()
						{
							public void run ()
							{
								createAndShowLoadingFrame();
								hideLoadingFrame();
							}
						});
					th.start();
					ChordGridSelector.getInstance().addChordOfGridToScore(ChordGridSelector.getInstance().value);
				}
			}        
		});		
	
		// A menu item is clicked through its ActionListener, which runs the adapter's release code
		// for it. Its shortcut typed on the canvas is left to the canvas key listener.
		ActionListener itemListener = new ActionListener(){
			public void actionPerformed(ActionEvent event) {
				AWTEvent current = EventQueue.getCurrentEvent();
				JMenuItem item = (JMenuItem)event.getSource();
				if (current instanceof KeyEvent && ((KeyEvent)current).getSource() == svgCanvas
						&& KeyStroke.getKeyStrokeForEvent((KeyEvent)current).equals(item.getAccelerator()))
					return;
				bmAdapter.mouseReleased(new MouseEvent(item, MouseEvent.MOUSE_RELEASED, event.getWhen(), 0, 0, 0, 1, false));
			}
		};
		splitBinaryItem.addActionListener(itemListener);
		meldBinaryItem.addActionListener(itemListener);
		tieUntieItem.addActionListener(itemListener);
		deleteInsertNoteItem.addActionListener(itemListener);
		homeItem.addMouseListener(bmAdapter);
		endItem.addMouseListener(bmAdapter);
		addEmptyBarItem.addActionListener(itemListener);
		removeLastBarItem.addActionListener(itemListener);
	
		editMenu.add(splitBinaryItem);
		editMenu.add(meldBinaryItem);
		editMenu.add(tieUntieItem);
		editMenu.add(massDeleteItem);
		editMenu.add(deleteInsertChordItem);
		editMenu.add(deleteInsertNoteItem);
		editMenu.add(addEmptyBarItem);
		editMenu.add(removeLastBarItem);
		editMenu.add(addChordItem);
		editMenu.add(homeItem);
		editMenu.add(endItem);

		debugCheckBox = new JCheckBoxMenuItem("debug");
		debugMenu = new JMenuItem("debug");
	
		JMenuItem undoItem = new JMenuItem();
		undoItem.setText("Undo");
		undoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
		editMenu.add(undoItem);
 
		JMenuItem redoItem   = new JMenuItem();
		redoItem.setText("Redo");
		redoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y,InputEvent.CTRL_MASK));
		addEmptyBarItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,InputEvent.CTRL_MASK));
		removeLastBarItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
	
		editMenu.add(redoItem);
		enharmonicSelectItem = new JMenuItem("Enharmonic Equivalent");
	
		// Cycles to the next enharmonic spelling, wrapping to the first one
		enharmonicSelectItem.addActionListener(new ActionListener(){
            
			public void actionPerformed(ActionEvent evnt)
			{
				// Moving past the last entry makes setSelectedIndex throw
				// IllegalArgumentException, and the catch wraps to index 0. With three spellings,
				// index 2 goes to 3, throws, and lands on 0.
				int selectedIndex =0;

				try
				{
					selectedIndex =enharmonicEquivalenceCombo.getSelectedIndex() + 1;
					enharmonicEquivalenceCombo.setSelectedIndex(selectedIndex);				
				}
				catch(Exception e)
				{
					enharmonicEquivalenceCombo.setSelectedIndex(0);				
				}
			}        
		});
		enharmonicSelectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
		editMenu.add(enharmonicSelectItem);
	
		zoomInItem = new JMenuItem("Zoom In");    
		zoomOutItem = new JMenuItem("Zoom Out");
	
		zoomInItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK));
		zoomOutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
	
		zoomOutItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					// Zoom out is allowed while zoomLevel is below 1.4. Each step adds 0.2, so
					// from 1.0 two steps reach 1.4 and stop there. A visible builder popup blocks
					// the step before any scaling.
					if ( AutoScrollAction.zoomLevel < 1.4 ) {

						if  ( application.BuilderPopUp.isVisible()) {
							return;
						}
						// 0.75 here and 1.3333 for zoom in are nearly inverses. One step out
						// followed by one in leaves a scale of 0.999975, so many round trips drift
						// slightly.
						AffineTransform at = AffineTransform.getScaleInstance(0.75, 0.75);
						new ZoomAction(at);
						AutoScrollAction.zoomLevel = AutoScrollAction.zoomLevel + 0.2;
						Element selectedSquareElement = document.getElementById("square"); 
					
						if (selectedSquareElement != null) {

							String selectedObjectId = selectedSquareElement.getAttributeNS(null,"selectedObjectId");
							Element selectedObjectNote = document.getElementById(selectedObjectId);

							if(selectedObjectNote == null){ 
								return;
							}
							SVGApplication.getInstance().goToHome();
							// The view returns home and then shifts left by one canvas width
							// divided by scaleForCanvasWidth for every shift beyond the first that
							// the selected note needs. A note needing 3 shifts moves the view by
							// -2 of those widths. The note is then clicked again so the selection
							// follows the view.
							AutoScrollAction.setXPositionShift((-(AutoplayColorChordAction.setNoOfShifts(selectedObjectNote) -1 )) * ((svgCanvas.getWidth()/ AutoplayColorChordAction.scaleForCanvasWidth)) );
							AutoScrollAction autoScrollAction = new AutoScrollAction();
							autoScrollAction.run();
							SVGApplication.getInstance().clickEventDispatch(selectedObjectNote);
						}
					}
				}
			});
		zoomInItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					try {
						if  ( application.BuilderPopUp.isVisible()) {
							return;
						}		
						// Zoom in is allowed while zoomLevel is above 0.61. Each step subtracts
						// 0.2, so from 1.0 two steps reach about 0.6 and stop. Because the limit
						// sits above 0.6, rounding error from repeated subtraction cannot allow a
						// third step.
						if ( AutoScrollAction.zoomLevel > 0.61 ) {

							AffineTransform at = AffineTransform.getScaleInstance(1.3333,1.3333);
							new ZoomAction(at);
							AutoScrollAction.zoomLevel = AutoScrollAction.zoomLevel - 0.2;
							Element selectedSquareElement = document.getElementById("square"); 
					
							if (selectedSquareElement == null) { 
								return;
							}
              
							String selectedObjectId = selectedSquareElement.getAttributeNS(null,"selectedObjectId");
							Element selectedObjectNote = document.getElementById(selectedObjectId);

							if(selectedObjectNote != null)
							{
								SVGApplication.getInstance().goToHome();
								AutoScrollAction.setXPositionShift((-(AutoplayColorChordAction.setNoOfShifts(selectedObjectNote) -1 )) * ((svgCanvas.getWidth()/ AutoplayColorChordAction.scaleForCanvasWidth)) );
								AutoScrollAction autoScrollAction = new AutoScrollAction();
								autoScrollAction.run();
								SVGApplication.getInstance().clickEventDispatch(selectedObjectNote);              
							}
						}
					}
					catch (Exception e ) {
						e.printStackTrace();
						getLogger().error(e.getMessage(),e);
					}
				}
			});

		editMenu.add(zoomInItem);
		editMenu.add(zoomOutItem);
	
		undoItem.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evnt)
				{
					// Undo gets both stacks, because an undone action has to become redoable. Redo
					// only needs the redo stack.
					performUndo(undoStack, redoStack, false);
				}
			}
		);
		redoItem.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evnt)
				{
					performRedo(redoStack, false);	      
				}
			}
		);

		OpenButtonForJTable.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					loadCompositionFromArchive();
				}
			});
		menuBar = new JMenuBar();
		// frame must already exist, since the menu bar is attached to it here.
		frame.setJMenuBar(menuBar);
		GridBagConstraints gridBagConstraints  = new GridBagConstraints();
		gridBagConstraints.gridx =0;
		gridBagConstraints.gridwidth = 1;
		menuBar.add( fileMenu);
		gridBagConstraints.gridx =1;
		menuBar.add( editMenu);
	
		helpMenu = new JMenu();
		helpMenu.setText("Help");
		helpMenu.setMnemonic('H');
		JMenuItem aboutItem = new JMenuItem("About HarmonyBuilder");
		userManualItem = new JMenuItem("User Manual (online)");
		harmonyBuilderSiteLinkItem = new JMenuItem("MusicApp.example");
		harmonyGridSiteLinkItem = new JMenuItem("ScoreShare.example");
		quickGuideItem = new JMenuItem("Quick Guide");
	
		helpMenu.add(aboutItem);
		helpMenu.add(userManualItem);
		helpMenu.add(harmonyBuilderSiteLinkItem);
		helpMenu.add(harmonyGridSiteLinkItem);
		helpMenu.add(quickGuideItem);

		quickGuideItem.addActionListener(new ActionListener(){
			public void  actionPerformed(ActionEvent actionEvent){

				// The quick guide dialog is modeless and is shown before it is filled and packed.
				JDialog aboutJDilaog = new JDialog(frame, false);
				aboutJDilaog.setTitle("Quick Guide");
				aboutJDilaog.setVisible(true);
				aboutJDilaog.setLayout(new BorderLayout());
				JLabel infoLabel = new JLabel("<html><font size=3><br>&nbsp;&nbsp;- Select Auto-Save (under the Settings menu) to enable backups<br> &nbsp;&nbsp; of your work.<br><br> &nbsp;&nbsp;- To start a new composition, select Key and Time signatures,<br> &nbsp;&nbsp; and add one or more empty bars.<br><br> &nbsp;&nbsp;- Choose a starting chord from the Chord Grid, and add it to<br> &nbsp;&nbsp; the score.<br><br> &nbsp;&nbsp;- Use the  Navigation panel (or the up/down/left/right arrow <br> &nbsp;&nbsp; keys) to move the square cursor through the score.<br><br> &nbsp;&nbsp;- Use the Note Edit panel to move notes or change their <br> &nbsp;&nbsp; length.<br><br> &nbsp;&nbsp;- Mouse over each button or text to get explanatory  <br> &nbsp;&nbsp; tool-tips.<br><br> &nbsp;&nbsp;- Use the Checker panel to check your composition for <br> &nbsp;&nbsp; voice-leading errors.<br><br> &nbsp;&nbsp;- Use the Builder panel to find the optimal voicing for each <br> &nbsp;&nbsp; chord.<br><br></font></html>" );
				aboutJDilaog.add(infoLabel,BorderLayout.CENTER);
				java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
				aboutJDilaog.setLocation(screenSize.width/2 -140,screenSize.height/2 -240);
				aboutJDilaog.pack();
			}
		});

		userManualItem.addActionListener(new ActionListener(){
			public void  actionPerformed(ActionEvent actionEvent)
			{
				try {
					// The standalone application opens the online manual in a browser. The applet
					// only shows a message with the address.
					if(!runningFromApplet)
						BrowserLaunch.openURL("http://www.musicapp.example/manuals_homepage.html");
					else 
						JOptionPane.showMessageDialog(frame,"<html>For User Manual please visit <a href=www.notation.example>www.notation.example</a></html>");
				}
				catch(Exception badValue){	
					getLogger().error(badValue.getMessage(),badValue);  	
				}
			}
		});
	
		harmonyBuilderSiteLinkItem.addActionListener(new ActionListener(){
			public void  actionPerformed(ActionEvent actionEvent)
			{
				try{
					BrowserLaunch.openURL("http://www.musicapp.example");
				}
				catch(Exception b){
				}
			}
		});

		harmonyGridSiteLinkItem.addActionListener(new ActionListener(){
			public void  actionPerformed(ActionEvent actionEvent)
			{
				try{	
					BrowserLaunch.openURL("http://www.scoreshare.example");
				}
				catch(Exception badValue){}  	
			}
		});

		aboutItem.addActionListener(new ActionListener(){

            		public void actionPerformed(ActionEvent event){

                		try{
					String title = "About HarmonyBuilder"; 
					final JDialog dialog = new JDialog(frame, title);
					dialog.setPreferredSize(new Dimension(500,500));
					JTabbedPane tabPane = new JTabbedPane();
					JEditorPane sourcePane = new JEditorPane();
					sourcePane.setEditable(false);
					final JEditorPane resultPane = new JEditorPane();
					resultPane.setEditable(false);
					JEditorPane licensePane = new JEditorPane();
					licensePane.setEditable(false);

					sourcePane.setPage(SVGApplication.class.getResource("images/license.html"));
					licensePane.setPage(SVGApplication.class.getResource("images/copyrightInfo.html"));
					resultPane.setPage(SVGApplication.class.getResource("images/versionInfo.html"));
					tabPane.addTab("Version Info",resultPane);                  
					JScrollPane scrollPane =  new JScrollPane(sourcePane);
					scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
					scrollPane.setPreferredSize(new Dimension(250, 145));
					scrollPane.setMinimumSize(new Dimension(10, 10));                  
					JScrollPane scrollPane1 = new JScrollPane(licensePane);
					scrollPane1.setPreferredSize(new Dimension(250,145 ));
					scrollPane1.setMinimumSize(new Dimension(10, 10));                  
					tabPane.addTab("License Agreement",scrollPane);
					tabPane.addTab("Copyright Info",scrollPane1);                  
					dialog.add(tabPane);
					dialog.setVisible(true);
					dialog.pack();              
				}
				catch(Exception ex){
					getLogger().error(ex.getMessage(),ex);
				}
			}
			});
	
		upGradeMenu = new JMenu();
		upGradeMenu.setText("Purchase");
		upGradeToEdu365MenuItem = new JMenuItem("HarmonyBuilder-Educational-365");
		upGradeToBasicMenuItem = new JMenuItem("HarmonyBuilder-Basic");
		upGradeToEduMenuItem = new JMenuItem("HarmonyBuilder-Educational");
		upGradeToProMenuItem = new JMenuItem("HarmonyBuilder-Professional");
		// One listener serves all four purchase items. The clicked item picks the requested
		// product type, and any other source leaves it null.
		ActionListener upgradeListner = new ActionListener(){
			public void actionPerformed(ActionEvent e){

				try{
					String requestedProductType =null;
					if(e.getSource().equals(upGradeToBasicMenuItem))
						requestedProductType = DefaultActivationConstants.HARMONYBUILDERBASIC;
					else if(e.getSource().equals(upGradeToEduMenuItem))
						requestedProductType = DefaultActivationConstants.HARMONYBUILDEREDU;
					else if(e.getSource().equals(upGradeToProMenuItem))
						requestedProductType = DefaultActivationConstants.HARMONYBUILDERPRO;
					else if(e.getSource().equals(upGradeToEdu365MenuItem))
						requestedProductType = DefaultActivationConstants.HARMONYBUILDEREDU365;

					DesEncrypter encrypter = new DesEncrypter(secKey);
					FileInputStream fo = null;        
					ObjectInputStream objInputStream = null; 
					HashMap map = null;
					String productKey = null;
					// Without a readable "temp" file in the working directory, the stored key is
					// skipped. productKey then stays null and reaches the URL as the text "null".
					try{fo = new FileInputStream("temp");          
					}catch(Exception ex){}

					// Re-encrypt the stored activation key so it can be passed to the purchase page
					if(fo != null)
					{
						objInputStream =   new ObjectInputStream(fo) {
							// Only HashMap and String may be deserialized from the activation
							// file. Any other class in the stream raises InvalidClassException
							// before it is loaded, and the outer catch logs it.
							protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
								String name = desc.getName();
								if (!name.equals(HashMap.class.getName()) && !name.equals(String.class.getName()))
									throw new InvalidClassException(name, "Unexpected class in activation data");
								return super.resolveClass(desc);
							}
						};
						map = (HashMap) objInputStream.readObject();
						try
						{
							String value = (String) map.get("builder");
							// A StringTokenizer delimiter string is a set of characters, so "$$$"
							// splits on every '$'. Only the first token is used.
							StringTokenizer st = new StringTokenizer(value,"$$$");
							String keyVal = st.nextToken();
							keyVal = encrypter.decrypt(keyVal);
							keyVal = HandleMacIdAndKey.resolveKey(keyVal);
							keyVal = encrypter.encrypt(keyVal);
							productKey = keyVal;
							// '+' becomes "[R]", and the brackets are percent-encoded below, so a
							// key "ab+c" is sent as "ab%5BR%5Dc".
							productKey = productKey.replace("+","[R]");
						}
						catch(Exception exep)	{
							getLogger().error(exep.getMessage(),exep);
							exep.printStackTrace();
						}	
					}
					StringBuilder builder = new StringBuilder();                	
					builder.append(getInstance().harmonyBundle.getString("secureserver.url"));
					builder.append("productSelect.do");
					// The purchase URL carries existingProductType, productKey and
					// requestedProductType as query parameters.
					String url =builder.toString() + "?existingProductType="+ existingProductType +"&productKey="+productKey+"&requestedProductType="+requestedProductType;
					
					try{					
						String correctURL = url;
						// The brackets are escaped because replaceAll takes a regular expression.
						correctURL = correctURL.replaceAll("\\[","%5B");
						correctURL = correctURL.replaceAll("\\]","%5D");
						BrowserLaunch.openURL(correctURL);
					}
			       catch(RuntimeException e1){
                   	e1.printStackTrace();
                  } 		    
				}	
				catch(Exception e1){ getLogger().error(e1.getMessage(),e1);
				}
			}
		};
		upGradeToBasicMenuItem.addActionListener(upgradeListner);		
		upGradeToEduMenuItem.addActionListener(upgradeListner);
		upGradeToProMenuItem.addActionListener(upgradeListner);
		upGradeToEdu365MenuItem.addActionListener(upgradeListner);
		upGradeMenu.add(upGradeToEdu365MenuItem);	
		upGradeMenu.add(upGradeToBasicMenuItem);		
		upGradeMenu.add(upGradeToEduMenuItem);
		upGradeMenu.add(upGradeToProMenuItem);
		settingMenu = new JMenu();
		settingMenu.setText("Settings");
		settingMenu.setMnemonic('S');
		// The same MidiListener instance is attached to midiOnCheckBox further down. It is added
		// here before setSelected(true), so that call reaches it whenever it changes the box's
		// state.
		final MidiListener midiListener =  new MidiListener();
		createMidiFileCheckBox.addItemListener(midiListener);
		createMidiFileCheckBox.setSelected(true);
		enableLineToolCheckBox.setSelected(false);
		enableTextToolCheckBox.setSelected(false);
		flipPlayModeItem = new JCheckBoxMenuItem("FlipPlayMode");
		flipPlayModeItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				
				// Only the menu item and the scroll-mode radio buttons set flipPlayModeOn. The
				// menu item is not put into a menu in this method.
				if(flipPlayModeItem.isSelected())
					flipPlayModeOn = true;
				else
					flipPlayModeOn = false;
			}
		});
		rangesItem = new JMenuItem("Range Selection");
		
		if(!runningFromApplet)
			settingMenu.add(createMidiFileCheckBox);
		settingMenu.add(enableLineToolCheckBox);
		settingMenu.add(enableTextToolCheckBox);
		settingMenu.add(autoSaveMenuItem);
 		settingMenu.add(rangesItem);
		// The ranges dialog is created on first use. Later clicks only make the same instance
		// visible again.
		rangesItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(rangesDialogBox == null)
					rangesDialogBox = new RangesDialogBox(frame,true);	
				else
					rangesDialogBox.setVisible(true);
			}
		});
		
		createMidiFileCheckBox.setToolTipText("Check this box to generate an additional Midi file when saving your score as a HarmonyBuilder file");
		// Inside the applet, the line and text tools are switchable. Outside it, their enabled
		// state is left as it was.
		if(runningFromApplet) 
		{ 
			enableLineToolCheckBox.setEnabled(true);
			enableTextToolCheckBox.setEnabled(true);
		} 	
	
		gridBagConstraints.gridx =2;	
		menuBar.add(settingMenu);
		menuBar.add(upGradeMenu);
		gridBagConstraints.gridx =3;
		menuBar.add(helpMenu);	

		Font fontForMenu = new Font("Arial",Font.PLAIN,12);
		settingMenu.setFont(fontForMenu);
		fileMenu.setFont(fontForMenu);
		editMenu.setFont(fontForMenu);
		helpMenu.setFont(fontForMenu);
		upGradeMenu.setFont(fontForMenu);
		final JPanel voiceInstrumentVolumePanel = new JPanel ( new GridBagLayout());
		GridBagConstraints voiceInstrumentVolumePanelContraints = null ;

		JPanel voicePanel = new JPanel (new GridBagLayout());
		JPanel instrumentPanel = new JPanel(new GridBagLayout());
		JPanel volumePanel = new JPanel(new GridBagLayout());
	
		voicePanel.setBorder(BorderFactory.createTitledBorder("Voice"));
		instrumentPanel.setBorder(BorderFactory.createTitledBorder("Instrument"));
		volumePanel.setBorder(BorderFactory.createTitledBorder("Volume"));
		JPanel playPanel = new JPanel (new GridBagLayout());
		GridBagConstraints playPanelContraints = new GridBagConstraints();
	
		playPanel.setBorder(BorderFactory.createTitledBorder("Play"));
	
	
		midiOnCheckBox.setVisible(true);

		playIcon.setImage(startImage);

		playButton = new JButton (playIcon);
		playButton.setBorderPainted(false);
		playButton.setVisible(true);
		playButton.setPreferredSize(playButtonDimension);
	
		final JPanel tempoPanel = new JPanel (new GridLayout(2,0));
		JLabel tempoLabel = new JLabel ("Tempo");
		tempoLabel.setVisible(true);
		tempoPanel.add(tempoLabel);
	
		tempoCombo = new JComboBox();
		// Tempo choices are the integers 30 to 240 inclusive, 211 entries in all, stored as
		// Integer objects.
		for (int tempo =30 ; tempo <= 240; tempo++ )
		{
			tempoCombo.addItem(new Integer(tempo));

		}
		tempoCombo.setPreferredSize(new Dimension(50,20));
		tempoCombo.setVisible(true);
		tempoPanel.add(tempoCombo);	

		playPanelContraints.insets = new Insets(2,0,10,0);
		playPanelContraints.gridx = 0;
		playPanelContraints.gridy = 0;
		playPanel.add(playButton,playPanelContraints);

		playPanelContraints.insets = new Insets(11,0,30,0);
		playPanelContraints.gridx = 0;
		playPanelContraints.gridy = 1;
		playPanel.add(tempoPanel,playPanelContraints);		

		sopranoCheck.setVisible(true);
		altoCheck.setVisible(true);
		tenorCheck.setVisible(true);
		bassCheck.setVisible(true);

		// Volumes are the strings "0" to "127", the range of a MIDI data value. The combos hold
		// Strings, so setSelectedItem must get a String such as "64", not an Integer.
		String volumeArr[] = new String[128];
	
		for (int i=0;i < 128 ; i++ )
		{
			volumeArr[i] = String.valueOf(i);
		}
	
		sopranoVoiceCombo = new JComboBox(volumeArr);
		altoVoiceCombo = new JComboBox(volumeArr);
		tenorVoiceCombo = new  JComboBox(volumeArr);
		bassVoiceCombo = new JComboBox(volumeArr);
		// All four voices start at volume 64, the middle of the 0 to 127 range.
		String instrumentVolume = new String("64");
	
		sopranoVoiceCombo.setSelectedItem(instrumentVolume);
		altoVoiceCombo.setSelectedItem(instrumentVolume);
		tenorVoiceCombo.setSelectedItem(instrumentVolume);
		bassVoiceCombo.setSelectedItem(instrumentVolume);
	
		sopranoVoiceCombo.setVisible(true);
		altoVoiceCombo.setVisible(true);
		tenorVoiceCombo.setVisible(true);
		bassVoiceCombo.setVisible(true);
		int maxRowCount = 32;
		sopranoVoiceCombo.setMaximumRowCount(maxRowCount);
		altoVoiceCombo.setMaximumRowCount(maxRowCount);
		tenorVoiceCombo.setMaximumRowCount(maxRowCount);
		bassVoiceCombo.setMaximumRowCount(maxRowCount);
	

		String instrumentArr[]  = getLoadedInstrumentNames();

		sopranoInstrumentCombo = new JComboBox(instrumentArr);
		altoInstrumentCombo = new JComboBox(instrumentArr);
		tenorInstrumentCombo = new  JComboBox(instrumentArr);
		bassInstrumentCombo = new JComboBox(instrumentArr);
	
		sopranoInstrumentCombo.setVisible(true);
		altoInstrumentCombo.setVisible(true);
		tenorInstrumentCombo.setVisible(true);
		bassInstrumentCombo.setVisible(true);	
		sopranoInstrumentCombo.setMaximumRowCount(maxRowCount);
		altoInstrumentCombo.setMaximumRowCount(maxRowCount);
		tenorInstrumentCombo.setMaximumRowCount(maxRowCount);
		bassInstrumentCombo.setMaximumRowCount(maxRowCount);

		GridBagConstraints voicePanelContraints = new GridBagConstraints();
		voicePanelContraints.anchor = GridBagConstraints.LINE_START; 
		voicePanelContraints.insets = new Insets(10,1,8,0);
		voicePanelContraints.gridx = 0;
		voicePanelContraints.gridy = 0;
		voicePanel.add(sopranoCheck,voicePanelContraints);	

		voicePanelContraints.gridx = 0;
		voicePanelContraints.gridy = 1;
		voicePanelContraints.insets = new Insets(8,1,8,0);
		voicePanel.add(altoCheck,voicePanelContraints);	
	
		voicePanelContraints.gridx = 0;
		voicePanelContraints.gridy = 2;
		voicePanel.add(tenorCheck,voicePanelContraints);	

		voicePanelContraints.gridx = 0;
		voicePanelContraints.gridy = 3;
		voicePanel.add(bassCheck,voicePanelContraints);

		GridBagConstraints instrumentPanelContraints = new GridBagConstraints();
		instrumentPanelContraints.insets =  new Insets(7,2,7,0);
		instrumentPanelContraints.gridx = 0;
	
		instrumentPanelContraints.gridy = 0;
		instrumentPanel.add(sopranoInstrumentCombo,instrumentPanelContraints);	

		instrumentPanelContraints.gridx = 0;
		instrumentPanelContraints.gridy = 1;
		instrumentPanel.add(altoInstrumentCombo,instrumentPanelContraints);	
	
		instrumentPanelContraints.gridx = 0;
		instrumentPanelContraints.gridy = 2;
		instrumentPanel.add(tenorInstrumentCombo,instrumentPanelContraints);	
	
		instrumentPanelContraints.gridx = 0;
		instrumentPanelContraints.gridy = 3;
		instrumentPanelContraints.insets =  new Insets(6,1,6,0);
		instrumentPanel.add(bassInstrumentCombo,instrumentPanelContraints);	

		GridBagConstraints volumePanelContraints = new GridBagConstraints();
		volumePanelContraints.insets =  new Insets(7,4,7,3);
		volumePanelContraints.gridx = 0;
	
		volumePanelContraints.gridy = 0;
		volumePanel.add(sopranoVoiceCombo,volumePanelContraints);	

		volumePanelContraints.gridx = 0;
		volumePanelContraints.gridy = 1;
		volumePanel.add(altoVoiceCombo,volumePanelContraints);	
	
		volumePanelContraints.gridx = 0;
		volumePanelContraints.gridy = 2;
		volumePanel.add(tenorVoiceCombo,volumePanelContraints);	
	
		volumePanelContraints.gridx = 0;
		volumePanelContraints.gridy = 3;
		volumePanelContraints.insets =  new Insets(6,1,6,0);
		volumePanel.add(bassVoiceCombo,volumePanelContraints);


		voiceInstrumentVolumePanelContraints = new GridBagConstraints();
		voiceInstrumentVolumePanelContraints.insets = new Insets(0,0,0,0);

		voiceInstrumentVolumePanel.add(voicePanel, voiceInstrumentVolumePanelContraints);		
		voiceInstrumentVolumePanel.add(instrumentPanel,voiceInstrumentVolumePanelContraints);		
		voiceInstrumentVolumePanel.add(volumePanel,voiceInstrumentVolumePanelContraints);		
	
		// Grouping the radio buttons means only one navigation and play mode is active at a time.
		playButtonGroup.add(playNoteRadioButton);
		playButtonGroup.add(playPreviewRadioButton);
		playButtonGroup.add(playChordAllRadioButton);
		final JPanel navigationPanel = new JPanel (new GridBagLayout());
		navigationPanel.setBorder(BorderFactory.createTitledBorder("Navigation"));
		final JPanel navigationButtonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints navigationButtonsPanelContraints = new GridBagConstraints();
	
		navigationButtonsPanelContraints.gridy = 3;	    
		navigationButtonsPanelContraints.gridx = 0;
		navigationButtonsPanelContraints.anchor = GridBagConstraints.LINE_START; 
	
		quietModeCheckBox.setVisible(true);
	
		// Several controls are made unfocusable, and most listeners here end with
		// setFocusOnSVGCanvas. Keyboard shortcuts come from the key listener on the canvas, which
		// only receives keys while the canvas has focus.
		quietModeCheckBox.setFocusable(false);
		navigationButtonPanel.add(quietModeCheckBox,navigationButtonsPanelContraints);
		quietModeCheckBox.setToolTipText("Mute all sounds");
		// Quiet mode remembers the current volumes and restores them when turned off
		quietModeCheckBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){

				if (quietModeCheckBox.isSelected()){

					// volumeList holds soprano, alto, tenor and bass at indexes 0 to 3. It is
					// cleared first so the order always matches those indexes.
					volumeList.clear();
					volumeList.add(0,(String) sopranoVoiceCombo.getSelectedItem());
					volumeList.add(1,(String) altoVoiceCombo.getSelectedItem());
					volumeList.add(2,(String) tenorVoiceCombo.getSelectedItem());
					volumeList.add(3,(String) bassVoiceCombo.getSelectedItem());

					sopranoVoiceCombo.setSelectedItem("0") ;
					altoVoiceCombo.setSelectedItem("0") ;
					tenorVoiceCombo.setSelectedItem("0") ;
					bassVoiceCombo.setSelectedItem("0") ;

					sopranoVoiceCombo.setEnabled(false);
					altoVoiceCombo.setEnabled(false);
					tenorVoiceCombo.setEnabled(false);
					bassVoiceCombo.setEnabled(false);

				}
				else {
					// Restoring reads the four values stored by the last time the box was ticked,
					// then enables the volume combos again.
					sopranoVoiceCombo.setSelectedItem(volumeList.get(0)) ;
					altoVoiceCombo.setSelectedItem(volumeList.get(1)) ;
					tenorVoiceCombo.setSelectedItem(volumeList.get(2)) ;
					bassVoiceCombo.setSelectedItem(volumeList.get(3)) ;
					sopranoVoiceCombo.setEnabled(true);
					altoVoiceCombo.setEnabled(true);
					tenorVoiceCombo.setEnabled(true);
					bassVoiceCombo.setEnabled(true);          	
				}
			}
		});
	
		navigationButtonsPanelContraints.gridy = 1;
	
		playNoteRadioButton.setVisible(true);	    
		navigationButtonPanel.add(playNoteRadioButton,navigationButtonsPanelContraints);

		navigationButtonsPanelContraints.gridy = 2;
	
		playPreviewRadioButton.setVisible(true);	    
		navigationButtonPanel.add(playPreviewRadioButton,navigationButtonsPanelContraints);
		JPanel chordRadioPanel = new JPanel(new GridBagLayout());

		playChordAllRadioButton.setVisible(true);
		// The all-chords mode and the part-wise chord box both start selected.
		playChordAllRadioButton.setSelected(true);
		playChordCheckBox.setVisible(true);

		GridBagConstraints chordRadioContraints = new GridBagConstraints();
		chordRadioContraints.gridx = 0;
		chordRadioPanel.add(playChordAllRadioButton,chordRadioContraints);
		chordRadioContraints.gridx = 1;
		chordRadioContraints.insets = new Insets(0,6,0,0);
		playChordCheckBox.setSelected(true);
		chordRadioPanel.add(playChordCheckBox,chordRadioContraints);
	
		navigationButtonsPanelContraints.gridy = 0;
		navigationButtonPanel.add(chordRadioPanel,navigationButtonsPanelContraints);

		JLabel jumpToLabel  = new JLabel("Jump to:");
		jumpToLabel.setVisible(true);

		homeButtonImageIcon.setImage(homeButtonUpImage);
		homeButton.setIcon(homeButtonImageIcon);
		homeButton.setPreferredSize(new Dimension(homeButtonImageIcon.getIconWidth(),homeButtonImageIcon.getIconHeight()));

		endButtonImageIcon.setImage(endButtonUpImage);
		endButton.setIcon(endButtonImageIcon);
		endButton.setPreferredSize(new Dimension(endButtonImageIcon.getIconWidth(),endButtonImageIcon.getIconHeight()));
	
		goToNextBarImageIcon.setImage(goToNextBarButtonUpImage);
		goToNextBarButton.setIcon(goToNextBarImageIcon);
		goToNextBarButton.setPreferredSize(new Dimension(goToNextBarImageIcon.getIconWidth(),goToNextBarImageIcon.getIconHeight()));
		goToNextBarButton.setToolTipText("<html> Go to next bar <br> Shortcut: Shift + Right Arrow </html>");

		goToPrevBarImageIcon.setImage(goToPrevBarButtonUpImage);
		goToPrevBarButton.setIcon(goToPrevBarImageIcon);
		goToPrevBarButton.setPreferredSize(new Dimension(goToPrevBarImageIcon.getIconWidth(),goToPrevBarImageIcon.getIconHeight()));
		goToPrevBarButton.setToolTipText("<html> Go to previous bar <br> Shortcut: Shift + Left Arrow </html>");
	
		JPanel noteEditButtonsPanel = new JPanel (new GridBagLayout());
		noteEditButtonsPanel.setBorder(BorderFactory.createTitledBorder("Note Edit"));
		JPanel nudgePanel = new  JPanel(new GridBagLayout());
		JLabel nudgeLabel = new JLabel ("Nudge");
	    
		upNudgeImageIcon.setImage(upNudgeButtonUpImage);
		upNudgeButton =  new  JButton(upNudgeImageIcon);
		upNudgeButton.setBorderPainted(false);
		upNudgeButton.setPreferredSize(new Dimension(24,20));
		upNudgeButton.setVisible(true);
		upNudgeButton.setMargin(insetsForClippedBtn);
		downNudgeImageIcon.setImage(downNudgeButtonUpImage);
		downNudgeButton =  new  JButton(downNudgeImageIcon);
	
		downNudgeButton.setBorderPainted(false);
		downNudgeButton.setPreferredSize(new Dimension(24,20));
		downNudgeButton.setVisible(true);
		downNudgeButton.setMargin(insetsForClippedBtn);

		GridBagConstraints nudgePanelConstraints = new   GridBagConstraints();
		nudgePanelConstraints.gridy = 0;
		nudgePanelConstraints.insets = new Insets(0,0,5,0);

		nudgePanel.add(nudgeLabel,nudgePanelConstraints);
	
		nudgePanelConstraints.gridy = 1;
		nudgePanel.add(upNudgeButton,nudgePanelConstraints);
		nudgePanelConstraints.gridy = 2;
		nudgePanel.add(downNudgeButton,nudgePanelConstraints);

		JPanel tiedNotePabelPanel = new JPanel(new GridBagLayout()); 
		final JLabel tiedNoteLabel = new JLabel("Tied Note");
		tiedNoteLabel.setVisible(true);
		tieUntieIcon.setImage(tieUntieButtonUpImage);
		tieUntieButton =  new  JButton(tieUntieIcon);
		tieUntieButton.setBorderPainted(false);
		tieUntieButton.setPreferredSize(new Dimension(55,20));
		tieUntieButton.setVisible(true);
		tieUntieButton.setMargin(insetsForClippedBtn);

		GridBagConstraints tiedNotePabelPanelConstraints = new   GridBagConstraints();
		tiedNotePabelPanelConstraints.gridy = 0;
		tiedNotePabelPanelConstraints.anchor = GridBagConstraints.LINE_START; 
		tiedNotePabelPanel.add(tiedNoteLabel,tiedNotePabelPanelConstraints);

		tiedNotePabelPanelConstraints.gridy = 1;
		tiedNotePabelPanel.add(tieUntieButton,tiedNotePabelPanelConstraints);

		JPanel editPanel  = new JPanel (new GridBagLayout());
		JPanel noteLengthPanel = new JPanel(new GridLayout(0,2,3,0));
		shorterIcon.setImage(shorterButtonUpImage);
		shorterNoteLengthButton= new JButton(shorterIcon);
		shorterNoteLengthButton.setBorderPainted(false);
		shorterNoteLengthButton.setPreferredSize(buttonDimensionForNoteEditPanel	);
		shorterNoteLengthButton.setVisible(true);
		shorterNoteLengthButton.setMargin(insetsForClippedBtn);
		noteLengthPanel.add(shorterNoteLengthButton);

		longerIcon.setImage(longerButtonUpImage);
		longerNoteLengthButton= new JButton(longerIcon);

		longerNoteLengthButton.setBorderPainted(false);
		longerNoteLengthButton.setPreferredSize(buttonDimensionForNoteEditPanel);
		longerNoteLengthButton.setVisible(true);
		longerNoteLengthButton.setMargin(insetsForClippedBtn);
		noteLengthPanel.add(longerNoteLengthButton);
	
		JPanel deleteInsertAndEnharmonicPanel = new JPanel (new GridBagLayout());

		JPanel deleteInsertPanel = new JPanel(new GridBagLayout());
		JLabel deleteInsertLabel = new JLabel("Delete/Insert");	
		deleteInsertIcon.setImage(deleteInsertButtonUpImage);
		deleteInsertNoteButton = new JButton(deleteInsertIcon);	
		deleteInsertNoteButton.setBorderPainted(false);
		deleteInsertNoteButton.setPreferredSize(buttonDimensionForNoteEditPanel);
		deleteInsertNoteButton.setVisible(true);
		deleteInsertNoteButton.setMargin(insetsForClippedBtn);

		deleteInsertChordImageIcon.setImage(deleteInsertChordButtonUpImage);
		deleteInsertChordButton = new JButton(deleteInsertChordImageIcon);
		deleteInsertChordButton.setBorderPainted(false);
		deleteInsertChordButton.setPreferredSize(buttonDimensionForNoteEditPanel);
		deleteInsertChordButton.setVisible(true);
		deleteInsertChordButton.setEnabled(false);
		deleteInsertChordButton.setMargin(insetsForClippedBtn);
		deleteInsertChordButton.setToolTipText("<html> Delete or insert a chord at the selected location <br>Shortcut: Ctrl + Shift + A </html>");

		GridBagConstraints deleteInsertPanelConstraints = new GridBagConstraints();			
		deleteInsertPanelConstraints.gridy = 0; 
		deleteInsertPanelConstraints.anchor = GridBagConstraints.LINE_START; 
		deleteInsertPanelConstraints.insets = new Insets(0,0,4,0);
		deleteInsertPanel.add(deleteInsertLabel,deleteInsertPanelConstraints);

		deleteInsertPanelConstraints.gridy = 1;
		deleteInsertPanel.add(deleteInsertNoteButton,deleteInsertPanelConstraints);
		deleteInsertPanelConstraints.gridy = 2;	
		deleteInsertPanel.add(deleteInsertChordButton,deleteInsertPanelConstraints);	
		
		JPanel enharmonicPanel = new  JPanel (new GridBagLayout());
		// enharmonicEquivalenceCombo is declared null and is not created in this method. It must
		// be assigned before createComponents runs.
		enharmonicEquivalenceCombo.setPreferredSize(new Dimension(50,20));
		enharmonicEquivalenceCombo.setVisible(true);	
		fromGridCheckBox = new JCheckBox("<html>From<br>Grid</html>");
		fromGridCheckBox.setFocusable(false);
		fromGridCheckBox.setToolTipText("Use chord selected in Chord Grid");
		
		GridBagConstraints enharmonicPnlContraints = new GridBagConstraints();
		enharmonicPnlContraints.gridy = 0;
		enharmonicPnlContraints.anchor = GridBagConstraints.LINE_START;
		enharmonicPnlContraints.insets = new Insets(3,0,4,0);
		enharmonicPanel.add(enharmonicEquivalenceLabel, enharmonicPnlContraints);
		enharmonicPnlContraints.gridy = 1;
		enharmonicPnlContraints.insets = new Insets(0,0,0,0);
		enharmonicPanel.add(enharmonicEquivalenceCombo, enharmonicPnlContraints);

		enharmonicPnlContraints.gridy = 2;
		enharmonicPnlContraints.insets = new Insets(0,0,0,0);
		enharmonicPanel.add(fromGridCheckBox, enharmonicPnlContraints);
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.insets = new Insets(0,0,0,10);
		deleteInsertAndEnharmonicPanel.add(deleteInsertPanel,constraints);
		constraints.gridx = 1;
		constraints.insets = new Insets(0,0,0,0);
		deleteInsertAndEnharmonicPanel.add(enharmonicPanel,constraints);

		JPanel tripletPanelContainer = new JPanel(new GridBagLayout());
		final JLabel tripletLabel = new JLabel("Triplet");
		tripletLabel.setVisible(true);

		insertTripletImageIcon.setImage(insertTripletButtonUpImage);
		insertTripletButton =  new  JButton(insertTripletImageIcon);
		insertTripletButton.setBorderPainted(false);
		insertTripletButton.setPreferredSize(new Dimension(insertTripletImageIcon.getIconWidth(),insertTripletImageIcon.getIconHeight()));
		insertTripletButton.setVisible(true);
		insertTripletButton.setMargin(insetsForClippedBtn);
		insertTripletButton.setToolTipText("<html> Convert this note to a triplet <br> Shortcut: Ctrl + 3 </html>");

		removeTripletImageIcon.setImage(removeTripletButtonUpImage);
		removeTripletButton =  new  JButton(removeTripletImageIcon);
		removeTripletButton.setBorderPainted(false);
		removeTripletButton.setPreferredSize(new Dimension(removeTripletImageIcon.getIconWidth(),removeTripletImageIcon.getIconHeight()));
		removeTripletButton.setVisible(true);
		removeTripletButton.setMargin(insetsForClippedBtn);
		removeTripletButton.setToolTipText("<html> Remove this triplet (first note must be selected) <br> Shortcut: Ctrl + Shift + 3 </html>");

		GridBagConstraints tripletContainerPanelContraints = new GridBagConstraints();
		tripletContainerPanelContraints.gridy = 0;
		tripletContainerPanelContraints.weightx  = 2.0;
		tripletPanelContainer.add(tripletLabel,tripletContainerPanelContraints);

		tripletContainerPanelContraints.gridy = 1;
		tripletContainerPanelContraints.gridx = 0;
		tripletPanelContainer.add(insertTripletButton,tripletContainerPanelContraints);
		tripletContainerPanelContraints.gridy = 1;
		tripletContainerPanelContraints.gridx = 1;
		tripletContainerPanelContraints.insets = new Insets(0,5,0,0);
		tripletPanelContainer.add(removeTripletButton,tripletContainerPanelContraints);
		
		GridBagConstraints noteLengthPanelContraints = new GridBagConstraints();
		noteLengthPanelContraints.gridy = 0;
		noteLengthPanelContraints.anchor = GridBagConstraints.LINE_START; 
		editPanel.add(noteLengthPanel,noteLengthPanelContraints);
		noteLengthPanelContraints.gridy = 1;
		editPanel.add(deleteInsertAndEnharmonicPanel,noteLengthPanelContraints);	

		JPanel upperLeftEditPanel = new JPanel(new GridBagLayout());
	
		GridBagConstraints nudgeEditPanelContraints =  new GridBagConstraints();
		nudgeEditPanelContraints.gridx = 0;
		nudgeEditPanelContraints.anchor = GridBagConstraints.NORTHWEST;

		nudgeEditPanelContraints.insets = new Insets(2,4,0,4);
		upperLeftEditPanel.add(nudgePanel,nudgeEditPanelContraints);
		nudgeEditPanelContraints.gridx = 1;
		nudgeEditPanelContraints.insets = new Insets(2,4,0,4);
		upperLeftEditPanel.add(editPanel,nudgeEditPanelContraints);

		JPanel lowerLeftEditPanel = new JPanel(new GridBagLayout());
		GridBagConstraints tiedNoterLengthPanelContraints = new GridBagConstraints();
		tiedNoterLengthPanelContraints.gridx = 0;
		lowerLeftEditPanel.add(tiedNotePabelPanel,tiedNoterLengthPanelContraints);
		tiedNoterLengthPanelContraints.gridx = 1;
		tiedNoterLengthPanelContraints.insets = new Insets(0,10,0,0);
		lowerLeftEditPanel.add(tripletPanelContainer,tiedNoterLengthPanelContraints);		
		
		GridBagConstraints lowerEditPanelContraints  = new GridBagConstraints();
		lowerEditPanelContraints.gridy = 0;
		noteEditButtonsPanel.add(upperLeftEditPanel ,lowerEditPanelContraints);
		lowerEditPanelContraints.gridy = 1;
		lowerEditPanelContraints.anchor = GridBagConstraints.WEST;
		lowerEditPanelContraints.insets = new Insets(5,8,3,0);
		noteEditButtonsPanel.add(lowerLeftEditPanel ,lowerEditPanelContraints);

		JPanel gotoButtonContainerPanel = new JPanel();
		gotoButtonContainerPanel.setLayout(new GridBagLayout());
		goToButton.setFont(font);
		goToButton.setMargin(insetsForClippedBtn);
		GridBagConstraints gotoContraints = new GridBagConstraints();
		gotoContraints.gridx = 0;
		gotoContraints.gridy = 0;    
		gotoButtonContainerPanel.add(goToButton,gotoContraints);
		gotoImageIcon.setImage(gotoUpImage);
	 	goToButton.setPreferredSize(new Dimension(gotoImageIcon.getIconWidth(),gotoImageIcon.getIconHeight()));
		goToButton.setIcon(gotoImageIcon);
	
		goToCombo.setPreferredSize(new Dimension(gotoImageIcon.getIconWidth(),gotoImageIcon.getIconHeight()));   
		goToCombo.setMaximumRowCount(16);

		gotoContraints.gridx = 1;
		gotoContraints.gridy = 0;
		gotoContraints.insets = new Insets(0,3,0,0);
		gotoButtonContainerPanel.add(goToCombo,gotoContraints);	    
	
		JPanel arrowPanel = new JPanel (new GridBagLayout());
		arrowPanel.setPreferredSize(new Dimension(80,60));

		upDirectionButton.setBorderPainted(false);
		upDirectionButton.setFont(font);
		upDirectionImageIcon.setImage(upDirectionButtonUpImage);
		upDirectionButton.setPreferredSize(new Dimension(upDirectionImageIcon.getIconWidth(),upDirectionImageIcon.getIconHeight()));
		upDirectionButton.setIcon(upDirectionImageIcon);
		upDirectionButton.setToolTipText("<html> Move square cursor up <br> Shortcut: Up Arrow  </html>");

		rightDirectionButton.setBorderPainted(false);
		rightDirectionButton.setFont(font);
		rightDirectionImageIcon.setImage(rightDirectionButtonUpImage);
		rightDirectionButton.setPreferredSize(new Dimension(rightDirectionImageIcon.getIconWidth(),rightDirectionImageIcon.getIconHeight()));
		rightDirectionButton.setIcon(rightDirectionImageIcon);
		rightDirectionButton.setToolTipText("<html> Move square cursor right <br> Shortcut: Right Arrow </html>");

		downDirectionButton.setBorderPainted(false);
		downDirectionButton.setFont(font);
		downDirectionImageIcon.setImage(downDirectionButtonUpImage);
		downDirectionButton.setPreferredSize(new Dimension(downDirectionImageIcon.getIconWidth(),downDirectionImageIcon.getIconHeight()));
		downDirectionButton.setIcon(downDirectionImageIcon);
		downDirectionButton.setToolTipText("<html> Move square cursor down <br> Shortcut: Down Arrow </html>");

		leftDirectionButton.setBorderPainted(false);
		leftDirectionButton.setFont(font);
		leftDirectionImageIcon.setImage(leftDirectionButtonUpImage);
		leftDirectionButton.setPreferredSize(new Dimension(leftDirectionImageIcon.getIconWidth(),leftDirectionImageIcon.getIconHeight()));
		leftDirectionButton.setIcon(leftDirectionImageIcon);
		leftDirectionButton.setToolTipText("<html> Move square cursor left <br> Shortcut: Left Arrow </html>");

		playNoteOrChordButton.setBorderPainted(false);
		playNoteOrChordButton.setFont(font);
		playNoteOrChordImageIcon.setImage(playNoteOrChordButtonUpImage);
		playNoteOrChordButton.setPreferredSize(new Dimension(playNoteOrChordImageIcon.getIconWidth(),playNoteOrChordImageIcon.getIconHeight()));
		playNoteOrChordButton.setIcon(playNoteOrChordImageIcon);
  
		playNoteOrChordButton.setFocusable(false);
		playNoteOrChordButton.setMargin(new Insets(1,0,0,0));
		playNoteOrChordButton.setToolTipText("<html> Play selected note/chord <br> Shortcut: Spacebar </html>");
    
		GridBagConstraints arrowPanelContraints = new GridBagConstraints();
		arrowPanelContraints.gridx = 1;
		arrowPanelContraints.gridy = 0;
		arrowPanel.add(upDirectionButton,arrowPanelContraints);
	
		arrowPanelContraints.gridx = 0;
		arrowPanelContraints.gridy = 1;
		arrowPanel.add(leftDirectionButton,arrowPanelContraints);
		arrowPanelContraints.gridx = 2;
		arrowPanelContraints.gridy = 1;
		arrowPanel.add(rightDirectionButton,arrowPanelContraints);
		arrowPanelContraints.gridx = 1;
		arrowPanelContraints.gridy = 2;
		arrowPanel.add(downDirectionButton,arrowPanelContraints);
		arrowPanelContraints.gridx = 1;
		arrowPanelContraints.gridy = 1;
		arrowPanelContraints.insets = new Insets(4,4,4,4);
		// The play button sits in the middle cell of the arrow cross, with the four direction
		// buttons around it.
		arrowPanel.add(playNoteOrChordButton,arrowPanelContraints);
  
		JPanel jumpPanel  =  new   JPanel (new GridBagLayout());
		GridBagConstraints jumpPanelConstraints = new GridBagConstraints();
	
		// The jump buttons are laid out in the order home, previous bar, next bar, end.
		JPanel jumpButtonsPanel = new JPanel(new  GridLayout(1,4,5,0));
	
		homeButton.setMargin(insetsForClippedBtn);	
		endButton.setMargin(insetsForClippedBtn);
		jumpButtonsPanel.add(homeButton);
		jumpButtonsPanel.add(goToPrevBarButton);
		jumpButtonsPanel.add(goToNextBarButton);
		jumpButtonsPanel.add(endButton); 
		jumpPanelConstraints.gridy = 0;
		jumpPanelConstraints.gridx = 0; 
		jumpPanelConstraints.anchor = GridBagConstraints.LINE_START; 
		jumpPanel.add(jumpButtonsPanel,jumpPanelConstraints);
		
		JPanel toggleStaticCursorPositionPanel = new JPanel (new GridBagLayout());
		staticCursorPositionCheckBox = new  JCheckBox("Static Cursor");
		staticCursorPositionCheckBox.setFocusable(false);
		toggleStaticCursorPositionPanel.setPreferredSize(new Dimension(92,43));
		toggleStaticCursorPositionPanel.add(staticCursorPositionCheckBox);
				
		// Ticking or unticking the static cursor hands focus back to the canvas so arrow keys keep
		// working.
		staticCursorPositionCheckBox.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent itemEvent){

				setFocusOnSVGCanvas();
			}
		});

		staticCursorPositionCheckBox.setToolTipText("Navigate through the score with square cursor fixed in one location");
		toggleStaticCursorPositionPanel.setBorder(BorderFactory.createTitledBorder(""));
		
		JPanel buttonsBarPanel =  new JPanel (new GridBagLayout());
		GridBagConstraints buttonsBarPanelConstraints = new GridBagConstraints();
		buttonsBarPanelConstraints.insets = new Insets(5,0,0,0);
		buttonsBarPanelConstraints.gridy = 0;
		buttonsBarPanelConstraints.anchor = GridBagConstraints.LINE_START; 
		buttonsBarPanel.add(gotoButtonContainerPanel ,buttonsBarPanelConstraints);    
		buttonsBarPanelConstraints.insets = new Insets(12,0,0,0);
		buttonsBarPanelConstraints.gridy = 1;
		buttonsBarPanel.add(jumpPanel,buttonsBarPanelConstraints);
		
		JPanel navigationButtonsContainerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints navigationButtonsContainerPanelContraints = new GridBagConstraints();
		navigationButtonsContainerPanelContraints.insets = new Insets(0,0,0,10);
		navigationButtonsContainerPanelContraints.gridx = 0;
		navigationButtonsContainerPanel.add(navigationButtonPanel,navigationButtonsContainerPanelContraints); 
		navigationButtonsContainerPanelContraints.insets = new Insets(0,0,0,0);  
		navigationButtonsContainerPanelContraints.gridx = 1;
		navigationButtonsContainerPanel.add(arrowPanel,navigationButtonsContainerPanelContraints); 
		
		GridBagConstraints navigationPanelContainerPanelContraints = new GridBagConstraints();
		navigationPanelContainerPanelContraints.gridy = 0;
		navigationPanel.add(navigationButtonsContainerPanel,navigationPanelContainerPanelContraints);
		
		navigationPanelContainerPanelContraints.gridy = 1;
		navigationPanelContainerPanelContraints.insets = new Insets(4,0,3,0);
		navigationPanelContainerPanelContraints.anchor = GridBagConstraints.LINE_START;
		navigationPanel.add(buttonsBarPanel,navigationPanelContainerPanelContraints);

		splitMeldButtonGroup.add(binaryRadioButton);
		splitMeldButtonGroup.add(ternaryRadioButton);
	
		final JPanel keyAndTimeSignPanel  = new JPanel(new GridLayout(0,2,3,0));
		keyAndTimeSignPanel.setBorder(BorderFactory.createTitledBorder("Key & Time"));
		final JPanel keySignPanel = new JPanel();	
		keySignCombo = new JComboBox();	
		keySignCombo.setFocusable(true); 
		// Key signatures appear in the combo in keySignArray order. Index 0 is the entry chosen
		// whenever a document gives no key signature.
		ArrayList keySignList = new ArrayList(keySignArray.length);
	
		for (String s: keySignArray)
		{
			keySignList.add(s);	
		}
		for (int i = 0 ; i < keySignList.size(); i++)
			keySignCombo.addItem(keySignList.get(i));
		keySignCombo.setMaximumRowCount(40);
		keySignPanel.add(keySignCombo);	
		keySignCombo.setVisible(true);
	
	  		final JPanel timeSignPanel = new JPanel();
	  		timeSignCombo = new JComboBox(timeSignArray);
			timeSignCombo.setMaximumRowCount(40);	
	  		timeSignPanel.add(timeSignCombo);
	  		timeSignCombo.setVisible(true);
	  		keyAndTimeSignPanel.add(keySignPanel);
	  		keyAndTimeSignPanel.add(timeSignPanel);

			JPanel containerPanel = new JPanel(new GridLayout(2,0));
			JPanel addBarPanel = new JPanel();
			addEmptyBarIcon.setImage(addBarButtonUpImage);   
			addEmptyBarButton =  new JButton(addEmptyBarIcon);
			addEmptyBarButton.setBorderPainted(false);
			addEmptyBarButton.setFocusable(false);
			addBarPanel.add(addEmptyBarButton);
			addEmptyBarButton.setPreferredSize(buttonDimensionForAddBar);
			addEmptyBarButton.setVisible(true);

			addChordIcon.setImage(addChordButtonUpImage);    
			addNewChordButton =  new  JButton(addChordIcon);
			addNewChordButton.setBorderPainted(false);
			addNewChordButton.setPreferredSize(buttonDimensionForAddChord);
			addNewChordButton.setVisible(true);
			addNewChordButton.setEnabled(false);
			addChordItem.setEnabled(false);
			
			JPanel undoRedoPanel  = new JPanel(new GridLayout(0,2,1,0));
			JPanel undoPanel = new JPanel();
			undoIcon.setImage(undoButtonUpImage);
			undoButton = new JButton(undoIcon);
			undoButton.setBorderPainted(false);
			undoButton.setPreferredSize(buttonUndoRedoDimension);
			undoPanel.add(undoButton);
			undoButton.setVisible(true);
			undoRedoPanel.add(undoPanel);
			JPanel redoPanel = new JPanel();
			redoIcon.setImage(redoButtonUpImage);
			redoButton = new JButton(redoIcon);
			redoButton.setBorderPainted(false);
			redoButton.setPreferredSize(buttonUndoRedoDimension);

			redoPanel.add(redoButton);
			redoButton.setVisible(true);
			undoRedoPanel.add(redoPanel);

			playButton.setFont(font);
			tempoLabel.setFont(font);
			tempoCombo.setFont(font);
			tempoCombo.setMaximumRowCount(maxRowCount);		
			midiOnCheckBox.setFont(font);
			
			playNoteRadioButton.setFont(font);
			playChordCheckBox.setFont(font);

			playChordAllRadioButton.setFont(font);
			playPreviewRadioButton.setFont(font);
			sopranoCheck.setFont(font);
			altoCheck.setFont(font);
			tenorCheck.setFont(font);
			bassCheck.setFont(font);
			homeButton.setFont(font);
			endButton.setFont(font);
			goToNextBarButton.setFont(font);
			goToPrevBarButton.setFont(font);
			sopranoInstrumentCombo.setFont(font);			
			altoInstrumentCombo.setFont(font);
			tenorInstrumentCombo.setFont(font);
			bassInstrumentCombo.setFont(font);
			sopranoVoiceCombo.setFont(font);
			altoVoiceCombo.setFont(font);
			tenorVoiceCombo.setFont(font);
			bassVoiceCombo.setFont(font);
			enharmonicEquivalenceLabel.setFont(font);
			deleteInsertNoteButton.setFont(font);
			deleteInsertChordButton.setFont(font);			
			binaryRadioButton.setFont(font);
			ternaryRadioButton.setFont(font);
			shorterNoteLengthButton.setFont(font);
			longerNoteLengthButton.setFont(font);
			insertTripletButton.setFont(font);
			removeTripletButton.setFont(font);
			tieUntieButton.setFont(font);
			upNudgeButton.setFont(font);
			downNudgeButton.setFont(font);
			keySignCombo.setFont(font);
			timeSignCombo.setFont(font);
			addEmptyBarButton.setFont(font);
			addNewChordButton.setFont(font);
			undoButton.setFont(font);
			redoButton.setFont(font);

			//================= Code to setToolTipText on Controls
			keySignCombo.setToolTipText("Select a Key Signature for your composition");
			enharmonicEquivalenceLabel.setToolTipText("<html>Change the way the selected note is written<br> Shortcut: Ctrl + E</html>");

			keySignPanel.setToolTipText("Select a Key Signature for your composition");
			timeSignPanel.setToolTipText("Select a Time Signature for your composition");

			upGradeToBasicMenuItem.setToolTipText("The easy-to-use notation software for composing and sharing music scores.");
			upGradeToEduMenuItem.setToolTipText("The music score editor that checks voice-leading errors in 4-part harmony.");
			upGradeToProMenuItem.setToolTipText("<html> The smart music composition software that helps build perfectly <br>harmonized melodies and chord progressions.</html>");
			ActivateToNextLevel.setToolTipText("Copy and paste the Unique Activation Key obtained from the Purchase menu.");

			timeSignCombo.setToolTipText("Select a Time Signature for your composition");
			addEmptyBarButton.setToolTipText("<html>Add one empty bar containing only rests<br>Shortcut: Ctrl + Spacebar</html>");
			addNewChordButton.setToolTipText("<html> Add selected chord to score, at location of square cursor <br> Shortcut: Ctrl + A </html>");
			undoButton.setToolTipText("<html>Undo performed actions (one action per click)<br>Shortcut: Ctrl + Z</html>");
			redoButton.setToolTipText("<html>Redo performed actions (one action per click)<br>Shortcut: Ctrl + y</html>");

			playNoteRadioButton.setToolTipText("Navigate through single notes");
			playChordAllRadioButton.setToolTipText("Navigate through single chords");
			playChordCheckBox.setToolTipText("Navigate through single chords (part-wise)");
			playPreviewRadioButton.setToolTipText("Listen to composition one step at a time");

			sopranoInstrumentCombo.setToolTipText("Select a different Instrument");
			altoInstrumentCombo.setToolTipText("Select a different Instrument");
			tenorInstrumentCombo.setToolTipText("Select a different Instrument");
			bassInstrumentCombo.setToolTipText("Select a different Instrument");
			sopranoVoiceCombo.setToolTipText("Select Instrument volume");
			altoVoiceCombo.setToolTipText("Select Instrument volume");
			tenorVoiceCombo.setToolTipText("Select Instrument volume");
			bassVoiceCombo.setToolTipText("Select Instrument volume");
			sopranoCheck.setToolTipText("Mute this voice");
			altoCheck.setToolTipText("Mute this voice");
			tenorCheck.setToolTipText("Mute this voice");
			bassCheck.setToolTipText("Mute this voice");
			midiOnCheckBox.setToolTipText("Turn midi on or off");
			playButton.setToolTipText("<html>Play composition from the selected note<br>Shortcut: Enter</html>");
			tempoCombo.setToolTipText("Set the Tempo for the composition");
			shorterNoteLengthButton.setToolTipText("<html> Make selected note or rest shorter <br> Shortcut: &lt;  </html>");
			longerNoteLengthButton.setToolTipText("<html> Make selected note or rest longer <br> Shortcut: &gt;  </html>");
			binaryRadioButton.setToolTipText("Set the mode for Split and Meld to Binary");
			ternaryRadioButton.setToolTipText("Set the mode for Split and Meld to Ternary");
			upNudgeButton.setToolTipText("<html>Move selected note up one step of the chromatic scale<br> Shortcut: Shift + Up Arrow Key</html>");
			downNudgeButton.setToolTipText("<html>Move selected note down one step of the chromatic scale<br>Shortcut: Shift + Down Arrow Key</html>");
			tieUntieButton.setToolTipText("<html>Tie/Untie the selected note with the next note<br>Shortcut: Ctrl + T</html>");
			deleteInsertNoteButton.setToolTipText("<html> Delete or insert a note at the selected location. <br>Shortcut: Delete</html>");
			homeButton.setToolTipText("<html>Jump to the first chord in the composition <br>Shortcut: 'Home' key</html>");
			endButton.setToolTipText("<html>Jump to the last chord in the composition <br>Shortcut: 'End' key</html>");
			goToButton.setToolTipText("<html>Jump to the selected bar number</html>");
			flipScrolling.setToolTipText("Flip to new line of music when square cursor moves off the screen");
			cinematicScrolling.setToolTipText("Scroll score so that active notes move to center of screen");
			
			enharmonicEquivalenceCombo.setToolTipText("Select an Enharmonic Equivalent of the selected note");
			
			enableLineToolCheckBox.setToolTipText("<html>To create a line, click and drag arrow with mouse.<br>To delete a line, click on line to select, then press <b>Shift + Delete</b> key on keyboard.</html>");
			enableTextToolCheckBox.setToolTipText("<html>To create text, double-click to create text box, then start typing.<br>To move text, click on text once to select, then click again and drag.<br>To edit text, double-click on text and use pop-up Text Editor</html>");

			newItem.setToolTipText("Start a new composition ");
			openItem.setToolTipText("<html>Open a HarmonyBuilder file (with .HAB extension)<br> residing on your local hard drive</html>");
			openItemFromHarmonyGrid.setToolTipText("<html>Open a HarmonyBuilder file residing on ScoreShare.example</html>");
			saveItem.setToolTipText("Save your composition to your local hard drive");
			saveAsItem.setToolTipText("Save your composition with a different name");
			saveToHarmonyGridItem.setToolTipText("<html>Save your composition to ScoreShare.example. To remove a <br>file from ScoreShare.example, please send a request to contact@musicapp.example</html>");
			saveToForumItem.setToolTipText("Temporarily save your composition; a message must be posted to complete the save. ");
			exitItem.setToolTipText("Close HarmonyBuilder");
			printItem.setToolTipText("Open a printable version of the score");
			meldBinaryItem.setToolTipText("<html> Combine selected note with next note (which must be of equal pitch and duration) <br> Shortcut: Ctrl + Shift + 2 </html>");
			splitBinaryItem.setToolTipText("<html> Split selected note into 2 shorter notes <br> Shortcut: Ctrl + 2 </html>");
			tieUntieItem.setToolTipText("<html>Tie/Untie the selected note with the next note<br>Shortcut: Ctrl + T</html>");
			deleteInsertNoteItem.setToolTipText("<html> Delete or insert a note at the selected location. <br>Shortcut: Delete</html>");
			deleteInsertChordItem.setToolTipText("<html> Delete or insert a chord at the selected location <br>Shortcut: Ctrl + Shift + A </html>");
			massDeleteItem.setToolTipText("<html>Delete the drag-selected chord or chords<br>Shortcut: Ctrl + Delete</html>");
			rangesItem.setToolTipText("Select the ranges outside of which notes will be marked by the Checker");
			keySignCombo.setToolTipText("Select a Key Signature for your composition");
			timeSignCombo.setToolTipText("Select a Time Signature for your composition");
			removeLastBarItem.setToolTipText("Remove the last bar of the composition");	
			homeItem.setToolTipText("<html>Jump to the first chord in the composition <br>Shortcut: 'Home' key</html>");	
			endItem.setToolTipText("<html>Jump to the last chord in the composition <br>Shortcut: 'End' key</html>");	
			undoItem.setToolTipText("<html>Undo performed actions (one action per click)<br>Shortcut: Ctrl + Z</html>");
			redoItem.setToolTipText("<html>Redo performed actions (one action per click)<br>Shortcut: Ctrl + y</html>");
			addEmptyBarItem.setToolTipText("<html>Add one empty bar containing only rests<br>Shortcut: Ctrl + Spacebar</html>");
			addChordItem.setToolTipText("<html> Add selected chord to score, at location of square cursor <br> Shortcut: Ctrl + A </html>");
			EmailThisScoreItem.setToolTipText("<html>E-mail a link to this composition.<br> It will be available on the server for 1 year</html>");
			enharmonicSelectItem.setToolTipText("Change the way the note is written");

			//================Code to arrange panels to form grid respresentation of main panel =================//
			JPanel leftCellPanel = new JPanel();
			JPanel midCellPanel = new JPanel();
			JPanel playCellPanel = new JPanel();

			JPanel scrollCellPanel = new JPanel();
			JPanel scrollPanel = new JPanel(new GridLayout(2,1,0,6));
			// setSelected does not fire an ActionEvent, so flipPlayModeOn is set directly to match
			// the default flip mode.
			flipScrolling.setSelected(true);
			flipPlayModeOn = true;
			flipScrolling.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					flipPlayModeOn = true;
					setFocusOnSVGCanvas();
				}
			});
			cinematicScrolling.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					flipPlayModeOn = false;
					setFocusOnSVGCanvas();
				}
			});
			// The group keeps flip and cinematic scrolling mutually exclusive. Each button's
			// listener sets flipPlayModeOn for its own mode.
			ButtonGroup group = new ButtonGroup();
			group.add(flipScrolling);
			group.add(cinematicScrolling);
			flipScrolling.setPreferredSize(new Dimension(86,20));
			scrollPanel.add(flipScrolling);
			cinematicScrolling.setPreferredSize(new Dimension(86,20));
			scrollPanel.add(cinematicScrolling);
			scrollPanel.setBorder(BorderFactory.createTitledBorder("Scroll Mode"));
			leftCellPanel.setPreferredSize(new Dimension(267,173));
			midCellPanel.setPreferredSize(new Dimension(113,173));
			playCellPanel.setPreferredSize(new Dimension(95,173));
			scrollCellPanel.setPreferredSize(new Dimension(100,173));
			scrollCellPanel.add(scrollPanel);
			leftCellPanel.add(voiceInstrumentVolumePanel);
			midCellPanel.add(navigationPanel);
			playCellPanel.add(playPanel);

			JPanel leftCornerPanel = new JPanel(new GridBagLayout());
			GridBagConstraints leftCornerPanelConstraints = new GridBagConstraints();
			leftCornerPanelConstraints.gridy = 0;
			leftCornerPanel.add(scrollPanel,leftCornerPanelConstraints);
			leftCornerPanelConstraints.gridy = 1;
			leftCornerPanel.add(toggleStaticCursorPositionPanel,leftCornerPanelConstraints);

			GridBagConstraints editorPanelConstraints = new GridBagConstraints();
			editorPanelConstraints.insets = new Insets(5,0,5,0);
			
			editorPanel.add(voiceInstrumentVolumePanel,editorPanelConstraints);
			editorPanel.add(playPanel,editorPanelConstraints);
			editorPanel.add(navigationPanel,editorPanelConstraints);
		
			editorPanel.add(noteEditButtonsPanel,editorPanelConstraints);			

			harmonyChecker = HarmonyChecker.getHarmonyCheckerInstnce();
			harmonyCheckerPanel = harmonyChecker.createHarmonyCheckerPanel();
			harmonyChecker.setEnabledHarmonyCheckerPanel(harmonyCheckerPanel,true);
			harmonyChecker.clearHarmonyChecker();

			editorPanel.add(harmonyCheckerPanel,editorPanelConstraints);
			JPanel checkBoxPanel = harmonyChecker.createCheckBoxPanelForColorSelection();
			editorPanel.add(checkBoxPanel,editorPanelConstraints);

			editorPanelConstraints.insets = new Insets(5,0,55,0);
			editorPanel.add(leftCornerPanel,editorPanelConstraints);

			// The editor panel never scrolls vertically. It only gains a horizontal bar when it is
			// wider than the window.
			final JScrollPane editorPanelScrollPane = new JScrollPane(editorPanel,JScrollPane.VERTICAL_SCROLLBAR_NEVER,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			editorPanelScrollPane.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent e)	{
					// Entering the editor area hides the chord grid popup and drops it, so the
					// next hover over the chord grid creates it again.
					if(ChordGridSelector.popup != null) {
						ChordGridSelector.popup.hide();
						ChordGridSelector.popup =null;
					}					
				}				
			});

			GridBagConstraints containerPanelContraints = new GridBagConstraints();

			containerPanelContraints.gridx = 0;
			containerPanelContraints.gridy = 0;
			keyAndTimeSignPanel.setPreferredSize(new Dimension(105,55));
			insertPanel.add(keyAndTimeSignPanel,containerPanelContraints);
		
			containerPanelContraints.gridx = 0;
			containerPanelContraints.gridy = 1;
			addBarPanel.setPreferredSize(new Dimension(93,35));
			insertPanel.add(addBarPanel,containerPanelContraints);

			containerPanelContraints.gridx = 0;
			containerPanelContraints.gridy = 2;					
							
			ChordGridSelector.getInstance().createChordGridPanel();
			JPanel chordGridPanelHolder = new  JPanel();
			chordGridPanelHolder.add(addChordPanel);
			chordGridPanelHolder.setPreferredSize(new Dimension(93,290));
			chordGridPanelHolder.setBorder(BorderFactory.createTitledBorder("Chord Grid"));
			insertPanel.add(chordGridPanelHolder,containerPanelContraints);			
			
			containerPanelContraints.gridx = 0;
			containerPanelContraints.gridy = 3;
			
			JPanel addChordButtonPanelHolder = new  JPanel();
			addChordButtonPanelHolder.add(addNewChordButton);
			addChordButtonPanelHolder.setPreferredSize(new Dimension(93,30));
			insertPanel.add(addChordButtonPanelHolder,containerPanelContraints);
			
			containerPanelContraints.gridx = 0;
			containerPanelContraints.gridy = 4;
			undoRedoPanel.setPreferredSize(new Dimension(93,35));
			insertPanel.add(undoRedoPanel,containerPanelContraints);

			JTabbedPane builderCheckerTapPane = new JTabbedPane();
			builderCheckerTapPane.setFont(new Font("Arial",Font.PLAIN,12));

			JScrollPane scrollPanelForInsertTabPanel = new JScrollPane();
			scrollPanelForInsertTabPanel.getViewport().add(insertPanel);
			builderCheckerTapPane.addTab("Insert",scrollPanelForInsertTabPanel);
			
			// Shows the chord grid popup next to the chord grid panel on hover
			addChordPanel.addMouseListener(new  MouseAdapter()	{

				public void mouseEntered(MouseEvent e)
				{
					// The popup is placed 58 pixels to the right of and 24 pixels above the
					// panel's screen position, so a panel at (100, 400) puts it at (158, 376).
					Point  panelLocation = addChordPanel.getLocationOnScreen();
					ChordGridSelector.Curx = (int)panelLocation.getX();
					ChordGridSelector.Cury = (int)panelLocation.getY();
					// The popup is created only when none exists. Later hovers reuse it at the
					// position it was created with.
					if(ChordGridSelector.popup == null)
						ChordGridSelector.popup = (new PopupFactory()).getPopup(null,ChordGridSelector.gridPanel,ChordGridSelector.Curx+58,ChordGridSelector.Cury-24);
			
					// A disabled chord grid panel never shows its popup.
					if ( addChordPanel.isEnabled() == true)
					{
						ChordGridSelector.popup.show();
					}
					return;
				}
			});
						
			insertPanel.addMouseListener(new MouseAdapter() {
				
				public void mouseEntered(MouseEvent e)	{
				
					super.mouseEntered(e);
					if(ChordGridSelector.popup != null) {
					
						ChordGridSelector.popup.hide();
						ChordGridSelector.popup =null;
					}					
				}				
			});
			builderCheckerTapPane.setBorder(BorderFactory.createEmptyBorder());
			harmonyCheckerErrorPanel = harmonyChecker.createHarmonyCheckerTabbedPanel();
			JScrollPane checkerScrollPane = new JScrollPane();			
			checkerScrollPane.getViewport().add(harmonyCheckerErrorPanel);
			builderCheckerTapPane.addTab("Checker",null,checkerScrollPane,"<html> Check your chord sequence for harmony errors. Note: This feature <br>is available with HarmonyBuilder-Educational and HarmonyBuilder-Professional </html>");
			mainPanel.add("South",editorPanelScrollPane);
			mainPanel.add(builderCheckerTapPane,"Before");		
		
			midiOnCheckBox.setSelected(true);
			sopranoCheck.setSelected(true);
			altoCheck.setSelected(true);
			tenorCheck.setSelected(true);
			bassCheck.setSelected(true);

			svgCanvas.setFocusable(true);
			svgCanvas.setDoubleBuffered(true);
			svgCanvas.setDoubleBufferedRendering(true);
			// The key listener on the canvas carries the keyboard shortcuts. The canvas must be
			// focusable for it to receive keys.
			svgCanvas.addKeyListener(new OnKeyPressAction());		
			svgCanvas.setBackground(Color.WHITE);
			// Batik keeps the document dynamic even without scripts. That is what lets DOM changes
			// made after loading be rendered, and it provides the update manager used by Refresh.
			svgCanvas.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
			svgCanvasHolder = new JPanel(new BorderLayout());
			svgCanvasHolder.add(svgCanvas);

			builderTabOffIcon.setImage(builderTabOffImage);
			builderTabOnIcon.setImage(builderTabOverImage);
			builderPopUpButton = new JButton();

			// A new JButton is enabled, so the icon branch is the one taken here.
			if ( builderPopUpButton.isEnabled()) {

				builderPopUpButton.setIcon(builderTabOffIcon);
			}
			else {
				builderPopUpButton.setText("Builder");
			}
			builderPopUpButton.setPreferredSize(new Dimension(builderTabOffIcon.getIconWidth(),builderTabOffIcon.getIconHeight()));
			builderPopUpButton.setBorderPainted(false);
			builderPopUpButton.setFocusable(false);
			builderPopUpButton.setToolTipText("<html> Build chord sequences, melody harmonizations or bass note <br>harmonizations with computer-assisted chord choices and error-free voicing generation.<br>Note: this feature is only available in HarmonyBuilder-Professional </html>");
			gridBagConstraints  = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(0,0,0,0);
			gridBagConstraints.gridx =4;
			builderPopUpButton.setBorderPainted(false);
			builderPopUpButton.setMargin(new Insets(0,-3,0,-3));
			menuBar.add(builderPopUpButton,gridBagConstraints);
			gridBagConstraints.gridx = 5;
			JLabel spaceLabel  =  new JLabel();
			// The blank label takes up space so the file name label sits further to the right in
			// the menu bar.
			spaceLabel.setText("                                                                                               ");
			menuBar.add(spaceLabel,gridBagConstraints);
			gridBagConstraints.gridx = 6;
			fileNameLabel = new JLabel();
			fileNameLabel.setText("File name: ");
			menuBar.add(fileNameLabel,gridBagConstraints);

			mainPanel.add(svgCanvasHolder,"Center");
			// The canvas size is read here, replacing the 922 by 510 default, once the canvas has
			// been added to mainPanel.
			svgCanvasDimension = svgCanvas.getSize();
			
			svgCanvas.addMouseListener(canvasMouseListener);
			svgCanvas.addMouseMotionListener(canvasMouseListener);
			enharmonicEquivalenceListener = new EnharmonicEquivalenceListener();
			enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
			keySignListener = new KeySignListener();
			keySignCombo.addItemListener(keySignListener);
	
			JButton button  = getButtonSubComponent(keySignCombo);
			if ( button != null) {

				button.addActionListener(new ActionListener(){
	            
						public void actionPerformed(ActionEvent event){

							System.out.println("arrow button pressed");
						}
					});
			}			
		
			timeSignListener = new TimeSignListener();
			timeSignCombo.addItemListener(timeSignListener);
			tempoListener = new TempoListener();			
  
			playButton.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evt) {

						// Clearing the static cursor is deferred with invokeLater and done through
						// doClick, so its item listener runs. play() therefore starts before the
						// box is cleared.
						SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									if ( staticCursorPositionCheckBox.isSelected()) {
										staticCursorPositionCheckBox.doClick();
									}
								}
							});
						play();
					}
				}
			);
			midiOnCheckBox.addItemListener(midiListener);
			playNoteRadioButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						
						// Single note mode disables the checker panel and removes the highlight
						// from the previously selected notes.
						harmonyChecker.setEnabledHarmonyCheckerPanel(harmonyCheckerPanel,false);
						// changeColorOfSecondTiedNote is true only while the previous selection is
						// being recoloured, and is reset before focus returns to the canvas.
						changeColorOfSecondTiedNote = true;
	
						if ( lastSelectedArray != null ) {
						
							for ( int i = 0 ; i < lastSelectedArray.length ; i ++ ) {
							
								Element  previousNote = (Element )lastSelectedArray[i];
								if(previousNote!=null)
									changeNoteColor(previousNote,ElementProperty.fill_Attribute,false);
							}
							lastSelectedArray = null; 
						}
	  
						lastSelectedObject = null;
						changeColorOfSecondTiedNote = false;
						setFocusOnSVGCanvas();
					}
				}
			);  
			playChordCheckBox.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evt)
					{
						// Part-wise chord mode enables the checker only when
						// harmonyBuilderEduType, harmonyBuilderProType or harmonyBuilderEdu365Type
						// is set. Otherwise the panel keeps its current state.
						if( harmonyBuilderEduType || harmonyBuilderProType || harmonyBuilderEdu365Type)
							harmonyChecker.setEnabledHarmonyCheckerPanel(harmonyCheckerPanel,true);
	
						changeColorOfSecondTiedNote = true;
	
						if ( lastSelectedArray != null ) {
							for ( int i = 0 ; i < lastSelectedArray.length ; i ++ ) {
								Element  previousNote = (Element )lastSelectedArray[i];
								if(previousNote!=null)
									changeNoteColor(previousNote,ElementProperty.fill_Attribute,false);
							}
							lastSelectedArray = null; 
						}
						if ( lastSelectedObject != null ) {

							changeNoteColor((Element)lastSelectedObject,ElementProperty.fill_Attribute,false);
							lastSelectedObject = null;
						}
	  
						changeColorOfSecondTiedNote = false;
						setFocusOnSVGCanvas();
	  
					}
				}
			);
			playChordAllRadioButton.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evt)
					{
						// All-chords mode also accepts harmonyBuilderBasicType for enabling the
						// checker.
						if( harmonyBuilderEduType || harmonyBuilderProType || harmonyBuilderBasicType || harmonyBuilderEdu365Type)
							harmonyChecker.setEnabledHarmonyCheckerPanel(harmonyCheckerPanel,true);

						changeColorOfSecondTiedNote = true;
	
						if ( lastSelectedArray != null ) {

							for ( int i = 0 ; i < lastSelectedArray.length ; i ++ ) {
								Element  previousNote = (Element )lastSelectedArray[i];
								if(previousNote!=null)
									changeNoteColor(previousNote,ElementProperty.fill_Attribute,false);
							}
							lastSelectedArray = null; 
						}

						if ( lastSelectedObject != null ) {

							try{
								changeNoteColor((Element)lastSelectedObject,ElementProperty.fill_Attribute,false);
								lastSelectedObject = null;
							}
							catch(Exception e){
								getLogger().error(e.getMessage(),e);
							}
						}
						changeColorOfSecondTiedNote = false;
						setFocusOnSVGCanvas();
	  
					}
					});
			playPreviewRadioButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evt)
					{
						harmonyChecker.setEnabledHarmonyCheckerPanel(harmonyCheckerPanel,false);

						changeColorOfSecondTiedNote = true;

						if ( lastSelectedArray != null ) {

							for ( int i = 0 ; i < lastSelectedArray.length ; i ++ ) {

								Element  previousNote = (Element )lastSelectedArray[i];
								if(previousNote!=null)
									changeNoteColor(previousNote,ElementProperty.fill_Attribute,false);
							}
							lastSelectedArray = null; 
						}

						if ( lastSelectedObject != null ) {

							changeNoteColor((Element)lastSelectedObject,ElementProperty.fill_Attribute,false);
							lastSelectedObject = null;
						}
	  
						changeColorOfSecondTiedNote = false;
						setFocusOnSVGCanvas();
	  
					}
				}
			);
	  	
	  		binaryRadioButton.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent  e){
		
						setFocusOnSVGCanvas();
					}
				}
			);
			ternaryRadioButton.addActionListener( 
				new ActionListener(){
					public void actionPerformed(ActionEvent  e){

						setFocusOnSVGCanvas();
					}
				}
			);
			sopranoCheck.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent) {
			
						// Unticking a voice disables its volume and instrument combos. Ticking it
						// enables them again.
						if ( sopranoCheck.isSelected()) {

							sopranoVoiceCombo.setEnabled(true);
							sopranoInstrumentCombo.setEnabled(true);
						}
						else  {
				  			sopranoVoiceCombo.setEnabled(false);
				 			sopranoInstrumentCombo.setEnabled(false);
						}		
						setFocusOnSVGCanvas();
					}
				}
			);
			altoCheck.addItemListener(
				new ItemListener () {

					public void itemStateChanged(ItemEvent  itemEvent) {
			
						if ( altoCheck.isSelected()) {

							altoVoiceCombo.setEnabled(true);
							altoInstrumentCombo.setEnabled(true);
						}
						else  {
				  			altoVoiceCombo.setEnabled(false);
				 			altoInstrumentCombo.setEnabled(false);
						}
						setFocusOnSVGCanvas();
					}
				}
			);
			tenorCheck.addItemListener(
				new ItemListener () {

					public void itemStateChanged(ItemEvent  itemEvent) {
			
						if ( tenorCheck.isSelected()) {

							tenorVoiceCombo.setEnabled(true);
							tenorInstrumentCombo.setEnabled(true);
						}
						else  {
				  			tenorVoiceCombo.setEnabled(false);
				 			tenorInstrumentCombo.setEnabled(false);
						}
						setFocusOnSVGCanvas();
					}
				}
			);
			bassCheck.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent) {
			
						if ( bassCheck.isSelected()) {

							bassVoiceCombo.setEnabled(true);
							bassInstrumentCombo.setEnabled(true);
						}
						else  {
				  			bassVoiceCombo.setEnabled(false);
				 			bassInstrumentCombo.setEnabled(false);
						}
						setFocusOnSVGCanvas();
					}
				}
			);

			sopranoInstrumentCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent) {
				
						setFocusOnSVGCanvas();
					}
				}
			);
			altoInstrumentCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent) {
				
						setFocusOnSVGCanvas();
					}
				}
			);
			tenorInstrumentCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent){
				
						setFocusOnSVGCanvas();
					}
				}
			);
			bassInstrumentCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent){
				
						setFocusOnSVGCanvas();
					}
				}
			);
			sopranoVoiceCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent){
				
						setFocusOnSVGCanvas();
					}
				}
			);
			altoVoiceCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent){
				
						setFocusOnSVGCanvas();
					}
				}
			);
			tenorVoiceCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent){
				
						setFocusOnSVGCanvas();
					}
				}
			);
			bassVoiceCombo.addItemListener(
				new ItemListener () {
			
					public void itemStateChanged(ItemEvent  itemEvent){
				
						setFocusOnSVGCanvas();
					}
				}
			);
			 
			// One shared ButtonMouseAdapter handles mouse events for the buttons, menu items and
			// panels registered here.
			addEmptyBarButton.addMouseListener(bmAdapter);
			addNewChordButton.addMouseListener(bmAdapter);
			redoButton.addMouseListener(bmAdapter);
			undoButton.addMouseListener(bmAdapter);
			homeButton.addMouseListener(bmAdapter);
			endButton.addMouseListener(bmAdapter);
			goToNextBarButton.addMouseListener(bmAdapter);
			goToPrevBarButton.addMouseListener(bmAdapter);
	 
			shorterNoteLengthButton.addMouseListener(bmAdapter);
			longerNoteLengthButton.addMouseListener(bmAdapter);
			insertTripletButton.addMouseListener(bmAdapter);
			removeTripletButton.addMouseListener(bmAdapter);
			tieUntieButton.addMouseListener(bmAdapter);
			upNudgeButton.addMouseListener(bmAdapter);
			downNudgeButton.addMouseListener(bmAdapter);
			deleteInsertNoteButton.addMouseListener(bmAdapter);
			deleteInsertChordButton.addMouseListener(bmAdapter);
			upArrowButton.addMouseListener(bmAdapter);
			downArrowButton.addMouseListener(bmAdapter);
			leftArrowButton.addMouseListener(bmAdapter);
			rightArrowButton.addMouseListener(bmAdapter);
			goToButton.addMouseListener(bmAdapter);
			homeButton.addMouseListener(bmAdapter);
			endButton.addMouseListener(bmAdapter);
			upDirectionButton.addMouseListener(bmAdapter);
			rightDirectionButton.addMouseListener(bmAdapter);
			downDirectionButton.addMouseListener(bmAdapter);
			leftDirectionButton.addMouseListener(bmAdapter);
			playNoteOrChordButton.addMouseListener(bmAdapter);
			massDeleteItem.addMouseListener(bmAdapter);
			deleteInsertPanel.addMouseListener(bmAdapter);
			deleteInsertLabel.addMouseListener(bmAdapter);
			deleteInsertAndEnharmonicPanel.addMouseListener(bmAdapter);
			enharmonicEquivalenceLabel.addMouseListener(bmAdapter);
			enharmonicEquivalenceCombo.addMouseListener(bmAdapter);
			fromGridCheckBox.addMouseListener(bmAdapter);
			enharmonicPanel.addMouseListener(bmAdapter);
			noteEditButtonsPanel.addMouseListener(bmAdapter);
			editorPanel.addMouseListener(bmAdapter);
	
			tempoCombo.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt)	{

						setFocusOnSVGCanvas();
					}
				}
			);

		// In the applet, Save As is disabled in both branches, and Open is enabled only for admin
		// runs.
		if ( runningFromApplet) {

			if ( ! JScoreEmbedApplet.runningAsAdmin) {

				openItem.setEnabled(false);
				saveAsItem.setEnabled(false);
			}
			else if ( JScoreEmbedApplet.runningAsAdmin ){

				openItem.setEnabled(true);
				saveAsItem.setEnabled(false);
			}
		}
		if ( ! runningFromApplet) {

			// The standalone application loads a new score straight away. The applet does not load
			// one here.
			loadNewScore();
		}
		BuilderPopUp = new HarmonyBuilderPopUp();
		builderPopUpButton.addMouseListener(
			new MouseListener() {

				// Midi is muted while the builder panel is being opened
				public void mouseClicked(MouseEvent e) {

					// MIDI is turned on again only if it was on before, so a user who had switched
					// it off keeps it off.
					boolean midiStatus = midiOnCheckBox.isSelected();
					midiOnCheckBox.setSelected(false);
					handleBuilderPanel();
					if ( midiStatus) {

						midiOnCheckBox.setSelected(true);
					}					
				}
								
				public void mouseEntered(MouseEvent e) {
							
					if ( builderPopUpButton.isEnabled()) {
						builderPopUpButton.setIcon(builderTabOnIcon);
					}
				}
								
				public void mouseExited(MouseEvent e) {
	
					if ( builderPopUpButton.isEnabled()) {
						builderPopUpButton.setIcon(builderTabOffIcon);
					}
				}
								
				public void mousePressed(MouseEvent e) {
													
				}												
				public void mouseReleased(MouseEvent e) {
												
				}								
			}
		);
		BuilderPopUp.addMouseListener(
				new MouseAdapter(){

						public void mouseEntered (MouseEvent e) {

							if(ChordGridSelector.popup != null) {
								ChordGridSelector.popup.hide();
								ChordGridSelector.popup =null;
							}
						}
				});

		autoSaveMenuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae)	{
				createAutoSaveSettingsPanel();				
			}
		});

		deleteInsertNoteButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent fe) {
				// The note entry popup exists only while the delete/insert button has focus.
				// Losing focus hides it and drops it, and gaining focus builds a fresh one.
				if(NoteEntries.getInstance().noteEntriesPanelPopUp != null) {
					isNoteEntryPopUpVisible = false;
					NoteEntries.getInstance().noteEntriesPanelPopUp.hide();
					NoteEntries.getInstance().noteEntriesPanelPopUp = null;
					}
				}
			public void focusGained(FocusEvent arg0) {
				// The visibility flag is set before the popup is built, so it is true even if
				// opening the popup throws.
				isNoteEntryPopUpVisible = true;
				NoteEntries.getInstance().createNoteEntriesPanel();
				try {
					NoteEntries.getInstance().invokeNoteEntryPopUp();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		return mainPanel;
	}

	/**
	 * Updates the key signature combo box to the key signature of the currently
	 * selected object.
	 */
	public void changeToSelectedKeySignature() {
		// The "square" element carries the id of the selected object in its selectedObjectId
		// attribute. With no square, or no element for that id, the combo is left unchanged.
		Element element = document.getElementById("square");
		String id = null;
		Element ele = null;
		if (element == null)
			return;
		else {
			id = element.getAttributeNS(null, "selectedObjectId");
			ele = document.getElementById(id);
			if (ele == null) {
				// Don't do anything
				return;
			}
			// Get parent's KeySignature attribute
			String keySignature = ele.getAttribute("KeySignature");
			if (keySignature != null) {
				// setSelectedItem fires item events, so the listener is detached around this
				// programmatic change and re-attached after it. Otherwise the combo would treat
				// the sync as a user edit. Keep the remove, set and add in this order.
				keySignCombo.removeItemListener(getInstance().keySignListener);
				keySignCombo.setSelectedItem(keySignature);
				getInstance().setCurrentKeySignature(keySignature);
				keySignCombo.addItemListener(getInstance().keySignListener);
			}
		}
	}

	/**
	 * A new score is loaded first. The rest clears file, selection and chord-grid state tied to
	 * the previous composition.
	 */
	private void initParamsBeforeStartingNewComposition() {
		// Load New Score
		loadNewScore();
		fileName = null;
		setSvgDocFileName(null);
		setSizeOfComposition(0);
		fileNameLabel.setText("File name: ");
		isCompositionFileOpened = false;
		if (lastSelectedObject != null) {
			lastSelectedObject = null;
		}

		if (lastSelectedArray != null) {
			lastSelectedArray = null;
		}

		// This resets the chord grid to its first row with no button, function, key or type
		// chosen.
		ChordGridSelector.rowIndex_ForChordGrid = 0;

		ChordGridSelector.getInstance().resetAllRootAndGridButtonImages();

		ChordGridSelector.isAnyChordGridButtonClicked = false;

		ChordGridSelector.chordFunction = null;
		ChordGridSelector.targetKey = null;
		ChordGridSelector.chordType = null;
		ChordGridSelector.getInstance().isChordAddedFromChordGrid = false;
	}

	/**
	 * This method will return JButton instance if a component is instance of
	 * JButton, by conducting little search through SubComponents of a container
	 * 
	 * @param container
	 * @return
	 */
	private static JButton getButtonSubComponent(Container container) {
		// The search is depth-first and returns the first JButton found, which may be the
		// container itself. It returns null when the tree holds none.
		if (container instanceof JButton) {
			return (JButton) container;
		}
		Component[] components = container.getComponents();
		for (Component component : components) {
			if (component instanceof Container) {
				JButton button = getButtonSubComponent((Container) component);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	// method to create auto save settings frame
	public void createAutoSaveSettingsPanel() {
		String mainPath = null;
		// The dialog and its listeners are built only once. Later calls just show the existing
		// dialog again, keeping the earlier interval and folder.
		if (autoSaveSettingsDialog == null) {
			// initialize
			autoSaveSettingsDialog = new JDialog(frame, true);
			mainPath = System.getProperty("user.home");
			// Auto-Save is created directly under the user's home directory. mkdir creates only
			// this last level.
			File file = new File(mainPath + "/Auto-Save");
			if (!file.exists())
				file.mkdir();
			autoSaveFilePath = mainPath + "/Auto-Save";

			// initialize the components
			autoSaveCheckBox = new JCheckBox("Enable auto-saving");
			label1 = new JLabel(
					"<html>This periodically saves your score into the AutoSave<br>folder, in case your computer crashes. Auto-saving<br>does not affect the original file of your score.</html>");
			label2 = new JLabel("Save every");
			label3 = new JLabel("minutes");
			label4 = new JLabel("Auto-Save folder location:");
			autosaveLocationTextField = new JTextField();
			autosaveLocationTextField.setPreferredSize(new Dimension(150, 20));
			JScrollBar horizontalbar = new JScrollBar(JScrollBar.HORIZONTAL);
			JScrollPane pane = new JScrollPane(autosaveLocationTextField);
			autosaveLocationTextField.setEditable(false);
			pane.setHorizontalScrollBar(horizontalbar);
			// The spinner allows 1 to 30 minutes in steps of 1.
			nubermodel = new SpinnerNumberModel(1, 1, 30, 1);
			minutesSpinner = new JSpinner(nubermodel);
			minutesSpinner.setValue(new Integer(2));
			setButton = new JButton("Set");
			okButton = new JButton("OK");
			cancelButton = new JButton("Cancel");

			// set the properties
			autoSaveSettingsDialog.setSize(310, 350);
			autoSaveSettingsDialog.setTitle("Auto-Save Settings");
			Container container = autoSaveSettingsDialog.getContentPane();
			container.setLayout(new GridBagLayout());
			GridBagConstraints gBagCon = new GridBagConstraints();

			// add to dialog
			gBagCon.gridx = 0;
			gBagCon.gridy = 0;
			gBagCon.anchor = GridBagConstraints.FIRST_LINE_START;
			gBagCon.insets = new Insets(25, 4, 0, 0);
			container.add(autoSaveCheckBox, gBagCon);
			gBagCon.gridx = 0;
			gBagCon.gridy = 1;
			gBagCon.anchor = GridBagConstraints.FIRST_LINE_START;
			gBagCon.gridwidth = 4;
			container.add(label1, gBagCon);
			JPanel panel = new JPanel(new GridLayout(1, 3, 5, 2));
			panel.add(label2);
			panel.add(minutesSpinner);
			minutesSpinner.setVerifyInputWhenFocusTarget(true);
			panel.add(label3);
			gBagCon.gridx = 0;
			gBagCon.gridy = 2;
			gBagCon.gridwidth = 1;
			gBagCon.anchor = GridBagConstraints.CENTER;
			container.add(panel, gBagCon);
			gBagCon.gridx = 0;
			gBagCon.gridy = 3;
			gBagCon.gridwidth = 1;
			gBagCon.anchor = GridBagConstraints.LINE_START;
			container.add(label4, gBagCon);
			gBagCon.gridx = 0;
			gBagCon.gridy = 4;
			gBagCon.gridwidth = 1;
			container.add(autosaveLocationTextField, gBagCon);
			autosaveLocationTextField.setText(mainPath + "/Auto-Save");
			gBagCon.gridx = 1;
			gBagCon.gridy = 4;
			gBagCon.gridwidth = 1;
			setButton.setPreferredSize(new Dimension(70, 20));
			container.add(setButton, gBagCon);
			JPanel panel1 = new JPanel(new GridLayout(1, 2, 10, 2));
			panel1.add(okButton);
			panel1.add(cancelButton);
			gBagCon.anchor = GridBagConstraints.CENTER;
			gBagCon.gridx = 0;
			gBagCon.gridy = 5;
			gBagCon.gridwidth = 1;
			gBagCon.insets = new Insets(25, 20, 0, 0);
			okButton.setPreferredSize(new Dimension(70, 20));
			cancelButton.setPreferredSize(new Dimension(70, 20));
			container.add(panel1, gBagCon);
			// get current time( for save )
			autoSaveTime = ((Integer) minutesSpinner.getValue()).intValue();
			// set Action Listeners
			setButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					JFileChooser fileChooser = new JFileChooser(filePath);
					fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					int result = fileChooser.showSaveDialog(mainPanel);
					if (result == JFileChooser.APPROVE_OPTION) {
						autoSaveFilePath = fileChooser.getSelectedFile().toString();
						autosaveLocationTextField.setText(autoSaveFilePath);
					}
				}
			});
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					if (autoSaveCheckBox.isSelected()) {
						Integer time = (Integer) minutesSpinner.getValue();
						// The schedule period is fixed when a task is scheduled, so a new interval
						// means cancelling the timer. A cancelled java.util.Timer cannot schedule
						// again, so the reference is nulled and a fresh Timer is created below.
						if (autoSaveTime != time.intValue() && autoSaveTimer != null) {
							autoSaveTimer.cancel();
							autoSaveTimer = null;
						}
						if (autoSaveTimer == null)
							autoSaveTimer = new Timer();
						autoSaveTime = time.intValue();
						if (playIcon.getImage().equals(startImage))
							autoSaveTimer.schedule(new AutoSaveThread(), 1000, autoSaveTime * 60 * 1000);
					}
					autoSaveSettingsDialog.setVisible(false);
				}
			});
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					autoSaveSettingsDialog.setVisible(false);
				}
			});
			autoSaveCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {

				}
			});
			autoSaveSettingsDialog.setLocationRelativeTo(null);
			autoSaveSettingsDialog.pack();
			autoSaveSettingsDialog.setVisible(true);
		} else
			autoSaveSettingsDialog.setVisible(true);
	}

	/**
	 * Shows the harmony builder pop up if it is hidden, otherwise hides it, and
	 * adjusts zoom and harmony checker settings accordingly.
	 */
	public void handleBuilderPanel() {

		// check if the builder button is enabled or not
		if (builderPopUpButton.isEnabled() == false)
			return;
		// This is captured for the anonymous Runnable below.
		final SVGApplication ins = this;
		if (BuilderPopUp.isVisible() == false) {
			// show loading frame
			new Thread(new Runnable() {
				public void run() {
					ins.createAndShowLoadingFrame();
				}
			}).start();

			// create harmony builder instance
			if (HarmonyBuilder.builderInstance == null) {
				HarmonyBuilder.builderInstance = new HarmonyBuilder();
				builderPanel = HarmonyBuilder.builderInstance.createHarmonyBuilderGUI();
				this.BuilderPopUp.add(builderPanel);

				// set set bass button action
				HarmonyBuilder.builderInstance.performsetBassButtonOnClickAction();
				HarmonyBuilder.builderInstance.performChooseNextChordButtonOnClickAction();
			} else {
				if (builderPanel == null) {
					builderPanel = HarmonyBuilder.builderInstance.createHarmonyBuilderGUI();
					this.BuilderPopUp.add(builderPanel);
					// set set bass button action
					HarmonyBuilder.builderInstance.performsetBassButtonOnClickAction();
					HarmonyBuilder.builderInstance.performChooseNextChordButtonOnClickAction();
				}
				// builderPanel stays set after removeAll in the hide branch. Reopening the popup
				// re-adds the same panel.
				this.BuilderPopUp.add(builderPanel);
			}

			this.BuilderPopUp.show(mainPanel, this.svgCanvasHolder.getX(), this.svgCanvasHolder.getY());
			svgCanvas.grabFocus();
			BuilderPopUp.revalidate();
			BuilderPopUp.repaint();
			// set limit voice range ON
			HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRange_btn
					.setIcon(HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRangeOn_Button_Ico);
			// Showing the builder turns the limit-voice-range check on. Hiding it turns the check
			// off. The tooltips switch between "Prevent/Ensure" wording and "Check/Mark" wording
			// to match.
			HarmonyChecker.limitVoiceRange_Check = true;

			HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRange_btn
					.setBorder(BorderFactory.createLineBorder(Color.decode("#698B22"), 3));

			// set tool tip text

			HarmonyChecker.getHarmonyCheckerInstnce().succession_btn.setToolTipText("Prevent successive fifths and octaves");
			HarmonyChecker.getHarmonyCheckerInstnce().relation_btn.setToolTipText("Prevent fifths and octaves approached by similar (but not successive) motion");
			HarmonyChecker.getHarmonyCheckerInstnce().unison1_btn.setToolTipText("Prevent unison to unison");
			HarmonyChecker.getHarmonyCheckerInstnce().unison3_btn.setToolTipText("Prevent 2nd to unison by oblique motion");
			HarmonyChecker.getHarmonyCheckerInstnce().unison2_btn.setToolTipText("Prevent approach to unison by similar motion");
			HarmonyChecker.getHarmonyCheckerInstnce().unison4_btn.setToolTipText("Prevent departure from unison by similar motion");
			HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.setToolTipText("Ensure the preparation of specific 7ths, and 5ths when in bass");
			HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.setToolTipText("Ensure that 7th of chord drops to scale degree below");
			HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.setToolTipText("Ensure that Leading Tone rises to scale degree above");
			HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.setToolTipText(" Ensure that Diminished 5th drops to scale degree below");
			HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRange_btn.setToolTipText("Prevent any voice from going beyond neighboring voice position in previous chord");
			HarmonyChecker.getHarmonyCheckerInstnce().inLimitsOff_btn.setToolTipText(" Ensure that intervals between adjacent notes do not exceed predefined limits");
			HarmonyChecker.getHarmonyCheckerInstnce().ranges_btn.setToolTipText("Ensure that chord notes fall within predefined range for each part");

			// set zoom level to 0.75
			if (AutoScrollAction.zoomLevel == 1.0) {
				new ZoomAction(AffineTransform.getScaleInstance(0.75, 0.75), false);
				shiftCanvasToOrignalPositionAfterPerFormingZoom();

			}
			if (AutoScrollAction.zoomLevel != 1.0) {
				svgCanvas.resetRenderingTransform();
				new ZoomAction(AffineTransform.getScaleInstance(0.75, 0.75), false);
				shiftCanvasToOrignalPositionAfterPerFormingZoom();
			}
		} else {
			// reset rendering transform
			svgCanvas.resetRenderingTransform();

			// hide builder panel
			BuilderPopUp.setVisible(false);
			BuilderPopUp.revalidate();
			BuilderPopUp.repaint();

			// set zoom level to 1.0
			setZoomLevelAfterRestingCanvas();
			shiftCanvasToOrignalPositionAfterPerFormingZoom();
			// set limit voice range off
			HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRange_btn
					.setIcon(HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRangeOff_Button_Ico);
			HarmonyChecker.limitVoiceRange_Check = false;

			HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRange_btn
					.setBorder(BorderFactory.createLineBorder(Color.decode("#A9A9A9"), 3));
			// set all other buttons
			HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.setEnabled(true);
			HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.setEnabled(true);
			HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.setEnabled(true);
			HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.setEnabled(true);

			// set tool tip text

			HarmonyChecker.getHarmonyCheckerInstnce().succession_btn.setToolTipText("Check successive fifths and octaves");
			HarmonyChecker.getHarmonyCheckerInstnce().relation_btn.setToolTipText("Check fifths and octaves approached by similar (but not successive) motion");
			HarmonyChecker.getHarmonyCheckerInstnce().exceptionA_btn.setToolTipText("Admit inner pair - top voice - one step");
			HarmonyChecker.getHarmonyCheckerInstnce().exceptionB_btn.setToolTipText("Admit outer pair - top voice - leading tone");
			HarmonyChecker.getHarmonyCheckerInstnce().unison1_btn.setToolTipText("Check unison to unison");
			HarmonyChecker.getHarmonyCheckerInstnce().unison3_btn.setToolTipText("Check 2nd to unison by oblique motion");
			HarmonyChecker.getHarmonyCheckerInstnce().unison2_btn.setToolTipText("Check approach to unison by similar motion");
			HarmonyChecker.getHarmonyCheckerInstnce().unison4_btn.setToolTipText("Check departure from unison by similar motion");
			HarmonyChecker.getHarmonyCheckerInstnce().preparation_btn.setToolTipText("Check the preparation of specific 7ths, and 5ths when in bass");
			HarmonyChecker.getHarmonyCheckerInstnce().sevenths_btn.setToolTipText("Check that 7th of chord drops to scale degree below");
			HarmonyChecker.getHarmonyCheckerInstnce().leadingTone_btn.setToolTipText("Check that Leading Tone rises to scale degree above");
			HarmonyChecker.getHarmonyCheckerInstnce().dimFifths_btn.setToolTipText(" Check that Diminished 5th drops to scale degree below");
			HarmonyChecker.getHarmonyCheckerInstnce().limitVoiceRange_btn.setToolTipText("Mark any voice that goes beyond neighboring voice position in previous chord");
			HarmonyChecker.getHarmonyCheckerInstnce().inLimitsOff_btn.setToolTipText(" Mark intervals between adjacent notes that exceed predefined limit");
			HarmonyChecker.getHarmonyCheckerInstnce().ranges_btn.setToolTipText("Mark notes that exceed predefined range for each part");

			// This empties the popup so the next show can add builderPanel again.
			BuilderPopUp.removeAll();
			System.gc();
			svgCanvas.grabFocus();
		}
		hideLoadingFrame();
		HarmonyBuilder.builderInstance.setDefaultBuilderValues(Note.getSelectedObject());
	}

	/**
	 * this method can be used to dispatch events through svg code
	 */
	public void focusEventDispatch(Element element) {
		if (element == null)
			return;
		EventTarget eventOld = (EventTarget) element;
		DOMEvent domEvent = new DOMEvent();
		// DOMFocusIn is dispatched as bubbling and cancelable, so ancestors of the element also
		// receive it.
		domEvent.initEvent("DOMFocusIn", true, true);
		eventOld.dispatchEvent(domEvent);
	}

	/**
	 * This scrolls the canvas to the column where barNumber starts. The walk goes from the
	 * selected note's key and takes the next key in keySet order as the next column. It compares
	 * the note at the same array position there.
	 */
	public void goToBarNo(Element selectedObject, int barNumber) {
		// get the note to go to

		Note keyAndPositionInArray = Note.getKeyAndPositionInArray(Note.getSelectedObject());
		Integer key = keyAndPositionInArray.key;
		int notePositionInArray = 0;
		notePositionInArray = keyAndPositionInArray.notePositionInArray;
		int selectedObjectNotePosition = keyAndPositionInArray.notePositionInArray;
		Object keyArray[] = null;
		Object array[] = null;
		boolean keyFound = false;
		Element element = null;
		double xPos = 0.0;
		int i = 0;
		boolean goHome = false;
		keyArray = noteInfoMap.keySet().toArray();
		i = 0;
		// The bound is length - 1 because each step reads keyArray[i + 1].
		for (; i < keyArray.length - 1; i++) {

			if (key.equals(keyArray[i]) || keyFound == true) {
				keyFound = true;

				// check note element at next key at matching note position if
				// not null
				array = (Object[]) noteInfoMap.get(keyArray[i + 1]);
				// A null element at that position skips the column, and the walk moves on.
				element = (Element) array[selectedObjectNotePosition];
				if (element != null) {

					String barNoAttribute = element.getAttributeNS(null, "BarNumber");

					if (barNoAttribute != null) {
						// A BarNumber that is not numeric throws NumberFormatException out of this
						// method.
						int actualBarNo = Integer.parseInt(barNoAttribute);
						if (actualBarNo == barNumber) {
							// The first bar is bar 0 when a Bar0 element exists, otherwise bar 1.
							// Reaching it goes home instead of scrolling.
							if (document.getElementById("Bar0") != null && actualBarNo == 0) {
								goHome = true;
								goToHome();
								break;
							}
							if (document.getElementById("Bar0") == null && actualBarNo == 1) {
								goHome = true;
								goToHome();
								break;
							}
							// xPos is taken from the next key, the column that holds the matching
							// bar. For example, key 400, scaleX 0.5 and transletX 20 give 400 *
							// 0.5 + 20 = 220. If nothing matches, xPos stays 0.0.
							i++;
							xPos = ((Integer) keyArray[i]).doubleValue() * AutoplayColorChordAction.scaleX
									+ AutoplayColorChordAction.transletX;
							break;
						}
					}
				}
			}
		}

		// HORIZONTAL SHIFT

		double HorizontalShiftF = ScrollCanvasAction.discreteScrollTotalXPositionShift - xPos;

		// offset so that the target position is not at the very edge
		int correctionValueInCorrectPosition = 50;
		double HorizontalShiftSel = Note.getKeyAndPositionInArray(selectedObject).key.intValue()
				* AutoplayColorChordAction.scaleX + AutoplayColorChordAction.transletX;
		HorizontalShiftSel = HorizontalShiftSel % svgCanvas.getVisibleRect().width;

		// 50 units, scaled to the canvas width, keep the target off the very edge. For example,
		// HorizontalShiftF -300 with scale 2 gives -300 + 50 * 2 = -200. The call below then
		// receives -200 / 2 = -100.
		double finalHorizontalShift = HorizontalShiftF + correctionValueInCorrectPosition
				* AutoplayColorChordAction.scaleForCanvasWidth;

		ScrollCanvasAction.setXPositionShift(finalHorizontalShift / AutoplayColorChordAction.scaleForCanvasWidth);

		ScrollCanvasAction scrollF = new ScrollCanvasAction();
		scrollF.setElement(element);
		// No scroll is needed after goToHome, because it already repositions the canvas.
		if (goHome == false)
			scrollF.run();

		// ScrollCanvasAction and AutoScrollAction keep separate totals. Both are reduced by the
		// same shift so they stay in step with the new view.
		ScrollCanvasAction.totalShiftedXPosition = 0;
		ScrollCanvasAction.discreteScrollTotalXPositionShift -= finalHorizontalShift;

		// Reset Auto scroll values
		AutoScrollAction.totalShiftedXPosition = 0;
		AutoScrollAction.discreteScrollTotalXPositionShift -= finalHorizontalShift;

		// dispatch event for square
		if (document.getElementById("square") != null) {
			Element ele = null;
			ele = document.getElementById("square");
			try {
				if (goHome == false) {
					getInstance().clickEventDispatch(element);
					setFocusOnSVGCanvas();

					// The goto correction is the canvas width times one less than the shift count
					// for the element, plus the shift just applied.
					AutoplayColorChordAction.correctionFactorForGoto = svgCanvas.getWidth()
							* (AutoplayColorChordAction.setNoOfShifts(element) - 1) + finalHorizontalShift;
				}

			} catch (Exception ex) {
				getLogger().error(ex.getMessage(), ex);
			}

		}

	}

	public void goToHome() {

		// Focus is taken first so the canvas receives key input after the jump.
		if (!svgCanvas.hasFocus()) {
			svgCanvas.grabFocus();
		}
		// midiOn stays false while the first note is being selected, and is set again only from
		// the checkbox at the end.
		midiOn = false;
		Element selectedNoteObject = null;

		// All accumulated scroll offsets are zeroed together with the rendering transform so they
		// match the unscrolled canvas.
		AutoplayColorChordAction.correctionFactorForGoto = 0;
		ScrollCanvasAction.totalShiftedXPosition = 0;
		ScrollCanvasAction.discreteScrollTotalXPositionShift = 0;
		SelectionScrollingThread.totalCanvasShift = 0;
		svgCanvas.resetRenderingTransform();
		if (!runningAsPlayer)
			setZoomLevelAfterRestingCanvas();

		Set noteSet = noteInfoMap.keySet();
		// An empty note map leaves the canvas reset but selects nothing and leaves midiOn false.
		if (noteSet == null || noteSet.isEmpty()) {
			return;
		}
		// "First" means first in the key set's iteration order, which depends on the map's type.
		Object[] firstNoteArray = (noteSet.toArray());

		// select the last non-null object of the first entry
		Object[] firstNote = (Object[]) noteInfoMap.get(firstNoteArray[0]);
		if (firstNote != null && firstNote.length > 0) {
			for (int i = firstNote.length - 1; i >= 0; i--) {
				selectedNoteObject = (Element) firstNote[i];
				if (selectedNoteObject != null) {
					getInstance().clickEventDispatch(selectedNoteObject);
					application.setInitialConstantsAfterLoadingSVG();
					AutoplayColorChordAction.noteSelectd = false;
					break;
				}
			}
		}
		if (midiOnCheckBox.isSelected())
			midiOn = true;

	}

	public void goToEnd(Element selectedNoteObject) {
		// Resets the view and selection to the start so the jump to bar totalBars begins from a
		// known position.
		goToHome();
		goToBarNo(Note.getSelectedObject(), totalBars);
	}

	public void addEmptyBar() {
		if (document == null || !this.addEmptyBarButton.isEnabled()) {
			return;
		}
		Element staffLinesRect = document.getElementById("staff1");
		Element squareElement = document.getElementById("square");
		// totalBars of -1 means no bars yet; an existing "square" element moves it to 0 so no
		// pick-up prompt appears.
		if (totalBars == -1 && squareElement != null) {
			totalBars++;
		}
		if (totalBars == -1) {
			// With Yes, totalBars ends at 0, so the first bar is numbered 0. With No, it goes -1 →
			// 0 → 1.
			int pickUpBar = JOptionPane.showConfirmDialog(mainPanel, "Do you want to add Pick-Up Bar ?", "Pickup Bar",
					JOptionPane.YES_NO_OPTION);
			// any answer other than "Yes" skips the pick-up bar
			if (pickUpBar > 0)
				totalBars++;
			if (pickUpBar == 0) {
				isbarStartsFromZeroBar = true;
				pickupBar = true;
			} else {
				isbarStartsFromZeroBar = false;
			}
		}
		totalBars++;
		if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
			addEmptyBar(totalBars, false);
			trackForRemoveLastBar.addAll(undoStack);
		}
	}

	public void performTieUntie() {
		if (document == null) {
			return;
		}
		Element squareElement = document.getElementById("square");
		if (squareElement == null) {
			return;
		}
		String selectedObjectId = squareElement.getAttributeNS(null, "selectedObjectId");
		Element selectedNoteObject = document.getElementById(selectedObjectId);
		if (selectedNoteObject == null) {
			return;
		}
		Note note = Note.getKeyAndPositionInArray(selectedNoteObject);
		Integer key = note.key;
		int notePositionInArray = note.notePositionInArray;

		boolean status = true;
		// Batik only allows DOM changes on the update manager's runnable queue, so with no running
		// manager nothing is tied or untied.
		if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
			svgCanvas.getUpdateManager().getUpdateRunnableQueue()
					.invokeLater(new TieUnTieAction(key, notePositionInArray, status));
		}
	}

	/**
	 * Appends one empty bar as bar newCount. It records undo state, updates the per-bar signature
	 * maps, and queues the DOM work: chords, bar lines, bar number, and reselection.
	 */
	public void addEmptyBar(final int newCount, boolean jumpBarSet) {

		prevSelectedObject = Note.getSelectedObject();

		final Element staffGroup = SVGApplication.document.getElementById("staff1");

		totalBars = newCount;

		if ( harmonyBuilderBasicType ) {
			printItem.setEnabled(true);
		}
		
		// When the first bar is added with no "Bar0" present, the score has no pickup bar.
		if ( totalBars == 1 && document.getElementById("Bar0") == null ){
			pickupBar = false;
		}
		
		// A null combo or vector is logged and the bar is still added, without its key entry in
		// KeysignVector.
		try {
			KeysignVector.add((String)keySignCombo.getSelectedItem());
		} catch (NullPointerException e) {
			e.printStackTrace();
			getLogger().error(e.getMessage(), e);
		}


		// Both snapshots must be built before currentTimeSignature is refreshed and before the
		// runnable advances xPositionOfStaff and barNumberX. That way they hold the staff end,
		// bar-number position and time signature from before this bar.
		AddEmptyBarInfo addEmptyBarInfo = new AddEmptyBarInfo(2);
		addEmptyBarInfo.setLastXPositionOfStaff(xPositionOfStaff);
		addEmptyBarInfo.setTotalBars(totalBars);
		addEmptyBarInfo.setTimeSignature(currentTimeSignature);
		addEmptyBarInfo.setBarNumberX(barNumberX);
		addEmptyBarInfo.setKeySignatureChanged(isKeySignatureChanged());
		addEmptyBarInfo.setTimeSignatureChanged(isTimeSignatureChanged());

		// add to lastBarInfoStack;
		LastAddedScoreInfo lastAddedScoreInfo = new LastAddedScoreInfo(16);
		lastAddedScoreInfo.setLastXPositionOfStaff(xPositionOfStaff);
		lastAddedScoreInfo.setTotalBars(totalBars);
		lastAddedScoreInfo.setTimeSignature(currentTimeSignature);
		lastAddedScoreInfo.setBarNumberX(barNumberX);
		lastAddedScoreInfo.setKeySignatureChanged(isKeySignatureChanged());
		lastAddedScoreInfo.setTimeSignatureChanged(isTimeSignatureChanged());
		lastBarInfoStack.push(lastAddedScoreInfo);

		currentTimeSignature = getCurrentTimeSignature();
		currentKeySignature = getCurrentKeySignature();

		// Every bar records its time signature. The change maps get an entry only for bars where a
		// change was flagged.
		barnoVsTimeSignMap.put(totalBars,currentTimeSignature);

		if ( keySignatureChanged )
			barnoVsKeySignMap.put(totalBars, currentKeySignature);

		if ( timeSignatureChanged )
			barnoVsTimeSignChangeInfoMap.put(totalBars, currentTimeSignature);


		undoStack.push(addEmptyBarInfo);

		// A fresh edit invalidates redo history. A redo replay or a jump-bar call keeps it, and
		// performingRedo is reset so it covers only one call.
		if ( performingRedo == false  &&  jumpBarSet == false )
			redoStack.removeAllElements();

		performingRedo = false;

		// The staff's TotalBars attribute is set now, before the runnable draws the bar.
		staffGroup.setAttributeNS (null, "TotalBars", String.valueOf(totalBars));

		 // This runnable runs later on the canvas update queue, so it reads totalBars,
		 // currentTimeSignature and the two changed flags as they stand when it runs, not when it
		 // was queued. The flags are cleared only at its end, so the snapshots and map updates
		 // above see the values from before this bar.
		 svgCanvas.getUpdateManager().getUpdateRunnableQueue().
                invokeLater(new Runnable() {
                    public void run() {

                try {

                    Element element = null;
                	 
                	Element rectElem = document.getElementById("square");
               	 
                	if ( rectElem != null ){
                	String selectedObjectId = rectElem.getAttributeNS(null,"selectedObjectId");
                	element = document.getElementById(selectedObjectId);
                	}

                	// The first chord sits initialSpace units past the previous staff end. Its
                	// x-position is also its key in noteInfoMap.
                	keyOfFirstChordOnEmptyBar = new Integer(xPositionOfStaff+=initialSpace);

                	Integer key = keyOfFirstChordOnEmptyBar;

                	boolean isZeroBarSet = false;
                	boolean isOn = false;

                	// Each beat is one chord spaced by note value: quarter 3200 units with 1296
                	// divisions, half 6400 with 2592, eighth 1600 with 648. For 4/4 starting from
                	// staff end x0, chords sit at x0+400, +3600, +6800 and +10000. The staff end
                	// then reaches x0+13200, becomes +13600 after the 400 below, and ends at
                	// x0+13400 after the 200 taken off for increaseStaffLength. A time signature
                	// not listed here adds no chords and moves the staff end by only 600.
                	if ( currentTimeSignature.equals("4/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 4; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				// There are four voices per chord, indexes 0 to 3.
                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}




                	}else if ( currentTimeSignature.equals("6/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 6; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("2/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 2; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("3/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 3; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("3/2") ){

                		String type = "halfnote";
                		int total_divisions = 2592;

                		for ( int j = 0; j < 3; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=6400);

                		}

                	}else if ( currentTimeSignature.equals("6/8") ) {


                		String type = "eighthnote";
                		int total_divisions = 648;

                		for ( int j = 0; j < 6; j++ ) {
                			addNewChord(key, type, String.valueOf(total_divisions));

                			// noteInfoMap must hold at least four note elements for this key once
                			// addNewChord returns. Voices 0 and 2 get stems down, and voices 1 and
                			// 3 get stems up.
                			Object[] noteInfo =  (Object[])noteInfoMap.get(key);

                			for ( int i = 0; i < 4; i++ ){

                				Element note = (Element)noteInfo[i];

                				if ( i != 1 && i != 3 ) {
                					new Stem(note,ElementProperty.eighthNoteStemDown_d_Attribute);
                				}else{
                					new Stem(note,ElementProperty.eighthNoteStemUp_d_Attribute);
                				}

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=1600);
                		}


                	}else if ( currentTimeSignature.equals("1/2") ) {

                		String type = "halfnote";
                		int total_divisions = 2592;

                		for ( int j = 0; j < 1; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=6400);



                		}

                	} else if ( currentTimeSignature.equals("2/2") ) {

                		String type = "halfnote";
                		int total_divisions = 2592;

                		for ( int j = 0; j < 2; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=6400);

                		}

                	}else if ( currentTimeSignature.equals("1/4") ) {
                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 1; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("5/4") ) {
                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 5; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("9/8") ) {

                		String type = "eighthnote";
                		int total_divisions = 648;

                		for ( int j = 0; j < 9; j++ ) {
                			addNewChord(key, type, String.valueOf(total_divisions));

                			Object[] noteInfo =  (Object[])noteInfoMap.get(key);

                			for ( int i = 0; i < 4; i++ ){

                				Element note = (Element)noteInfo[i];

                				if ( i != 1 && i != 3 ) {
                					new Stem(note,ElementProperty.eighthNoteStemDown_d_Attribute);
                				}else{
                					new Stem(note,ElementProperty.eighthNoteStemUp_d_Attribute);
                				}

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=1600);
                		}

                	}else if ( currentTimeSignature.equals("12/8") ) {

                		String type = "eighthnote";
                		int total_divisions = 648;

                		for ( int j = 0; j < 12; j++ ) {
                			addNewChord(key, type, String.valueOf(total_divisions));

                			Object[] noteInfo =  (Object[])noteInfoMap.get(key);

                			for ( int i = 0; i < 4; i++ ){

                				Element note = (Element)noteInfo[i];

                				if ( i != 1 && i != 3 ) {
                					new Stem(note,ElementProperty.eighthNoteStemDown_d_Attribute);
                				}else{
                					new Stem(note,ElementProperty.eighthNoteStemUp_d_Attribute);
                				}

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=1600);
                		}

                	}

                	xPositionOfStaff+=400;

                	// This step runs only when no selection square resolved to an element before
                	// the chords were added. The square found now has its target uncoloured and is
                	// removed from "g". A DOMException from that removal is ignored.
                	if ( element == null ) {

                	  Element rect = document.getElementById("square");
                	  if ( rect != null ){

                		  String selectedObjectId = rect.getAttributeNS(null,"selectedObjectId");
                		  element = document.getElementById(selectedObjectId);
                		  if ( element != null ){
                			  changeNoteColor( element, ElementProperty.fill_Attribute, false );
                		  }
                          try {
                        	  Element gEl = document.getElementById("g");
                        	  gEl.removeChild(rect);
                          }catch ( DOMException e ){

                          }

                	  }
                	}

                	// The net gap after the last chord step is 200 units, applied to
                	// xPositionOfStaff before the staff is lengthened. All bar lines below are
                	// placed from this value.
                	increaseStaffLength(xPositionOfStaff-=200);

            		Element staff = document.getElementById("staff1");
            		Element line = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
            		// This line carries only bar metadata and has no coordinates. It is appended
            		// to the document root, not the staff.
            		line.setAttribute("id", "no" + totalBars);
            		line.setAttribute("totalBars", String.valueOf(totalBars));
	            	line.setAttribute("TimeSignature", currentTimeSignature);

	            	if ( isTimeSignatureChanged() ) {
	            		line.setAttribute("TimeSignatureChanged", currentTimeSignature);
	            	}

	            	if ( isKeySignatureChanged() ) {
	            		line.setAttribute("KeySignatureChanged", currentKeySignature);
	            	}

            		document.getDocumentElement().appendChild(line);

            		Element endingLineEl =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
            		// "Bar"+n is the thin ending line at x-80, and "bar"+n below is the bold line
            		// at x. The ids differ only in case, and the "Bar0" lookups for the pickup
            		// case refer to the thin one.
            		endingLineEl.setAttributeNS (null, "id",  "Bar" + totalBars);
            		
            		// keysign and BarNumber are written here only for an unchanged key. A changed
            		// key is recorded as KeySignature further down, once its flag is read.
            		if ( ! isKeySignatureChanged() ) {
            			endingLineEl.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
            			endingLineEl.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
            		}
					endingLineEl.setAttributeNS (null, "x1", String.valueOf(xPositionOfStaff-80));
			        endingLineEl.setAttributeNS (null, "y1", String.valueOf(25));
			        endingLineEl.setAttributeNS (null, "x2", String.valueOf(xPositionOfStaff-80));
			        endingLineEl.setAttributeNS (null, "y2", String.valueOf(1975));
    			    endingLineEl.setAttributeNS (null, "style","stroke:black;stroke-width:10");

    			    Element endingBoldLineEl =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
    			    endingBoldLineEl.setAttributeNS (null, "id",  "bar" + totalBars);

                	
    			    if ( ! isKeySignatureChanged() ) {
    			    	 // TODO KeySign Check of barnumber
       			    	endingBoldLineEl.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
        			    endingBoldLineEl.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
        			}
    			    endingBoldLineEl.setAttributeNS (null, "x1", String.valueOf(xPositionOfStaff));
    			    endingBoldLineEl.setAttributeNS (null, "y1", String.valueOf(25));
    			    endingBoldLineEl.setAttributeNS (null, "x2", String.valueOf(xPositionOfStaff));
    			    endingBoldLineEl.setAttributeNS (null, "y2", String.valueOf(1975));
    			    endingBoldLineEl.setAttributeNS (null, "style","stroke:black;stroke-width:10");
    			    
    			    staff.appendChild(endingBoldLineEl);


    			    try {
    			    	// For the first bar there may be no previous bold line. Failures from
    			    	// addEndingLine are logged only when debugging outside an applet.
    			    	Element prevBoldLine = document.getElementById("bar" + (totalBars-1) );

    			    	addEndingLine( endingBoldLineEl,  prevBoldLine,  endingLineEl  );

    			    }catch ( Exception e ){
    			    	e.printStackTrace();

    			    	if ( ISDEBUG && ! runningFromApplet)
    			    		getLogger().error(e.getMessage(), e);
    			    }
    			    
    			    // Only bar 0 gets the extra line at x-120, 40 units left of the thin ending
    			    // line.
    			    if (  totalBars == 0 ) {
        			    
        			    Element dobleBarLineEl =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
        			    dobleBarLineEl.setAttributeNS (null, "id",  "DoubleBar" + totalBars);
	                	
        			    dobleBarLineEl.setAttributeNS (null, "x1", String.valueOf(xPositionOfStaff-120));
        			    dobleBarLineEl.setAttributeNS (null, "y1", String.valueOf(25));
        			    dobleBarLineEl.setAttributeNS (null, "x2", String.valueOf(xPositionOfStaff-120));
        			    dobleBarLineEl.setAttributeNS (null, "y2", String.valueOf(1975));
        			    dobleBarLineEl.setAttributeNS (null, "style","stroke:black;stroke-width:10");
        			    
        			    staff.appendChild(dobleBarLineEl);
        			    
        			}

    			    Element barNumberGroup = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
    			    barNumberGroup.setAttributeNS(null, "id", "BarNum" + totalBars);

    			    String barNumber = String.valueOf(totalBars);
    			    int numberY = -250;
    			    int numberX = barNumberX;

    			    // one path per digit of the bar number
    			    for ( int k = 0; k < barNumber.length(); k++ ) {

    			    	int digit = Integer.parseInt(String.valueOf(barNumber.charAt(k)));
    			    	Element digitEl = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "path");

    			    	if ( digit == 0 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_0_d_Attribute);
    			    	}else if ( digit == 1 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_1_d_Attribute);
    			    	}else if ( digit == 2 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_2_d_Attribute);
    			    	}else if ( digit == 3 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_3_d_Attribute);
    			    	}else if ( digit == 4 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_4_d_Attribute);
    			    	}else if ( digit == 5 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_5_d_Attribute);
    			    	}else if ( digit == 6 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_6_d_Attribute);
    			    	}else if ( digit == 7 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_7_d_Attribute);
    			    	}else if ( digit == 8 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_8_d_Attribute);
    			    	}else if ( digit == 9 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_9_d_Attribute);
    			    	}

    			    	Note.setTransform(digitEl, numberX, numberY);
    			    	numberX += 100;
    			    	barNumberGroup.appendChild(digitEl);
    			    }

    			    staff.appendChild(barNumberGroup);
    			    
    			    // The next bar's number starts 100 units before this bar's bold line. The
    			    // initial -100 is used for the first number drawn.
    			    barNumberX = xPositionOfStaff - 100;

    			    // The changed flags are cleared only here, after the line has recorded the new
    			    // signature, so the next bar is treated as unchanged.
    			    if ( isKeySignatureChanged() ) {

    			    	endingLineEl.setAttributeNS(null, "KeySignature", (String)keySignCombo.getSelectedItem());
    			    	setKeySignatureChanged(false);
    			    }


    			    if ( isTimeSignatureChanged() ) {

    			    	endingLineEl.setAttributeNS(null, "TimeSignature",  (String) timeSignCombo.getSelectedItem() );
    			    	setTimeSignatureChanged(false);
    			    }

    			    staff.appendChild(endingLineEl);

    			    // Later key or time signature changes are drawn from the new staff end.
    			    timeSignX = xPositionOfStaff;
      			    keyX = xPositionOfStaff;
      			    
      			    if ( midiOnCheckBox.isSelected() ) {
      			    	midiOn = true;
      			    }
      			    
       			    enableSaveItem(true);
       			    enableSaveAsItem(true);

                	  // Show the last note that is selected
            		  if ( totalBars == 0 || ( totalBars == 1 && document.getElementById("Bar0") == null )  ){ // pickup bar case
            			  
                     	  ArrayList al = new ArrayList(noteInfoMap.keySet());
                          Integer firstKey = (Integer)al.get(0);
                          
                          Object[] noteInfo =  (Object[])noteInfoMap.get(firstKey);
                          
                          if ( noteInfo != null ) {
                              Element note = (Element)noteInfo[3];
                              clickEventDispatch(note);
                          }
                          
            		  }else if ( prevSelectedObject != null ) {
    					  clickEventDispatch(prevSelectedObject);
            		  }

            		  
            		  setFocusOnSVGCanvas();
            		  
            		  
                }catch (Exception e){

                }
                    }
        });



		// The combos are enabled once the drawing is queued, which may be before it has run.
		enableKeySignCombo(true);
		enableTimeSignCombo(true);

		// The first entry is totalBars. Each later entry is the previous last entry plus one, so
		// numbering follows the combo's own sequence, not totalBars.
		if ( goToCombo.getItemAt(0) == null ) {
			goToCombo.addItem(totalBars);
		}else {

			int itemCount = goToCombo.getItemCount();
			int lastItemNumber = ((Integer)goToCombo.getItemAt(itemCount-1)).intValue();
			goToCombo.addItem(lastItemNumber+1);
		}

	}

    /**
     * Removes backuprepeat from its parent if given. A failure is logged, and the end line is
     * styled regardless.
     */
    public void addEndingLine(Element endline, Element backuprepeat, Element forwardruprepeat) {
        try {
            if(backuprepeat!=null) {
                backuprepeat.getParentNode().removeChild(backuprepeat);
            }
        } catch(Exception e) {
            e.printStackTrace();                
            // Caught exceptions are logged only in debug mode and outside the applet.
            if(ISDEBUG) {
                if(!runningFromApplet) {
                    getLogger().error(e.getMessage(), e);
                }
            }            
        }
        endline.setAttributeNS(null, "style", "stroke:black;stroke-width:70");

    }
    
    /**
     * Uses the selection stored on the "square" element. Without a document or square, the warning
     * is shown only when a chord button is enabled. An empty selectedObjectId does nothing.
     */
    public void addNewChord() {
        int x = -1;
        int y = -1;
        
        Element square = null;
        Element beam = null;
        
        if(document != null && (square = document.getElementById("square")) != null) {
            String selectedObjectId = square.getAttributeNS(null, "selectedObjectId");
            if(selectedObjectId != null && selectedObjectId.length() > 0) {
                Element eln = document.getElementById(selectedObjectId);
                
                beam = null;
                int notePosition = -1;
                Note info = Note.getKeyAndPositionInArray(eln);
                Integer key = info.key;
                notePosition = info.notePositionInArray;
                
                Object borderobj = null;
                addNewChord(key, notePosition, true);    
                setFocusOnSVGCanvas();
				
				// Every chord added here appends the whole current undo stack, in stack order.
				trackForRemoveLastBar.addAll(undoStack);
            }
        } else {
			if(addNewChordButton.isEnabled() || deleteInsertChordButton.isEnabled()) 
			{
				JOptionPane.showMessageDialog(mainPanel, "Please select a rest first!", "Warning", JOptionPane.WARNING_MESSAGE);
			}
        }
    }

    /**
     * Inserts a chord only when the four voices under key are all rests. notePosition only reads
     * the class name, which the loop then overwrites.
     */
    public void addNewChord(Integer key, int notePosition, boolean insertToUndoStack) {
        Element beam = null;
        Object[] eln = (Object[])noteInfoMap.get(key);
        beam = (Element)eln[notePosition];
        String className = beam.getAttributeNS(null, "className");

        // a new chord is inserted only when all four voices hold rests
        boolean insert = true;        
        Object borderobj = null;
        String rest = null;
        // A null voice ends the scan without inserting. Each voice that holds a note clears the
        // redo stack and removes the selected chord instead.
        for(int k = 0; k < 4; k++) {
            beam = (Element)eln[k];
            if(beam == null) {
                insert = false;
                break;
            }            
            if(beam != null)
                className = beam.getAttributeNS(null, "className");
            if(ClassName.isNote(className)) {
                insert = false;
                redoStack.removeAllElements();
                removeSelectedChord();                
            }
        }
        if(insert) {
            for(int k = 0; k < 4; k++) {
                beam = (Element)eln[k];
                DeleteInsertAction anction = null;
                midiOn = false;
                anction = new DeleteInsertAction(key, k, false, midiOn);
                // Chords from the chord grid are marked as not manually added.
                if (!ChordGridSelector.getInstance().isChordAddedFromChordGrid) {
                    anction.isManualChordOrNoteAdding = true;
                } else {
                    anction.isManualChordOrNoteAdding = false;
                }
                
                // DOM changes to the displayed document go through Batik's update queue. If the
                // update manager is not running, no voice is changed, but the undo entry below is
                // still pushed.
                if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                    svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                }
            }
            if(insertToUndoStack) {
                // Code 3 is the one performUndo dispatches to deleteChord.
                AddNewChordInfo info = new AddNewChordInfo(3, key, notePosition);
                undoStack.push(info);
                // A fresh edit invalidates redo history, while a replayed redo keeps it. The flag
                // is reset here only when an undo entry is recorded.
                if(!performingRedo) {
                    redoStack.removeAllElements();
                }
                performingRedo = false;
            }
        }
    }

    /**
     * Builds the four voices of a new chord. Voice k takes row chordReferral[k] and column
     * nudgeReferral[row] of NOTEPOSITION, with id "row:col". For example, if chordReferral[0] is 2
     * and nudgeReferral[2] is 1, voice 0 uses NOTEPOSITION[2][1] and id "2:1".
     */
    public void addNewChord(Integer key, String chordLetter, String sourceOfInitiation) {
        Element eln = null;
        Object[] objs = new Object[4];
        Note info = null;
        int notePosition = -1;
        // Both referral arrays must exist for currentKeySignature, and they are indexed without
        // checks.
        int[] chordReferral = (int[])NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature);
        int[] nudgeReferral = (int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature);
        int pos = 0;
        String notePositionnudge_id = "";
        int index = 0;

        index = chordReferral[0];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 0, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[0] = eln;
        // The same objs array is stored under key each time, so later voices become visible
        // through the map as they are filled.
        noteInfoMap.put(key, objs);

        index  = chordReferral[1];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 1, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[1] = eln;
        noteInfoMap.put(key, objs);

        index  = chordReferral[2];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 2, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[2] = eln;
        noteInfoMap.put(key, objs);

        index  = chordReferral[3];
        pos = nudgeReferral[index];
        notePositionnudge_id = index+":"+pos;
        eln = (Element)createNewNote(chordLetter, NoteInformation.NOTEPOSITION[index][pos], notePositionnudge_id, key, 3, sourceOfInitiation).get(0);
        eln.setAttributeNS(null, "TimeSignature", currentTimeSignature);
        objs[3] = eln;
        noteInfoMap.put(key, objs);

        String keyString = "";        
        // The parent key and associated symbols are set only after all four voices are in the map.
        for(int k = 0; k < 4; k++) {
            keyString = key.toString();
            ((Element)objs[k]).setAttribute("parentKey", keyString);
            createAssociatedSymbol(key, k);
        }
    }

    /**
     * Resets signature state and controls before the old score is cleaned up, then loads the
     * bundled score.svg.
     */
    public void loadNewScore() {
        KeysignVector=new Vector<String>() ;
        barnoVsTimeSignMap = new HashMap<Integer, String>();
        barnoVsKeySignMap = new HashMap<Integer, String>();
        barNumberX = -100;
        currentTimeSignature = null;
        currentKeySignature = null;
        keySignCombo.setSelectedIndex(0);
        timeSignCombo.setSelectedIndex(0);
        timeSignCombo.setEnabled(false);
        addEmptyBarButton.setEnabled(false);
        addEmptyBarItem.setEnabled(false);
        enharmonicEquivalenceCombo.removeAllItems();
        goToCombo.removeAllItems();

        cleanUpMemoryB4LoadingNewFile();

        String uri = null;
        if(runningFromApplet) {
            String newScoreUrl = JScoreApplet.getNewScoreURL();
            uri = getClass().getResource("score.svg").toString();
            SAXSVGDocumentFacotryForScoreEditor factory = new SAXSVGDocumentFacotryForScoreEditor(null);
            SVGDocument doc = null;
            try {
                // A failed load is logged, and the canvas receives a null document.
                doc = factory.createSVGDocument(uri);
            } catch(Exception e) {
                getLogger().error(e.getMessage(), e);
            }
            int width = 1;
            Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
            width = (int)dimension.getWidth();
            int height = (int)dimension.getHeight();
            svgCanvas.setSVGDocument(doc);
        } else {
            uri = getClass().getResource("score.svg").toString();            
        }

        if(!runningFromApplet) {            
            // Create an SVGDocument using the Batik framework.
            parser = XMLResourceDescriptor.getXMLParserClassName();
            factory = new SAXSVGDocumentFactory(parser);
            // Old document references are dropped before the collection hint so the previous DOM
            // can be reclaimed.
            document = null;
            doc = null;
            System.gc();
            try {
                // If loading fails, document stays null, and addNewChord and performUndo then do
                // nothing.
                document = factory.createDocument(uri);                
                svgCanvas.setDocument(document);
            } catch (IOException e) {
                e.printStackTrace();
                if(ISDEBUG) {
                    if(!runningFromApplet) {
                        getLogger().error(e.getMessage(), e);
                    }
                }                
            }			

            // The harmony checker and builder popup are reset only outside the applet.
            harmonyChecker.clearHarmonyChecker();
            if(BuilderPopUp!=null)
            {
		BuilderPopUp.setVisible(false);
		BuilderPopUp.removeAll();
            }            
        }
    }
   
    /**
     * Pops one entry and reverses it according to its action code. With no document or an empty
     * stack nothing is undone, and a popped null is discarded. performingUndo is cleared on every
     * exit.
     */
    public void performUndo(Stack undostack, Stack redostack, boolean isInsideCopyPaste) {
        performingUndo = true;
        if(document != null && !undostack.empty()) {
            Undoable un = (Undoable)undostack.pop();
            if(un != null) {                    
                if(un.getAction() == 0) {
                    redostack.push(un);
                    removeKeySignature(un);
                } else if (un.getAction() == 12) {
                    RemoveChordInfo info = (RemoveChordInfo)un;                        
                    ChordGridSelector.getInstance().undoAddChordOfGridToScore(info.getKey(), info.getNotePositionInArray(), info.getNoteLetter());
                    redostack.push(un);
                } else if(un.getAction() == 1) {
                    redostack.push(un);
                    removeTimeSignature(un);
                } else if(un.getAction() == 2) {
                    redostack.push(un);                        
                    removeEmptyBar(un);
                } else if(un.getAction() == 3) {
                    redostack.push(un);                        
                    deleteChord(un);
                } else if(un.getAction() == 4 || un.getAction() == 5) {
                    // For this and the other queued branches, the entry goes onto the redo stack
                    // only if the update manager is running. Otherwise it has already been popped
                    // and is lost from both stacks.
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);                        
                        NudgeInfo info = (NudgeInfo)un;
                        // The entry's own key and voice are replayed as a nudge on the update
                        // queue.
                        NudgeAction anction = new NudgeAction(info.getKey(), info.getNotePositionInArray(), un.getAction() == 4 ? 5 : 4, false);                        
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                    }
                } else if(un.getAction() == 7) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        DeleteInsertInfo info = (DeleteInsertInfo)un;
                        DeleteInsertAction anction = null;
                        boolean manual = false;
                        if (!isInsideCopyPaste) {
                            anction = new DeleteInsertAction(info.getKey(), info.getNotePositionInArray(), manual, true);
                            anction.setBeamRecreate(info.isBeamRecreate());
                        } else {
                            // Inside a paste undo, beam recreation is always off, whatever the
                            // entry recorded.
                            anction = new DeleteInsertActionForPaste(info.getKey(), info.getNotePositionInArray(), manual, true);
                            anction.setBeamRecreate(false);
                        }
                        anction.setFirstElementOfBeamKey(info.getFirstElementOfBeamKey());
                        anction.setLastElementOfBeamKey(info.getLastElementOfBeamKey());
                        anction.setMiddleElementOfBeamKey(info.getMiddleElementOfBeamKey());
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                        // Ties are re-toggled after the insert is queued, so they apply to the
                        // restored note.
                        if(info.isFirstElementOfTie()) {
                            svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new TieUnTieAction(info.getKey(), info.getNotePositionInArray(), manual));
                        }
                        if(info.getKeyOfFirstElementOfTie() != null) {
                            svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new TieUnTieAction(info.getKeyOfFirstElementOfTie(), info.getNotePositionInArray(), manual));
                        }                        
                    }
                } else if(un.getAction() == 8) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        SplitInfo info = (SplitInfo)un;
                        Object[] eln = (Object[])SVGApplication.noteInfoMap.get(info.getKey());
                        boolean manual = false;
                        MeldAction anction = null;
                        if (!isInsideCopyPaste) {
                            anction = new MeldAction(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual);
                        }else {
                            anction = new MeldActionExt(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual);
                        }
                        anction.setBeamRecreate(info.isBeamRecreate());
                        anction.setFirstElementOfBeamKey(info.getFirstElementOfBeamKey());
                        anction.setLastElementOfBeamKey(info.getLastElementOfBeamKey());
                        anction.setMiddleElementOfBeamKey(info.getMiddleElementOfBeamKey());

                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                    }
                } else if(un.getAction() == 9) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        MeldInfo info = (MeldInfo)un;
                        boolean manual = false;
                        SplitAction anction = null;
                        boolean isSplitDefault = true;
                        if (!isInsideCopyPaste) {
                            anction = new SplitAction(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        } else {
                            anction = new SplitActionExt(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        }
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
                    }
                } else if(un.getAction() == 15) {
					if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        MeldInfo info = (MeldInfo)un;
                        boolean manual = false;
                        SplitAction anction = null;
                        boolean isSplitDefault = true;
                        if (!isInsideCopyPaste) {
                            anction = new SplitAfterRemove(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        } else {
                            anction = new SplitActionExt(info.getKey(), info.getNotePositionInArray(), info.isBinary(), manual, isSplitDefault);
                            anction.setMeldInfo(info);
                        }
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(anction);
					}
                } else if (un.getAction() == 10) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        TieUnTieInfo info = (TieUnTieInfo)un;
                        svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new TieUnTieAction(info.getKey(), info.getNotePositionInArray(), false));
                    }
                } else if(un.getAction() == 6) {
                    if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
                        redostack.push(un);
                        EnharmonicEquivalenceInfo info = (EnharmonicEquivalenceInfo)un;
                        // listeners are detached so restoring the selection does not fire them
                        ItemListener[] itemListeners = enharmonicEquivalenceCombo.getItemListeners();
                        for(int m = 0; m < itemListeners.length; m++) {
                            enharmonicEquivalenceCombo.removeItemListener(itemListeners[m]);
                        }
                        enharmonicEquivalenceListener.showEnharmonicEquivalence(info.getKey(), info.getNotePositionInArray(), info.getPreviousIndexInComboBox());
                        enharmonicEquivalenceCombo.setSelectedIndex(info.getPreviousIndexInComboBox());
                        // Only enharmonicEquivalenceListener is attached again. Any other listener
                        // removed above stays detached.
                        enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
                    }
                }
                // a paste is undone together with the actions recorded in the copy/paste stack
                if((un.getAction() == 14)||(isInsideCopyPaste)) {
                    // The first nested call already empties undoStack1. Each nested call pops one
                    // entry and, with isInsideCopyPaste true, recurses again while entries remain,
                    // so this loop ends after one pass and the recursion depth equals the number
                    // of entries.
                    for(int k = 0; k < (CopyPasteMassDeleteInfo.undoStack1.size()); k++){
                        performUndo(CopyPasteMassDeleteInfo.undoStack1, CopyPasteMassDeleteInfo.redoStack, true);
                    }
                    // Only the paste entry (code 14) itself goes onto the redo stack.
                    if(un.getAction() == 14) {
                        redostack.push(un);
                    }
                }
            }
            setFocusOnSVGCanvas();
        }
        performingUndo = false;
    }
    
	/**
	 * Pops the last action from the given stack and performs it again.
	 */	
	public void performRedo(Stack undoStack1, boolean redoCopyPaste) 
	{
		// An empty stack or a missing document makes this a no-op, and the stack is left
		// untouched.
		if(document == null || undoStack1.empty()) return;
		
		// The entry's action code picks the branch below; codes 4 and 5 are also passed on as the
		// nudge direction. A null entry skips straight to refocusing the canvas.
		Undoable info = (Undoable)undoStack1.pop();
		
		if(info!=null)
		{
			if(info.getAction() == 0) //key signature
			{
				String keySign = ((KeySignInfo)info).getKeySignatureSelected();
				// The flag is raised before setSelectedItem, because changing a combo's selection
				// fires its item listeners during that same call.
				performingRedo = true;
				keySignCombo.setSelectedItem(keySign);
			}
			else if(info.getAction() == 1) //time signature
			{
				String timeSign = ((TimeSignInfo)info).getTimeSignatureSelected();
				performingRedo = true;
				timeSignCombo.setSelectedItem(timeSign);
			}
			else if(info.getAction() == 2) //empty bar
			{
				int tblShownInDlgBox = ((AddEmptyBarInfo)info).getTotalBars();
				performingRedo = true;
				addEmptyBar(tblShownInDlgBox,false);
			}
			else if(info.getAction() == 3) //new chord
			{
				AddNewChordInfo temp = (AddNewChordInfo)info;
				performingRedo = true;
				addNewChord(temp.getKey(), temp.getNotePositionInArray(),true);
			}
			else if(info.getAction() == 12) //remove selected chord
			{
				removeSelectedChord();
			}		
			else if(info.getAction() == 4) //nudge upward
			{
				// Edits that change the score DOM go through the Batik update queue. If no update
				// manager is running, the popped entry is dropped and not redone.
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					NudgeInfo nInfo = (NudgeInfo)info;
					performingRedo = true;
					NudgeAction aN= new NudgeAction(nInfo.getKey(),nInfo.getNotePositionInArray(),4, true);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 5) //nudge downward
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					NudgeInfo nInfo = (NudgeInfo)info;
					performingRedo = true;
					NudgeAction aN= new NudgeAction(nInfo.getKey(),nInfo.getNotePositionInArray(),5, true);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}	
			}
			else if(info.getAction() == 7) //delete / insert note
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					DeleteInsertInfo nInfo = (DeleteInsertInfo)info;
					performingRedo = true;
					DeleteInsertAction aN = new DeleteInsertAction(nInfo.getKey(), nInfo.getNotePositionInArray(), true, true);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}	
			}
			else if(info.getAction() == 6) //enharmonic equivalence
			{				
				EnharmonicEquivalenceInfo temp = (EnharmonicEquivalenceInfo)info;
				Object[] noteElements = (Object[])noteInfoMap.get(temp.getKey());
				// The listener is detached while the index is set. It is already invoked directly
				// below, and the selection change would otherwise run it a second time.
				enharmonicEquivalenceCombo.removeItemListener(enharmonicEquivalenceListener);
				performingRedo = true;
				enharmonicEquivalenceListener.showEnharmonicEquivalenceWithUndo((Element)noteElements[temp.getNotePositionInArray()],temp.getSelectedIndexOfComboBox());
				enharmonicEquivalenceCombo.setSelectedIndex(temp.getSelectedIndexOfComboBox());                
				enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
			}
			else if(info.getAction() == 8) //split notes
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					SplitInfo sI = (SplitInfo)info;
					performingRedo = true;
					SplitAction aN= new SplitAction(sI.getKey(),sI.getNotePositionInArray(), sI.isBinary(), true, false);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 9) //meld notes
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					MeldInfo sI = (MeldInfo)info;
					performingRedo = true;
					MeldAction aN= new MeldAction(sI.getKey(),sI.getNotePositionInArray(), sI.isBinary(), true);
					aN.setRedoCopyPaste(redoCopyPaste);	
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 15) //meld notes for removing a triplet
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					MeldInfo sI = (MeldInfo)info;
					performingRedo = true;
					MeldForRemoveTriplet aN = new MeldForRemoveTriplet(sI.getKey(),sI.getNotePositionInArray(), sI.isBinary(), true);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			else if(info.getAction() == 10) //tie / untie notes
			{				
				if(svgCanvas.getUpdateManager()!= null &&
					svgCanvas.getUpdateManager().isRunning())
				{
					TieUnTieInfo nInfo = (TieUnTieInfo)info;
					performingRedo = true;
					TieUnTieAction aN= new TieUnTieAction(nInfo.getKey(),nInfo.getNotePositionInArray(), true);
					aN.setRedoCopyPaste(redoCopyPaste);
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
				}
			}
			// This check sits outside the else-if chain, so with redoCopyPaste set it runs after
			// any action, including the ones handled above.
			if(info.getAction() == 14 || redoCopyPaste == true) //copy paste / mass delete
			{
				// A copy/paste or mass delete entry goes back onto the shared undoStack, not onto
				// the stack it was popped from.
				if(info.getAction() == 14)
					undoStack.push(info);
				performingRedo = true;
				for(int i=0;i<CopyPasteMassDeleteInfo.redoStack.size();i++)			
					performRedo(CopyPasteMassDeleteInfo.redoStack, true);								
			}
		}
		// Runs on every call that gets past the first check, even when the popped entry was null.
		setFocusOnSVGCanvas();
	}
	
	/**
	 * Deletes or inserts the note selected by the cursor.
	 */
	public void performDeleteInsertNote()
	{		
		if(document == null) return;
		Element element =null;
		// The element with id "square" carries, in selectedObjectId, the id of the element under
		// the cursor.
		if( (element = document.getElementById("square")) !=null
				&& svgCanvas.getUpdateManager() != null
				&& svgCanvas.getUpdateManager().isRunning())
		{
			String elementIdStr = element.getAttributeNS(null, "selectedObjectId");
			Note note = Note.getKeyAndPositionInArray(document.getElementById(elementIdStr));
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			DeleteInsertAction aN= new DeleteInsertAction(key, notePositionInArray,true,true);   		
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
			// The action has only been queued, so this copy of the undo stack may be taken before
			// the action runs.
			trackForRemoveLastBar.addAll(undoStack);
		}
	}
	
	/**
	 * Melds the rhythm of the note selected by the cursor.
	 * @param binary
	 */
	public void performMeldRhythm(boolean binary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
		// Without a running update manager nothing is queued and the call does nothing.
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			MeldAction aMA= new MeldAction(key, notePositionInArray,binary,true);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMA);
		}
	}
	
	/**
	 * Melds the rhythm of the note selected by the cursor in order to remove a triplet.
	 * @param isBinary
	 */
	public void performMeldRhythmForRemoveTriplet(boolean isBinary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
        	 
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			MeldForRemoveTriplet aMFRT= new MeldForRemoveTriplet(key, notePositionInArray,isBinary,true);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMFRT);
		}
	}


	public void performSplitRhythm(boolean binary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			SplitAction aMA= new SplitAction(key, notePositionInArray,binary,true, false);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMA);   		
		}
	}	
	
	public void performLongerNoteLength(boolean isBinary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
        	 return;
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			MeldActionForLonger aMALR= new MeldActionForLonger(key, notePositionInArray,isBinary,true);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMALR);   				   		
		}
	}
	
	public void performShorterNoteLength(boolean isBinary){
		Object elementId =null;				 
		if(document ==null ||
        	document.getElementById("square") == null)
       	 return;
		if(svgCanvas.getUpdateManager() != null &&
				svgCanvas.getUpdateManager().isRunning()){
			elementId = document.getElementById("square").getAttributeNS(null, "selectedObjectId");
			Element element = document.getElementById((String)elementId);
			Note note = Note.getKeyAndPositionInArray(element);
			Integer key = note.key;
			int notePositionInArray = note.notePositionInArray;
			SplitActionForShorter aMALS= new SplitActionForShorter(key, notePositionInArray,isBinary,true, false);
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aMALS);   				   		
		}
	}

	/**
	 * Nudges the selected note one step upward.
	 */
	public void nudgeUpward() 
	{
		Object elementId =null;
		Element element=null;
		boolean trueFalse = false;
		Element tempElement = document.getElementById("square");
		if(tempElement!=null)
		{
			elementId = tempElement.getAttributeNS(null, "selectedObjectId");
			element = document.getElementById((String)elementId);
			trueFalse =true;
		}
		if(trueFalse)
		{
			// Only elements whose className marks a note are nudged; a selected element of any
			// other class is ignored.
			if(ClassName.isNote(element.getAttributeNS(null,"className")))
			{
				Note note = Note.getKeyAndPositionInArray(element);
				Integer key = note.key;
				int notePositionInArray = note.notePositionInArray;
				// 4 is the upward direction, the same code performRedo uses for nudge upward.
				NudgeAction aN= new NudgeAction(key, notePositionInArray,4,
						true);
				svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
			}
		}
	}

	/**
	 * Nudges the selected note one step downward.
	 */
	public void nudgeDownward() 
	{
		Object elementId =null;
		Element element=null;
		boolean trueFalse = false;
		Element tempElement = document.getElementById("square");
		if(tempElement!=null)
		{
			elementId = tempElement.getAttributeNS(null, "selectedObjectId");
			element = document.getElementById((String)elementId);
			trueFalse =true;
		}
		if(trueFalse)
		{		
			if(ClassName.isNote(element.getAttributeNS(null,"className")))
			{		
				Note note = Note.getKeyAndPositionInArray(element);
				Integer key = note.key;
				int notePositionInArray = note.notePositionInArray;
				// 5 is the downward direction, matching the nudge downward code in performRedo.
				NudgeAction aN= new NudgeAction(key, notePositionInArray,5,
						true);
				svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(aN);
			}
		}
	}

	/**
	 * To get the nearest position representation in the staff. 
	 * @param treeSet
	 * @param pitch
	 * @return
	 */
	public Integer getCloseKey(Set treeSet, Float pitch) 
	{
		// The pitch is rounded, then the search moves outward up to 4 steps, trying above before
		// below at each distance. Example: 60.4 rounds to 60; if 58 and 62 are in the set and 59
		// and 61 are not, 62 is returned. If nothing lies within 4, the rounded pitch is returned
		// even though the set lacks it. A null pitch throws NullPointerException.
		Integer pitchInteger=new Integer(Math.round(pitch.floatValue()));
		int pitchInt=Math.round(pitch.floatValue());
		Integer key =null; 	
		if(treeSet.contains(new Integer(pitchInt)))
		{
			key = new Integer(pitchInt);
			return key;
		}
		for(int i=1;i<5;i++)
		{
			if(treeSet.contains(new Integer(pitchInt+i)))
			{
				key = new Integer(pitchInt+i);
				return key;
			}
			else if(treeSet.contains(new Integer(pitchInt-i)))
			{
				key = new Integer(pitchInt-i);
				return key;
			}
		}
		key =  new Integer(pitchInteger.intValue());
		return key;
	}
	
	public void removeSelectedChord()
	{
		svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new RemoveChordThread());
	}
	
	/**
	 * This method adds the notes one by one on the selected chord.
	 * @param noteArr
	 * @param notePositionsArray
	 * @return
	 */
	public boolean renderNotesOnSelectedEmptyChord(Object[] noteArr, int[][] notePositionsArray) 
	{
		Element noteElement=null;
		String invdId = "";
		String idOfNoteElement = "";
		Integer newKey=null;
		int noteSequenceNumber = 0;
		int[] pitchesArray = ((int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(HarmonyBuilder.builderInstance.getCurrentKeySignature()));
		for(int i=0;i<noteArr.length;i++)
		{
			noteElement = (Element)noteArr[i];
			invdId = noteElement.getAttribute("noteId");
			idOfNoteElement = noteElement.getAttribute("id");
			Element rhythmParentElement =  (Element)document.getElementById(invdId);
			document.getElementById(idOfNoteElement);
			
			Note note = Note.getKeyAndPositionInArray(noteElement);
			noteSequenceNumber = i;
			newKey = note.key;
			
			// notePositionsArray needs at least one row per note, each holding a row and a column
			// into NoteInformation's description and position tables.
			int rowIndex = notePositionsArray[i][0];
			int columnIndex = notePositionsArray[i][1];
			
			String description = NoteInformation.NOTEDESCRIPTIONARRAY[rowIndex][columnIndex];
			
			// Stored as "row:column", for example "3:1".
			noteElement.setAttributeNS(null, "description-index", rowIndex+":"+columnIndex);
			
			//Modify note position
			int newPosition = NoteInformation.NOTEPOSITION[rowIndex][columnIndex];			
			// Order for each note: move it, drop its old associated symbol, draw a new one for
			// note elements, and run the exception handling. Only after that is a natural added,
			// and only if no symbol ended up attached.
			handleNotePositioning(newKey,noteSequenceNumber,newPosition);
			
			removeAssociatedSymbol(newKey, noteSequenceNumber);
			if(ClassName.isNote(noteElement.getAttributeNS(null,"className")))
			{
				createAssociatedSymbol(newKey ,noteSequenceNumber);
			}
			
			AssociatedSymbolExceptionHandling exH = new AssociatedSymbolExceptionHandling(newKey,noteSequenceNumber);
			exH.handleExceptions();
			String id = Note.getAssociatedSymbolId(noteElement);
			if(id==null || id.length() == 0)
			{
				char[] flatOccurrences = (char[])NoteInformation._MAP_NATURAL_SYMBOL_OCCURRENCES_FOR_ENHARMONICS.get(HarmonyBuilder.builderInstance.getCurrentKeySignature());
				if(null != flatOccurrences){
					for(int j=0;j<flatOccurrences.length;j++)
					{
						// A natural is added when the description is exactly two characters and
						// its first character is listed for the current key signature; the first
						// match is enough.
						if(description.charAt(0) == flatOccurrences[j] && description.length() == 2)
						{
							application.insertNaturalSymbol(newKey,noteSequenceNumber);
							break;
						}
					}
				}
			}
		} 
		// Always true.
		return true;      
	}
	
	public void createAssociatedSymbol(Integer newKey, int noteSequenceNumber){
		Object[] noteInfoMapValues = (Object[])noteInfoMap.get(newKey);		
		Element element = (Element)noteInfoMapValues[noteSequenceNumber];
            		
    	Note note = Note.getDescriptionIndex(element);
    	int rowIndex = note.rowIndex;
    	int columnIndex = note.columnIndex;
    	String description = noteInformation.getNoteDescription(rowIndex, columnIndex);
    	// The first and last characters are dropped. A three-character description yields a
    	// one-character symbol, and a two-character description yields an empty one.
    	String symbol = description.substring(1,description.length() - 1);
    	String currentKeySig = Note.getKeySignature(element);
    	int[] nugdingArray = (int[])NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySig);
    	// The nudging array for the element's key signature must have an entry at rowIndex, or
    	// this lookup throws.
    	int defaulRowIndex = nugdingArray[rowIndex];
    	
        if(symbol != null && symbol.equals("b"))
        {
        	// A flat is left out only when the key signature already refers to it and the column
        	// equals this row's default entry. Sharps follow the same rule below.
        	if(!KeySignature.isFlatSymbolReferredFromKeySignature(currentKeySig,element) ||
        			(KeySignature.isFlatSymbolReferredFromKeySignature(currentKeySig,element) && columnIndex != defaulRowIndex)){
        	     getInstance().insertFlatSymbol(newKey,noteSequenceNumber);
        	}
        }
        else if(symbol != null && symbol.equals("bb"))
        {
        	getInstance().insertDoubleFlatSymbol(newKey,noteSequenceNumber);        		
        }
        else if(symbol != null && symbol.equals("##"))
        {
        	getInstance().insertDoubleSharpSymbol(newKey,noteSequenceNumber);
        }        
        else if(description.charAt(1)=='#'){
        		if(!KeySignature.isSharpSymbolReferredFromKeySignature(currentKeySig,element) ||
        				(KeySignature.isSharpSymbolReferredFromKeySignature(currentKeySig,element) && columnIndex != defaulRowIndex)){
        	     getInstance().insertSharpSymbol(newKey,noteSequenceNumber);
        		}
        }
        // Insert a natural symbol where the note needs one and has no symbol yet
        if((description.length() == 2 || description.charAt(1)=='\u266e') &&
        		(new AssociatedSymbolExceptionHandling(newKey,noteSequenceNumber)).isDefaultNaturalSymbolPresent())
        {
        	String id = Note.getAssociatedSymbolId(element);
    		if(id==null || id.length() == 0)
           		getInstance().insertNaturalSymbol(newKey,noteSequenceNumber);
		}
	}
	
	public void removeKeySignature(Undoable info){
		KeySignInfo ktI = (KeySignInfo)info;
		String lastKey = ktI.getLastKeySignatureSelected();
		
		// Restores the staff x position saved with the entry and moves the time signature x with
		// it.
		xPositionOfStaff = ktI.getXPositionOfStaff();
		timeSignX = xPositionOfStaff;
		increaseStaffLength(xPositionOfStaff);
		
		Element el = ktI.getKeySignElement();
		if(el!=null)
    		document.getElementById("staff1").removeChild(el);
		// One bar or fewer disables the bar controls. The two checks below re-enable them when
		// Bar0 exists with totalBars 0, or when Bar0 is absent with totalBars 1.
		if(totalBars<=1)
			{
        	timeSignCombo.setEnabled(false);
        	addEmptyBarButton.setEnabled(false);
        	addEmptyBarItem.setEnabled(false);
		}
		if(document.getElementById("Bar0")!=null && totalBars == 0)
		{
			timeSignCombo.setEnabled(true);
        	addEmptyBarButton.setEnabled(true);
        	addEmptyBarItem.setEnabled(true);
		}
		if(document.getElementById("Bar0")==null && totalBars == 1)
		{
			timeSignCombo.setEnabled(true);
        	addEmptyBarButton.setEnabled(true);
		}
    	keySignCombo.setEnabled(true);
	    	
		// Detached so that restoring the previous selection does not fire keySignListener.
		keySignCombo.removeItemListener(keySignListener);
		// A null or empty previous key falls back to the first combo item, while
		// setCurrentKeySignature still receives the raw value.
		if(lastKey!=null && !lastKey.equals(""))
			keySignCombo.setSelectedItem(lastKey);
		else keySignCombo.setSelectedIndex(0);
    	
		setCurrentKeySignature(lastKey);
		keySignCombo.addItemListener(keySignListener);
		// Needs a Bar element numbered totalBars to exist.
		document.getElementById("Bar"+totalBars).setAttributeNS(null,"KeySignature",lastKey);
		
		keyX = xPositionOfStaff;    		
		timeSignX = xPositionOfStaff;    		
		// Saving is enabled only once Bar0 or Bar1 exists.
		if(document.getElementById("Bar0") != null || document.getElementById("Bar1") != null)
		{
			enableSaveItem(true);
			enableSaveAsItem(true);
		}
		setKeySignatureChanged(false);
	}
			
	/**
	 * Undoes a time-signature change: restores staff length, combo states and selection, removes
	 * the signature element from staff1 and resets the last bar's TimeSignature attribute.
	 */
	public void removeTimeSignature(Undoable undoable) {
		 
		TimeSignInfo timeSignInfo = (TimeSignInfo)undoable;
		String lastTimeSign = timeSignInfo.getLastTimeSignature();
		xPositionOfStaff = timeSignInfo.getXPositionOfStaff();
		increaseStaffLength(xPositionOfStaff);
		Element timeSignEle = timeSignInfo.getTimeSignElement();
		if(timeSignInfo.isKeySignSelected()) {			
			keySignCombo.setEnabled(false);
			setKeySignatureChanged(true);
		}else {	
			keySignCombo.setEnabled(true);
			keyX = xPositionOfStaff;
		}
		timeSignCombo.setEnabled(true);
		if(totalBars <= 0){
			addEmptyBarButton.setEnabled(false);
			addEmptyBarItem.setEnabled(false);
		}
		if (isKeySignatureChanged()) {
			keySignCombo.setEnabled(false);
		}else {
			keySignCombo.setEnabled(true);
		}
		
		if(document.getElementById("Bar0") != null && (totalBars <= 0)) {
			if(!isKeySignatureChanged()) {
				keySignCombo.setEnabled(true);
			}
			addEmptyBarButton.setEnabled(true);
			addEmptyBarItem.setEnabled(true);
		}
		if(document.getElementById("Bar0") == null && totalBars == 0) {
			addEmptyBarButton.setEnabled(true);
			addEmptyBarItem.setEnabled(true);
			keySignCombo.setEnabled(true);			
		}
		// The listener is detached while selecting, because setSelectedItem and setSelectedIndex
		// fire item events that would otherwise reach timeSignListener.
		timeSignCombo.removeItemListener(timeSignListener);
		if( (lastTimeSign != null) && (!lastTimeSign.equals(""))) {
			timeSignCombo.setSelectedItem(lastTimeSign);
		} else {			
			timeSignCombo.setSelectedIndex(0);
		}		
		timeSignCombo.addItemListener(timeSignListener);
		
		Element staffEle = document.getElementById("staff1");
		staffEle.removeChild(timeSignEle);		
		timeSignX = xPositionOfStaff;
		
		setCurrentTimeSignature(timeSignInfo.getLastTimeSignature());
		setKeySignatureChanged(timeSignInfo.isKeySignSelected());
		// The bar numbered totalBars takes back the previous signature.
		Element barEle = document.getElementById("Bar"+totalBars);
		barEle.setAttributeNS(null, "TimeSignature",timeSignInfo.getLastTimeSignature() );
		if(keySignCombo.isEnabled() && ( (document.getElementById("Bar0") != null) 
				|| (document.getElementById("Bar1") != null) )) {
			enableSaveItem(true);	
			enableSaveAsItem(true);			
		}
		setTimeSignatureChanged(false);
	
	}
	/**
	 * Same restore as removeTimeSignature, driven by the top entry of lastAddedTimeSignInfoStack.
	 */
	private void removeLastAddedTimeSign() {
		// Cleared first so the field is null when the stack is empty.
		addedScoreTimeSignInfo = null;
		if(!lastAddedTimeSignInfoStack.isEmpty()) {
			addedScoreTimeSignInfo = (LastAddedScoreTimeSignInfo)lastAddedTimeSignInfoStack.pop();
		}
		 if (addedScoreTimeSignInfo != null) {
			String lastTimeSign = null;
			// An entry with no previous signature is still consumed from the stack, but nothing is
			// restored.
			if (addedScoreTimeSignInfo.getLastTimeSignature() == null
					|| (addedScoreTimeSignInfo.getLastTimeSignature().equals(""))) {
				return;
			} else {
				lastTimeSign = addedScoreTimeSignInfo.getLastTimeSignature();
			}
			
			xPositionOfStaff = addedScoreTimeSignInfo.getxPositionOfStaff();
			increaseStaffLength(xPositionOfStaff);
			Element timeSignEle = addedScoreTimeSignInfo.getTimeSignElement();
			if (addedScoreTimeSignInfo.isKeySignSelected()) {
				keySignCombo.setEnabled(false);
				setKeySignatureChanged(true);
			} else {
				keySignCombo.setEnabled(true);
				keyX = xPositionOfStaff;
			}
			timeSignCombo.setEnabled(true);
			if (totalBars <= 0) {
				addEmptyBarButton.setEnabled(false);
				addEmptyBarItem.setEnabled(false);
			}
			if (isKeySignatureChanged()) {
				keySignCombo.setEnabled(false);
			} else {
				keySignCombo.setEnabled(true);
			}
			if (document.getElementById("Bar0") != null && (totalBars <= 0)) {
				if (!isKeySignatureChanged()) {
					keySignCombo.setEnabled(true);
				}
				addEmptyBarButton.setEnabled(true);
				addEmptyBarItem.setEnabled(true);
			}
			if (document.getElementById("Bar0") == null && totalBars == 0) {
				addEmptyBarButton.setEnabled(true);
				addEmptyBarItem.setEnabled(true);
				keySignCombo.setEnabled(true);
			}
			
			// Detached for the same reason as in removeTimeSignature.
			timeSignCombo.removeItemListener(timeSignListener);

			if ((lastTimeSign != null) && (!lastTimeSign.equals(""))) {
				timeSignCombo.setSelectedItem(lastTimeSign);
			} else {
				timeSignCombo.setSelectedIndex(0);
			}
			timeSignCombo.addItemListener(timeSignListener);
			Element staffEle = document.getElementById("staff1");
			staffEle.removeChild(timeSignEle);
			timeSignX = xPositionOfStaff;
			setCurrentTimeSignature(addedScoreTimeSignInfo.getLastTimeSignature());
			setKeySignatureChanged(addedScoreTimeSignInfo.isKeySignSelected());
			Element barEle = document.getElementById("Bar" + totalBars);
			barEle.setAttributeNS(null, "TimeSignature", addedScoreTimeSignInfo.getLastTimeSignature());
			if(keySignCombo.isEnabled() && ( (document.getElementById("Bar0") != null) 
							|| (document.getElementById("Bar1") != null) )) { 
				enableSaveItem(true);
				enableSaveAsItem(true);
			}
			setTimeSignatureChanged(false);

		}	
	}
	/**
	 * Undoes an added empty bar: removes its note entries and bar elements and steps totalBars
	 * back.
	 */
	public void removeEmptyBar(Undoable undoable) {
		
		// The last item is kept, so the combo never becomes empty.
		if(goToCombo.getItemCount() > 1) {
			goToCombo.removeItemAt(goToCombo.getItemCount()-1);
		}
		// MIDI is off while notes and bars are removed; it is turned back on at the end only if
		// the check box is selected.
		midiOn = false;
		AddEmptyBarInfo emptyBarInfo = (AddEmptyBarInfo)undoable;
		String timeSign = emptyBarInfo.getTimeSignature();
		// Keys are walked from last to first, so the map's iteration order must put the newest
		// bar's entries last.
		Object keys[] = noteInfoMap.keySet().toArray();
		int len = keys.length-1;
		int emptyBars = 0;
		int totalEmptyBars = 0;
		Element calMarkEle = document.getElementById("square");
		if(calMarkEle != null) {
			try{
				Element presentBarEle = document.getElementById("g");
				presentBarEle.removeChild(calMarkEle);
			} catch(DOMException dome) {
				if (ISDEBUG) {
					if(!runningFromApplet) {
						getLogger().error(dome.getMessage(),dome);
					}
				}
			}
		}
		// The count is the time signature's numerator, e.g. "6/8" gives 6 and "12/8" gives 12. An
		// unlisted signature leaves 0, so the loop below stops after the first entry only when it
		// holds no element, and otherwise walks every entry.
		if(timeSign.equals("4/4")){
			 totalEmptyBars = 4;
		 }else if(timeSign.equals("3/4")){
			 totalEmptyBars = 3;
		 }else if(timeSign.equals("6/4")){
			 totalEmptyBars = 6;
		 }else if(timeSign.equals("2/4")){
			 totalEmptyBars = 2;
		 }else if(timeSign.equals("6/8")){
			 totalEmptyBars = 6;
		 }else if(timeSign.equals("3/2")){
			 totalEmptyBars = 3;
		 }else if(timeSign.equals("1/2")){
			 totalEmptyBars = 1;
		 }else if(timeSign.equals("2/2")){
			 totalEmptyBars = 2;
		 }else if(timeSign.equals("1/4")){
			 totalEmptyBars = 1;
		 }else if(timeSign.equals("5/4")){
			 totalEmptyBars = 5;
		 } else if(timeSign.equals("9/8")){
			 totalEmptyBars = 9;
		 } else if(timeSign.equals("12/8")){
			 totalEmptyBars = 12;
		 }
		 	
		 // removes one map entry per beat of the empty bar, counting entries that held notes
		 while(len >= 0) {
			 Object noteInfo[] = (Object[])noteInfoMap.remove(keys[len--]);
			 		
			 boolean isEmptyBar = true;
			 for (int i = 0; i < noteInfo.length; i++) {
				 Element noteEle = (Element)noteInfo[i];
				 if(noteEle != null) {
					 isEmptyBar = false;
					 removeNote(noteEle);
				 }
			 } 	 	
			 if(!isEmptyBar) {
				 emptyBars++;
			 }
			 if(emptyBars == totalEmptyBars) {
				 break;
			 }
		 }
		 
		 xPositionOfStaff = emptyBarInfo.getLastXPositionOfStaff();
		 increaseStaffLength(xPositionOfStaff);
		 Element presentBarEle = document.getElementById("staff1");
		 // The Bar and BarNum elements for totalBars, and DoubleBar for bar 0, must exist in
		 // staff1; "bar" elements are optional and checked first.
		 presentBarEle.removeChild(document.getElementById("Bar"+totalBars));	
		 if(totalBars == 0) {
			 presentBarEle.removeChild(document.getElementById("DoubleBar"+totalBars));
			 if(document.getElementById("bar"+totalBars) != null) {
				 presentBarEle.removeChild(document.getElementById("bar"+totalBars));
			 }
		 }
		 presentBarEle.removeChild(document.getElementById("BarNum"+totalBars));
		 if(document.getElementById("bar"+totalBars) != null) {
			 presentBarEle.removeChild(document.getElementById("bar"+totalBars));
		 }
		 barNumberX = emptyBarInfo.getBarNumberX();
		 // totalBars now counts the bars left; -1 means the score has none.
		 totalBars--;
		 
		// The signature combos stay locked while a remaining bar carries its own change.
		if(totalBars > 0 || (totalBars == 0 && pickupBar)) {
			if(emptyBarInfo.isTimeSignatureChanged() ) {
				keySignCombo.setEnabled(false);
				timeSignCombo.setEnabled(false);
			}else if ( (emptyBarInfo.isKeySignatureChanged()) ) {
				keySignCombo.setEnabled(false);
			}
		}
		// Signature insertion points move back to the restored staff end unless the removed bar
		// carried that change.
		if(!emptyBarInfo.isKeySignatureChanged()) {
			keyX = xPositionOfStaff;
			timeSignX = xPositionOfStaff;
		}else {
			setKeySignatureChanged(true);
		}
		if(!emptyBarInfo.isTimeSignatureChanged()) {
			keyX = xPositionOfStaff;
			timeSignX = xPositionOfStaff;
		}else {
			setTimeSignatureChanged(true);
		}
		if(totalBars == -1 && pickupBar) {
			keySignCombo.setEnabled(false);
			timeSignCombo.setEnabled(false);
			addEmptyBarButton.setEnabled(true);
			addEmptyBarItem.setEnabled(true);
		} else if(totalBars == 0 && !pickupBar ) {
			keySignCombo.setEnabled(false);
			timeSignCombo.setEnabled(false);
			addEmptyBarButton.setEnabled(true);
			addEmptyBarItem.setEnabled(true);
			totalBars--;
			pickupBar = true;
		}
		presentBarEle.setAttributeNS(null,"TotalBars" , String.valueOf(totalBars));
		
		// Save is offered only while the key combo is enabled.
		if(keySignCombo.isEnabled()) {			
			enableSaveItem(true);
			enableSaveAsItem(true);	
		} else {
			enableSaveItem(false);
			enableSaveAsItem(false);
		}
		if(midiOnCheckBox.isSelected()) {
			midiOn = true;
		}
		setFocusOnSVGCanvas();
	}
	public AddEmptyBarInfo getLastAddedBarEle(){		
		if (!undoStack.isEmpty()) {
			Undoable undoInfo;
			// undoStack2 is the same stack, not a copy, so every entry popped here, including the
			// returned one, leaves the undo history; the loop bound is re-read each pass as the
			// stack shrinks.
			Stack undoStack2 = undoStack;
			for (int i = 0; i < undoStack.size(); i++) {
				undoInfo = (Undoable) undoStack2.pop();
				if (undoInfo.getAction() == 2) {
					emptyBarInfo = (AddEmptyBarInfo) undoInfo;
					return emptyBarInfo;
				}
			}
		}
		return null;
	}
	
	public boolean isLastBarEmpty() {
		 try {
			 LastAddedScoreInfo lastBarInfo = null;
			 if(!lastBarInfoStack.isEmpty()) {
				 lastBarInfo = (LastAddedScoreInfo) lastBarInfoStack.peek();
			 }
			 if (lastBarInfo != null) {				
				 int lastBarNo = 0;
				 // Only a bar with the current time signature and no key change can count as
				 // empty; otherwise false is returned.
				 if (((lastBarInfo.getTimeSignature() == getCurrentTimeSignature()) && !isKeySignatureChanged())) {
					 Object keys[] = noteInfoMap.keySet().toArray();
					 int len = keys.length - 1;
					 int idx = len;
						// find the bar number of the last entry holding an element
						do {
							Object noteInfo[] = (Object[]) noteInfoMap.get(keys[idx]);
							for (int i = 0; i < noteInfo.length; i++) {
								Element noteEle = (Element) noteInfo[i];
								if (noteEle != null) {
									lastBarNo = Integer.parseInt(noteEle.getAttribute("BarNumber"));
									break;
								}
							}
							idx--;
						} while (lastBarNo == 0);
					 	// The bar counts as empty when no entry holds a note-class element
					 	// numbered with the last bar; elements of other classes do not count.
					 	while(len >= 0) {
							 Object noteInfo[] = (Object[])noteInfoMap.get(keys[len--]);
							 		
							 for (int i = 0; i < noteInfo.length; i++) {
								 Element note = (Element)noteInfo[i];
									if (note != null) {
										// check for all the element whether any one of them having note or not in corresponding bar
										String className = note.getAttributeNS(null, "className");
										int curBarNo = Integer.parseInt(note.getAttribute("BarNumber"));
										if (ClassName.isNote(className) && (curBarNo == lastBarNo)) {
											return false;
										}
									}
								 }
							}
				 	return true;
				 }
				 return false;
			 }
			 // No recorded bar, or a DOMException, counts as empty.
			 return true;
		 } catch (DOMException e) {			
			e.printStackTrace();
		 }
		return true;
	}
	/**
	 * Undoes the last bar: removes its notes and bar elements, reverts any signature change it
	 * carried and closes the score with a double bar line.
	 */
	public void removeLastScoreBar(Undoable undoable) {
		// The only bar in the score is never removed.
		if(isOnlyOneBarAvailableInScore()) return;
		midiOn = false;
		LastAddedScoreInfo barInfo = (LastAddedScoreInfo)undoable;
		 if(barInfo != null) {
		 	int lastBarNo = 0;
		 	// Called only for its effect on undoStack; the returned entry is not used.
		 	getLastAddedBarEle();
		 	goToCombo.removeItemAt(goToCombo.getItemCount()-1);
		 	// A fresh removal invalidates redo history; a redo sets performingRedo for this one
		 	// call, and it is reset right after.
		 	if(!performingRedo) {
				redoStack.removeAllElements();
			}
			performingRedo = false;
		 	
		 	barInfo.getTimeSignature();

		 	Object keys[] = noteInfoMap.keySet().toArray();
		 	int len = keys.length - 1;
			Element calMarkEle = document.getElementById("square");
			if (calMarkEle != null) {
				try {
					Element calBarEle = document.getElementById("g");
					calBarEle.removeChild(calMarkEle);
				} catch (DOMException dome) {
					if (ISDEBUG) {
						if (!runningFromApplet) {
							getLogger().error(dome.getMessage(), dome);
						}
					}
				}
			}
			int x = len;
			// find the bar number of the last entry holding an element
			do {
				Object noteInfo[] = (Object[]) noteInfoMap.get(keys[x]);
				for (int i = 0; i < noteInfo.length; i++) {
					Element note = (Element) noteInfo[i];
					if (note != null) {
						lastBarNo = Integer.parseInt(note.getAttribute("BarNumber"));
						break;
					}
				}
				x--;
			} while (lastBarNo == 0);
			   // Walks back from the newest entry, removing entries whose elements are in the last
			   // bar, and stops at the first entry in another nonzero bar; entries with no element
			   // are passed over.
			   while(len >= 0) {
				int barNo = 0;
				int idx = len--;

				Object noteInfo[] = (Object[])noteInfoMap.get(keys[idx]);
				for (int i = 0; i < noteInfo.length; i++) {
					Element noteEle = (Element)noteInfo[i];
					if(noteEle != null) {
						barNo = Integer.parseInt(noteEle.getAttribute("BarNumber"));
						if(barNo == lastBarNo) {
							removeNote(noteEle);
							noteInfoMap.remove(keys[idx]);
						}else {
							noteEle.getAttribute("TimeSignature");
							break;
						}
					}
				}			
				if(barNo != lastBarNo && barNo != 0)
					break;
		   }
		 	
		 // Staff length and bar-number position return to the values saved when the bar was added.
		 xPositionOfStaff = barInfo.getLastXPositionOfStaff();
		 increaseStaffLength(xPositionOfStaff);
		 Element staffEle = document.getElementById("staff1");
		 staffEle.removeChild(document.getElementById("Bar"+totalBars));
		 
		 if(totalBars == 0) {
			 staffEle.removeChild(document.getElementById("DoubleBar"+totalBars));
			 if (document.getElementById("bar"+totalBars) != null) {
				 staffEle.removeChild(document.getElementById("bar"+totalBars));
			 }
		}				
		 staffEle.removeChild(document.getElementById("BarNum"+totalBars));
		 if(document.getElementById("bar"+totalBars) != null) {
			 staffEle.removeChild(document.getElementById("bar"+totalBars));
		 }						
		 
		 barNumberX = barInfo.getBarNumberX();
		 totalBars--;

		if(totalBars > 0 || (totalBars == 0 && pickupBar)) {
			if(barInfo.isTimeSignatureChanged() ) {
				keySignCombo.setEnabled(false);
				timeSignCombo.setEnabled(false);				
			}else if ( (barInfo.isKeySignatureChanged()) ) {
				keySignCombo.setEnabled(false);
			}
		 }
		 if(!barInfo.isKeySignatureChanged()) {
			keyX = xPositionOfStaff;
			timeSignX = xPositionOfStaff;
		 }else {
			setKeySignatureChanged(true);
		}
		 if(!barInfo.isTimeSignatureChanged()) {
			keyX = xPositionOfStaff;
			timeSignX = xPositionOfStaff;
		 }else {
			setTimeSignatureChanged(true);
		}

		 if(totalBars == -1 && pickupBar) {
			keySignCombo.setEnabled(false);
			timeSignCombo.setEnabled(false);
			addEmptyBarButton.setEnabled(true);
			addEmptyBarItem.setEnabled(true);
		 } else if(totalBars == 0 && !pickupBar ) {
			keySignCombo.setEnabled(false);
			timeSignCombo.setEnabled(false);
			addEmptyBarButton.setEnabled(true);
			addEmptyBarItem.setEnabled(true);
			totalBars--;
			pickupBar = true;
		}
		 staffEle.setAttributeNS(null,"TotalBars" , String.valueOf(totalBars));
		
			if(keySignCombo.isEnabled()) {			
				enableSaveItem(true);
				enableSaveAsItem(true);	
			} else {
				enableSaveItem(false);
				enableSaveAsItem(false);
			}
			
			if(midiOnCheckBox.isSelected()) {
				midiOn = true;
			}
			
			// undo the signature changes of the removed bar, then close the score with a double bar line
			if( (barInfo.isTimeSignatureChanged() == false) && (barInfo.isKeySignatureChanged() == false) ) {
				addDoubleLineAtEndOfScore();
			} else if ( (barInfo.isTimeSignatureChanged() == true) && (barInfo.isKeySignatureChanged() == false) )  {
				// Pops recorded changes until the time-signature entry (action 1) is found and
				// undoes it; other entries popped on the way are dropped.
				int size = trackForRemoveLastBar.size();
				Undoable undoable1;
				for(int i=0; i<size; i++){
					undoable1 = (Undoable)trackForRemoveLastBar.pop();
					if(undoable1.getAction() == 1) {
						removeTimeSignature(undoable1);
						trackForRemoveLastBar.remove(undoable1);
						undoStack.remove(undoable1);
						break;
					}
				}
				addDoubleLineAtEndOfScore();
			} else if ( (barInfo.isTimeSignatureChanged() == false) && (barInfo.isKeySignatureChanged() == true) )  {				
				int size = trackForRemoveLastBar.size();
				Undoable undoable1;
				for(int i=0; i<size; i++){
					undoable1 = (Undoable)trackForRemoveLastBar.pop();
					if(undoable1.getAction() == 0) {
						removeKeySignature(undoable1);
						trackForRemoveLastBar.remove(undoable1);
						undoStack.remove(undoable1);
					break;
					}
				}
				addDoubleLineAtEndOfScore();
			}	else if ( (barInfo.isTimeSignatureChanged() == true) && (barInfo.isKeySignatureChanged() == true) )  {
				// Undoes every time-signature entry met, and the key-signature entry (action 0)
				// ends the walk.
				int size = trackForRemoveLastBar.size();
				Undoable undoable1;
				for(int i=0; i<size; i++){
					undoable1 = (Undoable)trackForRemoveLastBar.pop();
					if(undoable1.getAction() == 1) {
						removeTimeSignature(undoable1);
						trackForRemoveLastBar.remove(undoable1);
						undoStack.remove(undoable1);
					}else if(undoable1.getAction() == 0) {
						removeKeySignature(undoable1);
						trackForRemoveLastBar.remove(undoable1);
						undoStack.remove(undoable1);
						break;
					}
				}
				addDoubleLineAtEndOfScore();
			}
			
			goToHome();
			
			Element calMarkCurrNoteEle = null;
			Element calMarkEle1 = document.getElementById("square");
			if(calMarkEle1 != null)	{
				String noteId = calMarkEle1.getAttributeNS(null, "selectedObjectId");
				calMarkCurrNoteEle = document.getElementById(noteId);
			}
			if(calMarkCurrNoteEle != null) {
				if(staticCursorPositionCheckBox.isSelected() == false){
					Element oldNoteEle = Note.getSelectedObject();
					oldNoteEle.getAttribute("BarNumber");
					// The combo item count is used as the bar index, one less when numbering
					// starts at bar 0.
					if(isbarStartsFromZeroBar == false){
						goToBarNo(oldNoteEle,goToCombo.getItemCount());
					}else {
						goToBarNo(oldNoteEle, (goToCombo.getItemCount())-1);
					}	
				}else {
					shiftSquareCursorToLeftSideForStaticCursor();
				}
			}					
			// The focus request is queued on the event thread, to run after the current event is
			// handled.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setFocusOnSVGCanvas();					
				}
			});
         }
	}
    
    /**
     * Creates the closing double thick line at the end of the score.
     */
    public void addDoubleLineAtEndOfScore() {

        Element elementSelected = document.getElementById("staff1");
        Element bkLineElement = document.createElementNS("http://www.w3.org/2000/svg", "line");
        
        // "Bar" here and "bar" below are different ids, because getElementById is case-sensitive.
        // Lookups of "bar" + n find only the appended line.
        bkLineElement.setAttributeNS(null, "id", "Bar" + (totalBars));
        // The key signature and bar number are recorded only while the key signature is unchanged.
        if (!isKeySignatureChanged()) {
            bkLineElement.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
            bkLineElement.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
        }
        bkLineElement.setAttributeNS(null, "x1", String.valueOf((xPositionOfStaff - 80)));
        bkLineElement.setAttributeNS(null, "y1", String.valueOf(25));
        bkLineElement.setAttributeNS(null, "x2", String.valueOf((xPositionOfStaff - 80)));
        bkLineElement.setAttributeNS(null, "y2", String.valueOf(1975));
        bkLineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");

        Element lineElement = document.createElementNS("http://www.w3.org/2000/svg", "line");
        lineElement.setAttributeNS(null, "id", "bar" + (totalBars));
        if (!isKeySignatureChanged()) {
            lineElement.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
            lineElement.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
        }
        lineElement.setAttributeNS(null, "x1", String.valueOf(xPositionOfStaff));
        lineElement.setAttributeNS(null, "y1", String.valueOf(25));
        lineElement.setAttributeNS(null, "x2", String.valueOf(xPositionOfStaff));
        lineElement.setAttributeNS(null, "y2", String.valueOf(1975));
        lineElement.setAttributeNS(null, "style", "stroke:black;stroke-width:10");

        // Only this line is appended here. bkLineElement is handed on to addEndingLine.
        elementSelected.appendChild(lineElement);
     
        try {
            // The previous bar is the one numbered one lower. For example, totalBars 5 looks up
            // "bar4".
            Element currentBar = (Element) this.document.getElementById("bar" + (totalBars - 1));
            addEndingLine(lineElement, currentBar, bkLineElement);

        } catch (Exception e) {
            // The stack trace is always printed. The logger is used only in debug mode and outside
            // an applet.
            e.printStackTrace();
            if(ISDEBUG && !runningFromApplet){
                getLogger().error(e.getMessage(), e);
            }
        }

    }
    
    /**
     * True only when the bar combo holds exactly one item, and in that case a modal message is
     * shown first. An empty combo returns false.
     */
    public boolean isOnlyOneBarAvailableInScore(){
        boolean isMinimumBar = false;
        if(goToCombo.getItemCount()==1)
          {
              JOptionPane.showMessageDialog(SVGApplication.mainPanel, "<html>You have reached the first bar of the composition.<BR> If you want to remove it, start a new composition</html>");
              isMinimumBar = true;
          }
        return isMinimumBar;
    }
    /**
     * Removes every non-null element of the chord at the selected staff position. Nothing happens
     * unless the canvas update manager exists and is running, because DOM changes must go through
     * its queue.
     */
    public void deleteChord(Undoable selectedAddNewChord)
  {
      if(svgCanvas.getUpdateManager()!=null && svgCanvas.getUpdateManager().isRunning())
      {
            // midi stays off while the chord is removed
            this.midiOn = false;
            
            // This local hides the static xPositionOfStaff field. It is the noteInfoMap key for
            // the chord being removed, and the map must hold an array for it.
            Integer xPositionOfStaff = ((AddNewChordInfo) selectedAddNewChord).getKey();
            Object[] chordElements = (Object[]) noteInfoMap.get(xPositionOfStaff);
           
            Element clickedElement = null;
            boolean append = false;
            boolean create = false;
      
            for(int i=0;i< chordElements.length;i++) {
                
                clickedElement = (Element) chordElements[i];
                
                if (clickedElement != null) {
                    
                    // Each action runs later on the Batik update thread, one for each occupied
                    // slot, passing the slot index. The DOM is therefore unchanged when this loop
                    // ends.
                    svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(
                            new DeleteInsertAction(xPositionOfStaff, i, create, append));
                }
            }  
            
            // midiOn is restored as soon as the actions are queued, not after they run. It only
            // turns back on if the checkbox is selected; otherwise it stays false.
            if(midiOnCheckBox.isSelected()){
                this.midiOn = true;
            }
      }

         
  }
    
    /**
     * Positions the rest at chordElements[indexInChordElements] and fixes up its partner slot: 3
     * pairs with 2, 2 with 3, 1 with 0, and 0 with 1. The index must be 0 to 3. Any other index
     * leaves the rest at y 0 and touches no neighbour. noteInfoMap must hold an array for
     * staffPosition.
     */
    public void handleRestPositioning(Integer staffPosition, int indexInChordElements){
        int yCoOrdinate = 0;
        Object[] chordElements =(Object[]) noteInfoMap.get(staffPosition);
        final Element restElement = (Element) chordElements[indexInChordElements];     
        
        
        final String className = restElement.getAttributeNS(null, "className");
        // The transform x comes from the map key, so the rest is always placed at the chord's
        // staff position.
        final int  restKey = new Integer(staffPosition.intValue());
        // Whatever is read here is overwritten before use at the end of the method.
        String transform = restElement.getAttributeNS(null, "transform");
       
        // default vertical position of the rest for its index in the chord
        if(className.equals("wholenoterest")){
            
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
        }
        else if(className.equals("halfnoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){               
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                 yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
            
        }
        else if(className.equals("quarternoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                  yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
        }
        else if(className.equals("eighthnoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-450;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                  yCoOrdinate=900;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
        }
        else if(className.equals("sixteenthnoterest")){
            if(indexInChordElements==3){
                 yCoOrdinate=-600;
            }
            else if(indexInChordElements==2){
                yCoOrdinate=0;
            }
            else if(indexInChordElements==1){
                yCoOrdinate=750;
            }
            else if(indexInChordElements==0){
                yCoOrdinate =1350; 
            }
         }
        
        
        
        // handle the neighbouring element of the chord..
        
        
        Element neighbourNote = null;
        if(indexInChordElements==3){
            
            neighbourNote = (Element)chordElements[indexInChordElements -1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    // This expects the form "translate(x y)" with a single space and integer
                    // values. A comma separator, a missing parenthesis or a decimal value throws
                    // here, and nothing below runs.
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // The rest moves above a note sitting at y -75 or higher if it would
                        // otherwise overlap. Java's % keeps the sign, so -525 % 150 is -75 and the
                        // else branch handles off-line positions. Example: default -450 with the
                        // note at -600 gives -600 - 150 = -750. With the note at -525 it gives
                        // -525 + 75 - 150 = -600.
                        if(neighBourYCoord <=-75 && yCoOrdinate > (neighBourYCoord - 75)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75-150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord <=-150 && yCoOrdinate > (neighBourYCoord - 150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord <=-150 && yCoOrdinate > (neighBourYCoord - 375)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-300-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if(neighBourYCoord <=-300 && yCoOrdinate > (neighBourYCoord - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                        }                        
                    } 
                    
                    if(className.equals("sixteenthnoterest")){
                        if(neighBourYCoord <=-300 && yCoOrdinate >= (neighBourYCoord - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                        }                        
                    } 
                    
                   // The neighbour keeps its own y and takes this chord's x. The same transform
                   // must go to the displayed element, its barId element if one exists, and the
                   // map element, so that all three stay aligned.
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         // The element with this noteId must exist in the document. A null lookup
                         // here throws before the map element is updated.
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         // The ledger lines are refreshed for the neighbour's slot (index - 1),
                         // not the rest's slot, because the neighbour is the element that moved.
                         handleLedgerLineDisplay(staffPosition, indexInChordElements-1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // A rest in slot 2 goes to 0, the slot-2 default. Anything that is neither a
                    // note nor a rest gets y -1. The x used is this rest's key, not the
                    // neighbour's.
                    if(ClassName.isRest(neighbourClassName)){
                           modY=0;
                    }
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
             
        
        }
        else if(indexInChordElements ==2){
                       neighbourNote = (Element)chordElements[indexInChordElements +1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // In slot 2 the rest moves below the note in slot 3 ("plus" is downward).
                        // Example: default 0 with the note at 150 gives 150 + 150 = 300. With the
                        // note at 225 (225 % 150 = 75) it gives 225 + 75 + 150 = 450.
                        if(neighBourYCoord >=-75 && neighBourYCoord >= (yCoOrdinate - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0+150; // plus for down below..
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord >=-150 && neighBourYCoord >= (yCoOrdinate -0 )){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75+150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord >=-150 && neighBourYCoord >= -(yCoOrdinate +150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+150+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if(neighBourYCoord >=-75 && neighBourYCoord >= (yCoOrdinate - 150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                    if(className.equals("sixteenthnoterest")){
                        if(neighBourYCoord >=-225 && neighBourYCoord >= (yCoOrdinate - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         handleLedgerLineDisplay(staffPosition, indexInChordElements+1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // These values match the slot-3 defaults used for rests above: -450, or -600
                    // for a sixteenth rest. An unlisted class keeps -1.
                    if(neighbourClassName.equals("wholenoterest")){
                           modY = -450; // fixed value
                    }
                    else if(neighbourClassName.equals("halfnoterest")){
                        modY =-450; // fixed value
                    }
                    else if(neighbourClassName.equals("quarternoterest")){
                        modY =-450;
                    }
                    else if(neighbourClassName.equals("eighthnoterest")){
                        modY = -450;
                    }
                    else if(neighbourClassName.equals("sixteenthnoterest")){
                        modY = -600;
                    }
                    
                    
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
        }
        else if(indexInChordElements==1){
            neighbourNote = (Element)chordElements[indexInChordElements -1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // In slot 1 the rest moves above the note in slot 0. Example: default 900
                        // with the note at 900 passes both tests (900 < 975 and 900 > 825), so the
                        // rest goes to 900 - 150 = 750.
                        if(neighBourYCoord <975 && yCoOrdinate > (neighBourYCoord - 75)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75-150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord <1050 && yCoOrdinate > (neighBourYCoord - 375)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord <1275 && yCoOrdinate >= (neighBourYCoord - 525)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-300-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if(neighBourYCoord <1200 && yCoOrdinate >= (neighBourYCoord - 1275)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75-150;
                            }
                    }    }                    
                   
                    if(className.equals("sixteenthnoterest")){
                        if(neighBourYCoord <=1125 && yCoOrdinate >= (neighBourYCoord - 1275)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-150-150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-225-150;
                            }
                    }   }                    
                    
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         handleLedgerLineDisplay(staffPosition, indexInChordElements-1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // This is the slot-0 default of 1350 for every rest class. An unlisted class
                    // keeps -1.
                    if(neighbourClassName.equals("wholenoterest")){
                           modY = 1350; // fixed value
                    }
                    else if(neighbourClassName.equals("halfnoterest")){
                        modY =1350; // fixed value
                    }
                    else if(neighbourClassName.equals("quarternoterest")){
                        modY =1350;
                    }
                    else if(neighbourClassName.equals("eighthnoterest")){
                        modY = 1350;
                    }
                    else if(neighbourClassName.equals("sixteenthnoterest")){
                        modY = 1350;
                    }
                    
                    
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
            
            
        }
        else if(indexInChordElements==0){
            
            neighbourNote = (Element)chordElements[indexInChordElements +1];
            
            if(neighbourNote!=null){
                
                String neighbourClassName = neighbourNote.getAttributeNS(null, "className");
                
                if(ClassName.isNote(neighbourClassName)){
                    
                    String neighbourTransform = neighbourNote.getAttributeNS(null, "transform");
                    
                    String coordinateString  =neighbourTransform.substring(neighbourTransform.indexOf("(") +1, neighbourTransform.indexOf(")"));
                    
                    String[] coordinateValues = coordinateString.split(" ");
                    
                    int neighBourKey = new Integer(coordinateValues[0]);
                    int neighBourYCoord = new Integer(coordinateValues[1]);
                  
                    
                    
                    if(className.equals("wholenoterest") ){
                        // In slot 0 the rest moves below the note in slot 1. Example: default 1350
                        // with the note at 1275 passes (1275 > 1200 and 1350 <= 1350). Since 1275
                        // % 150 is 75, the rest goes to 1275 + 75 + 150 = 1500.
                        if(neighBourYCoord > 1200  && yCoOrdinate <= (neighBourYCoord + 75) ){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150; // plus for down below..
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("halfnoterest")){
                        if(neighBourYCoord > 1275 && yCoOrdinate <=(neighBourYCoord + 150) ){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord-0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord-75+150;
                            }
                        }                        
                    }
                    if(className.equals("quarternoterest")){
                        if(neighBourYCoord > 1125 && yCoOrdinate <=  (neighBourYCoord + 150)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+150+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    }
                    if(className.equals("eighthnoterest")){
                        if( neighBourYCoord > 1050 && neighBourYCoord >= (yCoOrdinate - 150) ){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                    if(className.equals("sixteenthnoterest")){
                        if( neighBourYCoord>=1125 && neighBourYCoord >= (yCoOrdinate - 225)){
                            
                            if(neighBourYCoord%150==0){
                                yCoOrdinate=neighBourYCoord+0+150;
                            }
                            else{
                                yCoOrdinate=neighBourYCoord+75+150;
                            }
                        }                        
                    } 
                    
                   if(neighBourKey != staffPosition.intValue()){
                        // the neighbour sits at another x position, move it to this one
                        int currentKey = staffPosition.intValue();
                        String modTransform = "translate("+currentKey +" "+neighBourYCoord+")";
                         
                         String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                         
                         document.getElementById(neighbourId).setAttributeNS(null, "transform", modTransform );
                         
                          // for all the sub notes attached..
                         String barId = neighbourNote.getAttributeNS(null, "barId");
                         
                         if(document.getElementById(barId)!=null){
                             document.getElementById(barId).setAttributeNS(null, "transform", modTransform);
                         }
                         
                         neighbourNote.setAttributeNS(null, "transform", modTransform);
                         handleLedgerLineDisplay(staffPosition, indexInChordElements+1);
                   }
                }
                else{
                    // the neighbour is not a note, put it at a fixed position
                    int modY = -1;
                    // These values match the slot-1 defaults: 900, or 750 for a sixteenth rest. An
                    // unlisted class keeps -1.
                    if(neighbourClassName.equals("wholenoterest")){
                           modY = 900; // fixed value
                    }
                    else if(neighbourClassName.equals("halfnoterest")){
                        modY =900; // fixed value
                    }
                    else if(neighbourClassName.equals("quarternoterest")){
                        modY =900;
                    }
                    else if(neighbourClassName.equals("eighthnoterest")){
                        modY = 900;
                    }
                    else if(neighbourClassName.equals("sixteenthnoterest")){
                        modY = 750;
                    }
                    
                    
                    String currentKey = "translate("+restKey+" "+modY+")";
                    
                     String neighbourId = neighbourNote.getAttributeNS(null, "noteId");
                     
                     document.getElementById(neighbourId).setAttributeNS(null, "transform", currentKey );
                     
                      // for all the sub notes attached..
                     String barId = neighbourNote.getAttributeNS(null, "barId");
                     
                     if(document.getElementById(barId)!=null){
                         document.getElementById(barId).setAttributeNS(null, "transform", currentKey);
                     }
                     
                     neighbourNote.setAttributeNS(null, "transform", currentKey);
                }
            }
           
            
            
        }
        
      
      
            // The rest keeps its own x (restKey) and gets the y worked out above. The same string
            // goes to the displayed element found by noteId and to the element held in
            // noteInfoMap. Both writes are needed, because later calls read the neighbour's
            // position from the map element's transform.
            transform ="translate("+restKey +" "+yCoOrdinate+")";
            
            String id = restElement.getAttributeNS(null, "noteId");
            
            document.getElementById(id).setAttributeNS(null, "transform", transform );
            
            
            
            restElement.setAttributeNS(null, "transform", transform);
    }
    /**
     * To add a mouse click listener to an element
     * 
     * @param et -
     *            the document element to which add the event
     */
    public void registerListeners(EventTarget et) {
        // Each call registers a new listener object, so registering the same target twice makes
        // each click run two handlers. The false argument attaches it in the bubbling phase.
        EventListener el_click = new OnClickAction();
        et.addEventListener("click", el_click, false);
    }
    
    public void clickEventDispatch(Element selectedElement){
        
        // A null element is ignored without dispatching anything.
        if(selectedElement==null){
            return;
        }
        
        EventTarget et = (EventTarget)selectedElement;
        
        DOMMouseEvent mouseEvent = new DOMMouseEvent();
        
        // The event bubbles and can be cancelled, so bubbling-phase listeners on the element's
        // ancestors also receive it. Dispatch runs the listeners before it returns.
        mouseEvent.initEvent("click",true,true);
        
        et.dispatchEvent(mouseEvent);
    }
    
    
    /**
     * Draws a selection square in group "g" at the target's transform. The target's id is stored
     * in selectedObjectId so the square can be traced back to the selected element.
     */
    public Element createSquareBox(Element targetNode) {

       Element  grpElement= this.document.getElementById("g");
      
        Element squarePath = this.document.createElementNS("http://www.w3.org/2000/svg", "path");
        // Every square gets the same id, so a lookup by "square" returns at most one of them.
        squarePath.setAttributeNS(null, "id", "square");
        
       
        squarePath.setAttributeNS(null,"transform",targetNode.getAttributeNS(null, "transform"));
               
        squarePath.setAttributeNS(null,"d",ElementProperty.square_d_Attribute);
        
        squarePath.setAttributeNS(null,"stroke",ElementProperty.square_fill_Attribute);
        
        squarePath.setAttributeNS(null,"stroke-width","20");
        
        squarePath.setAttributeNS(null, "selectedObjectId", targetNode.getAttributeNS(null, "id"));
        
        grpElement.appendChild(squarePath);
        
        return(squarePath);
    }
	
	/**
	 * Rebuilds the combo with the spellings in this note's row and selects the current one. For
	 * anything that is not a note, the combo is only emptied.
	 */
	public void updateEnharmonicEquiComboBox(Element note) {
		
		if (ClassName.isNote(note.getAttributeNS(null, "className"))) {			
		
			Note noteInfo = Note.getKeyAndPositionInArray(note);

			Integer key = noteInfo.key;

			int notePositionInArray = noteInfo.notePositionInArray;

			Object[] noteInfoGroup = null;

			Note descriptionInfo = Note.getDescriptionIndex(note);

			int rowIndex = descriptionInfo.rowIndex;

			int columnIndex = descriptionInfo.columnIndex;

			String currentDescription = null;

			// Remove all current Item listeners
			ItemListener[] listeners = enharmonicEquivalenceCombo.getItemListeners();
			for(int i = 0; i < listeners.length; i++) {
				
				enharmonicEquivalenceCombo.removeItemListener(listeners[i]);
			}
			
			if (enharmonicEquivalenceCombo.getItemCount() > 0) {
				enharmonicEquivalenceCombo.removeAllItems();
			}
			
			String keySignature = Note.getKeySignature(note);
				
			// Each row holds three spellings. For the rows listed below the third is skipped, so
			// columnIndex must be 0 or 1 there and 0 to 2 elsewhere.
			for(int i = 0; i < 3; i++) {
				
				if ((rowIndex == 8 || rowIndex == 20 || rowIndex == 32 ||
						rowIndex == 44 || rowIndex == 47 || rowIndex == 59 || rowIndex == 71 || rowIndex == 83) && i ==2) {
					continue;
				}
				
				String description = NoteInformation.NOTEDESCRIPTIONARRAY[rowIndex][i];
				
				// The last character is taken as the octave, so a description like "F4" gives "F".
				String nakedDescription = description.substring(0, description.length() - 1); // Strip off octave
				
				AssociatedSymbolExceptionHandling exceptionHandling = new AssociatedSymbolExceptionHandling();
				
				exceptionHandling.setNoteDescription(description);
				
				exceptionHandling.setKeySignature(keySignature);
				
				if (exceptionHandling.isDefaultNaturalSymbolPresent()) {
					
					description = nakedDescription + "\u266e" + description.charAt(description.length() - 1);
					
				} 				
												
				enharmonicEquivalenceCombo.addItem(description);			
			}
		
			enharmonicEquivalenceCombo.setSelectedIndex(columnIndex);
		
			enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
		} else {
			
			enharmonicEquivalenceCombo.removeAllItems();
		}

	}
	
		
	/**
	 * The note loses its AssociatedSymbolId before positioning runs. The symbol is then removed
	 * from group "g", which must be its direct parent, as the insert methods make it.
	 */
	public void removeAssociatedSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Remove Associated symbol
		String associatedSymbolId = note.getAttributeNS(null, "AssociatedSymbolId");

		Element associatedSymbol = document.getElementById(associatedSymbolId);

		if (associatedSymbol != null) {
			// Remove attribute from note
			note.removeAttributeNS(null, "AssociatedSymbolId");

			// Do the necessary positioning
			handleAssociatedSymbolPositioning(associatedSymbol, key, notePositionInArray);

			group.removeChild(associatedSymbol);
		}

	}
	
	/**
	 * Appends the symbol to group "g" before positioning it. The note's AssociatedSymbolId is the
	 * only link that removeAssociatedSymbol and removeNote follow. An earlier symbol on the note
	 * is not removed here.
	 */
	public void insertSharpSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		Element symbol = createSharpSymbol();

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", symbol.getAttributeNS(null, "id"));

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}


	}

	public void insertFlatSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		Element symbol = createFlatSymbol();

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", symbol.getAttributeNS(null, "id"));

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}
	
	/**
	 * Same steps as insertSharpSymbol, with the element built inline. The prefix plus a random
	 * UUID keeps the id unique for getElementById.
	 */
	public void insertNaturalSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		String id = "Natural" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.natural_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", id);

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}
	
	/**
	 * Same steps as insertNaturalSymbol, with the double-sharp path.
	 */
	public void insertDoubleSharpSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		String id = "sharpsharp" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.sharpsharp_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", id);

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}

	/**
	 * Same steps as insertNaturalSymbol, with the double-flat path.
	 */
	public void insertDoubleFlatSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		String id = "flatflat" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.flatflat_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", id);

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}


	public void handleLedgerLineDisplay(Integer key, int notePositionInArray) {

		LedgerLine ledgerLine = new LedgerLine(key, notePositionInArray);
		
		ledgerLine.handleLedgerLine();

	}
	

	/**
	 * Positions 1 and 3 pair with the slot before them; every other position pairs with the slot
	 * after it, so the group array must reach one past those positions. In each pair the
	 * lower-index note is the one pushed right when the two sit within 75 units vertically.
	 */
	public void handleNotePositioning(Integer key, int notePositionInArray, int deltaY) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element otherNote = null;

		int deltaX = key.intValue();

		int deltaYActual = deltaY;

		int positionInArrayOfOtherNote = -1; // -1 indicates no rest next to the note

		String transform;

		if (notePositionInArray == 3 || notePositionInArray == 1) {

			otherNote = (Element) noteInfoGroup[notePositionInArray - 1];

			int otherDeltaX = 0;

			if (otherNote != null) {

				if (ClassName.isNote(otherNote.getAttributeNS(null, "className"))) {
				
					transform = otherNote.getAttributeNS(null, "transform");
					
					// The transform must have the form "translate(x y)" with one space. For
					// "translate(400 120)" this yields "400 120", so index 0 is x and index 1 is
					// y.
					String deltaXYInfo = transform.substring(transform.indexOf("(") + 1, transform.indexOf(")"));
	
					String[] deltaXYArray = deltaXYInfo.split(" ");
	
					int otherDeltaY = new Integer(deltaXYArray[1]).intValue();
	
								
					// Example: key 400, other note at y 120, this note at y 60. Since 60 >= 120 -
					// 75 = 45, the other note moves to x 610 (400 + 210).
					if (deltaY >= otherDeltaY - 75) {
						
						// Notes too close vertically: shift the other note to the right
						int newDeltaX = key.intValue() + 210;

						deltaXYInfo = "translate(" + newDeltaX + " " + otherDeltaY + ")";

						String noteId = otherNote.getAttributeNS(null, "noteId");

						Element noteToUpdate = document.getElementById(noteId);

						// Each note is drawn by up to three elements: the entry in the group
						// array, the element named by its noteId, and the bar named by its barId.
						// All three must get the same transform.
						noteToUpdate.setAttributeNS(null, "transform", deltaXYInfo);

						String barId = otherNote.getAttributeNS(null, "barId");

						if (barId.length() > 0) {

							Element barToUpdate = document.getElementById(barId);

							barToUpdate.setAttributeNS(null, "transform", deltaXYInfo);
						}

						otherNote.setAttributeNS(null, "transform", deltaXYInfo);
						
					} else if (new Integer(deltaXYArray[0]).intValue() != deltaX) {
						
						deltaXYInfo = "translate(" + deltaX + " " + otherDeltaY + ")";

						String noteId = otherNote.getAttributeNS(null, "noteId");

						Element noteToUpdate = document.getElementById(noteId);

						noteToUpdate.setAttributeNS(null, "transform", deltaXYInfo);

						String barId = otherNote.getAttributeNS(null, "barId");

						if (barId.length() > 0) {

							Element barToUpdate = document.getElementById(barId);

							barToUpdate.setAttributeNS(null, "transform", deltaXYInfo);
						}

						otherNote.setAttributeNS(null, "transform", deltaXYInfo);
					}

					// Draw Ledger Lines
					handleLedgerLineDisplay(key, notePositionInArray - 1);
				} else {
					
					// Other "note" is a rest
					positionInArrayOfOtherNote = notePositionInArray - 1;
				}

				// Check if otherNote is part of a tie and correct the key position if necessary
				Element endObjectId = Tie.getEndingTiedElement(otherNote);
				
				if (endObjectId != null) {
					
					Tie.adjustTiedElement(endObjectId, notePositionInArray - 1);
				} 
				
				Element startObjectId = Tie.getStartingTiedElement(otherNote);
				
				if (startObjectId != null) {
					
					Tie.adjustTiedElement(startObjectId, notePositionInArray - 1);
				}
			}

		} else { // notePositionInArray is neither 1 nor 3

			otherNote = (Element) noteInfoGroup[notePositionInArray + 1];

			if (otherNote != null) {
				
			    if (ClassName.isNote(otherNote.getAttributeNS(null, "className"))) {

					transform = otherNote.getAttributeNS(null, "transform");
					
					String deltaXYInfo = transform.substring(transform.indexOf("(") + 1, transform.indexOf(")"));
	
					String[] deltaXYArray = deltaXYInfo.split(" ");
	
					int otherDeltaY = new Integer(deltaXYArray[1]).intValue();
					
					// Here the other note sits above, so this note takes the shifted x. The other
					// note's x is left unchanged in this branch.
					if (otherDeltaY >= deltaY - 75) {
						
						deltaX = key.intValue() + 210;						
					}
					
					handleLedgerLineDisplay(key, notePositionInArray + 1);
													
			     } else {
			    	 
			    	 // other object is a rest
			    	 
			    	 positionInArrayOfOtherNote = notePositionInArray + 1;
			     }

			}


		}

		// Update the note
		String deltaXYInfo = "translate(" + deltaX + " " + deltaYActual + ")";

		note.setAttributeNS(null, "transform", deltaXYInfo);

		// The "square" element, if present, follows the note being positioned.
		if (document.getElementById("square") != null) {

			document.getElementById("square").setAttributeNS(null, "transform", deltaXYInfo);
		}

		String noteId = note.getAttributeNS(null, "noteId");

		Element noteToUpdate = document.getElementById(noteId);

		noteToUpdate.setAttributeNS(null, "transform", deltaXYInfo);

		String barId = note.getAttributeNS(null, "barId");

		if (barId.length() > 0) {

			Element barToUpdate = document.getElementById(barId);

			barToUpdate.setAttributeNS(null, "transform", deltaXYInfo);
		}

		// A rest beside the note is placed only after the note's own transform is set.
		if (positionInArrayOfOtherNote != -1) {

			handleRestPositioning(key, positionInArrayOfOtherNote);
		}

		handleLedgerLineDisplay(key, notePositionInArray);

		// Check if note is part of a tie and correct the key position if necessary
		Element endObjectId = Tie.getEndingTiedElement(note);
		
		if (endObjectId != null) {			
			
			Tie.adjustTiedElement(endObjectId, notePositionInArray);
		} 
		
		Element startObjectId = Tie.getStartingTiedElement(note);
		
		if (startObjectId != null) {
			
			Tie.adjustTiedElement(startObjectId, notePositionInArray);
		}
	
		if (otherNote != null) {
			
			String otherNoteClassName = otherNote.getAttributeNS(null, "className");
			
			// Only eighth and sixteenth notes carry a single beam that needs adjusting. Bracket3
			// is handled for every class.
			if (otherNoteClassName.equals("eighthnote") || otherNoteClassName.equals("sixteenthnote")) {

				Beam beam = new Beam(otherNote);
				
				beam.adjustSingleBeam(); // Adjust beam if present
			}
			
			// Handle Bracket3
			Bracket3.handleBracket3Position(otherNote);
			
		}
		
		String noteClassName = note.getAttributeNS(null, "className");
		
		if (noteClassName.equals("eighthnote") || noteClassName.equals("sixteenthnote")) {
						
			Beam beam = new Beam(note);
			
			beam.adjustSingleBeam(); // Adjust beam if present
		}

		// Handle Bracket3
		Bracket3.handleBracket3Position(note);		

	}


	public void handleAssociatedSymbolPositioning(Element symbol, Integer key, int notePositionInArray) {
		
		AssociatedSymbol associatedSymbol = new AssociatedSymbol(symbol, key, notePositionInArray);

		associatedSymbol.handlePositioning();
	}
	

	/**
	 * Ledger lines are cleared first, using the key and position read from the note. The note's
	 * entry in noteInfoMap is not touched.
	 */
	public void removeNote(Element note) {

		Element group = document.getElementById("g");

		// Remove LedgerLines if present
		Note noteInfo = Note.getKeyAndPositionInArray(note);

		LedgerLine ledgerLine = new LedgerLine(noteInfo.key, noteInfo.notePositionInArray);
		
		ledgerLine.removeAllLedgerLines();
		

		Element image = null;

		Object[] noteInfoGroup = null;

		// Remove Note
		String noteId = note.getAttributeNS(null, "noteId");

		Element noteToRemove = document.getElementById(noteId);

		if (noteToRemove != null) {

			group.removeChild(noteToRemove);
		}

		// Remove Bar if present
		String barId = note.getAttributeNS(null, "barId");

		Element barToRemove = document.getElementById(barId);

		if (barToRemove != null) {

			group.removeChild(barToRemove);
		}

		// Remove Associated symbol
		if (!ClassName.isRest(noteToRemove.getAttributeNS(null, "className"))) {

			String associatedSymbolId = note.getAttributeNS(null, "AssociatedSymbolId");

			if (document.getElementById(associatedSymbolId) != null) {
				
				group.removeChild(document.getElementById(associatedSymbolId));
			}
		}

		// The note itself goes last. Each removeChild here needs its element to be a direct child
		// of group "g".
		group.removeChild(note);

	}

	public boolean isMidiOn() {
			
		return midiOn;
	}
	
	public boolean isPlayNoteMode() {
		
		if (playNoteRadioButton.isSelected()) {
			
			return true;			
		}
		
		return false;
	}
	
	/**
	 * Both chord modes need the "Chord" radio button. The "p/w" box tells them apart: checked
	 * here, unchecked in isPlayChordAllMode.
	 */
	public boolean isPlayChordMode () {
		
		if (playChordAllRadioButton.isSelected() && playChordCheckBox.isSelected()) {
			
			return true;
		}
		return false;
	}
	
	public boolean isPlayChordAllMode() {
		
		if (playChordAllRadioButton.isSelected() && ! playChordCheckBox.isSelected()) {
			
			return true;
		}
		
		return false;
	}

	public boolean isPlayPreviewMode() {
		
		if (playPreviewRadioButton.isSelected()) {			
			return true;
		}		
		return false;
	}	
	
	public boolean isSopranoVoiceOn() {

		if (sopranoCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public boolean isAltoVoiceOn() {

		if (altoCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public boolean isTenorVoiceOn() {

		if (tenorCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public boolean isBassVoiceOn() {

		if (bassCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public int getSopranoVoice() {

		return sopranoVoiceCombo.getSelectedIndex();
	}

	public int getAltoVoice() {

		return altoVoiceCombo.getSelectedIndex();
	}

	public int getTenorVoice() {

		return tenorVoiceCombo.getSelectedIndex();
	}

	public int getBassVoice() {

		return bassVoiceCombo.getSelectedIndex();
	}
	
	/**
	 * Any failure, including loadedInstruments being null, yields the single entry "NoSoundBank",
	 * so callers always get at least one name.
	 */
	public String[] getLoadedInstrumentNames() {
		
		try {
						
			String[] loadedInstrumentNames = new String[SVGApplication.loadedInstruments.length];
			for (int i = 0; i < SVGApplication.loadedInstruments.length; i++) {
				loadedInstrumentNames[i] = SVGApplication.loadedInstruments[i].getName();
			}
			return loadedInstrumentNames;
									
		} catch (Exception ex) {											
			
			String[] diaText = new String[1];			
			diaText[0] = "NoSoundBank";							
			return diaText;
		}
	}
	

	public int getSopranoInstrumentComboIndex() {
		
		return sopranoInstrumentCombo.getSelectedIndex();
	}
	
	public int getAltoInstrumentComboIndex() {
		
		return altoInstrumentCombo.getSelectedIndex();
	}
	
	public int getTenorInstrumentComboIndex() {
		
		return tenorInstrumentCombo.getSelectedIndex();
	}

	public int getBassInstrumentComboIndex() {
		
		return bassInstrumentCombo.getSelectedIndex();
	}
	
	/**
	 * While Batik's update manager runs, a revalidation and a second grabFocus are queued behind
	 * pending DOM updates. Focus is also grabbed at once in every case.
	 */
	public void setFocusOnSVGCanvas() {
		
		if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
			
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {

				public void run() {
					try {
						// Force Panel paint
						frame.getContentPane().invalidate();
						frame.getContentPane().validate();
						
					} catch(Exception ex) {
						ex.printStackTrace();
						if (ISDEBUG && !runningFromApplet) { getLogger().error(ex.getMessage(), ex); }
					}
					svgCanvas.grabFocus();
				}});
		}
		
		svgCanvas.grabFocus();
	}
	
	
	/**
	 * Returns false when the note starts a tie and changeColorOfSecondTiedNote is off, so the
	 * first note of a tie is not coloured alone. Returns true once a colour action has been set up
	 * for a non-null note.
	 */
	public boolean changeNoteColor(Element noteElement, String colorStringOfObj, boolean triggerBy_contentListener) {

		Element nextTiedObj = Tie.getEndingTiedElement(noteElement);

		if (nextTiedObj != null && !changeColorOfSecondTiedNote) {

			return false;
		}

		// If note is part of a tie insure that the first note is always colored.

		if (changeColorOfSecondTiedNote) {

			Element firstTiedObj = Tie.getFirstElementOfTie(noteElement);

			if (firstTiedObj != null) {

				ColorNoteAction colorNoteAction = new ColorNoteAction(firstTiedObj, colorStringOfObj);
				ChordSelectorColorNoteAction chordSelectorColorNoteAction = new ChordSelectorColorNoteAction(firstTiedObj, colorStringOfObj);				
				
				if (colorFirstNoteThread != null && colorFirstNoteThread.isAlive()) {									
					return false; // Only allow one color change at a time
				}

				// Actions started from the content listener use the chord-selector variant.
				if (!triggerBy_contentListener) {

					colorFirstNoteThread = new Thread(colorNoteAction);
				} else {

					colorFirstNoteThread = new Thread(chordSelectorColorNoteAction);
				}
				
				// The Thread objects are given to Batik's update queue as Runnables, so their
				// run() executes on that queue's thread with the other DOM edits. With no running
				// update manager, nothing is queued.
				if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
					
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(colorFirstNoteThread);
				}
			} 

		}

		if (noteElement != null) {

			// A still-running colour action for another note is interrupted and replaced.
			if (colorNoteThread != null && colorNoteThread.isAlive()) {

				colorNoteThread.interrupt();

				colorNoteThread = null;
			}

			ColorNoteAction colorNoteAction = new ColorNoteAction(noteElement, colorStringOfObj);
			
			ChordSelectorColorNoteAction chordSelectorColorNoteAction = new ChordSelectorColorNoteAction(noteElement, colorStringOfObj);

			if (!triggerBy_contentListener) {

				colorNoteThread = new Thread(colorNoteAction);
			} else {

				colorNoteThread = new Thread(chordSelectorColorNoteAction);
			}

			try {
				if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
					
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(colorNoteThread);

				}
			} catch (Exception ex) {
				ex.printStackTrace();
				if (ISDEBUG && !runningFromApplet) { getLogger().error(ex.getMessage(), ex); }
			}

			return true;
		}

		return false;
	}
		
	
	/**
	 * The element is not attached. Callers append it to group "g" and link it from the note.
	 */
	public Element createSharpSymbol() {
		
		String id = "sharp" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.sharp_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
		
		return symbol;
	}

	public Element createFlatSymbol() {
		
		String id = "flat" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.flat_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
		
		return symbol;
	}

    /**
     * Plays the selected element with a fixed velocity of 64. Outside play note
     * mode only the element itself is played; in play note mode the notes of the
     * voices at its key are played and colored.
     * @param obj1 the element, in this case either notehead or restmark
     * @param continueSearch whether to go on through the remaining keys once the
     * matching key has been played
     */
    public void playChord(Element obj1, boolean continueSearch) {

        if (!isMidiOn()) {
            return;
        }

        if (!isPlayNoteMode()) {
            int duration = -1;
            int rowIndex = 0;
            Element duObj = null;

            // playSingleNote is one shared object, so a note still sounding is stopped before its
            // instrument, velocity and duration are changed for the next one.
            if (playNoteThread != null && playNoteThread.isAlive()) {
                playSingleNote.stopNote();
                playNoteThread.interrupt();
                playNoteThread = null;
            }

            // Restores the colors of the chord highlighted by the previous selection. It is set to
            // null so the chord branches do not reset those elements again.
            if (lastSelectedArray != null) {
                for (int i = 0; i < lastSelectedArray.length; i++) {
                    duObj = (Element) lastSelectedArray[i];
                    if (duObj != null) {
                        document.getElementById(duObj.getAttribute("noteId"));
                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                    }
                }//for(int i = 0; i < lastSelectedArray.length; i++)
                lastSelectedArray = null;
            }//if(lastSelectedArray != null)

            // Colors change only when the selection changes. Selecting the same element again
            // keeps its highlight.
            if(!obj1.equals(lastSelectedObject)){
                if(lastSelectedObject != null){
                    changeNoteColor((Element)lastSelectedObject, ElementProperty.fill_Attribute, false);
                }
                changeNoteColor(obj1, ElementProperty.selectedObject_fill_Attribute, false);
            }
            lastSelectedObject= obj1;

            // Rests are highlighted above but never played.
            String className = obj1.getAttributeNS(null, "className");

            if (!ClassName.isRest(className)) {
                String[] noteKey = null;
                int voiceOfObject = 0;
                // Only an element that does not end a tie gets a duration. For a tie ending,
                // duration stays -1 and nothing sounds, because the note its tie starts from sums
                // its length.
                if (Tie.getEndingTiedElement(obj1) == null) {
                    duration = ClassName.getDuration(obj1);
                    Object nextElem = (Object) obj1;

                    // Adds every following tied element. A note of duration 4 tied to one of 2,
                    // which is tied to one of 1, plays for 4 + 2 + 1 = 7.
                    while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                        duration += ClassName.getDuration((Element) nextElem);
                    }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)
                }

                if (duration != -1) {
                    // The key attribute must have the form "<key>:<voice>" with numeric parts.
                    // Otherwise indexing or parseInt throws. Voice 0 is bass, 1 tenor, 2 alto, and
                    // any other value soprano.
                    noteKey = obj1.getAttributeNS(null, "key").split(":");
                    voiceOfObject = Integer.parseInt(noteKey[1]);

                    int duOf = 0;

                    // A muted voice returns without sound, but the highlight set above remains.
                    if (voiceOfObject == 0) {
                        if (!isBassVoiceOn()) {
                            return;
                        }
                        getBassVoice();
                        duOf = getBassInstrumentComboIndex();
                    }else if (voiceOfObject == 1) {
                        if (!isTenorVoiceOn()) {
                            return;
                        }
                        getTenorVoice();
                        duOf = getTenorInstrumentComboIndex();
                    }else if (voiceOfObject == 2) {
                        if (!isAltoVoiceOn()) {
                            return;
                        }
                        getAltoVoice();
                        duOf = getAltoInstrumentComboIndex();
                    }else {
                        if (!isSopranoVoiceOn()) {
                            return;
                        }
                        getSopranoVoice();
                        duOf = getSopranoInstrumentComboIndex();
                    }
                    // The element's row index is mapped to a MIDI number through noteInformation.
                    rowIndex = Note.getDescriptionIndex(obj1).rowIndex;

                    playSingleNote.setInstrument(duOf);
                    // The velocity is fixed at 64, the middle of the MIDI range 0 to 127, whatever
                    // the voice's own setting.
                    playSingleNote.setVelocity(64);
                    playSingleNote.setDuration(duration);

                    playSingleNote.setNote(noteInformation.getMidiNumberFrom(rowIndex));

                    playNoteThread = new Thread(playSingleNote);
                    playNoteThread.start();

                }//if(duration != -1)
            }//if(!ClassName.isRest(className))

        } else {//if(!isPlayNoteMode())
            // The voice-by-voice branch runs unless both play chord mode and play chord all mode
            // are on.
            if (!isPlayChordMode() || !isPlayChordAllMode()) {
                changeColorOfSecondTiedNote = true;
                PlayChord obj2 = new PlayChord();
                Element duObj = null;

                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");

                // Map keys must be Integer values. equals against another number type, such as
                // Long, never matches, and then nothing plays.
                Integer keyOfObj1 = new Integer(noteKey[0]);
                Object[] keys = noteInfoMap.keySet().toArray();

                boolean flag = false;

                for (int i = 0; i < keys.length; i++) {

                    if ((!flag && keys[i].equals(keyOfObj1)) || flag) {

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether an element was found for the current voice
                        boolean next = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];
                        Object[] ugElements = new Object[4];

                        // Counts down once for each voice whose element had to be taken from an
                        // earlier key. At 0, no voice has an element at this key, and the key is
                        // skipped without sounding.
                        int traverseCount = 4;
                        int[] tickStart = new int[4];

                        // Voices run from the last index down to 0. Index k is the voice in all
                        // four-element arrays, so elementArray must not hold more than four
                        // entries.
                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            int def = i;
                            Element elem = (Element) elementArray[k];
                            if (elem == null) {
                                next = false;
                            } else {
                                next = true;
                            }
                            //Looks for the element of this voice at the earlier keys when it is missing at this key
                            while (!next && def >= 0) {
                                // Walks back through earlier keys, starting with this key itself,
                                // until this voice has an element. A lower index in keys counts as
                                // an earlier key. def is decremented after the lookup, so index 0
                                // is the last key tried. elem is dereferenced below, so each voice
                                // needs an element at this key or an earlier one.
                                elem = (Element) ((Object[]) noteInfoMap.get(keys[def--]))[k];
                                if (elem != null) {
                                    next = true;
                                    --traverseCount;
                                }
                            }//while(!next && def >= 0)

                            if (lastSelectedArray != null) {
                                duObj = (Element) lastSelectedArray[k];

                                if (duObj != null) {
                                    Element ohAlso = Tie.getFirstElementOfTie(elem);
                                    Element uhAlso = Tie.getSecondElementOfTie(elem);

                                    // Identity comparison. The previous element keeps its
                                    // highlight when it is the first or second element of the tie
                                    // for elem, so a tied pair stays colored together.
                                    if (ohAlso != duObj && uhAlso != duObj) {
                                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                    }

                                }
                            }//if(lastSelectedArray != null)

                            // Stores the element actually used, which may come from an earlier
                            // key, so the next selection resets its color too.
                            ugElements[k] = elem;

                            String className = elem.getAttributeNS(null, "className");

                            boolean hasPlayed = false;

                            if (ClassName.isNote(className)) {

                                // Only a voice that is switched on gets an instrument and
                                // velocity. A muted voice keeps 0 in both arrays, so PlayChord
                                // receives velocity 0 for it.
                                if (k == 0 && isBassVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getBassInstrumentComboIndex();
                                }
                                if (k == 1 && isTenorVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getTenorInstrumentComboIndex();
                                }
                                if (k == 2 && isAltoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getAltoInstrumentComboIndex();
                                }
                                if (k == 3 && isSopranoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = 64;
                                    duArray[k] = getSopranoInstrumentComboIndex();
                                }

                                // Repaints after each voice's recoloring.
                                svgCanvas.revalidate();

                                if (hasPlayed) {
                                    String descIndex = elem.getAttributeNS(null, "description-index");
                                    String[] firstPart = descIndex.split(":");

                                    int rowIndex = Integer.parseInt(firstPart[0]);
                                    // rowIndex is the part of description-index before the first
                                    // colon.
                                    noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);
                                    // Every voice gets the fixed length 1296 in this branch. Tied
                                    // durations are not summed here.
                                    durationArray[k] = 1296;

                                }//if(hasPlayed)
                            }//if(ClassName.isNote(className))
                        }//Voice for
                        changeColorOfSecondTiedNote = false;

                        // Every voice was borrowed from an earlier key, so the sequencer and
                        // lastSelectedArray are left untouched.
                        if (traverseCount == 0) {
                            continue;
                        }

                        obj2.setMidiNoteNumers(noteArray);
                        obj2.setDurations(durationArray);
                        obj2.setInstrumentNumbers(duArray);
                        obj2.setVoices(voiceArray);
                        // tickStart is never filled, so every voice starts at tick 0 and the
                        // voices sound together.
                        obj2.setStartOfTickLength(tickStart);

                        try {

                            // Stops whatever the sequencer is playing before the next chord's
                            // thread starts, so two chords never overlap.
                            PlayChord.stopSequencer();
                            playChordThread = new Thread(obj2);
                            playChordThread.start();

                        } catch (RuntimeException e) {
                            // If the thread cannot start, lastSelectedArray is not updated, even
                            // though the new colors are already applied. The stack trace is always
                            // printed. The logger is used only in debug mode and outside an
                            // applet.
                            e.printStackTrace();
                            if (ISDEBUG && !runningFromApplet) {
                                getLogger().error(e.getMessage(), e);
                            }

                            return;
                        }//try
                        lastSelectedArray = null;
                        lastSelectedArray = ugElements;
                        // Returns after the first key that sounds, so later keys are never played
                        // in this branch.
                        return;
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            } else {
                PlayChord obj2 = new PlayChord();
                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");
                Integer keyOfObj1 = new Integer(noteKey[0]);

                Object[] keys = noteInfoMap.keySet().toArray();

                for (int i = 0; i < keys.length; i++) {

                    if (keys[i].equals(keyOfObj1)) {

                        Element duObj = null;

                        // Here the whole previous selection is reset, including tied partners,
                        // unlike the voice-by-voice branch.
                        if (lastSelectedArray != null) {
                            for (int j = 0; j < lastSelectedArray.length; j++) {
                                duObj = (Element) lastSelectedArray[j];
                                if (duObj != null) {
                                    changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                }
                            }//for(int j = 0; j < lastSelectedArray.length; j++)
                            lastSelectedArray = null;
                        }//if(lastSelectedArray != null)

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether a note was found at this key
                        boolean hasNote = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];

                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            Element elem = (Element) elementArray[k];

                            // Tie endings are dropped here because the element their tie starts
                            // from sums their duration below. hasNote is not set for them.
                            if (Tie.getEndingTiedElement(elem) != null) {
                                elem = null;
                            }

                            if (elem != null) {

                                String className = elem.getAttributeNS(null, "className");
                                boolean hasPlayed = false;

                                if (ClassName.isNote(className)) {
                                    // Set for any note, even when its voice is off. The chord is
                                    // then still sent, with velocity 0 for that voice.
                                    hasNote = true;

                                    if (k == 0 && isBassVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getBassInstrumentComboIndex();
                                    }
                                    if (k == 1 && isTenorVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getTenorInstrumentComboIndex();
                                    }
                                    if (k == 2 && isAltoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getAltoInstrumentComboIndex();
                                    }
                                    if (k == 3 && isSopranoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = 64;
                                        duArray[k] = getSopranoInstrumentComboIndex();
                                    }

                                    if (hasPlayed) {
                                        elem = (Element) elementArray[k];
                                        changeNoteColor(elem, ElementProperty.selectedObject_fill_Attribute, false);
                                        String descIndex = elem.getAttributeNS(null, "description-index");
                                        String[] firstPart = descIndex.split(":");

                                        int rowIndex = Integer.parseInt(firstPart[0]);
                                        noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);

                                        int duration = ClassName.getDuration(elem);
                                        Object nextElem = (Object) elem;

                                        // Sums the whole chain of ties. For example, 4 tied to 2
                                        // gives 6.
                                        while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                                            duration += ClassName.getDuration((Element) nextElem);
                                        }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)

                                        durationArray[k] = duration;

                                    }//if(hasPlayed)
                                }//if(ClassName.isNote(className))
                            }//if(elem != null)
                        }//Voice for

                        if (hasNote) {
                            obj2.setMidiNoteNumers(noteArray);
                            obj2.setDurations(durationArray);
                            obj2.setInstrumentNumbers(duArray);
                            obj2.setVoices(voiceArray);
                            // All voices start at tick 0, so the voices of the key sound together.
                            int [] startOfTickLength = new int[4];
                            obj2.setStartOfTickLength(startOfTickLength);

                            try {

                                PlayChord.stopSequencer();
                                playChordThread = new Thread(obj2);
                                playChordThread.start();

                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                if (ISDEBUG && !runningFromApplet) {
                                    getLogger().error(e.getMessage(), e);
                                }

                                return;
                            }//try
                            // Keeps the map's own array, not a copy. The next selection therefore
                            // resets every element at this key, including tie endings and muted
                            // voices.
                            lastSelectedArray = elementArray;
                        }//if(hasNote)
                        if (!continueSearch) {
                            return;
                        }
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            }
        }
    }

    /**
     * Plays the selected element with the velocities set for the voices. In
     * play note mode only the element itself is played; otherwise the notes of
     * the voices at its key are played and colored.
     * @param obj1 the element, in this case either notehead or restmark
     * @param continueSearch whether to go on through the remaining keys once the
     * matching key has been played
     */
    public void play(Element obj1, boolean continueSearch) {

        if (!isMidiOn()) {
            return;
        }

        if (isPlayNoteMode()) {
            int duration = -1;
            int rowIndex = 0;
            Element duObj = null;

            // playSingleNote is one shared object, so a note still sounding is stopped before its
            // instrument, velocity and duration are changed for the next one.
            if (playNoteThread != null && playNoteThread.isAlive()) {
                playSingleNote.stopNote();
                playNoteThread.interrupt();
                playNoteThread = null;
            }

            // Restores the colors of the chord highlighted by the previous selection. It is set to
            // null so the chord branches do not reset those elements again.
            if (lastSelectedArray != null) {
                for (int i = 0; i < lastSelectedArray.length; i++) {
                    duObj = (Element) lastSelectedArray[i];
                    if (duObj != null) {
                        document.getElementById(duObj.getAttribute("noteId"));
                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                    }
                }//for(int i = 0; i < lastSelectedArray.length; i++)
                lastSelectedArray = null;
            }//if(lastSelectedArray != null)

            // Colors change only when the selection changes. Selecting the same element again
            // keeps its highlight.
            if(!obj1.equals(lastSelectedObject)){
                if(lastSelectedObject != null){
                    changeNoteColor((Element)lastSelectedObject, ElementProperty.fill_Attribute, false);
                }
                changeNoteColor(obj1, ElementProperty.selectedObject_fill_Attribute, false);
            }
            lastSelectedObject= obj1;

            // Rests are highlighted above but never played.
            String className = obj1.getAttributeNS(null, "className");

            if (!ClassName.isRest(className)) {
                String[] noteKey = null;
                int voiceOfObject = 0;
                // Only an element that does not end a tie gets a duration. For a tie ending,
                // duration stays -1 and nothing sounds, because the note its tie starts from sums
                // its length.
                if (Tie.getEndingTiedElement(obj1) == null) {
                    duration = ClassName.getDuration(obj1);
                    Object nextElem = (Object) obj1;

                    // Adds every following tied element. A note of duration 4 tied to one of 2,
                    // which is tied to one of 1, plays for 4 + 2 + 1 = 7.
                    while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                        duration += ClassName.getDuration((Element) nextElem);
                    }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)
                }

                if (duration != -1) {
                    // The key attribute must have the form "<key>:<voice>" with numeric parts.
                    // Otherwise indexing or parseInt throws. Voice 0 is bass, 1 tenor, 2 alto, and
                    // any other value soprano.
                    noteKey = obj1.getAttributeNS(null, "key").split(":");
                    voiceOfObject = Integer.parseInt(noteKey[1]);

                    int duOf = 0;
                    int velocity = 0;

                    // A muted voice returns without sound, but the highlight set above remains.
                    if (voiceOfObject == 0) {
                        if (!isBassVoiceOn()) {
                            return;
                        }
                        velocity = getBassVoice();
                        duOf = getBassInstrumentComboIndex();
                    }else if (voiceOfObject == 1) {
                        if (!isTenorVoiceOn()) {
                            return;
                        }
                        velocity = getTenorVoice();
                        duOf = getTenorInstrumentComboIndex();
                    }else if (voiceOfObject == 2) {
                        if (!isAltoVoiceOn()) {
                            return;
                        }
                        velocity = getAltoVoice();
                        duOf = getAltoInstrumentComboIndex();
                    }else {
                        if (!isSopranoVoiceOn()) {
                            return;
                        }
                        velocity = getSopranoVoice();
                        duOf = getSopranoInstrumentComboIndex();
                    }

                    // A voice velocity of 0 plays nothing, and the element stays highlighted.
                    if (velocity != 0) {

                        // The element's row index is mapped to a MIDI number through
                        // noteInformation.
                        rowIndex = Note.getDescriptionIndex(obj1).rowIndex;

                        playSingleNote.setInstrument(duOf);
                        playSingleNote.setVelocity(velocity);
                        playSingleNote.setDuration(duration);

                        playSingleNote.setNote(noteInformation.getMidiNumberFrom(rowIndex));

                        playNoteThread = new Thread(playSingleNote);
                        playNoteThread.start();
                    }
                }//if(duration != -1)

            }//if(!ClassName.isRest(className))

        } else {//if(isPlayNoteMode())
            // Either chord mode selects the voice-by-voice branch. Otherwise the whole key is
            // played with each voice's tied duration.
            if (isPlayChordMode() || isPlayChordAllMode()) {
                changeColorOfSecondTiedNote = true;
                PlayChord obj2 = new PlayChord();
                Element duObj = null;

                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");

                // Map keys must be Integer values. equals against another number type, such as
                // Long, never matches, and then nothing plays.
                Integer keyOfObj1 = new Integer(noteKey[0]);
                Object[] keys = noteInfoMap.keySet().toArray();

                boolean flag = false;

                for (int i = 0; i < keys.length; i++) {

                    if ((!flag && keys[i].equals(keyOfObj1)) || flag) {

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether an element was found for the current voice
                        boolean next = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];
                        Object[] ugElements = new Object[4];

                        // Counts down once for each voice whose element had to be taken from an
                        // earlier key. At 0, no voice has an element at this key, and the key is
                        // skipped without sounding.
                        int traverseCount = 4;
                        int[] tickStart = new int[4];

                        // Voices run from the last index down to 0. Index k is the voice in all
                        // four-element arrays, so elementArray must not hold more than four
                        // entries.
                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            int def = i;
                            Element elem = (Element) elementArray[k];
                            if (elem == null) {
                                next = false;
                            } else {
                                next = true;
                            }
                            //Looks for the element of this voice at the earlier keys when it is missing at this key
                            while (!next && def >= 0) {
                                // Walks back through earlier keys, starting with this key itself,
                                // until this voice has an element. elem is dereferenced below, so
                                // each voice needs an element at this key or an earlier one.
                                elem = (Element) ((Object[]) noteInfoMap.get(keys[def--]))[k];
                                if (elem != null) {
                                    next = true;
                                    --traverseCount;
                                }
                            }//while(!next && def >= 0)

                            if (lastSelectedArray != null) {
                                duObj = (Element) lastSelectedArray[k];

                                if (duObj != null) {
                                    Element ohAlso = Tie.getFirstElementOfTie(elem);
                                    Element uhAlso = Tie.getSecondElementOfTie(elem);

                                    // Identity comparison. The previous element keeps its
                                    // highlight when it is the first or second element of the tie
                                    // for elem, so a tied pair stays colored together.
                                    if (ohAlso != duObj && uhAlso != duObj) {
                                        changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                    }

                                }
                            }//if(lastSelectedArray != null)

                            // Stores the element actually used, which may come from an earlier
                            // key, so the next selection resets its color too.
                            ugElements[k] = elem;

                            String className = elem.getAttributeNS(null, "className");

                            boolean hasPlayed = false;

                            if (ClassName.isNote(className)) {

                                // Only a voice that is switched on gets an instrument and
                                // velocity, here the voice's own velocity. A muted voice keeps 0
                                // in both arrays.
                                if (k == 0 && isBassVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getBassVoice();
                                    duArray[k] = getBassInstrumentComboIndex();
                                }
                                if (k == 1 && isTenorVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getTenorVoice();
                                    duArray[k] = getTenorInstrumentComboIndex();
                                }
                                if (k == 2 && isAltoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getAltoVoice();
                                    duArray[k] = getAltoInstrumentComboIndex();
                                }
                                if (k == 3 && isSopranoVoiceOn()) {
                                    hasPlayed = true;
                                    changeNoteColor((Element) ugElements[k], ElementProperty.selectedObject_fill_Attribute, false);
                                    voiceArray[k] = getSopranoVoice();
                                    duArray[k] = getSopranoInstrumentComboIndex();
                                }

                                svgCanvas.revalidate();

                                if (hasPlayed) {
                                    String descIndex = elem.getAttributeNS(null, "description-index");
                                    String[] firstPart = descIndex.split(":");

                                    int rowIndex = Integer.parseInt(firstPart[0]);
                                    // rowIndex is the part of description-index before the first
                                    // colon.
                                    noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);
                                    // Every voice gets the fixed length 1296 in this branch. Tied
                                    // durations are not summed here.
                                    durationArray[k] = 1296;

                                }//if(hasPlayed)
                            }//if(ClassName.isNote(className))
                        }//Voice for
                        changeColorOfSecondTiedNote = false;

                        // Every voice was borrowed from an earlier key, so the sequencer and
                        // lastSelectedArray are left untouched.
                        if (traverseCount == 0) {
                            continue;
                        }

                        obj2.setMidiNoteNumers(noteArray);
                        obj2.setDurations(durationArray);
                        obj2.setInstrumentNumbers(duArray);
                        obj2.setVoices(voiceArray);
                        // tickStart is never filled, so every voice starts at tick 0 and the
                        // voices sound together.
                        obj2.setStartOfTickLength(tickStart);

                        try {

                            // Stops whatever the sequencer is playing before the next chord's
                            // thread starts, so two chords never overlap.
                            PlayChord.stopSequencer();
                            playChordThread = new Thread(obj2);
                            playChordThread.start();

                        } catch (RuntimeException e) {
                            // If the thread cannot start, lastSelectedArray is not updated, even
                            // though the new colors are already applied. The stack trace is always
                            // printed. The logger is used only in debug mode and outside an
                            // applet.
                            e.printStackTrace();
                            if (ISDEBUG && !runningFromApplet) {
                                getLogger().error(e.getMessage(), e);
                            }

                            return;
                        }//try
                        lastSelectedArray = null;
                        lastSelectedArray = ugElements;
                        // Returns after the first key that sounds, so later keys are never played
                        // in this branch.
                        return;
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            } else {
                PlayChord obj2 = new PlayChord();
                String[] noteKey = obj1.getAttributeNS(null, "key").split(":");
                Integer keyOfObj1 = new Integer(noteKey[0]);

                Object[] keys = noteInfoMap.keySet().toArray();

                for (int i = 0; i < keys.length; i++) {

                    if (keys[i].equals(keyOfObj1)) {

                        Element duObj = null;

                        // Here the whole previous selection is reset, including tied partners,
                        // unlike the voice-by-voice branch.
                        if (lastSelectedArray != null) {
                            for (int j = 0; j < lastSelectedArray.length; j++) {
                                duObj = (Element) lastSelectedArray[j];
                                if (duObj != null) {
                                    changeNoteColor(duObj, ElementProperty.fill_Attribute, false);
                                }
                            }//for(int j = 0; j < lastSelectedArray.length; j++)
                            lastSelectedArray = null;
                        }//if(lastSelectedArray != null)

                        //This is the element array
                        Object[] elementArray = (Object[]) noteInfoMap.get(keys[i]);
                        //Whether a note was found at this key
                        boolean hasNote = false;
                        //MIDI note numbers of the four voices
                        int[] noteArray = new int[4];
                        //Velocities, instruments and durations of the four voices
                        int[] voiceArray = new int[4], duArray = new int[4], durationArray = new int[4];

                        for (int k = elementArray.length - 1; k >= 0 ; k--) {

                            Element elem = (Element) elementArray[k];

                            // Tie endings are dropped here because the element their tie starts
                            // from sums their duration below. hasNote is not set for them.
                            if (Tie.getEndingTiedElement(elem) != null) {
                                elem = null;
                            }

                            if (elem != null) {

                                String className = elem.getAttributeNS(null, "className");
                                boolean hasPlayed = false;

                                if (ClassName.isNote(className)) {
                                    // Set for any note, even when its voice is off. The chord is
                                    // then still sent, with velocity 0 for that voice.
                                    hasNote = true;

                                    if (k == 0 && isBassVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getBassVoice();
                                        duArray[k] = getBassInstrumentComboIndex();
                                    }
                                    if (k == 1 && isTenorVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getTenorVoice();
                                        duArray[k] = getTenorInstrumentComboIndex();
                                    }
                                    if (k == 2 && isAltoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getAltoVoice();
                                        duArray[k] = getAltoInstrumentComboIndex();
                                    }
                                    if (k == 3 && isSopranoVoiceOn()) {
                                        hasPlayed = true;
                                        voiceArray[k] = getSopranoVoice();
                                        duArray[k] = getSopranoInstrumentComboIndex();
                                    }

                                    if (hasPlayed) {
                                        elem = (Element) elementArray[k];
                                        changeNoteColor(elem, ElementProperty.selectedObject_fill_Attribute, false);
                                        String descIndex = elem.getAttributeNS(null, "description-index");
                                        String[] firstPart = descIndex.split(":");

                                        int rowIndex = Integer.parseInt(firstPart[0]);
                                        noteArray[k] = noteInformation.getMidiNumberFrom(rowIndex);

                                        int duration = ClassName.getDuration(elem);
                                        Object nextElem = (Object) elem;

                                        // Sums the whole chain of ties. For example, 4 tied to 2
                                        // gives 6.
                                        while ((nextElem = Tie.getSecondElementOfTie((Element) nextElem)) != null) {
                                            duration += ClassName.getDuration((Element) nextElem);
                                        }//while((Object)nextElem = Tie.getSecondElementOfTie(nextElem)) != null)

                                        durationArray[k] = duration;

                                    }//if(hasPlayed)
                                }//if(ClassName.isNote(className))
                            }//if(elem != null)
                        }//Voice for

                        if (hasNote) {
                            obj2.setMidiNoteNumers(noteArray);
                            obj2.setDurations(durationArray);
                            obj2.setInstrumentNumbers(duArray);
                            obj2.setVoices(voiceArray);
                            // All voices start at tick 0, so the voices of the key sound together.
                            int [] startOfTickLength = new int[4];
                            obj2.setStartOfTickLength(startOfTickLength);

                            try {

                                PlayChord.stopSequencer();
                                playChordThread = new Thread(obj2);
                                playChordThread.start();

                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                if (ISDEBUG && !runningFromApplet) {
                                    getLogger().error(e.getMessage(), e);
                                }

                                return;
                            }//try
                            // Keeps the map's own array, not a copy. The next selection therefore
                            // resets every element at this key, including tie endings and muted
                            // voices.
                            lastSelectedArray = elementArray;
                        }//if(hasNote)
                        if (!continueSearch) {
                            return;
                        }
                    }//if(keys[i].equals(keyOfObj1))
                }//for(int i = 0; i < keys.length; i++)
            }
        }
    }
    
    /**
     * Start the play.
     */
    public void play() {
        // With no document, play does nothing.
        if (document != null) {
            /*
             * First check if the color chord thread is still running, if yes then
             * stop the whole thing
             */
            if ((autoPlayColorChordThread != null) && (autoPlayColorChordThread.isAlive())) {
                // While the colour thread is alive, play acts as stop. The play thread is stopped
                // first so that no further chords are queued while colouring, the sequencer and
                // scrolling are shut down.
                stopPlayThread();
                stopColorChordThread();
                PlayChord.stopSequencer();
                AutoplayColorChordAction.deColorLastColoredChord();
                stopScrolling();
                playButtonSetImage(true);
            } else {
                playThread = new Thread(new Runnable() {
                    public void run() {
                        getInstance().playTillEnd(false);
                    }
                });
                // java.util.Timer takes no new tasks once cancelled, so the reference is dropped
                // and the Auto-Save settings' OK makes a fresh one.
                if(autoSaveTimer != null){
                    autoSaveTimer.cancel();
                    autoSaveTimer = null;
                }
                try {
                    playThread.start();
                } catch (Exception x) {
                    x.printStackTrace();
                    getLogger().error(x.getMessage(), x);
                }
            }
        }
    }
    
    /**
     * This method starts the coloring and playing of the score until the end of the score.
     * The start point can be the selected chord IF THE unselectAll flag is false,
     * otherwise the start point is the beginning of the score.
     * @param unselectAll
     *      If false, the currently selected notes are unselected and the chords are
     *      colored and scrolled while playing; if true, the score is only played
     *      from its beginning.
     */
    public void playTillEnd(boolean unselectAll){
        
        int deltaTime = -1;
        // One Timer is created on first use and reused by later plays. stopScrolling cancels only
        // its task.
        if (timer == null) {
            timer = new Timer();
        }
        
        /*
         * de-select the Element objects in the array variable lastSelectedArray
         * only if the unselectAll flag is false
         */
        if ((lastSelectedArray != null) && (!unselectAll)) {
            // The previous selection is uncoloured and forgotten before playing. With unselectAll
            // true it is left as it is.
            for (int i = 0; i < lastSelectedArray.length; i++) {
                Element tempElem0 = (Element) lastSelectedArray[i];
                if (tempElem0 != null) {
                    changeNoteColor(tempElem0, ElementProperty.fill_Attribute, false);
                }
            }
            lastSelectedArray = null;
        }
        /* create a Chord object */
        PlayChord chord = new PlayChord();
        /* From the tempo combo set the tempo */
        tempo = (Integer) tempoCombo.getSelectedItem();
        chord.tempo = tempo;
        /* pass on the tempo to the AutoScrollAction class */
        AutoScrollAction.tempo = tempo;
        Element tempElem1 = null;
        Integer doneUntillMeasure = null;
        // Without a map there is nothing to play, but the tempo has already been read and the
        // selection uncoloured.
        if (noteInfoMap == null) {
            return;
        }

        Object[] keys = noteInfoMap.keySet().toArray();

        if (keys == null) {
            return;
        }
        // Cleared before the loop so that a stop requested during an earlier play does not end
        // this one at its first measure.
        stopPlaying = false;

        Element tempElemSingle1 = null;
        // The square element's selectedObjectId names the selected element. That element's key
        // attribute gives the measure to start from.
        if ((tempElemSingle1 = (Element) document.getElementById("square")) != null) {
            String AstaKeras = tempElemSingle1.getAttributeNS(null, "selectedObjectId");
            Element tempElemSingle2 = null;
            String SBRaja = null;
            if ((tempElemSingle2 = (Element) document.getElementById(AstaKeras)) != null) {
                SBRaja = tempElemSingle2.getAttributeNS(null, "key");
                SBRaja = SBRaja.split(":")[0];
                // For a key of "7:2" the measure is 7. A non-numeric prefix throws
                // NumberFormatException.
                doneUntillMeasure = new Integer(SBRaja);
            }
        }
        // Playback starts at the selected measure only when one was found and unselectAll is
        // false. Otherwise every measure is played.
        boolean execute = false;
        if (doneUntillMeasure != null && !unselectAll) {
            execute = false;
        } else {
            execute = true;
        }
        /* End positions of the notes of the four parts */
        int[] vekAL = new int[4];
        /*
         * begin at position 3, or at 0 when the score is played from its beginning
         */
        int currentPosInDeltaScore = 3;
        if (unselectAll) {
            currentPosInDeltaScore = 0;
        }
        /* Start positions of the notes of the four parts */
        int[] startTicks = new int[]{-1, -1, -1, -1};

        // Upper bound for the shortest end position in a measure; it is moved forward after each
        // processed measure.
        int endPointInDeltaScore = 5184 * 1;
        /* Loop through the whole noteInfoMap */
        for (int i = 0; i < keys.length; i++) {
            // While execute is false, measures are skipped until a key equals doneUntillMeasure.
            // The comparison uses equals, so it matches only if the map keys are Integer objects.
            // execute becomes true once an element of an enabled voice is processed, so every
            // later measure plays.
            if (execute || keys[i].equals(doneUntillMeasure)) {
                /* change the image of the playButton */
                if (!unselectAll) {
                    // Runs for every processed measure, and only when colouring follows.
                    playButtonSetImage(false);
                }
                /*
                 * Flag indicating whether all of the voices are off
                 * for this measure number
                 */
                boolean allAreOff = true;
                /* Index of the current key (measure number) */
                int xi = i;
                /*
                 * Get the Element array having the same key (measure number) and store it into xiar
                 */
                Object[] xiar = (Object[]) noteInfoMap.get(keys[xi]);
                /* Array of the four Element objects forming the valid chord */
                Object[] chordArray = new Object[4];
                /* Array of the note numbers calculated from Element object properties */
                int[] carr = new int[4];
                /* Array of the voice numbers of the parts */
                int[] tracks = new int[4];
                /* Array of the instrument numbers calculated from Element object properties */
                int[] ins = new int[4];
                /*
                 * Translate all the note elements in the current Chord into there
                 * respective pitch numbers and voice numbers, so as to play the
                 * whole chord.
                 */
                for (int k = xiar.length - 1; k >= 0; k--) {
                    /* collect the note data for the corresp. Element */
                    Element colorES = null;
                    // k picks the part: 0 bass, 1 tenor, 2 alto, 3 soprano. Entries past index 3
                    // match no part and are ignored.
                    tempElem1 = (Element) xiar[k];
                    // Elements for which getEndingTiedElement returns an element are skipped here.
                    // The while loop below adds the lengths of every element reached through
                    // getSecondElementOfTie to the element being processed.
                    if ((Tie.getEndingTiedElement(tempElem1)) != null) {
                        tempElem1 = null;
                    }
                    if (tempElem1 != null) {
                        String className = tempElem1.getAttributeNS(null, "className");
                        boolean isRest = false;
                        if (ClassName.isRest(className)) {
                            isRest = true;
                        }
                        /* proceed if the current element is a note or a rest */
                        if ((isRest) || (ClassName.isNote(className))) {
                            boolean found = false;
                            int no = -1;
                            /*
                             * Get the voice and instrument for the part of the
                             * current element
                             */
                            if ((k == 0) && isBassVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                // A rest gets voice 0 but still adds its duration below, which
                                // keeps that part's timing in step.
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getBassVoice();
                                }
                                /*
                                 * Take the appropriate Midi instrument number selected
                                 * in the instrument combo
                                 */
                                ins[k] = getBassInstrumentComboIndex();
                            } else if ((k == 1) && isTenorVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getTenorVoice();
                                }
                                ins[k] = getTenorInstrumentComboIndex();
                            } else if ((k == 2) && isAltoVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getAltoVoice();
                                }
                                ins[k] = getAltoInstrumentComboIndex();
                            } else if ((k == 3) && isSopranoVoiceOn()) {
                                allAreOff = false;
                                found = true;
                                if (isRest) {
                                    tracks[k] = 0;
                                } else {
                                    tracks[k] = getSopranoVoice();
                                }
                                ins[k] = getSopranoInstrumentComboIndex();
                            }
                            // found is false when the part's voice is switched off. Such an
                            // element adds nothing to chordArray, carr or vekAL, so it neither
                            // sounds nor shortens the chord.
                            if (found) {
                                /* Store the Element array elements into chordArray */
                                chordArray[k] = (Object) xiar[k];
                                /*
                                 * Get the note index from the description-index attribute
                                 */
                                String descriptionIndexString = tempElem1.getAttributeNS(null, "description-index");
                                // For "12:0" the index is 12. The prefix must parse as an int.
                                descriptionIndexString = descriptionIndexString.split(":")[0];
                                /*
                                 * Initialize no variable with the note number from the
                                 * note information object of the current chord
                                 */
                                no = Integer.parseInt(descriptionIndexString);
                                carr[k] = noteInformation.getMidiNumberFrom(no);
                                /* Calculate the delta times */
                                int dur1 = ClassName.getDuration(tempElem1);
                                colorES = tempElem1;

                                /*
                                 * add the durations of the Elements tied to the
                                 * current Element
                                 */
                                while ((colorES = Tie.getSecondElementOfTie(colorES)) != null) {
                                    dur1 += ClassName.getDuration(colorES);
                                }
                                // The first sounding element of a part starts at the opening
                                // position (3, or 0 when playing from the beginning). Each later
                                // one starts where that part's previous element ended, so every
                                // part keeps its own running time.
                                if (startTicks[k] == -1) {
                                    startTicks[k] = currentPosInDeltaScore;
                                } else {
                                    startTicks[k] = vekAL[k];
                                }
                                deltaTime = startTicks[k] + dur1;
                                vekAL[k] = deltaTime;
                                execute = true;
                            }
                        }
                    }
                }
                /* get the lowest end position that is not 0 */
                double leastShift = endPointInDeltaScore;

                // A zero end position belongs to a part with no element yet and is skipped. The
                // starting value caps the result at endPointInDeltaScore.
                for (int j = 0; j < vekAL.length; j++) {
                    if ((leastShift > vekAL[j]) && (vekAL[j] != 0)) {
                        leastShift = vekAL[j];
                    }
                }
                // The chord lasts until the earliest part ends. Example: at position 3 with end
                // positions {1299, 651, 0, 1299}, the zero is skipped, leastShift is 651,
                // chordDuration is 648 and the position moves to 651.
                int chordDuration = (int) leastShift - currentPosInDeltaScore;
                currentPosInDeltaScore += chordDuration;

                // When every voice is off for this measure, nothing is played or coloured, but the
                // position has still advanced.
                if (!allAreOff) {
                    // meriBan is 5184 divided by the chord length, e.g. 5184 / 1296 = 4.0. This is
                    // double division, so a chord length of 0 gives Infinity rather than an
                    // exception.
                    double meriBan = 5184.00 / (double) chordDuration;
                    /* CODE FOR STARTING PLAY AND COLORING */
                    chord.setMidiNoteNumers(carr);
                    chord.setDurations(vekAL);
                    chord.setInstrumentNumbers(ins);
                    chord.setVoices(tracks);
                    chord.setStartOfTickLength(startTicks);
                    /* Time to sleep before coloring the next chord */
                    long ms = (long) ((1000.00 * 4 * 60) / ((double) tempo.intValue() * meriBan));
                    if (!unselectAll) {
                        /*
                         * Queue the chord and its sleep time for the thread
                         * which colors the notes of the chords
                         */
                        if (colorChordVector == null) {
                            colorChordVector = new Vector();
                        }
                        if (sleepBetweenColoringNextChord == null) {
                            sleepBetweenColoringNextChord = new Vector();
                        }
                        // The two vectors are appended in step, so index i of
                        // sleepBetweenColoringNextChord is the wait after chord i. One colour
                        // thread serves all measures and is started only when none is alive.
                        colorChordVector.add(chordArray);
                        sleepBetweenColoringNextChord.add(new Long(ms));
                        if ((autoPlayColorChordThread == null) || (!autoPlayColorChordThread.isAlive())) {
                            AutoplayColorChordAction actualAutoplayColorChordAction = new AutoplayColorChordAction();
                            autoPlayColorChordThread = 
                                    new Thread(actualAutoplayColorChordAction);
                            autoPlayColorChordThread.setPriority(Thread.MAX_PRIORITY);
                            autoPlayColorChordThread.start();
                        }
                        // Scrolling is scheduled once per play. stopScrolling sets autoScroll back
                        // to null so that the next play can schedule it again.
                        if (autoScroll == null) {
                            if (!runningAsPlayer) {
                                /*
                                 * Calculate the XPosition shift based on the only
                                 * known flag which tells how slow or fast the
                                 * scrolling should be done.
                                 */
                                AutoScrollAction.setXPositionShiftFromMovementFactor(
                                        (double) multiplyingFactorForScrolling * 4.40);
                                /* Setting the correct scrolling xshift */
                                double currentScale =
                                        svgCanvas.getViewingTransform().getScaleX();
                                // The 4.40 default set above stays when the scale falls in no
                                // band. Otherwise the band's factor replaces it; e.g. with the
                                // factor 2, the band 0.022 to 0.025 gives 2.5.
                                if ((currentScale >= 0.022) && (currentScale <= 0.025)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 1.25);
                                } else if ((currentScale >= 0.073) && (currentScale <= 0.077)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.40);
                                } else if ((currentScale > 0.077) && (currentScale <= 0.081)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.50);
                                } else if ((currentScale > 0.081) && (currentScale <= 0.085)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.085) && (currentScale <= 0.089)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.089) && (currentScale <= 0.093)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.80);
                                } else if ((currentScale > 0.093) && (currentScale <= 0.095)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.90);
                                } else if ((currentScale > 0.099) && (currentScale <= 0.103)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.00);
                                } else if ((currentScale > 0.103) && (currentScale <= 0.107)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.10);
                                } else if ((currentScale > 0.107) && (currentScale <= 0.111)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.20);
                                } else if ((currentScale > 0.111) && (currentScale <= 0.115)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.00);
                                } else if ((currentScale > 0.115) && (currentScale <= 0.120)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.90);
                                }
                                /* TIMER schedule BEGINS for this contraption */
                                if(SVGApplication.flipPlayModeOn == false){
                                    autoScroll = new AutoScrollAction();
                                    // In the editor the task is scheduled from the canvas update
                                    // queue, so scrolling starts only after updates queued earlier
                                    // have run. The first delay, 90000 / tempo, is integer
                                    // division: tempo 120 gives 750 ms, after which the task runs
                                    // every 71 ms.
                                    svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {
                                        public void run() {
                                            timer.scheduleAtFixedRate(
                                                    autoScroll,
                                                    90000 / tempo.intValue(),
                                                    71L);
                                        }
                                    });
                                }
                            }// end of if(!runningAsPlayer){
                            if (runningAsPlayer) {

                                /*
                                 * Calculate the XPosition shift based on the only
                                 * known flag which tells how slow or fast the
                                 * scrolling should be done.
                                 */
                                AutoScrollAction.setXPositionShiftFromMovementFactor(
                                        (double) multiplyingFactorForScrolling * 4.40);
                                /* Setting the correct scrolling xshift */
                                double currentScale =
                                        svgCanvas.getViewingTransform().getScaleX();
                                if ((currentScale >= 0.022) && (currentScale <= 0.026)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 1.25);
                                } else if ((currentScale >= 0.026) && (currentScale <= 0.035)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 1.8);
                                } else if ((currentScale >= 0.073) && (currentScale <= 0.077)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.40);
                                } else if ((currentScale > 0.077) && (currentScale <= 0.081)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.50);
                                } else if ((currentScale > 0.081) && (currentScale <= 0.085)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.085) && (currentScale <= 0.089)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.70);
                                } else if ((currentScale > 0.089) && (currentScale <= 0.093)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.80);
                                } else if ((currentScale > 0.093) && (currentScale <= 0.095)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 4.90);
                                } else if ((currentScale > 0.099) && (currentScale <= 0.103)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.00);
                                } else if ((currentScale > 0.103) && (currentScale <= 0.107)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.10);
                                } else if ((currentScale > 0.107) && (currentScale <= 0.111)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 5.20);
                                } else if ((currentScale > 0.111) && (currentScale <= 0.115)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.00);
                                } else if ((currentScale > 0.115) && (currentScale <= 0.120)) {
                                    AutoScrollAction.setXPositionShiftFromMovementFactor((double) multiplyingFactorForScrolling * 6.90);
                                }
                                /* TIMER schedule BEGINS for this contraption */
                                if(SVGApplication.flipPlayModeOn == false){
                                    autoScroll = new AutoScrollAction();
                                    // The player schedules directly, with a 68 ms period.
                                    timer.scheduleAtFixedRate(autoScroll,
                                            90000 / tempo.intValue(),
                                            68L);
                                }
                            }
                        }// end of if(autoScroll == null){
                    }
                    // The second argument carries unselectAll. Chords are sent only when MIDI is
                    // on, while colouring and scrolling run regardless.
                    if (midiOn) {
                        if (!unselectAll) {
                            chord.playChord(true, false);
                        } else {
                            chord.playChord(true, true);
                        }
                    }
                }
                /* Getting the correct value of the ending time position */
                endPointInDeltaScore = currentPosInDeltaScore + 5184 * 1;
            }
            if (stopPlaying) {
                /* Stops the play but does not stop the looping autoScroll timer */
                break;
            }
        }
    }
    
    /**
     *  changes the image property of the play button depending on the selected boolean state
     *  @param playOff
     *      If set to true, the start image is shown and the number of shifts is taken
     *      from the currently selected Element in the SVG DOM tree; otherwise the
     *      stop image is shown
     *
     */
    public void playButtonSetImage(boolean playOff) {
        if (playOff) {
            playIcon.setImage(startImage);
            // Only pro mode re-enables the builder button.
            if(SVGApplication.harmonyBuilderProType)
                SVGApplication.builderPopUpButton.setEnabled(true);
            String AstaKeras = null;
            /* Set the number of shifts from the currently selected element */
            Element tempElemSingle1 = null;
            if ((tempElemSingle1 = (Element) SVGApplication.document.getElementById("square")) != null) {
                AstaKeras = tempElemSingle1.getAttributeNS(null, "selectedObjectId");
                Element tempElemSingle2 = null;
                if ((tempElemSingle2 = (Element) SVGApplication.document.getElementById(AstaKeras)) != null) {
                    AutoplayColorChordAction.setNoOfShifts(tempElemSingle2);
                }
            }
            playButtonPressed = false;
        } else {
            playIcon.setImage(stopImage);
            // This path always uses builderPopUpButton, so it must be set even outside pro mode.
            SVGApplication.builderPopUpButton.setEnabled(false);
            playButtonPressed = true;
        }
        // Focus ends on the canvas; the button is focused first.
        playButton.grabFocus();
        svgCanvas.grabFocus();
    }
    
    /**
     * This method enables and disables all the zoom and scroll actions depending 
     * on the value of the boolean input passed
     * 
     * @param enable 
     *      Value indicating whether to enable or disable all the zooming and
     *      scrolling actions of the SVGCanvas
     */
    public void setScrollActionEnabled(boolean enable){
        ActionMap svgMap = SVGApplication.svgCanvas.getActionMap();
        // Each of these names must be present in the canvas ActionMap. A missing one returns null
        // and throws NullPointerException.
        svgMap.get("ScrollRight").setEnabled(enable);
        svgMap.get("ScrollLeft").setEnabled(enable);
        svgMap.get("ScrollUp").setEnabled(enable);
        svgMap.get("ScrollDown").setEnabled(enable);
        svgMap.get("FastScrollRight").setEnabled(enable);
        svgMap.get("FastScrollLeft").setEnabled(enable);
        svgMap.get("FastScrollDown").setEnabled(enable);
        svgMap.get("FastScrollUp").setEnabled(enable);
        svgMap.get("ZoomOut").setEnabled(enable);
        svgMap.get("ZoomIn").setEnabled(enable);
        svgMap.get("ResetTransform").setEnabled(enable);
    }
    
    /**
     * Method createTimeSignatureSymbol creates the image of the time signature number.
     * @param timeSignature
     *      the time string denoting the time signature.
     * @return
     *      Element object in the current SVG DOM Tree of the particular java
     *      string time signature
     */
    public Element createTimeSignatureSymbol(String timeSignature) {
        /* Return a null object if the document is null */
        if (document == null) {
            return null;
        }
        // The path is created in the SVG namespace but not attached to the document; the caller
        // must insert it.
        Element path = document.createElementNS("http://www.w3.org/2000/svg", "path");
        path.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
        /* Set the path data of the matching number */
        if (timeSignature.equals("4")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignFour);
        } else if (timeSignature.equals("3")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignThree);
        } else if (timeSignature.equals("2")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignTwo);
        } else if (timeSignature.equals("6")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignSix);
        } else if (timeSignature.equals("8")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignEight);
        } else if (timeSignature.equals("1")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignOne);
        } else if (timeSignature.equals("5")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignFive);
        } else if (timeSignature.equals("9")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignNine);
        } else if (timeSignature.equals("12")) {
            path.setAttributeNS(null, "d", ElementProperty.timeSignTwelve);
        }
        return path;
    }

    /**
     *  de-schedule the timer for scrolling
     */
    public void stopScrolling() {
        if (autoScroll != null) {
            autoScroll.cancel();
            autoScroll = null;
            // purge drops the cancelled task from the timer queue, and the timer stays usable for
            // the next play.
            timer.purge();
        }
    }

    /**
     *  method which stops the thread which colors the notes of the chords
     */
    public void stopColorChordThread() {
        if ((autoPlayColorChordThread != null) && (autoPlayColorChordThread.isAlive())) {
            // Interrupting only requests a stop. Clearing the reference lets play start a new
            // colour thread at once.
            autoPlayColorChordThread.interrupt();
            autoPlayColorChordThread = null;
        }
    }

    /**
     *  method to stop the thread which plays the chords
     */
    public void stopPlayThread() {
        if ((playThread != null) && (playThread.isAlive())) {
            // The flag is set before interrupting because playTillEnd reads it after each measure
            // and does not check the interrupt status.
            stopPlaying = true;
            playThread.interrupt();
            playThread = null;
        }
    }
    
    /**
     * Method to return the canvas object
     * @return
     *      SVGCanvas Object
     */
    public JSVGCanvas getSVGCanvas(){
        return svgCanvas; 
    }
    
    /**
     * Method to check the state of the mouseClicked flag
     * @return
     *      boolean state of the mouseClicked flag
     */
    public boolean isMouseClicked(){
        return mouseClicked;
    }
    
    /**
     * Method to set the mouseClicked flag
     * @param isClicked
     *      state to which the mouseClicked flag will be set to.
     */
    public void setMouseClicked(boolean isClicked){
        mouseClicked = isClicked;
    }
    
    /**
     * Method to return the Object array of Element objects which were colored
     * @return
     *      ElementArray
     */
    public Object[] getLastSelectedArray(){
            return lastSelectedArray;
    }
    /**
     * Method to set the Object array of Element objects which will be colored
     * @param ElmArr
     *      ElementArray to be set
     */
    public void setLastSelectedArray(Object[] ElmArr){
            lastSelectedArray = ElmArr;
    }
    /**
     * Method to return the last selected Object
     * @return
     *      the last selected Object
     */
    public Object getLastSelectedObject(){
            return lastSelectedObject;
    }
    /**
     * Sets the last Selected Object in the Document
     * @param obj
     *      Object to be set
     */
    public void setLastSelectedObject(Object obj){
            lastSelectedObject = obj;
    }
    
    /**
     * This method sets the end of the horizontal staff lines to the value specified by increaseBy parameter
     * @param increaseBy
     *      The new end x coordinate of the horizontal staff lines
     */
    public void increaseStaffLength(long increaseBy){
        Element staff = document.getElementById("staff1");
        // Only direct children of staff1 are examined. staff1 must exist, or getChildNodes throws
        // NullPointerException.
        NodeList staffnl = staff.getChildNodes();
        for(int i = 0; i < staffnl.getLength(); i++){
            if (staffnl.item(i) instanceof Element) {
                Element tempElem = (Element) staffnl.item(i);
                if (tempElem.getAttributeNS(null, "className").equals("HorizontalLine")) {
                    tempElem.setAttributeNS(null, "x2", String.valueOf(increaseBy));
                }
            }
        }
    }
    
    /**
     * This method controls whether the keysignature combo box is selectable or not
     * @param setTrue
     *      Enables combo box if true, disables it if not true.
     */
    public void enableKeySignCombo(boolean setTrue){
        SVGApplication.keySignCombo.setEnabled(setTrue);
    }
    
    /**
     * This method controls whether the time signature combo box is selectable or not
     * @param setTrue
     *      Enables combo box if true, disables it if not true.
     */
    public void enableTimeSignCombo(boolean setTrue){
        SVGApplication.timeSignCombo.setEnabled(setTrue);
    }
    
    /**
     * This method controls whether the add empty chord button is selectable or not
     * @param setTrue
     *      Enables the add chord button if true, disables it if not true.
     */
    public void enableAddEmptyChordButton(boolean setTrue){
        addEmptyBarButton.setEnabled(setTrue);
        // addEmptyBarItem is touched only outside player mode.
        if(!runningAsPlayer)
            addEmptyBarItem.setEnabled(setTrue);
    }
    
    /**
     * This method returns the current time signature of the document
     */
    public String getCurrentTimeSignature(){
        return currentTimeSignature;
    }
    
    /**
     * This method sets the current time signature of the document
     */
    public void setCurrentTimeSignature(String newTimeSignature){
        currentTimeSignature = newTimeSignature;
    }
    
    /**
     * This method returns the timeSignatureChanged value
     */
    public boolean isTimeSignatureChanged(){
        return timeSignatureChanged;
    }
    
    /**
     * This method sets the timeSignatureChanged value of the document
     */
    public void setTimeSignatureChanged(boolean isTimeSignatureChanged){
        timeSignatureChanged = isTimeSignatureChanged;
    }
    
    /**
     * This method returns the keySignatureChanged value
     */
    public boolean isKeySignatureChanged(){
        return keySignatureChanged;
    }
    
    /**
     * This method sets the keySignatureChanged value of the document
     */
    public void setKeySignatureChanged(boolean isKeySignatureChanged){
        keySignatureChanged = isKeySignatureChanged;
    }
    
    /**
     *  This method resets the parameters of a new score; at present it does nothing.
     */
    public void resetParameters(){
    }
    
    /**
     * This method returns the current key signature of the document
     */
    public String getCurrentKeySignature(){
        return currentKeySignature;
    }
    
    /**
     * This method sets the current key signature of the document
     */
    public void setCurrentKeySignature(String newKeySignature){
        currentKeySignature = newKeySignature;
    }
    
    /*
     * Associated methods for MIDI
     */
    /**
     * Method to decide whether to turn MIDI on or off
     */
    public void setMidiOn(boolean value) {
        midiOn = value;
    }

    /**
     * This method selectively enables or disables the individual jmenuitems of save item
     * based on the user access mode
     * @param setTrue
     *      Flag indicating whether to enable the Save Item or not
     */
    public void enableSaveItem(boolean setTrue){
        // Outside the applet, the save items stay off unless harmonyBuilderBasicType is set.
        if(((runningFromApplet==false) && (harmonyBuilderBasicType==false)))
            setTrue = false;
        if(!runningAsPlayer){
            saveItem.setEnabled(setTrue);
            saveAsItem.setEnabled(setTrue);
        }
        // In the applet editor, Save and SaveAs are always disabled and the forum item follows
        // setTrue. saveToHarmonyGridItem is enabled only when runningAsDemo is true.
        if(runningFromApplet && (!runningAsPlayer)){
            saveItem.setEnabled(false); 
                    saveToForumItem.setEnabled(setTrue);
                    saveAsItem.setEnabled(false);
                    if(JScoreEmbedApplet.runningAsDemo == false)
                        saveToHarmonyGridItem.setEnabled(false);
                    else
                        saveToHarmonyGridItem.setEnabled(true);
        }
        // Outside the applet, including player mode, saveToHarmonyGridItem follows setTrue after
        // the override above.
        if (!runningFromApplet) {
            saveToHarmonyGridItem.setEnabled(setTrue);
        }
    }
    
    /**
     * This method selectively enables or disables the individual jmenuitems of Save As item
     * based on the user access mode
     * @param setTrue
     *      Flag indicating whether to enable the Save As Item or not
     */
    public void enableSaveAsItem(boolean setTrue){
        // Only outside the applet and in basic mode is SaveAs changed; elsewhere the call does
        // nothing.
        if(!runningFromApplet && harmonyBuilderBasicType)
            saveAsItem.setEnabled(setTrue);
    }
    
    /**
     * This method sets the correct time signature in the time signature combo
     * @param timeSign
     *      The correct time signature to be set in the time signature combo
     */
    public void setTimeSignatureInTimeSignCombo(String timeSign){
        // The listener is detached while the selection is set so that TimeSignListener does not
        // react to this change made from code. It is reattached afterwards.
        timeSignCombo.removeItemListener(timeSignListener);
        timeSignCombo.setSelectedItem(timeSign);
        timeSignCombo.addItemListener(timeSignListener);
    }


    public void setKeySignatureInTimeSignCombo(String keySign)
    {
        // The listener is detached while the selection is set in code, so restoring a key
        // signature does not fire KeySignListener as if the user had picked it. The listener is
        // re-added afterwards.
        keySignCombo.removeItemListener(keySignListener);
        keySignCombo.setSelectedItem(keySign);
        keySignCombo.addItemListener(keySignListener);
    }


    public void cleanUpMemoryB4LoadingNewFile() {
        if (lastSelectedObject != null) {
            lastSelectedObject = null;
        }

        if (lastSelectedArray != null) {
            lastSelectedArray = null;
        }

        // enharmonicEquivalenceCombo must already exist, or this throws NullPointerException.
        enharmonicEquivalenceCombo.removeAllItems();

        noteInfoMap = null;
        noteInfoMap = new TreeMap();

        undoStack = null;
        redoStack = null;
        undoStack = new CustomizedStack();
        redoStack = new CustomizedStack();

        lastBarInfoStack = new Stack();
        lastAddedTimeSignInfoStack = new Stack();

        // The copy/paste history is cleared only when both of its stacks exist.
        if (CopyPasteMassDeleteInfo.undoStack1 != null && CopyPasteMassDeleteInfo.redoStack != null) {
            CopyPasteMassDeleteInfo.undoStack1.removeAllElements();
            CopyPasteMassDeleteInfo.redoStack.removeAllElements();
        }


        if (svgContentSelector != null) {
            if (svgContentSelector.getChordSelectionListener().getSelectedChordKeys() != null) {
                // removeAll with the collection itself as argument empties it in place.
                svgContentSelector.getChordSelectionListener().getSelectedChordKeys().removeAll(svgContentSelector.getChordSelectionListener().getSelectedChordKeys());

            }
            if (svgContentSelector.getTextSelectionListener().getSelectedTextElements() != null) {
                svgContentSelector.getTextSelectionListener().getSelectedTextElements().removeAll(svgContentSelector.getTextSelectionListener().getSelectedTextElements());
            }
        }
        System.gc();
    }




    public boolean isMidiCheckBoxSelected() {
        return midiOnCheckBox.isSelected();
    }

    public void setInitialConstantsAfterLoadingSVG()
    {
        // Returns early while the canvas has no viewing transform yet, leaving the scroll
        // constants as they were.
        AffineTransform xform = svgCanvas.getViewingTransform();
        if (xform == null) {
            return;
        }

        AffineTransform newAffineTransform = null;

        //for setting up the displayed score to initial start value
        if (runningFromApplet && runningAsPlayer) {
            //Set Up AffineTransform
            ZoomAction compoZoom = null;
            // In player mode inside an applet the score starts at 1.2x scale, and the auto-scroll
            // zoom level is lowered by 0.2 to match.
            newAffineTransform = AffineTransform.getScaleInstance(1.2, 1.2);
            compoZoom = new ZoomAction(newAffineTransform);
            AutoScrollAction.zoomLevel -= 0.2;
        }

        if (!runningAsPlayer) {
            newAffineTransform = null;
        }
        //Set Up documentToPixelConversionFactor
        xform.getScaleX();
        // Document units to pixels, taken from the horizontal scale of the current view.
        AutoScrollAction.documentToPixelConversionFactor = xform.getScaleX();

        //Set Up svgCanvasWidth
        Dimension d = svgCanvas.getSize();
        AutoScrollAction.svgCanvasWidth = d.width;

        //Set Up PlayerTotalDiscreteXPositionShift
        if (!runningAsPlayer) {
            // Scrolling starts from half the canvas width; for an 800-pixel canvas, both shifts
            // become 400.
            AutoScrollAction.discreteScrollTotalXPositionShift = (int) (d.width / 2);
            AutoScrollAction.initialXPositionShift = (int) (d.width / 2);
            AutoScrollAction.totalShiftedXPosition = 0;
        }

        if (runningAsPlayer) {
            AutoScrollAction.discreteScrollTotalXPositionShift = (int) (d.width / 2);
            AutoScrollAction.initialXPositionShift = (int) (d.width / 2);
            AutoScrollAction.totalShiftedXPosition = 0;
        }
    }


    public void loadPrevoiusSettings()
    {
        // The document must already be loaded; there is no null check here.
        Element fileSettingsElement = document.getElementById("FileSettings");

        if (fileSettingsElement != null)
        {

            String temp = fileSettingsElement.getAttributeNS(null, "Tempo");
            // getAttributeNS returns "" for an absent attribute, so each setting is applied only
            // when the file stored it. Otherwise the control keeps its current value.
            if (!temp.equals(""))
            {
                // A Tempo value that is not an integer throws NumberFormatException here, and the
                // settings after it are not loaded.
                tempoCombo.setSelectedItem(new Integer(temp));
            }

            temp = fileSettingsElement.getAttributeNS(null, "SopranoInstrument");
            if (!temp.equals(""))
            {
                sopranoInstrumentCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "AltoInstrument");
            if (!temp.equals(""))
            {
                altoInstrumentCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "TenorInstrument");
            if (!temp.equals(""))
            {
                tenorInstrumentCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "BassInstrument");
            if (!temp.equals(""))
            {
                bassInstrumentCombo.setSelectedItem(temp);
            }

            temp= fileSettingsElement.getAttributeNS(null, "SopranoVolume");
            if (!temp.equals(""))
            {
                sopranoVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "AltoVolume");
            if (!temp.equals(""))
            {
                altoVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "TenorVolume");
            if (!temp.equals(""))
            {
                tenorVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "BassVolume");
            if (!temp.equals(""))
            {
                bassVoiceCombo.setSelectedItem(temp);
            }

            temp = fileSettingsElement.getAttributeNS(null, "Soprano");
            if (!temp.equals(""))
            {
                // Any text other than "true" (any case) turns the voice off.
                sopranoCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Alto");
            if (!temp.equals(""))
            {
                altoCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Tenor");
            if (!temp.equals(""))
            {
                tenorCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Bass");
            if (!temp.equals(""))
            {
                bassCheck.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "Midi");
            if (!temp.equals(""))
            {
                midiOnCheckBox.setSelected((new Boolean(temp)).booleanValue());
            }

            temp = fileSettingsElement.getAttributeNS(null, "KeySignature");
            if (!temp.equals(""))
            {
                currentKeySignature = temp;
                // Same detach and re-attach as setKeySignatureInTimeSignCombo, so a loaded key
                // signature is not handled as a user change.
                keySignCombo.removeItemListener(keySignListener);
                keySignCombo.setSelectedItem(currentKeySignature);
                keySignCombo.addItemListener(keySignListener);
            }


            temp = fileSettingsElement.getAttributeNS(null, "TimeSignature");
            if (!temp.equals(""))
            {
                currentTimeSignature = temp;

                // The time signature listener is detached the same way, so loading a file does not
                // fire a user change.
                timeSignCombo.removeItemListener(timeSignListener);
                timeSignCombo.setSelectedItem(currentTimeSignature);
                timeSignCombo.addItemListener(timeSignListener);
            }
        }
    }

    public void saveCurrentSettings()
    {
        if (document != null)
        {
            Element fileSettingsElement = document.getElementById("FileSettings");
            if (fileSettingsElement == null)
            {
                // Created only on the first save; the attribute names written below are the ones
                // loadPrevoiusSettings reads back.
                fileSettingsElement = document.createElementNS("http://www.w3.org/2000/svg", "g");

                fileSettingsElement.setAttributeNS(null, "id", "FileSettings");
            }

            // Every combo needs a selected item, or toString throws NullPointerException. The
            // instrument items must be Strings for the casts below.
            fileSettingsElement.setAttributeNS(null, "Tempo", tempoCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "Midi", String.valueOf(isMidiOn()));
            fileSettingsElement.setAttributeNS(null, "Soprano", String.valueOf(isSopranoVoiceOn()));
            fileSettingsElement.setAttributeNS(null, "Alto", String.valueOf(isAltoVoiceOn()));
            fileSettingsElement.setAttributeNS(null, "Tenor", String.valueOf(isTenorVoiceOn()));
            fileSettingsElement.setAttributeNS(null, "Bass", String.valueOf(isBassVoiceOn()));

            fileSettingsElement.setAttributeNS(null, "SopranoInstrument", (String) sopranoInstrumentCombo.getSelectedItem());
            fileSettingsElement.setAttributeNS(null, "AltoInstrument", (String) altoInstrumentCombo.getSelectedItem());
            fileSettingsElement.setAttributeNS(null, "TenorInstrument", (String) tenorInstrumentCombo.getSelectedItem());
            fileSettingsElement.setAttributeNS(null, "BassInstrument", (String) bassInstrumentCombo.getSelectedItem());

            fileSettingsElement.setAttributeNS(null, "SopranoVolume", sopranoVoiceCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "AltoVolume", altoVoiceCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "TenorVolume", tenorVoiceCombo.getSelectedItem().toString());
            fileSettingsElement.setAttributeNS(null, "BassVolume", bassVoiceCombo.getSelectedItem().toString());

            fileSettingsElement.setAttributeNS(null, "KeySignature", currentKeySignature);
            fileSettingsElement.setAttributeNS(null, "TimeSignature", currentTimeSignature);

            // appendChild first detaches a node that already has a parent, so an existing
            // FileSettings group is moved to the end of the root rather than copied.
            document.getDocumentElement().appendChild(fileSettingsElement);
        }
    }

    public void removeUnnecessaryStuffB4SavingFile(Element addedNote) {

        // Cleared so that recolouring does not also recolour the second note of a tie while the
        // selection colours are removed.
        changeColorOfSecondTiedNote = false;
        if (lastSelectedObject != null) {
            // The selection highlight is replaced by the plain fill so it is not written into the
            // saved file. restoreRemovedStuffAfterSavingFile puts it back.
            changeNoteColor((Element) lastSelectedObject, ElementProperty.fill_Attribute, false);
        }

        if (lastSelectedArray != null) {
            for (int i = 0; i < lastSelectedArray.length; i++) {
                Element lastSelectedObjectWithoutStroke_WithOldColor = (Element) lastSelectedArray[i];

                if (lastSelectedObjectWithoutStroke_WithOldColor != null) {
                    changeNoteColor(lastSelectedObjectWithoutStroke_WithOldColor, ElementProperty.fill_Attribute, false);
                }
            }
        }
        changeColorOfSecondTiedNote = false;


        if (addedNote != null)
        {
            // The added note holds the id of the chord element it belongs to; that whole chord is
            // reset to the plain fill.
            String selectedObjectId = addedNote.getAttributeNS(null, "selectedObjectId");
            Element objectInSVGImage = document.getElementById(selectedObjectId);
            if (objectInSVGImage != null) {
                Integer key = Note.getKeyAndPositionInArray(objectInSVGImage).key;
                Object[] chordElements = null;
                chordElements = Note.getChordByKey(key);

                for (int i = 0; i < chordElements.length; i++) {
                    Element lastSelectedObjectWithoutStroke_WithOldColor = (Element) chordElements[i];

                    if (lastSelectedObjectWithoutStroke_WithOldColor != null) {
                        changeNoteColor(lastSelectedObjectWithoutStroke_WithOldColor, ElementProperty.fill_Attribute, false);
                    }
                }
            }
        }


        // the added note is taken out of the "g" group while the file is saved
        if (addedNote != null) {
            // addedNote must be a direct child of the element with id "g". Each call must be
            // paired with restoreRemovedStuffAfterSavingFile, which appends it again.
            document.getElementById("g").removeChild(addedNote);
        }

    }

    public void openFileFromDisk(String filePath) throws IOException {
        // The check ignores case, so ".HAB" is accepted too.
        if (!filePath.toLowerCase().endsWith(".hab")) {
            JOptionPane.showMessageDialog(mainPanel, "Invalid File", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Selections, undo/redo history and the note map from the previous file are reset before
        // the new one is parsed.
        cleanUpMemoryB4LoadingNewFile();

        parser = null;
        SAXSVGDocumentFacotryForScoreEditor f = new SAXSVGDocumentFacotryForScoreEditor(parser);
        document = null;
        try {

            // If parsing fails the exception is only printed and document stays null; the canvas
            // is still pointed at the file below.
            document = f.createDocument(filePath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Outside an applet the canvas loads the file from its URI itself; inside one it shows the
        // document parsed above.
        if (!runningFromApplet) {
            svgCanvas.setURI(filePath);
            restoreFileSettings();
            isCompositionFileOpened = true;
        } else if (runningFromApplet) {
            svgCanvas.setDocument(document);
        }

        if (HarmonyBuilder.builderInstance != null) {
            BuilderPopUp.setVisible(false);
            BuilderPopUp.removeAll();
        }
        // Example: "file:/C:/scores/a.hab" becomes "C:/scores/a.hab"; where "/" separates folders,
        // "file:/home/u/a.hab" becomes "/home/u/a.hab".
        if (filePath.startsWith("file:/")) {
            filePath = replaceAllString(filePath, "file:/", File.separatorChar == '/' ? "/" : "");
        }

        fileName = filePath;



        // Only "/" separates folders here; a path written with backslashes stays whole as the file
        // name.
        String[] chonk = fileName.split("/");
        String fileNameToSave = chonk[chonk.length - 1];
        setSvgDocFileName(fileNameToSave);




        if (document != null) {

            SaveCompositionBeforeExit sbt = new SaveCompositionBeforeExit();            
            try {
                byte[] docInByteArray = null;
                // The composition size is the length of the serialized document in bytes, not the
                // size of the file on disk.
                docInByteArray = sbt.docTobytes(document);
                setSizeOfComposition(docInByteArray.length);
                fileNameLabel.setText("File name: " + getSvgDocFileName());
                fileNameLabel.revalidate();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    // replaces every occurrence of pattern, scanning from the end of the string
    private String replaceAllString(String str, String pattern, String replaceWith) {
        if (str == null) {
            return null;
        }
        StringBuffer result = new StringBuffer(str);
        String s = "";
        if (replaceWith == null) {
            s = "";
        } else {
            s = replaceWith;
        }
        int index = str.length();
        // The loop ends once lastIndexOf returns -1, which includes a negative start index. A null
        // replaceWith deletes each match.
        for (; index > -1;) {
            // Replacing from the end keeps the earlier match positions valid even when the
            // replacement has a different length; after each hit the scan moves back by the
            // pattern length, so only non-overlapping matches are replaced. Example:
            // "file:/C:/a.hab" with "file:/" and "" gives "C:/a.hab".
            index = str.lastIndexOf(pattern, index);
            if (index > -1) {
                int index2 = index + pattern.length();
                result.replace(index, index2, s);
                index = index - pattern.length();
            }
        }
        return result.toString();
    }

    public void restoreRemovedStuffAfterSavingFile(Element addedNote)
    {
        // In play-chord mode the flag lets changeNoteColor also colour the second tied note; it is
        // reset to false below.
        if (isPlayChordMode()) {
            changeColorOfSecondTiedNote = true;
        }
        // A single selected object takes priority; the selected array is recoloured only when
        // there is no single selection.
        if (lastSelectedObject != null) {
            changeNoteColor((Element) lastSelectedObject, ElementProperty.selectedObject_fill_Attribute, false);
        } else if (lastSelectedArray != null) {
            for (int i = 0; i < lastSelectedArray.length; i++) {
                Element lastSelectedArrayElement = (Element) lastSelectedArray[i];

                if (lastSelectedArrayElement != null) {
                    changeNoteColor(lastSelectedArrayElement, ElementProperty.selectedObject_fill_Attribute, false);
                }
            }
        }
        changeColorOfSecondTiedNote = false;

        if (addedNote != null) {
            // The note is appended as the last child of "g", not at its former position.
            document.getElementById("g").appendChild(addedNote);
        }
    }

	/**
	 * Assigns every image field from files under the relative folder "images" and its subfolder
	 * "images/functionwheelimages". It does nothing at all when runningFromApplet is true. The
	 * body has two zones. Loads before the try block are not caught, so if one of them throws, the
	 * exception leaves loadImages at once and every later field keeps its old value. Loads inside
	 * the try block are caught, printed and logged, and the method then returns normally, leaving
	 * every field after the failing one as it was. Calling it again reassigns every field it
	 * reaches.
	 */
	public void loadImages() {
		// The whole body is skipped in applet mode; no field in this method is touched then.
		if (!runningFromApplet) {
			// Every path below is built as folder + "/" + file name, always with a forward slash
			// as the separator.
			String imagesFolder = "images";
			// Extensions vary between .png, .PNG, .bmp, .gif and .jpg, and they are given with
			// their exact case. On a case-sensitive file system "up_arrow(up).PNG" and
			// "up_arrow(up).png" are different files, so a renamed picture must keep the case
			// written here.
			builderTabOffImage = this.getImage(imagesFolder + "/"
					+ "builder_tab_icon(out).png");
			builderTabOverImage = this.getImage(imagesFolder + "/"
					+ "builder_tab_icon(over).png");

			addBarButtonUpImage = this.getImage(imagesFolder + "/"
					+ "add_bar(up).bmp");
			addBarButtonDownImage = this.getImage(imagesFolder + "/"
					+ "add_bar(down).bmp");
			addBarButtonOverImage = this.getImage(imagesFolder + "/"
					+ "add_bar(over).bmp");

			addChordButtonUpImage = this.getImage(imagesFolder + "/"
					+ "add_chord(up).bmp");
			addChordButtonDownImage = this.getImage(imagesFolder + "/"
					+ "add_chord(down).bmp");
			addChordButtonOverImage = this.getImage(imagesFolder + "/"
					+ "add_chord(over).bmp");

			// The gif buttons use names without parentheses, unlike the PNG and bmp buttons around
			// them.
			addButtonUpImage = this.getImage(imagesFolder + "/" + "addup.gif");
			addButtonDownImage = this.getImage(imagesFolder + "/"
					+ "adddown.gif");
			addButtonOverImage = this.getImage(imagesFolder + "/"
					+ "addover.gif");

			splitButtonUpImage = this.getImage(imagesFolder + "/"
					+ "splitup.gif");
			splitButtonDownImage = this.getImage(imagesFolder + "/"
					+ "splitdown.gif");
			splitButtonOverImage = this.getImage(imagesFolder + "/"
					+ "splitover.gif");

			upDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "up_arrow(up).PNG");
			upDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "up_arrow(down).PNG");
			upDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "up_arrow(over).PNG");

			rightDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "right_arrow(up).PNG");
			rightDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "right_arrow(down).PNG");
			rightDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "right_arrow(over).PNG");

			downDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "down_arrow(up).PNG");
			downDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "down_arrow(down).PNG");
			downDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "down_arrow(over).PNG");

			leftDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "left_arrow(up).PNG");
			leftDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "left_arrow(down).PNG");
			leftDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "left_arrow(over).PNG");

			playNoteOrChordButtonUpImage = this.getImage(imagesFolder + "/"
					+ "hear(up).png");
			playNoteOrChordButtonDownImage = this.getImage(imagesFolder + "/"
					+ "hear(down).png");
			playNoteOrChordButtonOverImage = this.getImage(imagesFolder + "/"
					+ "hear(over).png");

			upNudgeButtonUpImage = this.getImage(imagesFolder + "/"
					+ "nudge_up(up).PNG");
			upNudgeButtonDownImage = this.getImage(imagesFolder + "/"
					+ "nudge_up(down).PNG");
			upNudgeButtonOverImage = this.getImage(imagesFolder + "/"
					+ "nudge_up(over).PNG");

			downNudgeButtonUpImage = this.getImage(imagesFolder + "/"
					+ "nudge_down(up).PNG");
			downNudgeButtonDownImage = this.getImage(imagesFolder + "/"
					+ "nudge_down(down).PNG");
			downNudgeButtonOverImage = this.getImage(imagesFolder + "/"
					+ "nudge_down(over).PNG");

			shorterButtonUpImage = this.getImage(imagesFolder + "/"
					+ "shorter(up).png");
			shorterButtonDownImage = this.getImage(imagesFolder + "/"
					+ "shorter(down).png");
			shorterButtonOverImage = this.getImage(imagesFolder + "/"
					+ "shorter(over).png");

			deleteInsertChordButtonUpImage = this.getImage(imagesFolder + "/"
					+ "chord(up).PNG");
			deleteInsertChordButtonDownImage = this.getImage(imagesFolder + "/"
					+ "chord(down).PNG");
			deleteInsertChordButtonOverImage = this.getImage(imagesFolder + "/"
					+ "chord(over).PNG");

			longerButtonUpImage = this.getImage(imagesFolder + "/"
					+ "longer(up).png");
			longerButtonDownImage = this.getImage(imagesFolder + "/"
					+ "longer(down).png");
			longerButtonOverImage = this.getImage(imagesFolder + "/"
					+ "longer(over).png");

			// The triplet insert and remove buttons load the generic "yes(...)" and "no(...)"
			// pictures.
			insertTripletButtonUpImage = this.getImage(imagesFolder + "/"
					+ "yes(up).PNG");
			insertTripletButtonDownImage = this.getImage(imagesFolder + "/"
					+ "yes(down).PNG");
			insertTripletButtonOverImage = this.getImage(imagesFolder + "/"
					+ "yes(over).PNG");

			removeTripletButtonUpImage = this.getImage(imagesFolder + "/"
					+ "no(up).PNG");
			removeTripletButtonDownImage = this.getImage(imagesFolder + "/"
					+ "no(down).PNG");
			removeTripletButtonOverImage = this.getImage(imagesFolder + "/"
					+ "no(over).PNG");

			meldButtonUpImage = this.getImage(imagesFolder + "/" + "meldup.gif");
			meldButtonDownImage = this.getImage(imagesFolder + "/"
					+ "melddown.gif");
			meldButtonOverImage = this.getImage(imagesFolder + "/"
					+ "meldover.gif");
			undoButtonUpImage = this.getImage(imagesFolder + "/"
					+ "undo(up).bmp");
			undoButtonDownImage = this.getImage(imagesFolder + "/"
					+ "undo(down).bmp");
			undoButtonOverImage = this.getImage(imagesFolder + "/"
					+ "undo(over).bmp");

			redoButtonUpImage = this.getImage(imagesFolder + "/"
					+ "redo(up).bmp");
			redoButtonDownImage = this.getImage(imagesFolder + "/"
					+ "redo(down).bmp");
			redoButtonOverImage = this.getImage(imagesFolder + "/"
					+ "redo(over).bmp");

			deleteInsertButtonUpImage = this.getImage(imagesFolder + "/"
					+ "note(up).PNG");
			deleteInsertButtonDownImage = this.getImage(imagesFolder + "/"
					+ "note(down).PNG");
			deleteInsertButtonOverImage = this.getImage(imagesFolder + "/"
					+ "note(over).PNG");

			tieUntieButtonUpImage = this.getImage(imagesFolder + "/"
					+ "tie-untie(up).PNG");
			tieUntieButtonDownImage = this.getImage(imagesFolder + "/"
					+ "tie-untie(down).PNG");
			tieUntieButtonOverImage = this.getImage(imagesFolder + "/"
					+ "tie-untie(over).PNG");

			// Start and stop are single pictures with no up, down or over variants, and they use
			// different formats, jpg and gif.
			startImage = this.getImage(imagesFolder + "/" + "play.jpg");
			stopImage = this.getImage(imagesFolder + "/" + "stop.gif");
			gotoDownImage = this.getImage(imagesFolder + "/" + "go_to(down).PNG");
			gotoUpImage = this.getImage(imagesFolder + "/" + "go_to(up).PNG");
			gotoOverImage = this.getImage(imagesFolder + "/" + "go_to(over).PNG");

			goToNextBarButtonDownImage = this.getImage(imagesFolder + "/"
					+ "1_bar_right(down).png");
			goToNextBarButtonUpImage = this.getImage(imagesFolder + "/"
					+ "1_bar_right(up).png");
			goToNextBarButtonOverImage = this.getImage(imagesFolder + "/"
					+ "1_bar_right(over).png");

			goToPrevBarButtonDownImage = this.getImage(imagesFolder + "/"
					+ "1_bar_left(down).png");
			goToPrevBarButtonUpImage = this.getImage(imagesFolder + "/"
					+ "1_bar_left(up).png");
			goToPrevBarButtonOverImage = this.getImage(imagesFolder + "/"
					+ "1_bar_left(over).png");

			homeButtonDownImage = this.getImage(imagesFolder + "/"
					+ "jump_to_home(down).PNG");
			homeButtonUpImage = this.getImage(imagesFolder + "/"
					+ "jump_to_home(up).PNG");
			homeButtonOverImage = this.getImage(imagesFolder + "/"
					+ "jump_to_home(over).PNG");

			endButtonDownImage = this.getImage(imagesFolder + "/"
					+ "jump_to_end(down).PNG");
			endButtonUpImage = this.getImage(imagesFolder + "/"
					+ "jump_to_end(up).PNG");
			endButtonOverImage = this.getImage(imagesFolder + "/"
					+ "jump_to_end(over).PNG");

			loadingImage = this.getImage(imagesFolder + "/"
					+ "loadingImage.gif");

			addButtonInactiveImage = this.getImage(imagesFolder + "/"
					+ "add (inactive).jpg");

			removeButtonInactiveImage = this.getImage(imagesFolder + "/"
					+ "remove (inactive).jpg");

			// The triad and seventh inactive pictures come from the generic
			// "big_button(inactive).PNG" and "small_button(inactive).PNG" files. They are the last
			// loads outside the try block.
			triadInactiveImg = this.getImage(imagesFolder + "/"
					+ "big_button(inactive).PNG");

			seventhInactiveImg = this.getImage(imagesFolder + "/"
					+ "small_button(inactive).PNG");

			// Everything from here to the end of the method shares one try block. An exception
			// from any load skips all remaining lines in it, including the arrow aliases and the
			// colour code pictures. The fields not yet reached keep their previous values, which
			// is null on a first call.
			try {
				rangesImageOff = this.getImage(imagesFolder + "/"
						+ "ranges_off.jpg");
				rangesImageOn = this.getImage(imagesFolder + "/"
						+ "ranges_on.jpg");

				dimFifthsOff = this.getImage(imagesFolder + "/"
						+ "dim_fifths(off).jpg");
				dimFifthsOn = this.getImage(imagesFolder + "/"
						+ "dim_fifths(on).jpg");

				ExceptionAOn = this.getImage(imagesFolder + "/"
						+ "exceptionsA_on.png");
				ExceptionAOff = this.getImage(imagesFolder + "/"
						+ "exceptionsA_off.png");

				ExceptionBOn = this.getImage(imagesFolder + "/"
						+ "exceptionsB_on.png");
				ExceptionBOff = this.getImage(imagesFolder + "/"
						+ "exceptionsB_off.png");

				intLimitsOn = this.getImage(imagesFolder + "/"
						+ "int.limits_on.png");
				intLimitsOff = this.getImage(imagesFolder + "/"
						+ "int.limits_off.png");

				leadingToneOFF = this.getImage(imagesFolder + "/"
						+ "leading_tone(off).jpg");
				leadingToneOn = this.getImage(imagesFolder + "/"
						+ "leading_tone(on).jpg");

				limitVoiceRangeOff = this.getImage(imagesFolder + "/"
						+ "limitvoicerange_off.png");
				limitVoiceRangeOn = this.getImage(imagesFolder + "/"
						+ "limitvoicerange_on.png");

				preparationsOff = this.getImage(imagesFolder + "/"
						+ "preparations(off).jpg");
				preparationsOn = this.getImage(imagesFolder + "/"
						+ "preparations(on).jpg");

				relationsOff = this.getImage(imagesFolder + "/"
						+ "relations_off.png");
				relationsOn = this.getImage(imagesFolder + "/"
						+ "relations_on.png");

				seventhsOff = this.getImage(imagesFolder + "/"
						+ "sevenths_off.jpg");
				seventhsOn = this.getImage(imagesFolder + "/"
						+ "sevenths_on.jpg");

				successionsOff = this.getImage(imagesFolder + "/"
						+ "successions_off.bmp");
				successionsOn = this.getImage(imagesFolder + "/"
						+ "successions_on.bmp");

				unisons_1_Off = this.getImage(imagesFolder + "/"
						+ "unisons1_off.png");
				unisons_1_On = this.getImage(imagesFolder + "/" + "unisons1_on.png");

				unisons_2_Off = this.getImage(imagesFolder + "/"
						+ "unisons2_off.png");
				unisons_2_On = this.getImage(imagesFolder + "/" + "unisons2_on.png");

				unisons_3_Off = this.getImage(imagesFolder + "/"
						+ "unisons3_off.png");
				unisons_3_On = this.getImage(imagesFolder + "/" + "unisons3_on.png");

				unisons_4_Off = this.getImage(imagesFolder + "/"
						+ "unisons4_off.png");
				unisons_4_On = this.getImage(imagesFolder + "/" + "unisons4_on.png");

				// "this.firstDown" still names the static field, so the value is shared by every
				// instance, exactly as with the assignments that omit "this". The melody and bass
				// sets below load the very same file names as this generic set, so replacing "1st
				// (up).jpg" in the folder changes the picture in all three sets.
				this.firstDown = this.getImage(imagesFolder + "/"
						+ "1st (down).jpg");
				this.firstOver = this.getImage(imagesFolder + "/"
						+ "1st (over).jpg");
				this.firstUp = this.getImage(imagesFolder + "/" + "1st (up).jpg");

				secondDown = this.getImage(imagesFolder + "/" + "2nd (down).jpg");
				secondOver = this.getImage(imagesFolder + "/" + "2nd (over).jpg");
				secondInactive = this.getImage(imagesFolder + "/"
						+ "2nd (inactive).jpg");
				secondUp = this.getImage(imagesFolder + "/" + "2nd (up).jpg");

				thirdDown = this.getImage(imagesFolder + "/" + "3rd (down).jpg");
				thirdOver = this.getImage(imagesFolder + "/" + "3rd (over).jpg");
				thirdInactive = this.getImage(imagesFolder + "/"
						+ "3rd (inactive).jpg");
				thirdUp = this.getImage(imagesFolder + "/" + "3rd (up).jpg");

				fourthDown = this.getImage(imagesFolder + "/" + "4th (down).jpg");
				fourthOver = this.getImage(imagesFolder + "/" + "4th (over).jpg");
				fourthInactive = this.getImage(imagesFolder + "/"
						+ "4th (inactive).jpg");
				fourthUp = this.getImage(imagesFolder + "/" + "4th (up).jpg");

				// Melody
				firstSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "1st (down).jpg");
				firstSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "1st (over).jpg");
				firstSetMelodyUp = this.getImage(imagesFolder + "/" + "1st (up).jpg");

				// Inactive pictures exist only for the 2nd to 4th buttons; the 1st button of each
				// set has none.
				secondSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "2nd (down).jpg");
				secondSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "2nd (over).jpg");
				secondSetMelodyInactive = this.getImage(imagesFolder + "/"
						+ "2nd (inactive).jpg");
				secondSetMelodyUp = this.getImage(imagesFolder + "/" + "2nd (up).jpg");

				thirdSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "3rd (down).jpg");
				thirdSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "3rd (over).jpg");
				thirdSetMelodyInactive = this.getImage(imagesFolder + "/"
						+ "3rd (inactive).jpg");
				thirdSetMelodyUp = this.getImage(imagesFolder + "/" + "3rd (up).jpg");

				fourthSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "4th (down).jpg");
				fourthSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "4th (over).jpg");
				fourthSetMelodyInactive = this.getImage(imagesFolder + "/"
						+ "4th (inactive).jpg");
				fourthSetMelodyUp = this.getImage(imagesFolder + "/" + "4th (up).jpg");

				// Bass
				firstSetBassDown = this.getImage(imagesFolder + "/"
						+ "1st (down).jpg");
				firstSetBassOver = this.getImage(imagesFolder + "/"
						+ "1st (over).jpg");
				firstSetBassUp = this.getImage(imagesFolder + "/" + "1st (up).jpg");

				secondSetBassDown = this.getImage(imagesFolder + "/"
						+ "2nd (down).jpg");
				secondSetBassOver = this.getImage(imagesFolder + "/"
						+ "2nd (over).jpg");
				secondSetBassInactive = this.getImage(imagesFolder + "/"
						+ "2nd (inactive).jpg");
				secondSetBassUp = this.getImage(imagesFolder + "/" + "2nd (up).jpg");

				thirdSetBassDown = this.getImage(imagesFolder + "/"
						+ "3rd (down).jpg");
				thirdSetBassOver = this.getImage(imagesFolder + "/"
						+ "3rd (over).jpg");
				thirdSetBassInactive = this.getImage(imagesFolder + "/"
						+ "3rd (inactive).jpg");
				thirdSetBassUp = this.getImage(imagesFolder + "/" + "3rd (up).jpg");

				fourthSetBassDown = this.getImage(imagesFolder + "/"
						+ "4th (down).jpg");
				fourthSetBassOver = this.getImage(imagesFolder + "/"
						+ "4th (over).jpg");
				fourthSetBassInactive = this.getImage(imagesFolder + "/"
						+ "4th (inactive).jpg");
				fourthSetBassUp = this.getImage(imagesFolder + "/" + "4th (up).jpg");

				// Among the inversion buttons, only the third inversion has an inactive picture.
				// Root position and the first and second inversions have none.
				firstInversionDown = this.getImage(imagesFolder + "/"
						+ "1st inversion (down).jpg");
				firstInversionOver = this.getImage(imagesFolder + "/"
						+ "1st inversion (over).jpg");
				firstInversionUp = this.getImage(imagesFolder + "/"
						+ "1st inversion (up).jpg");

				secondInversionDown = this.getImage(imagesFolder + "/"
						+ "2nd inversion (down).jpg");
				secondInversionOver = this.getImage(imagesFolder + "/"
						+ "2nd inversion (over).jpg");
				secondInversionUp = this.getImage(imagesFolder + "/"
						+ "2nd inversion (up).jpg");

				thirdInversionDown = this.getImage(imagesFolder + "/"
						+ "3rd inversion (down).jpg");
				thirdInversionOver = this.getImage(imagesFolder + "/"
						+ "3rd inversion (over).jpg");
				thirdInversionInactive = this.getImage(imagesFolder + "/"
						+ "3rd inversion (inactive).jpg");
				thirdInversionUp = this.getImage(imagesFolder + "/"
						+ "3rd inversion (up).jpg");

				rootPositionDown = this.getImage(imagesFolder + "/"
						+ "root position (down).jpg");
				rootPositionOver = this.getImage(imagesFolder + "/"
						+ "root position (over).jpg");
				rootPositionUp = this.getImage(imagesFolder + "/"
						+ "root position (up).jpg");

				// melody
				firstInversionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "1st inversion (down).jpg");
				firstInversionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "1st inversion (over).jpg");
				firstInversionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "1st inversion (up).jpg");

				secondInversionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "2nd inversion (down).jpg");
				secondInversionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "2nd inversion (over).jpg");
				secondInversionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "2nd inversion (up).jpg");

				thirdInversionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "3rd inversion (down).jpg");
				thirdInversionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "3rd inversion (over).jpg");
				thirdInversionSetMelodyInactive = this.getImage(imagesFolder
						+ "/" + "3rd inversion (inactive).jpg");
				thirdInversionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "3rd inversion (up).jpg");

				rootPositionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "root position (down).jpg");
				rootPositionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "root position (over).jpg");
				rootPositionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "root position (up).jpg");

				// Bass
				firstInversionSetBassDown = this.getImage(imagesFolder + "/"
						+ "1st inversion (down).jpg");
				firstInversionSetBassOver = this.getImage(imagesFolder + "/"
						+ "1st inversion (over).jpg");
				firstInversionSetBassUp = this.getImage(imagesFolder + "/"
						+ "1st inversion (up).jpg");

				secondInversionSetBassDown = this.getImage(imagesFolder + "/"
						+ "2nd inversion (down).jpg");
				secondInversionSetBassOver = this.getImage(imagesFolder + "/"
						+ "2nd inversion (over).jpg");
				secondInversionSetBassUp = this.getImage(imagesFolder + "/"
						+ "2nd inversion (up).jpg");

				thirdInversionSetBassDown = this.getImage(imagesFolder + "/"
						+ "3rd inversion (down).jpg");
				thirdInversionSetBassOver = this.getImage(imagesFolder + "/"
						+ "3rd inversion (over).jpg");
				thirdInversionSetBassInactive = this.getImage(imagesFolder + "/"
						+ "3rd inversion (inactive).jpg");
				thirdInversionSetBassUp = this.getImage(imagesFolder + "/"
						+ "3rd inversion (up).jpg");

				rootPositionSetBassDown = this.getImage(imagesFolder + "/"
						+ "root position (down).jpg");
				rootPositionSetBassOver = this.getImage(imagesFolder + "/"
						+ "root position (over).jpg");
				rootPositionSetBassUp = this.getImage(imagesFolder + "/"
						+ "root position (up).jpg");

				// The seventh and triad buttons have only down and up pictures, with no over
				// picture.
				seventhDown = this.getImage(imagesFolder + "/"
						+ "seventh (down).jpg");
				seventhUp = this.getImage(imagesFolder + "/" + "seventh (up).jpg");

				triadDown = this.getImage(imagesFolder + "/" + "triad (down).jpg");
				triadUp = this.getImage(imagesFolder + "/" + "triad (up).jpg");

				addRemoveDown = this.getImage(imagesFolder + "/"
						+ "add-remove(down).jpg");
				addRemoveUp = this.getImage(imagesFolder + "/" + "add-remove(up).jpg");
				addRemoveOver = this.getImage(imagesFolder + "/"
						+ "add-remove(over).jpg");

				removeUp = this.getImage(imagesFolder + "/" + "remove (up).jpg");
				removeDown = this.getImage(imagesFolder + "/" + "remove (down).jpg");
				removeOver = this.getImage(imagesFolder + "/" + "remove (over).jpg");

				// Melody
				seventhSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "seventh (down).jpg");
				seventhSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "seventh (up).jpg");

				triadSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "triad (down).jpg");
				triadSetMelodyUp = this.getImage(imagesFolder + "/" + "triad (up).jpg");

				// bass

				seventhSetBassDown = this.getImage(imagesFolder + "/"
						+ "seventh (down).jpg");
				seventhSetBassUp = this.getImage(imagesFolder + "/"
						+ "seventh (up).jpg");

				triadSetBassDown = this.getImage(imagesFolder + "/"
						+ "triad (down).jpg");
				triadSetBassUp = this.getImage(imagesFolder + "/" + "triad (up).jpg");

				findDown = this.getImage(imagesFolder + "/" + "find (down).jpg");
				findUp = this.getImage(imagesFolder + "/" + "find (up).jpg");
				findOver = this.getImage(imagesFolder + "/" + "find (over).jpg");

				playDownH = this.getImage(imagesFolder + "/" + "play_upH.jpg");
				playUpH = this.getImage(imagesFolder + "/" + "play_upH.jpg");

				chooseNextChordDown = this.getImage(imagesFolder + "/"
						+ "choose next chord (down).jpg");
				chooseNextChordUp = this.getImage(imagesFolder + "/"
						+ "choose next chord (up).jpg");

				setMelodyDown = this.getImage(imagesFolder + "/"
						+ "set melody (down).jpg");
				setMelodyUp = this.getImage(imagesFolder + "/"
						+ "set melody (up).jpg");

				setBassDown = this.getImage(imagesFolder + "/"
						+ "set bass note (down).jpg");
				setBassUp = this.getImage(imagesFolder + "/"
						+ "set bass note (up).jpg");

				// Function wheel pictures sit in a subfolder of "images". Each chord symbol has
				// off, on and press pictures, named like "V7 major (off).png".
				String functionWheelFolder = "images/functionwheelimages";

				// The logo comes from the main images folder, not from the function wheel
				// subfolder declared just above.
				logo = this.getImage(imagesFolder + "/" + "HarmonyScoreIco.bmp");

				// The melody and bass wheels further down load the same file names as this wheel.
				// A picture changed in the subfolder therefore shows up on all three wheels.
				vii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (off).png");
				vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (on).png");
				vii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (press).png");

				ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (off).png");
				ii7majorOn = this
						.getImage(functionWheelFolder + "/" + "ii7 major (on).png");
				ii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (press).png");

				iii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (off).png");
				iii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (on).png");
				iii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (press).png");

				I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "I7 major (off).png");
				I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "I7 major (on).png");
				I7majorPress = this.getImage(functionWheelFolder + "/"
						+ "I7 major (press).png");

				vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (off).png");
				vi7majorOn = this
						.getImage(functionWheelFolder + "/" + "vi7 major (on).png");
				vi7majorPress = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (press).png");

				IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (off).png");
				IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (on).png");
				IV7majorPress = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (press).png");

				V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V7 major (off).png");
				V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V7 major (on).png");
				V7majorPress = this.getImage(functionWheelFolder + "/"
						+ "V7 major (press).png");

				viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				viimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii major (press).png");

				iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii major (off).png");
				iimajorOn = this
						.getImage(functionWheelFolder + "/" + "ii major (on).png");
				iimajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii major (press).png");

				iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii major (off).png");
				iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii major (on).png");
				iiimajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii major (press).png");

				ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "I major (off).png");
				ImajorOn = this
						.getImage(functionWheelFolder + "/" + "I major (on).png");
				ImajorPress = this.getImage(functionWheelFolder + "/"
						+ "I major (press).png");

				vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi major (off).png");
				vimajorOn = this
						.getImage(functionWheelFolder + "/" + "vi major (on).png");
				vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi major (press).png");

				IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV major (off).png");
				IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV major (on).png");
				IVmajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV major (press).png");

				VmajorOff = this
						.getImage(functionWheelFolder + "/" + "V major (off).png");
				VmajorOn = this
						.getImage(functionWheelFolder + "/" + "V major (on).png");
				VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V major (press).png");

				// melody Major

				vii7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (off).png");
				vii7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (on).png");
				vii7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (press).png");

				ii7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (off).png");
				ii7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (on).png");
				ii7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (press).png");

				iii7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (off).png");
				iii7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (on).png");
				iii7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (press).png");

				I7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I7 major (off).png");
				I7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I7 major (on).png");
				I7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I7 major (press).png");

				vi7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (off).png");
				vi7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (on).png");
				vi7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (press).png");

				IV7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (off).png");
				IV7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (on).png");
				IV7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (press).png");

				V7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V7 major (off).png");
				V7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V7 major (on).png");
				V7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V7 major (press).png");

				viimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				viimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				viimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii major (press).png");

				iimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii major (off).png");
				iimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii major (on).png");
				iimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii major (press).png");

				iiimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii major (off).png");
				iiimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii major (on).png");
				iiimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii major (press).png");

				ImelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I major (off).png");
				ImelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I major (on).png");
				ImelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I major (press).png");

				vimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi major (off).png");
				vimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi major (on).png");
				vimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi major (press).png");

				IVmelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV major (off).png");
				IVmelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV major (on).png");
				IVmelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV major (press).png");

				VmelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				VmelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				VmelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V major (press).png");

				// bass Major
				vii7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (off).png");
				vii7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (on).png");
				vii7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (press).png");

				ii7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (off).png");
				ii7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (on).png");
				ii7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (press).png");

				iii7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (off).png");
				iii7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (on).png");
				iii7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (press).png");

				I7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I7 major (off).png");
				I7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I7 major (on).png");
				I7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I7 major (press).png");

				vi7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (off).png");
				vi7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (on).png");
				vi7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (press).png");

				IV7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (off).png");
				IV7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (on).png");
				IV7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (press).png");

				V7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V7 major (off).png");
				V7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V7 major (on).png");
				V7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V7 major (press).png");

				viiBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				viiBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				viiBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii major (press).png");

				iiBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii major (off).png");
				iiBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii major (on).png");
				iiBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii major (press).png");

				iiiBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii major (off).png");
				iiiBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii major (on).png");
				iiiBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii major (press).png");

				IBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I major (off).png");
				IBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I major (on).png");
				IBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I major (press).png");

				viBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi major (off).png");
				viBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi major (on).png");
				viBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi major (press).png");

				IVBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV major (off).png");
				IVBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV major (on).png");
				IVBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV major (press).png");

				VBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				VBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				VBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V major (press).png");

				/* minor keys */

				minor_vii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (off).png");
				minor_vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (on).png");
				minor_vii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (press).png");

				minor_ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (off).png");
				minor_ii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (on).png");
				minor_ii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (press).png");

				// In the minor wheel the field names keep the numerals used for major, while the
				// files come from the minor set. minor_iii7major* loads "III minor 7",
				// minor_vi7major* loads "VI minor 7" and minor_IV7major* loads "iv minor 7". When
				// swapping a picture, go by the file name in the path, not by the field name.
				minor_iii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (off).png");
				minor_iii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (on).png");
				minor_iii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (press).png");

				minor_I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (off).png");
				minor_I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (on).png");
				minor_I7majorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (press).png");

				minor_vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (off).png");
				minor_vi7majorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (on).png");
				minor_vi7majorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (press).png");

				minor_IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (off).png");
				minor_IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (on).png");
				minor_IV7majorPress = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (press).png");

				minor_V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (off).png");
				minor_V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (on).png");
				minor_V7majorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (press).png");

				minor_viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				minor_viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				minor_viimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii minor (press).png");

				minor_iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor (off).png");
				minor_iimajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor (on).png");
				minor_iimajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor (press).png");

				minor_iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (off).png");
				minor_iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (on).png");
				minor_iiimajorPress = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (press).png");

				minor_ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor (off).png");
				minor_ImajorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor (on).png");
				minor_ImajorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor (press).png");

				minor_vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor (off).png");
				minor_vimajorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor (on).png");
				minor_vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor (press).png");

				minor_IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor (off).png");
				minor_IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor (on).png");
				minor_IVmajorPress = this.getImage(functionWheelFolder + "/"
						+ "iv minor (press).png");

				minor_VmajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				minor_VmajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				minor_VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor (press).png");

				// minor melody
				melodyMinor_vii7majorOff = this.getImage(functionWheelFolder
						+ "/" + "vii minor 7 (off).png");
				melodyMinor_vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (on).png");
				melodyMinor_vii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "vii minor 7 (press).png");

				melodyMinor_ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (off).png");
				melodyMinor_ii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (on).png");
				melodyMinor_ii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "ii minor 7 (press).png");

				melodyMinor_iii7majorOff = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (off).png");
				melodyMinor_iii7majorOn = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (on).png");
				melodyMinor_iii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (press).png");

				melodyMinor_I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (off).png");
				melodyMinor_I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (on).png");
				melodyMinor_I7majorPress = this.getImage(functionWheelFolder
						+ "/" + "i minor 7 (press).png");

				melodyMinor_vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (off).png");
				melodyMinor_vi7majorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (on).png");
				melodyMinor_vi7majorPress = this.getImage(functionWheelFolder
						+ "/" + "VI minor 7 (press).png");

				melodyMinor_IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (off).png");
				melodyMinor_IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (on).png");
				melodyMinor_IV7majorPress = this.getImage(functionWheelFolder
						+ "/" + "iv minor 7 (press).png");

				melodyMinor_V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (off).png");
				melodyMinor_V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (on).png");
				melodyMinor_V7majorPress = this.getImage(functionWheelFolder
						+ "/" + "V minor 7 (press).png");

				melodyMinor_viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				melodyMinor_viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				melodyMinor_viimajorPress = this.getImage(functionWheelFolder
						+ "/" + "vii minor (press).png");

				melodyMinor_iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor (off).png");
				melodyMinor_iimajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor (on).png");
				melodyMinor_iimajorPress = this.getImage(functionWheelFolder
						+ "/" + "ii minor (press).png");

				melodyMinor_iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (off).png");
				melodyMinor_iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (on).png");
				melodyMinor_iiimajorPress = this.getImage(functionWheelFolder
						+ "/" + "III+ minor (press).png");

				melodyMinor_ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor (off).png");
				melodyMinor_ImajorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor (on).png");
				melodyMinor_ImajorPress = this.getImage(functionWheelFolder
						+ "/" + "i minor (press).png");

				melodyMinor_vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor (off).png");
				melodyMinor_vimajorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor (on).png");
				melodyMinor_vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor (press).png");

				melodyMinor_IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor (off).png");
				melodyMinor_IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor (on).png");
				melodyMinor_IVmajorPress = this.getImage(functionWheelFolder
						+ "/" + "iv minor (press).png");

				melodyMinor_VmajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				melodyMinor_VmajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				melodyMinor_VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor (press).png");

				// minor bass
				bassMinor_vii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (off).png");
				bassMinor_vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (on).png");
				bassMinor_vii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "vii minor 7 (press).png");

				bassMinor_ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (off).png");
				bassMinor_ii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (on).png");
				bassMinor_ii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (press).png");

				bassMinor_iii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (off).png");
				bassMinor_iii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (on).png");
				bassMinor_iii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (press).png");

				bassMinor_I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (off).png");
				bassMinor_I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (on).png");
				bassMinor_I7majorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (press).png");

				bassMinor_vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (off).png");
				bassMinor_vi7majorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (on).png");
				bassMinor_vi7majorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (press).png");

				bassMinor_IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (off).png");
				bassMinor_IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (on).png");
				bassMinor_IV7majorPress = this.getImage(functionWheelFolder
						+ "/" + "iv minor 7 (press).png");

				bassMinor_V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (off).png");
				bassMinor_V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (on).png");
				bassMinor_V7majorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (press).png");

				bassMinor_viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				bassMinor_viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				bassMinor_viimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii minor (press).png");

				bassMinor_iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor (off).png");
				bassMinor_iimajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor (on).png");
				bassMinor_iimajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor (press).png");

				bassMinor_iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (off).png");
				bassMinor_iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (on).png");
				bassMinor_iiimajorPress = this.getImage(functionWheelFolder
						+ "/" + "III+ minor (press).png");

				bassMinor_ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor (off).png");
				bassMinor_ImajorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor (on).png");
				bassMinor_ImajorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor (press).png");

				bassMinor_vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor (off).png");
				bassMinor_vimajorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor (on).png");
				bassMinor_vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor (press).png");

				bassMinor_IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor (off).png");
				bassMinor_IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor (on).png");
				bassMinor_IVmajorPress = this.getImage(functionWheelFolder + "/"
						+ "iv minor (press).png");

				bassMinor_VmajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				bassMinor_VmajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				bassMinor_VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor (press).png");

				// Arrow 0 loads "arrows 0.png", which has no parentheses. Arrows 1 to 7 use roman
				// numerals in parentheses, from "arrows (i).png" to "arrows (vii).png".
				arrow0Image = this
						.getImage(functionWheelFolder + "/" + "arrows 0.png");
				arrow1Image = this
						.getImage(functionWheelFolder + "/" + "arrows (i).png");
				arrow2Image = this
						.getImage(functionWheelFolder + "/" + "arrows (ii).png");
				arrow3Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii).png");
				arrow4Image = this
						.getImage(functionWheelFolder + "/" + "arrows (iv).png");
				arrow5Image = this
						.getImage(functionWheelFolder + "/" + "arrows (v).png");
				arrow6Image = this
						.getImage(functionWheelFolder + "/" + "arrows (vi).png");
				arrow7Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii).png");

				seven_off = this.getImage(functionWheelFolder + "/"
						+ "Seven(off)l.png");
				seven_on = this.getImage(functionWheelFolder + "/" + "Seven(on).png");
				seven_press = this.getImage(functionWheelFolder + "/"
						+ "Seven(press).png");

				// The Tr arrows are not loaded from files; they are set to the very objects held
				// by arrow1Image to arrow7Image. These lines must stay after those loads. Moved
				// earlier, they would copy whatever the fields held before, which is null on a
				// first call.
				arrow1ImageTr = arrow1Image;
				arrow2ImageTr = arrow2Image;
				arrow3ImageTr = arrow3Image;
				arrow4ImageTr = arrow4Image;
				arrow5ImageTr = arrow5Image;
				arrow6ImageTr = arrow6Image;
				arrow7ImageTr = arrow7Image;

				// The Se arrows load the seventh-chord files "arrows (i7).png" to "arrows
				// (vii7).png". There is no Se counterpart for arrow 0.
				arrow1ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (i7).png");
				arrow2ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii7).png");
				arrow3ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii7).png");
				arrow4ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv7).png");
				arrow5ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (v7).png");
				arrow6ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi7).png");
				arrow7ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii7).png");

				melodyArrow0Image = this.getImage(functionWheelFolder + "/"
						+ "arrows 0.png");
				melodyArrow1Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (i).png");
				melodyArrow2Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii).png");
				melodyArrow3Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii).png");
				melodyArrow4Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv).png");
				melodyArrow5Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (v).png");
				melodyArrow6Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi).png");
				melodyArrow7Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii).png");

				melodySeven_off = this.getImage(functionWheelFolder + "/"
						+ "Seven(off)l.png");
				melodySeven_on = this.getImage(functionWheelFolder + "/"
						+ "Seven(on).png");
				melodySeven_press = this.getImage(functionWheelFolder + "/"
						+ "Seven(press).png");

				// Same rule as the plain Tr arrows: these take the melody arrow objects loaded
				// just above and must stay after those loads.
				melodyArrow1ImageTr = melodyArrow1Image;
				melodyArrow2ImageTr = melodyArrow2Image;
				melodyArrow3ImageTr = melodyArrow3Image;
				melodyArrow4ImageTr = melodyArrow4Image;
				melodyArrow5ImageTr = melodyArrow5Image;
				melodyArrow6ImageTr = melodyArrow6Image;
				melodyArrow7ImageTr = melodyArrow7Image;

				melodyArrow1ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (i7).png");
				melodyArrow2ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii7).png");
				melodyArrow3ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii7).png");
				melodyArrow4ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv7).png");
				melodyArrow5ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (v7).png");
				melodyArrow6ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi7).png");
				melodyArrow7ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii7).png");

				bassArrow0Image = this
						.getImage(functionWheelFolder + "/" + "arrows 0.png");
				bassArrow1Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (i).png");
				bassArrow2Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii).png");
				bassArrow3Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii).png");
				bassArrow4Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv).png");
				bassArrow5Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (v).png");
				bassArrow6Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi).png");
				bassArrow7Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii).png");

				bassSeven_off = this.getImage(functionWheelFolder + "/"
						+ "Seven(off)l.png");
				bassSeven_on = this.getImage(functionWheelFolder + "/"
						+ "Seven(on).png");
				bassSeven_press = this.getImage(functionWheelFolder + "/"
						+ "Seven(press).png");

				bassArrow1ImageTr = melodyArrow1Image;
				bassArrow2ImageTr = melodyArrow2Image;
				bassArrow3ImageTr = melodyArrow3Image;
				bassArrow4ImageTr = melodyArrow4Image;
				bassArrow5ImageTr = melodyArrow5Image;
				bassArrow6ImageTr = melodyArrow6Image;
				bassArrow7ImageTr = melodyArrow7Image;

				bassArrow1ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (i7).png");
				bassArrow2ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii7).png");
				bassArrow3ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii7).png");
				bassArrow4ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv7).png");
				bassArrow5ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (v7).png");
				bassArrow6ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi7).png");
				bassArrow7ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii7).png");

				// Holds the same text as imagesFolder but is kept under its own name. The letters
				// A to Q give 17 bitmaps, "A.bmp" to "Q.bmp".
				String colorCodeFolder = "images";

				// These are the last loads in the try block. An exception anywhere earlier inside
				// it leaves them unassigned.
				colorCodeImageA = this
						.getImage(colorCodeFolder + "/" + "A.bmp");
				colorCodeImageB = this
						.getImage(colorCodeFolder + "/" + "B.bmp");
				colorCodeImageC = this
						.getImage(colorCodeFolder + "/" + "C.bmp");
				colorCodeImageD = this
						.getImage(colorCodeFolder + "/" + "D.bmp");
				colorCodeImageE = this
						.getImage(colorCodeFolder + "/" + "E.bmp");
				colorCodeImageF = this
						.getImage(colorCodeFolder + "/" + "F.bmp");
				colorCodeImageG = this
						.getImage(colorCodeFolder + "/" + "G.bmp");
				colorCodeImageH = this
						.getImage(colorCodeFolder + "/" + "H.bmp");
				colorCodeImageI = this
						.getImage(colorCodeFolder + "/" + "I.bmp");
				colorCodeImageJ = this
						.getImage(colorCodeFolder + "/" + "J.bmp");
				colorCodeImageK = this
						.getImage(colorCodeFolder + "/" + "K.bmp");
				colorCodeImageL = this
						.getImage(colorCodeFolder + "/" + "L.bmp");
				colorCodeImageM = this
						.getImage(colorCodeFolder + "/" + "M.bmp");
				colorCodeImageN = this
						.getImage(colorCodeFolder + "/" + "N.bmp");
				colorCodeImageO = this
						.getImage(colorCodeFolder + "/" + "O.bmp");
				colorCodeImageP = this
						.getImage(colorCodeFolder + "/" + "P.bmp");
				colorCodeImageQ = this
						.getImage(colorCodeFolder + "/" + "Q.bmp");

			}

			catch (Exception e) {
				// The stack trace is printed and the same exception also goes to the logger.
				// Nothing is rethrown, so a caller cannot tell from a normal return that loading
				// stopped partway through the try block.
				e.printStackTrace();

				// The exception is passed along with its message, so the log keeps the stack trace
				// even when getMessage() returns null, as it does for exceptions built without a
				// message.
				getLogger().error(e.getMessage(), e);

			}

		}
	}
	
	/**
	 * Loads every button image in one try block. The first failing path aborts the rest, so every
	 * field after it in this order stays null.
	 */
	private void loadNoteEntryImages(){
		try{
		// Extensions mix ".PNG" and ".png". Class-path lookups inside a jar are case-sensitive, so
		// each path must match its file's spelling exactly.
		cNoteImg = getImage("images/noteEntryBtnImages/C note.PNG");
		cOverNoteImg = getImage("images/noteEntryBtnImages/C note (over).PNG");
		cDownNoteImg = getImage("images/noteEntryBtnImages/C note (down).png");
			
		cbNoteImg = getImage("images/noteEntryBtnImages/C flat.PNG");
		cbOverNoteImg = getImage("images/noteEntryBtnImages/C flat (over).PNG");
		cbDownNoteImg = getImage("images/noteEntryBtnImages/C flat (down).png");
			
		csharpNoteImg = getImage("images/noteEntryBtnImages/C sharp.PNG");
		csharpOverNoteImg = getImage("images/noteEntryBtnImages/C sharp (over).PNG");
		csharpDownNoteImg = getImage("images/noteEntryBtnImages/C sharp (down).PNG");
	
		cDoubleSharpNoteImg = getImage("images/noteEntryBtnImages/C double sharp.PNG");
        cDoubleSharpOverNoteImg = getImage("images/noteEntryBtnImages/C double sharp (over).PNG");
        cDoubleSharpDownNoteImg = getImage("images/noteEntryBtnImages/C double sharp (down).PNG");
	
		dNoteImg = getImage("images/noteEntryBtnImages/D note.PNG");
		dOverNoteImg = getImage("images/noteEntryBtnImages/D note (over).PNG");
		dDownNoteImg = getImage("images/noteEntryBtnImages/D note (down).PNG");
			
		dbNoteImg = getImage("images/noteEntryBtnImages/D flat.PNG");
		dbOverNoteImg = getImage("images/noteEntryBtnImages/D flat (over).PNG");
		dbDownNoteImg = getImage("images/noteEntryBtnImages/D flat (down).png");
			
		dsharpNoteImg = getImage("images/noteEntryBtnImages/D sharp.PNG");
		dsharpOverNoteImg = getImage("images/noteEntryBtnImages/D sharp (over).PNG");
		dsharpDownNoteImg = getImage("images/noteEntryBtnImages/D sharp (down).PNG");
			
		eNoteImg = getImage("images/noteEntryBtnImages/E note.PNG");
		eOverNoteImg = getImage("images/noteEntryBtnImages/E note (over).PNG");
		eDownNoteImg = getImage("images/noteEntryBtnImages/E note (down).PNG");
			
		ebNoteImg = getImage("images/noteEntryBtnImages/E flat.PNG");
		ebOverNoteImg = getImage("images/noteEntryBtnImages/E flat (over).PNG");
		ebDownNoteImg = getImage("images/noteEntryBtnImages/E flat (down).png");
			
		esharpNoteImg = getImage("images/noteEntryBtnImages/E sharp.PNG");
		esharpOverNoteImg = getImage("images/noteEntryBtnImages/E sharp (over).PNG");
		esharpDownNoteImg = getImage("images/noteEntryBtnImages/E sharp (down).png");
			
		fNoteImg = getImage("images/noteEntryBtnImages/F note.PNG");
		fOverNoteImg = getImage("images/noteEntryBtnImages/F note (over).PNG");
		fDownNoteImg = getImage("images/noteEntryBtnImages/F note (down).png");
			
		fsharpNoteImg = getImage("images/noteEntryBtnImages/F sharp.PNG");
		fsharpOverNoteImg = getImage("images/noteEntryBtnImages/F sharp (over).PNG");
		fsharpDownNoteImg = getImage("images/noteEntryBtnImages/F sharp (down).PNG");
	
	    fDoubleSharpNoteImg = getImage("images/noteEntryBtnImages/F double sharp.PNG");
	    fDoubleSharpOverNoteImg = getImage("images/noteEntryBtnImages/F double sharp (over).PNG");
	    fDoubleSharpDownNoteImg = getImage("images/noteEntryBtnImages/F double sharp (down).PNG");
			
		gNoteImg = getImage("images/noteEntryBtnImages/G note.PNG");
		gOverNoteImg = getImage("images/noteEntryBtnImages/G note (over).PNG");
		gDownNoteImg = getImage("images/noteEntryBtnImages/G note (down).png");
			
		gbNoteImg = getImage("images/noteEntryBtnImages/G flat.PNG");
		gbOverNoteImg = getImage("images/noteEntryBtnImages/G flat (over).PNG");
		gbDownNoteImg = getImage("images/noteEntryBtnImages/G flat (down).PNG");
			
		gsharpNoteImg = getImage("images/noteEntryBtnImages/G sharp.PNG");
		gsharpOverNoteImg = getImage("images/noteEntryBtnImages/G sharp (over).PNG");
		gsharpDownNoteImg = getImage("images/noteEntryBtnImages/G sharp (down).PNG");
			
		aNoteImg = getImage("images/noteEntryBtnImages/A note.PNG");
		aOverNoteImg = getImage("images/noteEntryBtnImages/A note (over).PNG");
		aDownNoteImg = getImage("images/noteEntryBtnImages/A note (down).png");
			
		abNoteImg = getImage("images/noteEntryBtnImages/A flat.PNG");
		abOverNoteImg = getImage("images/noteEntryBtnImages/A flat (over).PNG");
		abDownNoteImg = getImage("images/noteEntryBtnImages/A flat (down).PNG");
			
		asharpNoteImg = getImage("images/noteEntryBtnImages/A sharp.PNG");
		asharpOverNoteImg = getImage("images/noteEntryBtnImages/A sharp (over).PNG");
		asharpDownNoteImg = getImage("images/noteEntryBtnImages/A sharp (down).PNG");
			
		bNoteImg = getImage("images/noteEntryBtnImages/B note.PNG");
		bOverNoteImg = getImage("images/noteEntryBtnImages/B note (over).PNG");
		bDownNoteImg = getImage("images/noteEntryBtnImages/B note (down).PNG");
			
		bbNoteImg = getImage("images/noteEntryBtnImages/B flat.PNG");
		bbOverNoteImg = getImage("images/noteEntryBtnImages/B flat (over).PNG");
		bbDownNoteImg = getImage("images/noteEntryBtnImages/B flat (down).png");
			
		bsharpNoteImg = getImage("images/noteEntryBtnImages/B sharp.PNG");
		bsharpOverNoteImg = getImage("images/noteEntryBtnImages/B sharp (over).PNG");
		bsharpDownNoteImg = getImage("images/noteEntryBtnImages/B sharp (down).png");
	}catch(Exception exception){
		// Loading failures are only printed, and the images already assigned are kept.
		exception.printStackTrace();
	}
	}

	/**
	 * Applies the loaded note entry images to their icons.
	 */
	private void setNoteEntryImages(){
          try{
			// Run this after loadNoteEntryImages. Before that, every icon receives a null image.
			this.aNoteImgIcon.setImage(aNoteImg);
		this.abNoteImgIcon.setImage(abNoteImg);
		this.asharpNoteImgIcon.setImage(asharpNoteImg);
		this.bNoteImgIcon.setImage(bNoteImg);
		this.bsharpNoteImgIcon.setImage(bsharpNoteImg);
		this.bbNoteImgIcon.setImage(bbNoteImg);
		this.cNoteImgIcon.setImage(cNoteImg);
		this.csharpNoteImgIcon.setImage(csharpNoteImg);
		this.cDoubleSharpNoteImgIcon.setImage(cDoubleSharpNoteImg);
		this.cbNoteImgIcon.setImage(cbNoteImg);
		this.dNoteImgIcon.setImage(dNoteImg);
		this.dbNoteImgIcon.setImage(dbNoteImg);
		this.dsharpNoteImgIcon.setImage(dsharpNoteImg);
		this.eNoteImgIcon.setImage(eNoteImg);
		this.ebNoteImgIcon.setImage(ebNoteImg);
		this.esharpNoteImgIcon.setImage(esharpNoteImg);
		this.fNoteImgIcon.setImage(fNoteImg);
	    this.fsharpNoteImgIcon.setImage(fsharpNoteImg);
	    this.fDoubleSharpNoteImgIcon.setImage(fDoubleSharpNoteImg);
	   this.gNoteImgIcon.setImage(gNoteImg);
	   this.gsharpNoteImgIcon.setImage(gsharpNoteImg);
	   this.gbNoteImgIcon.setImage(gbNoteImg);
	
		this.aOverNoteImgIcon.setImage(aOverNoteImg);
		this.bOverNoteImgIcon.setImage(bOverNoteImg);
		this.cOverNoteImgIcon.setImage(cOverNoteImg);
		this.dOverNoteImgIcon.setImage(dOverNoteImg);
		this.eOverNoteImgIcon.setImage(eOverNoteImg);
		this.fOverNoteImgIcon.setImage(fOverNoteImg);
		this.gOverNoteImgIcon.setImage(gOverNoteImg);
		this.abOverNoteImgIcon.setImage(abOverNoteImg);
		this.bbOverNoteImgIcon.setImage(bbOverNoteImg);
		this.cbOverNoteImgIcon.setImage(cbOverNoteImg);
		this.dbOverNoteImgIcon.setImage(dbOverNoteImg);
		this.ebOverNoteImgIcon.setImage(ebOverNoteImg);
		this.gbOverNoteImgIcon.setImage(gbOverNoteImg);
		this.asharpOverNoteImgIcon.setImage(asharpOverNoteImg);
		this.bsharpOverNoteImgIcon.setImage(bsharpOverNoteImg);
		this.csharpOverNoteImgIcon.setImage(csharpOverNoteImg);
		this.dsharpOverNoteImgIcon.setImage(dsharpOverNoteImg);
		this.esharpOverNoteImgIcon.setImage(esharpOverNoteImg);
		this.fsharpOverNoteImgIcon.setImage(fsharpOverNoteImg);
		this.gsharpOverNoteImgIcon.setImage(gsharpOverNoteImg);
		this.cDoubleSharpOverNoteImgIcon.setImage(cDoubleSharpOverNoteImg);
    this.fDoubleSharpOverNoteImgIcon.setImage(fDoubleSharpOverNoteImg);


		this.aDownNoteImgIcon.setImage(aDownNoteImg);
		this.bDownNoteImgIcon.setImage(bDownNoteImg);
		this.cDownNoteImgIcon.setImage(cDownNoteImg);
		this.dDownNoteImgIcon.setImage(dDownNoteImg);
		this.eDownNoteImgIcon.setImage(eDownNoteImg);
		this.fDownNoteImgIcon.setImage(fDownNoteImg);
		this.gDownNoteImgIcon.setImage(gDownNoteImg);
		this.abDownNoteImgIcon.setImage(abDownNoteImg);
		this.bbDownNoteImgIcon.setImage(bbDownNoteImg);
		this.cbDownNoteImgIcon.setImage(cbDownNoteImg);
		this.dbDownNoteImgIcon.setImage(dbDownNoteImg);
		this.ebDownNoteImgIcon.setImage(ebDownNoteImg);
		this.gbDownNoteImgIcon.setImage(gbDownNoteImg);
		this.asharpDownNoteImgIcon.setImage(asharpDownNoteImg);
		this.bsharpDownNoteImgIcon.setImage(bsharpDownNoteImg);
		this.csharpDownNoteImgIcon.setImage(csharpDownNoteImg);
		this.dsharpDownNoteImgIcon.setImage(dsharpDownNoteImg);
		this.esharpDownNoteImgIcon.setImage(esharpDownNoteImg);
		this.fsharpDownNoteImgIcon.setImage(fsharpDownNoteImg);
		this.gsharpDownNoteImgIcon.setImage(gsharpDownNoteImg);
		this.cDoubleSharpDownNoteImgIcon.setImage(cDoubleSharpDownNoteImg);
    this.fDoubleSharpDownNoteImgIcon.setImage(fDoubleSharpDownNoteImg);
  }catch(Exception exception){
	exception.printStackTrace();
  }
	}

  /**
   * Despite the parameter name, this is a class-path resource path. A path without a leading slash
   * resolves against this class's package.
   */
  public Image getImage(String fileHttpAddress)
	{
		Image image=null;
		BufferedImage bImage=null;
		
	        Class aClass=getClass();
		InputStream inputStream=aClass.getResourceAsStream(fileHttpAddress);
		try{
		  // ImageIO.read returns null when no reader recognizes the data, so callers can get null
		  // without any exception. A missing resource gives a null stream, and ImageIO rejects
		  // that with IllegalArgumentException, which this catch does not handle.
		  bImage=ImageIO.read(inputStream);
		}catch(IOException exception){
		  exception.printStackTrace();
		  if(ISDEBUG && !runningFromApplet){
			getLogger().error(exception.getMessage(),exception);
		  }
		}

		image=bImage;
		return image;
	}

/**
 * Enables the add-chord controls only when the chord holding this element has all four voice slots
 * filled, then hands focus back to the canvas either way.
 */
public void handleAddChordButtonActivation(Element element){

	String className = element.getAttributeNS(null,"className");
	Note keyAndPositionInArray = Note.getKeyAndPositionInArray(element);
	Integer key = keyAndPositionInArray.key;

	Object []elements = null;


	// Precondition: the element's key must be in noteInfoMap and map to an array of at least four
	// slots. Otherwise the loop below throws.
	elements = (Object [])noteInfoMap.get(key);
	// the chord is complete only when all four voices are present
	boolean isElementsComplete = true;
	for(int inner = 0; inner < 4; inner++){
	if(elements[inner] == null){
		isElementsComplete = false;
		break;
	}
	else {
		((Element)elements[inner]).getAttributeNS(null,"className");
	}

	}
	if(isElementsComplete){
		addNewChordButton.setEnabled(true);
		addChordItem.setEnabled(true);
		deleteInsertChordButton.setEnabled(true);
		if(HarmonyBuilder.builderInstance != null){
			if(ClassName.isNote(className) == false){
				HarmonyBuilder.builderInstance.addRemoveButton.setEnabled(true);

			}
			else{
				HarmonyBuilder.builderInstance.addRemoveButton.setEnabled(true);
			}

	}
	}
	else{
		addNewChordButton.setEnabled(false);
		addChordItem.setEnabled(false);
		deleteInsertChordButton.setEnabled(false);
		if(HarmonyBuilder.builderInstance != null){
			HarmonyBuilder.builderInstance.addRemoveButton.setEnabled(false);
		}
	}

		// Runs in both branches, so keyboard input returns to the canvas after every button
		// change.
		setFocusOnSVGCanvas();
	}

	public void setFocusOnSopranoOfFirstChord(){
		if(this.noteInfoMap == null || this.noteInfoMap.size()<=0)
		return;
		// "First chord" means the first key in the map's key-set iteration order.
		Object [] elements=(Object [])this.noteInfoMap.get(this.noteInfoMap.keySet().iterator().next());
		if(elements==null || elements.length<=0)
			return;
		// the highest non-empty voice of the first chord gets the square box
		for(int inner=elements.length-1;inner>=0;inner--){
			Element aElement=(Element)elements[inner];
			if(aElement==null)
				continue;
        createSquareBox(aElement);
		break;
		}
	}

	/**
	 * Moves the selection to the nearest earlier chord that yields a usable note and scrolls the
	 * view back by the same x distance. If the selection is already on the first chord, nothing
	 * changes.
	 */
	private void shiftSquareCursorToLeftSideForStaticCursor(){
		Element element=null;
		Element squareElement = document.getElementById("square");
		if(squareElement != null){
	        String selectedElementId = squareElement.getAttributeNS(null,"selectedObjectId");
		    element = (Element)document.getElementById(selectedElementId);
		    }

		Note keyAndPositionInArray = Note.getKeyAndPositionInArray(element);
		Integer key = keyAndPositionInArray.key;
		int notePositionInArray = keyAndPositionInArray.notePositionInArray;
		Object [] previousKey=null;
		// Previous and next chord are taken from key-set order, so this relies on that order
		// matching the chords' left-to-right order.
		Object [] keyArray = this.noteInfoMap.keySet().toArray();

		Element element1 = null;

		// walk back from the selected chord and select a note in the previous chord
		boolean setOperationDone = false;
        // Stops at 1 because index-1 is read below.
        for(int index=keyArray.length-1;index>0;index--){
        	// Once the selected chord is matched, the flag stays set. If the previous chord gives
        	// no usable note, the walk continues to still earlier chords.
        	if(key.equals(keyArray[index]) || setOperationDone){
        		setOperationDone = true;
			previousKey=(Object [])this.noteInfoMap.get(keyArray[index-1]);

	for(int inner = previousKey.length - 1;inner>=0;inner--){

        // Keeps the same voice slot when it is filled. The inner loop only matters for the
        // fallback below.
        element1 = (Element)previousKey[notePositionInArray];


		if(element1 == null ){

			// With play-chord selected, there is no fallback to another voice, and a chord missing
			// this voice is skipped.
			if(!getInstance().playChordCheckBox.isSelected())
			element1 = (Element)previousKey[inner];
		}

             if(element1==null)
			continue;
			else{

					getInstance().updateEnharmonicEquiComboBox(element1);

					getInstance().clickEventDispatch(element1);


					// oldX stays the originally selected key even when earlier chords were
					// skipped, so the scroll covers the whole jump.
					int oldX = key.intValue();
					int newX = ((Integer)keyArray[index-1]).intValue();

					// Example: with keys 300 and 200 and a factor of 1.5, xLength is 150, and the
					// discrete total drops by 150.
					double xLength = AutoScrollAction.documentToPixelConversionFactor *
									(oldX - newX);
					AutoScrollAction.setXPositionShift(xLength);
					new AutoScrollAction().run();
					// Reset after the run so the next scroll starts from zero.
					AutoScrollAction.totalShiftedXPosition = 0;
					AutoScrollAction.discreteScrollTotalXPositionShift -= xLength;



			break;
			}
			}

			}
			// Stop once a note was selected. Otherwise keep walking to earlier chords.
			if(element1 != null){
				break;
			}
        }
    }

	/**
	 * Mirror of the left shift: selects a note in the nearest later chord that yields one and
	 * scrolls forward.
	 */
	private void shiftSquareCursorToRightSideForStaticCursor(){
		Element element=null;
		Element squareElement = document.getElementById("square");
		if(squareElement != null){
	        String selectedElementId = squareElement.getAttributeNS(null,"selectedObjectId");
		    element = (Element)document.getElementById(selectedElementId);
		    }

		Note keyAndPositionInArray = Note.getKeyAndPositionInArray(element);
		Integer key = keyAndPositionInArray.key;
		int notePositionInArray = keyAndPositionInArray.notePositionInArray;
		Object [] previousKey=null;
		Object [] keyArray = this.noteInfoMap.keySet().toArray();

		Element element1 = null;

		// walk forward from the selected chord and select a note in the next chord
		boolean setOperationDone = false;
        // Stops one short of the end because index+1 is read below.
        for(int index=0;index < keyArray.length - 1;index++){
        	if(key.equals(keyArray[index]) || setOperationDone){
        		setOperationDone = true;
			// Despite its name, previousKey here holds the next chord's notes.
			previousKey=(Object [])this.noteInfoMap.get(keyArray[index+1]);

	for(int inner = previousKey.length - 1;inner>=0;inner--){

        element1 = (Element)previousKey[notePositionInArray];


		if(element1 == null ){

			// With play-chord selected, only the same voice slot is accepted.
			if(!getInstance().playChordCheckBox.isSelected())
			element1 = (Element)previousKey[inner];
		}

             if(element1==null)
			continue;
			else{

					getInstance().updateEnharmonicEquiComboBox(element1);

					getInstance().clickEventDispatch(element1);


					int oldX = key.intValue();
					int newX = ((Integer)keyArray[index+1]).intValue();

					// Moving right makes oldX - newX negative. Example: keys 200 and 300 with a
					// factor of 1.5 give -150, so the discrete total grows by 150.
					double xLength = AutoScrollAction.documentToPixelConversionFactor *
									(oldX - newX);
					AutoScrollAction.setXPositionShift(xLength);
					new AutoScrollAction().run();
					AutoScrollAction.totalShiftedXPosition = 0;
					AutoScrollAction.discreteScrollTotalXPositionShift -= xLength;



			break;
			}
			}

			}

			// Stop once a note was selected. Otherwise try the chord after.
			if(element1 != null){
				break;
			}
        }
    }


	public void addArrowKeyButtons(JPanel panel){
		
		JPanel upPanel = new JPanel();
		JPanel downPanel = new JPanel();
		JPanel leftPanel = new JPanel();
		JPanel rightPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		

		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;

		constraints.ipady = 10;
		upPanel.add(upArrowButton);
		upArrowIcon.setImage(SVGApplication.upArrowButtonImage);
		upArrowButton.setPreferredSize(new Dimension(upArrowIcon.getIconWidth(),upArrowIcon.getIconHeight()));
		upArrowButton.setIcon(upArrowIcon);
		
		
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;

		constraints.ipadx = 0;
		constraints.ipady = 10;
		layout.setConstraints(leftArrowButton,constraints); 
		leftPanel.add(leftArrowButton);
		
		
		leftArrowIcon.setImage( SVGApplication.leftArrowButtonImage);   
		leftArrowButton.setPreferredSize(new Dimension(leftArrowIcon.getIconWidth(),leftArrowIcon.getIconHeight()));
		
		
		leftArrowButton.setIcon(leftArrowIcon);
		
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipady = 10;	
		layout.setConstraints(rightArrowButton,constraints); 
		rightPanel.add(rightArrowButton);
		 
		
		rightArrowIcon.setImage( SVGApplication.rightArrowButtonImage);   
		rightArrowButton.setPreferredSize(new Dimension(rightArrowIcon.getIconWidth(),rightArrowIcon.getIconHeight()));
		
		
		rightArrowButton.setIcon(rightArrowIcon);
		
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipady = 10;
		constraints.ipadx = 0;
		layout.setConstraints(downArrowButton,constraints); 
		downPanel.add(downArrowButton);
		

		downArrowIcon.setImage( SVGApplication.downArrowButtonImage); 
		downArrowButton.setPreferredSize(new Dimension(downArrowIcon.getIconWidth(),downArrowIcon.getIconHeight()));
		
		
		downArrowButton.setIcon(downArrowIcon);
		
		GridBagLayout arrowKeysLayout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		panel.setLayout(arrowKeysLayout);	
		
		c.gridwidth =1;
		c.gridx =1;
		c.gridy =0;
		
		if(JScoreEmbedApplet.osName.startsWith("Mac")){
			c.insets = new Insets(13,0,0,0);
		}
		else{
			c.insets = new Insets(10,0,0,0);
		}
		arrowKeysLayout.setConstraints(upPanel, c);		
		panel.add(upPanel);

		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy =1;
		
		arrowKeysLayout.setConstraints(leftPanel, c);
		panel.add(leftPanel);

		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 1;
		
		arrowKeysLayout.setConstraints(rightPanel, c);
		panel.add(rightPanel);


	
		c.gridwidth =1;
		c.gridx = 1;
		c.gridy = 2;
		
		c.insets= new Insets(12,0,18,0);
		arrowKeysLayout.setConstraints(downPanel, c);
		panel.add(downPanel);
		
		
		
	}
		
	public static void main(String[] args) {
		
		
		
		
		final Splash splash = new Splash();
		try
		{
			new Thread(splash).run();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}

        
		try {
			
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame=new JFrame("Builder");
					application = new SVGApplication(frame);
									
					frame.setIconImage(logo);
				
				 System.gc();
				 SaveCompositionBeforeExit composition = new SaveCompositionBeforeExit();
				 frame.addWindowListener(composition);
				 frame.setVisible(true);
				 frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				
					System.out.println("SVGApplication.isTrail = "+isTrail);
					

					
					System.out.println("isInternetConnectionEnabledAtClientSide() = "+isInternetConnectionEnabledAtClientSide());
					
					
					if(isTrail && isInternetConnectionEnabledAtClientSide()){
						TrialUtil  tUtil = new TrialUtil();
						System.out.println("====== before show no of days left ======= ");
						Logger logger = SVGApplication.getLogger();
						logger.error("====== before show no of days left ======= ");
						tUtil.showNoOFDaysLeft();
						System.out.println("====== after show no of days left ======= ");
						logger.error("====== after show no of days left ======= ");
						tUtil.updateUserInfo("add");
					}
					else if( harmonyBuilderEdu365Type && isInternetConnectionEnabledAtClientSide()){
						Edu365Util   eUtil = new Edu365Util();
						eUtil.showNoOFDaysLeft();
					}
					splash.ApplicationLoadingFrame.setVisible(false);
					splash.ApplicationLoadingFrame.dispose();
					
				 }
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	

	public void setZoomLevelAfterRestingCanvas(){
				
		if(!BuilderPopUp.isVisible()){
			
			if(AutoScrollAction.zoomLevel == 1){
				new ZoomAction(AffineTransform.getScaleInstance(1,1));					
			}
			else if(AutoScrollAction.zoomLevel == 1.2){ 	
			
				if(!BuilderPopUp.isVisible()){
					new ZoomAction(AffineTransform.getScaleInstance(0.75, 0.75));
					
				}
				else{
					new ZoomAction(AffineTransform.getScaleInstance(0.75, 0.75), true);
					
				}
			}	
			else if(AutoScrollAction.zoomLevel == 1.4){ 	
				new ZoomAction(AffineTransform.getScaleInstance(0.5625, 0.5625));
			}
			
			else if(AutoScrollAction.zoomLevel == 0.8){ 	
				new ZoomAction(AffineTransform.getScaleInstance(1.33, 1.33));

			}
			
			else if(AutoScrollAction.zoomLevel >= 0.6 && AutoScrollAction.zoomLevel < 0.8){ 	
				new ZoomAction(AffineTransform.getScaleInstance(1,1));
				new ZoomAction(AffineTransform.getScaleInstance(1.7689000000000001,1.7689000000000001));
			}
			}
			
			if(BuilderPopUp.isVisible()){
				new ZoomAction(AffineTransform.getScaleInstance(0.75,0.75),false);
			}
					
	}


	
	
	public void shiftCanvasToOrignalPositionAfterPerFormingZoom(){
		
		midiOn = false;
		
		Element squareElement=document.getElementById("square");
		
		if(squareElement != null){

			String squareSelectedObjectId =squareElement.getAttributeNS(null,"selectedObjectId");
			Element selectedElement = document.getElementById(squareSelectedObjectId);
				
			if(selectedElement == null){
				return;
			}
			

			SVGApplication.getInstance().goToHome();
			
			float noOfShifts = AutoplayColorChordAction.setNoOfShifts(selectedElement)-1;
			
			float xChange = (float) -(noOfShifts* (svgCanvas.getWidth()/AutoplayColorChordAction.scaleForCanvasWidth));
			AutoScrollAction.setXPositionShift(xChange); 
			new AutoScrollAction().run();
			
			
			SVGApplication.getInstance().clickEventDispatch(selectedElement);

			midiOn = true;
		}
	}
	

	
	
	public Thread getPlayThread() {
		return playThread;
	}
	
	public Thread getColorChordThread(){
		return  autoPlayColorChordThread;
	}



	public CanvasMouseListener getCanvasMouseListener() {
		return canvasMouseListener;
	}
	public JComboBox getEnharmonicEquivalenceCombo() {
		return enharmonicEquivalenceCombo;
	}

	public void setEnharmonicEquivalenceCombo(
			JComboBox enharmonicEquivalenceCombo) {
		this.enharmonicEquivalenceCombo = enharmonicEquivalenceCombo;
	}

	public EnharmonicEquivalenceListener getEnharmonicEquivalenceListener() {
		return enharmonicEquivalenceListener;
	}

	public void setEnharmonicEquivalenceListener(
			EnharmonicEquivalenceListener enharmonicEquivalenceListener) {
		this.enharmonicEquivalenceListener = enharmonicEquivalenceListener;
	}

	public SVGContentSelector getSVGContentSelector() {
		return svgContentSelector;		
	}
	 public void setChordSelector(SVGContentSelector svgContentSelector)
	 {
		 this.svgContentSelector = svgContentSelector;
	 }

		public static boolean isToggleNoteFlag() {
		return toggleNoteFlag;
	}

	public static void setToggleNoteFlag(boolean toggleNoteFlag) {
		SVGApplication.toggleNoteFlag = toggleNoteFlag;
	}

	public String getSvgDocFileName() {
		return svgDocFileName;
	}
	public void setSvgDocFileName(String svgDocFileName) {
		this.svgDocFileName = svgDocFileName;
	}
	
	
	
	public int getSizeOfComposition() {
		return sizeOfComposition;
	}

	public void setSizeOfComposition(int sizeOfComposition) {
		this.sizeOfComposition = sizeOfComposition;
	}

	
	private static boolean isInternetConnectionEnabledAtClientSide() 
	{
    	try {

			SVGApplication svgApp = SVGApplication.getInstance();
			String urlServerLocation = svgApp.harmonyBundle.getString("server.url");
			URL urlServlet = new URL(urlServerLocation);
			System.out.println("urlServlet = "+urlServlet);

		HttpsURLConnection connection = (HttpsURLConnection) urlServlet.openConnection();
		connection.setDoInput(true); 
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setRequestProperty("Content-Type", "application/x-java-serialized-object");

		OutputStream os  = connection.getOutputStream();
		os.close();
		os.flush();
		  }
		  
	 catch (Exception e) {
		e.printStackTrace();
		return false;
	}	
	
    	return true;
		
	}
	
	
	
	
	public class Delay implements Runnable {

	     public void run(){
		   try {
				
			   Thread.sleep(1000);
			  		
		   } catch (Exception e) {
					e.printStackTrace();
		   }
	     }
	}

	
	class MidiListener implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			
			if(application == null)
				return;
			if(midiOnCheckBox.isSelected()) {

				if(!createMidiFileCheckBox.isSelected()){
					createMidiFileCheckBox.setSelected(true);
				}
				midiOn = true;
				playNoteRadioButton.setEnabled(true);
				playChordCheckBox.setEnabled(true);
				playChordAllRadioButton.setEnabled(true);
				playPreviewRadioButton.setEnabled(true);
				sopranoCheck.setEnabled(true);
				altoCheck.setEnabled(true);
				tenorCheck.setEnabled(true);
				bassCheck.setEnabled(true);
				sopranoVoiceCombo.setEnabled(true);
				altoVoiceCombo.setEnabled(true);
				tenorVoiceCombo.setEnabled(true);
				bassVoiceCombo.setEnabled(true);
				sopranoInstrumentCombo.setEnabled(true);
				altoInstrumentCombo.setEnabled(true);
				tenorInstrumentCombo.setEnabled(true);
				bassInstrumentCombo.setEnabled(true);
			}else {
				midiOn = false;
				
				if(createMidiFileCheckBox.isSelected()){
					createMidiFileCheckBox.setSelected(false);
				}
				if(autoPlayColorChordThread!= null && autoPlayColorChordThread.isAlive()){
					
					PlayChord.stopSequencer();
					
					
				}
				else{
					if(playNoteThread != null && playNoteThread.isAlive()){
										
					
						playSingleNote.stopNote();
						playNoteThread.interrupt();
						playNoteThread =null; 
					}
					if(isPlayChordMode()){
						changeColorOfSecondTiedNote = true;
					}
					if(lastSelectedArray!=null){
										
						for(int i=0; i<lastSelectedArray.length;i++){
					
							Element colorElement = 	(Element)lastSelectedArray[i];
						
							if(colorElement !=null){
										
								changeNoteColor(colorElement,ElementProperty.fill_Attribute,false);
						
							}
						}
					
						setFocusOnSVGCanvas();
						lastSelectedArray=null;
					}
		 			
					if(lastSelectedObject!=null){
					
						changeNoteColor((Element)lastSelectedObject,ElementProperty.fill_Attribute,false);
			
						lastSelectedObject=null;
					}
					changeColorOfSecondTiedNote = false;
				}
				
				playNoteRadioButton.setEnabled(false);
				playChordCheckBox.setEnabled(false);
				playChordAllRadioButton.setEnabled(false);
				playPreviewRadioButton.setEnabled(false);
				sopranoCheck.setEnabled(false);
				altoCheck.setEnabled(false);
				tenorCheck.setEnabled(false);
				bassCheck.setEnabled(false);
				sopranoVoiceCombo.setEnabled(false);
				altoVoiceCombo.setEnabled(false);
				tenorVoiceCombo.setEnabled(false);
				bassVoiceCombo.setEnabled(false);
				sopranoInstrumentCombo.setEnabled(false);
				altoInstrumentCombo.setEnabled(false);
				tenorInstrumentCombo.setEnabled(false);
				bassInstrumentCombo.setEnabled(false);				
				
			}
				setFocusOnSVGCanvas();
		}
		
	}

	/**
	 * Only mouseExited does any work; the other events are ignored.
	 */
	/**
	 * Shows the hover image on mouse entry and runs each action on mouse release; press, click and
	 * exit do nothing.
	 */
	/**
	 * Listener shared by the toolbar buttons. A click performs one step. A press swaps in the
	 * pressed image and, for repeatable buttons, starts a timer that repeats the step while the
	 * button is held. Because the timer's first tick comes after 200 ms, a quick click moves only
	 * once. A longer hold adds one step per tick, and Swing still reports a click on release if
	 * the mouse did not move.
	 */
	class ButtonMouseAdapter implements MouseListener {

		@Override
		public void mouseClicked(MouseEvent event) {
			if (event.getSource() == upDirectionButton) {

				// The "square" cursor element stores the id of the selected element in
				// selectedObjectId. Without a square, null is passed on to the focus shift.
				Element selObjForUpButton = null;
				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					selObjForUpButton = document.getElementById(selectedId);
				}

				new OnKeyPressAction().shiftFocusVerticallyOnStaffNotes(selObjForUpButton, true);

			} else if (event.getSource() == downDirectionButton) {
				Element selObjForUpButton = null;
				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					selObjForUpButton = document.getElementById(selectedId);
				}
				new OnKeyPressAction().shiftFocusVerticallyOnStaffNotes(selObjForUpButton, false);

			} else if (event.getSource() == leftDirectionButton) {
				// With the static-cursor box ticked, left and right move the square cursor itself
				// instead of shifting focus between staff notes.
				if (!staticCursorPositionCheckBox.isSelected()) {
					Element selObjForUpButton = null;
					Element squareObject = document.getElementById("square");

					if (squareObject != null) {
						String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
						selObjForUpButton = document.getElementById(selectedId);
					}

					new OnKeyPressAction().shiftFocusHorizontallyOnStaffNotes(selObjForUpButton, false);
				} else {
					shiftSquareCursorToLeftSideForStaticCursor();
				}

			} else if (event.getSource() == rightDirectionButton) {
				if (!staticCursorPositionCheckBox.isSelected()) {
					Element selObjForUpButton = null;
					Element squareObject = document.getElementById("square");

					if (squareObject != null) {
						String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
						selObjForUpButton = document.getElementById(selectedId);
					}
					new OnKeyPressAction().shiftFocusHorizontallyOnStaffNotes(selObjForUpButton, true);
				} else {
					shiftSquareCursorToRightSideForStaticCursor();
				}

			} else if (event.getSource() == upNudgeButton) {
				nudgeUpward();
			} else if (event.getSource() == downNudgeButton) {
				nudgeDownward();
			}

			else if (event.getSource() == goToNextBarButton) {
				Element selObjForUpButton = null;
				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					selObjForUpButton = document.getElementById(selectedId);
				}
				// A jump happens only if the square points at an existing element. The bar number
				// itself comes from Note.getSelectedObject(), not from that element.
				if (selObjForUpButton != null) {
					if (!staticCursorPositionCheckBox.isSelected()) {
						Element objectSelected = Note.getSelectedObject();
						// Integer.parseInt throws NumberFormatException if BarNumber is missing or
						// not numeric.
						String barNo = objectSelected.getAttribute("BarNumber");

						int nextBarNo = Integer.parseInt(barNo);
						nextBarNo++;
						// Example: with BarNumber "4", nextBarNo is 5. The jump happens when
						// totalBars is 5 or more and does nothing when it is 4.
						if (totalBars >= nextBarNo) {
							// goToHome runs first and goToBarNo then moves from the start
							// position. Keep this order.
							goToHome();
							goToBarNo(objectSelected, nextBarNo);
						}
					} else {
						shiftSquareCursorToRightSideForStaticCursor();
					}
				}
			}

			else if (event.getSource() == goToPrevBarButton) {

				Element focusObj = null;

				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					focusObj = document.getElementById(selectedId);
				}

				if (focusObj != null) {
					if (!staticCursorPositionCheckBox.isSelected()) {
						Element objectSelected = Note.getSelectedObject();
						String barNo = objectSelected.getAttribute("BarNumber");

						int barNoOp = Integer.parseInt(barNo);
						barNoOp--;

						int itemCount = 1;

						// If an element "Bar0" exists, the lowest bar is 0; otherwise it is 1.
						Element bar0Element = document.getElementById("Bar0");
						boolean barZeroPresent = false;
						if (bar0Element != null)
							barZeroPresent = true;

						// Example without Bar0: BarNumber "1" gives 0, which is below 1, so
						// nothing happens. BarNumber "2" gives 1, so only goToHome runs.
						if (barZeroPresent && barNoOp < 0)
							return;
						if (!barZeroPresent && barNoOp < 1)
							return;

						goToHome();

						// The first bar is the home position, so goToBarNo is skipped for it.
						if (barZeroPresent && barNoOp == 0 || (!barZeroPresent && barNoOp == 1)) {
							// the first bar is already reached by goToHome()
						} else {
							goToBarNo(objectSelected, barNoOp);
						}

					} else {
						shiftSquareCursorToLeftSideForStaticCursor();
					}
				}

			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {
				// Hovering any control other than the note button closes the note-entry popup, and
				// nulls it so it is rebuilt on the next hover.
				if((e.getSource()!=deleteInsertNoteButton)&&(NoteEntries.getInstance().noteEntriesPanelPopUp!=null)){
					NoteEntries.getInstance().noteEntriesPanelPopUp.hide();
					NoteEntries.getInstance().noteEntriesPanelPopUp=null;
				}
			// Each icon belongs to its button, so changing the icon's image changes what the
			// button shows.
			if (e.getSource() == addEmptyBarButton) {
				addEmptyBarIcon.setImage(addBarButtonOverImage);
			} else if (e.getSource() == addNewChordButton) {
				addChordIcon.setImage(addChordButtonOverImage);
			} else if (e.getSource() == shorterNoteLengthButton) {
				shorterIcon.setImage(shorterButtonOverImage);
			} else if (e.getSource() == longerNoteLengthButton) {
				longerIcon.setImage(longerButtonOverImage);
			} else if (e.getSource() == insertTripletButton) {
				insertTripletImageIcon.setImage(insertTripletButtonOverImage);
			} else if (e.getSource() == removeTripletButton) {
				removeTripletImageIcon.setImage(removeTripletButtonOverImage);
			} else if (e.getSource() == deleteInsertNoteButton) {
				// Hovering the note button builds and opens the popup; a failure is only printed,
				// so the hover image is still set.
				NoteEntries.getInstance().createNoteEntriesPanel();
				try{NoteEntries.getInstance().invokeNoteEntryPopUp();}catch(Exception ee){ee.printStackTrace();}
				deleteInsertIcon.setImage(deleteInsertButtonOverImage);
			} else if (e.getSource() == deleteInsertChordButton) {
				deleteInsertChordImageIcon.setImage(deleteInsertChordButtonOverImage);				
				 
			} else if (e.getSource() == tieUntieButton) {
				  tieUntieIcon.setImage(tieUntieButtonOverImage);
			} else if (e.getSource() == upNudgeButton) {
				upNudgeImageIcon.setImage(upNudgeButtonOverImage);
			} else if (e.getSource() == downNudgeButton) {
				downNudgeImageIcon.setImage(downNudgeButtonOverImage);
			} else if (e.getSource() == undoButton) {
				undoIcon.setImage(undoButtonOverImage);				
			} else if (e.getSource() == redoButton) {
				redoIcon.setImage(redoButtonOverImage);				
			} else if (e.getSource() == goToButton) {
				gotoImageIcon.setImage(gotoOverImage);				
			} else if (e.getSource() == homeButton) {
				homeButtonImageIcon.setImage(homeButtonOverImage);				
			} else if (e.getSource() == endButton) {
				endButtonImageIcon.setImage(endButtonOverImage);				
			} else if (e.getSource() == goToNextBarButton) {
				goToNextBarImageIcon.setImage(goToNextBarButtonOverImage);
			} else if (e.getSource() == goToPrevBarButton) {
				goToPrevBarImageIcon.setImage(goToPrevBarButtonOverImage);
			} else if (e.getSource() == upDirectionButton) {
				upDirectionImageIcon.setImage(upDirectionButtonOverImage);
			} else if (e.getSource() == rightDirectionButton) {
				rightDirectionImageIcon.setImage(rightDirectionButtonOverImage);
			} else if (e.getSource() == downDirectionButton) {
				downDirectionImageIcon.setImage(downDirectionButtonOverImage);		
			} else if (e.getSource() == leftDirectionButton) {
				leftDirectionImageIcon.setImage(leftDirectionButtonOverImage);
			} else if (e.getSource() == playNoteOrChordButton) {
				playNoteOrChordImageIcon.setImage(playNoteOrChordButtonOverImage);
			}
		}
		public void mouseExited(MouseEvent e) {
			// Stops the press timer so it does not keep firing once the pointer leaves the button.
			if(mousePressedTimer != null) {
				mousePressedTimer.stop();
			}

			// Puts the exited button's icon back to its up image. A source that matches none of
			// these buttons is ignored.
			if(e.getSource() == addEmptyBarButton) {
				addEmptyBarIcon.setImage(addBarButtonUpImage) ;
			} else if (e.getSource() == addNewChordButton) {
				addChordIcon.setImage(addChordButtonUpImage);
			} else if (e.getSource() == shorterNoteLengthButton) {
				shorterIcon.setImage(shorterButtonUpImage) ;
			} else if (e.getSource() == longerNoteLengthButton) {
				longerIcon.setImage(longerButtonUpImage);
			} else if (e.getSource() == insertTripletButton) {
				insertTripletImageIcon.setImage(insertTripletButtonUpImage) ;
			} else if (e.getSource() == removeTripletButton) {
				removeTripletImageIcon.setImage(removeTripletButtonUpImage);
			} else if (e.getSource() == deleteInsertNoteButton) {
				deleteInsertIcon.setImage(deleteInsertButtonUpImage);
			} else if (e.getSource() == deleteInsertChordButton) {
				deleteInsertChordImageIcon.setImage(deleteInsertChordButtonUpImage) ;
			} else if (e.getSource() == tieUntieButton) {
				tieUntieIcon.setImage(tieUntieButtonUpImage);
			} else if (e.getSource() == upNudgeButton) {
				upNudgeImageIcon.setImage(upNudgeButtonUpImage);
			} else if (e.getSource() == downNudgeButton) {
				downNudgeImageIcon.setImage(downNudgeButtonUpImage);
			} else if (e.getSource() == undoButton) {
				undoIcon.setImage(undoButtonUpImage);
			} else if (e.getSource() == redoButton) {
				redoIcon.setImage(redoButtonUpImage);
			} else if (e.getSource() == goToButton) {
				gotoImageIcon.setImage(gotoUpImage) ;
			} else if (e.getSource() == homeButton) {
				homeButtonImageIcon.setImage(homeButtonUpImage);
			} else if (e.getSource() == endButton) {
				endButtonImageIcon.setImage(endButtonUpImage);
			} else if (e.getSource() == goToNextBarButton) {
				goToNextBarImageIcon.setImage(goToNextBarButtonUpImage);
			} else if (e.getSource() == goToPrevBarButton) {
				goToPrevBarImageIcon.setImage(goToPrevBarButtonUpImage) ;
			} else if (e.getSource() == upDirectionButton) {
				upDirectionImageIcon.setImage(upDirectionButtonUpImage);
			} else if (e.getSource() == rightDirectionButton) {
				rightDirectionImageIcon.setImage(rightDirectionButtonUpImage);
			} else if (e.getSource() == downDirectionButton) {
				downDirectionImageIcon.setImage(downDirectionButtonUpImage);
			} else if (e.getSource() == leftDirectionButton) {
				leftDirectionImageIcon.setImage(leftDirectionButtonUpImage);
			} else if (e.getSource() == playNoteOrChordButton) {
				playNoteOrChordImageIcon.setImage(playNoteOrChordButtonUpImage);
			}
		}

		@Override
		public void mousePressed(MouseEvent event) {

			if (event.getSource() == addEmptyBarButton) {
				addEmptyBarIcon.setImage(addBarButtonDownImage);
			}

			else if (event.getSource() == addNewChordButton) {
				addChordIcon.setImage(addChordButtonDownImage);
			} else if (event.getSource() == shorterNoteLengthButton) {
				shorterIcon.setImage(shorterButtonDownImage);
			} else if (event.getSource() == longerNoteLengthButton) {
				longerIcon.setImage(longerButtonDownImage);
			} else if (event.getSource() == insertTripletButton) {
				insertTripletImageIcon.setImage(insertTripletButtonDownImage);
			} else if (event.getSource() == removeTripletButton) {
				removeTripletImageIcon.setImage(removeTripletButtonDownImage);
			} else if (event.getSource() == deleteInsertNoteButton) {
				deleteInsertIcon.setImage(deleteInsertButtonDownImage);
			} else if (event.getSource() == deleteInsertChordButton) {
				deleteInsertChordImageIcon.setImage(deleteInsertChordButtonDownImage);
			}

			else if (event.getSource() == tieUntieButton) {
				tieUntieIcon.setImage(tieUntieButtonDownImage);
			}

			else if (event.getSource() == upNudgeButton) {
				upNudgeImageIcon.setImage(upNudgeButtonDownImage);
				// javax.swing.Timer uses the 200 ms delay both as the first wait and as the repeat
				// interval, so holding the button nudges five times a second until release.
				mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						nudgeUpward();
					}
				});
				// With coalescing off, ticks that pile up while the event thread is busy are all
				// delivered. Each one performs a full step, so none are merged away.
				mousePressedTimer.setCoalesce(false);
				mousePressedTimer.start();
			}

			else if (event.getSource() == downNudgeButton) {
				downNudgeImageIcon.setImage(downNudgeButtonDownImage);
				mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						nudgeDownward();
					}
				});
				mousePressedTimer.setCoalesce(false);
				mousePressedTimer.start();
			}

			else if (event.getSource() == undoButton) {
				undoIcon.setImage(undoButtonDownImage);
			} else if (event.getSource() == redoButton) {
				redoIcon.setImage(redoButtonDownImage);
			} else if (event.getSource() == goToButton) {
				gotoImageIcon.setImage(gotoDownImage);
			} else if (event.getSource() == homeButton) {
				homeButtonImageIcon.setImage(homeButtonDownImage);
			} else if (event.getSource() == endButton) {
				endButtonImageIcon.setImage(endButtonDownImage);
			}

			else if (event.getSource() == goToNextBarButton) {
				goToNextBarImageIcon.setImage(goToNextBarButtonDownImage);
				Element focusObj = null;
				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					focusObj = document.getElementById(selectedId);
				}

				if (focusObj != null) {
					if (!staticCursorPositionCheckBox.isSelected()) {
						// The bar is re-read from the current selection on every tick, so each
						// tick advances one bar past wherever the previous tick landed. It stops
						// once totalBars is reached.
						mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								Element objectSelected = Note.getSelectedObject();

								String barNo = objectSelected.getAttribute("BarNumber");
								int nextBarNo = Integer.parseInt(barNo);
								nextBarNo++;

								if (totalBars >= nextBarNo) {
									goToHome();
									goToBarNo(objectSelected, nextBarNo);
								}
							}
						});
						mousePressedTimer.setCoalesce(false);
						mousePressedTimer.start();
					} else {
						// Static-cursor mode repeats every 50 ms, four times as fast as bar jumps.
						mousePressedTimer = new javax.swing.Timer(50, new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								shiftSquareCursorToRightSideForStaticCursor();
							}
						});

						mousePressedTimer.setCoalesce(false);
						mousePressedTimer.start();
					}
				}

			}

			else if (event.getSource() == goToPrevBarButton) {
				goToPrevBarImageIcon.setImage(goToPrevBarButtonDownImage);
				Element focusObj = null;
				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					focusObj = document.getElementById(selectedId);
				}

				if (focusObj != null) {
					if (!staticCursorPositionCheckBox.isSelected()) {

						mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent ke) {
								Element objectSelected = Note.getSelectedObject();

								String barNo = objectSelected.getAttribute("BarNumber");
								int itemCount;

								if (isbarStartsFromZeroBar == false)
									itemCount = goToCombo.getItemCount();
								else {
									itemCount = goToCombo.getItemCount() - 1;
								}

								goToHome();
								goToBarNo(objectSelected, itemCount);
							}
						});
						mousePressedTimer.setCoalesce(false);
						mousePressedTimer.start();
					} else {
						mousePressedTimer = new javax.swing.Timer(50, new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								shiftSquareCursorToLeftSideForStaticCursor();
							}
						});

						mousePressedTimer.setCoalesce(false);
						mousePressedTimer.start();
					}
				}

			}

			else if (event.getSource() == upDirectionButton) {
				upDirectionImageIcon.setImage(upDirectionButtonDownImage);
				mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent ke) {
						OnUpArrowKeyPressedActionExt function = new OnUpArrowKeyPressedActionExt();
						function.run();
					}
				});
				mousePressedTimer.setCoalesce(false);
				mousePressedTimer.start();
			}

			else if (event.getSource() == rightDirectionButton) {
				rightDirectionImageIcon.setImage(rightDirectionButtonDownImage);
				if (!staticCursorPositionCheckBox.isSelected()) {
					mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent ke) {


							// Unlike the other direction handlers, this one does not run the
							// action directly on the Swing timer thread. It queues it on the
							// canvas's update-manager run queue, so the document change runs on
							// the canvas's update thread.
							svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new OnRightArrowKeyPressedActionExt());

						}
					});
					mousePressedTimer.setCoalesce(false);
					mousePressedTimer.start();
				} else {
					mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent ke) {
							shiftSquareCursorToRightSideForStaticCursor();

						}
					});
					mousePressedTimer.setCoalesce(false);
					mousePressedTimer.start();
				}
			}

			else if (event.getSource() == leftDirectionButton) {
				leftDirectionImageIcon.setImage(leftDirectionButtonDownImage);
				if (!staticCursorPositionCheckBox.isSelected()) {
					mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent ke) {
							OnLeftArrowKeyPressedActionExt function = new OnLeftArrowKeyPressedActionExt();
							function.run();
						}
					});
					mousePressedTimer.setCoalesce(false);
					mousePressedTimer.start();
				} else {
					mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent ke) {
							shiftSquareCursorToLeftSideForStaticCursor();
						}
					});
					mousePressedTimer.setCoalesce(false);
					mousePressedTimer.start();
				}
			}

			else if (event.getSource() == downDirectionButton) {
				downDirectionImageIcon.setImage(downDirectionButtonDownImage);
				mousePressedTimer = new javax.swing.Timer(200, new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent ke) {


						OnDownArrowKeyPressedActionExt function = new OnDownArrowKeyPressedActionExt();
						function.run();
					}
				});
				mousePressedTimer.setCoalesce(false);
				mousePressedTimer.start();
			}

			else if (event.getSource() == playNoteOrChordButton) {
				playNoteOrChordImageIcon.setImage(playNoteOrChordButtonDownImage);

				Element nextSelectedNode = null;

				Element squareObject = document.getElementById("square");

				if (squareObject != null) {
					String selectedId = squareObject.getAttributeNS(null, "selectedObjectId");
					nextSelectedNode = document.getElementById(selectedId);
				}
				if (nextSelectedNode != null) {
					// Plays the selection, then runs the harmony checks that match the current
					// play mode.
					getInstance().playChord(nextSelectedNode, false);
					// Figured bass calculation and instant error checking
					if (application.isPlayChordAllMode() || application.isPlayChordMode()) {
						// The fetched instance is stored in the static harmonyChecker field, which
						// the note-mode branch below also reads.
						harmonyChecker = HarmonyChecker.getHarmonyCheckerInstnce();
						harmonyChecker.performFiguredBassCalculation(nextSelectedNode);
					}
					if (application.isPlayNoteMode()) {
						harmonyChecker.performErrorCheckingForNoteAndStepNavigation(nextSelectedNode);
					}
				}

			}

			// Clicking a button takes keyboard focus, so focus is handed back to the canvas after
			// every press and the arrow keys keep reaching it.
			setFocusOnSVGCanvas();
		}

		@Override
		public void mouseReleased(MouseEvent e) {

			// This branch and the nudge-down one test with a plain if. When a timer is running
			// they return early, which also skips the focus call at the end of the method.
			if (e.getSource() == upNudgeButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					// Stopping and then nulling the timer ends the repeat. The null also tells
					// later releases that no repeat is active.
					mousePressedTimer.stop();
					upNudgeImageIcon.setImage(upNudgeButton == null ? upNudgeButtonUpImage : upNudgeButtonUpImage);
					mousePressedTimer = null;
					return;
				}
				upNudgeImageIcon.setImage(upNudgeButton == null ? upNudgeButtonUpImage : upNudgeButtonUpImage);
			}

			if (e.getSource() == downNudgeButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					downNudgeImageIcon.setImage(downNudgeButton == null ? downNudgeButtonUpImage : downNudgeButtonUpImage);
					mousePressedTimer = null;
					return;
				}
				downNudgeImageIcon.setImage(downNudgeButton == null ? downNudgeButtonUpImage : downNudgeButtonUpImage);
			}

			else if (e.getSource() == addEmptyBarButton) {
				addEmptyBarIcon.setImage(addBarButtonDownImage);
			}

			else if (e.getSource() == addNewChordButton) {
				addChordIcon.setImage(addChordButtonDownImage);
			}

			else if (e.getSource() == tieUntieButton) {
				tieUntieIcon.setImage(tieUntieButtonDownImage);
			}

			else if (e.getSource() == shorterNoteLengthButton) {
				shorterIcon.setImage(shorterButtonDownImage);
			} else if (e.getSource() == longerNoteLengthButton) {
				longerIcon.setImage(longerButtonDownImage);
			} else if (e.getSource() == insertTripletButton) {
				insertTripletImageIcon.setImage(insertTripletButtonDownImage);
			} else if (e.getSource() == removeTripletButton) {
				removeTripletImageIcon.setImage(removeTripletButtonDownImage);
			} else if (e.getSource() == deleteInsertNoteButton) {
				deleteInsertIcon.setImage(deleteInsertButtonDownImage);
			} else if (e.getSource() == deleteInsertChordButton) {
				deleteInsertChordImageIcon.setImage(deleteInsertChordButtonDownImage);
			}

			else if (e.getSource() == goToNextBarButton) {
				// The next- and previous-bar timers exist only when a selection was found on
				// press. Without a selection, just the image is reset.
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					goToNextBarImageIcon.setImage(goToNextBarButton == null ? goToNextBarButtonUpImage : goToNextBarButtonUpImage);
					mousePressedTimer = null;
					return;
				}
				goToNextBarImageIcon.setImage(goToNextBarButton == null ? goToNextBarButtonUpImage : goToNextBarButtonUpImage);
			} else if (e.getSource() == goToPrevBarButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					goToPrevBarImageIcon.setImage(goToPrevBarButton == null ? goToPrevBarButtonUpImage : goToPrevBarButtonUpImage);
					mousePressedTimer = null;
					return;
				}
				goToPrevBarImageIcon.setImage(goToPrevBarButton == null ? goToPrevBarButtonUpImage : goToPrevBarButtonUpImage);
			}

			else if (e.getSource() == upDirectionButton) {
				// The direction buttons reset their image only when a timer was running. A release
				// with no active timer changes nothing here.
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					upDirectionImageIcon.setImage(upDirectionButton == null ? upDirectionButtonUpImage : upDirectionButtonUpImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (e.getSource() == rightDirectionButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					rightDirectionImageIcon.setImage(rightDirectionButton == null ? rightDirectionButtonUpImage : rightDirectionButtonUpImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (e.getSource() == leftDirectionButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					leftDirectionImageIcon.setImage(leftDirectionButton == null ? leftDirectionButtonUpImage : leftDirectionButtonUpImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (e.getSource() == downDirectionButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					downDirectionImageIcon.setImage(downDirectionButton == null ? downDirectionButtonUpImage : downDirectionButtonUpImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (e.getSource() == endButton) {
				endButtonImageIcon.setImage(endButtonDownImage);
			}
			else if (e.getSource() == goToButton) {
				gotoImageIcon.setImage(gotoDownImage);
			}

			else if (e.getSource() == homeButton) {
				homeButtonImageIcon.setImage(homeButtonDownImage);
			} else if (e.getSource() == undoButton) {
				undoIcon.setImage(undoButtonDownImage);
			} else if (e.getSource() == redoButton) {
				redoIcon.setImage(redoButtonDownImage);
			}

			else if (e.getSource() == playNoteOrChordButton) {
				playNoteOrChordImageIcon.setImage(playNoteOrChordButtonDownImage);
			}


			// Runs before any source check, so the timer stops even for controls this method does
			// not handle.
			if(mousePressedTimer!=null)
				mousePressedTimer.stop();
			
			// The button's enabled state also gates the menu item, so a disabled button blocks
			// both.
			if (e.getSource() == addEmptyBarButton ||e.getSource()==addEmptyBarItem) {			
	
			addEmptyBarIcon.setImage(addBarButtonOverImage);
				if (addEmptyBarButton.isEnabled()) {
					// ignore a new request while the previous one is still within its delay
					if (delayThreadAddBar != null&&delayThreadAddBar.isAlive())
						return;
					Delay delay = new Delay();
					delayThreadAddBar = new Thread(delay);
					// A daemon thread does not keep the JVM running on exit.
					delayThreadAddBar.setDaemon(true);
					delayThreadAddBar.start();
					// Runs only after the delay thread has started, so a second release during the
					// delay hits the alive check.
					addEmptyBar();
				}
			}
			
				else if(e.getSource() == removeLastBarItem){
					
					// The score always keeps at least one bar. Returning here also skips the
					// refocus at the end.
					if(isOnlyOneBarAvailableInScore())
						return;
					
					// Only an empty last bar can be removed. Its info goes onto the redo stack
					// before the bar is removed, so the removal can be redone.
					if(isLastBarEmpty()){
						lastScoreInfo = !lastBarInfoStack.isEmpty()?lastBarInfoStack.pop():null;
						if(lastScoreInfo != null){
							redoStack.push(lastScoreInfo);	
							removeLastScoreBar(lastScoreInfo);
						}
					}else{
						JOptionPane.showMessageDialog(mainPanel,"<html>The last bar is not empty! You must delete all the <BR> notes in the last bar before you can remove it.</html>");
					}
				}
				else if (e.getSource() == addNewChordButton) {
					addChordIcon.setImage(addChordButtonOverImage);
					
					// Without a clicked grid button, the default add-chord path runs. Otherwise
					// the harmony builder is created on first use before the grid chord is added.
					if(!ChordGridSelector.getInstance().isAnyChordGridButtonClicked){
						// The loading frame is shown and hidden on its own thread while the chord
						// is added on this one.
						Thread loadingFrame = new Thread(new Runnable() {
							@Override
							public void run() {
								createAndShowLoadingFrame();
								hideLoadingFrame();
							}
						});
						loadingFrame.start();
						addNewChord();
					}
					else{
						if(HarmonyBuilder.builderInstance == null){
							HarmonyBuilder.builderInstance =new HarmonyBuilder();
						}
						Thread loadingFrame = new Thread(new Runnable() {
							@Override
							public void run() {
								createAndShowLoadingFrame();
								hideLoadingFrame();
							}
						});
						loadingFrame.start();
						ChordGridSelector.getInstance().addChordOfGridToScore(ChordGridSelector.getInstance().value);
					}
				}  else if (e.getSource() == splitBinaryItem) {
					performSplitRhythm(isBinaryMode);
				} else if (e.getSource() == shorterNoteLengthButton) {
					shorterIcon.setImage(shorterButtonOverImage);
					performShorterNoteLength(isBinaryMode);
				} else if (e.getSource() == meldBinaryItem) {
					performMeldRhythm(isBinaryMode);
				} else if (e.getSource() == longerNoteLengthButton) {
					longerIcon.setImage(longerButtonOverImage);
					performLongerNoteLength(isBinaryMode);
				} else if (e.getSource() == removeTripletButton) {
					removeTripletImageIcon.setImage(removeTripletButtonOverImage);
					// The triplet buttons pass the inverse of isBinaryMode, so the same split and
					// meld routines handle triplets.
					performMeldRhythmForRemoveTriplet(!isBinaryMode);
				} else if (e.getSource() == insertTripletButton) {
					insertTripletImageIcon.setImage(insertTripletButtonOverImage);
					performSplitRhythm(!isBinaryMode);
				} else if (e.getSource() == deleteInsertNoteButton || e.getSource() == deleteInsertNoteItem) {
					// Releasing on the note button also closes any open popup before the note
					// action runs.
					if(NoteEntries.getInstance().noteEntriesPanelPopUp!=null){
						NoteEntries.getInstance().noteEntriesPanelPopUp.hide();
						NoteEntries.getInstance().noteEntriesPanelPopUp=null;
					}
					deleteInsertIcon.setImage(deleteInsertButtonOverImage);		
					performDeleteInsertNote();				
				} else if(e.getSource()== deleteInsertChordButton){
					deleteInsertChordImageIcon.setImage(deleteInsertChordButtonOverImage);
					
					// The grid chord is used only when the checkbox is ticked and a grid value
					// exists; otherwise the default chord is added.
					if(fromGridCheckBox.isSelected() && ChordGridSelector.getInstance().value!=null){
						if(HarmonyBuilder.builderInstance == null){
							HarmonyBuilder.builderInstance =new HarmonyBuilder();
						}
						ChordGridSelector.getInstance().addChordOfGridToScore(ChordGridSelector.getInstance().value);
					}else{						
						addNewChord();
					}
				}
				else if(e.getSource().equals(massDeleteItem)){
					Set selectedChordKeys = SVGApplication.getInstance().getSVGContentSelector().getChordSelectionListener().getSelectedChordKeys();				
					MassDeleteAction runnable = new MassDeleteAction(selectedChordKeys);
					// Batik expects changes to a displayed document to run on the update manager's
					// queue, so the deletion runs later on that thread, not on this one.
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(runnable);
				}else if (e.getSource() == tieUntieButton || e.getSource()==tieUntieItem ) {
					tieUntieIcon.setImage(tieUntieButtonOverImage);
					performTieUntie();
				}else if(e.getSource()== upNudgeButton){
					// The nudge, bar-step and direction buttons only restore their hover image and
					// repaint here.
					upNudgeImageIcon.setImage(upNudgeButtonOverImage);
					 upNudgeButton.repaint();
				}else if(e.getSource()== downNudgeButton){
					downNudgeImageIcon.setImage(downNudgeButtonOverImage);
					 downNudgeButton.repaint();
				}
				
				else if(e.getSource() == undoButton){
					undoIcon.setImage(undoButtonOverImage);
					performUndo(undoStack, redoStack, false);
				}
				else if(e.getSource() == redoButton){

					redoIcon.setImage(redoButtonOverImage);
					performRedo(redoStack, false);
				}else if(e.getSource() == homeButton ||e.getSource()== homeItem){
					homeButtonImageIcon.setImage(homeButtonOverImage);
					goToHome();
				}else if(e.getSource() == goToButton){
					gotoImageIcon.setImage(gotoOverImage);
					
				}else if((e.getSource() == endButton)||(e.getSource() == endItem)){
					endButtonImageIcon.setImage(endButtonOverImage);
					Element focussedElement = null;
					// The "square" element's selectedObjectId attribute names the focused element;
					// if either lookup fails, nothing happens.
					Element square = document.getElementById("square");
					if(square != null){
						String focussedElementId = square.getAttributeNS(null, "selectedObjectId");
						focussedElement = document.getElementById(focussedElementId);
					}
					if (focussedElement != null) {
						goToEnd(focussedElement);
					}
					
				}else if(e.getSource() == goToNextBarButton){
					goToNextBarImageIcon.setImage(goToNextBarButtonOverImage);
					 goToNextBarButton.repaint();
					
				}else if(e.getSource() == goToPrevBarButton){
					goToPrevBarImageIcon.setImage(goToPrevBarButtonOverImage);
					 goToPrevBarButton.repaint();
					
				}
				else if(e.getSource() == upArrowButton){
					// The focussedElement passed below is null when there is no "square" element
					// or its id matches nothing.
					svgCanvas.grabFocus();
					
					Element focussedElement = null;
					Element square = document.getElementById("square");
					if(square != null){
						String focussedElementId = square.getAttributeNS(null, "selectedObjectId");
						focussedElement = document.getElementById(focussedElementId);
					}
					OnKeyPressAction keyAction = new OnKeyPressAction();
					keyAction.shiftFocusVerticallyOnStaffNotes(focussedElement, true);
				}
				else if(e.getSource()==downArrowButton){
					Element focussedElement = null;
					Element square = document.getElementById("square");
					if(square != null){
						String focussedElementId = square.getAttributeNS(null, "selectedObjectId");
						focussedElement = document.getElementById(focussedElementId);
					}
					OnKeyPressAction keyAction = new OnKeyPressAction();
					keyAction.shiftFocusVerticallyOnStaffNotes(focussedElement, false);
				}
				else if(e.getSource()==leftArrowButton){
					
					Element focussedElement = null;
					Element square = document.getElementById("square");
					if(square != null){
						String focussedElementId = square.getAttributeNS(null, "selectedObjectId");
						focussedElement = document.getElementById(focussedElementId);
					}
					OnKeyPressAction keyAction = new OnKeyPressAction();
					keyAction.shiftFocusHorizontallyOnStaffNotes(focussedElement, false);
				}
				else if(e.getSource() == rightArrowButton){
					
					Element focussedElement = null;
					Element square = document.getElementById("square");
					if(square != null){
						String focussedElementId = square.getAttributeNS(null, "selectedObjectId");
						focussedElement = document.getElementById(focussedElementId);
					}
					OnKeyPressAction keyAction = new OnKeyPressAction();
					keyAction.shiftFocusHorizontallyOnStaffNotes(focussedElement, true);
				}
				else if(e.getSource() == upDirectionButton){
					upDirectionImageIcon.setImage(upDirectionButtonOverImage);
					upDirectionButton.repaint();
				}
				else if(e.getSource() == rightDirectionButton){
					rightDirectionImageIcon.setImage(rightDirectionButtonOverImage);
					rightDirectionButton.repaint();
				}
				else if(e.getSource() == downDirectionButton){
					downDirectionImageIcon.setImage(downDirectionButtonOverImage);
					downDirectionButton.repaint();
				}
				else if(e.getSource() == leftDirectionButton){
					leftDirectionImageIcon.setImage(leftDirectionButtonOverImage);
					leftDirectionButton.repaint();
				}
				else if(e.getSource() == playNoteOrChordButton){
					playNoteOrChordImageIcon.setImage(playNoteOrChordButtonOverImage);
				}

			// Restores canvas focus after releases that did not return early above.
			// Returns keyboard focus to the canvas after every handled release, except the early
			// returns above.
			setFocusOnSVGCanvas();

		}

	}
	/**
	 * Timer task that writes a backup copy of the score document. It does nothing unless saving is
	 * enabled and the auto-save box is ticked.
	 */
	class AutoSaveThread extends java.util.TimerTask {
		public void run() {
			if(saveItem.isEnabled() && autoSaveCheckBox.isSelected()) {
				// The filter description doubles as the file extension, so an autoSaveFilePath of
				// "/tmp" gives "/tmp/autosaved_backup.HaB".
				String fn = autoSaveFilePath + "/autosaved_backup." + fileFilter.getDescription() ;
				if (fn != null) {
					if(document != null) {
						// The "square" element is taken out before writing so that it is not
						// stored in the backup file.
						Element e = document.getElementById("square") ;
						try {
							// If "square" is not a child of "g", the DOMException is ignored and
							// the save still goes ahead. A score with no "square" has none to take out.
							if(e != null) document.getElementById("g").removeChild(e);
						}
						catch(DOMException domEx1) {}

						try {
							applyFilesettings() ;
							new GrantAllFilePermissions(fn).permitAllFilePermission();
                            BufferedWriter br = new BufferedWriter(new FileWriter(fn));

							DOMUtilities.writeDocument(document, br) ;
							br.close();
						} catch (IOException fnf) {

							JOptionPane.showMessageDialog(mainPanel, "Error occured in saving the file");
							fnf.printStackTrace();
							if(ISDEBUG) {
								// The logger is only used when not running as an applet.
								if(!runningFromApplet)  getLogger().error(fnf.getMessage(),fnf);
							}
						}
						// This runs after the write whether it succeeded or failed, so the removed
						// element is put back in both cases.
						restoreRemovedStuffAfterSavingFile(e) ;
					}
				}
			}
		}
	}

	/**
	 * Removes every note of the selected chord one at a time and pushes an undo record for each
	 * note before it goes. Both key-signature maps need an entry for currentKeySignature. The
	 * chord-referral array must also be at least as long as the chord.
	 */
	class RemoveChordThread implements Runnable {

		public void run() {
			Element element = Note.getSelectedObject();
			Note returnedNote = Note.getKeyAndPositionInArray(element) ;
			Integer key = returnedNote.key ;
			int notePositionInArray = returnedNote.notePositionInArray ;
			String oldSymbol = null ;
			int[] noteDirectionArray = (int[]) NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature) ;
			int[] sequenceForNudging = (int[]) NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature) ;
			String currentNote = "" ;
			Object[] objectArray = Note.getChordByKey(key) ;
			boolean isEmptyChord = Note.isSelectedChordEmpty(objectArray) ;
			// An empty chord is left untouched, and nothing is pushed onto the undo stack.
			if(isEmptyChord) return ;
			else {
				// One record for the whole chord, pushed before its notes are removed, so
				// undoStack must already be set up.
				RemoveChordInfo info = new RemoveChordInfo(
						12,
						key, notePositionInArray,
						element.getAttributeNS(null, "noteLetter"));
				undoStack.push(info) ;
				// remove each note of the chord
				for(int j = 0; j < objectArray.length; j++) {
					Element noteElement = (Element)objectArray[j] ;
					Note n = Note.getKeyAndPositionInArray(noteElement) ;
					int notePositionInChord = j ;
					Integer keyFromNoteObject = n.key ;
					int keyInt = keyFromNoteObject.intValue() ;
					String noteLetter = null ;
					int directionIndex = noteDirectionArray[j] ;
					// The nudging sequence maps a direction to its depth. The pair is recorded on
					// the element as "direction:depth", for example "2:0".
					int depthIndex = sequenceForNudging[directionIndex] ;
					noteElement.setAttributeNS(null,"description-index", directionIndex+":" + depthIndex);
					int notePosition = NoteInformation.NOTEPOSITION[directionIndex][depthIndex] ;
					// Keeps the removal silent. The same false flag is passed to
					// DeleteInsertAction below.
					midiOn = false ;
					//simulate a click for removing
					handleNotePositioning(keyFromNoteObject, notePositionInChord, notePosition) ;
					Element keyElement = null ;
					if(document != null) {
						keyElement = document.getElementById("square");
						if(keyElement!= null) {
							// The DOM is only changed while the canvas update manager is running.
							// Otherwise only the simulated positioning click takes effect.
							if(svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
								Note removedNote = Note.getKeyAndPositionInArray(noteElement) ;
								Integer removedKey = removedNote.key ;
								int removedPositionInArray = removedNote.notePositionInArray ;
                                boolean insertFlag = false;
								// Rest elements are never passed to DeleteInsertAction.
								if(!ClassName.isRest(noteElement)){
									DeleteInsertAction dIA = new DeleteInsertAction(removedKey, removedPositionInArray, insertFlag, midiOn) ;
									dIA.run() ;
								}
							}
						}
					}

				}
			}
		}
	}


	/**
	 * Orders rows, which must be Vectors, by their value in column colIndex. Every row needs at
	 * least colIndex + 1 entries.
	 */
	public class ColumnSorter implements Comparator {
		int colIndex;

			/**
			 * This field shadows the outer static ascending, and only this field is read in
			 * compare.
			 */
			boolean ascending;



		ColumnSorter(int colIndex, boolean ascending) {
			this.colIndex = colIndex;
			this.ascending = ascending;
		}

		public int compare(Object a, Object b) {
			Vector v1 = (Vector) a;
			Vector v2 = (Vector) b;
			Object o1 = v1.get(colIndex);
			Object o2 = v2.get(colIndex);



			// Treat empty strings like nulls
			if (o1 instanceof String && ((String) o1).length() == 0) {
				o1 = null;
			}
			if (o2 instanceof String && ((String) o2).length() == 0) {
				o2 = null;
			}

			// Sort nulls so they appear last, regardless
			// of sort order

			if (o1 == null && o2 == null) {
				return 0;
			} else if (o1 == null) {
				return 1;
			} else if (o2 == null) {
				return -1;
			} else if (o1 instanceof Comparable) {
				if (ascending) {
					return ((Comparable) o1).compareTo(o2);
				}
				else {
					return ((Comparable) o2).compareTo(o1);
				}
			} else {
				// Values that are not Comparable are ordered by their toString text.
				if (ascending) {
					return o1.toString().compareTo(o2.toString());
				} else {
					return o2.toString().compareTo(o1.toString());

				}
			}
		}
	}
   
	
	}
