/*
 * Checks two routes from the menu screens. On Tips, each button starts the Motor or Mobil tips
 * screen with the fade transition, and both screens build with their text views. On CariTempat,
 * the grid offers four categories, and tapping one starts ListTempat with that category's search
 * keyword and plays a sound. Started intents are read in order from the activity's shadow, and
 * each screen is then built from its own intent.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import app.mitavio.ayomudik.cari.ListTempat;
import app.mitavio.ayomudik.tips.Mobil;
import app.mitavio.ayomudik.tips.Motor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Tips and place categories. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndCariTempatTest {

	@Before
	public void setUp() {
		// CariTempat plays a sound through MediaPlayer; the empty MediaInfo lets that player be
		// prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void tipsButtonsOpenMotorAndMobilTips() {
		Tips tips = Robolectric.buildActivity(Tips.class).setup().get();
		tips.findViewById(R.id.btnMotor).performClick();
		Intent motor = shadowOf(tips).getNextStartedActivity();
		assertEquals(Motor.class.getName(), motor.getComponent().getClassName());
		// The enter animation recorded for the transition must be R.anim.fade.
		assertEquals(R.anim.fade, shadowOf(tips).getPendingTransitionEnterAnimationResourceId());
		tips.findViewById(R.id.btnMobil).performClick();
		// The Motor intent was already taken off the queue, so this reads the one the second tap
		// started.
		Intent mobil = shadowOf(tips).getNextStartedActivity();
		assertEquals(Mobil.class.getName(), mobil.getComponent().getClassName());

		Motor motorTips = Robolectric.buildActivity(Motor.class, motor).setup().get();
		// If the layout lacked the view, the cast and getText would throw before the assertion is
		// reached.
		assertNotNull(((TextView) motorTips.findViewById(R.id.txtTips18)).getText());
		Mobil mobilTips = Robolectric.buildActivity(Mobil.class, mobil).setup().get();
		assertNotNull(((TextView) mobilTips.findViewById(R.id.txtTips13)).getText());
	}

	@Test
	public void categoryTapOpensListTempatWithItsKeyword() {
		CariTempat cari = Robolectric.buildActivity(CariTempat.class).setup().get();
		GridView grid = (GridView) cari.findViewById(R.id.gridview);
		// Four categories; index 1 is the one labelled "Masjid".
		assertEquals(4, grid.getAdapter().getCount());
		TextView label = (TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.text);
		assertEquals("Masjid", label.getText().toString());

		// The row view passed is null, so the item listener must work from the position alone.
		grid.performItemClick(null, 1, 1);
		Intent list = shadowOf(cari).getNextStartedActivity();
		assertEquals(ListTempat.class.getName(), list.getComponent().getClassName());
		// The keyword is the lowercase "masjid", not the label's "Masjid".
		assertEquals("masjid", list.getStringExtra("query_kongkow"));
		// Reads the screen's player field directly; the tap must have left it playing.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(cari.player).getState());
	}
}
