package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Dispatches Load Success notification.
 */
final class LoadSuccessNotifier implements Runnable {

	private VservAdController.VservAdControllerInterface controllerInterface;

	LoadSuccessNotifier(
			VservAdController.VservAdControllerInterface vservAdControllerInterface) {
		this.controllerInterface = vservAdControllerInterface;
	}

	@Override
	public final void run() {

		// The callback may be unset, so it is checked first. onLoadSuccess always receives null
		// here.
		if (controllerInterface.a.B != null) {
			controllerInterface.a.B.onLoadSuccess(null);
		}
	}
}
