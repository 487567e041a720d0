/*
 * Shows the About screen: the app's version name and two HTML-formatted text blocks, one of them
 * with a tappable website link. The action bar's home button closes the screen, and onStart and
 * onStop start and stop analytics tracking.
 */
package com.selsazo.cancerhoroscope.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.selsazo.cancerhoroscope.KeyboardHidingActivity;
import com.selsazo.cancerhoroscope.R;
import com.google.analytics.tracking.android.EasyTracker;

public class InfoActivity extends KeyboardHidingActivity {

	public TextView horoscopeText;
	public TextView selsazoText;
	public TextView versionText;
	public TextView linkText;
	/**
	 * Filled from the package manager in onCreate; stays null if that lookup fails.
	 */
	private String versionName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_info_screen);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setTitle("About");
		actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeButtonEnabled(true);
		try {
			versionName = getApplicationContext().getPackageManager()
					.getPackageInfo(
							getApplicationContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

			// A failed lookup is only printed, and the screen still opens.
			e.printStackTrace();
		}

		TextView versionCode = (TextView) findViewById(R.id.versionCodetext);
		// If the lookup failed, the text reads "Version null", since string concatenation turns a
		// null into that word.
		versionCode.setText("Version " + versionName);

		TextView horoscopeView = (TextView) findViewById(R.id.textViewfiveElements);
		TextView companyView = (TextView) findViewById(R.id.textViewSelsazo);

		// Html.fromHtml turns the <b> and <br> tags into bold text and line breaks.
		horoscopeView
				.setText(Html
						.fromHtml("<b>Horoscopes</b> or <b>Zodiac</b> Horoscopes "
								+ "(also known as janam kundali, janma kundali, janampatri, Vedic horoscope or Vedic Chart) is a forecast of a person's future, based on the relative "
								+ "positions of the stars and planets at the time of that person's birth. Zodiac horoscopes have long been a specialty of StarPath.<br><br> Horoscopes or Janma Kudali experts "
								+ "at <b>StarPath</b> offer a wide range of horoscope readings like, Free Daily Horoscopes, Personalized "
								+ "Daily Horoscopes, Free and Personalized Monthly Horoscopes, yearly Zodiac Horoscopes and many more.<br><br> The predictive ability of Zodiac Horoscope experts at "
								+ "StarPath is considered as one of the best in the world who can guide you with your love life, career, family matters, finances, "
								+ "business matters and more. What's more, most of these horoscope predictions are accompanied by effective remedies to help you ward off any harm and ensure a peaceful "
								+ "life ahead. "));

		// The anchor in this text becomes a link span, which reacts to taps only with the movement
		// method set below.
		companyView
				.setText(Html
						.fromHtml("<font >StarPath provides various Vedic astrology services to effectively guide you in the areas related with career, finances, relationships, health, and many "
								+ "more. Our detailed and personalized reports will not only make you aware of the favorable and unfavorable times ahead, but also guide "
								+ "you with remedies to deal with the challenging times.</font><br><br> <font >Please visit our website "
								+ "<a href=\"http://www.starpath.example\" style=\"color:yellow;\">www.starpath.example</a>  to find about other interesting products and services and share it with "
								+ "your friends. Do not forget to give your valuable feedback and ratings as they will help us improve our applications.</font><br/> <font color="
								+ "</font>"));

		// Without LinkMovementMethod the link would be drawn but would not open on tap.
		companyView.setMovementMethod(LinkMovementMethod.getInstance());
		// The link color comes from the like_yellow color resource and applies to the link spans.
		companyView.setLinkTextColor(getResources().getColor(R.color.like_yellow));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			// Home acts as back: finishing returns to the previous screen.
			finish();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Starts analytics tracking for this screen; onStop ends it.
		EasyTracker.getInstance(getApplicationContext()).activityStart(this);
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		// This undoes the call made on the same object in onStart.
		EasyTracker.getInstance(getApplicationContext()).activityStop(this);
	}
}
