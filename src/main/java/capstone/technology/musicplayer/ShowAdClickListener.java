/*
 * Swaps the controls panel for the ad panel, notifies the fragment, then configures and loads an
 * ad request for the fragment's placement.
 */
package capstone.technology.musicplayer;

import android.view.View;

class ShowAdClickListener implements View.OnClickListener {
    final PlayerFragment playerFragment;

    ShowAdClickListener(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    public void onClick(View v) {
        playerFragment.controlsPanel.setVisibility(View.GONE);
        playerFragment.adPanel.setVisibility(View.VISIBLE);
        // Called after both visibility changes, so the fragment sees the new state.
        playerFragment.onPanelToggled();

        AdRequestBuilder builder = AdRequestBuilder.getInstance();
        builder.setPlacement(playerFragment.adPlacement);
        builder.setBidFloor(-1);
        builder.setAdType(1);
        builder.setTimeout(9000);
        builder.load();
    }
}
