package com.sylador.editor.gui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class Copy {
	
    /**
     * Copies in 1 KB chunks until read returns -1. Both streams are closed on success, including
     * the caller's input.
     */
    public void  copyFile(InputStream from, File to) throws Exception{
        // Open the file to copy to
        FileOutputStream out = new FileOutputStream(to);

        // Read and write 1K bytes at a time
        byte[] buf = new byte[1024];
        int len;
        while ((len = from.read(buf)) != -1)        // Read bytes until EOF
            out.write(buf, 0, len);             // write bytes

        // Close the streams.
        from.close();
        out.close();
    }
	
	/**
	 * Serializes the whole SVG document to a fixed path. A failure is printed with its stack trace.
	 */
	public static void generatingBlobOFClefFile(){
		
	   	JScoreApplet japp = new JScoreApplet();
	   	
            try{
               ByteArrayOutputStream fb = new ByteArrayOutputStream();
               Source source = new DOMSource(SVGApplication.document.getDocumentElement());
               Result result = new StreamResult(fb);
               Transformer t = TransformerFactory.newInstance().newTransformer();
               t.transform(source, result);
               // The absolute drive path only resolves on Windows.
               File file = new File("D:/clefFile");
               FileOutputStream out = new FileOutputStream(file);
               try {
                   fb.writeTo(out);
               } finally {
                   out.close();
               }
           }
           catch(Exception e){
              e.printStackTrace();
           }

	}
 /**
  * Both file names are resolved against the working directory. A missing input.txt ends up in the
  * stack trace printed below.
  */
 public static void main(String args[]){
    	  Copy copy = new Copy();
    	  try{
    		  FileInputStream fis = new FileInputStream(new File("input.txt"));
        	  copy.copyFile(fis,new File("output.txt"));
          }
          catch(Exception e){
        	  e.printStackTrace();
        	  
          }
    }
}
