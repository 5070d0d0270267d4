/*
 * Checks the five prayer reminder screens that the alarms start. Each opens an alert dialog titled
 * "Reminder" plus the prayer's name. By default a screen vibrates for 5 s and makes no sound. With
 * "suara_notif" set to "suara", the screen plays the adzan, and closing the dialog releases the
 * player and finishes the screen. A create listener collects every MediaPlayer built during a
 * test, in order, so the tests can see the players that screens make inside themselves.
 */
package app.mitavio.ayomudik.sholat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;

import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.utils.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The reminder screens that the prayer alarms start. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	/**
	 * Filled by the create listener in setUp, in the order the players are built; it starts empty
	 * for each test because JUnit makes a new test instance.
	 */
	final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		// Lets any data source be prepared, so the adzan player can start under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/**
	 * Builds the screen, then returns the latest alert dialog after checking that it is showing
	 * and carries the expected title.
	 */
	private AlertDialog open(Class<? extends FragmentActivity> screen, String title) {
		Robolectric.buildActivity(screen).setup();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		return dialog;
	}

	@Test
	public void withoutSoundSettingEachReminderVibratesFiveSeconds() {
		// The titles' case differs by prayer ("Dzuhur" but "subuh"), so the names are kept exactly
		// as shown.
		String[] names = { "subuh", "Dzuhur", "ashar", "maghrib", "isya" };
		Class<?>[] screens = { NotificationSubuh.class, NotificationDzuhur.class, NotificationAshar.class,
				NotificationMaghrib.class, NotificationIsya.class };
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		for (int i = 0; i < names.length; i++) {
			@SuppressWarnings("unchecked")
			AlertDialog dialog = open((Class<? extends FragmentActivity>) screens[i], "Reminder " + names[i]);
			// With "suara_notif" unset, each screen must vibrate for 5000 ms.
			assertEquals(5000, shadowOf(vibrator).getMilliseconds());
			// No player may have been built, not only none started.
			assertTrue(players.isEmpty());
			// Closes each dialog before the next screen opens.
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		}
	}

	@Test
	public void withSoundSettingTheAdzanPlaysAndTutupClosesTheScreen() {
		new PreferencesHelper(RuntimeEnvironment.getApplication()).savePreferences("suara_notif", "suara");
		FragmentActivity screen = Robolectric.buildActivity(NotificationMaghrib.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Reminder maghrib", shadowOf(dialog).getTitle());
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		// The player must use the raw adzan resource through an android.resource URI built with
		// the app's package and the resource id.
		assertEquals(DataSource.toDataSource("android.resource://app.mitavio.ayomudik/" + R.raw.adzan),
				shadowOf(players.get(0)).getDataSource());

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the dismissal, so the release and finish have happened before
		// they are checked.
		shadowOf(Looper.getMainLooper()).idle();
		// END means the player was released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backOrRotationLeavesOneReminderAndOneAdzanPlaying() {
		new PreferencesHelper(RuntimeEnvironment.getApplication()).savePreferences("suara_notif", "suara");
		ActivityController<NotificationDzuhur> screen = Robolectric.buildActivity(NotificationDzuhur.class).setup();
		// Destroys and rebuilds the screen, as a rotation does.
		screen.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		// The shown-dialogs list may still hold the first instance's dialog, so only dialogs still
		// showing are counted; exactly one must be.
		assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).distinct().count());
		// One player per screen instance: the first is released (END) and only the second is still
		// playing.
		assertEquals(2, players.size());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());

		// Pressing back on the remaining dialog must release the second player too.
		ShadowAlertDialog.getLatestDialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
	}
}
