/*
 * Handles a tap that selects the cart tab in the bottom navigation, first counting it toward the
 * static ad counter shared with the repeat mode listeners.
 */
package capstone.technology.musicplayer;

import android.util.Log;
import android.view.View;

class NavigateCartClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    NavigateCartClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        // Every fifth click triggers an ad load.
        PlayerFragment.clickCount++;
        if (PlayerFragment.clickCount == 5) {
            PlayerFragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            // Calls loadAd, whereas the repeat mode two and zero listeners call loadAlternateAd.
            playerFragment.loadAd();
        }
        ((MainActivity) playerFragment.getActivity()).bottomNavigation.setSelectedItemId(R.id.navigation_cart);

    }
}
