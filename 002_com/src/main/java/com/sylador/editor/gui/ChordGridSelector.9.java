package com.sylador.editor.gui;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.MouseInputListener;

/**
 * Holds the twelve root buttons and the chord buttons of each column. Column N (suffix _N) belongs
 * to the Nth root in the order C, Db, D, Eb, E, F, Gb, G, Ab, A, Bb, B, so column 1 is C and
 * column 12 is B.
 */
public class ChordGridSelector {

    /**
     * Selected root row, from 1 (C) to 12 (B). It is static, so every instance shares one
     * selection. At 0, or any value outside 1 to 12, no root is excluded and every column's root
     * can take the hover image.
     */
    public static int rowIndex_ForChordGrid = 0;

    /**
     * Static scratch fields shared by all instances. They are overwritten on every mouseEntered
     * and hold only the last hovered button.
     */
    private static String gridButtonIconStr = null;
    private static JButton tmpButton = null;


    // Chord grid root buttons
    public JButton buttonChord_C = null;
    public JButton buttonChord_Db = null;
    public JButton buttonChord_D = null;
    public JButton buttonChord_Eb = null;
    public JButton buttonChord_E = null;

    public JButton buttonChord_F = null;
    public JButton buttonChord_Gb = null;
    public JButton buttonChord_G = null;
    public JButton buttonChord_Ab = null;
    public JButton buttonChord_A = null;

    public JButton buttonChord_Bb = null;
    public JButton buttonChord_B = null;


    /**
     * Each chord row has one button per column. The numeric suffix, not the field order, decides
     * which root mouseEntered highlights.
     */
    private JButton btnSubDomM7_1 = null;
    private JButton btnSubDomM7_2 = null;
    private JButton btnSubDomM7_3 = null;
    private JButton btnSubDomM7_4 = null;
    private JButton btnSubDomM7_5 = null;
    private JButton btnSubDomM7_6 = null;
    private JButton btnSubDomM7_7 = null;
    private JButton btnSubDomM7_8 = null;
    private JButton btnSubDomM7_9 = null;
    private JButton btnSubDomM7_10 = null;
    private JButton btnSubDomM7_11 = null;
    private JButton btnSubDomM7_12 = null;

    private JButton btnSubDomm7b5_1 = null;
    private JButton btnSubDomm7b5_2 = null;
    private JButton btnSubDomm7b5_3 = null;
    private JButton btnSubDomm7b5_4 = null;
    private JButton btnSubDomm7b5_5 = null;
    private JButton btnSubDomm7b5_6 = null;
    private JButton btnSubDomm7b5_7 = null;
    private JButton btnSubDomm7b5_8 = null;
    private JButton btnSubDomm7b5_9 = null;
    private JButton btnSubDomm7b5_10 = null;
    private JButton btnSubDomm7b5_11 = null;
    private JButton btnSubDomm7b5_12 = null;

    private JButton btnDominant7_1 = null;
    private JButton btnDominant7_2 = null;
    private JButton btnDominant7_3 = null;
    private JButton btnDominant7_4 = null;
    private JButton btnDominant7_5 = null;
    private JButton btnDominant7_6 = null;
    private JButton btnDominant7_7 = null;
    private JButton btnDominant7_8 = null;
    private JButton btnDominant7_9 = null;
    private JButton btnDominant7_10 = null;
    private JButton btnDominant7_11 = null;
    private JButton btnDominant7_12 = null;

    private JButton btnDominantdim_1 = null;
    private JButton btnDominantdim_2 = null;
    private JButton btnDominantdim_3 = null;
    private JButton btnDominantdim_4 = null;
    private JButton btnDominantdim_5 = null;
    private JButton btnDominantdim_6 = null;
    private JButton btnDominantdim_7 = null;
    private JButton btnDominantdim_8 = null;
    private JButton btnDominantdim_9 = null;
    private JButton btnDominantdim_10 = null;
    private JButton btnDominantdim_11 = null;
    private JButton btnDominantdim_12 = null;

    private JButton btnDominantdim7_1 = null;
    private JButton btnDominantdim7_2 = null;
    private JButton btnDominantdim7_3 = null;
    private JButton btnDominantdim7_4 = null;
    private JButton btnDominantdim7_5 = null;
    private JButton btnDominantdim7_6 = null;
    private JButton btnDominantdim7_7 = null;
    private JButton btnDominantdim7_8 = null;
    private JButton btnDominantdim7_9 = null;
    private JButton btnDominantdim7_10 = null;
    private JButton btnDominantdim7_11 = null;
    private JButton btnDominantdim7_12 = null;

    private JButton btnDominantAug_1 = null;
    private JButton btnDominantAug_2 = null;
    private JButton btnDominantAug_3 = null;
    private JButton btnDominantAug_4 = null;
    private JButton btnDominantAug_5 = null;
    private JButton btnDominantAug_6 = null;
    private JButton btnDominantAug_7 = null;
    private JButton btnDominantAug_8 = null;
    private JButton btnDominantAug_9 = null;
    private JButton btnDominantAug_10 = null;
    private JButton btnDominantAug_11 = null;
    private JButton btnDominantAug_12 = null;

