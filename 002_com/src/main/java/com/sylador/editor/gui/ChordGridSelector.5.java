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
 * This panel contain Chord Grid graph.
 * User Drag and Drop Chord from this Panel.
 */
@SuppressWarnings("serial")
public class ChordGridSelector {
	/**
	 * Preferred size of every grid button. With 12 rows and a 2-pixel vertical gap, the grid asks
	 * for 5*36 = 180 by 12*20 + 11*2 = 262 pixels before insets.
	 */
	private final static Dimension ButtonDim = new Dimension(36, 20);
	/**
	 * Number of the last pressed cell. Being static, it is shared by every instance. Each cell
	 * sets 7 + 11*y + x, with y the row (0 = C ... 11 = B) and x the column (0..4), so this panel
	 * sets values from 7 to 132. Each row steps by 11 while only 5 columns are used, so values
	 * such as 12..17 are never set here.
	 */
	private static int selectedCellNo = 0;
	/**
	 * Null until addTonicPanelToChordGrid runs. Each call replaces it with a new panel.
	 */
	private JPanel tonicPanel = null;
	/**
	 * One field per cell. The suffix is the row counted from 1 (1 = C, 2 = Db ... 12 = B). This
	 * group is column x=0: maj images, code M, played as major. The handlers read these fields
	 * when an event fires, not a captured local, so they act on whatever button the field holds at
	 * that moment.
	 */
	private JButton btnTonicMaj_1 = null;
	private JButton btnTonicMaj_2 = null;
	private JButton btnTonicMaj_3 = null;
	private JButton btnTonicMaj_4 = null;
	private JButton btnTonicMaj_5 = null;
	private JButton btnTonicMaj_6 = null;
	private JButton btnTonicMaj_7 = null;
	private JButton btnTonicMaj_8 = null;
	private JButton btnTonicMaj_9 = null;
	private JButton btnTonicMaj_10 = null;
	private JButton btnTonicMaj_11 = null;
	private JButton btnTonicMaj_12 = null;

	/**
	 * Column x=1: maj7 images, code M7, played as major7 with numeral VIII.
	 */
	private JButton btnTonicMaj7_1 = null;
	private JButton btnTonicMaj7_2 = null;
	private JButton btnTonicMaj7_3 = null;
	private JButton btnTonicMaj7_4 = null;
	private JButton btnTonicMaj7_5 = null;
	private JButton btnTonicMaj7_6 = null;
	private JButton btnTonicMaj7_7 = null;
	private JButton btnTonicMaj7_8 = null;
	private JButton btnTonicMaj7_9 = null;
	private JButton btnTonicMaj7_10 = null;
	private JButton btnTonicMaj7_11 = null;
	private JButton btnTonicMaj7_12 = null;

	/**
	 * Column x=2: maj7+ images, code M7+, played as major7+ with numeral IX.
	 */
	private JButton btnTonicMaj7Plus_1 = null;
	private JButton btnTonicMaj7Plus_2 = null;
	private JButton btnTonicMaj7Plus_3 = null;
	private JButton btnTonicMaj7Plus_4 = null;
	private JButton btnTonicMaj7Plus_5 = null;
	private JButton btnTonicMaj7Plus_6 = null;
	private JButton btnTonicMaj7Plus_7 = null;
	private JButton btnTonicMaj7Plus_8 = null;
	private JButton btnTonicMaj7Plus_9 = null;
	private JButton btnTonicMaj7Plus_10 = null;
	private JButton btnTonicMaj7Plus_11 = null;
	private JButton btnTonicMaj7Plus_12 = null;

	/**
	 * Column x=3: m images, code m, played as m with numeral X.
	 */
	private JButton btnTonicM_1 = null;
	private JButton btnTonicM_2 = null;
	private JButton btnTonicM_3 = null;
	private JButton btnTonicM_4 = null;
	private JButton btnTonicM_5 = null;
	private JButton btnTonicM_6 = null;
	private JButton btnTonicM_7 = null;
	private JButton btnTonicM_8 = null;
	private JButton btnTonicM_9 = null;
	private JButton btnTonicM_10 = null;
	private JButton btnTonicM_11 = null;
	private JButton btnTonicM_12 = null;

	/**
	 * Column x=4: mM7 images, code mM7, played as mMajor7 with numeral XI.
	 */
	private JButton btnTonicmM7_1 = null;
	private JButton btnTonicmM7_2 = null;
	private JButton btnTonicmM7_3 = null;
	private JButton btnTonicmM7_4 = null;
	private JButton btnTonicmM7_5 = null;
	private JButton btnTonicmM7_6 = null;
	private JButton btnTonicmM7_7 = null;
	private JButton btnTonicmM7_8 = null;
	private JButton btnTonicmM7_9 = null;
	private JButton btnTonicmM7_10 = null;
	private JButton btnTonicmM7_11 = null;
	private JButton btnTonicmM7_12 = null;

