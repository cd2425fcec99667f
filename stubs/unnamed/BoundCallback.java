// Stand-in for the library's one-argument lambdas of two captured values, one body a kind: 2 drops a cancelled bring-into-view request, 10 ends the recomposer when its runner job completes, 11 scrolls by each drag delta.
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
        if (kind == 2) {
            // The cancelled request (second) leaves its queue (first).
            MutableVector requests = ((BringIntoViewRequestQueue) first).requests;
            for (int i = 0; i < requests.size; i++) {
                if (requests.content[i] == second) {
                    requests.removeAt(i);
                    break;
                }
            }
            return Unit.INSTANCE;
        } else if (kind == 11) {
            // A nested scroll scope (first) scrolls by each delta from the source (second).
            ((NestedScrollScope) first).scrollBy((Float) value, second);
            return Unit.INSTANCE;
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
