/*
 * Puts a marker for each result from the extra "data_place" on the map, then animates the camera
 * to a box that holds every marker. Each result is a map keyed by ListTempat's data_lati,
 * data_longi, data_name and data_alamat. Coordinates arrive as strings and are parsed here, so
 * both must hold numbers.
 */
package app.mitavio.ayomudik.cari;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;

import app.mitavio.ayomudik.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map of the search results: a marker with name and address for each place of the extra
 * "data_place", and the camera on all of them.
 */
public class Map extends FragmentActivity {

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);

		GoogleMap map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		ArrayList<HashMap<String, String>> places = (ArrayList<HashMap<String, String>>) getIntent()
				.getSerializableExtra("data_place");
		// With no places there is no point for the bounds builder, and LatLngBounds.Builder.build
		// needs at least one, so the map keeps its default camera.
		if (places == null || places.isEmpty()) {
			return;
		}
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (HashMap<String, String> place : places) {
			LatLng position = new LatLng(Double.parseDouble(place.get(ListTempat.data_lati)),
					Double.parseDouble(place.get(ListTempat.data_longi)));
			map.addMarker(new MarkerOptions().position(position)
					.title(place.get(ListTempat.data_name))
					.snippet(place.get(ListTempat.data_alamat)));
			builder.include(position);
		}
		DisplayMetrics display = getResources().getDisplayMetrics();
		// Fits the box into the full display size with 50 pixels of padding on each side; giving
		// the size explicitly lets this run before the map view has been laid out.
		map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
				display.widthPixels, display.heightPixels, 50));
	}
}
