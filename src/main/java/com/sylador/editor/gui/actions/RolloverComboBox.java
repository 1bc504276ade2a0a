/*
 * A combo box that opens its drop-down list as soon as the mouse pointer enters it, and prints
 * enter and exit events to standard output. main shows it in a small demo frame.
 */
package com.sylador.editor.gui.actions;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class RolloverComboBox extends JComboBox {
  
	private MouseListener rolloverListener;

	public RolloverComboBox() {
		// One listener is shared by the combo box and its child components, so hovering over any
		// of them opens the list.
		rolloverListener = new MouseAdapter() {
			public void mouseEntered(MouseEvent event) {
				System.out.println("Mouse entered.");
				// The check keeps repeated enter events, or listeners added more than once, from
				// reopening a list that is already open.
				if (! isPopupVisible()) {
					showPopup();
				}
			}
			public void mouseExited(MouseEvent event) {
				System.out.println("Mouse exited.");
			}
		};
		this.addMouseListener(rolloverListener);
	}

	/**
	 * Mouse events over child components such as the arrow button do not reach the combo box
	 * itself, so the listener is added to each child whenever a model is set.
	 */
	public void setModel(ComboBoxModel model) {
		super.setModel(model);
		Component[] components = this.getComponents();
		for (int i = 0; i < components.length; i++) {
			components[i].addMouseListener(rolloverListener);
		}
	}

	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
		String[] items = {"1 item", "2 item", "3 item", "4 item"};
		List list = new ArrayList(items.length);
		for (String item : items) list.add(item);
		JFrame frame = new JFrame("Creating a JComboBox Component");
		JPanel panel = new JPanel();
		JComboBox combo = new RolloverComboBox();
		
		for (int i = 0; i < list.size(); i++) {
			combo.addItem(list.get(i));
		}
		
		combo.setForeground(Color.red);
		panel.add(combo);
		frame.add(panel);
		
		try {
			// The look and feel is set after the components already exist, so
			// updateComponentTreeUI below has to restyle them. If the look and feel cannot be
			// loaded, the error is printed and the default look stays.
			UIManager.setLookAndFeel("com.jgoodies.looks.windows.WindowsLookAndFeel");
		} catch (Exception | LinkageError e) {
			e.printStackTrace();
		}
		
		SwingUtilities.updateComponentTreeUI(frame);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(400, 400);
		frame.setVisible(true);
	}
}
