/*
 * Shows places near the device that match a keyword, using the Google Places nearby search, and
 * lets the user open one in Detail or see them all in Map. onCreate reads the "query_kongkow"
 * extra and checks connectivity. It then takes the device location through gps(), builds url_place
 * and runs the Place task. Place fetches the JSON on a background thread, fills al_data_place with
 * one map per place and binds it to the list. The search field and showResults repeat the fetch
 * with a new keyword, clearing the list first. url_place, al_data_place and pd are fields shared
 * by the activity, the task and the click handlers.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.parallax.ParallaxListView;
import app.mitavio.ayomudik.utils.ConnectionDetector;
import app.mitavio.ayomudik.utils.GPSTracker;
import app.mitavio.ayomudik.utils.JSONParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListTempat extends FragmentActivity implements SearchView.OnCloseListener, SearchView.OnQueryTextListener {
    Button bt_maps, bt_search;
    double latitude, longitude;
    ProgressDialog pd;
    GPSTracker gps;
    JSONArray json;
    SearchView et_search;
    TextView tv_app_name;
    MediaPlayer player;
    String query_kongkow;
    ConnectionDetector cd;
    /**
     * Scratch fields that hold the current result row while onPostExecute parses it. result_place
     * is written by the background thread.
     */
    String result_place, url_place, lati, longi, icon, id, name, reference, alamat;
    /**
     * Holds one map per place, keyed by the data_* constants. onPostExecute appends to it, only
     * showResults clears it, the map button passes it as is, and item clicks index it by position.
     */
    ArrayList<HashMap<String, String>> al_data_place = new ArrayList<HashMap<String, String>>();
    ParallaxListView lv_data_places;
    Boolean isInternetPresent = false;

    /**
     * These are the map keys inside al_data_place only. The Detail intent uses its own extra names
     * ("nama", "id", "lati" and so on).
     */
    public static String data_lati = "data_lati";
    public static String data_longi = "data_longi";
    public static String data_icon = "data_icon";
    public static String data_id = "data_id";
    public static String data_name = "data_name";
    public static String data_alamat = "data_alamat";
    public static String data_reference = "data_reference";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_tempat);
        
                
        cd = new ConnectionDetector(getApplicationContext());


        // get id query kongkow
        query_kongkow = getIntent().getStringExtra("query_kongkow");

        bt_maps = (Button) findViewById(R.id.map);
        bt_search = (Button) findViewById(R.id.search);
        lv_data_places = (ParallaxListView) findViewById(R.id.list_view);
        tv_app_name = (TextView) findViewById(R.id.app_name);
        et_search = (SearchView) findViewById(R.id.et_search);
        // The search field stays hidden until the search button is pressed, and the list stays
        // hidden until the first results arrive.
        et_search.setVisibility(View.GONE);
        lv_data_places.setVisibility(View.GONE);

        bt_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button_click();
                tv_app_name.setVisibility(View.INVISIBLE);

                et_search.setVisibility(View.VISIBLE);
                // Shows the field expanded with its text box instead of as a search icon.
                et_search.setIconifiedByDefault(false);
                et_search.setOnQueryTextListener(ListTempat.this);

                et_search.setOnCloseListener(ListTempat.this);

            }
            
        });

        bt_maps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                button_click();
                // Map gets the list as it stands at click time, so it is empty if the first fetch
                // has not finished yet.
                Intent map = new Intent(ListTempat.this, Map.class);
                map.putExtra("data_place", al_data_place);
                startActivity(map);

            }
        });

        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            pd = new ProgressDialog(ListTempat.this);
            pd.setProgress(0);
            pd.setMessage("Mohon Tunggu");
            pd.setCancelable(false);
            // The dialog cannot be cancelled by the user; it is dismissed in Place.onPostExecute.
            // gps() must run before url_place is built because it sets latitude and longitude.
            pd.show();
            // call class gps GPSTracker
            gps();

            // link google place
            url_place = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + latitude + ","
                    + longitude + "&rankby=distance&keyword=" + query_kongkow
                    + "&sensor=true" + "&key=YOUR_API_KEY";

            // call class async get place google
            new Place().execute(url_place);

        } else {
            // Internet connection is not present
            // Ask user to connect to Internet
            showAlertDialog(ListTempat.this, "tidak ada koneksi", "cek koneksi anda", false);
        }

    }

    // proses place google
    private class Place extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * Reads the field url_place, not params[0]. On a network error the exception is only
         * printed and null is returned, not an earlier search's response.
         */
        @Override
        protected String doInBackground(String... params) {

            // Reset first so that a failed fetch returns null and not a previous response.
            result_place = null;
            try {
                // call method get place google
                result_place = JSONParser.getPage(url_place);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result_place;
        }

        @Override
        protected void onPostExecute(String result_place) {
            pd.dismiss();
            System.out.println("json google place: " + result_place);
            JSONArray json_arr;
            try {
                // A malformed body throws JSONException, caught below, and so does a failed
                // request (null). Places added before the failure stay in the list.
                if (result_place == null) {
                    throw new JSONException("no response");
                }
                JSONObject json_obj_root = new JSONObject(result_place);
                // A response without a "results" array throws JSONException here, and the list is
                // left unchanged.
                json_arr = json_obj_root.getJSONArray("results");

                for (int i = 0; i < json_arr.length(); i++) {
                    JSONObject json_obj_results = json_arr.getJSONObject(i);
                    JSONObject json_obj_locat = json_obj_results.getJSONObject("geometry").getJSONObject("location");

                    // The lat and lng values are stored as text, for example a coordinate -6.2
                    // becomes "-6.2".
                    lati = json_obj_locat.getString("lat");
                    longi = json_obj_locat.getString("lng");
                    icon = json_obj_results.getString("icon");
                    id = json_obj_results.getString("id");
                    reference = json_obj_results.getString("reference");
                    name = json_obj_results.getString("name");
                    // Commas are removed from the address, so "Jl. A, Bandung" becomes "Jl. A
                    // Bandung".
                    alamat = json_obj_results.getString("vicinity").replace(",", "");

                    // get all data place
                    HashMap<String, String> data_place = new HashMap<String, String>();

                    data_place.put(data_name, name);
                    data_place.put(data_id, id);
                    data_place.put(data_icon, icon);
                    data_place.put(data_lati, lati);
                    data_place.put(data_longi, longi);
                    data_place.put(data_alamat, alamat);
                    data_place.put(data_reference, reference);

                    al_data_place.add(data_place);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            pd.dismiss();
            // setting data to custom list
            CustomListNowPlaying adapter = new CustomListNowPlaying(ListTempat.this, al_data_place);
            lv_data_places.setVisibility(View.VISIBLE);
            lv_data_places.setAdapter(adapter);

            if (lv_data_places == null) {
                Toast.makeText(ListTempat.this, "list kosong", Toast.LENGTH_LONG).show();
            } else if (lv_data_places != null) {

                // method click list display data detail
                lv_data_places.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // get data in list
                        // position indexes al_data_place directly, so the adapter's row order must
                        // match the list order.
                        HashMap<String, String> data_places = al_data_place.get(position);
                        button_click();
                        // send data to class detail place
                        Intent detail = new Intent(ListTempat.this, Detail.class);

                        detail.putExtra("nama", data_places.get(data_name));
                        detail.putExtra("id", data_places.get(data_id));
                        detail.putExtra("icon", data_places.get(data_icon));
                        detail.putExtra("lati", data_places.get(data_lati));
                        detail.putExtra("longi", data_places.get(data_longi));
                        detail.putExtra("alamat", data_places.get(data_alamat));
                        detail.putExtra("reference", data_places.get(data_reference));

                        startActivity(detail);

                    }
                });

            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves the SearchView to its default handling; nothing is filtered while
        // typing.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Each submit starts a new network fetch with the submitted text as the keyword.
        showResults(query);
        return false;
    }

    @Override
    public boolean onClose() {
        // Closing the search field runs a fetch with an empty keyword.
        showResults("");
        return false;
    }

    /**
     * Reuses the latitude and longitude from the last gps() call and does not read the location
     * again. The query is URL-encoded with Uri.encode before it is added.
     */
    private void showResults(String query) {

        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            pd = new ProgressDialog(ListTempat.this);
            pd.setProgress(0);
            pd.setMessage("Mohon Tunggu");
            pd.setCancelable(false);
            pd.show();
            lv_data_places.setVisibility(View.GONE);
            // The list is cleared before the new task starts, otherwise the new results would be
            // appended after the old ones.
            al_data_place.clear();
            // link google place
            url_place = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + latitude + ","
                    + longitude + "&rankby=distance&keyword=" + Uri.encode(query)
                    + "&sensor=true" + "&key=YOUR_API_KEY";

            // call class async get place google
            new Place().execute(url_place);

        } else {
            // Internet connection is not present
            // Ask user to connect to Internet
            showAlertDialog(ListTempat.this, "No Internet Connection", "You don't have internet connection.", false);
        }

    }

    // method gps tracker to get lat and lng of user device
    public void gps() {
        // A new GPSTracker is created on every call, and the location is read only once from it.
        gps = new GPSTracker(ListTempat.this);

        // check if GPS enabled
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
    }

    // method code no internet
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // Both callers pass false for status, so the icon is R.drawable.silang. Pressing OK plays
        // the click sound and finishes the activity.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting Icon to Dialog
        alertDialog.setIcon((status) ? R.drawable.ic_logo : R.drawable.silang);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                button_click();
                finish();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    public void button_click() {
        // Plays the click sound once; each call creates a new MediaPlayer and stores it in player.
        // Each player is released when its sound ends.
        player = MediaPlayer.create(this, R.raw.click);
        player.setLooping(false);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes the activity and then ends the whole app process.
        System.exit(0);
        finish();
    }

}
