package com.sylador.editor.gui;
import com.sylador.editor.gui.actions.OnDownArrowKeyPressedActionExt;
import com.sylador.editor.gui.actions.OnKeyPressAction;
import com.sylador.editor.gui.actions.OnLeftArrowKeyPressedActionExt;
import com.sylador.editor.gui.actions.OnRightArrowKeyPressedActionExt;
import com.sylador.editor.gui.actions.OnUpArrowKeyPressedActionExt;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonychecker.HarmonyChecker;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.Timer;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication {

	private JButton homeButton = new JButton();

	// This JButton for Goto Button
	private JButton goToButton = new JButton();
	private JButton endButton = new JButton();
	private JButton goToNextBarButton = new JButton();

	private JButton goToPrevBarButton = new JButton();

	public JComboBox goToCombo = new JComboBox();

	public static Image tieUntieButtonDownImage = null;
	private ImageIcon tieUntieIcon = new ImageIcon();
	private JButton tieUntieButton = new JButton("Tie/UnTie");

	/**
	 * Stays -1 until set, so the next-bar check totalBars >= nextBarNo never passes before then.
	 */
	public static int totalBars = -1;

	public boolean mouseClicked = false;
	public static SVGApplication application = null;
	public static Image deleteInsertButtonDownImage = null;
	private ImageIcon deleteInsertIcon = new ImageIcon();
	public JButton deleteInsertNoteButton = null;

	ImageIcon endButtonImageIcon = new ImageIcon();
	public static Image addBarButtonDownImage = null;
	public static Image addChordButtonDownImage = null;
	private ImageIcon addEmptyBarIcon = new ImageIcon();
	public JButton addEmptyBarButton = null;
	private ImageIcon addChordIcon = new ImageIcon();
	public JButton addNewChordButton = null;

	public static Image undoButtonDownImage = null;
	private ImageIcon undoIcon = new ImageIcon();
	private JButton undoButton = null;

	public static Image redoButtonDownImage = null;
	private ImageIcon redoIcon = new ImageIcon();
	private ImageIcon gotoImageIcon = new ImageIcon();
	private ImageIcon homeButtonImageIcon = new ImageIcon();
	private JButton redoButton = null;

	public static Image shorterButtonDownImage = null;

	public static Image gotoDownImage = null;
	public static Image homeButtonDownImage = null;
	public static Image endButtonDownImage = null;
	private ImageIcon shorterIcon = new ImageIcon();
	public static Image longerButtonDownImage = null;

	private ImageIcon longerIcon = new ImageIcon();
	public JCheckBox staticCursorPositionCheckBox = null;

	/**
	 * Static, so every instance and the timer callbacks share one canvas and one document.
	 */
	public static JSVGCanvas svgCanvas = null;

	public static Document document = null;
	public static HarmonyChecker harmonyChecker = null;

	private JButton insertTripletButton = null;
	private JButton removeTripletButton = null;
	public static Image insertTripletButtonDownImage = null;
	public static Image removeTripletButtonDownImage = null;

	private ImageIcon insertTripletImageIcon = new ImageIcon();
	private ImageIcon removeTripletImageIcon = new ImageIcon();

	private JButton longerNoteLengthButton = null;
	private JButton shorterNoteLengthButton = null;

	public JButton upDirectionButton = new JButton();
	public JButton rightDirectionButton = new JButton();
	public JButton downDirectionButton = new JButton();
	public JButton leftDirectionButton = new JButton();
	public JButton playNoteOrChordButton = new JButton();

	private ImageIcon upDirectionImageIcon = new ImageIcon();
	private ImageIcon rightDirectionImageIcon = new ImageIcon();
	private ImageIcon downDirectionImageIcon = new ImageIcon();
	private ImageIcon leftDirectionImageIcon = new ImageIcon();
	private ImageIcon playNoteOrChordImageIcon = new ImageIcon();

	public static Image upDirectionButtonDownImage = null;
	public static Image rightDirectionButtonDownImage = null;
	public static Image downDirectionButtonDownImage = null;
	public static Image leftDirectionButtonDownImage = null;
	public static Image playNoteOrChordButtonDownImage = null;

	// Code for Up Nudge and Down Nudge
	private JButton upNudgeButton = null;
	private JButton downNudgeButton = null;
	private ImageIcon upNudgeImageIcon = new ImageIcon();
	private ImageIcon downNudgeImageIcon = new ImageIcon();

	public static Image upNudgeButtonDownImage = null;
	public static Image downNudgeButtonDownImage = null;

	// Delete Insert Button For Chord
	private JButton deleteInsertChordButton = null;

	private ImageIcon deleteInsertChordImageIcon = new ImageIcon();
	public static Image deleteInsertChordButtonDownImage = null;
	private ImageIcon goToNextBarImageIcon = new ImageIcon();
	private ImageIcon goToPrevBarImageIcon = new ImageIcon();
	public static Image goToNextBarButtonDownImage = null;
	public static Image goToPrevBarButtonDownImage = null;

	/**
	 * Holds the repeat timer started by mousePressed. mouseReleased stops it and sets it back to
	 * null, and the null check there decides whether a release ends a repeat.
	 */
	private javax.swing.Timer mousePressedTimer = null;
	/**
	 * Read only by the repeating previous-bar handler when it picks its target bar.
	 */
	public static boolean isbarStartsFromZeroBar = false;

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
		public void mouseEntered(MouseEvent event) {
		}

		@Override
		public void mouseExited(MouseEvent event) {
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
				mousePressedTimer = new Timer(200, new ActionListener() {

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
				mousePressedTimer = new Timer(200, new ActionListener() {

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
						mousePressedTimer = new Timer(200, new ActionListener() {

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
						mousePressedTimer = new Timer(50, new ActionListener() {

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

						mousePressedTimer = new Timer(200, new ActionListener() {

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
						mousePressedTimer = new Timer(50, new ActionListener() {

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
				mousePressedTimer = new Timer(200, new ActionListener() {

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
					mousePressedTimer = new Timer(200, new ActionListener() {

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
					mousePressedTimer = new Timer(200, new ActionListener() {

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
					mousePressedTimer = new Timer(200, new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent ke) {
							OnLeftArrowKeyPressedActionExt function = new OnLeftArrowKeyPressedActionExt();
							function.run();
						}
					});
					mousePressedTimer.setCoalesce(false);
					mousePressedTimer.start();
				} else {
					mousePressedTimer = new Timer(200, new ActionListener() {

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
				mousePressedTimer = new Timer(200, new ActionListener() {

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
		public void mouseReleased(MouseEvent event) {

			// This branch and the nudge-down one test with a plain if. When a timer is running
			// they return early, which also skips the focus call at the end of the method.
			if (event.getSource() == upNudgeButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					// Stopping and then nulling the timer ends the repeat. The null also tells
					// later releases that no repeat is active.
					mousePressedTimer.stop();
					upNudgeImageIcon.setImage(upNudgeButton == null ? upNudgeButtonImage : upNudgeButtonImage);
					mousePressedTimer = null;
					return;
				}
				upNudgeImageIcon.setImage(upNudgeButton == null ? upNudgeButtonImage : upNudgeButtonImage);
			}

			if (event.getSource() == downNudgeButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					downNudgeImageIcon.setImage(downNudgeButton == null ? downNudgeButtonImage : downNudgeButtonImage);
					mousePressedTimer = null;
					return;
				}
				downNudgeImageIcon.setImage(downNudgeButton == null ? downNudgeButtonImage : downNudgeButtonImage);
			}

			else if (event.getSource() == addEmptyBarButton) {
				addEmptyBarIcon.setImage(addBarButtonDownImage);
			}

			else if (event.getSource() == addNewChordButton) {
				addChordIcon.setImage(addChordButtonDownImage);
			}

			else if (event.getSource() == tieUntieButton) {
				tieUntieIcon.setImage(tieUntieButtonDownImage);
			}

			else if (event.getSource() == shorterNoteLengthButton) {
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

			else if (event.getSource() == goToNextBarButton) {
				// The next- and previous-bar timers exist only when a selection was found on
				// press. Without a selection, just the image is reset.
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					goToNextBarImageIcon.setImage(goToNextBarButton == null ? goToNextBarButtonImage : goToNextBarButtonImage);
					mousePressedTimer = null;
					return;
				}
				goToNextBarImageIcon.setImage(goToNextBarButton == null ? goToNextBarButtonImage : goToNextBarButtonImage);
			} else if (event.getSource() == goToPrevBarButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					goToPrevBarImageIcon.setImage(goToPrevBarButton == null ? goToPrevBarButtonImage : goToPrevBarButtonImage);
					mousePressedTimer = null;
					return;
				}
				goToPrevBarImageIcon.setImage(goToPrevBarButton == null ? goToPrevBarButtonImage : goToPrevBarButtonImage);
			}

			else if (event.getSource() == upDirectionButton) {
				// The direction buttons reset their image only when a timer was running. A release
				// with no active timer changes nothing here.
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					upDirectionImageIcon.setImage(upDirectionButton == null ? upDirectionButtonImage : upDirectionButtonImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (event.getSource() == rightDirectionButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					rightDirectionImageIcon.setImage(rightDirectionButton == null ? rightDirectionButtonImage : rightDirectionButtonImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (event.getSource() == leftDirectionButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					leftDirectionImageIcon.setImage(leftDirectionButton == null ? leftDirectionButtonImage : leftDirectionButtonImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (event.getSource() == downDirectionButton) {
				if (mousePressedTimer != null) { // javax.swing.Timer
					mousePressedTimer.stop();
					downDirectionImageIcon.setImage(downDirectionButton == null ? downDirectionButtonImage : downDirectionButtonImage);
					mousePressedTimer = null;
					return;
				}
			}

			else if (event.getSource() == endButton) {
				endButtonImageIcon.setImage(endButtonDownImage);
			}
			else if (event.getSource() == goToButton) {
				gotoImageIcon.setImage(gotoDownImage);
			}

			else if (event.getSource() == homeButton) {
				homeButtonImageIcon.setImage(homeButtonDownImage);
			} else if (event.getSource() == undoButton) {
				undoIcon.setImage(undoButtonDownImage);
			} else if (event.getSource() == redoButton) {
				redoIcon.setImage(redoButtonDownImage);
			}

			else if (event.getSource() == playNoteOrChordButton) {
				playNoteOrChordImageIcon.setImage(playNoteOrChordButtonDownImage);
			}

			// Restores canvas focus after releases that did not return early above.
			setFocusOnSVGCanvas();
		}

	}
}
