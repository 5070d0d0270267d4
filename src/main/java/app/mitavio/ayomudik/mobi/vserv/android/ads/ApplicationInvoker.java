package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Invokes the application..
 */
final class ApplicationInvoker implements Runnable {
	private VservAdController controller;

	ApplicationInvoker(VservAdController controller) {

		this.controller = controller;
	}

	public final void run() {
		// Same two steps as RefreshCallback: clear controller.pendingRequests, then call
		// invokeApplication.
		controller.pendingRequests.clear();
		controller.invokeApplication();

	}
}
