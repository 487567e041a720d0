/*
 * Handles the wall post result from FeedBack.postToFacebookWall. A post_id in the result means a
 * post was made: it is logged, fetched through FeedBack's facebook field with a ResponseListener,
 * and confirmed by toast.
 */
package com.selsazo.feedbackandshare;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.selsazo.auth.AuthError;
import com.selsazo.auth.AuthException;
import com.selsazo.auth.DialogCallback;

public class PostDialogListener implements DialogCallback {

	final FeedBack feedBack;

	public PostDialogListener(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	public void onSuccess(Bundle values) {
		// No post_id means nothing was posted, so only a debug line is logged.
		String postId = values.getString("post_id");
		if (postId != null) {
			Log.d("Facebook-Example", "Dialog Success! post_id=" + postId);
			feedBack.facebook.fetchPost(postId, new ResponseListener(feedBack));
			Toast.makeText(feedBack, "This has been successfully posted in your Facebook wall", Toast.LENGTH_SHORT).show();
		} else {
			Log.d("Facebook-Example", "No wall post made");
		}
	}

	/**
	 * Cancel and errors are ignored without feedback to the user.
	 */
	@Override
	public void onCancel() {
	}

	@Override
	public void onError(AuthException ae) {
	}

	@Override
	public void onError(AuthError authError) {
	}
}
