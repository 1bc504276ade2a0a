package com.sylador.editor.gui;

/**
 * Flags that tell the editor how it was started. Run standalone, it is neither a demo applet nor an
 * administrator's applet.
 */
public class JScoreEmbedApplet {
	public static String osName = System.getProperty("os.name");
	public static boolean runningAsDemo = false;
	public static boolean runningAsAdmin = false;
}
