package com.sylador.harmonybuilder.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.data.HarmonyBuilderData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Rebuilds the bass-mode combo boxes and the chord wheel's enabled buttons from
 * HarmonyBuilderData.
 */
public class FixBassNoteSelectAction {

	public HarmonyBuilderData dataForSetBass = null; 

	/**
	 * Constructor call.
	 */
	public FixBassNoteSelectAction()
	{
		// Captured once here; every method reads this reference.
		this.dataForSetBass  = HarmonyBuilder.builderInstance.harmonyBuilderData;
	}
	
	/**
	 * Action performed on select of fix note combo box item.
	 */
	public void performActionOnFixNoteSelection(String fixNoteName)
	{
		// Get the target key name selected.
		String targetKey = (String) HarmonyBuilder.builderInstance.
												targetKeyComboBoxForBassMode.
												getSelectedItem();
		// Initialisation
		Set targetKeySet = new TreeSet();	
		
		// Index 0 of keySignArray is skipped.
		for(int i = 1 ; i <  SVGApplication.keySignArray.length ; i++)
		{	
			// iterate through all the key signatures.
			String keySignature = SVGApplication.keySignArray[i];
			
			for(Iterator it = this.dataForSetBass .figuredBassVector.iterator() ; it.hasNext();) {
				
				// Get the current figured bass string.
			    String figuredBass = (String)it.next();

			    HarmonyBuilderData hbd = this.dataForSetBass; 
			    
			    // Get the map for this key signature.
				HashMap map = hbd.keySignVsnoteStringToRomanNumenalMap_map.get(keySignature);
				
				// For each key signature loop through all the correponding map keys.
				for(Iterator itMapKey = map.keySet().iterator() ; itMapKey.hasNext();) {
					
					String noteString = (String)itMapKey.next();
					
					String romanNumeral = (String)map.get(noteString);
					
					// Check if the user selected fix note is contained in this string.
					StringTokenizer st = new StringTokenizer(fixNoteName,"/");
					int tokens = st.countTokens();
					
					String notePart1 = "";
					String notePart2 = "";
					
					if (tokens>1)
					{
					  notePart1 = st.nextToken();
					  notePart2 = st.nextToken();
					}
					
					// A key is kept when the trimmed numeral equals the figured bass and the note
					// string equals the whole fix note or one part. The TreeSet sorts the keys and
					// drops duplicates.
					if (romanNumeral.trim().equals(figuredBass))
					{
						if (noteString.equals(fixNoteName) || noteString.equals(notePart1)||noteString.equals(notePart2)) {
						
					     targetKeySet.add(keySignature);
					     
					    }
					}
				}
			}
		}
		
		// remove listener on combo boxes.
		HarmonyBuilder.builderInstance.
		targetKeyComboBoxForBassMode.removeItemListener(
											HarmonyBuilder.builderInstance.itemListener);
		HarmonyBuilder.builderInstance.
		selectFiguredBassForBassMode.removeItemListener(
											HarmonyBuilder.builderInstance.itemListener);
		
		// Reset combo box
		HarmonyBuilder.builderInstance.
		targetKeyComboBoxForBassMode.removeAllItems();
		// Listeners are detached above so removeAllItems and addItem do not fire itemListener
		// during the rebuild; they are reattached at the end.
		HarmonyBuilder.builderInstance.
		targetKeyComboBoxForBassMode.addItem("select");
		
		for (Iterator it = targetKeySet.iterator();it.hasNext();)
		{	
			// add items for target key
			HarmonyBuilder.builderInstance.
			targetKeyComboBoxForBassMode.addItem(it.next());
		}
		
		// Reset combo box
		HarmonyBuilder.builderInstance.
		selectFiguredBassForBassMode.removeAllItems();
		// The figured bass combo is offered every chord option, not filtered by the fix note.
		HarmonyBuilder.builderInstance.
		selectFiguredBassForBassMode.addItem("select");
		
		// add letter options for first note in drop down
		Vector returnOptions  = dataForSetBass.chordOptionVector;
        
		// add new chord options.
		for (Iterator it = returnOptions.iterator() ;it.hasNext();) {
		
			HarmonyBuilder.builderInstance.
			selectFiguredBassForBassMode.addItem((String)it.next());					
		}

		// add item listener on combo boxes.
		HarmonyBuilder.builderInstance.
		targetKeyComboBoxForBassMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);
		HarmonyBuilder.builderInstance.
		selectFiguredBassForBassMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);
		
	}

	/**
	 * Method to perform action on target key selection 
	 * in bass note mode.
	 */
	public void performActionOnTargetKeySelection(String fixNoteName)
	{
		StringTokenizer st = new StringTokenizer(fixNoteName,"/");
		int tokens = st.countTokens();
		
		String notePart1 = "";
		String notePart2 = "";
		
		if (tokens>1)
		{
		  notePart1 = st.nextToken();
		  notePart2 = st.nextToken();
		}
		
		// Get the target key selected in combo box
		String targetKey = (String) HarmonyBuilder.builderInstance.
									targetKeyComboBoxForBassMode.
									getSelectedItem();
		
			HashMap returnOptionsMapOfMap = new HashMap();
			int size = 0;
			
			// "select" means no key is chosen; the map stays empty, so the combo keeps only
			// "select" and every wheel button ends disabled.
			if (!targetKey.equals("select"))
			{
				
				try {
					
					// look up the key signature
					String selectedTargetKey = (String)HarmonyBuilder.builderInstance.
											targetKeyComboBoxForBassMode.
											getSelectedItem();
					
					// Iterator on the corresponding figured bass values.
					String fig = null;
					Vector keyFig = this.dataForSetBass.figuredBassVector;
					
					// Iteration on the corresponding chord option values
					// corresponding to the figured bass values.
					String keyOpt = null; 
					Vector keyOptions = this.dataForSetBass.chordOptionVector;
					
					// The two vectors are parallel: element i of figuredBassVector pairs with
					// element i of chordOptionVector. itr1 advances only while itr has elements.
					for (Iterator itr = keyFig.iterator(), 
							 itr1 = keyOptions.iterator(); itr.hasNext();)
					{    					
						
						// Get the figured bass and chord option values.
						fig = (String)itr.next();
						keyOpt = (String)itr1.next();
						
				
						//get the map for this key signature.
						HashMap p = HarmonyBuilderData.keySignVsnoteStringToRomanNumenalMap_map.get(selectedTargetKey);
						
						for(Iterator itMapKey = p.keySet().iterator() ; 
														itMapKey.hasNext() ; ) {
							String keyMap = (String)itMapKey.next();
							String value = (String)p.get(keyMap);
				
							if (value.equals(fig))
							{	
									if (keyMap.equals(fixNoteName) || keyMap.equals(notePart1)||keyMap.equals(notePart2))
								  {	
									   // Keys run 0, 1, 2 in insertion order. One option can be
									   // added several times if several note strings match.
									   returnOptionsMapOfMap.put(size++, keyOpt);
								  }
							}
						}
					}					
				} 
				catch (Exception e1) {
					// Results gathered before the exception are still used below.
					e1.printStackTrace();
				}			
			}
			
			// remove the listener on figured bass combo box.
			HarmonyBuilder.builderInstance.
			selectFiguredBassForBassMode.removeItemListener(HarmonyBuilder.builderInstance.itemListener);
			
			// Reset the figured bass combo box.
			HarmonyBuilder.builderInstance.
			selectFiguredBassForBassMode.removeAllItems();		
			HarmonyBuilder.builderInstance.
			selectFiguredBassForBassMode.addItem("select");		
			
			// Sort the return figured bass option keys.
			Object returnKey[] = returnOptionsMapOfMap.keySet().toArray();
			// HashMap order is unspecified; sorting the consecutive integer keys restores
			// insertion order.
			Arrays.sort(returnKey);

			// Loop iterate on sorted keys and populate the 
			// figured bass combo box corresponding to the given 
			// note on the chord pallete.
			for (int i = 0; i < returnKey.length;i++)
			{   	
			   // Get the figured bass value string corresponding 
			   // to the key.
			   String figuredBassToSet = 
				   (String)returnOptionsMapOfMap.get(returnKey[i]);
			    
			   HarmonyBuilder.builderInstance.
				selectFiguredBassForBassMode.addItem(figuredBassToSet);
			}
			
			// add back the listener.
			HarmonyBuilder.builderInstance.
			selectFiguredBassForBassMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);

		    // Update the disabled button on chord pallete.
		    setDisabledButtonsOnBassChordWheel(returnOptionsMapOfMap);
	}
	
	/**
	 * Get the buttons corresponding to return chords and 
	 * disable corresponding buttons on bass chord pallete.
	 * @param chordOptionsLocal
	 */
	private void setDisabledButtonsOnBassChordWheel(HashMap<Integer, String> chordOptionsLocal)
	{				
		// enable all triad buttons.
		Set s = HarmonyBuilder.builderInstance.
					triadBtnNameVsBtnObjForSetBassModeMap.keySet();
		// Every button is re-enabled first, so disables from an earlier call are cleared.
		for (Iterator it = s.iterator();it.hasNext();)
		{
			String btnName = (String)it.next();
			HarmonyBuilder.builderInstance.
					triadBtnNameVsBtnObjForSetBassModeMap.
						get(btnName).setEnabled(true);
		}
		
		// enable all seventh buttons.
		Set sc = HarmonyBuilder.builderInstance.
					seventhBtnNameVsBtnObjForSetBassModeMap.keySet();
		for (Iterator it = sc.iterator();it.hasNext();)
		{
			String btnName = (String)it.next();
			HarmonyBuilder.builderInstance.
					seventhBtnNameVsBtnObjForSetBassModeMap.
						get(btnName).setEnabled(true);
		}
		
		// reset the set.
		HarmonyBuilder.builderInstance.
				setForEnableBtnBassMode = new HashSet();

		// Get the chord options for this key signature.		
		Set chordOptions = new HashSet();
		
		// Relies on the keys being 0 to size-1, as filled by performActionOnTargetKeySelection.
		for (int i = 0 ; i < chordOptionsLocal.size() ; i++)
		{
			String[] retrieveOptionArr = null;

			// Get the corresponding option key.
			String optionKey = (String)chordOptionsLocal.get(i);
			
			// Split the sting to get the option string.
			retrieveOptionArr = optionKey.split(", ");
			
			// Arrays hash by identity, so equal options are not merged; the contains check below
			// still matches them.
			chordOptions.add(retrieveOptionArr);
		   
			// Keep updating the getChordOptions.
			HarmonyBuilder.builderInstance.
				setForEnableBtnBassMode.add(retrieveOptionArr);
		}
		
	    // Get the sets of the buttons to set.
	    Object triadSetBM = HarmonyBuilder.builderInstance.
	    						triadBtnNameVsBtnObjForSetBassModeMap.keySet();
	    Set triadBtnSetToSetBM = (Set)triadSetBM;

	    // add the set of seventh to enable.
	    Object sevBtnSetBM = HarmonyBuilder.builderInstance. 
	    						seventhBtnNameVsBtnObjForSetBassModeMap.keySet();
	    
	    Set seventhSetToSetBM = (Set)sevBtnSetBM;  		    
	    ArrayList sortedChordKey = new ArrayList();
	    
	    // Set the values of the returned chord options taken care of 
	    // the sorted keys.
	    for (Iterator it = chordOptions.iterator(); it.hasNext();)
	    {
	    	// get the array of chord option stored in each row.
	    	String []optionArr = (String []) it.next();     		

	    	// The button name is the first part upper-cased, a dash, then the second part: "x, y"
	    	// gives "X-y".
	    	String keyStringToAdd =  optionArr[0].toUpperCase() + "-" + optionArr[1];
	    	
	    	// add key value in an array.
	    	sortedChordKey.add(keyStringToAdd);
	    }
	    	     	 
	    // Any button whose name is not in the list is disabled and shown with the inactive icon.
	    for (Iterator itButton = triadBtnSetToSetBM.iterator();itButton.hasNext() ; )
	    {	    		
	    	String button = (String)itButton.next();
	        if (!sortedChordKey.contains(button)) 
	       {
	           HarmonyBuilder.builderInstance.
	        	triadBtnNameVsBtnObjForSetBassModeMap.get(button).setEnabled(false);
	        	HarmonyBuilder.builderInstance.
	        	triadBtnNameVsBtnObjForSetBassModeMap.get(button).
	        		setDisabledIcon(new 
	        				ImageIcon(SVGApplication.triadInactiveImg));
	       }
	    }	    	  	    	   
	    	  
	    for (Iterator itBut = seventhSetToSetBM.iterator(); itBut.hasNext() ; )
	    {	    		
	    	String button = (String)itBut.next();
	    	if (!sortedChordKey.contains(button)) 
	    	{
	    		HarmonyBuilder.builderInstance.
	    			seventhBtnNameVsBtnObjForSetBassModeMap.get(button).setEnabled(false);
	    		HarmonyBuilder.builderInstance.
	    			seventhBtnNameVsBtnObjForSetBassModeMap.get(button).
	    			setDisabledIcon(new ImageIcon(SVGApplication.seventhInactiveImg));
	    	}
	    } 	  		
	}
	
	/**
	 * Method to perform action on chord selection 
	 * in bass note mode.     
	 */
	public void performActionOnChordSelection(String chordSelectedInChordPallete)
	{
		// Get the fix note value selected in dropdown.
		String chordSequence = (String) HarmonyBuilder.
						builderInstance.fixNoteComboForSetBass.
						getSelectedItem();
		
		// Stays null if the chord is not found, so no key below matches and the target combo ends
		// up empty.
		String figureString = null;
		
		// Split the fix note into its parts.
		StringTokenizer st = new StringTokenizer(chordSequence,"/");
		
		String notePart1 = "";
		String notePart2 = "";
		
		if (st.countTokens()>1)
		{
		  notePart1 = st.nextToken();
		  notePart2 = st.nextToken();
		}
		
	    Vector chordOptionVec = dataForSetBass.chordOptionVector; 
	    int index = 0;
	    for (Iterator it = chordOptionVec.iterator();it.hasNext();index++){
			
            String temp = (String)it.next();            
            if	(chordSelectedInChordPallete.equals(temp))        				
			{                
				// Get the corresponding figureString from the index of the chord option selected.
				figureString = (String)this.dataForSetBass.figuredBassVector.get(index);
				break;
			}
		}
	    
		// now loop through and put all the correpsonding target key to set.
		Set returnTargetKeySet = new TreeSet();
		
		// iterate on the sorted key signatures. 
		for(int i = 1 ; i <  SVGApplication.keySignArray.length ; i++)
		{	
		  // check if fix note letter is there then put it in the set.
		  String key = SVGApplication.keySignArray[i];
			
		  HashMap pa1Map = HarmonyBuilderData.keySignVsnoteStringToRomanNumenalMap_map.get(key);

		  // Lookups are by each part and by the whole fix note; a missing entry becomes "" below.
		  String pa1 = (String) pa1Map.get(notePart1);
		  String pa2 = (String) pa1Map.get(notePart2);
		  String pa3 = (String) pa1Map.get(chordSequence);			  
		  
		  // Just in case to avoid the null pointer exception, assign variables to empty strings.
		  if (pa1 == null)
		  {
		    pa1 = "";
		  }

		  if (pa2 == null)
		  {
		    pa2 = "";
		  }

		  if (pa3 == null)
		  {
		    pa3 = "";
		  }
		  
		  
		  /******adding targetKeyName if it matches the figuredBass wth key signature *******/ 
		  if (pa1.equals(figureString))
		  {    	    
		    returnTargetKeySet.add(SVGApplication.keySignArray[i]);
	       }else if(pa2.equals(figureString))
	       {    	   
	    	   returnTargetKeySet.add(SVGApplication.keySignArray[i]);	       
	       }else if (pa3.equals(figureString))
	       {
			    returnTargetKeySet.add(SVGApplication.keySignArray[i]);			    
		   }
		}    
		
		// Now populate the target key drop down with the target key values. 
		 HarmonyBuilder.builderInstance.targetKeyComboBoxForBassMode.removeItemListener(HarmonyBuilder.builderInstance.itemListener);
		 
		 // No "select" entry is added here; the combo holds only the matched keys.
		 HarmonyBuilder.builderInstance.
			targetKeyComboBoxForBassMode.removeAllItems();
		 
		 for (Iterator it = returnTargetKeySet.iterator(); it.hasNext();)
		{
		    String keyToPopulate = (String)it.next(); 
	            HarmonyBuilder.builderInstance.targetKeyComboBoxForBassMode.addItem(keyToPopulate);
		}
	
		 HarmonyBuilder.builderInstance.targetKeyComboBoxForBassMode.addItemListener(HarmonyBuilder.builderInstance.itemListener);
	
	}
}
