/*
 * Builds a non-modal print-preview dialog for the score in SVGApplication.document, laid out as
 * one new SVG document per page with five single-bar systems on each. The constructor counts the
 * bars and derives the page count. For each page it calls printingNextBars, which draws staff
 * lines, clefs, barlines and, through createKeySignEle with createSharpSymbol and
 * createFlatSymbol, the key signature read from each bar's keysign attribute. The static
 * barcounter carries the next bar index from one page to the next, and the constructor also
 * collects every bar's x2 value into vector for transpose(). setDocuments() later attaches each
 * page document to its canvas, and one shared listener handles printing, closing and page-by-page
 * scrolling.
 */
package com.sylador.editor.gui.print;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.svg.SVGDocument;

/**
 * Holds all preview state; the static counters are shared by every instance, so each constructor
 * call resets them before drawing.
 */
public class Preview{
	 /**
	  * Number of bars to lay out: the staff1 TotalBars attribute, plus one when a Bar0 pickup bar
	  * exists.
	  */
	 int noOfBars = 0 ;
	 /**
	  * Page count, the ceiling of noOfBars / noOfScoresPerPage, set once by the constructor and
	  * used by the page loop, the page column height, the down button limit and setDocuments.
	  */
	 int noOfPages = 0;
	/**
	 * Systems per page; each system shows exactly one bar, so this is also the number of bars per
	 * page.
	 */
	public static final int noOfScoresPerPage=5;
	public static final int scoreWidth=1950;
	/**
	 * Gap added below each system's bottom staff line; together with the 1950-unit system height
	 * it gives a 4050-unit step, the same step used to move clefs and key signatures down for
	 * system m.
	 */
	public static final int verticalGapBtwnScores=2100;
	/**
	 * Size of one page panel (592 x 870 once set); the up and down buttons scroll by its height.
	 */
	Dimension dpanel=new Dimension();
    /**
     * Preferred size of the scrolling page column: noOfPages page heights tall and 1024 wide.
     */
    Dimension dmainPanel = new Dimension();
	/**
	 * Canvas size inside each page panel, 30 units shorter than the panel so a gray margin stays
	 * around each page.
	 */
	Dimension dCanvas = new Dimension();
	Dimension dControlPanel = new Dimension();
	/**
	 * Outer panel size: the page column plus the 40-high button strip.
	 */
	Dimension dmainpanel = new Dimension();
	JButton printButton;
	/**
	 * x2 attribute values of the score's bar elements, filled by the constructor and handed to the
	 * Transpose calls in transpose().
	 */
	Vector<Integer> vector =new Vector<Integer>();
	/**
	 * One canvas per page, at the same index as vectorOfDocuments; setDocuments pairs the two
	 * lists by index.
	 */
	Vector<JSVGCanvas> vectorOfCanvas = null;
	Vector<SVGDocument> vectorOfDocuments = null;
	/**
	 * Page panels in page order; the list is dropped when the preview closes.
	 */
	Vector<JPanel> VectorOfPanels = new Vector<JPanel>();
	/**
	 * Maps each system slot on every page to the index of the first bar on that page; filled by
	 * setMapOfBarnoVSPagefactor.
	 */
	HashMap<Integer,Integer> pageFactormap = null;
	/**
	 * First bar index of each page (0, 5, 10, ...), one entry per page.
	 */
	Vector<Integer> pageFactorVector  = null;
	/**
	 * Running key used while filling pageFactormap; it is static and reset at the start of each
	 * fill.
	 */
	static int barKey=0;
	/**
	 * Most recently created page panel and canvas, reassigned on each pass of the page loop.
	 */
	public JPanel refHolderPanel = null;
	public JSVGCanvas refHolderCanvas = null;
	public Node clefNode=null;
	/**
	 * 1 when the score has no Bar0 pickup bar, otherwise 0; subtracted from the bar index when
	 * testing for the last bar.
	 */
	static int pickUpBarOffset =0;
	JPanel mainPanel = null;
	JPanel mainpanel = null;
	JDialog previewDialog = null;
	JButton zoomin = null;
	JButton zoomout = null;
	JButton closeButton = null;
	JButton upButton = null;
	JButton downButton = null;
	JMenuBar menubar = null;
	JMenu menu = null;
	JMenuItem printitem = null;
	JMenuItem exititem = null;
	/**
	 * Index of the next Bar element to draw. It starts at 0 with a pickup bar and at 1 without,
	 * advances once per drawn system, and carries over between pages because printingNextBars is
	 * called once per page.
	 */
	static int barcounter=0;
	/**
	 * Vertical scroll bar of the page column, moved by the up and down buttons.
	 */
	JScrollBar vBar = null;
	

