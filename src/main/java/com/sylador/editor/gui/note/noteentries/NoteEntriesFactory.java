/*
 * Fills a row of seven shared note buttons with the icons and action commands of one musical key,
 * then lays them out on a shared panel. The key string given to the constructor is kept per
 * instance, but the seven buttons and the panel are public static fields assigned elsewhere, so
 * every instance reconfigures the same components. getNoteEntryPanel restyles the panel when one
 * exists, then picks one of 26 case-sensitive key branches. Each branch writes a normal, rollover
 * and pressed icon from the SVGApplication singleton and a note-name command into slots 1 to 7. It
 * then sizes, places and revalidates the buttons and returns the shared panel, or null for a null
 * key, the "--" key or a missing panel.
 */
package com.sylador.editor.gui.note.noteentries;

import com.sylador.editor.gui.SVGApplication;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class forms the note panel based on the key selected by user
 */
public class NoteEntriesFactory {

	/**
	 * Panel to hold the particular note buttons
	 */
	public static JPanel noteEntriesButtonPanel = null;
	
	/**
	 * These seven buttons are static, so every factory instance and every call reconfigures the
	 * same seven objects. The last call's key decides what all holders of the buttons see. Slot n
	 * holds the n-th note of the key's scale counted from the tonic, and is placed in grid column
	 * n - 1. None of them is created in this class, so all seven must be assigned before
	 * getNoteEntryPanel runs.
	 */
	public static JButton noteEntryButton1 = null;
	/**
	 * Slot 2, placed in grid column 1, holds in every branch the note one letter above the tonic,
	 * for example "D" under "C" and "E#" under "D#m".
	 */
	public static JButton noteEntryButton2 = null;
	/**
	 * Slot 3, in grid column 2, is where each major and minor pair with the same tonic differs
	 * first, for example "E" under "C" against "Eb" under "Cm".
	 */
	public static JButton noteEntryButton3 = null;
	/**
	 * Slot 4, in grid column 3, is five semitones above the tonic in every branch, for example
	 * "Bb" under "F", where a B natural would be six.
	 */
	public static JButton noteEntryButton4 = null;
	/**
	 * Slot 5, in grid column 4, holds the same command in both keys of each same-tonic pair
	 * present, for example "G" for both "C" and "Cm", and "F" for both "Bb" and "Bbm".
	 */
	public static JButton noteEntryButton5 = null;
	/**
	 * Slot 6, in grid column 5, is nine semitones above the tonic in the major branches and eight
	 * in the minor ones, for example "A" under "C" against "Ab" under "Cm".
	 */
	public static JButton noteEntryButton6 = null;
	/**
	 * Slot 7, in grid column 6, sits one semitone below the next tonic in every branch, which is
	 * why the minor branches carry a raised note here, such as "B" under "Cm" or "Cx" under "D#m".
	 */
	public static JButton noteEntryButton7 = null;

	/**
	 * Selected key whose note buttons should be created
	 */
	private String key=null;

	/**
	 * One Dimension object is handed to all seven setPreferredSize calls. Its 26 px width and 20
	 * px height are the figures behind the 182 px row width and the 20 px panel height worked out
	 * further down.
	 */
	private static final Dimension noteEntryBtnsDim = new Dimension(26,20);
	
	/**
	 * Constructs a new note panel factory without a selected key
	 */
	public NoteEntriesFactory(){
		
	}
	
	/**
	 * Constructs a new note panel factory
	 * @param key Selected key
	 */
	public NoteEntriesFactory(String key){
		// Stored exactly as given: it is not trimmed or case-folded, so "c" or "C " matches no
		// branch below.
		this.key = key;
	}
	
