// Stand-in for Compose UI's PathBuilder under the name IconPathBuilder (see PathNodeBuilder).
package unnamed;

public final class IconPathBuilder extends PathNodeBuilder {
    public IconPathBuilder(byte kind) {
        super(kind);
    }
}
