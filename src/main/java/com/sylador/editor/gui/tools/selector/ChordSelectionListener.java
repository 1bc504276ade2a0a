/*
 * Colors the chords that a drag rectangle passes over and records their keys in selectedChordKeys.
 * fillSelectionColor maps the press x and the current mouse x to positions in the note-key list,
 * colors the chords between them and may start edge scrolling. deColorUnselectedElements turns
 * recorded chords outside the rectangle black again. Both methods read the vertical span y1 and
 * y2, which fillSelectionColor sets, so it must run first.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.text.ColorTextThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

public class ChordSelectionListener extends SelectionListener {

	private double y1;
	private double y2;

	public ChordSelectionListener(SVGContentSelector svgContentSelector) {
		super(svgContentSelector);
	}

	/**
	 * Works on a list copy of the noteInfoMap key set, which Collections.binarySearch treats as
	 * ascending. The two search results become one-based bounds, and the loop covers positions
	 * from the smaller bound minus one up to, but not including, the larger bound minus one.
	 */
	@Override
	protected void fillSelectionColor(boolean runningfromScrolling) {
		Set notekeys = SVGApplication.noteInfoMap.keySet();
		List l = new ArrayList(notekeys);
		// Example: with keys 100, 200, 300, a press x of 100 and a mouse x of 250, the searches
		// return 0 and -3. Negated, these are 0 and 3, so index1 becomes 1 and the loop visits
		// keys 100 and 200.
		int index1 = Collections.binarySearch(l, Integer.valueOf((int) mouseClickSVGPointX));
		index1 = -1 * index1;
		int index2 = Collections.binarySearch(l, Integer.valueOf((int) mouseSVGPointX));
		index2 = -1 * index2;
		// A hit returns a position of zero or more; negating and flipping back gives that
		// position + 1, matching the one-based misses.
		if (index1 <= 0)
			index1 = -index1 + 1;

		if (index2 <= 0)
			index2 = -index2 + 1;
		if (mouseClickSVGPointY > mouseSVGPointY) {
			y1 = mouseSVGPointY;
			y2 = mouseClickSVGPointY;
		} else {
			y2 = mouseSVGPointY;
			y1 = mouseClickSVGPointY;
		}

		if (index2 > index1) // dragging from left to right
		{
			for (int i = index1-1; i < index2-1; i++) {
				Integer key = (Integer) l.get(i);
				Object[] es = Note.getChordByKey(key);
				Object[] keys = Note.getSelectedChord(key);
				if (Note.allNotesNull(keys)) {
					continue;
				}
				
				// A drag lying wholly below y 25, or wholly above y 1975, selects nothing,
				// whatever its x range.
				if ((y1 > 1975 && y2 > 1975) || (y1 < 25 && y2 < 25)) {					
					continue;
				}
				selectedChordKeys.add(key);

				// The tied-note flag is raised only around each changeNoteColor call and lowered
				// right after it.
				for (int k = 0; k < es.length; k++) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
			SVGApplication.getInstance().changeNoteColor((Element) es[k], selectionColor, true);
			SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				}
				
				// Only a call not made from the scrolling thread can start scrolling. A pointer
				// within 8 pixels of the right edge scrolls with direction -1 and passes the chord
				// element at index 3.
				if(!runningfromScrolling && mouseXpos > (SVGApplication.svgCanvas.getWidth() -8)){				
					scrollCanvasWhileSlecting(-1,(Element)es[3]);					
				}
			}
		} else // dragging from right to left
		{

			// Same filtering and coloring as above, with the bounds swapped; equal bounds land
			// here and select nothing.
			for (int i = index2-1; i < index1-1; i++) {
				Integer key = (Integer) l.get(i);
				Object[] es = Note.getChordByKey(key);
				
				Object[] keys = Note.getSelectedChord(key);
				if (Note.allNotesNull(keys)) {
					
					continue;
				}
				if ((y1 > 1975 && y2 > 1975) || (y1 < 25 && y2 < 25)) {					
					continue;
				}
				selectedChordKeys.add(key);

				for (int k = 0; k < es.length; k++) {
					SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
					SVGApplication.getInstance().changeNoteColor((Element) es[k], selectionColor, true);
				SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
				}		
				
				// Here a pointer within 5 pixels of the left edge scrolls with direction 1.
				if(!runningfromScrolling && mouseXpos < 5){						
					scrollCanvasWhileSlecting(1,(Element)es[3]);				
				}

			}
		}

	}

	/**
	 * Starts a scrolling thread, unless one is already running, so the
	 * selection keeps being filled while the canvas scrolls.
	 */
	@Override
	public void scrollCanvasWhileSlecting(int direction, Element e)
	{    		
		if(selectionScrollingTh == null)
		{					
			selectionScrollingTh  = new SelectionScrollingThread(direction,e,  this); 	
				
		}
		selectionScrollingTh.KeepScrolling = true;		
		// A Java thread cannot be started twice, so one that never started or has finished is
		// replaced by a new thread.
		if (! selectionScrollingTh.isAlive()) {			
			selectionScrollingTh  = new SelectionScrollingThread(direction,e,  this); 	
			selectionScrollingTh.start();
		}
	}
	 
	
	/**
	 * Drops from selectedChordKeys, and recolors black, each key outside the x range from x to x +
	 * w. Keys inside the range go only when the drag lies wholly below y 25 or above y 1975. The
	 * strings are parsed as doubles and truncated, so "100.7" and "50.2" give 100 to 150.
	 */
	protected void deColorUnselectedElements(String rectx, String rectwidth,
			boolean hasTempRect, boolean skipToFillSelectionColor) {

		Integer x = (int) Double.parseDouble(rectx);
		Integer w = (int) Double.parseDouble(rectwidth);
		Iterator<Integer> iter = selectedChordKeys.iterator();

		while (true) {
			try {
				if (!iter.hasNext())
					break;
				Integer i = iter.next();
				if (i <= (x + w) && i >= x) {
					if ((y1 < 25 && y2 < 25) || (y1 > 1975 && y2 > 1975)) {
						Object[] deSelElems = Note.getChordByKey(i);
						// The key is removed before the null check. A null chord inside the range
						// ends the loop, while one outside returns from the method.
						iter.remove();
						if (deSelElems == null) {
							break;
						}
						for (int k = 0; k < deSelElems.length; k++) {
							SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
						SVGApplication.getInstance().changeNoteColor((Element) deSelElems[k],"#000000", true);
						SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
						}
						
					}

				} else {
					Object[] deSelElems = Note.getChordByKey(i);
					iter.remove();
					if (deSelElems == null)
						return;
					for (int k = 0; k < deSelElems.length; k++) {
						SVGApplication.getInstance().changeColorOfSecondTiedNote = true;
						SVGApplication.getInstance().changeNoteColor((Element) deSelElems[k], "#000000", true);
						SVGApplication.getInstance().changeColorOfSecondTiedNote = false;
					}

				}

			} catch (ConcurrentModificationException e) {
				getLogger().error("ignore this error", e);
				break;
			}
		}

	} // deColorUnselectedElements



	/**
	 * Does nothing unless a chord copy operation is under way; it passes false, so edge scrolling
	 * may start.
	 */
	@Override
	protected void performSelectionAndDeselection(boolean hasTempRect,
			boolean skipToFillSelectionColor) {

		boolean runningFromScrolling = false;
		
		if (!isChordCopyOperation) {
			
			return;
		}
		fillSelectionColor(runningFromScrolling);

		// Only a rectangle wider and taller than 200 decolors anything; smaller drags keep every
		// chord already selected.
		if (Double.parseDouble(rectWidth) > 200
				&& Double.parseDouble(rectHeight) > 200) 
		{
			deColorUnselectedElements(rectX, rectWidth, hasTempRect, skipToFillSelectionColor);
		}
		
		// Each text the text selection listener left colored is looked up in the DOM helper's text
		// map. A ColorTextThread that turns it black is queued on the canvas update queue.
		Set coloredOldTextSelectedTextElements = SVGApplication.getInstance()
				.getSVGContentSelector().getTextSelectionListener()
				.getSelectedTextElements();

		Iterator it = coloredOldTextSelectedTextElements.iterator();

		while(it.hasNext()) 
		{
			Element te = (Element) SVGApplication.application.domUtil
					.getTextElements().get(it.next());
			ColorTextThread colorTextThread = new ColorTextThread(te,"#000000");
			SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue()
					.invokeLater(colorTextThread);                 
		}
		// Empties the set shared with the text selection listener, so those texts are no longer
		// selected.
		coloredOldTextSelectedTextElements.removeAll(coloredOldTextSelectedTextElements);
	}

}
