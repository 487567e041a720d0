/*
 * Checks how the landing screen gets its four pages from a local horoscope service fed from a
 * Fixtures data file: first fetch, same-day cache, later-day partial refetch, offline, and retry
 * after a failure. Any service a test starts is stopped afterwards.
 */
package com.selsazo.cancerhoroscope.activity;

import static com.selsazo.cancerhoroscope.Fixtures.*;
import static com.selsazo.stub.Host.page;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.selsazo.cancerhoroscope.PreferenceHelper;
import com.selsazo.cancerhoroscope.R;
import com.selsazo.cancerhoroscope.data.Prediction;
import com.selsazo.stub.HoroscopeService;
import com.selsazo.stub.Host;

import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {

	private HoroscopeService service;

	@After
	public void stopService() {
		if (service != null) {
			service.stop();
		}
	}

	/**
	 * Compares page i's tab title, date line and prediction text; dates show the full English
	 * month name, the unpadded day and the four-digit year.
	 */
	private static void assertPage(CancerLandingActivity landing, int i, String title, String date, String text)
			throws InterruptedException {
		View page = page(landing, i);
		assertEquals(title, landing.pagerAdapter.getPageTitle(i));
		assertEquals(date, text(page, R.id.signDatefield));
		assertEquals(text, text(page, R.id.contentTextView));
	}

	@Test
	public void firstLaunchFetchesAndShowsTheFourPages() throws Exception {
		service = Host.startService(data("Served"));
		CancerLandingActivity landing = launchLanding();
		DateTimeFormatter format = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
		assertPage(landing, 0, "TODAY", TODAY.format(format), "Served today");
		assertPage(landing, 1, "TOMORROW", TODAY.plusDays(1).format(format), "Served tomorrow");
		assertPage(landing, 2, "MONTHLY", TODAY.getMonth().getDisplayName(TextStyle.FULL, Locale.US), "Served month");
		assertPage(landing, 3, "YEARLY", String.valueOf(TODAY.getYear()), "Served year");
	}

	@Test
	public void secondLaunchOnTheSameDayShowsTheCacheWithTheServiceStopped() throws Exception {
		service = Host.startService(data("Served"));
		launchLanding();
		// Stopped and nulled so the second launch can only succeed from the cache, and so
		// stopService does not stop it twice.
		service.stop();
		service = null;
		CancerLandingActivity landing = launchLanding();
		assertEquals("Served today", text(page(landing, 0), R.id.contentTextView));
	}

	@Test
	public void laterDayRefetchesOnlyTheDayAndKeepsTheMonthAndYear() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Seeds a cache saved yesterday, texts first and then dates; the test expects the day
		// pages refetched while month and year stay as cached.
		PreferenceHelper.savePrediction(app, new Prediction("Cached today", "Cached tomorrow", "Cached month",
				"Cached year", day(TODAY.minusDays(1)), day(TODAY), String.valueOf(TODAY.getMonthValue()),
				String.valueOf(TODAY.getYear())));
		// The saved date uses a hyphenated two-digit month-day-year pattern, unlike the slashed
		// service dates.
		PreferenceHelper.setSavedDate(app, TODAY.minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd-yyyy")));
		service = Host.startService(data("Served"));
		CancerLandingActivity landing = launchLanding();
		assertEquals("Served today", text(page(landing, 0), R.id.contentTextView));
		assertEquals("Cached month", text(page(landing, 2), R.id.contentTextView));
		assertEquals("Cached year", text(page(landing, 3), R.id.contentTextView));
	}

	@Test
	public void offlineShowsTheNetworkMessage() throws Exception {
		goOffline();
		CancerLandingActivity landing = launchLanding();
		assertEquals(landing.getString(R.string.network_status_message),
				text(landing.getWindow().getDecorView(), R.id.predictionLoadingTextView));
	}

	@Test
	public void failedFetchShowsTheStatusAndRetryLoadsOnceTheServiceAnswers() throws Exception {
		// A data file with no prediction makes the fetch fail, shown with the no-connection text.
		service = Host.startService(emptyData());
		CancerLandingActivity landing = launchLanding();
		View decor = landing.getWindow().getDecorView();
		assertEquals(landing.getString(R.string.no_active_data_connection), text(decor, R.id.predictionLoadingTextView));
		service.stop();
		service = Host.startService(data("Served"));
		decor.findViewById(R.id.retryButton).performClick();
		// The pager adapter stays null until a fetch succeeds, so its appearance marks the retry's
		// end.
		Host.runUntil(() -> landing.pagerAdapter != null);
		assertEquals("Served today", text(page(landing, 0), R.id.contentTextView));
	}
}
