/*
 * A bound service that sets or clears a daily repeating alarm, which starts NotifyService with the
 * INTENT_NOTIFY extra. Clients reach it through ScheduleBinder. scheduleAlarm and cancelAlarm both
 * build the same PendingIntent through createAlarmIntent, so a cancel matches the scheduled alarm.
 */
package com.selsazo.cancerhoroscope.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.selsazo.cancerhoroscope.HoroscopeApi;

import java.util.Calendar;

public class NotificationScheduleService extends Service {

	private final IBinder	binder	= new ScheduleBinder(this);

	/**
	 * Request code 0 and flags 0 keep this PendingIntent identical between calls, which
	 * cancelAlarm relies on.
	 */
	private PendingIntent createAlarmIntent() {
		Intent alarmIntent = new Intent(this, NotifyService.class);
		alarmIntent.putExtra(NotifyService.INTENT_NOTIFY, true);
		return PendingIntent.getService(this, 0, alarmIntent, 0);
	}

	public void cancelAlarm() {
		// The PendingIntent must match the one used to schedule the alarm,
		// since AlarmManager cancels by Intent equality.
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.cancel(createAlarmIntent());
	}

	public void scheduleAlarm(Calendar cal) {
		HoroscopeApi.logError("NotitificationScheduleClient", "Calender " + cal);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// RTC_WAKEUP fires at wall-clock time and wakes the device. The first trigger is the given
		// calendar time, then it repeats every INTERVAL_DAY, and a time already past fires right
		// away.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, createAlarmIntent());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("ScheduleService", "Received start id " + startId + ": " + intent);
		return START_STICKY; // run until explicitly stopped.
	}

}
