package com.sylador.editor.util;

import com.sylador.editor.gui.JScoreApplet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.ComponentUI;

import org.w3c.dom.Element;

/**
 * JScoreFileChooser is the custom Dialog provided which will allow the user to perform various
 * operations on the files on the server.
 * This Dialog Can be used for both opening and saving as well as other operations which affect 
 * files stored on the server.
 */
public class JScoreFileChooser extends JComponent{
	/**
	 * Will Be used to check whether the dialog is in open mode
	 */
	private static int dialogTypeOpen = 1;
	
	/**
	 * Will Be used to check whether the dialog is in save mode
	 */
	private static int dialogTypeSave = 2;
	 
	/**
	 * This field holds the type of the dialog whether it's in Open Mode or save mode.  
	 */
	private int dialogType = -1;
	
	/**
	 * dialog title
	 */
	private String dialogTitle = "";
	
	/**
	 * dialog which will be used to open or to save the files
	 */
	private JDialog dialog;	
	
	/**
	 * Look In label Text 
	 */
	private String lookInText = "Look In";
	
	/**
	 * Save In label Text 
	 */	
	private String saveInText = "Save In";
	
	/**
	 * open button Text
	 */	
	private String openText = "Open";
	
	/**
	 * save button Text
	 */	
	private String saveText = "Save";
	
	/**
	 * lookup label 
	 */
	private JLabel lookInLabel = new JLabel();
	
	/**
	 * This holds the combo box which shows the name of the
	 * current folder
	 */
	private JComboBox lookInCombo = new JComboBox(); 
	
	/**
	 * "UP" Button
	 * Clicking on this button makes the user to go to his parent folder.
	 */
	private JButton upButton = new JButton("Up");
	
	/**
	 * Tool Tip Message for Up Button
	 */
	private String upButtonToolTip = "moves up one level";
	
	/**
	 * New Folder Button
	 * When the user clicks on this button a folder under the present directory is made 
	 * for the user.
	 */
	private JButton  createNewFolderButton = new JButton("New Flder");
	
	/**
	 * Tool Tip Message for New Folder Button
	 */
	private String createNewFolderButtonToolTip = "creates New Folder";
	
	/**
	 * file name text field label
	 */
	private JLabel fileNameLabel = new JLabel("Filename");
	
	/**
	 * filename textfield which holds the name of the file or folder
	 */
	private JTextField fileNameText = new JTextField("");
	
	/**
	 * lookInCombo Dimension
	 */
	private Dimension lookInComboDimension = new Dimension(150,20);
	
	/**
	 * fileNameTextfield Dimension
	 */
	private Dimension fileNameTextDimension = new Dimension(150,20);
	
	/**
	 * submitButton --> used as open button when user clicks on it opens the file
	 * used as save button when he clicks on it file will be saved.
	 */
	private JButton submitButton = new JButton();
	
	/**
	 * Table into which details of all the Files and folders of the user are displayed
	 * (name, size, last modified date).
	 */
	private JTable fileInfoTable = null;
	
	/**
	 * Table Model of the fileInfoTable.
	 */
	private FileDisplayTableModel model = null;	
	
	/**
	 * Selected Row is the row of the table 'fileInfoTable' where the file or folder is selected by
	 * the user
	 */
	private int selectedRow;
	
	/**
	 * selected file path in case of it is a file.
	 * which is empty string in case of folder.
	 */
	private String selectedFile = "";
	
	/**
	 * Constant used to indicate an error.
	 */
	public static int ERROR_OPTION = 0;
	
	/**
	 * Constant used to indicate that a file was approved.
	 */
	public static int APPROVE_OPTION = 1;
	
	/**
	 * Constant used to indicate that the dialog was cancelled.
	 */
	public static int CANCEL_OPTION = 2;
	
	/**
	 * Result of the last shown dialog.
	 */
	private int returnValue = -1;
	
	/**
	 * UI object associated with this component
	 */
	protected transient ComponentUI ui;
    
	/**
	 * Element passed to saveOnServer with every save. The no-argument constructor leaves it null.
	 */
	private Element sqareEle;
    /**
     * This contains the current File structure associated to the file 
     * created for the current user.
     */ 
    private FileStructure currentFileStructure = null;
    
    /**
     * True once the listeners on the reused field components have been registered.
     */
    private boolean listenersAdded = false;
    
