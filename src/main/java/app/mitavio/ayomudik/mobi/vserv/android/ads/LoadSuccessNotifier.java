/*
 * Runnable that reports load success to the controller's adCallback, passing null instead of a
 * view. It does nothing when no callback is set.
 */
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

		if (controllerInterface.controller.adCallback != null) {
			controllerInterface.controller.adCallback.onLoadSuccess(null);
		}
	}
}
