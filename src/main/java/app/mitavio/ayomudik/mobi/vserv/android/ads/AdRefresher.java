/*
 * Reports no fill to controller.adCallback. Then, when the config bundle has refreshInterval set
 * to "yes", it schedules a RefreshCallback on the controller's Handler after refreshRate seconds.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.os.Handler;

/**
 * Invokes the delegate when no fill happens and runs a timer to refresh the
 * ads.
 */
final class AdRefresher implements Runnable {

	final VservAdController controller;

	AdRefresher(VservAdController controller) {

		this.controller = controller;
	}

	public final void run() {
		controller.adCallback.onNoFill();

		if (controller.vservConfigBundle.containsKey("refreshInterval")
				&& controller.vservConfigBundle.getString("refreshInterval")
						.equals("yes")) {

			// A refreshRate of -1 means unset; it is then taken from J, or from K when J is also
			// -1. For example, J = -1 and K = 30 gives a 30-second delay, posted as 30000 ms.
			if (controller.refreshRate == -1)
				controller.refreshRate = (controller.J == -1 ? controller.K
						: controller.J);

			if (controller.refreshRate > 0) {
				if (controller.refreshCallback == null) {
					controller.refreshCallback = new RefreshCallback(this);
				}

				if (controller.refreshHandler == null) {
					// new Handler() binds to the calling thread's Looper, so run must be called on
					// a thread that has one.
					controller.refreshHandler = new Handler();
				} else {
					// Removing the queued callback before posting keeps at most one refresh
					// pending.
					controller.refreshHandler.removeCallbacks(controller.refreshCallback);
				}

				// When shouldRefresh is false, the handler and callback are still created but
				// nothing is posted.
				if (controller.shouldRefresh)
					controller.refreshHandler.postDelayed(controller.refreshCallback,
							controller.refreshRate * 1000);
			}
		}

	}
}
