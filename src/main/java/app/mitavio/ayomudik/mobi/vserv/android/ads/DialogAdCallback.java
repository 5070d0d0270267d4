/*
 * Shows a loaded ad in a VservManager.AdDialog, replacing the progress dialog shown while loading.
 * It wires up the click receiver, the dismiss and cancel listeners, and a VideoReleaseListener for
 * when the ad finishes. Failure and no fill reset the manager's field a and hide the progress
 * dialog. A timeout hides it and turns off showAdOnLoad, so a later success does not open the
 * dialog.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.view.View;

/**
 * The callback for a Progress Dialog.
 */
final class DialogAdCallback implements IAddCallback {
    private final ProgressDialog progressDialog;

    /**
     * Package-visible because the dismiss, cancel and video listeners reach the manager through
     * parent.manager.
     */
    VservManager manager;

    DialogAdCallback(VservManager vservManager, ProgressDialog dialog) {
        this.manager = vservManager;
        this.progressDialog = dialog;
    }

    @Override
    	public final void onLoadSuccess(View adView) {
    		// The dialog is built and shown only when manager.adDialog is null and
    		// manager.showAdOnLoad is true. Otherwise adView is not displayed.
    		if (this.manager.adDialog == null) {
    			if (this.manager.showAdOnLoad) {
    				if (this.progressDialog.isShowing())
    					this.progressDialog.dismiss();

                    // AdDialog and AdClickReceiver are inner classes of VservManager, so they are
                    // created through the manager instance.
                    this.manager.adDialog = this.manager.new AdDialog(
                           VservManager.context, adView,
                           new VideoReleaseListener(this));
                   // This receiver is unregistered by AdDismissListener or AdCancelListener, which
                   // also clear manager.adDialog.
                   this.manager.adClickReceiver = this.manager.new AdClickReceiver();
                   VservManager.context.registerReceiver(this.manager.adClickReceiver,
                           new IntentFilter("mobi.vserv.ad.dismiss_screen"));

                   // Outside touches do not close the dialog, so it ends only through the dismiss
                   // or cancel paths handled by the listeners set below.
                   this.manager.adDialog.setCanceledOnTouchOutside(false);

                      // Both listeners are attached before show() so that no close of the dialog
                      // goes unhandled.
                      this.manager.adDialog
    						.setOnDismissListener(new AdDismissListener(this));

                      this.manager.adDialog
    						.setOnCancelListener(new AdCancelListener(this));

                      this.manager.adDialog.show();
                   }
           }
    }

    @Override
    	public final void onLoadFailure() {

        VservManager.getInstance(VservManager.context).a = null;
    
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
   
    }

    @Override
    	public final void onNoFill() {
        VservManager.getInstance(VservManager.context).a = null;

        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void showProgressBar() {
        this.progressDialog.show();
    }

    @Override
    public final void TimeOutOccured() {
        // showAdOnLoad is turned off only if the progress dialog was still showing. A timeout that
        // arrives after it was already dismissed leaves the flag unchanged.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            VservManager.setShowAdOnLoad(this.manager, false);
        }
    }
   
}
