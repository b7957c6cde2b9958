package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook interstitial callbacks for the start screen. They only log and reload.
 */
class InterstitialAdListener2 implements com.facebook.ads.InterstitialAdListener {
    final StartActivity_Capstone activity;

    InterstitialAdListener2(StartActivity_Capstone activity) {
        this.activity = activity;
    }
    @Override
    public void a(Ad ad) {
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        Log.e("FB Ad TAG", "Interstitial ad failed to load: " + error.b());
    }

    @Override
    public void b(Ad ad) {

    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad) {
    }

    /**
     * Calls c() again on the activity's current ad, the same call loadFbInterstitial uses, so that
     * ad object is reused.
     */
    @Override
    public void e(Ad ad) {
        // Load the next interstitial

        activity.fbInterstitialAd.c();
    }


}
