/*
 * Shows the informasi layout and starts the shake animation on the logo image as the screen is
 * created.
 */
package app.mitavio.ayomudik;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class Informasi extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.informasi);
  
        // Started from onCreate, so the animation starts again each time the activity is
        // recreated.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        View imgLogo = findViewById(R.id.imgLogo);
        imgLogo.startAnimation(shake);

    }
}
