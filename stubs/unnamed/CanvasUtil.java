// Stand-in for the end of Compose UI's withTransform: restores the canvas and the size it had.
package unnamed;

public final class CanvasUtil {
    public static void restoreState(DrawingContext context, long size) {
        context.canvas().restore();
        context.setSize(size);
    }
}
