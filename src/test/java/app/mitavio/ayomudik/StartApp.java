/*
 * Drives the app by hand rather than asserting anything: it opens MenuUtama and prints each
 * screen's view tree. Each name in the "click" property is tapped in turn. After a tap, settle
 * lets posted and background work arrive, then the run prints any new toast. If an activity was
 * started, the run builds it from its intent and carries on there; it then prints the dialog or
 * popup still showing. tap looks a name up in the current screen first, then in the showing
 * dialog, then in the popup. print walks visible views depth-first, indenting two spaces per
 * level.
 */
package app.mitavio.ayomudik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app on Robolectric, the device's stand-in, with the replacement servers and a location
 * in Cirebon, and prints what its screen shows. Left out of the plain test run; see README.md.
 * -Dclick=btnTips,btnMotor taps those views in turn and prints each screen that a tap opens;
 * list_view:0 taps the first row of the list or grid with that id, tracks:2 the third button of the
 * group with that id. A name that isn't on the screen is looked up in the showing dialog, where
 * button1 is its positive button, and then in the screen's popup. A toast that a tap shows is
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Device.prepare();
		Activity screen = Robolectric.buildActivity(MenuUtama.class).setup().get();
		print(screen);
		// With no property, "".split(",") gives one empty name; that name, and any empty piece
		// such as the middle of "a,,b", is skipped.
		for (String name : System.getProperty("click", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			System.out.println("\n-- tap " + name);
			// The toast is compared by identity, so a new toast is reported even if its text
			// matches the last one.
			Toast before = ShadowToast.getLatestToast();
			// For example, "list_view:0" splits into the view name and the row index.
			tap(screen, name.split(":"));
			settle();
			if (ShadowToast.getLatestToast() != before) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			// Reading the intent takes it off the queue, so each started activity is followed only
			// once.
			Intent next = shadowOf(screen).getNextStartedActivity();
			// Only an intent naming a class can be built as an activity; an implicit one, such as
			// a link to view, is just printed.
			if (next != null && next.getComponent() != null) {
				// Later taps go to the new screen; the previous screen is neither finished nor
				// destroyed here.
				screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
				settle();
				print(screen);
			} else if (next != null) {
				System.out.println("opens " + next);
			}
			// The latest dialog may date from an earlier tap, so it is printed only while still
			// showing.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("dialog:");
				print(dialog.getWindow().getDecorView(), "  ");
			}
			PopupWindow popup = popup(screen);
			if (popup != null) {
				System.out.println("popup:");
				print(popup.getContentView(), "  ");
			}
		}
	}

	/** The popup that is showing on this screen, or null. */
	private static PopupWindow popup(Activity screen) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The latest popup is tracked for the whole application, so its content's context must be
		// this screen; otherwise a popup from a previous screen would be used.
		return popup != null && popup.isShowing() && popup.getContentView().getContext() == screen ? popup : null;
	}

	private static void tap(Activity screen, String[] target) {
		// getIdentifier returns 0 for an unknown name; the run then tries the framework's ids,
		// which is how "button1" finds a dialog's positive button.
		int id = screen.getResources().getIdentifier(target[0], "id", screen.getPackageName());
		if (id == 0) {
			id = screen.getResources().getIdentifier(target[0], "id", "android");
		}
		View view = screen.findViewById(id);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (view == null && dialog != null && dialog.isShowing()) {
			view = dialog.findViewById(id);
		}
		if (view == null) {
			// If no popup is showing, popup returns null and a name found nowhere ends the run
			// with a NullPointerException.
			view = popup(screen).getContentView().findViewById(id);
		}
		if (target.length == 1) {
			view.performClick();
			return;
		}
		int position = Integer.parseInt(target[1]);
		// Outside a list, the index is the child's position: "tracks:2" clicks the third child.
		if (!(view instanceof AdapterView)) {
			((ViewGroup) view).getChildAt(position).performClick();
			return;
		}
		AdapterView<?> list = (AdapterView<?>) view;
		// Builds a fresh row with no recycled view; the row is not attached to the list.
		View row = list.getAdapter().getView(position, null, list);
		// A row with its own listener is clicked directly; otherwise the list's item listener gets
		// the position as both position and id.
		if (row.hasOnClickListeners()) {
			row.performClick();
		} else {
			list.performItemClick(row, position, position);
		}
	}

	/** Lets the screen's background work, fetches and images, arrive. */
	private static void settle() throws InterruptedException {
		// 30 passes of 50 ms give about 1.5 s. Each pass runs what other threads posted to the
		// main looper, and the final idle catches anything posted during the last sleep.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
		// Starts at android.R.id.content, so only the app's layout is printed, not the window's
		// decoration.
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
		if (screen instanceof FragmentActivity) {
			Fragment map = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.map);
			if (map instanceof SupportMapFragment) {
				// The markers come from getMarkers, which only the map class on this code's
				// classpath offers.
				for (Marker marker : ((SupportMapFragment) map).getMap().getMarkers()) {
					System.out.println("map marker \"" + marker.getTitle() + "\" at " + marker.getPosition());
				}
			}
		}
	}

	private static void print(View view, String indent) {
		// A view that is invisible or gone is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Ids with 0x7f as top byte belong to the app's own resources and have entry names.
		// Framework ids and generated ids get no name, so getResourceEntryName is never called on
		// them.
		String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
				? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String image = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? " [image]" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + image);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
