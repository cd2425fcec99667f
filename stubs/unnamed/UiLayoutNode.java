// Stand-in for Compose UI's LayoutNode under the name UiLayoutNode; the stand-in's LayoutNode implements it.
package unnamed;

public interface UiLayoutNode {
    /** Runs the command on this node. */
    void handle(NodeCommand command);
}
