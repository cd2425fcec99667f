// Stand-in for Compose UI's Modifier.Node: its kind bits, those of it and the nodes after it, the next node and the one before it (parent), whether it is attached, and its coordinator.
package unnamed;

public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public ModifierNode parent;
    public boolean isAttached;
    public NodeCoordinator coordinator;
}
