/*
 * Switches the main screen when a bottom navigation item is picked. Each known item sets the
 * shared list-mode flags in PlaybackState, sets the title text and shows a new fragment through
 * MainActivity.showFragment, while unknown items return false so the selection is not applied. The
 * playlist item reuses MusicListFragment with sourceMode 1 and first reloads playlistPositions
 * from the JSON saved under "list".
 */
package capstone.technology.musicplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;

    @SuppressLint("ResourceType")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        switch (item.getItemId()) {

            case R.id.playsongview:
                PlaybackState.listMode = 0;
                PlaybackState.sourceMode = 0;
                activity.titleText.setText("Play");
                fragment = new PlayerFragment();
                break;

            case R.id.music_list:
                PlaybackState.listMode = 0;
                PlaybackState.sourceMode = 0;
                activity.titleText.setText("Music");
                fragment = new MusicListFragment();
                break;

            // The album item resets only sourceMode and leaves listMode as it was.
            case R.id.navigation_profile:
                PlaybackState.sourceMode = 0;
                activity.titleText.setText("Album");
                fragment = new AlbumFragment();
                break;

            case R.id.navigation_cart:
                PlaybackState.listMode = 0;
                PlaybackState.sourceMode = 1;
                activity.titleText.setText("PlayList");

                // sourceMode was set to 1 just above, so this block runs whenever
                // playlistPositions is non-null.
                if (PlaybackState.playlistPositions != null && PlaybackState.sourceMode != 0) {
                    SharedPreferences prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    Gson pr = new Gson();
                    String str = prefs.getString("list", null);
                    if (str != null && (!str.equals("") || !str.equals("null"))) {
                        // The saved value is Gson JSON such as "[0,3,7]"; stripping the brackets
                        // leaves "0,3,7", which is split on commas to count the entries and
                        // tokenized to parse them into 0, 3 and 7.
                        str = str.replace("[", "");
                        str = str.replace("]", "");
                        List<String> myList = new ArrayList<>(Arrays.asList(str.split(",")));
                        // The list is replaced rather than appended to; a saved "[]" becomes "",
                        // so the check below skips parsing and the list stays empty.
                        PlaybackState.playlistPositions = new ArrayList<>();
                        if (str != null && !str.equals("") && !str.equals("null")) {
                            StringTokenizer st = new StringTokenizer(str, ",");
                            for (int i = 0; i < myList.size(); i++) {
                                // Each token is an integer, trimmed of the space after a comma.
                                PlaybackState.playlistPositions.add(Integer.parseInt(st.nextToken().trim()));
                            }
                        }
                    }
                }
                fragment = new MusicListFragment();
                break;

            default:
                // Returning false leaves the navigation selection unchanged.
                return false;
        }
        MainActivity.showFragment(activity, fragment);
        return true;
    }

}
