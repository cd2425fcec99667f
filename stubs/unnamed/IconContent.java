// Stand-in for a composable lambda type (@Composable () -> Unit: composer and changed flags) under the name IconContent.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface IconContent extends Function2 {
}
