// Stand-in for Compose UI's LayoutNode.LayoutState: nothing is measured or laid out here, so a node is always idle.
package unnamed;

public enum LayoutState {
    Idle
}
