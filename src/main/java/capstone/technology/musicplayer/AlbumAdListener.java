/*
 * Receives callbacks from the Facebook interstitial that AlbumFragment builds in
 * loadInterstitialAd. A load or a load error is only logged. When a shown ad is dismissed, the
 * fragment's own interstitialAd is asked to load again, so a later showInterstitialAd call can
 * find a loaded ad.
 */
package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class AlbumAdListener implements com.facebook.ads.InterstitialAdListener {
    final AlbumFragment fragment;

    AlbumAdListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB Ad TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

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

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial

        fragment.interstitialAd.loadAd();
    }
}
