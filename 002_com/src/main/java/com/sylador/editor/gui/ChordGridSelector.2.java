package com.sylador.editor.gui;
import com.sylador.harmonybuilder.util.PlayChordFunction;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;

public class ChordGridSelector {

    /**
     * The popup offsets below depend on this size: +58 is the width, and each 22 px row step is
     * the height plus the layout's 2 px gap. Changing it moves the popup away from the column
     * unless the offsets change too.
     */
    private static final Dimension btnChordDimension = new Dimension(58,20);
    /**
     * These static fields are shared by every instance. All selectors therefore use one popup, one
     * anchor point and one chord selection.
     */
    public static Popup popup = null;
    /**
     * This must be set before the first hover, because PopupFactory.getPopup rejects null contents
     * with IllegalArgumentException.
     */
    public static JPanel gridPanel = null;
    public JButton buttonChord_C=null;
    public JButton buttonChord_Db=null;
    public JButton buttonChord_D=null;
    public JButton buttonChord_Eb=null;
    public JButton buttonChord_E=null;
    public JButton buttonChord_F=null;
    public JButton buttonChord_Gb=null;
    public JButton buttonChord_G=null;
    public JButton buttonChord_Ab=null;
    public JButton buttonChord_A=null;
    public JButton buttonChord_Bb=null;
    public JButton buttonChord_B=null;
    public static int Curx = 0;
    public static int Cury = 0;
    public static String chordFunction = null;
    public static String targetKey = null;
    public static String chordType = null;
    private JButton pressedRootButton = null;

