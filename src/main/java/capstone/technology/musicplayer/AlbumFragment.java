/*
 * Shows the album grid. When its view is created, it collects each ALBUM_ID from the shared
 * PlaybackState.songCursor into PlaybackState.queuedPositions, in first-seen order, and hands them
 * to an AlbumAdapter in a two-column grid. It also loads a Facebook interstitial, whose listener
 * reloads it after it is dismissed. It registers AlbumItemClickListener, which counts clicks, may
 * show that ad, and replaces this fragment with a MusicListFragment through showFragment.
 */
package capstone.technology.musicplayer;

import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AlbumFragment extends Fragment {


    MainActivity mainActivity;
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * AlbumItemClickListener counts taps here and resets the count to 0 each time it reaches 5.
     */
    int clickCount;

    // Lets the item click listener reach the private showFragment
    static void openFragment(AlbumFragment albumFragment, Fragment fragment) {
        albumFragment.showFragment(fragment);
    }

    private void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(getContext(), getResources().getString(R.string.fb_inter));
        interstitialAd.setAdListener(new AlbumAdListener(this));
        interstitialAd.loadAd();
    }


    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in R.id.frame, so this fragment leaves the screen. Nothing is added
        // to the back stack.
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    final void showInterstitialAd() {
        // interstitialAd is set in onCreateView, so this must not run before the view has been
        // created.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.e("FB Ad TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootview = inflater.inflate(R.layout.album_fragment, container, false);

        // Runs on every view creation and replaces interstitialAd with a fresh ad that starts
        // loading.
        this.loadInterstitialAd();


        RecyclerView recyclerView = (RecyclerView) rootview.findViewById(R.id.list1);

        // Marks the album screen as current and sets fragmentFlag to 0. AlbumItemClickListener
        // sets fragmentFlag to 1 when it leaves for a song list.
        MainActivity.currentScreen = 1;
        PlaybackState.fragmentFlag = 0;
        ((MainActivity) getActivity()).setPlaybackCallback(new MainActivityListenerImpl(mainActivity));

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));

        int count = 0;
        int currentAlbumID;
        // Example: rows with album IDs [5, 5, 9, 5] add 5 and then 9, leaving [5, 9] if
        // queuedPositions started empty. The list is not cleared here, so IDs already in it stay
        // and are not added twice.
        for (int i = 0; i < PlaybackState.songCursor.getCount(); i++) {

            if (i == 0)
                PlaybackState.songCursor.moveToFirst();

            PlaybackState.songCursor.moveToPosition(i);
            currentAlbumID = Integer.valueOf(PlaybackState.songCursor.getString(PlaybackState.songCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID)));
            boolean alreadyExist = false;
            for (int j = 0; j < PlaybackState.queuedPositions.size(); j++) {
                if (currentAlbumID == PlaybackState.queuedPositions.get(j)) {
                    alreadyExist = true;
                }
            }
            //if the album id is not in the list yet, it is added for the next checks
            if (!alreadyExist) {
                PlaybackState.queuedPositions.add(Integer.valueOf(PlaybackState.songCursor.getString(PlaybackState.songCursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID))));
                String albumArtPath = "" + PlaybackState.albumArtMap.get(PlaybackState.queuedPositions.get(count).toString());
                count++;
            }
        }
        // The adapter reads the same static cursor and album-art map, so both must stay valid
        // while the grid is shown.
        AlbumAdapter albumAdapter = new AlbumAdapter(getContext(), PlaybackState.songCursor, PlaybackState.albumArtMap);
        recyclerView.setAdapter(albumAdapter);

        albumAdapter.setOnItemClickListener(new AlbumItemClickListener(this));
        return rootview;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

    }
}
