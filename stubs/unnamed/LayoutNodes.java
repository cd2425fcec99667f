// Stand-in for Compose UI's ComposeUiNode.Constructor, and the start of a node as the layout functions emit it.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory constructor = LayoutNode::new;

    /** Starts a node with its policy and modifier; the caller ends it with end(true). */
    static LayoutNode start(Composer composer, MeasurePolicy policy, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, policy);
        NodeUpdater.set(LayoutDefaults.setModifier, composer, modifier);
        return composer.currentNode();
    }
}
