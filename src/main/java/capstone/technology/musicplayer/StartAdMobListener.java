package capstone.technology.musicplayer;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks for the start screen; a closed ad makes way for the next one.
 */
class StartAdMobListener extends AdListener {
    final StartActivity_Capstone activity;

    StartAdMobListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads a fresh interstitial after close, since a shown AdMob interstitial cannot be shown
        // a second time.
        activity.loadAdMobInterstitial();
    }
}
