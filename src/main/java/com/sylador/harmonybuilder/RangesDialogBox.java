/*
 * Builds a dialog where the user picks a highest and a lowest note for each of four voices,
 * soprano, alto, tenor and bass, from two fixed note lists shown highest first. The eight choices
 * sit in public combo boxes that start at preset defaults. The restore button puts those defaults
 * back, and OK only hides the dialog, so the selections remain readable afterwards. The
 * constructor lays everything out and shows the dialog itself, so with the modal flag set it
 * returns only once the dialog is hidden.
 */
package com.sylador.harmonybuilder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RangesDialogBox extends JDialog {

	/**
	 * Soprano and alto boxes list terribleClefnoteArray entries, and tenor and bass boxes list
	 * bassClefnoteArray entries. All eight stay null until the constructor creates them.
	 */
	public JComboBox sopranoHighest	= null;
	public JComboBox sopranoLowest	= null;
	
	public JComboBox altoHighest	= null;
	public JComboBox altoLowest	= null;
	
	public JComboBox tenorHighest	= null;
	public JComboBox tenorLowest	= null;
	
	public JComboBox bassHighest	= null;
	public JComboBox bassLowest	= null;
	
	public JButton okButton = null;
	public JButton restoreDefaultSettingsButton = null;
	
	/**
	 * Holds 42 entries rising from G2 to C6. Every default selected below must match an entry here
	 * exactly, because setSelectedItem on a non-editable combo box ignores values not in its list.
	 */
	String[] terribleClefnoteArray = { "G2" , "Ab2" , "A2" , "Bb2" , "B2" , "C3" , "Db3" , "D3" , "D#3" , "E3" , "F3" , "F#3" , "G3" , "Ab3" , "A3" , "Bb3" , "B3" , 
			"C4" , "Db4" , "D4" , "D#4" , "E4" , "F4" , "F#4" , "G4" , "Ab4" , "A4" , "Bb4" , "B4" , "C5" , "Db5" , "D5" , "D#5" , "E5" , "F5" , "F#5" , 
			"G5" , "Ab5" , "A5" , "Bb5" , "B5" , "C6"};
	
	/**
	 * Holds 46 entries rising from C0 to A3 and is shared by tenor and bass. The two lists overlap
	 * from G2 to A3.
	 */
	String[] bassClefnoteArray = { "C0" , "Db0" , "D0" , "D#0" , "E0" , "F0" , "F#0" , "G0" , "Ab0" , "A0" , "Bb0" , "B0" , "C1" , "Db1" , "D1" , "D#1" , "E1" , 
			"F1" , "F#1" , "G1" , "Ab1" , "A1" , "Bb1" , "B1" , "C2" , "Db2" , "D2" , "D#2" , "E2" , "F2" , "F#2" , "G2" , "Ab2" , "A2" , "Bb2" , "B2" , "C3" ,
			"Db3" , "D3" , "D#3" , "E3" , "F3" , "F#3" , "G3" , "Ab3" , "A3"};
	
	/**
	 * b is handed to JDialog as the modal flag.
	 */
	public RangesDialogBox(JFrame jF, boolean b){
		super(jF,b);
		// pack() near the end replaces this with the layout's preferred size, so this size does
		// not last.
		this.setSize(new Dimension(450,250));
		this.setTitle("Range Selection Panel:");
		
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Fixed offsets, not the dialog's measured size, place its top-left corner. On a 1920 by
		// 1080 screen that corner lands at 785, 440.
		this.setLocation(d.width/2 - 175, d.height/2 - 100);
		
		GridBagConstraints gridBag = new GridBagConstraints();
		
		// Creating the JLabels and JPanels
		JLabel rangeLabel = new JLabel("Select the ranges outside of which the notes will be marked by range Checker");
		// Two rows with any number of columns and 30-pixel gaps, with the highest pair above the
		// lowest pair.
		JPanel sopranoPanel = new JPanel(new GridLayout(2,0,30,30));
		JPanel altoPanel = new JPanel(new GridLayout(2,0,30,30));
		JPanel tenorPanel = new JPanel(new GridLayout(2,0,30,30));
		JPanel bassPanel = new JPanel(new GridLayout(2,0,30,30));
		
		// Creating the JComboBoxes and related items
		String[] newArrayOfTerribleClefNotes = new String[this.terribleClefnoteArray.length];
		// Copies the list back to front. For the 42-entry list, tempi counts down from 41 while
		// tempj counts up from 0, so slot 0 gets C6 and slot 41 gets G2, putting the highest note
		// at the top of each drop-down.
		int tempi = this.terribleClefnoteArray.length - 1;
		int tempj = 0;
		while(tempi >= 0){
			newArrayOfTerribleClefNotes[tempj] = this.terribleClefnoteArray[tempi];
			tempi --;
			tempj ++;
		}
		
		String[] newArrayOfBassClefNotes = new String[this.bassClefnoteArray.length];
		tempi = this.bassClefnoteArray.length - 1;
		tempj = 0;
		while(tempi >= 0){
			newArrayOfBassClefNotes[tempj] = this.bassClefnoteArray[tempi];
			tempi --;
			tempj ++;
		}
		
		// actual definition of the JComboBoxes
		this.sopranoHighest = new JComboBox(newArrayOfTerribleClefNotes);
		// Both boxes of a pair take the same array, but each JComboBox builds its own model from
		// it, so their selections stay independent.
		this.sopranoHighest.setSelectedItem("A4");
		this.sopranoLowest = new JComboBox(newArrayOfTerribleClefNotes);
		this.sopranoLowest.setSelectedItem("C3");
		
		this.altoHighest = new JComboBox(newArrayOfTerribleClefNotes);
		this.altoHighest.setSelectedItem("D4");
		this.altoLowest = new JComboBox(newArrayOfTerribleClefNotes);
		this.altoLowest.setSelectedItem("G2");
		
		this.tenorHighest = new JComboBox(newArrayOfBassClefNotes);
		this.tenorHighest.setSelectedItem("A3");
		this.tenorLowest = new JComboBox(newArrayOfBassClefNotes);
		this.tenorLowest.setSelectedItem("C2");
		
		this.bassHighest = new JComboBox(newArrayOfBassClefNotes);
		this.bassHighest.setSelectedItem("D3");
		this.bassLowest	= new JComboBox(newArrayOfBassClefNotes);
		this.bassLowest.setSelectedItem( "F1");
		
		// Creating the JButton
		this.okButton = new JButton("Ok");
		this.restoreDefaultSettingsButton = new JButton("Restore Default Settings");
		
		
		// Action Listeners on the JButtons
		this.okButton.setPreferredSize(new Dimension(80,25));
		// Hiding rather than disposing keeps the selections readable after the modal call returns
		// and lets the same dialog be shown again.
		this.okButton.addActionListener( new ActionListener(){

			public void actionPerformed(ActionEvent ae) {
				RangesDialogBox.this.setVisible(false);
			}
			
		});
		
		// These eight values repeat the constructor's defaults and must be changed together with
		// them.
		this.restoreDefaultSettingsButton.addActionListener( new ActionListener(){

			public void actionPerformed(ActionEvent ae) {
				
				sopranoHighest.setSelectedItem("A4");
				sopranoLowest .setSelectedItem("C3");
				
				altoHighest.setSelectedItem("D4");
				altoLowest .setSelectedItem("G2");
				
				bassLowest.setSelectedItem( "F1");
				bassHighest.setSelectedItem("D3");
				
				tenorLowest .setSelectedItem("C2");
				tenorHighest.setSelectedItem("A3");
			}
			
		});
		
		// set preferred sizes of the JComboBoxes
		this.sopranoHighest.setPreferredSize(new Dimension(70,25));
		this.sopranoLowest.setPreferredSize(new Dimension(70,25));
		this.altoHighest.setPreferredSize(new Dimension(70,25));
		this.altoLowest.setPreferredSize(new Dimension(70,25));
		this.tenorHighest.setPreferredSize(new Dimension(70,25));
		this.tenorLowest.setPreferredSize(new Dimension(70,25));
		this.bassHighest.setPreferredSize(new Dimension(70,25));
		this.bassLowest.setPreferredSize(new Dimension(70,25));
		
		
		// four different pairs of panels for the four pairs of JComboBoxes
		JPanel topPairForSoprano = new JPanel(new GridLayout(2,1));
		JPanel topPairForAlto = new JPanel(new GridLayout(2,1));
		JPanel topPairForTenor = new JPanel(new GridLayout(2,1));
		JPanel topPairForBass = new JPanel(new GridLayout(2,1));
		JPanel bottomPairForSoprano = new JPanel(new GridLayout(2,1));
		JPanel bottomPairForAlto = new JPanel(new GridLayout(2,1));
		JPanel bottomPairForTenor = new JPanel(new GridLayout(2,1));
		JPanel bottomPairForBass = new JPanel(new GridLayout(2,1));
		
		// Adding the JComboBoxes and the labels to the JPanels
		topPairForSoprano.add(new HighestLabel());
		topPairForSoprano.add(this.sopranoHighest);
		bottomPairForSoprano.add(new LowestLabel());
		bottomPairForSoprano.add(this.sopranoLowest);

		topPairForAlto.add(new HighestLabel());
		topPairForAlto.add(this.altoHighest);
		bottomPairForAlto.add(new LowestLabel());
		bottomPairForAlto.add(this.altoLowest);
		
		topPairForTenor.add(new HighestLabel());
		topPairForTenor.add(this.tenorHighest);
		bottomPairForTenor.add(new LowestLabel());
		bottomPairForTenor.add(this.tenorLowest);
			
		topPairForBass.add(new HighestLabel());
		topPairForBass.add(this.bassHighest);
		bottomPairForBass.add(new LowestLabel());
		bottomPairForBass.add(this.bassLowest);
		
		// Adding the pairs of JPanels to the voicePanels
		sopranoPanel.add(topPairForSoprano);
		sopranoPanel.add(bottomPairForSoprano);
		
		altoPanel.add(topPairForAlto);
		altoPanel.add(bottomPairForAlto);
		
		tenorPanel.add(topPairForTenor);
		tenorPanel.add(bottomPairForTenor);
		
		bassPanel.add(topPairForBass);
		bassPanel.add(bottomPairForBass);
		
		// Setting the TitledBorders for the voicePanels
		sopranoPanel.setBorder( BorderFactory.createTitledBorder("Soprano"));
		altoPanel.setBorder( BorderFactory.createTitledBorder("Alto"));
		tenorPanel.setBorder( BorderFactory.createTitledBorder("Tenor"));
		bassPanel.setBorder( BorderFactory.createTitledBorder("Bass"));
		
		// Setting up the Containers and laying them all on a JDialog.
		gridBag = new GridBagConstraints();
		// Row 0 holds the label across eight columns, and columns 0 to 3 of row 1 hold bass,
		// tenor, alto and soprano from left to right. The one constraints object is reused for
		// every add. GridBagLayout stores a copy at each add, so later edits do not move placed
		// components, but every field not reset carries over to the next add.
		this.getContentPane().setLayout(new GridBagLayout());
		
		// Adding the JLabel on the JDialog
		gridBag.gridx = 0;
		gridBag.gridy = 0;
		gridBag.gridwidth = 8;
		this.getContentPane().add(rangeLabel, gridBag);
		
		// Adding the four pairs of JComboBoxes - one for each voice - on the JDialog
		gridBag.insets = new Insets(3, 32, 3, 6);
		// A 32-pixel left inset on the first column and a 50-pixel right inset on the last pad the
		// voice row at both edges.
		gridBag.gridx = 0;
		gridBag.gridy = 1;
		gridBag.gridwidth = 1;
		this.getContentPane().add( bassPanel, gridBag);
		
		gridBag.insets = new Insets(3, 6, 3, 6);
		gridBag.gridx = 1;
		gridBag.gridy = 1;
		gridBag.gridwidth = 1;
		this.getContentPane().add( tenorPanel, gridBag);
		
		gridBag.gridx = 2;
		gridBag.gridy = 1;
		gridBag.gridwidth = 1;
		this.getContentPane().add( altoPanel, gridBag);
		
		gridBag.gridx = 3;
		gridBag.gridy = 1;
		gridBag.gridwidth = 1;
		gridBag.insets = new Insets(3 , 6 , 3 , 50);
		this.getContentPane().add( sopranoPanel, gridBag);
		
		// Adding the JButton at the bottom
		gridBag.gridx = 1;
		// OK spans columns 1 and 2, centered. Its 12-pixel top inset also carries over to the
		// restore button.
		gridBag.gridy = 2;
		gridBag.anchor = GridBagConstraints.CENTER;
		gridBag.gridwidth = 2;
		gridBag.insets = new Insets(12, 0, 0, 0);
		this.getContentPane().add(this.okButton, gridBag);
		
		gridBag.gridx = 3;
		gridBag.gridy = 2;
		// Restore spans columns 3 and 4 and sits against the right edge of that area.
		gridBag.anchor = GridBagConstraints.EAST;
		gridBag.gridwidth = 2;
		this.getContentPane().add(this.restoreDefaultSettingsButton, gridBag);
		
		
		this.setResizable(false);
		// When the dialog is modal, setVisible(true) blocks until it is hidden. In that case
		// the window listener below is added only after that point.
		this.pack();
		this.setVisible(true);
		
		this.addWindowListener( new WindowListener(){

			public void windowActivated(WindowEvent arg0) {
				
			}

			public void windowClosed(WindowEvent arg0) {
				
			}

			public void windowClosing(WindowEvent arg0) {
				
			}

			public void windowDeactivated(WindowEvent arg0) {
				
			}

			public void windowDeiconified(WindowEvent arg0) {
				
			}

			public void windowIconified(WindowEvent arg0) {
				
			}

			public void windowOpened(WindowEvent arg0) {
				
			}
			
		});
	}
	
	/**
	 * Standalone launcher that shows an empty frame as owner and opens the dialog modally, so main
	 * blocks inside the constructor until the dialog is hidden.
	 */
	public static void main(String[] args){
		JFrame frame = new JFrame();
		frame.setVisible(true);
		new RangesDialogBox(frame,true);
	}


}
