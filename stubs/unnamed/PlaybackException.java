// Stand-in for media3's ExoPlaybackException; the files only name and catch it.
package unnamed;

public class PlaybackException extends Exception {
}
