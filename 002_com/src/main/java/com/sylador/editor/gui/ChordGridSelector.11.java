package com.sylador.editor.gui;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.MouseInputListener;

public class ChordGridSelector {
    /**
     * This is the chord column whose suggestion pattern suggestNextGridIcons applies, and it
     * starts at "m7". It is static, so every selector and adapter shares it.
     */
    private static String chordColumn = "m7";
    /**
     * This is the key into nextSuggetion.suggetionKeyVsButton that picks which button array
     * receives the suggestion icons.
     */
    private static int selectedCellNo = 0;
    /**
     * These icons stay null until assigned, and passing null to setIcon leaves the button with no
     * icon.
     */
    private static ImageIcon tealImageIcon_m7 = null;
    private static ImageIcon tealImageIcon_m7b5 = null;
    private static ImageIcon tealImageIcon_7 = null;
    private static ImageIcon tealImageIcon_dim = null;
    private static ImageIcon tealImageIcon_dim7 = null;
    private static ImageIcon tealImageIcon_aug = null;
    private static ImageIcon tealImageIcon_maj = null;
    private static ImageIcon tealImageIcon_maj7 = null;
    private static ImageIcon tealImageIcon_maj7plus = null;
    private static ImageIcon tealImageIcon_m = null;
    private static ImageIcon tealImageIcon_mMaj7 = null;
    private static ChordGridNextSuggetion nextSuggetion = null;
    /**
     * Every drag event sets this to true, and it is static and public, so it is shared by all
     * selectors.
     */
    public static boolean isMouseDragged = false;
    /**
     * This holds the toString of the last hovered button's icon. For an ImageIcon built from a
     * URL, that is the URL text. It is static, so it is shared across instances.
     */
    private static String mouseMovedButtonStr = null;
    /**
     * Unlike the other fields this one is per instance, which is why the adapter is a non-static
     * inner class. It must be non-null before a drag event arrives, because mouseDragged calls
     * contains on it.
     */
    private String mousePressedButtonStr = null;

    class ChordGridButtonMouseAdapter implements MouseInputListener {


        @Override
        public void mouseDragged(MouseEvent e) {
            // The flag is set before the icon check, so it is recorded even when the pressed
            // button is not a teal one.
            ChordGridSelector.isMouseDragged = true;
            // The event source must be a JButton, or the cast throws ClassCastException.
            JButton button = (JButton)e.getSource();
            // Only icons whose description contains "teal" are reloaded on drag.
            if (mousePressedButtonStr.contains("teal")) {
                // the icon description is a resource URL; reload it from the "images" part onward
                int i = mousePressedButtonStr.indexOf("images");
                // The description must contain "images", because with indexOf at -1 the substring
                // call throws. For example, a description ending in ".../gui/images/x.png" yields
                // "images/x.png".
                String subs = mousePressedButtonStr.substring(i);
                // The path is resolved against this class's package, com/sylador/editor/gui. If
                // no resource is found there, getResource returns null and the ImageIcon
                // constructor throws.
                button.setIcon(new ImageIcon(getClass().getResource(subs)));
            }
        }

        @Override
        public void mouseMoved(MouseEvent e) {
            // The hovered button must carry an icon, or the toString call throws a
            // NullPointerException.
            mouseMovedButtonStr = ((JButton)e.getSource()).getIcon().toString();
        }

