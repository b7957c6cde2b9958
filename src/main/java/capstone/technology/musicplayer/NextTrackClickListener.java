/*
 * Moves playback to the next song in the shared cursor, wrapping around after the last song, and
 * plays it.
 */
package capstone.technology.musicplayer;

import android.view.View;

class NextTrackClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    NextTrackClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        playerFragment.autoNext = false;
        ++PlaybackState.currentIndex;
        // With 3 songs, index 2 becomes 3, which equals the count, so it wraps to 0.
        if (PlaybackState.songCursor.getCount() == PlaybackState.currentIndex) {
            PlaybackState.currentIndex = 0;
            playerFragment.playSong(PlaybackState.currentIndex);
        } else {
            playerFragment.playSong(PlaybackState.currentIndex);
        }
    }
}
