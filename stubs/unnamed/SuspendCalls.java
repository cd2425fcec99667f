// Stand-in for the library's suspend call whose frame is ResultContinuation: it waits the delay, then returns.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class SuspendCalls {
    public static Object awaitDelayed(Object receiver, long delayMillis, Continuation continuation) {
        ResultContinuation frame;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.resultState == 0) {
            frame.resultState = 1;
            if (DelayKt.delay(delayMillis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
