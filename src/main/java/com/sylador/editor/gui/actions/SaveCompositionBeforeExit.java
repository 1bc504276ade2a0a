/*
 * Checks for unsaved score changes when the main window is closing. It does this by comparing the
 * size of the serialized document with the size stored for the composition. If the sizes do not
 * match, it asks the user to confirm. Otherwise it closes the audio players, updates the trial
 * user info with "remove", and exits.
 */
package com.sylador.editor.gui.actions;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.activation.trial.TrialUtil;
import com.sylador.editor.midi.PlayChord;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;

import javax.swing.JOptionPane;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class SaveCompositionBeforeExit extends WindowAdapter {
	private String fileName = null;
	
	public void windowClosing(WindowEvent e) {
		super.windowClosing(e);
		if (SVGApplication.document == null)
		return;

		// fileName keeps its last value between closing attempts, because it is only ever
		// assigned, never cleared.
		if(SVGApplication.getInstance().getSvgDocFileName() != null) {
			fileName = SVGApplication.getInstance().getSvgDocFileName();
		}
		try {
			// Both branches open the same dialog, so whether a file name is known does not change
			// the result.
			if(fileName == null && isBytesOfCompositionMatched() == false) {
			 showConfirmCloseAppPopUp();		
			}
			else if(fileName != null && isBytesOfCompositionMatched() == false) {
			 showConfirmCloseAppPopUp();
			}
			else {
				if(SVGApplication.playSingleNote != null) {
					SVGApplication.playSingleNote.close();
				}
				
				if(PlayChord.sequencer != null) {
					if(PlayChord.sequencer.isOpen()) {
						PlayChord.sequencer.close();
					}	
				}
				new TrialUtil().updateUserInfo("remove");
				// Reached only when the sizes match, so the application exits without asking.
				System.gc();
				System.exit(0);
			}
		} catch (Exception e1) {
		    e1.printStackTrace();
		}
	}
	
	public void showConfirmCloseAppPopUp() {
		Object[] ooptions = {"Yes, please", "No, thanks"};
		// No custom options are passed, so the dialog shows the default Yes and No buttons. Any
		// answer other than Yes, including closing the dialog, returns without exiting.
		int n = JOptionPane.showOptionDialog(SVGApplication.mainPanel,
				"<html>WARNING! There are unsaved changes in the score!<BR> Do you really want to close without saving the changes?<html>","File name: " + SVGApplication.getInstance().getSvgDocFileName(),
			JOptionPane.YES_NO_OPTION,
			JOptionPane.WARNING_MESSAGE,
			null,
			null,
			null);
			if(n == JOptionPane.YES_OPTION) {
				
				if(SVGApplication.playSingleNote != null) {
					SVGApplication.playSingleNote.close();
				}
				
				if(PlayChord.sequencer != null) {
					if(PlayChord.sequencer.isOpen()) {
						PlayChord.sequencer.close();
					}	
				}
				new TrialUtil().updateUserInfo("remove");
				System.exit(0);
			}
	}
	
	
	/**
	 * Compares only serialized sizes, so an edit of equal length counts as unchanged. An opened
	 * file is shown with the selection square the load adds (282 to 290 bytes, by the selected
	 * element's id and place), so old 10000 and new 10286 match (range 281 to 291); otherwise the
	 * difference must be within ±5.
	 */
	public boolean isBytesOfCompositionMatched() throws Exception {
		int newBytes = docTobytes(SVGApplication.document).length;
		int oldBytes = SVGApplication.getInstance().getSizeOfComposition();
		// An opened file is compared with the 281 to 291 byte window described above. A new
		// composition is compared with a ±5 window.
		if(SVGApplication.isCompositionFileOpened) {
			if((newBytes - oldBytes >= 281) && (newBytes - oldBytes <= 291)) {
				return true;
			}
		}
		else {
			if((newBytes - oldBytes >= -5) && (newBytes - oldBytes <= 5)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * An identity transformer writes the root element to bytes. Configuration or transform errors
	 * are printed and then rethrown to the caller.
	 */
	public byte[] docTobytes(Document doc) throws Exception {
		try {
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    DOMSource domSource = new DOMSource(doc.getDocumentElement());
		    StreamResult result = new StreamResult(baos);
		    TransformerFactory tf = TransformerFactory.newInstance();
		    Transformer transformer = tf.newTransformer();
		    transformer.transform(domSource, result);
		    return baos.toByteArray();
		} catch (TransformerConfigurationException tce) {
		    tce.printStackTrace();
		    throw tce;
		} catch (TransformerException te) {
		    te.printStackTrace();
		    throw te;
		}
	}
	
	
}
