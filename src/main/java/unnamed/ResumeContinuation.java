/*
 * Continuation that keeps the suspended state for ResumeCalls.awaitResume. On resumption it stores
 * the result in argument, sets the top bit of resumeState, and re-enters awaitResume with itself
 * and null for its other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public int resumeState;
    public ResumeTarget target;
    public PlaybackListener listener;
    public PendingMessage message;
    public Object argument;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        this.resumeState |= Integer.MIN_VALUE;
        return ResumeCalls.awaitResume(null, null, null, this);
    }
}
