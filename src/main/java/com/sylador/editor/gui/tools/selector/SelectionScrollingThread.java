/*
 * Scrolls the canvas automatically during a selection, stepping 20 pixels every 50 ms in the given
 * direction for as long as the static KeepScrolling flag is true. Each step runs an
 * AutoScrollAction, adds the opposite of the step to the static totalCanvasShift that
 * SelectionListener includes in its coordinate conversion, and queues a task that stretches the
 * listener's rectangle by the same amount. KeepScrolling starts false, so the loop exits at once
 * unless a caller sets it before the thread starts.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoScrollAction;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;

import org.w3c.dom.Element;

public class SelectionScrollingThread extends Thread {
	
	int direction = 1;
	Element object = null;
	SelectionListener listener = null;
	/**
	 * volatile so that a listener clearing the flag on the event thread is seen by the loop.
	 */
	public static volatile boolean KeepScrolling =  false;
	
	AffineTransform invViewBoxTransform = null;
	AffineTransform invViewingTransform = null;

	double shift = 20;
	/**
	 * Kept in pixels; with direction 1, each step subtracts 20, so three steps give -60.
	 */
	public static volatile int totalCanvasShift = 0;
	
	public SelectionScrollingThread(int dirn, Element obj, SelectionListener listener)
	{
		this.direction = dirn;
		this.object = obj;
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		try {
			
			// Inverts the transforms the listener captured at its last press or drag.
			invViewBoxTransform = listener.viewBoxTransForm.createInverse();
			invViewingTransform = listener.viewingTrasForm.createInverse();
			
		} catch (NoninvertibleTransformException e) {
			e.printStackTrace();
		}
		
		while(KeepScrolling)
		{
			AutoScrollAction action = new AutoScrollAction();
			AutoScrollAction.setXPositionShift(direction * shift);
			action.run();
			totalCanvasShift = (int)(totalCanvasShift + ((-direction) *  shift));
			updateSelectionSqrElement();
			
			try{
				Thread.sleep(50);
			}catch(Exception s)
			{
				s.printStackTrace();
			}
		}
	}
	
	public void updateSelectionSqrElement()
	{
		// Used only as a Runnable and never started; the update queue runs it.
		Thread t = new Thread() 
	    {
	       public void run()
	       {
	    	   // Moves the drag point by the same step in SVG units; for example, direction 1 with
	    	   // scale 2 moves it by -40.
	    	   listener.mouseSVGPointX = listener.mouseSVGPointX + 
	    	   ((-direction) *  shift) * (invViewBoxTransform.getScaleX());
	    	   
	    	   Double rectWidthD = new Double(
	    			   listener.mouseSVGPointX - listener.mouseClickSVGPointX);

	    	   Double rectHeightD = new Double(
	    			   listener.mouseSVGPointY - listener.mouseClickSVGPointY);

	    	   // Only x is moved when the width flips; y is left as it is.
	    	   if (rectWidthD < 0) {
	    		   rectWidthD = -rectWidthD;
	    		   listener.rectX = new Double(listener.mouseSVGPointX).toString();
	    		   listener.selectionElement.setAttribute("x", listener.rectX);
	    	   }

	    	   if (rectHeightD < 0)
	    	   {
	    		   rectHeightD = -rectHeightD;
	    	   }

	    	   listener.rectWidth = rectWidthD.toString();
	    	   listener.rectHeight = rectHeightD.toString();

	    	   listener.selectionElement.setAttribute("width", ""+ listener.rectWidth.toString());
	    	   listener.selectionElement.setAttribute("height", ""+ listener.rectHeight.toString());
	    	   listener.fillSelectionColor(true);
	       }
	    };
	    
	    // Queue the update on the canvas update thread.
	    SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(t);
	}
	

}
