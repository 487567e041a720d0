/*
 * AsyncTask taking String input and producing a String result; its background step returns null
 * and the FeedBack passed in is only stored.
 */
package com.selsazo.feedbackandshare;

import android.os.AsyncTask;

public class StringTask extends AsyncTask<String, Integer, String> {

	final FeedBack feedBack;

	public StringTask(FeedBack feedback) {
		this.feedBack = feedback;
	}

	@Override
	protected String doInBackground(String... params) {
		return null;
	}

}
