/*
 * Builds a grid of share and feedback actions from settings passed in the launching intent, then
 * runs the chosen action when a cell is tapped. setupShareOptions reads the intent extras, copies
 * profile and sign data into ShareData's static fields, and fills two parallel lists that
 * ShareItemAdapter renders; onItemClick maps the tapped label back to an action. Actions open
 * browser, SMS or email intents, start a Twitter login through TwitterApi, or go through a
 * Facebook login whose listeners call back into this activity to post to the wall. onCreate runs
 * setupShareOptions before creating the AccessToken, because the token is built from
 * ShareData.title, which loadFacebookInfo may have just set.
 */
package com.selsazo.feedbackandshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.app.res.R;
import com.selsazo.auth.AccessToken;
import com.selsazo.auth.AuthCallbacks;
import com.selsazo.auth.FacebookApi;
import com.selsazo.auth.SessionStore;
import com.selsazo.auth.Utility;
import com.selsazo.model.HoroscopeSign;
import com.selsazo.model.ProfileInfo;
import com.selsazo.model.SectionSettings;
import com.selsazo.twitter.TwitterApi;
import com.selsazo.twitter.TwitterCallback;
import com.selsazo.util.NetworkUtils;
import com.selsazo.util.ShareData;

import java.util.ArrayList;

/**
 * Acts as the grid's own item click listener, so onItemClick receives positions from the adapter
 * built in setupShareOptions.
 */
public class FeedBack extends SherlockActivity implements AdapterView.OnItemClickListener {

	/**
	 * Facebook session, created in onCreate from ShareData.title and restored from SessionStore;
	 * likeOnFacebook, facebookLogin and postToFacebookWall all use it.
	 */
	private AccessToken session;
	/**
	 * Facebook client built on session in onCreate; PostDialogListener reads this field to fetch a
	 * post after it is published.
	 */
	FacebookApi facebook;
	/**
	 * Replaced on every Follow us tap by followOnTwitter; TwitterListener reads it when Twitter
	 * reports success.
	 */
	TwitterApi twitter;
	/**
	 * Created when the activity is constructed, so it posts to the thread that built the activity;
	 * RequestListener uses it to run ResultRunnable there.
	 */
	protected final Handler handler = new Handler();
	private ActionBar actionBar;
	private SectionSettings shareOptions;
	private ProfileInfo facebookInfo;
	private HoroscopeSign twitterInfo;
	/**
	 * Parallel lists: the label at index i belongs with the icon at index i, and the grid position
	 * of a tap indexes both.
	 */
	private ArrayList itemLabels,  itemIcons;
	private GridView gridView;
	/**
	 * One callback instance shared by every TwitterApi created in followOnTwitter.
	 */
	private final TwitterCallback twitterCallback = new TwitterListener(this);

	/*
	 * Displays a simple alert dialog with an OK button
	 */
	public static void showAlert(Activity activityContext, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton("OK", null);
		builder.show();
	}

