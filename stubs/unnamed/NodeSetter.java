// Stand-in for the node setter type of Compose UI ((node, value) -> Unit).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2 {
}
