// Stand-in for media3's video sink executors, one body a kind: 0 drops its tasks (no listener is set to hear them).
package unnamed;

import java.util.concurrent.Executor;

public final class SinkExecutor implements Executor {
    public final byte kind;

    public SinkExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        if (kind != 0) {
            throw new IllegalStateException("No sink executor of kind " + kind);
        }
    }
}
