/*
 * Reports to the server that this machine's trial has run out. It sends the MAC address and
 * version as a serialized HashMap to an https servlet and reads the reply map back through a
 * stream limited to HashMap and String. Failures are printed and leave the caller with the request
 * map instead of a reply.
 */
package com.sylador.editor.gui.activation.trial;

import com.sylador.editor.gui.SVGApplication;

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

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JOptionPane;

public class UpdateTrialExpiredStatus {

	/**
	* Reports to the server that the trial of this machine has expired.
	* 
	* @return the server response
	*/
	public HashMap<String, String> upadateTrialExpiredStatusToDB() {
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			// The connection is set up before the map is filled. A null from a failed set-up makes
			// getOutputStream throw, which the catch-all absorbs, returning an empty map.
			URLConnection urlConn = getConnectionToUpdateTrialCompletedServlet();
			OutputStream outputStream = urlConn.getOutputStream();
			
			ObjectOutputStream oobj = new ObjectOutputStream(outputStream);
			
			map.put("mac_id", SVGApplication.macAddress);
			map.put("version", "2.3.c");
			
			oobj.writeObject(map);
			// Flushing and closing the object stream completes the request body before the
			// response is requested.
			oobj.flush();
			oobj.close();
			outputStream.close();
			
			InputStream inputStream = urlConn.getInputStream();
			// A reply containing any class other than HashMap or String throws
			// InvalidClassException and ends in the catch block.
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
		// resolveClass sees each class name before the class is loaded, so only HashMap and String
		// can be built from the reply.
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
	 * to get connection to server.
	 * 
	 * @return connection
	 */
	private static HttpsURLConnection getConnectionToUpdateTrialCompletedServlet() {
		
		HttpsURLConnection urlConnection = null;
		try {
			
			String servletURL = SVGApplication.harmonyBundle
					.getString("server.url")
					+ "UpdateTrialExpiredStatusServlet";
			
			// The cast needs an https server.url; a ClassCastException is not caught here and
			// reaches the catch-all in upadateTrialExpiredStatusToDB.
			urlConnection = (HttpsURLConnection) new URL(servletURL).openConnection();
			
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
							"9You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>"
							+ "activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>"
							+ "versions will never expire and can be launched without an Internet connection.<br><br>"
							+ "Please close the application, connect to the Internet, and launch the application again." +
							"</html>");
		}
		// Reached only after a caught exception, so the result is null.
		return urlConnection;
	}
}
