// Stand-in for Compose UI's PathNode.VerticalTo under the name VerticalLineNode.
package unnamed;

public final class VerticalLineNode extends PathNode {
    public VerticalLineNode(float y) {
        super('V', y);
    }
}
