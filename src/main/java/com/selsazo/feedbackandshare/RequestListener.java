/*
 * Callback for the login request from FeedBack.facebookLogin. The RequestCallback methods do
 * nothing; onResult posts a ResultRunnable to FeedBack's handler so AuthCallbacks.notifyFinish
 * runs on that handler's thread rather than the caller's.
 */
package com.selsazo.feedbackandshare;

import com.selsazo.auth.AuthError;
import com.selsazo.auth.RequestCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

class RequestListener implements RequestCallback {

	final FeedBack feedBack;

	RequestListener(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	public void onComplete(String response, Object state) {

	}

	@Override
	public void onFileNotFound(FileNotFoundException fileNotFoundException, Object state) {
	}

	@Override
	public void onError(AuthError authError, Object state) {
	}

	@Override
	public void onMalformedUrl(MalformedURLException malformedURLException, Object state) {
	}

	@Override
	public void onIoError(IOException ioException, Object state) {
	}

	/**
	 * The response text is ignored; only completion is signalled.
	 */
	public void onResult(String response) {
		feedBack.handler.post(new ResultRunnable(this));
	}
}
