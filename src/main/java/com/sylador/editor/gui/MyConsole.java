/*
 * AWT window holding one Courier text area laid out by absolute coordinates; showing it always
 * places it at screen position 50,50.
 */
package com.sylador.editor.gui;

import java.awt.Font;
import java.awt.Frame;
import java.awt.TextArea;

public class MyConsole extends Frame
{

         TextArea ConsoleTextField;

         public MyConsole()
         {
                  super("My Console!");
                  setLayout(null);
                  // Creating the peer first lets insets() report the real border sizes used below.
                  addNotify();
                  // The client area is 609 by 326 pixels plus the borders.
                  resize(insets().left + insets().right + 609, insets().top + insets().bottom + 326);
                  ConsoleTextField = new TextArea(17, 69);
                  ConsoleTextField.setFont(new Font("Courier", 0, 12));
                  add(ConsoleTextField);
                  ConsoleTextField
                                      .reshape(insets().left + 14, insets().top + 8, 574, 285);
         }

         public synchronized void show()
         {
                  move(50, 50);
                  super.show();
         }

}
