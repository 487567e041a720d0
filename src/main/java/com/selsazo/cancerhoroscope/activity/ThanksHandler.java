/*
 * Shows the result toast after a rating is sent, using the static state in CancerLandingActivity;
 * the Message contents are ignored.
 */
package com.selsazo.cancerhoroscope.activity;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.selsazo.cancerhoroscope.R;
import com.selsazo.util.NetworkUtils;

class ThanksHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // Connectivity is checked again at display time. Online, the centered thanks_for_input
        // toast appears whether ratingSaved is true or false; offline, the errorMessage text from
        // saveRating is shown instead.
        if (NetworkUtils.isConnected(CancerLandingActivity.appContext)) {
            if (CancerLandingActivity.ratingSaved) {

                Toast toast = Toast.makeText(
                        CancerLandingActivity.appContext,
                        CancerLandingActivity.appContext.getString(R.string.thanks_for_input),
                        Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else {

                Toast toast = Toast.makeText(
                        CancerLandingActivity.appContext,
                        CancerLandingActivity.appContext.getString(R.string.thanks_for_input),
                        Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } else {
            Toast.makeText(CancerLandingActivity.appContext, CancerLandingActivity.errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
