/*
 * Shows ads inside a ViewGroup supplied by the caller. Every callback except the timeout first
 * empties the container. Success then adds the ad view, showProgressBar adds a centred spinner,
 * and the timeout does nothing.
 */
package app.mitavio.ayomudik.mobi.vserv.android.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The callback for a view group.
 */
final class ViewGroupAdCallback implements IAddCallback {

	private final ViewGroup container;

	private VservManager manager;

	ViewGroupAdCallback(VservManager vservManager, ViewGroup container) {
		this.manager = vservManager;
		this.container = container;
	}

	@Override
	public final void onLoadSuccess(View adView) {
		// Removing all views also removes the spinner added by showProgressBar, so a success
		// replaces it.
		this.container.removeAllViews();
		this.container.addView(adView);
	}

	@Override
	public final void onLoadFailure() {
		// Failure and no fill leave the container empty.
		this.container.removeAllViews();
	}

	@Override
	public final void onNoFill() {
		this.container.removeAllViews();
	}

	@Override
	public final void showProgressBar() {
		this.container.removeAllViews();
		// The progress layout is stored in manager.progressLayout and rebuilt on every call.
		this.manager.progressLayout = new LinearLayout(VservManager.context);
		this.manager.progressLayout.setOrientation(LinearLayout.VERTICAL);
		this.manager.progressLayout.setGravity(Gravity.CENTER);

		// progressBarStyle gives the default indeterminate spinner.
		ProgressBar bar = new ProgressBar(VservManager.context, null,
				android.R.attr.progressBarStyle);

		bar.setVisibility(View.VISIBLE);

		// The bar keeps its own size and is centred by the vertical layout's CENTER gravity.
		bar.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		this.manager.progressLayout.addView(bar);
		this.container.addView(this.manager.progressLayout);
	}

	/**
	 * Empty, so after a timeout the spinner stays until another callback clears the container.
	 */
	@Override
	public void TimeOutOccured() {

	}
}
