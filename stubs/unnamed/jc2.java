// Stand-in for the library type (raw name jc2) whose suspend call I0 keeps its frame in SuspendingCallWrapper: it yields once, then returns.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

public class jc2 {
    public final Object I0(Object argument, Continuation continuation) {
        SuspendingCallWrapper frame;
        if (continuation instanceof SuspendingCallWrapper && (((SuspendingCallWrapper) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallWrapper) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallWrapper(this, (ContinuationImpl) continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.state == 0) {
            frame.first = this;
            frame.state = 1;
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
