package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Invokes the application..
 */
final class ApplicationInvoker implements Runnable {
	private VservAdController controller;

	ApplicationInvoker(VservAdController jsController) {

		this.controller = jsController;
	}

	public final void run() {
		// Same two steps as RefreshCallback: clear controller.f, then call invokeApplication.
		controller.f.clear();
		controller.invokeApplication();

	}
}
