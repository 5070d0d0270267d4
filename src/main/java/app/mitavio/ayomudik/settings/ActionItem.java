/*
 * Holds the id, title and icon that one QuickAction row shows; the id goes back to the click
 * listener, and sticky decides whether the popup closes.
 */
package app.mitavio.ayomudik.settings;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction popup.
 */
public class ActionItem {
	final int actionId;
	final String title;
	final Drawable icon;
	/** A sticky item leaves the popup open when clicked. */
	boolean sticky;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}
}
