/*
 * Callbacks an ad load reports to: the loaded view, failure, no fill, a request to show progress,
 * and a timeout.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.view.View;

public interface IAddCallback {

    public void onLoadSuccess(View adView);

    public void onLoadFailure();

    public void onNoFill();

    public void showProgressBar();

    public void TimeOutOccured();
    
}
