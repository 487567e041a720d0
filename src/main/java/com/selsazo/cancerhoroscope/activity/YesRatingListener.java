/*
 * Sends a "1" rating through CancerLandingActivity.updateRating when a page's Yes button is
 * tapped.
 */
package com.selsazo.cancerhoroscope.activity;

import android.view.View;

class YesRatingListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        CancerLandingActivity.updateRating("1");
    }
}
