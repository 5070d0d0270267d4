package app.mitavio.ayomudik.mobi.vserv.android.ads;

/**
 * Interface that defines the callbacks indicating the result from requests
 * for ads.
 */
public interface AdLoadCallback {
    /**
     * Ad is available and successfully loaded.
     *
     * @param ad the ad that is loaded successfully.
     */
    public void onLoadSuccess(VservAd ad);
    
    /**
     * Ad load failed.
     */
    public void onLoadFailure();
    
    /**
     * Ad Load failed since there was no ad to display.
     */
    public void onNoFill();
    
}
