// Stand-in for the continuation frame of the latch-waiting frame clock (MonotonicFrameClock kind 2).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LatchWaitFrame extends ContinuationImpl {
    public final MonotonicFrameClock owner;
    public Object onFrame;
    public Object result;
    public int label;

    public LatchWaitFrame(MonotonicFrameClock owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.withFrameNanos((Function1) this.onFrame, this);
    }
}
