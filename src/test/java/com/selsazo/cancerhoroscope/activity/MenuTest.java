/*
 * Drives the landing screen's options menu by item id: 1 opens the share screen with three
 * serialized extras, 2 the About screen, 3 the website, and back or home ask before exiting. Each
 * test starts from a freshly launched landing screen that has finished loading.
 */
package com.selsazo.cancerhoroscope.activity;

import static com.selsazo.cancerhoroscope.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.selsazo.cancerhoroscope.AppConfig;
import com.selsazo.cancerhoroscope.R;
import com.selsazo.feedbackandshare.FeedBack;
import com.selsazo.model.HoroscopeSign;
import com.selsazo.model.ProfileInfo;
import com.selsazo.model.SectionSettings;
import com.selsazo.stub.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private CancerLandingActivity landing;

	@Before
	public void launch() throws Exception {
		landing = launchLanding();
	}

	@Test
	public void shareOpensFeedBackWithTheThreeExtras() {
		// Robolectric records the intent instead of starting FeedBack, so its extras can be
		// unpacked here.
		shadowOf(landing).clickMenuItem(1);
		Intent intent = shadowOf(landing).getNextStartedActivity();
		assertEquals(FeedBack.class.getName(), intent.getComponent().getClassName());
		SectionSettings sections = (SectionSettings) intent.getSerializableExtra("feedback_info");
		// All six checks pass only if R.array.require_type lists each name exactly as
		// SectionSettings spells it.
		assertTrue(sections.isDaily() && sections.isWeekly() && sections.isMonthly() && sections.isYearly()
				&& sections.isCompatibility() && sections.isLove());
		// The title carries the app's version name and the subtitle the SMS text.
		assertEquals("1.0", sections.getTitle());
		assertEquals(landing.getString(R.string.sms_msg), sections.getSubtitle());
		HoroscopeSign sign = (HoroscopeSign) intent.getSerializableExtra("twitter_info");
		assertEquals(AppConfig.sign, sign.getSign());
		assertEquals(AppConfig.dateRange, sign.getDateRange());
		ProfileInfo profile = (ProfileInfo) intent.getSerializableExtra("facebook_info");
		assertEquals(landing.getString(R.string.app_name), profile.getSummary());
		assertEquals(landing.getString(R.string.playstore_url), profile.getDescription());

		// With the maker set to the name NetworkUtils.isAmazonDevice compares, the description
		// switches from the playstore_url string to amazon_url.
		ShadowBuild.setManufacturer("Amazon");
		shadowOf(landing).clickMenuItem(1);
		profile = (ProfileInfo) shadowOf(landing).getNextStartedActivity().getSerializableExtra("facebook_info");
		assertEquals(landing.getString(R.string.amazon_url), profile.getDescription());
	}

	@Test
	public void aboutShowsTheVersionAndTextsAndHomeClosesIt() {
		shadowOf(landing).clickMenuItem(2);
		Intent intent = shadowOf(landing).getNextStartedActivity();
		// The recorded intent is launched by hand so InfoActivity's views can be read.
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		assertEquals("Version 1.0", text(info.getWindow().getDecorView(), R.id.versionCodetext));
		assertTrue(text(info.getWindow().getDecorView(), R.id.textViewfiveElements).startsWith("Horoscopes or Zodiac"));
		assertTrue(text(info.getWindow().getDecorView(), R.id.textViewSelsazo).startsWith("StarPath provides"));
		// Here the home item finishes at once, unlike on the landing screen, where it asks first.
		shadowOf(info).clickMenuItem(android.R.id.home);
		assertTrue(info.isFinishing());
	}

	@Test
	public void dailySpecialsOpensTheWebsiteAndOfflineShowsTheNetworkToast() throws Exception {
		shadowOf(landing).clickMenuItem(3);
		Intent intent = shadowOf(landing).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Online, item 3 opens AppConfig.websiteUrl in a viewer.
		assertEquals(AppConfig.websiteUrl, intent.getDataString());

		goOffline();
		shadowOf(landing).clickMenuItem(3);
		Host.runUntil(() -> true);
		// Offline, nothing starts and the network toast appears instead.
		assertNull(shadowOf(landing).getNextStartedActivity());
		assertEquals(landing.getString(R.string.network_status_message), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAndHomeAskToExitOkFinishesAndCancelStays() throws Exception {
		landing.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(landing.getString(R.string.exit_msg), shadowOf(dialog).getMessage());
		// Cancel dismisses the dialog and leaves the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.runUntil(() -> true);
		assertFalse(landing.isFinishing());

		// The home item raises the same exit dialog; OK then finishes the activity.
		shadowOf(landing).clickMenuItem(android.R.id.home);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(landing.getString(R.string.exit_msg), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.runUntil(landing::isFinishing);
	}
}
