/*
 * Runs UserInstallerInfo and UserInstallerInfo_MAC from their main methods against a locally
 * started server, checking how the serialised id in DownloadID.txt moves on and what the server
 * records in downloads.txt. The class setup starts the server once and sets the installer URL
 * property. Each test seeds an id with write, runs main, reads the id back with read, and checks
 * reported. The classpath id file is deleted after every test, so one test's id never seeds the
 * next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sylador.editor.gui.EditorFixture;

/** The installer-report programs run from their main against the server stand-in. */
public class UserInstallerInfoTest {
	/**
	 * Folder the server was started in; reported reads downloads.txt from it.
	 */
	private static File server;
	/** UserInstallerInfo's DownloadID.txt: at the root of the classpath. */
	private static File classpathId;

	@BeforeClass
	public static void startServer() throws Exception {
		server = EditorFixture.startServer();
		System.setProperty("installer.server.url", "https://localhost:8443/hubforum");
		// Resolving "/" through the class's resource URL puts the file at the root of the compiled
		// classpath, where UserInstallerInfo looks for it.
		classpathId = new File(new File(UserInstallerInfoTest.class.getResource("/").toURI()), "DownloadID.txt");
	}

	@After
	public void removeId() {
		// Deleting the file after every test keeps a leftover id from seeding the next test;
		// File.delete returns false rather than failing when the file is already gone.
		classpathId.delete();
	}

	/**
	 * The id is stored as one serialised String object rather than as text, so it has to be
	 * written and read with object streams.
	 */
	private static void write(File file, String id) throws Exception {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(id);
		}
	}

	private static String read(File file) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (String) in.readObject();
		}
	}

	/**
	 * Returns "" when the server has never recorded a download, so the contains checks fail
	 * instead of throwing.
	 */
	private static String reported() throws Exception {
		File downloads = new File(server, "downloads.txt");
		return downloads.exists() ? new String(Files.readAllBytes(downloads.toPath()), "UTF-8") : "";
	}

	@Test
	public void idAdvancesAndIsReported() throws Exception {
		write(classpathId, "t1;00");
		UserInstallerInfo.main(new String[0]);
		// Each run moves the id one step, from "00" to "10" and then to "11".
		assertEquals("t1;10", read(classpathId));
		UserInstallerInfo.main(new String[0]);
		assertEquals("t1;11", read(classpathId));
		// the last state stays as it is
		UserInstallerInfo.main(new String[0]);
		assertEquals("t1;11", read(classpathId));
		// Each reported id follows a space and ends a line, so " t1;10\n" does not also match a
		// longer id such as " t1;100".
		assertTrue(reported().contains(" t1;10\n") && reported().contains(" t1;11\n"));
	}

	@Test
	public void macIdInWorkingFolderAdvancesAndIsReported() throws Exception {
		File folder = Files.createTempDirectory("installer").toFile();
		String userDir = System.getProperty("user.dir");
		// The Mac variant reads DownloadID.txt from the working folder, so user.dir is pointed at
		// a fresh folder and restored in finally even if main throws.
		System.setProperty("user.dir", folder.getPath());
		try {
			write(new File(folder, "DownloadID.txt"), "m1;00");
			UserInstallerInfo_MAC.main(new String[0]);
			assertEquals("m1;10", read(new File(folder, "DownloadID.txt")));
			UserInstallerInfo_MAC.main(new String[0]);
			UserInstallerInfo_MAC.main(new String[0]);
		} finally {
			System.setProperty("user.dir", userDir);
		}
		assertEquals("m1;11", read(new File(folder, "DownloadID.txt")));
		assertTrue(reported().contains(" m1;10\n"));
	}

	@Test
	public void offlineNothingAdvances() throws Exception {
		write(classpathId, "o1;00");
		String url = UserInstallerInfo.hardCodedServerURL;
		// Port 1 is expected to refuse the connection; the saved URL is put back in finally so
		// later tests still reach the server.
		UserInstallerInfo.hardCodedServerURL = "https://localhost:1/hubforum";
		try {
			UserInstallerInfo.main(new String[0]);
		} finally {
			UserInstallerInfo.hardCodedServerURL = url;
		}
		// With no server reached, the id keeps its seeded value and downloads.txt gains no line
		// for it.
		assertEquals("o1;00", read(classpathId));
		assertFalse(reported().contains("o1"));
	}
}
