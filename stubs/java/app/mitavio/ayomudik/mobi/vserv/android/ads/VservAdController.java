/*
 * Stand-in for the ad SDK's controller (an ad service, not rebuilt here). It keeps the state that
 * the SDK files under src/ read and write; loading, caching and showing ads do nothing.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.mitavio.ayomudik.mobi.vserv.org.ormma.controller.util.OrmmaPlayer;
import app.mitavio.ayomudik.mobi.vserv.org.ormma.view.OrmmaView;

import java.util.ArrayList;
import java.util.HashMap;

public class VservAdController {
	Context context;
	IAddCallback adCallback;
	Bundle vservConfigBundle = new Bundle();
	int refreshRate = -1;
	int J = -1;
	int K = -1;
	Runnable refreshCallback;
	Handler refreshHandler;
	boolean shouldRefresh;
	HashMap<String, String> pendingRequests = new HashMap<String, String>();
	ArrayList<String> g = new ArrayList<String>();
	OrmmaView adComponentView;

	void invokeApplication() {
	}

	static void loadAd(VservAdController controller, String zone, int mode) {
	}

	public void showSkipPage_onpageFinished() {
	}

	public void onReceiveError() {
	}

	public void storeCacheAdView() {
	}

	public void storeCacheAdType(String type) {
	}

	public void removeCacheAdType() {
	}

	public void storeCacheImpressionHeader() {
	}

	public void storeCachePlayer(OrmmaPlayer player) {
	}

	public void storePostActionUrl(String url) {
	}

	public void storeCacheDownloadNetworkUrl() {
	}

	public void storeCacheADOrientation() {
	}

	class VservAdControllerInterface {
		VservAdController controller = VservAdController.this;
	}
}
