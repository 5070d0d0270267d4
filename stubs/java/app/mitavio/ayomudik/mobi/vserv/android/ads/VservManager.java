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
	static Context d;
	private static VservManager instance;

	Object a;
	BroadcastReceiver r;
	a s;
	VservAdController o;
	boolean u;
	LinearLayout q;

	public static VservManager getInstance(Context context) {
		if (instance == null) {
			instance = new VservManager();
			d = context;
		}
		return instance;
	}

	/** Whether exception reports may be sent: never, from this stand-in. */
	static boolean a() {
		return false;
	}

	/** Sends a report: this stand-in sends nothing. */
	static void a(String url, String data) {
	}

	/** The ads to preload: none. */
	String[] f() {
		return new String[0];
	}

	void l() {
	}

	static void access$1500(VservManager manager, boolean show) {
		manager.u = show;
	}

	/** The ad dialog: shows the ad view as its content. */
	class a extends Dialog {
		a(Context context, View adView, VservAd.b finishListener) {
			super(context);
			setContentView(adView);
		}
	}

	/** Closes the ad dialog when the ad asks for it. */
	class AdClickReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (s != null) {
				s.dismiss();
			}
		}
	}
}
