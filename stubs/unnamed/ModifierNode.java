// Stand-in for Compose UI's Modifier.Node: its kind bits, those of it and the nodes after it, the next node and the one before it (parent), whether it is attached, and its coordinator.
package unnamed;

public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public ModifierNode parent;
    public boolean isAttached;
    public NodeCoordinator coordinator;
    /** The node itself (a delegating node's delegates point at it). */
    public ModifierNode node = this;
    /** Set on a detached node whose locals changed, for it to read them when it attaches. */
    public boolean needsUpdate;

    /** Told when the locals that the node reads change; the node kinds here read none. */
    public void onLocalsChanged() {
    }
}
