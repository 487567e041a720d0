/*
 * Handles Cancel in the exit dialog from CancerLandingActivity.showConfirmDialog; it does nothing,
 * so the dialog closes and the activity stays open.
 */
package com.selsazo.cancerhoroscope.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final CancerLandingActivity activity;

    CancelDialogListener(CancerLandingActivity activity)
    {
        super();
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog just closes.
    }
}
