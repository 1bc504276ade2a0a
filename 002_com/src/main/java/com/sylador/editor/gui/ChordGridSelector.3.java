package com.sylador.editor.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Builds the sub-dominant part of the chord grid: 24 image buttons, 12 roots by 2 chord types.
 * Each button loads its own images and plays its own chord when pressed. Button state, the last
 * chord chosen and the drag flags are static, so every instance of this class shares them.
 */
public class ChordGridSelector {

    // declare fields
	private static String chordRow = "C" ;
	/**
	 * chordRow and chordColumn start as "C" and "m7", the values the first m7 cell writes when
	 * pressed. Until some cell is pressed they describe that cell. Each press overwrites both.
	 */
	private static String chordColumn = "m7"; 
	/**
	 * Every cell asks for 36 x 20 pixels. With the 12 x 2 grid and its 2 pixel row gap, the
	 * panel's preferred size is 2*36 = 72 wide and 12*20 + 11*2 = 262 high. GridLayout gives every
	 * cell the same size, so resizing the panel stretches all buttons alike.
	 */
	private static final Dimension ButtonDim = new Dimension(36, 20);
	/**
	 * Starts at 0, which no cell writes, so 0 means nothing has been pressed yet. A press sets it
	 * to 11*row + 1 for the m7 column and 11*row + 2 for the m7b5 column, with row counted from 0.
	 * For example, row 0 gives 1 and 2, row 1 gives 12 and 13, and row 11 gives 122 and 123.
	 */
	private static int selectedCellNo = 0;  // this variable is used to determine the current button location
	/**
	 * Every enter and exit handler below calls contains on this field. It has to hold a non-null
	 * icon name before the first mouse event reaches any grid button. It is one shared field, not
	 * the icon of the button under the pointer.
	 */
	private static String gridButtonIconStr = null;

   // Specify Panels Containing Chord Gird Buttons
   private JPanel     subdomPanel = null;


   // Specify Buttons for Sub-Dominant Chords
   private JButton btnSubDomM7_1 = null;
   private JButton btnSubDomM7_2 = null;
   private JButton btnSubDomM7_3 = null;
   private JButton btnSubDomM7_4 = null;
   private JButton btnSubDomM7_5 = null;
   private JButton btnSubDomM7_6 = null;
   private JButton btnSubDomM7_7 = null;
   private JButton btnSubDomM7_8 = null;
   private JButton btnSubDomM7_9 = null;
   private JButton btnSubDomM7_10 = null;
   private JButton btnSubDomM7_11 = null;
   private JButton btnSubDomM7_12 = null;

   /**
    * Second grid column, with the same 12 roots as the m7 buttons above and in the same order.
    */
   private JButton btnSubDomm7b5_1 = null;
   private JButton btnSubDomm7b5_2 = null;
   private JButton btnSubDomm7b5_3 = null;
   private JButton btnSubDomm7b5_4 = null;
   private JButton btnSubDomm7b5_5 = null;
   private JButton btnSubDomm7b5_6 = null;
   private JButton btnSubDomm7b5_7 = null;
   private JButton btnSubDomm7b5_8 = null;
   private JButton btnSubDomm7b5_9 = null;
   private JButton btnSubDomm7b5_10 = null;
   private JButton btnSubDomm7b5_11 = null;
   private JButton btnSubDomm7b5_12 = null;
   	
	/**
	 * One instance serves all 24 buttons, both as mouse listener and as motion listener. Anything
	 * it keeps applies across the whole grid, not to one button.
	 */
	ChordGridButtonMouseAdapter mouseAdapter = new ChordGridButtonMouseAdapter();
	
	/**
	 * Public and static, so other classes can read and replace them. mouseReleased below compares
	 * the two by reference only.
	 */
	public static JButton pressedButton = null;
	public static JButton mouseOverButton = null;
	/**
	 * When true, mouseExited puts the off image back even on a cell whose stored icon name marks
	 * it as selected.
	 */
	public static boolean isMouseDragged = false;	
	   
