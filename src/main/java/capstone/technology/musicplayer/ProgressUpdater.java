/*
 * Polling task, re-posted on PlaybackState.handler every 100 ms, that moves playback on when a
 * song ends and keeps the fragment's now-playing bar in step with preferences. A song counts as
 * ended once the player's position is within 200 ms of its duration. The next row then depends on
 * repeatMode and on whether currentIndex is the cursor's last row. After a track change it clears
 * progressUpdating, so the bar is redrawn later in the same run.
 */
package capstone.technology.musicplayer;

import android.net.Uri;

import java.util.Random;

class ProgressUpdater implements Runnable {
    ProgressUpdater(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    final MusicListFragment fragment;

    @Override
    public void run() {
        int randomNumber;
        // End handling runs only while autoPlayEnabled is 0, which MusicListFragment sets on view
        // creation and on resume.
        if (PlaybackState.autoPlayEnabled == 0) {
            // This is the last-row case: with 10 songs and currentIndex 9, mode 0 wraps to row 0,
            // mode 1 replays row 9, and any other mode picks a random row from 0 to 9.
            if (PlaybackState.songCursor.getCount() == PlaybackState.currentIndex + 1) {
                if (PlaybackState.mediaPlayer.getDuration() - 200 <= PlaybackState.mediaPlayer.getCurrentPosition()) {
                    fragment.progressUpdating = false;
                    switch (PlaybackState.repeatMode) {
                        case 0:
                            PlaybackState.currentIndex = 0;
                            break;
                        case 1:
                            break;
                        default:
                            int min = 0;
                            int max = PlaybackState.songCursor.getCount() - 1;
                            Random r = new Random();
                            // nextInt(max - min + 1) yields 0 to count-1, so the pick is always a
                            // valid cursor row.
                            randomNumber = r.nextInt((max - min) + 1) + min;
                            PlaybackState.currentIndex = randomNumber;
                            break;
                    }
                    fragment.playSong(PlaybackState.currentIndex);
                    fragment.progressUpdating = false;
                }
            } else if (PlaybackState.mediaPlayer.getDuration() - 200 <= PlaybackState.mediaPlayer.getCurrentPosition()) {
                fragment.progressUpdating = false;
                switch (PlaybackState.repeatMode) {
                    case 0:
                        // Mode 0 moves to the next row, for example from 3 to 4.
                        PlaybackState.currentIndex = PlaybackState.currentIndex + 1;
                        fragment.playSong(PlaybackState.currentIndex);
                        fragment.progressUpdating = false;
                        break;
                    case 1:
                        fragment.playSong(PlaybackState.currentIndex);
                        fragment.progressUpdating = false;
                        break;
                    default:
                        // An idle player reads as ended, so shuffle waits until a song was chosen.
                        if (PlaybackState.playedFlag == 0) break;
                        int min = 0;
                        int max = PlaybackState.songCursor.getCount() - 1;
                        Random r = new Random();
                        randomNumber = r.nextInt((max - min) + 1) + min;
                        PlaybackState.currentIndex = randomNumber;
                        fragment.playSong(PlaybackState.currentIndex);
                        fragment.progressUpdating = false;
                        break;
                }
            }
        }
        // The bar is redrawn only once per change: progressUpdating stays true until a track
        // change here or the fragment's onResume clears it.
        if (!fragment.progressUpdating) {
            fragment.titleView.setText(fragment.prefs.getString("key_name", null));
            fragment.artistView.setText(fragment.prefs.getString("key_artist", null));
            String albumArtPath = "" + fragment.prefs.getString("key_album", "" + null);
            if (albumArtPath != null && !albumArtPath.equals("") && !albumArtPath.equals("null")) {
                fragment.albumArtView.setImageURI(Uri.parse(albumArtPath));
            } else {
                fragment.albumArtView.setImageResource(R.drawable.music);
            }
            fragment.progressUpdating = true;
        }
        // Re-posting at the end keeps the poll running on every pass, whether or not a song
        // changed.
        PlaybackState.handler.postDelayed(this, 100);
    }
}
