package com.sylador.editor.gui;

import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.harmonybuilder.HarmonyBuilder;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import org.w3c.dom.Element;

/**
 * Holds the normal, over and down button images for each note spelling, plus the logic that moves
 * the selection square between chords stored in noteInfoMap.
 */
public class SVGApplication {

	//*****************************************************************************************************************************
	// Note manipulator variables

	public ImageIcon aNoteImgIcon = new ImageIcon();
	public ImageIcon aOverNoteImgIcon = new ImageIcon();
	public ImageIcon aDownNoteImgIcon = new ImageIcon();
	public ImageIcon abNoteImgIcon = new ImageIcon();
	public ImageIcon abOverNoteImgIcon = new ImageIcon();
	public ImageIcon abDownNoteImgIcon = new ImageIcon();
	public ImageIcon asharpNoteImgIcon = new ImageIcon();
	public ImageIcon asharpOverNoteImgIcon = new ImageIcon();
	public ImageIcon asharpDownNoteImgIcon = new ImageIcon();

	public ImageIcon bNoteImgIcon = new ImageIcon();
	public ImageIcon bOverNoteImgIcon = new ImageIcon();
	public ImageIcon bDownNoteImgIcon = new ImageIcon();
	public ImageIcon bbNoteImgIcon = new ImageIcon();
	public ImageIcon bbOverNoteImgIcon = new ImageIcon();
	public ImageIcon bbDownNoteImgIcon = new ImageIcon();
	public ImageIcon bsharpNoteImgIcon = new ImageIcon();
	public ImageIcon bsharpOverNoteImgIcon = new ImageIcon();
	public ImageIcon bsharpDownNoteImgIcon = new ImageIcon();

	public ImageIcon cNoteImgIcon = new ImageIcon();
	public ImageIcon cOverNoteImgIcon = new ImageIcon();
	public ImageIcon cDownNoteImgIcon = new ImageIcon();
	public ImageIcon csharpNoteImgIcon = new ImageIcon();
	public ImageIcon csharpOverNoteImgIcon = new ImageIcon();
	public ImageIcon csharpDownNoteImgIcon = new ImageIcon();
	public ImageIcon cDoubleSharpNoteImgIcon = new ImageIcon();
	public ImageIcon cDoubleSharpOverNoteImgIcon = new ImageIcon();
	public ImageIcon cDoubleSharpDownNoteImgIcon = new ImageIcon();
	public ImageIcon cbNoteImgIcon = new ImageIcon();
	public ImageIcon cbOverNoteImgIcon = new ImageIcon();

	/**
	 * These stay null until loadNoteEntryImages runs. setNoteEntryImages then copies each one into
	 * the ImageIcon of the matching name.
	 */
	public Image aNoteImg=null;
	public Image aOverNoteImg=null;
	public Image aDownNoteImg=null;
	public Image abNoteImg=null;
	public Image abOverNoteImg=null;
	public Image abDownNoteImg=null;
	public Image asharpNoteImg=null;
	public Image asharpOverNoteImg=null;
	public Image asharpDownNoteImg=null;
	public Image bNoteImg=null;
	public Image bOverNoteImg=null;
	public Image bDownNoteImg=null;
	public Image bbNoteImg=null;
	public Image bbOverNoteImg=null;
	public Image bbDownNoteImg=null;
	public Image bsharpNoteImg=null;
	public Image bsharpOverNoteImg=null;
	public Image bsharpDownNoteImg=null;
	public Image cNoteImg=null;
	public Image cOverNoteImg=null;
	public Image cDownNoteImg=null;
	public Image cbNoteImg=null;
	public Image cbOverNoteImg=null;
	public Image cbDownNoteImg=null;
	public Image csharpNoteImg=null;
	public Image csharpOverNoteImg=null;
	public Image csharpDownNoteImg=null;
	public Image cDoubleSharpNoteImg=null;
	public Image cDoubleSharpOverNoteImg=null;
	public Image cDoubleSharpDownNoteImg=null;
	public Image dNoteImg=null;
	public Image dOverNoteImg=null;
	public Image dDownNoteImg=null;
	public Image dbNoteImg=null;
	public Image dbOverNoteImg=null;
	public Image dbDownNoteImg=null;
	public Image dsharpNoteImg=null;
	public Image dsharpOverNoteImg=null;
	public Image dsharpDownNoteImg=null;
	public Image eNoteImg=null;
	public Image eOverNoteImg=null;
	public Image eDownNoteImg=null;
	public Image ebNoteImg=null;
	public Image ebOverNoteImg=null;
	public Image ebDownNoteImg=null;
	public Image esharpNoteImg=null;
	public Image esharpOverNoteImg=null;
	public Image esharpDownNoteImg=null;
	public Image fNoteImg=null;
	public Image fOverNoteImg=null;
	public Image fDownNoteImg=null;
	public Image fsharpNoteImg=null;
	public Image fsharpOverNoteImg=null;
	public Image fsharpDownNoteImg=null;
	public Image fDoubleSharpNoteImg=null;
	public Image fDoubleSharpOverNoteImg=null;
	public Image fDoubleSharpDownNoteImg=null;
	public Image gNoteImg=null;
	public Image gOverNoteImg=null;
	public Image gDownNoteImg=null;
	public Image gbNoteImg=null;
	public Image gbOverNoteImg=null;
	public Image gbDownNoteImg=null;
	public Image gsharpNoteImg=null;
	public Image gsharpOverNoteImg=null;
	public Image gsharpDownNoteImg=null;
	
