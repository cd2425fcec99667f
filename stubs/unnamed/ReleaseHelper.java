// Stand-in for media3's VideoFrameReleaseHelper: the frame rate it would set on the surface, by strategy, while started.
package unnamed;

public class ReleaseHelper {
    /** The change-frame-rate strategy; Integer.MIN_VALUE turns rate changes off. */
    public int strategy;
    public boolean started;
    public DisplayHelper displayHelper;
    public float frameRate = -1f;
    public float surfaceFrameRate;
    public long framesSinceReset;

    public void resetPosition() {
        framesSinceReset = 0;
    }

    public void onStopped() {
        // Unlike media3, this leaves started true.
        surfaceFrameRate = 0f;
    }

    /** Sets the surface's rate: the known frame rate while started and allowed, otherwise none; force sets it even when unchanged. */
    public void updateFrameRate(boolean force) {
        float rate = started && strategy != Integer.MIN_VALUE && frameRate > 0f ? frameRate : 0f;
        if (force || rate != surfaceFrameRate) {
            surfaceFrameRate = rate;
        }
    }
}
