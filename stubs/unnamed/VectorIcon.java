// Stand-in for Compose UI's ImageVector: an icon by name (not drawn).
package unnamed;

public final class VectorIcon {
    public final String name;

    public VectorIcon(String name) {
        this.name = name;
    }
}
