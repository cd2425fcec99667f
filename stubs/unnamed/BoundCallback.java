// Stand-in for the library's one-argument lambdas of two captured values, one body a kind: 10 ends the recomposer when its runner job completes.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BoundCallback implements Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** invoke under the name that draw bodies call it. */
    public void register(Object value) {
        invoke(value);
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 10) {
            throw new IllegalStateException("No body for kind " + kind);
        }
        RecompositionRunner runner = (RecompositionRunner) first;
        Throwable cause = (Throwable) second;
        Throwable error = (Throwable) value;
        // The runner job's own failure is kept on the cause, unless it is a cancellation.
        synchronized (runner.stateLock) {
            if (cause != null && error != null && !(error instanceof CancellationException)) {
                cause.addSuppressed(error);
            }
            runner.closeCause = cause;
            runner.state.update(null, RunnerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
