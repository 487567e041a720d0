/*
 * Reruns CancerLandingActivity.loadPredictions when the retry button is tapped, repeating the
 * cache and connectivity checks.
 */
package com.selsazo.cancerhoroscope.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final CancerLandingActivity activity;

    RetryClickListener(CancerLandingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadPredictions();
    }
}
