/*
 * Checks the daily notification: the item 4 dialog stores an hour and schedules a repeating alarm,
 * and NotifyService, started as that alarm would start it, posts notification 123 with today's
 * prediction, or a fallback text when the fetch fails or the device is offline.
 */
package com.selsazo.cancerhoroscope.notification;

import static com.selsazo.cancerhoroscope.Fixtures.*;
import static com.selsazo.stub.Host.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import com.selsazo.cancerhoroscope.R;
import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;
import com.selsazo.stub.HoroscopeService;
import com.selsazo.stub.Host;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Item 4 opens the notification dialog; the latest shown dialog is returned.
	 */
	private Dialog openDialog(CancerLandingActivity landing) {
		shadowOf(landing).clickMenuItem(4);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void saveStoresTheHourAndSchedulesTheDailyAlarm() throws Exception {
		// Binding is wired by hand so the landing screen's bindService call reaches a real
		// NotificationScheduleService binder.
		NotificationScheduleService scheduleService = Robolectric.setupService(NotificationScheduleService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, NotificationScheduleService.class), scheduleService.onBind(null));
		CancerLandingActivity landing = launchLanding();
		Dialog dialog = openDialog(landing);
		SeekBar bar = (SeekBar) dialog.findViewById(R.id.mSeekBar);
		// With nothing stored the label shows 08:00 and the bar's progress matches its hour, 8.
		assertEquals("08:00 Hours", text(dialog.getWindow().getDecorView(), R.id.notifyTimeView));
		assertEquals(8, bar.getProgress());

		// Progress 0 means off and is announced by a toast straight away, before any submit.
		bar.setProgress(0);
		assertEquals("Notification is turned off", ShadowToast.getTextOfLatestToast());
		bar.setProgress(7);
		// Submitting at 7 must schedule an RTC_WAKEUP alarm repeating daily at 7:00 sharp.
		dialog.findViewById(R.id.submitBtn).performClick();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		Host.runUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
		ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, at.get(Calendar.MINUTE));
		// The alarm's pending intent starts NotifyService with INTENT_NOTIFY set to true.
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(NotifyService.class.getName(), fired.getComponent().getClassName());
		assertTrue(fired.getBooleanExtra(NotifyService.INTENT_NOTIFY, false));

		// Reopening shows the stored 7 in both the label and the bar.
		dialog = openDialog(landing);
		assertEquals("07:00 Hours", text(dialog.getWindow().getDecorView(), R.id.notifyTimeView));
		assertEquals(7, ((SeekBar) dialog.findViewById(R.id.mSeekBar)).getProgress());
	}

	/**
	 * Starts NotifyService directly with the extra the alarm carries and waits for notification id
	 * 123; offline runs clear the active network first.
	 */
	private Notification notify(boolean online) throws Exception {
		if (!online) {
			goOffline();
		}
		Intent intent = new Intent(app, NotifyService.class).putExtra(NotifyService.INTENT_NOTIFY, true);
		Robolectric.buildService(NotifyService.class, intent).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Host.runUntil(() -> shadowOf(manager).getNotification(123) != null);
		return shadowOf(manager).getNotification(123);
	}

	/**
	 * Today's text becomes the content, and tapping the notification opens the landing screen.
	 */
	@Test
	public void alarmPostsTodaysPredictionThatOpensTheLandingScreen() throws Exception {
		HoroscopeService service = Host.startService(data("Served"));
		try {
			Notification notification = notify(true);
			assertEquals("Served today", shadowOf(notification).getContentText());
			assertEquals(CancerLandingActivity.class.getName(),
					shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
			// The first fetch of a fresh install keeps every part, so the landing screen can use it.
			assertEquals("Served month", text(page(launchLanding(), 2), R.id.contentTextView));
		} finally {
			service.stop();
		}
	}

	@Test
	public void failingServiceGivesTheFallbackText() throws Exception {
		// An empty data file makes the fetch fail, so the notification falls back to
		// notification_no_prediction_msg.
		HoroscopeService service = Host.startService(emptyData());
		try {
			assertEquals(app.getString(R.string.notification_no_prediction_msg), shadowOf(notify(true)).getContentText());
		} finally {
			service.stop();
		}
	}

	/**
	 * Offline, the same fallback text is posted.
	 */
	@Test
	public void offlineGivesTheFallbackText() throws Exception {
		assertEquals(app.getString(R.string.notification_no_prediction_msg), shadowOf(notify(false)).getContentText());
	}
}
