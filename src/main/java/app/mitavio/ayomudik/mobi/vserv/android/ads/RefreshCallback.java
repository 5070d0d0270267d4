package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Callbacks for refresh of Ads.
 */
final class RefreshCallback implements Runnable {

	private AdRefresher refresher;

	RefreshCallback(AdRefresher refresher) {

		this.refresher = refresher;
	}

	public final void run() {

		// controller.pendingRequests is cleared before invokeApplication, the same order as
		// ApplicationInvoker.
		refresher.controller.pendingRequests.clear();
		refresher.controller.invokeApplication();

	}
}
