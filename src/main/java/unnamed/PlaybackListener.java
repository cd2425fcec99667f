/*
 * Callbacks for playback lifecycle events; progress and seek also carry a position.
 */
package unnamed;

public interface PlaybackListener {
    void onCancel();
    void onPause();
    void onProgress(long position);
    void onSeek(long position);
    void onStart();
    void onStop();
}
