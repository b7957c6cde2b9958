/*
 * Steps back one song in the shared cursor and plays it.
 */
package capstone.technology.musicplayer;

import android.view.View;

class PreviousTrackClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    PreviousTrackClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        // At index 0 the tap does nothing, and it does not wrap to the last song.
        if (PlaybackState.currentIndex != 0) {
            playerFragment.autoNext = false;
            PlaybackState.currentIndex--;
            playerFragment.playSong(PlaybackState.currentIndex);
        }
    }
}
