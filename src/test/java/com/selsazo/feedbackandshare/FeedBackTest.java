/*
 * Checks the share screen opened from the landing screen's Share item: six grid options in fixed
 * order with their icons, the version label, what each option starts or shows, the SMS path that
 * needs a line number, and the alert shown offline. Options are tapped by label, whose position in
 * LABELS is its grid position.
 */
package com.selsazo.feedbackandshare;

import static com.selsazo.cancerhoroscope.Fixtures.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.res.R;
import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

	/**
	 * Order must match the grid adapter; the line break in the fourth label is part of its shown
	 * text.
	 */
	private static final List<String> LABELS = Arrays.asList("Like us", "Follow us", "Rate It", "Email to \nFriends",
			"Email us", "Other Apps");

	private FeedBack feedBack;
	private GridView grid;

	/** Opens the share screen from the landing screen's Share item. */
	private void open() throws Exception {
		CancerLandingActivity landing = launchLanding();
		shadowOf(landing).clickMenuItem(1);
		// FeedBack is built from the recorded intent so it receives the three extras the Share
		// item packs.
		feedBack = Robolectric.buildActivity(FeedBack.class, shadowOf(landing).getNextStartedActivity()).setup().get();
		grid = (GridView) feedBack.findViewById(R.id.gridview);
	}

	private Intent tap(String label) {
		// Clicks by position with no view, then returns the activity FeedBack asked to start, or
		// null if none.
		grid.performItemClick(null, LABELS.indexOf(label), 0);
		return shadowOf(feedBack).getNextStartedActivity();
	}

	@Test
	public void screenShowsTheSixOptionsWithTheirIconsAndTheVersion() throws Exception {
		open();
		// Same order as LABELS; each cell's drawable must come from the matching resource.
		int[] icons = { R.drawable.facebook_icon, R.drawable.twitter_icon, R.drawable.rateit_icon,
				R.drawable.sharewith_friends_icon, R.drawable.email_icon, R.drawable.other_app_icon };
		assertEquals(LABELS.size(), grid.getAdapter().getCount());
		for (int i = 0; i < LABELS.size(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(LABELS.get(i), text(cell, R.id.text_view));
			assertEquals(icons[i], shadowOf(((ImageView) cell.findViewById(R.id.image_View)).getDrawable())
					.getCreatedFromResId());
		}
		// The version label shows the app's version name.
		assertEquals("1.0", text(feedBack.getWindow().getDecorView(), R.id.version_code));
	}

	@Test
	public void likeUsPostsToTheWallAndFollowUsTweets() throws Exception {
		open();
		// The first two options each report success by toast.
		tap("Like us");
		assertEquals("This has been successfully posted in your Facebook wall", ShadowToast.getTextOfLatestToast());
		tap("Follow us");
		assertEquals("You have successfully tweeted this information.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateItAndOtherAppsOpenTheStore() throws Exception {
		open();
		// Rate It opens the playstore_url string; Other Apps picks its search link by maker,
		// switching once the maker matches NetworkUtils.isAmazonDevice.
		assertEquals(feedBack.getString(com.selsazo.cancerhoroscope.R.string.playstore_url), tap("Rate It").getDataString());
		assertEquals("https://play.google.com/store/search?q=starvale&c=apps", tap("Other Apps").getDataString());
		ShadowBuild.setManufacturer("Amazon");
		assertEquals("http://www.amazon.com/s/ref=nb_sb_noss?url=search-alias%3Dmobile-apps&field-keywords=starvale",
				tap("Other Apps").getDataString());
	}

	@Test
	public void emailToFriendsAndEmailUsSendMail() throws Exception {
		open();
		// Both options send ACTION_SEND mail with their own subject; Email us is also checked for
		// its single recipient.
		Intent mail = tap("Email to \nFriends");
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Check out Starvale's Cancer Horoscope App for Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		mail = tap("Email us");
		assertArrayEquals(new String[] { "support@starvale.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Question about Cancer Horoscope for Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareWithFriendsSendsTheSmsWhenTheDeviceHasALineNumber() throws Exception {
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Set before the screen opens; with a line number, option 3 sends an SMS intent whose body
		// is sms_msg followed by the store link.
		shadowOf(phone).setLine1Number("5550100");
		open();
		grid.performItemClick(null, 3, 0);
		Intent sms = shadowOf(feedBack).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(feedBack.getString(com.selsazo.cancerhoroscope.R.string.sms_msg)
				+ feedBack.getString(com.selsazo.cancerhoroscope.R.string.playstore_url), sms.getStringExtra("sms_body"));
	}

	@Test
	public void offlineAnyOptionShowsTheNetworkAlert() throws Exception {
		open();
		goOffline();
		// Offline, the tap starts nothing and an alert titled for the missing connection appears.
		assertNull(tap("Rate It"));
		assertEquals("Network connection not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
