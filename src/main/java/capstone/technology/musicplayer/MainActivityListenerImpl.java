/*
 * Implements PlaybackCallback and holds only the MainActivity it was given. It declares nothing
 * but its constructor.
 */
package capstone.technology.musicplayer;

public class MainActivityListenerImpl implements PlaybackCallback {
    private final MainActivity mainActivity;

    public MainActivityListenerImpl(MainActivity mainActivity) {

        this.mainActivity = mainActivity;
    }
}