	/**
	 * Single listener for every button; it tests the event source in independent if statements, so
	 * each event runs only the branch whose source matches.
	 */
	ActionListener previewListener = new ActionListener(){
		public void actionPerformed(ActionEvent ae){
			if(ae.getSource().equals(printButton) || ae.getSource().equals(printitem))
			{
				try {

					// All page canvases go to PrintUtilities. A failure is printed, shown to the
					// user, and the dialog stays open.
					PrintUtilities pu = new PrintUtilities(vectorOfCanvas);
					pu.printComponent(vectorOfCanvas);
				} catch (Exception pe) {
					pe.printStackTrace();
					JOptionPane.showMessageDialog(previewDialog, "Printing failed: " + pe.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
				}
			}
			// Close path, also reached from the window's close box through closeButton.doClick():
			// the dialog is disposed, every page canvas is disposed, the page lists are dropped
			// and the main application frame is enabled again.
			if(ae.getSource().equals(closeButton) || ae.getSource().equals(exititem)){
				previewDialog.setVisible(false);
				previewDialog.dispose();
				previewDialog=null;
				
					// Canvases and documents share indices, so one index walks both lists, bounded
					// by the canvas count.
					for(int i=0;i<vectorOfCanvas.size();i++){
						vectorOfCanvas.get(i).dispose();
						SVGDocument svgdoc = vectorOfDocuments.get(i);
						svgdoc = null;
					}
				
				vectorOfCanvas=null;
				vectorOfDocuments=null;
				VectorOfPanels=null;
				System.gc();
				try {
					// This runs Object.finalize on the anonymous listener; any Throwable from it
					// is only printed.
					super.finalize();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				// The main frame is enabled again only after the preview's resources have been
				// released.
				SVGApplication.frame.setEnabled(true);
			}
			// Scrolls up by one page height (870); the scroll bar's range model keeps the value at
			// or above its minimum.
			if(ae.getSource().equals(upButton)){
						vBar.setValue(vBar.getValue()-dpanel.height); 
					}
			if(ae.getSource().equals(downButton)){
				
				// Scrolls down by one page only while the current value is at most
				// noOfPages*870-1000; with 3 pages the limit is 1610, so a value of 1610 moves to
				// 2480 but 1740 does not move.
				if(vBar.getValue()<=noOfPages*dpanel.height-1000)
					vBar.setValue(vBar.getValue()+dpanel.height);
				}
		}
	};
	/**
	 * Builds and shows the whole preview in one call; it reads SVGApplication.document and
	 * SVGApplication.frame, so both must be set before construction.
	 */
	public Preview() {
		previewDialog = new JDialog(SVGApplication.frame,false);
		previewDialog.setTitle("HarmonyBuilder Print Preview");
		// The close box does nothing by itself; the window listener forwards it to the close
		// button so both routes share one cleanup path.
		previewDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		previewDialog.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we){
				closeButton.doClick();
			}
		});
		
		
		
		// Fields are set again here after their declarations; the static counters barcounter and
		// pickUpBarOffset need this because they outlive any single preview.
		vector =new Vector<Integer>();
		vectorOfCanvas = null;
		vectorOfDocuments = null;
		VectorOfPanels = new Vector<JPanel>();
		pageFactormap = null;
		pageFactorVector  = null;
		refHolderPanel = null;
		refHolderCanvas = null;
		barcounter=0;
		// Bar numbering: with a Bar0 pickup bar, drawing starts at Bar0 with offset 0; without one
		// it starts at Bar1 with offset 1. This must run before the page loop, which reads
		// barcounter.
		if(!checkForPickUpBar())
		{
			pickUpBarOffset=1;
			barcounter=1;
		}
		else
			pickUpBarOffset=0;
		System.gc();
		
		Element chkpickupBAr = SVGApplication.document.getElementById("Bar0");
		// With Bar0 present the count becomes TotalBars + 1, so a TotalBars of 11 plus a pickup
		// bar gives 12 bars and three pages.
		noOfBars = Integer.parseInt(SVGApplication.document.getElementById("staff1").getAttribute("TotalBars"));
		if(chkpickupBAr!=null)
			 noOfBars++;

		// pageFactorVector must exist and be filled before setMapOfBarnoVSPagefactor reads one
		// entry per page from it.
		pageFactormap = new HashMap<Integer,Integer>();
		pageFactorVector  = new Vector<Integer>();
		setVectorOfPageFactors();
		setMapOfBarnoVSPagefactor();
		vectorOfCanvas = new Vector<JSVGCanvas>();
		vectorOfDocuments = new Vector<SVGDocument>();
		noOfPages=getNoOfPages();
		// The page panel is 30 units taller than its canvas, so the gray panel background shows as
		// a margin between pages.
		dpanel.height=870;
		dpanel.width=592;
		
		dCanvas.height=840;
		dCanvas.width=592;
		
		
		// The page column is exactly noOfPages page panels tall, which the down button's limit
		// also assumes.
		dmainPanel.height = noOfPages*dpanel.height;
		dmainPanel.width = 1024;
		
		
		dControlPanel.width=100;
		dControlPanel.height=100;
		
		dmainpanel.height = dmainPanel.height+40;
		dmainpanel.width = 1024;
		
		mainPanel = new JPanel();
		mainPanel.setBackground(Color.gray);
		
		mainpanel=new JPanel();
		
		
		mainpanel.setPreferredSize(dmainpanel);
		mainPanel.setPreferredSize(dmainPanel);
		// Pages stack vertically in mainPanel, one panel per page, in page order.
		BoxLayout bl_mainPanel = new BoxLayout(mainPanel, BoxLayout.Y_AXIS);
		
		
		FlowLayout fl = new FlowLayout();
		mainPanel.setLayout(bl_mainPanel);
		
		// Button strip: print on the left, close on the right, and the < and > scroll buttons in
		// the middle.
		JPanel printPanel = new JPanel();
		printPanel.setLayout(new BorderLayout());
		printPanel.setPreferredSize(new Dimension(1024,40));
		
		
		printButton = new JButton("print");
		closeButton = new JButton("close");
		upButton = new JButton("<");
		downButton = new JButton(">");
		upButton.addActionListener(previewListener);
		downButton.addActionListener(previewListener);
		
