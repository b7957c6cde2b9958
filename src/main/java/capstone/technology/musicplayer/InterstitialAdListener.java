package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.t;

/**
 * Listener for interstitial ad events from the ads SDK; one-letter callbacks are used as the
 * interface names them.
 */
class InterstitialAdListener implements t {
    final PlayerFragment playerFragment;

    InterstitialAdListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void a(a_2 ad) {
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void b(a_2 ad) {

    }

    public void c(a_2 ad) {

    }

    public void d(a_2 ad) {

    }

    public void e(a_2 ad) {
        // Calls c() on the fragment's interstitial ad when callback e fires.
        playerFragment.interstitialAd.c();
    }

    public void a(a_2 ad, h adError) {
        // Ad failed to load.
        Log.e("FB Ad TAG", "Interstitial ad failed to load: " + adError.b());
    }
}
