/*
 * Advances repeat mode from one to two by swapping the visible indicator and storing 2 in the
 * shared playback state, after counting the tap toward the shared ad counter.
 */
package capstone.technology.musicplayer;

import android.util.Log;
import android.view.View;

class RepeatModeTwoClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    RepeatModeTwoClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        // Every fifth click triggers an ad load.
        PlayerFragment.clickCount++;
        if (PlayerFragment.clickCount == 5) {
            PlayerFragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            // Calls loadAlternateAd, whereas the cart and mode one listeners call loadAd.
            playerFragment.loadAlternateAd();
        }
        playerFragment.repeatModeOneView.setVisibility(View.GONE);
        playerFragment.repeatModeTwoView.setVisibility(View.VISIBLE);
        PlaybackState.repeatMode = 2;
    }
}
