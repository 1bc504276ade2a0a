package com.sylador.editor.gui.text;

import com.sylador.editor.util.ElementProperty;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Gives access to the parts of one text box: its "TextBox…" group, the rect drawn as the box and
 * the text element. Built from any of the three, it finds the same box.
 */
public class JScoreTextBoxBean {

	private Element groupTextboxElement;

	private Element selectedTextBoxElement;

	private Element textElement;

	/**
	 * The element is either the group, whose id starts with "TextBox", or one of its children.
	 */
	public JScoreTextBoxBean(Element element) {
		if (element.getAttributeNS(null, "id").startsWith("TextBox")) {
			groupTextboxElement = element;
		} else {
			groupTextboxElement = (Element) element.getParentNode();
		}
		NodeList children = groupTextboxElement.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String className = ((Element) child).getAttributeNS(null, "className");
				if (ElementProperty.textBox.equals(className)) {
					selectedTextBoxElement = (Element) child;
				} else if (ElementProperty.text.equals(className)) {
					textElement = (Element) child;
				}
			}
		}
	}

	/**
	 * The group holding the rect and the text.
	 */
	public Element getGroupTextboxElement() {
		return groupTextboxElement;
	}

	/**
	 * The rect of the box; null once the box has been removed and only the text is left.
	 */
	public Element getSelectedTextBoxElement() {
		return selectedTextBoxElement;
	}

	public Element getTextElement() {
		return textElement;
	}

	/**
	 * The rect's height attribute.
	 */
	public double getTextboxHeight() {
		return Double.parseDouble(selectedTextBoxElement.getAttributeNS(null, "height"));
	}

	public void setTextboxHeight(double height) {
		selectedTextBoxElement.setAttributeNS(null, "height", String.valueOf(height));
	}

	public void setTextboxWidth(double width) {
		selectedTextBoxElement.setAttributeNS(null, "width", String.valueOf(width));
	}
}
