/*
 * Finds the network hardware (MAC) addresses of this machine by running the operating system's
 * network listing command and matching patterns in its text output: ipconfig /all on Windows,
 * ifconfig on Linux and Mac OS. getMacAddress picks the command from the os.name property and
 * delegates to one of the two getAllMacAddress methods. Those return every non-zero address,
 * joined with '|' and written with '-' separators. The other methods are alternative readers: some
 * return a single address, and the private ones scan captured output for the address listed just
 * before the local host IP. No state is shared, and each call starts its own process.
 */
package com.sylador.editor.gui.activation;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finding MAC address.
 */
public final class Old_MACFinder 
{
    /**
     * Returns null when os.name matches neither prefix or when the chosen reader throws, since the
     * exception is only printed. The Windows result keeps ipconfig's dash form, while for Linux
     * and Mac OS colons become dashes, e.g. "aa:bb:cc:dd:ee:ff" becomes "aa-bb-cc-dd-ee-ff".
     */
    public static final String getMacAddress() {
        String line = System.getProperty("os.name");
        String mac = null;
         
         try {
			if (line.startsWith("Windows"))
			{ 
		 		mac=getAllMacAddressInNetProtocolWhenWindowsOs();
			}
		if (line.startsWith("Linux") || line.startsWith("Mac OS")) { 
				mac=getAllMacAddressInNetProtocolWhenLinuxOs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        
 
         return mac;
    }
 
    /**
     * Looks up the local host's IP, then walks the ifconfig text line by line, remembering the
     * last 17-character token after "HWaddr". The first later line that contains that IP returns
     * the remembered address, so the result belongs to the interface block that carries the local
     * IP.
     */
    private final static String linuxParseMacAddress(String ipConfigResponse) throws ParseException {
      String localHost = null;
      try {
         localHost = InetAddress.getLocalHost().getHostAddress();
      }  catch(UnknownHostException unknownHostException){
         unknownHostException.printStackTrace();
         throw new ParseException(unknownHostException.getMessage(), 0);
      }      
      StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse,"\n");
      String lastMacAddress = null;
        
      while(tokenizer.hasMoreTokens()) {
         String line = tokenizer.nextToken().trim();
         boolean containsLocalHost = line.indexOf(localHost) >= 0;
         // see if line contains IP address
         if (containsLocalHost && lastMacAddress != null) {
            return lastMacAddress;
         }
 
         // see if line contains MAC address
         int macAddressPosition = line.indexOf("HWaddr");
         // Index 0 is skipped along with -1, so only lines where "HWaddr" follows some other text
         // are examined.
         if (macAddressPosition <= 0) continue;
 
         // Skips the six letters of "HWaddr" and trims, leaving the text after it as the
         // candidate.
         String macAddressCandidate = line.substring(macAddressPosition + 6).trim();

         if (linuxIsMacAddress(macAddressCandidate)) {
            lastMacAddress = macAddressCandidate;
            continue;
         }
      }
 
      // Reached when no line holding the local IP followed a recognised address, which includes
      // empty output.
      ParseException parseException = new ParseException("cannot read MAC address for "+localHost+" from [" + ipConfigResponse + "]",0);
      parseException.printStackTrace();
      throw parseException;
    }
 
    /**
     * Accepts any 17-character string, the length of six two-digit hex groups joined by five
     * separators such as "00:1A:2B:3C:4D:5E"; the characters themselves are not checked.
     */
    private final static boolean linuxIsMacAddress(String macAddressCandidate) {      
        //TODO: use a smart regular expression
        if (macAddressCandidate.length() != 17) return false;
        return true;
    }
 
    /**
     * Captures ifconfig's whole standard output as one string, or returns null if starting or
     * reading the process throws. Each byte is cast straight to a char, so the bytes are not
     * decoded through a character set.
     */
    private final static String linuxRunIfConfigCommand() 
    {
      Process p = null;
      BufferedInputStream in = null;
      String ipConfigResponse=null;
       
      try {
        p = Runtime.getRuntime().exec("ifconfig");
        in = new BufferedInputStream(p.getInputStream());
        StringBuffer buffer = new StringBuffer();
        // The loop condition never ends the loop by itself; reading -1 at end of stream stores the
        // buffer and breaks out.
        for (int i=0; i>-1; ) {
	        
           i = in.read();

           if (i==-1) {
              ipConfigResponse=buffer.toString();
	           break;
           }

           buffer.append((char)i);
        }
        in.close();
        
      } catch (Exception exception) {
         // ignore resp. let mac variable be null
      }
      return ipConfigResponse;
    }
 
    /**
     * Same scan as linuxParseMacAddress, except that the IP must end the line and the candidate is
     * whatever follows the first colon.
     */
    private final static String windowsParseMacAddress(String ipConfigResponse) throws ParseException {
      String localHost = null;
      try {
         localHost = InetAddress.getLocalHost().getHostAddress();
      }  catch(UnknownHostException unknownHostException){
         unknownHostException.printStackTrace();
         throw new ParseException(unknownHostException.getMessage(), 0);
      }      
      StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse,"\n");
      String lastMacAddress = null;
        
      while(tokenizer.hasMoreTokens()) {
         String line = tokenizer.nextToken().trim();
         boolean containsLocalHost = line.endsWith(localHost);
         // see if line contains IP address
         if (containsLocalHost && lastMacAddress != null) {
            return lastMacAddress;
         }
 
         // see if line contains MAC address
         int macAddressPosition = line.indexOf(":");
         // Lines without a colon, or starting with one, are skipped.
         if (macAddressPosition <= 0) continue;
 
         String macAddressCandidate = line.substring(macAddressPosition + 1).trim();
         if (windowsIsMacAddress(macAddressCandidate)) {
            lastMacAddress = macAddressCandidate;
            continue;
         }
      }
 
      ParseException parseException = new ParseException("cannot read MAC address from [" + ipConfigResponse + "]",0);
      parseException.printStackTrace();
      throw parseException;
    }
 
