package com.sylador.editor.gui.listeners;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.text.JScoreTextBox;
import com.sylador.editor.gui.tools.Arrow;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

import javax.swing.JOptionPane;

/**
 * Mouse motion listener for mouse movement interactions over SVG canvas
 * Used for dragging and placing direction pointers
 * Also to support change in position of text boxes 
 * Ensuring 100% scaling for any manipulations of text boxes
 */
public class CanvasMouseMotionListener implements MouseMotionListener {

	/**
	 * If both this and CanvasMouseListener are registered on a canvas, each drag queues two
	 * runnables with the same effect.
	 */
	public void mouseDragged(MouseEvent e) {
		
		// mouse position of this drag event in canvas pixels
		final double mouseX = e.getX();
		final double mouseY = e.getY();
		// restore default (100% view) position and size for text box
		// if zoom level ! = 100% (restore zoom level to 100% also)
		boolean moveText = true;
		if(JScoreTextBox.textElement != null && AutoScrollAction.zoomLevel != 1
				&& (SVGApplication.application.getColorChordThread()==null || (!SVGApplication.application.getColorChordThread().isAlive()))) {
			int n = JOptionPane.showConfirmDialog(SVGApplication.svgCanvas, 
					"<html>You can not move/edit the text in zoom mode.<br>Do you want to restore the default settings and continue ?</html>", "Confirm",
					JOptionPane.YES_NO_OPTION);
			if(n != JOptionPane.YES_OPTION){
				moveText = false;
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
		final boolean textMovable = moveText;

		// Runs later on the update queue with the mouse position of this drag event.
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
							// Rounded long coordinates are cast to int; exceptions from
							// setPosition are ignored so the drag keeps going.
							Arrow.setPosition((int)xpos, (int)ypos);
						}catch(Exception e2){

						}
					}
					if(JScoreTextBox.textElement != null && textMovable)
					{

						AffineTransform af = SVGApplication.svgCanvas.getViewingTransform();
						AffineTransform at = null;
						try {
							at = af.createInverse();
						} catch (NoninvertibleTransformException e1) {
							e1.printStackTrace();
						}	

						double xpos1 = mouseX + AutoScrollAction.discreteScrollTotalXPositionShift - AutoScrollAction.initialXPositionShift;
						Point2D myPoint = new Point2D.Double(xpos1, mouseY);
						Point2D touchedPoint = null;
						touchedPoint = at.transform(myPoint, touchedPoint);
						// Text box is placed at the document point under the pointer, rounded to
						// the nearest whole unit.
						JScoreTextBox.setPosition((int)Math.round(touchedPoint.getX()), (int)Math.round(touchedPoint.getY()));
					}
				}
			}
		});
	}	
	/**
	 * Hover movement without a button held does nothing.
	 */
	public void mouseMoved(MouseEvent e) {
	}
}
