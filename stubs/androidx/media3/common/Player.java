// Stand-in for media3's Player: the media item, play state and playback state, told to listeners on the application looper.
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
    }
}
