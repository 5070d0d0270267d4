/*
 * Replacement servers for the ones the app fetches from and that can't be had here: the news feed
 * (www.lintas.me), the prayer times (api.xhanch.com), the Places search and details
 * (maps.googleapis.com, https) and the images their answers name (maps.gstatic.com, www.lintas.me).
 * They listen on 127.0.0.1 ports 80 and 443; the JVM reaches them by the app's own URLs through
 * stubs/hosts (-Djdk.net.hosts.file) and trusts stubs/servers.jks (-Djavax.net.ssl.trustStore).
 * Their data is in stubs/data.
 */
package replacements;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Servers {
	static final File DATA = new File("stubs/data");
	private static final char[] PASSWORD = "stubserver".toCharArray();
	private static boolean started;

	private Servers() {
	}

	/** Starts the servers once; a later call, or one after another class loader's, does nothing. */
	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		try {
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			http.createContext("/", Servers::route);
			http.start();
			KeyStore keys = KeyStore.getInstance("JKS");
			try (FileInputStream in = new FileInputStream("stubs/servers.jks")) {
				keys.load(in, PASSWORD);
			}
			KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagers.init(keys, PASSWORD);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(keyManagers.getKeyManagers(), null, null);
			HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			https.createContext("/", Servers::route);
			https.start();
		} catch (BindException e) {
			// already serving in this JVM, started by another class loader's copy of this class
		}
		started = true;
	}

	private static void route(HttpExchange exchange) throws IOException {
		try {
			String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
			String path = exchange.getRequestURI().getRawPath();
			if (path.endsWith(".png")) {
				// Only the last path segment counts, for any host, so equal file names in
				// different folders or on different hosts get the same image.
				File image = new File(DATA, "images/" + path.substring(path.lastIndexOf('/') + 1));
				send(exchange, image.isFile() ? 200 : 404, "image/png",
						image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
			} else if (host.equals("www.lintas.me") && path.startsWith("/rest/gettagstream/")) {
				// the parameters stand in the path: /rest/gettagstream/&tag=…&offset=…&limit=…
				json(exchange, News.tagStream(parameters(path.substring("/rest/gettagstream/".length()))));
			} else if (host.equals("api.xhanch.com") && path.equals("/islamic-get-prayer-time.php")) {
				json(exchange, PrayerTimesServer.month(parameters(exchange.getRequestURI().getRawQuery())));
			} else if (host.equals("maps.googleapis.com") && path.equals("/maps/api/place/nearbysearch/json")) {
				json(exchange, Places.nearby(parameters(exchange.getRequestURI().getRawQuery())));
			} else if (host.equals("maps.googleapis.com") && path.equals("/maps/api/place/details/json")) {
				json(exchange, Places.details(parameters(exchange.getRequestURI().getRawQuery())));
			} else {
				send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			// Any failure, such as a missing parameter, answers 400 with the exception text; the
			// Places API instead answers HTTP 200 with status INVALID_REQUEST.
			send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The name=value pairs of a query, split on '&'. */
	static Map<String, String> parameters(String query) throws IOException {
		Map<String, String> parameters = new HashMap<String, String>();
		for (String pair : (query == null ? "" : query).split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				parameters.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		return parameters;
	}

	private static void json(HttpExchange exchange, Object body) throws IOException {
		send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	static String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
	}
}
