package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * The enum AdPosition contains the position of Ad: at the beginning, in
 * between or at the end.
 */
public enum AdPosition {
	/**
	 * Declaration order fixes ordinal(): START is 0, IN is 1, END is 2.
	 */
	START,
	IN,
	END
}
