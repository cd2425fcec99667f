// Stand-in for Compose UI's DrawScope under its raw name ib0: G draws a path with a style.
package unnamed;

public interface ib0 {
    DrawingContext getDrawContext();

    static void G(ib0 scope, ShapePath path, DrawStyle style) {
        DrawHelpers.drawShape(scope, path, style);
    }
}
