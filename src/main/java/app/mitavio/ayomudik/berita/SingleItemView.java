/*
 * Shows one news item on a full screen. onCreate reads the title, message, link, creation date
 * text and image URL from the intent extras set by ListViewAdapter's row click. It then puts them
 * into the views of the singleitemview layout and hands the image URL to ImageLoader.
 */
package app.mitavio.ayomudik.berita;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.mitavio.ayomudik.R;
import app.mitavio.ayomudik.utils.ImageLoader;

public class SingleItemView extends Activity {
    ImageLoader imageLoader = new ImageLoader(this);

    TextView txtJudul;
    TextView txtDeskripsi;
    TextView txtUpdate;
    TextView txtLink;
    ImageView imgGambar;
    String judul;
    String deskripsi;
    String update;
    String gambar;
    String link;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so the findViewById lookups below find this layout's
        // views.
        setContentView(R.layout.singleitemview);
        Intent i = getIntent();

        // The extra names must match those written in ListViewAdapter; an extra that was not set
        // comes back as null.
        judul = i.getStringExtra("title");

        deskripsi = i.getStringExtra("message");

        link = i.getStringExtra("link_url");

        update = i.getStringExtra("creation_date_txt");

        gambar = i.getStringExtra("large_images");

        txtJudul = (TextView) findViewById(R.id.judul);
        txtDeskripsi = (TextView) findViewById(R.id.deskripsi);
        txtLink = (TextView) findViewById(R.id.link);
        txtUpdate = (TextView) findViewById(R.id.update);
        imgGambar = (ImageView) findViewById(R.id.gambar);

        txtJudul.setText(judul);
        txtDeskripsi.setText(deskripsi);
        txtLink.setText(link);
        txtUpdate.setText(update);
        imageLoader.DisplayImage(gambar, imgGambar);
    }

}
