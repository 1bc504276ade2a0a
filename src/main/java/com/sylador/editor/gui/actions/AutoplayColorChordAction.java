/*
 * Plays back highlighted chords by recolouring their note elements one chord at a time. For each
 * chord, run starts a thread that colours the four notes on the canvas update queue. It then makes
 * sure a decolouring thread resets the notes queued in coloredChordsVector. Between chords it
 * sleeps for that chord's delay. In flip mode, the first coloured note that lies beyond the
 * current page scrolls the canvas left by one screen. When playback ends, run resets the play
 * button, stops scrolling and clears the shared playback vectors.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.midi.PlayChord;
import com.sylador.editor.util.ElementProperty;

import org.w3c.dom.Element;

public class AutoplayColorChordAction implements Runnable{

	public Object[] objectsToBeColored = null;
	/**
	 * Holds the four notes of the chord currently coloured, so each note can be queued for reset
	 * when the next chord replaces it.
	 */
	public static Object[] lastColoredChord = null; 
	private Thread deColorationThread = null;
	public boolean flipPerformed = false;
	OnKeyPressAction flipScroll = new OnKeyPressAction();
	AutoScrollAction scrollAction = null;
	/**
	 * Reset for every chord, so a chord scrolls the canvas at most once.
	 */
	public boolean canvasScrolled = false;
	public static double xpos = 0;
	/**
	 * The number of canvas widths the current page reaches. A value of 1 means the first screen.
	 */
	public static int noOfShifts = 1;
	public static boolean noteSelectd = false;
	/**
	 * Read once, when the class loads; before the first render there is no viewing transform yet,
	 * and the default document-to-pixel scale with no shift stands in. ZoomAction overwrites both
	 * values after every zoom.
	 */
	public static double scaleX = SVGApplication.svgCanvas.getViewingTransform() == null ? AutoScrollAction.documentToPixelConversionFactor : SVGApplication.svgCanvas.getViewingTransform().getScaleX();
	public static double transletX = SVGApplication.svgCanvas.getViewingTransform() == null ? 0 : SVGApplication.svgCanvas.getViewingTransform().getTranslateX();
	
	public static double correctionFactorForGoto = 0d;
	
	public static double scaleForCanvasWidth = 1.0;
	
	int m=0;
	
	public AutoplayColorChordAction() {
		// Constructing AutoScrollAction here captures the current rendering transform and applies
		// any pending shift before playback starts.
		lastColoredChord = new Object[4];
		scrollAction = new AutoScrollAction();
		
	}
	
	@Override
	public void run() {
		for(int i=0;i<SVGApplication.colorChordVector.size();i++) {
			objectsToBeColored = (Object[])SVGApplication.colorChordVector.get(i);	
			// A final copy of the chord, so the queued runnable colours this chord even after the
			// loop has overwritten the field.
			final Object[] chordToColor = objectsToBeColored;
			canvasScrolled = false;
		Thread t1 = new Thread(new Runnable(){
			public void run() {
				try {
					// If no update manager is running, the chord is not coloured, but the loop
					// still sleeps and moves on.
					if (SVGApplication.svgCanvas.getUpdateManager() == null || SVGApplication.svgCanvas.getUpdateManager().isRunning() == false) {
						return;
					}
					// invokeAndWait runs the DOM changes on the canvas update thread and blocks t1
					// until they are done.
					SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeAndWait(new Runnable() {
						public void run() {
							Object[] objectsToBeColored = chordToColor;
							// Each chord entry is read as exactly four elements.
							for(int i=0;i<4;i++) {
								m=i;
								if(SVGApplication.getInstance().changeNoteColor((Element)objectsToBeColored[i], ElementProperty.selectedObject_fill_Attribute, false)) {
									
									if(SVGApplication.flipPlayModeOn) {
										
										// scroll for 1st note
										if(!canvasScrolled ) {
											// These four checks only scroll for the first
											// successfully coloured note that lies past the
											// current page. After canvasScrolled is true, later
											// notes skip the check.
											if(i == 0) {
												Element e = (Element)objectsToBeColored[m];
												canvasScrolled=ScrollCanvasForFlipMode(e);
											}
										} 
										
										// scroll for 2nd note
										if(!canvasScrolled ) {
											if(i == 1) {
												Element e = (Element)objectsToBeColored[m];
												
												canvasScrolled=ScrollCanvasForFlipMode(e);
											}
										}
										
										// scroll for 3rd note
										if(!canvasScrolled ) {
											if(i == 2) {
												Element e = (Element)objectsToBeColored[m];
												
												canvasScrolled=ScrollCanvasForFlipMode(e);
											}
										}
										
										// scroll for 4th note
										if(!canvasScrolled ) {
											if(i == 3) {
												Element e = (Element)objectsToBeColored[m];
												
												canvasScrolled=ScrollCanvasForFlipMode(e);
											}
										}
										
									}
									
									// The note that held this slot before is queued for reset. On
									// the first chord the slot is null, so null is queued.
									SVGApplication.coloredChordsVector.add(lastColoredChord[i]);

									lastColoredChord[i] = objectsToBeColored[i];
								}
								
							}
						}
					});
				} catch (InterruptedException e) { }
			}
		});
		
		t1.start();
		
		// Only one decolouring thread runs at a time. Notes queued while it is alive wait for a
		// later chord's check.
		if(deColorationThread == null || !deColorationThread.isAlive()) {
			deColorationThread = new Thread(new Runnable() {
		
				public void run() {
					try {
						if (SVGApplication.svgCanvas.getUpdateManager() == null || SVGApplication.svgCanvas.getUpdateManager().isRunning() == false) {
							return;
						}
						SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeAndWait(new Runnable() {
							public void run() {
								for(int i=0;i<SVGApplication.coloredChordsVector.size();i++) {										
									// remove(i--) keeps the index at 0, so the loop empties the
									// vector from the front.
									SVGApplication.getInstance().changeNoteColor((Element)SVGApplication.coloredChordsVector.remove(i--), ElementProperty.fill_Attribute, false);	
								}
								
							}
						});
					} catch (InterruptedException e) { }
				}
			});
			deColorationThread.start();
		}
		// The delay at index i belongs to chord i, so both vectors must have the same length.
		Long timeToSleep = (Long)SVGApplication.sleepBetweenColoringNextChord.get(i);
		try {
			Thread.currentThread().sleep(timeToSleep.longValue());
			
		}
		catch (InterruptedException e) {
			if(t1.isAlive()) {
				t1.interrupt();
				t1 = null;
			}
			// an interruption stops the colouring of the remaining chords
			break;
		}
		} //END FOR
		// This point is reached after the last chord or after an interruption. The vectors are set
		// to null, so the next playback has to supply new ones.
		if(PlayChord.sequence != null) {
			PlayChord.sequence  = null;
		}
		SVGApplication.getInstance().playButtonSetImage(true);
		SVGApplication.getInstance().stopScrolling();
		SVGApplication.colorChordVector = null;
		SVGApplication.sleepBetweenColoringNextChord = null;
	}
	
	/**
	 * Returns the four notes of the current chord to their normal fill and starts again with four
	 * empty slots.
	 */
	public static void deColorLastColoredChord() {
		if(lastColoredChord != null) {
			for(int i=0;i<4;i++) {										
				SVGApplication.getInstance().changeNoteColor((Element)lastColoredChord[i], ElementProperty.fill_Attribute, false);	
			}
		}
		lastColoredChord = null;
		lastColoredChord = new Object[4];
	}
	
	/**
	 * The note's x comes from the first ':'-separated part of its key attribute. For example, key
	 * index 12000 with scaleX 0.0813 and no offset gives 975.6. That is more than 1 × 935, so the
	 * view shifts left by the canvas width divided by the zoom scale, noOfShifts becomes 2, and
	 * the method returns true.
	 */
	public boolean ScrollCanvasForFlipMode(Element e) {
		boolean scroll = false;
		String[] keyasArray = e.getAttributeNS(null,"key").split(":");	
		int keyIndex = new Integer(keyasArray[0]).intValue();
		double xStartX = 0.0f;
		double endX = keyIndex* scaleX + transletX + correctionFactorForGoto;
		
		double canvasWidthZoomScaledFactor=SVGApplication.svgCanvas.getWidth() / scaleForCanvasWidth;
		
		if(endX > noOfShifts*SVGApplication.svgCanvas.getWidth())
		 { 
			AutoScrollAction.setXPositionShift(-canvasWidthZoomScaledFactor);
			scrollAction.run();
			noOfShifts+=1;
			noteSelectd = false;
			scroll = true;
		 }
		
		return scroll;
	}
	
	
	/**
	 * Works out which screen holds the element without the scroll's correction term. For example,
	 * x = 2000 with width 935 matches i = 2 (1870 to 2805), which gives 3. An x exactly on a
	 * multiple of the width matches neither branch and leaves noOfShifts as it was. The search
	 * stops at 200 widths.
	 */
	public static int setNoOfShifts(Element element) {
	String[] keyasArray = element.getAttributeNS(null,"key").split(":");
	int keyIndex = new Integer(keyasArray[0]).intValue();
	double xStartX = 0.0f;
	double endX = keyIndex* scaleX + transletX;
	double endXWithCorrectionFactor = keyIndex* scaleX + transletX + correctionFactorForGoto;
	
	double canvasWidth = SVGApplication.svgCanvas.getWidth();
	
	if(endXWithCorrectionFactor < canvasWidth)
		noOfShifts = 1;
	if(endXWithCorrectionFactor > canvasWidth) {
		for(int i=1; i<200; i++) {
			if(endXWithCorrectionFactor > i*canvasWidth && endXWithCorrectionFactor < (i+1)*canvasWidth  )
				noOfShifts = i+1;
				
			}
	}
	// Copies the current scale and offset so keyboard navigation maps key indices to x the same
	// way.
	OnKeyPressAction.transletX = transletX;	
	OnKeyPressAction.scaleX = scaleX;
	return noOfShifts;
	}
}
