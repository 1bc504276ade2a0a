package com.sylador.editor.gui.interfaces;

/**
 * Interface for operations to be made undoable through the undo action
 */

public interface Undoable 
{
	/**
	 * Required action to be implemented to make the operation reversible
	 * @return
	 */
	public int getAction();
	/**
	 * Key used to store and retrieve operation in map 
	 * @return
	 */
	public Integer getKey();
}
