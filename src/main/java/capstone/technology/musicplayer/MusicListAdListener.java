/*
 * Listener for the fragment's Facebook interstitial. After a dismissal it loads the next ad into
 * the same fbInterstitial object, so a later showFbAd call finds one ready, and it logs load
 * success and failure; clicks, impressions and display are ignored.
 */
package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class MusicListAdListener implements com.facebook.ads.InterstitialAdListener {
    final MusicListFragment fragment;

    MusicListAdListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        fragment.fbInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad failed to load
        Log.e("FB Ad TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
