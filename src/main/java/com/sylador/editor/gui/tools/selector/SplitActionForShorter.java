/*
 * Splits one note, or in binary mode one rest, into two or three shorter notes and moves
 * everything that pointed at it onto the new pieces. doAction reads the original element from
 * SVGApplication.noteInfoMap by key and staff position. It computes the map keys where the later
 * pieces go, creates the pieces, and stores them in the same position of those keys' arrays. It
 * then carries ties, beams, bracket3 groups, accidentals and the split/meld history over to the
 * pieces. The original and its related elements leave the shared SVG document only after all of
 * this, and some pieces are then passed through DeleteInsertAction by performShortNote.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.interfaces.Undoable;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.split.SplitAction;
import com.sylador.editor.gui.note.split.SplitInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.util.ElementProperty;

import java.util.Set;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Shortening split: a note of duration d becomes pieces of d/2 each (binary) or d/3 each
 * (triplet). The one exception is a wholenote in 4/4 or 6/4 time, which becomes a halfnote and two
 * quarternotes. Working state lives in static SVGApplication fields and in the element fields that
 * doAction fills in.
 */
public class SplitActionForShorter extends SplitAction {

	/**
	 * Passes the map key, the index within that key's note array, the binary-or-triplet choice and
	 * both undo flags to the base action unchanged; isUndoable and isRedoCopyPaste are read again
	 * in pushActionToStack.
	 */
	public SplitActionForShorter(Integer key, int notePositionInArray, boolean isBinary, boolean isUndoable, boolean isRedoCopyPaste ) {
		super( key, notePositionInArray, isBinary,isUndoable, isRedoCopyPaste );
 	}
	
    @Override
    public void run() {
        // Delegates straight to doAction, so running the action and calling doAction directly have
        // the same effect.
        doAction();
    }
    
