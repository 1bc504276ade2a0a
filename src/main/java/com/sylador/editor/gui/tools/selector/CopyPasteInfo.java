/*
 * Undo record for a copy-paste, reporting action code 14 and no key.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.interfaces.Undoable;

import java.util.Stack;

public class CopyPasteInfo implements Undoable {

    public static Stack<Undoable> undoStack = null;
    public static Stack<Undoable> redoStack = null;

    /**
     * Each construction replaces both static stacks with new, empty ones, dropping whatever any
     * earlier instance held.
     */
    public CopyPasteInfo() {
        undoStack = new Stack<Undoable>();
        redoStack = new Stack<Undoable>();
    }

    @Override
    public int getAction() {
        return 14;
    }

    @Override
    public Integer getKey() {
        return null;
    }
}
