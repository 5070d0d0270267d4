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

			// Only keys whose value is "false" are loaded. Each is set to "true" before loading,
			// so a later pass skips it.
			for (String key : controllerInterface.a.f.keySet()) {

				if (controllerInterface.a.f.containsKey(key)) {
					String value = (String) controllerInterface.a.f
							.get(key);

					if (value.equals("false")) {
						controllerInterface.a.f.put(key,
								"true");

						// trigger
						VservAdController.access$3300(controllerInterface.a,
								key, 2);
					}
				}
			}

		} catch (Exception e) {

		}

	}
}
