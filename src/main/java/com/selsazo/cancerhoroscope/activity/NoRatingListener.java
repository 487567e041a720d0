/*
 * Sends a "0" rating through CancerLandingActivity.updateRating when a page's No button is tapped.
 */
package com.selsazo.cancerhoroscope.activity;

import android.view.View;

class NoRatingListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        CancerLandingActivity.updateRating("0");
    }
}
