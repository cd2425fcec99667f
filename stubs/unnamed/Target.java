// Stand-in for a composable content type with a receiver (@Composable ColumnScope.() -> Unit: scope, composer and changed flags) under the name Target.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Target extends Function3, Callback {
}
