// Stand-in for Compose UI's DrawContext: the canvas, the size drawn into and the transform over the canvas.
package unnamed;

public class DrawingContext {
    private final DrawCanvas canvas;
    private long size;
    public final TransformScope transform;
    /** The graphics layer drawn into, or null. */
    public LayerRef layer;

    public DrawingContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new TransformScope(this);
    }

    public DrawCanvas canvas() {
        return canvas;
    }

    /** The packed size (width and height as floats). */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