	/**
	 * Loads every button image in one try block. The first failing path aborts the rest, so every
	 * field after it in this order stays null.
	 */
	private void loadNoteEntryImages(){
		try{
		// Extensions mix ".PNG" and ".png". Class-path lookups inside a jar are case-sensitive, so
		// each path must match its file's spelling exactly.
		cNoteImg = getImage("images/noteEntryBtnImages/C note.PNG");
		cOverNoteImg = getImage("images/noteEntryBtnImages/C note (over).PNG");
		cDownNoteImg = getImage("images/noteEntryBtnImages/C note (down).png");
			
		cbNoteImg = getImage("images/noteEntryBtnImages/C flat.PNG");
		cbOverNoteImg = getImage("images/noteEntryBtnImages/C flat (over).PNG");
		cbDownNoteImg = getImage("images/noteEntryBtnImages/C flat (down).png");
			
		csharpNoteImg = getImage("images/noteEntryBtnImages/C sharp.PNG");
		csharpOverNoteImg = getImage("images/noteEntryBtnImages/C sharp (over).PNG");
		csharpDownNoteImg = getImage("images/noteEntryBtnImages/C sharp (down).PNG");
	
		cDoubleSharpNoteImg = getImage("images/noteEntryBtnImages/C double sharp.PNG");
        cDoubleSharpOverNoteImg = getImage("images/noteEntryBtnImages/C double sharp (over).PNG");
        cDoubleSharpDownNoteImg = getImage("images/noteEntryBtnImages/C double sharp (down).PNG");
	
		dNoteImg = getImage("images/noteEntryBtnImages/D note.PNG");
		dOverNoteImg = getImage("images/noteEntryBtnImages/D note (over).PNG");
		dDownNoteImg = getImage("images/noteEntryBtnImages/D note (down).PNG");
			
		dbNoteImg = getImage("images/noteEntryBtnImages/D flat.PNG");
		dbOverNoteImg = getImage("images/noteEntryBtnImages/D flat (over).PNG");
		dbDownNoteImg = getImage("images/noteEntryBtnImages/D flat (down).png");
			
		dsharpNoteImg = getImage("images/noteEntryBtnImages/D sharp.PNG");
		dsharpOverNoteImg = getImage("images/noteEntryBtnImages/D sharp (over).PNG");
		dsharpDownNoteImg = getImage("images/noteEntryBtnImages/D sharp (down).PNG");
			
		eNoteImg = getImage("images/noteEntryBtnImages/E note.PNG");
		eOverNoteImg = getImage("images/noteEntryBtnImages/E note (over).PNG");
		eDownNoteImg = getImage("images/noteEntryBtnImages/E note (down).PNG");
			
		ebNoteImg = getImage("images/noteEntryBtnImages/E flat.PNG");
		ebOverNoteImg = getImage("images/noteEntryBtnImages/E flat (over).PNG");
		ebDownNoteImg = getImage("images/noteEntryBtnImages/E flat (down).png");
			
		esharpNoteImg = getImage("images/noteEntryBtnImages/E sharp.PNG");
		esharpOverNoteImg = getImage("images/noteEntryBtnImages/E sharp (over).PNG");
		esharpDownNoteImg = getImage("images/noteEntryBtnImages/E sharp (down).png");
			
		fNoteImg = getImage("images/noteEntryBtnImages/F note.PNG");
		fOverNoteImg = getImage("images/noteEntryBtnImages/F note (over).PNG");
		fDownNoteImg = getImage("images/noteEntryBtnImages/F note (down).png");
			
		fsharpNoteImg = getImage("images/noteEntryBtnImages/F sharp.PNG");
		fsharpOverNoteImg = getImage("images/noteEntryBtnImages/F sharp (over).PNG");
		fsharpDownNoteImg = getImage("images/noteEntryBtnImages/F sharp (down).PNG");
	
	    fDoubleSharpNoteImg = getImage("images/noteEntryBtnImages/F double sharp.PNG");
	    fDoubleSharpOverNoteImg = getImage("images/noteEntryBtnImages/F double sharp (over).PNG");
	    fDoubleSharpDownNoteImg = getImage("images/noteEntryBtnImages/F double sharp (down).PNG");
			
		gNoteImg = getImage("images/noteEntryBtnImages/G note.PNG");
		gOverNoteImg = getImage("images/noteEntryBtnImages/G note (over).PNG");
		gDownNoteImg = getImage("images/noteEntryBtnImages/G note (down).png");
			
		gbNoteImg = getImage("images/noteEntryBtnImages/G flat.PNG");
		gbOverNoteImg = getImage("images/noteEntryBtnImages/G flat (over).PNG");
		gbDownNoteImg = getImage("images/noteEntryBtnImages/G flat (down).PNG");
			
		gsharpNoteImg = getImage("images/noteEntryBtnImages/G sharp.PNG");
		gsharpOverNoteImg = getImage("images/noteEntryBtnImages/G sharp (over).PNG");
		gsharpDownNoteImg = getImage("images/noteEntryBtnImages/G sharp (down).PNG");
			
		aNoteImg = getImage("images/noteEntryBtnImages/A note.PNG");
		aOverNoteImg = getImage("images/noteEntryBtnImages/A note (over).PNG");
		aDownNoteImg = getImage("images/noteEntryBtnImages/A note (down).png");
			
		abNoteImg = getImage("images/noteEntryBtnImages/A flat.PNG");
		abOverNoteImg = getImage("images/noteEntryBtnImages/A flat (over).PNG");
		abDownNoteImg = getImage("images/noteEntryBtnImages/A flat (down).PNG");
			
		asharpNoteImg = getImage("images/noteEntryBtnImages/A sharp.PNG");
		asharpOverNoteImg = getImage("images/noteEntryBtnImages/A sharp (over).PNG");
		asharpDownNoteImg = getImage("images/noteEntryBtnImages/A sharp (down).PNG");
			
		bNoteImg = getImage("images/noteEntryBtnImages/B note.PNG");
		bOverNoteImg = getImage("images/noteEntryBtnImages/B note (over).PNG");
		bDownNoteImg = getImage("images/noteEntryBtnImages/B note (down).PNG");
			
		bbNoteImg = getImage("images/noteEntryBtnImages/B flat.PNG");
		bbOverNoteImg = getImage("images/noteEntryBtnImages/B flat (over).PNG");
		bbDownNoteImg = getImage("images/noteEntryBtnImages/B flat (down).png");
			
		bsharpNoteImg = getImage("images/noteEntryBtnImages/B sharp.PNG");
		bsharpOverNoteImg = getImage("images/noteEntryBtnImages/B sharp (over).PNG");
		bsharpDownNoteImg = getImage("images/noteEntryBtnImages/B sharp (down).png");
	}catch(Exception exception){
		// Loading failures are only printed, and the images already assigned are kept.
		exception.printStackTrace();
	}
	}

