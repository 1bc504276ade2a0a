/*
 * Popup menu that neither closes when menu selection leaves it nor notifies listeners of cancel or
 * hiding.
 */
package com.sylador.harmonybuilder;

import javax.swing.JPopupMenu;

public class HarmonyBuilderPopUp extends JPopupMenu {

	// the following overrides intentionally do nothing

	protected void firePopupMenuWillBecomeInvisible() {
	}

	protected void firePopupMenuCanceled() {
	}

	public void menuSelectionChanged(boolean isIncluded) {
	}

}
