package app.mitavio.ayomudik.mobi.vserv.org.ormma.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * TouchListener which blocks all touch events. 
 */
final class BlockingTouchListener implements View.OnTouchListener {

	/**
	 * The ormmaView argument is unused. Because onTouch returns true, every touch is consumed and
	 * the view's own touch handling never runs.
	 */
	BlockingTouchListener(OrmmaView ormmaView) {
		super();
	}


	/**
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View,
	 *      android.view.MotionEvent)
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// A return value of true means the touch event has been fully consumed.
		// False means the event has not been fully consumed, in which case it
		// could potentially be consumed by some other listener.
		return true;
	}

}
