// Stand-in for Compose UI's ImageVector: an icon by name, with the paths that its builder was given (not drawn).
package unnamed;

import java.util.List;

public final class VectorIcon implements IconPainter {
    public final String name;
    public final boolean autoMirror;
    /** Each path's commands, in the order the builder took them. */
    public final List<List<PathNode>> paths;

    public VectorIcon(String name) {
        this(name, false, List.of());
    }

    public VectorIcon(String name, boolean autoMirror, List<List<PathNode>> paths) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }
}
