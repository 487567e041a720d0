/*
 * Serializable value object holding one download of the horoscope: four prediction texts and the
 * date text for each of them. PredictionPagerAdapter reads it through the getters to build the
 * four pages, and the setters let any field be replaced afterwards.
 */
package com.selsazo.cancerhoroscope.data;

import java.io.Serializable;

public class Prediction implements Serializable {

    /**
     * Serialized copies written under another serialVersionUID cannot be read back; readObject
     * throws InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String todayPrediction;
    private String tomorrowPrediction;
    private String monthlyPrediction;
    private String yearlyPrediction;
    /**
     * Today's and tomorrow's dates are expected as "M/d/yyyy", the form that
     * CancerLandingActivity.formatDate splits.
     */
    private String todayDate;
    private String tomorrowDate;
    /**
     * Month number as text, parsed with Integer.parseInt by the adapter, e.g. "3".
     */
    private String monthlyMonth;
    /**
     * Shown as is on the yearly page.
     */
    private String yearlyDate;

    /**
     * All eight arguments are Strings, so their order matters: the four prediction texts come
     * first, then today's date, tomorrow's date, the month number and the yearly date.
     */
    public Prediction(String todayPrediction, String tomorrowPrediction,
			String monthlyPrediction, String yearlyPrediction,
			String todayDate, String tomorrowDate, String monthlyMonth,
			String yearlyDate) {
		super();
		this.todayPrediction = todayPrediction;
		this.tomorrowPrediction = tomorrowPrediction;
		this.monthlyPrediction = monthlyPrediction;
		this.yearlyPrediction = yearlyPrediction;
		this.todayDate = todayDate;
		this.tomorrowDate = tomorrowDate;
		this.monthlyMonth = monthlyMonth;
		this.yearlyDate = yearlyDate;
	}

	public String getTodayPrediction() {
        return todayPrediction;
    }

    public void setTodayPrediction(String todayPrediction) {
        this.todayPrediction = todayPrediction;
    }

    public String getTomorrowPrediction() {
        return tomorrowPrediction;
    }

    public void setTomorrowPrediction(String tomorrowPrediction) {
        this.tomorrowPrediction = tomorrowPrediction;
    }

    public String getMonthlyPrediction() {
        return monthlyPrediction;
    }

    public void setMonthlyPrediction(String monthlyPrediction) {
        this.monthlyPrediction = monthlyPrediction;
    }

    public String getYearlyPrediction() {
        return yearlyPrediction;
    }

    public void setYearlyPrediction(String yearlyPrediction) {
        this.yearlyPrediction = yearlyPrediction;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public String getTomorrowDate() {
        return tomorrowDate;
    }

    public void setTomorrowDate(String tomorrowDate) {
        this.tomorrowDate = tomorrowDate;
    }

    public String getMonthlyMonth() {
        return monthlyMonth;
    }

    public void setMonthlyMonth(String monthlyMonth) {
        this.monthlyMonth = monthlyMonth;
    }

    public String getYearlyDate() {
        return yearlyDate;
    }

    public void setYearlyDate(String yearlyDate) {
        this.yearlyDate = yearlyDate;
    }

}
