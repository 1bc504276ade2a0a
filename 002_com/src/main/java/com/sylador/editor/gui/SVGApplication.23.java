package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.NoteInformation;
import com.sylador.editor.gui.note.deleteinsert.DeleteInsertAction;
import com.sylador.editor.gui.score.RemoveChordInfo;
import com.sylador.editor.util.ExtensionFileFilter;
import com.sylador.editor.util.GrantAllFilePermissions;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Comparator;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import org.apache.batik.dom.util.DOMUtilities;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication   {

	public static boolean runningFromApplet = false;
	public static JMenuItem saveItem = new JMenuItem("Save (to Disk)");
	private FileFilter fileFilter = new ExtensionFileFilter(
			"HaB", new String[] { "HaB"
			});
	public static Document document = null;

	public static JSVGCanvas svgCanvas = null;
	public static JPanel mainPanel = null;
	public static boolean ISDEBUG = true ;
	private javax.swing.Timer mousePressedTimer = null ;
	public String autoSaveFilePath = "" ;
	private JCheckBox autoSaveCheckBox = new JCheckBox("Enable auto-saving");
	public static Image deleteInsertButtonUpImage = null ;
	private ImageIcon deleteInsertIcon = new ImageIcon() ;
	public static Image undoButtonUpImage = null ;
	private ImageIcon undoIcon = new ImageIcon() ;
	private JButton undoButton = null ;
	public static Image redoButtonUpImage = null ;
	private ImageIcon redoIcon = new ImageIcon() ;
	private JButton redoButton = null ;
	public static Image shorterButtonUpImage = null ;
	private ImageIcon shorterIcon = new ImageIcon() ;
	public static Image longerButtonUpImage = null ;
	private ImageIcon longerIcon = new ImageIcon() ;
	public static Image insertTripletButtonUpImage = null ;
	public static Image removeTripletButtonUpImage = null ;
	private ImageIcon insertTripletImageIcon = new ImageIcon() ;
	private ImageIcon removeTripletImageIcon = new ImageIcon() ;
	public JButton deleteInsertNoteButton = null ;
	private JButton insertTripletButton = null ;
	private JButton removeTripletButton = null ;
	private JButton longerNoteLengthButton = null ;
	private JButton shorterNoteLengthButton = null ;
	public static Image tieUntieButtonUpImage = null ;
	private ImageIcon tieUntieIcon = new ImageIcon() ;
	private JButton tieUntieButton = new JButton("Tie/UnTie") ;
	public static Image upNudgeButtonUpImage = null ;
	public static Image downNudgeButtonUpImage = null ;
	private ImageIcon upNudgeImageIcon = new ImageIcon() ;
	private ImageIcon downNudgeImageIcon = new ImageIcon() ;
	private JButton upNudgeButton = null ;
	private JButton downNudgeButton = null ;

	private boolean midiOn = false ;
	public String currentKeySignature = null ;

	private JButton endButton = new JButton();
	public static Image endButtonUpImage = null ;
	ImageIcon endButtonImageIcon = new ImageIcon() ;

	private JButton goToButton = new JButton();
	public static Image gotoUpImage = null ;
	private ImageIcon gotoImageIcon = new ImageIcon() ;
	private JButton homeButton = new JButton();
	public static Image homeButtonUpImage = null ;
	private ImageIcon homeButtonImageIcon = new ImageIcon() ;
	private JButton deleteInsertChordButton = null ;
	public static Image deleteInsertChordButtonUpImage = null ;
	private ImageIcon deleteInsertChordImageIcon = new ImageIcon() ;
	public static Image upDirectionButtonUpImage = null ;
	public static Image rightDirectionButtonUpImage = null ;
	public static Image downDirectionButtonUpImage = null ;
	public static Image leftDirectionButtonUpImage = null ;
	public static Image playNoteOrChordButtonUpImage = null ;
	private ImageIcon upDirectionImageIcon = new ImageIcon() ;
	private ImageIcon rightDirectionImageIcon = new ImageIcon() ;
	private ImageIcon downDirectionImageIcon = new ImageIcon() ;
	private ImageIcon leftDirectionImageIcon = new ImageIcon() ;
	private ImageIcon playNoteOrChordImageIcon = new ImageIcon() ;
	public JButton upDirectionButton = new JButton();
	public JButton rightDirectionButton = new JButton();
	public JButton downDirectionButton = new JButton();
	public JButton leftDirectionButton = new JButton();
	public JButton playNoteOrChordButton = new JButton();
	public static Image addBarButtonUpImage = null ;
	private ImageIcon addEmptyBarIcon = new ImageIcon() ;
	public JButton addEmptyBarButton = null ;
	private ImageIcon addChordIcon = new ImageIcon() ;
	public JButton addNewChordButton = null ;
	public static Image addChordButtonUpImage = null ;
	private ImageIcon goToNextBarImageIcon = new ImageIcon() ;
	private ImageIcon goToPrevBarImageIcon = new ImageIcon() ;
	public static Image goToNextBarButtonUpImage = null ;
	public static Image goToPrevBarButtonUpImage = null ;
	private JButton goToNextBarButton = new JButton() ;
	private JButton goToPrevBarButton = new JButton() ;

	public static CustomizedStack undoStack = null ;

	public static boolean ascending = true ;
	/**
	 * Timer task that writes a backup copy of the score document. It does nothing unless saving is
	 * enabled and the auto-save box is ticked.
	 */
	class AutoSaveThread extends java.util.TimerTask {
		public void run() {
			if(saveItem.isEnabled() && autoSaveCheckBox.isSelected()) {
				// The filter description doubles as the file extension, so an autoSaveFilePath of
				// "/tmp" gives "/tmp/autosaved_backup.HaB".
				String fn = autoSaveFilePath + "/autosaved_backup." + fileFilter.getDescription() ;
				if (fn != null) {
					if(document != null) {
						// The "square" element is taken out before writing so that it is not
						// stored in the backup file.
						Element e = document.getElementById("square") ;
						try {
							// If "square" is not a child of "g", the DOMException is ignored and
							// the save still goes ahead.
							document.getElementById("g").removeChild(e);
						}
						catch(DOMException domEx1) {}

						try {
							applyFilesettings() ;
							new GrantAllFilePermissions(fn).permitAllFilePermission();
                            BufferedWriter br = new BufferedWriter(new FileWriter(fn));

							DOMUtilities.writeDocument(document, br) ;
							br.close();
						} catch (IOException fnf) {

							JOptionPane.showMessageDialog(mainPanel, "Error occured in saving the file");
							fnf.printStackTrace();
							if(ISDEBUG) {
								// The logger is only used when not running as an applet.
								if(!runningFromApplet)  getLogger().error(fnf.getMessage(),fnf);
							}
						}
						// This runs after the write whether it succeeded or failed, so the removed
						// element is put back in both cases.
						restoreRemovedStuffAfterSavingFile(e) ;
					}
				}
			}
		}
	}

	/**
	 * Removes every note of the selected chord one at a time and pushes an undo record for each
	 * note before it goes. Both key-signature maps need an entry for currentKeySignature. The
	 * chord-referral array must also be at least as long as the chord.
	 */
	class RemoveChordThread implements Runnable {

		public void run() {
			Element element = Note.getSelectedObject();
			Note returnedNote = Note.getKeyAndPositionInArray(element) ;
			Integer key = returnedNote.key ;
			int notePositionInArray = returnedNote.notePositionInArray ;
			String oldSymbol = null ;
			int[] noteDirectionArray = (int[]) NoteInformation._MAP_DEFAULT_CHORD_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature) ;
			int[] sequenceForNudging = (int[]) NoteInformation._MAP_DEDFAULT_NUGDING_SEQUENCE_REFERRAL_FOR_KEYSIGNATURE.get(currentKeySignature) ;
			String currentNote = "" ;
			Object[] objectArray = Note.getChordByKey(key) ;
			boolean isEmptyChord = Note.isSelectedChordEmpty(objectArray) ;
			// An empty chord is left untouched, and nothing is pushed onto the undo stack.
			if(isEmptyChord) return ;
			else {
				// remove each note of the chord
				for(int j = 0; j < objectArray.length; j++) {
					Element noteElement = (Element)objectArray[j] ;
					Note n = Note.getKeyAndPositionInArray(noteElement) ;
					int notePositionInChord = j ;
					Integer keyFromNoteObject = n.key ;
					int keyInt = keyFromNoteObject.intValue() ;
					String noteLetter = null ;
					int directionIndex = noteDirectionArray[j] ;
					// The nudging sequence maps a direction to its depth. The pair is recorded on
					// the element as "direction:depth", for example "2:0".
					int depthIndex = sequenceForNudging[directionIndex] ;
					noteElement.setAttributeNS(null,"description-index", directionIndex+":" + depthIndex);
					int notePosition = NoteInformation.NOTEPOSITION[directionIndex][depthIndex] ;
					RemoveChordInfo info = new RemoveChordInfo(
							12,
							key, notePositionInArray,
							noteElement.getAttributeNS(null, "noteLetter"));
					// The record is pushed before the note is removed, so undoStack must already
					// be set up.
					undoStack.push(info) ;
					// Keeps the removal silent. The same false flag is passed to
					// DeleteInsertAction below.
					midiOn = false ;
					//simulate a click for removing
					handleNotePositioning(keyFromNoteObject, notePositionInChord, notePosition) ;
					Element keyElement = null ;
					if(document != null) {
						keyElement = document.getElementById("square");
						if(keyElement!= null) {
							// The DOM is only changed while the canvas update manager is running.
							// Otherwise only the simulated positioning click takes effect.
							if(svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
								Note removedNote = Note.getKeyAndPositionInArray(noteElement) ;
								Integer removedKey = removedNote.key ;
								int removedPositionInArray = removedNote.notePositionInArray ;
                                boolean insertFlag = false;
								// Rest elements are never passed to DeleteInsertAction.
								if(!ClassName.isRest(noteElement)){
									DeleteInsertAction dIA = new DeleteInsertAction(removedKey, removedPositionInArray, insertFlag, midiOn) ;
									dIA.run() ;
								}
							}
						}
					}

				}
			}
		}
	}
	/**
	 * Only mouseExited does any work; the other events are ignored.
	 */
	class ButtonMouseAdapter implements MouseListener {

		public void mouseClicked(MouseEvent e) {}

		public void mousePressed(MouseEvent e) {}

		public void mouseReleased(MouseEvent e) {}

		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {
			// Stops the press timer so it does not keep firing once the pointer leaves the button.
			if(mousePressedTimer != null) {
				mousePressedTimer.stop();
			}

			// Puts the exited button's icon back to its up image. A source that matches none of
			// these buttons is ignored.
			if(e.getSource() == addEmptyBarButton) {
				addEmptyBarIcon.setImage(addBarButtonUpImage) ;
			} else if (e.getSource() == addNewChordButton) {
				addChordIcon.setImage(addChordButtonUpImage);
			} else if (e.getSource() == shorterNoteLengthButton) {
				shorterIcon.setImage(shorterButtonUpImage) ;
			} else if (e.getSource() == longerNoteLengthButton) {
				longerIcon.setImage(longerButtonUpImage);
			} else if (e.getSource() == insertTripletButton) {
				insertTripletImageIcon.setImage(insertTripletButtonUpImage) ;
			} else if (e.getSource() == removeTripletButton) {
				removeTripletImageIcon.setImage(removeTripletButtonUpImage);
			} else if (e.getSource() == deleteInsertNoteButton) {
				deleteInsertIcon.setImage(deleteInsertButtonUpImage);
			} else if (e.getSource() == deleteInsertChordButton) {
				deleteInsertChordImageIcon.setImage(deleteInsertChordButtonUpImage) ;
			} else if (e.getSource() == tieUntieButton) {
				tieUntieIcon.setImage(tieUntieButtonUpImage);
			} else if (e.getSource() == upNudgeButton) {
				upNudgeImageIcon.setImage(upNudgeButtonUpImage);
			} else if (e.getSource() == downNudgeButton) {
				downNudgeImageIcon.setImage(downNudgeButtonUpImage);
			} else if (e.getSource() == undoButton) {
				undoIcon.setImage(undoButtonUpImage);
			} else if (e.getSource() == redoButton) {
				redoIcon.setImage(redoButtonUpImage);
			} else if (e.getSource() == goToButton) {
				gotoImageIcon.setImage(gotoUpImage) ;
			} else if (e.getSource() == homeButton) {
				homeButtonImageIcon.setImage(homeButtonUpImage);
			} else if (e.getSource() == endButton) {
				endButtonImageIcon.setImage(endButtonUpImage);
			} else if (e.getSource() == goToNextBarButton) {
				goToNextBarImageIcon.setImage(goToNextBarButtonUpImage);
			} else if (e.getSource() == goToPrevBarButton) {
				goToPrevBarImageIcon.setImage(goToPrevBarButtonUpImage) ;
			} else if (e.getSource() == upDirectionButton) {
				upDirectionImageIcon.setImage(upDirectionButtonUpImage);
			} else if (e.getSource() == rightDirectionButton) {
				rightDirectionImageIcon.setImage(rightDirectionButtonUpImage);
			} else if (e.getSource() == downDirectionButton) {
				downDirectionImageIcon.setImage(downDirectionButtonUpImage);
			} else if (e.getSource() == leftDirectionButton) {
				leftDirectionImageIcon.setImage(leftDirectionButtonUpImage);
			} else if (e.getSource() == playNoteOrChordButton) {
				playNoteOrChordImageIcon.setImage(playNoteOrChordButtonUpImage);
			}
		}

	}


	/**
	 * Orders rows, which must be Vectors, by their value in column colIndex. Every row needs at
	 * least colIndex + 1 entries.
	 */
	public class ColumnSorter implements Comparator {
		int colIndex;

			/**
			 * This field shadows the outer static ascending, and only this field is read in
			 * compare.
			 */
			boolean ascending;



		ColumnSorter(int colIndex, boolean ascending) {
			this.colIndex = colIndex;
			this.ascending = ascending;
		}

		public int compare(Object a, Object b) {
			Vector v1 = (Vector) a;
			Vector v2 = (Vector) b;
			Object o1 = v1.get(colIndex);
			Object o2 = v2.get(colIndex);



			// Treat empty strings like nulls
			if (o1 instanceof String && ((String) o1).length() == 0) {
				o1 = null;
			}
			if (o2 instanceof String && ((String) o2).length() == 0) {
				o2 = null;
			}

			// Sort nulls so they appear last, regardless
			// of sort order

			if (o1 == null && o2 == null) {
				return 0;
			} else if (o1 == null) {
				return 1;
			} else if (o2 == null) {
				return -1;
			} else if (o1 instanceof Comparable) {
				if (ascending) {
					return ((Comparable) o1).compareTo(o2);
				}
				else {
					return ((Comparable) o2).compareTo(o1);
				}
			} else {
				// Values that are not Comparable are ordered by their toString text.
				if (ascending) {
					return o1.toString().compareTo(o2.toString());
				} else {
					return o2.toString().compareTo(o1.toString());

				}
			}
		}
	}



}
