/*
 * Decides which HarmonyBuilder edition the running copy may use, and switches the Swing menus,
 * buttons and chord grid to match. checkMachine reads the encrypted "temp" file and compares the
 * MAC ids stored there with this machine's. From that, or from the edu365 and trial first-run
 * records, it sets edition flags on SVGApplication. handleActivation then reads those flags,
 * enables or disables feature groups, sets the window title and records existingProductType. When
 * a stored activation no longer matches the machine, a re-activation request is posted as a
 * serialized HashMap to a server servlet; because all results live in static fields, checkMachine
 * has to run before handleActivation.
 */
package com.sylador.editor.gui.activation;

import com.sylador.editor.gui.ChordGridSelector;
import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.activation.trial.Edu365Util;
import com.sylador.editor.gui.activation.trial.TrialUtil;
import com.sylador.editor.util.DesEncrypter;
import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.log4j.Logger;

/**
 * Carries no per-instance activation state; the static flags below pass checkMachine's result to
 * handleActivation even across separate instances.
 */
public class ActivationUtil {
	
	/** policyFileDestinationPath */
	private String policyFileDestinationPath = null;
	/**
	 * isMachineMacIdFoundInTemp
	 */
	private static boolean isMachineMacIdFoundInTemp = false;
	/**
	 * Set true by checkMachine when this machine's MAC appears in the temp file and false when it
	 * does not; handleActivation uses it in the professional branch to choose between the
	 * Professional and Trial titles.
	 */
	public static boolean isTemporaryFilePresent = false;
	final Logger log = Logger.getLogger(ActivationUtil.class);

	/**
	 * Enables EDITOR, HARMONY GRID, etc once user's machine has been activcated
	 */
	public void enableHarmonyBuilderBasicLevel(){
		// The basic level leaves Save, Save to Harmony Grid and Save to Forum off, with only Save
		// As on; enableHarmonyBuilderEdu365Level turns those three back on, so it has to run after
		// this method.
		SVGApplication.saveItem.setEnabled(false);
		
		SVGApplication.saveAsItem.setEnabled(true);
		SVGApplication.saveToHarmonyGridItem.setEnabled(false);
		SVGApplication.saveToForumItem.setEnabled(false);
		
		SVGApplication.openItem.setEnabled(true);
		SVGApplication.openItemFromHarmonyGrid.setEnabled(true);
		SVGApplication.newItem.setEnabled(true);
		SVGApplication.printItem.setEnabled(true);
		SVGApplication.refreshItem.setEnabled(true);
		SVGApplication.exitItem.setEnabled(true);
		SVGApplication.createMidiFileCheckBox.setEnabled(true);
		SVGApplication.enableLineToolCheckBox.setEnabled(true);
		SVGApplication.enableTextToolCheckBox.setEnabled(true);
		SVGApplication.EmailThisScoreItem.setEnabled(true);
		SVGApplication.createMidiFileCheckBox.setEnabled(true);
		SVGApplication.enableLineToolCheckBox.setEnabled(true);
		SVGApplication.enableTextToolCheckBox.setEnabled(true);
		SVGApplication.autoSaveMenuItem.setEnabled(true);

	}	
	
	public void disableHarmonyBuilderEduLevel(){
		// Turns off the whole checker panel as well as its error panel; the basic branch of
		// handleActivation re-enables the panel afterwards, so only the error panel and Ranges
		// stay off.
		SVGApplication.harmonyChecker.setEnabledHarmonyCheckerPanel(SVGApplication.harmonyCheckerPanel, false);
		SVGApplication.harmonyChecker.setEnabledHarmonyCheckerErrorPanel(false);
		SVGApplication.rangesItem.setEnabled(false);
	}
	
	public void enableHarmonyBuilderEduLevel(){
		// Only turns on the error panel and Ranges; the checker panel itself keeps whatever state
		// it already had.
		SVGApplication.harmonyChecker.setEnabledHarmonyCheckerErrorPanel(true);
		SVGApplication.rangesItem.setEnabled(true);
		
	}	
	