    /**
     * Constructor
     */
    public JScoreFileChooser()
    {
    	
    }
    
    public JScoreFileChooser(Element sqareEle)
    {
    	this.sqareEle=sqareEle;
    }
    
    /**
     * Shows the dialog in open mode.
     */
	public int showOpenDialog( JFrame parent , FileStructure fileStructure)
	{
		// Reset first so a value left over from an earlier showing is never returned for this one.
		returnValue = -1;
		setDialogType(dialogTypeOpen);
		showDialog( parent, fileStructure ); 
		return returnValue;
	}
	
	/**
	 * Shows the dialog in save mode.
	 */
	public int showSaveDialog(JFrame parent , FileStructure fileStructure)
	{
		returnValue = -1;
		setDialogType(dialogTypeSave);
		showDialog( parent , fileStructure ); 
		return returnValue;
	}
	
	/**
	 * Builds and shows the dialog listing the contents of the given folder.
	 */
	public int showDialog(final JFrame parent , final FileStructure fileStructure)
	{
		// fileStructure and parent must be non-null: both are dereferenced before anything is
		// shown.
		Vector listFiles = fileStructure.getListFiles();
		currentFileStructure = fileStructure;
		returnValue = -1;
		Dimension parentSize = parent.getSize();
		Frame frame = JOptionPane.getFrameForComponent(parent);
		dialog = new JDialog(frame);
		dialog.setModal(true);
		dialog.setComponentOrientation(this.getComponentOrientation());

        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BorderLayout());

        if (JDialog.isDefaultLookAndFeelDecorated()) {
            boolean supportsWindowDecorations = UIManager.getLookAndFeel().getSupportsWindowDecorations();
            if (supportsWindowDecorations) {
                dialog.getRootPane().setWindowDecorationStyle(JRootPane.FILE_CHOOSER_DIALOG);
            }
        }
        
