/*
 * Shows the device's music library as a list with a now-playing bar, and plays a chosen song
 * through the shared PlaybackState.mediaPlayer. onCreateView queries MediaStore into
 * PlaybackState.songCursor, builds PlaybackState.albumArtMap from album IDs to art paths, and
 * wires up the adapter and buttons. Row taps reach playSong through SongSelectListener; playSong
 * writes the chosen song's details to the "MyPref" preferences before starting playback. The bar
 * is redrawn from those preferences, here and by progressRunnable, which onResume posts to poll
 * every 100 ms and advance tracks. Interstitial ads are loaded on view creation and shown when the
 * shared clickCount reaches five.
 */
package capstone.technology.musicplayer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;

import java.util.HashMap;

public class MusicListFragment extends Fragment {

    /**
     * ProgressUpdater re-posts itself after each run, so every postDelayed of it (in onResume and
     * playSong) starts another repeating chain on PlaybackState.handler.
     */
    public Runnable progressRunnable = new ProgressUpdater(this);
    TextView titleView;
    TextView artistView;
    ImageView albumArtView;
    RelativeLayout playView;
    SharedPreferences prefs;
    /**
     * Number of rows in songCursor, set in onCreateView.
     */
    int songCount;
    ImageView pauseButton, playButton;
    /**
     * False means the next ProgressUpdater run must redraw the bar from preferences;
     * ProgressUpdater sets it back to true after redrawing.
     */
    boolean progressUpdating;
    MainActivity activity;
    SongAdapter adapter;
    /**
     * Tap counter shared by playSong, PlayViewClickListener and SongSelectListener; whichever of
     * them brings it to 5 resets it to 0 and shows an interstitial.
     */
    int clickCount;
    /**
     * Package-private so that MusicListAdListener can reload it after a dismissal.
     */
    com.facebook.ads.InterstitialAd fbInterstitial;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Creates the Facebook interstitial with the unit ID from R.string.fb_inter and starts loading
     * it at once.
     */
    private void loadFbAd() {
        fbInterstitial = new com.facebook.ads.InterstitialAd(getContext(), getResources().getString(R.string.fb_inter));
        fbInterstitial.setAdListener(new MusicListAdListener(this));
        fbInterstitial.loadAd();
    }

