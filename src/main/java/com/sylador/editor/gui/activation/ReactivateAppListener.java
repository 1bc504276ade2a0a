/*
 * Handles the reactivation menu action. It asks the user for a reactivation key, sends the
 * DES-encrypted key and the machine's MAC id to Activator.knockReActivator, and reads back a
 * product type and an activation flag. On success it sets product flags on the SVGApplication
 * singleton, derives a product id from them and writes a "temp" file holding an encrypted id,
 * except for the Edu 365 product. ActivationUtil then finishes activation, and the menu and
 * key-signature combo are updated. Every exception is caught and printed, so state changed before
 * the failure stays as it is.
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

public class ReactivateAppListener implements ActionListener {

	final Logger log = Logger.getLogger(ReactivateAppListener.class);
	public void actionPerformed(ActionEvent e) {	
		String productType=null;
		// Request map sent to the activator: "key" holds the encrypted key and "macid" the MAC
		// address when one is available.
		HashMap per_map=new HashMap();
		Activator act=new Activator();
		String activationStatus="false";
		try{
			   String activationKey=showActivationFrame();
			   // The same encrypter is reused below to encrypt the product id written to the temp
			   // file.
			   DesEncrypter enc=new DesEncrypter(SVGApplication.getInstance().secKey);
			   String encryptedActivationKey=enc.encrypt(activationKey);
			   per_map.put("key",encryptedActivationKey);
			   System.out.println("encryptedActivationKey: "+encryptedActivationKey);
				// Prefers the detected MAC address, then the placeholder when putHardCodedMacId is
				// set. Otherwise only a message is shown, and the request below goes out without a
				// "macid" entry.
				if(SVGApplication.macAddress!=null){
					per_map.put("macid",SVGApplication.macAddress);
				}else if(SVGApplication.putHardCodedMacId){
					SVGApplication.macAddress="HardCodedMacId";
					per_map.put("macid",SVGApplication.macAddress);
				}else{
					JOptionPane.showMessageDialog(SVGApplication.frame,"MacAddress is null, Activation Failed");
				}
	         HashMap re_act=act.knockReActivator(per_map);
	         productType=(String)re_act.get("productType");
	         activationStatus=(String)re_act.get("activation");
	         System.out.println("producttype1: "+productType+" & activation status1 : "+activationStatus);
	         // A missing "activation" entry counts as failure.
	         if(activationStatus==null){
	        	 activationStatus="false";
	         }
	         if(activationStatus.equals("true")){
	        	    HashMap bp_map=null;
	        		String macAddr=null;
	    			 String showmsg=null;
	        		String keyId=null;
	        		ObjectOutputStream oos_temp=null;	
	        		 // The file "temp" is created in the working directory for every product
	        		 // except Edu 365, which writes none. A null productType throws here and ends
	        		 // the handler in the outer catch.
	        		 if(!productType.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){ 
		        		FileOutputStream fos_temp=new FileOutputStream("temp");
		        		 oos_temp=new ObjectOutputStream(fos_temp);	
	        		 }
	        		 bp_map=new HashMap();
		        	 macAddr=SVGApplication.macAddress;
		        	
		        	  // Each product sets all four flags and existingProductType: Basic sets only
		        	  // Basic, Edu adds Edu, Pro sets all four, and Edu 365 sets Basic and Edu
		        	  // 365. An unmatched type leaves the flags as they were and showmsg null.
		        	  if(productType.equals(DefaultActivationConstants.HARMONYBUILDERBASIC)){
		  				
		  				SVGApplication.getInstance().harmonyBuilderBasicType=true;
		  				SVGApplication.getInstance().harmonyBuilderEduType=false;
		  				SVGApplication.getInstance().harmonyBuilderProType=false;
		  				SVGApplication.getInstance().harmonyBuilderEdu365Type=false;
		  		         showmsg="HarmonyBuilder-Basic";
		  		         SVGApplication.getInstance().existingProductType=DefaultActivationConstants.HARMONYBUILDERBASIC;
		  			}else if(productType.equals(DefaultActivationConstants.HARMONYBUILDEREDU)){
		  				
		  				SVGApplication.getInstance().harmonyBuilderBasicType=true;
		  				SVGApplication.getInstance().harmonyBuilderEduType=true;
		  				SVGApplication.getInstance().harmonyBuilderProType=false;
		  				SVGApplication.getInstance().harmonyBuilderEdu365Type=false;
		  		        showmsg="HarmonyBuilder-Educational";
		  		        SVGApplication.getInstance().existingProductType=DefaultActivationConstants.HARMONYBUILDEREDU;
		  			}
		  			else if(productType.equals(DefaultActivationConstants.HARMONYBUILDERPRO)){
		  				SVGApplication.getInstance().harmonyBuilderBasicType=true;
		  				SVGApplication.getInstance().harmonyBuilderEduType=true;
		  				SVGApplication.getInstance().harmonyBuilderProType=true;
		  				SVGApplication.getInstance().harmonyBuilderEdu365Type=true;
		  		         showmsg="HarmonyBuilder-Professional";
		  		        SVGApplication.getInstance().existingProductType=DefaultActivationConstants.HARMONYBUILDERPRO;
		  			}
		  			else if(productType.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){
		  				SVGApplication.getInstance().harmonyBuilderBasicType=true;
		  				SVGApplication.getInstance().harmonyBuilderEduType=false;
		  				SVGApplication.getInstance().harmonyBuilderProType=false;
		  				SVGApplication.getInstance().harmonyBuilderEdu365Type=true;
		  		        showmsg="HarmonyBuilder-Educational 365";
		  		       SVGApplication.getInstance().existingProductType=DefaultActivationConstants.HARMONYBUILDEREDU365;
		  			}
		        	   SVGApplication.getInstance().HarmonyBuilderDemoType=false;
		        	 // Maps the flag combination back to a product id: Basic only, Basic plus Edu,
		        	 // or all four. The Edu 365 combination matches none and leaves keyId null,
		        	 // but that product skips the temp file that uses it.
		        	 if(SVGApplication.getInstance().harmonyBuilderBasicType
			      		 &&!SVGApplication.getInstance().harmonyBuilderEduType
			      		 &&!SVGApplication.getInstance().harmonyBuilderProType 
			      		 &&!SVGApplication.getInstance().harmonyBuilderEdu365Type){	
		        		 keyId=DefaultActivationConstants.HARMONYBUILDERBASICPRODUCTID;
			      	}  
			      	else if(SVGApplication.getInstance().harmonyBuilderBasicType
			      			&&SVGApplication.getInstance().harmonyBuilderEduType
			      				&&!SVGApplication.getInstance().harmonyBuilderProType
					      		 &&!SVGApplication.getInstance().harmonyBuilderEdu365Type){	
			      		keyId=DefaultActivationConstants.HARMONYBUILDEREDUPRODUCTID;
			      	}
		        	   else if(SVGApplication.getInstance().harmonyBuilderBasicType
			      			&&SVGApplication.getInstance().harmonyBuilderEduType
			      				&&SVGApplication.getInstance().harmonyBuilderProType
					      		 &&SVGApplication.getInstance().harmonyBuilderEdu365Type){	
			      		keyId=DefaultActivationConstants.HARMONYBUILDERPROPRODUCTID;
			      	}
		        	   HandleMacIdAndKey hMacIdKey=null;
		        	   String macAddrId=null;
		         if(!productType.equals(DefaultActivationConstants.HARMONYBUILDEREDU365)){		        			 
		         try{
		     		hMacIdKey=new HandleMacIdAndKey();
		     		// Passes the key, MAC address and product id to HandleMacIdAndKey and encrypts
		     		// the returned string. If this throws, the error is logged and a null value is
		     		// still written under "builder".
		     		keyId=hMacIdKey.obbfuscateMacId(activationKey, macAddr, keyId, 0);
		     		macAddrId=enc.encrypt(keyId);
		         }catch(Exception e1){
		         	log.error(e1.getMessage(), e1);
		         }
		        	 
		        	
		        	 bp_map.put("builder",macAddrId);	
		        	 oos_temp.writeObject(bp_map);
		        	 oos_temp.flush();	 
		        	 oos_temp.close();
		        	 // Sets ActivationUtil's static flag after the file is closed and before
		        	 // handleActivation runs below.
		        	 ActivationUtil.isTemporaryFilePresent=true;
		         }	        	 
		        	 ActivationUtil activationutil=new ActivationUtil();
		        	 activationutil.handleActivation();	              
		            JOptionPane.showMessageDialog(SVGApplication.getInstance().mainPanel,"Your Application has been upgraded to "+showmsg);
		            // The Reactivate item is removed from the file menu once the upgrade has
		            // succeeded.
		            SVGApplication.fileMenu.remove(SVGApplication.Reactivate);
		            SVGApplication.getInstance().enableKeySignCombo(
		            		SVGApplication.getInstance().harmonyBuilderBasicType);
		            SVGApplication.frame.validate();	             
	         }
		}catch(Exception e1){
			e1.printStackTrace();
		}
		
}
		/**
		 * Returns the typed key, or null if the dialog is cancelled.
		 */
		public String showActivationFrame(){		
			String activationKey=JOptionPane.showInputDialog(""
					+ "<html>Please ensure you are connected to the Internet, then enter Reactivation Key and click OK."
					+ "<br>"
					+ "To paste Reactivation Key, use: Ctrl + v (Windows) or Apple + v (Macintosh)</html>");			
			return activationKey;
		}
		
	}
