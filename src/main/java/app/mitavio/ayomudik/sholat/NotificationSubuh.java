package app.mitavio.ayomudik.sholat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Activity that shows the 'AlertDemoSubuh' reminder dialog fragment.
 * */
public class NotificationSubuh extends FragmentActivity{
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDemoSubuh alert = new AlertDemoSubuh();
       // The tag only names the fragment in the manager. The dialog finishes this activity when
       // closed.
       alert.show(getSupportFragmentManager(), "AlertDemo");
    }
}
