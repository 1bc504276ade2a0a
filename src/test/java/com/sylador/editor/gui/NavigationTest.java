/*
 * UserSteps builds the score once, and the tests check where keys, direction buttons, menu items
 * and the go-to controls put the cursor, read back as the selected element's key attribute, such
 * as 4820:3.
 */
package com.sylador.editor.gui;

import static com.sylador.editor.gui.UserSteps.app;
import static com.sylador.editor.gui.UserSteps.click;
import static com.sylador.editor.gui.UserSteps.control;
import static com.sylador.editor.gui.UserSteps.key;
import static com.sylador.editor.gui.UserSteps.menuItem;
import static com.sylador.editor.gui.UserSteps.onEdt;
import static com.sylador.editor.gui.UserSteps.read;
import static com.sylador.editor.gui.UserSteps.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

/** Navigation, zoom and scrolling on a pick-up bar and two bars with chords. */
public class NavigationTest {

	@BeforeClass
	public static void buildScore() throws Exception {
		UserSteps.score();
		onEdt(() -> app().addEmptyBar());
		onEdt(() -> app().addEmptyBar());
		// Each key is selected in voice 3 and given a chord, so the cursor has four chord
		// positions to land on.
		for (int key : new int[] { 1620, 4820, 15020, 28420 }) {
			select(key, 3);
			onEdt(() -> app().addNewChord());
		}
	}

	private static String cursor() throws Exception {
		// The square element names the selected object by id, and that object's key attribute is
		// returned through UserSteps.read.
		return read(() -> {
			Element square = SVGApplication.document.getElementById("square");
			return SVGApplication.document.getElementById(square.getAttributeNS(null, "selectedObjectId")).getAttributeNS(null, "key");
		});
	}

	@Test
	public void keysButtonsAndMenuItemsMoveTheCursor() throws Exception {
		select(1620, 3);
		key(KeyEvent.VK_RIGHT, 0, KeyEvent.CHAR_UNDEFINED);
		assertEquals("4820:3", cursor());
		click(app().downDirectionButton);
		assertEquals("4820:2", cursor());
		click(app().leftDirectionButton);
		assertEquals("1620:2", cursor());
		click(menuItem("End"));
		assertEquals("28420:3", cursor());
		click(menuItem("Home"));
		assertEquals("1620:3", cursor());
		// From the first chord, next bar lands on 15020, and go-to with bar 2 then lands on 28420.
		click(control("goToNextBarButton"));
		assertEquals("15020:3", cursor());
		onEdt(() -> app().goToCombo.setSelectedItem(Integer.valueOf(2)));
		JButton goTo = control("goToButton");
		onEdt(() -> goTo.doClick());
		assertEquals("28420:3", cursor());
		key(KeyEvent.VK_HOME, 0, KeyEvent.CHAR_UNDEFINED);
		assertEquals("1620:3", cursor());
	}

	@Test
	public void zoomItemsScaleTheScoreAndTheScoreIsDrawnAfterScrolling() throws Exception {
		select(1620, 3);
		onEdt(() -> menuItem("Zoom Out").doClick());
		// One Zoom Out gives scale 0.75, and Zoom In brings it back to 1.
		assertEquals(0.75, SVGApplication.svgCanvas.getRenderingTransform().getScaleX(), 0.001);
		onEdt(() -> menuItem("Zoom In").doClick());
		assertEquals(1.0, SVGApplication.svgCanvas.getRenderingTransform().getScaleX(), 0.001);
		click(menuItem("End"));
		assertTrue(SVGApplication.svgCanvas.getRenderingTransform().getTranslateX() < 0);
		// After End scrolls left, painting is polled for up to 10 seconds until at least 500 dark
		// pixels appear.
		long end = System.currentTimeMillis() + 10000;
		while (darkPixels() < 500) {
			assertTrue("nothing drawn after scrolling to the last bar", System.currentTimeMillis() < end);
			Thread.sleep(200);
		}
	}

	private static int darkPixels() throws Exception {
		BufferedImage image = new BufferedImage(SVGApplication.svgCanvas.getWidth(), SVGApplication.svgCanvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> SVGApplication.svgCanvas.paint(image.getGraphics()));
		int dark = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// A pixel is dark when its lowest byte, the blue channel, is below 80.
				dark += (image.getRGB(x, y) & 0xff) < 80 ? 1 : 0;
			}
		}
		return dark;
	}
}
