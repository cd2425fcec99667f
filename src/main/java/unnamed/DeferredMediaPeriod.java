/*
 * Wraps a MediaPeriod that is created later from mediaSource; mediaSource must be set before
 * createPeriod, or requireNonNull throws. prepare and cancelPendingPrepare may arrive earlier and
 * are replayed on the new period: a stored callback triggers prepare, and an earlier cancel
 * request is passed on. Most other methods forward to the period and throw NullPointerException
 * until it exists, while isLoading and continueLoading return false instead. Callbacks from the
 * inner period are re-sent to the stored callback with this wrapper as the source.
 */
package unnamed;

import java.util.Objects;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriodCallback {

    public final MediaPeriodKey loadInfo;
    public final Allocator allocator;
    public final long startPositionUs;
    public MediaSource mediaSource;
    public MediaPeriod period;
    public MediaPeriodCallback callback;
    public boolean prepareRequested;
    public long pendingSeekUs;

    public DeferredMediaPeriod(MediaPeriodKey loadInfo, Allocator allocator, long startPositionUs) {
        this.loadInfo = loadInfo;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // This value marks that there is no pending seek. Whenever it is seen, createPeriod and
        // prepare fall back to startPositionUs and selectTracks uses positionUs.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        // Reports this wrapper, not the inner source, so the listener only ever sees the outer
        // period.
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod period) {
        this.callback.onPrepared(this);
    }

    @Override
    public final boolean isLoading() {
        return this.period != null && this.period.isLoading();
    }

    public final void createPeriod(MediaPeriodKey loadInfo) {
        MediaPeriodKey mediaPeriodKey = loadInfo;
        // A pending seek overrides the start position. For example, a start of 0 with a pending
        // seek of 3000000 creates and prepares the period at 3000000.
        long startPositionUs = this.pendingSeekUs != -9223372036854775807L ? this.pendingSeekUs : this.startPositionUs;
        MediaSource mediaSource = Objects.requireNonNull(this.mediaSource);
        MediaPeriod period = mediaSource.createPeriod(mediaPeriodKey, this.allocator, startPositionUs);
        this.period = period;
        // Replays a cancelPendingPrepare that arrived before the period existed.
        if (this.prepareRequested) {
            period.cancelPendingPrepare();
        }

        // A non-null callback means prepare has already been called, so the new period is prepared
        // right away with this wrapper as its callback. Otherwise a later prepare call does it.
        if (this.callback != null) {
            this.period.prepare(this, startPositionUs);
        }
    }

    @Override
    public final void cancelPendingPrepare() {
        this.prepareRequested = true;
        if (this.period != null) {
            this.period.cancelPendingPrepare();
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        return ((SequenceableLoader) Objects.requireNonNull(this.period)).getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return Objects.requireNonNull(this.period).getNextLoadPositionUs();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, LongSpan span) {
        return Objects.requireNonNull(this.period).getAdjustedSeekPositionUs(positionUs, span);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        // The callback is kept even when no period exists yet, so that createPeriod can prepare
        // the period later.
        this.callback = callback;
        if (this.period != null) {
            long prepareUs = this.pendingSeekUs != -9223372036854775807L ? this.pendingSeekUs : this.startPositionUs;
            this.period.prepare(this, prepareUs);
        }
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long seekUs = positionUs;
        long prepareUs;
        // The pending position is used only when it is set and positionUs equals the start
        // position. For example, with start 0 and pending 5000000, positionUs 0 selects at
        // 5000000, while positionUs 2000000 selects at 2000000.
        if (
            this.pendingSeekUs == -9223372036854775807L ||
            seekUs != this.startPositionUs
        ) {
            prepareUs = positionUs;
        } else {
            prepareUs = this.pendingSeekUs;
        }

        // The pending seek is consumed here, so later calls use their positions as given.
        this.pendingSeekUs = -9223372036854775807L;
        return Objects.requireNonNull(this.period).selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, prepareUs);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return Objects.requireNonNull(this.period).getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.period != null && this.period.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs2() {
        return ((SequenceableLoader) Objects.requireNonNull(this.period)).getNextLoadPositionUs2();
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Before the period exists, source refresh errors are checked instead; with neither period
        // nor source set, nothing is thrown.
        if (this.period != null) {
            this.period.maybeThrowPrepareError();
        } else {
            if (this.mediaSource != null) {
                this.mediaSource.maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        return Objects.requireNonNull(this.period).seekToUs(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        Objects.requireNonNull(this.period).discardBuffer(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        ((SequenceableLoader) Objects.requireNonNull(this.period)).reevaluateBuffer(positionUs);
    }

}
