package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.actions.OnKeyPressAction;
import com.sylador.editor.gui.score.LastAddedScoreInfo;
import com.sylador.editor.gui.tools.selector.MassDeleteAction;
import com.sylador.harmonybuilder.HarmonyBuilder;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Set;
import java.util.Stack;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds the editor's toolbar buttons, menu items, hover images and shared score state; the static
 * fields are shared through the class rather than through any one instance.
 */
public class SVGApplication{

	private JButton upArrowButton=new JButton();;
	private JButton downArrowButton=new JButton();
	private JButton rightArrowButton=new JButton();
	private JButton leftArrowButton=new JButton();
	private JButton homeButton=new JButton();
	private JButton endButton=new JButton();
	private JButton goToButton=new JButton();
	private JButton goToNextBarButton=new JButton();
	private JButton goToPrevBarButton=new JButton();
	public static JPanel mainPanel=null;	
	public static Image tieUntieButtonOverImage=null;
	private ImageIcon tieUntieIcon = new ImageIcon();
	private JButton tieUntieButton = new JButton("Tie/UnTie");
	public static CustomizedStack redoStack = null;
	public static CustomizedStack undoStack = null;
	public static Image deleteInsertButtonOverImage=null;
	private ImageIcon deleteInsertIcon = new ImageIcon();
	public JButton deleteInsertNoteButton = null;
	ImageIcon endButtonImageIcon=new ImageIcon();
	public static Image addBarButtonOverImage=null;
	public static Image addChordButtonOverImage=null;
	private ImageIcon addEmptyBarIcon = new ImageIcon();
	public JButton addEmptyBarButton = null;
	private ImageIcon addChordIcon = new ImageIcon();
	public JButton addNewChordButton=null;
	public static Image undoButtonOverImage=null;
	private ImageIcon undoIcon = new ImageIcon();
	private JButton undoButton = null;
	public static Image redoButtonOverImage=null;
	private ImageIcon redoIcon = new ImageIcon();
	private ImageIcon gotoImageIcon=new ImageIcon();
	private ImageIcon homeButtonImageIcon=new ImageIcon();
	private JButton redoButton = null;
	public static Image shorterButtonOverImage=null;
	public static Image gotoOverImage=null;
	public static Image homeButtonOverImage=null;
	public static Image endButtonOverImage=null;
	private ImageIcon shorterIcon = new ImageIcon();
	private JMenuItem splitBinaryItem = null;
	private JMenuItem meldBinaryItem = null;
	private JMenuItem tieUntieItem = null;
	private JMenuItem deleteInsertNoteItem = null;
	private JMenuItem massDeleteItem = null;
	private JMenuItem homeItem = null;
	private JMenuItem endItem = null;
	private JMenuItem addEmptyBarItem = null;
	private JMenuItem removeLastBarItem = null;
	public static Image longerButtonOverImage=null;
	private ImageIcon longerIcon = new ImageIcon();

	public static JSVGCanvas svgCanvas = null;
	public static Document document = null;
	
	private JButton insertTripletButton = null;
	private JButton removeTripletButton = null;
    public static Image insertTripletButtonOverImage = null;
    public static Image removeTripletButtonOverImage = null;
	private ImageIcon insertTripletImageIcon= new ImageIcon();
	private ImageIcon removeTripletImageIcon = new ImageIcon();
	private JButton longerNoteLengthButton = null;
	private JButton shorterNoteLengthButton = null;
	private boolean isBinaryMode=true;
	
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
    
    public static Image upDirectionButtonOverImage = null;
    public static Image rightDirectionButtonOverImage = null;
    public static Image downDirectionButtonOverImage = null;
    public static Image leftDirectionButtonOverImage = null;
    public static Image playNoteOrChordButtonOverImage = null;
    
	// Nudge buttons
	private JButton upNudgeButton = null;
	private JButton downNudgeButton = null;
	
	private ImageIcon upNudgeImageIcon = new ImageIcon();
	private ImageIcon downNudgeImageIcon = new ImageIcon();
		
	public static Image upNudgeButtonOverImage = null;
	public static Image downNudgeButtonOverImage = null;
	
	private JButton deleteInsertChordButton = null;	
	private ImageIcon deleteInsertChordImageIcon = new ImageIcon();
	public static Image deleteInsertChordButtonOverImage = null;
	
	private ImageIcon goToNextBarImageIcon=new ImageIcon();
	private ImageIcon goToPrevBarImageIcon=new ImageIcon();
	
	public static Image goToNextBarButtonOverImage = null;
	public static Image goToPrevBarButtonOverImage = null;
	public JCheckBox fromGridCheckBox = null;
		
	/**
	 * Stopped on every mouse release, whichever component fired it.
	 */
	private javax.swing.Timer mousePressedTimer=null;
	
	/**
	 * While this thread is alive, further add-bar requests are dropped, so quick repeated clicks
	 * add only one bar.
	 */
	private Thread delayThreadAddBar=null;
	
	/**
	 * Popped by "remove last bar"; an empty stack means there is nothing left to remove.
	 */
	public static Stack<LastAddedScoreInfo> lastBarInfoStack = null; 
	/**
	 * Holds the entry most recently popped from lastBarInfoStack, or null if that stack was empty.
	 */
	public static LastAddedScoreInfo lastScoreInfo = null; 

	/**
	 * Shows the hover image on mouse entry and runs each action on mouse release; press, click and
	 * exit do nothing.
	 */
	class ButtonMouseAdapter implements MouseListener {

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

		@Override
		public void mouseReleased(MouseEvent e) {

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

			// Returns keyboard focus to the canvas after every handled release, except the early
			// returns above.
			setFocusOnSVGCanvas();

		}

		@Override
		public void mouseExited(MouseEvent e) {
		}

		@Override
		public void mouseClicked(MouseEvent e) {
		}

		@Override
		public void mousePressed(MouseEvent e) {
		}

	}

}
