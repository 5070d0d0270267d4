/*
 * Replacement for the Places search and details (maps.googleapis.com): the places of
 * stubs/data/places.json that match the keyword, nearest to the requested location first, and
 * the details of the place with the requested reference.
 */
package replacements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Places {
	private Places() {
	}

	static JSONObject nearby(Map<String, String> parameters) throws Exception {
		String[] location = parameters.get("location").split(",");
		final double lat = Double.parseDouble(location[0]);
		final double lng = Double.parseDouble(location[1]);
		String keyword = parameters.getOrDefault("keyword", "").toLowerCase(Locale.ROOT).trim();
		JSONArray places = new JSONArray(Servers.read("places.json"));
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < places.length(); i++) {
			JSONObject place = places.getJSONObject(i);
			String words = (place.getString("name") + " " + place.getJSONArray("types")).toLowerCase(Locale.ROOT);
			// Matches the name and types only; the real keyword also matches addresses and
			// reviews.
			if (words.contains(keyword)) {
				found.add(place);
			}
		}
		// Always nearest first, every match, radius ignored; the real search ranks by prominence
		// unless rankby=distance.
		found.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
		JSONArray results = new JSONArray();
		for (JSONObject place : found) {
			results.put(new JSONObject()
					.put("geometry", new JSONObject().put("location",
							new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"))))
					.put("icon", place.getString("icon"))
					.put("id", place.getString("id"))
					.put("reference", place.getString("reference"))
					.put("name", place.getString("name"))
					.put("vicinity", place.getString("vicinity"))
					.put("types", place.getJSONArray("types")));
		}
		return new JSONObject().put("results", results).put("status", results.length() == 0 ? "ZERO_RESULTS" : "OK");
	}

	static JSONObject details(Map<String, String> parameters) throws Exception {
		JSONArray places = new JSONArray(Servers.read("places.json"));
		for (int i = 0; i < places.length(); i++) {
			JSONObject place = places.getJSONObject(i);
			if (place.getString("reference").equals(parameters.get("reference"))) {
				return new JSONObject().put("result", place.getJSONObject("details")).put("status", "OK");
			}
		}
		// A missing reference also ends here; the real service answers INVALID_REQUEST for it.
		return new JSONObject().put("status", "NOT_FOUND");
	}

	/** The squared angle between the place and the point, which orders places by distance. */
	private static double distance(JSONObject place, double lat, double lng) {
		double dLat = place.optDouble("lat") - lat;
		double dLng = (place.optDouble("lng") - lng) * Math.cos(Math.toRadians(lat));
		return dLat * dLat + dLng * dLng;
	}
}
