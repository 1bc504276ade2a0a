package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.score.AddEmptyBarInfo;
import com.sylador.editor.gui.score.LastAddedScoreInfo;
import com.sylador.editor.util.ElementProperty;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication{

	public JComboBox goToCombo = new JComboBox();
	public static boolean runningFromApplet = false;
	public static boolean performingRedo = false;

	public int barNumberX = -100; 

	public boolean pickupBar = true;

	public static int totalBars = -1;

	public String currentKeySignature = null;
	public String currentTimeSignature = null;

	private boolean timeSignatureChanged = false;
	private boolean keySignatureChanged = false;

	public static Integer keyOfFirstChordOnEmptyBar = null;

	public static int xPositionOfStaff = 500;

	public static CustomizedStack redoStack = null;
	public static CustomizedStack undoStack = null;

	public static Map noteInfoMap = null;

	public static JComboBox keySignCombo = null;
	public static JComboBox timeSignCombo = null;

	private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");
	private boolean midiOn = false;

	public static JSVGCanvas svgCanvas = null;
	public static Document document = null;

	public static int initialSpace = 400;
	public static long timeSignX = 400;
	public static long keyX = 400;

	public static JMenuItem printItem = null;

	public static HashMap<Integer,String> barnoVsTimeSignMap = null;
	public static HashMap<Integer,String> barnoVsKeySignMap = null;
	public static HashMap<Integer,String> barnoVsTimeSignChangeInfoMap = new HashMap<Integer,String>();

	public static Vector<String> KeysignVector = null;

	public static boolean ISDEBUG = true;

	public static  boolean  harmonyBuilderBasicType = false;

	public static Stack<LastAddedScoreInfo>  lastBarInfoStack = null;

	private Element prevSelectedObject = null;

	/**
	 * Appends one empty bar as bar newCount. It records undo state, updates the per-bar signature
	 * maps, and queues the DOM work: chords, bar lines, bar number, and reselection.
	 */
	public void addEmptyBar(final int newCount, boolean jumpBarSet) {

		prevSelectedObject = Note.getSelectedObject();

		final Element staffGroup = SVGApplication.document.getElementById("staff1");

		totalBars = newCount;

		if ( harmonyBuilderBasicType ) {
			printItem.setEnabled(true);
		}
		
		// When the first bar is added with no "Bar0" present, the score has no pickup bar.
		if ( totalBars == 1 && document.getElementById("Bar0") == null ){
			pickupBar = false;
		}
		
		// A null combo or vector is logged and the bar is still added, without its key entry in
		// KeysignVector.
		try {
			KeysignVector.add((String)keySignCombo.getSelectedItem());
		} catch (NullPointerException e) {
			e.printStackTrace();
			getLogger().error(e.getMessage(), e);
		}


		// Both snapshots must be built before currentTimeSignature is refreshed and before the
		// runnable advances xPositionOfStaff and barNumberX. That way they hold the staff end,
		// bar-number position and time signature from before this bar.
		AddEmptyBarInfo addEmptyBarInfo = new AddEmptyBarInfo(2);
		addEmptyBarInfo.setLastXPositionOfStaff(xPositionOfStaff);
		addEmptyBarInfo.setTotalBars(totalBars);
		addEmptyBarInfo.setTimeSignature(currentTimeSignature);
		addEmptyBarInfo.setBarNumberX(barNumberX);
		addEmptyBarInfo.setKeySignatureChanged(isKeySignatureChanged());
		addEmptyBarInfo.setTimeSignatureChanged(isTimeSignatureChanged());

		// add to lastBarInfoStack;
		LastAddedScoreInfo lastAddedScoreInfo = new LastAddedScoreInfo(16);
		lastAddedScoreInfo.setLastXPositionOfStaff(xPositionOfStaff);
		lastAddedScoreInfo.setTotalBars(totalBars);
		lastAddedScoreInfo.setTimeSignature(currentTimeSignature);
		lastAddedScoreInfo.setBarNumberX(barNumberX);
		lastAddedScoreInfo.setKeySignatureChanged(isKeySignatureChanged());
		lastAddedScoreInfo.setTimeSignatureChanged(isTimeSignatureChanged());
		lastBarInfoStack.push(lastAddedScoreInfo);

		currentTimeSignature = getCurrentTimeSignature();
		currentKeySignature = getCurrentKeySignature();

		// Every bar records its time signature. The change maps get an entry only for bars where a
		// change was flagged.
		barnoVsTimeSignMap.put(totalBars,currentTimeSignature);

		if ( keySignatureChanged )
			barnoVsKeySignMap.put(totalBars, currentKeySignature);

		if ( timeSignatureChanged )
			barnoVsTimeSignChangeInfoMap.put(totalBars, currentTimeSignature);


		undoStack.push(addEmptyBarInfo);

		// A fresh edit invalidates redo history. A redo replay or a jump-bar call keeps it, and
		// performingRedo is reset so it covers only one call.
		if ( performingRedo == false  &&  jumpBarSet == false )
			redoStack.removeAllElements();

		performingRedo = false;

		// The staff's TotalBars attribute is set now, before the runnable draws the bar.
		staffGroup.setAttributeNS (null, "TotalBars", String.valueOf(totalBars));

		 // This runnable runs later on the canvas update queue, so it reads totalBars,
		 // currentTimeSignature and the two changed flags as they stand when it runs, not when it
		 // was queued. The flags are cleared only at its end, so the snapshots and map updates
		 // above see the values from before this bar.
		 svgCanvas.getUpdateManager().getUpdateRunnableQueue().
                invokeLater(new Runnable() {
                    public void run() {

                try {

                    Element element = null;
                	 
                	Element rectElem = document.getElementById("square");
               	 
                	if ( rectElem != null ){
                	String selectedObjectId = rectElem.getAttributeNS(null,"selectedObjectId");
                	element = document.getElementById(selectedObjectId);
                	}

                	// The first chord sits initialSpace units past the previous staff end. Its
                	// x-position is also its key in noteInfoMap.
                	keyOfFirstChordOnEmptyBar = new Integer(xPositionOfStaff+=initialSpace);

                	Integer key = keyOfFirstChordOnEmptyBar;

                	boolean isZeroBarSet = false;
                	boolean isOn = false;

                	// Each beat is one chord spaced by note value: quarter 3200 units with 1296
                	// divisions, half 6400 with 2592, eighth 1600 with 648. For 4/4 starting from
                	// staff end x0, chords sit at x0+400, +3600, +6800 and +10000. The staff end
                	// then reaches x0+13200, becomes +13600 after the 400 below, and ends at
                	// x0+13400 after the 200 taken off for increaseStaffLength. A time signature
                	// not listed here adds no chords and moves the staff end by only 600.
                	if ( currentTimeSignature.equals("4/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 4; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				// There are four voices per chord, indexes 0 to 3.
                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}




                	}else if ( currentTimeSignature.equals("6/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 6; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("2/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 2; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("3/4") ){

                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 3; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("3/2") ){

                		String type = "halfnote";
                		int total_divisions = 2592;

                		for ( int j = 0; j < 3; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=6400);

                		}

                	}else if ( currentTimeSignature.equals("6/8") ) {


                		String type = "eighthnote";
                		int total_divisions = 648;

                		for ( int j = 0; j < 6; j++ ) {
                			addNewChord(key, type, String.valueOf(total_divisions));

                			// noteInfoMap must hold at least four note elements for this key once
                			// addNewChord returns. Voices 0 and 2 get stems down, and voices 1 and
                			// 3 get stems up.
                			Object[] noteInfo =  (Object[])noteInfoMap.get(key);

                			for ( int i = 0; i < 4; i++ ){

                				Element note = (Element)noteInfo[i];

                				if ( i != 1 && i != 3 ) {
                					new Stem(note,ElementProperty.eighthNoteStemDown_d_Attribute);
                				}else{
                					new Stem(note,ElementProperty.eighthNoteStemUp_d_Attribute);
                				}

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=1600);
                		}


                	}else if ( currentTimeSignature.equals("1/2") ) {

                		String type = "halfnote";
                		int total_divisions = 2592;

                		for ( int j = 0; j < 1; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=6400);



                		}

                	} else if ( currentTimeSignature.equals("2/2") ) {

                		String type = "halfnote";
                		int total_divisions = 2592;

                		for ( int j = 0; j < 2; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=6400);

                		}

                	}else if ( currentTimeSignature.equals("1/4") ) {
                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 1; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("5/4") ) {
                		String type = "quarternote";
                		int total_divisions = 1296;

                		for ( int j = 0; j < 5; j++ ) {

                			addNewChord(key, type, String.valueOf(total_divisions));

                			for ( int i = 0; i < 4; i++ ){

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=3200);

                		}

                	}else if ( currentTimeSignature.equals("9/8") ) {

                		String type = "eighthnote";
                		int total_divisions = 648;

                		for ( int j = 0; j < 9; j++ ) {
                			addNewChord(key, type, String.valueOf(total_divisions));

                			Object[] noteInfo =  (Object[])noteInfoMap.get(key);

                			for ( int i = 0; i < 4; i++ ){

                				Element note = (Element)noteInfo[i];

                				if ( i != 1 && i != 3 ) {
                					new Stem(note,ElementProperty.eighthNoteStemDown_d_Attribute);
                				}else{
                					new Stem(note,ElementProperty.eighthNoteStemUp_d_Attribute);
                				}

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=1600);
                		}

                	}else if ( currentTimeSignature.equals("12/8") ) {

                		String type = "eighthnote";
                		int total_divisions = 648;

                		for ( int j = 0; j < 12; j++ ) {
                			addNewChord(key, type, String.valueOf(total_divisions));

                			Object[] noteInfo =  (Object[])noteInfoMap.get(key);

                			for ( int i = 0; i < 4; i++ ){

                				Element note = (Element)noteInfo[i];

                				if ( i != 1 && i != 3 ) {
                					new Stem(note,ElementProperty.eighthNoteStemDown_d_Attribute);
                				}else{
                					new Stem(note,ElementProperty.eighthNoteStemUp_d_Attribute);
                				}

                				DeleteInsertAction deleteInsertAction = new DeleteInsertAction(key,i, isZeroBarSet, isOn);
                				deleteInsertAction.run();

                			}

                			key = new Integer(xPositionOfStaff+=1600);
                		}

                	}

                	xPositionOfStaff+=400;

                	// This step runs only when no selection square resolved to an element before
                	// the chords were added. The square found now has its target uncoloured and is
                	// removed from "g". A DOMException from that removal is ignored.
                	if ( element == null ) {

                	  Element rect = document.getElementById("square");
                	  if ( rect != null ){

                		  String selectedObjectId = rect.getAttributeNS(null,"selectedObjectId");
                		  element = document.getElementById(selectedObjectId);
                		  if ( element != null ){
                			  changeNoteColor( element, ElementProperty.fill_Attribute, false );
                		  }
                          try {
                        	  Element gEl = document.getElementById("g");
                        	  gEl.removeChild(rect);
                          }catch ( DOMException e ){

                          }

                	  }
                	}

                	// The net gap after the last chord step is 200 units, applied to
                	// xPositionOfStaff before the staff is lengthened. All bar lines below are
                	// placed from this value.
                	increaseStaffLength(xPositionOfStaff-=200);

            		Element staff = document.getElementById("staff1");
            		Element line = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
            		// This line carries only bar metadata and has no coordinates. It is appended
            		// to the document root, not the staff.
            		line.setAttribute("id", "no" + totalBars);
            		line.setAttribute("totalBars", String.valueOf(totalBars));
	            	line.setAttribute("TimeSignature", currentTimeSignature);

	            	if ( isTimeSignatureChanged() ) {
	            		line.setAttribute("TimeSignatureChanged", currentTimeSignature);
	            	}

	            	if ( isKeySignatureChanged() ) {
	            		line.setAttribute("KeySignatureChanged", currentKeySignature);
	            	}

            		document.getDocumentElement().appendChild(line);

            		Element endingLineEl =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
            		// "Bar"+n is the thin ending line at x-80, and "bar"+n below is the bold line
            		// at x. The ids differ only in case, and the "Bar0" lookups for the pickup
            		// case refer to the thin one.
            		endingLineEl.setAttributeNS (null, "id",  "Bar" + totalBars);
            		
            		// keysign and BarNumber are written here only for an unchanged key. A changed
            		// key is recorded as KeySignature further down, once its flag is read.
            		if ( ! isKeySignatureChanged() ) {
            			endingLineEl.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
            			endingLineEl.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
            		}
					endingLineEl.setAttributeNS (null, "x1", String.valueOf(xPositionOfStaff-80));
			        endingLineEl.setAttributeNS (null, "y1", String.valueOf(25));
			        endingLineEl.setAttributeNS (null, "x2", String.valueOf(xPositionOfStaff-80));
			        endingLineEl.setAttributeNS (null, "y2", String.valueOf(1975));
    			    endingLineEl.setAttributeNS (null, "style","stroke:black;stroke-width:10");

    			    Element endingBoldLineEl =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
    			    endingBoldLineEl.setAttributeNS (null, "id",  "bar" + totalBars);

                	
    			    if ( ! isKeySignatureChanged() ) {
    			    	 // TODO KeySign Check of barnumber
       			    	endingBoldLineEl.setAttributeNS(null, "keysign", (String)keySignCombo.getSelectedItem());
        			    endingBoldLineEl.setAttributeNS(null, "BarNumber", String.valueOf(totalBars));
        			}
    			    endingBoldLineEl.setAttributeNS (null, "x1", String.valueOf(xPositionOfStaff));
    			    endingBoldLineEl.setAttributeNS (null, "y1", String.valueOf(25));
    			    endingBoldLineEl.setAttributeNS (null, "x2", String.valueOf(xPositionOfStaff));
    			    endingBoldLineEl.setAttributeNS (null, "y2", String.valueOf(1975));
    			    endingBoldLineEl.setAttributeNS (null, "style","stroke:black;stroke-width:10");
    			    
    			    staff.appendChild(endingBoldLineEl);


    			    try {
    			    	// For the first bar there may be no previous bold line. Failures from
    			    	// addEndingLine are logged only when debugging outside an applet.
    			    	Element prevBoldLine = document.getElementById("bar" + (totalBars-1) );

    			    	addEndingLine( endingBoldLineEl,  prevBoldLine,  endingLineEl  );

    			    }catch ( Exception e ){
    			    	e.printStackTrace();

    			    	if ( ISDEBUG && ! runningFromApplet)
    			    		getLogger().error(e.getMessage(), e);
    			    }
    			    
    			    // Only bar 0 gets the extra line at x-120, 40 units left of the thin ending
    			    // line.
    			    if (  totalBars == 0 ) {
        			    
        			    Element dobleBarLineEl =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");
        			    dobleBarLineEl.setAttributeNS (null, "id",  "DoubleBar" + totalBars);
	                	
        			    dobleBarLineEl.setAttributeNS (null, "x1", String.valueOf(xPositionOfStaff-120));
        			    dobleBarLineEl.setAttributeNS (null, "y1", String.valueOf(25));
        			    dobleBarLineEl.setAttributeNS (null, "x2", String.valueOf(xPositionOfStaff-120));
        			    dobleBarLineEl.setAttributeNS (null, "y2", String.valueOf(1975));
        			    dobleBarLineEl.setAttributeNS (null, "style","stroke:black;stroke-width:10");
        			    
        			    staff.appendChild(dobleBarLineEl);
        			    
        			}

    			    Element barNumberGroup = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
    			    barNumberGroup.setAttributeNS(null, "id", "BarNum" + totalBars);

    			    String barNumber = String.valueOf(totalBars);
    			    int numberY = -250;
    			    int numberX = barNumberX;

    			    // one path per digit of the bar number
    			    for ( int k = 0; k < barNumber.length(); k++ ) {

    			    	int digit = Integer.parseInt(String.valueOf(barNumber.charAt(k)));
    			    	Element digitEl = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "path");

    			    	if ( digit == 0 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_0_d_Attribute);
    			    	}else if ( digit == 1 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_1_d_Attribute);
    			    	}else if ( digit == 2 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_2_d_Attribute);
    			    	}else if ( digit == 3 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_3_d_Attribute);
    			    	}else if ( digit == 4 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_4_d_Attribute);
    			    	}else if ( digit == 5 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_5_d_Attribute);
    			    	}else if ( digit == 6 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_6_d_Attribute);
    			    	}else if ( digit == 7 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_7_d_Attribute);
    			    	}else if ( digit == 8 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_8_d_Attribute);
    			    	}else if ( digit == 9 ) {
    			    		digitEl.setAttributeNS(null, "d", ElementProperty.barNumber_9_d_Attribute);
    			    	}

    			    	Note.setTransform(digitEl, numberX, numberY);
    			    	numberX += 100;
    			    	barNumberGroup.appendChild(digitEl);
    			    }

    			    staff.appendChild(barNumberGroup);
    			    
    			    // The next bar's number starts 100 units before this bar's bold line. The
    			    // initial -100 is used for the first number drawn.
    			    barNumberX = xPositionOfStaff - 100;

    			    // The changed flags are cleared only here, after the line has recorded the new
    			    // signature, so the next bar is treated as unchanged.
    			    if ( isKeySignatureChanged() ) {

    			    	endingLineEl.setAttributeNS(null, "KeySignature", (String)keySignCombo.getSelectedItem());
    			    	setKeySignatureChanged(false);
    			    }


    			    if ( isTimeSignatureChanged() ) {

    			    	endingLineEl.setAttributeNS(null, "TimeSignature",  (String) timeSignCombo.getSelectedItem() );
    			    	setTimeSignatureChanged(false);
    			    }

    			    staff.appendChild(endingLineEl);

    			    // Later key or time signature changes are drawn from the new staff end.
    			    timeSignX = xPositionOfStaff;
      			    keyX = xPositionOfStaff;
      			    
      			    if ( midiOnCheckBox.isSelected() ) {
      			    	midiOn = true;
      			    }
      			    
       			    enableSaveItem(true);
       			    enableSaveAsItem(true);

                	  // Show the last note that is selected
            		  if ( totalBars == 0 || ( totalBars == 1 && document.getElementById("Bar0") == null )  ){ // pickup bar case
            			  
                     	  ArrayList al = new ArrayList(noteInfoMap.keySet());
                          Integer firstKey = (Integer)al.get(0);
                          
                          Object[] noteInfo =  (Object[])noteInfoMap.get(firstKey);
                          
                          if ( noteInfo != null ) {
                              Element note = (Element)noteInfo[3];
                              clickEventDispatch(note);
                          }
                          
            		  }else if ( prevSelectedObject != null ) {
    					  clickEventDispatch(prevSelectedObject);
            		  }

            		  
            		  setFocusOnSVGCanvas();
            		  
            		  
                }catch (Exception e){

                }
                    }
        });



		// The combos are enabled once the drawing is queued, which may be before it has run.
		enableKeySignCombo(true);
		enableTimeSignCombo(true);

		// The first entry is totalBars. Each later entry is the previous last entry plus one, so
		// numbering follows the combo's own sequence, not totalBars.
		if ( goToCombo.getItemAt(0) == null ) {
			goToCombo.addItem(totalBars);
		}else {

			int itemCount = goToCombo.getItemCount();
			int lastItemNumber = ((Integer)goToCombo.getItemAt(itemCount-1)).intValue();
			goToCombo.addItem(lastItemNumber+1);
		}

	}


}
