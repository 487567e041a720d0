/*
 * Checks the launch path: the manifest's launcher is SplashScreen, and its timer starts the
 * landing screen and finishes the splash.
 */
package com.selsazo.cancerhoroscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;
import com.selsazo.stub.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void timerOpensTheLandingScreenAndFinishesTheSplash() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest names a different launcher activity.
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		// Waits past the splash delay until the timer task has finished the activity; the intent
		// it started is then read from the shadow.
		Host.runUntil(splash::isFinishing);
		assertEquals(CancerLandingActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
