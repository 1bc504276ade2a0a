/*
 * Merges a note with the one (binary) or two (ternary) following notes of equal duration in the
 * same slot of later keys of SVGApplication.noteInfoMap, replacing them with one longer note in
 * the SVG document. doAction first scans the map's keys for partners and checks bar, tie, class
 * and triplet-bracket rules, returning before it changes anything if a check fails. It then builds
 * the new note through SVGApplication.createNewNote, stores it under the original key, empties the
 * partners' slots, and carries ties, accidentals, stems, beams and triplet brackets over before
 * detaching the old note elements from the "g" group. pushActionToStack records a MeldInfo on the
 * shared undo stack, and run just delegates to doAction.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.meld.MeldAction;
import com.sylador.editor.gui.note.meld.MeldInfo;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.util.ElementProperty;

import java.util.Vector;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Meld action whose run performs the meld at once and whose click dispatch does nothing; doAction
 * is driven by the inherited key, notePositionInArray, isBinary and isUndoable values and fills
 * the inherited newNoteEle.
 */
public class MeldActionExt extends MeldAction {


	private Element noteEle2 = null;
	
	private Element noteEle3 = null;
	
	/**
	 * key selects the note array in SVGApplication.noteInfoMap and notePositionInArray the slot
	 * within it; isBinary picks two-note versus three-note melding, and isUndoable decides whether
	 * pushActionToStack records anything.
	 */
	public MeldActionExt(Integer key, int notePositionInArray, boolean isBinary, boolean isUndoable) {
		super(key, notePositionInArray, isBinary, isUndoable);
	
	}

	/**
	 * run()からdoActionが呼ばれるようにする。
	 */
	@Override
	public void run() {
		// The whole meld, including any message dialog and all DOM edits, runs on whichever thread
		// calls run.
		doAction();
	}
	
