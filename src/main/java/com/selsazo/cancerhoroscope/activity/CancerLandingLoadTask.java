/*
 * Loads the horoscope prediction for the landing screen off the main thread, then shows it or a
 * retry state. doInBackground first reads a stored prediction through PreferenceHelper. It
 * compares the device calendar's month, year and date key with the saved ones to decide whether to
 * keep that prediction or fetch again with the section code "dt", "dtm" or "dtmy". The result and
 * any error message are written into fields of the owning CancerLandingActivity. onPostExecute
 * then reads them on the UI thread to build the pager adapter or show the retry button.
 */
package com.selsazo.cancerhoroscope.activity;

import android.os.AsyncTask;
import android.view.View;

import com.selsazo.cancerhoroscope.HoroscopeApi;
import com.selsazo.cancerhoroscope.PreferenceHelper;
import com.selsazo.cancerhoroscope.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Calendar;

import org.apache.http.conn.ConnectTimeoutException;

public class CancerLandingLoadTask extends AsyncTask<Void, Void, Void> {
	/**
	 * The activity whose prediction, status, calendar and views this task reads and writes; the
	 * task holds it for its whole run.
	 */
	final CancerLandingActivity activity;

	public CancerLandingLoadTask(CancerLandingActivity cancerLandingActivity) {
		this.activity = cancerLandingActivity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Starts from the stored prediction; null means nothing was saved, so the full set is
			// fetched just below.
			activity.prediction = PreferenceHelper.loadPrediction(activity.getApplication());

			if (activity.prediction == null) {
				HoroscopeApi.logError(activity.className, "Async IF condotion");
				activity.prediction = HoroscopeApi.fetchHoroscope(activity.getApplicationContext(), "dtmy");
			} else {
				HoroscopeApi.logError(activity.className, "Async Else condotion");
				HoroscopeApi.logError(activity.className, "Present Month : "
						+ (activity.calendar.get(Calendar.MONTH) + 1) + " Saved Month : "
						+ activity.prediction.getMonthlyMonth());
				HoroscopeApi.logError(activity.className, "Present Year : " + activity.calendar.get(Calendar.YEAR)
						+ " Saved Year : " + activity.prediction.getYearlyDate());
				HoroscopeApi.logError(activity.className, "TodayDate : " + activity.currentDateKey() + " Saved Date : "
						+ PreferenceHelper.getSavedDate(activity.getApplication()));
				// Calendar.MONTH is zero-based, so one is added before comparing it with the saved
				// month string: for March the calendar gives 2 and the comparison uses 3.
				if (activity.calendar.get(Calendar.MONTH) + 1 == Integer.parseInt(activity.prediction.getMonthlyMonth())) {
					// Same month and same year, so only the daily part can be stale.
					if (activity.calendar.get(Calendar.YEAR) == Integer.parseInt(activity.prediction.getYearlyDate())) {

						// Date keys are compared ignoring case; a match means today's prediction
						// is already stored and is kept as is.
						if (activity.currentDateKey().equalsIgnoreCase(
								PreferenceHelper.getSavedDate(activity.getApplication()))) {
							// The saved prediction is still current; nothing to fetch.
						} else {
							HoroscopeApi.logError(activity.className, "Async Else condotion DT Phase");
							// Only the "dt" sections are refreshed, and today's key is saved so
							// the next run takes the matching branch above.
							activity.prediction = HoroscopeApi
									.fetchHoroscope(activity.getApplicationContext(), "dt");
							PreferenceHelper.setSavedDate(activity.getApplication(), activity.currentDateKey());

						}
					} else {
						// Same month but a different year, so every section, including the yearly
						// one, is fetched with "dtmy".
						HoroscopeApi.logError(activity.className, "Async Else condotion DTMY Phase");
						activity.prediction = HoroscopeApi
								.fetchHoroscope(activity.getApplicationContext(), "dtmy");
					}
				} else {
					// A month change refetches daily and monthly via "dtm", and the yearly part too
					// when the year has changed.
					HoroscopeApi.logError(activity.className, "Async Else condotion DTM Phase");
					// Moving from month 12 to month 1 also changes the year, so this ternary picks
					// "dtmy" rather than "dtm".
					activity.prediction = HoroscopeApi
							.fetchHoroscope(activity.getApplicationContext(), activity.calendar.get(Calendar.YEAR)
									== Integer.parseInt(activity.prediction.getYearlyDate()) ? "dtm" : "dtmy");
				}
			}
		}

		catch (ConnectTimeoutException e) {
			// If a fetch throws, prediction keeps the value read from storage, so a stored copy
			// can still be shown. The two timeout types are subclasses of IOException and must be
			// caught before it.
			activity.status = activity.getString(R.string.connection_failure_msg);
		} catch (SocketTimeoutException e) {
			activity.status = activity.getString(R.string.no_response_server_msg);
		} catch (IOException e) {
			activity.status = activity.getString(R.string.no_active_data_connection);
		}
		return null;

	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Any non-null prediction counts as success, whether it was just fetched or kept from
		// storage.
		if (activity.prediction != null) {

			String date = activity.currentDateKey();
			// Today's key is recorded on every successful load, including when the stored copy was
			// reused.
			PreferenceHelper.setSavedDate(activity.getApplication(), date);
			activity.loadingText.setVisibility(View.GONE);
			activity.progressBar.setVisibility(View.GONE);
			activity.retryButton.setVisibility(View.GONE);
			// A new adapter over the activity is created and attached on each successful load.
			activity.pagerAdapter = new PredictionPagerAdapter(activity, activity.getSupportFragmentManager());
			activity.pager.setAdapter(activity.pagerAdapter);
			activity.pagerAdapter.notifyDataSetChanged();
		} else {
			// On failure the spinner is hidden, the retry button is shown, and loadingText is
			// reused to show the message set in doInBackground.
			activity.progressBar.setVisibility(View.GONE);
			activity.retryButton.setVisibility(View.VISIBLE);
			activity.loadingText.setText(activity.status);

		}
	}

}
