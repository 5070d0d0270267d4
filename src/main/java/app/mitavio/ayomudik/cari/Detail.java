/*
 * Shows details of one place chosen in the search list: its name, address and icon from the intent
 * extras, a green marker on a map, and phone number and reviews fetched from the Google Places
 * details service. onCreate checks connectivity, shows a blocking progress dialog and reads the
 * device location through gps(). It then wires the views and map and starts the DetailPlace task.
 * That task's onPostExecute parses the response, dismisses the dialog, reveals the dimmed views
 * and attaches the click handlers for website, directions and phone call. Without a connection an
 * alert is shown whose OK button closes the activity.
 */
package app.mitavio.ayomudik.cari;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.utils.ConnectionDetector;
import app.mitavio.ayomudik.utils.GPSTracker;
import app.mitavio.ayomudik.utils.ImageLoader;
import app.mitavio.ayomudik.utils.JSONParser;
import app.mitavio.ayomudik.utils.PreferencesHelper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class Detail extends FragmentActivity implements SeekBar.OnSeekBarChangeListener,
		GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener{
	/**
	 * Created only when a connection was found in onCreate; dismissed by
	 * DetailPlace.onPostExecute.
	 */
	ProgressDialog pd;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	GoogleMap map;
	LinearLayout linlay;
	
	String data_nama;
	String data_id;
	String data_icon;
	String data_lati;
	String data_longi;
	String data_alamat;
	String data_reference;
	Button bt_review;
	
	String url_details_place;
	String result_details_place;
	String formatted_phone_number;
	String international_phone_number;
	String url;
	String website;
	
	String reviews_author_name;
	String reviews_author_url;
	String reviews_text;
	String reviews_rating;
	String user_ratings_total;
	
	/**
	 * Filled by DetailPlace with one map per review, keyed by the static names below.
	 */
	ArrayList<HashMap<String, String>> al_review = new ArrayList<HashMap<String,String>>();
	public static String data_author_name = "data_author_name";
	public static String data_author_url = "data_author_url";
	public static String data_author_rating = "data_author_rating";
	public static String data_author_text = "data_author_text";
	
	TextView tv_nama, tv_alamat, tv_formatted_phone_number, tv_user_ratings_total, tv_opening_hours, tv_international_phone_number, tv_reviews;
	ImageLoader loader;
	PreferencesHelper ph;
	
	ImageView iv_logo;
	MediaPlayer player;
	
	GPSTracker gps;
	/**
	 * Device position set by gps() when a location is available; stays 0.0 if never set, and is
	 * used as the start point of the directions link.
	 */
	double latitude; 
	double longitude;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);
        ph = new PreferencesHelper(this);
        
        cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		// gps() runs only in this branch, so gps is non-null exactly when isInternetPresent was
		// true; the camera block below checks the same flag before using it.
		if(isInternetPresent){
			pd = new ProgressDialog(this);
			pd.setProgress(0);
			pd.setMessage("Mohon Tunggu");
			pd.setCancelable(false);
			pd.show();
			
			gps();
		}
		else{
			showAlertDialog(Detail.this, "tidak ada koneksi", "cek koneksi anda", false);      
		}
        
		linlay = (LinearLayout) findViewById(R.id.linlay);
		// The details panel stays at half opacity, and name and address stay hidden, until the
		// details request returns and onPostExecute restores them.
		linlay.setAlpha(0.5f);
		
		iv_logo = (ImageView) findViewById(R.id.logo);
		iv_logo.setVisibility(View.GONE);
        tv_nama = (TextView) findViewById(R.id.tv_nama);
        tv_alamat = (TextView) findViewById(R.id.tv_alamat);
        
        tv_international_phone_number = (TextView) findViewById(R.id.tv_international_phone);
	        
        
        tv_nama.setVisibility(View.INVISIBLE);
        tv_alamat.setVisibility(View.INVISIBLE);
     
		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		loader = new ImageLoader(this);
  
	    Intent ambil = getIntent();
        data_nama = ambil.getStringExtra("nama");
		data_id = ambil.getStringExtra("id");
        data_icon = ambil.getStringExtra("icon");
        data_lati = ambil.getStringExtra("lati");
        data_longi = ambil.getStringExtra("longi");
        data_alamat = ambil.getStringExtra("alamat");
        data_reference = ambil.getStringExtra("reference");
      
        // The request identifies the place by the reference extra passed from the list; the
        // response is JSON with a result object.
        url_details_place = "https://maps.googleapis.com/maps/api/place/details/json?"
				+ "reference=" + data_reference 
				+ "&sensor=true"
				+ "&key=YOUR_GOOGLE_API_KEY"; 
        
        // The task runs in the background, but its onPostExecute is posted to the main thread and
        // so cannot run before onCreate returns; by then the views it touches are already looked
        // up.
        new DetailPlace().execute(url_details_place);
        tv_nama.setText(data_nama);
        tv_alamat.setText(data_alamat);
        iv_logo.setVisibility(View.VISIBLE);
        loader.DisplayImage(data_icon, iv_logo);
        
        map.setMyLocationEnabled(true);
		map.setOnMarkerClickListener(this);
		map.setOnMarkerDragListener(this);
		
		map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			
			@Override
			public void onInfoWindowClick(Marker marker) {
				Toast.makeText(Detail.this, data_nama+"\n" +data_alamat, Toast.LENGTH_LONG).show();
			}
		});
		
	 	LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (isInternetPresent==true) {    
        	if(gps.canGetLocation()){
     			// Double.parseDouble throws if the lati or longi extra is null or not a number.
     			LatLng location = new LatLng(Double.parseDouble(data_lati), Double.parseDouble(data_longi));
     			BitmapDescriptor bitmapMarker = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);	    			
     			Marker marker = map.addMarker(new MarkerOptions()
     	   		.position(location)
     	   		.title(data_nama)
     	   		.snippet(data_alamat)
     			.icon(bitmapMarker));
     			
     			builder.include(marker.getPosition());
     	 	}
     		//when location not find
        	else{
			   	Log.d("error", "unable to fetch current location :(");
        	}
        	
        	// build() needs at least one included point, and the place marker is included only
        	// when canGetLocation() was true above; without it the camera is left as it is.
        	if (gps.canGetLocation()) {
	        	LatLngBounds bounds = builder.build();
	     		// newLatLngBounds fits the bounds into a width by height pixel area taken from the
	     		// default display, keeping 50 pixels of padding on each side; with the single
	     		// place point the camera centres on that place.
	     		final int padding = 50; 
	     		Log.d("bound", "bounds = " + bounds);
     		
	     		Display display = getWindowManager().getDefaultDisplay(); 
	     		 int width = display.getWidth();
	     		int height = display.getHeight();
	     		CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
	     		map.animateCamera(cu);
        	}
        }
 	}
	
	/**
	 * Creates the tracker and copies its current coordinates into latitude and longitude. If no
	 * location can be obtained, it asks the tracker to show its settings prompt and leaves both at
	 * their previous values.
	 */
	public void gps(){
		gps = new GPSTracker(Detail.this);
		
        if(gps.canGetLocation()){
	           	latitude = gps.getLatitude();
	           	longitude = gps.getLongitude();
	           	
        }
        else{
            gps.showSettingsAlert();
        }
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onMarkerDrag(Marker arg0) {
		
	}

	@Override
	public void onMarkerDragEnd(Marker arg0) {
		
	}

	@Override
	public void onMarkerDragStart(Marker arg0) {
		
	}

	@Override
	public boolean onMarkerClick(Marker arg0) {
		button_click();
		return false;
	}

	/**
	 * Builds and shows a one-button dialog; OK plays the click sound and finishes this activity,
	 * which closes the screen on the no-connection path.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
 
        alertDialog.setTitle(title);
 
        alertDialog.setMessage(message);
 
        if (status) {
        }
 
        alertDialog.setIcon(R.drawable.ic_logo);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
 
            public void onClick(DialogInterface dialog, int which) {
            	button_click();
                finish();
            }
        });
        alertDialog.show();
	}
	
	public void button_click(){
		// Each call creates a new player and replaces the previous reference held in player; each
		// player is released when its sound ends.
		player = MediaPlayer.create(this, R.raw.click);
		player.setLooping(false); 
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}
	
	/**
	 * Fetches the place details off the main thread and applies them on it; doInBackground reads
	 * the URL from url_details_place rather than its params argument.
	 */
	private class DetailPlace extends AsyncTask<String, Void, String>{

		@Override
		protected void onPostExecute(String result_details_place) {
			// Connectivity is checked again; only then is the response parsed, while the dialog is
			// dismissed and the views are shown and the listeners attached in every case. A failed
			// request (null) is not parsed.
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent == true && result_details_place != null) {
				try {
					// A place without phone, url or website leaves that field null; the other
					// fields and the reviews are still read.
					JSONObject obj_result = new JSONObject(result_details_place).getJSONObject("result");
					formatted_phone_number = obj_result.optString("formatted_phone_number", null);
					international_phone_number = obj_result.optString("international_phone_number", null);
					url = obj_result.optString("url", null);
					website = obj_result.optString("website", null);
					
					// getJSONArray throws if the result has no reviews array. The catch below then
					// keeps the phone, url and website values already read, and al_review holds
					// only the reviews added before the failure.
					JSONArray arr = obj_result.getJSONArray("reviews");
					for (int i = 0; i < arr.length(); i++){
						// Each review must have author_url, author_name and text, otherwise
						// getString throws and the loop stops at that review; the rating key is
						// not filled.
						JSONObject obj_reviews = arr.getJSONObject(i);
						reviews_author_url = obj_reviews.getString("author_url");
						reviews_author_name = obj_reviews.getString("author_name");
						reviews_text = obj_reviews.getString("text");
						
						HashMap<String, String> review = new HashMap<String, String>();
						review.put(data_author_name, reviews_author_name);
						review.put(data_author_url, reviews_author_url);
						review.put(data_author_text, reviews_text);
						al_review.add(review);
					}
					
					System.out.println("data details : " +formatted_phone_number);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				pd.dismiss();
			} else if (pd != null) {
				pd.dismiss();
			}
			
			// Runs whether or not the response was parsed, so the name and address become visible
			// and the panel fully opaque even after a failed request.
			tv_nama.setVisibility(View.VISIBLE);
	        tv_alamat.setVisibility(View.VISIBLE);
	        tv_international_phone_number.setVisibility(View.VISIBLE);
	        
	        linlay.setAlpha(1f);
	        
	        // This is null when the request failed or the place has no international number.
	        tv_international_phone_number.setText(international_phone_number);

			tv_nama.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Opens the website only when the details included one; otherwise a tap does
					// nothing.
					if (tv_nama != null && website != null) {
						button_click();
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(website));
						startActivity(i);
					}
				}
			});
			
			tv_alamat.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (tv_alamat != null) {
						button_click();
						// Directions link from the device position to the place. For example,
						// latitude -6.2 and longitude 106.8 with extras -7.25 and 112.75 give
						// saddr=-6.2,106.8&daddr=-7.25,112.75.
						String mapURL = "http://maps.google.com/maps?saddr=" + latitude + "," + longitude + "&daddr=" + data_lati + "," + data_longi;
						Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapURL));
						startActivity(intent);
					}
				}
			});
			
			tv_international_phone_number.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (tv_international_phone_number != null) {
						button_click();
						String phoneCallUri = "tel:" + international_phone_number;
	                    // ACTION_CALL dials directly, which needs the CALL_PHONE permission.
	                    Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
	                    phoneCallIntent.setData(Uri.parse(phoneCallUri));
	                    startActivity(phoneCallIntent);
					}
				}
			});
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// Assigns the outer field and returns it. On a protocol or I/O error the field
				// keeps its earlier value, null on the first run, and onPostExecute then skips
				// parsing.
				result_details_place = JSONParser.getPage(url_details_place);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return result_details_place;
		}

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			
		}
		
	}
}
