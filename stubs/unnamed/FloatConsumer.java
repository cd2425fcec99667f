// Stand-in for Kotlin's function type (A) -> R under the name FloatConsumer (consume is invoke, its result dropped); an ItemCallback too, so that the load (ProcessRunner) is the chips' consumer.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FloatConsumer extends Function1<Object, Object>, ItemCallback {
    default void consume(Object value) {
        invoke(value);
    }
}
