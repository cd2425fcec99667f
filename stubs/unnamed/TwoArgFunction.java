// Stand-in for Kotlin's two-argument function type under the files' long name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
