/*
 * A Swing file-chooser filter that always shows directories and shows files whose path ends in a
 * dot followed by one of the given extensions, compared without regard to case.
 */
package com.sylador.editor.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * @see filtering the file according to extension
 */
public class ExtensionFileFilter extends FileFilter {

	String description;

	String extensions[];

	public ExtensionFileFilter(String description, String extension) {
		this(description, new String[] { extension });
	}

	public ExtensionFileFilter(String description, String extensions[]) {
		if (description == null) {
			// A null description falls back to the first extension, so the array must hold at
			// least one element.
			this.description = extensions[0];
		} else {
			this.description = description;
		}
		// The array is copied before being lowercased, so the caller's array is left unchanged.
		this.extensions = (String[]) extensions.clone();
		toLower(this.extensions);
	}

	private void toLower(String array[]) {
		for (int i = 0, n = array.length; i < n; i++) {
			array[i] = array[i].toLowerCase();
		}
	}

	public String getDescription() {
		return description;
	}

	public boolean accept(File file) {
		if (file.isDirectory()) {
			return true;
		} else {
			String path = file.getAbsolutePath().toLowerCase();
			for (int i = 0, n = extensions.length; i < n; i++) {
				String extension = extensions[i];
				// The dot check makes "xml" match "a.xml" but not "axml"; because the path is
				// lowercased, "A.XML" matches too.
				if ((path.endsWith(extension) && (path.charAt(path.length()
						- extension.length() - 1)) == '.')) {
					return true;
				}
			}
		}
		return false;
	}
}
