/*
 * Scrolls the canvas by one x translation per call to run, using the same transform approach as
 * the timer-driven auto scroll. Scrolling happens only when a caller invokes it directly. The
 * constructor starts from the current rendering transform and applies, then clears, any shift
 * stored in totalShiftedXPosition. While play is pressed, run records the opposite of each shift.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;

import java.awt.Dimension;
import java.awt.geom.AffineTransform;

import org.w3c.dom.Element;

public class ScrollCanvasAction
{
	
	public static final double defaultDocumentToPixelConversionFactor = 0.0813;
	public static double documentToPixelConversionFactor = defaultDocumentToPixelConversionFactor;
	public static double totalShiftedXPosition = 0f;
	public static double initialXPositionShift = 0f;
	public static double discreteScrollTotalXPositionShift = 0f;
	public static double totalXPositionShift = 0f;
	public static double xPositionShift = 0f;
  private AffineTransform at = null;
  private AffineTransform rat = null;
  private AffineTransform t = null;
  private Dimension dim = null;
  private int x = 0;
  private int y = 0;
    
    public static int tempo = 0;
    public static double zoomLevel = 1.0;
	public static double totalShift = 1.0;
	
	public static int svgCanvasWidth = 935;
	
	public Element nextElement = null;
	
	public void setElement(Element e) {
		this.nextElement = e;
	}
	
    public ScrollCanvasAction()
    {
    	at = new AffineTransform();
        rat = SVGApplication.svgCanvas.getRenderingTransform();
    	dim = SVGApplication.svgCanvas.getSize();
    	x = dim.width;
    	y = dim.height;
    	// Translating by the full width and height and then back cancels out, so t starts equal to
    	// the rendering transform.
    	t = AffineTransform.getTranslateInstance(x, y);
    	t.translate(-x, -y);
    	t.concatenate(rat);
    	
    	if (totalShiftedXPosition != 0.0) {
    		at.setToTranslation(totalShiftedXPosition,0);
    		t.concatenate(at);
        	SVGApplication.svgCanvas.setRenderingTransform(t);
        	totalShiftedXPosition = 0.0;
    	}
    }
    
    public void run()
    {
    	// The opposite of each shift taken during playback is stored, so the next constructed
    	// instance moves the view back by that total.
    	if(SVGApplication.playButtonPressed) {
    		totalShiftedXPosition -= xPositionShift;
    	}
    
    	// at is replaced each time, while t keeps growing, so repeated calls add their shifts
    	// together.
    	at.setToTranslation(xPositionShift,0);
    	t.concatenate(at);
    	SVGApplication.svgCanvas.setRenderingTransform(t);
    }
    
   
    /**
     * @param iniXPosition the xPositionShift to set
     */
    public static void setXPositionShift(double iniXPosition) {
    	ScrollCanvasAction.xPositionShift = iniXPosition;
    }
    
   
}
