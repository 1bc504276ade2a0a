package com.sylador.editor.gui.note;

/**
 * Holds the two halves of a "description-index" attribute such as "3:7": row 3, column 7.
 */
public class DescriptionIndex {

	private int rowIndex;

	private int columnIndex;

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}
}
