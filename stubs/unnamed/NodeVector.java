// Stand-in for Compose runtime's MutableVector of modifier nodes under the name NodeVector (see dn1).
package unnamed;

public final class NodeVector extends dn1<ModifierNode> {
    public NodeVector(ModifierNode[] content) {
        super(content);
    }
}
