/*
 * Stand-in for the analytics tracker that the screens report their start and stop to. No
 * analytics service can be had here: it only logs each report. The name is the one the
 * callers use.
 */
package com.google.a.c.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class s {

	private static s instance;

	public static s a(Context context) {
		if (instance == null) {
			instance = new s();
		}
		return instance;
	}

	/** The activity has started. */
	public void a(Activity activity) {
		Log.i("Analytics", "start " + activity.getClass().getName());
	}

	/** The activity has stopped. */
	public void b(Activity activity) {
		Log.i("Analytics", "stop " + activity.getClass().getName());
	}
}
