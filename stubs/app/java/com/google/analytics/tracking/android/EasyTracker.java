/*
 * Stand-in for Google Analytics' EasyTracker, the tracker that the screens report their start and
 * stop to. Neither the library nor an analytics service can be had here: it only logs each report.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

	private static EasyTracker instance;

	/**
	 * The context is ignored here, unlike Google Analytics' EasyTracker, which reads its settings
	 * through it.
	 */
	public static EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.i("Analytics", "start " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i("Analytics", "stop " + activity.getClass().getName());
	}
}
