package com.sylador.editor.gui.note;

	/**
	 * Holds the two halves of a "key" attribute such as "12:3": key 12, position 3.
	 */
	public class Key{
		/*
		 * This class is designed for getting key of Map. It contains key of map and its position in array
		 */

		private Integer key;
		private int notePositionInArray;
		
		public Integer getKey() {
			return key;
		}
		public void setKey(Integer key) {
			this.key = key;
		}
		public int getNotePositionInArray() {
			return notePositionInArray;
		}
		public void setNotePositionInArray(int notePositionInArray) {
			this.notePositionInArray = notePositionInArray;
		}
	}
