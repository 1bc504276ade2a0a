/*
 * Custom-painted progress panel that opens its own window with a waiting message above the bar.
 * Each updateProgress call advances Count by one and repaints, and the window closes when Count
 * reaches exactly Max or once finishProgress is set.
 */
package com.sylador.editor.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProgressBar extends JPanel
{
	public int Count = 0;
	public int Max = 0;
	private static final int FrameBottom = 24;
	/**
	 * Setting this true makes the next updateProgress close the window.
	 */
	public boolean finishProgress = false;
	final JFrame frame=new JFrame("Please wait.....");

	public ProgressBar(String jarName, int max) {
		Count = 0;
		// Adds 100 to the requested maximum, so 500 expected steps give a Max of 600.
		Max = max + 100;
		this.setPreferredSize(new Dimension(400, 25));
		
		
		this.setLayout(null);
		this.addNotify();
		
		frame.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JLabel waitLabel = new JLabel(
				"<html><font size='2'>" +
				"Please wait for the applet files to download. If this is the first time you launch a <br>" +
				"HarmonyScore applet, this may take several minutes.Subsequent downloads will<br>" +
				" be much faster. Thank you for your patience" +
				"</font></html>"
				);
		
			
		frame.setSize(600, 300);
		frame.setLocation(300, 300);
		frame.setResizable(false);
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		frame.add(waitLabel, gbc);
		

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.insets = new Insets(20,30,20,30);
		frame.add(this,gbc);

		frame.setVisible(true);
		// pack runs last and resizes the frame to its contents' preferred sizes, replacing the 600
		// by 300 set above.
		frame.pack();
	}

	public void updateProgress()
	{
		Count++;
		if (Count != this.Max && finishProgress != true) {
			// repaint only queues a paint request, so this thread ends at once and the painting
			// still happens on the event thread.
			Thread threadID = new Thread(new Runnable() {
				public void run() {
					repaint();
					frame.repaint();
				}
			});
			threadID.setPriority(Thread.MAX_PRIORITY);
            threadID.start();
		} else {
			frame.dispose();
		}
	}

	public void  paint(Graphics g) {
		
		

		Dimension dim = this.getSize();
		
		double ratio = (double)((double)(Count*100) / Max);
		// Integer arithmetic happens before the cast: a 400-pixel panel with Count 150 and Max 600
		// fills 100 pixels and is labelled 25 %.
		double width = dim.width * Count / Max;
		g.setColor(Color.magenta);
		g.fillRect(0, 0, (int) width,dim.height );
		
		String message = "";
		message += ((int) ratio)+" " + "%";
		g.setColor(Color.black);
		FontMetrics fm = g.getFontMetrics(g.getFont());
		int strWidth = fm.stringWidth(message);
		g.drawString(message, (dim.width-strWidth)/2, 17  );
	}

	public boolean handleEvent(Event evt) {
		if (evt.id == Event.WINDOW_DESTROY) {
			frame.dispose();
			return true;
		}
		return super.handleEvent(evt);
	}
}
