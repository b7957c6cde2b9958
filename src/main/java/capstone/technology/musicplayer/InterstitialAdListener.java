package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener for interstitial ad events from the ads SDK.
 */
class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    final PlayerFragment playerFragment;

    InterstitialAdListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onAdLoaded(Ad ad) {
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void onAdClicked(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {
        // Loads the fragment's next interstitial once this one is dismissed.
        playerFragment.interstitialAd.loadAd();
    }

    public void onError(Ad ad, AdError adError) {
        // Ad failed to load.
        Log.e("FB Ad TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
