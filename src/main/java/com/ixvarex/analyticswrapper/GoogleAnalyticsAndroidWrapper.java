/*
 * Wraps the Google Analytics Android tracker in static calls. Launch stores the tracking id and
 * builds an app-view map seeded with campaign or referrer fields from the launching intent's URI.
 * GetTracker creates one tracker from that id on first use, and the set and send methods all go
 * through it. Launch must run before ShowScreen, which uses param, and before the first tracker
 * use, which reads id.
 */
package com.ixvarex.analyticswrapper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import java.util.Map;

public class GoogleAnalyticsAndroidWrapper {

	private static String id;
	/**
	 * One builder is reused by every ShowScreen call, so the launch campaign fields go with each
	 * screen view while the screen name is overwritten.
	 */
	private static MapBuilder param;
	private static Tracker tracker;

	public static void Launch(Activity activity, String id) {
		GoogleAnalyticsAndroidWrapper.id = id;
		Intent intent = activity.getIntent();
		Uri uri = intent.getData();
		param = MapBuilder.createAppView().setAll(
				getReferrerMapFromUri(uri));
	}
	
	public static void SetCustomDimension(Activity activity, int customDimensionNum, String value) {
		GetTracker(activity).set(Fields.customDimension(customDimensionNum), value);
	}

	public static void SetCustomMetric(Activity activity, int customMetricNum, int value) {
		// The metric is sent as its decimal string.
		GetTracker(activity).set(Fields.customMetric(customMetricNum), String.valueOf(value));
	}

	public static void SendEventValue(Activity activity, String category, String action, String label, long value) {
		GetTracker(activity).send(MapBuilder.createEvent(category, action, label, value).build());
	}

	public static void SendEvent(Activity activity, String category, String action, String label) {
		GetTracker(activity).send(MapBuilder.createEvent(category, action, label, null).build());
	}

	public static void ShowScreen(Activity activity, String screenName) {
		GetTracker(activity).send(
				param.set(Fields.SCREEN_NAME, screenName)
						.build());
	}

	private static Tracker GetTracker(Activity activity) {
		// The tracker is cached on first use, so a later Launch with another id does not change
		// it.
		if ( tracker == null ) {
			tracker = GoogleAnalytics
					.getInstance(activity).getTracker(id);
		}
		return tracker;
	}

	public static Map<String, String> getReferrerMapFromUri(Uri uri) {
		MapBuilder paramMap = new MapBuilder();
		String CAMPAIGN_SOURCE_PARAM = "utm_source";
		if (uri == null) {
			return paramMap.build();

			// Get the campaign data from the URL.
		} else if (null != uri.getQueryParameter(CAMPAIGN_SOURCE_PARAM)) {
			paramMap.setCampaignParamsFromUrl(uri.toString());

			// Get the referrer data from the URL.
		} else if (null != uri.getAuthority()) {
			paramMap.set(Fields.CAMPAIGN_MEDIUM, "referral");
			paramMap.set(Fields.CAMPAIGN_SOURCE, uri.getAuthority());
		}
		return paramMap.build();
	}
}
