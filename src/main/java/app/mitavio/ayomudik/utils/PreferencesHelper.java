/*
 * Wraps the app's default SharedPreferences for string values. Every save or removal uses commit,
 * which writes synchronously before returning, so a caller on the UI thread waits for the disk.
 */
package app.mitavio.ayomudik.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * String values in the app's default preferences.
 */
public class PreferencesHelper {
	private SharedPreferences preferences;

	public PreferencesHelper(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** The stored value, or "" when the key is unset. */
	public String getPreferences(String key) {
		return preferences.getString(key, "");
	}

	/** Stores the value; null removes the key. */
	public void savePreferences(String key, String value) {
		if (value == null) {
			preferences.edit().remove(key).commit();
		} else {
			preferences.edit().putString(key, value).commit();
		}
	}
}
