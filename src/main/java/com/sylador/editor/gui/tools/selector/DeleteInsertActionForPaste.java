/*
 * A DeleteInsertAction used while pasting. It runs with MIDI off, skips restoring default note
 * info, decides case by case whether a beam is removed, and records undo entries on the
 * paste-specific stacks of CopyPasteMassDeleteInfo. The beam decision reads the note being copied
 * from CopyPasteAction. It keeps the beam only when the neighbouring chords that beam would join
 * were copied too.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.beam.Beam;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * DeleteInsert class is used for performing operations like Delete and Insert.
 * 
 */
public class DeleteInsertActionForPaste  extends DeleteInsertAction {

	Logger log=Logger.getLogger(SVGApplication.class);

	public DeleteInsertActionForPaste(Integer key, int notePositionInArray, boolean isUndoable, boolean isNewNote) {
            super(key, notePositionInArray, isUndoable, isNewNote);
		// The inherited midiOn flag is cleared for every paste delete/insert.
		midiOn = false;

	}
	
	/**
	 * Empty override, so no default note info is restored on the pasted element.
	 */
	protected void restoreDefaultNoteInfo(Element e) {
	}
	/**
	 * Decides from the copied note's splitNoteIndex and colon-separated splitMeldInfo whether the
	 * beam goes; nothing happens when no copied note is set. For example, "MB:SB" ends in SB, so a
	 * "first" note keeps the beam only if the next note's chord was copied.
	 */
	public void removeBeam(Beam beam){
		
		boolean remove = false;
		CopyPasteAction copyPasteAction = CopyPasteAction.getInstance();
		Element currentCopiedNote = copyPasteAction.getCurrentCopiedNote();
		if (currentCopiedNote == null) {
		    return;
		}
		String splitNoteIndex = currentCopiedNote.getAttribute("splitNoteIndex");
		String splitMeldInfo = currentCopiedNote.getAttribute("splitMeldInfo");
		StringTokenizer st = new StringTokenizer(splitMeldInfo, ":");
		List splitMeldList = new ArrayList();
		while (st.hasMoreTokens()) {
			splitMeldList.add(st.nextToken());
		}
		boolean sbAtEnd = false;
		if(splitMeldList.size() > 0 && ((String)splitMeldList.get(splitMeldList.size()-1)).equals("SB")){
			sbAtEnd = true;
		}
		Beam b = new Beam(currentCopiedNote);
		
		// If the copied note has neither a single nor a double beam, the beam is removed.
		if(b.getSingleBeam() != null || b.getDoubleBeam() != null){
			Util util =  new Util();
			if(sbAtEnd){
				if(splitNoteIndex.equals("first")){
					Note key = Note.getKeyAndPositionInArray(currentCopiedNote);
					Element nextNote = Note.getNextNote(key.key,key.notePositionInArray);
					if(copyPasteAction.getCopiedChordList().contains(Note.getKeyAndPositionInArray(nextNote).key)) {
						remove = false;
					}
					else{
						remove = true;
					}
				}
				
				else{
					Note key = Note.getKeyAndPositionInArray(currentCopiedNote);
					Element previousNote = Note.getPreviousNote(key.key,key.notePositionInArray);
					if(copyPasteAction.getCopiedChordList().contains(Note.getKeyAndPositionInArray(previousNote).key)) {
						remove = false;
					}
					else{
						remove = true;
					}
				}
	
			}else if(!sbAtEnd){
				// Without a trailing SB, a first or last note needs the two following or preceding
				// keys copied, and a middle note needs both neighbours; any other index leaves
				// remove false.
				if(splitNoteIndex.equals("first")){

					Integer key = (Integer) Note.getNextKey(Note.getKeyAndPositionInArray(currentCopiedNote).key);
					Integer key2 = (Integer) Note.getNextKey(key);

					if(copyPasteAction.getCopiedChordList().contains(key) && copyPasteAction.getCopiedChordList().contains(key2)) {
						remove = false;
					}
					else{
						remove = true;
					}

				}
				else if (splitNoteIndex.equals("middle")) {
					Note keyAndPos = Note.getKeyAndPositionInArray(currentCopiedNote);
					Integer nextKey = (Integer) Note.getNextKey(keyAndPos.key);
					Integer prevKey = (Integer) Note.getPrevKey(keyAndPos.key);

					if(copyPasteAction.getCopiedChordList().contains(nextKey) && copyPasteAction.getCopiedChordList().contains(prevKey)) {
						remove = false;
					}
					else{
						remove = true;
					}

				}
				else if(splitNoteIndex.equals("last")){

					Integer key = (Integer) Note.getPrevKey(Note.getKeyAndPositionInArray(currentCopiedNote).key);
					Integer key2 = (Integer) Note.getPrevKey(key);

					if(copyPasteAction.getCopiedChordList().contains(key) && copyPasteAction.getCopiedChordList().contains(key2)) {
						remove = false;
					}
					else{
						remove = true;
					}
				}
			}
		}else{
			removeBeam(true);
			return;
		}
		// During undo the beam is always removed, whatever was copied.
		if (SVGApplication.performingUndo) {
			remove = true;
		}
		removeBeam(remove);
		
	}
    
          /**
           * Acts on the inherited beam field, not on a Beam argument.
           */
          public void removeBeam(boolean toRemove) {
        if (toRemove) {
            beam.removeBeam();
        }
    }

	/**
	 * Pushes a DeleteInsertInfo with action 7 and the beam keys onto
	 * CopyPasteMassDeleteInfo.undoStack1, which exists only after CopyPasteMassDeleteInfo has been
	 * constructed. A new entry clears the redo stack unless a redo is running, and performingRedo
	 * is then reset.
	 */
	@Override
	public void pushActionToStack(Integer mappingKey, boolean chordKeyTrue) throws NullPointerException {
		if (isUndoable) {
			DeleteInsertInfo info = new DeleteInsertInfo(7, key, notePositionInArray, mappingKey, chordKeyTrue);
			info.setBeamRecreate(this.beamRecreate);
			info.setFirstElementOfBeamKey(firstElementOfBeamKey);
			info.setLastElementOfBeamKey(lastElementOfBeamKey);
			info.setMiddleElementOfBeamKey(middleElementOfBeamKey);
                         CopyPasteMassDeleteInfo.undoStack1.push(info);
			if (!SVGApplication.performingRedo) {
                            CopyPasteMassDeleteInfo.redoStack.removeAllElements();
			}
			SVGApplication.performingRedo = false;
		}
	}
}
