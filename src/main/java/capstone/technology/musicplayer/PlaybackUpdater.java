package capstone.technology.musicplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.Random;
import java.util.concurrent.TimeUnit;

class PlaybackUpdater implements Runnable{

    final PlayerFragment owner;

    PlaybackUpdater(PlayerFragment owner){
        this.owner = owner;
    }

    //Update playback buttons and song data at a interval of 100ms.
    @Override
    public void run() {
        if(PlaybackState.autoPlayEnabled == 1) {
            int end;
            if (PlaybackState.songCursor.getCount() == PlaybackState.currentIndex + 1) {
                //If a song is at the end of the current playlist and auto play is enabled
                //then either loop the current song or continue to the next song.
                if (PlaybackState.mediaPlayer.getDuration() - 200 <= PlaybackState.mediaPlayer.getCurrentPosition()) {
                    // Cleared before playSong so the title, artist and art are reloaded from prefs
                    // once this run reaches the metadata block.
                    owner.metadataLoaded = false;
                    switch (PlaybackState.repeatMode){
                        case 0:
                            //Repeat all songs
                            PlaybackState.currentIndex = 0;
                            break;
                        case 1:
                            //Repeat singular song
                            //PlaybackState.currentIndex should stay the same.
                            break;
                        default:
                            //Shuffle
                            end = (PlaybackState.songCursor.getCount() - 1);
                            Random rand = new Random();
                            PlaybackState.currentIndex = rand.nextInt((end - 0) + 1) + 0;
                            break;
                    }

                    owner.playSong(PlaybackState.currentIndex);
                    // Cleared again after playSong so the metadata block below still runs on this
                    // tick.
                    owner.metadataLoaded = false;
                }
            } else {
                //Song is not the last in the playlist
                if (PlaybackState.mediaPlayer.getDuration()-200 <= PlaybackState.mediaPlayer.getCurrentPosition()) {
                    owner.metadataLoaded = false;
                    switch (PlaybackState.repeatMode){
                        case 0:
                            //Repeat all songs
                            PlaybackState.currentIndex++;
                            owner.playSong(PlaybackState.currentIndex);
                            owner.metadataLoaded = false;
                            break;
                        case 1:
                            //Repeat singular song
                            //PlaybackState.currentIndex should stay the same.
                            owner.playSong(PlaybackState.currentIndex);
                            owner.metadataLoaded = false;
                            break;
                        default:
                            //Shuffle, once a song was chosen, as an idle player reads as ended
                            if (PlaybackState.playedFlag == 0) break;
                            end = (PlaybackState.songCursor.getCount() - 1);
                            Random rand = new Random();
                            PlaybackState.currentIndex = rand.nextInt((end - 0) + 1) + 0;
                            owner.playSong(PlaybackState.currentIndex);
                            owner.metadataLoaded = false;
                            break;
                    }
                }
            }

            //If song is not playing, pause the record animation.
            if(!PlaybackState.mediaPlayer.isPlaying()){
                owner.albumArt.clearAnimation();
            }

            //Retrieve time values
            owner.duration = PlaybackState.mediaPlayer.getDuration();
            // Minutes and the leftover seconds; 125000ms reads "2 min, 5 sec".
            owner.totalTimeText.setText(String.format("%d min, %d sec",
                    TimeUnit.MILLISECONDS.toMinutes((long) owner.duration),
                    TimeUnit.MILLISECONDS.toSeconds((long) owner.duration) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) owner.duration))
            ));

            owner.currentPosition = PlaybackState.mediaPlayer.getCurrentPosition();
            owner.elapsedTimeText.setText(String.format("%d min, %d sec",
                    TimeUnit.MILLISECONDS.toMinutes((long) owner.currentPosition),
                    TimeUnit.MILLISECONDS.toSeconds((long) owner.currentPosition) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) owner.currentPosition))));
            // The seek bar takes the raw position in milliseconds, so its max is expected to match
            // the duration.
            owner.seekBar.setProgress((int) owner.currentPosition);
        }

        //metadataLoaded is so the album art and song title update when a new song is loaded
        //and the animation and timer functions do not get cut off.
        if(!owner.metadataLoaded) {
            owner.titleText.setText(owner.prefs.getString("key_name", null));
            owner.artistText.setText(owner.prefs.getString("key_artist", null));
            String albumArtwork = owner.prefs.getString("key_album", "");
            // The literal "null" is rejected as well, as it stands for a missing album path.
            if(albumArtwork != null && !albumArtwork.equals("") && !albumArtwork.equals("null")) {
                owner.albumArt.setImageURI(Uri.parse(albumArtwork));
                // The art path is read as a file for the blurred background; if it cannot be
                // decoded the old background stays.
                Bitmap background = BitmapFactory.decodeFile(albumArtwork);
                if(background != null) {
                    Bitmap b = owner.blurBitmap(background, 1.0f, 11);
                    owner.backgroundView.setImageBitmap(b);
                }
            } else {
                owner.albumArt.setImageResource(R.drawable.music);
                owner.backgroundView.setImageResource(R.drawable.default_bg);
            }
            owner.metadataLoaded = true;
        }
        // Reposting at the end keeps one pending callback; it keeps running until removed from the
        // handler.
        PlaybackState.handler.postDelayed(this, 100);
    }
}