    /**
     * Builds the column of root-note buttons. Hovering a button shows the chord grid popup
     * beside the column; pressing a selected root plays the current chord.
     */
    private void addRootButton() throws Exception{
    	// Each call replaces SVGApplication.addChordPanel with a new twelve-row panel. Buttons
    	// fill it top to bottom in loop order, C through B.
    	SVGApplication.addChordPanel = new JPanel( new GridLayout( 12, 0, 1, 2) );
        
    	// gridX selects the root by row. The inner loop runs exactly once, so gridY is always 0.
    	for (int gridX=0; gridX<12;gridX++){
			for (int gridY=0; gridY<1;gridY++){

				if (gridX==0 && gridY ==0){
					// The image path is resolved relative to this class's package. If the image is
					// missing, getResource returns null, the ImageIcon constructor throws, and the
					// rest of the column is never built.
					buttonChord_C = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_C(off).png")) );
					buttonChord_C.setPreferredSize(btnChordDimension);
					buttonChord_C.setBorderPainted(false);
					buttonChord_C.setFocusable(false);
					buttonChord_C.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							// Curx and Cury are overwritten on every hover, but only the values
							// from the first hover are used to place the popup.
							Point pos = buttonChord_C.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								// The popup is built only on the first hover, so its screen
								// position is fixed then and every later hover reuses it. Its left
								// edge goes at the button's right edge (the button is 58 px wide).
								// Its top goes 24 px above the column: for C at row 0 that is Cury
								// - 24.
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-24);
							}
							// A disabled button still creates the popup on its first hover, but
							// never shows it.
							if (buttonChord_C.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							// This is always buttonChord_C, since the listener is attached only to
							// that button.
							pressedRootButton = (JButton) e.getSource();
							// A chord plays only when all three static strings are set and the
							// pressed button's icon is marked as selected. The check reads
							// ImageIcon.toString(), which for a URL-built icon is the resource
							// location. So "selected" must appear in the path of whatever icon
							// replaces the "(off)" one, and a freshly built button never plays.
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_C);
				}
				else if (gridX==1 && gridY ==0){
					buttonChord_Db = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Db(off).png")) );
					buttonChord_Db.setPreferredSize(btnChordDimension);
					buttonChord_Db.setBorderPainted(false);
					buttonChord_Db.setFocusable(false);
					buttonChord_Db.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Db.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								// Each row is 20 px high plus a 2 px gap, so Db sits 22 px below
								// C. Subtracting 46 (22 + 24) gives the same popup y as C. Every
								// later row adds another 22, for example B at row 11 gives 11 * 22
								// + 24 = 266.
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-46);
							}
							if (buttonChord_Db.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Db);
				}
				else if (gridX==2 && gridY ==0){
					buttonChord_D = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_D(off).png")) );
					buttonChord_D.setPreferredSize(btnChordDimension);
					buttonChord_D.setBorderPainted(false);
					buttonChord_D.setFocusable(false);
					buttonChord_D.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_D.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-68);
							}
							if (buttonChord_D.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_D);
				}
				else if (gridX==3 && gridY ==0){
					buttonChord_Eb = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Eb(off).png")) );
					buttonChord_Eb.setPreferredSize(btnChordDimension);
					buttonChord_Eb.setBorderPainted(false);
					buttonChord_Eb.setFocusable(false);
					buttonChord_Eb.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Eb.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-90);
							}
							if (buttonChord_Eb.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Eb);
				}
				else if (gridX==4 && gridY ==0){
					buttonChord_E = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_E(off).png")) );
					buttonChord_E.setPreferredSize(btnChordDimension);
					buttonChord_E.setBorderPainted(false);
					buttonChord_E.setFocusable(false);
					buttonChord_E.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_E.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-112);
							}
							if (buttonChord_E.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_E);
				}
				else if (gridX==5 && gridY ==0){
					buttonChord_F = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_F(off).png")) );
					buttonChord_F.setPreferredSize(btnChordDimension);
					buttonChord_F.setBorderPainted(false);
					buttonChord_F.setFocusable(false);
					buttonChord_F.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_F.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-134);
							}
							if (buttonChord_F.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_F);
				}
				else if (gridX==6 && gridY ==0){
					buttonChord_Gb = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Gb(off).png")) );
					buttonChord_Gb.setPreferredSize(btnChordDimension);
					buttonChord_Gb.setBorderPainted(false);
					buttonChord_Gb.setFocusable(false);
					buttonChord_Gb.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Gb.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-156);
							}
							if (buttonChord_Gb.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Gb);
				}
				else if (gridX==7 && gridY ==0){
					buttonChord_G = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_G(off).png")) );
					buttonChord_G.setPreferredSize(btnChordDimension);
					buttonChord_G.setBorderPainted(false);
					buttonChord_G.setFocusable(false);
					buttonChord_G.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_G.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-178);
							}
							if (buttonChord_G.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_G);
				}
				else if (gridX==8 && gridY ==0){
					buttonChord_Ab = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Ab(off).png")) );
					buttonChord_Ab.setPreferredSize(btnChordDimension);
					buttonChord_Ab.setBorderPainted(false);
					buttonChord_Ab.setFocusable(false);
					buttonChord_Ab.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Ab.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-200);
							}
							if (buttonChord_Ab.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Ab);
				}
				else if (gridX==9 && gridY ==0){
					buttonChord_A = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_A(off).png")) );
					buttonChord_A.setPreferredSize(btnChordDimension);
					buttonChord_A.setBorderPainted(false);
					buttonChord_A.setFocusable(false);
					buttonChord_A.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_A.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-222);
							}
							if (buttonChord_A.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_A);
				}
				else if (gridX==10 && gridY ==0){
					buttonChord_Bb = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_Bb(off).png")) );
					buttonChord_Bb.setPreferredSize(btnChordDimension);
					buttonChord_Bb.setBorderPainted(false);
					buttonChord_Bb.setFocusable(false);
					buttonChord_Bb.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_Bb.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-244);
							}
							if (buttonChord_Bb.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_Bb);
				}
				else if (gridX==11 && gridY ==0){
					buttonChord_B = new JButton( new ImageIcon(this.getClass().getResource("images/chordGridImages/root_B(off).png")) );
					buttonChord_B.setPreferredSize(btnChordDimension);
					buttonChord_B.setBorderPainted(false);
					buttonChord_B.setFocusable(false);
					buttonChord_B.addMouseListener(new MouseAdapter() {
						public void mouseEntered(MouseEvent e) {
							Point pos = buttonChord_B.getLocationOnScreen();
								Curx = pos.x;
								Cury = pos.y;
							if (popup==null) {
								popup = new PopupFactory().getPopup(null, gridPanel, Curx+58, Cury-266);
							}
							if (buttonChord_B.isEnabled()){
								popup.show();
							}
						}
						public void mousePressed(MouseEvent e) {
							pressedRootButton = (JButton) e.getSource();
							if ( chordFunction != null
							&& targetKey != null
							&& chordType != null
							&& pressedRootButton.getIcon().toString().contains("selected") ){
								new PlayChordFunction(chordFunction, targetKey, chordType).playChordGrid();
							}
						}
					});
					SVGApplication.addChordPanel.add(buttonChord_B);
				}
			      
			}
        } 
    }
}
