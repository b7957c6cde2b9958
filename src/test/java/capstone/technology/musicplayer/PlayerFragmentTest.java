/*
 * Robolectric tests of the player tab. Each test first taps the second song (b.wav, 5 s) in the
 * list and then opens Play, so the player starts on a short song while the repeat mode is 2. The
 * tests cover the displayed texts and art, next and previous, seeking, how each repeat mode picks
 * what follows a song, the interstitial count, the playlist button and the panel toggle. Song ends
 * are reached by running the clock for the files' own lengths.
 */
package capstone.technology.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private PlayerFragment player;

    @Before
    public void start() throws Exception {
        Phone.music(folder);
        activity = Phone.mainScreen();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // Position 1 is b.wav, whose 5 s length the later waits depend on.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Phone.tab(activity, R.id.playsongview);
        player = (PlayerFragment) Phone.shown(activity);
    }

    private void click(int id) {
        player.getView().findViewById(id).performClick();
        // The 200 ms wait lets the posted refresh update the texts.
        Phone.idle(200);
    }

    @Test
    public void showsThePickedSongWithItsTimes() {
        assertEquals("b.wav", player.titleText.getText().toString());
        assertEquals("Band", player.artistText.getText().toString());
        assertEquals("0 min, 5 sec", player.totalTimeText.getText().toString());
        assertEquals("0 min, 0 sec", player.elapsedTimeText.getText().toString());
        // 5 s of audio gives a seek bar maximum of 5000 ms.
        assertEquals(5000, player.seekBar.getMax());
        // The background's width shows it came from blurBitmap's scaled copy of Band/First's
        // cover.
        assertEquals("the album's cover, blurred", 64, ((BitmapDrawable) player.backgroundView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void nextWrapsAfterTheLastSongAndPreviousStopsAtTheFirst() {
        click(R.id.player_next);
        assertEquals("c.wav", player.titleText.getText().toString());
        click(R.id.player_next);
        // Next after c.wav, the last row, wraps to index 0.
        assertEquals(0, PlaybackState.currentIndex);
        assertEquals("a.wav", player.titleText.getText().toString());
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        click(R.id.player_previous);
        assertEquals(0, PlaybackState.currentIndex);
        assertEquals("a.wav", player.titleText.getText().toString());
    }

    @Test
    public void draggingTheSeekBarSeeks() {
        // The listener is called directly with fromUser true, as a drag would.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 3000, true);
        Phone.idle(200);
        assertTrue(PlaybackState.mediaPlayer.getCurrentPosition() >= 3000);
        assertEquals("0 min, 3 sec", player.elapsedTimeText.getText().toString());
    }

    @Test
    public void repeatModesCycleAndDecideWhatFollowsASong() {
        // Phone.music sets the repeat mode to 2, so that view starts visible.
        assertEquals(View.VISIBLE, player.repeatModeTwoView.getVisibility());
        player.repeatModeTwoView.performClick();
        assertEquals(0, PlaybackState.repeatMode);
        assertEquals(View.VISIBLE, player.repeatModeZeroView.getVisibility());
        assertEquals(View.GONE, player.repeatModeTwoView.getVisibility());
        // 5 s lets b.wav end; mode 0 moves on to c.wav at index 2, and c.wav's 3 s then ends and
        // wraps to index 0.
        Phone.idle(5000);
        assertEquals(2, PlaybackState.currentIndex);
        assertEquals("c.wav", player.titleText.getText().toString());
        Phone.idle(3000);
        assertEquals("mode 0 wraps after the last song", 0, PlaybackState.currentIndex);
        player.repeatModeZeroView.performClick();
        assertEquals(1, PlaybackState.repeatMode);
        assertEquals(View.VISIBLE, player.repeatModeOneView.getVisibility());
        click(R.id.player_next);
        // In mode 1 the song reached by next, index 1, is still current after its 5 s have run
        // out, and it is still playing.
        Phone.idle(5000);
        assertEquals(1, PlaybackState.currentIndex);
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        player.repeatModeOneView.performClick();
        assertEquals(2, PlaybackState.repeatMode);
        assertEquals(View.VISIBLE, player.repeatModeTwoView.getVisibility());
        // A started song turns the record anew.
        Animation turning = player.albumArt.getAnimation();
        // The wait outlasts b.wav, so mode 2 has started another song.
        Phone.idle(5000);
        assertNotSame("mode 2 picks a song after one before the last", turning, player.albumArt.getAnimation());
    }

    @Test
    public void theFifthCountedClickShowsAnInterstitial() {
        // Each click lands on the view the previous click made visible, so the four clicks go
        // through modes 0, 1, 2 and 0.
        View[] clicks = {player.repeatModeTwoView, player.repeatModeZeroView, player.repeatModeOneView, player.repeatModeTwoView};
        for (View view : clicks) {
            view.performClick();
        }
        // The ad is still loaded through the first four clicks; the next click shows it and so
        // uses it up.
        assertTrue(player.interstitialAd.isAdLoaded());
        player.repeatModeZeroView.performClick();
        assertFalse(player.interstitialAd.isAdLoaded());
    }

    @Test
    public void playlistButtonOpensThePlaylistTab() {
        // The playlist button switches the activity to the PlayList tab.
        click(R.id.player_playlist);
        assertEquals("PlayList", activity.titleText.getText().toString());
        assertTrue(Phone.shown(activity) instanceof MusicListFragment);
    }

    @Test
    public void adPanelAndControlsToggle() {
        // The two buttons swap which of the controls and ad panels is visible.
        click(R.id.show_ad);
        assertEquals(View.GONE, player.controlsPanel.getVisibility());
        assertEquals(View.VISIBLE, player.adPanel.getVisibility());
        click(R.id.show_controls);
        assertEquals(View.VISIBLE, player.controlsPanel.getVisibility());
        assertEquals(View.GONE, player.adPanel.getVisibility());
    }
}
