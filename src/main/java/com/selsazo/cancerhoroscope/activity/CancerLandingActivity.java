/*
 * Shows the Cancer horoscope in four swipeable pages and sends the reader's yes/no rating of a
 * page to a web service. onCreate binds the views, sets the page code to "D" and calls
 * loadPredictions, which reloads a cached Prediction when the saved date equals today's key, or
 * else starts CancerLandingLoadTask when online. Static fields are shared with the helpers:
 * PageChangeListener writes timeSpecification, PredictionFragment writes predictionDate, and the
 * rating listeners call updateRating. saveRating posts the rating XML and leaves its outcome in
 * ratingSaved and errorMessage, which ThanksHandler reads. Back and home both ask before
 * finishing.
 */
package com.selsazo.cancerhoroscope.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.selsazo.cancerhoroscope.AppConfig;
import com.selsazo.cancerhoroscope.HoroscopeApi;
import com.selsazo.cancerhoroscope.KeyboardHidingActivity;
import com.selsazo.cancerhoroscope.PreferenceHelper;
import com.selsazo.cancerhoroscope.R;
import com.selsazo.cancerhoroscope.data.Prediction;
import com.selsazo.feedbackandshare.FeedBack;
import com.selsazo.model.HoroscopeSign;
import com.selsazo.model.ProfileInfo;
import com.selsazo.model.SectionSettings;
import com.selsazo.util.NetworkUtils;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class CancerLandingActivity extends KeyboardHidingActivity {

	final String className = CancerLandingActivity.class.getName();
	/**
	 * Set from PreferenceHelper in loadPredictions and read by PredictionPagerAdapter.getItem;
	 * while it is null the adapter builds pages with no text or date.
	 */
	Prediction prediction;

	public PredictionPagerAdapter pagerAdapter;
	ViewPager pager;
	private PagerTabStrip tabStrip;

	/**
	 * Captured once in initViews, so currentDateKey keeps returning the date of the moment
	 * onCreate ran, even on later retries.
	 */
	Calendar calendar;
	/**
	 * Filled as a side effect of currentDateKey; month is 1-based, e.g. 3 for March.
	 */
	public int dayOfMonth = 0, month = 0, year = 0;

	/**
	 * Page code sent as TimeSpecification in the rating XML: "D", "T", "M" or "Y" for pages 0 to
	 * 3. It is reset to "D" in onCreate and changed by PageChangeListener.
	 */
	static String timeSpecification;
	/**
	 * Last rating passed to updateRating: "1" from the Yes button, "0" from the No button.
	 */
	public static String pendingRating;
	/**
	 * Formatted date of the page on screen, written by PredictionFragment.setUserVisibleHint.
	 */
	static String predictionDate;
	/**
	 * Kept statically by initViews; updateRating, saveRating, openUrl and ThanksHandler use it, so
	 * they need an instance to have gone through onCreate first.
	 */
	static Context appContext;
	/**
	 * Text for the last failure caught in saveRating; ThanksHandler shows it when the device is
	 * offline.
	 */
	static String errorMessage;
	/**
	 * Result of the last saveRating call: true only when the server answered 200 with "true" in
	 * its body.
	 */
	static Boolean ratingSaved;

	TextView loadingText;

	ProgressBar progressBar;
	Button retryButton;
    public String dateString;

	String status;

	/**
	 * Shared by every PredictionFragment, so all four pages report ratings through the same static
	 * updateRating path.
	 */
	static View.OnClickListener yesClickListener = new YesRatingListener();
	static View.OnClickListener noClickListener = new NoRatingListener();
	static Handler toastHandler = new ThanksHandler();
	/**
	 * Offline, it shows a centered network message and starts nothing. Online, it shows a wait
	 * toast and starts StatusReportTask after storing the rating.
	 */
	public static void updateRating(String rating)
    {
		pendingRating = rating;
		if (NetworkUtils.isConnected(appContext)) {
            Toast.makeText(appContext, "Please wait, we are updating your feedback...", Toast.LENGTH_LONG).show();
			new StatusReportTask().execute();
		} else {
			Toast toast = Toast.makeText(appContext,
					appContext.getResources().getString(R.string.network_status_message), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
		}
	}

    /**
     * Posts one rating synchronously and reports through static fields instead of a return value.
     * ratingSaved is reset to false first and becomes true only on success, and errorMessage is
     * set for timeouts and I/O failures. The same date fills both DateTime and LastUpdate.
     */
    public static void saveRating(String rating, String date ){

        String ratingUrl = appContext.getResources()
                .getString(R.string.webservice_url)
                + "/Horoscope/SaveRating";
        String MOON_SIGN_ID = "4"; // This value is hardcoded as the
        // application is targeted for Cancer.

        String CUSTOMER_ID = "1";
        final String wrapperNS = "http://schemas.datacontract.org/2004/07/Selsazo.WCF.Service.Vaaak";
        // Values are put into the XML exactly as they are, and timeSpecification is the one of the
        // page on screen.
        String ratingXml = "<HoroscopeRatings xmlns=\"" + wrapperNS + "\"><CustomerId>"
                + CUSTOMER_ID + "</CustomerId>" + "<DateTime>" + date + "</DateTime><LastUpdate>" +date
                + "</LastUpdate><MoonSignId>" + MOON_SIGN_ID
                + "</MoonSignId><RatingId>" + rating
                + "</RatingId><TimeSpecification>" + timeSpecification
                + "</TimeSpecification>" + "</HoroscopeRatings>";

        HttpParams params = new BasicHttpParams();
        // Both the connect timeout and the read timeout are 20 * 1000 = 20000 ms.
        HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
        HttpConnectionParams.setSoTimeout(params, 20 * 1000);

        HttpClient httpClient = new DefaultHttpClient(params);
        HttpPost httpPost = new HttpPost(ratingUrl);
        HttpResponse response;
        ratingSaved = false;
        try {
            StringEntity input = new StringEntity(ratingXml, "UTF-8");
            input.setContentType("application/xml");

            httpPost.setEntity(input);
            response = httpClient.execute(httpPost);
            HttpEntity entity;
            String responseXml;

            // Other status codes leave ratingSaved false.
            if (response.getStatusLine().getStatusCode() == 200) {
                entity = response.getEntity();
                responseXml = EntityUtils.toString(entity);

                // Records are saved.
                if (responseXml.indexOf("true") > 0) {
                    ratingSaved = true;
                }
                // Save is not successful on the server.
                else {
                    ratingSaved = false;
                }

            }


        } catch (ConnectTimeoutException cTException) {
            errorMessage = appContext.getString(R.string.connection_failure_msg);
        } catch (SocketTimeoutException sTException) {
            errorMessage = appContext
                    .getString(R.string.no_response_server_msg);
        } catch (IOException e) {
            errorMessage = appContext
                    .getString(R.string.no_active_data_connection);
        }
        // Runs after the try whether or not an IOException was caught, and releases the client's
        // connections.
        httpClient.getConnectionManager().shutdown();
    }

	@Override
	public void onBackPressed() {

		// Back does not leave directly; it opens the same OK/Cancel exit dialog as the home
		// button.
		showConfirmDialog(null, getString(R.string.exit_msg));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slideanimationleft,
				R.anim.slideanimationright);
		setContentView(R.layout.landing);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setHomeButtonEnabled(true);
		actionbar.setDisplayHomeAsUpEnabled(true);
		// Must run before the listener setup below, because it looks up pager and retryButton and
		// sets the static appContext.
		initViews();


		// Matches page 0 (TODAY), the page the pager opens on; PageChangeListener changes it only
		// when another page is selected.
		timeSpecification = "D";
		pager.setOnPageChangeListener(new PageChangeListener(this));

		retryButton.setOnClickListener(new RetryClickListener(this));

		loadPredictions();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 to 4 are the cases handled in onOptionsItemSelected: 1 share, 2 About, 3
		// Daily Specials, 4 Notifications.
		MenuItem shareMenu = menu.add(0, 1, 1, "");
		shareMenu.setIcon(R.drawable.share);
        shareMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		// The overflow submenu itself has id 0, so selecting it falls to the default case.
		SubMenu moreMenu=menu.addSubMenu(0,0,2,"");
		moreMenu.add(0,2,2,"About").setIcon(R.drawable.info);
		moreMenu.add(0,3,3,"Daily Specials").setIcon(R.drawable.remedy);
		moreMenu.add(0,4,3,"Notifications").setIcon(R.drawable.notification);

		MenuItem subMenu=moreMenu.getItem();
		subMenu.setIcon(R.drawable.ic_action_overflow_dark);
		subMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			this.showConfirmDialog(null, this.getString(R.string.exit_msg));
			break;
		case 2:
			Intent infoIntent = new Intent(this, InfoActivity.class);
			startActivity(infoIntent);
			break;
		case 3:
			// Daily Specials opens the configured website, or shows a network toast when offline.
			openUrl(AppConfig.websiteUrl);
			break;
		case 4:
			new NotificationDialog(this).show();
			break;
		case 1:

			// Stays null if the package lookup fails, and is passed on as null.
			String version = null;

			String appUrl;
			// Amazon devices get the Amazon store link and others get the Play Store link; the
			// link goes into both sharing extras.
			if (NetworkUtils.isAmazonDevice(getApplicationContext())) {
				appUrl = getString(R.string.amazon_url);
			} else {
				appUrl = getString(R.string.playstore_url);
			}


			try {
				version = getApplicationContext().getPackageManager()
						.getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				if (HoroscopeApi.LOGGING_ENABLED) {
					e.printStackTrace();
				}
			}

			// FeedBack receives three extras: the feedback settings, the sign details as
			// twitter_info and the profile details as facebook_info.
			SectionSettings sectionSettings = new SectionSettings(getResources()
					.getStringArray(R.array.require_type), version, getString(R.string.sms_msg));

			HoroscopeSign signSettings = new HoroscopeSign(AppConfig.sign, AppConfig.dateRange, AppConfig.mood, AppConfig.luckyNumber,
					AppConfig.luckyColor,AppConfig.element, getString(R.string.app_name), appUrl, getString(R.string.app_description));

			ProfileInfo profileInfo = new ProfileInfo(AppConfig.profileTitle, getString(R.string.app_name),appUrl,getString(R.string.app_description));

			Intent intent = new Intent(this, FeedBack.class);
			intent.putExtra("feedback_info", sectionSettings);
			intent.putExtra("twitter_info", signSettings);
            intent.putExtra("facebook_info",profileInfo);

			startActivity(intent);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void initViews() {

		calendar = Calendar.getInstance();
		appContext = getApplicationContext();
		pager = (ViewPager) findViewById(R.id.pager);
		tabStrip = (PagerTabStrip) findViewById(R.id.pager_tab_strip);

		loadingText = (TextView) findViewById(R.id.predictionLoadingTextView);
		progressBar = (ProgressBar) findViewById(R.id.progressloader);
		retryButton = (Button) findViewById(R.id.retryButton);

		if (!PreferenceHelper.isRunOnce(getApplication())) {
			PreferenceHelper.setRunOnce(getApplication(), true);
		}

	}

	/**
	 * Pads to two digits, e.g. 7 becomes "07" and 12 stays "12".
	 */
	private static String twoDigits(int n) {
		return (n >= 10) ? String.valueOf(n) : ("0" + String.valueOf(n));
	}

	/*
	 * Returns the calendar's date as MM-dd-yyyy.
	 */
	final String currentDateKey() {
		// Also refreshes dayOfMonth, month and year. Calendar.MONTH is 0-based, hence the + 1:
		// month 3, day 7 gives "03-07-" followed by the year.
		dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		month = calendar.get(Calendar.MONTH) + 1;
		year = calendar.get(Calendar.YEAR);
		return twoDigits(month) + "-" + twoDigits(dayOfMonth) + "-" + year;
	}

	/**
	 * Maps 1 to 12 to English month names; any other number returns null.
	 */
	static String monthName(int month) {
		String name = null;

		switch (month) {
		case 1:
			name = "January";
			break;

		case 2:
			name = "February";
			break;

		case 3:
			name = "March";
			break;

		case 4:
			name = "April";
			break;

		case 5:
			name = "May";
			break;

		case 6:
			name = "June";
			break;

		case 7:
			name = "July";
			break;

		case 8:
			name = "August";
			break;

		case 9:
			name = "September";
			break;

		case 10:
			name = "October";
			break;

		case 11:
			name = "November";
			break;

		case 12:
			name = "December";
			break;
		}

		return name;
	}

	// Turns "M/d/yyyy" into "Month d, yyyy".
	String formatDate(String date) {
		// Trace: "3/ 7/" plus a year gives month 3 = "March", then day "7" after trim, so the
		// result is "March 7, " plus the year text unchanged. Fewer than two slashes throws
		// StringIndexOutOfBoundsException, and a non-numeric month throws NumberFormatException.
		String name = monthName(Integer.parseInt(date.substring(0, date.indexOf("/")).trim()));
		String rest = date.substring(date.indexOf("/") + 1);
		String day = rest.substring(0, rest.indexOf("/")).trim();
		String yearPart = rest.substring(rest.indexOf("/") + 1);
		return name + " " + day + ", " + yearPart;
	}

	/**
	 * Takes one of three paths: first run with no saved date, a cache hit when the saved date
	 * equals currentDateKey, or a stale cache that needs a new download.
	 */
	final void loadPredictions() {

		if (PreferenceHelper.getSavedDate(getApplication()) == null) {

			if (!NetworkUtils.isConnected(getApplicationContext())) {

				// Offline on first run, only the message is shown; the retry button's visibility
				// is not changed here.
				progressBar.setVisibility(View.GONE);
				loadingText.setText(getString(R.string.network_status_message));

			} else {

				progressBar.setVisibility(View.VISIBLE);
				loadingText.setVisibility(View.VISIBLE);
				loadingText.setText(getString(R.string.please_wait));

				// The retry button is hidden while the load task runs.
				retryButton.setVisibility(View.GONE);
				new CancerLandingLoadTask(this).execute();

			}
		} else if (currentDateKey().equalsIgnoreCase(
				PreferenceHelper.getSavedDate(getApplication()))) {
			// Date matches with saved date from the shared preference so just
			// load the saved predictions if they exists.

			prediction = PreferenceHelper.loadPrediction(getApplication());

			loadingText.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);

			// A new adapter is made on each cache hit, so getItem reads the prediction loaded just
			// above.
			pagerAdapter = new PredictionPagerAdapter(this,
					getSupportFragmentManager());
			pager.setAdapter(pagerAdapter);
			pagerAdapter.notifyDataSetChanged();

		} else {
			// See whether device is in connected mode and load the freshly.

			if (!NetworkUtils.isConnected(getApplicationContext())) {
				progressBar.setVisibility(View.GONE);
				loadingText.setVisibility(View.VISIBLE);
				loadingText.setText(getString(R.string.network_status_message));
			} else {
				// Unlike the first-run path, this starts the task without changing the progress or
				// message views.
				new CancerLandingLoadTask(this).execute();
			}
		}
	}

	/**
	 * OK finishes the activity through ExitDialogListener; Cancel only closes the dialog.
	 */
	private void showConfirmDialog(String title, String message) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
		alertDialogBuilder.setTitle(title);

		alertDialogBuilder.setMessage(message);

		alertDialogBuilder.setPositiveButton("OK", new ExitDialogListener(this));
		alertDialogBuilder.setNegativeButton("Cancel",
				new CancelDialogListener(this));

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();

	}

	public void openUrl(String url) {

		// Uses the static appContext for the connectivity check and the toast, so onCreate must
		// have run.
		if (NetworkUtils.isConnected(appContext)) {

			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(i);

		} else {
			Toast.makeText(appContext, getResources().getString(R.string.network_status_message), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the pages on return; before the first successful load there is no adapter to
		// refresh.
		if (pagerAdapter != null) {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Starts analytics tracking for this screen; onStop ends it.
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

    @Override
	public void onStop() {
		// This undoes the call made on the same object in onStart.
		super.onStop();
		EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	}
}
