/*
 * Binder handed to clients of NotifyService, letting code in this package reach the running
 * service instance through getService.
 */
package com.selsazo.cancerhoroscope.notification;

import android.os.Binder;

public class NotifyBinder extends Binder {
	final NotifyService	service;

	public NotifyBinder(NotifyService notifyService) {
		super();
		this.service = notifyService;
	}

	NotifyService getService() {
		return service;
	}
}