	/**
	 * Enables the edu level features plus the save items available to edu365
	 */
	public void enableHarmonyBuilderEdu365Level(){

		// Repeats the two edu-level steps, then turns on the save items that the basic level
		// switched off.
		SVGApplication.harmonyChecker.setEnabledHarmonyCheckerErrorPanel(true);
	    SVGApplication.rangesItem.setEnabled(true);
		
		SVGApplication.saveItem.setEnabled(true);
		SVGApplication.saveAsItem.setEnabled(true);
		SVGApplication.saveToHarmonyGridItem.setEnabled(true);
		SVGApplication.saveToForumItem.setEnabled(true);


	}		
	
	public void disableHarmonyBuilderproLevel(){
		
		// The builder pop-up button is the one control that separates the pro level from the lower
		// levels.
		SVGApplication.builderPopUpButton.setEnabled(false);
		
	}

	public void enableHarmonyBuilderproLevel(){
		
		SVGApplication.builderPopUpButton.setEnabled(true);
		
	}
	
	
	/**
	 * disables EDITOR, HARMONY GRID, etc. once Trial has been expired
	 */
	public void disableHarmonyBuilderBasicLevel(){

		// Unlike its enable counterpart, leaves Open, New and the line and text tools untouched;
		// Exit is disabled here, so the demo branch turns it back on afterwards.
		SVGApplication.saveItem.setEnabled(false);
		
		SVGApplication.saveAsItem.setEnabled(false);
		SVGApplication.saveToHarmonyGridItem.setEnabled(false);
		SVGApplication.saveToForumItem.setEnabled(false);

		SVGApplication.printItem.setEnabled(false);
		SVGApplication.refreshItem.setEnabled(false);
		SVGApplication.exitItem.setEnabled(false);
		SVGApplication.createMidiFileCheckBox.setEnabled(false);
        SVGApplication.autoSaveMenuItem.setEnabled(false);

	}	

	
	/**
	 * Takes the first branch whose flag combination matches. The demo flag is tested last, so any
	 * paid combination wins over it, and if nothing matches no control is changed. Example: a
	 * trial sets basic, edu and pro, which selects the third branch; with isTemporaryFilePresent
	 * false, the title becomes HarmonyBuilder-Trial.
	 */
	public void handleActivation() {
		//Enable or disable HarmonyBuilder Component
		if (SVGApplication.harmonyBuilderBasicType && !SVGApplication.harmonyBuilderEduType 
				   && !SVGApplication.harmonyBuilderProType && !SVGApplication.harmonyBuilderEdu365Type) {
			System.out.println("enableHarmonyBuilderBasicLevel()");
			enableHarmonyBuilderBasicLevel();
			disableHarmonyBuilderEduLevel();
			disableHarmonyBuilderproLevel();
			
			SVGApplication.frame.setTitle("HarmonyBuilder-Basic");
			// Re-enables the checker panel that disableHarmonyBuilderEduLevel just switched off,
			// leaving only its error panel disabled, so the order of these two steps matters.
			SVGApplication.harmonyChecker.setEnabledHarmonyCheckerPanel(SVGApplication.harmonyCheckerPanel, true);		
			SVGApplication.existingProductType = DefaultActivationConstants.HARMONYBUILDERBASIC;
			
			// Removes the upgrade entry for the edition that is already held, so only higher
			// upgrades remain offered.
			SVGApplication.getInstance().upGradeMenu.remove( SVGApplication.getInstance().upGradeToBasicMenuItem);
			
		    enabledOrDisabledChordGridPanel(true);
		} else if (!SVGApplication.harmonyBuilderProType && SVGApplication.harmonyBuilderEduType 
				&& SVGApplication.harmonyBuilderBasicType && !SVGApplication.harmonyBuilderEdu365Type) {
			System.out.println("enableHarmonyBuilderBasicLevel() AND enableHarmonyBuilderEduLevel()");
			enableHarmonyBuilderBasicLevel();
			enableHarmonyBuilderEduLevel();
			disableHarmonyBuilderproLevel();
			
			SVGApplication.frame.setTitle("HarmonyBuilder-Educational");	
			SVGApplication.existingProductType = DefaultActivationConstants.HARMONYBUILDEREDU;
			
			SVGApplication.getInstance().upGradeMenu.remove( SVGApplication.getInstance().upGradeToEduMenuItem);
			SVGApplication.getInstance().upGradeMenu.remove( SVGApplication.getInstance().upGradeToBasicMenuItem);
			
			enabledOrDisabledChordGridPanel(true);
		} else if (SVGApplication.harmonyBuilderProType && SVGApplication.harmonyBuilderEduType 
				&& SVGApplication.harmonyBuilderBasicType) {
			
			enableHarmonyBuilderBasicLevel();
			enableHarmonyBuilderEduLevel();
			enableHarmonyBuilderproLevel();
			System.out.println("enableHarmonyBuilderBasicLevel() AND enableHarmonyBuilderEduLevel() AND enableHarmonyBuilderproLevel()");
			// Only a matched temp file counts as a full professional activation; without one, this
			// flag combination comes from a running trial.
			if(isTemporaryFilePresent){
			    SVGApplication.frame.setTitle("HarmonyBuilder-Professional");
				// Removes the activation entry and the whole upgrade menu; validate() then lays
				// out the frame again so the menu bar change shows.
				SVGApplication.fileMenu.remove(SVGApplication.ActivateToNextLevel);
				SVGApplication.menuBar.remove(SVGApplication.upGradeMenu);
				SVGApplication.frame.validate();
			} else {
				    SVGApplication.frame.setTitle("HarmonyBuilder-Trial");
			}
			SVGApplication.existingProductType = DefaultActivationConstants.HARMONYBUILDERPRO;
			
			enabledOrDisabledChordGridPanel(true);

		} else if (!SVGApplication.harmonyBuilderProType && !SVGApplication.harmonyBuilderEduType 
				&& SVGApplication.harmonyBuilderBasicType && SVGApplication.harmonyBuilderEdu365Type) {
			
			// edu365: basic level plus edu365 features, without pro
			enableHarmonyBuilderBasicLevel();
			disableHarmonyBuilderproLevel();
			// Runs after enableHarmonyBuilderBasicLevel so that its save items override the ones
			// the basic level disabled.
			enableHarmonyBuilderEdu365Level();
			
			System.out.println("enableHarmonyBuilderBasicLevel() AND disableHarmonyBuilderproLevel() AND enableHarmonyBuilderEdu365Level()");

			SVGApplication.frame.setTitle("HarmonyBuilder-Educational 365");	
			SVGApplication.existingProductType = DefaultActivationConstants.HARMONYBUILDEREDU365;
			
			SVGApplication.getInstance().upGradeMenu.remove( SVGApplication.getInstance().upGradeToEdu365MenuItem);
			
			enabledOrDisabledChordGridPanel(true);
						
			SVGApplication.frame.validate();
		} else if (SVGApplication.HarmonyBuilderDemoType) {
			disableHarmonyBuilderBasicLevel();
			disableHarmonyBuilderEduLevel();
			disableHarmonyBuilderproLevel();
			
			enabledOrDisabledChordGridPanel(false);
			
			// disableHarmonyBuilderBasicLevel turned Exit off; it is switched back on so the demo
			// can still be closed from the menu.
			SVGApplication.exitItem.setEnabled(true);
			SVGApplication.existingProductType = DefaultActivationConstants.HARMONYBUILDERDEMO;
			
			SVGApplication.frame.setTitle("HarmonyBuilder-Demo");
		}

	}// End handleActivation() method
	
