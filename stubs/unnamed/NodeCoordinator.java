// Stand-in for Compose UI's NodeCoordinator: the layout coordinates of a node: its measured size and its tail node (LayoutCoordinator is its other name).
package unnamed;

public class NodeCoordinator {
    /** The measured size: width in the high 32 bits, height in the low. */
    public long measuredSize;
    public ModifierNode tail;

    public ModifierNode getTailNode() {
        return tail;
    }
}
