// Stand-in for media3's VideoFrameReleaseControl: first-frame state (0 only if started, 1 not rendered, 3 rendered), joining and the release helper.
package unnamed;

import android.view.Surface;

public class FrameSink {
    public final ReleaseHelper releaseHelper = new ReleaseHelper();
    public TimeSource clock;
    public Surface surface;
    public int firstFrameState;
    public boolean started;
    public boolean releasePending;
    public long lastReleaseTimeUs = -9223372036854775807L;
    public long joiningDeadlineUs = -9223372036854775807L;
    public long lastRenderRealtimeUs = -9223372036854775807L;
    public float playbackSpeed = 1f;

    /** A new surface must show its first frame again. */
    public void setSurface(Surface surface) {
        this.surface = surface;
        firstFrameState = Math.min(firstFrameState, 1);
    }

    public void setPlaying(boolean playing) {
        started = playing;
        releaseHelper.started = playing;
        if (playing) {
            lastRenderRealtimeUs = MediaUtil.msToUs(clock.elapsedRealtime());
        } else {
            joiningDeadlineUs = -9223372036854775807L;
        }
    }

    /** Ready once the first frame is rendered, or while a joining deadline is still ahead. */
    public boolean hasPendingFrame(boolean otherwiseReady) {
        if (otherwiseReady && firstFrameState == 3) {
            joiningDeadlineUs = -9223372036854775807L;
            return true;
        }
        if (joiningDeadlineUs != -9223372036854775807L && MediaUtil.msToUs(clock.elapsedRealtime()) < joiningDeadlineUs) {
            return true;
        }
        joiningDeadlineUs = -9223372036854775807L;
        return false;
    }

    /** Disabled: the next first frame may be shown only once started. */
    public void activate() {
        // Always 0 here; media3's onEnabled sets 1 when the first frame may show before start.
        firstFrameState = 0;
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }

    /** A new stream: 0 shows its first frame at once, 1 only once started, others keep the state. */
    public void onStreamChanged(int instruction) {
        if (instruction == 0) {
            firstFrameState = 1;
        } else if (instruction == 1) {
            firstFrameState = Math.min(firstFrameState, 0);
        }
    }
}
