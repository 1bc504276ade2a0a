/*
 * Builds and manages an SVG text box in the shared document: a group holding a bordered rect and a
 * text element whose lines are tspan children, filed under a "comments" group that is created on
 * first use. appendNodes must follow the constructor to attach these parts. Most operations are
 * static and act on the shared textElement, so they all target the text most recently created.
 * Font sizes are kept in editor units and stored in SVG multiplied by sixteen. Removal runs on the
 * canvas update queue and clears the shared state so another box can be inserted.
 */
package com.sylador.editor.gui.text;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.util.ElementProperty;

import java.awt.Cursor;
import java.util.UUID;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.events.EventTarget;

@SuppressWarnings("all")
public class JScoreTextBox {
	/**
	 * removeTextBox sets this back to true once the current box has been dealt with.
	 */
	public static boolean insertTextBoxPossible = true;

	public static int MODE = 0;// 1=selected 2=edit

	public static final int EDIT_MODE = 2;

	public static final int SELECTED_MODE = 1;

	private Element groupTextboxElement;

	public Element textBoxElement;

	/**
	 * This is shared by every static method. Each constructor call made while the text tool is
	 * enabled replaces it, and removal clears it.
	 */
	public static Element textElement;

	private Text text;

	private Element comments;

	public static final int DEFAULT_TEXTEDITOR_FONT_SIZE = 20;

	/**
	 * Editor font sizes are multiplied by this for SVG, so the default 20 becomes a font-size of
	 * 320.
	 */
	public static final int TEXTEDITOR_TO_SVGTEXT_FONT_CONVERSION_FACTOR = 16;

	public static final String DEFAULT_FONT = "Times New Roman";

	/**
	 * A single listener instance is added to every line in registerListeners.
	 */
	private static TextOnClickAction textOnClickAction = new TextOnClickAction();

	public JScoreTextBox() {
	}

