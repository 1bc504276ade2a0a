/*
 * Decides with the server whether the trial is still running and tells the user how many days
 * remain. getOrUpdateFirstRunInfo posts this machine's identity, and a download id from a local
 * file when one is present, to the trial servlet. From the returned first-run and server dates it
 * works out minutes elapsed and days left, and stores the outcome in the static noOfDaysLeft and
 * isTrialNotActive. showNoOFDaysLeft reads that shared state later, asks the server whether the
 * trial was already extended, and then shows the days left, starts the extension offer, or reports
 * and shows expiry. Each exchange writes one serialized HashMap and reads one back through a
 * stream limited to HashMap and String.
 */
package com.sylador.editor.gui.activation.trial;

import com.sylador.editor.gui.SVGApplication;
import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.log4j.Logger;

public class TrialUtil {

	/**
	* 
	* The logger variable for log4j.
	*/
	static final Logger log = Logger.getLogger(TrialUtil.class);
	
	/**
	 * Shared result of getOrUpdateFirstRunInfo, read by showNoOFDaysLeft; it is -1 until that
	 * method runs and -2 when the server sent no trial data.
	 */
	public static long noOfDaysLeft = -1;
	/**
	 * Set true when the minutes elapsed exceed the trial allowance; it stays false until
	 * getOrUpdateFirstRunInfo reaches its decision step.
	 */
	private static boolean isTrialNotActive =false ;

	/**
	* to get connection to server.
	* 
	* @return connection
	*/
	public static HttpsURLConnection getConnectionToTrialServlet() {

		HttpsURLConnection urlConnection = null;

		try {
			String servletURL = SVGApplication.harmonyBundle
			.getString("server.url")
			+ "TrailPeriodServlet";
			
			log.error("====== inside getConnectionToTrialServlet() ServleturlString  ======= "+servletURL);
			System.out.println("====== inside getConnectionToTrialServlet() ServleturlString  ======= "+servletURL);
			
			// The cast needs server.url to be an https address; a plain http URL throws
			// ClassCastException, which the broad catch below turns into the offline dialog.
			urlConnection = (HttpsURLConnection) new URL(servletURL)
			.openConnection();
			log.error("====== inside getConnectionToTrialServlet() conn ok1 ======= "+urlConnection);
			System.out.println("====== inside getConnectionToTrialServlet() ok1 ======= ");
			
			log.error("====== inside getConnectionToTrialServlet() ok2  ======= ");
			
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setUseCaches(false);
			urlConnection.setRequestProperty("Content-Type",
			"application/x-java-serialized-object");
			
			log.error("====== inside getConnectionToTrialServlet() ok3  ======= ");
			
			System.out.println("====== inside getConnectionToTrialServlet() con... ======= "+urlConnection);
			
			return urlConnection;

		} catch (MalformedURLException e) {
			e.printStackTrace();

		} catch (Exception ioe) {
			log.error("====== inside getConnectionToTrialServlet() exception  ======= "+ioe.getMessage());
			JOptionPane
			.showMessageDialog(
					SVGApplication.frame,
					"<html>"+
							"6You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>"
							+ "activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>"
							+ "versions will never expire and can be launched without an Internet connection.<br><br>"
							+ "Please close the application, connect to the Internet, and launch the application again." +
							"</html>");

		}
		// Reached only after an exception, so the result is null.
		return urlConnection;
	}

	/**
	* to get connection to server.
	* 
	* @return connection
	*/
	public static HttpsURLConnection getConnectionToExtentionStatusServlet() {
		HttpsURLConnection urlConnection = null;
		try {
			String servletURL = SVGApplication.harmonyBundle
			.getString("server.url")
			+ "CheckExtentionStatusV2_3_cServlet";
			// Uses the same cast as the trial connection, but only IOException is caught here. A
			// ClassCastException therefore reaches getTrialExtendedStatus, whose catch-all reports
			// the trial as not extended.
			urlConnection = (HttpsURLConnection) new URL(servletURL)
			.openConnection();

			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setUseCaches(false);
			urlConnection.setRequestProperty("Content-Type",
			"application/x-java-serialized-object");
			return urlConnection;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException ioe) {
			JOptionPane
			.showMessageDialog(
					SVGApplication.frame,
					"<html>"+
							"7You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>"
							+ "activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>"
							+ "versions will never expire and can be launched without an Internet connection.<br><br>"
							+ "Please close the application, connect to the Internet, and launch the application again." +
							"</html>");

		}
		return urlConnection;
	}
	
