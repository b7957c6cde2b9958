/*
 * Tap handler for the now-playing bar. It adds the tap to the fragment's shared clickCount,
 * showing an AdMob interstitial and resetting the count at five, then selects the play screen item
 * in the activity's bottom navigation.
 */
package capstone.technology.musicplayer;

import android.util.Log;
import android.view.View;

class PlayViewClickListener implements View.OnClickListener {
    final MusicListFragment fragment;

    PlayViewClickListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.clickCount++;
        if (fragment.clickCount == 5) {
            fragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            fragment.showAdMob();
        }
        MainActivity activity = (MainActivity) fragment.getActivity();
        activity.bottomNavigation.setSelectedItemId(R.id.playsongview);
    }
}
