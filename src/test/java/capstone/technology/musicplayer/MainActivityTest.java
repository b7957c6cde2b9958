/*
 * Robolectric tests of the main screen: each bottom tab shows its fragment and title, and Back
 * leaves only when pressed twice within the warning window.
 */
package capstone.technology.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // Static playback state lives on between tests, so it is reset and the music installed
        // before the activity is built.
        Phone.music(folder);
        activity = Phone.mainScreen();
    }

    @Test
    public void tabsSwitchTheFragmentAndTitle() {
        assertEquals("Music", activity.titleText.getText().toString());
        assertTrue(Phone.shown(activity) instanceof MusicListFragment);
        // The tabs run through each screen and end back on the song list; the playlist tab reuses
        // MusicListFragment.
        int[] tabs = {R.id.playsongview, R.id.navigation_profile, R.id.navigation_cart, R.id.music_list};
        Class<?>[] fragments = {PlayerFragment.class, AlbumFragment.class, MusicListFragment.class, MusicListFragment.class};
        String[] titles = {"Play", "Album", "PlayList", "Music"};
        for (int i = 0; i < tabs.length; i++) {
            Phone.tab(activity, tabs[i]);
            assertEquals(fragments[i], Phone.shown(activity).getClass());
            assertEquals(titles[i], activity.titleText.getText().toString());
        }
    }

    @Test
    public void backTwiceLeavesAndTheWarningExpires() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // 2.1 s outlasts the 2 s ClearFlagTask, so the next Back only warns again and the one
        // after it finishes.
        Phone.idle(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
