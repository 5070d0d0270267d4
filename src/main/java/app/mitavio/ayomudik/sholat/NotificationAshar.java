package app.mitavio.ayomudik.sholat;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Activity that shows the 'AlertDemoAshar' reminder dialog fragment.
 * */
public class NotificationAshar extends FragmentActivity{
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDemoAshar alert = new AlertDemoAshar();
       // The tag only names the fragment in the manager. The dialog finishes this activity when
       // closed.
       alert.show(getSupportFragmentManager(), "AlertDemoAshar");
    }

}