    private JButton btnTonicMaj_1 = null;
    private JButton btnTonicMaj_2 = null;
    private JButton btnTonicMaj_3 = null;
    private JButton btnTonicMaj_4 = null;
    private JButton btnTonicMaj_5 = null;
    private JButton btnTonicMaj_6 = null;
    private JButton btnTonicMaj_7 = null;
    private JButton btnTonicMaj_8 = null;
    private JButton btnTonicMaj_9 = null;
    private JButton btnTonicMaj_10 = null;
    private JButton btnTonicMaj_11 = null;
    private JButton btnTonicMaj_12 = null;

    private JButton btnTonicMaj7_1 = null;
    private JButton btnTonicMaj7_2 = null;
    private JButton btnTonicMaj7_3 = null;
    private JButton btnTonicM_1 = null;

    /**
     * One listener serves the whole grid. It tells buttons apart by reference identity against the
     * column fields, so a button must be one of those exact fields to be recognised.
     */
    class ChordGridButtonMouseAdapter implements MouseInputListener {

        @Override
        public void mouseEntered(MouseEvent event) {

            // Entering any grid button ends a drag in progress, so a drag released over another
            // button does not stay flagged.
            if (isMouseDragged) {
                isMouseDragged = false;
            }
            tmpButton = null;
            gridButtonIconStr = null;
            // The listener may only be attached to JButtons. Any other event source throws
            // ClassCastException here.
            tmpButton = (JButton) event.getSource();

            // Every grid button needs an icon before the listener is attached. A button without
            // one throws NullPointerException here, before any highlighting happens.
            gridButtonIconStr = tmpButton.getIcon().toString();

            mouseOverButton = (JButton) event.getSource();

            // Highlight the root button of the hovered button's column, unless that root's row is the selected one
            if (event.getSource() == btnSubDomM7_1 || event.getSource() == btnSubDomm7b5_1
                    || event.getSource() == btnDominant7_1 || event.getSource() == btnDominantdim_1
                    || event.getSource() == btnDominantdim7_1 || event.getSource() == btnDominantAug_1
                    || event.getSource() == btnTonicMaj_1 || event.getSource() == btnTonicMaj7_1
                    || event.getSource() == btnTonicMaj7Plus_1 || event.getSource() == btnTonicM_1
                    || event.getSource() == btnTonicmM7_1) {
                // The selected root keeps its own icon. For example, with rowIndex_ForChordGrid at
                // 3, hovering btnDominant7_3 leaves buttonChord_D unchanged, while hovering
                // btnDominant7_4 gives buttonChord_Eb its over image. Only the first matching
                // column runs, and a button in no column changes nothing.
                if (rowIndex_ForChordGrid != 1) {
                    // The image path is resolved relative to this class's package. If the file is
                    // missing, getResource returns null and the ImageIcon constructor throws
                    // instead of showing a blank icon. A new ImageIcon is built on every hover.
                    buttonChord_C.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_C(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_2 || event.getSource() == btnSubDomm7b5_2
                    || event.getSource() == btnDominant7_2 || event.getSource() == btnDominantdim_2
                    || event.getSource() == btnDominantdim7_2 || event.getSource() == btnDominantAug_2
                    || event.getSource() == btnTonicMaj_2 || event.getSource() == btnTonicMaj7_2
                    || event.getSource() == btnTonicMaj7Plus_2 || event.getSource() == btnTonicM_2
                    || event.getSource() == btnTonicmM7_2) {
                if (rowIndex_ForChordGrid != 2) {
                    buttonChord_Db.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Db(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_3 || event.getSource() == btnSubDomm7b5_3
                    || event.getSource() == btnDominant7_3 || event.getSource() == btnDominantdim_3
                    || event.getSource() == btnDominantdim7_3 || event.getSource() == btnDominantAug_3
                    || event.getSource() == btnTonicMaj_3 || event.getSource() == btnTonicMaj7_3
                    || event.getSource() == btnTonicMaj7Plus_3 || event.getSource() == btnTonicM_3
                    || event.getSource() == btnTonicmM7_3) {
                if (rowIndex_ForChordGrid != 3) {
                    buttonChord_D.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_D(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_4 || event.getSource() == btnSubDomm7b5_4
                    || event.getSource() == btnDominant7_4 || event.getSource() == btnDominantdim_4
                    || event.getSource() == btnDominantdim7_4 || event.getSource() == btnDominantAug_4
                    || event.getSource() == btnTonicMaj_4 || event.getSource() == btnTonicMaj7_4
                    || event.getSource() == btnTonicMaj7Plus_4 || event.getSource() == btnTonicM_4
                    || event.getSource() == btnTonicmM7_4) {
                if (rowIndex_ForChordGrid != 4) {
                    buttonChord_Eb.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Eb(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_5 || event.getSource() == btnSubDomm7b5_5
                    || event.getSource() == btnDominant7_5 || event.getSource() == btnDominantdim_5
                    || event.getSource() == btnDominantdim7_5 || event.getSource() == btnDominantAug_5
                    || event.getSource() == btnTonicMaj_5 || event.getSource() == btnTonicMaj7_5
                    || event.getSource() == btnTonicMaj7Plus_5 || event.getSource() == btnTonicM_5
                    || event.getSource() == btnTonicmM7_5) {
                if (rowIndex_ForChordGrid != 5) {
                    buttonChord_E.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_E(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_6 || event.getSource() == btnSubDomm7b5_6
                    || event.getSource() == btnDominant7_6 || event.getSource() == btnDominantdim_6
                    || event.getSource() == btnDominantdim7_6 || event.getSource() == btnDominantAug_6
                    || event.getSource() == btnTonicMaj_6 || event.getSource() == btnTonicMaj7_6
                    || event.getSource() == btnTonicMaj7Plus_6 || event.getSource() == btnTonicM_6
                    || event.getSource() == btnTonicmM7_6) {
                if (rowIndex_ForChordGrid != 6) {
                    buttonChord_F.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_F(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_7 || event.getSource() == btnSubDomm7b5_7
                    || event.getSource() == btnDominant7_7 || event.getSource() == btnDominantdim_7
                    || event.getSource() == btnDominantdim7_7 || event.getSource() == btnDominantAug_7
                    || event.getSource() == btnTonicMaj_7 || event.getSource() == btnTonicMaj7_7
                    || event.getSource() == btnTonicMaj7Plus_7 || event.getSource() == btnTonicM_7
                    || event.getSource() == btnTonicmM7_7) {
                // Column 7 maps to Gb; the roots use flat names only, so there is no F# button.
                if (rowIndex_ForChordGrid != 7) {
                    buttonChord_Gb.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Gb(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_8 || event.getSource() == btnSubDomm7b5_8
                    || event.getSource() == btnDominant7_8 || event.getSource() == btnDominantdim_8
                    || event.getSource() == btnDominantdim7_8 || event.getSource() == btnDominantAug_8
                    || event.getSource() == btnTonicMaj_8 || event.getSource() == btnTonicMaj7_8
                    || event.getSource() == btnTonicMaj7Plus_8 || event.getSource() == btnTonicM_8
                    || event.getSource() == btnTonicmM7_8) {
                if (rowIndex_ForChordGrid != 8) {
                    buttonChord_G.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_G(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_9 || event.getSource() == btnSubDomm7b5_9
                    || event.getSource() == btnDominant7_9 || event.getSource() == btnDominantdim_9
                    || event.getSource() == btnDominantdim7_9 || event.getSource() == btnDominantAug_9
                    || event.getSource() == btnTonicMaj_9 || event.getSource() == btnTonicMaj7_9
                    || event.getSource() == btnTonicMaj7Plus_9 || event.getSource() == btnTonicM_9
                    || event.getSource() == btnTonicmM7_9) {
                if (rowIndex_ForChordGrid != 9) {
                    buttonChord_Ab.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Ab(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_10 || event.getSource() == btnSubDomm7b5_10
                    || event.getSource() == btnDominant7_10 || event.getSource() == btnDominantdim_10
                    || event.getSource() == btnDominantdim7_10 || event.getSource() == btnDominantAug_10
                    || event.getSource() == btnTonicMaj_10 || event.getSource() == btnTonicMaj7_10
                    || event.getSource() == btnTonicMaj7Plus_10 || event.getSource() == btnTonicM_10
                    || event.getSource() == btnTonicmM7_10) {
                if (rowIndex_ForChordGrid != 10) {
                    buttonChord_A.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_A(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_11 || event.getSource() == btnSubDomm7b5_11
                    || event.getSource() == btnDominant7_11 || event.getSource() == btnDominantdim_11
                    || event.getSource() == btnDominantdim7_11 || event.getSource() == btnDominantAug_11
                    || event.getSource() == btnTonicMaj_11 || event.getSource() == btnTonicMaj7_11
                    || event.getSource() == btnTonicMaj7Plus_11 || event.getSource() == btnTonicM_11
                    || event.getSource() == btnTonicmM7_11) {
                if (rowIndex_ForChordGrid != 11) {
                    buttonChord_Bb.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_Bb(over).png")));
                }
            } else if (event.getSource() == btnSubDomM7_12 || event.getSource() == btnSubDomm7b5_12
                    || event.getSource() == btnDominant7_12 || event.getSource() == btnDominantdim_12
                    || event.getSource() == btnDominantdim7_12 || event.getSource() == btnDominantAug_12
                    || event.getSource() == btnTonicMaj_12 || event.getSource() == btnTonicMaj7_12
                    || event.getSource() == btnTonicMaj7Plus_12 || event.getSource() == btnTonicM_12
                    || event.getSource() == btnTonicmM7_12) {
                // Column 12 is the last. A suffix above 12 has no branch and no root.
                if (rowIndex_ForChordGrid != 12) {
                    buttonChord_B.setIcon(new ImageIcon(getClass().getResource(
                            "images/chordGridImages/root_B(over).png")));
                }
            }
        }

    }


}
