/*
 * Shows a fixed login failure toast on the FeedBack screen when an auth error is reported,
 * ignoring the error text, and does nothing on success.
 */
package com.selsazo.feedbackandshare;

import android.widget.Toast;

import com.selsazo.auth.AuthListener;

public class LoginCallback implements AuthListener {
	final FeedBack feedBack;

	public LoginCallback(FeedBack feedBack) {
		this.feedBack = feedBack;
	}

	@Override
	public void onError(String error) {
		Toast.makeText(feedBack, "Login Failed: ", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {

	}

}