	/**
	 * Melds the note at key/notePositionInArray with the following note (binary)
	 * or the following two notes (ternary) of the same duration in the same bar
	 * into one longer note.
	 */
	@Override
	public void doAction(){
		// The same slot index notePositionInArray is used in every other key's array below, so
		// partners are only looked for in this slot.
		Object[] keyNoteInfo = (Object[]) SVGApplication.noteInfoMap.get(key);
		
		Element element = (Element)keyNoteInfo[notePositionInArray];
		// The bar number is kept so that partners from another bar can be rejected;
		// Integer.parseInt throws NumberFormatException if the attribute is missing and comes back
		// as an empty string.
		int bnum = Integer.parseInt(element.getAttributeNS(null, "BarNumber"));	
		
		String className = element.getAttributeNS(null, "className");
		int duration = ClassName.getDuration(element);
		Note meldNote= null;
		// Whether a note may be melded depends on its class, its duration and the binary or
		// ternary mode, all judged by ClassName; a refused note leaves the map and the document
		// untouched.
		if(!ClassName.isMeldableNote(className, duration, isBinary)) {
			return;
		} else {
			// we need to make sure that the remaining notes 
			// have the same position value as
			// that of the deleted note. And if they have the same
			// duration.
			Object[] noteInfoKeys = (Object[]) SVGApplication.noteInfoMap.keySet().toArray();
			
			Element noteEle1 = null;
			Element noteEle2 = null;
			Integer key1 = null;
			Integer key2 = null;
			
			boolean keyMatching = false;
			boolean foundTwoNotes = false;
			boolean stop = false;
			int noteCounter = 0;
			
			// The loop stops one short of the end because each pass reads key i+1; keys before key
			// are skipped until keyMatching turns on, then stays on. Arrays that are null or
			// empty, and null slots, are passed over, so gaps do not end the search.
			for(int i = 0; i < noteInfoKeys.length -1 && ! stop; i++) {
				if(key.equals(noteInfoKeys[i]) || keyMatching) {
					keyMatching = true;
					Object[] notesInfo = (Object[]) SVGApplication.noteInfoMap.get(noteInfoKeys[i+1]);
					if(notesInfo != null && notesInfo.length != 0) {
						Element nextElement = (Element)notesInfo[notePositionInArray]; 
						if( nextElement != null) {
							// stop is set first and cleared only on a duration match, so the first
							// filled slot with a different duration ends the search with no
							// partner.
							stop = true;
							if(duration == ClassName.getDuration(nextElement)){
									if(isBinary) {
										key1 = (Integer) noteInfoKeys[i+1] ;
										noteEle1 = nextElement;
										// Binary result is twice the original duration, e.g. a
										// duration of 4 becomes 8.
										duration = duration * 2;
										foundTwoNotes = true;
										stop = false;
									} else {
										// noteCounter counts partners already taken: at 0 the
										// match becomes the first partner, at 1 or more the
										// second, which completes a ternary meld.
										if(noteCounter == 0) {
											key1 = (Integer) noteInfoKeys[i+1] ;
											noteEle1 = nextElement;
											stop = false;
										} else if(i+1 < noteInfoKeys.length){
											key2 = (Integer) noteInfoKeys[i+1] ;
											noteEle2 = nextElement;
											// Ternary result is three times the original, e.g. 4
											// becomes 12.
											duration = duration * 3;
											foundTwoNotes = true;
											stop = false;
										}
										
									}
								
							}
							if(stop) {
								break;
							}
							
							// Reached only after a matching partner, since a mismatch breaks out
							// just above.
							noteCounter++;
						}
					}
				}
				if(foundTwoNotes) {
					break;
				}
			}
			
			// Nothing is changed when partners were not found, for example when key is the last
			// key or a note of another duration comes first.
			if(! foundTwoNotes) {
				return;
			}
			
			Object[] notesInfo1 = (Object[]) SVGApplication.noteInfoMap.get(key1);
			
			Object[] notesInfo2 = null;
			
			if(! isBinary) {
				notesInfo2 = (Object[]) SVGApplication.noteInfoMap.get(key2);
			}
			
			Object obj1 = noteEle1;
		    
			Object obj2 = null;
			
			if(! isBinary) {
				obj2 = noteEle2;
			}
			
			// obj1 is never null here, because every path that sets foundTwoNotes has already set
			// noteEle1.
			if(obj1 != null ) {
				
						// only notes of the same bar are melded
						String lastBarNumber = ((Element) obj1).getAttributeNS(null, "BarNumber");
							// A partner in another bar stops the meld, e.g. bnum 3 and a partner
							// in bar 4 returns with no change.
							if (Integer.parseInt(lastBarNumber) != bnum) {
								return;
							}
						
						// A ternary meld is refused with a message when the first partner starts a
						// tie; a binary meld keeps that tie and moves it to the new note further
						// down.
						Element startingTiedElement = Tie.getStartingTiedElement((Element) obj1);

						if (startingTiedElement != null
								&& !isBinary) {
							JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message3"));
							return;
						}

						String className1 = ((Element) obj1).getAttributeNS(null,
								"className");

						// A partner may not be the first note of its triplet bracket; only one of
						// these four class checks can apply, since className1 has a single value.
						if (className1.equals("halfnote")) {
							Element bracket3Element = Bracket3
									.getBracket3ElementForHalfNote(((Element) obj1));
							if (bracket3Element != null) {
								if (Bracket3.getFirstHalfNoteOfBracket3(bracket3Element)
										.equals(obj1)) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}

						if (className1.equals("quarternote")) {
							Element bracket3Element = Bracket3
									.getBracket3ElementForQuarterNote(((Element) obj1));
							if (bracket3Element != null) {
								if (Bracket3.getFirstQuarterNoteOfBracket3(bracket3Element)
										.equals(obj1)) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}

						if (className1.equals("eighthnote")) {
							Element bracket3Element = Bracket3
									.getBracket3ElementForEighthNote(((Element) obj1));
							if (bracket3Element != null) {
								if (Bracket3.getFirstEighthNoteOfBracket3(bracket3Element)
										.equals(obj1)) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}

						if (className1.equals("sixteenthnote")) {
							Element bracket3Element = Bracket3
									.getBracket3ElementForSixteenthNote(((Element) obj1));
							if (bracket3Element != null) {
								if (Bracket3.getFirstSixteenthNoteOfBracket3(bracket3Element)
										.equals(obj1)) {
									JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
									return;
								}
							}
						}
				
				// descriptionIndex is passed unchanged to createNewNote for the new note.
				String descriptionIndex = element.getAttributeNS(null, "description-index");	
				
				// The note head, bar, accidental and bracket elements removed below are all
				// detached from this group, so they must be its direct children; DOM removeChild
				// throws a DOMException otherwise.
				Element g =  SVGApplication.document.getElementById("g");
					
							// Checks on the second ternary partner: same bar, not first of a
							// triplet bracket, and, unlike the first partner, the same class name
							// as the original note.
							if(obj2 != null  && !isBinary) {
								
								lastBarNumber = ((Element) obj2).getAttributeNS(null, "BarNumber");
									if (Integer.parseInt(lastBarNumber) != bnum) {
										return;
									 }
								
								className1 =  ((Element)obj2).getAttributeNS(null, "className");
								
								if(className1.equals("halfnote")) {
									Element bracket3Element = Bracket3.getBracket3ElementForHalfNote(((Element)obj2));
									if(bracket3Element != null){
										if(Bracket3.getFirstHalfNoteOfBracket3(bracket3Element).equals(obj2)){
											JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
											return;
										}
									}
								}

								if(className1.equals("quarternote")) {
									Element bracket3Element = Bracket3.getBracket3ElementForQuarterNote(((Element)obj2));
									if(bracket3Element != null){
										if(Bracket3.getFirstQuarterNoteOfBracket3(bracket3Element).equals(obj2)){
											JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
											return;
										}
									}
								}


								if(className1.equals("eighthnote")) {
									Element bracket3Element = Bracket3.getBracket3ElementForEighthNote(((Element)obj2));
									if(bracket3Element != null){
										if(Bracket3.getFirstEighthNoteOfBracket3(bracket3Element).equals(obj2)){
											JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
											return;
										}
									}
								}

								if(className1.equals("sixteenthnote")) {
									Element bracket3Element = Bracket3.getBracket3ElementForSixteenthNote(((Element)obj2));
									if(bracket3Element != null){
										if(Bracket3.getFirstSixteenthNoteOfBracket3(bracket3Element).equals(obj2)){
											JOptionPane.showMessageDialog(SVGApplication.mainPanel,SVGApplication.harmonyBundle.getString("meldAction.message4"));
											return;
										}
									}
								}
								
								if(!(className1.equals(className))){
									return;
								}
								
								// For a ternary meld the tie carried over is the one starting at
								// the last absorbed note, since a tie starting at the first
								// partner was already refused.
								startingTiedElement = Tie.getStartingTiedElement((Element) obj2);
								Note keyAndPosition2 = Note.getKeyAndPositionInArray(((Element) obj2));
								// Removing ledger lines here is safe because no check after this
								// point returns early, so a refused meld never loses them.
								new LedgerLine(keyAndPosition2.key, keyAndPosition2.notePositionInArray).removeAllLedgerLines();
								
							}
							
							String timeSignature = element.getAttributeNS(null, "TimeSignature");
				            String keySign = element.getAttributeNS(null, "KeySignature");
				            
				            // Ledger lines of the first partner and of the original are removed;
				            // those of the new note are drawn again by handleLedgerLineDisplay.
				            Note keyAndPosition1 = Note.getKeyAndPositionInArray(((Element) noteEle1));
				            new LedgerLine(keyAndPosition1.key, keyAndPosition1.notePositionInArray).removeAllLedgerLines();
				            
				            new LedgerLine(key, notePositionInArray).removeAllLedgerLines();
					         
							// The vertical position is the second space-separated number inside
							// the parentheses, e.g. a transform of "translate(120 45)" gives "120
							// 45" and vpos 45.
							String transform = element.getAttributeNS(null, "transform");
							// y translation taken from the transform matrix
				            int vpos = Integer.parseInt(transform.substring(transform.indexOf("(") + 1, transform.indexOf(")")).split(" ")[1]);
				            
				            // Selection references to the original element are cleared because
				            // that element is detached from the document below.
				            if(SVGApplication.lastSelectedObject != null && SVGApplication.lastSelectedObject.equals(element)) {
				            	SVGApplication.lastSelectedObject = null;
				            }
				            if(SVGApplication.lastSelectedArray != null
				            		&& SVGApplication.lastSelectedArray[notePositionInArray] != null
				            		&& SVGApplication.lastSelectedArray[notePositionInArray].equals(element)) {
				            	SVGApplication.lastSelectedArray[notePositionInArray] = null;
				            }
				            
				            // newNoteEle is the inherited field that holds the note built by this
				            // meld for the rest of doAction.
				            newNoteEle = null;
							  	
							  	String str;
							  	
							  	Vector<Object> newList = new Vector<Object>();
													
								  // The new class is the next longer one; a ternary meld uses the
								  // same step but passes three times the duration, so three eighth
								  // notes of duration 2 give a "quarternote" of duration 6, and
								  // any other class gives null.
								  if(className.equals("halfnote")){
									  str="wholenote";
								  }
								  else if(className.equals("quarternote")){
								  str="halfnote";
								  }
								  else if(className.equals("eighthnote")){
								  str="quarternote";
								  }
								  else if(className.equals("sixteenthnote")){
								  str="eighthnote";
								  }
								  else {
									  str=null;
								  }
							  	  
								  // createNewNote returns a list whose first entry is the new note
								  // element, which is also placed under key and
								  // notePositionInArray.
								  newList = SVGApplication.getInstance().createNewNote(str,vpos, descriptionIndex ,key,notePositionInArray, String.valueOf(duration));
								  newNoteEle = (Element)(newList.get(0));
								  
								  this.newNoteEle.setAttributeNS(null, "TimeSignature", timeSignature);
								  this.newNoteEle.setAttributeNS(null, "BarNumber", String.valueOf(bnum));
								  this.newNoteEle.setAttributeNS(null, "KeySignature", keySign);
								  
								  // parentKey is copied with plain getAttribute, without a
								  // namespace.
								  this.newNoteEle.setAttribute("parentKey", element.getAttribute("parentKey"));
				    			 
				    			  // records the meld, or drops a directly preceding split marker
				    			  String splitMeldInfo= element.getAttribute("splitMeldInfo");
				    			  // splitMeldInfo is a history of colon-separated tokens: a binary
				    			  // meld appends ":MB" unless the last token is "SB", in which
				    			  // case it drops that token, so ":MT:SB" becomes ":MT", ":ST"
				    			  // becomes ":ST:MB", and an empty history becomes ":MB".
				    			  if (isBinary)
					    			  {
					    				  
						    			  if(splitMeldInfo!=null&& !splitMeldInfo.equals(""))
						    			  {
						    				  
						    				  // Only the last two characters are compared, so a
						    				  // history must be at least two characters long for
						    				  // this substring to succeed.
						    				  String tmplastpart = splitMeldInfo.substring(splitMeldInfo.length()-2);
						    				  StringBuilder sb = new StringBuilder(element.getAttribute("splitMeldInfo"));
						    				  
						    				  if(!tmplastpart.equals("SB"))
						    				  {
						    					  sb = sb.append(":MB");
						    					  this.newNoteEle.setAttribute("splitMeldInfo", sb.toString());
						    				  }
						    				  if(tmplastpart.equals("SB"))
						    				  {
						    					  // Cutting three characters removes the trailing
						    					  // ":SB" together with its colon.
						    					  String tmpstr=splitMeldInfo.substring(0, splitMeldInfo.length()-3);
						    					  this.newNoteEle.setAttribute("splitMeldInfo", tmpstr);
						    				  }
						    			  }else
						    			  {this.newNoteEle.setAttribute("splitMeldInfo", ":MB");}
					    			  }else
					    			  {
					    				  // The ternary case follows the same rule with "ST" and
					    				  // ":MT", so ":ST" becomes the empty string and ":MB"
					    				  // becomes ":MB:MT".
					    				  if(splitMeldInfo!=null&& !splitMeldInfo.equals(""))
						    			  {
					    					  String tmplastpart = splitMeldInfo.substring(splitMeldInfo.length()-2);
						    				  StringBuilder sb = new StringBuilder(element.getAttribute("splitMeldInfo"));
						    				  
						    				  if(!tmplastpart.equals("ST"))
						    				  {
						    					  sb = sb.append(":MT");
						    					  this.newNoteEle.setAttribute("splitMeldInfo", sb.toString());
						    				  }
						    				  if(tmplastpart.equals("ST"))
						    				  {
						    					  String tmpstr=splitMeldInfo.substring(0, splitMeldInfo.length()-3);
						    					  this.newNoteEle.setAttribute("splitMeldInfo", tmpstr);
						    				  }
						    			  }else
						    			  {this.newNoteEle.setAttribute("splitMeldInfo", ":MT");}
					    			  }
					    			  
					    			  // The second and third entries of the list also get the bar
					    			  // number; any exception here, such as a shorter list, is
					    			  // swallowed and the meld carries on.
					    			  try {
										
										((Element) newList.get(1)).setAttributeNS(null, "BarNumber", element.getAttributeNS(null, "BarNumber"));
										((Element) newList.get(2)).setAttributeNS(null, "BarNumber", element.getAttributeNS(null, "BarNumber"));
									}
					    			  catch (Exception e) {
									}

								  // From here the map slot for key points at the new note,
								  // although the old element stays in the document until the
								  // removals further down.
								  keyNoteInfo[notePositionInArray] = newNoteEle;
								  SVGApplication.noteInfoMap.put(key, keyNoteInfo);
								  
					    		  SVGApplication.getInstance().handleNotePositioning(key, notePositionInArray, vpos);
								
								// The partners' slots are emptied, but their keys and the other
								// slots of their arrays stay in the map.
								notesInfo1[notePositionInArray] = null;
								SVGApplication.noteInfoMap.put(key1, notesInfo1);	
								
								if(! isBinary) {
									notesInfo2[notePositionInArray] = null;
									SVGApplication.noteInfoMap.put(key2, notesInfo2);			
								}
								//we've got to set the TieNote information for the new note
								Element tiedElementForGivenElement = Tie.getEndingTiedElement(element);
								
								String newNoteId = newNoteEle.getAttributeNS(null, "id");
								
								//if the deleted note was also tied
								if(tiedElementForGivenElement != null) {
									String tiedElementId = tiedElementForGivenElement.getAttributeNS(null, "id");
									
									newNoteEle.setAttributeNS(null, "EndingTiedElementId", tiedElementId);
									
									tiedElementForGivenElement.setAttributeNS(null, "secondElementOfTie", newNoteId);
								}
								
								// The tie that started at the last absorbed note is restarted from
								// the new note, using the second element that the tie recorded.
								if(startingTiedElement != null){
									
									String secondElementId = startingTiedElement.getAttributeNS(null, "secondElementOfTie");
									Element secondElement = SVGApplication.document.getElementById(secondElementId);
									Tie.setInfoAfterTyingNotes(newNoteEle, secondElement, startingTiedElement);
									Tie.adjustTiedElement(startingTiedElement, notePositionInArray);
								}
								
								// Slots are paired 0 with 1 and 2 with 3, e.g. slot 3 gives 2 and
								// slot 0 gives 1; every other slot also takes the next index.
								int itemPosition = -1; 
								if(notePositionInArray == 3 || notePositionInArray == 1) {
									itemPosition = notePositionInArray - 1 ;
								} else {
									itemPosition = notePositionInArray + 1;
								}
								
								// With its companion slot at key1 now empty, the paired note at
								// key1 is positioned again from its own transform and its single
								// beam adjusted.
								Element itemEle = (Element) notesInfo1[itemPosition];								
								
								if(itemEle != null) {
									int itemKey = -1;
									String transformOfItem = itemEle.getAttributeNS(null, "transform");
									int yTranslation = Integer.
											parseInt(transformOfItem.substring(transformOfItem.indexOf("(") + 1, 
													transformOfItem.indexOf(")")).split(" ")[1]);
									SVGApplication.getInstance().handleNotePositioning(key1, itemPosition, yTranslation);
									
									new Beam(key1, itemPosition).adjustSingleBeam();
								} 
								String elementSysmbolId; elementSysmbolId = element.getAttributeNS(null, "AssociatedSymbolId");
							 	
								//adjust associated symbol if associated symbol exists
								
								if(elementSysmbolId != null  &&  elementSysmbolId.length() > 0  ){
									
									// The double accidentals are tested before the single ones
									// because a "sharpsharp" id also starts with "sharp" and would
									// otherwise get a single sharp.
									if(elementSysmbolId.startsWith("sharpsharp")) {
										SVGApplication.getInstance().insertDoubleSharpSymbol(key, notePositionInArray);
									} else if(elementSysmbolId.startsWith("flatflat")) {
										SVGApplication.getInstance().insertDoubleFlatSymbol(key, notePositionInArray);
									} else if(elementSysmbolId.startsWith("sharp")) {
										SVGApplication.getInstance().insertSharpSymbol(key, notePositionInArray);
									} else if(elementSysmbolId.startsWith("flat")) {
										SVGApplication.getInstance().insertFlatSymbol(key, notePositionInArray);
									} else if(elementSysmbolId.startsWith("Natural")) {
										SVGApplication.getInstance().insertNaturalSymbol(key, notePositionInArray);
									}

								}
								
								// Ledger lines for the new note are drawn from its position after
								// the accidental is placed.
								SVGApplication.getInstance().handleLedgerLineDisplay(key, notePositionInArray);
				    			
				    			//unattach the note from the beam
								new Beam(element).removeBeam();
								// Beams are detached from the original and from each partner
								// before any element is removed.
								new Beam((Element)obj1).removeBeam();
								if(obj2 != null) {
									new Beam((Element)obj2).removeBeam();
								}
				    			
				    			 // Only melding sixteenths produces an eighth note, which gets a
				    			 // stem pointing up in slots 1 and 3 and down in all others.
				    			 if(str.equals("eighthnote")) {
				    				 
				    				if(notePositionInArray == 3 || notePositionInArray == 1 )
				    				{
				    					 new Stem(newNoteEle,  ElementProperty.eighthNoteStemUp_d_Attribute);
				    				}else
				    				{
				    					new Stem(newNoteEle,  ElementProperty.eighthNoteStemDown_d_Attribute);
				    				}
				    				 
				    			 }
				    			
				    			// The original's note head, bar and old accidental are detached by
				    			// the ids the element records; the bar and accidental are removed
				    			// only if they exist.
				    			String noteEleId =element.getAttributeNS(null, "noteId");
					    		g.removeChild(SVGApplication.document.getElementById(noteEleId));
					    		
					    		String barEleId =element.getAttributeNS(null, "barId");
					    		
					    		if(SVGApplication.document.getElementById(barEleId) != null) {
					    			g.removeChild(SVGApplication.document.getElementById(barEleId));
					    		}
					    		
					    		if(SVGApplication.document.getElementById(elementSysmbolId) != null) {
					    			g.removeChild(SVGApplication.document.getElementById(elementSysmbolId));
					    		}
								
								//eighth note triplet bracket
								String eighthnoteBracket3Elementid = element.
										getAttributeNS(null, "eighthnoteBracket3Element");
								// The new note joins the original's eighth-note triplet bracket
								// and takes the original's place as its first note when the
								// original was first.
								if(eighthnoteBracket3Elementid != null && ! eighthnoteBracket3Elementid.equals("")) {
									newNoteEle.setAttributeNS(null, "eighthnoteBracket3Element", eighthnoteBracket3Elementid);
				    				Element eighthnoteBracket3Element = SVGApplication.document.getElementById(eighthnoteBracket3Elementid);
				    				String firstEightNoteId = eighthnoteBracket3Element.
											getAttributeNS(null, "FirstEighthNoteOfBracket3");
				    				String lastEightNoteId = eighthnoteBracket3Element.
											getAttributeNS(null, "LastEighthNoteOfBracket3");
				    				Element tmpEle = null;
				    				Element tmpEle1 = null;
				    				if((tmpEle = SVGApplication.document.getElementById(firstEightNoteId)) != null) {
				    					if(element.equals(tmpEle)) {
				    						eighthnoteBracket3Element.
				    						setAttributeNS(null, "FirstEighthNoteOfBracket3", newNoteId);
				    					}
				    				}
				    				// If the absorbed last note was the bracket's last note (the
				    				// second partner in a ternary meld, else the first partner),
				    				// the new note becomes last.
				    				if(obj2 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastEightNoteId)) != null && obj2.equals(tmpEle1)) {
				    						eighthnoteBracket3Element.setAttributeNS(null, "LastEighthNoteOfBracket3", newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(eighthnoteBracket3Element);
											bracket3.load(notePositionInArray);
											// The bracket keeps its starting x and y and takes the
											// new note's x translation as its new end.
											bracket3.save(notePositionInArray, 
													bracket3.getX1(), xTranslation, bracket3.getY1());
				    				} else if(obj1 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastEightNoteId)) != null) {
				    					if(obj1.equals(tmpEle1)) {
				    						eighthnoteBracket3Element.setAttributeNS(null, "LastEighthNoteOfBracket3", newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(eighthnoteBracket3Element);
											bracket3.load(notePositionInArray);
											bracket3.save(notePositionInArray, bracket3.getX1(), xTranslation, bracket3.getY1());
				    					}
				    				}
								}
								
								//sixteenth
								if(className.equals("sixteenthnote")){
									// Melding three triplet sixteenths removes the bracket
									// element; the new note's bracket attribute is removed as
									// well, since this branch never copies it.
									if(!isBinary){
										String sixteenthnoteBracket3Elementid = element.
												getAttributeNS(null, "sixteenthnoteBracket3Element");	
										Element sixteenthnoteElement = null;
										if((sixteenthnoteElement = SVGApplication.document.getElementById(sixteenthnoteBracket3Elementid)) != null) {
											newNoteEle.removeAttributeNS(null, "sixteenthnoteBracket3Element");
				    						g.removeChild(sixteenthnoteElement);
										}
									}else{
										// In a binary sixteenth meld the new note takes the
										// original's bracket attribute and replaces the original
										// as first note, or replaces the first partner as last
										// note with the bracket end moved to its x.
										String sixteenthnoteBracket3Elementid = element.
												getAttributeNS(null, "sixteenthnoteBracket3Element");	
										Element sixteenthnoteElement = null;
										if((sixteenthnoteElement = SVGApplication.document.getElementById(sixteenthnoteBracket3Elementid)) != null) {
				    				String lastSixteenthNoteId = sixteenthnoteElement.
												getAttributeNS(null, "LastSixteenthNoteOfBracket3");
				    				Element tmpEle1 = null;				    				
				    				if(obj1 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastSixteenthNoteId)) != null) {
				    					if(obj1.equals(tmpEle1)) {
				    						sixteenthnoteElement.setAttributeNS(null, "LastSixteenthNoteOfBracket3",newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(sixteenthnoteElement);
											bracket3.load(notePositionInArray);
											bracket3.save(notePositionInArray,
												bracket3.getX1(), xTranslation, bracket3.getY1());
				    						String sixteenthnoteBracket3Elementidtmp = element.
												getAttributeNS(null, "sixteenthnoteBracket3Element");	
												newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", sixteenthnoteBracket3Elementidtmp);
				    					}
				    				}
				    				
				    				String firstSixteenthNoteId = sixteenthnoteElement.
											getAttributeNS(null, "FirstSixteenthNoteOfBracket3");	
								if(SVGApplication.document.getElementById(firstSixteenthNoteId) != null) {
									if(element.
											equals(SVGApplication.document.getElementById(firstSixteenthNoteId))){
										newNoteEle.setAttributeNS(null, "sixteenthnoteBracket3Element", sixteenthnoteBracket3Elementid);
										sixteenthnoteElement.setAttributeNS(null, "FirstSixteenthNoteOfBracket3",newNoteId);										
									}
								}
				    				
								}
									}
								}
								
								//quarter note triplet bracket
								String quarternoteBracket3Elementid = element.
										getAttributeNS(null, "quarternoteBracket3Element");
								// Quarter-note brackets are carried over by the same first and
								// last rules as eighth-note brackets above.
								if(quarternoteBracket3Elementid != null && ! quarternoteBracket3Elementid.equals("")) {
									newNoteEle.setAttributeNS(null, "quarternoteBracket3Element", quarternoteBracket3Elementid);
				    				Element quarternoteBracket3Element = SVGApplication.document.getElementById(quarternoteBracket3Elementid);
				    				String firstQuarterNoteId = quarternoteBracket3Element.
											getAttributeNS(null, "FirstQuarterNoteOfBracket3");
				    				String lastQuarterNoteId = quarternoteBracket3Element.
											getAttributeNS(null, "LastQuarterNoteOfBracket3");
				    				Element tmpEle = null;
				    				Element tmpEle1 = null;
				    				if((tmpEle = SVGApplication.document.getElementById(firstQuarterNoteId)) != null) {
				    					if(element.equals(tmpEle)) {
				    						quarternoteBracket3Element.
				    						setAttributeNS(null, "FirstQuarterNoteOfBracket3", newNoteId);
				    					}
				    				}
				    				if(obj2 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastQuarterNoteId)) != null && obj2.equals(tmpEle1)) {
				    						quarternoteBracket3Element.setAttributeNS(null, "LastQuarterNoteOfBracket3",newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(quarternoteBracket3Element);
											bracket3.load(notePositionInArray);
											bracket3.save(notePositionInArray, 
													bracket3.getX1(), xTranslation, bracket3.getY1());
				    				} else if(obj1 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastQuarterNoteId)) != null) {
				    					if(obj1.equals(tmpEle1)) {
				    						quarternoteBracket3Element.setAttributeNS(null, "LastQuarterNoteOfBracket3",newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(quarternoteBracket3Element);
											bracket3.load(notePositionInArray);
											bracket3.save(notePositionInArray, 
													bracket3.getX1(), xTranslation, bracket3.getY1());
				    					}
				    				}
								}
								
								//eighth
								if(className.equals("eighthnote")){
									// A ternary eighth meld drops the bracket copied onto the new
									// note above, removing both the attribute and the bracket
									// element.
									if(!isBinary){
										Element eighthnoteElement = null;
										if((eighthnoteElement = SVGApplication.document.getElementById(eighthnoteBracket3Elementid)) != null) {
											newNoteEle.removeAttributeNS(null, "eighthnoteBracket3Element");
				    						g.removeChild(eighthnoteElement);
										}
									}
								
								}
								
								//half
								String halfnoteBracket3Elementid = element.
										getAttributeNS(null, "halfnoteBracket3Element");
								// Half-note brackets are carried over by the same first and last
								// rules as the eighth and quarter brackets.
								if(halfnoteBracket3Elementid != null && ! halfnoteBracket3Elementid.equals("")) {
									newNoteEle.setAttributeNS(null, "halfnoteBracket3Element", halfnoteBracket3Elementid);
				    				Element tempelement = SVGApplication.document.getElementById(halfnoteBracket3Elementid);
				    				String firstHalfNoteId = tempelement.
											getAttributeNS(null, "FirstHalfNoteOfBracket3");
				    				String lastHalfNoteId = tempelement.
											getAttributeNS(null, "LastHalfNoteOfBracket3");
				    				Element tmpEle = null;
				    				Element tmpEle1 = null;
				    				if((tmpEle = SVGApplication.document.getElementById(firstHalfNoteId)) != null) {
				    					if(element.equals(tmpEle)) {
				    						tempelement.
				    						setAttributeNS(null, "FirstHalfNoteOfBracket3", newNoteId);
				    					}
				    				}
				    				if(obj2 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastHalfNoteId)) != null && obj2.equals(tmpEle1)) {
				    						tempelement.setAttributeNS(null, "LastHalfNoteOfBracket3",newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(tempelement);
											bracket3.load(notePositionInArray);
											bracket3.save(notePositionInArray, 
													bracket3.getX1(), xTranslation, bracket3.getY1());
				    				} else if(obj1 != null && (tmpEle1 = SVGApplication.
				    						document.getElementById(lastHalfNoteId)) != null) {
				    					if(obj1.equals(tmpEle1)) {
				    						tempelement.setAttributeNS(null, "LastHalfNoteOfBracket3",newNoteId);
				    						int xTranslation = Note.getTransform(newNoteEle).x;
				    						Bracket3 bracket3 = null;
				    						bracket3 = new Bracket3(tempelement);
											bracket3.load(notePositionInArray);
											bracket3.save(notePositionInArray, 
													bracket3.getX1(), xTranslation, bracket3.getY1());
				    					}
				    				}
								}
								