	/**
	 * Applies the loaded note entry images to their icons.
	 */
	private void setNoteEntryImages(){
          try{
			// Run this after loadNoteEntryImages. Before that, every icon receives a null image.
			this.aNoteImgIcon.setImage(aNoteImg);
		this.abNoteImgIcon.setImage(abNoteImg);
		this.asharpNoteImgIcon.setImage(asharpNoteImg);
		this.bNoteImgIcon.setImage(bNoteImg);
		this.bsharpNoteImgIcon.setImage(bsharpNoteImg);
		this.bbNoteImgIcon.setImage(bbNoteImg);
		this.cNoteImgIcon.setImage(cNoteImg);
		this.csharpNoteImgIcon.setImage(csharpNoteImg);
		this.cDoubleSharpNoteImgIcon.setImage(cDoubleSharpNoteImg);
		this.cbNoteImgIcon.setImage(cbNoteImg);
		this.dNoteImgIcon.setImage(dNoteImg);
		this.dbNoteImgIcon.setImage(dbNoteImg);
		this.dsharpNoteImgIcon.setImage(dsharpNoteImg);
		this.eNoteImgIcon.setImage(eNoteImg);
		this.ebNoteImgIcon.setImage(ebNoteImg);
		this.esharpNoteImgIcon.setImage(esharpNoteImg);
		this.fNoteImgIcon.setImage(fNoteImg);
	    this.fsharpNoteImgIcon.setImage(fsharpNoteImg);
	    this.fDoubleSharpNoteImgIcon.setImage(fDoubleSharpNoteImg);
	   this.gNoteImgIcon.setImage(gNoteImg);
	   this.gsharpNoteImgIcon.setImage(gsharpNoteImg);
	   this.gbNoteImgIcon.setImage(gbNoteImg);
	
		this.aOverNoteImgIcon.setImage(aOverNoteImg);
		this.bOverNoteImgIcon.setImage(bOverNoteImg);
		this.cOverNoteImgIcon.setImage(cOverNoteImg);
		this.dOverNoteImgIcon.setImage(dOverNoteImg);
		this.eOverNoteImgIcon.setImage(eOverNoteImg);
		this.fOverNoteImgIcon.setImage(fOverNoteImg);
		this.gOverNoteImgIcon.setImage(gOverNoteImg);
		this.abOverNoteImgIcon.setImage(abOverNoteImg);
		this.bbOverNoteImgIcon.setImage(bbOverNoteImg);
		this.cbOverNoteImgIcon.setImage(cbOverNoteImg);
		this.dbOverNoteImgIcon.setImage(dbOverNoteImg);
		this.ebOverNoteImgIcon.setImage(ebOverNoteImg);
		this.gbOverNoteImgIcon.setImage(gbOverNoteImg);
		this.asharpOverNoteImgIcon.setImage(asharpOverNoteImg);
		this.bsharpOverNoteImgIcon.setImage(bsharpOverNoteImg);
		this.csharpOverNoteImgIcon.setImage(csharpOverNoteImg);
		this.dsharpOverNoteImgIcon.setImage(dsharpOverNoteImg);
		this.esharpOverNoteImgIcon.setImage(esharpOverNoteImg);
		this.fsharpOverNoteImgIcon.setImage(fsharpOverNoteImg);
		this.gsharpOverNoteImgIcon.setImage(gsharpOverNoteImg);
		this.cDoubleSharpOverNoteImgIcon.setImage(cDoubleSharpOverNoteImg);
    this.fDoubleSharpOverNoteImgIcon.setImage(fDoubleSharpOverNoteImg);


		this.aDownNoteImgIcon.setImage(aDownNoteImg);
		this.bDownNoteImgIcon.setImage(bDownNoteImg);
		this.cDownNoteImgIcon.setImage(cDownNoteImg);
		this.dDownNoteImgIcon.setImage(dDownNoteImg);
		this.eDownNoteImgIcon.setImage(eDownNoteImg);
		this.fDownNoteImgIcon.setImage(fDownNoteImg);
		this.gDownNoteImgIcon.setImage(gDownNoteImg);
		this.abDownNoteImgIcon.setImage(abDownNoteImg);
		this.bbDownNoteImgIcon.setImage(bbDownNoteImg);
		this.cbDownNoteImgIcon.setImage(cbDownNoteImg);
		this.dbDownNoteImgIcon.setImage(dbDownNoteImg);
		this.ebDownNoteImgIcon.setImage(ebDownNoteImg);
		this.gbDownNoteImgIcon.setImage(gbDownNoteImg);
		this.asharpDownNoteImgIcon.setImage(asharpDownNoteImg);
		this.bsharpDownNoteImgIcon.setImage(bsharpDownNoteImg);
		this.csharpDownNoteImgIcon.setImage(csharpDownNoteImg);
		this.dsharpDownNoteImgIcon.setImage(dsharpDownNoteImg);
		this.esharpDownNoteImgIcon.setImage(esharpDownNoteImg);
		this.fsharpDownNoteImgIcon.setImage(fsharpDownNoteImg);
		this.gsharpDownNoteImgIcon.setImage(gsharpDownNoteImg);
		this.cDoubleSharpDownNoteImgIcon.setImage(cDoubleSharpDownNoteImg);
    this.fDoubleSharpDownNoteImgIcon.setImage(fDoubleSharpDownNoteImg);
  }catch(Exception exception){
	exception.printStackTrace();
  }
	}

