package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Callbacks for refresh of Ads.
 */
final class RefreshCallback implements Runnable {

	private AdRefresher refresher;

	RefreshCallback(AdRefresher r) {

		this.refresher = r;
	}

	public final void run() {

		// controller.f is cleared before invokeApplication, the same order as ApplicationInvoker.
		refresher.controller.f.clear();
		refresher.controller.invokeApplication();

	}
}
