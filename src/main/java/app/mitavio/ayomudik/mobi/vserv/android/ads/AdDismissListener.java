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
				VservManager.getInstance(VservManager.context).a = null;


				// manager.adDialog is cleared only together with adClickReceiver. Nulling the receiver
				// stops a later dismiss or cancel from unregistering twice.
				if (this.parent.manager.adClickReceiver != null) {
					VservManager.context
							.unregisterReceiver(this.parent.manager.adClickReceiver);
					this.parent.manager.adClickReceiver = null;
					this.parent.manager.adDialog = null;
				}
							
				if(this.parent.manager.adController != null && this.parent.manager.adController.adComponentView != null 
						 	&& this.parent.manager.adController.adComponentView.videoPlayer != null){
						 	this.parent.manager.adController.adComponentView.videoPlayer.releasePlayer();
				}
				
			} catch (Exception e) {
				
			}
		}

	}
