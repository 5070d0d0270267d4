/*
 * Builds a dropdown popup from the popup_horizontal layout and appends one inflated row per added
 * ActionItem to its tracks container, in the order the items are added. A row's click reports the
 * item's position and action id to the listener, if one is set, and then dismisses the popup
 * unless the item is sticky. The listener and the sticky flag are read at click time, so setting
 * either after adding items still takes effect.
 */
package app.mitavio.ayomudik.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.mitavio.ayomudik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup of action items shown by an anchor view, one row of icons with their titles.
 */
public class QuickAction {
	private final LayoutInflater inflater;
	private final PopupWindow popup;
	/**
	 * The container that holds the rows; its child order matches the items list, so child index
	 * and reported position agree.
	 */
	private final ViewGroup tracks;
	private final List<ActionItem> items = new ArrayList<ActionItem>();
	private OnActionItemClickListener listener;

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public QuickAction(Context context, int orientation) {
		inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.popup_horizontal, null);
		tracks = (ViewGroup) root.findViewById(R.id.tracks);
		// The final true makes the popup focusable, so it takes key input such as the back key
		// while it is showing.
		popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	public void addActionItem(final ActionItem item) {
		// The position is taken before the add, so the first item gets 0 and the second gets 1;
		// the click handler captures this value.
		final int pos = items.size();
		items.add(item);
		View view = inflater.inflate(R.layout.action_item_horizontal, tracks, false);
		((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
		TextView title = (TextView) view.findViewById(R.id.tv_title);
		title.setText(item.title);
		// A null or empty title hides the text view, so the row shows only its icon.
		title.setVisibility(item.title == null || item.title.length() == 0 ? View.GONE : View.VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, item.actionId);
				}
				if (!item.sticky) {
					popup.dismiss();
				}
			}
		});
		tracks.addView(view);
	}

	/**
	 * pos is the order of addition; an index outside 0 to size minus 1 throws
	 * IndexOutOfBoundsException.
	 */
	public ActionItem getActionItem(int pos) {
		return items.get(pos);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		popup.showAsDropDown(anchor);
	}

	/**
	 * The popup's animation for its next showing: 1 grows from the left, 2 from the right, 3 from
	 * the centre, 4 reflects; any other value keeps the default.
	 */
	public void setAnimStyle(int animStyle) {
		switch (animStyle) {
		case 1:
			popup.setAnimationStyle(R.style.Animations_PopDownMenu_Left);
			break;
		case 2:
			popup.setAnimationStyle(R.style.Animations_PopDownMenu_Right);
			break;
		case 3:
			popup.setAnimationStyle(R.style.Animations_PopDownMenu_Center);
			break;
		case 4:
			popup.setAnimationStyle(R.style.Animations_PopDownMenu_Reflect);
			break;
		default:
			popup.setAnimationStyle(-1);
		}
	}
}
