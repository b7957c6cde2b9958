package capstone.technology.musicplayer;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks for the album grid; a closed ad makes way for the next one.
 */
class AlbumAdMobListener extends AdListener {
    final AlbumAdapter adapter;

    /**
     * Asks the adapter for the next AdMob interstitial once the shown one is closed.
     */
    AlbumAdMobListener(AlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        adapter.loadAdMobInterstitial();
    }
}
