/*
 * A plain ListView subclass with only the constructor that layout inflation calls, taking the
 * context and the XML attributes.
 */
package app.mitavio.ayomudik.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of places, inflated from layout list_tempat.
 */
public class ParallaxListView extends ListView {

	public ParallaxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
