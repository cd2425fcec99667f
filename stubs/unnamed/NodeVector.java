// Stand-in for Compose runtime's MutableVector of modifier nodes under the name NodeVector (see MutableVector).
package unnamed;

public final class NodeVector extends MutableVector {
    public NodeVector(ModifierNode[] content) {
        super(content);
    }
}
