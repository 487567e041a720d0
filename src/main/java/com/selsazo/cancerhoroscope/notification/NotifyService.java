/*
 * Builds and posts the daily prediction notification when started with the INTENT_NOTIFY extra, as
 * the alarm from NotificationScheduleService does. onStartCommand calls fetchPrediction. That
 * either runs PredictionLoadTask when a network is available or sets a fallback message and posts
 * at once. The task writes prediction and predictionText back into this service and then calls
 * showNotification, which posts the notification and stops the service.
 */
package com.selsazo.cancerhoroscope.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.selsazo.util.NetworkUtils;
import com.selsazo.cancerhoroscope.R;
import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;
import com.selsazo.cancerhoroscope.data.Prediction;

public class NotifyService extends Service {

	/**
	 * A fixed ID, so each new notification replaces the previous one instead of stacking.
	 */
	private static final int		NOTIFICATION_ID	= 123;

	private final IBinder			binder			= new NotifyBinder(this);

	private NotificationManager		notificationManager;
	public static final String		INTENT_NOTIFY	= "com.selsazo.cancerhoroscope.INTENT_NOTIFY";
	/**
	 * The notification's body text, set by fetchPrediction or PredictionLoadTask before
	 * showNotification reads it.
	 */
	String							predictionText;
	Prediction	prediction;

	private void fetchPrediction() {
		if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			new PredictionLoadTask(this).execute();
		} else {
			predictionText = getString(R.string.notification_no_prediction_msg);
			showNotification();
		}
	}

	final void showNotification() {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setDefaults(Notification.DEFAULT_SOUND).setSmallIcon(R.drawable.app_icon)
				.setTicker("Your Daily Prediction for" + getString(R.string.aries)).setContentTitle("Today's Prediction")
				.setContentInfo("Have a nice day!").setContentText(predictionText).setAutoCancel(true);
		// Tapping opens CancerLandingActivity. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance
		// forward and clears the activities above it, and FLAG_UPDATE_CURRENT refreshes any
		// matching pending intent.
		Intent targetIntent = new Intent(getApplicationContext(), CancerLandingActivity.class);
		targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, targetIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentIntent(contentIntent);
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify(NOTIFICATION_ID, builder.build());
		// The service stops itself once the notification is posted, since that ends its work.
		stopSelf();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		Log.i("NotifyService", "onCreate()");
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("LocalService", "Received start id " + startId + ": " + intent);
		// Only starts that carry the flag trigger a fetch; any other start just returns.
		boolean isDay = intent.getBooleanExtra(NotifyService.INTENT_NOTIFY, false);
		if (isDay) {
			fetchPrediction();

		}
		// START_NOT_STICKY means the system does not restart the service if it is killed; the next
		// alarm starts it again.
		return START_NOT_STICKY;
	}
}
