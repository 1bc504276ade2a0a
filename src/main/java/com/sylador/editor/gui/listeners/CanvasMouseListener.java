package com.sylador.editor.gui.listeners;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.text.JScoreTextBox;
import com.sylador.editor.gui.text.TextSelectionPointer;
import com.sylador.editor.gui.tools.Arrow;
import com.sylador.editor.gui.tools.DirectionPointer;
import com.sylador.editor.midi.PlayChord;

import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.MouseInputAdapter;

import org.w3c.dom.Element;

/**
 * Mouse listener for functions over SVG canvas
 * mouseClicked : To dispatch a click event on the first chord note
 * mousePressed : To record the start point of direction arrows and create an empty text box on double click
 * mouseReleased : To set start and end points of chord direction arrows
 * mouseDragged : To move direction pointers and text boxes
 */

public class CanvasMouseListener extends MouseInputAdapter 
{
	
	public static boolean initializeTextBox = false;

	/**
	 * Press point in document coordinates, rounded; written inside the queued runnable in
	 * mousePressed.
	 */
	private long x1;
	private long y1;
	/**
	 * Static and shared by all instances: mousePressed stores raw canvas pixels here, and
	 * mouseReleased overwrites them with document coordinates.
	 */
	public static double x1line;
	public static double y1line;
	public static double x2line;
	public static double y2line;
	
	public void mouseClicked(MouseEvent e) 
	{
		// Runs only for Ctrl+Shift with the right button.
		if(e.isControlDown() && e.isShiftDown() && e.getButton()==MouseEvent.BUTTON3) {
			
			/**
			 * Simulate event dispatch by clicking on the SVG canvas first chord note.
			 */
			Set keySet =  SVGApplication.noteInfoMap.keySet();
			if (keySet == null || keySet.isEmpty()) {
				return;
			}		
			// Uses the first key in the key set's iteration order.
			Object[] newKeyName = keySet.toArray();
			Object[] nodeElements = (Object[]) SVGApplication.noteInfoMap.get(newKeyName[0]);
			if(nodeElements != null && nodeElements.length > 0) {
				// Walks from the last element backwards; the first non-null one is dispatched and
				// the method returns, so at most one dispatch happens.
				for(int i = nodeElements.length - 1; i >= 0; i--) {
					org.w3c.dom.Element newElement  = (org.w3c.dom.Element) nodeElements[i];
					//start event dispatching action on the last present element
					if(newElement != null) {
						SVGApplication.application.stopColorChordThread();
						PlayChord.stopSequencer();
						SVGApplication.application.stopScrolling();
						SVGApplication.application.stopPlayThread();
						SVGApplication.application.playButtonSetImage(true);
						AutoplayColorChordAction.deColorLastColoredChord();
						SVGApplication.getInstance().clickEventDispatch(newElement);
						SVGApplication.application.setInitialConstantsAfterLoadingSVG();
						return;
					}
					
				}
			}
		}
	}
	
