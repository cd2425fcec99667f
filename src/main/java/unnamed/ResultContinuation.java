/*
 * Continuation that keeps the suspended state for SuspendCalls.awaitDelayed. On resumption it
 * stores the result, sets the top bit of resultState, and re-enters awaitDelayed with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public int resultState;
    public Object result;
    public ResultFrame frame;
    public ResultStateMachine stateMachine;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks this continuation as resumed while keeping the lower
        // bits of the state.
        this.resultState |= Integer.MIN_VALUE;
        return SuspendCalls.awaitDelayed(null, 0L, this);
    }
}
