package capstone.technology.musicplayer;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks for the album grid; a closed ad makes way for the next one.
 */
class AdapterAdListener extends AdListener {
    final AlbumAdapter adapter;

    AdapterAdListener(AlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        adapter.loadAdMobInterstitial();
    }
}