	/**
	 * Sets icons and action commands of the seven note buttons for the selected key
	 * and lays them out in the note panel.
	 * @return the note panel, or null when no key is defined
	 */
	public JPanel getNoteEntryPanel() {

		// A null key returns null at once, before any static button or the panel is touched. The
		// no-argument constructor leaves the key null, and no other code in this class sets it, so
		// such an instance always gets null here.
		if(key==null){
			// Returning here also keeps the key.equals calls below from running on a null key,
			// where they would throw a NullPointerException.
			return null;
		}

		// For "--" the panel is neither restyled nor refilled, no branch below matches, and the
		// method ends by returning null. The buttons keep whatever they last showed.
		if(key!=null&&!key.equals("--")&&noteEntriesButtonPanel!=null){
			// A fresh GridBagLayout is installed on every call, discarding the constraints held by
			// the previous one. This must happen before the adds further down, because each add
			// registers its constraints with whatever layout manager the panel holds at that
			// moment.
			noteEntriesButtonPanel.setLayout(new GridBagLayout());
			// The 220 × 20 size is sized to the button row worked out at the insets below. The 20
			// px height equals the button height.
			noteEntriesButtonPanel.setPreferredSize(new Dimension(220,20));
			// The panel is restyled before the key is matched. A key with no branch below
			// therefore still gets this size and background before the layout step reuses whatever
			// icons the buttons already had.
			noteEntriesButtonPanel.setBackground(new Color(255,206,99));
		}

		
		// Keys are matched with case-sensitive equals, one branch per supported spelling. Any
		// other non-null key except "--" matches no branch, so the buttons keep the icons and
		// action commands of whichever key was set before, yet the panel is still laid out and
		// returned below. A new key needs its own branch here.
		if(key.equals("C")){
			
			// C major: the seven natural notes from C. Each slot gets a normal, rollover and
			// pressed icon of the same note.
			noteEntryButton1.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			// Every icon is read from SVGApplication.getInstance() while this method runs. The
			// buttons therefore show whatever icon objects that instance holds when the key is
			// applied, not when the buttons were built.
			noteEntryButton2.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			// From C, the slots lie 0, 2, 4, 5, 7, 9 and 11 semitones up, which gives steps of 2,
			// 2, 1, 2, 2, 2 and 1 back to the next C. B in slot 7 is the 11.
			noteEntryButton7.setIcon(SVGApplication.getInstance().bNoteImgIcon);
	       
			// The action command is the note name spelled as it belongs to this key: "#" for
			// sharp, "b" for flat, "x" for double sharp (as in "Cx" and "Fx" further down).
			// Listeners read it from the ActionEvent, so the three icons set for a slot must show
			// the same note as its command.
			noteEntryButton1.setActionCommand("C");
			// Naturals are plain capital letters with no sign. The string "C" set on slot 1 here
			// is therefore the same string that slot 7 of "Db" and slot 5 of "F" receive.
			noteEntryButton2.setActionCommand("D");
			noteEntryButton3.setActionCommand("E");
			noteEntryButton4.setActionCommand("F");
			noteEntryButton5.setActionCommand("G");
			noteEntryButton6.setActionCommand("A");
			// All seven commands in this branch are one character long. Every later branch adds
			// "#", "b" or "x" to at least one of them.
			noteEntryButton7.setActionCommand("B");
			
	       
	       // Setting a rollover icon also turns rollover on for the button, so the hover image
	       // shows without a separate call.
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
	       // The rollover calls follow the slots in the same order as the normal icons, so the nth
	       // rollover line here pairs with the nth setIcon line above.
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);

	       // The pressed icon is shown while the button is held down. It must name the same note
	       // as the normal and rollover icons of that slot.
	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	       // Slot 7's pressed icon is set last in this branch. After this, all 21 icons and 7
	       // commands of the seven buttons belong to "C", and nothing from the previous key is
	       // left on them.
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
			
		} else if(key.equals("Cm")){
			
			// C minor with the seventh raised: Eb and Ab, but B natural rather than Bb.
			noteEntryButton1.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			// Slot 3 drops from E, 4 semitones above C, to Eb, 3 semitones above C. This is the
			// minor third that separates this branch from "C".
			noteEntryButton3.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			// With Ab at 8 semitones and B at 11, slots 6 and 7 are 3 semitones apart. Every other
			// neighbouring pair here is 1 or 2 apart: 2, 1, 2, 2, 1, 3 and then 1 back to C.
			noteEntryButton7.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			
			noteEntryButton1.setActionCommand("C");
			noteEntryButton2.setActionCommand("D");
			// A flat is written as a lowercase "b" after the letter. The command "Eb" is therefore
			// the same string as the key name "Eb" matched further down.
			noteEntryButton3.setActionCommand("Eb");
			noteEntryButton4.setActionCommand("F");
			noteEntryButton5.setActionCommand("G");
			noteEntryButton6.setActionCommand("Ab");
			// Only slots 3 and 6 differ from the "C" branch, "Eb" for "E" and "Ab" for "A". The
			// raised seventh keeps "B" the same in both.
			noteEntryButton7.setActionCommand("B");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
	       // The rollover icons for slots 3 and 6 are the flat variants, in step with the "Eb" and
	       // "Ab" commands set above.
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
	        
		} else if(key.equals("C#m")){
			
			// C# minor with the seventh raised. The seventh is written B# rather than C, so each
			// letter occurs once across the seven slots.
			noteEntryButton1.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			// From C#, the slots lie 0, 2, 3, 5, 7, 8 and 11 semitones up. This is the same
			// pattern as "Cm", shifted up by one semitone.
			noteEntryButton2.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().bsharpNoteImgIcon);
			
