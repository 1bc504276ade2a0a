/*
 * Runs the trial-extension offer shown after the trial has ended. It first tells the server to
 * update the mid trial date, then asks the user for an email address, checks it against a pattern,
 * and asks the server to mail the survey link. Each server exchange opens a connection to a
 * servlet whose name is appended to the server.url bundle value. It writes one serialized HashMap
 * of strings and reads one HashMap back through a stream that resolves only HashMap and String. On
 * failure the request methods print the error and return the map they sent, so callers get a map
 * without the reply keys.
 */
package com.sylador.editor.gui.activation.trial;

import com.sylador.editor.gui.SVGApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

public class SendSurveyLink {

	/**
	 * to get connection to server.
	 * 
	 * @return connection
	 */
	private static URLConnection getConnectionToMailSenderServlet() {
		URLConnection urlConnection = null;
		try {
			// The servlet name is appended to the server.url bundle value with no separator added,
			// so that value has to end where the servlet path begins.
			String servletURL = SVGApplication.harmonyBundle
					.getString("server.url")
					+ "ForwardSurveyV2_3_cLinkServlet";
			// openConnection only prepares the request; nothing is sent until a caller asks for
			// the output stream.
			URLConnection urlConnection1 = new URL(servletURL).openConnection();
			urlConnection1.setDoInput(true);
			// Output is enabled so the caller can write the serialized request map as the body,
			// and caching is off so every call reaches the server.
			urlConnection1.setDoOutput(true);
			urlConnection1.setUseCaches(false);
			urlConnection1.setRequestProperty("Content-Type",
					"application/x-java-serialized-object");
			return urlConnection1;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException ioe) {
			JOptionPane
					.showMessageDialog(
							SVGApplication.frame,
							"<html>"+
									"4You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>"
									+ "activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>"
									+ "versions will never expire and can be launched without an Internet connection.<br><br>"
									+ "Please close the application, connect to the Internet, and launch the application again." +
									"</html>");

		}
		// Reached only after a caught exception, so the result is null; sendUserInfoMail then
		// throws on the null connection and ends in its catch-all.
		return urlConnection;
	}

