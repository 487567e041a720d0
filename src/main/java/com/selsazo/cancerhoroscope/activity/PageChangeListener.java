/*
 * Records which prediction page is on screen by writing its code into the static
 * CancerLandingActivity.timeSpecification, which saveRating puts into the rating XML. Only
 * onPageSelected does any work; the scroll callbacks are empty.
 */
package com.selsazo.cancerhoroscope.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CancerLandingActivity activity;

    PageChangeListener(CancerLandingActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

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
