package com.selsazo.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Which share options the share screen offers, read from the names in R.array.require_type, with
 * the app version as title and the SMS text as subtitle.
 */
public class SectionSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<String> types;
	private final String title;
	private final String subtitle;

	public SectionSettings(String[] types, String title, String subtitle) {
		// Arrays.asList wraps the passed array instead of copying it, so the list is fixed-size
		// and later writes to that array show here.
		this.types = Arrays.asList(types);
		this.title = title;
		this.subtitle = subtitle;
	}

	public boolean isDaily() {
		// Exact, case-sensitive match against the names. A name spelled any other way turns its
		// option off, and duplicates change nothing.
		return types.contains("Daily");
	}

	public boolean isWeekly() {
		return types.contains("Weekly");
	}

	public boolean isMonthly() {
		return types.contains("Monthly");
	}

	public boolean isYearly() {
		return types.contains("Yearly");
	}

	public boolean isCompatibility() {
		return types.contains("Compatibility");
	}

	public boolean isLove() {
		return types.contains("Love");
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