	/**
	 * to get connection to server.
	 * 
	 * @return connection
	 */
	public static URLConnection getConnectionToUpdateMidTrialDateServlet() {
		URLConnection urlConnection = null;
		try {
			String servletURL = SVGApplication.harmonyBundle
					.getString("server.url")
					+ "UpdateMidTrialDateV2_3_cServlet";
			// Same set-up as the mail connection but aimed at the mid trial date servlet; on
			// failure it returns null after printing the error or showing the offline dialog.
			urlConnection = new URL(servletURL).openConnection();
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
									"5You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>"
									+ "activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>"
									+ "versions will never expire and can be launched without an Internet connection.<br><br>"
									+ "Please close the application, connect to the Internet, and launch the application again." +
									"</html>");

		}
		return urlConnection;
	}

	
	/**
	 * The mid trial date update runs before the dialog and its reply is ignored, so the server is
	 * updated even if the user cancels.
	 */
	public void sendSurveyLinkAfter7DayTrial(){
		
		//Before asking the user to extend the trial, update the mid trial date on the server
		updateMidTrialDate();
		
		String emailID = JOptionPane.showInputDialog(SVGApplication.frame, "<html> Your Trial period has expired. However, you can extend the trial by a further 14 days in <br> exchange for answering some simple questions that will help us improve HarmonyBuilder.<br><br>Please enter your email address below to receive a link to the question page and to your <br> Trial extension.<br> </html>",
				"Please enter your email ID", JOptionPane.INFORMATION_MESSAGE);

		//If the user presses CANCEL, emailID is null and fails validation.
		if (isEmailValid(emailID)==true) {
			HashMap<String, String> mapUserInfo = sendUserInfoMail(emailID.toString());

			// Only an explicit "true" or "false" under isSurveyLinkMailSendToTrialUser gives a
			// message; when the request failed, the returned map is the request map, which lacks
			// that key, so the user sees nothing.
			if(mapUserInfo != null && mapUserInfo.containsKey("isSurveyLinkMailSendToTrialUser") && mapUserInfo.get("isSurveyLinkMailSendToTrialUser").equals("true")){
				
				JOptionPane.showMessageDialog(SVGApplication.frame,"Thank you for requesting a trial extension. Please check your email.");
			}else if(mapUserInfo != null && mapUserInfo.containsKey("isSurveyLinkMailSendToTrialUser") && mapUserInfo.get("isSurveyLinkMailSendToTrialUser").equals("false")){
				JOptionPane.showMessageDialog(SVGApplication.frame,"<html>Sorry there seems to be some problems with our system now.<br>Please try after some time or contact site admin for any help.</html>");
			}
		}else{
			// Reached both for a cancelled dialog and for a malformed address, so cancelling also
			// shows this prompt.
			JOptionPane.showMessageDialog(SVGApplication.frame,"Please enter a valid email id.");
			System.out.println("Trial Extention popup is either cancel OR invalid email id entered!!!");
		}	
	}
	   private boolean isEmailValid(String email) 
	    { 
	       /**
         * regular expression for Email validation.
         */
	        String regex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	        Pattern pattern = Pattern.compile(regex,Pattern.CASE_INSENSITIVE);
	        
	        //check if null
	        if(email == null || email.equals(""))
	        {
	        	return false;
	        }
	        else if(pattern.matcher(email).matches() == true)
	        {
	        	System.out.println(email+" is a valid email address.");
	        	 return true;
	        }
	        else
	        {
	        	System.out.println(email+" is an invalid email address.");
		        return false;
	        }
	    }
	/**
	* Asks the server to send the survey link mail to the given address.
	* 
	* @param receiver
	*            email address of receiver
	*/
	public  HashMap<String, String> sendUserInfoMail(String receiver) {
		// The request map doubles as the fallback result: if any step throws, the caller gets this
		// partly or fully filled request instead of a server reply.
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			map.put("command", "SendMail");
			// getLocalHost can throw UnknownHostException, in which case the returned map holds
			// only the command entry.
			map.put("ipaddress", InetAddress.getLocalHost().getHostAddress());
			map.put("receiver", receiver);
			map.put("mac_id", SVGApplication.macAddress);
			map.put("version", "2.3.c");
			URLConnection urlConn = getConnectionToMailSenderServlet();
			OutputStream outputStream = urlConn.getOutputStream();
			ObjectOutputStream oobj = new ObjectOutputStream(outputStream);
			oobj.writeObject(map);
			outputStream.flush();
			// Closing the output completes the request body; the response is read only after that.
			outputStream.close();
			oobj.close();
			InputStream inputStream = urlConn.getInputStream();
			// A reply containing any class other than HashMap or String throws
			// InvalidClassException while being read and ends in the catch block.
			ObjectInputStream iobj = openMapInputStream(inputStream);
			map = (HashMap<String, String>) iobj.readObject();
			iobj.close();
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Opens an object stream that only resolves the map and string classes
	 * exchanged with the server.
	 */
	private static ObjectInputStream openMapInputStream(InputStream in) throws IOException {
		// resolveClass is called for each class descriptor before the class is loaded, so
		// rejecting a name here stops the object from being built; a HashMap holding only strings
		// passes.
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
	 * Sends only mac_id and version, and returns the server's map, or the request map itself when
	 * any step fails.
	 */
	public HashMap<String, String> updateMidTrialDate(){
		
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			
			map.put("mac_id", SVGApplication.macAddress);
			map.put("version", "2.3.c");
			URLConnection urlConn = getConnectionToUpdateMidTrialDateServlet();
			OutputStream outputStream = urlConn.getOutputStream();
			ObjectOutputStream oobj = new ObjectOutputStream(outputStream);
			oobj.writeObject(map);
			outputStream.flush();
			outputStream.close();
			oobj.close();
			InputStream inputStream = urlConn.getInputStream();
			ObjectInputStream iobj = openMapInputStream(inputStream);
			map = (HashMap<String, String>) iobj.readObject();
			iobj.close();
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}
}
