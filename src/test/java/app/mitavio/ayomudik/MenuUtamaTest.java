/*
 * Robolectric tests of MenuUtama. Each setUp builds a fresh menu after giving the shadow
 * MediaPlayer media info, so a button's click sound can reach STARTED. clickAndGetOpened checks
 * the shared click sound and push transition of one button and returns the class it started, while
 * disconnect removes the active network so ConnectionDetector reports no connection. The
 * quick-action tests open the settings popup and click its rows by position in the tracks
 * container.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The main menu and its quick actions. */
@RunWith(RobolectricTestRunner.class)
public class MenuUtamaTest {
	MenuUtama menu;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
	}

	/**
	 * A null active network makes ConnectionDetector.isConnectingToInternet return false, because
	 * it needs a non-null active network.
	 */
	static void disconnect() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	private String clickAndGetOpened(int button) {
		menu.findViewById(button).performClick();
		// menu.player is the player held after this click, so the state checked comes from this
		// button's sound.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(menu.player).getState());
		// getNextStartedActivity removes the intent it returns, so the next call in the same test
		// sees only the following start.
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(R.anim.push_left_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_up_out, shadowOf(menu).getPendingTransitionExitAnimationResourceId());
		// Returns the target's class name so callers can compare it with Class.getName.
		return next.getComponent().getClassName();
	}

	@Test
	public void eachButtonOpensItsScreenWithClickAndPush() {
		assertEquals(CariTempat.class.getName(), clickAndGetOpened(R.id.btnCari));
		assertEquals(Sholat.class.getName(), clickAndGetOpened(R.id.btnSholat));
		assertEquals(Berita.class.getName(), clickAndGetOpened(R.id.btnNtmc));
		assertEquals(Tips.class.getName(), clickAndGetOpened(R.id.btnTips));
		RoboMenu options = new RoboMenu(menu);
		assertTrue(menu.onCreateOptionsMenu(options));
		assertNotNull(options.findItem(R.id.action_settings));
	}

	@Test
	public void sholatAndBeritaWithoutConnectionOnlyAlert() {
		disconnect();
		for (int button : new int[] { R.id.btnSholat, R.id.btnNtmc }) {
			menu.findViewById(button).performClick();
			// No activity is started; only the alert appears.
			assertNull(shadowOf(menu).getNextStartedActivity());
			assertEquals("tidak ada koneksi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		}
	}

	private ViewGroup openQuickActions() {
		menu.findViewById(R.id.btnSettings).performClick();
		// The application shadow records the latest PopupWindow, which is how the test reaches the
		// popup that QuickAction creates.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (ViewGroup) popup.getContentView().findViewById(R.id.tracks);
	}

	@Test
	public void quickActionsShareReviewAndInfo() {
		ViewGroup items = openQuickActions();
		// Three rows: share at 0, review at 1 and info at 2, as the clicks below expect.
		assertEquals(3, items.getChildCount());

		items.getChildAt(0).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share intent is wrapped in the chooser as EXTRA_INTENT, and its text must carry the
		// app's package id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=app.mitavio.ayomudik"));

		items.getChildAt(1).performClick();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=app.mitavio.ayomudik", store.getDataString());

		items.getChildAt(2).performClick();
		assertEquals(Informasi.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// sticky items leave the popup open
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
	}

	@Test
	public void reviewWithoutConnectionOnlyAlerts() {
		disconnect();
		// Row 1 is the review; without a network it must only alert and must not open the store.
		openQuickActions().getChildAt(1).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("tidak ada koneksi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void infoShakesTheLogo() {
		Informasi info = Robolectric.buildActivity(Informasi.class).create().get();
		// create alone is enough, because the logo animation is set while the activity is created,
		// before start or resume.
		assertNotNull(info.findViewById(R.id.imgLogo).getAnimation());
	}
}
