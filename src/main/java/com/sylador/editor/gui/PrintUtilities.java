package com.sylador.editor.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.JOptionPane;
import javax.swing.RepaintManager;

import org.apache.batik.swing.JSVGCanvas;

/**
 * Prints a list of Batik SVG canvases, one canvas per page. print() runs the page setup and print
 * dialogs, then the printer job calls back print(Graphics, PageFormat, int) for each page index
 * until it returns NO_SUCH_PAGE.
 */
public class PrintUtilities implements Printable
{

	private Vector<JSVGCanvas> componentToBePrinted= new Vector<JSVGCanvas>();

	public static void printComponent(Vector<JSVGCanvas> c) {
		new PrintUtilities(c).print();
	}

	/**
	 * Copies the references, so later changes to the caller's vector do not change the page list.
	 */
	public PrintUtilities(Vector<JSVGCanvas> component) {
		for (int i = 0; i < component.size(); i++) {
			this.componentToBePrinted.add(component.get(i));
		}
	}

	public void print() {
		PrinterJob printJob = PrinterJob.getPrinterJob();

		HashPrintRequestAttributeSet attr= new HashPrintRequestAttributeSet();

		PageFormat pageFormat= new PageFormat();
		
		Paper paper= new Paper();
		// Paper units are 1/72 inch, so the page setup dialog starts at about 6.9 by 6.9 inches.
		paper.setSize(500,500);
		pageFormat.setPaper(paper);
		// A cancelled page dialog returns the format passed in, so printing goes on with it.
		pageFormat = printJob.pageDialog(pageFormat);
		printJob.setPrintable(this, pageFormat);
		if(printJob.printDialog())
		{
			try{
			printJob.print();
			}catch(PrinterException pe)
			{
				JOptionPane.showMessageDialog(null, pe.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	public int print(Graphics graphics, PageFormat pf, int pageIndex) {
		// Page index equals canvas index: with three canvases, pages 0 to 2 print and index 3 ends
		// the job.
		if (pageIndex < this.componentToBePrinted.size()) {
			Graphics2D g2d = (Graphics2D) graphics;
			// Moves the origin to the printable area's corner; the canvas is not scaled, so
			// anything larger than that area is cut off.
			g2d.translate(pf.getImageableX(), pf.getImageableY());
            this.componentToBePrinted.get(pageIndex).printAll(g2d);
			return Printable.PAGE_EXISTS;
			
		} else {
			return Printable.NO_SUCH_PAGE;
		}

	}

	public static void disableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(false);
	}

	/** Re-enables double buffering globally. */

	public static void enableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(true);
	}
	
	

}
