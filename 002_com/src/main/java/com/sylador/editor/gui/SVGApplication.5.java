package com.sylador.editor.gui;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.harmonybuilder.HarmonyBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;

public class SVGApplication 
{

	public static boolean runningFromApplet=false;
	
	public boolean mouseClicked=false;
	public static SVGApplication application = null;
	public static JFrame frame = null;
	final JButton cancelButtonForMyFrame = new JButton( "Cancel" );
	public static JSVGCanvas svgCanvas = null;
	public static SAXSVGDocumentFactory factory = null;
	public static Document document = null;
	public static JButton OpenButtonForJTable = new JButton( "Open ");
	public JComboBox sortingOptionForArchiveListingCombo = new JComboBox(
			sortingOptionForArchiveListing);
	public static boolean ISDEBUG = true;
	private int selectedrow = 0;
	private static JDialog myFrame = null;
	private JTable table = null;
	private JPanel tableHolder = null;
	private JComboBox categoryComboBox = new JComboBox(categoryForArchive);

	public static int mode = 0;
	
	private JPanel panelForCancelButton = null;
	
	public static boolean ascending=true;


	
	public  JPopupMenu BuilderPopUp=null;

//Decompress an input byte array.
	
	public  byte[] getDecompressedByteArray(byte[] input)
			throws DataFormatException, IOException {

		if(input==null)
			return null;
		Inflater decompresser = new Inflater();
		decompresser.setInput(input);
		ByteArrayOutputStream output = new ByteArrayOutputStream(
			input.length );
		byte[] buf = new byte[1024];
		while (!decompresser.finished()) {
			try {
				int numberOfBytesInflated = decompresser.inflate(buf);
				output.write(buf, 0, numberOfBytesInflated);
			} catch (DataFormatException e) {
				e.printStackTrace();
				if ( ISDEBUG ) {
					if ( runningFromApplet == false  ) {
						SVGApplication.getLogger().error( e.getMessage(), e);
						}
				}
				throw e;
			}
		}
		try {
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
			if ( ISDEBUG ) {
				if ( runningFromApplet == false  ) {
					SVGApplication.getLogger().error( e.getMessage(), e);
				}
			}
			throw e;
		}
		return output.toByteArray();
	}

	/**
	 * Sends the request map to the archive listener and returns the map it answers with,
	 * or null if the server could not be reached.
	 */
	public HashMap openFromArchive(HashMap hashMapRelatedToDownloadingSCORE) {

		HashMap mapRefOfDataForTabKey = null;
		try {
			URLConnection urlc = getConnectionToArchiveAppletListener();

			OutputStream out = urlc.getOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream( out );
			objectOutputStream.writeObject( hashMapRelatedToDownloadingSCORE );
			out.close();
			out.flush();

			InputStream ins = urlc.getInputStream();
			ObjectInputStream objectInputStream = new ObjectInputStream( ins );
			mapRefOfDataForTabKey = ( HashMap ) objectInputStream.readObject();
			objectInputStream.close();
			ins.close();

		} catch ( Exception e ) {
			JOptionPane.showMessageDialog(myFrame, "server not responding" );
			if ( ISDEBUG ) {
				if ( runningFromApplet == false  ) {
					SVGApplication.getLogger().error( e.getMessage(), e);
				}
			}
		}
		return mapRefOfDataForTabKey;
	}


