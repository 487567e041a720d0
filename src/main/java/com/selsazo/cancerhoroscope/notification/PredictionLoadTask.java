/*
 * Fetches today's prediction for NotifyService in the background with the "dt" section code, then
 * asks the service to show its notification. Each of the three failure types logs its own message
 * and sets the service's fallback text. onPostExecute replaces that text with the prediction only
 * when one exists, then calls showNotification in every case.
 */
package com.selsazo.cancerhoroscope.notification;

import android.os.AsyncTask;

import com.selsazo.cancerhoroscope.HoroscopeApi;
import com.selsazo.cancerhoroscope.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public class PredictionLoadTask extends AsyncTask<Void, Void, Void> {
	final NotifyService service;

	public PredictionLoadTask(NotifyService notifyService) {
		this.service = notifyService;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			HoroscopeApi.logError("Notify Service ", "GetTodayPrediction before");
			// On failure the assignment is skipped, so service.prediction keeps its earlier value.
			service.prediction = HoroscopeApi.fetchHoroscope(service.getApplicationContext(), "dt");
			HoroscopeApi.logError("Notify Service ", "GetTodayPrediction After");

		} catch (ConnectTimeoutException e) {
			HoroscopeApi.logError("Notify Service ", service.getString(R.string.connection_failure_msg));

			service.predictionText = service.getString(R.string.notification_no_prediction_msg);
			e.printStackTrace();
		} catch (SocketTimeoutException e) {
			HoroscopeApi.logError("Notify Service ", service.getString(R.string.no_response_server_msg));

			service.predictionText = service.getString(R.string.notification_no_prediction_msg);
		} catch (IOException e) {
			HoroscopeApi.logError("Notify Service ", service.getString(R.string.no_active_data_connection));
			service.predictionText = service.getString(R.string.notification_no_prediction_msg);
		}
		return null;

	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (service.prediction != null) {
			// A non-null prediction's daily text replaces any fallback message set in
			// doInBackground.
			service.predictionText = service.prediction.getTodayPrediction();
		} else {
			HoroscopeApi.logError("Notify service", "pridictionContentBean is null");
		}
		// Called on both paths, so the service posts a notification and stops itself either way.
		service.showNotification();
	}

}
