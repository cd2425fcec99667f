// Stand-in for Compose UI's LayoutNode under the name UiLayoutNode; the stand-in's LayoutNode implements it.
package unnamed;

public interface UiLayoutNode {
    /** ComposeUiNode.Constructor under this name (see LayoutNodes). */
    NodeConstructor constructor = LayoutNodes.constructor::invoke;

    /** Runs the command on this node. */
    void handle(NodeCommand command);
}
