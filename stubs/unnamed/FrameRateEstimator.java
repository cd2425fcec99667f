// Stand-in for media3's frame-rate estimate of the video sink: the format's rate and two matchers of frame durations; refresh hands the rate on.
package unnamed;

public final class FrameRateEstimator {
    /** Counts frames whose durations match. */
    public static final class Matcher {
        public int matchingFrames;

        public void reset() {
            matchingFrames = 0;
        }
    }

    public final Matcher currentMatcher = new Matcher();
    public final Matcher candidateMatcher = new Matcher();
    public final SinkFrameAdapter target;
    public float frameRate = -1f;
    public boolean matched;
    public long lastTimestampNs = -9223372036854775807L;
    public int framesWithoutMatch;

    public FrameRateEstimator(SinkFrameAdapter target) {
        this.target = target;
    }

    /** No rate is matched from timestamps here, so the format's rate is handed on. */
    public void refresh() {
        target.onFrameRate(frameRate);
    }
}
