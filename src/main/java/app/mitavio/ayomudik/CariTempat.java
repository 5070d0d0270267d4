/*
 * Shows four place categories in a grid and, on a tap, plays a click and starts ListTempat with
 * that category's search keyword in the extra "query_kongkow". NAMA, KEYWORD and ICON are parallel
 * arrays indexed by the grid position, so they must keep the same length and order.
 */
package app.mitavio.ayomudik;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.mitavio.ayomudik.cari.ListTempat;

/**
 * Grid of place categories; a tap plays the click and lists the nearby places of that category.
 */
public class CariTempat extends Activity {
	/**
	 * Labels in grid order; the length of this array sets the grid's item count, so each entry
	 * needs a matching KEYWORD and ICON at the same index.
	 */
	static final String[] NAMA = { "ATM", "Masjid", "Restoran", "SPBU" };
	/** The Places search keyword of each category. */
	static final String[] KEYWORD = { "atm", "masjid", "restoran", "spbu" };
	static final int[] ICON = { R.drawable.ic_menu_atm, R.drawable.ic_menu_masjid,
			R.drawable.ic_menu_restoran, R.drawable.ic_menu_spbu };
	/**
	 * Holds the player of the latest click, because each click replaces it with a new player.
	 */
	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cari_tempat);

		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return NAMA.length;
			}

			public Object getItem(int position) {
				return NAMA[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A fresh row is inflated on every call and convertView is not reused; for
				// example, position 2 shows ICON[2] and the label "Restoran".
				View item = getLayoutInflater().inflate(R.layout.gridview_item, parent, false);
				((ImageView) item.findViewById(R.id.picture)).setImageResource(ICON[position]);
				((TextView) item.findViewById(R.id.text)).setText(NAMA[position]);
				return item;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				button_click();
				Intent i = new Intent(CariTempat.this, ListTempat.class);
				// The chosen position selects the keyword: position 3 sends KEYWORD[3], "spbu",
				// which ListTempat reads as its search.
				i.putExtra("query_kongkow", KEYWORD[position]);
				startActivity(i);
			}
		});
	}

	// Plays the click sound once.
	public void button_click() {
		player = MediaPlayer.create(this, R.raw.click);
		player.setLooping(false);
		player.start();
	}
}
