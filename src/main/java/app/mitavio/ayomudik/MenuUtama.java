/*
 * Main menu screen that routes each button to another activity with a slide transition. The prayer
 * and news screens, and the store review link, open only when a connectivity check passes;
 * otherwise a shared alert is shown and nothing starts. The settings button shakes on creation and
 * opens a QuickAction popup with share, review and info items, dispatched by action id. Every
 * button, popup item and alert OK press plays the click sound first through button_click.
 */
package app.mitavio.ayomudik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import app.mitavio.ayomudik.settings.ActionItem;
import app.mitavio.ayomudik.settings.QuickAction;
import app.mitavio.ayomudik.utils.ConnectionDetector;

public class MenuUtama extends Activity {
	Button btnCari, btnSholat, btnNtmc, btnTips, btnSettings;
	ImageView imgJudul;
	ConnectionDetector cd;
	/**
	 * Overwritten on each gated click with a fresh check, so it holds only the most recent result.
	 */
	Boolean isInternetPresent = false;
	/**
	 * Holds only the most recently created click player; earlier players drop out of this field
	 * but still release themselves when their sound ends.
	 */
	MediaPlayer player;	
	/**
	 * Ids compared in the QuickAction listener; ID_SHARE, ID_REVIEW and ID_INFO are given to the
	 * items built below.
	 */
	private static final int ID_VOLUME = 1;
	private static final int ID_SHARE = 2;
	private static final int ID_REVIEW = 3;
	private static final int ID_INFO = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.menu_utama);
		
		// Built once with the application context but queried on every gated click, so a
		// connection lost or regained after launch is noticed.
		cd = new ConnectionDetector(getApplicationContext());

		
		//cari posisi button cari
		btnCari = (Button) findViewById(R.id.btnCari);
		btnCari.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				button_click();
				Intent i = new Intent(MenuUtama.this, CariTempat.class);
				startActivity(i);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_up_out);
			}
		});

		//cari posisi button sholat
		btnSholat = (Button) findViewById(R.id.btnSholat);
		btnSholat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				button_click();
				// Sholat opens only when a connection is reported; otherwise the no-connection
				// alert is shown and no activity starts.
				isInternetPresent = cd.isConnectingToInternet();
	            if (isInternetPresent){
	            	Intent i = new Intent(MenuUtama.this, Sholat.class);
					startActivity(i);
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_up_out);
	            }else{
	            	showAlertDialog(MenuUtama.this, "tidak ada koneksi", 
	                        "cek koneksi anda", false);
	            }
				
			}
		});

		//cari posisi button berita
		btnNtmc = (Button) findViewById(R.id.btnNtmc);
		btnNtmc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				button_click();
				// Same gate as the prayer button, guarding the news screen, which downloads its
				// feed as soon as it opens.
				isInternetPresent = cd.isConnectingToInternet();
	            if (isInternetPresent){
	            	Intent i = new Intent(MenuUtama.this, Berita.class);
					startActivity(i);
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_up_out);
	            }else{
	            	showAlertDialog(MenuUtama.this, "tidak ada koneksi", 
	                        "cek koneksi anda", false);
	            }				
			}
		});

		//cari posisi button tips
		btnTips = (Button) findViewById(R.id.btnTips);
		btnTips.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				button_click();
				// Tips opens without any connectivity check, like the search button.
				Intent i = new Intent(MenuUtama.this, Tips.class);
				startActivity(i);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_up_out);				
			}
		});
		
		// menu quickaction pada button settings
		ActionItem shareItem     = new ActionItem(ID_SHARE, "", getResources().getDrawable(R.drawable.btn_share));
        ActionItem reviewItem   = new ActionItem(ID_REVIEW, "", getResources().getDrawable(R.drawable.btn_review));
        ActionItem infoItem      = new ActionItem(ID_INFO, "", getResources().getDrawable(R.drawable.btn_info));
        
        shareItem.setSticky(true);
        reviewItem.setSticky(true);
        infoItem.setSticky(true);
        
        //create QuickAction
        final QuickAction quickAction = new QuickAction(this, 1);
        
        //add action items into QuickAction
        quickAction.addActionItem(shareItem);
        quickAction.addActionItem(reviewItem);
        quickAction.addActionItem(infoItem);
        
        //Set listener for action item clicked
        quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {				
				//here we can filter which action item was clicked with pos or actionId parameter
                if (actionId == ID_SHARE) {                	
                    button_click();
                	Intent intent = new Intent();
            		intent.setAction(android.content.Intent.ACTION_SEND);
            		intent.setType("text/plain");
            		intent.putExtra(Intent.EXTRA_TEXT, 
            		"Bagus! Saya telah menggunakan aplikasi Ayo Mudik. "
            				+"Info lebih lanjut kunjungi: "+
            		"https://play.google.com/store/apps/details?id=app.mitavio.ayomudik");
            		// The chooser lets the user pick any installed app that accepts plain-text
            		// ACTION_SEND.
            		startActivity(Intent.createChooser(intent, "Sebarkan"));
                } else if (actionId == ID_REVIEW) {
                	button_click();
                	// Only the review item is gated on connectivity; sharing and the info screen
                	// are offered offline.
                	isInternetPresent = cd.isConnectingToInternet();
    	            if (isInternetPresent){
    	            	Intent i = new Intent(Intent.ACTION_VIEW, 
    	            			Uri.parse("https://play.google.com/store/apps/"
    	            					+ "details?id=app.mitavio.ayomudik"));
        	            startActivity(i);   
    	            }else{
    	            	showAlertDialog(MenuUtama.this, "tidak ada koneksi", 
    	                        "cek koneksi anda", false);
    	            }                	
                } else if (actionId == ID_INFO) {
                	button_click();                	
                    // Informasi opens with the default transition, unlike the main buttons, which
                    // call overridePendingTransition.
                    Intent i = new Intent(MenuUtama.this, Informasi.class);
					startActivity(i);                                
                }
			}
		});

        // animasi pada button settings       
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
		btnSettings = (Button) findViewById(R.id.btnSettings);
		// The shake runs when the menu is created, before the user touches anything.
		btnSettings.startAnimation(shake);
		
		//cari posisi button Quick Action
		btnSettings = (Button) findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				button_click();
				quickAction.show(v);
				quickAction.setAnimStyle(4);	
			}
		});		

	}
	
	/**
	 * Plays the click sound once. Every button and dialog action calls it before doing its work.
	 * Each player is released when its sound ends.
	 */
	public void button_click() {
    	player = MediaPlayer.create(MenuUtama.this, R.raw.click);
    	player.setLooping(false);
    	player.setOnCompletionListener(MediaPlayer::release);
    	player.start();
    }
	
	/**
	 * status picks the icon: true shows ic_logo, false shows silang. Every call in this class
	 * passes false, so these alerts show silang.
	 */
	public void showAlertDialog(Context context, String title, String message,
            Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
 
        // Setting Dialog Title
        alertDialog.setTitle(title);
 
        // Setting Dialog Message
        alertDialog.setMessage(message);
        
 
        // Setting alert dialog icon
        alertDialog.setIcon((status) ? R.drawable.ic_logo : R.drawable.silang);
 
        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	// The OK press plays the click sound too, then cancels the dialog, which closes
            	// it.
            	button_click();
            	dialog.cancel();            	
            }
        });
 
        // Showing Alert Message
        alertDialog.show();
    }


	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated main menu be shown.
		return true;
	}
	
	public void onBackPressed() {
		super.onBackPressed();
		// System.exit ends the whole process after the default back handling, so opening the app
		// again starts it from scratch.
		System.exit(0);
		finish();
	}
}
