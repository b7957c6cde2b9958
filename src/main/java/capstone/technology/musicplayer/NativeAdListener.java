/*
 * Receives load events for the Facebook native ad that StartActivity_Capstone keeps in fbNativeAd.
 * A successful load fills the activity's ad views through displayNativeAd. A failure is only
 * logged, and the other events do nothing.
 */
package capstone.technology.musicplayer;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class NativeAdListener implements com.facebook.ads.NativeAdListener {
    final StartActivity_Capstone activity;

    NativeAdListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks from any ad object other than the current fbNativeAd, such as one that
        // a newer load has replaced.
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }

        // Wire up the UI elements
        StartActivity_Capstone.displayNativeAd(activity, activity.fbNativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FB Ad TAG", "The native wasn't loaded yet, Error Code : " + adError.getErrorMessage());

    }


    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
