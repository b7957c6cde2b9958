/*
 * Checks how PlaybackState.formatDuration turns milliseconds into text.
 */
package capstone.technology.musicplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStateTest {
    @Test
    public void formatDurationShowsMinutesAndTwoDigitSeconds() {
        assertEquals("3:05", PlaybackState.formatDuration(185_000));
        assertEquals("0:05", PlaybackState.formatDuration(5_000));
        // 75999 ms truncates to 75 s rather than rounding.
        assertEquals("1:15", PlaybackState.formatDuration(75_999));
        // 3725000 ms is 1 h 2 min 5 s; minutes after hours get no zero padding.
        assertEquals("1:2:05", PlaybackState.formatDuration(3_725_000));
    }
}
