// Stand-in for Kotlin's function type (A, B, C) -> R under the name TernaryFunction (a Box content: scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3 {
}
