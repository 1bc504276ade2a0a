package com.sylador.editor.gui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens web pages (help, purchase and score-share links) in the system browser.
 */
public class BrowserLaunch {

	public static void openURL(String url) throws Exception {
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			Desktop.getDesktop().browse(new URI(url));
		} else {
			new ProcessBuilder("xdg-open", url).start();
		}
	}
}
