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

			// Same cleanup as AdDismissListener. The check on r keeps a cancel followed by a
			// dismiss from unregistering twice.
			try {
				VservManager.getInstance(VservManager.d).a = null;

			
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
