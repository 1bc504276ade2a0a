/*
 * Plays one note on the default synthesizer for a set time. The constructor opens the synthesizer,
 * takes its receiver and loads the bank-0 instruments of the default soundbank. Callers set the
 * note, duration, velocity and instrument, then run sends a note-on, sleeps for duration
 * milliseconds and sends a note-off on channel 0. A single ShortMessage is reused for both
 * messages, and close releases the synthesizer.
 */
package com.sylador.editor.midi;

import com.sylador.editor.gui.SVGApplication;

import javax.sound.midi.Instrument;
import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Soundbank;
import javax.sound.midi.Synthesizer;
import javax.swing.JOptionPane;

/**
 * This class is used to play a single note.
 */
public class PlayNote implements Runnable {

	private Synthesizer synth = null;
	private  ShortMessage message = new ShortMessage();
	private int velocity = 64;
	private int channel = 0;
	private int note;
	private Receiver receiver;
	private int duration;

	/**
	 * If no synthesizer is available a warning is shown and receiver stays null, so startNote and
	 * stopNote do nothing.
	 */
	public PlayNote() {
		try {
			synth = MidiSystem.getSynthesizer();
			synth.open();
			receiver = synth.getReceiver();
			
			Soundbank soundBank = synth.getDefaultSoundbank();
			if (synth.isSoundbankSupported(soundBank)) {
				Instrument[] instruments = synth.getAvailableInstruments();
				for (int j = 0; j < instruments.length; j++) {
					int bank = instruments[j].getPatch().getBank();
					if (bank == 0) {
						synth.loadInstrument(instruments[j]);
					}
				}
			}
		} catch (MidiUnavailableException e) {
			JOptionPane.showMessageDialog(SVGApplication.mainPanel,
					"Synthesizer device is not found", "Warning",
					JOptionPane.WARNING_MESSAGE);
			e.printStackTrace();
		}
	}

	public Instrument[] getLoadedInstruments() {
		return (synth.getLoadedInstruments());
	}
		
	private void startNote( ) {
		if (receiver == null)
			return;
		setShortMessage(note, ShortMessage.NOTE_ON);
		// A timestamp of -1 tells the receiver to act on the message as soon as possible.
		receiver.send(message, -1);// immediate effect
		
	}
	
	public void stopNote() {
		if (receiver == null)
			return;
		setShortMessage(note, ShortMessage.NOTE_OFF); 
		receiver.send(message, -1);// immediate
	}

	public void run() {
		startNote();
		try {
			// If the sleep is interrupted, the catch skips stopNote and no note-off is sent.
			Thread.currentThread().sleep(duration);
			stopNote();
		} catch (InterruptedException e) {
		}
	}

	private  void setShortMessage(int noteValue, int command) {
		try {
			message.setMessage(command, channel, noteValue, velocity);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		if (synth != null)
			synth.close();
	}

	public void setVelocity(int velocity) {
		this.velocity = velocity;
	}
	
	public void setInstrument(int nInstrument)
	{
		// Changes the program on channel 0, the channel every note from this class is sent on.
		synth.getChannels()[channel].programChange(nInstrument);
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getNote() {
		return note;
	}

	public void setNote(int note) {
		this.note = note;
	}
}