  /**
   * Despite the parameter name, this is a class-path resource path. A path without a leading slash
   * resolves against this class's package.
   */
  public Image getImage(String fileHttpAddress)
	{
		Image image=null;
		BufferedImage bImage=null;
		
	        Class aClass=getClass();
		InputStream inputStream=aClass.getResourceAsStream(fileHttpAddress);
		try{
		  // ImageIO.read returns null when no reader recognizes the data, so callers can get null
		  // without any exception. A missing resource gives a null stream, and ImageIO rejects
		  // that with IllegalArgumentException, which this catch does not handle.
		  bImage=ImageIO.read(inputStream);
		}catch(IOException exception){
		  exception.printStackTrace();
		  if(ISDEBUG && !runningFromApplet){
			getLogger().error(exception.getMessage(),exception);
		  }
		}

		image=bImage;
		return image;
	}

/**
 * Enables the add-chord controls only when the chord holding this element has all four voice slots
 * filled, then hands focus back to the canvas either way.
 */
public void handleAddChordButtonActivation(Element element){

	String className = element.getAttributeNS(null,"className");
	Note keyAndPositionInArray = Note.getKeyAndPositionInArray(element);
	Integer key = keyAndPositionInArray.key;

	Object []elements = null;


	// Precondition: the element's key must be in noteInfoMap and map to an array of at least four
	// slots. Otherwise the loop below throws.
	elements = (Object [])noteInfoMap.get(key);
	// the chord is complete only when all four voices are present
	boolean isElementsComplete = true;
	for(int inner = 0; inner < 4; inner++){
	if(elements[inner] == null){
		isElementsComplete = false;
		break;
	}
	else {
		((Element)elements[inner]).getAttributeNS(null,"className");
	}

	}
	if(isElementsComplete){
		addNewChordButton.setEnabled(true);
		addChordItem.setEnabled(true);
		deleteInsertChordButton.setEnabled(true);
		if(HarmonyBuilder.builderInstance != null){
			if(ClassName.isNote(className) == false){
				HarmonyBuilder.builderInstance.addRemoveButton.setEnabled(true);

			}
			else{
				HarmonyBuilder.builderInstance.addRemoveButton.setEnabled(true);
			}

	}
	}
	else{
		addNewChordButton.setEnabled(false);
		addChordItem.setEnabled(false);
		deleteInsertChordButton.setEnabled(false);
		if(HarmonyBuilder.builderInstance != null){
			HarmonyBuilder.builderInstance.addRemoveButton.setEnabled(false);
		}
	}

		// Runs in both branches, so keyboard input returns to the canvas after every button
		// change.
		setFocusOnSVGCanvas();
	}

