/*
 * Splash screen that builds an AdMob interstitial in onCreate and starts loading it at once.
 * SplashAdListener waits two seconds after the load result, then either shows the ad through
 * showAd or runs ProceedRunnable.
 */
package capstone.technology.musicplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    private InterstitialAd interstitialAd;

    /**
     * Does nothing if createAd has not yet built the ad.
     */
    private void loadAd() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void createAd(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.admob_inter));
        this.interstitialAd.setAdListener(new SplashAdListener(this));
    }

    /**
     * Called from the listener's delayed task. It does nothing unless isLoaded() holds on a created ad.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }

    }

    /**
     * The empty override keeps the back button from closing the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_splash_screen);
        // createAd must run before loadAd, which otherwise skips the request.
        this.createAd(this);
        this.loadAd();
        com.facebook.ads.AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    }
}
