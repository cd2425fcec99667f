// Stand-in for the library's suspend call whose frame is ResumeContinuation: it yields once, then hands the message to the target.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

public final class ResumeCalls {
    public static Object awaitResume(ResumeTarget target, PlaybackListener listener, PendingMessage message, Continuation continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(continuation);
        }
        ResultKt.throwOnFailure(frame.argument);
        if (frame.resumeState == 0) {
            frame.target = target;
            frame.listener = listener;
            frame.message = message;
            frame.resumeState = 1;
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        frame.target.resume(frame.message);
        return Unit.INSTANCE;
    }
}
