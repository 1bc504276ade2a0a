import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import javax.swing.JOptionPane;

/**
 * Same flow as UserInstallerInfo, but DownloadID.txt is read and written in the working directory
 * rather than on the classpath.
 */
public class UserInstallerInfo_MAC {

	/**
	 * java.net.URL lowercases the protocol, so "httpS" is treated as https. The system property
	 * installer.server.url replaces it.
	 */
	public static String hardCodedServerURL = System.getProperty("installer.server.url", "httpS://www.vendor.example/hubforum");
	
	public static void main(String[] arg){
		try {
			
			System.out.println("Testing on local");
			UserInstallerInfo_MAC obj = new UserInstallerInfo_MAC();
			// A missing DownloadID.txt in the working directory throws FileNotFoundException,
			// which is caught as an IOException below.
			String downloadId = obj.retrieveDownloadInfo();
			System.out.println("before Updating :: "+downloadId);
			
			
			
			
			String modifiedDownloadId = null;
			
			try{
				// the local download id is only advanced while the server is reachable
				if(isInternetConnectionEnabledAtClientSide()){
					modifiedDownloadId = obj.updateDownloadInfo(downloadId);
					}
			}catch(Exception ex){ex.printStackTrace();}
			
			
			
			System.out.println("after updating :: "+modifiedDownloadId);
			
			//the local update may have failed and left the modified id as null...
			//the count still has to be advanced for the server.
			if(modifiedDownloadId == null){
				if(isInternetConnectionEnabledAtClientSide()){
					// An id with "abc;00" becomes "abc;10" and "abc;10" becomes "abc;11". This is
					// a second probe, so nothing is advanced while offline.
					if(downloadId.split(";")[1].equals("00"))
						modifiedDownloadId = downloadId.split(";")[0]+";10";
					else
						if(downloadId.split(";")[1].equals("10"))
							modifiedDownloadId = downloadId.split(";")[0]+";11";
					//else...dont do anything. just leave it as null..
				}
			}
			
			
			System.out.println("modified Id sending server :: "+modifiedDownloadId);
			// May be null, either when offline or when the state was neither "00" nor "10".
			obj.updateDownloadInfoToServer(modifiedDownloadId);
			
			
			
		} catch (IOException e) {
			// Only IOException and ClassNotFoundException are caught here, so a runtime exception
			// such as an id without ';' ends main.
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		
	}
	
	
	
	// opening the output stream forces a connection to the server
	private static boolean isInternetConnectionEnabledAtClientSide(){
		java.net.URLConnection con = null;
		
		// Any failure, from a malformed URL to a refused connection, reads as offline.
		try{
			String ServleturlString = hardCodedServerURL;
			java.net.URL urlServlet = new java.net.URL(ServleturlString);        
			con = urlServlet.openConnection();
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestProperty("Content-Type","application/x-java-serialized-object");
			java.io.OutputStream outstr = con.getOutputStream();
			outstr.close();
			outstr.flush();

			return true;
			
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}finally{
			if(con instanceof java.net.HttpURLConnection)
				((java.net.HttpURLConnection) con).disconnect();
		}
		
		
	}
	
	
	/**
	 * The file holds a Java-serialized String, not plain text.
	 */
	public String retrieveDownloadInfo() throws IOException, ClassNotFoundException{
		
		// user.dir is the directory the JVM was started from, not where the classes live.
		String userDir = System.getProperty("user.dir");
		
		//DownloadID.txt is kept in the running directory
		String downloadId;
		try (InputStream in = new FileInputStream(userDir +"/"+"DownloadID.txt");
				ObjectInputStream objectInputStream = new ObjectInputStream(in)) {
			downloadId =  (String)objectInputStream.readObject();
		}
		
		
		return downloadId;
	}
	
	
	
	
	
	/**
	 * Writes the advanced id to DownloadID.txt in the working directory and returns what reading
	 * it back gives. Returns null if any step fails, or if the id is in its last state.
	 */
	public String updateDownloadInfo(String downloadID){
		
		// An id without ';' throws here, outside the try, so the caller's catch handles it.
		String downloadIdPrevInfo = downloadID.split(";")[1];
        String downloadIdNext = "";
        
        String testDownloadId = null;  //read back from the file to check that it has been updated
        
        // Any other state, for example "11", is the last: the file is left as it is and null is
        // returned, as main expects.
        if(downloadIdPrevInfo.equals("00")){
             downloadIdNext = downloadID.split(";")[0]+";10";
        }
        else if(downloadIdPrevInfo.equals("10")){
             downloadIdNext = downloadID.split(";")[0]+";11";
        }
        else return null;
        
        //first write (i.e. update) the DownloadID.txt file and then read back what was saved into it
        
        try{
        
        	String userDir = System.getProperty("user.dir");
        	
        //DownloadID.txt is kept in the running directory
        	File file  = new File(userDir + "/" + "DownloadID.txt");
			// Creates the file if it is absent and truncates it otherwise.
			FileOutputStream fileOutPutStream = new FileOutputStream(file);
			ObjectOutputStream objectOutPutStr = new ObjectOutputStream(fileOutPutStream);
			objectOutPutStr.writeObject(downloadIdNext);
			objectOutPutStr.flush();
			objectOutPutStr.close();			
			
			InputStream in = new FileInputStream(userDir + "/" + "DownloadID.txt") ;
			ObjectInputStream objectInputStream = new ObjectInputStream(in); 
			// Returning the read-back value rather than downloadIdNext makes a failed write show
			// up as null.
			testDownloadId =  (String)objectInputStream.readObject();
			objectInputStream.close();
			in.close();
			
        }
        catch(Exception ex){ex.printStackTrace();
        
        }
		
        return testDownloadId;
		
	}
	
	
	
	
	/**
	 * Returns null on a malformed URL. On an IOException it shows the offline dialog and also
	 * returns null.
	 */
	private URLConnection getConnectionToUserDownloadInfoReciever(){
	    URLConnection con = null;
	    try{
	        
	    	System.out.println("Inside getConnectionToUserDownloadInfoReciever()!!! MAC");
	    	
	        String ServleturlString = hardCodedServerURL+"/UserDownloadInfoRecieverV2_3_c";
	        
	        java.net.URL urlServlet = new java.net.URL(ServleturlString);        
	        con = urlServlet.openConnection();
	        con.setDoInput(true);
	        con.setDoOutput(true);
	        con.setUseCaches(false);
	        con.setRequestProperty("Content-Type","application/x-java-serialized-object");
	        
	        return con;
                   
	    }
	    catch(java.net.MalformedURLException mue){
	        mue.printStackTrace();
	        
	    }
	    catch(java.io.IOException ioe){

	    	String message = "<html>" + "You are not connected to the Internet, and therefore all features are disabled.<br>" +
	    							"The program must be launched while online for it to check the expiration date of your Free <br>"+
	    							"Trial.<br>Please note that an activated version of HarmonyBuilder never expires and can be<br>" +
	    							"launched without an Internet connection." + "</html>";

	    							JOptionPane.showMessageDialog(null, message);
	    }
	    
	    
	    return con;
	}
	

	
	/**
	 * Sends the id as one serialized object and prints the String reply. Every failure, including
	 * a null connection, is printed and swallowed.
	 */
	public void updateDownloadInfoToServer(String downloadId){
		try{
        	
			System.out.println("sending info to server");
			URLConnection con = getConnectionToUserDownloadInfoReciever();
    		OutputStream outstr = con.getOutputStream();
            ObjectOutputStream objoutstr = new ObjectOutputStream(outstr);
               
            //writing the download id
            objoutstr.writeObject(downloadId);
            
            //closing the output stream sends the request
            outstr.close();
            outstr.flush();
	    	
            // Receiving the results from servlet
	        InputStream instr = con.getInputStream();
	        ObjectInputStream inputFromServlet = new ObjectInputStream(instr);
	        // The filter must be set before the first readObject. It admits java.lang.String and
	        // rejects every other class.
	        inputFromServlet.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));
           
	        String serverResponse = (String)inputFromServlet.readObject();
            System.out.println("Response from server ==> "+serverResponse); //don't do anything with the reponse message
            
            //closing down io streams
            inputFromServlet.close();
           	instr.close();
           
        }
        catch (Exception ex) {ex.printStackTrace();}
	}
	
	

}
