/*
 * Reads the whole response of a GET into memory in 8192-byte chunks and decodes it as UTF-8 text,
 * disconnecting in every case through the finally block. An error status makes getInputStream
 * throw an IOException, which passes to the caller.
 */
package app.mitavio.ayomudik.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;

/**
 * Fetches a page over HTTP.
 */
public class JSONParser {

	/** The body of a GET of url, read as UTF-8. */
	public static String getPage(String url) throws ClientProtocolException, IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
