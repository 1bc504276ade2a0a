/*
 * Handles keyboard shortcuts for the score canvas and queues the work onto the SVG canvas's update
 * runnable queue. keyPressed adds the extended modifiers to the key code and compares the sum with
 * ShortcutKey constants; the first branch that matches in the else-if chain runs. Note navigation
 * reads SVGApplication.noteInfoMap, where each chord key maps to an Object[] of note elements
 * indexed by position. It then dispatches a click on the chosen element and scrolls through the
 * static offsets in AutoScrollAction. Short daemon sleeper threads throttle repeated presses, and
 * text-mode keys edit the last text node of the active text box.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.noteentries.NoteEntriesFactory;
import com.sylador.editor.gui.text.ColorTextThread;
import com.sylador.editor.gui.text.JScoreTextBox;
import com.sylador.editor.gui.text.JScoreTextBoxBean;
import com.sylador.editor.gui.text.TextSelectionPointer;
import com.sylador.editor.gui.tools.selector.MassDeleteAction;
import com.sylador.editor.util.ShortcutKey;
import com.sylador.harmonychecker.HarmonyChecker;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Only keyPressed does any work; keyTyped and keyReleased are empty. Horizontal navigation writes
 * the shared xPos field, and the scroll helpers read it.
 */
public class OnKeyPressAction implements KeyListener{
	/**
	 * Thread started by runSmoothDiscreteScroll. While it is alive,
	 * shiftFocusHorizontallyOnStaffNotes selects nothing. Vertical navigation in normal mode also
	 * skips its own smooth scroll during that time.
	 */
	private Thread autoScrollThread = null;
	/**
	 * A 200 ms sleeper shared by nudge, step navigation and note-letter keys. Any of those keys
	 * pressed while it is alive is dropped, so holding a key fires at most about five times a
	 * second.
	 */
	private Thread delayThread = null;
	/**
	 * Target x position of the chord most recently chosen by the shift methods. The thread in
	 * runSmoothDiscreteScroll reads it when that thread runs, not when it is created.
	 */
	private double xPos = 0;
	AutoScrollAction scrollForFlipPlayMode = new AutoScrollAction();
	/**
	 * Static scale and offset used by runLeftScroll and runRightScroll to turn a chord key into a
	 * pixel x position. While they are 0, that position reduces to the goto correction factor.
	 */
	public static double scaleX = 0;
	public static double transletX = 0;
	public static double renderingTransformScaleX = 1;
	/**
	 * A 1000 ms sleeper used only by the add-empty-bar shortcut. A second press within that second
	 * is ignored.
	 */
	private Thread delayThreadAddBar = null;
	
	/**
	 * Returns the log4j logger registered under java.awt.event.KeyListener rather than under this
	 * class. Log output therefore appears under that category.
	 */
	public Logger getLogger() {
		return Logger.getLogger(KeyListener.class);
	}

