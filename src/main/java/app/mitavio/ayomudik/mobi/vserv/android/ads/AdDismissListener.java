package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.content.DialogInterface;

/**
 * Cleans up after the ad dialog is dismissed.
 */
	final class AdDismissListener implements DialogInterface.OnDismissListener {

		private DialogAdCallback parent;

		AdDismissListener(DialogAdCallback dialogAdCallback) {
			this.parent = dialogAdCallback;
		}

		@Override
		public final void onDismiss(
				DialogInterface dialog) {

			try {
				// Exceptions are swallowed so that cleanup never fails the dismiss.
				VservManager.getInstance(VservManager.d).a = null;


				// manager.s is cleared only together with r. Nulling r stops a later dismiss or
				// cancel from unregistering twice.
				if (this.parent.manager.r != null) {
					VservManager.d
							.unregisterReceiver(this.parent.manager.r);
					this.parent.manager.r = null;
					this.parent.manager.s = null;
				}
							
				if(this.parent.manager.o != null && this.parent.manager.o.adComponentView != null 
						 	&& this.parent.manager.o.adComponentView.videoPlayer != null){
						 	this.parent.manager.o.adComponentView.videoPlayer.releasePlayer();
				}
				
			} catch (Exception e) {
				
			}
		}

	};
