// Stand-in for Compose UI's Modifier.Node: its kind bits, those of it and the nodes after it, the next node, and its coordinator.
package unnamed;

public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public NodeCoordinator coordinator;
    /** The node itself (a delegating node's delegates point at it), and whether it is in a layout node's chain. */
    public ModifierNode node = this;
    public boolean isAttached;
    /** Set on a detached node whose locals changed, for it to read them when it attaches. */
    public boolean needsUpdate;

    /** Told when the locals that the node reads change; the node kinds here read none. */
    public void onLocalsChanged() {
    }
}
