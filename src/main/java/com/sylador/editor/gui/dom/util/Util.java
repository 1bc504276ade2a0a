/*
 * Reads text elements from the shared SVG document in SVGApplication: it finds the element with id
 * "comments" and walks each of its children and their children. getTextElements gathers the
 * grandchildren that have a non-empty x attribute, sorted by integer x. initializeTextElements
 * wraps the first grandchild of each child as the current JScoreTextBox element and registers its
 * listeners.
 */
package com.sylador.editor.gui.dom.util;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.text.JScoreTextBox;
import com.sylador.editor.gui.text.JScoreTextBoxBean;

import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  Utility to parse SVG document
 */

public class Util
{
	/**
	 * Return all text elements from the SVG canvas document keyed by
	 * their integer x co-ordinate
	 * @return
	 */
	public Map<Integer,Element> getTextElements()
	{
		// The TreeMap keeps entries in ascending x order; two elements whose x truncates to the
		// same integer keep only the later one.
		Map<Integer,Element> textElementsMap = new TreeMap<Integer,Element>();
		
		SVGApplication.document.getElementById("g").getChildNodes();
		NodeList textElements  = null;
		NodeList textChildElements  = null;
	
		if(SVGApplication.document.getElementById("comments")!=null)
		{
			textElements = SVGApplication.document.getElementById("comments").getChildNodes();
			if(SVGApplication.document.getElementById("comments").getFirstChild()!=null)
			{
				for(int i=0;i<textElements.getLength();i++)
				{
					textChildElements = textElements.item(i).getChildNodes();
					for(int j=0;j<textChildElements.getLength();j++)
					{
						// Every grandchild must be an Element, or the cast throws.
						Element comment = (Element)textChildElements.item(j);
						if(!comment.getAttribute("x").equals(""))
						{
							// Truncates toward zero: an x of "120.7" gives key 120.
							int xpos = new Double(Double.parseDouble(comment.getAttribute("x"))).intValue();
							textElementsMap.put(xpos, comment);
						}	
					}
				}
			}	
		}
		
		return textElementsMap;
	}
	
	/**
	 * Parse SVG document to initialize already present text boxes
	 */
	public void initializeTextElements()
	{
		SVGApplication.document.getElementById("g").getChildNodes();
		NodeList textElements  = null;
		NodeList textChildElements  = null;
		
		if(SVGApplication.document.getElementById("comments")!=null)
		{
			textElements = SVGApplication.document.getElementById("comments").getChildNodes();
			if(SVGApplication.document.getElementById("comments").getFirstChild()!=null)
			{
				for(int i=0;i<textElements.getLength();i++)
				{
					textChildElements = textElements.item(i).getChildNodes();
					// Each pass overwrites the static JScoreTextBox.textElement, so after the loop
					// it holds the last child's element; a failing child is skipped silently.
					if(textChildElements.getLength() > 0 )
					{	
						try
						{
							JScoreTextBox.textElement = new JScoreTextBoxBean((Element) textChildElements.item(0)).getTextElement();
							JScoreTextBox.registerListeners();

						} catch (Exception e) { }	
					}
				}
			}	
		}
		
	}
	
}
