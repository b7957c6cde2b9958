/*
 * Handles a tap on a song row: it moves the adapter's cursor to the row, then passes the adapter's
 * listener a cursor row index. In the full list (sourceMode 0) that index is the row position
 * itself; otherwise it is mapped through filteredPositions when listMode is 1, through the
 * adapter's positions when playlistMode is 1, or else through playlistPositions.
 */
package capstone.technology.musicplayer;

import android.view.View;

class HolderClickListener implements View.OnClickListener {
    final SongAdapter adapter;
    final SongAdapter.SongViewHolder holder;

    HolderClickListener(SongAdapter.SongViewHolder holder, SongAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.cursor.moveToPosition(holder.getAdapterPosition());
        if (PlaybackState.sourceMode == 0)
            adapter.listener.onItemClick(holder.getAdapterPosition());
        else if (PlaybackState.listMode == 1) {
            adapter.listener.onItemClick(PlaybackState.filteredPositions.get(holder.getAdapterPosition()));
            PlaybackState.playlistMode = 0;
        } else if (PlaybackState.playlistMode == 1)
            adapter.listener.onItemClick(adapter.positions.get(holder.getAdapterPosition()));
        else
            adapter.listener.onItemClick(PlaybackState.playlistPositions.get(holder.getAdapterPosition()));
    }
}
