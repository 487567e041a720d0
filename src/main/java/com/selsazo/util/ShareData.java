package com.selsazo.util;

/**
 * What the share screen last loaded for the Facebook post and the tweet.
 */
public class ShareData {
	/**
	 * Static fields: one shared copy per process, and each load overwrites the values left by the
	 * previous one.
	 */
	public static String title;
	public static String summary;
	public static String description;
	public static String details;

	public static String sign;
	public static String dateRange;
	public static String mood;
	public static String luckyNumber;
	public static String luckyColor;
	public static String element;
	public static String ruler;
	public static String strength;
	public static String weakness;
}
