/*
 * Adapts IAddCallback to the public AdLoadCallback. A load success becomes a new VservAd that
 * carries only the stored ad id. Failure and no fill pass straight through, and progress and
 * timeout are ignored.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.view.View;

/**
 * Forwards the load results to an AdLoadCallback.
 */
final class AdLoadCallbackAdapter implements IAddCallback {

	private final String adId;
	private final AdLoadCallback loadCallback;

	/**
	 * The vservManager argument is not stored.
	 */
	AdLoadCallbackAdapter(VservManager vservManager, String adId, AdLoadCallback loadCallback) {
		this.adId = adId;
		this.loadCallback = loadCallback;
	}

	@Override
	public final void onLoadSuccess(View adView) {
		// The loaded view is not passed on; the caller receives only the ad id.
		VservAd ad = new VservAd();
		ad.adId = this.adId;
		this.loadCallback.onLoadSuccess(ad);
	}

	@Override
	public final void onLoadFailure() {
		this.loadCallback.onLoadFailure();
	}

	@Override
	public final void onNoFill() {
		this.loadCallback.onNoFill();
	}

	@Override
	public final void showProgressBar() {

	}

	@Override
	public void TimeOutOccured() {

	}
}
