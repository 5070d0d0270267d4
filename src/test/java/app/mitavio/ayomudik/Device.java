/*
 * Shared setup for the Robolectric tests. prepare gives the shadow media player media info so
 * click sounds can start, starts the Servers, grants location permissions and enables GPS at a
 * fixed position. networkDown, noLocation and finishTasks change or drain that state from within a
 * test, and waitFor polls the main looper for results of work done on other threads. Every wait
 * fails the test after ten seconds.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import replacements.Servers;

/** The device's part for tests and the start example: sound, a location in Cirebon and the servers. */
final class Device {
	/**
	 * Detail's route link is checked against these exact values, so changing them changes the
	 * strings the tests expect.
	 */
	static final double LATITUDE = -6.7320;
	static final double LONGITUDE = 108.5523;

	private Device() {
	}

	static void prepare() throws Exception {
		// The shadow player needs media info for each data source; this provider answers for any
		// source, so MediaPlayer.create in the screens succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		Servers.start();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(LATITUDE);
		here.setLongitude(LONGITUDE);
		here.setTime(System.currentTimeMillis());
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// The simulated fix is stored for the GPS provider, which GPSTracker tries first.
		shadowOf(locations).simulateLocation(here);
	}

	/** No location provider is on. */
	static void noLocation() {
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		// Only GPS is turned off here, because prepare enables no other provider.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
	}

	/**
	 * down: every fetch fails to connect, sent to a proxy port on this machine where nothing
	 * listens; false: fetches go out again.
	 */
	static void networkDown(boolean down) {
		for (String scheme : new String[] { "http", "https" }) {
			if (down) {
				System.setProperty(scheme + ".proxyHost", "127.0.0.1");
				System.setProperty(scheme + ".proxyPort", "9");
			} else {
				System.clearProperty(scheme + ".proxyHost");
				System.clearProperty(scheme + ".proxyPort");
			}
		}
	}

	/** Waits for the AsyncTasks started so far, then runs what they posted to the main looper. */
	static void finishTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// This task runs only after every task queued before it on the serial executor, so its
		// countDown marks all of them as finished.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		if (!done.await(10, TimeUnit.SECONDS)) {
			fail("timed out");
		}
		// Idling afterwards delivers onPostExecute and any other work those tasks posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, while the app's background work goes on. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms until 10_000_000_000 nanoseconds, ten seconds, have passed; sleeping
		// between rounds lets pool and AsyncTask threads progress.
		for (long end = System.nanoTime() + 10_000_000_000L; System.nanoTime() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
		}
		fail("timed out");
	}
}
