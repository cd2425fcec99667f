// Stand-in for Kotlin's function type (A) -> R under the name ItemCallback (a Function1).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ItemCallback extends Function1<Object, Object> {
}
