// Stand-in for media3's video sink lambdas over a frame sink, one body a kind: 7 gives a frame rate to its release helper.
package unnamed;

public final class SinkFrameAdapter {
    public final Object target;
    public final byte kind;

    public SinkFrameAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onFrameRate(float rate) {
        if (kind != 7) {
            throw new IllegalStateException("No sink lambda of kind " + kind);
        }
        ReleaseHelper helper = ((FrameSink) target).releaseHelper;
        helper.frameRate = rate;
        helper.updateFrameRate(false);
    }
}
