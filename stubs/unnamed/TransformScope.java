// Stand-in for Compose UI's DrawTransform: transforms its draw context's canvas.
package unnamed;

public class TransformScope {
    public final DrawingContext context;

    public TransformScope(DrawingContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        context.canvas().translate(left, top);
    }

    /** Turns by degrees about the packed pivot (floats). */
    public void rotate(float degrees, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        DrawCanvas canvas = context.canvas();
        canvas.translate(x, y);
        canvas.rotate(degrees);
        canvas.translate(-x, -y);
    }

    /** Scales by (scaleX, scaleY) about the packed pivot (floats). */
    public void scale(float scaleX, float scaleY, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        DrawCanvas canvas = context.canvas();
        canvas.translate(x, y);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-x, -y);
    }
}
