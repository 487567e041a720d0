/*
 * Saves the pending rating from CancerLandingActivity's static fields on a background thread, then
 * posts a Bundle with status "SUCCESS" to the activity's static toastHandler. The success message
 * is sent after every run, because doInBackground reports no outcome.
 */
package com.selsazo.cancerhoroscope.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

public class StatusReportTask extends AsyncTask<Void, Void, Void> {

	@Override
	protected Void doInBackground(Void... params) {
		CancerLandingActivity.saveRating(CancerLandingActivity.pendingRating, CancerLandingActivity.predictionDate);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("status", "SUCCESS");
		// The Bundle travels in msg.obj rather than through setData, so the handler has to read it
		// from obj.
		msg.obj = bundle;
		CancerLandingActivity.toastHandler.sendMessage(msg);
	}

}
