package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.actions.OnKeyPressAction;
import com.sylador.editor.gui.actions.SaveCompositionBeforeExit;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.activation.DefaultActivationConstants;
import com.sylador.editor.gui.activation.HandleMacIdAndKey;
import com.sylador.editor.gui.activation.trial.TrialUtil;
import com.sylador.editor.gui.listeners.CanvasMouseListener;
import com.sylador.editor.gui.listeners.TempoListener;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceListener;
import com.sylador.editor.gui.score.keysignature.KeySignListener;
import com.sylador.editor.gui.score.timesignature.TimeSignListener;
import com.sylador.editor.gui.tools.Arrow;
import com.sylador.editor.midi.PlayChord;
import com.sylador.editor.midi.PlayNote;
import com.sylador.editor.util.DesEncrypter;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.GrantAllFilePermissions;
import com.sylador.editor.util.UUID;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.HarmonyBuilderPopUp;
import com.sylador.harmonybuilder.RangesDialogBox;
import com.sylador.harmonychecker.ErrorChecker;
import com.sylador.harmonychecker.HarmonyChecker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.AffineTransform;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import org.apache.batik.dom.util.DOMUtilities;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.gvt.GVTTreeRendererAdapter;
import org.apache.batik.swing.gvt.GVTTreeRendererEvent;
import org.apache.batik.swing.svg.GVTTreeBuilderAdapter;
import org.apache.batik.swing.svg.GVTTreeBuilderEvent;
import org.apache.batik.swing.svg.SVGDocumentLoaderAdapter;
import org.apache.batik.swing.svg.SVGDocumentLoaderEvent;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherAdapter;
import org.apache.batik.swing.svg.SVGLoadEventDispatcherEvent;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventTarget;

/**
 * Central class of the score editor. Most of its state is static so the actions, listeners and
 * dialogs created in createComponents can reach it through the class or through the single
 * application instance. Fields declared null here are filled in later, either by createComponents
 * or before it runs.
 */
public class SVGApplication {

	public static  ResourceBundle harmonyBundle = null;
	public static JPanel  insertPanel = null;
	private JButton upArrowButton = new JButton();
	private JButton downArrowButton = new JButton();
	private JButton rightArrowButton = new JButton();
	private JButton leftArrowButton = new JButton();
	private JButton homeButton = new JButton();
	private JButton endButton = new JButton();
	private JButton goToButton = new JButton();
	private JButton goToNextBarButton = new JButton();
	private JButton goToPrevBarButton = new JButton();
	public JComboBox goToCombo = new JComboBox ();
	
	public static final Dimension playButtonDimension = new Dimension(82,45);
	public static final Dimension buttonStandardDimension = new Dimension(73,25);
	public static final Dimension buttonDimensionForAddChord = new Dimension(92,25);
	public static final Dimension buttonDimensionForAddBar = new Dimension(92,25);
	public static final Dimension buttonDimensionForNoteEditPanel = new Dimension(66,20);
	public static final Dimension buttonUndoRedoDimension = new Dimension(40,25);

	public static JPanel mainPanel = null;	
	public static JPanel addChordPanel  = null;
	public Font font = null;
	public static   Dimension svgCanvasDimension = new Dimension(922,510);
	public static boolean runningFromApplet = false;
	public  boolean changeColorOfSecondTiedNote = false;
	/**
	 * -100 is the bar number position used when the staff has no usable x1. It is reset on every
	 * load.
	 */
	public int  barNumberX = -100;



	public static  Image tieUntieButtonUpImage = null;
	private ImageIcon tieUntieIcon = new ImageIcon();
	private JButton tieUntieButton = new JButton("Tie/UnTie");

	public CanvasMouseListener canvasMouseListener = new CanvasMouseListener();
	/**
	 * This starts true and is only cleared, when a loaded document has no Bar0.
	 */
	public boolean pickupBar = true;
	/**
	 * -1 means no score with bars has been loaded. Features such as e-mailing a score check for
	 * it.
	 */
	public  static  int totalBars = -1;
	public String currentKeySignature = null;
	public String currentTimeSignature = null;
	/**
	 * 500 is also the fallback used when a document gives no staff position or an x1 of 0.
	 */
	public static  int xPositionOfStaff = 500;
	private  String fileName = null;
	private String filePath = ".";
	public boolean mouseClicked = false;
	public static SVGApplication application = null ;
	public static PlayNote  playSingleNote = null ;
	/**
	 * Only redoStack is written as null. undoStack gets the default null of a static field.
	 */
	public static CustomizedStack undoStack , redoStack = null;

