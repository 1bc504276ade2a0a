package com.sylador.editor.gui;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.actions.ScrollCanvasAction;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonychecker.HarmonyChecker;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.util.Map;
import java.util.Timer;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import org.apache.batik.dom.events.DOMEvent;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.EventTarget;

public class SVGApplication {

	private Timer autoSaveTimer = null;

	public static JPanel mainPanel = null;

	private String fileName = null;

	private String filePath = ".";

	public static Map noteInfoMap = null;

	public static JFrame frame = null;

	public static JComboBox keySignCombo = null;

	// auto save file
	public String autoSaveFilePath = "";

	public static Image startImage = null;

	private ImageIcon playIcon = new ImageIcon();

	public static JSVGCanvas svgCanvas = null;

	public static Document document = null;

	public static Object[] lastSelectedArray = null;

	public static Object lastSelectedObject = null;

	private JDialog autoSaveSettingsDialog = null;

	private JCheckBox autoSaveCheckBox = new JCheckBox("Enable auto-saving");

	private JLabel label1 = null;

	private JLabel label2 = null;

	private JLabel label3 = null;

	private JLabel label4 = null;

	private JTextField autosaveLocationTextField = null;

	private SpinnerModel nubermodel = null;

	private JSpinner minutesSpinner = null;

	private JButton setButton = null;

	private JButton okButton = null;

	private JButton cancelButton = null;

	private int autoSaveTime = 1;

	public JPopupMenu BuilderPopUp = null;

	public static JPanel builderPanel = null;

	public static JButton builderPopUpButton = null;

	private JPanel svgCanvasHolder = null;

	public static boolean isCompositionFileOpened = false;

	// label showing the current file name
	private static JLabel fileNameLabel = null;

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
						if (autoSaveTime != time.intValue()) {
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
			autoSaveSettingsDialog.setVisible(true);
			autoSaveSettingsDialog.pack();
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
}
