/*
 * Keeps the notification dialog's time label in step with the seek bar. It greys out both labels
 * when the bar reaches 0, which the code treats as notifications being off.
 */
package com.selsazo.cancerhoroscope.activity;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.Toast;

class TimeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final NotificationDialog	dialog;

	TimeSeekListener(NotificationDialog notificationDialog) {
		this.dialog = notificationDialog;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is the hour, so 7 shows "07:00 Hours"; this label text is what
		// SaveClickListener later stores.
		dialog.timeView.setText(NotificationDialog.formatHour(progress) + ":00 Hours");
		// The toast appears each time the value lands on 0, whether by drag or by code, since
		// fromUser is not checked.
		if (progress == 0) {
			Toast.makeText(dialog.owner.getApplicationContext(), "Notification is turned off", Toast.LENGTH_LONG)
					.show();
			dialog.notificationsView.setTextColor(Color.rgb(135, 132, 133));
			dialog.timeView.setTextColor(Color.rgb(135, 132, 133));
		} else {
			dialog.notificationsView.setTextColor(Color.WHITE);
			dialog.timeView.setTextColor(Color.WHITE);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
