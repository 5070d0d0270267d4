/*
 * Drives the ad web view's page lifecycle and link handling. When a page finishes, it records the
 * view size in density-independent units and initialises ormmaController. Once per pending load,
 * it then injects ORMMAReady11() when adMode is 0. Otherwise, unless the ad was closed, it hands
 * the view, ad type, player and URLs to vservAdController for caching before injecting
 * ORMMAReady12(). Load and SSL errors are reported to that controller, and tapped links go to the
 * request handler or out through intents.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class OrmmaWebViewClient extends WebViewClient {

	// /////////////////////////////////////////////////////////////////////////
	// Member Variables
	// /////////////////////////////////////////////////////////////////////////

	private OrmmaView ormmaView;

	// /////////////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////////////

	OrmmaWebViewClient(OrmmaView ormmaView) {
		this.ormmaView = ormmaView;
	}

	// //////////////////////////////////////////////////////////////////////////
	// WebViewClient Overrides
	// //////////////////////////////////////////////////////////////////////////

	@Override
	public final void onLoadResource(WebView view, String url) {
		// Do nothing
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		try {
		// Pixels divided by density give density-independent units, and the cast truncates: an 801
		// px tall view at density 2.0 gives 400.
		ormmaView.contentHeight = (int) (ormmaView.getHeight() / ormmaView.mDensity);
		ormmaView.contentWidth = (int) (ormmaView.getWidth() / ormmaView.mDensity);

		ormmaView.ormmaController.init(ormmaView.mDensity);

		if (ormmaView.adMode == 0) {
			// The flag is cleared before the script is injected, so only the first finished page
			// after the flag was set injects anything.
			if (ormmaView.pageLoadPending) {
				ormmaView.setPageLoadPending(false);
				ormmaView.injectJavaScript("ORMMAReady11();");
			}

		} else {
			
			if (ormmaView.pageLoadPending) {
				ormmaView.setPageLoadPending(false);
				
				if(!ormmaView.adClosed){
					
					// The cache flags are cleared as soon as they are read, so one finished page
					// consumes a caching request even when the player turns out to be null.
					if(ormmaView.cacheVideo){
						ormmaView.cacheVideo  = false;
						
						if(ormmaView.videoPlayer != null){
							
							ormmaView.vservAdController.storeCacheAdView();
							ormmaView.vservAdController.storeCacheAdType("other");
							ormmaView.vservAdController.storeCacheImpressionHeader();
							
							// The "other" type stored just above is replaced, by cacheData when
							// the media was full screen and by "video" otherwise; the full-screen
							// flag is reset either way.
							ormmaView.vservAdController.removeCacheAdType();
							if(ormmaView.isVideo_AudioFullScreen){
								ormmaView.isVideo_AudioFullScreen = false;
								ormmaView.vservAdController.storeCacheAdType(ormmaView.cacheData); 
							}else{
								ormmaView.isVideo_AudioFullScreen = false; 
								ormmaView.vservAdController.storeCacheAdType("video");
							}
							ormmaView.vservAdController.storeCachePlayer(ormmaView.videoPlayer);	
							ormmaView.cacheData = null;
						}
						
						
					}else if(ormmaView.cacheAudio){
						ormmaView.cacheAudio  = false;
						
						if(ormmaView.audioPlayer != null){
							ormmaView.vservAdController.storeCacheAdView();
							ormmaView.vservAdController.storeCacheAdType("other");
							ormmaView.vservAdController.storeCacheImpressionHeader();
							
							ormmaView.vservAdController.storeCachePlayer(ormmaView.audioPlayer);
								
							ormmaView.vservAdController.removeCacheAdType();
							if(ormmaView.isVideo_AudioFullScreen){
								ormmaView.isVideo_AudioFullScreen = false;
								ormmaView.vservAdController.storeCacheAdType(ormmaView.cacheData); 
							}else{
								ormmaView.isVideo_AudioFullScreen = false;
								ormmaView.vservAdController.storeCacheAdType("audio");
							}
							ormmaView.cacheData = null;
						}
						
					}else{
						ormmaView.vservAdController.storeCacheAdView();
						ormmaView.vservAdController.storeCacheAdType("other");
						ormmaView.vservAdController.storeCacheImpressionHeader();
					}

					// The post-action URL is forwarded only when the controller has one. The
					// download URL and orientation are stored in every non-closed case, and
					// ORMMAReady12() is injected last.
					if(ormmaView.ormmaController.cachePostActionUrl != null) 
					ormmaView.vservAdController.storePostActionUrl(ormmaView.ormmaController.cachePostActionUrl);
					ormmaView.vservAdController.storeCacheDownloadNetworkUrl(); 
					ormmaView.vservAdController.storeCacheADOrientation(); 
					ormmaView.injectJavaScript("ORMMAReady12();");
				}
				
				
			}
		
		}
		} catch (Exception e) {
			// Any exception is printed and the remaining steps are skipped. Because
			// pageLoadPending may already be cleared, a later finish does not retry them.
			e.printStackTrace();
		}
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Do nothing
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// A load error on a closed ad is ignored. Otherwise the error flag is set and the skip
		// page is shown before the base handler runs.
		if(! ormmaView.adClosed){
		ormmaView.setLoadError(true);
		if(ormmaView.vservAdController != null){
		ormmaView.vservAdController.showSkipPage_onpageFinished();
		}
		}
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		
		if(ormmaView.vservAdController != null){
			ormmaView.vservAdController.onReceiveError();
		}
		
		// The base WebViewClient implementation cancels the load, so the page does not continue
		// after the controller is told of the error.
		super.onReceivedSslError(view, handler, error);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true stops the WebView from loading the URL itself; false is returned only
		// when both intent attempts fail.
		boolean handled = true;

		Uri parsedUri = Uri.parse(url);
		try {
			// The request handler takes the URL when it accepts the parsed URI. Otherwise tel:
			// opens the dialer, mailto: gets a view intent, and anything else gets a generic view
			// intent.
			if ( ormmaView.requestHandler != null && 
					ormmaView.canHandleRequest(parsedUri)) {
				ormmaView.requestHandler.handleRequest(url);
			}else{

				if(url.startsWith("tel:")){
					Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ormmaView.getContext().startActivity(i);
				}else if(url.startsWith("mailto:")){
					Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ormmaView.getContext().startActivity(i);
				}else{

					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(parsedUri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ormmaView.getContext().startActivity(intent);

				}
			}

		} catch (Exception e) {
			// Fall back to a plain view intent
			try{
				// Any failure above, including one from the request handler, is retried once as a
				// plain ACTION_VIEW intent with the NEW_TASK flag.
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(parsedUri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ormmaView.getContext().startActivity(intent);
			}catch(Exception e1){
				handled = false;
			}
		}

		return handled;
	}

}
