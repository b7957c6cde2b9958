package capstone.technology.musicplayer;

import android.view.View;

/**
 * Behaves the same as PlayButtonListener; playSong decides whether to pause or resume.
 */
class StopButtonListener implements View.OnClickListener {
    final MusicListFragment fragment;

    StopButtonListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.playSong(fragment.prefs.getInt("key_position", 0));
    }
}
