/*
 * Deferred step of PreferenceHelper.scheduleDayNotification. When its Timer fires, it runs on the
 * timer thread and passes the stored Calendar to the ScheduleClient singleton obtained from the
 * stored Context.
 */
package com.selsazo.cancerhoroscope;

import android.content.Context;

import com.selsazo.cancerhoroscope.notification.ScheduleClient;

import java.util.Calendar;
import java.util.TimerTask;

class ScheduledNotificationTask extends TimerTask {
    private final Context context;
    private final Calendar calendar;

    ScheduledNotificationTask(Context context, Calendar calendar) {
        this.context = context;
        this.calendar = calendar;
    }

    @Override
    public void run() {
        ScheduleClient.getInstance(context).schedule(calendar);
    }
}
