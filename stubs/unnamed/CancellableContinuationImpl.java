// Stand-in for kotlinx.coroutines' CancellableContinuationImpl, with its resume mode first; result gives getResult to Kotlin.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl implements ResumableContinuation {
    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final Object result() {
        return getResult();
    }

    @Override
    public final void resumeOn(EventLoop loop) {
        resumeUndispatched(loop, Unit.INSTANCE);
    }
}
