/*
 * Stand-in for the ad SDK's manager (an ad service, not rebuilt here). It holds only the fields
 * and methods that the SDK files under src/ use, and shows no ads.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

public class VservManager {
	static Context context;
	private static VservManager instance;

	Object a;
	BroadcastReceiver adClickReceiver;
	AdDialog adDialog;
	VservAdController adController;
	boolean showAdOnLoad;
	LinearLayout progressLayout;

	public static VservManager getInstance(Context context) {
		if (instance == null) {
			instance = new VservManager();
			VservManager.context = context;
		}
		return instance;
	}

	/** Whether exception reports may be sent: never, from this stand-in. */
	static boolean canSendReport() {
		return false;
	}

	/** Sends a report: this stand-in sends nothing. */
	static void sendReport(String url, String data) {
	}

	/** The ads to preload: none. */
	String[] getAdsToPreload() {
		return new String[0];
	}

	void l() {
	}

	static void setShowAdOnLoad(VservManager manager, boolean show) {
		manager.showAdOnLoad = show;
	}

	/** The ad dialog: shows the ad view as its content. */
	class AdDialog extends Dialog {
		AdDialog(Context context, View adView, VservAd.AdFinishListener finishListener) {
			super(context);
			setContentView(adView);
		}
	}

	/** Closes the ad dialog when the ad asks for it. */
	class AdClickReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (adDialog != null) {
				adDialog.dismiss();
			}
		}
	}
}
