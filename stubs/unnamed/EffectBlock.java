// Stand-in for the effect block type of Compose's LaunchedEffect (suspend CoroutineScope.() -> Unit: scope and continuation) under the name EffectBlock.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface EffectBlock extends Function2<Object, Object, Object> {
}