								// Ternary quarter and half melds remove their bracket the same way
								// as ternary eighth melds.
								if(className.equals("quarternote") ){
									if(!isBinary){
										Element quarternoteElement = null;
										if((quarternoteElement = SVGApplication.document.getElementById(quarternoteBracket3Elementid)) != null) {
											newNoteEle.removeAttributeNS(null, "quarternoteBracket3Element");
				    						g.removeChild(quarternoteElement);
										}
									}
								}
								if(className.equals("halfnote") ){
									if(!isBinary){
										Element halfnoteElement = null;
										if((halfnoteElement = SVGApplication.document.getElementById(halfnoteBracket3Elementid)) != null) {
											newNoteEle.removeAttributeNS(null, "halfnoteBracket3Element");
				    						g.removeChild(halfnoteElement);
										}
									}
								}
								 
								 //for obj1
								 Element element1 = (Element)obj1;
								 
								 // The first partner's note head, bar and accidental are detached;
								 // its note element itself is removed at the end.
								 String element1Noteid = element1.getAttributeNS(null, "noteId");	
					    		  
					    		  g.removeChild(SVGApplication.document.getElementById(element1Noteid));
					    		
					    		  String element1Barid = element1.getAttributeNS(null, "barId");
					    		  
					    		  if(SVGApplication.document.getElementById(element1Barid) != null) {
					    			  g.removeChild(SVGApplication.document.getElementById(element1Barid));
					    		  }
					    		  
