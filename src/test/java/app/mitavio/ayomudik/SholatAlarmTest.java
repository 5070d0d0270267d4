/*
 * Checks that answering the Reminder dialog on the Sholat screen schedules one alarm per prayer
 * for each remaining day, using a month of times put straight into the cache. setUp writes 30 days
 * of times into the "bulan_save" and "isi" preferences, so the screen reads them instead of
 * fetching. In each time the minutes equal the day number, which lets every alarm be traced to the
 * day it came from. answerReminder taps btnAlarm, presses a dialog button and returns what
 * AlarmManager holds. Each test sets tanggal before calling it, and relies on setUp having set the
 * clock fields to midnight.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import app.mitavio.ayomudik.sholat.NotificationSubuh;
import app.mitavio.ayomudik.utils.PreferencesHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The prayer alarms, from the month of times in the cache. */
@RunWith(RobolectricTestRunner.class)
public class SholatAlarmTest {
	/**
	 * The cached month always has 30 entries, whatever the real month's length, and the expected
	 * alarm count is worked out from this number.
	 */
	static final int DAYS = 30;
	Sholat sholat;

	@Before
	public void setUp() throws Exception {
		// Gives every data source an empty MediaInfo, so a MediaPlayer the screen sets up can be
		// prepared under Robolectric; without one, ShadowMediaPlayer rejects a source it has no
		// info for.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		// each day's times end in its day number: day 7's subuh is 04:07
		JSONObject month = new JSONObject();
		for (int day = 1; day <= DAYS; day++) {
			// Pads to two digits, so day 7 gives "07" and fajr "04:07"; every time's minute then
			// equals its day.
			String mm = String.format("%02d", day);
			month.put(String.valueOf(day), new JSONObject().put("sunrise", "05:" + mm).put("fajr", "04:" + mm)
					.put("zuhr", "11:" + mm).put("asr", "15:" + mm).put("maghrib", "17:" + mm).put("isha", "19:" + mm));
		}
		PreferencesHelper save = new PreferencesHelper(RuntimeEnvironment.getApplication());
		// Stores the current month as Calendar.MONTH, which counts from 0, so the screen takes the
		// cached times as this month's.
		save.savePreferences("bulan_save", String.valueOf(Calendar.getInstance().get(Calendar.MONTH)));
		save.savePreferences("isi", month.toString());
		sholat = Robolectric.buildActivity(Sholat.class).setup().get();
		// the screen's clock snapshot: midnight of the given day
		sholat.jam_sekarang = 0;
		sholat.menit_sekarang = 0;
	}

	/**
	 * Returns the alarms in the order the shadow holds them; the first test reads index 0 as the
	 * day's subuh.
	 */
	private List<ScheduledAlarm> answerReminder(int button) {
		sholat.findViewById(R.id.btnAlarm).performClick();
		AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Reminder", shadowOf(reminder).getTitle());
		reminder.getButton(button).performClick();
		// Runs the work that the button's click handler posted, so the alarms exist before they
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		AlarmManager alarms = (AlarmManager) sholat.getSystemService(Context.ALARM_SERVICE);
		return shadowOf(alarms).getScheduledAlarms();
	}

	@Test
	public void yaSchedulesEachPrayerForTheRestOfTheMonthAtEachDaysTime() {
		sholat.tanggal = 10;
		List<ScheduledAlarm> scheduled = answerReminder(AlertDialog.BUTTON_POSITIVE);
		// With tanggal 10 this expects 5 * (30 - 10) = 100 alarms, five prayers a day.
		assertEquals(5 * (DAYS - 10), scheduled.size());
		assertEquals("Alarm tersimpan", ShadowToast.getTextOfLatestToast());

		ScheduledAlarm first = scheduled.get(0);
		assertEquals(NotificationSubuh.class.getName(),
				shadowOf(first.operation).getSavedIntent().getComponent().getClassName());
		// Day 10's fajr is "04:10", so the first alarm must fire at 04:10 on the 10th; like
		// sholat.month, GregorianCalendar counts months from 0.
		long todaysSubuh = new GregorianCalendar(sholat.year, sholat.month, 10, 4, 10).getTimeInMillis();
		assertEquals(todaysSubuh, first.triggerAtTime);
		for (ScheduledAlarm alarm : scheduled) {
			Calendar at = Calendar.getInstance();
			at.setTimeInMillis(alarm.triggerAtTime);
			// An alarm on the 15th must fire at minute 15, which shows each day got its own times
			// rather than today's repeated.
			assertEquals(at.get(Calendar.DATE), at.get(Calendar.MINUTE));
		}
	}

	@Test
	public void yaOnTheMonthsLastDayDoesNotStopTheApp() {
		// On day 30 the test only checks that scheduling still ends in the saved toast, with no
		// exception on the way.
		sholat.tanggal = DAYS;
		answerReminder(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Alarm tersimpan", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tidakSchedulesNone() {
		sholat.tanggal = 10;
		// The negative button must leave AlarmManager empty.
		assertEquals(0, answerReminder(AlertDialog.BUTTON_NEGATIVE).size());
	}
}
