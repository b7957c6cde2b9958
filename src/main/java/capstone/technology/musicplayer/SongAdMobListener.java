package capstone.technology.musicplayer;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks for the song list adapter; a closed ad makes way for the next one.
 */
class SongAdMobListener extends AdListener {
    final SongAdapter adapter;

    SongAdMobListener(SongAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        // Asks the adapter for the next AdMob interstitial once this one is closed.
        adapter.requestAdMob();
    }
}
