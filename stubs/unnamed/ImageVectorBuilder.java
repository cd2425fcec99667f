// Stand-in for Compose UI's ImageVector.Builder: keeps the icon's name, mirroring and paths (nothing is drawn).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    final String name;
    final boolean autoMirror;
    final List<List<PathNode>> paths = new ArrayList<>();

    /** The sizes, the tint (bit 5 of defaults) and its blend mode (bit 6) are not drawn, so not kept. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** ImageVector.Builder.addPath with its fill; the fill type and colour are not drawn. */
    public static void addPath(ImageVectorBuilder builder, List<PathNode> nodes, int fillType, SolidBrush fill) {
        builder.paths.add(List.copyOf(nodes));
    }

    public VectorIcon build() {
        return new VectorIcon(name, autoMirror, List.copyOf(paths));
    }
}
