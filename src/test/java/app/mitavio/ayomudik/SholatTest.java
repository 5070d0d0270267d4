/*
 * Checks that Sholat fetches a whole month of prayer times, shows today's, and caches the month
 * for later screens. The cache is two preferences: "bulan_save" holds the month as Calendar.MONTH,
 * and "isi" holds a JSON object of each day's times keyed by day number. The first test edits the
 * cached JSON and opens a second screen, which proves that screen reads the cache rather than
 * fetching. The other tests check that no location, or a failed fetch, leaves both the screen and
 * the cache empty.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.mitavio.ayomudik.utils.PreferencesHelper;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Today's prayer times, fetched for the month and then read from the cache. */
@RunWith(RobolectricTestRunner.class)
public class SholatTest {

	@Before
	public void setUp() throws Exception {
		Device.prepare();
	}

	@Test
	public void todaysTimesFetchedForTheMonthThenReadFromTheCache() throws Exception {
		Sholat sholat = Robolectric.buildActivity(Sholat.class).setup().get();
		TextView subuh = (TextView) sholat.findViewById(R.id.waktu_subuh);
		// The times arrive asynchronously, so this waits until subuh's text is filled before
		// reading the cache.
		Device.waitFor(() -> subuh.getText().length() > 0);

		Calendar now = Calendar.getInstance();
		PreferencesHelper save = new PreferencesHelper(RuntimeEnvironment.getApplication());
		assertEquals(String.valueOf(now.get(Calendar.MONTH)), save.getPreferences("bulan_save"));
		JSONObject month = new JSONObject(save.getPreferences("isi"));
		// There is one entry per day of the current month, for example 31 in a 31-day month.
		assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), month.length());
		// Keys are plain day numbers, for example "7" and not "07".
		JSONObject today = month.getJSONObject(String.valueOf(now.get(Calendar.DATE)));
		assertEquals(today.getString("fajr"), subuh.getText().toString());
		assertEquals(today.getString("isha"),
				((TextView) sholat.findViewById(R.id.waktu_isya)).getText().toString());
		// Cirebon at GMT+7: subuh before sunrise, isya in the evening
		assertTrue(subuh.getText().toString().matches("0[34]:\\d\\d"));
		assertTrue(today.getString("isha").matches("1[89]:\\d\\d"));

		// today is the object held inside month, so this edit lands in month and reaches the cache
		// through the next line.
		today.put("fajr", "04:44");
		save.savePreferences("isi", month.toString());
		// Only create() runs, so the cached 04:44 must already be showing after onCreate.
		Sholat again = Robolectric.buildActivity(Sholat.class).create().get();
		assertEquals("04:44", ((TextView) again.findViewById(R.id.waktu_subuh)).getText().toString());
	}

	@Test
	public void withoutLocationNothingIsFetchedAndLocationIsAskedFor() throws Exception {
		Device.noLocation();
		Robolectric.buildActivity(Sholat.class).setup();
		Device.finishTasks();
		assertEquals("GPS tidak aktif", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// The empty string is what the test expects when nothing was ever saved under "isi".
		assertEquals("", new PreferencesHelper(RuntimeEnvironment.getApplication()).getPreferences("isi"));
	}

	@Test
	public void aFailedFetchLeavesTheTimesEmptyAndNothingCached() throws Exception {
		Device.networkDown(true);
		try {
			Sholat sholat = Robolectric.buildActivity(Sholat.class).setup().get();
			Device.finishTasks();
			assertEquals("", ((TextView) sholat.findViewById(R.id.waktu_subuh)).getText().toString());
			// An empty "bulan_save" shows that a failed fetch writes no month at all.
			assertEquals("", new PreferencesHelper(RuntimeEnvironment.getApplication()).getPreferences("bulan_save"));
		} finally {
			// Restores the network in finally, so a failing assertion cannot leave it down for
			// later tests.
			Device.networkDown(false);
		}
	}
}
