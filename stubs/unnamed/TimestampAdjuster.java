// Stand-in for media3's TimestampAdjuster: a stream's 90 kHz timestamps in microseconds.
package unnamed;

public class TimestampAdjuster {
    /**
     * No offset or 33-bit wraparound here, unlike media3's, which applies both.
     */
    public long adjustTsTimestamp(long pts90Khz) {
        return pts90Khz * 1_000_000L / 90_000L;
    }
}
