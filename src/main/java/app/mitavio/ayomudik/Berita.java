package app.mitavio.ayomudik;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import app.mitavio.ayomudik.berita.JSONFunctions;
import app.mitavio.ayomudik.berita.ListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that fetches a remote JSON feed on a background thread and shows each item as a row in a
 * list.
 */
public class Berita extends Activity {

	JSONObject jsonobject;
    JSONArray jsonarray;
    ListView listview;
    ListViewAdapter adapter;
    ProgressDialog mProgressDialog;
    /** The feed download, cancelled with its dialog when this screen is destroyed. */
    AsyncTask<Void, Void, Void> download;
    /**
     * Each map is one feed item keyed by the KEY_ constants; it is filled in doInBackground and
     * handed to the adapter in onPostExecute.
     */
    ArrayList<HashMap<String, String>> arraylist;
    
    // JSON node names
    public static String KEY_TITLE = "title";
    /**
     * Each key string is used both to read the JSON field and to key the map entry.
     */
    public static String KEY_LINK_URL = "link_url";
    public static String KEY_MESSAGE = "message";
    public static String KEY_CREATION_DATE_TXT = "creation_date_txt";
	public static String KEY_LARGE_IMAGES = "large_images";
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.berita);
		// A new fetch starts on every onCreate, so a recreated activity downloads the feed again.
		download = new DownloadJSON().execute();
	}

	@Override
	protected void onDestroy() {
		// On rotation the old screen's download no longer shows its list, and its dialog closes.
		download.cancel(false);
		mProgressDialog.dismiss();
		super.onDestroy();
	}
	
	// DownloadJSON AsyncTask
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {
 
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Berita.this);
            // Set progressdialog message
            mProgressDialog.setMessage("Mohon tunggu...");
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }
 
        @Override
        protected Void doInBackground(Void... arg0) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject = JSONFunctions
                    .getJSONfromURL("http://www.lintas.me/rest/gettagstream/&tag=mudik&offset=0&limit=55"); 
            // getString throws JSONException when a field is absent, which ends the loop; items
            // added before it stay in the list.
            try {
                // Locate the array name in JSON
                jsonarray = jsonobject.getJSONArray("result");
 
                for (int i = 0; i < jsonarray.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // jsonobject is reused, so after the loop it holds the last item, not the
                    // whole response.
                    jsonobject = jsonarray.getJSONObject(i);
                    // Retrive JSON Objects
                    map.put(KEY_TITLE, jsonobject.getString(KEY_TITLE));
					map.put(KEY_MESSAGE, jsonobject.getString(KEY_MESSAGE));
					map.put(KEY_LINK_URL, jsonobject.getString(KEY_LINK_URL));
					map.put(KEY_CREATION_DATE_TXT, jsonobject.getString(KEY_CREATION_DATE_TXT));					
					map.put(KEY_LARGE_IMAGES, jsonobject.getString(KEY_LARGE_IMAGES));
                    // Set the JSON Objects into the array
                    arraylist.add(map);
                }
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }
 
        /**
         * Runs on the UI thread after doInBackground returns. The list may be partial or empty
         * here.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Locate the listview
            listview = (ListView) findViewById(R.id.listview);
            // Pass the results into ListViewAdapter.java
            adapter = new ListViewAdapter(Berita.this, arraylist);
            // Set the adapter to the ListView
            listview.setAdapter(adapter);
            // Close the progressdialog
            mProgressDialog.dismiss();
        }
    }
}