	/**
	 * Applies one enabled state to all twelve root buttons of the chord grid selector and to the
	 * add-chord panel.
	 */
	private void enabledOrDisabledChordGridPanel(boolean isEnabled){
		ChordGridSelector.getInstance().buttonChord_A.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_Ab.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_B.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_Bb.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_C.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_D.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_Db.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_E.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_Eb.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_F.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_G.setEnabled(isEnabled);
		ChordGridSelector.getInstance().buttonChord_Gb.setEnabled(isEnabled);
		
		SVGApplication.addChordPanel.setEnabled(isEnabled);

	}
		
	/**
	 * Utility method 
	 * Copy java.policy file to java installation directory   
	 */
	public void copyPolicyFile() {
		System.out.println("Inside copyPolicyFile() !!!");
		// Builds the target path from the java.home property, so the file goes into the
		// lib/security folder of the JRE running the editor.
		policyFileDestinationPath = System.getProperty("java.home") + "/lib/security";
		File file =new File (policyFileDestinationPath + "/java.policy");
		System.out.println("policyFileDestinationPath >>>>>>> "+policyFileDestinationPath);
		// A relative resource name resolves against this class's package, so the file is looked up
		// in an images folder beside this class; the stream is null if no such resource exists.
		InputStream inputStream = getClass().getResourceAsStream("images/java.policy");
			
		Copy copy = new Copy();
		try {
			
			copy.copyFile(inputStream, file);

		} catch(Exception e) {
			// Failures are printed and logged but not rethrown, so a caller cannot tell whether
			// the copy happened.
			e.printStackTrace();
			log.error(e.getMessage(), e);
		}
	}

	
	/**
	 * Check the MachineId CONTAINS in the temp fileS 
	 * If YES then goto the state of trial and upGrade mode
	 * Else It is Demo Version
	 */	
	public void checkMachine(){
		
        // Reports its result only through static flags. Its sources are the temp file first, then
        // the edu365 first-run record, then the trial record.
        HashMap storedMachineMap = null;
        DesEncrypter desEncrypter = null;
        String macIdStringTemp = "dummyString";
        String macIdStringTemp_Build = "";
        // Stays the pro product id unless the temp file supplies another, so a running trial
        // activates with the basic, edu and pro flags all set.
        String productId = DefaultActivationConstants.HARMONYBUILDERPROPRODUCTID;
        HashMap trialMAP = new HashMap();
        HashMap edu365MAP = null;
        boolean isTempFilePresent = true;
        boolean isEdu365Purchased = false;
        
		try {   // read the stored machine map from the temp file
			desEncrypter = new DesEncrypter(SVGApplication.secKey);
			// The file name is relative, so it is opened in the process's working directory.
			FileInputStream fis = new FileInputStream("temp");
			ObjectInputStream alreadyUsedTrialIn = openMapInputStream(fis);
			storedMachineMap = (HashMap)alreadyUsedTrialIn.readObject();
			System.out.println("====== storedMachineMap ======= "+storedMachineMap.toString());
			
			alreadyUsedTrialIn.close();
			fis.close();
		} catch(Exception e) {
			System.out.println("herereere");
			e.printStackTrace();
			// Any failure opening or reading the file, including a class rejected by
			// openMapInputStream, is treated as there being no temp file.
			isTempFilePresent = false;
			if(SVGApplication.ISDEBUG){
				log.error(e.getMessage(), e);
				log.error("isTempFilePresent=false");
			}
		}
		if(isTempFilePresent){
			
			System.out.println("====== isTempFilePresent ======= "+isTempFilePresent);
			
			//HashMap to collect mac address of the machine
			HashMap macMap = getCurrentMachineInfo();
			
			// The value under "builder" is encrypted; line breaks are stripped before decrypting,
			// and a failed decrypt leaves decryptedMacId empty.
			String macIdStrFrmTmpFile = (String)storedMachineMap.get("builder");
			System.out.println("====== encryptedMacId ======= "+macIdStrFrmTmpFile.toString());

			String decryptedMacId = "";
			try{
				decryptedMacId = desEncrypter.decrypt(macIdStrFrmTmpFile.replaceAll("\n",""));
			} catch (Exception e){
				e.printStackTrace();
			}

			// The MAC ids, product id and key are all taken from the same decrypted string.
			String macIdFromTempFile = new HandleMacIdAndKey().resolveMacId(decryptedMacId);
			System.out.println("macIdFromTEMPFile : "+macIdFromTempFile);

			// The string grows with each insert, so a dash lands before every pair. ABCDEF becomes
			// -AB-CD-EF, and deleteCharAt(0) leaves AB-CD-EF. With an empty id, deleteCharAt(0)
			// throws StringIndexOutOfBoundsException.
			StringBuffer strBuf = new StringBuffer(macIdFromTempFile.trim());
			for(int i=0;i<strBuf.length();i++){
				if(i%3==0){
					strBuf.insert(i,"-");
				}
			}
			// This dashed form is used only when rewriting the temp file after a re-activation
			// request.
			StringBuffer macIdFromTEMPStrBuf = strBuf.deleteCharAt(0);
			
			
			productId = HandleMacIdAndKey.resolveProductId(decryptedMacId);
			System.out.println("productIdString from temp file>> "+productId);

			String productkey = HandleMacIdAndKey.resolveKey(decryptedMacId);
  
			//macId from machine
			String macIdFromMachine=((String)macMap.get("macid")).replaceAll("-","").trim();

			// Splits the temp id into 12-character tokens separated by |. For a 24-character id,
			// inserts at 0 and 13 give |<12 chars>|<12 chars>, and dropping the first character
			// leaves two tokens.
			StringBuffer macFrmTmpStrBuf = new StringBuffer(macIdFromTempFile.trim());
			for(int i=0;i<macFrmTmpStrBuf.length();i++){
				if(i%13==0){
					macFrmTmpStrBuf.insert(i,"|");
				}
			}
			StringBuffer macIdFromTEMPStrBfr = macFrmTmpStrBuf.deleteCharAt(0);
			System.out.println("macIdFromTEMPStrBfr >>> "+macIdFromTEMPStrBfr);
				
			//tokenize macId from current machine
			StringTokenizer strTokenizerMacMachine = new StringTokenizer(macIdFromMachine,"|");

			//tokenize macIdFromTempFile
			while(strTokenizerMacMachine.hasMoreTokens()) {
				String macToken =  strTokenizerMacMachine.nextToken();
				StringTokenizer strTokenizerMacTmpFile = new StringTokenizer(macIdFromTEMPStrBfr.toString(),"|");
				while(strTokenizerMacTmpFile.hasMoreTokens()) {

					String tempToken =  strTokenizerMacTmpFile.nextToken();
					if(tempToken.equals(macToken)){
						isMachineMacIdFoundInTemp = true;
						System.out.println("this machine's macId found in the temp file ==> "+tempToken);
					}					
				}
			}
	
			
			//if temporaryFile contains this machine's macId 	
			if(isMachineMacIdFoundInTemp==false){
				System.out.println("inside isMachineMacIdFoundInTemp = false");
				ActivationUtil.isTemporaryFilePresent = false;
				SVGApplication.fileMenu.remove(SVGApplication.ActivateToNextLevel);				
				SVGApplication.fileMenu.add(SVGApplication.Reactivate);
				SVGApplication.frame.validate();
				
				try{
					try {
						// Switches to the Plastic 3D look and feel before the warning dialog is
						// built.
						UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
					} catch (UnsupportedLookAndFeelException e) {
						e.printStackTrace();
					}
					
																// 0 for false or 1 for true
					char reactivationRequestFlagFromTemp = decryptedMacId.charAt(decryptedMacId.length()-1);
					if(reactivationRequestFlagFromTemp != '0' && reactivationRequestFlagFromTemp != '1')
						   reactivationRequestFlagFromTemp = '0';
					  				 
					String message = "";
					if(reactivationRequestFlagFromTemp == '0'){
						System.out.println("reactivationRequestFlagFromTemp 0 >> "+reactivationRequestFlagFromTemp);
						// The temp file is rewritten, with 1 passed, only when the server replies
						// "true". Otherwise the flag stays 0, and the next start sends the request
						// again.
						String isSent = sendAutoGeneratedMailToClient(productkey,macIdFromTempFile, macMap.get("macid").toString().trim(),productId);
						if(isSent.equals("true")){
							System.out.println("Request for reactivation send to Client!!!");
							// run() is called directly, so the rewrite finishes on this thread
							// before the dialog appears.
							new ModifyTempFile(productkey,macIdFromTEMPStrBuf.toString(),productId,1).run();
						}
						message = "<html>HarmonyBuilder has reverted to Demo mode because your computer configuration has changed.<br>If this is still the computer on which you originally activated HarmonyBuilder,<br>ensure you are connected to the Internet, and then click below to request re-activation.</html>";
					}else if(reactivationRequestFlagFromTemp == '1'){
						System.out.println("reactivationRequestFlagFromTemp 1 >>> "+reactivationRequestFlagFromTemp);
						message = "<html>Your request for re-activation is under process.</html>";
					}
					String title = "Warning";
					int messageType = JOptionPane.WARNING_MESSAGE;

					JOptionPane.showMessageDialog(SVGApplication.frame,
					    message,
					    title,
					    messageType);
				} catch(HeadlessException e){
					// Without a display the dialog cannot be shown; the exception is printed and
					// the edition decision below still runs.
					e.printStackTrace();
				}				
				
					
			}else {
				System.out.println("inside isMachineMacIdFoundInTemp = true");
				// Match: marks the activation as valid for this machine and takes Reactivate out
				// of the File menu.
				isTemporaryFilePresent = true;
				SVGApplication.fileMenu.remove(SVGApplication.Reactivate);				
				SVGApplication.frame.validate();
			}
			  // Any readable temp file ends the trial path, whether or not the MAC matched.
			  SVGApplication.isTrail = false;
		
		}// End if(isTempFilePresent)
		
		// Without a temp file, the edu365 first-run record is read before the trial one; edu365MAP
		// stays null when the temp file was read, so an edu365 purchase is only recognized without
		// it.
		if(!isTempFilePresent){
			log.error("====== isTempFilePresent 2 ======= !isTempFilePresent = " + isTempFilePresent);
			System.out.println("====== isTempFilePresent 2 ======= "+isTempFilePresent);
			trialMAP = new HashMap();
			edu365MAP = new Edu365Util().getOrUpdateFirstRunInfo();
			log.error("AFTER new Edu365Util().getOrUpdateFirstRunInfo() edu365Map = " + edu365MAP.toString());
		} 
		
		// Guards against a null map, a missing key or a null value before comparing the value with
		// "true".
		if (edu365MAP != null && edu365MAP.containsKey("edu365shouldActivate") && edu365MAP.get("edu365shouldActivate") != null &&
				((String)edu365MAP.get("edu365shouldActivate")).equals("true")){
			log.error("====== ok 100 ======= ");
			System.out.println("====== ok 100 ======= ");
			isEdu365Purchased = true;
		}
		
		// Only when there is neither a temp file nor an edu365 purchase is the trial record read
		// and isTrail set.
		if(!isTempFilePresent && !isEdu365Purchased){
			//else if is trail product being used
			log.error("====== ok 200 ======= !isTempFilePresent && !isEdu365Purchased ");
			System.out.println("====== ok 200 ======= ");
			SVGApplication.isTrail = true;
			trialMAP = new TrialUtil().getOrUpdateFirstRunInfo();
			log.error("AFTER new TrialUtil().getOrUpdateFirstRunInfo() trialMAP = " + trialMAP.toString());
		} 

		// Reached through a matched temp file or a trial; isEdu365Purchased is always false once
		// the temp file was read. A trial activates only while its record holds shouldActivate
		// "true"; otherwise the copy becomes demo.
		if((isMachineMacIdFoundInTemp && !isEdu365Purchased) || SVGApplication.isTrail){
			log.error("====== ok 300 ======= ");
			System.out.println("====== ok 300 ======= ");
			System.out.println("trialMap.get(\"shouldActivate\") "+(String)trialMAP.get("shouldActivate"));
			System.out.println("isMachineMacIdFoundInTemp = "+isMachineMacIdFoundInTemp);
			System.out.println("isEdu365Purchased = "+isEdu365Purchased);

			// Activate when the trial is still valid or this machine is already activated
			if((trialMAP.get("shouldActivate")!= null && ((String)trialMAP.get("shouldActivate")).equals("true")) || (isMachineMacIdFoundInTemp && !isEdu365Purchased)){ 
				log.error("====== ok 400 ======= ");
				System.out.println("====== ok 400 ======= ");
				SVGApplication.HarmonyBuilderDemoType = false;	

				// The product id picks cumulative flags: basic alone, basic plus edu, or all
				// three. An unknown id sets none of them, yet demo is still cleared, so
				// handleActivation then matches no branch.
				if(productId.equals(DefaultActivationConstants.HARMONYBUILDERBASICPRODUCTID)){
					log.error("====== SVGApplication.harmonyBuilderBasicType = true ======= ");
					SVGApplication.harmonyBuilderBasicType = true;					
				}
				else if(productId.equals(DefaultActivationConstants.HARMONYBUILDEREDUPRODUCTID)){
					log.error("====== ok 500 ======= ");
					SVGApplication.harmonyBuilderBasicType = true;
					SVGApplication.harmonyBuilderEduType = true;
				}
				else if(productId.equals(DefaultActivationConstants.HARMONYBUILDERPROPRODUCTID)){
					log.error("====== ok 600 ======= ");
					SVGApplication.harmonyBuilderBasicType = true;
					SVGApplication.harmonyBuilderEduType = true;
					SVGApplication.harmonyBuilderProType = true;
				}
				
			} else {
				SVGApplication.HarmonyBuilderDemoType =true;	
				log.error("====== ok 700 ======= ");
			}
		} else if(isEdu365Purchased){
			// edu365 sets basic plus its own flag, which selects handleActivation's edu365 branch.
			System.out.println("====== ok 800 ======= ");
			log.error("====== ok 800 ======= ");
			SVGApplication.harmonyBuilderBasicType = true;
			SVGApplication.harmonyBuilderEdu365Type = true;
		} else {
			// Reached when the temp file was read but held no MAC matching this machine.
			System.out.println("====== ok 900 ======= ");
			log.error("====== ok 900 ======= ");
			SVGApplication.HarmonyBuilderDemoType =true;
		}
		log.error("====== end ======= ");
	}
	
