/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import android.content.Context;

/** Keeps the session's token in the app's preferences. */
public class SessionStore {

	private static final String PREFS = "facebook-session";
	private static final String TOKEN = "access_token";

	public static void save(AccessToken session, Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(TOKEN, session.getToken()).commit();
	}

	public static void restoreToken(AccessToken session, Context context) {
		session.setToken(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN, null));
	}
}
