/*
 * Consumes every touch by returning true, so neither other listeners nor the view's own touch
 * handling see the event; the constructor ignores its argument.
 */
package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouchListener that blocks all touches.
 */
final class TouchBlockerListener implements View.OnTouchListener {

	TouchBlockerListener(OrmmaView ormmaView) {
		super();
	}


	/**
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 *      android.view.MotionEvent)
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
