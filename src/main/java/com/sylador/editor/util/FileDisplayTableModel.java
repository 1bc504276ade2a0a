package com.sylador.editor.util;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class FileDisplayTableModel extends AbstractTableModel {
	private Vector columnNames = null;

	private String[] columnNamesArray = { "Name", "Size", "Last Modified" };

	/**
	 * The data in the table, as a <code>Vector</code> of rows, each of which is
	 * a <code>Vector</code> of the cells in that row.
	 */
	private Vector data = null;

	/**
	 * Creates a table model with the columns Name, Size and Last Modified,
	 * filled with the given rows; <code>null</code> leaves the model without
	 * data.
	 */
	public FileDisplayTableModel(final Object[][] inputdata_) {
		super();

		// Initialize column names
        this.columnNames = convertToVector(columnNamesArray);

		if (inputdata_ != null)
                        this.data = convertToVector(inputdata_);
                else
                        this.data = null;
	}

	/**
	 * Returns the number of available columns.
	 * 
	 * @return the number of columns
	 */
	public int getColumnCount() {
		return this.columnNames.size();
	}

	/**
	 * Returns the number of rows accessible by a call to
	 * <tt>getValueAt()</tt>.
	 * 
	 * @return the number of rows exposed by the model
	 */
	public int getRowCount() {
		if (this.data == null) {
			return 0;
		} else {
			return this.data.size();
		}
	}

	/**
	 * Adds a new row to the end of the model. See
	 * <code>insertRow<code> for a description
	 * of how a <code>null</code> argument is interpreted.
	 * 
	 * @param rowData
	 *            the data for the new row
	 */
	public void addRow(Object[] rowData) {
		addRow(convertToVector(rowData));
	}

	/**
	 * Adds a new row to the end of the model. See <code>insertRow<code> for a description
	 * of how a <code>null</code> or a too-long <code>rowData</code>
	 * Vector is interpreted.
	 * 
	 * @param rowData
	 *            the data for the new row
	 */
	public void addRow(Vector rowData) {
		insertRow(getRowCount(), rowData);
	}

	/**
	 * Returns the column name.
	 * 
	 * @param column
	 *            the column being queried
	 * @return a string containing the default name of <code>column</code>
	 */
	public String getColumnName(int column) {
		Object temp = columnNames.get(column);
		return temp.toString();
	}

	/**
	 * Returns an attribute value for the cell at <I>row</I> and <I>column</I>.
	 * 
	 * @param row
	 *            the row whose value is to be looked up
	 * @param column
	 *            the column whose value is to be looked up
	 * @return the value Object at the specified cell
	 * @exception ArrayIndexOutOfBoundsException
	 *                if an invalid row or column was given
	 */
	public Object getValueAt(int row, int column)
			throws ArrayIndexOutOfBoundsException {
		Vector rowVector = (Vector) data.elementAt(row);
		return rowVector.elementAt(column);
	}

	/**
	 * Sets the object value for the cell at <code>column</code> and
	 * <code>row</code>. <code>aValue</code> is the new value. This method will
	 * generate a <code>tableChanged</code> notification.
	 * 
	 * @param aValue
	 *            the new value; this can be null
	 * @param row
	 *            the row whose value is to be changed
	 * @param column
	 *            the column whose value is to be changed
	 */
	public void setValueAt(Object aValue, int row, int column) {
		Vector rowVector = (Vector) data.elementAt(row);
		rowVector.setElementAt(aValue, column);
		fireTableCellUpdated(row, column);
	}

	/**
	 * Replaces the current data with <I>newData</I>. Each inner array of
	 * <code>newData</code> becomes one row of the table, in the same order.
	 * Listeners are told that the whole table changed.
	 * 
	 * @param newData
	 *            the new data, one array of cells per row
	 */
	public void setData(Object[][] newData) {
		this.data = null;
		this.data = convertToVector(newData);

		// Sending tableChanged to request the total table data change
		fireTableDataChanged();
	}

	protected static Vector convertToVector(Object[] anArray) {
		if (anArray == null)
			return null;
		Vector v = new Vector(anArray.length);
		for (int i = 0; i < anArray.length;) {
			v.addElement(anArray[i++]);
		}
		return v;
	}

	protected static Vector convertToVector(Object[][] anArray) {
		if (anArray == null)
			return null;
		Vector v = new Vector(anArray.length);
		for (int i = 0; i < anArray.length;) {
			v.addElement(convertToVector(anArray[i++]));
		}
		return v;
	}

	/**
	 * Inserts a row at <code>row</code> in the model. If <code>rowData</code>
	 * is null, an empty row is inserted. <code>rowData</code> is a
	 * <code>Vector</code> of <code>Object</code> values, starting with column 0,
	 * it will be adjusted to the table model. If <code>rowData</code> is too
	 * long, it will be truncated. If there are too few elements in
	 * <code>rowData</code>, the model will be set with 'null's.
	 * 
	 * @param row
	 *            the row index of the row to be inserted
	 * @param rowData
	 *            optional data of the row being added
	 */
	public void insertRow(int row, Vector rowData) {
		if (data == null)
			data = new Vector();
		data.insertElementAt(rowData, row);
		justifyRows(row, row + 1);
		fireTableRowsInserted(row, row);
	}

	/**
	 * Equalizes the size of each row with the number of columns plus one: the cell after the
	 * shown columns holds the row's FileStructure.
	 * 
	 * @param from
	 *            the start index
	 * @param to
	 *            the end index
	 */
	private void justifyRows(int from, int to) {
		data.setSize(getRowCount());

		for (int i = from; i < to; i++) {
			if (data.elementAt(i) == null) {
				data.setElementAt(new Vector(), i);
			}
			((Vector) data.elementAt(i)).setSize(getColumnCount() + 1);

		}
	}

	/**
	 * Removes the row at <code>row</code> from the model. Notification of the
	 * row being removed will be sent to all the listeners.
	 * 
	 * @param row
	 *            the row index of the row to be removed
	 * @exception ArrayIndexOutOfBoundsException
	 *                if the row was invalid
	 */
	public void removeRow(int row) {
		data.removeElementAt(row);
		fireTableRowsDeleted(row, row);
	}

}
