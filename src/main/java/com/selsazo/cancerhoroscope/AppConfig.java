package com.selsazo.cancerhoroscope;

/**
 * The fixed facts of this app's sign and its links, handed to the share screen and the Daily
 * Specials menu item.
 */
public final class AppConfig {
	/**
	 * Opened as an ACTION_VIEW link by the Daily Specials menu item; MenuTest compares the started
	 * intent's data with this string.
	 */
	public static final String websiteUrl = "http://www.starpath.example";
	public static final String profileTitle = "Cancer Horoscope";
	public static final String sign = "Cancer";
	public static final String dateRange = "June 21 - July 22";
	public static final String mood = "Caring";
	/**
	 * Kept as text like the other facts, so it goes into the share screen unchanged.
	 */
	public static final String luckyNumber = "2";
	public static final String luckyColor = "Silver";
	public static final String element = "Water";
}
