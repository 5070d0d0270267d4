package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * The enum AdType contains the two types of ads.
 */
public enum AdType {
	/**
	 * Declaration order fixes ordinal(): INTERSTITIAL is 0, OVERLAY is 1.
	 */
	INTERSTITIAL,
	OVERLAY
}
