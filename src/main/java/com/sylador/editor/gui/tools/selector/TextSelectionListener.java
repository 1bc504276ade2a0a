/*
 * Tracks a mouse drag over the score's text elements, which are keyed by integer x position, and
 * colours the elements whose keys fall in the index range between the click and the current point
 * and whose y lies between the two. performSelectionAndDeselection drives each pass. It runs only
 * during a text copy operation, colours the range, decolours elements outside a large enough
 * rectangle, and clears any chord selection held by the chord listener. Colour changes are queued
 * on the canvas update manager's runnable queue. A shared scrolling thread moves the canvas when
 * the drag reaches an edge, and mouseReleased maps the release point into SVG coordinates to place
 * a green arrow.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.text.ColorTextThread;

import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Selects text elements (e.g. lyrics) by dragging the mouse.
 */
public class TextSelectionListener extends SelectionListener {

	/**
	 * Arrow created after a release that leaves text selected; it is kept so that a later release
	 * with nothing selected can hide it.
	 */
	GreenArrowPointer pointer = null;

	public TextSelectionListener(SVGContentSelector s) {
		super(s);
	}


	/**
	 * Turns the click x and the current x into an index range over the sorted text keys using
	 * binarySearch. A negative result becomes its insertion point, a found index is stepped one
	 * place depending on drag direction, and -1 maps to 0. Example: with keys [100,200,300], a
	 * click at 150 gives -2, so selectionFrom is 1; a current x of 320 gives -4, so selectionTo is
	 * 3, which covers keys 200 and 300. A true flag suppresses edge scrolling.
	 */
	@Override
	public void fillSelectionColor(boolean flag){
		Set set = SVGApplication.application.domUtil.getTextElements().keySet();

		Element copyComments = SVGApplication.document.getElementById("comments");

		List<Integer> keys = new ArrayList<Integer>(set);
		Collections.sort(keys);

		int selectionFrom = 0;
		int selectionTo = 0;
		// The casts truncate the SVG coordinates to int so they can be compared with the integer
		// keys.
		int clickIndex = Collections.binarySearch(keys,	(int)mouseClickSVGPointX);
		int mouseMoveXPos = Collections.binarySearch(keys,(int)mouseSVGPointX);

		// -1 means the point lies before the first key. A match at index 0 fits none of the
		// branches, so selectionFrom stays 0.
		if(clickIndex == -1){
			selectionFrom = 0;
		}else if(clickIndex > 0){
			selectionFrom = (mouseClickSVGPointX < mouseSVGPointX) ? clickIndex - 1 : clickIndex + 1;
		}else if(clickIndex < -1){
			selectionFrom = (-1*clickIndex) - 1;
		}

		if(mouseMoveXPos == -1){
			selectionTo = 0;
		}else if(mouseMoveXPos > 0){
			selectionTo = (mouseClickSVGPointX < mouseSVGPointX) ? mouseMoveXPos + 1 : mouseMoveXPos - 1;
		}else if(mouseMoveXPos < -1){
			selectionTo = (-1*mouseMoveXPos) - 1;
		}

		int tmpVar = 0;
		int startIndex = 0;

		// A right-to-left drag can leave selectionFrom above selectionTo, so the two are swapped
		// and the loop always runs from low to high.
		if(selectionFrom > selectionTo){
			tmpVar = selectionFrom;
			selectionFrom = selectionTo;
			selectionTo = tmpVar;
		}

		// The two branches differ only in their scroll trigger. Dragging right scrolls in
		// direction -1 within 8 pixels of the right edge; dragging left scrolls in direction 1
		// within 5 pixels of the left edge.
		if(mouseClickSVGPointX < mouseSVGPointX){
			Map textElements = SVGApplication.application.domUtil.getTextElements();

			for(int j=selectionFrom; j<selectionTo; j++){
				// Stepping a found index forward can point one past the last key, so such indices
				// are skipped.
				if(j < keys.size()){
					Integer key = keys.get(j);
					Element ele = (Element)textElements.get(key);
					double yVal = Double.parseDouble(ele.getAttribute("y"));
					// The y test is strict in both orders, so an element lying exactly on either
					// boundary, or any element when the two y values are equal, is not coloured.
					if((yVal > mouseClickSVGPointY && yVal < mouseSVGPointY) || (yVal < mouseClickSVGPointY && yVal > mouseSVGPointY)){
						ColorTextThread obj = new ColorTextThread(ele, selectionColor);
						SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(obj);
						// The key is recorded so that deColorUnselectedElements can later revert
						// it.
						selectedTextElements.add(key);
						if(!flag && mouseXpos > SVGApplication.svgCanvas.getWidth() - 8){
							scrollCanvasWhileSlecting(-1, null);
						}
					}
				}
			}
		}else{
			Map textElements = SVGApplication.application.domUtil.getTextElements();

			for(int j=selectionFrom; j<selectionTo; j++){
				if(j < keys.size()){
					Integer key = keys.get(j);
					Element ele = (Element)textElements.get(key);
					double yVal = Double.parseDouble(ele.getAttribute("y"));
					if((yVal > mouseClickSVGPointY && yVal < mouseSVGPointY) || (yVal < mouseClickSVGPointY && yVal > mouseSVGPointY)){
						ColorTextThread obj = new ColorTextThread(ele, selectionColor);
						SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(obj);
						selectedTextElements.add(key);
						if(!flag && mouseXpos < 5){
							scrollCanvasWhileSlecting(1, null);
						}
					}
				}
			}
		}
	}

