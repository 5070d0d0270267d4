/*
 * Reads a last known location once, in the constructor, and answers every later question from that
 * stored fix without updating it. canGetLocation tells callers whether the coordinates are real,
 * because both getters return 0 when there is no fix. When there is no fix, showSettingsAlert
 * offers to open the system location settings, so the context passed in must be able to show a
 * dialog.
 */
package app.mitavio.ayomudik.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's last known location, from GPS or else from the network provider.
 */
public class GPSTracker {
	private Context context;
	private Location location;

	public GPSTracker(Context context) {
		this.context = context;
		LocationManager manager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		try {
			for (String provider : new String[] { LocationManager.GPS_PROVIDER,
					LocationManager.NETWORK_PROVIDER }) {
				// GPS is tried first; the network provider is asked only when GPS was disabled or
				// had no stored fix, because the null check skips it once a location is found.
				if (location == null && manager.isProviderEnabled(provider)) {
					location = manager.getLastKnownLocation(provider);
				}
			}
		} catch (SecurityException e) {
			// Without location permission these calls throw SecurityException; the trace is
			// printed and the tracker is left without a fix.
			e.printStackTrace();
		}
	}

	public boolean canGetLocation() {
		return location != null;
	}

	public double getLatitude() {
		// 0 is also a valid coordinate, so callers check canGetLocation and do not rely on this
		// value.
		return location == null ? 0 : location.getLatitude();
	}

	public double getLongitude() {
		return location == null ? 0 : location.getLongitude();
	}

	/**
	 * Asks the user to turn location on, and opens the location settings on "Pengaturan".
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle("GPS tidak aktif");
		alert.setMessage("Aktifkan lokasi di pengaturan?");
		alert.setPositiveButton("Pengaturan", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		alert.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alert.show();
	}
}
