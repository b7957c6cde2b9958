package capstone.technology.musicplayer;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone's media player where Robolectric's lacks it: in the Idle state (no song
 * set, or after reset()) the duration is 0, as a phone's player answers, where Robolectric's throws
 * or keeps the last song's; and prepare() in any state but INITIALIZED or STOPPED throws
 * IllegalStateException and changes nothing, as on a phone, where Robolectric's prepares the player
 * again.
 */
@Implements(MediaPlayer.class)
public class PhoneMediaPlayer extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected int getDuration() {
        // After reset(), a phone's player instead reports onError and enters Error.
        return getState() == State.IDLE ? 0 : super.getDuration();
    }

    @Implementation
    @Override
    protected void prepare() {
        if (getState() != State.INITIALIZED && getState() != State.STOPPED) {
            throw new IllegalStateException("prepare() in state " + getState());
        }
        super.prepare();
    }
}
