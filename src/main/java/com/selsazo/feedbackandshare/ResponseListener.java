/*
 * Receives the fetch of a newly made wall post requested by PostDialogListener. The
 * RequestCallback methods are empty; handleResponse logs the raw response and parses it, reading
 * its message field.
 */
package com.selsazo.feedbackandshare;

import android.util.Log;

import com.selsazo.auth.AuthError;
import com.selsazo.auth.RequestCallback;
import com.selsazo.auth.Utility;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;

public class ResponseListener implements RequestCallback {

	final FeedBack feedBack;

	public ResponseListener(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	public void onMalformedUrl(MalformedURLException e, Object state) {
	}

	@Override
	public void onIoError(IOException e, Object state) {
	}

	@Override
	public void onFileNotFound(FileNotFoundException e, Object state) {
	}

	@Override
	public void onComplete(String response, Object state) {
	}

	@Override
	public void onError(AuthError e, Object state) {
	}

	public void handleResponse(String response) {
		Log.d("Facebook-Example", "Got response: " + response);

		try {
			// The read value is discarded, so this only tests that the JSON has a message key; if
			// it is missing, getString throws JSONException and a warning is logged.
			Utility.parseJson(response).getString("message");
		} catch (JSONException exception) {
			Log.w("Facebook-Example", "JSON Error in response");
		} catch (AuthError authError) {
			Log.w("Facebook-Example", "Facebook Error: " + authError.getMessage());
		}

	}

}
