/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Requests made with a signed-in session. */
public class FacebookApi {

	private final AccessToken session;

	public FacebookApi(AccessToken session) {
		this.session = session;
	}

	/** Signs in with the session's token and answers the signed-in user. */
	public void login(Activity activity, RequestCallback callback) {
		if (!session.isValid()) {
			callback.onError(new AuthError("Not signed in"), null);
		} else {
			callback.onComplete("{\"access_token\":" + JSONObject.quote(session.getToken()) + "}", null);
		}
	}

	/** Answers a wall post of this session as JSON. */
	public void fetchPost(String postId, RequestCallback callback) {
		Bundle post = session.posts.get(postId);
		if (post == null) {
			callback.onError(new AuthError("No post " + postId), postId);
			return;
		}
		try {
			JSONObject json = new JSONObject();
			json.put("id", postId);
			for (String key : post.keySet()) {
				json.put(key, post.getString(key));
			}
			callback.onComplete(json.toString(), postId);
		} catch (JSONException e) {
			callback.onError(new AuthError(e.getMessage()), postId);
		}
	}
}
