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

/**
 * Single shared chord grid made of three tables, subdominant, dominant and tonic, each with a
 * header image above it. Most of its state is static, so every caller sees the same grid, icons,
 * popup and flags.
 */
public class ChordGridSelector {

	private static final long serialVersionUID = 1L;
	private static ChordGridSelector gridSelector = null;
	private static ChordSelectorData data = null;
	public int[] value = null;
	public int[] tempValue = null;
	private static String chordRow = "C";
	private static String chordColumn = "m7";
	public StringBuffer noteLetter = null;

	// chord grid variables
	private static final Dimension btnChordDimension = new Dimension(58, 20);
	private static final Dimension ButtonDim = new Dimension(36, 20);

	public static Boolean isAddEmptyBarButtonPressed = false;
	public static Boolean isAnyChordGridButtonClicked = false;
	public static int rowIndex_ForChordGrid = 0;
	private static int selectedCellNo = 0;
	private static HashMap<Integer, JButton> gridCellVsButton = new HashMap<>();
	private static String gridButtonIconStr = null;
	private static JButton tmpButton = null;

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

	public static JPanel gridPanel = null;
	private JPanel subdomPanel = null;
	private JPanel dominantPanel = null;
	private JPanel tonicPanel = null;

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
	private JButton btnSubDomm7b5_1 = null;
	private JButton btnSubDomm7b5_2 = null;
	private JButton btnSubDomm7b5_3 = null;
	private JButton btnSubDomm7b5_4 = null;
	private JButton btnSubDomm7b5_5 = null;
	private JButton btnSubDomm7b5_6 = null;
	private JButton btnSubDomm7b5_7 = null;
	private JButton btnSubDomm7b5_8 = null;
	private JButton btnSubDomm7b5_9 = null;
	private JButton btnSubDomm7b5_10 = null;
	private JButton btnSubDomm7b5_11 = null;
	private JButton btnSubDomm7b5_12 = null;
	private JButton btnDominant7_1 = null;
	private JButton btnDominant7_2 = null;
	private JButton btnDominant7_3 = null;
	private JButton btnDominant7_4 = null;
	private JButton btnDominant7_5 = null;
	private JButton btnDominant7_6 = null;
	private JButton btnDominant7_7 = null;
	private JButton btnDominant7_8 = null;
	private JButton btnDominant7_9 = null;
	private JButton btnDominant7_10 = null;
	private JButton btnDominant7_11 = null;
	private JButton btnDominant7_12 = null;
	private JButton btnDominantdim_1 = null;
	private JButton btnDominantdim_2 = null;
	private JButton btnDominantdim_3 = null;
	private JButton btnDominantdim_4 = null;
	private JButton btnDominantdim_5 = null;
	private JButton btnDominantdim_6 = null;
	private JButton btnDominantdim_7 = null;
	private JButton btnDominantdim_8 = null;
	private JButton btnDominantdim_9 = null;
	private JButton btnDominantdim_10 = null;
	private JButton btnDominantdim_11 = null;
	private JButton btnDominantdim_12 = null;
	private JButton btnDominantdim7_1 = null;
	private JButton btnDominantdim7_2 = null;
	private JButton btnDominantdim7_3 = null;
	private JButton btnDominantdim7_4 = null;
	private JButton btnDominantdim7_5 = null;
	private JButton btnDominantdim7_6 = null;
	private JButton btnDominantdim7_7 = null;
	private JButton btnDominantdim7_8 = null;
	private JButton btnDominantdim7_9 = null;
	private JButton btnDominantdim7_10 = null;
	private JButton btnDominantdim7_11 = null;
	private JButton btnDominantdim7_12 = null;
	private JButton btnDominantAug_1 = null;
	private JButton btnDominantAug_2 = null;
	private JButton btnDominantAug_3 = null;
	private JButton btnDominantAug_4 = null;
	private JButton btnDominantAug_5 = null;
	private JButton btnDominantAug_6 = null;
	private JButton btnDominantAug_7 = null;
	private JButton btnDominantAug_8 = null;
	private JButton btnDominantAug_9 = null;
	private JButton btnDominantAug_10 = null;
	private JButton btnDominantAug_11 = null;
	private JButton btnDominantAug_12 = null;
	private JButton btnTonicMaj_1 = null;
	private JButton btnTonicMaj_2 = null;
	private JButton btnTonicMaj_3 = null;
	private JButton btnTonicMaj_4 = null;
	private JButton btnTonicMaj_5 = null;
	private JButton btnTonicMaj_6 = null;
	private JButton btnTonicMaj_7 = null;
	private JButton btnTonicMaj_8 = null;
	private JButton btnTonicMaj_9 = null;
	private JButton btnTonicMaj_10 = null;
	private JButton btnTonicMaj_11 = null;
	private JButton btnTonicMaj_12 = null;
	private JButton btnTonicMaj7_1 = null;
	private JButton btnTonicMaj7_2 = null;
	private JButton btnTonicMaj7_3 = null;
	private JButton btnTonicMaj7_4 = null;
	private JButton btnTonicMaj7_5 = null;
	private JButton btnTonicMaj7_6 = null;
	private JButton btnTonicMaj7_7 = null;
	private JButton btnTonicMaj7_8 = null;
	private JButton btnTonicMaj7_9 = null;
	private JButton btnTonicMaj7_10 = null;
	private JButton btnTonicMaj7_11 = null;
	private JButton btnTonicMaj7_12 = null;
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

	ChordGridButtonMouseAdapter mouseAdapter = new ChordGridButtonMouseAdapter();

	public static JButton pressedButton = null;
	public static JButton mouseOverButton = null;
	public static boolean isMouseDraggedOverChordGrid = false;
	public static boolean isMouseDragged = false;
	private static JButton mouseMovedButton = null;
	private static String mouseMovedButtonStr = null;
	private String mousePressedButtonStr = null;
	private Timer mousePressedTimer = null;

	// playChord function requirement
	public static String chordFunction = null;
	public static String targetKey = null;
	public static String chordType = null;

	private JButton pressedRootButton = null;

	private ArrayList<String> playChordFunParameter = null;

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
}
