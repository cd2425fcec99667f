// Stand-in for Compose UI's node helpers.
package unnamed;

import java.util.Objects;

public final class NodeUtils {
    /** The node's coordinator; a node that is not attached has none. */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        return Objects.requireNonNull(node.coordinator);
    }

    /** Removes and returns the last node, or null when there is none. */
    public static ModifierNode popOrNull(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
