/*
 * Adapts a list of string maps, one per news item, into list rows that show a title and an image.
 * Tapping a row opens SingleItemView with that item's fields. getView builds each row from data at
 * the given position through the Berita key constants. The click listener passes the same values
 * as intent extras whose names SingleItemView reads back. The list is kept by reference, so
 * getCount reads its current size at each call.
 */
package app.mitavio.ayomudik.berita;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.mitavio.ayomudik.Berita;
import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    /**
     * Shared across rows: each getView call and each click overwrites it with the map of the row
     * being handled.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();
    ImageLoader imageLoader;

    public ListViewAdapter(Context context, ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // No row object or stable id is offered; getView reads data directly by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declare Variables
        TextView judul;
        ImageView gambar;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row view is inflated on every call and convertView is not reused; passing parent
        // with attachToRoot false lets the layout's parameters apply without adding the view to
        // the list.
        View itemView = inflater.inflate(R.layout.listviewadapter_item, parent, false);
        // Get the position
        resultp = data.get(position);

        // Locate the TextViews in listviewadapter_item.xml
        judul = (TextView) itemView.findViewById(R.id.judul);

        // Locate the ImageView in listviewadapter_item.xml
        gambar = (ImageView) itemView.findViewById(R.id.gambar);

        // Capture position and set results to the TextViews
        judul.setText(resultp.get(Berita.KEY_TITLE));
        // Capture position and set results to the ImageView
        // Passes the image URL into ImageLoader.class
        imageLoader.DisplayImage(resultp.get(Berita.KEY_LARGE_IMAGES), gambar);
        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Reloaded here because by the time of the tap resultp may hold whichever row
                // getView handled last.
                resultp = data.get(position);

                Intent intent = new Intent(context, SingleItemView.class);
                intent.putExtra("title", resultp.get(Berita.KEY_TITLE));
                intent.putExtra("message", resultp.get(Berita.KEY_MESSAGE));
                intent.putExtra("link_url", resultp.get(Berita.KEY_LINK_URL));
                intent.putExtra("creation_date_txt", resultp.get(Berita.KEY_CREATION_DATE_TXT));
                intent.putExtra("large_images", resultp.get(Berita.KEY_LARGE_IMAGES));

                context.startActivity(intent);
            }
        });

        return itemView;
    }
}
