/*
 * Makes the ad dialog's close button visible by looking up the view id named "closeButton" in the
 * app's resources; CloseButtonTimer posts it to the UI thread.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.view.View;
import android.widget.ImageView;

final class CloseButtonShower implements Runnable {

		/* runs on the UI thread */

		private CloseButtonTimer parent;

		CloseButtonShower(CloseButtonTimer closeButtonTimer) {
			this.parent = closeButtonTimer;
		}

		/**
		 * If the layout has no such id, findViewById returns null and the call throws.
		 */
		@Override
		public final void run() {
			((ImageView) this.parent.holder.findViewById(VservManager.context
					.getResources().getIdentifier("closeButton", "id",
							VservManager.context.getPackageName())))
					.setVisibility(View.VISIBLE);
		}
	}
