// Stand-in for Kotlin's one-argument function type under the long name FloatConsumer.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FloatConsumer extends Function1<Object, Object> {
}
