package capstone.technology.musicplayer;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Main screen: a title, the fragment frame and the bottom navigation between player, songs,
 * albums and playlist. It opens on the song list.
 */
public class MainActivity extends AppCompatActivity {
    static int fragmentMode;
    /**
     * The cursor row of the current song; -1 until one is picked.
     */
    static int currentPosition = -1;
    static int currentScreen;
    TextView titleText;
    BottomNavigationView bottomNavigation;
    boolean transitionLocked;
    PlaybackCallback playbackCallback;

    /**
     * Replaces whatever the frame holds. The commit is applied asynchronously, not before this
     * returns.
     */
    static void showFragment(MainActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    void setPlaybackCallback(PlaybackCallback playbackCallback) {
        this.playbackCallback = playbackCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        titleText = (TextView) findViewById(R.id.title_text);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);
        // The tab icons keep their own colours.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(this));
        // Selecting the tab runs the navigation listener, so the song list shows on start with no
        // separate fragment call.
        bottomNavigation.setSelectedItemId(R.id.music_list);
    }

    /**
     * The first Back only warns; a second one within two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        // A second press while the flag is still set leaves through the normal Back handling.
        if (transitionLocked) {
            super.onBackPressed();
            return;
        }
        transitionLocked = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        // After 2000 ms the window closes, so a later press warns again instead of leaving.
        PlaybackState.handler.postDelayed(new ClearFlagTask(this), 2000);
    }
}