	public void setFocusOnSopranoOfFirstChord(){
		if(this.noteInfoMap == null || this.noteInfoMap.size()<=0)
		return;
		// "First chord" means the first key in the map's key-set iteration order.
		Object [] elements=(Object [])this.noteInfoMap.get(this.noteInfoMap.keySet().iterator().next());
		if(elements==null || elements.length<=0)
			return;
		// the highest non-empty voice of the first chord gets the square box
		for(int inner=elements.length-1;inner>=0;inner--){
			Element aElement=(Element)elements[inner];
			if(aElement==null)
				continue;
        createSquareBox(aElement);
		break;
		}
	}

	/**
	 * Moves the selection to the nearest earlier chord that yields a usable note and scrolls the
	 * view back by the same x distance. If the selection is already on the first chord, nothing
	 * changes.
	 */
	private void shiftSquareCursorToLeftSideForStaticCursor(){
		Element element=null;
		Element squareElement = document.getElementById("square");
		if(squareElement != null){
	        String selectedElementId = squareElement.getAttributeNS(null,"selectedObjectId");
		    element = (Element)document.getElementById(selectedElementId);
		    }

		Note keyAndPositionInArray = Note.getKeyAndPositionInArray(element);
		Integer key = keyAndPositionInArray.key;
		int notePositionInArray = keyAndPositionInArray.notePositionInArray;
		Object [] previousKey=null;
		// Previous and next chord are taken from key-set order, so this relies on that order
		// matching the chords' left-to-right order.
		Object [] keyArray = this.noteInfoMap.keySet().toArray();

		Element element1 = null;

		// walk back from the selected chord and select a note in the previous chord
		boolean setOperationDone = false;
        // Stops at 1 because index-1 is read below.
        for(int index=keyArray.length-1;index>0;index--){
        	// Once the selected chord is matched, the flag stays set. If the previous chord gives
        	// no usable note, the walk continues to still earlier chords.
        	if(key.equals(keyArray[index]) || setOperationDone){
        		setOperationDone = true;
			previousKey=(Object [])this.noteInfoMap.get(keyArray[index-1]);

	for(int inner = previousKey.length - 1;inner>=0;inner--){

        // Keeps the same voice slot when it is filled. The inner loop only matters for the
        // fallback below.
        element1 = (Element)previousKey[notePositionInArray];


		if(element1 == null ){

			// With play-chord selected, there is no fallback to another voice, and a chord missing
			// this voice is skipped.
			if(!getInstance().playChordCheckBox.isSelected())
			element1 = (Element)previousKey[inner];
		}

             if(element1==null)
			continue;
			else{

					getInstance().updateEnharmonicEquiComboBox(element1);

					getInstance().clickEventDispatch(element1);


					// oldX stays the originally selected key even when earlier chords were
					// skipped, so the scroll covers the whole jump.
					int oldX = key.intValue();
					int newX = ((Integer)keyArray[index-1]).intValue();

					// Example: with keys 300 and 200 and a factor of 1.5, xLength is 150, and the
					// discrete total drops by 150.
					double xLength = AutoScrollAction.documentToPixelConversionFactor *
									(oldX - newX);
					AutoScrollAction.setXPositionShift(xLength);
					new AutoScrollAction().run();
					// Reset after the run so the next scroll starts from zero.
					AutoScrollAction.totalShiftedXPosition = 0;
					AutoScrollAction.discreteScrollTotalXPositionShift -= xLength;



			break;
			}
			}

			}
			// Stop once a note was selected. Otherwise keep walking to earlier chords.
			if(element1 != null){
				break;
			}
        }
    }

