/*
 * Builds the Dzuhur reminder dialog. While building it, the dialog either plays the bundled adzan
 * sound once or vibrates, depending on the saved "suara_notif" preference. The preferences helper
 * is created first because suara() reads it, and the alert starts during onCreateDialog rather
 * than when the dialog appears. The TUTUP button releases the player only in sound mode and
 * finishes the host activity. onDestroy releases any player still held.
 */
package app.mitavio.ayomudik.sholat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.view.WindowManager;

import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.utils.PreferencesHelper;

/**
 * Shows the prayer reminder dialog and plays the adzan sound or vibrates.
 */
public class AlertDemoDzuhur extends DialogFragment implements
		DialogInterface.OnClickListener {
	private MediaPlayer player;
	PreferencesHelper load;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		load = new PreferencesHelper(getActivity());
		// Set the dialog title
		builder.setTitle("Reminder Dzuhur");
		getActivity()
				.getWindow()
				.addFlags(
						WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
								| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		// suara() runs after load is assigned above; if it were called earlier, it would have no
		// preferences helper to read.
		suara();

		// Set the action buttons
		builder.setMessage("Sholat Dzuhur");

		builder.setNegativeButton("TUTUP",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						if (load.getPreferences("suara_notif").equals("suara")) {
							player.release();
						}
						getActivity().finish();
					}
				});

		return builder.create();
	}

	public void suara() {

		try {
			if (load.getPreferences("suara_notif").equals("suara")) {
				player = MediaPlayer
						.create(getActivity(), R.raw.adzan);
				player.setLooping(false); // Set looping
				player.start();

			} else if (!load.getPreferences("suara_notif").equals("suara")) {

				Vibrator vib = (Vibrator) getActivity().getSystemService(
						Context.VIBRATOR_SERVICE);
				// Vibrates once for 5000 ms, or five seconds.
				vib.vibrate(5000);
			}

		} catch (IllegalArgumentException e) {

			// These failures are only printed, so the dialog is still built, just without sound or
			// vibration.
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Back, rotation or TUTUP: the adzan stops with the reminder.
		if (player != null) {
			player.release();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
