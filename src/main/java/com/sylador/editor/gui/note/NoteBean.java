/*
 * Wraps one DOM element and exposes its note attributes as typed getters and setters. Every call
 * reads or writes the element directly, so nothing is cached and each change shows in the document
 * at once. The compound attributes "description-index", "key" and "transform" are split at the
 * first colon or parsed from "translate(x y)". Their setters rebuild the same forms, which also
 * match Note's parsers.
 */
package com.sylador.editor.gui.note;

import com.sylador.editor.util.Transform;

import org.w3c.dom.Element;

	public class NoteBean {
		
		private Element element = null;
		
		public NoteBean(Element element) {
			this.element = element;
		}
		
		public String getAssociatedSymbolId() {
			return element.getAttributeNS(null, "AssociatedSymbolId");
		}
		
		public void setAssociatedSymbolId(String associatedSymbolIdValue) {
			element.setAttributeNS(null, "AssociatedSymbolId", associatedSymbolIdValue);
		}
		
		public String getBarId() {
			return element.getAttributeNS(null, "barId");
		}
		
		public void setBarId(String barIdValue) {
			element.setAttributeNS(null, "barId", barIdValue);
		}
		
		/**
		 * Unlike Note.getBarNumber, this throws NumberFormatException when "BarNumber" is missing
		 * or not numeric.
		 */
		public int getBarNumber() {
			return Integer.parseInt(element.getAttributeNS(null, "BarNumber"));
		}
		
		public void setBarNumber(int barNumberValue) {
			element.setAttributeNS(null, "BarNumber", String.valueOf(barNumberValue));
		}
		
		public String getClassName() {
			return element.getAttributeNS(null, "className");
		}
		
		public void setClassName(String classNameValue) {
			element.setAttributeNS(null, "className", classNameValue);
		}
		
		public DescriptionIndex getDescriptionIndex() {
			DescriptionIndex index = new DescriptionIndex();
			
			String indexStr = element.getAttributeNS(null, "description-index");
			
			// Splits at the first colon, so "2:5" gives row 2 and column 5. Without a colon,
			// indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
			int rowIndex = Integer.parseInt(indexStr.substring(0, indexStr.indexOf(':')));
			int colIndex = Integer.parseInt(indexStr.substring(indexStr.indexOf(':') + 1));
					
			index.setRowIndex(rowIndex);
			index.setColumnIndex(colIndex);
			return index;
		}
		
		public void setDescriptionIndex(DescriptionIndex indexValue_) {
			// Writes "row:column" so that getDescriptionIndex can read the value back.
			String descriptionIndexValue = String.valueOf(indexValue_.getRowIndex()) + ":" + String.valueOf(indexValue_.getColumnIndex());
			element.setAttributeNS(null, "description-index", descriptionIndexValue);
		}
		
		public int getDuration() {
			// Throws NumberFormatException if "duration" is missing, whereas ClassName.getDuration
			// returns 0 in that case.
			return Integer.parseInt(element.getAttributeNS(null, "duration"));
		}
		
		public void setDuration(int durationValue) {
			element.setAttributeNS(null, "duration", String.valueOf(durationValue));
		}
		
		public Element getElement() {
			return element;
		}
		
		public void setElement(Element element) {
			this.element = element;
		}
		
		public String getId() {
			return element.getAttributeNS(null, "id");
		}
		
		public void setId(String idValue) {
			element.setAttributeNS(null, "id", idValue);
		}
		
		public Key getKey() {
			Key keyObj = new Key();
			
			String indexStr = element.getAttributeNS(null, "key");
			
			// Splits "key:position" at the first colon, so "12:3" gives key 12 and position 3.
			Integer keyInt = new Integer(indexStr.substring(0, indexStr.indexOf(':')));
			int notePositionInArray = Integer.parseInt(indexStr.substring(indexStr.indexOf(':') + 1));
					
			keyObj.setKey(keyInt);
			keyObj.setNotePositionInArray(notePositionInArray);
			return keyObj;
		}
		
		public void setKey(Key keyValue_) {
			// A Key whose key is null throws NullPointerException at intValue().
			String keyValue = String.valueOf(keyValue_.getKey().intValue()) + ":" + String.valueOf(keyValue_.getNotePositionInArray());
			element.setAttributeNS(null, "key", keyValue);
		}
		
		public String getKeySignature() {
			return element.getAttributeNS(null, "KeySignature");
		}
		
		public void setKeySignature(String keyValue) {
			element.setAttributeNS(null, "KeySignature", keyValue);
		}
		
		public String getNoteId() {
			return element.getAttributeNS(null, "noteId");
		}
		
		public void setNoteId(String noteIdValue) {
			element.setAttributeNS(null, "noteId", noteIdValue);
		}
		
		public String getTimeSignature() {
			return element.getAttributeNS(null, "TimeSignature");
		}
		
		public void setTimeSignature(String timeSignatureValue) {
			element.setAttributeNS(null, "TimeSignature", timeSignatureValue);
		}
		
		public Transform getTransform() {
			Transform transformObject_ = new Transform();
			
			String transformString = element.getAttributeNS(null, "transform");
			// Keeps the text between the parentheses, then splits it at the first space, so
			// "translate(120 45)" gives x 120 and y 45.
			transformString = transformString.substring(transformString.indexOf('(') + 1, transformString.indexOf(')'));
			int xValue = Integer.parseInt(transformString.substring(0, transformString.indexOf(' ')));
			int yValue = Integer.parseInt(transformString.substring(transformString.indexOf(' ') + 1));
			transformObject_.setX(xValue);
			transformObject_.setY(yValue);
			return transformObject_;
		}
		
		public void setTransform(Transform transformValue) {
			// Writes the form getTransform parses, replacing any existing transform.
			element.setAttributeNS(null, "transform", "translate(" + transformValue.getX() + " " + transformValue.getY() + ")");
		}
	}
