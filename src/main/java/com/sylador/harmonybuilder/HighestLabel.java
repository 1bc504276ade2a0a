/*
 * Label fixed to the text "Highest", placed above each upper-bound combo box.
 */
package com.sylador.harmonybuilder;

import javax.swing.JLabel;

class HighestLabel extends JLabel{
	public HighestLabel(){
		this.setText("Highest");
	}
}
