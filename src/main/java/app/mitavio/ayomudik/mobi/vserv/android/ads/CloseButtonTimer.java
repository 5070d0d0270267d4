package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Shows the close button of the Ad Dialog after one second.
 */
final class CloseButtonTimer extends Thread {

	VservManager.AdDialog holder;

	CloseButtonTimer(VservManager.AdDialog dialog) {
		super();
		this.holder = dialog;
	}

	@Override
	public final void run() {

		// Sleeps on this thread, not the UI thread. VservManager.context must be an Activity, or the
		// cast below throws.
		SystemClock.sleep(1000);
		// make the close button visible

		((Activity) VservManager.context)
				.runOnUiThread(new CloseButtonShower(this));

	}

}
