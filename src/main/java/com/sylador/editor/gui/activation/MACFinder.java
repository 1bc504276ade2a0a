/*
 * Collects the machine's network hardware addresses by running the platform's interface-listing
 * command and scanning its text output. getMacAddress chooses ipconfig /all on Windows or ifconfig
 * on Linux and macOS, then calls the matching getAllMacAddress method, which keeps every value
 * with four or five separators that is not all zeros and joins them with '|', using dashes between
 * pairs. The single-address getMacAddressWhen methods stop at the first value with more than three
 * separators. The private parse helpers instead take the last 17-character value seen before the
 * line that shows the local host's IP address. main prints the getMacAddress result.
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

public class MACFinder {
		
	public final static String getMacAddress() {
		String macId = null;
		// Any other operating system skips both branches, and null is returned.
		String os = System.getProperty("os.name");
		try {
			if (os.startsWith("Windows")) {
				macId = getAllMacAddressInNetProtocolWhenWindowsOs();
			}
			if (os.startsWith("Linux") || os.startsWith("Mac OS")) {
				macId = getAllMacAddressInNetProtocolWhenLinuxOs();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return macId;
	}
	
	
	/**
	 * Remembers the most recent 17-character value after "HWaddr" and returns it at the first
	 * later line containing the local host's IP; if that never happens, it throws ParseException
	 * with the whole command output.
	 */
	private final static String linuxParseMacAddress(String ipConfigResponse) throws ParseException {
		String localHost = null;
		try {
			localHost = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException ex) {
			ex.printStackTrace();
			throw new ParseException(ex.getMessage(), 0);
		}
        
		StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse, "\n");
		String lastMacAddress = null;

		while (tokenizer.hasMoreTokens()) {
			String line = tokenizer.nextToken().trim();
			boolean containsLocalHost = line.indexOf(localHost) >= 0;
			// If the line contains the localhost address and we have already found a macaddress 
			// then we are done
			
			if (containsLocalHost && lastMacAddress != null) {
				return lastMacAddress;
			}

			// Try to extract a MAC address from this line
			int index = line.indexOf("HWaddr");
			// A value of 0 is skipped as well, so "HWaddr" at the very start of a trimmed line is
			// ignored.
			if (index <= 0) {
				continue;
			}
			String macCandidate = line.substring(index + "HWaddr".length()).trim(); 
			boolean macAddressFound = linuxIsMacAddress(macCandidate);
			
			if (macAddressFound) {
				lastMacAddress = macCandidate;
			}
		}
		
		ParseException ex = new ParseException("cannot read MAC address for " + localHost + " from [" + ipConfigResponse + "]", 0);
		ex.printStackTrace();
		throw ex;
	}
	
	
	private final static boolean linuxIsMacAddress(String macCandidate){
		// Only the length is checked: "0A:1B:2C:3D:4E:5F" has 17 characters, and so does any other
		// 17-character text.
		if(macCandidate.length() == 17){
			return true;
		}
		return false;
	}

	
	/**
	 * Reads the command output byte by byte, turning each byte into one char; any exception gives
	 * null.
	 */
	private final static String linuxRunIfConfigCommand() {
		Process p = null;
		try {
			p = Runtime.getRuntime().exec("ifconfig");
			InputStream stdoutStream = new BufferedInputStream(p.getInputStream());
	
			StringBuffer buffer = new StringBuffer();
			for (;;) {
				int c = stdoutStream.read();
				if (c == -1)
					break;
				buffer.append((char) c);
			}
			String outputText = buffer.toString();
			
			stdoutStream.close();
			
			return outputText;
		} catch (Exception e) {
			return null;
		}
	}
	
	
	/**
	 * Like linuxParseMacAddress, but the IP must end the line and the candidate is the text after
	 * the first colon.
	 */
	private final static String windowsParseMacAddress(String ipConfigResponse) throws ParseException{
		String localHost = null;
		try {
			localHost = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException ex) {
			ex.printStackTrace();
			throw new ParseException(ex.getMessage(), 0);
		}
        
		StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse, "\n");
		String lastMacAddress = null;

		while (tokenizer.hasMoreTokens()) {
			String line = tokenizer.nextToken().trim();
			boolean containsLocalHost = line.endsWith(localHost);
			// If the line contains the localhost address and we have already found a macaddress 
			// then we are done
			
			if (containsLocalHost && (lastMacAddress != null)) {
				return lastMacAddress;
			}

			// Try to extract a MAC address from this line
			int index = line.indexOf(":");
			if (index <= 0) {
				continue;
			}
			String macCandidate = line.substring(index + 1).trim(); 
			boolean macAddressFound = windowsIsMacAddress(macCandidate);
			
			if (macAddressFound) {
				lastMacAddress = macCandidate;
			}
		}
		
		ParseException ex = new ParseException("cannot read MAC address from [" + ipConfigResponse + "]", 0);
		ex.printStackTrace();
		throw ex;
	}
	
	
	private final static boolean windowsIsMacAddress(String macCandidate){
		if(macCandidate.length() == 17){
			return true;
		}
		return false;
	}
	
	private final static String windowsRunIpConfigCommand() {
		Process p = null;
		try {
			p = Runtime.getRuntime().exec("ipconfig /all");
			InputStream stdoutStream = new BufferedInputStream(p.getInputStream());

			StringBuffer buffer = new StringBuffer();
			for (;;) {
				int c = stdoutStream.read();
				if (c == -1)
					break;
				buffer.append((char) c);
			}
			String outputText = buffer.toString();

			stdoutStream.close();

			return outputText;
		} catch (Exception e) {
			return null;
		}
	}
	

	/**
	 * Scans "ether" lines and stops at the first value with more than three colons; if no line
	 * matches, mac stays null.
	 */
	public static String getMacAddressWhenLinuxOs() throws IOException {
		String mac = null;

		Process commandProcess = Runtime.getRuntime().exec("ifconfig");
		BufferedReader stdInput = new BufferedReader(new InputStreamReader(commandProcess.getInputStream()));
		String outputLine = null;
		while ((outputLine = stdInput.readLine()) != null) {
			Pattern mcp = Pattern.compile(".*.*ether (.*)");
			Matcher m = mcp.matcher(outputLine);
			if (m.matches()) {
				int count = 0;
				mac = m.group(1);
				if (mac.contains(":")) {

					char[] ch = mac.toCharArray();
					for (int i = 0; i < ch.length; i++) {
						if (ch[i] == ':') {
							count += 1;
						}
					}
					if (count > 3) {
						break;
					}
				}

			}
		}
		stdInput.close();
		return mac.replaceAll(":", "-").trim();
	}
	
	/**
	 * Any "label : value" line matches the pattern, so counting more than three dashes is what
	 * picks out a MAC-shaped value.
	 */
	public static String getMacAddressWhenWindowsOs() throws IOException {
		String mac = null;

		Process commandProcess = Runtime.getRuntime().exec("ipconfig /all");
		BufferedReader stdInput = new BufferedReader(new InputStreamReader(
				commandProcess.getInputStream()));
		String outputLine = null;
		while ((outputLine = stdInput.readLine()) != null) {
			Pattern mcp = Pattern.compile(".*.*: (.*)");
			Matcher m = mcp.matcher(outputLine);
			if (m.matches()) {
				int count = 0;
				mac = m.group(1);
				if (mac.contains("-")) {

					char[] ch = mac.toCharArray();
					for (int i = 0; i < ch.length; i++) {
						if (ch[i] == '-') {
							count += 1;
						}
					}
					if (count > 3) {
						break;
					}
				}

			}
		}
		stdInput.close();
		return mac.trim();
	}
	

	
		/**
		 * Adding 0x100 makes every byte a three-digit hex number and substring(1) keeps the last
		 * two, padding with zero: 0x0A becomes 266, then "10a", then "0A". The joined pairs lose
		 * their trailing dash, and an empty array throws.
		 */
		public static String getHexString(byte b[]) throws Exception
		{
			String result = "";
			for (int i = 0; i < b.length; i++) {
				result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1).toUpperCase() + "-";
		}
			return result.substring(0, result.length() - 1);
		}
		
		public static final void main(String[] args) {
			try {
				System.out.println("All MAC Address found on your machine : "+getMacAddress());
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		
	public static String getAllMacAddressInNetProtocolWhenWindowsOs()
			throws IOException {
		StringBuffer macID = new StringBuffer();
		String mac = null;
		Process commandProcess = Runtime.getRuntime().exec("ipconfig /all");
		BufferedReader stdInput = new BufferedReader(new InputStreamReader(commandProcess.getInputStream()));
		String outputLine = null;
		while ((outputLine = stdInput.readLine()) != null) {
			Pattern mcp = Pattern.compile(".*.*: (.*)");
			Matcher m = mcp.matcher(outputLine);
			if (m.matches()) {
				int count = 0;
				mac = m.group(1).trim();
				// Skips all-zero addresses; the second dash check repeats the first.
				if (mac.toString().contains("-")
						&& (!mac.startsWith("00-00-00-00-00-00"))
						&& mac.contains("-")) {
					char[] ch = mac.toCharArray();
					for (int i = 0; i < ch.length; i++) {
						if (ch[i] == '-') {
							count += 1;
						}
					}
					// Four or five dashes are accepted, and a standard address such as
					// "0A-1B-2C-3D-4E-5F" has five.
					if (count > 3 && count < 6) {
						macID.append(mac.toString() + "|");
					}

				}
			}
		}
		// Drops the trailing '|'; when nothing was appended, lastIndexOf returns -1 and
		// deleteCharAt throws, which getMacAddress catches.
		macID = macID.deleteCharAt(macID.toString().lastIndexOf('|'));
		stdInput.close();
		return macID.toString();
	}

	public static String getAllMacAddressInNetProtocolWhenLinuxOs()
			throws IOException {
		StringBuffer macID = new StringBuffer();
		String mac = null;

		Process commandProcess = Runtime.getRuntime().exec("ifconfig");
		BufferedReader stdInput = new BufferedReader(new InputStreamReader(
				commandProcess.getInputStream()));
		String outputLine = null;
		while ((outputLine = stdInput.readLine()) != null) {
			// \S* stops the capture at the first whitespace, so text after the address on the same
			// line is left out.
			Pattern mcp = Pattern.compile(".*.*ether (\\S*).*");
			Matcher m = mcp.matcher(outputLine);
			if (m.matches()) {
				int count = 0;
				mac = m.group(1).trim();
				if (mac.toString().contains(":")
						&& (!mac.startsWith("00:00:00:00:00:00"))
						&& mac.contains(":")) {
					char[] ch = mac.toCharArray();
					for (int i = 0; i < ch.length; i++) {
						if (ch[i] == ':') {
							count += 1;
						}
					}
					if (count > 3 && count < 6) {
						macID.append(mac.toString() + "|");
					}

				}
			}
		}
		macID = macID.deleteCharAt(macID.toString().lastIndexOf('|'));
		stdInput.close();
		// Colons become dashes, so Linux and Windows results share the "0A-1B-2C-3D-4E-5F" form.
		return macID.toString().replaceAll(":", "-").trim();
	}

}