	/**
	 * Walks the recorded selection and resets to black, then drops, each key whose x lies outside
	 * [x, x+w] or whose y lies outside [rectY, rectY+rectHeight]. All four bounds are truncated to
	 * int first. Example: with x=100 and w=50, key 160 is reverted because 160 > 150. Keys with no
	 * element in the text map are skipped and stay recorded.
	 */
	public void deColorUnselectedElements(String xStr, String wStr, boolean loopBack, boolean loopForward){
		Integer x = (int)Double.parseDouble(xStr);
		Integer w = (int)Double.parseDouble(wStr);
		Integer y = (int)Double.parseDouble(rectY);
		Integer h = (int)Double.parseDouble(rectHeight);

		Map textElements = SVGApplication.application.domUtil.getTextElements();
		Iterator ite = selectedTextElements.iterator();
		try{
			while(ite.hasNext()){
				Integer key = (Integer)ite.next();
				Element currentEle = (Element)textElements.get(key);
				if(currentEle == null)continue;
				double yPos = Double.parseDouble(currentEle.getAttribute("y"));

				if((key.intValue() > x.intValue()+w.intValue()) || (key.intValue() < x.intValue())
						|| (yPos > y.intValue() + h.intValue()) || (yPos < y.intValue())){
					ColorTextThread obj = new ColorTextThread(currentEle, "#000000");
					SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(obj);	
					// Removing through the iterator changes the set without breaking the walk.
					ite.remove();		
				}				
			}	
		}catch(ConcurrentModificationException cme){
			getLogger().error("ignore this error",cme);
		}

	}

	/**
	 * The static KeepScrolling flag is raised on every call, but a new thread is started only when
	 * none is alive, so repeated calls during a drag don't start several threads. The thread built
	 * when the field is null is never started and is replaced at once, because an unstarted thread
	 * is not alive.
	 */
	@Override
	public void scrollCanvasWhileSlecting(int dir, Element beforeEle) {
		if (selectionScrollingTh == null) {
			selectionScrollingTh = new SelectionScrollingThread(dir, beforeEle, this);
		}
		SelectionScrollingThread.KeepScrolling = true;
		if (!selectionScrollingTh.isAlive()) {
			selectionScrollingTh = new SelectionScrollingThread(dir, beforeEle,	this);
			selectionScrollingTh.start();
		}
	}
	