					    		  String element1AssociatedSymbolId = element1.getAttributeNS(null, "AssociatedSymbolId");
					    		  if(SVGApplication.document.getElementById(element1AssociatedSymbolId) != null) {
					    			  g.removeChild(SVGApplication.document.getElementById(element1AssociatedSymbolId));
					    		  }
					    		  // lastBarNumber comes from the second partner in a ternary meld
					    		  // and from the first otherwise, and both were checked to equal
					    		  // bnum, so the bar number does not change.
					    		  newNoteEle.setAttributeNS(null, "BarNumber", lastBarNumber);
								 
								 if(obj2 != null) {
									
									int itemPosition1 = -1; 
									if(notePositionInArray == 3 || notePositionInArray == 1) {
										itemPosition1 = notePositionInArray - 1 ;
									} else {
										itemPosition1 = notePositionInArray + 1;
									}
								
									// notesInfo2 is always set here, because obj2 is only non-null
									// in a ternary meld, which also loads notesInfo2.
									Element itemEle2 = (Element) notesInfo2[itemPosition1];
									
									if(itemEle2 != null) {
										int itemKey = -1;
										String transformOfItem = itemEle2.getAttributeNS(null, "transform");
										int yTranslation = Integer.
												parseInt(transformOfItem.substring(transformOfItem.indexOf("(") + 1, 
														transformOfItem.indexOf(")")).split(" ")[1]);
										// As for the first partner, the paired note at key2 is
										// positioned again and its single beam adjusted.
										SVGApplication.getInstance().handleNotePositioning(key2, itemPosition1, yTranslation);
										
										new Beam(key2, itemPosition1).adjustSingleBeam();
									} 
									
									//for obj2
									Element element2 = (Element)obj2;
									    
									String element2Noteid =element2.getAttributeNS(null, "noteId");
									 
									g.removeChild(SVGApplication.
											document.getElementById(element2Noteid));
									
									String element2Barid = element2.
											getAttributeNS(null, "barId");
									
									if(SVGApplication.document.getElementById(element2Barid) != null) {
										g.removeChild(SVGApplication.document.getElementById(element2Barid));
									}
									
									String element2AssociatedSymbolId = element2.
											getAttributeNS(null, "AssociatedSymbolId");
									if(SVGApplication.document.getElementById(element2AssociatedSymbolId) != null) {
										g.removeChild(SVGApplication.document.getElementById(element2AssociatedSymbolId));
									}
									
									// The note elements are removed last, after every lookup by id
									// that needed them; afterwards none of the old notes is in the
									// group.
									g.removeChild(element2);
								 }
								 
