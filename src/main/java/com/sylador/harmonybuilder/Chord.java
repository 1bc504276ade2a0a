package com.sylador.harmonybuilder;

/**
 * One four-voice chord as MIDI note numbers: p1 is the bass, p2 the tenor, p3 the alto and p4 the
 * soprano.
 */
public class Chord {
	public int p1;
	public int p2;
	public int p3;
	public int p4;

	public Chord() {
	}

	public Chord(int p1, int p2, int p3, int p4) {
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.p4 = p4;
	}

	public int getP1() {
		return p1;
	}

	public void setP1(int p1) {
		this.p1 = p1;
	}

	public int getP2() {
		return p2;
	}

	public void setP2(int p2) {
		this.p2 = p2;
	}

	public int getP3() {
		return p3;
	}

	public void setP3(int p3) {
		this.p3 = p3;
	}

	public int getP4() {
		return p4;
	}

	public void setP4(int p4) {
		this.p4 = p4;
	}
}