		printButton.addActionListener(previewListener);
		closeButton.addActionListener(previewListener);
		FlowLayout flowpr = new FlowLayout();
		JPanel prPanel = new JPanel();
		JPanel exitPanel = new JPanel();
		JPanel zoomPanel = new JPanel();
	
		prPanel.setPreferredSize(new Dimension(140,40));
		exitPanel.setPreferredSize(new Dimension(160,40));
		zoomPanel.setPreferredSize(new Dimension(340,40));
		prPanel.setLayout(flowpr);
		exitPanel.setLayout(flowpr);
		zoomPanel.setLayout(flowpr);
		prPanel.add(printButton);
		exitPanel.add(closeButton);
		zoomPanel.add(upButton);
		zoomPanel.add(downButton);
		
		printPanel.add(prPanel,BorderLayout.WEST);
		printPanel.add(exitPanel,BorderLayout.EAST);
		printPanel.add(zoomPanel,BorderLayout.CENTER);

		// Only mainPanel scrolls; the button strip stays fixed above it.
		JScrollPane js_main = new JScrollPane(mainPanel);
		 vBar= js_main.getVerticalScrollBar();
		js_main.setAutoscrolls(true);
		js_main.setEnabled(true);
		js_main.setPreferredSize(new Dimension(1024,750));
		js_main.setVisible(true);
		
		// One pass per page: build a new SVG document, draw its systems and page number, then add
		// a canvas and panel for it. The canvas and panel are added after the try block, so they
		// are added even when building that page's document throws.
		for(int i=0;i<noOfPages;i++){
			try{
				DOMImplementation impl=SVGDOMImplementation.getDOMImplementation();       
				String svgNS="http://www.w3.org/2000/svg";       
				// Each page is a separate document holding a staff1 group for the drawing and an
				// empty g group.
				SVGDocument doc=(SVGDocument)impl.createDocument(svgNS, "svg", null);          
				System.gc();
				Element svgRoot=doc.getDocumentElement();
				Element g1 = doc.createElementNS(svgNS, "g");
				g1.setAttribute("id", "staff1");
				svgRoot.appendChild(g1);
				Element g2 = doc.createElementNS(svgNS, "g");
				g2.setAttribute("id", "g");
				svgRoot.appendChild(g2);
				// The viewBox spans x 1500 to 13500 and y -2000 to 21000. Five systems start at y
				// 25 and step by 4050, so the last one ends at 4*4050+1975 = 18175, leaving room
				// for the page number at y 20100.
				svgRoot.setAttribute("viewBox","1500 -2000 12000 23000");
				svgRoot.setAttribute("height","100%");
				svgRoot.setAttribute("height","100%");
				svgRoot.setAttribute("x","0");
				svgRoot.setAttribute("y",String.valueOf(-1000));
				// Draws up to five systems into staff1, continuing from the shared barcounter.
				printingNextBars(doc,svgNS,g1);
				// The page number is 1-based and centred horizontally in the viewBox (1500 +
				// 12000/2 = 7500).
				Element pageno = doc.createElementNS(svgNS, "text");
				pageno.setAttribute("x", "7500");
				pageno.setAttribute("y", "20100");
				pageno.setAttribute("fill", "black");
				pageno.setAttribute("font-size", "300");
				pageno.appendChild(doc.createTextNode(String.valueOf(i+1)));
				svgRoot.appendChild(pageno);
				
				String fileName = "doc.svg";
				File f = new File(fileName);        
				// The first page gets an extra F and G clef pair at the same translations that
				// printingNextBars uses for system 0.
				if(i==0){
					Element fclef = doc.createElementNS(svgNS, "path");
					Element gclef = doc.createElementNS(svgNS, "path");
					
					fclef.setAttribute("stroke", "none");
					fclef.setAttribute("fill", "#000000");
					String fclefTrans="translate(0 1350)";
					
					fclef.setAttribute("transform", fclefTrans);
					fclef.setAttribute("d", ElementProperty.FclefSymbol);
					
					gclef.setAttribute("stroke", "none");
					gclef.setAttribute("fill", "#000000");
					String gclefTrans="translate(50 -250)";
					
					gclef.setAttribute("transform", gclefTrans);
					gclef.setAttribute("d", ElementProperty.GclefSymbol);
					g1.appendChild(fclef);
					g1.appendChild(gclef);			
				}
					
				System.gc();
				// The document is stored only after drawing, so index i holds page i as long as no
				// earlier page threw before reaching this line.
				vectorOfDocuments.add(doc);
				// Collects the x2 of every bar into vector. This loop sits inside the page loop,
				// so the full list is appended once per page. With Bar0 present it reads
				// Bar0..Bar(n-1), otherwise Bar1..Bar(n); a missing bar or an unparsable x2 is
				// skipped without a message.
				for(int j=0;j<noOfBars;j++) 
				{
					try{
					Element chkBar0 = SVGApplication.document.getElementById("Bar0");
					Element Barname = null;
					if(chkBar0==null)
						Barname = SVGApplication.document.getElementById("Bar"+String.valueOf(j+1));
					else
						Barname = SVGApplication.document.getElementById("Bar"+String.valueOf(j));
					Integer linex2value=Integer.parseInt(Barname.getAttributeNS(null, "x2"));
					vector.add(linex2value);
					}catch(Exception e){
						
					}
					
				}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		
		JSVGCanvas canvas = null;
		canvas = new JSVGCanvas();
		refHolderCanvas = canvas;
		// ALWAYS_DYNAMIC keeps the canvas's document live, so later DOM changes show on screen.
		canvas.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
		// The canvas has no document yet; setDocuments() attaches vectorOfDocuments.get(i) to it
		// later.
		vectorOfCanvas.add(canvas);
		

		 JPanel panel = new JPanel();
		 refHolderPanel = panel;
		 
		 
		 panel.setPreferredSize(dpanel);
		 panel.setBackground(Color.gray);
		 canvas.setPreferredSize(dCanvas);
		 panel.add(canvas);
		 
		 
		 VectorOfPanels.add(panel);
		 mainPanel.add(panel);
			}
		mainpanel.add(printPanel);
		mainpanel.add(js_main);
		previewDialog.getContentPane().add(mainpanel);
		
		previewDialog.setSize(new Dimension(1024, 750));
	
		// The dialog is shown non-modally, so the constructor returns while the dialog is still
		// open.
		previewDialog.setVisible(true);
	}
	
	
	/**
	 * Records the first bar index of each page; with 12 bars this yields 0, 5 and 10, one entry
	 * per page, matching getNoOfPages.
	 */
	public void setVectorOfPageFactors(){
		for(int i=0;i<noOfBars;i++){
			if(i%noOfScoresPerPage==0)
				pageFactorVector.add(i);
		}
	}
	/**
	 * Maps every slot of every page to that page's first bar and fills all five slots even on a
	 * partly used last page: with 12 bars, keys 0–4 map to 0, keys 5–9 to 5 and keys 10–14 to 10.
	 * It must run after setVectorOfPageFactors because it reads one entry per page.
	 */
	public void setMapOfBarnoVSPagefactor(){
		barKey = 0;
		for(int i=0;i<getNoOfPages();i++){
			for(int j=0;j<noOfScoresPerPage;j++){
				pageFactormap.put(barKey,pageFactorVector.get(i));
				barKey++;
			}
		}
	}
	/**
	 * Ceiling division: 10 bars give 2 pages, 12 give 3 and 0 give 0.
	 */
	public int getNoOfPages(){
		int p=0;
		if(noOfBars%noOfScoresPerPage==0)
		{
			p= noOfBars/noOfScoresPerPage;
		}
			
		else
			p=(noOfBars/noOfScoresPerPage)+1;
		
		return p;
	}
	
