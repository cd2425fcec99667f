// Stand-in for the material icons Settings and List.
package unnamed;

public final class AppIcons {
    public static VectorIcon settings() {
        return new VectorIcon("Filled.Settings");
    }

    public static VectorIcon list() {
        return new VectorIcon("Filled.List");
    }
}
