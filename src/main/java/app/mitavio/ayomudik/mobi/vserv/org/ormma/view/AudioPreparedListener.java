/*
 * Player listener that stops audio from running on its own once it is ready. onPrepared pauses
 * ormmaView.audioPlayer as soon as that player reports it is prepared. Completion does nothing,
 * and onError delegates to that empty onComplete, so errors are ignored.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import app.mitavio.ayomudik.mobi.vserv.org.ormma.controller.util.OrmmaPlayerListener;

/**
 * Listener for prepared audio events. This pauses the audio when it's ready.
 */
final class AudioPreparedListener implements OrmmaPlayerListener {

	// /////////////////////////////////////////////////////////////////////////
	// Member Variables
	// /////////////////////////////////////////////////////////////////////////

	private OrmmaView ormmaView;

	// /////////////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Ctor.
	 */
	AudioPreparedListener(OrmmaView ormmaView) {
		this.ormmaView = ormmaView;
	}

	// /////////////////////////////////////////////////////////////////////////
	// OrmmaPlayerListener Implementation
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public final void onComplete() {
		// Do nothing
	}

	@Override
	public final void onError() {
		onComplete();
	}

	@Override
	public final void onPrepared() {
		// The field is read at callback time, so this pauses whichever player ormmaView holds at
		// that moment.
		ormmaView.audioPlayer.pause();
	}

}
