/*
 * Runs on its own thread to write an encrypted activation record. It reads a serialized SecretKey
 * from a classpath resource and passes the key, MAC id, product id and reactivation flag to
 * HandleMacIdAndKey.obbfuscateMacId. It then encrypts the result with a DesEncrypter built on that
 * key. The output is a serialized map with one entry, under "builder", written to a file named
 * "temp" in the working directory.
 */
package com.sylador.editor.gui.activation;

import com.sylador.editor.util.DesEncrypter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

public class ModifyTempFile implements Runnable {
	/**
	 * Static, so each run replaces the key for every instance; if readObject fails with
	 * ClassNotFoundException, the value from an earlier run, or null, is used.
	 */
	private static SecretKey secKey = null;
	private String activationKey = null;
	private String MacID = null;
	private String productId=null;
	private int reactivationRequest;

	public ModifyTempFile(String key , String macId , String product_id , int reactivationRequest) {
		this.activationKey = key;
		this.MacID = macId;
		this.productId = product_id;
		this.reactivationRequest = reactivationRequest;
		
	}

	@Override
	public void run() {
		try {
			// The path is resolved relative to this class's package on the classpath.
			InputStream is3 = getClass().getResourceAsStream("../note/note.date");
			ObjectInputStream inObjectStre12am = new ObjectInputStream(is3);

			try {

				secKey = (SecretKey) inObjectStre12am.readObject();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();

			}
			Map<String, String> mymap = new HashMap<String, String>();
			DesEncrypter encrypter = new DesEncrypter(secKey);

			// The relative name means the file lands in the current working directory and replaces
			// any existing "temp".
			FileOutputStream out = new FileOutputStream("temp");

			ObjectOutputStream stream = new ObjectOutputStream(out);
			
			
			HandleMacIdAndKey enc = new HandleMacIdAndKey();
			String encryptedMacID = encrypter.encrypt(enc.obbfuscateMacId(activationKey, MacID , productId , reactivationRequest));

			System.out.println("encryptedMacID :: " + encryptedMacID);
			mymap.put("builder", encryptedMacID);
			stream.writeObject(mymap);
			stream.flush();
			stream.close();
			
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Starts one run on a new thread with fixed arguments, where the MAC argument joins several
	 * addresses with '|'.
	 */
	public static void main(String[] args) {
		ModifyTempFile modify = new ModifyTempFile("00000000-0000-0000-0000-000000000001", "02-00-00-00-00-01|||02-00-00-00-00-02"
				+ "|02-00-00-00-00-03|02-00-00-00-00-04","00000000-0000-0000-0000-000000000002" , 0);
		new Thread(modify).start();

	}
}
