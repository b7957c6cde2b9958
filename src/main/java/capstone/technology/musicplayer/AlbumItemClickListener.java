/*
 * Handles a tap on an album card. Every fifth tap tries to show the fragment's Facebook
 * interstitial. It then rebuilds PlaybackState.filteredPositions from the songCursor rows whose
 * ALBUM_ID matches the tapped card, sets the playback mode flags, and replaces the album grid with
 * a MusicListFragment.
 */
package capstone.technology.musicplayer;

import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

class AlbumItemClickListener implements AlbumAdapter.OnItemClickListener {
    final AlbumFragment fragment;

    AlbumItemClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.clickCount++;
        // Example: taps 1 to 4 only raise the count. The fifth tap resets it to 0 and shows the ad
        // if it has loaded.
        if (fragment.clickCount == 5) {
            fragment.clickCount = 0;
            Log.println(Log.ASSERT, "add load----", "123");
            fragment.showInterstitialAd();
        }


        Log.println(Log.ASSERT, "Position", "" + position);
        // The position indexes queuedPositions, which is in the same order as the cards
        // AlbumAdapter binds.
        int albumID = Integer.valueOf(PlaybackState.queuedPositions.get(position));
        Toast.makeText(fragment.getContext().getApplicationContext(), "hii", Toast.LENGTH_LONG);
        PlaybackState.currentTrack = position;
        PlaybackState.listMode = 1;
        PlaybackState.sourceMode = 2;
        PlaybackState.filteredPositions.clear();

        // Example: rows with album IDs [5, 9, 5] and tapped album 5 give filteredPositions [0, 2].
        for (int i = 0; i < PlaybackState.songCursor.getCount(); i++) {
            PlaybackState.songCursor.moveToPosition(i);
            if (Integer.valueOf(PlaybackState.songCursor.getString(PlaybackState.songCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID))) == albumID) {
                PlaybackState.filteredPositions.add(i);
            }
        }

        PlaybackState.fragmentFlag = 1;
        MusicListFragment musicListFragment = new MusicListFragment();
        AlbumFragment.openFragment(fragment, musicListFragment);
    }

}
