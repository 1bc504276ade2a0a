package com.sylador.editor.util;

/**
 * Holds the x and y of a "translate(x y)" transform attribute.
 */
public class Transform {

	private int x;

	private int y;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
