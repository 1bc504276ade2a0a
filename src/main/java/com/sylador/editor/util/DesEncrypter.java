/*
 * Turns strings into Base64 ciphertext and back with one DES key. The constructor builds an
 * encrypting and a decrypting cipher from the same key. encrypt takes the string's UTF-8 bytes,
 * encrypts them and Base64-encodes the result, and decrypt undoes those steps in reverse order.
 * Both methods catch every exception and return null, including when the constructor failed and
 * left the ciphers unusable.
 */
package com.sylador.editor.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.apache.log4j.Logger;

public class DesEncrypter {
    Cipher ecipher;
    Cipher dcipher;
    final Logger log = Logger.getLogger(DesEncrypter.class);

    public DesEncrypter(SecretKey key) {
        {

            try {
                // A plain "DES" transformation uses the provider's default mode and padding, so
                // both sides must use the same provider defaults.
                ecipher = Cipher.getInstance("DES");
                dcipher = Cipher.getInstance("DES");
                ecipher.init(Cipher.ENCRYPT_MODE, key);
                dcipher.init(Cipher.DECRYPT_MODE, key);
            } catch (NoSuchPaddingException ex) {
            } catch (NoSuchAlgorithmException ex) {
            } catch (InvalidKeyException ex) {
            }
        }
}

    public String encrypt(String str) {
        try {
            // Encode the string into bytes using utf-8
            byte[] utf8 = str.getBytes("UTF8");
            
            log.error("in encrypt utf81 = "+utf8 );
            // Encrypt
            byte[] enc = ecipher.doFinal(utf8);
            log.error("in encrypt enc1 = "+enc );

            // Encode bytes to base64 to get a string
            String ret = Base64.getEncoder().encodeToString(enc);
            log.error("in encrypt ret1 = "+ret );

            return ret;
            
            
        } catch (Exception e) {
        	log.error("exception in encrypt = "+e.getMessage() );
        }
        // Reached only when an exception was caught above.
        return null;
    }

    public String decrypt(String str) {
        try {
            // Decode base64 to get bytes
        	System.out.println("ok1");
        	// Line breaks are removed first because the basic Base64 decoder rejects them, so text
        	// that was wrapped across lines still decodes.
        	byte[] dec = Base64.getDecoder().decode(str.replaceAll("\\r\\n|\\r|\\n", ""));
        	System.out.println("ok2");


            // Decrypt

            byte[] utf8 = dcipher.doFinal(dec);
            // Decode using utf-8
            return new String(utf8, "UTF8");
        } catch (javax.crypto.BadPaddingException ex) {
        } catch (IllegalBlockSizeException ex) {
        } catch (UnsupportedEncodingException ex) {
        } catch (IOException ex) {
        }catch (Exception ex) {
        	ex.printStackTrace();
        }
        return null;
    }
}
