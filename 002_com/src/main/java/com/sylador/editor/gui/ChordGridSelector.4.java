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
 * Every field below that is static holds selection and pointer state for all instances at once. A
 * press in any instance's grid overwrites what every other instance reads.
 */
public class ChordGridSelector
{
	/**
	 * This panel writes one of the twelve roots C, Db, D, Eb, E, F, Gb, G, Ab, A, Bb, B here,
	 * matching row i from 0 to 11.
	 */
	private static String chordRow = "C";
	/**
	 * This panel writes the symbols "7", "o", "o7" and "+", while it passes "7", "dim", "dim7" and
	 * "aug" to playChordFunction. The two notations differ for three of the four columns. The
	 * starting value "m7" is not one this panel produces.
	 */
	private static String chordColumn = "m7";
	private static final Dimension ButtonDim = new Dimension( 36, 20 );
	/**
	 * The number follows 11 * i + j + 3 for row i and column j of this panel. It runs from 3 (C,
	 * column 0) to 127 (B, column 3), and within each block of 11 this panel writes offsets 3 to 6
	 * and no others.
	 */
	private static int selectedCellNo = 0; // saves the number of the currently selected cell
	/**
	 * Every hover and exit handler calls contains on this string, so it has to hold a value before
	 * the first mouse event reaches any grid button. It starts out null. Whether it contains
	 * "teal" decides whether hovering swaps icons at all.
	 */
	private static String gridButtonIconStr = null;
	
	private		JPanel		dominantPanel = null;
	private 	JButton 	btnDominant7_1 = null;
	private 	JButton 	btnDominant7_2 = null;
	private 	JButton 	btnDominant7_3 = null;
	private 	JButton 	btnDominant7_4 = null;
	private 	JButton 	btnDominant7_5 = null;
	private 	JButton 	btnDominant7_6 = null;
	private 	JButton 	btnDominant7_7 = null;
	private 	JButton 	btnDominant7_8 = null;
	private 	JButton 	btnDominant7_9 = null;
	private 	JButton 	btnDominant7_10 = null;
	private 	JButton 	btnDominant7_11 = null;
	private 	JButton 	btnDominant7_12 = null;
	private 	JButton 	btnDominantdim_1 = null;
	private 	JButton 	btnDominantdim_2 = null;
	private 	JButton 	btnDominantdim_3 = null;
	private 	JButton 	btnDominantdim_4 = null;
	private 	JButton 	btnDominantdim_5 = null;
	private 	JButton 	btnDominantdim_6 = null;
	private 	JButton 	btnDominantdim_7 = null;
	private 	JButton 	btnDominantdim_8 = null;
	private 	JButton 	btnDominantdim_9 = null;
	private 	JButton 	btnDominantdim_10 = null;
	private 	JButton 	btnDominantdim_11 = null;
	private 	JButton 	btnDominantdim_12 = null;
	private 	JButton 	btnDominantdim7_1 = null;
	private 	JButton 	btnDominantdim7_2 = null;
	private 	JButton 	btnDominantdim7_3 = null;
	private 	JButton 	btnDominantdim7_4 = null;
	private 	JButton 	btnDominantdim7_5 = null;
	private 	JButton 	btnDominantdim7_6 = null;
	private 	JButton 	btnDominantdim7_7 = null;
	private 	JButton 	btnDominantdim7_8 = null;
	private 	JButton 	btnDominantdim7_9 = null;
	private 	JButton 	btnDominantdim7_10 = null;
	private 	JButton 	btnDominantdim7_11 = null;
	private 	JButton 	btnDominantdim7_12 = null;
	private 	JButton 	btnDominantAug_1 = null;
	private 	JButton 	btnDominantAug_2 = null;
	private 	JButton 	btnDominantAug_3 = null;
	private 	JButton 	btnDominantAug_4 = null;
	private 	JButton 	btnDominantAug_5 = null;
	private 	JButton 	btnDominantAug_6 = null;
	private 	JButton 	btnDominantAug_7 = null;
	private 	JButton 	btnDominantAug_8 = null;
	private 	JButton 	btnDominantAug_9 = null;
	private 	JButton 	btnDominantAug_10 = null;
	private 	JButton 	btnDominantAug_11 = null;
	private 	JButton 	btnDominantAug_12 = null;
	
