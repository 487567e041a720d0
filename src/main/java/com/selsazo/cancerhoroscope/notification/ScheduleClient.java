/*
 * Client side of alarm scheduling: binds to NotificationScheduleService and forwards schedule and
 * cancel calls to it. The service field is filled by ScheduleConnection only once binding
 * completes. bindService must therefore be called, and the connection established, before schedule
 * or cancel is used.
 */
package com.selsazo.cancerhoroscope.notification;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Calendar;

public class ScheduleClient {

	private static ScheduleClient		instance;
	NotificationScheduleService	service;
	private boolean						bound;
	private Context						context;

	public ScheduleClient(Context context) {
		this.context = context;

	}

	// Lazily created shared instance of the scheduler client
	public static ScheduleClient getInstance(Context context) {
		// The context from the first call is kept, and later calls return the same instance
		// whatever context they pass.
		if (instance == null) {
			instance = new ScheduleClient(context);
		}
		return instance;
	}

	private ServiceConnection	connection	= new ScheduleConnection(this);

	public void bindService() {
		context.bindService(new Intent(context, NotificationScheduleService.class), connection, Context.BIND_AUTO_CREATE);
		// bound is set when the bind request is made, not when the connection arrives, so it
		// tracks the need to unbind rather than whether the service is available.
		bound = true;
	}

	public void schedule(Calendar calendar) {
		service.scheduleAlarm(calendar);
	}

	public void unbindService() {
		if (bound) {
			context.unbindService(connection);
			bound = false;
		}
	}

	public void cancel() {
		service.cancelAlarm();
	}

}
