/*
 * Loads each named class in order, advancing and repainting the given progress bar once per name
 * and tallying completed iterations in the static loadedCount.
 */
package com.sylador.editor.gui;

class ClassPreLoader
{
	static int loadedCount = 0;
	public static boolean compositionLoaded = false;
	
	public ClassPreLoader(ProgressBar fillBars, String classNames[])
	{
		for (int i = 0; i < classNames.length; i++) {
			try {
				Class.forName(classNames[i]);
				fillBars.updateProgress();
				fillBars.frame.repaint();
				Thread.sleep(50);
				loadedCount++;
			} catch (Exception e) {
				// A failed load still advances the bar.
				fillBars.updateProgress();
               fillBars.frame.repaint();
            }
		}
	}
	
}