								 g.removeChild(element1);
								 g.removeChild(element);
								 
										//adding a new beam if a beam is supposed to be re-created
										if(beamRecreate) {
											
											// When the inherited beamRecreate flag is set, a
											// single beam is rebuilt over the notes now stored in
											// this slot under the first, last and optional middle
											// beam keys; a key equal to key yields the new note.
											Beam beam = new Beam(newNoteEle);
											
											Element firstElement = (Element) ((Object[]) SVGApplication.
													noteInfoMap.get(firstElementOfBeamKey))[notePositionInArray];
											Element lastElement = (Element) ((Object[]) SVGApplication.
													noteInfoMap.get(lastElementOfBeamKey))[notePositionInArray];
											Element middleElement = null;
											
											if(middleElementOfBeamKey != null)
											{
												middleElement = (Element) ((Object[]) SVGApplication.
														noteInfoMap.get(middleElementOfBeamKey))[notePositionInArray];
											}
											
											beam.createBeam(firstElement, lastElement, middleElement,"SingleBeam");
										
										}
										//end of adding a new beam if a beam is supposed to be re-created
				                          
								try {
									// A RuntimeException while recording undo is only printed, and
									// the meld stays applied.
									this.pushActionToStack();
									
								} catch (RuntimeException e) {
									e.printStackTrace();
								}
							
