package com.sylador.editor.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.batik.util.RunnableQueue;

import stubs.server.ServerStandIn;

/**
 * Starts the editor once per test run the way its main does, and answers the message dialogs it
 * shows (each with its first option, as a user pressing Enter would).
 */
public class EditorFixture {
	private static boolean started;
	/** The text of every option pane answered so far, in order. */
	public static final StringBuffer answered = new StringBuffer();
	/** What is typed into an input dialog before it is answered. */
	public static volatile String input;

	/**
	 * Starts the server stand-in in a new folder and makes this JVM trust its certificate; call it
	 * before anything connects. Returns the folder.
	 */
	public static File startServer() throws Exception {
		File folder = Files.createTempDirectory("stub-server").toFile();
		System.setProperty("javax.net.ssl.trustStore", ServerStandIn.start(folder).getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", ServerStandIn.PASSWORD);
		return folder;
	}

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		Thread answerer = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						Thread.sleep(300);
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								answerDialogs();
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		answerer.setDaemon(true);
		answerer.start();
		SVGApplication.main(new String[0]);
		long end = System.currentTimeMillis() + 120000;
		while (!onEdt(new Callable<Boolean>() {
			public Boolean call() {
				return SVGApplication.application != null && SVGApplication.frame.isVisible() && SVGApplication.document != null
						&& SVGApplication.svgCanvas.getUpdateManager() != null && SVGApplication.svgCanvas.getUpdateManager().isRunning();
			}
		})) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the editor did not start");
			}
			Thread.sleep(200);
		}
	}

	private static void answerDialogs() {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isVisible()) {
				JOptionPane pane = find(((JDialog) window).getContentPane(), JOptionPane.class, null);
				if (pane != null) {
					answered.append(String.valueOf(pane.getMessage())).append('\n');
					if (pane.getWantsInput()) {
						pane.setInputValue(input != null ? input : pane.getInitialSelectionValue());
					}
					Object[] options = pane.getOptions();
					pane.setValue(options != null && options.length > 0 ? options[0] : Integer.valueOf(JOptionPane.OK_OPTION));
				}
			}
		}
	}

	/** The first component of the type inside the container whose name or button text is the text (any, when null). */
	public static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && (text == null || text.equals(component.getName())
					|| component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Runs the callable on the event thread while the canvas's update thread rests between two
	 * updates: the program changes the score on the event thread too, and Batik's repaint on the
	 * update thread must not walk the changed nodes meanwhile.
	 */
	public static <T> T onEdt(Callable<T> callable) throws Exception {
		FutureTask<T> task = new FutureTask<T>(callable);
		RunnableQueue queue = null;
		try {
			queue = SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue();
			queue.suspendExecution(false);
			// A queue whose thread ends meanwhile (the document was replaced) never reports it, nor
			// does one whose update shows a dialog that the callable is to answer.
			for (int i = 0; i < 1000 && queue.getQueueState() != RunnableQueue.SUSPENDED && queue.getThread() != null; i++) {
				Thread.sleep(1);
			}
		} catch (NullPointerException | IllegalStateException notRunning) {
			// no document shown yet, or its queue has ended
		}
		try {
			SwingUtilities.invokeAndWait(task);
		} finally {
			if (queue != null) {
				try {
					queue.resumeExecution();
				} catch (IllegalStateException ended) {
					// a new document has replaced the one whose queue was held
				}
			}
		}
		return task.get();
	}

	/** Runs the job on the canvas's update thread, where the program changes the score, and waits. */
	public static void onUpdateQueue(Runnable job) throws Exception {
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeAndWait(job);
	}
}
