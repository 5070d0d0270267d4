package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.webkit.ValueCallback;

/**
 * ChromeClient ValueCallback which does nothing.
 */
@SuppressWarnings("rawtypes")
final class EmptyValueCallback implements ValueCallback {

	/**
	 * Ctor.
	 */
	EmptyValueCallback(OrmmaView ormmaView) {
		// The ormmaView argument is not kept; every value received is ignored.
		super();
	}

	/**
	 * @see android.webkit.ValueCallback#onReceiveValue(Object)
	 */
	@Override
	public final void onReceiveValue(Object value) {
		// Do nothing
	}

}
