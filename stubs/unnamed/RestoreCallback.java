// Stand-in for a Saver's restore lambda: Kotlin's one-argument function type.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RestoreCallback extends Function1<Object, Object> {
}