    /**
     * Colours with edge scrolling enabled (flag false) and decolours outside the rectangle only
     * when both its width and height exceed 100. It then blacks out every note of each selected
     * chord and empties the chord listener's key set, so starting a text selection discards the
     * chord selection.
     */
    @Override
    protected void performSelectionAndDeselection(boolean loopBack, boolean loopForward) {
    	boolean scrollableScenario = false;
		if(isTextCopyOperation == false){
			return;
		} 
			fillSelectionColor(scrollableScenario);
			if (Double.parseDouble(rectWidth) > 100
					&& Double.parseDouble(rectHeight) > 100) {
				deColorUnselectedElements(rectX, rectWidth, loopBack,
						loopForward);
			}

			// clear chord selection
			ChordSelectionListener liss = (ChordSelectionListener) SVGApplication.getInstance()
					.getSVGContentSelector().getChordSelectionListener();

			Set selectedKeys = liss.getSelectedChordKeys();
			
			Iterator itr = selectedKeys.iterator();
			Object[] chordNotes = null;
			while (itr.hasNext()) {
				Integer key = (Integer) itr.next();
				chordNotes = Note.getChordByKey(key);
				for (int i = 0; i < chordNotes.length; i++) {
					// The flag is raised only for the length of each changeNoteColor call and
					// lowered right after it.
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor((Element) chordNotes[i], "#000000", true);
					SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				}
			}
			// Removing the set from itself empties the set held by the chord listener.
			selectedKeys.removeAll(selectedKeys);
			
	}

	/**
	 * creates green arrow on clicking.
	 */	
	@Override
	public void mouseReleased(MouseEvent e) {
	    super.mouseReleased(e);
	    mouseXpos = e.getX();
	    mouseYpos = e.getY();

	    // Get the current value of the canvas transform
	    AffineTransform t = SVGApplication.svgCanvas.getViewBoxTransform();
	    viewBoxTransForm = t;
	    viewingTrasForm = SVGApplication.svgCanvas.getViewingTransform();

	    AffineTransform inverseVBT=null;
	    AffineTransform inverseViewingTF = null;

	    // Compute the value of the transform
	    try {
	    	inverseVBT = viewBoxTransForm.createInverse();
	    	inverseViewingTF = viewingTrasForm.createInverse();
	    } catch (NoninvertibleTransformException ex) {}

	    double sx = inverseVBT.getScaleX();
	    double sy = inverseVBT.getScaleY();
	    double tx = inverseViewingTF.getTranslateX();
	     
	    

	    // Screen x is scaled by the inverse view-box scale and offset by the inverse viewing
	    // translation. It is then shifted by one canvas width per autoplay shift beyond the first
	    // and by the accumulated scroll, and the goto correction is subtracted. Example: scale 2,
	    // translate 0, one shift, no scroll and no correction turn screen x 50 into 100.
	    mouseClickSVGPointX = ( (mouseXpos) * sx) + tx + ((AutoplayColorChordAction.noOfShifts-1)*SVGApplication.svgCanvas.getWidth()* inverseVBT.getScaleX())+ SelectionScrollingThread.totalCanvasShift*sx;
	    mouseClickSVGPointY = (mouseYpos *sy) + inverseVBT.getTranslateY();

	    mouseClickSVGPointX = mouseClickSVGPointX - AutoplayColorChordAction.correctionFactorForGoto*inverseVBT.getScaleX();

	    
	    // With anything selected, an arrow is shown at the release x and a fixed y. Otherwise any
	    // earlier arrow is hidden, and a failure to hide it is only printed.
	    if(selectedTextElements!=null && selectedTextElements.size()>0){
	    	pointer = new GreenArrowPointer();	
	    	pointer.setLocation( mouseClickSVGPointX, 1150);
	    	pointer.showGreenArrow();
	    } else {
	    	if(pointer != null){
	    		try{
	    			pointer.hideGreenArrowPointer();
	    		}catch(Exception ex){
	    			ex.printStackTrace();
	    		}
	    	}
	    }

	}
}