        /**
         * 設定下一片即時導引圖標
         */
        private void suggestNextGridIcons() {
            // The map lookup by selectedCellNo must find an array, and that array must be at least
            // as long as the highest index the current column writes. That is 20 for "m7", 8 for
            // "57" and "7", 11 for "o", 2 for "o7", 9 for "+", 26 for "M", 14 for "M7", 4 for
            // "M7+", 29 for "m" and 7 for "mM7". Otherwise a NullPointerException or
            // ArrayIndexOutOfBoundsException is thrown.
            JButton[] nextSuggetionButtons = nextSuggetion.suggetionKeyVsButton.get(selectedCellNo);
            // The column match is exact and case-sensitive, so "M" and "m", or "M7" and "m7", take
            // different branches. A column that matches no branch changes no icons. Buttons past
            // the count a branch writes keep whatever icon they had before.
            if ( chordColumn.equals("m7") ) {
                // Positions are fixed slots, and the same icon may appear at several of them, so
                // an icon does not identify its slot.
                nextSuggetionButtons[0].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[2].setIcon(tealImageIcon_7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[4].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[5].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[7].setIcon(tealImageIcon_m);
                nextSuggetionButtons[8].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_7);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[11].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[12].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[13].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[14].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[15].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[16].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[17].setIcon(tealImageIcon_7);
                nextSuggetionButtons[18].setIcon(tealImageIcon_m);
                nextSuggetionButtons[19].setIcon(tealImageIcon_maj);
            } else if ( chordColumn.equals("57") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_aug);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj7plus);
                nextSuggetionButtons[4].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[5].setIcon(tealImageIcon_7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim7);
            } else if ( chordColumn.equals("7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[4].setIcon(tealImageIcon_m);
                nextSuggetionButtons[5].setIcon(tealImageIcon_mMaj7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m);
                nextSuggetionButtons[7].setIcon(tealImageIcon_m7);
            } else if ( chordColumn.equals("o") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_mMaj7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_m);
                nextSuggetionButtons[4].setIcon(tealImageIcon_7);
                nextSuggetionButtons[5].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[6].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[8].setIcon(tealImageIcon_m);
                nextSuggetionButtons[9].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj);
            } else if ( chordColumn.equals("o7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_mMaj7);
            } else if ( chordColumn.equals("+") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[4].setIcon(tealImageIcon_7);
                nextSuggetionButtons[5].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[6].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[8].setIcon(tealImageIcon_dim7);
            } else if ( chordColumn.equals("M") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[4].setIcon(tealImageIcon_7);
                nextSuggetionButtons[5].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[7].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[8].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_m);
                nextSuggetionButtons[10].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[11].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[12].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[13].setIcon(tealImageIcon_m);
                nextSuggetionButtons[14].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[15].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[16].setIcon(tealImageIcon_m);
                nextSuggetionButtons[17].setIcon(tealImageIcon_mMaj7);
                nextSuggetionButtons[18].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[19].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[20].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[21].setIcon(tealImageIcon_7);
                nextSuggetionButtons[22].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[23].setIcon(tealImageIcon_7);
                nextSuggetionButtons[24].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[25].setIcon(tealImageIcon_7);
            } else if ( chordColumn.equals("M7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[3].setIcon(tealImageIcon_7);
                nextSuggetionButtons[4].setIcon(tealImageIcon_m);
                nextSuggetionButtons[5].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_7);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[8].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[11].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[12].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[13].setIcon(tealImageIcon_maj);
            } else if ( chordColumn.equals("M7+") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_m);
                nextSuggetionButtons[1].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[3].setIcon(tealImageIcon_maj7);
            } else if ( chordColumn.equals( "m" ) ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[3].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[4].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[5].setIcon(tealImageIcon_7);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m);
                nextSuggetionButtons[7].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[8].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[9].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[10].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[11].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[12].setIcon(tealImageIcon_7);
                nextSuggetionButtons[13].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[14].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[15].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[16].setIcon(tealImageIcon_7);
                nextSuggetionButtons[17].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[18].setIcon(tealImageIcon_7);
                nextSuggetionButtons[19].setIcon(tealImageIcon_m);
                nextSuggetionButtons[20].setIcon(tealImageIcon_m7);
                nextSuggetionButtons[21].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[22].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[23].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[24].setIcon(tealImageIcon_7);
                nextSuggetionButtons[25].setIcon(tealImageIcon_m);
                nextSuggetionButtons[26].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[27].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[28].setIcon(tealImageIcon_aug);
            } else if ( chordColumn.equals("mM7") ) {
                nextSuggetionButtons[0].setIcon(tealImageIcon_maj);
                nextSuggetionButtons[1].setIcon(tealImageIcon_maj7);
                nextSuggetionButtons[2].setIcon(tealImageIcon_dim7);
                nextSuggetionButtons[3].setIcon(tealImageIcon_m7b5);
                nextSuggetionButtons[4].setIcon(tealImageIcon_dim);
                nextSuggetionButtons[5].setIcon(tealImageIcon_m);
                nextSuggetionButtons[6].setIcon(tealImageIcon_m7);
            }
        }
    }
}
