// Stand-in for Compose UI's DelegatingNode: a node that holds a chain of delegate nodes.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
