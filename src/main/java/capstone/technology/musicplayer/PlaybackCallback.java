/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package capstone.technology.musicplayer;

public interface PlaybackCallback {


}
