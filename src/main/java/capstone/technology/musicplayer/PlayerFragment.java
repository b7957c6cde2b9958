/*
 * Drives the player screen from the shared PlaybackState. onCreateView starts loading a Facebook
 * and an AdMob interstitial, wires the seek bar and the next, previous, playlist, repeat-mode and
 * panel buttons to listener objects that call back into this fragment, and shows the view of the
 * current repeat mode. onResume schedules PlaybackUpdater on the shared handler. playSong moves
 * the shared cursor, saves the song to preferences and restarts the shared MediaPlayer, and
 * blurBitmap with boxBlur makes the blurred background. loadAd and loadAlternateAd show an
 * interstitial only when it is ready.
 */
package capstone.technology.musicplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

/**
 * Player screen: the current song's art, texts and times, seeking, next and previous, the repeat
 * mode and an ad panel; PlaybackUpdater refreshes it and moves on at a song's end.
 */
public class PlayerFragment extends Fragment {
    /**
     * Counts clicks from the repeat and playlist buttons; an ad shows each time it reaches 5.
     */
    static int clickCount;
    SharedPreferences prefs;
    /**
     * False after playSong or onPanelToggled, meaning the song's texts and art still have to be
     * loaded onto the screen.
     */
    boolean metadataLoaded;
    /**
     * Starts true for every new fragment instance.
     */
    boolean autoNext = true;
    double duration;
    double currentPosition;
    String adPlacement;
    ImageView albumArt, backgroundView;
    TextView titleText, artistText, elapsedTimeText, totalTimeText;
    SeekBar seekBar;
    View repeatModeZeroView, repeatModeOneView, repeatModeTwoView;
    View controlsPanel, adPanel;
    com.facebook.ads.InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private final Runnable playbackUpdater = new PlaybackUpdater(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.player_fragment, container, false);
        // The same "MyPref" file that playSong writes the current song into and that the tests
        // read the saved "list" from.
        prefs = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        adPlacement = getResources().getString(R.string.ad_placement);
        // The Facebook interstitial starts loading at once so it can be ready when a counted click
        // asks for it; its listener gets this fragment.
        interstitialAd = new com.facebook.ads.InterstitialAd(getContext(), getResources().getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
        // The AdMob interstitial loads alongside as the alternate that loadAlternateAd shows.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getContext());
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_inter));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        albumArt = (ImageView) v.findViewById(R.id.player_album_art);
        backgroundView = (ImageView) v.findViewById(R.id.player_background);
        titleText = (TextView) v.findViewById(R.id.player_title);
        artistText = (TextView) v.findViewById(R.id.player_artist);
        elapsedTimeText = (TextView) v.findViewById(R.id.player_elapsed);
        totalTimeText = (TextView) v.findViewById(R.id.player_total);
        seekBar = (SeekBar) v.findViewById(R.id.player_seek);
        repeatModeZeroView = v.findViewById(R.id.repeat_mode_zero);
        repeatModeOneView = v.findViewById(R.id.repeat_mode_one);
        repeatModeTwoView = v.findViewById(R.id.repeat_mode_two);
        controlsPanel = v.findViewById(R.id.controls_panel);
        adPanel = v.findViewById(R.id.ad_panel);

        // The maximum is in milliseconds from whatever the shared player holds; playSong sets it
        // again for each new song.
        seekBar.setMax(PlaybackState.mediaPlayer.getDuration());
        seekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
        v.findViewById(R.id.player_next).setOnClickListener(new NextTrackClickListener(this));
        v.findViewById(R.id.player_previous).setOnClickListener(new PreviousTrackClickListener(this));
        v.findViewById(R.id.player_playlist).setOnClickListener(new NavigateCartClickListener(this));
        // Each repeat view's click moves to the next mode, so the visible view cycles 0 to 1 to 2
        // to 0.
        repeatModeZeroView.setOnClickListener(new RepeatModeOneClickListener(this));
        repeatModeOneView.setOnClickListener(new RepeatModeTwoClickListener(this));
        repeatModeTwoView.setOnClickListener(new RepeatModeZeroClickListener(this));
        v.findViewById(R.id.show_ad).setOnClickListener(new ShowAdClickListener(this));
        v.findViewById(R.id.show_controls).setOnClickListener(new ShowControlsClickListener(this));
        View[] repeatModeViews = {repeatModeZeroView, repeatModeOneView, repeatModeTwoView};
        // The mode indexes the array, so modes 0, 1 and 2 pick their own view and any larger mode
        // falls back to the third.
        repeatModeViews[Math.min(PlaybackState.repeatMode, 2)].setVisibility(View.VISIBLE);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only on the first.
        PlaybackState.autoPlayEnabled = 1;
        // The first refresh runs 100 ms after the fragment resumes, on the shared handler.
        PlaybackState.handler.postDelayed(playbackUpdater, 100);
    }

    /**
     * Plays cursor row from its start and saves it as the current song; PlaybackUpdater refreshes
     * the texts and art.
     */
    public void playSong(int row) {
        // Every getString and getLong below reads this row, so the move must come first.
        PlaybackState.songCursor.moveToPosition(row);
        // The preferences are written before playback starts, so they name the picked row even
        // when preparing the file fails.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key_name", "" + PlaybackState.songCursor.getString(0));
        editor.putInt("vagadvu", 0);
        editor.putString("key_data", "" + PlaybackState.songCursor.getString(2));
        // Column 1 is a length in milliseconds; 185000 is saved as "3:05".
        editor.putString("key_duration", "" + PlaybackState.formatDuration(PlaybackState.songCursor.getLong(1)));
        editor.putString("key_artist", "" + PlaybackState.songCursor.getString(3));
        editor.putInt("key_position", row);
        // The art is looked up by the row's ALBUM_ID and saved as text.
        editor.putString("key_album", "" + PlaybackState.albumArtMap.get(PlaybackState.songCursor
                .getString(PlaybackState.songCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))));
        editor.apply();
        // Both the activity's static position and the shared played flag are set before playback
        // starts.
        MainActivity.currentPosition = row;
        PlaybackState.playedFlag = 1;
        try {
            // reset returns the shared player to its idle state, which setDataSource requires,
            // whatever song it held before.
            PlaybackState.mediaPlayer.reset();
            PlaybackState.mediaPlayer.setDataSource(PlaybackState.songCursor.getString(2));
            // prepare is synchronous, so start runs only once the file is ready.
            PlaybackState.mediaPlayer.prepare();
            PlaybackState.mediaPlayer.start();
            PlaybackState.mediaPlayer.setLooping(true);
        } catch (Exception e) {
            // The exception is printed and swallowed, so the seek bar, animation and flag below
            // are still set.
            e.printStackTrace();
        }
        // Read after prepare, so it is the new song's length; a 5 s file gives 5000.
        seekBar.setMax(PlaybackState.mediaPlayer.getDuration());
        // A new animation each call: one full turn every 10 s about the art's centre, linear and
        // endless. The tests detect that a new song started when this object changes.
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(10000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        albumArt.startAnimation(turn);
        metadataLoaded = false;
    }

    /**
     * A blurred copy for the background: scaled, then a box blur of the given radius, across and
     * then down.
     */
    Bitmap blurBitmap(Bitmap source, float scale, int radius) {
        // Math.max keeps at least one pixel: a width of 4 at scale 0.1 rounds 0.4 to 0 and becomes
        // 1.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        // The array is row-major with a stride of width, which is the layout boxBlur indexes.
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first pass blurs each row and the second blurs each column of that result, with the
        // same radius.
        pixels = boxBlur(boxBlur(pixels, width, height, radius, true), width, height, radius, false);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each pixel with its neighbours up to radius away, across the rows or down the
     * columns.
     */
    private static int[] boxBlur(int[] pixels, int width, int height, int radius, boolean across) {
        // Across, a line is a row and the next pixel is 1 further on. Down, a line is a column and
        // the next pixel is width further on. At width 64, column 3's third pixel is at 3 + 2 * 64
        // = 131.
        int lines = across ? height : width;
        int length = across ? width : height;
        int step = across ? 1 : width;
        int lineStep = across ? width : 1;
        int[] out = new int[pixels.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int[] sum = new int[4];
                int count = 0;
                // The window is clipped at the line's ends and count tracks its size: with radius
                // 2, pixel 0 averages 3 pixels and a middle pixel averages 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, count++) {
                    int pixel = pixels[line * lineStep + k * step];
                    for (int channel = 0; channel < 4; channel++) {
                        // The shifts 0, 8, 16 and 24 take blue, green, red and alpha from the ARGB
                        // int; the unsigned shift and the mask keep alpha's top bit from
                        // sign-extending.
                        sum[channel] += (pixel >>> (channel * 8)) & 0xff;
                    }
                }
                int result = 0;
                for (int channel = 0; channel < 4; channel++) {
                    // Integer division truncates, and each average is at most 255, so the channels
                    // never spill into each other.
                    result |= (sum[channel] / count) << (channel * 8);
                }
                // Results go to a separate array, so later pixels average the original values and
                // not ones already blurred.
                out[line * lineStep + i * step] = result;
            }
        }
        return out;
    }

    /**
     * Shows the Facebook interstitial when it is loaded.
     */
    final void loadAd() {
        // When no ad is loaded, nothing is shown and only a log line is written; nothing requests
        // a new ad here.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.e("FB Ad TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Shows the AdMob interstitial when it is loaded.
     */
    final void loadAlternateAd() {
        // Like loadAd, but for the AdMob ad.
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            Log.e("AdMob TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Clears the flag as playSong does, so the next refresh loads the texts and art again.
     */
    final void onPanelToggled() {
        metadataLoaded = false;
    }
}
