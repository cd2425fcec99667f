// Stand-in for media3's MediaPeriod: one period's tracks, seeking and loading.
package unnamed;

public interface MediaPeriod extends SequenceableLoader {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void cancelPendingPrepare();

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long getNextLoadPositionUs();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, LongSpan seekParameters);
}
