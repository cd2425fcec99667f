// Stand-in for kotlinx.coroutines' FlowCollector under its raw name vk0 (g is emit).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface vk0 extends FlowCollector {
    Object g(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return g(value, continuation);
    }
}
