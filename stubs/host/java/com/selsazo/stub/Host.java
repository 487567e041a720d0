/*
 * The host's part under Robolectric, which stands in for Android here: it runs the main looper
 * until the app's background work has shown its result, and starts the horoscope web service
 * stand-in at the address that R.string.webservice_url names.
 */
package com.selsazo.stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selsazo.cancerhoroscope.R;
import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

public final class Host {

	private Host() {
	}

	public static HoroscopeService startService(Path dataFile) throws IOException {
		return new HoroscopeService(RuntimeEnvironment.getApplication().getString(R.string.webservice_url), dataFile);
	}

	/** Turns the landing screen's pager to page i and gives the page's view. */
	public static View page(CancerLandingActivity landing, int i) throws InterruptedException {
		((ViewPager) landing.findViewById(R.id.pager)).setCurrentItem(i);
		runUntil(() -> true);
		return landing.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i)
				.getView();
	}

	/** Runs the main looper until done holds; fails after 30 seconds. */
	public static void runUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("The app did not get there within 30 seconds");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
