/*
 * Runnable posted by RequestListener.onResult that tells AuthCallbacks the request has finished.
 */
package com.selsazo.feedbackandshare;

import com.selsazo.auth.AuthCallbacks;

class ResultRunnable implements Runnable {
	final RequestListener listener;

	ResultRunnable(RequestListener requestListener) {
		listener = requestListener;
	}

	@Override
	public void run() {
		AuthCallbacks.notifyFinish();
	}
}
