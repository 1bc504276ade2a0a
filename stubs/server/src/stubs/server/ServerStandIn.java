/*
 * Stand-in for the maker's web server, which can't be had here: one HTTPS server on this machine's
 * loopback address, port 8443, answering the servlets that the editor (server.url in
 * harmonyBundle.properties, .../app/) and the installer-report program (installer.server.url,
 * .../hubforum) post to. Each request is a Java-serialised object and is answered by one.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts the server: java -cp target/classes stubs.server.ServerStandIn [folder]. The folder
 * (default target/stub-server) keeps the certificate it makes for localhost, the stored scores
 * and the records of what was received; the programs trust the certificate through
 * -Djavax.net.ssl.trustStore=FOLDER/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit.
 */
public class ServerStandIn {
	public static final int PORT = 8443;
	public static final String PASSWORD = "changeit";

	/** What a servlet does with one request: the object it answers with. */
	interface Servlet {
		Object answer(Object request) throws IOException;
	}

	private static File folder;

	public static void main(String[] args) throws Exception {
		File trustStore = start(new File(args.length > 0 ? args[0] : "target/stub-server"));
		System.out.println("Listening on https://localhost:" + PORT + "/ ; run the programs with -Djavax.net.ssl.trustStore="
				+ trustStore + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
	}

	/**
	 * Starts the server keeping its files in dir, and returns the trust store holding its
	 * certificate.
	 */
	public static File start(File dir) throws Exception {
		folder = dir.getAbsoluteFile();
		folder.mkdirs();
		File keyStoreFile = new File(folder, "keystore.p12");
		File trustStoreFile = new File(folder, "truststore.p12");
		if (!trustStoreFile.exists()) {
			makeCertificate(keyStoreFile, trustStoreFile);
		}
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, PASSWORD.toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagers.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		// A thread per connection: a probe that opens a connection and sends nothing holds its own.
		server.setExecutor(Executors.newCachedThreadPool());
		LicenceServer.register(server);
		serve(server, "/app/ArchiveAppletListener", new ScoreShare(new File(folder, "scoreshare")));
		serve(server, "/hubforum/UserDownloadInfoRecieverV2_3_c", new Servlet() {
			public Object answer(Object downloadId) {
				record("downloads.txt", String.valueOf(downloadId));
				return "received " + downloadId;
			}
		});
		server.start();
		return new File(folder, "truststore.p12");
	}

	/** Makes a key pair for localhost with the JDK's keytool, and a trust store of its certificate. */
	private static void makeCertificate(File keyStoreFile, File trustStoreFile) throws Exception {
		String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		int exit = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048",
				"-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
				"-keystore", keyStoreFile.getPath(), "-storepass", PASSWORD).inheritIO().start().waitFor();
		if (exit != 0) {
			throw new IOException("keytool failed with exit code " + exit);
		}
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, PASSWORD.toCharArray());
		}
		KeyStore trustStore = KeyStore.getInstance("PKCS12");
		trustStore.load(null, null);
		trustStore.setCertificateEntry("localhost", keyStore.getCertificate("localhost"));
		try (OutputStream out = new FileOutputStream(trustStoreFile)) {
			trustStore.store(out, PASSWORD.toCharArray());
		}
	}

	/** Answers POSTs to path: the serialised request in, the servlet's serialised answer out. */
	static void serve(HttpsServer server, final String path, final Servlet servlet) {
		server.createContext(path, (HttpExchange exchange) -> {
			try {
				Object answer;
				try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
					answer = servlet.answer(in.readObject());
				}
				exchange.getResponseHeaders().set("Content-Type", "application/x-java-serialized-object");
				exchange.sendResponseHeaders(200, 0);
				try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
					out.writeObject(answer);
				}
			} catch (Exception e) {
				System.err.println(path + ": " + e);
				exchange.sendResponseHeaders(500, -1);
			} finally {
				exchange.close();
			}
		});
	}

	/** A request's value as text, "" when it has none. */
	static String text(Object request, String key) {
		Object value = ((HashMap<?, ?>) request).get(key);
		return value == null ? "" : value.toString();
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** Appends a dated line to the named record file in the server's folder, and prints it. */
	static synchronized void record(String file, String line) {
		line = now("yyyy-MM-dd HH:mm:ss") + " " + line;
		System.out.println(file + ": " + line);
		try (Writer writer = new FileWriter(new File(folder, file), true)) {
			writer.write(line + System.lineSeparator());
		} catch (IOException e) {
			System.err.println(file + ": " + e);
		}
	}
}
