// Stand-in for media3's ExoPlayerImpl: keeps its listeners, its item, play state, position and buffered percentage; prepare loads the item's source on a loader thread and reports READY or the error to the listeners on the application looper; its wake lock is held while it plays.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.MultiTypeHolder;

public final class ExoPlayerImpl implements ExoPlayer {
    private final MediaSource.Factory mediaSourceFactory;
    private final Handler handler;
    /** The wake lock manager (MultiTypeHolder's wake lock kind). */
    private final MultiTypeHolder wakeLock;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile MediaItem mediaItem;
    private volatile boolean playWhenReady;
    private volatile int playbackState = STATE_IDLE;
    private volatile PlaybackException playerError;
    private volatile long position;
    private volatile int bufferedPercentage;
    /** The play state last told to the listeners. */
    private boolean toldPlaying;
    /** Counts the items and preparations, so that a load finishing late reports nothing. */
    private volatile int generation;

    ExoPlayerImpl(Builder builder) {
        this.mediaSourceFactory = builder.mediaSourceFactory;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        // The wake lock is always held while playing here; media3's default wake mode holds none
        // until setWakeMode is called.
        this.wakeLock = new MultiTypeHolder(builder.context.getApplicationContext(), (byte) 0);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(unnamed.PlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        position = 0;
        bufferedPercentage = 0;
        int current = ++generation;
        handler.post(() -> setState(current, STATE_IDLE, null));
    }

    @Override
    public void prepare() {
        MediaItem item = mediaItem;
        // With no item this stub stays idle; media3 moves an empty playlist to ENDED.
        if (item == null) {
            return;
        }
        int current = ++generation;
        handler.post(() -> setState(current, STATE_BUFFERING, null));
        MediaSource source = mediaSourceFactory.createMediaSource(item);
        Thread loader = new Thread(() -> {
            try {
                source.load();
                handler.post(() -> {
                    if (current == generation) {
                        bufferedPercentage = source.getBufferedPercentage();
                    }
                    setState(current, STATE_READY, null);
                });
            } catch (IOException | RuntimeException e) {
                // Every load failure gets ERROR_CODE_IO_UNSPECIFIED here; media3 derives the code
                // from the cause, for example a bad HTTP status.
                PlaybackException error = new PlaybackException("Source error", e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
                handler.post(() -> setState(current, STATE_IDLE, error));
            }
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    /** On the application looper: the new state of the current preparation, told to the listeners (the error first). */
    private void setState(int of, int state, PlaybackException error) {
        if (of != generation) {
            return;
        }
        playerError = error;
        if (error != null) {
            for (Listener listener : listeners) {
                listener.onPlayerError(error);
            }
        }
        if (playbackState != state) {
            playbackState = state;
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
        playStateChanged();
    }

    /** Holds the wake lock while it plays or buffers to play, and tells the listeners a change of isPlaying. */
    private void playStateChanged() {
        wakeLock.updateWakeLock(true, playWhenReady && (playbackState == STATE_READY || playbackState == STATE_BUFFERING));
        boolean playing = isPlaying();
        if (playing != toldPlaying) {
            toldPlaying = playing;
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    @Override
    public void play() {
        playWhenReady = true;
        playStateChanged();
    }

    @Override
    public void pause() {
        playWhenReady = false;
        playStateChanged();
    }

    /** A load still running reports nothing; what it read goes. */
    @Override
    public void stop() {
        bufferedPercentage = 0;
        setState(++generation, STATE_IDLE, null);
    }

    /** Back 5 s (media3's default increment), never below the start. */
    @Override
    public void seekBack() {
        position = Math.max(0, position - 5000);
    }

    /** Forward 15 s (media3's default increment). */
    @Override
    public void seekForward() {
        position += 15000;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    /** Ends the player: a load still running reports nothing, and the listeners are let go. */
    @Override
    public void release() {
        generation++;
        playWhenReady = false;
        playbackState = STATE_IDLE;
        listeners.clear();
        wakeLock.updateWakeLock(false, false);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }
}
