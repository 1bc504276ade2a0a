/*
 * Scrolls the SVG canvas sideways by adding an x translation to a rendering transform each time
 * the timer fires. The constructor takes the canvas's current rendering transform as its starting
 * point. If a shift is still stored in totalShiftedXPosition, the constructor applies it once and
 * then clears it. After that, run keeps concatenating xPositionShift onto that same transform, so
 * the shifts add up. While play is pressed, run also records the opposite of each shift so that a
 * later instance can move the view back by that total.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;

import java.awt.Dimension;
import java.awt.geom.AffineTransform;
import java.util.TimerTask;

public class AutoScrollAction extends TimerTask
{
	
	public static final double defaultDocumentToPixelConversionFactor = 0.0813;
	public static double documentToPixelConversionFactor = defaultDocumentToPixelConversionFactor;
	public static double totalShiftedXPosition = 0f;
	public static double initialXPositionShift = 465.0f;
	public static double discreteScrollTotalXPositionShift = 465.0f;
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
	public static double zoomXFactor = 1.0;
	
	public static int svgCanvasWidth = 935;
	
    public AutoScrollAction()
    {
        super();
        at = new AffineTransform();
        rat = SVGApplication.svgCanvas.getRenderingTransform();
    	dim = SVGApplication.svgCanvas.getSize();
    	x = dim.width / 2;
    	y = dim.height / 2;
    	// Translating by (x, y) and then by (-x, -y) cancels out, so t ends up equal to the
    	// current rendering transform.
    	t = AffineTransform.getTranslateInstance(x, y);
    	t.translate(-x, -y);
    	t.concatenate(rat);
    	
    	// Applies the scroll recorded during earlier playback once, then resets it so the next
    	// instance does not apply it again.
    	if (totalShiftedXPosition != 0.0) {
    		at.setToTranslation(totalShiftedXPosition,0);
    		t.concatenate(at);
        	SVGApplication.svgCanvas.setRenderingTransform(t);
        	totalShiftedXPosition = 0.0;
    	}
    }
    
    public void run()
    {
    	// The accumulated total carries the opposite sign. For example, five runs at -10 leave
    	// +50, and the next constructor translates by +50.
    	if(SVGApplication.playButtonPressed) {
    		totalShiftedXPosition -= xPositionShift;
    	}
    
    	// at is overwritten but t keeps growing, so each run moves the view by one more
    	// xPositionShift than the last total.
    	at.setToTranslation(xPositionShift,0);
    	t.concatenate(at);
    	SVGApplication.svgCanvas.setRenderingTransform(t);
    }
    
   
    /**
     * @param scrollFactor multiplied by the tempo to get the xPositionShift
     */
    public static void setXPositionShiftFromMovementFactor(double scrollFactor) {
    	// With tempo 120 and scrollFactor 1.5, the shift is -(120*1.5)/30 = -6, so the content
    	// moves 6 units left per tick.
    	xPositionShift = (-tempo*scrollFactor)/30f;
    }
    
    public static void setXPositionShift(double iniXPosition) {
    	AutoScrollAction.xPositionShift = iniXPosition;
    }
    
    public static void setDiscreteScrollTotalXPositionShift() {
    	// Integer division gives half the canvas width, for example 935 / 2 = 467.
    	AutoScrollAction.discreteScrollTotalXPositionShift = SVGApplication.svgCanvas.getSize().width / 2;
    }
}
