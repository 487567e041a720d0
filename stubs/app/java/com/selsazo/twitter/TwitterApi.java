/*
 * Part of the stand-in for the Twitter sign-in and tweet service, which cannot be had here.
 */
package com.selsazo.twitter;

import android.app.Activity;

import java.util.UUID;

/** Signs in and tweets the sign and its dates; the result goes to the callback. */
public class TwitterApi {

	private final String sign;
	private final String dateRange;
	private TwitterCallback callback;
	private String token = "";

	public TwitterApi(Activity activity, String sign, String dateRange) {
		this.sign = sign;
		this.dateRange = dateRange;
	}

	public void setCallback(TwitterCallback callback) {
		this.callback = callback;
	}

	public boolean isLoggedIn() {
		return !token.equals("");
	}

	public String getToken() {
		return token;
	}

	public void logout() {
		token = "";
	}

	/** The sign-in completes at once, then the tweet is sent. */
	public void login() {
		token = UUID.randomUUID().toString();
		if (sign == null) {
			callback.onError("Nothing to tweet");
		} else {
			callback.onSuccess("Reading my daily " + sign + " (" + dateRange + ") horoscope");
		}
	}
}
