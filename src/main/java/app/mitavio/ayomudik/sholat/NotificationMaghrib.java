package app.mitavio.ayomudik.sholat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Activity that shows the 'AlertDemoMaghrib' reminder dialog fragment.
 * */

public class NotificationMaghrib extends FragmentActivity{
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen gets its reminder back from the saved state.
        if (savedInstanceState == null) {
            AlertDemoMaghrib alert = new AlertDemoMaghrib();
            // The tag only names the fragment in the manager. The dialog finishes this
            // activity when it is closed.
            alert.show(getSupportFragmentManager(), "AlertDemoMaghrib");
        }
    }

}