	/**
	 * Puts the rect's corner at (x, y) with a 1x1 size that setSize grows later. A text element is
	 * created only when the text tool checkbox is selected.
	 */
	public JScoreTextBox(int x, int y) {
		groupTextboxElement = SVGApplication.document.createElementNS(
				"http://www.w3.org/2000/svg", "g");
		// The random UUID suffix keeps each group's id distinct in the document.
		String textBoxId = "TextBox"+UUID.randomUUID();
		groupTextboxElement.setAttributeNS(null, "id", textBoxId);
				

		textBoxElement = SVGApplication.document.createElementNS(
				"http://www.w3.org/2000/svg", "rect");
		textBoxElement.setAttributeNS(null, "className",
				ElementProperty.textBox);

		textBoxElement.setAttributeNS(null, "x", String.valueOf(x));
		textBoxElement.setAttributeNS(null, "y", String.valueOf(y));

		textBoxElement.setAttributeNS(null, "width", String.valueOf(1));
		textBoxElement.setAttributeNS(null, "height", String.valueOf(1));

		textBoxElement.setAttributeNS(null, "stroke-width", String.valueOf(5));

		textBoxElement.setAttributeNS(null, "stroke", "black");

		textBoxElement.setAttributeNS(null, "fill", "white");

		// Reuses an existing comments group and only creates one, under the root, when none is
		// found, so all boxes share one container.
		comments = SVGApplication.document.getElementById("comments");
		if (comments == null) {
			comments = SVGApplication.document.createElementNS(
					"http://www.w3.org/2000/svg", "g");
			comments.setAttributeNS(null, "id", "comments");
			SVGApplication.document.getDocumentElement().appendChild(comments);
		}
		if (SVGApplication.enableTextToolCheckBox.isSelected()) {
			textElement = null;

			textElement = SVGApplication.document.createElementNS(
					"http://www.w3.org/2000/svg", "text");
			textElement.setAttributeNS(null, "font-family", DEFAULT_FONT);
			textElement.setAttributeNS(null, "font-size", String
					.valueOf(DEFAULT_TEXTEDITOR_FONT_SIZE
							* TEXTEDITOR_TO_SVGTEXT_FONT_CONVERSION_FACTOR));
			textElement.setAttributeNS(null, "fill", "black");
			textElement.setAttributeNS(null, "cursor", "pointer");
			
			
			
			
			textElement.setAttributeNS(null, "className", ElementProperty.text);
			// The first line is a tspan holding an empty text node for typed characters.
			Element tspanNode = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "tspan");
			text = SVGApplication.document.createTextNode("");
			tspanNode.appendChild(text);
			// The text sits 5 units right of the rect, with its baseline one default font height
			// lower: a box at (10, 10) puts the text at (15, 330).
			textElement.setAttributeNS(null, "x", String.valueOf(x + 5));
			textElement
					.setAttributeNS(
							null,
							"y",
							String
									.valueOf(y
											+ (DEFAULT_TEXTEDITOR_FONT_SIZE * TEXTEDITOR_TO_SVGTEXT_FONT_CONVERSION_FACTOR)));
			textElement.appendChild(tspanNode);
			MODE = EDIT_MODE;

		}
	}

	
	/**
	 * Moves the current text to (x, y). The first child line and every line carrying a dy get the
	 * same x so that lines stay left-aligned while dy keeps their spacing. Nothing happens unless
	 * the text tool is enabled and a text exists.
	 */
	public static void setPosition(int x, int y) {
		if (SVGApplication.enableTextToolCheckBox.isSelected()
				&& textElement != null) {
			textElement.setAttributeNS(null, "x", String.valueOf(x));
			textElement.setAttributeNS(null, "y", String.valueOf(y)
			);
			
			NodeList lineNodes = textElement.getChildNodes();
			if (lineNodes != null) {
				for (int i = 0; i < lineNodes.getLength(); i++) {
					Node lineNode = lineNodes.item(i);
					if (lineNode instanceof Element) {
						if (i == 0) {
							((Element) lineNode)
									.setAttributeNS(null, "x", String.valueOf(x));
						}
						if (((Element) lineNode).getAttributeNS(null, "dy").length() > 0) {
							((Element) lineNode).setAttributeNS(null, "x", String.valueOf(x));
						}
					}
					
				}
			}
			
			
			// The selection pointer is repositioned to the same point.
			new TextSelectionPointer(x, y).run();
		} else {
			return;
		}

	}

	/**
	 * The stored height is 80 less than requested, so h = 400 gives 320. Nothing happens before a
	 * rect exists.
	 */
	public void setSize(double w, double h) {
		if (textBoxElement != null) {
			textBoxElement.setAttributeNS(null, "width", String.valueOf(w));
			textBoxElement.setAttributeNS(null, "height", String.valueOf(h-80));
		}
	}

	/**
	 * The group joins the comments container only when a text element exists, so a box built with
	 * the text tool off never enters the document.
	 */
	public void appendNodes() {
		if (groupTextboxElement != null) {
			groupTextboxElement.appendChild(textBoxElement);
			if (textElement != null) {
				groupTextboxElement.appendChild(textElement);
				comments.appendChild(groupTextboxElement);
				
				MODE = EDIT_MODE;
			}
			
		}
	}

	public static void removeTextBox() {
		// The work is queued on the canvas update queue, so the DOM changes happen there rather
		// than on the caller's thread.
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue()
				.invokeLater(new Runnable() {

					public void run() {
						if (textElement != null) {
							JScoreTextBoxBean textBoxBean = new JScoreTextBoxBean(textElement);
							try {
							// Checks each line, either a bare text node or a tspan's first child,
							// and stops at the first one holding characters.
							boolean isMeaningFull = false;
							NodeList lineNodes = JScoreTextBox.textElement.getChildNodes();
							if (lineNodes != null) {
								for (int i = 0; i < lineNodes.getLength(); i++) {
									Node lineNode = lineNodes.item(i);
									Text text = null;
									if (lineNode instanceof Text) {
										text = (Text) lineNode;
									} else if (lineNode instanceof Element) {
										text = (Text) ((Element) lineNode).getFirstChild();
									}
									if (text.getData() != null && text.getData().length() != 0) {
										isMeaningFull = true;
										break;
									}
								}
							}
							// A text with no characters is discarded together with its whole
							// group; otherwise only the rect border is removed and the text stays.
							if (!isMeaningFull) {
								SVGApplication.document.getElementById("comments").removeChild(textBoxBean.getGroupTextboxElement());
							} else {
								textBoxBean.getGroupTextboxElement().removeChild(textBoxBean.getSelectedTextBoxElement());	
							}
							
							} catch (Exception e) {
								
							}
							// The shared state is cleared whatever happened above, which allows a
							// new box to be inserted.
							textElement = null;
							TextSelectionPointer.removeArrow();
							SVGApplication.svgCanvas.setCursor(Cursor
									.getDefaultCursor());

							insertTextBoxPossible = true;
						}
					}
				});
	}

	public Element getTextBoxElement() {
		return textBoxElement;
	}

	public void setTextBoxElement(Element textBoxElement) {
		this.textBoxElement = textBoxElement;
	}

	/**
	 * Adds the shared click listener to each tspan line of the current text. A bare text child
	 * makes the text element itself the target instead.
	 */
	public static void registerListeners() {
		NodeList childNodes = null;
		try {
			JScoreTextBoxBean textBoxBean = new JScoreTextBoxBean(textElement);
			childNodes = textBoxBean.getTextElement().getChildNodes();
			if (childNodes != null) {
				for (int i = 0; i < childNodes.getLength(); i++) {
					EventTarget textTarget = null;
					if (childNodes.item(i) instanceof Element) {
						textTarget = (EventTarget) childNodes.item(i);
					} else if (childNodes.item(i) instanceof Text) {
						textTarget = (EventTarget) textBoxBean.getTextElement();
					}
					if (textTarget != null) {
						textTarget.addEventListener("click", textOnClickAction, false);
					}
				}
			}
			} catch (RuntimeException e) {
				e.printStackTrace();
		}
	}

	public static void setWidth(Element element, int dw) {
		new JScoreTextBoxBean(element).setTextboxWidth(dw);
	}

	/**
	 * Appends an empty tspan at the text's x and one em lower, then grows the box height by one
	 * default line, 1 * 16 * 20 = 320.
	 */
	public static void insertNewLine(Element element) {
		Element tspanElement;
		String x = null;
		String dy = null;
		tspanElement = SVGApplication.document.createElementNS(
				"http://www.w3.org/2000/svg", "tspan");
		x = element.getAttributeNS(null, "x");
		dy = null;
		
		int deltaY = 1*JScoreTextBox.TEXTEDITOR_TO_SVGTEXT_FONT_CONVERSION_FACTOR*DEFAULT_TEXTEDITOR_FONT_SIZE;
		if (dy == null || dy.length() == 0) {
			dy = "1em";
		}
		tspanElement.setAttributeNS(null, "x", x);
		tspanElement.setAttributeNS(null, "dy", dy);
		tspanElement.appendChild(SVGApplication.document
				.createTextNode(""));
		try {
			new JScoreTextBoxBean(element).getTextElement().appendChild(
					tspanElement);		
			
			setHeight(element, deltaY);
		} catch (Exception e) {

		}
	}

	/**
	 * Adds dh to the height read through the bean; any exception is caught and dropped.
	 */
	public static void setHeight(Element element, int dh) {
		try {
			JScoreTextBoxBean textBoxBean = new JScoreTextBoxBean(element);
			textBoxBean.setTextboxHeight(textBoxBean.getTextboxHeight() + dh);
		} catch (Exception e) {

		}
	}

	/**
	 * Stores the editor size scaled to SVG units, so 12 becomes 192.
	 */
	public static void setFontSize(int fontSize) {
		textElement.setAttributeNS(null, "font-size", String
				.valueOf(fontSize
						* TEXTEDITOR_TO_SVGTEXT_FONT_CONVERSION_FACTOR));
	}

	/**
	 * Reverses setFontSize with integer division, so a stored 330 reads back as 20; the attribute
	 * must parse as an integer.
	 */
	public static int getFontSize() {
		return Integer.valueOf(textElement.getAttributeNS(null, "font-size"))
				/ TEXTEDITOR_TO_SVGTEXT_FONT_CONVERSION_FACTOR;
	}

	/**
	 * On the update queue, removes the current text's parent group from the comments container
	 * whatever its content, then clears the shared text.
	 */
	public static void removeText() {
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue()
				.invokeLater(new Runnable() {

					public void run() {
						if (textElement != null) {
							Node textBoxElement = textElement.getParentNode();

							SVGApplication.document.getElementById("comments")
									.removeChild(textBoxElement);
							textElement = null;
						}

					}
				});
	}

}
