package com.sylador.editor.util;

/**
 * Source of the random ids given to score elements and compositions.
 */
public class UUID {

	public static java.util.UUID randomUUID() {
		return java.util.UUID.randomUUID();
	}
}
