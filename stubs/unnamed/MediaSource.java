// Stand-in for media3's MediaSource: what the files ask of a source of periods.
package unnamed;

public interface MediaSource {
    MediaPeriod createPeriod(MediaPeriodKey id, Allocator allocator, long startPositionUs);

    void maybeThrowSourceInfoRefreshError();
}
