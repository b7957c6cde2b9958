package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook interstitial callbacks for the start screen. They only log and reload.
 */
class StartAdListener implements com.facebook.ads.InterstitialAdListener {
    /**
     * Held so a dismissal can reload the activity's own ad object.
     */
    final StartActivity_Capstone activity;

    StartAdListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    /**
     * A failed load is only logged and not retried, so the start screen has no Facebook ad until
     * something loads again.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        Log.e("FB Ad TAG", "Interstitial ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Calls loadAd() again on the activity's current ad, the same call loadFbInterstitial uses, so that
     * ad object is reused.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial

        activity.fbInterstitialAd.loadAd();
    }


}
