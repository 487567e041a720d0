package com.selsazo.cancerhoroscope.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final CancerLandingActivity activity;

    RetryClickListener(CancerLandingActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Repeats the full load logic, including the offline checks.
        activity.loadPredictions();
    }
}
