/*
 * Reacts to the splash interstitial's load result with a task delayed by 2000 ms on a Handler tied
 * to the current thread's Looper. A loaded ad schedules ShowAdRunnable, and a failed load
 * schedules ProceedRunnable. The other overrides only call the superclass.
 */
package capstone.technology.musicplayer;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splashActivity;

    SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        new Handler().postDelayed(new ProceedRunnable(this), 2000);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The delay keeps the splash layout on screen for two seconds before the ad is shown.
        new Handler().postDelayed(new ShowAdRunnable(this), 2000);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
