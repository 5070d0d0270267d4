/*
 * Adapts a list of place maps from ListTempat into rows of the list_single layout, each showing a
 * name, an address and an icon. getView looks the values up with the key constants declared on
 * ListTempat and starts the icon load through an ImageLoader. No view recycling or per-row click
 * handling happens here.
 */
package app.mitavio.ayomudik.cari;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomListNowPlaying extends BaseAdapter{
	private ListTempat activity;
	private LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	private ImageLoader img ;
	
	public CustomListNowPlaying(ListTempat activity, ArrayList<HashMap<String, String>> data) {
		// The list is kept by reference, not copied, so getCount reads its current size.
		this.data  = data;
		this.activity = activity;
	}
	@Override
	public int getCount() {
		return data.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent, so each call builds a fresh row and the root's layout
	    // parameters from the XML are not applied.
	    View view = inflater.inflate(R.layout.list_single, null);
	    
	    // Locate the TextViews in list_single.xml
		TextView txtNama = (TextView) view.findViewById(R.id.nama);
		TextView txtAlamat = (TextView) view.findViewById(R.id.alamat);
  
        // Locate the ImageView in list_single.xml
        ImageView iv_logo = (ImageView) view.findViewById(R.id.logo);
        // A new loader is created for every row, on the application context rather than the
        // activity.
        ImageLoader loader = new ImageLoader(activity.getApplicationContext());

        HashMap<String, String> data_place = data.get(position);
        txtNama.setText(data_place.get(ListTempat.data_name));
        txtAlamat.setText(data_place.get(ListTempat.data_alamat));
        loader.DisplayImage(data_place.get(ListTempat.data_icon), iv_logo);
        
		return view;
		}
}
