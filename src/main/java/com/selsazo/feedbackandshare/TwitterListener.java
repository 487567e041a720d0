/*
 * Shared by each TwitterApi that FeedBack.followOnTwitter creates; success and error each produce
 * one long toast.
 */
package com.selsazo.feedbackandshare;

import android.widget.Toast;

import com.selsazo.twitter.TwitterCallback;

/**
 * Reports the Twitter result to the user.
 */
class TwitterListener implements TwitterCallback {
	final FeedBack feedBack;

	TwitterListener(FeedBack feedBack) {
		this.feedBack = feedBack;
	}

	@Override
	public void onSuccess(String tweet) {
		// Reads feedBack.twitter, which followOnTwitter sets before the login that leads here.
		if (feedBack.twitter.getToken().equals("")) {

		}
		// The success toast appears regardless of the token check above.
		Toast.makeText(feedBack, "You have successfully tweeted this information.", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onError(String error) {
		Toast.makeText(feedBack, "Twitter connection failed", Toast.LENGTH_LONG).show();
	}
}
