package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;

import java.awt.event.MouseEvent;

import org.apache.batik.svggen.SVGGraphics2D;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;

//this class sets up the listeners that handle content selection
public class SVGContentSelector {

	private SVGGraphics2D generator;
	public SVGDocument doc;
	private JSVGCanvas canvas;
	
	//selection listener to handle the selection of notes
	private SelectionListener chordSelectionListener;
	//selection listener to handle the selection of texts
	private SelectionListener textSelectionListener;
	//the menu for the selection listener
	private ChordSelectorMenu chordSelectorMenu;
	//listens to the copy paste action
	private CopyPasteAction copyPasteListener;
	
	//the option manager 
	private SelectionListener selectionOptionManager = null;

	/**
	 * The chord and text listeners are built before registration, and both receive mouse and
	 * motion events. CopyPasteAction is also registered statically, so a second selector replaces
	 * the first one's listener there.
	 */
	public SVGContentSelector() {
		chordSelectionListener = new ChordSelectionListener(this);
		textSelectionListener  = new TextSelectionListener(this);
		doc = SVGApplication.svgCanvas.getSVGDocument();
		canvas = SVGApplication.svgCanvas;
		// Sets the document read from the canvas back onto the same canvas.
		canvas.setSVGDocument(doc);
		copyPasteListener = new CopyPasteAction(this);
		CopyPasteAction.setCopyPasteListener(copyPasteListener);
		chordSelectorMenu = new ChordSelectorMenu(this);
		canvas.addMouseListener(chordSelectionListener);
		canvas.addMouseMotionListener(chordSelectionListener);
		canvas.addMouseListener(textSelectionListener);
		canvas.addMouseMotionListener(textSelectionListener);
		//enables all global key strokes and mouse clicks
		selectionOptionManager = new SelectionListener(this){
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);


			}
			@Override
			void fillSelectionColor(boolean resetAction) {

			}
			@Override
			void performSelectionAndDeselection(boolean resetAction, boolean performDeselection) {

			}
			@Override
			void scrollCanvasWhileSlecting(int n, Element currentNote) {

			}
		};
		canvas.addMouseListener(selectionOptionManager);
		canvas.addKeyListener(selectionOptionManager);

	}


	/**
	 * @return the canvas
	 */
	public JSVGCanvas getCanvas() {
		return canvas;
	}

	/**
	 * @param canvas the canvas to set
	 */
	public void setCanvas(JSVGCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * @return the doc
	 */
	public SVGDocument getDoc() {
		return doc;
	}

	/**
	 * @param doc the doc to set
	 */
	public void setDoc(SVGDocument doc) {
		this.doc = doc;
	}

	/**
	 * @return the generator
	 */
	public SVGGraphics2D getGenerator() {
		return generator;
	}

	/**
	 * @param generator the generator to set
	 */
	public void setGenerator(SVGGraphics2D generator) {
		this.generator = generator;
	}

	/**
	 * @return the chordSelectionListener
	 */
	public SelectionListener getChordSelectionListener() {
		return chordSelectionListener;
	}

	/**
	 * @param chordSelectionListener the chordSelectionListener to set
	 */
	public void setChordSelectionListener(SelectionListener chordSelectionListener) {
		this.chordSelectionListener = chordSelectionListener;
	}

	/**
	 * @return the chordSelectorMenu
	 */
	public ChordSelectorMenu getChordSelectorMenu() {
		return chordSelectorMenu;
	}

	/**
	 * @param chordSelectorMenu the chordSelectorMenu to set
	 */
	public void setChordSelectorMenu(ChordSelectorMenu chordSelectorMenu) {
		this.chordSelectorMenu = chordSelectorMenu;
	}

	/**
	 * @return the copyPasteListener
	 */
	public CopyPasteAction getCopyPasteListener() {
		return copyPasteListener;
	}

	/**
	 * @param copyPasteListener the copyPasteListener to set
	 */
	public void setCopyPasteListener(CopyPasteAction copyPasteListener) {
		this.copyPasteListener = copyPasteListener;
	}

	/**
	 * @return the textSelectionListener
	 */
	public SelectionListener getTextSelectionListener() {
		return textSelectionListener;
	}

	/**
	 * @param textSelectionListener the textSelectionListener to set
	 */
	public void setTextSelectionListener(SelectionListener textSelectionListener) {
		this.textSelectionListener = textSelectionListener;
	}



}