    /**
     * Two branches follow almost the same steps: the first takes notes that
     * ClassName.isSplitableNote accepts, the second takes rests in binary mode. If neither
     * applies, or no key can be found for the second piece, the method returns before the map or
     * the document has been changed.
     */
    @Override
    public void doAction() {
		// Only an undoable action builds a SplitInfo. When info is null, pushActionToStack records
		// nothing and the beam keys in the sixteenth-note step are not saved.
		SplitInfo info = isUndoable ? new SplitInfo( 8, key, notePositionInArray, isBinary ) : null;
		
    	// Each map value is an array of notes indexed by staff position. This same array is later
    	// written back with the first piece in the original's slot, so the other positions under
    	// this key keep their notes.
    	Object objectArray[] = (Object[])SVGApplication.noteInfoMap.get(key);
 		Element originalNoteEle = (Element)objectArray[notePositionInArray];
		// Looked up before anything changes, because the tie is reattached to the last piece near
		// the end, after the original has been replaced.
		Element startingTiedElement = Tie.getStartingTiedElement(originalNoteEle);
		
		// If we are trying to split the starting tied element of a "tied note",
		// it is not allowed: either split the latter part of tied note or
		// untie them.
		if( startingTiedElement != null && !revertingBackFromMeld ) {
			// The message text comes from the resource bundle, and returning here leaves the note
			// untouched. When revertingBackFromMeld is set, the split goes ahead and the tie is
			// carried over further down.
			JOptionPane.showMessageDialog( SVGApplication.mainPanel, SVGApplication.harmonyBundle.getString("splitAction.message1") );
			return;
		}
		String noteClassName = originalNoteEle.getAttributeNS(null, "className" );
		int duration = ClassName.getDuration(originalNoteEle);
 		// The test uses the class name, the duration and the split mode. A note it rejects falls
 		// through to the rest branch, and anything neither branch takes is left as it was.
 		if( ClassName.isSplitableNote( noteClassName, duration, isBinary ) ) { // split the quarternote, eighthnote...
 			// Used only as the divisor in the key arithmetic below; the rest branch uses the same
 			// value and formula.
 			int tempDuration = 648;
  			
    		// middleIndexKey is the key of the position of the second split note
    		// lastIndexKeyForTriolet is the key of the position of the third note in a triplet
			Integer middleIndexKey = null;
 			Integer lastIndexKey = null;  // key of the third note when a wholenote is split in 4/4 or 6/4
			// Stays null in binary mode; the triplet case fills it and uses it for the third
			// piece.
			Integer lastIndexKeyForTriolet = null;

    		Set keySet = SVGApplication.noteInfoMap.keySet();
    		Object[] keyArray = keySet.toArray();
    		// The scan only confirms that key is among the map's keys. When it is not, every
    		// target key stays null and the null check below ends the method.
    		for( int i = 0; i < keyArray.length; i++ ) {
    			if( key.equals(keyArray[i])  ) {
    				if( isBinary ) {
    					// The integer division happens before 0.5f is added. For example, with
    					// duration 324 the step is 800*324/648 = 400, so newKey is key+400.5,
    					// which getCloseKey then resolves against the key set.
    					float newKey = key + 800 * duration / tempDuration + 0.5f; // 0.5f to round
    					middleIndexKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(newKey) );
    					
    					// special handling for wholenote: not only  need push for first half-note (at the next half-note
    					// position than the current note), but also need push for the second half-note (2 positions beyond)
    					if( noteClassName.equals("wholenote") &&
    							( originalNoteEle.getAttributeNS(null, "TimeSignature").equals("4/4") || originalNoteEle.getAttributeNS(null, "TimeSignature").equals("6/4") ) ) {
    						// With duration 1296, newKey is key+1600.5 and newKey2 = newKey +
    						// 800*648/648 + 0.5 = key+2401, the key for the third piece.
    						float newKey2 = newKey + 800 * (duration/2) / tempDuration + 0.5f; // 0.5f to round
        					lastIndexKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(newKey2) );
    					}
    				}
    				else { // triplet
       					// Triplet keys step by 800*2d/(648*3). With duration 972 that is
       					// 1555200/1944 = 800, so newKey is key+800.5 and newKeyForTriolet is
       					// key+1601.0.
       					float newKey = key + 800 * (duration*2) / (tempDuration*3) + 0.5f; // 0.5f to round
    					middleIndexKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(newKey) );
     					float newKeyForTriolet = newKey + 800 * (duration*2) / (tempDuration*3) + 0.5f; // 0.5f to round
						lastIndexKeyForTriolet = SVGApplication.getInstance().getCloseKey(keySet, new Float(newKeyForTriolet) );
    				}
    				// Stops the scan at the match, so each target key is computed at most once.
    				break;
    			}
    		}
    		// Nothing has been modified yet, so returning here leaves the score unchanged.
    		if( middleIndexKey == null)
    			return;

        	String keySignature = originalNoteEle.getAttributeNS(null, "KeySignature");
        	// The element with id "g" is the parent from which the original note and its
        	// companions are removed at the end.
        	Element gElement = SVGApplication.document.getElementById("g" ); 
        	String transformValue = originalNoteEle.getAttributeNS(null, "transform" );
       		// Takes the text between the parentheses, splits it on single spaces and parses the
       		// second token as y. For example, "(120 45)" gives 45, and every piece is created at
       		// that y.
       		String coordinatesString = transformValue.substring(transformValue.indexOf("(")+1, transformValue.indexOf(")"));
       		String coordinatesArray[] = coordinatesString.split(" ");
       		int newY = Integer.parseInt(coordinatesArray[1]);
			// The original's description-index is handed to createNewNote for each piece, so all
			// pieces share it.
			String noteBreedCategory = originalNoteEle.getAttributeNS(null, "description-index" );
     		String timeSignature = originalNoteEle.getAttributeNS(null, "TimeSignature" );
     		// Selection references to the original are cleared because the element is removed from
     		// the document below. Other slots of lastSelectedArray are left alone.
     		if( SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(originalNoteEle)) {
        		SVGApplication.lastSelectedObject = null;
        	}
        	if( SVGApplication.lastSelectedArray != null && SVGApplication.lastSelectedArray[notePositionInArray] != null &&
        			SVGApplication.lastSelectedArray[notePositionInArray].equals(originalNoteEle)) {
        		SVGApplication.lastSelectedArray[notePositionInArray] = null;
        	}
        	
         	// remove all ledger lines
        	new LedgerLine(key, notePositionInArray).removeAllLedgerLines();
      		// After the old ledger lines have been removed, the class steps down one level. Only
      		// these four names are mapped, and any other name reaches createNewNote unchanged.
      		if( noteClassName.equals("wholenote") ) {		
    			noteClassName = "halfnote";
    		}
    		else if( noteClassName.equals("halfnote") ) {
    			noteClassName = "quarternote";
    		}
    		else if( noteClassName.equals("quarternote") ) {
    			noteClassName = "eighthnote";
  			}
    		else if( noteClassName.equals("eighthnote") ) {
    			noteClassName = "sixteenthnote";
  			}
  		 
         	// Integer division. A duration of 648 gives 324 in binary mode and 216 as a triplet;
         	// any remainder is dropped.
         	int newHalfDuration; 
         	if( isBinary )
         		newHalfDuration = (int)(duration/2) ;
         	else
         		newHalfDuration = (int)(duration/3) ;
     		// The first piece keeps the original's key and position, so it takes the original's
     		// place. Its duration is passed as a decimal string.
     		vectorOfNoteEle1 = SVGApplication.getInstance().createNewNote( noteClassName, newY, noteBreedCategory, key, notePositionInArray,
     				String.valueOf(newHalfDuration) );
        	// We are using 3 elements to represent notes: 1. G element as the note hex; 
        	// 2.line element as the stem if it exists; 3. rectangle element for the whole body of the note
         	noteEle1 = (Element) vectorOfNoteEle1.get(0);
         
         	// Each piece copies parentKey and the time and key signatures from the original, so it
         	// carries the same context.
         	noteEle1.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
         	noteEle1.setAttributeNS(null, "TimeSignature", timeSignature);
         	noteEle1.setAttributeNS(null, "KeySignature", keySignature);
         	stemEle1 = (Element) vectorOfNoteEle1.get(1);
			noteEleC1 = (Element) vectorOfNoteEle1.get(2);
         	// Stem and body receive the bar number here; the note group itself receives it near
         	// the end of the branch.
         	stemEle1.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber"));
         	noteEleC1.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );

         	// When splitting a wholenote in 4/4 or 6/4, the second note is a quarternote
        	if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
				vectorOfNoteEle2 = SVGApplication.getInstance().createNewNote( "quarternote", newY, noteBreedCategory, middleIndexKey,notePositionInArray, 
						String.valueOf(newHalfDuration/2) ); 
        	else
				vectorOfNoteEle2 = SVGApplication.getInstance().createNewNote( noteClassName, newY, noteBreedCategory, middleIndexKey,notePositionInArray, String.valueOf(newHalfDuration) ); 
  			// The second piece sits at middleIndexKey and takes the same copied attributes as the
  			// first.
  			noteEle2 = (Element) vectorOfNoteEle2.get(0);
 			noteEle2.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
	       	noteEle2.setAttributeNS(null, "TimeSignature", timeSignature );
    		noteEle2.setAttributeNS(null, "KeySignature", keySignature);
			stemEle2 = (Element) vectorOfNoteEle2.get(1);	
			noteEleC2 = (Element) vectorOfNoteEle2.get(2);
			stemEle2.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );
         	noteEleC2.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );

			// last of the split notes; it takes over the tie starting from the original note
			Element lastSplitNoteEle = this.noteEle2;
        	// third note for a wholenote in 4/4 or 6/4 time
			if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") )) {
    			vectorOfNoteEle3 = SVGApplication.getInstance().createNewNote( "quarternote", newY, noteBreedCategory, lastIndexKey,notePositionInArray, 
    					String.valueOf(newHalfDuration/2) ); 
		 		noteEle3 = (Element) vectorOfNoteEle3.get(0);
  		 		noteEle3.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
		       	noteEle3.setAttributeNS(null, "TimeSignature", timeSignature );
 				noteEle3.setAttributeNS(null, "KeySignature", keySignature);
				stemEle3 = (Element) vectorOfNoteEle3.get(1);
		 		noteEleC3 = (Element) vectorOfNoteEle3.get(2);	 		
				stemEle3.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );
				noteEleC3.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );
				lastSplitNoteEle = noteEle3;
			}
			// triplet: one more note
		 	if( !isBinary ) {
 				// In triplet mode the third piece has the same class and duration as the other two
 				// and sits at lastIndexKeyForTriolet.
 				vectorOfNoteEle3 = SVGApplication.getInstance().createNewNote( noteClassName, newY, noteBreedCategory, lastIndexKeyForTriolet,notePositionInArray, 
						String.valueOf(newHalfDuration)); 
  				noteEle3 = (Element) vectorOfNoteEle3.get(0);
		 		noteEle3.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
 		    	noteEle3.setAttributeNS(null, "TimeSignature", timeSignature );
		    	noteEle3.setAttributeNS(null, "KeySignature", keySignature);
				stemEle3 = (Element) vectorOfNoteEle3.get(1);
	     		stemEle3.setAttributeNS(null, "BarNumber", 
       				originalNoteEle.getAttributeNS(null, "BarNumber"));
		      	noteEleC3 = (Element) vectorOfNoteEle3.get(2);
	     		noteEleC3.setAttributeNS(null, "BarNumber", 
	     				originalNoteEle.getAttributeNS(null, "BarNumber") );
				lastSplitNoteEle = noteEle3;
 			}

			// splitMeldInfo keeps a history of splits (:SB, :ST); splitting a melded note (MB, MT)
			// drops the last entry instead
			String meldInfo = originalNoteEle.getAttribute("splitMeldInfo");
		 	// DOM getAttribute returns an empty string for a missing attribute, so the empty test
		 	// catches a note that was never split or melded. Binary examples: "" becomes ":SB",
		 	// ":SB" becomes ":SB:SB", and ":SB:MB" becomes ":SB".
		 	if( isBinary ) {
		 		if( meldInfo == null || meldInfo.equals("") ) {
			   		noteEle1.setAttribute("splitMeldInfo", ":SB"); 
			      	this.noteEle2.setAttribute("splitMeldInfo", ":SB");
			      	if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
        		    	noteEle3.setAttribute("splitMeldInfo", ":SB");
		 		}
				else {
		 			// The last two characters choose the case. Either ":SB" is appended, or a
		 			// trailing "MB" is removed together with the separator before it. Every piece
		 			// gets the same resulting string.
		 			String lastTwoChars = meldInfo.substring(meldInfo.length()-2);
		 			StringBuilder sb = null;
			 		if( !lastTwoChars.equals("MB")) { 
		 				sb = new StringBuilder( originalNoteEle.getAttribute("splitMeldInfo") );
			 			sb.append(":SB");
				   		noteEle1.setAttribute("splitMeldInfo", sb.toString() ); 
		 		      	this.noteEle2.setAttribute("splitMeldInfo", sb.toString());
			 		  	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
    			    		noteEle3.setAttribute("splitMeldInfo", sb.toString() );
		 			}
		 			if( lastTwoChars.equals("MB")) { 
		 				// length()-3 cuts off ":MB"; for example ":SB:SB:MB" becomes ":SB:SB".
		 				String subString = meldInfo.substring(0, meldInfo.length()-3);
		 		   		noteEle1.setAttribute("splitMeldInfo", subString ); 
		 		   		this.noteEle2.setAttribute("splitMeldInfo", subString );
		 		     	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4")) )
        		     		noteEle3.setAttribute("splitMeldInfo", subString );
		 			}
		 		}
		 	}
			else { // triplet
		 		// Triplet history works the same way with ":ST" and "MT". For example, ":SB"
		 		// becomes ":SB:ST", and ":ST:MT" becomes ":ST".
		 		if( meldInfo == null || meldInfo.equals("") ) {
			   		noteEle1.setAttribute("splitMeldInfo", ":ST"); // Split Triplet
			      	this.noteEle2.setAttribute("splitMeldInfo", ":ST");
			      	noteEle3.setAttribute("splitMeldInfo", ":ST");
		 		}
				else {
		 			String lastTwoChars = meldInfo.substring(meldInfo.length()-2);
		 			StringBuilder sb = new StringBuilder( originalNoteEle.getAttribute("splitMeldInfo") );
			 		if( !lastTwoChars.equals("MT")) { 
		 				sb = new StringBuilder( originalNoteEle.getAttribute("splitMeldInfo") );
			 			sb.append(":ST");
				   		noteEle1.setAttribute("splitMeldInfo", sb.toString() ); 
		 		      	this.noteEle2.setAttribute("splitMeldInfo", sb.toString());
		 		      	noteEle3.setAttribute("splitMeldInfo", sb.toString());
 			 		}
		 			if( lastTwoChars.equals("MT")) {
		 				String subString = meldInfo.substring(0, meldInfo.length()-3);
		 		   		noteEle1.setAttribute("splitMeldInfo", subString ); 
				   		this.noteEle2.setAttribute("splitMeldInfo", subString );
		 		     	noteEle3.setAttribute("splitMeldInfo", subString );
		 			}
		 		}
		 	}

	       	// These attributes are for displaying the split notes in a row
	       	noteEle1.setAttribute("splitNoteIndex", "first");
	      	// The three markers let the pieces be laid out in a row. noteEle1 and noteEle2 always
	      	// take first and middle.
	      	this.noteEle2.setAttribute("splitNoteIndex", "middle");

	      	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
    			noteEle3.setAttribute("splitNoteIndex", "last");
	       	// The third piece is marked last whether it came from the wholenote case or from a
	       	// triplet.
	       	if( noteEle3 != null )
    			noteEle3.setAttribute("splitNoteIndex", "last");

	       	// handle the key:element pairs in the map
     		objectArray[notePositionInArray] = noteEle1;
         	// This is still the array read at the start, so storing it again swaps the original
         	// for noteEle1 at the same key and position.
         	SVGApplication.noteInfoMap.put(key, objectArray);
          	// Positioning uses the y taken from the original. It runs for key here and for the
          	// third key further down.
          	SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, newY);
        	objectArray = null;
          	keySet = SVGApplication.noteInfoMap.keySet();
         	// The key for a later piece may not be in the map yet, or may map to an empty array.
         	// In either case a new four-slot array is used, so valid positions are 0 to 3. An
         	// existing array is reused so the notes in other positions stay where they are.
         	if( !keySet.contains(middleIndexKey) ) {
         		objectArray = new Object [4];
         	}
         	else {
         		objectArray = (Object[])SVGApplication.noteInfoMap.get(middleIndexKey);
         		if ( objectArray.length == 0 ) {
             		objectArray = new Object [4];
         		}
         	}
         	objectArray[notePositionInArray] = noteEle2; 
         	SVGApplication.noteInfoMap.put(middleIndexKey, objectArray);
    	
        	// The wholenote case registers the third piece at lastIndexKey in the same way, then
        	// positions it and redraws its ledger lines.
        	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4") )) {
         		objectArray = null;
             	keySet = SVGApplication.noteInfoMap.keySet();
             	if( !keySet.contains(lastIndexKey) ) {
             		objectArray = new Object [4];
             	}
             	else {
             		objectArray = (Object[])SVGApplication.noteInfoMap.get(lastIndexKey);
             		if ( objectArray.length == 0 ) {
                 		objectArray = new Object [4];
             		}
             	}
             	objectArray[notePositionInArray] = noteEle3; 
             	SVGApplication.noteInfoMap.put(lastIndexKey, objectArray);
              	SVGApplication.getInstance().handleNotePositioning(lastIndexKey, notePositionInArray, newY);
              	SVGApplication.getInstance().handleLedgerLineDisplay(lastIndexKey, notePositionInArray);
        	}
         	// Triplet mode registers its third piece at lastIndexKeyForTriolet in the same way.
         	if( !isBinary )  {// Triolet
           		objectArray = null;
            	keySet = SVGApplication.noteInfoMap.keySet();
            	if( !keySet.contains(lastIndexKeyForTriolet) ) {
             		objectArray = new Object [4];
            	}
            	else {
             		objectArray = (Object[])SVGApplication.noteInfoMap.get(lastIndexKeyForTriolet);
             		if ( objectArray.length == 0 ) {
                 		objectArray = new Object [4];
            		}
            	}
            	objectArray[notePositionInArray] = (Element)noteEle3; 
            	SVGApplication.noteInfoMap.put(lastIndexKeyForTriolet, objectArray);
             	SVGApplication.getInstance().handleNotePositioning(lastIndexKeyForTriolet, notePositionInArray, newY);
        	   	SVGApplication.getInstance().handleLedgerLineDisplay(lastIndexKeyForTriolet, notePositionInArray);
         	}

         	// The accidental is reinserted at the first piece's key. The double forms are tested
         	// first because startsWith("sharp") is also true for an id beginning "sharpsharp". Any
         	// other prefix inserts nothing, and the old symbol element is removed by this id at
         	// the end.
         	String symbolId = originalNoteEle.getAttributeNS(null, "AssociatedSymbolId" );
     		if( symbolId != null && symbolId.length() > 0 ) {
    			if( symbolId.startsWith("sharpsharp") ) {
    				SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
     			}
    			else if( symbolId.startsWith("flatflat") ) {
    				SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
    			}
    			else if( symbolId.startsWith("sharp") ) {
    				SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
    			}
    			else if( symbolId.startsWith("flat") ) {
    				SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
    			}
    			else if( symbolId.startsWith("Natural") ) {
    				SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
    			}
     		}
           	// Ledger lines are redrawn for the first and middle keys here; a third key got them
           	// when it was registered.
           	SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);
           	SVGApplication.getInstance().handleLedgerLineDisplay(middleIndexKey, notePositionInArray);
     		
        	// Non-null only when revertingBackFromMeld is set, since the check at the top returns
        	// otherwise.
        	Element startingTiedNoteEle = startingTiedElement;
        	if( startingTiedNoteEle != null ) {
 				String secondElementId = startingTiedNoteEle.getAttributeNS(null, "secondElementOfTie");
  		        Element secondEle = SVGApplication.document.getElementById(secondElementId);
        		// The tie's second element is looked up by id and tied to lastSplitNoteEle, so the
        		// tie now runs from the end of the split group. ColorNoteAction is then run on
        		// that element with the fill attribute.
        		Tie.setInfoAfterTyingNotes(lastSplitNoteEle, secondEle, startingTiedNoteEle );
         		Tie.adjustTiedElement(startingTiedNoteEle, notePositionInArray );
  	       		new ColorNoteAction(secondEle, ElementProperty.fill_Attribute).run(); 
        	}
			// If another note's tie ended on the original, noteEle1 takes its place. noteEle1
			// records the tying note's id, and the tying note's secondElementOfTie now names
			// noteEle1.
			Element endingTiedNoteEle = Tie.getEndingTiedElement(originalNoteEle);
 			String noteEle1Id = noteEle1.getAttributeNS(null, "id");
       		if( endingTiedNoteEle != null ) {
        		String endingTiedNoteEleId = endingTiedNoteEle.getAttributeNS(null, "id");
        		// noteEle1 becomes the second element of the tie ending at the original note
        		noteEle1.setAttributeNS(null, "EndingTiedElementId", endingTiedNoteEleId );
				endingTiedNoteEle.setAttributeNS(null, "secondElementOfTie", noteEle1Id );
			}
			// Push action to the stack means it is undoable!	
			try {
				// info goes on the stack before the beam step, and the stack holds that same
				// object, so the beam keys set on it below become part of the stored entry. A
				// RuntimeException here is printed and the split carries on.
				pushActionToStack( info );
			  } catch( RuntimeException rte ) {
				  rte.printStackTrace();
			  }

        	// Eighth-note pieces get one single beam. In binary mode it joins the first and second
        	// pieces; in a triplet it joins the first and third with the second in the middle.
        	if( noteClassName.equals("eighthnote") ) {
    			Beam beam = new Beam(noteEle1);

    			if( isBinary ) {
	 				beam.createBeam(noteEle1, noteEle2, null, "SingleBeam" );
	 			}
	 			else {
	 				beam.createBeam(noteEle1, noteEle3, noteEle2, "SingleBeam" );
	 	 		}
    		}
	 		
    		// Sixteenth-note pieces replace the single beam the original belonged to. Every other
    		// member of that beam gets the eighth-note stem path, up for positions 1 and 3 and
    		// down otherwise. The old beam is then removed, and a single and a double beam are
    		// drawn over the new pieces.
    		if( noteClassName.equals("sixteenthnote")  ) {
    			Beam beam = new Beam(originalNoteEle);
    			Element beamEle = beam.getSingleBeam();
				if( beamEle != null ) {
    				Element firstElementOfBeam = beam.getFirstElementOfBeam(beamEle);
    				// The original itself is skipped, because it is about to be replaced by the
    				// pieces.
    				if( !originalNoteEle.equals( firstElementOfBeam)) {
    					if( notePositionInArray == 1 || notePositionInArray == 3 ) {
    						new Stem( firstElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
    					}
    					else {
       						new Stem( firstElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
    					}
    				}
    				Element lastElementOfBeam = beam.getLastElementOfBeam(beamEle);
        			if( !originalNoteEle.equals( lastElementOfBeam)) {
      					if( notePositionInArray == 1 || notePositionInArray == 3 ) {
      						new Stem( lastElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
      					}
        				else {
      						new Stem( lastElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
        				}
      				}
      				// A beam may have no middle member, so that step is guarded by its own null
      				// check.
      				Element middleElementOfBeam = beam.getMiddleElementOfBeam(beamEle);
      				if( middleElementOfBeam != null ) {
      					if( !originalNoteEle.equals( middleElementOfBeam)) {
      						if( notePositionInArray == 1 || notePositionInArray == 3 ) {
      							new Stem( middleElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
      						}
      						else {
      							new Stem( middleElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
      						}
      					}
      				}     			    			
      				// For an undoable split, the keys of the old beam's first, last and any middle
      				// member are stored on info with the recreate flag, using
      				// Note.getKeyAndPositionInArray to find each key.
      				if( info != null ) {
    					Integer firstElementKey = Note.getKeyAndPositionInArray(firstElementOfBeam).key;
      					info.setFirstElementOfBeamKey( firstElementKey );
    					Integer lastElementKey = Note.getKeyAndPositionInArray(lastElementOfBeam).key;
      					info.setLastElementOfBeamKey( lastElementKey );

      					if( middleElementOfBeam != null ) {
      						Integer middleElementKey = Note.getKeyAndPositionInArray(middleElementOfBeam).key;
      						info.setMiddleElementOfBeamKey( middleElementKey );
      					}

      					info.setBeamRecreate(true); 
      				}		    			
    			} // if beamEle is not null        			

	 			if( isBinary ) {     			
	 				// removeBeam is called on the Beam built from the original. The new beams are
	 				// drawn from a Beam for noteEle1 whether or not the original had a beam.
	 				beam.removeBeam();
		  			// sixteenth + sixteenth: single and double beam
	     			beam = new Beam(noteEle1);
					beam.createBeam(noteEle1, noteEle2, null, "SingleBeam" );
	    			beam.createBeam(noteEle1, noteEle2, null, "DoubleBeam" );
	     		}
	     		else { // triple sixteenth
	     			beam.removeBeam();
	     			beam = new Beam(noteEle1);
  					beam.createBeam(noteEle1, noteEle3, noteEle2, "SingleBeam" );
    				beam.createBeam(noteEle1, noteEle3, noteEle2, "DoubleBeam" );
  	     		}
     		} // end of sixteenth note beam handling
   			// Put back bracket3
        	Element bracket3ElementForSixteenthNote = Bracket3.getBracket3ElementForSixteenthNote(originalNoteEle);
        	// If the original ended a sixteenth-note bracket3, the bracket's last note and right
        	// end move to noteEle2. If it started one, noteEle1 becomes the first note and both
        	// pieces record the bracket id. The two checks are independent, so a bracket whose
        	// first and last note were both the original gets both updates.
        	if( bracket3ElementForSixteenthNote != null ) {
     	    	String bracket3Id = bracket3ElementForSixteenthNote.getAttributeNS(null, "id");
        	 	Element firstSixteenthNoteOfBracket3 = Bracket3.getFirstSixteenthNoteOfBracket3(bracket3ElementForSixteenthNote);
         		Element lastSixteenthNoteOfBracket3 = Bracket3.getLastSixteenthNoteOfBracket3(bracket3ElementForSixteenthNote);
     			int newX2 = 0;
         		if( lastSixteenthNoteOfBracket3 != null && originalNoteEle.equals(lastSixteenthNoteOfBracket3) ) {
      				bracket3ElementForSixteenthNote.setAttributeNS(null, "LastSixteenthNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
     				newX2 = Note.getTransform(noteEle2).x;
      				// save is given the loaded x1 and y1 with the new x2, so only the right end of
      				// the bracket moves, to noteEle2's x.
      				Bracket3 bracket3 = new Bracket3(bracket3ElementForSixteenthNote); // initialize key, position and y1
     				bracket3.load(notePositionInArray);
       				bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
             		this.noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id );
         		}
         		if( firstSixteenthNoteOfBracket3 != null && originalNoteEle.equals(firstSixteenthNoteOfBracket3) ) {
        			noteEle1.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id );
             		this.noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id );
        			bracket3ElementForSixteenthNote.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", noteEle1Id );				
        		}
        	}
       		// For an eighth-note bracket3, every piece records the bracket id whatever the
       		// original's place in it. Only one end is moved: the first end to noteEle1, or the
       		// last end to noteEle3 when it exists and otherwise to noteEle2.
       		Element bracket3ElementForEighthNote = Bracket3.getBracket3ElementForEighthNote(originalNoteEle);
       		
    		if( bracket3ElementForEighthNote != null ) {
        		// Put back bracket3
    	    	String bracket3Id = bracket3ElementForEighthNote.getAttributeNS(null, "id");
       			noteEle1.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id );
     	 		Element firstEighthNoteOfBracket3 = Bracket3.getFirstEighthNoteOfBracket3(bracket3ElementForEighthNote);
     	 		Element lastEighthNoteOfBracket3 = Bracket3.getLastEighthNoteOfBracket3(bracket3ElementForEighthNote);
       			int newX2 = 0;
 
         		if( firstEighthNoteOfBracket3 != null && originalNoteEle.equals(firstEighthNoteOfBracket3) ) {
        			bracket3ElementForEighthNote.setAttributeNS(null, "FirstEighthNoteOfBracket3", noteEle1Id );				
         		}
        		else if( lastEighthNoteOfBracket3 != null && originalNoteEle.equals(lastEighthNoteOfBracket3) ) {
          			if( noteEle3 != null ) {
          				bracket3ElementForEighthNote.setAttributeNS(null, "LastEighthNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
        				newX2 = Note.getTransform(noteEle3).x;
          			}
          			else {
         				bracket3ElementForEighthNote.setAttributeNS(null, "LastEighthNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
        				newX2 = Note.getTransform(this.noteEle2).x;
         			}
          			Bracket3 bracket3 = new Bracket3(bracket3ElementForEighthNote); // initialize key, position and y1
        			
        			bracket3.load(notePositionInArray);
        			// As for sixteenth notes, only x2 changes, set to the x of whichever piece now
        			// ends the bracket.
        			bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
        		}
        		this.noteEle2.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id );
          		if( noteEle3 != null ) {
         			noteEle3.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id );
         		}
    		}
       		// A quarter-note bracket3 is found through the id stored on the original rather than
       		// through a Bracket3 lookup. Its first and last notes are resolved from the bracket's
       		// own id attributes and checked first, then last, so at most one end is updated.
       		String quarterNoteBracket3Id  = originalNoteEle.getAttributeNS(null, "quarternoteBracket3Element" );
    		if( quarterNoteBracket3Id != null && ! quarterNoteBracket3Id.equals("")) {
 	    		noteEle1.setAttributeNS(null, "quarternoteBracket3Element", quarterNoteBracket3Id );
   	    		
    	    	Element bracket3Ele = SVGApplication.document.getElementById(quarterNoteBracket3Id);
       	    	String firstQuarterNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "FirstQuarterNoteOfBracket3");
          	    String lastQuarterNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "LastQuarterNoteOfBracket3");
          	    int newX2 = 0;
 
    	    	Element firstQuarterNoteOfBracket3 = null;
          	 	Element lastQuarterNoteOfBracket3 = null;
          	 	if( (firstQuarterNoteOfBracket3=SVGApplication.document.getElementById(firstQuarterNoteOfBracket3Id) ) != null &&
        	 				originalNoteEle.equals(firstQuarterNoteOfBracket3) ) {
        			bracket3Ele.setAttributeNS(null, "FirstQuarterNoteOfBracket3", noteEle1Id );				
         		}
	        	else if(  ( lastQuarterNoteOfBracket3 = SVGApplication.document.getElementById(lastQuarterNoteOfBracket3Id)) != null
  						&& originalNoteEle.equals(lastQuarterNoteOfBracket3 )) {
          			// The last end goes to the third piece when one exists, otherwise to the
          			// second.
          			if( noteEle3 != null ) {
          				bracket3Ele.setAttributeNS(null, "LastQuarterNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
        				newX2 = Note.getTransform(noteEle3).x;
          			}
          			else {
         				bracket3Ele.setAttributeNS(null, "LastQuarterNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
						newX2 = Note.getTransform(this.noteEle2).x;
           			}
          			Bracket3 bracket3 = new Bracket3(bracket3Ele); // initialize key, position and y1
          			bracket3.load(notePositionInArray);
           			bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
        		}
 	    		this.noteEle2.setAttributeNS(null, "quarternoteBracket3Element", quarterNoteBracket3Id );
         		if( noteEle3 != null ) {
        			noteEle3.setAttributeNS(null, "quarternoteBracket3Element", quarterNoteBracket3Id );
        		}
	    	}
    		// Put back half note bracket3, if exists
    		String halfNoteBracket3Id  = originalNoteEle.getAttributeNS(null, "halfnoteBracket3Element" );
      		// The half-note bracket3 follows the quarter-note steps, using the half-note attribute
      		// names.
      		if( halfNoteBracket3Id != null && ! halfNoteBracket3Id.equals("")) {
 	    		noteEle1.setAttributeNS(null, "halfnoteBracket3Element", halfNoteBracket3Id );
   	    		
    	    	Element bracket3Ele = SVGApplication.document.getElementById(halfNoteBracket3Id);
       	    	String firstHalfNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "FirstHalfNoteOfBracket3");
          	    String lastHalfNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "LastHalfNoteOfBracket3");
          	    Element firstHalfNoteOfBracket3 = null;
          	 	Element lastHalfNoteOfBracket3 = null;
       			int newX2 = 0;
         	    
          	 	if( ( firstHalfNoteOfBracket3 =SVGApplication.document.getElementById(firstHalfNoteOfBracket3Id)) != null &&
        	 				originalNoteEle.equals(firstHalfNoteOfBracket3) ) {
        			bracket3Ele.setAttributeNS(null, "FirstHalfNoteOfBracket3", noteEle1Id );				
         		}
	        	else if( ( lastHalfNoteOfBracket3 = SVGApplication.document.getElementById(lastHalfNoteOfBracket3Id) ) != null &&
        				originalNoteEle.equals(lastHalfNoteOfBracket3) ) {
          			if( noteEle3 != null ) {
          				bracket3Ele.setAttributeNS(null, "LastHalfNoteOfBracket3", noteEle3.getAttributeNS(null, "id")
          						);
        				newX2 = Note.getTransform(noteEle3).x;
          			}
          			else {
         				bracket3Ele.setAttributeNS(null, "LastHalfNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
						newX2 = Note.getTransform(this.noteEle2).x;
         			}
          			Bracket3 bracket3 = new Bracket3(bracket3Ele); // initialize key, position and y1
          			bracket3.load(notePositionInArray);
           			bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
        		}
 	    		this.noteEle2.setAttributeNS(null, "halfnoteBracket3Element", halfNoteBracket3Id );
         		if( noteEle3 != null ) {
        			noteEle3.setAttributeNS(null, "halfnoteBracket3Element", halfNoteBracket3Id );
        		}
	    	} // if halfnotebracket3Element is not null

     		// set the barNumber for noteEle1 and noteEle2
        	String barNumber = originalNoteEle.getAttributeNS(null, "BarNumber" );
           	// The note groups get the bar number now; stems and bodies received it when they were
           	// created.
           	noteEle1.setAttributeNS(null, "BarNumber" , barNumber);
         	this.noteEle2.setAttributeNS(null, "BarNumber" , barNumber);
        	if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") )) {
        		noteEle3.setAttributeNS(null, "BarNumber" , barNumber );
        		// In the wholenote case the third piece goes through performShortNote here, before
        		// the original is removed. noteEle2 goes through it after the removal.
        		performShortNote(noteEle3);
			}
			// A triplet gets a new bracket3 over its three pieces, built with the original element
			// passed in while it is still in the document.
			if( !isBinary ) {
         		noteEle3.setAttributeNS(null, "BarNumber" , barNumber);
         		new Bracket3().createBracket3(noteEle1, this.noteEle2, noteEle3, originalNoteEle);
			}

        	// Removal comes after every lookup that starts from the original. From the "g" element
        	// it removes the element named by noteId, the bar-number element named by barId if
        	// present, the accidental named by AssociatedSymbolId if present, and finally the note
        	// itself.
        	String originalElementId = originalNoteEle.getAttributeNS(null, "noteId" );
      		gElement.removeChild(SVGApplication.document.getElementById(originalElementId));
       		String originalBarNumberId = originalNoteEle.getAttributeNS(null, "barId" );
       		if( SVGApplication.document.getElementById(originalBarNumberId) != null  )
       			gElement.removeChild(SVGApplication.document.getElementById(originalBarNumberId));
        	if( SVGApplication.document.getElementById(symbolId) != null  )
        		gElement.removeChild(SVGApplication.document.getElementById(symbolId));
      		gElement.removeChild(originalNoteEle);

     		performShortNote(this.noteEle2);

      		// A click event is dispatched on noteEle1, and focus returns to the SVG canvas.
      		SVGApplication.getInstance().clickEventDispatch(noteEle1);
      		SVGApplication.getInstance().setFocusOnSVGCanvas();
      		return;
      	} // if split halfnote, quarternote, eighthnote, sixteenthnote 
       	else if( isBinary && ClassName.isRest( noteClassName ) ) {
 			// Same divisor and key formula as the note branch, without a triplet case.
 			int tempDuration = 648;
    		// middleIndexKey is the key of the position of the second split note
			Integer middleIndexKey = null;
 			Integer lastIndexKey = null;  // key of the third note when a wholenote rest is split in 4/4 or 6/4
 
    		// The scan works as in the note branch; the wholenote test here matches
    		// "wholenoterest" in 4/4 or 6/4 time, and that is the only case that fills
    		// lastIndexKey.
    		Set keySet = SVGApplication.noteInfoMap.keySet();
    		Object[] keyArray = keySet.toArray();
    		for( int i = 0; i < keyArray.length; i++ ) {
    			if( key.equals(keyArray[i])  ) {
    					float newKey = key + 800 * duration / tempDuration + 0.5f;
    					middleIndexKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(newKey) );
    					
    					// special handling for wholenote: not only  need push for first half-note (at the next half-note
    					// position than the current note), but also need push for the second half-note (2 positions beyond)
    					if( noteClassName.equals("wholenoterest") &&
    							( originalNoteEle.getAttributeNS(null, "TimeSignature").equals("4/4") || originalNoteEle.getAttributeNS(null, "TimeSignature").equals("6/4") ) ) {
    						float newKey2 = newKey + 800 * (duration/2) / tempDuration + 0.5f;
        					lastIndexKey = SVGApplication.getInstance().getCloseKey(keySet, new Float(newKey2) );
    					}
    				break;
    			}
    		}
    		// As in the note branch, nothing has been changed yet.
    		if( middleIndexKey == null )
    			return;
 
        	String keySignature = originalNoteEle.getAttributeNS(null, "KeySignature");
        	Element gElement = SVGApplication.document.getElementById("g" ); 
        	String transformValue = originalNoteEle.getAttributeNS(null, "transform" );
       		// y is parsed the same way, from the second number between the parentheses.
       		String coordinatesString = transformValue.substring(transformValue.indexOf("(")+1, transformValue.indexOf(")"));
       		String coordinatesArray[] = coordinatesString.split(" ");
       		int newY = Integer.parseInt(coordinatesArray[1]);
			String noteBreedCategory = originalNoteEle.getAttributeNS(null, "description-index" );
     		String timeSignature = originalNoteEle.getAttributeNS(null, "TimeSignature" );
     		// Selection references to the rest are cleared because it is removed below.
     		if( SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(originalNoteEle)) {
        		SVGApplication.lastSelectedObject = null;
        	}
        	if( SVGApplication.lastSelectedArray != null && SVGApplication.lastSelectedArray[notePositionInArray] != null &&
        			SVGApplication.lastSelectedArray[notePositionInArray].equals(originalNoteEle)) {
        		SVGApplication.lastSelectedArray[notePositionInArray] = null;
        	}
        	
         	// remove all ledger lines
        	new LedgerLine(key, notePositionInArray).removeAllLedgerLines();
      		// A rest is split into notes one step shorter; a sixteenth note rest cannot be split
      		if( noteClassName.equals("sixteenthnoterest") ) {
      			// A sixteenth-note rest stays as it is.
      			return;		
    		}
      		else if( noteClassName.equals("wholenoterest") ) {
    			// Each rest maps to the note one level shorter without the rest suffix, for
    			// example wholenoterest to halfnote.
    			noteClassName = "halfnote";
    		}
    		else if( noteClassName.equals("halfnoterest") ) {
    			noteClassName = "quarternote";
    		}
    		else if( noteClassName.equals("quarternoterest") ) {
    			noteClassName = "eighthnote";
  			}
    		else if( noteClassName.equals("eighthnoterest") ) {
    			noteClassName = "sixteenthnote";
  			}
  
        	int newHalfDuration = 0; 
  	      	if( isBinary ) {
  	      		newHalfDuration = duration/2 ;
   	      	}
  	      	else {
  	      		newHalfDuration = duration/3 ;	      		
	      	}

     		// The first piece keeps the rest's key and position and gets half of its duration.
     		vectorOfNoteEle1 = SVGApplication.getInstance().createNewNote( noteClassName, newY, noteBreedCategory, key, notePositionInArray,
     				String.valueOf(newHalfDuration) );
        	// We are using 3 elements to represent notes: 1. G element as the note hex; 
        	// 2.line element as the stem if it exists; 3. rectangle element for the whole body of the note
         	noteEle1 = (Element) vectorOfNoteEle1.get(0);
         
         	noteEle1.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
         	noteEle1.setAttributeNS(null, "TimeSignature", timeSignature);
         	noteEle1.setAttributeNS(null, "KeySignature", keySignature);
         	stemEle1 = (Element) vectorOfNoteEle1.get(1);
			noteEleC1 = (Element) vectorOfNoteEle1.get(2);
         	stemEle1.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber"));
         	noteEleC1.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );

         	// A wholenote rest in 4/4 or 6/4 time gives a halfnote and two quarternotes, with the
         	// same durations as in the note branch.
         	if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
				vectorOfNoteEle2 = SVGApplication.getInstance().createNewNote( "quarternote", newY, noteBreedCategory, middleIndexKey,notePositionInArray, 
						String.valueOf(newHalfDuration/2) );
        	else
				vectorOfNoteEle2 = SVGApplication.getInstance().createNewNote( noteClassName, newY, noteBreedCategory, middleIndexKey,notePositionInArray, String.valueOf(newHalfDuration) ); 
  			noteEle2 = (Element) vectorOfNoteEle2.get(0);
 			noteEle2.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
	       	noteEle2.setAttributeNS(null, "TimeSignature", timeSignature );
    		noteEle2.setAttributeNS(null, "KeySignature", keySignature);
			stemEle2 = (Element) vectorOfNoteEle2.get(1);	
			noteEleC2 = (Element) vectorOfNoteEle2.get(2);
			stemEle2.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );
         	noteEleC2.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );

			// last of the split notes; it takes over the tie starting from the original note
			Element lastSplitNoteEle = this.noteEle2;
			// The third piece goes at lastIndexKey and becomes lastSplitNoteEle.
			if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") )) {
    			vectorOfNoteEle3 = SVGApplication.getInstance().createNewNote( "quarternote", newY, noteBreedCategory, lastIndexKey,notePositionInArray, 
    					String.valueOf(newHalfDuration/2) ); 
		 		noteEle3 = (Element) vectorOfNoteEle3.get(0);
  		 		noteEle3.setAttribute("parentKey", originalNoteEle.getAttribute("parentKey"));
		       	noteEle3.setAttributeNS(null, "TimeSignature", timeSignature );
 				noteEle3.setAttributeNS(null, "KeySignature", keySignature);
				stemEle3 = (Element) vectorOfNoteEle3.get(1);
		 		noteEleC3 = (Element) vectorOfNoteEle3.get(2);	 		
				stemEle3.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );
				noteEleC3.setAttributeNS(null, "BarNumber", 
         			originalNoteEle.getAttributeNS(null, "BarNumber") );
				lastSplitNoteEle = noteEle3;
			}

			// splitMeldInfo keeps a history of splits (:SB, :ST); splitting a melded note (MB)
			// drops the last entry instead
			String meldInfo = originalNoteEle.getAttribute("splitMeldInfo");
		 	// Split history follows the binary rules of the note branch: append ":SB", or remove a
		 	// trailing ":MB".
		 	if( isBinary ) {
		 		if( meldInfo == null || meldInfo.equals("") ) {
			   		noteEle1.setAttribute("splitMeldInfo", ":SB"); 
			      	this.noteEle2.setAttribute("splitMeldInfo", ":SB");
			      	if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
        		    	noteEle3.setAttribute("splitMeldInfo", ":SB");
		 		}
				else {
		 			String lastTwoChars = meldInfo.substring(meldInfo.length()-2);
		 			StringBuilder sb = null;
			 		if( !lastTwoChars.equals("MB")) { 
		 				sb = new StringBuilder( originalNoteEle.getAttribute("splitMeldInfo") );
			 			sb.append(":SB");
				   		noteEle1.setAttribute("splitMeldInfo", sb.toString() ); 
		 		      	this.noteEle2.setAttribute("splitMeldInfo", sb.toString());
			 		  	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
    			    		noteEle3.setAttribute("splitMeldInfo", sb.toString() );
		 			}
		 			if( lastTwoChars.equals("MB")) { 
		 				String subString = meldInfo.substring(0, meldInfo.length()-3);
		 		   		noteEle1.setAttribute("splitMeldInfo", subString ); 
		 		   		this.noteEle2.setAttribute("splitMeldInfo", subString );
		 		     	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4")) )
        		     		noteEle3.setAttribute("splitMeldInfo", subString );
		 			}
		 		}
		 	}

	       	// These attributes are for displaying the split notes in a row
	       	noteEle1.setAttribute("splitNoteIndex", "first");
	      	this.noteEle2.setAttribute("splitNoteIndex", "middle");

	      	// Markers as in the note branch: first, middle and, when present, last.
	      	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
    			noteEle3.setAttribute("splitNoteIndex", "last");
	       	if( noteEle3 != null )
    			noteEle3.setAttribute("splitNoteIndex", "last");

	       	// handle the key:element pairs in the map
     		objectArray[notePositionInArray] = noteEle1;
         	// Map registration matches the note branch: the first piece replaces the rest in its
         	// own array slot.
         	SVGApplication.noteInfoMap.put(key, objectArray);
          	SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, newY);
        	objectArray = null;
          	keySet = SVGApplication.noteInfoMap.keySet();
         	// Later keys get a new four-slot array when they are missing or empty, otherwise their
         	// existing array.
         	if( !keySet.contains(middleIndexKey) ) {
         		objectArray = new Object [4];
         	}
         	else {
         		objectArray = (Object[])SVGApplication.noteInfoMap.get(middleIndexKey);
         		if ( objectArray.length == 0 ) {
             		objectArray = new Object [4];
         		}
         	}
         	objectArray[notePositionInArray] = noteEle2; 
         	SVGApplication.noteInfoMap.put(middleIndexKey, objectArray);
    	
        	if( noteClassName.equals("halfnote") && isBinary && (timeSignature.equals("4/4") || timeSignature.equals("6/4") )) {
         		objectArray = null;
             	keySet = SVGApplication.noteInfoMap.keySet();
             	if( !keySet.contains(lastIndexKey) ) {
             		objectArray = new Object [4];
             	}
             	else {
             		objectArray = (Object[])SVGApplication.noteInfoMap.get(lastIndexKey);
             		if ( objectArray.length == 0 ) {
                 		objectArray = new Object [4];
             		}
             	}
             	objectArray[notePositionInArray] = noteEle3; 
             	SVGApplication.noteInfoMap.put(lastIndexKey, objectArray);
              	SVGApplication.getInstance().handleNotePositioning(lastIndexKey, notePositionInArray, newY);
              	SVGApplication.getInstance().handleLedgerLineDisplay(lastIndexKey, notePositionInArray);
        	}

         	// Accidentals are reinserted at the first piece's key, with the double forms tested
         	// first.
         	String symbolId = originalNoteEle.getAttributeNS(null, "AssociatedSymbolId" );
     		if( symbolId != null && symbolId.length() > 0 ) {
    			if( symbolId.startsWith("sharpsharp") ) {
    				SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
     			}
    			else if( symbolId.startsWith("flatflat") ) {
    				SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
    			}
    			else if( symbolId.startsWith("sharp") ) {
    				SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
    			}
    			else if( symbolId.startsWith("flat") ) {
    				SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
    			}
    			else if( symbolId.startsWith("Natural") ) {
    				SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
    			}
     		}
           	SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);
           	SVGApplication.getInstance().handleLedgerLineDisplay(middleIndexKey, notePositionInArray);
     		
        	// Tie handling matches the note branch: an outgoing tie moves to lastSplitNoteEle, and
        	// an incoming one to noteEle1.
        	Element startingTiedNoteEle = startingTiedElement;
        	if( startingTiedNoteEle != null ) {
 				String secondElementId = startingTiedNoteEle.getAttributeNS(null, "secondElementOfTie");
  		        Element secondEle = SVGApplication.document.getElementById(secondElementId);
        		Tie.setInfoAfterTyingNotes(lastSplitNoteEle, secondEle, startingTiedNoteEle );
         		Tie.adjustTiedElement(startingTiedNoteEle, notePositionInArray );
  	       		new ColorNoteAction(secondEle, ElementProperty.fill_Attribute).run(); 
        	}
			Element endingTiedNoteEle = Tie.getEndingTiedElement(originalNoteEle);
 			String noteEle1Id = noteEle1.getAttributeNS(null, "id");
       		if( endingTiedNoteEle != null ) {
        		String endingTiedNoteEleId = endingTiedNoteEle.getAttributeNS(null, "id");
        		// noteEle1 becomes the second element of the tie ending at the original note
        		noteEle1.setAttributeNS(null, "EndingTiedElementId", endingTiedNoteEleId );
				endingTiedNoteEle.setAttributeNS(null, "secondElementOfTie", noteEle1Id );
			}
			// Push action to the stack means it is undoable!	
			try {
				// Pushed before the beam step, so beam keys added to info later still reach the
				// stored entry.
				pushActionToStack( info );
			  } catch( RuntimeException rte ) {
				  rte.printStackTrace();
			  }

        	if( noteClassName.equals("eighthnote") ) {
    			Beam beam = new Beam(noteEle1);

    			if( isBinary ) {
	 				beam.createBeam(noteEle1, noteEle2, null, "SingleBeam" );
	 			}
	 			else {
	 				beam.createBeam(noteEle1, noteEle3, noteEle2, "SingleBeam" );
	 	 		}
    		}
	 		
    		// Sixteenth-note beams are rebuilt exactly as in the note branch.
    		if( noteClassName.equals("sixteenthnote") ) {
    			Beam beam = new Beam(originalNoteEle);
    			Element beamEle = beam.getSingleBeam();
				if( beamEle != null ) {
    				Element firstElementOfBeam = beam.getFirstElementOfBeam(beamEle);
    				if( !originalNoteEle.equals( firstElementOfBeam)) {
    					if( notePositionInArray == 1 || notePositionInArray == 3 ) {
    						new Stem( firstElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
    					}
    					else {
       						new Stem( firstElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
    					}
    				}
    				Element lastElementOfBeam = beam.getLastElementOfBeam(beamEle);
        			if( !originalNoteEle.equals( lastElementOfBeam)) {
      					if( notePositionInArray == 1 || notePositionInArray == 3 ) {
      						new Stem( lastElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
      					}
        				else {
      						new Stem( lastElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
        				}
      				}
      				Element middleElementOfBeam = beam.getMiddleElementOfBeam(beamEle);
      				if( middleElementOfBeam != null ) {
      					if( !originalNoteEle.equals( middleElementOfBeam)) {
      						if( notePositionInArray == 1 || notePositionInArray == 3 ) {
      							new Stem( middleElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
      						}
      						else {
      							new Stem( middleElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
      						}
      					}
      				}     			    			
      				if( info != null ) {
    					Integer firstElementKey = Note.getKeyAndPositionInArray(firstElementOfBeam).key;
      					info.setFirstElementOfBeamKey( firstElementKey );
    					Integer lastElementKey = Note.getKeyAndPositionInArray(lastElementOfBeam).key;
      					info.setLastElementOfBeamKey( lastElementKey );

      					if( middleElementOfBeam != null ) {
      						Integer middleElementKey = Note.getKeyAndPositionInArray(middleElementOfBeam).key;
      						info.setMiddleElementOfBeamKey( middleElementKey );
      					}

      					info.setBeamRecreate(true); 
      				}		    			
    			} // if beamEle is not null        			

	 			if( isBinary ) {     			
	 				beam.removeBeam();
		  			// sixteenth + sixteenth: single and double beam
	     			beam = new Beam(noteEle1);
					beam.createBeam(noteEle1, noteEle2, null, "SingleBeam" );
	    			beam.createBeam(noteEle1, noteEle2, null, "DoubleBeam" );
	     		}
	     		else { // triple sixteenth
	     			beam.removeBeam();
	     			beam = new Beam(noteEle1);
  					beam.createBeam(noteEle1, noteEle3, noteEle2, "SingleBeam" );
    				beam.createBeam(noteEle1, noteEle3, noteEle2, "DoubleBeam" );
  	     		}
     		} // end of sixteenth note beam handling
   			// Put back bracket3
        	Element bracket3ElementForSixteenthNote = Bracket3.getBracket3ElementForSixteenthNote(originalNoteEle);
        	// Bracket3 groups are carried over in the same order as in the note branch: sixteenth,
        	// eighth, quarter, then half.
        	if( bracket3ElementForSixteenthNote != null ) {
     	    	String bracket3Id = bracket3ElementForSixteenthNote.getAttributeNS(null, "id");
        	 	Element firstSixteenthNoteOfBracket3 = Bracket3.getFirstSixteenthNoteOfBracket3(bracket3ElementForSixteenthNote);
         		Element lastSixteenthNoteOfBracket3 = Bracket3.getLastSixteenthNoteOfBracket3(bracket3ElementForSixteenthNote);
     			int newX2 = 0;
         		if( lastSixteenthNoteOfBracket3 != null && originalNoteEle.equals(lastSixteenthNoteOfBracket3) ) {
      				bracket3ElementForSixteenthNote.setAttributeNS(null, "LastSixteenthNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
     				newX2 = Note.getTransform(noteEle2).x;
      				Bracket3 bracket3 = new Bracket3(bracket3ElementForSixteenthNote); // initialize key, position and y1
     				bracket3.load(notePositionInArray);
       				bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
             		this.noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id );
         		}
         		if( firstSixteenthNoteOfBracket3 != null && originalNoteEle.equals(firstSixteenthNoteOfBracket3) ) {
        			noteEle1.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id );
             		this.noteEle2.setAttributeNS(null, "sixteenthnoteBracket3Element", bracket3Id );
        			bracket3ElementForSixteenthNote.setAttributeNS(null, "FirstSixteenthNoteOfBracket3", noteEle1Id );				
        		}
        	}
       		Element bracket3ElementForEighthNote = Bracket3.getBracket3ElementForEighthNote(originalNoteEle);
       		
    		if( bracket3ElementForEighthNote != null ) {
        		// Put back bracket3
    	    	String bracket3Id = bracket3ElementForEighthNote.getAttributeNS(null, "id");
       			noteEle1.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id );
     	 		Element firstEighthNoteOfBracket3 = Bracket3.getFirstEighthNoteOfBracket3(bracket3ElementForEighthNote);
     	 		Element lastEighthNoteOfBracket3 = Bracket3.getLastEighthNoteOfBracket3(bracket3ElementForEighthNote);
       			int newX2 = 0;
 
         		if( firstEighthNoteOfBracket3 != null && originalNoteEle.equals(firstEighthNoteOfBracket3) ) {
        			bracket3ElementForEighthNote.setAttributeNS(null, "FirstEighthNoteOfBracket3", noteEle1Id );				
         		}
        		else if( lastEighthNoteOfBracket3 != null && originalNoteEle.equals(lastEighthNoteOfBracket3) ) {
          			if( noteEle3 != null ) {
          				bracket3ElementForEighthNote.setAttributeNS(null, "LastEighthNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
        				newX2 = Note.getTransform(noteEle3).x;
          			}
          			else {
         				bracket3ElementForEighthNote.setAttributeNS(null, "LastEighthNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
        				newX2 = Note.getTransform(this.noteEle2).x;
         			}
          			Bracket3 bracket3 = new Bracket3(bracket3ElementForEighthNote); // initialize key, position and y1
        			
        			bracket3.load(notePositionInArray);
        			bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
        		}
        		this.noteEle2.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id );
          		if( noteEle3 != null ) {
         			noteEle3.setAttributeNS(null, "eighthnoteBracket3Element", bracket3Id );
         		}
    		}
       		String quarterNoteBracket3Id  = originalNoteEle.getAttributeNS(null, "quarternoteBracket3Element" );
    		if( quarterNoteBracket3Id != null && ! quarterNoteBracket3Id.equals("")) {
 	    		noteEle1.setAttributeNS(null, "quarternoteBracket3Element", quarterNoteBracket3Id );
   	    		
    	    	Element bracket3Ele = SVGApplication.document.getElementById(quarterNoteBracket3Id);
       	    	String firstQuarterNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "FirstQuarterNoteOfBracket3");
          	    String lastQuarterNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "LastQuarterNoteOfBracket3");
          	    int newX2 = 0;
 
    	    	Element firstQuarterNoteOfBracket3 = null;
          	 	Element lastQuarterNoteOfBracket3 = null;
          	 	if( (firstQuarterNoteOfBracket3=SVGApplication.document.getElementById(firstQuarterNoteOfBracket3Id) ) != null &&
        	 				originalNoteEle.equals(firstQuarterNoteOfBracket3) ) {
        			bracket3Ele.setAttributeNS(null, "FirstQuarterNoteOfBracket3", noteEle1Id );				
         		}
	        	else if(  ( lastQuarterNoteOfBracket3 = SVGApplication.document.getElementById(lastQuarterNoteOfBracket3Id)) != null
  						&& originalNoteEle.equals(lastQuarterNoteOfBracket3 )) {
          			if( noteEle3 != null ) {
          				bracket3Ele.setAttributeNS(null, "LastQuarterNoteOfBracket3", noteEle3.getAttributeNS(null, "id"));
        				newX2 = Note.getTransform(noteEle3).x;
          			}
          			else {
         				bracket3Ele.setAttributeNS(null, "LastQuarterNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
						newX2 = Note.getTransform(this.noteEle2).x;
           			}
          			Bracket3 bracket3 = new Bracket3(bracket3Ele); // initialize key, position and y1
          			bracket3.load(notePositionInArray);
           			bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
        		}
 	    		this.noteEle2.setAttributeNS(null, "quarternoteBracket3Element", quarterNoteBracket3Id );
         		if( noteEle3 != null ) {
        			noteEle3.setAttributeNS(null, "quarternoteBracket3Element", quarterNoteBracket3Id );
        		}
	    	}
    		// Put back half note bracket3, if exists
    		String halfNoteBracket3Id  = originalNoteEle.getAttributeNS(null, "halfnoteBracket3Element" );
      		if( halfNoteBracket3Id != null && ! halfNoteBracket3Id.equals("")) {
 	    		noteEle1.setAttributeNS(null, "halfnoteBracket3Element", halfNoteBracket3Id );
   	    		
    	    	Element bracket3Ele = SVGApplication.document.getElementById(halfNoteBracket3Id);
       	    	String firstHalfNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "FirstHalfNoteOfBracket3");
          	    String lastHalfNoteOfBracket3Id = bracket3Ele.getAttributeNS(null, "LastHalfNoteOfBracket3");
          	    Element firstHalfNoteOfBracket3 = null;
          	 	Element lastHalfNoteOfBracket3 = null;
       			int newX2 = 0;
         	    
          	 	if( ( firstHalfNoteOfBracket3 =SVGApplication.document.getElementById(firstHalfNoteOfBracket3Id)) != null &&
        	 				originalNoteEle.equals(firstHalfNoteOfBracket3) ) {
        			bracket3Ele.setAttributeNS(null, "FirstHalfNoteOfBracket3", noteEle1Id );				
         		}
	        	else if( ( lastHalfNoteOfBracket3 = SVGApplication.document.getElementById(lastHalfNoteOfBracket3Id) ) != null &&
        				originalNoteEle.equals(lastHalfNoteOfBracket3) ) {
          			if( noteEle3 != null ) {
          				bracket3Ele.setAttributeNS(null, "LastHalfNoteOfBracket3", noteEle3.getAttributeNS(null, "id")
          						);
        				newX2 = Note.getTransform(noteEle3).x;
          			}
          			else {
         				bracket3Ele.setAttributeNS(null, "LastHalfNoteOfBracket3", this.noteEle2.getAttributeNS(null, "id"));
						newX2 = Note.getTransform(this.noteEle2).x;
         			}
          			Bracket3 bracket3 = new Bracket3(bracket3Ele); // initialize key, position and y1
          			bracket3.load(notePositionInArray);
           			bracket3.save(notePositionInArray, (int)bracket3.getX1() ,newX2, (int)bracket3.getY1() );
        		}
 	    		this.noteEle2.setAttributeNS(null, "halfnoteBracket3Element", halfNoteBracket3Id );
         		if( noteEle3 != null ) {
        			noteEle3.setAttributeNS(null, "halfnoteBracket3Element", halfNoteBracket3Id );
        		}
	    	} // if halfnotebracket3Element is not null

     		// set the barNumber for noteEle1 and noteEle2
        	String barNumber = originalNoteEle.getAttributeNS(null, "BarNumber" );
           	// Bar numbers are copied to the note groups, and to the third piece in the wholenote
           	// rest case.
           	noteEle1.setAttributeNS(null, "BarNumber" , barNumber);
         	this.noteEle2.setAttributeNS(null, "BarNumber" , barNumber);
        	if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
        		noteEle3.setAttributeNS(null, "BarNumber" , barNumber );
			if( !isBinary ) {
         		noteEle3.setAttributeNS(null, "BarNumber" , barNumber);
         		new Bracket3().createBracket3(noteEle1, this.noteEle2, noteEle3, originalNoteEle);
			}

        	// The rest and its companion elements are removed only after every lookup that starts
        	// from it.
        	String originalElementId = originalNoteEle.getAttributeNS(null, "noteId" );
      		gElement.removeChild(SVGApplication.document.getElementById(originalElementId));
       		String originalBarNumberId = originalNoteEle.getAttributeNS(null, "barId" );
       		if( SVGApplication.document.getElementById(originalBarNumberId) != null  )
       			gElement.removeChild(SVGApplication.document.getElementById(originalBarNumberId));
        	if( SVGApplication.document.getElementById(symbolId) != null  )
        		gElement.removeChild(SVGApplication.document.getElementById(symbolId));
      		gElement.removeChild(originalNoteEle);

     		// In this branch every piece goes through performShortNote after the rest is removed:
     		// noteEle1, noteEle2 and, in the wholenote rest case, noteEle3.
     		performShortNote(noteEle1); 
     		performShortNote(this.noteEle2); 

      		if( noteClassName.equals("halfnote") && isBinary &&  (timeSignature.equals("4/4") || timeSignature.equals("6/4") ))
        		performShortNote(noteEle3);

      		// As in the note branch, the first piece receives a click event and the canvas gets
      		// focus.
      		SVGApplication.getInstance().clickEventDispatch(noteEle1);
      		SVGApplication.getInstance().setFocusOnSVGCanvas();
      		return;
       	} // if split rest element
    } 

	/**
	 * Finds the element's key and position with Note.getKeyAndPositionInArray and runs a
	 * DeleteInsertAction for that slot with both flags true. Calling run on the Thread rather than
	 * start executes it on the current thread, so it finishes before doAction moves on.
	 */
	private void performShortNote(Element note )
	{
 		Note note01 = Note.getKeyAndPositionInArray(note);
 		Integer key = note01.key;
    	int notePositionInArray = note01.notePositionInArray;

		Thread deleteInsertActionThread = 
				new Thread( new DeleteInsertAction(key, notePositionInArray, true, true) );
		deleteInsertActionThread.run();
	}

    /**
     * Records the SplitInfo that doAction built, which it builds whenever the action is undoable.
     */
    private void pushActionToStack( Undoable unDoInfo ) {
    	// Record the split on the undo stack when the action is undoable
   		if( isUndoable ) { // original action
    		// The cast matches doAction's calls, which pass the SplitInfo built at the start; that
    		// info is non-null whenever isUndoable is set.
    		SplitInfo info = (SplitInfo)unDoInfo;
   			// A copy/paste redo is recorded on CopyPasteMassDeleteInfo.undoStack1, and any other
   			// split on SVGApplication.undoStack.
   			if( !isRedoCopyPaste ) {
    			SVGApplication.undoStack.push(info );
   			}
    		else {
    			CopyPasteMassDeleteInfo.undoStack1.push( info );
    		}
   			// A new split clears the redo stack, while a split made during a redo keeps it.
   			// performingRedo is reset to false in both cases, so the next push starts from a clear
   			// flag.
   			if( !SVGApplication.performingRedo ) // clear the redo stack
   				SVGApplication.redoStack.removeAllElements();
  			SVGApplication.performingRedo = false;
   		}
   }
}
