/*
 * Helpers for pasting, melding and tying notes in the score DOM. Notes are located by key and
 * position through Note.getKeyAndPositionInArray, and edits run as action objects on the calling
 * thread. performMeld first melds a shorter following note, then melds within a bar or falls back
 * to a tie or a delete-insert. HandleNotePosition moves a pasted note to the target y, re-adds its
 * accidental and reruns positioning. The transform helpers read and write strings of the form
 * translate(x y).
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.tieuntie.Tie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class Util {
	/**
	 * Calling run on the Thread, not start, executes the action on the current thread, so the
	 * delete-insert has finished on return. The same element is returned, and null input returns
	 * null.
	 */
	public Element performDeleteInsert(Element noteEle){
		if(noteEle == null){
			return null;
		}
		Note temp = Note.getKeyAndPositionInArray(noteEle);
		Integer k = temp.key;
		Element newEle = null;
		int m= temp.notePositionInArray;
		DeleteInsertActionForPaste a=new DeleteInsertActionForPaste(k,m,true,false);
		new Thread(a).run();
		return noteEle;
		
	}	
	
	/**
	 * Returns true as soon as a slot is null or a note's parentKey attribute differs from the key
	 * the note is found under; an empty array gives false. parentKey must hold an integer string,
	 * or parseInt throws.
	 */
	public boolean isChildChord(Object[] selectedChord){
		for(int i=0;i<selectedChord.length;i++){
			Element objEle=(Element) selectedChord[i];
			if(objEle==null)
				return true;
			Integer parrentKey=Integer.parseInt(objEle.getAttribute("parentKey"));
			if(!parrentKey.equals(Note.getKeyAndPositionInArray(objEle).key))
			    return true;
		}
		return false;
	}
	
	/**
	 * Returns one over the lower number for the listed signatures: 1/4 for the x/4 meters, 1/8 for
	 * 6/8, 9/8 and 12/8, and 1/2 for the x/2 meters. Example: 3/4 gives 0.25. Any other string,
	 * including the empty string for an absent attribute, gives 1.
	 */
	public double getDefualtTypeOfNote(Element ele) {
		String d = ele.getAttribute("TimeSignature");
		double defualtCrochet=1;
			if(d.equals("4/4")||d.equals("2/4")||d.equals("6/4")||d.equals("3/4")||d.equals("1/4")||d.equals("5/4")){
                 defualtCrochet=defualtCrochet/4;
                 return defualtCrochet;
			}else if(d.equals("6/8")||d.equals("9/8")||d.equals("12/8")){
			     defualtCrochet=defualtCrochet/8;
				 return defualtCrochet;
			}
			else if(d.equals("3/2")||d.equals("1/2")||d.equals("2/2")){
                defualtCrochet=defualtCrochet/2;
                return defualtCrochet;
             }
			else{
				return defualtCrochet;
			}
     
	}
	

	/**
	 * The argument must be an Element with an integer parentKey attribute, or the cast or parseInt
	 * throws.
	 */
	public Integer getParrentKey(Object ele){
		Element e=(Element)ele;
		return Integer.parseInt(e.getAttribute("parentKey"));
	}
	
	public void hanldlePartialChords(Object[] selectedChord, Integer k, boolean isfullNoteLenghChord){ //this method is not complete
		Util utilObj = new Util();
		if(utilObj.isChildChord(selectedChord)){
			int incValAsSelected=0;
			Object[] orgianal=Note.getChordByKey(k);
			Element shortestEle=null;
			for(int i=0;i<4;i++){
				if(i==0)
					shortestEle=(Element) orgianal[i];
				else{
					if(ClassName.getDuration((Element)orgianal[i])<ClassName.getDuration(shortestEle))
						shortestEle=(Element) orgianal[i];
				}
			}
			Note noteObj = Note.getKeyAndPositionInArray(shortestEle);
			Integer currentParrentKey=Integer.parseInt(shortestEle.getAttribute("parentKey"));

			Element nextEle=Note.getNextNote(noteObj.key, noteObj.notePositionInArray);			
			Integer nextParrentKey=utilObj.getParrentKey(nextEle);//parrent key
			
			if(isfullNoteLenghChord==false){
				while(currentParrentKey.equals(nextParrentKey)){
					nextEle=Note.getNextNote(noteObj.key,noteObj.notePositionInArray);
					if(nextEle==null)
						return;					
					nextParrentKey=Integer.parseInt(nextEle.getAttribute("parentKey"));
					noteObj = Note.getKeyAndPositionInArray(nextEle);
					incValAsSelected++;
				}
			}else{
				while(currentParrentKey.equals(nextParrentKey)){
					nextEle=Note.getNextNote(noteObj.key,noteObj.notePositionInArray);
					if(nextEle==null)
						return;					
					nextParrentKey=Integer.parseInt(nextEle.getAttribute("parentKey"));
					noteObj = Note.getKeyAndPositionInArray(nextEle);
					if(ClassName.getDuration(nextEle)==ClassName.getDuration(shortestEle))
						incValAsSelected++;
				}			
			}

			ArrayList<Integer> arrayOfKeys = new ArrayList<Integer>(SVGApplication.noteInfoMap.keySet());
			int selectedIndex = Collections.binarySearch(arrayOfKeys, k);
			Integer valOfSelectedEle=null;
			if(incValAsSelected>0)
				valOfSelectedEle=arrayOfKeys.get(selectedIndex+incValAsSelected);

		}
	}
	
	/**
	 * Rests on either side are first replaced through performDeleteInsert. If the next note is
	 * shorter than the first, it is melded with its own successor by recursion, and the result
	 * becomes the second note. A meld runs only when both notes exist and share a BarNumber
	 * attribute, and the melded element is returned. Otherwise the pair is tied when isTieParent
	 * is false, or a non-rest first note is delete-inserted when it is true, and the possibly null
	 * second note is returned.
	 */
	public Element performMeld(Element firstNoteEle, Element sourceElement, boolean isTieParent) {
		Integer k;
		
		Note temp = Note.getKeyAndPositionInArray(firstNoteEle);
		
		int m = temp.notePositionInArray;
		k = temp.key;
		
		Element secondNoteDurationEle=Note.getNextNote(k,m);
		
		if (ClassName.isRest(firstNoteEle)) {
			firstNoteEle = performDeleteInsert(firstNoteEle);
		}

		if (secondNoteDurationEle != null && ClassName.isRest(secondNoteDurationEle)) {
			secondNoteDurationEle = performDeleteInsert(secondNoteDurationEle);
		}
		
		String firstSplitMeldInfo = firstNoteEle.getAttribute("splitMeldInfo");
		String secondNotesplitMeldInfo = secondNoteDurationEle == null ? "" : secondNoteDurationEle.getAttribute("splitMeldInfo");
		
		//if size of 2nd note is less than first note      
        if(secondNoteDurationEle != null && ClassName.getDuration(secondNoteDurationEle)<ClassName.getDuration(firstNoteEle)){       
             secondNoteDurationEle=performMeld(secondNoteDurationEle, sourceElement, isTieParent);   
        }
        
       

        
{
			 MeldActionExt meldObj = new MeldActionExt(k,m,true, true);
			if (firstNoteEle != null && secondNoteDurationEle != null
					&& firstNoteEle.getAttribute("BarNumber").equals(secondNoteDurationEle.getAttribute("BarNumber"))) {
				meldObj.run();
				Element returnEle =meldObj.getMeldedNoteEle(); 
				return returnEle;
			} else {
				
				///when meld is not possible we tie the notes or do delete-insert
				if(!isTieParent){
					new TieUntieActionExt(k,m, true).run();
				} else {
					if (!ClassName.isRest(firstNoteEle)){
						performDeleteInsert(firstNoteEle);		
					}
				}
				return secondNoteDurationEle;
			}
		} 

	}
	
	/**
	 * Keeps actionSource's own x, takes the paste's y, and applies the result to actionSource and
	 * to the elements named by its noteId and barId. Example: a source at translate(40 10) and a
	 * paste at translate(90 25) give translate(40 25). The noteId element must exist, while a
	 * missing bar element is skipped. The paste's description-index is copied too.
	 */
	public void HandleNotePosition(Element actionSource,Element paste) {
		     if(actionSource == null){
		    	return; 
		     }
		     String actionSourceTransformationString = actionSource.getAttribute("transform");
		     String pasteTransformationString = paste.getAttribute("transform");
		     String[] correditedXY = getXYFromTransformString(pasteTransformationString);
		     actionSourceTransformationString = setXYToTransformString(getXYFromTransformString(actionSourceTransformationString)[0], correditedXY[1]);
		     actionSource.setAttributeNS(null, "transform", actionSourceTransformationString);
		     actionSource.setAttribute("description-index", paste.getAttribute("description-index"));
		     
		     Element noteEleExt = SVGApplication.document.getElementById((String)actionSource.getAttribute("noteId"));
		     
		     Element barLine = SVGApplication.document.getElementById(actionSource.getAttribute("barId"));
		     noteEleExt.setAttribute("transform", actionSourceTransformationString);
		     if(barLine != null){
		    	 barLine.setAttribute("transform", actionSourceTransformationString);
		     }

		     
		        
		    String associatedSymbolId = paste.getAttributeNS(null, "AssociatedSymbolId");
		    
		    Note temp = Note.getKeyAndPositionInArray(actionSource);
		    
			if(associatedSymbolId != null && associatedSymbolId.length() > 0){
				// The doubled prefixes are tested first, because "sharpsharp" and "flatflat" also
				// start with "sharp" and "flat".
				if(associatedSymbolId.startsWith("sharpsharp")){							
					SVGApplication.getInstance().insertDoubleSharpSymbol(temp.key, temp.notePositionInArray);
				} else if(associatedSymbolId.startsWith("flatflat")){
					SVGApplication.getInstance().insertDoubleFlatSymbol(temp.key, temp.notePositionInArray);					
				} else if(associatedSymbolId.startsWith("sharp")){
					SVGApplication.getInstance().insertSharpSymbol(temp.key, temp.notePositionInArray);							
				} else if(associatedSymbolId.startsWith("flat")){
					SVGApplication.getInstance().insertFlatSymbol(temp.key, temp.notePositionInArray);							
				} else if(associatedSymbolId.startsWith("Natural")){
					SVGApplication.getInstance().insertNaturalSymbol(temp.key, temp.notePositionInArray);							
				}
			}
		 
		    
		    // Exception handling and positioning run after the accidental is inserted and use the
		    // pasted y as the note position.
		    AssociatedSymbolExceptionHandling ase = new AssociatedSymbolExceptionHandling(temp.key, temp.notePositionInArray);
			ase.handleExceptions();
			SVGApplication.getInstance().handleNotePositioning(temp.key, temp.notePositionInArray, new Integer(correditedXY[1]));
			SVGApplication.getInstance().updateEnharmonicEquiComboBox(actionSource);

	}
	
	
    /**
     * Takes the text between the first '(' and the first ')' and splits it on single spaces, so
     * "translate(40 25)" gives ["40","25"]. A missing ')' makes substring throw.
     */
    public String[] getXYFromTransformString(String str){
   	 String startStr = "(";
   	 String lastStr = ")";
   	 return str.substring(str.indexOf(startStr)+1, str.indexOf(lastStr)).split(" ");
   }
    
    public String setXYToTransformString(String x, String y){
   	 return "translate(" + x + " " + y + ")";
    }

	/**
	 * Skips forward from sourceElement's key past keys whose chords hold only null notes,
	 * returning silently when keys run out. The action continues only if the first non-empty key
	 * is in selectedKeys and sourceElement starts a tie. In that case the tie action runs on
	 * firstNoteEle's key and position.
	 */
	public void performTieUntieAction(Element firstNoteEle, Element sourceElement, List<Integer> selectedKeys) {
		
		Note temp = Note.getKeyAndPositionInArray(firstNoteEle);
		Integer k=temp.key;
		int m=temp.notePositionInArray;

		 temp = Note.getKeyAndPositionInArray(sourceElement);
		Integer newKey = temp.key;
		
		Integer nextKeyinOriginal=newKey; ///used to validate if a chord present inbetween
		
		nextKeyinOriginal = (Integer)Note.getNextKey(nextKeyinOriginal);
		if(nextKeyinOriginal==null){
			return;
		}
		Object[] nicleEle=Note.getSelectedChord(nextKeyinOriginal);
		while(Note.allNotesNull(nicleEle)){ ///check any note/chord present inbetween
			nextKeyinOriginal=(Integer)Note.getNextKey(nextKeyinOriginal);
			if(nextKeyinOriginal==null){
				return;
			}
			nicleEle=Note.getSelectedChord(nextKeyinOriginal);
		}
		
		if(!selectedKeys.contains(nextKeyinOriginal))
			return;
		

			if(Tie.getStartingTiedElement(sourceElement)!=null){ ///perform UnTie
				new TieUntieActionExt(k, m, true).run();
			}

		}

	/**
	 * True only for exactly "SB"; a null type throws.
	 */
	public boolean isBinary(String type){
		if(type.equals("SB")){
			return true;
		} else {
			return false;
		}

	}
	
  
	/**
	 * Splits on ':' with StringTokenizer, which drops empty tokens. So "a::b" gives [a, b], and an
	 * absent attribute gives an empty list.
	 */
	ArrayList<String> getSplitMeldInfoArray(Element e) {
		String splitMeldInfoArray = e.getAttribute("splitMeldInfo");
		StringTokenizer st = new StringTokenizer(splitMeldInfoArray, ":");
		ArrayList<String> infoArray = new ArrayList<String>();
		while(st.hasMoreTokens()){
			infoArray.add(st.nextToken());
		}
		return infoArray;
	}
}
