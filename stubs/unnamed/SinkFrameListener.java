// Stand-in for media3's default video sink's frame renderer: releases the sink's oldest decoded frame.
package unnamed;

public final class SinkFrameListener {
    public final VideoSink sink;
    /** The last size change seen with a frame. */
    public FrameSize size = FrameSize.UNKNOWN;

    public SinkFrameListener(VideoSink sink) {
        this.sink = sink;
    }

    public void renderFrame(long timestampUs, FrameSize newSize) {
        if (newSize != null) {
            size = newSize;
        }
        long releaseTimeNs = System.nanoTime();
        sink.frameSink.releaseHelper.framesSinceReset++;
        sink.callback.onFrameAboutToRender(timestampUs, releaseTimeNs, sink.format, null);
        sink.decodedFrames.remove().render(releaseTimeNs);
    }
}
