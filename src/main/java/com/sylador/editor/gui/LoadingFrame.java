/*
 * Shows a screen-centered frame holding an indeterminate progress bar, with its height chosen by
 * the demo flag.
 */
package com.sylador.editor.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class LoadingFrame extends JFrame {
	JPanel contentPane;
	JLabel imageLabel = new JLabel();
	JLabel headerLabel = new JLabel();

	public LoadingFrame() {

		try {
			contentPane = (JPanel) getContentPane();
			contentPane.setLayout(new BorderLayout());

			if (!JScoreEmbedApplet.runningAsDemo) {
				this.setSize(new Dimension(200, 50));
				
			} else {
				this.setSize(new Dimension(200, 70));
			}
			setTitle("please wait....");
			// The image is resolved against this class's package; a missing image makes ImageIcon
			// throw, which skips the rest, so the window never shows.
			ImageIcon icon = new ImageIcon(getClass().getResource("images/loadingImage.gif"));

			imageLabel.setIcon(icon);
			
			JProgressBar pb = new JProgressBar();
			pb.setIndeterminate(true);
			contentPane.add(pb, "Center");
			
	
			this.setLocationRelativeTo(null);
			this.setVisible(true);
			
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

  public JFrame getLoadingFrame()
  {
	  // Each call opens another new window.
	  return new LoadingFrame();
  }
  
  public static void main(String args[])
  {
  // The ProgressBar constructor shows its own frame, and 500 becomes a Max of 600.
  ProgressBar fb = new ProgressBar("testing",500);
  }
	
}
