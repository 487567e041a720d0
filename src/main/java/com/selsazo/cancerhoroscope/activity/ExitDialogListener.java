/*
 * Handles OK in the exit dialog from CancerLandingActivity.showConfirmDialog by finishing that
 * activity.
 */
package com.selsazo.cancerhoroscope.activity;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {


    final CancerLandingActivity activity;

    ExitDialogListener(CancerLandingActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
