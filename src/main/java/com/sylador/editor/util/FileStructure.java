package com.sylador.editor.util;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * One file or folder of a user's folder tree on the server. The server fills the tree and sends it
 * serialised; a folder lists its children, a file has none.
 */
public class FileStructure implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;

	private String filePath;

	private FileStructure parent;

	private boolean directory;

	private long fileSize;

	private Date lastModified;

	private Vector<FileStructure> listFiles;

	/**
	 * The path is the parent's path, a "/" and the name, e.g. "root/user" and "a" give
	 * "root/user/a".
	 */
	public FileStructure(String name, String parentPath, FileStructure parent) {
		this.fileName = name;
		this.filePath = parentPath + "/" + name;
		this.parent = parent;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	/**
	 * The containing folder, or null at the top of the tree.
	 */
	public FileStructure getParent() {
		return parent;
	}

	public boolean isDirectory() {
		return directory;
	}

	public void setDirectory(boolean directory) {
		this.directory = directory;
	}

	/**
	 * Size in bytes.
	 */
	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * The children of a folder; null when none were set.
	 */
	public Vector<FileStructure> getListFiles() {
		return listFiles;
	}

	public void setListFiles(Vector<FileStructure> listFiles) {
		this.listFiles = listFiles;
	}
}
