/*
 * Background thread that gets the ad ids to preload from the VservManager, calls its l(), clears
 * controller.g, and then calls loadAd with each non-blank id and 2.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Loads the ads listed by the manager in advance.
 */
final class PreloadThread extends Thread {

	private VservAdController controller;

	PreloadThread(VservAdController controller) {
		super();
		this.controller = controller;
	}

	public final void run() {
		try {

			String[] workList = VservManager.getInstance(
					controller.context).getAdsToPreload();

			VservManager.getInstance(
					controller.context).l();

			controller.g.clear();

			for (int i = 0; i < workList.length; i++) {

				String workItem = workList[i];

				// Blank entries such as " " are skipped. Any exception stops the remaining loads
				// silently.
				if (workItem.trim().length() > 0) {
					VservAdController.loadAd(controller, workItem, 2);

				}

			}

		} catch (Exception e) {

		}
	}
}
