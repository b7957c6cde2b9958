package capstone.technology.musicplayer;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks for the song list; a closed ad makes way for the next one.
 */
class MusicListAdMobListener extends AdListener {
    final MusicListFragment fragment;

    MusicListAdMobListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // Requests the next AdMob interstitial from the fragment once this one closes.
        fragment.requestAdMob();
    }
}
