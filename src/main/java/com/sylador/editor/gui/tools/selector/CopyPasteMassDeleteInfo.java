/*
 * An Undoable tagged with action code 14 whose constructor replaces the static undo and redo
 * stacks that paste delete/insert actions push to.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.interfaces.Undoable;

import java.util.Stack;

public class CopyPasteMassDeleteInfo implements Undoable {

    public static Stack<Undoable> undoStack1 = null;
    public static Stack<Undoable> redoStack = null;

    public CopyPasteMassDeleteInfo() {
        undoStack1 = new Stack<Undoable>();
        redoStack = new Stack<Undoable>();
    }

    public int getAction() {
        return 14;
    }

    public Integer getKey() {
        return null;
    }
}
