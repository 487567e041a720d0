/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The session: the sign-in dialog and the wall-post dialog. */
public class AccessToken {

	private final String appId;
	private String token;
	/** The wall posts made in this session, by post id. */
	final Map<String, Bundle> posts = new LinkedHashMap<String, Bundle>();

	public AccessToken(String appId) {
		this.appId = appId;
	}

	public boolean isValid() {
		return token != null;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/** The sign-in completes at once with a new token, which the store keeps. */
	public void authorize(Activity activity, String[] permissions, int activityCode, DialogCallback listener) {
		token = appId + "-" + UUID.randomUUID();
		SessionStore.save(this, activity);
		Bundle values = new Bundle();
		values.putString("access_token", token);
		listener.onSuccess(values);
	}

	/** Runs a dialog action; "stream.publish" posts to the wall and answers the post's id. */
	public void request(Context context, String action, Bundle params, DialogCallback listener) {
		if (!isValid()) {
			listener.onError(new AuthError("Not signed in"));
		} else if (!"stream.publish".equals(action)) {
			listener.onError(new AuthException("Unknown action " + action));
		} else {
			String postId = String.valueOf(posts.size() + 1);
			posts.put(postId, params);
			Bundle values = new Bundle();
			values.putString("post_id", postId);
			listener.onSuccess(values);
		}
	}
}
