/*
 * Stand-in for the ad SDK's install receiver (an ad service, not rebuilt here): it reports no
 * install anywhere.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VservInstallReceiver extends BroadcastReceiver {
	Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
	}

	static void handleInstall(Context context) {
	}
}
