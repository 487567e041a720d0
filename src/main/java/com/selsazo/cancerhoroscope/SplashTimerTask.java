/*
 * Timer task that, when it fires, launches CancerLandingActivity from the held SplashScreen and
 * then finishes the splash so that it leaves the back stack.
 */
package com.selsazo.cancerhoroscope;

import android.content.Intent;

import com.selsazo.cancerhoroscope.activity.CancerLandingActivity;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {

    final SplashScreen splashScreen;

    SplashTimerTask(final SplashScreen splash) {
        splashScreen = splash;
    }

    @Override
    public void run() {
        final Intent intent = new Intent(splashScreen, CancerLandingActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
