package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;

import java.util.List;

import org.w3c.dom.Element;

//This class checks if a paste operation is valid
public class PasteOperationValidator {
	
	private List<Integer> copiedKeys = null;
	private Element selectedObject = null;
	
	//keeps track of the number of copied chord
	private double copiedChordNo = 0;
	
	//keeps track of the number of available empty chord
	private double availableEmptyChordNo = 0;
	
	public PasteOperationValidator(List copiedKeys, Element selectedObject){
		this.copiedKeys = copiedKeys;
		this.selectedObject = selectedObject;
	}
	
	//makes sure the paste of a particlur space is possible
	public boolean isPastOperationValid(){
		//how many chord of that note has spaces to receive all the notes
		
		for(int i=0;i<copiedKeys.size();i++){
			// Sums the durations of every non-null note in all copied chords.
			Object[] currentChord = Note.getSelectedChord((Integer)copiedKeys.get(i));
			
			if(currentChord != null){
				for(int j=0;j<currentChord.length;j++){
					if(currentChord[j] != null){
						copiedChordNo += ClassName.getDuration((Element)currentChord[j]);
					}
				}
			}
		}
			
		Integer noteKey = (Note.getKeyAndPositionInArray(Note.getSelectedObject())).key;
		Object[] chord = Note.getSelectedChord(noteKey);
		
		// Walks forward through consecutive empty chords from the selected one. It stops at the
		// first non-empty chord.
		while(Note.isSelectedChordEmpty(chord) == true){
			
			// Checked before adding the current chord and strictly greater. Equal totals are
			// accepted only by the final check.
			if(availableEmptyChordNo > copiedChordNo){
				return true;
			}
			
			for(int i=0;i<4;i++){
				if(chord[i] != null){
					availableEmptyChordNo += ClassName.getDuration((Element)chord[i]);
				}
			}
			
			// noteKey moves to the first non-null note of the next chord. If all four slots are
			// null, it stays unchanged.
			chord = Note.getNextChord_modiFied(noteKey);
			
			if(chord != null){
				for(int i=0;i<4;i++){
					if(chord[i] != null){
						noteKey = (Note.getKeyAndPositionInArray((Element)chord[i])).key;
						break;
					}
				}
			}
		}
		
		
		// For copied 1.5 and empty chords of 1.0 and 0.5, the total is 1.5 and the paste is valid.
		if(copiedChordNo <= availableEmptyChordNo){
			return true;
		}
		
		return false;
	}
	

}
