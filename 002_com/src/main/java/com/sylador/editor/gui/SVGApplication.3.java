package com.sylador.editor.gui;
import com.sylador.editor.gui.dom.util.Util;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.noteentries.NoteEntryBtnActionListener;
import com.sylador.editor.gui.print.Preview;
import com.sylador.editor.gui.score.AddEmptyBarInfo;
import com.sylador.editor.gui.score.LastAddedScoreInfo;
import com.sylador.editor.gui.score.timesignature.LastAddedScoreTimeSignInfo;
import com.sylador.editor.gui.tools.selector.SVGContentSelector;
import com.sylador.editor.midi.PlayNote;
import com.sylador.harmonychecker.ErrorChecker;
import com.sylador.harmonychecker.HarmonyChecker;
import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.crypto.SecretKey;
import javax.sound.midi.Instrument;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.PopupFactory;
import javax.swing.SpinnerModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.undo.UndoManager;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Main editor window state. Most of it is held in public static fields that other classes read and
 * write directly, so constructing a second instance overwrites the shared canvas, panel, factory
 * and player.
 */
public class SVGApplication {

	/**
	 * The Ui resource bundle.
	 */
	public static ResourceBundle harmonyBundle = null;

	/**
	 * The main panel.
	 */
	public static JPanel mainPanel = null;

	/**
	 * The total bars.
	 */
	public static int totalBars = -1;

	/**
	 * The application.
	 */
	public static SVGApplication application = null;

	/**
	 * The play single note.
	 */
	public static PlayNote playSingleNote = null;

	/**
	 * The note info.
	 */
	public static NoteInformation noteInformation = null;

	/**
	 * The note info map.
	 */
	public static Map noteInfoMap = null;

	/**
	 * The enharmonic equivalence combo box.
	 */
	public JComboBox enharmonicEquivalenceCombo = null;

	/**
	 * The checkbox for the midi setting
	 */
	private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");

	/**
	 * Boolean flag to check if midi is on
	 */
	private boolean midiOn = false;

	/**
	 * The svg canvas.
	 */
	public static JSVGCanvas svgCanvas = null;

	/**
	 * The factory.
	 */
	public static SAXSVGDocumentFactory factory = null;

	/**
	 * The loaded instruments.
	 */
	public static Instrument[] loadedInstruments = null;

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

	/**
	 * The harmony builder basic type.
	 */
	public static boolean harmonyBuilderBasicType = false;

	/**
	 * The harmony builder edu type.
	 */
	public static boolean harmonyBuilderEduType = false;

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
	 * The pressed timer.
	 */
	private Timer mousePressedTimer = null;

	/**
	 * The volume list.
	 */
	/* Holding the volumes ("mp","f",etc) */

	private static ArrayList<String> volumeList = new ArrayList<String>();

	/**
	 * The delay thread add bar.
	 */
	private Thread delayThreadAddBar = null;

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
	 * The last bar info stack.
	 */
	public static Stack<LastAddedScoreInfo> lastBarInfoStack = null;

	/**
	 * The last added time sign info stack.
	 */
	public static Stack<LastAddedScoreTimeSignInfo> lastAddedTimeSignInfoStack = null;

	/**
	 * The last score info.
	 */
	public static LastAddedScoreInfo lastScoreInfo = null;

	/**
	 * The added score time sign info.
	 */
	public static LastAddedScoreTimeSignInfo addedScoreTimeSignInfo = new LastAddedScoreTimeSignInfo();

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
			UIManager.setLookAndFeel(new WindowsLookAndFeel());
		} catch (Exception e) {
			// keep the default look and feel
		}
	}

}
