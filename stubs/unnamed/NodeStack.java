// Stand-in for Compose runtime's MutableVector of nodes under the name NodeStack.
package unnamed;

public final class NodeStack extends MutableVector {
    public NodeStack(Object[] content) {
        super(content);
    }
}
