package capstone.technology.musicplayer;

import android.util.Log;
import android.view.View;

/**
 * Step from repeat mode 0 to mode 1, sharing the ad counter with the other steps.
 */
class RepeatModeOneClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    RepeatModeOneClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        // Every fifth click triggers an ad load.
        PlayerFragment.clickCount++;
        // Shares the static counter with the other repeat mode and cart listeners, so the fifth click
        // overall loads the ad.
        if (PlayerFragment.clickCount == 5) {
            // Reset before showing, so counting restarts at 0 whether or not an ad was loaded.
            PlayerFragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            // This step shows the Facebook ad. The steps to modes 2 and 0 show the AdMob one.
            playerFragment.loadAd();
        }
        // Hides the zero view and shows the one view, moving the repeat cycle zero to one.
        playerFragment.repeatModeZeroView.setVisibility(View.GONE);
        playerFragment.repeatModeOneView.setVisibility(View.VISIBLE);
        // Repeat mode must match the visible view; here it is set to 1.
        PlaybackState.repeatMode = 1;
    }
}
