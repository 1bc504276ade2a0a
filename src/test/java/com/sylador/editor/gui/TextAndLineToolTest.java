/*
 * Drives the text tool and the line tool on a pick-up bar with one chord at key 1620, after both
 * tools are enabled from the menus. Test a makes a text with a double click, types into it, drags
 * it, edits it in the Text Editor dialog and deletes it with Shift+Delete; test b then draws a
 * line and deletes it. Points are given in score units and turned into canvas pixels with
 * onCanvas. The text and the line are read back from the document's comments and arrowgroup
 * elements.
 */
package com.sylador.editor.gui;

import static com.sylador.editor.gui.UserSteps.click;
import static com.sylador.editor.gui.UserSteps.drag;
import static com.sylador.editor.gui.UserSteps.key;
import static com.sylador.editor.gui.UserSteps.menuItem;
import static com.sylador.editor.gui.UserSteps.mouse;
import static com.sylador.editor.gui.UserSteps.onCanvas;
import static com.sylador.editor.gui.UserSteps.onEdt;
import static com.sylador.editor.gui.UserSteps.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Element;

/** Text tool and line tool, drawn below the staves of a pick-up bar. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TextAndLineToolTest {

	@BeforeClass
	public static void buildScore() throws Exception {
		UserSteps.score(1620);
		onEdt(() -> menuItem("Enable Text Tool").doClick());
		onEdt(() -> menuItem("Enable Line Tool").doClick());
	}

	/**
	 * Sends press, release and click at one point with the same click count; only the press
	 * carries the button mask.
	 */
	private static void clickCanvas(Point at, int count) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, at, InputEvent.BUTTON1_DOWN_MASK, count);
		mouse(MouseEvent.MOUSE_RELEASED, at, 0, count);
		mouse(MouseEvent.MOUSE_CLICKED, at, 0, count);
	}

	/**
	 * Returns the first text under comments, or null once it is deleted; the read runs on the
	 * update queue.
	 */
	private static Element text() throws Exception {
		return read(() -> (Element) SVGApplication.document.getElementById("comments").getElementsByTagName("text").item(0));
	}

	/** A point on the first letter of the text. */
	private static Point onText() throws Exception {
		// SVG text x and y mark the start of its baseline, so moving up by 100 lands on the first
		// glyph.
		Element text = text();
		return onCanvas(Double.parseDouble(text.getAttribute("x")) + 60, Double.parseDouble(text.getAttribute("y")) - 100);
	}

	@Test
	public void a_textToolMakesTypesMovesEditsAndDeletesAText() throws Exception {
		// A single click and then a double click at the same point start a text there.
		clickCanvas(onCanvas(3000, 2600), 1);
		clickCanvas(onCanvas(3000, 2600), 2);
		key(KeyEvent.VK_H, 0, 'h');
		key(KeyEvent.VK_I, 0, 'i');
		// A click far from the text ends typing, so the text content is complete.
		clickCanvas(onCanvas(9000, 4000), 1);
		assertEquals("hi", text().getTextContent());
		String x = text().getAttribute("x");
		clickCanvas(onText(), 1);
		drag(onText(), onCanvas(5000, 3500), 0);
		// Only the anchor's change is checked, not where it lands.
		assertNotEquals(x, text().getAttribute("x"));
		Point at = onText();
		// The text is selected first; the double click that follows opens the editor.
		clickCanvas(at, 1);
		mouse(MouseEvent.MOUSE_PRESSED, at, InputEvent.BUTTON1_DOWN_MASK, 2);
		mouse(MouseEvent.MOUSE_RELEASED, at, 0, 2);
		// the editor is modal on the update queue, so this click is not waited for
		EditorFixture.onEdt(() -> {
			SVGApplication.svgCanvas.dispatchEvent(new MouseEvent(SVGApplication.svgCanvas, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, at.x, at.y, 2, false, MouseEvent.BUTTON1));
			return null;
		});
		JDialog editor = null;
		// Polls for up to 50 rounds of 200 ms for the visible dialog titled Text Editor.
		for (int i = 0; i < 50 && editor == null; i++) {
			Thread.sleep(200);
			for (Window window : Window.getWindows()) {
				if (window.isVisible() && window instanceof JDialog && "Text Editor".equals(((JDialog) window).getTitle())) {
					editor = (JDialog) window;
				}
			}
		}
		Container pane = editor.getContentPane();
		EditorFixture.onEdt(() -> {
			EditorFixture.find(pane, JTextPane.class, null).setText("hey");
			return null;
		});
		click(EditorFixture.find(pane, JButton.class, "Ok"));
		assertEquals("hey", text().getTextContent());
		clickCanvas(onText(), 1);
		// Shift+Delete removes the selected text, leaving no text under comments.
		key(KeyEvent.VK_DELETE, InputEvent.SHIFT_DOWN_MASK, KeyEvent.CHAR_UNDEFINED);
		assertNull(text());
	}

	@Test
	public void b_lineToolDrawsSelectsAndDeletesALineAfterADeletedText() throws Exception {
		// A straight horizontal drag draws one line.
		drag(onCanvas(3000, 3000), onCanvas(8000, 3000), 0);
		Element line = read(() -> (Element) SVGApplication.document.getElementById("arrowgroup").getElementsByTagName("line").item(0));
		// The middle point is the average of x1 and x2 at y1, a point on the line itself, so the
		// click selects it.
		Point middle = onCanvas((Double.parseDouble(line.getAttribute("x1")) + Double.parseDouble(line.getAttribute("x2"))) / 2, Double.parseDouble(line.getAttribute("y1")));
		clickCanvas(middle, 1);
		key(KeyEvent.VK_DELETE, InputEvent.SHIFT_DOWN_MASK, KeyEvent.CHAR_UNDEFINED);
		// The count read from arrowgroup must be zero after the delete.
		assertEquals(0, (int) read(() -> SVGApplication.document.getElementById("arrowgroup").getElementsByTagName("line").getLength()));
	}
}
