package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.content.Intent;

/**
 * Runnable which invokes the Activity to start another Activity for a result.
 */
final class StartActivityForResultRunnable implements Runnable {

	// /////////////////////////////////////////////////////////////////////////
	// Member Variables
	// /////////////////////////////////////////////////////////////////////////

	private final Intent intent;
	/**
	 * Used only to reach the stored activity when run.
	 */
	private OrmmaView ormmaView;

	// /////////////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Ctor.
	 * 
	 * @param ormmaView
	 *            the ormmaView.
	 * @param intent
	 *            The intent to start.
	 */
	StartActivityForResultRunnable(OrmmaView ormmaView, Intent intent) {
		this.ormmaView = ormmaView;
		this.intent = intent;
	}

	// /////////////////////////////////////////////////////////////////////////
	// Runnable Implementation
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public final void run() {
		// Uses the stored activity rather than the view's context, since only an Activity can
		// start for a result. Request code 0 is what its result callback receives.
		ormmaView.vservAdManageractivity
		.startActivityForResult(intent, 0);
	}

}
