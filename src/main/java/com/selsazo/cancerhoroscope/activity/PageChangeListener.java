package com.selsazo.cancerhoroscope.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps timeSpecification in step with the page the user is viewing.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CancerLandingActivity activity;

    PageChangeListener(CancerLandingActivity a){
        super();
        activity = a;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int page) {
        // Page numbers follow the order in PredictionPagerAdapter.
        switch (page) {

            case 0:
                CancerLandingActivity.timeSpecification = "D";
                break;

            case 1:
                CancerLandingActivity.timeSpecification = "T";
                break;

            case 2:
                CancerLandingActivity.timeSpecification = "M";
                break;

            case 3:
                CancerLandingActivity.timeSpecification = "Y";
                break;
        }
    }
}
