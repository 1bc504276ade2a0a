/*
 * Stores the given mode in static HarmonyBuilder.mode and empties the find-next-chord combo box.
 */
package com.sylador.harmonybuilder.actions;

import com.sylador.harmonybuilder.HarmonyBuilder;

public class SetModeAction
{
    public void setMode(int modeIn)
    {
        HarmonyBuilder.mode = modeIn;
        HarmonyBuilder.builderInstance.findNextChordCombo.removeAllItems();
    }
}
