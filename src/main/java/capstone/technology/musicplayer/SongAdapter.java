/*
 * RecyclerView adapter over the shared song cursor that shows either every cursor row or a subset
 * chosen by PlaybackState. When sourceMode is non-zero, it shows filteredPositions if listMode is
 * 1, nothing while playlistMode is 1, and playlistPositions otherwise. getItemCount and
 * onBindViewHolder must agree on this mapping, because binding turns a list position into a cursor
 * row before reading the name, art and duration. Row taps go to HolderClickListener and the menu
 * button to PositionClickListener, while showPopupMenu prepares the per-song menu that
 * PlaylistMenuListener handles. Each new view holder also creates and loads interstitial ads.
 */
package capstone.technology.musicplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {
    /**
     * The list row (not cursor row) that showPopupMenu reads; it is -1 until set.
     */
    int selectedPosition = -1;
    int selectedSongPosition = 0;
    /**
     * Cursor rows indexed by list row, read by HolderClickListener when playlistMode is 1.
     */
    ArrayList<Integer> positions = new ArrayList<>();
    /**
     * This is the same cursor object the adapter was given; binding, clicks and the menu all move
     * it, so its current row is meaningful only right after a move.
     */
    Cursor cursor;
    Context context;
    /**
     * Holds the label of the most recently bound row.
     */
    String durationText;

    public interface OnSongClickListener {
        void onItemClick(int position);
    }

    private HashMap<String, String> albumArtMap;

    /**
     * Sets the Play/Pause and playlist titles for the row in selectedPosition and leaves the
     * cursor on that song, and its cursor row in selectedSongPosition, for PlaylistMenuListener.
     */
    public void showPopupMenu(View view) {
// inflate menu
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.song_menu, popup.getMenu());
        // While playing, the Play item reads Pause only if the selected row's cursor row equals
        // the saved key_position. For example, in playlist mode with playlistPositions [4, 9],
        // selectedPosition 1 maps to row 9, so Pause shows only if row 9 is the saved song.
        if (PlaybackState.mediaPlayer.isPlaying()) {
            SharedPreferences prefs;
            prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            int songpos;
            // The saved "key_position" is a cursor row index, compared here with the selected row's.
            songpos = prefs.getInt("key_position", 0);
            // The list row is mapped to its cursor row through playlistPositions in playlist mode
            // and through filteredPositions in an album's list.
            if (PlaybackState.sourceMode == 1)
                selectedSongPosition = PlaybackState.playlistPositions.get(selectedPosition);
            else
                selectedSongPosition = PlaybackState.listMode == 1 ? PlaybackState.filteredPositions.get(selectedPosition) : selectedPosition;

            if (selectedSongPosition == songpos) {

                if (PlaybackState.sourceMode == 1) {
                    cursor.moveToPosition(PlaybackState.playlistPositions.get(selectedPosition));
                    popup.getMenu().findItem(R.id.play).setTitle("Pause");
                } else if (PlaybackState.listMode == 1) {
                    cursor.moveToPosition(PlaybackState.filteredPositions.get(selectedPosition));
                    PlaybackState.playlistMode = 0;
                    popup.getMenu().findItem(R.id.play).setTitle("Pause");
                } else {
                    cursor.moveToPosition(selectedPosition);
                    popup.getMenu().findItem(R.id.play).setTitle("Pause");
                }
            } else if (songpos != selectedSongPosition) {
                popup.getMenu().findItem(R.id.play).setTitle("Play");
            } else {
                popup.getMenu().findItem(R.id.play).setTitle("Pause");
            }
        } else
            popup.getMenu().findItem(R.id.play).setTitle("Play");

        // Whatever the play state, the cursor is left on the selected song's row here;
        // playlistFlag becomes 1 only in playlist mode, where the playlist item reads Remove,
        // while the full list shows Add.
        if (PlaybackState.sourceMode == 1) {
            cursor.moveToPosition(PlaybackState.playlistPositions.get(selectedPosition));
            PlaybackState.playlistFlag = 1;
            popup.getMenu().findItem(R.id.addtoplaylist).setTitle("Remove to playlist");
        } else if (PlaybackState.listMode == 1) {
            cursor.moveToPosition(PlaybackState.filteredPositions.get(selectedPosition));
            PlaybackState.playlistMode = 0;
            PlaybackState.playlistFlag = 0;
        } else {
            cursor.moveToPosition(selectedPosition);
            PlaybackState.playlistFlag = 0;
            popup.getMenu().findItem(R.id.addtoplaylist).setTitle("Add to playlist");
        }
        // Read back from the cursor, so it holds the cursor row even when music is not playing and
        // the block above did not set it.
        selectedSongPosition = cursor.getPosition();
        // menu item click listener
        popup.setOnMenuItemClickListener(new PlaylistMenuListener(SongAdapter.this));

        // showing popup menu
        popup.show();
    }

    public SongAdapter(Context context, Cursor cursor, HashMap<String, String> albumArtMap) {
        this.context = context;
        this.cursor = cursor;
        this.albumArtMap = albumArtMap;
    }

    /**
     * HolderClickListener calls this listener, so setListener must run before any row is tapped.
     */
    OnSongClickListener listener;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Replaces adMobInterstitial with a new, unloaded one each time it is called.
     */
    private void loadAdMobAd(Context context) {
        // Instantiate an AdMob InterstitialAd.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adMobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_inter));
        adMobInterstitial.setAdListener(new SongAdMobListener(SongAdapter.this));
    }

    /**
     * Replaces fbInterstitial and starts loading it straight away.
     */
    private void loadFbAd() {
        fbInterstitial = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.fb_inter));
        fbInterstitial.setAdListener(new SongAdListener(this));
        fbInterstitial.loadAd();
    }

    /**
     * Does nothing until loadAdMobAd has created the interstitial.
     */
    final void requestAdMob() {
        if (adMobInterstitial == null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * Returns silently unless an ad has finished loading.
     */
    final void showAdMob() {
        if (adMobInterstitial == null || !adMobInterstitial.isLoaded()) {
            return;
        }

        adMobInterstitial.show();
    }


    /**
     * Dereferences fbInterstitial directly, so it relies on loadFbAd having run in
     * onCreateViewHolder.
     */
    final void showFbAd() {
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        } else {
            Log.e("FB Ad TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void setListener(OnSongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_view, parent, false);
        // Every new view holder recreates both interstitials and starts loading them, so only the
        // most recently created pair stays referenced.
        loadAdMobAd(context);
        requestAdMob();
        loadFbAd();
        SongViewHolder h = new SongViewHolder(itemView);
        return h;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        // Maps the list position to a cursor row: in the full list the row is the position itself,
        // otherwise it comes from filteredPositions or playlistPositions. While playlistMode is 1
        // the cursor is not moved, but getItemCount returns 0 then, so no row is bound.
        if (PlaybackState.sourceMode == 0) {
            if (position == 0)
                cursor.moveToFirst();
            cursor.moveToPosition(position);
        } else {
            if (PlaybackState.listMode == 1)
                cursor.moveToPosition(PlaybackState.filteredPositions.get(position));
            else if (!(PlaybackState.playlistMode == 1))
                cursor.moveToPosition(PlaybackState.playlistPositions.get(position));
        }
        // Column 0 is the display name from the fragment's projection.
        holder.titleView.setText(cursor.getString(0));

        // Art is looked up by the row's ALBUM_ID; a missing entry becomes the text "null" and
        // falls back to the music drawable.
        String albumArtId = albumArtMap.get(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
        String albumArtPath = "" + albumArtId;
        if (albumArtPath != null && !albumArtPath.equals("") && !albumArtPath.equals("null")) {
            holder.albumArtView.setImageURI(Uri.parse(albumArtPath));
        } else {
            holder.albumArtView.setImageResource(R.drawable.music);
        }
        // A missing DURATION reads as 0.
        durationText = PlaybackState.formatDuration(cursor.getLong(1));
        holder.durationView.setText("" + durationText);
        // PositionClickListener receives the list position, and showPopupMenu maps list positions
        // to cursor rows.
        holder.menuButton.setOnClickListener(new PositionClickListener(SongAdapter.this, position));
    }

    /**
     * This must apply the same mode tests, in the same order, as onBindViewHolder, or binding
     * would index past the end of a position list.
     */
    @Override
    public int getItemCount() {
        if (PlaybackState.sourceMode == 0)
            return cursor.getCount();
        else if (PlaybackState.listMode == 1)
            return PlaybackState.filteredPositions.size();
        else if (PlaybackState.playlistMode == 1)
            return 0;
        else
            return PlaybackState.playlistPositions.size();
    }

    /**
     * Holds one row's views. Its HolderClickListener reads getAdapterPosition at tap time, so a
     * recycled holder reports the row it currently shows.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView durationView;
        ImageView menuButton;
        ImageView albumArtView;

        public SongViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.listview_text);
            durationView = (TextView) itemView.findViewById(R.id.duration);
            menuButton = (ImageView) itemView.findViewById(R.id.menu);
            albumArtView = (ImageView) itemView.findViewById(R.id.image23);
            itemView.setOnClickListener(new HolderClickListener(SongViewHolder.this, SongAdapter.this));
        }
    }

}
