/*
 * Background thread that walks controller.pendingRequests. For each entry whose value is "false",
 * it sets the value to "true" and calls VservAdController.loadAd with that key and 2.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Invokes the pending ad load requests from a separate thread.
 */
final class PendingAdLoader extends Thread {

	private VservAdController.VservAdControllerInterface controllerInterface;

	PendingAdLoader(
			VservAdController.VservAdControllerInterface vservAdContInterface) {
		super();
		this.controllerInterface = vservAdContInterface;
	}

	public final void run() {
		try {

			for (String key : controllerInterface.controller.pendingRequests.keySet()) {

				if (controllerInterface.controller.pendingRequests.containsKey(key)) {
					String value = controllerInterface.controller.pendingRequests
							.get(key);

					// Marking the key "true" before loading keeps a later pass from loading it
					// again. Any exception ends the pass quietly, leaving later keys unvisited.
					if (value.equals("false")) {
						controllerInterface.controller.pendingRequests.put(key,
								"true");

						// trigger
						VservAdController.loadAd(controllerInterface.controller,
								key, 2);
					}
				}
			}

		} catch (Exception e) {

		}

	}
}
