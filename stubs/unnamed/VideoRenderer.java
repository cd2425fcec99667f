// Stand-in for media3's MediaCodecVideoRenderer: the state its frame-rendered callback reads and writes.
package unnamed;

import android.view.Surface;

public class VideoRenderer {
    /** The renderer's decoder counters. */
    public static final class Counters {
        public int renderedOutputBufferCount;
    }

    public final VideoEventDispatcher eventDispatcher;
    public final FrameSink frameReleaseControl;
    public final Counters counters = new Counters();
    /** Output formats by the time from which they hold. */
    public final TimedQueue formatQueue = new TimedQueue();
    public CodecAdapter codec;
    public FrameScheduleCallback frameCallback;
    public Surface displaySurface;
    public FrameSize decodedVideoSize = FrameSize.UNKNOWN;
    public FrameSize reportedVideoSize;
    public boolean pendingEndOfStream;
    public boolean reportedFirstFrame;
    public RendererException pendingException;
    public long lastProcessedTimeUs = -9223372036854775807L;

    public VideoRenderer(VideoEventDispatcher eventDispatcher, FrameSink frameReleaseControl) {
        this.eventDispatcher = eventDispatcher;
        this.frameReleaseControl = frameReleaseControl;
    }

    /** Takes the newest format queued for a time not after presentationTimeUs; its size becomes the decoded size. */
    public void updateFormatForTime(long presentationTimeUs) throws RendererException {
        VideoFormat format = (VideoFormat) formatQueue.pollFloor(presentationTimeUs);
        if (format != null) {
            decodedVideoSize = new FrameSize(format.width, format.height);
        }
    }

    public void onBufferProcessed(long presentationTimeUs) throws RendererException {
        lastProcessedTimeUs = presentationTimeUs;
    }
}
