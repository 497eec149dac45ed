/*
 * Robolectric tests for the static wrapper calls: JUnit builds a new instance per test, so Launch
 * runs before each one on an activity whose intent URI carries utm_source=s. Each test then
 * searches the hits the stub tracker logs under the GoogleAnalytics tag for expected field
 * fragments.
 */
package com.ixvarex.analyticswrapper;

import static com.ixvarex.analyticswrapper.GoogleAnalyticsAndroidWrapper.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsAndroidWrapperTest {

	/**
	 * This utm_source is what the &cs=s check in showScreen expects.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class, new Intent(null, Uri.parse("a://b?utm_source=s"))).get();

	{
		Launch(activity, "UA-1");
	}

	/**
	 * Joins every logged hit into one string, so each fragment may come from any hit.
	 */
	private static String sent(String... fields) {
		String hits = ShadowLog.getLogsForTag("GoogleAnalytics").toString();
		for (String field : fields) {
			assertTrue(hits.contains(field));
		}
		return hits;
	}

	@Test
	public void showScreen() {
		SetCustomDimension(activity, 1, "d");
		SetCustomMetric(activity, 2, 3);
		ShowScreen(activity, "m");
		sent("&t=appview", "&cd=m", "&tid=UA-1", "&cs=s", "&cd1=d", "&cm2=3");
	}

	@Test
	public void sendEvent() {
		SendEvent(activity, "c", "a", "l");
		// Checked before SendEventValue logs a second hit carrying &ev.
		assertFalse(sent("&t=event", "&ec=c", "&ea=a", "&el=l").contains("&ev"));
		SendEventValue(activity, "c", "a", "l", 5);
		sent("&ev=5");
	}

	@Test
	public void referrerMapFromUri() {
		assertEquals("{&cm=referral, &cs=b}", getReferrerMapFromUri(Uri.parse("a://b")).toString());
		assertTrue(getReferrerMapFromUri(null).isEmpty());
	}
}
