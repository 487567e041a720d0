/*
 * Part of the stand-in for the Facebook sign-in and wall post service, which cannot be had here.
 */
package com.selsazo.auth;

import org.json.JSONException;
import org.json.JSONObject;

public class Utility {

	public static final String[] PERMISSIONS = { "publish_stream" };

	/** Parses an answer of the service; an answer that carries an error throws it. */
	public static JSONObject parseJson(String response) throws JSONException, AuthError {
		JSONObject json = new JSONObject(response);
		if (json.has("error")) {
			throw new AuthError(json.getJSONObject("error").optString("message"));
		}
		return json;
	}
}
