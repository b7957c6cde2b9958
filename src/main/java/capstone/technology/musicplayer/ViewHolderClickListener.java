package capstone.technology.musicplayer;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final AlbumAdapter.AlbumViewHolder holder;
    final AlbumAdapter adapter;

    ViewHolderClickListener(AlbumAdapter.AlbumViewHolder holder, AlbumAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The ad comes first. The cursor is then moved to the holder's getAdapterPosition() value, and the listener
        // gets that same value. setOnItemClickListener must have been called.
        adapter.showAdMobInterstitial();
        adapter.cursor.moveToPosition(holder.getAdapterPosition());
        adapter.itemClickListener.onItemClick(holder.getAdapterPosition());
    }
}
