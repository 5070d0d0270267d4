/*
 * Robolectric tests of ListTempat, Map and Detail, run against the Servers started by
 * Device.prepare and the fixed position set there. open builds ListTempat with a keyword in
 * "query_kongkow" and waits until its list becomes visible, which marks a finished search. names
 * reads each row's name by building the rows from the adapter. detailIntent captures the intent
 * that a row click starts, so a test can change the device's state before building Detail from it.
 * All waits poll the main looper through Device.waitFor and fail after ten seconds.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import app.mitavio.ayomudik.cari.Detail;
import app.mitavio.ayomudik.cari.ListTempat;
import app.mitavio.ayomudik.cari.Map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Nearby places, search again, the map and a place's details. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

	@Before
	public void setUp() throws Exception {
		Device.prepare();
	}

	private static ListTempat open(String keyword) throws InterruptedException {
		// Uses the same extra that CariTempat sets, so the screen starts as it does from the
		// category grid.
		Intent intent = new Intent().putExtra("query_kongkow", keyword);
		ListTempat list = Robolectric.buildActivity(ListTempat.class, intent).setup().get();
		waitFor(list);
		return list;
	}

	private static void waitFor(ListTempat list) throws InterruptedException {
		ListView rows = (ListView) list.findViewById(R.id.list_view);
		// The list becoming visible is the sign that loading ended; polling keeps the main looper
		// running so the background result can arrive.
		Device.waitFor(() -> rows.getVisibility() == View.VISIBLE);
	}

	private static List<String> names(ListTempat list) {
		ListView rows = (ListView) list.findViewById(R.id.list_view);
		ListAdapter adapter = rows.getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// getView with a null convertView builds each row, so the names come in the order the
			// adapter would show them.
			names.add(((TextView) adapter.getView(i, null, rows).findViewById(R.id.nama)).getText().toString());
		}
		return names;
	}

	@Test
	public void nearbyPlacesOfTheKeywordNearestFirst() throws Exception {
		ListTempat list = open("spbu");
		// The expected order is nearest first from Device's position, so this depends on both the
		// served results and that position.
		assertEquals(Arrays.asList("SPBU Pertamina 34.451.01", "SPBU Pertamina 34.452.02", "SPBU Pertamina 44.521.03"),
				names(list));
		ListView rows = (ListView) list.findViewById(R.id.list_view);
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("Jl. Brigjen Dharsono Cirebon", ((TextView) row.findViewById(R.id.alamat)).getText().toString());
		ImageView icon = (ImageView) row.findViewById(R.id.logo);
		// The icon is fetched in the background and posted, so its drawable has to be awaited.
		Device.waitFor(() -> icon.getDrawable() != null);
	}

	@Test
	public void searchAgainWithTheTypedKeywordAndAnEmptyOneOnClose() throws Exception {
		ListTempat list = open("atm");
		// The search button reveals the SearchView, which is hidden until then.
		list.findViewById(R.id.search).performClick();
		SearchView box = (SearchView) list.findViewById(R.id.et_search);
		assertEquals(View.VISIBLE, box.getVisibility());
		// Submitting with true runs onQueryTextSubmit, which starts a new search for "masjid" in
		// place of "atm".
		box.setQuery("masjid", true);
		waitFor(list);
		assertEquals(Arrays.asList("Masjid Raya At-Taqwa", "Masjid Agung Sang Cipta Rasa"), names(list));

		// A longer keyword narrows the results to one place, which shows that each submit replaces
		// the list rather than adding to it.
		box.setQuery("masjid agung", true);
		waitFor(list);
		assertEquals(Arrays.asList("Masjid Agung Sang Cipta Rasa"), names(list));

		// Closing the search runs a search with an empty keyword, which here lists 11 places, more
		// than any single keyword above.
		list.onClose();
		waitFor(list);
		assertEquals(11, names(list).size());
	}

	@Test
	public void aFailedSearchShowsNoPlacesRatherThanTheLastOnes() throws Exception {
		ListTempat list = open("atm");
		// From here every fetch fails to connect, so the next search gets no body.
		Device.networkDown(true);
		try {
			list.onQueryTextSubmit("masjid");
			// finishTasks rather than waitFor, because the list is already visible from the first
			// search and visibility alone would not show that the new search ended.
			Device.finishTasks();
			assertEquals(View.VISIBLE, list.findViewById(R.id.list_view).getVisibility());
			// Zero rows proves that the earlier results were cleared rather than left in place.
			assertEquals(0, names(list).size());
		} finally {
			// Restored in finally, because the proxy properties apply to the whole JVM and would
			// break later tests.
			Device.networkDown(false);
		}
	}

	@Test
	public void mapShowsAMarkerForEachPlace() throws Exception {
		ListTempat list = open("restoran");
		// The map button passes the current results in the extra "data_place" that Map reads.
		list.findViewById(R.id.map).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		Map map = Robolectric.buildActivity(Map.class, intent).setup().get();
		GoogleMap shown = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		// One marker per restaurant row; the markers keep the list order, so index 0 is the
		// nearest place.
		assertEquals(3, shown.getMarkers().size());
		Marker nearest = shown.getMarkers().get(0);
		assertEquals("Restoran Nasi Jamblang Mang Dul", nearest.getTitle());
		assertEquals("Jl. Dr. Cipto No. 8 Cirebon", nearest.getSnippet());
		LatLngBounds bounds = shown.getCamera().bounds;
		// The camera bounds are the box the markers span, so its southwest and northeast corners
		// come from the outermost places.
		assertEquals(-6.8690, bounds.southwest.latitude, 1e-9);
		assertEquals(109.1300, bounds.northeast.longitude, 1e-9);

		// An empty list reaches Map's early return, so there are no markers and no camera move.
		Map empty = Robolectric.buildActivity(Map.class,
				new Intent().putExtra("data_place", new ArrayList<Object>())).setup().get();
		GoogleMap none = ((SupportMapFragment) empty.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(0, none.getMarkers().size());
		// The camera stays null because the early return skips animateCamera.
		assertNull(none.getCamera());
	}

	private static Intent detailIntent(ListTempat list, int position) {
		ListView rows = (ListView) list.findViewById(R.id.list_view);
		// performItemClick calls the list's item listener directly with the built row, its
		// position and an id equal to the position.
		rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
		return shadowOf(list).getNextStartedActivity();
	}

	private static Detail openDetail(ListTempat list, int position) throws InterruptedException {
		return openDetail(detailIntent(list, position));
	}

	private static Detail openDetail(Intent intent) throws InterruptedException {
		Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
		// the name is hidden until the details have been handled
		TextView name = (TextView) detail.findViewById(R.id.tv_nama);
		Device.waitFor(() -> name.getVisibility() == View.VISIBLE);
		return detail;
	}

	@Test
	public void detailShowsThePlaceAndItsTapsOpenWebsiteRouteAndCall() throws Exception {
		Detail detail = openDetail(open("spbu"), 0);
		assertEquals("SPBU Pertamina 34.451.01", ((TextView) detail.findViewById(R.id.tv_nama)).getText().toString());
		TextView phone = (TextView) detail.findViewById(R.id.tv_international_phone);
		assertEquals("+62 231 487001", phone.getText().toString());
		GoogleMap map = ((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		// The marker uses the place's own coordinates from the details, not the device's position.
		assertEquals(-6.72, map.getMarkers().get(0).getPosition().latitude, 1e-9);

		detail.findViewById(R.id.tv_nama).performClick();
		assertEquals("https://pertamina.com", shadowOf(detail).getNextStartedActivity().getDataString());
		detail.findViewById(R.id.tv_alamat).performClick();
		// The route link uses the device's position as the start and the place's coordinates as
		// the destination, so it changes with Device's constants.
		assertEquals("http://maps.google.com/maps?saddr=" + Device.LATITUDE + "," + Device.LONGITUDE
				+ "&daddr=-6.72,108.54", shadowOf(detail).getNextStartedActivity().getDataString());
		phone.performClick();
		Intent call = shadowOf(detail).getNextStartedActivity();
		// The call uses ACTION_CALL with the displayed phone text as a tel: number, so it dials
		// directly rather than opening the dialer.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+62 231 487001", call.getDataString());
	}

	@Test
	public void aPlaceWithoutWebsiteLeavesTheNameTapDoingNothing() throws Exception {
		Detail detail = openDetail(open("masjid"), 0);
		assertEquals("Masjid Raya At-Taqwa", ((TextView) detail.findViewById(R.id.tv_nama)).getText().toString());
		detail.findViewById(R.id.tv_nama).performClick();
		// Without a website, the name tap starts nothing at all.
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void aPlaceWithoutPhoneStillOpensItsWebsite() throws Exception {
		// Row 2 of the atm results has a website but no phone; the name tap must still open the
		// site.
		Detail detail = openDetail(open("atm"), 2);
		assertEquals("ATM BCA Pantura", ((TextView) detail.findViewById(R.id.tv_nama)).getText().toString());
		detail.findViewById(R.id.tv_nama).performClick();
		assertEquals("https://bca.co.id", shadowOf(detail).getNextStartedActivity().getDataString());
	}

	@Test
	public void detailWithoutLocationFixShowsThePlaceAndLeavesTheCamera() throws Exception {
		Intent intent = detailIntent(open("spbu"), 0);
		// GPS is turned off after the list was built but before Detail, so only Detail runs
		// without a fix.
		Device.noLocation();
		Detail detail = openDetail(intent);
		assertEquals("SPBU Pertamina 34.451.01", ((TextView) detail.findViewById(R.id.tv_nama)).getText().toString());
		// With no fix the camera is never moved, while the place's name still shows.
		assertNull(((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map)).getMap()
				.getCamera());
	}

	@Test
	public void aFailedDetailsRequestOrALostConnectionClosesTheWaitDialog() throws Exception {
		Intent intent = detailIntent(open("spbu"), 0);
		Device.networkDown(true);
		try {
			// First case: the details request cannot connect, and the wait dialog must still close
			// once the task ends.
			Robolectric.buildActivity(Detail.class, intent).setup();
			Dialog wait = ShadowDialog.getLatestDialog();
			Device.finishTasks();
			assertFalse(wait.isShowing());
		} finally {
			Device.networkDown(false);
		}

		Robolectric.buildActivity(Detail.class, intent).setup();
		Dialog wait = ShadowDialog.getLatestDialog();
		// Second case: the connection is reported lost after the screen starts and before its
		// tasks finish, and the dialog must close as well.
		MenuUtamaTest.disconnect();
		Device.finishTasks();
		assertFalse(wait.isShowing());
	}

	@Test
	public void withoutConnectionTheAlertsOkClosesListTempat() {
		MenuUtamaTest.disconnect();
		ListTempat list = Robolectric.buildActivity(ListTempat.class,
				new Intent().putExtra("query_kongkow", "atm")).setup().get();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("tidak ada koneksi", shadowOf(alert).getTitle());
		// OK on the no-connection alert finishes ListTempat; idling the looper delivers the work
		// that the click posted.
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.isFinishing());
	}
}
