package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * This OnTouch listener makes sure the view has input focus by the time an
 * ACTION_DOWN or ACTION_UP event occurs.
 */
final class FocusOnTouchListener implements View.OnTouchListener {

	/**
	 * Ctor.
	 */
	FocusOnTouchListener(OrmmaView ormmaView) {
		super();
	}

	/**
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 *      android.view.MotionEvent)
	 */
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Only ACTION_DOWN and ACTION_UP act; moves and other actions pass through untouched.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			// Focus is requested only when missing, so views that already have focus see no
			// change.
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;
		default:
			break;
		}
		// Via the return value, allow the gesture to be processed normally
		// (allow click gesture detection to continue).
		return false;
	}

}
