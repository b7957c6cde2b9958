package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener for interstitial ad events from the ads SDK; one-letter callbacks are used as the
 * interface names them.
 */
class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    final PlayerFragment playerFragment;

    InterstitialAdListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void a(Ad ad) {
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void b(Ad ad) {

    }

    public void c(Ad ad) {

    }

    public void d(Ad ad) {

    }

    public void e(Ad ad) {
        // Calls c() on the fragment's interstitial ad when callback e fires.
        playerFragment.interstitialAd.c();
    }

    public void onError(Ad ad, AdError adError) {
        // Ad failed to load.
        Log.e("FB Ad TAG", "Interstitial ad failed to load: " + adError.b());
    }
}
