/*
 * Handles cancellation of the ad dialog. It clears the manager's field a, unregisters the click
 * receiver, drops manager.adDialog and releases any video player. DialogAdCallback installs it
 * alongside AdDismissListener.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class AdCancelListener implements DialogInterface.OnCancelListener {

		private DialogAdCallback parent;

		AdCancelListener(DialogAdCallback dialogAdCallback) {
			this.parent = dialogAdCallback;
		}

		@Override
		public final void onCancel(
				DialogInterface dialog) {

			// Same cleanup as AdDismissListener. The check on adClickReceiver keeps a cancel followed
			// by a dismiss from unregistering twice.
			try {
				VservManager.getInstance(VservManager.context).a = null;

			
				if (this.parent.manager.adClickReceiver != null) {
					VservManager.context
							.unregisterReceiver(this.parent.manager.adClickReceiver);
					this.parent.manager.adClickReceiver = null;
					this.parent.manager.adDialog = null;
				}
				
				
				 // Each link of the chain is checked, so an ad without video skips the release.
				 // Any exception from this cleanup is swallowed by the empty catch.
				 if(this.parent.manager.adController != null && this.parent.manager.adController.adComponentView != null 
						 	&& this.parent.manager.adController.adComponentView.videoPlayer != null){
				 		this.parent.manager.adController.adComponentView.videoPlayer.releasePlayer();
				 }
		
			} catch (Exception e) {				
			}
		}

	}
