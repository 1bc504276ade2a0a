package com.sylador.editor.gui.svgparser;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;

/**
 * The document factory that reads score files (.hab, the score's SVG) and the empty score.
 */
public class SAXSVGDocumentFacotryForScoreEditor extends SAXSVGDocumentFactory {

	public SAXSVGDocumentFacotryForScoreEditor(String parserClassName) {
		super(parserClassName);
	}
}
