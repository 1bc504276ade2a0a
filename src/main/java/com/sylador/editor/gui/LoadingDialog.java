/*
 * Builds and immediately shows a screen-centered dialog that holds only an indeterminate progress
 * bar, with a taller window when the demo flag is set.
 */
package com.sylador.editor.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class LoadingDialog extends JDialog {
	private static final long serialVersionUID = -2460303939530383563L;
	JPanel contentPane;
	JLabel imageLabel = new JLabel();
	JLabel headerLabel = new JLabel();
	public LoadingDialog(String title){
		
	}

	public LoadingDialog(JFrame aj) {
		super(aj);

		try {
			contentPane = (JPanel) this.getContentPane();
			contentPane.setLayout(new BorderLayout());

			// Demo mode gets 70 pixels of height instead of 50.
			if (!JScoreEmbedApplet.runningAsDemo) {
				this.setSize(new Dimension(200, 50));
				
			} else {
				this.setSize(new Dimension(200, 70));
			}
			setTitle("please wait....");
			
			JProgressBar pb = new JProgressBar();
			pb.setIndeterminate(true);
			contentPane.add(pb, "Center");
			
			this.setLocationRelativeTo(null);
			// Each instance appears as soon as it is constructed.
			this.setVisible(true);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public JDialog getLoadingFrame()
	{
		// Builds and shows a fresh dialog owned by the application frame, not this one.
		return new LoadingDialog(SVGApplication.frame);
	}
	
}
