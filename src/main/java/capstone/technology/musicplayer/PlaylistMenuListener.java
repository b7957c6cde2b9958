/*
 * Acts on the song popup menu that SongAdapter opens for a row. Play passes a cursor position to
 * the adapter's listener, taken from playlistPositions, from filteredPositions or from the raw row
 * index, depending on sourceMode and listMode. Add to playlist either removes the selected entry,
 * when playlistFlag is 1, or appends the song's cursor row if it is absent. Either way it then
 * saves the whole playlistPositions list as JSON under "list" in the "MyPref" preferences. Share
 * sends the song file through an ACTION_SEND chooser.
 */
package capstone.technology.musicplayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.gson.Gson;

import java.io.File;

class PlaylistMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SongAdapter adapter;

    PlaylistMenuListener(SongAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every case reads adapter.selectedPosition as set by PositionClickListener, or the song's
        // cursor row that showPopupMenu derived from it.
        switch (item.getItemId()) {
            case R.id.play:
                adapter.showAdMob();
                // In sourceMode 1 the selected row indexes playlistPositions. An out-of-range
                // index is caught, and nothing plays.
                if (PlaybackState.sourceMode == 1) {
                    try {
                        adapter.listener.onItemClick(PlaybackState.playlistPositions.get(adapter.selectedPosition));
                    } catch (IndexOutOfBoundsException e) {
                        e.getMessage();
                    }
                } else {
                    int positionInList;
                    // listMode 1 means the shown list is a filtered subset, so the row is mapped
                    // to its cursor position. Example: with filteredPositions [0, 2], row 1 plays
                    // cursor row 2.
                    if (PlaybackState.listMode == 1) {
                        positionInList = PlaybackState.filteredPositions.get(adapter.selectedPosition);
                        adapter.listener.onItemClick(positionInList);
                        PlaybackState.playlistMode = 0;
                    } else {
                        adapter.listener.onItemClick(adapter.selectedPosition);
                    }
                }
                return true;
            case R.id.addtoplaylist:
                adapter.showFbAd();
                int positionInPlaylist;
                boolean alreadyExist = false;
                // Checks whether the selected song's cursor row is already among the playlist entries.
                for (int j = 0; j < PlaybackState.playlistPositions.size(); j++) {
                    positionInPlaylist = PlaybackState.playlistPositions.get(j);
                    if (adapter.selectedSongPosition == positionInPlaylist) {
                        alreadyExist = true;
                    }
                }
                // With playlistFlag 1 this menu item removes the entry instead of adding it.
                if (PlaybackState.playlistFlag == 1) {
                    SharedPreferences mPrefs = adapter.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mPrefs.edit();
                    // remove(int) removes by index, so selectedPosition is read as a row of the
                    // playlist view, not as a cursor position.
                    PlaybackState.playlistPositions.remove(adapter.selectedPosition);
                    // The whole list is rewritten each time, so the stored JSON follows the
                    // in-memory list. apply() writes asynchronously.
                    String json = new Gson().toJson(PlaybackState.playlistPositions);
                    editor.putString("list", json);
                    editor.apply();
                    ((MainActivity) adapter.context).bottomNavigation.setSelectedItemId(R.id.navigation_cart);
                } else {
                    // A song already in the playlist is not added again, and in that case the
                    // preferences are not rewritten.
                    if (!alreadyExist) {
                        SharedPreferences mPrefs = adapter.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = mPrefs.edit();

                        // In a filtered list the row is mapped to its cursor position before it is
                        // stored, so the playlist always holds cursor rows.
                        if (PlaybackState.listMode == 1) {
                            PlaybackState.playlistPositions.add(PlaybackState.filteredPositions.get(adapter.selectedPosition));
                        } else {
                            PlaybackState.playlistPositions.add(adapter.selectedPosition);
                        }
                        String json = new Gson().toJson(PlaybackState.playlistPositions);
                        editor.putString("list", json);
                        editor.apply();
                    }
                }
                return true;
            case R.id.item3:
                // Moves songCursor back to the selected song, as a song's end may have moved it, and
                // reads column 2 as a file path.
                PlaybackState.songCursor.moveToPosition(adapter.selectedSongPosition);
                // Column 2 is read as a file path and turned into a file: URI.
                Uri uri = Uri.parse("file://" + new File(PlaybackState.songCursor.getString(2)).getAbsolutePath());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType("audio/*");
                // Grants the receiving app read access to the URI sent in EXTRA_STREAM.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.context.startActivity(Intent.createChooser(share, "Share audio File"));
                return true;
            default:
                // Returning false for an unknown item id leaves the event for other handlers.
                return false;
        }
    }
}