    private final static boolean windowsIsMacAddress(String macAddressCandidate) {
        //TODO: use a smart regular expression
        if (macAddressCandidate.length() != 17) return false;
        return true;
    }
 
    /**
     * Same byte-by-byte capture as linuxRunIfConfigCommand, applied to the output of ipconfig
     * /all.
     */
    private final static String windowsRunIpConfigCommand() 
    {
      Process p = null;
      BufferedInputStream in = null;
      String ipConfigResponse=null;
       
      try {
        p = Runtime.getRuntime().exec("ipconfig /all");
        in = new BufferedInputStream(p.getInputStream());
        StringBuffer buffer = new StringBuffer();
        for (int i=0; i>-1; ) {
           i = in.read();
           if (i==-1) {
              ipConfigResponse=buffer.toString();
	           break;
           }

           buffer.append((char)i);
        }
        in.close();
      } catch (Exception exception) {
         // ignore resp. let mac variable be null         
      }
      return ipConfigResponse;
    }
	 
	 
	 /**
	  * Returns one address from ifconfig. The greedy pattern captures everything after the last
	  * "ether " on a line, and the first capture with more than three colons stops the scan. If
	  * none qualifies, the capture from the last matching line is returned; colons then become
	  * dashes and the result is trimmed.
	  */
	 public static String getMacAddressWhenLinuxOs() throws IOException { 
	 String macLinuxAddress = null;
		 Process process = Runtime.getRuntime().exec("ifconfig");
		 BufferedReader reader = new BufferedReader( new InputStreamReader(process.getInputStream()));
		 String line;
		 
		 while ((line = reader.readLine()) != null) { 
			 
		 	Pattern pattern = Pattern.compile(".*.*ether (.*)"); 
		 	Matcher matcher = pattern.matcher(line); 
		 	if(matcher.matches()) { 
		 		macLinuxAddress = matcher.group(1); 
		 			if (macLinuxAddress.contains(":")) {
		 				// check if we have more than 3 : -> a MAC Address
				 		char [] chars = macLinuxAddress.toCharArray();
				 		int sum = 0;
				 		for (int i = 0; i < chars.length; i++) {
				 			if (chars[i] == ':') sum++;
				 		}
				 		// Four or more colons are taken as a MAC address, e.g. "aa:bb:cc:dd:ee:ff"
				 		// has five.
				 		if (sum > 3) {
				 			break;  	
				 		}	
		 			}	 			 		
		 		}//matcher 
		 }//while 
   
		 reader.close(); 
			
		 if (macLinuxAddress!=null) {
			 macLinuxAddress = macLinuxAddress.replaceAll(":","-");
		 }
		return macLinuxAddress.trim(); 
	} 
 
