/*
 * Auth state listener registered by FeedBack whose start and finish callbacks do nothing.
 */
package com.selsazo.feedbackandshare;

import com.selsazo.auth.AuthStateListener;

public class SessionListener implements AuthStateListener {

	final FeedBack feedBack;

	public SessionListener(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onStart() {

	}

}
