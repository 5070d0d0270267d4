/*
 * Reacts to the ad web view's JavaScript alerts and load progress. onJsAlert returns false, which
 * leaves the WebView to show its default alert. The first progress update after progressPending is
 * set clears that flag. When adMode is 0 and vservAdController exists, it then shows the skip
 * page. This fires on any progress value, such as 10, not only on 100.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class OrmmaChromeClient extends WebChromeClient {

	// /////////////////////////////////////////////////////////////////////////
	// Member Variables
	// /////////////////////////////////////////////////////////////////////////

	private OrmmaView ormmaView;

	// /////////////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////////////

	OrmmaChromeClient(OrmmaView ormmaView) {
		this.ormmaView = ormmaView;
	}

	// /////////////////////////////////////////////////////////////////////////
	// WebChromeClient Implementation
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return false;
	}

	@Override
	public final void onProgressChanged(WebView view, int progress) {
		if (ormmaView.progressPending) {
			ormmaView.setProgressPending(false);
			if (ormmaView.adMode == 0) {

				if(ormmaView.vservAdController != null){
					ormmaView.vservAdController.showSkipPage_onpageFinished();
				}
			}
		}

	}
}
