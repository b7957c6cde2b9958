/*
 * Binds one grid card for each album ID in PlaybackState.queuedPositions, which AlbumFragment
 * fills before it builds this adapter. For each card it scans the shared PlaybackState.songCursor
 * to the first song of that album and reads the card's text from that row. The art URI comes from
 * the album-art map, keyed by the album ID as a string. Each new view holder also builds and loads
 * an AdMob interstitial into the one adMobInterstitial field. ViewHolderClickListener shows that
 * ad on a card click and then passes the position to itemClickListener.
 */
package capstone.technology.musicplayer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    int position = 0;
    Context context;
    /**
     * The constructor stores this cursor, and ViewHolderClickListener moves it to the clicked
     * card's adapter position before it calls the listener.
     */
    Cursor cursor;
    /**
     * Maps an album ID, as a decimal string, to an art path. A null, empty or "null" value gets
     * the default thumbnail.
     */
    private HashMap<String, String> albumArtPaths;
    OnItemClickListener itemClickListener;
    /**
     * Each call to initAdMob replaces this field, so it holds the ad built by the most recently
     * created view holder.
     */
    private InterstitialAd adMobInterstitial;

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView albumArtView;
        TextView titleView;
        TextView subtitleView;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // This runs each time a holder is created and reads the adapter's context, which the
            // constructor has already set.
            initAdMob(context);
            loadAdMobInterstitial();
            titleView = (TextView) itemView.findViewById(R.id.name3);
            subtitleView = (TextView) itemView.findViewById(R.id.name2);
            albumArtView = (ImageView) itemView.findViewById(R.id.album_art);
            itemView.setOnClickListener(new ViewHolderClickListener(this, AlbumAdapter.this));
        }
    }

    public AlbumAdapter(Context context, Cursor cursor, HashMap<String, String> playListPaths) {
        this.context = context;
        this.cursor = cursor; //this is the main cursor
        this.albumArtPaths = playListPaths;
    }

    private void initAdMob(Context ctx) {
        adMobInterstitial = new InterstitialAd(ctx);
        adMobInterstitial.setAdUnitId(ctx.getResources().getString(R.string.admob_inter));
        adMobInterstitial.setAdListener(new AlbumAdMobListener(this));
    }

    final void loadAdMobInterstitial() {
        if (adMobInterstitial != null) {
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    final void showAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of album IDs queued, not the number of songs. The list is static
        // and shared, so it must be filled before the RecyclerView lays out.
        return PlaybackState.queuedPositions.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder _holder, final int pos) {

        // Text for this row is read from the first song of this card's album.
        for (int i = 0; PlaybackState.songCursor.moveToPosition(i); i++) {
            // Compares each row's ALBUM_ID with this card's album, and the loop stops at the first
            // match, leaving the cursor on that row. Example: with queuedPositions [7, 3], pos 1
            // stops on the first row of album 3.
            if (PlaybackState.songCursor.getInt(PlaybackState.songCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID)) == PlaybackState.queuedPositions.get(pos))
                break;
        }
        // An absent entry, an empty string and the literal text "null" all fall back to the
        // bundled thumbnail.
        if ((albumArtPaths.get(PlaybackState.queuedPositions.get(pos).toString()) == null) || (albumArtPaths.get(PlaybackState.queuedPositions.get(pos).toString())).equals("") || (albumArtPaths.get(PlaybackState.queuedPositions.get(pos).toString())).equals("null")) {
            _holder.albumArtView.setImageResource(R.drawable.default_album_thumb);
        } else {
            Uri imageuri = Uri.parse(albumArtPaths.get(PlaybackState.queuedPositions.get(pos).toString()));
            _holder.albumArtView.setImageURI(imageuri);
        }
        // The fixed column indexes 4 and 3 depend on the column order of songCursor's query. The
        // cursor still sits on the row the loop above found.
        _holder.subtitleView.setText(PlaybackState.songCursor.getString(4));
        _holder.titleView.setText(PlaybackState.songCursor.getString(3));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets the RecyclerView attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_album, parent, false);
        AlbumViewHolder holder = new AlbumViewHolder(view);

        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
