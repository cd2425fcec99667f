// Stand-in for media3's VideoSink interface (the class VideoSink is its default implementation).
package unnamed;

import android.view.Surface;
import java.util.List;

/**
 * Methods only; its listener and exception are the separate types RendererListener and
 * SinkException, not nested ones.
 */
public interface VideoSinkApi {
    void clearSurface();
    boolean isReady();
    Surface getSurface();
    void setOutputListener(RendererListener listener);
    boolean queueFrame(long timestampUs, PendingFrame frame);
    boolean isEnded();
    boolean isFormatSupported(VideoFormat format);
    void reset(boolean resetPosition);
    void setPendingInput(List effects);
    void releaseResources();
    void renderUntil(long positionUs, long elapsedRealtimeUs) throws SinkException;
    void setPlaying(boolean playing);
    boolean hasPendingFrame(boolean allowDrop);
    void enable();
    void stop();
    void setFormat(VideoFormat format, long timestampUs, int streamId, List effects);
    void setCallback(FrameCallback callback);
    void handleEndOfStream();
    void setSurface(Surface surface, SurfaceSize size);
    void setStartPosition(long positionUs);
    void signalEndOfStream();
    void markReady();
    void setScalingMode(int scalingMode);
    void setPlaybackSpeed(float speed);
}
