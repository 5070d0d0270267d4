/*
 * Parses the body that JSONParser.getPage fetches into a JSONObject, so callers get an object and
 * no exception on any network or parse failure.
 */
package app.mitavio.ayomudik.berita;

import android.util.Log;

import app.mitavio.ayomudik.utils.JSONParser;

import org.json.JSONObject;

/**
 * Fetches a JSON object over HTTP.
 */
public class JSONFunctions {

	/** The fetched body as JSON; an empty object when it can't be fetched or parsed. */
	public static JSONObject getJSONfromURL(String url) {
		try {
			return new JSONObject(JSONParser.getPage(url));
		} catch (Exception e) {
			Log.e("JSONFunctions", "fetching " + url + ": " + e);
			return new JSONObject();
		}
	}
}
