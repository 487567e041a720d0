/*
 * Handles the dialog's save button. It stores the displayed time text as the notification setting
 * and reschedules the daily notification, then confirms with a toast and closes the dialog.
 * Rescheduling happens when nothing was stored before, or when the stored hour differs from the
 * hour now shown, each parsed with HoroscopeApi.parseLeadingNumber.
 */
package com.selsazo.cancerhoroscope.activity;

import android.view.View;
import android.widget.Toast;

import com.selsazo.cancerhoroscope.HoroscopeApi;
import com.selsazo.cancerhoroscope.PreferenceHelper;

class SaveClickListener implements View.OnClickListener {
	final NotificationDialog	dialog;

	SaveClickListener(NotificationDialog notificationDialog) {
		this.dialog = notificationDialog;
	}

	@Override
	public void onClick(View v) {
		if (PreferenceHelper.getNotificationValue(dialog.owner.getApplication()) != null) {
			// Comparing parsed numbers rather than strings means an unchanged hour skips both the
			// write and the reschedule.
			if (HoroscopeApi.parseLeadingNumber(PreferenceHelper.getNotificationValue(dialog.owner
					.getApplicationContext())) != HoroscopeApi.parseLeadingNumber(dialog.timeView.getText().toString())) {
				PreferenceHelper.setNotificationValue(dialog.owner.getApplication(), dialog.timeView.getText()
						.toString());
				PreferenceHelper.scheduleDayNotification(dialog.owner.getApplicationContext());
			}
		} else {
			PreferenceHelper.setNotificationValue(dialog.owner.getApplication(), dialog.timeView.getText().toString());
			PreferenceHelper.scheduleDayNotification(dialog.owner.getApplicationContext());
		}
		// The toast and dismiss run on every click, even when nothing changed.
		Toast.makeText(dialog.owner.getApplicationContext(), "Notification saved", Toast.LENGTH_LONG).show();
		dialog.dismiss();
	}
}
