package com.sylador.editor.gui;

import com.sylador.editor.gui.actions.AutoScrollAction;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.actions.SaveCompositionBeforeExit;
import com.sylador.editor.gui.actions.ZoomAction;
import com.sylador.editor.gui.activation.trial.Edu365Util;
import com.sylador.editor.gui.activation.trial.TrialUtil;
import com.sylador.editor.gui.listeners.CanvasMouseListener;
import com.sylador.editor.gui.note.enharmonics.EnharmonicEquivalenceListener;
import com.sylador.editor.gui.tools.selector.SVGContentSelector;
import com.sylador.editor.midi.PlayChord;
import com.sylador.editor.midi.PlayNote;
import com.sylador.editor.util.ElementProperty;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.AffineTransform;
import java.io.OutputStream;
import java.net.URL;
import java.util.ResourceBundle;
import javax.net.ssl.HttpsURLConnection;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication {
	static public ResourceBundle harmonyBundle = null;

	
	private JButton upArrowButton = new JButton();
	private JButton downArrowButton= new JButton();
	private JButton rightArrowButton=new JButton();
	private JButton leftArrowButton=new JButton();
	

	public boolean changeColorOfSecondTiedNote =	false;
	public CanvasMouseListener canvasMouseListener=new CanvasMouseListener();
	private Thread autoPlayColorChordThread = null;
	private String svgDocFileName = null;
	private Thread playThread = null;
	public static SVGApplication application = null;
	public static Thread playNoteThread = null;
	public static PlayNote  playSingleNote=null;

	public static JFrame frame = null;


	public JComboBox enharmonicEquivalenceCombo=null;
	private EnharmonicEquivalenceListener enharmonicEquivalenceListener = null;
	
public static Image upArrowButtonImage = null;
	public static Image downArrowButtonImage = null;
	public static Image rightArrowButtonImage = null;
	public static Image leftArrowButtonImage = null;
	public static Image logo = null;
	public static JCheckBoxMenuItem createMidiFileCheckBox=new JCheckBoxMenuItem("Create Midi File");
	private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");
	private JRadioButton playNoteRadioButton = new JRadioButton("Note");
	public JCheckBox  playChordCheckBox = new JCheckBox("p/w");
	private JRadioButton playChordAllRadioButton = new JRadioButton("Chord");
	private JRadioButton playPreviewRadioButton = new JRadioButton("Step");	
	
	private   ImageIcon upArrowIcon = new ImageIcon();
	private   ImageIcon downArrowIcon = new ImageIcon();
	private   ImageIcon rightArrowIcon = new ImageIcon();
	private   ImageIcon leftArrowIcon = new ImageIcon();
	private  boolean midiOn = false;
	private JCheckBox sopranoCheck = new JCheckBox("Soprano");
	private JCheckBox altoCheck = new JCheckBox("Alto");
	private JCheckBox tenorCheck = new JCheckBox("Tenor");
	private JCheckBox bassCheck = new JCheckBox("Bass");
	private JComboBox sopranoVoiceCombo = null;
	private JComboBox altoVoiceCombo = null;
	private JComboBox tenorVoiceCombo = null;
	private JComboBox bassVoiceCombo = null;
	private JComboBox sopranoInstrumentCombo = null;
	private JComboBox altoInstrumentCombo = null;
	private JComboBox tenorInstrumentCombo = null;
	private JComboBox bassInstrumentCombo = null;

	public static JSVGCanvas svgCanvas = null;
	public static 	Document document = null;

	public static Object[] lastSelectedArray = null;
	public static Object lastSelectedObject = null;
	public JPopupMenu BuilderPopUp = null;
	public static boolean harmonyBuilderEdu365Type = false;
	private SVGContentSelector svgContentSelector;

	 public static boolean isTrail = false;
		
	public int sizeOfComposition = 0;


	public void addArrowKeyButtons(JPanel panel){
		
		JPanel upPanel = new JPanel();
		JPanel downPanel = new JPanel();
		JPanel leftPanel = new JPanel();
		JPanel rightPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		

		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;

		constraints.ipady = 10;
		upPanel.add(upArrowButton);
		upArrowIcon.setImage(SVGApplication.upArrowButtonImage);
		upArrowButton.setPreferredSize(new Dimension(upArrowIcon.getIconWidth(),upArrowIcon.getIconHeight()));
		upArrowButton.setIcon(upArrowIcon);
		
		
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;

		constraints.ipadx = 0;
		constraints.ipady = 10;
		layout.setConstraints(leftArrowButton,constraints); 
		leftPanel.add(leftArrowButton);
		
		
		leftArrowIcon.setImage( SVGApplication.leftArrowButtonImage);   
		leftArrowButton.setPreferredSize(new Dimension(leftArrowIcon.getIconWidth(),leftArrowIcon.getIconHeight()));
		
		
		leftArrowButton.setIcon(leftArrowIcon);
		
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipady = 10;	
		layout.setConstraints(rightArrowButton,constraints); 
		rightPanel.add(rightArrowButton);
		 
		
		rightArrowIcon.setImage( SVGApplication.rightArrowButtonImage);   
		rightArrowButton.setPreferredSize(new Dimension(rightArrowIcon.getIconWidth(),rightArrowIcon.getIconHeight()));
		
		
		rightArrowButton.setIcon(rightArrowIcon);
		
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.ipady = 10;
		constraints.ipadx = 0;
		layout.setConstraints(downArrowButton,constraints); 
		downPanel.add(downArrowButton);
		

		downArrowIcon.setImage( SVGApplication.downArrowButtonImage); 
		downArrowButton.setPreferredSize(new Dimension(downArrowIcon.getIconWidth(),downArrowIcon.getIconHeight()));
		
		
		downArrowButton.setIcon(downArrowIcon);
		
		GridBagLayout arrowKeysLayout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		panel.setLayout(arrowKeysLayout);	
		
		c.gridwidth =1;
		c.gridx =1;
		c.gridy =0;
		
		if(JScoreEmbedApplet.osName.startsWith("Mac")){
			c.insets = new Insets(13,0,0,0);
		}
		else{
			c.insets = new Insets(10,0,0,0);
		}
		arrowKeysLayout.setConstraints(upPanel, c);		
		panel.add(upPanel);

		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy =1;
		
		arrowKeysLayout.setConstraints(leftPanel, c);
		panel.add(leftPanel);

		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 1;
		
		arrowKeysLayout.setConstraints(rightPanel, c);
		panel.add(rightPanel);


	
		c.gridwidth =1;
		c.gridx = 1;
		c.gridy = 2;
		
		c.insets= new Insets(12,0,18,0);
		arrowKeysLayout.setConstraints(downPanel, c);
		panel.add(downPanel);
		
		
		
	}
		
	public static void main(String[] args) {
		
		
		
		
		final Splash splash = new Splash();
		try
		{
			new Thread(splash).run();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}

        
		try {
			
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame=new JFrame("Builder");
					application = new SVGApplication(frame);
									
					frame.setIconImage(logo);
				
				 System.gc();
				 SaveCompositionBeforeExit composition = new SaveCompositionBeforeExit();
				 frame.addWindowListener(composition);
				 frame.setVisible(true);
				 frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				
					System.out.println("SVGApplication.isTrail = "+isTrail);
					

					
					System.out.println("isInternetConnectionEnabledAtClientSide() = "+isInternetConnectionEnabledAtClientSide());
					
					
					if(isTrail && isInternetConnectionEnabledAtClientSide()){
						TrialUtil  tUtil = new TrialUtil();
						System.out.println("====== before show no of days left ======= ");
						Logger logger = SVGApplication.getLogger();
						logger.error("====== before show no of days left ======= ");
						tUtil.showNoOFDaysLeft();
						System.out.println("====== after show no of days left ======= ");
						logger.error("====== after show no of days left ======= ");
						tUtil.updateUserInfo("add");
					}
					else if( harmonyBuilderEdu365Type && isInternetConnectionEnabledAtClientSide()){
						Edu365Util   eUtil = new Edu365Util();
						eUtil.showNoOFDaysLeft();
					}
					splash.ApplicationLoadingFrame.setVisible(false);
					splash.ApplicationLoadingFrame.dispose();
					
				 }
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	

	public void setZoomLevelAfterRestingCanvas(){
				
		if(!BuilderPopUp.isVisible()){
			
			if(AutoScrollAction.zoomLevel == 1){
				new ZoomAction(AffineTransform.getScaleInstance(1,1));					
			}
			else if(AutoScrollAction.zoomLevel == 1.2){ 	
			
				if(!BuilderPopUp.isVisible()){
					new ZoomAction(AffineTransform.getScaleInstance(0.75, 0.75));
					
				}
				else{
					new ZoomAction(AffineTransform.getScaleInstance(0.75, 0.75), true);
					
				}
			}	
			else if(AutoScrollAction.zoomLevel == 1.4){ 	
				new ZoomAction(AffineTransform.getScaleInstance(0.5625, 0.5625));
			}
			
			else if(AutoScrollAction.zoomLevel == 0.8){ 	
				new ZoomAction(AffineTransform.getScaleInstance(1.33, 1.33));

			}
			
			else if(AutoScrollAction.zoomLevel >= 0.6 && AutoScrollAction.zoomLevel < 0.8){ 	
				new ZoomAction(AffineTransform.getScaleInstance(1,1));
				new ZoomAction(AffineTransform.getScaleInstance(1.7689000000000001,1.7689000000000001));
			}
			}
			
			if(BuilderPopUp.isVisible()){
				new ZoomAction(AffineTransform.getScaleInstance(0.75,0.75),false);
			}
					
	}


	
	
	public void shiftCanvasToOrignalPositionAfterPerFormingZoom(){
		
		midiOn = false;
		
		Element squareElement=document.getElementById("square");
		
		if(squareElement != null){

			String squareSelectedObjectId =squareElement.getAttributeNS(null,"selectedObjectId");
			Element selectedElement = document.getElementById(squareSelectedObjectId);
				
			if(selectedElement == null){
				return;
			}
			

			SVGApplication.getInstance().goToHome();
			
			float noOfShifts = AutoplayColorChordAction.setNoOfShifts(selectedElement)-1;
			
			float xChange = -(noOfShifts* (svgCanvas.getWidth()/AutoplayColorChordAction.scaleForCanvasWidth));
			AutoScrollAction.setXPositionShift(xChange); 
			new AutoScrollAction().run();
			
			
			SVGApplication.getInstance().clickEventDispatch(selectedElement);

			midiOn = true;
		}
	}
	

	
	
	public Thread getPlayThread() {
		return playThread;
	}
	
	public Thread getColorChordThread(){
		return  autoPlayColorChordThread;
	}



	public CanvasMouseListener getCanvasMouseListener() {
		return canvasMouseListener;
	}
	public JComboBox getEnharmonicEquivalenceCombo() {
		return enharmonicEquivalenceCombo;
	}

	public void setEnharmonicEquivalenceCombo(
			JComboBox enharmonicEquivalenceCombo) {
		this.enharmonicEquivalenceCombo = enharmonicEquivalenceCombo;
	}

	public EnharmonicEquivalenceListener getEnharmonicEquivalenceListener() {
		return enharmonicEquivalenceListener;
	}

	public void setEnharmonicEquivalenceListener(
			EnharmonicEquivalenceListener enharmonicEquivalenceListener) {
		this.enharmonicEquivalenceListener = enharmonicEquivalenceListener;
	}

	public SVGContentSelector getSVGContentSelector() {
		return svgContentSelector;		
	}
	 public void setChordSelector(SVGContentSelector svgContentSelector)
	 {
		 this.svgContentSelector = svgContentSelector;
	 }
	 public static boolean toggleNoteFlag = true;

		public static boolean isToggleNoteFlag() {
		return toggleNoteFlag;
	}

	public static void setToggleNoteFlag(boolean toggleNoteFlag) {
		SVGApplication.toggleNoteFlag = toggleNoteFlag;
	}

	public String getSvgDocFileName() {
		return svgDocFileName;
	}
	public void setSvgDocFileName(String svgDocFileName) {
		this.svgDocFileName = svgDocFileName;
	}
	
	
	
	public int getSizeOfComposition() {
		return sizeOfComposition;
	}

	public void setSizeOfComposition(int sizeOfComposition) {
		this.sizeOfComposition = sizeOfComposition;
	}

	
	private static boolean isInternetConnectionEnabledAtClientSide() 
	{
    	try {

			SVGApplication svgApp = SVGApplication.getInstance();
			String urlServerLocation = svgApp.harmonyBundle.getString("server.url");
			URL urlServlet = new URL(urlServerLocation);
			System.out.println("urlServlet = "+urlServlet);

		HttpsURLConnection connection = (HttpsURLConnection) urlServlet.openConnection();
		connection.setDoInput(true); 
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setRequestProperty("Content-Type", "application/x-java-serialized-object");

		OutputStream os  = connection.getOutputStream();
		os.close();
		os.flush();
		  }
		  
	 catch (Exception e) {
		e.printStackTrace();
		return false;
	}	
	
    	return true;
		
	}
	
	
	
	
	public class Delay implements Runnable {

	     public void run(){
		   try {
				
			   Thread.sleep(1000);
			  		
		   } catch (Exception e) {
					e.printStackTrace();
		   }
	     }
	}

	
	class MidiListener implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			
			if(application == null)
				return;
			if(midiOnCheckBox.isSelected()) {

				if(!createMidiFileCheckBox.isSelected()){
					createMidiFileCheckBox.setSelected(true);
				}
				midiOn = true;
				playNoteRadioButton.setEnabled(true);
				playChordCheckBox.setEnabled(true);
				playChordAllRadioButton.setEnabled(true);
				playPreviewRadioButton.setEnabled(true);
				sopranoCheck.setEnabled(true);
				altoCheck.setEnabled(true);
				tenorCheck.setEnabled(true);
				bassCheck.setEnabled(true);
				sopranoVoiceCombo.setEnabled(true);
				altoVoiceCombo.setEnabled(true);
				tenorVoiceCombo.setEnabled(true);
				bassVoiceCombo.setEnabled(true);
				sopranoInstrumentCombo.setEnabled(true);
				altoInstrumentCombo.setEnabled(true);
				tenorInstrumentCombo.setEnabled(true);
				bassInstrumentCombo.setEnabled(true);
			}else {
				midiOn = false;
				
				if(createMidiFileCheckBox.isSelected()){
					createMidiFileCheckBox.setSelected(false);
				}
				if(autoPlayColorChordThread!= null && autoPlayColorChordThread.isAlive()){
					
					PlayChord.stopSequencer();
					
					
				}
				else{
					if(playNoteThread != null && playNoteThread.isAlive()){
										
					
						playSingleNote.stopNote();
						playNoteThread.interrupt();
						playNoteThread =null; 
					}
					if(isPlayChordMode()){
						changeColorOfSecondTiedNote = true;
					}
					if(lastSelectedArray!=null){
										
						for(int i=0; i<lastSelectedArray.length;i++){
					
							Element colorElement = 	(Element)lastSelectedArray[i];
						
							if(colorElement !=null){
										
								changeNoteColor(colorElement,ElementProperty.fill_Attribute,false);
						
							}
						}
					
						setFocusOnSVGCanvas();
						lastSelectedArray=null;
					}
		 			
					if(lastSelectedObject!=null){
					
						changeNoteColor((Element)lastSelectedObject,ElementProperty.fill_Attribute,false);
			
						lastSelectedObject=null;
					}
					changeColorOfSecondTiedNote = false;
				}
				
				playNoteRadioButton.setEnabled(false);
				playChordCheckBox.setEnabled(false);
				playChordAllRadioButton.setEnabled(false);
				playPreviewRadioButton.setEnabled(false);
				sopranoCheck.setEnabled(false);
				altoCheck.setEnabled(false);
				tenorCheck.setEnabled(false);
				bassCheck.setEnabled(false);
				sopranoVoiceCombo.setEnabled(false);
				altoVoiceCombo.setEnabled(false);
				tenorVoiceCombo.setEnabled(false);
				bassVoiceCombo.setEnabled(false);
				sopranoInstrumentCombo.setEnabled(false);
				altoInstrumentCombo.setEnabled(false);
				tenorInstrumentCombo.setEnabled(false);
				bassInstrumentCombo.setEnabled(false);				
				
			}
				setFocusOnSVGCanvas();
		}
		
	}

	
}