   /**
    * Add Sub Dominate Buttons Chord Grid
    * @throws Exception
    */
   private void addSubDomPanelToChordGrid() throws Exception {
       // Twelve rows and two columns, no horizontal gap and a 2 pixel vertical gap. GridLayout
       // places children in the order they are added, left to right and then top to bottom. The
       // chord a cell plays is set by its handler, but where it appears depends only on the order
       // of the add calls.
       subdomPanel = new JPanel(new GridLayout(12, 2, 0, 2));	// (row, col)

		// Row outer and column inner, so additions go (0,0), (0,1), (1,0), (1,1) and so on. This
		// puts m7 in the left column and m7b5 in the right column of each row. Swapping the loops
		// would add all m7 cells first, and the grid would fill them across both columns.
		for(int rowCount = 0 ; rowCount < 12 ; rowCount++) {
			for(int colCount = 0 ; colCount < 2 ; colCount++) {		
			
				// Each of the 24 row and column pairs matches exactly one branch, so every button
				// is built and added exactly once. The order of the branches in this chain does
				// not affect the layout.
				if((rowCount == 0) && (colCount == 0)) {
					
						// The path has no leading slash, so getResource resolves it next to this
						// class's package. If the image is missing, getResource returns null and
						// the ImageIcon constructor throws, which ends grid construction at this
						// cell.
						btnSubDomM7_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
						btnSubDomM7_1.setPreferredSize(ButtonDim);
						// With no border painted, the off, over and down images alone show the
						// cell's state.
						btnSubDomM7_1.setBorderPainted(false);
						// The shared adapter is registered before the per-button adapter below, so
						// each button has two mouse listeners.
						btnSubDomM7_1.addMouseListener(mouseAdapter);
						btnSubDomM7_1.addMouseMotionListener(mouseAdapter);
						
					    // The anonymous handlers read the button field when the event arrives, not
					    // when they are created. If this method runs again, buttons from the
					    // earlier panel would change the icons of the newly built buttons. Inside
					    // the anonymous class, getClass returns that inner class, which is in the
					    // same package, so the relative image paths resolve the same way.
					    btnSubDomM7_1.addMouseListener(new MouseAdapter() {				
							public void mouseEntered(MouseEvent e) {						
								btnSubDomM7_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
								// don't update button border if cell already selected
								// check if name of icon contains teal. If yes cell is selected 
								if (!(gridButtonIconStr.contains("teal"))) {	
									// Hover art appears only while the shared icon name does not
									// contain "teal". While it does, no cell in the grid shows
									// hover art, including cells other than the selected one.
									btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
								}									
							}
							// The off image comes back when the shared icon name has no "teal" or
							// a drag is in progress. Otherwise the cell keeps whatever image it
							// last had.
							public void mouseExited(MouseEvent e) {
								
								// check if name of icon contains teal. If yes cell is selected 
								if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
									// don't update button border if cell already selected
									btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
								}																		
							}
							// A press always shows the down image, whatever the stored icon name
							// holds.
							public void mousePressed(MouseEvent evt) {
								// Row 0 of the m7 column: 11*0 + 1 = 1.
								selectedCellNo=1;
								btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
								playChordFunction("1,I,", "C", "m7");
								chordRow = "C";
								chordColumn = "m7";							
							}							
							public void mouseReleased(MouseEvent evt) {
								// Comparing by reference: if the release happens while another
								// button is recorded as under the pointer, this button keeps its
								// down image.
								if (mouseOverButton != pressedButton) {
									return;
								}
								btnSubDomM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}
						});
				         // This must stay the first add, so that it lands in the top-left cell.
				         subdomPanel.add(btnSubDomM7_1);	// Adding to panel
					
				 }else if(((rowCount == 1) && (colCount == 0))) {
					
					btnSubDomM7_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_2.setPreferredSize(ButtonDim);
					btnSubDomM7_2.setBorderPainted(false);
					btnSubDomM7_2.addMouseListener(mouseAdapter);
					btnSubDomM7_2.addMouseMotionListener(mouseAdapter);						
						
				    btnSubDomM7_2.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
						}
						public void mouseExited(MouseEvent e) {							
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
									// don't update button border if cell already selected
								btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}									
						}						
						public void mousePressed(MouseEvent evt) {
							// Row 1 of the m7 column: 11*1 + 1 = 12.
							selectedCellNo=12;
							btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("2,I,", "Db", "m7");
							chordRow = "Db";
							chordColumn = "m7";
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_2);					
				
				}else if(((rowCount == 2) && (colCount == 0))) {
					
					btnSubDomM7_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_3.setPreferredSize(ButtonDim);
					btnSubDomM7_3.setBorderPainted(false);
					btnSubDomM7_3.addMouseListener(mouseAdapter);
					btnSubDomM7_3.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_3.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {							
								btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}							
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=23;
							btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							// Same argument form as the other cells: row number 3, column mark I,
							// then a comma.
							playChordFunction("3,I,", "D", "m7");
							chordRow = "D";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_3);					

				}else if(((rowCount == 3) && (colCount == 0))) {
					
					btnSubDomM7_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_4.setPreferredSize(ButtonDim);
					btnSubDomM7_4.setBorderPainted(false);
					btnSubDomM7_4.addMouseListener(mouseAdapter);
					btnSubDomM7_4.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_4.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}							
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=34;
							btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("4,I,", "Eb", "m7");
							chordRow = "Eb";
							chordColumn = "m7";
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_4);					
				
				
				}else if(((rowCount == 4) && (colCount == 0))) {
					
					btnSubDomM7_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_5.setPreferredSize(ButtonDim);
					btnSubDomM7_5.setBorderPainted(false);
					btnSubDomM7_5.addMouseListener(mouseAdapter);
					btnSubDomM7_5.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_5.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=45;
							btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("5,I,", "E", "m7");
							chordRow = "E";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_5);					
					
				}else if(((rowCount == 5) && (colCount == 0))) {
					
					btnSubDomM7_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_6.setPreferredSize(ButtonDim);
					btnSubDomM7_6.setBorderPainted(false);
					btnSubDomM7_6.addMouseListener(mouseAdapter);
					btnSubDomM7_6.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_6.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomM7_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}							
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=56;
							btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("6,I,", "F", "m7");
							chordRow = "F";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_6);
					
				}else if(((rowCount == 6) && (colCount == 0))) {
					
					btnSubDomM7_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_7.setPreferredSize(ButtonDim);
					btnSubDomM7_7.setBorderPainted(false);
					btnSubDomM7_7.addMouseListener(mouseAdapter);
					btnSubDomM7_7.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_7.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));	
							}							
							btnSubDomM7_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=67;
							btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							// Roots go up by one semitone per row: C, Db, D, Eb, E, F, Gb, G, Ab,
							// A, Bb, B. Row 6 is Gb.
							playChordFunction("7,I,", "Gb", "m7");
							chordRow = "Gb";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_7);
				
				}else if(((rowCount == 7) && (colCount == 0))) {
					
					btnSubDomM7_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_8.setPreferredSize(ButtonDim);
					btnSubDomM7_8.setBorderPainted(false);
					btnSubDomM7_8.addMouseListener(mouseAdapter);
					btnSubDomM7_8.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_8.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=78;
							btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("8,I,", "G", "m7");
							chordRow = "G";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_8);
					
				}else if(((rowCount == 8) && (colCount == 0))) {
					
					btnSubDomM7_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_9.setPreferredSize(ButtonDim);
					btnSubDomM7_9.setBorderPainted(false);
					btnSubDomM7_9.addMouseListener(mouseAdapter);
					btnSubDomM7_9.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_9.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=89;
							btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("9,I,", "Ab", "m7");
							chordRow = "Ab";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_9);
				
				}else if(((rowCount == 9) && (colCount == 0))) {
					
					btnSubDomM7_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_10.setPreferredSize(ButtonDim);
					btnSubDomM7_10.setBorderPainted(false);
					btnSubDomM7_10.addMouseListener(mouseAdapter);
					btnSubDomM7_10.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_10.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							// Row 9 of the m7 column: 11*9 + 1 = 100.
							selectedCellNo=100;
							btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("10,I,", "A", "m7");
							chordRow = "A";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_10);
					
				}else if(((rowCount == 10) && (colCount == 0))) {
					
					btnSubDomM7_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_11.setPreferredSize(ButtonDim);
					btnSubDomM7_11.setBorderPainted(false);
					btnSubDomM7_11.addMouseListener(mouseAdapter);
					btnSubDomM7_11.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_11.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}							
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=111;
							btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							playChordFunction("11,I,", "Bb", "m7");
							chordRow = "Bb";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					subdomPanel.add(btnSubDomM7_11);
					
				}else if(((rowCount == 11) && (colCount == 0))) {
					
					btnSubDomM7_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
					btnSubDomM7_12.setPreferredSize(ButtonDim);
					btnSubDomM7_12.setBorderPainted(false);
					btnSubDomM7_12.addMouseListener(mouseAdapter);
					btnSubDomM7_12.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomM7_12.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
							}	
							btnSubDomM7_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
							// don't update button border if cell already selected
								btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(off).png")));
							}								
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=122;
							btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(down)2.png")));
							// Last row of the first column, and the highest root, B. Its cell
							// number 122 is the largest in the m7 column.
							playChordFunction("12,I,", "B", "m7");
							chordRow = "B";
							chordColumn = "m7";							
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7(over).png")));
						}
					});
					// This is the twenty-third add, because each row adds its m7 cell and then its
					// m7b5 cell. It fills the left cell of the bottom row.
					subdomPanel.add(btnSubDomM7_12);
					
				}
				
				else if(((rowCount == 0) && (colCount == 1))) {
					
					// Right-hand column, added right after the m7 cell of the same row. It uses
					// the m7b5 images and the column mark II.
					btnSubDomm7b5_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_1.setPreferredSize(ButtonDim);
					btnSubDomm7b5_1.setBorderPainted(false);
					btnSubDomm7b5_1.addMouseListener(mouseAdapter);
					btnSubDomm7b5_1.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_1.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							btnSubDomm7b5_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}									
						}
						public void mouseExited(MouseEvent e) {
							
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}																		
						}
						public void mousePressed(MouseEvent evt) {
							// Row 0 of the m7b5 column: 11*0 + 2 = 2. That is one more than the m7
							// cell beside it.
							selectedCellNo=2;
							btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							// Column mark II instead of I. The row number and root match the m7
							// cell in the same row.
							playChordFunction("1,II,", "C", "m7b5");
							chordRow = "C";
							chordColumn = "57";
						}							
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    // The second add, so it sits to the right of the C m7 cell in the top row.
				    subdomPanel.add(btnSubDomm7b5_1);
					
				}else if(((rowCount == 1) && (colCount == 1))) {
					
					btnSubDomm7b5_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_2.setPreferredSize(ButtonDim);
					btnSubDomm7b5_2.setBorderPainted(false);
					btnSubDomm7b5_2.addMouseListener(mouseAdapter);
					btnSubDomm7b5_2.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_2.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {						
							// The same shared "teal" rule as the other cells applies here. The
							// icon changes before the cursor is set, which makes no visible
							// difference.
							if(!(gridButtonIconStr.contains("teal"))) {							
								btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}
							btnSubDomm7b5_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							// Row 1 of the m7b5 column: 11*1 + 2 = 13.
							selectedCellNo=13;
							btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("2,II,", "Db", "m7b5");
							chordRow = "Db";
							chordColumn = "57";
						}						
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_2);
					
				}else if(((rowCount == 2) && (colCount == 1))) {
					
					btnSubDomm7b5_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_3.setPreferredSize(ButtonDim);
					btnSubDomm7b5_3.setBorderPainted(false);
					btnSubDomm7b5_3.addMouseListener(mouseAdapter);
					btnSubDomm7b5_3.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_3.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=24;						
							btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("3,II,", "D", "m7b5");
							chordRow = "D";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_3);
					
				}else if(((rowCount == 3) && (colCount == 1))) {
					
					btnSubDomm7b5_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_4.setPreferredSize(ButtonDim);
					btnSubDomm7b5_4.setBorderPainted(false);
					btnSubDomm7b5_4.addMouseListener(mouseAdapter);
					btnSubDomm7b5_4.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_4.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=35;						
							btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("4,II,", "Eb", "m7b5");
							chordRow = "Eb";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_4);
					
				}else if(((rowCount == 4) && (colCount == 1))) {
					
					btnSubDomm7b5_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_5.setPreferredSize(ButtonDim);
					btnSubDomm7b5_5.setBorderPainted(false);
					btnSubDomm7b5_5.addMouseListener(mouseAdapter);
					btnSubDomm7b5_5.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_5.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=46;						
							btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("5,II,", "E", "m7b5");
							chordRow = "E";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_5);
					
				}else if(((rowCount == 5) && (colCount == 1))) {
					
					btnSubDomm7b5_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_6.setPreferredSize(ButtonDim);
					btnSubDomm7b5_6.setBorderPainted(false);
					btnSubDomm7b5_6.addMouseListener(mouseAdapter);
					btnSubDomm7b5_6.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_6.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=57;						
							btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("6,II,", "F", "m7b5");
							chordRow = "F";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_6);
					
				}else if(((rowCount == 6) && (colCount == 1))) {
					
					btnSubDomm7b5_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_7.setPreferredSize(ButtonDim);
					btnSubDomm7b5_7.setBorderPainted(false);
					btnSubDomm7b5_7.addMouseListener(mouseAdapter);
					btnSubDomm7b5_7.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_7.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=68;						
							btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("7,II,", "Gb", "m7b5");
							chordRow = "Gb";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_7);
					
				}else if(((rowCount == 7) && (colCount == 1))) {
					
					btnSubDomm7b5_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_8.setPreferredSize(ButtonDim);
					btnSubDomm7b5_8.setBorderPainted(false);
					btnSubDomm7b5_8.addMouseListener(mouseAdapter);
					btnSubDomm7b5_8.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_8.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=79;						
							btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("8,II,", "G", "m7b5");
							chordRow = "G";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_8);
					
				}else if(((rowCount == 8) && (colCount == 1))) {
					
					btnSubDomm7b5_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_9.setPreferredSize(ButtonDim);
					btnSubDomm7b5_9.setBorderPainted(false);
					btnSubDomm7b5_9.addMouseListener(mouseAdapter);
					btnSubDomm7b5_9.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_9.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=90;						
							btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("9,II,", "Ab", "m7b5");
							chordRow = "Ab";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_9);
					
				}else if(((rowCount == 9) && (colCount == 1))) {
					
					btnSubDomm7b5_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_10.setPreferredSize(ButtonDim);
					btnSubDomm7b5_10.setBorderPainted(false);
					btnSubDomm7b5_10.addMouseListener(mouseAdapter);
					btnSubDomm7b5_10.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_10.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							// Row 9 of the m7b5 column: 11*9 + 2 = 101.
							selectedCellNo=101;						
							btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("10,II,", "A", "m7b5");
							chordRow = "A";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_10);
					
				}else if(((rowCount == 10) && (colCount == 1))) {
					
					btnSubDomm7b5_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_11.setPreferredSize(ButtonDim);
					btnSubDomm7b5_11.setBorderPainted(false);
					btnSubDomm7b5_11.addMouseListener(mouseAdapter);
					btnSubDomm7b5_11.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_11.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							selectedCellNo=112;						
							btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("11,II,", "Bb", "m7b5");
							chordRow = "Bb";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    subdomPanel.add(btnSubDomm7b5_11);
					
				}else if(((rowCount == 11) && (colCount == 1))) {
					
					btnSubDomm7b5_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
					btnSubDomm7b5_12.setPreferredSize(ButtonDim);
					btnSubDomm7b5_12.setBorderPainted(false);
					btnSubDomm7b5_12.addMouseListener(mouseAdapter);
					btnSubDomm7b5_12.addMouseMotionListener(mouseAdapter);
						
				    btnSubDomm7b5_12.addMouseListener(new MouseAdapter() {				
						public void mouseEntered(MouseEvent e) {
							// don't update button border if cell already selected
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal"))) {
								btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
							}	
							btnSubDomm7b5_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));								
						}
						public void mouseExited(MouseEvent e) {
							// check if name of icon contains teal. If yes cell is selected 
							if(!(gridButtonIconStr.contains("teal")) || isMouseDragged) {
								// don't update button border if cell already selected
								btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(off).png")));
							}									
						}
						public void mousePressed(MouseEvent evt) {
							// The highest cell number in the grid: 11*11 + 2 = 123.
							selectedCellNo=123;						
							btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(down).png")));
							playChordFunction("12,II,", "B", "m7b5");
							chordRow = "B";
							chordColumn = "57";
						}
						public void mouseReleased(MouseEvent evt) {
							if (mouseOverButton != pressedButton) {
								return;
							}
							btnSubDomm7b5_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m7b5(over).png")));
						}
					});
				    // The twenty-fourth and last add, which fills the bottom-right cell.
				    subdomPanel.add(btnSubDomm7b5_12);
					
				}
			
			
		 }// End of inner for			
		}// End of outer for
	   
		// The background shows only in the 2 pixel gaps between rows, and wherever an image leaves
		// part of its cell uncovered. The columns have no gap, so nothing shows between them.
		subdomPanel.setBackground(new Color(0, 51, 255));
   }
   
}
