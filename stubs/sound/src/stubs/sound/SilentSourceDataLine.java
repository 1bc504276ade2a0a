/*
 * Accepts audio but discards it, and frees buffer space at the format's byte rate once started, so
 * writers block as they would on real hardware.
 */
package stubs.sound;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.SourceDataLine;

/**
 * Stand-in for a sound card's output line: it takes the audio written to it and drops it, but
 * only as fast as a real line would play it (the rate of its format), so whoever writes to it is
 * paced in real time.
 */
public class SilentSourceDataLine implements SourceDataLine {
	private final DataLine.Info info;
	private final List<LineListener> listeners = new ArrayList<LineListener>();
	private AudioFormat format;
	private int bufferSize;
	private boolean open;
	private boolean running;
	/** Bytes written since the line was opened. */
	private long written;
	/** Bytes played before the last start; playing goes on from there while running. */
	private long playedBeforeStart;
	private long startNanos;

	public SilentSourceDataLine(DataLine.Info info) {
		this.info = info;
	}

	public synchronized void open(AudioFormat format, int bufferSize) {
		this.format = format;
		int frameSize = Math.max(1, format.getFrameSize());
		this.bufferSize = bufferSize > 0 ? bufferSize - bufferSize % frameSize : (int) bytesPerSecond() / 2;
		written = 0;
		playedBeforeStart = 0;
		open = true;
		notifyListeners(LineEvent.Type.OPEN);
	}

	public void open(AudioFormat format) {
		open(format, 0);
	}

	public void open() {
		open(new AudioFormat(44100f, 16, 2, true, false));
	}

	private double bytesPerSecond() {
		return Math.max(1, format.getFrameRate() * Math.max(1, format.getFrameSize()));
	}

	/** Bytes that a real line would have played by now (never more than were written). */
	private synchronized long played() {
		long played = playedBeforeStart;
		if (running) {
			played += (long) ((System.nanoTime() - startNanos) / 1e9 * bytesPerSecond());
		}
		return Math.min(played, written);
	}

	/**
	 * Bytes are only counted: data and offset are never read, and length is not checked against
	 * the array or the frame size, whereas the SourceDataLine contract throws
	 * ArrayIndexOutOfBoundsException or IllegalArgumentException for those.
	 */
	public int write(byte[] data, int offset, int length) {
		int done = 0;
		while (done < length) {
			synchronized (this) {
				if (!open) {
					break;
				}
				int room = (int) Math.max(0, bufferSize - (written - played()));
				int chunk = Math.min(room, length - done);
				written += chunk;
				done += chunk;
			}
			if (done < length) {
				if (!isRunning()) {
					break;
				}
				sleepMillis(5);
			}
		}
		return done;
	}

	private static void sleepMillis(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void drain() {
		while (isRunning() && written - played() > 0) {
			sleepMillis(5);
		}
	}

	public synchronized void flush() {
		written = played();
	}

	public synchronized void start() {
		if (!running) {
			startNanos = System.nanoTime();
			running = true;
			notifyListeners(LineEvent.Type.START);
		}
	}

	public synchronized void stop() {
		if (running) {
			playedBeforeStart = played();
			running = false;
			notifyListeners(LineEvent.Type.STOP);
		}
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public boolean isActive() {
		return isRunning();
	}

	public AudioFormat getFormat() {
		return format;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public synchronized int available() {
		return (int) (bufferSize - (written - played()));
	}

	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	public long getLongFramePosition() {
		return format == null ? 0 : played() / Math.max(1, format.getFrameSize());
	}

	public long getMicrosecondPosition() {
		return format == null ? 0 : (long) (getLongFramePosition() * 1e6 / format.getFrameRate());
	}

	public float getLevel() {
		return javax.sound.sampled.AudioSystem.NOT_SPECIFIED;
	}

	public DataLine.Info getLineInfo() {
		return info;
	}

	public synchronized void close() {
		if (open) {
			running = false;
			open = false;
			notifyListeners(LineEvent.Type.CLOSE);
		}
	}

	public synchronized boolean isOpen() {
		return open;
	}

	public Control[] getControls() {
		return new Control[0];
	}

	public boolean isControlSupported(Control.Type control) {
		return false;
	}

	public Control getControl(Control.Type control) {
		throw new IllegalArgumentException("Control not supported: " + control);
	}

	public synchronized void addLineListener(LineListener listener) {
		listeners.add(listener);
	}

	public synchronized void removeLineListener(LineListener listener) {
		listeners.remove(listener);
	}

	private void notifyListeners(LineEvent.Type type) {
		for (LineListener listener : new ArrayList<LineListener>(listeners)) {
			listener.update(new LineEvent(this, type, getLongFramePosition()));
		}
	}

}
