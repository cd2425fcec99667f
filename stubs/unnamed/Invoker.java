// Stand-in for Kotlin's one-argument suspend function type under the files' long name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Invoker extends Function2<Object, Object, Object> {
    Object invoke(Object value, Continuation continuation);

    @Override
    default Object invoke(Object value, Object continuation) {
        return invoke(value, (Continuation) continuation);
    }
}
