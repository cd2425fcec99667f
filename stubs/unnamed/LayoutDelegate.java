// Stand-in for Compose UI's LayoutNodeLayoutDelegate: a node's layout state.
package unnamed;

public final class LayoutDelegate {
    public LayoutState layoutState = LayoutState.Idle;
}
