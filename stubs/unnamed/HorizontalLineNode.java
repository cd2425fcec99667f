// Stand-in for Compose UI's PathNode.HorizontalTo under the name HorizontalLineNode.
package unnamed;

public final class HorizontalLineNode extends PathNode {
    public HorizontalLineNode(float x) {
        super('H', x);
    }
}
