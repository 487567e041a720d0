package com.selsazo.cancerhoroscope;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;
import com.selsazo.stub.Host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the service's data, the landing screen as launched, and going offline. */
public final class Fixtures {

	/**
	 * Read once when the class loads, so every test in a run uses the same day.
	 */
	public static final LocalDate TODAY = LocalDate.now();

	private Fixtures() {
	}

	public static String day(LocalDate date) {
		// Same unpadded M/d/yyyy form as the date the app sends with its request.
		return date.getMonthValue() + "/" + date.getDayOfMonth() + "/" + date.getYear();
	}

	/** A data file for today, tomorrow, this month and this year; texts are "<prefix> today" and so on. */
	public static Path data(String prefix) throws IOException {
		Path file = Files.createTempFile("horoscope", ".txt");
		// One line per part, with the date and the text split by a tab. The month line is keyed
		// "M/yyyy" and the year line "yyyy".
		Files.writeString(file, day(TODAY) + "\t" + prefix + " today\n" + day(TODAY.plusDays(1)) + "\t" + prefix
				+ " tomorrow\n" + TODAY.getMonthValue() + "/" + TODAY.getYear() + "\t" + prefix + " month\n"
				+ TODAY.getYear() + "\t" + prefix + " year\n");
		// Removed when the JVM exits, not when the test ends.
		file.toFile().deleteOnExit();
		return file;
	}

	/** Launches the landing screen and waits until it has stopped loading. */
	public static CancerLandingActivity launchLanding() throws InterruptedException {
		CancerLandingActivity landing = Robolectric.buildActivity(CancerLandingActivity.class).setup().get();
		View progress = landing.findViewById(R.id.progressloader);
		// The loader is gone after a failed load as well as after a successful one. Offline and
		// failing-service tests use this too.
		Host.runUntil(() -> progress.getVisibility() == View.GONE);
		return landing;
	}

	/** A data file that holds no prediction. */
	public static Path emptyData() throws IOException {
		// Empty, so the service has no prediction to give and the app's fetch fails.
		Path file = Files.createTempFile("horoscope", ".txt");
		file.toFile().deleteOnExit();
		return file;
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	public static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what NetworkUtils.isConnected treats as offline. It stays so
		// for the rest of that test.
		shadowOf(manager).setActiveNetworkInfo(null);
	}
}
