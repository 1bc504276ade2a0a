/*
 * A JTabbedPane subclass with no members of its own.
 */
package com.sylador.editor.util;

import javax.swing.JTabbedPane;

public class CustomizedTabbedPane extends JTabbedPane {
}
