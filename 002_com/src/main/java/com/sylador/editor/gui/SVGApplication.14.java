package com.sylador.editor.gui;

import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.ColorNoteAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbol;
import com.sylador.editor.gui.note.associatedsymbol.AssociatedSymbolExceptionHandling;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.bracket3.Bracket3;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceListener;
import com.sylador.editor.gui.note.ledgerline.LedgerLine;
import com.sylador.editor.gui.note.tieuntie.Tie;
import com.sylador.editor.gui.tools.selector.ChordSelectorColorNoteAction;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;
import java.awt.event.ItemListener;
import java.util.Map;
import javax.sound.midi.Instrument;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication {


	public static boolean runningFromApplet = false;

	/**
	 * When true, changeNoteColor also colours the first note of a tie instead of skipping the
	 * tie's start.
	 */
	public boolean changeColorOfSecondTiedNote = false;

	private Thread colorNoteThread = null;

	/**
	 * Maps a key, which handleNotePositioning also uses as the x translation, to an Object[] of
	 * elements indexed by position in the chord. Slots may be null.
	 */
	public static Map noteInfoMap = null;
	
	public static JFrame frame = null;
	
	public static JComboBox timeSignCombo = null;
		
	public JComboBox enharmonicEquivalenceCombo = null;
	
	private EnharmonicEquivalenceListener enharmonicEquivalenceListener = null;
	
	private JRadioButton playNoteRadioButton = new JRadioButton("Note");		
	public JCheckBox playChordCheckBox = new JCheckBox("p/w");		
	private JRadioButton playChordAllRadioButton = new JRadioButton("Chord");		
	private JRadioButton playPreviewRadioButton = new JRadioButton("Step");

	private boolean midiOn = false;
	
	private JCheckBox sopranoCheck = new JCheckBox("Soprano");	
	private JCheckBox altoCheck = new JCheckBox("Alto");		
	private JCheckBox tenorCheck = new JCheckBox("Tenor");	
	private JCheckBox bassCheck = new JCheckBox("Bass");

	private JComboBox sopranoVoiceCombo = null;	
	private JComboBox altoVoiceCombo = null;
	private JComboBox tenorVoiceCombo = null;
	private JComboBox bassVoiceCombo = null;

	private JComboBox sopranoInstrumentCombo = null;	
	private JComboBox altoInstrumentCombo = null;
	private JComboBox tenorInstrumentCombo = null;
	private JComboBox bassInstrumentCombo = null;

	public static JSVGCanvas svgCanvas = null;
	
	public static Document document = null;
	
	public static Instrument[] loadedInstruments = null;
	
	public static boolean ISDEBUG = true;
		
	private Thread colorFirstNoteThread = null;
	
	/**
	 * Rebuilds the combo with the spellings in this note's row and selects the current one. For
	 * anything that is not a note, the combo is only emptied.
	 */
	public void updateEnharmonicEquiComboBox(Element note) {
		
		if (ClassName.isNote(note.getAttributeNS(null, "className"))) {			
		
			Note noteInfo = Note.getKeyAndPositionInArray(note);

			Integer key = noteInfo.key;

			int notePositionInArray = noteInfo.notePositionInArray;

			Object[] noteInfoGroup = null;

			Note descriptionInfo = Note.getDescriptionIndex(note);

			int rowIndex = descriptionInfo.rowIndex;

			int columnIndex = descriptionInfo.columnIndex;

			String currentDescription = null;

			// Remove all current Item listeners
			ItemListener[] listeners = enharmonicEquivalenceCombo.getItemListeners();
			for(int i = 0; i < listeners.length; i++) {
				
				enharmonicEquivalenceCombo.removeItemListener(listeners[i]);
			}
			
			if (enharmonicEquivalenceCombo.getItemCount() > 0) {
				enharmonicEquivalenceCombo.removeAllItems();
			}
			
			String keySignature = Note.getKeySignature(note);
				
			// Each row holds three spellings. For the rows listed below the third is skipped, so
			// columnIndex must be 0 or 1 there and 0 to 2 elsewhere.
			for(int i = 0; i < 3; i++) {
				
				if ((rowIndex == 8 || rowIndex == 20 || rowIndex == 32 ||
						rowIndex == 44 || rowIndex == 47 || rowIndex == 59 || rowIndex == 71 || rowIndex == 83) && i ==2) {
					continue;
				}
				
				String description = NoteInformation.NOTEDESCRIPTIONARRAY[rowIndex][i];
				
				// The last character is taken as the octave, so a description like "F4" gives "F".
				String nakedDescription = description.substring(0, description.length() - 1); // Strip off octave
				
				AssociatedSymbolExceptionHandling exceptionHandling = new AssociatedSymbolExceptionHandling();
				
				exceptionHandling.setNoteDescription(description);
				
				exceptionHandling.setKeySignature(keySignature);
				
				if (exceptionHandling.isDefaultNaturalSymbolPresent()) {
					
					description = nakedDescription + "\u266e" + description.charAt(description.length() - 1);
					
				} 				
												
				enharmonicEquivalenceCombo.addItem(description);			
			}
		
			enharmonicEquivalenceCombo.setSelectedIndex(columnIndex);
		
			enharmonicEquivalenceCombo.addItemListener(enharmonicEquivalenceListener);
		} else {
			
			enharmonicEquivalenceCombo.removeAllItems();
		}

	}
	
		
	/**
	 * The note loses its AssociatedSymbolId before positioning runs. The symbol is then removed
	 * from group "g", which must be its direct parent, as the insert methods make it.
	 */
	public void removeAssociatedSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Remove Associated symbol
		String associatedSymbolId = note.getAttributeNS(null, "AssociatedSymbolId");

		Element associatedSymbol = document.getElementById(associatedSymbolId);

		if (associatedSymbol != null) {
			// Remove attribute from note
			note.removeAttributeNS(null, "AssociatedSymbolId");

			// Do the necessary positioning
			handleAssociatedSymbolPositioning(associatedSymbol, key, notePositionInArray);

			group.removeChild(associatedSymbol);
		}

	}
	
	/**
	 * Appends the symbol to group "g" before positioning it. The note's AssociatedSymbolId is the
	 * only link that removeAssociatedSymbol and removeNote follow. An earlier symbol on the note
	 * is not removed here.
	 */
	public void insertSharpSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		Element symbol = createSharpSymbol();

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", symbol.getAttributeNS(null, "id"));

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}


	}

	public void insertFlatSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		Element symbol = createFlatSymbol();

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", symbol.getAttributeNS(null, "id"));

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}
	
	/**
	 * Same steps as insertSharpSymbol, with the element built inline. The prefix plus a random
	 * UUID keeps the id unique for getElementById.
	 */
	public void insertNaturalSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		String id = "Natural" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.natural_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", id);

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}
	
	/**
	 * Same steps as insertNaturalSymbol, with the double-sharp path.
	 */
	public void insertDoubleSharpSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		String id = "sharpsharp" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.sharpsharp_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", id);

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}

	/**
	 * Same steps as insertNaturalSymbol, with the double-flat path.
	 */
	public void insertDoubleFlatSymbol(Integer key, int notePositionInArray) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element group = document.getElementById("g");

		// Add Associated symbol
		String id = "flatflat" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.flatflat_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);

		group.appendChild(symbol);

		note.setAttributeNS(null, "AssociatedSymbolId", id);

		// Do the necessary positioning
		handleAssociatedSymbolPositioning(symbol, key, notePositionInArray);
		
		// Set BarNumber if present
		symbol.setAttributeNS(null,"BarNumber", note.getAttributeNS(null,"BarNumber"));
		
		// Set Symbol attribute if time signature is 3/2 or 6/4
		if (SVGApplication.timeSignCombo.getSelectedItem() == "3/2" || SVGApplication.timeSignCombo.getSelectedItem() == "6/4") {
			
			symbol.setAttributeNS(null, "Symbol", "true");
		}

	}


	public void handleLedgerLineDisplay(Integer key, int notePositionInArray) {

		LedgerLine ledgerLine = new LedgerLine(key, notePositionInArray);
		
		ledgerLine.handleLedgerLine();

	}
	

	/**
	 * Positions 1 and 3 pair with the slot before them; every other position pairs with the slot
	 * after it, so the group array must reach one past those positions. In each pair the
	 * lower-index note is the one pushed right when the two sit within 75 units vertically.
	 */
	public void handleNotePositioning(Integer key, int notePositionInArray, int deltaY) {

		Object[] noteInfoGroup = (Object[]) noteInfoMap.get(key);

		Element note = (Element) noteInfoGroup[notePositionInArray];

		Element otherNote = null;

		int deltaX = key.intValue();

		int deltaYActual = deltaY;

		int positionInArrayOfOtherNote = -1; // -1 indicates no rest next to the note

		String transform;

		if (notePositionInArray == 3 || notePositionInArray == 1) {

			otherNote = (Element) noteInfoGroup[notePositionInArray - 1];

			int otherDeltaX = 0;

			if (otherNote != null) {

				if (ClassName.isNote(otherNote.getAttributeNS(null, "className"))) {
				
					transform = otherNote.getAttributeNS(null, "transform");
					
					// The transform must have the form "translate(x y)" with one space. For
					// "translate(400 120)" this yields "400 120", so index 0 is x and index 1 is
					// y.
					String deltaXYInfo = transform.substring(transform.indexOf("(") + 1, transform.indexOf(")"));
	
					String[] deltaXYArray = deltaXYInfo.split(" ");
	
					int otherDeltaY = new Integer(deltaXYArray[1]).intValue();
	
								
					// Example: key 400, other note at y 120, this note at y 60. Since 60 >= 120 -
					// 75 = 45, the other note moves to x 610 (400 + 210).
					if (deltaY >= otherDeltaY - 75) {
						
						// Notes too close vertically: shift the other note to the right
						int newDeltaX = key.intValue() + 210;

						deltaXYInfo = "translate(" + newDeltaX + " " + otherDeltaY + ")";

						String noteId = otherNote.getAttributeNS(null, "noteId");

						Element noteToUpdate = document.getElementById(noteId);

						// Each note is drawn by up to three elements: the entry in the group
						// array, the element named by its noteId, and the bar named by its barId.
						// All three must get the same transform.
						noteToUpdate.setAttributeNS(null, "transform", deltaXYInfo);

						String barId = otherNote.getAttributeNS(null, "barId");

						if (barId.length() > 0) {

							Element barToUpdate = document.getElementById(barId);

							barToUpdate.setAttributeNS(null, "transform", deltaXYInfo);
						}

						otherNote.setAttributeNS(null, "transform", deltaXYInfo);
						
					} else if (new Integer(deltaXYArray[0]).intValue() != deltaX) {
						
						deltaXYInfo = "translate(" + deltaX + " " + otherDeltaY + ")";

						String noteId = otherNote.getAttributeNS(null, "noteId");

						Element noteToUpdate = document.getElementById(noteId);

						noteToUpdate.setAttributeNS(null, "transform", deltaXYInfo);

						String barId = otherNote.getAttributeNS(null, "barId");

						if (barId.length() > 0) {

							Element barToUpdate = document.getElementById(barId);

							barToUpdate.setAttributeNS(null, "transform", deltaXYInfo);
						}

						otherNote.setAttributeNS(null, "transform", deltaXYInfo);
					}

					// Draw Ledger Lines
					handleLedgerLineDisplay(key, notePositionInArray - 1);
				} else {
					
					// Other "note" is a rest
					positionInArrayOfOtherNote = notePositionInArray - 1;
				}

				// Check if otherNote is part of a tie and correct the key position if necessary
				Element endObjectId = Tie.getEndingTiedElement(otherNote);
				
				if (endObjectId != null) {
					
					Tie.adjustTiedElement(endObjectId, notePositionInArray - 1);
				} 
				
				Element startObjectId = Tie.getStartingTiedElement(otherNote);
				
				if (startObjectId != null) {
					
					Tie.adjustTiedElement(startObjectId, notePositionInArray - 1);
				}
			}

		} else { // notePositionInArray is neither 1 nor 3

			otherNote = (Element) noteInfoGroup[notePositionInArray + 1];

			if (otherNote != null) {
				
			    if (ClassName.isNote(otherNote.getAttributeNS(null, "className"))) {

					transform = otherNote.getAttributeNS(null, "transform");
					
					String deltaXYInfo = transform.substring(transform.indexOf("(") + 1, transform.indexOf(")"));
	
					String[] deltaXYArray = deltaXYInfo.split(" ");
	
					int otherDeltaY = new Integer(deltaXYArray[1]).intValue();
					
					// Here the other note sits above, so this note takes the shifted x. The other
					// note's x is left unchanged in this branch.
					if (otherDeltaY >= deltaY - 75) {
						
						deltaX = key.intValue() + 210;						
					}
					
					handleLedgerLineDisplay(key, notePositionInArray + 1);
													
			     } else {
			    	 
			    	 // other object is a rest
			    	 
			    	 positionInArrayOfOtherNote = notePositionInArray + 1;
			     }

			}


		}

		// Update the note
		String deltaXYInfo = "translate(" + deltaX + " " + deltaYActual + ")";

		note.setAttributeNS(null, "transform", deltaXYInfo);

		// The "square" element, if present, follows the note being positioned.
		if (document.getElementById("square") != null) {

			document.getElementById("square").setAttributeNS(null, "transform", deltaXYInfo);
		}

		String noteId = note.getAttributeNS(null, "noteId");

		Element noteToUpdate = document.getElementById(noteId);

		noteToUpdate.setAttributeNS(null, "transform", deltaXYInfo);

		String barId = note.getAttributeNS(null, "barId");

		if (barId.length() > 0) {

			Element barToUpdate = document.getElementById(barId);

			barToUpdate.setAttributeNS(null, "transform", deltaXYInfo);
		}

		// A rest beside the note is placed only after the note's own transform is set.
		if (positionInArrayOfOtherNote != -1) {

			handleRestPositioning(key, positionInArrayOfOtherNote);
		}

		handleLedgerLineDisplay(key, notePositionInArray);

		// Check if note is part of a tie and correct the key position if necessary
		Element endObjectId = Tie.getEndingTiedElement(note);
		
		if (endObjectId != null) {			
			
			Tie.adjustTiedElement(endObjectId, notePositionInArray);
		} 
		
		Element startObjectId = Tie.getStartingTiedElement(note);
		
		if (startObjectId != null) {
			
			Tie.adjustTiedElement(startObjectId, notePositionInArray);
		}
	
		if (otherNote != null) {
			
			String otherNoteClassName = otherNote.getAttributeNS(null, "className");
			
			// Only eighth and sixteenth notes carry a single beam that needs adjusting. Bracket3
			// is handled for every class.
			if (otherNoteClassName.equals("eighthnote") || otherNoteClassName.equals("sixteenthnote")) {

				Beam beam = new Beam(otherNote);
				
				beam.adjustSingleBeam(); // Adjust beam if present
			}
			
			// Handle Bracket3
			Bracket3.handleBracket3Position(otherNote);
			
		}
		
		String noteClassName = note.getAttributeNS(null, "className");
		
		if (noteClassName.equals("eighthnote") || noteClassName.equals("sixteenthnote")) {
						
			Beam beam = new Beam(note);
			
			beam.adjustSingleBeam(); // Adjust beam if present
		}

		// Handle Bracket3
		Bracket3.handleBracket3Position(note);		

	}


	public void handleAssociatedSymbolPositioning(Element symbol, Integer key, int notePositionInArray) {
		
		AssociatedSymbol associatedSymbol = new AssociatedSymbol(symbol, key, notePositionInArray);

		associatedSymbol.handlePositioning();
	}
	

	/**
	 * Ledger lines are cleared first, using the key and position read from the note. The note's
	 * entry in noteInfoMap is not touched.
	 */
	public void removeNote(Element note) {

		Element group = document.getElementById("g");

		// Remove LedgerLines if present
		Note noteInfo = Note.getKeyAndPositionInArray(note);

		LedgerLine ledgerLine = new LedgerLine(noteInfo.key, noteInfo.notePositionInArray);
		
		ledgerLine.removeAllLedgerLines();
		

		Element image = null;

		Object[] noteInfoGroup = null;

		// Remove Note
		String noteId = note.getAttributeNS(null, "noteId");

		Element noteToRemove = document.getElementById(noteId);

		if (noteToRemove != null) {

			group.removeChild(noteToRemove);
		}

		// Remove Bar if present
		String barId = note.getAttributeNS(null, "barId");

		Element barToRemove = document.getElementById(barId);

		if (barToRemove != null) {

			group.removeChild(barToRemove);
		}

		// Remove Associated symbol
		if (!ClassName.isRest(noteToRemove.getAttributeNS(null, "className"))) {

			String associatedSymbolId = note.getAttributeNS(null, "AssociatedSymbolId");

			if (document.getElementById(associatedSymbolId) != null) {
				
				group.removeChild(document.getElementById(associatedSymbolId));
			}
		}

		// The note itself goes last. Each removeChild here needs its element to be a direct child
		// of group "g".
		group.removeChild(note);

	}

	public boolean isMidiOn() {
			
		return midiOn;
	}
	
	public boolean isPlayNoteMode() {
		
		if (playNoteRadioButton.isSelected()) {
			
			return true;			
		}
		
		return false;
	}
	
	/**
	 * Both chord modes need the "Chord" radio button. The "p/w" box tells them apart: checked
	 * here, unchecked in isPlayChordAllMode.
	 */
	public boolean isPlayChordMode () {
		
		if (playChordAllRadioButton.isSelected() && playChordCheckBox.isSelected()) {
			
			return true;
		}
		return false;
	}
	
	public boolean isPlayChordAllMode() {
		
		if (playChordAllRadioButton.isSelected() && ! playChordCheckBox.isSelected()) {
			
			return true;
		}
		
		return false;
	}

	public boolean isPlayPreviewMode() {
		
		if (playPreviewRadioButton.isSelected()) {			
			return true;
		}		
		return false;
	}	
	
	public boolean isSopranoVoiceOn() {

		if (sopranoCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public boolean isAltoVoiceOn() {

		if (altoCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public boolean isTenorVoiceOn() {

		if (tenorCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public boolean isBassVoiceOn() {

		if (bassCheck.isSelected()) {

			return true;
		}

		return false;
	}

	public int getSopranoVoice() {

		return sopranoVoiceCombo.getSelectedIndex();
	}

	public int getAltoVoice() {

		return altoVoiceCombo.getSelectedIndex();
	}

	public int getTenorVoice() {

		return tenorVoiceCombo.getSelectedIndex();
	}

	public int getBassVoice() {

		return bassVoiceCombo.getSelectedIndex();
	}
	
	/**
	 * Any failure, including loadedInstruments being null, yields the single entry "NoSoundBank",
	 * so callers always get at least one name.
	 */
	public String[] getLoadedInstrumentNames() {
		
		try {
						
			String[] loadedInstrumentNames = new String[SVGApplication.loadedInstruments.length];
			for (int i = 0; i < SVGApplication.loadedInstruments.length; i++) {
				loadedInstrumentNames[i] = SVGApplication.loadedInstruments[i].getName();
			}
			return loadedInstrumentNames;
									
		} catch (Exception ex) {											
			
			String[] diaText = new String[1];			
			diaText[0] = "NoSoundBank";							
			return diaText;
		}
	}
	

	public int getSopranoInstrumentComboIndex() {
		
		return sopranoInstrumentCombo.getSelectedIndex();
	}
	
	public int getAltoInstrumentComboIndex() {
		
		return altoInstrumentCombo.getSelectedIndex();
	}
	
	public int getTenorInstrumentComboIndex() {
		
		return tenorInstrumentCombo.getSelectedIndex();
	}

	public int getBassInstrumentComboIndex() {
		
		return bassInstrumentCombo.getSelectedIndex();
	}
	
	/**
	 * While Batik's update manager runs, a revalidation and a second grabFocus are queued behind
	 * pending DOM updates. Focus is also grabbed at once in every case.
	 */
	public void setFocusOnSVGCanvas() {
		
		if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
			
			svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {

				public void run() {
					try {
						// Force Panel paint
						frame.getContentPane().invalidate();
						frame.getContentPane().validate();
						
					} catch(Exception ex) {
						ex.printStackTrace();
						if (ISDEBUG && !runningFromApplet) { getLogger().error(ex.getMessage(), ex); }
					}
					svgCanvas.grabFocus();
				}});
		}
		
		svgCanvas.grabFocus();
	}
	
	
	/**
	 * Returns false when the note starts a tie and changeColorOfSecondTiedNote is off, so the
	 * first note of a tie is not coloured alone. Returns true once a colour action has been set up
	 * for a non-null note.
	 */
	public boolean changeNoteColor(Element noteElement, String colorStringOfObj, boolean triggerBy_contentListener) {

		Element nextTiedObj = Tie.getEndingTiedElement(noteElement);

		if (nextTiedObj != null && !changeColorOfSecondTiedNote) {

			return false;
		}

		// If note is part of a tie insure that the first note is always colored.

		if (changeColorOfSecondTiedNote) {

			Element firstTiedObj = Tie.getFirstElementOfTie(noteElement);

			if (firstTiedObj != null) {

				ColorNoteAction colorNoteAction = new ColorNoteAction(firstTiedObj, colorStringOfObj);
				ChordSelectorColorNoteAction chordSelectorColorNoteAction = new ChordSelectorColorNoteAction(firstTiedObj, colorStringOfObj);				
				
				if (colorFirstNoteThread != null && colorFirstNoteThread.isAlive()) {									
					return false; // Only allow one color change at a time
				}

				// Actions started from the content listener use the chord-selector variant.
				if (!triggerBy_contentListener) {

					colorFirstNoteThread = new Thread(colorNoteAction);
				} else {

					colorFirstNoteThread = new Thread(chordSelectorColorNoteAction);
				}
				
				// The Thread objects are given to Batik's update queue as Runnables, so their
				// run() executes on that queue's thread with the other DOM edits. With no running
				// update manager, nothing is queued.
				if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
					
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(colorFirstNoteThread);
				}
			} 

		}

		if (noteElement != null) {

			// A still-running colour action for another note is interrupted and replaced.
			if (colorNoteThread != null && colorNoteThread.isAlive()) {

				colorNoteThread.interrupt();

				colorNoteThread = null;
			}

			ColorNoteAction colorNoteAction = new ColorNoteAction(noteElement, colorStringOfObj);
			
			ChordSelectorColorNoteAction chordSelectorColorNoteAction = new ChordSelectorColorNoteAction(noteElement, colorStringOfObj);

			if (!triggerBy_contentListener) {

				colorNoteThread = new Thread(colorNoteAction);
			} else {

				colorNoteThread = new Thread(chordSelectorColorNoteAction);
			}

			try {
				if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
					
					svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(colorNoteThread);

				}
			} catch (Exception ex) {
				ex.printStackTrace();
				if (ISDEBUG && !runningFromApplet) { getLogger().error(ex.getMessage(), ex); }
			}

			return true;
		}

		return false;
	}
		
	
	/**
	 * The element is not attached. Callers append it to group "g" and link it from the note.
	 */
	public Element createSharpSymbol() {
		
		String id = "sharp" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.sharp_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
		
		return symbol;
	}

	public Element createFlatSymbol() {
		
		String id = "flat" + UUID.randomUUID();

		Element symbol = document.createElementNS("http://www.w3.org/2000/svg", "path");

		symbol.setAttributeNS(null, "id", id);

		symbol.setAttributeNS(null, "d", ElementProperty.flat_d_Attribute);

		symbol.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
		
		return symbol;
	}

       
}
