package com.sylador.editor.gui.chordselector;

import javax.swing.JPopupMenu;

/**
 * Chord grid popup to display grid of chord variations to select
 */

public class chordGridPopUp extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	/**
	 * Both overrides only call JPopupMenu, so popup visibility events fire unchanged.
	 */
	protected void firePopupMenuWillBecomeInvisible() {

		super.firePopupMenuWillBecomeInvisible();

	}

	protected void firePopupMenuWillBecomeVisible() {

		super.firePopupMenuWillBecomeVisible();

	}

}
