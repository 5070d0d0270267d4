/*
 * Shows a screen with two buttons; each plays a short click sound through a fresh MediaPlayer,
 * then opens the Motor or Mobil activity with a fade transition.
 */
package app.mitavio.ayomudik;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.mitavio.ayomudik.tips.Mobil;
import app.mitavio.ayomudik.tips.Motor;

public class Tips extends Activity {
	
	Button btnMotor, btnMobil;
	/**
	 * Holds only the most recent click player, since each click replaces the reference with a new
	 * one.
	 */
	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips);
		
		// The views are looked up after setContentView, because before it findViewById finds
		// nothing.
		btnMotor = (Button) findViewById(R.id.btnMotor);
		btnMotor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				button_click();
				
				Intent i = new Intent(Tips.this, Motor.class);
				startActivity(i);
				// Fades the new screen in while hold keeps this one in place during the switch.
				overridePendingTransition(R.anim.fade, R.anim.hold);		
			}
		});
		
		btnMobil = (Button) findViewById(R.id.btnMobil);
		btnMobil.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				button_click();
				
				Intent i = new Intent(Tips.this, Mobil.class);
				startActivity(i);
				overridePendingTransition(R.anim.fade, R.anim.hold);		
			}
		});
	}
	
	// Plays the click sound once; each player is released when its sound ends.
	public void button_click(){
		player = MediaPlayer.create(Tips.this, R.raw.click);
		player.setLooping(false);
		player.setOnCompletionListener(MediaPlayer::release);
		player.start(); 
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Ends the whole app process rather than only leaving this screen.
		System.exit(0);
		Tips.this.finish();
	}

}
