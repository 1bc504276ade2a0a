/*
 * Provides a modal Swing dialog for editing the text of one SVG text element. loadText copies the
 * element's text nodes and child elements into a styled JTextPane, turning bold, italic and
 * underline attributes into character styles and a dy attribute into a line break. The user edits
 * in the pane, using the style buttons and the font family and size combos. OK calls dispose and
 * then setText, which later rebuilds the element's children as one tspan per style run and line
 * and passes the chosen font family and size to JScoreTextBox. The dialog and text pane are
 * static, so the static setFontSize and setFont act on the pane most recently created by the
 * constructor.
 */
package com.sylador.editor.gui.text;

import com.sylador.editor.gui.SVGApplication;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class JScoreTextEditor  {

    private final String newline = "\n";
	/**
	 * Codes for the style of the run setText is currently building; setText uses -1 for an
	 * unstyled run, so these seven must stay distinct from it and from each other.
	 */
	private final int BOLD = 0;
	private final int ITALIC = 1;
	private final int UNDERLINE = 2;
	private final int BOLD_ITALIC = 3;
	private final int BOLD_UNDERLINE = 4;
	private final int ITALIC_UNDERLINE = 5;
	private final int BOLD_ITALIC_UNDERLINE = 6;
	private final Integer[] fontSizes = null;
	/**
	 * Smallest size offered in the size combo; FONT_SIZE_RANGE_END below is exclusive.
	 */
	public static final int FONT_SIZE_RANGE_START = 8;
	private final int FONT_SIZE_RANGE_END = 73;
    
    /**
     * Element whose children loadText reads and setText replaces; it stays null when the
     * constructor returns early.
     */
    private Element textElement = null;
    
    /**
     * Shared by all instances; the constructor uses it to detect an editor already on screen and
     * to refuse to open a second one.
     */
    private static JDialog dialog = null;
    /**
     * Shared so the static setFontSize and setFont can reach it; it is null until the first
     * constructor gets past the early return.
     */
    private static JTextPane textPane = null;
    
    private JButton okButton;
    private JButton cancelButton;
    private JButton boldButton;
    private JButton italicButton;
    private JButton underLineButton;
    
    private JLabel fontSizeLabel;
    private JLabel fontFamilyLabel;
    private JLabel fontColorLabel;
    
    private JComboBox fontSizeCombo;
    private JComboBox fontFamilyCombo;

    private Dimension okCancelButtonDimension;
    private Dimension controlButtonDimension;
    
    private FontFamilyItemListener fontFamilyItemListener;
    private FontSizeItemListener fontSizeItemListener;
    
    public JScoreTextEditor(Element textElement) {
    	super();
    	
    	okButton = new JButton("Ok");
    	cancelButton = new JButton("Cancel");
    	boldButton = new JButton(new StyledEditorKit.BoldAction());
    	italicButton = new JButton(new StyledEditorKit.ItalicAction());
    	underLineButton = new JButton(new StyledEditorKit.UnderlineAction());
    	
        fontSizeLabel = new JLabel("Size");
        fontFamilyLabel = new JLabel("Font");
        fontColorLabel = new JLabel("Color");
        
        fontSizeCombo = new JComboBox();
        fontFamilyCombo = null;
        
        okCancelButtonDimension = new Dimension(66, 20);
        controlButtonDimension = new Dimension(44, 20);
        
        fontFamilyItemListener = new FontFamilyItemListener();
        fontSizeItemListener = new FontSizeItemListener();
        
    	
    	// When the shared dialog is already showing, the constructor stops here, leaving this
    	// instance with no text element, text pane or dialog of its own.
    	if ( dialog != null) {
    		
    		if ( dialog.isShowing() ) {
    			return;
    		}
    	}
    	
    	// Drops any earlier, no longer visible dialog before a new one is built further down.
    	dialog = null;
    	
    	this.textElement = textElement;
    	textPane = createTextPane();
    	
    	
        // Every font family the local graphics environment offers becomes a choice in the family
        // combo.
        String[] fonts =
        	GraphicsEnvironment.getLocalGraphicsEnvironment()
        	.getAvailableFontFamilyNames();
        
        fontSizeCombo = new JComboBox();
        fontFamilyCombo = new JComboBox(fonts);
    	
        // Fill the font size combo
        for (int size = FONT_SIZE_RANGE_START; size < FONT_SIZE_RANGE_END; size++) {
    		// Adds sizes 8 through 72: the loop stops before FONT_SIZE_RANGE_END, giving 65
    		// entries.
    		fontSizeCombo.addItem(new Integer(size));
    	}
        
        // Listeners are attached before loadText, so the selections loadText makes on both combos
        // already reach them.
        fontFamilyCombo.addItemListener(fontFamilyItemListener);
        fontSizeCombo.addItemListener(fontSizeItemListener);
        
        // Must run after the combos are filled, because loadText selects the element's current
        // family and size in them.
        loadText();
    	
    	
    	JPanel JTextEditorPanel = new JPanel();
    	JTextEditorPanel.setLayout(new BoxLayout(JTextEditorPanel, BoxLayout.Y_AXIS));

        // The text pane does not track the viewport width (see createTextPane), so long lines
        // bring up the horizontal bar instead of wrapping.
        JScrollPane textScrollPane = new JScrollPane(textPane);
    	textScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
    	textScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
    	textScrollPane.setPreferredSize( new Dimension(300, 130) );
    	textScrollPane.setMinimumSize( new Dimension(10, 10) );
    	
        JPanel optionPane = new JPanel(new BorderLayout());
        
        // Ok and Cancel
        JPanel buttonsPanel = new JPanel(new GridLayout(1, 2));
        buttonsPanel.add(okButton);
        okButton.setPreferredSize(okCancelButtonDimension);
        buttonsPanel.add(cancelButton);
        cancelButton.setPreferredSize(okCancelButtonDimension);
        
        JPanel contStylePanel = new JPanel(new GridLayout(1, 3));
        contStylePanel.add(boldButton);
        boldButton.setPreferredSize(controlButtonDimension);
        boldButton.setText("B");
        boldButton.setToolTipText("<html>For Bold, Italic and Underline, drag and select text first.</html>");
        contStylePanel.add(italicButton);
        italicButton.setPreferredSize(controlButtonDimension);
        italicButton.setText("I");
        italicButton.setToolTipText("<html>For Bold, Italic and Underline, drag and select text first.</html>");
        contStylePanel.add(underLineButton);
        underLineButton.setPreferredSize(controlButtonDimension);
        underLineButton.setText("U");
        underLineButton.setToolTipText("<html>For Bold, Italic and Underline, drag and select text first.</html>");
        
        JPanel fontPanel = new JPanel();
        fontPanel.add(fontFamilyLabel);
        fontPanel.add(fontFamilyCombo);
        fontPanel.add(fontSizeLabel);
        fontPanel.add(fontSizeCombo);
        
        fontFamilyLabel.setFont(SVGApplication.application.font);
        fontSizeLabel.setFont(SVGApplication.application.font);
        fontFamilyCombo.setFont(SVGApplication.application.font);
        okButton.setFont(SVGApplication.application.font);
        cancelButton.setFont(SVGApplication.application.font);
        boldButton.setFont(SVGApplication.application.font);
        italicButton.setFont(SVGApplication.application.font);
        underLineButton.setFont(SVGApplication.application.font);

		// Only mouse releases are acted on, and only for the buttons this adapter is added to; the
		// bold, italic and underline buttons also carry the StyledEditorKit actions set at the top
		// of the constructor.
		MouseAdapter myMouseAdapter = new MouseAdapter();
		
		okButton.addMouseListener(myMouseAdapter);
		cancelButton.addMouseListener(myMouseAdapter);

        // OPTION PANEL
        optionPane.add(contStylePanel);
                
        // Modal, owned by the application frame, so setVisible below blocks the caller until the
        // dialog is hidden or disposed.
        dialog = new JDialog(SVGApplication.frame, "Text Editor", true);
        dialog.setLayout(new FlowLayout());
		dialog.setSize(500, 250);
		
        JPanel upper = new JPanel(new BorderLayout());
    	// With left-to-right orientation "Before" is the west side and "Last" the bottom, so font
    	// controls sit left, style buttons right and the text area below.
    	upper.add("Before", fontPanel);
    	upper.add("Last", textScrollPane);
    	upper.add("East", optionPane);
    	
		
		dialog.getContentPane().add(upper);
        dialog.getContentPane().add(buttonsPanel);
		dialog.setVisible(true);
        
		// Because the dialog is modal, this line runs only once it is no longer visible, so
		// dispose() runs here whichever way it was closed; its return value, DISPOSE_ON_CLOSE,
		// becomes the close operation.
		dialog.setDefaultCloseOperation(dispose());
    }
    
    /**
     * Tells JScoreTextBox to remove its text box, resets its MODE to 0 and disposes the shared
     * dialog; the returned constant lets the constructor pass the call straight to
     * setDefaultCloseOperation.
     */
    public int dispose() {
	
		JScoreTextBox.removeTextBox();
		JScoreTextBox.MODE = 0;
		dialog.dispose();
		
		return WindowConstants.DISPOSE_ON_CLOSE;
    }
    
    /**
     * Fills the text pane from textElement's direct children in document order, then selects the
     * element's font family and size and applies them to the whole pane. Only one level is read: a
     * child element contributes just its first child's text. Does nothing when textElement is
     * null; DOM and bad-offset errors are printed and the load stops.
     */
    public void loadText() {
    	
    	try {
			if ( textElement != null ) {
				
				
				// Load Text
				Text t = null;
				Text span = null;
				
				// Counts text-node children and line-break spans; used only to place the caret at
				// the end.
				int spanCount = 0;
				
				// Mirrors what has been inserted so far, so mystr.length() is always the end
				// offset of the document and each insert appends.
				String mystr = "";
			    
				StyledDocument doc = textPane.getStyledDocument();
				
				// Get the text element's children.
				NodeList children = textElement.getChildNodes();
				
				if ( children != null ) {
					
					for ( int len = 0; len < children.getLength(); len++ ) {
						
						
						Node n = children.item(len);
						
						if ( n != null ) {
							
							Element spanEl = null;
							
							// A bare text node is copied as-is, unstyled and without a line break.
							if ( n instanceof Text ) {
						    	
								t = (Text)n;
								doc.insertString(mystr.length(), t.getData(), null);
								mystr = mystr + t.getData();
								
								spanCount++;
						    } else if (n instanceof Element) {
						    	
						    	spanEl = (Element)n;
								// Takes the child element's first child as its text; an element
								// with no children is skipped.
								span = (Text)spanEl.getFirstChild();
								
								if ( span != null ) {
							
							    	SimpleAttributeSet style = null;
									boolean formatting = false;
									
									// getAttributeNS returns an empty string for a missing
									// attribute, so absent attributes simply fail these
									// comparisons; a style set is created only once a match is
									// found.
									if ( spanEl.getAttributeNS(null, "font-weight").equalsIgnoreCase("bold") ) {
										if ( style == null ) {
							    			style = new SimpleAttributeSet();
							    		}
										StyleConstants.setBold( style, true );
										formatting = true;
									} 
									
									if ( spanEl.getAttributeNS(null, "font-style").equalsIgnoreCase("italic") ) {
										if ( style == null ) {
							    			style = new SimpleAttributeSet();
							    		}
										StyleConstants.setItalic( style, true );
										formatting = true;
									} 
									
									if ( spanEl.getAttributeNS(null, "text-decoration").equalsIgnoreCase("underline") ) {
										if ( style == null ) {
							    			style = new SimpleAttributeSet();
							    		}
										StyleConstants.setUnderline( style, true );
										formatting = true;
									}
									
									// style is still null when no attribute matched, so both
									// branches insert with either the collected style or none.
									if ( formatting ) {
										int off = mystr.length();
										// A non-empty dy marks the start of a new line, so a
										// newline is inserted before the span's text and counted
										// in spanCount.
										if ( spanEl.getAttributeNS(null, "dy").length() > 0 ) {
											// New line
								            doc.insertString(off, newline + span.getData(), style);	
											mystr = mystr + newline + span.getData();
								            
								            spanCount++;
										} else {
								            doc.insertString(off, span.getData(), style);	
											mystr = mystr + span.getData();
										}
									} else {
										if ( spanEl.getAttributeNS(null, "dy").length() > 0 ) {
											// New line
								            doc.insertString(mystr.length(), newline + span.getData(), null);			            
											mystr = mystr + newline + span.getData();
								            spanCount++;
										} else {
								            doc.insertString(mystr.length(), span.getData(), null);			            
											mystr = mystr + span.getData();
										}
									}
								}
						    }
						}
					}
				}
				
				// Reads font-family from JScoreTextBox.textElement, not from this instance's
				// textElement; a name that is not among the combo's fonts leaves the selection
				// unchanged.
				fontFamilyCombo.setSelectedItem(JScoreTextBox.textElement.getAttributeNS(null, "font-family"));
				
				fontSizeCombo.setSelectedItem(JScoreTextBox.getFontSize());
				// Applies the size to every character just loaded, since the inserts above carry
				// no size attribute.
				setFontSize(JScoreTextBox.getFontSize());	// Show correct text size in the text pane
				setFont(JScoreTextBox.textElement.getAttributeNS(null, "font-family"));	// Show correct font in the text pane
				
				// Example: a text node "Hi" and a tspan with dy holding "there" give "Hi\nthere",
				// length 8, spanCount 2, so the caret goes to offset 6.
				textPane.setCaretPosition( textPane.getText().length() - spanCount );
					
				textPane.requestFocus();
			}
		} catch (DOMException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Replaces textElement's children with tspans built from the pane's current text. The work is
     * queued on the canvas update manager's runnable queue, so it runs later there rather than in
     * the caller; the pane and combos are read at that time. After rebuilding, the element and the
     * chosen font family and size are handed to JScoreTextBox and its listeners are registered.
     */
    public void setText() {
	    
	    final JScoreTextEditor te = this;
		
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(new Runnable() {
			public void run() {
		    
				if ( te.textElement != null ) {
			    
					// Remove nodes from xml
					NodeList children = te.textElement.getChildNodes();
					
					if ( children != null ) {
						// getChildNodes is live, so removing a child shrinks the list; item(x--)
						// then x++ keeps x at 0, and each pass removes the current first child
						// until none remain.
						for ( int x = 0; x < children.getLength(); x++ ) {
							Node n = children.item(x--);
							if ( n == null ) {
								continue;
							}
							te.textElement.removeChild(n);
						}
					}
					
					// Add nodes
					String str = textPane.getText();
					// Current open span and its text; text is appended to t until the style
					// changes or a line ends, then both are attached to textElement and fresh ones
					// started.
					Element span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
					Text t = SVGApplication.document.createTextNode("");
		
				    int currentLineStart = 0;
				    int x = 0;
				    // Style code of the run in t: one of the constants above, or -1 for unstyled.
				    int type = -1;
				    
				    // Document offset matching str.charAt(x); it drifts from x only when str holds
				    // characters the document lacks.
				    int attrIndex = 0;
					
				    StyledDocument doc = textPane.getStyledDocument();
		
				    // Example with size 12 and text "a\nb" where b is bold: a goes into the first
				    // span; the newline closes it and opens one with dy "156"; b, meeting an empty
				    // t, sets font-weight on that span and becomes its text; the loop ends and the
				    // last span is attached.
				    for (; x < str.length(); x++) {
				    	
					// With any other editor kit a character is skipped, but attrIndex still
					// advances at the end of the pass.
					if (textPane.getEditorKit() instanceof StyledEditorKit) {
					    
						AttributeSet as = doc.getCharacterElement(attrIndex).getAttributes();
					    
						// Carriage returns take no attribute position
						if ( str.charAt(x) == '\r' ) {
							// The decrement cancels the increment at the end of the pass, so a
							// '\r' consumes no document offset.
							attrIndex--;
						}
						// New line detected
						else if ( str.charAt(x) == '\n' ) {
					    	// The newline itself never becomes text; when the current run is empty
					    	// it is dropped, and no new span with dy is started.
					    	if ( t != null) {
								if ( t.getData().length() > 0 ) {
							    	span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									// Line spacing is the selected combo size times 13, e.g. 12
									// gives dy "156"; x is copied from the text element so each
									// new line starts at its left edge.
									span.setAttributeNS(null, "dy", String.valueOf(((Integer)te.fontSizeCombo.getSelectedItem()).intValue() * 13));
									span.setAttributeNS(null, "x", te.textElement.getAttributeNS(null, "x"));
									t = null;
									t = SVGApplication.document.createTextNode("");
								    type = -1;
								}
							}
					    }
				    	else if ( StyleConstants.isBold( as ) && StyleConstants.isItalic( as ) && StyleConstants.isUnderline( as ) ) {
				    		// On a style change, a non-empty run is closed and a new span opened
				    		// with the new attributes and this character; an empty run instead has
				    		// the attributes set on the current span, which keeps any dy it
				    		// already holds.
				    		if ( type != BOLD_ITALIC_UNDERLINE ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "font-weight", "bold");
									span.setAttributeNS(null, "font-style", "italic");
									span.setAttributeNS(null, "text-decoration", "underline");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "font-weight", "bold");
									span.setAttributeNS(null, "font-style", "italic");
									span.setAttributeNS(null, "text-decoration", "underline");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			// Same style as before: the character extends the current run, but
				    			// only when the run already has text.
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = BOLD_ITALIC_UNDERLINE;
				    	}
				    	else if ( StyleConstants.isBold( as ) && StyleConstants.isItalic( as ) ) {
				    		if ( type != BOLD_ITALIC ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "font-weight", "bold");
									span.setAttributeNS(null, "font-style", "italic");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "font-weight", "bold");
									span.setAttributeNS(null, "font-style", "italic");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = BOLD_ITALIC;
				    	}
				    	else if ( StyleConstants.isBold( as ) && StyleConstants.isUnderline( as ) ) {
				    		if ( type != BOLD_UNDERLINE ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
						    		te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "font-weight", "bold");
									span.setAttributeNS(null, "text-decoration", "underline");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "font-weight", "bold");
									span.setAttributeNS(null, "text-decoration", "underline");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = BOLD_UNDERLINE;
				    	}
				    	else if ( StyleConstants.isItalic( as ) && StyleConstants.isUnderline( as ) ) {
				    		if ( type != ITALIC_UNDERLINE ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "font-style", "italic");
									span.setAttributeNS(null, "text-decoration", "underline");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "font-style", "italic");
									span.setAttributeNS(null, "text-decoration", "underline");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = ITALIC_UNDERLINE;
				    	}
				    	else if ( StyleConstants.isBold( as ) ) {
				    		if ( type != BOLD ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "font-weight", "bold");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "font-weight", "bold");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = BOLD;
				    	}
				    	else if ( StyleConstants.isItalic( as ) ) {
				    		if ( type != ITALIC ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "font-style", "italic");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "font-style", "italic");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = ITALIC;
				    	}
				    	else if ( StyleConstants.isUnderline( as ) ) {
				    		if ( type != UNDERLINE ) {
						    	if (t.getData() != null && t.getData().length() > 0) {
						    		span.appendChild(t);
							    	te.textElement.appendChild(span);
									span = null;
									span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
									span.setAttributeNS(null, "text-decoration", "underline");
									t = null;
									t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
							    }
				    			else {
				    				span.setAttributeNS(null, "text-decoration", "underline");
									t.setData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		else {
				    			if (t.getData() != null && t.getData().length() > 0) {
				    				t.appendData(String.valueOf(str.charAt(x)));
						    	}
				    		}
				    		type = UNDERLINE;
				    	}
				    	else {
				    		// An unstyled character after a styled run closes that run and starts
				    		// a plain span with no attributes.
				    		if (type != -1) {
				    			if ( t != null ) {
							    	if (t.getData().length() > 0) {
							    		span.appendChild(t);
								    	te.textElement.appendChild(span);
										span = null;
										span = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
										t = null;
										t = SVGApplication.document.createTextNode(String.valueOf(str.charAt(x)));
								    }
					    			else {
					    				t.setData(String.valueOf(str.charAt(x)));
							    	}
								}
					    	}
				    		else {
				    			// Continuing an unstyled run: append, or start the text if the run
				    			// is still empty.
				    			if ( t != null ) {
							    	if (t.getData().length() > 0) {
							    		t.appendData(String.valueOf(str.charAt(x)));
								    }
					    			else {
							    		t.setData(String.valueOf(str.charAt(x)));
							    	}
							    }
				    		}
				    		type = -1;
					    }
					}
					
					// Advances in step with x except after a '\r', where the decrement above holds
					// it back.
					attrIndex++;
				    }
				    
				    // The last span wont be stored if there is no \n character in text
			    	span.appendChild(t);
			    	// Runs even when t is empty, so the element always ends with a tspan, possibly
			    	// holding empty text.
			    	te.textElement.appendChild(span);
				    
			    	// JScoreTextBox.textElement is set before its font-family attribute is
			    	// written, so the attribute lands on the element just rebuilt.
			    	JScoreTextBox.textElement = te.textElement;
			    	JScoreTextBox.textElement.setAttributeNS(null, "font-family", 
			    			(String)te.fontFamilyCombo.getSelectedItem());
			    	// The combo holds Integer items, so the cast matches what the constructor
			    	// added.
			    	JScoreTextBox.setFontSize((Integer)te.fontSizeCombo.getSelectedItem());
			    	JScoreTextBox.registerListeners();
				}
			}
		});
    }
    
    /**
     * Builds the pane used inside the scroll pane; only the anonymous subclass is returned.
     */
    private JTextPane createTextPane() {
    	JTextPane tp = new JTextPane();
    	tp.setAutoscrolls(true);
    	tp = new JTextPane() {
        	public void setSize(Dimension d) {
        		// Widens any requested size to at least the parent's width, so the pane fills the
        		// viewport when its text is narrow; it requires a parent at resize time, which
        		// inside the scroll pane is the viewport.
        		if (d.width < getParent().getSize().width) {
        			d.width = getParent().getSize().width;
        		}
        		super.setSize(d);
        	}
        	
        	// Not tracking the viewport width keeps lines unwrapped, so long lines scroll
        	// horizontally.
        	public boolean getScrollableTracksViewportWidth() {
        		return false;
        	}
        };
    	
    	return tp;
    }
    
    /**
     * Shows every character at the given size plus 6, e.g. 12 becomes 18. The false flag merges
     * the size into existing attributes, so bold, italic and underline stay. Requires the
     * constructor to have created the static text pane.
     */
    public static void setFontSize( int size ) {
    	
    	StyledDocument doc = textPane.getStyledDocument();
	    SimpleAttributeSet sas = new SimpleAttributeSet();
	    StyleConstants.setFontSize(sas, size + 6);
	    doc.setCharacterAttributes(0, textPane.getText().length(), sas, false);
	}
    
    /**
     * Sets the family on every character, merging like setFontSize so other attributes survive; it
     * also needs the static text pane to exist.
     */
    public static void setFont( String fontFamily ) {
    	
    	StyledDocument doc = textPane.getStyledDocument();
    	SimpleAttributeSet sas = new SimpleAttributeSet();
	    StyleConstants.setFontFamily( sas, fontFamily );
	    doc.setCharacterAttributes( 0, textPane.getText().length(), sas, false );
	}
    
    class MouseAdapter implements MouseListener {
    	
        StyledEditorKit.BoldAction boldAction = new StyledEditorKit.BoldAction();

		public void mouseClicked(MouseEvent e) {
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
		}

		/**
		 * Routes a release to the button it came from; the italic and underline branches do
		 * nothing here.
		 */
		public void mouseReleased(MouseEvent e) {
			
			if ( e.getSource() == boldButton ) {
			    
				StyledDocument doc = textPane.getStyledDocument();
			    
				// The named style is added to the document on first use, with the default style as
				// parent, and reused afterwards.
				Style style = doc.getStyle("bold");
				
				if (style == null) {
				    style = doc.addStyle("bold", 
					    StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
				}
		
				try {
					// Merges the style over the selected range; with no selection the length is 0.
					doc.setCharacterAttributes(textPane.getSelectionStart(), 
							textPane.getSelectionEnd() - textPane.getSelectionStart() , style, false);
				} catch (Exception e1) {
				    e1.printStackTrace();
				}
			}
			else if ( e.getSource() == italicButton ) {
				
			}
			else if ( e.getSource() == underLineButton ) {
				
			}
			else if ( e.getSource() == okButton ) {	
	
				try {
				
					// dispose runs first, ending the modal wait in the constructor; setText only
					// queues its work, which then reads the text pane and combos.
					dispose();
					setText();

				} catch (Exception e1) {
		
				    e1.printStackTrace();
				}
			}
			else if ( e.getSource() == cancelButton ) {
	
				// Closes without calling setText, so the element's children are left untouched.
				dispose();
			}
		}
	}
}
