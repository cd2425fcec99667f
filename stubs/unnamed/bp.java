// Stand-in for kotlinx.coroutines' cancellable continuation under its raw name bp.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class bp extends CancellableContinuationImpl implements ResumableContinuation {
    public bp(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void t() {
        initCancellability();
    }

    public final void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object s() {
        return getResult();
    }

    @Override
    public final void resumeOn(EventLoop loop) {
        resumeUndispatched(loop, Unit.INSTANCE);
    }
}