	/**
	 * Selects the note in the next chord (to the right) or the previous chord (to the left), in
	 * noteInfoMap key-set order. The work runs later on the canvas update queue, so the DOM and
	 * the selection are changed on that thread.
	 */
	public void shiftFocusHorizontallyOnStaffNotes(Element selectedObject, boolean shiftFocusToRightSide) {
		final Element selectedObj = selectedObject;
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable(){
			@Override
			public void run() {
				// Note.getKeyAndPositionInArray gives the chord key and the slot index of the
				// selected note. Both are needed to find the note at the same slot in neighbouring
				// chords.
				Note note = Note.getKeyAndPositionInArray(selectedObj);
				Integer key = note.key;
				int notePositionInArray = note.notePositionInArray;
				Integer selectedKey = null;
				// A snapshot of the chord keys. The neighbour search treats their iteration order
				// as left-to-right score order.
				Object[] keysInScore = SVGApplication.noteInfoMap.keySet().toArray();
				Object object = null;
				Element element = null;
				// Once the current chord is found, this flag keeps the loop moving on. Chords that
				// have no usable note are skipped until one yields an element.
				boolean recursion = false;
				// This branch is taken in normal editing, or whenever a smooth scroll is running.
				// In the second case both inner guards fail, so nothing is selected until the
				// scroll finishes.
				if((!SVGApplication.getInstance().isPlayPreviewMode() && !SVGApplication.getInstance().isPlayChordAllMode()) || (autoScrollThread != null && autoScrollThread.isAlive())){
					//only the note in the same position of the neighbouring chord is taken
					if(shiftFocusToRightSide && (autoScrollThread == null || !autoScrollThread.isAlive())){
						// Stops one short of the end because it reads keysInScore[i+1]. If the
						// current chord is the last one, nothing is selected.
						for(int i = 0 ; i < keysInScore.length - 1; i++){
							if(key.equals(keysInScore[i]) || recursion){
								recursion = true;
								// Normal mode keeps the same slot. Example: from slot 2 of chord
								// 10, if chord 20 has null at slot 2 and chord 30 has a note
								// there, chord 30's note is chosen.
								element = (Element)((Object[])SVGApplication.noteInfoMap.get(keysInScore[i+1]))[notePositionInArray];
								if(element != null){	
									selectedKey = (Integer)keysInScore[i+1];
									// Converts the chord key to a pixel x through
									// AutoplayColorChordAction's scale and translation. Example:
									// key 40, scaleX 10, transletX 100 gives 500.
									xPos = (selectedKey.intValue() * AutoplayColorChordAction.scaleX + AutoplayColorChordAction.transletX);	
									if(AutoScrollAction.totalShiftedXPosition != 0){
										AutoScrollAction scrollAction = new AutoScrollAction();
									}
									if(!SVGApplication.flipPlayModeOn){
										// Scrolls only when the target passes the right half of
										// the view. Example: tracked shift 1000 and canvas width
										// 800 give a threshold of 1400, so an xPos of 1450 starts
										// a smooth scroll.
										if(xPos > AutoScrollAction.discreteScrollTotalXPositionShift+AutoScrollAction.svgCanvasWidth/2){
											runSmoothDiscreteScroll();
										}	
									}else{
										// In flip-play mode the view jumps by a whole canvas width
										// through runLeftScroll instead of scrolling smoothly.
										runLeftScroll(selectedKey);
									}
									break;
								}
							}
							// Ends the outer loop once the inner step has found a note. Otherwise
							// later chords would overwrite the selection.
							if(element != null){
								break;
							}
						}
					}else{
						if(autoScrollThread == null || !autoScrollThread.isAlive()){
							// Walks down to index 1 because it reads keysInScore[i-1]. If the
							// current chord is the first one, nothing is selected.
							for(int i = keysInScore.length - 1; i > 0; i--){
								if(key.equals(keysInScore[i]) || recursion){
									recursion = true;
									element = (Element)((Object[])SVGApplication.noteInfoMap.get(keysInScore[i-1]))[notePositionInArray];
									if(element != null){
										selectedKey = (Integer)keysInScore[i-1];
										xPos = (selectedKey.intValue() * AutoplayColorChordAction.scaleX + AutoplayColorChordAction.transletX);		
										if(!SVGApplication.flipPlayModeOn){
											// The mirror of the right-hand test. Example: tracked
											// shift 1000 and width 800 give 600, so an xPos below
											// 600 scrolls smoothly back.
											if(xPos < AutoScrollAction.discreteScrollTotalXPositionShift-AutoScrollAction.svgCanvasWidth/2){
												runSmoothDiscreteScroll();
											}
										}else{
											runRightScroll(selectedKey);
										}
										break;
									}
								}
								if(element != null){
									break;
								}
							}
						}
					}
				}else{
					// Preview and chord-all modes. The slot is ignored, and the highest non-null
					// note of the next chord is taken instead.
					if(shiftFocusToRightSide){
						for(int i = 0 ; i < keysInScore.length - 1; i++){
							//As we get the key for the selected object first iterate till we find the key in the key set
							if(key.equals(keysInScore[i]) || recursion){
								recursion = true;
								Object[] notes = null;
								notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[i+1]);
								// Scans from the highest index down, so the first non-null element
								// is the top note of that chord. A chord with every slot null is
								// skipped through the recursion flag.
								for(int j = notes.length - 1; j >= 0; j--){
									//search from the top of the chord downwards
									element = (Element)notes[j];
									if(element != null){
										selectedKey = (Integer)keysInScore[i+1];
										// Uses a different offset from the normal-mode formula.
										// Example: key 40, scaleX 10, transletX 100 gives 400 -
										// 150 = 250.
										xPos = (selectedKey.intValue() * AutoplayColorChordAction.scaleX - (AutoplayColorChordAction.transletX+50));	
										if(AutoScrollAction.totalShiftedXPosition != 0){
											AutoScrollAction scrollAction = new AutoScrollAction();
										}																		
										if(!SVGApplication.flipPlayModeOn){
											if(xPos > AutoScrollAction.discreteScrollTotalXPositionShift+AutoScrollAction.svgCanvasWidth/2){
												runSmoothDiscreteScroll();
											}
										}else{
											runLeftScroll(selectedKey);
										}
										break;
									}
								}
							}		
							if(element != null){
								break;
							}			
						}
					}else{
						if(autoScrollThread == null || !autoScrollThread.isAlive()){
							// Leftward search in preview and chord-all modes. It takes the top
							// note of the nearest earlier chord that has any note at all.
							for(int i = keysInScore.length - 1; i > 0; i--){
								if(key.equals(keysInScore[i]) || recursion){
									recursion = true;
									Object[] notes = null;
									notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[i-1]);
									for(int j = notes.length - 1; j >= 0; j--){
										element = (Element)notes[j];
										if(element != null){
											selectedKey = (Integer)keysInScore[i-1];
											// Adds 30 to the scaled key minus the translation.
											// Example: key 40, scaleX 10, transletX 100 gives 400
											// - 70 = 330.
											xPos = (selectedKey.intValue() * AutoplayColorChordAction.scaleX - (AutoplayColorChordAction.transletX - 30));	
											if(!SVGApplication.flipPlayModeOn){
												if(xPos < AutoScrollAction.discreteScrollTotalXPositionShift-AutoScrollAction.svgCanvasWidth/2){
													runSmoothDiscreteScroll();
												}
											}else{
												runRightScroll(selectedKey);
											}
											break;
										}
									}
								}
								if(element != null){
									break;
								}
							}
						}
					}
				}
				// When no neighbour was found, the selection and the enharmonic combo box are left
				// unchanged. Otherwise the combo box is refreshed before the simulated click makes
				// the element the selection.
				if(element != null){
					SVGApplication.getInstance().updateEnharmonicEquiComboBox(element);
					SVGApplication.getInstance().clickEventDispatch(element);
				}
			}
		});
	}
	/**
	 * Moves the selection one slot up or down. It runs later on the canvas update queue, like the
	 * horizontal variant.
	 */
	public void shiftFocusVerticallyOnStaffNotes(Element selectedObject, boolean shiftFocusOnUpperNote) {
		final Element selectedObj = selectedObject;
		final boolean shiftFocusOnUpperNot = shiftFocusOnUpperNote;
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable(){
			@Override
			public void run() {
				// The note's "key" attribute holds "chordKey:slot". Example: "120:2" gives chord
				// key 120 and slot 2. A value without a colon would fail at split[1].
				String keyAndNotePos = selectedObj.getAttributeNS(null, "key");
				String[] split = keyAndNotePos.split(":");
				Integer key = new Integer(split[0]);
				int notePositionInArray = Integer.parseInt(split[1]);
				Integer selectedKey = null;
				Object[] keysInScore = SVGApplication.noteInfoMap.keySet().toArray();
				Element element = null;
				// Slot 3 counts as the top and slot 0 as the bottom. Moving past either edge
				// returns at once, which also keeps the notePositionInArray ± 1 index inside the
				// chord array.
				if(shiftFocusOnUpperNot && notePositionInArray == 3){
					//if user selects the top most note then return
					return;
				}
				if(!shiftFocusOnUpperNot && notePositionInArray == 0){
					//if user selects the bottom most note then return
					return;
				}
				// Normal editing mode. It checks slot ± 1 in the current chord first, then in each
				// earlier chord in turn, until a note is found or the first chord has been
				// checked.
				if(!SVGApplication.getInstance().isPlayPreviewMode() && !SVGApplication.getInstance().isPlayChordAllMode()){
					for(int i = 0 ; i < keysInScore.length ; i++){
						//As we get the key for the selected object first iterate till we find the key in the key set
						if(keysInScore[i].equals(key)){	
							int j = i;
							Object[] notes = null;
							//search for the first existing note in the upwards/downward direction when clicked on upward or down respectively.
							while(element == null && j >= 0){
								// j is decremented after each read, so it always points one chord
								// before the chord just inspected.
								notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[j--]);
								if(shiftFocusOnUpperNot){
									element = (Element)notes[notePositionInArray + 1];
								}else{
									element = (Element)notes[notePositionInArray - 1];
								}
							}	
							//increment j by 1 so that when there is no note found while scanning in upward / downward direction reference to the key should not be decremented
							j++;
							// j++ undoes that last decrement. Example: starting at index 5 and
							// finding the note at index 3 leaves j at 2, and j++ restores 3. If
							// nothing is found, j ends at 0 and element stays null.
							selectedKey = (Integer)keysInScore[j];		
							break;
						}
					}		
					//Scroll right
					if(selectedKey != null && element != null){
						// Scrolling is needed only when the note came from an earlier chord. A
						// note in the same chord is already in view.
						if(!selectedKey.equals(key)){
							// Unlike the horizontal case, the pixel x here comes from
							// AutoScrollAction.documentToPixelConversionFactor.
							xPos = (selectedKey.intValue() * AutoScrollAction.documentToPixelConversionFactor);	
							double xCordinate = (AutoScrollAction.discreteScrollTotalXPositionShift+AutoScrollAction.svgCanvasWidth/2);
							if(!SVGApplication.flipPlayModeOn){
								if(xPos < AutoScrollAction.discreteScrollTotalXPositionShift-AutoScrollAction.svgCanvasWidth/2 && (autoScrollThread == null || !autoScrollThread.isAlive())){
									runSmoothDiscreteScroll();
								}
							}else{
								runRightScroll(selectedKey);
							}
						}
					}
				}else{
					// Preview and chord-all modes stay inside the current chord. The loop steps
					// the slot index until it finds a non-null note or leaves the array. Example:
					// from slot 1 going up, with slot 2 null and slot 3 set, slot 3 is selected.
					Object[] notes = (Object[])SVGApplication.noteInfoMap.get(key);
					for(int i = notePositionInArray ; ; ){
						if(shiftFocusOnUpperNot){
							if(++i < notes.length){
								element = (Element)notes[i];
							}else{
								break;
							}
							if(element != null){
								break;
							}
						}else{
							if(--i >= 0){
								element = (Element)notes[i];
							}else{
								break;
							}
							if(element != null){
								break;
							}
						}
					}
				}
				if(element != null){
					SVGApplication.getInstance().updateEnharmonicEquiComboBox(element);
					SVGApplication.getInstance().clickEventDispatch(element);
				}
			}
		});
	}

	public void keyTyped(KeyEvent e) {
	}
	
	@Override
	public void keyPressed(final KeyEvent e) {
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable(){
			
		@Override
		public void run(){
			boolean squareVisible = true;
			// If the animation is running should we allow playing
				if(SVGApplication.application.getColorChordThread() != null && SVGApplication.application.getColorChordThread().isAlive()){
					squareVisible = false;
				}
			//When the score is opened when the document will be NULL
			if(SVGApplication.document != null){
				boolean isNoteSelected = false;
				Element selectedObject = null;
				// The "square" element marks the current selection, and its selectedObjectId
				// attribute holds the id of the selected note. isNoteSelected becomes true
				// whenever the square exists, even if that id finds no element.
				Element square = SVGApplication.document.getElementById("square");
				if(square != null){
					String squareIndex = square.getAttributeNS(null, "selectedObjectId");
					selectedObject = SVGApplication.document.getElementById(squareIndex);
					isNoteSelected = true;
				}
				if(e != null){	
					// Adds the extended modifier mask to the key code, so the ShortcutKey
					// constants must hold the same sums. Example: Ctrl (CTRL_DOWN_MASK, 128) with
					// S (VK_S, 83) gives 211.
					int keyCode = e.getModifiersEx() + e.getKeyCode();	
		            // Play works in every mode except text mode (MODE 2), and only when the canvas
		            // has focus.
		            if (keyCode == ShortcutKey.play && JScoreTextBox.MODE != 2){ //Text Mode	
		            	if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		            	SVGApplication.getInstance().play();
		    		}
		            
		            // At this point if the animation is already running we should skip the rest of the function calls.
		            // But to  add some flex make sure to do this section after playing
					if(SVGApplication.application.getColorChordThread() != null && SVGApplication.application.getColorChordThread().isAlive()){
						return;
					}
					
		            // Without the static cursor, this goes to the previous bar by number. With the
		            // static cursor, it selects a note in the previous chord and scrolls the score
		            // by the distance between the two chords.
		            if (keyCode == ShortcutKey.navigateLeftFast){
		            	if(selectedObject == null){
		            		return;
		            	}
		            	if(!SVGApplication.getInstance().staticCursorPositionCheckBox.isSelected()){
		            		Element elt = Note.getSelectedObject();
			            	int barNo = Integer.parseInt(elt.getAttribute("BarNumber"));
			            	barNo -= 1;
			            	boolean isBar0 = false;
			            	if(SVGApplication.document.getElementById("Bar0") != null){
			            		isBar0 = true;
			            	}
			            	// The lowest bar is 0 when a "Bar0" element exists and 1 otherwise.
			            	// Example: on bar 1 with no Bar0, barNo becomes 0, which is below 1,
			            	// so nothing happens.
			            	if(isBar0){
			            		if(barNo < 0){
			            			return;
			            		}
			            	}else{
			            		if(barNo < 1){
			            			return;
			            		}
			            	}
			            	// The view is sent home first, and then goToBarNo jumps to the target
			            	// bar from there.
			            	SVGApplication.getInstance().goToHome();
			            	SVGApplication.getInstance().goToBarNo(elt,barNo);
		            	}
		            	else if(SVGApplication.getInstance().staticCursorPositionCheckBox.isSelected()){
		            		Note note = Note.getKeyAndPositionInArray(selectedObject);
		    				Integer key = note.key;
		    				int notePositionInArray = note.notePositionInArray;
		    				Object[] keysInScore = SVGApplication.noteInfoMap.keySet().toArray();
		    				Element object = null;
		    				boolean recursion = false;
	    					// Walks chords leftwards from the current one. An earlier chord is
	    					// examined only when every chord after it has yielded nothing.
	    					for(int i = keysInScore.length - 1; i > 0; i--){
	    						if(key.equals(keysInScore[i]) || recursion){
	    							recursion = true;
	    							Object[] notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[i-1]);
	    							for(int j = notes.length - 1; j >= 0; j--){
	    								//give priority to the note in the same position
	    								object = (Element)notes[notePositionInArray];
	    								//if no note is found in the same position then take the highest available note of the chord
	    								if(object == null){
	    									object = (Element)notes[j];
	    								}
	    								if(object != null){			    										    							
	    									SVGApplication.getInstance().updateEnharmonicEquiComboBox(object);
	    							    	SVGApplication.getInstance().clickEventDispatch(object);
	    							    	Integer selectedKey = (Integer)keysInScore[i-1];
	    							    	// The scroll distance is the key difference times the
	    							    	// pixel factor. Example: keys 120 and 100 with factor
	    							    	// 2 give +40. The tracked discrete shift is then
	    							    	// reduced by 40, and the per-scroll total is reset so
	    							    	// the next scroll starts from zero.
	    							    	double xPos = (key.intValue() - selectedKey.intValue())*AutoScrollAction.documentToPixelConversionFactor;
	    							    	AutoScrollAction.setXPositionShift(xPos); 
	    							    	new AutoScrollAction().run();
	    							    	AutoScrollAction.totalShiftedXPosition = 0;
	    							    	AutoScrollAction.discreteScrollTotalXPositionShift -= xPos;
	    									break;
	    								}
	    							}
	    						}
	    						// Stops after the first chord that gave a note.
	    						if(object != null){
	    							return;	
	    						}
	    					}
		            	}
		            }
		            else if (keyCode == ShortcutKey.navigateRightFast){
		    			// Unlike the left fast key, this grabs focus for the canvas instead of
		    			// requiring it.
		    			if(!SVGApplication.svgCanvas.hasFocus()){
							SVGApplication.svgCanvas.grabFocus();
						}
		            	if(selectedObject == null){
		            		return;
		            	}
		            	if(!SVGApplication.getInstance().staticCursorPositionCheckBox.isSelected()){
		            		Element elt = Note.getSelectedObject();
			            	int barNo = Integer.parseInt(elt.getAttribute("BarNumber"));
			            	barNo += 1;			            	
			            	// Moves only while the next bar number is within totalBars. Example:
			            	// with 12 bars, pressing this on bar 12 asks for 13 and does nothing.
			            	if(SVGApplication.totalBars >= barNo ){
			            		SVGApplication.getInstance().goToHome();
			            		SVGApplication.getInstance().goToBarNo(elt,barNo);
			            	}
		            	}else if(SVGApplication.getInstance().staticCursorPositionCheckBox.isSelected()){
		            		Note note = Note.getKeyAndPositionInArray(selectedObject);
		    				Integer key = note.key;
		    				int notePositionInArray = note.notePositionInArray;
		    				Object[] keysInScore = SVGApplication.noteInfoMap.keySet().toArray();
		    				Element object = null;
		    				boolean recursion = false;
	    					// The rightward counterpart of the static-cursor jump. The key
	    					// difference is negative here, so the scroll shift is negative.
	    					for(int i = 0 ; i < keysInScore.length - 1; i++){
	    						if(key.equals(keysInScore[i]) || recursion){
	    							recursion = true;
	    							Object[] notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[i+1]);
	    							for(int j = notes.length - 1; j >= 0; j--){
	    								//give priority to the note in the same position
	    								object = (Element)notes[notePositionInArray];
	    								//if no note is found in the same position then take the highest available note of the chord
	    								if(object == null){
	    									object = (Element)notes[j];
	    								}
	    								if(object != null){			    										    							
	    									SVGApplication.getInstance().updateEnharmonicEquiComboBox(object);
	    							    	SVGApplication.getInstance().clickEventDispatch(object);
	    							    	Integer selectedKey = (Integer)keysInScore[i+1];
	    							    	double xPos = (key.intValue() - selectedKey.intValue())*AutoScrollAction.documentToPixelConversionFactor;
	    							    	AutoScrollAction.setXPositionShift(xPos); 
	    							    	new AutoScrollAction().run();
	    							    	AutoScrollAction.totalShiftedXPosition = 0;
	    							    	AutoScrollAction.discreteScrollTotalXPositionShift -= xPos;
	    									break;
	    								}
	    							}
	    						}
	    						if(object != null){
	    							return;	
	    						}
	    					}
		            	}		            		
		            }
		            else if (keyCode == ShortcutKey.nudgeUpward && isNoteSelected){
		            	//If thread is already running return without executing the key press
		        		if(delayThread == null || !delayThread.isAlive()){
		        			Delay delayToNudge = new Delay();
		        			delayThread = new Thread(delayToNudge);
		        			delayThread.setDaemon(true);
		        			delayThread.start();
		        		}else{
		        			return;
		        		}
		            	if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		            	SVGApplication.getInstance().nudgeUpward();        	
		            }
		            else if (keyCode == ShortcutKey.nudgeDownward && isNoteSelected){
		            	//If thread is already running return without executing the key press
		        		if(delayThread == null || !delayThread.isAlive()){
		        			Delay delayToNudge = new Delay();
		        			delayThread = new Thread(delayToNudge);
		        			delayThread.setDaemon(true);
		        			delayThread.start();
		        		}else{
		        			return;
		        		}
		        		if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		        		SVGApplication.getInstance().nudgeDownward();        	
		            }
		            else if (keyCode == ShortcutKey.split && isNoteSelected){
						if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		            	// The binary radio button chooses the mode. The binarySplit and
		            	// ternarySplit shortcuts below pass true and false for the same call.
		            	SVGApplication.getInstance().performSplitRhythm( SVGApplication.application.binaryRadioButton.isSelected());        	
		            }
		            else if (keyCode == ShortcutKey.meld && isNoteSelected){    
						if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		            	SVGApplication.getInstance().performMeldRhythm(SVGApplication.application.binaryRadioButton.isSelected());        	
		            }
		            else if (keyCode == ShortcutKey.tieUntie && isNoteSelected){
						if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		            	SVGApplication.getInstance().performTieUntie();        	
		            }
		            else if (keyCode == ShortcutKey.zoomOut || keyCode == ShortcutKey.zoomIn){
		            	
		            }
		            else if (keyCode == ShortcutKey.addEmptyBar){
		            	if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
		            	// The button's enabled state decides whether a bar may be added. The 1 s
		            	// sleeper then limits how often that can happen.
		            	if(SVGApplication.getInstance().addEmptyBarButton.isEnabled()){
		            		//If thread is already running return without executing the key press
			        		if(delayThreadAddBar == null || !delayThreadAddBar.isAlive()){
			        			DelayForAddBar delayForAddBar = new DelayForAddBar();
			        			delayThreadAddBar = new Thread(delayForAddBar);
			        			delayThreadAddBar.setDaemon(true);
			        			delayThreadAddBar.start();
			        		}else{
			        			return;
			        		}
		            		SVGApplication.getInstance().addEmptyBar();
		            	}
		            }
					else if (keyCode == ShortcutKey.navigateRight && isNoteSelected){
	            		//Check if the static cursor position checkbox is selected
						if(SVGApplication.getInstance().staticCursorPositionCheckBox.isSelected()){
							Note note = Note.getKeyAndPositionInArray(selectedObject);
							Integer key = note.key;
			        		int notePositionInArray = note.notePositionInArray;
			        		Object[] keysInScore = SVGApplication.noteInfoMap.keySet().toArray();
			        		Element element = null;
			        		boolean recursion = false;
							for(int i = 0 ; i < keysInScore.length - 1; i++){
								if(key.equals(keysInScore[i]) || recursion){
									recursion = true;
									Object[] notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[i+1]);
									for(int j = notes.length - 1; j >= 0; j--){
										//give priority to the note in the same position
										element = (Element)notes[notePositionInArray];
										//if no note is found in the same position then take the highest available note of the chord
										if(element == null && !SVGApplication.getInstance().playChordCheckBox.isSelected()){
											element = (Element)notes[j];
										}
										if(element != null){
											SVGApplication.getInstance().updateEnharmonicEquiComboBox(element);
											SVGApplication.getInstance().clickEventDispatch(element);
											Integer selectedKey = (Integer)keysInScore[i+1];
											// The key difference times the pixel factor is
											// negative here. The shift moves the score left by the
											// distance to the next chord.
											double xPos = (key.intValue() - selectedKey.intValue())*AutoScrollAction.documentToPixelConversionFactor;
											AutoScrollAction.setXPositionShift(xPos); 
											new AutoScrollAction().run();
											AutoScrollAction.totalShiftedXPosition = 0;
											AutoScrollAction.discreteScrollTotalXPositionShift -= xPos;
											break;
										}
									}
								}
								if(element != null){
									return;	
								}
							}
						}else{
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
							shiftFocusHorizontallyOnStaffNotes(selectedObject, true);	
						}
		            } 
					else if (keyCode == ShortcutKey.navigateLeft && isNoteSelected){
	            		//Check if the static cursor position checkbox is selected
						if(SVGApplication.getInstance().staticCursorPositionCheckBox.isSelected()){
							Note note = Note.getKeyAndPositionInArray(selectedObject);
							Integer key = note.key;
			        		int notePositionInArray = note.notePositionInArray;
			        		Object[] keysInScore = SVGApplication.noteInfoMap.keySet().toArray();
			        		Element element = null;
			        		boolean recursion = false;
			        		for(int i = keysInScore.length - 1; i > 0; i--){
								if(key.equals(keysInScore[i]) || recursion){
									recursion = true;
									Object[] notes = (Object[])SVGApplication.noteInfoMap.get(keysInScore[i-1]);
									for(int j = notes.length - 1; j >= 0; j--){
										//give priority to the note in the same position
										element = (Element)notes[notePositionInArray];
										//if no note is found in the same position then take the highest available note of the chord
										if(element == null && !SVGApplication.getInstance().playChordCheckBox.isSelected()){
											element = (Element)notes[j];
										}
										if(element != null){
											SVGApplication.getInstance().updateEnharmonicEquiComboBox(element);
											SVGApplication.getInstance().clickEventDispatch(element);
											Integer selectedKey = (Integer)keysInScore[i-1];
											double xPos = (key.intValue() - selectedKey.intValue())*AutoScrollAction.documentToPixelConversionFactor;
											AutoScrollAction.setXPositionShift(xPos); 
											new AutoScrollAction().run();
											AutoScrollAction.totalShiftedXPosition = 0;
											AutoScrollAction.discreteScrollTotalXPositionShift -= xPos;
											break;
										}
									}
								}
								if(element != null){
									return;	
								}
							}
						}else{		
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
							shiftFocusHorizontallyOnStaffNotes(selectedObject, false);	
						}
		            } 
					else if (keyCode == ShortcutKey.navigateUpward && isNoteSelected){
						if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
						// Vertical moves never scroll the view in preview mode, and they need
						// canvas focus.
						shiftFocusVerticallyOnStaffNotes(selectedObject, true);
		            }
					else if (keyCode == ShortcutKey.navigateDownward && isNoteSelected){
						if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
						shiftFocusVerticallyOnStaffNotes(selectedObject, false);
		            }
					else if (keyCode == ShortcutKey.home){
						if(!SVGApplication.svgCanvas.hasFocus()){
							SVGApplication.svgCanvas.grabFocus();
						}
		            	SVGApplication.getInstance().goToHome();	        	
		            }
					else if (keyCode == ShortcutKey.end && isNoteSelected){
						if(!SVGApplication.svgCanvas.hasFocus()){
							SVGApplication.svgCanvas.grabFocus();
						}
						SVGApplication.getInstance().goToEnd(selectedObject);
		            }
		            else if ((keyCode == ShortcutKey.deleteInsert || keyCode == ShortcutKey.deleteInsertForMac) && isNoteSelected && JScoreTextBox.MODE != 2){
		            	// On Windows the Mac variant of the delete/insert shortcut is ignored, so
		            	// only the Windows binding acts there.
		            	if(SVGApplication.osName.startsWith("Win") && keyCode == ShortcutKey.deleteInsertForMac){
		            		return;
		            	}
		            	SVGApplication.getInstance().performDeleteInsertNote();        	
		            }
		            else if(keyCode == ShortcutKey.binarySplit && isNoteSelected){
		            	SVGApplication.application.performSplitRhythm(true);
		            }
		            else if(keyCode == ShortcutKey.binaryMeld && isNoteSelected){
		            	SVGApplication.application.performMeldRhythm(true);
		            }
		            else if(keyCode == ShortcutKey.ternarySplit && isNoteSelected){
		            	SVGApplication.application.performSplitRhythm(false);
		            }
		            else if(keyCode == ShortcutKey.ternaryMeld && isNoteSelected){
		            	SVGApplication.application.performMeldRhythm(false);
		    		}
		            else if(JScoreTextBox.textElement != null && JScoreTextBox.MODE == 2){ //text mode
		    			char letter = e.getKeyChar();
		    			if(letter >= 32 && letter <= 127 ){
		    				addChar(JScoreTextBox.textElement, letter);
		    			}else if(letter==8) {
		    				deleteChar(JScoreTextBox.textElement);
		    			}else if(keyCode == KeyEvent.VK_ENTER){
		    				addNewLineChar(JScoreTextBox.textElement);
		    			}
		    		}
		    		else if((keyCode == ShortcutKey.deleteText || keyCode == ShortcutKey.deleteTextForMac) && JScoreTextBox.textElement != null){
		    			JScoreTextBox.removeText();
		    			TextSelectionPointer.removeArrow();
		    		}
					else if(keyCode == ShortcutKey.openBuilderPanel){
						SVGApplication.getInstance().handleBuilderPanel();
		            }
					else if(keyCode == ShortcutKey.paste){
						SVGApplication.getInstance().getSVGContentSelector().getCopyPasteListener().performPaste();
					}
					else if(keyCode == ShortcutKey.deselectChordsORText){
					// The dialog is shown on the Swing event thread. The DOM changes are then
					// queued back onto the canvas update queue.
					SwingUtilities.invokeLater(new Runnable(){
						@Override
						public void run(){
		    			
		    			Object[] options = {"Deselect Chord", "Deselect Text"};
		    			String usrSelection = (String) JOptionPane.showInputDialog(SVGApplication.frame, "Please select the option and click OK", "Deselection Options", 
		    							JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
		    			if(usrSelection == null){
		    				//the dialog was cancelled
		    				return;
		    			}
		    			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable(){
		    				@Override
		    				public void run(){
		    			if(usrSelection.equals("Deselect Chord")){
		    				Set selectedChordKeys = SVGApplication.getInstance().getSVGContentSelector().getChordSelectionListener().getSelectedChordKeys();
		    				Iterator i = selectedChordKeys.iterator();			    			
		    				while(i.hasNext()){
		    					Integer chodParamObj = (Integer) i.next();
		    					Object[] chordObject = Note.getChordByKey(chodParamObj);				    				
		    					//change the color of all the notes. One chord will consist of more than one note.				    			
		    					for(int notesPos = 0 ; notesPos < chordObject.length ; notesPos++ ){
		    						// The flag is set just around each colour change so that
		    						// changeNoteColor treats the second note of a tie as well. It
		    						// is then cleared so that later colour changes are not
		    						// affected.
		    						SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
		    						SVGApplication.getInstance().changeNoteColor((Element)chordObject[notesPos], "#000000", true);
		    						SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
		    					}			
		    				}
				    	    // The set is cleared only after the iteration has finished, which
				    	    // avoids changing it while it is being iterated.
				    	    selectedChordKeys.removeAll(selectedChordKeys);
		    			}else{
		    				Set selectedTextElements = SVGApplication.getInstance().getSVGContentSelector().getTextSelectionListener().getSelectedTextElements(); 
		    		    	Iterator iterator = selectedTextElements.iterator();
		    		    	Element textEle = null;
		    		    	while(iterator.hasNext()){
		    		    		 // Each selected id is looked up in domUtil's text element map.
		    		    		 // The element is then painted black by a ColorTextThread queued
		    		    		 // on the canvas update queue.
		    		    		 textEle = (Element)SVGApplication.application.domUtil.getTextElements().get(iterator.next());
		    		    		 ColorTextThread colorTextThread = new ColorTextThread(textEle, "#000000");
		    		    		 SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(colorTextThread);   						    				    			
		    			    }
		    		    	selectedTextElements.removeAll(selectedTextElements);	    		    	
		    			}
		    				}
		    			});
						}
					});
					}
					else if(keyCode == ShortcutKey.massNoteDeletion || keyCode == ShortcutKey.massNoteDeletionForMac){
						System.out.println("Inside massNoteDeletion !!!");
						//Get the selected chord keys and send it to MassDeleteAction
						Set selectedChordKeys = SVGApplication.getInstance().getSVGContentSelector().getChordSelectionListener().getSelectedChordKeys();
					    // MassDeleteAction receives the live selection set and runs later on the
					    // update queue.
					    MassDeleteAction massDeleteAction = new MassDeleteAction(selectedChordKeys);	    
					    SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(massDeleteAction);
					}else if(keyCode == ShortcutKey.playNoteOrChord){
						//play the chord			
						if(selectedObject != null){
							SVGApplication.getInstance().playChord(selectedObject, false);
							// After playing, the chord modes compute figured bass through the
							// shared HarmonyChecker instance, which is stored on SVGApplication.
							// Note mode then uses that stored instance for its rule checks.
							if(SVGApplication.application.isPlayChordAllMode() || SVGApplication.application.isPlayChordMode()){
								//figured bass notation occuring logic
								SVGApplication.harmonyChecker = HarmonyChecker.getHarmonyCheckerInstnce();
								SVGApplication.harmonyChecker.performFiguredBassCalculation(selectedObject);
							}
							if(SVGApplication.application.isPlayNoteMode()){
								//code to check rules while playing a note
								SVGApplication.harmonyChecker.performErrorCheckingForNoteAndStepNavigation(selectedObject);
							}
						}
					}
					else if(keyCode == ShortcutKey.shorter){
						if(selectedObject != null){
							SVGApplication.getInstance().performShorterNoteLength(true);
						}
					}
					else if(keyCode == ShortcutKey.longer){
						if(selectedObject != null){
							SVGApplication.getInstance().performLongerNoteLength(true);
						}
					}
		            else if(keyCode == ShortcutKey.noteContains_A && isNoteSelected){
		            	if(selectedObject != null){
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            		clickNoteEntryButton("A");
		            	}
					}else if(keyCode == ShortcutKey.noteContains_B && isNoteSelected){		
		            	if(selectedObject != null){		            	
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            	    clickNoteEntryButton("B");
		            	}		            		
					}else if(keyCode == ShortcutKey.noteContains_C && isNoteSelected){					
		            	if(selectedObject != null){		            	
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            	    clickNoteEntryButton("C");
	            		}		            		
					}else if(keyCode == ShortcutKey.noteContains_D && isNoteSelected){					
		            	if(selectedObject != null){		            	
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            	    clickNoteEntryButton("D");
		            	}			            		
					}else if(keyCode == ShortcutKey.noteContains_E && isNoteSelected){					
		            	if(selectedObject != null){		            	
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            	    clickNoteEntryButton("E");
	            		}			            		
					}else if(keyCode == ShortcutKey.noteContains_F && isNoteSelected){				
		            	if(selectedObject != null){		            	
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            	    clickNoteEntryButton("F");
		            	}			            		
					}else if(keyCode == ShortcutKey.noteContains_G && isNoteSelected){
		            	if(selectedObject != null){		            	
		            		//If thread is already running return without executing the key press
			        		if(delayThread == null || !delayThread.isAlive()){
			        			Delay delayToNudge = new Delay();
			        			delayThread = new Thread(delayToNudge);
			        			delayThread.setDaemon(true);
			        			delayThread.start();
			        		}else{
			        			return;
			        		}
			        		if(!SVGApplication.svgCanvas.hasFocus()){
								return;
							}
		            	    clickNoteEntryButton("G");
		            	}
					}else if(keyCode == ShortcutKey.removeEmptyBar){
						if(!SVGApplication.svgCanvas.hasFocus()){
							return;
						}
						// Removal is refused when only one bar is left, and it is allowed only
						// when the last bar is empty.
						if(SVGApplication.getInstance().isOnlyOneBarAvailableInScore()){
							return;
						}
						if(SVGApplication.getInstance().isLastBarEmpty()){
							// The saved bar info is popped and also pushed onto the redo stack
							// before the bar is removed, so the removal can be redone. With an
							// empty stack nothing is removed.
							SVGApplication.lastScoreInfo = (!SVGApplication.lastBarInfoStack.isEmpty())? SVGApplication.lastBarInfoStack.pop() :null;
							if(SVGApplication.lastScoreInfo != null){
								SVGApplication.redoStack.push(SVGApplication.lastScoreInfo);
								SVGApplication.getInstance().removeLastScoreBar(SVGApplication.lastScoreInfo);
							}
						}else{
							JOptionPane.showMessageDialog(SVGApplication.mainPanel, "<html>The last bar is not empty! You must delete all the <BR> notes in the last bar before you can remove it.</html>");
						}
		            }
				}
			}
		}
		});
	}  
	 /**
	  * Builds the note-entry panel for the selected note's key signature, then clicks each of the
	  * seven factory buttons whose action command starts with the letter.
	  */
	 private void clickNoteEntryButton(String noteEntryStr){
		 final String noteEntryButtonName = noteEntryStr;
		 // The panel is built for its side effect, which fills the static noteEntryButton fields
		 // read on the next lines. The returned panel itself is discarded.
		 new NoteEntriesFactory(Note.getSelectedObject().getAttribute("KeySignature")).getNoteEntryPanel();
		 ArrayList noteEntryBtnArr = new ArrayList();
		 noteEntryBtnArr.add(0,NoteEntriesFactory.noteEntryButton1);
		 noteEntryBtnArr.add(1,NoteEntriesFactory.noteEntryButton2);
		 noteEntryBtnArr.add(2,NoteEntriesFactory.noteEntryButton3);
		 noteEntryBtnArr.add(3,NoteEntriesFactory.noteEntryButton4);
		 noteEntryBtnArr.add(4,NoteEntriesFactory.noteEntryButton5);
		 noteEntryBtnArr.add(5,NoteEntriesFactory.noteEntryButton6);
		 noteEntryBtnArr.add(6,NoteEntriesFactory.noteEntryButton7);
		 // Swing buttons are clicked on the event thread. doClick(100) holds each button pressed
		 // for 100 ms, and every button whose command starts with the letter is clicked.
		 SwingUtilities.invokeLater(new Runnable() {
			 @Override
             public void run() {
         	   for(int i=0 ; i<noteEntryBtnArr.size() ; i++){
         		   if(((JButton)noteEntryBtnArr.get(i)).getActionCommand().startsWith(noteEntryButtonName)){
         			   ((JButton)noteEntryBtnArr.get(i)).doClick(100);
         		   }
         	   }
             }
		 });
	 }
	 /**
	  * Sleeps one second. While the thread is alive, keyPressed ignores further add-bar presses.
	  */
	 class DelayForAddBar implements Runnable{
		public void run() {
			try {
				Thread.sleep(1000);		
			} catch (Exception e) {
				e.printStackTrace();
			}
		}			
	}
	 /**
	  * Sleeps 200 ms. Its lifetime is the throttle window for delayThread.
	  */
	 class Delay implements Runnable{
		public void run() {
			try {
				Thread.sleep(200);		
			} catch (Exception e) {
				e.printStackTrace();
				getLogger().error(e.getMessage(), e);
			}
		}			
	}

	/**
	 * Appends a typed character to the last line of a text box. The last child is either an
	 * element such as a tspan, whose first child holds the text, or a text node itself.
	 */
	public void addChar(Element textElement, char presedkey){
		JScoreTextBoxBean jtext = new JScoreTextBoxBean(textElement);
		Node currentText =  textElement.getLastChild();
		Text lastChild =null;
		if(currentText instanceof org.w3c.dom.Element){
			lastChild = (Text)currentText.getFirstChild();
		}else if(currentText instanceof org.w3c.dom.Text){
			lastChild = (org.w3c.dom.Text)currentText;
		}
		lastChild.appendData(String.valueOf(presedkey));
		// The width grows only when the line becomes longer than the stored TextboxMaxCharLength,
		// which counts as 0 when absent. Example: a fifth character in a box whose maximum was 4
		// sets the width to 5*20*10+10 = 1010 and stores 5.
		int maxLength = 0;
		String maxLengthValue = (String)textElement.getAttributeNS(null, "TextboxMaxCharLength");
		if(maxLengthValue != null && maxLengthValue.length()>0){
			maxLength = Integer.parseInt(maxLengthValue);
		}
		if(lastChild.getLength()>maxLength){
			JScoreTextBox.setWidth((Element)jtext.getSelectedTextBoxElement() , ((lastChild.getLength()*20*10)+10));
			textElement.setAttributeNS(null, "TextboxMaxCharLength",String.valueOf(lastChild.getLength()));
		}
		// Listeners are registered again after every edit.
		JScoreTextBox.registerListeners();
	}
	public void addNewLineChar(Element textElement){
		JScoreTextBox.insertNewLine(textElement);
	}

	/**
	 * Removes the last character of the last line. If that line is already empty, it removes the
	 * line node and shrinks the box height by 120.
	 */
	public void deleteChar(Element textElement){
		
		try{
					Element selectedTextBoxElement = (new JScoreTextBoxBean(textElement)).getTextElement();
					Node y = selectedTextBoxElement.getLastChild();
					Text lastChild =null;
					//If the last child is a Element then get the last Text of that
					if(y instanceof org.w3c.dom.Element){
						lastChild = (Text)y.getFirstChild();
					}else if(y instanceof org.w3c.dom.Text){
						lastChild = (org.w3c.dom.Text)y;
					}
					if(lastChild != null){
						// The text is captured before deletion, so every length test below uses
						// the length before the deletion.
						String nodeValue = lastChild.getNodeValue();
						int replaceEnd  = lastChild.getLength();
						if(replaceEnd > 0){
							// DOM deleteData removes count characters from the offset and stops at
							// the end of the data, so offset len-1 with count len removes only the
							// last character.
							lastChild.deleteData(replaceEnd-1, replaceEnd);
						}	else{
							selectedTextBoxElement.removeChild(y);
							JScoreTextBox.setHeight(textElement, -120);
						}
						// Resize the text box if the maxLength is equal to the textLength
						int maxLength = 0;
						String maxLengthValue = (String)selectedTextBoxElement.getAttributeNS(null, "TextboxMaxCharLength");
						if(maxLengthValue != null && maxLengthValue.length()>0){
							maxLength = Integer.parseInt(maxLengthValue);
						}
						//Whenever there is a line-break the max-width of that text should be set for that line-break
						if(maxLength == nodeValue.length()){
							setMaxCharLengthOfTextBox(textElement);
							maxLengthValue = (String)selectedTextBoxElement.getAttributeNS(null, "TextboxMaxCharLength");
							if(maxLengthValue != null && maxLengthValue.length() > 0){
								maxLength = Integer.parseInt(maxLengthValue);
							}
						}
					    // If the maxLength of the TSpan/TextElement is smaller than the textLength of the TSpan/TextElement then set the width of the textbox to the current length for that Span
						if(nodeValue.length() > 0 && maxLength < nodeValue.length()){
					    	JScoreTextBox.setWidth(textElement, ((nodeValue.length()*85)+10));
					    }
						
	    		}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (DOMException e) {
				e.printStackTrace();
				getLogger().error(e.getMessage(), e);
			}
	}
	
	/**
	 * Stores the length of the longest line in the box as TextboxMaxCharLength. An element child
	 * is measured by its first child, and a text node by itself. With no children the stored value
	 * is 0.
	 */
	public void setMaxCharLengthOfTextBox(Element selectedObject){
		Node lastChild;
		Node textNode = null;
		Element textElement = (new JScoreTextBoxBean(selectedObject)).getTextElement();
		int maxLength = 0;
		if(textElement != null){
			NodeList child = textElement.getChildNodes();		
			if(child != null){
				for(int i = 0; i < child.getLength(); i++){
					lastChild =  (Node)child.item(i);
					if(lastChild instanceof org.w3c.dom.Element){
						textNode = ((org.w3c.dom.Element)lastChild).getFirstChild();
					}else if(lastChild instanceof org.w3c.dom.Text){
						textNode = (org.w3c.dom.Text)lastChild;
					}
					if(textNode.getNodeValue().length() > maxLength){
						maxLength = textNode.getNodeValue().length();
					}
				}
			}
			textElement.setAttributeNS(null, "TextboxMaxCharLength", String.valueOf(maxLength));
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Scrolls to xPos in 30 steps of about 34 ms each, roughly one second in all, on a new thread
	 * stored in autoScrollThread.
	 */
	private void runSmoothDiscreteScroll(){		
		autoScrollThread = new Thread(new Runnable(){
			public void run(){
				// The total shift is measured in canvas units and split into 30 equal parts.
				// Example: tracked shift 1000, xPos 1500 and scale 2 give -250 in total and -8.33
				// per step.
				double xPosShift = (AutoScrollAction.discreteScrollTotalXPositionShift - xPos) /AutoplayColorChordAction.scaleForCanvasWidth;
				AutoScrollAction.setXPositionShift(xPosShift/30.0);
				AutoScrollAction scroll = new AutoScrollAction();
				for(int i = 0; i<30; i++){
					scroll.run();
					try {
						Thread.sleep(34);
					} catch (Exception e) {
						e.printStackTrace();
						getLogger().error(e.getMessage(), e);
					}
				}
				// Converts back to pixels and subtracts from the tracked shift. The result is
				// discreteShift - (discreteShift - xPos), so after the scroll the tracked shift
				// equals xPos; with the example numbers it ends at 1500.
				double discretePartXpositionShifted = xPosShift*AutoplayColorChordAction.scaleForCanvasWidth;
				scroll.totalShiftedXPosition = 0;
				scroll.discreteScrollTotalXPositionShift -= discretePartXpositionShifted;	
			
			}
		});
		autoScrollThread.start();
	}
	
	/**
	 * Used in flip-play mode. It jumps a whole canvas width forward when the chord lies beyond the
	 * pages already shifted past. Example: width 800 and noOfShifts 2 give a threshold of 1600.
	 */
	public void runLeftScroll(Integer key){
		Integer selectedKey = null;
		selectedKey = (Integer)key;
		double xPosition = 0;
		xPosition = (selectedKey.intValue() * scaleX + transletX + AutoplayColorChordAction.correctionFactorForGoto);	
		double xScrollShift = (SVGApplication.svgCanvas.getWidth()/AutoplayColorChordAction.scaleForCanvasWidth);
		//if selected note is at the extreme right margin of score scroll the background to that note
		if(xPosition > AutoplayColorChordAction.noOfShifts*SVGApplication.svgCanvas.getWidth()){
			AutoScrollAction scroll = new AutoScrollAction();
			scroll.setXPositionShift(-xScrollShift);
			scroll.run();
			scroll.totalShiftedXPosition = 0;
			// Subtracting the negative width adds one canvas width to the tracked shift, matching
			// the jump just made.
			scroll.discreteScrollTotalXPositionShift -= (-SVGApplication.svgCanvas.getWidth());	
		}
	}
	/**
	 * The flip-play counterpart for moving left. A negative x sends the view home. Otherwise the
	 * view jumps back one canvas width when the chord lies before the previous page, for example
	 * below 1600 when noOfShifts is 3 and the width is 800.
	 */
	public void runRightScroll(Integer key){
		Integer selectedKey = null;
		selectedKey = (Integer)key;
		double xPosition = 0;
		xPosition = (selectedKey.intValue() * scaleX + transletX + AutoplayColorChordAction.correctionFactorForGoto);	
		double xScrollShift = (SVGApplication.svgCanvas.getWidth()/AutoplayColorChordAction.scaleForCanvasWidth);
		if(xPosition < 0){
			SVGApplication.getInstance().goToHome();
			return;
		}
		//if selected note is at the extreme left margin of score scroll the background to that note
		if(xPosition <(AutoplayColorChordAction.noOfShifts-1)*SVGApplication.svgCanvas.getWidth()){
			AutoScrollAction scroll = new AutoScrollAction();
			scroll.setXPositionShift(xScrollShift); 
			scroll.run();
			scroll.totalShiftedXPosition = 0;
			scroll.discreteScrollTotalXPositionShift -= SVGApplication.svgCanvas.getWidth();
		}
	}		
}
