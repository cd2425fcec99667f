// Stand-in for the library's suspend lambdas of two captured values, one body a kind: 5 emits a press to an interaction node's source.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;

    public SuspendBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Only kind 5 has a body in this stub, and every other kind throws IllegalStateException,
        // unlike the library, where each kind runs its own lambda body.
        if (kind != 5) {
            throw new IllegalStateException("No body for kind " + kind);
        }
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object emitted = ((InteractionNode) first).interactionSource.emit(second, this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}
