/*
 * Handles the upgrade action by asking the user for an activation key, encrypting it with the
 * application's DES key, and sending it with the MAC address to the activation server through
 * Activator.knockScoreActivator. When the reply says activation "true", it sets the product flags
 * on the SVGApplication singleton and sends a second update request. For non-EDU365 types it then
 * writes an encrypted builder entry to a local file named temp. For the EDU365 type it asks the
 * server for expiry status instead. Otherwise it shows the server's problem text, and exceptions
 * anywhere in the flow are caught and logged at the end.
 */
package com.sylador.editor.gui.activation;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.util.DesEncrypter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class UpgradeApplicationListener implements ActionListener{
	final Logger log = Logger.getLogger(UpgradeApplicationListener.class);
	
		public void actionPerformed(ActionEvent e) {
			String shouldActive = "false";
			String encryMacId = null;
			String encryMacIdForBuilder = null;
			String type = null;
			Activator activator = new Activator();
			HashMap<String, String> list = new HashMap<String, String>();
			// Becomes true only for the EDU365 type when the expiry check reports expired; it then
			// suppresses handleActivation and the success message.
			boolean isEdu365Expired = false;
			
			try{
				log.error("INSIDE ACTIONPERFORMED OF UPGRADEAPPLISTENER ");
				// Null when the user cancels; the flow still continues, and if encryption throws,
				// the request carries a null key.
				String activationKey = showActivationFrame();
				
	            log.error("INSIDE ACTIONPERFORMED OF UPGRADEAPPLISTENER activationKey = "+(activationKey == null ? "null" : "****"));
	            
				DesEncrypter encry = new DesEncrypter(SVGApplication.getInstance().secKey);
				
				log.error("INSIDE ACTIONPERFORMED OF UPGRADEAPPLISTENER encrypter --- this is the last line getting logged ----  = "+encry);
				String encActivationKey = null;
				try {
					encActivationKey = encry.encrypt(activationKey);
					log.error("INSIDE ACTIONPERFORMED OF UPGRADEAPPLISTENER encryptedActivationKey = "+(encActivationKey == null ? "null" : "****"));
				} catch (Exception e2) {
					log.error("INSIDE ACTIONPERFORMED OF UPGRADEAPPLISTENER exception "+e2.getMessage());
				}
				list.put("key", encActivationKey);
				System.out.println("encryptedActivationKey: "+(encActivationKey == null ? "null" : "****"));

				// MAC source order is the detected address, then a fixed placeholder when
				// putHardCodedMacId is set, then a dialog. The placeholder is written back so
				// later steps use it. After the dialog the request is still sent, but without a
				// macid entry.
				if (SVGApplication.macAddress != null) {
					list.put("macid", SVGApplication.macAddress);
				} else if (SVGApplication.putHardCodedMacId){
	                SVGApplication.macAddress = "HardCodedMacId";
	                list.put("macid", SVGApplication.macAddress);
	            } else {
	            	JOptionPane.showMessageDialog(SVGApplication.frame, "MacAddress is null, Activation Failed" );
	            }
				log.error("macid ============== "+list.get("macid"));
				log.error("productType ============== "+list.get("productType"));
				log.error("activation ============== "+list.get("activation"));

				
				// Knock on the activation server 
				HashMap scorpionAnswerHashMap = activator.knockScoreActivator(list);
				
				// A missing activation is treated as "false" below, and a value other than "true"
				// or "false" ends the handler with no dialog.
				String productTypeFromDataBase = (String) scorpionAnswerHashMap
						.get("productType");
				String activation = (String) scorpionAnswerHashMap.get("activation");
				
				log.error("productTypeFromDataBase2 : "+productTypeFromDataBase+" & activation status2 : "+activation);
				System.out.println("productTypeFromDataBase2 : "+productTypeFromDataBase+" & activation status2 : "+activation); 
				
				
				
				if(activation == null){
					activation = "false";
				}
				
				// check weather the product activation is true or false 
				if (activation.equals("true")) {
					// The temp streams exist only for non-EDU365 types, and bufoos is used only
					// under the same test later. If the reply lacks productType, these equals
					// calls throw and the outer catch only logs it.
					ObjectOutputStream bufoos = null;
					FileOutputStream fos = null;
					if(!productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){
						// Creates or truncates temp in the working directory before the update
						// request, so a later failure can leave it without the builder entry.
						fos = new FileOutputStream("temp");
					    bufoos = new ObjectOutputStream(fos);
				    }
					HashMap<String, String> mapForBuilder = new HashMap<String, String>();
					String macId = SVGApplication.macAddress;
					String productId=null;
					
					// Flags per type: BASIC sets basic only, EDU sets basic and edu, PRO sets all
					// four, and EDU365 sets basic and edu365. An unrecognized type leaves the
					// flags unchanged and type null.
					if (productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDERBASIC)) {
						SVGApplication.getInstance().harmonyBuilderBasicType = true;
						SVGApplication.getInstance().harmonyBuilderEduType = false;
						SVGApplication.getInstance().harmonyBuilderProType = false;
						SVGApplication.getInstance().harmonyBuilderEdu365Type = false;	
						
						type = "HarmonyBuilder-Basic";
						SVGApplication.getInstance().existingProductType = DefaultActivationConstants.HARMONYBUILDERBASIC;
					} else if (productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDEREDU)) {
						SVGApplication.getInstance().harmonyBuilderBasicType = true;
						SVGApplication.getInstance().harmonyBuilderEduType = true;
						SVGApplication.getInstance().harmonyBuilderProType = false;
						SVGApplication.getInstance().harmonyBuilderEdu365Type = false;
						
						type = "HarmonyBuilder-Educational";
						SVGApplication.getInstance().existingProductType = DefaultActivationConstants.HARMONYBUILDEREDU;					
					} else if (productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDERPRO)) {
						SVGApplication.getInstance().harmonyBuilderBasicType = true;
						SVGApplication.getInstance().harmonyBuilderEduType = true;
						SVGApplication.getInstance().harmonyBuilderProType = true;
						SVGApplication.getInstance().harmonyBuilderEdu365Type = true;
						
						type = "HarmonyBuilder-Professional";
						SVGApplication.getInstance().existingProductType = DefaultActivationConstants.HARMONYBUILDERPRO;
					} else if (productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)) {
						SVGApplication.getInstance().harmonyBuilderBasicType = true;
						SVGApplication.getInstance().harmonyBuilderEduType = false;
						SVGApplication.getInstance().harmonyBuilderProType = false;
						SVGApplication.getInstance().harmonyBuilderEdu365Type = true;
						
						type = "HarmonyBuilder-Educational 365";
						SVGApplication.getInstance().existingProductType = DefaultActivationConstants.HARMONYBUILDEREDU365;
					}
					SVGApplication.getInstance().HarmonyBuilderDemoType = false;
					
					// productId is read back from the flags just set. The EDU365 combination
					// matches no branch and leaves productId null, but that type skips the builder
					// value anyway.
					if((SVGApplication.getInstance().harmonyBuilderBasicType && !SVGApplication.getInstance().harmonyBuilderEduType && !SVGApplication.getInstance().harmonyBuilderProType && !SVGApplication.getInstance().harmonyBuilderEdu365Type))
					{
						productId = DefaultActivationConstants.HARMONYBUILDERBASICPRODUCTID;
					}
					else
					if((SVGApplication.getInstance().harmonyBuilderBasicType && SVGApplication.getInstance().harmonyBuilderEduType && !SVGApplication.getInstance().harmonyBuilderProType && !SVGApplication.getInstance().harmonyBuilderEdu365Type))
					{
						productId = DefaultActivationConstants.HARMONYBUILDEREDUPRODUCTID;
					}
					else
					if((SVGApplication.getInstance().harmonyBuilderBasicType && SVGApplication.getInstance().harmonyBuilderEduType && SVGApplication.getInstance().harmonyBuilderProType && SVGApplication.getInstance().harmonyBuilderEdu365Type))
					{
						productId = DefaultActivationConstants.HARMONYBUILDERPROPRODUCTID;
					}
					
					try {
						if(!productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){
							encryMacIdForBuilder = encry
									.encrypt(new HandleMacIdAndKey()
									.obbfuscateMacId(activationKey,macId,productId,0));
						}
						// send the update request with the mac id
						scorpionAnswerHashMap.put("update", "true");
						scorpionAnswerHashMap.put("macid", macId);
						// The server's own reply map is sent back with update and macid added. A
						// failure here is only logged, so temp is still written, possibly with a
						// null builder value.
						activator.knockScoreActivator(scorpionAnswerHashMap);
					} catch (Exception ez) {
						log.error(ez.getMessage(), ez);
					}
					
					if(!productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){
						mapForBuilder.put("builder", encryMacIdForBuilder);
						// Serializes the single-entry map {"builder": value} into temp; closing
						// bufoos also closes fos, and the static flag tells ActivationUtil the
						// file exists.
						bufoos.writeObject(mapForBuilder);
						bufoos.flush();
						bufoos.close(); // it write the temp file on disk
						ActivationUtil.isTemporaryFilePresent = true;
					}else
					if(productTypeFromDataBase.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){
						// Only a HB365ExpiryStatus of exactly "true" counts as expired; a missing
						// entry or any other value lets activation proceed.
						scorpionAnswerHashMap.put("activationKey", activationKey);
						HashMap<String, String> h365ExpiryStatusMap = activator.checkHB365ExpiryStatus(scorpionAnswerHashMap);
						
						if(h365ExpiryStatusMap.containsKey("HB365ExpiryStatus"))
						   if(h365ExpiryStatusMap.get("HB365ExpiryStatus").equals("true")){
							   isEdu365Expired = true;
						   }
					}
					
					if(!isEdu365Expired){
					    // The key-signature combo is enabled from the basic flag, which every
					    // recognized type sets true.
					    new ActivationUtil().handleActivation();
					    JOptionPane.showMessageDialog(SVGApplication.getInstance().mainPanel,"Your Application has been upgraded to "+type);				
					    SVGApplication.getInstance().enableKeySignCombo((SVGApplication.getInstance().harmonyBuilderBasicType));
					    SVGApplication.frame.validate();
					}
					else{
					   JOptionPane.showMessageDialog(SVGApplication.getInstance().mainPanel,"Your Harmony Builder Education-365 key is expired");
					   System.out.println("Your Harmony Builder Education-365 key is expired & your key is : "+(activationKey == null ? "null" : "****"));
					}
				} else if (activation.equals("false")) {
					// A null or empty problem text from the server is replaced by a generic
					// message.
					String problem = (String) scorpionAnswerHashMap.get("problem");
					if(problem == null){
						problem="Invalid Product Key";
					}
					if(problem!=null && problem.equals("")){
						problem="Invalid Product Key";
					}
					JOptionPane.showMessageDialog(SVGApplication.frame, problem);					
				}			
			}
			catch(Exception ex){
				log.error(ex.getMessage(), ex);
			}
												
		}


		/**
		 * Modal input dialog with no parent; returns the typed text, or null when cancelled or
		 * closed.
		 */
		public String showActivationFrame(){
			return (String) JOptionPane.showInputDialog(
					"<html>Please ensure you are connected to the Internet, then enter Activation Key and click OK.<br>" +
					"To paste Activation Key, use: Ctrl + v (Windows) or Apple + v (Macintosh)</html>");
		}
		
}
