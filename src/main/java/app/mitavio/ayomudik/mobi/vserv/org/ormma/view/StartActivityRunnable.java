package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.content.Intent;

/**
 * Runnable which invokes the Context instance to start an Activity.
 */
final class StartActivityRunnable implements Runnable {

	// /////////////////////////////////////////////////////////////////////////
	// Member Variables
	// /////////////////////////////////////////////////////////////////////////

	private final Intent intent;
	/**
	 * Used only to reach a Context when run, not at construction.
	 */
	private OrmmaView ormmaView;

	// /////////////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Ctor.
	 * 
	 * @param ormmaView the ormmaView.
	 * @param intent The intent to start.
	 */
	StartActivityRunnable(OrmmaView ormmaView, Intent intent) {
		this.ormmaView = ormmaView;
		this.intent = intent;
	}

	// /////////////////////////////////////////////////////////////////////////
	// Runnable Implementation
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public final void run() {
		// Runs on whatever thread posts it. If the view's context is not an Activity, the caller
		// must set FLAG_ACTIVITY_NEW_TASK on the intent.
		ormmaView.getContext().startActivity(intent);
	}

}