	/**
	 * One instance serves all 48 buttons, registered as both mouse and motion listener, so any
	 * state it keeps is shared by the whole grid.
	 */
	ChordGridButtonMouseAdapter mouseAdapter = new ChordGridButtonMouseAdapter();
	
	/**
	 * Both references are read by every release handler in the grid.
	 */
	public static JButton pressedButton = null;
	public static JButton mouseOverButton = null;
	/**
	 * When true, leaving a button restores its off icon even under a teal icon set.
	 */
	public static boolean isMouseDragged = false;
	
	// Builds the 12 x 4 panel of dominant chord buttons (7, dim, dim7, aug) for the twelve roots
	private void addDominantPanelToChordGrid() throws Exception
	{
		// The grid has 12 rows and 4 columns, no horizontal gap and a 2-pixel vertical gap.
		// GridLayout gives every cell the same size and bases the panel's preferred size on the
		// largest child. With 36 x 20 buttons and no insets that comes to 4 * 36 = 144 pixels wide
		// and 12 * 20 + 11 * 2 = 262 pixels high.
		dominantPanel = new JPanel( new GridLayout( 12, 4, 0, 2 ) );
		
		// GridLayout fills cells row by row in the order components are added, so i has to stay
		// the outer loop. Row i is the root and column j the chord type, and swapping the loops
		// would put buttons in the wrong cells. Each (i, j) pair matches exactly one branch below,
		// so all 48 cells get a button.
		for ( int i = 0;i < 12;i++ )
		{
			for ( int j = 0;j < 4;j++ )
			{
				// Every branch below repeats this pattern with its own field, icon prefix, cell
				// number and chord arguments. Only the row, the column and those values change.
				if ( i == 0 && j == 0 )
				{
					// The image path is relative to the package of the class getClass() returns. A
					// missing file gives a null URL, which ImageIcon(URL) dereferences, so
					// building the grid stops with an exception.
					btnDominant7_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_1.setPreferredSize( ButtonDim );
					btnDominant7_1.setBorderPainted( false );
					btnDominant7_1.addMouseListener( mouseAdapter );
					btnDominant7_1.addMouseMotionListener( mouseAdapter );
					// This second adapter belongs to this button alone, and the shared adapter
					// above receives the same events as well. It reaches the button through the
					// field, read when the event fires rather than when the adapter was made. The
					// field must therefore keep pointing at this button: building the panel again
					// re-points the handlers of any older buttons at the new ones.
					btnDominant7_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								btnDominant7_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
								
								// With a teal icon set, hovering leaves the icon alone, so the
								// button keeps whatever it last showed.
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
							}
							
							public void mouseExited( MouseEvent e )
							{
								// The off icon comes back on exit unless the icon set contains
								// "teal" and no drag is under way. In that case the icon left by
								// the last press or release stays after the pointer leaves.
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 0: 11 * 0 + 0 + 3 = 3. The cell number is
								// stored before playChordFunction runs, but chordRow and
								// chordColumn are assigned only after it returns. So during the
								// call they still hold the previous selection while selectedCellNo
								// already holds the new one.
								selectedCellNo = 3;
								// The down icon is set on every press, whatever the icon set.
								btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								// The first argument is the one-based row number, the Roman
								// numeral of the column (III for the 7 column) and a trailing
								// comma. The third argument is the long chord name, not the symbol
								// kept in chordColumn.
								playChordFunction( "1,III,", "C", "7" );
								chordRow = "C";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								// The two static references are compared by identity, and two
								// nulls count as a match. A release over a different button than
								// the one pressed leaves this button showing its down icon. A
								// release over the pressed button brings back the over icon, with
								// no teal test here.
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_1 );
				}
				else if ( i == 1 && j == 0 )
				{
					btnDominant7_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_2.setPreferredSize( ButtonDim );
					btnDominant7_2.setBorderPainted( false );
					btnDominant7_2.addMouseListener( mouseAdapter );
					btnDominant7_2.addMouseMotionListener( mouseAdapter );
					btnDominant7_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 0: 11 * 1 + 0 + 3 = 14.
								selectedCellNo = 14;
								btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "2,III,", "Db", "7" );
								chordRow = "Db";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_2 );
				}
				else if ( i == 2 && j == 0 )
				{
					btnDominant7_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_3.setPreferredSize( ButtonDim );
					btnDominant7_3.setBorderPainted( false );
					btnDominant7_3.addMouseListener( mouseAdapter );
					btnDominant7_3.addMouseMotionListener( mouseAdapter );
					btnDominant7_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 0: 11 * 2 + 0 + 3 = 25.
								selectedCellNo = 25;
								btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "3,III,", "D", "7" );
								chordRow = "D";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_3 );
				}
				else if ( i == 3 && j == 0 )
				{
					btnDominant7_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_4.setPreferredSize( ButtonDim );
					btnDominant7_4.setBorderPainted( false );
					btnDominant7_4.addMouseListener( mouseAdapter );
					btnDominant7_4.addMouseMotionListener( mouseAdapter );
					btnDominant7_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 0: 11 * 3 + 0 + 3 = 36.
								selectedCellNo = 36;
								btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "4,III,", "Eb", "7" );
								chordRow = "Eb";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_4 );
				}
				else if ( i == 4 && j == 0 )
				{
					btnDominant7_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_5.setPreferredSize( ButtonDim );
					btnDominant7_5.setBorderPainted( false );
					btnDominant7_5.addMouseListener( mouseAdapter );
					btnDominant7_5.addMouseMotionListener( mouseAdapter );
					btnDominant7_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 0: 11 * 4 + 0 + 3 = 47.
								selectedCellNo = 47;
								btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "5,III,", "E", "7" );
								chordRow = "E";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_5 );
				}
				else if ( i == 5 && j == 0 )
				{
					btnDominant7_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_6.setPreferredSize( ButtonDim );
					btnDominant7_6.setBorderPainted( false );
					btnDominant7_6.addMouseListener( mouseAdapter );
					btnDominant7_6.addMouseMotionListener( mouseAdapter );
					btnDominant7_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 0: 11 * 5 + 0 + 3 = 58.
								selectedCellNo = 58;
								btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "6,III,", "F", "7" );
								chordRow = "F";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_6 );
				}
				else if ( i == 6 && j == 0 )
				{
					btnDominant7_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_7.setPreferredSize( ButtonDim );
					btnDominant7_7.setBorderPainted( false );
					btnDominant7_7.addMouseListener( mouseAdapter );
					btnDominant7_7.addMouseMotionListener( mouseAdapter );
					btnDominant7_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 0: 11 * 6 + 0 + 3 = 69.
								selectedCellNo = 69;
								btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "7,III,", "Gb", "7" );
								chordRow = "Gb";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_7 );
				}
				else if ( i == 7 && j == 0 )
				{
					btnDominant7_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_8.setPreferredSize( ButtonDim );
					btnDominant7_8.setBorderPainted( false );
					btnDominant7_8.addMouseListener( mouseAdapter );
					btnDominant7_8.addMouseMotionListener( mouseAdapter );
					btnDominant7_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 0: 11 * 7 + 0 + 3 = 80.
								selectedCellNo = 80;
								btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "8,III,", "G", "7" );
								chordRow = "G";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_8 );
				}
				else if ( i == 8 && j == 0 )
				{
					btnDominant7_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_9.setPreferredSize( ButtonDim );
					btnDominant7_9.setBorderPainted( false );
					btnDominant7_9.addMouseListener( mouseAdapter );
					btnDominant7_9.addMouseMotionListener( mouseAdapter );
					btnDominant7_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 0: 11 * 8 + 0 + 3 = 91.
								selectedCellNo = 91;
								btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "9,III,", "Ab", "7" );
								chordRow = "Ab";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_9 );
				}
				else if ( i == 9 && j == 0 )
				{
					btnDominant7_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_10.setPreferredSize( ButtonDim );
					btnDominant7_10.setBorderPainted( false );
					btnDominant7_10.addMouseListener( mouseAdapter );
					btnDominant7_10.addMouseMotionListener( mouseAdapter );
					btnDominant7_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 0: 11 * 9 + 0 + 3 = 102.
								selectedCellNo = 102;
								btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "10,III,", "A", "7" );
								chordRow = "A";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_10 );
				}
				else if ( i == 10 && j == 0 )
				{
					btnDominant7_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_11.setPreferredSize( ButtonDim );
					btnDominant7_11.setBorderPainted( false );
					btnDominant7_11.addMouseListener( mouseAdapter );
					btnDominant7_11.addMouseMotionListener( mouseAdapter );
					btnDominant7_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 0: 11 * 10 + 0 + 3 = 113.
								selectedCellNo = 113;
								btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "11,III,", "Bb", "7" );
								chordRow = "Bb";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_11 );
				}
				else if ( i == 11 && j == 0 )
				{
					btnDominant7_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
					btnDominant7_12.setPreferredSize( ButtonDim );
					btnDominant7_12.setBorderPainted( false );
					btnDominant7_12.addMouseListener( mouseAdapter );
					btnDominant7_12.addMouseMotionListener( mouseAdapter );
					btnDominant7_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
								}
								
								btnDominant7_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 0: 11 * 11 + 0 + 3 = 124.
								selectedCellNo = 124;
								btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(down).png" ) ) );
								playChordFunction( "12,III,", "B", "7" );
								chordRow = "B";
								chordColumn = "7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominant7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominant7_12 );
				}
				else if ( i == 0 && j == 1 )
				{
					// Column 1 uses the dim icons, the numeral IV, the chord name "dim" and the
					// symbol "o".
					btnDominantdim_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_1.setPreferredSize( ButtonDim );
					btnDominantdim_1.setBorderPainted( false );
					btnDominantdim_1.addMouseListener( mouseAdapter );
					btnDominantdim_1.addMouseMotionListener( mouseAdapter );
					btnDominantdim_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								btnDominantdim_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
								
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 1: 11 * 0 + 1 + 3 = 4.
								selectedCellNo = 4;
								btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "1,IV,", "C", "dim" );
								chordRow = "C";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_1 );
				}
				else if ( i == 1 && j == 1 )
				{
					btnDominantdim_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_2.setPreferredSize( ButtonDim );
					btnDominantdim_2.setBorderPainted( false );
					btnDominantdim_2.addMouseListener( mouseAdapter );
					btnDominantdim_2.addMouseMotionListener( mouseAdapter );
					btnDominantdim_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 1: 11 * 1 + 1 + 3 = 15.
								selectedCellNo = 15;
								btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "2,IV,", "Db", "dim" );
								chordRow = "Db";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_2 );
				}
				else if ( i == 2 && j == 1 )
				{
					btnDominantdim_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_3.setPreferredSize( ButtonDim );
					btnDominantdim_3.setBorderPainted( false );
					btnDominantdim_3.addMouseListener( mouseAdapter );
					btnDominantdim_3.addMouseMotionListener( mouseAdapter );
					btnDominantdim_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 1: 11 * 2 + 1 + 3 = 26.
								selectedCellNo = 26;
								btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "3,IV,", "D", "dim" );
								chordRow = "D";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_3 );
				}
				else if ( i == 3 && j == 1 )
				{
					btnDominantdim_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_4.setPreferredSize( ButtonDim );
					btnDominantdim_4.setBorderPainted( false );
					btnDominantdim_4.addMouseListener( mouseAdapter );
					btnDominantdim_4.addMouseMotionListener( mouseAdapter );
					btnDominantdim_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 1: 11 * 3 + 1 + 3 = 37.
								selectedCellNo = 37;
								btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "4,IV,", "Eb", "dim" );
								chordRow = "Eb";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_4 );
				}
				else if ( i == 4 && j == 1 )
				{
					btnDominantdim_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_5.setPreferredSize( ButtonDim );
					btnDominantdim_5.setBorderPainted( false );
					btnDominantdim_5.addMouseListener( mouseAdapter );
					btnDominantdim_5.addMouseMotionListener( mouseAdapter );
					btnDominantdim_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 1: 11 * 4 + 1 + 3 = 48.
								selectedCellNo = 48;
								btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "5,IV,", "E", "dim" );
								chordRow = "E";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_5 );
				}
				else if ( i == 5 && j == 1 )
				{
					btnDominantdim_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_6.setPreferredSize( ButtonDim );
					btnDominantdim_6.setBorderPainted( false );
					btnDominantdim_6.addMouseListener( mouseAdapter );
					btnDominantdim_6.addMouseMotionListener( mouseAdapter );
					btnDominantdim_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 1: 11 * 5 + 1 + 3 = 59.
								selectedCellNo = 59;
								btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "6,IV,", "F", "dim" );
								chordRow = "F";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_6 );
				}
				else if ( i == 6 && j == 1 )
				{
					btnDominantdim_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_7.setPreferredSize( ButtonDim );
					btnDominantdim_7.setBorderPainted( false );
					btnDominantdim_7.addMouseListener( mouseAdapter );
					btnDominantdim_7.addMouseMotionListener( mouseAdapter );
					btnDominantdim_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 1: 11 * 6 + 1 + 3 = 70.
								selectedCellNo = 70;
								btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "7,IV,", "Gb", "dim" );
								chordRow = "Gb";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_7 );
				}
				else if ( i == 7 && j == 1 )
				{
					btnDominantdim_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_8.setPreferredSize( ButtonDim );
					btnDominantdim_8.setBorderPainted( false );
					btnDominantdim_8.addMouseListener( mouseAdapter );
					btnDominantdim_8.addMouseMotionListener( mouseAdapter );
					btnDominantdim_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 1: 11 * 7 + 1 + 3 = 81.
								selectedCellNo = 81;
								btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "8,IV,", "G", "dim" );
								chordRow = "G";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_8 );
				}
				else if ( i == 8 && j == 1 )
				{
					btnDominantdim_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_9.setPreferredSize( ButtonDim );
					btnDominantdim_9.setBorderPainted( false );
					btnDominantdim_9.addMouseListener( mouseAdapter );
					btnDominantdim_9.addMouseMotionListener( mouseAdapter );
					btnDominantdim_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 1: 11 * 8 + 1 + 3 = 92.
								selectedCellNo = 92;
								btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "9,IV,", "Ab", "dim" );
								chordRow = "Ab";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_9 );
				}
				else if ( i == 9 && j == 1 )
				{
					btnDominantdim_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_10.setPreferredSize( ButtonDim );
					btnDominantdim_10.setBorderPainted( false );
					btnDominantdim_10.addMouseListener( mouseAdapter );
					btnDominantdim_10.addMouseMotionListener( mouseAdapter );
					btnDominantdim_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 1: 11 * 9 + 1 + 3 = 103.
								selectedCellNo = 103;
								btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "10,IV,", "A", "dim" );
								chordRow = "A";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_10 );
				}
				else if ( i == 10 && j == 1 )
				{
					btnDominantdim_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_11.setPreferredSize( ButtonDim );
					btnDominantdim_11.setBorderPainted( false );
					btnDominantdim_11.addMouseListener( mouseAdapter );
					btnDominantdim_11.addMouseMotionListener( mouseAdapter );
					btnDominantdim_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 1: 11 * 10 + 1 + 3 = 114.
								selectedCellNo = 114;
								btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "11,IV,", "Bb", "dim" );
								chordRow = "Bb";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_11 );
				}
				else if ( i == 11 && j == 1 )
				{
					btnDominantdim_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
					btnDominantdim_12.setPreferredSize( ButtonDim );
					btnDominantdim_12.setBorderPainted( false );
					btnDominantdim_12.addMouseListener( mouseAdapter );
					btnDominantdim_12.addMouseMotionListener( mouseAdapter );
					btnDominantdim_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
								}
								
								btnDominantdim_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 1: 11 * 11 + 1 + 3 = 125.
								selectedCellNo = 125;
								btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(down).png" ) ) );
								playChordFunction( "12,IV,", "B", "dim" );
								chordRow = "B";
								chordColumn = "o";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim_12 );
				}
				else if ( i == 0 && j == 2 )
				{
					// Column 2 uses the dim7 icons, the numeral V, the chord name "dim7" and the
					// symbol "o7".
					btnDominantdim7_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_1.setPreferredSize( ButtonDim );
					btnDominantdim7_1.setBorderPainted( false );
					btnDominantdim7_1.addMouseListener( mouseAdapter );
					btnDominantdim7_1.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 2: 11 * 0 + 2 + 3 = 5.
								selectedCellNo = 5;
								btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "1,V,", "C", "dim7" );
								chordRow = "C";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_1 );
				}
				else if ( i == 1 && j == 2 )
				{
					btnDominantdim7_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_2.setPreferredSize( ButtonDim );
					btnDominantdim7_2.setBorderPainted( false );
					btnDominantdim7_2.addMouseListener( mouseAdapter );
					btnDominantdim7_2.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 2: 11 * 1 + 2 + 3 = 16.
								selectedCellNo = 16;
								btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "2,V,", "Db", "dim7" );
								chordRow = "Db";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_2 );
				}
				else if ( i == 2 && j == 2 )
				{
					btnDominantdim7_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_3.setPreferredSize( ButtonDim );
					btnDominantdim7_3.setBorderPainted( false );
					btnDominantdim7_3.addMouseListener( mouseAdapter );
					btnDominantdim7_3.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 2: 11 * 2 + 2 + 3 = 27.
								selectedCellNo = 27;
								btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "3,V,", "D", "dim7" );
								chordRow = "D";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_3 );
				}
				else if ( i == 3 && j == 2 )
				{
					btnDominantdim7_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_4.setPreferredSize( ButtonDim );
					btnDominantdim7_4.setBorderPainted( false );
					btnDominantdim7_4.addMouseListener( mouseAdapter );
					btnDominantdim7_4.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 2: 11 * 3 + 2 + 3 = 38.
								selectedCellNo = 38;
								btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "4,V,", "Eb", "dim7" );
								chordRow = "Eb";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_4 );
				}
				else if ( i == 4 && j == 2 )
				{
					btnDominantdim7_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_5.setPreferredSize( ButtonDim );
					btnDominantdim7_5.setBorderPainted( false );
					btnDominantdim7_5.addMouseListener( mouseAdapter );
					btnDominantdim7_5.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 2: 11 * 4 + 2 + 3 = 49.
								selectedCellNo = 49;
								btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "5,V,", "E", "dim7" );
								chordRow = "E";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_5 );
				}
				else if ( i == 5 && j == 2 )
				{
					btnDominantdim7_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_6.setPreferredSize( ButtonDim );
					btnDominantdim7_6.setBorderPainted( false );
					btnDominantdim7_6.addMouseListener( mouseAdapter );
					btnDominantdim7_6.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 2: 11 * 5 + 2 + 3 = 60.
								selectedCellNo = 60;
								btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "6,V,", "F", "dim7" );
								chordRow = "F";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_6 );
				}
				else if ( i == 6 && j == 2 )
				{
					btnDominantdim7_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_7.setPreferredSize( ButtonDim );
					btnDominantdim7_7.setBorderPainted( false );
					btnDominantdim7_7.addMouseListener( mouseAdapter );
					btnDominantdim7_7.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 2: 11 * 6 + 2 + 3 = 71.
								selectedCellNo = 71;
								btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "7,V,", "Gb", "dim7" );
								chordRow = "Gb";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_7 );
				}
				else if ( i == 7 && j == 2 )
				{
					btnDominantdim7_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_8.setPreferredSize( ButtonDim );
					btnDominantdim7_8.setBorderPainted( false );
					btnDominantdim7_8.addMouseListener( mouseAdapter );
					btnDominantdim7_8.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 2: 11 * 7 + 2 + 3 = 82.
								selectedCellNo = 82;
								btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "8,V,", "G", "dim7" );
								chordRow = "G";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_8 );
				}
				else if ( i == 8 && j == 2 )
				{
					btnDominantdim7_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_9.setPreferredSize( ButtonDim );
					btnDominantdim7_9.setBorderPainted( false );
					btnDominantdim7_9.addMouseListener( mouseAdapter );
					btnDominantdim7_9.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 2: 11 * 8 + 2 + 3 = 93.
								selectedCellNo = 93;
								btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "9,V,", "Ab", "dim7" );
								chordRow = "Ab";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_9 );
				}
				else if ( i == 9 && j == 2 )
				{
					btnDominantdim7_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_10.setPreferredSize( ButtonDim );
					btnDominantdim7_10.setBorderPainted( false );
					btnDominantdim7_10.addMouseListener( mouseAdapter );
					btnDominantdim7_10.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 2: 11 * 9 + 2 + 3 = 104.
								selectedCellNo = 104;
								btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "10,V,", "A", "dim7" );
								chordRow = "A";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_10 );
				}
				else if ( i == 10 && j == 2 )
				{
					btnDominantdim7_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_11.setPreferredSize( ButtonDim );
					btnDominantdim7_11.setBorderPainted( false );
					btnDominantdim7_11.addMouseListener( mouseAdapter );
					btnDominantdim7_11.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 2: 11 * 10 + 2 + 3 = 115.
								selectedCellNo = 115;
								btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "11,V,", "Bb", "dim7" );
								chordRow = "Bb";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_11 );
				}
				else if ( i == 11 && j == 2 )
				{
					btnDominantdim7_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
					btnDominantdim7_12.setPreferredSize( ButtonDim );
					btnDominantdim7_12.setBorderPainted( false );
					btnDominantdim7_12.addMouseListener( mouseAdapter );
					btnDominantdim7_12.addMouseMotionListener( mouseAdapter );
					btnDominantdim7_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
								}
								
								btnDominantdim7_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 2: 11 * 11 + 2 + 3 = 126.
								selectedCellNo = 126;
								btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(down).png" ) ) );
								playChordFunction( "12,V,", "B", "dim7" );
								chordRow = "B";
								chordColumn = "o7";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantdim7_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/dim7(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantdim7_12 );
				}
				else if ( i == 0 && j == 3 )
				{
					// Column 3 uses the aug icons, the numeral VI, the chord name "aug" and the
					// symbol "+".
					btnDominantAug_1 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_1.setPreferredSize( ButtonDim );
					btnDominantAug_1.setBorderPainted( false );
					btnDominantAug_1.addMouseListener( mouseAdapter );
					btnDominantAug_1.addMouseMotionListener( mouseAdapter );
					btnDominantAug_1.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_1.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 0 (C), column 3: 11 * 0 + 3 + 3 = 6.
								selectedCellNo = 6;
								btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "1,VI,", "C", "aug" );
								chordRow = "C";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_1.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_1 );
				}
				else if ( i == 1 && j == 3 )
				{
					btnDominantAug_2 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_2.setPreferredSize( ButtonDim );
					btnDominantAug_2.setBorderPainted( false );
					btnDominantAug_2.addMouseListener( mouseAdapter );
					btnDominantAug_2.addMouseMotionListener( mouseAdapter );
					btnDominantAug_2.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_2.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 1 (Db), column 3: 11 * 1 + 3 + 3 = 17.
								selectedCellNo = 17;
								btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "2,VI,", "Db", "aug" );
								chordRow = "Db";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_2.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_2 );
				}
				else if ( i == 2 && j == 3 )
				{
					btnDominantAug_3 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_3.setPreferredSize( ButtonDim );
					btnDominantAug_3.setBorderPainted( false );
					btnDominantAug_3.addMouseListener( mouseAdapter );
					btnDominantAug_3.addMouseMotionListener( mouseAdapter );
					btnDominantAug_3.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_3.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 2 (D), column 3: 11 * 2 + 3 + 3 = 28.
								selectedCellNo = 28;
								btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "3,VI,", "D", "aug" );
								chordRow = "D";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_3.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_3 );
				}
				else if ( i == 3 && j == 3 )
				{
					btnDominantAug_4 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_4.setPreferredSize( ButtonDim );
					btnDominantAug_4.setBorderPainted( false );
					btnDominantAug_4.addMouseListener( mouseAdapter );
					btnDominantAug_4.addMouseMotionListener( mouseAdapter );
					btnDominantAug_4.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_4.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 3 (Eb), column 3: 11 * 3 + 3 + 3 = 39.
								selectedCellNo = 39;
								btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "4,VI,", "Eb", "aug" );
								chordRow = "Eb";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_4.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_4 );
				}
				else if ( i == 4 && j == 3 )
				{
					btnDominantAug_5 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_5.setPreferredSize( ButtonDim );
					btnDominantAug_5.setBorderPainted( false );
					btnDominantAug_5.addMouseListener( mouseAdapter );
					btnDominantAug_5.addMouseMotionListener( mouseAdapter );
					btnDominantAug_5.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_5.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 4 (E), column 3: 11 * 4 + 3 + 3 = 50.
								selectedCellNo = 50;
								btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "5,VI,", "E", "aug" );
								chordRow = "E";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_5.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_5 );
				}
				else if ( i == 5 && j == 3 )
				{
					btnDominantAug_6 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_6.setPreferredSize( ButtonDim );
					btnDominantAug_6.setBorderPainted( false );
					btnDominantAug_6.addMouseListener( mouseAdapter );
					btnDominantAug_6.addMouseMotionListener( mouseAdapter );
					btnDominantAug_6.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_6.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 5 (F), column 3: 11 * 5 + 3 + 3 = 61.
								selectedCellNo = 61;
								btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "6,VI,", "F", "aug" );
								chordRow = "F";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_6.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_6 );
				}
				else if ( i == 6 && j == 3 )
				{
					btnDominantAug_7 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_7.setPreferredSize( ButtonDim );
					btnDominantAug_7.setBorderPainted( false );
					btnDominantAug_7.addMouseListener( mouseAdapter );
					btnDominantAug_7.addMouseMotionListener( mouseAdapter );
					btnDominantAug_7.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_7.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 6 (Gb), column 3: 11 * 6 + 3 + 3 = 72.
								selectedCellNo = 72;
								btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "7,VI,", "Gb", "aug" );
								chordRow = "Gb";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_7.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_7 );
				}
				else if ( i == 7 && j == 3 )
				{
					btnDominantAug_8 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_8.setPreferredSize( ButtonDim );
					btnDominantAug_8.setBorderPainted( false );
					btnDominantAug_8.addMouseListener( mouseAdapter );
					btnDominantAug_8.addMouseMotionListener( mouseAdapter );
					btnDominantAug_8.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_8.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 7 (G), column 3: 11 * 7 + 3 + 3 = 83.
								selectedCellNo = 83;
								btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "8,VI,", "G", "aug" );
								chordRow = "G";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_8.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_8 );
				}
				else if ( i == 8 && j == 3 )
				{
					btnDominantAug_9 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_9.setPreferredSize( ButtonDim );
					btnDominantAug_9.setBorderPainted( false );
					btnDominantAug_9.addMouseListener( mouseAdapter );
					btnDominantAug_9.addMouseMotionListener( mouseAdapter );
					btnDominantAug_9.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_9.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 8 (Ab), column 3: 11 * 8 + 3 + 3 = 94.
								selectedCellNo = 94;
								btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "9,VI,", "Ab", "aug" );
								chordRow = "Ab";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_9.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_9 );
				}
				else if ( i == 9 && j == 3 )
				{
					btnDominantAug_10 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_10.setPreferredSize( ButtonDim );
					btnDominantAug_10.setBorderPainted( false );
					btnDominantAug_10.addMouseListener( mouseAdapter );
					btnDominantAug_10.addMouseMotionListener( mouseAdapter );
					btnDominantAug_10.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_10.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 9 (A), column 3: 11 * 9 + 3 + 3 = 105.
								selectedCellNo = 105;
								btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "10,VI,", "A", "aug" );
								chordRow = "A";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_10.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_10 );
				}
				else if ( i == 10 && j == 3 )
				{
					btnDominantAug_11 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_11.setPreferredSize( ButtonDim );
					btnDominantAug_11.setBorderPainted( false );
					btnDominantAug_11.addMouseListener( mouseAdapter );
					btnDominantAug_11.addMouseMotionListener( mouseAdapter );
					btnDominantAug_11.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_11.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 10 (Bb), column 3: 11 * 10 + 3 + 3 = 116.
								selectedCellNo = 116;
								btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "11,VI,", "Bb", "aug" );
								chordRow = "Bb";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_11.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_11 );
				}
				else if ( i == 11 && j == 3 )
				{
					btnDominantAug_12 = new JButton( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
					btnDominantAug_12.setPreferredSize( ButtonDim );
					btnDominantAug_12.setBorderPainted( false );
					btnDominantAug_12.addMouseListener( mouseAdapter );
					btnDominantAug_12.addMouseMotionListener( mouseAdapter );
					btnDominantAug_12.addMouseListener( 
						new MouseAdapter()
						{
							public void mouseEntered( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) )
								{
									btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
								}
								
								btnDominantAug_12.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
							}
							
							public void mouseExited( MouseEvent e )
							{
								if ( !gridButtonIconStr.contains( "teal" ) || isMouseDragged )
								{
									btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(off).png" ) ) );
								}
							}
							
							public void mousePressed( MouseEvent e )
							{
								// Row 11 (B), column 3: 11 * 11 + 3 + 3 = 127, the highest number
								// this panel writes.
								selectedCellNo = 127;
								btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(down).png" ) ) );
								playChordFunction( "12,VI,", "B", "aug" );
								chordRow = "B";
								chordColumn = "+";
							}
							
							public void mouseReleased( MouseEvent e )
							{
								if ( mouseOverButton != pressedButton )
								{
									return;
								}
								btnDominantAug_12.setIcon( new ImageIcon( getClass().getResource( "images/chordGridImages/aug(over).png" ) ) );
							}
						}
					);
					dominantPanel.add( btnDominantAug_12 );
				}
			}
		}
		// The red background shows through the 2-pixel gaps between rows. Columns sit flush
		// because the horizontal gap is 0.
		dominantPanel.setBackground( new Color( 255, 0, 0 ) );
	}
}
