/*
 * Pause control handler: it replays the saved key_position row through playSong, which pauses it
 * when that row is the loaded one and is playing.
 */
package capstone.technology.musicplayer;

import android.view.View;

class PauseButtonListener implements View.OnClickListener {
    final MusicListFragment fragment;

    PauseButtonListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.playSong(fragment.prefs.getInt("key_position", 0));
    }
}
