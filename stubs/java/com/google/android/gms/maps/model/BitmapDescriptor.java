/*
 * Stand-in for a Google Maps marker image (a renderer's type, not rebuilt here): the default pin
 * in one hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	/**
	 * The library's descriptor is opaque and exposes no hue.
	 */
	public final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}
}
