package capstone.technology.musicplayer;

import android.view.View;

/**
 * Behaves the same as PauseButtonListener; playSong decides whether to pause or resume.
 */
class PlayButtonListener implements View.OnClickListener {
    final MusicListFragment fragment;

    PlayButtonListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.playSong(fragment.prefs.getInt("key_position", 0));
    }
}
