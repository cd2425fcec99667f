// Stand-in for media3's VideoFrameRenderControl: queued frame times, the size and stream-offset changes due at given times, and rendering the frames that are due.
package unnamed;

public final class SinkController {
    public final LongQueue timestampQueue = new LongQueue();
    public final TimedQueue sizeChanges = new TimedQueue();
    public final TimedQueue offsetChanges = new TimedQueue();
    public final SinkFrameListener frameRenderer;
    public final FrameSink releaseControl;
    public long latestInputTimestampUs = -9223372036854775807L;
    public long lastRenderedTimestampUs = -9223372036854775807L;
    public long finalTimestampUs = -9223372036854775807L;
    public long streamOffsetUs;

    public SinkController(SinkFrameListener frameRenderer, FrameSink releaseControl, ClockSource clock, FrameRateEstimator estimator) {
        this.frameRenderer = frameRenderer;
        this.releaseControl = releaseControl;
    }

    /** Renders in order each queued frame whose time is not after positionUs, with the offset and size changes due by then. */
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Every due frame renders; media3's release control may instead drop, skip or delay it.
        while (timestampQueue.size > 0 && timestampQueue.elements[timestampQueue.head] <= positionUs) {
            long timestampUs = timestampQueue.removeFirst();
            Object offset = offsetChanges.pollFloor(timestampUs);
            if (offset != null) {
                streamOffsetUs = (Long) offset;
            }
            lastRenderedTimestampUs = timestampUs;
            frameRenderer.renderFrame(timestampUs, (FrameSize) sizeChanges.pollFloor(timestampUs));
        }
    }
}
