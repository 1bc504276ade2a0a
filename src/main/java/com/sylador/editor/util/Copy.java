/*
 * Copies an input stream into a file, and serializes the document element of
 * SVGApplication.document into a file, buffering it in memory first.
 */
package com.sylador.editor.util;

import com.sylador.editor.gui.JScoreApplet;
import com.sylador.editor.gui.SVGApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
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
	 * Reads 1024-byte chunks until read returns -1, writing only the bytes read each time; the
	 * nested finally blocks close the file, then the stream, even if a write fails.
	 */
	public void copyFile(InputStream src11, File destFile) throws Exception {
		try {
			FileOutputStream ostream = new FileOutputStream(destFile);
			try {
				byte[] buffer = new byte[1024];
				int totalRead = 0;
				while ((totalRead = src11.read(buffer)) != -1) {
					ostream.write(buffer, 0, totalRead);
				}
			} finally {
				ostream.close();
			}
		} finally {
			src11.close();
		}
	}

	public static void generatingBlobOFClefFile() {
		// The applet is built before SVGApplication.document is read.
		new JScoreApplet();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Source xmlSource = new DOMSource(
					SVGApplication.document.getDocumentElement());
			Result outputTarget = new StreamResult(out);
			// With no stylesheet, the transformer copies the tree unchanged into the buffer.
			Transformer trans = TransformerFactory.newInstance()
					.newTransformer();
			trans.transform(xmlSource, outputTarget);

			File destFile = new File("D:/clefFile");
			FileOutputStream fileOut = new FileOutputStream(destFile);
			try {
				// The file is opened only after serialization succeeds.
				out.writeTo(fileOut);
			} finally {
				fileOut.close();
			}
		} catch (Exception e) {
			

		}
	}

}
