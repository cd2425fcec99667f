// Stand-in for kotlinx.coroutines' FlowCollector as a function reference implements it, under the name FunctionMarker (a ValueCollector).
package unnamed;

import kotlin.coroutines.Continuation;

public interface FunctionMarker extends ValueCollector {
    Object emit(Object value, SuspendContext context);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value, new SuspendContext(continuation));
    }
}
