/*
 * Label fixed to the text "Lowest", placed above each lower-bound combo box.
 */
package com.sylador.harmonybuilder;

import javax.swing.JLabel;

class LowestLabel extends JLabel{
	public LowestLabel(){
		this.setText("Lowest");
	}
}