    /**
     * Does nothing until loadAdMobAd has created the interstitial, which is why onCreateView calls
     * loadAdMobAd before this.
     */
    final void requestAdMob() {
        if (adMobInterstitial == null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * Only creates and configures the AdMob interstitial; no ad is fetched until requestAdMob
     * runs.
     */
    private void loadAdMobAd(Context context) {
        // Instantiate an AdMob InterstitialAd.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_inter));
        adMobInterstitial.setAdListener(new MusicListAdMobListener(MusicListFragment.this));
    }

    /**
     * Returns silently unless an AdMob ad has finished loading.
     */
    final void showAdMob() {
        if (adMobInterstitial == null || !adMobInterstitial.isLoaded()) {
            return;
        }

        adMobInterstitial.show();
    }


    /**
     * Relies on loadFbAd having run in onCreateView, since fbInterstitial is dereferenced without
     * a null check.
     */
    final void showFbAd() {
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        } else {
            Log.e("FB Ad TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Turns on end-of-track handling in ProgressUpdater (autoPlayEnabled 0), forces a bar redraw
     * on the next tick, and starts the 100 ms poll.
     */
    @Override
    public void onResume() {
        super.onResume();
        PlaybackState.autoPlayEnabled = 0;
        progressUpdating = false;
        PlaybackState.handler.postDelayed(progressRunnable, 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.music_list_fragment, container, false);
        // The AdMob interstitial must exist before requestAdMob asks for an ad.
        loadAdMobAd(getContext());
        loadFbAd();
        requestAdMob();
        PlaybackState.autoPlayEnabled = 0;
        // fragmentMode ends up 1 only when PlaybackState.fragmentFlag is 1 at view creation;
        // otherwise it is 0.
        MainActivity.fragmentMode = 0;

        if (PlaybackState.fragmentFlag == 1)
            MainActivity.fragmentMode = 1;
        ((MainActivity) getActivity()).setPlaybackCallback(new MainActivityListenerImpl(activity));
        playView = (RelativeLayout) v.findViewById(R.id.playview);
        prefs = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        pauseButton = (ImageView) v.findViewById(R.id.playfragment);
        playButton = (ImageView) v.findViewById(R.id.stopfragment);
        artistView = (TextView) v.findViewById(R.id.durationtext);
        albumArtView = (ImageView) v.findViewById(R.id.imagefragment);
        playView.setOnClickListener(new PlayViewClickListener(MusicListFragment.this));
        // On the first view creation in the process (initialized is 0), row 0 is added to
        // playlistPositions and the list is saved as JSON under "list", e.g. "[0]", the format
        // NavigationListener parses back.
        if (PlaybackState.initialized == 0) {
            PlaybackState.playlistPositions.add(0);
            SharedPreferences.Editor editor = prefs.edit();
            Gson pr = new Gson();
            String str = pr.toJson(PlaybackState.playlistPositions);
            editor.putString("list", str);
            editor.apply();
            PlaybackState.initialized = 1;
        }
        titleView = (TextView) v.findViewById(R.id.listview_te);
        // When music is already playing, the pause control is shown and currentPosition is
        // restored from "key_position", so that playSong can tell a tap on the current song from a
        // tap on a new one.
        if (PlaybackState.mediaPlayer.isPlaying()) {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            MainActivity.currentPosition = prefs.getInt("key_position", 0);
        }

        // Column order matters: other code reads columns by index, with 0 as the name, 1 the
        // duration, 2 the file path and 3 the artist.
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID
        };
        // Only rows flagged as music are listed; this cursor's row order defines the row indices
        // that every position list and saved preference refers to.
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0" + "";
        PlaybackState.songCursor = getActivity().managedQuery(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                null
        );

        for (int i = 0; i < PlaybackState.songCursor.getColumnCount(); i++) {
            songCount = PlaybackState.songCursor.getCount();
        }
        // Maps each album _ID to its ALBUM_ART path, which may be null; list rows and the bar look
        // up art through the song's ALBUM_ID.
        PlaybackState.albumArtMap = new HashMap<>();
        String[] proj = {
                MediaStore.Audio.Albums._ID,
                MediaStore.Audio.Albums.ALBUM_ART
        };

        ContentResolver contentResolver = getActivity().getContentResolver();
        Cursor cursor = contentResolver
                .query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, proj, null, null, null);
        while (cursor.moveToNext()) {
            PlaybackState.albumArtMap.put(
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums._ID)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART))
            );
        }
        cursor.close();
        // Runs only when "A" is stored as 0, because a missing key defaults to 1. It then stores 1
        // and seeds the current-song keys from cursor row 0 before showing that song in the bar.
        if (prefs.getInt("A", 1) == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("A", 1);
            PlaybackState.songCursor.moveToPosition(0);
            String albumArtId = PlaybackState.albumArtMap
                    .get(PlaybackState.songCursor.getString(PlaybackState.songCursor
                            .getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
            editor.putString("key_name", "" + PlaybackState.songCursor.getString(0));
            editor.putInt(" vagadvu", 0);
            editor.putString("key_duration", "" + PlaybackState.formatDuration(PlaybackState.songCursor.getLong(1)));
            editor.putString("key_data", "" + PlaybackState.songCursor.getString(2));
            editor.putString("key_artist", "" + PlaybackState.songCursor.getString(3));
            editor.putInt("key_position", 0);
            // Concatenating with "" turns a missing art path into the text "null", which the check
            // below treats as having no art.
            editor.putString("key_album", "" + albumArtId);
            editor.apply();
            titleView.setText(prefs.getString("key_name", "Song Name"));
            artistView.setText(prefs.getString("key_artist", "hiii"));
            String albumArtPath = prefs.getString("key_album", String.valueOf(R.drawable.music));
            // Falls back to the bundled music drawable when the stored path is empty or the text
            // "null".
            if (albumArtPath != null && !albumArtPath.equals("") && !albumArtPath.equals("null"))
                albumArtView.setImageURI(Uri.parse(albumArtPath));
            else
                albumArtView.setImageResource(R.drawable.music);
        }

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter shares songCursor with PlaybackState, so its moves change the row that other
        // code reads next.
        adapter = new SongAdapter(getContext(), PlaybackState.songCursor, PlaybackState.albumArtMap);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SongSelectListener(MusicListFragment.this));

        pauseButton.setOnClickListener(new PauseButtonListener(MusicListFragment.this));
        playButton.setOnClickListener(new PlayButtonListener(MusicListFragment.this));
        return v;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled here; any other code goes to the superclass.
        switch (requestCode) {
            case 123: {
                //If request is cancelled, the result arrays are empty.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // permission denied, boo!
                    Toast.makeText(getContext(), "GET_ACCOUNTS Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    /**
     * Plays or toggles the song at cursor row p. It first saves that row's name, duration, path,
     * artist, row index and art path to preferences. It then compares p with
     * MainActivity.currentPosition: the same row toggles between pause and resume, while a
     * different row resets the player, loads the file and starts it. Player exceptions are caught
     * and printed, so the bar is still redrawn from the saved values at the end.
     */
    public void playSong(int p) {
        // Counts 1 to 5; at 5 the count resets to 0 and an AdMob ad is shown if one is loaded.
        clickCount++;
        if (clickCount == 5) {
            clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            showAdMob();
        }
        // Setting playedFlag to 1 lets the shuffle branch in ProgressUpdater run now that a song
        // has been chosen.
        PlaybackState.playedFlag = 1;
        PlaybackState.songCursor.moveToPosition(p);
        String data = PlaybackState.songCursor.getString(2);
        String albumArtId = PlaybackState.albumArtMap
                .get(PlaybackState.songCursor
                        .getString(PlaybackState.songCursor
                                .getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key_name", "" + PlaybackState.songCursor.getString(0));
        editor.putInt("vagadvu", 0);
        editor.putString("key_data", "" + PlaybackState.songCursor.getString(2));
        editor.putString("key_duration", "" + PlaybackState.formatDuration(PlaybackState.songCursor.getLong(1)));
        editor.putString("key_artist", "" + PlaybackState.songCursor.getString(3));
        // The cursor row saved here is what the play and pause buttons replay and what SongAdapter
        // compares against.
        editor.putInt("key_position", p);
        editor.putString("key_album", "" + albumArtId);
        editor.apply();
        // currentPosition holds the row the player last loaded; it changes only in the
        // different-row branch.
        int index = MainActivity.currentPosition;
        try {

            if (index == p) {
                if (PlaybackState.mediaPlayer.isPlaying()) {
                    PlaybackState.mediaPlayer.pause();
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    PlaybackState.handler.postDelayed(progressRunnable, 100);
                    PlaybackState.mediaPlayer.setLooping(true);
                } else {
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.GONE);
                    PlaybackState.mediaPlayer.start();
                    PlaybackState.mediaPlayer.prepare();
                    PlaybackState.handler.postDelayed(progressRunnable, 100);
                    PlaybackState.mediaPlayer.setLooping(true);
                }
            } else {

                if (PlaybackState.mediaPlayer.isPlaying()) {
                    PlaybackState.mediaPlayer.stop();
                    PlaybackState.mediaPlayer.reset();
                    PlaybackState.handler.postDelayed(progressRunnable, 100);
                    PlaybackState.mediaPlayer.setLooping(true);
                }
                // Set before loading, so it names row p even if setDataSource or prepare then
                // throws.
                MainActivity.currentPosition = p;
                // MediaPlayer accepts a new data source only from the idle state that reset
                // returns it to, so stop and reset must come before setDataSource.
                PlaybackState.mediaPlayer.stop();
                PlaybackState.mediaPlayer.reset();
                PlaybackState.mediaPlayer.setDataSource(data);
                PlaybackState.mediaPlayer.prepare();
                PlaybackState.mediaPlayer.start();
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                PlaybackState.handler.postDelayed(progressRunnable, 100);
                PlaybackState.mediaPlayer.setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drawn from preferences rather than from the cursor, so the bar matches what
        // ProgressUpdater shows.
        titleView.setText(prefs.getString("key_name", null));
        artistView.setText(prefs.getString("key_artist", null));
        // Concatenating with "" turns a stored or missing null into the text "null", which the
        // next check treats as having no art.
        String albumArtPath = "" + prefs.getString("key_album", "" + null);
        if (albumArtPath != null && !albumArtPath.equals("") && !albumArtPath.equals("null"))
            albumArtView.setImageURI(Uri.parse(albumArtPath));
        else
            albumArtView.setImageResource(R.drawable.music);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
    }
}
