package com.sylador.editor.gui;

import com.sylador.editor.gui.listeners.TempoListener;
import com.sylador.editor.util.ExtensionFileFilter;
import com.sylador.harmonybuilder.RangesDialogBox;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Vector;
import javax.sound.midi.Instrument;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;

/**
 * Declares the image resources, toolbar and menu widgets, playback and voice
 * controls, and shared state used by the score editor's user interface.
 */
public class SVGApplication {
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
    private JComboBox tempoCombo = null;
    private TempoListener tempoListener = null;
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
    //-------------------------------------------
    public static JSVGCanvas svgCanvas = null;
    public static String parser = null;
    public static SAXSVGDocumentFactory factory = null;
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
    //variables for beginning section -end
    public static Object[] lastSelectedArray = null;
    public static Object lastSelectedObject = null;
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
    
}