	/**
	 * Keys are Integer bar numbers. Values are Object[4] arrays holding the note or rest element
	 * for voices 0 to 3 of that bar.
	 */
	public static Map noteInfoMap = null;
	public static JFrame frame = null;
	public static JMenuBar menuBar = null;
	public static JComboBox keySignCombo = null;
	public static JComboBox timeSignCombo = null;
	private JLabel label = new JLabel();
	private JLabel enharmonicEquivalenceLabel = new JLabel("Rename");
	public JComboBox enharmonicEquivalenceCombo = null;
	private EnharmonicEquivalenceListener enharmonicEquivalenceListener= null;
	public KeySignListener keySignListener = null;
	private TimeSignListener timeSignListener = null;
	public static Image deleteInsertButtonUpImage = null;
	private ImageIcon deleteInsertIcon = new ImageIcon();
	public JButton deleteInsertNoteButton = null;
	ImageIcon endButtonImageIcon = new ImageIcon();

	private ImageIcon builderTabOffIcon = new ImageIcon();
	private ImageIcon builderTabOnIcon = new ImageIcon();

	public static Image builderTabOffImage = null ;
	public static Image builderTabOverImage = null ;
	public static Image addBarButtonUpImage = null;
	public static Image addChordButtonUpImage = null;
	private ImageIcon addEmptyBarIcon = new ImageIcon();
	public JButton addEmptyBarButton = null;
	private ImageIcon addChordIcon = new ImageIcon();
	public JButton addNewChordButton = null;
	public static Image undoButtonUpImage = null;
	private ImageIcon undoIcon = new ImageIcon();
	private JButton undoButton = null;
	public static Image redoButtonUpImage = null;
	private ImageIcon  redoIcon = new ImageIcon();
	private ImageIcon gotoImageIcon = new ImageIcon();
	private ImageIcon homeButtonImageIcon = new ImageIcon();
	private JButton redoButton = null;
	private ButtonGroup splitMeldButtonGroup = new ButtonGroup();
	public JRadioButton binaryRadioButton = new JRadioButton("Binary");
	private JRadioButton ternaryRadioButton = new JRadioButton("Ternary");
	private JRadioButton flipScrolling = new JRadioButton("Line Flip");
	private JRadioButton cinematicScrolling = new JRadioButton("Cinematic");
	public static Image shorterButtonUpImage = null;
	public static Image gotoUpImage = null;
	public static Image homeButtonUpImage = null;
	public static Image endButtonUpImage = null;
	public static Image logo = null;
	private ImageIcon shorterIcon = new ImageIcon();
	private JMenuItem splitBinaryItem = null;
	private JMenuItem meldBinaryItem  = null;
	private JMenuItem tieUntieItem  = null;
	private JMenuItem deleteInsertNoteItem = null;
	private JMenuItem deleteInsertChordItem = null;
	private JMenuItem massDeleteItem = null;
	private JMenuItem homeItem = null;
	private JMenuItem endItem  = null;
	private JMenuItem addEmptyBarItem  = null;
	private JMenuItem removeLastBarItem  = null;
	private JMenuItem addChordItem = null;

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

						// Finding a time signature enables the time combo and the add-chord
						// button. Nothing in this loop disables them when none is found.
						if( timeSignature != null && timeSignature.length() > 0 && timeSignFound == false) {

							currentTimeSignature = timeSignature;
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

				// A Bar0 element marks a pickup bar. pickupBar is only ever cleared here, never
				// set back to true.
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
	
		splitBinaryItem.addMouseListener(bmAdapter);
		meldBinaryItem.addMouseListener(bmAdapter);
		tieUntieItem.addMouseListener(bmAdapter);
		deleteInsertNoteItem.addMouseListener(bmAdapter);
		homeItem.addMouseListener(bmAdapter);
		endItem.addMouseListener(bmAdapter);
		addEmptyBarItem.addMouseListener(bmAdapter);
		removeLastBarItem.addMouseListener(bmAdapter);
	
		editMenu.add(splitBinaryItem);
		editMenu.add(meldBinaryItem);
		editMenu.add(tieUntieItem);
		editMenu.add(massDeleteItem);
		editMenu.add(deleteInsertChordItem);
		editMenu.add(deleteInsertNoteItem);
		editMenu.add(addEmptyBarItem);
		editMenu.add(removeLastBarItem);
		editMenu.add(addChordItem);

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

}
