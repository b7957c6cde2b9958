/*
 * Records which row's menu button was tapped by writing its bound position into the adapter's
 * selectedPosition. It then opens the popup, whose item handler reads that field.
 */
package capstone.technology.musicplayer;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final SongAdapter adapter;
    final int position;

    PositionClickListener(SongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = (int) position;
        adapter.showPopupMenu(view);
    }
}
