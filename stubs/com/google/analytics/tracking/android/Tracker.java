// SDK stand-in.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

public class Tracker extends MapBuilder {

	Tracker(String trackingId) {
		set("&tid", trackingId);
	}

	/**
	 * Only logs the merged hit; the SDK dispatches it.
	 */
	public void send(Map<String, String> hit) {
		Log.i("GoogleAnalytics", new MapBuilder().setAll(this).setAll(hit).toString());
	}
}