	/**
	 * Asks the server to send a re-activation request mail.
	 * @param productkey
	 * @param macIdFromTempFile
	 * @param macId
	 * @param productId
	 * @return "true" if the server reports the mail as sent, otherwise "false"
	 */
	private String sendAutoGeneratedMailToClient(String productkey,String macIdFromTempFile, String macId,String productId){
		// An unrecognized product id sends existingProductType as null.
		String existingProductType =null;
		HashMap reactivationMap = new HashMap();
		reactivationMap.put("productKey", productkey);// Product Key passed in Temp file 1st parameter.
		reactivationMap.put("macid_temp",macIdFromTempFile);
		reactivationMap.put("macid_machine",macId);
		
		if(productId.equals(DefaultActivationConstants.HARMONYBUILDERBASICPRODUCTID)){
			existingProductType = DefaultActivationConstants.HARMONYBUILDERBASIC;
		} else if (productId.equals(DefaultActivationConstants.HARMONYBUILDEREDUPRODUCTID)){
			existingProductType = DefaultActivationConstants.HARMONYBUILDEREDU;
		}else if (productId.equals(DefaultActivationConstants.HARMONYBUILDERPROPRODUCTID)){
				existingProductType = DefaultActivationConstants.HARMONYBUILDERPRO;
		}
		reactivationMap.put("existingProductType",existingProductType);

		// getUserEmailIDFromServlet returns an empty map on any failure, so a network error also
		// yields "false" here.
		String isMailGoesTOSomePlace = (String)getUserEmailIDFromServlet(reactivationMap).get("isMailSendSuccessfully");
		if(isMailGoesTOSomePlace!=null){
		        return isMailGoesTOSomePlace;
		}else {
			
			return "false";
		}
	} 
	
