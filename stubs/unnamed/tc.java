// Stand-in for Compose UI's DrawContext under its raw name tc (see DrawingContext): D is the size, u the canvas, l the transform.
package unnamed;

public class tc extends DrawingContext {
    public final TransformScope l = transform;

    public tc(DrawCanvas canvas, long size) {
        super(canvas, size);
    }

    public long D() {
        return getSize();
    }

    public DrawCanvas u() {
        return canvas();
    }
}
