package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.score.AddEmptyBarInfo;
import com.sylador.editor.gui.score.LastAddedScoreInfo;
import com.sylador.editor.gui.score.timesignature.LastAddedScoreTimeSignInfo;
import com.sylador.editor.gui.score.timesignature.TimeSignInfo;
import com.sylador.editor.gui.score.timesignature.TimeSignListener;
import java.util.Map;
import java.util.Stack;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication {
	
	public static JComboBox keySignCombo = null;
	public static JComboBox timeSignCombo = null;
	public static CustomizedStack redoStack = null;
	public static boolean performingRedo = false;
	public JComboBox goToCombo = new JComboBox<>();
	public static CustomizedStack undoStack = null;
	public static Document document = null;
	public static Map noteInfoMap = null;
	/**
	 * -1 means the score has no bars yet.
	 */
	public static int totalBars = -1;
	public static boolean runningFromApplet = false;
	public static boolean ISDEBUG = true; 
	public static int xPositionOfStaff = 500;
	public static long keyX = 400L;
	public static long timeSignX = 400L;
	public static boolean isbarStartsFromZeroBar = false;
	public static Stack<LastAddedScoreInfo> lastBarInfoStack = null;
	public static Stack<LastAddedScoreTimeSignInfo> lastAddedTimeSignInfoStack = null;
	public static Stack trackForRemoveLastBar= new Stack<>();
			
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
	public static LastAddedScoreTimeSignInfo  addedScoreTimeSignInfo = new LastAddedScoreTimeSignInfo();	 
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
	AddEmptyBarInfo emptyBarInfo = null;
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

	
	public JButton addEmptyBarButton = null;
	private JMenuItem addEmptyBarItem = null;
	private TimeSignListener timeSignListener = null;
	public int barNumberX = -100;
	public boolean pickupBar = true;
	
	private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");
	public  JCheckBox staticCursorPositionCheckBox = null;
	private boolean midiOn = false;
}
