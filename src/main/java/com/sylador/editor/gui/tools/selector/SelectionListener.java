/*
 * Draws a rubber-band selection rectangle, the SVG element with id "selectionRect", over the score
 * and reports each drag to subclasses. mousePressed converts the press point from screen pixels to
 * SVG coordinates and queues setting the rectangle's origin. mouseDragged acts only while
 * keyPressed has set a Ctrl or Shift copy flag: it computes the current SVG point, normalises the
 * rectangle and calls performSelectionAndDeselection. mouseClicked and mouseReleased shrink the
 * rectangle to zero size. Every DOM change is queued on the canvas update runnable queue, so
 * changes run in the order they were queued. The copy flags and the scrolling thread are static
 * and shared by every instance, and SelectionScrollingThread reads and writes the coordinate
 * fields directly.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.text.JScoreTextBox;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.event.MouseInputAdapter;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;

public abstract class SelectionListener extends MouseInputAdapter implements KeyListener {
	
	/**
	 * Supplies the canvas, the document and the chord selector menu; each mouse handler first
	 * overwrites its doc field with SVGApplication.document.
	 */
	protected SVGContentSelector selector;
	protected SVGDocument document;
	
	/**
	 * mouseClick* hold the press point and mouseSVGPoint* hold the current drag point, both in SVG
	 * user units; mouseXpos and mouseYpos hold raw component pixels.
	 */
	protected double mouseXpos, mouseYpos,mouseClickSVGPointX, mouseClickSVGPointY,
			mouseSVGPointX, mouseSVGPointY;

	/**
	 * Looked up again on each press and inside queued tasks, because the element may only exist
	 * after the creation task has run.
	 */
	protected Element selectionElement;

	/**
	 * Last rectangle attribute values as strings, written only inside update-queue tasks.
	 */
	protected String rectX, rectY, rectWidth, rectHeight;
	protected String selectionColor = "deeppink";
	
	/**
	 * TreeSet keeps keys ascending with no duplicates; the getters return these live sets and the
	 * setters replace them outright.
	 */
	protected Set<Integer> selectedChordKeys;
	protected Set<Integer> selectedTextElements;
	
	/**
	 * Captured on each press and drag; SelectionScrollingThread inverts these same objects when it
	 * starts.
	 */
	protected AffineTransform viewBoxTransForm = null;
	protected AffineTransform viewingTrasForm = null;
	
	/**
	 * One slot shared by all listeners; it is stopped by clearing the static KeepScrolling flag,
	 * not by interrupting it.
	 */
	protected static SelectionScrollingThread selectionScrollingTh = null;
	
	/**
	 * Shared mode flags written by keyPressed and keyReleased; mouseDragged does nothing unless
	 * one of them is true.
	 */
	protected static boolean isChordCopyOperation = false;
	protected static boolean isTextCopyOperation = false;
	
	public SelectionListener(SVGContentSelector selector) {
		this.selector = selector;
		selectedChordKeys = new TreeSet<Integer>();
		selectedTextElements =  new TreeSet<Integer>();
	}

	/**
	 * Called on the update thread after each drag has set the rectangle; the first flag is true
	 * when the pointer is left of the press point, and the second flag is then false.
	 */
	abstract void performSelectionAndDeselection(boolean x, boolean y);

	/**
	 * SelectionScrollingThread calls this with true after every scroll step has resized the
	 * rectangle.
	 */
	abstract void fillSelectionColor(boolean flag);

	public Logger getLogger()
	{
		return Logger.getLogger(SelectionListener.class);
	}

	/**
	 * Invoked when the mouse has been clicked on a component.
	 */
	public void mouseClicked(MouseEvent e) {

		// Re-read on every click, so handlers always work on the application's current document.
		selector.doc = (SVGDocument)SVGApplication.document;

		//allow the editor to be in the initial state
		if (selector.getCanvas().getUpdateManager() != null && selectionElement!=null) {
			selector.getCanvas().getUpdateManager().getUpdateRunnableQueue()
			.invokeLater(new Runnable() {
				public void run() {
					//setting all the values to 0 so as to remove any previously 
					// kept selection before you obtain a new selection
					selectionElement.setAttribute("width", "0");
					selectionElement.setAttribute("height", "0");
				}
			});
		}
	}

	/**
	 * Invoked when a mouse button has been released on a component.
	 */
	public void mouseReleased(MouseEvent e) {
		selector.doc = (SVGDocument) SVGApplication.document;

		if (selector.getCanvas().getUpdateManager() != null && selectionElement!=null) {
			selector.getCanvas().getUpdateManager().getUpdateRunnableQueue()
			.invokeLater(new Runnable() {
				public void run() {
					selectionElement.setAttribute("width","0");
					selectionElement.setAttribute("height", "0");
				}
			});

		}
		// The popup menu receives the release event here and the press event in mousePressed.
		selector.getChordSelectorMenu().showPopup(e);
        // Clearing the shared flag ends the thread's loop after its current step; the thread is
        // not joined.
        if (selectionScrollingTh!=null && selectionScrollingTh.isAlive())
        {
        	SelectionScrollingThread.KeepScrolling = false;
        }
	}
	/**
	 * Invoked when a mouse button has been pressed on a component.
	 */
	public void mousePressed(MouseEvent e) {
		selector.doc = (SVGDocument)SVGApplication.document;
		document = selector.getDoc();
		// Looked up on every press. The first press only queues the rectangle's creation, so the
		// element is looked up again on the update queue, after that task.
		selectionElement =document.getElementById("selectionRect");

		// The rectangle is created only once, when the document does not have it yet and the
		// canvas can accept updates.
		if (selectionElement ==null && SVGApplication.svgCanvas.getUpdateManager() != null) {
			SVGApplication.svgCanvas.getUpdateManager()
			.getUpdateRunnableQueue()
			.invokeLater(new Runnable() {
				public void run() {
					//create selection rect
					Element selectionRect =
					document.createElement("rect");
					selectionRect.setAttribute("id", "selectionRect");
					selectionRect.setAttribute("x", "0");
					selectionRect.setAttribute("y", "0");
					selectionRect.setAttribute("width", "0");
					selectionRect.setAttribute("height", "0");
					selectionRect.setAttribute("stroke", "fuchsia");
					selectionRect.setAttribute("stroke-width","15");
					selectionRect.setAttribute("fill-opacity","0");
					// Appended as the root's last child, so by SVG painting order it draws over
					// the existing content.
					document.getDocumentElement().appendChild(selectionRect);
				}
			});
		}

		selectionElement =document.getElementById("selectionRect");


		//initialize mouse coordinates
		mouseXpos =e.getX();
		mouseYpos =e.getY();

		viewBoxTransForm = SVGApplication.svgCanvas.getViewBoxTransform();
		viewingTrasForm = SVGApplication.svgCanvas.getViewingTransform();

		AffineTransform invViewBoxTransform = null;
		AffineTransform invViewingTransform = null;

		// If either transform cannot be inverted the exception is swallowed and that inverse stays
		// null.
		try{
			invViewBoxTransform =
				viewBoxTransForm.createInverse();
			invViewingTransform = viewingTrasForm.createInverse();
		}catch(NoninvertibleTransformException nte)
		{
			//do nothing
		}

		// The inverse view-box scale gives SVG units per screen pixel.
		double xMagnitude = invViewBoxTransform.getScaleX();
		double yMagnitude = invViewBoxTransform.getScaleY();

		// The X value is pixels times scale, plus the viewing translation, plus (noOfShifts - 1)
		// canvas widths and the accumulated scroll shift, both in SVG units. For example, with
		// scale 2, pixel 100, translation 0, noOfShifts 3, width 800 and shift 0, the result is
		// 200 + 2*800*2 = 3400.
		mouseClickSVGPointX = ((mouseXpos * xMagnitude)  + (invViewingTransform.getTranslateX()) + 
				(AutoplayColorChordAction.noOfShifts- 1)*SVGApplication.svgCanvas.getWidth()*(invViewBoxTransform.getScaleX())+
				(SelectionScrollingThread.totalCanvasShift*xMagnitude));

		// Y has no page or scroll terms: only the vertical scale and the inverse view-box
		// translation.
		mouseClickSVGPointY = (mouseYpos * yMagnitude) + (invViewBoxTransform.getTranslateY());

		// The goto correction is given in pixels, so it is scaled to SVG units before it is
		// subtracted.
		mouseClickSVGPointX = mouseClickSVGPointX - (AutoplayColorChordAction.correctionFactorForGoto * (invViewBoxTransform.getScaleX()));


		// On the first press this task is queued after the creation task, so the lookup inside it
		// finds the new rectangle.
		if (selector.getCanvas().getUpdateManager() != null) {
			selector.getCanvas().getUpdateManager()
			.getUpdateRunnableQueue().invokeLater(new Runnable() {
				public void run() {
					rectX =new Double(mouseClickSVGPointX).toString();
					rectY =new Double(mouseClickSVGPointY).toString();

					selectionElement =document.getElementById("selectionRect");
					selectionElement.setAttribute("x", rectX);
					selectionElement.setAttribute("y", rectY);
				}
			});
		}
		selector.getChordSelectorMenu().showPopup(e);
	}

	/**
	 * Invoked when a mouse button is pressed on a component and then 
	 * dragged.  Mouse drag events will continue to be delivered to
	 * the component where the drag originated until the mouse button is
	 * released (regardless of whether the mouse position is within the
	 * bounds of the component).
	 */
	public void mouseDragged(MouseEvent e) {

		// A drag only moves the rectangle while Ctrl or Shift is held.
		if (isChordCopyOperation || isTextCopyOperation) {

			viewBoxTransForm = SVGApplication.svgCanvas.getViewBoxTransform();
			viewingTrasForm = SVGApplication.svgCanvas.getViewingTransform();


			// A manual drag takes over from automatic scrolling, so any running scroll thread is
			// told to stop.
			if (selectionScrollingTh!=null && selectionScrollingTh.isAlive())
			{
				SelectionScrollingThread.KeepScrolling = false;
			}
			
			// When MODE is 1 the handler returns here, after stopping the scroll thread but before
			// touching the rectangle.
			if(JScoreTextBox.MODE == 1)
			{
				return;
			}

			selector.doc = (SVGDocument) SVGApplication.document;
			AffineTransform invViewBoxTransform = null;
			AffineTransform invViewingTransform = null;
			try {
				invViewBoxTransform = viewBoxTransForm.createInverse();
				invViewingTransform = viewingTrasForm.createInverse();
			} catch (NoninvertibleTransformException e1) {
				e1.printStackTrace();
			}

			mouseXpos = e.getX();
			mouseYpos = e.getY();

			// Uses the same pixel-to-SVG formula as mousePressed, so the press point and the drag
			// point are in the same space.
			mouseSVGPointX = (mouseXpos * (invViewBoxTransform.getScaleX())) 
			+ (invViewingTransform.getTranslateX())
			+ (AutoplayColorChordAction.noOfShifts -1)*SVGApplication.svgCanvas.getWidth()*(invViewBoxTransform.getScaleX()) +
			(SelectionScrollingThread.totalCanvasShift * (invViewBoxTransform.getScaleX()));
			mouseSVGPointY = ( e.getY() * (invViewBoxTransform.getScaleY())) + 
			(invViewBoxTransform.getTranslateY());

			mouseSVGPointX = mouseSVGPointX - (AutoplayColorChordAction.correctionFactorForGoto * (invViewBoxTransform.getScaleX()));

			if (selector.getCanvas().getUpdateManager() != null) {
				selector.getCanvas().getUpdateManager()
				.getUpdateRunnableQueue()
				.invokeLater(new Runnable() {

					// Normalises the drag so that width and height are never negative. For
					// example, pressing at x 500 and dragging to 300 gives width -200, which
					// becomes x 300 and width 200, with isRectXChanged true and isLeftToRight
					// false.
					public void run() {
						boolean isRectXChanged = false;
						boolean isLeftToRight = true;
						Double rectWidthD = new Double(
								mouseSVGPointX - mouseClickSVGPointX);

						Double rectHeightD = new Double(
								mouseSVGPointY - mouseClickSVGPointY);


						if (rectWidthD < 0) {

							isRectXChanged = true;
							isLeftToRight = false;
							rectWidthD = -rectWidthD;

							rectX = new Double(mouseSVGPointX).toString();
							selectionElement.setAttribute("x", rectX);
						} else {
							rectX = new Double(mouseClickSVGPointX).toString();
							selectionElement.setAttribute("x", rectX);
						}

						// Height is flipped the same way, but no flag records the vertical
						// direction.
						if (rectHeightD < 0) {
							rectHeightD = -rectHeightD;

							rectY = new Double(mouseSVGPointY).toString();
							selectionElement.setAttribute("y", rectY);
						} else {
							rectY = new Double(mouseClickSVGPointY).toString();
							selectionElement.setAttribute("y", rectY);
						}

						rectWidth = rectWidthD.toString();
						rectHeight = rectHeightD.toString();

						selectionElement.setAttribute("width", ""+ rectWidth.toString());
						selectionElement.setAttribute("height", ""+ rectHeight.toString());

						// Subclasses see the rectangle attributes already updated when this runs.
						performSelectionAndDeselection(isRectXChanged, isLeftToRight);
					}
				});
			}
		}
	}
	
	public Set<Integer> getSelectedChordKeys() {
		return selectedChordKeys;
	}
	
	public void setSelectedChordKeys(Set<Integer> selectedChordKeys) {
		this.selectedChordKeys = selectedChordKeys;
	}
	
	public Set<Integer> getSelectedTextElements() {
		return selectedTextElements;
	}
	
	public void setSelectedTextElements(Set<Integer> selectedTextElements) {
		this.selectedTextElements = selectedTextElements;
	}
	
	@Override
    public synchronized void keyPressed(KeyEvent e) {

        if(e.getKeyCode() == KeyEvent.VK_CONTROL) {
            isChordCopyOperation = true;
            isTextCopyOperation = false;
        }
        
        if(e.getKeyCode() == KeyEvent.VK_SHIFT) {
        	isTextCopyOperation = true;
        	isChordCopyOperation = false;
        }
    }
	
	@Override
	public void keyReleased(KeyEvent arg0) {
		isChordCopyOperation = false;
		isTextCopyOperation = false;
	}
	
	@Override
	public void keyTyped(KeyEvent arg0) {
		
	}

	/**
	 * Not called in this class; the SelectionScrollingThread constructor takes the same int and
	 * Element pair.
	 */
	abstract void scrollCanvasWhileSlecting(
			int i, Element elementAtMousePointer);

}
