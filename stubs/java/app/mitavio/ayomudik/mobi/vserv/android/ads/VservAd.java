/*
 * Stand-in for the ad SDK's ad handle (an ad service, not rebuilt here): only what the SDK files
 * under src/ use.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

public class VservAd {
	String adId;

	interface AdFinishListener {
		void onAdFinished();
	}
}
