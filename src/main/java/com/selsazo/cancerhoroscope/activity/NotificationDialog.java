/*
 * Shows a title-less dialog for picking the hour of the daily notification with a seek bar,
 * displayed as text such as "08:00 Hours". onCreate restores the stored value through
 * PreferenceHelper, or defaults to hour 8. It then passes button clicks to SaveClickListener and
 * slider moves to TimeSeekListener. Those listeners use the package-visible owner, timeView and
 * notificationsView fields, which are only set once onCreate has run.
 */
package com.selsazo.cancerhoroscope.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selsazo.cancerhoroscope.HoroscopeApi;
import com.selsazo.cancerhoroscope.PreferenceHelper;
import com.selsazo.cancerhoroscope.R;

public class NotificationDialog extends Dialog {

	Activity			owner;

	private SeekBar		seekBar;
	private Button		savedTimeView;
	private String		savedTime;
	TextView			timeView;
	TextView			notificationsView;

	public NotificationDialog(Activity activity) {
		super(activity);
		this.owner = activity;
	}

	/**
	 * Pads single-digit hours with a leading zero, so 8 gives "08" and 14 gives "14".
	 */
	static String formatHour(int hour) {
		String time = null;
		if (hour >= 10) {
			time = String.valueOf(hour);
		} else {
			time = "0" + String.valueOf(hour);
		}
		return time;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because window features can only be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notification_layout);
		savedTimeView = (Button) findViewById(R.id.submitBtn);
		timeView = (TextView) findViewById(R.id.notifyTimeView);
		notificationsView = (TextView) findViewById(R.id.showNotifications);
		seekBar = (SeekBar) findViewById(R.id.mSeekBar);
		seekBar.incrementProgressBy(1);
		savedTime = PreferenceHelper.getNotificationValue(owner.getApplication());
		if (savedTime != null) {
			timeView.setText(savedTime);
			// Progress comes from the stored text via HoroscopeApi.parseLeadingNumber, the same
			// helper SaveClickListener uses to compare hours.
			seekBar.setProgress(HoroscopeApi.parseLeadingNumber(PreferenceHelper.getNotificationValue(owner
					.getApplicationContext())));
		} else {
			// The default text and progress 8 must agree, because saving stores the label text,
			// not the progress.
			timeView.setText("08:00 Hours");
			seekBar.setProgress(8);
		}
		// Listeners are attached after the initial progress is set, so restoring the value does
		// not fire TimeSeekListener or its "turned off" toast.
		savedTimeView.setOnClickListener(new SaveClickListener(this));
		seekBar.setOnSeekBarChangeListener(new TimeSeekListener(this));
	}

}
