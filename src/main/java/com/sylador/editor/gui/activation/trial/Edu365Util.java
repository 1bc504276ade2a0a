/*
 * Checks an EDU365 license period with a server. getOrUpdateFirstRunInfo posts a serialized
 * HashMap holding a command, the MAC address, a version and an optional download id read from
 * DownloadID.txt. It reads back a HashMap limited to a few JDK classes and computes the remaining
 * days from the server's activation date, current date and allowed minutes. That result goes into
 * the static noOfDaysLeft, which showNoOFDaysLeft reads afterwards to choose its dialog, so the
 * check must run first. When the allowed minutes are used up, performExpirationOfEdu365 asks a
 * second servlet to expire the license, and the returned request map gains edu365shouldActivate
 * only when an activation date came back.
 */
package com.sylador.editor.gui.activation.trial;

import com.sylador.editor.gui.SVGApplication;
import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.apache.log4j.Logger;

public class Edu365Util {

    /**
     * Starts at -1, so showNoOFDaysLeft shows the expired dialog if called before any check
     * computes a value; being static, it keeps the last result for the whole process.
     */
    public static long noOfDaysLeft = -1;

	final static Logger log = Logger.getLogger(Edu365Util.class);

	public  HashMap getOrUpdateFirstRunInfo() {
		log.error("====== inside getOrUpdateFirstRunInfo() ======= ");
		HashMap h = new HashMap();
		HashMap resMap = new HashMap();
		try {
			// Null on URL or I/O errors; getOutputStream then throws, and the outer catch returns
			// h with no entries yet.
			HttpsURLConnection connection = getConnectionToEdu365Servlet();
			log.error("====== inside getOrUpdateFirstRunInfo() ok111 ======= ");
			OutputStream os = connection.getOutputStream();
			log.error("====== inside getOrUpdateFirstRunInfo() ok222 ======= ");

			System.out.println("ok111");

			ObjectOutputStream oos = new ObjectOutputStream(os);
			log.error("====== inside getOrUpdateFirstRunInfo() ok333 ======= ");

			System.out.println("ok222");
			// write details into object stream
			h.put("command", "firstRunInfo");
			h.put("mac_id", SVGApplication.macAddress);
			System.out.println("SVGApplication.macAddress ==> "
					+ SVGApplication.macAddress);
			h.put("version", "edu365");
			// get the download_id from the client machine and set in the hashmap
			String edu365downLoadID = getDownloadIdFromClientMachine();
			log.error("====== inside getOrUpdateFirstRunInfo() download id  ======= "+edu365downLoadID);
			System.out.println("download id ==> "+edu365downLoadID);
			// download_id is sent only when the local file could be read and parsed.
			if(edu365downLoadID != null){
				h.put("download_id", edu365downLoadID);
			}
			log.error("====== inside getOrUpdateFirstRunInfo() ok444 ======= ");

			oos.writeObject(h);
			log.error("====== inside getOrUpdateFirstRunInfo() ok555 ======= ");
			oos.flush();
			oos.close();
			os.close();
			System.out.println("ok333");
			// get the response from servlet
			try {
				log.error("====== inside getOrUpdateFirstRunInfo() ok666 ======= ");
				InputStream is = connection.getInputStream();
				log.error("====== inside getOrUpdateFirstRunInfo() ok777 ======= ");
				log.error("====== inside getOrUpdateFirstRunInfo() ok888 ======= ");

				ObjectInputStream ois = null;

				System.out.println("ok333a");
			   // Only the exact names accepted by isResponseClass may be resolved; anything else
			   // raises InvalidClassException, caught below, leaving resMap as the empty map from
			   // above so no days are computed.
			   ois = new ObjectInputStream(is) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc)
							throws IOException, ClassNotFoundException {
						if (!isResponseClass(desc.getName())) {
							throw new InvalidClassException(desc.getName(),
									"Unexpected class in server response");
						}
						return super.resolveClass(desc);
					}
				};
				resMap = (HashMap) ois.readObject();
				System.out.println("resMap == > " + resMap.toString());
				System.out.println("ok333b");
			} catch (Exception e1) {
				e1.printStackTrace();
				log.error("====== inside getOrUpdateFirstRunInfo() exc ======= ");
			}
			System.out.println("ok444");

			log.error("====== inside getOrUpdateFirstRunInfo() ok999 ======= ");

			if (resMap != null && resMap.containsKey("isFirstRun")) {
				String isFRStr = (String) resMap.get("isFirstRun");
				// isFR is only printed and affects nothing returned.
				boolean isFR = isFRStr.equals("true") ? true : false;
				System.out.println("isFirstRun == > " + isFR);
			}
			System.out.println("ok555");

