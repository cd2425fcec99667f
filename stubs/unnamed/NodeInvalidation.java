// Stand-in for Compose UI's autoInvalidateUpdatedNode under the name NodeInvalidation: tells the node that what it reads changed.
package unnamed;

public final class NodeInvalidation {
    public static void invalidate(ModifierNode node) {
        node.needsUpdate = false;
        node.onLocalsChanged();
    }
}
