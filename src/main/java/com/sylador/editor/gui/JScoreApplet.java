package com.sylador.editor.gui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;

import org.apache.batik.dom.util.DOMUtilities;
import org.w3c.dom.Element;

/**
 * Turns the current score into bytes and keeps the user's score files on the server. Every request
 * is a serialised map posted to the archive listener, answered by a serialised map.
 */
public class JScoreApplet {

	public JScoreApplet() {
	}

	/**
	 * URL of the blank score bundled with the editor.
	 */
	public static String getNewScoreURL() {
		return SVGApplication.class.getResource("score.svg").toString();
	}

	/**
	 * The current document written as XML in UTF-8.
	 */
	public byte[] doc2bytes() throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Writer writer = new OutputStreamWriter(output, StandardCharsets.UTF_8);
		DOMUtilities.writeDocument(SVGApplication.document, writer);
		writer.close();
		return output.toByteArray();
	}

	/**
	 * zlib-compresses the input; SVGApplication.getDecompressedByteArray reverses it.
	 */
	public byte[] getCompressedByteArray(byte[] input) {
		Deflater compresser = new Deflater();
		compresser.setInput(input);
		compresser.finish();
		ByteArrayOutputStream output = new ByteArrayOutputStream(input.length);
		byte[] buf = new byte[1024];
		while (!compresser.finished()) {
			int numberOfBytesDeflated = compresser.deflate(buf);
			output.write(buf, 0, numberOfBytesDeflated);
		}
		compresser.end();
		return output.toByteArray();
	}

	/**
	 * Stores the current score, compressed, under filePath. squareElement, taken out by
	 * removeUnnecessaryStuffB4SavingFile, is put back once the score is serialised.
	 * @return the server's answer, "success" when the score was stored
	 */
	public String saveOnServer(String filePath, Element squareElement)
			throws MalformedURLException, IOException, ClassNotFoundException {
		byte[] fileContent;
		try {
			fileContent = getCompressedByteArray(doc2bytes());
		} finally {
			SVGApplication.getInstance().restoreRemovedStuffAfterSavingFile(squareElement);
		}
		HashMap<String, Object> request = new HashMap<String, Object>();
		request.put("command", "saveOnServer");
		request.put("filePath", filePath);
		request.put("fileContent", fileContent);
		return (String) sendToServer(request).get("result");
	}

	/**
	 * Fetches the score stored under filePath and shows it in the canvas.
	 */
	public void openFileFromServer(String filePath)
			throws MalformedURLException, IOException, ClassNotFoundException, DataFormatException {
		HashMap<String, Object> request = new HashMap<String, Object>();
		request.put("command", "openFileFromServer");
		request.put("filePath", filePath);
		SVGApplication application = SVGApplication.getInstance();
		byte[] bytes = application.getDecompressedByteArray((byte[]) sendToServer(request).get("svgDoc"));
		application.cleanUpMemoryB4LoadingNewFile();
		SVGApplication.document = SVGApplication.factory.createDocument(null, new ByteArrayInputStream(bytes));
		SVGApplication.svgCanvas.setDocument(SVGApplication.document);
		application.restoreFileSettings();
	}

	/**
	 * Deletes the file or folder at filePath; true when the server answers "success".
	 */
	public boolean deleteFile(String filePath)
			throws MalformedURLException, IOException, ClassNotFoundException {
		HashMap<String, Object> request = new HashMap<String, Object>();
		request.put("command", "deleteFile");
		request.put("filePath", filePath);
		return "success".equals(sendToServer(request).get("result"));
	}

	/**
	 * Creates the folder at folderPath; true when the server answers "success".
	 */
	public boolean createNewFolder(String folderPath)
			throws MalformedURLException, IOException, ClassNotFoundException {
		HashMap<String, Object> request = new HashMap<String, Object>();
		request.put("command", "createNewFolder");
		request.put("filePath", folderPath);
		return "success".equals(sendToServer(request).get("result"));
	}

	/**
	 * Posts the request, with its "mode", to the archive listener at server.url and returns the
	 * map it answers with. Unlike SVGApplication.openFromArchive, failures are thrown to the caller.
	 */
	private HashMap<?, ?> sendToServer(HashMap<String, Object> request)
			throws MalformedURLException, IOException, ClassNotFoundException {
		if (JScoreEmbedApplet.runningAsDemo) {
			request.put("mode", "demo");
		} else {
			request.put("mode", "standalone");
		}
		URLConnection connection = SVGApplication.getInstance().getConnectionToArchiveAppletListener();

		ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream());
		out.writeObject(request);
		out.close();

		ObjectInputStream in = new ObjectInputStream(connection.getInputStream());
		// the same filter as SVGApplication.openFromArchive
		in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.util.HashMap;java.util.Map$Entry;java.lang.*;!*"));
		try {
			return (HashMap<?, ?>) in.readObject();
		} finally {
			in.close();
		}
	}
}
