// SDK stand-in.
package com.google.analytics.tracking.android;

public interface Fields {

	String SCREEN_NAME = "&cd";
	String CAMPAIGN_SOURCE = "&cs";
	String CAMPAIGN_MEDIUM = "&cm";

	static String customDimension(int index) {
		return "&cd" + index;
	}

	static String customMetric(int index) {
		return "&cm" + index;
	}
}