	/**
	 * Mirror of the left shift: selects a note in the nearest later chord that yields one and
	 * scrolls forward.
	 */
	private void shiftSquareCursorToRightSideForStaticCursor(){
		Element element=null;
		Element squareElement = document.getElementById("square");
		if(squareElement != null){
	        String selectedElementId = squareElement.getAttributeNS(null,"selectedObjectId");
		    element = (Element)document.getElementById(selectedElementId);
		    }

		Note keyAndPositionInArray = Note.getKeyAndPositionInArray(element);
		Integer key = keyAndPositionInArray.key;
		int notePositionInArray = keyAndPositionInArray.notePositionInArray;
		Object [] previousKey=null;
		Object [] keyArray = this.noteInfoMap.keySet().toArray();

		Element element1 = null;

		// walk forward from the selected chord and select a note in the next chord
		boolean setOperationDone = false;
        // Stops one short of the end because index+1 is read below.
        for(int index=0;index < keyArray.length - 1;index++){
        	if(key.equals(keyArray[index]) || setOperationDone){
        		setOperationDone = true;
			// Despite its name, previousKey here holds the next chord's notes.
			previousKey=(Object [])this.noteInfoMap.get(keyArray[index+1]);

	for(int inner = previousKey.length - 1;inner>=0;inner--){

        element1 = (Element)previousKey[notePositionInArray];


		if(element1 == null ){

			// With play-chord selected, only the same voice slot is accepted.
			if(!getInstance().playChordCheckBox.isSelected())
			element1 = (Element)previousKey[inner];
		}

             if(element1==null)
			continue;
			else{

					getInstance().updateEnharmonicEquiComboBox(element1);

					getInstance().clickEventDispatch(element1);


					int oldX = key.intValue();
					int newX = ((Integer)keyArray[index+1]).intValue();

					// Moving right makes oldX - newX negative. Example: keys 200 and 300 with a
					// factor of 1.5 give -150, so the discrete total grows by 150.
					double xLength = AutoScrollAction.documentToPixelConversionFactor *
									(oldX - newX);
					AutoScrollAction.setXPositionShift(xLength);
					new AutoScrollAction().run();
					AutoScrollAction.totalShiftedXPosition = 0;
					AutoScrollAction.discreteScrollTotalXPositionShift -= xLength;



			break;
			}
			}

			}

			// Stop once a note was selected. Otherwise try the chord after.
			if(element1 != null){
				break;
			}
        }
    }


}
