/*
 * Robolectric tests of the Berita news list and its SingleItemView detail screen. Each test starts
 * from Device.prepare, lets the app's background loading run, and polls the main looper until the
 * list adapter appears before checking rows. The second test holds the serial AsyncTask executor
 * with a latch, so the feed download cannot finish until the activity has been recreated. It then
 * checks that the old screen's wait dialog closed and that only the new screen got the list.
 */
package app.mitavio.ayomudik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.mitavio.ayomudik.berita.SingleItemView;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The traffic news list and one news item. */
@RunWith(RobolectricTestRunner.class)
public class BeritaTest {

	@Before
	public void setUp() throws Exception {
		Device.prepare();
	}

	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void newsListThenOneItem() throws Exception {
		Berita berita = Robolectric.buildActivity(Berita.class).setup().get();
		ListView list = (ListView) berita.findViewById(R.id.listview);
		// The adapter arrives only after background loading, so the test polls for it rather than
		// asserting straight away.
		Device.waitFor(() -> list.getAdapter() != null);
		// the feed's items tagged "mudik"
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Contraflow diberlakukan di Km 47", text(row, R.id.judul));
		ImageView image = (ImageView) row.findViewById(R.id.gambar);
		// Row images are downloaded on pool threads and set by a posted runnable, so the drawable
		// appears only after the main looper runs.
		Device.waitFor(() -> image.getDrawable() != null);

		row.performClick();
		// The row click starts SingleItemView; building that activity from the captured intent
		// checks that the title, description, link and date travel across.
		Intent intent = shadowOf(berita).getNextStartedActivity();
		SingleItemView item = Robolectric.buildActivity(SingleItemView.class, intent).setup().get();
		View screen = item.getWindow().getDecorView();
		assertEquals("Contraflow diberlakukan di Km 47", text(screen, R.id.judul));
		assertEquals("Polisi memberlakukan contraflow untuk mengurai kepadatan di Km 47.", text(screen, R.id.deskripsi));
		assertEquals("http://www.lintas.me/berita/2", text(screen, R.id.link));
		assertEquals("12 Juni 2018 08:10", text(screen, R.id.update));
		ImageView picture = (ImageView) item.findViewById(R.id.gambar);
		Device.waitFor(() -> picture.getDrawable() != null);
	}

	@Test
	public void rotatingWhileTheFeedLoadsClosesTheOldDialogAndListsOnTheNewScreen() throws Exception {
		// the download waits behind this until the screen has been recreated
		CountDownLatch loading = new CountDownLatch(1);
		// Queued ahead of the feed download: SERIAL_EXECUTOR runs one task at a time in order, so
		// the download cannot start until countDown.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				loading.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		ActivityController<Berita> screen;
		Berita old;
		try {
			screen = Robolectric.buildActivity(Berita.class).setup();
			old = screen.get();
			Dialog oldWait = ShadowDialog.getLatestDialog();
			screen.recreate();
			assertFalse(oldWait.isShowing());
		} finally {
			// Released in finally, so a failed assertion does not leave the executor blocked for
			// later tests.
			loading.countDown();
		}
		// Lets the released download finish and delivers what it posted before either screen is
		// inspected.
		Device.finishTasks();
		// The replaced screen must never get an adapter, because the result goes only to the
		// recreated one.
		assertNull(((ListView) old.findViewById(R.id.listview)).getAdapter());
		ListView list = (ListView) screen.get().findViewById(R.id.listview);
		Device.waitFor(() -> list.getAdapter() != null);
		assertEquals(6, list.getAdapter().getCount());
	}
}
