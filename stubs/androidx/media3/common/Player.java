// Stand-in for media3's Player: the media item, play state, playback state, position and buffered percentage, told to listeners on the application looper.
package androidx.media3.common;

public interface Player extends unnamed.MediaPlayer {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(Listener listener);


    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    /** Ends the playback: the player returns to idle and its loaded data goes, its item stays. */
    void stop();

    void seekBack();

    void seekForward();

    long getCurrentPosition();

    /** Whether it plays: ready with play requested. */
    boolean isPlaying();

    /** How much of the stream its load has read, out of the stream's length (0 when the length is unknown). */
    int getBufferedPercentage();

    void release();

    boolean getPlayWhenReady();

    int getPlaybackState();

    PlaybackException getPlayerError();

    MediaItem getCurrentMediaItem();

    interface Listener extends unnamed.PlayerListener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }
    }
}
