/*
 * Reverses the ad listener's swap by showing the controls panel, hiding the ad panel and notifying
 * the fragment.
 */
package capstone.technology.musicplayer;

import android.view.View;

class ShowControlsClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    ShowControlsClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        playerFragment.controlsPanel.setVisibility(View.VISIBLE);
        playerFragment.adPanel.setVisibility(View.GONE);
        // Runs after both visibility changes, in the same order as the ad listener.
        playerFragment.onPanelToggled();
    }
}
