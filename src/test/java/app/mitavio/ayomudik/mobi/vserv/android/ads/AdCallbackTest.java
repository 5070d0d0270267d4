/*
 * Checks the ad code's callbacks on a plain container. The first test drives a ViewGroupAdCallback
 * through progress, then a loaded ad. It then runs an AdRefresher over a controller with refresh
 * turned on and no ad, and checks the container, the rate and the queued callback. The second test
 * runs LoadFailureNotifier twice, first with no callback and then with one.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's parts run against the SDK's stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackTest {

	@Test
	public void containerShowsProgressThenTheAdAndAnEmptyRefreshIsScheduled() {
		VservManager manager = VservManager.getInstance(RuntimeEnvironment.getApplication());
		FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
		ViewGroupAdCallback callback = new ViewGroupAdCallback(manager, container);
		// Progress goes in as the container's only child: a LinearLayout wrapping a ProgressBar.
		callback.showProgressBar();
		assertEquals(1, container.getChildCount());
		assertTrue(((LinearLayout) container.getChildAt(0)).getChildAt(0) instanceof ProgressBar);
		View ad = new View(RuntimeEnvironment.getApplication());
		// The loaded ad replaces the progress layout, so there is still exactly one child.
		callback.onLoadSuccess(ad);
		assertEquals(1, container.getChildCount());
		assertSame(ad, container.getChildAt(0));

		VservAdController controller = new VservAdController();
		controller.adCallback = callback;
		controller.vservConfigBundle.putString("refreshInterval", "yes");
		// K is the value that the assertions below expect to become refreshRate, which is 30.
		controller.K = 30;
		controller.shouldRefresh = true;
		new AdRefresher(controller).run();
		// no fill empties the container, and the next try is 30 s away
		assertEquals(0, container.getChildCount());
		assertEquals(30, controller.refreshRate);
		// The refresh must be queued on refreshHandler, which the refresher run must have set on
		// the controller.
		assertTrue(controller.refreshHandler.hasCallbacks(controller.refreshCallback));
	}

	@Test
	public void aLoadFailureEmptiesTheContainerAndIsDroppedWithoutACallback() {
		VservAdController controller = new VservAdController();
		// With no adCallback set, the run only has to finish without throwing.
		new LoadFailureNotifier(controller).run();

		FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
		container.addView(new View(RuntimeEnvironment.getApplication()));
		controller.adCallback = new ViewGroupAdCallback(VservManager.getInstance(RuntimeEnvironment.getApplication()), container);
		// The second run has a callback, so the container's existing child must be removed.
		new LoadFailureNotifier(controller).run();
		assertEquals(0, container.getChildCount());
	}
}
