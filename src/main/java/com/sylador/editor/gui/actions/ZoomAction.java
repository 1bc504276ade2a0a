/*
 * Zooms the canvas about a fixed anchor point by wrapping the given transform around the current
 * rendering transform. It then publishes the resulting view-box scale, offset and rendering scale
 * to AutoplayColorChordAction for the flip-mode page calculations. The second constructor moves
 * the anchor 400 pixels lower. A null transform leaves the canvas and all published values
 * unchanged.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;

import java.awt.Dimension;
import java.awt.geom.AffineTransform;

public class ZoomAction {

    double scaleX = 0;
    double translateX = 0;
    public static boolean builderPopUpHidden = true;
	public ZoomAction(AffineTransform xform) {
		super();
		AffineTransform rat = null;
		Dimension dim = null;
		double x = 0;
		int y = 0;
	    scaleX = 0;
	    translateX = 0;
		x = 18.642;
		rat = SVGApplication.svgCanvas.getRenderingTransform();
		if (xform != null) {
			dim = SVGApplication.svgCanvas.getSize();
	    	y = dim.height/2;
	    	// T(x, y) · xform · T(-x, -y) · rat scales about (x, y), so the anchor stays in place
	    	// on screen. For example, with a scale of 2 and an anchor at (18.642, 300), that point
	    	// maps to itself.
	    	AffineTransform t = AffineTransform.getTranslateInstance(x, y);
	    	t.concatenate(xform);
	    	t.translate(-x, -y);
	    	t.concatenate(rat);

	    	SVGApplication.svgCanvas.setRenderingTransform(t);

	    	// The view-box values are read after the new transform is set, so flip-mode note
	    	// positions use the zoomed mapping.
	    	scaleX = SVGApplication.svgCanvas.getViewBoxTransform().getScaleX();
	    	translateX = SVGApplication.svgCanvas.getViewBoxTransform().getTranslateX();
	    	AutoplayColorChordAction.scaleX = scaleX;
	    	AutoplayColorChordAction.transletX = translateX;
	    	
	    	double scaleFactor = t.getScaleX();
	    	// For example, zooming by 2 from an unscaled view stores 2. Flip mode then scrolls by
	    	// the canvas width divided by 2.
	    	AutoplayColorChordAction.scaleForCanvasWidth = scaleFactor;
		}
	}
	
	public ZoomAction(AffineTransform xform, boolean navigation) {
		super();
		AffineTransform rat = null;
		Dimension dim = null;
		double x = 0;
		int y = 0;
	    scaleX = 0;
	    translateX = 0;
		x = 18.642;
		rat = SVGApplication.svgCanvas.getRenderingTransform();
		if (xform != null) {
			dim = SVGApplication.svgCanvas.getSize();
	    	y = dim.height/2;
	    	// Moves the vertical anchor 400 pixels below the canvas centre for the navigation
	    	// variant.
	    	y+=400;
	    	AffineTransform t = AffineTransform.getTranslateInstance(x, y);
	    	t.concatenate(xform);
	    	t.translate(-x, -y);
	    	t.concatenate(rat);

	    	SVGApplication.svgCanvas.setRenderingTransform(t);

	    	scaleX = SVGApplication.svgCanvas.getViewBoxTransform().getScaleX();
	    	translateX = SVGApplication.svgCanvas.getViewBoxTransform().getTranslateX();
	    	AutoplayColorChordAction.scaleX = scaleX;
	    	AutoplayColorChordAction.transletX = translateX;
	    	
	    	double scaleFactor = t.getScaleX();
	    	AutoplayColorChordAction.scaleForCanvasWidth = scaleFactor;
		}
	}
}
