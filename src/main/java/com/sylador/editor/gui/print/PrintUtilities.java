/*
 * Prints a list of SVG canvases, one canvas per printed page. The static entry point builds an
 * instance that copies the canvases into its own vector, then print() sets up a borderless A4
 * page, shows the page and print dialogs, and hands itself to the printer job. The job then calls
 * back print(Graphics, PageFormat, int) with rising page indexes until NO_SUCH_PAGE comes back.
 * The double-buffering helpers switch the Swing repaint manager for a component and are not called
 * from this code.
 */
package com.sylador.editor.gui.print;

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
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.RepaintManager;

import org.apache.batik.swing.JSVGCanvas;

public class PrintUtilities implements Printable {
	  /**
	   * Canvases in page order: the canvas at index i is printed as page i.
	   */
	  private Vector<JSVGCanvas> componentToBePrinted = new Vector<JSVGCanvas>();

	  public static void printComponent(Vector<JSVGCanvas> v) {
	    new PrintUtilities(v).print();
	  }

	  public PrintUtilities(Vector<JSVGCanvas> componentToBePrinted) {
		  // Copies the elements one by one, so adding to or removing from the caller's vector
		  // afterwards does not change the page list.
		  for(int i=0; i<componentToBePrinted.size(); i++){
			  JSVGCanvas jsvgCanvas = componentToBePrinted.get(i);
			  this.componentToBePrinted.add(jsvgCanvas);
		  }
	  }

	  public void print() {
		  PrinterJob printJob = PrinterJob.getPrinterJob();
		  PrintRequestAttributeSet attributeSet = new HashPrintRequestAttributeSet();
		  PageFormat pageFormat = new PageFormat();
		  // A4 paper size in points, no margins
		  Paper paper = new Paper();
		  paper.setSize(595, 842);
		  paper.setImageableArea(0,0,595,842);
		  pageFormat.setPaper(paper);
		  // If the user cancels the page dialog, pageDialog returns the format passed in, so the
		  // A4 settings above still apply.
		  pageFormat = printJob.pageDialog(pageFormat);
		  printJob.setPrintable(this, pageFormat);
		  // Printing starts only if the user confirms the print dialog; a printing failure is
		  // written to standard output and not rethrown.
		  if (printJob.printDialog()) {
		      try {
			  printJob.print();
		      } catch(PrinterException pe) {
					System.out.println("Error printing: " + pe);
		      }
		 }
	  }

	  @Override
	  public int print(Graphics g, PageFormat pf, int pageIndex) {
	    // With 3 canvases, indexes 0 to 2 each print one canvas and index 3 ends the job.
	    if (pageIndex < componentToBePrinted.size()) {
	      Graphics2D g2d = (Graphics2D) g;
	      // Moves the origin to the top-left of the printable area, which is 0,0 unless the page
	      // dialog changed the margins.
	      g2d.translate(pf.getImageableX(), pf.getImageableY());
	      componentToBePrinted.get(pageIndex).printAll(g2d);
	      return Printable.PAGE_EXISTS;
	    } else {
	      return Printable.NO_SUCH_PAGE;
	    }
	  }

	  public static void disableDoubleBuffering(Component c) {
	    RepaintManager currentManager = RepaintManager.currentManager(c);
	    currentManager.setDoubleBufferingEnabled(false);
	  }

	  public static void enableDoubleBuffering(Component c) {
	    RepaintManager currentManager = RepaintManager.currentManager(c);
	    currentManager.setDoubleBufferingEnabled(true);
	  }
}