	public HashMap<String, String> getUserEmailIDFromServlet(HashMap<String, String> retrievedMap) {
		// Writes the request map as one serialized object, then reads one HashMap back through the
		// class-restricted stream. Every exception, from connecting to an unexpected class in the
		// reply, is swallowed, and an empty map is returned.
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			URLConnection connection = getConnectionToEmailIDFromServlet();
			
			OutputStream out = connection.getOutputStream();
			ObjectOutputStream obj_out = new ObjectOutputStream(out);
			obj_out.writeObject(retrievedMap);
			out.close();
			out.flush();
			InputStream in = connection.getInputStream();
			ObjectInputStream obj_in = openMapInputStream(in);
			map = (HashMap) obj_in.readObject();
			obj_in.close();
			in.close();
		} catch (Exception e) {
		}
		return map;
	}
	
	/**
	 * Opens an object stream that only resolves the classes a serialized
	 * HashMap of simple values consists of.
	 */
	private static ObjectInputStream openMapInputStream(InputStream in) throws IOException {
		// Checks each class descriptor by name before loading it. Only HashMap, String, Boolean,
		// Integer, Long and Number pass; Number is needed because Integer and Long streams also
		// describe their superclass. Any other class throws InvalidClassException, which both
		// callers treat as a failed read.
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				if (!name.equals("java.util.HashMap") && !name.equals("java.lang.String")
						&& !name.equals("java.lang.Boolean") && !name.equals("java.lang.Integer")
						&& !name.equals("java.lang.Long") && !name.equals("java.lang.Number")) {
					throw new InvalidClassException(name, "Unexpected class in map stream");
				}
				return super.resolveClass(desc);
			}
		};
	}

	private URLConnection getConnectionToEmailIDFromServlet()
			throws MalformedURLException, IOException {
		
		// The servlet name is appended directly to the server.url bundle value, so that value has
		// to end with a path separator.
		String url = new StringBuilder().append(SVGApplication.getInstance().harmonyBundle.getString("server.url")).append("RetriveEmailIDOfBuyerServlet").toString();
		URL servletUrl = new URL(url);
		URLConnection connection = servletUrl.openConnection();
		connection.setDoInput(true);
		connection.setDoOutput(true);
		// Don't use a chached version of URL connection.
		connection.setUseCaches(false);
		// Marks the body as a serialized Java object, matching what getUserEmailIDFromServlet
		// writes.
		connection.setRequestProperty("Content-Type","application/x-java-serialized-object");
		return connection;
	}
   /**
    * @return map holding the current machine's mac id under "macid"
    */
   public HashMap getCurrentMachineInfo(){
	   HashMap map = new HashMap();		
	   try{
		   // Prefers the detected address. Otherwise, when putHardCodedMacId is set, the fixed id
		   // is stored into SVGApplication.macAddress so later calls take the first branch. With
		   // neither, the map comes back empty.
		   if(SVGApplication.macAddress != null){
			   map.put("macid", SVGApplication.macAddress);				
		   } else if(SVGApplication.putHardCodedMacId){
			   SVGApplication.macAddress = SVGApplication.HardCodedMacId;
			   map.put("macid", SVGApplication.macAddress);				
		   }
		} catch (Exception e) {
			e.printStackTrace();
			if(SVGApplication.ISDEBUG){
				log.error(e.getMessage(), e);
			}
		}   
	   return map;
   }

}// end ActivationUtil