							// In this class the override below is empty, so this call has no
							// effect.
							this.clickDispatchEvent(newNoteEle);
						}
			return;
		}		
		
	}
	/**
	 * このクラスでは何もしない。
	 * @param element
	 */
	@Override
	protected void clickDispatchEvent(Element element){
		
	}
	
	@Override
	public void pushActionToStack() {
		// Nothing is recorded for an action built with isUndoable false.
		if(isUndoable) {
			// The record keeps the key, slot and binary flag plus a reference to this action, not
			// the removed elements.
			MeldInfo action = new MeldInfo(9, 
        			key, 
        			notePositionInArray,
        			isBinary);
			CopyPasteMassDeleteInfo.undoStack1.push(action);	
			action.setTempMeldAction(this);
			// A new meld clears the redo history, while a meld replayed during a redo keeps it;
			// the flag is reset after each recorded meld.
			if(! SVGApplication.performingRedo) {
				CopyPasteMassDeleteInfo.redoStack.removeAllElements();
			}
			SVGApplication.performingRedo = false;
		}
	}
	public Element getNoteEle2() {
		return noteEle2;
	}
	public void setNoteEle2(Element noteEle2) {
		this.noteEle2 = noteEle2;
	}
	public Element getNoteEle3() {
		return noteEle3;
	}
	public void setNoteEle3(Element noteEle3) {
		this.noteEle3 = noteEle3;
	}
	
}
