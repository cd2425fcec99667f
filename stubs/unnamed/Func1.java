// Stand-in for Kotlin's function type (A) -> R under the name Func1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1<Object, Object> {
}
