package com.selsazo.model;

import java.io.Serializable;

/**
 * The app's profile handed to the share screen for the Facebook post and the e-mails.
 */
public class ProfileInfo implements Serializable {

	/**
	 * Carried as the "facebook_info" extra, hence Serializable.
	 */
	private static final long serialVersionUID = 1L;

	private final String title;
	private final String summary;
	private final String description;
	private final String details;

	/**
	 * Stored as given and unchecked. MenuTest expects the app name as the summary and the store
	 * link as the description.
	 */
	public ProfileInfo(String title, String summary, String description, String details) {
		this.title = title;
		this.summary = summary;
		this.description = description;
		this.details = details;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getDescription() {
		return description;
	}

	public String getDetails() {
		return details;
	}
}
