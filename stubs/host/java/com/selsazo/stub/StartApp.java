/*
 * Starts the app as Android does, under Robolectric (its host here): the horoscope web service
 * stand-in with the example data in stubs/, then the launcher activity SplashScreen, whose timer
 * opens the landing screen; prints what the landing screen shows. Run it with
 * mvn -q test -Dtest=StartApp
 */
package com.selsazo.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selsazo.cancerhoroscope.R;
import com.selsazo.cancerhoroscope.SplashScreen;
import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		HoroscopeService service = Host.startService(Paths.get("stubs/example-horoscope.txt"));
		try {
			Application app = RuntimeEnvironment.getApplication();
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
			Host.runUntil(splash::isFinishing);
			Intent next = shadowOf(splash).getNextStartedActivity();
			CancerLandingActivity landing = Robolectric.buildActivity(CancerLandingActivity.class, next).setup().get();
			View retry = landing.findViewById(R.id.retryButton);
			Host.runUntil(() -> landing.pagerAdapter != null || retry.getVisibility() == View.VISIBLE);
			if (landing.pagerAdapter == null) {
				System.out.println(((TextView) landing.findViewById(R.id.predictionLoadingTextView)).getText());
				return;
			}
			for (int i = 0; i < landing.pagerAdapter.getCount(); i++) {
				View page = Host.page(landing, i);
				System.out.println(landing.pagerAdapter.getPageTitle(i) + " - "
						+ ((TextView) page.findViewById(R.id.signDatefield)).getText());
				System.out.println("  " + ((TextView) page.findViewById(R.id.contentTextView)).getText());
			}
		} finally {
			service.stop();
		}
	}
}
