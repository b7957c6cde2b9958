/*
 * Robolectric tests of the song list, playlist and album tabs against the three test songs, a.wav
 * (185 s), b.wav (5 s) and c.wav (3 s). They cover row texts and art, tapping to play or pause,
 * the mini-player, the song menu's play, playlist and share items, saved playlists, and the album
 * grid. Further tests cover a file with no duration, a long scrolled playlist, repeat modes at a
 * song's end, and the interstitial count. Helpers find rows by adapter position and drive popup
 * menus through ShadowPopupMenu.
 */
package capstone.technology.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private File root;

    @Before
    public void start() throws Exception {
        root = Phone.music(folder);
        activity = Phone.mainScreen();
    }

    private MusicListFragment list() {
        // The cast holds only while the song list or the playlist tab is shown.
        return (MusicListFragment) Phone.shown(activity);
    }

    private View row(int id, int position) {
        RecyclerView recycler = (RecyclerView) activity.findViewById(id);
        // Only rows that are laid out have a holder, so off-screen positions must be scrolled to
        // first.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private PopupMenu open(int position) {
        // The row's menu button opens a popup, and Robolectric records it as the latest one.
        row(R.id.list, position).findViewById(R.id.menu).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu popup, int item) {
        // The item's listener is called directly; the 500 ms wait lets posted work finish.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Phone.idle(500);
    }

    private void menu(int position, int item) {
        choose(open(position), item);
    }

    private String playTitle(PopupMenu popup) {
        return popup.getMenu().findItem(R.id.play).getTitle().toString();
    }

    @Test
    public void listShowsSongsWithDurationsAndDefaultArt() {
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("a.wav", text(row(R.id.list, 0), R.id.listview_text));
        // 185 s is shown as "3:05".
        assertEquals("3:05", text(row(R.id.list, 0), R.id.duration));
        assertEquals("0:05", text(row(R.id.list, 1), R.id.duration));
        ImageView art = (ImageView) row(R.id.list, 2).findViewById(R.id.image23);
        // c.wav lies in Band/Second, which has no cover.png, so its row keeps the default music
        // drawable.
        assertEquals(R.drawable.music, shadowOf(art.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nothingPlaysUntilASongIsChosenThenShuffleFollowsIt() {
        Phone.idle(1000);
        // Launching and waiting start nothing, even on the player tab.
        assertFalse(PlaybackState.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, list().playButton.getVisibility());
        Phone.tab(activity, R.id.playsongview);
        PlayerFragment player = (PlayerFragment) Phone.shown(activity);
        Phone.idle(1000);
        assertFalse(PlaybackState.mediaPlayer.isPlaying());
        player.getView().findViewById(R.id.player_next).performClick();
        Animation turning = player.albumArt.getAnimation();
        // The wait is long enough for a short song to end and mode 2 to start another, which
        // replaces the art's animation.
        Phone.idle(5500);
        assertNotSame("mode 2 picks a song after one before the last", turning, player.albumArt.getAnimation());
    }

    @Test
    public void tappingASongPlaysItAndTappingAgainPauses() {
        row(R.id.list, 1).performClick();
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        assertEquals("b.wav", list().titleView.getText().toString());
        assertEquals("Band", list().artistView.getText().toString());
        assertEquals(View.VISIBLE, list().pauseButton.getVisibility());
        Phone.idle(1500);
        // A second tap on the playing row pauses it.
        row(R.id.list, 1).performClick();
        assertFalse(PlaybackState.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, list().playButton.getVisibility());
        int pausedAt = PlaybackState.mediaPlayer.getCurrentPosition();
        row(R.id.list, 1).performClick();
        Phone.idle(1000);
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        assertEquals("b.wav", list().titleView.getText().toString());
        // The third tap resumes from the paused point instead of restarting the song.
        assertTrue(PlaybackState.mediaPlayer.getCurrentPosition() > pausedAt);
    }

    @Test
    public void miniPlayerButtonsPlayAndPauseTheSavedSong() {
        // With nothing picked yet, the play button plays a.wav.
        list().playButton.performClick();
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        assertEquals("a.wav", list().titleView.getText().toString());
        list().pauseButton.performClick();
        assertFalse(PlaybackState.mediaPlayer.isPlaying());
    }

    @Test
    public void tappingTheMiniPlayerOpensPlay() {
        list().playView.performClick();
        Phone.idle(500);
        assertTrue(Phone.shown(activity) instanceof PlayerFragment);
        assertEquals("Play", activity.titleText.getText().toString());
    }

    @Test
    public void songMenuPlaysAddsToPlaylistAndShares() {
        menu(2, R.id.play);
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        assertEquals("c.wav", list().titleView.getText().toString());
        menu(1, R.id.addtoplaylist);
        // The playlist is saved as a bracketed list of cursor rows.
        assertEquals("[0,1]", activity.getSharedPreferences("MyPref", 0).getString("list", null));
        PlaybackState.repeatMode = 0;
        PopupMenu menu = open(1);
        // c.wav ends and the next song starts while the menu is open.
        Phone.idle(3000);
        // The menu was opened for b.wav's row, so the share must name b.wav even though another
        // song is now current.
        choose(menu, R.id.item3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/Band/First/b.wav"));
    }

    @Test
    public void aSongsMenuReadsPauseOnlyForThePlayingSong() {
        row(R.id.list, 0).performClick();
        assertEquals("Play", playTitle(open(2)));
        // Only the playing row's menu offers Pause.
        assertEquals("Pause", playTitle(open(0)));
        menu(2, R.id.addtoplaylist);
        Phone.tab(activity, R.id.navigation_cart);
        // On the playlist tab the label still follows the playing song, which is that list's first
        // row.
        assertEquals("Pause", playTitle(open(0)));
    }

    @Test
    public void playlistTabListsTheSavedSongsRemoveTakesOneOutAndAnAlbumsSongIsAdded() {
        menu(2, R.id.addtoplaylist);
        Phone.tab(activity, R.id.navigation_cart);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("c.wav", text(row(R.id.list, 1), R.id.listview_text));
        // On the playlist tab the same item takes the row out again, leaving only c.wav.
        menu(0, R.id.addtoplaylist);
        assertEquals("[2]", activity.getSharedPreferences("MyPref", 0).getString("list", null));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("c.wav", text(row(R.id.list, 0), R.id.listview_text));
        Phone.tab(activity, R.id.navigation_profile);
        row(R.id.list1, 0).performClick();
        Phone.idle(500);
        // Row 1 of Band/First's list is b.wav, cursor row 1, and it is appended after the row
        // already saved.
        menu(1, R.id.addtoplaylist);
        assertEquals("[2,1]", activity.getSharedPreferences("MyPref", 0).getString("list", null));
    }

    @Test
    public void aSongWithoutADurationShowsZeroAndPlays() throws Exception {
        // An AU file whose header leaves the length unknown, so the media store has no duration.
        ByteBuffer au = ByteBuffer.allocate(24 + 300).putInt(0x2e736e64).putInt(24).putInt(-1).putInt(2).putInt(100).putInt(1);
        Files.write(new File(root, "Band/Second/d.au").toPath(), au.array());
        // The media store is rebuilt, and switching tabs away and back reloads the list with d.au.
        MediaStoreProvider.install(root);
        Phone.tab(activity, R.id.navigation_profile);
        Phone.tab(activity, R.id.music_list);
        ((RecyclerView) activity.findViewById(R.id.list)).scrollToPosition(3);
        Phone.idle(500);
        // A song with no stored duration shows "0:00" and still plays.
        assertEquals("0:00", text(row(R.id.list, 3), R.id.duration));
        row(R.id.list, 3).performClick();
        assertTrue(PlaybackState.mediaPlayer.isPlaying());
        assertEquals("d.au", list().titleView.getText().toString());
    }

    @Test
    public void aLongPlaylistShowsEachRowsOwnSongScrolledDownAndBack() throws Exception {
        for (int i = 10; i < 21; i++) {
            // Eleven 1 s files, 10.wav to 20.wav, follow the first three songs, so cursor row 13
            // is 20.wav.
            Phone.wav(new File(root, "Band/Third/" + i + ".wav"), 1);
        }
        MediaStoreProvider.install(root);
        activity.getSharedPreferences("MyPref", 0).edit().putString("list", "[0,1,2,3,4,5,6,7,8,9,10,11,12,13]").commit();
        Phone.tab(activity, R.id.navigation_cart);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        list.scrollToPosition(13);
        Phone.idle(500);
        assertEquals("20.wav", text(row(R.id.list, 13), R.id.listview_text));
        list.scrollToPosition(0);
        Phone.idle(500);
        // Scrolling back checks that recycled rows are bound to their own songs again.
        assertEquals("a.wav", text(row(R.id.list, 0), R.id.listview_text));
    }

    @Test
    public void albumGridShowsOneCardPerAlbumAndOpensItsSongs() {
        Phone.tab(activity, R.id.navigation_profile);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list1)).getAdapter().getItemCount());
        // The two albums appear in folder order, each with its artist folder as the artist.
        assertEquals("First", text(row(R.id.list1, 0), R.id.name2));
        assertEquals("Second", text(row(R.id.list1, 1), R.id.name2));
        assertEquals("Band", text(row(R.id.list1, 1), R.id.name3));
        row(R.id.list1, 1).performClick();
        Phone.idle(500);
        // Opening Second shows its only song.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("c.wav", text(row(R.id.list, 0), R.id.listview_text));
    }

    @Test
    public void atASongsEndTheRepeatModeChoosesTheNext() {
        PlaybackState.repeatMode = 0;
        row(R.id.list, 1).performClick();
        Phone.idle(5000);
        // In mode 0, b.wav's end leads to index 2, and c.wav's end then wraps to index 0.
        assertEquals(2, PlaybackState.currentIndex);
        assertEquals("c.wav", list().titleView.getText().toString());
        Phone.idle(3000);
        assertEquals(0, PlaybackState.currentIndex);
        PlaybackState.repeatMode = 1;
        row(R.id.list, 1).performClick();
        Phone.idle(5500);
        assertEquals(1, PlaybackState.currentIndex);
        // In mode 1 the same song starts again, so after its 5 s end the position is back under a
        // second.
        assertTrue(PlaybackState.mediaPlayer.getCurrentPosition() < 1000);
        PlaybackState.repeatMode = 2;
        // Removing key_name makes the next song start detectable, since starting a song saves it
        // again.
        activity.getSharedPreferences("MyPref", 0).edit().remove("key_name").commit();
        Phone.idle(5000);
        assertTrue("mode 2 picks a song after one before the last",
                activity.getSharedPreferences("MyPref", 0).contains("key_name"));
    }

    @Test
    public void theFifthCountedClickShowsAnInterstitial() {
        // A tap counts twice: in SongSelectListener and in playSong.
        row(R.id.list, 0).performClick();
        // Two taps make four counts and leave the ad loaded; the third tap reaches the fifth count
        // and shows it.
        row(R.id.list, 1).performClick();
        assertTrue(list().fbInterstitial.isAdLoaded());
        row(R.id.list, 2).performClick();
        assertFalse(list().fbInterstitial.isAdLoaded());
    }
}
