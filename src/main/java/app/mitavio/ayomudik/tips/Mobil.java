/*
 * Shows the static car tips screen from the mobil layout, with no logic beyond setting that
 * layout.
 */
package app.mitavio.ayomudik.tips;

import android.app.Activity;
import android.os.Bundle;

import app.mitavio.ayomudik.R;

/**
 * Travel tips for going home by car.
 */
public class Mobil extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobil);
	}
}
