/*
 * Stand-in for the score-share archive servlet ArchiveAppletListener: keeps the scores it is sent
 * in its own folder. The editor's commands: save and saveAndSendEmail store a score (zlib bytes
 * as sent) with its details, getData lists the stored scores as the archive table's rows,
 * getSvgDoc returns one; the e-mail of saveAndSendEmail is recorded in mail.txt, not sent.
 * JScoreApplet's commands work on a folder tree of files under files/: saveOnServer,
 * openFileFromServer, deleteFile and createNewFolder.
 */
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

class ScoreShare implements ServerStandIn.Servlet {
	/** The detail fields kept with a score, in the order of the archive table's columns 1 to 6. */
	private static final String[] DETAILS = { "category", "NameOfComposition", "author", "authorsURL", "description", "date" };

	/** Holds each score as ID.score with its details in ID.properties. */
	private final File scores;
	/** The root of JScoreApplet's folder tree. */
	private final File files;

	ScoreShare(File folder) {
		scores = new File(folder, "scores");
		files = new File(folder, "files");
		scores.mkdirs();
		files.mkdirs();
	}

	public synchronized Object answer(Object request) throws IOException {
		HashMap<?, ?> map = (HashMap<?, ?>) request;
		String command = ServerStandIn.text(map, "command");
		HashMap<String, Object> answer = new HashMap<String, Object>();
		if (command.equals("save") || command.equals("saveAndSendEmail")) {
			store(map);
			if (command.equals("saveAndSendEmail")) {
				ServerStandIn.record("mail.txt", "from " + map.get("senderEmail") + " to " + map.get("emailAdd") + " link "
						+ map.get("link") + " message: " + map.get("message"));
			}
			answer.put("result", "success");
		} else if (command.equals("getData")) {
			answer.put("data", list(ServerStandIn.text(map, "category")));
		} else if (command.equals("getSvgDoc")) {
			File score = new File(scores, new File(ServerStandIn.text(map, "key")).getName() + ".score");
			answer.put("svgDoc", score.isFile() ? Files.readAllBytes(score.toPath()) : null);
		} else if (command.equals("saveOnServer")) {
			File file = file(map);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), (byte[]) map.get("fileContent"));
			answer.put("result", "success");
		} else if (command.equals("openFileFromServer")) {
			answer.put("svgDoc", Files.readAllBytes(file(map).toPath()));
		} else if (command.equals("deleteFile")) {
			answer.put("result", delete(file(map)) ? "success" : "failure");
		} else if (command.equals("createNewFolder")) {
			answer.put("result", file(map).mkdir() ? "success" : "failure");
		} else {
			throw new IOException("unknown command " + command);
		}
		return answer;
	}

	private void store(HashMap<?, ?> request) throws IOException {
		String id = new File(ServerStandIn.text(request, "compositionID")).getName();
		Properties details = new Properties();
		for (String key : DETAILS) {
			details.setProperty(key, ServerStandIn.text(request, key));
		}
		details.setProperty("date", ServerStandIn.now("yyyy-MM-dd HH:mm:ss"));
		Files.write(new File(scores, id + ".score").toPath(), (byte[]) request.get("fileContent"));
		try (OutputStream out = new FileOutputStream(new File(scores, id + ".properties"))) {
			details.store(out, null);
		}
	}

	/**
	 * The rows of the scores in category ("Select", no category chosen, lists them all): id, the
	 * details, and the stored size in KB.
	 */
	private Object[][] list(String category) throws IOException {
		List<Object[]> rows = new ArrayList<Object[]>();
		File[] stored = scores.listFiles();
		for (File file : stored) {
			if (!file.getName().endsWith(".properties")) {
				continue;
			}
			Properties details = new Properties();
			try (InputStream in = new FileInputStream(file)) {
				details.load(in);
			}
			if (!category.equals("Select") && !category.equals(details.getProperty("category"))) {
				continue;
			}
			String id = file.getName().substring(0, file.getName().length() - ".properties".length());
			Object[] row = new Object[DETAILS.length + 2];
			row[0] = id;
			for (int i = 0; i < DETAILS.length; i++) {
				row[i + 1] = details.getProperty(DETAILS[i]);
			}
			row[DETAILS.length + 1] = Long.valueOf((new File(scores, id + ".score").length() + 1023) / 1024);
			rows.add(row);
		}
		return rows.toArray(new Object[rows.size()][]);
	}

	/**
	 * The file at the request's filePath under files/; the forum save sends an empty path, and its
	 * score waits under "forum".
	 */
	private File file(HashMap<?, ?> request) throws IOException {
		String path = ServerStandIn.text(request, "filePath");
		File file = new File(files, path.isEmpty() ? "forum" : path).getCanonicalFile();
		if (!file.toPath().startsWith(files.getCanonicalFile().toPath())) {
			throw new IOException("outside the files folder: " + path);
		}
		return file;
	}

	private static boolean delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		return file.delete();
	}
}