	/**
	 * Windows counterpart: captures the text after the last ": " of each line and stops at the
	 * first capture with more than three dashes, such as "00-1A-2B-3C-4D-5E" with five. Otherwise
	 * the capture of the last matching line is returned, whatever it holds.
	 */
	public static String getMacAddressWhenWindowsOs() throws IOException { 
	 String macWindowsAddress = null;
		 Process process = Runtime.getRuntime().exec("ipconfig /all"); 
		 BufferedReader reader = new BufferedReader( new InputStreamReader(process.getInputStream())); 
		 String line;
		 while ((line = reader.readLine()) != null) {

		 	Pattern pattern = Pattern.compile(".*.*: (.*)"); 
		 	Matcher matcher = pattern.matcher(line); 
		 	if(matcher.matches()) { 
		 		macWindowsAddress = matcher.group(1); 
		 			if (macWindowsAddress.contains("-")) {
		 				// check if we have more than 3 - -> a MAC Address
				 		char [] chars = macWindowsAddress.toCharArray();
				 		int sum = 0;
				 		for (int i = 0; i < chars.length; i++) {
				 			if (chars[i] == '-') sum++;
				 		}
				 		if (sum > 3) {
				 			break;  	
				 		}	
		 			}        }  
		 } 
		 reader.close(); 
		return macWindowsAddress.trim(); 
	} 
 
// The method for converting the array of bytes 
// from network interface into the hex form 
// of Mac address. 
    public static String getHexString(byte[] b)throws Exception
      { 
       // Formats each byte as two uppercase hex digits joined by '-'. For -1, (b & 0xff) + 0x100
       // is 511, which is "1ff" in base 16, and substring(1) leaves "ff". Adding 0x100 forces
       // three digits so small values keep their leading zero, and {0x0A, -1} gives "0A-FF".
       String result = ""; 
       for (int i=0; i < b.length; i++) { 
	       result +=
          Integer.toString( (b[i] & 0xff) + 0x100, 16).substring(1); 
         result=result.toUpperCase();
         result +="-";
	    }
	   // Drops the trailing '-' left by the last iteration; the array must hold at least one byte,
	   // since an empty one makes the end index -1.
	   result=result.substring(0,result.length()-1);
      return result; 
     } 


    public static final void main(String[] args) {
    	try {
        	// Runs the Windows reader whatever the operating system is, and prints any Throwable.
        	System.out.println("MAC all MACAddress through command 'ipconfig /all' >>>>>>>> : "+getAllMacAddressInNetProtocolWhenWindowsOs());
    	}catch(Throwable t) {
    		t.printStackTrace();
    	}
    }
 
    /**
     * Retrieve all mac addresses in Net protocol when windows OS.
     * @return All MAC Addresses
     * @throws IOException IOException
     */
    public static String getAllMacAddressInNetProtocolWhenWindowsOs() throws IOException {        
        // Collects the value after the last ": " on every line containing "Physical Address", so
        // only lines with that exact label in ipconfig's output contribute.
        String allMacAddressInNetProtocolWhenWindowsOs = null;
        StringBuffer allMACAddressBuf=new StringBuffer();        
        Process process = Runtime.getRuntime().exec("ipconfig /all");                 
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));         
        String line;
        while ((line = reader.readLine()) != null) { 
            Pattern pattern = Pattern.compile(".*Physical Address.*: (.*)");
                    
            Matcher matcher = pattern.matcher(line); 
            if( !matcher.matches() ){
                continue; 
            }
            String macAddr= matcher.group(1).trim();  
            // All-zero addresses are left out; every other value is appended followed by '|'.
            if (!macAddr.startsWith("00-00-00-00-00-00"))
               allMACAddressBuf.append((macAddr+"|"));                       
        }                                                                                 
        // Removes the final '|', e.g. "00-1A-2B-3C-4D-5E|00-50-56-C0-00-01|" loses its last
        // character. With nothing appended, lastIndexOf gives -1 and deleteCharAt throws, which
        // getMacAddress catches before returning null.
        allMACAddressBuf.deleteCharAt
             (allMACAddressBuf.toString().lastIndexOf('|'));
        reader.close();
        allMacAddressInNetProtocolWhenWindowsOs=allMACAddressBuf.toString();            
        return allMacAddressInNetProtocolWhenWindowsOs;
    } 
 
    /**
     * Retrieve all mac addresses in Net protocol when linux OS.
     * @return All MAC Addresses
     * @throws IOException IOException
     */
    public static String getAllMacAddressInNetProtocolWhenLinuxOs() throws IOException {
 
        // Same collection over ifconfig lines, taking the text after the last "ether " on each
        // line.
        String allMacAddressInNetProtocolWhenLinuxOs = null;
        StringBuffer allMACAddressBuf=new StringBuffer();
 
        Process process = Runtime.getRuntime().exec("ifconfig");
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null) {
		final String pattern_grp = ".*.*ether (.*)"; 
		 	Pattern pattern = Pattern.compile(pattern_grp); 
			
            Matcher matcher = pattern.matcher(line);
			if(!matcher.matches()) {
				continue;
		   }
            String macAddr= matcher.group(1).trim();   
            // The zero check uses the colon form because conversion to dashes happens only after
            // joining.
            if (!macAddr.startsWith("00:00:00:00:00:00"))
               allMACAddressBuf.append((macAddr+"|"));                       
        }
        allMACAddressBuf.deleteCharAt(
               allMACAddressBuf.toString().lastIndexOf('|'));
        reader.close();      
        allMacAddressInNetProtocolWhenLinuxOs=allMACAddressBuf.toString();
        // Converts every colon so the joined result matches the Windows dash format; the '|'
        // separators are untouched.
        allMacAddressInNetProtocolWhenLinuxOs=
        allMacAddressInNetProtocolWhenLinuxOs.replaceAll(":","-");
 
        return allMacAddressInNetProtocolWhenLinuxOs.trim();
    }
}
