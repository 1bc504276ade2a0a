/*
 * Exchanges serialized HashMaps with three servlets whose base address comes from the "server.url"
 * key of the application's harmonyBundle. Each static connection factory opens an HTTPS connection
 * configured for input and output, without caches, and with a serialized-object content type. Each
 * instance method writes the request map on such a connection and then reads one map back through
 * a filtering object stream that accepts only java.lang, java.util and java.math classes. Any
 * failure yields an empty map. A separate method uses Copy to place a bundled policy file under
 * the running JRE.
 */
package com.sylador.editor.gui.activation;

import com.sylador.editor.gui.SVGApplication;

import java.io.File;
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

import org.apache.log4j.Logger;

public class Activator implements Runnable {

	/**
	 * Derived from the running JRE: a java.home of /opt/jre gives /opt/jre/lib/security, and
	 * copyPolicyFile appends /java.policy to it.
	 */
	private String policyFileDestinationPath = System.getProperty("java.home") + "/lib/security";
	
	final static Logger log=Logger.getLogger(Activator.class);
	public Activator() {}

	/**
	 * Empty body, so running an Activator as a Runnable does nothing.
	 */
	public void run() {}

	/**
	 * The servlet name is appended directly to server.url, so a base ending in /app/ yields
	 * /app/ScoreActivatorServlet. If the URL is not https, the cast below throws
	 * ClassCastException.
	 */
	public static HttpsURLConnection getConnectionToScoreActivatior() throws MalformedURLException,IOException 
	{

		String urlPath=SVGApplication.getInstance().harmonyBundle.getString("server.url")+"ScoreActivatorServlet";

		log.error("INSIDE activator.java - getConnectionToScoreActivatior"+urlPath);
		URL url=new URL(urlPath);
		HttpsURLConnection urlConnection=null;
		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		log.error("INSIDE activator.java - getConnectionToScoreActivatior CON = "+con);
		// These settings take effect only before the connection is made, which happens when a
		// caller first asks for a stream.
		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches (false);
		con.setRequestProperty
		("Content-Type", "application/x-java-serialized-object");
		log.error("INSIDE activator.java - getConnectionToScoreActivatior ABOUT TO RETURN CON OBJECT");
		return con;
	}

	public static HttpsURLConnection getConnectionToHB365ExpiryStatus() throws MalformedURLException,IOException 
	{
		String urlPath=SVGApplication.getInstance().harmonyBundle.getString("server.url")+"HB365ExpiryStatusServlet";
		URL url=new URL(urlPath);
		HttpsURLConnection urlConnection=null;

		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches (false);
		con.setRequestProperty("Content-Type", "application/x-java-serialized-object");
		return con;
	}

	public static HttpsURLConnection getConnectionToReActivatiorServlet() throws Exception 
	{
		String urlPath=SVGApplication.getInstance().harmonyBundle.getString("server.url")+"ScoreReactivatorServlet";
		URL url=new URL(urlPath);
		HttpsURLConnection urlConnection=null;

		HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches (false);
		con.setRequestProperty("Content-Type", "application/x-java-serialized-object");
		return con;
	}

	/**
	 * Array names are reduced to their element type before checking: "[[Ljava.lang.String;" loses
	 * its brackets, then its L and ;, leaving "java.lang.String", which is allowed. A primitive
	 * array such as "[I" reduces to "I" and goes to default resolution. A class in the unnamed
	 * package has package "" and is rejected.
	 */
	private static ObjectInputStream openResponseStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				while (name.startsWith("[")) {
					name = name.substring(1);
				}
				if (name.startsWith("L") && name.endsWith(";")) {
					name = name.substring(1, name.length() - 1);
				} else if (name.length() == 1) {
					return super.resolveClass(desc);
				}
				int dot = name.lastIndexOf('.');
				String pkg = dot < 0 ? "" : name.substring(0, dot);
				if (!pkg.equals("java.lang") && !pkg.equals("java.util") && !pkg.equals("java.math")) {
					throw new InvalidClassException(desc.getName(), "Unexpected class in server response");
				}
				return super.resolveClass(desc);
			}

			// Dynamic proxy descriptors are rejected unconditionally.
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("Proxy", "Unexpected class in server response");
			}
		};
	}

	/**
	 * Sends data to the score activator and returns the server's map. Any exception, including a
	 * response that is not a HashMap, is logged and leaves the empty map created here as the
	 * result.
	 */
	public HashMap knockScoreActivator(HashMap data){
		log.error("inside activator.knockscoreactivator ============== ");
		HashMap dataMap=new HashMap();
		try {
			URLConnection con=Activator.getConnectionToScoreActivatior();
			log.error("activator.getconn to score activator ============== " + con.toString());
			OutputStream out=con.getOutputStream();
			ObjectOutputStream oos=new ObjectOutputStream(out);
			// The request must be fully written before getInputStream is called. That call sends
			// the body and waits for the reply.
			oos.writeObject(data);
			out.close();
			out.flush();
			// An HTTP error status surfaces here as an IOException and is caught below.
			InputStream in=con.getInputStream();
			ObjectInputStream ois=openResponseStream(in);
			dataMap=(HashMap) ois.readObject();
			log.error("activator.datamap from servlet ============== "+dataMap.toString());
			ois.close();
			in.close();
		}
		catch(Exception e){
			log.error("activator.connection failed ============== "+e.getMessage());
		}
		return dataMap;

	}

	/**
	 * Same write-then-read exchange against the expiry-status servlet. Failures print a stack
	 * trace and return an empty map.
	 */
	public HashMap checkHB365ExpiryStatus(HashMap data){
		HashMap dataMap=new HashMap();
		try {
			URLConnection con=Activator.getConnectionToHB365ExpiryStatus();
			OutputStream out=con.getOutputStream();
			ObjectOutputStream oos=new ObjectOutputStream(out);
			oos.writeObject(data);
			out.close();
			out.flush();
			InputStream in=con.getInputStream();
			ObjectInputStream ois=openResponseStream(in);
			dataMap=(HashMap) ois.readObject();
			ois.close();
			in.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return dataMap;
	}

	/**
	 * Same exchange against the reactivator servlet. The received map is also printed to standard
	 * output.
	 */
	public HashMap<String, String> knockReActivator(HashMap<String, String> data){

		HashMap dataMap=new HashMap();
		try {
			URLConnection con=Activator.getConnectionToReActivatiorServlet();
			OutputStream out=con.getOutputStream();
			ObjectOutputStream oos=new ObjectOutputStream(out);
			oos.writeObject(data);
			out.close();
			out.flush();
			InputStream in=con.getInputStream();
			ObjectInputStream ois=openResponseStream(in);
			dataMap=(HashMap) ois.readObject();
			System.out.println(dataMap);
			ois.close();
			in.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return dataMap;
	}
	/**
	 * The resource name has no leading slash, so it resolves relative to this class's package. An
	 * existing java.policy at the destination is overwritten. A missing resource or an unwritable
	 * directory ends in a printed stack trace rather than an exception to the caller.
	 */
	public void copyPolicyFile() {
		File f = new File(policyFileDestinationPath + "/java.policy");

		InputStream ins=this.getClass().getResourceAsStream("images/java.policy");
		Copy copier=new Copy();
		try {
			copier.copyFile(ins,f);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