	// Builds the tonic panel: 12 roots (rows) by 5 chord types (columns)
	private void addTonicPanelToChordGrid() throws Exception {
		// Every (x, y) pair from the two loops matches exactly one branch below, so exactly 60
		// buttons are added in row order. A missing branch would leave no gap; GridLayout would
		// shift every later button back one slot.
		int x, y;
		// GridLayout fills row by row from the top left, and the loops add with y outer and x
		// inner, so each grid row is one root and each column one chord type. Swapping the loop
		// nesting would transpose the grid. With rows fixed at 12, the column count comes from the
		// component count: ceil(60 / 12) = 5. The 2 is the vertical gap between rows; columns have
		// no gap.
		tonicPanel = new JPanel(new GridLayout(12, 5, 0, 2));
		for (y=0; y<12; y++) {
			for (x=0; x<5; x++) {
				if (x==0 && y==0) {
					// getResource resolves this path against the package of the class it is called
					// on. The anonymous listeners below share that package, so the same relative
					// paths work there too. A missing image gives null, and the ImageIcon
					// constructor then throws, ending the build with only the buttons added so
					// far.
					btnTonicMaj_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_1.setPreferredSize(ButtonDim);
					// Only the icon is drawn, so the off, over and down images are the whole
					// visible state of the button.
					btnTonicMaj_1.setBorderPainted(false);
					// The shared adapter is registered for motion events as well. Without that, it
					// would get no drag events from this button.
					btnTonicMaj_1.addMouseListener(mouseAdapter);
					btnTonicMaj_1.addMouseMotionListener(mouseAdapter);
					// Per-button listener that swaps between the off, over and down images and
					// records the chord. It is added after the shared adapter, and both receive
					// every mouse event on this button.
					btnTonicMaj_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							// The cursor is a property of this button, so Swing shows it only
							// while the pointer is over it. That is why no exit handler resets it.
							btnTonicMaj_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
							// While gridButtonIconStr contains "teal", the hover image is not
							// shown and the current icon stays. The field starts null and contains
							// is called on it directly, so it must be set before the first enter
							// or exit event on any button.
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
						}
						public void mouseExited(MouseEvent e) {
							// The off image comes back when not in teal mode, and also whenever
							// isMouseDragged is set. A drag that leaves the button therefore
							// resets it even in teal mode.
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						// A press shows the down image, plays the chord, then records the row and
						// column codes. All of these targets are static, so a press in any
						// instance overwrites the shared selection.
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=0: 7 + 11*0 + 0 = 7.
							selectedCellNo = 7;
							btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							// The first argument is "row,numeral," with the row counted from 1 and
							// the numeral VII..XI for x = 0..4, the same 7 + x offset that
							// selectedCellNo uses. The trailing comma is part of the string. The
							// third argument is the long chord name (major, major7, major7+, m,
							// mMajor7), not the short code stored in chordColumn, so a new column
							// needs both names kept in step.
							playChordFunction("1,VII,","C","major");
							// Row and column codes are stored only after playChordFunction
							// returns, so that call still sees the previous pair. If it throws,
							// selectedCellNo has already changed but these two have not.
							chordRow = "C";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							// Restores the hover image only when the release comes over the same
							// button object that was pressed; otherwise this listener leaves the
							// icon as it is. The reference comparison also passes when both fields
							// are null.
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					// Its grid slot depends only on the order of add calls. This first add lands
					// top left.
					tonicPanel.add(btnTonicMaj_1);
				} 
				else if (x==0 && y==1) {
					btnTonicMaj_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_2.setPreferredSize(ButtonDim);
					btnTonicMaj_2.setBorderPainted(false);
					btnTonicMaj_2.addMouseListener(mouseAdapter);
					btnTonicMaj_2.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=0: 7 + 11*1 + 0 = 18.
							selectedCellNo = 18;
							btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("2,VII,","Db","major");
							chordRow = "Db";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_2);
				}
				else if (x==0 && y==2) {
					btnTonicMaj_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_3.setPreferredSize(ButtonDim);
					btnTonicMaj_3.setBorderPainted(false);
					btnTonicMaj_3.addMouseListener(mouseAdapter);
					btnTonicMaj_3.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=0: 7 + 22 + 0 = 29.
							selectedCellNo = 29;
							btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("3,VII,","D","major");
							chordRow = "D";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_3);
				}
				else if (x==0 && y==3) {
					btnTonicMaj_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_4.setPreferredSize(ButtonDim);
					btnTonicMaj_4.setBorderPainted(false);
					btnTonicMaj_4.addMouseListener(mouseAdapter);
					btnTonicMaj_4.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=0: 7 + 33 + 0 = 40.
							selectedCellNo = 40;
							btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("4,VII,","Eb","major");
							chordRow = "Eb";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_4);
				}
				else if (x==0 && y==4) {
					btnTonicMaj_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_5.setPreferredSize(ButtonDim);
					btnTonicMaj_5.setBorderPainted(false);
					btnTonicMaj_5.addMouseListener(mouseAdapter);
					btnTonicMaj_5.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=0: 7 + 44 + 0 = 51.
							selectedCellNo = 51;
							btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("5,VII,","E","major");
							chordRow = "E";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_5);
				}
				else if (x==0 && y==5) {
					btnTonicMaj_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_6.setPreferredSize(ButtonDim);
					btnTonicMaj_6.setBorderPainted(false);
					btnTonicMaj_6.addMouseListener(mouseAdapter);
					btnTonicMaj_6.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=0: 7 + 55 + 0 = 62.
							selectedCellNo = 62;
							btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("6,VII,","F","major");
							chordRow = "F";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_6);
				}
				else if (x==0 && y==6) {
					btnTonicMaj_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_7.setPreferredSize(ButtonDim);
					btnTonicMaj_7.setBorderPainted(false);
					btnTonicMaj_7.addMouseListener(mouseAdapter);
					btnTonicMaj_7.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=0: 7 + 66 + 0 = 73.
							selectedCellNo = 73;
							btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("7,VII,","Gb","major");
							chordRow = "Gb";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_7);
				}
				else if (x==0 && y==7) {
					btnTonicMaj_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_8.setPreferredSize(ButtonDim);
					btnTonicMaj_8.setBorderPainted(false);
					btnTonicMaj_8.addMouseListener(mouseAdapter);
					btnTonicMaj_8.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=0: 7 + 77 + 0 = 84.
							selectedCellNo = 84;
							btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("8,VII,","G","major");
							chordRow = "G";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_8);
				}
				else if (x==0 && y==8) {
					btnTonicMaj_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_9.setPreferredSize(ButtonDim);
					btnTonicMaj_9.setBorderPainted(false);
					btnTonicMaj_9.addMouseListener(mouseAdapter);
					btnTonicMaj_9.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=0: 7 + 88 + 0 = 95.
							selectedCellNo = 95;
							btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("9,VII,","Ab","major");
							chordRow = "Ab";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_9);
				}
				else if (x==0 && y==9) {
					btnTonicMaj_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_10.setPreferredSize(ButtonDim);
					btnTonicMaj_10.setBorderPainted(false);
					btnTonicMaj_10.addMouseListener(mouseAdapter);
					btnTonicMaj_10.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=0: 7 + 99 + 0 = 106.
							selectedCellNo = 106;
							btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("10,VII,","A","major");
							chordRow = "A";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_10);
				}
				else if (x==0 && y==10) {
					btnTonicMaj_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_11.setPreferredSize(ButtonDim);
					btnTonicMaj_11.setBorderPainted(false);
					btnTonicMaj_11.addMouseListener(mouseAdapter);
					btnTonicMaj_11.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=0: 7 + 110 + 0 = 117.
							selectedCellNo = 117;
							btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("11,VII,","Bb","major");
							chordRow = "Bb";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_11);
				}
				else if (x==0 && y==11) {
					btnTonicMaj_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
					btnTonicMaj_12.setPreferredSize(ButtonDim);
					btnTonicMaj_12.setBorderPainted(false);
					btnTonicMaj_12.addMouseListener(mouseAdapter);
					btnTonicMaj_12.addMouseMotionListener(mouseAdapter);
					btnTonicMaj_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
							}
							btnTonicMaj_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=0: 7 + 121 + 0 = 128.
							selectedCellNo = 128;
							btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(down).png")));
							playChordFunction("12,VII,","B","major");
							chordRow = "B";
							chordColumn = "M";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj_12);
				}
				else if (x==1 && y==0) {
					btnTonicMaj7_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_1.setPreferredSize(ButtonDim);
					btnTonicMaj7_1.setBorderPainted(false);
					btnTonicMaj7_1.addMouseListener(mouseAdapter);
					btnTonicMaj7_1.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=1: 7 + 0 + 1 = 8.
							selectedCellNo = 8;
							btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("1,VIII,","C","major7");
							chordRow = "C";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_1);
				} 
				else if (x==1 && y==1) {
					btnTonicMaj7_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_2.setPreferredSize(ButtonDim);
					btnTonicMaj7_2.setBorderPainted(false);
					btnTonicMaj7_2.addMouseListener(mouseAdapter);
					btnTonicMaj7_2.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=1: 7 + 11 + 1 = 19.
							selectedCellNo = 19;
							btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("2,VIII,","Db","major7");
							chordRow = "Db";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_2);
				}
				else if (x==1 && y==2) {
					btnTonicMaj7_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_3.setPreferredSize(ButtonDim);
					btnTonicMaj7_3.setBorderPainted(false);
					btnTonicMaj7_3.addMouseListener(mouseAdapter);
					btnTonicMaj7_3.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=1: 7 + 22 + 1 = 30.
							selectedCellNo = 30;
							btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("3,VIII,","D","major7");
							chordRow = "D";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_3);
				}
				else if (x==1 && y==3) {
					btnTonicMaj7_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_4.setPreferredSize(ButtonDim);
					btnTonicMaj7_4.setBorderPainted(false);
					btnTonicMaj7_4.addMouseListener(mouseAdapter);
					btnTonicMaj7_4.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=1: 7 + 33 + 1 = 41.
							selectedCellNo = 41;
							btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("4,VIII,","Eb","major7");
							chordRow = "Eb";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_4);
				}
				else if (x==1 && y==4) {
					btnTonicMaj7_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_5.setPreferredSize(ButtonDim);
					btnTonicMaj7_5.setBorderPainted(false);
					btnTonicMaj7_5.addMouseListener(mouseAdapter);
					btnTonicMaj7_5.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=1: 7 + 44 + 1 = 52.
							selectedCellNo = 52;
							btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("5,VIII,","E","major7");
							chordRow = "E";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_5);
				}
				else if (x==1 && y==5) {
					btnTonicMaj7_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_6.setPreferredSize(ButtonDim);
					btnTonicMaj7_6.setBorderPainted(false);
					btnTonicMaj7_6.addMouseListener(mouseAdapter);
					btnTonicMaj7_6.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=1: 7 + 55 + 1 = 63.
							selectedCellNo = 63;
							btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("6,VIII,","F","major7");						
							chordRow = "F";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_6);
				}
				else if (x==1 && y==6) {
					btnTonicMaj7_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_7.setPreferredSize(ButtonDim);
					btnTonicMaj7_7.setBorderPainted(false);
					btnTonicMaj7_7.addMouseListener(mouseAdapter);
					btnTonicMaj7_7.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=1: 7 + 66 + 1 = 74.
							selectedCellNo = 74;
							btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("7,VIII,","Gb","major7");
							chordRow = "Gb";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_7);
				}
				else if (x==1 && y==7) {
					btnTonicMaj7_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_8.setPreferredSize(ButtonDim);
					btnTonicMaj7_8.setBorderPainted(false);
					btnTonicMaj7_8.addMouseListener(mouseAdapter);
					btnTonicMaj7_8.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=1: 7 + 77 + 1 = 85.
							selectedCellNo = 85;
							btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("8,VIII,","G","major7");
							chordRow = "G";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_8);
				}
				else if (x==1 && y==8) {
					btnTonicMaj7_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_9.setPreferredSize(ButtonDim);
					btnTonicMaj7_9.setBorderPainted(false);
					btnTonicMaj7_9.addMouseListener(mouseAdapter);
					btnTonicMaj7_9.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=1: 7 + 88 + 1 = 96.
							selectedCellNo = 96;
							btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("9,VIII,","Ab","major7");
							chordRow = "Ab";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_9);
				}
				else if (x==1 && y==9) {
					btnTonicMaj7_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_10.setPreferredSize(ButtonDim);
					btnTonicMaj7_10.setBorderPainted(false);
					btnTonicMaj7_10.addMouseListener(mouseAdapter);
					btnTonicMaj7_10.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=1: 7 + 99 + 1 = 107.
							selectedCellNo = 107;
							btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("10,VIII,","A","major7");
							chordRow = "A";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_10);
				}
				else if (x==1 && y==10) {
					btnTonicMaj7_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_11.setPreferredSize(ButtonDim);
					btnTonicMaj7_11.setBorderPainted(false);
					btnTonicMaj7_11.addMouseListener(mouseAdapter);
					btnTonicMaj7_11.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=1: 7 + 110 + 1 = 118.
							selectedCellNo = 118;
							btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("11,VIII,","Bb","major7");
							chordRow = "Bb";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_11);
				}
				else if (x==1 && y==11) {
					btnTonicMaj7_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
					btnTonicMaj7_12.setPreferredSize(ButtonDim);
					btnTonicMaj7_12.setBorderPainted(false);
					btnTonicMaj7_12.addMouseListener(mouseAdapter);
					btnTonicMaj7_12.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
							}
							btnTonicMaj7_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=1: 7 + 121 + 1 = 129.
							selectedCellNo = 129;
							btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(down).png")));
							playChordFunction("12,VIII,","B","major7");
							chordRow = "B";
							chordColumn = "M7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7_12);
				}
				else if (x==2 && y==0) {
					btnTonicMaj7Plus_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_1.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_1.setBorderPainted(false);
					btnTonicMaj7Plus_1.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_1.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=2: 7 + 0 + 2 = 9.
							selectedCellNo = 9;
							btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("1,IX,","C","major7+");
							chordRow = "C";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_1);
				}	
				else if (x==2 && y==1) {
					btnTonicMaj7Plus_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_2.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_2.setBorderPainted(false);
					btnTonicMaj7Plus_2.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_2.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=2: 7 + 11 + 2 = 20.
							selectedCellNo = 20;
							btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("2,IX,","Db","major7+");
							chordRow = "Db";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_2);
				}
				else if (x==2 && y==2) {
					btnTonicMaj7Plus_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_3.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_3.setBorderPainted(false);
					btnTonicMaj7Plus_3.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_3.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=2: 7 + 22 + 2 = 31.
							selectedCellNo = 31;
							btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("3,IX,","D","major7+");
							chordRow = "D";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_3);
				}
				else if (x==2 && y==3) {
					btnTonicMaj7Plus_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_4.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_4.setBorderPainted(false);
					btnTonicMaj7Plus_4.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_4.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=2: 7 + 33 + 2 = 42.
							selectedCellNo = 42;
							btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("4,IX,","Eb","major7+");
							chordRow = "Eb";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_4);
				}
				else if (x==2 && y==4) {
					btnTonicMaj7Plus_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_5.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_5.setBorderPainted(false);
					btnTonicMaj7Plus_5.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_5.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=2: 7 + 44 + 2 = 53.
							selectedCellNo = 53;
							btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("5,IX,","E","major7+");
							chordRow = "E";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_5);
				}
				else if (x==2 && y==5) {
					btnTonicMaj7Plus_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_6.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_6.setBorderPainted(false);
					btnTonicMaj7Plus_6.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_6.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=2: 7 + 55 + 2 = 64.
							selectedCellNo = 64;
							btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("6,IX,","F","major7+");
							chordRow = "F";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_6);
				}
				else if (x==2 && y==6) {
					btnTonicMaj7Plus_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_7.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_7.setBorderPainted(false);
					btnTonicMaj7Plus_7.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_7.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=2: 7 + 66 + 2 = 75.
							selectedCellNo = 75;
							btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("7,IX,","Gb","major7+");
							chordRow = "Gb";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_7);
				}
				else if (x==2 && y==7) {
					btnTonicMaj7Plus_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_8.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_8.setBorderPainted(false);
					btnTonicMaj7Plus_8.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_8.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=2: 7 + 77 + 2 = 86.
							selectedCellNo = 86;
							btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("8,IX,","G","major7+");
							chordRow = "G";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_8);
				}
				else if (x==2 && y==8) {
					btnTonicMaj7Plus_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_9.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_9.setBorderPainted(false);
					btnTonicMaj7Plus_9.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_9.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=2: 7 + 88 + 2 = 97.
							selectedCellNo = 97;
							btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("9,IX,","Ab","major7+");
							chordRow = "Ab";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_9);
				}
				else if (x==2 && y==9) {
					btnTonicMaj7Plus_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_10.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_10.setBorderPainted(false);
					btnTonicMaj7Plus_10.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_10.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=2: 7 + 99 + 2 = 108.
							selectedCellNo = 108;
							btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("10,IX,","A","major7+");
							chordRow = "A";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_10);
				}
				else if (x==2 && y==10) {
					btnTonicMaj7Plus_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_11.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_11.setBorderPainted(false);
					btnTonicMaj7Plus_11.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_11.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=2: 7 + 110 + 2 = 119.
							selectedCellNo = 119;
							btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("11,IX,","Bb","major7+");
							chordRow = "Bb";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_11);
				}
				else if (x==2 && y==11) {
					btnTonicMaj7Plus_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
					btnTonicMaj7Plus_12.setPreferredSize(ButtonDim);
					btnTonicMaj7Plus_12.setBorderPainted(false);
					btnTonicMaj7Plus_12.addMouseListener(mouseAdapter);
					btnTonicMaj7Plus_12.addMouseMotionListener(mouseAdapter);
					btnTonicMaj7Plus_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
							}
							btnTonicMaj7Plus_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=2: 7 + 121 + 2 = 130.
							selectedCellNo = 130;
							btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(down).png")));
							playChordFunction("12,IX,","B","major7+");
							chordRow = "B";
							chordColumn = "M7+";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicMaj7Plus_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/maj7+(over).png")));
						}
					});
					tonicPanel.add(btnTonicMaj7Plus_12);
				}
				else if (x==3 && y==0) {
					btnTonicM_1= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_1.setPreferredSize(ButtonDim);
					btnTonicM_1.setBorderPainted(false);
					btnTonicM_1.addMouseListener(mouseAdapter);
					btnTonicM_1.addMouseMotionListener(mouseAdapter);
					btnTonicM_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=3: 7 + 0 + 3 = 10.
							selectedCellNo = 10;
							btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("1,X,","C","m");
							chordRow = "C";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_1);
				}
				else if (x==3 && y==1) {
					btnTonicM_2= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_2.setPreferredSize(ButtonDim);
					btnTonicM_2.setBorderPainted(false);
					btnTonicM_2.addMouseListener(mouseAdapter);
					btnTonicM_2.addMouseMotionListener(mouseAdapter);
					btnTonicM_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=3: 7 + 11 + 3 = 21.
							selectedCellNo = 21;
							btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("2,X,","Db","m");
							chordRow = "Db";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_2);
				}
				else if (x==3 && y==2) {
					btnTonicM_3= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_3.setPreferredSize(ButtonDim);
					btnTonicM_3.setBorderPainted(false);
					btnTonicM_3.addMouseListener(mouseAdapter);
					btnTonicM_3.addMouseMotionListener(mouseAdapter);
					btnTonicM_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=3: 7 + 22 + 3 = 32.
							selectedCellNo = 32;
							btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("3,X,","D","m");
							chordRow = "D";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_3);
				}

				else if (x==3 && y==3) {
					btnTonicM_4= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_4.setPreferredSize(ButtonDim);
					btnTonicM_4.setBorderPainted(false);
					btnTonicM_4.addMouseListener(mouseAdapter);
					btnTonicM_4.addMouseMotionListener(mouseAdapter);
					btnTonicM_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=3: 7 + 33 + 3 = 43.
							selectedCellNo = 43;
							btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("4,X,","Eb","m");
							chordRow = "Eb";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_4);
				}
				else if (x==3 && y==4) {
					btnTonicM_5= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_5.setPreferredSize(ButtonDim);
					btnTonicM_5.setBorderPainted(false);
					btnTonicM_5.addMouseListener(mouseAdapter);
					btnTonicM_5.addMouseMotionListener(mouseAdapter);
					btnTonicM_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=3: 7 + 44 + 3 = 54.
							selectedCellNo = 54;
							btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("5,X,","E","m");
							chordRow = "E";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_5);
				}
				else if (x==3 && y==5) {
					btnTonicM_6= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_6.setPreferredSize(ButtonDim);
					btnTonicM_6.setBorderPainted(false);
					btnTonicM_6.addMouseListener(mouseAdapter);
					btnTonicM_6.addMouseMotionListener(mouseAdapter);
					btnTonicM_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=3: 7 + 55 + 3 = 65.
							selectedCellNo = 65;
							btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("6,X,","F","m");
							chordRow = "F";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_6);
				}
				else if (x==3 && y==6) {
					btnTonicM_7= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_7.setPreferredSize(ButtonDim);
					btnTonicM_7.setBorderPainted(false);
					btnTonicM_7.addMouseListener(mouseAdapter);
					btnTonicM_7.addMouseMotionListener(mouseAdapter);
					btnTonicM_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=3: 7 + 66 + 3 = 76.
							selectedCellNo = 76;
							btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("7,X,","Gb","m");
							chordRow = "Gb";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_7);
				}
				else if (x==3 && y==7) {
					btnTonicM_8= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_8.setPreferredSize(ButtonDim);
					btnTonicM_8.setBorderPainted(false);
					btnTonicM_8.addMouseListener(mouseAdapter);
					btnTonicM_8.addMouseMotionListener(mouseAdapter);
					btnTonicM_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=3: 7 + 77 + 3 = 87.
							selectedCellNo = 87;
							btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("8,X,","G","m");
							chordRow = "G";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_8);
				}
				else if (x==3 && y==8) {
					btnTonicM_9= new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_9.setPreferredSize(ButtonDim);
					btnTonicM_9.setBorderPainted(false);
					btnTonicM_9.addMouseListener(mouseAdapter);
					btnTonicM_9.addMouseMotionListener(mouseAdapter);
					btnTonicM_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=3: 7 + 88 + 3 = 98.
							selectedCellNo = 98;
							btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("9,X,","Ab","m");
							chordRow = "Ab";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_9);
				}
				else if (x==3 && y==9) {
					btnTonicM_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_10.setPreferredSize(ButtonDim);
					btnTonicM_10.setBorderPainted(false);
					btnTonicM_10.addMouseListener(mouseAdapter);
					btnTonicM_10.addMouseMotionListener(mouseAdapter);
					btnTonicM_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=3: 7 + 99 + 3 = 109.
							selectedCellNo = 109;
							btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("10,X,","A","m");
							chordRow = "A";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_10);
				}
				else if (x==3 && y==10) {
					btnTonicM_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_11.setPreferredSize(ButtonDim);
					btnTonicM_11.setBorderPainted(false);
					btnTonicM_11.addMouseListener(mouseAdapter);
					btnTonicM_11.addMouseMotionListener(mouseAdapter);
					btnTonicM_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=3: 7 + 110 + 3 = 120.
							selectedCellNo = 120;
							btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("11,X,","Bb","m");
							chordRow = "Bb";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_11);
				}
				else if (x==3 && y==11) {
					btnTonicM_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
					btnTonicM_12.setPreferredSize(ButtonDim);
					btnTonicM_12.setBorderPainted(false);
					btnTonicM_12.addMouseListener(mouseAdapter);
					btnTonicM_12.addMouseMotionListener(mouseAdapter);
					btnTonicM_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
							}
							btnTonicM_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=3: 7 + 121 + 3 = 131.
							selectedCellNo = 131;
							btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(down).png")));
							playChordFunction("12,X,","B","m");
							chordRow = "B";
							chordColumn = "m";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicM_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/m(over).png")));
						}
					});
					tonicPanel.add(btnTonicM_12);
				}
				else if (x==4 && y==0) {
					btnTonicmM7_1 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_1.setPreferredSize(ButtonDim);
					btnTonicmM7_1.setBorderPainted(false);
					btnTonicmM7_1.addMouseListener(mouseAdapter);
					btnTonicmM7_1.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_1.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// C row y=0, column x=4: 7 + 0 + 4 = 11, the last cell of the first
							// row.
							selectedCellNo = 11;
							btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("1,XI,","C","mMajor7");
							chordRow = "C";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_1.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_1);
				}
				else if (x==4 && y==1) {
					btnTonicmM7_2 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_2.setPreferredSize(ButtonDim);
					btnTonicmM7_2.setBorderPainted(false);
					btnTonicmM7_2.addMouseListener(mouseAdapter);
					btnTonicmM7_2.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_2.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Db row y=1, column x=4: 7 + 11 + 4 = 22.
							selectedCellNo = 22;
							btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("2,XI,","Db","mMajor7");
							chordRow = "Db";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_2.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_2);
				}

				else if (x==4 && y==2) {
					btnTonicmM7_3 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_3.setPreferredSize(ButtonDim);
					btnTonicmM7_3.setBorderPainted(false);
					btnTonicmM7_3.addMouseListener(mouseAdapter);
					btnTonicmM7_3.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_3.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// D row y=2, column x=4: 7 + 22 + 4 = 33.
							selectedCellNo = 33;
							btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("3,XI,","D","mMajor7");
							chordRow = "D";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_3.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_3);
				}

				else if (x==4 && y==3) {
					btnTonicmM7_4 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_4.setPreferredSize(ButtonDim);
					btnTonicmM7_4.setBorderPainted(false);
					btnTonicmM7_4.addMouseListener(mouseAdapter);
					btnTonicmM7_4.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_4.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Eb row y=3, column x=4: 7 + 33 + 4 = 44.
							selectedCellNo = 44;
							btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("4,XI,","Eb","mMajor7");
							chordRow = "Eb";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_4.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_4);
				}

				else if (x==4 && y==4) {
					btnTonicmM7_5 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_5.setPreferredSize(ButtonDim);
					btnTonicmM7_5.setBorderPainted(false);
					btnTonicmM7_5.addMouseListener(mouseAdapter);
					btnTonicmM7_5.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_5.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// E row y=4, column x=4: 7 + 44 + 4 = 55.
							selectedCellNo = 55;
							btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("5,XI,","E","mMajor7");
							chordRow = "E";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_5.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_5);
				}

				else if (x==4 && y==5) {
					btnTonicmM7_6 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_6.setPreferredSize(ButtonDim);
					btnTonicmM7_6.setBorderPainted(false);
					btnTonicmM7_6.addMouseListener(mouseAdapter);
					btnTonicmM7_6.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_6.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// F row y=5, column x=4: 7 + 55 + 4 = 66.
							selectedCellNo = 66;
							btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("6,XI,","F","mMajor7");
							chordRow = "F";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_6.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_6);
				}

				else if (x==4 && y==6) {
					btnTonicmM7_7 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_7.setPreferredSize(ButtonDim);
					btnTonicmM7_7.setBorderPainted(false);
					btnTonicmM7_7.addMouseListener(mouseAdapter);
					btnTonicmM7_7.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_7.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Gb row y=6, column x=4: 7 + 66 + 4 = 77.
							selectedCellNo = 77;
							btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("7,XI,","Gb","mMajor7");
							chordRow = "Gb";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_7.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_7);
				}

				else if (x==4 && y==7) {
					btnTonicmM7_8 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_8.setPreferredSize(ButtonDim);
					btnTonicmM7_8.setBorderPainted(false);
					btnTonicmM7_8.addMouseListener(mouseAdapter);
					btnTonicmM7_8.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_8.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// G row y=7, column x=4: 7 + 77 + 4 = 88.
							selectedCellNo = 88;
							btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("8,XI,","G","mMajor7");
							chordRow = "G";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_8.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_8);
				}

				else if (x==4 && y==8) {
					btnTonicmM7_9 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_9.setPreferredSize(ButtonDim);
					btnTonicmM7_9.setBorderPainted(false);
					btnTonicmM7_9.addMouseListener(mouseAdapter);
					btnTonicmM7_9.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_9.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Ab row y=8, column x=4: 7 + 88 + 4 = 99.
							selectedCellNo = 99;
							btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("9,XI,","Ab","mMajor7");
							chordRow = "Ab";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_9.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_9);
				}

				else if (x==4 && y==9) {
					btnTonicmM7_10 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_10.setPreferredSize(ButtonDim);
					btnTonicmM7_10.setBorderPainted(false);
					btnTonicmM7_10.addMouseListener(mouseAdapter);
					btnTonicmM7_10.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_10.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// A row y=9, column x=4: 7 + 99 + 4 = 110.
							selectedCellNo = 110;
							btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("10,XI,","A","mMajor7");
							chordRow = "A";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_10.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_10);
				}

				else if (x==4 && y==10) {
					btnTonicmM7_11 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_11.setPreferredSize(ButtonDim);
					btnTonicmM7_11.setBorderPainted(false);
					btnTonicmM7_11.addMouseListener(mouseAdapter);
					btnTonicmM7_11.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_11.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// Bb row y=10, column x=4: 7 + 110 + 4 = 121.
							selectedCellNo = 121;
							btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("11,XI,","Bb","mMajor7");
							chordRow = "Bb";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_11.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_11);
				}

				else if (x==4 && y==11) {
					btnTonicmM7_12 = new JButton(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
					btnTonicmM7_12.setPreferredSize(ButtonDim);
					btnTonicmM7_12.setBorderPainted(false);
					btnTonicmM7_12.addMouseListener(mouseAdapter);
					btnTonicmM7_12.addMouseMotionListener(mouseAdapter);
					btnTonicmM7_12.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false ) {
								btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
							}
							btnTonicmM7_12.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}
						public void mouseExited(MouseEvent e) {
							if (gridButtonIconStr .contains("teal") == false || isMouseDragged==true) {
								btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(off).png")));
							}
						}
						public void mousePressed (MouseEvent e) {
							// B row y=11, column x=4: 7 + 121 + 4 = 132, the highest number this
							// panel sets.
							selectedCellNo = 132;
							btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(down).png")));
							playChordFunction("12,XI,","B","mMajor7");
							chordRow = "B";
							chordColumn = "mM7";
						}
						public void mouseReleased(MouseEvent e) {
							if (mouseOverButton!=pressedButton) return;
							btnTonicmM7_12.setIcon(new ImageIcon(getClass().getResource("images/chordGridImages/mM7(over).png")));
						}
					});
					tonicPanel.add(btnTonicmM7_12);
				}
			}
		}
		// The buttons are stretched to fill their cells and columns have no gap, so this colour
		// shows only in the 2-pixel gaps between rows and in any insets.
		tonicPanel.setBackground(new Color(204, 102, 0));
		// Created once the grid is built. Being static, each call replaces the instance shared by
		// every ChordGridSelector.
		nextSuggetion = new ChordGridNextSuggetion();
	}

		
	/**
	 * Initial values hold until the first press. Being static, they are one selection shared by
	 * all instances.
	 */
	private static String chordRow = "C";
	private static String chordColumn = "m7"; 
	/**
	 * Read by every button's enter and exit handler. It is null until set elsewhere.
	 */
	private static String gridButtonIconStr = null;
	private static ChordGridNextSuggetion nextSuggetion = null;
	
	/**
	 * Instance field initialised at construction, so it is non-null by the time the buttons are
	 * built. A null here would be dropped without error by addMouseListener. One instance serves
	 * all 60 buttons as both mouse and motion listener.
	 */
	ChordGridButtonMouseAdapter mouseAdapter = new ChordGridButtonMouseAdapter();
	/**
	 * Compared by reference in every release handler; the hover image returns only when both hold
	 * the same button.
	 */
	public static JButton pressedButton = null, mouseOverButton= null;
	/**
	 * Read in every exit handler to force the off image while a drag is under way.
	 */
	public static boolean isMouseDragged = false;
}
