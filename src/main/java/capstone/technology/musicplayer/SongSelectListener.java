/*
 * Adapter row-click handler. It adds the tap to the fragment's clickCount, showing a Facebook
 * interstitial when the count reaches five, then stores the cursor row as
 * PlaybackState.currentIndex so ProgressUpdater advances from it, and plays that row through
 * playSong.
 */
package capstone.technology.musicplayer;

import android.util.Log;

class SongSelectListener implements SongAdapter.OnSongClickListener {
    SongSelectListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    final MusicListFragment fragment;

    @Override
    public void onItemClick(int position) {
        fragment.clickCount++;
        if (fragment.clickCount == 5) {
            fragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            fragment.showFbAd();
        }
        PlaybackState.currentIndex = position;
        fragment.playSong(PlaybackState.currentIndex);
    }

}
