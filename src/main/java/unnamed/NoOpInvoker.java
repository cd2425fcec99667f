/*
 * A shared stateless Invoker whose invoke ignores its arguments and returns Unit at once, without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpInvoker implements Invoker {

    public static final NoOpInvoker INSTANCE = new NoOpInvoker();

    @Override
    public final Object invoke(Object ignore, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
