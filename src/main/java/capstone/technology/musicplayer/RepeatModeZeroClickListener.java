/*
 * Returns repeat mode from two to zero by swapping the indicator and storing 0, after counting the
 * tap toward the shared ad counter.
 */
package capstone.technology.musicplayer;

import android.util.Log;
import android.view.View;

class RepeatModeZeroClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    RepeatModeZeroClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        // Every fifth click triggers an ad load.
        PlayerFragment.clickCount++;
        if (PlayerFragment.clickCount == 5) {
            PlayerFragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            playerFragment.loadAlternateAd();
        }
        // Zero follows two in the zero, one, two cycle, so the mode two view is hidden.
        playerFragment.repeatModeTwoView.setVisibility(View.GONE);
        playerFragment.repeatModeZeroView.setVisibility(View.VISIBLE);
        PlaybackState.repeatMode = 0;
    }
}
