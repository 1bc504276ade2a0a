package com.sylador.editor.gui;
import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.editor.gui.activation.MACFinder;
import com.sylador.editor.gui.activation.ReactivateAppListener;
import com.sylador.editor.gui.activation.UpgradeApplicationListener;
import com.sylador.editor.gui.dom.util.Util;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.noteentries.NoteEntriesFactory;
import com.sylador.editor.gui.note.noteentries.NoteEntryBtnActionListener;
import com.sylador.editor.gui.tools.selector.SVGContentSelector;
import com.sylador.editor.midi.PlayNote;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonychecker.HarmonyChecker;
import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.Vector;

import javax.crypto.SecretKey;
import javax.sound.midi.Instrument;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.EventTarget;

/**
 * Holds most editor state in static fields, and each construction overwrites them.
 */
public class SVGApplication {
	public  static ResourceBundle  harmonyBundle =null;
	private Timer autoSaveTimer = null;
	public static JPanel mainPanel = null;
	public Font enharmonicFont = new Font("Lucida Sans Unicode", 0, 12);
	public static boolean runningFromApplet = false;
	public  static int totalBars = -1;
	public String currentKeySignature=null;
	public static SVGApplication application = null;
	public static PlayNote playSingleNote = null;
	public static NoteInformation noteInformation = null;
	public static JFrame frame = null;
	public  JComboBox enharmonicEquivalenceCombo = null;
	public  JButton addEmptyBarButton = null;
	private JComboBox tempoCombo = null;
	private JComboBox  sopranoVoiceCombo= null;
	private JComboBox  altoVoiceCombo = null;
	private JComboBox  tenorVoiceCombo = null;
	private JComboBox  bassVoiceCombo = null;
	private JComboBox  sopranoInstrumentCombo = null;
	private  JComboBox  altoInstrumentCombo = null;
	private JComboBox  tenorInstrumentCombo = null;
	private JComboBox  bassInstrumentCombo = null;
	public static JSVGCanvas svgCanvas = null;
	public static SAXSVGDocumentFactory factory = null;
	public static Document document = null;
	public static Instrument[] loadedInstruments = null;

	private MouseEvent mouseEvent = null;
	public  static JMenuItem ActivateToNextLevel = null;
	public  static JMenuItem Reactivate = null;

	public static boolean ISDEBUG = true;

	private JDialog loadingFrame = null;
	public static SecretKey secKey = null;
	public static String macAddress = null;
	public static String osName = null;
	public static JPanel builderPanel = null;
	private SVGContentSelector svgContentSelector;
	public Util domUtil = null;
	private NoteEntryBtnActionListener entryBtnActionAdapter = null;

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
	private URLConnection getConnectionToArchiveAppletListener()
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

}
