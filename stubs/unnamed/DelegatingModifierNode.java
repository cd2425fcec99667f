// Stand-in for Compose UI's DelegatingNode under the name DelegatingModifierNode: the node and its chain of delegates (DelegatingNode extends it).
package unnamed;

public class DelegatingModifierNode extends ModifierNode {
    public ModifierNode delegate;
}
