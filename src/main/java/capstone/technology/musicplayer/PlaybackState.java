/*
 * Process-wide playback state shared through static fields: the song cursor, the album art map,
 * the single MediaPlayer, the handler used for 100 ms polling, and int flags that pick which list
 * (full, album-filtered or playlist) the screens show. formatDuration turns milliseconds into a
 * minutes:seconds or hours:minutes:seconds label.
 */
package capstone.technology.musicplayer;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class PlaybackState {
    static Cursor songCursor;
    public static HashMap<String, String> albumArtMap;
    public static Handler handler;

    static {
        // new Handler() binds to the looper of the thread that first initializes this class, so
        // that thread must have a looper.
        handler = new Handler();
    }

    public static int initialized = 0;
    public static int autoPlayEnabled = 0;
    public static int playlistMode = 0;
    public static int listMode = 0;
    public static int unusedCounter = 0;
    public static ArrayList<Integer> filteredPositions = new ArrayList<>();
    public static ArrayList<Integer> playlistPositions = new ArrayList<>();
    public static ArrayList<Integer> queuedPositions = new ArrayList<>();
    /**
     * ProgressUpdater reads 0 as advance and wrap, 1 as repeat the current song, and any other
     * value as shuffle, so the default of 2 means shuffle.
     */
    public static int repeatMode = 2;
    public static int playlistFlag = 0;
    public static int sourceMode = 0;
    public static int currentTrack;
    public static int playedFlag = 0;
    /**
     * The cursor row that ProgressUpdater advances from; SongSelectListener sets it on each tap.
     */
    public static int currentIndex = 0;
    /**
     * One player is shared by every screen; playSong stops and resets it before loading a new
     * file.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();

    public static int fragmentFlag = 0;

    public static String formatDuration(long duration) {

        try {
            long hour = duration / (60 * 60 * 1000);
            long minute = duration - (hour * 60 * 60 * 1000);
            minute = minute / (60 * 1000);
            String s = String.valueOf(minute);
            if (s.equals(0))
                s = "00";
            long second = (duration - (hour * 60 * 60 * 1000) - (minute * 60 * 1000)) / 1000;
            String seconds = String.valueOf(second);
            // The leftover seconds in two digits: 75,000 ms shows "1:15" and 5,000 ms "0:05".
            if (seconds.length() < 2)
                seconds = "0" + seconds;
            // With an hour part the label is h:m:ss; for example, 3,725,000 ms gives hour 1,
            // minute 2 and second 5, so "1:2:05".
            if (hour > 0) {
                int sec = Integer.parseInt(seconds);
                if (sec > 60) {
                    seconds = "0" + sec / 10;
                }
                String time = hour + ":" + s + ":" + seconds;
                return time;
            } else {
                int sec = Integer.parseInt(seconds);
                if (sec > 60) {
                    seconds = "0" + sec / 10;
                }
                String time = s + ":" + seconds;
                return time;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught above.
        return null;
    }

}
