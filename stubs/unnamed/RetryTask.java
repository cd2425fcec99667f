// Stand-in for media3's merged runnables, one body a kind: 17 tells a video sink's listener that a frame is available.
package unnamed;

public final class RetryTask implements Runnable {
    public final Object target;
    public final byte kind;

    public RetryTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 17) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        ((VideoSink) target).listener.onFrameAvailableForRendering();
    }
}
