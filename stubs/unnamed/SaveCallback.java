// Stand-in for a Saver's save lambda: Kotlin's two-argument function type (scope, value).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SaveCallback extends Function2<Object, Object, Object> {
}
