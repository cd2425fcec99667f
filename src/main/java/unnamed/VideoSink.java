/*
 * A video sink that queues decoded frames with their timestamps and hands rendering to a
 * SinkController, which the constructor wires to the FrameSink, clock source and frame-rate
 * estimator. queueFrame records each frame and its timestamp, and setFormat records size,
 * frame-rate and stream-offset changes keyed just past the latest input. renderUntil drives the
 * output, and signalEndOfStream fixes the final timestamp that isReady compares against. reset and
 * releaseResources return the controller, clock and frame sink to their idle values.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSink implements VideoSinkApi {
    public FrameCallback callback;
    public final ArrayDeque<PendingFrame> decodedFrames;
    public VideoFormat format;
    public SinkListener listener;
    public Executor listenerExecutor;
    public long pendingOutputStreamStartPositionUs;
    public Surface surface;
    public final SinkController sinkController;
    public final ClockSource clockSource;
    public final FrameSink frameSink;
    public final FrameRateEstimator frameRateEstimator;

    public VideoSink(FrameSink frameSink, ClockSource clockSource, TimeSource callback) {
        this.frameSink = frameSink;
        this.clockSource = clockSource;
        frameSink.clock = callback;
        this.frameRateEstimator =
                new FrameRateEstimator(new SinkFrameAdapter(frameSink, (byte) 7));
        this.sinkController =
                new SinkController(new SinkFrameListener(this), frameSink, clockSource, this.frameRateEstimator);
        this.decodedFrames = new ArrayDeque();
        FormatBuilder formatBuilder = new FormatBuilder();
        this.format = new VideoFormat(formatBuilder);
        // Starts at the sentinel, so the first setFormat with any other timestamp counts as a new
        // stream start.
        this.pendingOutputStreamStartPositionUs = -9223372036854775807L;
        this.listener = SinkListener.NO_OP;
        // Listener tasks go to a SinkExecutor until setOutputListener switches them to
        // DirectExecutor.INSTANCE.
        this.listenerExecutor = new SinkExecutor((byte) 0);
        this.callback = new NoOpFrameCallback();
    }

    @Override
    public final void clearSurface() {
        this.surface = null;
        this.frameSink.setSurface(null);
    }

    @Override
    public final boolean isReady() {
        long finalTimestamp = this.sinkController.finalTimestampUs;
        // Ready only after end of stream has been signalled and the last rendered timestamp has
        // reached the final one; queuing a frame clears the final timestamp, so readiness drops
        // again.
        return finalTimestamp != -9223372036854775807L && this.sinkController.lastRenderedTimestampUs == finalTimestamp;
    }

    @Override
    public final Surface getSurface() {
        Surface s = this.surface;
        // Throws NullPointerException if no surface has been set or it was cleared.
        s.getClass();
        return s;
    }

    @Override
    public final void setOutputListener(RendererListener v) {
        this.listener = v;
        this.listenerExecutor = DirectExecutor.INSTANCE;
    }

    @Override
    public final boolean queueFrame(long timestampUs, PendingFrame inputBuffer) {
        this.decodedFrames.add(inputBuffer);
        SinkController sinkController = this.sinkController;
        LongQueue queue = sinkController.timestampQueue;
        long[] elements = queue.elements;
        int size = queue.size;
        if (size == elements.length) {
            // Ring buffer is full: double its capacity
            int newCapacity = elements.length << 1;
            // A left shift past Integer.MAX_VALUE turns negative, which is reported as overflow
            // instead of allocating.
            if (newCapacity < 0) {
                ErrorUtil.throwOverflow();
                return false;
            }
            long[] grown = new long[newCapacity];
            int length = elements.length;
            int head = queue.head;
            int tailLength = length - head;
            // The two copies unwrap the ring, head to end first and then the part before head;
            // with capacity 4 and head 2, old slots 2, 3, 0 and 1 land in new slots 0 to 3.
            System.arraycopy(elements, head, grown, 0, tailLength);
            System.arraycopy(queue.elements, 0, grown, tailLength, head);
            queue.head = 0;
            // After unwrapping, the entries fill slots 0 to size-1, so the tail is size-1 and the
            // new mask is the capacity minus one.
            queue.tail = size - 1;
            queue.elements = grown;
            queue.mask = newCapacity - 1;
            elements = grown;
        }
        // Capacity stays a power of two, so masking wraps the tail; tail 7 in a capacity of 8
        // wraps to slot 0.
        int slot = (queue.tail + 1) & queue.mask;
        queue.tail = slot;
        elements[slot] = timestampUs;
        queue.size = size + 1;
        sinkController.latestInputTimestampUs = timestampUs;
        // Queuing a frame clears any final timestamp, so isReady stays false until end of stream
        // is signalled again.
        sinkController.finalTimestampUs = -9223372036854775807L;
        this.listenerExecutor.execute(new RetryTask(this, (byte) 17));
        return true;
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final boolean isFormatSupported(VideoFormat v) {
        return true;
    }

    @Override
    public final void reset(boolean z) {
        // When z is true, the frame sink's release position and joining deadline are reset too,
        // and its first-frame state is lowered to at most 1.
        if (z) {
            FrameSink frameSink = this.frameSink;
            frameSink.releaseHelper.resetPosition();
            frameSink.lastReleaseTimeUs = -9223372036854775807L;
            frameSink.firstFrameState = Math.min(frameSink.firstFrameState, 1);
            frameSink.joiningDeadlineUs = -9223372036854775807L;
            frameSink.releasePending = false;
        }
        this.clockSource.reset();
        SinkController sinkController = this.sinkController;
        TimedQueue sizeChanges = sinkController.sizeChanges;
        LongQueue queue = sinkController.timestampQueue;
        // Emptying the ring only resets head, tail and size; the old values stay in the array, but
        // nothing reads them.
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        sinkController.latestInputTimestampUs = -9223372036854775807L;
        sinkController.lastRenderedTimestampUs = -9223372036854775807L;
        sinkController.finalTimestampUs = -9223372036854775807L;
        TimedQueue offsetChanges = sinkController.offsetChanges;
        // Only the last pending offset left after polling survives, and it becomes the current
        // stream offset.
        if (offsetChanges.size() > 0) {
            Checks.checkState(offsetChanges.size() > 0);
            while (offsetChanges.size() > 1) {
                offsetChanges.pollFirst();
            }
            Object last = offsetChanges.pollFirst();
            last.getClass();
            sinkController.streamOffsetUs = (Long) last;
        }
        // The last pending size change is kept and re-added at timestamp 0, so it applies from the
        // first frame after the reset.
        if (sizeChanges.size() > 0) {
            Checks.checkState(sizeChanges.size() > 0);
            while (sizeChanges.size() > 1) {
                sizeChanges.pollFirst();
            }
            Object lastSize = sizeChanges.pollFirst();
            lastSize.getClass();
            sizeChanges.add(0L, (FrameSize) lastSize);
        }
        this.decodedFrames.clear();
    }

    @Override
    public final void setPendingInput(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void releaseResources() {
        this.clockSource.reset();
        FrameSink frameSink = this.frameSink;
        frameSink.started = false;
        frameSink.joiningDeadlineUs = -9223372036854775807L;
        ReleaseHelper releaseHelper = frameSink.releaseHelper;
        releaseHelper.started = false;
        DisplayHelper displayHelper = releaseHelper.displayHelper;
        if (displayHelper != null) {
            displayHelper.unregister();
        }
        releaseHelper.onStopped();
    }

    @Override
    public final void renderUntil(long positionUs, long elapsedRealtimeUs) throws SinkException {
        try {
            if (false) {
                throw (PlaybackException) null;
            }
            this.sinkController.render(positionUs, elapsedRealtimeUs);
        } catch (PlaybackException e) {
            throw new SinkException(e, this.format);
        }
    }

    @Override
    public final void setPlaying(boolean playing) {
        this.frameSink.setPlaying(playing);
    }

    @Override
    public final boolean hasPendingFrame(boolean allowDrop) {
        return this.frameSink.hasPendingFrame(allowDrop);
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void stop() {
        this.clockSource.reset();
        this.frameSink.activate();
    }

    @Override
    public final void setFormat(VideoFormat format, long timestampUs, int streamId, List list) {
        // Only an empty list is accepted; any other list fails checkArgument.
        Checks.checkArgument(list.isEmpty());
        int w = format.width;
        int x = format.height;
        VideoFormat current = this.format;
        int w2 = current.width;
        SinkController sinkController = this.sinkController;
        // A size change is keyed one microsecond after the latest queued input, or at 0 before any
        // input; with a latest input of 5000, the change is keyed at 5001.
        if (w != w2 || x != current.height) {
            TimedQueue sizeChanges = sinkController.sizeChanges;
            long latest = sinkController.latestInputTimestampUs;
            sizeChanges.add(latest == -9223372036854775807L ? 0L : latest + 1, new FrameSize(w, x));
        }
        float frameRate = format.frameRate;
        // A new frame rate resets the estimator's matchers and counters before refreshing, so
        // earlier frame timing does not carry over.
        if (frameRate != this.format.frameRate) {
            FrameRateEstimator frameRateEstimator = this.frameRateEstimator;
            frameRateEstimator.frameRate = frameRate;
            frameRateEstimator.currentMatcher.reset();
            frameRateEstimator.candidateMatcher.reset();
            frameRateEstimator.matched = false;
            frameRateEstimator.lastTimestampNs = -9223372036854775807L;
            frameRateEstimator.framesWithoutMatch = 0;
            frameRateEstimator.refresh();
        }
        // The format is replaced only after both comparisons, which need the previous width,
        // height and frame rate.
        this.format = format;
        if (timestampUs != this.pendingOutputStreamStartPositionUs) {
            // With no queued timestamps the new offset applies at once; otherwise it is queued one
            // past the latest input, or at a fixed key when no input has been seen.
            if (sinkController.timestampQueue.size == 0) {
                sinkController.releaseControl.onStreamChanged(streamId);
                sinkController.streamOffsetUs = timestampUs;
            } else {
                TimedQueue offsetChanges = sinkController.offsetChanges;
                long latestInput = sinkController.latestInputTimestampUs;
                offsetChanges.add(latestInput == -9223372036854775807L ? -4611686018427387904L : latestInput + 1, timestampUs);
            }
            // Remembering the start position means a repeated setFormat with the same timestamp
            // queues no second offset change.
            this.pendingOutputStreamStartPositionUs = timestampUs;
        }
    }

    @Override
    public final void setCallback(FrameCallback b) {
        this.callback = b;
    }

    @Override
    public final void handleEndOfStream() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setSurface(Surface surface, SurfaceSize size) {
        this.surface = surface;
        this.frameSink.setSurface(surface);
    }

    @Override
    public final void setStartPosition(long positionUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void signalEndOfStream() {
        SinkController sinkController = this.sinkController;
        long latest = sinkController.latestInputTimestampUs;
        // If no input was ever queued, both the latest and last-rendered timestamps become
        // Long.MIN_VALUE, so the final timestamp equals the last rendered one and isReady becomes
        // true at once.
        if (latest == -9223372036854775807L) {
            long j = Long.MIN_VALUE;
            sinkController.latestInputTimestampUs = j;
            sinkController.lastRenderedTimestampUs = j;
            latest = j;
        }
        sinkController.finalTimestampUs = latest;
    }

    @Override
    public final void markReady() {
        FrameSink frameSink = this.frameSink;
        // Only moves the first-frame state from 0 to 1; any higher state is left as it is.
        if (frameSink.firstFrameState == 0) {
            frameSink.firstFrameState = 1;
        }
    }

    @Override
    public final void setScalingMode(int scalingMode) {
        ReleaseHelper releaseHelper = this.frameSink.releaseHelper;
        // A repeated scaling mode returns early, so updateFrameRate runs only when the value
        // changes.
        if (releaseHelper.strategy == scalingMode) {
            return;
        }
        releaseHelper.strategy = scalingMode;
        releaseHelper.updateFrameRate(true);
    }

    @Override
    public final void setPlaybackSpeed(float ratio) {
        this.frameSink.setPlaybackSpeed(ratio);
    }
}
