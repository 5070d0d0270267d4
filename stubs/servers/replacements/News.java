/*
 * Replacement for the news feed's tag stream (www.lintas.me): the items of stubs/data/news.json
 * that carry the requested tag, with the offset and limit applied.
 */
package replacements;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class News {
	private News() {
	}

	static JSONObject tagStream(Map<String, String> parameters) throws Exception {
		String tag = parameters.get("tag");
		int offset = Integer.parseInt(parameters.getOrDefault("offset", "0"));
		int limit = Integer.parseInt(parameters.getOrDefault("limit", "10"));
		JSONArray items = new JSONArray(Servers.read("news.json"));
		JSONArray result = new JSONArray();
		int matched = 0;
		for (int i = 0; i < items.length() && result.length() < limit; i++) {
			JSONObject item = items.getJSONObject(i);
			if (!item.getJSONArray("tags").toString().contains("\"" + tag + "\"")) {
				continue;
			}
			if (matched++ >= offset) {
				JSONObject out = new JSONObject(item.toString());
				out.remove("tags");
				result.put(out);
			}
		}
		return new JSONObject().put("result", result);
	}
}
