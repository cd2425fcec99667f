// Stand-in for the material icons Settings, List, Search, ExitToApp, Close and PlayArrow.
package unnamed;

/**
 * Each call builds a new icon, while material icons cache one built vector each.
 */
public final class AppIcons {
    public static VectorIcon settings() {
        return new VectorIcon("Filled.Settings");
    }

    public static VectorIcon list() {
        return new VectorIcon("Filled.List");
    }

    public static VectorIcon search() {
        return new VectorIcon("Filled.Search");
    }

    public static VectorIcon exitToApp() {
        return new VectorIcon("AutoMirrored.Filled.ExitToApp", true, java.util.List.of());
    }

    public static VectorIcon close() {
        return new VectorIcon("Filled.Close");
    }

    public static VectorIcon playArrow() {
        return new VectorIcon("Filled.PlayArrow");
    }
}