	/**
	* Sends updated information to the database server about the client
	* machine information.
	* 
	*/
	public HashMap updateUserInfo(String updateType) {
	
		// Raw map; if any step throws, it is returned as built so far, with nothing printed or
		// logged.
		HashMap map = new HashMap();
		try {
			map.put("command", "updateOnlineUser");
			map.put("ipaddress", InetAddress.getLocalHost().getHostAddress());
			map.put("updateType", updateType);
			HttpsURLConnection urlConn = getConnectionToTrialServlet();
			OutputStream outputStream = urlConn.getOutputStream();
			ObjectOutputStream oobj = new ObjectOutputStream(outputStream);
			oobj.writeObject(map);
			outputStream.close();
			outputStream.flush();
			InputStream inputStream = urlConn.getInputStream();
			ObjectInputStream iobj = openMapInputStream(inputStream);
			map = (HashMap) iobj.readObject();
			iobj.close();
			inputStream.close();
		} catch (Exception e) {
		}
		return map;
	}
	
	/**
	* Sends updated information to the database server about the client
	* machine information, retrieves information about it from the database.
	* 
	*/
	public HashMap getOrUpdateFirstRunInfo() {
		
		// map carries the request and, at the end, the shouldActivate decision returned to the
		// caller; resMap holds the server reply.
		HashMap map = new HashMap();
		HashMap resMap = new HashMap();
		
		try {
		
			System.out.println("====== inside getOrUpdateFirstRunInfo() inside ======= ");
			
			HttpsURLConnection urlConn = getConnectionToTrialServlet();
			log.error("====== inside getOrUpdateFirstRunInfo() con  ======= "+urlConn);
			System.out.println("====== inside getOrUpdateFirstRunInfo() con ======= "+urlConn);
			
			OutputStream outputStream = urlConn.getOutputStream();
			log.error("====== inside getOrUpdateFirstRunInfo() outStream  ======= "+outputStream);
			System.out.println("====== inside getOrUpdateFirstRunInfo() outStream ======= "+outputStream);
			
			ObjectOutputStream oobj = new ObjectOutputStream(outputStream);
			log.error("====== inside getOrUpdateFirstRunInfo() objOutStream  ======= "+oobj);
			System.out.println("====== inside getOrUpdateFirstRunInfo() objOutStream ======= "+oobj);
			
			map.put("command", "firstRunInfo");
			map.put("mac_id", SVGApplication.macAddress);
			map.put("version", "2.3.c" );
			// A missing or unreadable DownloadID.txt gives null, and the request then goes out
			// without download_id.
			String downloadID = getDownloadIdFromClientMachine();
			log.error("====== inside getOrUpdateFirstRunInfo() downloadID  ======= "+downloadID);
			if(downloadID != null){
				System.out.println("====== inside getOrUpdateFirstRunInfo() downloadID ======= "+downloadID);
				map.put("download_id", downloadID);
			}
		    
		    oobj.writeObject(map);
			oobj.flush();
			oobj.close();
			outputStream.close();
			InputStream inputStream = urlConn.getInputStream();
			
			log.error("====== inside getOrUpdateFirstRunInfo() inStream  ======= "+inputStream.toString());
			System.out.println("====== inside getOrUpdateFirstRunInfo() INSTREAM ======= "+inputStream);
			
			// Both start at -1, so when the reply has no trial data the final test is -1 < -1.
			// That is false, so shouldActivate becomes "true".
			long trialMinutes = -1;
			long trailMinuteElapsed = -1;
			
			ObjectInputStream iobj = openMapInputStream(inputStream);
			
			log.error("====== inside getOrUpdateFirstRunInfo() objInputstream  ======= "+iobj.toString());
			
			resMap = (HashMap) iobj.readObject();
			
			log.error("====== inside getOrUpdateFirstRunInfo() resMap  ======= "+resMap.toString());
			
			// isFirstRun works only as a marker that trial data is present; its value is printed
			// but does not change the calculation.
			if(resMap != null && resMap.get("isFirstRun")!= null){
				
				boolean isFirstRun = ((String)resMap.get("isFirstRun")).equals("true");
				System.out.println("isFirstRun ==> " + isFirstRun);
	
				String firstRunDateString = (String) resMap.get("firstRunDate");
				String currDateString = (String) resMap.get("currServerDate");
				
				String trialMinutesString = (String)resMap.get("v2_3_ctrialMinutes");
	
				System.out.println("firstRunDateString == > " +firstRunDateString);
				System.out.println("currDateString == > " +currDateString);
				
				// A missing or non-numeric allowance throws NumberFormatException, caught below,
				// leaving noOfDaysLeft unchanged and the map without shouldActivate.
				trialMinutes = Long.parseLong(trialMinutesString);
				
				SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd hh:mm:ss");
				Date firstRunDate = format.parse(firstRunDateString);
				Date currDate = format.parse(currDateString);
	
				 // Both dates use the same pattern, so the millisecond difference divided by 60000
				 // gives whole minutes; dates two days apart give 2880.
				 trailMinuteElapsed = (currDate.getTime() - firstRunDate.getTime())/60000;
	
				System.out.println("firstRunDate : " + firstRunDate.getTime());
				System.out.println("currDate : " + currDate.getTime());
				System.out.println("trialMinutes : " + trialMinutes);
				System.out.println("total minutes for app running: " + trailMinuteElapsed);
				
				long totalDays = trialMinutes;
			
				long remReminder = totalDays - trailMinuteElapsed;
				long decideUpRound = 0;
				// Same rounding as TestCountDown: an allowance of 20160 with 100 minutes elapsed
				// leaves 20060, giving 13 + 1 = 14 days. An untouched or overrun trial divides
				// with truncation, so -100 remaining gives 0.
				if (totalDays > remReminder && remReminder > 0) {
	
					// minutes beyond whole days (1440 minutes per day)
					long extraSeconds = remReminder % 1440;
	
					if ((extraSeconds > 0 && extraSeconds < 1440) || extraSeconds == 0)
						decideUpRound = 1;
					noOfDaysLeft = (remReminder / 1440) + decideUpRound;
				} else {
					noOfDaysLeft = (remReminder / 1440);
				}
	
			}else{
				noOfDaysLeft = -1; //no trial information in the server response
			}	
			// -1 becomes -2, so noOfDaysLeft is never -1 after this step; an overrun of 1440 to
			// 2879 minutes, which divides to -1, also ends up as -2.
			if(noOfDaysLeft == -1){
				noOfDaysLeft--;
			}
			
			//Finally store the decision in map.
			if(trialMinutes<trailMinuteElapsed){
				map.put("shouldActivate", "false");
				isTrialNotActive =true;
			}else{
				map.put("shouldActivate", "true");
				isTrialNotActive =false;
			}
		
			System.out.println("noOfDaysLeft : " + noOfDaysLeft);
		
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				// The Plastic3D look and feel is set before the offline dialog is shown.
				UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
			}
			catch (UnsupportedLookAndFeelException ex) {
				ex.printStackTrace();
			}
			JOptionPane
			.showMessageDialog(
					SVGApplication.frame,
					"<html>"+
							"8You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>"
							+ "activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>"
							+ "versions will never expire and can be launched without an Internet connection.<br><br>"
							+ "Please close the application, connect to the Internet, and launch the application again." +
							"</html>");
		}catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Opens an object stream that only resolves the map and string classes
	 * exchanged with the server.
	 */
	private static ObjectInputStream openMapInputStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				if (!HashMap.class.getName().equals(name) && !String.class.getName().equals(name)) {
					throw new InvalidClassException(name, "Unexpected class in stream");
				}
				return super.resolveClass(desc);
			}
		};
	}
	
	/**
	 * Returns null on any failure, which makes getOrUpdateFirstRunInfo leave out download_id.
	 */
	private String getDownloadIdFromClientMachine(){
		try {
		
			// The relative path means the file is looked up in the process's working directory.
			FileInputStream fis1 = new FileInputStream("DownloadID.txt");
			ObjectInputStream iobj = openMapInputStream(fis1);
			// The file has to hold a serialized String. The filtered stream rejects any other
			// class, and a HashMap fails this cast; both cases end in null.
			String downID= (String) iobj.readObject();
			// Only the text before the first ';' is used, so "abc;xyz" yields "abc".
			String[] s1 = downID.split(";");
			
			System.out.println("New DownLoadID ==> "+s1[0]);
			
			fis1.close();
			
			return s1[0];
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return null;
	}
	
	private boolean getTrialExtendedStatus(){
	
		boolean is7DayTrialExtended = false;
		HashMap map = new HashMap();
		HashMap resMap = new HashMap();
		try{
			map.put("mac_id", SVGApplication.macAddress);
			map.put("version", "2.3.c" );
			HttpsURLConnection urlConn = getConnectionToExtentionStatusServlet();
			OutputStream outputStream = urlConn.getOutputStream();
			ObjectOutputStream oobj = new ObjectOutputStream(outputStream);
			oobj.writeObject(map);
			outputStream.close();
			outputStream.flush();
			InputStream inputStream = urlConn.getInputStream();
			ObjectInputStream iobj = openMapInputStream(inputStream);
			resMap = (HashMap) iobj.readObject();
			// A reply without is7DayTrialExtended throws NullPointerException here. The catch-all
			// turns it into false, as it does any connection failure.
			is7DayTrialExtended = ((String)resMap.get("is7DayTrialExtended")).equals("true");
		}catch(Exception e){
			e.printStackTrace();
		}
		return is7DayTrialExtended;
	}
	
	/**
	 * Depends on getOrUpdateFirstRunInfo having run first; otherwise the defaults -1 and false
	 * send it down the expired path without an expiry report.
	 */
	public void showNoOFDaysLeft(){
		
		String message;
		String trialVersionMessage = "Welcome to HarmonyBuilder-Trial. You have  "
				+ new Long(noOfDaysLeft).toString()
				+ "  day(s) left on this Trial.";
		
		String trialExpiredMessage = "<html>"+
			"Welcome to HarmonyBuilder (Demo). Your trial or license period has expired. If you wish to purchase  <br>" +
			"an Activation Key for HarmonyBuilder Basic, Educational, Educational 365 or Professional, please go to <br>" +
			"the \"Purchase\" menu. You can compare the version features using the Comparative Chart at <br>"+
			"<href a=www.product.example>" +"<font color='blue'>"+
			"www.product.example"+
			"</font>"+
			"</href>"+
			"</html>";
		
		System.out.println("====== noOfDaysLeft ======= "+noOfDaysLeft);
		log.error("====== noOfDaysLeft ======= "+noOfDaysLeft);
		
		boolean is7DayTrialExtended =  false;
		message="";
		
		// The extension status is fetched from the server on every call, even when days remain.
		is7DayTrialExtended = getTrialExtendedStatus();

		System.out.println("is7DayTrialExtended ======= "+is7DayTrialExtended);
    	// Only a positive count shows the welcome; 0 and the -2 no-data marker both take the
    	// expired branch.
    	if (noOfDaysLeft > 0) {
    		System.out.println("noOfDaysLeft > 0 ");
    		message = trialVersionMessage;
    		JOptionPane
							.showMessageDialog(
									SVGApplication.frame,
									message);
    	}else if(noOfDaysLeft <= 0){
    		
			//1.If trial is finished and user has not extended it yet, offer the extension.
			//2.If trial is finished, already extended and no longer active, show the trial expired message.
    		
    		if(!is7DayTrialExtended){
    			System.out.println("!is7DayTrialExtended");
    			
    			//question page
    			new SendSurveyLink().sendSurveyLinkAfter7DayTrial();
    			
    		}else{
    			
    				// When the trial was extended but is still active, no message is shown.
    				// Otherwise expiry is reported to the server before the dialog, and that reply
    				// is ignored.
    				if(isTrialNotActive){
    					System.out.println("((( Trial version expired )))");
    					log.error("((( Trial version expired )))");
    					message = trialExpiredMessage;
    					new UpdateTrialExpiredStatus().upadateTrialExpiredStatusToDB();
    					JOptionPane.showMessageDialog(SVGApplication.frame,
    							message);
    				}
    		}
    		
    	
    	}	
	}
	
}
