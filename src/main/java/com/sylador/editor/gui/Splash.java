/*
 * Shows an undecorated, screen-centered dialog that paints a splash image at its natural size,
 * then blocks the calling thread for up to one second. The dialog stays open afterwards, and
 * closing it is left to whoever reads ApplicationLoadingFrame.
 */
package com.sylador.editor.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.imageio.ImageIO;
import javax.swing.JDialog;

public class Splash implements Runnable
{	
    public JDialog ApplicationLoadingFrame=null; 
	
    public void run()
	{
		try
		{
			showSplashScreen();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
    
    
	public void showSplashScreen() throws Exception
	{
		// The image path is resolved relative to this package; a missing resource makes
		// ImageIO.read throw, which run prints.
		final Image loadingImage = ImageIO.read(new LoadingDialog("").getClass().getResourceAsStream("images/splash 2.3(c).PNG"));
		
		ApplicationLoadingFrame = new JDialog(){
			public void paint(Graphics g)
			{
				g.drawImage(loadingImage, 0, 0, this);
			}
		};
		ApplicationLoadingFrame.setUndecorated(true);
		ApplicationLoadingFrame.setLayout(new BorderLayout());
		ApplicationLoadingFrame.setPreferredSize(new Dimension(loadingImage.getWidth(ApplicationLoadingFrame),loadingImage.getHeight(ApplicationLoadingFrame)));
		ApplicationLoadingFrame.pack();
		ApplicationLoadingFrame.setLocationRelativeTo(null);
		ApplicationLoadingFrame.setVisible(true);
				synchronized(ApplicationLoadingFrame)
				{
					ApplicationLoadingFrame.wait(1000);
				}
		
	}


}
