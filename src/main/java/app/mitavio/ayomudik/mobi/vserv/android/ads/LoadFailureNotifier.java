package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Dispatches Load failure notification.
 */
final class LoadFailureNotifier implements Runnable {

	private VservAdController controller;

	LoadFailureNotifier(VservAdController controller) {

		this.controller = controller;
	}

	/**
	 * The failure callback is wrapped as a Runnable so it can be queued and run later. The
	 * callback may be unset, so it is checked first.
	 */
	public final void run() {
		if (this.controller.adCallback != null) {
			this.controller.adCallback.onLoadFailure();
		}
	}
}
