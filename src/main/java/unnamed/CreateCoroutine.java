/*
 * A three-argument suspend lambda: invoke casts its first two arguments, builds a fresh instance
 * bound to the given continuation, and runs its body straight away, which completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class CreateCoroutine extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {

    public CreateCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object delegate, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        long packed = ((PackedValue)delegate).value;
        // Arity 3 matches the Function3 contract, and the new instance takes the caller's
        // continuation as its completion.
        return new CreateCoroutine(3, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, so Unit is returned only on success.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
