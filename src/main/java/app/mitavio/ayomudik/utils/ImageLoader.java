/*
 * Shows images from URLs through a memory cache and a three-thread pool that are both static, so
 * all instances share them. A cached URL is set at once on the caller's thread. Otherwise a pool
 * thread downloads, decodes and caches the image, then posts the bitmap to the main looper, so the
 * view is touched only on the UI thread.
 */
package app.mitavio.ayomudik.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows images from URLs: each is downloaded once off the UI thread, kept in memory and set on its
 * view on the UI thread.
 */
public class ImageLoader {
	/**
	 * Synchronized because pool threads write it while the UI thread reads it; nothing in this
	 * class removes entries.
	 */
	private static final Map<String, Bitmap> cache = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		executor.submit(new Runnable() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// A response that cannot be decoded gives null, so nothing is cached or shown
					// and a later call for the same URL downloads again.
					if (bitmap == null) {
						return;
					}
					cache.put(url, bitmap);
					handler.post(new Runnable() {
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
