/*
 * Runs the set-melody mode controls of the harmony builder. Clicks record a chord type, chord
 * function, inversion and choice in the builder's info map and swap the shared SVGApplication
 * images that show each button's state. Mouse presses play a chord preview, and enter and exit
 * events put hover and press images back. Button state is not held in the buttons: it is read back
 * by comparing an icon's current image with the shared image fields, together with the static
 * on-flags and isSeventh, which every instance shares. One click reaches mousePressed before
 * actionPerformed, so the preview and the Press image come first, and the action handler then
 * replaces Press with On or Off. setBtnOnImage and playChordFunction are helpers called only from
 * these handlers.
 */
package com.sylador.harmonybuilder;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.harmonybuilder.actions.HandleCheckerButtonActivationThread;
import com.sylador.harmonybuilder.util.PlayChordFunction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Handles action and mouse events for the set-melody mode controls of HarmonyBuilder. These are
 * the triad and seventh type buttons, the seven chord function buttons with their seven buttons,
 * the inversion buttons and the choice buttons. Selections go into
 * coloredNoteForSetMelodyModeInfoMap under "type", "function", "inversion" and "choice". All state
 * here is static, so every instance of this listener shares it.
 */
public class HarmonyBuilderActionListenerForSetMelody
  implements ActionListener, MouseListener
{
  /**
   * Reloaded from HarmonyBuilder.builderInstance at the start of each event handler, so each event
   * works on the current builder.
   */
  private static HarmonyBuilder builderInstance = null;

  private static boolean IOnImage = false;

  /**
   * Same role as IOnImage, for function ii. Every chord function press and every setBtnOnImage
   * call with 1 to 7 leaves exactly one of these seven flags true, and they all start false, so at
   * most one is ever true.
   */
  private static boolean iiOnImage = false;

  private static boolean iiiOnImage = false;

  private static boolean IVOnImage = false;

  private static boolean VOnImage = false;

  private static boolean viOnImage = false;

  private static boolean viiONImage = false;

  /**
   * Seventh counterparts of the flags above. Every chord function press clears them, and
   * mouseExited reads them while the seventh type icon is Down.
   */
  private static boolean I7OnImage = false;

  private static boolean ii7OnImage = false;

  private static boolean iii7OnImage = false;

  private static boolean IV7OnImage = false;

  private static boolean V7OnImage = false;

  private static boolean vi7OnImage = false;

  private static boolean vii7OnImage = false;

  private static boolean addImageUp = true;

  private static boolean removeImageUp = true;

  private static boolean findImageUp = true;

  private static boolean firstInversionUp = false;

  private static boolean secondInversionUp = false;

  private static boolean thirdInversionUp = false;

  private static boolean rootPositionUp = false;

  private static boolean firstChoice = false;

  private static boolean secondChoice = false;

  private static boolean thirdChoice = false;

  private static boolean fourthChoice = false;

  /**
   * Whether the current selection is a seventh chord. It becomes true after a seven button press.
   * It becomes false after a triad command, a press on any button not named "sevenButton", or a
   * repeat press on the function already on.
   */
  private static boolean isSeventh = false;

  /**
   * Applies one click in order: type change, then inversion, choice or chord function selection,
   * then the panel resets the source calls for, the choice buttons' enabled state, the checker
   * update and the repaint. The checks are separate ifs, so one source can pass several of them.
   * The type is told by the command prefix, everything else by source identity.
   */
  public void actionPerformed(ActionEvent ape)
  {
    builderInstance = HarmonyBuilder.builderInstance;
    // The branch is chosen by prefix, so any command beginning with sevenButton lands here
    // whatever follows it. A triad command is tested only when the command is not a seven command.
    // A command matching neither prefix leaves the type, the arrow images and isSeventh as they
    // were, and goes straight to the source checks below.
    if (ape.getActionCommand().startsWith("sevenButton")) {
      // Kept only to measure the command's length for the one-character index read below.
      String command = ape.getActionCommand();
      // The seven shared arrow images are switched to the seventh set before the switch below
      // picks one. Both the arrow shown here and the arrow a later chord function press shows then
      // come from this set, until a triad command switches them back.
      SVGApplication.melodyArrow1Image = SVGApplication.melodyArrow1ImageSe;
      SVGApplication.melodyArrow2Image = SVGApplication.melodyArrow2ImageSe;
      SVGApplication.melodyArrow3Image = SVGApplication.melodyArrow3ImageSe;
      SVGApplication.melodyArrow4Image = SVGApplication.melodyArrow4ImageSe;
      SVGApplication.melodyArrow5Image = SVGApplication.melodyArrow5ImageSe;
      SVGApplication.melodyArrow6Image = SVGApplication.melodyArrow6ImageSe;
      SVGApplication.melodyArrow7Image = SVGApplication.melodyArrow7ImageSe;
      // Set here as well as in mousePressed, which runs first for a mouse click. An action fired
      // without a mouse press, such as by doClick, reaches only this line.
      isSeventh = true;
      // The source must be a JButton, or the cast throws ClassCastException. That happens before
      // any map entry is written, but after the arrow images and isSeventh have already changed.
      JButton btn = (JButton)ape.getSource();
      // The index is the last character of the action command, so "sevenButton3" gives 3. Only
      // that one character is read, so the command must end in a single digit. A non-digit ending
      // throws NumberFormatException. A digit outside 1 to 7 matches no case, so "function" keeps
      // its old value while "type" is still set to Seventh.
      int selected = Integer.parseInt(btn.getActionCommand().substring(
          command.length() - 1, command.length()));
      // Changing to seventh clears inversion and choice in the info map, so a selection made under
      // the old type never carries over. The empty string stands for nothing chosen.
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap
          .put("inversion", "");
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap
          .put("choice", "");
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "type", "Seventh");
      // Each case lights seven icon N and chord function N, shows arrow N from the seventh set,
      // and stores the upper-case roman function.
      switch (selected) {
      case 1:
        setBtnOnImage(1);
        setBtnOnImage(1);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow1Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "I");
        break;
      case 2:
        setBtnOnImage(2);
        setBtnOnImage(2);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow2Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "II");
        break;
      case 3:
        setBtnOnImage(3);
        setBtnOnImage(3);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow3Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "III");
        break;
      case 4:
        setBtnOnImage(4);
        setBtnOnImage(4);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow4Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "IV");
        break;
      case 5:
        setBtnOnImage(5);
        setBtnOnImage(5);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow5Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "V");
        break;
      case 6:
        setBtnOnImage(6);
        setBtnOnImage(6);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow6Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "VI");
        break;
      case 7:
        setBtnOnImage(7);
        setBtnOnImage(7);
        builderInstance.arrowSetMelodyIcon
            .setImage(SVGApplication.melodyArrow7Image);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "function", "VII");
      }

      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "type", "Seventh");
    }
    else if (ape.getActionCommand().startsWith("triad")) {
      // Switches the shared arrow images back to the triad set. The arrow icon itself is not
      // changed here; it shows the new image the next time a chord function button sets it.
      SVGApplication.melodyArrow1Image = SVGApplication.melodyArrow1ImageTr;
      SVGApplication.melodyArrow2Image = SVGApplication.melodyArrow2ImageTr;
      SVGApplication.melodyArrow3Image = SVGApplication.melodyArrow3ImageTr;
      SVGApplication.melodyArrow4Image = SVGApplication.melodyArrow4ImageTr;
      SVGApplication.melodyArrow5Image = SVGApplication.melodyArrow5ImageTr;
      SVGApplication.melodyArrow6Image = SVGApplication.melodyArrow6ImageTr;
      SVGApplication.melodyArrow7Image = SVGApplication.melodyArrow7ImageTr;

      // Cleared here only for commands starting with triad. For a mouse click, mousePressed has
      // already cleared it for every button not named sevenButton.
      isSeventh = false;
      // Same reset as for sevenths: choosing triad clears inversion and choice and records the new
      // type.
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "inversion", "");
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "choice", "");
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "type", "Triad");
    }

    // The four inversion buttons act as a radio group. A press moves this button to Down only from
    // Up or Over, and only then writes its name under "inversion". Pressing it when it is already
    // Down leaves both the image and the map entry unchanged. The other three are forced Up either
    // way.
    if (ape.getSource().equals(builderInstance.thirdInversionSetMelodyButton))
    {
      // A button's state is read from which shared SVGApplication image its icon currently holds.
      // Up, Over and Down are told apart only this way, so any image set on these icons must come
      // from those same fields.
      if ((builderInstance.thirdInversionSetMelodyIcon.getImage().equals(
          SVGApplication.thirdInversionSetMelodyUp)) || 
          (builderInstance.thirdInversionSetMelodyIcon.getImage().equals(
          SVGApplication.thirdInversionSetMelodyOver))) {
        // Example: first inversion is Down and third inversion is pressed. The third's icon is Up,
        // so it goes Down and Third Inversion is stored, and the first inversion icon is sent back
        // Up just below.
        builderInstance.thirdInversionSetMelodyIcon
            .setImage(SVGApplication.thirdInversionSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "inversion", "Third Inversion");
      }

      // The three other icons are sent Up without checking their images first, so an Over or a
      // Down image on any of them is replaced.
      builderInstance.secondInversionSetMelodyIcon
          .setImage(SVGApplication.secondInversionSetMelodyUp);
      builderInstance.firstInversionSetMelodyIcon
          .setImage(SVGApplication.firstInversionSetMelodyUp);
      builderInstance.rootPositionSetMelodyIcon
          .setImage(SVGApplication.rootPositionSetMelodyUp);
    }
    if (ape.getSource().equals(builderInstance.secondInversionSetMelodyButton))
    {
      if ((builderInstance.secondInversionSetMelodyIcon.getImage().equals(
          SVGApplication.secondInversionSetMelodyUp)) || 
          (builderInstance.secondInversionSetMelodyIcon.getImage().equals(
          SVGApplication.secondInversionOver))) {
        // Code that reads "inversion" from the map sees exactly Second Inversion, with this
        // spacing and case.
        builderInstance.secondInversionSetMelodyIcon
            .setImage(SVGApplication.secondInversionSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "inversion", "Second Inversion");
      }

      builderInstance.thirdInversionSetMelodyIcon
          .setImage(SVGApplication.thirdInversionSetMelodyUp);
      builderInstance.firstInversionSetMelodyIcon
          .setImage(SVGApplication.firstInversionSetMelodyUp);
      builderInstance.rootPositionSetMelodyIcon
          .setImage(SVGApplication.rootPositionSetMelodyUp);
    }
    // Example: first inversion is pressed twice in a row. The first press finds Up or Over, moves
    // it Down and stores First Inversion. The second press finds Down, so the image and the map
    // entry stay. The three others are still forced Up, and the later reset, colored note and
    // enabling steps still run.
    if (ape.getSource().equals(builderInstance.firstInversionSetMelodyButton))
    {
      if ((builderInstance.firstInversionSetMelodyIcon.getImage().equals(
          SVGApplication.firstInversionSetMelodyUp)) || 
          (builderInstance.firstInversionSetMelodyIcon.getImage().equals(
          SVGApplication.firstInversionSetMelodyOver))) {
        builderInstance.firstInversionSetMelodyIcon
            .setImage(SVGApplication.firstInversionSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "inversion", "First Inversion");
      }

      builderInstance.secondInversionSetMelodyIcon
          .setImage(SVGApplication.secondInversionSetMelodyUp);
      builderInstance.thirdInversionSetMelodyIcon
          .setImage(SVGApplication.thirdInversionSetMelodyUp);
      builderInstance.rootPositionSetMelodyIcon
          .setImage(SVGApplication.rootPositionSetMelodyUp);
    }
    // The root button is paired with rootPositionSetMelodyIcon. All of its images and its stored
    // value use the Root Position form.
    if (ape.getSource().equals(builderInstance.rootInversionSetMelodyButton))
    {
      if ((builderInstance.rootPositionSetMelodyIcon.getImage().equals(
          SVGApplication.rootPositionSetMelodyUp)) || 
          (builderInstance.rootPositionSetMelodyIcon.getImage().equals(
          SVGApplication.rootPositionSetMelodyOver))) {
        builderInstance.rootPositionSetMelodyIcon
            .setImage(SVGApplication.rootPositionSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "inversion", "Root Position");
      }

      builderInstance.secondInversionSetMelodyIcon
          .setImage(SVGApplication.secondInversionSetMelodyUp);
      builderInstance.firstInversionSetMelodyIcon
          .setImage(SVGApplication.firstInversionSetMelodyUp);
      builderInstance.thirdInversionSetMelodyIcon
          .setImage(SVGApplication.thirdInversionSetMelodyUp);
    }
    // The four choice buttons follow the same radio pattern as the inversions, writing "1st
    // Choice" to "4th Choice" under "choice".
    if (ape.getSource().equals(builderInstance.fstPrioritySetMelodyButton)) {
      // fstPrioritySetMelodyButton is paired with firstSetMelodyIcon. Each of the four priority
      // buttons is likewise paired with the matching first to fourth SetMelodyIcon.
      if ((builderInstance.firstSetMelodyIcon.getImage().equals(
          SVGApplication.firstSetMelodyUp)) || 
          (builderInstance.firstSetMelodyIcon.getImage().equals(
          SVGApplication.firstSetMelodyOver))) {
        builderInstance.firstSetMelodyIcon
            .setImage(SVGApplication.firstSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "choice", "1st Choice");
      }

      // A choice press never reaches the inversion blocks or the inversion panel reset, so the
      // inversion picked before stays Down.
      builderInstance.secondSetMelodyIcon
          .setImage(SVGApplication.secondSetMelodyUp);
      builderInstance.thirdSetMelodyIcon
          .setImage(SVGApplication.thirdSetMelodyUp);
      builderInstance.fourthSetMelodyIcon
          .setImage(SVGApplication.fourthSetMelodyUp);
    }
    if (ape.getSource().equals(builderInstance.secondPrioritySetMelodyButton))
    {
      if ((builderInstance.secondSetMelodyIcon.getImage().equals(
          SVGApplication.secondSetMelodyUp)) || 
          (builderInstance.secondSetMelodyIcon.getImage().equals(
          SVGApplication.secondSetMelodyOver))) {
        // Choice presses are left out of both panel resets below. Picking a choice changes only
        // the choice icons and the choice entry, and further down the colored note and the choice
        // buttons' enabled states.
        builderInstance.secondSetMelodyIcon
            .setImage(SVGApplication.secondSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "choice", "2nd Choice");
      }

      builderInstance.firstSetMelodyIcon
          .setImage(SVGApplication.firstSetMelodyUp);
      builderInstance.thirdSetMelodyIcon
          .setImage(SVGApplication.thirdSetMelodyUp);
      builderInstance.fourthSetMelodyIcon
          .setImage(SVGApplication.fourthSetMelodyUp);
    }
    if (ape.getSource().equals(builderInstance.thirdPrioritySetMelodyButton)) {
      if ((builderInstance.thirdSetMelodyIcon.getImage().equals(
          SVGApplication.thirdSetMelodyUp)) || 
          (builderInstance.thirdSetMelodyIcon.getImage().equals(
          SVGApplication.thirdSetMelodyOver))) {
        builderInstance.thirdSetMelodyIcon
            .setImage(SVGApplication.thirdSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "choice", "3rd Choice");
      }

      builderInstance.secondSetMelodyIcon
          .setImage(SVGApplication.secondSetMelodyUp);
      builderInstance.firstSetMelodyIcon
          .setImage(SVGApplication.firstSetMelodyUp);
      builderInstance.fourthSetMelodyIcon
          .setImage(SVGApplication.fourthSetMelodyUp);
    }
    if (ape.getSource().equals(builderInstance.fourthPrioritySetMelodyButton))
    {
      if ((builderInstance.fourthSetMelodyIcon.getImage().equals(
          SVGApplication.fourthSetMelodyUp)) || 
          (builderInstance.fourthSetMelodyIcon.getImage().equals(
          SVGApplication.fourthSetMelodyOver))) {
        // A repeat press on the fourth choice keeps 4th Choice stored and its icon Down. It still
        // sends the other three Up and reruns the enabling pass.
        builderInstance.fourthSetMelodyIcon
            .setImage(SVGApplication.fourthSetMelodyDown);
        HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
            "choice", "4th Choice");
      }

      builderInstance.secondSetMelodyIcon
          .setImage(SVGApplication.secondSetMelodyUp);
      builderInstance.thirdSetMelodyIcon
          .setImage(SVGApplication.thirdSetMelodyUp);
      builderInstance.firstSetMelodyIcon
          .setImage(SVGApplication.firstSetMelodyUp);
    }

    // The chord function buttons act as a radio group. This one is shown On and recorded under
    // "function", the other six are shown Off, and the other six seven icons go off. The value is
    // the upper-case roman form whatever the case of the button name; the blocks for ii to vii
    // store "II" to "VII".
    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtonI))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "I");
      // The images set here are the triad On and Off forms, whichever type icon is Down.
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
          .setImage(SVGApplication.melodySeven_off);

      // A second press on the function that is already on turns the seventh off. isSeventh is
      // cleared, and this function's seven icon goes off too; it is the only one the lines above
      // leave alone. On a first press that icon keeps whatever image it had.
      if (IOnImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
            .setImage(SVGApplication.melodySeven_off);
      }
      // After this block IOnImage is the only on-flag that is true, and every seventh flag is
      // false as well.
      IOnImage = true;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      // Shows arrow 1 from whichever set, triad or seventh, was installed last.
      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow1Image);
    }

    // Worked sequence: a seven press ending in 2 runs setBtnOnImage(2), which sets iiOnImage. The
    // next press on ii finds iiOnImage true, clears isSeventh and turns seven icon 2 off. A third
    // press on ii finds it true again and repeats the same steps, which change nothing further.
    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtonii))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "II");
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
          .setImage(SVGApplication.melodySeven_off);

      // A repeat press on ii turns the seventh off, as for I.
      if (iiOnImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
            .setImage(SVGApplication.melodySeven_off);
      }
      IOnImage = false;
      iiOnImage = true;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow2Image);
    }

    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtoniii))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "III");
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
          .setImage(SVGApplication.melodySeven_off);

      if (iiiOnImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
            .setImage(SVGApplication.melodySeven_off);
      }
      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = true;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow3Image);
    }
    // Example: IV is pressed while ii is on. The ii icon goes Off and seven icon 2 goes Off with
    // the others. IVOnImage was false, so isSeventh is not touched here, and IV ends as the only
    // flag set.
    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtonIV))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "IV");
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
          .setImage(SVGApplication.melodySeven_off);

      if (IVOnImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
            .setImage(SVGApplication.melodySeven_off);
      }
      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = true;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow4Image);
    }
    // Seven icon 5 is the one left out of the off list below. On a first press on V it keeps its
    // image, which is On only if a seven press for V lit it and nothing turned it off since.
    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtonV))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "V");
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
          .setImage(SVGApplication.melodySeven_off);

      if (VOnImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
            .setImage(SVGApplication.melodySeven_off);
      }
      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = true;
      viOnImage = false;
      viiONImage = false;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow5Image);
    }

    // vi is stored as VI. The repeat check below reads viOnImage, which a seven press ending in 6
    // also sets through setBtnOnImage(6).
    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtonvi))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "VI");
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
          .setImage(SVGApplication.melodySeven_off);

      if (viOnImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
            .setImage(SVGApplication.melodySeven_off);
      }
      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = true;
      viiONImage = false;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow6Image);
    }
    // For vii the flag is the field spelled viiONImage. The repeat check, the clearing in every
    // other block, setBtnOnImage and mouseExited all use that same field.
    if (ape.getSource().equals(builderInstance.chordFunctionSetMelodyButtonvii))
    {
      HarmonyBuilder.builderInstance.coloredNoteForSetMelodyModeInfoMap.put(
          "function", "VII");
      builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorOn);
      builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorOff);
      builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
          .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
          .setImage(SVGApplication.melodySeven_off);

      if (viiONImage) {
        isSeventh = false;
        HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
            .setImage(SVGApplication.melodySeven_off);
      }
      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = true;
      I7OnImage = false;
      ii7OnImage = false;
      iii7OnImage = false;
      IV7OnImage = false;
      V7OnImage = false;
      vi7OnImage = false;
      vii7OnImage = false;

      builderInstance.arrowSetMelodyIcon
          .setImage(SVGApplication.melodyArrow7Image);
    }

    // Every source other than an inversion or choice button resets both lower panels and the
    // colored note. This covers the type buttons, the seven buttons and the chord function
    // buttons, so inversion and choice must be picked again after any of these.
    if ((!ape.getSource().equals(builderInstance.secondInversionSetMelodyButton)) && 
      (!ape.getSource().equals(builderInstance.firstInversionSetMelodyButton)) && 
      (!ape.getSource().equals(builderInstance.thirdInversionSetMelodyButton)) && 
      (!ape.getSource().equals(builderInstance.rootInversionSetMelodyButton)) && 
      (!ape.getSource().equals(builderInstance.fstPrioritySetMelodyButton)) && 
      (!ape.getSource().equals(
      builderInstance.secondPrioritySetMelodyButton)) && 
      (!ape.getSource().equals(
      builderInstance.thirdPrioritySetMelodyButton)) && 
      (!ape.getSource().equals(
      builderInstance.fourthPrioritySetMelodyButton))) {
      // These three calls run for every source outside the eight listed. That includes a source
      // that matches no button in this method, such as one whose command is neither a seven nor a
      // triad command.
      HarmonyBuilder.builderInstance.presetInvrsnPanelMelodyMode();
      HarmonyBuilder.builderInstance.presetPriorityPanelMelodyMode();
      HarmonyBuilder.builderInstance.setColoredNoteImage(null);
    }
    // Inversion buttons also pass this check, so picking an inversion resets the choice panel
    // while keeping the inversion. Sources that passed the check above get the priority panel
    // reset a second time.
    if ((!ape.getSource().equals(builderInstance.fstPrioritySetMelodyButton)) && 
      (!ape.getSource().equals(
      builderInstance.secondPrioritySetMelodyButton)) && 
      (!ape.getSource().equals(
      builderInstance.thirdPrioritySetMelodyButton)) && 
      (!ape.getSource().equals(
      builderInstance.fourthPrioritySetMelodyButton))) {
      HarmonyBuilder.builderInstance.presetPriorityPanelMelodyMode();
    }

    // Inversion and choice presses clear the colored note, then match the choice buttons' enabled
    // state to enabledChoiceBtnMelodyModeArrayList.
    if ((ape.getSource().equals(
      builderInstance.secondInversionSetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.firstInversionSetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.rootInversionSetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.thirdInversionSetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.fstPrioritySetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.secondPrioritySetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.thirdPrioritySetMelodyButton)) || 
      (ape.getSource().equals(
      builderInstance.fourthPrioritySetMelodyButton))) {
      HarmonyBuilder.builderInstance.setColoredNoteImage(null);

      // When the list is null or empty, the choice buttons keep whatever enabled state they had.
      // Otherwise the two passes leave exactly the buttons named in the list enabled: first every
      // button is enabled, then each name the list does not contain is disabled. Names are matched
      // with contains, so list entries must equal the map keys exactly.
      if ((builderInstance.enabledChoiceBtnMelodyModeArrayList != null) && 
        (!builderInstance.enabledChoiceBtnMelodyModeArrayList.isEmpty())) {
        // The name-to-button map drives both passes. Its keys are cast to String, so it must hold
        // only String keys.
        Iterator iter = builderInstance.choiceBtnNameVsBtnObjForSetMelodyModeMap
          .keySet().iterator();

        // First pass: every button in the map is enabled, which undoes any disable left from an
        // earlier click.
        while (iter.hasNext()) {
          String choiceName = (String)iter.next();
          builderInstance.choiceBtnNameVsBtnObjForSetMelodyModeMap.get(
              choiceName).setEnabled(true);
        }
        // A second iterator is taken because the first one is used up.
        iter = builderInstance.choiceBtnNameVsBtnObjForSetMelodyModeMap
          .keySet().iterator();

        while (iter.hasNext()) {
          String choiceName = (String)iter.next();
          // Example: the map holds four choice buttons and the list names two of their keys. The
          // first pass enables all four, and this pass disables the other two, so exactly the two
          // listed stay enabled.
          if (!builderInstance.enabledChoiceBtnMelodyModeArrayList
            .contains(choiceName))
          {
            // The key comes from this map's own key set, so the lookup finds the entry. A null
            // value stored under that key would throw NullPointerException here.
            builderInstance.choiceBtnNameVsBtnObjForSetMelodyModeMap.get(
              choiceName).setEnabled(false);
          }
        }
      }
    }
    // Exceptions from the checker button update are printed and swallowed, so the revalidate,
    // repaint and focus steps below still run on every click.
    try
    {
      // A new HandleCheckerButtonActivationThread is created for each click, and
      // handlePreparationButton is called on it directly. The call comes after every map write
      // above, so it runs once this click's type, function, inversion and choice have been
      // recorded.
      new HandleCheckerButtonActivationThread()
        .handlePreparationButton();
    } catch (Exception e) {
      // printStackTrace writes the trace to standard error, and the handler then carries on.
      e.printStackTrace();
    }
    // setImage changes the ImageIcon in place without notifying the button, so the panel is
    // revalidated and repainted for the new images to show.
    builderInstance.builderFoundationPanel.revalidate();
    builderInstance.builderFoundationPanel.repaint();

    // Gives keyboard focus back to the canvas after every click, so the buttons do not keep it.
    SVGApplication.svgCanvas.grabFocus();
  }

  /**
   * Clicks need no handling here. Selection happens in actionPerformed and the preview in
   * mousePressed.
   */
  public void mouseClicked(MouseEvent arg0)
  {
  }

  /**
   * Plays a preview of the pressed chord. A JButton fires actionPerformed on release, so this runs
   * first and sets isSeventh from the pressed button before the action handler reads it.
   */
  public void mousePressed(MouseEvent me)
  {
    // btn is kept for the seventh branch, which reads the button's own command and enabled state
    // instead of comparing the source with builder fields.
    JButton btn = (JButton)me.getSource();
    // Any button whose command starts with "sevenButton" counts as a seventh press. Every other
    // button, including the triad and chord function buttons, switches back to triad.
    if ((me.getSource() instanceof JButton)) {
      // Example: a command of sevenButton4 sets isSeventh true. The triad type button, a chord
      // function button, an inversion button or a choice button sets it false.
      if (btn.getActionCommand().startsWith("sevenButton"))
        isSeventh = true;
      else {
        isSeventh = false;
      }
    }

    // Reloaded after isSeventh is decided, so the preview below uses the builder current at the
    // time of the press.
    builderInstance = HarmonyBuilder.builderInstance;

    // A triad preview plays only when the button is enabled and a key has been chosen. The item
    // "select" means no key yet, and a null item is treated the same way. The Press image is shown
    // even when nothing plays.
    if (!isSeventh) {
      // playType is passed unchanged to PlayChordFunction as its type argument.
      String playType = "triad";
      // Only the seven chord function buttons are matched in the triad branch. A press on the
      // triad type button, an inversion button or a choice button matches none of these ifs and
      // plays nothing.
      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtonI))
      {
        builderInstance.chordFunctionSetMelodyIconI
          .setImage(SVGApplication.ImelodyMajorPress);

        // The && tests run left to right. The null test guards the equals call that follows, and
        // the enabled test comes first, so a disabled button never reads the combo box.
        if ((builderInstance.chordFunctionSetMelodyButtonI.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          // The function names passed here are the same upper-case forms stored in the info map.
          playChordFunction("I", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }

      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtonii))
      {
        builderInstance.chordFunctionSetMelodyIconii
          .setImage(SVGApplication.iimelodyMajorPress);

        if ((builderInstance.chordFunctionSetMelodyButtonii.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          playChordFunction("II", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }
      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtoniii)) {
        builderInstance.chordFunctionSetMelodyIconiii
          .setImage(SVGApplication.iiimelodyMajorPress);

        if ((builderInstance.chordFunctionSetMelodyButtoniii.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          playChordFunction("III", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }
      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtonIV)) {
        builderInstance.chordFunctionSetMelodyIconIV
          .setImage(SVGApplication.IVmelodyMajorPress);

        if ((builderInstance.chordFunctionSetMelodyButtonIV.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          playChordFunction("IV", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }

      // Example: with a key chosen in the combo box, pressing V in triad mode shows V's Press
      // image and calls playChordFunction with V, that key and triad.
      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtonV)) {
        builderInstance.chordFunctionSetMelodyIconV
          .setImage(SVGApplication.VmelodyMajorPress);

        if ((builderInstance.chordFunctionSetMelodyButtonV.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          playChordFunction("V", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }

      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtonvi)) {
        builderInstance.chordFunctionSetMelodyIconvi
          .setImage(SVGApplication.vimelodyMajorPress);

        if ((builderInstance.chordFunctionSetMelodyButtonvi.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          playChordFunction("VI", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }

      if (me.getSource().equals(builderInstance.chordFunctionSetMelodyButtonvii)) {
        builderInstance.chordFunctionSetMelodyIconvii
          .setImage(SVGApplication.viimelodyMajorPress);

        if ((builderInstance.chordFunctionSetMelodyButtonvii.isEnabled()) && 
          (builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
          (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
        {
          playChordFunction("VII", (String)builderInstance.targetKeyComboBoxForMelodyMode
            .getSelectedItem(), playType);
        }
      }
    }

    // For sevenths the index comes from the last character of the command, as in actionPerformed.
    // A disabled seven button gets neither the Press image nor a preview.
    if (isSeventh) {
      // playType is passed as the type argument. The roman numeral comes from the pressed seven
      // button's own command, not from whichever chord function is on.
      String playType = "seventh";
      // Only the pressed seven button's enabled state is checked. Unlike the triad branch, the
      // chord function buttons' enabled states play no part here.
      if (btn.isEnabled()) {
        // Example: the command sevenButton6 ends in 6, so only the sixth block below runs. Seven
        // icon 6 shows Press and, if a key is chosen, VI plays as a seventh.
        if (btn.getActionCommand().endsWith("1")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon1
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("I", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
        if (btn.getActionCommand().endsWith("2")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon2
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("II", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
        if (btn.getActionCommand().endsWith("3")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon3
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("III", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
        if (btn.getActionCommand().endsWith("4")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon4
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("IV", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
        if (btn.getActionCommand().endsWith("5")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon5
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("V", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
        if (btn.getActionCommand().endsWith("6")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon6
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("VI", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
        // This is the last test. An enabled seven button whose command ends in a character outside
        // 1 to 7 gets no image change and plays nothing, and goes on to the focus call.
        if (btn.getActionCommand().endsWith("7")) {
          HarmonyBuilder.builderInstance.sevenSetMelodyIcon7
            .setImage(SVGApplication.melodySeven_press);

          if ((builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem() != null) && 
            (!builderInstance.targetKeyComboBoxForMelodyMode.getSelectedItem().equals("select")))
          {
            playChordFunction("VII", (String)builderInstance.targetKeyComboBoxForMelodyMode
              .getSelectedItem(), playType);
          }
        }
      }
    }

    // Focus goes back to the canvas even when nothing was shown or played.
    SVGApplication.svgCanvas.grabFocus();
  }

  /**
   * Release needs no handling here, because the button fires actionPerformed itself when it is
   * released while armed.
   */
  public void mouseReleased(MouseEvent arg0)
  {
  }

  /**
   * Hover feedback applies only to the four choice buttons, and only from Up to Over, so a Down
   * choice stays Down while the pointer is over it.
   */
  public void mouseEntered(MouseEvent me)
  {
    // Reloaded so the icon comparisons below use the builder current when the pointer enters.
    builderInstance = HarmonyBuilder.builderInstance;

    // Only equality with the Up image passes, so a choice showing Down or Over is left as it is. A
    // press while hovering then finds the icon Over, which actionPerformed accepts as a start
    // state for moving to Down.
    if ((me.getSource().equals(builderInstance.fstPrioritySetMelodyButton)) && 
      (builderInstance.firstSetMelodyIcon.getImage().equals(SVGApplication.firstSetMelodyUp)))
    {
      builderInstance.firstSetMelodyIcon
        .setImage(SVGApplication.firstSetMelodyOver);
    }

    if ((me.getSource().equals(builderInstance.secondPrioritySetMelodyButton)) && 
      (builderInstance.secondSetMelodyIcon.getImage().equals(SVGApplication.secondSetMelodyUp)))
    {
      builderInstance.secondSetMelodyIcon
        .setImage(SVGApplication.secondSetMelodyOver);
    }

    if ((me.getSource().equals(builderInstance.thirdPrioritySetMelodyButton)) && 
      (builderInstance.thirdSetMelodyIcon.getImage().equals(SVGApplication.thirdSetMelodyUp)))
    {
      builderInstance.thirdSetMelodyIcon
        .setImage(SVGApplication.thirdSetMelodyOver);
    }

    if ((me.getSource().equals(builderInstance.fourthPrioritySetMelodyButton)) && 
      (builderInstance.fourthSetMelodyIcon.getImage().equals(SVGApplication.fourthSetMelodyUp)))
    {
      builderInstance.fourthSetMelodyIcon
        .setImage(SVGApplication.fourthSetMelodyOver);
    }

    SVGApplication.svgCanvas.grabFocus();
  }

  /**
   * Puts images back when the pointer leaves a button. A press released outside the button fires
   * no action, so without this the Press image set in mousePressed would stay. Which buttons are
   * handled depends on which type icon is Down. With triad Down: chord function, inversion, choice
   * and seven buttons. With seventh Down: only the chord function buttons, using the 7 images.
   */
  public void mouseExited(MouseEvent me)
  {
    builderInstance = HarmonyBuilder.builderInstance;

    // The branch depends on which type icon currently holds its Down image. If neither does, only
    // the focus call at the end runs. The triad and seventh checks are separate ifs, so if both
    // icons held Down both branches would run.
    if (builderInstance.triadSetMelodyIcon.getImage().equals(
      SVGApplication.triadSetMelodyDown))
    {
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonI))
      {
        // Press becomes Off unless this is the function that is on. The function that is on is
        // always set back to On, whatever image it showed. The six blocks below do the same for
        // their own function.
        if ((builderInstance.chordFunctionSetMelodyIconI.getImage()
          .equals(SVGApplication.ImelodyMajorPress)) && 
          (!IOnImage)) {
          builderInstance.chordFunctionSetMelodyIconI
            .setImage(SVGApplication.ImelodyMajorOff);
        }
        if (IOnImage) {
          builderInstance.chordFunctionSetMelodyIconI
            .setImage(SVGApplication.ImelodyMajorOn);
        }
      }

      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonii))
      {
        if ((builderInstance.chordFunctionSetMelodyIconii.getImage()
          .equals(SVGApplication.iimelodyMajorPress)) && 
          (!iiOnImage)) {
          builderInstance.chordFunctionSetMelodyIconii
            .setImage(SVGApplication.iimelodyMajorOff);
        }
        if (iiOnImage) {
          builderInstance.chordFunctionSetMelodyIconii
            .setImage(SVGApplication.iimelodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtoniii))
      {
        if ((builderInstance.chordFunctionSetMelodyIconiii.getImage()
          .equals(SVGApplication.iiimelodyMajorPress)) && 
          (!iiiOnImage)) {
          builderInstance.chordFunctionSetMelodyIconiii
            .setImage(SVGApplication.iiimelodyMajorOff);
        }
        if (iiiOnImage) {
          builderInstance.chordFunctionSetMelodyIconiii
            .setImage(SVGApplication.iiimelodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonvi))
      {
        if ((builderInstance.chordFunctionSetMelodyIconvi.getImage()
          .equals(SVGApplication.vimelodyMajorPress)) && 
          (!viOnImage)) {
          builderInstance.chordFunctionSetMelodyIconvi
            .setImage(SVGApplication.vimelodyMajorOff);
        }
        if (viOnImage) {
          builderInstance.chordFunctionSetMelodyIconvi
            .setImage(SVGApplication.vimelodyMajorOn);
        }
      }
      // Example: V is already on, so VOnImage is true. Pressing V and leaving before release sets
      // Press in mousePressed. Here the Off step is skipped because the flag is set, and the next
      // step puts On back.
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonV))
      {
        if ((builderInstance.chordFunctionSetMelodyIconV.getImage()
          .equals(SVGApplication.VmelodyMajorPress)) && 
          (!VOnImage)) {
          builderInstance.chordFunctionSetMelodyIconV
            .setImage(SVGApplication.VmelodyMajorOff);
        }
        if (VOnImage) {
          builderInstance.chordFunctionSetMelodyIconV
            .setImage(SVGApplication.VmelodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonIV))
      {
        if ((builderInstance.chordFunctionSetMelodyIconIV.getImage()
          .equals(SVGApplication.IVmelodyMajorPress)) && 
          (!IVOnImage)) {
          builderInstance.chordFunctionSetMelodyIconIV
            .setImage(SVGApplication.IVmelodyMajorOff);
        }
        if (IVOnImage) {
          builderInstance.chordFunctionSetMelodyIconIV
            .setImage(SVGApplication.IVmelodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonvii))
      {
        if ((builderInstance.chordFunctionSetMelodyIconvii.getImage()
          .equals(SVGApplication.viimelodyMajorPress)) && 
          (!viiONImage)) {
          builderInstance.chordFunctionSetMelodyIconvii
            .setImage(SVGApplication.viimelodyMajorOff);
        }
        if (viiONImage) {
          builderInstance.chordFunctionSetMelodyIconvii
            .setImage(SVGApplication.viimelodyMajorOn);
        }
      }
      // An inversion showing Down keeps its icon. Any other image, whether Up, Over or anything
      // else, is replaced by Up on a fresh icon.
      if ((me.getSource().equals(
        builderInstance.thirdInversionSetMelodyButton)) && 
        (!builderInstance.thirdInversionSetMelodyIcon
        .getImage().equals(
        SVGApplication.thirdInversionSetMelodyDown)))
      {
        // A fresh ImageIcon is put on the button and stored back in the builder field, so later
        // comparisons and setImage calls act on the new icon. This happens only when this
        // inversion is not Down. The other three inversion buttons below follow the same rule.
        builderInstance.thirdInversionSetMelodyButton
          .setIcon(builderInstance.thirdInversionSetMelodyIcon = 
          new ImageIcon());
        // setImage follows straight after the assignment because a new ImageIcon built with no
        // arguments holds no image until then.
        builderInstance.thirdInversionSetMelodyIcon
          .setImage(SVGApplication.thirdInversionSetMelodyUp);
      }

      if ((me.getSource().equals(
        builderInstance.secondInversionSetMelodyButton)) && 
        (!builderInstance.secondInversionSetMelodyIcon
        .getImage().equals(
        SVGApplication.secondInversionSetMelodyDown)))
      {
        builderInstance.secondInversionSetMelodyButton
          .setIcon(builderInstance.secondInversionSetMelodyIcon = 
          new ImageIcon());
        builderInstance.secondInversionSetMelodyIcon
          .setImage(SVGApplication.secondInversionSetMelodyUp);
      }

      if ((me.getSource().equals(
        builderInstance.firstInversionSetMelodyButton)) && 
        (!builderInstance.firstInversionSetMelodyIcon
        .getImage().equals(
        SVGApplication.firstInversionSetMelodyDown)))
      {
        builderInstance.firstInversionSetMelodyButton
          .setIcon(builderInstance.firstInversionSetMelodyIcon = 
          new ImageIcon());
        builderInstance.firstInversionSetMelodyIcon
          .setImage(SVGApplication.firstInversionSetMelodyUp);
      }

      // The root button's new icon is stored in rootPositionSetMelodyIcon, the field
      // actionPerformed reads for this button, so both handlers keep working on the same icon
      // object.
      if ((me.getSource().equals(
        builderInstance.rootInversionSetMelodyButton)) && 
        (!builderInstance.rootPositionSetMelodyIcon
        .getImage().equals(
        SVGApplication.rootPositionSetMelodyDown)))
      {
        builderInstance.rootInversionSetMelodyButton
          .setIcon(builderInstance.rootPositionSetMelodyIcon = 
          new ImageIcon());
        builderInstance.rootPositionSetMelodyIcon
          .setImage(SVGApplication.rootPositionSetMelodyUp);
      }

      // Removes the Over image set by mouseEntered, unless the choice is Down.
      if ((me.getSource().equals(
        builderInstance.fstPrioritySetMelodyButton)) && 
        (!builderInstance.firstSetMelodyIcon.getImage()
        .equals(SVGApplication.firstSetMelodyDown)))
      {
        builderInstance.firstSetMelodyIcon
          .setImage(SVGApplication.firstSetMelodyUp);
      }

      // Example: entering the second choice turns Up into Over, and leaving turns it back to Up.
      // If it was pressed in between and now shows Down, leaving keeps Down.
      if ((me.getSource().equals(
        builderInstance.secondPrioritySetMelodyButton)) && 
        (!builderInstance.secondSetMelodyIcon
        .getImage().equals(
        SVGApplication.secondSetMelodyDown)))
      {
        builderInstance.secondSetMelodyIcon
          .setImage(SVGApplication.secondSetMelodyUp);
      }

      if ((me.getSource().equals(
        builderInstance.thirdPrioritySetMelodyButton)) && 
        (!builderInstance.thirdSetMelodyIcon.getImage()
        .equals(SVGApplication.thirdSetMelodyDown)))
      {
        builderInstance.thirdSetMelodyIcon
          .setImage(SVGApplication.thirdSetMelodyUp);
      }

      if ((me.getSource().equals(
        builderInstance.fourthPrioritySetMelodyButton)) && 
        (!builderInstance.fourthSetMelodyIcon
        .getImage().equals(
        SVGApplication.fourthSetMelodyDown)))
      {
        builderInstance.fourthSetMelodyIcon
          .setImage(SVGApplication.fourthSetMelodyUp);
      }
      // A button is matched to seven icon N by the last character of its command alone. Only an
      // icon showing Press goes back to Off, so a seven icon that is On keeps its image.
      if ((me.getSource() instanceof JButton)) {
        JButton btn = (JButton)me.getSource();
        // Example: leaving a button whose command is sevenButton3 while seven icon 3 shows Press
        // puts it back to Off. The tests form an else-if chain on the last character, so at most
        // one seven icon is checked per exit.
        if (btn.getActionCommand().endsWith("1")) {
          if (builderInstance.sevenSetMelodyIcon1.getImage().equals(
            SVGApplication.melodySeven_press))
            builderInstance.sevenSetMelodyIcon1
              .setImage(SVGApplication.melodySeven_off);
        }
        else if (btn.getActionCommand().endsWith("2")) {
          if (builderInstance.sevenSetMelodyIcon2.getImage().equals(
            SVGApplication.melodySeven_press))
            builderInstance.sevenSetMelodyIcon2
              .setImage(SVGApplication.melodySeven_off);
        }
        else if (btn.getActionCommand().endsWith("3")) {
          if (builderInstance.sevenSetMelodyIcon3.getImage().equals(
            SVGApplication.melodySeven_press))
            builderInstance.sevenSetMelodyIcon3
              .setImage(SVGApplication.melodySeven_off);
        }
        else if (btn.getActionCommand().endsWith("4")) {
          if (builderInstance.sevenSetMelodyIcon4.getImage().equals(
            SVGApplication.melodySeven_press))
            builderInstance.sevenSetMelodyIcon4
              .setImage(SVGApplication.melodySeven_off);
        }
        else if (btn.getActionCommand().endsWith("5")) {
          if (builderInstance.sevenSetMelodyIcon5.getImage().equals(
            SVGApplication.melodySeven_press))
            builderInstance.sevenSetMelodyIcon5
              .setImage(SVGApplication.melodySeven_off);
        }
        else if (btn.getActionCommand().endsWith("6")) {
          if (builderInstance.sevenSetMelodyIcon6.getImage().equals(
            SVGApplication.melodySeven_press))
            builderInstance.sevenSetMelodyIcon6
              .setImage(SVGApplication.melodySeven_off);
        }
        else if ((btn.getActionCommand().endsWith("7")) && 
          (builderInstance.sevenSetMelodyIcon7.getImage().equals(
          SVGApplication.melodySeven_press))) {
          builderInstance.sevenSetMelodyIcon7
            .setImage(SVGApplication.melodySeven_off);
        }
      }
    }

    // In seventh mode the chord function icons use the 7 images. Press goes to Off, then the
    // function recorded as on is set back to On.
    if (builderInstance.seventhSetMelodyIcon.getImage().equals(
      SVGApplication.seventhSetMelodyDown))
    {
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonI))
      {
        // Unlike the triad branch, this Press test has no on-flag guard. The On test that follows
        // runs afterwards and wins whenever the flag is set.
        if (builderInstance.chordFunctionSetMelodyIconI.getImage()
          .equals(SVGApplication.I7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconI
            .setImage(SVGApplication.I7melodyMajorOff);
        }
        if (I7OnImage) {
          builderInstance.chordFunctionSetMelodyIconI
            .setImage(SVGApplication.I7melodyMajorOn);
        }
      }

      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonii))
      {
        if (builderInstance.chordFunctionSetMelodyIconii.getImage()
          .equals(SVGApplication.ii7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconii
            .setImage(SVGApplication.ii7melodyMajorOff);
        }
        if (ii7OnImage) {
          builderInstance.chordFunctionSetMelodyIconii
            .setImage(SVGApplication.ii7melodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtoniii))
      {
        if (builderInstance.chordFunctionSetMelodyIconiii.getImage()
          .equals(SVGApplication.iii7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconiii
            .setImage(SVGApplication.iii7melodyMajorOff);
        }
        if (iii7OnImage) {
          builderInstance.chordFunctionSetMelodyIconiii
            .setImage(SVGApplication.iii7melodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonvi))
      {
        if (builderInstance.chordFunctionSetMelodyIconvi.getImage()
          .equals(SVGApplication.vi7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconvi
            .setImage(SVGApplication.vi7melodyMajorOff);
        }
        if (vi7OnImage) {
          builderInstance.chordFunctionSetMelodyIconvi
            .setImage(SVGApplication.vi7melodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonV))
      {
        if (builderInstance.chordFunctionSetMelodyIconV.getImage()
          .equals(SVGApplication.V7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconV
            .setImage(SVGApplication.V7melodyMajorOff);
        }
        if (V7OnImage) {
          builderInstance.chordFunctionSetMelodyIconV
            .setImage(SVGApplication.V7melodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonIV))
      {
        if (builderInstance.chordFunctionSetMelodyIconIV.getImage()
          .equals(SVGApplication.IV7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconIV
            .setImage(SVGApplication.IV7melodyMajorOff);
        }
        if (IV7OnImage) {
          builderInstance.chordFunctionSetMelodyIconIV
            .setImage(SVGApplication.IV7melodyMajorOn);
        }
      }
      if (me.getSource().equals(
        builderInstance.chordFunctionSetMelodyButtonvii))
      {
        if (builderInstance.chordFunctionSetMelodyIconvii.getImage()
          .equals(SVGApplication.vii7melodyMajorPress)) {
          builderInstance.chordFunctionSetMelodyIconvii
            .setImage(SVGApplication.vii7melodyMajorOff);
        }
        if (vii7OnImage)
          builderInstance.chordFunctionSetMelodyIconvii
            .setImage(SVGApplication.vii7melodyMajorOn);
      }
    }
    SVGApplication.svgCanvas.grabFocus();
  }

  /**
   * Lights seven icon i and chord function icon i, using the triad On image, and turns the other
   * six of each off. It then marks function i as the one on in the triad flags, so a later press
   * on that chord function button counts as a repeat and turns the seventh off. Values other than
   * 1 to 7 change nothing. The seventh on-flags are not touched here.
   */
  public void setBtnOnImage(int i)
  {
    // Every line fetches the builder through HarmonyBuilder.getBuilderInstance instead of the
    // static field. So this works even when no event handler has loaded builderInstance first.
    // Seven icons are set first, icon i On and the six others Off, then the chord function icons
    // the same way.
    if (i == 1) {
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_on);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_off);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOn);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOff);

      // Only the seven triad flags change here. isSeventh, the info map and the arrow icon are
      // left to the caller, which in actionPerformed sets all three around this call.
      IOnImage = true;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
    }
    else if (i == 2) {
      // Example: setBtnOnImage(2) leaves seven icon 2 and function icon ii On, the other twelve
      // icons Off, and iiOnImage as the only triad flag set.
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_on);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_off);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOn);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOff);

      IOnImage = false;
      iiOnImage = true;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
    }
    else if (i == 3) {
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_on);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_off);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOn);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOff);

      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = true;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
    }

    // A second if chain starts here, but i holds one value, so at most one block across both
    // chains runs per call. For i of 1 to 3, this test and its else-ifs are all false.
    if (i == 4) {
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_on);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_off);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOn);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOff);

      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = true;
      VOnImage = false;
      viOnImage = false;
      viiONImage = false;
    }
    else if (i == 5) {
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_on);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_off);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOn);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOff);

      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = true;
      viOnImage = false;
      viiONImage = false;
    }
    else if (i == 6) {
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_on);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_off);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOn);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOff);

      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = true;
      viiONImage = false;
    }
    else if (i == 7) {
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon1
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon2
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon3
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon4
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon5
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon6
        .setImage(SVGApplication.melodySeven_off);
      HarmonyBuilder.getBuilderInstance().sevenSetMelodyIcon7
        .setImage(SVGApplication.melodySeven_on);

      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconI
        .setImage(SVGApplication.ImelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconii
        .setImage(SVGApplication.iimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconiii
        .setImage(SVGApplication.iiimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconIV
        .setImage(SVGApplication.IVmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconV
        .setImage(SVGApplication.VmelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvi
        .setImage(SVGApplication.vimelodyMajorOff);
      HarmonyBuilder.getBuilderInstance().chordFunctionSetMelodyIconvii
        .setImage(SVGApplication.viimelodyMajorOn);

      IOnImage = false;
      iiOnImage = false;
      iiiOnImage = false;
      IVOnImage = false;
      VOnImage = false;
      viOnImage = false;
      viiONImage = true;
    }
  }

  /**
   * Builds a new PlayChordFunction for each preview. chordFunction is "I" to "VII", type is
   * "triad" or "seventh", and key is the combo box item as chosen.
   */
  public void playChordFunction(String chordFunction, String key, String type)
  {
    // Each preview builds its own PlayChordFunction and calls play once. No instance is kept, so
    // nothing here stops or reuses an earlier preview.
    PlayChordFunction playChord = new PlayChordFunction(chordFunction, key, 
      type);
    playChord.play();
  }
}
