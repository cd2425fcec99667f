// Stand-in for Kotlin's function type (A) -> R under the name UnaryFunction.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
