package com.selsazo.feedbackandshare;

import com.selsazo.auth.AuthError;
import com.selsazo.auth.RequestCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Callbacks for the direct login request; only onResult does work. It hands off through the
 * activity's handler, so the code runs on the thread that created the FeedBack.
 */
class RequestListener implements RequestCallback {

	final FeedBack feedBack;

	RequestListener(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	public void onComplete(String s, Object obj) {

	}

	@Override
	public void onFileNotFound(FileNotFoundException fileNotFoundException, Object obj) {
	}

	@Override
	public void onError(AuthError authError, Object obj) {
	}

	@Override
	public void onMalformedUrl(MalformedURLException malformedURLException, Object obj) {
	}

	@Override
	public void onIoError(IOException ioException, Object obj) {
	}

	public void onResult(String s) {
		feedBack.handler.post(new ResultRunnable(this));
	}
}
