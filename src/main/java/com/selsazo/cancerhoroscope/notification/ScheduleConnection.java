/*
 * Receives binding callbacks for ScheduleClient and stores or clears its service reference. On
 * connect it casts the binder to ScheduleBinder. On disconnect it sets the reference to null, and
 * the client's schedule and cancel cannot reach the service until a new connection arrives.
 */
package com.selsazo.cancerhoroscope.notification;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class ScheduleConnection implements ServiceConnection {
	final ScheduleClient	client;

	ScheduleConnection(ScheduleClient scheduleClient) {
		this.client = scheduleClient;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		client.service = ((ScheduleBinder) binder).getService();
		Log.e("Shedule client Service connection", "Came *********");
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		client.service = null;
	}
}
