// Stand-in for Compose UI's DrawScope: its draw context; drawPath draws a path with a style, drawRect a rectangle and drawOutline an outline in a colour.
package unnamed;

public interface DrawScope {
    DrawingContext getDrawContext();

    static void drawPath(DrawScope scope, ShapePath path, DrawStyle style) {
        DrawHelpers.drawShape(scope, path, style);
    }

    /** drawRect in the colour from topLeft (bit 1 of defaults: the origin) to the end of the size drawn into. */
    static void drawRect(DrawScope scope, long color, long topLeft, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        long size = scope.getDrawContext().getSize();
        Rect rect = new Rect(Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin),
                Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        drawOutline(scope, new Outline(rect, 0f), color);
    }

    /** drawOutline: the outline as a path, in the colour. */
    static void drawOutline(DrawScope scope, Outline outline, long color) {
        DrawHelpers.drawShape(scope, outline, new PackedColor(color));
    }
}
