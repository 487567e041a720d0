/*
 * Supplies the four prediction pages (today, tomorrow, monthly and yearly) to the ViewPager,
 * reading the activity's Prediction when each page's fragment is built. Dates are formatted per
 * page, and the titles follow the same order as PageChangeListener's codes.
 */
package com.selsazo.cancerhoroscope.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class PredictionPagerAdapter extends FragmentPagerAdapter {
	
	final CancerLandingActivity activity;

	public PredictionPagerAdapter(CancerLandingActivity activity, FragmentManager fm) {
		super(fm);
        this.activity = activity;
	}

	@Override
	public int getCount() {
		// Fixed at four pages; getItem, getPageTitle and PageChangeListener all handle positions 0
		// to 3.
		return 4;
	}

	@Override
	public Fragment getItem(int i) {

		Fragment fragment = new PredictionFragment();
		Bundle args = new Bundle();

		// With no prediction loaded, only the position goes into the Bundle.
		if (activity.prediction != null) {
			switch (i) {
			case 0:
				args.putString("YourPrediction", activity.prediction.getTodayPrediction());
				// Today's and tomorrow's dates go through formatDate, so they must be in
				// "M/d/yyyy" form.
				args.putString("date", activity.formatDate(activity.prediction.getTodayDate()));
				break;
			case 1:
				args.putString("YourPrediction",
                        activity.prediction.getTomorrowPrediction());
				args.putString("date", activity.formatDate(activity.prediction.getTomorrowDate()));
				break;
			case 2:
				args.putString("YourPrediction",activity.prediction.getMonthlyPrediction());
				// The monthly heading is the month number parsed and named, e.g. "3" gives
				// "March"; a non-numeric value throws NumberFormatException.
				args.putString("date", CancerLandingActivity.monthName(Integer
						.parseInt(activity.prediction.getMonthlyMonth())));
				break;
			case 3:
				args.putString("YourPrediction", activity.prediction.getYearlyPrediction());
				// The yearly date is shown unchanged.
				args.putString("date", activity.prediction.getYearlyDate());
				break;
			}
		}

		args.putInt(PredictionFragment.ARG_OBJECT, i);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		
		// Positions other than 0 to 3 return null.
		String pageTitle=null;
		
        switch (position) {
        
            case 0:
            	
                pageTitle="TODAY";
                break;
            case 1:
            	
            	pageTitle= "TOMORROW";
                break;
            case 2:
            	
            	pageTitle="MONTHLY";
                break;
            case 3:
            	
                pageTitle="YEARLY";
                break;
        }
        
        return pageTitle;
	}

}
