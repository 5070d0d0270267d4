package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * The enum AdOrientation contains orientations for display of ads.
 */
public enum AdOrientation {
    /**
     * represents portrait mode
     */
    PORTRAIT,

    /**
     * represents landscape mode
     */
    LANDSCAPE
}