	public void sortAllRowsBy(DefaultTableModel model, int colIndex, boolean ascending) {
        Vector data = model.getDataVector();
        Collections.sort(data, new ColumnSorter(colIndex, ascending));
        model.fireTableStructureChanged();
        hideCategoryColumnAndSetSizeOfTable(); 
    }
	
	
	public void createGUIForArchive() {
		cancelButtonForMyFrame.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent event ) {
				myFrame.dispose();
			}
		} );
		
		final JButton sortingButton = new JButton(); 
		sortingButton.setPreferredSize(new Dimension(25, 25));
		URL url = (this.getClass()).getResource("images/arrowdown.gif");
		URL url2 = (this.getClass()).getResource("images/arrowup.gif");
		final ImageIcon downIcon = new ImageIcon(url);
		final ImageIcon upIcon = new ImageIcon(url2);
		sortingButton.setIcon(downIcon);
		sortingButton.addActionListener(new ActionListener(){

			public void actionPerformed( ActionEvent event ) {
				if(ascending){
					ascending=false;
					
					sortingButton.setIcon(downIcon);
					
				}
				else {
					ascending=true;
					sortingButton.setIcon(upIcon);
					
				}
				
				
				String ss = ( String ) sortingOptionForArchiveListingCombo
						.getSelectedItem();
				if ( ss.equalsIgnoreCase("Name Of Sequence")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 2, ascending);
					
				}
				
				if (ss.equalsIgnoreCase("Date")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 6, ascending);
					
				}
				if ( ss.equalsIgnoreCase("Size")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 7, ascending);
					
				}
				if (ss.equalsIgnoreCase("Author")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 3, ascending);
					
				}
			}
			
		});
	
		panelForCancelButton=new JPanel();
		panelForCancelButton.add(OpenButtonForJTable);
		panelForCancelButton.add( cancelButtonForMyFrame );
		myFrame = new JDialog(SVGApplication.frame);
		myFrame.setTitle("ArchiveListing");
		
		myFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		myFrame.setLayout(new BorderLayout());
		myFrame.setPreferredSize(new Dimension(700,300));
		
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(200,30));
		JLabel label=new JLabel("<html><font size=4><b>Sort By</b></font></html>");
		panel.add(label);
		
		panel.add( sortingOptionForArchiveListingCombo );
		panel.add(sortingButton);
		JLabel label1=new JLabel("<html><font size=4><b>Select Category</b></font></html>");
		panel.add(label1);
		panel.add( categoryComboBox );
		
		myFrame.add(panel,BorderLayout.PAGE_START);
		if( mode == 1) {
			myFrame.add(panelForCancelButton,BorderLayout.SOUTH);	
		}

		sortingOptionForArchiveListingCombo.addItemListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				String purpose = ( String ) sortingOptionForArchiveListingCombo
						.getSelectedItem();
				if ( purpose.equalsIgnoreCase("Name Of Sequence")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 2, ascending);
					
				}
				
				if (purpose.equalsIgnoreCase("Date")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 6, ascending);
					
				}
				if (purpose.equalsIgnoreCase("Size")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 7, ascending);
					
				}
				if (purpose.equalsIgnoreCase("Author")) {
					sortAllRowsBy((DefaultTableModel) table.getModel(), 3, ascending);
					
				}
			}
		} );
		myFrame.pack();
		SwingUtilities.updateComponentTreeUI(myFrame);
	}

	public void hideCategoryColumnAndSetSizeOfTable() {
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getColumnModel().removeColumn( table.getColumnModel().getColumn(1));
		table.getColumnModel().getColumn(1).setPreferredWidth(200);
		table.getColumnModel().getColumn(3).setPreferredWidth(200);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		
	}

	public void loadCompositionFromArchive() {
		AutoplayColorChordAction.correctionFactorForGoto = 0;
		new Thread( new Runnable() {
			public void run() {
				createAndShowLoadingFrame();
			}
		} ).start();
		new Thread( new Runnable() {
			public void run() {
				myFrame.setVisible( false );
				
				table.getRowCount();
				
				table.getColumnCount();

				
				TableModel model = table.getModel();
				
				try {
					String id = ( String ) model.getValueAt( selectedrow, 0);
					
					HashMap map = new HashMap();
					map.put( "command", "getSvgDoc" );
					map.put( "key", id );
					if ( JScoreEmbedApplet.runningAsDemo == true  ) {
						map.put( "mode", "demo" );
					} else {
						map.put( "mode", "standalone" );
					}
					
					
					
					HashMap tempMap = openFromArchive( map );
					byte[] bytes = ( byte[] ) tempMap.get( "svgDoc" );
                    
                   bytes=  getDecompressedByteArray(bytes);
					

					
					if ( bytes != null && bytes.length > 0 ) {
						ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
						BufferedInputStream bis = new BufferedInputStream(bais);
						
						application.cleanUpMemoryB4LoadingNewFile();
						cleanUpMemoryB4LoadingNewFile();
						
						document = factory.createDocument(null, bis);
						svgCanvas.setDocument(document);
						
						frame.pack();
						restoreFileSettings();
						hideLoadingFrame();
						if ( HarmonyBuilder.builderInstance != null  ) {
							BuilderPopUp.setVisible(false);
							BuilderPopUp.removeAll();
						} 
						
					}
					
				}catch(Exception ee) {
					ee.printStackTrace();
					SVGApplication.getLogger().error(ee.getMessage() , ee );;
				}
			}
		} ).start();
	}

	public void createAndShowJTable(DefaultTableModel model) {
	
		table = new JTable(model ) {
			public boolean editCellAt(int row, int collumnNumber, EventObject e) {
				return false;
			}
		};
		table.setPreferredScrollableViewportSize( new Dimension( 600, 150 ) );
		JScrollPane scrollPane = new JScrollPane( table );

		tableHolder = new JPanel();
		tableHolder.add( scrollPane );
		table.getColumnModel().getColumn( 0 );
		myFrame.add( tableHolder, BorderLayout.CENTER );
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF ); // to show all the
		// collumns
		hideCategoryColumnAndSetSizeOfTable();
		sortingOptionForArchiveListingCombo.setSelectedItem(sortingOptionForArchiveListingCombo.getItemAt(2));
		ascending=false;
		if (((String)sortingOptionForArchiveListingCombo.getSelectedItem()).equalsIgnoreCase("Date")) {
			sortAllRowsBy((DefaultTableModel) table.getModel(), 6, ascending);
		}
		myFrame.setVisible( true );

		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						if ( e.getValueIsAdjusting() )
							return;
						ListSelectionModel lsm = ( ListSelectionModel ) e
								.getSource();
						if ( !lsm.isSelectionEmpty() ) {
							selectedrow = lsm.getMinSelectionIndex();

						}

					}

				} );

		// a double click opens the selected composition
		table.addMouseListener( new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if ( e.getClickCount() == 2 ) {
					try {
						loadCompositionFromArchive();

					} catch ( Exception e1 ) {
						e1.printStackTrace();
						if ( ISDEBUG ) {
							if ( runningFromApplet == false  ) {
								SVGApplication.getLogger().error
									( e1.getMessage(), e1);
								}
						}
					}

				}
			}
		} );
	}

	

	
	
	public boolean isEmailIdValid(String email )
	{
		String str = email;
		   char[] test = str.toCharArray();
		   
		   int numberOfCharacter = 0;
		   for( int i  = 0 ; i < test.length ;i++ ) {
			   if( test[i] == '@')
		    	numberOfCharacter++;
		    }
		   
		   Pattern p = Pattern.compile(".+@.+\\.[a-z]+");
		   Matcher m = p.matcher(str);
		   boolean matchFound = m.matches();
		    
		    if(matchFound && numberOfCharacter<2)
		    	return true;
		   
		    return false;
	}

}
