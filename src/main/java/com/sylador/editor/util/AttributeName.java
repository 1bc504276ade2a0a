/*
 * Names of attributes read from and written to SVG elements, grouped by the comments into notes,
 * beams, dynamics, ties, selection, file settings, ledger lines and split/meld data. The
 * capitalised and camel-case names are custom to this editor. The lower-case ones such as
 * font-family, stroke-width and opacity are standard SVG presentation attributes.
 */
package com.sylador.editor.util;

/**
 * @see Set of attribute name used in SVG
 */
public final class AttributeName {
	// mixed
	public static final String keySignature = "KeySignature";
	public static final String className = "className";
	public static final String id = "id";

	// notes
	public static final String duration = "duration";
	public static final String key = "key";
	public static final String barNumber = "BarNumber";

	// beams

	public static final String noteId = "noteId";
	public static final String barId = "barId";

	// dynamics
	public static final String descriptionIndex = "description-index";
	public static final String transform = "transform";

	// Ties
	public static final String associatedSymbolId = "AssociatedSymbolId";

	// select
	public static final String selectedObjectId = "selectedObjectId";

	// file settings
	public static final String timeSignature = "TimeSignature";
	public static final String totalBars = "TotalBars";
	public static final String fileSettingsId = "FileSettings";
	public static final String tempo = "Tempo";

	/**
	 * Attribute name for the MIDI playback setting among the file settings.
	 */
	public static final String midiOn = "Midi";

	/**
	 * Each of the four voices, soprano, alto, tenor and bass, has a switch, an instrument and a
	 * volume attribute, named with the voice as prefix.
	 */
	public static final String sopranoOn = "Soprano";
	public static final String altoOn = "Alto";
	public static final String tenorOn = "Tenor";
	public static final String bassOn = "Bass";

	public static final String sopranoInstrument = "SopranoInstrument";
	public static final String altoInstrument = "AltoInstrument";
	public static final String tenorInstrument = "TenorInstrument";
	public static final String bassInstrument = "BassInstrument";

	public static final String sopranoVolume = "SopranoVolume";
	public static final String altoVolume = "AltoVolume";
	public static final String tenorVolume = "TenorVolume";
	public static final String bassVolume = "BassVolume";

	// ledger line
	public static final String LEDGERLINEID = "LedgerLineId";
	/**
	 * From here on, the names are standard SVG attributes except TextboxMaxCharLength.
	 */
	public static final String FONT_FAMILY = "font-family";
	public static final String FONT_SIZE = "font-size";
	public static final String FILL = "fill";
	public static final String FONT_WEIGHT = "font-weight";
	public static final String TEXT_DECORATION = "text-decoration";
	public static final String FONT_STYLE = "font-style";
	public static final String X = "x";
	public static final String Y = "y";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	public static final String STROKE = "stroke";
	public static final String STROKE_WIDTH = "stroke-width";
	public static final String VISIBILITY = "visibility";
	public static final String OPACITY = "opacity";
	public static final String CURSOR = "cursor";
	public static final String TEXTBOX_MAX_CHAR_LENGTH = "TextboxMaxCharLength";

	/**
	 * Attribute names for flags marking a bar where the time or key signature changes.
	 */
	public static final String timeSignaturechanged = "TimeSignatureChanged";
	public static final String keySignaturechanged = "KeySignatureChanged";
	public static final String PARRENT_KEY = "parentKey";

	// Split rhythm
	public static final String SPLIT_MELD_INFO = "splitMeldInfo";
	/**
	 * Two-letter attribute names for split-binary, split-ternary, meld-binary and meld-ternary
	 * information.
	 */
	public static final String SPLIT_BINARY_INFO_ATTR = "SB";
	public static final String SPLIT_TERNARY_INFO_ATTR = "ST";
	public static final String MELD_BINARY_INFO_ATTR = "MB";
	public static final String MELD_TERNARY_INFO_ATTR = "MT";
	public static final String SPLIT_NOTE_INDEX = "splitNoteIndex";

	public static final String singleBeamId = "SingleBeamId";
	public static final String doubleBeamId = "DoubleBeamId";

}
