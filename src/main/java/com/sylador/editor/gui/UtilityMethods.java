package com.sylador.editor.gui;

/**
 * The Class UtilityMethods.
 */
public class UtilityMethods extends SVGApplication
{
}
