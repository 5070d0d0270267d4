package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.view.View;

/**
 * The callback for a Progress Dialog.
 */
final class DialogAdCallback implements IAddCallback {
    private final ProgressDialog progressDialog;

    VservManager manager;

    DialogAdCallback(VservManager vservManager, ProgressDialog dialog) {
        this.manager = vservManager;
        this.progressDialog = dialog;
    }

    @Override
    	public final void onLoadSuccess(View adView) {
    		// The dialog is built and shown only when manager.s is null and manager.u is true.
    		// Otherwise adView is not displayed.
    		if (this.manager.s == null) {
    			if (this.manager.u) {
    				if (this.progressDialog.isShowing())
    					this.progressDialog.dismiss();

                    this.manager.s = this.manager.new a(
                           VservManager.d, adView,
                           new VideoReleaseListener(this));
                   // This receiver is unregistered by AdDismissListener or AdCancelListener, which
                   // also clear manager.s.
                   this.manager.r = this.manager.new AdClickReceiver();
                   VservManager.d.registerReceiver(this.manager.r,
                           new IntentFilter("mobi.vserv.ad.dismiss_screen"));

                   this.manager.s.setCanceledOnTouchOutside(false);

                      this.manager.s
    						.setOnDismissListener(new AdDismissListener(this));

                      this.manager.s
    						.setOnCancelListener(new AdCancelListener(this));

                      this.manager.s.show();
                   }
           }
    }

    @Override
    	public final void onLoadFailure() {

        // Failure and no fill both reset the manager's a field and close the progress dialog if it
        // is still showing.
        VservManager.getInstance(VservManager.d).a = null;
    
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
   
    }

    @Override
    	public final void onNoFill() {
        VservManager.getInstance(VservManager.d).a = null;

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
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            // Runs only while the dialog is still showing, so a timeout after a dismiss does
            // nothing.
            VservManager.access$1500(this.manager, false);
        }
    }
   
}
