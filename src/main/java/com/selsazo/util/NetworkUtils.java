/*
 * Reads connectivity from the system ConnectivityManager and the device maker from Build.
 */
package com.selsazo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Answers whether the device is online and whether it is an Amazon device.
 */
public class NetworkUtils {

	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline; Fixtures.goOffline sets up
		// exactly this case.
		return info != null && info.isConnected();
	}

	public static boolean isNetworkAvailable(Context context) {
		return isConnected(context);
	}

	public static boolean isAmazonDevice(Context context) {
		return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
	}
}
