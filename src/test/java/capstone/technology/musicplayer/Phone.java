package capstone.technology.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Test helper: a music folder in the media store stand-in (Band/First: a.wav 185 s, b.wav 5 s and
 * cover.png; Band/Second: c.wav 3 s), fresh playback state, and the main screen.
 */
final class Phone {
    /**
     * Each test calls this first. It gives a fresh music folder and also resets the playback
     * state, so one test cannot leave its playback behind for the next.
     */
    static File music(TemporaryFolder folder) throws IOException {
        File root = folder.newFolder("music");
        wav(new File(root, "Band/First/a.wav"), 185);
        wav(new File(root, "Band/First/b.wav"), 5);
        wav(new File(root, "Band/Second/c.wav"), 3);
        // The source path is relative, so the tests must run with the module folder as the working
        // directory.
        Files.copy(new File("src/main/res/drawable/music.png").toPath(), new File(root, "Band/First/cover.png").toPath());
        // These fields are static and outlive a test. Resetting them here makes every test start
        // from the same state, with repeat mode 2.
        PlaybackState.initialized = PlaybackState.autoPlayEnabled = PlaybackState.currentIndex = PlaybackState.playedFlag = 0;
        PlaybackState.sourceMode = PlaybackState.listMode = PlaybackState.playlistMode = PlaybackState.fragmentFlag = 0;
        PlaybackState.repeatMode = 2;
        PlaybackState.playlistPositions = new ArrayList<>();
        PlaybackState.queuedPositions.clear();
        PlaybackState.mediaPlayer.reset();
        MainActivity.currentPosition = -1;
        PlayerFragment.clickCount = 0;
        // Frames come in real time, as on a phone, so a turning album art does not run the clock on.
        ShadowChoreographer.setPaused(true);
        MediaStoreProvider.install(root);
        return root;
    }

    static void wav(File file, int seconds) throws IOException {
        file.getParentFile().mkdirs();
        // This is 100 frames a second of one signed byte each, so n seconds is n * 100 bytes. For
        // example, 185 s is 18,500 bytes.
        AudioFormat format = new AudioFormat(100, 8, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[seconds * 100]), format, seconds * 100L),
                AudioFileFormat.Type.WAVE, file);
    }

    static MainActivity mainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the tasks posted while the activity starts run before a test looks at the screen.
        idle(500);
        return activity;
    }

    /**
     * Lets the clock run in steps of 10 ms, so that frames come between the posted tasks.
     */
    static void idle(long millis) {
        // A length that is not a multiple of 10 rounds up: idle(5) still runs one 10 ms step, and
        // idle(0) runs none.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    static void tab(MainActivity activity, int id) {
        activity.bottomNavigation.setSelectedItemId(id);
        idle(500);
    }
}
