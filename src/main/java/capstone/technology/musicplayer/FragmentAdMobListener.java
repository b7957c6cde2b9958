package capstone.technology.musicplayer;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial callbacks for the song list; a closed ad makes way for the next one.
 */
class FragmentAdMobListener extends AdListener {
    final MusicListFragment fragment;

    FragmentAdMobListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.requestAdMob();
    }
}
