/*
 * Builds a chord into a shared MIDI sequence and either plays it on the shared system sequencer or
 * leaves it there for saveMidiFile to write. A caller first fills the per-voice arrays through the
 * setters, then calls playChord directly or through run. Each voice with a nonzero note gets a
 * program change when its instrument differs from the last one sent, then a note-on and a note-off
 * on its own track. The static sequencer, sequence and tempo are shared by every instance.
 * getSequence lazily builds a five-track sequence with a tempo event, and stopSequencer or
 * saveMidiFile discard it so the next chord starts a fresh one.
 */
package com.sylador.editor.midi;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;

import java.io.File;
import java.io.IOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JOptionPane;

public class PlayChord implements Runnable {

	/**
	 * Shared by all instances; playChord and play reach it through getSequencer, which opens it on
	 * demand.
	 */
	public static Sequencer sequencer = null;
	private int[] midiNoteNumers;
	private int[] voices;
	private int[] instrumentNumbers;
	/**
	 * Last program sent for each of the four voice indexes; -1 means none yet, so the first chord
	 * sends a program change for any nonnegative instrument number.
	 */
	private int[] instrumentsInUse = { -1, -1, -1, -1 };
	/**
	 * Tick at which each voice's note-off is placed, so a note's length is durations[i] minus
	 * startOfTickLength[i].
	 */
	private int[] durations;
	private int[] startOfTickLength;
	public static Sequence sequence = null;
	/**
	 * Beats per minute read by setTempo; it must be nonzero before the first getSequence, because
	 * a zero makes the division in setTempo throw and getSequence silently drops the tempo event.
	 */
	public static int tempo = 0;
	/**
	 * Shortest note length in ticks from the last playChord, starting at 64 and lowered only by
	 * shorter notes.
	 */
	private int smallestNoteDuration;
	private boolean saveMidiFlag = false;
	private static MetaEventListener endOfTrackListener = null;
	/**
	 * Lazily gets the default sequencer and opens it if it is closed; returns null when none is
	 * available, after showing an error dialog.
	 */
	private static Sequencer getSequencer() {
		if (sequencer == null) {
			try {
				sequencer = MidiSystem.getSequencer();
				if (sequencer == null) {
					JOptionPane.showMessageDialog(
							SVGApplication.mainPanel,
							"Sequencer device is not supported", "Error",
							JOptionPane.ERROR_MESSAGE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		if (sequencer != null) {
			if (!sequencer.isOpen()) {
				try {
					sequencer.open();
				} catch (MidiUnavailableException e) {
					e.printStackTrace();
				}
			}
		}
		return sequencer;
	}

	public static Sequence getSequence() throws InvalidMidiDataException {
		if (sequence == null) {
			// 1296 ticks per quarter note; track 0 carries the tempo and tracks 1 to 4 carry the
			// voices.
			sequence = new Sequence(Sequence.PPQ, 1296);
			for (int i = 0; i < 5; i++)
				sequence.createTrack();
			try {
				// setTempo calls getSequence again, but sequence is already assigned here, so that
				// inner call returns it instead of building another.
				setTempo();
			} catch (Exception e) {
			}
		}
		return sequence;
	}

	public void playChord(boolean flag, boolean saveMidiFlag) {
		sequencer = getSequencer();
		this.saveMidiFlag = saveMidiFlag;
		try {
			sequence = getSequence();
		} catch (Exception e) {
			return;
		}
		MidiEvent event = null;
		Track[] tracks = sequence.getTracks();
		if (tracks == null) {
			return;
		}
		smallestNoteDuration = 64;
		// Voices whose note number is 0 are rests and add no events.
		for (int i = 0; i < midiNoteNumers.length; i++) {
			if (midiNoteNumers[i] == 0) {
				continue;
			}
			ShortMessage message = new ShortMessage();
			try {
				if (instrumentNumbers[i] != instrumentsInUse[i] || i == 5) {
					instrumentsInUse[i] = instrumentNumbers[i];
					// Voice i goes to channel 4 - i - 1 and track 4 - i, so voice 0 uses channel 3
					// and track 4, and voice 3 uses channel 0 and track 1, leaving track 0 for the
					// tempo.
					message.setMessage(ShortMessage.PROGRAM_CHANGE,
							4 - i - 1,
							instrumentsInUse[i], 0);
					event = new MidiEvent(message, startOfTickLength[i]);
					tracks[4 - i].add(event);
				}

			} catch (InvalidMidiDataException e1) {
				e1.printStackTrace();
			}
			// Note-on at the start tick, with velocity taken from voices[i]; the matching note-off
			// below is placed at durations[i].
			event = createNoteOnEvent(midiNoteNumers[i],
					4 - i - 1, startOfTickLength[i],
					voices[i]);
			tracks[4 - i].add(event);
			event = createNoteOffEvent(midiNoteNumers[i],
					4 - i - 1, durations[i],
					voices[i]);
			tracks[4 - i].add(event);
			// keep track of the shortest note length
			if (durations[i] != 0
					&& smallestNoteDuration > durations[i] - startOfTickLength[i]) {
				smallestNoteDuration = durations[i] - startOfTickLength[i];

			}
		}
		// When saving, the events stay in the shared sequence for saveMidiFile and nothing is
		// played.
		if (!this.saveMidiFlag) {
			play(sequence);
		}
	}

	public void play(Sequence sequence) {
		try {
			// A null sequencer raises an exception here, which is caught and reported in the
			// dialog below.
			Sequencer seq = getSequencer();
			seq.setSequence(sequence);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,
					"Exception while playing music", "Error",
					JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			return;
		}

		MetaEventListener listener = new MetaEventListener() {
			@Override
			public void meta(MetaMessage meta) {
				// Meta type 47 is the standard MIDI end-of-track event.
				if (meta.getType() == 47) {
					stopSequencer();
					SVGApplication.getInstance().stopScrolling();
					AutoplayColorChordAction.deColorLastColoredChord();
				}
			}
		};
		// The previous listener is removed first so that only one end-of-track handler stays
		// registered on the shared sequencer.
		if (endOfTrackListener != null) {
			sequencer.removeMetaEventListener(endOfTrackListener);
		}
		endOfTrackListener = listener;
		sequencer.addMetaEventListener(listener);
		if (!sequencer.isRunning()) {
			sequencer.start();
		}
		
	}

	private MidiEvent createNoteOnEvent(int nKey, int nChannel,
			long lTick, int velocity) {
		return createNoteEvent(ShortMessage.NOTE_ON, nChannel, nKey, velocity,
				lTick);
	}

	private MidiEvent createNoteOffEvent(int nKey, int nChannel,
			long lTick, int velocity) {
		return createNoteEvent(ShortMessage.NOTE_OFF, nChannel, nKey, velocity,
				lTick);
	}

	private MidiEvent createNoteEvent(int nCommand, int nChannel, int nKey,
			int nVelocity, long lTick) {
		ShortMessage message = new ShortMessage();
		try {
			message.setMessage(nCommand, nChannel, nKey, nVelocity);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			return null;
		}
		return new MidiEvent(message, (long) lTick);
	}

	public void run() {
		playChord(false, false);
	}

	public int[] getDurations() {
		return durations;
	}

	public void setDurations(int[] durations) {
		this.durations = durations;
	}

	public int[] getInstrumentNumbers() {
		return instrumentNumbers;
	}

	public void setInstrumentNumbers(int[] instruments) {
		this.instrumentNumbers = instruments;
	}

	public int[] getMidiNoteNumers() {
		return midiNoteNumers;
	}

	public void setMidiNoteNumers(int[] midiNoteNumers) {
		this.midiNoteNumers = midiNoteNumers;
	}

	public int[] getVoices() {
		return voices;
	}

	public void setVoices(int[] voices) {
		this.voices = voices;
	}

	public int[] getStartOfTickLength() {
		return startOfTickLength;
	}

	public void setStartOfTickLength(int[] startOfTickLength) {
		this.startOfTickLength = startOfTickLength;
	}

	/**
	 * Writes the shared sequence as a type 1 (multi-track) MIDI file and returns a status message
	 * for the user.
	 */
	public static String saveMidiFile(String midiFilepath) {
		String success = "";
		if (sequence == null) {
			return "sequence is null.Failed to create Midi File";
		}
		File fileOut = new File(midiFilepath);

		try {
			MidiSystem.write(sequence, 1, fileOut);
			success = "Midi file generated";
		} catch (IOException e) {
			e.printStackTrace();
			success = "Failed to create Midi File";
		} finally {
			// Cleared whether or not the write worked, so the next chord starts a new sequence.
			sequence = null;
		}
		return success;
	}

	/**
	 * Stops playback and discards the shared sequence, so the next getSequence call builds a fresh
	 * one.
	 */
	public static void stopSequencer() {
		if (sequencer != null) {
			if (sequencer.isRunning())
				sequencer.stop();
		}
		if (sequence != null) {
			sequence = null;
		}
	}

	// function to set the tempo in midi file
	public static void setTempo() throws Exception {
		final int MIDI_MSG_SET_TEMPO = 0x51;
		long tick = 0;
		int tempo = PlayChord.tempo;
		// Example: tempo 120 gives 60,000,000 / 120 = 500000 microseconds per quarter note, which
		// is 0x07A120 and is stored big-endian as the bytes 0x07, 0xA1, 0x20.
		int mspqn = 60 * 1000000 / tempo;// microseconds per quarter note
		byte[] data = new byte[3]; // data should be of 3 bytes
		data[0] = (byte) (((mspqn) >> 16) & 0xFF);
		data[1] = (byte) (((mspqn) >> 8) & 0xFF);
		data[2] = (byte) ((mspqn) & 0xFF);
		Track[] tracks = null;
		try {
			tracks = PlayChord.getSequence().getTracks();
		} catch (InvalidMidiDataException e1) {
			e1.printStackTrace();
		}
		MetaMessage mm = new MetaMessage();
		MidiEvent me = null;
		try {
			mm.setMessage(MIDI_MSG_SET_TEMPO, data, data.length);
			me = new MidiEvent(mm, (long) tick);
			// The tempo event sits at tick 0 on track 0, before every note event.
			tracks[0].add(me);
		} catch (InvalidMidiDataException ex) {
			ex.printStackTrace();
		}

	}

}
