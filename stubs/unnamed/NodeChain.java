// Stand-in for Compose UI's NodeChain: a layout node's modifier nodes from head, which is a sentinel of no kind.
package unnamed;

public final class NodeChain {
    public ModifierNode head = new ModifierNode();
    /** The last node, a RootNode once the chain has nodes; the walk from it goes by parent. */
    public ModifierNode tail;
}