			// The commands begin with the sharp tonic "C#" even though the key name was "C#m". The
			// trailing "m" only selects this branch and never reaches a button.
			noteEntryButton1.setActionCommand("C#");
			noteEntryButton2.setActionCommand("D#");
			noteEntryButton3.setActionCommand("E");
			noteEntryButton4.setActionCommand("F#");
			noteEntryButton5.setActionCommand("G#");
			noteEntryButton6.setActionCommand("A");
			// "B#" is a B-letter name for a pitch one semitone below C#. Code that reads only the
			// first character of a command sees "B" here, not "C".
			noteEntryButton7.setActionCommand("B#");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       // Slot 7's rollover takes the B-sharp variant, as the normal icon does, so hovering
	       // does not show a C-letter name.
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().bsharpOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().bsharpDownNoteImgIcon);
	       
		} else if(key.equals("Db")){
			
			// Db major: five flats. The seventh slot is C natural.
			noteEntryButton1.setIcon(SVGApplication.getInstance().dbNoteImgIcon);
			// From Db, the 2, 2, 1, 2, 2, 2, 1 step pattern lands on F at 4 semitones and C at 11.
			// These are the only slots here without a flat.
			noteEntryButton2.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().gbNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			
			// Db sounds the same as C#, yet this branch spells every altered command with a flat
			// while "C#m" uses only sharps. Sharps and flats never mix within one branch.
			noteEntryButton1.setActionCommand("Db");
			noteEntryButton2.setActionCommand("Eb");
			noteEntryButton3.setActionCommand("F");
			noteEntryButton4.setActionCommand("Gb");
			noteEntryButton5.setActionCommand("Ab");
			noteEntryButton6.setActionCommand("Bb");
			// Five of the seven commands here end in "b": Db, Eb, Gb, Ab and Bb.
			noteEntryButton7.setActionCommand("C");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().dbOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().gbOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().dbDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().gbDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	        
		} else if(key.equals("D")){
			// D major: F# and C#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			// F# lies 4 semitones above D. A plain F would be 3 semitones above D, the minor third
			// that "Dm" uses in this slot.
			noteEntryButton3.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			// C# lies 11 semitones above D, one semitone below the next D.
			noteEntryButton7.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("D");
			noteEntryButton2.setActionCommand("E");
			noteEntryButton3.setActionCommand("F#");
			noteEntryButton4.setActionCommand("G");
			noteEntryButton5.setActionCommand("A");
			noteEntryButton6.setActionCommand("B");
			// Only slots 3 and 7 carry a sign in this branch, "F#" and "C#".
			noteEntryButton7.setActionCommand("C#");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
	        
		} else if(key.equals("Dm")){
			
			// D minor with the seventh raised: Bb in slot 6 and C# in slot 7.
			noteEntryButton1.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			// Bb lies 8 semitones above D. The 3-semitone step from Bb to C# in slot 7 is the same
			// gap traced for "Cm".
			noteEntryButton6.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("D");
			noteEntryButton2.setActionCommand("E");
			// A natural "F" in slot 3 is what separates this branch's commands from "D", where
			// slot 3 holds "F#".
			noteEntryButton3.setActionCommand("F");
			noteEntryButton4.setActionCommand("G");
			noteEntryButton5.setActionCommand("A");
			noteEntryButton6.setActionCommand("Bb");
			// This is the one branch that mixes a flat and a sharp, "Bb" and "C#". That happens
			// because the flat sixth and the raised seventh fall on different letters.
			noteEntryButton7.setActionCommand("C#");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);

	      noteEntryButton1.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	      noteEntryButton2.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	      noteEntryButton3.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	      noteEntryButton4.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	      noteEntryButton5.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	      noteEntryButton6.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
	      noteEntryButton7.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
	        
		} else if(key.equals("D#m")){

			// D# minor with the seventh raised to C double sharp ("Cx"). E# and Cx keep one letter
			// per slot instead of reusing F and D.
			noteEntryButton1.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			// From D#, the slots lie 0, 2, 3, 5, 7, 8 and 11 semitones up. That is why slot 2 is
			// E#, 2 semitones above D#, and not a plain E.
			noteEntryButton2.setIcon(SVGApplication.getInstance().esharpNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().asharpNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			// The double-sharp C lies 11 semitones above D#, so it sounds as D while keeping the C
			// letter in slot 7.
			noteEntryButton7.setIcon(SVGApplication.getInstance().cDoubleSharpNoteImgIcon);
						
			// This branch and "Ebm" hold the same pitches spelt differently, slot by slot: D#/Eb,
			// E#/F, F#/Gb, G#/Ab, A#/Bb, B/Cb, Cx/D.
			noteEntryButton1.setActionCommand("D#");
			noteEntryButton2.setActionCommand("E#");
			noteEntryButton3.setActionCommand("F#");
			noteEntryButton4.setActionCommand("G#");
			noteEntryButton5.setActionCommand("A#");
			noteEntryButton6.setActionCommand("B");
			noteEntryButton7.setActionCommand("Cx");
			
		    noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);
		    noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().esharpOverNoteImgIcon);
		    noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
		    noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
		    noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().asharpOverNoteImgIcon);
		    noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
		    // Slot 7's rollover is the double-sharp variant, matching the "Cx" command rather than
		    // a D.
		    noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().cDoubleSharpOverNoteImgIcon);

		   noteEntryButton1.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
		   noteEntryButton2.setPressedIcon(SVGApplication.getInstance().esharpDownNoteImgIcon);
		   noteEntryButton3.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
		   noteEntryButton4.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
		   noteEntryButton5.setPressedIcon(SVGApplication.getInstance().asharpDownNoteImgIcon);
		   noteEntryButton6.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
		   noteEntryButton7.setPressedIcon(SVGApplication.getInstance().cDoubleSharpDownNoteImgIcon);
	        
		} else if(key.equals("Eb")){
			
			// Eb major: Eb, Ab and Bb.
			noteEntryButton1.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			// From Eb, the major pattern gives 0, 2, 4, 5, 7, 9 and 11 semitones. The three flats
			// fall on slots 1, 4 and 5.
			noteEntryButton2.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().gNoteImgIcon);			
			noteEntryButton4.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			
			// These commands differ from "Ebm" in two slots only: slot 3 is "G" here and "Gb"
			// there, and slot 6 is "C" here and "Cb" there.
			noteEntryButton1.setActionCommand("Eb");
			noteEntryButton2.setActionCommand("F");
			noteEntryButton3.setActionCommand("G");
			noteEntryButton4.setActionCommand("Ab");
			noteEntryButton5.setActionCommand("Bb");
			noteEntryButton6.setActionCommand("C");
			// Slot 7 is "D", 11 semitones above Eb. The same "D" appears in slot 7 of "Ebm",
			// because that branch raises its seventh to the same pitch.
			noteEntryButton7.setActionCommand("D");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	       
		} else if(key.equals("Ebm")){
			
			// Eb minor with the seventh raised: Gb and Cb flattened, D natural in slot 7.
			noteEntryButton1.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().gbNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			// Cb lies 8 semitones above Eb. It is spelt with a C letter so that slot 6 keeps its
			// own letter after B-flat in slot 5.
			noteEntryButton6.setIcon(SVGApplication.getInstance().cbNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			
			noteEntryButton1.setActionCommand("Eb");
			noteEntryButton2.setActionCommand("F");
			// "Gb" in slot 3 lies 3 semitones above Eb. This is the minor third that separates
			// this branch from "Eb".
			noteEntryButton3.setActionCommand("Gb");
			noteEntryButton4.setActionCommand("Ab");
			noteEntryButton5.setActionCommand("Bb");
			noteEntryButton6.setActionCommand("Cb");
			// Six commands here end in "b". Only the raised seventh "D" has no sign.
			noteEntryButton7.setActionCommand("D");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().gbOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().cbOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().gbDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().cbDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	        
		} else if(key.equals("E")){
			
			// E major: F#, G#, C# and D#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			// Slots 1, 4 and 5 stay natural: E, A and B. The four sharps are on slots 2, 3, 6 and
			// 7.
			noteEntryButton2.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);		
			noteEntryButton4.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("E");
			noteEntryButton2.setActionCommand("F#");
			noteEntryButton3.setActionCommand("G#");
			noteEntryButton4.setActionCommand("A");
			noteEntryButton5.setActionCommand("B");
			noteEntryButton6.setActionCommand("C#");
			// D# lies 11 semitones above E, one semitone below the next E.
			noteEntryButton7.setActionCommand("D#");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
	       
		} else if(key.equals("Em")){
			
			// E minor with the seventh raised to D#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			// G lies 3 semitones above E, the minor third. The only sharps left in this branch are
			// F# in slot 2 and the raised D# in slot 7.
			noteEntryButton3.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			// C at 8 semitones and D# at 11 leave the 3-semitone step between slots 6 and 7.
			noteEntryButton7.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("E");
			noteEntryButton2.setActionCommand("F#");
			noteEntryButton3.setActionCommand("G");
			noteEntryButton4.setActionCommand("A");
			noteEntryButton5.setActionCommand("B");
			noteEntryButton6.setActionCommand("C");
			// Against "E", the commands differ in slots 3 and 6 only: "G" for "G#" and "C" for
			// "C#".
			noteEntryButton7.setActionCommand("D#");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
	        
		} else if(key.equals("F")){
			
			// F major: Bb is the only altered note.
			noteEntryButton1.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().aNoteImgIcon);			
			// Bb lies 5 semitones above F. A B natural would lie 6 semitones above and break the
			// 2, 2, 1 steps of the first four slots.
			noteEntryButton4.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			
			noteEntryButton1.setActionCommand("F");
			noteEntryButton2.setActionCommand("G");
			noteEntryButton3.setActionCommand("A");
			noteEntryButton4.setActionCommand("Bb");
			noteEntryButton5.setActionCommand("C");
			noteEntryButton6.setActionCommand("D");
			// Six of the seven commands here are single letters. "Bb" in slot 4 is the only
			// two-character one.
			noteEntryButton7.setActionCommand("E");
			
	       noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
	       noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
	       noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
	       noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
	       noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
	       noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
	       noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	        
		} else if(key.equals("Fm")){
			
			// F minor with the seventh raised: Ab, Bb and Db, with E natural in slot 7.
			noteEntryButton1.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			// Ab, Bb and Db are the flats this branch keeps. The seventh is raised to a natural E
			// rather than left as Eb.
			noteEntryButton3.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().dbNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			
			noteEntryButton1.setActionCommand("F");
			noteEntryButton2.setActionCommand("G");
			noteEntryButton3.setActionCommand("Ab");
			noteEntryButton4.setActionCommand("Bb");
			noteEntryButton5.setActionCommand("C");
			noteEntryButton6.setActionCommand("Db");
			// E lies 11 semitones above F, so it sits one semitone below the tonic, as slot 7 does
			// in every branch.
			noteEntryButton7.setActionCommand("E");
			
		     noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
		     noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
		     noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
		     noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
		     noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
		     noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().dbOverNoteImgIcon);
		     noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);

	       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
	       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
	       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
	       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().dbDownNoteImgIcon);
	       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
	        
		} else if(key.equals("F#")){
			
			// F# major: the seventh is written E# rather than F.
			noteEntryButton1.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			// Six sharps, with B in slot 4 the only natural. From F#, the slots lie 0, 2, 4, 5, 7,
			// 9 and 11 semitones up.
			noteEntryButton2.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().asharpNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().esharpNoteImgIcon);
			
			// These commands hold the same pitches as "Gb" spelt differently, slot by slot: F#/Gb,
			// G#/Ab, A#/Bb, B/Cb, C#/Db, D#/Eb, E#/F.
			noteEntryButton1.setActionCommand("F#");
			noteEntryButton2.setActionCommand("G#");
			noteEntryButton3.setActionCommand("A#");
			noteEntryButton4.setActionCommand("B");
			noteEntryButton5.setActionCommand("C#");
			noteEntryButton6.setActionCommand("D#");
			noteEntryButton7.setActionCommand("E#");
			
		     noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
		     noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
		     noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().asharpOverNoteImgIcon);
		     noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
		     noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
		     noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);
		     noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().esharpOverNoteImgIcon);

		    noteEntryButton1.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
		    noteEntryButton2.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
		    noteEntryButton3.setPressedIcon(SVGApplication.getInstance().asharpDownNoteImgIcon);
		    noteEntryButton4.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
		    noteEntryButton5.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
		    noteEntryButton6.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
		    noteEntryButton7.setPressedIcon(SVGApplication.getInstance().esharpDownNoteImgIcon);
	        
		} else if(key.equals("F#m")){
			
			
			// F# minor with the seventh raised to E#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			// A natural lies 3 semitones above F#. This is the difference from "F#", whose slot 3
			// holds A#.
			noteEntryButton3.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			// D at 8 semitones and E# at 11 leave the 3-semitone step between slots 6 and 7.
			noteEntryButton6.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().esharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("F#");
			noteEntryButton2.setActionCommand("G#");
			noteEntryButton3.setActionCommand("A");
			noteEntryButton4.setActionCommand("B");
			noteEntryButton5.setActionCommand("C#");
			noteEntryButton6.setActionCommand("D");
			// Against "F#", the commands differ in slots 3 and 6 only: "A" for "A#" and "D" for
			// "D#".
			noteEntryButton7.setActionCommand("E#");
			
		    noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
		    noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
		    noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
		    noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
		    noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
		    noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
		    noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().esharpOverNoteImgIcon);

		   noteEntryButton1.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
		   noteEntryButton2.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
		   noteEntryButton3.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
		   noteEntryButton4.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
		   noteEntryButton5.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
		   noteEntryButton6.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
		   noteEntryButton7.setPressedIcon(SVGApplication.getInstance().esharpDownNoteImgIcon);		   
	        
		} else if(key.equals("Gb")){
			
			// Gb major: the fourth is written Cb rather than B, keeping one letter per slot.
			noteEntryButton1.setIcon(SVGApplication.getInstance().gbNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().cbNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().dbNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			// F lies 11 semitones above Gb and is the only natural in this branch.
			noteEntryButton7.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			
			// Six of the seven commands end in "b". This branch and "F#" are the only major pair
			// here that name the same pitches two ways.
			noteEntryButton1.setActionCommand("Gb");
			noteEntryButton2.setActionCommand("Ab");
			noteEntryButton3.setActionCommand("Bb");
			noteEntryButton4.setActionCommand("Cb");
			noteEntryButton5.setActionCommand("Db");
			noteEntryButton6.setActionCommand("Eb");
			noteEntryButton7.setActionCommand("F");
			
			  noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().gbOverNoteImgIcon);
			  noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
			  noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
			  noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().cbOverNoteImgIcon);
			  noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().dbOverNoteImgIcon);
			  noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
			  // Slot 4's rollover is the C-flat variant, in step with the "Cb" command above.
			  noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);

			 noteEntryButton1.setPressedIcon(SVGApplication.getInstance().gbDownNoteImgIcon);
			 noteEntryButton2.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
			 noteEntryButton3.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
			 noteEntryButton4.setPressedIcon(SVGApplication.getInstance().cbDownNoteImgIcon);
			 noteEntryButton5.setPressedIcon(SVGApplication.getInstance().dbDownNoteImgIcon);
			 noteEntryButton6.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
			 noteEntryButton7.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
	        
		} else if(key.equals("G")){
			
			// G major: F# is the only altered note.
			noteEntryButton1.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().bNoteImgIcon);			
			noteEntryButton4.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			// F# lies 11 semitones above G. An F natural would lie 10 semitones above and not be
			// one semitone below the tonic.
			noteEntryButton7.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("G");
			noteEntryButton2.setActionCommand("A");
			noteEntryButton3.setActionCommand("B");
			noteEntryButton4.setActionCommand("C");
			noteEntryButton5.setActionCommand("D");
			noteEntryButton6.setActionCommand("E");
			// Only slot 7 carries a sign here, which makes this the sharp counterpart of "F",
			// where only slot 4 does.
			noteEntryButton7.setActionCommand("F#");
			
		     noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
		     noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
		     noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
		     noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
		     noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
		     noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
		     noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);

		     noteEntryButton1.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
		     noteEntryButton2.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
		     noteEntryButton3.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
		     noteEntryButton4.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
		     noteEntryButton5.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
		     noteEntryButton6.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
		     noteEntryButton7.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
	        
		} else if(key.equals("Gm")){
			
			// G minor with the seventh raised: Bb and Eb, with F# in slot 7.
			noteEntryButton1.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			// Bb lies 3 semitones above G, the minor third. Eb in slot 6 lies at 8 semitones.
			noteEntryButton3.setIcon(SVGApplication.getInstance().bbNoteImgIcon);			
			noteEntryButton4.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
						
			noteEntryButton1.setActionCommand("G");
			noteEntryButton2.setActionCommand("A");
			noteEntryButton3.setActionCommand("Bb");
			noteEntryButton4.setActionCommand("C");
			noteEntryButton5.setActionCommand("D");
			noteEntryButton6.setActionCommand("Eb");
			// Like "Dm", this branch mixes flats with the sharp seventh "F#", because the flat
			// notes and the raised seventh fall on different letters.
			noteEntryButton7.setActionCommand("F#");
			
		     noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
		     noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
		     noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
		     noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
		     noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
		     noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
		     noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);

		     noteEntryButton1.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
		     noteEntryButton2.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
		     noteEntryButton3.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
		     noteEntryButton4.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
		     noteEntryButton5.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
		     noteEntryButton6.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
		     noteEntryButton7.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);

		} else if(key.equals("G#m")){
			
			// G# minor with the seventh raised to F double sharp ("Fx").
			noteEntryButton1.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().asharpNoteImgIcon);
			// B natural lies 3 semitones above G#, which gives the minor third.
			noteEntryButton3.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			// The double-sharp F lies 11 semitones above G#, so it sounds as G while keeping the F
			// letter in slot 7.
			noteEntryButton7.setIcon(SVGApplication.getInstance().fDoubleSharpNoteImgIcon);
			
			// Every command here except "B" and "E" carries a sign, and slot 7 carries the
			// two-step "x".
			noteEntryButton1.setActionCommand("G#");
			noteEntryButton2.setActionCommand("A#");
			noteEntryButton3.setActionCommand("B");
			noteEntryButton4.setActionCommand("C#");
			noteEntryButton5.setActionCommand("D#");
			noteEntryButton6.setActionCommand("E");
			noteEntryButton7.setActionCommand("Fx");
			
		    noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
		    noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().asharpOverNoteImgIcon);
		    noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
		    noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
		    noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);
		    noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
		    noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().fDoubleSharpOverNoteImgIcon);

		   noteEntryButton1.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
		   noteEntryButton2.setPressedIcon(SVGApplication.getInstance().asharpDownNoteImgIcon);
		   noteEntryButton3.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
		   noteEntryButton4.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
		   noteEntryButton5.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
		   noteEntryButton6.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
		   noteEntryButton7.setPressedIcon(SVGApplication.getInstance().fDoubleSharpDownNoteImgIcon);
	    
		} else if(key.equals("Ab")){
			
			// Ab major: Ab, Bb, Db and Eb.
			noteEntryButton1.setIcon(SVGApplication.getInstance().abNoteImgIcon);
			// Four flats, on slots 1, 2, 4 and 5. C, F and G stay natural.
			noteEntryButton2.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().dbNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			
			noteEntryButton1.setActionCommand("Ab");
			noteEntryButton2.setActionCommand("Bb");
			noteEntryButton3.setActionCommand("C");
			noteEntryButton4.setActionCommand("Db");
			noteEntryButton5.setActionCommand("Eb");
			noteEntryButton6.setActionCommand("F");
			// From Ab, the major pattern puts C at 4 semitones, F at 9 and G at 11.
			noteEntryButton7.setActionCommand("G");
			
			 noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().abOverNoteImgIcon);
			 noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
			 noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
			 noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().dbOverNoteImgIcon);
			 noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
			 noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
			 noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);

			noteEntryButton1.setPressedIcon(SVGApplication.getInstance().abDownNoteImgIcon);
			noteEntryButton2.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
			noteEntryButton3.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
			noteEntryButton4.setPressedIcon(SVGApplication.getInstance().dbDownNoteImgIcon);
			noteEntryButton5.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
			noteEntryButton6.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
			noteEntryButton7.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
	        
		} else if(key.equals("A")){
			
			// A major: C#, F# and G#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			// C# lies 4 semitones above A, the major third. "Am" holds C at 3 semitones in this
			// slot.
			noteEntryButton3.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("A");
			noteEntryButton2.setActionCommand("B");
			noteEntryButton3.setActionCommand("C#");
			noteEntryButton4.setActionCommand("D");
			noteEntryButton5.setActionCommand("E");
			noteEntryButton6.setActionCommand("F#");
			// Three commands carry "#" here: "C#", "F#" and "G#".
			noteEntryButton7.setActionCommand("G#");
			
			noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
			noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
			noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
			noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
			noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
			noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
			noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);

			noteEntryButton1.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
			noteEntryButton2.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
			noteEntryButton3.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
			noteEntryButton4.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
			noteEntryButton5.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
			noteEntryButton6.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
			noteEntryButton7.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
	        
		} else if(key.equals("Am")){
			
			// A minor with the seventh raised to G#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			// Every slot but the seventh is natural. The letters match "C" with G raised to G#.
			noteEntryButton3.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			// G# lies 11 semitones above A. F at 8 semitones leaves the 3-semitone step to this
			// slot.
			noteEntryButton7.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			
			noteEntryButton1.setActionCommand("A");
			noteEntryButton2.setActionCommand("B");
			noteEntryButton3.setActionCommand("C");
			noteEntryButton4.setActionCommand("D");
			noteEntryButton5.setActionCommand("E");
			noteEntryButton6.setActionCommand("F");
			noteEntryButton7.setActionCommand("G#");
			
			noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);
			noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
			noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
			noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
			noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
			noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
			noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);

			noteEntryButton1.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
			noteEntryButton2.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
			noteEntryButton3.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
			noteEntryButton4.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
			noteEntryButton5.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
			noteEntryButton6.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
			noteEntryButton7.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
	        
		} else if(key.equals("Bb")){
			
			// Bb major: Bb and Eb.
			noteEntryButton1.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			// Two flats, on slots 1 and 4. From Bb, the slots lie 0, 2, 4, 5, 7, 9 and 11
			// semitones up.
			noteEntryButton2.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().aNoteImgIcon);
						
			noteEntryButton1.setActionCommand("Bb");
			noteEntryButton2.setActionCommand("C");
			noteEntryButton3.setActionCommand("D");
			noteEntryButton4.setActionCommand("Eb");
			noteEntryButton5.setActionCommand("F");
			noteEntryButton6.setActionCommand("G");
			// "A" in slot 7 lies 11 semitones above Bb. "Bbm" keeps the same "A" as its raised
			// seventh.
			noteEntryButton7.setActionCommand("A");
			
           noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
           noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
           noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
           noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
           noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
           noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
           noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);

           noteEntryButton1.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
           noteEntryButton2.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
           noteEntryButton3.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
           noteEntryButton4.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
           noteEntryButton5.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
           noteEntryButton6.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
           noteEntryButton7.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);

		} else if(key.equals("Bbm")){
			
			// Bb minor with the seventh raised: Db and Gb, with A natural in slot 7.
			noteEntryButton1.setIcon(SVGApplication.getInstance().bbNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().cNoteImgIcon);
			// Db lies 3 semitones above Bb and Gb lies 8. A natural in slot 7 lies at 11.
			noteEntryButton3.setIcon(SVGApplication.getInstance().dbNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().ebNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().fNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().gbNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().aNoteImgIcon);
			
			// Four commands end in "b" here: Bb, Db, Eb and Gb. The raised seventh removes the
			// flat from A.
			noteEntryButton1.setActionCommand("Bb");
			noteEntryButton2.setActionCommand("C");
			noteEntryButton3.setActionCommand("Db");
			noteEntryButton4.setActionCommand("Eb");
			noteEntryButton5.setActionCommand("F");
			noteEntryButton6.setActionCommand("Gb");
			noteEntryButton7.setActionCommand("A");
			
          noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().bbOverNoteImgIcon);
          noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().cOverNoteImgIcon);
          noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().dbOverNoteImgIcon);
          noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().ebOverNoteImgIcon);
          noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().fOverNoteImgIcon);
          noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().gbOverNoteImgIcon);
          noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().aOverNoteImgIcon);

       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().bbDownNoteImgIcon);
       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().cDownNoteImgIcon);
       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().dbDownNoteImgIcon);
       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().ebDownNoteImgIcon);
       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().fDownNoteImgIcon);
       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().gbDownNoteImgIcon);
       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().aDownNoteImgIcon);
	        
		} else if(key.equals("B")){
			
			// B major: five sharps, ending on A#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			// C, D, F, G and A are sharpened in this branch. B and E stay natural.
			noteEntryButton2.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			noteEntryButton3.setIcon(SVGApplication.getInstance().dsharpNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().gsharpNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().asharpNoteImgIcon);
						
			// The tonic command "B" is a natural. Because equals compares whole strings, the key
			// names "B", "Bb", "Bm" and "Bbm" each reach their own branch.
			noteEntryButton1.setActionCommand("B");
			noteEntryButton2.setActionCommand("C#");
			noteEntryButton3.setActionCommand("D#");
			noteEntryButton4.setActionCommand("E");
			noteEntryButton5.setActionCommand("F#");
			noteEntryButton6.setActionCommand("G#");
			noteEntryButton7.setActionCommand("A#");
			
			noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
			noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
			noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().dsharpOverNoteImgIcon);
			noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
			noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
			noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().gsharpOverNoteImgIcon);
			noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().asharpOverNoteImgIcon);

			noteEntryButton1.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
			noteEntryButton2.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
			noteEntryButton3.setPressedIcon(SVGApplication.getInstance().dsharpDownNoteImgIcon);
			noteEntryButton4.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
			noteEntryButton5.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
			noteEntryButton6.setPressedIcon(SVGApplication.getInstance().gsharpDownNoteImgIcon);
			noteEntryButton7.setPressedIcon(SVGApplication.getInstance().asharpDownNoteImgIcon);
	        
		} else if(key.equals("Bm")){
			
			// B minor with the seventh raised to A#.
			noteEntryButton1.setIcon(SVGApplication.getInstance().bNoteImgIcon);
			noteEntryButton2.setIcon(SVGApplication.getInstance().csharpNoteImgIcon);
			// D lies 3 semitones above B, the minor third. G in slot 6 lies at 8 and A# at 11,
			// which leaves a 3-semitone step.
			noteEntryButton3.setIcon(SVGApplication.getInstance().dNoteImgIcon);
			noteEntryButton4.setIcon(SVGApplication.getInstance().eNoteImgIcon);
			noteEntryButton5.setIcon(SVGApplication.getInstance().fsharpNoteImgIcon);
			noteEntryButton6.setIcon(SVGApplication.getInstance().gNoteImgIcon);
			noteEntryButton7.setIcon(SVGApplication.getInstance().asharpNoteImgIcon);
						
			noteEntryButton1.setActionCommand("B");
			noteEntryButton2.setActionCommand("C#");
			noteEntryButton3.setActionCommand("D");
			noteEntryButton4.setActionCommand("E");
			noteEntryButton5.setActionCommand("F#");
			noteEntryButton6.setActionCommand("G");
			// Against "B", the commands differ in slots 3 and 6 only: "D" for "D#" and "G" for
			// "G#".
			noteEntryButton7.setActionCommand("A#");
			
          noteEntryButton1.setRolloverIcon(SVGApplication.getInstance().bOverNoteImgIcon);
          noteEntryButton2.setRolloverIcon(SVGApplication.getInstance().csharpOverNoteImgIcon);
          noteEntryButton3.setRolloverIcon(SVGApplication.getInstance().dOverNoteImgIcon);
          noteEntryButton4.setRolloverIcon(SVGApplication.getInstance().eOverNoteImgIcon);
          noteEntryButton5.setRolloverIcon(SVGApplication.getInstance().fsharpOverNoteImgIcon);
          noteEntryButton6.setRolloverIcon(SVGApplication.getInstance().gOverNoteImgIcon);
          noteEntryButton7.setRolloverIcon(SVGApplication.getInstance().asharpOverNoteImgIcon);

       noteEntryButton1.setPressedIcon(SVGApplication.getInstance().bDownNoteImgIcon);
       noteEntryButton2.setPressedIcon(SVGApplication.getInstance().csharpDownNoteImgIcon);
       noteEntryButton3.setPressedIcon(SVGApplication.getInstance().dDownNoteImgIcon);
       noteEntryButton4.setPressedIcon(SVGApplication.getInstance().eDownNoteImgIcon);
       noteEntryButton5.setPressedIcon(SVGApplication.getInstance().fsharpDownNoteImgIcon);
       noteEntryButton6.setPressedIcon(SVGApplication.getInstance().gDownNoteImgIcon);
       noteEntryButton7.setPressedIcon(SVGApplication.getInstance().asharpDownNoteImgIcon);
	        
		}
		
		
		// The key cannot be null here, since a null key returned at the top. The test that decides
		// this block is the comparison with "--".
		if(key!=null&&!key.equals("--")){
			
			
			// Buttons are sized, placed and the panel returned only when the static panel exists.
			// Otherwise control falls through to the final return of null.
			if(noteEntriesButtonPanel!=null){
			
			// Every button gets the same fixed 26 × 20 preferred size, whatever icon the key gave
			// it, so the row width does not change from key to key.
			noteEntryButton1.setPreferredSize(noteEntryBtnsDim);
			// GridBagLayout lays out from these preferred sizes while the panel is wide enough,
			// and uses the components' minimum sizes when it is not.
			noteEntryButton2.setPreferredSize(noteEntryBtnsDim);
			noteEntryButton3.setPreferredSize(noteEntryBtnsDim);
			noteEntryButton4.setPreferredSize(noteEntryBtnsDim);
			noteEntryButton5.setPreferredSize(noteEntryBtnsDim);
			noteEntryButton6.setPreferredSize(noteEntryBtnsDim);
			noteEntryButton7.setPreferredSize(noteEntryBtnsDim);
			

			// The hand cursor is set again on every call. Setting it twice has no further effect.
			noteEntryButton1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			// Cursor.getPredefinedCursor hands back a cached cursor for each predefined type, so
			// these seven calls reuse one cursor object.
			noteEntryButton2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			noteEntryButton3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			noteEntryButton4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			noteEntryButton5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			noteEntryButton6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			noteEntryButton7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
		 
			 // A new constraints object per call starts from GridBagLayout defaults, so no
			 // settings carry over from an earlier call.
			 GridBagConstraints constraints = new GridBagConstraints();
			 // WEST only places each button within its own cell. With every weightx left at 0, the
			 // buttons keep their packed spacing and any spare panel width is not spread between
			 // them.
			 constraints.anchor = GridBagConstraints.WEST;
				 
			 // gridy is left at its default. Since each button gets its own column in the freshly
			 // installed layout, all seven end up in one row.
			 constraints.gridx = 0;
			 // The first button's negative left inset pulls it 2 px past the left edge of its
			 // cell, and its 3 px right inset sets the gap to the second button. With seven 26 px
			 // buttons, the row is 7 × 26 = 182 px. The insets add -2 + 3 = 1 px for the first
			 // button and 6 × 3 = 18 px for the rest, giving 201 px. That fits inside the 220 px
			 // preferred panel width.
			 constraints.insets = new Insets(0, -2, 0, 3);
			 // Button 1 goes into column 0 with the negative left inset. The later buttons take
			 // the 3 px right gap only.
			 noteEntriesButtonPanel.add(noteEntryButton1,constraints);
			 constraints.gridx = 1;
			 // The same Insets object now stays in the constraints for buttons 2 to 7.
			 // GridBagLayout copies the constraints on each add, so changing gridx between adds
			 // does not move buttons already added.
			 constraints.insets = new Insets(0, 0, 0, 3);
			 // From here gridx rises by one before each add. Button n therefore lands in column n
			 // - 1, the column given for each slot field.
			 noteEntriesButtonPanel.add(noteEntryButton2,constraints);
			 constraints.gridx = 2;
			 noteEntriesButtonPanel.add(noteEntryButton3,constraints);
			 constraints.gridx = 3;
			 noteEntriesButtonPanel.add(noteEntryButton4,constraints);
			 constraints.gridx = 4;
			 noteEntriesButtonPanel.add(noteEntryButton5,constraints);
			 constraints.gridx = 5;
			 noteEntriesButtonPanel.add(noteEntryButton6,constraints);
			 constraints.gridx = 6;
			 // Column 6 is the last one. With gridwidth left at its default of one cell, the grid
			 // ends up seven columns wide and one row high.
			 noteEntriesButtonPanel.add(noteEntryButton7,constraints);
			 
			 // Revalidation marks the panel for a new layout after the buttons were re-added. Like
			 // all Swing changes here, this method is meant to run on the event dispatch thread.
			 noteEntriesButtonPanel.revalidate();
			 
				
			 // Each button is revalidated as well, after its icons were replaced above.
			 noteEntryButton1.revalidate();
			 // These revalidate calls only queue layout work. Nothing is repainted until the event
			 // dispatch thread processes the invalid components.
			 noteEntryButton2.revalidate();
			 noteEntryButton3.revalidate();
			 noteEntryButton4.revalidate();
			 noteEntryButton5.revalidate();
			 noteEntryButton6.revalidate();
			 noteEntryButton7.revalidate();
			 // The same static panel is returned on every successful call, so callers all share
			 // one instance. Adding a button that is already a child moves it rather than
			 // duplicating it, so repeated calls leave exactly seven buttons in the row.
			 return noteEntriesButtonPanel;
			}
		}
		
		
		// Reached for the "--" key and whenever the static panel is null. Callers must therefore
		// handle a null result as well as the null-key case above.
		return null;
	}
}
