// Stand-in for a change that a Compose lambda applies to a layout node.
package unnamed;

public interface NodeCommand {
    void apply(LayoutNode node);
}