			String edu365ActivationDateString = (String) resMap.get("edu365ActivationDate");
			String currDateString = (String) resMap.get("currServerDate");
			String edu365ActivationMinString = (String) resMap.get("edu365Minutes");
			long edu365ActivationMin = 0;
			System.out.println("edu365ActivationDateString == > "+ edu365ActivationDateString);
			System.out.println("currDateString == > " + currDateString);
			if (edu365ActivationMinString != null) {
				edu365ActivationMin = Long
						.parseLong(edu365ActivationMinString);
			}

			// Both server dates must match this pattern, or parse throws into the outer catch.
			SimpleDateFormat sdfmat = new SimpleDateFormat("yy-MM-dd hh:mm:ss");

			Date edu365ActivationDate = null;
			if (edu365ActivationDateString != null) {
				edu365ActivationDate = sdfmat.parse(edu365ActivationDateString);
			}
			Date currDate = null;
			if (currDateString != null) {
				currDate = sdfmat.parse(currDateString);
			}

			if (edu365ActivationDate != null) {
				// calculate the number of minutes between start date of activation
				// and the current date
				long diff = currDate.getTime() - edu365ActivationDate.getTime();

				// Milliseconds to whole minutes, truncated toward zero.
				long diffMin = diff / (60 * 1000);
				System.out.println("edu365ActivationDate : "+ edu365ActivationDate.getTime());
				System.out.println("currDate : "+ currDate.getTime());
				System.out.println("edu365Minutes : "+ edu365ActivationMin);
				System.out.println("total minutes for app running: "+ diffMin);

				long noOfMinLeft = edu365ActivationMin - diffMin;
				long noOfDayLeftExtra = 0;

				// Example: with 525600 allowed minutes and 1000 elapsed, 524600 are left, which is
				// 364 days plus 440 minutes; the branch adds one, giving 365. The remain test
				// holds for every remainder here, so exactly 1440 minutes left gives 2. With no
				// elapsed minutes, the else branch gives 525600 / 1440 = 365.
				if ( edu365ActivationMin > noOfMinLeft && noOfMinLeft > 0 ) {
				    long remain = noOfMinLeft % 1440;
				    if ( remain > 0 && remain < 1440 || remain == 0) {
					     noOfDayLeftExtra = 1;
				    }
     				noOfDaysLeft = noOfMinLeft / 1440;
		    		noOfDaysLeft += noOfDayLeftExtra;
			    }
      			else {
	      			// Negative minutes divide toward zero: -100 gives 0, so no dialog is shown,
	      			// and -2880 gives -2.
	      			noOfDaysLeft = noOfMinLeft / 1440;
	      		}

				// An exact -1 (from -1440 to -2879 minutes left) becomes -2; any negative value
				// still selects the expired dialog.
				if (noOfDaysLeft == -1) {
					noOfDaysLeft = noOfDaysLeft - 1;
				}

				// Equal used and allowed minutes still count as active; only strictly more used
				// minutes trigger the expiry request.
				if (edu365ActivationMin < diffMin) {
					h.put("edu365shouldActivate", "false");
					performExpirationOfEdu365();
				} else {
					h.put("edu365shouldActivate", "true");
				}
				System.out.println("noOfDaysLeft for edu 365 : " + noOfDaysLeft);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				// Any failure in the exchange lands here and switches the Swing look and feel; h
				// is still returned with whatever entries were added before the failure.
				UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
			} catch (UnsupportedLookAndFeelException e1) {
				e1.printStackTrace();
			}
			String msg = "<html>1You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>versions will never expire and can be launched without an Internet connection.<br><br>Please close the application, connect to the Internet, and launch the application again.</html>";

		}
		return h;
	}


	/**
	 * Names are matched exactly, so subclasses are refused. Number is listed because deserializing
	 * an Integer or Long also resolves its Number superclass descriptor.
	 */
	private static boolean isResponseClass(String name) {
		return name.equals("java.util.HashMap")
				|| name.equals("java.lang.String")
				|| name.equals("java.lang.Number")
				|| name.equals("java.lang.Integer")
				|| name.equals("java.lang.Long")
				|| name.equals("java.lang.Boolean");
	}

	/**
	 * Sends the MAC and version to the expiry servlet and does not read the answer. Opening the
	 * input stream completes the exchange, and the reply body is discarded. Errors are printed or
	 * dropped, never reported to the caller.
	 */
	private void performExpirationOfEdu365() {
		 HashMap h = new HashMap();
		 ObjectOutputStream oos = null;
		 try {
			String servletUrl = SVGApplication.harmonyBundle
						.getString("server.url") + "ExpireEdu365Servlet";
			 URL servlet = null;
			 URLConnection connection = null;
			 servlet = new URL(servletUrl);
			 connection = servlet.openConnection();
			 connection.setDoInput(true);
			 connection.setDoOutput(true);
			 connection.setUseCaches(false);
			 connection.setRequestProperty("Content-Type","application/x-java-serialized-object");
			 OutputStream os = connection.getOutputStream();
			 oos = new ObjectOutputStream(os);
			 h.put("mac_id", SVGApplication.macAddress);
			 h.put("version", "edu365");
			 oos.writeObject(h);
			 oos.flush();
			 oos.close();
			 os.close();
			 InputStream is = connection.getInputStream();
			 is.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			String msg = "<html>2You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>versions will never expire and can be launched without an Internet connection.<br><br>Please close the application, connect to the Internet, and launch the application again.</html>";

		}
	}

	/**
	 * Reads DownloadID.txt from the working directory. Example: content x = 'AB12;'; splits into
	 * "x = ", "AB12;" and ";", and the second part up to its last semicolon gives AB12. A missing
	 * file, no quote, or no semicolon throws and yields null.
	 */
	private  String getDownloadIdFromClientMachine() {
		try{
			log.error("====== inside getDownloadIdFromClientMachine() ok 1 ======= ");

			File fi = new File("DownloadID.txt");
			String identify = "";
	
			byte[] encoded = Files.readAllBytes(fi.toPath());
			log.error("====== inside getDownloadIdFromClientMachine() ok 2 ======= ");
	
			identify = new String(encoded, StandardCharsets.UTF_8);
			log.error("====== inside getDownloadIdFromClientMachine() ok 3 ======= "+identify);
	
			log.error("====== inside getDownloadIdFromClientMachine() ok 4 ======= "+identify);
	
			// the id sits between single quotes and ends before the last ';'
			String[] idArray = identify.split("'");
			String downloadId = idArray[1].substring(0, idArray[1].lastIndexOf(";"));
	
			System.out.println("downloadId  ==> "+downloadId);
			return downloadId;
		}catch(Exception ex){
			ex.printStackTrace();
			log.error(ex.getMessage());
			return null;
		}
	}

	/**
	 * Builds the URL from the server.url bundle entry plus the servlet name; openConnection does
	 * not connect, and the request starts when the caller opens the output stream. A non-https URL
	 * makes the cast throw ClassCastException, which only the caller's catch handles; the caught
	 * errors return null.
	 */
	public  static HttpsURLConnection getConnectionToEdu365Servlet() {
		 HttpsURLConnection conn = null;
		 try {
			String servletUrl = SVGApplication.harmonyBundle
						.getString("server.url") + "Edu365PeriodServlet";
			 log.error("====== inside getOrUpdateFirstRunInfo() ServleturlString  ======= "+servletUrl);
			 System.out.println(servletUrl);

				URL urlServlet = new URL(servletUrl);
			 conn = (HttpsURLConnection) urlServlet.openConnection();

			log.error("====== inside getOrUpdateFirstRunInfo() urlServlet.openConnection()  ======= ");

			log.error("====== inside getOrUpdateFirstRunInfo() new TLSSocketConnectionFactory()  ======= ");

			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);

			// Specify content type for request header...
			conn.setRequestProperty("Content-Type", "application/x-java-serialized-object");

			return conn;

	 	} catch (MalformedURLException e) {
			log.error(e.getMessage(),e);
			e.printStackTrace();
		} catch (IOException e) {
			String msg = "<html>3You are not connected to the Internet. HarmonyBuilder must check the expiration date online before <br>activating its features. Please note that an Activation Key for the Basic, Educational and Professional <br>versions will never expire and can be launched without an Internet connection.<br><br>Please close the application, connect to the Internet, and launch the application again.</html>";
		}
		return conn;
	}

	/**
	 * Positive values show the days-left message, negative values the expired message, and 0 shows
	 * nothing.
	 */
	public  void showNoOFDaysLeft() {
		String labelText1 = "Welcome to HarmonyBuilder-Edu 365. You have  "
				+ new Long(noOfDaysLeft).toString()
				+ "  day(s) left  before your license expires.";
		String labelText2 = "<html>Welcome to HarmonyBuilder (Demo). Your trial or license period has expired. If you wish to purchase  <br>an Activation Key for HarmonyBuilder Basic, Educational, Educational 365 or Professional, please go to <br>the \"Purchase\" menu. You can compare the version features using the Comparative Chart at <br><href a=www.music-editor.example><font color='blue'>www.music-editor.example</font></href></html>";
		String labelText = null;

		if (noOfDaysLeft > 0) {	
			System.out.println("noOfDaysLeft > 0");
			JOptionPane.showMessageDialog(SVGApplication.frame, labelText1);
		}

		if (noOfDaysLeft < 0) {
			System.out.println("edu-365 noOfDaysLeft < 0 ");
			JOptionPane.showMessageDialog(SVGApplication.frame, labelText2);
		}

	}

}
