/*
 * Checks the Yes and No buttons on a prediction page against the ratings the local service
 * receives; each test first serves data and launches the landing screen, and the service is
 * stopped after each.
 */
package com.selsazo.cancerhoroscope.activity;

import static com.selsazo.cancerhoroscope.Fixtures.*;
import static com.selsazo.stub.Host.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selsazo.cancerhoroscope.R;
import com.selsazo.stub.HoroscopeService;
import com.selsazo.stub.Host;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

	private HoroscopeService service;
	private CancerLandingActivity landing;

	@Before
	public void showPredictions() throws Exception {
		service = Host.startService(data("Served"));
		landing = launchLanding();
	}

	@After
	public void stopService() {
		service.stop();
	}

	@Test
	public void yesAndNoReachTheServiceWithThePageDateAndShowTheThanks() throws Exception {
		View page = page(landing, 0);
		// Yes on page 0 sends RatingId 1, MoonSignId 4, the page's shown date and
		// TimeSpecification D, then shows the thanks toast and sets the static ratingSaved flag.
		page.findViewById(R.id.okBtn).performClick();
		Host.runUntil(() -> landing.getString(R.string.thanks_for_input).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, service.ratings().size());
		Map<String, String> rating = service.ratings().get(0);
		assertEquals("1", rating.get("RatingId"));
		assertEquals("4", rating.get("MoonSignId"));
		assertEquals(TODAY.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), rating.get("DateTime"));
		assertEquals("D", rating.get("TimeSpecification"));
		assertTrue(CancerLandingActivity.ratingSaved);

		// Moves to the monthly page and back before No; the second rating must arrive with
		// RatingId 0 and still carry D.
		landing.pager.setCurrentItem(2);
		landing.pager.setCurrentItem(0);
		page.findViewById(R.id.noBtn).performClick();
		Host.runUntil(() -> service.ratings().size() == 2);
		assertEquals("0", service.ratings().get(1).get("RatingId"));
		assertEquals("D", service.ratings().get(1).get("TimeSpecification"));
	}

	@Test
	public void offlineYesShowsTheNetworkMessageAndSendsNothing() throws Exception {
		View page = page(landing, 0);
		goOffline();
		// Offline, the tap ends in the network toast and no rating reaches the service.
		page.findViewById(R.id.okBtn).performClick();
		Host.runUntil(() -> true);
		assertEquals(landing.getString(R.string.network_status_message), ShadowToast.getTextOfLatestToast());
		assertTrue(service.ratings().isEmpty());
	}
}
