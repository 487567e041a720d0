/*
 * Builds a dated request for the horoscope service, reads its XML answer and merges the wanted
 * elements into the Prediction cached through PreferenceHelper. fetchHoroscope loads the cache
 * first, always overwrites the day parts, overwrites month and year only when the parts code asks,
 * then saves. Network, status and parse failures all surface as IOException before the save, so
 * the stored prediction is left as it was. text is the one place that looks elements up under
 * NAMESPACE.
 */
package com.selsazo.cancerhoroscope;

import android.content.Context;
import android.util.Log;

import com.selsazo.cancerhoroscope.data.Prediction;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Fetches the predictions from the horoscope web service and keeps them in the preferences.
 */
public class HoroscopeApi {

	/**
	 * While true, logError writes to the Android error log; set to false, every logError call does
	 * nothing.
	 */
	public static final boolean LOGGING_ENABLED = true;

	private static final String NAMESPACE = "http://schemas.datacontract.org/2004/07/Selsazo.WCF.Service.Vaaak";

	public static void logError(String tag, String msg) {
		if (LOGGING_ENABLED) {
			Log.e(tag, msg);
		}
	}

	/**
	 * The leading number of a text, so "08:00 Hours" gives 8.
	 */
	public static int parseLeadingNumber(String text) {
		// Counts the run of leading digits: for "08:00 Hours" end stops at 2 on the colon and "08"
		// parses to 8. Empty text or text starting with a non-digit leaves end at 0, and parsing
		// the empty substring throws NumberFormatException.
		int end = 0;
		while (end < text.length() && Character.isDigit(text.charAt(end))) {
			end++;
		}
		return Integer.parseInt(text.substring(0, end));
	}

	/**
	 * Asks for today's and tomorrow's parts ("dt"), also the month's ("dtm") or also the year's
	 * ("dtmy"), keeps the cached parts that were not asked for and saves the result.
	 */
	public static Prediction fetchHoroscope(Context context, String parts) throws IOException {
		Prediction prediction = PreferenceHelper.loadPrediction(context);
		if (prediction == null) {
			// Nothing cached to keep, so every part is asked for.
			prediction = new Prediction(null, null, null, null, null, null, null, null);
			// Forcing "dtmy" makes the first fetch fill all eight fields, whatever the caller
			// asked for.
			parts = "dtmy";
		}
		Calendar calendar = Calendar.getInstance();
		// Calendar months count from zero, hence the +1; parts are not zero-padded, and the
		// slashes are percent-encoded once the date goes into the query.
		String date = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
				+ calendar.get(Calendar.YEAR);
		String url = context.getResources().getString(R.string.webservice_url) + "/Horoscope/GetPrediction?Type="
				+ parts + "&Date=" + URLEncoder.encode(date, "UTF-8");

		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
		HttpConnectionParams.setSoTimeout(params, 20 * 1000);
		HttpResponse response = new DefaultHttpClient(params).execute(new HttpGet(url));
		String responseXml = EntityUtils.toString(response.getEntity());
		// The body is read before the status check so the error message can carry the service's
		// own answer.
		if (response.getStatusLine().getStatusCode() != 200) {
			throw new IOException("The horoscope service answered " + response.getStatusLine() + ": " + responseXml);
		}

		Element answer;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Required by text, which looks elements up by namespace; without it
			// getElementsByTagNameNS matches nothing and every fetch fails.
			factory.setNamespaceAware(true);
			answer = factory.newDocumentBuilder().parse(new InputSource(new StringReader(responseXml)))
					.getDocumentElement();
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		} catch (SAXException e) {
			throw new IOException(e);
		}

		prediction.setTodayDate(text(answer, "TodayDate"));
		prediction.setTodayPrediction(text(answer, "TodayPrediction"));
		prediction.setTomorrowDate(text(answer, "TomorrowDate"));
		prediction.setTomorrowPrediction(text(answer, "TomorrowPrediction"));
		// "dtm" and "dtmy" both contain m; with "dt" the month fields keep their cached values.
		if (parts.contains("m")) {
			prediction.setMonthlyMonth(text(answer, "Month"));
			prediction.setMonthlyPrediction(text(answer, "MonthlyPrediction"));
		}
		if (parts.contains("y")) {
			prediction.setYearlyDate(text(answer, "Year"));
			prediction.setYearlyPrediction(text(answer, "YearlyPrediction"));
		}
		PreferenceHelper.savePrediction(context, prediction);
		return prediction;
	}

	/**
	 * Returns the text of the first element with this local name in NAMESPACE anywhere below the
	 * root; a missing element aborts the fetch before anything is saved.
	 */
	private static String text(Element answer, String name) throws IOException {
		NodeList nodes = answer.getElementsByTagNameNS(NAMESPACE, name);
		if (nodes.getLength() == 0) {
			throw new IOException("The horoscope service's answer has no " + name);
		}
		return nodes.item(0).getTextContent();
	}
}
