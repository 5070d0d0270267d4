/*
 * Tears down a playback overlay when playback finishes or fails. onComplete looks up the
 * FrameLayout with id 101 from the root view and detaches it from its parent if it is there. It
 * then makes ormmaView visible again. onError routes to onComplete, so a failed playback restores
 * the view the same way, and onPrepared does nothing.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.mitavio.ayomudik.mobi.vserv.org.ormma.controller.util.OrmmaPlayerListener;

/**
 * Listener for overlay playback events. When playback completes, it removes
 * the overlay layout from the view hierarchy.
 */
final class OverlayRemovalListener implements OrmmaPlayerListener {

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
	OverlayRemovalListener(OrmmaView ormmaView) {
		this.ormmaView = ormmaView;
	}

	// /////////////////////////////////////////////////////////////////////////
	// OrmmaPlayerListener Implementation
	// /////////////////////////////////////////////////////////////////////////

	@Override
	public final void onComplete() {
		FrameLayout overlay = (FrameLayout) ormmaView.getRootView().findViewById(
				101);
		if (overlay != null) {
			ViewGroup overlayParent = (ViewGroup) overlay.getParent();
			overlayParent.removeView(overlay);
		}
		// Visibility is set even when no overlay was found, so a second call finds nothing to
		// remove and only sets visibility again.
		ormmaView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onError() {
		onComplete();
	}

	@Override
	public final void onPrepared() {
		// Do nothing
	}

}
