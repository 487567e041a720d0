/*
 * Binder returned by NotificationScheduleService.onBind. ScheduleConnection casts the received
 * IBinder to this type and calls getService to reach the service instance directly.
 */
package com.selsazo.cancerhoroscope.notification;

import android.os.Binder;

public class ScheduleBinder extends Binder {
	final NotificationScheduleService	service;

	public ScheduleBinder(NotificationScheduleService notificationScheduleService) {
		super();
		this.service = notificationScheduleService;
	}

	NotificationScheduleService getService() {
		return service;
	}

}
