package com.sylador.editor.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.concurrent.Callable;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.w3c.dom.Element;

/**
 * Steps a user takes in the started editor, each run through the editor's own methods and
 * listeners and followed by a wait for the work it queues.
 */
public class UserSteps {

	public static SVGApplication app() {
		return SVGApplication.application;
	}

	/** Waits until the update queue and the event thread have run what was queued so far. */
	public static void settle() throws Exception {
		for (int i = 0; i < 3; i++) {
			Thread.sleep(150);
			EditorFixture.onUpdateQueue(() -> { });
			EditorFixture.onEdt(() -> null);
		}
	}

	public static void onEdt(Runnable step) throws Exception {
		EditorFixture.onEdt(() -> { step.run(); return null; });
		settle();
	}

	public static <T> T read(Callable<T> query) throws Exception {
		Object[] value = new Object[1];
		EditorFixture.onUpdateQueue(() -> {
			try {
				value[0] = query.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return (T) value[0];
	}

	/** D major, 4/4, a pick-up bar (the fixture answers Yes) and a chord on each given beat. */
	public static void score(int... chordKeys) throws Exception {
		EditorFixture.start();
		onEdt(() -> SVGApplication.keySignCombo.setSelectedItem("D"));
		onEdt(() -> SVGApplication.timeSignCombo.setSelectedItem("4/4"));
		onEdt(() -> app().addEmptyBar());
		for (int key : chordKeys) {
			select(key, 3);
			onEdt(() -> app().addNewChord());
		}
	}

	public static Element note(int key, int voice) {
		return (Element) ((Object[]) SVGApplication.noteInfoMap.get(Integer.valueOf(key)))[voice];
	}

	public static String attr(int key, int voice, String name) throws Exception {
		return read(() -> note(key, voice).getAttributeNS(null, name));
	}

	public static void select(int key, int voice) throws Exception {
		EditorFixture.onUpdateQueue(() -> app().clickEventDispatch(note(key, voice)));
		settle();
	}

	public static JMenuItem menuItem(String text) {
		for (Component menu : SVGApplication.frame.getJMenuBar().getComponents()) {
			for (Component item : ((JMenu) menu).getMenuComponents()) {
				if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
					return (JMenuItem) item;
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	/** A private control of the application, such as a toolbar button. */
	public static <T> T control(String field) throws Exception {
		java.lang.reflect.Field f = SVGApplication.class.getDeclaredField(field);
		f.setAccessible(true);
		return (T) f.get(app());
	}

	/** Presses and releases the left button on the component, as a click. */
	public static void click(Component component) throws Exception {
		onEdt(() -> {
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), 0, 2, 2, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	/** Screen point of a score position: x in score units, y in score units. */
	public static Point onCanvas(double x, double y) {
		AffineTransform view = SVGApplication.svgCanvas.getViewBoxTransform();
		return new Point((int) Math.round(x * view.getScaleX() + view.getTranslateX()), (int) Math.round(y * view.getScaleY() + view.getTranslateY()));
	}

	/**
	 * Drags the left button on the canvas from one point to another, with the pointer put where
	 * each event happens, as the canvas listeners read it; modifiers are extended masks.
	 */
	public static void drag(Point from, Point to, int modifiers) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, from, modifiers | InputEvent.BUTTON1_DOWN_MASK, 1);
		mouse(MouseEvent.MOUSE_DRAGGED, to, modifiers | InputEvent.BUTTON1_DOWN_MASK, 0);
		mouse(MouseEvent.MOUSE_RELEASED, to, modifiers, 1);
	}

	public static void mouse(int id, Point at, int modifiers, int clickCount) throws Exception {
		Point screen = SVGApplication.svgCanvas.getLocationOnScreen();
		new Robot().mouseMove(screen.x + at.x, screen.y + at.y);
		onEdt(() -> SVGApplication.svgCanvas.dispatchEvent(new MouseEvent(SVGApplication.svgCanvas, id, System.currentTimeMillis(), modifiers, at.x, at.y, clickCount, false, MouseEvent.BUTTON1)));
	}

	/** Hands a key press and release to the canvas key listeners; modifiers are extended masks. */
	public static void key(int keyCode, int modifiers, char keyChar) throws Exception {
		keyEvent(KeyEvent.KEY_PRESSED, keyCode, modifiers, keyChar);
		keyEvent(KeyEvent.KEY_RELEASED, keyCode, modifiers, keyChar);
	}

	public static void keyEvent(int id, int keyCode, int modifiers, char keyChar) throws Exception {
		onEdt(() -> {
			KeyEvent event = new KeyEvent(SVGApplication.svgCanvas, id, System.currentTimeMillis(), modifiers, keyCode, keyChar);
			for (KeyListener listener : SVGApplication.svgCanvas.getKeyListeners()) {
				if (id == KeyEvent.KEY_PRESSED) {
					listener.keyPressed(event);
				} else {
					listener.keyReleased(event);
				}
			}
		});
	}
}
