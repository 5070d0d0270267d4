package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Reports an exception with its stack trace to Google Analytics
 * asynchronously from a separate thread.
 */
final class ExceptionReporter extends Thread {

	private final String message;
	private final Exception exception;
	private VservManager manager;

	ExceptionReporter(VservManager vservManager, String message,
			Exception exception) {
		this.manager = vservManager;
		this.message = message;
		this.exception = exception;
	}

	@Override
	public final void run() {

		// The message and the full stack trace are sent as one string, e.g. "load failed :
		// java.io.IOException ...", and URL-encoded below.
		String stack = this.message + " : "
				+ Log.getStackTraceString(this.exception);
		String packageName = "";

		// The package name stays empty when the context or its package name is null, or when
		// encoding fails.
		if (VservManager.context != null) {
			try {
				if (VservManager.context.getPackageName() != null) {
					packageName = URLEncoder.encode(
							VservManager.context.getPackageName(), "UTF-8");
				}
			} catch (UnsupportedEncodingException e) {

			}
		}

		try {

			// Nothing is sent unless VservManager.canSendReport() returns true. Any failure while
			// building or sending is only printed.
			if (VservManager.canSendReport()) {
				StringBuilder builder = new StringBuilder();
				builder.append("payload_data&v=1&tid=UA-XXXXXXXX-X&cid=555&t=exception");
				builder.append("&exd=").append(URLEncoder.encode(stack, "UTF-8"));
				// this marks the exception as fatal
				builder.append("&exf=1");
				builder.append("&an=")
						.append(URLEncoder.encode(
								"AndroidAdSDK A-AN-2.2.2_W-WIN-2.4.2", "UTF-8"));
				builder.append("&aid=").append(packageName);

				String url = "http://www.google-analytics.com/collect?";
				// send the ad exception to google analytics server.
				VservManager.sendReport(url, builder.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
