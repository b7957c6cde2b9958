package capstone.technology.musicplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Stand-in for the phone's media store, which Robolectric lacks: a provider for the authority
 * "media" that scans a music folder as a media scanner would. Each file that javax.sound.sampled
 * reads is a song: display name = file name, duration = its length in ms (none where the header
 * leaves the length unknown), data = its path, album = its folder's name, artist = the folder above
 * that; one album id for each album folder, album art = an image file in the album folder.
 * Robolectric's media player is told each song's length, read from the whole file.
 */
public class MediaStoreProvider extends ContentProvider {
    private final List<Map<String, Object>> songs = new ArrayList<>();
    private final Map<Path, Map<String, Object>> albums = new LinkedHashMap<>();

    /**
     * Registers the provider for the authority "media" and scans the folder.
     */
    public static MediaStoreProvider install(File musicFolder) {
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        try (Stream<Path> files = Files.walk(musicFolder.toPath())) {
            files.filter(Files::isRegularFile).sorted().forEach(provider::scan);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return provider;
    }

    private void scan(Path file) {
        AudioFormat format;
        long headerFrames;
        long frames;
        try (AudioInputStream stream = AudioSystem.getAudioInputStream(file.toFile())) {
            format = stream.getFormat();
            headerFrames = stream.getFrameLength();
            frames = stream.readAllBytes().length / format.getFrameSize();
        } catch (UnsupportedAudioFileException | IOException e) {
            return;
        }
        long duration = Math.round(frames * 1000.0 / format.getFrameRate());
        Path folder = file.getParent();
        Map<String, Object> album = albums.computeIfAbsent(folder, f -> new HashMap<>());
        album.putIfAbsent(MediaStore.Audio.Albums._ID, (long) albums.size());
        album.putIfAbsent(MediaStore.Audio.Albums.ALBUM_ART, albumArt(folder));
        Map<String, Object> song = new HashMap<>();
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, file.getFileName().toString());
        song.put(MediaStore.Audio.Media.DURATION, headerFrames == AudioSystem.NOT_SPECIFIED ? null : duration);
        song.put(MediaStore.Audio.Media.DATA, file.toString());
        song.put(MediaStore.Audio.Media.ALBUM, folder.getFileName().toString());
        song.put(MediaStore.Audio.Media.ARTIST, folder.getParent().getFileName().toString());
        song.put(MediaStore.Audio.Media.ALBUM_ID, album.get(MediaStore.Audio.Albums._ID));
        songs.add(song);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.toString()),
                new ShadowMediaPlayer.MediaInfo((int) duration, 0));
    }

    private static String albumArt(Path folder) {
        try (Stream<Path> files = Files.list(folder)) {
            return files.map(Path::toString).filter(name -> name.matches("(?i).*\\.(png|jpe?g)"))
                    .sorted().findFirst().orElse(null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Iterable<Map<String, Object>> rows;
        if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
            rows = songs;
        } else if (uri.equals(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI)) {
            rows = albums.values();
        } else {
            return null;
        }
        // Selection, its arguments and sort order are ignored, unlike the phone's media store,
        // which filters and sorts; rows come in scan order.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            // A null projection fails here, where the phone's store returns every column.
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not stored here, unlike the phone's media store.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