	/**
	 * Hands the URI to whichever activity handles ACTION_VIEW, such as a browser or store app for
	 * the web addresses used below.
	 */
	private void openUri(Uri uri) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(uri);
		startActivity(intent);
	}

	/*
	 * Function that identifies all the send out options for a particular
	 * instance.These are the various ways in which we can send out the
	 * information to others.
	 */
	private void setupShareOptions() {
		// Clears earlier entries so a repeated call does not append duplicates; the lists are
		// cleared only when both already hold items.
		if (!itemLabels.isEmpty() && !itemIcons.isEmpty()) {
			itemLabels.clear();
			itemIcons.clear();
		}

		// When extras exist, each field takes the value under its key, or null if that key is
		// absent; without extras the fields keep their earlier values.
		Bundle bdl = getIntent().getExtras();
		if (bdl != null) {
			shareOptions = (SectionSettings) bdl.getSerializable("feedback_info");
			twitterInfo = (HoroscopeSign) bdl.getSerializable("twitter_info");
			facebookInfo = (ProfileInfo) bdl.getSerializable("facebook_info");
		}
		// Each enabled flag adds one label and one icon, in this order. Example: only isDaily and
		// isMonthly true gives Like us at position 0 and Rate It at position 1.
		if (shareOptions.isDaily()) {
			// These label strings are matched again in onItemClick, so changing one here needs the
			// same change there.
			itemLabels.add("Like us");
			itemIcons.add(R.drawable.facebook_icon);
			// The Facebook profile is copied into ShareData only when its option is shown.
			loadFacebookInfo();
		}
		if (shareOptions.isWeekly()) {
			itemLabels.add("Follow us");
			itemIcons.add(R.drawable.twitter_icon);
			loadTwitterInfo();
		}
		if (shareOptions.isMonthly()) {
			itemLabels.add("Rate It");
			itemIcons.add(R.drawable.rateit_icon);
		}
		if (shareOptions.isYearly()) {
			// a device with a phone number can send SMS
			TelephonyManager tMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// A null line number picks the email wording; onItemClick repeats this check at tap
			// time to choose between SMS and email.
			if (tMgr.getLine1Number() != null) {
				itemLabels.add("Share with \nFriends");
			} else {
				itemLabels.add("Email to \nFriends");
			}
			itemIcons.add(R.drawable.sharewith_friends_icon);
		}
		if (shareOptions.isCompatibility()) {
			itemLabels.add("Email us");
			itemIcons.add(R.drawable.email_icon);
		}
		if (shareOptions.isLove()) {
			itemLabels.add("Other Apps");
			itemIcons.add(R.drawable.other_app_icon);
		}

		TextView versionCode = (TextView) findViewById(R.id.version_code);
		// Shows the settings title in the version text view; buildEmailBody sends the same value
		// as the app version.
		versionCode.setText(shareOptions.getTitle());
		actionBar.setTitle("Share Via");

		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter keeps references to these lists rather than copies.
		gridView.setAdapter(new ShareItemAdapter(this, itemLabels, itemIcons));
		gridView.setOnItemClickListener(this);
	}

	/**
	 * Copies sign fields into ShareData statics; followOnTwitter later reads sign and dateRange
	 * from there. Nothing is written when twitterInfo is null, so earlier values remain.
	 */
	private void loadTwitterInfo() {
		if (twitterInfo != null) {
			ShareData.sign = twitterInfo.getSign();
			ShareData.dateRange = twitterInfo.getDateRange();
			ShareData.mood = twitterInfo.getMood();
			ShareData.luckyNumber = twitterInfo.getLuckyNumber();
			ShareData.luckyColor = twitterInfo.getLuckyColor();
			ShareData.element = twitterInfo.getElement();
			ShareData.ruler = twitterInfo.getRuler();
			ShareData.strength = twitterInfo.getStrength();
			ShareData.weakness = twitterInfo.getWeakness();
		}

	}

	/**
	 * Copies profile fields into ShareData; postToFacebookWall and the AccessToken built in
	 * onCreate read them back. A null facebookInfo leaves earlier values in place.
	 */
	private void loadFacebookInfo() {
		if (facebookInfo != null) {
			ShareData.title = facebookInfo.getTitle();
			ShareData.summary = facebookInfo.getSummary();
			ShareData.description = facebookInfo.getDescription();
			ShareData.details = facebookInfo.getDetails();

		}
	}

	/**
	 * Builds a new TwitterApi from the shared sign and date range on every call and attaches the
	 * shared callback before logging in.
	 */
	private void followOnTwitter() {
		twitter = new TwitterApi(this, ShareData.sign, ShareData.dateRange);
		twitter.setCallback(twitterCallback);
		checkTwitterLogin();
	}

	/**
	 * Logs out any existing session first so login always starts a fresh authorization.
	 */
	private void checkTwitterLogin() {
		if (twitter.isLoggedIn()) {
			twitter.logout();
		}
		twitter.login();
	}

	/**
	 * For a valid session it restores the stored token and registers another login and state
	 * listener before handing over to facebookLogin.
	 */
	private void likeOnFacebook() {
		if (session.isValid()) {
			SessionStore.restoreToken(session, getApplicationContext());
			AuthCallbacks.addListener(new LoginCallback(this));
			AuthCallbacks.addStateListener(new SessionListener(this));
		}
		facebookLogin();
	}

	/**
	 * Example: summary X and title 1.2 give "X App Version : 1.2", then lines for Build.MODEL and
	 * Build.VERSION.RELEASE; no separator sits between the summary and " App Version".
	 */
	private String buildEmailBody() {
		StringBuilder message = new StringBuilder();
		message.append(facebookInfo.getSummary());
		message.append(" App Version : ").append(shareOptions.getTitle()).append("\n");
		message.append("Android Device : ").append(Build.MODEL).append("\n");
		message.append("Android OS Version : ").append(Build.VERSION.RELEASE);
		return message.toString();
	}

	/*
	 * Sends out the message thru sms
	 */
	public void sendSms(String message) {
		// The vnd.android-dir/mms-sms type with ACTION_VIEW opens the messaging app with sms_body
		// prefilled.
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.putExtra("sms_body", message);
		sendIntent.setType("vnd.android-dir/mms-sms");
		startActivity(sendIntent);
	}

	/*
	 * Sends out the message thru email
	 */
	public void sendEmail(String recipient, String subject, String message) {
		Intent email = new Intent();
		email.setAction(Intent.ACTION_SEND);
		email.putExtra(Intent.EXTRA_SUBJECT, subject);
		email.setType("text/plain");
		email.putExtra(Intent.EXTRA_TEXT, message);
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { recipient });
		email.putExtra(Intent.EXTRA_CC, new String[] { "" });
		// This second setType replaces text/plain, so the intent goes out typed as message/rfc822.
		email.setType("message/rfc822");
		try {
			startActivity(email);
		} catch (ActivityNotFoundException ex) {
			// not much we can do if there is not an email account installed.
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// The Up button closes the screen; the item is still passed to super afterwards.
			case android.R.id.home:
				finish();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/*
	 * Function to transform the Encoded String to Bitmap Image and will be used
	 * to create a Bitmap Image that was stored as a text
	 */
	public Bitmap decodeBase64Image(String encodedImage) {
		// Returns null if the bytes are not a decodable image.
		byte[] decodedByte = Base64.decode(encodedImage, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	/**
	 * Valid session: signals start through AuthCallbacks and logs in with RequestListener.
	 * Otherwise it asks for Utility.PERMISSIONS, and LoginListener posts to the wall once
	 * authorization succeeds.
	 */
	void facebookLogin() {
		if (session.isValid()) {
			AuthCallbacks.notifyStart();
			// This local client is separate from the facebook field that PostDialogListener uses.
			FacebookApi facebook = new FacebookApi(session);
			facebook.login(this, new RequestListener(this));
		} else { // No valid session
			session.authorize(this, Utility.PERMISSIONS, -1, new LoginListener(this));
		}
	}

	/**
	 * Builds the post from ShareData fields set by loadFacebookInfo; PostDialogListener receives
	 * the outcome and fetches the post by its id.
	 */
	public void postToFacebookWall() {
		Bundle params = new Bundle();
		params.putString("caption", "Starvale's " + ShareData.summary);
		params.putString("description", ShareData.details);
		params.putString("name", ShareData.summary);
		// The description field is sent as the link.
		params.putString("link", ShareData.description);
		params.putString("message", "StarVale's " + ShareData.summary);
		params.putString("picture", "http://biz.prlog.org/AstrologyNews/logo.jpg");
		session.request(this, "stream.publish", params, new PostDialogListener(this));
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		itemLabels = new ArrayList();
		itemIcons = new ArrayList();
		// Must come before the AccessToken creation below, which reads ShareData.title filled
		// here.
		setupShareOptions();

		session = new AccessToken(ShareData.title);
		facebook = new FacebookApi(session);
		// Restores any saved token into the new session before the listeners are registered.
		SessionStore.restoreToken(session, getApplicationContext());
		AuthCallbacks.addListener(new LoginCallback(this));
		AuthCallbacks.addStateListener(new SessionListener(this));
	}

	@Override
	protected void onDestroy() {
		shareOptions = null;
		facebookInfo = null;
		twitterInfo = null;
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Every option needs a network connection, so this check comes before the label dispatch.
		if (!NetworkUtils.isNetworkAvailable(this.getApplicationContext())) {
			showAlert(this, "Network connection not found",
					"Oops! It looks like you are not connected to the internet. This feature is only available with an internet connection. Please try again once connected.");

		} else {
			// position indexes itemLabels directly, matching the adapter order; labels are
			// compared ignoring case.
			String option = (String) itemLabels.get(position);
			if (option.equalsIgnoreCase("Like us")) {
				likeOnFacebook();
			} else if (option.equalsIgnoreCase("Follow us")) {
				followOnTwitter();
			} else if (option.equalsIgnoreCase("Rate It")) {
				// Rate It opens the facebookInfo description as a URI.
				openUri(Uri.parse(facebookInfo.getDescription()));
			} else if (option.equalsIgnoreCase("Share with \nFriends") || option.equalsIgnoreCase("Email to \nFriends")) {
				// a device with a phone number can send SMS
				TelephonyManager tMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
				if (tMgr.getLine1Number() != null) {
					StringBuilder message = new StringBuilder();
					// SMS text is the subtitle followed directly by the description rendered from
					// HTML by Html.fromHtml; the email version puts a space between them.
					message.append(shareOptions.getSubtitle()).append(Html.fromHtml(facebookInfo.getDescription()));
					sendSms(message.toString());
				} else {
					StringBuilder subject = new StringBuilder();
					subject.append("Check out Starvale's ").append(facebookInfo.getSummary()).append(" App for Android");
					StringBuilder message = new StringBuilder();
					message.append(shareOptions.getSubtitle()).append(" ").append(Html.fromHtml(facebookInfo.getDescription()));
					// An empty recipient leaves the address for the user to fill in.
					sendEmail("", subject.toString(), message.toString());
				}
			} else if (option.equalsIgnoreCase("Email us")) {
				StringBuilder subject = new StringBuilder();
				subject.append("Question about ");
				subject.append(facebookInfo.getSummary());
				subject.append(" for Android");
				StringBuilder message = new StringBuilder();
				message.append("\n\n");
				message.append(buildEmailBody());
				sendEmail("support@starvale.example", subject.toString(), message.toString());
			} else if (option.equalsIgnoreCase("Other Apps")) {
				PackageManager localPackageManager = getPackageManager();
				try {
					// Only logs the package name; a lookup failure is printed and does not stop
					// the store link below.
					ApplicationInfo localApplicationInfo = localPackageManager.getApplicationInfo(getPackageName(), 0);
					Log.e("SplashScreen", "" + localApplicationInfo.packageName);

				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

				String url;
				// Devices detected as Amazon get the Amazon app store search; all others get the
				// Google Play search.
				if (NetworkUtils.isAmazonDevice(getApplicationContext())) {
					url = "http://www.amazon.com/s/ref=nb_sb_noss?url=search-alias%3Dmobile-apps&field-keywords=starvale";
				} else {
					url = "https://play.google.com/store/search?q=starvale&c=apps";
				}
				openUri(Uri.parse(url));
			}
		}
	}
}