        // Closing from the title bar is the only path here that sets CANCEL_OPTION.
        dialog.addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent we) {
                returnValue =CANCEL_OPTION;
            }
        });
              	
        dialog.setTitle(dialogTitle);	
        
        // Creates a panel that lists all the Files and Folders present in the current folder.
        JPanel filePanel = new JPanel();
        // Rows from getFileNames have four columns: 0 name, 1 size text, 2 last-modified text, 3
        // the FileStructure itself. Column 3 is read back by the selection, delete, save and
        // lookup code.
        model = new FileDisplayTableModel(getFileNames(listFiles));
        fileInfoTable = new JTable(model);
        
        //set the table size.
    	fileInfoTable.setPreferredScrollableViewportSize(new Dimension(500, 200));
    	fileInfoTable.setPreferredSize(new Dimension(500, 200));

        //Create the scroll pane and add the table to it.
        JScrollPane scrollPane = new JScrollPane(fileInfoTable);
        fileInfoTable.setVisible(true);
        scrollPane.setVisible(true);
        fileInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        fileInfoTable.setBorder(BorderFactory.createLoweredBevelBorder());
        fileInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        fileInfoTable.setGridColor(Color.WHITE);
        filePanel.add(scrollPane);
        
        fileInfoTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Skip intermediate events while a drag-selection is in progress. Only the settled
                // selection updates the name field.
                if(e.getValueIsAdjusting())
                	return;
                
                ListSelectionModel lsm = (ListSelectionModel)e.getSource();
                if (lsm.isSelectionEmpty()) {
                	selectedRow = -1;
                } 
                else {
                    selectedRow  = lsm.getMinSelectionIndex();                    
                    String fileName = (String)model.getValueAt(selectedRow,0);
                    // Setting the text fires the document listener, so selecting a row also
                    // enables the submit button and relabels it in save mode.
                    fileNameText.setText(fileName);
                }
            }
        });
        
        if(!listenersAdded)
        fileNameText.getDocument().addDocumentListener(new DocumentListener(){
        	public void insertUpdate(DocumentEvent e) {
        		// Insert and remove both re-evaluate the name. changedUpdate only reports
        		// attribute changes, which cannot alter the text.
        		checkFileNameTextUpdate();
        	}
        	public void removeUpdate(DocumentEvent e) {
        		checkFileNameTextUpdate();
        	}
        	public void changedUpdate(DocumentEvent e) {
        	}
        });
        
        fileInfoTable.addMouseListener(new MouseAdapter() {
        	public void mouseClicked(MouseEvent me) {  
        		if(me.getClickCount() == 2) {
        			if(fileInfoTable.getSelectedRow() != -1)
        			{
        				// Double-click chooses the action by dialog mode. The submit button
        				// instead chooses by its current label.
        				if(dialogType== dialogTypeOpen)        				        			        					
        					openFile();        				
        				else
        					saveFile();
        			}
        		}
        	}
        });
        
        fileInfoTable.addKeyListener(new KeyListener() {
        	public void keyTyped(KeyEvent e) {}
        	public void keyPressed(KeyEvent e) {}
        	public void keyReleased(KeyEvent e) {
        		if(e.getKeyCode() == KeyEvent.VK_DELETE) {
        			if(fileInfoTable.getSelectedRow() >= 0){        				
        				// Column 3 holds the row's FileStructure, whose path is sent for deletion.
        				FileStructure fileStructure = (FileStructure)model.getValueAt(fileInfoTable.getSelectedRow(), 3);
        				deleteFile(fileStructure.getFilePath());
        			}
        		}
        	}
        });
        
        
        // Constructs & displays the Dialog box  of chosen type suitable to provide user with
        // particular controls to perform the task.
        contentPane.add(filePanel, BorderLayout.CENTER);
                
        // Create a JPanel of FlowLayout Type over which lookinLabel, LookInCombo box, Up Button
        // ,New Folder Button are displayed.
        JPanel lookInPanel = new JPanel();
        lookInPanel.add(lookInLabel);
        lookInCombo.setPreferredSize(lookInComboDimension);
        lookInPanel.add(lookInCombo);
        // Only the root label is shown at first. Navigation later replaces the combo's single item
        // with the current folder name.
        lookInCombo.removeAllItems();
        lookInCombo.addItem("Root");
        upButton.setToolTipText(upButtonToolTip);
        lookInPanel.add(upButton);
        createNewFolderButton.setToolTipText(createNewFolderButtonToolTip);
        lookInPanel.add(createNewFolderButton);
        contentPane.add(lookInPanel,BorderLayout.NORTH);
        
        // Creates JPanel over which FileName Label & File Text Text field  and Submit
        // button. 
        JPanel filenamePanel = new JPanel();
        filenamePanel.add(fileNameLabel);
        fileNameText.setPreferredSize(fileNameTextDimension);
        filenamePanel.add(fileNameText);
        filenamePanel.add(submitButton);
        contentPane.add(filenamePanel,BorderLayout.SOUTH);
        
        JScoreMouseAdapter mouseAdapter = new JScoreMouseAdapter();
        if(!listenersAdded) {
        upButton.addMouseListener(mouseAdapter);
        createNewFolderButton.addMouseListener(mouseAdapter);
        submitButton.addMouseListener(mouseAdapter);
        listenersAdded = true;
        }
        // Kept disabled until checkFileNameTextUpdate sees a non-empty name.
        submitButton.setEnabled(false);
        //Sets the size of the layout
        dialog.setSize((int)(parentSize.getWidth()/4), (int)(parentSize.getHeight()/4));
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);                
        return returnValue;
	}
	
	private void openFile() {        					
		String fileName = fileNameText.getText();
		// The name is compared as typed, without trimming. Leading or trailing spaces prevent a
		// match.
		if(fileName.equals(""))
			JOptionPane.showMessageDialog(dialog, "Please enter file name to open !");
		else{
			FileStructure selectedFileStructure = getFileStructureOfRequestedFile(fileName);
			if(selectedFileStructure != null) {
				if(selectedFileStructure.isDirectory())
				{
					currentFileStructure = selectedFileStructure;
					// Descending into a folder swaps the table data and the combo label in place,
					// without reopening the dialog.
					model.setData(getFileNames(selectedFileStructure.getListFiles()));
					lookInCombo.removeAllItems();
					lookInCombo.addItem(selectedFileStructure.getFileName());
					lookInCombo.setSelectedItem(selectedFileStructure.getFileName());
					// Clearing the field fires removeUpdate, which disables the submit button
					// again.
					fileNameText.setText("");
					// In save mode the button may read "Open" after a folder name was typed, so it
					// is restored to the mode's label.
					if(dialogType == dialogTypeSave)
						submitButton.setText(saveText);
					else
						submitButton.setText(openText);
					selectedRow = -1;
				}
				else
				{
					// returnValue is set before the open attempt, so it reads APPROVE_OPTION even
					// when openFileFromServer throws. The dialog is disposed in both cases.
					setSelectedFile(selectedFileStructure.getFilePath());
					returnValue = APPROVE_OPTION;
					JScoreApplet jScoreApplet = new JScoreApplet();
					try {
						jScoreApplet.openFileFromServer(selectedFileStructure.getFilePath());
					} 
					catch (Exception e) {
						e.printStackTrace();
						JOptionPane.showMessageDialog(dialog, "Failed to open the file");
					}
					dialog.dispose();
				}
			}
			else
				JOptionPane.showMessageDialog(dialog, "File/Folder not found! Please check the name again.");
		}					
	}
	
	private void saveFile() {        					
		boolean existFile = false;
		// Trimmed here, so " song " is compared and saved as "song".
		String fileName = fileNameText.getText().trim();
		if(fileName.equals(""))
			JOptionPane.showMessageDialog(dialog, "Please enter file name to save !");
		else{			
			int size = model.getRowCount();
			for (int index=0; index<size; index++) {				
				String filePathName = (String)model.getValueAt(index, 0); 
				// Case-insensitive: "Song" matches an existing "song". The first matching row
				// wins.
				if(fileName.equalsIgnoreCase(filePathName)) {
					existFile = true;
					FileStructure selectedFileStructure = (FileStructure)model.getValueAt(index, 3);
					if(selectedFileStructure != null) {
						// A matching folder is entered. A matching file is left alone: nothing is
						// written and the dialog stays open.
						if(selectedFileStructure.isDirectory())
						{
							currentFileStructure = selectedFileStructure;
							model.setData(getFileNames(selectedFileStructure.getListFiles()));
							lookInCombo.removeAllItems();
							lookInCombo.addItem(selectedFileStructure.getFileName());
							lookInCombo.setSelectedItem(selectedFileStructure.getFileName());
							fileNameText.setText("");
						}						
					}						
					break;
				}					
			}				
			// Only a name not present in the current folder is saved.
			if(!existFile){	
				try {
					if(isValidFileName(fileName)){
						JScoreApplet saveApplet=new JScoreApplet();
						// The target path is the current folder's path, a "/" and the name, e.g.
						// folder path "root/user" and name "a" give "root/user/a".
						saveApplet.saveOnServer(currentFileStructure.getFilePath()+"/"+fileName,sqareEle);
						setSelectedFile(currentFileStructure.getFilePath()+"/"+fileName);
						JOptionPane.showMessageDialog(dialog, "File has been successfully saved...");									
					}
				} 
				catch(MalformedURLException e){
					e.printStackTrace();
					JOptionPane.showMessageDialog(dialog, "Remote server not responding");
				}
				catch(IOException e){
					e.printStackTrace();
					JOptionPane.showMessageDialog(dialog, "Invalid file name");
				}
				catch(ClassNotFoundException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(dialog, "Failed to save the file");
				}
				catch(Exception e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(dialog, "Failed to save the file");
				}					
				// Disposed after any outcome of the save attempt. This includes a name rejected by
				// isValidFileName, which shows no message.
				dialog.dispose();
			}
		}					
	}
	
	/**
	 * This function creates fileNames(row information) for each file under the 
	 * concerned user and puts into the FileDisplayModel.
	 */
    private Object[][] getFileNames(Vector fileNames) {
    	Object rowData[][] = null;
        // A null list yields null rather than an empty array.
        if(fileNames!=null){
        	Iterator it = fileNames.iterator();
        	rowData= new Object[fileNames.size()][4];
        	int index=0;
			while(it.hasNext()){
				FileStructure fileStructure = (FileStructure)it.next();
				rowData[index][0]=fileStructure.getFileName();
				rowData[index][3]=fileStructure;					
				// Folders leave columns 1 and 2 null, so their size and date cells are blank.
				if(!fileStructure.isDirectory())
				{
					String fileSize = "";
					// Integer division truncates: 3,145,728 bytes gives "3 Mb", 1,536 gives "1
					// Kb", 1,023 gives "1023 Bytes".
					if(fileStructure.getFileSize() >= 1024 * 1024){
						 fileSize = String.valueOf(fileStructure.getFileSize() / (1024 * 1024)) + " Mb";
					}
					else if(fileStructure.getFileSize() >= 1024){
						 fileSize = String.valueOf((fileStructure.getFileSize() / 1024)) + " Kb";
					}
					else
					{
						 fileSize = String.valueOf(fileStructure.getFileSize()) + " Bytes";
					}
					rowData[index][1] = fileSize;
					rowData[index][2] = fileStructure.getLastModified().toString();
				}				
				index++;
			}			
		}
        return rowData;
     }
	
    /**
     * Gets the selected filepath.
     */
    public String getSelectedFile()
    {
    	return selectedFile;
    }
    
    /**
     * Sets the selected File Path
     * @param file
     */
    public void setSelectedFile(String file)
    {
    	this.selectedFile = file;
    }
    
    /**
     * Sets the dialog mode and the matching label, button and title texts.
     * @param type
     */
    private void setDialogType(int type)
    {
    	this.dialogType = type;
		// Any type other than dialogTypeOpen is treated as save mode.
		if(type == dialogTypeOpen){
			lookInLabel.setText(lookInText);
			submitButton.setText(openText);
			dialogTitle = openText;
		}
		else
		{
			lookInLabel.setText(saveInText);
			submitButton.setText(saveText);
			dialogTitle = saveText;
		}
    }
    
    /**
     * This is input listener which gets called when the user inserts names into the fileName
     * field. It checks whether the file name is that of folder or File and changes the 
     * open button to 'save' or 'open' accordingly.
     */
    public void checkFileNameTextUpdate() {
    	String fileName = fileNameText.getText();
    	if(!fileName.equals("")) {
    		submitButton.setEnabled(true);    		
    		int size = model.getRowCount();
			for (int index=0; index<size; index++) {
				String filePathName= (String)model.getValueAt(index, 0);			
				// Case-insensitive, first match only. The method returns on the first hit.
				if(fileName.equalsIgnoreCase(filePathName)) {
					FileStructure selectedFileStructure = (FileStructure)model.getValueAt(index, 3);
					if(selectedFileStructure != null) {
						if(selectedFileStructure.isDirectory())
						{
							// In save mode a folder name turns the button into "Open", so pressing
							// it routes to openFile and enters the folder instead of saving.
							if(dialogType == dialogTypeSave)
								submitButton.setText(openText);
						}							
						else
						{
							if(dialogType == dialogTypeSave)
								submitButton.setText(saveText);	
						}							
					}						
					return;
				}					
			}
			// No match in save mode means a new file, so the save label is restored.
			if(dialogType == dialogTypeSave)
				submitButton.setText(saveText);
    	}
    	else
    	{
    		submitButton.setEnabled(false);
    	}    		
    }
    
    /**
     * This function checks whether the file name is valid.
     * Here the file name is valid if it contains at least one alphabet, number or
     * underscore character ([a-zA-Z_0-9]). 
     * @param fileName
     * @return true if its a valid file name else false.
     */
    private boolean isValidFileName(String fileName){
    	boolean valid=false;
    	// find() searches anywhere in the string, so "my song!" or "a/b" pass. Only names with no
    	// letter, digit or underscore at all, such as "..." or "---", fail.
    	if(Pattern.compile("\\w").matcher(fileName).find())
    		valid=true;
    	return valid;
    }
    
    
    /**
     * This function is used to check whether the folder with name folderName
     * already exists in the current folder.(If so there is no use in again 
     * creating a new folder).
     * @param folderName
     * @return true if no folder with name 'folderName'
     * 		   false if there is a folder with name 'folderName' already.
     */
    private boolean checkFolderNameAvailable(String folderName) {
    	boolean available = true;
		for (int index=0; index<model.getRowCount(); index++) {
			FileStructure fileStructure = (FileStructure)model.getValueAt(index, 3);
			// Only folders are compared, so a file with the same name does not block creating a
			// folder.
			if(fileStructure.isDirectory()) {
				// Case-insensitive: "Songs" counts as taken when "songs" exists.
				if(fileStructure.getFileName().equalsIgnoreCase(folderName)) {
					available = false;
					break;
				}					
			}
		}
		return available;
    }
    
    /**
     * This function is used to check for the existence of the file with the name 'fileNameText' 
     * in the current folder and if it exists then return it's folderStructure.
     * @param fileNameText
     * @return the matching file structure, or null if none matches
     */
    private FileStructure getFileStructureOfRequestedFile(String fileNameText) {
    	boolean found = false;
    	int index=0;
    	FileStructure selectedFileStructure = null;
		while (index<model.getRowCount()) {	
			selectedFileStructure = (FileStructure)model.getValueAt(index, 3);
			// Files and folders are both matched, case-insensitively. The first hit is returned.
			if(selectedFileStructure.getFileName().equalsIgnoreCase(fileNameText)){
					found = true;	
					break;
			}
			else
				selectedFileStructure = null;
				// Runs on every non-matching pass. A matching pass leaves through break with the
				// structure still set.
				index++;
		}
		return selectedFileStructure;
    }
    
    /**
     * This method will be called to delete the file or folder on the server side.
     * @param filePath --> absolute filePath of the file or folder.
     * @return always false
     */
    private boolean deleteFile(String filePath) {
    	// JOptionPane.YES_OPTION and OK_OPTION share the same value, so a "Yes" answer passes this
    	// check.
    	if(JOptionPane.showConfirmDialog(dialog,"Are you sure you want to delete this file/folder ?", "Confirm", JOptionPane.YES_NO_OPTION)!=JOptionPane.OK_OPTION)
    		return false;
    	
    	boolean deleted = false;
		try {
			JScoreApplet applet=new JScoreApplet();
			if(applet.deleteFile(filePath)) {
				currentFileStructure.getListFiles().remove(model.getValueAt(fileInfoTable.getSelectedRow(), 3));
				// The row removed is the one selected when the key was released. The selection
				// must not move while the confirmation and server call run.
				model.removeRow(fileInfoTable.getSelectedRow());
				JOptionPane.showMessageDialog(dialog, "File/Folder has been successfully deleted...");
						
			}
			else{
				JOptionPane.showMessageDialog(dialog, "Failed to delete");
			}		
		} 
		catch(MalformedURLException e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(dialog, "Remote server not responding");
		}
		catch(IOException e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(dialog, "Invalid file/folder name");
		}
		catch(ClassNotFoundException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(dialog, "Failed to delete");
		}
		catch(Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(dialog, "Failed to delete");
		}	
    	return deleted;
    }
    /**
     * Represents the Dialog when user wants to Create a New folder under a present folder.
     */
    class NewFolderNameDialog {
    	
    	/**
    	 * dialog which will used to create the folder.
    	 */
    	private JDialog newFolderNameDialog = null;
    	
    	/**
    	 * folder name label
    	 */
    	private JLabel folderNameLabel = new JLabel("Enter Name");
    	
    	/**
    	 * Folder Name Text field.
    	 */
    	private JTextField folderNameTextField = new JTextField("");
    	
    	/**
    	 * ok Button --> clicking of this button results in creating a new folder 
    	 * with name specified in the folder name text field.
    	 */
    	private JButton okButton = new JButton("ok");
    	
    	/**
    	 * cancel Button --> clicking of this button results in closing the dialog.
    	 */
    	private JButton cancelButton = new JButton("Cancel");
    	
    	/**
    	 * Constructor
    	 */
    	public NewFolderNameDialog() {
    		// Owned by the chooser dialog. The constructor builds the dialog and shows it
    		// immediately.
    		newFolderNameDialog = new JDialog(dialog);
    		newFolderNameDialog.setTitle("Enter Folder Name");
    		Container contentPane = newFolderNameDialog.getContentPane();
            contentPane.setLayout(new BorderLayout());
            
            JPanel textPanel = new JPanel();
            textPanel.add(folderNameLabel);
            folderNameTextField.setPreferredSize(fileNameTextDimension);
            textPanel.add(folderNameTextField);
            
            JPanel buttonPanel = new JPanel();
            buttonPanel.add(okButton);
            buttonPanel.add(cancelButton);
            
            contentPane.add(textPanel,BorderLayout.NORTH);
            contentPane.add(buttonPanel,BorderLayout.SOUTH);
            
            NewFolderDialogAdapter dialogAdapter = new NewFolderDialogAdapter();
            okButton.addMouseListener(dialogAdapter);
            okButton.setEnabled(false);
            cancelButton.addMouseListener(dialogAdapter);
            folderNameTextField.addKeyListener(new KeyListener() {
            	public void keyTyped(KeyEvent ke) {}
            	public void keyPressed(KeyEvent ke) {}
            	public void keyReleased(KeyEvent ke) {
            		// Re-checked after each key release, so clearing the field disables OK again.
            		if(folderNameTextField.getText().equals(""))
            			okButton.setEnabled(false);
            		else
            			okButton.setEnabled(true);
            	}
            });
            
    		newFolderNameDialog.setSize(400,200);
    		newFolderNameDialog.pack();
            newFolderNameDialog.setLocationRelativeTo(dialog);
            newFolderNameDialog.setVisible(true);  
    	}
    	
    	/**
    	 * This class listens for events performed on the component registered
    	 */
    	class NewFolderDialogAdapter implements MouseListener{

			public void mouseClicked(MouseEvent me) {
				
			}

			public void mousePressed(MouseEvent me) {
			}

			public void mouseReleased(MouseEvent me) {
				if(me.getComponent() == okButton) {
					// Trimmed before the availability and validity checks and before being sent to
					// the server.
					String folderName = folderNameTextField.getText().trim();
					// Either failed check shows the same "Folder Already exists" message,
					// including a name with no word character.
					if(checkFolderNameAvailable(folderName) && isValidFileName(folderName)){
						try {
							JScoreApplet applet = new JScoreApplet();
							if(applet.createNewFolder(currentFileStructure.getFilePath() + "/" + folderName)){
								FileStructure fileStructure=new FileStructure(folderName,currentFileStructure.getFilePath(),currentFileStructure);
								
								// Same four-column layout as getFileNames, with size and date left
								// null as for any folder.
								Object[] rowValue = {
												folderName,
												null,
												null,
												fileStructure
											};
								model.addRow(rowValue);
								// Only a successful server call closes this dialog. On failure it
								// stays open for another name.
								newFolderNameDialog.dispose();
							}
							else
								JOptionPane.showMessageDialog(dialog, "Failed to create new folder");
						} catch(MalformedURLException e){
							e.printStackTrace();
							JOptionPane.showMessageDialog(dialog, "Remote server not responding");
						}
						catch(IOException e){
							e.printStackTrace();
							JOptionPane.showMessageDialog(dialog, "Invalid folder name");
						}
						catch(ClassNotFoundException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(dialog, "Failed to create new folder");
						}
						catch(Exception e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(dialog, "Failed to create new folder");
						}
					}
					else{
						JOptionPane.showMessageDialog(newFolderNameDialog, "Folder Already exists");
					}
				}
				else if(me.getComponent() == cancelButton){
					newFolderNameDialog.dispose();
				}				
			}

			public void mouseEntered(MouseEvent me) {
			}

			public void mouseExited(MouseEvent me) {
			}
    		
    	}
    }
    
    /**
     * Responsible for handling of the Mouse events performed on the 
     * components of the Dialog.
     */
    class JScoreMouseAdapter implements MouseListener {
    	
    	public void mouseClicked(MouseEvent me){    		
    	}

		public void mousePressed(MouseEvent me) {
		}

		/**
		 * Buttons are handled on mouse release, not through action listeners. Keyboard activation
		 * of these buttons triggers nothing here.
		 */
		public void  mouseReleased(MouseEvent me) {
			
			// Handles Mouse events performed on the New Folder Button.
			if(me.getComponent() == createNewFolderButton) {				
				new NewFolderNameDialog();					
			}
			
			// Handles Mouse events performed on the UP Button.
			else if(me.getComponent() == upButton) {
				// Fetches the parentStructure(present folder) for the current Folder Structure
				// and displays it's contents i.e list of files and folders under it.
				FileStructure parentFileStructure = currentFileStructure.getParent();	
				// At a folder with no parent the click does nothing.
				if(parentFileStructure != null) {
					currentFileStructure = parentFileStructure;
					model.setData(getFileNames(parentFileStructure.getListFiles()));
					lookInCombo.removeAllItems();
					lookInCombo.addItem(parentFileStructure.getFileName());
					lookInCombo.setSelectedItem(parentFileStructure.getFileName());
				}					
			}
			
			// Handles Mouse events performed on the open button.
			else if(me.getComponent() == submitButton) {
				// Routed by the button's label, which checkFileNameTextUpdate switches in save
				// mode. A folder name therefore opens the folder even while saving.
				if(submitButton.getText().equals(openText))
					openFile();
				else
					saveFile();
			}
		}

		public void mouseEntered(MouseEvent me) {
		}

		public void mouseExited(MouseEvent me) {
		}
    }
}
