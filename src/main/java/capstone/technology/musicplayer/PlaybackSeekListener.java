/*
 * Seeks the shared media player to the seek bar's position when the user drags it.
 */
package capstone.technology.musicplayer;

import android.widget.SeekBar;

class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment playerFragment;

    PlaybackSeekListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores progress set from code, so only user drags seek.
        if (fromUser) {
            PlaybackState.mediaPlayer.seekTo(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
