// Stand-in for Compose UI's DrawScope draw calls under the name DrawHelpers.
package unnamed;

public final class DrawHelpers {
    /** Draws the path with the style on the scope's canvas, under the transform in force. */
    public static void drawShape(DrawScope scope, ShapePath path, DrawStyle style) {
        scope.getDrawContext().canvas().drawPath(path, style);
    }
}