	/**
	 * True when the score contains an element with id Bar0, which the class treats as a pickup
	 * bar.
	 */
	public boolean checkForPickUpBar(){

		Element chkBar0 = SVGApplication.document.getElementById("Bar0");
		if(chkBar0==null)
		{
			return false;
		}
		else {
			return true;
		}
	}
	/**
	 * Draws up to noOfScoresPerPage systems, each a two-staff system for the bar with id
	 * Bar{barcounter}, and stops early when that bar is missing. Because barcounter is shared and
	 * advances per system, each call continues where the previous page ended. lineY and lineY1
	 * always move in step and mark the current system's vertical position.
	 */
	public void printingNextBars(SVGDocument doc,String svgNS,Element g1){
		long lineY=25;
		long lineY1=25;
		Element ele = null;
		Element ele1 = null;
		int barname=0;
		for(int m=0;m<noOfScoresPerPage;m++){
			try {
				// barname is the system index used for key-signature height. It equals m.
				barname=m;
				// Returning here leaves barcounter at the missing index, so any later call also
				// stops at once.
				Element barelement = (Element )SVGApplication.document.getElementById("Bar"+String.valueOf(barcounter));
				if(barelement==null)
					return;
				
				String key  = barelement.getAttributeNS(null, "keysign");
				// An empty keysign attribute draws no key signature; otherwise the accidentals are
				// placed for system m.
				if(!"".equals(key)){
					createKeySignEle(key,doc,svgNS,g1,barname);
				}
				
				//Insert clefs
				String transform1="translate("+0+" "+(1350+m*4050)+")";
				// Clefs move down 4050 per system: for m = 2 the F clef sits at y 1350+8100 = 9450
				// and the G clef at -250+8100 = 7850.
				String transform2="translate("+50+" "+(-250+m*4050)+")";
				
				Element fclef = doc.createElementNS(svgNS, "path");
				Element gclef = doc.createElementNS(svgNS, "path");
				
				fclef.setAttribute("stroke", "none");
				fclef.setAttribute("fill", "#000000");
				fclef.setAttribute("transform", transform1);
				fclef.setAttribute("d", ElementProperty.FclefSymbol);
				
				gclef.setAttribute("stroke", "none");
				gclef.setAttribute("fill", "#000000");
				gclef.setAttribute("transform", transform2);
				gclef.setAttribute("d", ElementProperty.GclefSymbol);
				
				g1.appendChild(fclef);
				g1.appendChild(gclef);
			}catch (Exception e) {
				e.printStackTrace();
			}
			Element g2 = (Element)doc.getDocumentElement();
			
			Element line = null;
			// a closing barline drawn earlier is dropped and the previous right barline moved back to the edge
			if(ele!=null)
			{
				// ele1 here is still the right barline of the previous system, so its x is set
				// back to the page edge at 15000.
				ele.getParentNode().removeChild(ele);
				ele1.setAttribute("x1", String.valueOf(15000));
				ele1.setAttribute("x2", String.valueOf(15000));
			}
				
			// Staff lines: the first staff is at y 25, 175, 325, 475 and 625 (150 apart); after
			// the fifth line a 750 gap follows, then the second staff at 1375, 1525, 1675, 1825
			// and 1975.
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY1));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			// for line+2
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY1));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			
			// for line+3
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY1));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			
			// for line+4
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY1));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			
			// for line+5
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			
			g1.appendChild(line);
			// The larger 750 step separates the upper staff from the lower one.
			lineY+=750;
			lineY1+=750;
			
			//for line+6
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			//line+7
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			//line+8
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			//Line+9
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			
			g1.appendChild(line);
			lineY+=150;
			lineY1+=150;
			//Line+10
			line = (Element)doc.createElementNS(svgNS, "line");
			line.setAttribute("className", "HorizontalLine");
			line.setAttribute("x1", String.valueOf(0));
			line.setAttribute("x2", String.valueOf(15000));
			line.setAttribute("y1", String.valueOf(lineY));
			line.setAttribute("y2", String.valueOf(lineY1));
			line.setAttribute("style", "stroke:black;stroke-width:20");
			
			g1.appendChild(line);
			
			// left vertical line of the system
			line = (Element)doc.createElementNS(svgNS,"line");
			line.setAttributeNS(null, "x1", "0");
			// Going 1950 back from the last staff line reaches the first: 1975 - 1950 = 25 for
			// system 0.
			line.setAttributeNS(null, "y1", String.valueOf(lineY-1950));
			line.setAttributeNS(null, "x2", "0");
			line.setAttributeNS(null, "y2", String.valueOf(lineY1));
			line.setAttributeNS(null,"style","stroke:black;stroke-width:20");
			line.setAttributeNS(null,"verticalLineForBar",null);
			g1.appendChild(line);
			
			
			//for barlines
			ele1 = (Element)doc.createElementNS(svgNS,"line");
			ele1.setAttributeNS(null, "x1", String.valueOf(14960));
			ele1.setAttributeNS(null, "y1", String.valueOf(lineY-1950));
			ele1.setAttributeNS(null, "x2", String.valueOf(14960));
			ele1.setAttributeNS(null, "y2", String.valueOf(lineY1));
			ele1.setAttributeNS(null,"style","stroke:black;stroke-width:20");
			ele1.setAttributeNS(null,"verticalLineForBar",null);
			g1.appendChild(ele1);
			
			
			// thick closing barline after the last bar
			int ln = (barcounter + 1);
			// Both numbering schemes reach the last bar when barcounter equals TotalBars. Without
			// a pickup bar the offset of 1 gives ln = barcounter; with Bar0, noOfBars is
			// TotalBars+1 and ln = barcounter+1. For TotalBars 11, bar 11 gives 11 == 11 in the
			// first case and 12 == 12 in the second.
			ln=ln-pickUpBarOffset;
			if(ln == noOfBars){
				line = (Element)doc.createElementNS(svgNS,"line");
				// The closing line is kept in ele so that a later system on this page can remove
				// it.
				ele = line;
				line.setAttributeNS(null, "x1", String.valueOf(15000));
				line.setAttributeNS(null, "y1", String.valueOf(lineY-1950));
				line.setAttributeNS(null, "x2", String.valueOf(15000));
				line.setAttributeNS(null, "y2", String.valueOf(lineY1));
				line.setAttributeNS(null,"style","stroke:black;stroke-width:50");
				line.setAttributeNS(null,"verticalLineForBar",null);
				// The thin line moves to 14920, so the final system ends with a thin line followed
				// by the thick one at 15000.
				ele1.setAttributeNS(null, "x1", String.valueOf(14920));
				ele1.setAttributeNS(null, "x2", String.valueOf(14920));
				
				g1.appendChild(line);
			}
			
			// additional barline for the pickup bar
			if(pickUpBarOffset == 0){
				// Only the score's first system, Bar0, gets this extra line at 14840, beside the
				// thin line at 14960.
				if(barcounter == 0){
					line = (Element)doc.createElementNS(svgNS,"line");
					line.setAttributeNS(null, "x1", String.valueOf(14840));
					line.setAttributeNS(null, "y1", String.valueOf(lineY-1950));
					line.setAttributeNS(null, "x2", String.valueOf(14840));
					line.setAttributeNS(null, "y2", String.valueOf(lineY1));
					line.setAttributeNS(null,"style","stroke:black;stroke-width:20");
					line.setAttributeNS(null,"verticalLineForBar",null);
					g1.appendChild(line);
				}
			}
			// The next system starts 2100 below this one's bottom line: 1975 + 2100 = 4075 = 25 +
			// 4050.
			lineY1+=verticalGapBtwnScores;	
			lineY=lineY1;
		
		// Advanced once per drawn system, including the last one on the page.
		barcounter++;
		}
	}
	/**
	 * Builds a g group of accidentals for a key name and appends it to parent. Each accidental is
	 * drawn twice, once for the upper staff and once 1500 lower for the second staff, and every y
	 * is moved by barname*4050 to reach that system. x starts at 500 and advances by
	 * SVGApplication.keyXShift for each further accidental.
	 */
	public Element createKeySignEle(String key,SVGDocument doc,String svgNS,Element parent,int barname){
		int flat=0;
		long x=500;
	
		Element keysign = null;
		// C and Am build an empty group, so only the group element itself is appended.
		if(key.equals("C") || key.equals("Am"))
		{
			flat = 1;
			keysign = doc.createElementNS(svgNS, "g");
			x=100;
		}
		
		
		else if(key.equals("G") || key.equals("Em"))/////For Sharp 1
		{
				// One sharp per staff at x 300; for barname 2 they sit at y -525+8100 = 7575 and
				// 975+8100 = 9075.
				flat = 1;
				x-=200;
				keysign = doc.createElementNS(svgNS, "g");
				int sharpy=-525+barname*4050;
				Element sharpG = createSharpSymbol(doc,svgNS);
				sharpG.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				sharpy=975+barname*4050;
				Element sharpG1 = createSharpSymbol(doc,svgNS);
				sharpG1.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				keysign.appendChild(sharpG);
				keysign.appendChild(sharpG1);
		}
		else if(key.equals("D") || key.equals("Bm")) /////For Sharp 2
		{
				// This branch keeps x for both staves: the first column is at 500 for the upper
				// and lower sharp, then one keyXShift to the right for the second column.
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int sharpy=-525+barname*4050;
				Element sharpG = createSharpSymbol(doc,svgNS);
				sharpG.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				sharpy=975+barname*4050;
				Element sharpG1 = createSharpSymbol(doc,svgNS);
				sharpG1.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy=-300+barname*4050;
				Element sharpG2 = createSharpSymbol(doc,svgNS);
				sharpG2.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				sharpy=1200+barname*4050;
				Element sharpG3 = createSharpSymbol(doc,svgNS);
				sharpG3.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				keysign.appendChild(sharpG);
				keysign.appendChild(sharpG2);
				keysign.appendChild(sharpG1);
				keysign.appendChild(sharpG3);
			
			
			
		}
		else if(key.equals("A") || key.equals("F#m")) /////For Sharp 3
		{	
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				// Each further sharp moves right by keyXShift, and y alternates +225 and -300
				// (later branches continue with +225, +225, -300); for barname 0 the upper sharps
				// here fall at y -525, -300 and -600.
				int sharpy=-525+barname*4050;
				Element sharpG = createSharpSymbol(doc,svgNS);
				sharpG.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG1 = createSharpSymbol(doc,svgNS);
				sharpG1.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG2 = createSharpSymbol(doc,svgNS);
				sharpG2.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				// x returns to 500 so the lower staff repeats the same columns 1500 units lower.
				x=500;
				sharpy=975+barname*4050;
				Element sharpG3 = createSharpSymbol(doc,svgNS);
				sharpG3.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG4 = createSharpSymbol(doc,svgNS);
				sharpG4.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG5 = createSharpSymbol(doc,svgNS);
				sharpG5.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				// Appends interleave the upper and lower accidental of each column.
				keysign.appendChild(sharpG);
				keysign.appendChild(sharpG3);
				keysign.appendChild(sharpG1);
				keysign.appendChild(sharpG4);
				keysign.appendChild(sharpG2);
				keysign.appendChild(sharpG5);
			
			
		}
		else if(key.equals("E") || key.equals("C#m"))  /////For Sharp 4
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int sharpy=-525+barname*4050;
				Element sharpG = createSharpSymbol(doc,svgNS);
				sharpG.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG1 = createSharpSymbol(doc,svgNS);
				sharpG1.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG2 = createSharpSymbol(doc,svgNS);
				sharpG2.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG3 = createSharpSymbol(doc,svgNS);
				sharpG3.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				x=500;
				sharpy=975+barname*4050;
				Element sharpG4 = createSharpSymbol(doc,svgNS);
				sharpG4.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG5 = createSharpSymbol(doc,svgNS);
				sharpG5.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG6 = createSharpSymbol(doc,svgNS);
				sharpG6.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG7 = createSharpSymbol(doc,svgNS);
				sharpG7.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				keysign.appendChild(sharpG);
				keysign.appendChild(sharpG4);
				keysign.appendChild(sharpG1);
				keysign.appendChild(sharpG5);
				keysign.appendChild(sharpG2);
				keysign.appendChild(sharpG6);
				keysign.appendChild(sharpG3);
				keysign.appendChild(sharpG7);
				
			
			
			
			
		}
		else if(key.equals("B") || key.equals("G#m")) /////For Sharp 5
		{
			
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int sharpy=-525+barname*4050;
				Element sharpG = createSharpSymbol(doc,svgNS);
				sharpG.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG1 = createSharpSymbol(doc,svgNS);
				sharpG1.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG2 = createSharpSymbol(doc,svgNS);
				sharpG2.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG3 = createSharpSymbol(doc,svgNS);
				sharpG3.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG4 = createSharpSymbol(doc,svgNS);
				sharpG4.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				x=500;
				sharpy=975+barname*4050;
				Element sharpG5 = createSharpSymbol(doc,svgNS);
				sharpG5.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG6 = createSharpSymbol(doc,svgNS);
				sharpG6.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG7 = createSharpSymbol(doc,svgNS);
				sharpG7.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG8 = createSharpSymbol(doc,svgNS);
				sharpG8.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG9 = createSharpSymbol(doc,svgNS);
				sharpG9.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				keysign.appendChild(sharpG);
				keysign.appendChild(sharpG5);
				keysign.appendChild(sharpG1);
				keysign.appendChild(sharpG6);
				keysign.appendChild(sharpG2);
				keysign.appendChild(sharpG7);
				keysign.appendChild(sharpG3);
				keysign.appendChild(sharpG8);
				keysign.appendChild(sharpG4);
				keysign.appendChild(sharpG9);

			

		}
		else if(key.equals("F#") || key.equals("D#m"))    /////For Sharp 6
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int sharpy=-525+barname*4050;
				Element sharpG = createSharpSymbol(doc,svgNS);
				sharpG.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG1 = createSharpSymbol(doc,svgNS);
				sharpG1.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG2 = createSharpSymbol(doc,svgNS);
				sharpG2.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG3 = createSharpSymbol(doc,svgNS);
				sharpG3.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG4 = createSharpSymbol(doc,svgNS);
				sharpG4.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG5 = createSharpSymbol(doc,svgNS);
				sharpG5.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				
				x=500;
				sharpy=975+barname*4050;
				Element sharpG6 = createSharpSymbol(doc,svgNS);
				sharpG6.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG7 = createSharpSymbol(doc,svgNS);
				sharpG7.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG8 = createSharpSymbol(doc,svgNS);
				sharpG8.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG9 = createSharpSymbol(doc,svgNS);
				sharpG9.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy+=225;
				Element sharpG10 = createSharpSymbol(doc,svgNS);
				sharpG10.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				x+=SVGApplication.keyXShift;
				sharpy-=300;
				Element sharpG11 = createSharpSymbol(doc,svgNS);
				sharpG11.setAttributeNS(null,"transform","translate("+x+","+sharpy+")");
				keysign.appendChild(sharpG);
				keysign.appendChild(sharpG6);
				keysign.appendChild(sharpG1);
				keysign.appendChild(sharpG7);
				keysign.appendChild(sharpG2);
				keysign.appendChild(sharpG8);
				keysign.appendChild(sharpG3);
				keysign.appendChild(sharpG9);
				keysign.appendChild(sharpG4);
				keysign.appendChild(sharpG10);
				keysign.appendChild(sharpG5);
				keysign.appendChild(sharpG11);

			
			
		}
		else if(key.equals("F") || key.equals("Dm"))/////For Flat1
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				// Flats start at y -225 on the upper staff and 1275 on the lower, 1500 apart; both
				// move down by barname*4050.
				int flaty=-225+barname*4050;
				Element flatG = createFlatSymbol(doc,svgNS);
				flatG.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				flaty=1275+barname*4050;
				Element flatG1 = createFlatSymbol(doc,svgNS);
				flatG1.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				keysign.appendChild(flatG);
				keysign.appendChild(flatG1);
			
			
			
		}
		else if(key.equals("Bb") || key.equals("Gm"))/////For Flat2
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int flaty=-225+barname*4050;
				Element flatG = createFlatSymbol(doc,svgNS);
				flatG.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				// Later flats step by -225, +300, -225, ...; for barname 0 the upper flats of Eb
				// fall at y -225, -450 and -150.
				flaty-=225;
				Element flatG1 = createFlatSymbol(doc,svgNS);
				flatG1.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				x=500;
				flaty=1275+barname*4050;
				Element flatG2 = createFlatSymbol(doc,svgNS);
				flatG2.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG3 = createFlatSymbol(doc,svgNS);
				flatG3.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				keysign.appendChild(flatG);
				keysign.appendChild(flatG1);
				keysign.appendChild(flatG2);
				keysign.appendChild(flatG3);
			
			
			
		}
		else if(key.equals("Eb") || key.equals("Cm"))/////For Flat3
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int flaty=-225+barname*4050;
				Element flatG = createFlatSymbol(doc,svgNS);
				flatG.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG1 = createFlatSymbol(doc,svgNS);
				flatG1.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG2 = createFlatSymbol(doc,svgNS);
				flatG2.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				x=500;
				flaty=1275+barname*4050;
				Element flatG3 = createFlatSymbol(doc,svgNS);
				flatG3.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG4 = createFlatSymbol(doc,svgNS);
				flatG4.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG5 = createFlatSymbol(doc,svgNS);
				flatG5.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				
				keysign.appendChild(flatG);
				keysign.appendChild(flatG3);
				keysign.appendChild(flatG1);
				keysign.appendChild(flatG4);
				keysign.appendChild(flatG2);
				keysign.appendChild(flatG5);
				
				
				
			
			
			
		}
		else if(key.equals("Ab") || key.equals("Fm"))/////For Flat4
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int flaty=-225+barname*4050;
				Element flatG = createFlatSymbol(doc,svgNS);
				flatG.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG1 = createFlatSymbol(doc,svgNS);
				flatG1.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG2 = createFlatSymbol(doc,svgNS);
				flatG2.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG3 = createFlatSymbol(doc,svgNS);
				flatG3.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				x=500;
				flaty=1275+barname*4050;
				Element flatG4 = createFlatSymbol(doc,svgNS);
				flatG4.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG5 = createFlatSymbol(doc,svgNS);
				flatG5.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG6 = createFlatSymbol(doc,svgNS);
				flatG6.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG7 = createFlatSymbol(doc,svgNS);
				flatG7.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				keysign.appendChild(flatG);
				keysign.appendChild(flatG4);
				keysign.appendChild(flatG1);
				keysign.appendChild(flatG5);
				keysign.appendChild(flatG2);
				keysign.appendChild(flatG6);
				keysign.appendChild(flatG3);
				keysign.appendChild(flatG7);
			
				
			
			
		}
		else if(key.equals("Db") || key.equals("Bbm"))/////For Flat5
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int flaty=-225+barname*4050;
				Element flatG = createFlatSymbol(doc,svgNS);
				flatG.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG1 = createFlatSymbol(doc,svgNS);
				flatG1.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG2 = createFlatSymbol(doc,svgNS);
				flatG2.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG3 = createFlatSymbol(doc,svgNS);
				flatG3.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG4 = createFlatSymbol(doc,svgNS);
				flatG4.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				x=500;
				flaty=1275+barname*4050;
				Element flatG5 = createFlatSymbol(doc,svgNS);
				flatG5.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG6 = createFlatSymbol(doc,svgNS);
				flatG6.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG7 = createFlatSymbol(doc,svgNS);
				flatG7.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG8 = createFlatSymbol(doc,svgNS);
				flatG8.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG9 = createFlatSymbol(doc,svgNS);
				flatG9.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				keysign.appendChild(flatG);
				keysign.appendChild(flatG5);
				keysign.appendChild(flatG1);
				keysign.appendChild(flatG6);
				keysign.appendChild(flatG2);
				keysign.appendChild(flatG7);
				keysign.appendChild(flatG3);
				keysign.appendChild(flatG8);
				keysign.appendChild(flatG4);
				keysign.appendChild(flatG9);
			
			
			
			
		}
		else if(key.equals("Gb") || key.equals("Ebm"))/////For Flat6
		{
				flat = 1;
				keysign = doc.createElementNS(svgNS, "g");
				int flaty=-225+barname*4050;
				Element flatG = createFlatSymbol(doc,svgNS);
				flatG.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG1 = createFlatSymbol(doc,svgNS);
				flatG1.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG2 = createFlatSymbol(doc,svgNS);
				flatG2.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG3 = createFlatSymbol(doc,svgNS);
				flatG3.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG4 = createFlatSymbol(doc,svgNS);
				flatG4.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG5 = createFlatSymbol(doc,svgNS);
				flatG5.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				x=500;
				flaty=1275+barname*4050;
				Element flatG6 = createFlatSymbol(doc,svgNS);
				flatG6.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG7 = createFlatSymbol(doc,svgNS);
				flatG7.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG8 = createFlatSymbol(doc,svgNS);
				flatG8.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG9 = createFlatSymbol(doc,svgNS);
				flatG9.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty+=300;
				Element flatG10 = createFlatSymbol(doc,svgNS);
				flatG10.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				x+=SVGApplication.keyXShift;
				flaty-=225;
				Element flatG11 = createFlatSymbol(doc,svgNS);
				flatG11.setAttributeNS(null,"transform","translate("+x+","+flaty+")");
				
				keysign.appendChild(flatG);
				keysign.appendChild(flatG6);
				keysign.appendChild(flatG1);
				keysign.appendChild(flatG7);
				keysign.appendChild(flatG2);
				keysign.appendChild(flatG8);
				keysign.appendChild(flatG3);
				keysign.appendChild(flatG9);
				keysign.appendChild(flatG4);
				keysign.appendChild(flatG10);
				keysign.appendChild(flatG5);
				keysign.appendChild(flatG11);
			
				
			
			
			
		}
		// Only the listed key names create a group; any other string leaves keysign null at this
		// point.
		parent.appendChild(keysign);
		return keysign;
	}
	/**
	 * Returns a detached path with the flat outline and the fill from ElementProperty and an id
	 * made of "flat" followed by UUID.randomUUID(); the caller positions it with a transform and
	 * appends it.
	 */
	public Element createFlatSymbol(SVGDocument doc,String svgNs) {
		String id = "flat" + UUID.randomUUID();
		Element sharp = doc.createElementNS(svgNs, "path");
		sharp.setAttributeNS(null, "id", id);
		sharp.setAttributeNS(null, "d", ElementProperty.flat_d_Attribute);
		sharp.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
		return sharp;

	}

	/**
	 * Same as createFlatSymbol but with the sharp outline and a "sharp" id prefix.
	 */
	public Element createSharpSymbol(SVGDocument doc,String svgNs) {

		String id = "sharp" + UUID.randomUUID();
		Element sharp = doc.createElementNS(svgNs, "path");
		sharp.setAttributeNS(null, "id", id);
		sharp.setAttributeNS(null, "d", ElementProperty.sharp_d_Attribute);
		sharp.setAttributeNS(null, "fill", ElementProperty.fill_Attribute);
		return sharp;
	}

	/**
	 * Passes the bar x2 list gathered by the constructor to the Transpose methods, called in the
	 * order listed; it has to follow construction, which is what fills vector.
	 */
	public void transpose(){
		Transpose t = new Transpose();
		t.transposeNotes(vector);
		t.transposeKeySignatureOfFirstBar();
		t.transposeKeyOfnextBars(vector);
		t.transposeTimeSignatureOfFirstBar();
		t.transposeTimeSignsOfnextBars(vector);
		t.transposeBeams(vector);
		t.transposeBarNoOfFirstBar();	
		t.transposeBarNosOfnextBars(vector);
		t.transposeCurves(vector);
		t.transposeText(vector);
		t.transposeLines(vector);
		t.transposeSecondBarlines(vector);
		t.transposeNo3Element(vector);
		t.transposeCheckerErrors(vector);
		t.transposeErrorCircles(vector);
		t=null;
		System.gc();
		
	}
	/**
	 * Attaches document i to canvas i for each page; a failure on one page is printed and the
	 * remaining pages are still attached. Until this runs, the canvases built by the constructor
	 * have no document.
	 */
	public void setDocuments(){
		for(int i=0;i<noOfPages;i++){
			try{
			vectorOfCanvas.get(i).setSVGDocument(vectorOfDocuments.get(i));
			
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
}
