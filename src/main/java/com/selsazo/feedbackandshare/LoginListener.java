/*
 * Receives the result of the Facebook authorization started in FeedBack.facebookLogin: success
 * goes straight to postToFacebookWall, while cancel and both error kinds are passed as messages to
 * AuthCallbacks.notifyError, with which FeedBack registers LoginCallback.
 */
package com.selsazo.feedbackandshare;

import android.os.Bundle;

import com.selsazo.auth.AuthCallbacks;
import com.selsazo.auth.AuthError;
import com.selsazo.auth.AuthException;
import com.selsazo.auth.DialogCallback;

class LoginListener implements DialogCallback {
	final FeedBack feedBack;

	LoginListener(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	public void onCancel() {
		AuthCallbacks.notifyError("Action Canceled");
	}

	@Override
	public void onSuccess(Bundle bundle) {
		feedBack.postToFacebookWall();
	}

	@Override
	public void onError(AuthException ae) {
		AuthCallbacks.notifyError(ae.getMessage());
	}

	@Override
	public void onError(AuthError authError) {
		AuthCallbacks.notifyError(authError.getMessage());
	}
}
