/*
 * Immutable carrier of one sign's nine text facts, set once in the constructor and read back
 * through getters; being Serializable lets it travel as an intent extra to the share screen.
 */
package com.selsazo.model;

import java.io.Serializable;

/**
 * The sign's facts handed to the share screen for the tweet.
 */
public class HoroscopeSign implements Serializable {

	/**
	 * Fixed at 1, so serialized copies stay readable while the fields keep their names and types.
	 */
	private static final long serialVersionUID = 1L;

	private final String sign;
	private final String dateRange;
	private final String mood;
	private final String luckyNumber;
	private final String luckyColor;
	private final String element;
	private final String ruler;
	private final String strength;
	private final String weakness;

	/**
	 * Stores every argument as given, nulls included; no value is checked.
	 */
	public HoroscopeSign(String sign, String dateRange, String mood, String luckyNumber, String luckyColor,
			String element, String ruler, String strength, String weakness) {
		this.sign = sign;
		this.dateRange = dateRange;
		this.mood = mood;
		this.luckyNumber = luckyNumber;
		this.luckyColor = luckyColor;
		this.element = element;
		this.ruler = ruler;
		this.strength = strength;
		this.weakness = weakness;
	}

	public String getSign() {
		return sign;
	}

	public String getDateRange() {
		return dateRange;
	}

	public String getMood() {
		return mood;
	}

	public String getLuckyNumber() {
		return luckyNumber;
	}

	public String getLuckyColor() {
		return luckyColor;
	}

	public String getElement() {
		return element;
	}

	public String getRuler() {
		return ruler;
	}

	public String getStrength() {
		return strength;
	}

	public String getWeakness() {
		return weakness;
	}
}
