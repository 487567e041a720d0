package com.selsazo.cancerhoroscope;

import android.app.Activity;
import android.os.Bundle;

import java.util.Timer;

/**
 * The launcher activity. It shows the splash image and, after a short wait, SplashTimerTask opens
 * the landing screen.
 */
public class SplashScreen extends Activity {

	/**
	 * In milliseconds.
	 */
	private static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The Timer runs the task on its own thread. SplashScreenTest waits for the splash to
		// finish instead of assuming it has.
		new Timer().schedule(new SplashTimerTask(this), SPLASH_TIME);
	}
}