	public void mousePressed(MouseEvent e) 
	{
		try
		{
			//get canvas mouse position as x and y positions
			//Note zoom and scroll action is not reflected in this mouse position
			CanvasMouseListener.x1line = (long)SVGApplication.svgCanvas.getMousePosition().getX();
			CanvasMouseListener.y1line = (long)SVGApplication.svgCanvas.getMousePosition().getY();
		
			// Editing reacts only when no color-chord thread is running.
			if(SVGApplication.application.getColorChordThread()==null || (!SVGApplication.application.getColorChordThread().isAlive()))
			{
				// Text boxes are created by double-click only at zoom level 1.
				if(e.getButton()==MouseEvent.BUTTON1 && AutoScrollAction.zoomLevel==1)
				{
					if(e.getClickCount()==2)
					{
						// Runs on the canvas update queue with the mouse position of this event.
						SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {
							public void run() {	
								if(JScoreTextBox.insertTextBoxPossible){
									//when double clicked make an empty text box on SVG canvas
									AffineTransform af = SVGApplication.svgCanvas.getViewingTransform();
									AffineTransform at = null;
									try {
										at = af.createInverse();
									} catch (NoninvertibleTransformException e) {
										e.printStackTrace();
									}				

									//x axis mouse position is shifted and adjusted with auto scroll calculations
									double xpos1 = e.getX() + AutoScrollAction.discreteScrollTotalXPositionShift - AutoScrollAction.initialXPositionShift;
									Point2D myPoint = new Point2D.Double(xpos1, e.getY());
									Point2D touchedPoint = null;
									// If the inverse could not be made, at is null and this
									// throws.
									touchedPoint = at.transform(myPoint, touchedPoint);
									setX1(Math.round(touchedPoint.getX()));
									setY1(Math.round(touchedPoint.getY()));
									JScoreTextBox scoreTextBox = new JScoreTextBox((int)getX1(),(int)getY1());
									scoreTextBox.appendNodes();
									scoreTextBox.setSize(1000.0, 480.0);
								}
							}
						});
					}
			
					// Runs on every left press at zoom 1, single or double click.
					TextSelectionPointer.removeArrow();
				}
			}
		}
		catch(Exception e2) 
		{
			e2.printStackTrace();
		}
	}
		
	public void mouseReleased(MouseEvent e) 
	{
		SVGApplication.document.getElementById("comments");	
		
		// Taken from the event, so a release outside the canvas still has a position.
		CanvasMouseListener.x2line = e.getX();
		CanvasMouseListener.y2line = e.getY();
		AffineTransform af = SVGApplication.svgCanvas.getViewingTransform();
		AffineTransform at = null;
		try 
		{
			at = af.createInverse();
		} 
		catch (Exception e1) 
		{
			e1.printStackTrace();
		}
		
		//adjust x and y positions for mapping with actual x and y positions after performing zoom and scroll action
		CanvasMouseListener.x2line = CanvasMouseListener.x2line + AutoScrollAction.discreteScrollTotalXPositionShift - AutoScrollAction.initialXPositionShift;
		// Still the raw press pixels from mousePressed, so a press must precede the release. Both
		// endpoints get the same scroll shift.
		CanvasMouseListener.x1line = CanvasMouseListener.x1line + AutoScrollAction.discreteScrollTotalXPositionShift - AutoScrollAction.initialXPositionShift;

		Point2D myPoint2 = new Point2D.Double(CanvasMouseListener.x2line, CanvasMouseListener.y2line);
		Point2D myPoint1 = new Point2D.Double(CanvasMouseListener.x1line, CanvasMouseListener.y1line);
		Point2D touchedPoint2 = null;
		Point2D touchedPoint1 = null;
		touchedPoint2 = at.transform(myPoint2, touchedPoint2);		
		touchedPoint1 = at.transform(myPoint1, touchedPoint1);	
				
		Arrow arrow = new Arrow();
		//draw direction pointers only if no arrow heads are already present for direction pointing
		if(SVGApplication.document.getElementById("arrow") == null && SVGApplication.document.getElementById("arrow2") == null)
		{	
			// End point is passed first, then start point.
			arrow.createArrow(new Double(touchedPoint2.getX()).longValue(),new Double(touchedPoint2.getY()).longValue(), new Double(touchedPoint1.getX()).longValue(), new Double(touchedPoint1.getY()).longValue());
			
			DirectionPointer.removeArrow();
		}
		
		// From here the statics hold document coordinates with ends swapped: x1line/y1line is the
		// release point, x2line/y2line the press point, truncated to whole numbers.
		CanvasMouseListener.x1line = new Double(touchedPoint2.getX()).longValue();
		CanvasMouseListener.y1line = new Double(touchedPoint2.getY()).longValue();
		CanvasMouseListener.x2line = new Double(touchedPoint1.getX()).longValue();
		CanvasMouseListener.y2line = new Double(touchedPoint1.getY()).longValue();
		
		if(e.getClickCount() == 1 && SVGApplication.document.getElementById("arrow2") != null)
		{
			DirectionPointer.removeArrow();
		}
		
		if(SVGApplication.application.getColorChordThread()==null || (!SVGApplication.application.getColorChordThread().isAlive()))
		{
			// A single left click clears text mode and removes the text box and the direction
			// pointer.
			if(e.getButton()==MouseEvent.BUTTON1 && e.getClickCount()==1)
			{
				JScoreTextBox.MODE=0;
				JScoreTextBox.removeTextBox();
				DirectionPointer.removeArrow();
			}
		}
	}

	/**
	 * Same body as CanvasMouseMotionListener.mouseDragged; keep the two in step.
	 */
	public void mouseDragged(MouseEvent e) 
	{
		// mouse position of this drag event in canvas pixels
		final double mouseX = e.getX();
		final double mouseY = e.getY();
		boolean movable = true;
		if(JScoreTextBox.textElement != null && (SVGApplication.application.getColorChordThread()==null || (!SVGApplication.application.getColorChordThread().isAlive())))
		{
			// restore default (100% view) position and size for text box
			// if zoom level ! = 100% (restore zoom level to 100% also)
			if(AutoScrollAction.zoomLevel != 1) {

				// Modal dialog opened on the event thread before queueing; answering No
				// leaves the text box where it is.
				int n = JOptionPane.showConfirmDialog(SVGApplication.svgCanvas,
						"<html>You can not move/edit the text in zoom mode.<br>Do you want to restore the default settings and continue ?</html>", "Confirm",
						JOptionPane.YES_NO_OPTION);
				if(n != JOptionPane.YES_OPTION){
					movable = false;
				}
				else {
					// Undo every step: above 1 each step scales by 1.3333,
					// below 1 each step scales by 0.75.
					long steps = Math.round((AutoScrollAction.zoomLevel - 1) / 0.2);
					for(long i = 0; i < Math.abs(steps); i++){
						if(steps > 0){
							new ZoomAction(AffineTransform.getScaleInstance(1.3333,1.3333));
						}else{
							new ZoomAction(AffineTransform.getScaleInstance(0.75,0.75));
						}
					}
					AutoScrollAction.zoomLevel = 1;
				}
			}
		}
		final boolean textBoxMovable = movable;
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {
			public void run() {
				if(SVGApplication.application.getColorChordThread()==null || (!SVGApplication.application.getColorChordThread().isAlive()))
				{
					// Move the direction pointer only if an arrow is present
					if( SVGApplication.document.getElementById("arrow2") != null)
					{
						AffineTransform af = SVGApplication.svgCanvas.getViewingTransform();
						AffineTransform at = null;
						try {
							at = af.createInverse();
						} catch (NoninvertibleTransformException e1) {
							e1.printStackTrace();
						}				

						// compensating mouse and arrow position with discrete scroll total x position (in pixels)
						double xpos1 = mouseX + AutoScrollAction.discreteScrollTotalXPositionShift - AutoScrollAction.initialXPositionShift;
						Point2D myPoint = new Point2D.Double(xpos1, mouseY);
						Point2D touchedPoint = null;
						touchedPoint = at.transform(myPoint, touchedPoint);
						long xpos = Math.round(touchedPoint.getX());
						long ypos = Math.round(touchedPoint.getY());

						try{
							Arrow.setPosition((int)xpos, (int)ypos);
						}catch(Exception e2){

						}
					}
					if(JScoreTextBox.textElement != null )
					{
						// the default zoom was confirmed on the event thread when this drag was queued
						if(!textBoxMovable){
							return;
						}

						AffineTransform af = SVGApplication.svgCanvas.getViewingTransform();
						AffineTransform at = null;
						try {
							at = af.createInverse();
						} catch (NoninvertibleTransformException e1) {
							e1.printStackTrace();
						}	

						// Uses the viewing transform read just above, after any zoom change, and the
						// mouse position of this drag event.
						double xpos1 = mouseX + AutoScrollAction.discreteScrollTotalXPositionShift - AutoScrollAction.initialXPositionShift;
						Point2D myPoint = new Point2D.Double(xpos1, mouseY);
						Point2D touchedPoint = null;
						touchedPoint = at.transform(myPoint, touchedPoint);
						JScoreTextBox.setPosition((int)Math.round(touchedPoint.getX()), (int)Math.round(touchedPoint.getY()));
					}
				}
			}
		});
	}

	public long getX1() {
		return x1;
	}

	public void setX1(long x1) {
		this.x1 = x1;
	}

	public long getY1() {
		return y1;
	}

	public void setY1(long y1) {
		this.y1 = y1;
	}
	
	
		
}
