// Stand-in for Kotlin's function type (A, B, C) -> R under the name Func3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Func3 extends Function3 {
}
