/*
 * Stand-in for the ad SDK's ad web view (an ad service, not rebuilt here). It keeps the state that
 * the SDK files under src/ read and write; it loads no ad.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import app.mitavio.ayomudik.mobi.vserv.android.ads.VservAdController;
import app.mitavio.ayomudik.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;

public class OrmmaView extends WebView {
	public OrmmaPlayer audioPlayer;
	public OrmmaPlayer videoPlayer;
	boolean progressPending;
	boolean pageLoadPending;
	int adMode;
	VservAdController vservAdController;
	Activity vservAdManageractivity;
	int contentHeight;
	int contentWidth;
	float mDensity = 1;
	Controller ormmaController = new Controller();
	boolean adClosed;
	boolean cacheVideo;
	boolean cacheAudio;
	boolean isVideo_AudioFullScreen;
	String cacheData;
	boolean loadError;
	RequestHandler requestHandler;

	public OrmmaView(Context context) {
		super(context);
	}

	void setProgressPending(boolean pending) {
		progressPending = pending;
	}

	void setPageLoadPending(boolean pending) {
		pageLoadPending = pending;
	}

	void setLoadError(boolean error) {
		loadError = error;
	}

	void injectJavaScript(String script) {
		loadUrl("javascript:" + script);
	}

	boolean canHandleRequest(Uri uri) {
		return "ormma".equals(uri.getScheme());
	}

	static class Controller {
		String cachePostActionUrl;

		void init(float density) {
		}
	}

	interface RequestHandler {
		void handleRequest(String url);
	}
}
